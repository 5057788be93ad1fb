/*
 * Installs the workstation management component: for each chosen server it runs a pre-copy check,
 * attaches server-specific destination paths to this product's DirectoryFileGroup children, and
 * afterwards extends the directory schema and creates application objects in the tree. Most
 * installer callbacks are forwarded to the static custom object built in initialize, so initialize
 * must run first or those calls fail on a null reference. validateRightsTree stores the rights
 * flags found during the native tree check in static fields; installSCH and installAOT consult
 * them and make no native calls while they are still false. The file, schema and
 * application-object steps are each gated by Common.partsFiles, partsSCH and partsAOT.
 */
package com.novell.install.zenworks;

import com.novell.application.install.DirectoryFileGroup;
import com.novell.application.install.InstallContainer;
import com.novell.application.install.InstallLocation;
import com.novell.application.install.InstallLocationProxy;
import com.novell.application.install.InstallNode;
import com.novell.application.install.InstallObject;
import com.novell.application.install.InstallProduct;
import com.novell.application.install.PanelManager;
import com.novell.application.install.util.InstallException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * Holds two kinds of methods: framework callbacks that forward to custom, and worker methods
 * (validateRightsTree, validateRightsServer, spaceRequiredServer, preCopyFiles, copyFiles,
 * installSCH, installAOT) that do the checks and installation steps. install reaches most workers
 * through custom, but calls copyFiles on this object.
 */
public class WrkStaMgrInstaller extends InstallProduct implements validateInterface {

    static final long serialVersionUID = -6235779788116509103L;

    /**
     * Shared by every instance and replaced on each initialize call; it is null until the first
     * initialize, and every forwarding method dereferences it.
     */
    static WrkStaMgrCustom custom;

    /**
     * Passed to the native tree check; validateRightsTree resets it to empty before each check.
     */
    String szContext;
    /**
     * These four flags are read right after CheckNDSStatus2 receives this object in
     * validateRightsTree; no other shown method assigns them.
     */
    boolean bExtendSchema;
    boolean bExtendSchemaRights;
    boolean bCreateAppObjects;
    boolean bCreateAppObjectsRights;

    /**
     * Static copies of the last rights check made on any instance. installSCH requires
     * ExtendSchemaRights and installAOT requires CreateAppObjectsRights; both default to false.
     */
    static boolean ExtendSchema;
    static boolean ExtendSchemaRights;
    static boolean CreateAppObjects;
    static boolean CreateAppObjectsRights;

    public void initialize() {
        super.initialize();

        // A new custom object is built on each initialize, so state held by the previous one is
        // dropped.
        custom = new WrkStaMgrCustom(getIDName());
    }
    
    public void registerSettingsPanels(PanelManager pm) {
        super.registerSettingsPanels (pm);
        Common.outputDebug("*WrkStaMgrInstaller:registerSettingsPanels Selected:" + Common.isComponentSelected(Common.WS_MGMT));
        // Settings panels come from custom only when the WS_MGMT component is selected; otherwise
        // only the superclass panels are registered.
        if (Common.isComponentSelected(Common.WS_MGMT))
            custom.registerSettingsPanels(pm);
   }

    /**
     * Adds this product's settings to the quiet install response file and
     * passes the call on to the custom part.
     */
    public void saveSettingsToResponseFile() {
        super.saveSettingsToResponseFile();
        
        Common.outputDebug("*WrkStaMgrInstaller:saveSettingsToResponseFile " + getIDName());

        custom.SaveSettingsToResponseFile();
    }
    /**
     * Empty body; response-file work for this product happens in the lowercase
     * saveSettingsToResponseFile and in custom.
     */
    public void SaveSettingsToResponseFile() {
    }
    
    /**
     * True only when the tree rights check returns 0. Nonzero codes, such as 1 for missing schema
     * rights or 2 for missing application-object rights in validateRightsTree, all give false.
     */
    public boolean validateTree(String tree) {
        Common.outputDebug("*WrkStaMgrInstaller:validateTree()");
        if (custom.validateRightsTree(tree) == 0)
            return true;
        else
            return false;
    }
    
