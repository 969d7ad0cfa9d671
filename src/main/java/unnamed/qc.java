/*
 * Copies each top-level key of a JSON object into a qg map. Nested objects and arrays stay as
 * org.json values, and a JSON null is stored as JSONObject.NULL, not Java null.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 解析
 */
public class qc {
    /** 把 JSON 对象的文本读成 qg，不是 JSON 对象时返回 null */
    public static qg a(String json) {
        try {
            JSONObject jo = new JSONObject(json);
            qg map = new qg();
            for (Iterator<String> keys = jo.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, jo.get(key));
            }
            return map;
        } catch (JSONException e) {
            // Malformed text, or text that is a JSON array rather than an object, ends here as
            // null instead of an exception.
            return null;
        }
    }
}
