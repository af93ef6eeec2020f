package network;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

/**
 * HTTP transport of the analytics SDK. method 0 is GET, 1 is POST (body as JSON); any status outside 2xx
 * throws.
 */
public abstract class NetworkClient {
    public abstract byte[] request(int method, String url, JSONObject body, Map<String, String> headers,
                                   int responseType, boolean encrypt, int timeoutMs) throws IOException;
}
