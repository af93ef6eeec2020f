// Stand-in for XPopup's PopupAnimation enum (com.lxj:xpopup, not served by any registry).
package animation;

public enum PopupLayout {
    /** Slides in from the left while fading in. */
    TranslateAlphaFromLeft
}
