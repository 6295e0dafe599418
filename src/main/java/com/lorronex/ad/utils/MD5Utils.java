/*
 * Both methods take a fresh MessageDigest from newDigest and format the result with toHex.
 */
package com.lorronex.ad.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lower-case hex digits.
 */
public class MD5Utils {

    /** MD5 of the UTF-8 bytes of text. */
    public static String getMD5Code(String text) {
        // A new digest per call, because a MessageDigest keeps state between updates.
        MessageDigest digest = newDigest();
        // text must be non-null, since getBytes on null throws a NullPointerException.
        return toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** MD5 of the file's content, or null when it can't be read. */
    public static String md5ForFile(File file) {
        MessageDigest digest = newDigest();
        try (InputStream in = new FileInputStream(file)) {
            // Reading in 8 KB chunks means a large file is never held in memory at once.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Only the n bytes just read are used, because the rest of the buffer may hold
                // data from an earlier pass.
                digest.update(buffer, 0, n);
            }
        } catch (IOException e) {
            // A missing or unreadable file returns null instead of throwing.
            return null;
        }
        return toHex(digest.digest());
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this wraps a checked exception that should
            // not occur.
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte becomes two lower-case digits, high nibble first; masking with 0xf undoes
            // sign extension, so byte -1 (0xff) gives "ff".
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
