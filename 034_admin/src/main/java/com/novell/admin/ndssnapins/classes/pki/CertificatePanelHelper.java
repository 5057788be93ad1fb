package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.ui.ImageLoader;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Image;
import java.text.MessageFormat;

import javax.swing.JFrame;

/**
  * This class is a helper class for <code>CertificatePanel</code>.
*/

public final class CertificatePanelHelper 
{
	private JFrame frame;
	
	private Shell shell;
		
	private String objName;
	
	private String hostServer;

	private NSObject nsObj;

	private boolean isKMObject;

	/** the root certificate data */
	private byte[] rootCertData;
	
	/** the public key certificate data */
	private byte[] pubKeyCertData;

	/**
	 * Construct the <code>CertificatePanelHelper</code> object from the <code>CertificatePanel</code>
	 * class. 
	 * @param shell the <code>Shell</code> object
	 * @param hnsName hostname space name
	 * @param nsObj the <code>NSObject</code> object.
	 * @param objName the requested Subject Name. 
	 * @param isKMObject value that says whether a KM object.
	 */
	public CertificatePanelHelper(Shell shell, String hnsName, NSObject nsObj, 
								  String objName, boolean isKMObject)
	{
		this.shell = shell;
		// The frame is read once here, so shell must not be null.
		frame = shell.getShellFrame();

		hostServer = hnsName;
		this.nsObj = nsObj;
		this.objName = objName;
		this.isKMObject = isKMObject;

	}
	
	/**
	 * Returns the public key certificate data.
	 * @return the pubKeyCertData
	 */
	public byte[] getPubKeyCertData()
	{
		// This is null until importPressed reaches the object certificate decode. The array is
		// returned as is, not copied.
		return pubKeyCertData;
	}

	/**
	 * Returns the root certificate data.
	 * @return the rootCertData
	 */
	public byte[] getRootCertData()
	{
		// This is null unless importPressed decoded a root certificate.
		return rootCertData;
	}

