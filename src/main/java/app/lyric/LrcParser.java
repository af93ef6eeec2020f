/*
 * Turns LRC lyric text into a time-sorted list of LyricLine entries: parseLrc splits the text into
 * lines, parseLine turns each timed line into one entry per time tag, and parseBilingual parses an
 * original and a translation and attaches translated text to entries with equal timestamps. It
 * also formats playback times and resets the animator speed scale.
 */
package app.lyric;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcParser {
    /**
     * A line needs one or more [mm:ss.xx] or [mm:ss.xxx] tags followed by at least one character
     * of text, so a line holding only tags does not match and is skipped.
     */
    public static final Pattern LINE_PATTERN = Pattern.compile("((\\[\\d\\d:\\d\\d\\.\\d{2,3}\\])+)(.+)");
    public static final Pattern TIME_PATTERN = Pattern.compile("\\[(\\d\\d):(\\d\\d)\\.(\\d{2,3})\\]");
    
    public static List<LyricLine> parseBilingual(String[] lrcTexts) {
        // Needs exactly two texts and a non-empty original; a null or empty translation makes
        // parseLrc return null, and the original entries come back untranslated.
        if (lrcTexts == null || lrcTexts.length != 2 || TextUtils.isEmpty(lrcTexts[0])) {
           return null;
        }
        String lrcText = lrcTexts[0];
        String translationLrcText = lrcTexts[1];
        List<LyricLine> lrcEntryList = parseLrc(lrcText);
        List<LyricLine> translationEntryList = parseLrc(translationLrcText);
        if (lrcEntryList != null && translationEntryList != null) {
            for (LyricLine entry : lrcEntryList) {
                for (LyricLine transEntry : translationEntryList) {
                    // Times must match exactly to the millisecond; if several translation lines
                    // share a time, the last one in sorted order wins.
                    if (entry.getTime() == transEntry.getTime()) {
                        entry.setTranslation(transEntry.getText());
                    }
                }
            }
        }
        return lrcEntryList;
    }
    
    public static List<LyricLine> parseLrc(String lrcText) {
        if (TextUtils.isEmpty(lrcText)) {
            return null;
        }
        // Removes every byte-order mark, not only the leading one, so the first line's tag can
        // match.
        if (lrcText.startsWith("\uFEFF")) lrcText = lrcText.replace("\uFEFF", "");
        List<LyricLine> entryList = new ArrayList<>();
        String[] lines = lrcText.split("\\n");
        for (String line : lines) {
            List<LyricLine> lineEntryList = parseLine(line);
            if (lineEntryList != null && !lineEntryList.isEmpty()) {
                entryList.addAll(lineEntryList);
            }
        }
        Collections.sort(entryList);
        return entryList;
    }

    public static List<LyricLine> parseLine(String line) {
        if (TextUtils.isEmpty(line)) {
            return null;
        }
        // Trimming also drops a trailing carriage return left by splitting CRLF text on the
        // newline character.
        line = line.trim();
        Matcher lineMatcher = LINE_PATTERN.matcher(line);
        if (!lineMatcher.matches()) {
            return null;
        }
        String times = lineMatcher.group(1);
        String text = lineMatcher.group(3);
        List<LyricLine> entryList = new ArrayList<>();
        Matcher timeMatcher = TIME_PATTERN.matcher(times);
        while (timeMatcher.find()) {
            long min = Long.parseLong(timeMatcher.group(1));
            long sec = Long.parseLong(timeMatcher.group(2));
            String milString = timeMatcher.group(3);
            long mil = Long.parseLong(milString);
            // 如果毫秒是两位数，需要乘以10
            if (milString.length() == 2) {
                mil *= 10;
            }
            // For example, [01:02.50] gives 60000 + 2000 + 500 = 62500 ms, and [01:10.123] gives
            // 70123 ms; both entries share the same text.
            long time = min * 60 * 1000 + sec * 1000 + mil;
            entryList.add(new LyricLine(time, text));
        }
        return entryList;
    }
    
    /**
     * Minutes are not wrapped at 60: 125000 ms gives "02:05", and 3725000 ms gives "62:05".
     */
    public static String formatTime(long time) {
        int min = (int) (time / DateUtils.MINUTE_IN_MILLIS);
        int sec = (int) (time / DateUtils.SECOND_IN_MILLIS % 60);
        String minStr = String.format(Locale.getDefault(), "%02d", min);
        String secStr = String.format(Locale.getDefault(), "%02d", sec);
        return new StringBuilder().append(minStr).append(":").append(secStr).toString();
    }
    
    public static void resetAnimatorDurationScale() {
        // Uses reflection to set ValueAnimator's static sDurationScale to 1 so animator durations
        // are not scaled; any failure is printed and ignored.
        try {
            Field f = ValueAnimator.class.getDeclaredField("sDurationScale");
            f.setAccessible(true);
            f.setFloat(null, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
