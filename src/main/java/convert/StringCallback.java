package convert;

/** Receives the outcome of a VideoParser; the screen's callback says what it does with it. */
public interface StringCallback {
}
