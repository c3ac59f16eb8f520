/*
 * Runs each FCService call, sync and async, against FaceServerStub, which is started once on a
 * free local port with KEY. It then checks input errors, a wrong key, a tampered signed reply and
 * a port with no listener. All tests share the server and key from startStub; the two that need
 * another server or port open and close their own. The async tests complete a CompletableFuture
 * from the callback, so the test thread can wait with a time limit.
 */
package com.callelor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;
import com.callelor.fcrequest.CompareTwoFaceRequest;
import com.callelor.fcrequest.CompareTwoFaceResponse;
import com.callelor.fcrequest.IDCard;
import com.callelor.fcrequest.NfcCompareTwoFaceRequest;
import com.callelor.fcrequest.NfcCompareTwoFaceResponse;
import com.callelor.fcrequest.VerifyFaceRequest;
import com.callelor.fcrequest.VerifyFaceResponse;
import com.callelor.gmsm.cipher.EnvelopeExample0;
import com.callelor.stub.FaceServerStub;
import com.callelor.utils.PacketUtils;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * FCService against the stand-in server in stubs/.
 */
public class FCServiceTest {

	/**
	 * One key for the class: the server and every request use it, so the server's signature check
	 * passes.
	 */
	private static final String KEY = EnvelopeExample0.RandomEncodeKey();
	private static HttpServer stub;
	private static String url;

	@BeforeClass
	public static void startStub() throws Exception {
		stub = FaceServerStub.start(0, KEY, "stubs/people.txt");
		// Port 0 lets the system pick a free port, and url is read back from the bound address.
		url = "http://127.0.0.1:" + stub.getAddress().getPort();
	}

	@AfterClass
	public static void stopStub() {
		// stop(0) closes at once, without waiting for exchanges still in progress.
		stub.stop(0);
	}

	/**
	 * apiClientCode and bizType stay null. The server echoes bizId, so verifyFace can check it
	 * came back.
	 */
	private static VerifyFaceRequest person() {
		VerifyFaceRequest request = new VerifyFaceRequest();
		request.setBizId("b1");
		request.setIdNum(FCServiceExample.ID_NUM);
		request.setName(FCServiceExample.NAME);
		request.setImage(FCServiceExample.PHOTO);
		return request;
	}

	/**
	 * Both photo fields hold equal text, so the stub's compareTwoFace match succeeds.
	 */
	private static CompareTwoFaceRequest twoPhotos() {
		CompareTwoFaceRequest request = new CompareTwoFaceRequest();
		request.setImage(FCServiceExample.PHOTO);
		request.setIdPhoto(FCServiceExample.PHOTO);
		return request;
	}

	private static NfcCompareTwoFaceRequest nfc() {
		NfcCompareTwoFaceRequest request = new NfcCompareTwoFaceRequest();
		request.setImage(FCServiceExample.PHOTO);
		request.setiDCard(new IDCard());
		request.getiDCard().setIdPhoto(FCServiceExample.PHOTO);
		return request;
	}

	@Test
	public void verifyFace() throws Exception {
		VerifyFaceResponse res = FCService.verifyFace(person(), KEY, url + "/verifyFace");
		assertEquals("0", res.getResult());
		// "0" needs the data file to list ID_NUM with PHOTO. "b1" proves bizId made the round trip
		// through the signed packets.
		assertEquals("b1", res.getBizId());
	}

	@Test
	public void checkIdInfo() throws Exception {
		assertEquals("0", FCService.checkIdInfo(person(), KEY, url + "/checkIdInfo").getResult());
	}

	@Test
	public void compareTwoFace() throws Exception {
		assertEquals("0", FCService.compareTwoFace(twoPhotos(), KEY, url + "/compareTwoFace").getResult());
	}

	@Test
	public void nfcCompareTwoFace() throws Exception {
		assertEquals("0", FCService.nfcCompareTwoFace(nfc(), KEY, url + "/nfcCompareTwoFace").getResult());
	}

	@Test
	public void verifyFaceAsync() throws Exception {
		CompletableFuture<VerifyFaceResponse> res = new CompletableFuture<>();
		FCService.verifyFaceAsync(person(), KEY, url + "/verifyFace", new FCService.FaceCallback() {
			public void doNext(VerifyFaceResponse r) {
				res.complete(r);
			}

			public void failed(Exception ex) {
				res.completeExceptionally(ex);
			}
		});
		// get throws TimeoutException if no callback runs within 10 seconds, and
		// ExecutionException if failed was called; either fails the test.
		assertEquals("0", res.get(10, TimeUnit.SECONDS).getResult());
	}

