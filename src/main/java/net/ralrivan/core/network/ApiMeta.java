/*
 * A serializable holder for one int count, unread, optional with default 0, plus its shared
 * serializer. Decoding sets bit 1 of a mask when the element is read, and the mask-taking
 * constructor uses 0 otherwise. Encoding skips the element when it is 0 unless defaults are
 * requested. ApiEnvelope carries it as its optional meta element and reads unread in its own
 * hashCode.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.Serializer;
import unnamed.SerializationExceptions;
import unnamed.UrlBuilder;

@Serializable
public final class ApiMeta {
    public final int unread;
    public static final Companion Companion = new Companion();

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Single child at index 0, matching the one element in the descriptor.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public ApiMeta deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen1 = 0;
            // Placeholder; a decoded 0 and an absent element give equal objects, since the default
            // is also 0.
            int unread = 0;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        unread = input.decodeIntElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    default:
                        // Any index other than 0 or the -1 end marker goes to the unknown-field
                        // helper.
                        SerializationExceptions.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(descriptor);
            // seen1 tells the constructor whether unread was present.
            return new ApiMeta(seen1, unread);
        }

        public final void serialize(Encoder encoder, ApiMeta value) {
            int unread = value.unread;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Zero is the default and is skipped
            if (output.shouldEncodeElementDefault(descriptor, 0) || unread != 0) {
                output.encodeIntElement(descriptor, 0, unread);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ApiMeta) value);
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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.ApiMeta", INSTANCE, 1);
            // true makes unread optional, in step with the constructor default and the skip in
            // serialize.
            pluginDescriptor.addElement("unread", true);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public String toString() {
        // Assembled by UrlBuilder.wrap from the count and the two given text pieces.
        return UrlBuilder.wrap(this.unread, "ApiMeta(unread=", ")");
    }

    @Override
    public int hashCode() {
        // Equals the count's own hash, e.g. 5 for unread = 5.
        return Integer.hashCode(this.unread);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiMeta)) {
            return false;
        } else {
            ApiMeta meta = (ApiMeta) other;
            return this.unread == meta.unread;
        }
    }

    // Used by the serializer; bits of seen0 mark the fields that were read.
    public ApiMeta(int seen0, int unread) {
        // Unset bit 1 means unread was absent, so 0 is used; with the bit set, the decoded value
        // is kept even when it is 0.
        if ((seen0 & 1) == 0) {
            this.unread = 0;
        } else {
            this.unread = unread;
        }

    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single instance built in the static initializer.
            return $serializer.INSTANCE;
        }
    }
}
