package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ElementIndexGuard;
import unnamed.EngagementUiUtils;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SearchMissionClaim {

   public static final Companion Companion = new Companion();
   public final long missionId;
   public final String keyword;
   public final String status;
   public final String claimExpiresAt;

   // Bit n of seenFields is set when element n was present; absent elements take their defaults.
   public SearchMissionClaim(int seenFields, long missionId, String keyword, String status, String claimExpiresAt) {
      if ((seenFields & 1) == 0) {
         this.missionId = 0L;
      } else {
         this.missionId = missionId;
      }

      if ((seenFields & 2) == 0) {
         this.keyword = "";
      } else {
         this.keyword = keyword;
      }

      if ((seenFields & 4) == 0) {
         this.status = "";
      } else {
         this.status = status;
      }

      if ((seenFields & 8) == 0) {
         this.claimExpiresAt = null;
      } else {
         this.claimExpiresAt = claimExpiresAt;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchMissionClaim)) {
         return false;
      } else {
         SearchMissionClaim claim = (SearchMissionClaim)other;
         if (this.missionId != claim.missionId) {
            return false;
         } else if (!StringEquals.equal(this.keyword, claim.keyword)) {
            return false;
         } else if (!StringEquals.equal(this.status, claim.status)) {
            return false;
         } else {
            return StringEquals.equal(this.claimExpiresAt, claim.claimExpiresAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.missionId) * 31;
      result = HashMath.combineString(result, 31, this.keyword);
      result = HashMath.combineString(result, 31, this.status);
      String claimExpiresAt = this.claimExpiresAt;
      return result + (claimExpiresAt == null ? 0 : claimExpiresAt.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SearchMissionClaim(missionId=");
      builder.append(this.missionId);
      builder.append(", keyword=");
      builder.append(this.keyword);
      HashMath.appendFields(builder, ", status=", this.status, ", claimExpiresAt=", this.claimExpiresAt);
      builder.append(")");
      return builder.toString();
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.SearchMissionClaim", INSTANCE, 4);
         serialDescriptor.addElement("missionId", true);
         serialDescriptor.addElement("keyword", true);
         serialDescriptor.addElement("status", true);
         serialDescriptor.addElement("claimExpiresAt", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer nullableString = StateFlowFactory.nullable(stringSerializer);
         return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, nullableString};
      }

      @Override
      public final SearchMissionClaim deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         int seenFields = 0;
         long missionId = 0L;
         String keyword = null;
         String status = null;
         String claimExpiresAt = null;
         boolean reading = true;

         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index == 0) {
               missionId = composite.decodeLongElement(descriptor, 0);
               seenFields |= 1;
            } else if (index == 1) {
               keyword = composite.decodeStringElement(descriptor, 1);
               seenFields |= 2;
            } else if (index == 2) {
               status = composite.decodeStringElement(descriptor, 2);
               seenFields |= 4;
            } else if (index == 3) {
               claimExpiresAt = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, claimExpiresAt);
               seenFields |= 8;
            } else {
               ElementIndexGuard.throwUnknownIndex(index);
               return null;
            }
         }

         composite.endStructure(descriptor);
         return new SearchMissionClaim(seenFields, missionId, keyword, status, claimExpiresAt);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, SearchMissionClaim claim) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         if (output.shouldEncodeElementDefault(descriptor, 0) || claim.missionId != 0L) {
            output.encodeLongElement(descriptor, 0, claim.missionId);
         }

         if (output.shouldEncodeElementDefault(descriptor, 1) || !StringEquals.equal(claim.keyword, "")) {
            output.encodeStringElement(descriptor, 1, claim.keyword);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || !StringEquals.equal(claim.status, "")) {
            output.encodeStringElement(descriptor, 2, claim.status);
         }

         if (output.shouldEncodeElementDefault(descriptor, 3) || claim.claimExpiresAt != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, claim.claimExpiresAt);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EngagementUiUtils.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (SearchMissionClaim)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
