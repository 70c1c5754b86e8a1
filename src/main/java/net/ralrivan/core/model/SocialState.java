/*
 * Holds a handle string and a verified flag as an immutable value and converts it to and from
 * kotlinx.serialization formats. The nested $serializer reads elements by index and notes each one
 * it sees as a bit in a mask. It then passes the mask and the values to the mask-taking
 * constructor, which fills any gaps with "" and false. Writing skips each property still equal to
 * that default unless the encoder asks for defaults, so an omitted value decodes back unchanged.
 * Companion.serializer() hands out the one $serializer instance.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.GeneratedSerializerMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SocialState {

    public final String handle;
    public final boolean verified;

    public static final Companion Companion = new Companion();

    @Override
    public final int hashCode() {
        // Mixes handle then verified with factor 31, the same two fields equals compares. handle
        // is hashed with no null check, which holds on the deserialize path because
        // decodeStringElement yields a String and an absent handle becomes "".
        int result = this.handle.hashCode();
        result = result * 31 + Boolean.hashCode(this.verified);
        return result;
    }

    @Override
    public final String toString() {
        return "SocialState(handle=" + this.handle + ", verified=" + this.verified + ")";
    }

    // Bits of seen0 tell which properties were present; missing ones take their defaults.
    public SocialState(int seen0, String handle, boolean verified) {
        // Example: seen0 = 2 (only verified arrived) sets handle to "" and keeps the given
        // verified; seen0 = 3 keeps both arguments.
        if ((seen0 & 1) == 0) {
            handle = "";
        }

        this.handle = handle;
        if ((seen0 & 2) == 0) {
            verified = false;
        }

        this.verified = verified;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SocialState)) {
            return false;
        } else {
            SocialState that = (SocialState)other;
            // handle is compared with null-safe Intrinsics.areEqual and verified by value; a null
            // or non-SocialState argument has already returned false.
            if (!Intrinsics.areEqual(this.handle, that.handle)) {
                return false;
            } else if (this.verified != that.verified) {
                return false;
            } else {
                return true;
            }
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indexes every method below uses: 0 is handle, 1 is verified.
            // The true flag marks each element as optional, so input may omit it.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.SocialState", INSTANCE, 2);
            serialDesc.addElement("handle", true);
            serialDesc.addElement("verified", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SocialState deserialize(Decoder decoder) {
            // seen1 gets bit 1 << i for each element i read; the other locals are placeholders
            // that the constructor overrides while their bit stays clear.
            int seen1 = 0;
            boolean verified = false;
            String handle = null;
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;

            while (reading) {
                // Elements may arrive in any order; -1 means no elements remain, and a repeated
                // index just overwrites the earlier value.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        handle = input.decodeStringElement(serialDesc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        verified = input.decodeBooleanElement(serialDesc, 1);
                        seen1 |= 2;
                        break;
                    // An index beyond 1 throws UnknownFieldException and no object is built. input.p is never
                    // reached on this path.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure opened by beginStructure, after the last element is read and
            // before the object is built.
            input.endStructure(serialDesc);
            return new SocialState(seen1, handle, verified);
        }

        public final void serialize(Encoder encoder, SocialState value) {
            boolean verified = value.verified;
            String handle = value.handle;
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Example: in a format that drops defaults, handle "" and verified false produce an
            // empty structure, and decoding it (seen1 = 0) restores the same two values.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(handle, "")) {
                output.encodeStringElement(serialDesc, 0, handle);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || verified) {
                output.encodeBooleanElement(serialDesc, 1, verified);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; an argument that is not a SocialState fails with ClassCastException.
            serialize(encoder, (SocialState)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
