package com.callelor.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Packs and unpacks the data sent to and from the service: named fields SM4-encrypted with
 * keyStr, and a field sign over all the others.
 */
public class PacketUtils {

	//打包：加密字段，加签名
	public static String getSecurityPackData(Object data, String keyStr, String[] encryptFields) throws Exception {
		JSONObject json = JSON.parseObject(JSON.toJSONString(data));
		if (encryptFields != null) {
			for (String field : encryptFields) {
				String value = json.getString(field);
				if (value != null)
					json.put(field, EncryptionUtils.encryptSM4(keyStr, value));
			}
		}
		json.put("sign", SignatureUtils.sign(json, keyStr));
		return json.toJSONString();
	}

	//解包：验签名，解密字段；签名不一致返回 null
	public static String getSecurityUnpackData(Object data, String keyStr, String[] decryptFields) throws Exception {
		JSONObject json = JSON.parseObject(JSON.toJSONString(data));
		Object sign = json.remove("sign");
		if (!SignatureUtils.sign(json, keyStr).equals(sign))
			return null;
		if (decryptFields != null) {
			for (String field : decryptFields) {
				String value = json.getString(field);
				if (value != null)
					json.put(field, EncryptionUtils.decryptSM4(keyStr, value));
			}
		}
		return json.toJSONString();
	}
}
