/*
 * Stand-in for the face-verification server, which can't be had here; it is not the real
 * service. It runs on this machine for the tests and the example, and does no face recognition:
 * two photos count as one face when their texts are equal. The people on file come from a data
 * file (stubs/people.txt). Start: FaceServerStub <port> <key> <dataFile>
 */
package com.callelor.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.callelor.utils.PacketUtils;
import com.callelor.utils.SignatureUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FaceServerStub {

	private static final String[] FIELDS = { "name", "idNum" };

	public static void main(String[] args) throws Exception {
		HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
		System.out.println("face server stand-in: http://127.0.0.1:" + server.getAddress().getPort());
	}

	// port 0: a free port, read back from getAddress()
	public static HttpServer start(int port, String key, String dataFile) throws IOException {
		// idNum -> { name, photo }
		Map<String, String[]> people = new HashMap<>();
		for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			String[] p = line.split(",");
			if (!line.startsWith("#") && p.length == 3)
				people.put(p[0].trim(), new String[] { p[1].trim(), p[2].trim() });
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		for (String path : new String[] { "verifyFace", "checkIdInfo", "compareTwoFace", "nfcCompareTwoFace" })
			server.createContext("/" + path, ex -> answer(ex, path, key, people));
		server.start();
		return server;
	}

	private static void answer(HttpExchange ex, String path, String key, Map<String, String[]> people) throws IOException {
		JSONObject reply = new JSONObject();
		String out;
		try {
			String unpacked = PacketUtils.getSecurityUnpackData(JSON.parseObject(read(ex.getRequestBody())), key, FIELDS);
			if (unpacked == null) {
				reply.put("result", "-1");
				reply.put("resultDatail", "签名错误");
				out = reply.toJSONString();
			} else {
				JSONObject req = JSON.parseObject(unpacked);
				boolean same = match(path, req, people);
				reply.put("result", same ? "0" : "1");
				reply.put("resultDatail", same ? "一致" : "不一致");
				reply.put("version", "2019-03-18");
				reply.put("apiClientCode", req.getString("apiClientCode"));
				reply.put("timeStamp", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
				reply.put("nonce", SignatureUtils.getNonce());
				reply.put("bizType", req.getString("bizType"));
				reply.put("bizId", req.getString("bizId"));
				out = PacketUtils.getSecurityPackData(reply, key, null);
			}
		} catch (Exception e) {
			reply.put("result", "-1");
			reply.put("resultDatail", "请求错误: " + e);
			out = reply.toJSONString();
		}
		byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, bytes.length);
		ex.getResponseBody().write(bytes);
		ex.close();
	}

	private static boolean match(String path, JSONObject req, Map<String, String[]> people) {
		String image = req.getString("image");
		String[] person = people.get(req.getString("idNum"));
		switch (path) {
		case "verifyFace":
			return person != null && person[1].equals(image);
		case "checkIdInfo":
			return person != null && person[0].equals(req.getString("name"));
		case "compareTwoFace":
			return image != null && image.equals(req.getString("idPhoto"));
		default:
			JSONObject card = req.getJSONObject("iDCard");
			return card != null && image != null && image.equals(card.getString("idPhoto"));
		}
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) > 0;)
			buf.write(b, 0, n);
		return new String(buf.toByteArray(), StandardCharsets.UTF_8);
	}
}
