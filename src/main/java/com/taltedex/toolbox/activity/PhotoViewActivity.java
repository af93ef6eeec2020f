/*
 * Shows one image full screen, loaded by Glide from the "url" extra, and offers two actions on the
 * same URL: saving it as a PNG into a folder named after the "name" extra, and passing it to the
 * system chooser to set as wallpaper. Each action loads the image through Glide again rather than
 * reusing the displayed bitmap. Each action also opens the shared loading dialog from AppUtils,
 * which the load-failure, save-failure and finished paths dismiss. The uri field holds the
 * MediaStore entry inserted by the last wallpaper request; it is deleted before the next insert
 * and again when the activity is destroyed.
 */
package com.taltedex.toolbox.activity;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityPhotoViewBinding;

import permission.PermissionRequester;

import app.core.AppConfig;
import app.core.AppUtils;

import toast.ToastUtils;

public class PhotoViewActivity extends AppCompatActivity {
    private ActivityPhotoViewBinding binding;
    /**
     * Category name from the launching intent; it decides whether the wallpaper button shows and
     * names the folder that downloads go into.
     */
    private String name;
    /**
     * MediaStore entry created by the latest wallpaper request, null until the first one.
     */
    private Uri uri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.init();
        name = getIntent().getStringExtra("name");
        // The wallpaper button is shown only for this one category name; every other name hides
        // it.
        if (name.equals("壁纸大全")) {
            binding.wall.setVisibility(View.VISIBLE);
        } else {
            binding.wall.setVisibility(View.GONE);
        }
        // 使用Glide进行图片加载
        Glide.with(this)
                .asBitmap().load(getIntent().getStringExtra("url"))
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        // The target is raw, so the resource arrives as Object; the asBitmap
                        // request is what makes this cast hold.
                        showImage((Bitmap) resource);
                    }

                    public void showImage(@NonNull Bitmap resource) {
                        try {
                            // A failure while setting the bitmap is only printed, leaving the view
                            // without an image.
                            binding.linear.setImageBitmap(resource);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // 下载图片
        binding.down.setOnClickListener(v -> {
            // When the check reports the permission as not granted, AppConfig's dialog is shown
            // and the click ends before any loading starts.
            if (!PermissionRequester.isGranted(binding.getRoot().getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                AppConfig.showPermissionDialog(binding.getRoot().getContext());
                return;
            }
            try {
                // The dialog opened here is closed by onLoadFailed, by a failed save, or once the
                // media scan reports back.
                AppUtils.showLoading(this);
                Glide.with(this)
                        .asBitmap().load(getIntent().getStringExtra("url")).into(new SimpleTarget() {
                            @Override
                            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                                saveBitmapAsync((Bitmap) resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                AppUtils.loadingDialog.dismiss();
                            }

                            public void saveBitmapAsync(@NonNull Bitmap bitmap) {
                                // The PNG is written off the main thread; only the toast is posted
                                // back with runOnUiThread.
                                new Thread(() -> writeBitmapToFile(bitmap)).start();
                            }

                            // Saves under /<app name string>/<category name>/ and then has the
                            // media scanner index the written file.
                            private void writeBitmapToFile(Bitmap bitmap) {
                                // The name carries the date and the time to the second, so two saves
                                // in the same second into the same folder get the same name, e.g.
                                // Image-2024-03-01-14-05-09.png.
                                String fileName = AppUtils.saveBitmap(bitmap, "/" + getString(com.umeng.umzid.R.string.app_name) + "/" + name + "/",
                                        "Image-" + new java.text.SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new java.util.Date()) + ".png");
                                // saveBitmap's return value is used as the written path; this code
                                // treats null as a failed save.
                                if (fileName != null) {
                                    // The loading dialog stays up until the scan callback below
                                    // runs.
                                    MediaScannerConnection.scanFile(PhotoViewActivity.this, new String[]{fileName}, null, (path, uri) -> {
                                        notifyMediaScanned(uri);
                                    });
                                } else {
                                    AppUtils.loadingDialog.dismiss();
                                }
                                // Only a successful save is toasted.
                                if (fileName != null) {
                                    runOnUiThread(() -> showSavedToast(fileName));
                                }
                            }

                            private void notifyMediaScanned(Uri uri) {
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(uri);
                                // Broadcasting the scanned content URI as a scan request and then
                                // closing the dialog ends the save flow.
                                sendBroadcast(intent);
                                AppUtils.loadingDialog.dismiss();
                            }

                            private void showSavedToast(String fileName) {
                                ToastUtils.success(PhotoViewActivity.this, "已保存到：" + fileName, 0, true).show();
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // 设置壁纸
        binding.wall.setOnClickListener(v -> {
            // The dialog is closed in onLoadFailed, or in setAsWallpaper as soon as the bitmap
            // arrives.
            AppUtils.showLoading(this);
            Glide.with(this)
                    .asBitmap().load(getIntent().getStringExtra("url"))
                    .into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                            setAsWallpaper((Bitmap) resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            AppUtils.loadingDialog.dismiss();
                        }

                        public void setAsWallpaper(@NonNull Bitmap bitmap) {
                            AppUtils.loadingDialog.dismiss();
                            try {
                                // Removes the entry from the previous wallpaper request so
                                // repeated taps do not pile up copies; on the first tap uri is
                                // still null, and any exception from the delete is caught and
                                // printed.
                                getContentResolver().delete(uri, null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // insertImage stores the bitmap under the title "wall" and returns its
                            // content URI as a string, which is kept in uri so it can be deleted
                            // later.
                            uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "wall", null));
                            // ACTION_ATTACH_DATA with an image type lets the user choose an app to
                            // use the picture, here offered through a chooser titled 设置壁纸.
                            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setDataAndType(uri, "image/*");
                            intent.putExtra("mimeType", "image/*");
                            startActivity(Intent.createChooser(intent, "设置壁纸"));
                        }
                    });
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Deletes the last wallpaper entry this screen inserted so it does not outlive the
            // activity; failures are printed, not thrown.
            getContentResolver().delete(uri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
