/*
 * Carries the fields every face request shares. fastjson turns each getter pair into a JSON key of
 * the same name, so renaming a getter renames the key sent.
 */
package com.callelor.fcrequest;

/**
 * 请求的公共字段
 */
public class BaseRequest {

	private String apiClientCode;

	private String bizType;

	private String bizId;

	/**
	 * Photo text. In the tests, the server compares it as text with the stored or second photo.
	 */
	private String image;

	public String getApiClientCode() {
		return apiClientCode;
	}

	public void setApiClientCode(String apiClientCode) {
		this.apiClientCode = apiClientCode;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getBizId() {
		return bizId;
	}

	public void setBizId(String bizId) {
		this.bizId = bizId;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
