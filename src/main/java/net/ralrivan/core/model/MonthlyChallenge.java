package net.ralrivan.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.Coroutines;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.collections.EmptyList;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashMath;
import unnamed.IntHash;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.KotlinSupport;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.SerialExceptions;
import kotlinx.serialization.Serializable;
import unnamed.SerializerFactory;
import unnamed.StateFlowFactory;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A monthly challenge: its state, prize, leaderboard, the caller's own standing
 * and the previously settled challenge. Immutable and serializable. */
@Serializable
public final class MonthlyChallenge {

	public static final Companion Companion = new Companion();

	// Lazily built child serializers; only the board (index 14) needs one.
	public static final Lazy[] serializers = {
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			KotlinSupport.lazy( LazyThreadSafetyMode.PUBLICATION, new SerializerFactory( 16 ) ),
			null,
			null,
			null
	};

	public final boolean enabled;
	public final String state;

	public final long prize;
	public final int minInvites;
	public final String period;

	public final String periodLabel;
	public final int daysLeft;
	public final String startedAt;

	public final String postUrl;
	public final String hashtag;
	public final ChallengeSponsor sponsor;
	public final int entrants;
	public final long totalInvites;

	public final long totalActives;
	public final List board;

	public final int boardSize;
	public final ChallengeStanding.Mine me;
	public final SettledChallenge previous;

	// Each bit of mask marks a property that was present; absent ones take their defaults.
	public MonthlyChallenge( final int mask, final boolean enabled, final String state, final long prize, final int minInvites,
			final String period, final String periodLabel, final int daysLeft, final String startedAt, final String postUrl,
			final String hashtag, final ChallengeSponsor sponsor, final int entrants, final long totalInvites,
			final long totalActives, final List board, final int boardSize,
			final ChallengeStanding.Mine me, final SettledChallenge previous ) {
		this.enabled = ( mask & 1 ) == 0 ? false : enabled;
		this.state = ( mask & 2 ) == 0 ? "planned" : state;
		this.prize = ( mask & 4 ) == 0 ? 0L : prize;
		this.minInvites = ( mask & 8 ) == 0 ? 0 : minInvites;
		this.period = ( mask & 0x10 ) == 0 ? "" : period;
		this.periodLabel = ( mask & 0x20 ) == 0 ? "" : periodLabel;
		this.daysLeft = ( mask & 0x40 ) == 0 ? 0 : daysLeft;

		this.startedAt = ( mask & 0x80 ) == 0 ? null : startedAt;
		this.postUrl = ( mask & 0x100 ) == 0 ? "" : postUrl;
		this.hashtag = ( mask & 0x200 ) == 0 ? "" : hashtag;
		this.sponsor = ( mask & 0x400 ) == 0 ? null : sponsor;
		this.entrants = ( mask & 0x800 ) == 0 ? 0 : entrants;
		this.totalInvites = ( mask & 0x1000 ) == 0 ? 0L : totalInvites;
		this.totalActives = ( mask & 0x2000 ) == 0 ? 0L : totalActives;

		this.board = ( mask & 0x4000 ) == 0 ? EmptyList.INSTANCE : board;
		this.boardSize = ( mask & 0x8000 ) == 0 ? 0 : boardSize;
		this.me = ( mask & 0x10000 ) == 0 ? new ChallengeStanding.Mine() : me;
		this.previous = ( mask & 0x20000 ) == 0 ? null : previous;
	}

	@Override
	public final boolean equals( final Object o ) {
		if ( this == o ) return true;
		if ( ! ( o instanceof MonthlyChallenge ) ) return false;
		final MonthlyChallenge that = ( MonthlyChallenge )o;
		if ( enabled != that.enabled ) return false;
		if ( ! KotlinSupport.areEqual( state, that.state ) ) return false;
		if ( prize != that.prize ) return false;
		if ( minInvites != that.minInvites ) return false;
		if ( ! KotlinSupport.areEqual( period, that.period ) ) return false;

		if ( ! KotlinSupport.areEqual( periodLabel, that.periodLabel ) ) return false;
		if ( daysLeft != that.daysLeft ) return false;
		if ( ! KotlinSupport.areEqual( startedAt, that.startedAt ) ) return false;
		if ( ! KotlinSupport.areEqual( postUrl, that.postUrl ) ) return false;
		if ( ! KotlinSupport.areEqual( hashtag, that.hashtag ) ) return false;
		if ( ! KotlinSupport.areEqual( sponsor, that.sponsor ) ) return false;
		if ( entrants != that.entrants ) return false;

		if ( totalInvites != that.totalInvites ) return false;
		if ( totalActives != that.totalActives ) return false;
		if ( ! KotlinSupport.areEqual( board, that.board ) ) return false;
		if ( boardSize != that.boardSize ) return false;
		if ( ! KotlinSupport.areEqual( me, that.me ) ) return false;
		if ( ! KotlinSupport.areEqual( previous, that.previous ) ) return false;
		return true;

	}

