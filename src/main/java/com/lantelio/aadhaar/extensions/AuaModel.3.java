package com.lantelio.aadhaar.extensions;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds the descriptors and accessor tables for the message types of one proto file, together with
 * the nested message classes.
 */
public final class AuaModel {

    // Descriptors and field accessor tables of the message types in this proto file
    private static Descriptors.Descriptor messageType13Descriptor;
    private static GeneratedMessage.FieldAccessorTable messageType13FieldAccessorTable;
    private static Descriptors.Descriptor messageType14Descriptor;
    private static GeneratedMessage.FieldAccessorTable messageType14FieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;
    private static Descriptors.Descriptor messageType0Descriptor;
    private static GeneratedMessage.FieldAccessorTable messageType0FieldAccessorTable;
    private static Descriptors.Descriptor messageType1Descriptor;
    private static GeneratedMessage.FieldAccessorTable messageType1FieldAccessorTable;
    private static Descriptors.Descriptor messageType2Descriptor;
    private static GeneratedMessage.FieldAccessorTable messageType2FieldAccessorTable;
    private static Descriptors.Descriptor messageType3Descriptor;
    private static GeneratedMessage.FieldAccessorTable messageType3FieldAccessorTable;
    private static Descriptors.Descriptor messageType4Descriptor;
    private static GeneratedMessage.FieldAccessorTable messageType4FieldAccessorTable;
    private static Descriptors.Descriptor messageType5Descriptor;
    private static GeneratedMessage.FieldAccessorTable messageType5FieldAccessorTable;
    private static Descriptors.Descriptor messageType6Descriptor;
    private static GeneratedMessage.FieldAccessorTable messageType6FieldAccessorTable;
    private static Descriptors.Descriptor messageType7Descriptor;
    private static GeneratedMessage.FieldAccessorTable messageType7FieldAccessorTable;
    private static Descriptors.Descriptor messageType8Descriptor;
    private static GeneratedMessage.FieldAccessorTable messageType8FieldAccessorTable;
    private static Descriptors.Descriptor messageType9Descriptor;
    private static GeneratedMessage.FieldAccessorTable messageType9FieldAccessorTable;
    private static Descriptors.Descriptor messageType10Descriptor;
    private static GeneratedMessage.FieldAccessorTable messageType10FieldAccessorTable;
    private static Descriptors.Descriptor messageType11Descriptor;
    private static GeneratedMessage.FieldAccessorTable messageType11FieldAccessorTable;
    private static Descriptors.Descriptor ekycResponseDescriptor;
    private static GeneratedMessage.FieldAccessorTable ekycResponseFieldAccessorTable;