    public boolean validateServer(String server, int NTserver) {
        Common.outputDebug("*WrkStaMgrInstaller:validateServer()");
        int rcode = 1;

        long cnt = getChildCnt();
        for (int i=0; i<cnt; i++) {
            try {
                DirectoryFileGroup dfg = (DirectoryFileGroup) this.getChild(i);
                InstallLocation dstLoc = (InstallLocation) dfg.getDestinationLocation(0);
    
                // Only the destination named PublicDest, matched case-insensitively, is checked;
                // groups with other destinations never affect the result.
                if (dstLoc.getName().equalsIgnoreCase("PublicDest")) {
                    // The path is built with the NT flag fixed at 1, while the caller's NTserver
                    // is passed on unchanged to the rights check.
                    String path = Common.setDestPath(dstLoc.getName(), server, "", 1);
                    Common.outputDebug("\tWrkStaMgrInstaller:DirectoryFileGroup (" + dfg + ")" + " " + dstLoc + " " + path);
                    // The first failing group ends the check with false, and later groups are not
                    // examined.
                    if (custom.validateRightsServer(server, path, NTserver) != 0) {
                        return false;
                    }
                }
            } catch (InstallException e4) {
                // An InstallException on one child is printed and the loop moves on, so an
                // exception never turns the result false.
                e4.printStackTrace();
            }
        }
    return true;
    }

    /**
     * The size calculation is left to custom; spaceRequiredServer in this class shows the
     * sizes.txt formula.
     */
    public long spaceRequired(String dfg){
        Common.outputDebug("*WrkStaMgrInstaller:spaceRequired(" + dfg + ")");
        return custom.spaceRequiredServer(dfg);
    }
    
    /**
     * This overload accepts any server and volume without checking them.
     */
    public boolean validateServer(String server, String volume, int NTserver) {
        return true;
    }
    
    /**
     * Error text comes from custom; getLastError in this class always returns an empty string.
     */
    public String validateGetLastError() {
        return custom.getLastError();
    }
    
    public String getLastError() {
        return "";
    }
    
    /**
     * Sums two per-group sizes from sizes.txt: a base size on a line of the form dfg=N and a
     * per-language size on a line dfgLang=N.
     */
    public long spaceRequiredServer(String dfg) {
        Long L;
        long base_size = 0;
        long lang_size = 0;

        Common.outputDebug("*WrkStaMgrInstaller:spaceRequired(" + dfg + ")");

        int numServers = Common.numServers();
    
        // find file sizes from WkStaMgmt\sizes.txt in the data directory
        try {
            // Any failure here, such as a missing file or a read error, is swallowed by the catch
            // below, leaving whatever sizes were parsed so far (0 if none).
            FileInputStream  file = new FileInputStream (Common.getDataDir()+"WkStaMgmt\\sizes.txt");
            BufferedReader inStream =  new BufferedReader(new InputStreamReader(file));
    
            String line = null;
            while ((line = inStream.readLine()) != null) {
                // The prefix includes the equals sign, so a group named A does not match a line
                // for AB. A later matching line overwrites an earlier one, and a non-numeric value
                // resets the size to 0.
                if (line.startsWith(dfg + "=", 0)==true) {
                    try {
                        L = new Long(line.substring(dfg.length()+1));
                        base_size = L.longValue();
                    } catch (NumberFormatException e1) {
                        base_size = 0;
                    }
                }
    
                if (line.startsWith(dfg + "Lang=", 0)==true) {
                    try {
                        // The offset of length plus 5 skips the five characters of Lang=.
                        L = new Long(line.substring(dfg.length()+5));
                        lang_size = L.longValue();
                    } catch (NumberFormatException e1) {
                        lang_size = 0;
                    }
                }
            }
            inStream.close();
            
        } catch (Exception e) {
        }

        Common.outputDebug("\tWrkStaMgrInstaller:spaceRequired() base:" + base_size + " L:" + lang_size + " S:" + numServers);
        
        // Each language adds its size once, and the total repeats for every server. Example: base
        // 1000, language size 200, three languages and two servers give (1000 + 600) × 2 = 3200.
        return (base_size + lang_size*Common.getNumLanguages())*numServers;
    }


