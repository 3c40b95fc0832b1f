/*
 * Checks HttpResult's reason text: code 400 with no text gives the default 请求发生错误 and result()
 * false, a set ReasonText comes back as it is, and code 200 gives null text and result() true.
 */
package com.ralladex.photographer.data.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HttpResultTest {

    @Test
    public void failuresWithoutTextGetTheDefaultMessage() {
        HttpResult failed = new HttpResult();
        failed.ReasonCode = 400;
        assertEquals("请求发生错误", failed.getReasonText());
        assertFalse(failed.result());

        failed.ReasonText = "密码错误";
        assertEquals("密码错误", failed.getReasonText());

        HttpResult ok = new HttpResult();
        ok.ReasonCode = 200;
        assertNull(ok.getReasonText());
        assertTrue(ok.result());
    }
}
