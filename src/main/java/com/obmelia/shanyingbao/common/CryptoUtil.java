/*
 * Static helpers for hashing and symmetric encryption. md5 returns an uppercase hex digest of the
 * string's UTF-8 bytes. The AES pair encrypts to Base64 text and decrypts from it, with the key
 * taken straight from the password's bytes. md5 returns null if the algorithm or charset is
 * unavailable, and the AES methods return null on any exception.
 */
package com.obmelia.shanyingbao.common;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    public static String md5(String string) {
        byte[] hash;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes("UTF-8"));
            hash = md.digest();
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < hash.length; ++i) {
                // The mask after the shift drops sign extension, so each byte gives two hex
                // digits, high nibble first. Byte -1 (0xFF) gives "f" then "f", uppercased later
                // to "FF".
                hex.append(Character.forDigit((hash[i] >> 4) & 0xF, 16));
                hex.append(Character.forDigit((hash[i] & 0xF), 16));
            }
            return hex.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String aesEncrypt(String cleartext, String password) {
        String encrypted = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // AES accepts only 16-, 24- or 32-byte keys. Any other length makes init throw, and
            // the method returns null.
            SecretKeySpec keySpec = new SecretKeySpec(password.getBytes(), "AES");

            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encryptedBytes = cipher.doFinal(cleartext.getBytes());
            encrypted = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encrypted;
    }

    public static String aesDecrypt(String encryptedString, String password) {
        String cleartext = null;
        try {
            byte[] encryptedBytes = Base64.decode(encryptedString.getBytes(),
                    Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(password.getBytes(), "AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(encryptedBytes);
            cleartext = new String(decrypted, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cleartext;
    }
}
