/*
 * Holds one timing record for an access-code request: start() sets startTime, the callback fills
 * endTime, wholeMS and success, and a serializes the record to JSON under these property names.
 */
package com.mobile.auth.gatewayauth.model;

public class MonitorRecord {
	/**
	 * Times are strings in b's format yyyy-MM-dd HH:mm:ss.SSS, so b.a(String) can parse startTime
	 * back to milliseconds.
	 */
	private String startTime;
	private String endTime;
	/**
	 * Milliseconds as a decimal string, for example "1250".
	 */
	private String wholeMS;
	private boolean success;

	public String getStartTime() { return startTime; }
	public void setStartTime(String startTime) { this.startTime = startTime; }
	public String getEndTime() { return endTime; }
	public void setEndTime(String endTime) { this.endTime = endTime; }
	public String getWholeMS() { return wholeMS; }
	public void setWholeMS(String wholeMS) { this.wholeMS = wholeMS; }
	public boolean isSuccess() { return success; }
	public void setSuccess(boolean success) { this.success = success; }
}
