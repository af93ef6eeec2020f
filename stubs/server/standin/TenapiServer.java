// Stand-in for tenapi.cn (the phone number look-up), used by the tests; not part of the app.
package standin;

import static standin.AppServer.data;
import static standin.Json.map;
import static standin.Json.obj;

import java.util.Map;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

/** /tel/?tel=…: carrier from the number's first three digits, place from its first seven (stubs/data/tel.json). */
public final class TenapiServer {
    private TenapiServer() {}

    public static void register() {
        StandInServer.register("tenapi.cn", TenapiServer::tel);
    }

    static Response tel(Request r) {
        if (!r.path().equals("/tel/")) return Response.notFound();
        String tel = String.valueOf(r.param("tel")).trim();
        if (!tel.matches("1\\d{10}")) return Response.json(map("code", 201, "msg", "请输入正确的手机号码"));
        Map<String, Object> d = obj(data("tel.json"));
        String yys = (String) obj(d.get("carriers")).get(tel.substring(0, 3));
        if (yys == null) return Response.json(map("code", 201, "msg", "未知号段"));
        Object local = obj(d.get("segments")).getOrDefault(tel.substring(0, 7), "未知");
        boolean virtual = yys.equals("虚拟运营商");
        return Response.json(map("code", 200, "tel", tel, "local", local, "duan", tel.substring(0, 7),
                "type", virtual ? "虚拟" : yys.substring(2), "yys", yys, "bz", virtual ? "虚拟运营商号段，归属地以实际为准" : "正常号段"));
    }
}
