/*
 * Checks that getMergedFilters flattens a group that holds a filter and a nested group into the
 * single list a, b, c, in the order the filters appear.
 */
package app.gpu.filter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FilterGroupTest {
    @Test
    public void nestedGroupsFlattenIntoOnePassList() {
        BaseGLFilter a = new BaseGLFilter(), b = new BaseGLFilter(), c = new BaseGLFilter();
        FilterGroup group = new FilterGroup(new ArrayList<>(Arrays.asList(a, new FilterGroup(new ArrayList<>(Arrays.asList(b, c))))));
        assertEquals(Arrays.asList(a, b, c), group.getMergedFilters());
    }
}
