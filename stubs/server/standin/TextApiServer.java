// Stand-in for cloud.qqshabi.cn (舔狗日记), api.vvhan.com (随机笑话) and mm.cqu.cc (到账音效), used by the tests; not part of the app.
package standin;

import static standin.AppServer.data;
import static standin.Json.list;
import static standin.Json.obj;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

/** The texts of stubs/data/texts.json in turn, one a request; the sound host serves a clip for a whole amount. */
public final class TextApiServer {
    private static final AtomicInteger NEXT = new AtomicInteger();

    private TextApiServer() {}

    public static void register() {
        StandInServer.register("cloud.qqshabi.cn/api/tiangou/api.php", r -> next("tiangou"));
        StandInServer.register("api.vvhan.com/api/xh", r -> next("jokes"));
        StandInServer.register("mm.cqu.cc/share/zhifubaodaozhang/mp3/", TextApiServer::sound);
    }

    static Response next(String kind) {
        List<Object> texts = list(obj(data("texts.json")).get(kind));
        return Response.text(String.valueOf(texts.get(Math.floorMod(NEXT.getAndIncrement(), texts.size()))));
    }

    static Response sound(Request r) {
        String amount = r.path().replaceAll("^.*/|\\.mp3$", "");
        if (!amount.matches("\\d+")) return Response.notFound();
        return Response.bytes("audio/mpeg", ("ID3 到账" + amount + "元").getBytes(StandardCharsets.UTF_8));
    }
}
