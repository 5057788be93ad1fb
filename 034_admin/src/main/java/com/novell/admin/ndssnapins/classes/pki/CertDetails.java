package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.service.security.cert.CertManager;
import com.novell.service.security.cert.NCertificateParsingException;
import com.novell.service.security.cert.NX509Certificate;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import sun.security.x509.CertException;

/**
 * This class is managed by the certificate <code>CertManager</code>
 * and provides a general interface for presenting certification
 * details to the user.
 *
 * Draws a property page for displaying certificate details
 */
public final class CertDetails implements KeyListener
{
/**
 *   The cert details dialog object
 */
CertDetailsDlg dialog;

/**
 *   Flag  for whether the cert can be decoded by the NCertificate class
 */
boolean certDecodeOK = false;

/**
 *   The public cert object
 */
NX509Certificate certificate;

    /**
    * CertDetails -  creates a cert details object for the
    *               dialog
    *
    * @param  NOCertificate
    */
	public CertDetails(byte[] NOCertificate)
	{
		// Try to decode the certificate
		if (NX509Cert.Decode(NOCertificate, NOCertificate.length) == 0)
		certDecodeOK = true;

		// A failure to build the certificate object is swallowed and leaves certificate null.
		// Display still depends only on certDecodeOK, which comes from the separate
		// NX509Cert.Decode call made just before, so detail tabs may receive a null certificate.
		try{
		certificate = new NX509Certificate(NOCertificate);
		}catch (CertException cEx){
		}catch (NCertificateParsingException cEx){
		}
	}


    /**
    *  certDetails -  public hook for calling the dialog
    *            from any NetWare NAdmin compliant object
    *
    * @param  Shell             -   the SnapIn Shell
    * @param  Modal             -  modal dialog?
    * @param  CertManagerClass  -  extended class for displaying
    *                              the detail tabs for the currently
    *                              loaded CertManager extension
    */
public void certDetails( Shell shell, boolean modal, CertManager managerClass )
{
    // When decoding failed, the dialog shows an error box and no dialog.
    doDialog(shell, modal, managerClass);

return;
}

    //
    // Initialize and make the dialog visible
    //
private void doDialog( Shell shell, boolean modal, CertManager managerClass )
{
String msgID;

// If certificate decode failed, display a message indicating what's wrong and return
if (certDecodeOK == false)
{
    msgID = "CERT_DECODE_ERROR_MSG";

    // Message box type 3 with no extra buttons or listener; the dialog is not built after this.
    NMsgBox msg = new NMsgBox(shell.getShellFrame(), pki.getString("CERT_DECODE_ERROR_TITLE"), pki.getString(msgID), 3, null, null);
    msg.show();
    return;
}

Vector tabs = new Vector();

    // Create the dialog
dialog = new CertDetailsDlg(shell, modal, tabs, managerClass);

Dimension size = new Dimension (0,0);

int numTabs = 0;
    // Add detail tabs supplied by the CertManager extension

if ( managerClass!=null )
    {
        numTabs = managerClass.numDetailsTabs();

        for(int tabNum=0; tabNum < numTabs; tabNum++){
            // Every tab is inserted at index 0, so the vector ends up in reverse order of tabNum.
            // The default tabs below are also prepended, so they sit ahead of the extension tabs.
            tabs.insertElementAt( managerClass.addDetailsTab( dialog.getDetailsPane(), certificate, tabNum ), 0 );
        }
    }

    //
    // Get the max tab size and set the default width of all tabs.
    //

    for ( int index=0; index < numTabs; index++ ) {
        // Only the first numTabs entries are read, which at this point are exactly the
        // extension-supplied tabs. Each one must be a Vector whose element 0 is a Dimension.
        Vector panelInfo = (Vector)tabs.elementAt(index);
        size.width = Math.max(size.width,
            ((Dimension)panelInfo.elementAt(0)).width/3*3);
        size.height = Math.max(size.height,
            ((Dimension)panelInfo.elementAt(0)).height);
    }

    // The default tabs get the widest extension width, or 0 when no CertManager was given.
    dialog.instantiateDefaultTabs(size.width);

    // Add extensions tab
    dialog.addExtensionsTab(pki.getString("EXTENSIONS_TAB"));

    // The entry layout is size, resource bundle name, help or context key. It shares the same
    // Dimension object, so the later update to size affects every entry.
    Vector extensions = new Vector();
    extensions.addElement(size);
    extensions.addElement("pkis");
    extensions.addElement("cs_details_ext");
    tabs.insertElementAt(extensions,0);

    // Add an X.509 certificate details tab.
    dialog.addX509CertTab(pki.getString("X509_CERTIFICATE"));

    Vector x509 = new Vector();
    x509.addElement(size);
    x509.addElement("pkis");
    x509.addElement("cs_details_x509");
    tabs.insertElementAt(x509,0);

    // Add a public key details tab.
    dialog.addPublicKeyTab(pki.getString("PUBLIC_KEY_TAB"));

    Vector publickey = new Vector();
    publickey.addElement(size);
    publickey.addElement("pkis");
    publickey.addElement("cs_details_publickey");
    tabs.insertElementAt(publickey, 0);

    // The final size is never smaller than the dialog's own preferred size.
    size.width = Math.max(size.width, dialog.getPreferredSize().width);
    size.height = Math.max(size.height, dialog.getPreferredSize().height);
    dialog.setSize(size);

    dialog.setButtons(false);

    dialog.addKeyListener(this);

    dialog.show();

}

    public void keyPressed(KeyEvent ke) {
    }

    public void keyReleased(KeyEvent ke) {
        // Every key release is forwarded to the dialog as a button click by key code.
        dialog.doClick(ke.getKeyCode());
    }

    public void keyTyped(KeyEvent ke) {
    }

} // end class
