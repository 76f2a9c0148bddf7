package com.lantelio.aadhaar.extensions;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Static holder for the descriptors and field accessor tables that the message classes read for
 * reflection. Each message class looks up its own pair here.
 */
public final class AuaModel {

	private static Descriptors.Descriptor fourteenthMessageDescriptor;
	private static GeneratedMessage.FieldAccessorTable fourteenthMessageAccessorTable;
	private static Descriptors.Descriptor fifteenthMessageDescriptor;
	private static GeneratedMessage.FieldAccessorTable fifteenthMessageAccessorTable;
	private static Descriptors.FileDescriptor fileDescriptor;
	private static Descriptors.Descriptor firstMessageDescriptor;
	private static GeneratedMessage.FieldAccessorTable firstMessageAccessorTable;
	private static Descriptors.Descriptor biometricMetaDataDescriptor;
	private static GeneratedMessage.FieldAccessorTable biometricMetaDataAccessorTable;
	private static Descriptors.Descriptor thirdMessageDescriptor;
	private static GeneratedMessage.FieldAccessorTable thirdMessageAccessorTable;
	private static Descriptors.Descriptor fourthMessageDescriptor;
	private static GeneratedMessage.FieldAccessorTable fourthMessageAccessorTable;
	private static Descriptors.Descriptor fifthMessageDescriptor;
	private static Descriptors.Descriptor sixthMessageDescriptor;
	private static GeneratedMessage.FieldAccessorTable sixthMessageAccessorTable;
	private static Descriptors.Descriptor seventhMessageDescriptor;
	private static GeneratedMessage.FieldAccessorTable seventhMessageAccessorTable;
	private static Descriptors.Descriptor eighthMessageDescriptor;
	private static GeneratedMessage.FieldAccessorTable eighthMessageAccessorTable;
	private static Descriptors.Descriptor ninthMessageDescriptor;
	private static GeneratedMessage.FieldAccessorTable ninthMessageAccessorTable;
	private static Descriptors.Descriptor tenthMessageDescriptor;
	private static GeneratedMessage.FieldAccessorTable tenthMessageAccessorTable;
	private static Descriptors.Descriptor eleventhMessageDescriptor;
	private static GeneratedMessage.FieldAccessorTable eleventhMessageAccessorTable;
	private static Descriptors.Descriptor twelfthMessageDescriptor;
	private static GeneratedMessage.FieldAccessorTable twelfthMessageAccessorTable;
	private static Descriptors.Descriptor thirteenthMessageDescriptor;
	private static GeneratedMessage.FieldAccessorTable thirteenthMessageAccessorTable;

	/**
	 * Immutable message with eight optional fields, numbered 1 to 8 on the wire. Bit n of
	 * bitField, from 0x01 through 0x80, records whether field n+1 was set. Only set fields are
	 * serialized, so a field that holds its default value but is marked set is still written.
	 */
	public static final class BiometricMetaData extends GeneratedMessage implements
			MessageOrBuilder {
		/**
		 * Built with the no-init constructor and given its defaults in the static block below.
		 * mergeData compares against this exact instance and skips merging when it matches.
		 */
		private static final BiometricMetaData defaultInstance = new BiometricMetaData(true);
		private int bitField;
		private Position position;
		private BiometricType biometricType;

		private QualityType qualityType;

		private int quality;

		private int score;

		private Object rawData;

		private Object templateData;

		private int length;

		static {
			defaultInstance.initFields();
		}

		private BiometricMetaData(BiometricMetaDataBuilder builder) {
			super(builder);
		}

		private BiometricMetaData(boolean noInit) {
		}

		public static BiometricMetaData getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public BiometricMetaData getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return AuaModel.biometricMetaDataDescriptor;
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return AuaModel.biometricMetaDataAccessorTable;
		}

		public static BiometricMetaDataBuilder newBuilder() {
			return BiometricMetaDataBuilder.create();
		}

