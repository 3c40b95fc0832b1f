/*
 * Produces lowercase hex MD5 digests and derives a fixed token from a constant string by hashing
 * it twice and keeping the first 16 characters.
 */
package com.ralladex.photographer.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5Hex (String str) throws NoSuchAlgorithmException {
        if(str != null) {


            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(str.getBytes());
            // Sign 1 makes the 16 digest bytes a non-negative number, but toString(16) drops
            // leading zeros, so a digest starting with byte 0x0a gives 31 digits and the loop pads
            // it back to 32.
            String md5str =  new BigInteger(1,messagedigest.digest()).toString(16);
            while (md5str.length() < 32) {

                md5str = "0" + md5str;
            }
            return  md5str;
       }
        return str;
    }
    public static String getNotLoginToken() {
        String notLoginToken;

        String userToken = "not_login_api_token";

        String temp2 = null;

        try {

            String temp1 = md5Hex(userToken);
            temp2 = md5Hex(temp1).substring(0, 16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        notLoginToken = temp2;

        return notLoginToken;
    }
}
