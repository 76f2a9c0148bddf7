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

public final class AuaModel {
    /**
     * getDescriptor and internalGetFieldAccessorTable of each message return these statics. They
     * have to be set before any descriptor or reflection-based call.
     */
    private static Descriptors.Descriptor message13Descriptor;
    private static GeneratedMessage.FieldAccessorTable message13FieldAccessorTable;
    private static Descriptors.Descriptor message14Descriptor;
    private static GeneratedMessage.FieldAccessorTable message14FieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;
    private static Descriptors.Descriptor message0Descriptor;
    private static GeneratedMessage.FieldAccessorTable message0FieldAccessorTable;
    private static Descriptors.Descriptor message1Descriptor;
    private static GeneratedMessage.FieldAccessorTable message1FieldAccessorTable;
    private static Descriptors.Descriptor message2Descriptor;
    private static GeneratedMessage.FieldAccessorTable message2FieldAccessorTable;
    private static Descriptors.Descriptor message3Descriptor;
    private static GeneratedMessage.FieldAccessorTable message3FieldAccessorTable;
    private static Descriptors.Descriptor message4Descriptor;
    private static GeneratedMessage.FieldAccessorTable message4FieldAccessorTable;
    private static Descriptors.Descriptor message5Descriptor;
    private static GeneratedMessage.FieldAccessorTable message5FieldAccessorTable;
    private static Descriptors.Descriptor message6Descriptor;
    private static GeneratedMessage.FieldAccessorTable message6FieldAccessorTable;
    private static Descriptors.Descriptor aadhaarAuthInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable aadhaarAuthInfoFieldAccessorTable;
    private static Descriptors.Descriptor aadhaarOtpDataFromDeviceDescriptor;
    private static GeneratedMessage.FieldAccessorTable aadhaarOtpDataFromDeviceFieldAccessorTable;
    private static Descriptors.Descriptor message9Descriptor;
    private static GeneratedMessage.FieldAccessorTable message9FieldAccessorTable;
    private static Descriptors.Descriptor message10Descriptor;
    private static GeneratedMessage.FieldAccessorTable message10FieldAccessorTable;
    private static Descriptors.Descriptor message11Descriptor;
    private static GeneratedMessage.FieldAccessorTable message11FieldAccessorTable;
    private static Descriptors.Descriptor message12Descriptor;
    private static GeneratedMessage.FieldAccessorTable message12FieldAccessorTable;

    /**
     * Message with a required device metadata submessage as field 1 and an optional Channel enum
     * as field 2. A built instance is only valid when the metadata is present and itself
     * initialized.
     */
    public static final class AadhaarOtpDataFromDevice extends GeneratedMessage implements MessageOrBuilder {
        /**
         * The instance is created with the no-init constructor and filled by initFields in the
         * static block below, which runs after this initializer. Its bitField0 is 0, so every
         * has-method is false while the getters return defaults.
         */
        private static final AadhaarOtpDataFromDevice DEFAULT_INSTANCE = new AadhaarOtpDataFromDevice(true);
        // bit 1: deviceMetaData set, bit 2: channel set
        private int bitField0;
        private AadhaarDeviceMetaData deviceMetaData;
        private Channel channel;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static AadhaarOtpDataFromDevice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AuaModel.aadhaarOtpDataFromDeviceDescriptor;
        }

        private void initFields() {
            deviceMetaData = AadhaarDeviceMetaData.getDefaultInstance();
            channel = Channel.EMAIL_AND_SMS;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(AadhaarOtpDataFromDevice device) {
            return newBuilder().mergeFrom(device);
        }

        public Channel getChannel() {
            return channel;
        }

        @Override
        public AadhaarOtpDataFromDevice getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            if ((bitField0 & 1) == 1) {
                total = 0 + CodedOutputStream.computeMessageSize(1, deviceMetaData);
            }
            // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed. The
            // fields of a built message are only written in buildPartial, so the cached value
            // stays valid. Example: with only channel set to SMS, the size is 2 bytes (a one-byte
            // tag 16 plus a one-byte varint 1), plus any unknown fields.
            return this.memoizedSerializedSize = ((bitField0 & 2) == 2 ? total + CodedOutputStream.computeEnumSize(2, channel.getNumber()) : total)
                    + getUnknownFields().getSerializedSize();
        }

