/*
 * Shows a dialog-styled screen that runs the command from the intent extra "content" through an sh
 * process and streams its output live. A worker thread writes the command to the shell's stdin.
 * Two reader threads then forward stdout lines as plain text and stderr lines in red to
 * ExecHandler, which appends them to outputView on the main thread. After the process exits,
 * resultView shows the exit code and elapsed seconds. onDestroy sets stopped and, a second later,
 * kills the process and interrupts the threads.
 */
package app.core;

import android.app.Activity;
import android.app.UiModeManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bilizs.app.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import shell.ShellUtils;

public class ExecActivity extends Activity {

    /**
     * Holds the activity only through a weak reference, so queued messages do not keep a finished
     * activity reachable. Messages with what 1 carry a SpannableString from stderr; any other
     * value is appended through String.valueOf.
     */
    public static class ExecHandler extends Handler {
        public final WeakReference<ExecActivity> activityRef;

        public ExecHandler(ExecActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ExecActivity activity = activityRef.get();
            if (msg.what == 1) {
                activity.outputView.append((SpannableString) msg.obj);
            } else {
                activity.outputView.append(String.valueOf(msg.obj));
            }
        }
    }

    /**
     * Set in onDestroy and read by both reader threads so their loops end early.
     */
    public boolean stopped = false;

    public Process process;

    public TextView outputView;

    public TextView resultView;

    public Thread mainThread;

    public Thread stdoutThread;

    public Thread stderrThread;

    /**
     * Built during field initialization with the no-argument Handler, so it binds to the looper of
     * the thread creating the activity, the main thread.
     */
    public ExecHandler handler = new ExecHandler(ExecActivity.this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("执行中");
        UiModeManager manager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        // The light dialog theme applies only when night mode is explicitly off. It is set before
        // setContentView so the layout inflates with it.
        if (manager.getNightMode() == UiModeManager.MODE_NIGHT_NO) {
            setTheme(android.R.style.Theme_DeviceDefault_Light_Dialog);
        }
        getWindow().getAttributes().alpha = 0.85f;
        setContentView(R.layout.exec);
        resultView = findViewById(R.id.t1);
        outputView = findViewById(R.id.t2);
        outputView.requestFocus();
        outputView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A key-down of Enter closes the screen; returning false still lets the key reach
                // default handling.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    finish();
                }

                return false;
            }
        });
        // The command runs off the main thread because runCommand blocks in waitFor until the
        // shell exits.
        mainThread = new Thread(new Runnable() {

            @Override
            public void run() {
                runCommand(getIntent().getStringExtra("content"));
            }
        });
        mainThread.start();
    }

    public void runCommand(String command) {
        try {
            final long time = System.currentTimeMillis();
            process = ShellUtils.exec(new String[]{"sh"}, null, null);
            OutputStream stdin = process.getOutputStream();
            // The command is followed by exit, so "ls" becomes "ls\nexit\n" and the shell ends
            // afterwards. Closing stdin marks the end of input, which lets waitFor return.
            stdin.write((command + "\nexit\n").getBytes());
            stdin.flush();
            stdin.close();
            stdoutThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        BufferedReader mReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                        String line;
                        // Reading stops at end of stream, once outputView already holds more than
                        // 2000 characters, or when stopped is set.
                        while ((line = mReader.readLine()) != null && outputView.length() <= 2000 && !stopped) {
                            Message msg = new Message();
                            msg.what = 0;

                            // Both branches yield the line plus one newline; an empty line becomes
                            // just "\n".
                            if (!line.equals("")) {
                                line += "\n";
                            } else {
                                line = "\n";
                            }

                            msg.obj = line;
                            handler.sendMessage(msg);
                        }
                        mReader.close();
                    } catch (Exception e) {
                    }
                }
            });
            stdoutThread.start();

            stderrThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        BufferedReader mReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                        String line;
                        while ((line = mReader.readLine()) != null && outputView.length() <= 2000 && !stopped) {
                            Message msg = new Message();
                            msg.what = 1;

                            // 错误输出以红色显示
                            if (!line.equals("")) {
                                SpannableString ss = new SpannableString(line + "\n");
                                ss.setSpan(new ForegroundColorSpan(Color.RED), 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                msg.obj = ss;
                            } else {
                                msg.obj = new SpannableString("\n");
                            }

                            handler.sendMessage(msg);
                        }
                        mReader.close();
                    } catch (Exception e) {
                    }
                }
            });
            stderrThread.start();
            // Blocks until the shell exits; the reader threads can still be delivering lines after
            // this returns.
            process.waitFor();
            final String exitValue = String.valueOf(process.exitValue());
            resultView.post(new Runnable() {

                @Override
                public void run() {
                    // Elapsed time is shown as float seconds with two decimals: 1534 ms prints as
                    // 1.53.
                    resultView.setText(String.format("返回值：%s\n执行用时：%.2f秒", exitValue, ((System.currentTimeMillis() - time) / 1000f)));
                    setTitle("执行完毕");
                }
            });
        } catch (final Exception e) {
            // Any failure starting the shell or writing stdin shows the exception text in
            // resultView instead of the exit code.
            resultView.post(new Runnable() {

                @Override
                public void run() {
                    resultView.setText(String.valueOf(e));
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // stopped is set first so the readers stop forwarding lines; the kill and the interrupts
        // run 1000 ms later on the main looper.
        stopped = true;
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Any exception here is swallowed, including when the process or a thread was
                // never created.
                try {
                    // destroyForcibly exists from API 26; older versions fall back to destroy.
                    if (Build.VERSION.SDK_INT >= 26) {
                        process.destroyForcibly();
                    } else {
                        process.destroy();
                    }
                    mainThread.interrupt();
                    stdoutThread.interrupt();
                    stderrThread.interrupt();
                } catch (Exception e) {
                }
            }
        }, 1000);
        super.onDestroy();
    }
}
