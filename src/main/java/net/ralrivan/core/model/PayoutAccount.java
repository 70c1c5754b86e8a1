/*
 * Holds eight immutable fields describing a payout account and converts them to and from
 * kotlinx.serialization formats. $serializer.deserialize collects elements in any order and marks
 * each one in a bit mask. It passes both to the masked constructor, which defaults whatever was
 * absent. serialize leaves out fields equal to those defaults unless the encoder asks for them.
 * The no-argument constructor builds the same all-default account, so the default method "card"
 * appears in three places that must agree. The descriptor fixes the element names and indexes 0 to
 * 7.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Equality and hashing cover all eight fields; updatedAt is the only one that may be null.
 */
@Serializable
public final class PayoutAccount {
    public static final Companion Companion = new Companion();
    public final boolean saved;
    public final String method;
    public final String destination;
    public final String cardNumber;
    public final String iban;
    public final String bankName;
    public final String holderName;
    public final String updatedAt;

    // Bit n of seen is set when field n was read; unset fields take their defaults.
    public PayoutAccount(int seen, boolean saved, String method, String destination, String cardNumber, String iban, String bankName, String holderName, String updatedAt) {
        // Example: seen = 2 | 16 = 18 keeps the decoded method and iban and gives saved false,
        // destination "" and updatedAt null.
        this.saved = (seen & 1) == 0 ? false : saved;
        if ((seen & 2) == 0) {
            // The only string default that is not empty; serialize compares against the same
            // "card" and the no-argument constructor sets it too.
            this.method = "card";
        } else {
            this.method = method;
        }
        if ((seen & 4) == 0) {
            this.destination = "";
        } else {
            this.destination = destination;
        }
        if ((seen & 8) == 0) {
            this.cardNumber = "";
        } else {
            this.cardNumber = cardNumber;
        }
        if ((seen & 16) == 0) {
            this.iban = "";
        } else {
            this.iban = iban;
        }
        if ((seen & 32) == 0) {
            this.bankName = "";
        } else {
            this.bankName = bankName;
        }
        if ((seen & 64) == 0) {
            this.holderName = "";
        } else {
            this.holderName = holderName;
        }
        if ((seen & 128) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in index order; only updatedAt at index 7 is nullable, and the
            // array must stay aligned with the addElement calls.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer updatedAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, updatedAtSerializer};
        }

        @Override
        public final PayoutAccount deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // The null locals are placeholders that the constructor replaces with defaults
            // whenever the matching seen bit stays clear.
            boolean reading = true;
            int seen = 0;
            boolean saved = false;
            String method = null;
            String destination = null;
            String cardNumber = null;
            String iban = null;
            String bankName = null;
            String holderName = null;
            String updatedAt = null;
            while (reading) {
                // -1 ends the loop; a repeated element overwrites its earlier value and sets the
                // same bit again.
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        saved = beginStructure.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        method = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        destination = beginStructure.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        cardNumber = beginStructure.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        iban = beginStructure.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        bankName = beginStructure.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        holderName = beginStructure.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        // The current value is passed as the previous value and is replaced by the
                        // decoded string or null.
                        updatedAt = (String) beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, updatedAt);
                        seen |= 128;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed on the decoder before the account is built from the values
            // and mask.
            beginStructure.endStructure(descriptor);
            return new PayoutAccount(seen, saved, method, destination, cardNumber, iban, bankName, holderName, updatedAt);
        }

