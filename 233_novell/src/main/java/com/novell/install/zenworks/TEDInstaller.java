package com.novell.install.zenworks;

import com.novell.application.install.DirectoryFileGroup;
import com.novell.application.install.InstallLocation;
import com.novell.application.install.InstallLocationProxy;
import com.novell.application.install.InstallProduct;
import com.novell.application.install.PanelManager;
import com.novell.application.install.util.InstallException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class TEDInstaller extends InstallProduct implements validateInterface {
	static final long serialVersionUID = -6235779788116509103L;

	//Companion class holding the customized code for this product.
	static TEDCustom custom;

	static int NDSNT_2 = 1;
	static int NDSNT_8 = 2;
	static int NDSNT_TAO = 3;

	//initialize() is called once at the start of the installation program before
	//the first panel is displayed. Use it to initialize objects and variables, 
	//load files, etc.
	public void initialize() {
		super.initialize();
		custom = new TEDCustom( getIDName());
	}
	
	public void registerSettingsPanels(PanelManager pm){
		super.registerSettingsPanels( pm);
		Common.outputDebug( "*TEDInstaller:registerSettingsPanels Selected:" + Common.isComponentSelected( Common.TS_DIST ));
		if ( Common.isComponentSelected( Common.TS_DIST )) {
			custom.registerSettingsPanels( pm);
		}
	}
	
	public void saveSettingsToResponseFile(){
		super.saveSettingsToResponseFile();
		Common.outputDebug( "*TEDInstaller:saveSettingsToResponseFile " + this.getIDName());
		custom.SaveSettingsToResponseFile();
	}	

	public void SaveSettingsToResponseFile() {
	}
		
	//Called after the user enters the tree name on the TEDPanel. Used to validate rights to the tree.
	public boolean validateTree( String tree) {
		Common.outputDebug( "*TEDInstaller:validateTree()");
		custom.validateRightsTree( tree );
		// Always reports success; the result of the tree rights check is ignored.
		return true;
	}
 
	//Called after the user enters a server name on the TEDPanel. Used to validate rights to the server.
	//pass server name and whether it is an NT server
	public boolean validateServer(String server, int NTserver ) {
		Common.outputDebug( "*TEDInstaller:validateServer()");

		InstallLocation dstLoc;
		String path;
		int rcode=1;
		DirectoryFileGroup dfg;

		long cnt = getChildCnt();
		for (int i=0; i<cnt; i++) {
			try {
				dfg = (DirectoryFileGroup) getChild(i);
	
				dstLoc = (InstallLocation)(dfg.getDestinationLocation(0));

				//Only install these files to the PUBLIC directory of the server selected
				if ( dstLoc.getName().equalsIgnoreCase("PublicDest") ) {
					path = Common.setDestPath (dstLoc.getName(),server,"", 1);
					Common.outputDebug("\tTEDInstaller:DirectoryFileGroup (" + dfg + " " + dstLoc + " " + path);
					rcode = custom.validateRightsServer( server, path , NTserver);
					// Any nonzero rights result fails validation at once; remaining groups are not
					// checked.
					if (rcode!=0) return false;
				}
			} catch ( InstallException ix ) {
				ix.printStackTrace();
			}
		}		
		return true; //validation was successful
	}

	//Use this if you are conditionally showing the files being installed 
	//based on fileset numbers in a single DirectoryFileGroup in the mdb
	public long spaceRequired ( String dfg ) {
		Common.outputDebug( "*TEDInstaller:spaceRequired(" + dfg + ")");
		return custom.spaceRequiredServer( dfg );
	}

    public boolean validateServer (String server, String volume, int NTserver) {
        return true;
    }

	//Returns the last validation error of the custom class
    public String validateGetLastError () {
        return custom.getLastError();
    }

    public String getLastError () {
        return "";
    }

	//Finds the space required for a DirectoryFileGroup from the sizes file,
	//counting the base size, the size per language and the number of servers.
	public long spaceRequiredServer ( String dfg ) {
		long baseSize=0;
		long langSize=0;
		
		Common.outputDebug( "*TEDInstaller:spaceRequired(" + dfg + ")");
		int numServers = Common.numServers();
		
        try {
        	//Open the file that contains the base and language sizes of each DirectoryFileGroup
        	FileInputStream file = new FileInputStream(Common.getDataDir() + "Ted\\sizes.txt");
			BufferedReader inStream = new BufferedReader(new InputStreamReader(file));

			String line;

			//Loop and read each line from the file
			while ((line = inStream.readLine()) != null) { 
				// Both prefixes are tested on every line so a key like "X=" and "XLang=" can sit
				// in any order; a later matching line overwrites an earlier one.
				if (line.startsWith(dfg + "=", 0)) {
					try {
						//Skip the key and parse the size
						baseSize = new Long(line.substring(dfg.length() +1)).longValue();
					} catch ( NumberFormatException ne ) {
						baseSize=0;
					}
				}
				if (line.startsWith(dfg + "Lang=", 0)) {
					try {
						//Skip the key and parse the size
						langSize = new Long(line.substring(dfg.length() +5)).longValue();
					} catch ( NumberFormatException ne ) {
						langSize=0;
					}			
				}
			}
			inStream.close();
		} catch (Exception VarFile) { }

		Common.outputDebug( "\tTEDInstaller:spaceRequired() base:" + baseSize + " L:" + langSize + " S:" + numServers );
		// Total is per server, e.g. base 1000, lang 200, 3 languages and 2 servers gives (1000 +
		// 600) * 2 = 3200; a missing or unreadable sizes file leaves both sizes at 0 and returns
		// 0.
		return (baseSize + (langSize * Common.getNumLanguages()) ) * numServers;
	}

	//This method is called to handle the installation of both NT and Netware servers, snapins, agents and treepatches.
	//Server install requires the tree name, server name, server version (Netware or NT), the directory/nds rights and 
	//the filesystem of the server to copy files to. The filesystem of the NT server is part of the server name.
    public int install(InstallLocationProxy ilp) {

		int rcode=0;

		String tree = Common.getTreeName();

        Common.outputDebug( "*TEDInstaller:install() tree" + tree);

		//Loop through the list of servers selected for installation.
		for (int i=0; i<Common.numServers(); i++) {	

			// In a silent install, servers flagged invalid are skipped; interactive installs try
			// every listed server.
			if (!Common.rspIsSilentInstall() ||
				(Common.rspIsSilentInstall() && Common.getIsServerValid(i) ))
			{

				//Get the server name
				String server = Common.getServerName(i);

				//Get the server version
				int isNTServer = Common.IsNTServer(i);

				//Get the NT UNC or NWNetwork3.x path
				//server is part of the NT or Netware path
				if (isNTServer == 1) server = Common.getServerNameNT(i);

				Common.outputDebug( "\tTEDInstaller:install server[" + i + "] " + server + " " + isNTServer);

				// The test compares contents, so a blank name built at run time is also caught
				// here; an empty name stops the whole server loop, not just this entry,
				// and the prompt only appears when the first server is missing.
				if ("".equals(server))	{ 
					if (i==0) Common.promptInfo( "TEDInstaller","Server was not found.");
					break;
				}

				if ( Common.partsFiles ) {
					Common.PleaseWait("Common.PreFileCopy","Common.PreFileCopyMsg", Common.mf.getMessage("TED.Title"),"");
				}
				rcode = custom.preCopyFiles(server,isNTServer);
				if ( Common.partsFiles ) Common.PleaseWaitDispose();
				
				//Build the file listing that needs to be installed to this server
				if ( rcode >= 0 ) {

					//Build the files to be installed on this server.
					if ( rcode >= 0 ) {
						//0=continue 1=Abort
						rcode = copyFiles(server,isNTServer,rcode);
						// A return of 1 from copyFiles aborts the whole install, so schema, AOT
						// and tree steps are skipped as well.
						if ( rcode == 1 ) return 1;
						
						if (Common.partsFiles) {
							Object args[] = {Common.mf.getMessage("Ted.Title"), server};
							Common.writeMsgLog( "TED", 0,Common.mf.getMessage("Common.FilesCopied",args));
						}

						if (rcode<0) continue;
					}
		
					//Add any customer specific code here.
					custom.installCustomServer( server, isNTServer );
				}
			}
		}

		//Remove this code if you are not creating Schema, AOT or installing Custom tree items
		if (Common.partsSCH) {
			Common.PleaseWait("Common.UpdatingSchema","Common.UpdatingSchemaMsg", Common.mf.getMessage("TED.Title"),"");
			custom.installSCH( tree );
			Common.PleaseWaitDispose();
		}

		if (Common.partsAOT) {
			Common.PleaseWait("Common.CreateAppObj","Common.CreateAppObjMsg", Common.mf.getMessage("TED.Title"),"");
			custom.installAOT( tree );
			Common.PleaseWaitDispose();
		}

		custom.installCustomTree( tree );
		//End code above that you can remove

		return 0;
	}

	//Used to validate rights to the tree
	//0 = success
	public int validateRightsTree( String tree) {
		Common.outputDebug( "*TEDInstaller:validateRightsTree");
		return 0;
	}
	
	//Used to validate rights on the server
	//in...	0 ServerName (UNC or Netware)
	//		1 Path to test
	//		2 ServerVersion
	//out...	0 rights are good
	//		1 directory could not be created
	//		-1 no write access on the NT server
	//		otherwise the result of the Netware rights check
	public int validateRightsServer( String server , String path, int NTserver) {
		int rcode;
		Common.outputDebug( "*TEDInstaller:validateRightsServer()");
		NativeDlls nd = new NativeDlls();
		String szPath = nd.ConvertPath(path);

		File f = new File(szPath);
		//Make the directory if it doesn't exist
		if (!f.exists()) {
			Object args[] = {szPath};
			Common.writeMsgLog("TED", 0,Common.mf.getMessage("Common.DirDoesNotExist",args));
			if (!f.mkdirs()) {
				Common.writeMsgLog("TED", 0,Common.mf.getMessage("Common.DirCreateError",args));
				// Returning 1 before any rights check means a missing directory that cannot be
				// created fails validation.
				return 1;
			}
		}

		if (NTserver == 1) {
			//Only write access is checked on NT servers
			if (f.canWrite()) rcode = 0;
			else rcode = -1;
		} else {
			// The Netware rights check gets the converted path with a trailing backslash.
			rcode = new NativeDlls().VerifyRights(server, szPath + "\\");
		}

		if (rcode!=0) {
			Object args[] = {szPath + "\\"};
			Common.writeMsgLog("TED", 0,Common.mf.getMessage("Common.NoFSRights",args));
		}

		Common.outputDebug( "\tTEDInstaller:validateRightsServer " + server + " " + szPath + " " + rcode);
		return rcode;
	}
	
	public int preCopyFiles( String server, int isNTServer ) {
		Common.outputDebug( "*TEDInstaller:preCopyFiles() " + server);
	
		return 0;

	}

	//Sets the destination of each DirectoryFileGroup for this server and adds its files.
	//Returns 1 to abort the installation.
	public int copyFiles( String server, int isNTServer, int copyType ) {
		
		InstallLocation dstLoc;
		String path="";
		int rtnCode=0;
		DirectoryFileGroup dfg;
		long cnt;
		int NTVersion=0;
		boolean allowContinue=false;

		Common.outputDebug( "*TEDInstaller:copyFiles() " + server);

		//If this is a NT server find the version. This will impact copying to NTa, NTb or not at all
		if (isNTServer==1) {
			Common.outputDebug( "\tTEDInstaller: Get NT server version");
			NativeDlls nd = new NativeDlls();
			NTVersion = nd.ZIGetVersion(server);
		}

		//Get the total number of DFGs for each of the files that may need to be copied.
		cnt = getChildCnt();

		for (int i=0; i<cnt; i++) {
			try {
				dfg = (DirectoryFileGroup) getChild(i);
				Common.outputDebug( "\tTEDInstaller:DirectoryFileGroup (" + dfg + ") " + i);

				dstLoc = (InstallLocation)(dfg.getDestinationLocation(0));
	
				// allowContinue is reset for each group so a group is only added when one of the
				// rules below matched it.
				if (Common.partsFiles) {
					allowContinue=false;
	
					//Replace the default destination location for the NT install with the proper UNC path.
					if (isNTServer == 1) {
						if (dfg.getName().equalsIgnoreCase("TEDFilesSysNTa") && (NTVersion==NDSNT_8 || NTVersion==NDSNT_2) )  {
							String directoryPath = custom.getNTUNCPath(server);
							dstLoc.setPath( directoryPath );
							Common.outputDebug( "\tTEDInstaller:getNTUNCPath (" + directoryPath + ")");
							allowContinue = true;
						}
						if (dfg.getName().equalsIgnoreCase("TEDFilesSystemNTa") && (NTVersion==NDSNT_8 || NTVersion==NDSNT_2) )  {
							String directoryPath = custom.getNTSysUNCPath(server);
							dstLoc.setPath( directoryPath );
							Common.outputDebug( "\tTEDInstaller:getNTUNCPath (" + directoryPath + ")");
							allowContinue = true;
						}

						if (dfg.getName().equalsIgnoreCase("TEDFilesSysNTb") && NTVersion==NDSNT_TAO )  {
							String directoryPath = custom.getNTUNCPath(server);
							dstLoc.setPath( directoryPath );
							Common.outputDebug( "\tTEDInstaller:getNTUNCPath (" + directoryPath + ")");
							allowContinue = true;
						}
						if (dfg.getName().equalsIgnoreCase("TEDFilesSystemNTb") && NTVersion==NDSNT_TAO )  {
							String directoryPath = custom.getNTSysUNCPath(server);
							dstLoc.setPath( directoryPath );
							Common.outputDebug( "\tTEDInstaller:getNTUNCPath (" + directoryPath + ")");
							allowContinue = true;
						}
					}
	
					//Get the path to each of the destinations based on the filesystem, directory, etc.
					if (isNTServer == 0) { 
						if (((copyType & 1) == 1 && dfg.getName().equalsIgnoreCase("TEDFilesJava")) ||
							((copyType & 2) == 2 && dfg.getName().equalsIgnoreCase("TEDFilesNJCL"))) {
								dstLoc.setPath( Common.setDestPath( dstLoc.getName(),server,"SYS", isNTServer) );
								allowContinue = true;
						}
					}
	
					//Console One is special case where you may not want to copy the files if there is no ConsoleOne installed
					if ((dfg.getName().equalsIgnoreCase("TEDFiles")) ||
						(dfg.getName().equalsIgnoreCase("TEDFilesC1"))) {
						path = Common.setDestPath( dstLoc.getName(),server,"SYS", isNTServer);
						//If path == "" then no ConsoleOne on the server
						if ("".equals(path) && 
							dstLoc.getName().equalsIgnoreCase("ConsoleOneDest")) { 
							Common.outputDebug( "\tTEDInstaller:ConsoleOne not copied");
							allowContinue = false;
						} else {			
							dstLoc.setPath( path);
							allowContinue = true;
						}
					}
	
					if (allowContinue) {
		
						dstLoc.validate();

						Common.outputDebug( "\tTEDInstaller:dstLoc (" + dstLoc + ") " + dstLoc.getPath());
		
						rtnCode = dfg.nodeAddCustom( dstLoc );
						Common.outputDebug( "\tTEDInstaller:nodeAddCustom (" + rtnCode + ")");
						// Any nonzero code other than 1 is kept and returned after the loop, so
						// only the last group's result reaches the caller.
						if (rtnCode==1) return 1;

						if (dstLoc.getName().equalsIgnoreCase("ConsoleOneDest" )) {
			    			Object[] args = {dfg.getDescriptiveName(),path};
			    			Common.writeMsgLog( "TED", 0,Common.mf.getMessage("ConsoleOne.SnapinsCopyMsg",args));
						}
					}			
				}
	
				//Unselect the DFG so we don't copy more than we actually should
				dfg.unSetSelected();
			} catch ( InstallException ix ) {
				ix.printStackTrace();
				return 1;
			}
		}
		return rtnCode;
      }

	public int installSCH( String tree ) {
		Common.outputDebug( "*TEDInstaller:installSCH");

		return 0;
	}

	public int installAOT( String tree ) {
		Common.outputDebug( "*TEDInstaller:installAOT");
		return 0;
	}

	public int installCustomServer( String server, int isNTServer ) {
		Common.outputDebug( "*TEDInstaller:installCustomServer");
		return 0;
	}

	public int installCustomTree( String tree ) {
		Common.outputDebug( "*TEDInstaller:installCustomTree");
		return 0;
	}
	
    public void applySettings() {
		Common.outputDebug( "*TEDInstaller:applySettings()");
		custom.ApplySettings();
   	}    	   

   	public void ApplySettings() {
	}	

	public void interviewComplete() throws InstallException {
		super.interviewComplete();
		Common.outputDebug( "*TEDInstaller:interviewComplete()");
	}   	

	public boolean validateDestinationLocation(String index) { 
		boolean rcode = super.validateDestinationLocation(index);
		Common.outputDebug( "*TEDInstaller:validateDestinationLocation()");
		return(rcode);
	}       

    public void complete(InstallLocationProxy ilp) {
        super.complete(ilp);
		Common.outputDebug( "*TEDInstaller:complete()");
		custom.Complete( ilp);
    }

    public void  Complete(InstallLocationProxy ilp) {
	}	
    
    public void installComplete(InstallLocationProxy ilp) {
        super.installComplete(ilp);
		Common.outputDebug( "*TEDInstaller:installComplete()");
		custom.InstallComplete( ilp);
    }       

    public void  InstallComplete(InstallLocationProxy ilp) {
	}	
  
}
