/*
 * Draws an on-screen ruler with tick marks down its right edge and measures the vertical distance
 * between fingers on the screen. The constructor reads styled attributes into final fields, builds
 * a Scale from the screen's vertical density and prepares the paints. onTouchEvent keeps the
 * pointers map of finger positions by pointer id, and onDraw reads that map on every frame. Scale
 * converts between pixels and inches or centimetres, yields graduations through an iterator that
 * reuses one object, and formats the measured length. The label shows the hint text until a finger
 * is down, then the distance between the highest and lowest finger.
 */
package com.taltedex.toolbox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.bilizs.SOgJCd.R;

import java.util.Iterator;

public class RulerView extends View {
    public final Scale scale;
    public final DisplayMetrics displayMetrics;

    public final float textSize;
    public final float graduationStrokeWidth;
    public final float unitLength;
    public final int graduationColor;

    public final float labelTextSize;
    public String hintText;
    public final int labelColor;

    public final int backgroundColor;

    public final int pointerColor;
    public final float pointerRadius;
    public final float pointerStrokeWidth;

    public Paint graduationPaint;
    public Paint labelPaint;
    public Paint backgroundPaint;
    public Paint pointerPaint;

    /**
     * Finger positions keyed by pointer id: an entry is added on down, updated in place on move
     * and removed on up or cancel.
     */
    public SparseArray<PointF> pointers;

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

        // Attributes are read by index into this styleable array, and each read falls back to the
        // default beside it when the attribute is absent.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScatteredAttrs, defStyle, defStyleRes);

        textSize = ta.getDimension(4, 40);
        graduationStrokeWidth = ta.getDimension(3, 4);
        unitLength = ta.getDimension(2, 100);
        graduationColor = ta.getColor(10, 0xFF000000);

        labelTextSize = ta.getDimension(6, 60);
        hintText = ta.getString(1);
        if (hintText == null) {
            hintText = "请用双指测量";
        }
        labelColor = ta.getColor(5, 0xFF000000);

        backgroundColor = ta.getColor(0, 0xFFFFFFFF);

        pointerColor = ta.getColor(7, 0xFF000000);
        pointerRadius = ta.getDimension(8, 60);
        pointerStrokeWidth = ta.getDimension(9, 8);

        displayMetrics = getResources().getDisplayMetrics();
        // The vertical density is used because the graduations are laid out along the view's
        // height.
        scale = new Scale(displayMetrics.ydpi);
        // Scale.setUnit ignores any value other than 0 or 1, so inches stay in place for other
        // values.
        scale.setUnit(ta.getInt(11, 0));

        // The TypedArray is recycled only after every value has been read from it.
        ta.recycle();

