/*
 * Draws a bubble level: an outer ring, a limit circle and a bubble whose position follows two tilt
 * values. setAngles maps roll to x and pitch to y around centerPoint, pulls the bubble back onto a
 * circle if it goes past the limit, and invalidates. onDraw then draws the three circles. When the
 * bubble is within 1 px of the centre on both axes, the limit circle and the bubble switch to
 * centerColor and the device vibrates. centerPoint is set on each measure pass, and the bubble
 * maths reads it.
 */
package com.taltedex.toolbox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

import com.bilizs.SOgJCd.R;

/**
 * 水平仪自定义View
 */
public class LevelView extends View {
    //气泡颜色和限制圆圈颜色
    public int bubbleColor;
    public int limitColor;
    //气泡所在圆圈半径
    public float bubbleRadius = 0;
    //气泡半径
    public float centerCircleRadius;
    //气泡所在圆圈线宽
    public float limitStrokeWidth;
    //最外面的圈
    public int ringColor;
    public float ringStrokeWidth;
    public float ringRadius;
    //气泡居中时的颜色
    public int centerColor;
    public Paint ringPaint;
    public Paint limitPaint;
    //画气泡的画笔
    public Paint centerCirclePaint;
    //圆圈中心的坐标点
    public PointF centerPoint = new PointF();
    //气泡的坐标点
    public PointF bubblePoint;

    public Vibrator vibrator;

