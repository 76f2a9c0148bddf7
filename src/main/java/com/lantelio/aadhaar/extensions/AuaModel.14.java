package com.lantelio.aadhaar.extensions;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Holds the descriptors and accessor tables that getDescriptor and internalGetFieldAccessorTable
 * return. They are static, so they are shared by every instance.
 */
public final class AuaModel {
    private static Descriptors.Descriptor message14Descriptor;
    private static GeneratedMessage.FieldAccessorTable message14AccessorTable;
    private static Descriptors.Descriptor message15Descriptor;
    private static GeneratedMessage.FieldAccessorTable message15AccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;
    private static Descriptors.Descriptor aadhaarDataFromDeviceDescriptor;
    private static GeneratedMessage.FieldAccessorTable aadhaarDataFromDeviceAccessorTable;
    private static Descriptors.Descriptor message2Descriptor;
    private static GeneratedMessage.FieldAccessorTable message2AccessorTable;
    private static Descriptors.Descriptor message3Descriptor;
    private static GeneratedMessage.FieldAccessorTable message3AccessorTable;
    private static Descriptors.Descriptor message4Descriptor;
    private static GeneratedMessage.FieldAccessorTable message4AccessorTable;
    private static Descriptors.Descriptor message5Descriptor;
    private static GeneratedMessage.FieldAccessorTable message5AccessorTable;
    private static Descriptors.Descriptor message6Descriptor;
    private static GeneratedMessage.FieldAccessorTable message6AccessorTable;
    private static Descriptors.Descriptor message7Descriptor;
    private static GeneratedMessage.FieldAccessorTable message7AccessorTable;
    private static Descriptors.Descriptor message8Descriptor;
    private static GeneratedMessage.FieldAccessorTable message8AccessorTable;
    private static Descriptors.Descriptor message9Descriptor;
    private static GeneratedMessage.FieldAccessorTable message9AccessorTable;
    private static Descriptors.Descriptor message10Descriptor;
    private static GeneratedMessage.FieldAccessorTable message10AccessorTable;
    private static Descriptors.Descriptor message11Descriptor;
    private static GeneratedMessage.FieldAccessorTable message11AccessorTable;
    private static Descriptors.Descriptor message12Descriptor;
    private static GeneratedMessage.FieldAccessorTable message12AccessorTable;
    private static Descriptors.Descriptor message13Descriptor;
    private static GeneratedMessage.FieldAccessorTable message13AccessorTable;

    /**
     * Message with nine fields, of which 1 to 6 and 8 are required. Presence is tracked in
     * bitField. Content is fixed once built, and new instances come from
     * AadhaarDataFromDeviceBuilder.
     */
    public static final class AadhaarDataFromDevice extends GeneratedMessage implements MessageOrBuilder {
        /**
         * The default instance is created without a builder. The static block fills in its fields,
         * and because its bitField is 0 it reports every field as absent.
         */
        private static final AadhaarDataFromDevice defaultInstance = new AadhaarDataFromDevice(true);
        // One presence bit per field: field 1 in bit 0x1 up to field 9 in bit 0x100.
        private int bitField;
        private ByteString field1;
        private PidType pidType;
        private ByteString field3;
        private ByteString field4;
        // Holds either a String or its UTF-8 ByteString, converted lazily.
        private Object field5;
        private ByteString field6;
        // Holds either a String or its UTF-8 ByteString, converted lazily.
        private Object field7;
        private AadhaarDeviceMetaData deviceMetaData;
        private BiometricMetaDataList biometricMetaData;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        public static AadhaarDataFromDeviceBuilder newBuilder() {
            return AadhaarDataFromDeviceBuilder.create();
        }

        public static AadhaarDataFromDeviceBuilder newBuilder(AadhaarDataFromDevice prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AuaModel.aadhaarDataFromDeviceDescriptor;
        }

