package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Thin wrapper over Gson for turning server JSON into model objects and back. */
public class GsonHelper {
    private final Gson gson = new Gson();

    public <T> T writeToModelObj(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
