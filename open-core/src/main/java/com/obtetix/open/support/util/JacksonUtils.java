package com.obtetix.open.support.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;

/**
 * JSON 工具类, 共用一个 ObjectMapper. Unknown properties are ignored on reading, since a response
 * class holds only some of the fields; an object with no properties is written as {}.
 */
public class JacksonUtils {

    /**
     * A configured ObjectMapper can be shared across threads, so both features must be set here,
     * before any use.
     */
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
            // The checked exception is wrapped, so callers of toJson need not declare it.
            throw new IllegalArgumentException(e);
        }
    }

    public static <T> T readValue(String json, Class<T> clazz) throws IOException {
        return MAPPER.readValue(json, clazz);
    }
}
