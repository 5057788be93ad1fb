/*
 * Runs the shared "Common" part of a multi-server install and keeps nearly all installer state in
 * static fields that other classes read and write through static getters and setters. initialize
 * runs first: it resolves the temp and data directories, switches to service-pack mode when sp.ini
 * is present, and opens a message log. registerSettingsPanels then reads the parent node's
 * component children, decides which are selected and displayed, and chooses which of this node's
 * panels apply. Per-server data lives in parallel arrays indexed by server position and sized by
 * sizeServerTables. install copies file groups to each listed server, extends schema, creates
 * application objects and appends start/stop NCF lines. installComplete closes the log, shows it
 * and may prompt for a reboot.
 */
package com.novell.install.zenworks;

import com.novell.application.install.DirectoryFileGroup;
import com.novell.application.install.InstallLocation;
import com.novell.application.install.InstallLocationProxy;
import com.novell.application.install.InstallNodeProxy;
import com.novell.application.install.InstallProduct;
import com.novell.application.install.InstallStatus;
import com.novell.application.install.PanelManager;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.NINativeRoutines;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ResponseFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.windows.NINativeWin;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JFrame;

/**
 * Every overridden lifecycle method except install calls its superclass version before doing its
 * own work. The static members let other installer classes use the shared state without holding a
 * reference to this instance.
 */
public class Common extends InstallProduct{

// ************************** static global variables ************************** 

   /***************************
   * If a child's Serial Version ID is changed on the parent
   * and the class we're reading in from disk is older than this one,
   * then you get an Invalid Class exception.
   ***************************/
   static final long serialVersionUID = -6235779788116509103L;

   /**
    * Every method that builds a user or log message reads this field, so it must be assigned
    * before any of them runs; no method in this class assigns it.
    */
   public static PropertiesMsgFile	mf;

   private static final String VERSION_STRING = "ZfD3 Install version 3.01 (09 Aug 2000)";
   static final String ConsoleOneVersion = "01020305"; // ConsoleOne_1.2.3.05
   /**
    * writeMsgLog sets this to 5 whenever a message with severity above 0 is logged.
    * installComplete only tests it against 0 to decide whether to add an errors note to the log.
    */
   static int msgLogSeverity;
   /**
    * Gates outputDebug: while this is true, every trace line goes to standard output.
    */
   public static boolean DEBUG_OUTPUT = true;
   public static final boolean doCopy = true;
   public static final boolean doCopyPrompt = false;
   /**
    * While this is true, registerSettingsPanels and setupProductDisplay unselect and hide the
    * child named TED in every setup type.
    */
   public static boolean excludeTED = true;
   /**
    * initialize resets this to false and sets it true only when sp.ini exists in the data
    * directory. Service-pack mode forces a typical setup and makes preCopyFiles and copyFiles
    * check the server for existing files before they copy anything.
    */
   private static boolean bServicePack = true ;

   public static String gServer;

   /**
    * initialize reads this field only after NativeDlls.FullPath returns 0; no statement in this
    * class assigns it.
    */
   String wrkDir;
   String directoryPath;

// value indicating if this is a Typical install(0), Product install(1) or a Custom install(2).
   public static int setupType = 1; 

// flags that indicate what parts of this installation to install 
   public static boolean partsFiles = true;
   /**
    * partsFiles gates file copying and the server checks that depend on it, partsSCH gates
    * installSCH, and partsAOT gates installAOT. registerSettingsPanels resets them to files only
    * when no component besides Common is selected.
    */
   public static boolean partsSCH = true;
   public static boolean partsAOT = true;

// required disk space for installation
   public static long totalSpaceRequired;
   	  
// flags for enabling new schema and application objects for 3.0
	public static boolean ExtendSchema = false;
	/**
	 * installSCH and installAOT test the *Rights flags, not the plain ones; the plain ones appear
	 * here only in install's debug output.
	 */
	public static boolean ExtendSchemaRights = false;
	public static boolean		CreateAppObjects =  false;
	public static boolean		CreateAppObjectsRights =  false;

// Inventory Roles for TIU, Scanner, Dictionary, Database
   public static short[] invServerRoles;

// array of Inventory Scan Directory paths
   public static String[] scanDirPath;

// site ID
	public static String	siteID;

// ************************** static local variables **************************
   static String selectedTree = "NOVELL_INC";
   /**
    * These per-server arrays are parallel: one index means the same server in each of them.
    * sizeServerTables reallocates them together, and their accessors return a default value
    * instead of throwing for an index outside the array.
    */
   private static String[] context;
   private static String[] server;
   private static boolean[] isServerValid;
   /**
    * Holds 0 for a server reached by its plain name and 1 for an NT server, whose UNC name is
    * taken from serverNT instead.
    */
   private static int[] isNTServer;
   private static String[] serverNT;
   private static String[] consoleOnePath;
   private static String[] consoleOneDate;
   private static boolean[] copyConsoleOneSnapins;
   /**
    * The database server is held in scalars apart from the per-server arrays. DBVolume defaults to
    * SYS and is written as DBVolumeName, and DBisNTServer uses the same 0/1 convention as
    * isNTServer.
    */
   private static String DBServer = "";
   private static String DBServerNT = "";
   private static String DBVolume = "SYS";
   private static int DBisNTServer;

   private static String	tempDir = "";
   private static String	currentPath = "";
   private static String	dataDir = "";
   private static String	supportDir = "";
   /**
    * These are remembered component choices. In a product setup, registerSettingsPanels captures
    * the four Product* children's selections here, and in a custom setup it captures the
    * individual components' selections. setupProductDisplay restores selections from these flags
    * when the display is rebuilt for a setup type.
    */
   private static boolean	wsmgrSelected = true;
   private static boolean	rmgrSelected = true;
   private static boolean	appmgrSelected = true;
   private static boolean	imgSrvSelected = true;
   private static boolean	appMgrSelected = true;
   private static boolean	autoWrkStaSelected = true;
   private static boolean	imagingSelected = true;
   private static boolean	RMCSelected = true;
   private static boolean	TEDSelected = true;
   private static boolean	WSInvSelected = true;
   private static boolean	wrkStaMgrSelected = true;
   private static boolean	sybaseSelected = false;

   /**
    * At most one wait box is tracked at a time, because PleaseWait disposes the previous one
    * before it creates another.
    */
   private static WaitBox waiting;
   /**
    * A non-null msgLog is the marker that a log file is open. outStream is the writer over it and
    * stays null if opening failed, in which case writeMsgLog drops its text.
    */
   private static FileOutputStream msgLog = null;
   private static BufferedWriter outStream = null;
   private static Process proc;
   /**
    * install and preCopyFiles increment this for each NT server they handle; installComplete only
    * tests it against zero.
    */
   private static int	iNTServerFound = 0;

   /**
    * initialize captures the last parent node and its child count here. registerSettingsPanels and
    * setupProductDisplay walk those children as the product's components.
    */
   static long parentIndex;
   static InstallNodeProxy parent;
   static long childIndex;
   /**
    * This is a scratch reference reused by several loops; it holds whatever child was visited last
    * and carries no meaning between methods.
    */
   static InstallNodeProxy child;
   static long thisChildIndex;
   
   /**
    * registerSettingsPanels sets these when it meets the matching nodes; until then they stay
    * null.
    */
   static InstallNodeProxy DBVolListNode;
   static InstallNodeProxy SybaseNode;
   static InstallNodeProxy CommonNode;

  
  /**
   * Flag array that indicates if each installation part should be installed.
   */
   private static boolean[] isSelected;

   /**
    * ZEN_2_0_FULL is the sum of the two flags, 256 + 64 = 320, and it is passed as the schema
    * level to ExtendSchema2 and CreateAppObject2.
    */
   static final int APP_SCHEMA_2_6_PLUS = 64;
   static final int APP_SCHEMA_3_0		= 256;
   public static final int ZEN_2_0_FULL = APP_SCHEMA_3_0 + APP_SCHEMA_2_6_PLUS;
   /**
    * These are the values of setupType, and the switch statements in registerSettingsPanels and
    * setupProductDisplay branch on them.
    */
   static final int TYPICAL = 0;
   static final int PRODUCT = 1;
   static final int CUSTOM = 2;   
   /**
    * Both logs are created under tempDir. The validation log serves interactive runs; the install
    * log serves silent runs and installation. Whichever log is opened first stays in use until
    * endMsgLog runs.
    */
   static final String	VALIDATE_LOG_FILE_NAME = "ZfDValid.log";
   static final String INSTALL_LOG_FILE_NAME = "ZfDInst.log";

   /**
    * These index isSelected by a child's position under the parent node. The parent's children
    * must therefore come in the order Common, AppMgr, AutoWrkSta, Imaging, RMC, TED, WSInventory,
    * WrkStaMgr, Sybase for the flags to mean what their names say.
    */
   public static int COMMON = 0;
   public static int APP_MGMT = COMMON + 1;
   public static int AUTO_WRK_STA = APP_MGMT + 1;
   public static int IMAGING = AUTO_WRK_STA + 1;
   public static int REMOTE_MGMT = IMAGING + 1;
   public static int TS_DIST = REMOTE_MGMT + 1;
   public static int WS_INVENTORY = TS_DIST + 1;
   public static int WS_MGMT = WS_INVENTORY + 1;
   public static int DATABASE = WS_MGMT + 1;
   
   InstallLocation loc;

   public static boolean langListProcessed = false;

   /**
    * Index i of langSel selects langName[i], and saveSettingsToResponseFile writes these exact
    * strings as the language names.
    */
   public static String[] langName =
   { 
      "English", 
		"Korean", 
		"WideJP", 
		"Francais", 
		"Espanol", 
		"Deutsch", 
		"Euro", 
     	"Portugue", 
		"RussKI", 
		"Italiano", 
		"Nihongo", 
		"ChineseT", 
		"ChineseS"
	};

