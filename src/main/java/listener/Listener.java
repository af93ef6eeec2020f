/*
 * Callbacks for a changed value, a changed lower-upper range, or an error code.
 */
package listener;

public interface Listener {

    void onChanged(int value);

    void onRangeChanged(int lower, int upper);

    void onError(int error);

}
