/*
 * Models a user with an email and a name, both optional strings that default to "", plus a
 * kotlinx.serialization serializer. Decoding sets bit 0 for email and bit 1 for name. The
 * three-argument constructor uses those bits to choose between each decoded value and "". Encoding
 * writes each field only when it differs from "" or the format asks for defaults. This way the
 * no-argument constructor, an empty input and a default-only object all produce the same state.
 */
package net.ralrivan.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DecodingErrors;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.UrlBuilder;

@Serializable
public final class LoginUser {

    public static final Companion Companion = new Companion();
    public final String email;
    public final String name;

    /**
     * Produces the same state as decoding an empty object: both fields are "".
     */
    public LoginUser() {
        this.email = "";
        this.name = "";
    }

    // Each bit of mask marks a decoded field; missing fields default to "".
    public LoginUser(int mask, String email, String name) {
        // Example: input with only name gives mask 2; 2 & 1 is 0, so email becomes "", and 2 & 2
        // is nonzero, so name is kept.
        if ((mask & 1) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginUser)) {
            return false;
        }
        LoginUser loginUser = (LoginUser) other;
        return StringEquals.areEqual(this.email, loginUser.email) && StringEquals.areEqual(this.name, loginUser.name);
    }

    @Override
    public final int hashCode() {
        // Example: email "a" (hash 97) and name "" (hash 0) give 0 + 97 * 31 = 3007; swapping the
        // fields gives 97, so field order changes the result.
        return this.name.hashCode() + (this.email.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return UrlBuilder.concatPair("LoginUser(email=", this.email, ", name=", this.name, ")");
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Set before the static block so the descriptor can reference it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor structDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.LoginUser", INSTANCE, 2);
            // Both elements are optional, so decoding never rejects the input for a missing field.
            structDescriptor.addElement("email", true);
            structDescriptor.addElement("name", true);
            descriptor = structDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer kSerializer = StringSerializer.INSTANCE;
            // The order must match the element indices: email at 0 and name at 1, both using the
            // same string serializer.
            return new KSerializer[]{kSerializer, kSerializer};
        }

        @Override
        public final LoginUser deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(serialDescriptor);
            boolean running = true;
            int mask = 0;
            String email = null;
            String name = null;
            while (running) {
                int index = structDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    email = structDecoder.decodeStringElement(serialDescriptor, 0);
                    // OR-ing keeps the bits of fields already read; with two fields, the mask
                    // ranges from 0 to 3.
                    mask |= 1;
                } else if (index == 1) {
                    name = structDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    DecodingErrors.unknownIndex(index);
                    return null;
                }
            }
            structDecoder.endStructure(serialDescriptor);
            return new LoginUser(mask, email, name);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LoginUser value) {
            String name = value.name;
            String email = value.email;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structEncoder = encoder.beginStructure(serialDescriptor);
            // Each field is tested separately. Example: with defaults off, email "a" and name ""
            // encode as email only, and decoding that gives mask 1.
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !StringEquals.areEqual(email, "")) {
                structEncoder.encodeStringElement(serialDescriptor, 0, email);
            }
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !StringEquals.areEqual(name, "")) {
                structEncoder.encodeStringElement(serialDescriptor, 1, name);
            }
            structEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge to the typed overload above.
            serialize(encoder, (LoginUser) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
