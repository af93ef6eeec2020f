/*
 * Click handler that holds a button, a progress bar, three texts, a dialog, a context and a status
 * view, and passes them all to DownloadDialogs.delegateStartDownload each time its view is
 * clicked.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;

public final class ActionClickListener implements View.OnClickListener {
    public final MaterialButton button;
    public final ProgressBar progressBar;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final AlertDialog dialog;
    public final Context context;
    public final TextView textView;

    public ActionClickListener(MaterialButton button, ProgressBar progressBar, String firstText, String secondText, String thirdText, AlertDialog dialog, Context context, TextView textView) {
        this.button = button;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.dialog = dialog;
        this.context = context;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in the same order the constructor received them, followed by the clicked
        // view; any handler built with the texts in a different order passes them on in that
        // different order.
        DownloadDialogs.delegateStartDownload(this.button, this.progressBar, this.firstText, this.secondText, this.thirdText, this.dialog, this.context, this.textView, view);
    }
}
