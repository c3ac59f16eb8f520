package com.callelor.utils;

import com.callelor.gmsm.cipher.SM4Utils;

/**
 * SM4 encryption of single field values. The key is 32 hex characters (16 bytes).
 */
public class EncryptionUtils {

	//SM4加密
	public static String encryptSM4(String key, String plainText) throws Exception {
		return sm4(key).encryptData_ECB(plainText);
	}

	//SM4解密
	public static String decryptSM4(String key, String cipherText) throws Exception {
		return sm4(key).decryptData_ECB(cipherText);
	}

	private static SM4Utils sm4(String key) {
		SM4Utils sm4 = new SM4Utils();
		sm4.setSecretKey(key);
		sm4.setHexString(true);
		return sm4;
	}
}
