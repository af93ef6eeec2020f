/*
 * Immutable pair of a result code and a message.
 */
package oaid;

/**
 * 结果状态
 */
public class StatusMessage {
    /**
     * 结果码
     */
    final public int code;
    /**
     * 结果消息
     */
    final public String message;

    public StatusMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // Code 200 with message ok gives 200:ok.
        return code + ":" + message;
    }
}
