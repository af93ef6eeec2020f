/*
 * Tracks a level from 0 to 4 that indexes LEVELS: downgrade raises it by one, and upgrade counts a
 * streak and lowers it once the level's threshold is met or the 30-minute window has passed. Each
 * change is saved with a timestamp in the owner's prefs under keys prefixed by the given name.
 */
package analytics.core;

public class SenderDowngrade {

    // 每档第二项为上调一级前所需的连续成功次数
    public static final long[][] LEVELS = new long[][]{
            new long[]{1000 * 120, 0, 12},
            new long[]{1000 * 120, 5, 1},
            new long[]{1000 * 240, 5, 1},
            new long[]{1000 * 480, 4, 1},
            new long[]{1000 * 60 * 16, 2, 1},
    };
    private static final long DOWNGRADE_MAX = 1000 * 60 * 60 * 3; // 降级缓存过期（3小时）
    private static final String KEY_PREFIX = "downgrade_";
    private static final String KEY_DOWNGRADE_TIME = KEY_PREFIX + "time";
    private static final String KEY_DOWNGRADE_INDEX = KEY_PREFIX + "index";

    public int level = 0;
    public int retryCount;
    public int streak;
    public long windowStart;
    public long lastAttemptTime;
    public OaidConfig owner;
    public String keyPrefix;

    public SenderDowngrade(String name, OaidConfig config) {
        owner = config;
        keyPrefix = name;
        level = 0;
        // A level never saved reads as time 0, far beyond three hours, so it starts at level 0 and
        // the removes find nothing.
        long downgradeTime = config.prefs.getLong(keyPrefix + KEY_DOWNGRADE_TIME, 0);
        if (System.currentTimeMillis() - downgradeTime < DOWNGRADE_MAX) {
            // 未过期
            level = owner.prefs.getInt(keyPrefix + KEY_DOWNGRADE_INDEX, 0);
        } else {
            // 过期 清除本地缓存
            owner.prefs.edit().remove(keyPrefix + KEY_DOWNGRADE_TIME).remove(keyPrefix + KEY_DOWNGRADE_INDEX).apply();
        }
    }

    public final boolean ensureInitialized() {
        owner.appLog.ensureSessionKeys();
        return true;
    }

    public void downgrade() {
        ensureInitialized();
        // At index 4 only the streak is reset, so the level never exceeds LEVELS.length - 1.
        if (level < LEVELS.length - 1) {
            long now = System.currentTimeMillis();
            level++;
            retryCount = 1; // 重置重试计数
            streak = 0;
            lastAttemptTime = now; // 重置追踪时间
            windowStart = now; // 重置时间窗口
            // Saving the current time also restarts the three-hour expiry that the constructor
            // checks.
            owner.prefs.edit().putLong(keyPrefix + KEY_DOWNGRADE_TIME, now).putInt(keyPrefix + KEY_DOWNGRADE_INDEX, level).apply();
        } else {
            streak = 0;
        }
    }

    public void upgrade() {
        ensureInitialized();
        long now = System.currentTimeMillis();
        // E.g. at level 1 (threshold 5), five calls within the window raise streak to 5 and the
        // sixth lowers the level. windowStart is 0 on a new instance, so the first call after
        // restoring a saved level lowers it at once. At level 0 the threshold is 0, so calls
        // change nothing.
        if (streak < LEVELS[level][1] && (now - windowStart <= 1000 * 60 * 30)) {
            streak++;
        } else if (level > 0) {
            now = System.currentTimeMillis();
            level--;
            retryCount = 1; // 重置重试计数
            streak = 1;
            lastAttemptTime = now; // 重置追踪时间
            windowStart = now; // 重置时间窗口
            owner.prefs.edit().putLong(keyPrefix + KEY_DOWNGRADE_TIME, now).putInt(keyPrefix + KEY_DOWNGRADE_INDEX, level).apply();
        }
    }

}
