/*
 * Passes each value change reported through SeekHelper on to PictureHideHost's static handler,
 * along with the host supplied at construction.
 */
package app.listener;

import com.taltedex.toolbox.activity.PictureHideHost;

import app.core.SeekHelper;

public final class PictureHideSeekListener implements SeekHelper.ValueListener {
    public final PictureHideHost activity;

    public PictureHideSeekListener(PictureHideHost activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChanged(float value) {
        PictureHideHost.onValueChanged(this.activity, value);
    }
}