	@Test
	public void compareTwoFaceAsync() throws Exception {
		CompletableFuture<CompareTwoFaceResponse> res = new CompletableFuture<>();
		FCService.compareTwoFaceAsync(twoPhotos(), KEY, url + "/compareTwoFace", new FCService.CompareTwoFaceCallBack() {
			public void doNext(CompareTwoFaceResponse r) {
				res.complete(r);
			}

			public void failed(Exception ex) {
				res.completeExceptionally(ex);
			}
		});
		assertEquals("0", res.get(10, TimeUnit.SECONDS).getResult());
	}

	@Test
	public void nfcCompareTwoFaceAsync() throws Exception {
		CompletableFuture<NfcCompareTwoFaceResponse> res = new CompletableFuture<>();
		FCService.nfcCompareTwoFaceAsync(nfc(), KEY, url + "/nfcCompareTwoFace", new FCService.NfcCompareTwoFaceCallBack() {
			public void doNext(NfcCompareTwoFaceResponse r) {
				res.complete(r);
			}

			public void failed(Exception ex) {
				res.completeExceptionally(ex);
			}
		});
		assertEquals("0", res.get(10, TimeUnit.SECONDS).getResult());
	}

	@Test
	public void inputChecks() throws Exception {
		VerifyFaceRequest request = person();
		// An empty image is expected to be refused with "-1" and this detail.
		request.setImage("");
		VerifyFaceResponse res = FCService.verifyFace(request, KEY, url + "/verifyFace");
		assertEquals("-1", res.getResult());
		assertEquals("照片为空.", res.getResultDatail());
		try {
			FCService.verifyFaceAsync(person(), KEY, url + "/verifyFace", null);
			// fail() throws AssertionError, which is an Error, so the catch of Exception below
			// does not take it; a missing exception still fails the test.
			fail();
		} catch (Exception expected) {
			assertEquals("没有回调!", expected.getMessage());
		}
	}

	@Test
	public void wrongKeyGetsServersError() throws Exception {
		// The stub recomputes sign with its own KEY, finds a mismatch and answers with an unsigned
		// "-1". This holds only if this second key differs from KEY.
		VerifyFaceResponse res = FCService.verifyFace(person(), EnvelopeExample0.RandomEncodeKey(), url + "/verifyFace");
		assertEquals("-1", res.getResult());
		assertEquals("签名错误", res.getResultDatail());
	}

	@Test
	public void tamperedReplyFailsSignature() throws Exception {
		// 应答签名后把 result 从 "1" 改成 "0"
		JSONObject reply = new JSONObject();
		reply.put("result", "1");
		// With no fields to encrypt, packing only adds sign: an HMAC over "result=1".
		JSONObject packed = JSONObject.parseObject(PacketUtils.getSecurityPackData(reply, KEY, null));
		// After this change, a sign recomputed over "result=0" no longer equals the stored one.
		packed.put("result", "0");
		byte[] body = packed.toJSONString().getBytes(StandardCharsets.UTF_8);
		// A separate server on a free port answers every path with this fixed body, because
		// FaceServerStub would sign its own reply correctly.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		try {
			// The trailing '/' reaches the only context, which is registered at "/".
			VerifyFaceResponse res = FCService.verifyFace(person(), KEY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
			assertEquals("-1", res.getResult());
			assertEquals("数据包解包错误-数据-签名不一致！", res.getResultDatail());
		} finally {
			// Runs even when an assertion fails, so the port is released.
			server.stop(0);
		}
	}

	@Test
	public void noServerListening() throws Exception {
		int port;
		// Binding port 0 and closing the socket gives a port with no listener, unless something
		// else takes it meanwhile. Connections to it are then refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		String down = "http://127.0.0.1:" + port + "/verifyFace";
		// The detail expected when the server can't be reached.
		assertEquals("访问服务超时！", FCService.verifyFace(person(), KEY, down).getResultDatail());

		CompletableFuture<Exception> failure = new CompletableFuture<>();
		FCService.verifyFaceAsync(person(), KEY, down, new FCService.FaceCallback() {
			public void doNext(VerifyFaceResponse r) {
				// Completing with null makes assertNotNull fail, so only a failed callback with an
				// exception passes.
				failure.complete(null);
			}

			public void failed(Exception ex) {
				failure.complete(ex);
			}
		});
		assertNotNull(failure.get(10, TimeUnit.SECONDS));
	}
}
