package com.lantelio.aadhaar.extensions;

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

import java.io.ObjectStreamException;

public final class AuaModel {
    // Message descriptors and their field accessor tables, in pairs
    private static Descriptors.Descriptor firstMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable firstMessageAccessorTable;
    private static Descriptors.Descriptor secondMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable secondMessageAccessorTable;
    private static Descriptors.Descriptor thirdMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable thirdMessageAccessorTable;
    private static Descriptors.Descriptor fourthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable fourthMessageAccessorTable;
    private static Descriptors.Descriptor fifthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable fifthMessageAccessorTable;
    private static Descriptors.Descriptor bfdRankDescriptor;
    private static GeneratedMessage.FieldAccessorTable bfdRankAccessorTable;
    private static Descriptors.Descriptor seventhMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable seventhMessageAccessorTable;
    private static Descriptors.Descriptor eighthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable eighthMessageAccessorTable;

    public static final class BfdRank extends GeneratedMessage
            implements MessageOrBuilder {
        // Use BfdRank.newBuilder() to construct.
        private BfdRank(BfdRankBuilder builder) {
            super(builder);
        }
        /**
         * Used only to create the default instance, bypassing builder state.
         */
        private BfdRank(boolean noInit) {}

        private static final BfdRank defaultInstance;
        public static BfdRank getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BfdRank getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AuaModel.bfdRankDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AuaModel.bfdRankAccessorTable;
        }

