/*
 * Describes an app version rule: a minimum and a latest version code, the latest version name, a
 * download URL and notes. It converts them to and from kotlinx.serialization formats through the
 * nested $serializer. The two codes default to 1 and the three strings to "", and both directions
 * keep to those defaults. The masked constructor fills them in for elements missing from the
 * input, and encoding leaves out elements equal to them unless the format asks for defaults. No
 * method here compares these codes against anything; the class only carries and converts the
 * values.
 */
package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.EngagementUiUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.Serializable;
import unnamed.SerializationUtils;
import unnamed.SerializerMarker;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AppVersionPolicy {

    public static final Companion Companion = new Companion();

    public final String downloadUrl;

    public final int latestVersionCode;

    public final String latestVersionName;

    public final int minimumVersionCode;

    public final String notes;

    // Bit n of presentMask is set when element n was read; missing elements take their defaults.
    public AppVersionPolicy(
            int presentMask,
            int minimumVersionCode,
            int latestVersionCode,
            String latestVersionName,
            String downloadUrl,
            String notes) {
        // The version codes fall back to 1, not 0. Example: input holding only latestVersionName
        // gives mask 4, so both codes become 1, the name is kept, and downloadUrl and notes become
        // "".
        if ((presentMask & 1) == 0) {
            this.minimumVersionCode = 1;
        } else {
            this.minimumVersionCode = minimumVersionCode;
        }
        if ((presentMask & 2) == 0) {
            this.latestVersionCode = 1;
        } else {
            this.latestVersionCode = latestVersionCode;
        }
        if ((presentMask & 4) == 0) {
            this.latestVersionName = "";
        } else {
            this.latestVersionName = latestVersionName;
        }
        if ((presentMask & 8) == 0) {
            this.downloadUrl = "";
        } else {
            this.downloadUrl = downloadUrl;
        }
        // Bit 16 marks the fifth element; a mask of 31 means all five were read and every argument
        // is kept.
        if ((presentMask & 16) == 0) {
            this.notes = "";
            return;
        }
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AppVersionPolicy))
            return false;
        AppVersionPolicy that = (AppVersionPolicy) other;
        // Two policies are equal only when all five elements match, in the same order that
        // hashCode folds them.
        if (this.minimumVersionCode != that.minimumVersionCode)
            return false;
        if (this.latestVersionCode != that.latestVersionCode)
            return false;
        if (!StringEquals.areEqual(this.latestVersionName, that.latestVersionName))
            return false;
        if (!StringEquals.areEqual(this.downloadUrl, that.downloadUrl))
            return false;
        if (!StringEquals.areEqual(this.notes, that.notes))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five elements with multiplier 31 in the same order as equals, so equal
        // policies share a hash.
        int combined = Integer.hashCode(this.minimumVersionCode);
        combined = combined * 31 + Integer.hashCode(this.latestVersionCode);
        combined = combined * 31 + this.latestVersionName.hashCode();
        combined = combined * 31 + this.downloadUrl.hashCode();
        combined = combined * 31 + this.notes.hashCode();
        return combined;
    }

    @Override
    public final String toString() {
        String concatenated = "AppVersionPolicy(minimumVersionCode=";
        // Prints every element in descriptor order, with the strings shown unquoted.
        concatenated = concatenated + this.minimumVersionCode + ", latestVersionCode=" + this.latestVersionCode + ", latestVersionName=" + this.latestVersionName + ", downloadUrl=" + this.downloadUrl + ", notes=" + this.notes;
        concatenated = concatenated + ")";
        return concatenated;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EngagementUiUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Indices 0 and 1 take the int serializer and 2 to 4 the string serializer, matching
            // the element order in the descriptor.
            IntSerializer intSer = IntSerializer.INSTANCE;
            StringSerializer strSer = StringSerializer.INSTANCE;
            KSerializer[] children = new KSerializer[5];
            children[0] = intSer;
            children[1] = intSer;
            children[2] = strSer;
            children[3] = strSer;
            children[4] = strSer;
            return children;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final AppVersionPolicy deserialize(Decoder decoder) {
            // Bits 1, 2, 4, 8 and 16 mark minimumVersionCode, latestVersionCode,
            // latestVersionName, downloadUrl and notes. The locals start at 0 and null, but the
            // constructor ignores them when a bit is clear, so a code that was not read still ends
            // up as 1.
            int fieldMask = 0;
            int minimumVersionCode = 0;
            int latestVersionCode = 0;
            String latestVersionName = null;
            String downloadUrl = null;
            String notes = null;
            CompositeDecoder cd = decoder.beginStructure(descriptor);
            boolean reading = true;
            while (reading) {
                // -1 (CompositeDecoder.DECODE_DONE) ends the loop; the five elements may come in
                // any order and absent ones are simply never returned.
                int index = cd.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        minimumVersionCode = cd.decodeIntElement(descriptor, 0);
                        fieldMask |= 1;
                    }
                    else if (index == 1) {
                        latestVersionCode = cd.decodeIntElement(descriptor, 1);
                        fieldMask |= 2;
                    }
                    else if (index == 2) {
                        latestVersionName = cd.decodeStringElement(descriptor, 2);
                        fieldMask |= 4;
                    }
                    else if (index == 3) {
                        downloadUrl = cd.decodeStringElement(descriptor, 3);
                        fieldMask |= 8;
                    }
                    else if (index == 4) {
                        notes = cd.decodeStringElement(descriptor, 4);
                        fieldMask |= 16;
                    }
                    else {
                        // An index outside 0..4 is handed to SerializationUtils.throwUnknownIndex.
                        SerializationUtils.throwUnknownIndex(index);
                        return null;
                    }
                }
                else {
                    reading = false;
                }
            }
            cd.endStructure(descriptor);
            return new AppVersionPolicy(fieldMask, minimumVersionCode, latestVersionCode, latestVersionName, downloadUrl, notes);
        }

        public final void serialize(Encoder encoder, AppVersionPolicy value) {
            AppVersionPolicy obj = value;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder ce = encoder.beginStructure(descriptor);
            // Elements holding their default are written only when the format asks for defaults.
            if (ce.shouldEncodeElementDefault(descriptor, 0) || obj.minimumVersionCode != 1) {
                // Example with defaults off: a minimumVersionCode of 1 is skipped here, while 0 or
                // 2 is written, because an omitted code decodes back as 1.
                ce.encodeIntElement(descriptor, 0, obj.minimumVersionCode);
            }
            // Same rule for latestVersionCode: a 0 must be written, since leaving it out would
            // turn it into 1 on decoding.
            if (ce.shouldEncodeElementDefault(descriptor, 1) || obj.latestVersionCode != 1) {
                ce.encodeIntElement(descriptor, 1, obj.latestVersionCode);
            }
            if (ce.shouldEncodeElementDefault(descriptor, 2) || !StringEquals.areEqual(obj.latestVersionName, "")) {
                ce.encodeStringElement(descriptor, 2, obj.latestVersionName);
            }
            if (ce.shouldEncodeElementDefault(descriptor, 3) || !StringEquals.areEqual(obj.downloadUrl, "")) {
                ce.encodeStringElement(descriptor, 3, obj.downloadUrl);
            }
            if (ce.shouldEncodeElementDefault(descriptor, 4) || !StringEquals.areEqual(obj.notes, "")) {
                ce.encodeStringElement(descriptor, 4, obj.notes);
            }
            ce.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (AppVersionPolicy) value);
        }
        static {
            // Builds a descriptor with five optional elements. Their order sets the indices used
            // by childSerializers, deserialize and serialize, so changing the order in one place
            // alone would misalign the others.
            PluginGeneratedSerialDescriptor pa = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.AppVersionPolicy", INSTANCE, 5);
            pa.addElement("minimumVersionCode", true);
            pa.addElement("latestVersionCode", true);
            pa.addElement("latestVersionName", true);
            pa.addElement("downloadUrl", true);
            pa.addElement("notes", true);
            descriptor = pa;
        }

    }

    public static final class Companion {

        public Companion() {}

        public final KSerializer<AppVersionPolicy> serializer() {
            // Always hands back the single shared serializer instance.
            return $serializer.INSTANCE;
        }

    }
}
