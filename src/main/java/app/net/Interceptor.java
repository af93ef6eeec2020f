/*
 * An interceptor reads the chain's okhttp Request and passes it on through proceed to obtain a
 * Response.
 */
package app.net;

import okhttp3.Request;
import okhttp3.Response;

public interface Interceptor {
    Response intercept(Chain chain);
    
    interface Chain {
        Request request();
        Response proceed(Request request);
        Call call();
    }
}
