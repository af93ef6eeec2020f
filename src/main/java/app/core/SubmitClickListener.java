/*
 * Click handler that captures a dialog's input field, input layout, button, progress bar, key and
 * value strings, dialog and context at construction. On each click it forwards all of them, plus
 * the clicked view, to AppUtils.onDownloadClick, which does the actual work.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SubmitClickListener implements View.OnClickListener {
	public final Context context;
	public final TextInputEditText input;
	public final TextInputLayout inputLayout;
	public final MaterialButton button;
	public final ProgressBar progressBar;
	public final String key;
	public final String value;
	public final AlertDialog dialog;

	public SubmitClickListener(TextInputEditText input, TextInputLayout inputLayout, MaterialButton button, ProgressBar progressBar, String key, String value, AlertDialog dialog, Context context) {
		this.input = input;
		this.inputLayout = inputLayout;
		this.button = button;
		this.progressBar = progressBar;
		this.key = key;
		this.value = value;
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public final void onClick(View view) {
		// All behaviour lives in AppUtils.onDownloadClick; this class keeps nothing between clicks
		// beyond the references fixed at construction.
		AppUtils.onDownloadClick(this.input, this.inputLayout, this.button, this.progressBar, this.key, this.value, this.dialog, this.context, view);
	}
}
