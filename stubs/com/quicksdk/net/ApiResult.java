package com.quicksdk.net;

/** Stand-in for QuickSDK's server answer. */
public class ApiResult<T> {
	private final boolean result;
	private final String error;
	private final T data;

	public ApiResult(boolean result, String error, T data) {
		this.result = result;
		this.error = error;
		this.data = data;
	}

	public boolean getResult() { return result; }
	public String getError() { return error; }
	public T getData() { return data; }
}
