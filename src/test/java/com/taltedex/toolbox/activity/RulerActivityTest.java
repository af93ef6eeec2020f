/*
 * Checks that the ruler reads the distance between two touch points in centimetres. The test opens
 * the screen, places two fingers a computed two centimetres apart on its ruler view, then draws
 * the view onto a canvas that keeps every label it is asked to draw. It passes if one of those
 * labels is the expected two-centimetre reading.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.bilizs.SOgJCd.R;
import com.taltedex.toolbox.widget.RulerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulerActivityTest {
    @Test
    public void twoFingersTwoCentimetresApartRead2Cm() {
        RulerActivity a = Robolectric.buildActivity(RulerActivity.class, new Intent(RuntimeEnvironment.getApplication(), RulerActivity.class)).setup().get();
        RulerView ruler = a.findViewById(R.id.rulerView);
        // ydpi / 2.54 is pixels per centimetre along y, so doubling it spans two centimetres: at
        // ydpi 254 that is 100 px per cm, giving bottom = 100 + 200 = 300.
        float top = 100, bottom = top + ruler.displayMetrics.ydpi / 2.54f * 2;
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Both pointer properties start with id 0, so the second needs id 1 for the view to see
        // two separate fingers.
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = at[1].x = 50;
        at[0].y = top;
        at[1].y = bottom;
        // Pointer count 1 means only at[0] is read here; the finger at bottom joins in the next
        // event.
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // Shifting index 1 into the pointer-index bits marks the second entry as the finger going
        // down; the count of 2 makes both coordinates visible.
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));

        List<String> texts = new ArrayList<>();
        // Overriding drawText keeps each label instead of painting it; the bitmap is sized to the
        // view so draw has a real surface.
        ruler.draw(new Canvas(Bitmap.createBitmap(ruler.getWidth(), ruler.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        // On failure, the message lists every label that was drawn.
        assertTrue(texts.toString(), texts.contains("2.000 CM"));
    }
}
