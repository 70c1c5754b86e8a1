/*
 * Records a settled period: a period key and label, a long prize, an int entrant count, a sponsor
 * name and a winners list, all serializable through kotlinx.serialization. The nested $serializer
 * decodes into a six-bit mask, and the constructor defaults every field whose bit is clear.
 * Encoding drops fields still at their defaults. The winners element is the only one without a
 * fixed built-in serializer. Its serializer lives in the shared fieldSerializers array and is
 * created on first use. childSerializers, deserialize and serialize all read it from slot 5.
 */
package net.ralrivan.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ProviderSwitch;
import unnamed.SerialExceptions;
import kotlinx.serialization.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SettledChallenge {
    public static final Companion Companion = new Companion();
    // Lazily created serializers by element index; only the winners list needs one.
    public static final Lazy[] fieldSerializers;
    public final String period;
    public final String periodLabel;
    public final long prize;
    public final int entrants;
    public final String sponsorName;
    public final List winners;

    /**
     * Bits are 1 period, 2 periodLabel, 4 prize, 8 entrants, 16 sponsorName and 32 winners.
     * Winners defaults to EmptyList.INSTANCE, not null, so hashCode and toString always get a list
     * from a default. Example: seen = 36 (4 + 32) keeps prize and winners, and sets the three
     * strings to "" and entrants to 0.
     */
    public SettledChallenge(int seen, String period, String periodLabel, long prize, int entrants, String sponsorName, List winners) {
        if ((seen & 1) == 0) {
            period = "";
        }
        this.period = period;
        if ((seen & 2) == 0) {
            periodLabel = "";
        }
        this.periodLabel = periodLabel;
        if ((seen & 4) == 0) {
            prize = 0;
        }
        this.prize = prize;
        if ((seen & 8) == 0) {
            entrants = 0;
        }
        this.entrants = entrants;
        if ((seen & 16) == 0) {
            sponsorName = "";
        }
        this.sponsorName = sponsorName;
        if ((seen & 32) == 0) {
            winners = EmptyList.INSTANCE;
        }
        this.winners = winners;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettledChallenge o)) {
            return false;
        }
        // Fields are compared in declaration order, with prize and entrants compared as
        // primitives. The winners lists are compared through StringEquals.areEqual, like the
        // strings.
        if (!StringEquals.areEqual(this.period, o.period)) {
            return false;
        }
        if (!StringEquals.areEqual(this.periodLabel, o.periodLabel)) {
            return false;
        }
        if (this.prize != o.prize) {
            return false;
        }
        if (this.entrants != o.entrants) {
            return false;
        }
        if (!StringEquals.areEqual(this.sponsorName, o.sponsorName)) {
            return false;
        }
        if (!StringEquals.areEqual(this.winners, o.winners)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from period's hash times 31 and folds in periodLabel and the long prize through
        // HashMath. entrants goes through StringBuilders.addIntHash and sponsorName through
        // HashMath, and the winners list's hash is added last. It covers the same six fields as
        // equals.
        int upToPrize = HashMath.addLongHash(HashMath.addStringHash(this.period.hashCode() * 31, 31, this.periodLabel), 31, this.prize);
        int upToSponsor = HashMath.addStringHash(StringBuilders.addIntHash(this.entrants, upToPrize, 31), 31, this.sponsorName);
        return this.winners.hashCode() + upToSponsor;
    }

    @Override
    public final String toString() {
        String period = "SettledChallenge(period=";
        String periodLabel = ", periodLabel=";
        String prize = ", prize=";
        String entrants = ", entrants=";
        String sponsorName = ", sponsorName=";
        // The label strings are kept in locals and joined with the values in field order, ending
        // with the winners list and a closing parenthesis.
        StringBuilder sb = StringBuilders.startWith(period, this.period, periodLabel, this.periodLabel, prize);
        sb.append(this.prize);
        sb.append(entrants);
        sb.append(this.entrants);
        sb.append(sponsorName);
        sb.append(this.sponsorName);
        sb.append(", winners=");
        sb.append(this.winners);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Reads and writes the fields by element index; a field holding its default value
     * is written only when the encoder asks for defaults.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Indices 0 to 5 (period, periodLabel, prize, entrants, sponsorName, winners) must
            // match both the mask bits and slot 5 of fieldSerializers; every element is optional.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.SettledChallenge", INSTANCE, 6);
            d.addElement("period", true);
            d.addElement("periodLabel", true);
            d.addElement("prize", true);
            d.addElement("entrants", true);
            d.addElement("sponsorName", true);
            d.addElement("winners", true);
            descriptor = d;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] fieldSerializers = SettledChallenge.fieldSerializers;
            // Calling getValue on slot 5 forces the lazy winners serializer the first time; the
            // other five entries are fixed singletons.
            return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) fieldSerializers[5].getValue()};
        }

        @Override
        public final SettledChallenge deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor);
            // Only slot 5 of this array is read below; slots 0 to 4 hold null.
            Lazy[] fieldSerializers = SettledChallenge.fieldSerializers;
            String period = null;
            String periodLabel = null;
            String sponsorName = null;
            List winners = null;
            // prize and entrants start at 0, the same values the constructor uses when their bits
            // stay clear.
            long prize = 0;
            int entrants = 0;
            boolean done = true;
            int bits = 0;
            // The loop runs until decodeElementIndex returns -1, the library's end-of-structure
            // value.
            while (done) {
                int index = c.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        done = false;
                        break;

                    case 0:
                        period = c.decodeStringElement(descriptor, 0);
                        bits |= 1;
                        break;

                    case 1:
                        periodLabel = c.decodeStringElement(descriptor, 1);
                        bits |= 2;
                        break;

                    case 2:
                        prize = c.decodeLongElement(descriptor, 2);
                        bits |= 4;
                        break;

                    case 3:
                        entrants = c.decodeIntElement(descriptor, 3);
                        bits |= 8;
                        break;

                    case 4:
                        sponsorName = c.decodeStringElement(descriptor, 4);
                        bits |= 16;
                        break;

                    case 5:
                        // Element 5 is decoded with the lazily created list serializer, and the
                        // current winners is passed as the previous value; unlike a nullable
                        // element, this call has no null variant.
                        winners = (List) c.decodeSerializableElement(descriptor, 5, (KSerializer) fieldSerializers[5].getValue(), winners);
                        bits |= 32;
                        break;

                    default:
                        // Any index outside 0 to 5 goes to SerialExceptions.throwUnknownIndex, and
                        // no SettledChallenge is built.
                        SerialExceptions.throwUnknownIndex(index);
                        return null;
                }
            }
            c.endStructure(descriptor);
            return new SettledChallenge(bits, period, periodLabel, prize, entrants, sponsorName, winners);
        }

        public final void serialize(Encoder encoder, SettledChallenge value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor);
            Lazy[] fieldSerializers = SettledChallenge.fieldSerializers;
            String period = value.period;
            if (c.shouldEncodeElementDefault(descriptor, 0) || !StringEquals.areEqual(period, "")) {
                c.encodeStringElement(descriptor, 0, value.period);
            }
            String periodLabel = value.periodLabel;
            if (c.shouldEncodeElementDefault(descriptor, 1) || !StringEquals.areEqual(periodLabel, "")) {
                c.encodeStringElement(descriptor, 1, value.periodLabel);
            }
            long prize = value.prize;
            // Example: prize 0 and entrants 12 without requested defaults writes element 3 but not
            // element 2. Decoding that gives bits 8, and the constructor restores prize 0.
            if (c.shouldEncodeElementDefault(descriptor, 2) || prize != 0L) {
                c.encodeLongElement(descriptor, 2, value.prize);
            }
            int entrants = value.entrants;
            if (c.shouldEncodeElementDefault(descriptor, 3) || entrants != 0) {
                c.encodeIntElement(descriptor, 3, value.entrants);
            }
            String sponsorName = value.sponsorName;
            if (c.shouldEncodeElementDefault(descriptor, 4) || !StringEquals.areEqual(sponsorName, "")) {
                c.encodeStringElement(descriptor, 4, value.sponsorName);
            }
            List winners = value.winners;
            // winners is compared against EmptyList.INSTANCE, the constructor's default, so an
            // omitted list decodes back to that same empty default.
            if (c.shouldEncodeElementDefault(descriptor, 5) || !StringEquals.areEqual(winners, EmptyList.INSTANCE)) {
                c.encodeSerializableElement(descriptor, 5, (KSerializer) fieldSerializers[5].getValue(), value.winners);
            }
            c.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped GeneratedSerializer signature; any argument that is not a
            // SettledChallenge fails the cast.
            serialize(encoder, (SettledChallenge) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }

    static {
        // LazyThreadSafetyMode.PUBLICATION lets concurrent first callers each run the
        // ProviderSwitch initializer, but every caller then sees the first value that was
        // published.
        Lazy localWinnersDel = StringEquals.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderSwitch(9));
        // Slots follow element indices, so the winners serializer must sit at slot 5 for the
        // $serializer lookups to find it.
        fieldSerializers = new Lazy[] {null, null, null, null, null, localWinnersDel};
    }
}
