package com.lantelio.aadhaar.extensions;

import com.google.protobuf.Internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the descriptors and accessor tables that the generated messages use for reflection. Each
 * message's getDescriptor and accessor table return these shared statics.
 */
public final class AuaModel {
    private static com.google.protobuf.Descriptors.Descriptor aadhaarAuthInfoDescriptor;

    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable aadhaarAuthInfoAccessorTable;

    private static com.google.protobuf.Descriptors.Descriptor poaDescriptor;

    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable poaAccessorTable;

    private static com.google.protobuf.Descriptors.Descriptor firstMessageDescriptor;

    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable firstMessageAccessorTable;

    private static com.google.protobuf.Descriptors.Descriptor secondMessageDescriptor;

    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable secondMessageAccessorTable;

    private static com.google.protobuf.Descriptors.Descriptor thirdMessageDescriptor;

    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable thirdMessageAccessorTable;

    private static com.google.protobuf.Descriptors.Descriptor fourthMessageDescriptor;

    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable fourthMessageAccessorTable;

    private static com.google.protobuf.Descriptors.Descriptor aadhaarBfdResponseDescriptor;

    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable aadhaarBfdResponseAccessorTable;

    private static com.google.protobuf.Descriptors.Descriptor sixthMessageDescriptor;

    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable sixthMessageAccessorTable;

    private static com.google.protobuf.Descriptors.Descriptor seventhMessageDescriptor;

    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable seventhMessageAccessorTable;

    private static com.google.protobuf.Descriptors.Descriptor eighthMessageDescriptor;

    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable eighthMessageAccessorTable;

    private static com.google.protobuf.Descriptors.Descriptor ninthMessageDescriptor;

    private static com.google.protobuf.Descriptors.Descriptor tenthMessageDescriptor;

    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable tenthMessageAccessorTable;

    private static com.google.protobuf.Descriptors.Descriptor eleventhMessageDescriptor;

    private static com.google.protobuf.Descriptors.Descriptor twelfthMessageDescriptor;

    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable twelfthMessageAccessorTable;

    private static com.google.protobuf.Descriptors.Descriptor thirteenthMessageDescriptor;

    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable thirteenthMessageAccessorTable;

    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

    /**
     * An immutable response message with string ids, code, detail and message, a timestamp,
     * repeated ranks, and three enum fields. Instances come only from its Builder or from the
     * default instance.
     */
    public static final class AadhaarBfdResponse extends com.google.protobuf.GeneratedMessage
            implements com.google.protobuf.MessageOrBuilder {
        // Use AadhaarBfdResponse.newBuilder() to construct.
        private AadhaarBfdResponse(Builder b) {
            super(b);
        }

        /**
         * Used only for the default instance. Fields stay unset until initFields runs right after
         * it.
         */
        private AadhaarBfdResponse(boolean noInit) {
        }

        private static final AadhaarBfdResponse defaultInstance;

        static {
            defaultInstance = new AadhaarBfdResponse(true);
            defaultInstance.initFields();
        }

        public static AadhaarBfdResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return AuaModel.aadhaarBfdResponseDescriptor;
        }

