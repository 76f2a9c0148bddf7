package com.lantelio.aadhaar.extensions;

/**
 * Holds the descriptor and field accessor table for each message type. The shown code reads only
 * aadhaarAuthResponseDescriptor and aadhaarAuthResponseAccessorTable.
 */
public final class AuaModel {
    private static com.google.protobuf.Descriptors.Descriptor
            aadhaarAuthInfoDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            aadhaarAuthInfoAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor
            poaDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            accessorTableD;
    private static com.google.protobuf.Descriptors.FileDescriptor
            fileDescriptor;
    private static com.google.protobuf.Descriptors.Descriptor
            descriptorA;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            accessorTableB;
    private static com.google.protobuf.Descriptors.Descriptor
            biometricMetaDataDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            accessorTable2;
    private static com.google.protobuf.Descriptors.Descriptor
            descriptorE;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            accessorTableF;
    private static com.google.protobuf.Descriptors.Descriptor
            descriptorG;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            accessorTable4;
    private static com.google.protobuf.Descriptors.Descriptor
            descriptorI;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            accessorTableJ;
    private static com.google.protobuf.Descriptors.Descriptor
            descriptorK;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            accessorTableL;
    private static com.google.protobuf.Descriptors.Descriptor
            aadhaarAuthResponseDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            aadhaarAuthResponseAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor
            descriptorO;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            accessorTableP;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            accessorTableR;
    private static com.google.protobuf.Descriptors.Descriptor
            descriptorS;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            accessorTableT;
    private static com.google.protobuf.Descriptors.Descriptor
            descriptorU;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            accessorTableV;
    private static com.google.protobuf.Descriptors.Descriptor
            descriptorW;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            accessorTableX;
    private static com.google.protobuf.Descriptors.Descriptor
            descriptorY;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            accessorTableZ;

    /**
     * Protobuf type {@code AadhaarAuthResponse}
     */
    public static final class AadhaarAuthResponse extends
            com.google.protobuf.GeneratedMessage implements com.google.protobuf.MessageOrBuilder {
        // Use AadhaarAuthResponse.newBuilder() to construct.
        private AadhaarAuthResponse(AadhaarAuthResponseBuilder builder) {
            super(builder);
        }

        /**
         * Used only for DEFAULT_INSTANCE. It skips the builder, and initFields must run right
         * after it.
         */
        private AadhaarAuthResponse(boolean noInit) {
        }

        /**
         * Shared empty instance. initFields sets default values but no presence bits, so this
         * instance reports no fields and isInitialized is false for it.
         */
        private static final AadhaarAuthResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AadhaarAuthResponse(true);
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Presence bits, one per field, at 1 << (field number - 1). For example, authInfo is field
         * 10, so its bit is 1 << 9 = 0x200. The builder uses the same layout, and buildPartial
         * copies bits one for one. A value whose bit is clear counts as absent even if it differs
         * from its default.
         */
        private int bitField0;
        private AadhaarApiResult result;

        public boolean hasResult() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public AadhaarApiResult getResult() {
            return result;
        }

        private Object code;

        public boolean hasCode() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        public String getCode() {
            // code holds either a String or a ByteString. Parsing stores the raw bytes. The first
            // read decodes them and keeps the String only when the bytes are valid UTF-8, so
            // invalid input is never swapped for a lossy decoding and still serializes byte for
            // byte.
            Object ref = code;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bytes =
                        (com.google.protobuf.ByteString) ref;
                String s = bytes.toStringUtf8();
                // For invalid UTF-8 the returned text contains replacement characters. The field
                // keeps the bytes, so every later call decodes them again.
                if (com.google.protobuf.Internal.isValidUtf8(bytes)) {
                    code = s;
                }
                return s;
            }
        }

