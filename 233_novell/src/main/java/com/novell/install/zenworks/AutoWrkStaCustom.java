/*
 * Records, for each install server, whether it should run workstation import, removal, both or
 * neither, and then sets that role up on the server. registerSettingsPanels must run first: it
 * fills the shared static map of AWSIServerRecord, either from the response file in a silent
 * install or through an AWSIRolePanel that is handed the same map. SaveSettingsToResponseFile
 * writes the roles back as response-file text. installCustomServer starts native services on NT
 * servers, or writes NCF files on NetWare servers. ApplySettings then runs those NCF files on
 * NetWare servers.
 */
package com.novell.install.zenworks;

import com.novell.application.install.PanelManager;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Hashtable;

public class AutoWrkStaCustom extends AutoWrkStaInstaller {
	static final long serialVersionUID = -6235779788116509103L;
	String serverDN;
   /**
    * Static, so each new instance overwrites it; it is both the panel id passed to addPanel and a
    * debug tag.
    */
   static String idName;
   /**
    * Role 3 (import and removal) has no constant; it is 1|2, so the bit tests below treat it as
    * both roles.
    */
   static final int AWSIRoleNone     =  0;
   static final int AWSIRoleImport   =  1;
   static final int AWSIRoleRemove   =  2;
   /**
    * Keyed by the NT server name for NT servers and by the plain server name for NetWare servers.
    * Every lookup below must use the same key rule.
    */
   private static Hashtable AWSIServerInfo = new Hashtable();	
	         
	public AutoWrkStaCustom(String ID) {
	   idName = ID;
	}
	
	public void registerSettingsPanels(PanelManager pm) {
		int i;
		int num_servers = 0; 
		
	    Common.outputDebug("*AutoWrkStaCustom:registerSettingsPanels");

		// Without partsFiles no records are made, so the later lookups in this class find nothing.
		if (Common.partsFiles) {
			if (!Common.IsServicePack())
				Common.PleaseWait("AutoWrkSta.Title", "AutoWrkSta.AWSIInfo","","");
			num_servers = Common.numServers();
			for (i=0; i<num_servers; i++) {
				Common.outputDebug("\tAutoWrkStaCustom: => server("+i+"):"+Common.getServerName(i));
				AWSIServerRecord rec = new AWSIServerRecord(Common.getServerName(i));

	            if (Common.IsNTServer(i) == 1) {
					Common.outputDebug("\tAutoWrkStaCustom: NT server");
					// NT records go under getServerNameNT, although the record itself is built
					// with getServerName.
					AWSIServerInfo.put(Common.getServerNameNT(i),rec);
					rec.setOS(AWSIServerRecord.NT);
	            } else { // NetWare server
					Common.outputDebug("\tAutoWrkStaCustom: NW server");
					AWSIServerInfo.put(Common.getServerName(i),rec);
					rec.setOS(AWSIServerRecord.NETWARE);
	            }
			   if (Common.rspIsSilentInstall()) {
			  	   // Response-file keys are 1-based: server index 0 reads AutoWorkstationRole1.
			  	   String s = Common.rspGetString("Novell:ZfD:ServerList", "AutoWorkstationRole"+(i+1));
			  	   if (s == null) 
			   		Common.rspAbortSilentInstall("[Novell:ZfD:ServerList] AutoWorkstationRole"+(i+1));
			  	   // Roles match localized message text, the same text SaveSettingsToResponseFile
			  	   // writes. A string that matches none of the four leaves the role the new record
			  	   // was built with.
			  	   if (s.equalsIgnoreCase(Common.mf.getMessage("AutoWrkSta.RoleNone")))  {rec.setRole(0);}
		  	       if (s.equalsIgnoreCase(Common.mf.getMessage("AutoWrkSta.RoleImport"))) {rec.setRole(1);} 
			  	   if (s.equalsIgnoreCase(Common.mf.getMessage("AutoWrkSta.RoleRemoval"))){rec.setRole(2);} 
			  	   if (s.equalsIgnoreCase(Common.mf.getMessage("AutoWrkSta.RoleBoth")))   {rec.setRole(3);} 
		       }
			}
			// In an interactive install the panel edits the records in place. For a service pack
			// the panel is built but not added.
			if (!Common.rspIsSilentInstall()) {
				AWSIRolePanel rolePanel = new AWSIRolePanel(this,
			           Common.mf.getMessage("AutoWrkSta.Title"), 
					   Common.mf.getMessage("AutoWrkSta.Roles"),AWSIServerInfo);
				if (!Common.IsServicePack())
					pm.addPanel(idName, rolePanel);
			}

			if (!Common.IsServicePack())
				Common.PleaseWaitDispose();
		}	
	}

	
	public void SaveSettingsToResponseFile() {
		String server = "";
		int role = 0;
		Common.outputDebug("*AutoWrkStaCustom:SaveSettingsToResponseFile " + idName);

		// Uses the same key rule as registration, so the NT name is looked up for NT servers.
		for (int i=0; i < Common.numServers(); i++) {
		  server = Common.getServerName(i);
		  if (Common.IsNTServer(i) == 1) {
			  server = Common.getServerNameNT(i);
		  }
		  AWSIServerRecord rec = (AWSIServerRecord)AWSIServerInfo.get(server);
		  if (rec==null) {
			  Common.outputDebug("\tAutoWrkStaCustom: ==> Cannot get Role to save response file.");
		  } else {
		      Common.outputDebug("\tAutoWrkStaCustom: "+rec+" Server "+server+" Role:"+rec.getRole()+" OS:"+rec.getOS()+" Name:"+rec.getName());
		      role = rec.getRole();
		      // Maps the role back to its message text. A role outside 0..3 writes no entry for
		      // that server.
		      if (role==0) {
			      Common.rspPutString("Novell:ZfD:ServerList", "AutoWorkstationRole"+(i+1), Common.mf.getMessage("AutoWrkSta.RoleNone"));
		      }
		      if (role==1) {
			      Common.rspPutString("Novell:ZfD:ServerList", "AutoWorkstationRole"+(i+1), Common.mf.getMessage("AutoWrkSta.RoleImport"));
		      }
		      if (role==2) {
			      Common.rspPutString("Novell:ZfD:ServerList", "AutoWorkstationRole"+(i+1), Common.mf.getMessage("AutoWrkSta.RoleRemoval"));
		      }
		      if (role==3) {
			      Common.rspPutString("Novell:ZfD:ServerList", "AutoWorkstationRole"+(i+1), Common.mf.getMessage("AutoWrkSta.RoleBoth"));
		      }
		  }
		}
		Common.outputDebug("\tAutoWrkStaCustom:SaveSettingsToResponseFile RETURN" + idName);
	}

