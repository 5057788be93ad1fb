/*
 * Installs a remote management component across the servers and directory tree chosen in the
 * installer, with most interview and validation work handed to a shared RMCCustom built in
 * initialize, so initialize must run before the other methods. validateRightsTree checks directory
 * rights for two data sets and merges the results into static flags that installSCH and installAOT
 * later read. install walks the server list: it asks custom whether and how to copy, copies this
 * product's DirectoryFileGroup children through copyFiles, then runs the schema extension,
 * application object creation and tree step once. Capitalized hooks such as ApplySettings and
 * Complete are empty here; the lowercase framework callbacks forward to the same-named methods on
 * custom.
 */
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

public class RMCInstaller extends InstallProduct implements validateInterface
{
  //-------------------------------------------------------------------------//
  // Static Class Data                                                       //
  //-------------------------------------------------------------------------//

  static final long   serialVersionUID = -6235779788116509103L;
  
  /**
   * Shared by all instances and replaced each time initialize runs; every call that goes through
   * custom fails if initialize has not run yet.
   */
  static RMCCustom custom;

  //-------------------------------------------------------------------------//
  // Preparation Methods                                                     //
  //-------------------------------------------------------------------------//
 
 
  String szContext;
  /**
   * Filled in around each CheckNDSStatus2 call, which is handed this, and read right after it;
   * they hold the result of the latest check only.
   */
  boolean bExtendSchema;
  boolean bExtendSchemaRights;
  boolean bCreateAppObjects;
  boolean bCreateAppObjectsRights;
  
  /**
   * Merged results of both rights checks in validateRightsTree; installSCH and installAOT read
   * these rather than the instance flags.
   */
  static boolean ExtendSchema;
  static boolean ExtendSchemaRights;
  static boolean CreateAppObjects;
  static boolean CreateAppObjectsRights;
  
  
  public void initialize()
  {
    super.initialize();
  
    // The component's ID name is handed to the helper so it works on this product's settings.
    custom = new RMCCustom(getIDName());
    
  }

  //-------------------------------------------------------------------------//
  // Interview Completion Methods                                            //
  //-------------------------------------------------------------------------//
  
  public void registerSettingsPanels( PanelManager pm )
  {
    super.registerSettingsPanels( pm );

    Common.outputDebug("*RMCInstaller:registerSettingsPanels() Selected:"+Common.isComponentSelected(Common.REMOTE_MGMT));
    // Settings panels are added only when the remote management component is selected; other
    // components get only the base panels.
    if ( Common.isComponentSelected(Common.REMOTE_MGMT))
    {
       custom.registerSettingsPanels(pm);
    }
  }


  public void saveSettingsToResponseFile()
  {
    super.saveSettingsToResponseFile();
    Common.outputDebug("*RMCInstaller:saveSettingsToResponseFile "+getIDName());
   
    custom.SaveSettingsToResponseFile();
  }
  
  
  public void SaveSettingsToResponseFile()
  {
       
  }
  
  
  public boolean validateTree(String tree)
  {
    Common.outputDebug("*RMCInstaller:validateTree()");
    // Any nonzero status from the helper's tree rights check means the tree is rejected.
    if (custom.validateRightsTree(tree) != 0)
        return false;
  
    return true;
   
  }

  public boolean validateServer( String server, int NTserver )
  {
    Common.outputDebug("*RMCInstaller:validateServer()");
    int    rcode = 1;
    DirectoryFileGroup dfg;
    InstallLocation dstLoc;
    String          path;
    
    long   cnt;

   
    cnt = getChildCnt();
    // Only children whose first destination is named PublicDest are checked; an InstallException
    // on one child is printed and the loop goes on to the next.
    for( int i=0; i<cnt; i++ )
    {
      try
      {
        dfg = (DirectoryFileGroup)getChild(i);

        dstLoc = (InstallLocation)dfg.getDestinationLocation(0);

        if(dstLoc.getName().equalsIgnoreCase("PublicDest"))
        {
          // The destination path is built with 1 as the last argument whatever NTserver holds;
          // NTserver is only passed on to the rights check.
          path = Common.setDestPath(dstLoc.getName(),server,"",1); 
          Common.outputDebug("\tRMCInstaller:DirectoryFileGroup ("+dfg+" "+dstLoc +" "+path );
          if (custom.validateRightsServer( server, path, NTserver) != 0)
              return false;
        }                
      }
      catch ( InstallException e )
      {
        e.printStackTrace();
      }
    }

    return true;
  }

