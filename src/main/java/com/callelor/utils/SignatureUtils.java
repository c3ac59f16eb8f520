package com.callelor.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

/**
 * Nonces and packet signatures. A signature is HMAC-SM3, keyed with keyStr, over "name=value"
 * pairs joined by '&', sorted by name, leaving out sign and null values.
 */
public class SignatureUtils {

	//随机串，每次调用不同
	public static String getNonce() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	//签名
	public static String sign(JSONObject data, String keyStr) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Object> e : new TreeMap<String, Object>(data).entrySet()) {
			Object value = e.getValue();
			if (value == null || "sign".equals(e.getKey()))
				continue;
			if (sb.length() > 0)
				sb.append('&');
			// 嵌套对象按字段名排序成 JSON 文本，两端得到同一串
			String text = value instanceof String ? (String) value : JSON.toJSONString(value, SerializerFeature.MapSortField);
			sb.append(e.getKey()).append('=').append(text);
		}
		HMac mac = new HMac(new SM3Digest());
		mac.init(new KeyParameter(keyStr.getBytes(StandardCharsets.UTF_8)));
		byte[] in = sb.toString().getBytes(StandardCharsets.UTF_8);
		mac.update(in, 0, in.length);
		byte[] out = new byte[mac.getMacSize()];
		mac.doFinal(out, 0);
		return Hex.toHexString(out);
	}
}
