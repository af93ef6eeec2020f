package app.task;

/** A scheduled piece of work; nextDelay runs it and returns the wait before the next run, or -1 for none. */
public abstract class Task {
    public final String tag;
    public final boolean critical;

    public Task(String tag, boolean critical) {
        this.tag = tag;
        this.critical = critical;
    }

    public abstract long nextDelay();
}
