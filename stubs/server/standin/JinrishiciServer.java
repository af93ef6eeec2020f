// Stand-in for v1.jinrishici.com (a line of poetry), used by the tests; not part of the app.
package standin;

import static standin.AppServer.data;
import static standin.Json.list;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

/** /all.json: the poems of stubs/data/poems.json in turn, one a request. */
public final class JinrishiciServer {
    private static final AtomicInteger NEXT = new AtomicInteger();

    private JinrishiciServer() {}

    public static void register() {
        StandInServer.register("v1.jinrishici.com", JinrishiciServer::poem);
    }

    static Response poem(Request r) {
        if (!r.path().equals("/all.json")) return Response.notFound();
        List<Object> poems = list(data("poems.json"));
        return Response.json(poems.get(Math.floorMod(NEXT.getAndIncrement(), poems.size())));
    }
}
