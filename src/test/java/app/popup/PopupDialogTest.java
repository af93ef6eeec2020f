/*
 * Builds a list popup through StatusBarHelper.Builder on a real activity and idles the main looper
 * so the popup shows. It then clicks the second row and checks that the callback gets the position
 * and text and that the dialog is no longer showing.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import animation.PopupLayout;
import popup.StatusBarHelper;

@RunWith(RobolectricTestRunner.class)
public class PopupDialogTest {
    @Test
    public void listPopupShowsInPopupDialogAndReportsTheChoice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] picked = new String[1];
        StatusBarHelper.Builder builder = new StatusBarHelper.Builder(activity);
        builder.setDestroyOnDismiss(true);
        builder.setPopupAnimation(PopupLayout.TranslateAlphaFromLeft);
        builder.asList("请选择一种方式", new String[]{"one", "two"}, null, 4, (position, text) -> picked[0] = position + ":" + text).show();
        shadowOf(Looper.getMainLooper()).idle();

        PopupDialog dialog = (PopupDialog) ShadowDialog.getLatestDialog();
        // The list is reached by child index, as the second child of the popup view's first child,
        // so a change to that layout breaks this cast.
        ListView list = (ListView) ((android.view.ViewGroup) dialog.popupView.getChildAt(0)).getChildAt(1);
        assertEquals(2, list.getCount());
        shadowOf(list).performItemClick(1);
        // Idles again so that any work the click posted has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1:two", picked[0]);
        assertFalse(dialog.isShowing());
    }
}
