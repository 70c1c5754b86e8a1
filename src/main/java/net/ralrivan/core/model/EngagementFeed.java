/*
 * Holds the engagement feed state as one immutable value: two lists, a closed count and four
 * nested state objects, each with its own default. The nested $serializer writes an element only
 * when the format asks for defaults or the value differs from its default. On read it takes
 * elements in any order and records each index it sees as a bit in flags. The flags constructor
 * then fills every unseen field with its default, so input that leaves elements out decodes to the
 * same value as input that spells the defaults out. Serializers for the two list elements come
 * from the shared lazySerializers array.
 */
package net.ralrivan.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.SerializationErrors;
import kotlinx.serialization.Serializable;
import unnamed.Serializer;
import unnamed.SerializerFactory;
import unnamed.StringEquals;
import unnamed.UrlBuilder;

/** Serializable state of the engagement feed. */
@Serializable
public final class EngagementFeed {
    /**
     * Kotlin-style companion whose serializer() hands back the single $serializer instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Raw List types: element types are fixed by the serializers in lazySerializers[0] and [1],
     * not by these declarations.
     */
    public final List boxes;
    public final List hidden;
    /**
     * Element 2; it is 0 when absent, and on write a 0 is left out unless the format asks for
     * defaults.
     */
    public final int closedCount;
    /**
     * Elements 3 to 6 each default to a newly constructed instance of their type.
     */
    public final WorkGate gate;
    public final TrustState trust;
    public final AutopilotState autopilot;
    public final EngagementSettings settings;

    /** Used by the deserializer: a field whose bit in flags is clear takes its default value. */
    public EngagementFeed(int flags, List boxes, List hidden, int closedCount,
                          WorkGate gate, TrustState trust,
                          AutopilotState autopilot, EngagementSettings settings) {
        // Bit i of flags stands for descriptor element i, as set in deserialize. For example,
        // flags 68 (4 | 64) keeps closedCount and settings from the input and gives the other five
        // fields their defaults. Both lists fall back to the one EmptyList.INSTANCE.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((flags & 1) == 0) {
            this.boxes = emptyList;
        } else {
            this.boxes = boxes;
        }
        if ((flags & 2) == 0) {
            this.hidden = emptyList;
        } else {
            this.hidden = hidden;
        }
        if ((flags & 4) == 0) {
            this.closedCount = 0;
        } else {
            this.closedCount = closedCount;
        }
        if ((flags & 8) == 0) {
            // A new default object is built per missing element, so two defaulted feeds hold
            // distinct WorkGate instances.
            this.gate = new WorkGate();
        } else {
            this.gate = gate;
        }
        if ((flags & 0x10) == 0) {
            this.trust = new TrustState();
        } else {
            this.trust = trust;
        }
        if ((flags & 0x20) == 0) {
            this.autopilot = new AutopilotState();
        } else {
            this.autopilot = autopilot;
        }
        if ((flags & 0x40) == 0) {
            this.settings = new EngagementSettings();
        } else {
            this.settings = settings;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Identity comes first, then the fields in declaration order, and the first mismatch
        // returns false. closedCount is compared as an int and the rest through
        // StringEquals.areEqual.
        if (this == o) {
            return true;
        }
        if (!(o instanceof EngagementFeed)) {
            return false;
        }
        EngagementFeed other = (EngagementFeed)o;
        if (!StringEquals.areEqual(this.boxes, other.boxes)) {
            return false;
        }
        if (!StringEquals.areEqual(this.hidden, other.hidden)) {
            return false;
        }
        if (this.closedCount != other.closedCount) {
            return false;
        }
        if (!StringEquals.areEqual(this.gate, other.gate)) {
            return false;
        }
        if (!StringEquals.areEqual(this.trust, other.trust)) {
            return false;
        }
        if (!StringEquals.areEqual(this.autopilot, other.autopilot)) {
            return false;
        }
        if (!StringEquals.areEqual(this.settings, other.settings)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order that equals checks them, with 31 passed as the
        // multiplier to each helper. settings is added last without a further multiply. boxes,
        // gate, trust, autopilot and settings are dereferenced directly, so a null in any of them
        // throws NullPointerException here.
        int h = this.boxes.hashCode();
        h = HashMath.mixList(this.hidden, h * 31, 31);
        h = UrlBuilder.mixInt(this.closedCount, h, 31);
        h = (this.gate.hashCode() + h) * 31;
        h = (this.trust.hashCode() + h) * 31;
        h = (this.autopilot.hashCode() + h) * 31;
        h = this.settings.hashCode() + h;
        return h;
    }

    @Override
    public String toString() {
        return "EngagementFeed(boxes=" + this.boxes + ", hidden=" + this.hidden + ", closedCount=" + this.closedCount + ", gate=" + this.gate + ", trust=" + this.trust + ", autopilot=" + this.autopilot + ", settings=" + this.settings + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance; the private constructor keeps others from being made.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares seven elements, indices 0 to 6 in field order, and the true argument marks
            // each one optional so any may be missing from input. These indices must stay in step
            // with the flag bits in the constructor, the cases in deserialize and the order in
            // childSerializers.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.EngagementFeed", INSTANCE, 7);
            builder.addElement("boxes", true);
            builder.addElement("hidden", true);
            builder.addElement("closedCount", true);
            builder.addElement("gate", true);
            builder.addElement("trust", true);
            builder.addElement("autopilot", true);
            builder.addElement("settings", true);

            descriptor = builder;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, EngagementFeed value) {
            // Calling getClass on each argument makes a null encoder or value fail with
            // NullPointerException before any output starts.
            encoder.getClass();
            value.getClass();
            EngagementSettings settings = value.settings;
            AutopilotState autopilot = value.autopilot;

            TrustState trust = value.trust;
            WorkGate gate = value.gate;
            int n = value.closedCount;
            List hidden = value.hidden;
            List boxes = value.boxes;
            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Only indices 0 and 1 of this array are read, and getValue builds each list
            // serializer on first use.
            Lazy[] lazySerializers = EngagementFeed.lazySerializers;

            // Each element is written when shouldEncodeElementDefault says the format wants
            // defaults, or when its value differs from the default. For example, a closedCount of
            // 0 is skipped under the default check, while 3 is written. Skipped elements come back
            // as defaults because their flag bits stay clear on read.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !StringEquals.areEqual(boxes, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer)lazySerializers[0].getValue(), boxes);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !StringEquals.areEqual(hidden, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), hidden);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || n != 0) {
                output.encodeIntElement(descriptor, 2, n);
            }
            // A new WorkGate is built on each call only to compare against, the same default the
            // constructor creates on read.
            if (output.shouldEncodeElementDefault(descriptor, 3) || !StringEquals.areEqual(gate, new WorkGate())) {
                output.encodeSerializableElement(descriptor, 3, WorkGate.$serializer.INSTANCE, gate);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !StringEquals.areEqual(trust, new TrustState())) {
                output.encodeSerializableElement(descriptor, 4, TrustState.$serializer.INSTANCE, trust);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || !StringEquals.areEqual(autopilot, new AutopilotState())) {
                output.encodeSerializableElement(descriptor, 5, AutopilotState.$serializer.INSTANCE, autopilot);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || !StringEquals.areEqual(settings, new EngagementSettings())) {
                output.encodeSerializableElement(descriptor, 6, EngagementSettings.$serializer.INSTANCE, settings);
            }
            // endStructure closes the object after every element write.
            output.endStructure(descriptor);
        }

