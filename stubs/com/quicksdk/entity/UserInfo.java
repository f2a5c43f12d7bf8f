package com.quicksdk.entity;

/** Stand-in for QuickSDK's logged-in user. */
public class UserInfo {
	private String uID;
	private String userName;

	public String getUID() { return uID; }
	public void setUID(String uID) { this.uID = uID; }
	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }
}
