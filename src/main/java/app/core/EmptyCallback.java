package app.core;

import app.listener.Listener;

/**
 * Shared singleton Listener whose onCancel does nothing, for callers that need a no-op callback.
 */
public final class EmptyCallback implements Listener {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public void onCancel() {
    }
}
