// Stand-in for the app's own backend host, used by the tests; not part of the app.
package standin;

import static standin.Json.list;
import static standin.Json.map;
import static standin.Json.obj;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import javax.imageio.ImageIO;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

/**
 * The app's backend (probe/default/api.example: the app picks one of them), its pay page (store.example) and its
 * documents (docs.example). Every answer is computed from the request over the files of stubs/data.
 */
public final class AppServer {
    private AppServer() {}

    public static void register() {
        for (String host : List.of("probe.example", "default.example", "api.example")) {
            StandInServer.register(host, AppServer::backend);
        }
        StandInServer.register("store.example", AppServer::store);
        StandInServer.register("docs.example", AppServer::docs);
    }

    public static Response backend(Request r) throws IOException {
        String p = r.path();
        switch (p) {
            case "/other/AUrl.php": return Response.text("ok");
            case "/ajax.php": return ajax(r);
            case "/other/TopicLibraryConfig/IosDownload.php": return downloadUrl(r.param("id"));
            case "/other/TopicLibraryConfig/IOSConfig.php": return tile(r.param("id"));
            case "/other/TopicLibraryConfig/IosTheme.php": return theme(r.param("id"));
            case "/other/AppUsage.php": return doc("usage");
            case "/task.php": return tasks(r);
            default:
        }
        if (p.startsWith("/files/")) return file(p.substring("/files/".length()));
        if (p.matches("/static/icon/\\d+\\.png")) return Response.bytes("image/png", png(48, 48, p.replaceAll("\\D", "")));
        return Response.notFound();
    }

    // ---- /ajax.php?act=...

    static Response ajax(Request r) {
        String act = String.valueOf(r.param("act"));
        switch (act) {
            case "edat_tool_list": return toolList(r);
            case "edat_quality": return quality(r.param("type"));
            case "edat_app": case "edat_update": case "edat_announcement": break;
            default: return Response.json(map("code", "404", "msg", "未知的 act: " + act)).withStatus(404);
        }
        String key = r.param("appkey");
        if (key == null || key.isEmpty()) return Response.json(map("code", "400", "msg", "缺少参数 appkey")).withStatus(400);
        Map<String, Object> app = obj(apps().get(key));
        if (app == null) return Response.json(map("code", "201", "msg", "应用不存在"));
        if (act.equals("edat_app")) return Response.json(map("code", "200", "msg", "ok", "data", app.get("config")));
        if (act.equals("edat_announcement")) return Response.json(app.get("announcement"));
        Map<String, Object> update = obj(app.get("update"));
        return Response.json(Objects.equals(update.get("versions"), r.param("appversion")) ? map("on", "0") : update);
    }

    /** A search (content given and not "null") spans all categories; otherwise filter by type. Pages of 15, counted
     * from 0 as the app does: no page on the first load, page=1 for the second. */
    static Response toolList(Request r) {
        String type = r.param("type"), content = r.param("content");
        String word = content == null || content.equals("null") ? "" : content.trim().toLowerCase(Locale.ROOT);
        List<Object> hits = new ArrayList<>();
        for (Object o : list(data("tools.json"))) {
            Map<String, Object> t = obj(o);
            boolean keep = !word.isEmpty() ? ((String) t.get("title")).toLowerCase(Locale.ROOT).contains(word)
                    : type == null || type.equals(t.get("type"));
            if (keep) hits.add(t);
        }
        int page = 0;
        try { page = Math.max(0, Integer.parseInt(String.valueOf(r.param("page")))); } catch (NumberFormatException e) { /* 0 */ }
        int from = (int) Math.min(page * 15L, hits.size());
        return Response.json(map("code", "200", "data", hits.subList(from, Math.min(from + 15, hits.size()))));
    }

    static Response quality(String type) {
        List<Object> rows = new ArrayList<>();
        for (Object o : list(data("quality.json"))) {
            Map<String, Object> q = obj(o);
            if (type == null || type.equals(q.get("type"))) rows.add(map("name", q.get("name"), "s1", q.get("s1"), "s2", q.get("s2")));
        }
        return Response.json(map("code", "200", "data", rows));
    }

    // ---- downloads and images

    /** The app casts code to an int: it must be a JSON number. */
    static Response downloadUrl(String id) {
        Map<String, Object> f = id == null ? null : obj(obj(data("downloads.json")).get(id));
        if (f == null) return Response.json(map("code", 404, "data", map("url", ""), "msg", "文件不存在"));
        String name = URLEncoder.encode((String) f.get("name"), StandardCharsets.UTF_8).replace("+", "%20");
        return Response.json(map("code", 200, "data", map("url", "http://api.example/files/" + name)));
    }

