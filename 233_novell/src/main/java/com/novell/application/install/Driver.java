/*
 * Runs an installer as a wizard. The argument constructor parses command-line switches, opens a
 * log under the target data directory, starts a worker thread on run() and then waits until
 * cleanup() releases it. run() brings in an optional response file, opens the shipping profile,
 * selects the node tree from response-file entries or profile defaults, and passes control to the
 * root node's frame. Each mainHallway call advances an integer state machine through license,
 * per-node panels, summary, validation and install, pushing each shown screen on a back stack for
 * Back. cleanup closes the per-server installed profiles and runs registered do_cleanup hooks.
 */
package com.novell.application.install;

import com.novell.application.install.netware.NInPDB;
import com.novell.application.install.util.CopyEngine;
import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLocale;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.InstallMediaCancelException;
import com.novell.application.install.util.InstallRuntimeCancelException;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.NINativeRoutines;
import com.novell.application.install.util.PleaseWaitBox;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ResponseFile;
import com.novell.application.install.util.RetryPrompter;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.Util;
import com.novell.application.install.windows.NINativeWin;
import com.novell.application.jhelp.htmlHelpFrame;
import com.novell.service.registry.RegistryException;
import com.novell.service.registry.RegistryKey;
import com.novell.service.registry.RegistryKeyFactory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

/**
 * Holds all installer state for one run, reached elsewhere through the static driver field
 * (getInstance, getRetryPrompter). As a RetryPrompter its prompt method answers retry, skip or
 * cancel for failed operations; as a Runnable its run method is the worker thread the argument
 * constructor starts.
 */
public class Driver implements Runnable, RetryPrompter
{
  /**
   * Response-file section of selected nodes: each key is a node ID name and its value is NONE,
   * ALL, or a comma-separated list of child ID names; selectTree and initSelectedNode read it.
   */
  public static final String RFSELECTED = "Selected Nodes";
  public static final String FISELECTED = "Filters";
  public static final String NONE = "NONE";
  public static final String ALL = "ALL";
  /**
   * Separator vectorList splits a Selected Nodes value on, so "A,B" becomes the two child names A
   * and B.
   */
  public static final String SELECT_DELIMIT = ",";

  /**
   * Shared static log: cleanup and closeLogFile set it to null, initLogFile replaces it, and
   * getLogFile recreates it on demand, so code writing through the field directly needs it opened
   * first.
   */
  static InstallLog log = null;
  /**
   * While true, initLogFile builds the log with 4 as its first argument instead of 1.
   */
  protected boolean DEBUG = true;

  /**
   * Working response file inside the log destination directory; created in run() and written back
   * by complete().
   */
  ResponseFile rspFile;
  /**
   * Shipping profile opened by initShippingProfile; its top of tree supplies rootNode, and cleanup
   * closes it and sets it to null.
   */
  Profile sp;
  /**
   * ipList and serverNames are parallel vectors: entry i of serverNames is the server key ("Local"
   * or a server name) of the installed profile at entry i of ipList, and getInstalledProfile
   * appends to both together.
   */
  Vector ipList;
  Vector serverNames;
  InstallLocale displayLocale;
  /**
   * Progress window, rebuilt by install() when the root node allows a status bar and null
   * otherwise; prompt reads it through getStatus.
   */
  public InstallStatus status;
  /**
   * First child of rootNode, cached by getRootProductNode after its first successful lookup.
   */
  protected InstallNodeProxy rootProductNode;
  /**
   * Top of the shipping-profile tree; most settings getters read it, so they need getRootNode or
   * getRootProductNode to have run first.
   */
  protected RootNode rootNode;
  protected java.awt.Font font;
  /**
   * Shipping-profile path: set by /DBPATH, else from the response file's SPLocation key, resolved
   * with findDataFile, and stored back in the response file by complete().
   */
  String dbPath;
  /**
   * Response file named by /TEMPLATE; run() clears it when copying that file fails, which also
   * keeps applyResponseFile from running.
   */
  String inputRspFileName;
  public boolean dump = false;
  PropertiesMsgFile mf;
  /**
   * True until a language is taken from /LANGUAGE or the response file; setDisplayLanguage reloads
   * messages and font only while it is true, so a /LANGUAGE switch keeps its message file.
   */
  boolean promptForLocale = true;
  /**
   * Data directory under the base target directory that holds NI.LOG and the working response
   * file; built in initLogFile.
   */
  InstallLocationProxy logDestLocation;
  boolean skipMissingFiles;
  /**
   * Lower-cased debug categories from /DEBUG, looked up by isDebugTypeSpecified; null when no
   * /DEBUG value was given.
   */
  Hashtable debugHash;
  /**
   * Set when the Selected Nodes section has prompt=true; initSelectedNode then clears the
   * displayed flag of each node that has a child list.
   */
  boolean resetNodeDisplayedFlag = false;
  public static final int SETUP = 1;
  public static final int NWCONFIG = 2;
  public static final int NISETUP = 3;
  /**
   * How the installer was started (SETUP, NWCONFIG or NISETUP); static, so every Driver instance
   * shares it.
   */
  static int startType = SETUP;

  /**
   * Walk direction set through setDirection; BACK makes mainHallway restore the previous screen
   * and showList ask the panel manager for the previous panel.
   */
  static final int FORWARD = 1;
  static final int BACK = 2;

  public static final int MAIN = 1;
  public static final int CUSTOM = 2;
  public static final int POST_INSTALL = 3;
  public static final int HEIGHT = 375;
  public static final int WIDTH = 540;

  /**
   * Hallway states are consecutive because mainHallway moves on with state++; finishing REG_STATE
   * (2) leads to SHOW_STATE (3). Inserting or reordering a value changes the walk, and
   * NEXT_NODE_STATE jumps back to REG_STATE while nodes remain.
   */
  static final int LICENSE_SCREEN = 0;
  static final int ROOT_STATE = 1;
  static final int REG_STATE = 2;
  static final int SHOW_STATE = 3;
  static final int PROCESS_NODE_STATE = 4;
  static final int SHOW_PROCESS_STATE = 5;
  static final int SELECT_CHILDREN_STATE = 6;
  static final int SHOW_CUSTOM_STATE = 7;
  static final int POST_CUSTOM_STATE = 8;
  static final int NEXT_NODE_STATE = 9;
  static final int SUMMARY_STATE = 10;
  static final int COMPLETE_STATE = 11;
  static final int PREINSTALL_VALIDATE = 12;
  static final int INSTALL_STATE = 13;
  static final int END_STATE = 14;

  /**
   * Results of mainHallway: END_OF_PROCESSING after END_STATE or an error, SHOW_SCREEN when a
   * panel waits for the user, EMPTY_STACK when Back finds nothing to return to.
   */
  static final int END_OF_PROCESSING = 0;
  static final int SHOW_SCREEN = 1;
  static final int EMPTY_STACK = 2;

  FileLocation srcLocation;
  /**
   * displayedFlag marks that the current step put up a panel and is reset at each mainHallway
   * call; selectionsChanged, set by selectionsChanged(), makes the next call restart the walk from
   * ROOT_STATE.
   */
  boolean displayedFlag, selectionsChanged;
  int direction;
  protected int state;
  /**
   * Node the state machine is working on; getNextNode and getPreviousNode replace it.
   */
  protected InstallNodeProxy node;
  WizardFrame wizard;
  /**
   * Set by each state handler to say whether mainHallway should move to the next state number;
   * showList leaves it false while more panels remain.
   */
  protected boolean advanceState;
  /**
   * Nodes still to be walked forward; each back-stack item keeps the walk stack of its moment so
   * Back can restore it.
   */
  WalkTreeStack walkStack;
  /**
   * Screens already shown, held as StackItems of node, state, walk stack and image;
   * getPreviousNode and popBackStack take from it.
   */
  BackStack backStack;
  PropertyPanel summary, customize;
  Vector licList;
  /**
   * Name the input response file is copied to inside the log destination directory.
   */
  String rspFileName = "response.ni";
  /**
   * Most recently constructed Driver, returned by getInstance and getRetryPrompter.
   */
  static Driver driver;
  boolean showWelcomeScreen = true;

  Vector prompts;

  PropertyPanel licAgreementScreen;
  PropertyPanel choicePanel;

  boolean showLicAgreementScreen = true;
  public LicenseEnvelope licenseEnvelope;
  public static final String RFSECTION= "Initialization";
  public static final String DISPLAYLANG = "DisplayLanguage";
  public static final String VERSIONKEY = "Version";
  public static final String SPLOCATIONKEY = "SPLocation";
  public static final String IPLOCATIONKEY = "IPLocation";
  public static final String DEFAULT_RESPONSEFILE = "response.ni";
  private long totalDiskSpaceNeeded;
  private static String errorString;
  private String installationMode = "Install";
  public static final String INSTALLATIONMODE = "InstallationMode";
  boolean overwriteNewerVersion = false;
  public static final String YES_STR = "YES";

  // arrayGrow adds 3 elements to the array when it is full
  Object[] clean = new Object[3];
  /**
   * Number of filled slots in clean. setCleanUp grows the array when this equals its length: the
   * fourth call sees 3 == 3, grows clean to 6 slots and stores at index 3.
   */
  int clean_length;

  /**
   * Wait box shown during start-up and analysis; it is disposed and set to null before the first
   * panel or install progress appears so later steps do not dispose it again.
   */
  PleaseWaitBox waiting;
  /**
   * parent is the thread that ran the argument constructor and waits on parentLock; child runs
   * run(). The bean constructor leaves parent null, so cleanup then has no one to release.
   */
  Thread parent, child;
  private final Object parentLock = new Object();
  /**
   * Guarded by parentLock; set by releaseParent and tested in the constructor's wait loop, which
   * keeps waiting through spurious wake-ups until it is true.
   */
  private boolean parentReleased = false;
  /**
   * Set by cleanup: 0 for a normal end or a cancel, -1 when abortError handles any other error.
   */
  int exitStatus;
  /**
   * True when started through main; with it, or on OS type 1, the constructor calls System.exit(0)
   * once released. /OUTPUT_TO_FILE clears it.
   */
  static boolean standalone;
  /**
   * Whether the license envelope panels are registered; doLicenses sets it and clearNodePanels
   * clears it when backing out of the node that asked for them.
   */
  boolean licenseDisplayed = false;
  /**
   * Panel manager shared with nodes; groups are keyed by node ID name, with prefixes "pre" and
   * "choice", plus the fixed groups "licAgree" and "summary".
   */
  PanelManager pm;
  InstallNodeProxy lastNode;
  /**
   * Node and state of the last pushed back-stack item; mainHallway pushes only when either
   * differs, so several panels shown from one state make one item. -1 means nothing has been
   * pushed.
   */
  int lastState = -1;

  static final int REWALK_MODE = 1;
  static final int INITIAL_MODE = 2;
  /**
   * INITIAL_MODE on the first walk; REWALK_MODE after selections change, when registration reuses
   * panel groups already built. Backing onto the summary resets it to INITIAL_MODE.
   */
  int mode = INITIAL_MODE;

  /**
   * Raw arguments, parsed a second time by initRootNodeAttributes once the root node exists.
   */
  String [] commandParams;
  /**
   * Cached directories: niTargetDirectory and niSourceDirectory are rebuilt after
   * setNITargetRelativeDirectory clears them, while niTargetBaseDirectory is computed once and
   * kept.
   */
  String niTargetBaseDirectory;
  String niTargetRelativeDirectory;
  String niTargetDirectory;
  String niSourceDirectory;
  /**
   * Created fresh by validate(); null until validate runs or when its construction fails.
   */
  ConflictManager cm;
  String currentDir;
  String fileSep;
  ToolKit toolKit;
  /**
   * Message file named by /WAITMSG; used for the start-up wait message.
   */
  String waitingMsgFile;
  /**
   * Set by /OUTPUT_TO_FILE; the constructor then redirects standard output and error into the
   * target data directory.
   */
  private boolean output_to_file = false;
  /**
   * Set when abortError sees an InstallRuntimeCancelException; cleanup then skips copying
   * installed profiles back to remote servers and copying the installer files.
   */
  private boolean thisInstallCancelled = false;

  /**
   * Status window size passed to InstallStatus; zero unless setStatusBarSize ran before install().
   */
  private int progressWidth;
  private int progressHeight;

  private RegistryKeyFactory rkf;
  /**
   * Common-files directory from the registry or a drive-based fallback; on OS types other than 1
   * the base target directory is built under it, so it must be set before getNITargetBaseDirectory
   * first runs.
   */
  private  String commonfiles;

  /* main entry point for the standalone Driver */
  public static void main( String args[] )
          throws com.novell.application.install.util.InstallException, java.io.IOException
  {
    // Marks the run standalone so the constructor exits the VM once cleanup releases it; the
    // constructor does all the work and does not return until then.
    standalone = true;
    new Driver( args );
  }

  /* constructor for using this class as a JavaBean */
  public Driver() {
      // Bean construction sets up only the singleton, locale, message file, fonts and a frame; it
      // parses no arguments, opens no log and starts no thread, so parent stays null.
      driver = this;
      toolKit = new ToolKit();
      currentDir = getCurrentDirectory();
      fileSep = Util.getFileSeparator();
      displayLocale = new InstallLocale();

       // 1 = NetWare; elsewhere read the common files location from the registry
       if (Util.getOStype() != 1){
           rkf = new RegistryKeyFactory();
           // Both a RegistryException and a missing CommonFilesDir value lead to the same
           // fallback: the Windows drive, a separator, Program Files, a separator and COMMON FILES
           // joined in that order.
           try {
               // -2147483646 = HKEY_LOCAL_MACHINE
               RegistryKey key = rkf.getRegistryKey(-2147483646, 63);
               key = key.lookup("Software\\Microsoft\\Windows\\CurrentVersion");
               commonfiles = key.getStringValue("CommonFilesDir");
               if (commonfiles == null) {
                   String drv = (new NINativeWin()).getWindowsDrive();
                   String sep = Util.getFileSeparator();
                   commonfiles = new StringBuffer(String.valueOf(drv)).append(sep).append("Program Files").append(sep).append("COMMON FILES").toString();
               }
           } catch (RegistryException ex) {
               ex.printStackTrace();
               String drv = (new NINativeWin()).getWindowsDrive();
               String sep = Util.getFileSeparator();
               commonfiles = new StringBuffer(String.valueOf(drv)).append(sep).append("Program Files").append(sep).append("COMMON FILES").toString();
           }
       }

      // The message file must exist before the UI defaults below, because font name and size come
      // from its untranslated entries; a non-numeric size makes the Integer constructor throw
      // NumberFormatException.
      mf = new PropertiesMsgFile( displayLocale, "NIMsg" );

      UIManager.put("Label.foreground", new ColorUIResource(Color.black));
      UIManager.put("TitledBorder.titleColor", new ColorUIResource(Color.black));

      java.lang.Integer sz = new java.lang.Integer(mf.getMessage(
            "NINotTranslatable.FontSize"));
      UIManager.put("Label.font", new FontUIResource(mf.getMessage(
            "NINotTranslatable.FontName"), Font.PLAIN, sz.intValue()));
      UIManager.put("Button.font", new FontUIResource(mf.getMessage(
            "NINotTranslatable.FontName"), Font.PLAIN, sz.intValue()));
      // setFont stores the same font in the font field for getFont; the UIManager entries above
      // affect labels and buttons created afterwards.
      setFont();
      wizard = new WizardFrame("tmp");
  }

