package com.lantelio.aadhaar.extensions;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label.*;
import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.*;

/**
 * Holds the descriptors and reflection accessor tables for the messages of this file. It has only
 * static members and cannot be instantiated.
 */
public final class AuaModel {

    private static Descriptors.Descriptor poaDescriptor;
    private static GeneratedMessage.FieldAccessorTable poaAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;
    private static Descriptors.Descriptor biometricMetaDataDescriptor;
    private static GeneratedMessage.FieldAccessorTable biometricMetaDataAccessorTable;
    private static Descriptors.Descriptor aadhaarAuthResponseDescriptor;
    private static GeneratedMessage.FieldAccessorTable aadhaarAuthResponseAccessorTable;
    private static Descriptors.Descriptor poiDescriptor;
    private static GeneratedMessage.FieldAccessorTable poiAccessorTable;
    private static Descriptors.Descriptor ekycResponseDescriptor;
    private static GeneratedMessage.FieldAccessorTable ekycResponseFieldAccessorTable;
    private static Descriptors.Descriptor ekycRequestDataFromDeviceDescriptor;
    private static GeneratedMessage.FieldAccessorTable ekycRequestDataFromDeviceAccessorTable;
    private static Descriptors.Descriptor aadhaarAuthInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable aadhaarAuthInfoAccessorTable;
    private static Descriptors.Descriptor aadhaarDeviceMetaDataDescriptor;
    private static GeneratedMessage.FieldAccessorTable aadhaarDeviceMetaDataAccessorTable;
    private static Descriptors.Descriptor aadhaarOtpResponseDescriptor;
    private static GeneratedMessage.FieldAccessorTable aadhaarOtpResponseFieldAccessorTable;
    private static Descriptors.Descriptor aadhaarOtpDataFromDeviceDescriptor;
    private static GeneratedMessage.FieldAccessorTable aadhaarOtpDataFromDeviceFieldAccessorTable;
    private static Descriptors.Descriptor bfdRankDescriptor;
    private static GeneratedMessage.FieldAccessorTable bfdRankAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor aadhaarBfdResponseDescriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable aadhaarBfdResponseAccessorTable;
    private static Descriptors.Descriptor aadhaarBfdDataFromDeviceDescriptor;
    private static GeneratedMessage.FieldAccessorTable aadhaarBfdDataFromDeviceFieldAccessorTable;
    private static Descriptors.Descriptor aadhaarDataFromDeviceDescriptor;
    private static GeneratedMessage.FieldAccessorTable aadhaarDataFromDeviceAccessorTable;
    private static Descriptors.Descriptor biometricMetaDataListDescriptor;
    private static GeneratedMessage.FieldAccessorTable biometricMetaDataListAccessorTable;

    /**
     * Base of the messages below. They are written in the protobuf 2.4 style, where
     * GeneratedMessage kept the unknown fields that the builder collected; protobuf-java 2.5 and
     * later leave that to each message, so it is kept here once for all of them.
     */
    abstract static class UnknownFieldsMessage extends GeneratedMessage {
        private final UnknownFieldSet unknownFields;

        UnknownFieldsMessage() {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        UnknownFieldsMessage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
    }

    /**
     * Returns the file-level descriptor, built once by the static block at the end of this class.
     */
    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    private AuaModel() {
    }

    /**
     * Immutable address message with eleven optional string fields, numbered 1 to 11. Presence is
     * kept in presenceBits: bit (n - 1) marks field n. For example, house (field 2, 0x2) plus
     * pinCode (field 10, 0x200) gives 0x202. A field whose bit is clear still reads as "", so
     * callers must use has*() to tell "absent" from "empty".
     */
    public static final class Poa extends UnknownFieldsMessage
            implements MessageOrBuilder {

        /**
         * Shared empty instance. It is built through the no-init constructor, so its fields stay
         * null until the static block below fills them.
         */
        private static final Poa defaultInstance = new Poa(true);
        private int presenceBits;
        private Object careOf;
        private Object house;
        private Object street;
        private Object landmark;
        private Object locality;
        private Object village;
        private Object subDistrict;
        private Object district;
        private Object state;
        private Object pinCode;
        private Object postOffice;
        /**
         * Tri-state cache: -1 means not yet computed, 1 means initialized. Memoizing is only valid
         * because a built message never changes.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. After the first call the size is fixed, so any mutation after
         * build would make writeTo disagree with the cached length.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Must run before the default instance is used. Otherwise every getter on it would
            // cast or return null.
            defaultInstance.initFields();
        }

        private Poa(Builder builder) {
            super(builder);
        }

        /**
         * Skips builder setup. The flag is only used to pick this overload, and its value is
         * ignored.
         */
        private Poa(boolean noInit) {
        }

        /**
         * Each string field holds either a String or a ByteString. The *Bytes helpers encode a
         * String once and cache the ByteString in place, so repeated size and write passes reuse
         * the same bytes. All ten siblings follow the same pattern.
         */
        private ByteString getCoBytes() {
            Object ref = careOf;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                careOf = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AuaModel.poaDescriptor;
        }

        private ByteString getDistBytes() {
            Object ref = district;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                district = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private ByteString getHouseBytes() {
            Object ref = house;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                house = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private ByteString getLmBytes() {
            Object ref = landmark;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                landmark = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private ByteString getLocBytes() {
            Object ref = locality;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                locality = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private ByteString getPcBytes() {
            Object ref = pinCode;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                pinCode = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private ByteString getPoBytes() {
            Object ref = postOffice;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                postOffice = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private ByteString getStateBytes() {
            Object ref = state;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                state = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private ByteString getStreetBytes() {
            Object ref = street;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                street = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private ByteString getSubdistBytes() {
            Object ref = subDistrict;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                subDistrict = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private ByteString getVtcBytes() {
            Object ref = village;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                village = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * All fields start as "" with no presence bits set. An empty message therefore serializes
         * to zero bytes, yet its getters never return null.
         */
        private void initFields() {
            careOf = "";
            house = "";
            street = "";
            landmark = "";
            locality = "";
            village = "";
            subDistrict = "";
            district = "";
            state = "";
            pinCode = "";
            postOffice = "";
        }

        public static Poa getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(Poa prototype) {
            return newBuilder().mergePoa(prototype);
        }

        /**
         * Decodes lazily from the wire bytes. All the String getters below follow the same
         * pattern.
         */
        public String getCo() {
            Object ref = careOf;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. For invalid
                // input the raw ByteString stays in the field, so re-serializing writes back the
                // original bytes rather than the decoded text.
                if (Internal.isValidUtf8(bs)) {
                    careOf = s;
                }
                return s;
            }
        }

        public String getDist() {
            Object ref = district;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    district = s;
                }
                return s;
            }
        }

        public String getHouse() {
            Object ref = house;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    house = s;
                }
                return s;
            }
        }

        public String getLm() {
            Object ref = landmark;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    landmark = s;
                }
                return s;
            }
        }

        public String getLoc() {
            Object ref = locality;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    locality = s;
                }
                return s;
            }
        }

        public String getPc() {
            Object ref = pinCode;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    pinCode = s;
                }
                return s;
            }
        }

