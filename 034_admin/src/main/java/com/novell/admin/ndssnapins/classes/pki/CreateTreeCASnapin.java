package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.ImageLoader;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.BusyDlg;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import novell.jclient.JCContext;

/*<p>This snapin allows a Novell eDirectory administrator to create a Tree 
 * Certification Authority.</p>
 * 
 */
public final class CreateTreeCASnapin implements ExternalCreatorSnapin, ActionListener
{
	
	private static final boolean debug = false;
	//true indicates that user has changed the snapin's effective date field.
	private boolean userChangedEffectiveDate = false;
	private Shell shell;
	BusyDlg busyDlg;
	private SwingWorker worker;
	Timer progressTimer;
	private String[] organizationalCADN;
	private CertDataModel dataModel;	
	//set to 1 when the CA creation is being retried
	private int retryFlag;
	
	// Platform type reported by OSUtil
    private int OSType;
    
    //key flags passed to the native CA creation
    private int publicKeyFlags = 35;
    private int privateKeyFlags = 2;
    
	/*The Timer drives the progress bar while the SwingWorker creates the CA.
	*If the user has canceled the busy dialog, the worker is finished, which
	*stops the timer and closes the dialog.
	*/	
	public void actionPerformed(ActionEvent event)
	{
		// Only ticks from progressTimer are handled; the progress bar is updated on the event
		// thread through invokeLater.
		if(event.getSource() == progressTimer)
		{
			if (busyDlg.getCanceled() != true)
			{	
				Runnable doSetProgressBarValue = new Runnable(){
					public void run() {
						busyDlg.updateProgressBar();
					}
				};
				
				SwingUtilities.invokeLater(doSetProgressBarValue);
			}
			else
			{
				//stops the progressTimer and disposes the busy dialog
				worker.finished();
			}
		}
	}
	
	/** Creates the Tree CA through the native wrapper and returns its
	*error code; 0 indicates success.
	*/
	final Integer createTreeCA()
	{
		
		// Unless the user edited the effective date, the start of validity is moved back by 7200
		// (two hours if the value is in seconds), so a fresh certificate is already valid on
		// machines whose clocks run behind.
		if(!userChangedEffectiveDate)
			dataModel.setCertValidFrom(dataModel.getCertValidFrom() - 7200);
			
		//setup snapin parameters
		Vector extensions = dataModel.getCertExtensions();
		int kke = extensions.size();
		Object[] kkeExts = new Object[kke];
		// Copies the extensions into a plain array in Vector order, so the basic constraints
		// extension added in execute() comes first; an empty Vector gives an empty array.
		for(int i = 0; i < kke; i++)
			kkeExts[i] = extensions.elementAt(i);		
		// retryFlag is 0 on the first attempt and 1 on any later one, and organizationalCADN is
		// the one-element array set up in execute() for the native call to use.
		Integer errorCode = new Integer(PKIWrap.CreateOrganizationalCA(dataModel.getSigningCADN(),
				dataModel.getTreeCAName(),
				dataModel.getKeyType(),
				dataModel.getKeySize(),
				dataModel.getSubjectDN(),
				dataModel.getSignAlgorithm(),
				dataModel.getDateFlags(),
				dataModel.getCertValidFrom(), 
				dataModel.getCertValidTo(),	
				publicKeyFlags, privateKeyFlags,
				kkeExts, organizationalCADN, retryFlag));
		
		return errorCode;
	}
	
