/*
 * Runs doInBackground on a new plain thread, then posts onPostExecute to the activity's UI thread
 * once the work returns. Each start2 or restart call spawns a fresh thread, so overlapping calls
 * run the work concurrently.
 */
package app.core;

import android.app.Activity;

/**
 * 后台任务模板类
 */
public abstract class BackgroundTask {

    public final Activity activity;

    public BackgroundTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * 开始执行后台任务
     */
    public final void start2() {
        new Thread(this::runWorkAndPost).start();
    }

    /**
     * 执行后台任务并在UI线程更新结果
     */
    private void runWorkAndPost() {
        doInBackground();

        activity.runOnUiThread(this::onPostExecute);
    }

    public abstract void doInBackground();

    /**
     * 重新执行任务
     */
    public void restart() {
        start2();
    }

    /**
     * 后台任务完成后更新UI
     */
    public abstract void onPostExecute();
}
