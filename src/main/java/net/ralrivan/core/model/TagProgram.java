/*
 * Holds a settings record made of one flag, two long point amounts, two int limits and a list of
 * BrandPost entries, and converts it to and from kotlinx.serialization formats. Decoding goes
 * through the nested serializer's deserialize. It collects each element it meets into locals and
 * records in a bit mask which ones appeared. It then hands both to the mask-taking constructor, so
 * absent elements fall back to false, zero or an empty list. Encoding writes the fields in element
 * order and leaves out any that still hold those defaults, unless the format asks for them.
 */
package net.ralrivan.core.model;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.SynthesizedDeclaration;

@Serializable
public final class TagProgram {
    /**
     * Gives callers the serializer instance through serializer() without naming the nested class;
     * formats that look up the serializer for this type reach the same singleton.
     */
    public static final Companion Companion = new Companion();
    // Only the posts element needs a lazily built serializer.
    public static final Lazy[] $childSerializers;
    public final boolean enabled;
    public final long inviterPoints;
    public final long inviteePoints;
    public final int windowDays;
    public final int maxTags;
    /**
     * Holds whatever list the list serializer produced, or the shared empty list from the Kotlin
     * standard library when the element was absent.
     */
    public final List<BrandPost> posts;

    static {
        // Slots 0 to 4 stay null because childSerializers() uses fixed primitive serializers for
        // those elements, so only slot 5 is ever read, by childSerializers, deserialize and
        // serialize. PUBLICATION mode takes no lock: concurrent first calls may each build the
        // list serializer, but a single result is published and reused afterwards.
        $childSerializers = new Lazy[]{null, null, null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(BrandPost.$serializer.INSTANCE))};
    }

    // Bit n of seen0 is set when element n was present; missing elements take their defaults.
    public TagProgram(int seen0, boolean enabled, long inviterPoints, long inviteePoints, int windowDays, int maxTags, List posts) {
        // Worked case: seen0 = 34 (bits 2 and 32) keeps inviterPoints and posts from the arguments
        // and resets the other four to false or zero, even when nonzero values were passed for
        // them.
        if ((seen0 & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        if ((seen0 & 2) == 0) {
            this.inviterPoints = 0L;
        } else {
            this.inviterPoints = inviterPoints;
        }
        if ((seen0 & 4) == 0) {
            this.inviteePoints = 0L;
        } else {
            this.inviteePoints = inviteePoints;
        }
        if ((seen0 & 8) == 0) {
            this.windowDays = 0;
        } else {
            this.windowDays = windowDays;
        }
        if ((seen0 & 16) == 0) {
            this.maxTags = 0;
        } else {
            this.maxTags = maxTags;
        }
        // The present case comes first here, unlike the branches above, but the effect is the
        // same: a cleared bit 32 gives an empty list and the posts argument is ignored.
        if ((seen0 & 32) != 0) {
            this.posts = posts;
        } else {
            this.posts = CollectionsKt.emptyList();
        }
    }

    /**
     * Produces the same values as the mask constructor with seen0 = 0, and these are exactly the
     * values serialize treats as defaults and omits.
     */
    public TagProgram() {
        this.enabled = false;
        this.inviterPoints = 0L;
        this.inviteePoints = 0L;
        this.windowDays = 0;
        this.maxTags = 0;
        this.posts = CollectionsKt.emptyList();
    }

    @Override
    public final String toString() {
        return "TagProgram(enabled=" + this.enabled + ", inviterPoints=" + this.inviterPoints + ", inviteePoints=" + this.inviteePoints + ", windowDays=" + this.windowDays + ", maxTags=" + this.maxTags + ", posts=" + this.posts + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual multiplier of 31. Each long is
        // reduced by XOR-ing its high half into its low half, as Long.hashCode does. For example,
        // inviterPoints = 4294967296 becomes 0x100000001 and truncates to 1, so it contributes the
        // same as inviterPoints = 1.
        int result = Boolean.hashCode(this.enabled) * 31;
        long inviterPoints = this.inviterPoints;
        final int result2 = (result + ((int) (inviterPoints ^ (inviterPoints >>> 32)))) * 31;
        long inviteePoints = this.inviteePoints;
        final int result3 = (((((result2 + ((int) (inviteePoints ^ (inviteePoints >>> 32)))) * 31) + Integer.hashCode(this.windowDays)) * 31) + Integer.hashCode(this.maxTags)) * 31;
        return result3 + this.posts.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagProgram)) {
            return false;
        }
        TagProgram tagProgram = (TagProgram) other;
        // Compares the primitives by value and the posts lists by List equality through the
        // null-tolerant Intrinsics.areEqual, so two lists with equal entries match even if they
        // are different instances.
        return this.enabled == tagProgram.enabled && this.inviterPoints == tagProgram.inviterPoints && this.inviteePoints == tagProgram.inviteePoints && this.windowDays == tagProgram.windowDays && this.maxTags == tagProgram.maxTags && Intrinsics.areEqual(this.posts, tagProgram.posts);
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The record has no type parameters, so no parameter serializers are supplied.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array order must match the descriptor's element indexes 0 to 5, because formats
            // pair each entry with the element at the same position.
            Lazy[] childSerializers = TagProgram.$childSerializers;
            return new KSerializer[]{BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) childSerializers[5].getValue()};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public TagProgram deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            // The structure opened here must be closed by endStructure after the loop; the format
            // uses this pair to read the record's boundaries.
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = TagProgram.$childSerializers;
            boolean enabled = false;
            boolean reading = true;
            int seen = 0;
            int maxTags = 0;
            int windowDays = 0;
            long inviteePoints = 0;
            long inviterPoints = 0;
            Object posts = null;
            // decodeElementIndex returns -1 once no elements remain. Elements may arrive in any
            // order, and a repeated element simply overwrites its local value and sets the same
            // bit again.
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        enabled = beginStructure.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        inviterPoints = beginStructure.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        inviteePoints = beginStructure.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        windowDays = beginStructure.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        maxTags = beginStructure.decodeIntElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // The posts value decoded so far is passed to the decoder as the previous
                        // value for this element.
                        posts = beginStructure.decodeSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), posts);
                        seen |= 32;
                        break;
                    default:
                        // Any index other than -1 and 0 to 5 stops decoding with
                        // UnknownFieldException before endStructure is reached.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(descriptor);
            // posts is still null here when bit 32 is clear; the constructor ignores that null and
            // substitutes an empty list.
            return new TagProgram(seen, enabled, inviterPoints, inviteePoints, windowDays, maxTags, (List) posts);
        }

        // Elements still at their default value are skipped unless the format asks for defaults.
        public final void serialize(Encoder encoder, TagProgram value) {
            List posts = value.posts;
            int maxTags = value.maxTags;
            int windowDays = value.windowDays;
            long inviteePoints = value.inviteePoints;
            long inviterPoints = value.inviterPoints;
            boolean enabled = value.enabled;
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Lazy[] childSerializers = TagProgram.$childSerializers;
            // Since false is the default, a true value is always written. A false value is written
            // only when the format requests defaults; otherwise it is omitted, and decoding
            // restores it as false.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || enabled) {
                beginStructure.encodeBooleanElement(descriptor, 0, enabled);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || inviterPoints != 0L) {
                beginStructure.encodeLongElement(descriptor, 1, inviterPoints);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || inviteePoints != 0L) {
                beginStructure.encodeLongElement(descriptor, 2, inviteePoints);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || windowDays != 0) {
                beginStructure.encodeIntElement(descriptor, 3, windowDays);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || maxTags != 0) {
                beginStructure.encodeIntElement(descriptor, 4, maxTags);
            }
            // The default check uses List equality, so any empty list, not only the shared empty
            // instance, counts as default and is omitted. A non-empty list is written through the
            // lazily built list serializer.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(posts, CollectionsKt.emptyList())) {
                beginStructure.encodeSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), posts);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // The untyped entry point casts and delegates, so passing any object other than a
            // TagProgram throws ClassCastException.
            serialize(encoder, (TagProgram) value);
        }

        static {
            // The six element names become the keys in keyed formats such as JSON, so renaming one
            // changes the encoded form. Passing true marks each element as optional, which lets
            // input omit it, matching the defaults the mask constructor fills in.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.TagProgram", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("enabled", true);
            pluginGeneratedSerialDescriptor.addElement("inviterPoints", true);
            pluginGeneratedSerialDescriptor.addElement("inviteePoints", true);
            pluginGeneratedSerialDescriptor.addElement("windowDays", true);
            pluginGeneratedSerialDescriptor.addElement("maxTags", true);
            pluginGeneratedSerialDescriptor.addElement("posts", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<TagProgram> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
