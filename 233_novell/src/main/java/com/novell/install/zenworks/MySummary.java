/*
 * Validates the install choices when the user leaves the summary panel. onNext runs
 * onNextValidation and closes the validation message log; if an interactive install failed, it
 * opens that log in Notepad and waits until Notepad closes. onNextValidation walks the children of
 * the ZenBundle node twice. The first pass checks tree rights and the Sybase database server. The
 * second pass checks, for each selected server, disk space and each selected component. The
 * ConsoleOne and rights fields are handed to native calls through this object and read back
 * afterwards, and the results are pushed into Common's static settings.
 */
package com.novell.install.zenworks;

import com.novell.application.install.InstallNode;
import com.novell.application.install.InstallNodeProxy;
import com.novell.application.install.InstallObject;
import com.novell.application.install.Summary;
import com.novell.application.install.util.ToolKit;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;

public class MySummary extends Summary 
{
	/**
	 * Holds the Notepad process started by onNext; waitForExecToComplete blocks on it and then
	 * sets it back to null.
	 */
	Process			proc; 
	static FileOutputStream			errorLog;
	static BufferedWriter	outStream;
	/**
	 * These four rights flags are read only after CheckNDSStatus2 has been given this object.
	 * Nothing in this class assigns them except these initializers. validateRightsTree copies all
	 * four into Common whatever the native return code.
	 */
	boolean			bExtendSchema				= false;
	boolean			bExtendSchemaRights			= false;
	boolean			bCreateAppObjects			= false;
	boolean			bCreateAppObjectsRights		= false;

	String			szContext;
	/**
	 * ConsoleOnePath and ConsoleOneDate are read after C1Lookup has been given this object. When
	 * the lookup fails, onNextValidation overwrites them with a default UNC path and an empty date
	 * before storing them per server in Common.
	 */
	String			ConsoleOnePath;
	String			ConsoleOneDate;
	
	
	//----------------------------------------------------------------
	/**
	* <p>This routine
	* 
	* <li> first validates the data the user entered in the summary
	*		panel.  If it is incorrect and the install is not silent,
	*		open the validation log and remain on this page.
	* <li> if valid, then continue to the next panel.
	*/
	public boolean onNext()
	{
		Common.outputDebug("*MySummary:onNext()");
		// Validation runs first, so the closing hint and endMsgLog come after every message the
		// checks wrote to the log.
		boolean allowContinue = onNextValidation() ;
		Common.writeMsgLog("Validation",0,Common.mf.getMessage("Common.PleaseCloseMsgLog"));
		Common.endMsgLog();
		// Only an interactive failure opens the log; a silent install just gets the result
		// returned.
		if (allowContinue == false && Common.rspIsSilentInstall() == false )
		 {
			 // Opens tempDir\ZfDValid.log in Notepad. If the process cannot start, the IOException
			 // is dropped and the false result is still returned, so the user stays on this page.
			 try {proc = Runtime.getRuntime().exec(new StringBuffer("notepad.exe ").
			 append(Common.tempDir()).append("\\").append("ZfDValid.log").toString()); 
			 // Blocks the panel until Notepad is closed, so the user sees the log before changing
			 // any input.
			 waitForExecToComplete();
		 } catch (IOException e) {}
		 }
		return( allowContinue );
	}

