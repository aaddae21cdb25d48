/*
 * Holds the answer to one bridge call; success and error are shorthands that fill code, msg and
 * data for the two common cases.
 */
package jsbridge;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The answer to one bridge call, sent to the page as {"code":..,"msg":..,"data":..}; code 0 is
 * success.
 */
public final class JsbResponse {
    public final int code;
    public final String msg;
    public final Object data;

    public JsbResponse(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static JsbResponse success(Object data) {
        return new JsbResponse(0, "success", data);
    }

    public static JsbResponse error(int code, String msg) {
        return new JsbResponse(code, msg, null);
    }

    public final String toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("code", this.code);
        json.addProperty("msg", this.msg);
        // A null data leaves the key out instead of writing null; error(2, "x") gives
        // {"code":2,"msg":"x"}.
        if (this.data != null) {
            // toJsonTree nests data as a JSON value, not a quoted string.
            json.add("data", new Gson().toJsonTree(this.data));
        }
        return json.toString();
    }
}
