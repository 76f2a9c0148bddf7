/*
 * Plain JUnit checks of both Verhoeff validators: a number with the right check digit passes,
 * while the same number with its last digit changed, a spaced form, an empty string or a
 * four-digit input is refused.
 */
package in.dravivo.ui.validators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The Verhoeff check that Aadhaar numbers (and VIDs) must pass. */
public class VerhoeffValidatorTest {
    @Test
    public void checkDigitDecides() {
        assertTrue(VerhoeffValidator.isValid("234567890124"));
        assertFalse(VerhoeffValidator.isValid("234567890125"));
        assertFalse(VerhoeffValidator.isValid("2345 6789 0124"));
        assertFalse(VerhoeffValidator.isValid(""));
        assertTrue(VerhoeffValidatorForAadharOrVid.isValid("234567890124"));
        assertFalse(VerhoeffValidatorForAadharOrVid.isValid("2363"));
    }
}
