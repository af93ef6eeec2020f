package ui;

import android.view.View;

import com.taltedex.toolbox.adapter.ToolOneAdapter;
import com.taltedex.toolbox.tools.CompleteOptimizationActivity;

public final class ToolClickListener implements ToolOneAdapter.OnItemClickListener {
    public ToolClickListener(CompleteOptimizationActivity.ToolLoadCallback callback) {
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