  public long spaceRequired( String dfg )
  {
    Common.outputDebug("*RMCInstaller:spaceRequired("+dfg+")");
    // Delegates to the helper; the group name is passed through unchanged.
    return custom.spaceRequiredServer(dfg);
    
  }
  
  public boolean validateServer( String server, String volume,  int NTserver )
  {
    return true;
  }

  public String validateGetLastError()
  {
    // Errors come from the helper; this class's own getLastError always returns an empty string.
    return custom.getLastError();
  }
 
  public String getLastError()
  {
    return "";
  }
 
 
  public long spaceRequiredServer( String dfg )
  {
      
    long baseSize = 0;
    long langSize = 0;
    long numLangs = 0;
    
    Common.outputDebug("*RMCInstaller:spaceRequired("+dfg+")");
      
    FileInputStream file;
    BufferedReader  inStream;
        
    try
    {
      // Reads "base size=" and "lang size=" entries from sizes.txt in the RemMgmt data folder;
      // both prefixes are 10 characters long, so substring(10) is the number that follows.
      file     = new FileInputStream( Common.getDataDir()+"RemMgmt\\sizes.txt");
      inStream = new BufferedReader( new InputStreamReader( file ) );
       
      String          line;
      while( (line = inStream.readLine()) != null )
      {
         if (line.startsWith("base size=",0))
         {
            try {
              Long L = new Long(line.substring(10));
              baseSize = L.longValue();
            }
            catch (NumberFormatException e) {
              // A value Long cannot parse, including one with spaces, counts as 0.
              baseSize = 0;
           }
        }
              
         if (line.startsWith("lang size=",0))
         {
           try {
             Long L = new Long(line.substring(10));
             langSize = L.longValue();
            }
           catch (NumberFormatException e) {
               langSize = 0;
           }
           // reading stops at the language size entry
           break;
         }
      }
      // A missing or unreadable file is silently ignored, and any size not read yet stays 0.
      inStream.close();
    }
    catch( Exception e )
    {}
   
    numLangs = Common.getNumLanguages();
    // Total is base plus one language size per installed language: base 5000, lang 200 and 3
    // languages give 5000 + 600 = 5600. A base entry after the lang entry is never read because
    // the loop stops there.
    baseSize = baseSize + (langSize * numLangs);
    
    return baseSize;
    
  }
  
  
  public int install( InstallLocationProxy location )
  {
    int ccode = 0;
    int rcode = 0;
    String   server = "";
    int   isNTServer = 0;
    String tree = Common.getTreeName();
    
    Common.outputDebug("*RMCInstaller:install() tree"+tree);

    
    for ( int i=0; i<Common.numServers(); i++)
    {
      // In a silent install only servers marked valid are installed; interactive installs take
      // every server.
      if ( !Common.rspIsSilentInstall() ||(Common.rspIsSilentInstall() && Common.getIsServerValid(i)))
      {
        server = Common.getServerName(i);
        isNTServer = Common.IsNTServer(i);
        
        if (isNTServer == 1)
          server = Common.getServerNameNT(i);
              
        Common.outputDebug("\tRMCInstaller:install server["+i+"] "+server+" "+isNTServer);
        // An empty name stops the loop for all remaining servers.
        if ("".equals(server))
        {
          if (i == 0)
             Common.promptInfo("RMCInstaller", "Server was not found.");
          break;
        }
        if (Common.partsFiles)
          Common.PleaseWait("Common.PreFileCopy", "Common.PreFileCopyMsg", Common.mf.getMessage("RMC.Title"), "");
        // Helper result decides the copy: negative skips this server, 0 copies files, positive
        // runs copyFiles without copying so the nodes are only deselected.
        rcode = custom.preCopyFiles(server, isNTServer);
        if (Common.partsFiles)
          Common.PleaseWaitDispose();
        if (rcode < 0)
          continue;
        if (rcode == 0) {
          ccode = copyFiles(server, isNTServer, true);
        }
        else {
          ccode = 0;
          ccode = copyFiles(server, isNTServer, false);
        }
   
        // A result of 1 from copyFiles stops the whole install with 1; the copied-files log entry
        // is written only for a real copy.
        if (ccode == 1)
          return 1;
        else if (Common.partsFiles)
        {
          Object[] args = new Object[2];
          args[0] = Common.mf.getMessage("RMC.Title");
          args[1] = server;
        
          if (rcode == 0)
              Common.writeMsgLog("RMC", 0, Common.mf.getMessage("Common.FilesCopied", args));           
        }
  
        if (ccode < 0)
          return ccode;

        ccode = custom.installCustomServer(server, isNTServer);
      }
    }
    
    // Schema and application object steps run once for the tree after all servers, whatever the
    // per-server results were; install then returns 0.
    if (Common.partsSCH) {
       Common.PleaseWait("Common.UpdatingSchema", "Common.UpdatingSchemaMsg", Common.mf.getMessage("RMC.Title"), "");
       custom.installSCH(tree);
       Common.PleaseWaitDispose();
    }

    if (Common.partsAOT) {
      Common.PleaseWait("Common.CreateAppObj", "Common.CreateAppObjMsg", Common.mf.getMessage("RMC.Title"), "");
      custom.installAOT(tree);
      Common.PleaseWaitDispose();
    }
    
    ccode = custom.installCustomTree(tree);
    
    return 0;
 
  }
 
 
  public int validateRightsTree( String tree )
  {
    Common.outputDebug("*RMCInstaller:validateRightsTree");
    int rcode = 0;
    
    // The context is reset to empty before each check.
    szContext = "";
    
    Object[] args = new Object[1];
    args[0] = tree;
    

    
    //Check RemMgmt
    NativeDlls NDSrtn = new NativeDlls();
    // First rights check, against the RemMgmt data folder on server 0's SYS volume; its flags are
    // copied into the static fields.
    rcode = NDSrtn.CheckNDSStatus2(this, "NEB", 0x140, "\\\\"+Common.getServerName(0)+"\\SYS", tree, szContext, 0, Common.getDataDir()+"RemMgmt");
    Common.outputDebug("\tRMCInstaller:validateRightsTree RemMgmt"+rcode+" "+bExtendSchema+" "+bExtendSchemaRights+" "+bCreateAppObjects+" "+bCreateAppObjectsRights);

    ExtendSchema = bExtendSchema;
    ExtendSchemaRights = bExtendSchemaRights;
    CreateAppObjects = bCreateAppObjects;
    CreateAppObjectsRights = bCreateAppObjectsRights;

    
    //Check Rm-Inv
    if (rcode == 0) {
       rcode = NDSrtn.CheckNDSStatus2(this, "NEB", 0x140, "\\\\"+Common.getServerName(0)+"\\SYS", tree, szContext, 0, Common.getDataDir()+"Rm-Inv");
       Common.outputDebug("\tRMCInstaller:validateRightsTree Rm-Inv"+rcode+" "+bExtendSchema+" "+bExtendSchemaRights+" "+bCreateAppObjects+" "+bCreateAppObjectsRights);
       // Each merged flag becomes true if either check set it: false after RemMgmt and true after
       // Rm-Inv gives true, while true after RemMgmt stays true.
       if (ExtendSchema == false)
         ExtendSchema = bExtendSchema;
       if (ExtendSchemaRights == false)
         ExtendSchemaRights = bExtendSchemaRights;
       if (CreateAppObjects == false) 
         CreateAppObjects = bCreateAppObjects;
       if (CreateAppObjectsRights == false)
         CreateAppObjectsRights = bCreateAppObjectsRights;
     }
    
    
    // These tests use the instance flags, which at this point hold the latest check's result. If
    // both rights are missing, both messages are logged and the result is 2 because the second
    // test runs last.
    if (rcode == 0) {
      if (Common.partsSCH &&!bExtendSchemaRights) {
       Common.writeMsgLog("RMC", 0, Common.mf.getMessage("RMC.NoNDSSchRights",args));            
       rcode = 1;
      }
    
      if (Common.partsAOT && !bCreateAppObjectsRights) {
        Common.writeMsgLog("RMC", 0, Common.mf.getMessage("RMC.NoNDSAotRights",args));            
        rcode = 2;
       }
    }
    else {
      // A failed check logs a generic rights failure and returns the check's nonzero status.
      Common.writeMsgLog("RMC", 0, Common.mf.getMessage("Common.NDSRightsFailed",args));
    }
    
    return rcode;
  }
  
  
 public int validateRightsServer( String server, String path, int NTserver )
 {
    Common.outputDebug("*RMCInstaller:validateRightsServer()");
   
    int rcode;
    File f;
    String output;
  
    NativeDlls NDSrtn = new NativeDlls();
    // The path goes through ConvertPath before it is used as a local File.
    output = NDSrtn.ConvertPath(path);
    
    f = new File( output );
    if( !f.exists() ) {
      Object[] args = new Object[1];
      args[0] =output;

      
      Common.writeMsgLog("RMC", 0, Common.mf.getMessage("Common.DirDoesNotExist",args));            
      // A missing directory is logged and created with all its parents; a failed creation returns
      // 1 before any rights are checked.
      if( !f.mkdirs() ){
          Common.writeMsgLog("RMC", 0, Common.mf.getMessage("Common.DirCreateError",args));            
          return 1;
      }
      
    };
    
    // NT servers pass with 0 when the directory is writable and fail with -1 otherwise; other
    // servers get the native rights check on the path with a trailing backslash.
    if (NTserver == 1)
    {
      // NT servers: only check that the directory is writable
      if (f.canWrite() )
        rcode = 0;
      else
        rcode = -1;
    }
    else
    {
      rcode = NDSrtn.VerifyRights(server, output+"\\");
    }
    if (rcode != 0) {
      Object[] args = new Object[1];
      args[0] =output+"\\";
      Common.writeMsgLog("RMC", 0, Common.mf.getMessage("Common.NoFSRights",args));            
    }
    
    
    Common.outputDebug("\tRMCInstaller:validateRightsServer "+server+" "+output+" "+rcode);
    return rcode;
 
 }
  
 
 
  
   
