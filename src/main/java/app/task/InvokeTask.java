/*
 * Wraps an Action as a Task: each nextDelay call runs the action once and returns -1L.
 */
package app.task;

import transform.Action;

public final class InvokeTask extends Task {
    public final Action action;
    
    public InvokeTask(Action action, String name, boolean debugging, String tag, boolean critical) {
        // Only tag and critical reach Task; name and debugging are not stored.
        super(tag, critical);
        this.action = action;
    }
    
    @Override
    public long nextDelay() {
        action.invoke();
        return -1L;
    }
}
