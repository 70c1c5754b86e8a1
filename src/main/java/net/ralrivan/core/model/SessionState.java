/*
 * Pairs an authenticated flag with an optional SessionUser and makes the pair serializable through
 * kotlinx.serialization. Decoding builds a two-bit mask of the elements present, and the
 * constructor fills in false and null for any that are absent. Encoding omits elements still at
 * those defaults. The user element is read and written by SessionUser's own serializer.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialExceptions;
import kotlinx.serialization.Serializable;
import unnamed.Serializer;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;

@Serializable
public final class SessionState {
    public static final Companion Companion = new Companion();
    public final boolean authenticated;
    public final SessionUser user;

    /**
     * Bit 1 keeps authenticated and bit 2 keeps user. Nothing here links the two, so authenticated
     * true with a null user can be built, and so can the reverse. Example: seen = 1 with true and
     * some user gives authenticated true and user null.
     */
    public SessionState(int seen, boolean authenticated, SessionUser user) {
        if ((seen & 1) == 0) {
            authenticated = false;
        }
        this.authenticated = authenticated;
        if ((seen & 2) == 0) {
            user = null;
        }
        this.user = user;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionState o)) {
            return false;
        }
        if (this.authenticated != o.authenticated) {
            return false;
        }
        if (!StringEquals.areEqual(this.user, o.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: authenticated true with user null gives Boolean.hashCode(true) 1231 * 31 =
        // 38161, plus 0, so 38161. With false it is 1237 * 31 = 38347.
        int result = Boolean.hashCode(this.authenticated);
        int scaled = result * 31;
        SessionUser sessionUser = this.user;
        int userHash = 0;
        if (sessionUser != null) {
            userHash = sessionUser.hashCode();
        }
        result = scaled + userHash;
        return result;
    }

    @Override
    public final String toString() {
        return "SessionState(authenticated=" + this.authenticated + ", user=" + this.user + ")";
    }

    /**
     * Reads and writes the fields by element index; a field holding its default value
     * is written only when the encoder asks for defaults.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.SessionState", INSTANCE, 2);
            // Index 0 is authenticated and index 1 is user. Both are optional, so an empty
            // structure decodes to authenticated false and user null.
            d.addElement("authenticated", true);
            d.addElement("user", true);
            descriptor = d;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The user entry wraps SessionUser's serializer in StateFlowFactory.nullable, matching
            // the nullable element calls at index 1.
            return new KSerializer[] {BooleanSerializer.INSTANCE, StateFlowFactory.nullable(SessionUser.$serializer.INSTANCE)};
        }

        @Override
        public final SessionState deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor);
            boolean authenticated = false;
            // done stays true until decodeElementIndex returns -1, the library's end-of-structure
            // value.
            boolean done = true;
            int bits = 0;
            SessionUser user = null;
            while (done) {
                int index = c.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        done = false;
                        break;

                    case 0:
                        authenticated = c.decodeBooleanElement(descriptor, 0);
                        bits |= 1;
                        break;

                    case 1:
                        // The nested user is decoded by SessionUser.$serializer, which applies its
                        // own field defaults; the current user is passed as the previous value.
                        user = (SessionUser) c.decodeNullableSerializableElement(descriptor, 1, SessionUser.$serializer.INSTANCE, user);
                        bits |= 2;
                        break;

                    // Any index other than 0 or 1 goes to SerialExceptions.throwUnknownIndex, and
                    // no SessionState is built.
                    default:
                        SerialExceptions.throwUnknownIndex(index);
                        return null;
                }
            }
            c.endStructure(descriptor);
            return new SessionState(bits, authenticated, user);
        }

        public final void serialize(Encoder encoder, SessionState value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor);
            if (c.shouldEncodeElementDefault(descriptor, 0) || value.authenticated) {
                c.encodeBooleanElement(descriptor, 0, value.authenticated);
            }
            // A null user is left out unless the encoder wants defaults. Null is also the
            // constructor's default, so the omission decodes back to the same state.
            if (c.shouldEncodeElementDefault(descriptor, 1) || value.user != null) {
                c.encodeNullableSerializableElement(descriptor, 1, SessionUser.$serializer.INSTANCE, value.user);
            }
            c.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped GeneratedSerializer signature; any argument that is not a
            // SessionState fails the cast.
            serialize(encoder, (SessionState) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
