/*
 * Client-side wrappers send face verification, identity check, two-photo comparison and NFC card
 * photo comparison requests to a remote HTTP service, and turn each reply into a typed response
 * object. Every entry point follows one path: check the inputs, pack the request with PacketUtils
 * using keyStr and the field names name and idNum, post it through OkhttpUtils, and parse the JSON
 * reply with fastjson. Unless the reply's result is "-1", it then unpacks the reply with the same
 * keyStr and parses the unpacked text again. The synchronous methods report validation, transport,
 * empty-reply and unpack failures as a response whose result is "-1" with a Chinese detail text.
 * The asynchronous methods throw on bad input and deliver outcomes through a per-operation
 * callback interface.
 */
package com.callelor.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.callelor.fcrequest.CompareTwoFaceRequest;
import com.callelor.fcrequest.CompareTwoFaceResponse;
import com.callelor.fcrequest.NfcCompareTwoFaceRequest;
import com.callelor.fcrequest.NfcCompareTwoFaceResponse;
import com.callelor.fcrequest.VerifyFaceRequest;
import com.callelor.fcrequest.VerifyFaceResponse;
import com.callelor.utils.OkhttpUtils;
import com.callelor.utils.PacketUtils;
import com.callelor.utils.SignatureUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;

import okhttp3.Call;
import okhttp3.Response;

/**
 * All members are static methods or nested callback interfaces, and no state is shared between
 * calls.
 */
public class FCService {
	
	//人脸核身
	//同步
	public static VerifyFaceResponse verifyFace(VerifyFaceRequest request,String keyStr,String url) throws Exception {
	
		// Serves as the reply for every locally detected error. On success the method returns a
		// freshly parsed object instead, so the fields set on this one reach the caller only on
		// the error paths.
		VerifyFaceResponse response = new VerifyFaceResponse();
		
		//请求对象为空
		if(request == null)
		{
			// Checks run in the order request, key, image, ID number, and the first one that fails
			// decides the detail text. An empty string counts the same as null.
			response.setResult("-1");
			response.setResultDatail("对象为空");
			return response;
		}			
		//密钥为空
		if(keyStr == null || keyStr.length() == 0)
		{
			response.setResult("-1");
			response.setResultDatail("密钥为空");
			return response;
		}			
		//照片为空
		if(request.getImage() == null || request.getImage().length() == 0)
		{
			response.setResult("-1");
			response.setResultDatail("照片为空.");
			return response;
		}	
		//身份证号码为空
		if(request.getIdNum() == null || request.getIdNum().length() == 0)
		{
			response.setResult("-1");
			response.setResultDatail("身份证号码为空.");
			return response;
		}	
		
		//公共业务参数
		response.setVersion("2019-03-18");
		response.setApiClientCode(request.getApiClientCode());
		// A new formatter per call keeps SimpleDateFormat, which is not thread-safe, out of shared
		// state. The pattern gives a 14-digit local time from year down to second.
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
		String dateStr = dateformat.format(System.currentTimeMillis());
		response.setTimeStamp(dateStr);
		response.setNonce(SignatureUtils.getNonce());
		//业务信息
		response.setBizType(request.getBizType());
		response.setBizId(request.getBizId());
		
		// These field names are passed to the packing step together with the key. Every operation
		// in this class uses the same two names, including the photo comparisons.
		String[] encryptFields = new String[2];
		encryptFields[0]="name";
		encryptFields[1]="idNum";
		// Only request and keyStr are passed here, so the version, timestamp, nonce and business
		// fields just set on response do not enter the posted data.
		String packData = PacketUtils.getSecurityPackData(request, keyStr,encryptFields);
		
		String body = null;
		try
		{
			 // Any exception from the synchronous post, not only a timeout, ends in this catch and
			 // is reported with the timeout detail text.
			 body =  OkhttpUtils.postDataByJson(url, packData);
		}
		catch(Exception ex)
		{
			//请求失败
			response.setResult("-1");
			response.setResultDatail("访问服务超时！");
			return response;
		}
		
		// A null body becomes the empty-reply error below instead of being parsed.
		if(body != null)
		{
			// The anonymous TypeReference subclass carries the generic target type to fastjson at
			// runtime.
			VerifyFaceResponse vfr = JSON.parseObject(body, new TypeReference<VerifyFaceResponse>(){});
			// A null field list is passed to unpacking, unlike the two names used when packing.
			String[] decryptFields = null;
			// A result of "-1" marks a service error, which is returned as parsed without
			// unpacking. Any other result value goes through unpacking, where a null outcome is
			// reported as a data/signature mismatch.
			if(!vfr.getResult().equals("-1"))
			{
				String unpackData = PacketUtils.getSecurityUnpackData(vfr, keyStr, decryptFields);
				// On success a second parse of the unpacked text is returned, a new object
				// separate from both vfr and response.
				if(unpackData != null)
					return JSON.parseObject(unpackData, new TypeReference<VerifyFaceResponse>(){});
				else
				{
					//数据包解包错误-数据-签名不一致
					response.setResult("-1");
					response.setResultDatail("数据包解包错误-数据-签名不一致！");
					return response;					
				}
			}
			else
			{
				// The service's own error reply is handed back directly, with whatever detail text
				// the service sent.
				return vfr;
			}
		}
		else
		{
			
			//数据返回为空错误
			response.setResult("-1");
			response.setResultDatail("数据返回为空错误！");
			return response;
		}
	}
	