    /**
     * Installs files to the server(s), then extends the schema and creates
     * application objects as selected.
     *
     */
    public int install(InstallLocationProxy location) {
        int rcode = 0;
        
    String tree = Common.getTreeName();
    Common.outputDebug("*WrkStaMgrInstaller:install() tree" + tree);

        // Servers are visited in index order. In a silent install only servers flagged valid are
        // processed; in an interactive install every server is.
        for (int i=0; i<Common.numServers(); i++) {
            if ((Common.rspIsSilentInstall()==false) ||
                ( (Common.rspIsSilentInstall()==true) && (Common.getIsServerValid(i))) )
                {

            String server = Common.getServerName(i);
            int isNTServer = Common.IsNTServer(i);
            // NT servers are addressed by their NT name, and all other servers by getServerName.
            if (isNTServer==1)
                server = Common.getServerNameNT(i);
            
            Common.outputDebug("\tWrkStaMgrInstaller:install server[" + i + "] " + server + " " + isNTServer);
            
            // An empty name ends the whole server loop, not just this server. The prompt appears
            // only when the first server is missing, and the schema, application-object and tree
            // steps below still run.
            if ("".equals(server)) {
                if (i==0)
                    Common.promptInfo("WrkStaMgrInstaller", "Server was not found.");
                break;
            }
        
            if (Common.partsFiles == true) {
                Common.PleaseWait("Common.PreFileCopy", "Common.PreFileCopyMsg", Common.mf.getMessage("WSMgr.Title"), "");
            }
            // The pre-copy result picks the path. A negative result skips this server entirely, 0
            // copies files, and a positive result only unselects the groups through
            // copyFiles(false). In this class's preCopyFiles, 1 means a service pack found no
            // wmpolicies.jar.
            rcode = custom.preCopyFiles(server, isNTServer);
            if (Common.partsFiles == true) {
                Common.PleaseWaitDispose();
            }
            
            if (rcode >= 0) {
                if (rcode == 0) {
                    rcode = copyFiles(server, isNTServer, true);
                    // A result of 1 from copyFiles aborts the install at once, skipping the
                    // remaining servers and the schema, application-object and tree steps.
                    if (rcode == 1) {
                        return 1;
                    }
                    if (Common.partsFiles == true) {
                        Object args[] = new Object[2];
                        args[0] = Common.mf.getMessage("WSMgr.Title");
                        args[1] = server;
                        Common.writeMsgLog("WSMGR", 0, Common.mf.getMessage("Common.FilesCopied", args));
                    }
                    // The files-copied message is logged before this test. A negative copy result
                    // then skips installCustomServer for this server, and the loop continues with
                    // the next server.
                    if (rcode < 0)
                        continue;
                }
                else {
                    rcode = copyFiles(server, isNTServer, false);
                    if (rcode == 1) {
                        return 1;
                    }
                    if (rcode < 0)
                        continue;
                }

                custom.installCustomServer(server, isNTServer);
            }
            }
        }
        // Schema extension and application-object creation run once for the tree, after all
        // servers; their return values are not checked here.
        if (Common.partsSCH == true) {
            Common.PleaseWait("Common.UpdatingSchema", "Common.UpdatingSchemaMsg", Common.mf.getMessage("WSMgr.Title"), "");
            custom.installSCH(tree);
            Common.PleaseWaitDispose();
        }
        if (Common.partsAOT == true) {
            Common.PleaseWait("Common.CreateAppObj", "Common.CreateAppObjMsg", Common.mf.getMessage("WSMgr.Title"), "");
            custom.installAOT(tree);
            Common.PleaseWaitDispose();
        }
        custom.installCustomTree(tree);

        // Returns 0 whenever no copy step returned 1.
        return 0;
    }
    
