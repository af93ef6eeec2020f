/*
 * Fills a grid of six picture tiles with remote images and captions, then puts a membership check
 * in front of each tile's tap before offering that tile's choices. onInitView runs first: it opens
 * preferences, builds the membership gate and calls loadMain, which pairs each row of a six-row
 * table with views named img1..img6 and tv1..tv6. lazyLoad later attaches the click handlers
 * through the generated binding. Five tiles open a list popup whose pick either opens a server
 * page in the browser or starts a download, and the sixth opens a page directly. Glide loading is
 * paused in onStop and resumed in onStart.
 */
package com.taltedex.toolbox.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.taltedex.toolbox.base.BaseFragment;
import com.taltedex.toolbox.databinding.FragmentHomeIosBinding;

import app.core.ButtonActions;
import app.core.MembershipGate;
import app.core.UrlUtils;

import popup.StatusBarHelper;

import animation.PopupLayout;

public class HomeIosFragment extends BaseFragment<FragmentHomeIosBinding> {

    /**
     * Static, so every instance of this fragment shares one handle, and it is reassigned each time
     * onInitView runs; it points at the private preferences file named "sp".
     */
    public static SharedPreferences sp;

    /**
     * Created in onInitView and consulted at the start of every tile click; a false result ends
     * the click without showing anything.
     */
    private MembershipGate permissionChecker;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeIosBinding binding, FragmentActivity activity) {
        sp = binding.getRoot().getContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
        permissionChecker = new MembershipGate(context); // 初始化权限检查工具
        loadMain();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void lazyLoad() {
        // Handlers are attached here rather than in onInitView, so tiles do nothing on tap until
        // lazyLoad runs, and permissionChecker must already exist by then.
        loadMainButton();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing stops the image requests started by loadMain from running while the fragment is
        // stopped; onStart resumes them.
        Glide.with(context).pauseRequests();
    }


    @Override
    public void onStart() {
        super.onStart();
        Glide.with(context).resumeRequests();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadMain() {
        // Each row is {caption, image URL}, and row index i maps to views img(i+1) and tv(i+1).
        // For example, row 0 fills img1 and tv1 with the image from IOSConfig.php?id=1, so adding
        // a row needs matching ids in the layout.
        String[][] toolArrayIos = {
                {"华为/荣耀/仿iOS（点击下面图片使用）", UrlUtils.getUrl("/other/TopicLibraryConfig/IOSConfig.php?id=1")},
                {"小米/红米/仿iOS（点击下面图片使用）", UrlUtils.getUrl("/other/TopicLibraryConfig/IOSConfig.php?id=2")},
                {"oppo/真我/仿iOS（点击下面图片使用）", UrlUtils.getUrl("/other/TopicLibraryConfig/IOSConfig.php?id=3")},
                {"VIVO/iQOO/仿iOS（点击下面图片使用）", UrlUtils.getUrl("/other/TopicLibraryConfig/IOSConfig.php?id=4")},
                {"其它手机/机型/仿iOS（点击下面图片使用）", UrlUtils.getUrl("/other/TopicLibraryConfig/IOSConfig.php?id=5")},
                {"iOS小组件/全机型通用（点击下面图片使用）", UrlUtils.getUrl("/other/TopicLibraryConfig/IOSConfig.php?id=6")}
        };
        for (int i = 0; i < toolArrayIos.length; i++) {
            // Ids are looked up by resource name at run time rather than through the binding, so
            // these names must exist in this package's resources for findViewById to return a
            // view.
            int id = getResources().getIdentifier("img" + (i + 1), "id", requireActivity().getPackageName());
            ImageView iv = (ImageView) binding.getRoot().findViewById(id);
            glideImg(iv, toolArrayIos[i][1]);
        }

        // A second pass over the same rows sets the captions, relying on the same index-to-name
        // rule as the image loop.
        for (int i = 0; i < toolArrayIos.length; i++) {
            // 用来获取view id
            int id = getResources().getIdentifier("tv" + (i + 1), "id", requireActivity().getPackageName());
            TextView ll = (TextView) binding.getRoot().findViewById(id);
            ll.setText(toolArrayIos[i][0]);
            // The single-float overload of setTextSize takes scaled pixels, so captions are 13sp.
            ll.setTextSize(13);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void loadMainButton() {
        // Each handler repeats one pattern: check membership, build a fresh popup builder, and
        // show a list whose choice selects an action.
        binding.img1.setOnClickListener(view -> {
            if (!permissionChecker.checkMembership(context)) return;

            StatusBarHelper.Builder builder = new StatusBarHelper.Builder(getContext());
            builder.setDestroyOnDismiss(true);
            builder.setPopupAnimation(PopupLayout.TranslateAlphaFromLeft);
            // This menu dispatches on the option text, not its position, so the case labels must
            // match the array strings exactly; editing one without the other leaves that choice
            // doing nothing.
            builder.asList("请选择一种方式", new String[]{"华为/荣耀仿iOS", "华为通用仿iOS教程"}, null, 4, (position, text) -> {
                switch (text) {
                    case "华为/荣耀仿iOS":
                        ButtonActions.openBrowser(context, UrlUtils.getUrl("/other/TopicLibraryConfig/IosTheme.php?id=1"));
                        break;
                    case "华为通用仿iOS教程":
                        ButtonActions.fetchDownloadUrl(context, "iPhone14模拟器", "/Download/SampleApp/", "iPhone14模拟器.apk");
                        break;
                }
            }).show();
        });

        // Written as an anonymous class so the dispatch can live in handleOption; the behaviour
        // matches the lambda handlers.
        binding.img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!permissionChecker.checkMembership(context)) return;

                StatusBarHelper.Builder builder = new StatusBarHelper.Builder(getContext());
                builder.setDestroyOnDismiss(true);
                builder.setPopupAnimation(PopupLayout.TranslateAlphaFromLeft);
                builder.asList("请选择一种方式", new String[]{"小米/红米仿iOS", "小米/红米仿iOS教程"}, null, 4, (position, text) -> {
                    handleOption(position);
                }).show();
            }

            // Position 0 opens theme page id=2 and position 1 starts the same APK download as the
            // first tile; any other position does nothing.
            private void handleOption(int position) {
                switch (position) {
                    case 0:
                        ButtonActions.openBrowser(context, UrlUtils.getUrl("/other/TopicLibraryConfig/IosTheme.php?id=2"));
                        break;
                    case 1:
                        ButtonActions.fetchDownloadUrl(context, "iPhone14模拟器", "/Download/SampleApp/", "iPhone14模拟器.apk");
                        break;
                }
            }
        });

        binding.img3.setOnClickListener(view -> {
            if (!permissionChecker.checkMembership(context)) return;

            StatusBarHelper.Builder builder = new StatusBarHelper.Builder(getContext());
            builder.setDestroyOnDismiss(true);
            builder.setPopupAnimation(PopupLayout.TranslateAlphaFromLeft);
            // Positions map to pages id=3 and id=4, and position 2 starts the shared APK download,
            // so the order of the strings fixes what each pick does.
            builder.asList("请选择一种方式", new String[]{"方法1（主题锁定-推荐）", "方法2（上面不行用这个，安卓11以上不要用这个）", "oppo仿ios通用教程"}, null, 4, (position, text) -> {
                switch (position) {
                    case 0:
                        ButtonActions.openBrowser(context, UrlUtils.getUrl("/other/TopicLibraryConfig/IosTheme.php?id=3"));
                        break;
                    case 1:
                        ButtonActions.openBrowser(context, UrlUtils.getUrl("/other/TopicLibraryConfig/IosTheme.php?id=4"));
                        break;
                    case 2:
                        ButtonActions.fetchDownloadUrl(context, "iPhone14模拟器", "/Download/SampleApp/", "iPhone14模拟器.apk");
                        break;
                }
            }).show();
        });

        binding.img4.setOnClickListener(view -> {
            if (!permissionChecker.checkMembership(context)) return;

            StatusBarHelper.Builder builder = new StatusBarHelper.Builder(getContext());
            builder.setDestroyOnDismiss(true);
            builder.setPopupAnimation(PopupLayout.TranslateAlphaFromLeft);
            // The four choices map to pages id=5, 6, 7 and 9; the last one opens the same page as
            // the first choice of the next tile.
            builder.asList("请选择一种方式", new String[]{"安卓9以下", "安卓10版本", "安卓11/12/13版本", "vivo仿ios通用教程"}, null, 4, (position, text) -> {
                switch (position) {
                    case 0:
                        ButtonActions.openBrowser(context, UrlUtils.getUrl("/other/TopicLibraryConfig/IosTheme.php?id=5"));
                        break;
                    case 1:
                        ButtonActions.openBrowser(context, UrlUtils.getUrl("/other/TopicLibraryConfig/IosTheme.php?id=6"));
                        break;
                    case 2:
                        ButtonActions.openBrowser(context, UrlUtils.getUrl("/other/TopicLibraryConfig/IosTheme.php?id=7"));
                        break;
                    case 3:
                        ButtonActions.openBrowser(context, UrlUtils.getUrl("/other/TopicLibraryConfig/IosTheme.php?id=9"));
                        break;
                }
            }).show();
        });

        binding.img5.setOnClickListener(view -> {
            if (!permissionChecker.checkMembership(context)) return;

            StatusBarHelper.Builder builder = new StatusBarHelper.Builder(getContext());
            builder.setDestroyOnDismiss(true);
            builder.setPopupAnimation(PopupLayout.TranslateAlphaFromLeft);
            // Pages are not in position order here: position 0 opens id=9, position 1 opens id=10
            // and position 2 opens id=8.
            builder.asList("请选择一种方式", new String[]{"小房子启动器（推荐）", "ios16模拟器（图标全）", "iPhone14模拟（全通用）"}, null, 4, (position, text) -> {
                switch (position) {
                    case 0:
                        ButtonActions.openBrowser(context, UrlUtils.getUrl("/other/TopicLibraryConfig/IosTheme.php?id=9"));
                        break;
                    case 1:
                        ButtonActions.openBrowser(context, UrlUtils.getUrl("/other/TopicLibraryConfig/IosTheme.php?id=10"));
                        break;
                    case 2:
                        ButtonActions.openBrowser(context, UrlUtils.getUrl("/other/TopicLibraryConfig/IosTheme.php?id=8"));
                        break;
                }
            }).show();
        });

        // The last tile has no menu; after the membership check it opens page id=12 directly.
        binding.img6.setOnClickListener((View.OnClickListener) view -> {
            if (!permissionChecker.checkMembership(context)) return;

            ButtonActions.openBrowser(context, UrlUtils.getUrl("/other/TopicLibraryConfig/IosTheme.php?id=12"));
        });
    }

    /**
     * Loads the image at path, center-cropped to fill the view. It uses the same
     * Glide.with(context) request manager that onStop pauses and onStart resumes.
     */
    public void glideImg(ImageView view, String path) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(path).centerCrop();
        requestBuilder.into(view);
    }
}