  /* constructor for the  Driver -- this does all the work.  */
  public Driver( String [] args )
  {
      // Read the CommonFilesDir value from the registry, which points to the location of the common files
       if (Util.getOStype() != 1){
           // Same common-files lookup as the bean constructor; it runs first because
           // getNITargetBaseDirectory, used by initLogFile, is built from commonfiles.
           rkf = new RegistryKeyFactory();
           try {
               // -2147483646 = HKEY_LOCAL_MACHINE
               RegistryKey key = rkf.getRegistryKey(-2147483646, 63);
               key = key.lookup("Software\\Microsoft\\Windows\\CurrentVersion");
               commonfiles = key.getStringValue("CommonFilesDir");
               if (commonfiles == null) {
                   String drv = (new NINativeWin()).getWindowsDrive();
                   String sep = Util.getFileSeparator();
                   commonfiles = new StringBuffer(String.valueOf(drv)).append(sep).append("Program Files").append(sep).append("COMMON FILES").toString();
               }
           } catch (RegistryException ex) {
               ex.printStackTrace();
               String drv = (new NINativeWin()).getWindowsDrive();
               String sep = Util.getFileSeparator();
               commonfiles = new StringBuffer(String.valueOf(drv)).append(sep).append("Program Files").append(sep).append("COMMON FILES").toString();
           }
       }
       System.out.println("So far we have the registry entry ");

      UIManager.put("Label.foreground", new ColorUIResource(Color.black));
      UIManager.put("TitledBorder.titleColor", new ColorUIResource(Color.black));

      // The argument constructor owns the whole run: after setup it starts run() on a child thread
      // and blocks below until cleanup releases it.
      driver = this;
      toolKit = new ToolKit();
      currentDir = getCurrentDirectory();
      fileSep = Util.getFileSeparator();
      commandParams = args;

      displayLocale = new InstallLocale();

      mf = new PropertiesMsgFile( displayLocale, "NIMsg" );

      java.lang.Integer sz = new java.lang.Integer(mf.getMessage(
            "NINotTranslatable.FontSize"));
      UIManager.put("Label.font", new FontUIResource(mf.getMessage(
            "NINotTranslatable.FontName"), Font.PLAIN, sz.intValue()));
      UIManager.put("Button.font", new FontUIResource(mf.getMessage(
            "NINotTranslatable.FontName"), Font.PLAIN, sz.intValue()));
      setFont();

      // pm must exist before the child thread starts, since the hallway states register panels
      // with it.
      pm = new PanelManager();

      try {

            // log is static, so a log left open by an earlier Driver in the same VM is closed
            // before a new one is made.
            if (log != null)
            {
              log.closeLogFile();
            }

            // The log opens before argument parsing because processCmdParams reports bad switches
            // through it.
            initLogFile();
            log.writeLogFile( driver, 1, 0,
                              mf.getMessage("Driver.Constructor"));

            processCmdParams( args );
      }
      catch( Throwable e )
      {
        // abortError shows the error and runs cleanup(-1), which marks the parent released, so
        // construction carries on below without blocking in the wait loop.
        abortError( e );
      }

      // Output goes to nioutput.txt and errors to nierrors.txt under the data folder of
      // getNITargetDirectory(); an IOException leaves both streams unchanged. Clearing standalone
      // stops the System.exit below except on OS type 1.
      if (output_to_file) {
          standalone = false;
          try {
              PrintStream stdout = new PrintStream(new FileOutputStream(getNITargetDirectory() + "\\data\\nioutput.txt"));
              PrintStream stderr = new PrintStream(new FileOutputStream(getNITargetDirectory() + "\\data\\nierrors.txt"));
              System.setOut(stdout);
              System.setErr(stderr);
          } catch (IOException ioe) {
          }
      }

      // The wait text comes from the /WAITMSG message file when one was named, else from NIMsg;
      // uninstall mode picks a different message key.
      String sID = "Driver.Initializing";
      if( installationMode.equals("Uninstall"))
        sID = "Driver.UnInstall";

      String msg;
      PropertiesMsgFile mfSilent = null;
      if(waitingMsgFile != null)
      {
        mfSilent = new PropertiesMsgFile( displayLocale, waitingMsgFile );
        if(mfSilent != null)
          msg = mfSilent.getMessage(sID);
        else
          msg = mf.getMessage(sID);
      }
      else
        msg = mf.getMessage(sID);

      try{

        // run() later replaces this frame with the root node's driver screen; a failure here
        // aborts and returns before the worker thread exists.
        wizard = new WizardFrame("tmp");
        waiting =
            new PleaseWaitBox( wizard, mf.getMessage( "Driver.Wait" ), msg );
      }catch(Throwable e)
       {
          abortError(e);
          return ;
       }

      // A fresh walk starts at the license screen moving forward, with empty walk and back stacks.
      state = LICENSE_SCREEN;
      direction = FORWARD;
      walkStack = new WalkTreeStack(1);
      backStack = new BackStack();
      // parent must be recorded before the child starts, because the child's cleanup tests it to
      // decide whether to release.
      parent = Thread.currentThread();
      child = new Thread(this);
      child.start();
      // The constructing thread parks here until cleanup() releases it, from either its normal path
      // or its error path. The whole wizard runs on the child thread started just above. Any path
      // that ends the install without going through cleanup() leaves this constructor blocked.
      synchronized( parentLock )
      {
        while( !parentReleased )
        {
          try { parentLock.wait(); } catch( InterruptedException ie ) { }
        }
      }

        // The condition reduces to standalone or OS type 1; otherwise the constructor returns and
        // an embedding caller can read getExitStatus.
        if (standalone || (!standalone && Util.getOStype() == 1)) {
            System.exit(0);
        }


  }

  public PanelManager getPM()
  {
    return pm;
  }

  /* Loads the response file and the shipping profile, then starts the wizard. */

  public void run()  {
    // Order matters: the response file must be loaded before the installation mode is read from
    // it, the mode before the uninstall branch, and the shipping profile before tree selection and
    // root-node attributes. A failure before the wizard starts goes to abortError, which ends the
    // run through cleanup.
    int size = 0, i;
    PromptItem pItem;

    try {
        setLocation();

        if( inputRspFileName != null )
        {
          CopyEngine ce = new CopyEngine();
          String tmpFName;
          int ret = 0;
          //This will get the response file from the contained files to the log dest location
          FileLocation floc = new FileLocation( findDataFile( inputRspFileName ) );
          floc.initialize();
          String pathTokens[] = floc.parse();
          tmpFName = pathTokens[pathTokens.length - 1];
          floc.remove();

          //NI may be invoked with just the response file name seperately
          if( pathTokens.length <= 1 )
          {
            //The response file may not be in the same directory as the ni.db file
            //In such case location is taken from root node location
            floc = logDestLocation.getFileLocation();
          }

          // Copies only when the source directory or file name differs from the working copy,
          // comparing both ignoring case; /TEMPLATE=response.ni already in the log directory needs
          // no copy and ret stays 0.
          if( !( floc.getPath().equalsIgnoreCase(
                  logDestLocation.getFileLocation().getPath() ) ) ||
              !( tmpFName.equalsIgnoreCase( rspFileName )) )
          {
            ret = ce.copy( floc, logDestLocation.getFileLocation(), tmpFName, rspFileName );
          }


          // A failed copy is reported and the run goes on without the input file: clearing
          // inputRspFileName makes the response file below open with true as first flag and skips
          // applyResponseFile.
          if( ret != 0 )
          {
            //Warn and continue without the response file
            Object args[] = new Object[1];
            args[0] = inputRspFileName;
            String msg = mf.getMessage( "Driver.NoResponseFile", args );
            MessageBox mb = new MessageBox( wizard,
                  mf.getMessage( "Driver.ErrorTitle" ), msg,
                  3,  3 );
            inputRspFileName = null;
          }
        }

        //Now read the response file that may or may not be on logdestLocation now
        rspFile = new ResponseFile(
                        logDestLocation.getFileLocation().getLocalPath() +
                        "/" + rspFileName );

        if( inputRspFileName != null )
        {
          rspFile.initialize( false, false );
        }
        else
        {
          rspFile.initialize( true, false );
        }


    } catch (Throwable t) {
        t.printStackTrace();
        abortError(t);
        return;
    }

    // On OS type 1 the response file can move the target into a subdirectory; setting it clears
    // the cached target and source paths so later lookups include it.
    if (Util.getOStype()==1) {
        String dir = rspFile.getString(RFSECTION, "NISubdirectory");
        if (dir != null)
            setNITargetRelativeDirectory(dir);
    }


    try
    {
      // The response file's InstallationMode can override the command-line mode; in uninstall mode
      // the product is removed and cleanup ends the run without showing the wizard.
      setInstallationMode();
      if( installationMode.equals("Uninstall"))
      {
        removeNode();
        cleanup(0);
        return;
      }

    }catch(Throwable e)
    {
      e.printStackTrace();
      abortError(e);
      return;
    }

    try
    {
      // initShippingProfile opens sp, which getRootNode needs in selectTree and
      // initRootNodeAttributes.
      initShippingProfile();

      if( inputRspFileName != null  )
      {
          // Only the display language is taken from the response file here; node selections are
          // read later by selectTree.
          applyResponseFile();
      }

      selectTree();

      initRootNodeAttributes();

      if( dump )
      {
        // dumpTree prints the installed profile of this server, opening or creating it through
        // getInstalledProfile.
        dumpTree();
      }

      //Set the language filter item based on display language chosen
      setLanguageFilter();

    } catch (Throwable t) {
        t.printStackTrace();
        abortError(t);
    }

    // When prompts holds items, the first one marked selected replaces the display locale, message
    // file, font and default locale; with no prompts size stays 0 and the loop does nothing.
    if( prompts != null )
    {
      size = prompts.size();
    }

    for( i = 0; i < size; i++)
    {
      pItem = (PromptItem) prompts.elementAt(i);
      if( !pItem.selected )
        continue;
      else
      {
        displayLocale = new InstallLocale( pItem.locale.getLanguageCode(),
                                           pItem.locale.getCountryCode(), null );
        mf = new PropertiesMsgFile( displayLocale, "NIMsg" );
        setFont();
        InstallLocale.setDefault(displayLocale);
        break;
      }

    }

    try {

       // In silent mode the welcome-screen attribute is turned off before the frame is built.
       if(getSilentMode())
        rootNode.setAttribute("showWelcomeScreen",new Boolean(false));

        // The root node supplies the real frame; the start-up wait box is closed once it exists.
        wizard = rootNode.getDriverScreen();

        if (waiting != null)
        {
            waiting.dispose();
            waiting = null;
        }

        // With a welcome screen this thread ends here and the frame takes over; without one
        // wizard.onNext() is called so the walk starts at once.
        if(getShowWelcomeScreen())
          return;

        wizard.onNext();
        return;

    } catch (Throwable t) {
         abortError( t );
         return;
    }
  }

  /**
   * Maps the response file's InstallationMode ignoring case: Remove and Uninstall give Uninstall,
   * Silent and Interview keep their names. A missing or any other value, Install included, leaves
   * the command-line mode.
   */
  private void setInstallationMode()
  {
     String mode =  rspFile.getString(RFSECTION, INSTALLATIONMODE);

    if( mode != null )
    {
      if( mode.equalsIgnoreCase("Remove") )
        installationMode = "Uninstall";

      else if(mode.equalsIgnoreCase("Uninstall"))
        installationMode = "Uninstall";

      else if(mode.equalsIgnoreCase("Silent"))
        installationMode = "Silent";

      else if(mode.equalsIgnoreCase("Interview"))
        installationMode = "Interview";

    }

  }

  /**
   * Reports two modes only: Uninstall, or Install for everything else, so Silent and Interview
   * runs report Install.
   */
  public String getInstallationMode()
  {
    if( installationMode.equalsIgnoreCase("Uninstall"))  //silent is not looked for
      return installationMode;

    return "Install";
  }

  /**
   * Reads rootNode directly, so the root node must already be loaded.
   */
  public int getInstallMode()
  {
    return rootNode.getInstallMode();
  }

    /**
     * A method to allow the logic the decide whether it wants to overwrite
     * a newer file.
     *
     * @return boolean may have a value of true or false.
     */
   public boolean getOverWriteNewerFile()
   {
       return rootNode.getOverWriteNewerFile();
   }

   public int getDBVersion()
   {
       return rootNode.getDBVersion();
   }
   /**
    * A method to allow the logic the decide whether it wants to overwrite
    * a newer file.
    *
    * @return boolean may have a value of true or false.
    */
   public boolean getOverWriteNewerFilePrompt()
   {
       return rootNode.getOverWriteNewerFilePrompt();
   }


  /**
   * Values outside 0 to 2 are dropped without an error; the root node is loaded first when needed,
   * and getRootNode throws ProfileException if the shipping profile has no top node.
   */
  public void setInstallMode(int install_mode) throws ProfileException
  {
    if( install_mode < 0 || install_mode > 2)
      return;

    if (rootNode == null)
    {
        getRootNode();
    }

    rootNode.setAttribute("installMode",new Integer(install_mode));

  }

  public int getExitStatus() {
    return exitStatus;
  }

  /**
   * Ends the run: hides the frame, closes profiles and pushes installed profiles back to remote
   * servers, copies installer files in install mode, closes the log, runs do_cleanup hooks, marks
   * uninstall done and releases the waiting constructor. abortError also calls it; a failure
   * inside is logged and the parent is still released.
   */
  public void cleanup( int error ) {
    this.exitStatus = error;
    if (wizard != null) {
        wizard.hideWindow();
        wizard.dispose();
    }
    try
    {
      if (waiting != null)
        waiting.dispose();

      if(sp != null)
      {
        sp.close();
        sp = null;
      }

      // Each installed profile is closed with true to flush its cache; serverNames.elementAt(i)
      // gives the server that profile belongs to.
      if( ipList != null )
      {
        //Need to close the installed profiles to flush the cache
        for( int i = 0; i < ipList.size(); i++ )
        {
            String serverName = (String)serverNames.elementAt( i );
            Profile _ip = (Profile) ipList.elementAt( i );
            _ip.close( true );
            String pippath = null;
            CopyEngine ce = new CopyEngine();

            // For a remote server the local copy at target\data\SERVER\ip.db goes to the server's
            // update data directory and is then unlinked locally; this is skipped when the install
            // was cancelled or the server is the one this runs on.
            if ( !serverName.equals( "Local" ) ) { //Copy the installed profile back to the remote server

                if ( !thisInstallCancelled &&  !serverName.equalsIgnoreCase( ( new NINativeRoutines() ).getServerName() ) ) {
                    String lipPath = getNITargetDirectory() + fileSep + "data" + fileSep + serverName + fileSep;
                    pippath = "netware://Servers/"+ serverName + "/FileSystem/sys/ni/update/";
                    ce.copy( "ip.db", lipPath, pippath + "data" );
                    FileLocation floc = new FileLocation( lipPath );
                    floc.unlink( "ip.db" );
                }

            }
            // Self-copy happens only in Install mode, on OS types other than 1, when not cancelled
            // and not standalone; the source is two levels above the current directory.
            if( getInstallationMode().equalsIgnoreCase("Install") )
            {
                //Now copy self to the target in the appropriate directory
                if ( Util.getOStype() != 1 ) {

                  if ( !thisInstallCancelled ) {

                      String cpath = getCurrentDirectory();
                      FileLocation nloc = new FileLocation( cpath + "\\..\\..\\" );
                      nloc.validate( true, false );
                      if ( !standalone ) {
                        String temp = null;
                        temp = nloc.getPath();
                        FileLocation oloc;

                        if ( !serverName.equals( "Local" ) )
                        {
                            oloc = new FileLocation( pippath );
                        }
                        else {
                            oloc = new FileLocation( getNITargetDirectory() + "\\.." );

                        }

                        String stdp = nloc.getPath();
                        String ltdp = oloc.getPath();
                        // Remote target: bin, lib and data are copied from the ni folder into the
                        // server's update directory, and four named files go into the server's ni
                        // bin and lib folders with flag 8.
                        if ( !serverName.equals( "Local" ) ) {
                            nloc.setPath( stdp + "\\ni" );
                            oloc.setPath( ltdp );
                            copyDirectory( "bin", nloc, oloc, serverName );
                            copyDirectory( "lib", nloc, oloc, serverName );
                            copyDirectory( "data", nloc, oloc, serverName );

                            FileLocation efoloc = new FileLocation( "netware://Servers/" + serverName + "/FileSystem/sys/ni" );
                            ce.copy( "dormv.ncf","dormv.ncf" , nloc.getPath() + "\\bin",
                                     efoloc.getPath() + "/bin", 8 );

                            ce.copy( "nisetup.nlm","nisetup.nlm" , nloc.getPath() + "\\bin",
                                     efoloc.getPath() + "/bin", 8 );

                            ce.copy( "nidelay.nlm","nidelay.nlm" , nloc.getPath() + "\\bin",
                                     efoloc.getPath() + "/bin", 8 );

                            ce.copy( "NISwitch.class","NISwitch.class" , nloc.getPath() + "\\lib",
                                     efoloc.getPath() + "/lib", 8 );
                            ce = null;
                            nloc = null;
                            oloc = null;
                        }
                        else {
                            // Local target: ni and jre are copied into the parent of the target
                            // directory, then a CreateRemoveCFG instance is registered; its
                            // do_cleanup runs in the hook loop further down in this same call.
                            nloc.setPath( stdp );
                            oloc.setPath( ltdp );
                            copyDirectory( "ni", nloc, oloc, serverName );
                            copyDirectory( "jre", nloc, oloc, serverName );
                            nloc = null;
                            oloc = null;
                            Class cls = Class.forName( "com.novell.application.install.util.CreateRemoveCFG" );
                            Object ncfImplementor = cls.newInstance();
                            if ( ncfImplementor != null )
                                setCleanUp( ncfImplementor );

                        }
                      }
                  }
                }
            } //Install
        }
      }

    // The log is closed before the hooks run; code that then calls getLogFile gets a newly opened
    // one.
    if( log != null )
    {
      log.closeLogFile();
      log = null;
    }

    //Invoke the cleanup methods that may have been set by any installable object
    if( clean != null )
    {

      // For each stored object the methods declared by its own class (not inherited ones) are
      // searched for do_cleanup, ignoring case, and it is invoked with no arguments. The slot is
      // cleared before invoking so a nested cleanup reached through abortError does not run the
      // same hook again.
      Method method[];
      Method methodToInvokeClean = null;
      Object cleanObj = null;
      int len = clean.length;
      int k;

      for( int i = 0; i < len; i++ )
      {
          if( clean[i] == null )
            continue;

          method =  clean[i].getClass().getDeclaredMethods();
          int mlen = method.length;
          for( k = 0; k < mlen; k++)
          {
            if( method[k].getName().equalsIgnoreCase("do_cleanup") )
            {
              methodToInvokeClean = method[k];
            }
          }

          if( methodToInvokeClean != null )
          {
           try
           {
            cleanObj = clean[i];
            clean[i] = null;
            methodToInvokeClean.invoke( cleanObj, null );
           }
           catch(InvocationTargetException e)
           {
            abortError( e.getTargetException() );
           }
           catch(Exception e)
           {
            abortError( e );
           }
          }
      }
    }
    // In uninstall mode a class named CPDataJV is loaded by reflection and given
    // uninstalldone=yes; any failure, such as the class being absent, is ignored.
    if( installationMode.equals("Uninstall") )
    {
      Class cls;
      CpDataNLM cdNLM = null;
      try
      {
        cls = Class.forName("CPDataJV");
        cdNLM =  (CpDataNLM)cls.newInstance();
        if( cdNLM != null )
        {
          cdNLM.CPDataSet("uninstalldone","yes");
        }
      }
      catch(Exception ex)
      {

      }

    }

    // parent is null after the bean constructor, when no thread waits.
    if (parent == null)
      return;
    releaseParent();
    }
    catch( Throwable t )
    {
        // Even when a step above throws, the waiting constructor is released so it does not block
        // forever.
        if( log != null )
      log.writeLogFile( this, 1, 1, t );
        else
      t.printStackTrace();

        if( parent != null)
      releaseParent();
        return;
    }

  }

