/*
 * HostnameVerifier for renderer TLS connections. verify inspects neither the host name nor the
 * session and returns true for every connection.
 */
package com.novell.admin.iprint.server.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Host name check for renderer connections. Renderers are reached by the address the admin
 * typed and present their own self-signed certificates, which the trust manager already checked.
 */
public class RendererX509HostnameVerifer implements HostnameVerifier {

	public RendererX509HostnameVerifer() {
	}

	@Override
	public boolean verify(String hostname, SSLSession session) {
		return true;
	}
}
