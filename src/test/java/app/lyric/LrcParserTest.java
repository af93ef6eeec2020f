/*
 * Checks LrcParser on timestamped lyric text, and results come back sorted by time.
 */
package app.lyric;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LrcParserTest {
    @Test
    public void parseLrcFansOutStampsInTimeOrder() {
        // The [ti:] tag line and the textless [00:09.00] give no lines, while the twice-stamped
        // line gives two, and \r\n is accepted. 00:03.120 is 3120 ms and 01:02.50 is 62500 ms.
        List<LyricLine> lines = LrcParser.parseLrc("[ti:Song]\n[00:05.00][01:02.50]chorus\r\n[00:03.120]verse\n[00:09.00]");
        assertEquals(3, lines.size());
        assertEquals(3120, lines.get(0).getTime());
        assertEquals("verse", lines.get(0).getText());
        assertEquals(5000, lines.get(1).getTime());
        assertEquals(62500, lines.get(2).getTime());
        assertEquals("chorus", lines.get(2).getText());
    }

    @Test
    public void parseBilingualAttachesTranslationAtTheSameTime() {
        // The second text's 00:02 line is joined with a newline to the display text of the first
        // text's line with the same time.
        List<LyricLine> lines = LrcParser.parseBilingual(new String[]{"[00:01.00]hello\n[00:02.00]world", "[00:02.00]世界"});
        assertEquals("hello", lines.get(0).getDisplayText());
        assertEquals("world\n世界", lines.get(1).getDisplayText());
    }
}
