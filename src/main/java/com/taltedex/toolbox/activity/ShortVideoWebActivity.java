/*
 * Takes a pasted share text, cuts out its link and picks a parser for it with PlatformMatcher. The
 * page is fetched with the WebView's default user agent, and the parser then runs on a new thread.
 * Its outcome goes to a VideoParseCallback wrapping a ShortVideoUrlListener for the link. A failed
 * fetch is reported through the static onParseResult, which posts to the UI thread of the screen
 * in current. showResult drops answers for any link but the latest. It then either shows the error
 * or loads the video into the AgentWeb view, from which the address can be copied or downloaded.
 */
package com.taltedex.toolbox.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.SOgJCd.R;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityShortVideoBinding;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.core.AppUtils;
import app.error.ParseError;
import app.listener.ShortVideoUrlListener;
import app.video.VideoParseResult;
import convert.StringCallback;
import okhttp3.Call;
import parser.PlatformMatcher;
import parser.VideoParser;
import toast.ToastUtils;

/**
 * 快手/抖音视频解析: fetches the page of a pasted share link, lets the parser of its platform
 * (parser.PlatformMatcher) find the page's video, and previews, copies or saves that video.
 */
public class ShortVideoWebActivity extends BaseActivity<ActivityShortVideoBinding> {
    /** The open screen, which parse results (reported from a worker thread) are shown on. */
    private static ShortVideoWebActivity current;
    /**
     * Created once in initActivity with no start page; showResult loads the video address into its
     * WebView.
     */
    private AgentWeb mAgentWeb;
    /**
     * The last link sent. Results for any other link are ignored, so only the newest request
     * closes the loading dialog.
     */
    private String link;
    /**
     * Set only from a successful result, and read by the copy and save buttons.
     */
    private String videoUrl;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        binding.toolBar.setTitle("快手/抖音视频解析");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        // Registers this screen as the target for results; onDestroy clears it only if no newer
        // screen has replaced it.
        current = this;
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(Color.parseColor("#5187f4"))
                .createAgentWeb()
                .ready()
                .go(null);
        // The pages give no cover: only the video's copy and save buttons are used.
        binding.button1.setVisibility(View.GONE);
        binding.button3.setVisibility(View.GONE);
        // The end icon fills the field with the clipboard text.
        binding.textInputLayout.setEndIconOnClickListener(v -> binding.textInputEditText.setText(AppUtils.getClipboardText(this)));
        binding.fab.setOnClickListener(v -> parse(String.valueOf(binding.textInputEditText.getText())));
        binding.button2.setOnClickListener(v -> {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", videoUrl));
            ToastUtils.success(this, "复制成功", Toast.LENGTH_SHORT, true).show();
        });
        binding.button4.setOnClickListener(v -> {
            // The download dialog gets this folder and a time-stamped name of the form
            // Video-yyyy-MM-dd-HH-mm-ss.mp4.
            String dir = "/" + getString(com.umeng.umzid.R.string.app_name) + "/短视频解析/无水印视频/";
            AppUtils.showDownloadDialog(this, "保存视频", "视频保存路径：手机储存" + dir, videoUrl, dir,
                    "Video-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".mp4");
        });
    }

    private void parse(String text) {
        if (TextUtils.isEmpty(text)) {
            binding.textInputLayout.setError("请输入作品链接");
            return;
        }
        binding.textInputLayout.setErrorEnabled(false);
        // Share texts carry the link among other words: the link runs from "http" to the next space.
        int start = text.indexOf("http");
        // If the text contains no http, the whole trimmed text is taken as the link.
        String url = start < 0 ? text.trim() : text.substring(start).split("\\s")[0];
        VideoParser parser = new PlatformMatcher().findParser(url);
        // An unsupported link returns before link is updated, so a request already running keeps
        // its place as the latest.
        if (parser == null) {
            ToastUtils.error(this, "暂不支持该平台的链接", Toast.LENGTH_SHORT, true).show();
            return;
        }
        link = url;
        AppUtils.showLoading(this);
        OkHttpUtils.get().url(url).addHeader("User-Agent", WebSettings.getDefaultUserAgent(this)).build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed page fetch goes through onParseResult like a parse error, so
                        // the loading dialog still closes.
                        onParseResult(url, new VideoParseResult(null, ParseError.HTML_CONTENT_NULL));
                    }

                    @Override
                    public void onResponse(String html, int id) {
                        // The parser follows the video's redirects over the network: off the main thread.
                        new Thread(() -> parser.parse(html, new VideoParseCallback(new ShortVideoUrlListener(url)))).start();
                    }
                });
    }

    /** Shows a parse result on the open screen, unless another link has been sent since. */
    public static void onParseResult(String url, VideoParseResult result) {
        ShortVideoWebActivity activity = current;
        if (activity != null) {
            // Results may arrive on a worker thread, so the UI work is posted to the screen's main
            // thread.
            activity.runOnUiThread(() -> activity.showResult(url, result));
        }
    }

    private void showResult(String url, VideoParseResult result) {
        // Drops a result whose link is no longer the latest one sent.
        if (!url.equals(link)) {
            return;
        }
        AppUtils.loadingDialog.dismiss();
        // A result with an error carries no address. Its message is shown, and any earlier video
        // stays loaded.
        if (result.error != null) {
            ToastUtils.error(this, result.error.msg, Toast.LENGTH_SHORT, true).show();
            return;
        }
        videoUrl = result.videoUrl;
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        binding.web.setVisibility(View.VISIBLE);
        binding.linear1.setVisibility(View.VISIBLE);
        binding.linear2.setVisibility(View.VISIBLE);
        mAgentWeb.getWebCreator().getWebView().loadUrl(videoUrl);
    }

    @Override
    protected void onDestroy() {
        // An older screen destroyed after a newer one opened must not clear the newer one's
        // registration.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    /** The parsers' callback: hands each outcome, as a VideoParseResult, to the link's listener. */
    public static class VideoParseCallback implements StringCallback {
        /**
         * The listener built for one link in parse.
         */
        private final app.video.VideoParseCallback listener;

        public VideoParseCallback(app.video.VideoParseCallback listener) {
            this.listener = listener;
        }

        public void onSuccess(String url) {
            // A success carries the address and a null error; showResult tells the two cases apart
            // by checking the error.
            listener.onParseResult(new VideoParseResult(url, null));
        }

        public void onError(ParseError error) {
            listener.onParseResult(new VideoParseResult(null, error));
        }
    }
}
