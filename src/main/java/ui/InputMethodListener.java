package ui;

import com.taltedex.toolbox.adapter.InputMethodAdapter;
import com.taltedex.toolbox.tools.InputMethodActivity;

public final class InputMethodListener implements InputMethodAdapter.OnItemClickListener {
    public InputMethodListener(InputMethodActivity activity) {
    }
}
