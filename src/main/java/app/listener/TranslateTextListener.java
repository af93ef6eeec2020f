/*
 * Hands text submitted through TextInputHelper to TranslateActivity's static handler, together
 * with the activity given to the constructor.
 */
package app.listener;

import com.taltedex.toolbox.activity.TranslateActivity;

import app.core.TextInputHelper;

public final class TranslateTextListener implements TextInputHelper.TextListener {
    public final TranslateActivity activity;

    public TranslateTextListener(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextSubmitted(String text) {
        TranslateActivity.onTextSubmitted(this.activity, text);
    }
}
