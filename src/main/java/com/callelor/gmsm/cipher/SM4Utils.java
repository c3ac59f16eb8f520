package com.callelor.gmsm.cipher;

import com.callelor.gmsm.gmhelper.GMBaseUtil;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.util.encoders.Hex;

/**
 * SM4 ECB with PKCS#5/#7 padding, through the Bouncy Castle provider that GMBaseUtil registers.
 * Plain text is UTF-8; cipher text is Base64.
 */
public class SM4Utils extends GMBaseUtil {

	private String secretKey = "";
	// true: secretKey 是 32 位十六进制文本；false: secretKey 的 UTF-8 字节即密钥
	private boolean hexString = false;

	public SM4Utils() {
	}

	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}

	public void setHexString(boolean hexString) {
		this.hexString = hexString;
	}

	//加密
	public String encryptData_ECB(String plainText) throws Exception {
		byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
		return Base64.getEncoder().encodeToString(data);
	}

	//解密
	public String decryptData_ECB(String cipherText) throws Exception {
		byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(cipherText));
		return new String(data, StandardCharsets.UTF_8);
	}

	private Cipher cipher(int mode) throws Exception {
		byte[] key = hexString ? Hex.decode(secretKey) : secretKey.getBytes(StandardCharsets.UTF_8);
		Cipher cipher = Cipher.getInstance("SM4/ECB/PKCS5Padding", "BC");
		cipher.init(mode, new SecretKeySpec(key, "SM4"));
		return cipher;
	}
}
