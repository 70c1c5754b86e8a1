/*
 * Holds a handle proof as one immutable value of eight strings. Seven of them are non-null and
 * default to the empty string, while expiresAt may be null and defaults to null. Four extra fields
 * repeat challenge, instruction, targetUrl and targetLabel under other names. They are set only in
 * the constructor, are absent from the descriptor, and play no part in equals, hashCode, toString
 * or serialization. The nested $serializer leaves out empty strings and a null expiresAt unless
 * the format asks for defaults. On read it records each element seen as a bit, so the flags
 * constructor can supply the defaults.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import unnamed.SerializationErrors;
import kotlinx.serialization.Serializable;
import unnamed.Serializer;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UrlBuilder;

/** Serializable handle proof: platform, username, target, challenge and status. */
@Serializable
public final class HandleProof {
    /**
     * serializer() hands back the single $serializer instance.
     */
    public static final Companion Companion = new Companion();

    public final String platform;
    public final String username;
    public final String targetUrl;
    public final String targetLabel;
    public final String instruction;
    public final String challenge;
    public final String status;
    /**
     * The only nullable field: it is null both when the element is absent and when the input
     * carries an explicit null.
     */
    public final String expiresAt;
    /** The proof card's names (ComposeContent kind 2): challenge, instruction, targetUrl, targetLabel. */
    public final String code, instructions, postUrl, postTitle;

