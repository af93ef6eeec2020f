/*
 * Turns a picked image into a picture drawn with the user's text, using a chosen background colour
 * and the seek bar's value as font size. Picking an image stores its file and a preview bitmap;
 * the convert button checks both inputs, shows a loading dialog and starts a worker thread on that
 * file. The thread renders the text bitmap, writes it as PNG and posts the bytes, or null on
 * failure, to a Handler on the main thread. The handler dismisses the dialog, shows the result and
 * has the media scanner index the output file, whose path comes from the picked file's name.
 */
package com.taltedex.toolbox.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.toolbox.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.colorpickerdialog.dialogs.ColorPickerDialog;
import com.taltedex.toolbox.databinding.ActivityPictureTextBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.core.ImageUtils;
import app.core.TextBitmapUtils;
import app.core.MediaScanHelper;
import app.core.AppUtils;
import toast.ToastUtils;

public class PictureTextActivity extends AppCompatActivity {

	private ActivityPictureTextBinding binding;
	/**
	 * Background colour passed to each conversion; starts black and is replaced by the colour
	 * picker's choice.
	 */
	private int color = Color.BLACK;
	private TextOverlayThread convertThread;
	/**
	 * Set together with the preview bitmap when an image is picked; getOutputFile reads its name,
	 * so it must be set before any conversion.
	 */
	private File imgPath;
	public final int REQ_CD_IMAGE = 101;
	/**
	 * Multiple selection is allowed, but only the first returned image is used.
	 */
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
	private Bitmap bitmap = null;
	private MediaScanHelper mediaScanner;
	private String SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();
	/**
	 * Becomes true after a conversion succeeds.
	 */
	private boolean isFinish = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityPictureTextBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.appbarColor).navigationBarColor(R.color.backgroundColor).fitsSystemWindows(true).init();
		// 初始化控件
		binding.toolBar.setTitle("图片文字化");
		setSupportActionBar(binding.toolBar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());

		image.setType("image/*");
		image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

		// 选择图片
		binding.button1.setOnClickListener(v -> startActivityForResult(image, REQ_CD_IMAGE));

		// 转换按钮
		binding.button2.setOnClickListener(v -> {
			// An empty field shows an error on the layout; beforeTextChanged clears it as soon as
			// the user edits.
			if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
				binding.textInputLayout.setError("请输入文字内容");
				binding.textInputLayout.setErrorEnabled(true);
			} else if (bitmap == null) ToastUtils.error(PictureTextActivity.this, "请选择图片", 0, true).show();
			else {
				// The handler dismisses this dialog on both success and failure.
				AppUtils.showLoading(this);
				// Null when the folder cannot be created; FileOutputStream then throws inside
				// renderAndSave's try, so the result is null and the handler reports failure.
				File output = getOutputFile();
				// The thread gets the picked file, not the sampled preview, so the full image is
				// decoded again in the background.
				convertThread = new TextOverlayThread(handler, imgPath, output, color, String.valueOf(binding.textInputEditText.getText()), binding.seekbar1.getProgress());
				convertThread.start();
			}
		});

		// 选择颜色
		binding.ys.setOnClickListener(v -> new ColorPickerDialog().withTitle("选择背景颜色").withTheme(R.style.ColorPickerDialog).withAlphaEnabled(true).withColor(color).withPresets(0xfff44336, 0xffe91e63, 0xff9c27b0, 0xff673ab7, 0xff3f51b5, 0xff2196f3, 0xff03a9f4, 0xff00bcd4, 0xff009688, 0xff4caf50, 0xff8bc34a, 0xffcddc39, 0xffffeb3b, 0xffffc107, 0xffff9800, 0xffff5722, 0xff795548, 0xff9e9e9e, 0xff607d8b).withCornerRadius(16).withListener((dialog, i) -> {color = i;binding.ys1.setBackgroundColor(i);}).show(getSupportFragmentManager(), "选择背景颜色"));

		// 文本变化监听
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				binding.textInputLayout.setErrorEnabled(false);
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
	// 设置菜单
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		getMenuInflater().inflate(R.menu.menu_help,menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem){
		// Picks the help item by its title text rather than by an id.
		if (((String) menuItem.getTitle()).equals("帮助")) AppUtils.showConfirmDialog(this, "使用帮助", "用文字代替图片的每一块像素，形成一张文字组成的图片");
		return super.onOptionsItemSelected(menuItem);
	}

	public class TextOverlayThread extends Thread {
		public Handler handler;
		public File inputFile;
		public File outputFile;
		public String text;
		public int counter = 0;
		public int fontSize;
		public int backColor;

		public TextOverlayThread (Handler handler, File inputFile, File outputFile, int backColor, String text, int fontSize) {
			this.handler = handler;
			this.inputFile = inputFile;
			this.outputFile = outputFile;
			this.text = text;
			this.fontSize = fontSize;
			this.counter = 0;
			this.backColor = backColor;
		}

		@Override
		public void run() {
			byte[] data = renderAndSave(this.inputFile, this.outputFile, this.text, this.fontSize);
			// Always sends what = 1, and the handler tells failure from success by whether obj is
			// null.
			handler.sendMessage(handler.obtainMessage(1, data));
		}

		/**
		 * 用文字绘制图片，保存为 PNG 文件并返回图片数据，失败时返回 null
		 */
		public final byte[] renderAndSave(File inflie, File outfile, String overlayText, int mFontSize) {
			// Decodes the full-size file; the preview bitmap from onActivityResult is not used
			// here.
			Bitmap mBackground = BitmapFactory.decodeFile(inflie.getAbsolutePath());
			// The background colour comes from the thread's field; the parameters supply only the
			// text and size.
			Bitmap bitmapOut = TextBitmapUtils.createTextBitmap(mBackground, backColor, overlayText, mFontSize);
			// 将生成的位图保存到指定的文件中
			FileOutputStream outStream = null;
			ByteArrayOutputStream byteArrayOutputStream = null;
			try {
				outStream = new FileOutputStream(outfile);
				byteArrayOutputStream = new ByteArrayOutputStream();
				// PNG is lossless, so the quality value of 100 has no effect on the output.
				bitmapOut.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
				byte[] byteArray = byteArrayOutputStream.toByteArray();
				// The same bytes go to the file and back to the caller, so the handler can show
				// the image without reading the file.
				outStream.write(byteArray, 0, byteArray.length);
				outStream.flush();
				// The finally block still closes both streams before this value is returned.
				return byteArray;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// 流对象一定要关闭
				if (outStream != null) {
					try {
						outStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (byteArrayOutputStream != null) {
					try {
						byteArrayOutputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			// Reached only after an exception, for example a null output file or a failed write.
			return null;
		}
	}

	// 转换的结果处理
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				byte[] data = (byte[]) msg.obj;
				if (data == null) {
					AppUtils.loadingDialog.dismiss();
					ToastUtils.error(PictureTextActivity.this, "转换失败", 0, true).show();
				} else {
					isFinish = true;
					binding.img.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
					AppUtils.loadingDialog.dismiss();
					// The path is rebuilt from the current imgPath rather than taken from the
					// thread.
					ToastUtils.success(PictureTextActivity.this, "已保存到：" + getOutputFile().getAbsolutePath(), 0, true).show();
					// The scanner is created on the first success and reused afterwards.
					if (mediaScanner == null)
						mediaScanner = new MediaScanHelper(PictureTextActivity.this);
					mediaScanner.scanFile(getOutputFile().getAbsolutePath(), "image/*");
				}
			}
		}
	};

	// 转换后文件输出位置
	private File getOutputFile() {
		// 建立文件夹
		File outputDir = new File(SDCARD + File.separator + getString(com.umeng.umzid.R.string.app_name) + File.separator + "图片文字化");
		// 如果文件夹创建失败，则直接返回null
		if (!outputDir.exists() && !outputDir.mkdirs()) {
			// Callers receive null here; a later conversion of the same picture overwrites the
			// earlier output.
			return null;
		}
		// 获取文件名字
		String pictureName = imgPath.getName();
		// 创建文件
		File outputFile = new File(outputDir, pictureName);
		return outputFile;
	}

	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		switch (_requestCode) {
			// Matches REQ_CD_IMAGE.
			case 101:
				if (_resultCode == Activity.RESULT_OK) {
					ArrayList<String> _filePath = new ArrayList<>();
					if (_data != null) {
						// Multi-select results arrive as ClipData and a single pick as getData, so
						// both forms are collected into one list.
						if (_data.getClipData() != null) {
							for (int _index = 0; _index < _data.getClipData().getItemCount(); _index++) {
								ClipData.Item _item = _data.getClipData().getItemAt(_index);
								_filePath.add(ImageUtils.getPathFromUri(getApplicationContext(), _item.getUri()));
							}
						} else {
							_filePath.add(ImageUtils.getPathFromUri(getApplicationContext(), _data.getData()));
						}
						// Animates the layout change as the image view becomes visible.
						TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
						binding.img.setVisibility(View.VISIBLE);
						imgPath = new File(_filePath.get((int) (0)));
						// Used for the preview and as the convert button's check that an image was
						// picked.
						bitmap = ImageUtils.decodeSampledBitmap(_filePath.get((int) (0)), 1024, 1024);
						binding.img.setImageBitmap(bitmap);
					}
				}
				break;
			default:
				break;
		}
	}
}
