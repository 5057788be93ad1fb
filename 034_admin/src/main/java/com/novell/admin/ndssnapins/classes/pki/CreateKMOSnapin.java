/*
 * Provides a console creator snap-in that builds a KMO for a server under the selected container.
 * initSnapin must succeed first, since it loads the native pkiwrap library that every PKIWrap call
 * depends on. execute checks the selection, fills a CertDataModel through six wizard pages and
 * derives the public-key flags from the chosen signing CA. It then runs createKMO on a SwingWorker
 * while a busy dialog is shown and a one-second Timer, handled in actionPerformed, advances that
 * dialog's progress bar. execute sets targetServerDN, signingCADN, context and publicKeyFlags as
 * fields so that createKMO can read them later. After a successful create, an external CA leads to
 * a CSR save dialog, and an internal non-local CA leads to copying the CA certificates into the
 * new KMO, which is deleted again if that copy fails.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.ImageLoader;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.BusyDlg;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import novell.jclient.JCContext;

public final class CreateKMOSnapin implements ExternalCreatorSnapin, ActionListener
{
    private final static boolean debug = false;
    /**
     * Base values for publicKeyFlags. In hex, INTERNAL_LOCAL_CA is 0x132 and the two CA constants
     * are 0x114; execute later tells the local case apart by masking with 0x114.
     */
    private final static int INTERNAL_LOCAL_CA = 306;
    private final static int INTERNAL_CA = 276;
    private final static int EXTERNAL_CA = 276;
    private Shell shell;
    BusyDlg busyDlg;
    private SwingWorker worker;
    Timer progressTimer;
    /**
     * Controls the create loop in execute; each pass clears it first, so a further pass happens
     * only if it is set back to 1.
     */
    private int retryFlag;
    private CertDataModel dataModel;
    private String[] treeCADN;
    /**
     * Set by execute just before the worker runs, then possibly extended with 0x1000 inside
     * createKMO; it must be assigned before createKMO is called.
     */
    private int publicKeyFlags;
    /**
     * Passed unchanged to PKIWrap.CreateKMO as the private-key flags.
     */
    private int privateKeyFlags = 2;
    private File file;
    private String fileSeparator;
    private String context;
    private String targetServerDN;
    private String signingCADN;
    /**
     * Read once when the object is built; 3 takes the Mac identity branch in execute and 1 makes
     * initSnapin refuse to load.
     */
    private int OSType = OSUtil.getOStype();
    

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent event)
    {
        // Only ticks of progressTimer are handled here, so any other event reaching this listener
        // is ignored.
        if (event.getSource() == progressTimer)
        {
            if (busyDlg.getCanceled() == false)
            {
                // Progress updates are posted with invokeLater so the dialog is changed on the
                // Swing event thread rather than on the timer callback.
                Runnable doSetProgressBarValue = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        busyDlg.updateProgressBar();
                    }
                };
                SwingUtilities.invokeLater(doSetProgressBarValue);
            }
            else
            {
                // On cancel, finished() stops the timer and disposes the busy dialog, which
                // releases the blocked show() in execute; it does not interrupt the native create
                // call.
                worker.finished();
            }
        }
    }

    /**
     * Runs on the worker thread and returns the native status code from PKIWrap.CreateKMO; execute
     * treats 0 as success and any other value as an error code to report.
     */
    final Integer createKMO()
    {
        String[] kmoDN = new String[1];
        String localSigningCADN;

        // A custom subject name adds bit 0x1000; because this is an OR, running it again on a
        // later pass leaves the flags unchanged.
        if (dataModel.getSubjectNameCustom())
            this.publicKeyFlags |= 0x1000;
        // With an external CA, no signing CA DN is passed, so the native call is given null
        // instead of the DN chosen in the wizard.
        if (dataModel.getSignByExternalCA())
            localSigningCADN = null;
        else
            localSigningCADN = this.signingCADN;

        Vector extensions = dataModel.getCertExtensions();
        String alternateName = dataModel.getAlternateName();
        // A subject alternative name is added as one more extension only when the wizard field is
        // non-empty; an empty string adds nothing.
        if (!alternateName.equals(""))
        {
            CertExtAltNames altNames = new CertExtAltNames(2, 0);
            altNames.addAltName((short) 4, alternateName);
            extensions.addElement(altNames);
        }
        // The Vector is copied into a plain Object array because the native call takes an array of
        // extension objects.
        int numberOfExtensions = extensions.size();
        Object[] certExtensions = new Object[numberOfExtensions];
        for (int index = 0; index < numberOfExtensions; index++)
            certExtensions[index] = extensions.elementAt(index);
        return new Integer(PKIWrap.CreateKMO(this.targetServerDN, localSigningCADN, this.context, dataModel.getCertName(),
                dataModel.getKeyType(), dataModel.getKeySize(), dataModel.getSubjectDN(), dataModel.getSignAlgorithm(),
                dataModel.getDateFlags(), (int) dataModel.getCertValidFrom(),
                (int) dataModel.getCertValidTo(), this.publicKeyFlags, this.privateKeyFlags, certExtensions, kmoDN));

    }

    /**
     * Fetches the CSR text from PKIWrap.CSR(), trims it up to the end-of-request marker,
     * base64-decodes it and offers the bytes for saving through CertExport. A decode failure shows
     * an error box instead of the save dialog.
     */
    private void doCSRDialog()
    {
        try
        {
            B64Decode b64Decode = new B64Decode();
            byte[] certificate = b64Decode.decodeBase64(PKIUtil.preProcessBase64(PKIWrap.CSR(), shell.getShellFrame(), "-----END CERTIFICATE REQUEST-----"));
            CertExport certExport = new CertExport();
            certExport.certExport(shell, "CSR_DEFAULT_FILENAME", certificate, "SAVE_KMO_TITLE",
                    "SAVE_KMO_TITLE", "CREATE_KMO_LABEL", "SAVE_TO_LABEL", "SAVE_BTN", false, true, false, false);
        } catch (B64ExceptionHandler e)
        {
            NMsgBox msg = new NMsgBox(shell.getShellFrame(),
                    pki.getString("B64_DECODE_ERROR_TITLE"),
                    pki.getString("B64_DECODE_ERROR_MSG"), 3, null, null);
            msg.show();
        }
    }

    @Override
    public void execute()
    {
        String tree;
        ObjectEntryEnumeration children;
        ObjectEntry obj;
        NSPIExceptionMsgBox nbox; 
        
        this.treeCADN = new String[1];
        // Uses the first current selection, and falls back to the tree selection when nothing is
        // selected; the tree name, context and namespace all come from this entry.
        ObjectEntryCollection oec = shell.getCurrentSelections();
        ObjectEntry oe;
        if (oec.hasNoElements())
            oe = shell.getTreeSelection();
        else
            oe = oec.getFirstElement();
        tree = oe.getRoot().getName();
        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

        // The unrooted name of the selected entry becomes the container in which createKMO asks
        // for the KMO to be created.
        context = ns.getUnrootedName(oe);
        
        // On Mac, set the PKI identity from the number in the context handle
        if(OSType == 3){
        	Object o = null;
        	try{
        		// If getContext throws, o stays null, the instanceof test fails and no identity is
        		// set.
        		o = ns.getContext(oe);
        	}catch(SPIException e){
        		
        	}
        	if (o instanceof JCContext){
        		// A tree name that starts with '.' loses both its first and its last character
        		// before it is used later by SetTreeName.
        		if (tree.charAt(0) == '.'){
        			tree = tree.substring(1, tree.length()-1);
        		}
        		JCContext ctx = (JCContext)o;
            	String Handle = ctx.toString();
            	// The identity number is the text between the first '=' and the first ',' in the
            	// context's string form; for a string like "x=12,y" this gives 12.
            	int BeforeHandle = Handle.indexOf('=');
            	int AfterHandle = Handle.indexOf(',');
            	String ContextNum = Handle.substring(BeforeHandle + 1, AfterHandle);
            	Integer ContextInt = new Integer(ContextNum);
            	int FinalNum = ContextInt.intValue();
            	PKIWrap.SetIdentity(FinalNum);
        	}
        }
        
        try
        {
            // Creation needs at least one direct child of type "NCP Server" under the selected
            // entry; the scan stops at the first match.
            children = ns.getChildren(oe);
            boolean foundNCPServer = false;
            while (children.hasMoreElements())
            {
                obj = children.next();
                String entryType = obj.getObjectType().getName();
                if (entryType.equals("NCP Server"))
                {
                    foundNCPServer = true;
                    break;
                }
            }
            if (foundNCPServer == false)
            {
                NMsgBox msg = new NMsgBox(shell.getShellFrame(),
                        pki.getString("PKI_NO_SERVERS_FOUND_TITLE"),
                        pki.getString("PKI_NO_SERVERS_FOUND_MESSAGE"), 3, null, null);
                msg.show();
                return;
            }
        } catch (SPIException e)
        {
            NMsgBox msg = new NMsgBox(shell.getShellFrame(),
                    pki.getString("PKI_ENUMERATION_FAILURE_TITLE"),
                    pki.getString("PKI_ENUMERATION_FAILURE_MSG"), 3, null, null);
            msg.show();
            return;
        }
        // The tree name must be accepted by the native layer before the wizard opens; any nonzero
        // result ends execute with an error box.
        if (PKIWrap.SetTreeName(tree) != 0)
        {
            NMsgBox msg = new NMsgBox(shell.getShellFrame(),
                    pki.getString("SET_TREE_ERROR_TITLE"),
                    pki.getString("SET_TREE_ERROR_MSG"), 3, null, null);
            msg.show();
            return;
        }
        this.dataModel = new CertDataModel();
        this.dataModel.setTreeName(tree);
        this.dataModel.setCreationType(0);
        // The attributes extension is placed in the model's extension list before the wizard runs,
        // so it comes ahead of any alternate-name extension that createKMO appends.
        CertExtNovellAttrs na = new CertExtNovellAttrs(3, 256);
        Vector extVector = dataModel.getCertExtensions();
        extVector.addElement(na);
        ImageLoader loader = new ImageLoader("/com/novell/admin/ndssnapins/pki/images/");
        Image wizImage = loader.get("createwiz.gif");
        NWizard wizard = new NWizard(shell.getShellFrame(), pki.getString("CREATE_KMO_TITLE") + " " + "(Key Material)", wizImage, true);
        dataModel.setShell(shell);
        dataModel.setCreationID(2);
        CertParamWiz paramPage = new CertParamWiz(wizard, dataModel);
        // The parameter page's preferred width is measured first and passed to the other pages so
        // that all pages share the same width.
        int width = paramPage.getPreferredSize().width;
        CertNameWiz basicPage = new CertNameWiz(wizard, dataModel, ns, oe, "SERVER_NAME_MSG", width);
        CertSignCAWiz caPage = new CertSignCAWiz(wizard, dataModel, width);
        CertKeyUsageWiz keyPage = new CertKeyUsageWiz(wizard, dataModel, true, true, width);
        KMOWizRootSelection rootPage = new KMOWizRootSelection(wizard, dataModel, width);
        CreateCertWizSummary summaryPage = new CreateCertWizSummary(wizard, dataModel, true, width);
        // The summary page is the sixth page added below, which matches the number given here.
        basicPage.setSummaryPageNumber(6);
        wizard.addPage(basicPage);
        wizard.addPage(caPage);
        wizard.addPage(keyPage);
        wizard.addPage(paramPage);
        wizard.addPage(rootPage);
        wizard.addPage(summaryPage);
        wizard.show();
        // Nothing is created unless the summary page recorded a create request by the time show
        // returns.
        if (summaryPage.createCertRequested())
        {
            this.targetServerDN = dataModel.getTargetServerDN();
            if (dataModel.getSignByExternalCA())
            {
                this.publicKeyFlags = EXTERNAL_CA;
            }
            else
            {
                this.signingCADN = dataModel.getSigningCADN();
                // When the target server is itself the signing CA, the local value 306 is used;
                // otherwise the value is 276, and bit 0x2000 is added when the Novell root is
                // chosen.
                if (this.targetServerDN.equals(this.signingCADN))
                    this.publicKeyFlags = INTERNAL_LOCAL_CA;
                else
                    this.publicKeyFlags = INTERNAL_CA;
                if (dataModel.getUseNovellRoot())
                    this.publicKeyFlags |= 0x2000;
            }

            Integer retVal = new Integer(0);
            retryFlag = 1;
            while (retryFlag == 1)
            {
                retryFlag = 0;
                // wait for the key
                // Setup the timer, but don't start it yet
                progressTimer = new Timer(1000, this);
                progressTimer.addActionListener(this);

                // Setup the worker thread, but don't start that yet either
                worker = new SwingWorker(this)
                {
                    @Override
                    public Object construct()
                    {
                        // callee is the CreateKMOSnapin passed to the SwingWorker constructor, so
                        // this runs createKMO with the fields execute has just set.
                        return ((CreateKMOSnapin) callee).createKMO();
                    }

                    @Override
                    public void finished()
                    {
                        progressTimer.stop();
                        busyDlg.dispose();
                    }
                };
                // The timer starts before the busy dialog is shown, because show() blocks this
                // method until finished() disposes the dialog.
                progressTimer.start();

                // Show the modal dialog
                String title;
                String message;
                if (dataModel.getSignByExternalCA())
                {
                    title = pki.getString("GENERATE_CSR_TITLE");
                    message = pki.getString("GENERATE_CSR_MSG");
                }
                else
                {
                    title = pki.getString("CREATING_TITLE");
                    message = pki.getString("CREATING_HEADER");
                }
                busyDlg = new BusyDlg(shell, title, message, "", "", 0, 100, 5, true,
                        false);
                busyDlg.setSize(busyDlg.getPreferredSize());
                Cursor cursor = busyDlg.getCursor();
                busyDlg.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                busyDlg.show();
                busyDlg.setCursor(cursor);

                // get() returns the Integer produced by construct, that is, createKMO's status
                // code.
                retVal = (Integer) worker.get();
                if (retVal.intValue() == 0)
                {
                    shell.refreshCurrentView();
                    if (dataModel.getSignByExternalCA())
                        doCSRDialog();
                }
                else
                {
                    // The error text always contains the numeric code, and the translated
                    // description follows on a new line only when a translation exists.
                    String errorMessage = java.text.MessageFormat.format(pki.getString("SERVER_CERT_CREATE_ERROR_MSG"), retVal);
                    String description = PKIUtil.translateErrorMessage(retVal.intValue());
                    if (!description.equals(""))
                        errorMessage = errorMessage + "\n" + description;
                    NMsgBox msg = new NMsgBox(wizard.getWizardParent(),
                            pki.getString("SERVER_CERT_CREATE_ERROR"),
                            errorMessage, 3, null, null);
                    msg.launch();
                }
            }
            if (!dataModel.getSignByExternalCA())
            {
                // The mask 0x114 drops bits 0x2000 and 0x1000, so it selects only the non-local
                // internal case: 276 & 0x114 gives 276 and passes, while 306 & 0x114 gives 272 and
                // fails.
                if ((publicKeyFlags & 0x114) == INTERNAL_CA && retVal.intValue() == 0)
                {
                    String kmoObjectName = basicPage.getFullKMOObjectName();
                    // Retrieve CA certificates from tree's signing CA into the KMO
                    String parentCAObjectName;
                    int getFlags;
                    int storeFlags;
                    int rootFlags;
                    int ret;

                    // Certificates are fetched from the tree CA when it is also the signing CA;
                    // otherwise they come from the chosen signing CA.
                    if (dataModel.getTreeCAIsSigningCA())
                        parentCAObjectName = dataModel.getTreeCADN();
                    else
                        parentCAObjectName = dataModel.getSigningCADN();
                    if (dataModel.getUseNovellRoot())
                    {
                        getFlags = 5;
                        storeFlags = 5;
                        rootFlags = 524288;
                    }
                    else
                    {
                        getFlags = 16;
                        storeFlags = 17;
                        rootFlags = 1048576;
                    }
                    // Bit 0x100 is added on both branches, so storeFlags ends as 261 (0x105) with
                    // the Novell root and as 273 (0x111) without it.
                    storeFlags |= 0x100;

                    // get the certs from signing ca

                    ret = PKIWrap.GetCertificates(this.signingCADN, parentCAObjectName, getFlags);
                    // If the certificates cannot be fetched, the KMO that was just created is
                    // deleted so that no KMO is left without its CA chain, and execute returns.
                    if (ret != 0)
                    {
                        String message = MessageFormat.format(pki.getString("CERT_RETRIEVAL_ERROR_MDG"), parentCAObjectName,
                                new Integer(ret));
                        String description = PKIUtil.translateErrorMessage(ret);
                        if (!description.equals(""))
                        {
                            message +=  "\n" + description;
                        }

                        NMsgBox msg = new NMsgBox(shell.getShellFrame(),
                                pki.getString("CERT_RETRIEVAL_ERROR_TITLE"),
                                message, 3, null, null); 
                        msg.show();

                        // delete KMO if retrieval fails
                        try
                        {
                            // The KMO is found again by joining the tree root name, '/', and the
                            // full KMO name taken from the name page.
                            ObjectEntry KMOoe = ns
                                    .getObjectEntry(oe.getRoot().getName() + '/' + kmoObjectName);
                            ret = PKIUtil.PKIDeleteObject(KMOoe, shell); 
                            if (ret != 0)
                            {
                                message = MessageFormat.format(pki.getString("KMO_DELETE_FAILED_ERROR_MSG"),
                                        kmoObjectName);
                                msg = new NMsgBox(shell.getShellFrame(),
                                        pki.getString("KMO_DELETE_FAILED_ERROR_TITLE"),
                                        message, 3, null, null);
                                msg.show();
                            }
                        }
                        catch (SPIException e)
                        {

                                     nbox = new NSPIExceptionMsgBox(shell, e);
                            nbox.setVisible(true);

                        }
                        return;
                    }

                    // write to KMO

                    byte[] empty = new byte[0];
                    // An empty byte array is passed as the data argument; only the flags and the
                    // KMO name tell the native call what to store.
                    ret = PKIWrap.StoreCertificates(this.targetServerDN, kmoObjectName, storeFlags, rootFlags, empty);
                    // A failed store is handled like a failed fetch: the error is shown, the new
                    // KMO is deleted, and a failed delete gets its own message.
                    if (ret != 0)
                    {
                        String message = MessageFormat.format(pki.getString("STORE_CERTIFICATES_TO_KMO_ERROR_MSG"), kmoObjectName,
                                new Integer(ret));
                        String description = PKIUtil.translateErrorMessage(ret);
                        if (!description.equals(""))
                        {
                            message +=  "\n" + description;
                        }
                        NMsgBox msg = new NMsgBox(shell.getShellFrame(),
                                pki.getString("STORE_CERTIFICATE_ERROR_TITLE"),
                                message, 3, null, null);
                        msg.show();

                        // delete kmo if write fails
                        try
                        {
                            ObjectEntry KMOoe = ns
                                    .getObjectEntry(oe.getRoot().getName() + '/' + kmoObjectName);
                            ret = PKIUtil.PKIDeleteObject(KMOoe, shell);
                            if (ret != 0)
                            {
                                message = MessageFormat.format(pki.getString("KMO_DELETE_FAILED_ERROR_MSG"),
                                        kmoObjectName);
                                msg = new NMsgBox(shell.getShellFrame(),
                                        pki.getString("KMO_DELETE_FAILED_ERROR_TITLE"),
                                        message, 3, null, null);
                                msg.show();
                            }
                        }
                        catch (SPIException e)
                        {

                            nbox = new NSPIExceptionMsgBox(shell, e);
                            
                            nbox.setVisible(true);

                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public String getSnapinDescription()
    {
        // Both the description and the name come from the pki resource bundle, so the wizard title
        // string doubles as the description.
        return (pki.getString("CREATE_KMO_TITLE"));
    }

    @Override
    public String getSnapinName()
    {
        return (pki.getString("CREATE_KMO_SNAPIN_NAME"));
    }

    @Override
    public boolean initSnapin(InitSnapinInfo info)
    {
        // The shell is stored before any check, because the message boxes below need its frame.
        shell = info.getShell();
        // Platform 1 is rejected before the native library is loaded, so the snap-in is not
        // installed there.
        if (OSType == 1)
        {
            NMsgBox msg = new NMsgBox(shell.getShellFrame(), pki.getString("PKI_UNSUPPORTED_PLATFORM_TITLE"),
                    pki.getString("PKI_UNSUPPORTED_PLATFORM_MSG"), 3, null, null);
            msg.show();
            return (false);
        }
        
        try
        {
            // If the native library cannot be loaded, initSnapin reports it and returns false, so
            // execute never runs without it.
            System.loadLibrary("pkiwrap");
        } catch (UnsatisfiedLinkError e)
        {
            NMsgBox msg = new NMsgBox(shell.getShellFrame(), pki
                    .getString("PKI_NATIVE_LIBRARY_MISSING_TITLE"), pki.getString("PKI_NATIVE_LIBRARY_MISSING_MSG"),
                    3, null, null);
            msg.show();
            return (false);
        }
        return (true);
    }

    @Override
    public void shutdownSnapin()
    {
    }

}
