/*
 * A single-method function that turns one input of type P into a result of type R.
 */
package transform;

public interface Transformer<P, R> {
    R invoke(P input);
}