    /**
     * Runs the native tree check against the SYS volume of the first server. Returns 0 when the
     * check passes and every selected tree step is permitted, 1 when schema rights are missing, 2
     * when application-object rights are missing, and otherwise the native code unchanged.
     */
    public int validateRightsTree(String tree) {
        Common.outputDebug("*WrkStaMgrInstaller:validateRightsTree");
        int rcode = 0;
        szContext = "";

        Object args[] = new Object[1];
        args[0] = tree;
        NativeDlls nrm = new NativeDlls();
        // This object and szContext go to the native check, and the four rights flags are read
        // right after it returns.
        rcode = nrm.CheckNDSStatus2(this, "WSM", 320,  "\\\\" + Common.getServerName(0) + "\\SYS", tree, szContext, 0, Common.getDataDir()+"WkStaMgmt");

        Common.outputDebug("\tWrkStaMgrInstaller:validateRightsTree " + rcode + " " + bExtendSchema + " " + bExtendSchemaRights + " " + bCreateAppObjects + " " + bCreateAppObjectsRights);

        // The flags are copied to the statics before the result is judged, so installSCH and
        // installAOT see them even when this check fails.
        ExtendSchema = bExtendSchema;
        ExtendSchemaRights = bExtendSchemaRights;
        CreateAppObjects = bCreateAppObjects;
        CreateAppObjectsRights = bCreateAppObjectsRights;

        if (rcode == 0) {
            if ((Common.partsSCH == true) && (bExtendSchemaRights == false)) {
                Common.writeMsgLog("WSMGR", 0, Common.mf.getMessage("WSMgr.NoNDSSchRights", args));
                rcode = 1;
            }
            // This test comes after the schema test, so when both rights are missing the result is
            // 2 and both messages are logged.
            if ((Common.partsAOT == true) && (bCreateAppObjectsRights == false)) {
                Common.writeMsgLog("WSMGR", 0, Common.mf.getMessage("WSMgr.NoNDSAotRights", args));
                rcode = 2;
            }
        }
        else {
            // NDS rights check failed
            Common.writeMsgLog("WSMGR", 0, Common.mf.getMessage("Common.NDSRightsFailed", args));
        }
        
        return rcode;
    }

    /**
     * Creates the target directory when it is missing and returns 1 if that fails. NT servers then
     * get a local write test (0 or -1); other servers get the native VerifyRights result. Any
     * nonzero result from these tests is logged as missing file-system rights.
     */
    public int validateRightsServer(String server, String path, int NTserver) {
        int rcode = 0;
        Common.outputDebug("*WrkStaMgrInstaller:validateRightsServer()");
    
        NativeDlls nrm = new NativeDlls();
        String szPath = nrm.ConvertPath(path);
        File f = new File(szPath);
        if (!f.exists()) {
            Object args[] = new Object[1];
            args[0] = szPath;
            Common.writeMsgLog("WSMGR", 0, Common.mf.getMessage("Common.DirDoesNotExist", args));

            if (!f.mkdirs()) {
                // Only the creation error is logged on this path; the missing-rights message below
                // is not reached.
                Common.writeMsgLog("WSMGR", 0, Common.mf.getMessage("Common.DirCreateError", args));
                return 1;
            }
        }
    
        if (NTserver == 1) {
            if (f.canWrite())
                rcode = 0;
            else
                rcode = -1;
        }
        else
            rcode = new NativeDlls().VerifyRights(server, szPath+"\\");
        if (rcode != 0) {
            Object args[] = new Object[1];
            args[0] = szPath+"\\";
            Common.writeMsgLog("WSMGR", 0, Common.mf.getMessage("Common.NoFSRights", args));
        }
        Common.outputDebug("\tWrkStaMgrInstaller:validateRightsServer " + server + " " + szPath + " " + rcode);

        return rcode;
    }

