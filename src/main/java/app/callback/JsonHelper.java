/*
 * Parses server replies with one Gson instance into an ApiResponse, then converts its data field
 * to a requested type. Gson first leaves data as a generic map or list. Each method serializes
 * that back to JSON and parses it again as the target class or as a List of it.
 */
package app.callback;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import app.common.model.ApiResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class JsonHelper {

    public final Gson gson = new Gson();

    /**
     * data must be a JSON object, or the cast throws ClassCastException. A null data serializes to
     * "null" and parses back to null.
     */
    public <T> ApiResponse parseResponse(String json, Class<T> clazz) {
        ApiResponse response = gson.fromJson(json, ApiResponse.class);
        LinkedTreeMap data = (LinkedTreeMap) response.data;
        String dataJson = gson.toJson(data);
        Object result = gson.fromJson(dataJson, clazz);
        response.data = result;
        return response;
    }

    /**
     * Like parseResponse, but data must be a JSON array, and each of its elements becomes an
     * instance of clazz rather than a map.
     */
    public <T> ApiResponse parseResponseList(String json, Class clazz) {
        ApiResponse response = gson.fromJson(json, ApiResponse.class);
        ListTypeHolder listTypeHolder = new ListTypeHolder(clazz);
        List data = (List) response.data;
        String dataJson = gson.toJson(data);
        List result = gson.fromJson(dataJson, listTypeHolder);
        response.data = result;
        return response;
    }

    // Describes List<type> for Gson.
    public class ListTypeHolder implements ParameterizedType {

        /**
         * The element class, returned as the only type argument.
         */
        public Class type;
        public ListTypeHolder(Class type) {
            this.type = type;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{type};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            // null because List is a top-level type with no enclosing owner.
            return null;
        }
    }

    public static class InstanceHolder {
        public static JsonHelper instance = new JsonHelper();
    }
}
