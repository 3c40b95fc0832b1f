/*
 * Common base for server responses: ReasonCode 200 means success and any other code is treated as
 * an error with a message in ReasonText.
 */
package com.ralladex.photographer.data.entity;

import android.text.TextUtils;

public class HttpResult {
    public int ReasonCode;
    public String ReasonText;

    public String getReasonText() {
        // For a non-200 code with null or empty text, a fixed fallback message is stored back into
        // ReasonText; for example code 500 with null text returns the fallback, while code 200
        // with empty text returns the empty string unchanged.
        if (ReasonCode != 200){
            if (TextUtils.isEmpty(ReasonText)) {
                ReasonText = "请求发生错误";
            }
        }
        return ReasonText;
    }

    public boolean result(){
        return ReasonCode == 200;
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "ReasonCode=" + ReasonCode +
                ", ReasonText='" + ReasonText + '\'' +
                '}';
    }
}
