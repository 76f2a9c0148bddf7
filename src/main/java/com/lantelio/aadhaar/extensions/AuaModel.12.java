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
 * Holds the descriptors and field accessor tables that the nested message types return from
 * getDescriptor and internalGetFieldAccessorTable.
 */
public final class AuaModel {
    private static Descriptors.Descriptor fourteenthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable fourteenthMessageFieldAccessorTable;
    private static Descriptors.Descriptor fifteenthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable fifteenthMessageFieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;
    private static Descriptors.Descriptor firstMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable firstMessageFieldAccessorTable;
    private static Descriptors.Descriptor secondMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable secondMessageFieldAccessorTable;
    private static Descriptors.Descriptor aadhaarBfdDataFromDeviceDescriptor;
    private static GeneratedMessage.FieldAccessorTable aadhaarBfdDataFromDeviceFieldAccessorTable;
    private static Descriptors.Descriptor fourthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable fourthMessageFieldAccessorTable;
    private static Descriptors.Descriptor fifthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable fifthMessageFieldAccessorTable;
    private static Descriptors.Descriptor sixthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable sixthMessageFieldAccessorTable;
    private static Descriptors.Descriptor seventhMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable seventhMessageFieldAccessorTable;
    private static Descriptors.Descriptor eighthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable eighthMessageFieldAccessorTable;
    private static Descriptors.Descriptor ninthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable ninthMessageFieldAccessorTable;
    private static Descriptors.Descriptor tenthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable tenthMessageFieldAccessorTable;
    private static Descriptors.Descriptor eleventhMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable eleventhMessageFieldAccessorTable;
    private static Descriptors.Descriptor twelfthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable twelfthMessageFieldAccessorTable;
    private static Descriptors.Descriptor thirteenthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable thirteenthMessageFieldAccessorTable;

    /**
     * An immutable message with six required scalar fields and two nested messages. Instances come
     * only from its builder, a parse, or the shared default instance.
     */
    public static final class AadhaarBfdDataFromDevice extends GeneratedMessage implements MessageOrBuilder {
        private byte memoizedIsInitialized = -1;
        private static final AuaModel.AadhaarBfdDataFromDevice defaultInstance;
        /**
         * The presence bits are 1 payload, 2 rbdType, 4 dataBytes, 8 textValue, 16 extraBytes, 32
         * extraText, 64 deviceMetaData and 128 biometricMetaDataList.
         */
        private int bitField0;
        private ByteString payload;
        private ByteString dataBytes;
        private AuaModel.BiometricMetaDataList biometricMetaDataList;
        /**
         * Holds either a String or a ByteString; see getExtraText and getExtraTextBytes.
         */
        private Object extraText;
        private Object textValue;
        private AuaModel.AadhaarDeviceMetaData deviceMetaData;
        private int memoizedSerializedSize = -1;
        private AuaModel.AadhaarBfdDataFromDevice.RbdType rbdType;
        private ByteString extraBytes;

        public static AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder newBuilder() {
            return AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder.create();
        }

        public static AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder newBuilder(AuaModel.AadhaarBfdDataFromDevice prototype) {
            return newBuilder().mergeDevice(prototype);
        }

        public AuaModel.AadhaarBfdDataFromDevice getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        private AadhaarBfdDataFromDevice(AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance. It skips the builder path, and its fields stay null
         * until initFields runs.
         */
        private AadhaarBfdDataFromDevice(boolean noInit) {
        }

        protected AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder(parent);
        }

        public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder newBuilderForType() {
            return newBuilder();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AuaModel.aadhaarBfdDataFromDeviceDescriptor;
        }

        public static AuaModel.AadhaarBfdDataFromDevice getDefaultInstance() {
            return defaultInstance;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AuaModel.aadhaarBfdDataFromDeviceFieldAccessorTable;
        }

