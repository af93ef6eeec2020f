/*
 * Holds one log record (time, level, app id, thread, category, tags, message, throwable) and
 * renders it as text. toString lays the fields out as bracketed segments followed by the message
 * and, when a throwable is set, its stack trace including every cause. summary gives a shorter
 * level, app id and message form. LogEntryBuilder fills instances through the setters.
 */
package app.log;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LogEntry {

    // SimpleDateFormat is not thread-safe, so each thread keeps its own instance
    public static final ThreadLocal<SimpleDateFormat> dateFormatter = new ThreadLocal<SimpleDateFormat>() {
        @SuppressLint("SimpleDateFormat")
        @Override
        public SimpleDateFormat initialValue() {
            // The single-argument SimpleDateFormat constructor uses the device's default locale
            // and time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };
    /**
     * Defaults to the moment of creation; LogEntryBuilder stamps it again in its constructor.
     */
    public long time = System.currentTimeMillis();
    public String appId;
    public String thread;
    /**
     * Level defaults to 1, which levelName shows as DEBUG; category 0 shows as DEFAULT.
     */
    public int level = 1;
    public int category = 0;
    public List<String> tags;
    public String message;
    public Throwable throwable;

    public static LogEntryBuilder builder() {
        return new LogEntryBuilder();
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setThread(String thread) {
        this.thread = thread;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * Values outside 0 to 5 give an empty name, so toString prints an empty "[]" in the level
     * slot.
     */
    public String levelName() {
        switch (this.level) {
            case 0:
                return "VERBOSE";
                
            case 1:
                return "DEBUG";
                
            case 2:
                return "INFO";
                
            case 3:
                return "WARN";
                
            case 4:
                return "ERROR";
                
            case 5:
                return "ASSERT";
                
            default:
                return "";
        }
    }

    /**
     * Category 0, negatives and anything above 15 all map to DEFAULT.
     */
    public String categoryName() {
        switch (this.category) {
            case 1:
                return "DEVICE_REGISTER";
                
            case 2:
                return "ABTEST";
                
            case 3:
                return "ALINK";
                
            case 4:
                return "EVENT";
                
            case 5:
                return "DATABASE";
                
            case 6:
                return "EVENT_VERIFY";
                
            case 7:
                return "VIEW_EXPOSURE";
                
            case 8:
                return "MONITOR";
                
            case 9:
                return "USER_PROFILE";
                
            case 10:
                return "PICKER";
                
            case 11:
                return "REQUEST";
                
            case 12:
                return "EVENT_SAMPLING";
                
            case 13:
                return "EVENT_PRIORITY";
                
            case 14:
                return "COMPRESS";
                
            case 15:
                return "ONE_ID";
                
            default:
                return "DEFAULT";
        }
    }

    /**
     * Joins with commas and no spaces, so tags a, b, c give "a,b,c"; a null or empty list gives
     * "".
     */
    public String tagsText() {
        if (tags != null && tags.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < tags.size(); i++) {
                sb.append(tags.get(i));
                if (i < tags.size()-1) {
                    sb.append(",");
                }
            }
            return sb.toString();
        }
        return "";
    }

    public String formatTime() {
        // A zero or negative time prints "--" instead of a date near the epoch.
        if (time > 0) {
            return dateFormatter.get().format(new Date(time));
        }
        return "--";
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[").append(formatTime()).append("]");
        sb.append("[").append(levelName()).append("]");
        sb.append("[").append(nullToEmpty(appId)).append("]");
        sb.append("[").append(nullToEmpty(thread)).append("]");
        sb.append("[").append(categoryName()).append("]");
        sb.append("[").append(tagsText()).append("]");
        sb.append(" ").append(nullToEmpty(message));
        if (getThrowable() != null) {
            sb.append("\nstacktrace: ").append(stackTraceText(getThrowable()));
        }
        return sb.toString();
    }

    /**
     * Leaves out time, thread, category, tags and the stack trace, e.g. level 4, app id "a1",
     * message "boom" gives "[ERROR][a1] boom".
     */
    public String summary() {
        return "[" + levelName() + "][" + nullToEmpty(appId) + "] " + nullToEmpty(message);
    }

    /**
     * Applied to appId, thread and message so null fields print as empty text rather than "null".
     */
    public final String nullToEmpty(Object value) {
        return value != null ? value.toString() : "";
    }

    // Appends the throwable and every cause in its chain
    public final String stackTraceText(Throwable e) {
        StringBuilder sb = new StringBuilder();
        Throwable curr = e;
        // Follows getCause until it returns null, so the outermost throwable is written first and
        // the root cause last.
        while (curr != null) {
            appendThrowable(sb, curr);
            curr = curr.getCause();
        }
        return sb.toString();
    }

    public final void appendThrowable(StringBuilder sb, Throwable curr) {
        // Throwable.toString gives the class name plus any message, then each frame follows on its
        // own tab-indented "at" line.
        sb.append(curr.toString());
        StackTraceElement[] trace = curr.getStackTrace();
        for (StackTraceElement traceElement : trace) {
            sb.append("\n\tat ").append(traceElement);
        }
    }
}
