/*
 * Click handler that keeps a button, a progress bar, three button texts, a dialog, a context and a
 * status view, and passes them with the clicked view to DownloadDialogs.delegateStartDownloadAlt.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;

public final class DownloadClickListener implements View.OnClickListener {
    public final MaterialButton $downloadButton;
    public final ProgressBar $progressBar;
    public final String $initialButtonText;
    public final String $downloadingButtonText;
    public final String $clickedButtonText;
    public final AlertDialog $dialog;
    public final Context $context;
    public final TextView $statusTextView;

    /**
     * The constructor takes the texts as clicked, downloading, initial. That differs from the
     * order the fields are declared in, and onClick forwards them in the constructor's order.
     */
    public DownloadClickListener(MaterialButton materialButton, ProgressBar progressBar, String clickedButtonText, String downloadingButtonText, String initialButtonText, AlertDialog alertDialog, Context context, TextView textView) {
        this.$downloadButton = materialButton;
        this.$progressBar = progressBar;
        this.$clickedButtonText = clickedButtonText;
        this.$downloadingButtonText = downloadingButtonText;
        this.$initialButtonText = initialButtonText;
        this.$dialog = alertDialog;
        this.$context = context;
        this.$statusTextView = textView;
    }

    @Override
    public final void onClick(View view) {
        DownloadDialogs.delegateStartDownloadAlt(this.$downloadButton, this.$progressBar, this.$clickedButtonText, this.$downloadingButtonText, this.$initialButtonText, this.$dialog, this.$context, this.$statusTextView, view);
    }
}
