/*
 * Adds one item to the Tools menu that issues a certificate from a certificate signing request.
 * Choosing the item builds a shared CertDataModel and a five-page wizard whose pages all read and
 * fill that model. After the wizard closes, the certificate is generated from the CSR page's bytes
 * only if the summary page requested it; the result is then exported or an error is shown.
 * initSnapin must succeed first, and getMenuItems must run before actionPerformed, because it
 * creates the item that events are matched against.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.ui.ImageLoader;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JMenuItem;

/**
* CSRMenuSnapin Class.
* 
* The menu snapin adds a CSR item to the Tools menu and helps
* to issue a certificate from a CSR.
* 
*/

public class CSRMenuSnapin 
  implements MenuSnapin, ActionListener
{

  //*************************************************************************
  // MenuSnapin implemented methods
  //*************************************************************************

	private Shell shell;
	/**
	 * Assigned in getMenuItems; actionPerformed reacts only to events whose source is this item.
	 */
	private JMenuItem csrToolsMenu;
	
  /* 
   * Defines the behavior of a snapin when a menu action event occurs.
   * Called when the user selects this snapin's menu.
   */

  public void actionPerformed(ActionEvent evt)
  {	  
	  
	  Object src = evt.getSource();

	  /* Handle CSR Tools menu*/

	  if (src == csrToolsMenu)
	  {
		  CertDataModel dataModel = new CertDataModel();
        dataModel.setShell( shell );
        dataModel.setCreationID( 4 );
        // The extension is flagged PKI_EXTENSION_INCLUDE and appended to the model's extension
        // vector before any page is built, so every page and the final generation call see it.
        CertExtNovellAttrs na = new CertExtNovellAttrs( 
          3,  
          CertExtension.PKI_EXTENSION_INCLUDE );
        Vector extVector = dataModel.getCertExtensions();
        extVector.addElement( na );

        Image wizImage = new ImageLoader("/com/novell/admin/ndssnapins/pki/images/").get("createwiz.gif");
        NWizard wizard = new NWizard(
        shell.getShellFrame(),
        pki.getString("ISSUE_CERT_LABEL"), 
        wizImage,
        true );

        CSRDataWiz csrDataPage = new CSRDataWiz( wizard, dataModel );
        // The CSR page's preferred width is passed to the later pages so they all lay out at the
        // same width.
        int width = csrDataPage.getPreferredSize().width;

        CertParamWiz paramPage = new CertParamWiz( wizard, dataModel );
        CertSignCAWiz signCAPage = new CertSignCAWiz( wizard, dataModel, width );
        CertKeyUsageWiz keyusagePage = new CertKeyUsageWiz(
           wizard, dataModel, true, true, width );

        CreateCertWizSummary summaryPage = new CreateCertWizSummary(
           wizard, dataModel, true, width );

        // page number of the parameter page
        keyusagePage.setCertParamPageNumber( 4 );

        // Page positions follow the order of these calls, so paramPage is fourth; changing this
        // order means updating the number given to setCertParamPageNumber.
        wizard.addPage( csrDataPage );
        wizard.addPage( signCAPage );
        wizard.addPage( keyusagePage );
        wizard.addPage( paramPage );
        wizard.addPage( summaryPage );

       wizard.show();

       // The summary page is asked only after show returns, so a wizard that is cancelled
       // generates nothing.
       if ( summaryPage.createCertRequested() )
       { // Generate the requested certificate
          Integer  returnCode = new Integer( 0 );
          // By this point validateCSR has rewritten the editor text to a single header and footer
          // pair ending in a NUL character, so the length passed below counts that terminator.
          byte[] CSREncodedData = csrDataPage.getBytes();

          // Build array of extensions to generate certificate
          // from CSR data
          extVector = dataModel.getCertExtensions();
          // The vector is copied element by element into a plain Object array for the generation
          // call; an empty vector gives an empty array.
          int size = extVector.size();
          Object[] extensions = new Object[ size ];
          for ( int i = 0; i < size; i++ )
          {
             extensions[ i ] = extVector.elementAt( i );
          }

          byte[] certificate = PKIWrap.GenerateCertificateFromCSR(
             dataModel.getSigningCADN(),
             CSREncodedData,
             CSREncodedData.length,
             "",
             0,
             dataModel.getDateFlags(),
             dataModel.getCertValidFrom(),
             dataModel.getCertValidTo(),
             extensions,
             returnCode );

          // A null certificate signals failure, and returnCode is the code that the message
          // reports and translates.
          if ( certificate == null )
          {   // We have an error
             String message = MessageFormat.format(pki.getString("CERT_CREATE_ERROR_MSG"),
                new Object[] { returnCode } );

             String description = 
                PKIUtil.translateErrorMessage( returnCode );

             // The translated text is appended only when it is non-empty, so an unknown code shows
             // just the formatted message.
             if ( ! description.equals( "" ) )
             {
                message = message + "\n" + description;
             }
             NMsgBox msg = 
                new NMsgBox( 
                   shell.getShellFrame(), 
                   pki.getString("CERT_CREATE_ERROR"),
                   message, 
                   3,
                   null, 
                   null );
             msg.show();
             // Returning here skips the export, so export is reached only with a non-null
             // certificate.
             return;
          }

          CertExport certExport = new CertExport();

          certExport.certExport( 
             shell,
             "CERT_ABBREVIATION",
             certificate,
             "GEN_CERT_TITLE",
             "FILE_BROWSER_TITLE",
             "SAVE_CERT_LABEL",
             "SAVE_TO_LABEL",
             "SAVE_BTN", 
             true,
             true,
             true,
             true );

       }
	 }
  }
  
  /**
   * Returns the menu inserted by this snapin onto another snapin's menu
   */

  public JMenuItem[] getMenuItems()
   {	   
		  JMenuItem[] menuItem = new JMenuItem[ 1 ];
		  
		  // Each call creates a fresh item and registers the listener again; csrToolsMenu always
		  // points at the most recently returned item.
		  csrToolsMenu = new JMenuItem(); 
	  	  Loc.setText(csrToolsMenu, pki.getString("CSR_MENU_ITEM"));
		  csrToolsMenu.addActionListener( this );		  
		  menuItem[ 0 ] = csrToolsMenu;
		  
		  return menuItem;
		  
    }

  
  public String getMenuLocation()
  {
	  return("Tools");
  }

  /** 
   * Returns a String describing this snapin
   */

  public String getSnapinDescription()
    {
	   return( pki.getString("CSR_SNAPIN_DESC") );
     }


  /**
   * Returns a String stating the name of this snapin
   */

  public String getSnapinName()
  {
	  return( pki.getString("CSR_SNAPIN_NAME") );
   }

  /**
   * One-time initialization
   */
  
  public boolean initSnapin(InitSnapinInfo info)
  {
	  shell = info.getShell();

	  int OSType = OSUtil.getOStype();
	  if ( OSType == 1 )
	  {
	     // on this platform, don't load the library or snapin
	     return false;
	  }

	  try
	  {
	     // If the library is missing, the user is told and false is returned, so the snapin is not
	     // used without it.
	     System.loadLibrary("pkiwrap");
	  }
	  catch( UnsatisfiedLinkError e )
	  {
	     NMsgBox msg = new NMsgBox(
	        shell.getShellFrame(),
	        pki.getString("PKI_NATIVE_LIBRARY_MISSING_TITLE"),
	        pki.getString("PKI_NATIVE_LIBRARY_MISSING_MSG"),
	        3,
	        null,
	        null );
	     msg.show();
	     return false;
	  }
	  
	  return true;
   }
  
  
  /**
   * Shutdown processing
   */

  public void shutdownSnapin()
  {
  }
  
}