        /**
         * These are the values getters return for unset fields: empty bytes, empty strings, X and
         * the default nested instances. The presence bits stay 0, so hasX is false even though
         * getX returns these.
         */
        private void initFields() {
            ByteString empty = ByteString.EMPTY;
            field1 = empty;
            pidType = PidType.X;
            field3 = empty;
            field4 = empty;
            field5 = "";
            field6 = empty;
            field7 = "";
            deviceMetaData = AadhaarDeviceMetaData.getDefaultInstance();
            biometricMetaData = BiometricMetaDataList.getDefaultInstance();
        }

        private ByteString getField5Bytes() {
            Object ref = field5;
            if (ref instanceof String) {
                // The encoded form replaces the String, so later size and write passes reuse it
                // instead of encoding again.
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                field5 = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public static AadhaarDataFromDevice getDefaultInstance() {
            return defaultInstance;
        }

        private ByteString getField7Bytes() {
            Object ref = field7;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                field7 = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public boolean hasField3() {
            return (bitField & 0x4) == 0x4;
        }

        public boolean hasField1() {
            return (bitField & 0x1) == 0x1;
        }

        public boolean hasField4() {
            return (bitField & 0x8) == 0x8;
        }

        public boolean hasField7() {
            return (bitField & 0x40) == 0x40;
        }

        public boolean hasPidType() {
            return (bitField & 0x2) == 0x2;
        }

        public boolean hasField6() {
            return (bitField & 0x20) == 0x20;
        }

        @Override
        public AadhaarDataFromDeviceBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected AadhaarDataFromDeviceBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new AadhaarDataFromDeviceBuilder(parent);
        }

        @Override
        public AadhaarDataFromDeviceBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed yet. The content does not change after build, so the cached
            // total stays valid. Example: field 1 holding 3 bytes costs 1 tag byte, 1 length byte
            // and 3 data bytes, 5 in all.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField & 0x1) == 0x1) {
                size += CodedOutputStream.computeBytesSize(1, field1);
            }
            if ((bitField & 0x2) == 0x2) {
                // Enums are sized and written by wire number, not ordinal. P costs 1 tag byte plus
                // a 1-byte varint for 2, so 2 bytes.
                size += CodedOutputStream.computeEnumSize(2, pidType.getNumber());
            }
            if ((bitField & 0x4) == 0x4) {
                size += CodedOutputStream.computeBytesSize(3, field3);
            }
            if ((bitField & 0x8) == 0x8) {
                size += CodedOutputStream.computeBytesSize(4, field4);
            }
            if ((bitField & 0x10) == 0x10) {
                size += CodedOutputStream.computeBytesSize(5, getField5Bytes());
            }
            if ((bitField & 0x20) == 0x20) {
                size += CodedOutputStream.computeBytesSize(6, field6);
            }
            if ((bitField & 0x40) == 0x40) {
                size += CodedOutputStream.computeBytesSize(7, getField7Bytes());
            }
            if ((bitField & 0x80) == 0x80) {
                size += CodedOutputStream.computeMessageSize(8, deviceMetaData);
            }
            if ((bitField & 0x100) == 0x100) {
                size += CodedOutputStream.computeMessageSize(9, biometricMetaData);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AuaModel.aadhaarDataFromDeviceAccessorTable;
        }

        @Override
        public final boolean isInitialized() {
            // The cached value is -1 for unknown, 0 for false and 1 for true. Fields 1 to 6 and 8
            // are required. Field 7 is never checked, and field 9 is checked only when present.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasField1()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPidType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasField3()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasField4()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasField5()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasField6()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDeviceMetaData()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getDeviceMetaData().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasBiometricMetaData() && !getBiometricMetaData().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public BiometricMetaDataList getBiometricMetaData() {
            return biometricMetaData;
        }

        public String getField5() {
            Object ref = field5;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String s = bytes.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the raw
            // ByteString is kept, so serialization writes back exactly the bytes that were read.
            if (Internal.isValidUtf8(bytes)) {
                field5 = s;
            }
            return s;
        }

        @Override
        public AadhaarDataFromDevice getDefaultInstanceForType() {
            return defaultInstance;
        }

        public AadhaarDeviceMetaData getDeviceMetaData() {
            return deviceMetaData;
        }

        public ByteString getField3() {
            return field3;
        }

        public ByteString getField1() {
            return field1;
        }

        public ByteString getField4() {
            return field4;
        }

        public String getField7() {
            Object ref = field7;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String s = bytes.toStringUtf8();
            if (Internal.isValidUtf8(bytes)) {
                field7 = s;
            }
            return s;
        }

        public PidType getPidType() {
            return pidType;
        }

        public ByteString getField6() {
            return field6;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the memoized sizes, including those of nested
            // messages that the length prefixes of fields 8 and 9 need. It also turns fields 5 and
            // 7 into bytes before they are written.
            getSerializedSize();
            if ((bitField & 0x1) == 0x1) {
                output.writeBytes(1, field1);
            }
            if ((bitField & 0x2) == 0x2) {
                output.writeEnum(2, pidType.getNumber());
            }
            if ((bitField & 0x4) == 0x4) {
                output.writeBytes(3, field3);
            }
            if ((bitField & 0x8) == 0x8) {
                output.writeBytes(4, field4);
            }
            if ((bitField & 0x10) == 0x10) {
                output.writeBytes(5, getField5Bytes());
            }
            if ((bitField & 0x20) == 0x20) {
                output.writeBytes(6, field6);
            }
            if ((bitField & 0x40) == 0x40) {
                output.writeBytes(7, getField7Bytes());
            }
            if ((bitField & 0x80) == 0x80) {
                output.writeMessage(8, deviceMetaData);
            }
            if ((bitField & 0x100) == 0x100) {
                output.writeMessage(9, biometricMetaData);
            }
            getUnknownFields().writeTo(output);
        }

        public boolean hasBiometricMetaData() {
            return (bitField & 0x100) == 0x100;
        }

        public boolean hasField5() {
            return (bitField & 0x10) == 0x10;
        }

        public boolean hasDeviceMetaData() {
            return (bitField & 0x80) == 0x80;
        }

        private AadhaarDataFromDevice(AadhaarDataFromDeviceBuilder builder) {
            super(builder);
        }

        private AadhaarDataFromDevice(boolean noInit) {
        }

        /**
         * Mutable counterpart of the message. It keeps its own presence bits with the same layout,
         * and holds fields 8 and 9 either as plain values or, once one is requested, through a
         * SingleFieldBuilder.
         */
        public static final class AadhaarDataFromDeviceBuilder
                extends GeneratedMessage.Builder<AadhaarDataFromDeviceBuilder> implements MessageOrBuilder {
            private int bitField;
            private SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> deviceMetaDataBuilder;
            private SingleFieldBuilder<BiometricMetaDataList, BiometricMetaDataList.BiometricMetaDataListBuilder, MessageOrBuilder> biometricMetaDataBuilder;
            private ByteString field1;
            private PidType pidType;
            private ByteString field3;
            private ByteString field4;
            private Object field5;
            private ByteString field6;
            private Object field7;
            private AadhaarDeviceMetaData deviceMetaData;
            private BiometricMetaDataList biometricMetaData;

            private static AadhaarDataFromDeviceBuilder create() {
                return new AadhaarDataFromDeviceBuilder();
            }

            private SingleFieldBuilder<BiometricMetaDataList, BiometricMetaDataList.BiometricMetaDataListBuilder, MessageOrBuilder> getBiometricMetaDataFieldBuilder() {
                // Once the field builder exists it owns the value. The plain field is set to null
                // so there is only one source, and every accessor checks the builder first.
                if (biometricMetaDataBuilder == null) {
                    biometricMetaDataBuilder = new SingleFieldBuilder<>(biometricMetaData, getParentForChildren(), isClean());
                    biometricMetaData = null;
                }
                return biometricMetaDataBuilder;
            }

            private SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> getDeviceMetaDataFieldBuilder() {
                if (deviceMetaDataBuilder == null) {
                    deviceMetaDataBuilder = new SingleFieldBuilder<>(deviceMetaData, getParentForChildren(), isClean());
                    deviceMetaData = null;
                }
                return deviceMetaDataBuilder;
            }

            private void maybeForceBuilderInitialization() {
                // alwaysUseFieldBuilders is a protobuf switch that makes builders create nested
                // field builders eagerly instead of on first use.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getDeviceMetaDataFieldBuilder();
                    getBiometricMetaDataFieldBuilder();
                }
            }

            /**
             * Replaces field 8 outright, while mergeDeviceMetaData combines with the current
             * value. Null is rejected on the path without a field builder.
             */
            public AadhaarDataFromDeviceBuilder setDeviceMetaData(AadhaarDeviceMetaData value) {
                SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> fieldBuilder = deviceMetaDataBuilder;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    deviceMetaData = value;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(value);
                }
                bitField |= 0x80;
                return this;
            }

