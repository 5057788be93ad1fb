package com.novell.application.console.shell;

import com.novell.application.aboutdlg.Res;
import com.novell.application.console.shell.help.HelpServer;
import com.novell.application.console.shell.help.Util;
import com.novell.application.console.snapin.CrossNamespaceSupport;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellLifecycleEvent;
import com.novell.application.console.snapin.ShellLifecycleListener;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.testing.ScreenIDHooks;
import com.novell.application.console.util.vlist.VList;
import com.novell.application.console.widgets.Dw;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URL;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.zip.ZipFile;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class ConsoleShell extends JFrame implements ScreenIDHooks {

   public static SnapinResourceBundleLoaderInterface	snapinBundleLoader = null;
   public static String					extraLibPaths = null;
   public static String					extraSnapinPaths = null;

   public static SplashScreen 				splashScreen = null;
   public static boolean				forceSnapinLoad = true;
   public static boolean				showHiddenObjects = false;
   public static String					lookAndFeel = null;
   public static String					dsAccessMethod = "jndi";
   private static boolean				openNDS = false;

   public static boolean			bAutomation = false;

   private static SnapinLister[]		m_snapinListers;
   private static String[]			m_commandLineArgs;
   private static PrintStream			m_lastOutStream;
   private static PrintStream			m_lastErrStream;
   private static long 				m_startTime = 0;
   private static boolean			m_bDescriptionBarState = false;
   private static ConsoleShell			console;
   private static InventoryFile			m_inventoryFile;
   private static int                           virtualSize = -1;
   private static ConsoleShell 			hooksConsole = null;

   private JPanel				m_toolAndActivityBarPanel;
   private ActivityBar				m_activityBarPanel;
   private ToolBar				m_toolBarPanel;
   private StatusBar				m_statusBarPanel;
   private Splitter				m_splitWindow;
   private Tree					m_theTree;
   private Component				m_rightPane;  // might be a view or a box with a message in it.
   private ViewManager				m_viewManager;
   private JPanel				m_toolBarAndViewPanel;

   private HelpServer				m_helpServer;

   protected Shell				m_theShell;
   private FocusManager				m_focusManager;
   private boolean				m_bWaiting = false;
   private boolean				m_abortShutdown = false;
   private GuiSwitcher				m_guiSwitcher = null;

   public static void start(final String args[]) {
      m_startTime = new Date().getTime();
      int exitCode = 0;
      String arg;

      try {
         String outputFilePath = null;
         boolean dumpToSystemOut = false;
         boolean dumpToConsole   = true;
         boolean dumpToNewWindow = false;
         boolean trace = false;

         m_lastOutStream = System.out;
         m_lastErrStream = System.err;

         // parse command-line arguments
         int idx = 0;
         // An option that takes a value reads the next argument and advances idx inside its try.
         // The idx++ at the bottom then steps past the option itself. When the value is missing,
         // the exception is caught before idx changes, so the option is ignored. Options match
         // case-insensitively, and unknown arguments are skipped.
         while (idx < args.length) {
            arg = args[idx];
            int skipArgCount = 0;

            // we have to check for this "debuglisteners" argument separate from
            // the others so that we catch the start-up listener events too.
            if(arg.equalsIgnoreCase("-debuglisteners")) {
               trace = true;
               skipArgCount = 1;
               D.showListenerWindow();
            }

            if(arg.equalsIgnoreCase("-debug")) {
               trace = true;
               skipArgCount = 1;
            }

            if(arg.equalsIgnoreCase("-debugwidgets")) {
               trace = true;
               Dw.setDebug(true);
               skipArgCount = 1;
            } else if(arg.equalsIgnoreCase("-windowout")) {
               dumpToNewWindow = true;
               dumpToSystemOut = false;
               dumpToConsole   = false;
               skipArgCount = 1;

            } else if(arg.equalsIgnoreCase("-verbose") ||
                      arg.equalsIgnoreCase("-systemout")) {
               dumpToSystemOut = false;
               dumpToConsole   = true;
               dumpToNewWindow = false;
               skipArgCount = 1;

            } else if(arg.equalsIgnoreCase("-prefdir")) {
               try {
                  String prefPath = args[idx+1];
                  idx++;
                  D.out("Shell preferences dir " + prefPath);
                  System.getProperties().put("consoleone.preferences.dir", prefPath);

               } catch(ArrayIndexOutOfBoundsException e) {
                  // ignore
                  D.out("Error parsing preferences directory name.");
               }
            } else if(arg.equalsIgnoreCase("-fileout")) {
               // dump all output to a file
               try {
                  outputFilePath = args[idx + 1];
                  idx++;

                  D.out("Dumping output to file " + outputFilePath);
                  dumpToSystemOut = true;
                  dumpToConsole   = false;
                  dumpToNewWindow = false;
                  skipArgCount = 1;

               } catch(ArrayIndexOutOfBoundsException e) {
                  // ignore
                  D.out("Error parsing file output file name.");
               }
            } else if(arg.equalsIgnoreCase("-forceSnapinLoad")) {
                forceSnapinLoad = true;
            }

            if(arg.equalsIgnoreCase("-snapinpath")) {
               try {
                  extraSnapinPaths = args[idx+1];
                  idx++;
               } catch(ArrayIndexOutOfBoundsException e) {
                  // ignore
                  D.out("Error parsing snapin path on command line.");
               }
            } else if(arg.equalsIgnoreCase("-libpath")) {
               try {
                  extraLibPaths = args[idx+1];
                  idx++;
               } catch(ArrayIndexOutOfBoundsException e) {
                  // ignore
                  D.out("Error parsing lib path on command line.");
               }
            } else if(arg.equalsIgnoreCase("-visualCafeDebug")) {
               D.visualCafeDebug = true;
            } else if(arg.equalsIgnoreCase("-showHiddenObjects")) {
               showHiddenObjects = true;
            } else if(arg.equalsIgnoreCase("-dsaccess")) {
               try {
                  dsAccessMethod = args[idx+1];
                  idx++;
                  D.out("dsAccessMethod = " + dsAccessMethod);
               } catch (ArrayIndexOutOfBoundsException e) {
                  D.out("Error parsing DS access method name.");
               }
            } else if(arg.equalsIgnoreCase("-vboundary")) {
               try {
                  String s = args[idx + 1];
                  idx++;
                  // A non-numeric value is not caught here. The NumberFormatException reaches the
                  // outer Throwable handler and ends startup with the error dialog.
                  virtualSize = Integer.parseInt(s);
                  D.out("virtualsize = " + virtualSize);
               } catch (ArrayIndexOutOfBoundsException e) {
                  D.out("Error parsing virtual size.");
               }
            } else if(arg.equalsIgnoreCase("-laf")) {
               // alter the look & feel you can choose "metal",
               // "motif", or "windows"
               try {
                  lookAndFeel = args[idx+1];
                  idx++;
                  D.out("Look and Feel = " + lookAndFeel);

               } catch(ArrayIndexOutOfBoundsException e) {
                  // ignore
                  D.out("Error parsing look and feel name.");
               }
            } else if(arg.equalsIgnoreCase("-locale")) {
               Locale l;

               // alter the locale -- you can choose USA "en", "US",
               // international "en", "UK", or germany "de", "DE"
               try {
                  // Needs two values. If only one follows, nothing is consumed, and that value is
                  // examined as an option on the next pass.
                  String lc = args[idx+1];
                  String cc = args[idx+2];
                  idx += 2;

                  l = new Locale(lc, cc);
                  Locale.setDefault(l);

                  D.out("ConsoleOne Locale = " + l.getDisplayName());
               } catch(ArrayIndexOutOfBoundsException e) {
                  // ignore
                  D.out("Error parsing locale.");
               }
            } else if(arg.equalsIgnoreCase("-forceMaster")) {
               ShellStubs.setForceMasterReplica(true);
            } else if(arg.equalsIgnoreCase("-Automation")){
		    	bAutomation = true;
		}

            idx++;
         }

         // Applied after the whole loop, so -debug works wherever it appears among the arguments.
         D.setTrace(trace);

         // now redirect where needed and appropriate
         if(dumpToSystemOut && outputFilePath != null) {
            // dump messages to file output
            FileOutputStream fos = null;

            try {
               // If the file cannot be created, output stays on the original streams.
               fos = new FileOutputStream(outputFilePath);
            } catch(IOException ex2) {
               fos = null;
               System.err.println("IOException trying to create dump file " + outputFilePath + " - " + ex2);
            }

            if(fos != null) {
               PrintStream fileStream = new PrintStream(fos);
               System.setOut(fileStream);
               System.setErr(fileStream);
            }
         } else if(dumpToNewWindow) {
            WindowOut.init();
         } else if(!dumpToConsole && !D.getTrace()) {
            // dump all output to a virtual system out window
            SystemOut systemOut = new SystemOut();
            // Tie the Java console to system out window
            PrintStream posSystemOut = new PrintStream(systemOut);
            // Output goes to the SystemOut window only when console output was turned off, tracing
            // is off, and neither file nor window output applies.
            System.setOut(posSystemOut);
            System.setErr(posSystemOut);
         }

         // connect printing from the shell side
         ShellLifecycleListener shellMsgLCList = new ShellLifecycleListener() {

            public void processEvent(ShellLifecycleEvent e) {
               D.out("<lce> " + e.toString());
            }
         };

         ShellStubs.addShellLifecycleListener(shellMsgLCList);
         // Posted after the listener is added, so this first event is printed too.
         ShellStubs.postShellLifecycleEvent(
            new ShellLifecycleEvent(11));

         // Set Java look and feel. Defaults to the windows look and feel on
         // Windows and the cross platform one elsewhere, but optional command
         // line arguments can select "windows", "motif" or "metal" instead.
         String laf = null;
         {
            try {
               if(lookAndFeel != null) {
                  if(lookAndFeel.equalsIgnoreCase("windows")) {
                     laf = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
                  } else if(lookAndFeel.equalsIgnoreCase("motif")) {
                     laf = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
	             } else if(lookAndFeel.equalsIgnoreCase("metal")) {
                     laf = "com.sun.java.swing.plaf.metal.MetalLookAndFeel";
                  }
               } else {

                  // Unless there is a command line option to specify otherwise use the windows
                  // look and feel if we are on windows.

	              String psOSName = System.getProperty("os.name");
		      if ((psOSName != null) && (psOSName.indexOf("Windows") != -1)) {
		        laf = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
	              } else {
	                laf = UIManager.getCrossPlatformLookAndFeelClassName();
		      }

               }

               // Exceptions from an unavailable look and feel are swallowed, and startup continues
               // with the current one.
               UIManager.setLookAndFeel(laf);

            } catch(ClassNotFoundException ex1) {
               // just use the default look and feel if the requested one
               // is not there.
            } catch (InstantiationException ex2) {
               // ignore -- we should only get these exceptions when the
               // class does not implement a look and feel.
            } catch (IllegalAccessException ex3) {
               // ignore -- requested look and feel should always be public
            } catch (UnsupportedLookAndFeelException ex4) {
               D.out("Unsupported look and feel " + laf + ".  Using default.");
            }
         }

         // show splash screen (the icon panel will be drawn if there is a gif with the following name
         // in the program's resources directory)
         {
            final String SPLASH_IMAGE = "/com/novell/application/console/shell/resources/images/SplashScreenImage.gif";
            Image image = null;
            D.assert__2(SPLASH_IMAGE != null && ! SPLASH_IMAGE.equals(""));
            URL url = SPLASH_IMAGE.getClass().getResource(SPLASH_IMAGE);
            if(url != null) {
               image = Toolkit.getDefaultToolkit().getImage(url);
            }
            D.assert__3(image != null, "Cannot load image file:" + SPLASH_IMAGE);
            if(image != null) {
               splashScreen = new SplashScreen(null, image);
               splashScreen.setVisible(true);
            }
         }

         // display version info
         D.out("ConsoleOne version " + Version.getDisplayVersion() +
               "\nCompiled with JDK " + Version.getJDKVersion() +
               ", running with JVM " + Version.getJVMVersion());
         D.out("LookAndFeel = " + laf);
         D.out("DS access method = " + dsAccessMethod);
         // -1 means "no -vboundary given", so the enumeration limit is left alone.
         if (virtualSize != -1) {
            ShellStubs.setNDSVirtualEnumerationLimit(virtualSize);
         }
         // jndi maps to 1 and ldap to 2. Any other name maps to 0.
         if (dsAccessMethod.equalsIgnoreCase("jndi")) {
            ShellStubs.setDSAccessMethod(1);
         } else if (dsAccessMethod.equalsIgnoreCase("ldap")) {
            ShellStubs.setDSAccessMethod(2);
         } else {
            ShellStubs.setDSAccessMethod(0);
         }
         D.out("Access method from ShellStubs = " +
               ShellStubs.getDSAccessMethod());

        System.getProperties().put("awt.appletWarning",
                                   "Warning: Untrusted snapin window");

        // set up security manager -- this causes a SecurityException if one has
        // already been set (for applet ConsoleOne)
        try {
           // Both SecurityException and Error are logged and ignored, so startup goes on without
           // this security manager.
           System.setSecurityManager(new SnapinSecurity());
        } catch (SecurityException e) {
          D.out("SecurityException setting security manager - " + e);
        } catch (Error e) {
          D.out("Error setting security manager - " + e);
        }

         // read in the inventory file
         String consoleOnePath = getAppPath();
         // Must be set before the console is constructed, because the constructor builds the help
         // path from this property.
         System.getProperties().put("consoleone.app.dir", consoleOnePath);
         m_inventoryFile = new InventoryFile(consoleOnePath);
         m_inventoryFile.init();

         {
            String loc = m_inventoryFile.getUpdateMaster();
            if(loc != null) {
               System.getProperties().put("consoleone.update.master.location", loc);
            }
         }

         // load snapins and start up shell
         ConsoleSnapinLister lister = new ConsoleSnapinLister();
         lister.initLister();
         // Needs the class loader prepared by initLister() above. A failure is only printed, and
         // snapinBundleLoader is then still null, so the getBundle calls further down fail inside
         // their own try.
         try {
             // snapinBundleLoader is an instance of
             // a SnapinResourceBundleLoaderInterface from the shell jar
             snapinBundleLoader = (SnapinResourceBundleLoaderInterface) ConsoleSnapinLister.snapinClassLoader.loadClassFromClassPath("com.novell.application.console.shell.SnapinResourceBundleLoader", true).newInstance();
             // retrieve a resource bundle for this snapin
             Resources.setBundle();
             VList.setBundle(snapinBundleLoader.getBundle(VList.getBundleName())); 
	     splashDisplay(Resources.getString("InitializingMessageKey"));
         } catch(Exception ex1) {
             ex1.printStackTrace();
         }

         // Replaced by the default lister below, before the second registration.
         m_snapinListers = new SnapinLister[] { lister } ;

         Registry.registerSnapins(m_snapinListers);
         ShellPreferences.load();

         // Set before the console is constructed.
         ConsoleShell.setDescriptionBarState(ConsoleShell.getDescriptionBarPreference());
         // create the console and immediately make it large enough to avoid a resize event
         console = new ConsoleShell(Resources.getString("ConsoleTitleKey"), args);
         // Closing is handled in processEvent(), so the frame itself does nothing on close.
         console.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
         // Must be set before the window is registered with C1Hooks, which may query it through
         // hooksGetConsole().
         hooksConsole = console;
         C1Hooks.registerWindow(console);
         console.setVisible(true);
         // The wait cursor stays on until endWaitCursor() after the namespaces and tree are
         // reinitialized.
         console.startWaitCursor(); // at this point, the console is not functional

         // Runs after ShellPreferences.load(), because it reads splitter.percent.
         console.setDivider(); // save the appearance of resizing the tree

         getOpenNDSPreference();

         // now we have a nice display to tinker with while we slowly get the namespaces up and going

         long elapsed = new Date().getTime() - m_startTime;
         // now load snapins (this will take a while -- busy cursor with info box would be ideal).
         D.out("Console startup took " + elapsed + " ms.");

         DefaultSnapinLister defaultLister = new DefaultSnapinLister();
         splashDisplay(Resources.getString("LocatingSnapinsMessageKey"));
         defaultLister.initLister(null);

         splashDisplay(Resources.getString("LoadingSnapinsMessageKey"));
         m_snapinListers = new SnapinLister[] {defaultLister};

         try {
             NActivityBox.setBundle(snapinBundleLoader.getBundle(
                 NMsgBox.getBundleName()));
             NMsgBox.setBundle(snapinBundleLoader.getBundle(
                 NMsgBox.getBundleName()));
             Util.setBundle(snapinBundleLoader.getBundle(
                 Util.getBundleName()));
             Res.setBundle(snapinBundleLoader.getBundle(
                 Res.getBundleName()));
             MPEC.setBundle(snapinBundleLoader.getBundle(
                 MPEC.getBundleName()));
             widgets.setBundle(snapinBundleLoader.getBundle(
                 widgets.getBundleName()));
         } catch(Exception ex1) {
             ex1.printStackTrace();
         }
         CrossNamespaceSupport.init();

         ShellStubs.postShellLifecycleEvent(
            new ShellLifecycleEvent(1));

         if(splashScreen != null) {
            splashScreen.clearIconPanel();
         }

         // refresh installed namespaces
         Registry.registerSnapins(m_snapinListers);

         // remove low priority namespaces
         Registry.removeLowPriorityNamespaces();

         ShellStubs.postShellLifecycleEvent(
            new ShellLifecycleEvent(2));

         SnapinPreferences.load();
         // All initialization snapins run, and are shut down, before the service snapins start.
         console.startInitializationSnapins();
         console.startServiceSnapins();
         console.m_toolBarPanel.reinit();
         ShellNamespace shellNamespace = ShellNamespace.getShellNamespace();
         shellNamespace.reinit();
         shellNamespace.getChildren(ShellNamespace.getRootObjectEntry());

         console.m_statusBarPanel.reinit();

         if(splashScreen != null) {
            splashScreen.kill();
         }
         console.repaint();
         console.m_splitWindow.repaint();
         console.m_theTree.reinit();
         console.endWaitCursor(); // we have the right-cursor for sure

         Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
         // Below 800x600 a warning is shown, and a return value of 16 exits with code 1.
         if (d.width < 800 || d.height < 600) {
             NMsgBox msgBox = null;

             msgBox = new NMsgBox(console,
                                  Resources.getString("ResWarningTitleKey"),
                                  Resources.getString("ResWarningPartOneKey") +
                                  d.width + Resources.getString("ResWarningPartTwoKey") +
                                  d.height + Resources.getString("ResWarningPartThreeKey"),
                                  0);


             int returnValue = msgBox.launch();
             if (returnValue == 16) {
                 ShellStubs.exit(1);
             }
         }

      } catch(Throwable th2) {
         // return system out and err to default
         System.setOut(m_lastOutStream);
         System.setErr(m_lastErrStream);

         if(splashScreen != null) {
            splashScreen.kill();
         }
         th2.printStackTrace();
         try {
         JOptionPane.showMessageDialog(null,
            "An error occurred during ConsoleOne startup.\n" +
            "(Run ConsoleOne with the -debug and -windowout options\n" +
            "and review the debug information for more details.)\n\n" +
            "ERROR:  " + th2.toString(), "Error", JOptionPane.ERROR_MESSAGE);
         }catch(NullPointerException e)
         {
                System.out.println("ConsoleOne requires at least 800X600 resolution and 256 colors");
         }
         // Exits only when the console never became visible. Otherwise the shell keeps running
         // with the normal cursor restored.
         if(console == null || !console.isVisible()) {
            System.exit(1);
         }

         if(console != null) {
            console.endWaitCursor();
         }
      } finally {
         if(splashScreen != null) {
            splashScreen.kill(); // make sure it dies
         }

         // Posted even after a failed startup, because it sits in the finally block.
         ShellStubs.postShellLifecycleEvent(
               new ShellLifecycleEvent(12));
         long elapsed = new Date().getTime() - m_startTime;
         D.out("Startup took " + elapsed + " ms.");
      }

      // do this here rather than constructor so we know we have focus
      console.setFocusOnTree();
   }


   public void setFocusOnTree() {
       m_theTree.requestFocus();
   }

   // Intentionally does nothing.
   void paintViewImmediately() {
   }


   /**
    * Preference "-1" or missing means the default of 25 percent. An unparsable value asserts and
    * also falls back to 25.
    */
   private void setDivider() {
      float percent = 25.0F; // can be overridden by a shell preference

      String tmp = ShellPreferences.getValue("splitter.percent", "-1");
      if(tmp != null && !tmp.equals("-1")) {
         try {
            percent = Float.valueOf(tmp).floatValue();
         } catch (NumberFormatException ex) {
            D.assert__3(false, "NumberFormatException getting previous divider percent, string = " + tmp);
            percent = 25.0F;
         }
      }

      // default it is 25% ( 25/100.0 = 0.25)
      m_splitWindow.setDividerPercentage(percent);

      m_theTree.setInitialFocus();
   }

    /**
     * A missing preference means false. A stored value that is not a Boolean throws
     * ClassCastException.
     */
    public static void getOpenNDSPreference() {
        Object obj = ShellPreferences.getObject("open.NDS.state");
        if(obj != null) {
            openNDS = ((Boolean)obj).booleanValue();
        } else {
            openNDS = false;
        }
    }

    public static void setOpenNDSPreference(boolean bValue) {
        ShellPreferences.setObject("open.NDS.state", new Boolean(bValue));
    }

    public static void setDescriptionBarState(boolean bDescriptionBarState) {
        m_bDescriptionBarState = bDescriptionBarState;
    }

    public static boolean getDescriptionBarState() {
        return m_bDescriptionBarState;
    }

    public static void setDescriptionBarPreference(boolean bValue) {
        ShellPreferences.setObject("description.bar.state", new Boolean(bValue));
    }

    /**
     * A missing preference means false.
     */
    public static boolean getDescriptionBarPreference() {
        Object obj = ShellPreferences.getObject("description.bar.state");
        if(obj != null) {
            return ((Boolean)obj).booleanValue();
        } else {
            return false;
        }
    }

   public static InventoryFile getInventoryFile() {
      return m_inventoryFile;
   }

   /**
    * Finds the directory that holds the shell classes, using the first class path entry that
    * contains Console.class: the jar's parent directory for a jar or zip, or the entry itself for
    * a directory. Returns "" when no entry matches.
    */
   static String getAppPath() {
       int idx;
       String path = "";
       String jar = "com/novell/application/console/shell/Console.class";

       String fp = System.getProperties().getProperty("path.separator");

       // if ConsoleOne.jar is found in the paths, add it to the beginning
       // of the classpath so it gets searched first

       String clspathN90 = "";
       String conjar ="";
       String strPath = System.getProperties().getProperty("java.class.path");
       // Moves every entry containing "ConsoleOne.jar" to the front. With ";" as separator,
       // "a.jar;C:\c1\ConsoleOne.jar;b" becomes "C:\c1\ConsoleOne.jar;a.jar;b". If several entries
       // match, only the last is kept and the others are dropped from the reordered path.
       StringTokenizer strtok = new StringTokenizer(strPath, fp);
       while(strtok.hasMoreTokens()) {
           String tmp = strtok.nextToken();
           if(tmp.indexOf("ConsoleOne.jar") == -1){
               clspathN90 += fp+tmp;
               continue;
           }
           else{
               conjar = tmp;
           }
       }
       if(conjar.length()!=0){
           strPath =conjar+clspathN90;
           D.out("Reordered classpath = " + strPath);
       }
       else{
           // With no ConsoleOne.jar on the class path, "Console.jar" is searched first instead.
           strPath = "Console.jar" + fp + strPath;
       }

       boolean fNotFound = true;
       StringTokenizer tokenizer = new StringTokenizer(strPath,fp);
       while(tokenizer.hasMoreTokens()) {
           String entry = tokenizer.nextToken();
           ZipFile zipFile = null;
           String szConsolePath = "";

           // Entries that cannot be opened as zips, or that lack the class, are skipped rather
           // than ending the search.
           if(Utilities.isFileZipOrJar(entry)) {
               File file = new File(entry);
               try {
                   zipFile = new ZipFile(file);
               } catch(IOException ex) {
                   continue;
               }

               if(zipFile.getEntry(jar) == null)
                   continue;

               // For "C:\c1\ConsoleOne.jar" the path is "C:\c1". A name with no separator leaves
               // path as "".
               szConsolePath = file.getAbsolutePath();
               idx = szConsolePath.lastIndexOf(File.separator);

               if(idx != -1)
                    path = szConsolePath.substring(0, idx);

               fNotFound = false;
           } else {
               File file = new File(entry, jar);

               if(!file.exists())
                   continue;

               fNotFound = false;
               szConsolePath = file.getAbsolutePath();
               // Strips the relative class name plus one separator.
               // "C:\c1\classes\com\...\Console.class" gives "C:\c1\classes".
               String szConsolePath1 = szConsolePath.substring(0, szConsolePath.length() - jar.length() - 1); // 1 for separator
               idx = szConsolePath1.lastIndexOf(File.separator);
               path = szConsolePath1;
           }

           // The first matching entry wins.
           break;
       }

       if(fNotFound) {
           D.out("Didn't find 'Console.class' in the classpath.");
           D.out("classpath = " + strPath);
       }

       return path;
   }


   /**
    * No-op when no splash screen was created, for example when its image did not load.
    */
   public static void splashDisplay(String msg) {
      if(splashScreen != null) {
	 D.out("++ " + msg);
         splashScreen.addText(msg);
      }
   }


   HelpServer getHelpServer() {
      return m_helpServer;
   }


   Shell getShell() {
      return m_theShell;
   }


   public String[] getCommandLineArgs() {
      return m_commandLineArgs;
   }


   public boolean getOpenNDS() {
      return openNDS;
   }


   SnapinLister[] getSnapinListers() {
      return m_snapinListers;
   }


   FocusManager getFocusManager() {
      return m_focusManager;
   }


   ViewManager getViewManager() {
      return m_viewManager;
   }

   Tree getTree() {
      return m_theTree;
   }


   ToolBar getToolBar() {
      return m_toolBarPanel;
   }


   ActivityBar getActivityBar() {
      return m_activityBarPanel;
   }


   StatusBar getStatusBar() {
      return m_statusBarPanel;
   }


   GuiSwitcher getGuiSwitcher() {
      return m_guiSwitcher;
   }


   /**
    * True for every focus-manager state other than 2.
    */
   boolean doesTreeHaveFocus() {
      return m_focusManager.getState() != 2;
   }

   void setRightPane(Component rp) {
      D.assert__2(rp != null);
      m_rightPane = rp;
      m_splitWindow.setRightPane(rp);
   }


   Component getRightPane() {
      return m_rightPane;
   }


   void setMainMenu(JMenuBar jmb) {
      D.assert__2(jmb != null);
      setJMenuBar(jmb);
      validate();
   }


   // This code allows snapins that are running before the main console
   // to dispose of their classes and prepare for creating the real views.
   public void startInitializationSnapins() {
	// Every initialization snapin is initialized before any is shut down. A failing snapin is
	// reported and does not stop the others.
	InitSnapinInfo sii = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_INITIALIZATION);
	sii.setTracking(false);

	Array p = Registry.getSnapins(new GlobalScope(Shell.SNAPIN_INITIALIZATION), sii);
	InitializationSnapin s = null;

	for(int i = 0; i < p.size(); i++) {
		s = (InitializationSnapin)p.at(i);
		try {
			s.initSnapin(sii);
		} catch (Exception ex) {
			D.reportSnapinError(ex);
		}
	}

	// Call the snapins shutdown method once all of them have been initialized.
	for(int i = 0; i < p.size(); i++) {
		s = (InitializationSnapin)p.at(i);
		try {
			s.shutdownSnapin();
		} catch (Exception ex) {
			D.reportSnapinError(ex);
		}
	}
   }


   // Loads the service snapins, announced by lifecycle events before and after.
   public void startServiceSnapins(){
	// Events 3 and 4 bracket the service-snapin lookup.
	InitSnapinInfo sii = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_SERVICE);
	ShellStubs.postShellLifecycleEvent(
	new ShellLifecycleEvent(3));
	Registry.getSnapins(new GlobalScope(Shell.SNAPIN_SERVICE), sii);
	ShellStubs.postShellLifecycleEvent(
	new ShellLifecycleEvent(4));

   }


   public void abortShutdown() {
      m_abortShutdown = true;
   }


   /**
    * Returns false and posts event 15 when a listener aborts or MPECs remain open. Returns true
    * after everything has been shut down, saved and disposed.
    */
   boolean onExit() {
      // Cleared first so an abort left over from an earlier exit attempt does not cancel this one.
      m_abortShutdown = false;
      ShellStubs.postShellLifecycleEvent(
         new ShellLifecycleEvent(13));

      if(m_abortShutdown) { // listeners may set this through abortShutdown()
         ShellStubs.postShellLifecycleEvent(
            new ShellLifecycleEvent(15));
         return false;
      }

      MPECObserver o = MPECObserver.getInstance();
      o.shutdownMPECs();
      // A nonzero count after shutdownMPECs() cancels the exit in the same way as abortShutdown().
      if(o.getMPECCntr() != 0) {
         ShellStubs.postShellLifecycleEvent(
            new ShellLifecycleEvent(15));
         return false;
      }
      // The views, bars, menus, namespaces and registry shut down between events 7 and 8, before
      // any preference is written.
      m_viewManager.shutDown(); // shut down the views
      ShellStubs.postShellLifecycleEvent(
            new ShellLifecycleEvent(7));
      ToolBar.shutDown();
      StatusBar.shutDown();
      Menus.shutDown();
      ShellNamespace.shutdownNamespaces();
      Registry.ShutDown();

      ShellStubs.postShellLifecycleEvent(
            new ShellLifecycleEvent(8));

      // Window size
      Dimension d = this.getSize();
      ShellPreferences.setValue("window.height", Integer.toString(d.height));
      ShellPreferences.setValue("window.width", Integer.toString(d.width));

      // Window location
      Point p = this.getLocation();
      // A window docked at the origin may be reported at small negative
      // offsets (down to -4) because of the window decorations.
      //
      // So, we just correct for this by setting to zero values that are between 0 and -4.
      if(p.x < 0 && p.x >= -4) {
          p.x = 0;
      }
      if(p.y < 0 && p.y >= -4) {
          p.y = 0;
      }
      // The clamp only covers -1 to -4. An offset of -5 is saved as is, and the constructor then
      // treats the negative value as "no position" and centers the window.
      ShellPreferences.setValue("window.left", Integer.toString(p.x));
      ShellPreferences.setValue("window.top", Integer.toString(p.y));

      // Read back by setDivider() on the next start.
      ShellPreferences.setValue("splitter.percent",
               Float.toString(m_splitWindow.getDividerPercentage()));
      ShellNamespace.getShellNamespace();
      // Read back through getOpenNDSPreference() during startup.
      ConsoleShell.setOpenNDSPreference(m_theTree.isNDSOpen()); // store for next time
      ShellPreferences.save();

      ShellStubs.saveSnapinPreferences();

      // The frame is disposed before the final event 14.
      dispose();

      ShellStubs.postShellLifecycleEvent(
         new ShellLifecycleEvent(14));
      return true;
   }


   void repaintTreeAndView() {
      m_theTree.repaint();
      m_rightPane.repaint();
   }


   /**
    * Not nested: a second start is ignored, and a single endWaitCursor() restores the default
    * cursor.
    */
   synchronized void startWaitCursor() {
      if(m_bWaiting) {
         return;
      }
      m_bWaiting = true;
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
   }


   synchronized void endWaitCursor() {
      if(m_bWaiting) {
         m_bWaiting = false;
         setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
   }

   protected void processEvent(AWTEvent e) {

      if(e instanceof WindowEvent) {
         // Closing the window goes through ShellStubs.exit(0), because the frame is set to do
         // nothing on close.
         if(e.getID() == WindowEvent.WINDOW_CLOSING)
            ShellStubs.exit(0);
         if(e.getID() == WindowEvent.WINDOW_ACTIVATED) {
            // Keeps a visible splash screen in front of the console whenever the console is
            // activated.
            if((splashScreen != null) && (splashScreen.isVisible())) {
               splashScreen.toFront();
            }
         }
      }

      super.processEvent(e);
   }


    static ConsoleShell hooksGetConsole() {
			return hooksConsole;
   }


   public String getScreenID() {
			ObjectEntryCollection oec;
			String idName;
			ObjectEntry oe;

			oec = ShellStubs.getCurrentSelections();

			// Falls back to the tree selection when nothing is selected. The result is
			// "C1:Console:" followed by the entry's namespace unique ID.
			if (oec.hasNoElements()) {
				 oe = ShellStubs.getTreeSelection();
			} else {
				 oe = oec.getFirstElement();
			}

			idName = "C1:Console:" + oe.getNamespaceUniqueID();

			return idName;
   }



   /**
    * Posts event 9 first and event 10 last. Window size and position come from the window.*
    * preferences that onExit() saves.
    */
   private ConsoleShell(String title, String[] args) {
      super(title);

      ShellStubs.postShellLifecycleEvent(
         new ShellLifecycleEvent(9));
      m_commandLineArgs = args;
      m_guiSwitcher = new GuiSwitcher(this); // guiSwitcher owner cannot be null
      ShellSelectionEventCoordinator.setGuiSwitcher(m_guiSwitcher);

      Image iconImage = Resources.getImage("ConsoleOneIcon.gif");
      if(iconImage != null) {
         setIconImage(iconImage);
      }

      m_theShell = MainShell.getInstance(); // initialize shell class

      // the console reference must be set before the focus manager is created
      ShellStubs.setConsole(this);

      // Create the FocusManager object so we can call
      // into it to track focus and activation... we
      // need an early start so we can tell immediately
      // during startup.
      m_focusManager = new FocusManager(this);

      // Three items for the main window panel
      //
      // First item: the toolbar panel

      // Second item: the split window where we place the
      // tree on the left and the view on the right.

      // Third item: the status bar.

      getContentPane().setLayout(new BorderLayout());
      // The content pane is named "Console".
      getContentPane().setName("Console");

      // Create the view manager here so we have it always
      m_viewManager = new ViewManager(this);
      // Must follow creation of the view manager, which the switcher picks up.
      m_guiSwitcher.setViewManager();

      // Create and add the status bar
      m_statusBarPanel = new StatusBar();

      // the toolbar is filled in later, after all the views have loaded

      getContentPane().add(m_statusBarPanel, "South");

      m_toolBarAndViewPanel = new JPanel(new BorderLayout());
      getContentPane().add("Center",m_toolBarAndViewPanel);

      // Create  and add the tool bar panel
      m_toolBarPanel = new ToolBar();

      // Create the activity bar
      m_activityBarPanel = new ActivityBar(this);

      GridBagLayout gridBag = new GridBagLayout();

      GridBagConstraints gridLimits = new GridBagConstraints();
      gridLimits.gridx = 0;
      gridLimits.gridy = 0;
      gridLimits.gridwidth = 75;
      gridLimits.gridheight = 1;
      gridLimits.fill = GridBagConstraints.HORIZONTAL;
      // hard coded insets
      gridLimits.ipadx = 0;
      gridLimits.ipady = 0;
      gridLimits.insets = new Insets(0, 3, 0, 3);
      gridLimits.anchor = GridBagConstraints.WEST;

      gridLimits.weightx = 1;
      gridLimits.weighty = 1;


      gridBag.setConstraints(m_toolBarPanel, gridLimits);
      m_toolAndActivityBarPanel = new JPanel();
      m_toolAndActivityBarPanel.setLayout(gridBag);
      m_toolAndActivityBarPanel.add(m_toolBarPanel);

      m_toolBarAndViewPanel.add(m_toolAndActivityBarPanel, "North");

      // Create the tree display
      m_theTree = new Tree(this);
      Tree treeTmp = m_theTree;
      m_rightPane = new JPanel(); // temporary GUI so that we don't have to create a null pointer check later
      m_splitWindow = new Splitter(treeTmp, m_rightPane);
      m_toolBarAndViewPanel.add("Center", m_splitWindow);

      // Get the size and position of the window from its preferences.
      // If there are no preferences, set the initial size to 75% of
      // the screen size and center it on the screen.
      String szTop = ShellPreferences.getValue("window.height", "-1");
      // The screen size drives both the 75% default and the clamping below.
      Dimension currentMonitor = Toolkit.getDefaultToolkit().getScreenSize();

      float preferencesFactor = .75f;

      // A missing height means no saved window. A 1280x1024 screen then gets a 960x768 window,
      // centered.
      if (szTop == null || szTop.equals("-1")) {
          D.out("Prefs are invalid");
          int defaultHeight = (int)(currentMonitor.height * preferencesFactor);
          int defaultWidth = (int)(currentMonitor.width * preferencesFactor);

          setSize(defaultWidth, defaultHeight);
          Utilities.centerWindow(this);
      }
      else {
          // Restore the main window from its preferences.
          D.out("Prefs are valid");
          // Non-numeric preference values throw NumberFormatException out of the constructor,
          // which start() reports as a startup error.
          int height = Integer.parseInt(szTop);
          // A saved height without a width yields -1 here, which the check below turns into 75% of
          // the screen width.
          int width = Integer.parseInt(ShellPreferences.getValue("window.width", "-1"));

          // In case of preference corruption, restore main window to 75% of screen size
          // and keep it within the screen.
          if (height < 0) {
              height = (int)(currentMonitor.height * preferencesFactor);
          }
          if (width < 0) {
              width = (int)(currentMonitor.width * preferencesFactor);
          }
          if (width > currentMonitor.width) {
              width = currentMonitor.width;
          }
          if (height > currentMonitor.height) {
              height = currentMonitor.height;
          }

          setSize(width, height);

          // get the position of the window, and put it there.
          szTop = ShellPreferences.getValue("window.top","-1");
          String szLeft =  ShellPreferences.getValue("window.left","-1");
          int top = Integer.parseInt(szTop);
          int left = Integer.parseInt(szLeft);

          // The window is centered when either coordinate is negative.
          if (top >= 0 && left >= 0) {
              setLocation(left,top);
          }
          else {
              Utilities.centerWindow(this);
          }

          // When the saved right or bottom edge overshoots the screen by more than 9 pixels, the
          // window falls back to 75% size, centered. With a 1024-wide screen, left 100 and width
          // 1000 give 1100 > 1033, so it resets. The check uses the saved left and top even when
          // the window was centered.
          final int slop = 9;
          if ((left + width > currentMonitor.width + slop) || (top + height > currentMonitor.height + slop)) {
            width = (int)(currentMonitor.width * preferencesFactor);
            height = (int)(currentMonitor.height * preferencesFactor);

            setSize(width, height);
            Utilities.centerWindow(this);
          }
      }

      // receive window events in processEvent()
      enableEvents(AWTEvent.WINDOW_EVENT_MASK);

      // set up the tree namespaces
      m_theTree.init();

      // start() sets this property before the console is built. The fallback gives a help path of
      // "./" + separator + "help".
      String tmpStr = System.getProperties().getProperty("consoleone.app.dir");
      D.assert__2(tmpStr != null);
      if (tmpStr == null) {
 	 tmpStr = "./";
      }

      String helpServerPath = tmpStr + File.separator + "help";

      m_helpServer = new HelpServer(this, helpServerPath);

      // Done with construction
      ShellStubs.postShellLifecycleEvent(
         new ShellLifecycleEvent(10));
   }
}
