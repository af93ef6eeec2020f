/*
 * Forwards item clicks from the inquiry list adapter to HeroListCallback's static handler, passing
 * the stored callback and the items list given at construction, followed by the clicked view and
 * position.
 */
package app.listener;

import android.view.View;

import com.taltedex.toolbox.activity.HeroListCallback;
import com.taltedex.toolbox.adapter.SgameInquireAdapter;

import java.util.ArrayList;

public final class SgameInquireClickListener implements SgameInquireAdapter.OnItemClickListener {
    public final HeroListCallback activity;
    public final ArrayList items;

    public SgameInquireClickListener(HeroListCallback activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onItemClick(View v, int pos) {
        HeroListCallback.handleItemClick(this.activity, this.items, v, pos);
    }
}
