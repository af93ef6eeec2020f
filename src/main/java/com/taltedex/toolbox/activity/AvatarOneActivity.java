/*
 * Shows a tabbed browser of avatar categories. Six AvatarFragment pages, each built with a
 * category key, sit in a ViewPager2, and a TabLayoutMediator labels each tab by its page index.
 * The toolbar serves as the action bar with a back arrow. A help menu item opens a dialog that
 * describes the screen.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.bilizs.toolbox.R;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.adapter.ViewPager2Adapter;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityAvatarOneBinding;
import com.taltedex.toolbox.fragment.AvatarFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.core.AppUtils;

public class AvatarOneActivity extends BaseActivity<ActivityAvatarOneBinding> {
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.statusBarDarkFont(true);
		immersionBar.statusBarColor(R.color.appbarColor);
		immersionBar.navigationBarColor(R.color.backgroundColor);
		immersionBar.fitsSystemWindows(true);
		immersionBar.init();

		// Placeholder loading title for the toolbar; this activity never sets another title.
		binding.toolBar.setTitle("加载中。。。");

		setSupportActionBar(binding.toolBar);
		// requireNonNull throws at once if setSupportActionBar left no action bar, so the
		// unchecked call on the next line only runs when one is present.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());

		// With six pages, a limit of 6 keeps every page inside the retained range from any
		// position, so swiping back does not rebuild a page.
		binding.viewpager.setOffscreenPageLimit(6);

		// The order of adds is the tab order: the first key added is page 0.
		List<Fragment> mFragments = new ArrayList<>();
		mFragments.add(new AvatarFragment("qinglv"));
		mFragments.add(new AvatarFragment("nan"));
		mFragments.add(new AvatarFragment("nv"));
		mFragments.add(new AvatarFragment("katong"));
		mFragments.add(new AvatarFragment("fengjing"));
		mFragments.add(new AvatarFragment("weixin"));

		ViewPager2Adapter mAdapter = new ViewPager2Adapter(this, mFragments);

		binding.viewpager.setAdapter(mAdapter);

		// Titles are matched to pages by index alone, so this list must keep the same length and
		// order as mFragments; a shorter list makes titles.get throw for the extra pages.
		List<String> titles = new ArrayList<String>();
		titles.add("情侣");
		titles.add("男生");
		titles.add("女生");
		titles.add("卡通动漫");
		titles.add("风景静物");
		titles.add("微信");

		new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> {
			tab.setText(titles.get(position));
		}).attach();
	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_help, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The help item is recognised by its title text, so renaming it in the menu resource stops
		// the match; the super call still runs for every item, including home.
		switch ((String) item.getTitle()){
			case "帮助":
				AppUtils.showConfirmDialog(this,"使用帮助","头像大全，情侣、男生、女生、动漫、微信头像等相关头像");
				break;
		}
		return super.onOptionsItemSelected(item);
	}

}
