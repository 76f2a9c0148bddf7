package com.lantelio.aadhaar.extensions;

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
 * Holds the descriptors and reflection accessor tables for the messages of this file. It has only
 * static members and cannot be instantiated.
 */
public final class AuaModel {

    private static Descriptors.Descriptor poaDescriptor;
    private static GeneratedMessage.FieldAccessorTable poaAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;
    private static Descriptors.Descriptor descriptorA;
    private static GeneratedMessage.FieldAccessorTable accessorTableB;
    private static Descriptors.Descriptor biometricMetaDataDescriptor;
    private static GeneratedMessage.FieldAccessorTable biometricMetaDataAccessorTable;
    private static Descriptors.Descriptor descriptorE;
    private static GeneratedMessage.FieldAccessorTable accessorTableF;
    private static Descriptors.Descriptor descriptorG;
    private static Descriptors.Descriptor descriptorI;
    private static GeneratedMessage.FieldAccessorTable accessorTableJ;
    private static Descriptors.Descriptor descriptorK;
    private static GeneratedMessage.FieldAccessorTable accessorTableL;
    private static Descriptors.Descriptor aadhaarAuthResponseDescriptor;
    private static GeneratedMessage.FieldAccessorTable aadhaarAuthResponseAccessorTable;
    private static Descriptors.Descriptor descriptorO;
    private static GeneratedMessage.FieldAccessorTable accessorTableP;
    private static Descriptors.Descriptor descriptorQ;
    private static Descriptors.Descriptor descriptorS;
    private static GeneratedMessage.FieldAccessorTable accessorTableT;
    private static Descriptors.Descriptor descriptorU;
    private static GeneratedMessage.FieldAccessorTable accessorTableZ;

    /**
     * Returns the file-level descriptor held in the static field. It is not built here.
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
    public static final class Poa extends GeneratedMessage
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
}
