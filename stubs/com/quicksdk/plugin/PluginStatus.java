package com.quicksdk.plugin;

/** Stand-in for QuickSDK's login status. */
public enum PluginStatus {
	LOGIN_SUCCESS, LOGIN_FAILED
}
