/*
 * Connects the wallpaper list adapter's item-click callback to WallpaperOneHost's static handler,
 * forwarding the host stored at construction plus the clicked view and its position.
 */
package app.listener;

import android.view.View;

import com.taltedex.toolbox.activity.WallpaperOneHost;
import com.taltedex.toolbox.adapter.WallpaperOneAdapter;

public final class WallpaperClickListener implements WallpaperOneAdapter.WallpaperOneItemClickListener {
    public final WallpaperOneHost activity;

    public WallpaperClickListener(WallpaperOneHost activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View v, int pos) {
        WallpaperOneHost.onItemClick(this.activity, v, pos);
    }
}