	/**
	 * Returns true only if every check passed. It returns false before any check if the ZenBundle
	 * node is missing, and it returns false early if the user declines a disk-space warning.
	 */
	public boolean onNextValidation() 
	{
		boolean allowContinue		= true;
		// Set true only when Common.validateServer succeeds for some server. In a silent install
		// the run aborts at the end while it is still false, including when the Common component
		// is not selected.
		boolean allowContinueServer	= false;
		boolean allowContinueTree	= false;
		boolean bServicePack		= false;
		String DBserver				= "";
		String tmpServer			= "";
		int		DBisNTServer		= 0;
		int		isNTServer			= 0;
		int		m					= 0;

		Common.outputDebug("*MySummary:onNextValidation()");
		// -----------------------------------------------------------------------------------
		//  rights validation 
		// -----------------------------------------------------------------------------------
		Common.PleaseWait(Common.mf.getMessage("Common.Validating"),
				Common.mf.getMessage("Common.CheckingRights"),
				"", ""); 

		String selectedTree = Common.getTreeName();

		int numServers = Common.numServers();
		Common.outputDebug(new StringBuffer("\tMySummary onNext() numServers:")
											.append(numServers).toString());

		// get a pointer to our copy of the Components node
		InstallNode node = getANode("ZenBundle");

		// Without the ZenBundle node there is nothing to validate, so the wait dialog is closed
		// before returning false.
		if(node == null)
		{
			Common.outputDebug("\tMySummary:onNext() cannot find ZenBundle");
			Common.PleaseWaitDispose();
			return false;
		}
		
		// var to hold count of all components for this product
		int i, j;
		long childIndex;
		childIndex = node.getChildCnt();

		// The database server name comes from the NT or NetWare getter, depending on DBisNTServer.
		// It is used by the Sybase check and again as the fallback for an empty first server name.
		DBisNTServer = Common.DBisNTServer();

		if( DBisNTServer == 1 )
		{
			DBserver = Common.getDBServerNameNT();
		}
		else
		{
			DBserver = Common.getDBServerName();
		}

		// validate tree rights.
		for(j=0;j<childIndex;j++)
		{
			InstallNodeProxy child	= node.getChild(j);
			String childName = child.getName();

			// Children whose names start with Product are skipped. Sybase is not excluded here, so
			// a selected Sybase child also gets a validateTree call before its server check below.
			if( child.selected() &&
				childName.startsWith("Product",0) == false  )
			{
				if( childName.equalsIgnoreCase("Common" ) )
				{
					// For Common, the tree check runs only when component 0 is selected. Any
					// nonzero return fails validation, and validateRightsTree has already logged
					// the reason.
					if( Common.isComponentSelected( 0 ) )
					{
						if( validateRightsTree( selectedTree ) != 0 )
						{
							Common.outputDebug(new StringBuffer("\tMySummary:Tree ")
									   .append(selectedTree).append(" is Invalid.")
										.append(" ("). append(childName).append(")").toString());
							allowContinue = false;
						}
						else
						{
							Common.outputDebug(new StringBuffer("\tMySummary:Tree ")
									   .append(selectedTree).append(" is Valid.")
									   .append(" (").append(childName).append(")").toString());
						}
					}
				}
				else
				{
					// Every other selected child is cast to validateInterface, and its own last
					// error text goes to the log when the check fails.
					if( ((validateInterface) child).validateTree( selectedTree )  == false )
					{
						Common.outputDebug(new StringBuffer("\tMySummary:Tree ")
										   .append(selectedTree).append(" is Invalid.")
											.append(" (").append(childName).append(")").toString());
						Common.writeMsgLog("Validation",0,((validateInterface)child).validateGetLastError());
						allowContinue = false;
					}
					else
					{
						Common.outputDebug(new StringBuffer("\tMySummary:Tree ")
									   .append(selectedTree).append(" is Valid.")
									   .append(" (").append(childName).append(")").toString());
					}
				}
			}
			// validate DB server and volume
			if( child.selected() &&
				childName.equalsIgnoreCase("Sybase" ) )
			{
					Common.outputDebug("\tMySummary:Sybase.validateServer() called");
					bServicePack = Common.IsServicePack(); 

				// In a service pack, Sybase is validated on every selected server with volume SYS.
				// Otherwise m is 1 and only the database server with its configured volume is
				// checked.
				if( bServicePack )
				{
					m = Common.numServers();
				}
				else
					m = 1;

				for( int ii = 0; ii < m; ii++ )
				{
					if( bServicePack )
					{
						tmpServer = Common.getServerName( ii );
						isNTServer = Common.IsNTServer( ii );
						// NT servers are addressed by their NT name; the per-server loop below
						// follows the same pattern.
						if( isNTServer == 1 )
						{
							tmpServer = Common.getServerNameNT( ii );
						}
						Common.outputDebug(new StringBuffer("* SP * Validate server ")
									   .append(tmpServer).append(" is nt?:  ").append(isNTServer).toString() );
						if( ((validateInterface)child).validateServer( tmpServer, "SYS", isNTServer )  == false )
						{
							Common.writeMsgLog("Validation",0,((validateInterface)child).validateGetLastError());
							allowContinue = false;
						}
					}
					else
					{
						if( ((validateInterface)child).validateServer( DBserver, 
											Common.getDBServerVolume(), 
											DBisNTServer )  == false )
						{
							Common.writeMsgLog("Validation",0,((validateInterface)child).validateGetLastError());
							allowContinue = false;
						}
					}
				}
			}
		}
		
		// In a silent install, a failed tree or database check aborts here, before any per-server
		// check runs.
		if(Common.rspIsSilentInstall()){
			if(allowContinue == false){
				Object [] args = new Object[1];
				args[0] = selectedTree;
				Common.rspAbortSilentInstall2("Common.AbortSilentInstallTree");
			}

		}
		// now validate server specific parts for each of our selected servers
		for(i=0;i<numServers;i++)
		{
			// --------------------------------------------------------------------
			//  validate disk space 
			// --------------------------------------------------------------------
			tmpServer = Common.getServerName(i);
			int availableSpaceMB =0;
			isNTServer = Common.IsNTServer( i );

			if( isNTServer == 1 )
			{
				tmpServer = Common.getServerNameNT( i );
			}
			Common.outputDebug(new StringBuffer("\tMySummary:onNext() server[").append(i)
									.append("] (").append(tmpServer).append(") ")
									.append(Common.IsNTServer( i )).toString());
			// An empty name at index 0 means no server was chosen, so the database server is
			// checked instead. An empty name at a later index stops the loop, and the remaining
			// servers are not checked.
			if( "".equals(tmpServer) )
			{
				if( i != 0 )
				{
					Common.promptInfo("MySummary","Server was not found.");
					break;
				}
				else
				{
					tmpServer = DBserver;
					isNTServer = DBisNTServer;
					Common.outputDebug(new StringBuffer("\tMySummary:onNext() no server ")
									.append(tmpServer).append(" NT:").append(isNTServer ).toString());
				}
			}
            
			// For NT, free space is asked for the UNC path \\server\SYS\. For NetWare, it is asked
			// for the server, volume SYS and directory PUBLIC. Both results are compared in
			// megabytes.
			if( isNTServer == 1 )
			{
				Common.outputDebug("\tMySummary:onNext() before call to GetFreeDiskSpace_NT");
				availableSpaceMB = new NativeDlls().GetFreeDiskSpaceNT
								(new StringBuffer("\\\\").append(tmpServer).append("\\SYS\\").toString());
			}
			else
			{
				availableSpaceMB = new NativeDlls().GetFreeDriveSpace( tmpServer, "SYS", "PUBLIC" );
			}
			Common.outputDebug(new StringBuffer("\tMySummary:onNext() totalSpaceRequired ")
								.append(tmpServer).append(" ").append(Common.totalSpaceRequired).append(" ")
								.append(availableSpaceMB).toString());
			// Required bytes are cut down to whole megabytes. For example, 314,572,800 bytes gives
			// 300, so the warning appears only when fewer than 300 MB are free, and 300.5 MB
			// required still counts as 300.
			if( Common.totalSpaceRequired / (1024 * 1024) > availableSpaceMB )
			{
				// The message arguments are the volume as server/SYS, then the required MB and the
				// available MB as strings.
				Object [] args = new Object[3];
				args[0] = new StringBuffer().append(tmpServer).append("/SYS").toString();
				Long l1	= new Long( Common.totalSpaceRequired/ (1024 * 1024) );
				args[1]	= l1.toString();
				Long l2	= new Long((long) availableSpaceMB );
				args[2]	= l2.toString();
				Common.writeMsgLog("Validation",0,Common.mf.getMessage("Common.SpaceRequiredErrMsg",args));
				// A space shortfall is only logged in a silent install and does not stop it.
				// Interactively the user may go on; a failure of an earlier check still stands.
				if( Common.rspIsSilentInstall() )
				{
				}
				else
				{
					// Answering No returns false at once, skipping the remaining servers and the
					// silent-abort check. Answering Yes goes on to the component checks for this
					// server.
					if( Common.promptYesNo(Common.mf.getMessage("Common.SpaceRequired"),
									   Common.mf.getMessage("Common.SpaceRequiredErr",args)) == false )
					{
						Common.PleaseWaitDispose();
						return false;
					}
				}
			}
			
			// --------------------------------------------------------------------
			//  validate all components
			// --------------------------------------------------------------------
			// loop through all components
			for(j=0;j<childIndex;j++)
			{
				// get a node for this component -- we can call methods on this node!
				InstallNodeProxy child		= node.getChild(j);
				String childName = child.getName();
				// condition:  this component must be selected, cannot be a parent (cannot start with "Product") and cannot be Sybase
				if( child.selected() &&
					childName.startsWith("Product",0) == false  &&
					childName.equalsIgnoreCase("Sybase" ) == false )
				{
					if( childName.equalsIgnoreCase("Common" ) )
					{
						// Interactive installs default to copying the ConsoleOne snap-ins for this
						// server. A silent install keeps whatever value Common already holds.
						if( Common.rspIsSilentInstall()  == false )
							Common.setCopyConsoleOneSnapins( i, true );
			
						// When rcode is 0, ConsoleOnePath and ConsoleOneDate are used exactly as
						// they stand after this call.
						int rcode = new NativeDlls().C1Lookup(this, isNTServer, tmpServer );
			
						Common.outputDebug(new StringBuffer("\tMySummary:C1Lookup() rcode:").append(rcode)
							.append(" ").append(ConsoleOnePath).append(" ").append(ConsoleOneDate).toString());
						if( rcode != 0 )
						{
							// After a failed lookup, a default path under
							// sys\public\mgmt\ConsoleOne\1.2 on this server is assumed and the
							// date is cleared. Because rcode is nonzero, the version comparison
							// below is skipped.
							ConsoleOnePath = new StringBuffer("\\\\").append( tmpServer ).append("\\sys\\public\\mgmt\\ConsoleOne\\1.2").toString();
							ConsoleOneDate = "";
							// do not prompt if not doing parts, or if silent
							if( Common.partsFiles )
							{
								Object []args = new Object[1];
								args[0] = tmpServer;
								Common.writeMsgLog("CORE",0,Common.mf.getMessage("ConsoleOne.DirectoryNotFoundMsg",args));
			
								// do not prompt if not doing parts, or if silent
								if( Common.rspIsSilentInstall() == false )
								{
									// ask the user whether to copy ConsoleOne
									if( Common.promptYesNo( Common.mf.getMessage("ConsoleOne.Title"),
										Common.mf.getMessage("ConsoleOne.DirectoryNotFound", args) ) )
									{
										Common.setCopyConsoleOneSnapins( i, true );
									}
									else
									{
										Common.setCopyConsoleOneSnapins( i, false );
									}
								}
							}
						}
						Common.outputDebug(new StringBuffer("\tMySummary:Before setConsoleOnePath()")
								.append(ConsoleOnePath).toString());
						// Path and date are stored under server index i, whether they came from
						// the lookup or from the default.
						Common.setConsoleOnePath( i, ConsoleOnePath );
						Common.outputDebug(new StringBuffer("\tMySummary:before setConsoleOneDate()")
							.append(ConsoleOneDate).toString());
						Common.setConsoleOneDate( i, ConsoleOneDate );
						Common.outputDebug("\tMySummary:After setConsoleOneDate()");
						
						if( Common.partsFiles )
						{
							Common.outputDebug("\tMySummary:Before ConsoleOne date compare");
							// Only a ConsoleOne that was found is compared. Characters 16 to 23 of
							// the date string are compared as text with a fixed value, and a
							// smaller value brings up the version message.
							if( rcode == 0 &&
								// the string starts with YYYYMMDD
								ConsoleOneDate.substring( 16, 24 ).compareTo("01020305") < 0 )
							{
					            String szVer = "";
					            // Any text from position 25 on is shown with a leading space; a
					            // string of 25 characters or fewer gives an empty version.
					            if( ConsoleOneDate.length() > 25 )
					            {
					                szVer = new StringBuffer(" ").append( ConsoleOneDate.substring( 25 ) ).toString();
					            }
								// A silent install only logs the copy decision already stored for
								// this server. An interactive install asks the user, then logs and
								// stores the answer.
								if( Common.rspIsSilentInstall() )
								{
									Object [] args = new Object[3];
									args[0] = tmpServer;
									// The first eight characters are rearranged for display; for
									// example, 20010315 becomes 03/15/2001.
									args[1] = new StringBuffer(ConsoleOneDate.substring(4, 6)).append("/")
											.append(ConsoleOneDate.substring(6, 8))
											.append("/")
											.append(ConsoleOneDate.substring(0, 4)).toString();
									args[2] = szVer;
									if( Common.getCopyConsoleOneSnapins(i) )
									{
										Common.writeMsgLog(Common.mf.getMessage("ConsoleOne.Title"),
										0,Common.mf.getMessage( "ConsoleOne.VersionMessageYes",args));
									}
									else
									{
										Common.writeMsgLog(Common.mf.getMessage("ConsoleOne.Title"),
										0,Common.mf.getMessage( "ConsoleOne.VersionMessageNo",args));
									}
								}
								else
								{
									Object [] args = new Object[3];
									args[0] = tmpServer;
									args[1] = new StringBuffer(ConsoleOneDate.substring(4, 6)).append("/")
											.append(ConsoleOneDate.substring(6, 8))
											.append("/")
											.append(ConsoleOneDate.substring(0, 4)).toString();
									args[2] = szVer;
									if( Common.promptYesNo( Common.mf.getMessage("ConsoleOne.Title"),
											   Common.mf.getMessage("ConsoleOne.VersionMessage",args)) == true )
									{
										Common.writeMsgLog(Common.mf.getMessage("ConsoleOne.Title"),
										0,Common.mf.getMessage("ConsoleOne.VersionMessageYes",args));
						
										Common.setCopyConsoleOneSnapins( i, true );
									}
									else
									{
										Common.writeMsgLog(Common.mf.getMessage("ConsoleOne.Title"),
												0,Common.mf.getMessage("ConsoleOne.VersionMessageNo",args ));
										Common.setCopyConsoleOneSnapins( i, false );
									}
								}
							}
						}
						// Only this Common check can set allowContinueServer. In a silent install,
						// a failing server is also marked invalid in Common under its index.
						if( Common.validateServer( tmpServer, isNTServer ) == false )
						{
							Common.writeMsgLog("Validation",0,Common.validateGetLastError());
							allowContinue = false;
							if( Common.rspIsSilentInstall() )
							{
								// mark the server as failed validation
								Common.setIsServerValid(i, false);
							}
						}
						else
						{
							allowContinueServer = true;
							Common.outputDebug(new StringBuffer("\tMySummary:onNext() Common. server validated ")
											   .append(tmpServer).toString());
						}
					}
					else
					{	
						// Other components use the two-argument validateServer on the same server
						// name and NT flag.
						if( ((validateInterface) child).validateServer( tmpServer, isNTServer )  == false )
						{
							Common.writeMsgLog("Validation",0,((validateInterface)child).validateGetLastError());
							allowContinue = false;
							if( Common.rspIsSilentInstall() )
							{
								// mark the server as failed validation
								Common.setIsServerValid(i, false);
							}
						}
						else
						{
							Common.outputDebug(new StringBuffer("\tMySummary:onNext() ").append(child)
									.append(" server validated ").append(tmpServer).toString());
						}
					}
				}	// end if( child.selected()
			}	// end for(j=0;j<childIndex;j++)
		}	// end for(i=0;i<numServers;i++)

		// A silent install aborts unless the Common check passed on at least one server. The wait
		// dialog is closed on every path that reaches the end.
		if( Common.rspIsSilentInstall() )
		{
			// no server passed validation -- abort install without prompting
			if( allowContinueServer == false )
			{
				Common.rspAbortSilentInstall2("Common.AbortSilentInstallNoServers");
			}
		}
		
		Common.PleaseWaitDispose();
		return( allowContinue );
	}
	
