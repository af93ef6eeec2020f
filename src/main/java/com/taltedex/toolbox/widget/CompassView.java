/*
 * Draws a rotating compass dial centred in the view, with the heading shown as a number in the
 * middle. onDraw fills the background, moves the origin to the view centre, and draws the fixed
 * parts: the outer arcs, the top gray triangle, the angle text and the inner arc. It then rotates
 * the canvas by the negative heading and draws the pointer triangles and the tick ring, so those
 * turn against the heading. Every helper draws through the shared canvas field, so they are meant
 * to run only inside onDraw, after the translate. setDirectionAngle stores the heading and asks
 * for a redraw only when the value changes.
 */
package com.taltedex.toolbox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.bilizs.app.R;

import app.core.DisplayUtils;

/**
 * 指南针控件
 */
public class CompassView extends View {

    /**
     * Set at the start of each onDraw and read by every draw helper, so a helper called outside
     * onDraw would draw on the last frame's canvas, or on null before the first draw.
     */
    public Canvas canvas;

    /**
     * Heading in degrees. drawAngleText shows it truncated, onDraw rotates the dial by its
     * negative, and drawInsideArc uses it to split the inner ring.
     */
    public float directionAngle = 0;

    /**
     * The last value that triggered a redraw, so repeated calls with the same angle cause no
     * invalidation.
     */
    public float lastDirectionAngle = 0;

