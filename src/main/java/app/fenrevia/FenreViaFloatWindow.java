/*
 * Shows a draggable overlay image from the front_sight_float_window layout, centred on the screen;
 * callers can change its picture, size and offset. The constructor inflates the view and builds
 * the WindowManager parameters. show attaches the view, hide detaches it, and the object serves as
 * the touch listener that shifts the window during drags. Because gravity is CENTER,
 * layoutParams.x and y are offsets from the screen centre. Dragging adds to these offsets and
 * setOffset overwrites one of them. setOffset calls updateViewLayout, which the window manager
 * accepts only after show has attached the view.
 */
package app.fenrevia;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bilizs.SOgJCd.R;

import java.lang.reflect.Field;

public class FenreViaFloatWindow implements View.OnTouchListener {
    public Context context;
    /**
     * The single inflated layout that show, hide, setImageSize and setImageById all act on; it
     * stays null if initView returned early.
     */
    public View view;
    public WindowManager windowManager;
    /**
     * Created once and reused for every addView and updateViewLayout, so drag and setImageSize
     * results persist across hide and a later show.
     */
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

    public FenreViaFloatWindow(Context context) {
        this.context = context;
        initView();
    }

    //初始化floatWindow显示的布局组件
    public final void initView() {
        LayoutInflater inflate = LayoutInflater.from(context);
        // When no inflater is returned, view, layoutParams and windowManager all stay null, and
        // every later method that touches them throws NullPointerException.
        if (inflate == null) {
            return;
        }
        view = inflate.inflate(R.layout.front_sight_float_window, null);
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
        // FLAG_NOT_FOCUSABLE keeps the overlay from taking key focus, so key input keeps going to
        // the window behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // With CENTER gravity, x and y are offsets from the screen centre, so 0,0 shows the image
        // in the middle.
        layoutParams.gravity = Gravity.CENTER;
    }

    /**
     * The constructor does not register a touch listener, so callers use the returned view, for
     * example to set this object as its OnTouchListener before dragging can work.
     */
    public View getView() {
        return view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Always returns true, consuming every touch so the view keeps receiving the MOVE events
        // that follow a DOWN.
        handleTouch(event);
        return true;
    }

