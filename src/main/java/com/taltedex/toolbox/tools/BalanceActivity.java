/*
 * Shows a screen of remotely loaded images and a balance amount that the user can overwrite
 * through a dialog; the amount is only set on a view, never stored. onCreate inflates the layout,
 * styles the system bars and loads every image with Glide with memory and disk caching off, so
 * each visit fetches them again. It then wires two clicks: the money view opens FHFUserName and a1
 * closes the screen. The dialog requires non-empty input before writing it, with a yuan sign in
 * front, into moneyA.
 */
package com.taltedex.toolbox.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bilizs.toolbox.R;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityBalanceBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import toast.ToastUtils;

public class BalanceActivity extends AppCompatActivity {

    /**
     * Static, so it outlives this activity and is replaced each time onCreate runs; it holds the
     * private preferences file named sp.
     */
    public static SharedPreferences sp;
    private ActivityBalanceBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sp = binding.getRoot().getContext().getSharedPreferences("sp", Context.MODE_PRIVATE);

        // Dark status bar icons and both bar colors set to SelectedBackColor; fitsSystemWindows
        // pads the content so it is not drawn under the bars.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.SelectedBackColor)
                .navigationBarColor(R.color.SelectedBackColor)
                .fitsSystemWindows(true)
                .init();

        // a1, a2 and sfk are found by id and cast, while qb comes from the binding; all four skip
        // both caches.
        Glide.with(this).load("http://storage.example/view.php/41c35d8dda4de0958ff30f18bf6358b4.png").skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView) findViewById(R.id.a1));
        Glide.with(this).load("http://storage.example/view.php/d1feb2bcecd9fd7c9c8ab8ba26a850c6.png").skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView) findViewById(R.id.a2));
        Glide.with(this).load("http://storage.example/view.php/edceac4248fa171a7df0864aef17a416.png").skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView) findViewById(R.id.sfk));
        Glide.with(this).load("http://storage.example/view.php/2b9056ae938b76333528774fc5442bb7.png").skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.qb);

        // The remaining images go through setImg, which applies the same no-cache options.
        setImg(binding.xykhd, "http://storage.example/view.php/24be32ee6c727b4337146c9c5f4a55a1.png");
        setImg(binding.lct, "http://storage.example/view.php/7b9e83f4b9f163e3bd31a6a926731a27.png");
        setImg(binding.sjcz, "http://storage.example/view.php/069c41c966f085eafabc05d3c36fc88f.png");
        setImg(binding.shjf, "http://storage.example/view.php/57fd353fc4456198dcc3ee2d308d3d28.png");
        setImg(binding.qbcz, "http://storage.example/view.php/99b41d0b684cb23ca20054be90d681dd.png");
        setImg(binding.csfw, "http://storage.example/view.php/5e626c5a825ccc68aaba00399019b7d5.png");
        setImg(binding.txgy, "http://storage.example/view.php/5fb96a23b98ad1c7087a03a4bf14edae.png");
        setImg(binding.yljk, "http://storage.example/view.php/24df9acf8a059f1681d50b68aa5dc0b8.png");
        setImg(binding.cxfw, "http://storage.example/view.php/027dd159b11e30b5ec36dfb75e60621a.png");
        setImg(binding.hcpjp, "http://storage.example/view.php/2e972b504f0eba9d981b344eb9448cc0.png");
        setImg(binding.ddcx, "http://storage.example/view.php/d5e50567bced582ee1f7639220b9a7e8.png");
        setImg(binding.cs, "http://storage.example/view.php/fded466a333c071dd1ab4bdd345b8ff0.png");


        // Clicking the amount opens the edit dialog; clicking a1, one of the loaded images, closes
        // the screen.
        binding.money.setOnClickListener(v -> FHFUserName());

        binding.a1.setOnClickListener(v -> finish());

    }

    @SuppressLint("SetTextI18n")
    private void FHFUserName() {
        // Buttons start with null listeners and get their real handlers in the show listener,
        // because a default button click would dismiss the dialog before the empty check could
        // keep it open.
        AlertDialog mDialog = new MaterialAlertDialogBuilder(this).setPositiveButton("确定", null).setNegativeButton("取消", null).create();
        mDialog.setTitle("修改金额");
        mDialog.setMessage("仅供娱乐哦！");
        View contentView = View.inflate(this, R.layout.dialog_edit, null);//外层加载
        mDialog.setView(contentView);//Dialog添加View
        TextInputLayout textInputLayout = contentView.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = contentView.findViewById(R.id.textInputEditText);
        // Plain text input, so any characters are accepted, not only digits.
        textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        textInputLayout.setHint("请输入金额");
        // Any edit clears an error that is being shown, before the text changes.
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // getButton returns the buttons only once the dialog is shown, which is why they are
        // looked up inside the show listener.
        mDialog.setOnShowListener(di -> {
            Button positiveButton = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveButton.setOnClickListener(v1 -> {
                // Empty input keeps the dialog open with an error; otherwise the text is shown
                // with the sign in front, so 100 becomes ￥100.
                if (TextUtils.isEmpty(textInputEditText.getText())) {
                    textInputLayout.setError("请输金额");
                    textInputLayout.setErrorEnabled(true);
                } else {
                    mDialog.dismiss();
                    binding.moneyA.setText("￥" + textInputEditText.getText());
                    ToastUtils.success(v1.getContext(), "修改成功", 0, true).show();

                }
            });
            negativeButton.setOnClickListener(v12 -> mDialog.dismiss());
        });

        mDialog.show();
        // Window attributes are changed after show, once the window is set up. The width is nine
        // whole tenths of the screen width, so 1080 px gives 108 × 9 = 972 px.
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();    //获取窗口属性
        layoutParams.width = (getResources().getDisplayMetrics().widthPixels / 10) * 9;
        mDialog.getWindow().setAttributes(layoutParams);
        mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    /**
     * Loads url into image with the memory and disk caches skipped, so each call fetches it again
     * over the network.
     */
    public void setImg(ImageView image, String url) {
        Glide.with(this).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(image);
    }
}