  /**
   * Sets the flag and wakes every waiter under the lock, so a release that happens before the
   * constructor starts waiting is still seen by its loop.
   */
  private void releaseParent()
  {
    synchronized( parentLock )
    {
      parentReleased = true;
      parentLock.notifyAll();
    }
  }

  /***********************************************************************
   * Implementation detail: copyDirectory copies the directory dirName below
   * nloc to the target location oloc
   * @param dirName
   * @param nloc
   * @param oloc
   * @param serverName
   */
  private void copyDirectory( String dirName, FileLocation nloc, FileLocation oloc, String serverName ) {
    // Copies nloc\dirName into oloc recursively. nloc's path is changed and restored at the end;
    // for a subfolder, dirName is created under oloc and oloc moves into it for the recursive
    // call, then is reset. Example: copyDirectory("bin") meeting subfolder x copies bin\x files
    // into oloc\bin\x.
    try {

      String saveSource = nloc.getPath();
      CopyEngine ce = new CopyEngine();
      nloc.setPath( saveSource + "\\" + dirName );

      Enumeration e = nloc.list();
      //List all files in the source directory
      while ( e.hasMoreElements() ) {
        String file = ( String ) e.nextElement();
        if ( nloc.isContainer( file ) ) {
          String saveTDP = oloc.getPath();
          if ( !oloc.fileExists( dirName ) )
            oloc.createDirectory( dirName );
          if ( serverName.equals( "Local" ) )
            oloc.setPath( saveTDP + "\\" + dirName );
          else
            oloc.setPath( saveTDP + dirName + "/" );
          copyDirectory( file, nloc, oloc, serverName );
          oloc.setPath( saveTDP );
        }
        if ( !serverName.equals( "Local" ) ) {
          // Remote server: skip Windows binaries and the client jars
          if ( !( file.endsWith( "dll" ) || file.endsWith( "exe" ) || file.endsWith( "cfg" ) ||
                  file.equalsIgnoreCase( "njcl.jar" ) ||
                  file.equalsIgnoreCase( "jndi.jar" ) || nloc.isContainer( file ) ) ) {
            // Remote servers receive no files ending dll, exe or cfg and neither named jar; local
            // targets receive no files ending nlm, ncf or class. Folders are not copied as files
            // here, since the recursion above handles them.
            ce.copy( file, file, nloc.getPath(), oloc.getPath() + "/" + dirName, 8 );
          }
        } else {
          // Local: skip NetWare files
          if ( !( file.endsWith( "nlm" ) ||
                  file.endsWith( "ncf" ) || file.endsWith( "class" ) || nloc.isContainer( file ) ) ) {
            // Local paths are joined with backslashes, remote ones with forward slashes.
            ce.copy( file, file, nloc.getPath(), oloc.getPath() + "\\" + dirName, 8 );
          }
        }
      }
      nloc.setPath( saveSource );
      ce = null;

    }
    catch (InstallException e) {
      // A copy failure aborts the whole run through abortError.
      abortError( e );
    }
  }

  /**
   * Clears the cached target and source directories so the next getter call rebuilds them with the
   * new subdirectory.
   */
  public void setNITargetRelativeDirectory(String relativeDirectory) {
      niTargetRelativeDirectory = relativeDirectory;
      niTargetDirectory = null;
      niSourceDirectory = null;
  }

  public String getNITargetRelativeDirectory() {
      return niTargetRelativeDirectory;
  }

  /**
   * Computed once: sys: plus separator plus ni on OS type 1, otherwise commonfiles, a fixed folder
   * name and ni joined by separators.
   */
  public String getNITargetBaseDirectory() {
      if (niTargetBaseDirectory == null) {
          String fileSep = Util.getFileSeparator();
          if (Util.getOStype()==1) {
              niTargetBaseDirectory = "sys:"+fileSep+"ni";
          } else {
              niTargetBaseDirectory = 
                      commonfiles+fileSep+"Novell"+fileSep+"ni";
          }
      }
      return niTargetBaseDirectory;
  }
  /**
   * The base directory plus the relative directory when one is set: base B and relative R give B,
   * separator, R.
   */
  public String getNITargetDirectory() {
      if (niTargetDirectory == null) {
          String niTargetBaseDirectory = getNITargetBaseDirectory();
          String niTargetRelativeDirectory = getNITargetRelativeDirectory();
          String fileSep = Util.getFileSeparator();
          if (niTargetRelativeDirectory == null) {
              niTargetDirectory = niTargetBaseDirectory;
          } else {
              niTargetDirectory = niTargetBaseDirectory + fileSep +
                                      niTargetRelativeDirectory;
          }
      }
      return niTargetDirectory;
  }
  /**
   * On OS type 1 the source is the target directory; elsewhere it is the NIPATH environment
   * variable, or the parent of the current directory when NIPATH is unset.
   */
  public String getNISourceDirectory() {
      if (niSourceDirectory == null) {
          if (Util.getOStype()==1) {
              niSourceDirectory = getNITargetDirectory();
          } else {
              String path = (new NINativeWin()).getEnvironmentVariable("NIPATH");
              if (path == null) {
                  path = getCurrentDirectory()+fileSep+"..";
              }
              niSourceDirectory = path;
          }
      }
      return niSourceDirectory;
  }

  public void applyResponseFile() throws ProfileException, InstallException, IOException
  {
    setDisplayLanguage( rspFile );
  }


  /**
   * An empty or missing DisplayLanguage changes nothing. Otherwise the shared locale object is
   * updated and made default, but the message file and font are reloaded only while
   * promptForLocale is true, so after /LANGUAGE the locale changes while the loaded messages stay.
   */
  private void setDisplayLanguage( ResponseFile rspFile )
  {
    String s = rspFile.getString( RFSECTION,DISPLAYLANG );
    if(s != null && s.length() > 0)
    {
        displayLocale.setLocaleFromString( s );
        InstallLocale.setDefault( displayLocale );

        if( promptForLocale )
        {
          mf = new PropertiesMsgFile( displayLocale, "NIMsg" );
          promptForLocale = false;
          setFont();
        }

    }
  }

  /**
  *   Sets the source location to the current user directory.
  */
  public void setLocation() throws InstallException
  {
      // The source location is the JVM's user.dir.
      srcLocation = new FileLocation(Util.getSystemAttribute( "user.dir" ),
                                     null, null);
  }

  /**
  *
  *  Creates or reads in the installed profile database for the
  *  given destination location.
  */
  private Profile initInstalledProfile( InstallLocationProxy destLoc ) throws InstallException,
                           ProfileException
  {

    // Decides where this server's or a remote server's installed profile lives, then opens it, or
    // creates it if opening fails, and gives an empty one a root node. A destination naming the
    // server this runs on counts as local.
    Profile _ip;
    String _destLocationName = null;
    String _rspFileLocation = null;
    String currentServer = ( new NINativeRoutines() ).getServerName();

    if( destLoc != null )
    {
      _destLocationName = destLoc.getServerName();
      if( currentServer != null && currentServer.equalsIgnoreCase( _destLocationName ) )
        _destLocationName = null;
    }

    if( _destLocationName == null )
    {
      // Local profile directory: the response file's IPLocation, else target\data\. The value must
      // end in a separator, because ip.db is appended directly.
      _rspFileLocation = rspFile.getString( RFSECTION, IPLOCATIONKEY );
      if( _rspFileLocation == null )
      {
        String fileSep = Util.getFileSeparator();
        _rspFileLocation =
          getNITargetDirectory() + fileSep + "data" + fileSep;
      }
    }
    else
    {
      //This is for a remote server
      _rspFileLocation = getNITargetDirectory() + fileSep + "data" + fileSep +
                      _destLocationName + fileSep;


      // Remote profile: a local working directory target\data\SERVER\ is used; the server's ip.db
      // is copied into it when present, otherwise the directory is only validated so a new profile
      // can be created there.
      String remoteLoc = "netware://Servers/"+
                         _destLocationName + "/FileSystem/sys/ni/update/data/";
      FileLocation nloc = new FileLocation(remoteLoc);
      nloc.validate(false, true);
      boolean ipexists = nloc.fileExists("ip.db");
      if(ipexists)
      {
        CopyEngine cpe = new CopyEngine();
        cpe.copy("ip.db", remoteLoc, _rspFileLocation);
      }
      else
      {
        FileLocation rloc = new FileLocation(_rspFileLocation);
        rloc.validate(false, true);
      }
    }

    // Opening (mode 2) is tried first; on failure createIP deletes any file there and creates one
    // with mode 0; if both fail the run cannot continue.
    _ip = openIP( _rspFileLocation + "ip.db" );

    if( _ip == null )
    _ip = createIP( _rspFileLocation + "ip.db" );

    if( _ip == null )
    {
      log.writeLogFile( driver, 4, 0,
                        "initInstalledProfile failed" );
      throw new InstallException( mf.getMessage( "Driver.errorInitInstalledProfile",
                                  "Error initializing installed profile. Profile not available." ) );
    }


    // A newly created profile has no top node, so a RootNode named ROOT with version 1.2.0 is
    // built by reflection and set as its top.
    InstallNodeProxy _rootNode = (InstallNodeProxy) _ip.getTopOfTree();
    if( _rootNode == null )
    {
      try
      {
        _rootNode = (InstallNodeProxy)(Class.forName(
              "com.novell.application.install.RootNode").newInstance());
      }
      catch( java.lang.ClassNotFoundException e)
      {
        throw new InstallException( mf.getMessage( "Driver.errorInitInstalledProfileRootNode",
                                    "Error initializing installed profile. RootNode class not found" ) );
      }
      catch( java.lang.InstantiationException e)
      {
        throw new InstallException( mf.getMessage( "Driver.errorInitInstalledProfileInstantiation",
                                    "Error initializing installed profile. RootNode could not instantiated" ) );
      }
      catch( java.lang.IllegalAccessException e)
      {
        throw new InstallException( mf.getMessage( "BeDriver.errorInitInstalledProfileIllegalAccess",
                                    "Error initializing installed profile. IllegalAccessException thrown" ) );
      }


      _rootNode.setName( "ROOT" );
      _rootNode.setVendorName( "NOVELL" );
      _rootNode.setMajorVersion( 1 );
      _rootNode.setMinorVersion( 2 );
      _rootNode.setRevision( 0 );

      _ip.setTopOfTree( _rootNode );
    }
    return _ip;
  }

  /**
  * This method opens the shipping profile to the database specified
  * in the response file.  If the response file does not exist or is missing
  * the location of the shipping profile, a default, local one will be
  * opened.  If no local one can be found, an error will be thrown
  * and the input process will be aborted.
  */
  public void initShippingProfile()
  {

       // Path precedence: /DBPATH, then SPLocation from the response file, resolved by
       // findDataFile, then sp.db when the result is still null or empty. With neither given,
       // dbPath is null, findDataFile(null) returns null, and sp.db is looked up.
       log.writeLogFile(driver, 1, 0 ,Profile.getProfileVersionString());

       if( ( dbPath == null ) || ( dbPath.equals("") ) )
         dbPath = rspFile.getString( RFSECTION, SPLOCATIONKEY );

       dbPath = findDataFile( dbPath );

       if( ( dbPath == null ) || ( dbPath.equals("") ) )
         dbPath = findDataFile( "sp.db" );

       try {
           // Opens the shipping profile with mode 1; any failure is logged and aborts the run.
           sp = new Profile ( dbPath, 1 );
       } catch (Exception e) {

      Object args[] = new Object[1];
      args[0] = "driver.initShippingProfile()";

      log.writeLogFile( driver, 1, 3,
                        mf.getMessage( "Error.InitSP", args ) );

      abortError( e );
       }
  }


  /**
  *  This method opens the installed profile and returns a reference
  *  to the profile.  If an error occurs while opening the installed
  *  profile, null is returned.
  */
  private Profile openIP( String dbPath )
  {

    // Returns null instead of throwing, so initInstalledProfile can fall back to createIP.
    Profile ip = null;

    try {
      ip = new Profile( dbPath, 2 );
    } catch (Exception e) {
      log.writeLogFile( driver, 1, 0 ,"Driver exception: " + e.getMessage());
      return null;
    }
    return ip;
  }

  /**
  *  This method creates an install profile with the
  *  specified database path.  If the database already
  *  exists, it will be erased and re-created.  If an error occurs
  *  while creating the installed profile, null is returned.

  */
  private Profile createIP( String dbPath )
  {
    // An existing file is deleted before creation; a null path or a failed creation gives null.
    Profile ip = null;

    if( dbPath == null )
      return null;

    File db = new File( dbPath );
    if( db.isFile() && db.exists() )
    {
      db.delete();
    }

    try {
      ip = new Profile( dbPath, 0 );
    } catch (Exception e) {
        System.out.println( e.getMessage() );
      log.writeLogFile( driver, 1, 0 ,"Driver exception: " + e.getMessage());
      return null;
    }
    return ip;
  }