    //控制window的移动
    public final boolean handleTouch(MotionEvent event) {
        // Moves the window by the distance the finger has moved, so the point first touched stays
        // under the finger. touchX/Y are the touch position inside the view at ACTION_DOWN, and
        // rawX/Y track the finger position on screen with Y reduced by the status bar height.
        // Example: the finger moves from screen 600,900 to 620,880: x grows by 20 and y shrinks
        // by 20. Other actions, including ACTION_UP, change nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                downRawX = event.getRawX();
                // Both starting positions subtract the status bar height, as the MOVE step does
                // too. The height therefore cancels out of dy as long as the reflection lookup
                // returns the same value on each call.
                downRawY = event.getRawY() - getStatusBarHeight(context);
                rawX = event.getRawX();
                rawY = event.getRawY() - getStatusBarHeight(context);
                break;
            case MotionEvent.ACTION_MOVE:
                // The (int) cast drops fractions, and rawX advances only by the truncated step, so
                // the remainder carries into later moves. From rawX 600, a finger at 600.7 gives
                // dx 0 and rawX stays 600; a finger at 601.2 then gives dx 1 and rawX becomes 601.
                int dx = (int) (event.getRawX() - rawX);
                int dy = (int) (event.getRawY() - getStatusBarHeight(context) - rawY);
                // The offsets accumulate, so a drag continues from wherever setOffset or earlier
                // drags left the window.
                layoutParams.x += dx;
                layoutParams.y += dy;
                rawX += dx;
                rawY += dy;
                windowManager.updateViewLayout(view, layoutParams);
                break;
        }
        return true;
    }

    //显示floatWindow
    public void show() {
        // The parent check lets show be called repeatedly without adding the same view to the
        // window manager twice.
        if (view.getParent() == null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            windowManager.addView(view, layoutParams);
        }
    }

    /**
     * Makes the image a square of 3 * i pixels per side; for example, i = 20 gives 60 by 60. The
     * cast needs the image's parent to be a LinearLayout, otherwise it throws ClassCastException.
     * This method does not require the window to be shown.
     */
    public void setImageSize(int i){
        ImageView image = view.findViewById(R.id.image);
        LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) image.getLayoutParams();
        layout.width = 3 * i;
        layout.height = 3 * i;
        image.setLayoutParams(layout);
    }

    /**
     * number selects the axis: 1 replaces x and 2 replaces y with 3 * number2 pixels from the
     * centre. For example, setOffset(1, 10) puts the window 30 px right of centre. Any other
     * number changes nothing but still re-applies the layout. The value replaces any distance
     * added by dragging rather than adding to it.
     */
    public void setOffset(int number, int number2){
        if (number == 1){
            layoutParams.x = 3 * number2;
        }else if (number == 2){
            layoutParams.y = 3 * number2;
        }
        // updateViewLayout needs the view to be attached by show; the window manager rejects the
        // call while the window is hidden.
        windowManager.updateViewLayout(view, layoutParams);
    }

    /**
     * Maps the id string to one of the cool_color_zx drawables. A null id throws
     * NullPointerException from the string switch.
     */
    public void setImageById(String id) {
        ImageView image = view.findViewById(R.id.image);
        // Each id from "1" to "94" selects the drawable with the same number. The case for "24"
        // sits after "8", but case order has no effect on matching. Any other string leaves the
        // current image unchanged.
        switch (id) {
            case "1":
                image.setImageResource(R.drawable.cool_color_zx1);
                break;
            case "2":
                image.setImageResource(R.drawable.cool_color_zx2);
                break;
            case "3":
                image.setImageResource(R.drawable.cool_color_zx3);
                break;
            case "4":
                image.setImageResource(R.drawable.cool_color_zx4);
                break;
            case "5":
                image.setImageResource(R.drawable.cool_color_zx5);
                break;
            case "6":
                image.setImageResource(R.drawable.cool_color_zx6);
                break;
            case "7":
                image.setImageResource(R.drawable.cool_color_zx7);
                break;
            case "8":
                image.setImageResource(R.drawable.cool_color_zx8);
                break;
            case "24":
                image.setImageResource(R.drawable.cool_color_zx24);
                break;
            case "9":
                image.setImageResource(R.drawable.cool_color_zx9);
                break;
            case "10":
                image.setImageResource(R.drawable.cool_color_zx10);
                break;
            case "11":
                image.setImageResource(R.drawable.cool_color_zx11);
                break;
            case "12":
                image.setImageResource(R.drawable.cool_color_zx12);
                break;
            case "13":
                image.setImageResource(R.drawable.cool_color_zx13);
                break;
            case "14":
                image.setImageResource(R.drawable.cool_color_zx14);
                break;
            case "15":
                image.setImageResource(R.drawable.cool_color_zx15);
                break;
            case "16":
                image.setImageResource(R.drawable.cool_color_zx16);
                break;
            case "17":
                image.setImageResource(R.drawable.cool_color_zx17);
                break;
            case "18":
                image.setImageResource(R.drawable.cool_color_zx18);
                break;
            case "19":
                image.setImageResource(R.drawable.cool_color_zx19);
                break;
            case "20":
                image.setImageResource(R.drawable.cool_color_zx20);
                break;
            case "21":
                image.setImageResource(R.drawable.cool_color_zx21);
                break;
            case "22":
                image.setImageResource(R.drawable.cool_color_zx22);
                break;
            case "23":
                image.setImageResource(R.drawable.cool_color_zx23);
                break;
            case "25":
                image.setImageResource(R.drawable.cool_color_zx25);
                break;
            case "26":
                image.setImageResource(R.drawable.cool_color_zx26);
                break;
            case "27":
                image.setImageResource(R.drawable.cool_color_zx27);
                break;
            case "28":
                image.setImageResource(R.drawable.cool_color_zx28);
                break;
            case "29":
                image.setImageResource(R.drawable.cool_color_zx29);
                break;
            case "30":
                image.setImageResource(R.drawable.cool_color_zx30);
                break;
            case "31":
                image.setImageResource(R.drawable.cool_color_zx31);
                break;
            case "32":
                image.setImageResource(R.drawable.cool_color_zx32);
                break;
            case "33":
                image.setImageResource(R.drawable.cool_color_zx33);
                break;
            case "34":
                image.setImageResource(R.drawable.cool_color_zx34);
                break;
            case "35":
                image.setImageResource(R.drawable.cool_color_zx35);
                break;
            case "36":
                image.setImageResource(R.drawable.cool_color_zx36);
                break;
            case "37":
                image.setImageResource(R.drawable.cool_color_zx37);
                break;
            case "38":
                image.setImageResource(R.drawable.cool_color_zx38);
                break;
            case "39":
                image.setImageResource(R.drawable.cool_color_zx39);
                break;
            case "40":
                image.setImageResource(R.drawable.cool_color_zx40);
                break;
            case "41":
                image.setImageResource(R.drawable.cool_color_zx41);
                break;
            case "42":
                image.setImageResource(R.drawable.cool_color_zx42);
                break;
            case "43":
                image.setImageResource(R.drawable.cool_color_zx43);
                break;
            case "44":
                image.setImageResource(R.drawable.cool_color_zx44);
                break;
            case "45":
                image.setImageResource(R.drawable.cool_color_zx45);
                break;
            case "46":
                image.setImageResource(R.drawable.cool_color_zx46);
                break;
            case "47":
                image.setImageResource(R.drawable.cool_color_zx47);
                break;
            case "48":
                image.setImageResource(R.drawable.cool_color_zx48);
                break;
            case "49":
                image.setImageResource(R.drawable.cool_color_zx49);
                break;
            case "50":
                image.setImageResource(R.drawable.cool_color_zx50);
                break;
            case "51":
                image.setImageResource(R.drawable.cool_color_zx51);
                break;
            case "52":
                image.setImageResource(R.drawable.cool_color_zx52);
                break;
            case "53":
                image.setImageResource(R.drawable.cool_color_zx53);
                break;
            case "54":
                image.setImageResource(R.drawable.cool_color_zx54);
                break;
            case "55":
                image.setImageResource(R.drawable.cool_color_zx55);
                break;
            case "56":
                image.setImageResource(R.drawable.cool_color_zx56);
                break;
            case "57":
                image.setImageResource(R.drawable.cool_color_zx57);
                break;
            case "58":
                image.setImageResource(R.drawable.cool_color_zx58);
                break;
            case "59":
                image.setImageResource(R.drawable.cool_color_zx59);
                break;
            case "60":
                image.setImageResource(R.drawable.cool_color_zx60);
                break;
            case "61":
                image.setImageResource(R.drawable.cool_color_zx61);
                break;
            case "62":
                image.setImageResource(R.drawable.cool_color_zx62);
                break;
            case "63":
                image.setImageResource(R.drawable.cool_color_zx63);
                break;
            case "64":
                image.setImageResource(R.drawable.cool_color_zx64);
                break;
            case "65":
                image.setImageResource(R.drawable.cool_color_zx65);
                break;
            case "66":
                image.setImageResource(R.drawable.cool_color_zx66);
               break;
            case "67":
                image.setImageResource(R.drawable.cool_color_zx67);
                break;
            case "68":
                image.setImageResource(R.drawable.cool_color_zx68);
                break;
            case "69":
                image.setImageResource(R.drawable.cool_color_zx69);
                break;
            case "70":
                image.setImageResource(R.drawable.cool_color_zx70);
                break;
            case "71":
                image.setImageResource(R.drawable.cool_color_zx71);
                break;
            case "72":
                image.setImageResource(R.drawable.cool_color_zx72);
                break;
            case "73":
                image.setImageResource(R.drawable.cool_color_zx73);
                break;
            case "74":
                image.setImageResource(R.drawable.cool_color_zx74);
                break;
            case "75":
                image.setImageResource(R.drawable.cool_color_zx75);
                break;
            case "76":
                image.setImageResource(R.drawable.cool_color_zx76);
                break;
            case "77":
                image.setImageResource(R.drawable.cool_color_zx77);
                break;
            case "78":
                image.setImageResource(R.drawable.cool_color_zx78);
                break;
            case "79":
                image.setImageResource(R.drawable.cool_color_zx79);
                break;
            case "80":
                image.setImageResource(R.drawable.cool_color_zx80);
                break;
            case "81":
                image.setImageResource(R.drawable.cool_color_zx81);
                break;
            case "82":
                image.setImageResource(R.drawable.cool_color_zx82);
                break;
            case "83":
                image.setImageResource(R.drawable.cool_color_zx83);
                break;
            case "84":
                image.setImageResource(R.drawable.cool_color_zx84);
                break;
            case "85":
                image.setImageResource(R.drawable.cool_color_zx85);
                break;
            case "86":
                image.setImageResource(R.drawable.cool_color_zx86);
                break;
            case "87":
                image.setImageResource(R.drawable.cool_color_zx87);
                break;
            case "88":
                image.setImageResource(R.drawable.cool_color_zx88);
                break;
            case "89":
                image.setImageResource(R.drawable.cool_color_zx89);
                break;
            case "90":
                image.setImageResource(R.drawable.cool_color_zx90);
                break;
            case "91":
                image.setImageResource(R.drawable.cool_color_zx91);
                break;
            case "92":
                image.setImageResource(R.drawable.cool_color_zx92);
                break;
            case "93":
                image.setImageResource(R.drawable.cool_color_zx93);
                break;
            case "94":
                image.setImageResource(R.drawable.cool_color_zx94);
                break;
        }
    }

    //让floatWindow消失
    public void hide() {
        // Removing the view only while it is attached lets hide be called when the window is
        // already hidden. After hide, show can attach the same view again with the current
        // layoutParams.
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
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            // The field is a static int holding the resource id; get reads that value through the
            // created instance, and the id passes through its string form back to an int.
            int x = Integer.parseInt(field.get(obj).toString());
            status_height = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status_height;
    }
}
