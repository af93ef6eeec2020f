/*
 * Lets the user pick a local video and make it the home-screen live wallpaper through
 * VideoLiveWallpaper. The picker result stores the first chosen file's path in path and shows that
 * path in a card. The set button then copies the file into the app's files directory and applies
 * the wallpaper. Sound is on by default at creation, and a two-button toggle switches it; each
 * choice calls VideoLiveWallpaper and creates or deletes the unmute marker file in step. A help
 * menu describes the screen.
 */
package com.taltedex.toolbox.activity;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.toolbox.R;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityVideoWallpaperBinding;
import com.taltedex.toolbox.videowallpaper.VideoLiveWallpaper;

import java.util.ArrayList;
import java.util.Objects;

import app.core.ImageUtils;
import app.core.AppUtils;

import toast.ToastUtils;

public class VideoWallpaperActivity extends AppCompatActivity {

	private ActivityVideoWallpaperBinding binding;

	/**
	 * onActivityResult matches on this request code, while the picker launch passes the literal
	 * 101, so the two must stay equal.
	 */
	public final int REQ_CD_IMAGE = 101;
	/**
	 * One reusable picker intent; onCreate sets its type and multi-select extra before any button
	 * can launch it.
	 */
	private Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

	/**
	 * Empty until a video is picked; the set button treats an empty string as no choice.
	 */
	private String path = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityVideoWallpaperBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.statusBarDarkFont(true);
		immersionBar.statusBarColor(R.color.appbarColor);
		immersionBar.navigationBarColor(R.color.backgroundColor);
		immersionBar.fitsSystemWindows(true);
		immersionBar.init();

		binding.toolBar.setTitle("桌面视频壁纸");

		setSupportActionBar(binding.toolBar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());

		intent.setType("video/*");
		// Multiple selection is allowed, yet onActivityResult keeps only the first path.
		intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

		// Each time the activity is created, sound is reset to on, whatever was chosen before.
		VideoLiveWallpaper.unmute(this);

		// the presence of the "unmute" file marks the wallpaper as playing with sound
		ImageUtils.writeFile(ImageUtils.getFilesPath() + "/unmute", "");

		binding.toggle.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
			@Override
			public void onButtonChecked(@NonNull MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
				// Both branches require isChecked, so the unchecking callback for the previous
				// button is ignored and only the newly checked button acts.
				if (checkedId == R.id.b1 && isChecked) {
					VideoLiveWallpaper.unmute(VideoWallpaperActivity.this);
					ImageUtils.writeFile(ImageUtils.getFilesPath() + "/unmute", "");
				}

				if (checkedId == R.id.b2 && isChecked) {
					VideoLiveWallpaper.mute(VideoWallpaperActivity.this);
					ImageUtils.deleteFile(ImageUtils.getFilesPath() + "/unmute");
				}
			}
		});

		binding.button1.setOnClickListener(
				new View.OnClickListener() {
						@Override
						public void onClick(View v) {
						// The chosen videos come back in onActivityResult under this request code.
						startActivityForResult(intent, 101);
						}
				});

		binding.button2.setOnClickListener(
				new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// A path from an earlier pick stays in the field, so pressing again
							// copies and applies the same video.
							if (path.length() != 0) {
								try {
									// The copy always goes to the same file.mp4 and replaces the
									// last one. It must finish before the wallpaper is set. If it
									// throws, the wallpaper is not set and the user is told so.
									ImageUtils.copyFile(path, ImageUtils.getFilesPath() + "/file.mp4");
									VideoLiveWallpaper.setToWallpaper(VideoWallpaperActivity.this);
								} catch (Exception e) {
									e.printStackTrace();
									ToastUtils.makeText(VideoWallpaperActivity.this, "视频复制失败，壁纸未设置", Toast.LENGTH_SHORT, true).show();
								}

							} else {
								ToastUtils.makeText(VideoWallpaperActivity.this, "请先选择视频", Toast.LENGTH_SHORT, true).show();
							}

						}
				});


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_help, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch ((String) item.getTitle()){
			case "帮助":
				AppUtils.showConfirmDialog(this,"使用帮助","选择手机本地相册视频，设置手机桌面的动态壁纸");
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);

		// Only the picker's request code is handled; a cancelled pick or null data leaves path and
		// the card unchanged.
		switch (_requestCode) {
			case REQ_CD_IMAGE:
				if (_resultCode == RESULT_OK) {
					ArrayList<String> _filePath = new ArrayList<>();

					if (_data != null) {
						// A multi-item pick comes back as ClipData, and a single pick may arrive
						// only through getData, so both forms are read.
						if (_data.getClipData() != null) {
							for (int _index = 0; _index < _data.getClipData().getItemCount(); _index++) {
								ClipData.Item _double = _data.getClipData().getItemAt(_index);
								_filePath.add(ImageUtils.getPathFromUri(getApplicationContext(), _double.getUri()));
							}
						} else {
							_filePath.add(ImageUtils.getPathFromUri(getApplicationContext(), _data.getData()));
						}

						// For example, choosing three videos fills _filePath with three paths, but
						// only index 0 becomes path and is shown in lj.
						path = _filePath.get((int) (0));
						// The delayed transition animates the card appearing inside srl.
						TransitionManager.beginDelayedTransition(binding.srl, new AutoTransition());
						binding.card.setVisibility(View.VISIBLE);
						binding.lj.setText(_filePath.get((int) (0)));
					}
				}

				break;

			default:
				break;
		}
	}
}
