/*
 * Installs an application-management component onto each chosen server and then into the directory
 * tree, on top of the install framework's InstallProduct lifecycle. Framework hooks such as
 * initialize, registerSettingsPanels, applySettings and complete hand work to one shared static
 * AppMgrCustom, so initialize must run before any of them. install walks the servers: preCopyFiles
 * decides whether a server's file groups are really copied, copyFiles copies them, and per-server
 * custom work follows. Schema extension, application object creation and tree custom work then run
 * once. validateRightsTree stores rights flags in statics that this class's installSCH and
 * installAOT later check.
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
import java.io.InputStreamReader;

public class AppMgrInstaller extends InstallProduct
    implements validateInterface
{
	static final long serialVersionUID = -6235779788116509103L;
  /**
   * Static, so every instance shares the one helper made by the latest initialize call; it stays
   * null until then, and each method that uses it would throw before that.
   */
  static AppMgrCustom custom;

  /**
   * Cleared to an empty string by validateRightsTree before it is passed to the native rights
   * check.
   */
  String szContext;
  /**
   * Read by validateRightsTree right after the native check and copied into the matching static;
   * no shown code assigns these four instance flags.
   */
  boolean bExtendSchema;
  boolean bExtendSchemaRights;
  boolean bCreateAppObjects;
  boolean bCreateAppObjectsRights;

  /**
   * Static copies of the rights flags, set only in validateRightsTree; installSCH needs
   * ExtendSchemaRights true and installAOT needs CreateAppObjectsRights true, so they stay false
   * until that validation runs.
   */
  static boolean ExtendSchema;
  static boolean	ExtendSchemaRights;
  static boolean CreateAppObjects;
  static boolean	CreateAppObjectsRights;


  public void initialize()
  {
    super.initialize();
    custom = new AppMgrCustom(this.getIDName());
    Common.outputDebug("*AppMgrInstaller:initialize()");
  }

  /**
   * Extra settings panels from the helper are added only when the application-management component
   * is selected; the base panels are always registered.
   */
  public void registerSettingsPanels(PanelManager manager)
  {
    super.registerSettingsPanels(manager);

    Common.outputDebug("*AppMgrInstaller:registerSettingsPanels() Selected:"+Common.isComponentSelected(Common.APP_MGMT) );

    if(Common.isComponentSelected(Common.APP_MGMT))
    {
      custom.registerSettingsPanels(manager);
    } 
  }


  /**
   * The framework's lowercase hook forwards to the helper's capitalized method; the capitalized
   * method below is empty.
   */
  public void saveSettingsToResponseFile()
  {
    super.saveSettingsToResponseFile();
    Common.outputDebug("*AppMgrInstaller:saveSettingsToResponseFile "+this.getIDName());
    custom.SaveSettingsToResponseFile();
  }

  public void SaveSettingsToResponseFile()
  {
  }

  /**
   * Turns the helper's integer rights result into a boolean: any non-zero code means the tree
   * fails.
   */
  public boolean validateTree(String tree)
  {
    Common.outputDebug("*AppMgrInstaller:validateTree() "+tree);
    if(custom.validateRightsTree(tree)!=0)
    {
      return (false);
    }
    return(true);
  }

  /**
   * Checks file-system rights only for child groups whose first destination is named PublicDest.
   * It builds the path with a literal 1 as the last argument, not NTserver. The first failing
   * group returns false; an InstallException is printed and the loop goes on.
   */
  public boolean validateServer(String server, int NTserver)
  {
    int rcode=1;

    long cnt = getChildCnt();

    for(int i=0;i<cnt;i++)
    {
      try
      {
        DirectoryFileGroup dfg = (DirectoryFileGroup)getChild(i);
        InstallLocation dstLoc = (InstallLocation)dfg.getDestinationLocation(0);
        if(dstLoc.getName().equalsIgnoreCase("PublicDest"))
        {
          String path = Common.setDestPath(dstLoc.getName(),server,"",1);
          Common.outputDebug("\tAppMgrInstaller:DirectoryFileGroup ("+dfg+" "+dstLoc+" "+path);
          if(custom.validateRightsServer(server,path,NTserver)!=0)
          {
            return(false);
          }
        }
      } catch (InstallException e4)
      {
        e4.printStackTrace();
      }
    }
    return(true);
  }

  public long spaceRequired(String dfg)
  {
    Common.outputDebug("*AppMgrInstaller:spaceRequired("+dfg+")");
    return(custom.spaceRequiredServer(dfg));
  }

  /**
   * This overload accepts any server and volume without checking.
   */
  public boolean validateServer(String server, String volume, int NTserver)
  {
    return(true);
  }
  public String validateGetLastError()
  {
    return(custom.getLastError());
  }
  public String getLastError()
  {
    return("");
  }


  /**
   * Reads sizes.txt under the data directory and multiplies by language and server counts. For dfg
   * "Files", a line "Files=1000" gives base 1000 and "FilesLang=200" gives 200 per language. With
   * 2 languages and 3 servers the result is (1000+200*2)*3 = 4200. Later matching lines replace
   * earlier ones, and an unparsable number counts as 0.
   */
  public long spaceRequiredServer(String dfg)
  {
    long baseSize = 0;
    long langSize = 0;

    Common.outputDebug("*AppMgrInstaller:spaceRequired("+dfg+")" );
    int numServers = Common.numServers();

    try 
    {
      java.io.FileInputStream file = new java.io.FileInputStream(Common.getDataDir()+"AppMgmt\\sizes.txt");
      BufferedReader inStream = new BufferedReader(new InputStreamReader(file));
      String line;
      while((line=inStream.readLine())!=null )
      {
        if(line.startsWith(dfg+"=",0))
        {
          try
          {
            // dfg.length()+1 skips the group name and '='; the Lang branch below skips 5 more for
            // "Lang=". A "FilesLang=" line never matches the "Files=" prefix.
            Long baseValue= new Long(line.substring(dfg.length()+1));
            baseSize = baseValue.longValue();
          } catch (java.lang.NumberFormatException e10)
          {
            baseSize=0;
          }
        }
        if(line.startsWith(dfg+"Lang=",0))
        {
          try
          {
            Long langValue = new Long(line.substring(dfg.length()+5));
            langSize = langValue.longValue();
          } catch (java.lang.NumberFormatException e9)
          {
            langSize = 0;
          }
        }
      }
      inStream.close();

    }catch (Exception e )  { }

    Common.outputDebug("\tAppMgrInstaller:spaceRequired() base:"+baseSize+ " L:"+langSize+" S:"+numServers);
    return((baseSize+(langSize * Common.getNumLanguages()))*numServers);
  }

   public int install(InstallLocationProxy location)
   {
      int rcode = 0;
      String server;
      String tree = Common.getTreeName();
      Common.outputDebug("*AppMgrInstaller:install() tree"+tree );

      // In a silent install only servers marked valid are handled; interactive installs handle
      // every server index.
      for(int i=0;i<Common.numServers();i++)
      {
        if((!Common.rspIsSilentInstall())  || (Common.rspIsSilentInstall() && Common.getIsServerValid(i)==true) )
        {
          server = Common.getServerName(i);
          int isNTServer = Common.IsNTServer(i);
          if(isNTServer==1)
          {
            server = Common.getServerNameNT(i);
          }
          Common.outputDebug("\tAppMgrInstaller:install server[" + i + "] "+ server+" "+isNTServer);

          // An empty name on the first server also tells the user, and on any server it ends the
          // loop for all remaining servers.
          if("".equals(server))
          {
            if(i==0)
            {
              Common.promptInfo("AppMgrInstaller", "Server was not found.");
            }
            break;
          }

          if(Common.partsFiles)
          {
            Common.PleaseWait("Common.PreFileCopy", "Common.PreFileCopyMsg", Common.mf.getMessage("AppMgr.Title"),"");
          }

          // Negative skips this server; 0 copies its files; any other value still runs copyFiles
          // with copying off, which only clears each group's selection.
          rcode = custom.preCopyFiles(server,isNTServer);

          if(Common.partsFiles) Common.PleaseWaitDispose();
          if(rcode<0)
          {
            continue;
          }
 
          if(rcode==0)
          {
            rcode = copyFiles(server,isNTServer,true);
            // A return of 1 from copyFiles aborts the whole install at once, skipping the
            // remaining servers and every tree step.
            if(rcode==1)
            {
              return(1);
            }
            if(Common.partsFiles)
            {
              Object[] args = new Object[2];
              args[0] = Common.mf.getMessage("AppMgr.Title");
              args[1] = server;
              Common.writeMsgLog("APPMGR",0, Common.mf.getMessage("Common.FilesCopied",args));
            }

            if(rcode<0)
            {
              continue;
            }
          } else
          {
            rcode = copyFiles(server,isNTServer,false);
            if(rcode==1)
            {
              return(1);
            }
            if(rcode<0)
            {
              continue;
            }
          }

          custom.installCustomServer(server,isNTServer);

        }
      }
      
      // Tree steps run once after the server loop, using the tree name read at the start.
      if(Common.partsSCH)
      {
        Common.PleaseWait("Common.UpdatingSchema", "Common.UpdatingSchemaMsg", Common.mf.getMessage("AppMgr.Title"),"");
        custom.installSCH(tree);
        Common.PleaseWaitDispose();
      }

      if(Common.partsAOT)
      {
        Common.PleaseWait("Common.CreateAppObj", "Common.CreateAppObjMsg", Common.mf.getMessage("AppMgr.Title"),"");
        custom.installAOT(tree);
        Common.PleaseWaitDispose();
      }

      custom.installCustomTree(tree);
      return(0);
   }

    /** determine if eDirectory rights are valid **/
    public int validateRightsTree(String tree)
    {
      int rcode = 0;

      szContext = "";
      Object[] args = new Object[1];
      args[0] = tree;

      Common.outputDebug("*AppMgrInstaller:validateRightsTree");
	  
      rcode = new NativeDlls().CheckNDSStatus2(this,"APP",320,"\\\\"+Common.getServerName(0)+"\\SYS",tree,szContext,0,Common.getDataDir()+"AppMgmt");

      Common.outputDebug("\tAppMgrInstaller:validateRightsTree "+rcode+" "+bExtendSchema+" "+bExtendSchemaRights+" "+bCreateAppObjects+" "+bCreateAppObjectsRights);

      // These statics must be set before installSCH or installAOT runs, or both will do nothing.
      ExtendSchema = bExtendSchema;
      ExtendSchemaRights = bExtendSchemaRights;
      CreateAppObjects = bCreateAppObjects;
      CreateAppObjectsRights = bCreateAppObjectsRights;
      
      if(rcode==0)		 
      {
        if(Common.partsSCH==true && bExtendSchemaRights==false)
        {
          Common.writeMsgLog("APPMGR",0, Common.mf.getMessage("AppMgr.NoNDSSchRights",args));
          rcode = 1;
        }
        if(Common.partsAOT==true && bCreateAppObjectsRights==false)
        {
          Common.writeMsgLog("APPMGR",0, Common.mf.getMessage("AppMgr.NoNDSAotRights",args));
          rcode = 2;
        }
      } else
      {
        Common.writeMsgLog("APPMGR",0, Common.mf.getMessage("Common.NDSRightsFailed",args));
      }
      return(rcode);
    }

    /** determine if server/fileSystem rights are valid **/
    public int validateRightsServer(String server, String path, int NTserver)
    {
      int rcode;

      Common.outputDebug("*AppMgrInstaller:validateRightsServer()");
      String szPath = new NativeDlls().ConvertPath(path);

      File f = new File(szPath);
      if(!f.exists())
      {
        Object[] args = new Object[1];
        args[0] = szPath;
        Common.writeMsgLog("APPMGR",0, Common.mf.getMessage("Common.DirDoesNotExist",args));

        if(!f.mkdirs())
        {
          Common.writeMsgLog("APPMGR",0, Common.mf.getMessage("Common.DirCreateError",args));
          return(1);
        }
      }

      if(NTserver==1)
      {
        if(f.canWrite())
        {
          rcode = 0;
        } else
        {
          rcode = -1;
        }
      } else
      {
        rcode = new NativeDlls().VerifyRights(server,szPath+"\\");
      }

      if(rcode!=0)
      {
        Object[] args = new Object[1];
        args[0] = szPath+"\\";
        Common.writeMsgLog("APPMGR",0, Common.mf.getMessage("Common.NoFSRights",args));
      }

      Common.outputDebug("\tAppMgrInstaller:validateRightsServer "+server+" "+szPath+" "+rcode);

      return(rcode);
    }

    /** on a service pack, returns 1 (files are not copied) when instmsi.exe is missing on the server **/
    public int preCopyFiles(String server, int isNTServer)
    {
      if(Common.IsServicePack())
      {
        if( isNTServer==1)
        {
          int i = Common.getServerIndex(server,isNTServer);
          java.io.File f = new java.io.File("\\\\"+Common.getServerNameNT(i)+"\\SYS\\public\\win32\\instmsi.exe");
          Common.outputDebug("\\\\"+Common.getServerNameNT(i)+"\\SYS\\public\\win32\\instmsi.exe");
          if(f.exists())
          {
            return(0);
          } else
          {
            return(1);
          }
        }
        java.io.File f = new java.io.File("\\\\"+server+"\\SYS\\public\\win32\\instmsi.exe");
        if(f.exists())
        {
          return(0);
        } else
        {
          return(1);
        }
      }
      return(0);
    }

   /** copy the files **/
   public int copyFiles(String server, int isNTserver, boolean bCopyFiles)
   {
      int rtnCode = 0; 
      boolean allowContinue=false;

      Common.outputDebug("*AppMgrInstaller:copyFiles() "+server);

      long cnt = getChildCnt();

      for(int i=0;i<cnt;i++)
      {
        try
        {
  
          DirectoryFileGroup dfg = (DirectoryFileGroup)getChild(i);
          Common.outputDebug("\tAppMgrInstaller:DirectoryFileGroup ("+dfg+") "+i);

          InstallLocation dstLoc = (InstallLocation)dfg.getDestinationLocation(0);
          if(!bCopyFiles)
          {
            Common.outputDebug("* SP1 * Will not copy AppMgrInstaller:DirectoryFileGroup ("+dfg+") " +i+"files");
          } else
          {
            if(Common.partsFiles)
            {
              String path = Common.setDestPath(dstLoc.getName(),server,"",isNTserver);
              // An empty path for the ConsoleOne or NAL reporting destination means that group is
              // skipped rather than failing.
              if("".equals(path) && (dstLoc.getName().equalsIgnoreCase("ConsoleOneDest") || dstLoc.getName().equalsIgnoreCase("NALReportingDest")))
              {
                Common.outputDebug("\tAppMgrInstaller:ConsoleOne not copied");
                allowContinue=false;
              } else
              {
                dstLoc.setPath(path);
                allowContinue=true;
                // On an NT server the AppFilesSystem group gets its path set but is never copied.
                if (isNTserver == 1 && dfg.getName().equalsIgnoreCase("AppFilesSystem"))
                    allowContinue = false;
                Common.outputDebug("\tAppMgrInstaller:dstLoc ("+dstLoc+") "+dstLoc.getPath());
              }
              // During a service pack the ConsoleOneDest group is copied only if nalsnap.jar
              // already exists under that path; this can cancel a copy allowed above.
              if(dstLoc.getName().equalsIgnoreCase("ConsoleOneDest") && Common.IsServicePack() && !"".equals(path))
              {
                java.io.File f = new java.io.File(path + "\\snapins\\zen\\nalsnap.jar");
                Common.outputDebug(path + "\\snapins\\zen\\nalsnap.jar");
                if(!f.exists())
                {
                  Common.outputDebug("* SP * will not copy AppMgr consoleone - not found");
                  allowContinue = false;
                } else
                {
                  Common.outputDebug("* SP * ok to copy AppMgr consoleone");
                }
              }

              if(allowContinue)
              {
                // The destination is validated after its path is set and just before the copy.
                dstLoc.validate();
                Common.outputDebug("\tAppMgrInstaller:copyFiles "+Common.timestamp() );

                rtnCode = dfg.nodeAddCustom(dstLoc); 

                Common.outputDebug("\tAppMgrInstaller:copyFiles "+Common.timestamp()+" "+rtnCode);
                if(rtnCode==1)
                {
                  return(1); 
                }

			    if(dstLoc.getName().equalsIgnoreCase("ConsoleOneDest"))
			    {
                  Object[] args = new Object[2];
                  int index = 0;
                  args[index++] = dfg.getDescriptiveName();
                  args[index++] = path;
                  Common.writeMsgLog("APPMGR",0, Common.mf.getMessage("ConsoleOne.SnapinsCopyMsg",args));
			    }
              }
            }
          }
          // Every group handled without error is unselected, whether or not it was copied.
          dfg.unSetSelected();

        } catch (InstallException e4)
        {
          Common.outputDebug("\tAppMgrInstaller:copyFiles InstallException E4"+Common.timestamp() );
          e4.printStackTrace();
          return(1);
        }
      }
      return(rtnCode);
   }

   public int installSCH(String tree)
   {
    int rcode = 0;

    // Runs only when schema parts are chosen and validateRightsTree found schema rights; otherwise
    // returns 0 without calling native code.
    if(Common.partsSCH==true && ExtendSchemaRights!=false)
    {
      Common.outputDebug("*AppMgrInstaller:installSCH");	  
      rcode = new NativeDlls().ExtendSchema2("APP",320,tree,false,Common.getDataDir()+"AppMgmt","schema.txt");

      if(rcode!=0)
      {
        Common.writeMsgLog("APPMGR",0, Common.mf.getMessage("AppMgr.SchemaFailed"));
      }
    }
    return(rcode);
   }

   /**
    * Creates application objects in each server's context with SYS\PUBLIC as both paths; NT
    * servers use their NT name. Failures are logged per context, and the method always returns 0.
    */
   public int installAOT(String tree)
   {
    int rcode = 0;

    for(int i=0;i<Common.numServers();i++)
    {
      String server;
      if(Common.IsNTServer(i)==0)
        server = Common.getServerName(i);
      else
        server = Common.getServerNameNT(i);

      if(Common.partsAOT==true && CreateAppObjectsRights!=false)
      {
        Common.outputDebug("*AppMgrInstaller:installAOT");	  
        rcode = new NativeDlls().CreateAppObject2("APP",320,tree,Common.getContext(i),"\\\\"+server+"\\SYS\\PUBLIC","\\\\"+server+"\\SYS\\PUBLIC",Common.getDataDir() + "AppMgmt", "aotfiles.txt");


        Common.outputDebug("\tAppMgrInstaller:installAOT Return "+rcode);

        if(rcode!=0)
        {
          Object[] args = new Object[2];
          args[0] = Common.mf.getMessage("AppMgr.Title");
          args[1] = Common.getContext(i);
          Common.writeMsgLog("APPMGR",0, Common.mf.getMessage("Common.AppObjCreationFailed",args));
        }
      }
    }
    return(0);
   }

   public int installCustomServer(String server,int isNTserver)
   {
      Common.outputDebug("*AppMgrInstaller:installCustomServer");	  
      return(0);

   }
   public int installCustomTree(String tree)
   {
      Common.outputDebug("*AppMgrInstaller:installCustomTree");	  
      return(0);
   }


   /**
    * As with saving settings, the lowercase hook forwards to the helper and the capitalized method
    * below is empty; complete and installComplete follow the same pattern after calling the
    * superclass.
    */
   public void applySettings()
   {
      Common.outputDebug("*AppMgrInstaller:applySettings()");
      custom.ApplySettings();
   }

    public void ApplySettings()
    {
    }

   public void interviewComplete()throws InstallException
   {
      super.interviewComplete();
      Common.outputDebug("*AppMgrInstaller:interviewComplete()");
   }

   public boolean validateDestinationLocation(String newLocation)
   {
      boolean b;
      // Keeps the superclass result unchanged and only adds a debug trace.
      b = super.validateDestinationLocation(newLocation);
      Common.outputDebug("*AppMgrInstaller:validateDestinationLocation()");
      return(b);
   }


   public void complete(InstallLocationProxy location)
   {
      super.complete(location);
      Common.outputDebug("*AppMgrInstaller:complete()");
      custom.Complete(location);
   }

   public void Complete(InstallLocationProxy location)
   {
   }

   public void installComplete(InstallLocationProxy location)
   {
      super.installComplete(location);
      Common.outputDebug("*AppMgrInstaller:installComplete()");
      custom.InstallComplete(location);
   }

   public void InstallComplete(InstallLocationProxy location)
   {
   }

}
