/*
 * Defines an immutable, serializable value holding an enabled flag and two long point amounts,
 * with a no-argument constructor for the all-default state and a kotlinx.serialization
 * $serializer. Decoding collects the element indexes 0 to 2 that are present into a bit mask for
 * the mask-taking constructor, which falls back to false and 0. Encoding skips fields equal to
 * those defaults unless the encoder requests them, so a default object and an empty input both map
 * to the same value.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HashMath;
import unnamed.HiddenFromApi;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import unnamed.SerializationErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Unlike the mask constructor, the no-argument constructor needs no mask and gives the all-default
 * value.
 */
@Serializable
public final class CodeProgram {
    public static final Companion Companion = new Companion();
    public final boolean enabled;
    public final long inviterPoints;
    public final long inviteePoints;

    // Bit n of mask is set when field n was read; fields left out take their defaults.
    public CodeProgram(int mask, boolean enabled, long inviterPoints, long inviteePoints) {
        // Example: input with only inviteePoints 20 gives mask 4, so enabled is false,
        // inviterPoints is 0 and inviteePoints is 20.
        if ((mask & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        if ((mask & 2) == 0) {
            this.inviterPoints = 0;
        } else {
            this.inviterPoints = inviterPoints;
        }
        if ((mask & 4) == 0) {
            this.inviteePoints = 0;
        } else {
            this.inviteePoints = inviteePoints;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodeProgram)) {
            return false;
        }
        CodeProgram program = (CodeProgram) o;
        // All three fields are primitives and compared directly.
        return this.enabled == program.enabled 
            && this.inviterPoints == program.inviterPoints 
            && this.inviteePoints == program.inviteePoints;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(enabled) times 31, mixes inviterPoints through
        // HashMath.mixLong with 31, then adds Long.hashCode(inviteePoints).
        int hash = HashMath.mixLong(Boolean.hashCode(this.enabled) * 31, 31, this.inviterPoints);
        return Long.hashCode(this.inviteePoints) + hash;
    }

    @Override
    public final String toString() {
        return "CodeProgram(enabled=" + this.enabled + ", inviterPoints=" + this.inviterPoints + ", inviteePoints=" + this.inviteePoints + ")";
    }

    /**
     * Same result as the mask constructor with mask 0: false, 0 and 0.
     */
    public CodeProgram() {
        this.enabled = false;
        this.inviterPoints = 0;
        this.inviteePoints = 0;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer INSTANCE; the first call runs its static block.
            return $serializer.INSTANCE;
        }
    }

    @HiddenFromApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned first because the descriptor constructor takes the serializer;
            // 3 must equal the number of addElement calls.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.CodeProgram", serializer, 3);
            // Each element is marked optional, with indexes 0 (enabled), 1 (inviterPoints) and 2
            // (inviteePoints), which are also mask bits 1, 2 and 4.
            desc.addElement("enabled", true);
            desc.addElement("inviterPoints", true);
            desc.addElement("inviteePoints", true);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Indexed like the descriptor: boolean, then two longs.
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = BooleanSerializer.INSTANCE;
            serializers[1] = LongSerializer.INSTANCE;
            serializers[2] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final CodeProgram deserialize(Decoder decoder) {
            // Dereferences decoder, so a null argument fails with NullPointerException before
            // beginStructure.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean enabled = false;
            long inviterPoints = 0;
            long inviteePoints = 0;
            int reading = 1;
            int mask = 0;
            // Reads elements in any order until the format reports -1; a repeated element
            // overwrites the earlier value.
            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        enabled = input.decodeBooleanElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        inviterPoints = input.decodeLongElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        inviteePoints = input.decodeLongElement(desc, 2);
                        mask |= 4;
                        break;
                    // Indexes other than -1 and 0 to 2 are passed to
                    // SerializationErrors.throwUnknownIndex.
                    default:
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }
            input.endStructure(desc);
            return new CodeProgram(mask, enabled, inviterPoints, inviteePoints);
        }

        // Fields still holding their defaults are written only when the format asks for defaults.
        public final void serialize(Encoder encoder, CodeProgram program) {
            encoder.getClass();
            program.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Example: new CodeProgram() written without defaults produces an empty structure,
            // which decodes with mask 0 back to an equal object.
            if (output.shouldEncodeElementDefault(desc, 0) || program.enabled) {
                output.encodeBooleanElement(desc, 0, program.enabled);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || program.inviterPoints != 0) {
                output.encodeLongElement(desc, 1, program.inviterPoints);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || program.inviteePoints != 0) {
                output.encodeLongElement(desc, 2, program.inviteePoints);
            }
            output.endStructure(desc);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface; an argument of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (CodeProgram) obj);
        }
    }
}