  public int preCopyFiles( String server, int isNTServer )
  {
      return(0);
  }
  
  public int copyFiles( String server, int isNTServer, boolean doCopy )
  {
    int rtnCode = 0;
    DirectoryFileGroup dfg;
    
    InstallLocation dstLoc;
    String path;
    long   cnt;
    
    Common.outputDebug("*RMCInstaller:copyFiles() "+server);
   
    cnt = getChildCnt();
    // Each child group is handled in order. A group is copied only when doCopy and the files part
    // are both set; otherwise it is skipped but still deselected.
    for ( int i=0; i<cnt; i++ )
    {
      try
      {
        dfg = (DirectoryFileGroup)getChild(i);

        Common.outputDebug("\tRMCInstaller:DirectoryFileGroup ("+dfg+") "+i);

      
        dstLoc = (InstallLocation)dfg.getDestinationLocation(0);

        if (doCopy) 
        {
          if (Common.partsFiles) 
          {
             
            path = Common.setDestPath(dstLoc.getName(),server,"",isNTServer); 
            
            // A ConsoleOneDest group is copied only when its path is not empty.
            if ((!"".equals(path)) || (!dstLoc.getName().equalsIgnoreCase("ConsoleOneDest")))
            {  
              // The path is set before validate so validation and nodeAddCustom both see this
              // server's destination.
              dstLoc.setPath(path);
              
              Common.outputDebug("\tRMCInstaller:dstLoc ("+dstLoc+") "+dstLoc.getPath());
              dstLoc.validate();
        
              rtnCode = dfg.nodeAddCustom(dstLoc);
              
              Common.outputDebug("\tRMCInstaller:nodeAddCustom (" +rtnCode+")");
              
              // A result of 1 from nodeAddCustom stops the loop at once, leaving the later groups
              // selected.
              if (rtnCode == 1)
                 return 1;
              
              if(dstLoc.getName().equalsIgnoreCase("ConsoleOneDest"))
              {
                Object[] args = new Object[2];
                args[0] = dfg.getDescriptiveName();
                args[1] = path;
                Common.writeMsgLog("RMC", 0, Common.mf.getMessage("ConsoleOne.SnapinsCopyMsg", args));          
              }
            }
            else
              Common.outputDebug("\tRMCInstaller:Do not copy ConsoleOne Snapins");
            
          }
        }
        else
        {
           Common.outputDebug("\tRMCInstaller: Do not copy node ("+dfg+") "+dstLoc.getPath());
        }
        
        // deselect the node once it has been handled here
        dfg.unSetSelected();
     
      } catch ( InstallException e ) {
        e.printStackTrace();
        // An InstallException on any group ends the copy with 1, the same code the caller treats
        // as fatal.
        return 1;
      }   
    }    
    
    // The result of the last nodeAddCustom call, or 0 if none ran.
    return rtnCode;
  }
  
  
  public int installSCH(String tree)
  {
    int rcode = 0;
    
    // Runs only when the schema part is chosen and the merged ExtendSchemaRights flag is set;
    // otherwise it only logs.
    if ((Common.partsSCH) && (ExtendSchemaRights))
    {
      Common.outputDebug("*RMCInstaller:installSCH");
      NativeDlls NDSrtn = new NativeDlls();
      rcode = NDSrtn.ExtendSchema2("NEB", 0x140, tree, false, Common.getDataDir()+"RemMgmt","schema.txt");
      
      if ( rcode != 0) {
        Common.writeMsgLog("RMC", 0, Common.mf.getMessage("RMC.SchemaFailed"));
      }
      
      // The Rm-Inv schema is extended even if the RemMgmt extension failed; each failure is only
      // logged, and the method returns 0 either way.
      rcode = NDSrtn.ExtendSchema2("NEB", 0x140, tree, false, Common.getDataDir()+"Rm-Inv", "schema.txt");

      if ( rcode != 0) {
        Common.writeMsgLog("RMC", 0, Common.mf.getMessage("RMC.SchemaFailed"));
      }
    }
    else
    {
      Common.outputDebug("*RMCInstaller:installSCH Not done");
    }
    
    return 0;
  }
  

