/*
 * Installs a SeekBar listener that reports progress divided by max on every change, whether the
 * user made it or not; the touch start and stop callbacks do nothing.
 */
package app.core;

import android.widget.SeekBar;

/** Reports a SeekBar's position as a fraction from 0 to 1. */
public class SeekHelper {
    public interface ValueListener {
        void onValueChanged(float value);
    }

    public static void bind(SeekBar seekBar, ValueListener listener) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Progress 25 of max 100 reports 0.25; with a max of 0 the division gives NaN or
                // infinity.
                listener.onValueChanged(progress / (float) bar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }
}