	public void execute()
	{
		//the pki utility class wants the dn as a String array.
		organizationalCADN = new String[1];
		ObjectEntryCollection oec = shell.getCurrentSelections();
		ObjectEntry oe;
		
		//If no items are selected, get the tree selection as the OE.
		if(oec.hasNoElements())
		{
			oe = shell.getTreeSelection();
		} 
		else
		{
			oe = oec.getFirstElement();
		}
		
		String tree = oe.getRoot().getName();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		/* Setting the JCContext (OS type 3) */	
		if(OSType == 3) 
		{	
			Object o = null;
			try 
			{
				o = ns.getContext(oe);
			}
			catch(SPIException spix){}
			if ( o instanceof JCContext)
			{	
				if ( (tree.charAt(0) == (int)'.'))
				{
					// A tree name that starts with '.' loses its first and last characters, so
					// ".TREE." becomes "TREE" before it is passed to SetTreeName.
					tree = tree.substring(( 1 ) , tree.length() - 1);
				}
				JCContext ctx = (JCContext)o;
				String Handle = ctx.toString();
				// The context handle is the text between the first '=' and the first ','; for
				// "ctx=42,..." that gives 42. A string without both characters, or with ',' before
				// '=', throws here.
				int BeforeHandle = Handle.indexOf('=');
				int AfterHandle = Handle.indexOf(',');
				String ContextNum = Handle.substring(BeforeHandle+1,AfterHandle);
				Integer ContextInt = new Integer(ContextNum);
			    int FinalNum = ContextInt.intValue();
				PKIWrap.SetIdentity(FinalNum);  
			}	
			
		}
		// Every later PKIWrap call in this snapin runs against the tree set here, so the snapin
		// stops on a non-zero result.
		if(PKIWrap.SetTreeName(tree) != 0)
		{
			NMsgBox msg = new NMsgBox(shell.getShellFrame(),
				pki.getString("SET_TREE_ERROR_TITLE"),
				pki.getString("SET_TREE_ERROR_MSG"),
				3, null, null);
			msg.show();
			return;
		}
		
		//test for an existing Tree CA
		//PKIWrap.FindOrganizationalCA takes a String array
		//but, we don't need that here
		String[] treeCA = new String[1];
		int ret = PKIWrap.FindOrganizationalCA(treeCA);
		
		// A return of 0 means a Tree CA was found; only one is allowed, so the wizard never opens.
		if(ret == 0)
		{
			NMsgBox msg = new NMsgBox(shell.getShellFrame(),
				pki.getString("TREE_CA_ALREADY_EXISTS_TITLE"),
				pki.getString("TREE_CA_ALREADY_EXISTS_MSG"),
				3, null, null);
			msg.show();
			return;
		}
		
		String[] altNames = new String[1];
		altNames[0] = "";
		
		//Create an new data model and set up necessary field values.
		dataModel = new CertDataModel();
		dataModel.setTreeName(tree);
		dataModel.setCreationType(0);
		// -1 is the path length passed to the basic constraints extension below, so it must be set
		// before that extension is built.
		dataModel.setPathLength(-1);
		
		//Add a basic constraints extension to data model.
		Vector extVector = dataModel.getCertExtensions();
		int flags = CertExtension.PKI_EXTENSION_INCLUDE |
			CertExtension.PKI_BASIC_CONSTRAINTS_CA;
		CertExtBasicConstraints bc = 
			new CertExtBasicConstraints(
				1, flags,
				dataModel.getPathLength(), false);
		extVector.addElement(bc);
		
		//Add a novell netware attributes (version 3) extension to data model.

		CertExtNovellAttrs na = new CertExtNovellAttrs(3, 1024);
		extVector.addElement(na);
		
		//NWizard side image.
		com.novell.admin.common.ui.ImageLoader loader = new ImageLoader("/com/novell/admin/ndssnapins/pki/images/");
		Image wizImage = loader.get("createwiz.gif");
		
		NWizard wizard = new NWizard(shell.getShellFrame(), pki.getString("CREATE_TCA_TITLE"), wizImage, true);
		
        //give the data model a reference to the shell (used in CertNameWiz)
        //and set the create cert wizard type.
        dataModel.setShell(shell);
        dataModel.setCreationID(0);
        
		//create the wizard pages
        CertParamWiz paramPage = new CertParamWiz(wizard, dataModel);
        // The parameter page is built first so that its preferred width can size all the other
        // pages the same.
        final int width = paramPage.getPreferredSize().width;
         	
 		CertNameWiz namePage = new CertNameWiz(wizard, dataModel,
			ns, oe, "ENTER_TREE_CA_SERVER", width);
 		
 		CertKeyUsageWiz keyusagePage = new CertKeyUsageWiz(wizard, dataModel, true, true, width);

        BasicConstraintsWiz basicPage = new BasicConstraintsWiz(wizard, dataModel,
                    0, width);
        
        CreateCertWizSummary summaryPage = new CreateCertWizSummary(wizard, dataModel, true, width);
        
        //Now add the pages to the wizard and store their page numbers.
        int pageNumber = 0;
        
        wizard.addPage(namePage);
        pageNumber++;
        wizard.addPage(keyusagePage);
        pageNumber++;
        wizard.addPage(basicPage);
        pageNumber++;
 		wizard.addPage(paramPage);
 		pageNumber++;
 		// Page numbers count from 1 in the order added: the parameter page is 4 and the summary
 		// page is 5. If pages are added, removed or reordered, these numbers and the two setters
 		// below must change with them.
 		final int certParamPageNumber = pageNumber;
 		wizard.addPage(summaryPage);
 		pageNumber++;
 		final int summaryPageNumber = pageNumber;
 		namePage.setSummaryPageNumber(summaryPageNumber);
        keyusagePage.setCertParamPageNumber(certParamPageNumber);  
        wizard.show();
 		
 		if (summaryPage.createCertRequested())	
 		{
 			// Read only after the wizard closes; createTreeCA() uses it to decide whether to move
 			// the start date back.
 			userChangedEffectiveDate = paramPage.effectiveDateChanged();
			Integer retVal = new Integer(0);
			retryFlag = 0;
			boolean done = false;
			//error counter
			int trys = 0;
			while(!done)
			{
 				done = true;
			
				//set the timer and start it, so its ready to go
				progressTimer = new Timer(1000, this);
				// The constructor has already added this class as a listener, so this second add
				// makes actionPerformed run twice on each tick.
				progressTimer.addActionListener(this);
		
				worker = new SwingWorker(this)
				{
					public Object construct()
					{
						return ((CreateTreeCASnapin)callee).createTreeCA();
					}
					
					public void finished()
					{
						progressTimer.stop();
						busyDlg.dispose();
					}
				};
				
				// The timer starts before the dialog exists, but it fires only after its first
				// 1000 ms delay, by which time busyDlg has been assigned.
				progressTimer.start();
				
				busyDlg = new BusyDlg(shell,
					pki.getString("CREATING_TITLE"),
					pki.getString("CREATING_HEADER"),
					"", "", 0, 100, 5, true, false);
				busyDlg.setSize(busyDlg.getPreferredSize());
				
				Cursor cursor = busyDlg.getCursor();
				busyDlg.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				// The worker's result is read only after show() returns, so the dialog is expected
				// to block until finished() disposes it.
				busyDlg.show();
				
				// Waits for createTreeCA() on the worker thread; its Integer is the native error
				// code.
				retVal = (Integer)worker.get();
				if(retVal.intValue() == 0)
				{
					busyDlg.setCursor(cursor);
					shell.refreshCurrentView();
				}
				//logic for retrying ca creation after a failed creation.	
				else if(retVal.intValue() == -601)
				{
					if(trys < 2)
					{
						trys = trys + 1;
						retryFlag = 1;
						done = false;
						try
						{
							Thread.sleep(5000);
						}
						catch(InterruptedException ie){}
						busyDlg.setCursor(cursor);
					}
					else
					{
						busyDlg.setCursor(cursor);
						String message = MessageFormat.format(pki.getString(
							"TREE_CA_CREATION_ERROR_MSG"), retVal);
						
						String description = PKIUtil.translateErrorMessage(
							retVal.intValue());
						if(!description.equals(""))
							message = message + "\n" + description;
						
						NMsgBox msg = new NMsgBox(wizard.getWizardParent(),
							pki.getString("CA_CREATE_ERROR"),
							message, 2, null, null);
					
						//8 means the user chose to retry
						if (msg.launch() == 8)
						{
							retryFlag = 1;
							done = false;
							// A retry chosen by the user resets the counter, which allows two more
							// automatic attempts.
							trys = 0;
						}
						else
						{
							// When the user declines a retry, the partly created CA object in the
							// Security container is deleted so that a later run does not find an
							// incomplete Tree CA.
							try
							{
								//Delete the CA object
								ObjectEntry caOE = ns.getObjectEntry(tree +"/"+
									dataModel.getTreeCAName()+".Security");
								ns.delete(caOE);
							}
							catch(SnapinVetoException sve)
							{
								msg = new NMsgBox(wizard.getWizardParent(),
									pki.getString("CA_DELETE_ERROR"),
									pki.getString("CA_DELETE_ERROR_MSG"),
									3, null, null);
								msg.show();
							}
							catch(SPIException spie)
							{
								msg = new NMsgBox(wizard.getWizardParent(),
									pki.getString("CA_DELETE_ERROR"),
									pki.getString("CA_DELETE_ERROR_MSG"),
									3, null, null);
								msg.show();
							}
						}
					}
				}
				else
				{
					busyDlg.setCursor(cursor);
					String message = MessageFormat.format(pki.getString("CA_CREATE_ERROR_MSG"),
						retVal);
					
					String description = PKIUtil.translateErrorMessage(retVal.intValue());
					if(!description.equals(""))
						message = message + "\n" + description;
						
					NMsgBox msg = new NMsgBox(wizard.getWizardParent(),
						pki.getString("CA_CREATE_ERROR"),
						message, 3, null, null);
					
					msg.show();
				}
			}
		}
	}
	
