/*
 * Builds one request of each kind from the sample constants, makes four blocking calls and prints
 * each result, then starts three async calls and waits for them. The one request vf serves both
 * verifyFace and checkIdInfo. Every async callback counts the latch down in both doNext and
 * failed. So each call releases it once, whether it succeeds or fails.
 */
package com.callelor.service;

import com.callelor.fcrequest.BaseResponse;
import com.callelor.fcrequest.CompareTwoFaceRequest;
import com.callelor.fcrequest.CompareTwoFaceResponse;
import com.callelor.fcrequest.IDCard;
import com.callelor.fcrequest.NfcCompareTwoFaceRequest;
import com.callelor.fcrequest.NfcCompareTwoFaceResponse;
import com.callelor.fcrequest.VerifyFaceRequest;
import com.callelor.fcrequest.VerifyFaceResponse;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Calls each FCService method once. Arguments: the server's base url and the shared key. The
 * sample person matches stubs/people.txt, the stand-in server's data file.
 */
public class FCServiceExample {

	/**
	 * FCServiceTest reads these constants to build its requests, so changing them changes what
	 * those tests send.
	 */
	static final String ID_NUM = "360102199001010011";
	static final String NAME = "张三";
	/**
	 * The same text goes into every photo field, so the compare calls send equal photos.
	 */
	static final String PHOTO = "ZmFjZS16aGFuZ3Nhbg==";

	public static void main(String[] args) throws Exception {
		// The url needs no trailing slash, because each path is appended with a leading '/'. With
		// fewer than two arguments this throws ArrayIndexOutOfBoundsException.
		String url = args[0];
		String key = args[1];

		VerifyFaceRequest vf = new VerifyFaceRequest();
		vf.setApiClientCode("example");
		vf.setBizType("01");
		vf.setBizId("1001");
		vf.setIdNum(ID_NUM);
		vf.setName(NAME);
		vf.setImage(PHOTO);

		// ctf and nfc set no apiClientCode or bizType, so both stay null.
		CompareTwoFaceRequest ctf = new CompareTwoFaceRequest();
		ctf.setBizId("1002");
		ctf.setImage(PHOTO);
		ctf.setIdPhoto(PHOTO);

		NfcCompareTwoFaceRequest nfc = new NfcCompareTwoFaceRequest();
		nfc.setBizId("1003");
		nfc.setImage(PHOTO);
		// The card must be set before its photo, because getiDCard() returns whatever setiDCard
		// stored, which is null until then.
		nfc.setiDCard(new IDCard());
		nfc.getiDCard().setIdPhoto(PHOTO);

		print("verifyFace", FCService.verifyFace(vf, key, url + "/verifyFace"));
		print("checkIdInfo", FCService.checkIdInfo(vf, key, url + "/checkIdInfo"));
		print("compareTwoFace", FCService.compareTwoFace(ctf, key, url + "/compareTwoFace"));
		print("nfcCompareTwoFace", FCService.nfcCompareTwoFace(nfc, key, url + "/nfcCompareTwoFace"));

		// One count for each of the three async calls below.
		CountDownLatch done = new CountDownLatch(3);
		FCService.verifyFaceAsync(vf, key, url + "/verifyFace", new FCService.FaceCallback() {
			public void doNext(VerifyFaceResponse res) {
				print("verifyFaceAsync", res);
				done.countDown();
			}

			public void failed(Exception ex) {
				System.out.println("verifyFaceAsync failed: " + ex);
				done.countDown();
			}
		});
		FCService.compareTwoFaceAsync(ctf, key, url + "/compareTwoFace", new FCService.CompareTwoFaceCallBack() {
			public void doNext(CompareTwoFaceResponse res) {
				print("compareTwoFaceAsync", res);
				done.countDown();
			}

			public void failed(Exception ex) {
				System.out.println("compareTwoFaceAsync failed: " + ex);
				done.countDown();
			}
		});
		FCService.nfcCompareTwoFaceAsync(nfc, key, url + "/nfcCompareTwoFace", new FCService.NfcCompareTwoFaceCallBack() {
			public void doNext(NfcCompareTwoFaceResponse res) {
				print("nfcCompareTwoFaceAsync", res);
				done.countDown();
			}

			public void failed(Exception ex) {
				System.out.println("nfcCompareTwoFaceAsync failed: " + ex);
				done.countDown();
			}
		});
		// Returns false after 30 seconds if some callback never ran; the program goes on to exit
		// either way.
		done.await(30, TimeUnit.SECONDS);
		// OkHttp 的线程会让 JVM 多留一分钟
		System.exit(0);
	}

	/**
	 * Takes any BaseResponse, so this one helper prints every response type.
	 */
	static void print(String call, BaseResponse res) {
		System.out.println(call + ": " + res.getResult() + " " + res.getResultDatail());
	}
}
