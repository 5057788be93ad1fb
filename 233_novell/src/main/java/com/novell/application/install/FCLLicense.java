package com.novell.application.install;

import com.novell.application.install.netware.NINativeNW;
import com.novell.application.install.netware.NInPDB;
import com.novell.application.install.util.CpData;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.NLSCertificateFormat;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ResponseFile;
import com.novell.application.install.util.Util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class FCLLicense extends NLSLicense implements Serializable
{
	final static long serialVersionUID = -3098075400005308144L;

	final static boolean PRINT_DEBUG_ON_CLIENT = true;

	final static boolean PRINT_DEBUG		= false;
	final static boolean SET_UAL_CONTEXT		= true;
	final static boolean DONT_SET_UAL_CONTEXT	= false;
	
	// Error constants
	final static int RESPONSE_FILE_NOT_FOUND = 100;
	final static int LICENSE_KEYS_NOT_IN_RESPONSE_FILE = 101;
	final static int CONTEXT_NOT_FOUND = 102;
	final static int ADMIN_ID_NOT_FOUND = 103;
	final static int SERVER_ID_NOT_FOUND = 104;
	final static int READ_ERROR = 105;
	final static int CBL_PARSE_IO_ERROR = 106;
	final static int CBL_PARSE_ERROR = 107;
	final static int CBL_INSTALL_ERROR = 108;
	final static int CBL_SERVER_ASSIGN_ERROR = 109;
	final static int SBL_PARSE_IO_ERROR = 110;
	final static int SBL_PARSE_ERROR = 111;
	final static int SBL_INSTALL_ERROR = 112;
	final static int SBL_SERVER_ASSIGN_ERROR = 113;
	final static int SETUP_NLS_ERROR = 114;
	
	private transient PropertiesMsgFile mf;

	private transient FCLCustomUI fclCustomUI;
	private transient String context;
	private transient String sName;

	private static transient MLAContextUI ui = null;
	private static transient MLAContextUI uiUAL = null;
	
	public Object clone() throws CloneNotSupportedException
	{
		return (FCLLicense) super.clone();	
	}
	
	/**
	 * Builds the license panel. Its title lists the descriptive names of all displayable license
	 * products, joined by ", ". If the lookup fails, an empty name is used.
	 */
	public void registerPanels(PanelManager gPM, int gIndex, String gNodeID)
	{
		String descriptiveName = "";
		try
		{
			InstallNodeProxy ip;
			Enumeration children = getMyProfile().findObjects( "com.novell.application.install.InstallProduct", "license", this);

			while (children.hasMoreElements())
			{
				ip = (InstallNodeProxy) children.nextElement();
				if (ip.displayable())
				{
					if (descriptiveName.equals(""))
					{
						descriptiveName = ip.getDescriptiveName();
					}
					else
					{
						descriptiveName = descriptiveName + ", " + ip.getDescriptiveName();
					}				
				}
			}
		}
		catch(Exception e)
		{
		}

		mf = Driver.getInstance().getMsgFile();

		fclCustomUI = new FCLCustomUI(this,			// LicenseBase object
									  descriptiveName,
									  mf.getMessage("License.LicenseEnvelopeUITitle"),
										"licenseproperties.html",
									  "license" + gIndex);	
									
		fclCustomUI.unSetDisplayFlags(1);
									
		gPM.addPanel(gNodeID, fclCustomUI);
	}
	
	/**
	 * Clears the static panel references so that the next call to checkForNeededCertificates
	 * builds new panels and adds them again.
	 */
	public void resetContextUI()
	{
		ui = null;
		uiUAL = null;
	}
	
	/**
	 * Fills context and server into the server, connection and UAL certificates, and decides
	 * whether MLA context panels are needed. It returns false only when the user cancels or there
	 * are too many server certificates. Every error path returns true, so the install goes on.
	 */
	public boolean checkForNeededCertificates()
	{
		int numWarntSBLs = 0;
		int numWarntCBLs = 0;

		String server = null;
		Object [] sub = new Object[1];
		Driver d = Driver.getInstance();
		ResponseFile rf = d.getResponseFile();
		InstallLog log = d.getLogFile();
		mf = Driver.getInstance().getMsgFile();
		boolean smallBusiness = false;

		// OS type 1 reads its context and tree from the response file and gets the server name
		// natively. Any other OS reads them from the destination install location.
		if (Util.getOStype() == 1)
		{
			// get context from response file
			if (rf != null)
			{
				context = rf.getString("NWI:NDS","Server Context");
				if (context != null &&
					!context.equals("") && 
					context.startsWith("."))
				{
					// A context given with a leading dot, such as ".ou.o", is stored without it as
					// "ou.o", so that later checks and the certificates see the relative form.
					context = context.substring(1,context.length());
				}

				treeName = rf.getString("NWI:NDS", "Tree Name");

				String sb = rf.getString("NWI:Product Information", "Small Business");
				if (sb != null && sb.equalsIgnoreCase("true"))
					smallBusiness = true;
					
System.out.println("small business is " + smallBusiness);					
			}
			
			if (context == null)
			{
				if (!d.getSilentMode())
					DisplayErrorMessage(CONTEXT_NOT_FOUND, 0);
				sub[0] = mf.getMessage("FCLLicense.GeneralLicenseError");
				log.writeLogFile(this, 1, 1, 3,
					mf.getMessage("FCLLicense.ResponseFileContextErrorText", sub));
				return true;
			}
			
			// reject overly long context strings
			if (context.length() > 164)
			{
				if (!d.getSilentMode())
					new MessageBox(null, mf.getMessage("FCLLicense.ContextTooLongTitle"), 
						mf.getMessage("FCLLicense.ContextTooLongText"));
				log.writeLogFile(this, 1, 1, 3,
					mf.getMessage("FCLLicense.ContextTooLongText"));
				return true;				
			}
		
			NINativeNW nw4Native = new NINativeNW();								
			sName = nw4Native.getServerName();
			server = sName;
			
			if (server == null || server.equals(""))
			{
				log.writeLogFile(this, 1, 1, 3,
					mf.getMessage("FCLLicense.ResponseFileServerIDErrorText"));
				if (!d.getSilentMode())
					DisplayErrorMessage(SERVER_ID_NOT_FOUND, 0);
				return true;
			}
		}
		else	// win32
		{
			InstallLocation il;
			try
			{
				il = (InstallLocation)licEnvFile.node.getDestinationLocation(0);
			}
			catch(InstallException e)
			{
				System.out.println("InstallException getting destinationLocation in FCLLicense.checkForNeededCertificates");
				return true;
			}
			
		   	treeName = il.getTreeName();
System.out.println("FCLLicense.checkForNeededCertificates: tree = " + treeName);			   	
			context = il.getServerContext();
System.out.println("FCLLicense.checkForNeededCertificates: serverContext = " + context);
			sName = il.getServerName();
			
			// The server is written as a typed name, server.context, for example "FS1" in "ou.o"
			// gives "FS1.ou.o".
			String s = new String(sName + "." + context); 
System.out.println("FCLLicense.checkForNeededCertificates: server = " + s);
			if (s != null && treeName != null && context != null)
			   	server = s;
			else
			   	return true;
		}
		
		// see if there are any small/connection licenses to add, if so fill 
		// information in them and put back into the certificates vector
		Vector certificates = getCertificates();
		if (certificates != null)
		{
			for(int i = 0; i < certificates.size(); i++)
			{
				NLSCertificateFormat cf = (NLSCertificateFormat)certificates.elementAt(i);
				String p = cf.getProductName();
				
				if (p.startsWith("NetWare 5 Server"))
				{		
					// this is a small business cert.  Set context and server,
					// then warn customer that he only gets one.
					cf.setContext(context);
					if (server != null || !server.equals(""))
					cf.setFileServerAssignment(server);
					numWarntSBLs++;
				}
				else if (p.startsWith("NetWare 5 Conn"))
				{
					// this is a connection cert.  Set context and server,
					// then update number of available connections.
					cf.setContext(context);
					if (server != null || !server.equals(""))
						cf.setFileServerAssignment(server);
					numWarntCBLs++;
				}
				else if (p.startsWith("NetWare Conn UAL"))
				{
					haveUALLicense = true;
					// this is a connection cert.  Set context and server,
					// then update number of available connections.
					cf.setContext(context);
					if (server != null || !server.equals(""))
						cf.setFileServerAssignment(server);
					numWarntCBLs++;
				}else if (smallBusiness)
				{
					// this is any other type.  This is for small business
					// licensing when both small and connection
					// licences come from two different certificates.
					// Just set the context and server
					cf.setContext(context);
					if (server != null || !server.equals(""))
						cf.setFileServerAssignment(server);
					
				}
			}
		}

		//NOTE: if it's a small business, old certificates are not deleted when upgrading

		if (!smallBusiness && upgrade && Util.getOStype() == 1)
		{
System.out.println("upgrade - so attempt to delete existing certs");			
			// Upgrading--delete old certificates.
			
			flagLicensesForDeletion(treeName, context, server,
						"Novell", "NetWare 5 Server", "500");
			flagLicensesForDeletion(treeName, context,  server,
						"Novell", "NetWare 5 Conn SCL", "500");						
		}
		else
		{
			System.out.println("not upgrade");			
		}

		// since this is a silent install, take care of supplied data, and then return.
		String prompt = rf.getString("NWI:License", "Prompt");
		if (prompt != null && prompt.equalsIgnoreCase("false"))
		{
			// see if number of installed units has been set; if so, check for a context being supplied
			if (numWarntSBLs == 1 && numWarntCBLs == 1)
			{
				// Silent installs with exactly one server and one connection certificate take
				// their context from "MLA License Context". Elements 0 and 1 are set, which
				// assumes these two certificates are the first two in the vector.
				NLSCertificateFormat cf1 = (NLSCertificateFormat)certificates.elementAt(0);
				int installedUnits = cf1.getinstalledUnits();
				if (installedUnits == -1)
				{
					String mlaContext = rf.getString("NWI:License", "MLA License Context");
					if (mlaContext != null)
					{
System.out.println("setting mla context for silent install to " + mlaContext);						
						cf1.setContext(mlaContext);

						NLSCertificateFormat cf2 = (NLSCertificateFormat)certificates.elementAt(1);						
						cf2.setContext(mlaContext);
					}
				}
			}
			
			// With prompting turned off, the method returns here before any panel or message box
			// is created, whatever the certificate counts are.
			return true;
		}

		// small business licensing shows no context panels.
		if (smallBusiness)
		{
			// Small business installs never get the MLA context panels. They also skip the
			// deletion of old certificates on upgrade, above.
			return true;        
		}


		if (!d.getSilentMode())
		{
			// if installing via GUI, create TopLevel UI panel that will be used to gather additional information needed for licensing
			if (ui != null)
			{
				ui.setDisplayableInWizard(false);
			}
			
			if (uiUAL != null)
			{
				uiUAL.setDisplayableInWizard(false);
			}	
			
			// More than one server certificate stops the wizard. Returning false here is treated
			// as a cancel, the same as a yes answer in the prompts below.
			if (numWarntSBLs > 1)
			{
				sub[0] = new Integer(numWarntSBLs);
				new MessageBox(null, mf.getMessage("FCLLicense.ExcessSBLsTitle"), 
					mf.getMessage("FCLLicense.ExcessSBLsText", sub));
				return false;
			}
		
			// if no small business cert, warn user and offer to continue		
			if (numWarntSBLs == 0)		
			{
				if (yesNoMessageBox(mf.getMessage("FCLLicense.NoServerLicenseTitle"),
					mf.getMessage("FCLLicense.NoServerLicenseText")) )
					return false; // false means cancelled.
			}
	   		
			// if no connection license, warn user and offer to continue
			if (numWarntCBLs == 0)
			{
				if (yesNoMessageBox(mf.getMessage("FCLLicense.NoConnectionLicenseTitle"),
					mf.getMessage("FCLLicense.NoConnectionLicenseText")) )
					return false; // false means cancelled.						
			}
	   	
	   		// if SBL and CBL and these are unassigned, put up a panel for context
   			if (numWarntSBLs == 1 && numWarntCBLs == 1)
	   		{
	   			// Both the check above and this one read the unit count from element 0 only, so
	   			// the context panel depends on the first certificate in the vector having no units
	   			// assigned yet.
	   			int i = ((NLSCertificateFormat) certificates.elementAt(0)).getinstalledUnits();
System.out.println("installed units = " + i);	   			
   				if (i == -1)
   				{
   					// Each panel is created and added to the panel manager once. Later passes only
   					// make it visible again, until resetContextUI clears the static references.
   					if (ui == null)
					{
						PanelManager pm = licEnvFile.gPM;
						String nodeID = licEnvFile.gNodeID;
						d.node.getDescriptiveName();
						
						String product;
						if (haveUALLicense)
							product = mf.getMessage("MLAContextUI.UALServerTitle");
						else
							product =	mf.getMessage("MLAContextUI.Title");	
						
						MLAContextUI innerUI = new MLAContextUI(product,
																nodeID,
																context,
																this,
																DONT_SET_UAL_CONTEXT,
																haveUALLicense);
						ui = innerUI;
						ui.setDisplayableInWizard( true );
						ui.setDisplayableInCustomize( false );
						
						pm.addPanel(nodeID, innerUI);
					}
					else
					{
						ui.setDisplayableInWizard( true );
					}
					
					// A UAL connection certificate needs a second panel, created with
					// SET_UAL_CONTEXT, so that the connection context can be set apart from the
					// server context.
					if (haveUALLicense)
					{
						if (uiUAL == null)
						{
							PanelManager pmUAL  = licEnvFile.gPM;
							String nodeIDUAL    = licEnvFile.gNodeID;
							d.node.getDescriptiveName();
					
							MLAContextUI innerUI = new MLAContextUI(mf.getMessage("MLAContextUI.UALConnTitle"),
																	nodeIDUAL,
																	context,
																	this,
																	SET_UAL_CONTEXT,
																	haveUALLicense);
							uiUAL = innerUI;
							uiUAL.setDisplayableInWizard( true );
							uiUAL.setDisplayableInCustomize( false );

							pmUAL.addPanel(nodeIDUAL, innerUI);
						}
						else
						{
							uiUAL.setDisplayableInWizard( true );
						}
					}
   				}
   			}

  	
		}
		
		return true;
	}

	/**
	 * Sets preInstallOK. It is always true on any OS other than type 1. On type 1 it is true only
	 * after setupNLS returns 0, having logged in with the admin name and admin context from the
	 * response file.
	 */
	public void preInstallValidate()
	{
		if (Util.getOStype() != 1)
		{
			preInstallOK = true;
			return;
		}

		preInstallOK = false;
		mf = Driver.getInstance().getMsgFile();
		InstallLog log = Driver.getInstance().getLogFile();
		ResponseFile rf = Driver.getInstance().getResponseFile();
		Driver d = Driver.getInstance();
		NINativeNW ninativenw = null;
		
		// reject overly long context strings; may come from the response file.
		if (context != null && context.length() > 164)
			return;

		if (context == null)
		{
			// get context from response file
			context = rf.getString("NWI:NDS","Server Context");
			
			
			if (context != null &&
				!context.equals("") && 
				context.startsWith("."))
			{
				context = context.substring(1,context.length());
			}
			
			if (context == null)
			{
				Object [] sub = new Object[1];
				if (!d.getSilentMode())
					DisplayErrorMessage(CONTEXT_NOT_FOUND, 0);
				sub[0] = mf.getMessage("FCLLicense.GeneralLicenseError");
				log.writeLogFile(this, 1, 1, 3,
					mf.getMessage("FCLLicense.ResponseFileContextErrorText", sub));
				return;
			}

			// reject overly long context strings
			if (context.length() > 164)
			{
				if (!d.getSilentMode())
					new MessageBox(null, mf.getMessage("FCLLicense.ContextTooLongTitle"), 
						mf.getMessage("FCLLicense.ContextTooLongText"));
				log.writeLogFile(this, 1, 1, 3,
					mf.getMessage("FCLLicense.ContextTooLongText"));
				return;
			}
		}

		
		// setup nls and login to admin server
		String adminID = rf.getString("NWI:NDS","Admin Login Name");
		
		
		if (adminID != null && !adminID.equals(""))
		{
			// Both the admin name and the admin context get a leading dot, and they are joined
			// into a full name such as ".admin" + ".o" giving ".admin.o".
			if (!adminID.startsWith("."))
			{
				adminID = new String("." + adminID);
			}
			
			String adminContext = rf.getString("NWI:NDS", "Admin Context");
			
			if (adminContext != null && !adminContext.equals(""))
			{
				if (!adminContext.startsWith("."))
				{
					adminContext = new String("." + adminContext);
				}
				adminID = new String(adminID.concat(adminContext));
				String pswd = rf.getString("NWI:NDS", "Admin Password");
				// When the response file has no password, the code falls back to data held by
				// CpData.
				if (pswd == null)
				{
					pswd = CpData.getData(CpData.getData("adminID"));
				}
				ninativenw = new NINativeNW();				
				int retcode = ninativenw.setupNLS(adminID, pswd);
				if (retcode != 0)
				{
					Object [] sub = new Object[2];
					sub[0] = (Integer.toHexString(retcode));
					sub[1] = mf.getMessage("FCLLicense.GeneralLicenseError");
					log.writeLogFile(this, 1, 1, 3,
						mf.getMessage("FCLLicense.SetupNLSErrorText", sub));
					DisplayErrorMessage(SETUP_NLS_ERROR, retcode);
				}
				else
					preInstallOK = true;
				// Once the admin context is present, the method always returns here, whether or
				// not the setup succeeded. Only a missing admin name or admin context reaches the
				// error below.
				return;
			}		
		}

		// This error is also shown in silent mode, unlike the context error above.
		log.writeLogFile(this, 1, 1, 3,
			mf.getMessage("FCLLicense.ResponseFileAdminIDErrorText"));
		DisplayErrorMessage(ADMIN_ID_NOT_FOUND, 0);
	}

	/**
	 * Builds userName and pswd from the response file for OS type 1 only. On other systems both
	 * fields are left unchanged. The userID parameter is not read.
	 */
	public void setUserNameAndPassword(String userID,
									   PropertiesMsgFile mf,
									   InstallLog log)
	{
		if (Util.getOStype() == 1)
		{
			ResponseFile rf = Driver.getInstance().getResponseFile();			
			String adminID = rf.getString("NWI:NDS", "Admin Login Name");
			
			if (adminID == null ||
				adminID.equals(""))
			{
				log.writeLogFile(this, 1, 1, 3,
					mf.getMessage("FCLLicense.ResponseFileAdminIDErrorText"));
				DisplayErrorMessage(ADMIN_ID_NOT_FOUND, 0);
				return;
			}
		
			if (!adminID.startsWith("."))
			{
				adminID = new String("." + adminID);
			}
			
			String adminContext = rf.getString("NWI:NDS", "Admin Context");

			if (adminContext == null ||
				adminContext.equals(""))
			{
				log.writeLogFile(this, 1, 1, 3,
					mf.getMessage("FCLLicense.ResponseFileAdminIDErrorText"));
				DisplayErrorMessage(ADMIN_ID_NOT_FOUND, 0);
				return;
			}
			
			if (!adminContext.startsWith("."))
			{
				adminContext = new String("." + adminContext);
			}
			
			this.userName = new String(adminID.concat(adminContext));
			this.pswd = rf.getString("NWI:NDS", "Admin Password");
			if (pswd == null)
			{
				pswd = CpData.getData(CpData.getData("adminID"));
			}
		}	
	}

	/**
	 * Registration in the product database runs after the base install, and it uses the sName
	 * recorded by checkForNeededCertificates.
	 */
	public void install()
	{
		super.install();
		registerWithProductDatFile();
	}
		
	/**
	 * Errors are logged with their hex return code and are not shown to the user. If open fails,
	 * the update and close are skipped.
	 */
	public void registerWithProductDatFile()
	{
		Object [] sub = new Object[1];
		PropertiesMsgFile mf = Driver.getInstance().getMsgFile();
		InstallLog log = Driver.getInstance().getLogFile();
		Driver.getInstance().getResponseFile();
			
		NInPDB nlspdb = new NInPDB(sName);
		int rc = nlspdb.open();
		if(rc != 0)
		{
			sub[0] = Integer.toHexString(rc);
			log.writeLogFile(this, 1, 1, 3,
				mf.getMessage("FCLLicense.PDBOpenErr", sub));
			return;
		}
		
		// When the NLS entry is found (return 0), only the version is updated. Otherwise the
		// description is set as well.
		if(nlspdb.getProductInfo("NLS") == 0)
		{
			nlspdb.setProductVersion(mf.getMessage("FCLLicense.NLSProductVersion"));
		}
		else
		{
			nlspdb.setProductVersion(mf.getMessage("FCLLicense.NLSProductVersion"));
			nlspdb.setProductDescription(mf.getMessage("FCLLicense.NLSProductDescription"));
		}

		rc = nlspdb.updateProductInfo();
		if(rc != 0)
		{
			sub[0] = Integer.toHexString(rc);
			log.writeLogFile(this, 1, 1, 3,
				mf.getMessage("FCLLicense.PDBWriteErr", sub));
		}

		rc = nlspdb.close();
		if(rc != 0)
		{
			sub[0] = Integer.toHexString(rc);
			log.writeLogFile(this, 1, 1, 1,
				mf.getMessage("FCLLicense.PDBCloseErr", sub));
		}
	}

	/**
	 * Shows a message box for one of the error constants above. Codes not listed here show
	 * nothing. retcode is used only by the install, assign and NLS cases.
	 */
	private void DisplayErrorMessage(int errorCode, int retcode)
	{
		switch(errorCode)
		{
			case RESPONSE_FILE_NOT_FOUND:
			{	
				// Display a messagebox, warning that the response
				// file was not found, and that certificates
				// will not be installed.
				DisplayMessageWithParams("FCLLicense.ResponseFileErrorTitle",
								 		 "FCLLicense.ResponseFileErrorText",
								 		  mf.getMessage("FCLLicense.GeneralLicenseError"));
				break;
			}
			case LICENSE_KEYS_NOT_IN_RESPONSE_FILE:
			{
				// Display a messagebox, warning that there aren't any
				// license keys in the response file, and that certificates
				// will not be installed.
				DisplayMessageWithParams("FCLLicense.ResponseFileErrorTitle",
								 		 "FCLLicense.ResponseFileKeyErrorText",
								 		  mf.getMessage("FCLLicense.GeneralLicenseError"));
				break;
			}
			case CONTEXT_NOT_FOUND:
			{
				// Display a messagebox, warning that the
				// context wasn't passed to the certificate
				// installation function, therefore, certificates
				// will not be installed.
				DisplayMessageWithParams("FCLLicense.ResponseFileErrorTitle",
								 		 "FCLLicense.ResponseFileContextErrorText",
								 		  mf.getMessage("FCLLicense.GeneralLicenseError"));
				break;
			}
			case ADMIN_ID_NOT_FOUND:
			{
				DisplayMessageWithParams("FCLLicense.ResponseFileErrorTitle",
									     "FCLLicense.ResponseFileAdminIDErrorText",
									     mf.getMessage("FCLLicense.GeneralLicenseError"));
				break;
			}
			case SERVER_ID_NOT_FOUND:
			{
				DisplayMessageWithParams("FCLLicense.ResponseFileErrorTitle",
									     "FCLLicense.ResponseFileServerIDErrorText",
									     mf.getMessage("FCLLicense.GeneralLicenseError"));
			   	break;
			}
			case READ_ERROR:
			{
				DisplayMessageWithParams("FCLLicense.ResponseFileErrorTitle",
								 		 "FCLLicense.CertificateReadError",
								 		  mf.getMessage("FCLLicense.GeneralLicenseError"));
				break;
			}
			case CBL_PARSE_IO_ERROR:
			case CBL_PARSE_ERROR:
			{
			    
				DisplayMessageWithParams("FCLLicense.ConnLicParseErrorTitle",
								 		 "FCLLicense.ConnLicParseErrorText",
								 		  mf.getMessage("FCLLicense.GeneralLicenseError"));
				break;
			}
			case CBL_INSTALL_ERROR:
			{
				// look for special errors
				if (retcode == -673)
				{
					DisplayMessageWithParams("FCLLicense.ConnLicInstallErrorTitle",
							"FCLLicense.ReplicaNotOn", 
							mf.getMessage("FCLLicense.GeneralLicenseError"));				
				}
				else if (retcode == -1073725438)
				{
					DisplayMessageWithParams("FCLLicense.ConnLicInstallErrorTitle",
							"FCLLicense.AlreadyInstalled", 
							mf.getMessage("FCLLicense.GeneralLicenseError"));				
				}
				else
				{					
					DisplayMessageWith2Params("FCLLicense.ConnLicInstallErrorTitle",
									 		  "FCLLicense.ConnLicInstallErrorText",
											   Integer.toHexString(retcode),
									 		   mf.getMessage("FCLLicense.GeneralLicenseError"));
				}
				break;
			}
			case CBL_SERVER_ASSIGN_ERROR:
			{
				DisplayMessageWith2Params("FCLLicense.ConnLicInstallErrorTitle",
										  "FCLLicense.ConnLicServerAssignErrorText",
										   Integer.toHexString(retcode),
										   mf.getMessage("FCLLicense.GeneralLicenseError"));				
				break;
			}
			case SBL_PARSE_IO_ERROR:
			case SBL_PARSE_ERROR:
			{
				DisplayMessageWithParams("FCLLicense.ServerLicParseErrorTitle",
										 "FCLLicense.ServerLicParseErrorText",
										  mf.getMessage("FCLLicense.GeneralLicenseError"));				
				break;
			}
			case SBL_INSTALL_ERROR:
			{
				
				// look for special errors
				if (retcode == -673)
				{
					DisplayMessageWithParams("FCLLicense.ServerLicInstallErrorTitle",
							"FCLLicense.ReplicaNotOn", 
							mf.getMessage("FCLLicense.GeneralLicenseError"));				
				}
				else if (retcode == -1073725438)
				{
					DisplayMessageWithParams("FCLLicense.ServerLicInstallErrorTitle",
							"FCLLicense.AlreadyInstalled", 
							mf.getMessage("FCLLicense.GeneralLicenseError"));				
				}
				else
				{
					DisplayMessageWith2Params("FCLLicense.ServerLicInstallErrorTitle",
											  "FCLLicense.ServerLicInstallErrorText",
											   Integer.toHexString(retcode),
											   mf.getMessage("FCLLicense.GeneralLicenseError"));
				}
				break;
			}
			case SBL_SERVER_ASSIGN_ERROR:
			{
				DisplayMessageWith2Params("FCLLicense.ServerLicInstallErrorTitle",
										  "FCLLicense.ServerLicServerAssignErrorText",
										   Integer.toHexString(retcode),
										   mf.getMessage("FCLLicense.GeneralLicenseError"));
				break;
			}
			case SETUP_NLS_ERROR:
			{
				DisplayMessageWith2Params("FCLLicense.SetupNLSErrorTitle",
										  "FCLLicense.SetupNLSErrorText",
										   Integer.toHexString(retcode),
										   mf.getMessage("FCLLicense.GeneralLicenseError"));
				break;
				
			}
		}

	}

/*------------------------------------------------------------
	(private)
	DisplayMessageWithParams
		Evaluates text message and presents it to the user in a panel
	Parameters:
		titleKey
			Key of the title to show on the message box
		textKey
			Key of the text of the message to be displayed, may contain tokens.
		param1
			This parameter is a value that will be inserted into the text
			string.
    Return Value:
    	Void.
------------------------------------------------------------*/
	private void DisplayMessageWithParams(String titleKey,
									String textKey, 
									String param1)
	{
		Object [] sub = new Object[1];
		sub[0] = param1;
		new MessageBox(null, mf.getMessage(titleKey), mf.getMessage(textKey, sub));

	}


/*------------------------------------------------------------
	(private)
	DisplayMessageWith2Params
		Evaluates text message and presents it to the user in a panel
	Parameters
		titleKey
			Key of the title to show on the message box
		textKey
			Key of the text of the message to be displayed, may contain tokens.
		param1
			This parameter is a value that will be inserted into the text
			string.
		param2
			A second parameter that can be inserted into the text string.
    Return Value:
    	Void.
------------------------------------------------------------*/
	private void DisplayMessageWith2Params(String titleKey,
									 String textKey,
									 String param1,
									 String param2)
	{
		Object [] sub = new Object[2];
		sub[0] = param1;
		sub[1] = param2;
		new MessageBox(null, mf.getMessage(titleKey), mf.getMessage(textKey, sub));
	}

   /**
    * Only the default fields are restored. All transient fields, such as mf, context and sName,
    * come back null and are set again by the methods that use them.
    */
   private void readObject(ObjectInputStream inputStream) 
   	throws IOException, ClassNotFoundException, ProfileException
   {
   	inputStream.defaultReadObject();
   }   
}
