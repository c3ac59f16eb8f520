/*
 * Holds only the card's photo, as text, nested inside an NFC request.
 */
package com.callelor.fcrequest;

/**
 * NFC 读出的身份证信息
 */
public class IDCard {

	private String idPhoto;

	public String getIdPhoto() {
		return idPhoto;
	}

	public void setIdPhoto(String idPhoto) {
		this.idPhoto = idPhoto;
	}
}
