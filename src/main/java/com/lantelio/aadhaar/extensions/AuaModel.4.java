package com.lantelio.aadhaar.extensions;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Holds the descriptors and accessor tables shared by the message classes below. Messages and
 * builders return these from internalGetFieldAccessorTable().
 */
public final class AuaModel {
    // Descriptors and field accessor tables of the messages in this model.
    private static Descriptors.Descriptor firstDescriptor;
    private static GeneratedMessage.FieldAccessorTable firstAccessorTable;
    private static Descriptors.Descriptor biometricMetaDataDescriptor;
    private static GeneratedMessage.FieldAccessorTable biometricMetaDataAccessorTable;
    private static Descriptors.Descriptor thirdDescriptor;
    private static GeneratedMessage.FieldAccessorTable thirdAccessorTable;
    private static Descriptors.Descriptor fourthDescriptor;
    private static GeneratedMessage.FieldAccessorTable fourthAccessorTable;
    private static Descriptors.Descriptor fifthDescriptor;
    private static GeneratedMessage.FieldAccessorTable fifthAccessorTable;
    private static Descriptors.Descriptor sixthDescriptor;
    private static GeneratedMessage.FieldAccessorTable sixthAccessorTable;
    private static Descriptors.Descriptor aadhaarAuthResponseDescriptor;
    private static GeneratedMessage.FieldAccessorTable aadhaarAuthResponseAccessorTable;
    private static Descriptors.Descriptor eighthDescriptor;
    private static GeneratedMessage.FieldAccessorTable eighthAccessorTable;
    private static Descriptors.Descriptor ninthDescriptor;
    private static GeneratedMessage.FieldAccessorTable ninthAccessorTable;
    private static Descriptors.Descriptor tenthDescriptor;
    private static GeneratedMessage.FieldAccessorTable tenthAccessorTable;
    private static Descriptors.Descriptor ekycRequestDataFromDeviceDescriptor;
    private static GeneratedMessage.FieldAccessorTable ekycRequestDataFromDeviceAccessorTable;
    private static GeneratedMessage.FieldAccessorTable twelfthAccessorTable;

    /**
     * Immutable once built. All four fields are required, and aadhaarData must itself pass
     * isInitialized().
     */
    public static final class EkycRequestDataFromDevice extends
            GeneratedMessage implements MessageOrBuilder {
        // Use EkycRequestDataFromDevice.newBuilder() to construct.
        private EkycRequestDataFromDevice(EkycRequestDataFromDeviceBuilder builder) {
            super(builder);
        }

        private EkycRequestDataFromDevice(boolean noInit) {
        }

        private static final EkycRequestDataFromDevice defaultInstance;

        public static EkycRequestDataFromDevice getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public EkycRequestDataFromDevice getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ekycRequestDataFromDeviceDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ekycRequestDataFromDeviceAccessorTable;
        }

        /**
         * Each constant pairs its position in the descriptor's value list (index) with its wire
         * value (number). Here index is always number minus 1, for example FIO(6, 7).
         */
        public enum ResidentAuthType
                implements com.google.protobuf.ProtocolMessageEnum {
            F(0, 1),
            I(1, 2),
            O(2, 3),
            FI(3, 4),
            FO(4, 5),
            IO(5, 6),
            FIO(6, 7);
            private static Internal.EnumLiteMap<ResidentAuthType> internalValueMap =
                    new Internal.EnumLiteMap<ResidentAuthType>() {
                        @Override
                        public ResidentAuthType findValueByNumber(int number) {
                            return ResidentAuthType.forNumber(number);
                        }
                    };
            private final int index;
            private final int number;

            @Override
            public final int getNumber() {
                return number;
            }

            /**
             * Returns null for any number without a constant. The parser relies on that null to
             * route the value into unknown fields.
             */
            public static ResidentAuthType forNumber(int value) {
                switch (value) {
                    case 1:
                        return F;
                    case 2:
                        return I;
                    case 3:
                        return O;
                    case 4:
                        return FI;
                    case 5:
                        return FO;
                    case 6:
                        return IO;
                    case 7:
                        return FIO;
                    default:
                        return null;
                }
            }


            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // Position 0 must match the order in which enum types are declared in the message
                // descriptor.
                return EkycRequestDataFromDevice.getDescriptor().getEnumTypes().get(0);
            }

            private static final ResidentAuthType[] VALUES = {
                    F, I, O, FI, FO, IO, FIO,
            };

