/*
 * Defines two immutable, serializable value types: ChallengeStanding, with an int rank, two long
 * counters, two flags and two strings, and its nested Mine, with int counters, a list, a rank, two
 * flags, a string and a nullable string. Each type's $serializer reads elements in a loop keyed by
 * element index and records the indexes that arrived in a bit mask. It passes that mask to the
 * mask-taking constructor, which uses zero, false, "", an empty list or null for every field that
 * did not arrive. Serializing goes the other way and skips fields that still equal those defaults,
 * unless the encoder asks for defaults. The Companion objects return the single $serializer
 * INSTANCE, whose static block builds the descriptor that fixes the element names and indexes both
 * directions use.
 */
package net.ralrivan.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.collections.EmptyList;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.HashMath;
import unnamed.HiddenFromApi;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import unnamed.SerializationErrors;
import unnamed.SerializerFactory;
import unnamed.StateFlowFactory;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringEquals;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.UrlBuilder;

/**
 * Only the mask-taking constructor exists, so code that builds an instance directly must pass a
 * mask; to keep all seven arguments that mask is 1+2+4+8+16+32+64 = 127.
 */
@Serializable
public final class ChallengeStanding {
    /**
     * Static holder whose serializer() method is how callers get the kotlinx.serialization
     * serializer for this class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Declaration order here matches descriptor indexes 0 to 6 and mask bits 1, 2, 4, 8, 16, 32
     * and 64; for example, avatar is index 6 and bit 64.
     */
    public final int rank;
    public final long invites;
    public final long actives;
    public final boolean you;
    public final String name;
    public final boolean ltr;
    public final String avatar;

