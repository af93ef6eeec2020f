// Stand-in for fennifith's ColorPickerDialog (me.jfenn.colorpickerdialog, served by no registry; the app names it
// com.taltedex.colorpickerdialog): a platform dialog with the preset swatches and A/R/G/B sliders.
package com.taltedex.colorpickerdialog.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

public class ColorPickerDialog extends AppCompatDialogFragment {
    public interface OnColorPickedListener<T> {
        void onColorPicked(@Nullable T pickerView, int color);
    }

    private String title;
    private int theme;
    private boolean alphaEnabled;
    private int color = Color.BLACK;
    private int[] presets = new int[0];
    private float cornerRadius;
    private OnColorPickedListener<ColorPickerDialog> listener;
    private final SeekBar[] sliders = new SeekBar[4];
    private View preview;

    public ColorPickerDialog withTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPickerDialog withTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public ColorPickerDialog withAlphaEnabled(boolean alphaEnabled) {
        this.alphaEnabled = alphaEnabled;
        return this;
    }

    public ColorPickerDialog withColor(int color) {
        this.color = color;
        return this;
    }

    public ColorPickerDialog withPresets(int... presets) {
        this.presets = presets;
        return this;
    }

    public ColorPickerDialog withCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public ColorPickerDialog withListener(OnColorPickedListener<ColorPickerDialog> listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (36 * density), margin = (int) (4 * density);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(size / 2, size / 4, size / 2, 0);
        preview = new View(requireContext());
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size));
        GridLayout grid = new GridLayout(requireContext());
        grid.setColumnCount(6);
        for (int preset : presets) {
            View swatch = new View(requireContext());
            swatch.setBackground(rounded(preset));
            swatch.setOnClickListener(v -> setColor(preset));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(swatch, params);
        }
        layout.addView(grid);
        for (int i = 0; i < 4; i++) {
            sliders[i] = new SeekBar(requireContext());
            sliders[i].setMax(255);
            sliders[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        color = Color.argb(sliders[0].getProgress(), sliders[1].getProgress(), sliders[2].getProgress(), sliders[3].getProgress());
                        preview.setBackground(rounded(color));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            if (i > 0 || alphaEnabled) layout.addView(sliders[i]);
        }
        setColor(alphaEnabled ? color : color | 0xff000000);
        return new AlertDialog.Builder(requireContext(), theme)
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (listener != null) listener.onColorPicked(this, color);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void setColor(int color) {
        this.color = color;
        int[] channels = {Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 4; i++) sliders[i].setProgress(channels[i]);
        preview.setBackground(rounded(color));
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
