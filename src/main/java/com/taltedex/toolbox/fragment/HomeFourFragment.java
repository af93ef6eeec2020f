/*
 * Fills and wires the profile page of a BaseFragment, reading what it shows from the shared
 * preferences file sp. onInitView sets up the header, then gives each card a click handler. The
 * membership card and the two tool cards first pass MembershipGate.checkMembership. Contact
 * entries open a chat link built from a stored number, and the terms pages open in
 * SniffingActivity. showVip picks the membership text from MembershipGate's fields and the stored
 * expiry, and runs on every onResume, so the card is refreshed each time the page returns to the
 * foreground.
 */
package com.taltedex.toolbox.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bilizs.toolbox.R;
import com.taltedex.toolbox.activity.SniffingActivity;
import com.taltedex.toolbox.base.BaseFragment;
import com.taltedex.toolbox.databinding.FragmentHomeFourBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core.MembershipGate;
import app.core.ToolDispatcher;

/** "我的" page: who the user is, the membership state, the two card tools, contact, terms and about. */
public class HomeFourFragment extends BaseFragment<FragmentHomeFourBinding> {
    /**
     * Static, so it keeps the last handle assigned by any instance; showVip reads it, so
     * onInitView must have run first.
     */
    public static SharedPreferences sp;
    private MembershipGate membershipGate;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeFourBinding binding, FragmentActivity activity) {
        sp = binding.getRoot().getContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
        membershipGate = new MembershipGate(context);

        binding.FHFUserName.setText(R.string.app_name);
        // Falls back to "0" when no userUuid has been stored.
        binding.FHFUserSignature.setText("UID：" + sp.getString("userUuid", "0"));

        binding.openVip.setOnClickListener(v -> {
            if (membershipGate.checkMembership(context)) showVip();
        });
        binding.touxiang.setOnClickListener(v -> {
            if (membershipGate.checkMembership(context)) ToolDispatcher.openTool(context, "头像大全");
        });
        binding.gedan.setOnClickListener(v -> {
            if (membershipGate.checkMembership(context)) ToolDispatcher.openTool(context, "音乐搜索器");
        });
        // One handler is shared by three entries. When no installed app handles the URI,
        // ActivityNotFoundException is caught and the tap does nothing.
        View.OnClickListener qq = v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + sp.getString("user_qq", "") + "&version=1")));
            } catch (ActivityNotFoundException e) {
            }
        };
        binding.qun.setOnClickListener(qq);
        binding.yijian.setOnClickListener(qq);
        binding.feedback.setOnClickListener(qq);
        binding.userAgreement.setOnClickListener(v -> openPage("https://docs.example/w/33"));
        binding.privacyPolicy.setOnClickListener(v -> openPage("https://docs.example/w/34"));
        // The version shown is the stored app_edition string, or "0" when absent, not a value read
        // from the package.
        binding.AboutUs.setOnClickListener(v -> new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage("版本：" + sp.getString("app_edition", "0"))
                .setPositiveButton("确定", null)
                .show());
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs membershipGate and binding from onInitView; the text is recomputed on every
        // resume.
        showVip();
    }

    /** The card reads the same prefs MembershipGate reads: a task or a stored expiry time makes a member. */
    private void showVip() {
        String time = sp.getString("userExpirationTime", "0");
        // Checks run in order and the first match wins. Both fields at "201" outrank a stored
        // expiry, and an expiry outranks the task case.
        if ("201".equals(membershipGate.getTask) && "201".equals(membershipGate.getUser)) {
            binding.vipTitle.setText("全部功能免费使用");
            binding.vipMsg.setText("");
        } else if (!time.equals("0")) {
            binding.vipTitle.setText("会员用户");
            // The stored value is whole seconds, so it is multiplied by 1000 for Date's
            // milliseconds; for example, 1000 becomes 1000000 ms. A non-numeric value would make
            // parseLong throw NumberFormatException.
            binding.vipMsg.setText("到期时间：" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(time) * 1000)));
        } else if ("200".equals(membershipGate.getTask) && "200".equals(sp.getString("isTask", "201"))) {
            binding.vipTitle.setText("任务会员");
            binding.vipMsg.setText("");
        } else {
            binding.vipTitle.setText("普通用户");
            binding.vipMsg.setText("开通会员，解锁全部功能");
        }
    }

    private void openPage(String url) {
        Intent intent = new Intent(context, SniffingActivity.class);
        // The URL travels under the extra key 网址, and the opened screen must read that same key.
        intent.putExtra("网址", url);
        startActivity(intent);
    }
}
