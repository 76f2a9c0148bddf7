package com.lantelio.aadhaar.extensions;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Holds this file's four protocol buffer enums. Each enum finds its descriptor by its position
 * among the file's enum types, so the declaration order here has to match the file descriptor.
 */
public final class AuaModel {

    private static GeneratedMessage.FieldAccessorTable primaryAccessorTable;
    private static Descriptors.Descriptor secondaryDescriptor;
    private static GeneratedMessage.FieldAccessorTable secondaryAccessorTable;
    private static Descriptors.Descriptor tertiaryDescriptor;
    private static Descriptors.Descriptor quaternaryDescriptor;
    private static Descriptors.Descriptor finalDescriptor;
    private static GeneratedMessage.FieldAccessorTable finalAccessorTable;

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


}
