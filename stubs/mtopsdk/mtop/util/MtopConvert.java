// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: turns a request data
// object (IMTOPDataObject) into an MtopRequest and a reply body into its output object. A data
// object names its API in the fields API_NAME and VERSION (and NEED_ECODE, NEED_SESSION); its
// other fields are the request's JSON data. Reply bodies are read with fastjson.
package mtopsdk.mtop.util;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopRequest;

public final class MtopConvert {
    private MtopConvert() {
    }

    public static MtopRequest inputDoToMtopRequest(Object inputDo) {
        MtopRequest request = new MtopRequest();
        if (inputDo == null) {
            return request;
        }
        JSONObject data = new JSONObject();
        for (Class<?> c = inputDo.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(Modifier.isStatic(field.getModifiers()) ? null : inputDo);
                } catch (IllegalAccessException e) {
                    continue;
                }
                String name = field.getName();
                if ("API_NAME".equals(name)) {
                    request.setApiName(value == null ? null : value.toString());
                } else if ("VERSION".equals(name)) {
                    request.setVersion(value == null ? null : value.toString());
                } else if ("NEED_ECODE".equals(name)) {
                    request.setNeedEcode(Boolean.TRUE.equals(value));
                } else if ("NEED_SESSION".equals(name)) {
                    request.setNeedSession(Boolean.TRUE.equals(value));
                } else if (!Modifier.isStatic(field.getModifiers()) && value != null && !data.has(name)) {
                    try {
                        data.put(name, value);
                    } catch (JSONException ignored) {
                        // a value JSON cannot hold is left out
                    }
                }
            }
        }
        request.setData(data.toString());
        return request;
    }

    /** The reply body read as outputClass, or null when there is no body or it cannot be read. */
    public static BaseOutDo jsonToOutputDO(byte[] body, Class<?> outputClass) {
        if (body == null || outputClass == null) {
            return null;
        }
        try {
            Object value = JSON.parseObject(new String(body, StandardCharsets.UTF_8), outputClass);
            return value instanceof BaseOutDo ? (BaseOutDo) value : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
