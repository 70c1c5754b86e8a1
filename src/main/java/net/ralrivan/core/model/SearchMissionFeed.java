package net.ralrivan.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ElementIndexGuard;
import kotlin.collections.EmptyList;
import unnamed.EngagementUiUtils;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ProviderSwitch;
import kotlinx.serialization.Serializable;
import unnamed.StringEquals;

@Serializable
public final class SearchMissionFeed {

   public static final Companion Companion = new Companion();
   public static final Lazy[] $childSerializers;
   public final List missions;
   public final List readablePaths;

   static {
      ProviderSwitch missionsProvider = new ProviderSwitch(4);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      $childSerializers = new Lazy[]{StringEquals.lazy(mode, missionsProvider), StringEquals.lazy(mode, new ProviderSwitch(5))};
   }

   // Bit n of seenFields is set when element n was present; absent lists default to empty.
   public SearchMissionFeed(int seenFields, List missions, List readablePaths) {
      EmptyList emptyList = EmptyList.INSTANCE;
      if ((seenFields & 1) == 0) {
         this.missions = emptyList;
      } else {
         this.missions = missions;
      }

      if ((seenFields & 2) == 0) {
         this.readablePaths = emptyList;
      } else {
         this.readablePaths = readablePaths;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchMissionFeed)) {
         return false;
      } else {
         SearchMissionFeed feed = (SearchMissionFeed)other;
         if (!StringEquals.equal(this.missions, feed.missions)) {
            return false;
         } else {
            return StringEquals.equal(this.readablePaths, feed.readablePaths);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result;
      result = this.missions.hashCode() * 31;
      result += this.readablePaths.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SearchMissionFeed(missions=");
      builder.append(this.missions);
      builder.append(", readablePaths=");
      builder.append(this.readablePaths);
      builder.append(")");
      return builder.toString();
   }

   @Generated
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.SearchMissionFeed", INSTANCE, 2);
         serialDescriptor.addElement("missions", true);
         serialDescriptor.addElement("readablePaths", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] childSerializers = SearchMissionFeed.$childSerializers;
         return new KSerializer[]{(KSerializer)childSerializers[0].getValue(), (KSerializer)childSerializers[1].getValue()};
      }

      @Override
      public final SearchMissionFeed deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Lazy[] childSerializers = SearchMissionFeed.$childSerializers;
         boolean reading = true;
         int seenFields = 0;
         List missions = null;
         List readablePaths = null;

         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index == 0) {
               missions = (List)composite.decodeSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), missions);
               seenFields |= 1;
            } else if (index == 1) {
               readablePaths = (List)composite.decodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), readablePaths);
               seenFields |= 2;
            } else {
               ElementIndexGuard.throwUnknownIndex(index);
               return null;
            }
         }

         composite.endStructure(descriptor);
         return new SearchMissionFeed(seenFields, missions, readablePaths);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, SearchMissionFeed feed) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Lazy[] childSerializers = SearchMissionFeed.$childSerializers;
         boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
         EmptyList emptyList = EmptyList.INSTANCE;
         if (encodeDefaults || !StringEquals.equal(feed.missions, emptyList)) {
            output.encodeSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), feed.missions);
         }

         if (output.shouldEncodeElementDefault(descriptor, 1) || !StringEquals.equal(feed.readablePaths, emptyList)) {
            output.encodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), feed.readablePaths);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EngagementUiUtils.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (SearchMissionFeed)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