  /**
  *  This is the main loop on the HALLWAY state machine.  It is responsible
  *  for building the JFrame and displaying panels as they are registered
  *  with the Driver or its nodes.  The using state machine moves the user
  *  through the default walk of the tree.  First the defaults must be
  *  initialized.  To initialize the defaults, the walker proceeds all the
  *  way down the tree, calling nodes' initialize() method to set product images
  *  and defaults for selection flags and descriptions.  Next the "default notes"
  *  for error states are checked by calling each node's nodeAnalyze() method.
  *  When the sweep down the tree is finished, the analysis errors are processed.
  *  When the process is completed, the user is asked for information by
  *  walking the tree again.  This time panels are registered as the recursion
  *  reaches each node.  Then the filter which collects information from the
  *  panels is run and the process moves back to the root node and moves
  *  down again until it is complete.
  */
  public int mainHallway( )
  {
    // Runs states until a panel is displayed (SHOW_SCREEN), Back has no earlier screen
    // (EMPTY_STACK), or the run ends (END_OF_PROCESSING). displayedFlag and advanceState start
    // false on each call.
    advanceState = false;
    displayedFlag = false;

    // Going back, getPreviousNode restores node, state and walk stack from the back stack before
    // the loop reruns that state.
    if( direction == BACK && !getPreviousNode() )
    {
      return EMPTY_STACK;

    }

    // Changed selections restart from ROOT_STATE in rewalk mode; emptyBackStack pops and clears
    // back-stack items, and lastNode is reset so the next screen is pushed again.
    if( selectionsChanged )
    {
      /**
       * Then the nodes below the node on the current StackItem have been changed
       * so reset everything and walk the tree again to possibly rebuild any
       * destination location lists for selected bundles or products.
       */
      selectionsChanged = false;
      state = ROOT_STATE;
      mode = REWALK_MODE;
      wizard.setNextLabel( mf.getMessage( "FeButton.Next" ) );
      emptyBackStack();
    lastNode = null;
    }

    try
    {
      while( true )
      {
        switch( state )
        {
          // doLicenseScreen may or may not display a panel; either way the state advances.
          case LICENSE_SCREEN:
                      doLicenseScreen();
                      advanceState = true;
                      break;

          case ROOT_STATE:
                      // The root product's image is shown and its selection analysed and validated
                      // before any registration.
                      node = getRootProductNode();

                      String newimage = node.getImage();
                      wizard.setImage( newimage );

                      Object args[] = new Object[1];
                      args[0] = node.getDescriptiveName();
                      log.writeLogFile(driver, 1, 0 ,
                        mf.getMessage(  "Driver.RootState", args  ) );

                      node.nodeAnalyze();
                      node.nodeValidateSelection();
                      advanceState = true;
                      break;

          case REG_STATE:
                      // Database version 141 uses "pre"-prefixed panel groups; any other version
                      // uses groups keyed by the plain ID name. The same test picks the handler in
                      // the following states.
                      if (rootNode.getDBVersion() == 141)
                          registerPanels141();
                      else
                          registerPanels13();
                      advanceState = true;
                      break;

          case SHOW_STATE:
                      // showList sets displayedFlag for each panel and advances only when none
                      // remain, so this state is revisited once per panel.
                      showList();
                      break;

          case PROCESS_NODE_STATE:
                      if (rootNode.getDBVersion() == 141)
                          processNodeChildren141();
                      else
                          processNodeChildren13();
                      advanceState = true;
                      break;

         case SELECT_CHILDREN_STATE:
                     if (rootNode.getDBVersion() == 141)
                      registerCustomPanels();
                      else
                          selectChildren();
                     advanceState = true;
                     break;

         case SHOW_PROCESS_STATE:
                     showList();
                     break;

         case SHOW_CUSTOM_STATE:
                     // Older databases have no custom panels and go straight on.
                     if (rootNode.getDBVersion() == 141)
                         showList();
                     else
                         advanceState = true;
                     break;

         case POST_CUSTOM_STATE:
                    ((InstallNode)node).postShowPanels();
                    advanceState = true;
                     break;

         case NEXT_NODE_STATE:
                    // When another node is waiting the walk jumps back to REG_STATE with
                    // advanceState false, so state++ does not undo the jump; with the walk stack
                    // empty it advances to SUMMARY_STATE.
                    if( !getNextNode() )
                    {
                      advanceState = true;
                    }
                    else  //process the next node from the registration state
                    {
                      advanceState = false;
                      state = REG_STATE;
                    }
                    break;

         case SUMMARY_STATE:
                    boolean allowSummary = rootNode.getAllowSummary();
                    if( allowSummary )
                    {
                      node = getRootProductNode();
                      String image = node.getImage();
                      wizard.setImage( image );
                      doSummary();
                    }
                    advanceState = true;
                    break;

          case COMPLETE_STATE:
                    // complete() writes the response file; outside interview mode a wait box
                    // covers the gap until install starts.
                    if (!getInterviewMode())
                    {
                      waiting =
                      new PleaseWaitBox( wizard, mf.getMessage( "Driver.Wait" ),
                                 mf.getMessage( "Driver.Analyzing" ) );
                    }
          wizard.hideWindow();
          complete();
                    log.writeLogFile( driver,  1, 0 ,
                                      "The complete state has finished" );
                    advanceState = true;
                    break;

           case PREINSTALL_VALIDATE:
                    // Interview mode records answers only: validation and install are skipped.
                    if (!getInterviewMode())
                      validate();
                    advanceState = true;
                    break;

          case INSTALL_STATE:
                     // Settings are applied and completion handlers run only when install returns
                     // true.
                     if (getInterviewMode() == false && install() == true) {

                       if( status != null )
                         status.updateMessage( mf.getMessage("Driver.ProcessingSettings") );

                       doInstallSettings( getRootNode() );
                       installComplete();
                      }
                    advanceState = true;
                    break;

         case END_STATE:
                  Object args1[] = new Object[1];
                  node = getRootProductNode();
                  args1[0] = node.getDescriptiveName();
                  log.writeLogFile(driver, 1, 0, mf.getMessage(  "driver.interviewComplete", args1  ));
          // cleanup(0) ends the run and releases the constructor; the hallway then reports
          // END_OF_PROCESSING.
          cleanup(0);
                  return END_OF_PROCESSING;

         }   /*end of switch*/

         // A displayed panel is pushed on the back stack unless it has the same node and state as
         // the last push, then the state moves on if the handler asked and control returns to the
         // frame.
         if( displayedFlag )  //If a panel has been put up, wait for user input.
         {
            if (waiting != null)
            {
            waiting.dispose();
            waiting = null;
            }

         if(lastNode != node || lastState != state){
       lastNode = node;
       lastState = state;
       StackItem item =
           new StackItem( node, state, 0, 0, walkStack, wizard.getImage() );
       backStack.push( item );
         }

         displayedFlag = false;

         if( advanceState )
           state++;



         return SHOW_SCREEN;

         }  /*end of if*/

          // Nothing was shown, so the loop goes straight on to the next state.
          if( advanceState )
            state++;

    }  /*while*/

    } catch( Throwable t ) {

      // Any error aborts the whole run and ends processing.
      Object args[] = new Object[1];
      args[0] = "driver.mainHallway()";

      if( log != null )
        log.writeLogFile( driver, 1, 3 ,
                          mf.getMessage( "Error.Unrecoverable", args ) );
      else
        t.printStackTrace();

      abortError( t );

      return END_OF_PROCESSING;

    }
  }

  /**
   *  Registers the license and filter panels of the current node with
   *  the panel manager.
   */
public void registerPanels141() throws InstallException, ProfileException
  {

    // First walk: stale "pre" panels for this node are dropped, then license and filter panels are
    // registered. Rewalk: the node is notified, and its group is re-registered, or built afresh
    // when getPanelCount returns -1 because none exists.
    if (mode == INITIAL_MODE)
    {
      pm.removePanels("pre" + node.getIDName());
      pm.initialize();
      doLicenses();
      node.registerFilterPanels(pm);
    }
    else    //REWALK mode
    {
      node.onRewalk(pm);

      if (pm.getPanelCount("pre" + node.getIDName()) == -1)
      {
        pm.initialize();
        doLicenses();
        node.registerFilterPanels(pm);
      }
      else
      {
        pm.registerPanels("pre" + node.getIDName(), true);
      }
    }
  }

/**
 * Older databases: the same steps with the group keyed by the plain ID name, and on rewalk the
 * group is re-registered without an existence check.
 */
public void registerPanels13() throws InstallException, ProfileException
  {
    if (mode == INITIAL_MODE)
    {
      pm.initialize();
      doLicenses();
      node.registerPanels(pm);
    }
    else    //REWALK mode
    {
      node.onRewalk(pm);
      pm.registerPanels(node.getIDName(), true);
    }
  }

  /**
   * Custom panels are rebuilt on the first walk; a rewalk reuses the node's group when present.
   */
  public void registerCustomPanels()
  {

    //Panel manager will need to be reinitialized every time
    if (mode == INITIAL_MODE)
    {
      pm.removePanels(node.getIDName());
      pm.initialize();
      node.registerPanels(pm);
    }
    else
    {
      if (pm.getPanelCount(node.getIDName()) == -1)
      {
        pm.initialize();
        node.registerPanels(pm);
      }
      else
      {
        pm.registerPanels(node.getIDName(), true);
      }
    }
  }

  /**
   * Adds a screen to show children.
   *
   */
  public void selectChildren() throws InstallException
  {

    // Adds or re-registers a choice screen, keyed choice plus ID name, only on the first walk,
    // outside silent mode, and for nodes that have one; the panel is initialised with the node
    // before it is added.
    if (mode == INITIAL_MODE)
    {
      if (!getSilentMode() && node.hasChoiceScreen())
      {
            wizard.initializePPM();
        if (pm.getPanelCount("choice" + node.getIDName()) == -1)
        {
            choicePanel = rootNode.getChoiceScreen();
            choicePanel.initialize(node);
          pm.addPanel("choice" + node.getIDName(), choicePanel);
        }
        else
        {
          pm.registerPanels("choice" + node.getIDName(), false);
        }
        displayedFlag = true;
      }
    }
  }

  public void emptyBackStack()
  {
    // popBackStack discards items of deselected nodes, clearing their panels, and returns the
    // first remaining one; its panels are then cleared with decChosenOne false, so a SHOW_STATE
    // item keeps its panels.
    StackItem item = popBackStack();

      /* Need to clear the panels for the initial node.*/
      clearNodePanels( item.n, item.s, false );
  }

  /**
   * This function removes the panels for the passed in node and the
   * corresponding stackItem State
   */
  private void clearNodePanels( InstallNodeProxy node, int nodeState, boolean decChosenOne )
  {
     // Removes the panel groups a back-stack item created. Version 141 items also reset their
     // processing children's choice flags and clear the node's displayed flag; older ones remove
     // the choice group instead.
     int j;
     if (rootNode.getDBVersion() == 141)
     {
         switch (nodeState)
         {

         case SELECT_CHILDREN_STATE:
         case SHOW_CUSTOM_STATE:
               if (node != null)
               {
                 pm.removePanels(node.getIDName());
                 // Each processing child loses its choice flag for this node, so getNextNode can
                 // push it again.
                 j = (int) node.getProcessChildCnt()-1;
                 for (; j>=0; j--)
                 {
                   ((InstallNode)node.getProcessingChild(j)).setChoiceFlag( false, node.getIDName());
                 }
               }
               break;

         case LICENSE_SCREEN:
               pm.removePanels("licAgree");
               break;

         case SHOW_STATE:
               // SHOW_STATE panels are removed only when decChosenOne is true; if the node asked
               // for the license envelope, dropping it lets doLicenses register the envelope
               // again.
               if (decChosenOne && node != null)
               {
                   pm.removePanels( "pre"+node.getIDName() );
                    if (node.wantsLicenseEnvelope())
                    {
                      licenseEnvelope = null;
                      licenseDisplayed = false;
                    }
                }
                break;

        case SUMMARY_STATE:
                pm.removePanels("summary");
                break;

          }
            if (node != null)
                node.unSetDisplayedFlag();
        }
        else
            {
                switch (nodeState)
                {
                case SHOW_STATE:
                    if (decChosenOne && node != null)
                    {
                        pm.removePanels( node.getIDName() );
                        if (node.wantsLicenseEnvelope())
                        {
                            licenseEnvelope = null;
                            licenseDisplayed = false;
                        }
                    }
                    break;

                case SELECT_CHILDREN_STATE:
                    if (node != null)
                    {
                        pm.removePanels("choice" + node.getIDName());
                    }
                    break;

                case LICENSE_SCREEN:
                                     pm.removePanels("licAgree");
                                     break;

                case SUMMARY_STATE:
                                    pm.removePanels("summary");
                                    break;
            }
        }
  }

  /**
   * Pops twice: the first item is the screen being left and has its panels cleared; the second is
   * the screen to return to, whose node, state, walk stack and image are restored and whose panels
   * are re-registered. With screens A then B on the stack, Back from B clears B and returns true
   * at A; with one item it resets and returns false.
   */
  public boolean getPreviousNode()
  {
    StackItem item = popBackStack();

    wizard.setNextLabel( mf.getMessage( "FeButton.Next" ) );

    if( item != null )  //there is an item to pop off
    {
      node = item.n;
      state = item.s;
      clearNodePanels( node, state, true );
      // Leaving the summary returns registration to first-walk behaviour.
      if (state == SUMMARY_STATE)
          mode = INITIAL_MODE;
    }

    item = popBackStack();
    if( item == null )
    {
      // Nothing earlier: the walk restarts from the license screen with an empty walk stack, and
      // lastState -1 forces the next screen to be pushed.
      state = LICENSE_SCREEN;
      walkStack.initialize();
      node = null;
      lastState = -1;
      return false;
    }
    else {

          state = item.s;
          node = item.n;
          walkStack = item.w;
      wizard.setImage( item.image );

          /* Re-register the panels if necessary. */

          if (rootNode.getDBVersion() == 141)
          {
              // Version 141 re-registers the pre group for a SHOW_STATE item; for choice or custom
              // items it resets the children's choice flags before re-registering the node's
              // group.
              switch (state)
              {
                  case SHOW_STATE:
                    pm.registerPanels( "pre"+node.getIDName(), false );
                    break;

                  case SELECT_CHILDREN_STATE:
               case SHOW_CUSTOM_STATE:
                 int j = (int) node.getProcessChildCnt()-1;
                 for (; j>=0; j--)
                 {
                   ((InstallNode)node.getProcessingChild(j)).setChoiceFlag( false, node.getIDName());
                 }

                    pm.registerPanels( node.getIDName(), false );
                    break;

                case SUMMARY_STATE:
                    mode = INITIAL_MODE;
                    break;
              }
          }
          else
          {
            switch (state)
                {
                case SHOW_STATE:
                    pm.registerPanels(node.getIDName(), false);
                    break;

                case SUMMARY_STATE:
                    mode = INITIAL_MODE;
                    break;
                }
          }

    }
        return true;
  }

  /**
   * One StackItem is filled by each pop and returned; items whose node is no longer selected are
   * cleared and skipped, while items with a null node, such as the license screen, are kept.
   * Returns null when the stack runs out.
   */
  public StackItem popBackStack()
  {
    StackItem item = new StackItem();

    while( !backStack.isEmpty() )
    {
       backStack.pop( item );
       InstallNodeProxy n = item.n;
       int s = item.s;
       if ( n == null || n.nodeSelected() )
       {
         return item;
       }
       else if( n != null )
       {
         clearNodePanels( n, s, true );
       }
    }

    return null;

  }


  /**
   * Initialises each child in order and stops at the first null child.
   */
  public void processNodeChildren141()
  {
    long cnt;
    InstallNodeProxy n;
    long i;

    cnt = node.getChildCnt();

    pm.initialize();

    for(i = 0; i < cnt; i++)
    {
      n = node.getChild( i );
      if( n != null )
        n.nodeInitialize();   //Do not do this if processing multiple subtrees below the same node
      else
        break;
     }

  }

