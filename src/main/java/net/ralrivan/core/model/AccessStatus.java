/*
 * Holds one access-check result of 29 properties and maps it to an AccessState through
 * resolveAccessState, which tests the flags in a fixed priority order. Values come in through the
 * nested $serializer. Its deserialize reads elements by index into locals and records each index
 * it sees as a bit in an int mask. It then passes that mask to the constructor, which puts a
 * default in place of every property whose bit is unset. serialize walks the same indices and
 * writes a property only when it differs from that same default, or when the encoder asks for
 * defaults. The descriptor order, the mask bits, childSerializers and the $childSerializers slots
 * must all stay in step, index for index.
 */
package net.ralrivan.core.model;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AccessState;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import unnamed.EngagementUiUtils;
import unnamed.GeneratedSerializable;
import unnamed.HashMath;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerialUtils;
import kotlinx.serialization.Serializable;
import unnamed.SerializerProvider;
import unnamed.StateFlowFactory;
import unnamed.StringEquals;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UrlBuilder;

@Serializable
public final class AccessStatus {
   /**
    * Single Companion instance; its serializer() method is the entry point that hands out the one
    * $serializer instance.
    */
   public static final AccessStatus.Companion Companion = new AccessStatus.Companion();
   /**
    * Only slots 22, 24, 25, 26 and 27 hold serializers, for missingSocial, social, skippedSocial,
    * optionalSocial and steps. Every other slot is null. childSerializers, deserialize and
    * serialize read exactly those five slots by element index, so the array keeps 29 positions
    * that line up with the descriptor.
    */
   public static final Lazy[] $childSerializers;
   /**
    * Checked first in resolveAccessState. When true, every other property is ignored and the
    * result is AccessState.None.
    */
   public final boolean allowed;
   public final boolean configured;
   public final boolean telegramRequired;
   public final boolean telegramLinked;
   public final String telegramLinkError;
   public final String telegramUsername;
   /**
    * Defaults to "unknown", not to an empty string. resolveAccessState treats "suspended" and
    * "active" specially and treats any other text, the default included, as pending.
    */
   public final String accountStatus;
   public final String statusReason;
   public final boolean flagged;
   public final String flagReason;
   /**
    * riskScore and trustScore default to 0 when absent. serialize writes them only when they are
    * non-zero, unless the encoder asks for defaults.
    */
   public final int riskScore;
   public final int trustScore;
   public final String botUsername;
   public final String channelUrl;
   public final String groupUrl;
   /**
    * Boxed so that three states exist: null when absent, TRUE or FALSE. In resolveAccessState only
    * an explicit FALSE here or in group leads to TelegramJoin; null does not.
    */
   public final Boolean channel;
   public final Boolean group;
   public final boolean skipped;
   /**
    * resolveAccessState reaches this flag only after the account, policy, Telegram link and
    * Telegram join checks have all passed.
    */
   public final boolean verificationUnavailable;
   public final boolean policyRequired;
   /**
    * Null when absent. It is decoded and encoded as a nullable element through
    * PolicyDocument.$serializer.
    */
   public final PolicyDocument policy;
   public final boolean socialRequired;
   /**
    * This list, like social, skippedSocial, optionalSocial and steps, defaults to an empty
    * collection rather than null when the input omits it.
    */
   public final List missingSocial;
   /**
    * Null when absent. It is handled as a nullable element through HandleProof.$serializer.
    */
   public final HandleProof handleProof;
   public final Map social;
   public final List skippedSocial;
   public final List optionalSocial;
   public final List steps;
   /**
    * Defaults to 0. It is the last element, index 28, so its mask bit is the highest one used.
    */
   public final int currentStep;

