/*
 * Registers a JCA provider whose trust manager factory algorithm IM is the class
 * TrustManagerFactory_IM. init() makes IM the value of the ssl.TrustManagerFactory.algorithm
 * security property and installs HostnameVerifier_IM for every HttpsURLConnection.
 */
package com.novell.emframe.fw.security;

import java.security.Provider;
import java.security.Security;

import javax.net.ssl.HttpsURLConnection;

/**
 * The security provider of the web console: its trust manager factory "IM" trusts the
 * certificates of the console's key store (TrustManager_IM). init() makes it the default of the
 * SSL connections the console opens.
 */
public class Provider_IM extends Provider
{
    private static final long serialVersionUID = 1L;

    public static final String NAME = "Provider_IM";

    public Provider_IM()
    {
        super(NAME, "1.0", "Trust manager of the web console's key store");
        // The key TrustManagerFactory.IM maps the algorithm name IM to this class name, so
        // TrustManagerFactory.getInstance("IM") finds it once the provider is registered.
        put("TrustManagerFactory.IM", TrustManagerFactory_IM.class.getName());
    }

    public static synchronized void init()
    {
        // The name check keeps repeated init() calls from adding a second provider. The property
        // and the verifier are set again on every call.
        if (Security.getProvider(NAME) == null)
        {
            Security.addProvider(new Provider_IM());
        }
        Security.setProperty("ssl.TrustManagerFactory.algorithm", "IM");
        HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier_IM());
    }
}
