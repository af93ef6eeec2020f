/*
 * Base for look-up screens. A subclass passes its title and hint to the constructor and supplies
 * url for a query and format for a successful answer. The floating button sends the trimmed text
 * as one GET through OkHttpUtils. show turns the response body into text, which goes into the card
 * as it appears with an animated transition.
 */
package com.taltedex.toolbox.activity;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bilizs.SOgJCd.R;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityQueryBinding;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

import app.core.AppUtils;
import okhttp3.Call;
import toast.ToastUtils;

/**
 * The look-up screens: a query typed, one GET to their host, the answer shown in the card.
 * The app's api answers {"code":200,"data":…}; another code shows its "msg".
 */
public abstract class QueryActivity extends AppCompatActivity {
    public ActivityQueryBinding binding;
    private final String title;
    private final String hint;

    protected QueryActivity(String title, String hint) {
        this.title = title;
        this.hint = hint;
    }

    /** The address asked for this query. */
    protected abstract String url(String query);

    /** The text shown for an answer with code 200. */
    protected abstract String format(JSONObject answer) throws JSONException;

    /** The text shown for a response body; a body that is not JSON is shown as it is. */
    protected String show(String response) throws JSONException {
        JSONObject answer = new JSONObject(response);
        // A missing code reads as 0, so such an answer shows its msg, or an empty string if msg is
        // missing too. For example, {"code":404,"msg":"x"} shows x.
        return answer.optInt("code") == 200 ? format(answer) : answer.optString("msg");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQueryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .fitsSystemWindows(true)
                .init();

        binding.toolBar.setTitle(title);
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
        binding.textInputLayout.setHint(hint);
        binding.fab.setOnClickListener(view -> submit(String.valueOf(binding.textInputEditText.getText())));
    }

    public void submit(String query) {
        // Whitespace-only input is rejected with the hint as the error text. The query is trimmed
        // again before the address is built.
        if (TextUtils.isEmpty(query.trim())) {
            binding.textInputLayout.setError(hint);
            return;
        }
        binding.textInputLayout.setError(null);
        // When AppUtils.isVpnConnected() reports true, no request is sent and this method shows no
        // message.
        if (AppUtils.isVpnConnected()) return;
        AppUtils.showLoading(this);
        OkHttpUtils.get().url(url(query.trim())).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                AppUtils.loadingDialog.dismiss();
                String text;
                try {
                    text = show(response);
                } catch (JSONException e) {
                    text = response;
                }
                // Animates the card's appearance and the text change together.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.card.setVisibility(View.VISIBLE);
                binding.textView.setText(text);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                AppUtils.loadingDialog.dismiss();
                ToastUtils.error(QueryActivity.this, "网络错误，请重试", 0, true).show();
            }
        });
    }
}
