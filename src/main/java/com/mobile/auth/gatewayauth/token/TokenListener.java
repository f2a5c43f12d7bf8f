/*
 * Receives a request's outcome as one string: an encoded request, JSON or "CUCC" on success, and
 * JSON with code, msg and result on failure.
 */
package com.mobile.auth.gatewayauth.token;

public interface TokenListener {
	void onTokenSuccess(String result);

	void onTokenFailed(String result);
}
