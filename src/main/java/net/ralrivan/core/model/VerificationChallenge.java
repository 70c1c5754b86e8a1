/*
 * Holds three text values and an optional expiry string and converts them to and from
 * kotlinx.serialization formats through its nested serializer. Decoding reads the elements in any
 * order and marks each one it sees in a bit mask. The mask constructor fills absent text elements
 * with an empty string and an absent expiresAt with null. Encoding mirrors this: it leaves out
 * empty strings and a null expiresAt unless the format requests defaults, so the object survives a
 * round trip.
 */
package net.ralrivan.core.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.SynthesizedDeclaration;

@Serializable
public final class VerificationChallenge {
    /**
     * Gives callers the serializer instance through serializer() without naming the nested class.
     */
    public static final Companion Companion = new Companion();

    public final String challenge;

    public final String targetUrl;

    public final String instruction;

    /**
     * This is the one nullable field: it defaults to null rather than the empty string, and its
     * serializer is the nullable form of the string serializer.
     */
    public final String expiresAt;

    // Bit n of seen0 is set when element n was present; missing elements take their defaults.
    public VerificationChallenge(int seen0, String challenge, String targetUrl, String instruction, String expiresAt) {
        // Worked case: seen0 = 3 (bits 1 and 2) keeps challenge and targetUrl from the arguments
        // and sets instruction to the empty string and expiresAt to null.
        if ((seen0 & 1) == 0) {
            this.challenge = "";
        } else {
            this.challenge = challenge;
        }
        if ((seen0 & 2) == 0) {
            this.targetUrl = "";
        } else {
            this.targetUrl = targetUrl;
        }
        if ((seen0 & 4) == 0) {
            this.instruction = "";
        } else {
            this.instruction = instruction;
        }
        // The default here is null, unlike the three fields above whose default is the empty
        // string.
        if ((seen0 & 8) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
    }

    @Override
    public final String toString() {
        return "VerificationChallenge(challenge=" + this.challenge + ", targetUrl=" + this.targetUrl + ", instruction=" + this.instruction + ", expiresAt=" + this.expiresAt + ")";
    }

    @Override
    public final int hashCode() {
        // A null expiresAt contributes 0 to the hash. The three string fields are hashed directly,
        // in declaration order, with multiplier 31.
        return (((((this.challenge.hashCode() * 31) + this.targetUrl.hashCode()) * 31) + this.instruction.hashCode()) * 31) + (this.expiresAt == null ? 0 : this.expiresAt.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerificationChallenge)) {
            return false;
        }
        VerificationChallenge verificationChallenge = (VerificationChallenge) other;
        // All four fields are compared with the null-tolerant Intrinsics.areEqual, so two objects
        // whose expiresAt is null in both still match.
        return Intrinsics.areEqual(this.challenge, verificationChallenge.challenge) && Intrinsics.areEqual(this.targetUrl, verificationChallenge.targetUrl) && Intrinsics.areEqual(this.instruction, verificationChallenge.instruction) && Intrinsics.areEqual(this.expiresAt, verificationChallenge.expiresAt);
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only element 3 is wrapped as nullable; the first three use the plain string
            // serializer, so an explicit null is accepted only for expiresAt.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public VerificationChallenge deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean reading = true;
            // A repeated key overwrites the earlier value.
            String challenge = null;
            String targetUrl = null;
            String instruction = null;
            String expiresAt = null;
            int seen = 0;
            while (reading) {
                // decodeElementIndex returns -1 when no elements remain, which ends the loop.
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    challenge = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    targetUrl = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    instruction = beginStructure.decodeStringElement(descriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // An index other than -1 and 0 to 3 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    // An explicit null in the input still sets bit 8, and the result is the same
                    // null that an absent element would give.
                    expiresAt = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, expiresAt);
                    seen |= 8;
                }
            }
            beginStructure.endStructure(descriptor);
            // Text locals that never appeared are still null here; the constructor replaces them
            // with the empty string based on the mask.
            return new VerificationChallenge(seen, challenge, targetUrl, instruction, expiresAt);
        }

        // Elements still at their default value are skipped unless the format asks for defaults.
        public final void serialize(Encoder encoder, VerificationChallenge value) {
            String expiresAt = value.expiresAt;
            String instruction = value.instruction;
            String targetUrl = value.targetUrl;
            String challenge = value.challenge;
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // An empty challenge counts as default and is omitted unless defaults are requested;
            // decoding turns the missing element back into the empty string.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(challenge, "")) {
                beginStructure.encodeStringElement(descriptor, 0, challenge);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(targetUrl, "")) {
                beginStructure.encodeStringElement(descriptor, 1, targetUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(instruction, "")) {
                beginStructure.encodeStringElement(descriptor, 2, instruction);
            }
            // A non-null expiresAt is always written. When the format requests defaults, a null is
            // written as an explicit null through the nullable element call.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || expiresAt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, expiresAt);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // The untyped entry point casts and delegates, so passing anything other than a
            // VerificationChallenge throws ClassCastException.
            serialize(encoder, (VerificationChallenge) value);
        }

        static {
            // The four element names are the keys in keyed formats such as JSON. Every element is
            // marked optional, so input may omit any of them and still decode.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.VerificationChallenge", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("challenge", true);
            pluginGeneratedSerialDescriptor.addElement("targetUrl", true);
            pluginGeneratedSerialDescriptor.addElement("instruction", true);
            pluginGeneratedSerialDescriptor.addElement("expiresAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<VerificationChallenge> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