        public final void serialize(Encoder encoder, PayoutAccount payoutAccount) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            boolean saved = payoutAccount.saved;
            // false is the default for saved, so it is written only when true or when the encoder
            // wants defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || saved) {
                beginStructure.encodeBooleanElement(descriptor, 0, saved);
            }
            String method = payoutAccount.method;
            // method is compared with "card", not the empty string. An account using "card" omits
            // it, while one with method "" writes it, so decoding restores the exact value in both
            // cases.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(method, "card")) {
                beginStructure.encodeStringElement(descriptor, 1, method);
            }
            String destination = payoutAccount.destination;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(destination, "")) {
                beginStructure.encodeStringElement(descriptor, 2, destination);
            }
            String cardNumber = payoutAccount.cardNumber;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(cardNumber, "")) {
                beginStructure.encodeStringElement(descriptor, 3, cardNumber);
            }
            String iban = payoutAccount.iban;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(iban, "")) {
                beginStructure.encodeStringElement(descriptor, 4, iban);
            }
            String bankName = payoutAccount.bankName;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(bankName, "")) {
                beginStructure.encodeStringElement(descriptor, 5, bankName);
            }
            String holderName = payoutAccount.holderName;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(holderName, "")) {
                beginStructure.encodeStringElement(descriptor, 6, holderName);
            }
            String updatedAt = payoutAccount.updatedAt;
            // updatedAt is skipped when null, matching its constructor default, and otherwise
            // written through the nullable-aware call.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || updatedAt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, updatedAt);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // PayoutAccount has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (PayoutAccount) value);
        }

        static {
            PluginGeneratedSerialDescriptor classDescriptor;
            // 8 is the element count; INSTANCE is already set because its initialiser comes first
            // in source order.
            classDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.PayoutAccount", INSTANCE, 8);
            // The true flag makes each element optional, so missing input falls back to the
            // constructor defaults; call order sets the indexes 0 to 7 used elsewhere.
            classDescriptor.addElement("saved", true);
            classDescriptor.addElement("method", true);
            classDescriptor.addElement("destination", true);
            classDescriptor.addElement("cardNumber", true);
            classDescriptor.addElement("iban", true);
            classDescriptor.addElement("bankName", true);
            classDescriptor.addElement("holderName", true);
            classDescriptor.addElement("updatedAt", true);
            descriptor = classDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "PayoutAccount(saved=" + this.saved + ", method=" + this.method + ", destination=" + this.destination + ", cardNumber=" + this.cardNumber + ", iban=" + this.iban + ", bankName=" + this.bankName + ", holderName=" + this.holderName + ", updatedAt=" + this.updatedAt + ")";
    }

    @Override
    public final int hashCode() {
        // Folds all fields with multiplier 31 in declaration order; a null updatedAt contributes
        // 0.
        int result = Boolean.hashCode(this.saved);
        return (((((((((((((result * 31) + this.method.hashCode()) * 31) + this.destination.hashCode()) * 31) + this.cardNumber.hashCode()) * 31) + this.iban.hashCode()) * 31) + this.bankName.hashCode()) * 31) + this.holderName.hashCode()) * 31) + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true; otherwise all eight fields must match, strings through
        // null-tolerant Intrinsics.areEqual.
        if (this != other) {
            if (!(other instanceof PayoutAccount)) {
                return false;
            }
            PayoutAccount payoutAccount = (PayoutAccount) other;
            if (this.saved != payoutAccount.saved || !Intrinsics.areEqual(this.method, payoutAccount.method) || !Intrinsics.areEqual(this.destination, payoutAccount.destination) || !Intrinsics.areEqual(this.cardNumber, payoutAccount.cardNumber) || !Intrinsics.areEqual(this.iban, payoutAccount.iban) || !Intrinsics.areEqual(this.bankName, payoutAccount.bankName) || !Intrinsics.areEqual(this.holderName, payoutAccount.holderName) || !Intrinsics.areEqual(this.updatedAt, payoutAccount.updatedAt)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gives the same values the masked constructor gives for seen = 0, so this account encodes to
     * an empty structure under an encoder that skips defaults and decodes back equal.
     */
    public PayoutAccount() {
        this.saved = false;
        this.method = "card";
        this.destination = "";
        this.cardNumber = "";
        this.iban = "";
        this.bankName = "";
        this.holderName = "";
        this.updatedAt = null;
    }
}
