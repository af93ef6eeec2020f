/*
 * Performs one blocking HTTP exchange per request call and returns the raw response body for the
 * caller to decode. Only method 1 sends a body, as POST; any other value keeps the connection's
 * default method. This method sets the timeouts and headers and always disconnects in finally.
 */
package analytics.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

import network.NetworkClient;

/**
 * The SDK's HTTP client over HttpURLConnection.
 */
public class NetClient extends NetworkClient {
    public final AppContext context;

    public NetClient(AppContext context) {
        this.context = context;
    }

    @Override
    public byte[] request(int method, String url, JSONObject body, Map<String, String> headers, int responseType,
                          boolean encrypt, int timeoutMs) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            // The same limit applies to connecting and to each read, so a slow transfer can take
            // longer than timeoutMs in total.
            connection.setReadTimeout(timeoutMs);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (method == 1) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    // String.valueOf turns a null body into the text "null", so a POST always
                    // writes some body.
                    out.write(String.valueOf(body).getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Any status outside 200–299 throws, so callers only ever receive success bodies; the
            // body of an error answer is not read.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // Copies the stream in 8 KB chunks until read reports the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            return bytes.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
