/*
 * Holds the operator's access-code answer as parsed by fastjson. Fastjson fills the fields through
 * the setters by matching the JSON keys resultCode, resultMsg and resultData, and inside
 * resultData the keys accessCode, mobile and access_token.
 */
package com.mobile.auth.gatewayauth.model;

public class CUCCTokenRB {
	/**
	 * A missing key leaves 0 here, the same value CUCCTokenCallback treats as success.
	 */
	private int resultCode;
	private String resultMsg;
	private ResultData resultData;

	public int getResultCode() { return resultCode; }
	public void setResultCode(int resultCode) { this.resultCode = resultCode; }
	public String getResultMsg() { return resultMsg; }
	public void setResultMsg(String resultMsg) { this.resultMsg = resultMsg; }
	public ResultData getResultData() { return resultData; }
	public void setResultData(ResultData resultData) { this.resultData = resultData; }

	/**
	 * The callback reads accessCode in modes 1, 2 and 4, mobile in modes 2 and 4, and access_token
	 * in mode 3.
	 */
	public static class ResultData {
		private String accessCode;
		private String mobile;
		private String access_token;

		public String getAccessCode() { return accessCode; }
		public void setAccessCode(String accessCode) { this.accessCode = accessCode; }
		public String getMobile() { return mobile; }
		public void setMobile(String mobile) { this.mobile = mobile; }
		public String getAccess_token() { return access_token; }
		public void setAccess_token(String access_token) { this.access_token = access_token; }
	}
}
