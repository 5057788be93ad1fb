package com.novell.emframe.fw.security;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactorySpi;
import javax.net.ssl.X509TrustManager;

/**
 * TrustManagerFactory_IM (henceforth "TMF") is the iManager
 * implementation of the TrustManagerFactorySpi.  It hands out a
 * single TrustManager_IM.
 */
public final class TrustManagerFactory_IM extends TrustManagerFactorySpi
{
	
	private X509TrustManager m_trustManager;
	
	/**
	 * Constructs a TrustManagerFactory_IM (henceforth "TMF").
	 */
	public TrustManagerFactory_IM()
	{	printlog("fffffffffffffffffffffffffffffffffffffffffffff");
		printlog("Constructing a TrustManagerFactory_IM");
		printlog("fffffffffffffffffffffffffffffffffffffffffffff");
	}
	
	/**
	 * Initializes this TMF.  The keyStore parameter may be null.
	 * 
	 * @param keyStore - Ignored by this TMF, which always creates a
	 * new TrustManager_IM.
	 */
	protected void engineInit(KeyStore keyStore) throws KeyStoreException {	

		printlog("fffffffffffffffffffffffffffffffffffffffffffff");
		printlog("in TrustManagerFactory_IM.engineInit to create new TrustManager_IM - keystore now ignored");
		printlog("fffffffffffffffffffffffffffffffffffffffffffff");
		// A fresh trust manager replaces any earlier one on each init, and the passed keystore is
		// never used.
		m_trustManager = new TrustManager_IM();
	}
	
	/**
	 * This TMF does not support initialization with
	 * ManagerFactoryParameters and throws a InvalidAlgorithmParameterException.
	 */
	protected void engineInit(ManagerFactoryParameters managerFactoryParameters) throws InvalidAlgorithmParameterException {
		printlog("fffffffffffffffffffffffffffffffffffffffffffff");
		printlog("in TrustManagerFactory_IM.engineInit - THIS WILL THROW AN EXCEPTION!!");
		printlog("fffffffffffffffffffffffffffffffffffffffffffff");
		// Initializing with parameters always fails, so callers must use the KeyStore variant.
		throw new InvalidAlgorithmParameterException();
	}
	
	/**
	 * @return An array containing one X509TrustManager.
	 */
	protected TrustManager[] engineGetTrustManagers() {
		printlog("fffffffffffffffffffffffffffffffffffffffffffff");
		printlog("in TrustManagerFactory_IM.engineGetTrustManagers returning m_trustManager: "+
				(m_trustManager!=null ? m_trustManager.getClass().getName() : "null"));
		printlog("fffffffffffffffffffffffffffffffffffffffffffff");
		// Before engineInit has run, this array holds a single null element rather than being
		// empty.
		return new TrustManager[]{m_trustManager};
	}
	
	// Writes a log line to standard output.
	private void printlog(String str)
	{
		// Goes to standard output on every call, not through the framework log.
		System.out.println(str);
	}
}