        /**
         * This is the inverse cache of getCode. The String is encoded once and the ByteString
         * takes its place, so getSerializedSize and writeTo encode the same bytes without
         * converting twice.
         */
        private com.google.protobuf.ByteString
        getCodeBytes() {
            Object ref = code;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                code = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private Object uid;

        public boolean hasUid() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        public String getUid() {
            // Same String/ByteString caching as getCode: the String is kept only when the bytes
            // are valid UTF-8.
            Object ref = uid;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bytes =
                        (com.google.protobuf.ByteString) ref;
                String s = bytes.toStringUtf8();
                if (com.google.protobuf.Internal.isValidUtf8(bytes)) {
                    uid = s;
                }
                return s;
            }
        }

        private com.google.protobuf.ByteString
        getUidBytes() {
            Object ref = uid;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                uid = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private Object txnId;

        public boolean hasTxnId() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        public String getTxnId() {
            // Same String/ByteString caching as getCode: the String is kept only when the bytes
            // are valid UTF-8.
            Object ref = txnId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bytes =
                        (com.google.protobuf.ByteString) ref;
                String s = bytes.toStringUtf8();
                if (com.google.protobuf.Internal.isValidUtf8(bytes)) {
                    txnId = s;
                }
                return s;
            }
        }

        private com.google.protobuf.ByteString
        getTxnIdBytes() {
            Object ref = txnId;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                txnId = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private AadhaarAuthInfo authInfo;

        public boolean hasAuthInfo() {
            return ((bitField0 & 0x00000200) == 0x00000200);
        }

        public AadhaarAuthInfo getAuthInfo() {
            return authInfo;
        }

        private com.google.protobuf.ByteString signatureBytes;

        public boolean hasSignature() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        public com.google.protobuf.ByteString getSignature() {
            return signatureBytes;
        }

        private RemoteResponseType responseType;

        public boolean hasResponseType() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        public RemoteResponseType getResponseType() {
            return responseType;
        }

        private AadhaarResponseSignatureValidator signatureValidator;

        public boolean hasSignatureValidator() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        public AadhaarResponseSignatureValidator getSignatureValidator() {
            return signatureValidator;
        }

        private AadhaarResponseSignatureValidationStatus signatureValidationStatus;

        public boolean hasSignatureStatus() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }

        public AadhaarResponseSignatureValidationStatus getSignatureValidationStatus() {
            return signatureValidationStatus;
        }

        private long timestamp;

        public boolean hasTimestamp() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * Default values returned by getters when a field is absent. The builder and its clear()
         * use the same defaults.
         */
        private void initFields() {
            result = AadhaarApiResult.Y;
            code = "";
            uid = "";
            txnId = "";
            timestamp = 0L;
            responseType = RemoteResponseType.AADHAAR_XML;
            signatureBytes = com.google.protobuf.ByteString.EMPTY;
            signatureValidator = AadhaarResponseSignatureValidator.REMOTE_NODE;
            signatureValidationStatus = AadhaarResponseSignatureValidationStatus.ASSUMED_VALID;
            authInfo = AadhaarAuthInfo.getDefaultInstance();
        }