        public AadhaarDeviceMetaData getDeviceMetaData() {
            return deviceMetaData;
        }

        public boolean hasChannel() {
            return (bitField0 & 2) == 2;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AuaModel.aadhaarOtpDataFromDeviceFieldAccessorTable;
        }

        @Override
        public final boolean isInitialized() {
            // memoizedIsInitialized holds -1 when not yet checked, 0 when false and 1 when true.
            // Only a missing or uninitialized deviceMetaData makes it false.
            byte memoized = this.memoizedIsInitialized;
            boolean result = true;
            if (memoized != -1) {
                return memoized != 1 ? false : result;
            }
            if (!hasDeviceMetaData()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!getDeviceMetaData().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public boolean hasDeviceMetaData() {
            return (bitField0 & 1) == 1;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            // Java serialization of this message goes through the replacement object supplied by
            // the superclass.
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            // This computes and caches the sizes before writing. writeMessage needs the nested
            // message's length as a prefix, and the cached sizes avoid walking the tree twice.
            getSerializedSize();
            if ((bitField0 & 1) == 1) {
                stream.writeMessage(1, deviceMetaData);
            }
            if ((bitField0 & 2) == 2) {
                stream.writeEnum(2, channel.getNumber());
            }
            getUnknownFields().writeTo(stream);
        }

        private AadhaarOtpDataFromDevice(Builder builder) {
            super(builder);
        }

        /**
         * The boolean only selects this constructor. It leaves the fields unset until initFields
         * runs.
         */
        private AadhaarOtpDataFromDevice(boolean noInit) {}

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements MessageOrBuilder {
            private int bitField0;
            private SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.Builder, MessageOrBuilder> deviceMetaDataBuilder;
            private AadhaarDeviceMetaData deviceMetaData = AadhaarDeviceMetaData.getDefaultInstance();
            private Channel channel = Channel.EMAIL_AND_SMS;

            private static Builder create() {
                return new Builder();
            }

            private SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.Builder, MessageOrBuilder> getDeviceMetaDataFieldBuilder() {
                if (deviceMetaDataBuilder == null) {
                    // Once the field builder exists, it owns the value and deviceMetaData is set
                    // to null. Exactly one of the two holds the current metadata, and every read
                    // and write must check deviceMetaDataBuilder first.
                    deviceMetaDataBuilder = new SingleFieldBuilder<>(deviceMetaData, getParentForChildren(), isClean());
                    deviceMetaData = null;
                }
                return deviceMetaDataBuilder;
            }

            /**
             * When alwaysUseFieldBuilders is set, the nested field builder is created up front
             * instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getDeviceMetaDataFieldBuilder();
                }
            }

            @Override
            public AadhaarOtpDataFromDevice build() {
                AadhaarOtpDataFromDevice device = buildPartial();
                // Throws when deviceMetaData is missing or not itself initialized. Use
                // buildPartial to get a message without this check.
                if (!device.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(device);
                }
                return device;
            }

            @Override
            public AadhaarOtpDataFromDevice buildPartial() {
                AadhaarOtpDataFromDevice device = new AadhaarOtpDataFromDevice(this);
                // This maps builder presence bits to message bits one to one. Example: fromBits 3
                // gives resultBits 3, and fromBits 2 gives 2. deviceMetaData is copied even when
                // its bit is clear, so the getter returns the default instance rather than null.
                int fromBits = bitField0;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.Builder, MessageOrBuilder> fieldBuilder = this.deviceMetaDataBuilder;
                if (fieldBuilder == null) {
                    device.deviceMetaData = deviceMetaData;
                } else {
                    device.deviceMetaData = fieldBuilder.build();
                }
                int resultBits = (fromBits & 2) == 2 ? toBits | 2 : toBits;
                device.channel = channel;
                device.bitField0 = resultBits;
                onBuilt();
                return device;
            }

            @Override
            public Builder clear() {
                super.clear();
                SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.Builder, MessageOrBuilder> fieldBuilder = this.deviceMetaDataBuilder;
                if (fieldBuilder == null) {
                    deviceMetaData = AadhaarDeviceMetaData.getDefaultInstance();
                } else {
                    fieldBuilder.clear();
                }
                // Both presence bits are cleared, and channel returns to EMAIL_AND_SMS, which is
                // also what getChannel reports when the field is absent.
                int bits = bitField0 &= ~1;
                channel = Channel.EMAIL_AND_SMS;
                bitField0 = bits & ~2;
                return this;
            }

            @Override
            public Builder clone() {
                // The clone goes through buildPartial, so a builder that is still missing required
                // fields can be cloned without an exception.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public AadhaarOtpDataFromDevice getDefaultInstanceForType() {
                return AadhaarOtpDataFromDevice.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AadhaarOtpDataFromDevice.getDescriptor();
            }

            public AadhaarDeviceMetaData getDeviceMetaData() {
                SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.Builder, MessageOrBuilder> fieldBuilder = this.deviceMetaDataBuilder;
                if (fieldBuilder == null) {
                    return deviceMetaData;
                }
                return fieldBuilder.getMessage();
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AuaModel.aadhaarOtpDataFromDeviceFieldAccessorTable;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasDeviceMetaData()) {
                    return false;
                }
                if (!getDeviceMetaData().isInitialized()) {
                    return false;
                }
                return true;
            }

            public boolean hasDeviceMetaData() {
                return (bitField0 & 1) == 1;
            }

            public Builder mergeDeviceMetaData(AadhaarDeviceMetaData deviceMetaData) {
                SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.Builder, MessageOrBuilder> fieldBuilder = this.deviceMetaDataBuilder;
                if (fieldBuilder == null) {
                    // An existing non-default value is merged field by field. When nothing is set
                    // yet, or the value is the shared default instance, the argument is stored
                    // directly without copying.
                    if ((bitField0 & 1) == 1 && this.deviceMetaData != AadhaarDeviceMetaData.getDefaultInstance()) {
                        this.deviceMetaData = AadhaarDeviceMetaData.newBuilder(this.deviceMetaData).mergeFrom(deviceMetaData).buildPartial();
                    } else {
                        this.deviceMetaData = deviceMetaData;
                    }
                    // Notifies a parent builder, if any, that this nested builder changed.
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(deviceMetaData);
                }
                // The presence bit is set even when the merged-in metadata is empty.
                bitField0 |= 1;
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
                UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int readTag = stream.readTag();
                    // A tag of 0 means the end of the input or of the enclosing length-limited
                    // message.
                    if (readTag == 0) {
                        break;
                    }
                    // tag 10: deviceMetaData (field 1), tag 16: channel (field 2)
                    if (readTag != 10) {
                        if (readTag != 16) {
                            // parseUnknownField returns false at an end-group tag. Parsing stops
                            // there, but the unknown fields collected so far are still stored.
                            if (!parseUnknownField(stream, builder, lite, readTag)) {
                                setUnknownFields(builder.build());
                                onChanged();
                                return this;
                            }
                            continue;
                        }
                        // An enum number this Channel does not know is kept as a raw varint under
                        // field 2 in the unknown fields. It is not dropped, so re-serializing
                        // keeps it. The presence bit stays clear and channel keeps its earlier
                        // value.
                        int readEnum = stream.readEnum();
                        Channel channel = Channel.valueOf(readEnum);
                        if (channel == null) {
                            builder.mergeVarintField(2, readEnum);
                            continue;
                        }
                        bitField0 |= 2;
                        this.channel = channel;
                        continue;
                    }
                    // Repeated occurrences of field 1 on the wire are merged into the value
                    // already present, not replaced by the last one.
                    AadhaarDeviceMetaData.Builder subBuilder = AadhaarDeviceMetaData.newBuilder();
                    if (hasDeviceMetaData()) {
                        subBuilder.mergeFrom(getDeviceMetaData());
                    }
                    stream.readMessage(subBuilder, lite);
                    setDeviceMetaData(subBuilder.buildPartial());
                }
                setUnknownFields(builder.build());
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof AadhaarOtpDataFromDevice) {
                    return mergeFrom((AadhaarOtpDataFromDevice) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(AadhaarOtpDataFromDevice device) {
                // Merging the default instance is a no-op. The check is by identity, so an equal
                // but distinct empty message still goes through the merge path.
                if (device == AadhaarOtpDataFromDevice.getDefaultInstance()) {
                    return this;
                }
                if (device.hasDeviceMetaData()) {
                    mergeDeviceMetaData(device.getDeviceMetaData());
                }
                if (device.hasChannel()) {
                    setChannel(device.getChannel());
                }
                mergeUnknownFields(device.getUnknownFields());
                return this;
            }

            public Builder setChannel(Channel channel) {
                if (channel == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 2;
                this.channel = channel;
                onChanged();
                return this;
            }

            public Builder setDeviceMetaData(AadhaarDeviceMetaData deviceMetaData) {
                SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.Builder, MessageOrBuilder> fieldBuilder = this.deviceMetaDataBuilder;
                if (fieldBuilder == null) {
                    // The null check applies only on the plain-field path. With a field builder,
                    // the value goes straight to setMessage.
                    if (deviceMetaData == null) {
                        throw new NullPointerException();
                    }
                    this.deviceMetaData = deviceMetaData;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(deviceMetaData);
                }
                bitField0 |= 1;
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }

        /**
         * index is the position in the descriptor's value list, used by getValueDescriptor. value
         * is the wire number returned by getNumber. They happen to be equal here, but the two must
         * not be swapped.
         */
        public enum Channel implements ProtocolMessageEnum {
            EMAIL_AND_SMS(0, 0),
            SMS(1, 1),
            EMAIL(2, 2);

            /**
             * Lookup by wire number. Unknown numbers yield null, matching valueOf.
             */
            private static Internal.EnumLiteMap<Channel> internalValueMap = new Internal.EnumLiteMap<Channel>() {
                @Override
                public Channel findValueByNumber(int number) {
                    return Channel.valueOf(number);
                }
            };
            private static final Channel[] VALUES = {Channel.EMAIL_AND_SMS, Channel.SMS, Channel.EMAIL};
            private final int index;
            private final int value;

            Channel(int index, int value) {
                this.index = index;
                this.value = value;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Relies on Channel being the first enum type declared inside this message's
                // descriptor.
                return AadhaarOtpDataFromDevice.getDescriptor().getEnumTypes().get(0);
            }

            // Returns null for numbers that are not known values
            public static Channel valueOf(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            return null;
                        }
                        return EMAIL;
                    }
                    return SMS;
                }
                return EMAIL_AND_SMS;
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
                return getDescriptor().getValues().get(index);
            }
        }
    }

    /**
     * Message with one string field (field 1, value) and booleans in fields 2 through 28. Presence
     * of field n is bit n-1 of bitField0. Example: field14 uses bit 13, that is 0x2000 or 8192.
     */
    public static final class AadhaarAuthInfo extends GeneratedMessage implements MessageOrBuilder {
        private static final AadhaarAuthInfo DEFAULT_INSTANCE = new AadhaarAuthInfo(true);
        private boolean field23;
        private boolean field24;
        private boolean field25;
        private boolean field26;
        private boolean field27;
        private boolean field28;
        // bit n-1 is set when proto field n is present
        private int bitField0;
        // holds either a String or a ByteString
        private Object value;
        private boolean field2;
        private boolean field3;
        private boolean field4;
        private boolean field5;
        private boolean field6;
        private boolean field7;
        private boolean field8;
        private boolean field9;
        private boolean field10;
        private boolean field11;
        private boolean field12;
        private boolean field13;
        private boolean field14;
        private boolean field15;
        private boolean field16;
        private boolean field17;
        private boolean field18;
        private boolean field19;
        private boolean field20;
        private boolean field21;
        private boolean field22;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static AadhaarAuthInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Encodes the String form to UTF-8 once and caches the ByteString in value. Repeated size
         * computation and writing then avoid re-encoding.
         */
        private ByteString getValueBytes() {
            Object ref = this.value;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.value = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(AadhaarAuthInfo info) {
            return newBuilder().mergeFrom(info);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AuaModel.aadhaarAuthInfoDescriptor;
        }

        private void initFields() {
            // value starts as the empty String. It is converted to bytes only when its size or its
            // bytes are requested.
            value = "";
            field2 = false;
            field3 = false;
            field4 = false;
            field5 = false;
            field6 = false;
            field7 = false;
            field8 = false;
            field9 = false;
            field10 = false;
            field11 = false;
            field12 = false;
            field13 = false;
            field14 = false;
            field15 = false;
            field16 = false;
            field17 = false;
            field18 = false;
            field19 = false;
            field20 = false;
            field21 = false;
            field22 = false;
            field23 = false;
            field24 = false;
            field25 = false;
            field26 = false;
            field27 = false;
            field28 = false;
        }

        public boolean hasField8() {
            return (bitField0 & 0x80) == 128;
        }

        public boolean hasField4() {
            return (bitField0 & 8) == 8;
        }

        public boolean hasField5() {
            return (bitField0 & 0x10) == 16;
        }

        public boolean hasField7() {
            return (bitField0 & 0x40) == 64;
        }

        public boolean isField13() {
            return field13;
        }

        public boolean hasField3() {
            return (bitField0 & 4) == 4;
        }

        public boolean isField9() {
            return field9;
        }

        public boolean hasField14() {
            return (bitField0 & 0x2000) == 8192;
        }

        public boolean isField10() {
            return field10;
        }

        public boolean hasField2() {
            return (bitField0 & 2) == 2;
        }

        public boolean hasField6() {
            return (bitField0 & 0x20) == 32;
        }

        @Override
        public AadhaarAuthInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public boolean hasField11() {
            return (bitField0 & 0x400) == 1024;
        }

        /**
         * The decoded String replaces the cached bytes only when they are valid UTF-8. Invalid
         * bytes stay as the original ByteString, so re-serializing does not substitute the lossy
         * decoded text.
         */
        public String getValue() {
            Object ref = this.value;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String s = bytes.toStringUtf8();
            if (Internal.isValidUtf8(bytes)) {
                this.value = s;
            }
            return s;
        }

        public boolean hasField12() {
            return (bitField0 & 0x800) == 2048;
        }

        public boolean hasField28() {
            return (bitField0 & 0x8000000) == 134217728;
        }

        public boolean isField15() {
            return field15;
        }

        public boolean isField23() {
            return field23;
        }

        public boolean isField16() {
            return field16;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public boolean isField18() {
            return field18;
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public boolean isField19() {
            return field19;
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public boolean isField25() {
            return field25;
        }

        public boolean isField21() {
            return field21;
        }

        public boolean isField24() {
            return field24;
        }

        public boolean isField17() {
            return field17;
        }

        public boolean isField22() {
            return field22;
        }

        public boolean isField20() {
            return field20;
        }

        public boolean isField26() {
            return field26;
        }

        public boolean isField27() {
            return field27;
        }

        public boolean isField8() {
            return field8;
        }

        public boolean isField4() {
            return field4;
        }

        public boolean isField5() {
            return field5;
        }

        public boolean isField7() {
            return field7;
        }

        public boolean isField3() {
            return field3;
        }

        public boolean isField14() {
            return field14;
        }

        public boolean isField2() {
            return field2;
        }

        public boolean isField6() {
            return field6;
        }

        public boolean isField11() {
            return field11;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            if ((bitField0 & 1) == 1) {
                // The string costs tag, length and content. Example: "abc" takes 1 + 1 + 3 = 5
                // bytes.
                total = 0 + CodedOutputStream.computeBytesSize(1, getValueBytes());
            }
            if ((bitField0 & 2) == 2) {
                // Each present boolean costs its tag plus one byte. Fields 2 to 15 have one-byte
                // tags, so they take 2 bytes each. From field 16 on the tag is at least 128 and
                // takes two bytes, so those fields take 3 bytes each.
                total += CodedOutputStream.computeBoolSize(2, field2);
            }
            if ((bitField0 & 4) == 4) {
                total += CodedOutputStream.computeBoolSize(3, field3);
            }
            if ((bitField0 & 8) == 8) {
                total += CodedOutputStream.computeBoolSize(4, field4);
            }
            if ((bitField0 & 0x10) == 16) {
                total += CodedOutputStream.computeBoolSize(5, field5);
            }
            if ((bitField0 & 0x20) == 32) {
                total += CodedOutputStream.computeBoolSize(6, field6);
            }
            if ((bitField0 & 0x40) == 64) {
                total += CodedOutputStream.computeBoolSize(7, field7);
            }
            if ((bitField0 & 0x80) == 128) {
                total += CodedOutputStream.computeBoolSize(8, field8);
            }
            if ((bitField0 & 0x100) == 256) {
                total += CodedOutputStream.computeBoolSize(9, field9);
            }
            if ((bitField0 & 0x200) == 512) {
                total += CodedOutputStream.computeBoolSize(10, field10);
            }
            if ((bitField0 & 0x400) == 1024) {
                total += CodedOutputStream.computeBoolSize(11, field11);
            }
            if ((bitField0 & 0x800) == 2048) {
                total += CodedOutputStream.computeBoolSize(12, field12);
            }
            if ((bitField0 & 0x1000) == 4096) {
                total += CodedOutputStream.computeBoolSize(13, field13);
            }
            if ((bitField0 & 0x2000) == 8192) {
                total += CodedOutputStream.computeBoolSize(14, field14);
            }
            if ((bitField0 & 0x4000) == 16384) {
                total += CodedOutputStream.computeBoolSize(15, field15);
            }
            if ((bitField0 & 0x8000) == 32768) {
                total += CodedOutputStream.computeBoolSize(16, field16);
            }
            if ((bitField0 & 0x10000) == 65536) {
                total += CodedOutputStream.computeBoolSize(17, field17);
            }
            if ((bitField0 & 0x20000) == 131072) {
                total += CodedOutputStream.computeBoolSize(18, field18);
            }
            if ((bitField0 & 0x40000) == 262144) {
                total += CodedOutputStream.computeBoolSize(19, field19);
            }
            if ((bitField0 & 0x80000) == 524288) {
                total += CodedOutputStream.computeBoolSize(20, field20);
            }
            if ((bitField0 & 0x100000) == 1048576) {
                total += CodedOutputStream.computeBoolSize(21, field21);
            }
            if ((bitField0 & 0x200000) == 2097152) {
                total += CodedOutputStream.computeBoolSize(22, field22);
            }
            if ((bitField0 & 0x400000) == 4194304) {
                total += CodedOutputStream.computeBoolSize(23, field23);
            }
            if ((bitField0 & 0x800000) == 8388608) {
                total += CodedOutputStream.computeBoolSize(24, field24);
            }
            if ((bitField0 & 0x1000000) == 16777216) {
                total += CodedOutputStream.computeBoolSize(25, field25);
            }
            if ((bitField0 & 0x2000000) == 33554432) {
                total += CodedOutputStream.computeBoolSize(26, field26);
            }
            if ((bitField0 & 0x4000000) == 67108864) {
                total += CodedOutputStream.computeBoolSize(27, field27);
            }
            // Field 28 uses bit 27, that is 0x8000000, the highest presence bit used here.
            return memoizedSerializedSize = ((bitField0 & 0x8000000) == 134217728 ? total + CodedOutputStream.computeBoolSize(28, field28) : total)
                    + getUnknownFields().getSerializedSize();
        }

        public boolean isField12() {
            return field12;
        }

        public boolean isField28() {
            return field28;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AuaModel.aadhaarAuthInfoFieldAccessorTable;
        }

        /**
         * There are no required fields, so once memoized the result is always true.
         */
        @Override
        public final boolean isInitialized() {
            byte memoized = memoizedIsInitialized;
            boolean result = true;
            if (memoized != -1) {
                return memoized != 1 ? false : result;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public boolean hasField13() {
            return (bitField0 & 0x1000) == 4096;
        }

        public boolean hasField9() {
            return (bitField0 & 0x100) == 256;
        }
    }
}
