package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DescriptorBuilder;
import unnamed.ElementReader;
import unnamed.ElementWriter;
import unnamed.EngagementUiUtils;
import unnamed.GeneratedSerializer;
import unnamed.HashMath;
import unnamed.SerializationErrors;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import unnamed.StringSerializers;
import unnamed.UrlBuilder;

/** Serializable handle proof: platform, username, target, challenge and status. */
@Serializable
public final class HandleProof {
    public static final Companion Companion = new Companion();

    public final String platform;
    public final String username;
    public final String targetUrl;
    public final String targetLabel;
    public final String instruction;
    public final String challenge;
    public final String status;
    public final String expiresAt;

    /** Used by the deserializer: a field whose bit in flags is clear takes its default value. */
    public HandleProof(int flags, String platform, String username, String targetUrl, String targetLabel,
                       String instruction,
                       String challenge,
                       String status,
                       String expiresAt) {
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
            DescriptorBuilder builder = new DescriptorBuilder("net.ralrivan.core.model.HandleProof", INSTANCE, 8);
            builder.addField("platform", true);
            builder.addField("username", true);
            builder.addField("targetUrl", true);
            builder.addField("targetLabel", true);
            builder.addField("instruction", true);
            builder.addField("challenge", true);
            builder.addField("status", true);
            builder.addField("expiresAt", true);

            descriptor = builder;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, HandleProof value) {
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

            ElementWriter output = encoder.beginStructure(descriptor);

            if (output.shouldWriteDefault(descriptor) || !StringEquals.areEqual(platform, "")) {
                output.writeString(descriptor, 0, platform);
            }
            if (output.shouldWriteDefault(descriptor) || !StringEquals.areEqual(username, "")) {
                output.writeString(descriptor, 1, username);
            }
            if (output.shouldWriteDefault(descriptor) || !StringEquals.areEqual(targetUrl, "")) {
                output.writeString(descriptor, 2, targetUrl);
            }
            if (output.shouldWriteDefault(descriptor) || !StringEquals.areEqual(targetLabel, "")) {
                output.writeString(descriptor, 3, targetLabel);
            }
            if (output.shouldWriteDefault(descriptor) || !StringEquals.areEqual(instruction, "")) {
                output.writeString(descriptor, 4, instruction);
            }
            if (output.shouldWriteDefault(descriptor) || !StringEquals.areEqual(challenge, "")) {
                output.writeString(descriptor, 5, challenge);
            }
            if (output.shouldWriteDefault(descriptor) || !StringEquals.areEqual(status, "")) {
                output.writeString(descriptor, 6, status);
            }
            if (output.shouldWriteDefault(descriptor) || expiresAt != null) {
                output.writeNullableObject(descriptor, 7, StringSerializers.INSTANCE, expiresAt);
            }
            output.endWrite(descriptor);
        }

        @Override
        public HandleProof deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;

            ElementReader input = decoder.beginStructure(descriptor);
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
                int index = input.nextIndex(descriptor);
                switch (index) {
                    case -1: {
                        running = false;
                        break;
                    }
                    case 0: {
                        platform = input.readString(descriptor, 0);
                        flags |= 1;
                        break;
                    }
                    case 1: {
                        username = input.readString(descriptor, 1);
                        flags |= 2;
                        break;
                    }
                    case 2: {
                        targetUrl = input.readString(descriptor, 2);
                        flags |= 4;
                        break;
                    }
                    case 3: {
                        targetLabel = input.readString(descriptor, 3);
                        flags |= 8;
                        break;
                    }
                    case 4: {
                        instruction = input.readString(descriptor, 4);
                        flags |= 16;
                        break;
                    }
                    case 5: {
                        challenge = input.readString(descriptor, 5);
                        flags |= 32;
                        break;
                    }
                    case 6: {
                        status = input.readString(descriptor, 6);
                        flags |= 64;
                        break;
                    }
                    case 7: {
                        expiresAt = (String)input.readNullableObject(descriptor, 7, StringSerializers.INSTANCE, expiresAt);
                        flags |= 128;
                        break;
                    }
                    default:
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }

            input.endRead(descriptor);
            return new HandleProof(flags, platform, username, targetUrl, targetLabel, instruction, challenge, status, expiresAt);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializers strings = StringSerializers.INSTANCE;
            return new KSerializer[]{strings, strings, strings, strings, strings, strings, strings, StateFlowFactory.nullable(strings)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            KSerializer[] result = EngagementUiUtils.EMPTY_SERIALIZERS;
            return result;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HandleProof)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