  public int installAOT(String tree)
  {
    int rcode = 0;

    for (int i=0; i< Common.numServers(); i++) 
    {
      String server = "";
      if (Common.IsNTServer(i) == 0)
        server = Common.getServerName(i);
      else
        server = Common.getServerNameNT(i);
      
      // The condition does not depend on i, so application objects are created on every server or
      // on none.
      if ((Common.partsAOT) && (CreateAppObjectsRights))
      {
       
        Common.outputDebug("*Product:NEB SchemaVersion:"+ 0x140 +" Tree:"+tree+" Context:"+Common.getContext(0)+" Path:\\\\"+server+"\\SYS\\PUBLIC\\Zenworks"+ " Remote:\\\\"+server+"\\SYS\\PUBLIC\\Zenworks"+ " AotDir:"+Common.getDataDir()+"Rm-Inv");
        NativeDlls NDSrtn = new NativeDlls();
        // Rm-Inv objects point at the Zenworks folder under SYS\PUBLIC, and RemMgmt objects below
        // at SYS\PUBLIC itself; both use the context for server i. Failures are logged per server,
        // and the method returns 0.
        rcode = NDSrtn.CreateAppObject2("NEB", 0x140, tree, Common.getContext(i), "\\\\"+server+"\\SYS\\PUBLIC\\Zenworks", "\\\\"+server+"\\SYS\\PUBLIC\\Zenworks", Common.getDataDir()+"Rm-Inv", "aotfiles.txt");
        
        Common.outputDebug("\tRMCInstaller:installAOT Return "+rcode);
      
        if ( rcode != 0) {
          Object[] args = new Object[2];
          args[0] = Common.mf.getMessage("RMC.Title");
          args[1] = Common.getContext(i);
          Common.writeMsgLog("RMC", 0, Common.mf.getMessage("Common.AppObjCreationFailed",args));          
        }

      
        Common.outputDebug(" Product:NEB SchemaVersion:"+ 0x140 +" Tree:"+tree+" Context:"+Common.getContext(0)+" Path:\\\\"+server+"\\SYS\\PUBLIC\\Zenworks"+ " Remote:\\\\"+server+"\\SYS\\PUBLIC\\Zenworks"+ " AotDir:"+Common.getDataDir()+"RemMgmt");
        rcode = NDSrtn.CreateAppObject2("NEB", 0x140, tree, Common.getContext(i), "\\\\"+server+"\\SYS\\PUBLIC", "\\\\"+server+"\\SYS\\PUBLIC", Common.getDataDir()+"RemMgmt", "aotfiles.txt");
        
        Common.outputDebug("\tRMCInstaller:installAOT Return "+rcode);
      
        if ( rcode != 0) {
          Object[] args = new Object[2];
          args[0] = Common.mf.getMessage("RMC.Title");
          args[1] = Common.getContext(i);
          Common.writeMsgLog("RMC", 0, Common.mf.getMessage("Common.AppObjCreationFailed",args));            
        }
      
      }
    }
    return 0;
  }
  
  
  public int installCustomServer(String server, int isNTServer)
  {
    Common.outputDebug("*RMCInstaller:installCustomServer");
    
    
    
    return 0;
  }

