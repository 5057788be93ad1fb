package com.novell.managewise.utility;

/**
 * A provider that creates CORBADomain instances.
 */
public interface CORBADomainProvider 
{
	/**
	 * For the given CORBA naming service host and namespace,
	 * returns an instance of CORBADomain.
	 */
	CORBADomain getInstanceForNamingServiceHost(
		String namingServiceHostNameOrAddr,
		String namingServiceNamespace);

	/**
	 * For the given CORBA naming service host,
	 * returns an instance of CORBADomain.
	 */
	 CORBADomain getInstanceForNamingServiceHost(String namingServiceHostNameOrAddr);
	
	/** Returns a CORBA domain for the specified namespace.
	 */
	CORBADomain getInstance(String namespace);

	/** Returns the CORBA domain for the server's default domain.
	 */
	CORBADomain getInstanceForServerDefaultDomain();
}
