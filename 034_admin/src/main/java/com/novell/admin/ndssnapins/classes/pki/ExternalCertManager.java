/*
 * Certificate manager for an external CA: it always reports that it can issue certificates and
 * returns vendor ID 2, yet issueCert only shows an information box and signs nothing.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.service.security.cert.CertManager;
import com.novell.utility.nmsgbox.NMsgBox;

import sun.security.x509.CertException;

public class ExternalCertManager extends CertManager
{
	ExternalCertManager() {}

	public Boolean canIssueCerts(String userDN, boolean multiple)
	{
		return new Boolean(true);
	}
	
	public String getCATypeName()
	{
		return new String(pki.getString("EXTERNAL_CA_SIGNER"));
	}
	
	public Integer getVendorID()
	{
		return new Integer(2);
	}
	
	public void issueCert(Object object) throws CertException
	{
		String message;
		// The argument must be a CertDataModel, which supplies the shell frame that parents the
		// message box.
		CertDataModel dataModel = (CertDataModel)object;
	
		message = "Currently, user certificates can not be signed by an external CA unless the desired CA has their own snapin.";
		
		NMsgBox msg = new NMsgBox(dataModel.getShell().getShellFrame(), "Information", message, 1, null, null);
		msg.show();
	}
}