	@Override
	public final int hashCode() {
		int result = HashMath.mixLong( HashMath.mixString( Boolean.hashCode( enabled ) * 31, 31, state ), 31, prize );
		result = HashMath.mixString( HashMath.mixString( IntHash.mixInt( minInvites, result, 31 ), 31, period ), 31, periodLabel );
		result = IntHash.mixInt( daysLeft, result, 31 );
		result = HashMath.mixString( HashMath.mixString( ( result + ( startedAt == null ? 0 : startedAt.hashCode() ) ) * 31, 31, postUrl ), 31, hashtag );

		result = ( result + ( sponsor == null ? 0 : sponsor.hashCode() ) ) * 31;
		result = HashMath.mixLong( HashMath.mixLong( IntHash.mixInt( entrants, result, 31 ), 31, totalInvites ), 31, totalActives );

		result = HashMath.mixObject( board, result, 31 );
		result = IntHash.mixInt( boardSize, result, 31 );
		result = ( me.hashCode() + result ) * 31;
		return result + ( previous != null ? previous.hashCode() : 0 );

	}

	@Override
	public final String toString() {
		return "MonthlyChallenge(enabled=" + enabled + ", state=" + state + ", prize=" + prize + ", minInvites="
				+ minInvites + ", period=" + period + ", periodLabel=" + periodLabel + ", daysLeft=" + daysLeft
				+ ", startedAt=" + startedAt + ", postUrl=" + postUrl + ", hashtag=" + hashtag + ", sponsor=" + sponsor
				+ ", entrants=" + entrants + ", totalInvites=" + totalInvites + ", totalActives=" + totalActives
				+ ", board=" + board + ", boardSize=" + boardSize + ", me=" + me + ", previous=" + previous + ")";
	}

	@Generated
	public static final class $serializer implements GeneratedSerializer {

		public static final $serializer INSTANCE = new $serializer(  );
		private static final SerialDescriptor descriptor;

		static {
			final PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("net.ralrivan.core.model.MonthlyChallenge", INSTANCE, 18);
			descriptorBuilder.addElement("enabled", true);
			descriptorBuilder.addElement("state", true);
			descriptorBuilder.addElement("prize", true);
			descriptorBuilder.addElement("minInvites", true);
			descriptorBuilder.addElement("period", true);
			descriptorBuilder.addElement("periodLabel", true);
			descriptorBuilder.addElement("daysLeft", true);
			descriptorBuilder.addElement("startedAt", true);
			descriptorBuilder.addElement("postUrl", true);
			descriptorBuilder.addElement("hashtag", true);
			descriptorBuilder.addElement("sponsor", true);
			descriptorBuilder.addElement("entrants", true);
			descriptorBuilder.addElement("totalInvites", true);
			descriptorBuilder.addElement("totalActives", true);
			descriptorBuilder.addElement("board", true);
			descriptorBuilder.addElement("boardSize", true);
			descriptorBuilder.addElement("me", true);
			descriptorBuilder.addElement("previous", true);
			descriptor = descriptorBuilder;

		}

		private $serializer() {}

		@Override
		public KSerializer [] typeParametersSerializers() {
			return Coroutines.EMPTY_SERIALIZERS;
		}

