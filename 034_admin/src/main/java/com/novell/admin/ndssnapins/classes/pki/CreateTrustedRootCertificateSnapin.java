/*
 * Adds a trusted root certificate object to the directory from a pasted certificate. initSnapin
 * must run first: it stores the shell and frame, rejects platform type 1 and loads the native
 * library. execute then picks the parent entry and namespace, binds the native layer to the
 * console's connection on platform type 3, and runs a one-page import wizard. It base64-decodes
 * the pasted text into the shared cert field before calling CreateTRCObject. That method reads
 * parentOE, ns and cert, gets subject and validity from the native decoder, and writes five
 * attributes into a new object.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.ImageLoader;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Image;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.JFrame;

import novell.jclient.JCContext;

public final class CreateTrustedRootCertificateSnapin implements ExternalCreatorSnapin {
    // The shell -- kept as an instance variable for later use
    private Shell shell;
    /**
     * Shell frame, set in initSnapin, used as the parent window for the base64 error box and
     * passed to the base64 pre-processing.
     */
    private JFrame frame;
    /**
     * Container chosen in execute; attribute definitions are looked up against it and the new
     * object is created under it.
     */
    private ObjectEntry parentOE;
    private NDSNamespace ns;
    /**
     * DER bytes decoded in execute; CreateTRCObject reads them both for the stored attribute and
     * for the native decode.
     */
    private byte[] cert;
    private boolean debug = false;
	// Platform type reported by OSUtil
    private int OSType;

    /**
     * Error codes carried by the AdminError thrown when the namespace layer fails.
     */
    private final int NAMESPACE_EXCEPTION = 0;
    private final int COMPONENT_CREATION_EXCEPTION = 1;
    
    /**
     * Creates the directory object named by the user, using the fields set by execute. SPI errors
     * and vetoes are shown to the user and end the method; namespace and component-creation
     * failures escape as unchecked AdminError.
     */
    private void CreateTRCObject(String name) {
        	
            try {
                // Get attribute definitions of the object to be created.
                NDSAttributeDefinition cnDef =
                        (NDSAttributeDefinition) ns.getAttributeDefinition(parentOE, "CN");
                NDSAttributeDefinition certDef =
                        (NDSAttributeDefinition) ns.getAttributeDefinition(parentOE, "NDSPKI:Trusted Root Certificate");
                NDSAttributeDefinition subjectNameDef =
                        (NDSAttributeDefinition) ns.getAttributeDefinition(parentOE, "NDSPKI:Subject Name");
                NDSAttributeDefinition effectiveDateDef =
                        (NDSAttributeDefinition) ns.getAttributeDefinition(parentOE, "NDSPKI:Not Before");
                NDSAttributeDefinition expirationDateDef =
                        (NDSAttributeDefinition) ns.getAttributeDefinition(parentOE, "NDSPKI:Not After");


                // Create an attribute for each attribute.
                NDSObjectAttribute cnAttrib = new NDSObjectAttribute(cnDef);
                // CN holds the user-entered name as a case-ignore string.
                ValueComponent cnVC = NDSSyntax.SYN_CI_STRING.createValueComponent(name);
                cnAttrib.addComponent(cnVC);
                
                NDSObjectAttribute certAttrib = new NDSObjectAttribute(certDef);
                // The raw certificate bytes are stored unchanged as an octet string.
                ValueComponent certVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent(cert);
                certAttrib.addComponent(certVC);

                // get cert details for SNAPIN
                if (NX509Cert.Decode(cert, cert.length) != 0) {

                    // A non-zero result from Decode means the bytes could not be parsed, so the
                    // user is told and no object is created.
                    NMsgBox msg = new NMsgBox(shell.getShellFrame(),
                        pki.getString("CERT_DECODE_ERROR_TITLE"),
                        pki.getString("CERT_DECODE_ERROR_MSG"),
                        3, null, null);
                    msg.show();
                    return;
                }

                // NX509Cert keeps the result of the last Decode in static state, so these getters
                // must come after a successful Decode.
                String subjectName = NX509Cert.GetSubjectName();
				NX509Cert.GetStartTime();
				NX509Cert.GetEndTime();

                Calendar ef = new GregorianCalendar();
                // GetStartTime is in seconds and is widened to milliseconds with 1000L, so the
                // multiply is done in long. The fields are read in the default time zone and
                // joined as year, month, day, hour, minute, second. Calendar months start at 0,
                // hence the +1: month index 0 with hour 9 yields "01" and "09".
                ef.setTime(new Date(NX509Cert.GetStartTime() * 1000L));
                String effectiveDateString = ef.get(Calendar.YEAR) +
                                    dtFormat(ef.get(Calendar.MONTH) + 1) +
                                    dtFormat(ef.get(Calendar.DAY_OF_MONTH)) +
                                    dtFormat(ef.get(Calendar.HOUR_OF_DAY)) +
                                    dtFormat(ef.get(Calendar.MINUTE)) +
                                    dtFormat(ef.get(Calendar.SECOND));
				
				if(debug) System.out.println("effective  date string = " + effectiveDateString);


                Calendar ex = new GregorianCalendar();
                ex.setTime(new Date(NX509Cert.GetEndTime() * 1000L));
                String expirationDateString = ex.get(Calendar.YEAR) +
                                    dtFormat(ex.get(Calendar.MONTH) + 1) +
                                    dtFormat(ex.get(Calendar.DAY_OF_MONTH)) +
                                    dtFormat(ex.get(Calendar.HOUR_OF_DAY)) +
                                    dtFormat(ex.get(Calendar.MINUTE)) +
                                    dtFormat(ex.get(Calendar.SECOND));
                
                if(debug) System.out.println("expiration date string = " + expirationDateString);
                
                NDSObjectAttribute subjectNameAttrib = new NDSObjectAttribute(subjectNameDef);
                ValueComponent subjectNameVC = NDSSyntax.SYN_CI_STRING.createValueComponent(subjectName);
                subjectNameAttrib.addComponent(subjectNameVC);
				
				
                NDSObjectAttribute effectiveDateAttrib = new NDSObjectAttribute(effectiveDateDef);
                // Both validity dates are written as case-ignore strings, not in a time syntax.
                ValueComponent effectiveDateVC = NDSSyntax.SYN_CI_STRING.createValueComponent(effectiveDateString);
                effectiveDateAttrib.addComponent(effectiveDateVC);

                NDSObjectAttribute expirationDateAttrib = new NDSObjectAttribute(expirationDateDef);
                ValueComponent expirationDateVC = NDSSyntax.SYN_CI_STRING.createValueComponent(expirationDateString);
                expirationDateAttrib.addComponent(expirationDateVC);

                // Construct a Vector of attributes added above.
                Vector attribs = new Vector(5);
                // The five attributes go into one vector that createNSObject turns into the
                // object's initial values.
                attribs.addElement(cnAttrib);
                attribs.addElement(certAttrib);
                attribs.addElement(subjectNameAttrib);
                attribs.addElement(effectiveDateAttrib);
                attribs.addElement(expirationDateAttrib);

                // Now, actually create the object.
                ObjectEntry newOE = ns.createObjectEntry(parentOE, name, "NDSPKI:Trusted Root Object");
                // The entry is built in memory first; nothing is written to the directory until
                // create.
                NSObject nsObj = ns.createNSObject(newOE, attribs, 0);
                ns.create(nsObj);


                // refresh the tree view
                shell.refreshCurrentTreeSelection();
            
        } catch (SPIException spix) {
            // SPI failures show the exception with a localized message and do not propagate to the
            // caller.
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spix, pki.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG"));
            msg.show();
        } catch (NamespaceException nex) {
            throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());

        } catch (ComponentCreationException cce) {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, getClass().getName());

        } catch (SnapinVetoException sve) {
            // This is trapped to tell the user about a reason why the
            // object was not created.
            NMsgBox msg = new NMsgBox(shell.getShellFrame(),
                pki.getString("OBJECT_CREATE_VETOED_EXCETPION_MSG"),
                sve.getMessage(),
                1);
            msg.show();

        }
    }

	/**
	 * Pads a date field to two digits for the timestamp string: 7 becomes "07", 12 stays "12".
	 */
	public static String dtFormat(int n)
	{
		if(n < 10)
			return "0"+n;
		else
			return String.valueOf(n);
	}
    
 	/**
 	 * Runs the import flow: selects the parent, binds the native identity if needed, shows the
 	 * wizard, then decodes and creates. If the user does not confirm the install, nothing else
 	 * happens.
 	 */
 	public void execute() {
 		
 		
 		ObjectEntryCollection oec = shell.getCurrentSelections();
     	
     	// If no items are selected get the tree selection
     	if (oec.hasNoElements()) {
     		// With nothing selected in the view, the tree selection becomes the parent.
     		parentOE = shell.getTreeSelection();
     	} else 		{
     		parentOE = oec.getFirstElement();
     	}
     	
        // Get the tree name
     	String tree = parentOE.getRoot().getName();
     	
        String objectEntryName = parentOE.getFullName();
        int slashLoc = objectEntryName.indexOf('/');
        if( slashLoc > 0)
        {
        	objectEntryName = objectEntryName.substring(slashLoc + 1);
        }
        else{
        	objectEntryName = objectEntryName.substring(0, objectEntryName.indexOf(tree));
        }

        // Get the namespace of the selected entry
        ns = (NDSNamespace)parentOE.getObjectType().getNamespace();
     	
	    /* Setting the JCContext (OS type 3) */
      
        if(OSType == 3) 
        { 
        	
           // If getContext throws, o stays null and the instanceof test skips the identity step.
           Object o = null;
           try
           {
        	    o = ns.getContext(parentOE);
           }
           catch(SPIException spix){}
            
           if ( o instanceof JCContext)
           {
       			
        		// Drops the first and last characters of the tree name.
        		tree = tree.substring(( 1 ) , tree.length() - 1);
	        	// Extract the context handle number from the context's string form
        		JCContext ctx = (JCContext)o;
        		String Handle = ctx.toString();
        		// The handle number is the text between the first '=' and the first ',' of the
        		// context string; "h=12,x" gives 12. Any non-numeric text there throws
        		// NumberFormatException.
        		int BeforeHandle = Handle.indexOf('=');
        		int AfterHandle = Handle.indexOf(',');
        		String ContextNum = Handle.substring(BeforeHandle+1,AfterHandle);
        		Integer ContextInt = new Integer(ContextNum);
                int FinalNum = ContextInt.intValue();
        		
        		// Binds the native library to this console connection, so later native calls act
        		// under the same identity.
        		PKIWrap.SetIdentity(FinalNum);
           } 

        
        }

     	//NWizard side image.
     	ImageLoader loader = new ImageLoader("/com/novell/admin/ndssnapins/pki/images/");
     	Image wizImage = loader.get("createwiz.gif");
     	
     	NWizard wizard = new NWizard(shell.getShellFrame(),
     			pki.getString("TRC_CREATE_TITLE"),
     			wizImage, true);
     	
         // Pass shell to wizard page since this is a snapin.
         ImportCertWiz importCertPage = new ImportCertWiz(wizard, shell, "", 0,0);
         // The wizard has only the import page; installCerts reports whether the user asked to
         // install.
         wizard.addPage(importCertPage);
         wizard.show();
         
         // After the wizard exits, create the certificate
         // if necessary.
         if (importCertPage.installCerts())    {

	        // Get the name
	   		String name = importCertPage.getName();
	   		// Get the cert data
	        try {
	            // The pasted text is cleaned up to the end-certificate marker before decoding. On
	            // failure the user gets a message and the method returns before cert is used.
	            B64Decode b64Decode = new B64Decode();
	            cert = b64Decode.decodeBase64(
	                PKIUtil.preProcessBase64(importCertPage.getData(),
	                                         frame, "-----END CERTIFICATE-----"));
	            
	        } catch (B64ExceptionHandler b64Handler) {
	            NMsgBox msg = new NMsgBox(frame,
	                     pki.getString("B64_DECODE_ERROR_TITLE"),
	                     pki.getString("B64_DECODE_ERROR_MSG"),
	                     3, null, null);
	            msg.show();
	            return;
	       }

         // Called only after cert holds freshly decoded bytes from this run.
         CreateTRCObject(name);
         return;
	   	}
    }

    public String getSnapinDescription() {
        return pki.getString("TRC_CREATE_TITLE");
    }

    public String getSnapinName() {
        return pki.getString("TRC_CREATE_SNAPIN_NAME");
    }

    public boolean initSnapin(InitSnapinInfo init) {
        //initialize the shell instance variable
        shell = init.getShell();
        // Stored once here so execute and its error boxes can use the shell frame without asking
        // the shell again.
        frame = shell.getShellFrame();
        
        // Platform type 1 is refused: the user is told and false is returned before the native
        // library is loaded.
        OSType = OSUtil.getOStype();
        //OS type 1 is not supported
        if(OSType == 1) {
        	NMsgBox msg = new NMsgBox(shell.getShellFrame(),
        			pki.getString("PKI_UNSUPPORTED_PLATFORM_TITLE"),
        			pki.getString("PKI_UNSUPPORTED_PLATFORM_MSG"),
        			3, null, null);
        	msg.show();
        	return false;
        }
        
        try {
        	// If the native library cannot be loaded, the user is told and initialization returns
        	// false, since the decoder and identity calls depend on it.
        	System.loadLibrary("pkiwrap");
        } catch (UnsatisfiedLinkError ule) {
        	NMsgBox msg = new NMsgBox(shell.getShellFrame(),
        			pki.getString("PKI_NATIVE_LIBRARY_MISSING_TITLE"),
        			pki.getString("PKI_NATIVE_LIBRARY_MISSING_MSG"),
        			3, null, null);
        	msg.show();
        	return false;
        }
        return true;
    }

    public void shutdownSnapin() {

    }
}