            private ResidentAuthType(int index, int number) {
                this.index = index;
                this.number = number;
            }

            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Looks up by index, not by wire number, so index must stay in step with the
                // descriptor's value order.
                return getDescriptor().getValues().get(index);
            }

            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }
        }

        /**
         * Wire values start at 1; YES is 1 and NO is 2.
         */
        public enum ResidentConsent
                implements com.google.protobuf.ProtocolMessageEnum {
            YES(0, 1),
            NO(1, 2);
            private static Internal.EnumLiteMap<ResidentConsent> internalValueMap =
                    new Internal.EnumLiteMap<ResidentConsent>() {
                        @Override
                        public ResidentConsent findValueByNumber(int number) {
                            return ResidentConsent.forNumber(number);
                        }
                    };
            private final int index;
            private final int number;

            @Override
            public final int getNumber() {
                return number;
            }

            /**
             * Returns null for 0 or any number above 2.
             */
            public static ResidentConsent forNumber(int value) {
                switch (value) {
                    case 1:
                        return YES;
                    case 2:
                        return NO;
                    default:
                        return null;
                }
            }


            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // Position 1 is the second enum type declared in the message descriptor.
                return EkycRequestDataFromDevice.getDescriptor().getEnumTypes().get(1);
            }

            private static final ResidentConsent[] VALUES = {
                    YES, NO,
            };

            private ResidentConsent(int index, int number) {
                this.index = index;
                this.number = number;
            }

            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(index);
            }

            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }
        }

        /**
         * Presence bits: 0x1 authType, 0x2 consent, 0x4 aadhaarData, 0x8 ts. Field values are
         * never null once built or initialised, so presence comes only from these bits.
         */
        private int bitField;
        // required ResidentAuthType authType = 1;
        private ResidentAuthType authType;

        public boolean hasAuthType() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        public ResidentAuthType getAuthType() {
            return authType;
        }

        // required ResidentConsent consent = 2 [default = YES];
        private ResidentConsent consent;

        public boolean hasConsent() {
            return ((bitField & 0x00000002) == 0x00000002);
        }

        public ResidentConsent getConsent() {
            return consent;
        }

        // required AadhaarDataFromDevice aadhaarData = 3;
        private AadhaarDataFromDevice aadhaarData;

        public boolean hasAadhaarData() {
            return ((bitField & 0x00000004) == 0x00000004);
        }

        public AadhaarDataFromDevice getAadhaarData() {
            return aadhaarData;
        }

        // required string ts = 4;
        private Object ts;

        public boolean hasTs() {
            return ((bitField & 0x00000008) == 0x00000008);
        }

        /**
         * Decodes lazily. The String is cached only when the bytes are valid UTF-8, so invalid
         * input is decoded again on every call and the original bytes are still what writeTo
         * emits.
         */
        public String getTs() {
            Object ref = ts;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    ts = s;
                }
                return s;
            }
        }

        /**
         * Caches the encoded form, so ts switches between String and ByteString storage. Both
         * forms must be handled wherever ts is read.
         */
        private ByteString getTsBytes() {
            Object ref = ts;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                ts = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults match the builder's field initialisers and clear(); consent defaults to YES.
         */
        private void initFields() {
            authType = ResidentAuthType.F;
            consent = ResidentConsent.YES;
            aadhaarData = AadhaarDataFromDevice.getDefaultInstance();
            ts = "";
        }

        /**
         * -1 means not yet computed, 0 means missing a required field, 1 means complete. Memoising
         * is valid only because a built message never changes.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasAuthType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasConsent()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAadhaarData()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTs()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getAadhaarData().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Computes and caches this message's size, and through computeMessageSize the nested
            // message's size, before any bytes are written.
            getSerializedSize();
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, authType.getNumber());
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, consent.getNumber());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, aadhaarData);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getTsBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed. A size of 0 is legitimate for an empty message and is cached
         * like any other.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, authType.getNumber());
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(2, consent.getNumber());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, aadhaarData);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getTsBytes());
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

        public static EkycRequestDataFromDeviceBuilder newBuilder() {
            return EkycRequestDataFromDeviceBuilder.create();
        }

        @Override
        public EkycRequestDataFromDeviceBuilder newBuilderForType() {
            return newBuilder();
        }

        public static EkycRequestDataFromDeviceBuilder newBuilder(
                EkycRequestDataFromDevice prototype) {
            return newBuilder().mergeDevice(prototype);
        }

        @Override
        public EkycRequestDataFromDeviceBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected EkycRequestDataFromDeviceBuilder newBuilderForType(
                BuilderParent parent) {
            EkycRequestDataFromDeviceBuilder builder =
                    new EkycRequestDataFromDeviceBuilder(parent);
            return builder;
        }

        public static final class EkycRequestDataFromDeviceBuilder extends
                Builder<EkycRequestDataFromDeviceBuilder> implements MessageOrBuilder {
            private int bitField;

            private ResidentAuthType authType = ResidentAuthType.F;
            private ResidentConsent consent = ResidentConsent.YES;
            private AadhaarDataFromDevice aadhaarData = AadhaarDataFromDevice.getDefaultInstance();
            private SingleFieldBuilder<
                    AadhaarDataFromDevice, AadhaarDataFromDevice.AadhaarDataFromDeviceBuilder,
                    MessageOrBuilder> aadhaarDataFieldBuilder;
            private Object ts = "";

            private EkycRequestDataFromDeviceBuilder() {
                maybeForceBuilderInitialization();
            }

            private EkycRequestDataFromDeviceBuilder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, the nested field builder is
             * created eagerly, so the field-builder path is used from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getAadhaarDataFieldBuilder();
                }
            }

            private static EkycRequestDataFromDeviceBuilder create() {
                return new EkycRequestDataFromDeviceBuilder();
            }

            /**
             * Restores the same defaults as initFields and clears all four presence bits. An
             * existing nested field builder is cleared rather than discarded.
             */
            @Override
            public EkycRequestDataFromDeviceBuilder clear() {
                super.clear();
                authType = ResidentAuthType.F;
                bitField = (bitField & ~0x00000001);
                consent = ResidentConsent.YES;
                bitField = (bitField & ~0x00000002);
                if (aadhaarDataFieldBuilder == null) {
                    aadhaarData = AadhaarDataFromDevice.getDefaultInstance();
                } else {
                    aadhaarDataFieldBuilder.clear();
                }
                bitField = (bitField & ~0x00000004);
                ts = "";
                bitField = (bitField & ~0x00000008);
                return this;
            }

            @Override
            public EkycRequestDataFromDeviceBuilder clone() {
                // Uses buildPartial, so cloning works even while required fields are still
                // missing.
                return create().mergeDevice(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return EkycRequestDataFromDevice.getDescriptor();
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ekycRequestDataFromDeviceAccessorTable;
            }

            @Override
            public EkycRequestDataFromDevice getDefaultInstanceForType() {
                return EkycRequestDataFromDevice.getDefaultInstance();
            }

            @Override
            public EkycRequestDataFromDevice build() {
                // Throws if any of the four required fields, or a required field inside
                // aadhaarData, is unset. For example, a builder with only setAuthType() called
                // fails here.
                EkycRequestDataFromDevice result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public EkycRequestDataFromDevice buildPartial() {
                // Field values are copied whether or not their bits are set, so unset fields carry
                // their defaults. Only the bits of fields actually set are carried over.
                EkycRequestDataFromDevice result = new EkycRequestDataFromDevice(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                result.authType = authType;
                if (((from_bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                result.consent = consent;
                if (((from_bitField & 0x00000004) == 0x00000004)) {
                    to_bitField |= 0x00000004;
                }
                if (aadhaarDataFieldBuilder == null) {
                    result.aadhaarData = aadhaarData;
                } else {
                    result.aadhaarData = aadhaarDataFieldBuilder.build();
                }
                if (((from_bitField & 0x00000008) == 0x00000008)) {
                    to_bitField |= 0x00000008;
                }
                result.ts = ts;
                result.bitField = to_bitField;
                onBuilt();
                return result;
            }

            @Override
            public EkycRequestDataFromDeviceBuilder mergeFrom(Message other) {
                if (other instanceof EkycRequestDataFromDevice) {
                    return mergeDevice((EkycRequestDataFromDevice) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public EkycRequestDataFromDeviceBuilder mergeDevice(EkycRequestDataFromDevice other) {
                // Identity check against the default instance. Merging it is a no-op because none
                // of its has-bits are set.
                if (other == EkycRequestDataFromDevice.getDefaultInstance()) return this;
                if (other.hasAuthType()) {
                    setAuthType(other.getAuthType());
                }
                if (other.hasConsent()) {
                    setConsent(other.getConsent());
                }
                // Merges into the existing nested message instead of replacing it. The other
                // fields are overwritten only when set in other.
                if (other.hasAadhaarData()) {
                    mergeAadhaarData(other.getAadhaarData());
                }
                if (other.hasTs()) {
                    setTs(other.getTs());
                }
                // Unknown fields, including unrecognised enum numbers, are carried across the
                // merge.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasAuthType()) {
                    return false;
                }
                if (!hasConsent()) {
                    return false;
                }
                if (!hasAadhaarData()) {
                    return false;
                }
                if (!hasTs()) {
                    return false;
                }
                if (!getAadhaarData().isInitialized()) {
                    return false;
                }
                return true;
            }

            @Override
            public EkycRequestDataFromDeviceBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                // Reads tag by tag until tag 0, which marks the end of input. Unknown fields
                // collected here are committed to the builder only on a normal return, so if an
                // IOException is thrown midway, fields already read stay set but the collected
                // unknown fields are lost.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). A number with no
                        // ResidentAuthType, such as 0 or 8, is kept as unknown field 1 so it is
                        // written back out, but hasAuthType() stays false.
                        case 8: {
                            int rawValue = input.readEnum();
                            ResidentAuthType value = ResidentAuthType.forNumber(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField |= 0x00000001;
                                authType = value;
                            }
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0 (2 << 3 | 0). Unrecognised consent
                        // numbers are kept as unknown field 2, and the has-bit is left clear.
                        case 16: {
                            int rawValue = input.readEnum();
                            ResidentConsent value = ResidentConsent.forNumber(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                bitField |= 0x00000002;
                                consent = value;
                            }
                            break;
                        }
                        // Tag 26 is field 3, length-delimited (3 << 3 | 2). If the field was
                        // already present, the new bytes are merged into the existing message
                        // rather than replacing it, so repeated occurrences accumulate.
                        case 26: {
                            AadhaarDataFromDevice.AadhaarDataFromDeviceBuilder subBuilder = AadhaarDataFromDevice.newBuilder();
                            if (hasAadhaarData()) {
                                subBuilder.mergeFromDevice(getAadhaarData());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setAadhaarData(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 34 is field 4, length-delimited (4 << 3 | 2). The raw bytes are
                        // stored without UTF-8 decoding; getTs() decodes them later.
                        case 34: {
                            bitField |= 0x00000008;
                            ts = input.readBytes();
                            break;
                        }
                    }
                }
            }


            public boolean hasAuthType() {
                return ((bitField & 0x00000001) == 0x00000001);
            }

            public EkycRequestDataFromDeviceBuilder setAuthType(ResidentAuthType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000001;
                authType = value;
                onChanged();
                return this;
            }

            public boolean hasConsent() {
                return ((bitField & 0x00000002) == 0x00000002);
            }

            public EkycRequestDataFromDeviceBuilder setConsent(ResidentConsent value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000002;
                consent = value;
                onChanged();
                return this;
            }

            public boolean hasAadhaarData() {
                return ((bitField & 0x00000004) == 0x00000004);
            }

            /**
             * Reads from whichever of aadhaarData and the field builder currently holds the value.
             */
            public AadhaarDataFromDevice getAadhaarData() {
                if (aadhaarDataFieldBuilder == null) {
                    return aadhaarData;
                } else {
                    return aadhaarDataFieldBuilder.getMessage();
                }
            }

            /**
             * The null check applies only to the plain field. Once the field builder exists, the
             * value is handed to it unchanged.
             */
            public EkycRequestDataFromDeviceBuilder setAadhaarData(AadhaarDataFromDevice value) {
                if (aadhaarDataFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    aadhaarData = value;
                    onChanged();
                } else {
                    aadhaarDataFieldBuilder.setMessage(value);
                }
                bitField |= 0x00000004;
                return this;
            }

            /**
             * Merges field by field only when a non-default value is already set. Otherwise the
             * incoming message simply becomes the value.
             */
            public EkycRequestDataFromDeviceBuilder mergeAadhaarData(AadhaarDataFromDevice value) {
                if (aadhaarDataFieldBuilder == null) {
                    if (((bitField & 0x00000004) == 0x00000004) &&
                            aadhaarData != AadhaarDataFromDevice.getDefaultInstance()) {
                        aadhaarData =
                                AadhaarDataFromDevice.newBuilder(aadhaarData).mergeFromDevice(value).buildPartial();
                    } else {
                        aadhaarData = value;
                    }
                    onChanged();
                } else {
                    aadhaarDataFieldBuilder.mergeFrom(value);
                }
                bitField |= 0x00000004;
                return this;
            }

            /**
             * Created on first use. From then on the field builder owns the value and aadhaarData
             * is null, so every read and write must check which of the two holds it.
             */
            private SingleFieldBuilder<
                    AadhaarDataFromDevice, AadhaarDataFromDevice.AadhaarDataFromDeviceBuilder,
                    MessageOrBuilder>
            getAadhaarDataFieldBuilder() {
                if (aadhaarDataFieldBuilder == null) {
                    aadhaarDataFieldBuilder = new SingleFieldBuilder<
                            AadhaarDataFromDevice, AadhaarDataFromDevice.AadhaarDataFromDeviceBuilder,
                            MessageOrBuilder>(aadhaarData, getParentForChildren(), isClean());
                    aadhaarData = null;
                }
                return aadhaarDataFieldBuilder;
            }

            public boolean hasTs() {
                return ((bitField & 0x00000008) == 0x00000008);
            }

            public EkycRequestDataFromDeviceBuilder setTs(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000008;
                ts = value;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new EkycRequestDataFromDevice(true);
            defaultInstance.initFields();
        }
    }
}
