/*
 * A two-field serializable value, an int version that must be present and a boolean agree that
 * defaults to true, together with its kotlinx.serialization serializer. Decoding reads the fields
 * in any order into locals and records each one seen in a bit mask. It then hands the mask to the
 * mask-taking constructor, which rejects a missing version and fills in agree. Encoding always
 * writes version and leaves out agree when it is true unless the format asks for defaults, so a
 * round trip gives back the same value.
 */
package net.ralrivan.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Coroutines;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.Serializer;
import unnamed.SerializationExceptions;
import unnamed.ThemeAccess;

@Serializable
public final class AcceptPolicyRequest {
    public static final Companion Companion = new Companion();
    public final int version;
    /**
     * Set from input only through the mask-taking constructor; the single-argument constructor
     * always sets it to true.
     */
    public final boolean agree;

    // Used by the serializer; bits of seen0 mark the fields that were read.
    public AcceptPolicyRequest(int seen0, int version, boolean agree) {
        // Bit 1 stands for version; seen0 = 2 (only agree read) gives 2 & 1 = 0, so the
        // missing-field helper is called with required mask 1 and the descriptor.
        if (1 != (seen0 & 1)) {
            ThemeAccess.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so control never reaches the field assignments, and lets the final
            // fields count as assigned on every path.
            throw null;
        } else {
            this.version = version;

            // Bit 2 stands for agree; with seen0 = 1 it is unset, so agree becomes true rather
            // than the false placeholder the decoder passed.
            if ((seen0 & 2) == 0) {
                this.agree = true;
            } else {
                this.agree = agree;
            }
        }
    }

    /**
     * For building a request outside serialization; agree cannot be chosen here.
     */
    public AcceptPolicyRequest(int version) {
        this.version = version;
        this.agree = true;
    }

    @Override
    public String toString() {
        return "AcceptPolicyRequest(version=" + this.version + ", agree=" + this.agree + ")";
    }

    @Override
    public int hashCode() {
        // Example: version 2 with agree true gives 2 * 31 + 1231 = 1293, since
        // Boolean.hashCode(true) is 1231; it uses the same two fields as equals.
        return Integer.hashCode(this.version) * 31 + Boolean.hashCode(this.agree);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AcceptPolicyRequest)) {
            return false;
        } else {
            AcceptPolicyRequest request = (AcceptPolicyRequest) other;
            if (this.version != request.version) {
                return false;
            } else {
                return this.agree == request.agree;
            }
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order must match the descriptor's element indices: 0 is version, 1 is agree.
            return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public AcceptPolicyRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen1 = 0;
            // Placeholders only; the constructor ignores each one unless its bit in seen1 is set.
            boolean agree = false;
            int version = 0;

            while (reading) {
                // Gives the next element index found in the input, or -1 once the structure has no
                // more elements.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        version = input.decodeIntElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        agree = input.decodeBooleanElement(descriptor, 1);
                        seen1 |= 2;
                        break;
                    default:
                        SerializationExceptions.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(descriptor);
            return new AcceptPolicyRequest(seen1, version, agree);
        }

        public final void serialize(Encoder encoder, AcceptPolicyRequest value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            int version = value.version;
            boolean agree = value.agree;
            output.encodeIntElement(descriptor, 0, version);
            // "agree" defaults to true and is only written when it differs
            if (output.shouldEncodeElementDefault(descriptor, 1) || !agree) {
                output.encodeBooleanElement(descriptor, 1, agree);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AcceptPolicyRequest) value);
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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.AcceptPolicyRequest", INSTANCE, 2);
            // false marks version as required, in step with the bit 1 check in the constructor;
            // agree is optional.
            pluginDescriptor.addElement("version", false);
            pluginDescriptor.addElement("agree", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
