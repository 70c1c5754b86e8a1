package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializers;
import unnamed.DescriptorBuilder;
import unnamed.DoubleSerializers;
import unnamed.ElementReader;
import unnamed.ElementWriter;
import unnamed.EngagementUiUtils;
import unnamed.GeneratedSerializer;
import unnamed.HashMath;
import unnamed.IntSerializers;
import unnamed.LongSerializers;
import unnamed.SerializationErrors;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringEquals;
import unnamed.UrlBuilder;

/** Serializable engagement settings. */
@Serializable
public final class EngagementSettings {
    public static final Companion Companion = new Companion();

    public final double pointValueToman;
    public final long commentMin;
    public final long commentMax;
    public final int aiCommentQuota;
    public final boolean enabled;
    public final DeadlineWindow deadlineHours;

    /** Used by the deserializer: a field whose bit in flags is clear takes its default value. */
    public EngagementSettings(int flags, double pointValueToman, long commentMin, long commentMax,
                              int aiCommentQuota,
                              boolean enabled,
                              DeadlineWindow deadlineHours) {
        this.pointValueToman = (flags & 1) == 0 ? 0.0 : pointValueToman;
        if ((flags & 2) == 0) {
            this.commentMin = 0L;
        } else {
            this.commentMin = commentMin;
        }
        if ((flags & 4) == 0) {
            this.commentMax = 0L;
        } else {
            this.commentMax = commentMax;
        }
        if ((flags & 8) == 0) {
            this.aiCommentQuota = 0;
        } else {
            this.aiCommentQuota = aiCommentQuota;
        }
        if ((flags & 0x10) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((flags & 0x20) == 0) {
            this.deadlineHours = new DeadlineWindow();
        } else {
            this.deadlineHours = deadlineHours;
        }
    }
    public EngagementSettings() {
        DeadlineWindow window = new DeadlineWindow();
        this.pointValueToman = 0.0;
        this.commentMin = 0L;
        this.commentMax = 0L;
        this.aiCommentQuota = 0;
        this.enabled = true;
        this.deadlineHours = window;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EngagementSettings)) {
            return false;
        }
        EngagementSettings other = (EngagementSettings)o;
        if (Double.compare(this.pointValueToman, other.pointValueToman) != 0) {
            return false;
        }
        if (this.commentMin != other.commentMin) {
            return false;
        }
        if (this.commentMax != other.commentMax) {
            return false;
        }
        if (this.aiCommentQuota != other.aiCommentQuota) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!StringEquals.areEqual(this.deadlineHours, other.deadlineHours)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = Double.hashCode(this.pointValueToman);
        h = HashMath.mixLong(h * 31, 31, this.commentMin);
        h = HashMath.mixLong(h, 31, this.commentMax);
        h = UrlBuilder.mixInt(this.aiCommentQuota, h, 31);
        h = HashMath.mixBoolean(h, 31, this.enabled);
        h = h + this.deadlineHours.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "EngagementSettings(pointValueToman=" + this.pointValueToman + ", commentMin=" + this.commentMin + ", commentMax=" + this.commentMax + ", aiCommentQuota=" + this.aiCommentQuota + ", enabled=" + this.enabled + ", deadlineHours=" + this.deadlineHours + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            DescriptorBuilder builder = new DescriptorBuilder("net.ralrivan.core.model.EngagementSettings", INSTANCE, 6);
            builder.addField("pointValueToman", true);
            builder.addField("commentMin", true);
            builder.addField("commentMax", true);
            builder.addField("aiCommentQuota", true);
            builder.addField("enabled", true);
            builder.addField("deadlineHours", true);

            descriptor = builder;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, EngagementSettings value) {
            encoder.getClass();
            value.getClass();
            DeadlineWindow deadlineHours = value.deadlineHours;
            boolean enabled = value.enabled;
            int quota = value.aiCommentQuota;
            long commentMax = value.commentMax;
            long commentMin = value.commentMin;
            double pointValue = value.pointValueToman;
            SerialDescriptor descriptor = $serializer.descriptor;

            ElementWriter output = encoder.beginStructure(descriptor);

            if (output.shouldWriteDefault(descriptor) || Double.compare(pointValue, 0.0) != 0) {
                output.writeDouble(descriptor, 0, pointValue);
            }
            if (output.shouldWriteDefault(descriptor) || commentMin != 0L) {
                output.writeLong(descriptor, 1, commentMin);
            }
            if (output.shouldWriteDefault(descriptor) || commentMax != 0L) {
                output.writeLong(descriptor, 2, commentMax);
            }
            if (output.shouldWriteDefault(descriptor) || quota != 0) {
                output.writeInt(3, quota, descriptor);
            }
            if (output.shouldWriteDefault(descriptor) || enabled != true) {
                output.writeBoolean(descriptor, 4, enabled);
            }
            if (output.shouldWriteDefault(descriptor) || !StringEquals.areEqual(deadlineHours, new DeadlineWindow())) {
                output.writeObject(descriptor, 5, DeadlineWindow.$serializer.INSTANCE, deadlineHours);
            }
            output.endWrite(descriptor);
        }

        @Override
        public EngagementSettings deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;

            ElementReader input = decoder.beginStructure(descriptor);
            double pointValue = 0.0;
            long commentMin = 0L;
            long commentMax = 0L;
            int quota = 0;
            boolean enabled = false;
            DeadlineWindow deadlineHours = null;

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
                        pointValue = input.readDouble(descriptor, 0);
                        flags |= 1;
                        break;
                    }
                    case 1: {
                        commentMin = input.readLong(descriptor, 1);
                        flags |= 2;
                        break;
                    }
                    case 2: {
                        commentMax = input.readLong(descriptor, 2);
                        flags |= 4;
                        break;
                    }
                    case 3: {
                        quota = input.readInt(descriptor, 3);
                        flags |= 8;
                        break;
                    }
                    case 4: {
                        enabled = input.readBoolean(descriptor, 4);
                        flags |= 16;
                        break;
                    }
                    case 5: {
                        deadlineHours = (DeadlineWindow)input.readObject(descriptor, 5, DeadlineWindow.$serializer.INSTANCE, deadlineHours);
                        flags |= 32;
                        break;
                    }
                    default:
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }

            input.endRead(descriptor);
            return new EngagementSettings(flags, pointValue, commentMin, commentMax, quota, enabled, deadlineHours);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{DoubleSerializers.INSTANCE, LongSerializers.INSTANCE, LongSerializers.INSTANCE, IntSerializers.INSTANCE, BooleanSerializers.INSTANCE, DeadlineWindow.$serializer.INSTANCE};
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
            serialize(encoder, (EngagementSettings)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
