package ui;

import com.taltedex.toolbox.adapter.ToolOneAdapter;
import com.taltedex.toolbox.tools.CompleteOptimizationActivity;

public final class ToolClickListener implements ToolOneAdapter.OnItemClickListener {
    public ToolClickListener(CompleteOptimizationActivity activity) {
    }
}
