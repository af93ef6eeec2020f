/*
 * Relays page-selection events from the navigation pager to MainActivity's static handler,
 * together with the activity stored at construction.
 */
package app.listener;

import com.taltedex.toolbox.activity.MainActivity;

import app.navigation.PageListener;

public final class MainPageListener implements PageListener {
    public final MainActivity activity;

    public MainPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        MainActivity.onPageSelected(this.activity, position);
    }
}