	// 身份验证
	public static VerifyFaceResponse checkIdInfo(VerifyFaceRequest request, String keyStr, String url) throws Exception {
		// Same flow as verifyFace, but the required fields are ID number and name instead of the
		// image, so a request without a photo is accepted here.
		VerifyFaceResponse response = new VerifyFaceResponse();

		// 请求对象为空
		if (request == null) {
			response.setResult("-1");
			response.setResultDatail("对象为空");
			return response;
		}
		// 密钥为空
		if (keyStr == null || keyStr.length() == 0) {
			response.setResult("-1");
			response.setResultDatail("密钥为空");
			return response;
		}

		// 身份证号码为空
		if (request.getIdNum() == null || request.getIdNum().length() == 0) {
			response.setResult("-1");
			response.setResultDatail("身份证号码为空.");
			return response;
		}
		// Name is checked after ID number, so when both are empty the ID number detail is the one
		// reported.
		if (request.getName() == null || request.getName().length() == 0) {
			response.setResult("-1");
			response.setResultDatail("姓名为空.");
			return response;
		}

		// 公共业务参数
		response.setVersion("2019-03-18");
		response.setApiClientCode(request.getApiClientCode());
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
		String dateStr = dateformat.format(System.currentTimeMillis());
		response.setTimeStamp(dateStr);
		response.setNonce(SignatureUtils.getNonce());
		// 业务信息
		response.setBizType(request.getBizType());
		response.setBizId(request.getBizId());

		String[] encryptFields = new String[2];
		encryptFields[0] = "name";
		encryptFields[1] = "idNum";
		String packData = PacketUtils.getSecurityPackData(request, keyStr, encryptFields);

		String body = null;
		try {
			body = OkhttpUtils.postDataByJson(url, packData);
		} catch (Exception ex) {
			// 请求失败
			response.setResult("-1");
			response.setResultDatail("访问服务超时！");
			return response;
		}

		if (body != null) {
			VerifyFaceResponse vfr = JSON.parseObject(body, new TypeReference<VerifyFaceResponse>() {
			});
			String[] decryptFields = null;
			if (!vfr.getResult().equals("-1")) {
				String unpackData = PacketUtils.getSecurityUnpackData(vfr, keyStr, decryptFields);
				if (unpackData != null)
					return JSON.parseObject(unpackData, new TypeReference<VerifyFaceResponse>() {
					});
				else {
					// 数据包解包错误-数据-签名不一致
					response.setResult("-1");
					response.setResultDatail("数据包解包错误-数据-签名不一致！");
					return response;
				}
			} else {
				return vfr;
			}
		} else {

			// 数据返回为空错误
			response.setResult("-1");
			response.setResultDatail("数据返回为空错误！");
			return response;
		}
	}
	

	//回调
	public interface FaceCallback {
		//实现回调
	    void doNext(VerifyFaceResponse res);
	    //异常回调
	    void failed(Exception ex);
	}
	
