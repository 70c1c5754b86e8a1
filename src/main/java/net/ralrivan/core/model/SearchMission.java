package net.ralrivan.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ElementIndexGuard;
import unnamed.EngagementUiUtils;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.StateFlowFactory;
import unnamed.StringBuilders;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SearchMission {

   public static final Companion Companion = new Companion();
   public final long id;
   public final String engine;
   public final String keyword;
   public final String title;
   public final String description;
   public final String landingPath;
   public final long points;
   public final int requiredSeconds;
   public final int requiredScroll;
   public final int requiredPages;
   public final String visitStatus;
   public final String claimExpiresAt;
   public final Long awardedPoints;
   public final Integer dailyCapacity;
   public final int takenToday;
   public final Integer remainingToday;
   public final boolean eligible;

   // Bit n of seenFields is set when element n was present; absent elements take their defaults.
   public SearchMission(int seenFields, long id, String engine, String keyword, String title, String description, String landingPath, long points, int requiredSeconds, int requiredScroll, int requiredPages, String visitStatus, String claimExpiresAt, Long awardedPoints, Integer dailyCapacity, int takenToday, Integer remainingToday, boolean eligible) {
      if ((seenFields & 1) == 0) {
         this.id = 0L;
      } else {
         this.id = id;
      }

      if ((seenFields & 2) == 0) {
         this.engine = "";
      } else {
         this.engine = engine;
      }

      if ((seenFields & 4) == 0) {
         this.keyword = "";
      } else {
         this.keyword = keyword;
      }

      if ((seenFields & 8) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }

      if ((seenFields & 16) == 0) {
         this.description = "";
      } else {
         this.description = description;
      }

      if ((seenFields & 32) == 0) {
         this.landingPath = "";
      } else {
         this.landingPath = landingPath;
      }

      if ((seenFields & 64) == 0) {
         this.points = 0L;
      } else {
         this.points = points;
      }

      if ((seenFields & 128) == 0) {
         this.requiredSeconds = 0;
      } else {
         this.requiredSeconds = requiredSeconds;
      }

      if ((seenFields & 256) == 0) {
         this.requiredScroll = 0;
      } else {
         this.requiredScroll = requiredScroll;
      }

      if ((seenFields & 512) == 0) {
         this.requiredPages = 0;
      } else {
         this.requiredPages = requiredPages;
      }

      if ((seenFields & 1024) == 0) {
         this.visitStatus = "available";
      } else {
         this.visitStatus = visitStatus;
      }

      if ((seenFields & 2048) == 0) {
         this.claimExpiresAt = null;
      } else {
         this.claimExpiresAt = claimExpiresAt;
      }

      if ((seenFields & 4096) == 0) {
         this.awardedPoints = null;
      } else {
         this.awardedPoints = awardedPoints;
      }

      if ((seenFields & 8192) == 0) {
         this.dailyCapacity = null;
      } else {
         this.dailyCapacity = dailyCapacity;
      }

      if ((seenFields & 16384) == 0) {
         this.takenToday = 0;
      } else {
         this.takenToday = takenToday;
      }

      if ((seenFields & 32768) == 0) {
         this.remainingToday = null;
      } else {
         this.remainingToday = remainingToday;
      }

      if ((seenFields & 65536) == 0) {
         this.eligible = false;
      } else {
         this.eligible = eligible;
      }

   }

   public final boolean isFullToday() {
      return !this.eligible && StringEquals.equal(this.visitStatus, "available");
   }

   public final boolean isClaimedOrArrived() {
      return StringEquals.equal(this.visitStatus, "claimed") || StringEquals.equal(this.visitStatus, "arrived");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchMission)) {
         return false;
      } else {
         SearchMission mission = (SearchMission)other;
         if (this.id != mission.id) {
            return false;
         } else if (!StringEquals.equal(this.engine, mission.engine)) {
            return false;
         } else if (!StringEquals.equal(this.keyword, mission.keyword)) {
            return false;
         } else if (!StringEquals.equal(this.title, mission.title)) {
            return false;
         } else if (!StringEquals.equal(this.description, mission.description)) {
            return false;
         } else if (!StringEquals.equal(this.landingPath, mission.landingPath)) {
            return false;
         } else if (this.points != mission.points) {
            return false;
         } else if (this.requiredSeconds != mission.requiredSeconds) {
            return false;
         } else if (this.requiredScroll != mission.requiredScroll) {
            return false;
         } else if (this.requiredPages != mission.requiredPages) {
            return false;
         } else if (!StringEquals.equal(this.visitStatus, mission.visitStatus)) {
            return false;
         } else if (!StringEquals.equal(this.claimExpiresAt, mission.claimExpiresAt)) {
            return false;
         } else if (!StringEquals.equal(this.awardedPoints, mission.awardedPoints)) {
            return false;
         } else if (!StringEquals.equal(this.dailyCapacity, mission.dailyCapacity)) {
            return false;
         } else if (this.takenToday != mission.takenToday) {
            return false;
         } else if (!StringEquals.equal(this.remainingToday, mission.remainingToday)) {
            return false;
         } else {
            return this.eligible == mission.eligible;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.id) * 31;
      result = HashMath.combineString(result, 31, this.engine);
      result = HashMath.combineString(result, 31, this.keyword);
      result = HashMath.combineString(result, 31, this.title);
      result = HashMath.combineString(result, 31, this.description);
      result = HashMath.combineString(result, 31, this.landingPath);
      result = HashMath.combineLong(result, 31, this.points);
      result = StringBuilders.combineInt(this.requiredSeconds, result, 31);
      result = StringBuilders.combineInt(this.requiredScroll, result, 31);
      result = StringBuilders.combineInt(this.requiredPages, result, 31);
      result = HashMath.combineString(result, 31, this.visitStatus);
      String claimExpiresAt = this.claimExpiresAt;
      result = (result + (claimExpiresAt == null ? 0 : claimExpiresAt.hashCode())) * 31;
      Long awardedPoints = this.awardedPoints;
      result = (result + (awardedPoints == null ? 0 : awardedPoints.hashCode())) * 31;
      Integer dailyCapacity = this.dailyCapacity;
      result = (result + (dailyCapacity == null ? 0 : dailyCapacity.hashCode())) * 31;
      result = StringBuilders.combineInt(this.takenToday, result, 31);
      Integer remainingToday = this.remainingToday;
      result = (result + (remainingToday == null ? 0 : remainingToday.hashCode())) * 31;
      return Boolean.hashCode(this.eligible) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SearchMission(id=");
      builder.append(this.id);
      builder.append(", engine=");
      builder.append(this.engine);
      HashMath.appendFields(builder, ", keyword=", this.keyword, ", title=", this.title);
      HashMath.appendFields(builder, ", description=", this.description, ", landingPath=", this.landingPath);
      builder.append(", points=");
      builder.append(this.points);
      builder.append(", requiredSeconds=");
      builder.append(this.requiredSeconds);
      builder.append(", requiredScroll=");
      builder.append(this.requiredScroll);
      builder.append(", requiredPages=");
      builder.append(this.requiredPages);
      builder.append(", visitStatus=");
      builder.append(this.visitStatus);
      builder.append(", claimExpiresAt=");
      builder.append(this.claimExpiresAt);
      builder.append(", awardedPoints=");
      builder.append(this.awardedPoints);
      builder.append(", dailyCapacity=");
      builder.append(this.dailyCapacity);
      builder.append(", takenToday=");
      builder.append(this.takenToday);
      builder.append(", remainingToday=");
      builder.append(this.remainingToday);
      builder.append(", eligible=");
      builder.append(this.eligible);
      builder.append(")");
      return builder.toString();
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.SearchMission", INSTANCE, 17);
         serialDescriptor.addElement("id", true);
         serialDescriptor.addElement("engine", true);
         serialDescriptor.addElement("keyword", true);
         serialDescriptor.addElement("title", true);
         serialDescriptor.addElement("description", true);
         serialDescriptor.addElement("landingPath", true);
         serialDescriptor.addElement("points", true);
         serialDescriptor.addElement("requiredSeconds", true);
         serialDescriptor.addElement("requiredScroll", true);
         serialDescriptor.addElement("requiredPages", true);
         serialDescriptor.addElement("visitStatus", true);
         serialDescriptor.addElement("claimExpiresAt", true);
         serialDescriptor.addElement("awardedPoints", true);
         serialDescriptor.addElement("dailyCapacity", true);
         serialDescriptor.addElement("takenToday", true);
         serialDescriptor.addElement("remainingToday", true);
         serialDescriptor.addElement("eligible", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, StateFlowFactory.nullable(stringSerializer), StateFlowFactory.nullable(longSerializer), StateFlowFactory.nullable(intSerializer), intSerializer, StateFlowFactory.nullable(intSerializer), BooleanSerializer.INSTANCE};
      }

      @Override
      public final SearchMission deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         long id = 0L;
         long points = 0L;
         Integer remainingToday = null;
         boolean reading = true;
         String claimExpiresAt = null;
         Integer dailyCapacity = null;
         Long awardedPoints = null;
         int seenFields = 0;
         String engine = null;
         String keyword = null;
         String title = null;
         String description = null;
         String landingPath = null;
         int requiredSeconds = 0;
         int requiredScroll = 0;
         int requiredPages = 0;
         String visitStatus = null;
         int takenToday = 0;
         boolean eligible = false;

         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = composite.decodeLongElement(descriptor, 0);
               seenFields |= 1;
               break;
            case 1:
               engine = composite.decodeStringElement(descriptor, 1);
               seenFields |= 2;
               break;
            case 2:
               keyword = composite.decodeStringElement(descriptor, 2);
               seenFields |= 4;
               break;
            case 3:
               title = composite.decodeStringElement(descriptor, 3);
               seenFields |= 8;
               break;
            case 4:
               description = composite.decodeStringElement(descriptor, 4);
               seenFields |= 16;
               break;
            case 5:
               landingPath = composite.decodeStringElement(descriptor, 5);
               seenFields |= 32;
               break;
            case 6:
               points = composite.decodeLongElement(descriptor, 6);
               seenFields |= 64;
               break;
            case 7:
               requiredSeconds = composite.decodeIntElement(descriptor, 7);
               seenFields |= 128;
               break;
            case 8:
               requiredScroll = composite.decodeIntElement(descriptor, 8);
               seenFields |= 256;
               break;
            case 9:
               requiredPages = composite.decodeIntElement(descriptor, 9);
               seenFields |= 512;
               break;
            case 10:
               visitStatus = composite.decodeStringElement(descriptor, 10);
               seenFields |= 1024;
               break;
            case 11:
               claimExpiresAt = (String)composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, claimExpiresAt);
               seenFields |= 2048;
               break;
            case 12:
               awardedPoints = (Long)composite.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, awardedPoints);
               seenFields |= 4096;
               break;
            case 13:
               dailyCapacity = (Integer)composite.decodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, dailyCapacity);
               seenFields |= 8192;
               break;
            case 14:
               takenToday = composite.decodeIntElement(descriptor, 14);
               seenFields |= 16384;
               break;
            case 15:
               remainingToday = (Integer)composite.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, remainingToday);
               seenFields |= 32768;
               break;
            case 16:
               eligible = composite.decodeBooleanElement(descriptor, 16);
               seenFields |= 65536;
               break;
            default:
               ElementIndexGuard.throwUnknownIndex(index);
               return null;
            }
         }

         composite.endStructure(descriptor);
         return new SearchMission(seenFields, id, engine, keyword, title, description, landingPath, points, requiredSeconds, requiredScroll, requiredPages, visitStatus, claimExpiresAt, awardedPoints, dailyCapacity, takenToday, remainingToday, eligible);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, SearchMission mission) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         if (output.shouldEncodeElementDefault(descriptor, 0) || mission.id != 0L) {
            output.encodeLongElement(descriptor, 0, mission.id);
         }

         if (output.shouldEncodeElementDefault(descriptor, 1) || !StringEquals.equal(mission.engine, "")) {
            output.encodeStringElement(descriptor, 1, mission.engine);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || !StringEquals.equal(mission.keyword, "")) {
            output.encodeStringElement(descriptor, 2, mission.keyword);
         }

         if (output.shouldEncodeElementDefault(descriptor, 3) || !StringEquals.equal(mission.title, "")) {
            output.encodeStringElement(descriptor, 3, mission.title);
         }

         if (output.shouldEncodeElementDefault(descriptor, 4) || !StringEquals.equal(mission.description, "")) {
            output.encodeStringElement(descriptor, 4, mission.description);
         }

         if (output.shouldEncodeElementDefault(descriptor, 5) || !StringEquals.equal(mission.landingPath, "")) {
            output.encodeStringElement(descriptor, 5, mission.landingPath);
         }

         if (output.shouldEncodeElementDefault(descriptor, 6) || mission.points != 0L) {
            output.encodeLongElement(descriptor, 6, mission.points);
         }

         if (output.shouldEncodeElementDefault(descriptor, 7) || mission.requiredSeconds != 0) {
            output.encodeIntElement(descriptor, 7, mission.requiredSeconds);
         }

         if (output.shouldEncodeElementDefault(descriptor, 8) || mission.requiredScroll != 0) {
            output.encodeIntElement(descriptor, 8, mission.requiredScroll);
         }

         if (output.shouldEncodeElementDefault(descriptor, 9) || mission.requiredPages != 0) {
            output.encodeIntElement(descriptor, 9, mission.requiredPages);
         }

         if (output.shouldEncodeElementDefault(descriptor, 10) || !StringEquals.equal(mission.visitStatus, "available")) {
            output.encodeStringElement(descriptor, 10, mission.visitStatus);
         }

         if (output.shouldEncodeElementDefault(descriptor, 11) || mission.claimExpiresAt != null) {
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, mission.claimExpiresAt);
         }

         if (output.shouldEncodeElementDefault(descriptor, 12) || mission.awardedPoints != null) {
            output.encodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, mission.awardedPoints);
         }

         if (output.shouldEncodeElementDefault(descriptor, 13) || mission.dailyCapacity != null) {
            output.encodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, mission.dailyCapacity);
         }

         if (output.shouldEncodeElementDefault(descriptor, 14) || mission.takenToday != 0) {
            output.encodeIntElement(descriptor, 14, mission.takenToday);
         }

         if (output.shouldEncodeElementDefault(descriptor, 15) || mission.remainingToday != null) {
            output.encodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, mission.remainingToday);
         }

         if (output.shouldEncodeElementDefault(descriptor, 16) || mission.eligible) {
            output.encodeBooleanElement(descriptor, 16, mission.eligible);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EngagementUiUtils.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (SearchMission)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