	/*
	 *  NT servers: starts the import/removal services natively.
	 *  NetWare servers: writes zenWSImp.NCF / zenWSRem.NCF and adds them to ZfDstart.ncf.
	 */
	public int installCustomServer(String server,int isNTServer) {
	int NTVersion = 0;
	int rcode = 0;
	int i = 0;

	Common.outputDebug("*AutoWrkStaCustom:installCustomServer");
	if (Common.partsFiles) {
		  // The caller must pass the map key, which is the NT name for NT servers.
		  AWSIServerRecord rec = (AWSIServerRecord)AWSIServerInfo.get(server);
		  Common.outputDebug("\tAutoWrkStaCustom: "+rec+" Server "+server+" Role:"+rec.getRole()+" OS:"+rec.getOS()+" Name:"+rec.getName());
		  int role = rec.getRole();
	      if (isNTServer == 1) {
              // Maps the key back to an index so the plain server name can be passed to
              // ZIGetVersion. The version is only logged.
              i = Common.getServerIndex(server,isNTServer);
            
	          NTVersion = new NativeDlls().ZIGetVersion(Common.getServerName(i));
		      Common.outputDebug("\tAutoWrkStaCustom:ZIGetVersion " + NTVersion);
              // Role 3 satisfies both tests, so import and removal are both started.
              if (role==1 || role==3) {
	             rcode = new NativeDlls().ZIServiceWSImport(server);
              Common.outputDebug("\tAutoWrkStaCustom:ZIServiceWSImport "+rcode);
              }
              if (role==2 || role==3) {
                 rcode = new NativeDlls().ZIServiceWSRemoval(server);
                 Common.outputDebug("\tAutoWrkStaCustom:ZIServiceWSRemoval "+rcode);
              }
	      } else { // NetWare server
			  // The load lines below embed serverDN, so this native call has to run before they
			  // are built.
			  rcode = new NativeDlls().GetServerDN(this,server);  // sets serverDN
			  Common.outputDebug("\tAutoWrkStaCustom:serverDN "+ serverDN);
			  try {
			  	String loadJava = "Load Java\n";
			  	// NetWare paths use a colon and backslashes; in Java source each backslash is
			  	// doubled.
			  	String classPath = "envset zenAWSClassPath=sys:java\\njclv2\\lib\\jndi.jar;sys:java\\njclv2\\lib\\njclv2.jar;sys:java\\lib\\zenWSDel.jar;sys:java\\lib\\zenCommon.jar;sys:java\\lib\\zenWS.jar;sys:java\\lib\\autoWSManagement.jar\n";
				String loadLineImport = "java -classpath $zenAWSClassPath;$CLASSPATH -jszenWSImp -Dlogfile=sys:zenworks\\zenwsimp.log -Dlogfilelevel=2 -Dloglevel=0 com.novell.application.zenworks.autowsmanagement.wsimport.ImportWorkstations \""+Common.getTreeName()+"\" \""+serverDN+"\"\n";
				String loadLineRemove = "java -classpath $zenAWSClassPath;$CLASSPATH -jszenWSRem -Dlogfile=sys:zenworks\\zenwsrem.log -Dlogfilelevel=2 -Dloglevel=0 com.novell.application.zenworks.autowsmanagement.wsremoval.RemoveWorkstations \""+Common.getTreeName()+"\" \""+serverDN+"\"\n";
				
				Common.outputDebug("\tAutoWrkStaCustom:classPath   "+classPath); 
				Common.outputDebug("\tAutoWrkStaCustom:loadLineImp "+loadLineImport); 
				Common.outputDebug("\tAutoWrkStaCustom:loadLineRem "+loadLineRemove); 
				  
				  // For role 3, 3&1 is 1 and 3&2 is 2, so both NCF files are written. For role 2
				  // only zenWSRem.NCF is written.
				  if ((role & 1) == 1) {
					  // Written through the server's UNC share path, replacing any existing file.
					  // Each file holds three lines: the Java load, the classpath envset and one
					  // java command.
					  FileOutputStream ncfFile =
							  new FileOutputStream("\\\\"+server+"\\sys\\system\\"+ "zenWSImp.NCF");
					  BufferedWriter outStream = 
					  new BufferedWriter(new OutputStreamWriter(ncfFile));
					  outStream.write(loadJava, 0, loadJava.length());
					  outStream.write(classPath, 0, classPath.length());
					  outStream.write(loadLineImport, 0, loadLineImport.length());
					  outStream.newLine();
					  outStream.close();
					  // Adds the NCF name to ZfDstart.ncf. A -1 result is only logged and does not
					  // stop the install.
					  rcode = new NativeDlls().AddLineToFile("zenWSImp","\\\\"+server+"\\sys\\system\\ZfDstart.ncf");
					  if (rcode==-1) {
				          Common.outputDebug("\tAutoWrkStaCustom:AddLineToFile zenWSImp:"+rcode);
					  }
				  }
				  if ((role & 2) == 2) {
					  FileOutputStream ncfFile =
							  new FileOutputStream("\\\\"+server+"\\sys\\system\\"+ "zenWSRem.NCF");
					  BufferedWriter outStream = 
					  new BufferedWriter(new OutputStreamWriter(ncfFile));
					  outStream.write(loadJava, 0, loadJava.length());
					  outStream.write(classPath, 0, classPath.length());
					  outStream.write(loadLineRemove, 0, loadLineRemove.length());
					  outStream.newLine();
					  outStream.close();
					  rcode = new NativeDlls().AddLineToFile("zenWSRem","\\\\"+server+"\\sys\\system\\ZfDstart.ncf");
					  if (rcode==-1) {
				          Common.outputDebug("\tAutoWrkStaCustom:AddLineToFile zenWSRem:"+rcode);
					  }
				  }
				  
			  } catch (IOException e) {
					// Both files are written inside one try, so an exception while writing the
					// import file also skips the removal file. Failures are only logged.
					Common.outputDebug("\tAutoWrkStaCustom:writeMsgLog() IO exception");
			  } catch (SecurityException e) {
				Common.outputDebug("\tAutoWrkStaCustom:writeMsgLog() SecurityException exception");
				}
	      }
	}	
	// Always returns 0. Native and file results are not passed to the caller.
	return(0);
	}

	/*
	 *  Runs the workstation import and removal NCF files on each NetWare server
	 */
	public void ApplySettings() {
		Common.outputDebug("*AutoWrkStaCustom:applySettings()");
		for (int i=0; i < Common.numServers(); i++) {
			String server = Common.getServerName(i);
			int serviceVal;
			// NT servers are skipped. For NetWare the plain server name is the right map key.
			if (Common.IsNTServer(i) == 0) {
				Common.outputDebug("\tAutoWrkStaCustom:applySettings() start WSI NCFs on server "+server);
				// Only the NCF files written for the recorded role are run.
				AWSIServerRecord rec = (AWSIServerRecord)AWSIServerInfo.get(server);
				// A server with no record counts as having no role, so no NCF file is run.
				int role = (rec == null) ? AWSIRoleNone : rec.getRole();
				if ((role & 1) == 1)
					serviceVal = new NativeDlls().ExecuteNCFFile(server,"zenWSImp.NCF");
				if ((role & 2) == 2)
					serviceVal = new NativeDlls().ExecuteNCFFile(server,"zenWSRem.NCF");
			} else {
				Common.outputDebug("\tAutoWrkStaCustom:applySettings() NCFs not started");
			}
		}
	}
}
