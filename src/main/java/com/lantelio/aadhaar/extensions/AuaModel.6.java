package com.lantelio.aadhaar.extensions;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageOrBuilder;

/**
 * Holds the descriptors and accessor tables for the messages of one proto file, plus the
 * AadhaarOtpResponse message type built on them.
 */
public final class AuaModel {
    // Descriptors and field accessor tables of the messages in this proto file.
    private static Descriptors.Descriptor firstMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable firstMessageFieldAccessorTable;
    private static Descriptors.Descriptor secondMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable secondMessageFieldAccessorTable;
    private static Descriptors.Descriptor thirdMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable thirdMessageFieldAccessorTable;
    private static Descriptors.Descriptor fourthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable fourthMessageFieldAccessorTable;
    private static Descriptors.Descriptor fifthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable fifthMessageFieldAccessorTable;
    private static Descriptors.Descriptor sixthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable sixthMessageFieldAccessorTable;
    private static Descriptors.Descriptor seventhMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable seventhMessageFieldAccessorTable;
    private static Descriptors.Descriptor eighthMessageDescriptor;
    private static Descriptors.Descriptor ninthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable ninthMessageFieldAccessorTable;
    private static Descriptors.Descriptor aadhaarOtpResponseDescriptor;
    private static GeneratedMessage.FieldAccessorTable aadhaarOtpResponseFieldAccessorTable;
    private static Descriptors.Descriptor eleventhMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable eleventhMessageFieldAccessorTable;
    private static Descriptors.Descriptor twelfthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable twelfthMessageFieldAccessorTable;
    private static Descriptors.Descriptor thirteenthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable thirteenthMessageFieldAccessorTable;
    private static Descriptors.Descriptor fourteenthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable fourteenthMessageFieldAccessorTable;
    private static Descriptors.Descriptor fifteenthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable fifteenthMessageFieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;

    /**
     * Immutable response message. Fields 1, 2, 3, 6, 7, 8 and 9 are required and fields 4 and 5
     * are optional. Whether a field is set is tracked in bitField0, not by comparing it with its
     * default.
     */
    public static final class AadhaarOtpResponse extends
            GeneratedMessage
            implements MessageOrBuilder {
        // Use AadhaarOtpResponse.newBuilder() to construct.
        private AadhaarOtpResponse(AadhaarOtpResponseBuilder builder) {
            super(builder);
        }

        /**
         * Leaves every field unassigned. It is used only for defaultInstance, whose fields the
         * static block below fills through initFields.
         */
        private AadhaarOtpResponse(boolean noInit) {
        }

        private static final AadhaarOtpResponse defaultInstance = new AadhaarOtpResponse(true);

        static {
            // Without this the default instance would hold null fields, and getters such as
            // getResult would return null instead of the defaults.
            defaultInstance.initFields();
        }

        public static AadhaarOtpResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AadhaarOtpResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return AuaModel
                    .aadhaarOtpResponseDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AuaModel
                    .aadhaarOtpResponseFieldAccessorTable;
        }

        /**
         * One presence bit per field, with bit n-1 for field n. For example, 0x00000001 is result
         * and 0x00000100 is signatureValidationStatus. A field whose bit is clear still returns
         * its initFields default from its getter.
         */
        private int bitField0;
        // required AadhaarApiResult result = 1;
        private AadhaarApiResult result;

        public boolean hasResult() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public AadhaarApiResult getResult() {
            return result;
        }

        // required string code = 2;
        private java.lang.Object code;

