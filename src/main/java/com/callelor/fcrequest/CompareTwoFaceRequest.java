/*
 * Asks whether the photo in image and the one in idPhoto show one face.
 */
package com.callelor.fcrequest;

/**
 * 比对照片请求
 */
public class CompareTwoFaceRequest extends BaseRequest {

	private String idPhoto;

	public String getIdPhoto() {
		return idPhoto;
	}

	public void setIdPhoto(String idPhoto) {
		this.idPhoto = idPhoto;
	}
}
