/*
 * Demo entry point that makes a random 128-bit hex key and runs two timed SM4 encrypt/decrypt
 * round trips on a fixed Chinese text through EncryptionUtils, printing the key, the ciphertexts,
 * the recovered texts and the elapsed milliseconds.
 */
package com.callelor.gmsm.cipher;

import com.callelor.utils.EncryptionUtils;

import java.security.SecureRandom;

public class EnvelopeExample0 {

	/**
	 * Builds 32 characters, each picked from the 16 uppercase hex digits by SecureRandom, so 32 ×
	 * 4 = 128 bits of key material, the SM4 key size.
	 */
	public static String RandomEncodeKey() {
		StringBuilder sb = new StringBuilder();
		char[] hexChar = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
		SecureRandom rd = new SecureRandom();
		for (int i = 0; i < 32; i++) {
			// nextInt(16) returns 0 to 15, so every draw is a valid index.
			sb.append(hexChar[rd.nextInt(hexChar.length)]);
		}
		return sb.toString();
	}

	public static void main(String[] args) {
		try {
			String sm4Key = RandomEncodeKey();
			System.out.println(sm4Key);

			String plainText = "NB-IoT是IoT领域一个新兴的技术，支持低功耗设备在广域网的蜂窝数据连接，也被叫作低功耗广域网(LPWAN)。NB-IoT支持待机时间长、对网络连接要求较高设备的高效连接。据说NB-IoT设备电池寿命可以提高至少10年，同时还能提供非常全面的室内蜂窝数据连接覆盖。";

			SM4Utils sm4 = new SM4Utils();
			sm4.setSecretKey(sm4Key);
			sm4.setHexString(true);

			System.out.println("-------------SM 2 模式-------------");

			// currentTimeMillis has millisecond resolution, so a fast call can print 0.
			Long startDateSm2Encrypt = System.currentTimeMillis();
			String cipherText1 = EncryptionUtils.encryptSM4(sm4Key,plainText);
			Long endDateSm2Encrypt = System.currentTimeMillis();
			System.out.println("SM2 Encrypt time elpasing:"+(endDateSm2Encrypt-startDateSm2Encrypt));

			System.out.println("密文: " + cipherText1);
			System.out.println("");

			Long startDateSm2Decrypt = System.currentTimeMillis();
			// Decrypting overwrites plainText, so the second section encrypts the text recovered
			// here rather than the literal.
			plainText = EncryptionUtils.decryptSM4(sm4Key, cipherText1);
			Long endDateSm2Decrypt = System.currentTimeMillis();
			System.out.println("SM2 Dencrypt time elpasing:"+(endDateSm2Decrypt-startDateSm2Decrypt));
			System.out.println("明文: " + plainText);
			System.out.println("");
			
			System.out.println("-------------SM 4模式-------------");
			Long startDateEncryptSm4 = System.currentTimeMillis();
			String cipherText = EncryptionUtils.encryptSM4(sm4Key, plainText);
			Long endDateEncryptSm4 = System.currentTimeMillis();
			System.out.println("SM4 Encrypt time elpasing:"+(endDateEncryptSm4-startDateEncryptSm4));

			System.out.println("密文: " + cipherText);
			System.out.println("");

			Long startDateDecryptSm4 = System.currentTimeMillis();
			plainText = EncryptionUtils.decryptSM4(sm4Key, cipherText);
			Long endDateDecryptSm4 = System.currentTimeMillis();
			System.out.println("SM4 Dencrypt time elpasing:"+(endDateDecryptSm4-startDateDecryptSm4));
			System.out.println("明文: " + plainText);
			System.out.println("");

		} catch (Exception e) {
			// Any failure is only printed, and main still returns normally.
			e.printStackTrace();
		}
	}

}