	//人脸核身
	//异步
	public static void verifyFaceAsync(VerifyFaceRequest request,String keyStr,String url,FaceCallback callable) throws Exception {

		// The callback is checked first because every later outcome, including transport errors,
		// reaches the caller only through it. Validation failures in this method are thrown
		// instead of returned.
		if(callable == null)
		{
			throw new Exception("没有回调!");
		}	
			
		
		
		VerifyFaceResponse response = new VerifyFaceResponse();		
		//请求对象为空
		if(request == null)
		{
			throw new Exception("请求对象为空!");
		}			
		//密钥为空
		if(keyStr == null || keyStr.length() == 0)
		{
			throw new Exception("密钥为空!");
		}			
		//照片为空
		if(request.getImage() == null || request.getImage().length() == 0)
		{
			throw new Exception("照片为空!");
		}	
		//身份证号码为空
		if(request.getIdNum() == null || request.getIdNum().length() == 0)
		{
			throw new Exception("身份证号码为空!");
		}	
		
		//公共业务参数
		response.setVersion("2019-03-18");
		response.setApiClientCode(request.getApiClientCode());
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
		String dateStr = dateformat.format(System.currentTimeMillis());
		response.setTimeStamp(dateStr);
		response.setNonce(SignatureUtils.getNonce());
		//业务信息
		response.setBizType(request.getBizType());
		response.setBizId(request.getBizId());
		
		String[] encryptFields = new String[2];
		encryptFields[0]="name";
		encryptFields[1]="idNum";
		String packData = PacketUtils.getSecurityPackData(request, keyStr,encryptFields);
		

		// Adapts the HTTP outcome to the caller's callback: a received body leads to doNext or, if
		// unpacking throws, to failed, while a transport IOException goes straight to failed.
		OkhttpUtils.MyNetCall myNetCall = new OkhttpUtils.MyNetCall() {
			@Override
			public void success(Call call, Response response) throws IOException {
				// string() reads the whole body into memory and can be called only once per
				// response.
				String body = response.body().string();
				if(body != null)
				{
					VerifyFaceResponse vfr = JSON.parseObject(body, new TypeReference<VerifyFaceResponse>(){});
					String[] decryptFields = null;
					// A "-1" result skips the try block and is passed to doNext unchanged. doNext
					// therefore receives service errors as well as successes and must check
					// getResult.
					if(!vfr.getResult().equals("-1"))
					{
						// Only unpacking and the second parse are guarded. An exception there goes
						// to failed, and the return keeps doNext from also being called for the
						// same reply.
						try
						{
							String unpackData = PacketUtils.getSecurityUnpackData(vfr, keyStr, decryptFields);
							if(unpackData != null)
								vfr = JSON.parseObject(unpackData, new TypeReference<VerifyFaceResponse>(){});
							else
							{
								//数据包解包错误-数据-签名不一致
								vfr.setResult("-1");
								// When unpacking yields null, the parsed reply is reused with its
								// result and detail overwritten, and it is still delivered through
								// doNext.
								vfr.setResultDatail("数据包解包错误-数据-签名不一致！");										
							}
						}
						catch(Exception ex)
						{
							callable.failed(ex);
							return;
						}
					}		
					
					callable.doNext(vfr);
				}
				else
				{
					// A null body yields a newly built error response delivered through doNext
					// rather than failed.
					VerifyFaceResponse vfr = new VerifyFaceResponse();
					vfr.setResult("-1");
					vfr.setResultDatail("数据返回为空错误！");							
					callable.doNext(vfr);
				}
			}
			
			// Transport failures reported by OkhttpUtils are forwarded as they are, with no
			// response object.
			@Override
			public void failed(Call call, IOException e) {
				//请求失败
				callable.failed(e);
			}
		};
		
		// The outcome is delivered through myNetCall rather than returned from this method.
		OkhttpUtils.postDataAsyn(url, packData,myNetCall);	
	}	

