/*
 * Shows a draggable floating overlay window with a frame-rate readout, an integer value and a
 * temperature read from the thermal sysfs files. The constructor inflates the view and builds its
 * window parameters. show and hide attach and detach that view through the WindowManager.
 * startFpsMonitor counts frames through Choreographer callbacks, and handleTouch rewrites the
 * window position from the pointer. All methods share floatView, so the label lookups in each
 * method depend on initView having inflated it.
 */
package app.monitor;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bilizs.SOgJCd.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.regex.Pattern;

public class FpsWindow implements View.OnTouchListener {
    /**
     * Latest pointer position on screen, with the y value reduced by the status bar height.
     */
    public float lastRawX;
    public float lastRawY;
    /**
     * Pointer offset inside the view at ACTION_DOWN, so a drag keeps the same point of the view
     * under the finger.
     */
    public float downX;
    public float downY;
    public float downRawX;
    public float downRawY;
    public WindowManager.LayoutParams windowParams;
    public View floatView;
    public Context context;
    public WindowManager windowManager;
    /**
     * Nanosecond timestamp that starts the current sampling interval, where 0 means no interval
     * has started, together with the number of frames counted in that interval.
     */
    public long lastFrameTime = 0;
    public int frameCount = 0;

    /**
     * Builds the view and layout parameters at once, so the window can be shown right after
     * construction.
     */
    public FpsWindow(Context context) {
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        if(inflater ==null) return;
        floatView = inflater.inflate(R.layout.float_window, null);
        final TextView textView = (TextView) floatView.findViewById(R.id.textView);
        windowParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // API 26 and later only accept TYPE_APPLICATION_OVERLAY for app overlays, and adding
        // either type needs the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        windowParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input and the soft keyboard stay with the window underneath.
        windowParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With top-left gravity, windowParams.x and y are pixel offsets from the top-left corner,
        // which is what handleTouch writes.
        windowParams.gravity = Gravity.LEFT | Gravity.TOP;
    }

