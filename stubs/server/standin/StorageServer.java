// Stand-in for the picture host storage.example (GET /view.php/<name>.png), used by the tests; not part of the app.
package standin;

import java.util.List;
import java.util.Map;
import standin.StandInServer.Request;
import standin.StandInServer.Response;

/** Serves each picture listed in stubs/data/storage.json as a PNG of its size, in a colour taken from its name. */
public final class StorageServer {
    private StorageServer() {}

    public static void register() {
        StandInServer.register("storage.example", StorageServer::view);
    }

    static Response view(Request r) throws Exception {
        String name = r.path().replaceFirst("^/view\\.php/", "");
        List<Object> size = Json.list(Json.obj(AppServer.data("storage.json")).get(name));
        if (size == null || name.equals(r.path())) return Response.notFound();
        return Response.bytes("image/png", AppServer.png(((Number) size.get(0)).intValue(), ((Number) size.get(1)).intValue(), name));
    }
}