	//比对照片
	//同步
	public static CompareTwoFaceResponse compareTwoFace(CompareTwoFaceRequest request,String keyStr,String url) throws Exception {
		
		// Sends the image and idPhoto to the service for comparison. Both must be non-empty, and
		// the checks stop at the first empty one.
		CompareTwoFaceResponse response = new CompareTwoFaceResponse();
		
		//请求对象为空
		if(request == null)
		{
			response.setResult("-1");
			response.setResultDatail("对象为空");
			return response;
		}			
		//密钥为空
		if(keyStr == null || keyStr.length() == 0)
		{
			response.setResult("-1");
			response.setResultDatail("密钥为空");
			return response;
		}			
		//照片为空
		if(request.getImage() == null || request.getImage().length() == 0)
		{
			response.setResult("-1");
			response.setResultDatail("照片为空!");
			return response;
		}	
		//比对照片为空
		if(request.getIdPhoto() == null || request.getIdPhoto().length() == 0)
		{
			// Uses the same detail text as the image check above, so the caller cannot tell which
			// of the two photos was missing.
			response.setResult("-1");
			response.setResultDatail("照片为空!");
			return response;
		}	
		
		//公共业务参数
		response.setVersion("2019-03-18");
		response.setApiClientCode(request.getApiClientCode());
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
		String dateStr = dateformat.format(System.currentTimeMillis());
		response.setTimeStamp(dateStr);
		response.setNonce(SignatureUtils.getNonce());
		//业务信息
		response.setBizType(request.getBizType());
		response.setBizId(request.getBizId());
		
		String[] encryptFields = new String[2];
		encryptFields[0]="name";
		encryptFields[1]="idNum";
		// The request is packed with the name and idNum field names even though this operation's
		// checks only require the two photos.
		String packData = PacketUtils.getSecurityPackData(request, keyStr,encryptFields);
		
		String body = null;
		try
		{
			 body =  OkhttpUtils.postDataByJson(url, packData);
		}
		catch(Exception ex)
		{
			//请求失败
			response.setResult("-1");
			response.setResultDatail("访问服务超时！");
			return response;
		}
		
		if(body != null)
		{
			CompareTwoFaceResponse ctfr = JSON.parseObject(body, new TypeReference<CompareTwoFaceResponse>(){});
			String[] decryptFields = null;
			if(!ctfr.getResult().equals("-1"))
			{
				String unpackData = PacketUtils.getSecurityUnpackData(ctfr, keyStr, decryptFields);
				if(unpackData != null)
					return JSON.parseObject(unpackData, new TypeReference<CompareTwoFaceResponse>(){});
				else
				{
					//数据包解包错误-数据-签名不一致
					response.setResult("-1");
					response.setResultDatail("数据包解包错误-数据-签名不一致！");
					return response;					
				}
			}
			else
			{
				return ctfr;
			}
		}
		else
		{
			//数据返回为空错误
			response.setResult("-1");
			response.setResultDatail("数据返回为空错误！");
			return response;
		}
	}

	//回调
	public interface CompareTwoFaceCallBack {
		//实现回调
	    void doNext(CompareTwoFaceResponse res);
	    //异常回调
	    void failed(Exception ex);
	}
	
	//比对照片
	//异步
	public static void compareTwoFaceAsync(CompareTwoFaceRequest request,String keyStr,String url,CompareTwoFaceCallBack callable) throws Exception {

		// Asynchronous form of compareTwoFace. Input problems are thrown as exceptions carrying
		// the detail texts, and reply handling mirrors verifyFaceAsync, using
		// CompareTwoFaceCallBack.
		if(callable == null)
		{
			throw new Exception("没有回调!");
		}			
		CompareTwoFaceResponse response = new CompareTwoFaceResponse();		
		//请求对象为空
		if(request == null)
		{
			throw new Exception("对象为空");
		}			
		//密钥为空
		if(keyStr == null || keyStr.length() == 0)
		{
			throw new Exception("密钥为空!");
		}			
		//照片为空
		if(request.getImage() == null || request.getImage().length() == 0)
		{
			throw new Exception("照片为空!");
		}	
		//比对图片为空
		if(request.getIdPhoto() == null || request.getIdPhoto().length() == 0)
		{
			throw new Exception("照片为空!");
		}	
		
		//公共业务参数
		response.setVersion("2019-03-18");
		response.setApiClientCode(request.getApiClientCode());
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
		String dateStr = dateformat.format(System.currentTimeMillis());
		response.setTimeStamp(dateStr);
		response.setNonce(SignatureUtils.getNonce());
		//业务信息
		response.setBizType(request.getBizType());
		response.setBizId(request.getBizId());
		
		String[] encryptFields = new String[2];
		encryptFields[0]="name";
		encryptFields[1]="idNum";
		String packData = PacketUtils.getSecurityPackData(request, keyStr,encryptFields);
		

		OkhttpUtils.MyNetCall myNetCall = new OkhttpUtils.MyNetCall() {
			@Override
			public void success(Call call, Response response) throws IOException {
				String body = response.body().string();
				if(body != null)
				{
					CompareTwoFaceResponse ctfr = JSON.parseObject(body, new TypeReference<CompareTwoFaceResponse>(){});
					String[] decryptFields = null;
					if(!ctfr.getResult().equals("-1"))
					{
						try
						{
							String unpackData = PacketUtils.getSecurityUnpackData(ctfr, keyStr, decryptFields);
							if(unpackData != null)
								ctfr = JSON.parseObject(unpackData, new TypeReference<CompareTwoFaceResponse>(){});
							else
							{
								//数据包解包错误-数据-签名不一致
								ctfr.setResult("-1");
								ctfr.setResultDatail("数据包解包错误-数据-签名不一致！");										
							}					
						}
						catch(Exception ex)
						{
							callable.failed(ex);
							return;
						}
					}			
					
					// Reached for unpacked replies, for replies marked with the mismatch error,
					// and for service replies whose result is "-1".
					callable.doNext(ctfr);
				}
				else
				{
					CompareTwoFaceResponse ctfr = new CompareTwoFaceResponse();
					ctfr.setResult("-1");
					ctfr.setResultDatail("数据返回为空错误！");							
					callable.doNext(ctfr);
				}
			}
			
			@Override
			public void failed(Call call, IOException e) {
				//请求失败
				callable.failed(e);
			}
		};
		
		OkhttpUtils.postDataAsyn(url, packData,myNetCall);
	}
	

