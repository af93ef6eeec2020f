/*
 * Item click listener for InputMethodAdapter. The constructor keeps no reference to the activity,
 * and a click performs no action.
 */
package ui;

import android.view.View;

import com.taltedex.toolbox.adapter.InputMethodAdapter;
import com.taltedex.toolbox.tools.InputMethodActivity;

public final class InputMethodListener implements InputMethodAdapter.OnItemClickListener {
    public InputMethodListener(InputMethodActivity activity) {
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
