package com.novell.nps.utils;

/**
 *	This interface defines various cipher suites
 *	along with a collective name for SSL cipher suite
 * help classify based on their relative strength of
 * encryption used in the suite.
 */
public interface ChipherSuiteConstants {
	
	/**
	 * Each value is one string of suite names joined by commas. The separators vary: HIGH and
	 * MEDIUM use comma plus space, MEDIUM ends with a trailing space, and LOW uses a bare comma.
	 * Whatever parses these strings must trim each name.
	 */
	public static final String HIGH =  ( "TLS_RSA_WITH_AES_128_GCM_SHA256, "+
							             "TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, "+
							             "TLS_DHE_DSS_WITH_AES_128_GCM_SHA256, "+
							             "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256" );
	
	public static final String MEDIUM = ( "TLS_RSA_WITH_AES_128_CBC_SHA, "+
										 "TLS_DHE_RSA_WITH_AES_128_CBC_SHA, "+
										 "TLS_DHE_DSS_WITH_AES_128_CBC_SHA "
	);
	
	/**
	 * TLS_RSA_WITH_AES_128_CBC_SHA appears in both MEDIUM and LOW.
	 */
	public static final String LOW = ( "SSL_RSA_WITH_DES_CBC_SHA,"+
										"SSL_DHE_RSA_WITH_DES_CBC_SHA,"+
										"SSL_DHE_DSS_WITH_DES_CBC_SHA,"+
										"SSL_RSA_EXPORT_WITH_RC4_40_MD5,"+
										"SSL_RSA_EXPORT_WITH_DES40_CBC_SHA,"+
										"SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA,"+
										"SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA,"+
										"TLS_RSA_WITH_AES_128_CBC_SHA"
	);									
	
	/**
	 * SUITEB128 holds both the 128-bit and the 256-bit suite; the ONLY and 192 constants each hold
	 * exactly one suite.
	 */
	public static final String SUITEB128 = ( "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,"+
			 								"TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384" 
	);
	
	public static final String SUITEB128ONLY = ( "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256" );
	
	public static final String SUITEB192 = ( "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384" ); 
	
}
