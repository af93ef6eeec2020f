/*
 * Plays the address in the extra url with the platform VideoView, with the extra title as the
 * toolbar title. Playback controls are attached only when the extra islive is false or missing. A
 * playback error shows a toast.
 */
package com.taltedex.toolbox.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.Toast;

import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityPlayerBinding;

import java.util.Objects;

import toast.ToastUtils;

/**
 * Plays the stream of extra "url" with the platform's VideoView under the title of extra "title".
 * Live streams ("islive") get no seek controls.
 */
public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.toolBar.setTitle(getIntent().getStringExtra("title"));
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        if (!getIntent().getBooleanExtra("islive", false)) {
            MediaController controller = new MediaController(this);
            controller.setAnchorView(binding.video);
            binding.video.setMediaController(controller);
        }
        binding.video.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.error(this, "播放失败", Toast.LENGTH_SHORT, true).show();
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            return true;
        });
        binding.video.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // start may be called before the stream is prepared; VideoView begins playing once
        // preparation finishes.
        binding.video.start();
    }
}
