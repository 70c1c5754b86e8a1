package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EngagementUiUtils;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import kotlinx.serialization.Serializable;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class InvitedMember {

    public static final Companion Companion = new Companion();
    public final long id;
    public final String program;
    public final String status;
    public final String handle;
    public final String name;
    public final long points;
    public final String matchedAt;
    public final String awardedAt;

    // Each bit of seen1 marks a field that was present in the input; absent fields take their defaults.
    public InvitedMember(int seen1, long id, String program, String status, String handle, String name, long points, String matchedAt, String awardedAt) {
        if ((seen1 & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
        if ((seen1 & 2) == 0) {
            this.program = "";
        } else {
            this.program = program;
        }
        if ((seen1 & 4) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((seen1 & 8) == 0) {
            this.handle = "";
        } else {
            this.handle = handle;
        }
        if ((seen1 & 16) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen1 & 32) == 0) {
            this.points = 0L;
        } else {
            this.points = points;
        }
        if ((seen1 & 64) == 0) {
            this.matchedAt = null;
        } else {
            this.matchedAt = matchedAt;
        }
        if ((seen1 & 128) == 0) {
            this.awardedAt = null;
        } else {
            this.awardedAt = awardedAt;
        }
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer<InvitedMember> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.InvitedMember", serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("program", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("handle", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("points", true);
            pluginGeneratedSerialDescriptor.addElement("matchedAt", true);
            pluginGeneratedSerialDescriptor.addElement("awardedAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override  // unnamed.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override  // unnamed.GeneratedSerializer
        public KSerializer[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, StateFlowFactory.nullable(stringSerializer), StateFlowFactory.nullable(stringSerializer)};
        }

        @Override
        public InvitedMember deserialize(Decoder decoder) {
            boolean decoding = true;
            long id = 0L;
            int seen1 = 0;
            long points = 0L;
            String awardedAt = null;
            String matchedAt = null;
            String name = null;
            String handle = null;
            String status = null;
            String program = null;
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            while(decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        decoding = false;
                        break;
                    }
                    case 0: {
                        id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        seen1 |= 1;
                        break;
                    }
                    case 1: {
                        program = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen1 |= 2;
                        break;
                    }
                    case 2: {
                        status = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen1 |= 4;
                        break;
                    }
                    case 3: {
                        handle = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seen1 |= 8;
                        break;
                    }
                    case 4: {
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seen1 |= 16;
                        break;
                    }
                    case 5: {
                        points = compositeDecoder.decodeLongElement(serialDescriptor, 5);
                        seen1 |= 0x20;
                        break;
                    }
                    case 6: {
                        matchedAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, matchedAt);
                        seen1 |= 0x40;
                        break;
                    }
                    case 7: {
                        awardedAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, awardedAt);
                        seen1 |= 0x80;
                        break;
                    }
                    default: {
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new InvitedMember(seen1, id, program, status, handle, name, points, matchedAt, awardedAt);
        }

        @Override
        public void serialize(Encoder encoder, InvitedMember value) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            if(output.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != 0L) {
                output.encodeLongElement(serialDescriptor, 0, value.id);
            }
            if(output.shouldEncodeElementDefault(serialDescriptor, 1) || !StringEquals.areEqual(value.program, "")) {
                output.encodeStringElement(serialDescriptor, 1, value.program);
            }
            if(output.shouldEncodeElementDefault(serialDescriptor, 2) || !StringEquals.areEqual(value.status, "")) {
                output.encodeStringElement(serialDescriptor, 2, value.status);
            }
            if(output.shouldEncodeElementDefault(serialDescriptor, 3) || !StringEquals.areEqual(value.handle, "")) {
                output.encodeStringElement(serialDescriptor, 3, value.handle);
            }
            if(output.shouldEncodeElementDefault(serialDescriptor, 4) || !StringEquals.areEqual(value.name, "")) {
                output.encodeStringElement(serialDescriptor, 4, value.name);
            }
            if(output.shouldEncodeElementDefault(serialDescriptor, 5) || value.points != 0L) {
                output.encodeLongElement(serialDescriptor, 5, value.points);
            }
            if(output.shouldEncodeElementDefault(serialDescriptor, 6) || value.matchedAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.matchedAt);
            }
            if(output.shouldEncodeElementDefault(serialDescriptor, 7) || value.awardedAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.awardedAt);
            }
            output.endStructure(serialDescriptor);
        }
    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof InvitedMember)) {
            return false;
        }
        if(this.id != ((InvitedMember)other).id) {
            return false;
        }
        if(!StringEquals.areEqual(this.program, ((InvitedMember)other).program)) {
            return false;
        }
        if(!StringEquals.areEqual(this.status, ((InvitedMember)other).status)) {
            return false;
        }
        if(!StringEquals.areEqual(this.handle, ((InvitedMember)other).handle)) {
            return false;
        }
        if(!StringEquals.areEqual(this.name, ((InvitedMember)other).name)) {
            return false;
        }
        if(this.points != ((InvitedMember)other).points) {
            return false;
        }
        if(!StringEquals.areEqual(this.matchedAt, ((InvitedMember)other).matchedAt)) {
            return false;
        }
        return StringEquals.areEqual(this.awardedAt, ((InvitedMember)other).awardedAt);
    }

    @Override
    public int hashCode() {
        int result = HashMath.mixLong(HashMath.mixString(HashMath.mixString(HashMath.mixString(HashMath.mixString(Long.hashCode(this.id) * 0x1F, 0x1F, this.program), 0x1F, this.status), 0x1F, this.handle), 0x1F, this.name), 0x1F, this.points);
        int withMatchedAt = (result + (this.matchedAt == null ? 0 : this.matchedAt.hashCode())) * 0x1F;
        return withMatchedAt + (this.awardedAt == null ? 0 : this.awardedAt.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("InvitedMember(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", program=");
        stringBuilder.append(this.program);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", handle=");
        stringBuilder.append(this.handle);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", points=");
        stringBuilder.append(this.points);
        stringBuilder.append(", matchedAt=");
        stringBuilder.append(this.matchedAt);
        stringBuilder.append(", awardedAt=");
        stringBuilder.append(this.awardedAt);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
