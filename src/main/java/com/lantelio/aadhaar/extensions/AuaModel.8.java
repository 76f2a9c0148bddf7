package com.lantelio.aadhaar.extensions;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageOrBuilder;

/**
 * Holds the static descriptor and field-accessor-table slots for the messages of this file.
 * AadhaarAuthInfo's builder reads aadhaarAuthInfoAccessorTable, so that slot must be assigned
 * before any reflective field access goes through the builder.
 */
public final class AuaModel {
  private static Descriptors.Descriptor message1Descriptor;
  private static GeneratedMessage.FieldAccessorTable message1AccessorTable;
  private static Descriptors.Descriptor message2Descriptor;
  private static GeneratedMessage.FieldAccessorTable message2AccessorTable;
  private static Descriptors.Descriptor message3Descriptor;
  private static GeneratedMessage.FieldAccessorTable message3AccessorTable;
  private static Descriptors.Descriptor message4Descriptor;
  private static Descriptors.Descriptor message5Descriptor;
  private static GeneratedMessage.FieldAccessorTable message5AccessorTable;
  private static Descriptors.Descriptor message6Descriptor;
  private static GeneratedMessage.FieldAccessorTable message6AccessorTable;
  private static Descriptors.Descriptor message7Descriptor;
  private static GeneratedMessage.FieldAccessorTable message7AccessorTable;
  private static Descriptors.Descriptor aadhaarAuthInfoDescriptor;
  private static GeneratedMessage.FieldAccessorTable aadhaarAuthInfoAccessorTable;
  private static Descriptors.Descriptor message9Descriptor;
  private static GeneratedMessage.FieldAccessorTable message9AccessorTable;
  private static Descriptors.Descriptor message10Descriptor;
  private static GeneratedMessage.FieldAccessorTable message10AccessorTable;
  private static Descriptors.Descriptor message11Descriptor;
  private static GeneratedMessage.FieldAccessorTable message11AccessorTable;
  private static Descriptors.Descriptor message12Descriptor;
  private static GeneratedMessage.FieldAccessorTable message12AccessorTable;
  private static Descriptors.Descriptor message13Descriptor;
  private static GeneratedMessage.FieldAccessorTable message13AccessorTable;
  private static Descriptors.Descriptor message14Descriptor;
  private static GeneratedMessage.FieldAccessorTable message14AccessorTable;
  private static Descriptors.Descriptor message15Descriptor;
  private static GeneratedMessage.FieldAccessorTable message15AccessorTable;
  private static Descriptors.FileDescriptor fileDescriptor;

  /**
   * Immutable message with one optional string field and 27 optional bool fields, numbered 1 to
   * 28. Presence is tracked apart from each value, so a bool that is present and false differs
   * from an absent one.
   */
  public static final class AadhaarAuthInfo extends
      com.google.protobuf.GeneratedMessage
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
    private static final AadhaarAuthInfo defaultInstance = new AadhaarAuthInfo(true);
    
    // One presence bit per field, field 1 in the lowest bit.
    private int bitField0;
    // string field1 = 1;
    private java.lang.Object field1_;
    public boolean hasField1() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    
    // bool field2 = 2;
    private boolean field2_;
    
    // bool field3 = 3;
    private boolean field3_;
    
    // bool field4 = 4;
    private boolean field4_;
    
    // bool field5 = 5;
    private boolean field5_;
    
    // bool field6 = 6;
    private boolean field6_;
    
    // bool field7 = 7;
    private boolean field7_;
    
    // bool field8 = 8;
    private boolean field8_;
    
    // bool field9 = 9;
    private boolean field9_;
    
    // bool field10 = 10;
    private boolean field10_;
    /**
     * Field 10 is bit 9: 1 << 9 = 0x200.
     */
    public boolean hasField10() {
      return ((bitField0 & 0x00000200) == 0x00000200);
    }
    
    // bool field11 = 11;
    private boolean field11_;
    
    // bool field12 = 12;
    private boolean field12_;
    
    // bool field13 = 13;
    private boolean field13_;
    
    // bool field14 = 14;
    private boolean field14_;
    
    // bool field15 = 15;
    private boolean field15_;
    public boolean hasField15() {
      return ((bitField0 & 0x00004000) == 0x00004000);
    }
    
    // bool field16 = 16;
    private boolean field16_;
    public boolean hasField16() {
      return ((bitField0 & 0x00008000) == 0x00008000);
    }
    
    // bool field17 = 17;
    private boolean field17_;
    public boolean hasField17() {
      return ((bitField0 & 0x00010000) == 0x00010000);
    }
    
    // bool field18 = 18;
    private boolean field18_;
    public boolean hasField18() {
      return ((bitField0 & 0x00020000) == 0x00020000);
    }
    
    // bool field19 = 19;
    private boolean field19_;
    public boolean hasField19() {
      return ((bitField0 & 0x00040000) == 0x00040000);
    }
    
    // bool field20 = 20;
    private boolean field20_;
    public boolean hasField20() {
      return ((bitField0 & 0x00080000) == 0x00080000);
    }
    
