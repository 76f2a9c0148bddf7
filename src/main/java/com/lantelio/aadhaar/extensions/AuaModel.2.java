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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Holds the descriptors and field accessor tables that the nested message classes hand out through
 * getDescriptor and internalGetFieldAccessorTable.
 */
public final class AuaModel {
    private static Descriptors.Descriptor poiDescriptor;
    private static GeneratedMessage.FieldAccessorTable poiAccessorTable;
    private static Descriptors.Descriptor fifteenthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable fifteenthMessageAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;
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
    private static Descriptors.Descriptor ekycResponseDescriptor;
    private static GeneratedMessage.FieldAccessorTable ekycResponseAccessorTable;

    public static final class Poi extends GeneratedMessage implements MessageOrBuilder {
        /**
         * Built with the no-argument-effect constructor. The static block then sets every field to
         * "" while all presence bits stay clear.
         */
        private static final Poi defaultInstance = new Poi(true);
        // Presence bits: 1 name, 2 dob, 4 gender, 8 phone, 0x10 email
        private int bitField0_;
        private Object name_;
        private Object dob_;
        private Object gender_;
        private Object phone_;
        private Object email_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AuaModel.poiDescriptor;
        }

        /**
         * Reverse of getEmail: a String is encoded once and the ByteString replaces it, so
         * repeated size and write passes reuse one encoding. A caller may see the field flip
         * between String and ByteString; both forms hold the same text.
         */
        private ByteString getEmailBytes() {
            Object ref = email_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                email_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private ByteString getPhoneBytes() {
            Object ref = phone_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                phone_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static Poi getDefaultInstance() {
            return defaultInstance;
        }

        private void initFields() {
            name_ = "";
            dob_ = "";
            gender_ = "";
            phone_ = "";
            email_ = "";
        }

        private ByteString getDobBytes() {
            Object ref = dob_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                dob_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private ByteString getGenderBytes() {
            Object ref = gender_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                gender_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static PoiBuilder newBuilder() {
            return PoiBuilder.create();
        }

        public static PoiBuilder newBuilder(Poi prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * email_ holds either a String or the raw ByteString read from the wire. This decodes on
         * demand and caches the String only when the bytes are valid UTF-8, so malformed input
         * keeps its original bytes and serializes back unchanged.
         */
        public String getEmail() {
            Object ref = email_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    email_ = s;
                }
                return s;
            }
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    name_ = s;
                }
                return s;
            }
        }

        public String getPhone() {
            Object ref = phone_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    phone_ = s;
                }
                return s;
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed; writeTo relies on this cache being filled.
            // For example, name "abc" alone costs 1 tag byte + 1 length byte + 3 bytes = 5.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getDobBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getGenderBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getPhoneBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getEmailBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public boolean hasDob() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public boolean hasEmail() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public boolean hasGender() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public boolean hasName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public boolean hasPhone() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public Poi getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AuaModel.poiAccessorTable;
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not checked yet, 0 means a required field is missing, and 1 means complete.
            // Caching holds because a built Poi has no setters.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Fields 1 to 3 (name, dob, gender) are required; phone and email are optional.
            if (!hasName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDob()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasGender()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public String getDob() {
            Object ref = dob_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    dob_ = s;
                }
                return s;
            }
        }

