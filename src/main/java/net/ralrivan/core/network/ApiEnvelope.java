/*
 * A generic response wrapper with a success flag, a payload of caller-chosen type, and optional
 * ApiError and ApiMeta parts, all defaulting to false or null. Because the payload type varies,
 * there is no shared serializer instance. Companion.serializer, also reached through the static
 * serializer method, builds a new $serializer around the payload's serializer, and that instance
 * uses it for element 1 in both directions. Decoding records seen elements in a bit mask that the
 * mask-taking constructor turns into defaults. Encoding skips each element equal to its default
 * unless the format asks for defaults.
 */
package net.ralrivan.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.Serializer;
import unnamed.SerializationExceptions;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;

@Serializable
public final class ApiEnvelope<T> {
    public final boolean success;
    /**
     * Held as Object; its runtime type is whatever the payload serializer given to $serializer
     * produced, so T is not checked.
     */
    public final Object data;
    public final ApiError error;
    public final ApiMeta meta;
    public static final Companion Companion = new Companion();

    /** The serializer for a data type, as Kotlin callers reach it (ApiEnvelope.serializer(t)). */
    public static <T> KSerializer<ApiEnvelope<T>> serializer(KSerializer<T> typeSerial0) {
        // Delegates to Companion, so each call returns a new serializer instance.
        return Companion.serializer(typeSerial0);
    }

    // Descriptor built at class load without being kept.
    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.ApiEnvelope", null, 4);
        pluginDescriptor.addElement("success", true);
        pluginDescriptor.addElement("data", true);
        pluginDescriptor.addElement("error", true);
        pluginDescriptor.addElement("meta", true);
    }

    @Serializer
    public static final class $serializer<T> implements GeneratedSerializer {
        /**
         * Built per instance in the private constructor, which names this instance as its
         * generated serializer.
         */
        private final SerialDescriptor descriptor;
        /**
         * Payload serializer, stored by the public constructor after the descriptor exists; used
         * for element 1 and reported as the only type-argument serializer.
         */
        private KSerializer typeSerial0;

        private $serializer() {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.ApiEnvelope", this, 4);
            pluginDescriptor.addElement("success", true);
            pluginDescriptor.addElement("data", true);
            pluginDescriptor.addElement("error", true);
            pluginDescriptor.addElement("meta", true);
            this.descriptor = pluginDescriptor;
        }

        private final KSerializer getTypeSerial0() {
            return typeSerial0;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Every element after success is wrapped as nullable, in step with the nullable decode
            // and encode calls; order follows indices 0 to 3.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StateFlowFactory.nullable(this.typeSerial0), StateFlowFactory.nullable(ApiError.$serializer.INSTANCE), StateFlowFactory.nullable(ApiMeta.$serializer.INSTANCE)};
        }

        @Override
        public ApiEnvelope<T> deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Defaults for absent elements come from the constructor, not from these placeholders.
            boolean success = false;
            boolean reading = true;
            int seen1 = 0;
            Object data = null;
            ApiError error = null;
            ApiMeta meta = null;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        success = input.decodeBooleanElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        data = input.decodeNullableSerializableElement(descriptor, 1, this.typeSerial0, data);
                        seen1 |= 2;
                        break;
                    case 2:
                        error = (ApiError) input.decodeNullableSerializableElement(descriptor, 2, ApiError.$serializer.INSTANCE, error);
                        seen1 |= 4;
                        break;
                    case 3:
                        meta = (ApiMeta) input.decodeNullableSerializableElement(descriptor, 3, ApiMeta.$serializer.INSTANCE, meta);
                        seen1 |= 8;
                        break;
                    default:
                        SerializationExceptions.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(descriptor);
            // Bits 1, 2, 4 and 8 map to success, data, error and meta; input holding only success
            // and meta gives seen1 = 1 | 8 = 9.
            return new ApiEnvelope<>(seen1, success, data, error, meta);
        }

        public final void serialize(Encoder encoder, ApiEnvelope<T> value) {
            ApiMeta meta = value.meta;
            ApiError error = value.error;
            Object data = value.data;
            boolean success = value.success;
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer typeSerial0 = this.typeSerial0;
            // Fields equal to their defaults are skipped
            if (output.shouldEncodeElementDefault(descriptor, 0) || success) {
                output.encodeBooleanElement(descriptor, 0, success);
            }

            // A null data, error or meta is likewise left out, and the constructor restores null
            // for each absent bit.
            if (output.shouldEncodeElementDefault(descriptor, 1) || data != null) {
                output.encodeNullableSerializableElement(descriptor, 1, typeSerial0, data);
            }

            if (output.shouldEncodeElementDefault(descriptor, 2) || error != null) {
                output.encodeNullableSerializableElement(descriptor, 2, ApiError.$serializer.INSTANCE, error);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || meta != null) {
                output.encodeNullableSerializableElement(descriptor, 3, ApiMeta.$serializer.INSTANCE, meta);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ApiEnvelope) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Returns the single payload serializer as the type-argument list.
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Runs the private constructor first, so the descriptor exists before typeSerial0 is
         * stored.
         */
        public $serializer(KSerializer typeSerial0) {
            this();
            this.typeSerial0 = typeSerial0;
        }
    }

    @Override
    public String toString() {
        return "ApiEnvelope(success=" + this.success + ", data=" + this.data + ", error=" + this.error + ", meta=" + this.meta + ")";
    }

    @Override
    public int hashCode() {
        // Example: success true with no data, error or meta gives ((1231 * 31) * 31) * 31 =
        // 36672721.
        int result = Boolean.hashCode(this.success);
        result = result * 31 + (this.data == null ? 0 : this.data.hashCode());
        result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
        ApiMeta meta = this.meta;
        // Uses meta.unread directly, which yields the same value as ApiMeta.hashCode.
        result = result * 31 + (meta == null ? 0 : Integer.hashCode(meta.unread));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiEnvelope)) {
            return false;
        } else {
            ApiEnvelope envelope = (ApiEnvelope) other;
            if (this.success != envelope.success) {
                return false;
            } else if (!StringEquals.areEqual(this.data, envelope.data)) {
                return false;
            } else if (!StringEquals.areEqual(this.error, envelope.error)) {
                return false;
            } else {
                return StringEquals.areEqual(this.meta, envelope.meta);
            }
        }
    }

    // Used by the serializer; bits of seen0 mark the fields that were read.
    public ApiEnvelope(int seen0, boolean success, Object data, ApiError error, ApiMeta meta) {
        // Each unset bit resets its field: absent success becomes false and absent data, error or
        // meta become null.
        if ((seen0 & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }

        if ((seen0 & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }

        if ((seen0 & 4) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }

        if ((seen0 & 8) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }

    }

    public static final class Companion {
        public final <T> KSerializer serializer(KSerializer typeSerial0) {
            // Creates a fresh serializer on every call; nothing is cached per payload type.
            return new $serializer<T>(typeSerial0);
        }
    }
}
