/*
 * Holds the reply to a login call (session token, expiry, new-account flag and user) and converts
 * it to and from a kotlinx.serialization format through the nested $serializer. Decoding reads
 * elements in whatever order the format yields them and records each one in a bit mask. It then
 * hands the mask to the mask-taking constructor, which fills any unset field with its default.
 * Encoding writes each field but omits one still equal to its default unless the format asks for
 * defaults, so decoding such output restores the same values. Companion.serializer() returns the
 * shared serializer instance.
 */
package net.ralrivan.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.ObjectEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationUtils;
import unnamed.SerializerDefaults;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SynthesizedDeclaration;

@Serializable
public final class NativeLoginResponse {
    public static final Companion Companion = new Companion();
    /**
     * Kept as a raw long where 0 doubles as the absent value, so an encoded 0 and a missing
     * element decode to the same object.
     */
    public final long expiresAt;
    public final boolean newAccount;
    public final String token;
    public final LoginUser user;

    // Each bit of seen marks a field that was present; absent fields get their defaults.
    public NativeLoginResponse(int seen, String token, long expiresAt, boolean newAccount, LoginUser user) {
        // Bit 0 (value 1) guards the token; with seen = 6 the token becomes the empty string even
        // if a non-null argument was passed.
        this.token = (seen & 1) == 0 ? "" : token;
        if ((seen & 2) == 0) {
            this.expiresAt = 0L;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((seen & 4) == 0) {
            this.newAccount = false;
        } else {
            this.newAccount = newAccount;
        }
        if ((seen & 8) == 0) {
            // The default is a fresh LoginUser, and serialize compares against another new
            // LoginUser, so this default is omitted on encoding only if LoginUser's equality
            // treats two fresh instances as equal.
            this.user = new LoginUser();
        } else {
            this.user = user;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise the other object must be this type and all
        // four fields must match.
        if (this != obj) {
            if (!(obj instanceof NativeLoginResponse)) {
                return false;
            }
            NativeLoginResponse nativeLoginResponse = (NativeLoginResponse) obj;
            if (!ObjectEquality.areEqual(this.token, nativeLoginResponse.token) || this.expiresAt != nativeLoginResponse.expiresAt || this.newAccount != nativeLoginResponse.newAccount || !ObjectEquality.areEqual(this.user, nativeLoginResponse.user)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Seeded with 31 * token.hashCode(), then expiresAt and newAccount are folded in through
        // HashMath, and user.hashCode() is added last; equals compares the same four fields, so
        // equal objects give equal hashes.
        return this.user.hashCode() + HashMath.combineBoolean(HashMath.combineLong(31 * this.token.hashCode(), 31, this.expiresAt), 31, this.newAccount);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NativeLoginResponse(token=" + this.token + ", expiresAt=" + this.expiresAt + ", newAccount=" + this.newAccount + ", user=" + this.user + ")";
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices 0-3 fixed here must match the switch cases in deserialize, the mask
            // bits 1, 2, 4 and 8 in the constructor, and the order in childSerializers; reordering
            // one without the others assigns values to the wrong fields. The true flag marks every
            // element optional, so none of them can cause a missing-field error.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.NativeLoginResponse", INSTANCE, 4);
            serialDescriptor.addElement("token", true);
            serialDescriptor.addElement("expiresAt", true);
            serialDescriptor.addElement("newAccount", true);
            serialDescriptor.addElement("user", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, LoginUser.$serializer.INSTANCE};
        }

        @Override
        public final NativeLoginResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean newAccount = false;
            String token = null;
            LoginUser user = null;
            long expiresAt = 0L;
            // Loops until decodeElementIndex returns -1, the library's end-of-structure marker.
            // For input carrying only token and user, seen ends as 1 | 8 = 9, so expiresAt and
            // newAccount take 0 and false.
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        token = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        expiresAt = composite.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        newAccount = composite.decodeBooleanElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current user value is passed in so that a repeated user element can
                        // be merged by the decoder; on the first occurrence it is still null.
                        user = (LoginUser) composite.decodeSerializableElement(serialDescriptor, 3, LoginUser.$serializer.INSTANCE, user);
                        seen |= 8;
                        break;
                    default:
                        // Any index outside 0-3 is rejected; the return after it is reached only
                        // if that call comes back normally.
                        SerializationUtils.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(serialDescriptor);
            return new NativeLoginResponse(seen, token, expiresAt, newAccount, user);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, NativeLoginResponse value) {
            LoginUser user = value.user;
            boolean newAccount = value.newAccount;
            long expiresAt = value.expiresAt;
            String token = value.token;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Fields still holding their default value are skipped unless the format asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !ObjectEquality.areEqual(token, "")) {
                composite.encodeStringElement(serialDescriptor, 0, token);
            }
            // An expiresAt of 0 is dropped like an absent field, and decoding such output yields 0
            // again through the constructor's default branch.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || expiresAt != 0L) {
                composite.encodeLongElement(serialDescriptor, 1, expiresAt);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || newAccount) {
                composite.encodeBooleanElement(serialDescriptor, 2, newAccount);
            }
            // Each call builds a new LoginUser purely to test whether the current user still
            // equals the default.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !ObjectEquality.areEqual(user, new LoginUser())) {
                composite.encodeSerializableElement(serialDescriptor, 3, LoginUser.$serializer.INSTANCE, user);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (NativeLoginResponse) value);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