  /**
   * Also analyses each child and evaluates its filters right after initialising it.
   */
  public void processNodeChildren13()
  {
    long cnt;
    InstallNodeProxy n;
    long i;

    cnt = node.getChildCnt();

    pm.initialize();

    for(i = 0; i < cnt; i++)
    {
      n = node.getChild( i );
      if( n != null )
        n.nodeInitialize();   //Do not do this if processing multiple subtrees below the same node
      else
        break;

      n.nodeAnalyze();
      n.evaluateFilters();
     }

  }

  /**
   * Pushes the current node's selected processing children without a choice flag, last first, then
   * pops the next node. Children A, B, C are pushed C, B, A, so A is walked next, and its own
   * children before B. Returns false when the walk stack is empty.
   */
  public boolean getNextNode()
  {
    long cnt;
    InstallNodeProxy n, nextInLine;
    long i;

    cnt = node.getProcessChildCnt();
    if( cnt > 0 )
    {
      for( i = ( cnt - 1 ); i >= 0; i-- )
      {
        n = node.getProcessingChild( i );
        /* Don't push children that the user hasn't selected */
        if( n != null  && n.selected() && !((InstallNode)n).choiceFlag() )
        {
          walkStack.push( n );
        }
      }
    }

    node = walkStack.pop();
    if( node == null )
    {
      //If node is null from pop the stack is empty
      return false;
    }

    node.setDisplayedFlag();
    String image = node.getImage();
    // A node without an image shows the root node's default image.
    if( (image == null) || (image.equals("")) )
       image = getDefaultImage();
    wizard.setImage( image );
  return true;
  }

  /**
  *  Run the summary pages if requested.
  *  Create a PropertyPanel with the summary fields on it.
  */
  public void doSummary() throws ProfileException, InstallException
  {

    // Outside silent mode the summary panel is added and, when customization is allowed, the
    // custom-choice panel is added with "summary" as its second argument; a missing custom panel
    // aborts the run. Silent mode shows nothing.
    if (!getSilentMode())
    {
      pm.initialize();
      summary = rootNode.getSummaryScreen();
      pm.addPanel("summary", summary);
      if (getAllowCustomization())
      {
        CustomChoicePanel ccp = null;
    try {
      ccp = driver.getCustomChoiceScreen();
    } catch (Exception e) {
      driver.abortError(new Exception(mf.getMessage("Error.NoCustomChoice")));
    }

    if (ccp == null)
      driver.abortError(new Exception(mf.getMessage("Error.NoCustomChoice")));
    pm.addPanel("custom", "summary", ccp );
      }
      displayedFlag = true;
    }
  }

  /**
  *
  * Run the license agreement screen
  *
  */
  public void doLicenseScreen() throws InstallException
  {
    // The license screen is fetched once and kept; it is shown only when not silent, the root node
    // allows it and the screen agrees to be registered.
    if (!getSilentMode())
    {
      if (rootNode.getAllowLicenseAgreement())
      {
        pm.initialize();
        if (licAgreementScreen == null)
          licAgreementScreen = rootNode.getLicenseAgreementScreen();
        if (licAgreementScreen.okToRegisterPanel())
        {
          pm.addPanel("licAgree", licAgreementScreen);
          displayedFlag = true;
        }
      }
    }
  }

  /**
  *  Shows the next (or previous, when moving back) registered panel.
  *  Advances the state when there are no more panels to show.
  */
  public void showList()
  {
    // Silent mode shows no panels and just advances. Otherwise the frame's panel manager moves
    // forward or back by direction; -1 means no panel left, so the state advances.
    if (getSilentMode())
    {
      advanceState = true;
      return;
    }

    int mode;
    if( direction == BACK )
    {
      mode = wizard.getPropertyPanelManager().getPrevious();
    }
    else
    {
      mode = wizard.getPropertyPanelManager().getNext();
    }

    if( mode == -1 )
    {
      advanceState = true;
      return;
    }

    else
    {
      displayedFlag = true;
      advanceState = false;
    }
  }

  /**
  *  This method walks through everything that is set not just
  *  children of the root product node, and writes the initialization
  *  section of the response file.
  */
  public void complete() throws InstallException, ProfileException {

    // Marks the interview complete on the root node, then on the root product and each node the
    // stack yields, and writes DisplayLanguage, Version (the root product's ID name) and
    // SPLocation to the Initialization section. The final call with null arguments comes after all
    // keys are set.
    WalkTreeStack stack = new WalkTreeStack( 2 );
    rootNode.interviewComplete();  //Do the root node first

       node = getRootProductNode();
       String relName = node.getIDName();
    Object args[] = new Object[1];
    args[0] = node.getDescriptiveName();
       log.writeLogFile( driver, 1, 0 ,mf.getMessage("Driver.CompleteState", args ));
       stack.push( node );

    while( (node = stack.getNextNode() ) != null )
    {
      args[0] = node.getDescriptiveName();
      log.writeLogFile( driver, 1, 0 ,mf.getMessage(  "Driver.CompleteState", args  ) );
      node.interviewComplete();

    }

    rspFile.putString( RFSECTION, DISPLAYLANG, displayLocale.toString() );
    rspFile.putString( RFSECTION, VERSIONKEY, relName);
    rspFile.putString( RFSECTION, SPLOCATIONKEY, dbPath );
    rspFile.putString( null, null, null );
  }

  public LicenseEnvelope getLicenseEnvelope()
  {
    return licenseEnvelope;
  }

  /**
  *  This method gathers the disclaimer types that are being used and sends
  *  them to the node to be registered with the panelmanager in the right order.
  *  This method assumes that if there are any licenses, they were pruned
  *  from the shipping profile to just the subset that must be displayed.
  *  If there are no licenses at this point, they were filtered out.
  */
  public void doLicenses() throws InstallException, ProfileException
  {
    // When the node wants the license envelope and it is not yet registered, the shared envelope
    // is fetched once and registered under the node's group; otherwise, including after the
    // envelope was registered for an earlier node, the node registers its own license panels.
    if( node.wantsLicenseEnvelope() && !licenseDisplayed)
    {
      if(licenseEnvelope == null)
      {
        licenseEnvelope = rootNode.getLicenseEnvelopeScreen();
      }

      if( licenseEnvelope != null)
      {
        licenseDisplayed = true;
        if (rootNode.getDBVersion() == 141)
            licenseEnvelope.registerPanels( pm, 0, "pre"+node.getIDName() );
        else
            licenseEnvelope.registerPanels( pm, 0, node.getIDName() );
      }
    }
    else
      node.registerLicensePanels(pm);
  }

  public void selectionsChanged()
  {
    // Consumed by the next mainHallway call, which restarts the walk.
    selectionsChanged = true;
  }

  public boolean getSelectionsChanged()
  {
    return selectionsChanged;
  }

  public int getDirection()
  {
    return direction;
  }

  public void setDirection( int dir )
  {
    direction = dir;
  }

  public void setDisplayedFlag()
  {
    displayedFlag = true;
  }

  public FileLocation getSourceLocation()
  {
    return srcLocation;
  }

  public Dimension getMainWorkArea()
  {
    // Fixed size for the main work area; the custom work area below has its own fixed size.
    return new Dimension( 360, 286 );
  }

  public Dimension getCustomWorkArea()
  {
    return new Dimension( 510, 280 );
  }

  public WizardFrame getDriverUI()
  {
    return wizard;
  }

  public PropertyPanel getWelcomeScreen() throws InstallException
  {
    return rootNode.getWelcomeScreen();
  }

  public CustomChoicePanel getCustomChoiceScreen()throws InstallException
  {
    return rootNode.getCustomChoiceScreen();
  }

  //Set the default language filter from the response file or the display language.
  //If none found default is English

  public void setLanguageFilter()
  {
    // Server Language in the NWI:Language section wins; otherwise the display locale's language
    // part picks the ID. de_DE gives de, then 7; an unlisted language keeps 4.
    int langID;

    langID = rspFile.getInt("NWI:Language", "Server Language", -1);

    if( langID == -1 )
    {
      //Language not chosen by user
      langID = 4;               //English
      String lang = displayLocale.toString();
      StringTokenizer st = new StringTokenizer(lang,"_");
      if(st.hasMoreTokens())
        lang = st.nextToken();

      if(lang.equals("pt"))
      {
        langID = 12;
      }
      else if(lang.equals("de"))
      {
        langID = 7;
      }
      else if(lang.equals("ja"))
      {
        langID = 9;
      }
      else if(lang.equals("fr"))
      {
        langID = 6;
      }
      else if(lang.equals("es"))
      {
        langID = 14;
      }
      else if(lang.equals("it"))
      {
        langID = 8;
      }

    }

    setLanguageFilterItem(langID);

  }

  /**
   * Selects the FilterItem named LangID plus the ID, so 7 looks for LangID7, only when exactly one
   * match exists; zero or several matches select nothing. Nothing happens before the shipping
   * profile is open.
   */
  public void setLanguageFilterItem( int langID )
  {
    String classString = "com.novell.application.install.FilterItem";
    String attribName = "name";
    String attribName1 = "LangID" + langID;
    Enumeration found;
    int count = 0;
    InstallObjectProxy fi = null; //filter item

    if( sp != null)
    {
      try
      {
        found = sp.findObjects(classString, attribName, attribName1);
        while (found.hasMoreElements())
        {
          fi = (InstallObjectProxy) found.nextElement();
          count++;
        }

        if (count < 1)
        {
          fi = null;
        }
        else if (count > 1)
        {
          fi = null;
        }

        if( fi != null )
        {
          ((FilterItem)fi).setIsSelected(true);   //If the filterItem exists, mark it as selected
        }
      }
      catch(ProfileException pe)
      {
        log.writeLogFile(this, 1, 0, pe);
      }
    }
  }

  public void abortError( Exception exc ) {
    this.abortError( (Throwable) exc );
  }

  /**
   * A cancel exception is logged by message only, gets no dialog, and ends through cleanup(0);
   * anything else is logged in full, shown with the log directory path, and ends through
   * cleanup(-1).
   */
  public void abortError( Throwable exc )
  {
    boolean ignoreMsg = false;

    int sev = 3;

    if( exc instanceof InstallRuntimeCancelException )
    {
      ignoreMsg = true;
      thisInstallCancelled =  true;
  }
    if( log != null )
    {
      log.writeLogFile( driver, 1, sev ,exc.getMessage());
      if( ignoreMsg == false )
        log.writeLogFile( driver, 1, sev ,exc);
    }
    else
      if( !ignoreMsg )
        exc.printStackTrace();

    if( !ignoreMsg )
    {
      Object [] args = new Object[1];
      try
      {
        // If the log location is not yet known the path argument stays null.
        args[0] =
                logDestLocation.getFileLocation().getLocalPath() + Util.getFileSeparator();
      }catch(Exception e) { }

      try
      {
         MessageBox mb =
           new MessageBox( wizard, mf.getMessage( "Driver.ErrorTitle" ),
           mf.getMessage("Driver.abortError", args)+"\n"+exc.getMessage(),
           3,  3 );
      }catch(Throwable v)
      {
    // A failure to show the dialog is only printed and logged; cleanup still follows.
    v.printStackTrace();

    if( log != null )
    {
        log.writeLogFile( driver, 1, sev , v.getMessage());
        log.writeLogFile( driver, 1, sev , v);
    }

      }
    }

    if( ignoreMsg )  //Cancel installation was chosen
    {
      cleanup( 0 );
      return;
    }

    cleanup( -1 );
  }

  public void setStartType( int type )
  {
    startType = type;
  }

  public int getStartType()
  {
    return startType;
  }

  /**
   * Refreshes only the font field; UIManager defaults stay as the constructor set them.
   */
  public void setFont()
  {
    Integer sz = new Integer(mf.getMessage(
            "NINotTranslatable.FontSize"));
      font = new Font(mf.getMessage("NINotTranslatable.FontName"),
                      Font.PLAIN, sz.intValue());
  }

  public static Driver getInstance()
  {
    return driver;
  }

  public static RetryPrompter getRetryPrompter()
  {
    return driver;
  }

  /**
   * Shows Retry, Skip and Cancel; Escape (answer 9) opens a quit box, and the prompt repeats until
   * the quit box returns 3. Answer 7 returns 2, answer 8 logs the skip and returns 3, anything
   * else returns 1, including Escape followed by quit answer 3.
   */
  public int prompt(String msg)
  {
      InstallStatus status = null;
      Thread s_thread = null;
      boolean dispStatus = false;
      WizardFrame df;
      // Messages come from a default-constructed message file rather than mf.
      PropertiesMsgFile msgFile = new PropertiesMsgFile();
      int ans;
      int quitAns;
      MessageBox mb;

      do
      {
        if (!dispStatus)
        {
          status = getStatus();
          if (status != null)
          {
            s_thread = status.getStatusThread();
          }
        }

        df = getDriverUI();
        if (df != null)
          mb = new MessageBox(df, msgFile.getMessage("Driver.DefaultTitle"),
                              msg, 2, 0);
        else
          mb = new MessageBox(msgFile.getMessage("Driver.DefaultTitle"),
                              msg, 2, 0);
        mb.setButtonLabel(0,
                          msgFile.getMessage("Driver.Retry"));
        mb.setButtonLabel(1, msgFile.getMessage("Driver.Skip"));
        mb.setButtonLabel(2,
                          msgFile.getMessage("Driver.Cancel"));
        ans = mb.display();
        mb.dispose();
        if (ans != 9)  // not escaped
          break;

        // Escape pressed: ask whether to quit, otherwise show the prompt again
        mb = new MessageBox(msgFile.getMessage("QuitBox.Title"),
                            msgFile.getMessage("QuitBox.Text"),
                            6, 0);
        quitAns = mb.display();
        mb.dispose();
      }
      while (quitAns != 3);

      if (dispStatus)
        s_thread.resume();

      switch (ans)
      {
        case 7:  // cancel
          return 2;

        case 8:  // skip
          InstallLog logfile = getLogFile();
          if (logfile != null)
          {
            logfile.writeLogFile(driver, 1,
                                 3,
                                 msgFile.getMessage("Driver.SkipSelected"));
          }
          return 3;
      }

      return 1;
  }

  public PropertiesMsgFile getMsgFile()
  {
    return mf;
  }

  public ResponseFile getResponseFile()
  {
    return rspFile;
  }

  public Profile getShippingProfile()
  {
    return sp;
  }

  public Profile getInstalledProfile()
  {
    return getInstalledProfile(null);
  }

  /**
   * Returns the cached profile for the destination's server, opening or creating it on first use.
   * A null destination means this server; a null server name becomes Local. On failure abortError
   * runs and null comes back, with nothing added to the cache.
   */
  public Profile getInstalledProfile( InstallLocationProxy destLoc )
  {
    Profile ip = null;
    String serverName = null;
    try
    {
      if (destLoc == null)
      {
        serverName = ( new NINativeRoutines() ).getServerName();
      }
      else
      {
        serverName = destLoc.getServerName();
      }

      if( serverName == null )
        serverName = "Local";

      if( ipList != null )
      {
        for( int i = 0; i < ipList.size(); i++ )
        {
          if( ( (String) serverNames.elementAt( i ) ).equals( serverName ) )
          {
            ip = (Profile) ipList.elementAt( i );
            break;
          }
        }
      }
      else
      {
        ipList = new Vector( 2, 1 );
        serverNames = new Vector( 2, 1 );
      }

      if( ip == null )
      {
        ip = initInstalledProfile(destLoc);
        ipList.addElement( ip );
        serverNames.addElement( serverName );
      }
    }
    catch(InstallException e)
      {
        e.printStackTrace();
        abortError(e);
      }
    catch(ProfileException e)
      {
        e.printStackTrace();
        abortError(e);
      }
    return ip;
  }

  public Font getFont()
  {
    return font;
  }

  public InstallStatus getStatus()
  {
    return status;
  }

  public void initLogFile()
  {
            // The log lives in the base target directory's data folder, not under the relative
            // subdirectory, as NI.LOG with 500000 as its size argument; if validation or creation
            // fails the error is written and log set to null.
            if( DEBUG )
        log = new InstallLog( 4, 1 );
            else
              log = new InstallLog( 1, 1 );

            String fileSep = Util.getFileSeparator();
      String logDir =
        getNITargetBaseDirectory() + fileSep + "data";

      logDestLocation = new InstallLocation();
      logDestLocation.setPath( logDir );
      logDestLocation.setAttribute("name","Destination Location");
      logDestLocation.setDestination();
      logDestLocation.setAbsolute();
      logDestLocation.unSetDisplayInMain();
      logDestLocation.unSetDisplayInCustom();

      try {
        logDestLocation.validate( true );
        log.createLogFile(
               logDestLocation.getFileLocation().getLocalPath(),
               "NI.LOG",
               500000 );
      } catch (Exception e) {
      log.writeLogFile(  this, 1, 0, e );
        log = null;
      }
  }

