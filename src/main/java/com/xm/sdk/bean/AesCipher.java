/*
 * Wraps a pair of AES ciphers keyed by the MD5 digest of a passphrase. The constructor derives the
 * key, keeps the passphrase, and prepares one cipher for decryption and one for encryption. After
 * that, encrypt and decrypt each run doFinal over the whole buffer. Both log any failure and
 * return null rather than throwing.
 */
package com.xm.sdk.bean;

import android.util.Log;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密解密工具类
 */
public class AesCipher {
    private final String charset="UTF-8";
    private final String algorithm="AES";
    private final String transformation="AES/ECB/PKCS7Padding";
    private byte[] keyBytes;
    private String keyText;
    /**
     * 密钥计算方式
     */
    private byte[] deriveKey(String passkey){
        // MD5 always yields 16 bytes, so the AES key is 128 bits whatever the passphrase length.
        return md5(passkey);
    }

    /**
     * AES加密算法, ECB模式, padding为PKCS7Padding
     */
    Cipher encryptCipher;
    Cipher decryptCipher;
    private byte[] md5(String str) {
        byte[] returnByte = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Encodes with the platform default charset, so for non-ASCII passphrases the derived
            // key depends on that encoding.
            messageDigest.update(str.getBytes());
            returnByte = messageDigest.digest();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return returnByte;
    }

    /**
     * 解密
     */
    public synchronized byte[] decrypt(byte[] source) {
        // keyText is null only when the constructor got a null key, in which case the ciphers were
        // never created either.
        if(keyText==null)
            return null;
        try {
            // Cipher objects carry state, so the method is synchronized to stop concurrent calls
            // from interleaving on the shared decryptCipher.
            return decryptCipher.doFinal(source);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("tag","fail leng:"+source.length);
        }
        return null;
    }

    /**
     * 加密
     */
    public byte[] encrypt(byte[] source) {
        try {
            return encryptCipher.doFinal(source);
        }catch (Exception e){
            Log.e("tag","data.length:"+source.length);
            e.printStackTrace();
        }
        return null;

    }



    /**
     * A null key leaves the key, the passphrase and both ciphers null.
     */
    public AesCipher(String key) {
        if(key!=null) {
            keyBytes = deriveKey(key);
            keyText = key;
            try {
                // Two separate instances keep encryption and decryption from re-initialising each
                // other's state.
                decryptCipher = Cipher.getInstance(transformation);
                encryptCipher = Cipher.getInstance(transformation);
                SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, algorithm);
                SecretKeySpec skeySpec2 = new SecretKeySpec(keyBytes, algorithm);
                decryptCipher.init(Cipher.DECRYPT_MODE, skeySpec);
                encryptCipher.init(Cipher.ENCRYPT_MODE, skeySpec2);
            }catch (Exception e){
                // If provider lookup or init fails, the error is only printed and the affected
                // cipher stays null or uninitialised.
                e.printStackTrace();
            }
        }
    }
}