   // Lazily created serializers for the collection properties, indexed by element position.
   static {
      // Provider 0 feeds index 22 (missingSocial). Providers 1 to 4 feed indices 24 to 27 in that
      // order.
      SerializerProvider missingSocialProvider = new SerializerProvider(0);
      // With PUBLICATION, threads that ask for a slot at the same time may each run its provider.
      // The first value to finish is then kept for all callers, so a provider can run more than
      // once.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      // Position in this array equals element index in the descriptor. The surrounding nulls are
      // never read, because only slots 22 and 24 to 27 are used below.
      $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, StringEquals.lazy(mode, missingSocialProvider), null, StringEquals.lazy(mode, new SerializerProvider(1)), StringEquals.lazy(mode, new SerializerProvider(2)),
              StringEquals.lazy(mode, new SerializerProvider(3)), StringEquals.lazy(mode, new SerializerProvider(4)), null};
   }

   // Each bit of seen0 marks a property that was present; missing ones take their defaults.
   public AccessStatus(int seen0, boolean allowed, boolean configured, boolean telegramRequired, boolean telegramLinked, String telegramLinkError, String telegramUsername, String accountStatus, String statusReason, boolean flagged, String flagReason, int riskScore, int trustScore, String botUsername, String channelUrl, String groupUrl, Boolean channel, Boolean group, boolean skipped, boolean verificationUnavailable, boolean policyRequired, PolicyDocument policy, boolean socialRequired, List missingSocial, HandleProof handleProof, Map social, List skippedSocial, List optionalSocial, List steps, int currentStep) {
      // Bit n of seen0 stands for descriptor element n. For input holding only allowed (bit 0,
      // value 1) and accountStatus (bit 6, value 64), seen0 is 65. Those two fields take the
      // passed values, and the other 27 fall back to defaults: for example, telegramLinkError
      // becomes "" and missingSocial an empty list.
      if((seen0 & 1) == 0) {
         this.allowed = false;
      } else {
         this.allowed = allowed;
      }

      if((seen0 & 2) == 0) {
         this.configured = false;
      } else {
         this.configured = configured;
      }

      if((seen0 & 4) == 0) {
         this.telegramRequired = false;
      } else {
         this.telegramRequired = telegramRequired;
      }

      if((seen0 & 8) == 0) {
         this.telegramLinked = false;
      } else {
         this.telegramLinked = telegramLinked;
      }

      if((seen0 & 16) == 0) {
         this.telegramLinkError = "";
      } else {
         this.telegramLinkError = telegramLinkError;
      }

      if((seen0 & 32) == 0) {
         this.telegramUsername = "";
      } else {
         this.telegramUsername = telegramUsername;
      }

      if((seen0 & 64) == 0) {
         // This "unknown" must match the default that serialize compares accountStatus against.
         // Otherwise a value that was absent on input would be written back out.
         this.accountStatus = "unknown";
      } else {
         this.accountStatus = accountStatus;
      }

      if((seen0 & 128) == 0) {
         this.statusReason = "";
      } else {
         this.statusReason = statusReason;
      }

      if((seen0 & 256) == 0) {
         this.flagged = false;
      } else {
         this.flagged = flagged;
      }

      if((seen0 & 512) == 0) {
         this.flagReason = "";
      } else {
         this.flagReason = flagReason;
      }

      if((seen0 & 1024) == 0) {
         this.riskScore = 0;
      } else {
         this.riskScore = riskScore;
      }

      if((seen0 & 2048) == 0) {
         this.trustScore = 0;
      } else {
         this.trustScore = trustScore;
      }

      if((seen0 & 4096) == 0) {
         this.botUsername = "";
      } else {
         this.botUsername = botUsername;
      }

      if((seen0 & 8192) == 0) {
         this.channelUrl = "";
      } else {
         this.channelUrl = channelUrl;
      }

      if((seen0 & 16384) == 0) {
         this.groupUrl = "";
      } else {
         this.groupUrl = groupUrl;
      }

      // channel and group become null, not FALSE, when missing. A missing flag therefore never
      // produces TelegramJoin in resolveAccessState.
      if((seen0 & 32768) == 0) {
         this.channel = null;
      } else {
         this.channel = channel;
      }

      if((seen0 & 65536) == 0) {
         this.group = null;
      } else {
         this.group = group;
      }

      if((seen0 & 131072) == 0) {
         this.skipped = false;
      } else {
         this.skipped = skipped;
      }

      if((seen0 & 262144) == 0) {
         this.verificationUnavailable = false;
      } else {
         this.verificationUnavailable = verificationUnavailable;
      }

      if((seen0 & 524288) == 0) {
         this.policyRequired = false;
      } else {
         this.policyRequired = policyRequired;
      }

      if((seen0 & 1048576) == 0) {
         this.policy = null;
      } else {
         this.policy = policy;
      }

      if((seen0 & 2097152) == 0) {
         this.socialRequired = false;
      } else {
         this.socialRequired = socialRequired;
      }

      // One local carries each collection value in turn. It is reassigned before each of the four
      // list fields is written, so each field gets its own chosen value.
      List list;
      if((seen0 & 4194304) == 0) {
         // A missing list becomes EmptyList.INSTANCE. serialize compares against that same empty
         // list, so the default round-trips without being written.
         list = EmptyList.INSTANCE;
      } else {
         list = missingSocial;
      }

      this.missingSocial = list;
      if((seen0 & 8388608) == 0) {
         this.handleProof = null;
      } else {
         this.handleProof = handleProof;
      }

      Map map;
      if((seen0 & 16777216) == 0) {
         // A missing map becomes MapsKt.emptyMap(), the same value serialize compares social
         // against.
         map = MapsKt.emptyMap();
      } else {
         map = social;
      }

      this.social = map;
      if((seen0 & 33554432) == 0) {
         list = EmptyList.INSTANCE;
      } else {
         list = skippedSocial;
      }

      this.skippedSocial = list;
      if((seen0 & 67108864) == 0) {
         list = EmptyList.INSTANCE;
      } else {
         list = optionalSocial;
      }

      this.optionalSocial = list;
      if((seen0 & 134217728) == 0) {
         list = EmptyList.INSTANCE;
      } else {
         list = steps;
      }

      this.steps = list;
      // 268435456 is 1 << 28, the bit for the 29th element, so the whole mask fits in one int.
      if((seen0 & 268435456) == 0) {
         this.currentStep = 0;
      } else {
         this.currentStep = currentStep;
      }

   }

   /**
    * Returns the first state that matches, in this fixed priority: allowed, account status,
    * policy, Telegram link, Telegram join, verification availability, then social. Example:
    * allowed false, accountStatus "active", policyRequired false, telegramRequired true,
    * telegramLinked true and channel FALSE gives TelegramJoin. With channel and group both null
    * instead, the checks go on to verificationUnavailable and then socialRequired.
    */
   public final AccessState resolveAccessState() {
      if(this.allowed) {
         return AccessState.None;
      } else if(StringEquals.equal(this.accountStatus, "suspended")) {
         return AccessState.Suspended;
      } else if(!StringEquals.equal(this.accountStatus, "active")) {
         return AccessState.Pending;
      } else if(this.policyRequired) {
         return AccessState.Policy;
      } else if(this.telegramRequired && !this.telegramLinked) {
         return AccessState.TelegramLink;
      } else if(this.telegramRequired && (StringEquals.equal(this.channel, Boolean.FALSE) || StringEquals.equal(this.group, Boolean.FALSE))) {
         return AccessState.TelegramJoin;
      } else if(this.verificationUnavailable) {
         return AccessState.TelegramUnavailable;
      } else {
         // Unknown is returned when the account is active but nothing above flags a requirement
         // and socialRequired is false.
         return this.socialRequired ? AccessState.Social : AccessState.Unknown;
      }
   }

   /**
    * Compares all 29 properties in declaration order and stops at the first difference. Primitives
    * use != and references use StringEquals.equal. A property added to the class needs a matching
    * branch here and a matching term in hashCode, or equal objects could hash differently.
    */
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof AccessStatus)) {
         return false;
      } else {
         AccessStatus status = (AccessStatus)o;
         if(this.allowed != status.allowed) {
            return false;
         } else if(this.configured != status.configured) {
            return false;
         } else if(this.telegramRequired != status.telegramRequired) {
            return false;
         } else if(this.telegramLinked != status.telegramLinked) {
            return false;
         } else if(!StringEquals.equal(this.telegramLinkError, status.telegramLinkError)) {
            return false;
         } else if(!StringEquals.equal(this.telegramUsername, status.telegramUsername)) {
            return false;
         } else if(!StringEquals.equal(this.accountStatus, status.accountStatus)) {
            return false;
         } else if(!StringEquals.equal(this.statusReason, status.statusReason)) {
            return false;
         } else if(this.flagged != status.flagged) {
            return false;
         } else if(!StringEquals.equal(this.flagReason, status.flagReason)) {
            return false;
         } else if(this.riskScore != status.riskScore) {
            return false;
         } else if(this.trustScore != status.trustScore) {
            return false;
         } else if(!StringEquals.equal(this.botUsername, status.botUsername)) {
            return false;
         } else if(!StringEquals.equal(this.channelUrl, status.channelUrl)) {
            return false;
         } else if(!StringEquals.equal(this.groupUrl, status.groupUrl)) {
            return false;
         } else if(!StringEquals.equal(this.channel, status.channel)) {
            return false;
         } else if(!StringEquals.equal(this.group, status.group)) {
            return false;
         } else if(this.skipped != status.skipped) {
            return false;
         } else if(this.verificationUnavailable != status.verificationUnavailable) {
            return false;
         } else if(this.policyRequired != status.policyRequired) {
            return false;
         } else if(!StringEquals.equal(this.policy, status.policy)) {
            return false;
         } else if(this.socialRequired != status.socialRequired) {
            return false;
         } else if(!StringEquals.equal(this.missingSocial, status.missingSocial)) {
            return false;
         } else if(!StringEquals.equal(this.handleProof, status.handleProof)) {
            return false;
         } else if(!StringEquals.equal(this.social, status.social)) {
            return false;
         } else if(!StringEquals.equal(this.skippedSocial, status.skippedSocial)) {
            return false;
         } else if(!StringEquals.equal(this.optionalSocial, status.optionalSocial)) {
            return false;
         } else if(!StringEquals.equal(this.steps, status.steps)) {
            return false;
         } else {
            // currentStep is the last property compared, so its result decides equality once all
            // the others match.
            return this.currentStep == status.currentStep;
         }
      }
   }

   /**
    * Folds each property into a running value with multiplier 31, in the same order that equals
    * checks them. Example: allowed true starts the value at Boolean.hashCode(true) * 31 = 1231 *
    * 31 = 38161. allowed false starts it at 1237 * 31 = 38347.
    */
   public final int hashCode() {
      int result = Boolean.hashCode(this.allowed) * 31;
      result = HashMath.hashBoolean(result, 31, this.configured);
      result = HashMath.hashBoolean(result, 31, this.telegramRequired);
      result = HashMath.hashBoolean(result, 31, this.telegramLinked);
      result = HashMath.hashString(result, 31, this.telegramLinkError);
      result = HashMath.hashString(result, 31, this.telegramUsername);
      result = HashMath.hashString(result, 31, this.accountStatus);
      result = HashMath.hashString(result, 31, this.statusReason);
      result = HashMath.hashBoolean(result, 31, this.flagged);
      result = HashMath.hashString(result, 31, this.flagReason);
      result = UrlBuilder.hashInt(this.riskScore, result, 31);
      result = UrlBuilder.hashInt(this.trustScore, result, 31);
      result = HashMath.hashString(result, 31, this.botUsername);
      result = HashMath.hashString(result, 31, this.channelUrl);
      result = HashMath.hashString(result, 31, this.groupUrl);
      Boolean channel = this.channel;
      // channel and group add 0 when null, so absent flags still hash the same way on every call.
      result = (result + (channel == null ? 0 : channel.hashCode())) * 31;
      Boolean group = this.group;
      result = (result + (group == null ? 0 : group.hashCode())) * 31;
      // The nested calls fold skipped, verificationUnavailable and policyRequired in that order.
      // Changing the nesting changes every hash value.
      result = HashMath.hashBoolean(HashMath.hashBoolean(HashMath.hashBoolean(result, 31, this.skipped), 31, this.verificationUnavailable), 31, this.policyRequired);
      PolicyDocument policy = this.policy;
      // policy adds 0 when null and is multiplied by 31 before socialRequired is folded in.
      result = HashMath.hashBoolean((result + (policy == null ? 0 : policy.hashCode())) * 31, 31, this.socialRequired);
      result = HashMath.hashObject(this.missingSocial, result, 31);
      HandleProof handleProof = this.handleProof;
      result = (result + (handleProof == null ? 0 : handleProof.hashCode())) * 31;
      // social is hashed directly; the constructor gives it an empty map when the input lacks it.
      result = (this.social.hashCode() + result) * 31;
      result = HashMath.hashObject(this.skippedSocial, result, 31);
      result = HashMath.hashObject(this.optionalSocial, result, 31);
      result = HashMath.hashObject(this.steps, result, 31);
      // currentStep is added last without a further multiply by 31.
      return Integer.hashCode(this.currentStep) + result;
   }

   /**
    * Builds "AccessStatus(allowed=..., configured=..., ...)" listing all 29 properties in
    * declaration order. A null channel, group, policy or handleProof appears as the text null.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AccessStatus(allowed=");
      builder.append(this.allowed);
      builder.append(", configured=");
      builder.append(this.configured);
      builder.append(", telegramRequired=");
      builder.append(this.telegramRequired);
      builder.append(", telegramLinked=");
      builder.append(this.telegramLinked);
      builder.append(", telegramLinkError=");
      HashMath.appendFields(builder, this.telegramLinkError, ", telegramUsername=", this.telegramUsername, ", accountStatus=");
      HashMath.appendFields(builder, this.accountStatus, ", statusReason=", this.statusReason, ", flagged=");
      builder.append(this.flagged);
      builder.append(", flagReason=");
      builder.append(this.flagReason);
      builder.append(", riskScore=");
      builder.append(this.riskScore);
      builder.append(", trustScore=");
      builder.append(this.trustScore);
      builder.append(", botUsername=");
      HashMath.appendFields(builder, this.botUsername, ", channelUrl=", this.channelUrl, ", groupUrl=");
      builder.append(this.groupUrl);
      builder.append(", channel=");
      builder.append(this.channel);
      builder.append(", group=");
      builder.append(this.group);
      builder.append(", skipped=");
      builder.append(this.skipped);
      builder.append(", verificationUnavailable=");
      builder.append(this.verificationUnavailable);
      builder.append(", policyRequired=");
      builder.append(this.policyRequired);
      builder.append(", policy=");
      builder.append(this.policy);
      builder.append(", socialRequired=");
      builder.append(this.socialRequired);
      builder.append(", missingSocial=");
      builder.append(this.missingSocial);
      builder.append(", handleProof=");
      builder.append(this.handleProof);
      builder.append(", social=");
      builder.append(this.social);
      builder.append(", skippedSocial=");
      builder.append(this.skippedSocial);
      builder.append(", optionalSocial=");
      builder.append(this.optionalSocial);
      builder.append(", steps=");
      builder.append(this.steps);
      builder.append(", currentStep=");
      builder.append(this.currentStep);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Gives callers a static path to the serializer without naming the nested $serializer class.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return AccessStatus.$serializer.INSTANCE;
      }
   }

   /**
    * Reads and writes AccessStatus as a structure of 29 elements, keyed by the names registered in
    * the descriptor below.
    */
   @GeneratedSerializable
   public static final class $serializer implements GeneratedSerializer {
      public static final AccessStatus.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         // INSTANCE is set before the descriptor is built, because PluginGeneratedSerialDescriptor
         // takes the serializer as an argument.
         AccessStatus.$serializer serializer = new AccessStatus.$serializer();
         INSTANCE = serializer;
         // 29 is the element count. It must equal the number of addElement calls and the length of
         // the arrays used by childSerializers and $childSerializers.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.AccessStatus", serializer, 29);
         // The true flag marks each element optional, so input may omit any of them. Each omission
         // is then covered by a constructor default.
         pluginDescriptor.addElement("allowed", true);
         pluginDescriptor.addElement("configured", true);
         pluginDescriptor.addElement("telegramRequired", true);
         pluginDescriptor.addElement("telegramLinked", true);
         pluginDescriptor.addElement("telegramLinkError", true);
         pluginDescriptor.addElement("telegramUsername", true);
         pluginDescriptor.addElement("accountStatus", true);
         pluginDescriptor.addElement("statusReason", true);
         pluginDescriptor.addElement("flagged", true);
         pluginDescriptor.addElement("flagReason", true);
         pluginDescriptor.addElement("riskScore", true);
         pluginDescriptor.addElement("trustScore", true);
         pluginDescriptor.addElement("botUsername", true);
         pluginDescriptor.addElement("channelUrl", true);
         pluginDescriptor.addElement("groupUrl", true);
         pluginDescriptor.addElement("channel", true);
         pluginDescriptor.addElement("group", true);
         pluginDescriptor.addElement("skipped", true);
         pluginDescriptor.addElement("verificationUnavailable", true);
         pluginDescriptor.addElement("policyRequired", true);
         pluginDescriptor.addElement("policy", true);
         pluginDescriptor.addElement("socialRequired", true);
         pluginDescriptor.addElement("missingSocial", true);
         pluginDescriptor.addElement("handleProof", true);
         pluginDescriptor.addElement("social", true);
         pluginDescriptor.addElement("skippedSocial", true);
         pluginDescriptor.addElement("optionalSocial", true);
         pluginDescriptor.addElement("steps", true);
         pluginDescriptor.addElement("currentStep", true);
         descriptor = pluginDescriptor;
      }

      private $serializer() {
      }

      /**
       * Returns one serializer per element in descriptor order. channel, group, policy and
       * handleProof use StateFlowFactory.nullable wrappers, and indices 22 and 24 to 27 take the
       * lazy values from $childSerializers.
       */
      public final KSerializer[] childSerializers() {
         Lazy[] childSerializers = AccessStatus.$childSerializers;
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, stringSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, StateFlowFactory.nullable(booleanSerializer), StateFlowFactory.nullable(booleanSerializer), booleanSerializer, booleanSerializer, booleanSerializer, StateFlowFactory.nullable(PolicyDocument.$serializer.INSTANCE), booleanSerializer, (KSerializer)childSerializers[22].getValue(), StateFlowFactory.nullable(HandleProof.$serializer.INSTANCE), (KSerializer)childSerializers[24].getValue(), (KSerializer)childSerializers[25].getValue(), (KSerializer)childSerializers[26].getValue(), (KSerializer)childSerializers[27].getValue(), intSerializer};
      }

      /**
       * Reads elements in whatever order the decoder yields them. It stores each into a local,
       * sets its mask bit, and builds the object once the decoder reports the end.
       */
      public final AccessStatus deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         Lazy[] childSerializers = AccessStatus.$childSerializers;
         // Starts empty. Each decoded element adds its bit, so the constructor can tell a present
         // value from a missing one.
         int seen = 0;
         boolean allowed = false;
         boolean configured = false;
         boolean telegramRequired = false;
         boolean telegramLinked = false;
         // String and collection locals start as null. Any of them left unset keeps its bit clear,
         // so the constructor substitutes the default instead of this null.
         String telegramLinkError = null;
         String telegramUsername = null;
         String accountStatus = null;
         String statusReason = null;
         boolean flagged = false;
         String flagReason = null;
         int riskScore = 0;
         int trustScore = 0;
         String botUsername = null;
         String channelUrl = null;
         String groupUrl = null;
         Boolean channel = null;
         Boolean group = null;
         boolean skipped = false;
         boolean verificationUnavailable = false;
         boolean policyRequired = false;
         PolicyDocument policy = null;
         boolean socialRequired = false;
         List missingSocial = null;
         HandleProof handleProof = null;
         Map social = null;
         List skippedSocial = null;
         List optionalSocial = null;
         List steps = null;
         int currentStep = 0;
         // Loops until decodeElementIndex signals the end of the structure.
         boolean reading = true;
         while(reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch(index) {
               // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements.
               case -1:
                  reading = false;
                  break;
               // Each case decodes element i and sets bit 1 << i. For example, case 10 reads
               // riskScore and sets 1024.
               case 0:
                  allowed = input.decodeBooleanElement(serialDesc, 0);
                  seen |= 1;
                  break;
               case 1:
                  configured = input.decodeBooleanElement(serialDesc, 1);
                  seen |= 2;
                  break;
               case 2:
                  telegramRequired = input.decodeBooleanElement(serialDesc, 2);
                  seen |= 4;
                  break;
               case 3:
                  telegramLinked = input.decodeBooleanElement(serialDesc, 3);
                  seen |= 8;
                  break;
               case 4:
                  telegramLinkError = input.decodeStringElement(serialDesc, 4);
                  seen |= 16;
                  break;
               case 5:
                  telegramUsername = input.decodeStringElement(serialDesc, 5);
                  seen |= 32;
                  break;
               case 6:
                  accountStatus = input.decodeStringElement(serialDesc, 6);
                  seen |= 64;
                  break;
               case 7:
                  statusReason = input.decodeStringElement(serialDesc, 7);
                  seen |= 128;
                  break;
               case 8:
                  flagged = input.decodeBooleanElement(serialDesc, 8);
                  seen |= 256;
                  break;
               case 9:
                  flagReason = input.decodeStringElement(serialDesc, 9);
                  seen |= 512;
                  break;
               case 10:
                  riskScore = input.decodeIntElement(serialDesc, 10);
                  seen |= 1024;
                  break;
               case 11:
                  trustScore = input.decodeIntElement(serialDesc, 11);
                  seen |= 2048;
                  break;
               case 12:
                  botUsername = input.decodeStringElement(serialDesc, 12);
                  seen |= 4096;
                  break;
               case 13:
                  channelUrl = input.decodeStringElement(serialDesc, 13);
                  seen |= 8192;
                  break;
               case 14:
                  groupUrl = input.decodeStringElement(serialDesc, 14);
                  seen |= 16384;
                  break;
               case 15:
                  // The current local is passed as the previous value, which the library may use
                  // if the same element appears twice.
                  channel = (Boolean)input.decodeNullableSerializableElement(serialDesc, 15, BooleanSerializer.INSTANCE, channel);
                  seen |= 32768;
                  break;
               case 16:
                  group = (Boolean)input.decodeNullableSerializableElement(serialDesc, 16, BooleanSerializer.INSTANCE, group);
                  seen |= 65536;
                  break;
               case 17:
                  skipped = input.decodeBooleanElement(serialDesc, 17);
                  seen |= 131072;
                  break;
               case 18:
                  verificationUnavailable = input.decodeBooleanElement(serialDesc, 18);
                  seen |= 262144;
                  break;
               case 19:
                  policyRequired = input.decodeBooleanElement(serialDesc, 19);
                  seen |= 524288;
                  break;
               case 20:
                  policy = (PolicyDocument)input.decodeNullableSerializableElement(serialDesc, 20, PolicyDocument.$serializer.INSTANCE, policy);
                  seen |= 1048576;
                  break;
               case 21:
                  socialRequired = input.decodeBooleanElement(serialDesc, 21);
                  seen |= 2097152;
                  break;
               case 22:
                  // Uses the lazily created serializer in slot 22. The slots for social and the
                  // other lists are read the same way below.
                  missingSocial = (List)input.decodeSerializableElement(serialDesc, 22, (KSerializer)childSerializers[22].getValue(), missingSocial);
                  seen |= 4194304;
                  break;
               case 23:
                  handleProof = (HandleProof)input.decodeNullableSerializableElement(serialDesc, 23, HandleProof.$serializer.INSTANCE, handleProof);
                  seen |= 8388608;
                  break;
               case 24:
                  social = (Map)input.decodeSerializableElement(serialDesc, 24, (KSerializer)childSerializers[24].getValue(), social);
                  seen |= 16777216;
                  break;
               case 25:
                  skippedSocial = (List)input.decodeSerializableElement(serialDesc, 25, (KSerializer)childSerializers[25].getValue(), skippedSocial);
                  seen |= 33554432;
                  break;
               case 26:
                  optionalSocial = (List)input.decodeSerializableElement(serialDesc, 26, (KSerializer)childSerializers[26].getValue(), optionalSocial);
                  seen |= 67108864;
                  break;
               case 27:
                  steps = (List)input.decodeSerializableElement(serialDesc, 27, (KSerializer)childSerializers[27].getValue(), steps);
                  seen |= 134217728;
                  break;
               case 28:
                  currentStep = input.decodeIntElement(serialDesc, 28);
                  seen |= 268435456;
                  break;
               // Any index outside 0 to 28 is handed to SerialUtils.unknownField, and no object is
               // built.
               default:
                  SerialUtils.unknownField(index);
                  return null;
            }
         }

         // Closes the structure after the loop and before construction, so the decoder has
         // consumed the whole element.
         input.endStructure(serialDesc);
         // seen is passed as seen0, letting the constructor choose between each decoded local and
         // its default.
         return new AccessStatus(seen, allowed, configured, telegramRequired, telegramLinked, telegramLinkError, telegramUsername, accountStatus, statusReason, flagged, flagReason, riskScore, trustScore, botUsername, channelUrl, groupUrl, channel, group, skipped, verificationUnavailable, policyRequired, policy, socialRequired, missingSocial, handleProof, social, skippedSocial, optionalSocial, steps, currentStep);
      }

      /**
       * Returns the 29-element descriptor built in the static block. The same instance is used for
       * every encode and decode.
       */
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Copies every property to a local, opens the structure, and writes each element only when
       * it differs from its constructor default, or when the encoder asks for defaults at that
       * index.
       */
      public final void serialize(Encoder encoder, AccessStatus value) {
         boolean allowed = value.allowed;
         boolean configured = value.configured;
         boolean telegramRequired = value.telegramRequired;
         boolean telegramLinked = value.telegramLinked;
         String telegramLinkError = value.telegramLinkError;
         String telegramUsername = value.telegramUsername;
         String accountStatus = value.accountStatus;
         String statusReason = value.statusReason;
         boolean flagged = value.flagged;
         String flagReason = value.flagReason;
         int riskScore = value.riskScore;
         int trustScore = value.trustScore;
         String botUsername = value.botUsername;
         String channelUrl = value.channelUrl;
         String groupUrl = value.groupUrl;
         Boolean channel = value.channel;
         Boolean group = value.group;
         boolean skipped = value.skipped;
         boolean verificationUnavailable = value.verificationUnavailable;
         boolean policyRequired = value.policyRequired;
         PolicyDocument policy = value.policy;
         boolean socialRequired = value.socialRequired;
         List missingSocial = value.missingSocial;
         HandleProof handleProof = value.handleProof;
         Map social = value.social;
         List skippedSocial = value.skippedSocial;
         List optionalSocial = value.optionalSocial;
         List steps = value.steps;
         int currentStep = value.currentStep;
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Lazy[] childSerializers = AccessStatus.$childSerializers;
         // false is the default here. allowed false is skipped unless defaults are requested, and
         // true is always written.
         if(output.shouldEncodeElementDefault(serialDesc, 0) || allowed) {
            output.encodeBooleanElement(serialDesc, 0, allowed);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 1) || configured) {
            output.encodeBooleanElement(serialDesc, 1, configured);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 2) || telegramRequired) {
            output.encodeBooleanElement(serialDesc, 2, telegramRequired);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 3) || telegramLinked) {
            output.encodeBooleanElement(serialDesc, 3, telegramLinked);
         }

         // Strings are compared with the constructor's defaults: "" here, and "unknown" for
         // accountStatus further down.
         if(output.shouldEncodeElementDefault(serialDesc, 4) || !StringEquals.equal(telegramLinkError, "")) {
            output.encodeStringElement(serialDesc, 4, telegramLinkError);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 5) || !StringEquals.equal(telegramUsername, "")) {
            output.encodeStringElement(serialDesc, 5, telegramUsername);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 6) || !StringEquals.equal(accountStatus, "unknown")) {
            output.encodeStringElement(serialDesc, 6, accountStatus);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 7) || !StringEquals.equal(statusReason, "")) {
            output.encodeStringElement(serialDesc, 7, statusReason);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 8) || flagged) {
            output.encodeBooleanElement(serialDesc, 8, flagged);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 9) || !StringEquals.equal(flagReason, "")) {
            output.encodeStringElement(serialDesc, 9, flagReason);
         }

         // A riskScore of 5 is written. A riskScore of 0 is omitted unless the encoder asks for
         // defaults.
         if(output.shouldEncodeElementDefault(serialDesc, 10) || riskScore != 0) {
            output.encodeIntElement(serialDesc, 10, riskScore);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 11) || trustScore != 0) {
            output.encodeIntElement(serialDesc, 11, trustScore);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 12) || !StringEquals.equal(botUsername, "")) {
            output.encodeStringElement(serialDesc, 12, botUsername);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 13) || !StringEquals.equal(channelUrl, "")) {
            output.encodeStringElement(serialDesc, 13, channelUrl);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 14) || !StringEquals.equal(groupUrl, "")) {
            output.encodeStringElement(serialDesc, 14, groupUrl);
         }

         // A null channel is omitted unless defaults are requested. A non-null value, TRUE or
         // FALSE, is always written.
         if(output.shouldEncodeElementDefault(serialDesc, 15) || channel != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, BooleanSerializer.INSTANCE, channel);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 16) || group != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, BooleanSerializer.INSTANCE, group);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 17) || skipped) {
            output.encodeBooleanElement(serialDesc, 17, skipped);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 18) || verificationUnavailable) {
            output.encodeBooleanElement(serialDesc, 18, verificationUnavailable);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 19) || policyRequired) {
            output.encodeBooleanElement(serialDesc, 19, policyRequired);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 20) || policy != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, PolicyDocument.$serializer.INSTANCE, policy);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 21) || socialRequired) {
            output.encodeBooleanElement(serialDesc, 21, socialRequired);
         }

         // A non-empty missingSocial list is written with the serializer from slot 22. An empty
         // one matches the default and is skipped.
         if(output.shouldEncodeElementDefault(serialDesc, 22) || !StringEquals.equal(missingSocial, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 22, (KSerializer)childSerializers[22].getValue(), missingSocial);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 23) || handleProof != null) {
            output.encodeNullableSerializableElement(serialDesc, 23, HandleProof.$serializer.INSTANCE, handleProof);
         }

         // social is compared with an empty map, the default the constructor assigns when the
         // element is missing.
         if(output.shouldEncodeElementDefault(serialDesc, 24) || !StringEquals.equal(social, MapsKt.emptyMap())) {
            output.encodeSerializableElement(serialDesc, 24, (KSerializer)childSerializers[24].getValue(), social);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 25) || !StringEquals.equal(skippedSocial, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 25, (KSerializer)childSerializers[25].getValue(), skippedSocial);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 26) || !StringEquals.equal(optionalSocial, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 26, (KSerializer)childSerializers[26].getValue(), optionalSocial);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 27) || !StringEquals.equal(steps, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 27, (KSerializer)childSerializers[27].getValue(), steps);
         }

         if(output.shouldEncodeElementDefault(serialDesc, 28) || currentStep != 0) {
            output.encodeIntElement(serialDesc, 28, currentStep);
         }

         // Closes the structure opened at the start, after all elements that qualify have been
         // written.
         output.endStructure(serialDesc);
      }

      /**
       * AccessStatus has no type parameters, so an empty serializer array is returned.
       */
      public KSerializer[] typeParametersSerializers() {
         return EngagementUiUtils.EMPTY_SERIALIZERS;
      }

      /**
       * Untyped entry point. It casts to AccessStatus and delegates, so a value of any other type
       * fails with ClassCastException.
       */
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (AccessStatus)value);
      }
   }
}