  public void closeLogFile()
  {
    // Needs an open log; afterwards getLogFile opens a new one.
    log.closeLogFile();
    log = null;
  }

  public InstallLog getLogFile()
  {
    if (log == null)
    {
        initLogFile();
    }

    return log;
  }

  //This utility function populates a vector with entries in a string separated
  //by the given delimiter
  private Vector vectorList( String entries, String delimiter )
  {
    // Splits on the delimiter and drops empty pieces: "A,,B" gives [A, B].
    StringTokenizer st = null;
    int size, i;
    Vector v;

    st = new StringTokenizer( entries, delimiter );
    size = st.countTokens();
    v = new Vector( size, 2 );

    for( i = 0; i < size; i++ )
    {
      v.addElement( st.nextToken() );
    }

    return v;

  }


  /**
   * Clears selection on each direct child, whatever its link says.
   */
  private void unSelectChildren( InstallNodeProxy node ) throws ProfileException
  {
    long sz = node.getChildCnt();
    InstallNodeProxy inp;
    for( int i = 0; i< sz; i++ )
    {
       inp = node.getChild( i );
       inp.unSetSelected();
    }
  }

  /**
   * Marks the node selected, then reads its Selected Nodes value. No entry keeps the children as
   * initialised; NONE clears each child. Otherwise each child with a present, unskipped link is
   * handled: ALL selects its subtree by defaults, a listed ID name recurses, unlisted children are
   * cleared. NONE and ALL ignore case; list names must match exactly.
   */
  private void initSelectedNode( InstallNodeProxy node  ) throws ProfileException
  {
      //Set node selected
      nodeSelected( node );
      String value, listItem;
      long sz = 0;
      String nodeName = node.getIDName();

      value = rspFile.getString(
                RFSELECTED ,  //section
                nodeName   //key
        );

      //No entry.
      if( value == null )
      {
        return;
      }

      //No Children
      if( value.equalsIgnoreCase( "NONE" ) )
      {
            unSelectChildren( node );
            return;
      }

      if( resetNodeDisplayedFlag )
      {
            //Refresh the display flag for Application Prompting
            node.unSetDisplayedFlag();

      }

      Vector childList = vectorList( value, SELECT_DELIMIT );
      InstallNodeProxy child;
      NNLProxy nnl;

      sz = node.getChildCnt();
      for( int i = 0; i< sz; i++ )
      {
           //only init if optional child
           nnl = node.getChildNNL( i );
           if( nnl == null || nnl.skipProcessing() )
             continue;

          child = node.getChild( i );
          listItem = child.getIDName();

          if( value.equalsIgnoreCase( "ALL" ) )
          {
        selectTreeFromSP( child );
          }
          else if( childList.contains(listItem) )
          {
            initSelectedNode( child );
          }
          else
          {
            child.unSetSelected();
          }

      }
  }

  /**
   * Initialises the node, then descends only into processed children that are already selected, so
   * profile defaults decide the subtree.
   */
  public void selectTreeFromSP(InstallNodeProxy node){
    int i=0;
    long childCount;
    InstallNodeProxy currentChild;
    //Select root node
    nodeSelected( node );
    childCount = node.getChildCnt();

    for( i = 0; i< childCount; i++ )
    {
         NNLProxy  nnl = node.getChildNNL( i );
         if( nnl == null || nnl.skipProcessing() )
           continue;

        currentChild = node.getChild(i);
        if(currentChild.selected() ){
          selectTreeFromSP(currentChild);
        }
    } // end of for


  } //end of selectTreeFromSP

  /**
   *  This method sets a node to being selected.
   */
  public void nodeSelected( InstallNodeProxy node )
  {
    // Selecting a node means running its nodeInitialize.
    node.nodeInitialize();
  }

  /**
   *  This method selects the nodes of the tree, either from the
   *  selections in the response file or from the shipping profile
   *  defaults, and prepares the tree to be installed.
   */

  public void selectTree() throws ProfileException
  {

     // Without a Selected Nodes section the product subtree follows profile defaults; with one,
     // initSelectedNode applies it from the root product down. A prompt key equal to true also
     // resets displayed flags on the way.
     InstallNodeProxy root = getRootNode();
     Vector keyList = null;

     if( root != null )
       nodeSelected( root );

     keyList = rspFile.getKeyList( RFSELECTED, null );
     if( keyList == null || keyList.size() == 0 )
     {
         InstallNodeProxy rootProduct = getRootProductNode();
         if( rootProduct != null )
            selectTreeFromSP( rootProduct );
         return;
     }

      String prompt= rspFile.getString(RFSELECTED,"prompt");

      //Condition for Application prompting

      if(prompt!=null &&prompt.equals("true")){
          resetNodeDisplayedFlag = true;
        }
      InstallNodeProxy product = getRootProductNode();
      if( product != null )
          initSelectedNode( product );
      return;
  } //end of selectTree

  /**
   * Loads and caches the root product, the first child of the shipping profile's top node, setting
   * rootNode on the way; any failure, including a missing top node, becomes a ProfileException.
   */
  protected InstallNodeProxy getRootProductNode() throws ProfileException
  {
    log.writeLogFile(driver,  4, 0 ,"getRootProductNode");
    try
    {
      if(rootProductNode != null) return rootProductNode;

      rootNode = (RootNode)sp.getTopOfTree();
      if( rootNode == null )
        throw new Exception( "Root node is null" );

      rootProductNode = rootNode.getChild( 0 );

    }
    catch( Exception e )
    {
      log.writeLogFile( driver, 1, 3,
      "ProfileException error caught in getRootProductNode" );
      throw new ProfileException( e );
    }
    return rootProductNode;
  } //end of getRootProductNode

  /**
   * Returns the cached root node or reads it from the shipping profile; an empty profile or a null
   * sp makes it throw ProfileException.
   */
  protected InstallNodeProxy getRootNode() throws ProfileException
  {
    log.writeLogFile(driver,  4, 0 ,"getRootNode");
    try
    {
      if(rootNode != null) return rootNode;

      rootNode = (RootNode)sp.getTopOfTree();
      if( rootNode == null )
        throw new Exception( "Root node is null" );
    }
    catch( Exception e )
    {
      log.writeLogFile( driver, 1, 3,
      "ProfileException error caught in getRootProductNode" );
      throw new ProfileException( e );
    }
    return rootNode;
  } //end of getRootNode

  /**
   * Lists entries of a response-file section by walking first and next entries; null when no
   * response file is loaded, an empty vector when the first entry is null.
   */
  public Vector getSectionKeys( String section )
  {
    Vector v = new Vector( 3, 1 );
    String entry;

    if( rspFile == null )
      return null;

    entry = rspFile.getFirstEntry( section );

    while( entry != null )
    {
      v.addElement( entry );
      entry = rspFile.getNextEntry();
    }

    return v;
  }



  /**
   * True when any ParamString in the list has index i.
   */
  private boolean isIndexInList( Vector list, int i )
  {

    for( int j = 0; j < list.size(); j++)
    {
      if( ( (ParamString) list.elementAt( j ) ).i == i )
        return true;
    }

    return false;
  }

  /**
   * Each argument is split on spaces and '='; its first token, upper-cased, is the switch. Value
   * switches take the rest of the argument or following arguments through findValue, which can
   * move i forward. The first of /INTERVIEW, /SILENT, /REMOVE and /UNINSTALL wins and later ones
   * are logged as a conflict; /LOG_LEVEL and /NOLICENSE are read in initRootNodeAttributes.
   */
  public void processCmdParams( String[] params)
                        throws ProfileException, InstallException {

    ParamString pstr;

    int i;
    boolean installationMode_set = false;
    boolean conflict_installationMode = false;

    if( params == null )
      return;

    for (i = 0; i < params.length; i++)
    {
        StringTokenizer st = new StringTokenizer( params[i], " =" );
        String param = st.nextToken().toUpperCase();

        if( param.equals( "/LANGUAGE" ) )
        {
            // ["/LANGUAGE", "de_DE"] has no value in the first argument, so DE_DE is taken from
            // the second and i becomes 1; the loop goes on at index 2.
            pstr = findValue( st, params, i );
            i = pstr.i;
            String lang = pstr.str;

            if( lang.equals("") )
            {
              log.writeLogFile(  this, 1, 1,
                              "Illegal command line parameter, " + param +
                  " has no value following" );
            }
            else
            {
              displayLocale.setLocaleFromString( lang );
              mf = new PropertiesMsgFile( displayLocale, "NIMsg" );
              promptForLocale = false;
            }
        }
        else if( param.equals( "/TEMPLATE" ) )
        {
          // findValue upper-cases the value, so the template name is stored upper-case.
          pstr = findValue( st, params, i );
          i = pstr.i;
          String template = pstr.str;
          System.out.println( "Response file is "+template );

          if( template.equals("") )
          {
            log.writeLogFile(  this, 1, 1,
                          "Illegal command line parameter, " + param +
            " has no value following" );
          }
          else
            inputRspFileName = template;
        }
        else if( param.equals( "/DBPATH" ) )
        {
          pstr = findValue( st, params, i );
          i = pstr.i;
          String db = pstr.str;

          if( db.equals("") )
          {
            log.writeLogFile(  this, 1, 1,
                      "Illegal command line parameter, " + param +
            " has no value following" );
          }
          else
            dbPath = db;
        }
        else if( param.equals( "/DUMP" ) )
        {
          dump = true;
        }
    else if ( param.equals("/SKIP_MISSING_FILES"))
    {
      skipMissingFiles = true;
    }
    else if ( param.equals("/DEBUG"))
        {
      pstr = findValue( st, params, i );
      i = pstr.i;
      String type = pstr.str;

      // A later /DEBUG replaces the table; tokens split on commas and semicolons are lower-cased
      // because findValue upper-cased them.
      if ( !(type.equals("")) )
      {
        //Convert to lower case since when checking the Hash we will use lower case
        debugHash = new Hashtable( 10 );
        StringTokenizer st2 = new StringTokenizer( type, ",;" );
        while( st2.hasMoreTokens() )
          debugHash.put( ( st2.nextToken() ).toLowerCase(), "true" );
      }
      else
        log.writeLogFile(  this, 1, 1,
                      "Illegal command line parameter, " + param +
          " has no value following" );
        }
        else if( param.equals( "/NISETUP" ) )  //Starting NI from setupnw
        {
          setStartType( NISETUP );
        }
        else if( param.equals ("/NWCONFIG" ) )  //Starting NI from nwconfig
        {
          setStartType( NWCONFIG );
        }
        else if( param.equals ( "/INTERVIEW" ) )
        {
          if( installationMode_set == false )
          {
            installationMode = "Interview";
            installationMode_set = true;
          }
          else
            conflict_installationMode = true;

        }
        else if( param.equals("/SILENT") )
        {
          if( installationMode_set == false )
          {
            installationMode = "Silent";
            installationMode_set = true;
          }
          else
            conflict_installationMode = true;

        }
        else if( param.equals("/REMOVE") )
        {
          if( installationMode_set == false )
          {
            installationMode = "Uninstall";
            installationMode_set = true;
          }
          else
            conflict_installationMode = true;

        }
        else if( param.equals("/UNINSTALL") )
        {
          if( installationMode_set == false )
          {
            installationMode = "Uninstall";
            installationMode_set = true;
          }
          else
            conflict_installationMode = true;

        }
        else if( param.equals("/OUTPUT_TO_FILE") ) {
            output_to_file = true;
        }
        else if( param.equals("/WAITMSG") )
        {
          pstr = findValue( st, params, i );
          i = pstr.i;
          String msg = pstr.str;
          if( msg.equals("") )
          {
            log.writeLogFile( this, 1, 1,
                           "Illegal command line parameter, " + param + " has no value following" );
          }
          else
            waitingMsgFile = msg;
        }

    }  //end of for

    if( conflict_installationMode )
    {
        log.writeLogFile( this, 1, 1, "Invalid InstallationMode set improperly.  Command line specification disreguarded");
    }

  } //end of processCmdParams

  /**
   * Returns the value and the index of the last argument used. The rest of the current argument is
   * tried first, then the next argument, and if that holds only spaces or '=' the one after.
   * ["/TEMPLATE", "=", "r.ni"] gives R.NI with index 2. Running past the end is logged and leaves
   * the value empty.
   */
  private ParamString findValue( StringTokenizer st, String [] params, int i )
  {

    String value = "";
    ParamString pstr = null;
    try
    {
      if( st.hasMoreTokens() )
      {
        value = st.nextToken();
      }
      else
      {
        i++;
        if( params.length < i )
        {
          throw new Exception();
        }

        StringTokenizer st2 = new StringTokenizer( params[i], " =" );
        if( !st2.hasMoreTokens() )
        {
          i++;
          if( params.length < i )
          {
            throw new Exception();
          }
          st2 = new StringTokenizer( params[i], " =" );

          if( !st2.hasMoreTokens() )
          {
            throw new Exception();
          }
          else
            value = st2.nextToken();

        } else
          value = st2.nextToken();


      }
    }
    catch( Exception e )
    {
      log.writeLogFile(  this, 1, 1,
                       "Illegal command line parameter" );
    } catch( Throwable t ) {
    }
    // Every value is upper-cased here.
    value = value.toUpperCase();
    pstr = new ParamString();
    pstr.str = value;
    pstr.i = i;
    return pstr;

  } //end of findValue

  /**
   * Unknown or null names give 1, which convertLogLevelInt maps back to GENERAL.
   */
  public int convertLogLevel( String logLevel )
  {
      if (logLevel != null)
      {
          logLevel = logLevel.toUpperCase();
          if( logLevel.equals("QUIET") )
            return 0;

          if( logLevel.equals("DEBUG") )
            return 3;

          if( logLevel.equals("DEBUG_DETAIL") )
        return 4;

          if( logLevel.equals("DETAIL") )
            return 2;
    }

    return 1;
  } //end of convertLogLevel

  public String convertLogLevelInt( int logLevel )
  {
      if( logLevel == 0 )
        return "QUIET";

      if( logLevel == 3 )
        return "DEBUG";

      if( logLevel == 4 )
    return "DEBUG_DETAIL";

      if( logLevel == 2 )
        return "DETAIL";

    return "GENERAL";
  } //end of convertLogLevelInt

  public InstallLocale getLocale()
  {
    return displayLocale;
  }

  public boolean skipMissingFiles()
  {
    return skipMissingFiles;
  }

  //Notes: Keys to this hash should be converted to lower case since
  //they are converted to lower case when command line processing
  //takes place
  public boolean isDebugTypeSpecified( String type )
  {
    // Lookup is exact, so callers pass lower-case names.
    if( debugHash == null )
      return false;
    if( debugHash.get( type ) == null )
      return false;
    else
      return true;
  }

  /*Convenience functions for Debugging*/
  public static boolean debugNodeValidate()
  {
  // The static debug helpers read the latest Driver through getInstance.
  return ( getInstance().isDebugTypeSpecified( "nodevalidate" ) );
  }

  public static boolean debugNodeAdd()
  {
  return ( getInstance().isDebugTypeSpecified( "nodeadd" ) );
  }
  public static boolean debugSummary()
  {
    return ( getInstance().isDebugTypeSpecified( "summary" ) );
  }

  public static boolean printMemoryDiagnostics()
  {
    return ( getInstance().isDebugTypeSpecified( "mem" ) );
  }

  public static boolean printPathDiagnostics()
  {
    return ( getInstance().isDebugTypeSpecified( "path" ) );
  }

  void dumpTree() throws ProfileException
  {
    // Prints the installed profile for this server, which getInstalledProfile opens or creates.
    Profile sp = getInstalledProfile();
    if (sp != null)
    {
      InstallNodeProxy cur = (InstallNodeProxy)sp.getTopOfTree();
      if (cur != null)
      {
      System.out.println("***Installed Profile***");
      cur.dumpAll( 0 );
      }
    }
  }

