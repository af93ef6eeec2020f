/*
 * Declares a final Closeable and Flushable writer with methods to record a cache hit and to write
 * two okhttp Responses, a cached one and a network one.
 */
package app.net;

import java.io.Closeable;
import java.io.Flushable;

import okhttp3.Response;

public final class ResponseWriter implements Closeable, Flushable {
    
    public final void recordHit() {
        throw null;
    }
    
    public final void writeResponses(Response cacheResponse, Response networkResponse) {
        throw null;
    }
    
    @Override
    public void close() {
        throw null;
    }
    
    @Override
    public void flush() {
        throw null;
    }
}