        public String getGender() {
            Object ref = gender_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    gender_ = s;
                }
                return s;
            }
        }

        @Override
        public PoiBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected PoiBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new PoiBuilder(parent);
        }

        @Override
        public PoiBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache. Through the get*Bytes calls it also leaves each present string
            // field as a ByteString, which the writes below reuse.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getDobBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getGenderBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getPhoneBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getEmailBytes());
            }
            // Unknown fields are written after fields 1 to 5, so data this class does not model
            // survives a parse and rewrite.
            getUnknownFields().writeTo(output);
        }

        private Poi(PoiBuilder builder) {
            super(builder);
        }

        /**
         * Leaves fields null. Its only use is the default instance, whose initFields runs in the
         * static block before any caller can see it.
         */
        private Poi(boolean noInit) {}

        public static final class PoiBuilder extends GeneratedMessage.Builder<PoiBuilder> implements MessageOrBuilder {
            private int bitField0_;
            private Object name_ = "";
            private Object dob_ = "";
            private Object gender_ = "";
            private Object phone_ = "";
            private Object email_ = "";

            private static PoiBuilder create() {
                return new PoiBuilder();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Throws when name, dob or gender is unset. buildPartial returns the incomplete
             * message without the check.
             */
            @Override
            public Poi build() {
                Poi result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied even when their bit is clear. The bit alone decides has*() and
             * serialization, so an unset field reads as "" instead of failing. Later setter calls
             * replace the builder's own references and leave result untouched.
             */
            @Override
            public Poi buildPartial() {
                Poi result = new Poi(this);
                int fromBitField0_ = bitField0_;
                int toBitField0_ = 0;
                if (((fromBitField0_ & 0x00000001) == 0x00000001)) {
                    toBitField0_ |= 0x00000001;
                }
                result.name_ = name_;
                if (((fromBitField0_ & 0x00000002) == 0x00000002)) {
                    toBitField0_ |= 0x00000002;
                }
                result.dob_ = dob_;
                if (((fromBitField0_ & 0x00000004) == 0x00000004)) {
                    toBitField0_ |= 0x00000004;
                }
                result.gender_ = gender_;
                if (((fromBitField0_ & 0x00000008) == 0x00000008)) {
                    toBitField0_ |= 0x00000008;
                }
                result.phone_ = phone_;
                if (((fromBitField0_ & 0x00000010) == 0x00000010)) {
                    toBitField0_ |= 0x00000010;
                }
                result.email_ = email_;
                result.bitField0_ = toBitField0_;
                onBuilt();
                return result;
            }

            @Override
            public PoiBuilder clear() {
                // Clears unknown fields in the superclass, then resets each field and its presence
                // bit in pairs.
                super.clear();
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                dob_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                gender_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                phone_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                email_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public PoiBuilder clone() {
                // Goes through buildPartial so that a builder still missing required fields can be
                // cloned.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Poi getDefaultInstanceForType() {
                return Poi.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Poi.getDescriptor();
            }

            @Override
            public PoiBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    // A tag is (field number << 3) | wire type. Wire type 2 is length-delimited,
                    // so field 1 gives 1 << 3 | 2 = 10, field 2 gives 18, and field 5 gives 42.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is exhausted. Collected unknown fields are
                        // attached before returning, so they are never dropped.
                        case 0:
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            // Any unmatched tag is kept in unknownFields, including a known field
                            // number sent with a different wire type. A false return ends the
                            // parse, as on an end-group tag.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            // A repeated field 1 overwrites the earlier value, so the last
                            // occurrence wins. The raw bytes are stored and UTF-8 decoding waits
                            // until getName.
                            bitField0_ |= 0x00000001;
                            name_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            dob_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            gender_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            phone_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            email_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            public boolean hasDob() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public boolean hasGender() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public boolean hasName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public PoiBuilder mergeFrom(Message other) {
                if (other instanceof Poi) {
                    return mergeFrom((Poi) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return AuaModel.poiAccessorTable;
            }

            /**
             * Same required-field rule as Poi.isInitialized, but not memoized, because a builder
             * can still change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasName()) {
                    return false;
                }
                if (!hasDob()) {
                    return false;
                }
                if (!hasGender()) {
                    return false;
                }
                return true;
            }

            public PoiBuilder mergeFrom(Poi other) {
                // Merging the default instance changes nothing, because it has no presence bits
                // and no unknown fields.
                if (other == Poi.getDefaultInstance()) return this;
                // Only fields present in other overwrite this builder; absent ones keep their
                // current values.
                if (other.hasName()) {
                    setName(other.getName());
                }
                if (other.hasDob()) {
                    setDob(other.getDob());
                }
                if (other.hasGender()) {
                    setGender(other.getGender());
                }
                if (other.hasPhone()) {
                    setPhone(other.getPhone());
                }
                if (other.hasEmail()) {
                    setEmail(other.getEmail());
                }
                // Unknown fields are merged, not replaced, so data from both sides is kept.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Null is rejected before the presence bit is set, so a failed call leaves the builder
             * unchanged. An empty string is accepted and still marks dob present.
             */
            public PoiBuilder setDob(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                dob_ = value;
                onChanged();
                return this;
            }

            public PoiBuilder setEmail(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                email_ = value;
                onChanged();
                return this;
            }

            public PoiBuilder setGender(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                gender_ = value;
                onChanged();
                return this;
            }

            public PoiBuilder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                name_ = value;
                onChanged();
                return this;
            }

            public PoiBuilder setPhone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                phone_ = value;
                onChanged();
                return this;
            }

            private PoiBuilder() {
                maybeForceBuilderInitialization();
            }

            private PoiBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    /**
     * Response message with thirteen fields. Required are the API result (4), remote response type
     * (10), signature bytes (11), validator (12) and validation status (13). The presence bit for
     * field n is 1 << (n - 1), so timestamp (9) uses 0x100.
     */
    public static final class EKYCResponse extends
            GeneratedMessage implements
            MessageOrBuilder {

        private static final EKYCResponse defaultInstance;
        public static EKYCResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public EKYCResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static EKYCResponseBuilder newBuilder() {
            return EKYCResponseBuilder.create();
        }

        public static EKYCResponseBuilder newBuilder(EKYCResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public EKYCResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected EKYCResponseBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new EKYCResponseBuilder(parent);
        }

        @Override
        public EKYCResponseBuilder toBuilder() {
            return newBuilder(this);
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return AuaModel.ekycResponseDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AuaModel.ekycResponseAccessorTable;
        }

        // Presence bits, one per field, in field-number order
        private int bitField0_;
        private Object requestId_;
        public boolean hasRequestId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getRequestId() {
            Object ref = requestId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    requestId_ = s;
                }
                return s;
            }
        }
        private ByteString
        getRequestIdBytes() {
            Object ref = requestId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                requestId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object transactionId_;
        /**
         * Bit 0x2 is the presence bit of transactionId_, field 2.
         */
        public boolean hasTxnId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getTxnId() {
            Object ref = transactionId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    transactionId_ = s;
                }
                return s;
            }
        }
        private ByteString
        getTxnIdBytes() {
            Object ref = transactionId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                transactionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object code_;
        public boolean hasCode() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getCode() {
            Object ref = code_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    code_ = s;
                }
                return s;
            }
        }
        private ByteString
        getCodeBytes() {
            Object ref = code_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                code_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private AadhaarApiResult result_;
        public boolean hasApiResult() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        private Object message_;
        public boolean hasMessage() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getMessage() {
            Object ref = message_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    message_ = s;
                }
                return s;
            }
        }
        private ByteString
        getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                message_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Poi personalInfo_;
        public boolean hasPersonalInfo() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * Returns the stored value without checking hasPersonalInfo. On the default instance this
         * is Poi's default instance, not null.
         */
        public Poi getPersonalInfo() {
            return personalInfo_;
        }

        private Poa poa_;
        public boolean hasPoa() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public Poa getPoa() {
            return poa_;
        }

        private ByteString signature_;
        public boolean hasSignature() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public ByteString getSignature() {
            return signature_;
        }

        private long timestamp_;
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public long getTimestamp() {
            return timestamp_;
        }

        private RemoteResponseType remoteResponseType_;
        public boolean hasRemoteResponseType() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        private ByteString signatureBytes_;
        public boolean hasSignatureBytes() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        private AadhaarResponseSignatureValidator validator_;
        public boolean hasValidator() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        public AadhaarResponseSignatureValidator getSignatureValidator() {
            return validator_;
        }

        private AadhaarResponseSignatureValidationStatus validationStatus_;
        public boolean hasValidationStatus() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        public AadhaarResponseSignatureValidationStatus getSignatureValidationStatus() {
            return validationStatus_;
        }

        /**
         * Unset-field values are empty strings, ByteString.EMPTY, timestamp 0 and one fixed
         * constant per enum. All presence bits stay clear, so hasX() reports false despite these
         * values.
         */
        private void initFields() {
            requestId_ = "";
            transactionId_ = "";
            code_ = "";
            result_ = AadhaarApiResult.Y;
            message_ = "";
            personalInfo_ = Poi.getDefaultInstance();
            poa_ = Poa.getDefaultInstance();
            signature_ = ByteString.EMPTY;
            timestamp_ = 0L;
            remoteResponseType_ = RemoteResponseType.AADHAAR_XML;
            signatureBytes_ = ByteString.EMPTY;
            validator_ = AadhaarResponseSignatureValidator.REMOTE_NODE;
            validationStatus_ = AadhaarResponseSignatureValidationStatus.ASSUMED_VALID;
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // A missing required field makes the message incomplete even when every optional field
            // is set.
            if (!hasApiResult()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasRemoteResponseType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSignatureBytes()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasValidator()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasValidationStatus()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // A present personalInfo must itself carry name, dob and gender. An absent one passes,
            // and poa is not inspected here.
            if (hasPersonalInfo()) {
                if (!getPersonalInfo().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Every field number here is below 16, so each tag fits in one byte.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getRequestIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTxnIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getCodeBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Enums are sized by their wire number, not their Java ordinal. Changing a
                // constant's number changes the encoded size and bytes.
                size += CodedOutputStream
                        .computeEnumSize(4, result_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getMessageBytes());
            }
            // Adds the tag, a varint length, and the nested message's own cached
            // getSerializedSize().
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeMessageSize(6, personalInfo_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeMessageSize(7, poa_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, signature_);
            }
            // int64 is a plain varint. A timestamp of 1000 costs 1 tag byte + 2 bytes = 3, while
            // any negative value takes the full 10 value bytes.
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeInt64Size(9, timestamp_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeEnumSize(10, remoteResponseType_.getNumber());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeBytesSize(11, signatureBytes_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeEnumSize(12, validator_.getNumber());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeEnumSize(13, validationStatus_.getNumber());
            }
            // Unknown fields count toward the size so that they are written back out.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // Runs after the other static fields are set. initFields calls
            // Poi.getDefaultInstance() and Poa.getDefaultInstance(), so those classes initialize
            // first.
            defaultInstance = new EKYCResponse(true);
            defaultInstance.initFields();
        }
    }
}
