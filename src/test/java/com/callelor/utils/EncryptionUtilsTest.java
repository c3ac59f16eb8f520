/*
 * Checks that SM4 field encryption round-trips text, including non-ASCII, and that another key
 * does not give the plain text back.
 */
package com.callelor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.callelor.gmsm.cipher.EnvelopeExample0;

import org.junit.Test;

public class EncryptionUtilsTest {

	private static final String TEXT = "张三，身份证号 360102199001010011";

	@Test
	public void roundTrip() throws Exception {
		String key = EnvelopeExample0.RandomEncodeKey();
		String cipherText = EncryptionUtils.encryptSM4(key, TEXT);
		// The Base64 cipher text must differ from the input.
		assertNotEquals(TEXT, cipherText);
		assertEquals(TEXT, EncryptionUtils.decryptSM4(key, cipherText));
	}

	@Test
	public void otherKeyDoesNotDecrypt() throws Exception {
		String cipherText = EncryptionUtils.encryptSM4(EnvelopeExample0.RandomEncodeKey(), TEXT);
		try {
			// This relies on the two keys differing. A wrong key either throws below or yields
			// other text.
			assertNotEquals(TEXT, EncryptionUtils.decryptSM4(EnvelopeExample0.RandomEncodeKey(), cipherText));
		} catch (javax.crypto.BadPaddingException expected) {
			// 多数错误密钥在去填充时就失败
		}
	}
}
