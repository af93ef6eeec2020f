// Stand-in for XPopup's PopupPosition enum (com.lxj:xpopup, not served by any registry).
package type;

public enum PopupAlignment {
    Left, Right, Top, Bottom
}
