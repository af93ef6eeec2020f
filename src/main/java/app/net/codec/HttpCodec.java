/*
 * Declares the steps for one HTTP exchange over an okhttp RealConnection: write the request
 * headers, stream the body through a Sink, flush and finish the request, then read the response
 * headers and open the body. It also reports content length and supports cancellation.
 */
package app.net.codec;

import okhttp3.ResponseBody;
import okio.Sink;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.connection.RealConnection;

public interface HttpCodec {
    
    RealConnection connection();
    
    void cancel();
    
    long contentLength(Response response);
    
    void writeRequestHeaders(Request request);
    
    Sink openSink(Request request, long length);
    
    void flushRequest();
    
    void finishRequest();
    
    Response.Builder readResponseHeaders(boolean expectContinue);
    
    ResponseBody openResponseBody(Response response);
}
