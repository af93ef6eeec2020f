// Stand-in for wwue.lanzouj.com (the keyboard skins' pages and their preview pictures) and imgs.aixifan.com (the skins' list pictures), used by the tests; not part of the app.
package standin;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

/**
 * {@code /<skin>}: the skin's page, its preview pictures in the list shape AvatarTwoActivity reads;
 * {@code /preview/<skin>/<n>.png}: one picture. Over stubs/data/lanzou.json. On imgs.aixifan.com,
 * {@code /newUpload/<name>.jpg}: a skin's list picture.
 */
public final class LanzouServer {
    private LanzouServer() {}

    private static final Pattern PAGE = Pattern.compile("/(\\w+)");
    private static final Pattern PICTURE = Pattern.compile("/preview/(\\w+)/(\\d+)\\.png");
    private static final Pattern THUMBNAIL = Pattern.compile("/newUpload/\\w+\\.jpg");

    public static void register() {
        StandInServer.register("wwue.lanzouj.com", LanzouServer::page);
        StandInServer.register("imgs.aixifan.com", r -> THUMBNAIL.matcher(r.path()).matches()
                ? Response.bytes("image/png", AppServer.png(64, 128, r.path())) : Response.notFound());
    }

    @SuppressWarnings("unchecked")
    static Response page(Request r) throws Exception {
        Map<String, Object> skins = Json.obj(Json.parse(StandInServer.readData("lanzou.json")));
        Matcher m = PICTURE.matcher(r.path());
        if (m.matches() && skins.containsKey(m.group(1))
                && Integer.parseInt(m.group(2)) < ((Long) ((List<Object>) skins.get(m.group(1))).get(1))) {
            return Response.bytes("image/png", AppServer.png(64, 128, r.path()));
        }
        m = PAGE.matcher(r.path());
        if (m.matches() && skins.containsKey(m.group(1))) {
            List<Object> skin = (List<Object>) skins.get(m.group(1));
            StringBuilder html = new StringBuilder("<html><body><h1>" + skin.get(0) + "</h1><ul>");
            for (long k = 0; k < (Long) skin.get(1); k++) {
                html.append("<li class=\"tx-box size big\"><img data-src=\"//wwue.lanzouj.com/preview/").append(m.group(1))
                        .append('/').append(k).append(".png\"></li>");
            }
            return Response.html(html.append("</ul></body></html>").toString());
        }
        return Response.notFound();
    }
}
