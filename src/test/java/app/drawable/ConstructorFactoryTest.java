/*
 * Checks that ConstructorFactory.create finds a constructor by its parameter types and that
 * newInstance builds through it. newInstance gives null for an argument of the wrong type, and
 * create gives null when no constructor matches.
 */
package app.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ConstructorFactoryTest {
    @Test
    public void createsThroughTheMatchingPublicConstructorOrGivesNull() {
        ConstructorFactory<StringBuilder> factory = ConstructorFactory.create(StringBuilder.class, String.class);
        assertEquals("abc", factory.newInstance("abc").toString());
        assertNull(factory.newInstance(42));
        assertNull(ConstructorFactory.create(StringBuilder.class, Thread.class));
    }
}
