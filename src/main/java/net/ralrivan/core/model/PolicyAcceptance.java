/*
 * Records a policy version number and an accepted flag, and converts the pair to and from
 * kotlinx.serialization formats. $serializer.deserialize reads element 0 as an int and element 1
 * as a boolean in any order and tracks which it saw in a two-bit mask. The masked constructor then
 * defaults the rest to 0 and false. serialize omits each value equal to that default unless the
 * encoder asks for defaults, so version 0 with accepted false encodes as an empty structure and
 * decodes back unchanged.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.GeneratedSerializerMarker;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PolicyAcceptance {
    public static final Companion Companion = new Companion();
    public final int version;
    public final boolean accepted;

    // Bit n of seen is set when field n was read; unset fields take their defaults.
    public PolicyAcceptance(int seen, int version, boolean accepted) {
        // Example: seen = 1 with version 3 gives version 3 and accepted false even if true was
        // passed, because bit 2 is clear.
        if ((seen & 1) == 0) {
            this.version = 0;
        } else {
            this.version = version;
        }
        if ((seen & 2) == 0) {
            this.accepted = false;
        } else {
            this.accepted = accepted;
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor: index 0 is the int version, index 1 the boolean
            // accepted.
            return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final PolicyAcceptance deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            int seen = 0;
            boolean reading = true;
            // Placeholders; the constructor uses them only when the matching seen bit is set.
            int version = 0;
            boolean accepted = false;
            // The loop ends only by returning. After -1 clears reading, the next pass finishes the
            // structure and builds the object. An index other than -1, 0 or 1 throws UnknownFieldException.
            while (true) {
                if (reading) {
                    int index = beginStructure.decodeElementIndex(descriptor);
                    if (index != -1) {
                        // A repeated element overwrites the earlier value and sets the same bit
                        // again.
                        if (index == 0) {
                            version = beginStructure.decodeIntElement(descriptor, 0);
                            seen |= 1;
                        } else if (index != 1) {
                            throw new UnknownFieldException(index);
                        } else {
                            accepted = beginStructure.decodeBooleanElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        reading = false;
                    }
                } else {
                    beginStructure.endStructure(descriptor);
                    return new PolicyAcceptance(seen, version, accepted);
                }
            }
        }

        public final void serialize(Encoder encoder, PolicyAcceptance policyAcceptance) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            int version = policyAcceptance.version;
            // version is written only if nonzero or if the encoder wants defaults; a negative
            // version counts as nonzero.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || version != 0) {
                beginStructure.encodeIntElement(descriptor, 0, version);
            }
            boolean accepted = policyAcceptance.accepted;
            // accepted is written only when true or when defaults are requested, since false is
            // its default.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || accepted) {
                beginStructure.encodeBooleanElement(descriptor, 1, accepted);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // PolicyAcceptance has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (PolicyAcceptance) value);
        }

        static {
            PluginGeneratedSerialDescriptor classDescriptor;
            // 2 is the element count; INSTANCE is already set because its initialiser comes first
            // in source order.
            classDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.PolicyAcceptance", INSTANCE, 2);
            // The true flag makes the element optional, so input without it decodes to the
            // default; call order fixes indexes 0 and 1.
            classDescriptor.addElement("version", true);
            classDescriptor.addElement("accepted", true);
            descriptor = classDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "PolicyAcceptance(version=" + this.version + ", accepted=" + this.accepted + ")";
    }

    @Override
    public final int hashCode() {
        // Example: version 3 with accepted true gives 3 * 31 + Boolean.hashCode(true) = 93 + 1231
        // = 1324.
        return (Integer.hashCode(this.version) * 31) + Boolean.hashCode(this.accepted);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true; otherwise both version and accepted must match.
        if (this != other) {
            if (!(other instanceof PolicyAcceptance)) {
                return false;
            }
            PolicyAcceptance policyAcceptance = (PolicyAcceptance) other;
            if (this.version != policyAcceptance.version || this.accepted != policyAcceptance.accepted) {
                return false;
            }
        }
        return true;
    }
}
