/*
 * Searches the server for songs and plays a chosen result in a dialog. A fab tap checks the
 * keyword, shows the loading dialog and sends the encoded keyword; both callbacks dismiss that
 * dialog, and a reply goes to showList, which parses the "data" array into listmap and binds a
 * MusicListAdapter to it. A tap calls play with that row's map, which prepares a MediaPlayer
 * asynchronously, fetches the lyrics separately and wires the seek bar, play/pause and download
 * buttons. Each dialog owns its player and half-second tick and releases them when it is
 * dismissed; onDestroy dismisses the latest dialog so that cleanup also runs when the screen
 * closes.
 */
package com.taltedex.toolbox.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bilizs.SOgJCd.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.adapter.MusicListAdapter;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityMusicBinding;
import com.taltedex.toolbox.databinding.DialogMusicBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.core.AppUtils;
import json.GsonHelper;
import util.UrlEncoder;
import okhttp3.Call;
import toast.ToastUtils;

/**
 * 音乐搜索器: searches the app's server for songs ({"data":[{name, artist, album, url, lrc}]}); a
 * tap plays the song in a dialog with its lyrics, a seek bar and a download button.
 */
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {
    /**
     * Replaced by each search result; the click handler reads this field at tap time, so positions
     * refer to the latest list.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only the most recently opened play dialog, kept so onDestroy can dismiss it.
     */
    private AlertDialog playDialog;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        binding.toolBar.setTitle("音乐搜索器");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.fab.setOnClickListener(v -> {
            // An empty field shows an error and sends nothing; the next valid search clears the
            // error with setErrorEnabled(false).
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError("请输入关键字");
                return;
            }
            binding.textInputLayout.setErrorEnabled(false);
            AppUtils.showLoading(this);
            OkHttpUtils.get()
                    .url("https://api.example/api/music.php?act=search&name=" + UrlEncoder.encode(String.valueOf(binding.textInputEditText.getText())))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            AppUtils.loadingDialog.dismiss();
                            ToastUtils.error(context, "搜索失败", Toast.LENGTH_SHORT, true).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            AppUtils.loadingDialog.dismiss();
                            showList(response);
                        }
                    });
        });
    }

    private void showList(String response) {
        try {
            HashMap<String, Object> map = new GsonHelper().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            listmap = new GsonHelper().fromJson(new GsonHelper().toJson(map.get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // A null or empty "data" still binds an empty adapter, which clears earlier results,
            // and shows a not-found notice.
            if (listmap == null || listmap.isEmpty()) {
                listmap = new ArrayList<>();
                ToastUtils.info(this, "没有找到相关歌曲", Toast.LENGTH_SHORT, true).show();
            }
            MusicListAdapter adapter = new MusicListAdapter(this, listmap);
            adapter.setmOnItemClickListener((view, position) -> play(listmap.get(position)));
            binding.rv.setAdapter(adapter);
        } catch (JsonParseException e) {
            e.printStackTrace();
            ToastUtils.error(this, "搜索失败", Toast.LENGTH_SHORT, true).show();
        }
    }

    private void play(HashMap<String, Object> song) {
        DialogMusicBinding dialog = DialogMusicBinding.inflate(getLayoutInflater());
        // Each tap builds a fresh binding, dialog and MediaPlayer; only the handler is shared
        // between songs.
        AlertDialog mDialog = new MaterialAlertDialogBuilder(this).setView(dialog.getRoot()).create();
        dialog.name.setText(String.valueOf(song.get("name")));
        dialog.singer.setText(song.get("artist") + " - " + song.get("album"));
        String url = String.valueOf(song.get("url"));
        MediaPlayer player = new MediaPlayer();
        // Every half second the seek bar and the lyric line follow the playing position.
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                // Positions are in milliseconds, the same unit as the seek bar maximum set from
                // getDuration.
                dialog.seekbar.setProgress(player.getCurrentPosition());
                dialog.lrcview.updateTime(player.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        };
        try {
            player.setDataSource(url);
            // The seek bar range, playback and the tick start only once preparation finishes,
            // because duration and position need a prepared player.
            player.setOnPreparedListener(mp -> {
                dialog.seekbar.setMax(mp.getDuration());
                mp.start();
                handler.post(tick);
            });
            player.prepareAsync();
        } catch (Exception e) {
            ToastUtils.error(this, "播放失败", Toast.LENGTH_SHORT, true).show();
        }
        // Lyrics load apart from playback; a failed request leaves the lyric view without text and
        // shows no message.
        OkHttpUtils.get().url(String.valueOf(song.get("lrc"))).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                dialog.lrcview.loadLrc(response);
            }
        });
        dialog.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The tick's setProgress calls also reach this listener with fromUser false; only
                // user drags move the player.
                if (fromUser) {
                    player.seekTo(progress);
                    dialog.lrcview.updateTime(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        dialog.button1.setOnClickListener(v -> {
            // The label names the action the next tap will take.
            if (player.isPlaying()) {
                player.pause();
                dialog.button1.setText("播放");
            } else {
                player.start();
                dialog.button1.setText("暂停");
            }
        });
        // Songs are saved under a folder of the app name followed by 音乐搜索器, with the file named
        // "name - artist.mp3".
        String dir = "/" + getString(com.umeng.umzid.R.string.app_name) + "/音乐搜索器/";
        dialog.button2.setOnClickListener(v -> AppUtils.showDownloadDialog(this, "下载歌曲", "保存路径：手机储存" + dir,
                url, dir, song.get("name") + " - " + song.get("artist") + ".mp3"));
        // The tick is removed before release, since a later tick would otherwise query a released
        // player.
        mDialog.setOnDismissListener(d -> {
            handler.removeCallbacks(tick);
            player.release();
        });
        playDialog = mDialog;
        mDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here fires the dismiss listener, which stops the tick and releases the player
        // as the activity goes away.
        if (playDialog != null && playDialog.isShowing()) {
            playDialog.dismiss();
        }
        super.onDestroy();
    }
}