    /**
     * Only for a service pack: deletes a fixed set of jars from snapins\zen under this server's
     * ConsoleOne path. It then returns 0 when wmpolicies.jar is present there and 1 when it is
     * not. Outside a service pack it returns 0 at once.
     */
    public int preCopyFiles(String server, int isNTServer) {

    if (Common.IsServicePack()) {
        // delete file WmPoliciesRS.jar
        String path = Common.getConsoleOnePath(Common.getServerIndex(server, isNTServer));
        File wmPoliciesRSFile = new File(path+"\\snapins\\zen\\WmPoliciesRS.jar");
        if (wmPoliciesRSFile.exists()) {
            Common.outputDebug("Delete " + path+"\\snapins\\zen\\WmPoliciesRS.jar");
            // A failed deletion is only logged, here and for each jar below, and never changes the
            // return value.
            if (wmPoliciesRSFile.delete()) {
                Common.outputDebug("Deleted WmPoliciesRS.jar");
            } else {
                Common.outputDebug("WmPoliciesRS.jar NOT deleted");
            }
        }
        // delete file RestrictLoginRS.jar
        File restrictLoginRSFile = new File(path+"\\snapins\\zen\\RestrictLoginRS.jar");
        if (restrictLoginRSFile.exists()) {
            Common.outputDebug("Delete " + path+"\\snapins\\zen\\RestrictLoginRS.jar");
            if (restrictLoginRSFile.delete()) {
                Common.outputDebug("Deleted RestrictLoginRS.jar");
            } else {
                Common.outputDebug("RestrictLoginRS.jar NOT deleted");
            }
        }
        // delete file DLURS.jar
        File dluRSFile = new File(path+"\\snapins\\zen\\DLURS.jar");
        if (dluRSFile.exists()) {
            Common.outputDebug("Delete " + path+"\\snapins\\zen\\DLURS.jar");
            if (dluRSFile.delete()) {
                Common.outputDebug("Deleted DLURS.jar");
            } else {
                Common.outputDebug("DLURS.jar NOT deleted");
            }
        }
        // delete file SysPolRS.jar
        File sysPolRSFile = new File(path+"\\snapins\\zen\\SysPolRS.jar");
        if (sysPolRSFile.exists()) {
            Common.outputDebug("Delete " + path+"\\snapins\\zen\\SysPolRS.jar");
            if (sysPolRSFile.delete()) {
                Common.outputDebug("Deleted SysPolRS.jar");
            } else {
                Common.outputDebug("SysPolRS.jar NOT deleted");
            }
        }
        // delete file prtRS.jar
        File prtRSFile = new File(path+"\\snapins\\zen\\prtRS.jar");
        if (prtRSFile.exists()) {
            Common.outputDebug("Delete " + path+"\\snapins\\zen\\prtRS.jar");
            if (prtRSFile.delete()) {
                Common.outputDebug("Deleted prtRS.jar");
            } else {
                Common.outputDebug("prtRS.jar NOT deleted");
            }
        }
        // delete file dtprefRS.jar
        File dtprefRSFile = new File(path+"\\snapins\\zen\\dtprefRS.jar");
        if (dtprefRSFile.exists()) {
            Common.outputDebug("Delete " + path+"\\snapins\\zen\\dtprefRS.jar");
            if (dtprefRSFile.delete()) {
                Common.outputDebug("Deleted dtprefRS.jar");
            } else {
                Common.outputDebug("dtprefRS.jar NOT deleted");
            }
        }
        // delete file RASRS.jar
        File rasRSFile = new File(path+"\\snapins\\zen\\RASRS.jar");
        if (rasRSFile.exists()) {
            Common.outputDebug("Delete " + path+"\\snapins\\zen\\RASRS.jar");
            if (rasRSFile.delete()) {
                Common.outputDebug("Deleted RASRS.jar");
            } else {
                Common.outputDebug("RASRS.jar NOT deleted");
            }
        }
        // delete file RoamProfRS.jar
        File roamProfRSFile = new File(path+"\\snapins\\zen\\RoamProfRS.jar");
        if (roamProfRSFile.exists()) {
            Common.outputDebug("Delete " + path+"\\snapins\\zen\\RoamProfRS.jar");
            if (roamProfRSFile.delete()) {
                Common.outputDebug("Deleted RoamProfRS.jar");
            } else {
                Common.outputDebug("RoamProfRS.jar NOT deleted");
            }
        }
        //delete file WTSConfigRS.jar
        File wtsConfigRSFile = new File(path+"\\snapins\\zen\\WTSConfigRS.jar");
        if (wtsConfigRSFile.exists()) {
            Common.outputDebug("Delete " + path+"\\snapins\\zen\\WTSConfigRS.jar");
            if (wtsConfigRSFile.delete()) {
                Common.outputDebug("Deleted WTSConfigRS.jar");
            } else {
                Common.outputDebug("WTSConfigRS.jar NOT deleted");
            }
        }
        // delete file ClientConfigRS.jar
        File clientConfigRSFile = new File(path+"\\snapins\\zen\\ClientConfigRS.jar");
        if (clientConfigRSFile.exists()) {
            Common.outputDebug("Delete " + path+"\\snapins\\zen\\ClientConfigRS.jar");
            if (clientConfigRSFile.delete()) {
                Common.outputDebug("Deleted ClientConfigRS.jar");
                // Even when delete reports success, the file is checked again with exists, and a
                // file still present is only logged.
                if (clientConfigRSFile.exists()) {
                    Common.outputDebug("ClientConfigRS.jar STILL exists, even after trying a delete()  :(  ");
                }
            } else {
                Common.outputDebug("ClientConfigRS.jar NOT deleted");
            }
        }

        // check for file wmpolicies.jar
        if (isNTServer==1) {
            // check for file
            Common.getServerIndex(server, isNTServer);
            File f = new File(path+"\\snapins\\zen\\wmpolicies.jar");
            Common.outputDebug(path+"\\snapins\\zen\\wmpolicies.jar");
            // NT and other servers get the same test; the result tells install whether
            // wmpolicies.jar exists under snapins\zen.
            if (f.exists()) {
                return 0;
            }
            else {
                return 1;
            }
        }
        else {
            // check for file
            File f = new File(path+"\\snapins\\zen\\wmpolicies.jar");
            if (f.exists()) {
                return 0;
            }
            else {
                return 1;
            }
        }
    } else {
        // Outside a service pack nothing is deleted, and install treats the result 0 as a full
        // copy.
        return 0;
    }
    }
    
    
    /**
     * Performs file copies to the server.  Logs the ConsoleOne snapin copies.
     * @param server        The name of the server whose files are being copied.
     * @param isNTServer    Specifies that the server is on a Windows NT platform.
     * @param bCopyFiles    false to skip copying and only unselect the file groups.
     *
     * @return              1 as soon as adding a destination fails with 1, otherwise the last result of adding a destination.
     */
    public int copyFiles(String server, int isNTServer, boolean bCopyFiles) {
        int rtnCode = 0;
        DirectoryFileGroup dfg;
        InstallLocation dstLoc;
        InstallLocation srcLoc;
        boolean allowContinue;

        Common.outputDebug("*WrkStaMgrInstaller:copyFiles() " + server);

        //Get number of DirectoryFileGroup children
        long cnt = getChildCnt();

        //Process each child DirectoryFileGroup
        for (int i=0; i<cnt; i++) {
            try {
                allowContinue = false;
                dfg = (DirectoryFileGroup) this.getChild(i);
                Common.outputDebug("\tWrkStaMgrInstaller:DirectoryFileGroup (" + dfg + ")" + " " + i);

                //Get the destination directory for this build step
                dstLoc = (InstallLocation) dfg.getDestinationLocation(0);

                //Get the source directory for this build step
                srcLoc = (InstallLocation) dfg.getSourceLocation(false);

                // With bCopyFiles false, or with partsFiles off, no destination is attached and
                // the group is only unselected below.
                if (bCopyFiles==false) {
                    Common.outputDebug("* SP1 * Will not copy WrkStaMgrInstaller:DirectoryFileGroup (" + dfg + ")" + " " + i);
                }
                else {
                    if (Common.partsFiles == true) {
                        //Get server specific destination path
                        String path = Common.setDestPath(dstLoc.getName(), server, "", isNTServer);
    
                        // A ConsoleOneDest with no path for this server is skipped; a location
                        // with any other name is still attached even when its path is empty.
                        if ("".equals(path) && (dstLoc.getName().equalsIgnoreCase("ConsoleOneDest"))) {
                            Common.outputDebug("\tWrkStaMgrInstaller:ConsoleOne not copied");
                        }
                        else {
                            allowContinue = true;
        
                            // for a service pack, copy the ConsoleOne files only if a prior version exists
                            if ((dstLoc.getName().equalsIgnoreCase("ConsoleOneDest")) &&
                                (Common.IsServicePack())) {
                                    
                                if (!"".equals(path)) {
                                    // check for file
                                    File f = new File(path+"\\snapins\\zen\\wmpolicies.jar");
                                    Common.outputDebug(path+"\\snapins\\zen\\wmpolicies.jar");
                                    if (!f.exists()) {
                                        Common.outputDebug("* SP * will not copy common consoleone - not found");
                                        allowContinue = false;
                                    }
                                }
                            }
        
                            if (allowContinue == true) {
                                // The group's own destination object is re-pointed at this
                                // server's path on every call, so each server's copy works with
                                // the path set here.
                                dstLoc.setPath(path);
            
                                Common.outputDebug("\tWrkStaMgrInstaller:dstLoc (" + dstLoc + ")" + " " + dstLoc.getPath());
            
                                //Make sure all is well with this location
                                dstLoc.validate();
            
                                //Add this destination location to the build step
                                rtnCode = dfg.nodeAddCustom(dstLoc);
            
                                Common.outputDebug("\tWrkStaMgrInstaller:nodeAddCustom (" + rtnCode + ")");
            
                                // Only 1 stops the loop. Any other code stays in rtnCode only
                                // until the next attached group overwrites it.
                                if (rtnCode==1) {
                                    return 1;
                                }
           
                                if (dstLoc.getName().equalsIgnoreCase("ConsoleOneDest")) {
                                    Object args[] = new Object[2];
                                    args[0] = dfg.getDescriptiveName();
                                    args[1] = path;
                                    Common.writeMsgLog("WSMGR", 0, Common.mf.getMessage("ConsoleOne.SnapinsCopyMsg", args));
                                }
                            }
                        }
                    }
                }
                // Each group that gets this far is unselected, whether it was copied or not; a
                // group that returned 1 or threw stays selected.
                dfg.unSetSelected();
            } catch (InstallException e4) {
                e4.printStackTrace();
                // An exception stops the remaining groups, and install then aborts with 1.
                return 1;
            }
        }
        
        return rtnCode;
    }

