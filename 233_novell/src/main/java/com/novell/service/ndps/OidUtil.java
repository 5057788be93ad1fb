package com.novell.service.ndps;

/**
 * Translates Oids into readable strings through the native library.
 */
public class OidUtil
{
	static 
	{
	    System.loadLibrary("DPNATPRT");
	}
	
	/**
	 * Stays 0 and is passed to every OidInterpret call.
	 */
	int accessorRef = 0;

	public native int	LibInit(); 
	public native String OidInterpret(int accessorRef, byte[] oid);
	
	public OidUtil()
	{
		// Runs the native initialiser for each instance; its return value is not checked.
		LibInit();
	}
	
	public String interpret(Oid oid) throws NDPSException
  	{
  		// Passes the raw Oid bytes to native code for translation.
  		return  OidInterpret(accessorRef, oid.oid);
	}
  	
	
}
