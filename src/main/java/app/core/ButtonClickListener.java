/*
 * Stores a button, two text views, three strings, a dialog and a context when it is built. On each
 * click it passes all of them, plus the clicked view, to ButtonActions.startDownloadFromClick. The
 * fields are final, so a listener always forwards the same values.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;

public final class ButtonClickListener implements View.OnClickListener {
    public final MaterialButton button;
    public final TextView textView;
    public final String url;
    public final String title;
    public final String content;
    public final AlertDialog dialog;
    public final Context context;
    public final TextView messageView;

    public ButtonClickListener(MaterialButton button, TextView textView, String url, String title, String content,
                              AlertDialog dialog, Context context, TextView messageView) {
        this.button = button;
        this.textView = textView;
        this.url = url;
        this.title = title;
        this.content = content;
        this.dialog = dialog;
        this.context = context;
        this.messageView = messageView;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view v is passed last. It can differ from button if this listener is
        // attached to another view.
        ButtonActions.startDownloadFromClick(button, textView, url, title, content, dialog, context, messageView, v);
    }
}
