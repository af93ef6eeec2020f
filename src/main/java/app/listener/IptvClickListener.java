/*
 * Routes each IPTV list item click to IptvHost's static handler, with the host captured in the
 * constructor passed as the first argument.
 */
package app.listener;

import android.view.View;

import com.taltedex.toolbox.activity.IptvHost;
import com.taltedex.toolbox.adapter.IptvAdapter;

public final class IptvClickListener implements IptvAdapter.OnItemClickListener {
    public final IptvHost activity;

    public IptvClickListener(IptvHost activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View v, int pos) {
        IptvHost.onItemClick(this.activity, v, pos);
    }
}