    // 表盘上的文字大小
    public final int directionTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
    // 当前角度文字大小
    public final int angleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 60, getResources().getDisplayMetrics());

    // 圆环上表盘刻数字大小
    public final int roundAngleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 7, getResources().getDisplayMetrics());
    // 内侧圆弧半径
    public final int innerRadius = DisplayUtils.dpToPixelsInt(113);
    // 外侧圆弧半径
    public final int outerRadius = innerRadius + DisplayUtils.dpToPixelsInt(34);

    /**
     * Used both as the inner arc stroke and as the shift that seats the pointer triangle bases on
     * that arc.
     */
    public final int arcStrokeWidth = DisplayUtils.dpToPixelsInt(2);
    public final int outsideArcStrokeWidth = DisplayUtils.dpToPixelsInt(1);

    // 刻度长度
    public final int tickLength = DisplayUtils.dpToPixelsInt(11);
    public final int normalTickStrokeWidth = DisplayUtils.dpToPixelsInt(1.1f);
    public final int specialTickStrokeWidth = DisplayUtils.dpToPixelsInt(1.3f);

    // 灰色三角和红色三角的边长
    public final int triangleSize = DisplayUtils.dpToPixelsInt(19);
    // 白色倒三角的边长
    public final int blackTriangleSize = DisplayUtils.dpToPixelsInt(22);

    /**
     * 刻度与边框的距离
     */
    public final int tickOffset = DisplayUtils.dpToPixelsInt(6);

    /**
     * One buffer shared by drawAngleText and drawScale; each getTextBounds call overwrites it
     * before it is read.
     */
    public final Rect textBounds = new Rect();

    public CompassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * postInvalidateDelayed can be called from a non-UI thread, so sensor callbacks may call this
     * setter directly.
     */
    public void setDirectionAngle(float directionAngle) {
        this.directionAngle = directionAngle;
        if (lastDirectionAngle != directionAngle) {
            postInvalidateDelayed(0);
            lastDirectionAngle = directionAngle;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        canvas.drawColor(getResources().getColor(R.color.backgroundColor));
        // From here on (0,0) is the view centre and negative y points up, which every helper's
        // coordinates assume.
        this.canvas.translate(this.canvas.getWidth() / 2, this.canvas.getHeight() / 2);
        drawOutsideArc();
        drawGrayTriangle();
        drawAngleText();
        drawInsideArc();

        // Everything after this rotation turns with the heading; e.g. directionAngle 90 puts tick
        // 90 ("东") at the top, because drawScale draws tick i at i degrees clockwise.
        this.canvas.rotate(-directionAngle, 0, 0);
        drawPointers();
        drawScale();
    }

    /**
     * 绘制最外围弧形
     */
    public final void drawOutsideArc() {
        Paint arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.argb(0xff, 50, 50, 50));
        arcPaint.setStrokeWidth(outsideArcStrokeWidth);
        RectF arcRect = new RectF(-outerRadius, -outerRadius, outerRadius, outerRadius);
        // Angles run clockwise from 3 o'clock: the arcs cover -83..57 and 123..263, leaving a 66°
        // gap at the bottom and a 14° gap at the top where the gray triangle sits.
        canvas.drawArc(arcRect, -83, 140, false, arcPaint);
        canvas.drawArc(arcRect, 123, 140, false, arcPaint);
    }

    /**
     * 画外圈顶部的灰色三角形
     */
    public final void drawGrayTriangle() {
        Paint grayTrianglePaint = new Paint();
        grayTrianglePaint.setAntiAlias(true);
        grayTrianglePaint.setColor(Color.argb(0xff, 50, 50, 50));
        // The base lies on the outer ring and the apex points outward. The height is s*s minus
        // (s/2)*s/2 in integer steps, then a square root, then rounded; e.g. s=57 gives
        // 3249-798=2451, root 49.51, rounded to 50.
        Path grayPath = new Path();
        // 第一个点
        grayPath.moveTo(-triangleSize / 2, -outerRadius + outsideArcStrokeWidth);
        // 第二个点
        grayPath.lineTo(triangleSize / 2, -outerRadius + outsideArcStrokeWidth);
        // 第三个点
        grayPath.lineTo(0, -outerRadius - (int) (Math.sqrt(triangleSize * triangleSize - triangleSize / 2 * triangleSize / 2) + 0.5) + outsideArcStrokeWidth);
        // 闭合
        grayPath.close();
        canvas.drawPath(grayPath, grayTrianglePaint);
    }

    /**
     * 画指南针表盘上的角度数字
     */
    public final void drawAngleText() {
        // The cast truncates, so 359.9 shows as "359". The degree sign is appended only when
        // drawing.
        String text = String.valueOf((int) directionAngle);

        // 绘制角度数字
        Paint mAngleTextPaint = new Paint();
        mAngleTextPaint.setAntiAlias(true);
        mAngleTextPaint.setColor(getResources().getColor(R.color.editTextColor));
        mAngleTextPaint.setTextSize(angleTextSize);
        //文字坐标，但不是文字的中心，主要用来对齐
        mAngleTextPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Baseline that puts the vertical middle of the font box at y=0. For example, ascent -56
        // and descent 15 give 15-(71/2)=-20, negated to 20.
        float yPos = -(mAngleTextPaint.getFontMetricsInt().descent - (mAngleTextPaint.getFontMetricsInt().descent - mAngleTextPaint.getFontMetricsInt().ascent) / 2);
        // Only the digits are measured, so the number is centred and the "°" hangs off to the
        // right.
        float textX = mAngleTextPaint.measureText(text);
        canvas.drawText(text + "°", -textX / 2, yPos, mAngleTextPaint);
    }

    /**
     * 绘制内层的弧形
     */
    public final void drawInsideArc() {
        // Moves arc angle 0 from 3 o'clock to 12 o'clock. The matching rotate at the end must
        // stay, or the heading rotation in onDraw would start from this offset.
        canvas.rotate(-90, 0, 0);

        Paint colorPaint = new Paint();
        colorPaint.setAntiAlias(true);
        colorPaint.setColor(getResources().getColor(R.color.zts));
        colorPaint.setStyle(Paint.Style.STROKE);
        colorPaint.setStrokeWidth(arcStrokeWidth);

        Paint grayPaint = new Paint();
        grayPaint.setAntiAlias(true);
        grayPaint.setColor(Color.argb(0xff, 155, 155, 155));
        grayPaint.setStyle(Paint.Style.STROKE);
        grayPaint.setStrokeWidth(arcStrokeWidth);

        RectF colorArcRect = new RectF(-innerRadius, -innerRadius, innerRadius, innerRadius);
        // The coloured arc joins the top to the rotated north mark along the shorter side.
        // directionAngle 270 gives angle 90, which is coloured clockwise over 1..91.
        // directionAngle 90 gives angle 270, which is coloured from 270 to 359, a quarter
        // counter-clockwise.
        float angle = 360 - directionAngle;
        if (angle < 180) {
            canvas.drawArc(colorArcRect, 0 + 1, angle, false, colorPaint);
            canvas.drawArc(colorArcRect, angle, 360 - 1 - angle, false, grayPaint);
        } else {
            canvas.drawArc(colorArcRect, angle, 360 - 1 - angle, false, colorPaint);
            canvas.drawArc(colorArcRect, 0 + 1, angle - 1, false, grayPaint);
        }
        canvas.rotate(90, 0, 0);
    }

    /**
     * 画白色倒三角和红色正三角
     */
    public final void drawPointers() {
        // 画白色倒三角
        Paint blackTrianglePaint = new Paint();
        blackTrianglePaint.setAntiAlias(true);
        blackTrianglePaint.setColor(Color.argb(0xff, 0xff, 0xff, 0xff));
        // Both triangles share the same base line. The red one (triangleSize, 19 dp) is drawn over
        // the larger white one (22 dp), leaving a white rim at the sides and the tip. They are
        // drawn after the heading rotation, so they mark the dial's north.
        Path blackTrianglePath = new Path();
        // 第一个点
        blackTrianglePath.moveTo(-blackTriangleSize / 2, -innerRadius + arcStrokeWidth);
        // 第二个点
        blackTrianglePath.lineTo(blackTriangleSize / 2, -innerRadius + arcStrokeWidth);
        // 第三个点
        blackTrianglePath.lineTo(0, -innerRadius - (int) (Math.sqrt(blackTriangleSize * blackTriangleSize - blackTriangleSize / 2 * blackTriangleSize / 2) + 0.5) + arcStrokeWidth);
        // 闭合
        blackTrianglePath.close();
        canvas.drawPath(blackTrianglePath, blackTrianglePaint);

        // 画红色正三角
        Paint redTrianglePaint = new Paint();
        redTrianglePaint.setAntiAlias(true);
        redTrianglePaint.setColor(getResources().getColor(R.color.zts));
        Path redTrianglePath = new Path();
        // 第一个点
        redTrianglePath.moveTo(-triangleSize / 2, -innerRadius + arcStrokeWidth);
        // 第二个点
        redTrianglePath.lineTo(triangleSize / 2, -innerRadius + arcStrokeWidth);
        // 第三个点
        redTrianglePath.lineTo(0, -innerRadius - (int) (Math.sqrt(triangleSize * triangleSize - triangleSize / 2 * triangleSize / 2) + 0.5) + arcStrokeWidth);
        // 闭合
        redTrianglePath.close();
        canvas.drawPath(redTrianglePath, redTrianglePaint);
    }

    /**
     * 画刻度
     */
    public final void drawScale() {
        // 普通刻画笔
        Paint scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        scalePaint.setStyle(Paint.Style.FILL);
        // 刻度画笔宽度
        scalePaint.setStrokeWidth(normalTickStrokeWidth);
        scalePaint.setColor(Color.argb(0xff, 107, 107, 107));
        // 特殊刻度画笔
        Paint specialScalePaint = new Paint();
        specialScalePaint.setAntiAlias(true);
        specialScalePaint.setStyle(Paint.Style.FILL);
        specialScalePaint.setStrokeWidth(specialTickStrokeWidth);
        specialScalePaint.setColor(Color.argb(0xff, 155, 155, 155));
        // 圆形表盘上的方向文字画笔
        Paint directionTextPaint = new Paint();
        directionTextPaint.setAntiAlias(true);
        directionTextPaint.setTextSize(directionTextSize);
        // 圆环上表盘刻数字画笔
        Paint roundAngleTextPaint = new Paint();
        roundAngleTextPaint.setAntiAlias(true);
        roundAngleTextPaint.setColor(Color.argb(0xff, 107, 107, 107));
        roundAngleTextPaint.setTextSize(roundAngleTextSize);
        // Each pass draws at the current rotation, then turns 1°. After 360 passes the net turn is
        // 360°, so the canvas ends back at the heading rotation. Multiples of 90 get a thick tick
        // and a direction letter, other multiples of 30 get a thick tick and a number (e.g. 60),
        // other even degrees get a thin tick, and odd degrees get nothing.
        for (int i = 0; i < 360; i++) {
            if (i % 90 == 0) {
                canvas.drawLine(0, -innerRadius + tickOffset, 0, -innerRadius + tickLength + tickOffset, specialScalePaint);
                directionTextPaint.setColor(Color.argb(0xff, 107, 107, 107));
                // "北" is measured once and its size is reused for 东, 南 and 西, so all four letters
                // share the same offsets.
                directionTextPaint.getTextBounds("北", 0, "北".length(), textBounds);
                int tWidth = textBounds.width();
                int tHeight = textBounds.height();
                // 针对不同方向作出适应调整
                if (i == 0) {
                    directionTextPaint.setColor(getResources().getColor(R.color.zts));
                    // The text baseline is the tick end plus the text height plus 1.6×tickOffset,
                    // rounded; e.g. tickOffset 18 px adds (int)(28.8+0.5)=29.
                    canvas.drawText("北", -tWidth / 2, -innerRadius + tickLength + tHeight + (int) (tickOffset * 1.6 + 0.5), directionTextPaint);
                } else {
                    directionTextPaint.setColor(Color.argb(0xff, 107, 107, 107));

                    if (i == 90) {
                        canvas.drawText("东", -tWidth / 2, -innerRadius + tickLength + tHeight + (int) (tickOffset * 1.6 + 0.5), directionTextPaint);
                    } else if (i == 180) {
                        canvas.drawText("南", -tWidth / 2, -innerRadius + tickLength + tHeight + (int) (tickOffset * 1.6 + 0.5), directionTextPaint);
                    } else if (i == 270) {
                        canvas.drawText("西", -tWidth / 2, -innerRadius + tickLength + tHeight + (int) (tickOffset * 1.6 + 0.5), directionTextPaint);
                    }
                }

            } else if (i % 30 == 0) {
                canvas.drawLine(0, -innerRadius + tickOffset, 0, -innerRadius + tickLength + tickOffset, specialScalePaint);

                // 圆环上角度数字
                String roundText = String.valueOf(i);
                roundAngleTextPaint.getTextBounds(roundText, 0, roundText.length(), textBounds);
                int tWidth = textBounds.width();
                int tHeight = textBounds.height();
                canvas.drawText(roundText, -tWidth / 2, -innerRadius + tickLength + tHeight + (int) (tickOffset * 1.6 + 0.5), roundAngleTextPaint);
            } else if (i % 2 == 0) {
                canvas.drawLine(0, -innerRadius + tickOffset, 0, -innerRadius + tickLength + tickOffset, scalePaint);
            }
            canvas.rotate(1, 0, 0);
        }
    }
}