		@Override
		public final KSerializer [] childSerializers() {
			return new KSerializer[]{
					BooleanSerializer.INSTANCE,
					StringSerializer.INSTANCE,
					LongSerializer.INSTANCE,
					IntSerializer.INSTANCE,
					StringSerializer.INSTANCE,
					StringSerializer.INSTANCE,
					IntSerializer.INSTANCE,
					StateFlowFactory.nullable( StringSerializer.INSTANCE ),
					StringSerializer.INSTANCE,
					StringSerializer.INSTANCE,
					StateFlowFactory.nullable( ChallengeSponsor.$serializer.INSTANCE ),
					IntSerializer.INSTANCE,
					LongSerializer.INSTANCE,
					LongSerializer.INSTANCE,
					( KSerializer )serializers[ 14 ].getValue(),
					IntSerializer.INSTANCE,
					ChallengeStanding.Mine.$serializer.INSTANCE,
					StateFlowFactory.nullable( SettledChallenge.$serializer.INSTANCE )
			};

		}

		@Override
		public final MonthlyChallenge deserialize( final Decoder decoder ) {
			final SerialDescriptor descriptor = this.descriptor;
			final CompositeDecoder input = decoder.beginStructure( descriptor );
			SettledChallenge previous = null;
			ChallengeStanding.Mine me = null;

			List board = null;
			long totalActives = 0;
			long totalInvites = 0;
			int entrants = 0;
			ChallengeSponsor sponsor = null;
			String hashtag = null;

			String postUrl = null;
			String startedAt = null;
			int daysLeft = 0;
			String periodLabel = null;
			String period = null;
			int minInvites = 0;
			long prize = 0;
			String state = null;

			boolean enabled = false;
			int boardSize = 0;
			boolean decoding = true;
			int mask = 0;
			int index;

			while ( decoding ) {
				index = input.decodeElementIndex(descriptor);
				switch (index) {
					case -1:

						decoding = false;
						break;

					case 0:

						enabled = input.decodeBooleanElement(descriptor, 0);
						mask |= 1;
						break;

					case 1:

						state = input.decodeStringElement( descriptor, 1 );
						mask |= 2;
						break;

					case 2:
						prize = input.decodeLongElement(descriptor, 2);
						mask |= 4;
						break;

					case 3:
						minInvites = input.decodeIntElement(descriptor, 3);
						mask |= 8;
						break;

					case 4:

						period = input.decodeStringElement( descriptor, 4 );
						mask |= 16;
						break;

					case 5:

						periodLabel = input.decodeStringElement( descriptor, 5 );
						mask |= 32;
						break;

					case 6:
						daysLeft = input.decodeIntElement(descriptor, 6);
						mask |= 64;
						break;

					case 7:
						startedAt = ( String )input.decodeNullableSerializableElement( descriptor, 7, StringSerializer.INSTANCE, startedAt );

						mask |= 128;
						break;

					case 8:
						postUrl = input.decodeStringElement(descriptor, 8);
						mask |= 256;

						break;

					case 9:
						hashtag = input.decodeStringElement(descriptor, 9);
						mask |= 512;
						break;

					case 10:
						sponsor = ( ChallengeSponsor )input.decodeNullableSerializableElement(descriptor, 10, ChallengeSponsor.$serializer.INSTANCE, sponsor);

						mask |= 1024;
						break;

					case 11:
						entrants = input.decodeIntElement(descriptor, 11);
						mask |= 2048;

						break;

					case 12:
						totalInvites = input.decodeLongElement(descriptor, 12);
						mask |= 4096;
						break;

					case 13:
						totalActives = input.decodeLongElement(descriptor, 13);
						mask |= 8192;

						break;

					case 14:
						board = ( List )input.decodeSerializableElement( descriptor, 14, ( KSerializer )serializers[ 14 ].getValue(), board );

						mask |= 16384;
						break;

					case 15:

						boardSize = input.decodeIntElement(descriptor, 15);
						mask |= 32768;
						break;

					case 16:

						me = ( ChallengeStanding.Mine )input.decodeSerializableElement(descriptor, 16, ChallengeStanding.Mine.$serializer.INSTANCE, me);
						mask |= 65536;

						break;

					case 17:
						previous = ( SettledChallenge )input.decodeNullableSerializableElement(descriptor, 17, SettledChallenge.$serializer.INSTANCE, previous);

						mask |= 131072;
						break;

					default:
						SerialExceptions.unknownIndex(index);

						return null;

				}

			}

			input.endStructure( descriptor );

			return new MonthlyChallenge(mask, enabled, state, prize, minInvites, period, periodLabel, daysLeft, startedAt, postUrl, hashtag, sponsor, entrants, totalInvites, totalActives, board, boardSize, me, previous);

		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize( final Encoder encoder, final MonthlyChallenge value ) {
			final SerialDescriptor descriptor = this.descriptor;
			final CompositeEncoder output = encoder.beginStructure( descriptor );
			Lazy[] serializers = MonthlyChallenge.serializers;
			if ( output.shouldEncodeElementDefault(descriptor, 0) || value.enabled != false)
				output.encodeBooleanElement( descriptor, 0, value.enabled );
			if ( output.shouldEncodeElementDefault(descriptor, 1) || ! KotlinSupport.areEqual( value.state, "planned" ) )
				output.encodeStringElement( descriptor, 1, value.state );
			if ( output.shouldEncodeElementDefault(descriptor, 2) || value.prize != 0 )
				output.encodeLongElement( descriptor, 2, value.prize );
			if ( output.shouldEncodeElementDefault(descriptor, 3) || value.minInvites != 0)
				output.encodeIntElement(descriptor, 3, value.minInvites);
			if ( output.shouldEncodeElementDefault(descriptor, 4) || ! KotlinSupport.areEqual( value.period, "" ) )
				output.encodeStringElement( descriptor, 4, value.period );
			if ( output.shouldEncodeElementDefault(descriptor, 5) || ! KotlinSupport.areEqual( value.periodLabel, "" ) )
				output.encodeStringElement( descriptor, 5, value.periodLabel );
			if ( output.shouldEncodeElementDefault(descriptor, 6) || value.daysLeft != 0)
				output.encodeIntElement(descriptor, 6, value.daysLeft);
			if ( output.shouldEncodeElementDefault(descriptor, 7) || value.startedAt != null )
				output.encodeNullableSerializableElement( descriptor, 7, StringSerializer.INSTANCE, value.startedAt );
			if ( output.shouldEncodeElementDefault(descriptor, 8) || ! KotlinSupport.areEqual( value.postUrl, "" ) )
				output.encodeStringElement( descriptor, 8, value.postUrl );
			if ( output.shouldEncodeElementDefault(descriptor, 9) || ! KotlinSupport.areEqual( value.hashtag, "" ) )
				output.encodeStringElement( descriptor, 9, value.hashtag );
			if ( output.shouldEncodeElementDefault(descriptor, 10) || value.sponsor != null)
				output.encodeNullableSerializableElement( descriptor, 10, ChallengeSponsor.$serializer.INSTANCE, value.sponsor );
			if ( output.shouldEncodeElementDefault(descriptor, 11) || value.entrants != 0)
				output.encodeIntElement(descriptor, 11, value.entrants);
			if ( output.shouldEncodeElementDefault(descriptor, 12) || value.totalInvites != 0)
				output.encodeLongElement( descriptor, 12, value.totalInvites );

			if ( output.shouldEncodeElementDefault(descriptor, 13) || value.totalActives != 0)
				output.encodeLongElement( descriptor, 13, value.totalActives );
			if ( output.shouldEncodeElementDefault(descriptor, 14) || ! KotlinSupport.areEqual( value.board, EmptyList.INSTANCE ) )
				output.encodeSerializableElement( descriptor, 14, ( KSerializer )serializers[ 14 ].getValue(), value.board );

			if ( output.shouldEncodeElementDefault(descriptor, 15) || value.boardSize != 0)
				output.encodeIntElement(descriptor, 15, value.boardSize);
			if ( output.shouldEncodeElementDefault(descriptor, 16) || ! KotlinSupport.areEqual( value.me, new ChallengeStanding.Mine() ) )
				output.encodeSerializableElement(descriptor, 16, ChallengeStanding.Mine.$serializer.INSTANCE, value.me);
			if ( output.shouldEncodeElementDefault(descriptor, 17) || value.previous != null )
				output.encodeNullableSerializableElement( descriptor, 17, SettledChallenge.$serializer.INSTANCE, value.previous );
			output.endStructure( descriptor );

		}

		@Override
		public void serialize( final Encoder encoder, final Object value ) {
			serialize( encoder, ( MonthlyChallenge )value );
		}

	}

	public static final class Companion {
		public final KSerializer serializer() { return $serializer.INSTANCE; }
	}

}