        public boolean hasCode() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        /**
         * The field holds either a String or the raw ByteString read from the wire. The decoded
         * String replaces the bytes only when they are valid UTF-8. Invalid bytes are therefore
         * decoded again on each call, and are written back out unchanged instead of as a lossy
         * re-encoding.
         */
        public String getCode() {
            java.lang.Object ref = code;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                    code = s;
                }
                return s;
            }
        }

        /**
         * Converts a String value to UTF-8 bytes once and keeps the bytes in the field, so
         * repeated size and write passes do not encode again. After this, getCode decodes again on
         * its next call.
         */
        private com.google.protobuf.ByteString getCodeBytes() {
            java.lang.Object ref = code;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                code = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // required string transactionId = 3;
        private java.lang.Object transactionId;

        public boolean hasTransactionId() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        /**
         * Same String/ByteString caching as getCode.
         */
        public String getTransactionId() {
            java.lang.Object ref = transactionId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                    transactionId = s;
                }
                return s;
            }
        }

        private com.google.protobuf.ByteString getTransactionIdBytes() {
            java.lang.Object ref = transactionId;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                transactionId = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // optional string message = 4;
        private java.lang.Object message;

        public boolean hasMessage() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        /**
         * Same String/ByteString caching as getCode.
         */
        public String getMessage() {
            java.lang.Object ref = message;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                    message = s;
                }
                return s;
            }
        }

        private com.google.protobuf.ByteString getMessageBytes() {
            java.lang.Object ref = message;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                message = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // optional int64 timestamp = 5;
        private long timestamp;

        /**
         * Tells an explicit timestamp of 0 apart from an unset one, since both make getTimestamp
         * return 0.
         */
        public boolean hasTimestamp() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        public long getTimestamp() {
            return timestamp;
        }

        // required RemoteResponseType responseType = 6;
        private RemoteResponseType responseType;

        public boolean hasResponseType() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        public RemoteResponseType getResponseType() {
            return responseType;
        }

        // required bytes signature = 7;
        private com.google.protobuf.ByteString signature;

        public boolean hasSignature() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        public com.google.protobuf.ByteString getSignature() {
            return signature;
        }

        // required AadhaarResponseSignatureValidator signatureValidator = 8;
        private AadhaarResponseSignatureValidator signatureValidator;

        public boolean hasSignatureValidator() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        public AadhaarResponseSignatureValidator getSignatureValidator() {
            return signatureValidator;
        }

        // required AadhaarResponseSignatureValidationStatus signatureValidationStatus = 9;
        private AadhaarResponseSignatureValidationStatus signatureValidationStatus;

        public boolean hasSignatureValidationStatus() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }

        public AadhaarResponseSignatureValidationStatus getSignatureValidationStatus() {
            return signatureValidationStatus;
        }

        /**
         * Defaults returned while a field is unset. These must match the builder's field
         * initializers and clear(), or a built message and a fresh builder would disagree on unset
         * values.
         */
        private void initFields() {
            result = AadhaarApiResult.Y;
            code = "";
            transactionId = "";
            message = "";
            timestamp = 0L;
            responseType = RemoteResponseType.AADHAAR_XML;
            signature = com.google.protobuf.ByteString.EMPTY;
            signatureValidator = AadhaarResponseSignatureValidator.REMOTE_NODE;
            signatureValidationStatus = AadhaarResponseSignatureValidationStatus.ASSUMED_VALID;
        }

        /**
         * -1 means not yet computed, 0 means false and 1 means true. Caching is possible because
         * nothing in the message changes after buildPartial hands it out.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Checks only the required fields. The optional message and timestamp fields never make a
         * message uninitialized.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasResult()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTransactionId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasResponseType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSignature()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSignatureValidator()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSignatureValidationStatus()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the serialized size before any bytes are written. The return
            // value is not needed here.
            getSerializedSize();
            // Only fields whose presence bit is set are written. An unset field is omitted even
            // though its getter returns a default, and a set field is written even when it equals
            // the default.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, result.getNumber());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getCodeBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTransactionIdBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getMessageBytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, timestamp);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeEnum(6, responseType.getNumber());
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, signature);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeEnum(8, signatureValidator.getNumber());
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeEnum(9, signatureValidationStatus.getNumber());
            }
            // Unknown fields from parsing, including unrecognized enum numbers, are appended so
            // they survive a parse and re-write.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed. The cache is never cleared, which relies on the message not
         * changing after it is built.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Each field adds its tag plus its encoded value. For example, code "abc" costs 1 tag
            // byte, 1 length byte and 3 data bytes, 5 in total. A timestamp of 1 costs 2 bytes,
            // while any negative timestamp costs 11, because int64 varints are sign-extended to 10
            // bytes.
            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, result.getNumber());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getCodeBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getTransactionIdBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getMessageBytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(5, timestamp);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(6, responseType.getNumber());
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(7, signature);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(8, signatureValidator.getNumber());
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(9, signatureValidationStatus.getNumber());
            }
            // Must match what writeTo appends, or the cached size would not match the bytes
            // written.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static AadhaarOtpResponseBuilder newBuilder() {
            return AadhaarOtpResponseBuilder.create();
        }

        public AadhaarOtpResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Only the fields set on prototype are copied. Its unset fields stay unset in the new
         * builder instead of becoming explicit defaults.
         */
        public static AadhaarOtpResponseBuilder newBuilder(AadhaarOtpResponse prototype) {
            return newBuilder().mergeFromResponse(prototype);
        }

        public AadhaarOtpResponseBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * A builder created with a parent reports its changes to that parent through onChanged.
         */
        @Override
        protected AadhaarOtpResponseBuilder newBuilderForType(
                BuilderParent parent) {
            AadhaarOtpResponseBuilder builder = new AadhaarOtpResponseBuilder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of AadhaarOtpResponse. It keeps its own copies of the field values
         * and presence bits, which buildPartial copies into a new message.
         */
        public static final class AadhaarOtpResponseBuilder extends
                Builder<AadhaarOtpResponseBuilder>
                implements MessageOrBuilder {
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AuaModel
                        .aadhaarOtpResponseFieldAccessorTable;
            }

            // Construct using com.lantelio.aadhaar.extensions.AuaModel.AadhaarOtpResponse.newBuilder()
            private AadhaarOtpResponseBuilder() {
                maybeForceBuilderInitialization();
            }

            private AadhaarOtpResponseBuilder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static AadhaarOtpResponseBuilder create() {
                return new AadhaarOtpResponseBuilder();
            }

            /**
             * Each field is reset to its initFields default and its presence bit is cleared
             * together. Resetting only one of the two would leave has-methods and getters
             * inconsistent.
             */
            public AadhaarOtpResponseBuilder clear() {
                super.clear();
                result = AadhaarApiResult.Y;
                bitField0 = (bitField0 & ~0x00000001);
                code = "";
                bitField0 = (bitField0 & ~0x00000002);
                transactionId = "";
                bitField0 = (bitField0 & ~0x00000004);
                message = "";
                bitField0 = (bitField0 & ~0x00000008);
                timestamp = 0L;
                bitField0 = (bitField0 & ~0x00000010);
                responseType = RemoteResponseType.AADHAAR_XML;
                bitField0 = (bitField0 & ~0x00000020);
                signature = com.google.protobuf.ByteString.EMPTY;
                bitField0 = (bitField0 & ~0x00000040);
                signatureValidator = AadhaarResponseSignatureValidator.REMOTE_NODE;
                bitField0 = (bitField0 & ~0x00000080);
                signatureValidationStatus = AadhaarResponseSignatureValidationStatus.ASSUMED_VALID;
                bitField0 = (bitField0 & ~0x00000100);
                return this;
            }

            /**
             * Goes through buildPartial, so cloning a builder that is missing required fields does
             * not throw.
             */
            public AadhaarOtpResponseBuilder clone() {
                return create().mergeFromResponse(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return AadhaarOtpResponse.getDescriptor();
            }

            public AadhaarOtpResponse getDefaultInstanceForType() {
                return AadhaarOtpResponse.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException if any required field is unset. Use
             * buildPartial to get the message anyway.
             */
            public AadhaarOtpResponse build() {
                AadhaarOtpResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value whether or not it is set, so unset fields carry their defaults.
             * Presence bits are copied only for set fields, and the new message's bitField0 is
             * replaced as a whole at the end.
             */
            public AadhaarOtpResponse buildPartial() {
                AadhaarOtpResponse result = new AadhaarOtpResponse(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.result = this.result;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.code = code;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                result.transactionId = transactionId;
                if (((from_bitField0 & 0x00000008) == 0x00000008)) {
                    to_bitField0 |= 0x00000008;
                }
                result.message = message;
                if (((from_bitField0 & 0x00000010) == 0x00000010)) {
                    to_bitField0 |= 0x00000010;
                }
                result.timestamp = timestamp;
                if (((from_bitField0 & 0x00000020) == 0x00000020)) {
                    to_bitField0 |= 0x00000020;
                }
                result.responseType = responseType;
                if (((from_bitField0 & 0x00000040) == 0x00000040)) {
                    to_bitField0 |= 0x00000040;
                }
                result.signature = signature;
                if (((from_bitField0 & 0x00000080) == 0x00000080)) {
                    to_bitField0 |= 0x00000080;
                }
                result.signatureValidator = signatureValidator;
                if (((from_bitField0 & 0x00000100) == 0x00000100)) {
                    to_bitField0 |= 0x00000100;
                }
                result.signatureValidationStatus = signatureValidationStatus;
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            /**
             * Other message types fall back to the superclass merge, which works field by field
             * through descriptors.
             */
            public AadhaarOtpResponseBuilder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof AadhaarOtpResponse) {
                    return mergeFromResponse((AadhaarOtpResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public AadhaarOtpResponseBuilder mergeFromResponse(AadhaarOtpResponse other) {
                // Merging the default instance would change nothing, since none of its presence
                // bits are set.
                if (other == AadhaarOtpResponse.getDefaultInstance()) return this;
                // Set fields in other overwrite this builder's values. Unset fields leave the
                // builder unchanged.
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                if (other.hasTransactionId()) {
                    setTransactionId(other.getTransactionId());
                }
                if (other.hasMessage()) {
                    setMessage(other.getMessage());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasResponseType()) {
                    setResponseType(other.getResponseType());
                }
                if (other.hasSignature()) {
                    setSignature(other.getSignature());
                }
                if (other.hasSignatureValidator()) {
                    setSignatureValidator(other.getSignatureValidator());
                }
                if (other.hasSignatureValidationStatus()) {
                    setSignatureValidationStatus(other.getSignatureValidationStatus());
                }
                // Unknown fields are merged rather than replaced, so fields from both sides are
                // kept.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Requires the same fields as the message's isInitialized. The result is not cached
             * here because the builder can still change.
             */
            public final boolean isInitialized() {
                if (!hasResult()) {

                    return false;
                }
                if (!hasCode()) {

                    return false;
                }
                if (!hasTransactionId()) {

                    return false;
                }
                if (!hasResponseType()) {

                    return false;
                }
                if (!hasSignature()) {

                    return false;
                }
                if (!hasSignatureValidationStatus()) {

                    return false;
                }
                if (!hasSignatureValidator()) {

                    return false;
                }
                return true;
            }

            public AadhaarOtpResponseBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Starts from the unknown fields already on the builder, so parsing adds to them
                // and does not discard them.
                com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                        com.google.protobuf.UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    // Each tag is (field number << 3) | wire type. For example, 8 = 1<<3|0 (varint
                    // result), 18 = 2<<3|2 (length-delimited code), 40 = 5<<3|0 (timestamp) and 72
                    // = 9<<3|0 (signatureValidationStatus).
                    switch (tag) {
                        // Tag 0 means the input is exhausted. The collected unknown fields are
                        // stored before returning.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            // parseUnknownField returns false when it meets an end-group tag,
                            // which ends this message. Any other unrecognized field is kept in
                            // unknownFields.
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
                            AadhaarApiResult value = AadhaarApiResult.valueOf(rawValue);
                            // An enum number with no matching constant is kept as an unknown
                            // varint under field 1. The presence bit stays clear, so a message
                            // that needs this field fails build().
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0 |= 0x00000001;
                                result = value;
                            }
                            break;
                        }
                        case 18: {
                            bitField0 |= 0x00000002;
                            // The raw bytes are stored without UTF-8 validation. They are decoded
                            // on first getCode call.
                            code = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0 |= 0x00000004;
                            transactionId = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0 |= 0x00000008;
                            message = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0 |= 0x00000010;
                            timestamp = input.readInt64();
                            break;
                        }
                        case 48: {
                            // Unrecognized numbers are kept under field 6, like the handling for
                            // field 1.
                            int rawValue = input.readEnum();
                            RemoteResponseType value = RemoteResponseType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(6, rawValue);
                            } else {
                                bitField0 |= 0x00000020;
                                responseType = value;
                            }
                            break;
                        }
                        case 58: {
                            bitField0 |= 0x00000040;
                            signature = input.readBytes();
                            break;
                        }
                        case 64: {
                            // Unrecognized numbers are kept under field 8, like the handling for
                            // field 1.
                            int rawValue = input.readEnum();
                            AadhaarResponseSignatureValidator value = AadhaarResponseSignatureValidator.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(8, rawValue);
                            } else {
                                bitField0 |= 0x00000080;
                                signatureValidator = value;
                            }
                            break;
                        }
                        case 72: {
                            // Unrecognized numbers are kept under field 9, like the handling for
                            // field 1.
                            int rawValue = input.readEnum();
                            AadhaarResponseSignatureValidationStatus value = AadhaarResponseSignatureValidationStatus.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(9, rawValue);
                            } else {
                                bitField0 |= 0x00000100;
                                signatureValidationStatus = value;
                            }
                            break;
                        }
                    }
                }
            }

            /**
             * Same bit layout as the message's bitField0. It is copied into each built message.
             */
            private int bitField0;

            // required AadhaarApiResult result = 1;
            private AadhaarApiResult result = AadhaarApiResult.Y;

            public boolean hasResult() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }

            /**
             * Null is rejected here, so a set field can never hold null when writeTo calls
             * getNumber on it.
             */
            public AadhaarOtpResponseBuilder setResult(AadhaarApiResult value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                result = value;
                onChanged();
                return this;
            }

            // required string code = 2;
            private java.lang.Object code = "";

            public boolean hasCode() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }

            /**
             * Stores the String as given. Conversion to UTF-8 bytes happens on the built message
             * when it is sized or written.
             */
            public AadhaarOtpResponseBuilder setCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                code = value;
                onChanged();
                return this;
            }

            // required string transactionId = 3;
            private java.lang.Object transactionId = "";

            public boolean hasTransactionId() {
                return ((bitField0 & 0x00000004) == 0x00000004);
            }

            public AadhaarOtpResponseBuilder setTransactionId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                transactionId = value;
                onChanged();
                return this;
            }

            // optional string message = 4;
            private java.lang.Object message = "";

            public AadhaarOtpResponseBuilder setMessage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                message = value;
                onChanged();
                return this;
            }

            // optional int64 timestamp = 5;
            private long timestamp;

            /**
             * No null check is needed for a primitive. Setting 0 still marks the field as present.
             */
            public AadhaarOtpResponseBuilder setTimestamp(long value) {
                bitField0 |= 0x00000010;
                timestamp = value;
                onChanged();
                return this;
            }

            // required RemoteResponseType responseType = 6;
            private RemoteResponseType responseType = RemoteResponseType.AADHAAR_XML;

            public boolean hasResponseType() {
                return ((bitField0 & 0x00000020) == 0x00000020);
            }

            public AadhaarOtpResponseBuilder setResponseType(RemoteResponseType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000020;
                responseType = value;
                onChanged();
                return this;
            }

            // required bytes signature = 7;
            private com.google.protobuf.ByteString signature = com.google.protobuf.ByteString.EMPTY;

            public boolean hasSignature() {
                return ((bitField0 & 0x00000040) == 0x00000040);
            }

            /**
             * An empty ByteString is accepted and marks the field as set. Only null is rejected,
             * so a required signature can be present but empty.
             */
            public AadhaarOtpResponseBuilder setSignature(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000040;
                signature = value;
                onChanged();
                return this;
            }

            // required AadhaarResponseSignatureValidator signatureValidator = 8;
            private AadhaarResponseSignatureValidator signatureValidator = AadhaarResponseSignatureValidator.REMOTE_NODE;

            public boolean hasSignatureValidator() {
                return ((bitField0 & 0x00000080) == 0x00000080);
            }

            public AadhaarOtpResponseBuilder setSignatureValidator(AadhaarResponseSignatureValidator value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000080;
                signatureValidator = value;
                onChanged();
                return this;
            }

            // required AadhaarResponseSignatureValidationStatus signatureValidationStatus = 9;
            private AadhaarResponseSignatureValidationStatus signatureValidationStatus = AadhaarResponseSignatureValidationStatus.ASSUMED_VALID;

            public boolean hasSignatureValidationStatus() {
                return ((bitField0 & 0x00000100) == 0x00000100);
            }

            public AadhaarOtpResponseBuilder setSignatureValidationStatus(AadhaarResponseSignatureValidationStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000100;
                signatureValidationStatus = value;
                onChanged();
                return this;
            }
        }
    }
}