            /**
             * Null is rejected with NullPointerException. The presence bit is set together with
             * the value, and onChanged notifies a parent builder if there is one.
             */
            public AadhaarDataFromDeviceBuilder setField3(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x4;
                field3 = value;
                onChanged();
                return this;
            }

            public AadhaarDataFromDeviceBuilder setField1(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x1;
                field1 = value;
                onChanged();
                return this;
            }

            public AadhaarDataFromDeviceBuilder setField4(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x8;
                field4 = value;
                onChanged();
                return this;
            }

            public AadhaarDataFromDeviceBuilder setField7(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x40;
                field7 = value;
                onChanged();
                return this;
            }

            public AadhaarDataFromDeviceBuilder setPidType(PidType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x2;
                pidType = value;
                onChanged();
                return this;
            }

            public AadhaarDataFromDeviceBuilder setField6(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x20;
                field6 = value;
                onChanged();
                return this;
            }

            @Override
            public AadhaarDataFromDevice build() {
                // Throws when any required field is missing. Use buildPartial to get an incomplete
                // message.
                AadhaarDataFromDevice result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AadhaarDataFromDevice buildPartial() {
                AadhaarDataFromDevice result = new AadhaarDataFromDevice(this);
                int fromBitField = bitField;
                int toBitField = 0;
                // Values are copied whether or not they were set. Presence travels only through
                // toBitField, so unset fields carry their defaults and hasX stays false on the
                // result. No required-field check happens here.
                if ((fromBitField & 0x1) == 0x1) {
                    toBitField |= 0x1;
                }
                result.field1 = field1;
                if ((fromBitField & 0x2) == 0x2) {
                    toBitField |= 0x2;
                }
                result.pidType = pidType;
                if ((fromBitField & 0x4) == 0x4) {
                    toBitField |= 0x4;
                }
                result.field3 = field3;
                if ((fromBitField & 0x8) == 0x8) {
                    toBitField |= 0x8;
                }
                result.field4 = field4;
                if ((fromBitField & 0x10) == 0x10) {
                    toBitField |= 0x10;
                }
                result.field5 = field5;
                if ((fromBitField & 0x20) == 0x20) {
                    toBitField |= 0x20;
                }
                result.field6 = field6;
                if ((fromBitField & 0x40) == 0x40) {
                    toBitField |= 0x40;
                }
                result.field7 = field7;
                if ((fromBitField & 0x80) == 0x80) {
                    toBitField |= 0x80;
                }
                // A nested builder, if one was created, is turned into a message with build().
                // Otherwise the plain value is taken.
                SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> deviceFieldBuilder = deviceMetaDataBuilder;
                if (deviceFieldBuilder == null) {
                    result.deviceMetaData = deviceMetaData;
                } else {
                    result.deviceMetaData = deviceFieldBuilder.build();
                }
                if ((fromBitField & 0x100) == 0x100) {
                    toBitField |= 0x100;
                }
                SingleFieldBuilder<BiometricMetaDataList, BiometricMetaDataList.BiometricMetaDataListBuilder, MessageOrBuilder> biometricFieldBuilder = biometricMetaDataBuilder;
                if (biometricFieldBuilder == null) {
                    result.biometricMetaData = biometricMetaData;
                } else {
                    result.biometricMetaData = biometricFieldBuilder.build();
                }
                result.bitField = toBitField;
                onBuilt();
                return result;
            }

            @Override
            public AadhaarDataFromDeviceBuilder clear() {
                super.clear();
                ByteString empty = ByteString.EMPTY;
                field1 = empty;
                // Each value goes back to its default and its presence bit is cleared, so hasX
                // reports false afterwards.
                bitField = bitField & ~0x1;
                pidType = PidType.X;
                field3 = empty;
                field4 = empty;
                field5 = "";
                field6 = empty;
                field7 = "";
                bitField = bitField & ~0x2 & ~0x4 & ~0x8 & ~0x10 & ~0x20 & ~0x40;
                // An existing nested field builder is cleared in place rather than discarded.
                SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> deviceFieldBuilder = deviceMetaDataBuilder;
                if (deviceFieldBuilder == null) {
                    deviceMetaData = AadhaarDeviceMetaData.getDefaultInstance();
                } else {
                    deviceFieldBuilder.clear();
                }
                bitField = bitField & ~0x80;
                SingleFieldBuilder<BiometricMetaDataList, BiometricMetaDataList.BiometricMetaDataListBuilder, MessageOrBuilder> biometricFieldBuilder = biometricMetaDataBuilder;
                if (biometricFieldBuilder == null) {
                    biometricMetaData = BiometricMetaDataList.getDefaultInstance();
                } else {
                    biometricFieldBuilder.clear();
                }
                bitField = bitField & ~0x100;
                return this;
            }

            @Override
            public AadhaarDataFromDeviceBuilder clone() {
                // The clone goes through buildPartial, so a builder that still lacks required
                // fields can be cloned.
                return create().mergeFrom(buildPartial());
            }

            public BiometricMetaDataList getBiometricMetaData() {
                SingleFieldBuilder<BiometricMetaDataList, BiometricMetaDataList.BiometricMetaDataListBuilder, MessageOrBuilder> fieldBuilder = biometricMetaDataBuilder;
                if (fieldBuilder == null) {
                    return biometricMetaData;
                }
                return fieldBuilder.getMessage();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AadhaarDataFromDevice.getDescriptor();
            }

            @Override
            public AadhaarDataFromDevice getDefaultInstanceForType() {
                return AadhaarDataFromDevice.getDefaultInstance();
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AuaModel.aadhaarDataFromDeviceAccessorTable;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasField1()) {
                    return false;
                }
                if (!hasPidType()) {
                    return false;
                }
                if (!hasField3()) {
                    return false;
                }
                if (!hasField4()) {
                    return false;
                }
                if (!hasField5()) {
                    return false;
                }
                if (!hasField6()) {
                    return false;
                }
                if (!hasDeviceMetaData()) {
                    return false;
                }
                if (!getDeviceMetaData().isInitialized()) {
                    return false;
                }
                return !hasBiometricMetaData() || getBiometricMetaData().isInitialized();
            }