        public enum FingerPosition
                implements ProtocolMessageEnum {
            LEFT_INDEX(0, 1),
            LEFT_LITTLE(1, 2),
            LEFT_MIDDLE(2, 3),
            LEFT_RING(3, 4),
            LEFT_THUMB(4, 5),
            RIGHT_INDEX(5, 6),
            RIGHT_LITTLE(6, 7),
            RIGHT_MIDDLE(7, 8),
            RIGHT_RING(8, 9),
            RIGHT_THUMB(9, 10),
            ;

            /**
             * index is the 0-based position in the descriptor's value list, and value is the
             * 1-based wire number. For example, RIGHT_THUMB has index 9 and number 10.
             */
            FingerPosition(int index, int value) {
                this.index = index;
                this.value = value;
            }

            @Override
            public final int getNumber() { return value; }

            /**
             * Returns null for any number outside 1..10, and callers must handle that case.
             */
            public static FingerPosition forNumber(int value) {
                switch (value) {
                    case 1: return LEFT_INDEX;
                    case 2: return LEFT_LITTLE;
                    case 3: return LEFT_MIDDLE;
                    case 4: return LEFT_RING;
                    case 5: return LEFT_THUMB;
                    case 6: return RIGHT_INDEX;
                    case 7: return RIGHT_LITTLE;
                    case 8: return RIGHT_MIDDLE;
                    case 9: return RIGHT_RING;
                    case 10: return RIGHT_THUMB;
                    default: return null;
                }
            }

            private static Internal.EnumLiteMap<FingerPosition>
                    internalValueMap =
                    new Internal.EnumLiteMap<FingerPosition>() {
                        @Override
                        public FingerPosition findValueByNumber(int number) {
                            return FingerPosition.forNumber(number);
                        }
                    };

            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Depends on the enum constants being declared in the same order as the
                // descriptor's values.
                return getDescriptor().getValues().get(index);
            }
            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // FingerPosition is the first enum type declared inside BfdRank.
                return BfdRank.getDescriptor().getEnumTypes().get(0);
            }

            private static final FingerPosition[] VALUES = {
                    LEFT_INDEX, LEFT_LITTLE, LEFT_MIDDLE, LEFT_RING, LEFT_THUMB,
                    RIGHT_INDEX, RIGHT_LITTLE, RIGHT_MIDDLE, RIGHT_RING, RIGHT_THUMB,
            };

            private final int index;
            private final int value;

        }

        /**
         * Has-bits: 0x1 marks pos as set and 0x2 marks value as set.
         */
        private int bitField0;
        private FingerPosition pos;
        public boolean hasPos() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public FingerPosition getPos() {
            return pos;
        }

        private int value;
        public boolean hasValue() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public int getValue() {
            return value;
        }

        /**
         * These are defaults only. The has-bits stay clear, so getPos() returns LEFT_INDEX even
         * while hasPos() is false.
         */
        private void initFields() {
            pos = FingerPosition.LEFT_INDEX;
            value = 0;
        }
        /**
         * Cached result: -1 means not yet computed, 0 means missing a required field, and 1 means
         * complete. Caching works because a built message never changes.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Both pos and value are required, so either one being absent makes the message
            // incomplete.
            if (!hasPos()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasValue()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the size before any bytes are written.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, pos.getNumber());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, value);
            }
            // Unknown fields are written after the known ones so that data kept from parsing
            // survives the round trip.
            getUnknownFields().writeTo(output);
        }

        /**
         * Computed once and reused. For example, pos RIGHT_THUMB (10) and value 5 take 2 + 2 = 4
         * bytes when there are no unknown fields. A negative int32 value takes 10 bytes for the
         * number alone.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, pos.getNumber());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, value);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static BfdRankBuilder newBuilder() { return BfdRankBuilder.create(); }
        @Override
        public BfdRankBuilder newBuilderForType() { return newBuilder(); }
        public static BfdRankBuilder newBuilder(BfdRank prototype) {
            return newBuilder().mergeRank(prototype);
        }
        @Override
        public BfdRankBuilder toBuilder() { return newBuilder(this); }

        @Override
        protected BfdRankBuilder newBuilderForType(
                BuilderParent parent) {
            BfdRankBuilder builder = new BfdRankBuilder(parent);
            return builder;
        }
        public static final class BfdRankBuilder extends
                GeneratedMessage.Builder<BfdRankBuilder>
                implements MessageOrBuilder {

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return AuaModel.bfdRankAccessorTable;
            }

            // Construct using BfdRank.newBuilder()
            private BfdRankBuilder() {
                maybeForceBuilderInitialization();
            }

            private BfdRankBuilder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (BfdRank.alwaysUseFieldBuilders) {
                }
            }
            private static BfdRankBuilder create() {
                return new BfdRankBuilder();
            }

            /**
             * Restores defaults and clears both has-bits so that build() would fail until both
             * fields are set again.
             */
            @Override
            public BfdRankBuilder clear() {
                super.clear();
                pos = FingerPosition.LEFT_INDEX;
                bitField0 = (bitField0 & ~0x00000001);
                value = 0;
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            @Override
            public BfdRankBuilder clone() {
                // Goes through buildPartial so that an incomplete builder can still be cloned.
                return create().mergeRank(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return BfdRank.getDescriptor();
            }

            @Override
            public BfdRank getDefaultInstanceForType() {
                return BfdRank.getDefaultInstance();
            }

            @Override
            public BfdRank build() {
                BfdRank result = buildPartial();
                // Throws if pos or value was never set. Use buildPartial to get an incomplete
                // message.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BfdRank buildPartial() {
                // pos and value are copied even when unset. Only the has-bits say which of them
                // count.
                BfdRank result = new BfdRank(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.pos = pos;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.value = value;
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            @Override
            public BfdRankBuilder mergeFrom(Message other) {
                // Any other message type falls back to the generic field-by-field merge.
                if (other instanceof BfdRank) {
                    return mergeRank((BfdRank)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public BfdRankBuilder mergeRank(BfdRank other) {
                // The default instance has no fields set, so merging it would change nothing.
                if (other == BfdRank.getDefaultInstance()) return this;
                // Only fields set on the other message overwrite this builder. Unset ones leave
                // current values in place.
                if (other.hasPos()) {
                    setPos(other.getPos());
                }
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not cached, unlike the message, because a builder can still change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasPos()) {
                    return false;
                }
                if (!hasValue()) {
                    return false;
                }
                return true;
            }

            @Override
            public BfdRankBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of input, so the unknown fields gathered so far are
                        // stored and parsing stops. The position of the default case in the switch
                        // does not affect matching.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            // parseUnknownField returns false on an end-group tag, which also ends
                            // this message.
                            if (!parseUnknownField(input,
                                    unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type ((1 << 3) | 0). A number with no
                        // FingerPosition, such as 0 or 11, is kept as an unknown varint field 1 so
                        // that re-serializing preserves it. In that case pos and its has-bit are
                        // left unchanged.
                        case 8: {
                            int rawValue = input.readEnum();
                            FingerPosition value =
                                    FingerPosition.forNumber(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0 |= 0x00000001;
                                pos = value;
                            }
                            break;
                        }
                        // Tag 16 is field 2 with varint wire type ((2 << 3) | 0).
                        case 16: {
                            bitField0 |= 0x00000002;
                            value = input.readInt32();
                            break;
                        }
                    }
                }
            }

            private int bitField0;

            private FingerPosition pos = FingerPosition.LEFT_INDEX;
            public boolean hasPos() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }
            public BfdRankBuilder setPos(FingerPosition value) {
                // A null position is rejected. pos can never hold null.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                pos = value;
                onChanged();
                return this;
            }

            private int value ;
            public boolean hasValue() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }
            /**
             * Any int32, including zero or a negative number, counts as set.
             */
            public BfdRankBuilder setValue(int value) {
                bitField0 |= 0x00000002;
                this.value = value;
                onChanged();
                return this;
            }
        }

        static {
            // The default instance gets default field values with no has-bits set.
            defaultInstance = new BfdRank(true);
            defaultInstance.initFields();
        }
    }
}
