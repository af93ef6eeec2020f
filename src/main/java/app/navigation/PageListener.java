package app.navigation;

/** Hears which page of the main screen is selected. */
public interface PageListener {
    void onPageSelected(int position);
}
