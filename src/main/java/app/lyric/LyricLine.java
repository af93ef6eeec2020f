/*
 * One timed lyric entry, holding its original and translated text, the StaticLayout built for
 * drawing them, and a vertical offset. LrcParser creates and sorts these entries, and buildLayout
 * must run before getLayout returns anything other than null.
 */
package app.lyric;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public class LyricLine implements Comparable<LyricLine> {
    public long time;
    public String text;
    public String translation;
    public StaticLayout layout;
    /**
     * Float.MIN_VALUE marks an offset that has not been set; buildLayout resets the offset to this
     * value whenever it rebuilds the layout.
     */
    public float offset = Float.MIN_VALUE;

    public LyricLine(long time, String content) {
        this.time = time;
        this.text = content;
    }

    /**
     * 生成可以显示的静态文本
     *
     * @param paint  画笔
     * @param width  静态文本宽度
     * @param gravity 对齐
     */
    public void buildLayout(TextPaint paint, int width, int gravity) {
        Layout.Alignment al;
        // Gravity 1 maps to normal alignment, 2 to opposite alignment, and any other value to
        // centered alignment.
        switch (gravity) {
            case 1:
                al = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 2:
                al = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            default:
                al = Layout.Alignment.ALIGN_CENTER;
                break;
        }
        // Lays out the original and translation on separate lines, with line spacing multiplier 1,
        // no extra spacing and no font padding.
        layout = new StaticLayout(getDisplayText(), paint, width, al, 1f, 0f, false);
        offset = Float.MIN_VALUE;
    }

    public long getTime() {
        return time;
    }

    public StaticLayout getLayout() {
        return layout;
    }

    public int getLayoutHeight() {
        // Returns 0 until buildLayout has run, so callers can total heights before the layouts
        // exist.
        return layout == null ? 0 : layout.getHeight();
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public String getText() {
        return this.text;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public final String getDisplayText() {
        if (!TextUtils.isEmpty(translation)) {
            return text + "\n" + translation;
        } else {
            return text;
        }
    }
    
    @Override
    public int compareTo(LyricLine o) {
        // Orders entries by ascending time; a null argument sorts after this entry.
        return o == null ? -1 : (int) (this.time - o.getTime());
    }
    
}
