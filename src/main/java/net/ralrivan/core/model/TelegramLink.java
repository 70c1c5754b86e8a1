/*
 * Holds a URL string and an int expiry value and converts them to and from kotlinx.serialization
 * formats through its nested serializer. Decoding gathers the two elements and notes in a bit mask
 * which ones appeared. The mask constructor then substitutes an empty string or zero for anything
 * missing. Encoding omits fields still at those defaults unless the format wants them.
 */
package net.ralrivan.core.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.SynthesizedDeclaration;

@Serializable
public final class TelegramLink {
    /**
     * Gives callers the serializer instance through serializer() without naming the nested class.
     */
    public static final Companion Companion = new Companion();

    public final String url;
    public final int expiresIn;

    // Bit n of seen0 is set when element n was present; missing elements take their defaults.
    public TelegramLink(int seen0, int expiresIn, String url) {
        // The arguments list expiresIn before url, the reverse of the element order, so positional
        // callers must not swap them. Example: seen0 = 2 keeps expiresIn and sets url to the empty
        // string even if a url was passed.
        if ((seen0 & 1) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((seen0 & 2) == 0) {
            this.expiresIn = 0;
        } else {
            this.expiresIn = expiresIn;
        }
    }

    @Override
    public final String toString() {
        return "TelegramLink(url=" + this.url + ", expiresIn=" + this.expiresIn + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the url's String hash with expiresIn using multiplier 31. For url "" (hash 0)
        // and expiresIn 60, the result is 0 * 31 + 60 = 60.
        return (this.url.hashCode() * 31) + Integer.hashCode(this.expiresIn);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelegramLink)) {
            return false;
        }
        TelegramLink telegramLink = (TelegramLink) other;
        // Both fields must match; url is compared by String equality, not identity.
        return Intrinsics.areEqual(this.url, telegramLink.url) && this.expiresIn == telegramLink.expiresIn;
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The entries follow the descriptor order of url, then expiresIn.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public TelegramLink deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String url = null;
            boolean reading = true;
            int expiresIn = 0;
            int seen = 0;
            // The loop ends when decodeElementIndex returns -1. A repeated element overwrites its
            // earlier value.
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    url = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // An index other than -1, 0 or 1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    expiresIn = beginStructure.decodeIntElement(descriptor, 1);
                    seen |= 2;
                }
            }
            beginStructure.endStructure(descriptor);
            // url is still null when it never appeared, and the constructor replaces that null
            // with the empty string.
            return new TelegramLink(seen, expiresIn, url);
        }

        // Elements still at their default value are skipped unless the format asks for defaults.
        public final void serialize(Encoder encoder, TelegramLink value) {
            int expiresIn = value.expiresIn;
            String url = value.url;
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Any url equal to the empty string counts as default and is left out, which still
            // round-trips because a missing url decodes back to the empty string.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(url, "")) {
                beginStructure.encodeStringElement(descriptor, 0, url);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || expiresIn != 0) {
                beginStructure.encodeIntElement(descriptor, 1, expiresIn);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // The untyped entry point casts and delegates, so passing anything other than a
            // TelegramLink throws ClassCastException.
            serialize(encoder, (TelegramLink) value);
        }

        static {
            // The element names are the keys in keyed formats such as JSON. Both elements are
            // marked optional, so input may omit either one.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.TelegramLink", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("expiresIn", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<TelegramLink> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
