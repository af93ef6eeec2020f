/*
 * Tracks the activity in the foreground and reports activity in its window to a callback.
 * onActivityResumed stores a weak reference to the activity and attaches five view-tree listeners
 * (draw, layout, global focus, scroll, window focus) to its decor view. onActivityPaused removes
 * the same five listeners from that activity's decor view. Every listener calls notifyActivity,
 * which passes the referenced activity to onActivityCallback if the activity is still reachable.
 * onActivityStopped reports a stopped activity through onActivityStoppedCallback only when another
 * activity has been resumed since.
 */
package analytics.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class ActivityTracker(val application: Application) :
    Application.ActivityLifecycleCallbacks {
    /**
     * Weak so the tracker does not keep a finished activity alive; it starts empty, so
     * notifyActivity does nothing before the first resume.
     */
    var currentActivityRef: WeakReference<Activity> = WeakReference(null)
    var onActivityCallback: ((Activity) -> Unit)? = null
    var onActivityStoppedCallback: ((Activity) -> Unit)? = null
    /**
     * The listeners are single instances held in fields so that the remove calls in
     * onActivityPaused match the objects added in onActivityResumed. The draw listener runs on
     * every frame, so onActivityCallback can be invoked very often.
     */
    var drawListener: ViewTreeObserver.OnDrawListener = ViewTreeObserver.OnDrawListener {
        notifyActivity(
            this@ActivityTracker
        )
    }
    var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            notifyActivity(
                this@ActivityTracker
            )
        }
    var globalFocusListener: ViewTreeObserver.OnGlobalFocusChangeListener =
        ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
            notifyActivity(
                this@ActivityTracker
            )
        }
    var scrollListener: ViewTreeObserver.OnScrollChangedListener =
        ViewTreeObserver.OnScrollChangedListener { notifyActivity(this@ActivityTracker) }
    var windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener =
        ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            notifyActivity(
                this@ActivityTracker
            )
        }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // The reference is replaced before the listeners are attached, so any event they fire
        // already sees the new activity.
        currentActivityRef = WeakReference(activity)
        val decorView: View = activity.window.decorView
        val viewTreeObserver: ViewTreeObserver = decorView.viewTreeObserver
        viewTreeObserver.addOnGlobalFocusChangeListener(globalFocusListener)
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
        viewTreeObserver.addOnDrawListener(drawListener)
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
    }

    /**
     * currentActivityRef is left as it is here, so it keeps pointing at the paused activity until
     * another activity resumes.
     */
    override fun onActivityPaused(activity: Activity) {
        val decorView: View = activity.window.decorView
        val viewTreeObserver: ViewTreeObserver = decorView.viewTreeObserver
        viewTreeObserver.removeOnGlobalFocusChangeListener(globalFocusListener)
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        viewTreeObserver.removeOnDrawListener(drawListener)
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener)
    }

    override fun onActivityStopped(activity: Activity) {
        val lastActivity: Activity? = currentActivityRef.get()
        // Example: A resumes, B resumes, then A stops, and the callback receives A. If A stops
        // while it is still the current activity, nothing is reported.
        if (lastActivity != null && lastActivity != activity) {
            this.onActivityStoppedCallback?.invoke(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        /**
         * The weak reference is read at call time. If the activity has been collected, the
         * callback is skipped.
         */
        private fun notifyActivity(app: ActivityTracker) {
            val currentActivity: Activity? = app.currentActivityRef.get()
            if (currentActivity != null) {
                val cb: ((Activity) -> Unit)? =
                    app.onActivityCallback
                cb?.invoke(currentActivity)
            }
        }
    }
}
