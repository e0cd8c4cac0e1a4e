package com.obtetix.open.support.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * JSON 工具类, 共用一个 ObjectMapper. Unknown properties are ignored on reading, since a response
 * class holds only some of the fields; an object with no properties is written as {}.
 */
public class JacksonUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    private JacksonUtils() {
        throw new AssertionError();
    }

    public static String toJson(Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static <T> T readValue(String json, Type type) throws IOException {
        return MAPPER.readValue(json, MAPPER.constructType(type));
    }

    /**
     * Reads a JSON object of string fields, such as the gateway's {"encrypt": "..."}: the bound lets
     * a caller take a field as a String. A raw Class resolves here too, and is read into as given.
     */
    public static <M extends Object & Map<String, String>> M readValue(String json, Class<Map> mapClass) throws IOException {
        return readValue(json, (Type) mapClass);
    }
}
