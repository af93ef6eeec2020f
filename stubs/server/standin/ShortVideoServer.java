// Stand-in for the short-video hosts (parse API, share pages, video and cover files), used by the tests; not part of the app.
package standin;

import static standin.Json.list;
import static standin.Json.map;
import static standin.Json.obj;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

/**
 * apis.jxcxin.cn/api/video?url= parses a share text; v.douyin.com and v.kuaishou.com serve the share pages (a
 * {@code <video>} tag, or none); aweme.snssdk.com and v.kuaishou.com/media serve the files. Over stubs/data/videos.json.
 */
public final class ShortVideoServer {
    private ShortVideoServer() {}

    public static void register() {
        StandInServer.register("apis.jxcxin.cn/api/video", ShortVideoServer::api);
        StandInServer.register("v.douyin.com", ShortVideoServer::page);
        StandInServer.register("v.kuaishou.com", ShortVideoServer::page);
        StandInServer.register("v.kuaishou.com/media/", ShortVideoServer::file);
        StandInServer.register("aweme.snssdk.com", ShortVideoServer::file);
    }

    /** The entry whose share link the text holds (with or without its last slash), or null. */
    static Map<String, Object> find(String text) {
        for (Object o : list(Json.parse(StandInServer.readData("videos.json")))) {
            String link = String.valueOf(obj(o).get("link")).replaceAll("/$", "");
            if (text != null && text.contains(link)) return obj(o);
        }
        return null;
    }

    static boolean douyin(Map<String, Object> v) { return String.valueOf(v.get("link")).contains("douyin"); }

    static String video(Map<String, Object> v) {
        return douyin(v) ? "https://aweme.snssdk.com/aweme/v1/play/?video_id=" + v.get("video")
                : "https://v.kuaishou.com/media/" + v.get("video") + ".mp4";
    }

    static String cover(Map<String, Object> v) {
        return (douyin(v) ? "https://aweme.snssdk.com/cover/" : "https://v.kuaishou.com/media/") + v.get("video") + ".png";
    }

    static Response api(Request r) {
        Map<String, Object> v = r.path().equals("/api/video") ? find(r.param("url")) : null;
        if (v == null || "".equals(v.get("video"))) return Response.json(map("code", 201, "msg", "解析失败"));
        return Response.json(map("code", 200, "msg", "解析成功",
                "data", map("title", v.get("title"), "cover", cover(v), "url", video(v))));
    }

    /** The share page; Douyin's tag holds the watermarked address ("playwm"), as the real pages do. */
    static Response page(Request r) {
        Map<String, Object> v = find("https://" + r.host() + r.path());
        if (v == null && r.host().equals("v.kuaishou.com")) return KuaishouServer.album(r);
        if (v == null) return Response.html("<html><body>作品不存在</body></html>").withStatus(404);
        String src = douyin(v) ? video(v).replace("/play/", "/playwm/") : video(v);
        String tag = "".equals(v.get("video")) ? "<img src=\"" + cover(v) + "\">" : "<video src=\"" + src + "\" poster=\"" + cover(v) + "\"></video>";
        return Response.html("<!DOCTYPE html><html><head><title>" + v.get("title") + "</title></head><body>" + tag + "</body></html>");
    }

    static Response file(Request r) throws Exception {
        String p = r.path();
        String id = p.startsWith("/aweme/v1/play") ? r.param("video_id") : p.replaceAll("^.*/|\\.\\w+$", "");
        if (id == null || id.isEmpty()) return Response.notFound();
        if (p.endsWith(".png")) return Response.bytes("image/png", AppServer.png(64, 96, id));
        // A few bytes with an MP4 file-type box; the watermarked address marks its copy.
        String body = "\0\0\0\u0018ftypmp42 video " + id + (p.contains("playwm") ? " watermark" : "");
        return Response.bytes("video/mp4", body.getBytes(StandardCharsets.ISO_8859_1));
    }
}
