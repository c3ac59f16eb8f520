/*
 * Adds no fields of its own; only the common reply fields.
 */
package com.callelor.fcrequest;

public class VerifyFaceResponse extends BaseResponse {
}
