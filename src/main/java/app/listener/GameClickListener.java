/*
 * Turns the game list adapter's click callback into a call to GameActivity's static click handler,
 * supplying the stored activity with the clicked view and position.
 */
package app.listener;

import android.view.View;

import com.taltedex.toolbox.activity.GameActivity;
import com.taltedex.toolbox.adapter.GameAdapter;

public final class GameClickListener implements GameAdapter.OnItemClickListener {
    public final GameActivity activity;

    public GameClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View v, int pos) {
        GameActivity.onItemClick(this.activity, v, pos);
    }
}
