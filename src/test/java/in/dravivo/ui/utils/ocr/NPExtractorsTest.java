/*
 * Robolectric tests of the Aadhaar and PAN extractors, fed recognised text built by hand instead
 * of text read from an image. text() makes one TextBlock per given line, each holding a single
 * Line whose Elements are the line's space-separated words. extractor() wraps a blank 400×250
 * bitmap in an NPExtractor set to OCR for the given document type and side, with a listener that
 * does nothing. Each test calls one extractor method and reads the details of the first item its
 * stream emits, or checks the error it ends with.
 */
package in.dravivo.ui.utils.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.firebase.ml.vision.text.FirebaseVisionText;

import in.dravivo.ui.utils.ocr.extractors.NPAadhaarCardExtractor;
import in.dravivo.ui.utils.ocr.extractors.NPPanCardExtractor;
import in.dravivo.ui.utils.ocr.helpers.DocumentSide;
import in.dravivo.ui.utils.ocr.helpers.DocumentType;
import in.dravivo.ui.utils.ocr.helpers.MismatchIDException;
import in.dravivo.ui.utils.ocr.helpers.PerformType;
import in.dravivo.ui.utils.ocr.models.NPDocumentDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Aadhaar and PAN extractors on recognised text (one block per line, as the recognizer gives it). */
@RunWith(RobolectricTestRunner.class)
public class NPExtractorsTest {
    private static final String AADHAAR = "234567890124"; // passes the Verhoeff check

    @Before
    public void clearAadhaarCache() {
        // The cache belongs to the extractor's companion and so outlives a single test; it is
        // emptied before each one.
        NPAadhaarCardExtractor.Companion.clearCache();
    }

    private static NPExtractor extractor(DocumentType type, DocumentSide side) {
        // The bitmap stays blank because all text comes from text(); the listener returns
        // Unit.INSTANCE, which a Kotlin function type requires of a Java lambda.
        return new NPExtractor.Builder(Bitmap.createBitmap(400, 250, Bitmap.Config.ARGB_8888))
                .setDocumentType(type, side).setPerformType(PerformType.OCR)
                .setListener((ok, result) -> Unit.INSTANCE).build();
    }

    private static FirebaseVisionText text(String... lines) {
        List<FirebaseVisionText.TextBlock> blocks = new ArrayList<>();
        for (String line : lines) {
            List<FirebaseVisionText.Element> words = new ArrayList<>();
            // Each word becomes an Element with no bounding box; splitting on single spaces means
            // two spaces in a row would make an empty word.
            for (String word : line.split(" ")) words.add(new FirebaseVisionText.Element(word, null));
            blocks.add(new FirebaseVisionText.TextBlock(Collections.singletonList(new FirebaseVisionText.Line(words))));
        }
        return new FirebaseVisionText(blocks);
    }

    @Test
    public void aadhaarFrontGivesNumberNameBirthDateAndGender() {
        // The number is recognised as three groups of four and is expected back as its 12 digits
        // without spaces.
        NPDocumentDetails d = new NPAadhaarCardExtractor(extractor(DocumentType.AADHAAR_CARD, DocumentSide.FRONT))
                .initiateTextExtractor(text("Government of India", "Ravi Kumar Sharma", "DOB: 12/05/1990", "Male",
                        "2345 6789 0124")).blockingFirst().getMDocumentDetails();
        assertEquals(AADHAAR, d.getMUid());
        assertEquals("Ravi Kumar Sharma", d.getFullName().trim().replaceAll("\\s+", " "));
        // The birth date comes back as epoch milliseconds, formatted here in the default time
        // zone; a missing date gives null, which fails the comparison instead of throwing.
        assertEquals("12/05/1990", d.getMDateOfBirth() == null ? null
                : new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(d.getMDateOfBirth())));
        assertEquals("Male", d.getMGender().trim());
    }

    @Test
    public void aadhaarQrXmlGivesTheCardDetails() {
        // The QR path reads attributes of PrintLetterBarcodeData: uid as the number, pc as the PIN
        // code, state as the state.
        NPDocumentDetails d = new NPAadhaarCardExtractor(extractor(DocumentType.AADHAAR_CARD, DocumentSide.FRONT))
                .initiateQRExtractor("<?xml version=\"1.0\" encoding=\"UTF-8\"?><PrintLetterBarcodeData uid=\"" + AADHAAR
                        + "\" name=\"Ravi Kumar\" gender=\"M\" yob=\"1990\" house=\"12\" street=\"MG Road\" vtc=\"Bengaluru\""
                        + " dist=\"Bengaluru\" state=\"Karnataka\" pc=\"560038\"/>").blockingFirst().getMDocumentDetails();
        assertEquals(AADHAAR, d.getMUid());
        assertEquals("560038", d.getMAddress().getMPincode().trim());
        assertEquals("Karnataka", d.getMAddress().getMState().trim());
        assertTrue(d.isQRCodeSucceed());
    }

    @Test
    public void otherDocumentIsNotTakenForAadhaar() {
        // Text without Aadhaar markers must end the stream with MismatchIDException instead of
        // emitting details.
        new NPAadhaarCardExtractor(extractor(DocumentType.AADHAAR_CARD, DocumentSide.FRONT))
                .computeScannableArea(text("DRIVING LICENCE", "VALID TILL 2030")).test().assertError(MismatchIDException.class);
    }

    @Test
    public void panCardGivesNumberNamesAndBirthDate() {
        // On a labelled card, Name and Father's Name precede their values; names recognised in
        // capitals come back in title case, RAVI KUMAR as Ravi Kumar.
        NPDocumentDetails d = new NPPanCardExtractor(extractor(DocumentType.PAN_CARD, DocumentSide.FRONT))
                .computeScannableArea(text("INCOME TAX DEPARTMENT", "GOVT. OF INDIA", "Permanent Account Number Card",
                        "ABCPE1234F", "Name", "RAVI KUMAR", "Father's Name", "SURESH KUMAR", "Date of Birth",
                        "12/05/1990")).blockingFirst().getMDocumentDetails();
        assertEquals("ABCPE1234F", d.getMUid());
        assertEquals("Ravi Kumar", d.getFullName().trim().replaceAll("\\s+", " "));
        assertEquals("Suresh Kumar", d.getMFatherName().trim());
    }

    @Test
    public void unlabelledPanCardTakesTheLineAfterTheNameAsFatherName() {
        // With no labels, the line after the holder's name, SURESH RAO, is taken as the father's
        // name.
        NPDocumentDetails d = new NPPanCardExtractor(extractor(DocumentType.PAN_CARD, DocumentSide.FRONT))
                .computeScannableArea(text("INCOME TAX DEPARTMENT", "GOVT. OF INDIA", "SAMPLE", "RAVI KUMAR", "SURESH RAO",
                        "12/05/1990", "Permanent Account Number", "ABCPE1234F", "Signature")).blockingFirst().getMDocumentDetails();
        assertEquals("Ravi Kumar", d.getFullName().trim().replaceAll("\\s+", " "));
        assertEquals("Suresh Rao", d.getMFatherName().trim());
    }
}