	/**
	 * When the import button has been pressed in the <code>CertificatePanel</code> panel,
	 * the last set of actions are performed to complete the certificate creation. 
	 * @return <code>true</code> if the request completed successfully, <code>false</code> if not.
	 */
	public boolean importPressed()
	{		
		int rc;

		new CertDataModel();
		ImageLoader loadImages = new ImageLoader("/com/novell/admin/ndssnapins/pki/images/");
		Image wizIcon = loadImages.get("createwiz.gif");
		NWizard certWiz = new NWizard(frame, pki.getString("IMPORT_CERTS_TITLE"), wizIcon, true);
		ImportCertWiz rootCert;
		ImportCertWiz objCert;

		// the root certificate page option depends on whether a trusted root is already present
		int rootStatus = 1;
		// rootStatus is 2 when a trusted root is already reported, otherwise 1, and is passed to
		// the first page.
		if(ObjectIdPanel.getCertificateStatusID() == "CERTIFICATE_TR_PRESENT")
		{
			rootStatus = 2;
		}
		rootCert = new ImportCertWiz(certWiz, shell, objName, 1, rootStatus);
		objCert = new ImportCertWiz(certWiz, shell, objName, 2, 0);

		certWiz.addPage(rootCert);
		certWiz.addPage(objCert);
		certWiz.show();
		
		// Returning here happens before any decoding, so both data fields keep their previous
		// values.
		if(!objCert.installCerts())
		{
			return false; // Canceled/Error
		}

		try
		{
			// Decode the certs and store them on the server
			B64Decode decodeB64 = new B64Decode();

			// A checked box skips the root entirely, and rootCertData then stays null.
			if(!rootCert.isRootCBChecked())
			{
				rootCertData = decodeB64.decodeBase64(PKIUtil.preProcessBase64(rootCert.getData(),
																			   frame, "-----END CERTIFICATE-----"));
				// The root is stored before the object certificate. A later failure in this method
				// leaves it on the server.
				rc = PKIWrap.StoreCertificates(hostServer, objName, 258, 1, rootCertData);
				if (rc != 0) {
				    String toDisplay = MessageFormat.format(pki.getString("STORE_ROOT_CERTIFICATE_ERROR_MSG"), objName, new Integer(rc));
				    String tranErr = PKIUtil.translateErrorMessage(rc);
				    // The translated text is appended only when the lookup gives something back.
				    if (!tranErr.equals(""))
				        toDisplay += "\n" + tranErr;                        
				    NMsgBox msg = new NMsgBox(frame, pki.getString("STORE_CERTIFICATE_ERROR_TITLE"), toDisplay, 3, null, null);
				    msg.show();
				    return false;
				}
				// Runs only after the root store succeeded. A nonzero rc here aborts before the
				// object certificate is decoded or stored, but the root store already done is not
				// undone.
				rc = PKIWrap.GetCertificates(hostServer, objName, 4);
				if (rc != 0) {
				    String toDisplay = MessageFormat.format(pki.getString("CERT_RETRIEVAL_ERROR_MDG"), objName, new Integer(rc));
				    String tranErr = PKIUtil.translateErrorMessage(rc);
				    if (!tranErr.equals(""))
				        toDisplay += "\n" + tranErr;                        
				    NMsgBox msg = new NMsgBox(frame, pki.getString("CERT_RETRIEVAL_ERROR_TITLE"), toDisplay, 3, null, null);
				    msg.show();
				    return false;
				}
			}

			pubKeyCertData = decodeB64.decodeBase64(PKIUtil.preProcessBase64(objCert.getData(),
																			 frame, "-----END CERTIFICATE-----"));
			rc = PKIWrap.StoreCertificates(hostServer, objName, 257, 0, pubKeyCertData);
			if (rc == -1232) // subject name in the certificate does not match the requested one
			{
				String reqSubjName = ObjectIdPanel.getRequestedSubjectName(nsObj);

				// GetSubjectName below reads the subject from this decode, so a failed decode must
				// stop here.
				int retVal = NX509Cert.Decode(pubKeyCertData, pubKeyCertData.length);

				if (retVal != 0)
				{
					NMsgBox msg = new NMsgBox(shell.getShellFrame(), pki.getString("CERT_DECODE_ERROR_TITLE"), pki.getString("CERT_DECODE_ERROR_MSG"), 3, null, null);

					msg.show();
					return false;
				}
				String certSubjName = NX509Cert.GetSubjectName();
				String toDisplay = MessageFormat.format(pki.getString("SUBJECT_NAME_MIS_MATCH_MSG"), reqSubjName, certSubjName);

				NMsgBox msg  = new NMsgBox(certWiz.getWizardParent(), pki.getString("SUBJECT_NAME_MIS_MATCH_TITLE"), toDisplay, 2, null, null);
				// The dialog is parented to the wizard, not the shell frame, so it appears over
				// the wizard.
				if (msg.launch() == 8)
				{
				    // user pressed 'yes'
				    int mgmtFlags = 257;

				    // Retry the store with the same flags plus the 0x100 bit. This only happens
				    // when the dialog returns 8; any other answer leaves rc at -1232, so the
				    // generic store error below is shown.
				    rc = PKIWrap.StoreCertificates(hostServer, objName, mgmtFlags | 0x100, 0, pubKeyCertData);
				}
			}
			if (rc != 0) {
			    String toDisplay = MessageFormat.format(pki.getString("STORE_PUBLIC_KEY_CERTIFICATE_ERROR_MSG"), objName, new Integer(rc));
			    String tranErr = PKIUtil.translateErrorMessage(rc);
			    if (!tranErr.equals(""))
			        toDisplay += "\n" + tranErr;                        
			    NMsgBox msg = new NMsgBox(frame, pki.getString("STORE_CERTIFICATE_ERROR_TITLE"), toDisplay, 3, null, null);
			    msg.show();
			    return false;
			}
			
		}
		catch (B64ExceptionHandler decodeE)
		{
			NMsgBox msg = new NMsgBox(frame, pki.getString("B64_DECODE_ERROR_TITLE"), pki.getString("B64_DECODE_ERROR_MSG"), 3, null, null);

			msg.show();
			return false;
		}

        return true;
	}

}
