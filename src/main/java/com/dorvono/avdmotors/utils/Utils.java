/*
 * Two static helpers: one builds an OkHttp client builder with its own TLS setup, and the other
 * hides the soft keyboard for a view.
 */
package com.dorvono.avdmotors.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class Utils {

	/** A client builder whose TLS accepts the server's certificate and host name, whoever signed them. */
	public static OkHttpClient.Builder createTrustedClient() {
		// Both check methods return without throwing, which is how a trust manager accepts a
		// chain. The accepted-issuer list is empty.
		X509TrustManager trustManager = new X509TrustManager() {
			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType) {}

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType) {}

			@Override
			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		};

		try {
			SSLContext sslContext = SSLContext.getInstance("TLS");
			// Null key managers and a null SecureRandom let the SSLContext use its defaults.
			sslContext.init(null, new TrustManager[]{trustManager}, null);
			return new OkHttpClient.Builder()
					.sslSocketFactory(sslContext.getSocketFactory(), trustManager)
					.hostnameVerifier(new HostnameVerifier() {
						@Override
						public boolean verify(String hostname, SSLSession session) {
							return true;
						}
					});
		} catch (GeneralSecurityException e) {
			// The checked exception is wrapped in an unchecked one, so callers need no try block.
			throw new IllegalStateException(e);
		}
	}

	public static void hideSoftInput(View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// getSystemService can return null, and in that case nothing is done.
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
}