        public String getPo() {
            Object ref = postOffice;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    postOffice = s;
                }
                return s;
            }
        }

        /**
         * Only fields whose presence bit is set count toward the size, in the same order and with
         * the same field numbers as writeTo. The two methods must stay in step, or the length
         * written by an enclosing message will not match the bytes actually produced.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((presenceBits & 0x1) == 0x1) {
                // Each entry costs tag + length prefix + payload. For example, careOf = "Ram"
                // gives 1 + 1 + 3 = 5 bytes. Payloads over 127 bytes need a two-byte length
                // varint.
                size += CodedOutputStream.computeBytesSize(1, getCoBytes());
            }
            if ((presenceBits & 0x2) == 0x2) {
                size += CodedOutputStream.computeBytesSize(2, getHouseBytes());
            }
            if ((presenceBits & 0x4) == 0x4) {
                size += CodedOutputStream.computeBytesSize(3, getStreetBytes());
            }
            if ((presenceBits & 0x8) == 0x8) {
                size += CodedOutputStream.computeBytesSize(4, getLmBytes());
            }
            if ((presenceBits & 0x10) == 0x10) {
                size += CodedOutputStream.computeBytesSize(5, getLocBytes());
            }
            if ((presenceBits & 0x20) == 0x20) {
                size += CodedOutputStream.computeBytesSize(6, getVtcBytes());
            }
            if ((presenceBits & 0x40) == 0x40) {
                size += CodedOutputStream.computeBytesSize(7, getSubdistBytes());
            }
            if ((presenceBits & 0x80) == 0x80) {
                size += CodedOutputStream.computeBytesSize(8, getDistBytes());
            }
            if ((presenceBits & 0x100) == 0x100) {
                size += CodedOutputStream.computeBytesSize(9, getStateBytes());
            }
            if ((presenceBits & 0x200) == 0x200) {
                size += CodedOutputStream.computeBytesSize(10, getPcBytes());
            }
            if ((presenceBits & 0x400) == 0x400) {
                size += CodedOutputStream.computeBytesSize(11, getPoBytes());
            }
            // Unknown fields from parsing are kept and counted, so they survive a parse/serialize
            // round trip.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public String getState() {
            Object ref = state;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    state = s;
                }
                return s;
            }
        }

        public String getStreet() {
            Object ref = street;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    street = s;
                }
                return s;
            }
        }

        public String getSubdist() {
            Object ref = subDistrict;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    subDistrict = s;
                }
                return s;
            }
        }

        public String getVtc() {
            Object ref = village;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    village = s;
                }
                return s;
            }
        }

        public boolean hasCo() {
            return ((presenceBits & 0x1) == 0x1);
        }

        public boolean hasDist() {
            return ((presenceBits & 0x80) == 0x80);
        }

        public boolean hasHouse() {
            return ((presenceBits & 0x2) == 0x2);
        }

        public boolean hasLm() {
            return ((presenceBits & 0x8) == 0x8);
        }

        public boolean hasLoc() {
            return ((presenceBits & 0x10) == 0x10);
        }

        public boolean hasPc() {
            return ((presenceBits & 0x200) == 0x200);
        }

        public boolean hasPo() {
            return ((presenceBits & 0x400) == 0x400);
        }

        public boolean hasState() {
            return ((presenceBits & 0x100) == 0x100);
        }

        public boolean hasStreet() {
            return ((presenceBits & 0x4) == 0x4);
        }

        public boolean hasSubdist() {
            return ((presenceBits & 0x40) == 0x40);
        }

        public boolean hasVtc() {
            return ((presenceBits & 0x20) == 0x20);
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return AuaModel.poaAccessorTable;
        }

        /**
         * No field is required, so this is always true. The memo byte only keeps the contract
         * shape.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public Poa getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Delegates to GeneratedMessage, which substitutes a serializable proxy carrying the
         * encoded bytes. Java serialization therefore goes through the protobuf wire format.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first fills the memoized size. It also converts every present
            // String field to its cached ByteString, so the writes below reuse those encodings.
            int ignored = getSerializedSize();
            // Fields are written in ascending field-number order, gated by the same bits as
            // getSerializedSize.
            if ((presenceBits & 0x1) == 0x1) {
                output.writeBytes(1, getCoBytes());
            }
            if ((presenceBits & 0x2) == 0x2) {
                output.writeBytes(2, getHouseBytes());
            }
            if ((presenceBits & 0x4) == 0x4) {
                output.writeBytes(3, getStreetBytes());
            }
            if ((presenceBits & 0x8) == 0x8) {
                output.writeBytes(4, getLmBytes());
            }
            if ((presenceBits & 0x10) == 0x10) {
                output.writeBytes(5, getLocBytes());
            }
            if ((presenceBits & 0x20) == 0x20) {
                output.writeBytes(6, getVtcBytes());
            }
            if ((presenceBits & 0x40) == 0x40) {
                output.writeBytes(7, getSubdistBytes());
            }
            if ((presenceBits & 0x80) == 0x80) {
                output.writeBytes(8, getDistBytes());
            }
            if ((presenceBits & 0x100) == 0x100) {
                output.writeBytes(9, getStateBytes());
            }
            if ((presenceBits & 0x200) == 0x200) {
                output.writeBytes(10, getPcBytes());
            }
            if ((presenceBits & 0x400) == 0x400) {
                output.writeBytes(11, getPoBytes());
            }
            // Unknown fields are appended after the known ones, so their original relative order
            // is lost but their content is kept.
            getUnknownFields().writeTo(output);
        }

        /**
         * Mutable builder with the same eleven fields and the same bit layout as Poa. Values are
         * kept as Object so that bytes parsed from the wire are stored without decoding.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements MessageOrBuilder {

            private int presenceBits;
            private Object careOf = "";
            private Object house = "";
            private Object street = "";
            private Object landmark = "";
            private Object locality = "";
            private Object village = "";
            private Object subDistrict = "";
            private Object district = "";
            private Object state = "";
            private Object pinCode = "";
            private Object postOffice = "";
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Used for nested builders. The parent is notified through onChanged() whenever a
             * setter or merge changes this builder.
             */
            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    // Poa has no message fields, so there are no field builders to create.
                }
            }

            public Poa build() {
                Poa result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value, present or not, and rebuilds the bit mask from the builder's
             * bits. A value without its bit is carried along but is ignored by has*(), size and
             * write. The shared references are immutable Strings or ByteStrings, so later builder
             * changes do not reach the result. No required-field check is done here; build() adds
             * it.
             */
            public Poa buildPartial() {
                Poa result = new Poa(this);
                int presenceBits = this.presenceBits;
                int to_presence_bits = 0;
                if ((presenceBits & 0x1) == 0x1) {
                    to_presence_bits |= 0x1;
                }
                // Each value is copied unconditionally; only the bit decides whether it is
                // present.
                result.careOf = careOf;
                if ((presenceBits & 0x2) == 0x2) {
                    to_presence_bits |= 0x2;
                }
                result.house = house;
                if ((presenceBits & 0x4) == 0x4) {
                    to_presence_bits |= 0x4;
                }
                result.street = street;
                if ((presenceBits & 0x8) == 0x8) {
                    to_presence_bits |= 0x8;
                }
                result.landmark = landmark;
                if ((presenceBits & 0x10) == 0x10) {
                    to_presence_bits |= 0x10;
                }
                result.locality = locality;
                if ((presenceBits & 0x20) == 0x20) {
                    to_presence_bits |= 0x20;
                }
                result.village = village;
                if ((presenceBits & 0x40) == 0x40) {
                    to_presence_bits |= 0x40;
                }
                result.subDistrict = subDistrict;
                if ((presenceBits & 0x80) == 0x80) {
                    to_presence_bits |= 0x80;
                }
                result.district = district;
                if ((presenceBits & 0x100) == 0x100) {
                    to_presence_bits |= 0x100;
                }
                result.state = state;
                if ((presenceBits & 0x200) == 0x200) {
                    to_presence_bits |= 0x200;
                }
                result.pinCode = pinCode;
                if ((presenceBits & 0x400) == 0x400) {
                    to_presence_bits |= 0x400;
                }
                result.postOffice = postOffice;
                result.presenceBits = to_presence_bits;
                onBuilt();
                return result;
            }

            /**
             * Resets every value to "" and clears all eleven presence bits, 0x1 through 0x400.
             * After clear(), buildPartial() produces a message equal to the default instance.
             */
            public Builder clear() {
                super.clear();
                careOf = "";
                presenceBits = (presenceBits & ~0x1);
                house = "";
                street = "";
                landmark = "";
                locality = "";
                village = "";
                subDistrict = "";
                district = "";
                state = "";
                pinCode = "";
                postOffice = "";
                presenceBits = (presenceBits
                        & ~0x2     // house
                        & ~0x4     // street
                        & ~0x8     // landmark
                        & ~0x10     // locality
                        & ~0x20     // village
                        & ~0x40     // subDistrict
                        & ~0x80     // district
                        & ~0x100     // state
                        & ~0x200     // pinCode
                        & ~0x400);     // postOffice
                return this;
            }

            /**
             * Goes through buildPartial and mergePoa, so only fields whose bit is set are carried
             * over to the copy.
             */
            public Builder clone() {
                return create().mergePoa(buildPartial());
            }

            public Poa getDefaultInstanceForType() {
                return Poa.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Poa.getDescriptor();
            }

            /**
             * Reads tags until end of input or an end-group tag. A field seen more than once keeps
             * its last value. Values are stored as raw ByteString and decoded only when a getter
             * is called.
             */
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Starts from the unknown fields already on the builder, so repeated merges
                // accumulate them instead of replacing them.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(
                        this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // A zero tag means the input is exhausted. The collected unknown fields
                        // are committed before returning.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message inside an enclosing group. Any other unrecognized tag is
                            // stored in unknownFields and the loop continues.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // Tag = (field number << 3) | wire type 2 (length-delimited). So field 1
                        // is 10, field 2 is 18, and so on up to field 11 = (11 << 3) | 2 = 90.
                        case 10: {
                            presenceBits |= 0x1;
                            // The presence bit is set before the read. If readBytes throws, the
                            // bit stays set while the previous value remains.
                            careOf = input.readBytes();
                            break;
                        }
                        case 18: {
                            presenceBits |= 0x2;
                            house = input.readBytes();
                            break;
                        }
                        case 26: {
                            presenceBits |= 0x4;
                            street = input.readBytes();
                            break;
                        }
                        case 34: {
                            presenceBits |= 0x8;
                            landmark = input.readBytes();
                            break;
                        }
                        case 42: {
                            presenceBits |= 0x10;
                            locality = input.readBytes();
                            break;
                        }
                        case 50: {
                            presenceBits |= 0x20;
                            village = input.readBytes();
                            break;
                        }
                        case 58: {
                            presenceBits |= 0x40;
                            subDistrict = input.readBytes();
                            break;
                        }
                        case 66: {
                            presenceBits |= 0x80;
                            district = input.readBytes();
                            break;
                        }
                        case 74: {
                            presenceBits |= 0x100;
                            state = input.readBytes();
                            break;
                        }
                        case 82: {
                            presenceBits |= 0x200;
                            pinCode = input.readBytes();
                            break;
                        }
                        case 90: {
                            presenceBits |= 0x400;
                            postOffice = input.readBytes();
                            break;
                        }
                    }
                }
            }

            /**
             * Poa inputs take the fast typed path. Any other message type falls back to the
             * descriptor-based reflective merge in the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Poa) {
                    return mergePoa((Poa) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return AuaModel.poaAccessorTable;
            }

            /**
             * Only fields present on other are copied, overwriting this builder's values. Fields
             * absent on other leave this builder untouched.
             */
            public Builder mergePoa(Poa other) {
                // The default instance has no bits set and no unknown fields, so merging it
                // changes nothing and is skipped.
                if (other == Poa.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCo()) {
                    // Values pass through the String getters. Field bytes that are not valid UTF-8
                    // therefore arrive as their decoded text rather than as the original bytes.
                    setCareOf(other.getCo());
                }
                if (other.hasHouse()) {
                    setHouse(other.getHouse());
                }
                if (other.hasStreet()) {
                    setStreet(other.getStreet());
                }
                if (other.hasLm()) {
                    setLandmark(other.getLm());
                }
                if (other.hasLoc()) {
                    setLocality(other.getLoc());
                }
                if (other.hasVtc()) {
                    setVillage(other.getVtc());
                }
                if (other.hasSubdist()) {
                    setSubDistrict(other.getSubdist());
                }
                if (other.hasDist()) {
                    setDistrict(other.getDist());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasPc()) {
                    setPinCode(other.getPc());
                }
                if (other.hasPo()) {
                    setPostOffice(other.getPo());
                }
                // Unknown fields from other are merged in as well, so fields from a newer schema
                // survive a merge.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Every setter rejects null before touching the presence bit, so a failed call leaves
             * the builder unchanged. An empty string is accepted and marks the field as present.
             */
            public Builder setCareOf(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x1;
                careOf = value;
                onChanged();
                return this;
            }

            public Builder setDistrict(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x80;
                district = value;
                onChanged();
                return this;
            }

            public Builder setHouse(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x2;
                house = value;
                onChanged();
                return this;
            }

            public Builder setLandmark(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x8;
                landmark = value;
                onChanged();
                return this;
            }

            public Builder setLocality(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x10;
                locality = value;
                onChanged();
                return this;
            }

            public Builder setPinCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x200;
                pinCode = value;
                onChanged();
                return this;
            }

            public Builder setPostOffice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x400;
                postOffice = value;
                onChanged();
                return this;
            }

            public Builder setState(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x100;
                state = value;
                onChanged();
                return this;
            }

            public Builder setStreet(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x4;
                street = value;
                onChanged();
                return this;
            }

            public Builder setSubDistrict(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x40;
                subDistrict = value;
                onChanged();
                return this;
            }

            public Builder setVillage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                presenceBits |= 0x20;
                village = value;
                onChanged();
                return this;
            }

            /**
             * With no required fields, build() never throws an uninitialized-message exception.
             */
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public static final class Poi extends UnknownFieldsMessage implements MessageOrBuilder {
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
    public static final class EKYCResponse extends UnknownFieldsMessage
            implements MessageOrBuilder {

        /**
         * Built through the no-init constructor, with no presence bits set. mergeResponse compares
         * against it by identity to skip the merge entirely.
         */
        private static final EKYCResponse defaultInstance;

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the serialized size before any bytes are written, so nested
            // messages already have the length prefix that writeMessage needs for them.
            getSerializedSize();
            // Fields are written only when their presence bit is set, in ascending field-number
            // order. The masks follow the bit-to-field mapping on bitField0.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getRequestIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTxnIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getCodeBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, result_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getMessageBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, personalInfo_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(7, poa_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, signature_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // An int64 is written as a varint, so a negative timestamp always takes 10 bytes.
                output.writeInt64(9, timestamp_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                // Enums are written by their protobuf number, not their Java ordinal.
                output.writeEnum(10, remoteResponseType_.getNumber());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBytes(11, signatureBytes_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeEnum(12, validator_.getNumber());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeEnum(13, validationStatus_.getNumber());
            }
            // Unknown fields go last. This includes unrecognized enum numbers captured during
            // parsing, so they round-trip unchanged.
            getUnknownFields().writeTo(output);
        }

        public ByteString getSignature() {
            return signatureBytes_;
        }

        public RemoteResponseType getRemoteResponseType() {
            return remoteResponseType_;
        }

        public AadhaarApiResult getAadhaarApiResult() {
            return result_;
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
            return AuaModel.ekycResponseFieldAccessorTable;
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
        public boolean hasData() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public ByteString getData() {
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
        public boolean hasSignature() {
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
            if (!hasSignature()) {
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
                    Poa, Poa.Builder, MessageOrBuilder> poaBuilder;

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
                result.requestId_ = requestId;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.transactionId_ = transactionId;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                result.code_ = code;
                if (((from_bitField0 & 0x00000008) == 0x00000008)) {
                    to_bitField0 |= 0x00000008;
                }
                result.result_ = aadhaarApiResult;
                if (((from_bitField0 & 0x00000010) == 0x00000010)) {
                    to_bitField0 |= 0x00000010;
                }
                result.message_ = message;
                if (((from_bitField0 & 0x00000020) == 0x00000020)) {
                    to_bitField0 |= 0x00000020;
                }
                // Once a nested builder exists, the plain poi field is null. The value must then
                // come from poiBuilder.build().
                if (poiBuilder == null) {
                    result.personalInfo_ = poi;
                } else {
                    result.personalInfo_ = poiBuilder.build();
                }
                if (((from_bitField0 & 0x00000040) == 0x00000040)) {
                    to_bitField0 |= 0x00000040;
                }
                if (poaBuilder == null) {
                    result.poa_ = poa;
                } else {
                    result.poa_ = poaBuilder.build();
                }
                if (((from_bitField0 & 0x00000080) == 0x00000080)) {
                    to_bitField0 |= 0x00000080;
                }
                result.signature_ = data;
                if (((from_bitField0 & 0x00000100) == 0x00000100)) {
                    to_bitField0 |= 0x00000100;
                }
                result.timestamp_ = timestamp;
                if (((from_bitField0 & 0x00000200) == 0x00000200)) {
                    to_bitField0 |= 0x00000200;
                }
                result.remoteResponseType_ = remoteResponseType;
                if (((from_bitField0 & 0x00000400) == 0x00000400)) {
                    to_bitField0 |= 0x00000400;
                }
                result.signatureBytes_ = signature;
                if (((from_bitField0 & 0x00000800) == 0x00000800)) {
                    to_bitField0 |= 0x00000800;
                }
                result.validator_ = validator;
                if (((from_bitField0 & 0x00001000) == 0x00001000)) {
                    to_bitField0 |= 0x00001000;
                }
                result.validationStatus_ = validationStatus;
                result.bitField0_ = to_bitField0;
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
                                subBuilder.mergeFrom(getPoi());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            // buildPartial is used so a Poi missing required fields doesn't throw
                            // during parsing. The check happens later in isInitialized()/build().
                            setPoi(subBuilder.buildPartial());
                            break;
                        }
                        case 58: {
                            Poa.Builder subBuilder = Poa.newBuilder();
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
                                        .mergeFrom(value)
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
                    Poa, Poa.Builder, MessageOrBuilder> getPoaFieldBuilder() {
                if (poaBuilder == null) {
                    poaBuilder = new SingleFieldBuilder<
                            Poa, Poa.Builder, MessageOrBuilder>(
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

    /**
     * Immutable once built. All four fields are required, and aadhaarData must itself pass
     * isInitialized().
     */
    public static final class EkycRequestDataFromDevice extends
            UnknownFieldsMessage implements MessageOrBuilder {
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
                                subBuilder.mergeFrom(getAadhaarData());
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
                                AadhaarDataFromDevice.newBuilder(aadhaarData).mergeFrom(value).buildPartial();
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

    public static final class AadhaarDeviceMetaData extends UnknownFieldsMessage implements MessageOrBuilder {

        /**
         * Created with the no-init constructor, then filled by initFields in the static block. The
         * field initializer runs before that block, so defaultInstance is non-null by then.
         */
        private static final AadhaarDeviceMetaData defaultInstance = new AadhaarDeviceMetaData(true);
        /**
         * Presence bits: 1 deviceId, 2 deviceModel, 4 serialNumber, 8 manufacturer, 16
         * locationType, 32 locationValue, 64 fingerPrintDeviceCode, 128 irisDeviceCode (fields 7
         * and 8, optional). The same mapping is used in the builder, in size
         * computation and in writeTo.
         */
        private int bitField0;
        private Object deviceId;
        private Object deviceModel;
        private Object serialNumber;
        private Object manufacturer;
        private LocationType locationType;
        private Object locationValue;
        private String fingerPrintDeviceCode = "";
        private String irisDeviceCode = "";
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
            if ((this.bitField0 & 64) == 64) {
                size += CodedOutputStream.computeStringSize(7, this.fingerPrintDeviceCode);
            }
            if ((this.bitField0 & 128) == 128) {
                size += CodedOutputStream.computeStringSize(8, this.irisDeviceCode);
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
            if ((this.bitField0 & 64) == 64) {
                output.writeString(7, this.fingerPrintDeviceCode);
            }
            if ((this.bitField0 & 128) == 128) {
                output.writeString(8, this.irisDeviceCode);
            }
            getUnknownFields().writeTo(output);
        }

        public boolean hasLocationType() {
            return ((this.bitField0 & 16) == 16);
        }

        public boolean hasLocationValue() {
            return ((this.bitField0 & 32) == 32);
        }

        public boolean hasFingerPrintDeviceCode() {
            return ((this.bitField0 & 64) == 64);
        }

        public String getFingerPrintDeviceCode() {
            return this.fingerPrintDeviceCode;
        }

        public boolean hasIrisDeviceCode() {
            return ((this.bitField0 & 128) == 128);
        }

        public String getIrisDeviceCode() {
            return this.irisDeviceCode;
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
            private String fingerPrintDeviceCode = "";
            private String irisDeviceCode = "";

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
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.fingerPrintDeviceCode = this.fingerPrintDeviceCode;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.irisDeviceCode = this.irisDeviceCode;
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
                this.fingerPrintDeviceCode = "";
                this.irisDeviceCode = "";
                this.bitField0 = this.bitField0 & -65 & -129;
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
                        case 58:
                            this.bitField0 |= 64;
                            this.fingerPrintDeviceCode = input.readString();
                            break;
                        case 66:
                            this.bitField0 |= 128;
                            this.irisDeviceCode = input.readString();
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
                if (other.hasFingerPrintDeviceCode()) {
                    setFingerPrintDeviceCode(other.getFingerPrintDeviceCode());
                }
                if (other.hasIrisDeviceCode()) {
                    setIrisDeviceCode(other.getIrisDeviceCode());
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

            public AadhaarDeviceMetaDataBuilder setFingerPrintDeviceCode(String value) {
                if (value != null) {
                    this.bitField0 |= 64;
                    this.fingerPrintDeviceCode = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public AadhaarDeviceMetaDataBuilder setIrisDeviceCode(String value) {
                if (value != null) {
                    this.bitField0 |= 128;
                    this.irisDeviceCode = value;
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

    /**
     * Immutable response message. Fields 1, 2, 3, 6, 7, 8 and 9 are required and fields 4 and 5
     * are optional. Whether a field is set is tracked in bitField0, not by comparing it with its
     * default.
     */
    public static final class AadhaarOtpResponse extends
            UnknownFieldsMessage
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
                            AadhaarApiResult value = AadhaarApiResult.forNumber(rawValue);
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
                            RemoteResponseType value = RemoteResponseType.forNumber(rawValue);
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
                            AadhaarResponseSignatureValidator value = AadhaarResponseSignatureValidator.forNumber(rawValue);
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
                            AadhaarResponseSignatureValidationStatus value = AadhaarResponseSignatureValidationStatus.forNumber(rawValue);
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

    /**
     * getDescriptor and internalGetFieldAccessorTable of each message return these statics. They
     * have to be set before any descriptor or reflection-based call.
     */

    /**
     * Message with a required device metadata submessage as field 1 and an optional Channel enum
     * as field 2. A built instance is only valid when the metadata is present and itself
     * initialized.
     */
    public static final class AadhaarOtpDataFromDevice extends UnknownFieldsMessage implements MessageOrBuilder {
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
            private SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> deviceMetaDataBuilder;
            private AadhaarDeviceMetaData deviceMetaData = AadhaarDeviceMetaData.getDefaultInstance();
            private Channel channel = Channel.EMAIL_AND_SMS;

            private static Builder create() {
                return new Builder();
            }

            private SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> getDeviceMetaDataFieldBuilder() {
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
                SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> fieldBuilder = this.deviceMetaDataBuilder;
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
                SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> fieldBuilder = this.deviceMetaDataBuilder;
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
                SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> fieldBuilder = this.deviceMetaDataBuilder;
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
                SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> fieldBuilder = this.deviceMetaDataBuilder;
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
                    AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder subBuilder = AadhaarDeviceMetaData.newBuilder();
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
                SingleFieldBuilder<AadhaarDeviceMetaData, AadhaarDeviceMetaData.AadhaarDeviceMetaDataBuilder, MessageOrBuilder> fieldBuilder = this.deviceMetaDataBuilder;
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
   * Immutable message with one optional string field and 27 optional bool fields, numbered 1 to
   * 28. Presence is tracked apart from each value, so a bool that is present and false differs
   * from an absent one.
   */
  public static final class AadhaarAuthInfo extends
      UnknownFieldsMessage
      implements MessageOrBuilder {
    private AadhaarAuthInfo(Builder builder) {
      super(builder);
    }
    // Used only for the default instance.
    private AadhaarAuthInfo(boolean noInit) {}
    
    /**
     * This instance is made through the no-init constructor, never through a builder, so its
     * presence word starts at zero and every hasFieldN() is false on it.
     */
    private static final AadhaarAuthInfo DEFAULT_INSTANCE = new AadhaarAuthInfo(true);
    
    // One presence bit per field, field 1 in the lowest bit.
    private int bitField0;
    // string field1 = 1;
    public boolean hasField1() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    
    // bool field10 = 10;
    /**
     * Field 10 is bit 9: 1 << 9 = 0x200.
     */
    public boolean hasField10() {
      return ((bitField0 & 0x00000200) == 0x00000200);
    }
    
    // bool field15 = 15;
    public boolean hasField15() {
      return ((bitField0 & 0x00004000) == 0x00004000);
    }
    
    // bool field16 = 16;
    public boolean hasField16() {
      return ((bitField0 & 0x00008000) == 0x00008000);
    }
    
    // bool field17 = 17;
    public boolean hasField17() {
      return ((bitField0 & 0x00010000) == 0x00010000);
    }
    
    // bool field18 = 18;
    public boolean hasField18() {
      return ((bitField0 & 0x00020000) == 0x00020000);
    }
    
    // bool field19 = 19;
    public boolean hasField19() {
      return ((bitField0 & 0x00040000) == 0x00040000);
    }
    
    // bool field20 = 20;
    public boolean hasField20() {
      return ((bitField0 & 0x00080000) == 0x00080000);
    }
    
    // bool field21 = 21;
    public boolean hasField21() {
      return ((bitField0 & 0x00100000) == 0x00100000);
    }
    
    // bool field22 = 22;
    public boolean hasField22() {
      return ((bitField0 & 0x00200000) == 0x00200000);
    }
    
    // bool field23 = 23;
    public boolean hasField23() {
      return ((bitField0 & 0x00400000) == 0x00400000);
    }
    
    // bool field24 = 24;
    public boolean hasField24() {
      return ((bitField0 & 0x00800000) == 0x00800000);
    }
    
    // bool field25 = 25;
    /**
     * Field 25 is bit 24: 1 << 24 = 0x01000000.
     */
    public boolean hasField25() {
      return ((bitField0 & 0x01000000) == 0x01000000);
    }
    
    // bool field26 = 26;
    public boolean hasField26() {
      return ((bitField0 & 0x02000000) == 0x02000000);
    }
    
    // bool field27 = 27;
    public boolean hasField27() {
      return ((bitField0 & 0x04000000) == 0x04000000);
    }
    
    /**
     * -1 means not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    
    /**
     * Fields are written in ascending field number, each only when its presence bit is set. An
     * absent field costs no bytes, while a present false bool is still written. Unknown fields
     * kept from parsing go out last, so they survive a parse and write round trip.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The size is computed before any bytes are written. Keep this call ahead of the field
      // writes.
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        // Field 1 is always written as bytes, whichever form value holds at the time.
        output.writeBytes(1, getValueBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeBool(2, field2);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.writeBool(3, field3);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.writeBool(4, field4);
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        output.writeBool(5, field5);
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        output.writeBool(6, field6);
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        output.writeBool(7, field7);
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        output.writeBool(8, field8);
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        output.writeBool(9, field9);
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        output.writeBool(10, field10);
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        output.writeBool(11, field11);
      }
      if (((bitField0 & 0x00000800) == 0x00000800)) {
        output.writeBool(12, field12);
      }
      if (((bitField0 & 0x00001000) == 0x00001000)) {
        output.writeBool(13, field13);
      }
      if (((bitField0 & 0x00002000) == 0x00002000)) {
        output.writeBool(14, field14);
      }
      if (((bitField0 & 0x00004000) == 0x00004000)) {
        output.writeBool(15, field15);
      }
      if (((bitField0 & 0x00008000) == 0x00008000)) {
        output.writeBool(16, field16);
      }
      if (((bitField0 & 0x00010000) == 0x00010000)) {
        output.writeBool(17, field17);
      }
      if (((bitField0 & 0x00020000) == 0x00020000)) {
        output.writeBool(18, field18);
      }
      if (((bitField0 & 0x00040000) == 0x00040000)) {
        output.writeBool(19, field19);
      }
      if (((bitField0 & 0x00080000) == 0x00080000)) {
        output.writeBool(20, field20);
      }
      if (((bitField0 & 0x00100000) == 0x00100000)) {
        output.writeBool(21, field21);
      }
      if (((bitField0 & 0x00200000) == 0x00200000)) {
        output.writeBool(22, field22);
      }
      if (((bitField0 & 0x00400000) == 0x00400000)) {
        output.writeBool(23, field23);
      }
      if (((bitField0 & 0x00800000) == 0x00800000)) {
        output.writeBool(24, field24);
      }
      if (((bitField0 & 0x01000000) == 0x01000000)) {
        output.writeBool(25, field25);
      }
      if (((bitField0 & 0x02000000) == 0x02000000)) {
        output.writeBool(26, field26);
      }
      if (((bitField0 & 0x04000000) == 0x04000000)) {
        output.writeBool(27, field27);
      }
      if (((bitField0 & 0x08000000) == 0x08000000)) {
        // Field 28 uses bit 27, the highest presence bit in use. Bits 28 to 31 of the word are
        // never set.
        output.writeBool(28, field28);
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    
    /**
     * Java serialization goes through the superclass's replacement object rather than through
     * these fields directly.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
        private boolean field23;
        private boolean field24;
        private boolean field25;
        private boolean field26;
        private boolean field27;
        private boolean field28;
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

        public boolean getField13() {
            return field13;
        }

        public boolean hasField3() {
            return (bitField0 & 4) == 4;
        }

        public boolean getField9() {
            return field9;
        }

        public boolean hasField14() {
            return (bitField0 & 0x2000) == 8192;
        }

        public boolean getField10() {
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
        public String getField1() {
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

        public boolean getField15() {
            return field15;
        }

        public boolean getField23() {
            return field23;
        }

        public boolean getField16() {
            return field16;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public boolean getField18() {
            return field18;
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public boolean getField19() {
            return field19;
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public boolean getField25() {
            return field25;
        }

        public boolean getField21() {
            return field21;
        }

        public boolean getField24() {
            return field24;
        }

        public boolean getField17() {
            return field17;
        }

        public boolean getField22() {
            return field22;
        }

        public boolean getField20() {
            return field20;
        }

        public boolean getField26() {
            return field26;
        }

        public boolean getField27() {
            return field27;
        }

        public boolean getField8() {
            return field8;
        }

        public boolean getField4() {
            return field4;
        }

        public boolean getField5() {
            return field5;
        }

        public boolean getField7() {
            return field7;
        }

        public boolean getField3() {
            return field3;
        }

        public boolean getField14() {
            return field14;
        }

        public boolean getField2() {
            return field2;
        }

        public boolean getField6() {
            return field6;
        }

        public boolean getField11() {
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

        public boolean getField12() {
            return field12;
        }

        public boolean getField28() {
            return field28;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AuaModel.aadhaarAuthInfoAccessorTable;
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

    /**
     * Mutable builder for AadhaarAuthInfo. It keeps its own values and presence word, and they
     * reach a message only through buildPartial().
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements MessageOrBuilder {
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AuaModel.aadhaarAuthInfoAccessorTable;
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      /**
       * A builder made with a parent reports each change made by a setter or a parse through
       * onChanged().
       */
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * super.clear() runs first. Then every field goes back to its default, "" or false, and
       * loses its presence bit, so the builder matches a fresh one.
       */
      public Builder clear() {
        super.clear();
        field1_ = "";
        bitField0 = (bitField0 & ~0x00000001);
        field2_ = false;
        bitField0 = (bitField0 & ~0x00000002);
        field3_ = false;
        bitField0 = (bitField0 & ~0x00000004);
        field4_ = false;
        bitField0 = (bitField0 & ~0x00000008);
        field5_ = false;
        bitField0 = (bitField0 & ~0x00000010);
        field6_ = false;
        bitField0 = (bitField0 & ~0x00000020);
        field7_ = false;
        bitField0 = (bitField0 & ~0x00000040);
        field8_ = false;
        bitField0 = (bitField0 & ~0x00000080);
        field9_ = false;
        bitField0 = (bitField0 & ~0x00000100);
        field10_ = false;
        bitField0 = (bitField0 & ~0x00000200);
        field11_ = false;
        bitField0 = (bitField0 & ~0x00000400);
        field12_ = false;
        bitField0 = (bitField0 & ~0x00000800);
        field13_ = false;
        bitField0 = (bitField0 & ~0x00001000);
        field14_ = false;
        bitField0 = (bitField0 & ~0x00002000);
        field15_ = false;
        bitField0 = (bitField0 & ~0x00004000);
        field16_ = false;
        bitField0 = (bitField0 & ~0x00008000);
        field17_ = false;
        bitField0 = (bitField0 & ~0x00010000);
        field18_ = false;
        bitField0 = (bitField0 & ~0x00020000);
        field19_ = false;
        bitField0 = (bitField0 & ~0x00040000);
        field20_ = false;
        bitField0 = (bitField0 & ~0x00080000);
        field21_ = false;
        bitField0 = (bitField0 & ~0x00100000);
        field22_ = false;
        bitField0 = (bitField0 & ~0x00200000);
        field23_ = false;
        bitField0 = (bitField0 & ~0x00400000);
        field24_ = false;
        bitField0 = (bitField0 & ~0x00800000);
        field25_ = false;
        bitField0 = (bitField0 & ~0x01000000);
        field26_ = false;
        bitField0 = (bitField0 & ~0x02000000);
        field27_ = false;
        bitField0 = (bitField0 & ~0x04000000);
        field28_ = false;
        bitField0 = (bitField0 & ~0x08000000);
        return this;
      }
      
      /**
       * The copy is made by building a message and merging it into a new builder with no parent,
       * so presence bits and unknown fields carry over.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return AadhaarAuthInfo.getDescriptor();
      }
      
      public AadhaarAuthInfo getDefaultInstanceForType() {
        return AadhaarAuthInfo.getDefaultInstance();
      }
      
      /**
       * Unlike buildPartial(), this throws the uninitialized-message exception when the result's
       * isInitialized() is false.
       */
      public AadhaarAuthInfo build() {
        AadhaarAuthInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Every value is copied whether or not it is set, but only the presence bits that were set
       * carry over. A value left in the builder without its bit reads back as absent.
       */
      public AadhaarAuthInfo buildPartial() {
        AadhaarAuthInfo result = new AadhaarAuthInfo(this);
        int from_bitField0_ = bitField0;
        // The result's word is rebuilt from zero, so nothing outside the 28 field bits can reach
        // the message.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.value = field1_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.field2 = field2_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.field3 = field3_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.field4 = field4_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.field5 = field5_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.field6 = field6_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.field7 = field7_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.field8 = field8_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.field9 = field9_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.field10 = field10_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.field11 = field11_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.field12 = field12_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.field13 = field13_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.field14 = field14_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.field15 = field15_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.field16 = field16_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.field17 = field17_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.field18 = field18_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.field19 = field19_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.field20 = field20_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.field21 = field21_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00200000;
        }
        result.field22 = field22_;
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
          to_bitField0_ |= 0x00400000;
        }
        result.field23 = field23_;
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00800000;
        }
        result.field24 = field24_;
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x01000000;
        }
        result.field25 = field25_;
        if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
          to_bitField0_ |= 0x02000000;
        }
        result.field26 = field26_;
        if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
          to_bitField0_ |= 0x04000000;
        }
        result.field27 = field27_;
        if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
          to_bitField0_ |= 0x08000000;
        }
        result.field28 = field28_;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * A message of the same type takes the typed path below. Any other Message is merged by the
       * superclass through descriptors.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof AadhaarAuthInfo) {
          return mergeFrom((AadhaarAuthInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(AadhaarAuthInfo other) {
        // Merging the default instance changes nothing, because none of its fields are present.
        if (other == AadhaarAuthInfo.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder. Absent ones leave the current value
        // and presence bit alone. Each copy goes through a setter, so presence bits get set and
        // onChanged() fires.
        if (other.hasField1()) {
          setField1(other.getField1());
        }
        if (other.hasField2()) {
          setField2(other.getField2());
        }
        if (other.hasField3()) {
          setField3(other.getField3());
        }
        if (other.hasField4()) {
          setField4(other.getField4());
        }
        if (other.hasField5()) {
          setField5(other.getField5());
        }
        if (other.hasField6()) {
          setField6(other.getField6());
        }
        if (other.hasField7()) {
          setField7(other.getField7());
        }
        if (other.hasField8()) {
          setField8(other.getField8());
        }
        if (other.hasField9()) {
          setField9(other.getField9());
        }
        if (other.hasField10()) {
          setField10(other.getField10());
        }
        if (other.hasField11()) {
          setField11(other.getField11());
        }
        if (other.hasField12()) {
          setField12(other.getField12());
        }
        if (other.hasField13()) {
          setField13(other.getField13());
        }
        if (other.hasField14()) {
          setField14(other.getField14());
        }
        if (other.hasField15()) {
          setField15(other.getField15());
        }
        if (other.hasField16()) {
          setField16(other.getField16());
        }
        if (other.hasField17()) {
          setField17(other.getField17());
        }
        if (other.hasField18()) {
          setField18(other.getField18());
        }
        if (other.hasField19()) {
          setField19(other.getField19());
        }
        if (other.hasField20()) {
          setField20(other.getField20());
        }
        if (other.hasField21()) {
          setField21(other.getField21());
        }
        if (other.hasField22()) {
          setField22(other.getField22());
        }
        if (other.hasField23()) {
          setField23(other.getField23());
        }
        if (other.hasField24()) {
          setField24(other.getField24());
        }
        if (other.hasField25()) {
          setField25(other.getField25());
        }
        if (other.hasField26()) {
          setField26(other.getField26());
        }
        if (other.hasField27()) {
          setField27(other.getField27());
        }
        if (other.hasField28()) {
          setField28(other.getField28());
        }
        // Unknown fields are merged after all the known fields.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * No field is required, so at the builder level this always reports initialized.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // This starts from the builder's existing unknown fields, so parsing into a non-empty
        // builder keeps them and adds to them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag is (field number << 3) | wire type. For example, field 1, length-delimited, is
          // (1 << 3) | 2 = 10, and field 28 as a varint is 28 << 3 = 224.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of input. The unknown fields gathered so far are stored before
            // returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // Tags not matched below are kept as unknown fields. That includes a known field
              // number arriving with a different wire type. A false result means an end-group tag
              // closed this message, so parsing stops there.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // readBytes stores a ByteString in field1_, while setField1 stores a String. That is
            // why field1_ is typed Object.
            case 10: {
              // If a field appears more than once on the wire, it is read again and the last value
              // wins. Its presence bit simply stays set.
              bitField0 |= 0x00000001;
              field1_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0 |= 0x00000002;
              field2_ = input.readBool();
              break;
            }
            case 24: {
              bitField0 |= 0x00000004;
              field3_ = input.readBool();
              break;
            }
            case 32: {
              bitField0 |= 0x00000008;
              field4_ = input.readBool();
              break;
            }
            case 40: {
              bitField0 |= 0x00000010;
              field5_ = input.readBool();
              break;
            }
            case 48: {
              bitField0 |= 0x00000020;
              field6_ = input.readBool();
              break;
            }
            case 56: {
              bitField0 |= 0x00000040;
              field7_ = input.readBool();
              break;
            }
            case 64: {
              bitField0 |= 0x00000080;
              field8_ = input.readBool();
              break;
            }
            case 72: {
              bitField0 |= 0x00000100;
              field9_ = input.readBool();
              break;
            }
            case 80: {
              bitField0 |= 0x00000200;
              field10_ = input.readBool();
              break;
            }
            case 88: {
              bitField0 |= 0x00000400;
              field11_ = input.readBool();
              break;
            }
            case 96: {
              bitField0 |= 0x00000800;
              field12_ = input.readBool();
              break;
            }
            case 104: {
              bitField0 |= 0x00001000;
              field13_ = input.readBool();
              break;
            }
            case 112: {
              bitField0 |= 0x00002000;
              field14_ = input.readBool();
              break;
            }
            case 120: {
              bitField0 |= 0x00004000;
              field15_ = input.readBool();
              break;
            }
            // From field 16 on, tags take two bytes: 16 << 3 = 128, past the one-byte varint limit
            // of 127.
            case 128: {
              bitField0 |= 0x00008000;
              field16_ = input.readBool();
              break;
            }
            case 136: {
              bitField0 |= 0x00010000;
              field17_ = input.readBool();
              break;
            }
            case 144: {
              bitField0 |= 0x00020000;
              field18_ = input.readBool();
              break;
            }
            case 152: {
              bitField0 |= 0x00040000;
              field19_ = input.readBool();
              break;
            }
            case 160: {
              bitField0 |= 0x00080000;
              field20_ = input.readBool();
              break;
            }
            case 168: {
              bitField0 |= 0x00100000;
              field21_ = input.readBool();
              break;
            }
            case 176: {
              bitField0 |= 0x00200000;
              field22_ = input.readBool();
              break;
            }
            case 184: {
              bitField0 |= 0x00400000;
              field23_ = input.readBool();
              break;
            }
            case 192: {
              bitField0 |= 0x00800000;
              field24_ = input.readBool();
              break;
            }
            case 200: {
              bitField0 |= 0x01000000;
              field25_ = input.readBool();
              break;
            }
            case 208: {
              bitField0 |= 0x02000000;
              field26_ = input.readBool();
              break;
            }
            case 216: {
              bitField0 |= 0x04000000;
              field27_ = input.readBool();
              break;
            }
            case 224: {
              bitField0 |= 0x08000000;
              field28_ = input.readBool();
              break;
            }
          }
        }
      }
      
      /**
       * This is the builder's own presence word, with the same bit layout as the message's. Only
       * buildPartial() copies it into a message.
       */
      private int bitField0;
      
      // string field1 = 1;
      private java.lang.Object field1_ = "";
      /**
       * A null value is rejected before the presence bit is touched, so a failed call leaves the
       * builder unchanged.
       */
      public Builder setField1(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000001;
        field1_ = value;
        onChanged();
        return this;
      }
      
      // bool field2 = 2;
      private boolean field2_ ;
      /**
       * Setting false still marks the field present, so it will be written and reported by
       * hasField2().
       */
      public Builder setField2(boolean value) {
        bitField0 |= 0x00000002;
        field2_ = value;
        onChanged();
        return this;
      }
      
      // bool field3 = 3;
      private boolean field3_ ;
      public Builder setField3(boolean value) {
        bitField0 |= 0x00000004;
        field3_ = value;
        onChanged();
        return this;
      }
      
      // bool field4 = 4;
      private boolean field4_ ;
      public Builder setField4(boolean value) {
        bitField0 |= 0x00000008;
        field4_ = value;
        onChanged();
        return this;
      }
      
      // bool field5 = 5;
      private boolean field5_ ;
      public Builder setField5(boolean value) {
        bitField0 |= 0x00000010;
        field5_ = value;
        onChanged();
        return this;
      }
      
      // bool field6 = 6;
      private boolean field6_ ;
      public Builder setField6(boolean value) {
        bitField0 |= 0x00000020;
        field6_ = value;
        onChanged();
        return this;
      }
      
      // bool field7 = 7;
      private boolean field7_ ;
      public Builder setField7(boolean value) {
        bitField0 |= 0x00000040;
        field7_ = value;
        onChanged();
        return this;
      }
      
      // bool field8 = 8;
      private boolean field8_ ;
      public Builder setField8(boolean value) {
        bitField0 |= 0x00000080;
        field8_ = value;
        onChanged();
        return this;
      }
      
      // bool field9 = 9;
      private boolean field9_ ;
      public Builder setField9(boolean value) {
        bitField0 |= 0x00000100;
        field9_ = value;
        onChanged();
        return this;
      }
      
      // bool field10 = 10;
      private boolean field10_ ;
      public Builder setField10(boolean value) {
        bitField0 |= 0x00000200;
        field10_ = value;
        onChanged();
        return this;
      }
      
      // bool field11 = 11;
      private boolean field11_ ;
      public Builder setField11(boolean value) {
        bitField0 |= 0x00000400;
        field11_ = value;
        onChanged();
        return this;
      }
      
      // bool field12 = 12;
      private boolean field12_ ;
      public Builder setField12(boolean value) {
        bitField0 |= 0x00000800;
        field12_ = value;
        onChanged();
        return this;
      }
      
      // bool field13 = 13;
      private boolean field13_ ;
      public Builder setField13(boolean value) {
        bitField0 |= 0x00001000;
        field13_ = value;
        onChanged();
        return this;
      }
      
      // bool field14 = 14;
      private boolean field14_ ;
      public Builder setField14(boolean value) {
        bitField0 |= 0x00002000;
        field14_ = value;
        onChanged();
        return this;
      }
      
      // bool field15 = 15;
      private boolean field15_ ;
      public Builder setField15(boolean value) {
        bitField0 |= 0x00004000;
        field15_ = value;
        onChanged();
        return this;
      }
      
      // bool field16 = 16;
      private boolean field16_ ;
      public Builder setField16(boolean value) {
        bitField0 |= 0x00008000;
        field16_ = value;
        onChanged();
        return this;
      }
      
      // bool field17 = 17;
      private boolean field17_ ;
      public Builder setField17(boolean value) {
        bitField0 |= 0x00010000;
        field17_ = value;
        onChanged();
        return this;
      }
      
      // bool field18 = 18;
      private boolean field18_ ;
      public Builder setField18(boolean value) {
        bitField0 |= 0x00020000;
        field18_ = value;
        onChanged();
        return this;
      }
      
      // bool field19 = 19;
      private boolean field19_ ;
      public Builder setField19(boolean value) {
        bitField0 |= 0x00040000;
        field19_ = value;
        onChanged();
        return this;
      }
      
      // bool field20 = 20;
      private boolean field20_ ;
      public Builder setField20(boolean value) {
        bitField0 |= 0x00080000;
        field20_ = value;
        onChanged();
        return this;
      }
      
      // bool field21 = 21;
      private boolean field21_ ;
      public Builder setField21(boolean value) {
        bitField0 |= 0x00100000;
        field21_ = value;
        onChanged();
        return this;
      }
      
      // bool field22 = 22;
      private boolean field22_ ;
      public Builder setField22(boolean value) {
        bitField0 |= 0x00200000;
        field22_ = value;
        onChanged();
        return this;
      }
      
      // bool field23 = 23;
      private boolean field23_ ;
      public Builder setField23(boolean value) {
        bitField0 |= 0x00400000;
        field23_ = value;
        onChanged();
        return this;
      }
      
      // bool field24 = 24;
      private boolean field24_ ;
      public Builder setField24(boolean value) {
        bitField0 |= 0x00800000;
        field24_ = value;
        onChanged();
        return this;
      }
      
      // bool field25 = 25;
      private boolean field25_ ;
      public Builder setField25(boolean value) {
        bitField0 |= 0x01000000;
        field25_ = value;
        onChanged();
        return this;
      }
      
      // bool field26 = 26;
      private boolean field26_ ;
      public Builder setField26(boolean value) {
        bitField0 |= 0x02000000;
        field26_ = value;
        onChanged();
        return this;
      }
      
      // bool field27 = 27;
      private boolean field27_ ;
      public Builder setField27(boolean value) {
        bitField0 |= 0x04000000;
        field27_ = value;
        onChanged();
        return this;
      }
      
      // bool field28 = 28;
      private boolean field28_ ;
      public Builder setField28(boolean value) {
        bitField0 |= 0x08000000;
        field28_ = value;
        onChanged();
        return this;
      }
    }
  }

    /**
     * Protobuf type {@code AadhaarAuthResponse}
     */
    public static final class AadhaarAuthResponse extends
            UnknownFieldsMessage implements com.google.protobuf.MessageOrBuilder {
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
                            AadhaarApiResult value = AadhaarApiResult.forNumber(rawValue);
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
                            RemoteResponseType value = RemoteResponseType.forNumber(rawValue);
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
                                    AadhaarResponseSignatureValidator.forNumber(rawValue);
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
                                    AadhaarResponseSignatureValidationStatus.forNumber(rawValue);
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
                            AadhaarAuthInfo.Builder subBuilder = AadhaarAuthInfo.newBuilder();
                            if (hasAuthInfo()) {
                                subBuilder.mergeFrom(getAuthInfo());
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
                    AadhaarAuthInfo, AadhaarAuthInfo.Builder,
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
                        authInfo = AadhaarAuthInfo.newBuilder(authInfo).mergeFrom(value).buildPartial();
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
                    AadhaarAuthInfo, AadhaarAuthInfo.Builder,
                    com.google.protobuf.MessageOrBuilder>
            getAuthInfoFieldBuilder() {
                if (authInfoBuilder == null) {
                    authInfoBuilder = new com.google.protobuf.SingleFieldBuilder<
                            AadhaarAuthInfo, AadhaarAuthInfo.Builder,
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

    public static final class BfdRank extends UnknownFieldsMessage
            implements MessageOrBuilder {
        // Use BfdRank.newBuilder() to construct.
        private BfdRank(BfdRankBuilder builder) {
            super(builder);
        }
        /**
         * Used only to create the default instance, bypassing builder state.
         */
        private BfdRank(boolean noInit) {}

        private static final BfdRank defaultInstance;
        public static BfdRank getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BfdRank getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AuaModel.bfdRankDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AuaModel.bfdRankAccessorTable;
        }

        public enum FingerPosition
                implements ProtocolMessageEnum {
            LEFT_INDEX(0, 1),
            LEFT_LITTLE(1, 2),
            LEFT_MIDDLE(2, 3),
            LEFT_RING(3, 4),
            LEFT_THUMB(4, 5),
            RIGHT_INDEX(5, 6),
            RIGHT_LITTLE(6, 7),
            RIGHT_MIDDLE(7, 8),
            RIGHT_RING(8, 9),
            RIGHT_THUMB(9, 10),
            ;

            /**
             * index is the 0-based position in the descriptor's value list, and value is the
             * 1-based wire number. For example, RIGHT_THUMB has index 9 and number 10.
             */
            FingerPosition(int index, int value) {
                this.index = index;
                this.value = value;
            }

            @Override
            public final int getNumber() { return value; }

            /**
             * Returns null for any number outside 1..10, and callers must handle that case.
             */
            public static FingerPosition forNumber(int value) {
                switch (value) {
                    case 1: return LEFT_INDEX;
                    case 2: return LEFT_LITTLE;
                    case 3: return LEFT_MIDDLE;
                    case 4: return LEFT_RING;
                    case 5: return LEFT_THUMB;
                    case 6: return RIGHT_INDEX;
                    case 7: return RIGHT_LITTLE;
                    case 8: return RIGHT_MIDDLE;
                    case 9: return RIGHT_RING;
                    case 10: return RIGHT_THUMB;
                    default: return null;
                }
            }

            private static Internal.EnumLiteMap<FingerPosition>
                    internalValueMap =
                    new Internal.EnumLiteMap<FingerPosition>() {
                        @Override
                        public FingerPosition findValueByNumber(int number) {
                            return FingerPosition.forNumber(number);
                        }
                    };

            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Depends on the enum constants being declared in the same order as the
                // descriptor's values.
                return getDescriptor().getValues().get(index);
            }
            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // FingerPosition is the first enum type declared inside BfdRank.
                return BfdRank.getDescriptor().getEnumTypes().get(0);
            }

            private static final FingerPosition[] VALUES = {
                    LEFT_INDEX, LEFT_LITTLE, LEFT_MIDDLE, LEFT_RING, LEFT_THUMB,
                    RIGHT_INDEX, RIGHT_LITTLE, RIGHT_MIDDLE, RIGHT_RING, RIGHT_THUMB,
            };

            private final int index;
            private final int value;

        }

        /**
         * Has-bits: 0x1 marks pos as set and 0x2 marks value as set.
         */
        private int bitField0;
        private FingerPosition pos;
        public boolean hasPos() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public FingerPosition getPos() {
            return pos;
        }

        private int value;
        public boolean hasValue() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public int getValue() {
            return value;
        }

        /**
         * These are defaults only. The has-bits stay clear, so getPos() returns LEFT_INDEX even
         * while hasPos() is false.
         */
        private void initFields() {
            pos = FingerPosition.LEFT_INDEX;
            value = 0;
        }
        /**
         * Cached result: -1 means not yet computed, 0 means missing a required field, and 1 means
         * complete. Caching works because a built message never changes.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Both pos and value are required, so either one being absent makes the message
            // incomplete.
            if (!hasPos()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasValue()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the size before any bytes are written.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, pos.getNumber());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, value);
            }
            // Unknown fields are written after the known ones so that data kept from parsing
            // survives the round trip.
            getUnknownFields().writeTo(output);
        }

        /**
         * Computed once and reused. For example, pos RIGHT_THUMB (10) and value 5 take 2 + 2 = 4
         * bytes when there are no unknown fields. A negative int32 value takes 10 bytes for the
         * number alone.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, pos.getNumber());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, value);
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

        public static BfdRankBuilder newBuilder() { return BfdRankBuilder.create(); }
        @Override
        public BfdRankBuilder newBuilderForType() { return newBuilder(); }
        public static BfdRankBuilder newBuilder(BfdRank prototype) {
            return newBuilder().mergeRank(prototype);
        }
        @Override
        public BfdRankBuilder toBuilder() { return newBuilder(this); }

        @Override
        protected BfdRankBuilder newBuilderForType(
                BuilderParent parent) {
            BfdRankBuilder builder = new BfdRankBuilder(parent);
            return builder;
        }
        public static final class BfdRankBuilder extends
                GeneratedMessage.Builder<BfdRankBuilder>
                implements MessageOrBuilder {

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return AuaModel.bfdRankAccessorTable;
            }

            // Construct using BfdRank.newBuilder()
            private BfdRankBuilder() {
                maybeForceBuilderInitialization();
            }

            private BfdRankBuilder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (BfdRank.alwaysUseFieldBuilders) {
                }
            }
            private static BfdRankBuilder create() {
                return new BfdRankBuilder();
            }

            /**
             * Restores defaults and clears both has-bits so that build() would fail until both
             * fields are set again.
             */
            @Override
            public BfdRankBuilder clear() {
                super.clear();
                pos = FingerPosition.LEFT_INDEX;
                bitField0 = (bitField0 & ~0x00000001);
                value = 0;
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            @Override
            public BfdRankBuilder clone() {
                // Goes through buildPartial so that an incomplete builder can still be cloned.
                return create().mergeRank(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return BfdRank.getDescriptor();
            }

            @Override
            public BfdRank getDefaultInstanceForType() {
                return BfdRank.getDefaultInstance();
            }

            @Override
            public BfdRank build() {
                BfdRank result = buildPartial();
                // Throws if pos or value was never set. Use buildPartial to get an incomplete
                // message.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BfdRank buildPartial() {
                // pos and value are copied even when unset. Only the has-bits say which of them
                // count.
                BfdRank result = new BfdRank(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.pos = pos;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.value = value;
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            @Override
            public BfdRankBuilder mergeFrom(Message other) {
                // Any other message type falls back to the generic field-by-field merge.
                if (other instanceof BfdRank) {
                    return mergeRank((BfdRank)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public BfdRankBuilder mergeRank(BfdRank other) {
                // The default instance has no fields set, so merging it would change nothing.
                if (other == BfdRank.getDefaultInstance()) return this;
                // Only fields set on the other message overwrite this builder. Unset ones leave
                // current values in place.
                if (other.hasPos()) {
                    setPos(other.getPos());
                }
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not cached, unlike the message, because a builder can still change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasPos()) {
                    return false;
                }
                if (!hasValue()) {
                    return false;
                }
                return true;
            }

            @Override
            public BfdRankBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of input, so the unknown fields gathered so far are
                        // stored and parsing stops. The position of the default case in the switch
                        // does not affect matching.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            // parseUnknownField returns false on an end-group tag, which also ends
                            // this message.
                            if (!parseUnknownField(input,
                                    unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type ((1 << 3) | 0). A number with no
                        // FingerPosition, such as 0 or 11, is kept as an unknown varint field 1 so
                        // that re-serializing preserves it. In that case pos and its has-bit are
                        // left unchanged.
                        case 8: {
                            int rawValue = input.readEnum();
                            FingerPosition value =
                                    FingerPosition.forNumber(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0 |= 0x00000001;
                                pos = value;
                            }
                            break;
                        }
                        // Tag 16 is field 2 with varint wire type ((2 << 3) | 0).
                        case 16: {
                            bitField0 |= 0x00000002;
                            value = input.readInt32();
                            break;
                        }
                    }
                }
            }

            private int bitField0;

            private FingerPosition pos = FingerPosition.LEFT_INDEX;
            public boolean hasPos() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }
            public BfdRankBuilder setPos(FingerPosition value) {
                // A null position is rejected. pos can never hold null.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                pos = value;
                onChanged();
                return this;
            }

            private int value ;
            public boolean hasValue() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }
            /**
             * Any int32, including zero or a negative number, counts as set.
             */
            public BfdRankBuilder setValue(int value) {
                bitField0 |= 0x00000002;
                this.value = value;
                onChanged();
                return this;
            }
        }

        static {
            // The default instance gets default field values with no has-bits set.
            defaultInstance = new BfdRank(true);
            defaultInstance.initFields();
        }
    }

    /**
     * An immutable response message with string ids, code, detail and message, a timestamp,
     * repeated ranks, and three enum fields. Instances come only from its Builder or from the
     * default instance.
     */
    public static final class AadhaarBfdResponse extends UnknownFieldsMessage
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
                            BfdRank.BfdRankBuilder subBuilder = BfdRank.newBuilder();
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
            private com.google.protobuf.RepeatedFieldBuilder<BfdRank, BfdRank.BfdRankBuilder, com.google.protobuf.MessageOrBuilder> ranksFieldBuilder;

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
            private com.google.protobuf.RepeatedFieldBuilder<BfdRank, BfdRank.BfdRankBuilder, com.google.protobuf.MessageOrBuilder> getRanksFieldBuilder() {
                if (ranksFieldBuilder == null) {
                    ranksFieldBuilder = new com.google.protobuf.RepeatedFieldBuilder<BfdRank, BfdRank.BfdRankBuilder, com.google.protobuf.MessageOrBuilder>(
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

    /**
     * An immutable message with six required scalar fields and two nested messages. Instances come
     * only from its builder, a parse, or the shared default instance.
     */
    public static final class AadhaarBfdDataFromDevice extends UnknownFieldsMessage implements MessageOrBuilder {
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
            // The optional deviceMetaData and biometricMetaDataList are checked only when present.
            if (this.hasDeviceMetaData() && !this.getDeviceMetaData().isInitialized()) {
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
                } else if (this.hasDeviceMetaData() && !this.getDeviceMetaData().isInitialized()) {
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

	/**
	 * Immutable message with eight optional fields, numbered 1 to 8 on the wire. Bit n of
	 * bitField, from 0x01 through 0x80, records whether field n+1 was set. Only set fields are
	 * serialized, so a field that holds its default value but is marked set is still written.
	 */
	public static final class BiometricMetaData extends UnknownFieldsMessage implements
			MessageOrBuilder {
		/**
		 * Built with the no-init constructor and given its defaults in the static block below.
		 * mergeData compares against this exact instance and skips merging when it matches.
		 */
		private static final BiometricMetaData defaultInstance = new BiometricMetaData(true);
		private int bitField;
		private Position position;
		private BiometricType biometricType;

		private QualityType qualityType;

		private int quality;

		private int score;

		private Object rawData;

		private Object templateData;

		private int length;

		static {
			defaultInstance.initFields();
		}

		private BiometricMetaData(BiometricMetaDataBuilder builder) {
			super(builder);
		}

		private BiometricMetaData(boolean noInit) {
		}

		public static BiometricMetaData getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public BiometricMetaData getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return AuaModel.biometricMetaDataDescriptor;
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return AuaModel.biometricMetaDataAccessorTable;
		}

		public static BiometricMetaDataBuilder newBuilder() {
			return BiometricMetaDataBuilder.create();
		}

		@Override
		public BiometricMetaDataBuilder newBuilderForType() {
			return newBuilder();
		}

		public static BiometricMetaDataBuilder newBuilder(BiometricMetaData prototype) {
			return newBuilder().mergeData(prototype);
		}

		@Override
		public BiometricMetaDataBuilder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected BiometricMetaDataBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			BiometricMetaDataBuilder builder = new BiometricMetaDataBuilder(parent);
			return builder;
		}

		static boolean alwaysUseFieldBuilders() {
			return GeneratedMessage.alwaysUseFieldBuilders;
		}

		/**
		 * index is the 0-based position in the enum descriptor's value list, which
		 * getValueDescriptor uses. value is the 1-based wire number. For example, LEFT_IRIS is
		 * index 0 but wire 1, and both must stay in step with the descriptor.
		 */
		public enum Position implements ProtocolMessageEnum {
			LEFT_IRIS(0, 1), RIGHT_IRIS(1, 2), LEFT_INDEX(2, 3), LEFT_LITTLE(3,
					4), LEFT_MIDDLE(4, 5), LEFT_RING(5, 6), LEFT_THUMB(6,
					7), RIGHT_INDEX(7, 8), RIGHT_LITTLE(8, 9), RIGHT_MIDDLE(
					9, 10), RIGHT_RING(10, 11), RIGHT_THUMB(11, 12), UNKNOWN(
					12, 13);

			private final int index;
			private final int value;

			private Position(int index, int value) {
				this.index = index;
				this.value = value;
			}

			@Override
			public final int getNumber() {
				return value;
			}

			/**
			 * Returns null for numbers outside 1..13. The parser treats null as unknown and keeps
			 * the raw number instead of failing.
			 */
			public static Position forNumber(int value) {
				switch (value) {
				case 1:
					return LEFT_IRIS;
				case 2:
					return RIGHT_IRIS;
				case 3:
					return LEFT_INDEX;
				case 4:
					return LEFT_LITTLE;
				case 5:
					return LEFT_MIDDLE;
				case 6:
					return LEFT_RING;
				case 7:
					return LEFT_THUMB;
				case 8:
					return RIGHT_INDEX;
				case 9:
					return RIGHT_LITTLE;
				case 10:
					return RIGHT_MIDDLE;
				case 11:
					return RIGHT_RING;
				case 12:
					return RIGHT_THUMB;
				case 13:
					return UNKNOWN;
				default:
					return null;
				}
			}

			@Override
			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			public static final Descriptors.EnumDescriptor getDescriptor() {
				// Position must be enum type 0 of the message descriptor, with BiometricType at 1
				// and QualityType at 2. Reordering the descriptor's enums breaks all three
				// lookups.
				return BiometricMetaData.getDescriptor().getEnumTypes()
						.get(0);
			}

			private static Internal.EnumLiteMap<Position> internalValueMap = new Internal.EnumLiteMap<BiometricMetaData.Position>() {
				@Override
				public BiometricMetaData.Position findValueByNumber(
						int number) {
					return BiometricMetaData.Position.forNumber(number);
				}
			};

			@Override
			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				return getDescriptor().getValues().get(index);
			}

			private static final Position[] VALUES = { LEFT_IRIS, RIGHT_IRIS,
					LEFT_INDEX, LEFT_LITTLE, LEFT_MIDDLE, LEFT_RING,
					LEFT_THUMB, RIGHT_INDEX, RIGHT_LITTLE, RIGHT_MIDDLE,
					RIGHT_RING, RIGHT_THUMB, UNKNOWN };

		}

		public enum BiometricType implements ProtocolMessageEnum {
			FMR(0, 1), FIR(1, 2), IIR(2, 3);

			private final int index;
			private final int value;

			private BiometricType(int index, int value) {
				this.index = index;
				this.value = value;
			}

			@Override
			public final int getNumber() {
				return value;
			}

			public static BiometricType forNumber(int value) {
				switch (value) {
				case 1:
					return FMR;
				case 2:
					return FIR;
				case 3:
					return IIR;
				default:
					return null;
				}
			}

			@Override
			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			public static final Descriptors.EnumDescriptor getDescriptor() {
				return BiometricMetaData.getDescriptor().getEnumTypes()
						.get(1);
			}

			private static Internal.EnumLiteMap<BiometricType> internalValueMap = new Internal.EnumLiteMap<BiometricMetaData.BiometricType>() {
				@Override
				public BiometricMetaData.BiometricType findValueByNumber(
						int number) {
					return BiometricMetaData.BiometricType
							.forNumber(number);
				}
			};

			@Override
			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				return getDescriptor().getValues().get(index);
			}

			private static final BiometricType[] VALUES = { FMR, FIR, IIR };
		}

		public enum QualityType implements ProtocolMessageEnum {
			NFIQ(0, 1), PROPRIETARY(1, 2);

			private final int index;
			private final int value;

			private QualityType(int index, int value) {
				this.index = index;
				this.value = value;
			}

			@Override
			public final int getNumber() {
				return value;
			}

			public static QualityType forNumber(int value) {
				switch (value) {
				case 1:
					return NFIQ;
				case 2:
					return PROPRIETARY;
				default:
					return null;
				}
			}

			@Override
			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			public static final Descriptors.EnumDescriptor getDescriptor() {
				return BiometricMetaData.getDescriptor().getEnumTypes()
						.get(2);
			}

			private static Internal.EnumLiteMap<QualityType> internalValueMap = new Internal.EnumLiteMap<BiometricMetaData.QualityType>() {
				@Override
				public BiometricMetaData.QualityType findValueByNumber(
						int number) {
					return BiometricMetaData.QualityType.forNumber(number);
				}
			};

			@Override
			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				return getDescriptor().getValues().get(index);
			}

			private static final QualityType[] VALUES = { NFIQ, PROPRIETARY };
		}

		/**
		 * Sets the values the getters return for unset fields. Has-bits stay clear, so none of
		 * these defaults is serialized.
		 */
		private void initFields() {
			position = Position.LEFT_IRIS;
			biometricType = BiometricType.FMR;
			qualityType = QualityType.NFIQ;
			quality = 0;
			score = 0;
			rawData = "";
			templateData = "";
			length = 0;
		}

		/**
		 * -1 means not yet computed, 0 means a required field is missing, and 1 means complete.
		 * Caching holds because the message never changes after it is built.
		 */
		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			// Position and type (fields 1 and 2) are the required fields. build() throws when
			// either is missing, but buildPartial() does not check.
			if (!hasPosition()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasType()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Fills memoizedSerializedSize before writing. The bytes written do not depend on the
			// returned value.
			getSerializedSize();
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.writeEnum(1, position.getNumber());
			}
			if (((bitField & 0x00000002) == 0x00000002)) {
				output.writeEnum(2, biometricType.getNumber());
			}
			if (((bitField & 0x00000004) == 0x00000004)) {
				output.writeEnum(3, qualityType.getNumber());
			}
			if (((bitField & 0x00000008) == 0x00000008)) {
				output.writeInt32(4, quality);
			}
			if (((bitField & 0x00000010) == 0x00000010)) {
				output.writeInt32(5, score);
			}
			if (((bitField & 0x00000020) == 0x00000020)) {
				output.writeBytes(6, getRawDataBytes());
			}
			if (((bitField & 0x00000040) == 0x00000040)) {
				output.writeBytes(7, getTemplateDataBytes());
			}
			if (((bitField & 0x00000080) == 0x00000080)) {
				output.writeInt32(8, length);
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * Computed once per message. getRawDataBytes and getTemplateDataBytes switch the stored
		 * representation but not the encoded bytes, so the cached size stays correct.
		 */
		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((bitField & 0x00000001) == 0x00000001)) {
				// For example, field 1 holding RIGHT_THUMB (12) takes one tag byte plus one varint
				// byte, 2 bytes in all. Negative int32 values in fields 4, 5 and 8 are
				// sign-extended to 10 varint bytes.
				size += CodedOutputStream.computeEnumSize(1, position.getNumber());
			}
			if (((bitField & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeEnumSize(2, biometricType.getNumber());
			}
			if (((bitField & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeEnumSize(3, qualityType.getNumber());
			}
			if (((bitField & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeInt32Size(4, quality);
			}
			if (((bitField & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeInt32Size(5, score);
			}
			if (((bitField & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeBytesSize(6, getRawDataBytes());
			}
			if (((bitField & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeBytesSize(7, getTemplateDataBytes());
			}
			if (((bitField & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream.computeInt32Size(8, length);
			}
			// Unknown fields are counted and written back, so they survive a parse-and-write round
			// trip. These include enum numbers the parser could not map.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public boolean hasPosition() {
			return ((bitField & 0x00000001) == 0x00000001);
		}

		public boolean hasType() {
			return ((bitField & 0x00000002) == 0x00000002);
		}

		public boolean hasQualityType() {
			return ((bitField & 0x00000004) == 0x00000004);
		}

		public boolean hasQuality() {
			return ((bitField & 0x00000008) == 0x00000008);
		}

		public boolean hasScore() {
			return ((bitField & 0x00000010) == 0x00000010);
		}

		public boolean hasRawData() {
			return ((bitField & 0x00000020) == 0x00000020);
		}

		public boolean hasTemplateData() {
			return ((bitField & 0x00000040) == 0x00000040);
		}

		public boolean hasLength() {
			return ((bitField & 0x00000080) == 0x00000080);
		}

		public Position getPosition() {
			return position;
		}

		public BiometricType getBiometricType() {
			return biometricType;
		}

		public QualityType getQualityType() {
			return qualityType;
		}

		public int getQuality() {
			return quality;
		}

		public int getScore() {
			return score;
		}

		/**
		 * The field holds either a String or a ByteString. Decoded text replaces the stored bytes
		 * only when they are valid UTF-8. Otherwise the original bytes are kept so serializing
		 * writes them unchanged, and each call decodes them again.
		 */
		public String getRawData() {
			Object ref = rawData;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					rawData = s;
				}
				return s;
			}
		}

		/**
		 * Encodes once and stores the ByteString, so later writes and size computations do not
		 * encode again.
		 */
		private ByteString getRawDataBytes() {
			Object ref = rawData;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				rawData = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public String getTemplateData() {
			Object ref = templateData;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					templateData = s;
				}
				return s;
			}
		}

		private ByteString getTemplateDataBytes() {
			Object ref = templateData;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				templateData = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public int getLength() {
			return length;
		}

		/**
		 * Mutable counterpart of BiometricMetaData. Its has-bits use the same layout as the
		 * message.
		 */
		public static final class BiometricMetaDataBuilder extends
				GeneratedMessage.Builder<BiometricMetaDataBuilder> implements
				MessageOrBuilder {
			private int bitField;
			private Position position = Position.LEFT_IRIS;

			private BiometricType biometricType = BiometricType.FMR;

			private QualityType qualityType = QualityType.NFIQ;

			private int quality;

			private int score;

			private Object rawData = "";

			private Object templateData = "";

			private int length;

			private static BiometricMetaDataBuilder create() {
				return new BiometricMetaDataBuilder();
			}

			private BiometricMetaDataBuilder() {
				maybeForceBuilderInitialization();
			}

			private BiometricMetaDataBuilder(GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			// This message has no nested message fields, so there are no field builders to create.
			private void maybeForceBuilderInitialization() {
				BiometricMetaData.alwaysUseFieldBuilders();
			}

			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return AuaModel.biometricMetaDataAccessorTable;
			}

			/**
			 * super.clear() also drops unknown fields. Every value returns to its default and all
			 * eight has-bits are cleared.
			 */
			@Override
			public BiometricMetaDataBuilder clear() {
				super.clear();
				position = Position.LEFT_IRIS;
				bitField = (bitField & ~0x00000001);
				biometricType = BiometricType.FMR;
				bitField = (bitField & ~0x00000002);
				qualityType = QualityType.NFIQ;
				quality = 0;
				score = 0;
				rawData = "";
				templateData = "";
				length = 0;
				bitField = (bitField & ~0x00000004 & ~0x00000008 & ~0x00000010
						& ~0x00000020 & ~0x00000040 & ~0x00000080);
				return this;
			}

			@Override
			public BiometricMetaDataBuilder clone() {
				// Goes through buildPartial, so a builder that is still missing required fields
				// can be cloned without throwing.
				return create().mergeData(buildPartial());
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return BiometricMetaData.getDescriptor();
			}

			@Override
			public BiometricMetaData getDefaultInstanceForType() {
				return BiometricMetaData.getDefaultInstance();
			}

			@Override
			public BiometricMetaData build() {
				BiometricMetaData result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public BiometricMetaData buildPartial() {
				// Values are copied whether or not their has-bit is set. Only the set bits carry
				// over to the result, and those bits alone decide what gets written.
				BiometricMetaData result = new BiometricMetaData(this);
				int from_bitField = bitField;
				int to_bitField = 0;
				if (((from_bitField & 0x00000001) == 0x00000001)) {
					to_bitField |= 0x00000001;
				}
				result.position = position;
				if (((from_bitField & 0x00000002) == 0x00000002)) {
					to_bitField |= 0x00000002;
				}
				result.biometricType = biometricType;
				if (((from_bitField & 0x00000004) == 0x00000004)) {
					to_bitField |= 0x00000004;
				}
				result.qualityType = qualityType;
				if (((from_bitField & 0x00000008) == 0x00000008)) {
					to_bitField |= 0x00000008;
				}
				result.quality = quality;
				if (((from_bitField & 0x00000010) == 0x00000010)) {
					to_bitField |= 0x00000010;
				}
				result.score = score;
				if (((from_bitField & 0x00000020) == 0x00000020)) {
					to_bitField |= 0x00000020;
				}
				result.rawData = rawData;
				if (((from_bitField & 0x00000040) == 0x00000040)) {
					to_bitField |= 0x00000040;
				}
				result.templateData = templateData;
				if (((from_bitField & 0x00000080) == 0x00000080)) {
					to_bitField |= 0x00000080;
				}
				result.length = length;
				result.bitField = to_bitField;
				onBuilt();
				return result;
			}

			public boolean hasPosition() {
				return ((bitField & 0x00000001) == 0x00000001);
			}

			/**
			 * Null enum and string values are rejected here, so a field marked set never holds
			 * null.
			 */
			public BiometricMetaDataBuilder setPosition(Position value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField |= 0x00000001;
				position = value;
				onChanged();
				return this;
			}

			public boolean hasType() {
				return ((bitField & 0x00000002) == 0x00000002);
			}

			public BiometricMetaDataBuilder setBiometricType(BiometricType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField |= 0x00000002;
				biometricType = value;
				onChanged();
				return this;
			}

			public BiometricMetaDataBuilder setQualityType(QualityType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField |= 0x00000004;
				qualityType = value;
				onChanged();
				return this;
			}

			public BiometricMetaDataBuilder setQuality(int value) {
				bitField |= 0x00000008;
				quality = value;
				onChanged();
				return this;
			}

			public BiometricMetaDataBuilder setScore(int value) {
				bitField |= 0x00000010;
				score = value;
				onChanged();
				return this;
			}

			public BiometricMetaDataBuilder setRawData(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField |= 0x00000020;
				rawData = value;
				onChanged();
				return this;
			}

			public BiometricMetaDataBuilder setTemplateData(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField |= 0x00000040;
				templateData = value;
				onChanged();
				return this;
			}

			public BiometricMetaDataBuilder setLength(int value) {
				bitField |= 0x00000080;
				length = value;
				onChanged();
				return this;
			}

			@Override
			public BiometricMetaDataBuilder mergeFrom(Message other) {
				if (other instanceof BiometricMetaData) {
					return mergeData((BiometricMetaData) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Only fields set on other overwrite this builder, and unset ones leave the current
			 * values in place. The copy goes through the setters, so their null checks and
			 * onChanged apply.
			 */
			public BiometricMetaDataBuilder mergeData(BiometricMetaData other) {
				if (other == BiometricMetaData.getDefaultInstance()) {
					return this;
				}
				if (other.hasPosition()) {
					setPosition(other.getPosition());
				}
				if (other.hasType()) {
					setBiometricType(other.getBiometricType());
				}
				if (other.hasQualityType()) {
					setQualityType(other.getQualityType());
				}
				if (other.hasQuality()) {
					setQuality(other.getQuality());
				}
				if (other.hasScore()) {
					setScore(other.getScore());
				}
				if (other.hasRawData()) {
					setRawData(other.getRawData());
				}
				if (other.hasTemplateData()) {
					setTemplateData(other.getTemplateData());
				}
				if (other.hasLength()) {
					setLength(other.getLength());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				if (!hasPosition()) {

					return false;
				}
				if (!hasType()) {

					return false;
				}
				return true;
			}

			@Override
			public BiometricMetaDataBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet
						.newBuilder(getUnknownFields());
				while (true) {
					// A tag is the field number shifted left by 3, OR'd with the wire type. 8, 16,
					// 24, 32, 40 and 64 are fields 1 to 5 and 8 as varints (type 0). 50 = 6<<3|2
					// and 58 = 7<<3|2 are the length-delimited fields 6 and 7. When a field
					// appears twice, the last value wins.
					int tag = input.readTag();
					switch (tag) {
					// A tag of 0 marks the end of the input.
					case 0:

						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					default: {
						// parseUnknownField returns false on an end-group tag, which ends this
						// message.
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
						Position value = Position.forNumber(rawValue);
						if (value == null) {
							// An unrecognized enum number leaves the has-bit clear. It is stored
							// as a varint under field 1, so a later writeTo emits it again.
							unknownFields.mergeVarintField(1, rawValue);
						} else {
							bitField |= 0x00000001;
							position = value;
						}
						break;
					}
					case 16: {
						int rawValue = input.readEnum();
						BiometricType value = BiometricType.forNumber(rawValue);
						if (value == null) {
							unknownFields.mergeVarintField(2, rawValue);
						} else {
							bitField |= 0x00000002;
							biometricType = value;
						}
						break;
					}
					case 24: {
						int rawValue = input.readEnum();
						QualityType value = QualityType.forNumber(rawValue);
						if (value == null) {
							unknownFields.mergeVarintField(3, rawValue);
						} else {
							bitField |= 0x00000004;
							qualityType = value;
						}
						break;
					}
					case 32: {
						bitField |= 0x00000008;
						quality = input.readInt32();
						break;
					}
					case 40: {
						bitField |= 0x00000010;
						score = input.readInt32();
						break;
					}
					case 50: {
						bitField |= 0x00000020;
						// Bytes are stored without decoding. Conversion to a String waits until
						// getRawData is called.
						rawData = input.readBytes();
						break;
					}
					case 58: {
						bitField |= 0x00000040;
						templateData = input.readBytes();
						break;
					}
					case 64: {
						bitField |= 0x00000080;
						length = input.readInt32();
						break;
					}
					}
				}
			}
		}
	}


    /**
     * Message with one repeated field, biometricMetaData = 1: the BiometricMetaData of each
     * captured sample. Used as a nested field of AadhaarBfdDataFromDevice and AadhaarDataFromDevice.
     */
    public static final class BiometricMetaDataList extends UnknownFieldsMessage implements MessageOrBuilder {
        private static final BiometricMetaDataList defaultInstance =
                new BiometricMetaDataList(Collections.<BiometricMetaData>emptyList());
        private final List<BiometricMetaData> biometricMetaData;
        private int memoizedSerializedSize = -1;

        private BiometricMetaDataList(List<BiometricMetaData> biometricMetaData) {
            this.biometricMetaData = biometricMetaData;
        }

        private BiometricMetaDataList(BiometricMetaDataListBuilder builder) {
            super(builder);
            biometricMetaData = Collections.unmodifiableList(new ArrayList<BiometricMetaData>(builder.biometricMetaData));
        }

        public static BiometricMetaDataList getDefaultInstance() {
            return defaultInstance;
        }

        public BiometricMetaDataList getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return biometricMetaDataListDescriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return biometricMetaDataListAccessorTable;
        }

        public static BiometricMetaDataListBuilder newBuilder() {
            return new BiometricMetaDataListBuilder(null);
        }

        public static BiometricMetaDataListBuilder newBuilder(BiometricMetaDataList prototype) {
            return newBuilder().mergeFromList(prototype);
        }

        public BiometricMetaDataListBuilder newBuilderForType() {
            return newBuilder();
        }

        protected BiometricMetaDataListBuilder newBuilderForType(BuilderParent parent) {
            return new BiometricMetaDataListBuilder(parent);
        }

        public BiometricMetaDataListBuilder toBuilder() {
            return newBuilder(this);
        }

        public List<BiometricMetaData> getBiometricMetaDataList() {
            return biometricMetaData;
        }

        public final boolean isInitialized() {
            for (BiometricMetaData item : biometricMetaData) {
                if (!item.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (BiometricMetaData item : biometricMetaData) {
                output.writeMessage(1, item);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            if (memoizedSerializedSize == -1) {
                int size = getUnknownFields().getSerializedSize();
                for (BiometricMetaData item : biometricMetaData) {
                    size += CodedOutputStream.computeMessageSize(1, item);
                }
                memoizedSerializedSize = size;
            }
            return memoizedSerializedSize;
        }

        public static final class BiometricMetaDataListBuilder extends GeneratedMessage.Builder<BiometricMetaDataListBuilder>
                implements MessageOrBuilder {
            private final List<BiometricMetaData> biometricMetaData = new ArrayList<BiometricMetaData>();

            private BiometricMetaDataListBuilder(BuilderParent parent) {
                super(parent);
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return biometricMetaDataListAccessorTable;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            public BiometricMetaDataList getDefaultInstanceForType() {
                return defaultInstance;
            }

            public BiometricMetaDataList build() {
                BiometricMetaDataList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public BiometricMetaDataList buildPartial() {
                BiometricMetaDataList result = new BiometricMetaDataList(this);
                onBuilt();
                return result;
            }

            public BiometricMetaDataListBuilder clear() {
                super.clear();
                biometricMetaData.clear();
                return this;
            }

            public BiometricMetaDataListBuilder clone() {
                return newBuilder().mergeFromList(buildPartial());
            }

            public final boolean isInitialized() {
                for (BiometricMetaData item : biometricMetaData) {
                    if (!item.isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public BiometricMetaDataListBuilder addBiometricMetaData(BiometricMetaData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                biometricMetaData.add(value);
                onChanged();
                return this;
            }

            public BiometricMetaDataListBuilder mergeFrom(Message other) {
                if (other instanceof BiometricMetaDataList) {
                    return mergeFromList((BiometricMetaDataList) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public BiometricMetaDataListBuilder mergeFromList(BiometricMetaDataList other) {
                biometricMetaData.addAll(other.biometricMetaData);
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public BiometricMetaDataListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    if (tag == 10) {
                        BiometricMetaData.BiometricMetaDataBuilder subBuilder = BiometricMetaData.newBuilder();
                        input.readMessage(subBuilder, extensionRegistry);
                        addBiometricMetaData(subBuilder.buildPartial());
                    } else if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        setUnknownFields(unknownFields.build());
                        return this;
                    }
                }
            }
        }
    }

    /**
     * Message with nine fields, of which 1 to 6 and 8 are required. Presence is tracked in
     * bitField. Content is fixed once built, and new instances come from
     * AadhaarDataFromDeviceBuilder.
     */
    public static final class AadhaarDataFromDevice extends UnknownFieldsMessage implements MessageOrBuilder {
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

    public enum AadhaarApiResult
            implements ProtocolMessageEnum {
        /**
         * The first argument is the position in the descriptor's value list and the second is the
         * wire number. For N, the position is 1 and the wire number is 2.
         */
        Y(0, 1),
        N(1, 2),
        ;

        /**
         * Lookup by wire number goes through forNumber, so unknown numbers also come back as null
         * here.
         */
        private static Internal.EnumLiteMap<AadhaarApiResult>
                internalValueMap =
                new Internal.EnumLiteMap<AadhaarApiResult>() {
                    @Override
                    public AadhaarApiResult findValueByNumber(int number) {
                        return AadhaarApiResult.forNumber(number);
                    }
                };
        /**
         * Kept in the same order as the index values, so entry i has index i.
         */
        private static final AadhaarApiResult[] VALUES = {
                AadhaarApiResult.Y,
                AadhaarApiResult.N,
        };
        /**
         * Zero-based position in getDescriptor().getValues(). Only getValueDescriptor reads it.
         */
        private final int index;
        /**
         * The wire number starts at 1, so wire number 0 has no constant and forNumber(0) returns
         * null.
         */
        private final int number;

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Position 0 in the file's enum list. Reordering the enums in the descriptor without
            // changing this index hands back another enum's descriptor.
            return AuaModel.getFileDescriptor().getEnumTypes().get(0);
        }

        // Maps a wire number to its constant, or null when the number is unknown.
        public static AadhaarApiResult forNumber(int value) {
            switch (value) {
                case 1:
                    return Y;
                case 2:
                    return N;
                default:
                    return null;
            }
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Looks up by position, not by wire number. If index does not match the descriptor's
            // order, this returns a different value or goes out of range.
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final int getNumber() {
            return number;
        }

        /**
         * Both values are fixed per constant. The index must stay aligned with the descriptor and
         * the number with the wire format, or stored data decodes to a different constant.
         */
        private AadhaarApiResult(int index, int value) {
            this.index = index;
            this.number = value;
        }
    }

    public enum AadhaarResponseSignatureValidator
            implements ProtocolMessageEnum {
        REMOTE_NODE(0, 1),
        KL_AADHAAR_BRIDGE(1, 2),
        ;

        private static Internal.EnumLiteMap<AadhaarResponseSignatureValidator>
                internalValueMap =
                new Internal.EnumLiteMap<AadhaarResponseSignatureValidator>() {
                    @Override
                    public AadhaarResponseSignatureValidator findValueByNumber(int number) {
                        return AadhaarResponseSignatureValidator.forNumber(number);
                    }
                };
        private static final AadhaarResponseSignatureValidator[] VALUES = {
                AadhaarResponseSignatureValidator.REMOTE_NODE,
                AadhaarResponseSignatureValidator.KL_AADHAAR_BRIDGE,
        };
        private final int index;
        private final int number;

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Position 1 in the file's enum list.
            return AuaModel.getFileDescriptor().getEnumTypes().get(1);
        }

        // Maps a wire number to its constant, or null when the number is unknown.
        public static AadhaarResponseSignatureValidator forNumber(int value) {
            switch (value) {
                case 1:
                    return REMOTE_NODE;
                case 2:
                    return KL_AADHAAR_BRIDGE;
                default:
                    return null;
            }
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final int getNumber() {
            return number;
        }

        private AadhaarResponseSignatureValidator(int index, int value) {
            this.index = index;
            this.number = value;
        }
    }

    public enum AadhaarResponseSignatureValidationStatus
            implements ProtocolMessageEnum {
        /**
         * ASSUMED_VALID is a status separate from VALID, with wire numbers 1 and 2.
         */
        ASSUMED_VALID(0, 1),
        VALID(1, 2),
        INVALID(2, 3),
        ;

        private static Internal.EnumLiteMap<AadhaarResponseSignatureValidationStatus>
                internalValueMap =
                new Internal.EnumLiteMap<AadhaarResponseSignatureValidationStatus>() {
                    @Override
                    public AadhaarResponseSignatureValidationStatus findValueByNumber(int number) {
                        return AadhaarResponseSignatureValidationStatus.forNumber(number);
                    }
                };
        private static final AadhaarResponseSignatureValidationStatus[] VALUES = {
                AadhaarResponseSignatureValidationStatus.ASSUMED_VALID,
                AadhaarResponseSignatureValidationStatus.VALID,
                AadhaarResponseSignatureValidationStatus.INVALID,
        };
        private final int index;
        private final int number;

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Position 2 in the file's enum list.
            return AuaModel.getFileDescriptor().getEnumTypes().get(2);
        }

        // Maps a wire number to its constant, or null when the number is unknown.
        public static AadhaarResponseSignatureValidationStatus forNumber(int value) {
            switch (value) {
                case 1:
                    return ASSUMED_VALID;
                case 2:
                    return VALID;
                case 3:
                    return INVALID;
                default:
                    return null;
            }
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final int getNumber() {
            return number;
        }

        private AadhaarResponseSignatureValidationStatus(int index, int value) {
            this.index = index;
            this.number = value;
        }
    }

    public enum RemoteResponseType
            implements ProtocolMessageEnum {
        /**
         * The wire numbers run from 1 to 5 in declaration order. For example, AUA_XML has index 3
         * and number 4.
         */
        AADHAAR_XML(0, 1),
        NPCI_ISO8583(1, 2),
        TCS_FI_GW_ISO8583(2, 3),
        AUA_XML(3, 4),
        NPCI_XML(4, 5),
        ;

        private static Internal.EnumLiteMap<RemoteResponseType>
                internalValueMap =
                new Internal.EnumLiteMap<RemoteResponseType>() {
                    @Override
                    public RemoteResponseType findValueByNumber(int number) {
                        return RemoteResponseType.forNumber(number);
                    }
                };
        private static final RemoteResponseType[] VALUES = {
                RemoteResponseType.AADHAAR_XML,
                RemoteResponseType.NPCI_ISO8583,
                RemoteResponseType.TCS_FI_GW_ISO8583,
                RemoteResponseType.AUA_XML,
                RemoteResponseType.NPCI_XML,
        };
        private final int index;
        private final int number;

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Position 3 in the file's enum list.
            return AuaModel.getFileDescriptor().getEnumTypes().get(3);
        }

        // Maps a wire number to its constant, or null when the number is unknown.
        public static RemoteResponseType forNumber(int value) {
            switch (value) {
                case 1:
                    return AADHAAR_XML;
                case 2:
                    return NPCI_ISO8583;
                case 3:
                    return TCS_FI_GW_ISO8583;
                case 4:
                    return AUA_XML;
                case 5:
                    return NPCI_XML;
                default:
                    return null;
            }
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // With the index at most 4, this stays in range only while the descriptor lists all
            // five values.
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final int getNumber() {
            return number;
        }

        private RemoteResponseType(int index, int value) {
            this.index = index;
            this.number = value;
        }
    }

    /**
     * Builds the file descriptor of these messages from their fields (numbered 1, 2, ... in the
     * order added) and hands each message its descriptor and accessor table. The enum types are
     * added in the order that their getDescriptor() methods look them up by index.
     */
    static {
        FileDescriptorProto.Builder file = FileDescriptorProto.newBuilder().setName("AuaModel.proto");
        enumType(file.addEnumTypeBuilder(), "AadhaarApiResult", 1, "Y", "N");
        enumType(file.addEnumTypeBuilder(), "AadhaarResponseSignatureValidator", 1, "REMOTE_NODE", "KL_AADHAAR_BRIDGE");
        enumType(file.addEnumTypeBuilder(), "AadhaarResponseSignatureValidationStatus", 1, "ASSUMED_VALID", "VALID", "INVALID");
        enumType(file.addEnumTypeBuilder(), "RemoteResponseType", 1,
                "AADHAAR_XML", "NPCI_ISO8583", "TCS_FI_GW_ISO8583", "AUA_XML", "NPCI_XML");

        DescriptorProto.Builder m = file.addMessageTypeBuilder().setName("Poa");
        fields(m, LABEL_OPTIONAL, TYPE_STRING, "co", "house", "street", "lm", "loc", "vtc", "subdist", "dist", "state", "pc", "po");

        m = file.addMessageTypeBuilder().setName("Poi");
        fields(m, LABEL_REQUIRED, TYPE_STRING, "name", "dob", "gender");
        fields(m, LABEL_OPTIONAL, TYPE_STRING, "phone", "email");

        m = file.addMessageTypeBuilder().setName("EKYCResponse");
        fields(m, LABEL_OPTIONAL, TYPE_STRING, "requestId", "txnId", "code");
        fields(m, LABEL_REQUIRED, "AadhaarApiResult", "apiResult");
        fields(m, LABEL_OPTIONAL, TYPE_STRING, "message");
        fields(m, LABEL_OPTIONAL, "Poi", "poi");
        fields(m, LABEL_OPTIONAL, "Poa", "poa");
        fields(m, LABEL_OPTIONAL, TYPE_BYTES, "data");
        fields(m, LABEL_OPTIONAL, TYPE_INT64, "timestamp");
        fields(m, LABEL_REQUIRED, "RemoteResponseType", "remoteResponseType");
        fields(m, LABEL_REQUIRED, TYPE_BYTES, "signature");
        fields(m, LABEL_REQUIRED, "AadhaarResponseSignatureValidator", "validator");
        fields(m, LABEL_REQUIRED, "AadhaarResponseSignatureValidationStatus", "validationStatus");

        m = file.addMessageTypeBuilder().setName("EkycRequestDataFromDevice");
        enumType(m.addEnumTypeBuilder(), "ResidentAuthType", 1, "F", "I", "O", "FI", "FO", "IO", "FIO");
        enumType(m.addEnumTypeBuilder(), "ResidentConsent", 1, "YES", "NO");
        fields(m, LABEL_REQUIRED, "ResidentAuthType", "authType");
        fields(m, LABEL_REQUIRED, "ResidentConsent", "consent");
        fields(m, LABEL_REQUIRED, "AadhaarDataFromDevice", "aadhaarData");
        fields(m, LABEL_REQUIRED, TYPE_STRING, "ts");

        m = file.addMessageTypeBuilder().setName("AadhaarDeviceMetaData");
        enumType(m.addEnumTypeBuilder(), "LocationType", 1, "G", "P");
        fields(m, LABEL_REQUIRED, TYPE_STRING, "deviceId", "deviceModel", "serialNumber", "manufacturer");
        fields(m, LABEL_REQUIRED, "LocationType", "locationType");
        fields(m, LABEL_REQUIRED, TYPE_STRING, "locationValue");
        fields(m, LABEL_OPTIONAL, TYPE_STRING, "fingerPrintDeviceCode", "irisDeviceCode");

        m = file.addMessageTypeBuilder().setName("AadhaarOtpResponse");
        fields(m, LABEL_REQUIRED, "AadhaarApiResult", "result");
        fields(m, LABEL_REQUIRED, TYPE_STRING, "code", "transactionId");
        fields(m, LABEL_OPTIONAL, TYPE_STRING, "message");
        fields(m, LABEL_OPTIONAL, TYPE_INT64, "timestamp");
        fields(m, LABEL_REQUIRED, "RemoteResponseType", "responseType");
        fields(m, LABEL_REQUIRED, TYPE_BYTES, "signature");
        fields(m, LABEL_REQUIRED, "AadhaarResponseSignatureValidator", "signatureValidator");
        fields(m, LABEL_REQUIRED, "AadhaarResponseSignatureValidationStatus", "signatureValidationStatus");

        m = file.addMessageTypeBuilder().setName("AadhaarOtpDataFromDevice");
        enumType(m.addEnumTypeBuilder(), "Channel", 0, "EMAIL_AND_SMS", "SMS", "EMAIL");
        fields(m, LABEL_REQUIRED, "AadhaarDeviceMetaData", "deviceMetaData");
        fields(m, LABEL_OPTIONAL, "Channel", "channel");

        m = file.addMessageTypeBuilder().setName("AadhaarAuthInfo");
        fields(m, LABEL_OPTIONAL, TYPE_STRING, "field1");
        for (int n = 2; n <= 28; n++) {
            fields(m, LABEL_OPTIONAL, TYPE_BOOL, "field" + n);
        }

        m = file.addMessageTypeBuilder().setName("AadhaarAuthResponse");
        fields(m, LABEL_REQUIRED, "AadhaarApiResult", "result");
        fields(m, LABEL_REQUIRED, TYPE_STRING, "code", "uid");
        fields(m, LABEL_OPTIONAL, TYPE_STRING, "txnId");
        fields(m, LABEL_REQUIRED, TYPE_INT64, "timestamp");
        fields(m, LABEL_REQUIRED, "RemoteResponseType", "responseType");
        fields(m, LABEL_REQUIRED, TYPE_BYTES, "signature");
        fields(m, LABEL_REQUIRED, "AadhaarResponseSignatureValidator", "signatureValidator");
        fields(m, LABEL_REQUIRED, "AadhaarResponseSignatureValidationStatus", "signatureValidationStatus");
        fields(m, LABEL_OPTIONAL, "AadhaarAuthInfo", "authInfo");

        m = file.addMessageTypeBuilder().setName("BfdRank");
        enumType(m.addEnumTypeBuilder(), "FingerPosition", 1, "LEFT_INDEX", "LEFT_LITTLE", "LEFT_MIDDLE", "LEFT_RING",
                "LEFT_THUMB", "RIGHT_INDEX", "RIGHT_LITTLE", "RIGHT_MIDDLE", "RIGHT_RING", "RIGHT_THUMB");
        fields(m, LABEL_REQUIRED, "FingerPosition", "pos");
        fields(m, LABEL_REQUIRED, TYPE_INT32, "value");

        m = file.addMessageTypeBuilder().setName("AadhaarBfdResponse");
        fields(m, LABEL_REQUIRED, TYPE_STRING, "requestId", "responseId", "code", "errorDetail");
        fields(m, LABEL_OPTIONAL, TYPE_STRING, "message");
        fields(m, LABEL_REQUIRED, TYPE_INT64, "timestamp");
        fields(m, LABEL_REPEATED, "BfdRank", "ranks");
        fields(m, LABEL_REQUIRED, "RemoteResponseType", "responseType");
        fields(m, LABEL_REQUIRED, TYPE_BYTES, "signature");
        fields(m, LABEL_REQUIRED, "AadhaarResponseSignatureValidator", "signatureValidator");
        fields(m, LABEL_REQUIRED, "AadhaarResponseSignatureValidationStatus", "signatureValidationStatus");

        m = file.addMessageTypeBuilder().setName("AadhaarBfdDataFromDevice");
        enumType(m.addEnumTypeBuilder(), "RbdType", 1, "X", "P");
        fields(m, LABEL_REQUIRED, TYPE_BYTES, "payload");
        fields(m, LABEL_REQUIRED, "RbdType", "rbdType");
        fields(m, LABEL_REQUIRED, TYPE_BYTES, "dataBytes");
        fields(m, LABEL_REQUIRED, TYPE_STRING, "textValue");
        fields(m, LABEL_REQUIRED, TYPE_BYTES, "extraBytes");
        fields(m, LABEL_REQUIRED, TYPE_STRING, "extraText");
        fields(m, LABEL_OPTIONAL, "AadhaarDeviceMetaData", "deviceMetaData");
        fields(m, LABEL_OPTIONAL, "BiometricMetaDataList", "biometricMetaDataList");

        m = file.addMessageTypeBuilder().setName("BiometricMetaData");
        enumType(m.addEnumTypeBuilder(), "Position", 1, "LEFT_IRIS", "RIGHT_IRIS", "LEFT_INDEX", "LEFT_LITTLE", "LEFT_MIDDLE",
                "LEFT_RING", "LEFT_THUMB", "RIGHT_INDEX", "RIGHT_LITTLE", "RIGHT_MIDDLE", "RIGHT_RING", "RIGHT_THUMB", "UNKNOWN");
        enumType(m.addEnumTypeBuilder(), "BiometricType", 1, "FMR", "FIR", "IIR");
        enumType(m.addEnumTypeBuilder(), "QualityType", 1, "NFIQ", "PROPRIETARY");
        fields(m, LABEL_REQUIRED, "Position", "position");
        fields(m, LABEL_REQUIRED, "BiometricType", "biometricType");
        fields(m, LABEL_OPTIONAL, "QualityType", "qualityType");
        fields(m, LABEL_OPTIONAL, TYPE_INT32, "quality", "score");
        fields(m, LABEL_OPTIONAL, TYPE_STRING, "rawData", "templateData");
        fields(m, LABEL_OPTIONAL, TYPE_INT32, "length");

        m = file.addMessageTypeBuilder().setName("BiometricMetaDataList");
        fields(m, LABEL_REPEATED, "BiometricMetaData", "biometricMetaData");

        m = file.addMessageTypeBuilder().setName("AadhaarDataFromDevice");
        enumType(m.addEnumTypeBuilder(), "PidType", 1, "X", "P");
        fields(m, LABEL_REQUIRED, TYPE_BYTES, "field1");
        fields(m, LABEL_REQUIRED, "PidType", "pidType");
        fields(m, LABEL_REQUIRED, TYPE_BYTES, "field3", "field4");
        fields(m, LABEL_REQUIRED, TYPE_STRING, "field5");
        fields(m, LABEL_REQUIRED, TYPE_BYTES, "field6");
        fields(m, LABEL_OPTIONAL, TYPE_STRING, "field7");
        fields(m, LABEL_REQUIRED, "AadhaarDeviceMetaData", "deviceMetaData");
        fields(m, LABEL_OPTIONAL, "BiometricMetaDataList", "biometricMetaData");

        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        poaAccessorTable = table(poaDescriptor = fileDescriptor.findMessageTypeByName("Poa"));
        poiAccessorTable = table(poiDescriptor = fileDescriptor.findMessageTypeByName("Poi"));
        ekycResponseFieldAccessorTable = table(ekycResponseDescriptor = fileDescriptor.findMessageTypeByName("EKYCResponse"));
        ekycRequestDataFromDeviceAccessorTable = table(ekycRequestDataFromDeviceDescriptor =
                fileDescriptor.findMessageTypeByName("EkycRequestDataFromDevice"));
        aadhaarDeviceMetaDataAccessorTable = table(aadhaarDeviceMetaDataDescriptor =
                fileDescriptor.findMessageTypeByName("AadhaarDeviceMetaData"));
        aadhaarOtpResponseFieldAccessorTable = table(aadhaarOtpResponseDescriptor =
                fileDescriptor.findMessageTypeByName("AadhaarOtpResponse"));
        aadhaarOtpDataFromDeviceFieldAccessorTable = table(aadhaarOtpDataFromDeviceDescriptor =
                fileDescriptor.findMessageTypeByName("AadhaarOtpDataFromDevice"));
        aadhaarAuthInfoAccessorTable = table(aadhaarAuthInfoDescriptor = fileDescriptor.findMessageTypeByName("AadhaarAuthInfo"));
        aadhaarAuthResponseAccessorTable = table(aadhaarAuthResponseDescriptor =
                fileDescriptor.findMessageTypeByName("AadhaarAuthResponse"));
        bfdRankAccessorTable = table(bfdRankDescriptor = fileDescriptor.findMessageTypeByName("BfdRank"));
        aadhaarBfdResponseAccessorTable = table(aadhaarBfdResponseDescriptor =
                fileDescriptor.findMessageTypeByName("AadhaarBfdResponse"));
        aadhaarBfdDataFromDeviceFieldAccessorTable = table(aadhaarBfdDataFromDeviceDescriptor =
                fileDescriptor.findMessageTypeByName("AadhaarBfdDataFromDevice"));
        biometricMetaDataAccessorTable = table(biometricMetaDataDescriptor = fileDescriptor.findMessageTypeByName("BiometricMetaData"));
        biometricMetaDataListAccessorTable = table(biometricMetaDataListDescriptor =
                fileDescriptor.findMessageTypeByName("BiometricMetaDataList"));
        aadhaarDataFromDeviceAccessorTable = table(aadhaarDataFromDeviceDescriptor =
                fileDescriptor.findMessageTypeByName("AadhaarDataFromDevice"));
    }

    private static void enumType(EnumDescriptorProto.Builder type, String name, int firstNumber, String... values) {
        type.setName(name);
        int number = firstNumber;
        for (String value : values) {
            type.addValueBuilder().setName(value).setNumber(number++);
        }
    }

    private static void fields(DescriptorProto.Builder message, FieldDescriptorProto.Label label,
                               FieldDescriptorProto.Type type, String... names) {
        for (String name : names) {
            int number = message.getFieldCount() + 1;
            message.addFieldBuilder().setName(name).setNumber(number).setLabel(label).setType(type);
        }
    }

    /**
     * A field of a message or enum type declared in this file, found by its name.
     */
    private static void fields(DescriptorProto.Builder message, FieldDescriptorProto.Label label,
                               String typeName, String... names) {
        for (String name : names) {
            int number = message.getFieldCount() + 1;
            message.addFieldBuilder().setName(name).setNumber(number).setLabel(label).setTypeName(typeName);
        }
    }

    /**
     * The table carries the descriptor for getDescriptorForType(). Its reflective field accessors
     * are not set up: the messages and builders lack the get/set/clear methods they look for.
     */
    private static GeneratedMessage.FieldAccessorTable table(Descriptors.Descriptor descriptor) {
        return new GeneratedMessage.FieldAccessorTable(descriptor, new String[0]);
    }
}
