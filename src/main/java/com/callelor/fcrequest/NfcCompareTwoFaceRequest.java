/*
 * Adds the chip card; its photo is compared with image.
 */
package com.callelor.fcrequest;

/**
 * NFC 人脸核身请求：现场照片与身份证芯片照片比对
 */
public class NfcCompareTwoFaceRequest extends BaseRequest {

	private IDCard iDCard;

	public IDCard getiDCard() {
		return iDCard;
	}

	public void setiDCard(IDCard iDCard) {
		this.iDCard = iDCard;
	}
}