    // bool field21 = 21;
    private boolean field21_;
    public boolean hasField21() {
      return ((bitField0 & 0x00100000) == 0x00100000);
    }
    
    // bool field22 = 22;
    private boolean field22_;
    public boolean hasField22() {
      return ((bitField0 & 0x00200000) == 0x00200000);
    }
    
    // bool field23 = 23;
    private boolean field23_;
    public boolean hasField23() {
      return ((bitField0 & 0x00400000) == 0x00400000);
    }
    
    // bool field24 = 24;
    private boolean field24_;
    public boolean hasField24() {
      return ((bitField0 & 0x00800000) == 0x00800000);
    }
    
    // bool field25 = 25;
    private boolean field25_;
    /**
     * Field 25 is bit 24: 1 << 24 = 0x01000000.
     */
    public boolean hasField25() {
      return ((bitField0 & 0x01000000) == 0x01000000);
    }
    
    // bool field26 = 26;
    private boolean field26_;
    public boolean hasField26() {
      return ((bitField0 & 0x02000000) == 0x02000000);
    }
    
    // bool field27 = 27;
    private boolean field27_;
    public boolean hasField27() {
      return ((bitField0 & 0x04000000) == 0x04000000);
    }
    
    // bool field28 = 28;
    private boolean field28_;
    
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
        // Field 1 is always written as bytes, whichever form field1_ holds at the time.
        output.writeBytes(1, getField1Bytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeBool(2, field2_);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.writeBool(3, field3_);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.writeBool(4, field4_);
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        output.writeBool(5, field5_);
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        output.writeBool(6, field6_);
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        output.writeBool(7, field7_);
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        output.writeBool(8, field8_);
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        output.writeBool(9, field9_);
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        output.writeBool(10, field10_);
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        output.writeBool(11, field11_);
      }
      if (((bitField0 & 0x00000800) == 0x00000800)) {
        output.writeBool(12, field12_);
      }
      if (((bitField0 & 0x00001000) == 0x00001000)) {
        output.writeBool(13, field13_);
      }
      if (((bitField0 & 0x00002000) == 0x00002000)) {
        output.writeBool(14, field14_);
      }
      if (((bitField0 & 0x00004000) == 0x00004000)) {
        output.writeBool(15, field15_);
      }
      if (((bitField0 & 0x00008000) == 0x00008000)) {
        output.writeBool(16, field16_);
      }
      if (((bitField0 & 0x00010000) == 0x00010000)) {
        output.writeBool(17, field17_);
      }
      if (((bitField0 & 0x00020000) == 0x00020000)) {
        output.writeBool(18, field18_);
      }
      if (((bitField0 & 0x00040000) == 0x00040000)) {
        output.writeBool(19, field19_);
      }
      if (((bitField0 & 0x00080000) == 0x00080000)) {
        output.writeBool(20, field20_);
      }
      if (((bitField0 & 0x00100000) == 0x00100000)) {
        output.writeBool(21, field21_);
      }
      if (((bitField0 & 0x00200000) == 0x00200000)) {
        output.writeBool(22, field22_);
      }
      if (((bitField0 & 0x00400000) == 0x00400000)) {
        output.writeBool(23, field23_);
      }
      if (((bitField0 & 0x00800000) == 0x00800000)) {
        output.writeBool(24, field24_);
      }
      if (((bitField0 & 0x01000000) == 0x01000000)) {
        output.writeBool(25, field25_);
      }
      if (((bitField0 & 0x02000000) == 0x02000000)) {
        output.writeBool(26, field26_);
      }
      if (((bitField0 & 0x04000000) == 0x04000000)) {
        output.writeBool(27, field27_);
      }
      if (((bitField0 & 0x08000000) == 0x08000000)) {
        // Field 28 uses bit 27, the highest presence bit in use. Bits 28 to 31 of the word are
        // never set.
        output.writeBool(28, field28_);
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
        result.field1_ = field1_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.field2_ = field2_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.field3_ = field3_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.field4_ = field4_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.field5_ = field5_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.field6_ = field6_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.field7_ = field7_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.field8_ = field8_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.field9_ = field9_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.field10_ = field10_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.field11_ = field11_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.field12_ = field12_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.field13_ = field13_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.field14_ = field14_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.field15_ = field15_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.field16_ = field16_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.field17_ = field17_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.field18_ = field18_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.field19_ = field19_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.field20_ = field20_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.field21_ = field21_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00200000;
        }
        result.field22_ = field22_;
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
          to_bitField0_ |= 0x00400000;
        }
        result.field23_ = field23_;
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00800000;
        }
        result.field24_ = field24_;
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x01000000;
        }
        result.field25_ = field25_;
        if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
          to_bitField0_ |= 0x02000000;
        }
        result.field26_ = field26_;
        if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
          to_bitField0_ |= 0x04000000;
        }
        result.field27_ = field27_;
        if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
          to_bitField0_ |= 0x08000000;
        }
        result.field28_ = field28_;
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
  
}
