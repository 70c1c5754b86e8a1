/*
 * Describes a notification-marking request with an optional nullable Long id and an optional
 * boolean all, together with its kotlinx.serialization serializer. The serializer tracks decoded
 * fields in a two-bit mask. The three-argument constructor uses that mask to fall back to null for
 * id and false for all. Encoding leaves out a null id and a false all unless the format asks for
 * defaults, so decoding restores them. A separate two-argument constructor reads its mask bits
 * with a different meaning.
 */
package net.ralrivan.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.DecodingErrors;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.Serializable;
import unnamed.SerializerMarker;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class MarkNotificationsRequest {

    public static final Companion Companion = new Companion();
    public final boolean all;
    public final Long id;

    // Each bit of mask marks a decoded field; missing fields take their defaults.
    public MarkNotificationsRequest(int mask, Long id, boolean all) {
        // Example: mask 2 means only all arrived, so id becomes null and all keeps the decoded
        // value.
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.all = false;
        } else {
            this.all = all;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkNotificationsRequest)) {
            return false;
        }
        MarkNotificationsRequest markNotificationsRequest = (MarkNotificationsRequest) other;
        // id is a boxed Long that can be null, so it goes through StringEquals.areEqual; all is
        // compared directly.
        return StringEquals.areEqual(this.id, markNotificationsRequest.id) && this.all == markNotificationsRequest.all;
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        // A null id counts as 0. Example: id null and all true give 1231 (Boolean.hashCode(true))
        // + 0 * 31 = 1231.
        return Boolean.hashCode(this.all) + ((id == null ? 0 : id.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "MarkNotificationsRequest(id=" + this.id + ", all=" + this.all + ")";
    }

    // Bit 0 of mask drops the id; all is true unless bit 1 is set.
    public MarkNotificationsRequest(Long id, int mask) {
        // Example: mask 0 keeps id and sets all to true; mask 3 gives id null and all false.
        this.id = (mask & 1) != 0 ? null : id;
        this.all = (mask & 2) == 0;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Assigned before the static block so the descriptor is built with it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor structDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.MarkNotificationsRequest", INSTANCE, 2);
            // Both elements are optional; an empty object decodes to id null and all false.
            structDescriptor.addElement("id", true);
            structDescriptor.addElement("all", true);
            descriptor = structDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches element indices: the id serializer first, BooleanSerializer
            // second.
            return new KSerializer[]{StateFlowFactory.nullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public final MarkNotificationsRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(serialDescriptor);
            boolean running = true;
            int mask = 0;
            boolean all = false;
            Long id = null;
            while (running) {
                int index = structDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    // The current id is passed as the previous value. An explicit null in the
                    // input still sets bit 0, which yields the same object as an absent id.
                    id = (Long) structDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
                    mask |= 1;
                } else if (index == 1) {
                    all = structDecoder.decodeBooleanElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    DecodingErrors.unknownIndex(index);
                    return null;
                }
            }
            structDecoder.endStructure(serialDescriptor);
            // Uses the three-argument constructor, where a cleared bit means null for id and false
            // for all.
            return new MarkNotificationsRequest(mask, id, all);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MarkNotificationsRequest value) {
            boolean all = value.all;
            Long id = value.id;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structEncoder = encoder.beginStructure(serialDescriptor);
            // Example: with defaults off, {id=5, all=false} writes only id; decoding gives mask 1,
            // and all falls back to false.
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
                structEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
            }
            // A false all is left out, because decoding supplies false when the element is
            // missing.
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || all) {
                structEncoder.encodeBooleanElement(serialDescriptor, 1, all);
            }
            structEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates to the typed serialize.
            serialize(encoder, (MarkNotificationsRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
