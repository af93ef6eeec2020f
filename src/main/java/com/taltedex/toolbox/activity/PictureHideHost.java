/*
 * Lets the slider listener set split on the held PictureHideActivity and call refresh, which
 * re-renders once both pictures are chosen.
 */
package com.taltedex.toolbox.activity;

/** Carries slider changes (through app.listener.PictureHideSeekListener) to PictureHideActivity. */
public class PictureHideHost {
    public final PictureHideActivity activity;

    public PictureHideHost(PictureHideActivity activity) {
        this.activity = activity;
    }

    public static void onValueChanged(PictureHideHost host, float value) {
        host.activity.split = value;
        host.activity.refresh();
    }
}
