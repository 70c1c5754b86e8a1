/*
 * Holds an allow flag with a minimum, an optional score, a message, a code and a handle-verified
 * flag, and sends them through kotlinx.serialization with value equality and hashing. Two
 * constructors produce the same default state: the no-argument one sets every field directly, and
 * the bitmask one fills in whatever the decoder did not see. The $serializer writes only fields
 * that differ from those defaults unless the format forces defaults. On reading, it collects a
 * mask of the indices it received for the bitmask constructor, so omitted fields come back with
 * their defaults.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializerMarker;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldHelper;
import unnamed.UrlBuilder;

@Serializable
public final class WorkGate {
    public final boolean allowed;
    public final int minimum;
    public final Integer score;
    public final String message;
    public final String code;
    public final boolean handleVerified;
    public static final Companion Companion = new Companion();

    /**
     * Sets the same defaults that the bitmask constructor applies for missing fields, so new
     * WorkGate() equals a WorkGate decoded from an empty structure.
     */
    public WorkGate() {
        this.allowed = true;
        this.minimum = 0;
        this.score = null;
        this.message = "";
        this.code = "";
        this.handleVerified = false;
    }

    // Each bit of seen marks a property that was read; the others take their defaults.
    public WorkGate(int seen, boolean allowed, int minimum, Integer score, String message, String code, boolean handleVerified) {
        // allowed defaults to true, unlike the other boolean here; the decoder's local starts at
        // false, so only bit 1 decides whether that false is kept.
        this.allowed = (seen & 1) == 0 ? true : allowed;
        this.minimum = (seen & 2) == 0 ? 0 : minimum;
        // score is the one nullable field, with null as its default when bit 4 is clear.
        this.score = (seen & 4) == 0 ? null : score;
        this.message = (seen & 8) == 0 ? "" : message;
        this.code = (seen & 16) == 0 ? "" : code;
        this.handleVerified = (seen & 32) == 0 ? false : handleVerified;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WorkGate)) {
            return false;
        }
        WorkGate workGate = (WorkGate) object;
        // Compares all six fields; the Integer and both strings use StringEquals.areEqual, and the
        // primitives use ==.
        return this.allowed == workGate.allowed
            && this.minimum == workGate.minimum
            && StringEquals.areEqual(this.score, workGate.score)
            && StringEquals.areEqual(this.message, workGate.message)
            && StringEquals.areEqual(this.code, workGate.code)
            && this.handleVerified == workGate.handleVerified;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(allowed), which is 1231 for true and 1237 for false, times
        // 31, and combines minimum into it with UrlBuilder.combine.
        int combine = UrlBuilder.combine(this.minimum, Boolean.hashCode(this.allowed) * 31, 31);
        Integer num = this.score;
        // A null score counts as 0; message and code are then mixed in order with multiplier 31.
        int mixed = HashMath.mixString(HashMath.mixString((combine + (num == null ? 0 : num.hashCode())) * 31, 31, this.message), 31, this.code);
        // handleVerified's hash is added last without a further multiply; a field added to equals
        // must be folded in here as well.
        return Boolean.hashCode(this.handleVerified) + mixed;
    }

    @Override
    public final String toString() {
        // Gives for example WorkGate(allowed=true, minimum=0, score=null, message=, code=,
        // handleVerified=false) for a default instance.
        StringBuilder sb = new StringBuilder("WorkGate(allowed=");
        sb.append(this.allowed);
        sb.append(", minimum=");
        sb.append(this.minimum);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", handleVerified=");
        sb.append(this.handleVerified);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        /**
         * Declared before the static block, so it is already non-null when the descriptor is built
         * from it.
         */
        public static final $serializer INSTANCE = new $serializer();

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.WorkGate", $serializer.INSTANCE, 6);
            // Every element is marked optional, with indices 0 to 5 in this order; the serializers
            // and the decoder switch depend on this numbering.
            pluginGeneratedSerialDescriptor.addElement("allowed", true);
            pluginGeneratedSerialDescriptor.addElement("minimum", true);
            pluginGeneratedSerialDescriptor.addElement("score", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("handleVerified", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The element at index 2 wraps the int serializer with StateFlowFactory.nullable to
            // match the nullable score; the other entries follow descriptor order.
            return new KSerializer[]{BooleanSerializer.INSTANCE, intSerializer, StateFlowFactory.nullable(intSerializer), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WorkGate workGate) {
            encoder.getClass();
            // getClass() throws NullPointerException on a null reference, so null arguments are
            // rejected before any output is started.
            workGate.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            boolean allowed = workGate.allowed;
            // Because the default is true, allowed is written only when it is false or defaults
            // are forced. Example: new WorkGate() with defaults not forced writes an empty
            // structure, and decoding that gives allowed=true again.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !allowed) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 0, allowed);
            }
            int minimum = workGate.minimum;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || minimum != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 1, minimum);
            }
            Integer score = workGate.score;
            // score is written when non-null; null is its default and is left out unless forced.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || score != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, score);
            }
            String message = workGate.message;
            // message and code are each written only when non-empty or when defaults are forced.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !StringEquals.areEqual(message, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, message);
            }
            String code = workGate.code;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !StringEquals.areEqual(code, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 4, code);
            }
            boolean handleVerified = workGate.handleVerified;
            // handleVerified is written only when true or forced, since false is its default.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || handleVerified) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 5, handleVerified);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (WorkGate) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final WorkGate deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            // This placeholder false does not become the default, because without bit 1 the
            // constructor substitutes true.
            boolean allowed = false;
            int minimum = 0;
            Integer score = null;
            String message = null;
            String code = null;
            boolean handleVerified = false;
            while (reading) {
                // -1 ends the loop; indices 0 to 5 may arrive in any order, and a repeated index
                // keeps the later value.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        allowed = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        minimum = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The score read so far is passed as the previous value of this nullable
                        // element.
                        score = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, score);
                        seen |= 4;
                        break;
                    case 3:
                        message = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        code = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        handleVerified = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        // Indices outside 0 to 5 are handed to
                        // UnknownFieldHelper.throwUnknownIndex; the return null runs only if that
                        // call returns.
                        UnknownFieldHelper.throwUnknownIndex(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // After endStructure, seen selects which locals the constructor keeps and which fields
            // fall back to their defaults.
            return new WorkGate(seen, allowed, minimum, score, message, code, handleVerified);
        }
    }
}