    /** Used by the deserializer: a field whose bit in flags is clear takes its default value. */
    public HandleProof(int flags, String platform, String username, String targetUrl, String targetLabel,
                       String instruction,
                       String challenge,
                       String status,
                       String expiresAt) {
        // Bit i of flags marks element i as read. For example, flags 0x21 (1 | 32) keeps platform
        // and challenge, sets the other five strings to the empty string, and leaves expiresAt
        // null.
        if ((flags & 1) == 0) {
            this.platform = "";
        } else {
            this.platform = platform;
        }
        if ((flags & 2) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
        if ((flags & 4) == 0) {
            this.targetUrl = "";
        } else {
            this.targetUrl = targetUrl;
        }
        if ((flags & 8) == 0) {
            this.targetLabel = "";
        } else {
            this.targetLabel = targetLabel;
        }
        if ((flags & 0x10) == 0) {
            this.instruction = "";
        } else {
            this.instruction = instruction;
        }
        if ((flags & 0x20) == 0) {
            this.challenge = "";
        } else {
            this.challenge = challenge;
        }
        if ((flags & 0x40) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((flags & 0x80) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        // The aliases are copied after every default is applied, so each always equals its source
        // field. For example, a missing challenge leaves both challenge and code as the empty
        // string.
        this.code = this.challenge;
        this.instructions = this.instruction;
        this.postUrl = this.targetUrl;
        this.postTitle = this.targetLabel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HandleProof)) {
            return false;
        }
        HandleProof other = (HandleProof)o;
        // All eight serialized fields are compared in declaration order. The aliases are skipped
        // because they copy fields already compared.
        if (!StringEquals.areEqual(this.platform, other.platform)) {
            return false;
        }
        if (!StringEquals.areEqual(this.username, other.username)) {
            return false;
        }
        if (!StringEquals.areEqual(this.targetUrl, other.targetUrl)) {
            return false;
        }
        if (!StringEquals.areEqual(this.targetLabel, other.targetLabel)) {
            return false;
        }
        if (!StringEquals.areEqual(this.instruction, other.instruction)) {
            return false;
        }
        if (!StringEquals.areEqual(this.challenge, other.challenge)) {
            return false;
        }
        if (!StringEquals.areEqual(this.status, other.status)) {
            return false;
        }
        if (!StringEquals.areEqual(this.expiresAt, other.expiresAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each string is folded in with 31 in the order equals uses, and a null expiresAt adds 0.
        // platform is dereferenced directly, so a null platform throws NullPointerException.
        int h = this.platform.hashCode();
        h = HashMath.mixString(h * 31, 31, this.username);
        h = HashMath.mixString(h, 31, this.targetUrl);
        h = HashMath.mixString(h, 31, this.targetLabel);
        h = HashMath.mixString(h, 31, this.instruction);
        h = HashMath.mixString(h, 31, this.challenge);
        h = HashMath.mixString(h, 31, this.status);
        return h + (this.expiresAt == null ? 0 : this.expiresAt.hashCode());
    }

    @Override
    public String toString() {
        // The text is built in pieces, with startBuilder taking the first five parts and each
        // appendFields call the next five, alternating labels and values. StringBuilder.append
        // prints a null expiresAt as null.
        StringBuilder builder = UrlBuilder.startBuilder("HandleProof(platform=", this.platform, ", username=", this.username, ", targetUrl=");
        HashMath.appendFields(builder, this.targetUrl, ", targetLabel=", this.targetLabel, ", instruction=");
        HashMath.appendFields(builder, this.instruction, ", challenge=", this.challenge, ", status=");
        return builder.append(this.status).append(", expiresAt=").append(this.expiresAt).append(")").toString();
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares eight optional elements, indices 0 to 7 in field order, matching the flag
            // bits, the deserialize cases and childSerializers.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.HandleProof", INSTANCE, 8);
            builder.addElement("platform", true);
            builder.addElement("username", true);
            builder.addElement("targetUrl", true);
            builder.addElement("targetLabel", true);
            builder.addElement("instruction", true);
            builder.addElement("challenge", true);
            builder.addElement("status", true);
            builder.addElement("expiresAt", true);

            descriptor = builder;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, HandleProof value) {
            // getClass makes a null encoder or value fail with NullPointerException before any
            // output.
            encoder.getClass();
            value.getClass();
            String expiresAt = value.expiresAt;
            String status = value.status;
            String challenge = value.challenge;
            String instruction = value.instruction;
            String targetLabel = value.targetLabel;
            String targetUrl = value.targetUrl;
            String username = value.username;
            String platform = value.platform;
            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeEncoder output = encoder.beginStructure(descriptor);

            // Each string is written when defaults are requested or it is not the empty string. An
            // empty username is skipped under the default check, while a single space is written.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !StringEquals.areEqual(platform, "")) {
                output.encodeStringElement(descriptor, 0, platform);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !StringEquals.areEqual(username, "")) {
                output.encodeStringElement(descriptor, 1, username);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !StringEquals.areEqual(targetUrl, "")) {
                output.encodeStringElement(descriptor, 2, targetUrl);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || !StringEquals.areEqual(targetLabel, "")) {
                output.encodeStringElement(descriptor, 3, targetLabel);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !StringEquals.areEqual(instruction, "")) {
                output.encodeStringElement(descriptor, 4, instruction);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || !StringEquals.areEqual(challenge, "")) {
                output.encodeStringElement(descriptor, 5, challenge);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || !StringEquals.areEqual(status, "")) {
                output.encodeStringElement(descriptor, 6, status);
            }
            // expiresAt is checked against null rather than the empty string, so an empty
            // expiresAt is written. The nullable element call lets a null go out when defaults are
            // requested.
            if (output.shouldEncodeElementDefault(descriptor, 7) || expiresAt != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, expiresAt);
            }
            output.endStructure(descriptor);
        }

        @Override
        public HandleProof deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Every local starts null. A missing element leaves its bit clear, so the constructor
            // puts the empty string, not this null, into the seven non-null fields.
            String platform = null;
            String username = null;
            String targetUrl = null;
            String targetLabel = null;
            String instruction = null;
            String challenge = null;
            String status = null;
            String expiresAt = null;

            int flags = 0;
            boolean running = true;
            while (running) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        running = false;
                        break;
                    }
                    case 0: {
                        // An explicit empty string still sets the bit and stores the empty string,
                        // the same value the default would give.
                        platform = input.decodeStringElement(descriptor, 0);
                        flags |= 1;
                        break;
                    }
                    case 1: {
                        username = input.decodeStringElement(descriptor, 1);
                        flags |= 2;
                        break;
                    }
                    case 2: {
                        targetUrl = input.decodeStringElement(descriptor, 2);
                        flags |= 4;
                        break;
                    }
                    case 3: {
                        targetLabel = input.decodeStringElement(descriptor, 3);
                        flags |= 8;
                        break;
                    }
                    case 4: {
                        instruction = input.decodeStringElement(descriptor, 4);
                        flags |= 16;
                        break;
                    }
                    case 5: {
                        challenge = input.decodeStringElement(descriptor, 5);
                        flags |= 32;
                        break;
                    }
                    case 6: {
                        status = input.decodeStringElement(descriptor, 6);
                        flags |= 64;
                        break;
                    }
                    case 7: {
                        // A nullable read at index 7 with the earlier value passed in. An explicit
                        // null still sets bit 128 and leaves expiresAt null, the same as when the
                        // element is absent.
                        expiresAt = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, expiresAt);
                        flags |= 128;
                        break;
                    }
                    default:
                        // An index outside 0 to 7 goes to SerializationErrors.throwUnknownIndex,
                        // and the null return is reached only if that call returns.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }

            input.endStructure(descriptor);
            // The flags constructor fills defaults for unseen elements and then sets the four
            // aliases.
            return new HandleProof(flags, platform, username, targetUrl, targetLabel, instruction, challenge, status, expiresAt);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer strings = StringSerializer.INSTANCE;
            // Seven plain string serializers cover indices 0 to 6. Index 7 uses StringSerializer
            // passed through StateFlowFactory.nullable, matching the nullable calls that read and
            // write that element.
            return new KSerializer[]{strings, strings, strings, strings, strings, strings, strings, StateFlowFactory.nullable(strings)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared EngagementUiUtils.EMPTY_SERIALIZERS array is
            // returned.
            KSerializer[] result = EngagementUiUtils.EMPTY_SERIALIZERS;
            return result;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge that casts and delegates, so a value of another type fails with
            // ClassCastException.
            serialize(encoder, (HandleProof)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
