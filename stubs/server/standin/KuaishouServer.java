// Stand-in for v.kuaishou.com (shared album pages) and its picture host, used by the tests; not part of the app.
package standin;

import java.util.List;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

/** {@code /<code>}: the album's page, one {@code <img src>} per picture of stubs/data/kuaishou.json; 404 for others. */
public final class KuaishouServer {
    private KuaishouServer() {}

    public static void register() {
        StandInServer.register("v.kuaishou.com", KuaishouServer::album);
        StandInServer.register("tx2.a.yximgs.com", r -> Response.bytes("image/png", AppServer.png(64, 64, r.path())));
    }

    static Response album(Request r) {
        Object pics = Json.obj(Json.parse(StandInServer.readData("kuaishou.json"))).get(r.path().substring(1));
        if (pics == null) return Response.notFound();
        StringBuilder html = new StringBuilder("<html><head><title>快手图集</title></head><body><div class=\"long-mode\">");
        for (Object src : (List<?>) pics) html.append("<img class=\"image\" src=\"").append(src).append("\" alt=\"\">");
        return Response.html(html.append("<img src=\"//static.yximgs.com/logo.svg\"></div></body></html>").toString());
    }
}
