// Stand-in for the picture tools' outside services, used by the tests; not part of the app.
package standin;

import static standin.Json.list;
import static standin.Json.map;
import static standin.Json.obj;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

/**
 * img.example: an image host (POST /api/upload, multipart field "file" → {"code":200,"data":{"url"}}; GET /i/name).
 * ai.example: POST /api/colourize (a grey picture mapped through the data file's colour ramp) and /api/clarity (twice
 * the size, sharpened), each → {"code":200,"url"} of the result. search.example: GET /search?url= → a page of the
 * data file's library, nearest average colour first. Every answer is computed from the request over stubs/data/images.json.
 */
public final class ImageHostServer {
    private ImageHostServer() {}

    private static final Map<String, byte[]> STORED = new ConcurrentHashMap<>();

    public static void register() {
        StandInServer.register("img.example", ImageHostServer::imageHost);
        StandInServer.register("ai.example", ImageHostServer::ai);
        StandInServer.register("search.example", ImageHostServer::search);
    }

    private static Map<String, Object> data() {
        return obj(Json.parse(StandInServer.readData("images.json")));
    }

    static Response imageHost(Request r) throws Exception {
        if (r.method().equals("POST") && r.path().equals("/api/upload")) {
            byte[] file = filePart(r);
            if (file == null || ImageIO.read(new ByteArrayInputStream(file)) == null) {
                return Response.json(map("code", 400, "msg", "不是图片"));
            }
            return Response.json(map("code", 200, "msg", "上传成功", "data", map("url", store("img.example", file))));
        }
        if (r.path().startsWith("/i/")) {
            String name = r.path().substring(3);
            Map<String, Object> sample = obj(obj(data().get("samples")).get(name));
            if (sample != null) {
                BufferedImage image = new BufferedImage(((Number) sample.get("width")).intValue(),
                        ((Number) sample.get("height")).intValue(), BufferedImage.TYPE_INT_RGB);
                int rgb = Color.decode((String) sample.get("color")).getRGB();
                for (int x = 0; x < image.getWidth(); x++) for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, rgb);
                return Response.bytes("image/png", png(image));
            }
        }
        return stored(r);
    }

    static Response ai(Request r) throws Exception {
        if (!r.method().equals("POST")) return stored(r);
        byte[] file = filePart(r);
        BufferedImage in = file == null ? null : ImageIO.read(new ByteArrayInputStream(file));
        if (in == null) return Response.json(map("code", 400, "msg", "不是图片"));
        BufferedImage out;
        switch (r.path()) {
            case "/api/colourize" -> out = colourize(in, list(data().get("colourize")));
            case "/api/clarity" -> out = clarity(in, ((Number) data().get("sharpen")).floatValue());
            default -> { return Response.notFound(); }
        }
        return Response.json(map("code", 200, "url", store("ai.example", png(out))));
    }

    static Response search(Request r) throws Exception {
        String url = r.param("url");
        byte[] bytes = url == null ? null : STORED.get(url.substring(url.lastIndexOf('/') + 1));
        if (bytes == null) return Response.html("<html><body><p>没有找到这张图片</p></body></html>");
        int mean = mean(ImageIO.read(new ByteArrayInputStream(bytes)));
        List<Map<String, Object>> library = new ArrayList<>();
        for (Object o : list(data().get("library"))) library.add(obj(o));
        library.sort((a, b) -> distance(mean, a) - distance(mean, b));
        StringBuilder html = new StringBuilder("<html><body><h3>相似图片</h3><img src=\"" + url + "\"><ol>");
        for (Map<String, Object> item : library) {
            html.append("<li><a href=\"").append(item.get("url")).append("\">").append(item.get("title")).append("</a></li>");
        }
        return Response.html(html.append("</ol></body></html>").toString());
    }

    private static Response stored(Request r) {
        byte[] bytes = STORED.get(r.path().substring(r.path().lastIndexOf('/') + 1));
        return bytes == null ? Response.notFound() : Response.bytes(bytes[0] == (byte) 0x89 ? "image/png" : "image/jpeg", bytes);
    }

    /** Keeps the bytes under their MD5 and returns their address on host. */
    private static String store(String host, byte[] bytes) throws Exception {
        String name = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)))
                + (bytes[0] == (byte) 0x89 ? ".png" : ".jpg");
        STORED.put(name, bytes);
        return "https://" + host + (host.startsWith("img") ? "/i/" : "/out/") + name;
    }

    /** The content of the multipart part named "file". */
    private static byte[] filePart(Request r) {
        String type = String.valueOf(r.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) return null;
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(r.body(), StandardCharsets.ISO_8859_1);
        String b = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(b))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"file\"")) continue;
            String content = part.substring(headerEnd + 4, part.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static BufferedImage colourize(BufferedImage in, List<Object> ramp) {
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < in.getWidth(); x++) {
            for (int y = 0; y < in.getHeight(); y++) {
                int grey = grey(in.getRGB(x, y));
                for (int i = 1; i < ramp.size(); i++) {
                    List<Object> lo = list(ramp.get(i - 1)), hi = list(ramp.get(i));
                    int l0 = ((Number) lo.get(0)).intValue(), l1 = ((Number) hi.get(0)).intValue();
                    if (grey > l1) continue;
                    float t = (grey - l0) / (float) Math.max(1, l1 - l0);
                    Color c0 = Color.decode((String) lo.get(1)), c1 = Color.decode((String) hi.get(1));
                    out.setRGB(x, y, new Color(mix(c0.getRed(), c1.getRed(), t), mix(c0.getGreen(), c1.getGreen(), t),
                            mix(c0.getBlue(), c1.getBlue(), t)).getRGB());
                    break;
                }
            }
        }
        return out;
    }

    /** Twice the size (each pixel repeated), then an unsharp mask of the given amount over a 3×3 mean. */
    private static BufferedImage clarity(BufferedImage in, float amount) {
        int w = in.getWidth() * 2, h = in.getHeight() * 2;
        int[][] c = new int[3][w * h];
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) {
            int rgb = in.getRGB(x / 2, y / 2);
            for (int k = 0; k < 3; k++) c[k][y * w + x] = rgb >> (16 - 8 * k) & 0xff;
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) {
            int rgb = 0;
            for (int k = 0; k < 3; k++) {
                int sum = 0, n = 0;
                for (int dx = -1; dx <= 1; dx++) for (int dy = -1; dy <= 1; dy++) {
                    int xx = x + dx, yy = y + dy;
                    if (xx >= 0 && yy >= 0 && xx < w && yy < h) { sum += c[k][yy * w + xx]; n++; }
                }
                int v = c[k][y * w + x];
                rgb = rgb << 8 | Math.max(0, Math.min(255, Math.round(v + amount * (v - sum / (float) n))));
            }
            out.setRGB(x, y, rgb);
        }
        return out;
    }

    private static int mix(int a, int b, float t) {
        return Math.round(a + (b - a) * t);
    }

    private static int grey(int rgb) {
        return ((rgb >> 16 & 0xff) * 299 + (rgb >> 8 & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
    }

    private static int mean(BufferedImage image) {
        long[] sum = new long[3];
        for (int x = 0; x < image.getWidth(); x++) for (int y = 0; y < image.getHeight(); y++) {
            int rgb = image.getRGB(x, y);
            sum[0] += rgb >> 16 & 0xff;
            sum[1] += rgb >> 8 & 0xff;
            sum[2] += rgb & 0xff;
        }
        long n = (long) image.getWidth() * image.getHeight();
        return (int) (sum[0] / n) << 16 | (int) (sum[1] / n) << 8 | (int) (sum[2] / n);
    }

    private static int distance(int rgb, Map<String, Object> item) {
        int other = Color.decode((String) item.get("color")).getRGB();
        int d = 0;
        for (int s = 0; s <= 16; s += 8) d += Math.abs((rgb >> s & 0xff) - (other >> s & 0xff));
        return d;
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
