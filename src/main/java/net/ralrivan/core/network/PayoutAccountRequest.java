/*
 * Carries card number, bank name and holder name for a payout-account request and maps them to and
 * from a kotlinx.serialization format via the nested $serializer. All three elements are declared
 * required. Decoding therefore tallies the elements that arrived in a bit mask, and the
 * mask-taking constructor refuses any result missing one of them. Encoding writes all three
 * unconditionally in index order, and code that builds a request directly uses the three-argument
 * constructor, which does no checking.
 */
package net.ralrivan.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import unnamed.ObjectEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationUtils;
import unnamed.SerializerDefaults;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.UrlBuilder;

@Serializable
public final class PayoutAccountRequest {
    public static final Companion Companion = new Companion();
    public final String bankName;
    public final String cardNumber;
    public final String holderName;

    // All three fields are required; seen must have bits 0-2 set.
    public PayoutAccountRequest(int seen, String cardNumber, String bankName, String holderName) {
        // 7 is bits 0-2 together; input with only cardNumber and holderName gives seen = 1 | 4 =
        // 5, and because 5 & 7 is not 7 it takes the error path, passing the mask and the
        // descriptor so the absent element names can be reported.
        if (7 != (seen & 7)) {
            EngagementUiUtils.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing here ends the branch abruptly, so
            // the final fields below are definitely assigned on the only path that completes.
            throw null;
        }
        this.cardNumber = cardNumber;
        this.bankName = bankName;
        this.holderName = holderName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PayoutAccountRequest)) {
                return false;
            }
            PayoutAccountRequest payoutAccountRequest = (PayoutAccountRequest) obj;
            if (!ObjectEquality.areEqual(this.cardNumber, payoutAccountRequest.cardNumber) || !ObjectEquality.areEqual(this.bankName, payoutAccountRequest.bankName) || !ObjectEquality.areEqual(this.holderName, payoutAccountRequest.holderName)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The fields are dereferenced directly, so each must be non-null when hashing; the seed is
        // 31 * cardNumber.hashCode(), then bankName is combined and holderName's hash added.
        return this.holderName.hashCode() + HashMath.combineString(31 * this.cardNumber.hashCode(), 31, this.bankName);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Labels and values are handed to the UrlBuilder helpers in display order, with the
        // closing parenthesis added last.
        return UrlBuilder.finishFields(UrlBuilder.beginFields("PayoutAccountRequest(cardNumber=", this.cardNumber, ", bankName=", this.bankName, ", holderName="), this.holderName, ")");
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Each element is added with false, marking it required; the order cardNumber,
            // bankName, holderName matches cases 0-2 in deserialize and the mask bits 1, 2 and 4.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.network.PayoutAccountRequest", INSTANCE, 3);
            serialDescriptor.addElement("cardNumber", false);
            serialDescriptor.addElement("bankName", false);
            serialDescriptor.addElement("holderName", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final PayoutAccountRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String cardNumber = null;
            String bankName = null;
            String holderName = null;
            // Reads until index -1; a duplicated element overwrites the earlier value and sets the
            // same bit again, so duplicates never make the mask look incomplete.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        cardNumber = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        bankName = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        holderName = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        SerializationUtils.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(serialDescriptor);
            // The presence check happens inside the constructor, so a missing element is reported
            // only after endStructure has already run.
            return new PayoutAccountRequest(seen, cardNumber, bankName, holderName);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PayoutAccountRequest value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // No default test here: every element is always written, matching its required status
            // on the decoding side.
            composite.encodeStringElement(serialDescriptor, 0, value.cardNumber);
            composite.encodeStringElement(serialDescriptor, 1, value.bankName);
            composite.encodeStringElement(serialDescriptor, 2, value.holderName);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PayoutAccountRequest) value);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Constructor for direct use; it skips the mask check entirely, so validation applies only to
     * decoded instances.
     */
    public PayoutAccountRequest(String cardNumber, String bankName, String holderName) {
        this.cardNumber = cardNumber;
        this.bankName = bankName;
        this.holderName = holderName;
    }
}
