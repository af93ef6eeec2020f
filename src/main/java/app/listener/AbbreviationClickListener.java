/*
 * Forwards item clicks from the abbreviation list adapter to a static handler on
 * AbbreviationActivityHost, passing the host captured at construction along with the clicked view
 * and position.
 */
package app.listener;

import android.view.View;

import com.taltedex.toolbox.activity.AbbreviationActivityHost;
import com.taltedex.toolbox.adapter.AbbreviationAdapter;

public final class AbbreviationClickListener implements AbbreviationAdapter.OnItemClickListener {
    public final AbbreviationActivityHost activity;

    public AbbreviationClickListener(AbbreviationActivityHost activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View v, int pos) {
        AbbreviationActivityHost.onItemClick(this.activity, v, pos);
    }
}
