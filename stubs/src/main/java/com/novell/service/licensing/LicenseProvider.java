/*
 * Stand-in for com.novell.service.licensing.LicenseProvider (the maker's licensing client library; not served by any registry).
 * Called members only. The licensing service is not reachable from here: it always refuses.
 */
package com.novell.service.licensing;

public class LicenseProvider
{
	public static LicenseProvider getLicenseProvider() throws LicensingException { throw new LicensingException("licensing service not available"); }
	public static LicenseProvider getLicenseProvider(com.novell.service.session.Session s) throws LicensingException { throw new LicensingException("licensing service not available"); }
	public NLSCertificate getCertificate(ProductInfo pi, String licenseID, String context) throws LicensingException { throw new LicensingException("licensing service not available"); }
	public int deleteCertificate(ProductInfo pi, String licenseID, String context) throws LicensingException { throw new LicensingException("licensing service not available"); }
}
