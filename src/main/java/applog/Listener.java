/*
 * Declares a listener notified with Message2 values from any thread; Message2 is built from an
 * optional string and exposes no members.
 */
package applog;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Listener {

    final class Message2 {

        public Message2(@Nullable String e) {
        }
    }

    /**
     * 消息通知.
     *
     * @param message 消息
     */
    @AnyThread
    void onMessage(@NonNull Message2 message);
}
