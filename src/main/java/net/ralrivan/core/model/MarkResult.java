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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import kotlinx.serialization.Serializable;

@Serializable
public final class MarkResult {

    public static final Companion Companion = new Companion();
    public final int updated;

    // Bit 0 of seen1 marks whether "updated" was present in the input.
    public MarkResult(int seen1, int updated) {
        if ((seen1 & 1) == 0) {
            this.updated = 0;
        } else {
            this.updated = updated;
        }
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer<MarkResult> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.MarkResult", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("updated", true);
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
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public MarkResult deserialize(Decoder decoder) {
            boolean decoding = true;
            int updated = 0;
            int seen1 = 0;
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
                        updated = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seen1 = 1;
                        break;
                    }
                    default: {
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new MarkResult(seen1, updated);
        }

        @Override
        public void serialize(Encoder encoder, MarkResult value) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            if(output.shouldEncodeElementDefault(serialDescriptor, 0) || value.updated != 0) {
                output.encodeIntElement(serialDescriptor, 0, value.updated);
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
        return this == other || other instanceof MarkResult && this.updated == ((MarkResult)other).updated;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.updated);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("MarkResult(updated=");
        stringBuilder.append(this.updated);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
