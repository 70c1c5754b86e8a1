package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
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
public final class MemberNotification {

    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers reach it (MemberNotification.serializer()). */
    public static KSerializer<MemberNotification> serializer() {
        return Companion.serializer();
    }
    public final long id;
    public final String type;
    public final String title;
    public final String body;
    public final boolean read;
    public final String readAt;
    public final String createdAt;

    // Each bit of seen1 marks a field that was present in the input; absent fields take their defaults.
    public MemberNotification(int seen1, long id, String type, String title, String body, boolean read, String readAt, String createdAt) {
        if ((seen1 & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
        if ((seen1 & 2) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seen1 & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen1 & 8) == 0) {
            this.body = "";
        } else {
            this.body = body;
        }
        if ((seen1 & 16) == 0) {
            this.read = false;
        } else {
            this.read = read;
        }
        if ((seen1 & 0x20) == 0) {
            this.readAt = null;
        } else {
            this.readAt = readAt;
        }
        if ((seen1 & 0x40) == 0) {
            this.createdAt = "";
        } else {
            this.createdAt = createdAt;
        }
    }

    public MemberNotification(long id, String type, String title, String body, boolean read, String readAt, String createdAt) {
        super();
        this.id = id;
        this.type = type;
        this.title = title;
        this.body = body;
        this.read = read;
        this.readAt = readAt;
        this.createdAt = createdAt;
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer<MemberNotification> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.MemberNotification", serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("body", true);
            pluginGeneratedSerialDescriptor.addElement("read", true);
            pluginGeneratedSerialDescriptor.addElement("readAt", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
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
            return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, StateFlowFactory.nullable(stringSerializer), stringSerializer};
        }

        @Override
        public MemberNotification deserialize(Decoder decoder) {
            long id = 0L;
            int seen1 = 0;
            boolean decoding = true;
            boolean read = false;
            String body = null;
            String title = null;
            String type = null;
            String createdAt = null;
            String readAt = null;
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
                        type = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen1 |= 2;
                        break;
                    }
                    case 2: {
                        title = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen1 |= 4;
                        break;
                    }
                    case 3: {
                        body = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seen1 |= 8;
                        break;
                    }
                    case 4: {
                        read = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                        seen1 |= 16;
                        break;
                    }
                    case 5: {
                        readAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, readAt);
                        seen1 |= 0x20;
                        break;
                    }
                    case 6: {
                        createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        seen1 |= 0x40;
                        break;
                    }
                    default: {
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new MemberNotification(seen1, id, type, title, body, read, readAt, createdAt);
        }

        @Override
        public void serialize(Encoder encoder, MemberNotification value) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            if(output.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != 0L) {
                output.encodeLongElement(serialDescriptor, 0, value.id);
            }
            if(output.shouldEncodeElementDefault(serialDescriptor, 1) || !StringEquals.areEqual(value.type, "")) {
                output.encodeStringElement(serialDescriptor, 1, value.type);
            }
            if(output.shouldEncodeElementDefault(serialDescriptor, 2) || !StringEquals.areEqual(value.title, "")) {
                output.encodeStringElement(serialDescriptor, 2, value.title);
            }
            if(output.shouldEncodeElementDefault(serialDescriptor, 3) || !StringEquals.areEqual(value.body, "")) {
                output.encodeStringElement(serialDescriptor, 3, value.body);
            }
            if(output.shouldEncodeElementDefault(serialDescriptor, 4) || value.read) {
                output.encodeBooleanElement(serialDescriptor, 4, value.read);
            }
            if(output.shouldEncodeElementDefault(serialDescriptor, 5) || value.readAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.readAt);
            }
            if(output.shouldEncodeElementDefault(serialDescriptor, 6) || !StringEquals.areEqual(value.createdAt, "")) {
                output.encodeStringElement(serialDescriptor, 6, value.createdAt);
            }
            output.endStructure(serialDescriptor);
        }
    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Returns a copy of the notification with read set to true.
    public static MemberNotification markAsRead(MemberNotification notification) {
        long id = notification.id;
        String type = notification.type;
        String title = notification.title;
        String body = notification.body;
        String readAt = notification.readAt;
        String createdAt = notification.createdAt;
        return new MemberNotification(id, type, title, body, true, readAt, createdAt);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MemberNotification)) {
            return false;
        }
        if(this.id != ((MemberNotification)other).id) {
            return false;
        }
        if(!StringEquals.areEqual(this.type, ((MemberNotification)other).type)) {
            return false;
        }
        if(!StringEquals.areEqual(this.title, ((MemberNotification)other).title)) {
            return false;
        }
        if(!StringEquals.areEqual(this.body, ((MemberNotification)other).body)) {
            return false;
        }
        if(this.read != ((MemberNotification)other).read) {
            return false;
        }
        if(!StringEquals.areEqual(this.readAt, ((MemberNotification)other).readAt)) {
            return false;
        }
        return StringEquals.areEqual(this.createdAt, ((MemberNotification)other).createdAt);
    }

    @Override
    public int hashCode() {
        int result = HashMath.mixBoolean(HashMath.mixString(HashMath.mixString(HashMath.mixString(Long.hashCode(this.id) * 0x1F, 0x1F, this.type), 0x1F, this.title), 0x1F, this.body), 0x1F, this.read);
        int withReadAt = (result + (this.readAt == null ? 0 : this.readAt.hashCode())) * 0x1F;
        return this.createdAt.hashCode() + withReadAt;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("MemberNotification(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", body=");
        stringBuilder.append(this.body);
        stringBuilder.append(", read=");
        stringBuilder.append(this.read);
        stringBuilder.append(", readAt=");
        stringBuilder.append(this.readAt);
        stringBuilder.append(", createdAt=");
        stringBuilder.append(this.createdAt);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
