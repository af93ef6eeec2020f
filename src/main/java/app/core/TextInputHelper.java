package app.core;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/** Hands an edit text's content to a listener when the keyboard's done, go or search key is pressed. */
public class TextInputHelper {
    public interface TextListener {
        void onTextSubmitted(String text);
    }

    public static void setOnSubmit(EditText editText, TextListener listener) {
        editText.setOnEditorActionListener((view, actionId, event) -> {
            boolean submit = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_SEARCH;
            if (submit) listener.onTextSubmitted(String.valueOf(editText.getText()));
            return submit;
        });
    }
}