	/**
	 * Blocks until proc exits. Any exception, including an interruption or a null proc, is
	 * ignored, and proc is cleared afterwards.
	 */
	public void waitForExecToComplete()
	{
		try
		{
			proc. waitFor();
		}
		catch( Exception e )
		{
		}
		proc = null;
	}

	
	// returns:
	//					0 = successful validation
	//					1 = failed schema
	//					2 = failed aot
	//					other = NDS rights check failed
	/* ---------------------------------------------------------------------
		validateRightsTree()
		calling: called by MySummary.onNextValidation() to validate tree rights
	   ---------------------------------------------------------------------*/
	public int validateRightsTree(String tree) 
	{
		// Checks NDS rights on the tree through the SYS volume of the first server. It then copies
		// the four rights flags to Common and checks them against the parts chosen for schema and
		// application objects.
		Common.outputDebug("*MySummary:validateRightsTree");

		int		rcode = 0;

		Object [] args = new Object[1];
		args[0] = tree;
		szContext = "context";

		// When the first server name is empty, the native check is skipped and rcode stays 0.
		if( !"".equals(Common.getServerName(0)) )
		{
			// This object is passed so the native side can reach its fields. The other arguments
			// include the first server's UNC path to SYS, the tree, szContext and the data
			// directory followed by Core.
			rcode = new NativeDlls().CheckNDSStatus2( this, "COR",
									320,
									new StringBuffer("\\\\").append( Common.getServerName(0) ).append("\\SYS").toString(),
									tree,
									szContext,
									0,
									new StringBuffer(String.valueOf(Common.getDataDir())).append("Core").toString() );
									
			Common.outputDebug(new StringBuffer("\tMySummary:validateRightsTree ").append(rcode).append(" ")
			.append(bExtendSchema).append(" ")
			.append(bExtendSchemaRights).append(" ")
			.append(bCreateAppObjects).append(" ")
			.append(bCreateAppObjectsRights).toString());
		}
		else
			rcode = 0;

		// The flags are copied to Common before rcode is looked at, so even a failed native check
		// publishes the current field values.
		Common.ExtendSchema			= bExtendSchema;
		Common.ExtendSchemaRights	= bExtendSchemaRights;

		Common.CreateAppObjects			= bCreateAppObjects;
		Common.CreateAppObjectsRights	= bCreateAppObjectsRights;

		if( rcode == 0 )
		{					// no err ok
			// Both checks run. If schema rights and app-object rights are both missing, both
			// messages are logged and rcode ends up as 2.
			if( Common.partsSCH == true &&			// trying to extend schema and not enuf rights.
				bExtendSchemaRights == false 
								)
			{
				Common.writeMsgLog("Validation",0, Common.mf.getMessage("Common.NoNDSSchRights",args));
				rcode = 1;
			}

			if( Common.partsAOT == true &&						// trying to create app objects and not enuf rights.
				bCreateAppObjectsRights == false
								)
			{
				Common.writeMsgLog("Validation",0, Common.mf.getMessage("Common.NoNDSAotRights",args));
				rcode = 2;
			}
		}
		else
		{
			Common.writeMsgLog("Validation",0, Common.mf.getMessage("Common.NDSRightsFailed",args));
		}
		return( rcode );
	}
  
	/**
	 * Returns the shipping-profile object with this name if it is an InstallNode. Returns null
	 * when it is absent, of another type, or when the lookup throws.
	 */
	InstallNode getANode(String nodeName)
	{
		ToolKit tk = ToolKit.getDefaultToolKit();
		try
		{
			InstallObject obj = (InstallObject) tk.getShippingProfile().getObject(nodeName, false);
			if(obj != null && obj instanceof InstallNode){
				return (InstallNode) obj;
			}
		}
		catch(Exception e)
		{
			return null;
		}
		return null;
		
	}
}
