package com.novell.application.console.shell;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.objectspace.jgl.Array;
import com.objectspace.jgl.algorithms.Sorting;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * This is the default implementation for the snapin and library lister.
 *
 * This implementation looks to provide access to snapin, library, and
 * localized library jars.  Here are some highlights:
 *
 * <ul>
 * <li>When located, jar/zip files are added to the snapin class loader.
 * The class loader keeps track of the files it knows about, so a node is
 * only registered once.</li>
 *
 * <li>Snapins without a manifest, or whose manifest asks for it, are
 * auto-detected.</li>
 *
 * <li>Auto-detection loads every class it can find.  If the class implements
 * the Registration interface, it is instantiated and its RegistrationItem
 * instances are collected.  This applies whether we're reading a directory
 * or a jar file.</li>
 *
 * <li>Directory recursion goes one level down only.  If a subdirectory
 * contains zips or jars, those files are processed as nodes.  If it contains
 * anything other than a zip or jar, the directory itself is added as a node.</li>
 * </ul>
 *
 */

public class DefaultSnapinLister implements SnapinLister {
    public static boolean nonGuiMode = false;
    static String[] snapinDirs = Constants.SnapinDirectoriesKey;
    static final String[] libDirs = Constants.LibDirectoriesKey;
    public static SnapinClassLoader snapinClassLoader = new SnapinClassLoader();
    public  static Array problemRegistrars = new Array();
    private Array m_scisArray = new Array();
    private SnapinCollectionInfo[] m_scis = null;
    private Hashtable m_snapinNodes = new Hashtable();
    private String pathSeparator;
    private String language;
    private String languageCountry;

    // cached Class objects, looked up on first use
    private static Class snapinCollectionInfoClass;
    private static Class registrationClass;

    private String nagText =
"WARNING!!!  Improper snapin registration or installation has been detected " +
"which can SEVERELY degrade ConsoleOne startup performance.  \n" + "\n" +
"Developers of the following SNAPINS need to correct their snapin registration " +
"or installation ASAP.  These snapins are NOT guaranteed to work with future " +
"releases of ConsoleOne.  Please see http://snapins.example for " +
"more information.";