  /**
  *  This method creates an InstallNodeStack starting with the
  *  rootProductNode and traverses the tree below it.  Each node
  *  is then validated.
  */
  public void validate() throws ProfileException, InstallException
  {
    // Walks each node-location pair below the root product. Each node's first destination, when
    // new to the list, has its disk totals reset and is validated once; then each node validates
    // against its pair location. Conflicts are resolved after the walk, and the space needed per
    // location is added to totalDiskSpaceNeeded, which sizes the install progress.
    log.writeLogFile(   driver, 4, 0 ,"validate");

    InstallNodeLocationPair currentPair;
    long i = 0;

    try {
      cm = new ConflictManager();
    } catch (Exception e) {
      log.writeLogFile(   this, 1, 1, e );
    }

    if( debugNodeValidate() )
      System.out.println("Driver.validate");

    Vector v = new Vector( 5, 3 );
    Vector nodeList = new Vector( 5, 3 );
    Vector destinationList = new Vector( 2, 1 );
    InstallLocationProxy location;

    WalkNodeLocationTreeStack walkStack = new WalkNodeLocationTreeStack( 1, getRootProductNode() );
    if( debugNodeValidate() )
      System.out.println("Root product node "+getRootProductNode());

    while( (currentPair = walkStack.getNextPair() ) != null )
    {
      i++;
      if( debugNodeValidate() )
        System.out.println("Validating node "+currentPair.node);

      location = currentPair.node.getDestinationLocationCnt(false) > 0 ? currentPair.node.getDestinationLocation(0): null;

      //If it is a new location, add it to list and validate it.
      if( location != null && !v.contains(location) )
      {
        v.addElement( location );

        //Reset Disk Space Stuffs for a new location
        location.initDiskSpace();
        location.validate();

        if( debugNodeValidate() )
          System.out.println("location validate: "+location.getIDName());
      }

      if( currentPair.location == null && debugNodeValidate())
        System.out.println("Driver.validate: node "+this+" has a null location.");

      currentPair.node.nodeValidate( currentPair.location );

    }

    if( cm != null )
    {
      cm.resolveConflicts();

    }

    if( printMemoryDiagnostics() )
      System.out.println("Total validated nodes = "+i );

    long needed = 0;
    long avail = 0;
    int size = v.size();

    //Find out if there's enough disk space for each location
    //The location is supposed to be updated by node.nodeValidate
    for( i = 0; i < size; i++ ){
        InstallLocationProxy tempLocation = (InstallLocationProxy)v.elementAt((int) i);
        needed = tempLocation.getDiskSpaceNeeded();
        avail = tempLocation.getDiskSpaceAvail();

        // A shortfall is only logged; a negative available value skips the check. Needed 120 with
        // 100 available logs a shortage, and 120 is still added to the total.
        if(  (avail >= 0) && (needed > avail) ){
            //log this information to the installation log file
            String temp = tempLocation.getFullPath();
            log.writeLogFile(   driver, 4, 0 ,"validate: Not enough disk space on : "+temp+" NeededSpace = "+needed+" availSpace = "+avail);
        }
        totalDiskSpaceNeeded += needed;
    }

  } //end of validate()

  public ConflictManager getConflictManager(){
    return cm;
  }

  public boolean install(  ) throws ProfileException, InstallException
  {
    // Builds the status window, picks the installed-profile top nodes the root product goes under,
    // and adds the selected tree through addNodes. With no destination, each installed profile the
    // root product lists is used; otherwise the profile of its first destination. Maximises the
    // status bar on success and ends it on failure.
    log.writeLogFile(   driver, 4, 0 ,"install");

    InstallNodeProxy [] installedNodes;
    InstallNodeProxy topOfTree;
    InstallLocationProxy currentLocation = null;
    Profile installedProfile;
    byte addMode = 0;

    topOfTree = (InstallNodeProxy)sp.getTopOfTree();

    if( topOfTree == null )
      throw  new ProfileException(
        "sp.getTopOfTree returned null.  Invalid Shipping Profile" );

    if (waiting != null)
    {
      waiting.dispose();
      waiting = null;
    }

    if(getAllowStatusBar())
    {
        status = null;
        status =
          new InstallStatus( totalDiskSpaceNeeded, rspFile, progressWidth,
            progressHeight);
    }

        //for debugging
    if( status != null && debugNodeAdd() )
          status.setDebug( true );

    /*
    1.  get the root product node
    2.  get the root product node's installed profile(s)
    3.  add the root product node and its selected children to them
    */

    InstallNodeProxy rootProduct = getRootProductNode();

        //There was no destination location found for the product node
        //so use the top of every installed profile that holds it.
    if( rootProduct.getDestinationLocationCnt(true) <= 0 )
    {
          Vector v = rootProduct.getListOfInstalledProfiles();

      installedNodes = new InstallNodeProxy[v.size()];
      for( int i = 0; i < v.size(); i++ )
      {
        installedNodes[i] =
              (InstallNodeProxy)((Profile) v.elementAt( i )).getTopOfTree();
      }
    }
    else  //There is a destination location
    {
          currentLocation = rootProduct.getDestinationLocation( 0 );
          installedProfile =
          getInstalledProfile( currentLocation );


          if( installedProfile == null )
            throw new ProfileException(
              "Driver unable to load installed Profile" );

          installedNodes = new InstallNodeProxy[1];
          installedNodes[0] = (InstallNodeProxy)installedProfile.getTopOfTree();

    }

    boolean success = addNodes(  addMode, topOfTree, installedNodes, rootProduct, currentLocation );
        if(success && status != null)
        {
          status.statusBarMaximize();
        }
        else if(!success && status != null)
        {
          status.endStatus() ;
        }

    log.writeLogFile(   driver, 4, 0 ,"install ended");

    return success;
  }

  /**
  *  This method walks through the SP tree and adds nodes under the
  *  corresponding installed nodes in the installed profile.
  *  This function handles multiple installed profiles.
  */
  private boolean addNodes(  byte addMode, InstallNodeProxy topOfTree,
                             InstallNodeProxy installedNodes[],
                             InstallNodeProxy spNode,
                             InstallLocationProxy spLocation )
                             throws ProfileException, InstallException  {

    // Adds spNode under each installed parent node; nodeAdd returns the new installed node in
    // iNode[0]. A child with its own destination goes under the parent in that destination's
    // profile, or that profile's top if none; a child without one goes under spNode's new nodes.
    // The == comparison works because getInstalledProfile caches one Profile per server.
    Profile iProfile;
    InstallNodeProxy iNodes[] = new InstallNodeProxy[installedNodes.length];
    InstallNodeProxy iNode[] = new InstallNodeProxy[1];
    InstallNodeProxy currentNode;
    InstallLocationProxy destLoc;
    boolean addError;
    boolean success = true;
    int nodeAddStatus = 0;

    log.writeLogFile(   driver, 4, 0 ,"install:"+spNode.getIDName());

    for( int i = 0; i < installedNodes.length; i++ )
    {
    nodeAddStatus = spNode.nodeAdd(  addMode, spLocation, topOfTree, installedNodes[i], iNode );
    iNodes[i] = iNode[0];
    // Status 1 means cancelled: the loop stops, nodeAddStatus keeps 1 and the children are
    // skipped.
    if( nodeAddStatus ==  1 ) {  // cancelled
        if( debugNodeAdd() )
          System.out.println( "---Driver.addNodes: Install canceled after node "+spNode );
        success = false;
        break;
    }
  }
//Now process the children below the node
  if( nodeAddStatus == 0 ) {

    // Children are added only when the last nodeAdd returned 0.
    int childCnt = spNode.getSelectedChildCnt();

    for( int i = 0; i < childCnt; i++ )
    {
      currentNode = spNode.getSelectedChild( i );

      if( currentNode.getDestinationLocationCnt(false) > 0 )
      {
        destLoc = currentNode.getDestinationLocation( 0 );
        iProfile = getInstalledProfile( destLoc );
        iNode = new InstallNodeProxy[1];
        boolean destNodeFound = false;
        for( int j = 0; j < iNodes.length; j++ )
          if( iNodes[ j ].getMyProfile() == iProfile )
          {
            iNode[ 0 ] = iNodes[ j ];
            destNodeFound = true;
          }

        if( !destNodeFound )
           iNode[ 0 ] =  (InstallNodeProxy)iProfile.getTopOfTree();
      } else
      {
        destLoc = spLocation;
        // This makes iNode refer to the same array as iNodes. A later child with a destination
        // takes a new array, so iNodes[0] stays as it is.
        iNode = iNodes;
      }

      addError = false;

      try {
          addError = !addNodes(  addMode, spNode, iNode, currentNode, destLoc );
    if( addError ) {
      if( debugNodeAdd() )
        System.out.println( "Driver.addNodes: node "+spNode+" returned false on add." );
      return false;
    }
      } catch ( InstallMediaCancelException ie ) {
              // A media cancel under a bundle or product prunes just that node: the user is told,
              // status becomes 2 and the remaining children are skipped while the result stays
              // true. Other nodes pass the exception up.
              if ( spNode instanceof InstallBundle || spNode instanceof InstallProduct ) {
                  Object [] args = new Object[1];
                  String pName = spNode.getDescriptiveName();
                  if ( pName == null || pName.equals( "" ) )
                      pName = spNode.getName();
                  args[0] = pName;
                  String msg = mf.getMessage( "Driver.ProductCancel", args );
                  log.writeLogFile(   driver, 1, 3 ,msg);
                  MessageBox mb = new MessageBox( null, mf.getMessage( "Driver.ProductCancelTitle" ), msg, 3, 0 );
                  nodeAddStatus = 2;  // pruned
                  break;
              }
              throw ie;
          }

    }  //end of for childCnt

    // gcChildren runs after the child loop, also when it was left by a prune.
    spNode.gcChildren();
  }

  if( nodeAddStatus == 2 && debugNodeAdd() )
    System.out.println("Driver.addNodes: Node "+spNode+" pruned.");
  if( nodeAddStatus == 1 )
    success = false;

  return success;

  }

  public void doInstallSettings( InstallNodeProxy node ){

    // Applies settings depth first: selected children before the node, then the node's own
    // shipping-profile settings, then each installed clone applies settings taken from it.
    int childCnt = node.getSelectedChildCnt();

    for( int i = 0; i < childCnt; i++ ){
      doInstallSettings( node.getSelectedChild(i) );
    }

    node.spApplySettings();
    Vector clones = node.getListOfInstalledClones();
    if( clones != null )
    {
      for( int i = 0; i < clones.size(); i++ )
          ((InstallNodeProxy)clones.elementAt( i ))
            .ipApplySettings( node );
    }  //Shouldn't get into trouble if clones==null

  }

  public void installComplete() throws InstallException, ProfileException {

    // Runs each node's completion handler with its location, ends the status window, then shows
    // the close screen or registers the CreateRemoveCFG cleanup hook. A null close screen throws
    // InstallException.
    log.writeLogFile(   driver, 4, 0 ,"complete");

    WalkNodeLocationTreeStack stack;
    InstallNodeProxy spNode;
    InstallNodeLocationPair currentPair;

    spNode = getRootProductNode();

    stack = new WalkNodeLocationTreeStack( 1, spNode );
    while( ( currentPair =
             stack.getNextPair() ) != null )
    {
      currentPair.node.installComplete( currentPair.location );
    }

    String name = spNode.getDisplayName();
    if( status != null )
    {
        status.endStatus();
    }

    if( getAllowCloseScreen() )
    {
      Object cs = null;
      cs = rootNode.getCloseScreen( spNode );

      if( cs == null ) {
        /* Lets an installer catch this and possibly
        abort the launch of the installed application.
        */
        throw new InstallException();
      }

    }
    else {

      Class cls;
      Object ncfImplementor = null;
      try {

          cls = Class.forName( "com.novell.application.install.util.CreateRemoveCFG" );

          ncfImplementor = cls.newInstance();
      }catch( Exception ex )
      {
        log.writeLogFile(  this, 1, 0,
       "Could not instantiate com.novell.application.install.util.CreateRemoveCFG class or its instance");
       abortError( ex );
      }

      if( ncfImplementor != null )
      {
            setCleanUp( ncfImplementor );
      }
    }

  }

  public void setCleanUp( Object o )
  {
        // Appends a hook object for cleanup to invoke; when the array is full it first grows by
        // three.
        if( clean.length == clean_length )
          clean = (Object[])arrayGrow( clean );

        if( clean != null )
        {
          clean[ clean_length ] = o;
          clean_length++;
        }
    }

    private Object arrayGrow(Object array){
        // Returns a copy three slots longer; a non-array argument gives null, and setCleanUp then
        // stores nothing.
        if (!array.getClass().isArray())
            return null;

    int length = Array.getLength(array);
        Object oldArray = array;
    Object newArray = Array.newInstance(oldArray.getClass().getComponentType(), length + 3);

        System.arraycopy(oldArray, 0, newArray, 0, length);
    return newArray;
  }

  public boolean getInterviewMode()
  {
  // True only for the exact mode string Interview.
  boolean interview = false;

    if( installationMode.equals("Interview") == true )
    interview = true;

  return interview;
  }

  public boolean getSilentMode()
  {
    boolean silent = false;

    if( installationMode.equals("Silent") == true )
      silent = true;

    return silent;
  }

  public void setSilentMode()
  {
      installationMode = "Silent";
  }

  private void initRootNodeAttributes() throws ProfileException
  {
    // Second pass over the arguments now that the root node exists: /LOG_LEVEL sets its log level,
    // /NOLICENSE turns off the license agreement, /SILENT sets its silent attribute. An Install
    // run whose root node reports silent switches to Silent mode and may allow overwriting newer
    // versions; the log then takes the root node's level as allowed verbosity.
    rootNode = (RootNode) getRootNode();
    String param = "";
    StringTokenizer st;
    ParamString pstr = null;

        if( rootNode== null)
            return;

        if( commandParams == null )
            return;

    for (int i = 0; i < commandParams.length; i++)
        {
            st = new StringTokenizer(commandParams[i], " =");
            param = st.nextToken().toUpperCase();
            if( param.equals("/LOG_LEVEL") )
            {
              pstr = findValue( st, commandParams, i );
              i = pstr.i;
              String level = pstr.str;

              if( level.equals("") )
              {
                log.writeLogFile(  this, 1, 1,
                    "Illegal command line parameter, " + param +
            " has no value following" );
              }
              else{
                 rootNode.setLogLevel( convertLogLevel(level) );
              }
            }
            else if( param.equals("/NOLICENSE") )
            {
              rootNode.setAttribute("allowLicenseAgreement",new Boolean(false));
            }
            else if( param.equals("/SILENT") )
      {
              rootNode.setAttribute("silent",new Boolean(true));
      }
    }

    if( installationMode.equals("Install") && rootNode.getSilent() ) {

        setSilentMode();
        if ( getInstallSilentModeOverwrite() )
            overwriteNewerVersion = true;

    }

    log.setAllowableVerbosity( rootNode.getLogLevel() );

  }


