/*
 * Runs a command through an sh process and streams its output into the ExecActivity output view
 * through an ExecHandler: stdout as plain text, stderr in red. runCommand blocks in waitFor, so it
 * belongs on a worker thread. Its two reader threads stop at end of stream, once the view holds
 * more than 2000 characters, or when stopped is set. A failure to start the shell or write the
 * command reaches the view as a red line.
 */
package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;

import shell.ShellUtils;

/**
 * 在后台执行 shell 命令
 */
public class ShellRunner {
    public Activity activity;
    public boolean stopped = false;
    public Process process;

    public ExecActivity.ExecHandler handler;
    public Thread stdoutThread;
    public Thread stderrThread;

    public ShellRunner(Activity activity) {
        this.activity = activity;
        // The cast requires the given activity to be an ExecActivity; any other Activity makes
        // construction throw ClassCastException.
        handler = new ExecActivity.ExecHandler((ExecActivity) activity);
    }

    public void runCommand(String command) {
        try {
            final long time = System.currentTimeMillis();
            process = ShellUtils.exec(new String[]{"sh"}, null, null);
            OutputStream stdin = process.getOutputStream();
            // The trailing exit ends the shell after the command, and closing stdin marks the end
            // of input, so waitFor can return.
            stdin.write((command + "\nexit\n").getBytes());
            stdin.flush();
            stdin.close();
            stdoutThread = new Thread(new Runnable() {
                public void run() {
                    try {
                        BufferedReader mReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                        String line;

                        try {
                            // The length cap is read from the activity behind the handler's weak
                            // reference; if that reference is cleared, the resulting exception is
                            // caught and this thread just ends.
                            while ((line = mReader.readLine()) != null && handler.activityRef.get().outputView.length() <= 2000 && !stopped) {
                                Message msg = new Message();
                                msg.what = 0;

                                // Every stdout line, empty or not, goes out with a trailing
                                // newline as a type-0 message.
                                if (!line.equals("")) {
                                    line += "\n";
                                } else {
                                    line = "\n";
                                }

                                msg.obj = line;
                                handler.sendMessage(msg);
                            }
                        } finally {
                            // finally closes the reader even when the loop leaves through an
                            // exception.
                            mReader.close();
                        }
                    } catch (Exception e) {
                    }
                }
            });
            stdoutThread.start();

            stderrThread = new Thread(new Runnable() {
                public void run() {
                    try {
                        BufferedReader mReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                        String line;

                        try {
                            while ((line = mReader.readLine()) != null && handler.activityRef.get().outputView.length() <= 2000 && !stopped) {
                                Message msg = new Message();
                                // Type 1 tells ExecHandler to append the text as a
                                // SpannableString, so the red span is kept.
                                msg.what = 1;

                                if (!line.equals("")) {
                                    SpannableString ss = new SpannableString(line + "\n");
                                    ss.setSpan(new ForegroundColorSpan(Color.RED), 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    msg.obj = ss;
                                } else {
                                    msg.obj = new SpannableString("\n");
                                }

                                handler.sendMessage(msg);
                            }
                        } finally {
                            mReader.close();
                        }
                    } catch (Exception e) {
                    }
                }
            });
            stderrThread.start();
            // Waits for the shell to exit; the reader threads can still be posting lines
            // afterwards.
            process.waitFor();
            final String exitValue = String.valueOf(process.exitValue());
        } catch (Exception e) {
            // The exception text is sent as a red type-1 message, so it shows up in the output
            // view like stderr.
            SpannableString ss = new SpannableString(e + "\n");
            ss.setSpan(new ForegroundColorSpan(Color.RED), 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            handler.sendMessage(handler.obtainMessage(1, ss));
        }
    }
}