    public static final class EKYCResponse extends GeneratedMessage
            implements MessageOrBuilder {

        /**
         * Built through the no-init constructor, with no presence bits set. mergeResponse compares
         * against it by identity to skip the merge entirely.
         */
        private static final EKYCResponse defaultInstance = new EKYCResponse(true);

        // Presence bits of the optional fields
        private int bitField0;

        private Object requestId;

        private Object transactionId;

        private Object code;

        private AadhaarApiResult aadhaarApiResult;

        private Object message;

        private Poi poi;

        private Poa poa;

        private ByteString data;

        private long timestamp;

        private RemoteResponseType remoteResponseType;

        private ByteString signature;

        private AadhaarResponseSignatureValidator validator;

        private AadhaarResponseSignatureValidationStatus validationStatus;

        /**
         * -1 means not computed yet. The value is computed at most once per immutable message.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * -1 means the size has not been computed yet.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the serialized size before any bytes are written, so nested
            // messages already have the length prefix that writeMessage needs for them.
            getSerializedSize();
            // Fields are written only when their presence bit is set, in ascending field-number
            // order. The masks follow the bit-to-field mapping on bitField0.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getRequestIdBytes());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTxnIdBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getCodeBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, aadhaarApiResult.getNumber());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getMessageBytes());
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, poi);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeMessage(7, poa);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, data);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                // An int64 is written as a varint, so a negative timestamp always takes 10 bytes.
                output.writeInt64(9, timestamp);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                // Enums are written by their protobuf number, not their Java ordinal.
                output.writeEnum(10, remoteResponseType.getNumber());
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                output.writeBytes(11, signature);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                output.writeEnum(12, validator.getNumber());
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                output.writeEnum(13, validationStatus.getNumber());
            }
            // Unknown fields go last. This includes unrecognized enum numbers captured during
            // parsing, so they round-trip unchanged.
            getUnknownFields().writeTo(output);
        }

        public ByteString getSignature() {
            return signature;
        }

        public RemoteResponseType getRemoteResponseType() {
            return remoteResponseType;
        }

        public AadhaarApiResult getAadhaarApiResult() {
            return aadhaarApiResult;
        }

        /**
         * The message takes its unknown fields from the builder. Field values are copied in
         * afterwards by buildPartial.
         */
        private EKYCResponse(EKYCResponseBuilder builder) {
            super(builder);
        }

        private EKYCResponse(boolean noInit) {
        }

        public static final class EKYCResponseBuilder extends Builder<EKYCResponseBuilder>
                implements MessageOrBuilder {

            private int bitField0;

            /**
             * Defaults match those in clear() and the no-arg constructor. Keep all three in step
             * when changing a default.
             */
            private Object requestId = "";

            public EKYCResponseBuilder setRequestId(String requestId) {
                if (requestId == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                this.requestId = requestId;
                // onChanged tells a parent builder, if there is one, that this builder's content
                // changed.
                onChanged();
                return this;
            }

            private Object transactionId = "";

            public EKYCResponseBuilder setTransactionId(String transactionId) {
                if (transactionId == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                this.transactionId = transactionId;
                onChanged();
                return this;
            }

            private Object code = "";

            public EKYCResponseBuilder setCode(String code) {
                if (code == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                this.code = code;
                onChanged();
                return this;
            }

            /**
             * Y is only the value returned while unset. It doesn't set bit 0x8, so build() still
             * requires an explicit setter call.
             */
            private AadhaarApiResult aadhaarApiResult = AadhaarApiResult.Y;

            public EKYCResponseBuilder setAadhaarApiResult(AadhaarApiResult value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                aadhaarApiResult = value;
                onChanged();
                return this;
            }

            private Object message = "";

            public EKYCResponseBuilder setMessage(String message) {
                if (message == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000010;
                this.message = message;
                onChanged();
                return this;
            }

            private Poi poi = Poi.getDefaultInstance();

            private SingleFieldBuilder<
                    Poi, Poi.PoiBuilder, MessageOrBuilder> poiBuilder;

            public Poi getPoi() {
                if (poiBuilder == null) {
                    return poi;
                } else {
                    return poiBuilder.getMessage();
                }
            }

            /**
             * When no nested builder exists, this method rejects null itself. Otherwise the value
             * goes to poiBuilder.setMessage. In both cases the presence bit is set afterwards.
             */
            public EKYCResponseBuilder setPoi(Poi value) {
                if (poiBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    poi = value;
                    onChanged();
                } else {
                    poiBuilder.setMessage(value);
                }
                bitField0 |= 0x00000020;
                return this;
            }

            private Poa poa = Poa.getDefaultInstance();

            private SingleFieldBuilder<
                    Poa, Poa.PoaBuilder, MessageOrBuilder> poaBuilder;

            public Poa getPoa() {
                if (poaBuilder == null) {
                    return poa;
                } else {
                    return poaBuilder.getMessage();
                }
            }

            /**
             * Same two paths as setPoi, applied to field 7.
             */
            public EKYCResponseBuilder setPoa(Poa value) {
                if (poaBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    poa = value;
                    onChanged();
                } else {
                    poaBuilder.setMessage(value);
                }
                bitField0 |= 0x00000040;
                return this;
            }

            private ByteString data = ByteString.EMPTY;

            public EKYCResponseBuilder setData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000080;
                data = value;
                onChanged();
                return this;
            }

            private long timestamp;

            /**
             * A primitive needs no null check. Any long, including 0 or a negative value, still
             * marks the field as present.
             */
            public EKYCResponseBuilder setTimestamp(long value) {
                bitField0 |= 0x00000100;
                timestamp = value;
                onChanged();
                return this;
            }

            private RemoteResponseType remoteResponseType = RemoteResponseType.AADHAAR_XML;

            public EKYCResponseBuilder setRemoteResponseType(RemoteResponseType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000200;
                remoteResponseType = value;
                onChanged();
                return this;
            }

            private ByteString signature = ByteString.EMPTY;

            public EKYCResponseBuilder setSignature(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000400;
                signature = value;
                onChanged();
                return this;
            }

            private AadhaarResponseSignatureValidator validator = AadhaarResponseSignatureValidator.REMOTE_NODE;

            public EKYCResponseBuilder setValidator(AadhaarResponseSignatureValidator value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000800;
                validator = value;
                onChanged();
                return this;
            }

            private AadhaarResponseSignatureValidationStatus validationStatus = AadhaarResponseSignatureValidationStatus.ASSUMED_VALID;

            public EKYCResponseBuilder setValidationStatus(AadhaarResponseSignatureValidationStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00001000;
                validationStatus = value;
                onChanged();
                return this;
            }

            /**
             * Each field returns to the same default the constructor gives it, and its bit is
             * cleared. Nested builders are cleared in place, so their parent link is kept.
             */
            @Override
            public EKYCResponseBuilder clear() {
                super.clear();
                requestId = "";
                bitField0 = (bitField0 & ~0x00000001);
                transactionId = "";
                bitField0 = (bitField0 & ~0x00000002);
                code = "";
                bitField0 = (bitField0 & ~0x00000004);
                aadhaarApiResult = AadhaarApiResult.Y;
                bitField0 = (bitField0 & ~0x00000008);
                message = "";
                bitField0 = (bitField0 & ~0x00000010);
                if (poiBuilder == null) {
                    poi = Poi.getDefaultInstance();
                } else {
                    poiBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000020);
                if (poaBuilder == null) {
                    poa = Poa.getDefaultInstance();
                } else {
                    poaBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000040);
                data = ByteString.EMPTY;
                bitField0 = (bitField0 & ~0x00000080);
                timestamp = 0L;
                bitField0 = (bitField0 & ~0x00000100);
                remoteResponseType = RemoteResponseType.AADHAAR_XML;
                bitField0 = (bitField0 & ~0x00000200);
                signature = ByteString.EMPTY;
                bitField0 = (bitField0 & ~0x00000400);
                validator = AadhaarResponseSignatureValidator.REMOTE_NODE;
                bitField0 = (bitField0 & ~0x00000800);
                validationStatus = AadhaarResponseSignatureValidationStatus.ASSUMED_VALID;
                bitField0 = (bitField0 & ~0x00001000);
                return this;
            }

            @Override
            public EKYCResponseBuilder clone() {
                // Goes through buildPartial so a builder still missing required fields can be
                // cloned without throwing.
                return create().mergeResponse(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return EKYCResponse.getDescriptor();
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                // Used for reflection-based field access. It has to describe the same fields as
                // the descriptor returned above.
                return AuaModel.ekycResponseFieldAccessorTable;
            }

            @Override
            public EKYCResponse getDefaultInstanceForType() {
                return EKYCResponse.getDefaultInstance();
            }

            @Override
            public EKYCResponse build() {
                // Throws if any required field listed in isInitialized() has no presence bit.
                EKYCResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public EKYCResponse buildPartial() {
                // Every value is copied whether or not its bit is set. Unset fields therefore
                // carry the builder's defaults, and only the set bits are transferred to the
                // message.
                EKYCResponse result = new EKYCResponse(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.requestId = requestId;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.transactionId = transactionId;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                result.code = code;
                if (((from_bitField0 & 0x00000008) == 0x00000008)) {
                    to_bitField0 |= 0x00000008;
                }
                result.aadhaarApiResult = aadhaarApiResult;
                if (((from_bitField0 & 0x00000010) == 0x00000010)) {
                    to_bitField0 |= 0x00000010;
                }
                result.message = message;
                if (((from_bitField0 & 0x00000020) == 0x00000020)) {
                    to_bitField0 |= 0x00000020;
                }
                // Once a nested builder exists, the plain poi field is null. The value must then
                // come from poiBuilder.build().
                if (poiBuilder == null) {
                    result.poi = poi;
                } else {
                    result.poi = poiBuilder.build();
                }
                if (((from_bitField0 & 0x00000040) == 0x00000040)) {
                    to_bitField0 |= 0x00000040;
                }
                if (poaBuilder == null) {
                    result.poa = poa;
                } else {
                    result.poa = poaBuilder.build();
                }
                if (((from_bitField0 & 0x00000080) == 0x00000080)) {
                    to_bitField0 |= 0x00000080;
                }
                result.data = data;
                if (((from_bitField0 & 0x00000100) == 0x00000100)) {
                    to_bitField0 |= 0x00000100;
                }
                result.timestamp = timestamp;
                if (((from_bitField0 & 0x00000200) == 0x00000200)) {
                    to_bitField0 |= 0x00000200;
                }
                result.remoteResponseType = remoteResponseType;
                if (((from_bitField0 & 0x00000400) == 0x00000400)) {
                    to_bitField0 |= 0x00000400;
                }
                result.signature = signature;
                if (((from_bitField0 & 0x00000800) == 0x00000800)) {
                    to_bitField0 |= 0x00000800;
                }
                result.validator = validator;
                if (((from_bitField0 & 0x00001000) == 0x00001000)) {
                    to_bitField0 |= 0x00001000;
                }
                result.validationStatus = validationStatus;
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            @Override
            public EKYCResponseBuilder mergeFrom(Message other) {
                if (other instanceof EKYCResponse) {
                    return mergeResponse((EKYCResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public EKYCResponseBuilder mergeResponse(EKYCResponse other) {
                // Merging the default instance is a no-op, because it has no fields set.
                if (other == EKYCResponse.getDefaultInstance()) {
                    return this;
                }
                // Plain fields are overwritten only when set in other. poi and poa are merged
                // field by field rather than replaced, and unknown fields are appended last.
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                if (other.hasTxnId()) {
                    setTransactionId(other.getTxnId());
                }
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                if (other.hasApiResult()) {
                    setAadhaarApiResult(other.getAadhaarApiResult());
                }
                if (other.hasMessage()) {
                    setMessage(other.getMessage());
                }
                if (other.hasPersonalInfo()) {
                    mergePoi(other.getPersonalInfo());
                }
                if (other.hasPoa()) {
                    mergePoa(other.getPoa());
                }
                if (other.hasData()) {
                    setData(other.getData());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasRemoteResponseType()) {
                    setRemoteResponseType(other.getRemoteResponseType());
                }
                if (other.hasSignature()) {
                    setSignature(other.getSignature());
                }
                if (other.hasValidator()) {
                    setValidator(other.getSignatureValidator());
                }
                if (other.hasValidationStatus()) {
                    setValidationStatus(other.getSignatureValidationStatus());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Fields 4, 10, 11, 12 and 13 are required. The builder's default values don't
                // count: each presence bit must be set by a setter, a merge or parsing. Poi is
                // validated only when present, and Poa is never checked.
                if (!hasApiResult()) {
                    return false;
                }
                if (!hasRemoteResponseType()) {
                    return false;
                }
                if (!hasSignature()) {
                    return false;
                }
                if (!hasValidator()) {
                    return false;
                }
                if (!hasValidationStatus()) {
                    return false;
                }
                if (hasPoi()) {
                    if (!getPoi().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public boolean hasPoa() {
                return (bitField0 & 0x00000040) == 0x00000040;
            }

            public boolean hasPoi() {
                return (bitField0 & 0x00000020) == 0x00000020;
            }

            public boolean hasSignature() {
                return (bitField0 & 0x00000400) == 0x00000400;
            }

            public boolean hasRemoteResponseType() {
                return (bitField0 & 0x00000200) == 0x00000200;
            }

            public boolean hasApiResult() {
                return (bitField0 & 0x00000008) == 0x00000008;
            }

            public boolean hasValidationStatus() {
                return (bitField0 & 0x00001000) == 0x00001000;
            }

            public boolean hasValidator() {
                return (bitField0 & 0x00000800) == 0x00000800;
            }

            @Override
            public EKYCResponseBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {

                // Seeded with the builder's existing unknown fields, so fields kept from earlier
                // merges survive this parse.
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    // A tag is (field number << 3) | wire type. For example, 10 = 1<<3|2 is field
                    // 1 length-delimited, 32 = 4<<3|0 is field 4 varint, 72 = 9<<3|0 is field 9
                    // varint and 104 = 13<<3|0 is field 13 varint. A wire type that doesn't match
                    // one of these case labels falls to default and is kept as an unknown field.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input has ended. Unknown fields gathered in this pass
                        // are committed before returning.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            // parseUnknownField returns false when it reads a tag that ends the
                            // current group. Parsing stops there, and both exit paths commit the
                            // unknown fields so none are lost.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 0x00000001;
                            // readBytes stores a ByteString here, while setRequestId stores a
                            // String. This is why the field is typed Object.
                            requestId = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0 |= 0x00000002;
                            transactionId = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0 |= 0x00000004;
                            code = input.readBytes();
                            break;
                        }
                        case 32: {
                            int rawValue = input.readEnum();
                            AadhaarApiResult value =
                                    AadhaarApiResult.forNumber(rawValue);
                            // An enum number this code doesn't recognize is kept as an unknown
                            // varint under field 4 and written back by writeTo. The presence bit
                            // stays clear, so hasApiResult() is false and build() rejects the
                            // message.
                            if (value == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                            } else {
                                bitField0 |= 0x00000008;
                                aadhaarApiResult = value;
                            }
                            break;
                        }
                        case 42: {
                            bitField0 |= 0x00000010;
                            message = input.readBytes();
                            break;
                        }
                        case 50: {
                            Poi.PoiBuilder subBuilder = Poi.newBuilder();
                            // A second occurrence of field 6 merges into the Poi already present
                            // instead of replacing it. This is the protobuf rule for embedded
                            // messages.
                            if (hasPoi()) {
                                subBuilder.mergePoi(getPoi());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            // buildPartial is used so a Poi missing required fields doesn't throw
                            // during parsing. The check happens later in isInitialized()/build().
                            setPoi(subBuilder.buildPartial());
                            break;
                        }
                        case 58: {
                            Poa.PoaBuilder subBuilder = Poa.newBuilder();
                            if (hasPoa()) {
                                subBuilder.mergePoa(getPoa());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setPoa(subBuilder.buildPartial());
                            break;
                        }
                        case 66: {
                            bitField0 |= 0x00000080;
                            data = input.readBytes();
                            break;
                        }
                        case 72: {
                            bitField0 |= 0x00000100;
                            timestamp = input.readInt64();
                            break;
                        }
                        case 80: {
                            int rawValue = input.readEnum();
                            RemoteResponseType value =
                                    RemoteResponseType.forNumber(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(10, rawValue);
                            } else {
                                bitField0 |= 0x00000200;
                                remoteResponseType = value;
                            }
                            break;
                        }
                        case 90: {
                            bitField0 |= 0x00000400;
                            signature = input.readBytes();
                            break;
                        }
                        case 96: {
                            int rawValue = input.readEnum();
                            AadhaarResponseSignatureValidator value =
                                    AadhaarResponseSignatureValidator
                                            .forNumber(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(12, rawValue);
                            } else {
                                bitField0 |= 0x00000800;
                                validator = value;
                            }
                            break;
                        }
                        case 104: {
                            int rawValue = input.readEnum();
                            AadhaarResponseSignatureValidationStatus value =
                                    AadhaarResponseSignatureValidationStatus
                                            .forNumber(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(13, rawValue);
                            } else {
                                bitField0 |= 0x00001000;
                                validationStatus = value;
                            }
                            break;
                        }
                    }
                }
            }

            public EKYCResponseBuilder mergePoi(Poi value) {
                if (poiBuilder == null) {
                    // A merge happens only if poi is already set and isn't the shared default
                    // instance. Otherwise value is taken as is, which avoids building from the
                    // default.
                    if (((bitField0 & 0x00000020) == 0x00000020) &&
                            poi != Poi.getDefaultInstance()) {
                        poi =
                                Poi.newBuilder(poi)
                                        .mergePoi(value)
                                        .buildPartial();
                    } else {
                        poi = value;
                    }
                    onChanged();
                } else {
                    poiBuilder.mergeFrom(value);
                }
                // The bit is set even when value is the default instance, so the field is then
                // written as an empty message.
                bitField0 |= 0x00000020;
                return this;
            }

            /**
             * Same merge rule as mergePoi, applied to field 7.
             */
            public EKYCResponseBuilder mergePoa(Poa value) {
                if (poaBuilder == null) {
                    if (((bitField0 & 0x00000040) == 0x00000040) &&
                            poa != Poa.getDefaultInstance()) {
                        poa =
                                Poa.newBuilder(poa)
                                        .mergePoa(value)
                                        .buildPartial();
                    } else {
                        poa = value;
                    }
                    onChanged();
                } else {
                    poaBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000040;
                return this;
            }

            /**
             * Used when this builder is nested in another. onChanged then notifies that parent.
             */
            private EKYCResponseBuilder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the flag is on, the nested builders are created up front, so poi and poa
                // live in their field builders from the start.
                if (alwaysUseFieldBuilders) {
                    getPoiFieldBuilder();
                    getPoaFieldBuilder();
                }
            }

            private static EKYCResponseBuilder create() {
                return new EKYCResponseBuilder();
            }

            private SingleFieldBuilder<
                    Poi, Poi.PoiBuilder, MessageOrBuilder> getPoiFieldBuilder() {
                if (poiBuilder == null) {
                    poiBuilder = new SingleFieldBuilder<
                            Poi, Poi.PoiBuilder, MessageOrBuilder>(
                            poi, getParentForChildren(), isClean());
                    // After ownership passes to poiBuilder, the plain field is nulled. getPoi,
                    // buildPartial and clear all branch on poiBuilder from then on.
                    poi = null;
                }
                return poiBuilder;
            }

            private SingleFieldBuilder<
                    Poa, Poa.PoaBuilder, MessageOrBuilder> getPoaFieldBuilder() {
                if (poaBuilder == null) {
                    poaBuilder = new SingleFieldBuilder<
                            Poa, Poa.PoaBuilder, MessageOrBuilder>(
                            poa, getParentForChildren(), isClean());
                    // Same handoff as for poi: poaBuilder becomes the only holder of the value.
                    poa = null;
                }
                return poaBuilder;
            }

            private EKYCResponseBuilder() {
                requestId = "";
                transactionId = "";
                code = "";
                aadhaarApiResult = AadhaarApiResult.Y;
                message = "";
                poi = Poi.getDefaultInstance();
                poa = Poa.getDefaultInstance();
                data = ByteString.EMPTY;
                remoteResponseType = RemoteResponseType.AADHAAR_XML;
                signature = ByteString.EMPTY;
                validator = AadhaarResponseSignatureValidator.REMOTE_NODE;
                validationStatus =
                        AadhaarResponseSignatureValidationStatus.ASSUMED_VALID;
                maybeForceBuilderInitialization();
            }
        }

    }
}
