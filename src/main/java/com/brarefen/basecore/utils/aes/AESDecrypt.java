package com.brarefen.basecore.utils.aes;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The config protocol's cipher: AES/CBC/PKCS5Padding with a fixed 16-byte key and IV, the cipher
 * text written as URL-safe Base64 without padding (it goes into the request path as it is). Used
 * for the request key and for the response body. Only JDK classes, so the config server stand-in
 * (stubs/configserver) carries the same code.
 */
public class AESDecrypt {

    private static final byte[] KEY = "basecoreCfgKey16".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "basecoreCfgIv016".getBytes(StandardCharsets.UTF_8);

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }

    public static String encrypt(String plain) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(out);
        } catch (Exception e) {
            // AES/CBC/PKCS5Padding is on every Java and Android runtime.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns "" for text that is not of this cipher, which the caller's JSON check then treats as
     * a failed request.
     */
    public static String decrypt(String encrypted) {
        try {
            byte[] in = Base64.getUrlDecoder().decode(encrypted.trim());
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