        @Override
        public AadhaarBfdResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return AuaModel.aadhaarBfdResponseAccessorTable;
        }

        /**
         * Mutable builder for the response. Each setter marks its presence bit, so a field set to
         * its default value still counts as present.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements com.google.protobuf.MessageOrBuilder {
            // Construct using AadhaarBfdResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clone() {
                // Builds a partial snapshot and merges it into a fresh builder. Because of this,
                // cloning a builder whose required fields are still missing does not throw.
                return create().mergeFromResponse(buildPartial());
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return AadhaarBfdResponse.getDescriptor();
            }

            @Override
            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return AuaModel.aadhaarBfdResponseAccessorTable;
            }

            @Override
            public AadhaarBfdResponse getDefaultInstanceForType() {
                return AadhaarBfdResponse.getDefaultInstance();
            }

            /**
             * Throws if any field required by isInitialized is unset, or if any rank is itself
             * uninitialized.
             */
            @Override
            public AadhaarBfdResponse build() {
                AadhaarBfdResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the current values into a new message without checking required fields.
             * build() adds that check.
             */
            @Override
            public AadhaarBfdResponse buildPartial() {
                AadhaarBfdResponse result = new AadhaarBfdResponse(this);
                // The builder's bit layout differs from the message's layout. In the builder, 0x40
                // means "ranks list is owned and mutable", and responseType, signature,
                // signatureValidator and signatureValidationStatus use 0x80 through 0x400. In the
                // message, ranks has no bit, so those four fields move down one place, to 0x40
                // through 0x200. For example, a builder with 0x80 set produces a message with 0x40
                // set.
                int fromBits = presenceBits;
                int toBits = 0;
                if ((fromBits & 0x00000001) == 0x00000001) {
                    toBits |= 0x00000001;
                }
                result.requestId = requestId;
                if ((fromBits & 0x00000002) == 0x00000002) {
                    toBits |= 0x00000002;
                }
                result.responseId = responseId;
                if ((fromBits & 0x00000004) == 0x00000004) {
                    toBits |= 0x00000004;
                }
                result.code = code;
                if ((fromBits & 0x00000008) == 0x00000008) {
                    toBits |= 0x00000008;
                }
                result.errorDetail = errorDetail;
                if ((fromBits & 0x00000010) == 0x00000010) {
                    toBits |= 0x00000010;
                }
                result.message = message;
                if ((fromBits & 0x00000020) == 0x00000020) {
                    toBits |= 0x00000020;
                }
                result.timestamp = timestamp;
                if (ranksFieldBuilder == null) {
                    if (((presenceBits & 0x00000040) == 0x00000040)) {
                        // Wrapping the list and clearing the ownership bit hands the list to the
                        // built message. The next addRank then copies it in ensureRanksIsMutable,
                        // so later builder edits never reach a message that has already been
                        // built.
                        ranks = java.util.Collections.unmodifiableList(ranks);
                        presenceBits = (presenceBits & ~0x00000040);
                    }
                    result.ranks = ranks;
                } else {
                    result.ranks = ranksFieldBuilder.build();
                }
                // The shift happens here: builder bit 0x80 (responseType) becomes message bit
                // 0x40. Every later field is also shifted down one position.
                if ((fromBits & 0x00000080) == 0x00000080) {
                    toBits |= 0x00000040;
                }
                result.responseType = responseType;
                if ((fromBits & 0x00000100) == 0x00000100) {
                    toBits |= 0x00000080;
                }
                result.signature = signature;
                if ((fromBits & 0x00000200) == 0x00000200) {
                    toBits |= 0x00000100;
                }
                result.signatureValidator = signatureValidator;
                if ((fromBits & 0x00000400) == 0x00000400) {
                    toBits |= 0x00000200;
                }
                result.signatureValidationStatus = signatureValidationStatus;
                // Only the translated bits are stored in the message. The builder keeps its own
                // presenceBits, so it can still be edited and built again.
                result.presenceBits = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof AadhaarBfdResponse) {
                    return mergeFromResponse((AadhaarBfdResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFromResponse(AadhaarBfdResponse other) {
                // The shared default instance carries nothing to merge. This identity check skips
                // all the per-field work for it.
                if (other == AadhaarBfdResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                if (other.hasResponseId()) {
                    setResponseId(other.getResponseId());
                }
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                if (other.hasErrorDetail()) {
                    setErrorDetail(other.getErrorDetail());
                }
                if (other.hasMessage()) {
                    setMessage(other.getMessage());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (ranksFieldBuilder == null) {
                    if (!other.ranks.isEmpty()) {
                        // If this builder holds no ranks yet, it shares the other message's list
                        // instead of copying it. The ownership bit is cleared so the first local
                        // add copies the list before writing to it.
                        if (ranks.isEmpty()) {
                            ranks = other.ranks;
                            presenceBits = (presenceBits & ~0x00000040);
                        } else {
                            ensureRanksIsMutable();
                            ranks.addAll(other.ranks);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.ranks.isEmpty()) {
                        // An empty field builder is thrown away, and the other list is adopted the
                        // same way as the plain-list path. The field builder is recreated only
                        // when the library flag forces field builders.
                        if (ranksFieldBuilder.isEmpty()) {
                            ranksFieldBuilder.dispose();
                            ranksFieldBuilder = null;
                            ranks = other.ranks;
                            presenceBits = (presenceBits & ~0x00000040);
                            ranksFieldBuilder =
                                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders
                                            ? getRanksFieldBuilder() : null;
                        } else {
                            ranksFieldBuilder.addAllMessages(other.ranks);
                        }
                    }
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
                // Unknown fields are merged last and added to any the builder already holds. Other
                // fields that are set in both messages are overwritten by the other message.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasRequestId()) {
                    return false;
                }
                if (!hasResponseId()) {
                    return false;
                }
                if (!hasCode()) {
                    return false;
                }
                if (!hasErrorDetail()) {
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
                if (!hasSignatureValidationStatus()) {
                    return false;
                }
                if (!hasSignatureValidator()) {
                    return false;
                }
                for (int i = 0; i < getRankCount(); i++) {
                    if (!getRank(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Starts from the unknown fields already held, so parsing more input adds to them
                // instead of replacing them.
                com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                        com.google.protobuf.UnknownFieldSet
                        .newBuilder(this.getUnknownFields());
                // Each tag is (fieldNumber << 3) | wireType. For example, 10 = field 1,
                // length-delimited; 48 = field 6, varint; 58 = field 7, length-delimited; 64 =
                // field 8, varint.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of the input. Collected unknown fields are stored
                        // only on this exit or the end-group exit below.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message when it is being read as a group.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // Raw bytes are kept in the Object field as they are read. They are
                        // decoded to a String only when a getter asks for it.
                        case 10: {
                            presenceBits |= 0x00000001;
                            requestId = input.readBytes();
                            break;
                        }
                        case 18: {
                            presenceBits |= 0x00000002;
                            responseId = input.readBytes();
                            break;
                        }
                        case 26: {
                            presenceBits |= 0x00000004;
                            code = input.readBytes();
                            break;
                        }
                        case 34: {
                            presenceBits |= 0x00000008;
                            errorDetail = input.readBytes();
                            break;
                        }
                        case 42: {
                            presenceBits |= 0x00000010;
                            message = input.readBytes();
                            break;
                        }
                        case 48: {
                            presenceBits |= 0x00000020;
                            timestamp = input.readInt64();
                            break;
                        }
                        // Each occurrence of field 7 appends one rank. buildPartial accepts a
                        // nested rank that is missing required fields, so the check is deferred to
                        // isInitialized and build.
                        case 58: {
                            BfdRank.Builder subBuilder = BfdRank.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addRank(subBuilder.buildPartial());
                            break;
                        }
                        case 64: {
                            int rawValue = input.readEnum();
                            RemoteResponseType value = RemoteResponseType.forNumber(rawValue);
                            // An enum number this code does not know is kept as an unknown varint
                            // under its original field number, and the presence bit stays clear.
                            // The value then survives re-serialization, but hasResponseType()
                            // reports false.
                            if (value == null) {
                                unknownFields.mergeVarintField(8, rawValue);
                            } else {
                                presenceBits |= 0x00000080;
                                responseType = value;
                            }
                            break;
                        }
                        case 74: {
                            presenceBits |= 0x00000100;
                            signature = input.readBytes();
                            break;
                        }
                        case 80: {
                            int rawValue = input.readEnum();
                            AadhaarResponseSignatureValidator value = AadhaarResponseSignatureValidator
                                    .forNumber(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(10, rawValue);
                            } else {
                                presenceBits |= 0x00000200;
                                signatureValidator = value;
                            }
                            break;
                        }
                        case 88: {
                            int rawValue = input.readEnum();
                            AadhaarResponseSignatureValidationStatus value =
                                    AadhaarResponseSignatureValidationStatus.forNumber(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(11, rawValue);
                            } else {
                                presenceBits |= 0x00000400;
                                signatureValidationStatus = value;
                            }
                            break;
                        }
                    }
                }
            }

            /**
             * One bit per optional scalar field, plus 0x40 as the ownership flag for the ranks
             * list.
             */
            private int presenceBits;

            /**
             * Holds either a String (set through the setter) or a ByteString (from parsing). Unset
             * means the empty string.
             */
            private Object requestId = "";

            public boolean hasRequestId() {
                return ((presenceBits & 0x00000001) == 0x00000001);
            }

            public Builder setRequestId(String value) {
                // Protobuf fields cannot hold null. Rejecting it here keeps getters and
                // serialization free of null checks.
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x00000001;
                requestId = value;
                onChanged();
                return this;
            }

            private Object responseId = "";

            public boolean hasResponseId() {
                return ((presenceBits & 0x00000002) == 0x00000002);
            }

            public Builder setResponseId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x00000002;
                responseId = value;
                onChanged();
                return this;
            }

            private Object code = "";

            public boolean hasCode() {
                return ((presenceBits & 0x00000004) == 0x00000004);
            }

            public Builder setCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x00000004;
                code = value;
                onChanged();
                return this;
            }

            private Object errorDetail = "";

            public boolean hasErrorDetail() {
                return ((presenceBits & 0x00000008) == 0x00000008);
            }

            public Builder setErrorDetail(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x00000008;
                errorDetail = value;
                onChanged();
                return this;
            }

            private Object message = "";

            public Builder setMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x00000010;
                message = value;
                onChanged();
                return this;
            }

            private long timestamp;

            public boolean hasTimestamp() {
                return ((presenceBits & 0x00000020) == 0x00000020);
            }

            public Builder setTimestamp(long value) {
                presenceBits |= 0x00000020;
                timestamp = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list. ensureRanksIsMutable must run before any
             * in-place change.
             */
            private List<BfdRank> ranks = Collections.emptyList();

            /**
             * Copy-on-write: the list is copied only when this builder does not already own it
             * (bit 0x40 clear). After that, writes go directly to the copy.
             */
            private void ensureRanksIsMutable() {
                if (!((presenceBits & 0x00000040) == 0x00000040)) {
                    ranks = new ArrayList<BfdRank>(ranks);
                    presenceBits |= 0x00000040;
                }
            }

            /**
             * Once this is non-null it owns the ranks, and the plain list is null. That is why
             * every ranks accessor branches on it.
             */
            private com.google.protobuf.RepeatedFieldBuilder<BfdRank, BfdRank.Builder, com.google.protobuf.MessageOrBuilder> ranksFieldBuilder;

            public int getRankCount() {
                if (ranksFieldBuilder == null) {
                    return ranks.size();
                } else {
                    return ranksFieldBuilder.getCount();
                }
            }

            public BfdRank getRank(int index) {
                if (ranksFieldBuilder == null) {
                    return ranks.get(index);
                } else {
                    return ranksFieldBuilder.getMessage(index);
                }
            }

            public Builder addRank(BfdRank value) {
                if (ranksFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRanksIsMutable();
                    ranks.add(value);
                    onChanged();
                } else {
                    ranksFieldBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * When the library-wide flag is set, the ranks field builder is created eagerly, so
             * the list path is never used.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getRanksFieldBuilder();
                }
            }

            /**
             * Passes the current list to the field builder, together with whether this builder
             * owns it. The field builder then knows whether it must copy the list before changing
             * it.
             */
            private com.google.protobuf.RepeatedFieldBuilder<BfdRank, BfdRank.Builder, com.google.protobuf.MessageOrBuilder> getRanksFieldBuilder() {
                if (ranksFieldBuilder == null) {
                    ranksFieldBuilder = new com.google.protobuf.RepeatedFieldBuilder<BfdRank, BfdRank.Builder, com.google.protobuf.MessageOrBuilder>(
                            ranks,
                            ((presenceBits & 0x00000040) == 0x00000040),
                            getParentForChildren(),
                            isClean());
                    // The list now belongs to the field builder. Nulling it here makes any
                    // accidental use of the plain path fail at once instead of silently diverging.
                    ranks = null;
                }
                return ranksFieldBuilder;
            }

            /**
             * This default is also what getResponseType returns when the field is unset.
             * hasResponseType is what tells unset apart from an explicit AADHAAR_XML.
             */
            private RemoteResponseType responseType = RemoteResponseType.AADHAAR_XML;

            public boolean hasResponseType() {
                return ((presenceBits & 0x00000080) == 0x00000080);
            }

            public Builder setResponseType(RemoteResponseType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x00000080;
                responseType = value;
                onChanged();
                return this;
            }

            private com.google.protobuf.ByteString signature = com.google.protobuf.ByteString.EMPTY;

            public boolean hasSignature() {
                return ((presenceBits & 0x00000100) == 0x00000100);
            }

            public Builder setSignature(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x00000100;
                signature = value;
                onChanged();
                return this;
            }

            private AadhaarResponseSignatureValidator signatureValidator = AadhaarResponseSignatureValidator.REMOTE_NODE;

            public boolean hasSignatureValidator() {
                return ((presenceBits & 0x00000200) == 0x00000200);
            }

            public Builder setSignatureValidator(AadhaarResponseSignatureValidator value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x00000200;
                signatureValidator = value;
                onChanged();
                return this;
            }

            private AadhaarResponseSignatureValidationStatus signatureValidationStatus = AadhaarResponseSignatureValidationStatus.ASSUMED_VALID;

            public boolean hasSignatureValidationStatus() {
                return ((presenceBits & 0x00000400) == 0x00000400);
            }

            public Builder setSignatureValidationStatus(AadhaarResponseSignatureValidationStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x00000400;
                signatureValidationStatus = value;
                onChanged();
                return this;
            }

            /**
             * Resets every field to the same defaults that initFields uses and clears every
             * presence bit. An existing ranks field builder is emptied in place, not discarded.
             */
            @Override
            public Builder clear() {
                super.clear();
                requestId = "";
                presenceBits = (presenceBits & ~0x00000001);
                responseId = "";
                presenceBits = (presenceBits & ~0x00000002);
                code = "";
                presenceBits = (presenceBits & ~0x00000004);
                errorDetail = "";
                presenceBits = (presenceBits & ~0x00000008);
                message = "";
                presenceBits = (presenceBits & ~0x00000010);
                timestamp = 0L;
                presenceBits = (presenceBits & ~0x00000020);
                if (ranksFieldBuilder == null) {
                    ranks = Collections.emptyList();
                    presenceBits = (presenceBits & ~0x00000040);
                } else {
                    ranksFieldBuilder.clear();
                }
                responseType = RemoteResponseType.AADHAAR_XML;
                presenceBits = (presenceBits & ~0x00000080);
                signature = com.google.protobuf.ByteString.EMPTY;
                presenceBits = (presenceBits & ~0x00000100);
                signatureValidator = AadhaarResponseSignatureValidator.REMOTE_NODE;
                presenceBits = (presenceBits & ~0x00000200);
                signatureValidationStatus = AadhaarResponseSignatureValidationStatus.ASSUMED_VALID;
                presenceBits = (presenceBits & ~0x00000400);
                return this;
            }
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Message-side layout: 0x01 through 0x20 for fields 1 to 6, then 0x40 through 0x200 for
         * fields 8 to 11. Repeated ranks has no bit.
         */
        private int presenceBits;

        private Object requestId;

        public boolean hasRequestId() {
            return ((presenceBits & 0x00000001) == 0x00000001);
        }

        /**
         * If the field holds bytes, they are decoded on every call until they prove to be valid
         * UTF-8. Only then is the String cached. Invalid bytes are never replaced, so
         * re-serializing writes the original bytes unchanged.
         */
        public String getRequestId() {
            Object ref = requestId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    requestId = s;
                }
                return s;
            }
        }

        /**
         * Caches the UTF-8 encoding in place of the String. Repeated size computation and writing
         * then reuse one ByteString.
         */
        private com.google.protobuf.ByteString getRequestIdBytes() {
            Object ref = requestId;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                requestId = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private Object responseId;

        public boolean hasResponseId() {
            return ((presenceBits & 0x00000002) == 0x00000002);
        }

        public String getResponseId() {
            Object ref = responseId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    responseId = s;
                }
                return s;
            }
        }

        private com.google.protobuf.ByteString getResponseIdBytes() {
            Object ref = responseId;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                responseId = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private Object code;

        public boolean hasCode() {
            return ((presenceBits & 0x00000004) == 0x00000004);
        }

        public String getCode() {
            Object ref = code;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    code = s;
                }
                return s;
            }
        }

        private com.google.protobuf.ByteString getCodeBytes() {
            Object ref = code;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                code = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private Object errorDetail;

        public boolean hasErrorDetail() {
            return ((presenceBits & 0x00000008) == 0x00000008);
        }

        public String getErrorDetail() {
            Object ref = errorDetail;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    errorDetail = s;
                }
                return s;
            }
        }

        private com.google.protobuf.ByteString getErrorDetailBytes() {
            Object ref = errorDetail;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                errorDetail = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private Object message;

        public boolean hasMessage() {
            return ((presenceBits & 0x00000010) == 0x00000010);
        }

        public String getMessage() {
            Object ref = message;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    message = s;
                }
                return s;
            }
        }

        private com.google.protobuf.ByteString getMessageBytes() {
            Object ref = message;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                message = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private long timestamp;

        public boolean hasTimestamp() {
            return ((presenceBits & 0x00000020) == 0x00000020);
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * The message only ever holds the list that the builder gave up, through either the
         * unmodifiable wrapper or the field builder's build.
         */
        private List<BfdRank> ranks;

        public int getRankCount() {
            return ranks.size();
        }

        public BfdRank getRank(int index) {
            return ranks.get(index);
        }

        /**
         * Presence is tracked on bit 0x40 here. The builder uses 0x80 for the same field.
         */
        private RemoteResponseType responseType;

        public boolean hasResponseType() {
            return ((presenceBits & 0x00000040) == 0x00000040);
        }

        public RemoteResponseType getResponseType() {
            return responseType;
        }

        private com.google.protobuf.ByteString signature;

        public boolean hasSignature() {
            return ((presenceBits & 0x00000080) == 0x00000080);
        }

        public com.google.protobuf.ByteString getSignature() {
            return signature;
        }

        private AadhaarResponseSignatureValidator signatureValidator;

        public boolean hasSignatureValidator() {
            return ((presenceBits & 0x00000100) == 0x00000100);
        }

        public AadhaarResponseSignatureValidator getSignatureValidator() {
            return signatureValidator;
        }

        private AadhaarResponseSignatureValidationStatus signatureValidationStatus;

        public boolean hasSignatureValidationStatus() {
            return ((presenceBits & 0x00000200) == 0x00000200);
        }

        public AadhaarResponseSignatureValidationStatus getSignatureValidationStatus() {
            return signatureValidationStatus;
        }

        private void initFields() {
            requestId = "";
            responseId = "";
            code = "";
            errorDetail = "";
            message = "";
            timestamp = 0L;
            ranks = Collections.emptyList();
            responseType = RemoteResponseType.AADHAAR_XML;
            signature = com.google.protobuf.ByteString.EMPTY;
            signatureValidator = AadhaarResponseSignatureValidator.REMOTE_NODE;
            signatureValidationStatus = AadhaarResponseSignatureValidationStatus.ASSUMED_VALID;
        }

        /**
         * -1 means not yet computed, 0 means false, 1 means true. Caching is valid only because a
         * built message never changes.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasRequestId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasResponseId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasErrorDetail()) {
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
            if (!hasSignatureValidationStatus()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // An uninitialized nested rank makes the whole response uninitialized, even when all
            // top-level fields are set.
            for (int i = 0; i < getRankCount(); i++) {
                if (!getRank(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect. It fills the memoized sizes of this message and every
            // nested rank, which writeMessage needs for length prefixes.
            getSerializedSize();
            if (((presenceBits & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getRequestIdBytes());
            }
            if (((presenceBits & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getResponseIdBytes());
            }
            if (((presenceBits & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getCodeBytes());
            }
            if (((presenceBits & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getErrorDetailBytes());
            }
            if (((presenceBits & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getMessageBytes());
            }
            if (((presenceBits & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, timestamp);
            }
            // Each rank is written as its own field-7 entry, in list order. An empty list writes
            // nothing.
            for (int i = 0;  i < ranks.size(); i++) {
                output.writeMessage(7, ranks.get(i));
            }
            if (((presenceBits & 0x00000040) == 0x00000040)) {
                output.writeEnum(8, responseType.getNumber());
            }
            if (((presenceBits & 0x00000080) == 0x00000080)) {
                output.writeBytes(9, signature);
            }
            if (((presenceBits & 0x00000100) == 0x00000100)) {
                output.writeEnum(10, signatureValidator.getNumber());
            }
            if (((presenceBits & 0x00000200) == 0x00000200)) {
                output.writeEnum(11, signatureValidationStatus.getNumber());
            }
            // Unknown fields, including enum numbers that could not be mapped, are written after
            // all known fields.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed. A real size is never negative, so -1 cannot be confused with
         * one.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((presenceBits & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getRequestIdBytes());
            }
            if (((presenceBits & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getResponseIdBytes());
            }
            if (((presenceBits & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getCodeBytes());
            }
            if (((presenceBits & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getErrorDetailBytes());
            }
            if (((presenceBits & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getMessageBytes());
            }
            if (((presenceBits & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(6, timestamp);
            }
            for (int i = 0; i < ranks.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, ranks.get(i));
            }
            if (((presenceBits & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(8, responseType.getNumber());
            }
            if (((presenceBits & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(9, signature);
            }
            if (((presenceBits & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(10, signatureValidator.getNumber());
            }
            if (((presenceBits & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(11, signatureValidationStatus.getNumber());
            }
            // The cached total includes unknown fields, so it matches exactly what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Builds a builder that starts as a copy of the prototype through a normal merge. Merging
         * the default instance yields an empty builder.
         */
        public static Builder newBuilder(AadhaarBfdResponse prototype) {
            return newBuilder().mergeFromResponse(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

}
