/*
 * Holds two flags and two int counters and converts them to and from kotlinx.serialization formats
 * through its nested serializer. Decoding reads the elements in whatever order the input gives,
 * records which ones were present in a bit mask, and builds the object through the mask
 * constructor. That constructor resets anything missing to false or zero, the same values the
 * no-argument constructor gives. Encoding omits fields that still equal those defaults unless the
 * format requests them, so a fully default object encodes with no elements and decodes back to an
 * equal one.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.SynthesizedDeclaration;

@Serializable
public final class TrustState {
    /**
     * Gives callers the serializer instance through serializer() without naming the nested class.
     */
    public static final Companion Companion = new Companion();
    public final boolean trusted;
    public final boolean revoked;
    public final int cleanDays;
    public final int penalty;

    // Bit n of seen0 is set when element n was present; missing elements take their defaults.
    public TrustState(int seen0, boolean trusted, boolean revoked, int cleanDays, int penalty) {
        // Worked case: seen0 = 9 (bits 1 and 8) keeps trusted and penalty from the arguments and
        // resets revoked and cleanDays to false and 0.
        if ((seen0 & 1) == 0) {
            this.trusted = false;
        } else {
            this.trusted = trusted;
        }
        if ((seen0 & 2) == 0) {
            this.revoked = false;
        } else {
            this.revoked = revoked;
        }
        if ((seen0 & 4) == 0) {
            this.cleanDays = 0;
        } else {
            this.cleanDays = cleanDays;
        }
        if ((seen0 & 8) == 0) {
            this.penalty = 0;
        } else {
            this.penalty = penalty;
        }
    }

    /**
     * Produces the values that the mask constructor gives for seen0 = 0 and that serialize treats
     * as defaults.
     */
    public TrustState() {
        this.trusted = false;
        this.revoked = false;
        this.cleanDays = 0;
        this.penalty = 0;
    }

    @Override
    public final String toString() {
        return "TrustState(trusted=" + this.trusted + ", revoked=" + this.revoked + ", cleanDays=" + this.cleanDays + ", penalty=" + this.penalty + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31 in declaration order. For a default object,
        // Boolean.hashCode(false) is 1237, so 1237 * 31 + 1237 = 39584, then 39584 * 31 + 0 =
        // 1227104, then 1227104 * 31 + 0 = 38040224.
        return (((((Boolean.hashCode(this.trusted) * 31) + Boolean.hashCode(this.revoked)) * 31) + Integer.hashCode(this.cleanDays)) * 31) + Integer.hashCode(this.penalty);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrustState)) {
            return false;
        }
        TrustState trustState = (TrustState) other;
        // Equal only when all four fields match, so two objects that differ only in penalty are
        // not equal.
        return this.trusted == trustState.trusted && this.revoked == trustState.revoked && this.cleanDays == trustState.cleanDays && this.penalty == trustState.penalty;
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
            // The entries follow the descriptor order: two boolean serializers for the flags, then
            // two int serializers for the counters.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public TrustState deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean revoked = false;
            boolean reading = true;
            boolean trusted = false;
            int penalty = 0;
            int seen = 0;
            int cleanDays = 0;
            // The loop ends when decodeElementIndex returns -1. A repeated element overwrites its
            // earlier value and sets the same bit again.
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    trusted = beginStructure.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    revoked = beginStructure.decodeBooleanElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    cleanDays = beginStructure.decodeIntElement(descriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // An index other than -1 and 0 to 3 stops decoding with
                        // UnknownFieldException before endStructure is called.
                        throw new UnknownFieldException(index);
                    }
                    penalty = beginStructure.decodeIntElement(descriptor, 3);
                    seen |= 8;
                }
            }
            beginStructure.endStructure(descriptor);
            // Locals for elements that never appeared are still false or 0, but the mask decides
            // their values, not these locals.
            return new TrustState(seen, trusted, revoked, cleanDays, penalty);
        }

        // Elements still at their default value are skipped unless the format asks for defaults.
        public final void serialize(Encoder encoder, TrustState value) {
            int penalty = value.penalty;
            int cleanDays = value.cleanDays;
            boolean revoked = value.revoked;
            boolean trusted = value.trusted;
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // false is the default, so a true flag is always written and a false one only when the
            // format asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || trusted) {
                beginStructure.encodeBooleanElement(descriptor, 0, trusted);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || revoked) {
                beginStructure.encodeBooleanElement(descriptor, 1, revoked);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || cleanDays != 0) {
                beginStructure.encodeIntElement(descriptor, 2, cleanDays);
            }
            // A nonzero penalty, including a negative one, is always written; zero is omitted
            // unless defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || penalty != 0) {
                beginStructure.encodeIntElement(descriptor, 3, penalty);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // The untyped entry point casts and delegates, so passing anything other than a
            // TrustState throws ClassCastException.
            serialize(encoder, (TrustState) value);
        }

        static {
            // The four element names are the keys in keyed formats such as JSON. Each element is
            // marked optional, which matches the defaults the mask constructor supplies.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.TrustState", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("trusted", true);
            pluginGeneratedSerialDescriptor.addElement("revoked", true);
            pluginGeneratedSerialDescriptor.addElement("cleanDays", true);
            pluginGeneratedSerialDescriptor.addElement("penalty", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<TrustState> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
