/*
 * A serializable request with two required strings, code and deviceId, plus its shared serializer.
 * Decoding collects both in any order, marking bits 1 and 2, and the mask-taking constructor
 * refuses to build unless both bits are set. Encoding writes both elements every time, so its
 * output satisfies that check. The two-argument constructor builds a request directly without any
 * presence check.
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
import unnamed.ThemeAccess;
import unnamed.UrlBuilder;

@Serializable
public final class BrowserExchangeRequest {
    public final String code;
    public final String deviceId;
    public static final Companion Companion = new Companion();

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches indices 0 (code) and 1 (deviceId).
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public BrowserExchangeRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen1 = 0;
            String code = null;
            // These null placeholders never reach a built object, because the constructor rejects
            // any mask missing either bit.
            String deviceId = null;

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
                        deviceId = input.decodeStringElement(descriptor, 1);
                        seen1 |= 2;
                        break;
                    default:
                        SerializationExceptions.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(descriptor);
            // seen1 carries which of the two elements were read.
            return new BrowserExchangeRequest(seen1, code, deviceId);
        }

        public final void serialize(Encoder encoder, BrowserExchangeRequest value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // No default skipping here: both elements are required, so both are always written,
            // code first at index 0.
            output.encodeStringElement(descriptor, 0, value.code);
            output.encodeStringElement(descriptor, 1, value.deviceId);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BrowserExchangeRequest) value);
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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.BrowserExchangeRequest", INSTANCE, 2);
            // Both elements are marked required, matching the mask 3 checked in the constructor.
            pluginDescriptor.addElement("code", false);
            pluginDescriptor.addElement("deviceId", false);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public String toString() {
        return UrlBuilder.concat("BrowserExchangeRequest(code=", this.code, ", deviceId=", this.deviceId, ")");
    }

    @Override
    public int hashCode() {
        // Same 31-based scheme as ApiError, over code then deviceId.
        int result = this.code.hashCode();
        result = result * 31 + this.deviceId.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BrowserExchangeRequest)) {
            return false;
        } else {
            BrowserExchangeRequest request = (BrowserExchangeRequest) other;
            if (!StringEquals.areEqual(this.code, request.code)) {
                return false;
            } else {
                return StringEquals.areEqual(this.deviceId, request.deviceId);
            }
        }
    }

    // Used by the serializer; both fields are required.
    public BrowserExchangeRequest(int seen0, String code, String deviceId) {
        // Mask 3 covers bit 1 (code) and bit 2 (deviceId); e.g. seen0 = 2 gives 2 & 3 = 2, not 3,
        // so the helper is called with required mask 3.
        if (3 != (seen0 & 3)) {
            ThemeAccess.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            // Ensures no field is assigned after a failed presence check.
            throw null;
        }

        this.code = code;
        this.deviceId = deviceId;
    }

    /**
     * Stores both values as given, without the presence check that the serializer path performs.
     */
    public BrowserExchangeRequest(String code, String deviceId) {
        this.code = code;
        this.deviceId = deviceId;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
