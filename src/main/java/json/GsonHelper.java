package json;

import com.google.gson.Gson;

/** Thin wrapper over Gson for turning server JSON into model objects. */
public class GsonHelper {
    private final Gson gson = new Gson();

    public <T> T writeToModelObj(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