        /**
         * -1 means not yet computed, 0 means false and 1 means true. Caching is sound only because
         * a built message is never changed afterwards.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Requires eight fields: result, code, uid, timestamp, responseType, signature,
         * signatureValidator and signatureStatus. txnId and authInfo may be absent. authInfo's own
         * required fields are not checked here.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasResult()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTimestamp()) {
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
            if (!hasSignatureStatus()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and memoizes the size of this message, and through computeMessageSize that
            // of authInfo, before any bytes are written.
            getSerializedSize();
            // Fields are written in ascending field number. Each is written only when its presence
            // bit is set, so defaults that were never set are not emitted.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, result.getNumber());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getCodeBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getUidBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getTxnIdBytes());
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                // A timestamp set explicitly to 0 is still written, as tag 40 plus a one-byte
                // varint, 2 bytes in all. A negative value always takes a 10-byte varint.
                output.writeInt64(5, timestamp);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeEnum(6, responseType.getNumber());
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, signatureBytes);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeEnum(8, signatureValidator.getNumber());
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeEnum(9, signatureValidationStatus.getNumber());
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.writeMessage(10, authInfo);
            }
            // Fields read but not recognized are written back out, so a parse followed by a write
            // keeps them.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed. Any valid size is 0 or more, so -1 cannot clash with a real
         * size.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Must test the same bits, in the same way, as writeTo. Otherwise the memoized size no
            // longer matches the bytes written.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // An enum value below 128 costs 2 bytes: one tag byte and one varint byte.
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, result.getNumber());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getCodeBytes());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getUidBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getTxnIdBytes());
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
                        .computeBytesSize(7, signatureBytes);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(8, signatureValidator.getNumber());
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(9, signatureValidationStatus.getNumber());
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(10, authInfo);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization writes the object returned here in place of this one; the superclass
         * decides what that object is.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public AadhaarAuthResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static AadhaarAuthResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return AuaModel.aadhaarAuthResponseDescriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AuaModel.aadhaarAuthResponseAccessorTable;
        }

        public AadhaarAuthResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        public static AadhaarAuthResponseBuilder newBuilder() {
            return AadhaarAuthResponseBuilder.create();
        }

        public AadhaarAuthResponseBuilder toBuilder() {
            return newBuilderFrom(this);
        }

        public static AadhaarAuthResponseBuilder newBuilderFrom(AadhaarAuthResponse prototype) {
            return newBuilder().mergeResponse(prototype);
        }

        /**
         * Builder attached to a parent, so changes made through it notify the parent's onChanged.
         */
        protected AadhaarAuthResponseBuilder newBuilderForType(
                BuilderParent parent) {
            return new AadhaarAuthResponseBuilder(parent);
        }

        /**
         * Builder for {@code AadhaarAuthResponse}
         */
        public static final class AadhaarAuthResponseBuilder extends
                com.google.protobuf.GeneratedMessage.Builder<AadhaarAuthResponseBuilder> implements
                com.google.protobuf.MessageOrBuilder {
            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return AuaModel.aadhaarAuthResponseAccessorTable;
            }

            private AadhaarAuthResponseBuilder() {
                maybeForceBuilderInitialization();
            }

