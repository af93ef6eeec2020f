package com.taltedex.toolbox.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The launch screen's countdown: updateText may be called from any thread. */
public class TimeTextView extends AppCompatTextView {
    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateText(String text) {
        post(() -> setText(text));
    }
}
