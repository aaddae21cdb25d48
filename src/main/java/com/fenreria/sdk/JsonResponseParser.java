package com.fenreria.sdk;

import errors.ResponseException;
import java.io.IOException;
import java.io.StringWriter;

/**
 * JSON 响应解析器
 */
public final class JsonResponseParser implements ResultParser {

    /**
     * Built once in the static block and shared by every parser instance.
     */
    public static final v5.n_2 gson;
    public final Class targetType;
    public final String[] pathKeys;

    static {
        v5.o_2 builder = new v5.o_2();

        // 设置下划线命名策略：适配 JSON 中的 _ 风格字段
        builder.c = v5.h_2.LOWER_CASE_WITH_UNDERSCORES;
        // 注册适配器
        AdResponseParser adapter = new AdResponseParser();
        builder.f.add(com.google.gson.internal.bind.n_2.d(adapter));
        if ((Object) adapter instanceof v5.z_2) {
            builder.e.add(com.google.gson.internal.bind.q_2.c((v5.z_2) (Object) adapter));
        }

        gson = builder.a();
    }

    public JsonResponseParser(Class targetType) {
        this(targetType, new String[0]);
    }

    public JsonResponseParser(Class targetType, String... pathKeys) {
        this.targetType = targetType;
        this.pathKeys = pathKeys;
    }

    @Override
    public final Object parse(v5.q_2 rooElement) {
        v5.q_2 jsonElement = rooElement;
        // Each key goes one level deeper, so keys {"data", "ad"} parse root.data.ad. This lookup
        // runs before the try, so a failure here is not wrapped in ResponseException.
        if (pathKeys != null && pathKeys.length > 0) {
            for (String pathKey : pathKeys) {
                jsonElement = jsonElement.f().k(pathKey);
            }
        }

        try {
            Object resultModel = gson.d(jsonElement, targetType);

            if (resultModel != null) {
                return resultModel;
            }

            // The message for a null result includes the whole root element, not only the part
            // selected by the path.
            StringBuilder errorBuilder = new StringBuilder("json parse error: \n");
            v5.o_2 builder = new v5.o_2();
            builder.j = true;
            v5.n_2 gson0 = builder.a();
            StringWriter out = new StringWriter();
            try {
                gson0.j(rooElement, gson0.g(out));
            } catch (IOException e) {
                throw new v5.r_2(e);
            }
            errorBuilder.append(out.toString());
            throw new ResponseException(errorBuilder.toString(), 2);
        } catch (Exception e) {
            throw new ResponseException(e.getMessage(), 2);
        }
    }
}
