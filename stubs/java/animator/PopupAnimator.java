// Stand-in for XPopup's PopupAnimator (com.lxj:xpopup, not served by any registry); app.popup.PopupInfo only holds one.
package animator;

public abstract class PopupAnimator {
}
