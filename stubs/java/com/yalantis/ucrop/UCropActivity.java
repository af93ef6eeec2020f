// Stand-in for uCrop's crop screen (see UCrop): shows the largest centred part of the image with
// the requested aspect ratio; "完成" saves it to the output URI and returns it.
package com.yalantis.ucrop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            float ratio = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_X, 0) / Math.max(getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0), 1e-6f);
            int w = source.getWidth(), h = source.getHeight();
            if (ratio > 0) {
                if (w > h * ratio) {
                    w = Math.round(h * ratio);
                } else {
                    h = Math.round(w / ratio);
                }
            }
            // The centred crop is fixed, whereas uCrop lets the user move and scale the crop
            // frame.
            cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        } catch (Exception e) {
            // uCrop reports failures with UCrop.RESULT_ERROR; this stub returns RESULT_CANCELED
            // with no error extra.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(cropped);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> save());
        layout.addView(done);
        layout.addView(image);
        setContentView(layout);
    }

    private void save() {
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            // uCrop defaults to JPEG at quality 90; this stub always writes JPEG at 95.
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
            setResult(RESULT_OK, getIntent());
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
