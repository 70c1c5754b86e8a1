/*
 * A serializable request holding a single required boolean, enabled, and its shared serializer.
 * Decoding must see the enabled element: the mask-taking constructor checks bit 1 and calls the
 * missing-field helper when it is unset. Encoding always writes enabled with no default skipping,
 * so both false and true appear in the output. Callers outside serialization use the one-argument
 * constructor.
 */
package net.ralrivan.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.Serializer;
import unnamed.SerializationExceptions;
import unnamed.ThemeAccess;

@Serializable
public final class AutopilotRequest {
    public static final Companion Companion = new Companion();
    /**
     * Has no default; every decoded instance took it from input.
     */
    public final boolean enabled;

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public AutopilotRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen1 = 0;
            // Only a placeholder; if the element never arrives, the constructor rejects the input
            // rather than using it.
            boolean enabled = false;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        enabled = input.decodeBooleanElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    default:
                        SerializationExceptions.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(descriptor);
            // seen1 lets the constructor enforce that enabled was read.
            return new AutopilotRequest(seen1, enabled);
        }

        public final void serialize(Encoder encoder, AutopilotRequest value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Written unconditionally because the descriptor marks it required, so a decoder of
            // this output finds bit 1 set.
            output.encodeBooleanElement(descriptor, 0, value.enabled);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AutopilotRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.AutopilotRequest", INSTANCE, 1);
            // false marks enabled as required, matching the check in the mask-taking constructor.
            pluginDescriptor.addElement("enabled", false);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public String toString() {
        return "AutopilotRequest(enabled=" + this.enabled + ")";
    }

    @Override
    public int hashCode() {
        // Example: enabled true hashes to 1231, false to 1237.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AutopilotRequest)) {
            return false;
        } else {
            AutopilotRequest request = (AutopilotRequest) other;
            return this.enabled == request.enabled;
        }
    }

    // Used by the serializer; bits of seen0 mark the fields that were read.
    public AutopilotRequest(int seen0, boolean enabled) {
        // Example: an empty structure gives seen0 = 0, 0 & 1 is 0, and the missing-field helper is
        // called with required mask 1.
        if (1 != (seen0 & 1)) {
            ThemeAccess.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            // Keeps the branch from reaching the assignment and lets the final field count as
            // definitely assigned.
            throw null;
        } else {
            this.enabled = enabled;
        }
    }

    public AutopilotRequest(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
