/*
 * Wraps varargs as a fixed-size List backed by the given array.
 */
package collections;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return Arrays.asList(items);
    }
}
