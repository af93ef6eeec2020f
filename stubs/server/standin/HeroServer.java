// Stand-in for the Honor of Kings hosts: pvp.qq.com (hero list), game.gtimg.cn (hero images) and www.sapi.run (lowest regional power), used by the tests; not part of the app.
package standin;

import static standin.AppServer.data;
import static standin.Json.list;
import static standin.Json.map;
import static standin.Json.obj;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

/** Over stubs/data/heroes.json. */
public final class HeroServer {
    private HeroServer() {}

    public static void register() {
        StandInServer.register("pvp.qq.com", HeroServer::heroList);
        StandInServer.register("game.gtimg.cn", HeroServer::image);
        StandInServer.register("www.sapi.run", HeroServer::select);
    }

    static List<Map<String, Object>> heroes() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(obj(data("heroes.json")).get("heroes"))) out.add(obj(o));
        return out;
    }

    static Response heroList(Request r) {
        if (!r.path().equals("/web201605/js/herolist.json")) return Response.notFound();
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> h : heroes()) rows.add(map("ename", h.get("ename"), "cname", h.get("cname"), "title", h.get("title")));
        return Response.json(rows);
    }

    /** /images/yxzj/img201606/heroimg/<ename>/<ename>.jpg: a square of a colour of that hero's own. */
    static Response image(Request r) throws IOException {
        for (Map<String, Object> h : heroes()) {
            String e = String.valueOf(h.get("ename"));
            if (!r.path().equals("/images/yxzj/img201606/heroimg/" + e + "/" + e + ".jpg")) continue;
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int[] px = new int[64 * 64];
            // Each picture is a 64×64 square of one colour from the ename's hash, where the real
            // host serves the hero's portrait.
            Arrays.fill(px, Color.HSBtoRGB(e.hashCode() * 0.618034f, 0.6f, 0.8f));
            img.setRGB(0, 0, 64, 64, px, 0, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "jpg", out);
            return Response.bytes("image/jpeg", out.toByteArray());
        }
        return Response.notFound();
    }

    /** /hero/select.php?hero=<cname>&type=qq|wx: the places with the lowest power for that hero's titles. */
    static Response select(Request r) {
        if (!r.path().equals("/hero/select.php")) return Response.notFound();
        for (Map<String, Object> h : heroes()) {
            Map<String, Object> t = obj(h.get(String.valueOf(r.param("type"))));
            if (!h.get("cname").equals(r.param("hero")) || t == null) continue;
            Map<String, Object> d = map("alias", h.get("cname"), "updatetime", obj(data("heroes.json")).get("updatetime"));
            for (String level : List.of("area", "city", "province")) {
                d.put(level, list(t.get(level)).get(0));
                d.put(level + "Power", String.valueOf(list(t.get(level)).get(1)));
            }
            return Response.json(map("code", 200, "data", d));
        }
        return Response.json(map("code", 404, "msg", "未找到该英雄或分区"));
    }
}
