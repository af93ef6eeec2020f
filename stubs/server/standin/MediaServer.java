// Stand-in for the media tools' endpoints on the app's own host and the IPTV playlist, used by the tests; not part of the app.
package standin;

import static standin.Json.list;
import static standin.Json.map;
import static standin.Json.obj;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

/**
 * api.example/api/bili.php (cover of a BV id), music.php (act=search|lrc|play), game.php (list, or a game's page by
 * id), vip.php (a parse page); repo.example/tools/raw/master/iptv (the M3U playlist and its streams). Over
 * stubs/data/media.json and iptv.m3u.
 */
public final class MediaServer {
    private MediaServer() {}

    private static final String API = "https://api.example/api/";

    public static void register() {
        StandInServer.register("api.example/api/bili.php", MediaServer::bili);
        StandInServer.register("api.example/api/music.php", MediaServer::music);
        StandInServer.register("api.example/api/game.php", MediaServer::game);
        StandInServer.register("api.example/api/vip.php", MediaServer::vip);
        StandInServer.register("repo.example/tools/raw/master/iptv", MediaServer::iptv);
    }

    static List<Object> data(String key) { return list(obj(Json.parse(StandInServer.readData("media.json"))).get(key)); }

    static String icon(Object id) { return "https://api.example/static/icon/" + id + ".png"; }

    static Response bili(Request r) {
        Matcher m = Pattern.compile("BV[0-9A-Za-z]{10}").matcher(String.valueOf(r.param("url")));
        String bv = m.find() ? m.group() : "";
        for (Object o : data("bili")) {
            if (bv.equals(obj(o).get("bvid"))) {
                return Response.json(map("code", 200, "data", map("bvid", bv, "title", obj(o).get("title"), "cover", icon(obj(o).get("icon")))));
            }
        }
        return Response.json(map("code", 201, "msg", "未找到视频"));
    }

    static Response music(Request r) {
        String act = String.valueOf(r.param("act")), id = r.param("id");
        if (act.equals("search")) {
            String word = String.valueOf(r.param("name")).trim();
            List<Object> hits = new ArrayList<>();
            for (Object o : data("songs")) {
                Map<String, Object> s = obj(o);
                if (!word.isEmpty() && (s.get("name") + " " + s.get("artist")).contains(word)) {
                    hits.add(map("id", s.get("id"), "name", s.get("name"), "artist", s.get("artist"), "album", s.get("album"),
                            "url", API + "music.php?act=play&id=" + s.get("id"), "lrc", API + "music.php?act=lrc&id=" + s.get("id")));
                }
            }
            return Response.json(map("code", 200, "data", hits));
        }
        for (Object o : data("songs")) {
            if (!obj(o).get("id").equals(id)) continue;
            if (act.equals("lrc")) return Response.text(String.join("\n", list(obj(o).get("lrc")).stream().map(String::valueOf).toList()));
            if (act.equals("play")) return Response.bytes("audio/mpeg", ("ID3 song " + id).getBytes(StandardCharsets.UTF_8));
        }
        return Response.notFound();
    }

    static Response game(Request r) {
        List<Object> games = new ArrayList<>();
        for (Object o : data("games")) {
            Map<String, Object> g = obj(o);
            if (g.get("id").equals(r.param("id"))) {
                return Response.html("<!DOCTYPE html><html><head><title>" + g.get("name") + "</title></head><body>"
                        + "<canvas id=\"screen\" width=\"256\" height=\"240\"></canvas><p>" + g.get("name") + "</p></body></html>");
            }
            games.add(map("name", g.get("name"), "image", icon(g.get("icon")), "url", API + "game.php?id=" + g.get("id")));
        }
        return r.param("id") == null ? Response.json(map("code", 200, "data", games)) : Response.notFound();
    }

    static Response vip(Request r) {
        if (r.param("play") != null) return Response.bytes("video/mp4", "\0\0\0\u0018ftypmp42 vip".getBytes(StandardCharsets.ISO_8859_1));
        String url = String.valueOf(r.param("url")).replace("<", "&lt;").replace("\"", "&quot;");
        return Response.html("<!DOCTYPE html><html><head><title>解析</title></head><body><p>" + url + "</p>"
                + "<video controls src=\"" + API + "vip.php?play=1\"></video></body></html>");
    }

    static Response iptv(Request r) {
        if (r.path().endsWith(".m3u8")) {
            return Response.bytes("application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-TARGETDURATION:10\n".getBytes(StandardCharsets.UTF_8));
        }
        return Response.text(StandInServer.readData("iptv.m3u").replaceFirst("^//.*\n", ""));
    }
}