    /** Generated bytes of the size listed for that name: a text first line, then a pattern. */
    static Response file(String name) {
        for (Object o : obj(data("downloads.json")).values()) {
            Map<String, Object> f = obj(o);
            if (!name.equals(f.get("name"))) continue;
            byte[] b = new byte[((Number) f.get("size")).intValue()];
            byte[] head = ("stand-in file " + name + "\n").getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < b.length; i++) b[i] = i < head.length ? head[i] : (byte) (name.hashCode() + i * 31);
            return Response.bytes(name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream", b);
        }
        return Response.notFound();
    }

    static Response tile(String id) throws IOException {
        if (id == null || !obj(obj(data("ios.json")).get("tiles")).containsKey(id)) return Response.notFound();
        return Response.bytes("image/png", png(360, 180, "tile" + id));
    }

    /** A solid-colour PNG whose colour is derived from seed. */
    static byte[] png(int w, int h, String seed) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[w * h];
        Arrays.fill(px, Color.HSBtoRGB(seed.hashCode() * 0.618034f, 0.55f, 0.85f));
        img.setRGB(0, 0, w, h, px, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- HTML pages

    static Response theme(String id) {
        Map<String, Object> t = id == null ? null : obj(obj(obj(data("ios.json")).get("themes")).get(id));
        if (t == null) return Response.html(page("未找到", "<p>主题不存在</p>")).withStatus(404);
        StringBuilder b = new StringBuilder("<p>" + esc(t.get("text")) + "</p>");
        for (Object o : list(t.get("buttons"))) {
            List<Object> btn = list(o); // [label, JsBridge download function]
            b.append("<p><button onclick=\"if (window.android) android.").append(((String) btn.get(1)).replaceAll("\\W", ""))
                    .append("()\">").append(esc(btn.get(0))).append("</button></p>");
        }
        return Response.html(page((String) t.get("title"), b.toString()));
    }

    /** Lists the tasks; a task is only reported done by the user's tap (the app then checks the package itself). */
    static Response tasks(Request r) {
        Map<String, Object> app = obj(apps().get(String.valueOf(r.param("appkey"))));
        if (app == null) return Response.html(page("任务", "<p>应用不存在</p>")).withStatus(404);
        StringBuilder b = new StringBuilder("<p>用户 " + esc(r.param("uid")) + "，完成任意一个任务即可解锁全部功能。</p><ol>");
        for (Object o : list(app.get("tasks"))) {
            Map<String, Object> t = obj(o);
            b.append("<li>").append(esc(t.get("title"))).append(" <button onclick=\"")
                    .append(esc("if (window.android) android.js_rw(" + Json.write(t.get("pkg")) + ")"))
                    .append("\">我已完成</button></li>");
        }
        return Response.html(page("任务", b.append("</ol>").toString()));
    }

    /** The pay page shows the price only: it never grants membership (no android.r1()). */
    static Response store(Request r) {
        if (!r.path().equals("/pay/index.php")) return Response.notFound();
        Map<String, Object> app = obj(apps().get(String.valueOf(r.param("appkey"))));
        if (app == null) return Response.html(page("开通会员", "<p>应用不存在</p>")).withStatus(404);
        Map<String, Object> pay = obj(app.get("pay"));
        StringBuilder b = new StringBuilder();
        b.append("<p>").append(esc(app.get("name"))).append(" · ").append(esc(pay.get("title"))).append("</p>")
                .append("<p class=\"price\">￥").append(esc(pay.get("price"))).append("</p><ul>");
        for (Object f : list(pay.get("features"))) b.append("<li>").append(esc(f)).append("</li>");
        b.append("</ul><p>用户ID：").append(esc(r.param("uid"))).append("　版本：").append(esc(r.param("appversion"))).append("</p>")
                .append("<button onclick=\"if (window.android) android.js_Toasty('支付通道暂未开放', '1')\">立即支付</button>");
        return Response.html(page("开通会员", b.toString()));
    }

    static Response docs(Request r) {
        return r.path().matches("/w/\\d+") ? doc(r.path().substring(3)) : Response.notFound();
    }

    static Response doc(String key) {
        Map<String, Object> d = obj(obj(data("docs.json")).get(key));
        if (d == null) return Response.html(page("未找到", "<p>文档不存在</p>")).withStatus(404);
        StringBuilder b = new StringBuilder();
        for (Object p : list(d.get("paragraphs"))) b.append("<p>").append(esc(p)).append("</p>");
        return Response.html(page((String) d.get("title"), b.toString()));
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    static String esc(Object o) {
        return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    static Map<String, Object> apps() { return obj(data("apps.json")); }

    static Object data(String name) { return Json.parse(StandInServer.readData(name)); }
}
