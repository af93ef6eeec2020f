// Stand-in for XPopup's XPopupCallback (com.lxj:xpopup, not served by any registry); app.popup.PopupInfo only holds one.
package callback;

public interface PopupCallback {
}
