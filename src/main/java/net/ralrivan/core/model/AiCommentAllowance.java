/*
 * Holds three counters, quota, used and remaining, each defaulting to 0, and converts them to and
 * from any kotlinx.serialization format through the nested $serializer. Decoding records the
 * elements it read in a bit mask and passes the mask to the masked constructor, which sets 0 for
 * every element that was not read. Encoding leaves out any counter equal to 0 unless the format
 * asks for defaults. The values are stored as received; nothing here checks that used plus
 * remaining equals quota or that any counter is non-negative.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.Serializable;
import unnamed.SerializationUtils;
import unnamed.SerializerMarker;

@Serializable
public final class AiCommentAllowance {

    public static final Companion Companion = new Companion();

    public final int quota;

    public final int remaining;

    public final int used;

    // Bit n of presentMask is set when element n was read; missing elements take their defaults.
    public AiCommentAllowance(int presentMask, int quota, int used, int remaining) {
        // The parameter order is quota, used, remaining, matching element indices 0, 1 and 2.
        // Example: mask 3 keeps quota and used and sets remaining to 0.
        if ((presentMask & 1) == 0) {
            this.quota = 0;
        } else {
            this.quota = quota;
        }
        if ((presentMask & 2) == 0) {
            this.used = 0;
        } else {
            this.used = used;
        }
        if ((presentMask & 4) == 0) {
            this.remaining = 0;
            return;
        }
        this.remaining = remaining;
    }

    /**
     * Produces the same object as the masked constructor given mask 0.
     */
    public AiCommentAllowance() {
        this.quota = 0;
        this.used = 0;
        this.remaining = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AiCommentAllowance))
            return false;
        AiCommentAllowance that = (AiCommentAllowance) other;
        // All three counters must match for two allowances to be equal, matching the fields hashed
        // below.
        if (this.quota != that.quota)
            return false;
        if (this.used != that.used)
            return false;
        if (this.remaining != that.remaining)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: quota 10, used 3 and remaining 7 give (10*31+3)*31+7 = 9710.
        int combined = Integer.hashCode(this.quota);
        combined = combined * 31 + Integer.hashCode(this.used);
        combined = combined * 31 + Integer.hashCode(this.remaining);
        return combined;
    }

    @Override
    public final String toString() {
        String concatenated = "AiCommentAllowance(quota=";
        concatenated = concatenated + this.quota + ", used=" + this.used + ", remaining=" + this.remaining;
        concatenated = concatenated + ")";
        return concatenated;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // All three elements use the int serializer, at index 0 quota, 1 used and 2 remaining.
            IntSerializer intSer = IntSerializer.INSTANCE;
            KSerializer[] children = new KSerializer[3];
            children[0] = intSer;
            children[1] = intSer;
            children[2] = intSer;
            return children;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final AiCommentAllowance deserialize(Decoder decoder) {
            // Bits 1, 2 and 4 mark quota, used and remaining. The zeros in these locals matter
            // only through those bits, since the constructor ignores any argument whose bit is
            // clear.
            int fieldMask = 0;
            int quota = 0;
            int used = 0;
            int remaining = 0;
            CompositeDecoder cd = decoder.beginStructure(descriptor);
            boolean reading = true;
            while (reading) {
                // -1 (CompositeDecoder.DECODE_DONE) ends the loop; elements may arrive in any
                // order, and a repeated index overwrites the value read earlier.
                int index = cd.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        quota = cd.decodeIntElement(descriptor, 0);
                        fieldMask |= 1;
                    }
                    else if (index == 1) {
                        used = cd.decodeIntElement(descriptor, 1);
                        fieldMask |= 2;
                    }
                    else if (index == 2) {
                        remaining = cd.decodeIntElement(descriptor, 2);
                        fieldMask |= 4;
                    }
                    else {
                        // An index outside 0..2 is handed to SerializationUtils.throwUnknownIndex.
                        SerializationUtils.throwUnknownIndex(index);
                        return null;
                    }
                }
                else {
                    reading = false;
                }
            }
            cd.endStructure(descriptor);
            return new AiCommentAllowance(fieldMask, quota, used, remaining);
        }

        public final void serialize(Encoder encoder, AiCommentAllowance value) {
            AiCommentAllowance obj = value;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder ce = encoder.beginStructure(descriptor);
            // Elements holding their default are written only when the format asks for defaults.
            if (ce.shouldEncodeElementDefault(descriptor, 0) || obj.quota != 0) {
                ce.encodeIntElement(descriptor, 0, obj.quota);
            }
            // Example with defaults off: quota 5, used 0 and remaining 5 write only quota and
            // remaining; decoding that input gives mask 5 and restores used as 0.
            if (ce.shouldEncodeElementDefault(descriptor, 1) || obj.used != 0) {
                ce.encodeIntElement(descriptor, 1, obj.used);
            }
            if (ce.shouldEncodeElementDefault(descriptor, 2) || obj.remaining != 0) {
                ce.encodeIntElement(descriptor, 2, obj.remaining);
            }
            ce.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (AiCommentAllowance) value);
        }
        static {
            // Passing true marks each counter optional, so input may omit any of them. The order
            // of the addElement calls fixes indices 0 to 2, which childSerializers, deserialize
            // and serialize all rely on.
            PluginGeneratedSerialDescriptor pa = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.AiCommentAllowance", INSTANCE, 3);
            pa.addElement("quota", true);
            pa.addElement("used", true);
            pa.addElement("remaining", true);
            descriptor = pa;
        }

    }

    public static final class Companion {

        public Companion() {}

        public final KSerializer<AiCommentAllowance> serializer() {
            // Always hands back the single shared serializer instance.
            return $serializer.INSTANCE;
        }

    }
}
