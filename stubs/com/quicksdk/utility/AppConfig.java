package com.quicksdk.utility;

/** Stand-in for QuickSDK's plug-in config: each key is read from the Java system property of that name. */
public class AppConfig {
	private static final AppConfig INSTANCE = new AppConfig();

	public static AppConfig getInstance() {
		return INSTANCE;
	}

	public String getConfigValue(String key) {
		return System.getProperty(key, "");
	}
}