            public AadhaarDeviceMetaData getDeviceMetaData() {
                SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> fieldBuilder = deviceMetaDataBuilder;
                if (fieldBuilder == null) {
                    return deviceMetaData;
                }
                return fieldBuilder.getMessage();
            }

            public boolean hasBiometricMetaData() {
                return (bitField & 0x100) == 0x100;
            }

            public boolean hasField5() {
                return (bitField & 0x10) == 0x10;
            }

            public boolean hasDeviceMetaData() {
                return (bitField & 0x80) == 0x80;
            }

            public boolean hasField3() {
                return (bitField & 0x4) == 0x4;
            }

            public boolean hasField1() {
                return (bitField & 0x1) == 0x1;
            }

            public boolean hasField4() {
                return (bitField & 0x8) == 0x8;
            }

            public boolean hasPidType() {
                return (bitField & 0x2) == 0x2;
            }

            public boolean hasField6() {
                return (bitField & 0x20) == 0x20;
            }

            /**
             * Merges into field 9 instead of replacing it and always sets the presence bit.
             */
            public AadhaarDataFromDeviceBuilder mergeBiometricMetaData(BiometricMetaDataList value) {
                SingleFieldBuilder<BiometricMetaDataList, BiometricMetaDataList.BiometricMetaDataListBuilder, MessageOrBuilder> fieldBuilder = biometricMetaDataBuilder;
                if (fieldBuilder == null) {
                    // The merge goes into the existing value only when one is present and is not
                    // the shared default instance, compared by identity. Otherwise the incoming
                    // message is taken as it is, without a copy.
                    if ((bitField & 0x100) == 0x100 && biometricMetaData != BiometricMetaDataList.getDefaultInstance()) {
                        biometricMetaData = BiometricMetaDataList.newBuilder(biometricMetaData).mergeFrom(value).buildPartial();
                    } else {
                        biometricMetaData = value;
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(value);
                }
                bitField |= 0x100;
                return this;
            }

            public AadhaarDataFromDeviceBuilder mergeDeviceMetaData(AadhaarDeviceMetaData value) {
                SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> fieldBuilder = deviceMetaDataBuilder;
                if (fieldBuilder == null) {
                    if ((bitField & 0x80) == 0x80 && deviceMetaData != AadhaarDeviceMetaData.getDefaultInstance()) {
                        deviceMetaData = AadhaarDeviceMetaData.newBuilder(deviceMetaData).mergeFrom(value).buildPartial();
                    } else {
                        deviceMetaData = value;
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(value);
                }
                bitField |= 0x80;
                return this;
            }

            @Override
            public AadhaarDataFromDeviceBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    // Each tag is (field number << 3) | wire type, so 10 is field 1
                    // length-delimited (1<<3|2), 16 is field 2 as a varint (2<<3|0) and 66 is
                    // field 8 length-delimited (8<<3|2). A tag of 0 means the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        case 10:
                            bitField |= 0x1;
                            field1 = input.readBytes();
                            break;
                        case 16: {
                            int rawValue = input.readEnum();
                            PidType value = PidType.valueOf(rawValue);
                            // Numbers outside the enum are kept in the unknown fields under field
                            // 2 instead of being dropped, so they are written back out on
                            // serialization. pidType and its presence bit stay as they were.
                            if (value == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                bitField |= 0x2;
                                pidType = value;
                            }
                            break;
                        }
                        case 26:
                            bitField |= 0x4;
                            field3 = input.readBytes();
                            break;
                        case 34:
                            bitField |= 0x8;
                            field4 = input.readBytes();
                            break;
                        case 42:
                            bitField |= 0x10;
                            field5 = input.readBytes();
                            break;
                        case 50:
                            bitField |= 0x20;
                            field6 = input.readBytes();
                            break;
                        case 58:
                            bitField |= 0x40;
                            field7 = input.readBytes();
                            break;
                        case 66: {
                            AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder subBuilder = AadhaarDeviceMetaData.newBuilder();
                            // A repeated occurrence of field 8 merges into the value already held
                            // rather than replacing it, as the protobuf wire format requires for
                            // embedded messages.
                            if (hasDeviceMetaData()) {
                                subBuilder.mergeFrom(getDeviceMetaData());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setDeviceMetaData(subBuilder.buildPartial());
                            break;
                        }
                        case 74: {
                            BiometricMetaDataList.BiometricMetaDataListBuilder subBuilder = BiometricMetaDataList.newBuilder();
                            if (hasBiometricMetaData()) {
                                subBuilder.mergeFrom(getBiometricMetaData());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setBiometricMetaData(subBuilder.buildPartial());
                            break;
                        }
                        default: {
                            // parseUnknownField returns false at an end-group tag, which ends this
                            // message the same way the end of input does.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public AadhaarDataFromDeviceBuilder mergeFrom(Message other) {
                if (other instanceof AadhaarDataFromDevice) {
                    return mergeFrom((AadhaarDataFromDevice) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public AadhaarDataFromDeviceBuilder mergeFrom(AadhaarDataFromDevice other) {
                // Merging the shared default instance changes nothing, so it returns early.
                if (other == AadhaarDataFromDevice.getDefaultInstance()) {
                    return this;
                }
                // Bytes, enum and string fields set in other overwrite ours, while message fields
                // 8 and 9 are merged. Fields unset in other leave ours untouched.
                if (other.hasField1()) {
                    setField1(other.getField1());
                }
                if (other.hasPidType()) {
                    setPidType(other.getPidType());
                }
                if (other.hasField3()) {
                    setField3(other.getField3());
                }
                if (other.hasField4()) {
                    setField4(other.getField4());
                }
                if (other.hasField5()) {
                    // getField5 decodes other's value to a String, and setField5 stores that
                    // String.
                    setField5(other.getField5());
                }
                if (other.hasField6()) {
                    setField6(other.getField6());
                }
                if (other.hasField7()) {
                    setField7(other.getField7());
                }
                if (other.hasDeviceMetaData()) {
                    mergeDeviceMetaData(other.getDeviceMetaData());
                }
                if (other.hasBiometricMetaData()) {
                    mergeBiometricMetaData(other.getBiometricMetaData());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public AadhaarDataFromDeviceBuilder setBiometricMetaData(BiometricMetaDataList value) {
                SingleFieldBuilder<BiometricMetaDataList, BiometricMetaDataList.BiometricMetaDataListBuilder, MessageOrBuilder> fieldBuilder = biometricMetaDataBuilder;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    biometricMetaData = value;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(value);
                }
                bitField |= 0x100;
                return this;
            }

            public AadhaarDataFromDeviceBuilder setField5(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x10;
                field5 = value;
                onChanged();
                return this;
            }

            private AadhaarDataFromDeviceBuilder() {
                ByteString empty = ByteString.EMPTY;
                field1 = empty;
                pidType = PidType.X;
                field3 = empty;
                field4 = empty;
                field5 = "";
                field6 = empty;
                field7 = "";
                deviceMetaData = AadhaarDeviceMetaData.getDefaultInstance();
                biometricMetaData = BiometricMetaDataList.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private AadhaarDataFromDeviceBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                ByteString empty = ByteString.EMPTY;
                field1 = empty;
                pidType = PidType.X;
                field3 = empty;
                field4 = empty;
                field5 = "";
                field6 = empty;
                field7 = "";
                deviceMetaData = AadhaarDeviceMetaData.getDefaultInstance();
                biometricMetaData = BiometricMetaDataList.getDefaultInstance();
                maybeForceBuilderInitialization();
            }
        }

        public enum PidType implements ProtocolMessageEnum {
            /**
             * The first argument is the position in the enum descriptor and the second is the wire
             * number. getNumber returns the second.
             */
            X(0, 1),
            P(1, 2);

            private static Internal.EnumLiteMap<PidType> internalValueMap = new Internal.EnumLiteMap<PidType>() {
                @Override
                public PidType findValueByNumber(int number) {
                    return PidType.valueOf(number);
                }
            };
            private static final PidType[] VALUES = {PidType.X, PidType.P};
            private final int index;
            private final int value;

            PidType(int index, int value) {
                this.index = index;
                this.value = value;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // PidType is the first enum type declared inside this message.
                return AadhaarDataFromDevice.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Maps wire numbers, not ordinals. 0, and anything other than 1 or 2, gives null,
             * which parsing keeps as an unknown field.
             */
            public static PidType valueOf(int value) {
                switch (value) {
                    case 1:
                        return X;
                    case 2:
                        return P;
                    default:
                        return null;
                }
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // index selects the descriptor value by position, so the constant order must match
                // the declaration order.
                return getDescriptor().getValues().get(index);
            }
        }
    }
}