	public String getSnapinDescription()
	{
		return pki.getString("CREATE_TCA_TITLE");
	}
	
	public String getSnapinName()
	{
		return pki.getString("CREATE_TCA_SNAPIN_NAME");
	}
	
	public boolean initSnapin(InitSnapinInfo init)
	{
		//initialize the shell instance variable
		shell = init.getShell();
		
		OSType = OSUtil.getOStype();
		//OS type 1 is not supported
		if(OSType == 1)
		{
			NMsgBox msg = new NMsgBox(shell.getShellFrame(),
				pki.getString("PKI_UNSUPPORTED_PLATFORM_TITLE"),
				pki.getString("PKI_UNSUPPORTED_PLATFORM_MSG"),
				3, null, null);
			msg.show();
			return false;
		}
			
		try
		{
			// Every PKIWrap call needs this native library; returning false stops the snapin from
			// loading when the library is missing.
			System.loadLibrary("pkiwrap");
		}
		catch(UnsatisfiedLinkError ule)
		{
			NMsgBox msg = new NMsgBox(shell.getShellFrame(),
				pki.getString("PKI_NATIVE_LIBRARY_MISSING_TITLE"),
				pki.getString("PKI_NATIVE_LIBRARY_MISSING_MSG"),
				3, null, null);
			msg.show();
			return false;
		}
		return true;
	}	
	
	public void shutdownSnapin()
	{
		
	}	
}
