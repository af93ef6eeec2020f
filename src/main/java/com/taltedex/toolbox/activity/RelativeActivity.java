/*
 * Works out what to call a relative reached through a chain of kinship steps. Twelve buttons are
 * built into the keys grid: the first ten append a term from TERMS, the eleventh removes the last
 * step, and the twelfth clears the chain. After each press, show writes the chain as 我的…的…. It
 * then looks up the terms joined by 的 in titles, which is loaded once from
 * R.array.relative_titles.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridLayout;

import com.bilizs.SOgJCd.R;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityRelativeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.core.AppUtils;

/**
 * Kinship calculator: the keys build a chain such as 我的爸爸的妈妈, and the title for it (奶奶)
 * is looked up in R.array.relative_titles ("chain=title" lines).
 */
public class RelativeActivity extends BaseActivity<ActivityRelativeBinding> {
    /**
     * The first ten keys match TERMS index for index. press relies on 回退 sitting at index
     * TERMS.length and 清空 just after it.
     */
    private static final String[] KEYS = {"父", "母", "夫", "妻", "兄", "弟", "姐", "妹", "子", "女", "回退", "清空"};
    private static final String[] TERMS = {"爸爸", "妈妈", "老公", "老婆", "哥哥", "弟弟", "姐姐", "妹妹", "儿子", "女儿"};
    private final List<String> chain = new ArrayList<>();
    /**
     * Maps a chain of terms joined by 的 to its title. It is filled in initActivity before the
     * first show.
     */
    private final Map<String, String> titles = new HashMap<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .fitsSystemWindows(true)
                .init();
        binding.toolBar.setTitle("亲戚称呼计算");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());

        for (String line : getResources().getStringArray(R.array.relative_titles)) {
            // Every entry must contain '='. If a key appears twice, the later title wins.
            String[] pair = line.split("=");
            titles.put(pair[0], pair[1]);
        }
        for (int i = 0; i < KEYS.length; i++) {
            final int key = i;
            MaterialButton button = new MaterialButton(this);
            button.setText(KEYS[i]);
            button.setOnClickListener(v -> press(key));
            // Width 0 with a column weight of 1 lets the buttons share the grid's width evenly.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.setMargins(8, 0, 8, 0);
            binding.keys.addView(button, lp);
        }
        show();
    }

    private void press(int key) {
        if (key < TERMS.length) {
            chain.add(TERMS[key]);
        } else if (key == TERMS.length && !chain.isEmpty()) {
            chain.remove(chain.size() - 1);
        } else if (key > TERMS.length) {
            chain.clear();
        }
        show();
    }

    private void show() {
        StringBuilder text = new StringBuilder("我");
        for (String term : chain) {
            text.append("的").append(term);
        }
        binding.textView.setText(text);
        // The lookup key has no leading 我. For example, 父 then 母 gives 爸爸的妈妈.
        String title = titles.get(String.join("的", chain));
        // An empty chain shows no title, and a chain with no entry gets the fallback line.
        binding.result.setText(chain.isEmpty() ? "" : title != null ? title : "关系有点远，年长就叫老祖宗吧~");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (((String) item.getTitle()).equals("帮助")) {
            AppUtils.showConfirmDialog(this, "使用帮助", "依次点击亲属关系，例如“父”“母”，即可算出“我的爸爸的妈妈”该叫“奶奶”");
        }
        return super.onOptionsItemSelected(item);
    }
}