	//nfc人脸核身
	//同步
	public static NfcCompareTwoFaceResponse nfcCompareTwoFace(NfcCompareTwoFaceRequest request,String keyStr,String url) throws Exception {
		
		// Compares the image with the photo held in the request's iDCard object. Unlike
		// compareTwoFace, the comparison photo is nested, and the card object itself may be
		// missing.
		NfcCompareTwoFaceResponse response = new NfcCompareTwoFaceResponse();
		
		//请求对象为空
		if(request == null)
		{
			response.setResult("-1");
			response.setResultDatail("对象为空");
			return response;
		}			
		//密钥为空
		if(keyStr == null || keyStr.length() == 0)
		{
			response.setResult("-1");
			response.setResultDatail("密钥为空");
			return response;
		}			
		//照片为空
		if(request.getImage() == null || request.getImage().length() == 0)
		{
			response.setResult("-1");
			response.setResultDatail("照片为空!");
			return response;
		}	
		//比对照片为空
		if((request.getiDCard()==null)||(request.getiDCard().getIdPhoto() == null || request.getiDCard().getIdPhoto().length() == 0))
		{
			// The null check on iDCard comes first, so getIdPhoto is never called on a missing
			// card. A missing card, a null photo and an empty photo all give the same detail.
			response.setResult("-1");
			response.setResultDatail("照片为空!");
			return response;
		}	
		
		//公共业务参数
		response.setVersion("2019-03-18");
		response.setApiClientCode(request.getApiClientCode());
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
		String dateStr = dateformat.format(System.currentTimeMillis());
		response.setTimeStamp(dateStr);
		response.setNonce(SignatureUtils.getNonce());
		//业务信息
		response.setBizType(request.getBizType());
		response.setBizId(request.getBizId());
		
		String[] encryptFields = new String[2];
		encryptFields[0]="name";
		encryptFields[1]="idNum";
		String packData = PacketUtils.getSecurityPackData(request, keyStr,encryptFields);
		
		String body = null;
		try
		{
			 body =  OkhttpUtils.postDataByJson(url, packData);
		}
		catch(Exception ex)
		{
			//请求失败
			response.setResult("-1");
			response.setResultDatail("访问服务超时！");
			return response;
		}
		
		if(body != null)
		{
			// Reply handling matches verifyFace, with NfcCompareTwoFaceResponse as the parse
			// target for both the raw body and the unpacked text.
			NfcCompareTwoFaceResponse ctfr = JSON.parseObject(body, new TypeReference<NfcCompareTwoFaceResponse>(){});
			String[] decryptFields = null;
			if(!ctfr.getResult().equals("-1"))
			{
				String unpackData = PacketUtils.getSecurityUnpackData(ctfr, keyStr, decryptFields);
				if(unpackData != null)
					return JSON.parseObject(unpackData, new TypeReference<NfcCompareTwoFaceResponse>(){});
				else
				{
					//数据包解包错误-数据-签名不一致
					response.setResult("-1");
					response.setResultDatail("数据包解包错误-数据-签名不一致！");
					return response;					
				}
			}
			else
			{
				return ctfr;
			}
		}
		else
		{
			//数据返回为空错误
			response.setResult("-1");
			response.setResultDatail("数据返回为空错误！");
			return response;
		}
	}

