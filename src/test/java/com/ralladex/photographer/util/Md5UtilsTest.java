/*
 * Checks Md5Utils. A digest whose first byte is below 16 keeps its leading zero, null gives null,
 * and the not-logged-in token equals a fixed sixteen-character value.
 */
package com.ralladex.photographer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Md5UtilsTest {

    @Test
    public void md5HexKeepsLeadingZeros() throws Exception {
        assertEquals("02e74f10e0327ad868d138f2b4fdd6f0", Md5Utils.md5Hex("27"));
        assertNull(Md5Utils.md5Hex(null));
    }

    @Test
    public void notLoginTokenIsSixteenDigitsOfTheDoubleDigest() {
        assertEquals("98eda51f6b219edc", Md5Utils.getNotLoginToken());
    }
}
