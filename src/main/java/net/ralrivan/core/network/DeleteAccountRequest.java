/*
 * Carries one required confirm string for an account-deletion request, together with its
 * kotlinx.serialization serializer and Companion accessor. Decoding records in a bit mask whether
 * confirm arrived and passes that mask to the mask constructor. That constructor refuses to build
 * the object when confirm is absent. Encoding always writes confirm, because a required field has
 * no default to leave out.
 */
package net.ralrivan.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DecodingErrors;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.ThemeAccess;
import unnamed.UrlBuilder;

@Serializable
public final class DeleteAccountRequest {

    public static final Companion Companion = new Companion();
    public final String confirm;

    // Bit 0 of mask must be set: confirm is a required field.
    public DeleteAccountRequest(String confirm, int mask) {
        // Example: empty input leaves mask 0, and 0 & 1 is 0, so missingFields receives the mask,
        // the required bits 1 and the descriptor. If that call returns, throw null stops
        // construction with a NullPointerException.
        if (1 != (mask & 1)) {
            ThemeAccess.missingFields(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.confirm = confirm;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DeleteAccountRequest) && StringEquals.areEqual(this.confirm, ((DeleteAccountRequest) other).confirm);
    }

    @Override
    public final int hashCode() {
        // The hash stays consistent with equals because both use confirm alone.
        return this.confirm.hashCode();
    }

    @Override
    public final String toString() {
        return UrlBuilder.concat("DeleteAccountRequest(confirm=", this.confirm, ")");
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared ahead of the static block so the descriptor is built with a non-null serializer
         * reference.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor structDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.DeleteAccountRequest", INSTANCE, 1);
            // Passing false makes confirm required; the constructor enforces this on decode
            // through its mask check.
            structDescriptor.addElement("confirm", false);
            descriptor = structDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final DeleteAccountRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(serialDescriptor);
            boolean running = true;
            int mask = 0;
            String confirm = null;
            while (running) {
                int index = structDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, meaning the input has no more elements for
                // this structure.
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    confirm = structDecoder.decodeStringElement(serialDescriptor, 0);
                    mask = 1;
                } else {
                    DecodingErrors.unknownIndex(index);
                    return null;
                }
            }
            structDecoder.endStructure(serialDescriptor);
            // Presence is decided by the mask, not by whether confirm is null.
            return new DeleteAccountRequest(confirm, mask);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DeleteAccountRequest value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structEncoder = encoder.beginStructure(serialDescriptor);
            // Written unconditionally, so every encoded request contains confirm.
            structEncoder.encodeStringElement(serialDescriptor, 0, value.confirm);
            structEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface call to the typed overload; any other class fails the
            // cast.
            serialize(encoder, (DeleteAccountRequest) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
