/*
 * Holds the validation request body the callback builds once it has a token. g.a adds requestId
 * and packageName and serializes the request to JSON, and its UTF-8 bytes are encoded before they
 * go to send. The callback sets osType to "android" and deviceType to Build.MODEL.
 */
package com.mobile.auth.gatewayauth.model;

public class VaildRequest {
	private String accessCode;
	private String csrf;
	private String deviceType;
	private String osType;
	private String vendorKey;

	public String getAccessCode() { return accessCode; }
	public void setAccessCode(String accessCode) { this.accessCode = accessCode; }
	public String getCsrf() { return csrf; }
	public void setCsrf(String csrf) { this.csrf = csrf; }
	public String getDeviceType() { return deviceType; }
	public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
	public String getOsType() { return osType; }
	public void setOsType(String osType) { this.osType = osType; }
	public String getVendorKey() { return vendorKey; }
	public void setVendorKey(String vendorKey) { this.vendorKey = vendorKey; }
}