		@Override
		public BiometricMetaDataBuilder newBuilderForType() {
			return newBuilder();
		}

		public static BiometricMetaDataBuilder newBuilder(BiometricMetaData prototype) {
			return newBuilder().mergeData(prototype);
		}

		@Override
		public BiometricMetaDataBuilder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected BiometricMetaDataBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			BiometricMetaDataBuilder builder = new BiometricMetaDataBuilder(parent);
			return builder;
		}

		static boolean alwaysUseFieldBuilders() {
			return GeneratedMessage.alwaysUseFieldBuilders;
		}

		/**
		 * index is the 0-based position in the enum descriptor's value list, which
		 * getValueDescriptor uses. value is the 1-based wire number. For example, LEFT_IRIS is
		 * index 0 but wire 1, and both must stay in step with the descriptor.
		 */
		public enum Position implements ProtocolMessageEnum {
			LEFT_IRIS(0, 1), RIGHT_IRIS(1, 2), LEFT_INDEX(2, 3), LEFT_LITTLE(3,
					4), LEFT_MIDDLE(4, 5), LEFT_RING(5, 6), LEFT_THUMB(6,
					7), RIGHT_INDEX(7, 8), RIGHT_LITTLE(8, 9), RIGHT_MIDDLE(
					9, 10), RIGHT_RING(10, 11), RIGHT_THUMB(11, 12), UNKNOWN(
					12, 13);

			private final int index;
			private final int value;

			private Position(int index, int value) {
				this.index = index;
				this.value = value;
			}

			@Override
			public final int getNumber() {
				return value;
			}

			/**
			 * Returns null for numbers outside 1..13. The parser treats null as unknown and keeps
			 * the raw number instead of failing.
			 */
			public static Position forNumber(int value) {
				switch (value) {
				case 1:
					return LEFT_IRIS;
				case 2:
					return RIGHT_IRIS;
				case 3:
					return LEFT_INDEX;
				case 4:
					return LEFT_LITTLE;
				case 5:
					return LEFT_MIDDLE;
				case 6:
					return LEFT_RING;
				case 7:
					return LEFT_THUMB;
				case 8:
					return RIGHT_INDEX;
				case 9:
					return RIGHT_LITTLE;
				case 10:
					return RIGHT_MIDDLE;
				case 11:
					return RIGHT_RING;
				case 12:
					return RIGHT_THUMB;
				case 13:
					return UNKNOWN;
				default:
					return null;
				}
			}

			@Override
			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			public static final Descriptors.EnumDescriptor getDescriptor() {
				// Position must be enum type 0 of the message descriptor, with BiometricType at 1
				// and QualityType at 2. Reordering the descriptor's enums breaks all three
				// lookups.
				return BiometricMetaData.getDescriptor().getEnumTypes()
						.get(0);
			}

			private static Internal.EnumLiteMap<Position> internalValueMap = new Internal.EnumLiteMap<BiometricMetaData.Position>() {
				@Override
				public BiometricMetaData.Position findValueByNumber(
						int number) {
					return BiometricMetaData.Position.forNumber(number);
				}
			};

			@Override
			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				return getDescriptor().getValues().get(index);
			}

			private static final Position[] VALUES = { LEFT_IRIS, RIGHT_IRIS,
					LEFT_INDEX, LEFT_LITTLE, LEFT_MIDDLE, LEFT_RING,
					LEFT_THUMB, RIGHT_INDEX, RIGHT_LITTLE, RIGHT_MIDDLE,
					RIGHT_RING, RIGHT_THUMB, UNKNOWN };

		}

		public enum BiometricType implements ProtocolMessageEnum {
			FMR(0, 1), FIR(1, 2), IIR(2, 3);

			private final int index;
			private final int value;

			private BiometricType(int index, int value) {
				this.index = index;
				this.value = value;
			}

			@Override
			public final int getNumber() {
				return value;
			}

			public static BiometricType forNumber(int value) {
				switch (value) {
				case 1:
					return FMR;
				case 2:
					return FIR;
				case 3:
					return IIR;
				default:
					return null;
				}
			}

			@Override
			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			public static final Descriptors.EnumDescriptor getDescriptor() {
				return BiometricMetaData.getDescriptor().getEnumTypes()
						.get(1);
			}

			private static Internal.EnumLiteMap<BiometricType> internalValueMap = new Internal.EnumLiteMap<BiometricMetaData.BiometricType>() {
				@Override
				public BiometricMetaData.BiometricType findValueByNumber(
						int number) {
					return BiometricMetaData.BiometricType
							.forNumber(number);
				}
			};

			@Override
			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				return getDescriptor().getValues().get(index);
			}

			private static final BiometricType[] VALUES = { FMR, FIR, IIR };
		}

		public enum QualityType implements ProtocolMessageEnum {
			NFIQ(0, 1), PROPRIETARY(1, 2);

			private final int index;
			private final int value;

			private QualityType(int index, int value) {
				this.index = index;
				this.value = value;
			}

			@Override
			public final int getNumber() {
				return value;
			}

			public static QualityType forNumber(int value) {
				switch (value) {
				case 1:
					return NFIQ;
				case 2:
					return PROPRIETARY;
				default:
					return null;
				}
			}

			@Override
			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			public static final Descriptors.EnumDescriptor getDescriptor() {
				return BiometricMetaData.getDescriptor().getEnumTypes()
						.get(2);
			}

			private static Internal.EnumLiteMap<QualityType> internalValueMap = new Internal.EnumLiteMap<BiometricMetaData.QualityType>() {
				@Override
				public BiometricMetaData.QualityType findValueByNumber(
						int number) {
					return BiometricMetaData.QualityType.forNumber(number);
				}
			};

			@Override
			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				return getDescriptor().getValues().get(index);
			}

			private static final QualityType[] VALUES = { NFIQ, PROPRIETARY };
		}

		/**
		 * Sets the values the getters return for unset fields. Has-bits stay clear, so none of
		 * these defaults is serialized.
		 */
		private void initFields() {
			position = Position.LEFT_IRIS;
			biometricType = BiometricType.FMR;
			qualityType = QualityType.NFIQ;
			quality = 0;
			score = 0;
			rawData = "";
			templateData = "";
			length = 0;
		}

		/**
		 * -1 means not yet computed, 0 means a required field is missing, and 1 means complete.
		 * Caching holds because the message never changes after it is built.
		 */
		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			// Position and type (fields 1 and 2) are the required fields. build() throws when
			// either is missing, but buildPartial() does not check.
			if (!hasPosition()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasType()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Fills memoizedSerializedSize before writing. The bytes written do not depend on the
			// returned value.
			getSerializedSize();
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.writeEnum(1, position.getNumber());
			}
			if (((bitField & 0x00000002) == 0x00000002)) {
				output.writeEnum(2, biometricType.getNumber());
			}
			if (((bitField & 0x00000004) == 0x00000004)) {
				output.writeEnum(3, qualityType.getNumber());
			}
			if (((bitField & 0x00000008) == 0x00000008)) {
				output.writeInt32(4, quality);
			}
			if (((bitField & 0x00000010) == 0x00000010)) {
				output.writeInt32(5, score);
			}
			if (((bitField & 0x00000020) == 0x00000020)) {
				output.writeBytes(6, getRawDataBytes());
			}
			if (((bitField & 0x00000040) == 0x00000040)) {
				output.writeBytes(7, getTemplateDataBytes());
			}
			if (((bitField & 0x00000080) == 0x00000080)) {
				output.writeInt32(8, length);
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * Computed once per message. getRawDataBytes and getTemplateDataBytes switch the stored
		 * representation but not the encoded bytes, so the cached size stays correct.
		 */
		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((bitField & 0x00000001) == 0x00000001)) {
				// For example, field 1 holding RIGHT_THUMB (12) takes one tag byte plus one varint
				// byte, 2 bytes in all. Negative int32 values in fields 4, 5 and 8 are
				// sign-extended to 10 varint bytes.
				size += CodedOutputStream.computeEnumSize(1, position.getNumber());
			}
			if (((bitField & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeEnumSize(2, biometricType.getNumber());
			}
			if (((bitField & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeEnumSize(3, qualityType.getNumber());
			}
			if (((bitField & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeInt32Size(4, quality);
			}
			if (((bitField & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeInt32Size(5, score);
			}
			if (((bitField & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeBytesSize(6, getRawDataBytes());
			}
			if (((bitField & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeBytesSize(7, getTemplateDataBytes());
			}
			if (((bitField & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream.computeInt32Size(8, length);
			}
			// Unknown fields are counted and written back, so they survive a parse-and-write round
			// trip. These include enum numbers the parser could not map.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public boolean hasPosition() {
			return ((bitField & 0x00000001) == 0x00000001);
		}

		public boolean hasType() {
			return ((bitField & 0x00000002) == 0x00000002);
		}

		public boolean hasQualityType() {
			return ((bitField & 0x00000004) == 0x00000004);
		}

		public boolean hasQuality() {
			return ((bitField & 0x00000008) == 0x00000008);
		}

		public boolean hasScore() {
			return ((bitField & 0x00000010) == 0x00000010);
		}

		public boolean hasRawData() {
			return ((bitField & 0x00000020) == 0x00000020);
		}

		public boolean hasTemplateData() {
			return ((bitField & 0x00000040) == 0x00000040);
		}

		public boolean hasLength() {
			return ((bitField & 0x00000080) == 0x00000080);
		}

		public Position getPosition() {
			return position;
		}

		public BiometricType getBiometricType() {
			return biometricType;
		}

		public QualityType getQualityType() {
			return qualityType;
		}

		public int getQuality() {
			return quality;
		}

		public int getScore() {
			return score;
		}

		/**
		 * The field holds either a String or a ByteString. Decoded text replaces the stored bytes
		 * only when they are valid UTF-8. Otherwise the original bytes are kept so serializing
		 * writes them unchanged, and each call decodes them again.
		 */
		public String getRawData() {
			Object ref = rawData;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					rawData = s;
				}
				return s;
			}
		}

		/**
		 * Encodes once and stores the ByteString, so later writes and size computations do not
		 * encode again.
		 */
		private ByteString getRawDataBytes() {
			Object ref = rawData;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				rawData = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public String getTemplateData() {
			Object ref = templateData;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					templateData = s;
				}
				return s;
			}
		}

		private ByteString getTemplateDataBytes() {
			Object ref = templateData;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				templateData = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public int getLength() {
			return length;
		}

		/**
		 * Mutable counterpart of BiometricMetaData. Its has-bits use the same layout as the
		 * message.
		 */
		public static final class BiometricMetaDataBuilder extends
				GeneratedMessage.Builder<BiometricMetaDataBuilder> implements
				MessageOrBuilder {
			private int bitField;
			private Position position = Position.LEFT_IRIS;

			private BiometricType biometricType = BiometricType.FMR;

			private QualityType qualityType = QualityType.NFIQ;

			private int quality;

			private int score;

			private Object rawData = "";

			private Object templateData = "";

			private int length;

			private static BiometricMetaDataBuilder create() {
				return new BiometricMetaDataBuilder();
			}

			private BiometricMetaDataBuilder() {
				maybeForceBuilderInitialization();
			}

			private BiometricMetaDataBuilder(GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			// This message has no nested message fields, so there are no field builders to create.
			private void maybeForceBuilderInitialization() {
				BiometricMetaData.alwaysUseFieldBuilders();
			}

			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return AuaModel.biometricMetaDataAccessorTable;
			}

			/**
			 * super.clear() also drops unknown fields. Every value returns to its default and all
			 * eight has-bits are cleared.
			 */
			@Override
			public BiometricMetaDataBuilder clear() {
				super.clear();
				position = Position.LEFT_IRIS;
				bitField = (bitField & ~0x00000001);
				biometricType = BiometricType.FMR;
				bitField = (bitField & ~0x00000002);
				qualityType = QualityType.NFIQ;
				quality = 0;
				score = 0;
				rawData = "";
				templateData = "";
				length = 0;
				bitField = (bitField & ~0x00000004 & ~0x00000008 & ~0x00000010
						& ~0x00000020 & ~0x00000040 & ~0x00000080);
				return this;
			}

			@Override
			public BiometricMetaDataBuilder clone() {
				// Goes through buildPartial, so a builder that is still missing required fields
				// can be cloned without throwing.
				return create().mergeData(buildPartial());
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return BiometricMetaData.getDescriptor();
			}

			@Override
			public BiometricMetaData getDefaultInstanceForType() {
				return BiometricMetaData.getDefaultInstance();
			}

			@Override
			public BiometricMetaData build() {
				BiometricMetaData result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public BiometricMetaData buildPartial() {
				// Values are copied whether or not their has-bit is set. Only the set bits carry
				// over to the result, and those bits alone decide what gets written.
				BiometricMetaData result = new BiometricMetaData(this);
				int from_bitField = bitField;
				int to_bitField = 0;
				if (((from_bitField & 0x00000001) == 0x00000001)) {
					to_bitField |= 0x00000001;
				}
				result.position = position;
				if (((from_bitField & 0x00000002) == 0x00000002)) {
					to_bitField |= 0x00000002;
				}
				result.biometricType = biometricType;
				if (((from_bitField & 0x00000004) == 0x00000004)) {
					to_bitField |= 0x00000004;
				}
				result.qualityType = qualityType;
				if (((from_bitField & 0x00000008) == 0x00000008)) {
					to_bitField |= 0x00000008;
				}
				result.quality = quality;
				if (((from_bitField & 0x00000010) == 0x00000010)) {
					to_bitField |= 0x00000010;
				}
				result.score = score;
				if (((from_bitField & 0x00000020) == 0x00000020)) {
					to_bitField |= 0x00000020;
				}
				result.rawData = rawData;
				if (((from_bitField & 0x00000040) == 0x00000040)) {
					to_bitField |= 0x00000040;
				}
				result.templateData = templateData;
				if (((from_bitField & 0x00000080) == 0x00000080)) {
					to_bitField |= 0x00000080;
				}
				result.length = length;
				result.bitField = to_bitField;
				onBuilt();
				return result;
			}

			public boolean hasPosition() {
				return ((bitField & 0x00000001) == 0x00000001);
			}

			/**
			 * Null enum and string values are rejected here, so a field marked set never holds
			 * null.
			 */
			public BiometricMetaDataBuilder setPosition(Position value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField |= 0x00000001;
				position = value;
				onChanged();
				return this;
			}

			public boolean hasType() {
				return ((bitField & 0x00000002) == 0x00000002);
			}

			public BiometricMetaDataBuilder setBiometricType(BiometricType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField |= 0x00000002;
				biometricType = value;
				onChanged();
				return this;
			}

			public BiometricMetaDataBuilder setQualityType(QualityType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField |= 0x00000004;
				qualityType = value;
				onChanged();
				return this;
			}

			public BiometricMetaDataBuilder setQuality(int value) {
				bitField |= 0x00000008;
				quality = value;
				onChanged();
				return this;
			}

			public BiometricMetaDataBuilder setScore(int value) {
				bitField |= 0x00000010;
				score = value;
				onChanged();
				return this;
			}

			public BiometricMetaDataBuilder setRawData(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField |= 0x00000020;
				rawData = value;
				onChanged();
				return this;
			}

			public BiometricMetaDataBuilder setTemplateData(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField |= 0x00000040;
				templateData = value;
				onChanged();
				return this;
			}

			public BiometricMetaDataBuilder setLength(int value) {
				bitField |= 0x00000080;
				length = value;
				onChanged();
				return this;
			}

			@Override
			public BiometricMetaDataBuilder mergeFrom(Message other) {
				if (other instanceof BiometricMetaData) {
					return mergeData((BiometricMetaData) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Only fields set on other overwrite this builder, and unset ones leave the current
			 * values in place. The copy goes through the setters, so their null checks and
			 * onChanged apply.
			 */
			public BiometricMetaDataBuilder mergeData(BiometricMetaData other) {
				if (other == BiometricMetaData.getDefaultInstance()) {
					return this;
				}
				if (other.hasPosition()) {
					setPosition(other.getPosition());
				}
				if (other.hasType()) {
					setBiometricType(other.getBiometricType());
				}
				if (other.hasQualityType()) {
					setQualityType(other.getQualityType());
				}
				if (other.hasQuality()) {
					setQuality(other.getQuality());
				}
				if (other.hasScore()) {
					setScore(other.getScore());
				}
				if (other.hasRawData()) {
					setRawData(other.getRawData());
				}
				if (other.hasTemplateData()) {
					setTemplateData(other.getTemplateData());
				}
				if (other.hasLength()) {
					setLength(other.getLength());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				if (!hasPosition()) {

					return false;
				}
				if (!hasType()) {

					return false;
				}
				return true;
			}

			@Override
			public BiometricMetaDataBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet
						.newBuilder(getUnknownFields());
				while (true) {
					// A tag is the field number shifted left by 3, OR'd with the wire type. 8, 16,
					// 24, 32, 40 and 64 are fields 1 to 5 and 8 as varints (type 0). 50 = 6<<3|2
					// and 58 = 7<<3|2 are the length-delimited fields 6 and 7. When a field
					// appears twice, the last value wins.
					int tag = input.readTag();
					switch (tag) {
					// A tag of 0 marks the end of the input.
					case 0:

						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					default: {
						// parseUnknownField returns false on an end-group tag, which ends this
						// message.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {

							this.setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						}
						break;
					}
					case 8: {
						int rawValue = input.readEnum();
						Position value = Position.forNumber(rawValue);
						if (value == null) {
							// An unrecognized enum number leaves the has-bit clear. It is stored
							// as a varint under field 1, so a later writeTo emits it again.
							unknownFields.mergeVarintField(1, rawValue);
						} else {
							bitField |= 0x00000001;
							position = value;
						}
						break;
					}
					case 16: {
						int rawValue = input.readEnum();
						BiometricType value = BiometricType.forNumber(rawValue);
						if (value == null) {
							unknownFields.mergeVarintField(2, rawValue);
						} else {
							bitField |= 0x00000002;
							biometricType = value;
						}
						break;
					}
					case 24: {
						int rawValue = input.readEnum();
						QualityType value = QualityType.forNumber(rawValue);
						if (value == null) {
							unknownFields.mergeVarintField(3, rawValue);
						} else {
							bitField |= 0x00000004;
							qualityType = value;
						}
						break;
					}
					case 32: {
						bitField |= 0x00000008;
						quality = input.readInt32();
						break;
					}
					case 40: {
						bitField |= 0x00000010;
						score = input.readInt32();
						break;
					}
					case 50: {
						bitField |= 0x00000020;
						// Bytes are stored without decoding. Conversion to a String waits until
						// getRawData is called.
						rawData = input.readBytes();
						break;
					}
					case 58: {
						bitField |= 0x00000040;
						templateData = input.readBytes();
						break;
					}
					case 64: {
						bitField |= 0x00000080;
						length = input.readInt32();
						break;
					}
					}
				}
			}
		}
	}
}