   /**
    * There are thirteen flags, one per langName entry, and they start false.
    */
   public static boolean[] langSel = new boolean[13];

   /**
    * initialize fetches both. The rsp* helpers dereference rf, and rspIsSilentInstall dereferences
    * tk, so none of them, nor writeMsgLog while no log is open, may run before initialize.
    */
   private static ToolKit tk;
   private static ResponseFile rf;
   private static String installMode = "Install";
  

// ************************** constructor **************************************
public Common() 
{
   // Only traces construction; all real setup happens in initialize.
   outputDebug("*Common()");   
}


// ************************** static local methods *****************************
public static String tempDir()
{
   // Returns an empty string until initialize resolves it, so a log path built before then is just
   // a backslash followed by the file name.
   return tempDir;
}

/**
 * Callers must pass an index inside invServerRoles. Unlike the per-server accessors, this method
 * has no range check, initialize sets the array to length 0, and sizeServerTables does not resize
 * it.
 */
public static short getInvRole(int serverIndex)
{
   return invServerRoles[serverIndex];
}

/**
 * As with getInvRole, there is no range check, and no method in this class gives scanDirPath a
 * value.
 */
public static String getScanDirPath(int serverIndex)
{
   return scanDirPath[serverIndex];
}

/**
 * isSelected is allocated in registerSettingsPanels, so calling this before that method has run
 * throws a NullPointerException.
 */
public static boolean isComponentSelected(int compIndex)  
{
  return isSelected[compIndex];
}

/**
 * Set the flag indicating if the product specified by compIndex is set to be installed
 */
public static void setIsComponentSelected(int compIndex, boolean sel)  
{
   isSelected[compIndex] = sel;
}


public static String getTreeName()
{
   return selectedTree;
}

public static String getContext(int index)
{
   if (index > -1 && index < context.length)
   {
      return context[index];
   }
   
   return "";
}

public static boolean setContext(String newContext, int index)
{
   if (index > -1 && index < context.length)
   {
      context[index] = newContext;
      return true;
   }
   
   return false;
}


/**
 * Replaces every per-server array with a fresh one, so earlier names, contexts and flags are lost
 * and entries start as null, false or 0. invServerRoles and scanDirPath are left untouched. Call
 * it before storing any per-server value.
 */
public static void sizeServerTables(int numServers)
{
   server = new String[numServers];
   isServerValid = new boolean[numServers];
   serverNT = new String[numServers];
   context = new String[numServers];
   isNTServer = new int[numServers];
   consoleOnePath = new String[numServers];
   consoleOneDate = new String[numServers];
   copyConsoleOneSnapins = new boolean[numServers];
}


/**
 * Returns 0 after initialize until sizeServerTables runs, because initialize sets server to an
 * empty array.
 */
public static int numServers()
{
   return server.length;
}

public static int IsNTServer(int pos)
{
      if (pos > -1 && pos < isNTServer.length)
   {
	  return isNTServer[pos];
   }
   return 0;
}

public static int setIsNTServer(int pos, int value)
{
      if (pos > -1 && pos < isNTServer.length)
   {
	  isNTServer[pos] = value;
	  return value;
   }
   return 0;
}

/**
 * Searches plain names when NTserver is 0 and NT names otherwise, ignoring case, and returns the
 * first match or -1. A null entry never matches. Example: with server {"FS1","FS2"},
 * getServerIndex("fs2", 0) returns 1.
 */
public static int getServerIndex(String serverName, int NTserver)
{
   outputDebug("*Common.getServerIndex " + serverName + " " + NTserver);
   if (NTserver == 0)
   {
      for (int i = 0; i < server.length; i++)
      {
	outputDebug("\t(" + i + ") " + server[i]);   
        if (serverName.equalsIgnoreCase(server[i]))
        {
   	   outputDebug("\tfound server " + i);   
	   return i;
	}
      }
   }
   else
   {
      for (int i = 0; i < serverNT.length; i++)
      {
	if (serverName.equalsIgnoreCase(serverNT[i]))
	{
            return i;
        }
      }
   }
      
   outputDebug("\tFAILED to find server ");   
   return -1;
}
/**
 * Returns "" for an out-of-range index, so callers such as install treat a missing server and a
 * blank placeholder the same way.
 */
public static String getServerName(int pos)
{
   if (pos > -1 && pos < server.length)
   {
      return server[pos];
   }
   
   return "";
}
public static boolean setServerName(int pos, String newServer)
{
   if (pos > -1 && pos < server.length)
   {
      server[pos] = newServer;
      return true;
   }
   
   return false;
}

public static boolean getIsServerValid(int pos)
{
   if (pos > -1 && pos < isServerValid.length)
   {
      return isServerValid[pos];
   }
   
   return false;
}
public static boolean setIsServerValid(int pos, boolean tf)
{
   if (pos > -1 && pos < isServerValid.length)
   {
      isServerValid[pos] = tf;
      return true;
   }
   
   return false;
}

public static String getConsoleOnePath(int pos)
{
   if (pos > -1 && pos < consoleOnePath.length)
   {
	  outputDebug("*Common:getConsoleOnePath(" + pos + ") [" + consoleOnePath[pos] + "]");
      return consoleOnePath[pos];
   }
   return "";
}
public static boolean setConsoleOnePath(int pos, String value)
{
   if (pos > -1 && pos < consoleOnePath.length)
   {
      consoleOnePath[pos] = value;
      return true;
   }
   return false;
}

public static String getConsoleOneDate(int pos)
{
   if (pos > -1 && pos < consoleOneDate.length)
   {
      return consoleOneDate[pos];
   }
   return "";
}
public static boolean setConsoleOneDate(int pos, String value)
{
   if (pos > -1 && pos < consoleOneDate.length)
   {
      consoleOneDate[pos] = value;
      return true;
   }
   return false;
}

public static boolean getCopyConsoleOneSnapins(int pos)
{
   if (pos > -1 && pos < copyConsoleOneSnapins.length)
   {
      return copyConsoleOneSnapins[pos];
   }
   return false;
}

public static boolean setCopyConsoleOneSnapins(int pos, boolean value)
{
   if (pos > -1 && pos < consoleOneDate.length)
   {
      copyConsoleOneSnapins[pos] = value;
      return true;
   }
   return false;
}



public static String getServerNameNT(int pos)
{
      if (pos > -1 && pos < serverNT.length)
   {
      return serverNT[pos];
   }
   
   return "";
}
public static boolean setServerNameNT(int pos, String newServer)
{
      if (pos > -1 && pos < serverNT.length)
   {
      serverNT[pos] = newServer;
      return true;
   }
   
   return false;
}

public static int DBisNTServer()
{
   return DBisNTServer ;
}

public static void setDBisNTServer(int newDBisNTServer)
{
   DBisNTServer = newDBisNTServer;
}

public static String getDBServerName()
{
   return DBServer;
}
public static void setDBServerName(String server)
{
   DBServer = server;
}

public static String getDBServerNameNT()
{
   return DBServerNT;
}
public static void setDBServerNameNT(String server)
{
   DBServerNT = server;
}

public static String getDBServerVolume()
{
   return DBVolume;
}
public static void setDBServerVolume(String volume)
{
   DBVolume = volume;
}

public static InstallNodeProxy getDBVolListNode()
{
   return DBVolListNode;
}

public static InstallNodeProxy getSybaseNode()
{
   return SybaseNode;
}



public static String getLangName(int pos)
{
   if (pos > -1 && pos < langName.length)
   {
      return langName[pos];
   }
   
   return "";
}
public static boolean getLangSel(int pos)
{
   if (pos > -1 && pos < langSel.length)
   {
      return langSel[pos];
   }
   
   return false;
}
/**
 * Counts the true flags in langSel. Example: with langSel[0] and langSel[5] true, it returns 2.
 */
public static int getNumLanguages()
{
   int num = 0;
   
   for (int i = 0; i < langSel.length; i++)
   {
      if (getLangSel(i))
      {
         num++;
      }
   }
   
   return num;  
}


public static String getDataDir()
{
   return dataDir;
}
public static String getCurrentDir()
{
   return currentPath;
}
public static void setSupportDir(String p)
{
   supportDir = p;
}
public static String getSupportDir()
{
   return supportDir;
}

public static boolean IsServicePack()
{
   return bServicePack;
   
}
public static void setServicePack(boolean bServicePackStatus)
{
   bServicePack = bServicePackStatus;
}

/**
 * Reports the remembered custom flag, which registerSettingsPanels and setIsDatabaseSelected set;
 * it is not the isSelected entry for DATABASE.
 */
public static boolean IsDatabaseSelected()
{
   return sybaseSelected;
}

/**
 * Changes only the remembered flag that setupProductDisplay reads in a custom setup; the
 * isSelected entry for DATABASE is untouched.
 */
public static boolean setIsDatabaseSelected(boolean sel)
{
   sybaseSelected = sel;
   return sel;
}


/**
 * msg is formatted with arg0 and arg1 as its two message arguments, and the box is titled with the
 * text stored under the title key.
 */
public static void PleaseWait(String title, String msg, String arg0, String arg1)
{
   Object args[] = new Object[2];
   args[0] = arg0;
   args[1] = arg1;
   outputDebug("*Common:PleaseWait->" + mf.getMessage(title) + " " + mf.getMessage(msg, args));
   
   if (waiting != null)
   {
      PleaseWaitDispose();
   }
   
   waiting = new WaitBox( 
      mf.getMessage(title),
      mf.getMessage(msg, args),
      null, true);
   // Starts showing the new box; it stays tracked in waiting until PleaseWaitDispose stops it.
   waiting.run();
   
}
/**
 * Expects a box to be showing, because waiting is null at any other time.
 */
public static void PleaseWaitDispose()
{
   waiting.stop();
   waiting = null; 
}

// ************************** Installation methods *****************************  
public void initialize() 
{   
   super.initialize();
   System.out.println("*** " + VERSION_STRING + " ***" + "\n");
   outputDebug("*Common initialize()");
	setServicePack(false);		/* set SP flag to false */
   NINativeWin nw = new NINativeWin();

   // The temp directory falls back from TEMP to TMP and finally to "C:". Log file paths are built
   // from this value.
   tempDir = nw.getEnvironmentVariable("TEMP");
   if (tempDir == null)
   {
      tempDir = nw.getEnvironmentVariable("TMP");
   }
   if (tempDir == null)
   {
      tempDir = "C:";
   }
   outputDebug("\ttempDir " + tempDir);   

   // Only the last parent is used; its child count fixes how many components
   // registerSettingsPanels and setupProductDisplay walk.
   parentIndex = this.getParentCnt() ;
   parent = this.getParent(parentIndex - 1);
  
   childIndex = parent.getChildCnt() ;

   NINativeRoutines nr = new NINativeRoutines() ;
   currentPath = nr.getCurrentDirectory();
   outputDebug("\tcurrentPath " + currentPath);   

   // The data directory starts as a path relative to the current directory. dataDir is replaced by
   // the wrkDir field only when FullPath returns 0; otherwise the relative form is kept.
   dataDir = currentPath + "\\..\\..\\Products\\";    
   NativeDlls nl = new NativeDlls();
   int rcode = nl.FullPath(this, dataDir);
   if (rcode == 0)
   {
      dataDir = wrkDir;      
   }
   outputDebug("\tdataDir " + dataDir + " " + rcode);   

   // Starting with empty arrays makes numServers() return 0 and keeps loops over servers harmless
   // until sizeServerTables runs.
   server = new String[0];
   serverNT = new String[0];
   context = new String[0];
   isNTServer = new int[0];
   invServerRoles = new short[0];


	/* check for Service Pack flag and switch to regular installation if not found */
   File f = new File(dataDir + "sp.ini");	/* look for sp.ini flag file */
   // When sp.ini exists, the install switches to service-pack mode and forces setupType to 0,
   // which is TYPICAL.
   if (f.exists()){		/* if flag found, then set mode */
		   setServicePack(true);
                   /* modify the install mode as well */
                   setupType = 0;
	           outputDebug("* SP1 * setupType = " + setupType );
		   outputDebug("* SP1 * Switching to Service Pack install mode: " + IsServicePack());
   } else {
		   outputDebug("Cannot find " + dataDir + "sp.ini" +
						" Switching to regular install mode" );
   }


   /* test for silent install and input/output resource files */
   tk = ToolKit.getDefaultToolKit();
   installMode = tk.getInstallationMode();
   outputDebug("\tgetInstallationMode() (" + installMode + ")");   
   // Whatever mode the toolkit reports is only traced; rspGetInstallMode therefore always returns
   // "Install".
   installMode = "Install";  // the install mode is always "Install"

   rf = tk.getResponseFile();   
   // A silent run logs straight into the install log. An interactive run starts with the
   // validation log, which later startMsgLog calls keep open until endMsgLog.
   if (rspIsSilentInstall())
   {
      startMsgLog(INSTALL_LOG_FILE_NAME);
   }
   else
   {
      startMsgLog(VALIDATE_LOG_FILE_NAME);
   }

}  

public static String rspGetFirstEntry(String section)
{
   return rf.getFirstEntry(section);
}

public static String rspGetNextEntry()
{
   return rf.getNextEntry();
}

public static String rspGetString(String section, String key)
{
   return rf.getString(section, key);
}

/**
 * Always returns 0; freeEntry gives back no status here.
 */
public static int rspFreeEntry()
{
   rf.freeEntry();
   return 0;
}

public static String rspGetInstallMode()
{   
   outputDebug("*Common rspGetInstallMode() (" + installMode + ")");
   outputDebug("\tCommon isSilentInstall() (" + tk.isSilentInstall() + ")");   
   return installMode;
}

/**
 * Logs and aborts with the message stored under msgFile, without inserting any arguments into it.
 */
public static void rspAbortSilentInstall2(String msgFile)
{ 
   writeMsgLog("SILENT", 1, mf.getMessage(msgFile));
   ToolKit.getDefaultToolKit().abortError(new InstallException(mf.getMessage(msgFile)));   
}

/**
 * Here msgFile becomes the first argument of Common.AbortSilentInstall and the install log path
 * the second, so the abort text can point the user at the log.
 */
public static void rspAbortSilentInstall(String msgFile)
{ 
   Object args[] = new Object[2];
   args[0] = msgFile;
   args[1] = tempDir() + "\\" + INSTALL_LOG_FILE_NAME;
   
   writeMsgLog("SILENT", 1, mf.getMessage("Common.AbortSilentInstall", args));
   ToolKit.getDefaultToolKit().abortError(new InstallException(mf.getMessage("Common.AbortSilentInstall", args)));   
}

public static boolean rspIsSilentInstall()
{  
   return tk.isSilentInstall();
}

public static boolean rspPutString(String section, String key, String outString)
{   
   return rf.putString(section, key, outString);
}


public void saveSettingsToResponseFile()
{
   super.saveSettingsToResponseFile();
   
   outputDebug("*Common:saveSettingsToResponseFile " + this.getIDName());
   outputDebug("\tNovell:ZfD:ServerList == TreeName<" + getTreeName() + ">");
   rspPutString("Novell:ZfD:ServerList", "TreeName", getTreeName());
   outputDebug("\tNovell:ZfD:ServerList == NumberOfServers<" + String.valueOf(numServers()) + ">");
   // Servers are numbered from 1 in the keys. Example: the server at index 0 is written as
   // ServerName1, ServerType1 and ServerContext1.
   rspPutString("Novell:ZfD:ServerList", "NumberOfServers", String.valueOf(numServers()));

   for (int i = 0; i < numServers(); i++)
   {
      outputDebug("\tNovell:ZfD:ServerList == ServerName" + (i+1) + ("<") + getServerName(i) + (">"));
      rspPutString("Novell:ZfD:ServerList", "ServerName" + (i+1), getServerName(i));
      // A value of 0 is written as type NW and any other value as NT, but the NT name is written
      // only when the flag is exactly 1.
      if( IsNTServer(i) == 0 )
         rspPutString("Novell:ZfD:ServerList", "ServerType" + (i+1), "NW");
      else
         rspPutString("Novell:ZfD:ServerList", "ServerType" + (i+1), "NT");
      if( IsNTServer(i) == 1 )
         rspPutString("Novell:ZfD:ServerList", "ServerNameNT" + (i+1), getServerNameNT(i));
		rspPutString("Novell:ZfD:ServerList", "ServerContext" + (i+1), getContext(i));
		if (getCopyConsoleOneSnapins(i)) {
           rspPutString("Novell:ZfD:ServerList", "CopyConsoleOneSnapins" + (i+1), "true");
		} else {
           rspPutString("Novell:ZfD:ServerList", "CopyConsoleOneSnapins" + (i+1), "false");
		}
   }


   // When the database is not selected, blank DB keys are still written, so a rerun from this file
   // sees empty values instead of stale ones.
   if (isComponentSelected(DATABASE))
   {
      rspPutString("Novell:ZfD:ServerList", "DBServerName", getDBServerName());
      if( DBisNTServer() == 0 )
         rspPutString("Novell:ZfD:ServerList", "DBServerType", "NW");
      else
         rspPutString("Novell:ZfD:ServerList", "DBServerType", "NT");
			
      if( DBisNTServer() == 1 )
         rspPutString("Novell:ZfD:ServerList", "DBServerNameNT", getDBServerNameNT());
                                
      rspPutString("Novell:ZfD:ServerList", "DBVolumeName", getDBServerVolume());
   }
   else
   {
      rspPutString("Novell:ZfD:ServerList", "DBServerName", "");
      rspPutString("Novell:ZfD:ServerList", "DBVolumeName", "");
   }
   
   rspPutString("Novell:ZfD:Languages", "NumberOfLanguages", String.valueOf(getNumLanguages()));
   // write only the selected languages, numbered from 1
   int langNum = 0;
   for (int i = 0; i < langSel.length; i++)
   {
      if (getLangSel(i))
      {
         langNum++;
         rspPutString("Novell:ZfD:Languages", "Language" + langNum, getLangName(i));
      }
   }

   rspPutString("Novell:ZfD:Install", "ApplicationManager", String.valueOf(isComponentSelected(APP_MGMT)));
   rspPutString("Novell:ZfD:Install", "AutoWorkstationImport", String.valueOf(isComponentSelected(AUTO_WRK_STA)));
   rspPutString("Novell:ZfD:Install", "Imaging", String.valueOf(isComponentSelected(IMAGING)));
   rspPutString("Novell:ZfD:Install", "RemoteControl", String.valueOf(isComponentSelected(REMOTE_MGMT)));
   rspPutString("Novell:ZfD:Install", "WorkstationInventory", String.valueOf(isComponentSelected(WS_INVENTORY)));
   rspPutString("Novell:ZfD:Install", "WorkstationManager", String.valueOf(isComponentSelected(WS_MGMT)));
   rspPutString("Novell:ZfD:Install", "Sybase", String.valueOf(isComponentSelected(DATABASE)));

   // The three part flags are written as "true" or "false" strings.
   rspPutString("Novell:ZfD:PartList", "CopyFiles", String.valueOf(partsFiles));
   rspPutString("Novell:ZfD:PartList", "UpdateSchema", String.valueOf(partsSCH));
   rspPutString("Novell:ZfD:PartList", "CreateAppObjects", String.valueOf(partsAOT));   
}


// ************************** Installation methods *****************************  
   /**
    *  Sets the selection and display state of the components and of this
    *  product's settings panels according to the setup type.
    */
   public void registerSettingsPanels(
      PanelManager pm
      )
   {

      boolean coreFilesSelected = false;
      super.registerSettingsPanels(pm);

      outputDebug("*Common:registerSettingsPanels()");

   // Service-pack mode overrides whatever setup type was chosen, so every following branch runs as
   // TYPICAL.
   if (IsServicePack()) {
	/* if servicepack flag found, then modify the install mode as well */
   	     setupType = TYPICAL ; /* switch to Typical installation */
   }   

      // In a product setup, the four Product* children's current selections are remembered so the
      // PRODUCT case below, and setupProductDisplay, can map them onto the individual components.
      if (setupType == 1)
      {
	for (long i = 0; i < childIndex; i++)
 	{
  	  child = parent.getChild(i);
	  String childName = child.getName();
	  if (childName.equalsIgnoreCase("ProductWSMGR"))
   	  {
	     wsmgrSelected = child.selected();
	  }
	  if (childName.equalsIgnoreCase("ProductRMGR"))
	  {
    	     rmgrSelected = child.selected();
	  }
	  if (childName.equalsIgnoreCase("ProductAPPMGR"))
	  {
	     appmgrSelected = child.selected();
	  }
	  if (childName.equalsIgnoreCase("ProductIMGSRV"))
	  {
	     imgSrvSelected = child.selected();
	  }
	}
     }
     // In a custom setup, each component's own selection is remembered so that setupProductDisplay
     // can restore it later.
     if (setupType == 2)
     {
	for (long i = 0; i < childIndex; i++)
	{
	  child = parent.getChild(i);
	  String childName = child.getName();
	  if (childName.equalsIgnoreCase("AppMgr"))
	  {
	     appMgrSelected = child.selected();
	  }
	  if (childName.equalsIgnoreCase("AutoWrkSta"))
	  {
 	     autoWrkStaSelected = child.selected();
	  }
	  if (childName.equalsIgnoreCase("Imaging"))
	  {
 	     imagingSelected = child.selected();
	  }
	  if (childName.equalsIgnoreCase("RMC"))
	  {
 	     RMCSelected = child.selected();
	  }
	  if (childName.equalsIgnoreCase("TED"))
	  {
 	     TEDSelected = child.selected();
	  }
	  if (childName.equalsIgnoreCase("WSInventory"))
	  {
	     WSInvSelected = child.selected();
	  }
	  if (childName.equalsIgnoreCase("WrkStaMgr"))
	  {
 	     wrkStaMgrSelected = child.selected();
	  }
	  if (childName.equalsIgnoreCase("Sybase"))
	  {
 	     sybaseSelected = child.selected();
	  }
	}
     }

   outputDebug("\t" + "wsMgr:" + wsmgrSelected + " " + "rMgr:" + rmgrSelected + " " + "appMgr:" + appmgrSelected + " " + "imgSrvMgr:" + imgSrvSelected);

   // The array is reallocated on every pass with one slot per child plus one, so all flags start
   // false and are refilled from the children in the loop below.
   isSelected = new boolean[(int)childIndex + 1];

/*
	number of children selected is used to enable the server list panel
	and database panel
*/
   int numSelected = 0;

   for (long i = 0; i < childIndex; i++)
   {
      child = parent.getChild(i);
	  
      String childName = child.getName();

      // For each child, the switch first decides displayability and selection by setup type; the
      // code after it records the outcome in isSelected.
      switch (setupType){
	
      case TYPICAL:
			// In a typical setup, every component except Common is displayed, and the current
			// selections are kept.
			if (childName.equalsIgnoreCase("Common"))
	    	{			/* added to hide Common component */
	      	  child.unSetDisplayable();
	    	}
          else
             child.setDisplayable();
	     
	  		if(excludeTED && childName.equalsIgnoreCase("TED"))
		    {
	      	  child.unSetSelected();
	      	  child.unSetDisplayable();
	   		} 

          break;

      // Product* entries are hidden and unselected here, because in this setup the individual
      // components are shown instead and take their selection from the remembered product choices.
      case PRODUCT:
          if (childName.startsWith("Product", 0))
          {
             child.unSetSelected();
             child.unSetDisplayable();
          }
	  else if (childName.equalsIgnoreCase("Common"))
          {			/* added to hide Common component */
             child.unSetDisplayable();
          }
	  else
	  {
             // Example: if ProductWSMGR was selected, then AutoWrkSta, TED, WSInventory, WrkStaMgr
             // and Sybase are all selected; if only ProductIMGSRV was selected, only Imaging is.
             child.setDisplayable();

	    // initialize the selection from the product choices
	    if (
	      ((childName.equalsIgnoreCase("AppMgr")) 
	      && (appmgrSelected)) ||
	      ((childName.equalsIgnoreCase("AutoWrkSta")) 
	      && (wsmgrSelected)) ||
	      ((childName.equalsIgnoreCase("Imaging"))
	      && (imgSrvSelected)) ||
	      ((childName.equalsIgnoreCase("RMC")) 
	      && (rmgrSelected)) ||
	      ((childName.equalsIgnoreCase("TED")) 
	      && (wsmgrSelected)) ||
	      ((childName.equalsIgnoreCase("WSInventory"))
	      && (wsmgrSelected)) ||
	      ((childName.equalsIgnoreCase("WrkStaMgr"))
	      && (wsmgrSelected)) ||
	      ((childName.equalsIgnoreCase("Sybase"))
	      && (wsmgrSelected))
  	      )
	      child.setSelected();
	    else
	      child.unSetSelected();
	  }
	  if(excludeTED && childName.equalsIgnoreCase("TED"))
	    {
	      child.unSetSelected();
	      child.unSetDisplayable();
	    }

          break;
      
      // In a custom setup, Product* entries and Common are hidden. Other components are shown when
      // their isSelected flag is set, and that array was freshly allocated above.
      case CUSTOM:
          if (childName.startsWith("Product", 0)
	       || childName.equalsIgnoreCase("Common"))
          {
             child.unSetDisplayable();
          }
          else if (isComponentSelected((int)i))  
          {
             child.setDisplayable();
          }
	  if(excludeTED && childName.equalsIgnoreCase("TED"))
	    {
	      child.unSetSelected();
	      child.unSetDisplayable();
	    }

          break;

      }

      // The database is forced on outside a custom setup whenever a component that uses it is
      // selected. This reads flags for children handled earlier in this loop, so it depends on
      // those components coming before Sybase.
      if (childName.equalsIgnoreCase("Sybase"))
      {
         SybaseNode = child;
         // the database is needed by these components unless this is a custom install
         if (setupType != CUSTOM && (isComponentSelected(APP_MGMT) || isComponentSelected(WS_MGMT)
               || isComponentSelected(DATABASE) || isComponentSelected(WS_INVENTORY)))
         {
            child.setSelected();
            child.setDisplayable();
            outputDebug("\tselect Sybase:" + isComponentSelected(APP_MGMT) + " " + isComponentSelected(WS_MGMT)
                  + " " + isComponentSelected(DATABASE) + " " + isComponentSelected(WS_INVENTORY));
         }
      }
      if (childName.equalsIgnoreCase("Common"))
         CommonNode = child;
      
      // The child's final selection becomes its isSelected entry at the same index, which is why
      // the child order must match the component constants.
      setIsComponentSelected((int)i, child.selected());
      
      // Index 0, the Common node, is not counted, so numSelected counts only real components.
      if (i > 0 && isComponentSelected((int)i))  // nodes 1-n
      {
         numSelected++;
      }
     
      outputDebug("\tchild.selected(" + i + ")>" + child.getName() + " " + isComponentSelected((int)i) + " " + numSelected + " " + child.displayable());
   }

   // Common is shown and flagged only when a component that uses shared files is selected. TED and
   // the database alone do not count. A child named Common must exist, or CommonNode is null here.
   if (!isComponentSelected(APP_MGMT) && !isComponentSelected(WS_MGMT) 
  	&& !isComponentSelected(AUTO_WRK_STA) && !isComponentSelected(IMAGING)
  	&& !isComponentSelected(REMOTE_MGMT) && !isComponentSelected(WS_INVENTORY))
   {	/* if nothing is selected that might use Shared files (Common) */
      outputDebug("\tShared Files UN-selected");
      CommonNode.unSetDisplayable();
      setIsComponentSelected(COMMON, false);
   }
   else
   {	/* ok to display shared files component */
      outputDebug("\tShared Files selected");
      CommonNode.setDisplayable();
      setIsComponentSelected(COMMON, true);
   }
      
      outputDebug("\tnumSelected " + numSelected);

      // The second loop walks this node's own children, which are its settings panels, and turns
      // them on or off from the component selections just made.
      thisChildIndex = this.getChildCnt() ;
      for (long j = 0; j < thisChildIndex; j++)
      {
         child = this.getChild(j);
         if (child.getName().equalsIgnoreCase("ServerList"))
         {
	    // When the database is the only selected component, no server list is needed. A single
	    // blank placeholder server is created, and install later stops on it because its name is
	    // empty.
	    if( numSelected == 1 && isComponentSelected(DATABASE) )
 	    {
		outputDebug("\tunselect (" + child.getName() + ")");
		child.unSelect();
		/* Add placeholder server for splash screen */
		sizeServerTables( 1 );
		setIsServerValid( 0, false);
                setServerName( 0, "" );
	    }
	    else
	    {
			outputDebug("\tselect (" + child.getName() + ")");
         	child.setSelected();
	    }
         }
    // end ServerList check
         if (child.getName().equalsIgnoreCase("PartList"))
         {
             int numLeft = numSelected ;
             outputDebug("\tselect (" + child.getName() + ")");
             child.setSelected();

             // the part list is not selected for a typical install
             if (setupType == TYPICAL){
                outputDebug("\tunselect (" + child.getName() + ")");
 	        child.unSelect();
 	     }
 	     if (numLeft == 0)
             {
	        outputDebug("\tunselect (" + child.getName() + ")");
  	        child.unSelect();
	        partsFiles = true;
	        partsAOT = false;
		partsSCH = false;
	      }
         }
    // end PartList check
         if (child.getName().equalsIgnoreCase("DBServerList") 
            || child.getName().equalsIgnoreCase("DBVolList"))
         {
	    outputDebug("\t" + isComponentSelected(APP_MGMT) + " " + isComponentSelected(WS_MGMT) 
				+ " " + isComponentSelected(DATABASE) );
	    // The database server and volume panels follow the same rule that forces Sybase on: in a
	    // custom setup only an explicit database selection enables them; otherwise any
	    // database-using component does.
	    if( ((setupType == CUSTOM && isComponentSelected(DATABASE)))
		|| ((setupType != CUSTOM && (isComponentSelected(APP_MGMT) || isComponentSelected(WS_MGMT) 
				|| isComponentSelected(DATABASE) || isComponentSelected(WS_INVENTORY)))))
		{
		   outputDebug("\tselect (" + child.getName() + ")");
		   child.setSelected();
	    }
	    else
	    {
		   outputDebug("\tunselect (" + child.getName() + ")");
		   child.unSelect();
	    }
	    if( child.getName().equalsIgnoreCase("DBVolList"))
	    {   
		DBVolListNode = child;
	    }

       }

   } // end thisChild loop
}	// end registerSettingsPanels()

/**
 * Re-applies display and selection to the parent's children for the given setup type, using the
 * flags remembered by registerSettingsPanels. It takes setupType as a parameter instead of reading
 * the static field, and it recounts the children instead of using the stored count.
 */
public static void setupProductDisplay (int setupType)
{
   outputDebug("*Common:setupProductDisplay(" + setupType + ")");
   long	childIndex = parent.getChildCnt() ;

   if (setupType == PRODUCT) 
   {
      outputDebug("\t" + "PRODUCT" + " wm:" + wsmgrSelected + " rm:" + rmgrSelected + " am:" + appmgrSelected + " im:" + imgSrvSelected);
   }

   for (int i = 0; i < childIndex; i++)
   {
      InstallNodeProxy child = parent.getChild(i);
      String childName = child.getName();
			
			// Common is hidden in every setup type before the type-specific rules run.
			if (childName.equalsIgnoreCase("Common"))
	    	{			/* added to hide Common component */
	      	  child.unSetDisplayable();
	    	}		

      switch(setupType)
      {
      // In a typical setup, every component is hidden and the database is always selected, so the
      // typical choices are fixed rather than offered to the user.
      case TYPICAL:
          child.unSetDisplayable();
          if (childName.equalsIgnoreCase("Sybase"))
          {
	    child.setSelected();
	  }
	  if(excludeTED && childName.equalsIgnoreCase("TED"))
	  {
	    child.unSetDisplayable();
	    child.unSetSelected();
	  }

          break;
      // In a product setup, only the Product* entries are shown, and each is reselected when its
      // remembered flag is true. Flags that are false do not unselect anything here. Sybase is
      // selected but hidden.
      case PRODUCT:
          if ((childName.startsWith("Product", 0) ) )
          {  
             child.setDisplayable();
	     if(((childName.equalsIgnoreCase("ProductWSMGR")) 
	        && (wsmgrSelected)) ||

	     (((childName.equalsIgnoreCase("ProductRMGR")) 
	        && (rmgrSelected)) ||

	     ((childName.equalsIgnoreCase("ProductAPPMGR")) 
	        && (appmgrSelected)) ||

	     ((childName.equalsIgnoreCase("ProductIMGSRV")) 
	        && (imgSrvSelected))))
	     child.setSelected();
          }
          else
          {
		if (childName.equalsIgnoreCase("Sybase"))
                {
	    	    child.setSelected();
	    	}
          	child.unSetDisplayable();
	   }
	  if(excludeTED && childName.equalsIgnoreCase("TED"))
	    {
	      child.unSetDisplayable();
	      child.unSetSelected();
	    }

	  break;

      // In a custom setup, the individual components are shown, and each one's selection is set
      // from its remembered custom flag, so toggling setup types does not lose the custom choices.
      case CUSTOM:
          if (!childName.startsWith("Product", 0) && !childName.equalsIgnoreCase("Common"))
	  {
		child.setDisplayable();
		/* restore the component's selection from the previous pass */
		if(((childName.equalsIgnoreCase("AppMgr")) && (appMgrSelected)) ||
		   ((childName.equalsIgnoreCase("AutoWrkSta")) && (autoWrkStaSelected)) ||
		   ((childName.equalsIgnoreCase("Imaging")) && (imagingSelected)) ||
		   ((childName.equalsIgnoreCase("RMC")) && (RMCSelected)) ||
		   ((childName.equalsIgnoreCase("TED")) && (TEDSelected)) ||
		   ((childName.equalsIgnoreCase("WSInventory")) && (WSInvSelected)) ||
		   ((childName.equalsIgnoreCase("WrkStaMgr")) && (wrkStaMgrSelected)) ||
		   ((childName.equalsIgnoreCase("Sybase")) && (sybaseSelected))
		  )
		{
			child.setSelected();
			outputDebug("\t(" + childName + ") setSelected()>" + child.selected() + " displayable()>" + child.displayable() );
		}
		else
		{
			child.unSetSelected();
			outputDebug("\t(" + childName + ") unSetSelected()>" + child.selected() + " displayable()>" + child.displayable() );
		}
	  }
	  else
	  {
		child.unSetDisplayable();
	  }
	  if(excludeTED && childName.equalsIgnoreCase("TED"))
	  {
		child.unSetDisplayable();
		child.unSetSelected();
	  }
	  break;
      }
	  outputDebug("\t(" + child.getName() + ") selected()>" + child.selected() + " displayable()>" + child.displayable() );
   }
}	// end setupProductDisplay()

public static void outputDebug(String text)
{
   if (DEBUG_OUTPUT)
   {
      System.out.println(text);
   }
}

// ************************** static local methods ********************************* 
public static String timestamp()
{
	// Calendar.MONTH counts from 0, so 1 is added. HOUR is the 12-hour field with no AM/PM marker,
	// and no field is zero-padded. Example: 14:05:09 is rendered as 2:5:9.
	int int_month;
	GregorianCalendar cal = new GregorianCalendar();
	int_month = cal.get(Calendar.MONTH) + 1;

   return 
      "**>Date:" + 
      int_month +
      "/" + 
      cal.get(Calendar.DAY_OF_MONTH) +
      "/" + 
      cal.get(Calendar.YEAR) +
      " " + 
      cal.get(Calendar.HOUR) +
      ":" + 
      cal.get(Calendar.MINUTE) +
      ":" + 
      cal.get(Calendar.SECOND);
}  

public static void startMsgLog(String logFileName)
{   
   outputDebug("*Common:startMsgLog(" + logFileName + ")");   

   
   // Only the first call opens a log; later calls, even for the other file name, leave the open
   // log in use.
   if (msgLog == null)
   {
      try
      {
         // FileOutputStream replaces any earlier file with this name, so each opening starts the
         // log empty.
         msgLog = new FileOutputStream(tempDir() + "\\" + logFileName);
         outStream = new BufferedWriter ( new OutputStreamWriter ( msgLog ) );
      }
      catch ( IOException | SecurityException e)
      {
         // If opening fails, msgLog and outStream stay null, so the next writeMsgLog tries to open
         // a log again and drops its text if that fails.
         return;
      }

      // The header line is written through writeMsgLog. By this point msgLog is non-null, so that
      // call does not recurse back into startMsgLog.
      if (logFileName.equalsIgnoreCase(VALIDATE_LOG_FILE_NAME))
      {
         writeMsgLog("Validation", 0, mf.getMessage("Common.StartValidationLog"));
      }
      else
      {
         writeMsgLog("Core", 0, mf.getMessage("Common.StartInstallLog"));
      }
      
      outputDebug("\tCommon:startMsgLog(" + logFileName + ") started." );      
   }
   else
   {
      outputDebug("\tCommon:startMsgLog(" + logFileName + ") ALREADY started.");      
   }

}

/**
 * msgLog is cleared but outStream is not, so a later writeMsgLog reopens a fresh log through
 * startMsgLog before it writes.
 */
public static void endMsgLog()
{
   outputDebug("*Common:endMsgLog()");      
   try {
      if (outStream != null)
         outStream.close();
   } catch(IOException e){}
   msgLog = null;      
}

/**
 * Only text is written to the file. product decides which log to open if none is open, and
 * severity only affects msgLogSeverity.
 */
public static void writeMsgLog(String product, int severity, String text)
{ 
   outputDebug("*Common:writeMsgLog product:(" + product + ") severity:(" + severity + ") msg:(" + text + ")");   
   
   // Any positive severity marks the run as having errors. installComplete checks this to add an
   // errors notice.
   if (severity >  0)
   {
      msgLogSeverity = 5;
   }

   // this section is used if a failure happens before the normal startup code completes
   if (msgLog == null)
   { 
      // A silent run always opens the install log. Otherwise only a "Validation" product opens the
      // validation log, and every other product opens the install log.
      if (rspIsSilentInstall())
      {
         startMsgLog(INSTALL_LOG_FILE_NAME);
      }
      else
      {
         if (product.equalsIgnoreCase("Validation"))
         {
            startMsgLog(VALIDATE_LOG_FILE_NAME);
         }
         else
         {
            startMsgLog(INSTALL_LOG_FILE_NAME);
         }
      }      
   }

   if (outStream == null)
   {
      return;
   }

   try {
      String p = text;
			
      // Each message becomes one line and is flushed immediately, so the file stays complete even
      // if the installer stops abruptly.
      outStream.write(p,0,p.length()); 
      outStream.newLine();
      outStream.flush();
   } catch( IOException e ) {
      outputDebug("\tCommon:writeMsgLog() IO exception");         		

   }
}

/**
 * Opens the install log in notepad.exe and blocks until the user closes that window. If the
 * process cannot start, the failure is ignored.
 */
public static void showMsgLog()
{
   outputDebug("*Common:showMsgLog() ");      

   try 
  	{
      proc = Runtime.getRuntime().exec("notepad.exe " + tempDir() + "\\" + INSTALL_LOG_FILE_NAME);
      waitForExecToComplete();
  	} catch( IOException e ) {}
}


/**
 * Blocks on proc and swallows any interruption or other exception, then clears proc. It must only
 * be called after proc has been set.
 */
static void waitForExecToComplete()
{         
   try {
      proc.waitFor();
   } catch (Exception e) {}
   
   proc = null;
}


/**
 * Returns false when the rights check on SYS fails or, for a non-NT server copying files, when
 * long names are not supported on SYS. The other checks only inform the user or write to the log.
 */
public static boolean validateServer(String server, int isNTServer)
{
	int rcode = 1;
	boolean rboolean = true;
	String path = "\\\\" + server + "\\SYS";

	outputDebug("*Common:Directory (" + path + ")");


	if (validateRightsServer(server, path, isNTServer) != 0)
		rboolean = false;

   // NT servers get only the rights check; the remaining checks apply when isNTServer is 0.
   if (isNTServer == 0)	// if this is a Netware Server
   {
      rcode = new NativeDlls().IsNW5ServicePack2Loaded(server);	//check for SP2
       // A return code of 0 from the service-pack check is only logged and does not fail
       // validation.
       if (rcode == 0)
       {
          Object args[] = new Object[1];
          args[0] = server;
          writeMsgLog("CORE", 0, mf.getMessage("Common.NDS5SP2",args));
       }
		if (partsFiles)
		{		/* check for longnamespace on sys, check for java loaded */
			rcode = new NativeDlls().IsLongNameSpaceLoaded(server, "SYS");
			// Any code other than 1 from the name-space check is treated as failure.
			if (rcode != 1)
			{
				Object args[] = new Object[2];
				args[0] = "SYS";
				args[1] = server;
				writeMsgLog("CORE", 0, mf.getMessage("Common.SYSLongNameSpace", args));
				outputDebug("\tCommon:IsLongNameSpaceLoaded() rcode:" + rcode + " " + mf.getMessage("Common.SYSLongNameSpace", args));
				rboolean = false;				
			}
			rcode = new NativeDlls().IsNLMLoadedOnServer("java.nlm", server);
			// A code of 1 means java.nlm is loaded; the user is shown a message, but validation
			// continues.
			if (rcode == 1)
			{
				Object args[] = new Object[1];
				args[0] = server;
				promptInfo(mf.getMessage("Common.Title"), mf.getMessage("Common.JavaUnloadMsg", args));
				outputDebug("\tCommon:IsNLMLoadedOnServer() rcode:" + rcode);
			}
			File f = new File(path + "\\java\\bin\\java.nlm");	
			// A missing java.nlm under SYS is reported and logged, but it does not change the
			// result.
			if (!f.exists())
			{
				Object args[] = new Object[1];
				args[0] = server;
				promptInfo(mf.getMessage("Common.Title"), mf.getMessage("Common.JavaDoesNotExist", args));
        		writeMsgLog("CORE", 0, mf.getMessage("Common.JavaDoesNotExist", args));
				outputDebug("\tCommon:" + mf.getMessage("Common.JavaDoesNotExist", args));
			}
		}
   }

   return rboolean;

}  

/**
 * Returns 0 on success and any other value on failure: 1 when the directory cannot be created, -1
 * when an NT path is not writable, or VerifyRights' own code for other servers. Every nonzero
 * result is logged with the directory.
 */
public static int validateRightsServer(String server, String path, int isNTServer)
{
	int rcode;
	outputDebug("*Common:validateRightsServer()");

	/* Create directory if does not exist to enable Rights check to work for a future component*/
	String szPath = new NativeDlls().ConvertPath(path);

	File f = new File(szPath);
	// The directory is created when it is missing so that the rights check has a real target; if
	// creation fails, nothing more can be checked.
	if (!f.exists())
	{
		Object args[] = new Object[1];
		args[0] = szPath;
		writeMsgLog("CORE", 0, mf.getMessage("Common.DirDoesNotExist", args)); /* log for information  */
		if (! f.mkdirs())
		{
			writeMsgLog("CORE", 0, mf.getMessage("Common.DirCreateError", args));
			return 1;  /* No way to proceed any further if the directory can't be created. */
		}
	}
	// An NT server is checked through the local file system's write permission. Any other server
	// goes through VerifyRights with a trailing backslash on the path.
	if (isNTServer == 1)
	{
		if (f.canWrite())
			rcode = 0;
		else
			rcode = -1;
	}	
	else	/* Netware Server */
		rcode = new NativeDlls().VerifyRights(server, szPath + "\\");

	if (rcode != 0)
	{
		Object args[] = new Object[1];
		args[0] = szPath + "\\";
		writeMsgLog("CORE", 0, mf.getMessage("Common.NoFSRights",args));
	}

	outputDebug("\tCommon:validateRightsServer " + server + " " + szPath + " " + rcode);
	return rcode;
}


/**
 * Always returns an empty string.
 */
public static String validateGetLastError()
{
   return "";
}   
 
 
public void preInstallValidate(InstallLocationProxy csdl) 
{
 
   super.preInstallValidate(csdl);
   
   outputDebug("*Common:preInstallValidate()");
}


/**
 * Reads "<pattern>=n" and "<pattern>Lang=n" lines from Core\sizes.txt in the data directory, where
 * the last matching line wins and an unparsable value counts as 0. The size is (base + L ×
 * selected languages) multiplied by a server count. Example: base 1000, L 200, two languages and
 * three servers, one of them NT, give CoreFiles 4200, CoreFilesSys 2800 and AutoWSIFilesNTa 1400.
 * An unknown pattern, or a read failure, yields 0.
 */
public static long spaceRequired(String pattern)
{
// supported patterns CoreFiles, CoreFilesC1, CoreFilesSys, AutoWSIFilesNTa
// estimates are base + language size with appropriate multiples
// Language files are identified by pattern tagged on Lang
   long base, L, S;
   base = 0;
   L = 0;
   S = 0;
   int i;
   int numNTServers = 0;

   outputDebug("*Common:spaceRequired(" + pattern + ")");      

   // get number of NT servers for some calculations
   S = numServers();
   for (i = 0; i < S; i++)
      if ( IsNTServer(i) == 1) 
	 numNTServers++;
     
   try {

      FileInputStream file = new FileInputStream( 
         getDataDir()
	 + "Core" 
	 + "\\sizes.txt");

      BufferedReader inStream = new BufferedReader(new InputStreamReader(file));

	  String line;
      while((line = inStream.readLine()) != null )
      {
	  	   // The "=" after the pattern keeps "CoreFiles=" from matching lines such as
	  	   // "CoreFilesC1=" or "CoreFilesLang=".
	  	   if (line.startsWith(pattern + "=", 0))
	   {
	       try {
			Long L1 = new Long(line.substring(pattern.length() + 1));
		  base = L1.longValue();
	       } catch (NumberFormatException e) {
			base = 0;
	       }
	   }

	   if (line.startsWith(pattern + "Lang=", 0))
	   {
	       try {
			Long L1 = new Long(line.substring(pattern.length() + 5));
			L = L1.longValue();
	       } catch (NumberFormatException e) {
			L = 0;
	       }
	   }

      }

      inStream.close();
      } catch(Exception e){}
      
   outputDebug("\tbase:" + base + " L:" + L + " S:" + S);   

   if( pattern.equalsIgnoreCase("CoreFiles") || 
       pattern.equalsIgnoreCase("CoreFilesC1") ) 
      return ( base + (L * getNumLanguages()) ) * S;
 
   if( pattern.equalsIgnoreCase("CoreFilesSys") ) 
      return ( base + (L * getNumLanguages()) ) * (S - numNTServers);
  
   if( pattern.equalsIgnoreCase("AutoWSIFilesNTa") ) 
      return ( base + (L * getNumLanguages()) ) * numNTServers;
  
   return 0;   
}

/**
 * Returns 1 as soon as a copy step fails and 0 otherwise, including when Common is not selected.
 * Schema, application objects and tree steps run once after all servers, and only when the server
 * loop was not aborted by a failed copy.
 */
public int install(InstallLocationProxy csdl) 
{ 
   int rcode = 0;
   // If the validation log is still open, this call does nothing, and installation messages
   // continue into that file.
   startMsgLog(INSTALL_LOG_FILE_NAME);
   outputDebug("*Common:install() totalSpaceRequired:" + Common.totalSpaceRequired);      
   outputDebug("-->partsSCH:" + partsSCH + " partsAOT:" + partsAOT);
   outputDebug("-->ExtendSchema:" + ExtendSchema + " ExtendSchemaRights:" + ExtendSchemaRights);
   outputDebug("-->CreateAppObjects:" + CreateAppObjects + " CreateAppObjectsRights:" + CreateAppObjectsRights);

   if (!partsFiles)
   {
      ToolKit toolkit = new ToolKit();
      InstallStatus status = toolkit.getStatus();
      status.statusBarMaximize();
   } 
	
   if (isComponentSelected(COMMON))
   {   /* container Node */
      String tree = getTreeName();
      int i;
      for (i = 0; i < numServers(); i++)
      {   /* Component child  */
         String server = getServerName(i);
		int ServerIsNT = IsNTServer(i);

		// NT servers are addressed by their NT name for every later step.
		if( ServerIsNT == 1 )
		{
			server = getServerNameNT(i);
			iNTServerFound++;
			outputDebug("*** SP1 *** Setting flag for NT server found ***");
		}

	 outputDebug("Common:install server[" + i + "] " + server + " " + ServerIsNT);
	 // An empty name ends the loop. This is expected for the blank placeholder created when only
	 // the database is selected, and a message is shown only when it is the first server.
	 if( !"".equals(server) )		/* server name is empty on a single pass */
	 {
		    rcode = preCopyFiles(server, ServerIsNT);

            // preCopyFiles returns 0 to copy and 1 to walk the groups without copying; the custom
            // server step runs in both cases unless copying returned 1.
            if( rcode >= 0 )
			{
				if( rcode == 0)
				{	/* C1 Code found, or not a service pack */
					rcode = copyFiles(server, ServerIsNT, true);
					if (rcode == 1)
						return 1;

					if (partsFiles)
					{
						Object args[] = new Object[2];
						args[0] = mf.getMessage("Common.Title");
						args[1] = server;
						writeMsgLog("CORE", 0, mf.getMessage("Common.FilesCopied", args));
					}
					if (rcode >= 0)
					{
						installCustomServer(server, ServerIsNT);
					}
				}
				else
				{	/* C1 Code not found */
					// When a service pack finds no c1update.exe, the file groups are walked without
					// copying, but nodes are still unselected and custom server steps still run.
					rcode = copyFiles(server, ServerIsNT, false);
					if (rcode == 1)
						return 1;

					if (rcode >= 0)
					{
						installCustomServer(server, ServerIsNT);
					}
				}
			  }
		  }
	 else
	 {
	    if (i == 0)
	       promptInfo("Common", "Server was not found.");
	    break;
	 }
    }	// i < numServers()

      installSCH(tree);
      installAOT(tree);
      installCustomTree(tree);

   }   // Component
      
   return 0;   
}

/**
 * The NT lookup finds the server by its NT name and then reads that same name back. This only
 * works when the name passed in is one stored in serverNT.
 */
public int preCopyFiles(String server, int ServerIsNT)
{
	int i;
	// Outside a service pack this always returns 0, so Common files are copied.
	if (IsServicePack())
	{
		/* check whether c1update.exe already exists on the server:
		   returns 0 if it exists, 1 otherwise */
		if( ServerIsNT == 1 )
		{
			/* get the index of the NT server */
			i = getServerIndex(server, ServerIsNT);
			iNTServerFound++;
			File f = new File("\\\\" + getServerNameNT(i) + "\\SYS\\public\\zenworks\\c1update.exe");
			outputDebug("\\\\" + getServerNameNT(i) + "\\SYS\\public\\zenworks\\c1update.exe");
			if (f.exists()) { return (0);
			} else { return (1); }
		}
		else
		{
			File f = new File("\\\\" + server + "\\SYS\\public\\zenworks\\c1update.exe");
			if (f.exists()) { return (0);
			} else { return (1); }
		}
	}
	return 0;
}

/**
 * Each DirectoryFileGroup child is either installed to its destination or skipped, and it is
 * unselected afterwards in either case. The method returns 1 on failure, or else the last
 * nodeAddCustom code, which is 0 when nothing was added.
 */
public int copyFiles(String server, int isNTServer, boolean bCopyFiles)
{
	boolean allowContinue = false;						// used to skip NT or SYS file groups
   long cnt = this.getChildCnt() ;
   outputDebug("*Common:copyFiles() " + server + " getChildCnt() " + cnt);
	int rtnCode = 0;



   for (int i = 0; i < cnt; i++)
   {
      try
	{
		Object obj = this.getChild(i);
		outputDebug("\tCommon:copyFiles() getChild(" + i + ") " + obj );

		// Copy this DirectoryFileGroup into the InstallLocation
		if( obj instanceof DirectoryFileGroup)
		{
		DirectoryFileGroup dfg = (DirectoryFileGroup)obj ;

       		// Only the first destination location of each group is used.
       		InstallLocation dstLoc = (InstallLocation) dfg.getDestinationLocation(0);

           	 if(bCopyFiles == false)
           	 {
             	/* this is for Service Pack installation where Common files are not copied */
             	outputDebug("* SP1 * Will not copy Common files");
           	}

			// check what option was chosen copy part of the files
			else if ((partsFiles) && (bCopyFiles))   
			{
				// allowContinue is set to true at the start of every group, so a skip decided for
				// one group does not carry over to the next.
				String path = setDestPath( dstLoc.getName(), server, "" , isNTServer);
				allowContinue = true;

				// CoreFilesNTa goes only to NT servers and CoreFilesSys only to other servers;
				// every other group goes to both kinds.
				if(dfg.getName().equalsIgnoreCase("CoreFilesNTa")) {
					if( isNTServer == 1 )
					{	
						dstLoc.setPath(path);
						allowContinue = true;
					}
					else 					// NetWare server
						allowContinue = false;
				}
				if(dfg.getName().equalsIgnoreCase("CoreFilesSys")) {
					if( isNTServer == 0 )
					{	
						dstLoc.setPath(path);
						allowContinue = true;
					}
					else 					// NT server
						allowContinue = false;
				}

// skip the ConsoleOne destination if the user chose not to copy the snapins
				if(("".equals(path)) && dstLoc.getName().equalsIgnoreCase("ConsoleOneDest") ) {
						outputDebug("\tCommon:ConsoleOne not copied");
						allowContinue = false ;
				}

				// In service-pack mode, ConsoleOne files are copied only where an existing
				// zenPolicy.jar shows that an earlier installation is present.
				if((dstLoc.getName().equalsIgnoreCase("ConsoleOneDest")) && 
						IsServicePack() && (!"".equals(path)) )
				{
					/* for service pack, if the destination is ConsoleOneDest, then
					check if zenPolicy.jar exists in the destination;
					if it doesn't exist don't copy anything to ConsoleOne */
					File f = new File(path + "\\snapins\\zen\\zenPolicy.jar");
					outputDebug(path + "\\snapins\\zen\\zenPolicy.jar");
					if (f.exists())
					{
						outputDebug("* SP * ok to copy common consoleone");
					} else {
					outputDebug("* SP * will not copy common consoleone - not found");
					allowContinue = false;
					} ;

				}

		outputDebug("\tCommon:dstLoc (" + dstLoc + ") " + allowContinue + " " + dstLoc.getPath());

				// The path is set again here, so every allowed group, not only the two
				// server-specific ones, is sent to the destination setDestPath computed.
				if (allowContinue)
				{
					dstLoc.setPath(path);
					dstLoc.validate();
					rtnCode = dfg.nodeAddCustom(dstLoc);
		                  	outputDebug("\tCommon:nodeAddCustom (" + rtnCode + ")");
					if (rtnCode == 1)
					{
						return 1;
					}

				
					if (dstLoc.getName().equalsIgnoreCase("ConsoleOneDest")  )
					{
						Object args[] = new Object[2];
						args[0] = dfg.getDescriptiveName();
						args[1] = path;
							writeMsgLog("CORE", 0, mf.getMessage("ConsoleOne.SnapinsCopyMsg", args));
					}
				}

			}

			// Unselecting happens even when nothing was copied, including when partsFiles is
			// false.
			dfg.unSetSelected();
       	}

	}
	catch (InstallException e)
	{
		e.printStackTrace();
		return 1;
   	}
   }
	return rtnCode;
}

/**
 * Runs only when both partsSCH and ExtendSchemaRights are true, and it returns 0 when it does not
 * run. The tree passed on is selectedTree, which is the same value install passes in through
 * getTreeName.
 */
public int installSCH(String tree)
{
	int rcode = 0;
	outputDebug("*Common:installSCH");
   if(partsSCH && ExtendSchemaRights)
   {
	rcode = new NativeDlls().ExtendSchema2 ("COR", Common.ZEN_2_0_FULL, selectedTree, false, 
                            getDataDir()+"Core", "schema.txt");
	outputDebug("Product:CORSchemaVersion:" + Common.ZEN_2_0_FULL + " Tree:" + selectedTree + " " + getDataDir() + "Core" +" Rcode:" + rcode);
      if (rcode != 0)
      {
         writeMsgLog("CORE", 0, mf.getMessage("Common.SchemaFailed"));
      }
   }
	return rcode;
}

public int installAOT(String tree)
{
	int rcode = 0;
	outputDebug("*Common:installAOT");
	if (partsAOT && CreateAppObjectsRights)
	{
		for (int i = 0; i < numServers(); i++)
		{
			String server;
			if( IsNTServer(i) == 0 )
				server = getServerName(i);
			else
				server = getServerNameNT(i);
				
			outputDebug("Product:COR SchemaVersion:" + Common.ZEN_2_0_FULL + " Tree:" + tree + " Context:" + getContext(0) +
			" Path:\\\\" + server + "\\SYS\\PUBLIC Remote:\\\\" + server + "\\SYS\\PUBLIC\\Zenworks AotDir:" + getDataDir() + "Core");
			// Every server uses the context of server 0, and the returned rcode reflects only the
			// last server processed.
			rcode = new NativeDlls().CreateAppObject2 ("COR", Common.ZEN_2_0_FULL, tree,getContext(0), "\\\\" + server + "\\SYS\\PUBLIC", 
														"\\\\" + server + "\\SYS\\PUBLIC", 
														getDataDir() + "Core", "aotfiles.txt");
			outputDebug("Common:installAOT Return " + rcode);
			if (rcode != 0)
			{
				Object args[] = new Object[2];
				args[0] = mf.getMessage("Common.Title");
				args[1] = getContext(0);
				writeMsgLog("CORE", 0, mf.getMessage("Common.AppObjCreationFailed", args));
			}
		}
	}
	return rcode;
}

/**
 * For servers that are not NT, appends start lines, autoexec lines and unload lines to the
 * SYS:SYSTEM NCF files. Each call's return code replaces the previous one, and the method always
 * returns 0.
 */
public int installCustomServer(String server, int isNTServer)
{
	int rcode = 0;
	outputDebug("*Common:installCustomServer");

/* write the ZfD start and stop ncf files on a NetWare server */

	if (isNTServer == 0)
	{
		rcode = new NativeDlls().AddLineToFile("#ZfD 3 start instructions", "\\\\" + server + "\\sys\\system\\ZfDstart.ncf");
		rcode = new NativeDlls().AddLineToFile("load nwsnut", "\\\\" + server + "\\sys\\system\\ZfDstart.ncf");
		rcode = new NativeDlls().AddLineToFile("SEARCH ADD SYS:JAVA\\NJCLV2\\BIN", "\\\\" + server + "\\sys\\system\\autoexec.ncf");

		// Add a line to execute ZfDstart.ncf file. 
		rcode = new NativeDlls().AddLineToFile("ZfDstart.ncf", "\\\\" + server + "\\sys\\system\\autoexec.ncf");
		if ( rcode == -1){
		outputDebug("Common:AddLineToFile ZfDstart.ncf" + rcode);
		}

		rcode = new NativeDlls().AddLineToFile("#ZfD 3 Unload instructions", "\\\\" + server + "\\sys\\system\\ZfDstop.ncf");
		rcode = new NativeDlls().AddLineToFile("Java -killzenWSImp", "\\\\" + server + "\\sys\\system\\ZfDstop.ncf");
		rcode = new NativeDlls().AddLineToFile("Java -killzenWSRem", "\\\\" + server + "\\sys\\system\\ZfDstop.ncf");
		rcode = new NativeDlls().AddLineToFile("Unload imgserv", "\\\\" + server + "\\sys\\system\\ZfDstop.ncf");
	}
	return 0;
}

/**
 * Always returns 0 and does nothing beyond tracing.
 */
public int installCustomTree(String tree)
{
   outputDebug("*Common:installCustomTree");
   return 0;
}


public void interviewComplete()
throws InstallException 
{

   super.interviewComplete();
   outputDebug("*Common:interviewComplete()");

   // Only in a silent install is MySummary's onNextValidation called here.
   if (rspIsSilentInstall())
   {
      MySummary ms = new MySummary();
	ms.onNextValidation();
   }
   

   thisChildIndex = this.getChildCnt() ;
   // Every one of this node's panels is unselected once the interview is over.
   for (long i = 0; i < thisChildIndex; i++)
   {
      child = this.getChild(i);
      outputDebug("\tCommon unSetSelected (" + child.getName() + ") " + child.selected());

      child.unSetSelected();
   }

} 


/**
 * For each server that is not NT, writes a temporary NCF file that loads Java and adds the search
 * path, executes it on the server, and deletes it. A write failure for one server is traced and
 * the loop moves on to the next.
 */
public void applySettings()
{
   outputDebug("*Common:applySettings()");

	for (int i = 0; i < numServers(); i++)
	{
		String server = getServerName(i);
		int isNTServer = IsNTServer(i);

		if (isNTServer == 0)
		{
			 try {
				FileOutputStream ncfFile = new FileOutputStream( 
				"\\\\" + server + "\\sys\\system\\zfd3temp.NCF" );

			  BufferedWriter outStream = new BufferedWriter ( new OutputStreamWriter ( ncfFile ) );

			  // The length arguments equal the string lengths exactly (14 and 31 characters,
			  // newline included), so they must be changed together with the text.
			  outStream.write("LOAD JAVA.NLM\n", 0, 14);
			  outStream.write("SEARCH ADD SYS:JAVA\\NJCLV2\\BIN\n", 0, 31);
			  outStream.newLine();
			  outStream.close();

			/* execute ncf file */
			  new NativeDlls().ExecuteNCFFile(server, "zfd3temp.NCF"); 

			/* delete zfd3temp.ncf file */
			File ncf = new File("\\\\" + server + "\\sys\\system\\zfd3temp.NCF");
			ncf.delete();

			  } catch(IOException e){outputDebug("\tCommon:writeMsgLog() IO exception");   }
	}
	}
   

}

public void complete(InstallLocationProxy csdl) 
{ 

   super.complete(csdl);
   
   outputDebug("*Common:complete()");
}

public void installComplete(InstallLocationProxy csdl) 
{ 
   super.installComplete(csdl);

   outputDebug("*Common:installComplete()");

   // The errors notice and the closing request are written before endMsgLog, so both appear in the
   // file that is then shown.
   if (msgLogSeverity > 0)
   {
	writeMsgLog("Installation", 0, mf.getMessage("Common.ErrorsInMsgLog"));
   }
   writeMsgLog("Installation", 0, mf.getMessage("Common.PleaseCloseMsgLog"));

   // Closing the log before showing it means notepad opens a complete, flushed file. showMsgLog
   // blocks until that window is closed, so the reboot message comes afterwards.
   endMsgLog();
   showMsgLog();

  
   if (iNTServerFound > 0)
   {
		promptInfo(mf.getMessage("WSInv.Title"), mf.getMessage("Common.RebootMessage"));

   }
}


/**
 * Maps a destination node name to the UNC path used on the given server. Unknown names fall back
 * to the SYS root. Example: PublicDest on server FS1 gives \\FS1\sys\public. modPath replaces the
 * volume only for DatabaseDest.
 */
public static String setDestPath(String nodeName, String server, String modPath, int NTserver )
{
	outputDebug("*Common:setDestPath " + nodeName + " " + server + " " + NTserver);
   if (nodeName.equalsIgnoreCase("ClientDest"))
	return "\\\\" + server + "\\sys\\public\\client";
   if (nodeName.equalsIgnoreCase("DatabaseDest")){
	if (modPath.equals(""))
		return "\\\\" + server + "\\sys\\zenworks\\database";
	else
		return "\\\\" + server + "\\" + modPath + "\\zenworks\\database";
   }
   if (nodeName.equalsIgnoreCase("PublicDest"))
	return "\\\\" + server + "\\sys\\public";
   if (nodeName.equalsIgnoreCase("SysSystemDest"))
	return "\\\\" + server + "\\sys\\system";
   if (nodeName.equalsIgnoreCase("SysRootDest"))
	return "\\\\" + server + "\\sys";
   // The three ConsoleOne-related destinations return "" when snapin copying is off for the
   // server, and also when the server is not in the tables, because index -1 reads as false.
   // copyFiles treats "" as an instruction to skip.
   if (nodeName.equalsIgnoreCase("ConsoleOneDest"))
   {
// if the user selects not to copy ConsoleOne snapins then the path is empty
	if ( getCopyConsoleOneSnapins(getServerIndex(server, NTserver)) == false ) { 
		return "";
	} else {
			return getConsoleOnePath(getServerIndex(server, NTserver) );
		}
	}

   if (nodeName.equalsIgnoreCase("NALReportingDest"))
   {
// if the user selects not to copy ConsoleOne snapins then the path is empty
	if ( getCopyConsoleOneSnapins(getServerIndex(server, NTserver)) == false ) { 
		return "";
	} else {
				String path =getConsoleOnePath(getServerIndex(server, NTserver) ) 
				+  "\\reporting\\canned\\Novell Reporting\\NAL Reports" ;
				return path ;
		}
	}

   if (nodeName.equalsIgnoreCase("InventoryReportingDest"))
   {
// if the user selects not to copy ConsoleOne snapins then the path is empty
	if ( getCopyConsoleOneSnapins(getServerIndex(server, NTserver)) == false ) { 
		return "";
	} else {
			String path = getConsoleOnePath(getServerIndex(server, NTserver) ) 
					  +  "\\reporting\\canned\\Novell Reporting" ;

			return ( path);
		}
	}
   return "\\\\" + server + "\\sys";
}

/**
 * Does nothing in a silent install. Otherwise it uses the current frame as the owner, or a new
 * empty frame when none exists.
 */
static void promptInfo(String title, String message)
{
   ToolKit tk = ToolKit.getDefaultToolKit();
   
   if (tk.isSilentInstall())
   {
      return;   
   }
   
   
   JFrame parentFrame = tk.getPanelManager().getCurrentFrame();
   if (parentFrame == null)
   {
      parentFrame = new JFrame();
   }   
      
   new MessageBox(parentFrame, title, message, 3, 0);
}

/**
 * A silent install answers yes without asking. Otherwise the answer is true only when the box's
 * display() returns 3.
 */
static boolean promptYesNo(String title, String message)
{
   ToolKit tk = ToolKit.getDefaultToolKit();
   
   if (tk.isSilentInstall())
   {
      return true;   
   }
   
   
   JFrame parentFrame = tk.getPanelManager().getCurrentFrame();
   if (parentFrame == null)
   {
      parentFrame = new JFrame();
   }   
      
   MessageBox box = new MessageBox(parentFrame, title, message, 6, 3);
   int choice = box.display();
   box.dispose();
   if (choice == 3)
   {
      return true;
   }
   
   return false;
}



}	// End Class Common
