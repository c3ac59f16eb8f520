/*
 * Checks a person by idNum and name, with image. FaceServerStub decrypts name and idNum before it
 * compares them.
 */
package com.callelor.fcrequest;

/**
 * 人脸核身、身份验证请求
 */
public class VerifyFaceRequest extends BaseRequest {

	private String idNum;

	private String name;

	public String getIdNum() {
		return idNum;
	}

	public void setIdNum(String idNum) {
		this.idNum = idNum;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
