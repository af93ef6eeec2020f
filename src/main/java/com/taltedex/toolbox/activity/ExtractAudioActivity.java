/*
 * Lets the user pick a video, then copies its first audio track into a timestamped .m4a file under
 * the app-named folder. The picked file path arrives in onActivityResult and is kept in path. The
 * extract button reads that path, creates the output folder and runs extractAudio on a worker
 * thread, then reports on the main thread. extractAudio copies the compressed samples unchanged.
 */
package com.taltedex.toolbox.activity;

import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.widget.Toast;

import com.bilizs.SOgJCd.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityExtractAudioBinding;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.core.AppUtils;
import app.core.ImageUtils;
import toast.ToastUtils;

/**
 * 视频提取音频: copies the first audio track of a picked video into an .m4a file with the
 * platform's MediaExtractor and MediaMuxer (no re-encoding).
 */
public class ExtractAudioActivity extends BaseActivity<ActivityExtractAudioBinding> {
    /**
     * Request code that ties the picker launched here to the check in onActivityResult.
     */
    public final int REQ_CD_VIDEO = 101;
    /**
     * Empty until a video is picked; the extract button refuses to run while it is empty.
     */
    private String path = "";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        binding.toolBar.setTitle("视频提取音频");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        binding.button1.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQ_CD_VIDEO));
        binding.button2.setOnClickListener(v -> {
            if (path.isEmpty()) {
                ToastUtils.warning(this, "请先选择视频", Toast.LENGTH_SHORT, true).show();
                return;
            }
            AppUtils.showLoading(this);
            String dir = ImageUtils.getRootPath() + "/" + getString(com.umeng.umzid.R.string.app_name) + "/视频提取音频/";
            ImageUtils.createDir(dir);
            String out = dir + "Audio-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".m4a";
            // Copying path into a local fixes the file the worker reads, even if another video is
            // picked while it runs.
            String video = path;
            new Thread(() -> {
                boolean done = extractAudio(video, out);
                runOnUiThread(() -> {
                    AppUtils.loadingDialog.dismiss();
                    if (done) {
                        binding.result.setText("已保存到：" + out);
                        ToastUtils.success(this, "提取成功", Toast.LENGTH_SHORT, true).show();
                    } else {
                        // Every false result shows this message, including extractions that
                        // stopped on an exception.
                        ToastUtils.error(this, "提取失败：没有可提取的音轨", Toast.LENGTH_SHORT, true).show();
                    }
                });
            }).start();
        });
    }

    /** Copies the first audio track's samples, with their times and flags, into an MPEG-4 file. */
    static boolean extractAudio(String video, String out) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(video);
            // Tracks are scanned in order and the first with an audio/ MIME type is used. The
            // method returns inside the loop, so later audio tracks are ignored.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (!String.valueOf(format.getString(MediaFormat.KEY_MIME)).startsWith("audio/")) {
                    continue;
                }
                extractor.selectTrack(i);
                muxer = new MediaMuxer(out, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                // The track must be added before start, because the muxer accepts no new tracks
                // after it.
                int track = muxer.addTrack(format);
                muxer.start();
                // The buffer is sized from the track's declared maximum sample size, or else 1 <<
                // 20 = 1,048,576 bytes.
                ByteBuffer buffer = ByteBuffer.allocate(format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                        ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                // readSampleData returns −1 after the last sample, which ends the loop; each
                // sample keeps its time and key-frame flags.
                while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                    info.presentationTimeUs = extractor.getSampleTime();
                    info.flags = extractor.getSampleFlags();
                    muxer.writeSampleData(track, buffer, info);
                    extractor.advance();
                }
                muxer.stop();
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // A null path from getPathFromUri becomes an empty string, so the extract button keeps
            // refusing.
            path = Objects.toString(ImageUtils.getPathFromUri(getApplicationContext(), data.getData()), "");
            binding.lj.setText(path);
        }
    }
}
