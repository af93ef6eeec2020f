/*
 * Turns AvatarOneAdapter item clicks into calls to the static onAvatarItemClick on
 * AvatarFragment.RefreshCallback, passing the stored callback with the clicked view and position.
 */
package avatar;

import android.view.View;

import com.taltedex.toolbox.adapter.AvatarOneAdapter;
import com.taltedex.toolbox.fragment.AvatarFragment;

public final class AvatarClickListener implements AvatarOneAdapter.OnItemClickListener {
    public final AvatarFragment.RefreshCallback callback;

    public AvatarClickListener(AvatarFragment.RefreshCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemClick(View view, int i) {
        AvatarFragment.RefreshCallback.onAvatarItemClick(callback, view, i);
    }
}
