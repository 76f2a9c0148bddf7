/*
 * Builds a nested protobuf eKYC request, serialises it, parses the bytes back through a builder,
 * and checks that the bytes and the nested device and biometric fields come back unchanged. A
 * second test builds a record without setting any device metadata and checks that the builder and
 * the built message both report themselves initialised.
 */
package com.lantelio.aadhaar.extensions;

import com.google.protobuf.ByteString;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AuaModelTest {

    @Test
    public void nestedMessagesRoundTripThroughTheWireFormat() throws Exception {
        // The metadata and the biometric list are built first so the request can nest them inside
        // its Aadhaar data.
        AuaModel.AadhaarDeviceMetaData metaData = AuaModel.AadhaarDeviceMetaData.newBuilder()
                .setDeviceId("dev-1").setDeviceModel("MFS100").setSerialNumber("123").setManufacturer("Mantra")
                .setLocationType(AuaModel.AadhaarDeviceMetaData.LocationType.P).setLocationValue("560103")
                .setFingerPrintDeviceCode("NC").setIrisDeviceCode("NA").build();
        AuaModel.BiometricMetaDataList biometrics = AuaModel.BiometricMetaDataList.newBuilder()
                .addBiometricMetaData(AuaModel.BiometricMetaData.newBuilder()
                        .setPosition(AuaModel.BiometricMetaData.Position.LEFT_THUMB)
                        .setBiometricType(AuaModel.BiometricMetaData.BiometricType.FMR).setQuality(70).build())
                .build();
        AuaModel.EkycRequestDataFromDevice request = AuaModel.EkycRequestDataFromDevice.newBuilder()
                .setAuthType(AuaModel.EkycRequestDataFromDevice.ResidentAuthType.F)
                .setConsent(AuaModel.EkycRequestDataFromDevice.ResidentConsent.YES).setTs("2024-01-01T10:00:00")
                .setAadhaarData(AuaModel.AadhaarDataFromDevice.newBuilder()
                        .setField1(ByteString.copyFromUtf8("pid")).setPidType(AuaModel.AadhaarDataFromDevice.PidType.P)
                        .setField3(ByteString.EMPTY).setField4(ByteString.EMPTY).setField5("1.0")
                        .setField6(ByteString.EMPTY).setDeviceMetaData(metaData).setBiometricMetaData(biometrics).build())
                .build();

        byte[] bytes = request.toByteArray();
        // The message is parsed by merging into a fresh builder rather than through a static parse
        // method; build() on that builder then yields the parsed message.
        AuaModel.EkycRequestDataFromDevice parsed = AuaModel.EkycRequestDataFromDevice.newBuilder().mergeFrom(bytes).build();

        // Re-serialising the parsed message and comparing the bytes checks every set field at
        // once; the lines after it check a few nested values by name.
        assertArrayEquals(bytes, parsed.toByteArray());
        AuaModel.AadhaarDataFromDevice data = parsed.getAadhaarData();
        assertEquals("NC", data.getDeviceMetaData().getFingerPrintDeviceCode());
        assertEquals("560103", data.getDeviceMetaData().getLocationValue());
        assertEquals(AuaModel.BiometricMetaData.Position.LEFT_THUMB,
                data.getBiometricMetaData().getBiometricMetaDataList().get(0).getPosition());
        // Checks that the parsed message's descriptor carries the message type's own name.
        assertEquals("EkycRequestDataFromDevice", parsed.getDescriptorForType().getName());
    }

    @Test
    public void bfdDataWithoutTheOptionalDeviceMetaDataBuilds() {
        AuaModel.AadhaarBfdDataFromDevice.AadhaarBfdDataFromDeviceBuilder builder = AuaModel.AadhaarBfdDataFromDevice.newBuilder()
                .setPayload(ByteString.copyFromUtf8("pid")).setRbdType(AuaModel.AadhaarBfdDataFromDevice.RbdType.P)
                .setDataBytes(ByteString.EMPTY).setTextValue("1.0").setExtraBytes(ByteString.EMPTY).setExtraText("");
        assertTrue(builder.isInitialized());
        assertTrue(builder.build().isInitialized());
    }
}
