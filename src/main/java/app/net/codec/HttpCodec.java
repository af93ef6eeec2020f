package app.net.codec;

import app.io.ResponseBody;
import app.io.Sink;
import app.net.Request;
import app.net.Response;

import app.net.connection.RealConnection;

/**
 * Codec for one exchange, bound to the RealConnection that connection() returns.
 */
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
