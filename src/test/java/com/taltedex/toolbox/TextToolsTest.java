/*
 * Checks the text tools and a few shared components on Robolectric. Each tool screen is started
 * with a bare intent and text is put into its input fields; a button click followed by one
 * main-looper idle then yields either the result text or a TextInputLayout error. JSON formatting
 * and command execution do not finish within the click, so those tests poll with await. The QR
 * test decodes the shown bitmap with ZXing to prove it reads back. Conversion is built through a
 * controller so it can be recreated, and the adapter test binds one IptvAdapter row by hand.
 */
package com.taltedex.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bilizs.SOgJCd.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.taltedex.toolbox.activity.Base64Activity;
import com.taltedex.toolbox.activity.ConversionActivity;
import com.taltedex.toolbox.activity.JsonFormatActivity;
import com.taltedex.toolbox.activity.MorseActivity;
import com.taltedex.toolbox.activity.QrcodeActivity;
import com.taltedex.toolbox.activity.Rc4Activity;
import com.taltedex.toolbox.activity.RelativeActivity;
import com.taltedex.toolbox.activity.SpecialActivity;
import com.taltedex.toolbox.adapter.IptvAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import app.core.ExecActivity;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    /** Starts a tool the way ToolDispatcher.openTool does: a plain Intent, no extras. */
    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /**
     * setText fires the field's text watchers, which the conversion tool relies on.
     */
    private static void type(Activity a, int id, String text) {
        ((TextInputEditText) a.findViewById(id)).setText(text);
    }

    /**
     * Idles once so that work posted by the click runs before the result is read.
     */
    private static String click(Activity a, int button, int result) {
        a.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) a.findViewById(result)).getText().toString();
    }

    /**
     * Turns the layout's error into a String, or returns null when no error is shown.
     */
    private static String error(Activity a, int layout) {
        CharSequence e = ((TextInputLayout) a.findViewById(layout)).getError();
        return e == null ? null : e.toString();
    }

    /**
     * Runs up to 250 rounds of idling plus a 20 ms sleep, about 5 s in all; unlike the wait in the
     * look-up tests, it does not idle again after the loop.
     */
    private static void await(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.get());
    }

    @Test
    public void base64EncodesDecodesAndCopies() {
        Base64Activity a = open(Base64Activity.class);
        type(a, R.id.textInputEditText, "你好");
        // button2 encodes. The six UTF-8 bytes of the input give eight Base64 characters with no
        // padding, and the result keeps a trailing line break.
        assertEquals("5L2g5aW9\n", click(a, R.id.button2, R.id.textView));
        type(a, R.id.textInputEditText, "5L2g5aW9");
        // button1 decodes, and the input does not need the trailing line break.
        assertEquals("你好", click(a, R.id.button1, R.id.textView));
        // copy puts the current result on the clipboard.
        a.findViewById(R.id.copy).performClick();
        ClipboardManager cm = a.getSystemService(ClipboardManager.class);
        assertEquals("你好", cm.getPrimaryClip().getItemAt(0).getText().toString());
        type(a, R.id.textInputEditText, "");
        click(a, R.id.button2, R.id.textView);
        // Empty input sets an error on the input layout instead of producing output.
        assertEquals("请输入文本内容", error(a, R.id.textInputLayout));
    }

    @Test
    public void rc4EncryptsToHexAndBack() {
        Rc4Activity a = open(Rc4Activity.class);
        type(a, R.id.textInputEditText, "Plaintext");
        type(a, R.id.textInputEditText1, "Key");
        // Encryption output is upper-case hex with two digits per byte, so the 9 input bytes give
        // 18 digits; the same key turns them back into the plaintext.
        assertEquals("BBF316E8D940AF0AD3", click(a, R.id.button1, R.id.textView));
        type(a, R.id.textInputEditText, "BBF316E8D940AF0AD3");
        assertEquals("Plaintext", click(a, R.id.button2, R.id.textView));
        type(a, R.id.textInputEditText1, "");
        click(a, R.id.button1, R.id.textView);
        // An empty key is reported on the key field's own layout.
        assertEquals("请输入密钥", error(a, R.id.textInputLayout1));
    }

    @Test
    public void morseEncodesAndDecodes() {
        MorseActivity a = open(MorseActivity.class);
        type(a, R.id.textInputEditText, "SOS 你");
        String morse = click(a, R.id.button1, R.id.textView);
        // Each code ends with a slash. The first three are the standard codes for S, O and S, and
        // the space gets a code of its own.
        assertTrue(morse, morse.startsWith(".../---/.../-...../"));
        type(a, R.id.textInputEditText, morse);
        assertEquals("SOS 你", click(a, R.id.button2, R.id.textView));
        // A line break has no Morse letter; its code must not read back as one.
        type(a, R.id.textInputEditText, "S\nO");
        // Encodes the text containing a line break and feeds the Morse straight back in for
        // decoding.
        type(a, R.id.textInputEditText, click(a, R.id.button1, R.id.textView));
        assertEquals("S\nO", click(a, R.id.button2, R.id.textView));
    }

    @Test
    public void conversionFollowsTheFocusedField() {
        ActivityController<ConversionActivity> c = Robolectric.buildActivity(ConversionActivity.class).setup();
        ConversionActivity a = c.get();
        // The screen converts from whichever field has focus, so focus is set before typing.
        a.findViewById(R.id.textInputEditText2).requestFocus();
        type(a, R.id.textInputEditText2, "255.5");
        // 255.5 is 11111111.1 in binary, 377.4 in octal and FF.8 in hex, because .5 is one half in
        // each base: 1/2, 4/8 and 8/16.
        assertEquals("11111111.1", ((TextView) a.findViewById(R.id.textInputEditText1)).getText().toString());
        assertEquals("377.4", ((TextView) a.findViewById(R.id.textInputEditText3)).getText().toString());
        assertEquals("FF.8", ((TextView) a.findViewById(R.id.textInputEditText4)).getText().toString());
        // Restoring the typed text on recreation used to reach onTextChanged with no focused field.
        c.recreate();
        // After recreation, the fields get their text back and the hex field keeps its value.
        assertEquals("FF.8", ((TextView) c.get().findViewById(R.id.textInputEditText4)).getText().toString());
    }

    @Test
    public void jsonIsIndentedAndBadInputReported() throws Exception {
        JsonFormatActivity a = open(JsonFormatActivity.class);
        type(a, R.id.textInputEditText, "{\"a\":[1, 2]}");
        a.findViewById(R.id.button1).performClick();
        await(() -> a.findViewById(R.id.card).getVisibility() == View.VISIBLE);
        String nl = System.lineSeparator();
        // The expected text is built with four-space indentation and the JVM's own line separator.
        assertEquals("{" + nl + "    \"a\": [" + nl + "        1," + nl + "        2" + nl + "    ]" + nl + "}",
                ((TextView) a.findViewById(R.id.textView)).getText().toString());
        // A string ending in a backslash never closes, so parsing fails and the error text appears
        // on the input layout.
        type(a, R.id.textInputEditText, "{\"a\":\"b\\");
        a.findViewById(R.id.button1).performClick();
        await(() -> "Json格式错误".equals(error(a, R.id.textInputLayout)));
    }

    @Test
    public void qrcodeShowsAReadableCode() throws Exception {
        QrcodeActivity a = open(QrcodeActivity.class);
        type(a, R.id.textInputEditText, "二维码 hello");
        a.findViewById(R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView image = ShadowDialog.getLatestDialog().findViewById(R.id.image);
        // Reads every pixel of the dialog's bitmap and decodes it with ZXing, so the test proves
        // the code reads back, non-ASCII text included.
        Bitmap bmp = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        BinaryBitmap bb = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)));
        assertEquals("二维码 hello", new QRCodeReader().decode(bb).getText());
        type(a, R.id.textInputEditText, "x".repeat(5000));
        a.findViewById(R.id.button1).performClick();
        // 5000 characters are too many for one QR code, so the error is set, and it is checked
        // right after the click without idling.
        assertEquals("文本过长，无法生成二维码", error(a, R.id.textInputLayout));
    }

    @Test
    public void specialTextAddsTheChosenMark() {
        SpecialActivity a = open(SpecialActivity.class);
        type(a, R.id.textInputEditText, "ab");
        // The default style puts U+0336, a combining long stroke overlay, after each character.
        assertEquals("a\u0336b\u0336", click(a, R.id.button1, R.id.textView));
        ViewGroup styles = a.findViewById(R.id.styles);
        // Choosing the last style button makes the tool reverse the text.
        styles.getChildAt(styles.getChildCount() - 1).performClick();
        assertEquals("ba", click(a, R.id.button1, R.id.textView));
    }

    @Test
    public void relativeNamesTheChain() {
        RelativeActivity a = open(RelativeActivity.class);
        ViewGroup keys = a.findViewById(R.id.keys);
        TextView result = a.findViewById(R.id.result);
        // Keys are addressed by their index among the layout's children. The first two build a
        // two-step chain, which is shown in textView, while its common name is shown in result.
        keys.getChildAt(0).performClick();
        keys.getChildAt(1).performClick();
        assertEquals("我的爸爸的妈妈", ((TextView) a.findViewById(R.id.textView)).getText().toString());
        assertEquals("奶奶", result.getText().toString());
        // After key 10, the result names the one-step chain again.
        keys.getChildAt(10).performClick();
        assertEquals("爸爸", result.getText().toString());
        keys.getChildAt(11).performClick();
        keys.getChildAt(2).performClick();
        keys.getChildAt(2).performClick();
        // A chain beyond the known names gets a fixed fallback text instead of a kinship name.
        assertEquals("关系有点远，年长就叫老祖宗吧~", result.getText().toString());
    }

    @Test
    public void execShowsTheCommandOutput() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExecActivity.class).putExtra("content", "echo hi");
        ExecActivity a = Robolectric.buildActivity(ExecActivity.class, intent).setup().get();
        // The exit-code line appears once the command ends, and standard output is shown as it is,
        // trailing line break included.
        await(() -> a.resultView.getText().toString().startsWith("返回值：0"));
        assertEquals("hi\n", a.outputView.getText().toString());
        // An empty line on the error stream shows as a line break.
        intent.putExtra("content", "echo >&2");
        // putExtra replaced the content extra, so this screen runs a different command from the
        // same intent.
        ExecActivity b = Robolectric.buildActivity(ExecActivity.class, intent).setup().get();
        // Waits for output as well as the exit-code line before reading it.
        await(() -> b.resultView.getText().toString().startsWith("返回值：0") && b.outputView.length() > 0);
        assertEquals("\n", b.outputView.getText().toString());
    }

    @Test
    public void adapterClickReachesALambdaListener() {
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        rows.add(new HashMap<>());
        rows.get(0).put("name", "CCTV-1");
        // The adapter gets a context carrying the app theme for inflating its row layout.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        IptvAdapter adapter = new IptvAdapter(context, rows);
        List<Integer> clicked = new ArrayList<>();
        adapter.setmOnItemClickListener((view, position) -> clicked.add(position));
        FrameLayout parent = new FrameLayout(context);
        IptvAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        // Row 0 is created and bound by hand, with no RecyclerView, and then its button is
        // clicked; the lambda must receive position 0.
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.button1).performClick();
        assertEquals(List.of(0), clicked);
    }
}