        initPaints();
    }

    /**
     * invalidate makes onDraw recompute the graduations and the label in the new unit.
     */
    public void setUnitType(int type) {
        scale.unit = type;
        invalidate();
    }

    public int getUnitType() {
        return scale.unit;
    }

    public final void initPaints() {
        // The map is created here so that it exists before any touch event can arrive.
        pointers = new SparseArray<>();

        graduationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        graduationPaint.setStrokeWidth(graduationStrokeWidth);
        graduationPaint.setTextSize(textSize);
        graduationPaint.setColor(graduationColor);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);

        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setColor(pointerColor);
        pointerPaint.setStrokeWidth(pointerStrokeWidth);
        pointerPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int eventAction = event.getActionMasked();

        final int pointIndex = event.getActionIndex();
        // A pointer's id stays the same while other fingers go down or up, but its index can
        // change, so the map is keyed by id.
        final int pointId = event.getPointerId(pointIndex);

        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                PointF location = new PointF(event.getX(pointIndex), event.getY(pointIndex));
                pointers.put(pointId, location);
                break;
            }
            // A move event carries every current pointer, so each tracked one is updated in place,
            // and ids missing from the map are skipped.
            case MotionEvent.ACTION_MOVE: {
                int pointerCount = event.getPointerCount();
                for (int i = 0; i < pointerCount; i++) {
                    int pid = event.getPointerId(i);
                    PointF point = pointers.get(pid);
                    if (point != null) {
                        point.x = event.getX(i);
                        point.y = event.getY(i);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL: {
                pointers.remove(pointId);
            }
        }

        invalidate();
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int width = getWidth();
        final int height = getHeight();
        int top = getPaddingTop();
        getPaddingLeft();

        canvas.drawPaint(backgroundPaint);

        // Graduations run down the right edge, tick length scaled by unitLength
        Iterator<Scale.Graduation> graduationItr = scale.getGraduations(height - top);
        while (graduationItr.hasNext()) {
            Scale.Graduation g = graduationItr.next();

            // position is a fraction of unitLength: with the default of 100 px, whole-unit ticks
            // reach 100 px left of the edge and the shortest ones reach 50 px.
            float startX = width - g.position * unitLength;
            float startY = top + g.offset;
            float stopX = width;
            float stopY = startY;
            canvas.drawLine(startX, startY, stopX, stopY, graduationPaint);

            // Only whole values get a number, so in inches the ticks for 0, 1 and 2 are labelled
            // but 0.25 and 0.5 are not.
            if (g.value % 1 == 0) {
                String text = "" + (int)g.value;
                canvas.save();
                // After the 90° rotation the text runs downward, so moving up by half its measured
                // width centres the number on the tick, and moving left by textSize keeps it clear
                // of the tick.
                canvas.translate(startX -  textSize, startY - graduationPaint.measureText(text)/2);
                canvas.rotate(90);
                canvas.drawText(text, 0, 0, graduationPaint);
                canvas.restore();
            }
        }

        PointF topPoint = null;
        PointF bottomPoint = null;

        final int size = pointers.size();
        for (int i = 0; i < size; i++) {
            PointF pointer = pointers.valueAt(i);

            // topPoint ends up as the finger with the largest y and bottomPoint as the one with
            // the smallest; with one finger both are the same point and the distance is 0.
            if (topPoint == null || topPoint.y < pointer.y) {
                topPoint = pointer;
            }

            if (bottomPoint == null || bottomPoint.y > pointer.y) {
                bottomPoint = pointer;
            }

            canvas.drawArc(
                pointer.x - pointerRadius, pointer.y - pointerRadius,
                pointer.x + pointerRadius, pointer.y + pointerRadius,
                0, 360, false, pointerPaint);
        }

        // bottomPoint is non-null whenever topPoint is, because the first loop pass sets both.
        if (topPoint != null) {
            canvas.drawLine(
                topPoint.x + pointerRadius, topPoint.y,
                width, topPoint.y, pointerPaint);

            canvas.drawLine(
                bottomPoint.x + pointerRadius, bottomPoint.y,
                width, bottomPoint.y, pointerPaint);
        }

        String label = hintText;
        if (topPoint != null) {
            float delta = Math.abs(topPoint.y - bottomPoint.y);
            // Dividing pixels by pixels-per-unit gives the length: 320 px at 160 dpi in inches
            // gives "2.000 Inches".
            label = scale.formatValue(delta / scale.getPixelsPerUnit());
        }

        // Rotating about the centre makes the label read along the ruler's length, like the
        // graduation numbers.
        canvas.rotate(90, getWidth()/2, getHeight()/2);
        canvas.drawText(label, width/2, height/2, labelPaint);
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return 200;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return 200;
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The measure-spec mode is not checked: each side takes the larger of the offered size and
        // padding plus 200 px.
        int contentWidth = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        int width = Math.max(contentWidth, MeasureSpec.getSize(widthMeasureSpec));
        int contentHeight = getPaddingBottom() + getPaddingTop() + getSuggestedMinimumHeight();
        int height = Math.max(contentHeight, MeasureSpec.getSize(heightMeasureSpec));

        setMeasuredDimension(width, height);
    }

    public class Scale {

        public static final int UNIT_INCHES = 0;
        public static final int UNIT_CENTIMETER = 1;

        public final float dpi;
        public int unit = UNIT_INCHES;

        public Scale(float dpi) {
            this.dpi = dpi;
        }

        public void setUnit(int unit) {
            switch (unit) {
                case UNIT_INCHES:
                case UNIT_CENTIMETER:
                    this.unit = unit;
                break;
            }
        }

        /**
         * A value of exactly 1 or less gets the singular inch label, and every value is shown with
         * three decimals.
         */
        public String formatValue(float value) {
            String unitLabel = "";
            if (unit == UNIT_INCHES) {
                unitLabel = value > 1 ? "Inches" : "Inch";
            } else if (unit == UNIT_CENTIMETER) {
                unitLabel = "CM";
            }

            return String.format("%.3f %s", value, unitLabel);
        }

        /**
         * Ticks start at offset 0 and continue until the pixel offset passes numberOfPixels. Each
         * next() overwrites and returns the same Graduation object, so a caller must read its
         * fields before advancing.
         */
        public Iterator<Graduation> getGraduations(final int numberOfPixels) {
            return new Iterator<Graduation>() {
                public int index = 0;
                public final Graduation graduation = new Graduation();

                public final float getValue() {
                    return index * getStep();
                }

                public final int getPixelOffset() {
                    // In inches at 160 dpi, index 3 is value 0.75 and offset 120 px; the int cast
                    // drops any fractional pixel.
                    return (int)(getValue() * getPixelsPerUnit());
                }

                @Override
                public void remove() {
                }

                @Override
                public boolean hasNext() {
                    // The comparison is inclusive, so a tick can land exactly on the last pixel
                    // row.
                    return getPixelOffset() <= numberOfPixels;
                }

                @Override
                public Scale.Graduation next() {
                    graduation.value = getValue();
                    graduation.offset = getPixelOffset();
                    graduation.position = getTickLength(index);
                    ++index;
                    return graduation;
                }
            };
        }

        public float getPixelsPerUnit() {
            if (unit == UNIT_INCHES) {
                return dpi;
            } else if (unit == UNIT_CENTIMETER) {
                // With 2.54 cm to the inch, 160 dpi gives about 63 px per centimetre.
                return dpi / 2.54f;
            }
            return 0;
        }

        public final float getStep() {
            if (unit == UNIT_INCHES) {
                return 1 / 4f;
            } else if (unit == UNIT_CENTIMETER) {
                return 1 / 10f;
            }
            return 0;
        }

        /**
         * In inches, every fourth tick (whole inch) is full length, the half-inch ticks are 0.75
         * and the quarters 0.5. In centimetres, every tenth tick (whole cm) is full, every fifth
         * is 0.75 and the millimetre ticks are 0.5.
         */
        public final float getTickLength(int graduationIndex) {
            if (unit == UNIT_INCHES) {
                if (graduationIndex % 4 == 0) {
                    return 1.0f;
                } else if (graduationIndex % 2 == 0) {
                    return 0.75f;
                } else {
                    return 0.5f;
                }
            } else if (unit == UNIT_CENTIMETER) {
                if (graduationIndex % 10 == 0) {
                    return 1.0f;
                } else if (graduationIndex % 5 == 0) {
                    return 0.75f;
                } else {
                    return 0.5f;
                }
            }

            return 0;
        }

        /**
         * value is in the current unit, offset is in pixels below the top padding, and position is
         * the tick length as a fraction of unitLength.
         */
        public class Graduation {
            public float value;
            public int offset;
            public float position;
        }
    }
}
