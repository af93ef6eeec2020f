// Stand-in for apis.jxcxin.cn (the rubbish sorting look-up), used by the tests; not part of the app.
package standin;

import static standin.AppServer.data;
import static standin.Json.map;
import static standin.Json.obj;

import java.util.Map;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

/** /api/lj?type=json&msg=…: the item named, else the longest known item the text holds or that holds the text. */
public final class JxcxinServer {
    private JxcxinServer() {}

    public static void register() {
        StandInServer.register("apis.jxcxin.cn/api/lj", JxcxinServer::rubbish);
    }

    static Response rubbish(Request r) {
        if (!r.path().equals("/api/lj")) return Response.notFound();
        String msg = String.valueOf(r.param("msg")).trim();
        Map<String, Object> d = obj(data("rubbish.json")), items = obj(d.get("items"));
        String name = items.containsKey(msg) ? msg : null;
        for (String item : items.keySet()) {
            boolean near = !msg.isEmpty() && (msg.contains(item) || item.contains(msg));
            if (name == null && near || name != null && near && !name.equals(msg) && item.length() > name.length()) name = item;
        }
        if (name == null) return Response.json(map("code", 201, "msg", "未找到“" + msg + "”的分类"));
        String type = (String) items.get(name);
        return Response.json(map("code", 200, "name", name, "type", type, "introduce", obj(d.get("types")).get(type)));
    }
}
