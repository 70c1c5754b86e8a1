/*
 * Holds one invitee's name, handle, optional join time, two flags, a missing text and three int
 * counts, and converts them to and from a kotlinx.serialization structure through the nested
 * $serializer. Decoding gathers the elements present together with a nine-bit mask, and the masked
 * constructor puts the default (empty string, null, false or 0) in every slot whose bit is clear.
 * Encoding writes an element only when it differs from that default or the format asks for
 * defaults, so absent input and default values come out the same. joinedAt is the one element
 * decoded and encoded through a nullable serializer.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DecodeErrors;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import unnamed.HashMath;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UrlBuilder;

/**
 * Serializable model of one challenge invitee and its counts. {@code joinedAt}
 * is the only nullable field; the other strings default to empty, the counts
 * to 0 and the flags to false.
 */
@Serializable
public final class ChallengeInvitee {

    public final String name;
    public final String handle;
    public final String joinedAt;
    public final boolean counted;
    public final String missing;
    public final int done;
    public final int open;
    public final int needed;
    public final boolean active;

    /** Fields whose bit is not set in {@code mask} take their default value. */
    public ChallengeInvitee(int mask, String name, String handle, String joinedAt, boolean counted, String missing, int done, int open, int needed, boolean active) {
        // Each bit doubles the one before: 1 name, 2 handle, 4 joinedAt, 8 counted, 16 missing, 32
        // done, 64 open, 128 needed, 256 active, following descriptor indices 0 to 8. Example:
        // mask 288 is 256 plus 32, so only done and active keep their arguments.
        this.name = (mask & 1) == 0 ? "" : name;
        this.handle = (mask & 2) == 0 ? "" : handle;
        // Unlike the other strings, an absent joinedAt becomes null rather than empty.
        this.joinedAt = (mask & 4) == 0 ? null : joinedAt;
        this.counted = (mask & 8) == 0 ? false : counted;
        this.missing = (mask & 16) == 0 ? "" : missing;
        this.done = (mask & 32) == 0 ? 0 : done;
        this.open = (mask & 64) == 0 ? 0 : open;
        this.needed = (mask & 128) == 0 ? 0 : needed;
        this.active = (mask & 256) == 0 ? false : active;
    }

    public static final Companion Companion = new Companion();