    /**
     * Extends the schema only when the schema step is selected and the last rights check granted
     * schema rights. A native failure is only logged, and the method returns 0 in every case.
     */
    public int installSCH(String tree) {
        int rcode = 0;

        if ((Common.partsSCH == true) && (ExtendSchemaRights == true)) {
            Common.outputDebug("*WrkStaMgrInstaller:installSCH");
    
            NativeDlls nrm = new NativeDlls();
            rcode = nrm.ExtendSchema2("WSM", 320, tree, false, Common.getDataDir()+"WkStaMgmt", "schema.txt");
            if (rcode != 0) {
                // ExtendSchema failed
                Common.writeMsgLog("WSMGR", 0, Common.mf.getMessage("WSMgr.SchemaFailed"));
            }
        }

        return 0;
    }

    public int installAOT(String tree) {
        int rcode = 0;

        String server;

        // Unlike install, this loop visits every server index, with no silent-install validity
        // filter.
        for (int i=0; i<Common.numServers(); i++) {
        
            if (Common.IsNTServer(i)==0)
                server = Common.getServerName(i);
            else
                server = Common.getServerNameNT(i);

            // The gate is inside the loop, so when it is false the loop still runs but makes no
            // native calls.
            if ((Common.partsAOT == true) && (CreateAppObjectsRights == true)) {
                Common.outputDebug("*WrkStaMgrInstaller:installAOT");
        
                NativeDlls nrm = new NativeDlls();
                // Each server's object is created in that server's context, with both path
                // arguments set to \\server\SYS\PUBLIC.
                rcode = nrm.CreateAppObject2("WSM", 320, tree, Common.getContext(i), "\\\\" + server + "\\SYS\\PUBLIC", "\\\\" + server + "\\SYS\\PUBLIC", Common.getDataDir()+"WkStaMgmt", "aotfiles.txt");
                Common.outputDebug("\tWrkStaMgrInstaller:installAOT Return " + rcode);
                if (rcode != 0) {
                    // could not create application object
                    Object args[] = new Object[2];
                    args[0] = Common.mf.getMessage("WSMgr.Title");
                    args[1] = Common.getContext(i);
                    // A failure is logged with the context concerned, and the remaining servers
                    // are still processed; the method always returns 0.
                    Common.writeMsgLog("WSMGR", 0, Common.mf.getMessage("Common.AppObjCreationFailed", args));
                }
            }
        }
        return 0;
    }

