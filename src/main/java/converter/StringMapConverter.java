package converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.Map;

/**
 * Reads the string maps the message database stores as JSON text (written with
 * JSON.toJSONString) back into maps. Text that is not a JSON object gives null.
 */
public class StringMapConverter {

    public static Map<String, String> parse(String json) {
        try {
            return JSON.parseObject(json, new TypeReference<Map<String, String>>() {});
        } catch (Exception e) {
            return null;
        }
    }

    public static Map<String, String> toMap(String json) {
        return parse(json);
    }

    public static Map<String, String> convertToEntityProperty(String json) {
        return parse(json);
    }
}
