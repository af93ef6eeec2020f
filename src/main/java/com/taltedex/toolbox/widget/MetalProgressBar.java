package com.taltedex.toolbox.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The metal detector's strength bar: a horizontal progress bar whose reached part takes a set colour. */
public class MetalProgressBar extends ProgressBar {
    public MetalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setReachBarColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }
}
