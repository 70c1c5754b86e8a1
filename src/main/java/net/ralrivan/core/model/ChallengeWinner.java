/*
 * Defines an immutable, serializable value with an int place, two long amounts, a boolean flag and
 * a name string, plus the kotlinx.serialization $serializer that reads and writes it.
 * Deserializing loops over element indexes 0 to 4, collects a bit mask of the elements present and
 * passes it to the mask-taking constructor, which fills absent fields with 0, false or "".
 * Serializing writes a field only when it differs from that default or when the encoder asks for
 * defaults. The descriptor built in the static block fixes the names and indexes both directions
 * rely on.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringEquals;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Only the mask-taking constructor exists; building one directly with all five values kept takes
 * mask 1+2+4+8+16 = 31.
 */
@Serializable
public final class ChallengeWinner {
    public static final Companion Companion = new Companion();
    public final int place;
    public final long invites;
    public final long prize;
    public final boolean awarded;
    public final String name;

    // Bit n of mask is set when field n was read; fields left out take their defaults.
    public ChallengeWinner(int mask, int place, long invites, long prize, boolean awarded, String name) {
        // Example: input with only place 1 and prize 500 gives mask 1 | 4 = 5, which leaves
        // invites 0, awarded false and name "".
        if ((mask & 1) == 0) {
            this.place = 0;
        } else {
            this.place = place;
        }
        if ((mask & 2) == 0) {
            this.invites = 0;
        } else {
            this.invites = invites;
        }
        if ((mask & 4) == 0) {
            this.prize = 0;
        } else {
            this.prize = prize;
        }
        if ((mask & 8) == 0) {
            this.awarded = false;
        } else {
            this.awarded = awarded;
        }
        // This "" must match the value serialize compares name against, so an omitted name decodes
        // back to an equal object.
        if ((mask & 16) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChallengeWinner)) {
            return false;
        }
        ChallengeWinner winner = (ChallengeWinner) o;
        // All five fields must match: the primitives are compared directly and name through
        // StringEquals.areEqual.
        return this.place == winner.place 
            && this.invites == winner.invites 
            && this.prize == winner.prize 
            && this.awarded == winner.awarded 
            && StringEquals.areEqual(this.name, winner.name);
    }

    @Override
    public final int hashCode() {
        // Folds place, invites, prize and awarded through HashMath helpers, starting from place's
        // hash times 31 and passing 31 at each step; name's hash is added at the end.
        int hash = HashMath.mixBoolean(HashMath.mixLong(HashMath.mixLong(Integer.hashCode(this.place) * 31, 31, this.invites), 31, this.prize), 31, this.awarded);
        return this.name.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ChallengeWinner(place=" + this.place + ", invites=" + this.invites + ", prize=" + this.prize + ", awarded=" + this.awarded + ", name=" + this.name + ")";
    }

    public static final class Companion {
        /**
         * Returns the single $serializer INSTANCE, whose first use runs the static block.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer whose descriptor, child list and both directions all map place to index 0 through
     * name to index 4.
     */
    @HiddenFromApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is set before the descriptor is created, because the descriptor takes the
            // serializer; 5 must equal the number of addElement calls.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.ChallengeWinner", serializer, 5);
            // true marks each element optional, so a format may omit any of them and the
            // constructor supplies the default.
            desc.addElement("place", true);
            desc.addElement("invites", true);
            desc.addElement("prize", true);
            desc.addElement("awarded", true);
            desc.addElement("name", true);
            descriptor = desc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Indexed like the descriptor: int, two longs, boolean, then string.
            KSerializer[] serializers = new KSerializer[5];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = LongSerializer.INSTANCE;
            serializers[2] = LongSerializer.INSTANCE;
            serializers[3] = BooleanSerializer.INSTANCE;
            serializers[4] = StringSerializer.INSTANCE;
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
        public final ChallengeWinner deserialize(Decoder decoder) {
            // Dereferences decoder, so a null argument fails with NullPointerException before
            // beginStructure.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int index;
            int reading = 1;
            int mask = 0;
            int place = 0;
            long invites = 0;
            long prize = 0;
            boolean awarded = false;
            // A null name never reaches the object: bit 16 stays clear unless the element is read,
            // and then the constructor uses "".
            String name = null;
            while (reading != 0) {
                // Each element read sets bit 1 << index; for example, prize at index 2 sets 4.
                index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        place = input.decodeIntElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        invites = input.decodeLongElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        prize = input.decodeLongElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        awarded = input.decodeBooleanElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        name = input.decodeStringElement(desc, 4);
                        mask |= 16;
                        break;
                    // Indexes other than -1 and 0 to 4 are passed to
                    // SerializationErrors.throwUnknownIndex.
                    default:
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }
            input.endStructure(desc);
            return new ChallengeWinner(mask, place, invites, prize, awarded, name);
        }

        // Fields still holding their defaults are written only when the format asks for defaults.
        public final void serialize(Encoder encoder, ChallengeWinner winner) {
            encoder.getClass();
            winner.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Example: place 2 and awarded true, with the other fields at their defaults and no
            // encoded defaults, writes only elements 0 and 3.
            if (output.shouldEncodeElementDefault(desc, 0) || winner.place != 0) {
                output.encodeIntElement(desc, 0, winner.place);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || winner.invites != 0) {
                output.encodeLongElement(desc, 1, winner.invites);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || winner.prize != 0) {
                output.encodeLongElement(desc, 2, winner.prize);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || winner.awarded) {
                output.encodeBooleanElement(desc, 3, winner.awarded);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || !StringEquals.areEqual(winner.name, "")) {
                output.encodeStringElement(desc, 4, winner.name);
            }
            output.endStructure(desc);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface; a non-ChallengeWinner argument fails the cast with
            // ClassCastException.
            serialize(encoder, (ChallengeWinner) obj);
        }
    }
}
