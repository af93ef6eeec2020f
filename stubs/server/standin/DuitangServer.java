// Stand-in for www.duitang.com (wallpaper search and albums) and its picture host, used by the tests; not part of the app.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

/**
 * {@code /napi/blogv2/list/by_search/?kw=&after_id=} (24 a page from after_id) and
 * {@code /napi/blog/list/by_album/?album_id=&start=&limit=}: {@code {"status":1,"data":{"object_list":[{"photo":
 * {"path","name"},"album":{...}}],"more":0|1}}}. Counts from stubs/data/duitang.json.
 */
public final class DuitangServer {
    private DuitangServer() {}

    public static void register() {
        StandInServer.register("www.duitang.com", DuitangServer::api);
        // Every path gives a 64×64 one-colour PNG derived from the path, where the real picture
        // host serves the uploaded photo.
        StandInServer.register("c-ssl.duitang.com", r -> Response.bytes("image/png", AppServer.png(64, 64, r.path())));
    }

    static Response api(Request r) {
        Map<String, Object> data = Json.obj(Json.parse(StandInServer.readData("duitang.json")));
        String name;
        long total;
        int from, size;
        if (r.path().equals("/napi/blogv2/list/by_search/") && r.param("kw") != null) {
            name = r.param("kw");
            Object n = Json.obj(data.get("search")).get(name);
            // Unlisted keywords get six results; all results are built from the keyword and index,
            // not from real posts.
            total = n == null ? 6 : (Long) n;
            from = Integer.parseInt(r.param("after_id"));
            size = 24;
        } else if (r.path().equals("/napi/blog/list/by_album/") && Json.obj(data.get("albums")).containsKey(r.param("album_id"))) {
            List<?> album = (List<?>) Json.obj(data.get("albums")).get(r.param("album_id"));
            name = (String) album.get(0);
            total = (Long) album.get(1);
            from = Integer.parseInt(r.param("start"));
            size = Integer.parseInt(r.param("limit"));
        } else {
            return Response.json(Json.map("status", 0, "message", "参数错误")).withStatus(400);
        }
        List<Object> list = new ArrayList<>();
        for (long i = from; i < Math.min(total, from + size); i++) {
            list.add(Json.map("id", i, "photo", Json.map("name", name + " " + (i + 1),
                    "path", "https://c-ssl.duitang.com/uploads/" + Integer.toHexString(name.hashCode()) + "/" + i + ".jpeg"),
                    "album", Json.map("name", name)));
        }
        return Response.json(Json.map("status", 1, "data", Json.map("object_list", list, "more", from + size < total ? 1 : 0)));
    }
}
