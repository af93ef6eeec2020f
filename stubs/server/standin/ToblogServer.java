// Stand-in for the analytics SDK's collector (toblog.ctobsnssdk.com), used by the tests; not part of the app.
package standin;

import static standin.Json.map;
import static standin.Json.obj;

import standin.StandInServer.Request;
import standin.StandInServer.Response;

/**
 * POST /service/2/app_log/ takes a batch {"header":{...}, "<list>":[events...]} and answers how many events it took;
 * GET on the same path (event verification) answers success. StandInServer.requests() keeps every batch.
 */
public final class ToblogServer {
    private ToblogServer() {}

    public static void register() {
        StandInServer.register("toblog.ctobsnssdk.com", ToblogServer::collect);
    }

    static Response collect(Request r) {
        if (!r.path().equals("/service/2/app_log/")) return Response.notFound();
        long now = System.currentTimeMillis() / 1000;
        if (r.method().equals("GET")) return Response.json(map("e", 0, "message", "success", "server_time", now));
        Object batch = Json.parse(r.bodyText());
        if (!(batch instanceof java.util.Map) || !(obj(batch).get("header") instanceof java.util.Map)) {
            return Response.json(map("e", 1, "message", "no header")).withStatus(400);
        }
        int events = 0;
        for (Object list : obj(batch).values()) if (list instanceof java.util.List) events += ((java.util.List<?>) list).size();
        return Response.json(map("e", 0, "message", "success", "magic_tag", "ss_app_log", "server_time", now, "received", events));
    }
}
