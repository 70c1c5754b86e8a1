/*
 * Holds JSON helpers: a checked cast from JsonElement to JsonPrimitive, and a descriptor built
 * once during class initialization.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class JsonElements {
    public static final Descriptor jsonUnquotedLiteralDescriptor;

    public static final JsonPrimitive getJsonPrimitive(JsonElement element) {
        // Any element that is not a JsonPrimitive ends in an IllegalArgumentException naming its
        // runtime class; a null element fails on getClass instead.
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive == null) {
            throw new IllegalArgumentException("Element " + ClassRefs.of(element.getClass()) + " is not a JsonPrimitive");
        }
        return primitive;
    }

    static {
        jsonUnquotedLiteralDescriptor = InlineDescriptors.create("kotlinx.serialization.json.JsonUnquotedLiteral", StringCodec.INSTANCE);
    }
}