    /**
     * Choreographer.getInstance is bound to the calling thread's Looper, so this must run on a
     * Looper thread (normally the main thread), where the label updates also belong.
     */
    public void startFpsMonitor() {
        final TextView zl = (TextView) floatView.findViewById(R.id.zl);
        Log.e("test","fps:");
        frameCount = 0;
        lastFrameTime = 0;
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                // The first frame after a reset becomes the baseline, so its diff is 0 and it is
                // counted as the first frame.
                if (lastFrameTime == 0) {
                    lastFrameTime = frameTimeNanos;
                }
                // Converts the elapsed time to milliseconds.
                float diff = (frameTimeNanos - lastFrameTime) / 1000000.0f;
                // Reports roughly every 160 ms. At 60 Hz the frames fall at 0, 16.7, …, 150 ms,
                // which counts 10 frames; the frame at 166.7 ms passes the threshold, and 10 *
                // 1000 / 166.7 ≈ 59.99 is floored to 59.
                if (diff > 160){
                    double fps = frameCount * 1000.0 / diff;
                    zl.setText(String.valueOf((int) Math.floor(fps)));
                    // The frame that triggered the report is not counted; the next frame starts a
                    // new baseline.
                    frameCount = 0;
                    lastFrameTime = 0;
                } else {
                    ++frameCount;
                }
                // A frame callback fires only once, so it re-registers itself to keep sampling
                // every following frame.
                Choreographer.getInstance().postFrameCallback(this);
            }
        });
    }

    /**
     * Each call flips the value label and its caption between GONE and VISIBLE, so alternate calls
     * show and hide them.
     */
    public void setDcValue(int sun) {
        final TextView dc = (TextView) floatView.findViewById(R.id.dc);
        final TextView ll_dc = (TextView) floatView.findViewById(R.id.dc_0);
        int visibility = ll_dc.getVisibility();
        Log.e("dc", String.valueOf(visibility));
        if(visibility == View.GONE){
            ll_dc.setVisibility(View.VISIBLE);
            dc.setVisibility(View.VISIBLE);
        } else {
            ll_dc.setVisibility(View.GONE);
            dc.setVisibility(View.GONE);
        }
        // The text is updated even when this call has just hidden the labels.
        String finalSun = String.valueOf(sun);
        dc.setText(finalSun);
    }

    /**
     * Toggles the temperature labels the same way setDcValue does, then scans every thermal zone.
     * The result comes from the last zone whose type matches.
     */
    public void updateCpuTemperature() {
        final TextView cpu = (TextView) floatView.findViewById(R.id.cpu);
        final TextView ll_cpu = (TextView) floatView.findViewById(R.id.cpu_1);
        int visibility = ll_cpu.getVisibility();
        Log.e("cpu", String.valueOf(visibility));
        if(visibility == View.GONE){
            cpu.setVisibility(View.VISIBLE);
            ll_cpu.setVisibility(View.VISIBLE);
        } else {
            cpu.setVisibility(View.GONE);
            ll_cpu.setVisibility(View.GONE);
        }
        String result = "Unknow";
        FileReader fr = null;
        BufferedReader br = null;
        try {
            File dir = new File("/sys/class/thermal/");
            // Only counts directories named thermal_zone followed by digits. If the directory
            // cannot be listed, listFiles returns null, the length access throws, and the catch
            // leaves "Unknow".
            File[] files = dir.listFiles(new FileFilter() {

                @Override
                    public boolean accept(File pathname) {
                    if (Pattern.matches("thermal_zone[0-9]+", pathname.getName())) {
                        return true;
                    }
                    return false;
                }

            });
            int SIZE = files.length;
            // 类型沿用上一个温区读到的值
            String name = "";
            for (int i = 0; i < SIZE; i++) {
                String line = "";

                if (br != null) {
                    br.close();
                }
                // Zones are opened by index from 0 to count-1. The previous zone's reader is
                // closed before new ones are opened.
                fr = new FileReader("/sys/class/thermal/thermal_zone" + i + "/type");
                br = new BufferedReader(fr);
                if ((line = br.readLine()) != null) {
                    name = line;
                }
                br.close();
                fr = new FileReader("/sys/class/thermal/thermal_zone" + i + "/temp");
                br = new BufferedReader(fr);

                if ((line = br.readLine()) != null) {
                    // CPU zones report millidegrees, so 45000 becomes "45.0". Negative readings
                    // give "Unknow".
                    if (name.contains("cpu")) {
                        if (Long.parseLong(line) < 0) {
                            result = "Unknow";
                        } else {
                            result = (float) (Long.parseLong(line) / 1000.0) + "";
                        }
                    } else if (name.contains("tsens_tz_sensor")) {
                        if (Long.parseLong(line) < 0) {
                            result = "Unknow";
                        } else {
                            if (Long.parseLong(line) > 100) {
                                result = (float) (Long.parseLong(line) / 10.0) + "";
                            } else {
                                result = Long.parseLong(line) + "";
                            }

                        }
                    }
                }
            }
            if (fr != null) {
                fr.close();
            }
            if (br != null) {
                br.close();
            }
        } catch (Exception e) {
        } finally {
            // Closes the readers again on every path, including after an exception. Close failures
            // are ignored.
            if (fr != null) {
                try {
                    fr.close();
                } catch (Exception e) {
                    // ignore
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        // Any read or parse failure is swallowed, so the label shows whatever result held when the
        // failure happened.
        cpu.setText(result);
    }

    /**
     * Applies one color to all three values and their captions.
     */
    public void setTextColor(int color) {
        final TextView zl = (TextView) floatView.findViewById(R.id.zl);
        final TextView ll_zl = (TextView) floatView.findViewById(R.id.zl_1);

        final TextView dc = (TextView) floatView.findViewById(R.id.dc);
        final TextView ll_dc = (TextView) floatView.findViewById(R.id.dc_0);

        final TextView cpu = (TextView) floatView.findViewById(R.id.cpu);
        final TextView ll_cpu = (TextView) floatView.findViewById(R.id.cpu_1);

        zl.setTextColor(color);
        ll_zl.setTextColor(color);

        dc.setTextColor(color);
        ll_dc.setTextColor(color);

        cpu.setTextColor(color);
        ll_cpu.setTextColor(color);
    }

    /**
     * Returns true for every event, so the view consumes the whole gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        handleTouch(event);
        return true;
    }

    /**
     * ACTION_DOWN records the grab offset. ACTION_MOVE places the window's top-left at the pointer
     * minus that offset. Other actions do nothing.
     */
    public final boolean handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downRawX = event.getRawX();
                // The status bar height is removed from raw y so it matches the window's y origin
                // used in windowParams.
                downRawY = event.getRawY() - getStatusBarHeight(context);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY() - getStatusBarHeight(context);
                break;
            case MotionEvent.ACTION_MOVE:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY() - getStatusBarHeight(context);
                // Example: grab offset (30, 20), pointer at raw (500, 872) with a 72 px status bar
                // gives x = 470 and y = 800 − 20 = 780.
                windowParams.x = (int) (lastRawX - downX);
                windowParams.y = (int) (lastRawY - downY);
                windowManager.updateViewLayout(floatView, windowParams);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Adds the window only when the view has no parent, so repeated calls do nothing. A second
     * addView of the same view would throw.
     */
    public void show() {
        if (floatView.getParent() == null) {
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            windowManager.addView(floatView, windowParams);
        }
    }

    /**
     * Removes the window only while it is attached, so calling this while hidden does nothing.
     */
    public void hide() {
        if (floatView.getParent() != null) {
            windowManager.removeView(floatView);;
        }
    }

    /**
     * Looks up the platform's internal status_bar_height dimension by reflection and resolves it
     * to pixels. Any failure logs the exception and returns 0, which makes the touch offsets above
     * use no correction.
     */
    public static int getStatusBarHeight(Context contex) {
        int sbar = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");

            int x = Integer.parseInt(field.get(obj).toString());

            sbar = contex.getResources().getDimensionPixelSize(x);

        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return sbar;
    }
}