            private AadhaarAuthResponseBuilder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * With alwaysUseFieldBuilders set, the nested authInfo builder is created eagerly
             * instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getAuthInfoFieldBuilder();
                }
            }

            private static AadhaarAuthResponseBuilder create() {
                return new AadhaarAuthResponseBuilder();
            }

            /**
             * Resets every value to the initFields default and clears its presence bit. authInfo
             * is reset in place when a nested builder exists, because the plain authInfo field is
             * null in that case.
             */
            public AadhaarAuthResponseBuilder clear() {
                super.clear();
                result = AadhaarApiResult.Y;
                bitField0 = (bitField0 & ~0x00000001);
                code = "";
                bitField0 = (bitField0 & ~0x00000002);
                uid = "";
                bitField0 = (bitField0 & ~0x00000004);
                txnId = "";
                bitField0 = (bitField0 & ~0x00000008);
                timestamp = 0L;
                bitField0 = (bitField0 & ~0x00000010);
                responseType = RemoteResponseType.AADHAAR_XML;
                bitField0 = (bitField0 & ~0x00000020);
                signatureBytes = com.google.protobuf.ByteString.EMPTY;
                bitField0 = (bitField0 & ~0x00000040);
                signatureValidator = AadhaarResponseSignatureValidator.REMOTE_NODE;
                bitField0 = (bitField0 & ~0x00000080);
                signatureValidationStatus = AadhaarResponseSignatureValidationStatus.ASSUMED_VALID;
                bitField0 = (bitField0 & ~0x00000100);
                if (authInfoBuilder == null) {
                    authInfo = AadhaarAuthInfo.getDefaultInstance();
                } else {
                    authInfoBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000200);
                return this;
            }

            /**
             * Uses buildPartial, so a builder that lacks required fields can still be cloned
             * without throwing.
             */
            public AadhaarAuthResponseBuilder clone() {
                return create().mergeResponse(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return AadhaarAuthResponse.getDescriptor();
            }

            public AadhaarAuthResponse getDefaultInstanceForType() {
                return AadhaarAuthResponse.getDefaultInstance();
            }

            /**
             * Throws when any of the eight required fields is missing. buildPartial skips that
             * check.
             */
            public AadhaarAuthResponse build() {
                AadhaarAuthResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether or not their bit is set; only the copied bits decide
             * presence in the result.
             */
            public AadhaarAuthResponse buildPartial() {
                AadhaarAuthResponse result = new AadhaarAuthResponse(this);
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
                result.uid = uid;
                if (((from_bitField0 & 0x00000008) == 0x00000008)) {
                    to_bitField0 |= 0x00000008;
                }
                result.txnId = txnId;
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
                result.signatureBytes = signatureBytes;
                if (((from_bitField0 & 0x00000080) == 0x00000080)) {
                    to_bitField0 |= 0x00000080;
                }
                result.signatureValidator = signatureValidator;
                if (((from_bitField0 & 0x00000100) == 0x00000100)) {
                    to_bitField0 |= 0x00000100;
                }
                result.signatureValidationStatus = signatureValidationStatus;
                if (((from_bitField0 & 0x00000200) == 0x00000200)) {
                    to_bitField0 |= 0x00000200;
                }
                // Once getAuthInfoFieldBuilder has run, authInfo is null and the value lives in
                // authInfoBuilder, so the builder must be asked for it.
                if (authInfoBuilder == null) {
                    result.authInfo = authInfo;
                } else {
                    result.authInfo = authInfoBuilder.build();
                }
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            /**
             * Other message types are merged through the generic field-by-field path of the
             * superclass.
             */
            public AadhaarAuthResponseBuilder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof AadhaarAuthResponse) {
                    return mergeResponse((AadhaarAuthResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public AadhaarAuthResponseBuilder mergeResponse(AadhaarAuthResponse other) {
                // The default instance has no fields set, so merging it would change nothing. The
                // identity test skips the work.
                if (other == AadhaarAuthResponse.getDefaultInstance()) return this;
                // Only fields present in other are copied. Scalars and strings overwrite, while
                // authInfo is merged field by field.
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                if (other.hasUid()) {
                    setUid(other.getUid());
                }
                if (other.hasTxnId()) {
                    setTxnId(other.getTxnId());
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
                if (other.hasSignatureStatus()) {
                    setSignatureStatus(other.getSignatureValidationStatus());
                }
                if (other.hasAuthInfo()) {
                    mergeAuthInfo(other.getAuthInfo());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same required set as the message's isInitialized. It is recomputed each call because
             * builder state can still change.
             */
            public final boolean isInitialized() {
                if (!hasResult()) {

                    return false;
                }
                if (!hasCode()) {

                    return false;
                }
                if (!hasUid()) {

                    return false;
                }
                if (!hasTimestamp()) {

                    return false;
                }
                if (!hasResponseType()) {

                    return false;
                }
                if (!hasSignature()) {

                    return false;
                }
                if (!hasSignatureValidator()) {

                    return false;
                }
                if (!hasSignatureStatus()) {

                    return false;
                }
                return true;
            }

            /**
             * Reads tags until the end of input. A repeated scalar field keeps its last value, and
             * a repeated authInfo is merged into what was read before.
             */
            public AadhaarAuthResponseBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                        com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    // Each tag is (field number << 3) | wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of input. Unknown fields gathered so far are stored
                        // before returning.
                        case 0: {
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                        // Tag 8 is field 1 as a varint (1 << 3 | 0).
                        case 8: {
                            int rawValue = input.readEnum();
                            AadhaarApiResult value = AadhaarApiResult.valueOf(rawValue);
                            // An enum number this code does not know is kept as an unknown varint
                            // field so that it survives re-serialization. The presence bit stays
                            // clear, and result keeps its old value.
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                                continue;
                            }
                            bitField0 |= 0x00000001;
                            result = value;
                            continue;
                        }
                        // Tag 18 is field 2, length-delimited (2 << 3 | 2). The raw bytes are
                        // stored, and getCode decodes them on demand.
                        case 18:
                            bitField0 |= 0x00000002;
                            code = input.readBytes();
                            continue;
                        case 26:
                            bitField0 |= 0x00000004;
                            uid = input.readBytes();
                            continue;
                        case 34:
                            bitField0 |= 0x00000008;
                            txnId = input.readBytes();
                            continue;
                        // Tag 40 is field 5 as a varint (5 << 3 | 0).
                        case 40:
                            bitField0 |= 0x00000010;
                            timestamp = input.readInt64();
                            continue;
                        // Tag 48 is field 6. An unknown number is kept the same way as for tag 8.
                        case 48: {
                            int rawValue = input.readEnum();
                            RemoteResponseType value = RemoteResponseType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(6, rawValue);
                                continue;
                            }
                            bitField0 |= 0x00000020;
                            responseType = value;
                            continue;
                        }
                        // Tag 58 is field 7, length-delimited (7 << 3 | 2).
                        case 58:
                            bitField0 |= 0x00000040;
                            signatureBytes = input.readBytes();
                            continue;
                        // Tag 64 is field 8. An unknown number is kept the same way as for tag 8.
                        case 64: {
                            int rawValue = input.readEnum();
                            AadhaarResponseSignatureValidator value =
                                    AadhaarResponseSignatureValidator.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(8, rawValue);
                                continue;
                            }
                            bitField0 |= 0x00000080;
                            signatureValidator = value;
                            continue;
                        }
                        // Tag 72 is field 9. An unknown number is kept the same way as for tag 8.
                        case 72: {
                            int rawValue = input.readEnum();
                            AadhaarResponseSignatureValidationStatus value =
                                    AadhaarResponseSignatureValidationStatus.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(9, rawValue);
                                continue;
                            }
                            bitField0 |= 0x00000100;
                            signatureValidationStatus = value;
                            continue;
                        }
                        // Tag 82 is field 10, length-delimited (10 << 3 | 2). Any authInfo already
                        // present is merged with the incoming one rather than replaced.
                        case 82: {
                            AadhaarAuthInfo.AadhaarAuthInfoBuilder subBuilder = AadhaarAuthInfo.newBuilder();
                            if (hasAuthInfo()) {
                                subBuilder.mergeFromAuthInfo(getAuthInfo());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            // buildPartial is used because a nested message may still lack
                            // required fields while parsing.
                            setAuthInfo(subBuilder.buildPartial());
                            continue;
                        }
                        default:
                            // parseUnknownField returns false on an end-group tag. That ends this
                            // message, as tag 0 does.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            continue;
                    }
                }
            }

            private int bitField0;

            private AadhaarApiResult result = AadhaarApiResult.Y;

            public boolean hasResult() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }

            /**
             * Null is rejected for every reference field. An absent field is expressed by its
             * clear bit, never by null.
             */
            public AadhaarAuthResponseBuilder setResult(AadhaarApiResult value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                result = value;
                onChanged();
                return this;
            }

            private Object code = "";

            public boolean hasCode() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }

            public AadhaarAuthResponseBuilder setCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                code = value;
                onChanged();
                return this;
            }

            private Object uid = "";

            public boolean hasUid() {
                return ((bitField0 & 0x00000004) == 0x00000004);
            }

            public AadhaarAuthResponseBuilder setUid(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                uid = value;
                onChanged();
                return this;
            }

            private Object txnId = "";

            public boolean hasTxnId() {
                return ((bitField0 & 0x00000008) == 0x00000008);
            }

            public AadhaarAuthResponseBuilder setTxnId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                txnId = value;
                onChanged();
                return this;
            }

            /**
             * Used only while authInfoBuilder is null. After getAuthInfoFieldBuilder runs, this
             * field is null and the nested builder owns the value.
             */
            private AadhaarAuthInfo authInfo =
                    AadhaarAuthInfo.getDefaultInstance();
            private com.google.protobuf.SingleFieldBuilder<
                    AadhaarAuthInfo, AadhaarAuthInfo.AadhaarAuthInfoBuilder,
                    com.google.protobuf.MessageOrBuilder> authInfoBuilder;

            public boolean hasAuthInfo() {
                return ((bitField0 & 0x00000200) == 0x00000200);
            }

            public AadhaarAuthInfo getAuthInfo() {
                if (authInfoBuilder == null) {
                    return authInfo;
                } else {
                    return authInfoBuilder.getMessage();
                }
            }

            /**
             * With a nested builder, the value is handed to it. Without one, null is rejected
             * here. In both cases the presence bit is set.
             */
            public AadhaarAuthResponseBuilder setAuthInfo(AadhaarAuthInfo value) {
                if (authInfoBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    authInfo = value;
                    onChanged();
                } else {
                    authInfoBuilder.setMessage(value);
                }
                bitField0 |= 0x00000200;
                return this;
            }

            /**
             * If authInfo was already set to something other than the default instance, the two
             * are merged field by field. Otherwise value replaces it outright.
             */
            public AadhaarAuthResponseBuilder mergeAuthInfo(AadhaarAuthInfo value) {
                if (authInfoBuilder == null) {
                    if (((bitField0 & 0x00000200) == 0x00000200) &&
                            authInfo != AadhaarAuthInfo.getDefaultInstance()) {
                        authInfo = AadhaarAuthInfo.newBuilderFrom(authInfo).mergeFromAuthInfo(value).buildPartial();
                    } else {
                        authInfo = value;
                    }
                    onChanged();
                } else {
                    authInfoBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000200;
                return this;
            }

            /**
             * Creates the nested builder once, seeded with the current authInfo, and then drops
             * the plain field. After this, every read of authInfo must go through authInfoBuilder.
             */
            private com.google.protobuf.SingleFieldBuilder<
                    AadhaarAuthInfo, AadhaarAuthInfo.AadhaarAuthInfoBuilder,
                    com.google.protobuf.MessageOrBuilder>
            getAuthInfoFieldBuilder() {
                if (authInfoBuilder == null) {
                    authInfoBuilder = new com.google.protobuf.SingleFieldBuilder<
                            AadhaarAuthInfo, AadhaarAuthInfo.AadhaarAuthInfoBuilder,
                            com.google.protobuf.MessageOrBuilder>(
                            authInfo,
                            getParentForChildren(),
                            isClean());
                    authInfo = null;
                }
                return authInfoBuilder;
            }

            private com.google.protobuf.ByteString signatureBytes = com.google.protobuf.ByteString.EMPTY;

            public boolean hasSignature() {
                return ((bitField0 & 0x00000040) == 0x00000040);
            }

            public AadhaarAuthResponseBuilder setSignature(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000040;
                signatureBytes = value;
                onChanged();
                return this;
            }

            private RemoteResponseType responseType = RemoteResponseType.AADHAAR_XML;

            public boolean hasResponseType() {
                return ((bitField0 & 0x00000020) == 0x00000020);
            }

            public AadhaarAuthResponseBuilder setResponseType(RemoteResponseType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000020;
                responseType = value;
                onChanged();
                return this;
            }

            private AadhaarResponseSignatureValidator signatureValidator = AadhaarResponseSignatureValidator.REMOTE_NODE;

            public boolean hasSignatureValidator() {
                return ((bitField0 & 0x00000080) == 0x00000080);
            }

            public AadhaarAuthResponseBuilder setSignatureValidator(AadhaarResponseSignatureValidator value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000080;
                signatureValidator = value;
                onChanged();
                return this;
            }

            private AadhaarResponseSignatureValidationStatus signatureValidationStatus = AadhaarResponseSignatureValidationStatus.ASSUMED_VALID;

            public boolean hasSignatureStatus() {
                return ((bitField0 & 0x00000100) == 0x00000100);
            }

            public AadhaarAuthResponseBuilder setSignatureStatus(AadhaarResponseSignatureValidationStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000100;
                signatureValidationStatus = value;
                onChanged();
                return this;
            }

            private long timestamp;

            public boolean hasTimestamp() {
                return ((bitField0 & 0x00000010) == 0x00000010);
            }

            /**
             * A primitive needs no null check. Setting 0 still sets the bit, so 0 counts as
             * present and is serialized.
             */
            public AadhaarAuthResponseBuilder setTimestamp(long value) {
                bitField0 |= 0x00000010;
                timestamp = value;
                onChanged();
                return this;
            }
        }
    }

}
