package com.quicksdk.plugin;

/** Stand-in for QuickSDK's plug-in interface (the host that loads the plug-ins). */
public interface IPlugin {
	void callPlugin(Object... params);
}
