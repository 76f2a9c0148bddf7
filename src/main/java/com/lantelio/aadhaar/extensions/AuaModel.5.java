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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class AuaModel {

    public static final class AadhaarDeviceMetaData extends GeneratedMessage implements MessageOrBuilder {

        /**
         * Created with the no-init constructor, then filled by initFields in the static block. The
         * field initializer runs before that block, so defaultInstance is non-null by then.
         */
        private static final AadhaarDeviceMetaData defaultInstance = new AadhaarDeviceMetaData(true);
        /**
         * Presence bits: 1 deviceId, 2 deviceModel, 4 serialNumber, 8 manufacturer, 16
         * locationType, 32 locationValue. The same mapping is used in the builder, in size
         * computation and in writeTo.
         */
        private int bitField0;
        private Object deviceId;
        private Object deviceModel;
        private Object serialNumber;
        private Object manufacturer;
        private LocationType locationType;
        private Object locationValue;
        /**
         * Caches for isInitialized and getSerializedSize, valid because a built message is not
         * modified afterwards.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private AadhaarDeviceMetaData(AadhaarDeviceMetaDataBuilder builder) {
            super(builder);
        }

        private AadhaarDeviceMetaData(boolean noInit) {
        }

        public static AadhaarDeviceMetaDataBuilder newBuilder() {
            return AadhaarDeviceMetaDataBuilder.create();
        }

        /**
         * Copies only the fields set on prototype, plus its unknown fields.
         */
        public static AadhaarDeviceMetaDataBuilder newBuilder(AadhaarDeviceMetaData prototype) {
            return newBuilder().mergeFromMetaData(prototype);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return aadhaarDeviceMetaDataDescriptor;
        }

        public static AadhaarDeviceMetaData getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Gives every field its default, so getters on the default instance return "" or G rather
         * than null.
         */
        private void initFields() {
            this.deviceId = "";
            this.deviceModel = "";
            this.serialNumber = "";
            this.manufacturer = "";
            this.locationType = LocationType.G;
            this.locationValue = "";
        }

        private ByteString getDeviceModelBytes() {
            // The reverse of the String getter: encodes once and caches the ByteString, so
            // repeated size and write passes do not re-encode.
            Object ref = this.deviceModel;
            if (ref instanceof String) {
                ByteString temp = ByteString.copyFromUtf8((String) ref);
                this.deviceModel = temp;
                return temp;
            }
            return (ByteString) ref;
        }

        private ByteString getSerialNumberBytes() {
            Object ref = this.serialNumber;
            if (ref instanceof String) {
                ByteString temp = ByteString.copyFromUtf8((String) ref);
                this.serialNumber = temp;
                return temp;
            }
            return (ByteString) ref;
        }

        private ByteString getLocationValueBytes() {
            Object ref = this.locationValue;
            if (ref instanceof String) {
                ByteString temp = ByteString.copyFromUtf8((String) ref);
                this.locationValue = temp;
                return temp;
            }
            return (ByteString) ref;
        }

        private ByteString getManufacturerBytes() {
            Object ref = this.manufacturer;
            if (ref instanceof String) {
                ByteString temp = ByteString.copyFromUtf8((String) ref);
                this.manufacturer = temp;
                return temp;
            }
            return (ByteString) ref;
        }

        private ByteString getDeviceIdBytes() {
            Object ref = this.deviceId;
            if (ref instanceof String) {
                ByteString temp = ByteString.copyFromUtf8((String) ref);
                this.deviceId = temp;
                return temp;
            }
            return (ByteString) ref;
        }

        public boolean hasDeviceId() {
            return ((this.bitField0 & 1) == 1);
        }

        public AadhaarDeviceMetaDataBuilder newBuilderForType() {
            return newBuilder();
        }

        protected AadhaarDeviceMetaDataBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new AadhaarDeviceMetaDataBuilder(parent);
        }

        public AadhaarDeviceMetaDataBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * -1 marks the size as not yet computed. The message is not changed after build, so the
         * cached value stays valid. Example: deviceId "abc" costs 1 tag byte + 1 length byte + 3
         * data bytes = 5. A set but empty string still costs 2, and locationType P costs 1 tag
         * byte + 1 varint byte = 2.
         */
        public int getSerializedSize() {
            int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            int size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, getDeviceIdBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getDeviceModelBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getSerialNumberBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, getManufacturerBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                size += CodedOutputStream.computeEnumSize(5, this.locationType.getNumber());
            }
            if ((this.bitField0 & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, getLocationValueBytes());
            }
            size += getUnknownFields().getSerializedSize();
            return this.memoizedSerializedSize = size;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return aadhaarDeviceMetaDataAccessorTable;
        }

        /**
         * All six fields are required, and a field counts only when its presence bit is set, even
         * if its value is the empty default. The memo byte is -1 while unknown, 0 for false and 1
         * for true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasDeviceId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDeviceModel()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSerialNumber()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasManufacturer()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLocationType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLocationValue()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public AadhaarDeviceMetaData getDefaultInstanceForType() {
            return defaultInstance;
        }

        public String getDeviceModel() {
            // Fields hold either a String or the raw ByteString read from the wire. The decoded
            // String replaces the bytes only when they are valid UTF-8, so malformed input keeps
            // its original bytes and writeTo emits them unchanged.
            Object ref = this.deviceModel;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    this.deviceModel = s;
                }
                return s;
            }
        }

        public String getSerialNumber() {
            Object ref = this.serialNumber;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    this.serialNumber = s;
                }
                return s;
            }
        }

        public LocationType getLocationType() {
            return this.locationType;
        }

        public String getLocationValue() {
            Object ref = this.locationValue;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    this.locationValue = s;
                }
                return s;
            }
        }

        public String getManufacturer() {
            Object ref = this.manufacturer;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    this.manufacturer = s;
                }
                return s;
            }
        }

        public String getDeviceId() {
            Object ref = this.deviceId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    this.deviceId = s;
                }
                return s;
            }
        }

        public boolean hasDeviceModel() {
            return ((this.bitField0 & 2) == 2);
        }

        public boolean hasSerialNumber() {
            return ((this.bitField0 & 4) == 4);
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Fields are written in ascending field-number order, followed by any unknown fields kept
         * from parsing.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the memo, so size queries made during or after
            // writing return the cached value.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeBytes(1, getDeviceIdBytes());
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeBytes(2, getDeviceModelBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeBytes(3, getSerialNumberBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.writeBytes(4, getManufacturerBytes());
            }
            if ((this.bitField0 & 16) == 16) {
                output.writeEnum(5, this.locationType.getNumber());
            }
            if ((this.bitField0 & 32) == 32) {
                output.writeBytes(6, getLocationValueBytes());
            }
            getUnknownFields().writeTo(output);
        }

        public boolean hasLocationType() {
            return ((this.bitField0 & 16) == 16);
        }

        public boolean hasLocationValue() {
            return ((this.bitField0 & 32) == 32);
        }

        public boolean hasManufacturer() {
            return ((this.bitField0 & 8) == 8);
        }

        public enum LocationType implements ProtocolMessageEnum {
            G(0, 1),
            P(1, 2),
            ;

            private static final LocationType[] VALUES;
            private static Internal.EnumLiteMap<LocationType> internalValueMap;
            private final int index;
            private final int number;

            static {
                internalValueMap = new Internal.EnumLiteMap<LocationType>() {
                    public LocationType findValueByNumber(int number) {
                        return LocationType.forNumber(number);
                    }
                };
                VALUES = new LocationType[]{G, P};
            }

            private LocationType(int index, int value) {
                this.index = index;
                this.number = value;
            }

            /**
             * LocationType is the first enum declared inside the message descriptor, hence index
             * 0.
             */
            public static final Descriptors.EnumDescriptor getEnumDescriptor() {
                return (Descriptors.EnumDescriptor) getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Wire numbers start at 1 (G = 1, P = 2) while the constructor's first argument is the
             * 0-based position in the descriptor's value list. Mixing them up would make
             * getValueDescriptor return the wrong entry. Unknown numbers return null rather than
             * throwing, so callers must check for null.
             */
            public static LocationType forNumber(int value) {
                switch (value) {
                    case 1:
                        return G;
                    case 2:
                        return P;
                    default:
                        return null;
                }
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getEnumDescriptor();
            }

            public final int getNumber() {
                return this.number;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getEnumDescriptor().getValues().get(this.index);
            }
        }

        public static final class AadhaarDeviceMetaDataBuilder extends GeneratedMessage.Builder<AadhaarDeviceMetaDataBuilder> implements MessageOrBuilder {

            private int bitField0;
            private Object deviceId;
            private Object deviceModel;
            private Object serialNumber;
            private Object manufacturer;
            private LocationType locationType;
            private Object locationValue;

            /**
             * Defaults must match initFields so an untouched builder builds a message equal in
             * content to the default instance.
             */
            private AadhaarDeviceMetaDataBuilder() {
                this.deviceId = "";
                this.deviceModel = "";
                this.serialNumber = "";
                this.manufacturer = "";
                this.locationType = LocationType.G;
                this.locationValue = "";
                maybeForceBuilderInitialization();
            }

            private AadhaarDeviceMetaDataBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.deviceId = "";
                this.deviceModel = "";
                this.serialNumber = "";
                this.manufacturer = "";
                this.locationType = LocationType.G;
                this.locationValue = "";
                maybeForceBuilderInitialization();
            }

            private static AadhaarDeviceMetaDataBuilder create() {
                return new AadhaarDeviceMetaDataBuilder();
            }

            /**
             * No field here has a sub-builder, so nothing needs to be created eagerly. The flag is
             * only read.
             */
            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessage.alwaysUseFieldBuilders;
            }

            /**
             * Fails with an uninitialized-message exception unless all six presence bits are set.
             * buildPartial skips this check.
             */
            public AadhaarDeviceMetaData build() {
                AadhaarDeviceMetaData result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Values are copied whether or not their bit is set, so unset fields carry their
             * defaults ("" or G). Only the presence bits decide what is serialized and what hasX
             * reports.
             */
            public AadhaarDeviceMetaData buildPartial() {
                AadhaarDeviceMetaData result = new AadhaarDeviceMetaData(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.deviceId = this.deviceId;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.deviceModel = this.deviceModel;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.serialNumber = this.serialNumber;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.manufacturer = this.manufacturer;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.locationType = this.locationType;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.locationValue = this.locationValue;
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Each mask clears one presence bit: -2 is ~1, -3 is ~2, -5 is ~4, -9 is ~8, -17 is
             * ~16 and -33 is ~32. Values go back to the same defaults the constructors use.
             */
            public AadhaarDeviceMetaDataBuilder clear() {
                super.clear();
                this.deviceId = "";
                this.bitField0 &= -2;
                this.deviceModel = "";
                this.serialNumber = "";
                this.manufacturer = "";
                this.bitField0 = this.bitField0 & -3 & -5 & -9;
                this.locationType = LocationType.G;
                this.locationValue = "";
                this.bitField0 = (this.bitField0 & -17) & -33;
                return this;
            }

            /**
             * Snapshots the current state with buildPartial, so an incomplete builder can be
             * cloned without an exception.
             */
            public AadhaarDeviceMetaDataBuilder clone() {
                return create().mergeFromMetaData(buildPartial());
            }

            public AadhaarDeviceMetaData getDefaultInstanceForType() {
                return AadhaarDeviceMetaData.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AadhaarDeviceMetaData.getDescriptor();
            }

            public boolean hasDeviceModel() {
                return ((this.bitField0 & 2) == 2);
            }

            public boolean hasSerialNumber() {
                return ((this.bitField0 & 4) == 4);
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return aadhaarDeviceMetaDataAccessorTable;
            }

            /**
             * Same required-field rule as the message, but not memoized because the builder keeps
             * changing.
             */
            public final boolean isInitialized() {
                if (!hasDeviceId()) {
                    return false;
                }
                if (!hasDeviceModel()) {
                    return false;
                }
                if (!hasSerialNumber()) {
                    return false;
                }
                if (!hasManufacturer()) {
                    return false;
                }
                if (!hasLocationType()) {
                    return false;
                }
                if (!hasLocationValue()) {
                    return false;
                }
                return true;
            }

            public boolean hasLocationType() {
                return ((this.bitField0 & 16) == 16);
            }

            public boolean hasLocationValue() {
                return ((this.bitField0 & 32) == 32);
            }

            public boolean hasManufacturer() {
                return ((this.bitField0 & 8) == 8);
            }

            public boolean hasDeviceId() {
                return ((this.bitField0 & 1) == 1);
            }

            public AadhaarDeviceMetaDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 means the input is exhausted. parseUnknownField returns false
                        // on an end-group tag, which also ends this message. Both paths store the
                        // collected unknown fields before returning.
                        case 0:
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        // The default branch sits before the numbered cases, but Java matches case
                        // labels regardless of their order, so only unlisted tags reach it.
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        // Each tag packs the field number and wire type as number << 3 | type.
                        // Length-delimited strings use type 2, giving 10, 18, 26, 34 and 50 for
                        // fields 1, 2, 3, 4 and 6.
                        case 10:
                            this.bitField0 |= 1;
                            this.deviceId = input.readBytes();
                            break;
                        case 18:
                            this.bitField0 |= 2;
                            this.deviceModel = input.readBytes();
                            break;
                        case 26:
                            this.bitField0 |= 4;
                            this.serialNumber = input.readBytes();
                            break;
                        case 34:
                            this.bitField0 |= 8;
                            this.manufacturer = input.readBytes();
                            break;
                        case 40:
                            // Tag 40 is field 5 with varint wire type (5 << 3 | 0). A number that
                            // forNumber does not map, such as 3, is kept as an unknown varint
                            // field 5 and the presence bit 16 stays clear, so the value survives a
                            // re-serialize while getLocationType still returns the previous or
                            // default value.
                            int rawValue = input.readEnum();
                            LocationType value = LocationType.forNumber(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(5, rawValue);
                                break;
                            } else {
                                this.bitField0 |= 16;
                                this.locationType = value;
                                break;
                            }
                        case 50:
                            this.bitField0 |= 32;
                            this.locationValue = input.readBytes();
                            break;
                    }
                }
            }

            /**
             * Messages of another type are merged through the superclass's descriptor-based path
             * instead of the typed field copy.
             */
            public AadhaarDeviceMetaDataBuilder mergeFrom(Message other) {
                if (other instanceof AadhaarDeviceMetaData) {
                    return mergeFromMetaData((AadhaarDeviceMetaData) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Only fields whose presence bit is set in other overwrite this builder. Unset fields
             * in other leave existing values alone. The default instance has no bits set, so
             * returning early for it changes nothing.
             */
            public AadhaarDeviceMetaDataBuilder mergeFromMetaData(AadhaarDeviceMetaData other) {
                if (other == AadhaarDeviceMetaData.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDeviceId()) {
                    setDeviceId(other.getDeviceId());
                }
                if (other.hasDeviceModel()) {
                    setDeviceModel(other.getDeviceModel());
                }
                if (other.hasSerialNumber()) {
                    setSerialNumber(other.getSerialNumber());
                }
                if (other.hasManufacturer()) {
                    setManufacturer(other.getManufacturer());
                }
                if (other.hasLocationType()) {
                    setLocationType(other.getLocationType());
                }
                if (other.hasLocationValue()) {
                    setLocationValue(other.getLocationValue());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Null is rejected with NullPointerException. An empty string is accepted and marks
             * the field present, which satisfies the required-field check.
             */
            public AadhaarDeviceMetaDataBuilder setDeviceModel(String value) {
                if (value != null) {
                    this.bitField0 |= 2;
                    this.deviceModel = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public AadhaarDeviceMetaDataBuilder setSerialNumber(String value) {
                if (value != null) {
                    this.bitField0 |= 4;
                    this.serialNumber = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public AadhaarDeviceMetaDataBuilder setLocationType(LocationType value) {
                if (value != null) {
                    this.bitField0 |= 16;
                    this.locationType = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public AadhaarDeviceMetaDataBuilder setLocationValue(String value) {
                if (value != null) {
                    this.bitField0 |= 32;
                    this.locationValue = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public AadhaarDeviceMetaDataBuilder setManufacturer(String value) {
                if (value != null) {
                    this.bitField0 |= 8;
                    this.manufacturer = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public AadhaarDeviceMetaDataBuilder setDeviceId(String value) {
                if (value != null) {
                    this.bitField0 |= 1;
                    this.deviceId = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }
        }
    }


    private static Descriptors.Descriptor aadhaarAuthInfoDescriptor;

    private static GeneratedMessage.FieldAccessorTable aadhaarAuthInfoAccessorTable;

    private static Descriptors.Descriptor poaDescriptor;

    private static Descriptors.Descriptor descriptorA;

    private static GeneratedMessage.FieldAccessorTable accessorTableB;

    private static Descriptors.Descriptor biometricMetaDataDescriptor;

    private static GeneratedMessage.FieldAccessorTable biometricMetaDataAccessorTable;

    private static Descriptors.Descriptor descriptorE;

    private static GeneratedMessage.FieldAccessorTable accessorTableF;

    private static Descriptors.Descriptor descriptorG;

    private static GeneratedMessage.FieldAccessorTable accessorTableH;

    private static Descriptors.Descriptor descriptorI;

    private static GeneratedMessage.FieldAccessorTable accessorTableJ;

    private static Descriptors.Descriptor descriptorK;

    private static GeneratedMessage.FieldAccessorTable accessorTableL;

    private static Descriptors.Descriptor aadhaarAuthResponseDescriptor;

    private static GeneratedMessage.FieldAccessorTable aadhaarAuthResponseAccessorTable;

    private static Descriptors.Descriptor descriptorO;

    private static GeneratedMessage.FieldAccessorTable accessorTableP;

    private static Descriptors.Descriptor descriptorQ;

    private static GeneratedMessage.FieldAccessorTable accessorTableR;

    private static Descriptors.Descriptor descriptorS;

    private static GeneratedMessage.FieldAccessorTable accessorTableT;

    private static Descriptors.Descriptor aadhaarDeviceMetaDataDescriptor;

    private static GeneratedMessage.FieldAccessorTable aadhaarDeviceMetaDataAccessorTable;

    private static Descriptors.Descriptor descriptorW;

    private static GeneratedMessage.FieldAccessorTable accessorTableX;

    private static Descriptors.Descriptor descriptorY;

    private static GeneratedMessage.FieldAccessorTable accessorTableZ;

}
