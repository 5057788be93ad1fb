package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Window;
import java.util.Vector;

import javax.swing.Icon;

import novell.jclient.JCContext;

/**
 * This class controls the user certificate property page displayed when the
 * user object is selected from the tree view.
 */
public final class UserCertSnapin extends AdminPageSnapin {
    private Window parentWindow;
    private boolean debug;
    private String tree; // The current tree name


    /**
     * Initializes the page snapin and builds the user certificate panel for
     * the selected objects.
     *
     * @param snapinInfo an InitSnapinInfo object that contains the information
     *                   needed by the page snapin to properly initialize.
     *
     * @return true if the initialization for this snapin succeeded, false
     *         otherwise.
     */
    public boolean initSnapin(InitSnapinInfo snapinInfo) {
        String[] treeCADN = new String[1];
        PageSnapinContext pageContext;
        boolean canExportPrivateKey;
        ObjectEntry oe;
        String objectEntryName;
        int slashLoc;
        String context;
        ObjectEntryCollection oec;
        NDSNamespace ns;

        debug = false;

        if (super.initSnapin(snapinInfo)) {
            // hold onto the parent window because the wizards
            // in this page need a parent window for modality
            pageContext = (PageSnapinContext)snapinInfo.getSnapinContext();
            parentWindow = pageContext.getParentWindow();

            super.tabName = pki.getString("USERCERT_ID_PAGE_TAB");
            super.menuName = pki.getString("USERCERT_ID_PAGE_MENU");
            super.snapin_name = pki.getString("USERCERT_ID_PAGE_NAME");
            super.snapin_description = pki.getString("USERCERT_ID_PAGE_DESCRIPTION");
            int OSType = OSUtil.getOStype();
            if (OSType== 1){
                super.thePanel = new UnsupportedPanel(super.info, this, super.nsObj);
                return true;
            }
            try {
                // The native library must load before any PKIWrap call below.
                System.loadLibrary("pkiwrap");
            }
            catch (UnsatisfiedLinkError E) {
                // Alert the user to the fact that the library was not found
                NMsgBox msg = new NMsgBox(super.shell.getShellFrame(), // parent frame
                    pki.getString("PKI_NATIVE_LIBRARY_MISSING_TITLE"), // localized title
                    pki.getString("PKI_NATIVE_LIBRARY_MISSING_MSG"), // localized string
                    3, // message type
                    null, // do not respond to Default button
                    null); // do not respond to "No" button
                msg.show();
                return(false);
            }

            oe = super.shell.getTreeSelection();
            objectEntryName = oe.getFullName();
            tree = oe.getRoot().getName();
            slashLoc = objectEntryName.indexOf('/');

            // Without a slash the context is taken as the text before the tree name; a leading dot
            // on the tree name is removed together with its last character.
            if (slashLoc > 0) {
                context = objectEntryName.substring(slashLoc+1);
            }
            else {
                context = objectEntryName.substring(0, objectEntryName.indexOf(tree));
                if (tree.charAt(0) == '.') {
                    tree = tree.substring(1,tree.length() - 1);
                }
            }

            // if the focus state is current one of the lists, use the view selections,
            // otherwise make sure the tree selections are valid and grab the
            // enumerator for it.
            if (super.shell.getFocusState() == 2) {
                oec = super.shell.getViewSelections();
            }
            else if(super.shell.getFocusState() == 1){
                oe = super.shell.getTreeSelection();
                if (!super.shell.isContainer(oe)) {
                    return false;
                }

                oec = ((PageSnapinContext)super.info.getSnapinContext()).getObjectCollection();
            }
            else return(false);

            oe = oec.getFirstElement();
            String COUserDN = oe.getFullName();
            tree = oe.getRoot().getName();

            slashLoc = COUserDN.indexOf('/');

            if (slashLoc > 0) {
                // These substring results are discarded, so COUserDN keeps the full name used in
                // the comparison below.
                COUserDN.substring(slashLoc+1);
            }
            else {
                COUserDN.substring(0, COUserDN.indexOf(tree));
                if (tree.charAt(0) == '.') {
                    tree = tree.substring(1,tree.length() - 1);
                }
            }

            ns = (NDSNamespace)oe.getObjectType().getNamespace();

            if (OSType == 3) {
                // Pass the native context handle of the current connection
                // to PKIWrap as the identity

                Object o = null;

                try {
                    o = ns.getContext(oe);
                }
                catch (SPIException ex) {}

                if (o instanceof JCContext) {
                    if (tree.charAt(0) == '.') {
                        tree = tree.substring(1,tree.length() - 1);
                    }

                    JCContext ctx = (JCContext)o;
                    String Handle = ctx.toString();
                    // The handle number is read from the context's string form, between the first
                    // '=' and the first ','.
                    int BeforeHandle = Handle.indexOf('=');
                    int AfterHandle = Handle.indexOf(',');
                    String ContextNum = Handle.substring(BeforeHandle+1, AfterHandle);
                    Integer ContextInt = new Integer(ContextNum);
                    int FinalNum = ContextInt.intValue();
                    PKIWrap.SetIdentity(FinalNum);
                }
            }

            canExportPrivateKey = false;

            try {
                String AuthUserStr;
                ObjectEntry authUserOE;

                authUserOE = ns.getAuthenticatedIdentity(oe);
                AuthUserStr = new String(authUserOE.getFullName());
                // The private key may be exported only when the first selected object is the
                // authenticated user, compared ignoring case.
                canExportPrivateKey = COUserDN.equalsIgnoreCase(AuthUserStr);
            }
            catch(SPIException ex) {
                return false;
            }

            // Set the tree name
            if (PKIWrap.SetTreeName(tree) != 0) {
                if (debug) {
                    System.out.println("Failed to set tree name.");
                }

                NMsgBox msg = new NMsgBox(super.shell.getShellFrame(), // parent frame
                    pki.getString("SET_TREE_ERROR_TITLE"), // localized title
                    pki.getString("SET_TREE_ERROR_MSG"), // localized string
                    3, // message type
                    null, // do not respond to Default button
                    null); // do not respond to "No" button
                msg.show();
            }

            if (debug) {
                System.out.println("The tree we are working on is " + tree);
            }

            // Get the users DN's and default subject names for each user
            // selected
            Vector dnameVector = new Vector();
            Object rowData;
            String pending = new String(pki.getString("PENDING"));
            Icon icon = super.shell.getDisplayIcon(oe);

            for (ObjectEntryEnumeration enumeration = oec.elements(); enumeration.hasMoreElements();) {
                oe = enumeration.next();
                String emailAddress = null;
                // Columns: 0 name, 1 status, 2 DN after the slash, 3 email or empty on lookup
                // failure, 4 default subject name, 5 an Integer set to 0.
                rowData = new Object[6]; // we have 6 columns to hold the attributes in the row
                ((Object[])rowData)[0] = oe.getName(); // cn attribute
                ((Object[])rowData)[2] = oe.getFullName().substring(oe.getFullName().indexOf('/') + 1); // distinguished name

                try {
                    emailAddress = PKIUtil.ndsLookupEMailAddress(ns.getDetails(oe));
                    ((Object[])rowData)[3] = emailAddress;
                }
                catch (SPIException ex) {
                    ((Object[])rowData)[3] = "";
                }

                ((Object[])rowData)[4] = ns.getFullyTypedName(oe); // default subject name
                ((Object[])rowData)[1] = pending; // status
                ((Object[])rowData)[5] = new Integer(0);
                dnameVector.addElement(rowData);
            } // END FOR objectEntryEnumeration loop

            if (debug) {
                Object[] foo = ((Object[])dnameVector.elementAt(0));
                System.out.println("The first DN of the chosen object is " + foo[2]);
                System.out.println("The default subject DN is " + foo[4]);
            }

            // Get the tree CA name.  This call is a little funky because the
            // return value is being stuffed into the first array element of
            // the String array.
            if (PKIWrap.FindOrganizationalCA(treeCADN) != 0) {
                if (debug) {
                    System.out.println("Failed to get the name of the TreeCA");
                }

                treeCADN[0] = "";
            }

            String COTreeCADN = tree + "/" + treeCADN[0];

            if (debug) {
                System.out.println("The CO name of the tree CA is " + COTreeCADN);
                System.out.println("The name of the tree CA is " + treeCADN[0]);

            }

            String[] altNames = new String[1];
            altNames[0] = "";
            CertDataModel userCertData = new CertDataModel();
                userCertData.setDNameVector(dnameVector);
                userCertData.setTreeName(tree);
                userCertData.setCOUserDN(COUserDN);
                userCertData.setCOTreeCADN(COTreeCADN);
                userCertData.setTreeCADN(treeCADN[0]);
                userCertData.setContext(context);
                userCertData.setNSObject(super.nsObj);

            super.thePanel = new UserCertPanel (info, this, super.nsObj, userCertData, icon, canExportPrivateKey);

            return(true);
        }
        else {
            return(false);
        }

    }


    /**
     * Human Help is requested for the currently active Tab.
     */
    public void showHelp() {
        super.shell.launchHelp("pkis",
                "cs_ucert_pp",
                parentWindow);
    }

}
