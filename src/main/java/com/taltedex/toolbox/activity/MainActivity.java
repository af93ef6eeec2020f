/*
 * Builds the main screen: five home fragments in a ViewPager2, with the pager and the bottom
 * navigation kept in step. onCreate opens the "sp" preferences into a static field before
 * AppConfig is created and the layout is set. Tapping a navigation item moves the pager to that
 * item's menu index, and each page change is passed to a MainPageListener built with this
 * activity. The update check and the announcement run last, each only when its stored switch holds
 * "1".
 */
package com.taltedex.toolbox.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bilizs.SOgJCd.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.adapter.ViewPager2Adapter;
import com.taltedex.toolbox.fragment.HomeFourFragment;
import com.taltedex.toolbox.fragment.HomeIosFragment;
import com.taltedex.toolbox.fragment.HomeOneFragment;
import com.taltedex.toolbox.fragment.HomeThreeFragment;
import com.taltedex.toolbox.fragment.HomeTwoFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.AppConfig;
import app.core.AppUtils;
import app.listener.MainPageListener;
import app.navigation.PageListener;

/**
 * Main screen: the home tabs in a ViewPager2, switched from the bottom navigation.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static, so other classes can read the preferences without an activity; it is null until the
     * first onCreate and then holds the latest one's.
     */
    public static SharedPreferences sp;
    public ViewPager2 viewPager;
    public BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = getSharedPreferences("sp", MODE_PRIVATE);
        new AppConfig(this);
        setContentView(R.layout.activity_main);
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor).fitsSystemWindows(true).init();

        viewPager = findViewById(R.id.viewPager);
        navigation = findViewById(R.id.navigation);
        // List order is page order: index 0 is HomeThreeFragment, and the navigation item at the
        // same menu index selects it.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeThreeFragment());
        fragments.add(new HomeOneFragment());
        fragments.add(new HomeIosFragment());
        fragments.add(new HomeTwoFragment());
        fragments.add(new HomeFourFragment());
        viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        PageListener pageListener = new MainPageListener(this);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                pageListener.onPageSelected(position);
            }
        });
        navigation.setOnItemSelectedListener(item -> {
            // Items are matched by identity to find the tapped item's index; returning true lets
            // the navigation show that item as selected.
            for (int i = 0; i < navigation.getMenu().size(); i++) {
                if (navigation.getMenu().getItem(i) == item) {
                    viewPager.setCurrentItem(i);
                }
            }
            return true;
        });
        // SettingsApp's two switches, on unless turned off there.
        if (sp.getString("AppSetUpdateSwitch", "1").equals("1")) {
            AppUtils.checkUpdate(this);
        }
        if (sp.getString("AppSetNoticeSwitch", "1").equals("1")) {
            AppUtils.showAnnouncement(this);
        }
    }

    /** Keeps the bottom navigation on the page the pager shows. */
    public static void onPageSelected(MainActivity activity, int position) {
        // The bound check keeps a page index at or past the menu's item count from reaching
        // getItem; such a page leaves the checked item as it was.
        if (position < activity.navigation.getMenu().size()) {
            activity.navigation.getMenu().getItem(position).setChecked(true);
        }
    }

    /** Receives the OAID read for EventAgent and hands it to the analytics SDK's header. */
    public static class OaidCallback implements app.analytics.OaidListener {
        public void onOaidReceived(String oaid) {
            // A static field holds the value, so each later callback overwrites it.
            analytics.core.OaidHolder.oaid = oaid;
        }
    }
}
