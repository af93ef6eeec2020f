/*
 * Downloads the page behind a pasted or typed link, extracts image URLs from its HTML with a
 * regex, and shows them in a two-column staggered grid where tapping an image opens it
 * full-screen. initActivity wires the toolbar, the paste icon, error clearing and the fab. The
 * fab's callback refills the shared listmap, and both the adapter and openPhotoView read that list
 * by position.
 */
package com.taltedex.toolbox.activity;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.adapter.WallpaperTwoAdapter;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityPictureGifmakerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.AppUtils;
import app.core.UrlUtils;
import toast.ToastUtils;




public class PictureGifmakerActivity extends BaseActivity<ActivityPictureGifmakerBinding> {
	
	/**
	 * Reassigned to a fresh map for every image in displayImages, so each list entry is its own
	 * map.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
ImmersionBar immersionBar = ImmersionBar.with(this);
immersionBar.statusBarDarkFont(true); 
immersionBar.statusBarColor(R.color.appbarColor);
immersionBar.navigationBarColor(R.color.backgroundColor);
immersionBar.fitsSystemWindows(true);
immersionBar.init();
binding.toolBar.setTitle("快手图集提取");
setSupportActionBar(binding.toolBar);
Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
getSupportActionBar().setHomeButtonEnabled(true);
binding.toolBar.setNavigationOnClickListener(vi -> onBackPressed());
// Keeps almost every item view bound off-screen instead of recycling it.
binding.rv.setItemViewCacheSize(9999);
binding.textInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
// Replaces any current input with the clipboard text.
binding.textInputEditText.setText(AppUtils.getClipboardText(PictureGifmakerActivity.this));
}
});
binding.textInputEditText.addTextChangedListener(new TextWatcher() {
@Override
public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
// Any edit hides the error that the fab shows for an empty field.
binding.textInputLayout.setErrorEnabled(false);
}
@Override
public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
}
@Override
public void afterTextChanged(Editable paramEditable) {
}
});
binding.fab.setOnClickListener((v)->{
// Empty input only shows an error; no request or loading dialog is started.
if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
binding.textInputLayout.setError("请输入图集作品链接");
binding.textInputLayout.setErrorEnabled(true);
}else {
AppUtils.showLoading(PictureGifmakerActivity.this);
OkHttpUtils.get()
.url(UrlUtils.extractUrl(String.valueOf(binding.textInputEditText.getText())))
.addHeader("Charset", "UTF-8")
.addHeader("User-Agent", WebSettings.getDefaultUserAgent(PictureGifmakerActivity.this))
.build()
.execute(new StringCallback() {
@Override
public void onResponse(String response, int id) {
displayImages(response);
}
@Override
public void onError(Call call, Exception e, int id) {
// Both the error path and the success path dismiss the loading dialog that was shown before the
// request.
AppUtils.loadingDialog.dismiss();
ToastUtils.error(PictureGifmakerActivity.this, "请求失败，请检查网络后重试", 0, true).show();
}
public void displayImages(String response) {
AppUtils.loadingDialog.dismiss();
try {
// Clearing first stops repeated fab taps from appending images from an earlier result.
map.clear();
listmap.clear();
ArrayList<String> imgurlList = (ArrayList<String>) getImagePath(response);
for (int i = 0;i< imgurlList.size();i++){
map = new HashMap<>();
map.put("img",imgurlList.get(i).startsWith("//") ? "http:"+imgurlList.get(i) : imgurlList.get(i));
listmap.add(map);
}
TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
// Zero is GAP_HANDLING_NONE, so items are not moved between spans to fill gaps.
staggeredGridLayoutManager.setGapStrategy(0);
binding.rv.setLayoutManager(staggeredGridLayoutManager);
// The adapter shares listmap, so a clicked position indexes the same entry openPhotoView reads.
WallpaperTwoAdapter adapter = new WallpaperTwoAdapter(PictureGifmakerActivity.this,listmap);
adapter.setmOnItemClickListener((v,position)-> openPhotoView(position));
binding.rv.setAdapter(adapter);
} catch (Exception e) {
e.printStackTrace();
}
}
private void openPhotoView(int position) {
Intent intent = new Intent(PictureGifmakerActivity.this, PhotoViewActivity.class);
// The photo screen receives the image URL and the title string through the "url" and "name"
// extras.
intent.putExtra("url",String.valueOf(listmap.get(position).get("img")));
intent.putExtra("name","快手图集");
startActivity(intent);
}
});
}
});
}
/**
 * Group 1 is the optional opening quote and group 2 is the src value, which must end in an image
 * extension. The greedy group backtracks to the last extension, so in <img src=a.png title=b.png>
 * group 2 is "a.png title=b.png", and the whitespace split then yields "a.png".
 */
public static List<String> getImagePath(String htmlText) {
List<String> imagePaht = new ArrayList<>();
Matcher m = Pattern.compile("<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.gif|\\.png|\\.jpe|\\.jpeg|\\.pic)\\b)[^>]*>", Pattern.CASE_INSENSITIVE).matcher(htmlText);
String quote = null;
String src = null;
while (m.find()) {
quote = m.group(1);
// Unquoted src values end at the first whitespace
src = (quote == null || quote.trim().length() == 0) ? m.group(2).split("\\s+")[0] : m.group(2);
imagePaht.add(src);
}
// Returns an empty list when nothing matches, and the grid then shows no items.
return imagePaht;
}
}