    @Override
    public final String toString() {
        // The first three parts go through UrlBuilder.builderOf; the remaining fields are appended
        // in declaration order before the closing parenthesis.
        return UrlBuilder.builderOf("ChallengeInvitee(name=", this.name, ", handle=", this.handle, ", joinedAt=").append(this.joinedAt).append(", counted=")
                .append(this.counted).append(", missing=").append(this.missing).append(", done=").append(this.done).append(", open=").append(this.open)
                .append(", needed=").append(this.needed).append(", active=").append(this.active).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Folds every field that equals compares, in the same order, with multiplier 31; adding a
        // field means changing both methods.
        int result = HashMath.mixString(this.name.hashCode() * 31, 31, this.handle);
        final String joinedAt = this.joinedAt;
        // joinedAt may be null, so it contributes 0 in that case instead of having hashCode called
        // on it; the other strings are dereferenced directly.
        result = HashMath.mixString(HashMath.mixBoolean((result + ((joinedAt == null) ? 0 : joinedAt.hashCode())) * 31, 31, this.counted), 31, this.missing);
        // The three counts are folded through UrlBuilder.mixInt in field order, and the active
        // flag's hash is added last.
        result = UrlBuilder.mixInt(this.done, result, 31);
        result = UrlBuilder.mixInt(this.open, result, 31);
        result = UrlBuilder.mixInt(this.needed, result, 31);
        return Boolean.hashCode(this.active) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChallengeInvitee)) {
            return false;
        }
        ChallengeInvitee otherChallengeInvitee = ((ChallengeInvitee) other);
        // Fields are checked in declaration order and the first difference returns false, so two
        // invitees match only when all nine fields agree.
        if (!StringEquals.areEqual(this.name, otherChallengeInvitee.name)) {
            return false;
        }
        if (!StringEquals.areEqual(this.handle, otherChallengeInvitee.handle)) {
            return false;
        }
        if (!StringEquals.areEqual(this.joinedAt, otherChallengeInvitee.joinedAt)) {
            return false;
        }
        if (this.counted != otherChallengeInvitee.counted) {
            return false;
        }
        if (!StringEquals.areEqual(this.missing, otherChallengeInvitee.missing)) {
            return false;
        }
        if (this.done != otherChallengeInvitee.done) {
            return false;
        }
        if (this.open != otherChallengeInvitee.open) {
            return false;
        }
        if (this.needed != otherChallengeInvitee.needed) {
            return false;
        }
        if (this.active != otherChallengeInvitee.active) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        private $serializer() {
        }

        @Override
        public final ChallengeInvitee deserialize(Decoder decoder) {
            boolean reading = true;
            int mask = 0;
            // Numeric and flag locals start at the constructor's defaults; name and handle start
            // empty and joinedAt starts null.
            boolean counted = false;
            int done = 0;
            int open = 0;
            int needed = 0;
            boolean active = false;
            String name = "";
            String handle = name;
            String joinedAt = (String) null;
            // missing starts as null, copied from joinedAt, but that null never reaches the
            // object: if element 4 is decoded it is overwritten, and if not, bit 16 stays clear
            // and the constructor substitutes the empty string.
            String missing = joinedAt;
            CompositeDecoder compositeDecoder = decoder.beginStructure(this.descriptor);
            while (reading) {
                // Elements can come in any order and any can be absent; -1 marks the end of the
                // structure and stops the loop.
                int index = compositeDecoder.decodeElementIndex(this.descriptor);
                switch (index) {
                    case 0:
                        name = compositeDecoder.decodeStringElement(this.descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        handle = compositeDecoder.decodeStringElement(this.descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // Decoded with the string serializer through the nullable path, passing
                        // the current local as the previous value; an explicit null in the input
                        // still sets bit 4, and the field ends up null either way.
                        joinedAt = (String) compositeDecoder.decodeNullableSerializableElement(this.descriptor, 2, StringSerializer.INSTANCE, joinedAt);
                        mask |= 4;
                        break;
                    case 3:
                        counted = compositeDecoder.decodeBooleanElement(this.descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        missing = compositeDecoder.decodeStringElement(this.descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        done = compositeDecoder.decodeIntElement(this.descriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        open = compositeDecoder.decodeIntElement(this.descriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        needed = compositeDecoder.decodeIntElement(this.descriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        active = compositeDecoder.decodeBooleanElement(this.descriptor, 8);
                        mask |= 256;
                        break;
                    case -1:
                        reading = false;
                        break;
                    default:
                        // An index outside 0 to 8 is passed to DecodeErrors.unknownIndex; the null
                        // return is reached only if that call returns normally.
                        DecodeErrors.unknownIndex(index);
                        return null;
                }
            }
            // Closes the structure opened by beginStructure before the invitee is built from the
            // locals and mask.
            compositeDecoder.endStructure(this.descriptor);
            return new ChallengeInvitee(mask, name, handle, joinedAt, counted, missing, done, open, needed, active);
        }

        public final void serialize(Encoder encoder, ChallengeInvitee value) {
            ChallengeInvitee challengeInvitee = value;
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !StringEquals.areEqual(challengeInvitee.name, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, challengeInvitee.name);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !StringEquals.areEqual(challengeInvitee.handle, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, challengeInvitee.handle);
            }
            // joinedAt is written when non-null or when defaults are requested; in the latter case
            // a null is written through the nullable serializer.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || challengeInvitee.joinedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, challengeInvitee.joinedAt);
            }
            // Flags are written only when true unless defaults are requested; an omitted false
            // decodes back to false because its bit stays clear.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || challengeInvitee.counted) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 3, challengeInvitee.counted);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !StringEquals.areEqual(challengeInvitee.missing, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 4, challengeInvitee.missing);
            }
            // Any nonzero count, negative included, is written; a 0 is omitted under a format that
            // skips defaults and restored by the constructor.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || challengeInvitee.done != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 5, challengeInvitee.done);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || challengeInvitee.open != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 6, challengeInvitee.open);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || challengeInvitee.needed != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 7, challengeInvitee.needed);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || challengeInvitee.active) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 8, challengeInvitee.active);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChallengeInvitee) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Slot 2 uses the serializer that StateFlowFactory.nullable returns for the string
            // serializer, to match the nullable joinedAt, while the other string slots use the
            // plain one; the array order must follow descriptor indices 0 to 8.
            KSerializer nullable = StateFlowFactory.nullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, nullable, booleanSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, booleanSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        /**
         * Initialized before the static block so the descriptor receives a non-null instance;
         * reordering the two would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The element count 9 must agree with the number of addElement calls below and with
            // the mask bits 1 through 256 used in deserialize.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.ChallengeInvitee", INSTANCE, 9);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("handle", true);
            // Every element is added with true, marking it optional, so input lacking joinedAt or
            // any other key still decodes.
            pluginDescriptor.addElement("joinedAt", true);
            pluginDescriptor.addElement("counted", true);
            pluginDescriptor.addElement("missing", true);
            pluginDescriptor.addElement("done", true);
            pluginDescriptor.addElement("open", true);
            pluginDescriptor.addElement("needed", true);
            pluginDescriptor.addElement("active", true);
            descriptor = pluginDescriptor;
        }
    }
}
