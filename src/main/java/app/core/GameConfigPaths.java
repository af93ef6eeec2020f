/*
 * Fixed locations of a game's config file. The directory is relative to Android/data, matching the
 * path form DocumentFileHelper expects. The full path is "/storage/emulated/0/Android/data" plus
 * that directory, "/" and the file name.
 */
package app.core;

import android.os.Build;

public class GameConfigPaths {
    // 检测Android版本
    public static boolean isAndroid11OrHigher() {
        // VERSION_CODES.R is API level 30.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;//android11
    }
    
    // 获取游戏配置目录
    public static String getGameConfigDir() {
        return "/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android";
    }
    
    // 获取配置文件名
    public static String getConfigFileName() {
        return "EnjoyCJZC.ini";
    }
    
    // 获取完整配置文件路径
    public static String getConfigFilePath() {
        return "/storage/emulated/0/Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/EnjoyCJZC.ini";
    }
}
