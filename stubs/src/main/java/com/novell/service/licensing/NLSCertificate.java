/*
 * Stand-in for com.novell.service.licensing.NLSCertificate (the maker's licensing client library; not served by any registry).
 * Called members only. A licence certificate; its contents can only be read by the licensing service, so no tag is readable here.
 */
package com.novell.service.licensing;

public class NLSCertificate
{
	byte[] data;

	public NLSCertificate(byte[] data) { this.data = data; }
	public Object getTagData(int tag) throws LicensingException { throw new LicensingException("licensing service not available"); }
}