        @Override
        public EngagementFeed deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = EngagementFeed.lazySerializers;
            // flags gathers one bit per element seen. The zero and null locals are placeholders
            // that the constructor ignores when a bit is clear.
            int flags = 0;
            int n = 0;
            List boxes = null;
            List hidden = null;
            WorkGate gate = null;
            TrustState trust = null;
            AutopilotState autopilot = null;
            EngagementSettings settings = null;

            boolean running = true;
            while (running) {
                // decodeElementIndex yields the next element index in input order, or -1 once the
                // structure is done.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        running = false;
                        break;
                    }
                    case 0: {
                        // The earlier value is passed back as the previous value, which the
                        // decoder may use if the same element appears twice.
                        boxes = (List)input.decodeSerializableElement(descriptor, 0, (KSerializer)lazySerializers[0].getValue(), boxes);
                        flags |= 1;
                        break;
                    }
                    case 1: {
                        hidden = (List)input.decodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), hidden);
                        flags |= 2;
                        break;
                    }
                    case 2: {
                        n = input.decodeIntElement(descriptor, 2);
                        flags |= 4;
                        break;
                    }
                    case 3: {
                        gate = (WorkGate)input.decodeSerializableElement(descriptor, 3, WorkGate.$serializer.INSTANCE, gate);
                        flags |= 8;
                        break;
                    }
                    case 4: {
                        trust = (TrustState)input.decodeSerializableElement(descriptor, 4, TrustState.$serializer.INSTANCE, trust);
                        flags |= 16;
                        break;
                    }
                    case 5: {
                        autopilot = (AutopilotState)input.decodeSerializableElement(descriptor, 5, AutopilotState.$serializer.INSTANCE, autopilot);
                        flags |= 32;
                        break;
                    }
                    case 6: {
                        settings = (EngagementSettings)input.decodeSerializableElement(descriptor, 6, EngagementSettings.$serializer.INSTANCE, settings);
                        flags |= 64;
                        break;
                    }
                    // Any index outside 0 to 6 goes to SerializationErrors.throwUnknownIndex, and
                    // the null return is reached only if that call returns.
                    default:
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }

            // The structure is ended before building, and then the flags constructor supplies
            // defaults for elements not seen.
            input.endStructure(descriptor);
            return new EngagementFeed(flags, boxes, hidden, n, gate, trust, autopilot, settings);
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] lazySerializers = EngagementFeed.lazySerializers;
            // Entries follow element indices 0 to 6, and the two list serializers are forced here
            // through getValue.
            return new KSerializer[]{(KSerializer)lazySerializers[0].getValue(), (KSerializer)lazySerializers[1].getValue(), IntSerializer.INSTANCE, WorkGate.$serializer.INSTANCE, TrustState.$serializer.INSTANCE, AutopilotState.$serializer.INSTANCE, EngagementSettings.$serializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // EngagementFeed declares no type parameters, so the shared
            // EngagementUiUtils.EMPTY_SERIALIZERS array is returned.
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
            serialize(encoder, (EngagementFeed)value);
        }
    }

    public static final Lazy[] lazySerializers;

    static {
        // Only the first two of the seven slots are filled, each with a Lazy wrapping its own
        // SerializerFactory. Slots 2 to 6 stay null, and none of the code here reads them.
        // PUBLICATION mode lets concurrent first calls each run the factory, while one result is
        // published to every caller.
        SerializerFactory factory0 = new SerializerFactory(17);
        Lazy[] serializers = new Lazy[7];
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers[0] = StringEquals.createLazy(mode, factory0);
        SerializerFactory factory1 = new SerializerFactory(18);
        serializers[1] = StringEquals.createLazy(mode, factory1);
        lazySerializers = serializers;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
