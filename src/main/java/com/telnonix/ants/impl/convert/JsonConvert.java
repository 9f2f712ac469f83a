/*
 * Converts a value to a target class by serializing it to JSON with Nutz Json and parsing that
 * JSON back as the target type. A Record target is rebuilt from the parsed map.
 */
package com.telnonix.ants.impl.convert;

import com.telnonix.ants.IConvert;
import com.telnonix.ants.response.Record;

import java.util.Map;

import org.nutz.json.Json;
import org.nutz.lang.Strings;

public class JsonConvert implements IConvert {

    @Override
    public Object converFrom(Object src, Class<?> clazz) {
        // Only an exact class match skips conversion; a subclass instance still goes through the
        // JSON round trip.
        if (src.getClass() == clazz) {
            return src;
        }
        String json = "";
        try {
            json = Json.toJson(src);
            if (!Strings.isBlank(json)) {
                src = Json.fromJson(clazz, json);
            } else {
                // Blank JSON produces null rather than an empty object.
                src = null;
            }
        } catch (Exception e) {
            // Any serialization or parsing failure produces null after printing the stack trace.
            src = null;
            e.printStackTrace();
        }
        if (Record.class == clazz && src != null) {
            // For a Record target, the entries of the parsed map are copied into a new Record, and
            // that Record is returned.
            Record record = new Record();
            record.putAll((Map<? extends String, ? extends Object>) src);
            src = record;
        }
        return src;
    }

}
