/*
 * Encrypts and decrypts byte arrays with the platform's AES cipher in ECB mode, logging any
 * failure through BleLog and returning null instead of throwing. The two-argument methods use no
 * padding, so their input must be a whole number of 16-byte blocks. The three-argument overloads
 * switch to PKCS5 padding when padded is true and otherwise delegate to the unpadded pair. Callers
 * must check every result for null.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

	/**
	 * The key length is not checked here; a key that AES rejects makes cipher init throw, and that
	 * is caught and logged below.
	 */
	public static byte[] decrypt(byte[] sSrc, byte[] sKey) {
		try {
			if (sKey == null) {
				BleLog.error("decrypt error: password is null");
				return null;
			}
			SecretKeySpec skeySpec = new SecretKeySpec(sKey, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			return cipher.doFinal(sSrc);
		} catch (Exception ex) {
			BleLog.error("decrypt error: " + ex.toString());
			return null;
		}
	}

	public static byte[] encrypt(byte[] sSrc, byte[] sKey) {
		try {
			if (sKey == null) {
				BleLog.error("encrypt error: password is null");
				return null;
			}
			// Only rejects lengths that are not a multiple of 16; a key that passes but that AES
			// still rejects fails in init and is caught below.
			if (sKey.length % 16 != 0) {
				BleLog.error("encrypt error: password must be 16 or 32 bit");
				return null;
			}
			SecretKeySpec skeySpec = new SecretKeySpec(sKey, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			return cipher.doFinal(sSrc);
		} catch (Exception ex) {
			BleLog.error("encrypt error: " + ex.toString());
			return null;
		}
	}

	/**
	 * Same as encrypt but without the null and length checks; a null key makes the SecretKeySpec
	 * constructor throw, which is caught and logged with the exception message.
	 */
	public static byte[] encryptLegacy(byte[] sSrc, byte[] sKey) {
		try {
			SecretKeySpec skeySpec = new SecretKeySpec(sKey, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			return cipher.doFinal(sSrc);
		} catch (Exception ex) {
			BleLog.error("old encrypt error: " + ex.getMessage());
			return null;
		}
	}

	/**
	 * For the video session: with padded, PKCS5 padding is used; otherwise the data must be a
	 * multiple of 16 bytes.
	 */
	public static byte[] decrypt(byte[] sSrc, byte[] sKey, boolean padded) {
		return padded ? crypt(Cipher.DECRYPT_MODE, sSrc, sKey) : decrypt(sSrc, sKey);
	}

	public static byte[] encrypt(byte[] sSrc, byte[] sKey, boolean padded) {
		return padded ? crypt(Cipher.ENCRYPT_MODE, sSrc, sKey) : encrypt(sSrc, sKey);
	}

	/**
	 * Shared by both padded overloads; with PKCS5 padding, encryption accepts any input length and
	 * rounds the output up to the next block, so 20 bytes become 32. A null key returns null
	 * without logging.
	 */
	private static byte[] crypt(int mode, byte[] sSrc, byte[] sKey) {
		try {
			if (sKey == null) {
				return null;
			}
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(mode, new SecretKeySpec(sKey, "AES"));
			return cipher.doFinal(sSrc);
		} catch (Exception ex) {
			BleLog.error("crypt error: " + ex);
			return null;
		}
	}
}
