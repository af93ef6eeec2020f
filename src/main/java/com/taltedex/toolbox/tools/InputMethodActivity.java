/*
 * Shows a list of input-method skins chosen by the integer extra "input_type", and opens a detail
 * screen for the entry the user taps. onCreate styles the system bars and toolbar, then
 * BlackFunction asks inArray for a fixed table of {title, image URL, download URL} rows. It turns
 * each row into a map in listmap and binds that list to the RecyclerView through
 * InputMethodAdapter. A tap calls openDetail, which reads the same listmap by position, so adapter
 * positions and listmap indexes must stay in step. shareZipFile builds a send intent that hands a
 * file in the public Downloads folder to one fixed package through the app's FileProvider.
 */
package com.taltedex.toolbox.tools;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.activity.AvatarTwoActivity;
import com.taltedex.toolbox.adapter.InputMethodAdapter;
import com.taltedex.toolbox.databinding.ActivityInputMethodBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class InputMethodActivity extends AppCompatActivity {
    private ActivityInputMethodBinding binding;
    /**
     * Scratch map. BlackFunction replaces it with a fresh map for each row, so it ends up as the
     * last row added.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows that back the adapter, one per table row and in table order. openDetail indexes into it
     * by clicked position.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Static, so it is shared by every instance, and each onCreate overwrites it with the private
     * "sp" preferences.
     */
    public static SharedPreferences sp;
    private static final int REQUEST_CODE = 1;
    /**
     * Package the send intent in shareZipFile is restricted to. If no activity in it accepts the
     * intent, startActivity throws ActivityNotFoundException.
     */
    private static final String APP_PACKAGE_NAME = "com.iflytek.inputmethod";
    private static final String FILE_PATH = "/storage/emulated/0/Download/SkinBox/os库洛米狗狗.it";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInputMethodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sp = binding.getRoot().getContext().getSharedPreferences("sp", MODE_PRIVATE);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.init();
        // Defaults to 0 when the extra is absent. Only 1 selects the second title and the second
        // table; any other value falls back to the first.
        int input_type = getIntent().getIntExtra("input_type", 0);
        Log.e("s", String.valueOf(input_type));
        binding.toolBar.setTitle(input_type == 1 ? "百度输入法" : "讯飞输入法");
        setSupportActionBar(binding.toolBar);
        // requireNonNull throws if no action bar is set. setSupportActionBar on the line above
        // installs the toolbar as the action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The up icon simply finishes this activity rather than navigating to a declared parent.
        binding.toolBar.setNavigationOnClickListener(v -> finish());
        // Keeps at most one detached off-screen item view for reuse without rebinding.
        binding.rv.setItemViewCacheSize(1);
        // Must come after setContentView, because it sets the adapter on binding.rv.
        BlackFunction(this,input_type);
        File file = new File(FILE_PATH);
    }


    /**
     * The stream that is sent is the fixed file under the public Downloads directory built below.
     * zipFile is only logged.
     */
    private void shareZipFile(File zipFile) {
        Log.e("", String.valueOf(zipFile));

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/zip");
        File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),"SkinBox/os库洛米狗狗.it");

        // getUriForFile needs a provider declared with authority "<package>.provider" whose paths
        // cover this file; otherwise it throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(
                this, getApplicationContext().getPackageName() + ".provider", apkFile);

        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // Lets the receiving app read the content URI temporarily. Without this flag it could not
        // open the stream.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setPackage(APP_PACKAGE_NAME);
        startActivity(shareIntent);

    }

    /**
     * Rebuilds the list from scratch: it clears both collections, then adds one map per table row
     * with keys title, img and url. Position i in the adapter is therefore row i of the chosen
     * table.
     */
    private void BlackFunction(Activity activity, int types) {
        String[][] toolArray = inArray(types);
        map.clear();
        listmap.clear();
        for (String[] value : toolArray) {
            // A new map on each pass. Reusing a single map would make every list entry the same
            // object, holding only the last row.
            map = new HashMap<>();
            map.put("title", value[0]);
            map.put("img", value[1]);
            map.put("url", value[2]);
            listmap.add(map);
        }
        InputMethodAdapter adapterLuyin = new InputMethodAdapter(activity, listmap);
        // Clicks go to openDetail with the adapter position, which must be a valid index into
        // listmap.
        adapterLuyin.setmOnItemClickListener((view, position) -> openDetail(view, position));
        // Animates the layout change under the root when the adapter is set.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        binding.rv.setAdapter(adapterLuyin);
    }

    /**
     * Looks the row up by position in listmap and passes its three strings on as extras. A
     * position outside the list throws IndexOutOfBoundsException.
     */
    private void openDetail(View item1, int viewID) { //本地跳转传参
        Intent intent = new Intent(getApplicationContext(), AvatarTwoActivity.class);
        intent.putExtra("name", (String) listmap.get(viewID).get("title"));
        intent.putExtra("img", (String) listmap.get(viewID).get("img"));
        intent.putExtra("url", (String) listmap.get(viewID).get("url"));
        startActivity(intent);
    }


    /**
     * Returns one of two hard-coded tables whose columns are {title, image URL, download URL};
     * BlackFunction reads them as indexes 0, 1 and 2. Both tables are rebuilt on every call. For
     * example, types 1 returns the 13-row table, while 0, 2 or -1 return the 20-row one.
     */
    public String[][] inArray(int types) {
        String[][] toolArrayXf = {
                {"os库洛米狗狗", "https://imgs.aixifan.com/newUpload/53751629_b2a7cf7b02ee4820ac8055d88ff6de18.jpg", "https://wwue.lanzouj.com/iaP9j0xmlp9g"},
                {"os粉莓凯蒂", "https://imgs.aixifan.com/newUpload/53751629_adb29608c7754c20a6740857713107df.jpg", "https://wwue.lanzouj.com/iy5hk0xmlp8f"},
                {"os草莓美乐蒂","https://imgs.aixifan.com/newUpload/53751629_9acf4e256ad34483bcc012fe311e6f21.jpg","https://wwue.lanzouj.com/iDh2u0xmlp6d"},
                {"os小情人","https://imgs.aixifan.com/newUpload/53751629_c65c3d534ac2487d82f8ab7d5115a6da.jpg","https://wwue.lanzouj.com/i3zBU0xmlpgd"},
                {"os茉莉","https://imgs.aixifan.com/newUpload/53751629_44e97203a2394cf2bbb1518ab7a41b04.jpg","https://wwue.lanzouj.com/iaHXF0xmlpbi"},
                {"os肥肥熊", "https://imgs.aixifan.com/newUpload/53751629_1c7103633a47497591c4ebcbdd30af15.jpg", "https://wwue.lanzouj.com/iDei30xmlp7e"},
                {"iOS布丁狗", "https://imgs.aixifan.com/newUpload/53751629_28c68b5ef9d54aeaa48e7f88a8dc50bf.jpg", "https://wwue.lanzouj.com/ixYpL0xmlp2j"},
                {"ios蓝玉桂狗", "https://imgs.aixifan.com/newUpload/53751629_c6403d4864f843a2b0febd55fda7c512.jpg", "https://wwue.lanzouj.com/iXSwf0xmlp4b"},
                {"ios超级无敌炫酷玉桂狗", "https://imgs.aixifan.com/newUpload/53751629_cec1dacc3d5a43a08d82764c0e67b378.jpg", "https://wwue.lanzouj.com/iHYgq0xmlp3a"},
                {"os薄荷小狗", "https://imgs.aixifan.com/newUpload/53751629_6371415d05e64f418500c51210f984ce.jpg", "https://wwue.lanzouj.com/iiqli0xmlp5c"},
                {"os小猫猫", "https://imgs.aixifan.com/newUpload/53751629_41c98ed2548042749c058d5122e6db17.jpg", "https://wwue.lanzouj.com/iykIL0xmlpfc"},
                {"os泰迪熊", "https://imgs.aixifan.com/newUpload/53751629_b501a246cd6d42f89ee87f3ef3368a4c.jpg", "https://wwue.lanzouj.com/ilNPN0xmlpeb"},
                {"os猫咪", "https://imgs.aixifan.com/newUpload/53751629_fced6b9fe7e04ac89675cbf4580ff74c.jpg", "https://wwue.lanzouj.com/itV1S0xmlpah"},
                {"os碎碎念", "https://imgs.aixifan.com/newUpload/53751629_2c5d385343b242a1832625680c2cf780.jpg", "https://wwue.lanzouj.com/ix0LT0xmlpda"},
                {"蜜汁草莓", "https://imgs.aixifan.com/newUpload/53751629_00903fdb6f5f496cb73b45559716bbd6.jpg", "https://wwue.lanzouj.com/ifWyD0xmlpob"},
                {"仿ios渐变爱心", "https://imgs.aixifan.com/newUpload/53751629_41d07a7e1f6a45f4be4cc6b528b9d453.jpg", "https://wwue.lanzouj.com/iGC6H0xmlpkh"},
                {"仿ios11凯蒂猫", "https://imgs.aixifan.com/newUpload/53751629_99b2633ff5104838bd0e3f30419e1d33.jpg", "https://wwue.lanzouj.com/iC9hI0xmlphe"},
                {"高仿ios玉桂狗", "https://imgs.aixifan.com/newUpload/53751629_18c379172eb94f83b1ba9ea276fa34d9.jpg", "https://wwue.lanzouj.com/iFccy0xmlpmj"},
                {"仿ios薄荷绿玉桂狗", "https://imgs.aixifan.com/newUpload/53751629_1fc6ff296a0542c6b667e28ac3d61d4c.jpg", "https://wwue.lanzouj.com/iV0S70xmlpif"},
                {"仿ios流星玉桂狗", "https://imgs.aixifan.com/newUpload/53751629_656cbaba71744d8a9fb9a840fc41034e.jpg", "https://wwue.lanzouj.com/iGfcL0xmlpli"},
        };
        String[][] toolArrayBd = {
                {"耀扬","https://imgs.aixifan.com/newUpload/53751629_4c4a046616bf4c438847eb0766309c72.jpg","https://wwue.lanzouj.com/iC5Zf0xmkw2f"},
                {"刀哥","https://imgs.aixifan.com/newUpload/53751629_e9c363ba66424b76ab2079a5d0a5cd1d.jpg","https://wwue.lanzouj.com/iWaFW0xmkvif"},
                {"高仿粉OS","https://imgs.aixifan.com/newUpload/53751629_539805c36fec4ea4b7e2819ef8799002.jpg","https://wwue.lanzouj.com/iyCaG0xmkvbi"},
                {"护眼模式","https://imgs.aixifan.com/newUpload/53751629_f435769b88634f15a194d6a3de6035a0.jpg","https://wwue.lanzouj.com/ipYES0xmkvpc"},
                {"透明情侣女","https://imgs.aixifan.com/newUpload/53751629_8c2afb1bf9aa4c46ba25bec30e067969.jpg","https://wwue.lanzouj.com/iPOVu0xmkvvi"},
                {"蜡笔小新透明","https://imgs.aixifan.com/newUpload/53751629_5c3a56989de64856b9cce71ef3d6d452.jpg","https://wwue.lanzouj.com/inGna0xmkvsf"},
                {"元气森林粗体","https://imgs.aixifan.com/newUpload/53751629_f0a5453b9b654afab20ceaa4f96e6d7e.jpg","https://wwue.lanzouj.com/iobHc0xmkwad"},
                {"撞色搭配系","https://imgs.aixifan.com/newUpload/53751629_4f501bbe68f746089f00ec69495931fe.jpg","https://wwue.lanzouj.com/iAbPv0xmkwgj"},
                {"自愈系蓝色iOS","https://imgs.aixifan.com/newUpload/53751629_c56024e46bf1499d9944e90c86889a06.jpg","https://wwue.lanzouj.com/iti4g0xmkwbe"},
                {"阴影蓝","https://imgs.aixifan.com/newUpload/53751629_d669ab45b2dd4a4e9a64ad71afa7b69f.jpg","https://wwue.lanzouj.com/ikyzz0xmkw7a"},
                {"炫酷紫","https://imgs.aixifan.com/newUpload/53751629_9836660a661246d69ca5d510dfbc2860.jpg","https://wwue.lanzouj.com/iftrU0xmkvyb"},
                {"渐变绿同按键","https://imgs.aixifan.com/newUpload/53751629_5d70f4fc328046feb16bf185a617ba73.jpg","https://wwue.lanzouj.com/iyQA10xmkveb"},
                {"渐变蓝同按键","https://imgs.aixifan.com/newUpload/53751629_0f714265aad74293a1d2a01f0b42ecd7.jpg","https://wwue.lanzouj.com/ivwIU0xmkvcj"},
        };

        // Only the exact value 1 selects this table, matching the title choice in onCreate.
        if (types == 1) {
            return toolArrayBd;
        } else {
            return toolArrayXf;
        }
    }



}