  private boolean removeNode() {
    // Reads Product, ProductLocation, ProductLocationSession (0 when absent) and ProductID. With
    // no installed profile or no matching node, the product's entry is removed by ID from the
    // product database on OS type 1 or the registry on OS type 2. The marker file is deleted in
    // every case.
    int returnCode;
    InstallNodeProxy node;
    boolean retVal = false;
    String productID = null;

    // some of the calls in this function throw these exceptions.
    // these catches will trap the exceptions and allow
    // removal of the marker file in either case
    try {
      String section   = RFSECTION;
      String key       = "Product";
      String product   = rspFile.getString( section, key );
      
      key              = "ProductLocation";
      String location  = rspFile.getString( section, key );
      
      key              = "ProductLocationSession";
      int session      = rspFile.getInt( section, key, 0 );
   
      key              = "ProductID";
      productID        = rspFile.getString( section, key );
      
      if ( product != null ) {
        if (getInstalledProfile() == null) {
          if (Util.getOStype()==1) {
            removeEntryFromProductsDat( productID );
          } else if (Util.getOStype()==2) {
            removeFromWinRegistry( productID );
          }
        } else {
          node = Profile.findNode( getInstalledProfile(), product, location, session );
          
          if ( node != null ) {
            boolean isDependency = true;
            // isDependency stays true only if every parent link is non-null and optional, and a
            // node with no parents counts as removable; links optional then required give false,
            // and the removal is only logged.
            long parentCnt = node.getParentCnt();

            for ( int i = 0; i < parentCnt; i++ ) {
              NNLProxy nnl = node.getParentNNL( i );
              boolean isOptional = false;

              if( ( nnl != null ) && ( nnl.optional() ) )
              {
                isOptional = true;
              }

              if ( !isOptional ) {
                isDependency = false;
              }
            }
            if ( isDependency ) {
              long parentCount = node.getParentCnt();

              // The node is detached from each parent before nodeRemove runs with its first
              // destination, or null when it has none.
              for ( int j = 0; j < parentCount; j++ ) {
                node.getParent( j ).removeChild( node );
              }
              InstallLocationProxy destination = null;
              if ( node.getDestinationLocationCnt( true ) > 0 ) {
                destination = node.getDestinationLocation( 0 );
              }
              returnCode = node.nodeRemove( (byte) 3, destination );
              if( returnCode == 0 ) {
                retVal = true;
              }
            } else {
              log.writeLogFile( driver, 1, 3, "This product has a non-optional relationship with one or more other products." );
            }
          } else {
            if (Util.getOStype()==1) {
              removeEntryFromProductsDat( productID );
            } else if (Util.getOStype()==2) {
              removeFromWinRegistry( productID );
            }
          }
        }
      } else {
        log.writeLogFile( driver, 1, 3, "Product to un-install not found in response file." );
      }
    }
    catch( ProfileException pe ) { 
      log.writeLogFile( driver, 1, 
                               3, pe.getMessage() ); 
    }
    catch( InstallException ie ) {
      log.writeLogFile( driver, 1, 
                               3, ie.getMessage() );
      if (Util.getOStype()==1) {
        removeEntryFromProductsDat( productID );
      } else if (Util.getOStype()==2) {
        ie.printStackTrace();
        removeFromWinRegistry( productID );
      }
    }
    finally {
      removeMarkerFile();
    }
    return retVal;
  }
  
  void removeMarkerFile() {
    // OS type 1 only; the marker path is fixed.
    if (Util.getOStype()==1) {
      File marker = new File("sys:/system/nirmv.mrk");
      if (marker.exists())
        marker.delete();
    }
  }

  private void removeFromWinRegistry(String prodID) {
    // Deletes the product's subkey under the registry's Uninstall key. The lookup runs first, so a
    // missing subkey throws RegistryException before delete; each failure is only logged.
    RegistryKeyFactory rkf1 = new RegistryKeyFactory();
    RegistryKey key1 = null;
    try {
      // -2147483646 = HKEY_LOCAL_MACHINE
      key1 = rkf1.getRegistryKey(-2147483646, 63);
      key1 = key1.lookup("SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall");
      key1.lookup(prodID);
      key1.delete(prodID);
    } catch (RegistryException e) {
      log.writeLogFile(this, 1, 0,
                       mf.getMessage("InstallProduct.RemoveEntryException")
                       );

    } catch (Throwable e) {
      e.printStackTrace();
      log.writeLogFile(this, 1, 0,
                       mf.getMessage("InstallProduct.RemoveThrowable"));
    }
    
  }  

  private void removeEntryFromProductsDat( String prodID ) {
    // Empties the product's version, description and configuration fields and writes them back
    // instead of deleting the record; close runs only when open succeeded. Non-zero return codes
    // are printed only when the nodeadd debug category is on.
    int returnCode;
    NInPDB nln_pdb = new NInPDB();

    if ( ( returnCode = nln_pdb.open() ) == 0 ) {
      if ( ( returnCode = nln_pdb.getProductInfo( prodID ) ) 
           == 0 ) {
            nln_pdb.setProductVersion( "" );
            nln_pdb.setProductDescription( "" );
            nln_pdb.setConfigNLM( "" );
            nln_pdb.setConfigTextFile( "" );
            nln_pdb.setUninstallNLM( "" );
            if ( ( returnCode = nln_pdb.updateProductInfo() ) != 0 ) {
              if ( debugNodeAdd() ) {
                System.out.println(  "InstallProduct.nodeRemove: Product "+ prodID + " remove failed for Products.Dat database." );
              }
            }
          }
      else {
        if ( debugNodeAdd() ) {
          System.out.println( "InstallProduct.nodeRemove: Product "+ prodID +  " not found in Products.Dat database." );
        }
      }
      if ( ( returnCode = nln_pdb.close() ) != 0 ) {
        if ( debugNodeAdd() ) {
          System.out.println(  "InstallProduct.nodeRemove: Product "+ prodID +  " close failed for Products.Dat database." );
        }
      }
    }
    else {
      if ( debugNodeAdd() ) {
        System.out.println( "InstallProduct.nodeRemove: Product "+ prodID + " open failed for Products.Dat database." );
      }
    }


  }  
  
  
  public boolean getOverwriteNewerVersion()
  {
    return overwriteNewerVersion;
  }

  /**
   * The help getters return the named root-node attribute cast to String and need rootNode loaded.
   */
  public String getWelcomeScreenHelp()
  {
    return (String) rootNode.getAttribute("welcomeScreenHelp");
  }

  public String getSummaryScreenHelp()
  {
    return (String) rootNode.getAttribute("summaryScreenHelp");
  }

  public String getLicAgreeScreenHelp()
  {
    return (String) rootNode.getAttribute("licAgreeScreenHelp");
  }

  public String getCustomizeScreenHelp()
  {
    return (String) rootNode.getAttribute("customizeScreenHelp");
  }

  public String getChoiceScreenHelp()
  {
    return (String) rootNode.getAttribute("choiceScreenHelp");
  }

  public String getFilterScreenHelp()
  {
    return (String) rootNode.getAttribute("filterScreenHelp");
  }

  public String getLocationScreenHelp()
  {
    return (String) rootNode.getAttribute("locationScreenHelp");
  }

  public String getLicEnvScreenHelp()
  {
    return (String) rootNode.getAttribute("licEnvScreenHelp");
  }

  public String getLicEnvScreenTitle()
  {
    // The title getters give the translated text, or an empty string when the attribute is
    // missing.
    TranslatableString tstr =
      (TranslatableString) rootNode.getAttribute("licEnvScreenTitle");
    return ( tstr != null ) ? tstr.getMessage() : "";
  }

  public String getSummaryScreenTitle()
  {
    TranslatableString tstr =
      (TranslatableString) rootNode.getAttribute("summaryScreenTitle");
    return ( tstr != null ) ? tstr.getMessage() : "";
  }

  public String getLicAgreeScreenTitle()
  {
    TranslatableString tstr =
      (TranslatableString) rootNode.getAttribute("licAgreeScreenTitle");
    return ( tstr != null ) ? tstr.getMessage() : "";
  }

  public String getLocationScreenTitle()
  {
    TranslatableString tstr =
      (TranslatableString) rootNode.getAttribute("locationScreenTitle");
    return ( tstr != null ) ? tstr.getMessage() : "";
  }

  public String getChoiceScreenTitle()
  {
    TranslatableString tstr =
      (TranslatableString) rootNode.getAttribute("choiceScreenTitle");
    return ( tstr != null ) ? tstr.getMessage() : "";
  }


  /**
   * These getters delegate to the root node's settings, so the root node must be loaded.
   */
  public boolean getShowWelcomeScreen()
  {
      return rootNode.getShowWelcomeScreen();
  }

  public boolean getInstallSilentModeOverwrite()
  {
      return rootNode.getInstallSilentModeOverwrite();
  }

  public boolean getOverwriteConfigFile() {
      return rootNode.getOverwriteConfigFile();
  }

  public int getLogLevel() {
      return rootNode.getLogLevel();
  }

  public boolean getAllowCustomization()
  {
    return rootNode.getAllowCustomization();
  }

  public boolean getAllowSummary()
  {
      return rootNode.getAllowSummary();
  }

  public boolean getAllowReadme()
  {
      return rootNode.getAllowReadme();
  }

  public boolean getAllowCloseScreen()
  {
    return rootNode.getAllowCloseScreen();
  }

  public boolean getAllowStatusBar()
  {
    return rootNode.getAllowStatusBar();
  }

  public String getDefaultImage()
  {
      return rootNode.getDefaultImage();
  }

  public String getLicenseAgreeFile()
  {
      return rootNode.getLicenseAgreeFile();
  }

  public String getReadmeFile()
  {
      return rootNode.getReadmeFile();
  }

  public String getLicensePath()
  {
      return rootNode.getLicensePath();
  }

  public boolean getAllowLicenseAgreement()
  {
      return rootNode.getAllowLicenseAgreement();
  }

  public String getWelcomeScreenText()
  {
      return rootNode.getWelcomeScreenText();
  }

  public String getWelcomeScreenTitle()
  {
      return rootNode.getWelcomeScreenTitle();
  }

  public String getCustomizeScreenTitle()
  {
      return rootNode.getCustomizeScreenTitle();
  }

  public String getCurrentDirectory()
  {
      // Cached after the first call; the native lookup runs once, falling back to "." when it
      // gives null.
      if( currentDir != null )
        return currentDir;

      currentDir = (new NINativeRoutines()).getCurrentDirectory();
      if( currentDir == null )
        currentDir = ".";

     return currentDir;
  }

  public void setCurrentDirectory( String newCurrentDir )
  {
    currentDir = newCurrentDir;
  }

  private boolean fileExists(String file) {
      // Checks existence and reports each probe to standard output when path diagnostics are on,
      // and to the log when both log and messages exist.
      File fn = new File(file);
      boolean exists = fn.exists();
      if (printPathDiagnostics()) {
          if (exists) {
              System.out.println("Found file at "+fn.getPath());
              System.out.println();
          } else {
              System.out.println("Looked for file at "+fn.getPath());
          }
      }
      if (log!=null && mf != null) {
          Object [] args = new Object[1];
          args[0]=fn.getPath();
          if (exists)
              log.writeLogFile(this,1,0,
                       mf.getMessage("Driver.FoundFile",args));
          else
              log.writeLogFile(this,1,0,
                       mf.getMessage("Driver.LookedForFile",args));

      }
      return exists;
  }

  public String locateNIFileOnTarget(String fileName, String subdir) {
      // A name containing ':' is returned as is. Otherwise it tries base, subdir, name, then base,
      // subdir, LanguageDir, name, joined by the separator under the base target directory; null
      // when neither exists. x.html with subdir help checks base\help\x.html first.
      StringBuffer path = new StringBuffer();
      String retval = null;

      if (fileName == null)
          return null;

      if (fileName.indexOf((int)':') != -1)
          return fileName;

      for (int i=0; i<2; i++) {
          path.setLength(0);
          switch (i) {
          default        : path.append(getNITargetBaseDirectory());
                           path.append(fileSep);
                           path.append(subdir);
                           break;
          case 1         : path.append(getNITargetBaseDirectory());
                           path.append(fileSep);
                           path.append(subdir);
                           path.append(fileSep);
                           path.append(mf.getMessage("Driver.LanguageDir"));
                           break;
          }
          path.append(fileSep);
          path.append(fileName);
          String candidate = path.toString();
          if (fileExists(candidate))
          {
            System.out.println("located file "+candidate);
            return candidate;
          }
          System.out.println("Couldn't locate  "+candidate);
      }
      return null;
  }

  public String locateNIFile(String fileName, String subdir) {
      // A name with ':' is returned as is. Otherwise the candidates, in order, are
      // currentDir/LanguageDir/name, currentDir/name, source/subdir/LanguageDir/name and
      // source/subdir/name joined by the separator; the first that exists wins, else null. The
      // default branch covers the first pass, and LanguageDir comes from the messages so it
      // follows the display language.
      StringBuffer path = new StringBuffer();
      String retval = null;

      if (fileName == null)
          return null;

      if (fileName.indexOf((int)':') != -1)
          return fileName;

      for (int i=0; i<4; i++) {
          path.setLength(0);
          switch (i) {
          default        : path.append(currentDir);
                           path.append(fileSep);
                           path.append(mf.getMessage("Driver.LanguageDir"));
                           break;
          case 1         : path.append(currentDir);
                           break;
          case 2         : path.append(getNISourceDirectory());
                           path.append(fileSep);
                           path.append(subdir);
                           path.append(fileSep);
                           path.append(mf.getMessage("Driver.LanguageDir"));
                           break;
          case 3         : path.append(getNISourceDirectory());
                           path.append(fileSep);
                           path.append(subdir);
                           break;
          }
          path.append(fileSep);
          path.append(fileName);
          String candidate = path.toString();
          if (fileExists(candidate))
              return candidate;
      }
      return null;
  }

  public String findLicenseFile(String fileName) {
      String retval = locateNIFile(fileName, "license");
      if (retval != null)
          return retval;
      return findDataFile(fileName);
  }

  public String findReadmeFile(String fileName) {
      // Looks in readme under the source directory, then one and two levels up, before the data
      // folders.
      String retval = locateNIFile(fileName, "readme");
      if (retval != null)
          return retval;
      retval = locateNIFile(fileName, ".."+fileSep+"readme");
      if (retval != null)
          return retval;
      retval = locateNIFile(fileName, ".."+fileSep+".."+fileSep+"readme");
      if (retval != null)
          return retval;
      return findDataFile(fileName);
  }

  public String findDataFile(String fileName) {
      // Tries locateNIFile with data, then target\data, then base\data; if nothing exists the name
      // comes back unchanged, so a non-null result does not prove the file was found.
      StringBuffer path = new StringBuffer();
      String retval = null;

      if (fileName == null)
          return null;

      retval = locateNIFile(fileName,"data");
      if (retval != null) {
          return retval;
      }

      path.append(getNITargetDirectory());
      path.append(fileSep).append("data");
      path.append(fileSep).append(fileName);
      if (fileExists(path.toString())) {
          return path.toString();
      }

      path = new StringBuffer(getNITargetBaseDirectory());
      path.append(fileSep).append("data");
      path.append(fileSep).append(fileName);
      if (fileExists(path.toString())) {
          return path.toString();
      }

      return fileName;
  }

  public String findResponseFile(String fileName) {
      return findDataFile(fileName);
  }

  void showHelp( String relativeURL )
  {
      showHelp( null, relativeURL );
  }

  void showHelp( Frame parent, String relativeURL )
  {
      /**
        * Relative names (no ':' and no leading "\\\\") are looked up in the
        * help and data directories; noHelp.html is shown if nothing is found.
      */
      htmlHelpFrame hframe;
      if ( parent == null )
          hframe = new htmlHelpFrame( getDriverUI(), null, 7 );
      else
          hframe = new htmlHelpFrame( parent, null, 7 );
      String subdir = "help";
      String sBase;
      String sName;
      String test = relativeURL;

      if( test.indexOf(':') == -1 && !test.startsWith( "\\\\" ) )
      {
        test = locateNIFile( relativeURL, "help" );

        if (test == null)
            test = locateNIFileOnTarget(relativeURL,"help");

        if( test == null )
          test = locateNIFile( relativeURL, "data" );
      }

      if( test == null )
      {
          test = driver.locateNIFile( "noHelp.html", "help" );
          if( test == null )
            test = locateNIFileOnTarget( "noHelp.html", "help" );
      }

      int pos = -1;
      if( test != null )
      {
    pos = test.lastIndexOf( '\\' );

          if( pos == -1 )
        pos = test.lastIndexOf( '/' );

          if( pos == -1 )
        pos = test.lastIndexOf( ':' );
      }

      if( pos == -1 )
      {
          hframe.setShowBase( "." + fileSep );
          hframe.show( relativeURL );
          return;
      }

      sBase = test.substring( 0, pos + 1 );
      sName = test.substring( pos + 1 );

      hframe.setShowBase( sBase );
      hframe.show( sName );


  }

  public String findBinFile(String fileName) {
      return locateNIFile(fileName,"bin");
  }

  public void setStatusBarSize( int width, int height )
    {
        // Must be called before install() builds the status window to take effect.
        progressWidth = width;
        progressHeight = height;
    }


}