     public void showNagDialog() {

        // only do nag dialog if nag items replaced -- so there are some to display
        if(nonGuiMode || (!D.getTrace()) || (problemRegistrars.size() <= 0))
            return; // nothing to display, or don't display in non ordinary mode

        final JDialog dialog = new JDialog(ShellStubs.getShellFrame(),"NAG -- The ConsoleOne Performance Inspector", true);
        Container contentPane = dialog.getContentPane();
        contentPane.setLayout(new BorderLayout());


        // init the top region
        JPanel northPanel = NConeFactory.novellJPanel(new JPanel(),"","");
        northPanel.setLayout(new BorderLayout());
        NWrapLabel nagLabel = new NWrapLabel(nagText);
        nagLabel.setWidthInChars(20);
        northPanel.add(nagLabel,BorderLayout.CENTER);
        // create padding panels
        JPanel borderPanel = NConeFactory.novellJPanel(new JPanel(),"","");
        borderPanel.setMinimumSize(new Dimension(10,10));
        JPanel borderPanel1 = NConeFactory.novellJPanel(new JPanel(),"","");
        borderPanel.setMinimumSize(new Dimension(10,10));
        JPanel borderPanel2 = NConeFactory.novellJPanel(new JPanel(),"","");
        borderPanel.setMinimumSize(new Dimension(10,10));
        JPanel borderPanel3 = NConeFactory.novellJPanel(new JPanel(),"","");
        borderPanel.setMinimumSize(new Dimension(10,10));

        northPanel.add(borderPanel,BorderLayout.EAST);
        northPanel.add(borderPanel1,BorderLayout.WEST);
        northPanel.add(borderPanel2,BorderLayout.NORTH);
        northPanel.add(borderPanel3,BorderLayout.SOUTH);

        // init button panel
        JPanel buttonPanel = NConeFactory.novellJPanel(new JPanel(),"","");
        JButton okbutton = NConeFactory.novellJButton(new JButton(Loc.removeHotChar(Resources.getString("WindowOKKey"))),Loc.removeHotChar(Resources.getString("WindowOKKey")),"");
        okbutton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.setVisible(false);
                dialog.dispose();
            }
        });
        buttonPanel.add(okbutton);

        // init the actual nag list
        Object[] items = new Object[problemRegistrars.size()];
        for (int i=0; i<items.length; i++) {
            NagReg nagReg = (NagReg) problemRegistrars.at(i);
            String item = "Source:" + nagReg.name + " - Problem:";
            boolean first = true;
            if(nagReg.noManifest) {
                item += " no manifest";
                first = false;
            }
            if(nagReg.autoRegister) {
                if(first == false) item += ",";
                first = false;
                item += " AutoRegister";
            }
            if(nagReg.dirBased) {
                if(first == false) item += ",";
                first = false;
                item += " directory based";
            }
            if(nagReg.noRegistrars) {
                if(first == false) item += ",";
                item += " no registrars";
                first = false;
            }
            if(nagReg.implsSnapin) {
                if(first == false) item += ",";
                item += " complex registrar";
                first = false;
            }
            items[i] = item;
         }
         JList nagItemList = NConeFactory.novellJList(new JList(items),"","");

         JScrollPane itemsScroller = NConeFactory.novellJScrollPane(new JScrollPane(nagItemList),"","");
        itemsScroller.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10,10,10,10),BorderFactory.createLoweredBevelBorder()));
        contentPane.add(northPanel, BorderLayout.NORTH);
        contentPane.add(itemsScroller, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);

        dialog.pack();
        dialog.setSize(500,450);
        Utilities.centerWindow(dialog);
        // Shrinks the height by one pixel after centering, without changing the position.
        dialog.setSize(dialog.getSize().width,dialog.getSize().height-1);

        dialog.getRootPane().setDefaultButton(okbutton);

          // Show it
        dialog.setVisible(true);
    }

    public NagReg getNagReg(String name) {
        // A linear lookup by path name keeps one NagReg per source. Each problem flag is then set
        // on that shared entry.
        for (int i=0; i<problemRegistrars.size(); i++) {
            NagReg cur = (NagReg) problemRegistrars.at(i);
            if(cur.name.equals(name))
                return cur;
        }
        // none found... create one and add it and return it
        NagReg nagReg = new NagReg(name);
        problemRegistrars.add(nagReg);
        return nagReg;
    }

    /**
     * <p>Initialize the lister.</p>
     * @param p_snapinDirs to use when looking for snapins
     */
    public void initLister(String[] p_snapinDirs) {

        // A null argument keeps the default snapin directories.
        if (p_snapinDirs != null) {
            snapinDirs = p_snapinDirs;
        }

        // Add all snapin paths to consoleone.snapin.path
        Properties props = System.getProperties();

        // get system defined separator
        pathSeparator = props.getProperty("path.separator");
        // Falls back to ';' when the platform gives no path separator.
        if ((pathSeparator == null) || pathSeparator.equals("")) {
            pathSeparator = ";";
        }

        // Snapins
        String appDir = props.getProperty("consoleone.app.dir", "");

        String addlPath = "";
        for (int i = 0; i < snapinDirs.length; i++) {
            addlPath += appDir + File.separator + snapinDirs[i];

            if (i < (snapinDirs.length - 1)) {
                addlPath += pathSeparator;
            }
        }

        String existPath = "";
        // Extra paths are appended after the application directories, so those are searched first.
        if (ConsoleShell.extraSnapinPaths != null) {
            existPath += pathSeparator;
            existPath += ConsoleShell.extraSnapinPaths;
        }

        String snapinPath = addlPath + existPath;

        // Libs
        addlPath = "";
        for (int i = 0; i < libDirs.length; i++) {
            addlPath += appDir + File.separator + libDirs[i];

            if (i < (libDirs.length - 1)) {
                addlPath += pathSeparator;
            }
        }

        existPath = "";

        if (ConsoleShell.extraLibPaths != null) {
            existPath += pathSeparator;
            existPath += ConsoleShell.extraLibPaths;
        }

        String libPath = addlPath + existPath;

        // Update system properties with new paths
        props.put("consoleone.snapin.path", snapinPath);
        props.put("consoleone.lib.path", libPath);

        D.out("\nCommencing file dredge for additional snapins...");

        // dredge all paths and add to table (but don't add to system class path)
        findAddlPathNodes(snapinPath, true); // snapins
        findAddlPathNodes(libPath, false); // libraries

        if (D.getTrace()) {
            StringBuffer buff = new StringBuffer("\nlibPath = ");
            buff.append(libPath);
            D.out(buff.toString());

            buff = new StringBuffer("snapinPath = ");
            buff.append(snapinPath);
            D.out(buff.toString());

            buff = new StringBuffer("classpath = ");
            buff.append(props.getProperty("java.class.path"));
            D.out(buff.toString());
        }
    } // end initLister



    /**
     * Returns an array of SnapinCollectionInfo objects indexing into the
     * snapins or libraries that this lister knows about.
     * @return array of SnapinCollectionInfo objectss
     */
    public SnapinCollectionInfo[] getSnapinCollections() {
        // The scan, sort and conversion run only on the first call; later calls return the cached
        // array. The nag dialog, however, may be shown on every call.
        if (m_scis == null) {
            loadSCIs();

            // Sort the SnapinCollectionInfo objects
            new SnapinCollectionInfoSorter().sort(m_scisArray);

            D.out("\nSorted Snapin Collections...");
            for (int i = 0; i < m_scisArray.size(); i++) {
                SnapinCollectionInfo sci = (SnapinCollectionInfo) m_scisArray.at(i);
                String p = sci.getPackageName();

                if ((p == null) || (p.length() == 0)) {
                    RegistrationItem[] ris = sci.getRegistrationItems();

                    if ((ris == null) || (ris.length < 1)) {
                        D.out(i + " = null (SnapinCollectionInfo w/ no registration items)");
                    } else {
                        D.out(i + " = null (" + ris[0].getRegistrarName() + ")");
                    }
                } else {
                    D.out(i + " = " + sci.getPackageName());
                }
            }

            D.out("");

            m_scis = (SnapinCollectionInfo[]) Utilities.jglArrayToArray(m_scisArray,
                        snapinCollectionInfoClass != null ? snapinCollectionInfoClass :
                        (snapinCollectionInfoClass =
                                    classForName("com.novell.application.console.shell.SnapinCollectionInfo")));
        }



        if (!nonGuiMode) {
            // Waits for the dialog, which is modal, on the event thread before the collections are
            // returned.
            Utilities.runOnEventThreadAndWait(new Runnable() { public void run() { showNagDialog(); } });
        }

        return m_scis;
    } //end getSnapinCollections

    public ClassLoader getClassLoader() {
        return snapinClassLoader;
    }

    private void findAddlPathNodes(String newPath, boolean snapins) {
        StringBuffer buff = new StringBuffer("\nfindAddlPathNodes: newPath=");
        buff.append(newPath);
        D.out(buff.toString());

        // A path is split on the platform separator; empty tokens are skipped by StringTokenizer.
        StringTokenizer st = new StringTokenizer(newPath, pathSeparator);
        while (st.hasMoreTokens()) {
            File pathNode = null;
            Array arrayAdded = null;
            pathNode = new File(st.nextToken());

            // only snapin paths will accumulate snapin nodes in array... the
            // library path will not
            if (snapins) {
                arrayAdded = new Array();
            }

            // Add terminal node to the class loader list
            if(Utilities.isFileZipOrJar(pathNode.getName()))
                addPathNode(pathNode, arrayAdded);

            buff = new StringBuffer("Path node = ");
            buff.append(pathNode);
            D.out(buff.toString());

            // if the pathNode (dir) contains any files (jars or zips)
            // add to the snapin list
            String[] list = pathNode.list();
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    buff = new StringBuffer("   dir entry: ");
                    buff.append(list[i]);
                    D.out(buff.toString());
                    boolean addIt = false;

                    // construct the full path to this jar file
                    File pathNodeChild = new File(pathNode, list[i]);

                    if (pathNodeChild.isDirectory()) {
                        D.out("   >>> its a directory");
                        addIt = false;

                        // see if the directory contains any more
                        // files or dirs
                        String[] sublist = pathNodeChild.list();
                        if (sublist != null) {
                            for (int j = 0; j < sublist.length; j++) {
                                buff = new StringBuffer("       subdir entry: ");
                                buff.append(sublist[j]);
                                D.out(buff.toString());
                                // Archives inside a subdirectory are registered one by one. Any
                                // other entry makes the subdirectory itself a node, so it is
                                // searched as a class directory.
                                if(Utilities.isFileZipOrJar(sublist[j]))
                                    addPathNode(new File(pathNodeChild, sublist[j]), arrayAdded);
                                else {
                                    D.out("       >>> its a file/directory");
                                    addIt = true;
                                }
                            }
                        }
                    } else if(Utilities.isFileZipOrJar(list[i])) {
                        addIt = true;
                    }

                    if(addIt) {
                        addPathNode(pathNodeChild, arrayAdded);
                    }
                }
            }

            // only add if something was accumulated
            if ((arrayAdded != null) && (arrayAdded.size() > 0)) {
                // Only snapin path nodes get an entry, keyed by the path node File, and only when
                // at least one new archive was registered under it. Library paths only feed the
                // class loader.
                m_snapinNodes.put(pathNode, arrayAdded);
            }
        }
    } // end findAddlPathNodes

    private void addPathNode(File pathNode, Array arrayAdded) {
        // Localized jars for another locale are dropped before they reach the class loader.
        if(!checkForLanguageJar(pathNode))
            return;

        try {
            String fullyQualPathNode = pathNode.getCanonicalPath();

            // addSnapinPathFile is used as a test for a new file. A file already known to the
            // loader is neither reported nor recorded, so each node is registered at most once.
            if (snapinClassLoader.addSnapinPathFile(fullyQualPathNode)) {

                StringBuffer buff = new StringBuffer("       >>> adding path node ");
                buff.append(fullyQualPathNode);
                D.out(buff.toString());
                String msg = fullyQualPathNode + "...";
                ConsoleShell.splashDisplay(msg);

                // only snapin paths keep track of the added nodes
                if (arrayAdded != null) {
                    // need to keep track of any added search path files
                    arrayAdded.add(fullyQualPathNode);
                }
            }
        } catch (IOException e) {
            if (arrayAdded != null) {
                D.reportException("IOException trying to add snapin " + pathNode.getPath() + " to classpath - " + e, e);
            } else {
                D.reportException("IOException trying to add library " + pathNode.getPath() + " to classpath - " + e, e);
            }
        }
    }

    private boolean checkForLanguageJar(File pathNode) {
        //  if the name ends in "_LN" or "_LN_CO", where LN is a language and the optional CO a country
        //  designation, then we need to see if this jar should be used based on the current locale
        String nodeName = pathNode.getName();
        int ln = nodeName.lastIndexOf(".");
        // Moves ln to three characters before the last dot, where the '_' of an "_LN" suffix would
        // sit. For "foo_EN.jar", lastIndexOf(".") is 6, so ln is 3, which is the '_'. With no dot,
        // lastIndexOf gives -1, ln becomes -4, and the name is accepted as non-localized.
        ln -= 3;
        if(ln > 0 && nodeName.charAt(ln) == '_') {
            // The locale suffixes are computed once, on the first localized name seen, and then
            // reused for every later node.
            if(language == null) {
                Locale locale = ShellStubs.getLocale();
                language = "_" + locale.getLanguage().toUpperCase();
                languageCountry = language + "_" + locale.getCountry().toUpperCase();
            }

            String testme = nodeName.substring(0,nodeName.lastIndexOf(".")).toUpperCase();
            // Six characters back from the end is where the first '_' of an "_LN_CO" suffix sits.
            // For "FOO_EN_US" (length 9), cn is 3, which is the '_'. A name matching here must end
            // with the locale's language and country to be used.
            int cn = testme.length() - 6;
            if (cn > 0 && testme.charAt(cn) == '_') {
                // has a country AND language
                if (testme.endsWith(languageCountry))
                    return true;
                return false;
            }
            // A language-only jar is accepted only when its suffix matches the current language;
            // any other "_XX" name is skipped.
            if (!testme.endsWith(language))
                return false;
        }
        return true;
    }

    private boolean attemptSnapinDeserialization(File file) {
        // now check to see if we have a store which we can deserialize
        // if the store exists we then must regenerate it if the union of
        // snapin jars/zips/class files changes in number or date
        boolean serialized = false;
        long checksum = 0;
        long tempsum = 0;
        ObjectInputStream o;

        // A forced load skips the cached store entirely. loadSCIs then also skips rewriting it.
        if (ConsoleShell.forceSnapinLoad)
            return false;

        // does the Registrars.ser file exist?
        File sfile = new File(file, "Registrars.ser");
        if (sfile.exists()) {
 
            // yes, then create a checksum based on the modification dates
            // of the matching files
            checksum = generateCheckSum(file, checksum);

            try {
                FileInputStream fis = new FileInputStream(sfile);
                o = new SnapinObjectInputStream(fis);
                // The file layout is a long checksum followed by a SnapinCollectionInfo[]. This
                // read order must match the write order in loadSCIs.
                tempsum = o.readLong();

                // are these checksums the same?
                if (tempsum == checksum) {

                    if (ConsoleShell.splashScreen != null) {
                        ConsoleShell.splashScreen.addText(Resources.getString("RestoringSnapinsMessageKey"));
                    }
                    // get the stored SCIs and add to our table
                    SnapinCollectionInfo[] snapinCollectionInfos = 
                        (SnapinCollectionInfo[]) o.readObject();

                    // build the icon and SCI arrays up for display later
                    if (ConsoleShell.splashScreen != null) {
                        ConsoleShell.splashScreen.clearIconPanel();
                    }

                    for (int i = 0; i < snapinCollectionInfos.length; i++) {

                        ImageIcon icon = snapinCollectionInfos[i].getIcon();
                        if (icon != null && ConsoleShell.splashScreen != null) {
                            ConsoleShell.splashScreen.addIcon(icon);
                        }
                        RegistrationItem[] ri = snapinCollectionInfos[i].getRegistrationItems();
                        // Deserialized items do not carry a live class loader, so each one is
                        // reattached to the shared snapin loader before use.
                        for (int j = 0; j<ri.length; ++j)
                            ri[j].setClassLoader(snapinClassLoader);
                        m_scisArray.add(snapinCollectionInfos[i]);

                        // reads and resolves any classpath
                        String addlClasspath = snapinCollectionInfos[i].getAddlClasspath();
                        if (addlClasspath != null) {
                            StringTokenizer st = new StringTokenizer(addlClasspath, pathSeparator);
                            while (st.hasMoreTokens()) {

                                String token = st.nextToken();

                                String resolvedStr = token;
                                String key = "";
                                String value;
                                int keyStartIndex = 0;
                                int keyEndIndex;
                    
                                // resolve System Property variables in this classpath element
                                while (keyStartIndex != -1) {
                                    keyStartIndex = resolvedStr.indexOf("$(", keyStartIndex);

                                    if (keyStartIndex != -1) {
                                        keyEndIndex = resolvedStr.indexOf(")", keyStartIndex);

                                        if (keyEndIndex != -1) {
                                            key = resolvedStr.substring(keyStartIndex + 2, keyEndIndex);
                                            value = System.getProperty(key);
                                            if (value == null) {
                                                value = "";
                                            }

                                            resolvedStr = resolvedStr.substring(0, keyStartIndex) + value + resolvedStr.substring(keyEndIndex + 1);
                                        } else {

                                            // unterminated variable, stop resolving
                                            keyStartIndex = -1;
                                        }
                                    }
                                }
                                
                                D.out("Adding addl snapin class loader search node " + resolvedStr);
                                snapinClassLoader.addSnapinPathFile(resolvedStr);
                            }
                        }
                    } // end make icon array for splash screen and sci array that got deserialized
                    serialized = true;
                    D.out(">>> Deserialized snapin collection info for " + file);
                } else {
                    D.out(">>> Can't deserialize directory " + file + ".  Something changed.");
                }
                o.close();
            } catch (Exception ioe) {
                D.reportException("Serialized file error: " + ioe, ioe);
                // could not read from serialized file -- not really a problem
            }
        }
        return serialized;
    }

    // generates a checksum based on every jar/zip/class file in the snapin directory
    // only the file modification dates are considered.
    private long generateCheckSum(File file, long entrySum) {
        String[] sublist = null;
        String path = file.getPath();
       
        sublist = file.list();
        if(sublist != null) {
            for (int j = 0; j < sublist.length; j++) {
                File myfile = new File(path + File.separator + sublist[j]);
                if(myfile.isDirectory()) {
                    // recurse if a directory is found and only jars,
                    // zips or class files considered for summing
                    entrySum += generateCheckSum(myfile, entrySum);
                    continue;
                }
                String sub = sublist[j].toLowerCase();
                if (!(sub.endsWith(".jar") || sub.endsWith(".zip") || sub.endsWith(".class")))
                    continue;
                // Only modification times are summed. The checksum changes when a jar, zip or
                // class file is added, removed or touched, but not when content is replaced and
                // the timestamp is kept.
                entrySum += myfile.lastModified();
            }
        }
        return entrySum;
    }

    void loadSCIs() {
        // cycle through the snapinNodes, which are structured in a table, with
        // the jar/zip file as the key and an array of snapin files for that jar/zip
        // as the value
        if (m_snapinNodes.isEmpty()) {
        }


        for (Enumeration e = m_snapinNodes.keys() ; e.hasMoreElements() ;) {
            File file = (File) e.nextElement();
            // Each key is a snapin path node from findAddlPathNodes. A valid Registrars.ser there
            // supplies all of its collection infos without loading any registrar classes.
            if (!attemptSnapinDeserialization(file)) {

                // not deserialized, so we must go the full route of looking
                // at each snapin
                Array innerArray = (Array) m_snapinNodes.get(file);

                // Nodes that hold no archives never reach here, because findAddlPathNodes stores
                // only non-empty arrays. The check covers that rule anyway.
                if (innerArray.size() == 0)
                    continue;

                Array ra1 = new Array();
                for (int i = 0; i < innerArray.size(); i++) {
                    File ff = new File((String) innerArray.at(i));
                    SnapinCollectionInfo sci = loadSCI(ff);
                    if (sci != null) {
                        RegistrationItem[] ri = sci.getRegistrationItems();
                        // Collections that yield no registration items are not kept or serialized;
                        // they are flagged for the nag list instead.
                        if (ri != null && ri.length > 0) {
                            ra1.add(sci);
                            m_scisArray.add(sci);
                        } else {
                            D.out("Snapin Collection ignored... no registration items found.");
                            getNagReg(ff.getAbsolutePath()).noRegistrars = true;
                        }
                    }
                }

                // write out the serialized file unless a forced load was requested
                if (!ConsoleShell.forceSnapinLoad) {
                    SnapinCollectionInfo[] scisArray = (SnapinCollectionInfo[])
                        Utilities.jglArrayToArray(ra1,
                        snapinCollectionInfoClass != null ? snapinCollectionInfoClass :
                                            (snapinCollectionInfoClass =
                                                classForName("com.novell.application.console.shell.SnapinCollectionInfo")));

                    // Nothing is written when no collection produced items. The next startup will
                    // therefore rescan this node.
                    if (scisArray.length > 0) {
                        long checksum = 0;
                        ObjectOutputStream os;
                        // create a Registrars.ser
                        checksum = generateCheckSum(file, checksum);

                        // the Registrars.ser file to write
                        File sfile = new File(file, "Registrars.ser");

                        try {
                        // create a serialized object
                            FileOutputStream fos = new FileOutputStream(sfile);
                            os = new ObjectOutputStream(fos);
                            os.writeLong(checksum);
                            os.writeObject(scisArray);
                            os.close();
                        } catch (Exception ioe) {
                            D.reportException("Serialized file error: " + ioe, ioe);
                            // could not write serialized file
                        }
                    }
                }
            }
        }
    } // end loadSCIs

    SnapinCollectionInfo loadSCI(File pathNode) {
        SnapinCollectionInfo snapin = null;
        Array regArray = new Array();
        Manifest mf;

        mf = getManifest(pathNode);

        if (mf != null) {
            snapin = mf.getPackageInfo();
            if ((snapin.getPackageName() != null) && snapin.getPackageName().equals("")) {
                D.out("Invalid manifest, no header information for " + pathNode.getAbsolutePath());
            }
        } else {
            snapin = new SnapinCollectionInfo(null);
            getNagReg(pathNode.getAbsolutePath()).noManifest = true;
        }
        boolean autoRegister = true;

        // With no manifest, or with a manifest that requests it, every class is scanned for
        // Registration. Otherwise only the registrars named in the manifest are loaded.
        if ((mf == null) || mf.isAutoRegister()) {
            autoRegister = true;
        } else {
            autoRegister = false;
        }

        if (mf != null && mf.isAutoRegister())
            getNagReg(pathNode.getAbsolutePath()).autoRegister = true;

        String n = new String(pathNode.getPath());

        if (pathNode.isFile()) {           
            if (Utilities.isFileZipOrJar(n)) {
                if (autoRegister == false) {
                    // process the manifest file for registrars
                    D.out("Processing manifest for registrars in " + pathNode);
                    regArray = processManifest(mf);
                } else {
                    // autoregister the jar file looking for instances of RegistrationItems
                    D.out("Auto detecting registrars in " + pathNode);

                    try {
                        regArray = autoRegister(new ZipFile(pathNode));
                        Sorting.sort(regArray, new AutoDetectedClassSorter());
                    } catch (ZipException zipe) {
                        D.reportException("ZipException reading jar/zip " + n + " - " + zipe, zipe);
                    } catch (IOException ioe) {
                        D.reportException("IOException reading jar/zip " + n + " - " + ioe, ioe);
                    }
                }
            }
        } else if (pathNode.isDirectory()) {
            getNagReg(pathNode.getAbsolutePath()).dirBased = true;
            if (autoRegister == false) {
                // process the manifest file for registrars
                D.out("Processing manifest for registrars in directory " + pathNode);
                regArray = processManifest(mf);
            } else {

                // find the files in directory
                D.out("Auto detecting registrars in directory " + pathNode);
                regArray = autoRegister(pathNode, "");
                Sorting.sort(regArray, new AutoDetectedClassSorter());
            }
        }

        // make sure there were some registrars
        if ((mf != null && !mf.getOrderedRegistrars().hasMoreElements()) || (mf == null && regArray.size() == 0))  {
            getNagReg(pathNode.getAbsolutePath()).noRegistrars = true;
        }

        RegistrationItem[] temp = new RegistrationItem[regArray.size()];
        for (int i = 0; i < temp.length; i++) {
            temp[i] = (RegistrationItem) regArray.at(i);
            // Every item is bound to the shared snapin loader so its classes come from snapin
            // paths.
            temp[i].setClassLoader(snapinClassLoader);
        }

        snapin.setRegistrationItems(temp);
        return snapin;
    } //end loadSCI

    // A snapin jar with a non-null manifest will be returned.  If no manifest
    // exists, null will be returned.
    Manifest getManifest(File pathNode) {
        Manifest ret = null;
        String n = new String(pathNode.getPath());

        if (pathNode.isFile()) {          
            if (Utilities.isFileZipOrJar(n)) {

                // check for META-INF/MANIFEST.MF
                try {
                    ZipFile zip = new ZipFile(pathNode);
                    ZipEntry manifest = zip.getEntry("META-INF/MANIFEST.MF");

                    // look
                    if (manifest != null) {
                        D.out("\n>>> Creating manifest object for " + n);
                        InputStream is = zip.getInputStream(manifest);
                        ret = new Manifest(is);
                    } else {
                        D.out("\n>>> Could not find manifest in " + n + ", ConsoleOne will auto detect snapins");
                    }
                } catch (ZipException zipe) {
                    D.reportException("ZipException reading jar/zip " + n + " - " + zipe, zipe);
                } catch (IOException ioe) {
                    D.reportException("IOException reading jar/zip " + n + " - " + ioe, ioe);
                }
            }
        } else if (pathNode.isDirectory()) {
            try {

                // construct the full path to the manifest file
                File manifestFile = new File(pathNode, "META-INF/MANIFEST.MF");

                // look
                if (manifestFile.exists()) {
                    D.out("\nCreating manifest object for directory " + n);
                    FileInputStream is = new FileInputStream(manifestFile);
                    ret = new Manifest(is);
                } else {
                    D.out("\n>>> Could not find manifest in " + n + ", ConsoleOne will auto detect snapins");
                }
            } catch (IOException ioe) {
                D.reportException("IOException reading jar/zip " + n + " - " + ioe, ioe);
            }
        }
        return ret;
    } // end getManifest

    // A snapin jar or snapin dir with a manifest that should/must be processed.
    Array processManifest(Manifest mf) {
        Array regItems = null;
        Array regArray = new Array();

        // process the manifest file for registrars -- maintain same order from manifest
        for (Enumeration e2 = mf.getOrderedRegistrars(); e2.hasMoreElements() ;) {
            String registrar = (String) e2.nextElement();
            regItems = new Array();
            D.out(" Loading registrar -> " + registrar);

            try {
                String res = changeToLoaderName(registrar);
                Class clazzRegis = snapinClassLoader.loadClass(res);
                regItems = retrieveRegistrationItems((Registration) clazzRegis.newInstance());
            } catch (NoClassDefFoundError ncdfe) {
                D.reportException("NoClassDefFoundError while trying to instantiate registrar " + registrar + " - " + ncdfe, ncdfe);
            } catch (NoSuchMethodError nsme) {
                // the manifest names a registrar that can't be used -- skip to
                // the next registrar in the manifest list
                D.out("NoSuchMethodError while trying to instantiate registrar " + registrar + " - " + nsme);
            } catch (ClassCastException cce) {
                D.reportException("ClassCastException while trying to instantiate registrar " + registrar + ", it may not implement RegistrationItem - " + cce, cce);
            } catch (ClassNotFoundException cnfe) {
                D.reportException("ClassNotFoundException while trying to instantiate registrar " + registrar + " - " + cnfe, cnfe);
            } catch (InstantiationException cnfe) {
                D.reportException("InstantiationException while trying to instantiate registrar " + registrar + " - " + cnfe, cnfe);
            } catch (IllegalAccessException iae) {
                D.reportException("IllegalAccessException while trying to instantiate registrar " + registrar + " - " + iae, iae);
            } catch (Exception ex) {
                D.reportException("Exception while trying to instantiate registrar " + registrar + " - " + ex, ex);
            }

            // regItems is reset to an empty Array for each registrar, so a failure adds nothing
            // rather than repeating the previous registrar's items.
            combineArrays(regArray, regItems);
        } // end manifest registrations for current jar

        return regArray;
    } //end processManifest
    
    private static String changeToLoaderName(String loaderName) {
    	// Converts a path such as "/com/x/Reg.class" or "com\\x\\Reg.class" into the binary name
    	// "com.x.Reg". One leading separator is removed, left over from a path or from the "."
    	// seed in autoRegister.
    	String ret = loaderName.replace('/', '.').replace('\\', '.');
    	if (ret.endsWith(".class"))
    		ret = ret.substring(0, ret.length() - 6);
    	if (ret.startsWith("."))
    		ret = ret.substring(1);
    	
    	return ret.trim();
    }

    void combineArrays(Array array1, Array array2) {
        for (int i = 0; i < array2.size(); i++) {
            array1.add(array2.at(i));
        }
    }

    Array autoRegister(ZipFile comp) {
        Enumeration entries;
        ZipEntry zipEntry;
        Array newclasses = new Array();
        Array regClasses;
        entries = comp.entries();

        while (entries.hasMoreElements()) {
            zipEntry = (ZipEntry) entries.nextElement();
            regClasses = checkForRegistration(zipEntry.getName());
            combineArrays(newclasses, regClasses);
        }
        return newclasses;
    } //end autoRegister

    // Recurses files under the directory and attempts to instantiate all the class files
    // found under the snapin directory that implement registration.
    Array autoRegister(File filein, String name1) {
        String seedName;
        Array retArray = new Array();

        if (filein.isDirectory()) {
            String[] list = filein.list();
            for (int i = 0; i < list.length; i++) {
                Array regClasses = null;

                File pathNodeChild = new File(filein, list[i]);
                seedName = name1 + "." + list[i];

                if (pathNodeChild.isFile()) {
                    // if is class file, see if it implements registration
                    regClasses = checkForRegistration(seedName);
                } else if (pathNodeChild.isDirectory()) {
                    // look deeper for matching classes
                    regClasses = autoRegister(pathNodeChild, seedName);
                }

                // add the found classes to the return array
                combineArrays(retArray, regClasses);
            }
        }

        return retArray;
    }

    // Determines if the file is a class, can be loaded, and implements
    // registration.  If this is the case, try to instantiate it.  If the instantiate is successful
    // build the array up with RegistrationItems to be returned later.    
    Array checkForRegistration(String classNameIn) {
        Array regItems = new Array();
        Class clazz = null;
        Registration regis = null;
        String className = classNameIn;
        boolean implementsSnapinSupport = false;
        Class impl = registrationClass != null ? registrationClass :
                                                 (registrationClass =
                                                         classForName("com.novell.application.console.snapin.Registration"));

        try {
            // Non-class entries, such as resources and the manifest, give an empty array without
            // any attempt to load them.
            if (className.endsWith(".class"))
                className = changeToLoaderName(className);
            else
                return regItems; // not a class file so return empty array

            // load it and test to see if it is a registrar
            clazz = snapinClassLoader.loadClass(className);

            // does the class implement Registration?  First check the
            // interfaces of the class itself.  If that is false, then go up
            // the inheritance tree looking for Registration.
            Class[] interfaces = clazz.getInterfaces();

            // A match here requires the exact Registration Class object. Registration must
            // therefore resolve to the same class through both loaders, or the match fails. Only
            // interfaces listed directly on the class and its superclasses are checked, not
            // superinterfaces.
            for (int i = 0; i < interfaces.length; i++) {
                if (interfaces[i] == impl) {
                    implementsSnapinSupport = true;
                    break;
                }
            }

            if (!implementsSnapinSupport) {
                Class currentClass = clazz.getSuperclass();
                while (!implementsSnapinSupport && (currentClass != null)) {

                    // see if the current class implements Registration
                    interfaces = currentClass.getInterfaces();
                    for (int i = 0; i < interfaces.length; i++) {
                        if (interfaces[i] == impl) {
                            implementsSnapinSupport = true;
                            break;
                        }
                    }

                    // go up the inheritance chain
                    currentClass = currentClass.getSuperclass();
                }
            }
        } catch (IllegalAccessError iae) {
            D.reportException("IllegalAccessError occured while loading " + classNameIn + " - " + iae, iae);
        } catch (NoClassDefFoundError ncdfe) {
            D.reportException("NoClassDefFoundError occured while loading " + classNameIn + " - " + ncdfe, ncdfe);
        } catch (ClassNotFoundException cnfe) {
            D.reportException("ClassNotFoundException trying to load " + classNameIn + " - " + cnfe, cnfe);
        } catch (NoSuchMethodError nsme) {
            D.reportException("NoSuchMethodError trying to load " + classNameIn + " - " + nsme, nsme);
        } catch (Exception ex) {
            D.reportException("Exception trying to load " + classNameIn + " - " + ex, ex);
        }

        if (implementsSnapinSupport) {
            // try to instantiate the class and then get RegistrationItems
            D.out(" Loading registrar -> " + clazz);

            try {
                if (regis == null) {
                    regis = (Registration) clazz.newInstance();
                }
                regItems = retrieveRegistrationItems(regis);
            } catch (InstantiationException cnfe) {
                D.reportException("InstantiationException while trying to instantiate " + classNameIn + " - " + cnfe, cnfe);
            } catch (IllegalAccessException iae) {
                D.reportException("IllegalAccessException while trying to instantiate " + classNameIn + " - " + iae, iae);
            } catch (Exception ex) {
                D.reportException("Exception while trying to instantiate " + classNameIn + " - " + ex, ex);
            }
        }

        return regItems;
    } // end checkForRegistration

    Array retrieveRegistrationItems(Registration snapinSupp) {
        Array regItems = new Array();
        // If getRegistration throws, this stays empty, so the registrar contributes nothing. A
        // null return is tolerated as well.
        RegistrationItem[] regItemArray = new RegistrationItem[0];

        // ask the registrar for its registration items
        try {
            regItemArray = snapinSupp.getRegistration();
        } catch (Exception e) {
            D.out("Exception occured in getRegistration() for class " + snapinSupp.getClass().getName());

            // catch potential snapin errors
            D.reportSnapinError(e);
        }

        if (regItemArray != null) {
            for (int i = 0; i < regItemArray.length; ++i) {
                // don't add registration items that are null!
                if (regItemArray[i] != null) {
                    // Set the registrar on the RegistrationItem
                    regItemArray[i].setRegistrarName(snapinSupp.getClass().getName());
                    regItems.add(regItemArray[i]);
                } else {
                    D.out("Returned a null registration item in array from " + snapinSupp.getClass().getName());
                }
            }
        }

        return regItems;
    } // end retrieveRegistrationItems

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns a missing core class into an Error, so the lazy Class caches never store null.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
