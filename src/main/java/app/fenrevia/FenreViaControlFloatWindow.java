/*
 * Shows a draggable overlay window built from the front_sight_float_window_control layout and
 * placed from the top-left corner of the screen. The constructor inflates the view and prepares
 * the WindowManager parameters once. show and hide then attach or detach that same view. The
 * object, used as a touch listener, places the window at the finger's screen position minus the
 * point first touched inside the view, with Y reduced by the status bar height from
 * getStatusBarHeight.
 */
package app.fenrevia;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bilizs.SOgJCd.R;

import java.lang.reflect.Field;

/**
 * Same drag, show and hide behaviour as FenreViaFloatWindow, but with its own control layout
 * anchored to the top-left corner.
 */
public class FenreViaControlFloatWindow implements View.OnTouchListener {
    public Context context;
    public View view;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    //确定window第一次被拖动的位置
    public float downRawX;
    public float downRawY;
    //确定当前window的位置
    public float rawX;
    public float rawY;
    //确定view在手机上的位置
    public float touchX;
    public float touchY;

    public FenreViaControlFloatWindow(Context context) {
        this.context = context;
        initView();
    }

    //初始化floatWindow显示的布局组件
    public final void initView() {
        LayoutInflater inflate = LayoutInflater.from(context);
        // When no inflater is returned, view, layoutParams and windowManager all stay null, and
        // later calls to show, hide or handleTouch throw NullPointerException.
        if (inflate == null) {
            return;
        }
        view = inflate.inflate(R.layout.front_sight_float_window_control, null);
        TextView textView = view.findViewById(R.id.textView);
        layoutParams = new WindowManager.LayoutParams();
        //获得WindowManager管理WindowManager对象
        windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        //针对8.0以上的系统构建相应的类型来唤起windowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP | Gravity.START;
    }

    public View getView(){
        Log.e("已经初始化FloatWindowFenreViaControl布局","");
        return  view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        handleTouch(event);
        return true;
    }

    //控制window的移动
    public final boolean  handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY()-getStatusBarHeight(context);
                rawX = event.getRawX();
                rawY = event.getRawY()-getStatusBarHeight(context);
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = event.getRawX();
                rawY = event.getRawY()-getStatusBarHeight(context);
                // Placement is absolute rather than incremental. Example: with the touch point at
                // 30,40 inside the view, the finger at screen 500,800 and a 60 px status bar, x
                // becomes 470 and y becomes 800 - 60 - 40 = 700.
                layoutParams.x = (int) (rawX - touchX);
                layoutParams.y = (int) (rawY - touchY);
                windowManager.updateViewLayout(view, layoutParams);
                break;
        }
        return true;
    }

    //显示floatWindow
    public void show() {
        // Checking the parent stops repeated show calls from adding the same view to the window
        // manager twice; hide likewise removes the view only while it is attached.
        if (view.getParent() == null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            windowManager.addView(view, layoutParams);
        }
    }

    //让floatWindow消失
    public void hide() {
        if (view.getParent() != null) {
            windowManager.removeView(view);
        }
    }

    //获得status_bar的高度
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int status_height = 0;
        try {
            // Reads the platform's internal status_bar_height resource id by reflection and
            // converts it to pixels. Any failure is printed and 0 is returned, so drags then use
            // unadjusted screen Y.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            status_height = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status_height;
    }
}
