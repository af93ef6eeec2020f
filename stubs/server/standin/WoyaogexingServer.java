// Stand-in for m.woyaogexing.com (avatar pages) and its picture host, used by the tests; not part of the app.
package standin;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

/**
 * {@code /touxiang/<category>/index.html} and {@code index_<n>.html}: a page of avatar sets (4 a page, 404 past
 * the last); {@code /touxiang/<category>/<id>.html}: the pictures of one set. Over stubs/data/woyaogexing.json.
 */
public final class WoyaogexingServer {
    private WoyaogexingServer() {}

    private static final Pattern LIST = Pattern.compile("/touxiang/(\\w+)/index(?:_(\\d+))?\\.html");
    private static final Pattern SET = Pattern.compile("/touxiang/(\\w+)/(\\d+)\\.html");

    public static void register() {
        StandInServer.register("m.woyaogexing.com", WoyaogexingServer::page);
        StandInServer.register("img2.woyaogexing.com", r -> Response.bytes("image/png", AppServer.png(64, 64, r.path())));
    }

    @SuppressWarnings("unchecked")
    static Response page(Request r) {
        Map<String, Object> data = Json.obj(Json.parse(StandInServer.readData("woyaogexing.json")));
        Matcher m = LIST.matcher(r.path());
        if (m.matches() && data.containsKey(m.group(1))) {
            List<List<Object>> sets = (List<List<Object>>) data.get(m.group(1));
            int page = m.group(2) == null ? 1 : Integer.parseInt(m.group(2)), from = (page - 1) * 4;
            if (page < 1 || from >= sets.size()) return Response.notFound();
            StringBuilder html = new StringBuilder("<html><body><ul class=\"pic-list\">");
            for (List<Object> set : sets.subList(from, Math.min(from + 4, sets.size()))) {
                html.append("<li><div class=\"m-pic-list\"><a href=\"/touxiang/").append(m.group(1)).append('/').append(set.get(0))
                        .append(".html\" title=\"").append(set.get(1)).append("\"><img data-src=\"//img2.woyaogexing.com/")
                        .append(set.get(0)).append("/0.jpg\"></a></div></li>");
            }
            return Response.html(html.append("</ul></body></html>").toString());
        }
        m = SET.matcher(r.path());
        if (m.matches() && data.containsKey(m.group(1))) {
            for (List<Object> set : (List<List<Object>>) data.get(m.group(1))) {
                if (!set.get(0).equals(m.group(2))) continue;
                StringBuilder html = new StringBuilder("<html><body><h1>" + set.get(1) + "</h1><ul class=\"tx-list\">");
                for (long k = 0; k < (Long) set.get(2); k++) {
                    html.append("<li class=\"tx-box size big\"><img data-src=\"//img2.woyaogexing.com/").append(set.get(0))
                            .append('/').append(k).append(".jpg\"></li>");
                }
                return Response.html(html.append("</ul></body></html>").toString());
            }
        }
        return Response.notFound();
    }
}