	//回调
	public interface NfcCompareTwoFaceCallBack {
		//实现回调
	    void doNext(NfcCompareTwoFaceResponse res);
	    //异常回调
	    void failed(Exception ex);
	}
	
	//nfc人脸核身
	//异步
	public static void nfcCompareTwoFaceAsync(NfcCompareTwoFaceRequest request,String keyStr,String url,NfcCompareTwoFaceCallBack callable) throws Exception {

		// Asynchronous NFC variant. The callback check comes first, then the same checks as
		// nfcCompareTwoFace, each thrown as an exception instead of returned.
		if(callable == null)
		{
			throw new Exception("没有回调!");
		}			
		NfcCompareTwoFaceResponse response = new NfcCompareTwoFaceResponse();		
		//请求对象为空
		if(request == null)
		{
			throw new Exception("对象为空");
		}			
		//密钥为空
		if(keyStr == null || keyStr.length() == 0)
		{
			throw new Exception("密钥为空!");
		}			
		//照片为空
		if(request.getImage() == null || request.getImage().length() == 0)
		{
			throw new Exception("照片为空!");
		}	
		//比对图片为空
		if((request.getiDCard()==null)||(request.getiDCard().getIdPhoto() == null || request.getiDCard().getIdPhoto().length() == 0))
		{
			throw new Exception("照片为空!");
		}	
		
		//公共业务参数
		response.setVersion("2019-03-18");
		response.setApiClientCode(request.getApiClientCode());
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
		String dateStr = dateformat.format(System.currentTimeMillis());
		response.setTimeStamp(dateStr);
		response.setNonce(SignatureUtils.getNonce());
		//业务信息
		response.setBizType(request.getBizType());
		response.setBizId(request.getBizId());
		
		String[] encryptFields = new String[2];
		encryptFields[0]="name";
		encryptFields[1]="idNum";
		String packData = PacketUtils.getSecurityPackData(request, keyStr,encryptFields);
		

		// Same adaptation as in verifyFaceAsync, typed for NfcCompareTwoFaceResponse and
		// NfcCompareTwoFaceCallBack.
		OkhttpUtils.MyNetCall myNetCall = new OkhttpUtils.MyNetCall() {
			@Override
			public void success(Call call, Response response) throws IOException {
				String body = response.body().string();
				if(body != null)
				{
					NfcCompareTwoFaceResponse ctfr = JSON.parseObject(body, new TypeReference<NfcCompareTwoFaceResponse>(){});
					String[] decryptFields = null;
					if(!ctfr.getResult().equals("-1"))
					{
						try
						{
							String unpackData = PacketUtils.getSecurityUnpackData(ctfr, keyStr, decryptFields);
							if(unpackData != null)
								ctfr = JSON.parseObject(unpackData, new TypeReference<NfcCompareTwoFaceResponse>(){});
							else
							{
								//数据包解包错误-数据-签名不一致
								ctfr.setResult("-1");
								ctfr.setResultDatail("数据包解包错误-数据-签名不一致！");										
							}					
						}
						catch(Exception ex)
						{
							callable.failed(ex);
							return;
						}
					}			
					
					callable.doNext(ctfr);
				}
				else
				{
					NfcCompareTwoFaceResponse ctfr = new NfcCompareTwoFaceResponse();
					ctfr.setResult("-1");
					ctfr.setResultDatail("数据返回为空错误！");							
					callable.doNext(ctfr);
				}
			}
			
			@Override
			public void failed(Call call, IOException e) {
				//请求失败
				callable.failed(e);
			}
		};
		
		// Hands the packed JSON and the handler to OkhttpUtils. This method produces no result
		// value of its own.
		OkhttpUtils.postDataAsyn(url, packData,myNetCall);
	}		
}