  public int installCustomTree(String tree)
  {
    Common.outputDebug("*RMCInstaller:installCustomTree");
    return 0;
  }

  
  //-------------------------------------------------------------------------//
  // Installation Execution Methods                                          //
  //-------------------------------------------------------------------------//

  
  public void applySettings()
  {
   
    Common.outputDebug("*RMCInstaller:applySettings()");
    // Delegates to the helper's ApplySettings; this class's own ApplySettings does nothing.
    custom.ApplySettings();
  }
  
  public void ApplySettings()
  {
   
  }
  
  
  
  public void interviewComplete() throws InstallException 
  {
    super.interviewComplete();
    Common.outputDebug("*RMCInstaller:interviewComplete()");
    
  }

  public boolean validateDestinationLocation(String path) 
  {
    boolean b = super.validateDestinationLocation(path);
    Common.outputDebug("*RMCInstaller:validateDestinationLocation()");
    return b;
  }
  
  public void complete(InstallLocationProxy location) 
  {
     // The base class completes first and the helper follows; installComplete below uses the same
     // order.
     super.complete(location);
     Common.outputDebug("*RMCInstaller:complete()");
     custom.Complete(location);
  }

  public void Complete(InstallLocationProxy location)
  {
  }

 
  public void installComplete(InstallLocationProxy location) 
  {
    super.installComplete(location);
    Common.outputDebug("*RMCInstaller:installComplete()");
    custom.InstallComplete(location);
  }
 
  public void InstallComplete(InstallLocationProxy location) 
  {
  }

}