    /**
     * Placeholder until setAngles runs. The getters return these values.
     */
    public double pitchAngle = -90;
    // Roll：侧翻、滚动
    public double rollAngle = -90;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs, 0);
    }

    public final void initFromAttributes(AttributeSet attrs, int defStyle) {
        // Attributes are read by index, so 0..8 must match the entry order in GroupedAttrs. When
        // an attribute is missing, the field keeps its current value, which is 0 for fields not
        // set above.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GroupedAttrs, defStyle, 0);
        ringColor = a.getColor(2, ringColor);
        bubbleColor = a.getColor(0, bubbleColor);
        limitColor = a.getColor(7, limitColor);
        centerColor = a.getColor(5, centerColor);
        bubbleRadius = a.getDimension(8, bubbleRadius);
        centerCircleRadius = a.getDimension(1, centerCircleRadius);
        limitStrokeWidth = a.getDimension(6, limitStrokeWidth);
        ringStrokeWidth = a.getDimension(4, ringStrokeWidth);
        ringRadius = a.getDimension(3, ringRadius);
        a.recycle();

        //气泡画笔
        centerCirclePaint = new Paint();
        // This color is only the starting value, because onDraw resets the bubble and limit paint
        // colors on every frame.
        centerCirclePaint.setColor(bubbleColor);
        centerCirclePaint.setStyle(Paint.Style.FILL);
        centerCirclePaint.setAntiAlias(true);

        limitPaint = new Paint();
        limitPaint.setStyle(Paint.Style.STROKE);
        limitPaint.setColor(limitColor);
        limitPaint.setStrokeWidth(limitStrokeWidth);
        limitPaint.setAntiAlias(true);

        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        ringPaint.setAntiAlias(true);

        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputes centerPoint on each measure pass, so angles set before the first measure are
        // placed around (0,0).
        updateCenter(widthMeasureSpec, heightMeasureSpec);
    }

    public final void updateCenter(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
        int height = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED);
        int bubbleRadius = Math.min(width, height) / 2;
        centerPoint.set(bubbleRadius, bubbleRadius);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // False while bubblePoint is null, that is, before the first setAngles call.
        boolean inCenter = isBubbleCentered(bubblePoint);
        int limitCircleColor = inCenter ? centerColor : limitColor;
        int bubbleColor = inCenter ? centerColor : this.bubbleColor;

        // Runs on every frame drawn while the bubble is centred, so each setAngles call that keeps
        // it centred gives another 10 ms pulse.
        if (inCenter) {
            //中心震动
            vibrator.vibrate(10);
        }
        centerCirclePaint.setColor(bubbleColor);
        limitPaint.setColor(limitCircleColor);

        canvas.drawCircle(centerPoint.x, centerPoint.y, ringRadius, ringPaint);

        canvas.drawCircle(centerPoint.x, centerPoint.y, bubbleRadius, limitPaint);

        drawCenterCircle(canvas);
    }

    /**
     * The test is a 1 px square around the centre, not a circle.
     */
    public final boolean isBubbleCentered(PointF bubblePoint) {
        if (bubblePoint == null) return false;
        return Math.abs(bubblePoint.x - centerPoint.x) < 1 && Math.abs(bubblePoint.y - centerPoint.y) < 1;
    }

    /**
     * 绘制 气泡
     */
    public final void drawCenterCircle(Canvas canvas) {
        if (bubblePoint != null) {
            canvas.drawCircle(bubblePoint.x, bubblePoint.y, centerCircleRadius, centerCirclePaint);
        }
    }

    /**
     * 根据 rollAngle 和 pitchAngle 计算气泡的坐标
     */
    public final PointF computeBubblePoint(double rollAngle, double pitchAngle, double bubbleRadius) {
        // The scale is bubbleRadius per π/2, so an input of about 1.571 moves the bubble exactly
        // bubbleRadius. With bubbleRadius 100, roll 0.5 gives x = centre + 31.8, and positive
        // pitch moves the bubble down.
        double pitchAngleRadius = Math.toRadians(90.0);// 弧度 1.5707963267948966
        double pitchAngleRatio = bubbleRadius / pitchAngleRadius;
        double xOffset = -(rollAngle * pitchAngleRatio);
        double yOffset = -(pitchAngle * pitchAngleRatio);

        double x = centerPoint.x - xOffset;
        double y = centerPoint.y - yOffset;

        return new PointF((float) x, (float) y);
    }

    public void setAngles(double x, double y) {
        this.pitchAngle = y;
        this.rollAngle = x;
        // Limit radius minus bubble radius, so a clamped bubble's edge touches the limit circle
        // instead of crossing it.
        float overhanging = bubbleRadius - centerCircleRadius; //悬挂值
        bubblePoint = computeBubblePoint(x, y, bubbleRadius);
        isOutsideLimit(bubblePoint, overhanging);
        boolean outside = isOutsideLimit(bubblePoint, overhanging);
        if (outside) {
            // clampToLimit moves this same PointF in place and returns it.
            bubblePoint = clampToLimit(bubblePoint, overhanging);
        }
        invalidate();
    }

    /**
     * 气泡中心点到圈圈中心点的距离是否超出限制半径
     */
    public final boolean isOutsideLimit(PointF point, float radius) {
        // Squared distance against squared radius avoids a square root. For example, an offset of
        // (30,40) is 50 away, and with radius 45, 2500-2025 > 0 counts as outside.
        float ds2 = (point.x - centerPoint.x) * (point.x - centerPoint.x) + (point.y - centerPoint.y) * (point.y - centerPoint.y);
        float v = ds2 - radius * radius;
        return v > 0;
    }

    /**
     * Keeps the direction from the centre and sets the distance to radius. For example, centre
     * (100,100), point (100,200) and radius 40 give atan2 π/2, so the point becomes (100,140).
     */
    public final PointF clampToLimit(PointF point, double radius) {
        // 处理越界，计算气泡点与中心点的弧度
        double atan = Math.atan2(point.y - centerPoint.y, point.x - centerPoint.x);

        if (atan < 0) {
            atan = Math.PI * 2 + atan;
        }

        double x = centerPoint.x + Math.cos(atan) * radius;
        double y = centerPoint.y + Math.sin(atan) * radius;

        point.set((float) x, (float) y);
        return point;
    }


    /**
     * The last value passed to setAngles, or -90 before any call.
     */
    public double getPitchAngle() {
        return pitchAngle;
    }

    public double getRollAngle() {
        return rollAngle;
    }

}