    /**
     * install calls custom.installCustomServer after each server's copy step; this version only
     * logs and returns 0.
     */
    public int installCustomServer(String server, int isNTServer) {
        Common.outputDebug("*WrkStaMgrInstaller:installCustomServer");
        // anything that needs to be done on the destination server goes here!
        return 0;
    }
    /**
     * install calls custom.installCustomTree once after the schema and application-object steps;
     * this version only logs and returns 0.
     */
    public int installCustomTree(String tree) {
        Common.outputDebug("*WrkStaMgrInstaller:installCustomTree");
        // anything that needs to be done on the tree goes here!
        return 0;
    }
    
    public void applySettings() {
        Common.outputDebug("*WrkStaMgrInstaller:applySettings()");

        // The work is done by custom; the capitalised ApplySettings below has an empty body.
        custom.ApplySettings();
    }
    public void ApplySettings() {
    }

    /**
     * Adds only a debug line after the superclass handling.
     */
    public void interviewComplete() throws InstallException {
        super.interviewComplete();
        Common.outputDebug("*WrkStaMgrInstaller:interviewComplete()");
    }

    public boolean validateDestinationLocation(String path) {
        // The superclass verdict is returned unchanged; this override only adds logging.
        boolean b = super.validateDestinationLocation(path);
        Common.outputDebug("*WrkStaMgrInstaller:validateDestinationLocation()");
        return b;
    }

    public void complete(InstallLocationProxy location) {
        // The superclass runs first, then custom; the capitalised Complete below has an empty
        // body.
        super.complete(location);
        Common.outputDebug("*WrkStaMgrInstaller:complete()");

        custom.Complete(location);
    }
    public void Complete(InstallLocationProxy location) {
    }

    /**
     * Called when the installation is complete; passes the call on to the custom part.
     *
     * @param location   The location where this product is being installed.
     */
    public void installComplete(InstallLocationProxy location) {
        super.installComplete(location);
        Common.outputDebug("*WrkStaMgrInstaller:installComplete()");

        // The capitalised InstallComplete below has an empty body, so any extra work here comes
        // only from custom.
        custom.InstallComplete(location);
    }
    public void InstallComplete(InstallLocationProxy location) {
    }




}
