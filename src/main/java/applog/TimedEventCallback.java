package applog;

/**
 * Single-method callback that receives the trigger time and the event type for a timed event.
 */
public interface TimedEventCallback {

    /**
     * 定时事件回调.
     *
     * @param triggerTime 时间戳
     * @param eventType 事件类型
     */
    void onTimedEvent(long triggerTime, String eventType);
}