    // Bit n of mask is set when field n was read; fields left out take their defaults.
    public ChallengeStanding(int mask, int rank, long invites, long actives, boolean you, String name, boolean ltr, String avatar) {
        // Example: input holding only rank and name gives mask 1 | 16 = 17, so rank and name keep
        // their decoded values, invites and actives become 0, both flags become false and avatar
        // becomes "".
        if ((mask & 1) == 0) {
            this.rank = 0;
        } else {
            this.rank = rank;
        }
        if ((mask & 2) == 0) {
            this.invites = 0;
        } else {
            this.invites = invites;
        }
        if ((mask & 4) == 0) {
            this.actives = 0;
        } else {
            this.actives = actives;
        }
        if ((mask & 8) == 0) {
            this.you = false;
        } else {
            this.you = you;
        }
        // The "" used here must stay the same value that serialize compares name against, or an
        // omitted name would not decode back to an equal object.
        if ((mask & 16) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 32) == 0) {
            this.ltr = false;
        } else {
            this.ltr = ltr;
        }
        if ((mask & 64) == 0) {
            this.avatar = "";
        } else {
            this.avatar = avatar;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Returns true at once for the same reference; anything that is not a ChallengeStanding,
        // null included, fails the instanceof check and is unequal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChallengeStanding)) {
            return false;
        }
        ChallengeStanding standing = (ChallengeStanding) o;
        // All seven fields must match: the primitives are compared directly and the two strings
        // through StringEquals.areEqual.
        return this.rank == standing.rank 
            && this.invites == standing.invites 
            && this.actives == standing.actives 
            && this.you == standing.you 
            && StringEquals.areEqual(this.name, standing.name) 
            && this.ltr == standing.ltr 
            && StringEquals.areEqual(this.avatar, standing.avatar);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, starting from rank's hash times
        // 31 and passing 31 to each HashMath step; avatar's own hash is then added to the chain's
        // result.
        int hash = HashMath.mixBoolean(HashMath.mixString(HashMath.mixBoolean(HashMath.mixLong(HashMath.mixLong(Integer.hashCode(this.rank) * 31, 31, this.invites), 31, this.actives), 31, this.you), 31, this.name), 31, this.ltr);
        return this.avatar.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; the strings are inserted as they are, so an
        // empty name shows as nothing after "name=".
        return "ChallengeStanding(rank=" + this.rank + ", invites=" + this.invites + ", actives=" + this.actives + ", you=" + this.you + ", name=" + this.name + ", ltr=" + this.ltr + ", avatar=" + this.avatar + ")";
    }

    public static final class Companion {
        /**
         * Returns the one $serializer INSTANCE; the first call triggers that class's static block,
         * which builds the descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer for the outer type. Its descriptor, childSerializers, deserialize and serialize
     * must all use the same index for each field, because each one addresses fields by number
     * alone.
     */
    @HiddenFromApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        /**
         * Built once in the static block and returned by getDescriptor; deserialize and serialize
         * pass it to every element call, so each index refers to this layout.
         */
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes the serializer itself; the 7 is the element count and must equal
            // the number of addElement calls below.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.ChallengeStanding", serializer, 7);
            // Each addElement passes true, which marks the element optional, so a format may leave
            // out any field and the constructor fills in its default; the call order gives indexes
            // 0 (rank) to 6 (avatar).
            desc.addElement("rank", true);
            desc.addElement("invites", true);
            desc.addElement("actives", true);
            desc.addElement("you", true);
            desc.addElement("name", true);
            desc.addElement("ltr", true);
            desc.addElement("avatar", true);
            descriptor = desc;
        }

        /**
         * Private, so the static INSTANCE is the only instance.
         */
        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, indexed like the descriptor: int for rank, long for
            // indexes 1 and 2, boolean for 3 and 5, and string for 4 and 6. A single
            // BooleanSerializer and a single StringSerializer each fill two slots.
            KSerializer[] serializers = new KSerializer[7];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = LongSerializer.INSTANCE;
            serializers[2] = LongSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[3] = booleanSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[4] = stringSerializer;
            serializers[5] = booleanSerializer;
            serializers[6] = stringSerializer;
            return serializers;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this returns the static
            // EngagementUiUtils.EMPTY_SERIALIZERS instead of building an array.
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ChallengeStanding deserialize(Decoder decoder) {
            // Dereferences decoder, so a null argument fails with NullPointerException before any
            // structure is opened.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int index;
            // These locals keep their starting values until their element arrives. A field that
            // never arrives leaves its mask bit clear, and the constructor substitutes the
            // default, so the null starting values of name and avatar never reach the object.
            boolean you = false;
            boolean ltr = false;
            int reading = 1;
            int mask = 0;
            int rank = 0;
            long invites = 0;
            long actives = 0;
            String name = null;
            String avatar = null;
            // Takes elements in whatever order the format reports them; an element reported twice
            // overwrites the earlier value and sets the same bit again.
            while (reading != 0) {
                index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 is the decode-done marker of kotlinx.serialization and ends the loop.
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        rank = input.decodeIntElement(desc, 0);
                        // Each read sets the bit 1 << index for its element; for example, index 4
                        // (name) sets 16.
                        mask |= 1;
                        break;
                    case 1:
                        invites = input.decodeLongElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        actives = input.decodeLongElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        you = input.decodeBooleanElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        name = input.decodeStringElement(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        ltr = input.decodeBooleanElement(desc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        avatar = input.decodeStringElement(desc, 6);
                        mask |= 64;
                        break;
                    // Any index other than -1 and 0 to 6 is passed to
                    // SerializationErrors.throwUnknownIndex.
                    default:
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }
            // endStructure closes the structure opened by beginStructure before the object is
            // built; the mask then decides which locals the constructor keeps.
            input.endStructure(desc);
            return new ChallengeStanding(mask, rank, invites, actives, you, name, ltr, avatar);
        }

        // Fields still holding their defaults are written only when the format asks for defaults.
        public final void serialize(Encoder encoder, ChallengeStanding standing) {
            // Dereferences both arguments, so a null encoder or a null object fails with
            // NullPointerException before anything is written.
            encoder.getClass();
            standing.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Example: rank 3 with every other field at its default, and an encoder that does not
            // ask for defaults, writes only element 0; decoding that gives mask 1 and an object
            // equal to the original.
            if (output.shouldEncodeElementDefault(desc, 0) || standing.rank != 0) {
                output.encodeIntElement(desc, 0, standing.rank);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || standing.invites != 0) {
                output.encodeLongElement(desc, 1, standing.invites);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || standing.actives != 0) {
                output.encodeLongElement(desc, 2, standing.actives);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || standing.you) {
                output.encodeBooleanElement(desc, 3, standing.you);
            }
            // Strings count as default when StringEquals.areEqual says they match "", the same
            // value the constructor assigns, so an empty name is left out like a missing one.
            if (output.shouldEncodeElementDefault(desc, 4) || !StringEquals.areEqual(standing.name, "")) {
                output.encodeStringElement(desc, 4, standing.name);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || standing.ltr) {
                output.encodeBooleanElement(desc, 5, standing.ltr);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || !StringEquals.areEqual(standing.avatar, "")) {
                output.encodeStringElement(desc, 6, standing.avatar);
            }
            output.endStructure(desc);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped serializer interface; an argument of another type fails the
            // cast with ClassCastException.
            serialize(encoder, (ChallengeStanding) obj);
        }
    }

    /**
     * Second value type, with int instead of long counters, a list field and a nullable string.
     * Unlike the outer class, it also has a no-argument constructor that gives the all-default
     * object.
     */
    @Serializable
    public static final class Mine {
        /**
         * Static holder whose serializer() method returns the Mine serializer.
         */
        public static final Companion Companion = new Companion();
        public final int invites;
        public final int actives;
        /**
         * Raw List whose serializer comes from slot 2 of the serializers array; it defaults to
         * EmptyList.INSTANCE.
         */
        public final List invitees;
        public final int rank;
        public final boolean onBoard;
        public final boolean entered;
        public final String entryMissing;
        /**
         * The only field whose default is null; the serializer reads and writes it as a nullable
         * string.
         */
        public final String enteredAt;
        /**
         * One slot for each element index 0 to 7. Only slot 2 (invitees) holds a Lazy, made in
         * PUBLICATION mode, so concurrent first uses may each run the SerializerFactory but all
         * get the first published value. The null slots are never read, because the serializer
         * uses fixed instances for the other indexes.
         */
        public static final Lazy[] serializers = new Lazy[]{
            null, null, StringEquals.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(9)), null, null, null, null, null
        };

        // Bit n of mask is set when field n was read; fields left out take their defaults.
        public Mine(int mask, int invites, int actives, List invitees, int rank, boolean onBoard, boolean entered, String entryMissing, String enteredAt) {
            // Example: a payload with only invitees and entered gives mask 4 | 32 = 36; every
            // other field takes its default, and enteredAt is null.
            if ((mask & 1) == 0) {
                this.invites = 0;
            } else {
                this.invites = invites;
            }
            if ((mask & 2) == 0) {
                this.actives = 0;
            } else {
                this.actives = actives;
            }
            if ((mask & 4) == 0) {
                // EmptyList.INSTANCE is also the value serialize compares invitees against, so an
                // omitted list and the default list are treated the same when written.
                this.invitees = EmptyList.INSTANCE;
            } else {
                this.invitees = invitees;
            }
            if ((mask & 8) == 0) {
                this.rank = 0;
            } else {
                this.rank = rank;
            }
            if ((mask & 16) == 0) {
                this.onBoard = false;
            } else {
                this.onBoard = onBoard;
            }
            if ((mask & 32) == 0) {
                this.entered = false;
            } else {
                this.entered = entered;
            }
            if ((mask & 64) == 0) {
                this.entryMissing = "";
            } else {
                this.entryMissing = entryMissing;
            }
            if ((mask & 128) == 0) {
                // With bit 128 clear, enteredAt is null; with it set, the decoded value may still
                // be null, because the element is read as nullable.
                this.enteredAt = null;
            } else {
                this.enteredAt = enteredAt;
            }
        }

        @Override
        public final boolean equals(Object o) {
            // Returns true at once for the same reference, and false for null or any object that
            // is not a Mine.
            if (this == o) {
                return true;
            }
            if (!(o instanceof Mine)) {
                return false;
            }
            Mine mine = (Mine) o;
            // Compares all eight fields; the list and both strings go through
            // StringEquals.areEqual, so a null enteredAt on either side is not dereferenced here.
            return this.invites == mine.invites 
                && this.actives == mine.actives 
                && StringEquals.areEqual(this.invitees, mine.invitees) 
                && this.rank == mine.rank 
                && this.onBoard == mine.onBoard 
                && this.entered == mine.entered 
                && StringEquals.areEqual(this.entryMissing, mine.entryMissing) 
                && StringEquals.areEqual(this.enteredAt, mine.enteredAt);
        }

        @Override
        public final int hashCode() {
            // Starts from invites' hash times 31, then mixes in actives with UrlBuilder.mixInt and
            // invitees with HashMath.mixObject, passing 31 each time.
            int hash = HashMath.mixObject(this.invitees, UrlBuilder.mixInt(this.actives, Integer.hashCode(this.invites) * 31, 31), 31);
            int hashWithRank = UrlBuilder.mixInt(this.rank, hash, 31);
            int hashWithOnBoard = HashMath.mixBoolean(hashWithRank, 31, this.onBoard);
            int hashWithEntered = HashMath.mixBoolean(hashWithOnBoard, 31, this.entered);
            int hashWithEntryMissing = HashMath.mixString(hashWithEntered, 31, this.entryMissing);
            // A null enteredAt adds 0 instead of being dereferenced.
            return hashWithEntryMissing + (this.enteredAt == null ? 0 : this.enteredAt.hashCode());
        }

        @Override
        public final String toString() {
            // invitees is printed through the list's own toString, and a null enteredAt appears as
            // "null" through string concatenation.
            return "Mine(invites=" + this.invites + ", actives=" + this.actives + ", invitees=" + this.invitees + ", rank=" + this.rank + ", onBoard=" + this.onBoard + ", entered=" + this.entered + ", entryMissing=" + this.entryMissing + ", enteredAt=" + this.enteredAt + ")";
        }
        
        /**
         * Produces the same field values as the mask constructor with mask 0: zeros, false, an
         * empty list, "" and null.
         */
        public Mine() {
            this.invites = 0;
            this.actives = 0;
            this.invitees = EmptyList.INSTANCE;
            this.rank = 0;
            this.onBoard = false;
            this.entered = false;
            this.entryMissing = "";
            this.enteredAt = null;
        }

        public static final class Companion {
            public final KSerializer serializer() {
                // Returns the Mine serializer INSTANCE; the first call runs its static block.
                return $serializer.INSTANCE;
            }
        }

        /**
         * Serializer for Mine, built like the outer one but over eight elements, from index 0
         * (invites) to 7 (enteredAt), with mask bits 1 up to 128.
         */
        @HiddenFromApi
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                // The 8 must equal the number of addElement calls below, each of which marks its
                // element optional.
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.ChallengeStanding.Mine", serializer, 8);
                desc.addElement("invites", true);
                desc.addElement("actives", true);
                desc.addElement("invitees", true);
                desc.addElement("rank", true);
                desc.addElement("onBoard", true);
                desc.addElement("entered", true);
                desc.addElement("entryMissing", true);
                desc.addElement("enteredAt", true);
                descriptor = desc;
            }

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                // Slot 2 forces the lazy invitees serializer. Slot 7 wraps StringSerializer in
                // StateFlowFactory.nullable, matching the nullable reads and writes of enteredAt.
                return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    (KSerializer) Mine.serializers[2].getValue(),
                    IntSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StateFlowFactory.nullable(StringSerializer.INSTANCE)
                };
            }

            @Override
            public final KSerializer[] typeParametersSerializers() {
                // Mine has no type parameters, so the static EngagementUiUtils.EMPTY_SERIALIZERS
                // is returned.
                return EngagementUiUtils.EMPTY_SERIALIZERS;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final Mine deserialize(Decoder decoder) {
                // Dereferences decoder, so a null argument fails with NullPointerException before
                // beginStructure.
                decoder.getClass();
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                // The array is read once into a local; the list serializer in slot 2 is only
                // resolved when an invitees element actually appears.
                Lazy[] lazySerializers = Mine.serializers;
                int reading = 1;
                int mask = 0;
                String entryMissing = null;
                List invitees = null;
                String enteredAt = null;
                int rank = 0;
                int actives = 0;
                int invites = 0;
                boolean onBoard = false;
                boolean entered = false;
                // Loops until the format reports -1, taking elements in any order and overwriting
                // a value that is reported twice.
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = 0;
                            break;
                        case 0:
                            invites = input.decodeIntElement(desc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            actives = input.decodeIntElement(desc, 1);
                            mask |= 2;
                            break;
                        case 2:
                            // Passes the list read so far as the previous value, so a format that
                            // reports invitees twice can give it to the list deserializer.
                            invitees = (List) input.decodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), invitees);
                            mask |= 4;
                            break;
                        case 3:
                            rank = input.decodeIntElement(desc, 3);
                            mask |= 8;
                            break;
                        case 4:
                            onBoard = input.decodeBooleanElement(desc, 4);
                            mask |= 16;
                            break;
                        case 5:
                            entered = input.decodeBooleanElement(desc, 5);
                            mask |= 32;
                            break;
                        case 6:
                            entryMissing = input.decodeStringElement(desc, 6);
                            mask |= 64;
                            break;
                        case 7:
                            // Nullable read, so an explicit null in the input sets bit 128 and
                            // leaves enteredAt null, the same result as omitting it.
                            enteredAt = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, enteredAt);
                            mask |= 128;
                            break;
                        // Indexes other than -1 and 0 to 7 are passed to
                        // SerializationErrors.throwUnknownIndex.
                        default:
                            SerializationErrors.throwUnknownIndex(index);
                            return null;
                    }
                }
                // Closes the structure before the mask constructor builds the object from the
                // collected locals.
                input.endStructure(desc);
                return new Mine(mask, invites, actives, invitees, rank, onBoard, entered, entryMissing, enteredAt);
            }

            // Fields still holding their defaults are written only when the format asks for defaults.
            public final void serialize(Encoder encoder, Mine mine) {
                // Dereferences both arguments, so null input fails before beginStructure is
                // called.
                encoder.getClass();
                mine.getClass();
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // Read once here; slot 2 is resolved only when invitees is actually written.
                Lazy[] lazySerializers = Mine.serializers;

                if (output.shouldEncodeElementDefault(desc, 0) || mine.invites != 0) {
                    output.encodeIntElement(desc, 0, mine.invites);
                }
                if (output.shouldEncodeElementDefault(desc, 1) || mine.actives != 0) {
                    output.encodeIntElement(desc, 1, mine.actives);
                }
                // invitees is written when StringEquals.areEqual finds it different from
                // EmptyList.INSTANCE, or when the encoder asks for defaults.
                if (output.shouldEncodeElementDefault(desc, 2) || !StringEquals.areEqual(mine.invitees, EmptyList.INSTANCE)) {
                    output.encodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), mine.invitees);
                }
                if (output.shouldEncodeElementDefault(desc, 3) || mine.rank != 0) {
                    output.encodeIntElement(desc, 3, mine.rank);
                }
                if (output.shouldEncodeElementDefault(desc, 4) || mine.onBoard) {
                    output.encodeBooleanElement(desc, 4, mine.onBoard);
                }
                if (output.shouldEncodeElementDefault(desc, 5) || mine.entered) {
                    output.encodeBooleanElement(desc, 5, mine.entered);
                }
                if (output.shouldEncodeElementDefault(desc, 6) || !StringEquals.areEqual(mine.entryMissing, "")) {
                    output.encodeStringElement(desc, 6, mine.entryMissing);
                }
                // A non-null enteredAt is always written; a null one is written only when defaults
                // are requested, and then as a null value through the nullable encoder.
                if (output.shouldEncodeElementDefault(desc, 7) || mine.enteredAt != null) {
                    output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, mine.enteredAt);
                }
                output.endStructure(desc);
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                // Bridge for the untyped interface; an argument that is not a Mine fails the cast
                // with ClassCastException.
                serialize(encoder, (Mine) obj);
            }
        }
    }
}
