// Stand-in for LrcView (me.wcy:lrcview, not served by any registry): shows the lyric line of the current play time,
// parsed by the tree's app.lyric.LrcParser and laid out by app.lyric.LyricLine.
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.List;

import app.lyric.LrcParser;
import app.lyric.LyricLine;

public class LrcView extends View {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private List<LyricLine> lines = Collections.emptyList();
    private int current = -1;

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xff4caf50);
    }

    public void loadLrc(String lrcText) {
        List<LyricLine> parsed = LrcParser.parseLrc(lrcText);
        lines = parsed == null ? Collections.emptyList() : parsed;
        current = -1;
        invalidate();
    }

    /** Shows the last line that starts at or before time (ms). */
    public void updateTime(long time) {
        int line = -1;
        while (line + 1 < lines.size() && lines.get(line + 1).getTime() <= time) line++;
        if (line != current) {
            current = line;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getFontSpacing() * 3);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Only the current line is drawn, centred in the view, and nothing at all before the first
     * line's time, unlike LrcView, which draws the lines around the current one and scrolls
     * between them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (current < 0 || width <= 0) return;
        LyricLine line = lines.get(current);
        line.buildLayout(paint, width, 0);
        canvas.save();
        canvas.translate(getPaddingLeft(), (getHeight() - line.getLayoutHeight()) / 2f);
        line.getLayout().draw(canvas);
        canvas.restore();
    }
}
