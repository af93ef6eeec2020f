/*
 * Forwards clicks on Wi-Fi password list items to WifiPassHost's static handler, with the captured
 * host, the clicked view and its position.
 */
package app.listener;

import android.view.View;

import com.taltedex.toolbox.activity.WifiPassHost;
import com.taltedex.toolbox.adapter.WifiPassAdapter;

public final class WifiPassClickListener implements WifiPassAdapter.WifiPassItemClickListener {
    public final WifiPassHost activity;

    public WifiPassClickListener(WifiPassHost activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View v, int pos) {
        WifiPassHost.onItemClick(this.activity, v, pos);
    }
}