        public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The required fields are payload, rbdType, dataBytes, textValue, extraBytes and
         * extraText. Caching is sound because a built message is never modified.
         */
        public final boolean isInitialized() {
            // Result is cached: -1 unknown, 0 not initialized, 1 initialized
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!this.hasPayload()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasRbdType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasDataBytes()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasTextValue()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasExtraBytes()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasExtraText()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // deviceMetaData is checked without a presence test. When unset it is the
            // AadhaarDeviceMetaData default instance, so that instance's own isInitialized result
            // decides. biometricMetaDataList, by contrast, is checked only when present.
            if (!this.getDeviceMetaData().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (this.hasBiometricMetaDataList() && !this.getBiometricMetaDataList().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * The result is memoized with -1 as "not yet computed". It includes unknown fields so
         * re-serialization keeps them.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, this.payload);
            }
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeEnumSize(2, this.rbdType.getNumber());
            }
            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.dataBytes);
            }
            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.getTextValueBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                size += CodedOutputStream.computeBytesSize(5, this.extraBytes);
            }
            if ((this.bitField0 & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, this.getExtraTextBytes());
            }
            if ((this.bitField0 & 64) == 64) {
                size += CodedOutputStream.computeMessageSize(7, this.deviceMetaData);
            }
            if ((this.bitField0 & 128) == 128) {
                size += CodedOutputStream.computeMessageSize(8, this.biometricMetaDataList);
            }
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first memoizes it here and in the nested messages. writeMessage
            // needs those cached lengths for the length prefixes of fields 7 and 8.
            this.getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeBytes(1, this.payload);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeEnum(2, this.rbdType.getNumber());
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeBytes(3, this.dataBytes);
            }
            if ((this.bitField0 & 8) == 8) {
                output.writeBytes(4, this.getTextValueBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                output.writeBytes(5, this.extraBytes);
            }
            if ((this.bitField0 & 32) == 32) {
                output.writeBytes(6, this.getExtraTextBytes());
            }
            if ((this.bitField0 & 64) == 64) {
                output.writeMessage(7, this.deviceMetaData);
            }
            if ((this.bitField0 & 128) == 128) {
                output.writeMessage(8, this.biometricMetaDataList);
            }
            this.getUnknownFields().writeTo(output);
        }

        public ByteString getPayload() {
            return this.payload;
        }

        public boolean hasPayload() {
            return (this.bitField0 & 1) == 1;
        }

        public AuaModel.AadhaarBfdDataFromDevice.RbdType getRbdType() {
            return this.rbdType;
        }

        public boolean hasRbdType() {
            return (this.bitField0 & 2) == 2;
        }

        public ByteString getDataBytes() {
            return this.dataBytes;
        }

        public boolean hasDataBytes() {
            return (this.bitField0 & 4) == 4;
        }

        public boolean hasTextValue() {
            return (this.bitField0 & 8) == 8;
        }

        /**
         * textValue holds either a String or the raw ByteString read from the wire. The decoded
         * String replaces the bytes only when they are valid UTF-8. Invalid bytes stay stored, so
         * they are decoded again on every call and written back unchanged.
         */
        public String getTextValue() {
            Object ref = this.textValue;
            if (ref instanceof String) {
                return (String)ref;
            }
            ByteString bytes = (ByteString)ref;
            String text = bytes.toStringUtf8();
            if (Internal.isValidUtf8(bytes)) {
                this.textValue = text;
            }
            return text;
        }

        public ByteString getExtraBytes() {
            return this.extraBytes;
        }

        public boolean hasExtraBytes() {
            return (this.bitField0 & 16) == 16;
        }

        public boolean hasExtraText() {
            return (this.bitField0 & 32) == 32;
        }

        public String getExtraText() {
            Object ref = this.extraText;
            if (ref instanceof String) {
                return (String)ref;
            }
            ByteString bytes = (ByteString)ref;
            String text = bytes.toStringUtf8();
            if (Internal.isValidUtf8(bytes)) {
                this.extraText = text;
            }
            return text;
        }

        public AuaModel.AadhaarDeviceMetaData getDeviceMetaData() {
            return this.deviceMetaData;
        }

        public boolean hasDeviceMetaData() {
            return (this.bitField0 & 64) == 64;
        }

        public AuaModel.BiometricMetaDataList getBiometricMetaDataList() {
            return this.biometricMetaDataList;
        }

        public boolean hasBiometricMetaDataList() {
            return (this.bitField0 & 128) == 128;
        }

        /**
         * This swaps the stored String for its UTF-8 encoding so later size and write calls reuse
         * it. The field therefore flips between the two forms depending on which getter ran last.
         */
        private ByteString getTextValueBytes() {
            Object ref = this.textValue;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.textValue = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Same String-to-ByteString swap as getTextValueBytes, here for extraText.
         */
        private ByteString getExtraTextBytes() {
            Object extraText = this.extraText;
            if (extraText instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)extraText);
                this.extraText = bytes;
                return bytes;
            } else {
                return (ByteString)extraText;
            }
        }

        /**
         * These are the defaults each getter returns when a field's bit is clear. rbdType defaults
         * to X (number 1).
         */
        private void initFields() {
            this.payload = ByteString.EMPTY;
            this.rbdType = AuaModel.AadhaarBfdDataFromDevice.RbdType.X;
            this.dataBytes = ByteString.EMPTY;
            this.textValue = "";
            this.extraBytes = ByteString.EMPTY;
            this.extraText = "";
            this.deviceMetaData = AuaModel.AadhaarDeviceMetaData.getDefaultInstance();
            this.biometricMetaDataList = AuaModel.BiometricMetaDataList.getDefaultInstance();
        }

        static {
            // The default instance is built through the no-init constructor, and only then are its
            // fields filled by initFields. Until that point its fields are null.
            defaultInstance = new AuaModel.AadhaarBfdDataFromDevice(true);
            defaultInstance.initFields();
        }
    
        /**
         * A mutable builder that mirrors the message fields and presence bits. The nested messages
         * are held either as plain values or inside lazily created field builders, never both.
         */
        public static final class AadhaarBfdDataFromDeviceBuilder extends GeneratedMessage.Builder<AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder> implements MessageOrBuilder {
            private int bitField0;
            private SingleFieldBuilder<AuaModel.AadhaarDeviceMetaData, AuaModel.AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> deviceMetaDataFieldBuilder;
            private SingleFieldBuilder<AuaModel.BiometricMetaDataList, AuaModel.BiometricMetaDataList.BiometricMetaDataListBuilder, MessageOrBuilder> biometricMetaDataListBuilder;
            private ByteString payload;
            private AuaModel.AadhaarBfdDataFromDevice.RbdType rbdType;
            private ByteString dataBytes;
            private Object textValue;
            private ByteString extraBytes;
            private Object extraText;
            private AuaModel.AadhaarDeviceMetaData deviceMetaData;
            private AuaModel.BiometricMetaDataList biometricMetaDataList;

            private AadhaarBfdDataFromDeviceBuilder() {
                this.payload = ByteString.EMPTY;
                this.rbdType = AuaModel.AadhaarBfdDataFromDevice.RbdType.X;
                this.dataBytes = ByteString.EMPTY;
                this.textValue = "";
                this.extraBytes = ByteString.EMPTY;
                this.extraText = "";
                this.deviceMetaData = AuaModel.AadhaarDeviceMetaData.getDefaultInstance();
                this.biometricMetaDataList = AuaModel.BiometricMetaDataList.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private AadhaarBfdDataFromDeviceBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.payload = ByteString.EMPTY;
                this.rbdType = AuaModel.AadhaarBfdDataFromDevice.RbdType.X;
                this.dataBytes = ByteString.EMPTY;
                this.textValue = "";
                this.extraBytes = ByteString.EMPTY;
                this.extraText = "";
                this.deviceMetaData = AuaModel.AadhaarDeviceMetaData.getDefaultInstance();
                this.biometricMetaDataList = AuaModel.BiometricMetaDataList.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the library flag is set, both nested field builders are created up front
                // instead of on first use.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    this.getDeviceMetaDataFieldBuilder();
                    this.getBiometricMetaDataListFieldBuilder();
                }

            }

            private static AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder create() {
                return new AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder();
            }

            public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder clear() {
                super.clear();
                this.payload = ByteString.EMPTY;
                // Each mask is the complement of one presence bit: -2 = ~1, -3 = ~2, -5 = ~4, and
                // so on up to -129 = ~128. Each clears just that field's bit.
                this.bitField0 &= -2;
                this.rbdType = AuaModel.AadhaarBfdDataFromDevice.RbdType.X;
                this.bitField0 &= -3;
                this.dataBytes = ByteString.EMPTY;
                this.bitField0 &= -5;
                this.textValue = "";
                this.bitField0 &= -9;
                this.extraBytes = ByteString.EMPTY;
                this.bitField0 &= -17;
                this.extraText = "";
                this.bitField0 &= -33;
                if (this.deviceMetaDataFieldBuilder == null) {
                    this.deviceMetaData = AuaModel.AadhaarDeviceMetaData.getDefaultInstance();
                } else {
                    this.deviceMetaDataFieldBuilder.clear();
                }

                this.bitField0 &= -65;
                if (this.biometricMetaDataListBuilder == null) {
                    this.biometricMetaDataList = AuaModel.BiometricMetaDataList.getDefaultInstance();
                } else {
                    this.biometricMetaDataListBuilder.clear();
                }

                this.bitField0 &= -129;
                return this;
            }

            /**
             * Goes through buildPartial, so cloning works even when required fields are unset.
             */
            public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder clone() {
                return create().mergeDevice(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AuaModel.AadhaarBfdDataFromDevice.getDescriptor();
            }

            public AuaModel.AadhaarBfdDataFromDevice getDefaultInstanceForType() {
                return AuaModel.AadhaarBfdDataFromDevice.getDefaultInstance();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AuaModel.aadhaarBfdDataFromDeviceFieldAccessorTable;
            }

            /**
             * Throws when any required field is missing. Use buildPartial to get an incomplete
             * message.
             */
            public AuaModel.AadhaarBfdDataFromDevice build() {
                AuaModel.AadhaarBfdDataFromDevice result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Values are copied whether or not their bit is set, so unset fields carry their
             * defaults. Only the bits decide what is serialized. No required-field check happens
             * here; build adds that.
             */
            public AuaModel.AadhaarBfdDataFromDevice buildPartial() {
                AuaModel.AadhaarBfdDataFromDevice result = new AuaModel.AadhaarBfdDataFromDevice(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.payload = this.payload;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.rbdType = this.rbdType;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.dataBytes = this.dataBytes;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.textValue = this.textValue;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.extraBytes = this.extraBytes;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.extraText = this.extraText;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                // Once a field builder exists the plain deviceMetaData field is null, so the value
                // must come from the builder.
                if (this.deviceMetaDataFieldBuilder == null) {
                    result.deviceMetaData = this.deviceMetaData;
                } else {
                    result.deviceMetaData = this.deviceMetaDataFieldBuilder.build();
                }

                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }

                if (this.biometricMetaDataListBuilder == null) {
                    result.biometricMetaDataList = this.biometricMetaDataList;
                } else {
                    result.biometricMetaDataList = this.biometricMetaDataListBuilder.build();
                }

                result.bitField0 = to_bitField0_;
                this.onBuilt();
                return result;
            }

            /**
             * Same-type input takes the typed field-by-field merge. Any other Message goes through
             * the reflective merge in the superclass.
             */
            public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder mergeFrom(Message other) {
                if (other instanceof AuaModel.AadhaarBfdDataFromDevice) {
                    return this.mergeDevice((AuaModel.AadhaarBfdDataFromDevice)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalar and string fields that are set in other overwrite this builder's values. The
             * two nested messages merge recursively, and unknown fields are appended.
             */
            public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder mergeDevice(AuaModel.AadhaarBfdDataFromDevice other) {
                // This is an identity comparison with the shared default instance, which has no
                // bits set, so merging it would change nothing.
                if(other == AuaModel.AadhaarBfdDataFromDevice.getDefaultInstance()) {
                    return this;
                }

                if (other.hasPayload()) {
                    this.setPayload(other.getPayload());
                }

                if (other.hasRbdType()) {
                    this.setRbdType(other.getRbdType());
                }

                if (other.hasDataBytes()) {
                    this.setDataBytes(other.getDataBytes());
                }

                if (other.hasTextValue()) {
                    this.setTextValue(other.getTextValue());
                }

                if (other.hasExtraBytes()) {
                    this.setExtraBytes(other.getExtraBytes());
                }

                if (other.hasExtraText()) {
                    this.setExtraText(other.getExtraText());
                }

                if (other.hasDeviceMetaData()) {
                    this.mergeDeviceMetaData(other.getDeviceMetaData());
                }

                if (other.hasBiometricMetaDataList()) {
                    this.mergeBiometricMetaDataList(other.getBiometricMetaDataList());
                }

                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rules as the message's isInitialized, but not cached, because the builder can
             * still change.
             */
            public final boolean isInitialized() {
                if (!this.hasPayload()) {
                    return false;
                } else if (!this.hasRbdType()) {
                    return false;
                } else if (!this.hasDataBytes()) {
                    return false;
                } else if (!this.hasTextValue()) {
                    return false;
                } else if (!this.hasExtraBytes()) {
                    return false;
                } else if (!this.hasExtraText()) {
                    return false;
                } else if (!this.getDeviceMetaData().isInitialized()) {
                    return false;
                } else {
                    return !this.hasBiometricMetaDataList() || this.getBiometricMetaDataList().isInitialized();
                }
            }

            public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Seeded with the unknown fields already held, so parsing adds to them rather than
                // dropping them.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

                while(true) {
                    while(true) {
                        int tag = input.readTag();
                        // Each tag is the field number shifted left by three, OR'd with the wire
                        // type. So 10 = 1<<3|2 (payload, length-delimited), 16 = 2<<3|0 (rbdType,
                        // varint), 26/34/42/50 are fields 3 to 6 as length-delimited, and 58/66
                        // are the nested messages 7 and 8.
                        switch(tag) {
                            case 0:
                                // Tag 0 means the input is exhausted. The collected unknown fields
                                // are stored before returning.
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            default:
                                // parseUnknownField returns false on an end-group tag, which ends
                                // this message. Every other unrecognised field is kept in
                                // unknownFields.
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    this.setUnknownFields(unknownFields.build());
                                    this.onChanged();
                                    return this;
                                }
                            break;
                            case 10:
                                this.bitField0 |= 1;
                                this.payload = input.readBytes();
                            break;
                            case 16:
                                int rawValue = input.readEnum();
                                AuaModel.AadhaarBfdDataFromDevice.RbdType value = AuaModel.AadhaarBfdDataFromDevice.RbdType.forNumber(rawValue);
                                // A number that forNumber does not recognise is kept as an unknown
                                // varint under field 2, so writeTo emits it again. The presence
                                // bit stays clear, so the message then counts as missing rbdType.
                                if (value == null) {
                                    unknownFields.mergeVarintField(2, rawValue);
                                } else {
                                    this.bitField0 |= 2;
                                    this.rbdType = value;
                                }
                            break;
                            case 26:
                                this.bitField0 |= 4;
                                this.dataBytes = input.readBytes();
                            break;
                            case 34:
                                this.bitField0 |= 8;
                                this.textValue = input.readBytes();
                            break;
                            case 42:
                                this.bitField0 |= 16;
                                this.extraBytes = input.readBytes();
                            break;
                            case 50:
                                this.bitField0 |= 32;
                                this.extraText = input.readBytes();
                            break;
                            case 58: {
                                // When field 7 is already present, its current value is merged
                                // with the newly read one. A repeated occurrence therefore merges
                                // rather than overwrites.
                                AuaModel.AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder subBuilder = AuaModel.AadhaarDeviceMetaData.newBuilder();
                                if (this.hasDeviceMetaData()) {
                                    subBuilder.mergeFromMetaData(this.getDeviceMetaData());
                                }
                                input.readMessage(subBuilder, extensionRegistry);
                                this.setDeviceMetaData(subBuilder.buildPartial());
                            }
                            break;
                            case 66: {
                                // Same merge-on-repeat handling as field 7, for field 8.
                                AuaModel.BiometricMetaDataList.BiometricMetaDataListBuilder subBuilder = AuaModel.BiometricMetaDataList.newBuilder();
                                if (this.hasBiometricMetaDataList()) {
                                    subBuilder.mergeFromList(this.getBiometricMetaDataList());
                                }
                                input.readMessage(subBuilder, extensionRegistry);
                                this.setBiometricMetaDataList(subBuilder.buildPartial());
                            }
                        }
                    }
                }
            }

            public boolean hasPayload() {
                return (this.bitField0 & 1) == 1;
            }

            public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder setPayload(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0 |= 1;
                    this.payload = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasRbdType() {
                return (this.bitField0 & 2) == 2;
            }

            public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder setRbdType(AuaModel.AadhaarBfdDataFromDevice.RbdType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0 |= 2;
                    this.rbdType = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasDataBytes() {
                return (this.bitField0 & 4) == 4;
            }

            public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder setDataBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0 |= 4;
                    this.dataBytes = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasTextValue() {
                return (this.bitField0 & 8) == 8;
            }

            public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder setTextValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0 |= 8;
                    this.textValue = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasExtraBytes() {
                return (this.bitField0 & 16) == 16;
            }

            public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder setExtraBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0 |= 16;
                    this.extraBytes = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasExtraText() {
                return (this.bitField0 & 32) == 32;
            }

            public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder setExtraText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0 |= 32;
                    this.extraText = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasDeviceMetaData() {
                return (this.bitField0 & 64) == 64;
            }

            /**
             * Reads from the field builder once one exists, since the plain field is then null.
             */
            public AuaModel.AadhaarDeviceMetaData getDeviceMetaData() {
                if (this.deviceMetaDataFieldBuilder == null) {
                    return this.deviceMetaData;
                } else {
                    return this.deviceMetaDataFieldBuilder.getMessage();
                }
            }

            /**
             * With a field builder present, the value is handed to it instead of the plain field.
             * The presence bit is set either way.
             */
            public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder setDeviceMetaData(AuaModel.AadhaarDeviceMetaData value) {
                if (this.deviceMetaDataFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.deviceMetaData = value;
                    this.onChanged();
                } else {
                    this.deviceMetaDataFieldBuilder.setMessage(value);
                }

                this.bitField0 |= 64;
                return this;
            }

            public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder mergeDeviceMetaData(AuaModel.AadhaarDeviceMetaData value) {
                if (this.deviceMetaDataFieldBuilder == null) {
                    // A value that is already set and not the default is merged into a copy, field
                    // by field. Otherwise the incoming message simply replaces it. buildPartial is
                    // used so a partial sub-message does not throw.
                    if ((this.bitField0 & 64) == 64 && this.deviceMetaData != AuaModel.AadhaarDeviceMetaData.getDefaultInstance()) {
                        this.deviceMetaData = AuaModel.AadhaarDeviceMetaData.newBuilder(this.deviceMetaData).mergeFromMetaData(value).buildPartial();
                    } else {
                        this.deviceMetaData = value;
                    }

                    this.onChanged();
                } else {
                    this.deviceMetaDataFieldBuilder.mergeFrom(value);
                }

                this.bitField0 |= 64;
                return this;
            }

            private SingleFieldBuilder<AuaModel.AadhaarDeviceMetaData, AuaModel.AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> getDeviceMetaDataFieldBuilder() {
                if (this.deviceMetaDataFieldBuilder == null) {
                    // Ownership of the current value moves to the SingleFieldBuilder. Nulling the
                    // plain field leaves the builder as the only source, and every accessor
                    // branches on it.
                    this.deviceMetaDataFieldBuilder = new SingleFieldBuilder<>(this.deviceMetaData, this.getParentForChildren(), this.isClean());
                    this.deviceMetaData = null;
                }

                return this.deviceMetaDataFieldBuilder;
            }

            public boolean hasBiometricMetaDataList() {
                return (this.bitField0 & 128) == 128;
            }

            public AuaModel.BiometricMetaDataList getBiometricMetaDataList() {
                if (this.biometricMetaDataListBuilder == null) {
                    return this.biometricMetaDataList;
                } else {
                    return this.biometricMetaDataListBuilder.getMessage();
                }
            }

            public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder setBiometricMetaDataList(AuaModel.BiometricMetaDataList value) {
                if (this.biometricMetaDataListBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.biometricMetaDataList = value;
                    this.onChanged();
                } else {
                    this.biometricMetaDataListBuilder.setMessage(value);
                }

                this.bitField0 |= 128;
                return this;
            }

            public AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder mergeBiometricMetaDataList(AuaModel.BiometricMetaDataList value) {
                if (this.biometricMetaDataListBuilder == null) {
                    if ((this.bitField0 & 128) == 128 && this.biometricMetaDataList != AuaModel.BiometricMetaDataList.getDefaultInstance()) {
                        this.biometricMetaDataList = AuaModel.BiometricMetaDataList.newBuilder(this.biometricMetaDataList).mergeFromList(value).buildPartial();
                    } else {
                        this.biometricMetaDataList = value;
                    }

                    this.onChanged();
                } else {
                    this.biometricMetaDataListBuilder.mergeFrom(value);
                }

                this.bitField0 |= 128;
                return this;
            }

            private SingleFieldBuilder<AuaModel.BiometricMetaDataList, AuaModel.BiometricMetaDataList.BiometricMetaDataListBuilder, MessageOrBuilder> getBiometricMetaDataListFieldBuilder() {
                if (this.biometricMetaDataListBuilder == null) {
                    // Same hand-over as getDeviceMetaDataFieldBuilder: from here on only the
                    // builder holds the list.
                    this.biometricMetaDataListBuilder = new SingleFieldBuilder<>(this.biometricMetaDataList, this.getParentForChildren(), this.isClean());
                    this.biometricMetaDataList = null;
                }

                return this.biometricMetaDataListBuilder;
            }
        }

        public static enum RbdType implements ProtocolMessageEnum {
            /**
             * The first argument is the declaration index and the second is the wire number.
             * Number 0 maps to no constant.
             */
            X(0, 1),
            P(1, 2);

            private final int index;
            private final int value;
            private static Internal.EnumLiteMap<AuaModel.AadhaarBfdDataFromDevice.RbdType> internalValueMap = new Internal.EnumLiteMap<AuaModel.AadhaarBfdDataFromDevice.RbdType>() {
                public AuaModel.AadhaarBfdDataFromDevice.RbdType findValueByNumber(int number) {
                    return AuaModel.AadhaarBfdDataFromDevice.RbdType.forNumber(number);
                }
            };
            private static final AuaModel.AadhaarBfdDataFromDevice.RbdType[] VALUES;

            public final int getNumber() {
                return this.value;
            }

            /**
             * Returns null for any number except 1 and 2; the parser relies on that null to route
             * the value into unknown fields.
             */
            public static AuaModel.AadhaarBfdDataFromDevice.RbdType forNumber(int value) {
                switch(value) {
                case 1:
                    return X;
                case 2:
                    return P;
                default:
                    return null;
                }
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // This is the first enum type declared inside AadhaarBfdDataFromDevice.
                return (Descriptors.EnumDescriptor)AuaModel.AadhaarBfdDataFromDevice.getDescriptor().getEnumTypes().get(0);
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // The lookup uses the declaration index, not the wire number: X is index 0 but
                // number 1.
                return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index);
            }

            static {
                VALUES = values();
            }

            private RbdType(int index, int value) {
                this.index = index;
                this.value = value;
            }
        }
    }
}
