/*
 * Builds, at most once, an SSL socket factory whose trust store holds only the X.509 certificate
 * read from the app's raw resource, and keeps it in a static field. Call init before
 * getPinnedSSLSocketFactory, because the getter returns null until init has succeeded. Once the
 * factory is set, later init calls do nothing.
 */
package com.quavivan.ram.myapp;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * @description factory for pinned certificate SSL connection
 */

public class PinnedSSLFactory {
	/**
	 * Shared by every caller. It stays null if init throws before the last step.
	 */
	private static SSLSocketFactory sslSocketFactory;

	public static SSLSocketFactory getPinnedSSLSocketFactory(){
		return sslSocketFactory;
	}

	public static void init(Context context) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
		if (sslSocketFactory == null) {
			final CertificateFactory cf = CertificateFactory.getInstance("X.509");
			// The certificate is read through the application context, so the caller's context
			// only has to be able to reach it.
			final InputStream caInput = context.getApplicationContext().getResources().openRawResource(R.raw.servercertificate);
			final Certificate ca = cf.generateCertificate(caInput);
			caInput.close();

			// Create a KeyStore containing our trusted CAs
			String keyStoreType = KeyStore.getDefaultType();
			KeyStore keyStore = KeyStore.getInstance(keyStoreType);
			// Loading with a null stream creates an empty in-memory store, so the certificate
			// added next is its only entry and therefore the only trust anchor.
			keyStore.load(null, null);
			keyStore.setCertificateEntry("ca", ca);

			// Create a TrustManager that trusts the CAs
			String tmAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmAlgorithm);
			tmf.init(keyStore);

			// Create an SSLContext that uses our TrustManager
			SSLContext sslContext = SSLContext.getInstance("TLS");
			// Null key managers mean no client certificate is offered, and a null random means the
			// default source is used.
			sslContext.init(null, tmf.getTrustManagers(), null);

			sslSocketFactory = sslContext.getSocketFactory();
		}
	}
}
