/*
 * Carries the fields every service reply shares, filled from the reply's JSON by name. In the
 * tests, result is "0" for a match, "1" for no match and "-1" for an error, and resultDatail holds
 * the matching text.
 */
package com.callelor.fcrequest;

/**
 * 应答的公共字段；sign 是应答带的签名
 */
public class BaseResponse {

	private String result;

	/**
	 * The JSON key is resultDatail exactly as spelled here, and FaceServerStub writes that key. A
	 * renamed property would stay null.
	 */
	private String resultDatail;

	private String version;

	private String apiClientCode;

	/**
	 * FaceServerStub writes it as yyyyMMddHHmmss.
	 */
	private String timeStamp;

	private String nonce;

	private String bizType;

	private String bizId;

	/**
	 * SignatureUtils.sign leaves this key out of the text it signs.
	 */
	private String sign;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getResultDatail() {
		return resultDatail;
	}

	public void setResultDatail(String resultDatail) {
		this.resultDatail = resultDatail;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getApiClientCode() {
		return apiClientCode;
	}

	public void setApiClientCode(String apiClientCode) {
		this.apiClientCode = apiClientCode;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getNonce() {
		return nonce;
	}

	public void setNonce(String nonce) {
		this.nonce = nonce;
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

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}
