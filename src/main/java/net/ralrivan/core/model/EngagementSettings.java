/*
 * Holds engagement settings as one immutable value: a double, two longs, an int, an enabled switch
 * and a nested DeadlineWindow. The no-arg constructor yields the defaults, which are zeros,
 * enabled true and a new DeadlineWindow. The flags constructor gives those same defaults to any
 * element its bits mark as missing. The nested $serializer leaves default-valued elements out on
 * write unless the format asks for them. On read it records each element seen, so the flags
 * constructor can fill in the rest.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.SerializationErrors;
import kotlinx.serialization.Serializable;
import unnamed.Serializer;
import unnamed.StringEquals;
import unnamed.UrlBuilder;

/** Serializable engagement settings. */
@Serializable
public final class EngagementSettings {
    /**
     * serializer() hands back the single $serializer instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Compared with Double.compare in both equals and serialize, so NaN matches NaN and -0.0
     * differs from 0.0.
     */
    public final double pointValueToman;
    public final long commentMin;
    public final long commentMax;
    public final int aiCommentQuota;
    /**
     * The only field whose default is true rather than zero or a new object. deserialize starts
     * its local at false, and the constructor discards that value when bit 16 is clear.
     */
    public final boolean enabled;
    public final DeadlineWindow deadlineHours;

    /** Used by the deserializer: a field whose bit in flags is clear takes its default value. */
    public EngagementSettings(int flags, double pointValueToman, long commentMin, long commentMax,
                              int aiCommentQuota,
                              boolean enabled,
                              DeadlineWindow deadlineHours) {
        // Bit i of flags marks element i as read. For example, flags 17 (1 | 16) keeps
        // pointValueToman and enabled from the input, sets both longs and the quota to 0, and
        // builds a new DeadlineWindow.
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
    /**
     * Default instance, which EngagementFeed uses both as the default for its settings element and
     * as the value its serializer compares against. These values must match the flags
     * constructor's defaults and the checks in serialize, or omitted elements would read back
     * differently.
     */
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
        // Double.compare rather than == keeps equals consistent with Double.hashCode: NaN matches
        // itself and 0.0 does not match -0.0.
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
        // Follows the same field order as equals with 31 passed to each helper, and the
        // DeadlineWindow hash is added last without a multiply.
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
            // Declares six optional elements, indices 0 to 5 in field order, matching the flag
            // bits, the deserialize cases and childSerializers.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.EngagementSettings", INSTANCE, 6);
            builder.addElement("pointValueToman", true);
            builder.addElement("commentMin", true);
            builder.addElement("commentMax", true);
            builder.addElement("aiCommentQuota", true);
            builder.addElement("enabled", true);
            builder.addElement("deadlineHours", true);

            descriptor = builder;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, EngagementSettings value) {
            // getClass makes a null encoder or value fail with NullPointerException before any
            // output.
            encoder.getClass();
            value.getClass();
            DeadlineWindow deadlineHours = value.deadlineHours;
            boolean enabled = value.enabled;
            int quota = value.aiCommentQuota;
            long commentMax = value.commentMax;
            long commentMin = value.commentMin;
            double pointValue = value.pointValueToman;
            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeEncoder output = encoder.beginStructure(descriptor);

            // Written when defaults are requested or the value differs from its default. With
            // Double.compare, -0.0 and NaN count as non-default and are written, while 0.0 is
            // skipped.
            if (output.shouldEncodeElementDefault(descriptor, 0) || Double.compare(pointValue, 0.0) != 0) {
                output.encodeDoubleElement(descriptor, 0, pointValue);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || commentMin != 0L) {
                output.encodeLongElement(descriptor, 1, commentMin);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || commentMax != 0L) {
                output.encodeLongElement(descriptor, 2, commentMax);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || quota != 0) {
                output.encodeIntElement(descriptor, 3, quota);
            }
            // enabled is written only when false, unless defaults are requested, since true is its
            // default.
            if (output.shouldEncodeElementDefault(descriptor, 4) || enabled != true) {
                output.encodeBooleanElement(descriptor, 4, enabled);
            }
            // A new DeadlineWindow is built on every call as the default to compare with.
            if (output.shouldEncodeElementDefault(descriptor, 5) || !StringEquals.areEqual(deadlineHours, new DeadlineWindow())) {
                output.encodeSerializableElement(descriptor, 5, DeadlineWindow.$serializer.INSTANCE, deadlineHours);
            }
            output.endStructure(descriptor);
        }

        @Override
        public EngagementSettings deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Locals start at placeholder values, and only those whose bit ends up set in flags
            // reach the fields.
            double pointValue = 0.0;
            long commentMin = 0L;
            long commentMax = 0L;
            int quota = 0;
            boolean enabled = false;
            DeadlineWindow deadlineHours = null;

            int flags = 0;
            boolean running = true;
            while (running) {
                // -1 ends the loop. Other indices arrive in input order, and for the primitive
                // elements a repeat overwrites the earlier local.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        running = false;
                        break;
                    }
                    case 0: {
                        pointValue = input.decodeDoubleElement(descriptor, 0);
                        flags |= 1;
                        break;
                    }
                    case 1: {
                        commentMin = input.decodeLongElement(descriptor, 1);
                        flags |= 2;
                        break;
                    }
                    case 2: {
                        commentMax = input.decodeLongElement(descriptor, 2);
                        flags |= 4;
                        break;
                    }
                    case 3: {
                        quota = input.decodeIntElement(descriptor, 3);
                        flags |= 8;
                        break;
                    }
                    case 4: {
                        enabled = input.decodeBooleanElement(descriptor, 4);
                        flags |= 16;
                        break;
                    }
                    case 5: {
                        deadlineHours = (DeadlineWindow)input.decodeSerializableElement(descriptor, 5, DeadlineWindow.$serializer.INSTANCE, deadlineHours);
                        flags |= 32;
                        break;
                    }
                    default:
                        // An index outside 0 to 5 goes to SerializationErrors.throwUnknownIndex,
                        // and the null return is reached only if that call returns.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }

            input.endStructure(descriptor);
            // The flags constructor supplies defaults for every element whose bit stayed clear.
            return new EngagementSettings(flags, pointValue, commentMin, commentMax, quota, enabled, deadlineHours);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Entries must follow descriptor indices 0 to 5.
            return new KSerializer[]{DoubleSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, DeadlineWindow.$serializer.INSTANCE};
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
            serialize(encoder, (EngagementSettings)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
