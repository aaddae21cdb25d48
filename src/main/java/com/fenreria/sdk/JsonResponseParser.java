/*
 * Turns a parsed JSON tree into an object of a chosen class, using one shared Gson set up in the
 * static block with underscore field naming and a custom adapter for AdvertData. Each instance
 * keeps a target class and an optional list of object keys; parse walks those keys down from the
 * root and then deserializes the element it reaches. A failed deserialization or a null result
 * surfaces as a ResponseException with code 2.
 */
package com.fenreria.sdk;

import errors.ResponseException;
import java.io.IOException;
import java.io.StringWriter;

/**
 * JSON 响应解析器
 */
public final class JsonResponseParser implements JsonResultParser {

    public static final com.google.gson.Gson gson;
    /**
     * DEFAULT is built before the static block assigns gson, which works because the constructor
     * only stores its arguments.
     */
    public static final JsonResponseParser DEFAULT = new JsonResponseParser(com.google.gson.JsonElement.class);
    public final Class targetType;
    /**
     * Keys are followed in order from the root; an empty array means the root itself is
     * deserialized.
     */
    public final String[] pathKeys;

    static {
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();

        // 设置下划线命名策略：适配 JSON 中的 _ 风格字段
        builder.setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // 注册适配器
        AdResponseParser adapter = new AdResponseParser();
        builder.registerTypeAdapter(AdvertData.class, adapter);
        if ((Object) adapter instanceof com.google.gson.JsonSerializer) {
            builder.registerTypeAdapter(AdvertData.class, adapter);
        }

        gson = builder.create();
    }

    public JsonResponseParser(Class targetType) {
        this(targetType, new String[0]);
    }

    public JsonResponseParser(Class targetType, String... pathKeys) {
        this.targetType = targetType;
        this.pathKeys = pathKeys;
    }

    @Override
    public final Object parse(com.google.gson.JsonElement rooElement) {
        com.google.gson.JsonElement jsonElement = rooElement;
        if (pathKeys != null && pathKeys.length > 0) {
            for (String pathKey : pathKeys) {
                // With keys {"data","items"} the element used is root.data.items. This loop runs
                // before the try block, so a level that is not an object throws out of parse
                // directly.
                jsonElement = jsonElement.getAsJsonObject().get(pathKey);
            }
        }

        try {
            Object resultModel = gson.fromJson(jsonElement, targetType);

            if (resultModel != null) {
                return resultModel;
            }

            // A null result, as for a missing last key, builds a message holding the whole root
            // pretty-printed, not just the element the path reached.
            StringBuilder errorBuilder = new StringBuilder("json parse error: \n");
            com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
            builder.setPrettyPrinting();
            com.google.gson.Gson gson0 = builder.create();
            StringWriter out = new StringWriter();
            try {
                gson0.toJson(rooElement, gson0.newJsonWriter(out));
            } catch (IOException e) {
                throw new com.google.gson.JsonIOException(e);
            }
            errorBuilder.append(out.toString());
            throw new ResponseException(errorBuilder.toString(), 2);
        } catch (Exception e) {
            throw new ResponseException(e.getMessage(), 2);
        }
    }
}
