/*
 * A serializable error pair of code and message strings, both optional and both defaulting to the
 * empty string, with its single shared serializer. Decoding reads either element in any order,
 * marks it in a bit mask and builds through the mask-taking constructor, which substitutes the
 * empty string for anything absent. Encoding leaves out an element equal to the empty string
 * unless the format asks for defaults, so absent and empty come out the same. ApiEnvelope uses
 * this serializer for its nullable error element.
 */
package net.ralrivan.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Coroutines;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.Serializer;
import unnamed.SerializationExceptions;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UrlBuilder;

@Serializable
public final class ApiError {
    /**
     * hashCode calls methods on code and message with no null check.
     */
    public final String code;
    public final String message;
    public static final Companion Companion = new Companion();

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches indices 0 (code) and 1 (message).
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public ApiError deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen1 = 0;
            String code = null;
            String message = null;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        code = input.decodeStringElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        message = input.decodeStringElement(descriptor, 1);
                        seen1 |= 2;
                        break;
                    default:
                        SerializationExceptions.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(descriptor);
            // Example: input with only code gives seen1 = 1, so message becomes the empty string.
            return new ApiError(seen1, code, message);
        }

        public final void serialize(Encoder encoder, ApiError value) {
            String message = value.message;
            String code = value.code;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Empty strings are the defaults and are skipped
            if (output.shouldEncodeElementDefault(descriptor, 0) || !StringEquals.areEqual(code, "")) {
                output.encodeStringElement(descriptor, 0, code);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || !StringEquals.areEqual(message, "")) {
                output.encodeStringElement(descriptor, 1, message);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ApiError) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.ApiError", INSTANCE, 2);
            // true marks each element optional, matching the constructor defaults and the skips in
            // serialize.
            pluginDescriptor.addElement("code", true);
            pluginDescriptor.addElement("message", true);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public String toString() {
        return UrlBuilder.concat("ApiError(code=", this.code, ", message=", this.message, ")");
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes with factor 31, over the same fields equals compares.
        int result = this.code.hashCode();
        result = result * 31 + this.message.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiError)) {
            return false;
        } else {
            ApiError error = (ApiError) other;
            if (!StringEquals.areEqual(this.code, error.code)) {
                return false;
            } else {
                return StringEquals.areEqual(this.message, error.message);
            }
        }
    }

    // Used by the serializer; bits of seen0 mark the fields that were read.
    public ApiError(int seen0, String code, String message) {
        // Bit 1 is code and bit 2 is message; each unset bit yields the empty string instead of
        // the decoder's null placeholder.
        if ((seen0 & 1) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }

        if ((seen0 & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }

    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single instance built in the static initializer.
            return $serializer.INSTANCE;
        }
    }
}
