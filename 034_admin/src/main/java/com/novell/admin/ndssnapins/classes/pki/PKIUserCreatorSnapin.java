/*
 * Implements a user-creation panel that, after a user object is created, issues one or more
 * certificates for it as described by a text template file. initSnapin loads the native PKI
 * library, identifies the tree of the current selection and looks up the tree CA, and the panel is
 * only offered when that CA is found. layoutControls builds a checkbox, a template path field and
 * a Browse button, and the OK button is kept disabled while the checkbox is on and the path is
 * empty. onPostCreate assembles a base CertDataModel for the new user, reads the template, and
 * lets parseTemplate turn each line into a per-certificate model collected in dataModelVector.
 * Those models and the base model are then handed to CreateUserCertificates.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.BrowseButton;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

import novell.jclient.JCContext;

public final class PKIUserCreatorSnapin
    extends CreatorSnapinPanel
    implements ActionListener, KeyListener
{

    // Constants
    private final String         snapinName         = "Create User";
    private final String         snapinDescription  = "Creates the user";
    /**
     * A key-usage value is accepted when it is zero or when it shares no bit with this mask. For
     * example, 128 passes (128 & mask == 0), while 129 fails because bit 0 is inside the mask.
     */
    private final static int     KEY_USAGE_MASK     = 0xFFFF007F;
    /**
     * Result codes for one template line; only ERROR_NONE adds the line to the request list.
     */
    private final static int     ERROR_NONE         = 0;
    private final static int     ERROR_DATE         = 1;
    private final static int     ERROR_NUMBER       = 2;
    /**
     * An empty line or a line that begins with a comma gets this code and is skipped without a
     * message; every other non-zero code shows an error naming the certificate.
     */
    private final static int     ERROR_NICKNAME     = 3;
    private final static int     ERROR_SIGN_CA      = 4;
    private final static int     ERROR_SIGN_ALGO    = 5;
    private final static int     ERROR_KEYSIZE      = 6;
    private final static int     ERROR_KEYUSE       = 7;

    // Object variables
    private Shell                shell;
    /**
     * Base settings for the new user, built in onPostCreate; initializeData copies its values into
     * each line's model as defaults.
     */
    private CertDataModel        certData;
    /**
     * Receives one CertDataModel for each template line that parsed without error.
     */
    private Vector               dataModelVector;

    // Checkbox object
    private boolean              treeCAExists;
    /**
     * One-element array handed to PKIWrap.FindOrganizationalCA; element 0 is later read as the
     * tree CA's DN.
     */
    private String[]             treeCADN           = new String[1];
    private JCheckBox            createCertsCB;

    // Text Field objects
    private NTextField           templateTF;

    // Button objects
    private JButton              browseButton;

    // Label objects
    private JLabel               templateLabel;

    // Method to handle the checkbox and the Browse button.
    public void actionPerformed(ActionEvent event)
    {
        // The checkbox and the Browse button share this listener, so the event source decides the
        // action.
        Object src = event.getSource();
        if (src == createCertsCB)
        {
            enableControls();
        }
        else if (src == browseButton)
        {
            // Get the start path
            String fileSeparator = System.getProperty("file.separator");
            // The file chooser opens at the root of drive C, whatever the platform's file
            // separator is.
            String currentPath = new String("C:" + fileSeparator);

            // Create the file chooser dialog
            JFileChooser fileChooser = new JFileChooser(currentPath);


            //  begin Open dialog
            int result = fileChooser.showDialog(shell.getShellFrame(), pki.getString("SELECT_BTN"));
            // Cancelling the dialog leaves the existing path in the field unchanged.
            if (result == JFileChooser.APPROVE_OPTION)
            {
                templateTF.setText(fileChooser.getSelectedFile().getPath());
            }
            // Re-evaluated here because choosing a file can turn a blank path into a filled one,
            // which enables OK.
            enableControls();
        }
    }

    // Method to return completion status of the snapin panel.
    public boolean canCreate()
    {
        return checkData();
    }

    // Method to validate data in text fields.
    private boolean checkData()
    {
        return true;
    }

    // Method to enable or disable fields dependent on checkbox selection.
    private void enableControls()
    {
        // The checkbox can only be used when initSnapin found a tree CA.
        createCertsCB.setEnabled(treeCAExists);

        boolean buttonState = true;

        if (createCertsCB.isSelected())
        {
            templateLabel.setEnabled(true);
            templateTF.setEnabled(true);
            templateTF.setEditable(true);
            browseButton.setEnabled(true);

            // OK stays disabled while certificate creation is requested but no template path has
            // been given.
            if (templateTF.getText().length() == 0)
            {
                buttonState = false;
            }
        }
        else
        {
            templateLabel.setEnabled(false);
            templateTF.setEnabled(false);
            templateTF.setEditable(false);
            // Clearing the path on uncheck means a later re-check starts with an empty field, so
            // OK is disabled again until a template is chosen.
            templateTF.setText("");
            browseButton.setEnabled(false);
        }

        // When the checkbox is off, OK is always enabled, because certificates are optional.
        setOKButtonEnabled(buttonState);
    }

    // Method to return the attributes.
    public ObjectAttribute[] getAttributes()
    {
        return new ObjectAttribute[1];
    }

    //Method to get date from CA certificate template
    private long getDate(String strDate, int strLength)
    {
        // Calendar.getInstance uses the default time zone, so the fields below are interpreted as
        // local time.
        Calendar calendar = Calendar.getInstance();

        int year;
        int month;
        int current = 0;
        // The expected text is "year/month/day hour:minute". If a separator is missing, indexOf
        // returns -1 and substring throws, which every block below turns into a return of 0.
        int next = strDate.indexOf('/', current);

        try
        {
            String strData = strDate.substring(current, next);
            current += strData.length() + 1;
            strData = strData.trim();
            try
            {
                year = Integer.parseInt(strData);
                // A result of 0 means failure to callers, and years before 1970 are refused.
                if(year < 1970)
                {
                    return 0;
                }
                calendar.set(Calendar.YEAR, year);
            }
            catch(NumberFormatException nfe)
            {
                return 0;
            }
        }
        catch(StringIndexOutOfBoundsException saie)
        {
            return 0;
        }

        next = strDate.indexOf('/', current);
        try
        {
            String strData = strDate.substring(current, next);
            current += strData.length() + 1;
            strData = strData.trim();
            try
            {
                month = Integer.parseInt(strData);
                if(1 > month || month > 12)
                {
                    return 0;
                }
                // Calendar months are zero-based, so the 1–12 value from the template is shifted
                // down by one.
                calendar.set(Calendar.MONTH, month-1);
            }
            catch(NumberFormatException nfe)
            {
                return 0;
            }
        }
        catch(StringIndexOutOfBoundsException saie)
        {
            return 0;
        }

        // The day field ends at a space, not at a slash, so the date and the time must be
        // separated by at least one space.
        next = strDate.indexOf(' ', current);
        try
        {
            String strData = strDate.substring(current, next);
            current += strData.length() + 1;
            strData = strData.trim();
            try
            {
                int intData = Integer.parseInt(strData);
                int maxDate = 31;
                // The day's upper limit depends on the month: 30 for April, June, September and
                // November, 31 for the others, with February handled separately.
                switch (month)
                {
                    case 2:
                        // Gregorian leap rule: a year divisible by 400 is a leap year, a year
                        // divisible by 100 but not 400 is not, and any other year divisible by 4
                        // is.
                        if (year % 400 == 0)
                        {
                            maxDate = 29;
                        }
                        else if (year % 100 == 0)
                        {
                            maxDate = 28;
                        }
                        else if (year % 4 == 0)
                        {
                            maxDate = 29;
                        }
                        else
                        {
                            maxDate = 28;
                        }
                        break;
    
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        maxDate = 30;
                        break;
                }

                if (1 > intData || maxDate < intData)
                {
                    return 0;
                }
                calendar.set(Calendar.DATE, intData);

            }
            catch(NumberFormatException nfe)
            {
                return 0;
            }
        }
        catch(StringIndexOutOfBoundsException saie)
        {
            return 0;
        }

        // The hour is taken from after the space up to the colon and must lie in 0–23.
        next = strDate.indexOf(':', current);
        try
        {
            String strData = strDate.substring(current, next);
            current += strData.length() + 1;
            strData = strData.trim();
            try
            {
                int intData = Integer.parseInt(strData);
                if (0 > intData || intData > 23)
                {
                    return 0;
                }
                calendar.set(Calendar.HOUR_OF_DAY, intData);
            }
            catch(NumberFormatException nfe)
            {
                return 0;
            }
        }
        catch(StringIndexOutOfBoundsException saie)
        {
            return 0;
        }

        try
        {
            // Everything after the colon is the minute, trimmed and required to be in 0–59.
            String strData = strDate.substring(current).trim();
            try
            {
                int intData = Integer.parseInt(strData);
                if (0 > intData || intData > 59)
                {
                    return 0;
                }
                calendar.set(Calendar.MINUTE, intData);
            }
            catch(NumberFormatException nfe)
            {
                return 0;
            }
        }
        catch(StringIndexOutOfBoundsException saie)
        {
            return 0;
        }

        // Seconds and milliseconds are zeroed, so the result depends only on the parsed fields and
        // not on the current time.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The result is returned in whole seconds since the epoch, the unit compared against
        // getCAValidFrom and getCAValidTo in parseTemplate.
        return calendar.getTime().getTime() / 1000;
    }

    // Method to return the handled attributes for the snapin
    public String[] getHandledAttributeNames()
    {
        // Only the Certificate Template attribute is reported as handled by this panel.
        String[] attributes = new String[1];
        attributes[0] = "Certificate Template";

        return attributes;
    }

    // Returns the snapin description
    public String getSnapinDescription()
    {
        return snapinDescription;
    }

    // Returns the snapin name
    public String getSnapinName()
    {
        return snapinName;
    }

    // Method to set initial variables and initialize snapin
    // Returns true if successfully initialized
    public boolean initSnapin(InitSnapinInfo info)
    {
        // Set the shell for the snapin
        shell = info.getShell();

        // Check OS before going any further
        int osType = OSUtil.getOStype();
        // An OS type of 1 stops initialization at once, before the native library is loaded.
        if  (osType == 1)
        {
            return false;
        }

        // Load the native library
        try
        {
            // A failed library load shows a message and returns false, so the panel is not used.
            System.loadLibrary("pkiwrap");
        }
        catch (UnsatisfiedLinkError ule)
        {
            NMsgBox msg = new NMsgBox(
                    shell.getShellFrame(),
                    pki.getString("PKI_NATIVE_LIBRARY_MISSING_TITLE"),
                    pki.getString("PKI_NATIVE_LIBRARY_MISSING_MSG"),
                    3,
                    null,
                    null);
            
            msg.show();
            return false;
        }

        // Set up the CA attributes
        treeCAExists = false;
        ObjectEntry oe;
        ObjectEntryCollection selections = shell.getCurrentSelections();
        // The first item of the current selection is used, falling back to the tree selection when
        // nothing is selected.
        if (selections.hasNoElements())
        {
            oe = shell.getTreeSelection();
        }
        else 
        {
             oe = selections.getFirstElement();
        }

        if (oe != null)
        {
            String tree = oe.getRoot().getName();
            NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

            // Set the context only for OS type 3
            if (osType == 3)
            {
                Object context = null;
                try
                {
                    context = ns.getContext(oe);
                }
                catch (SPIException se) {}

                if (context instanceof JCContext)
                {
                    // A tree name beginning with a dot loses both its first and its last
                    // character, for example ".TREE." becomes "TREE".
                    if (tree.charAt(0) == '.')
                    {
                        tree = tree.substring(1, tree.length() - 1);
                    }
        
                    JCContext ctx = (JCContext) context;
                    String handle = ctx.toString();
                    // The numeric handle is taken from the context's string form, between the
                    // first '=' and the first ','. For example, "x=17,y" yields 17, which is
                    // passed to SetIdentity.
                    int beforeHandle = handle.indexOf('=');
                    int afterHandle = handle.indexOf(',');
                    String contextNum = handle.substring(beforeHandle + 1, afterHandle);

                    Integer contextInt = new Integer(contextNum);
                    int finalNum = contextInt.intValue();
                    PKIWrap.SetIdentity(finalNum);
                }
            }

            // Find the CA and set it up
            if (PKIWrap.SetTreeName(tree) == 0)
            {
                // The tree CA is looked up only after SetTreeName succeeds, and treeCAExists is
                // set only when this lookup returns 0.
                if (PKIWrap.FindOrganizationalCA(treeCADN) != 0)
                {
                    System.out.println("Failed to get TreeCA");
                }
                else
                {
                    treeCAExists = true;
                }
            }
        }

        // The return value decides whether the snapin initializes, so it loads only when a tree CA
        // was found.
        return treeCAExists;
    }

    // Method to initialize Cert Data Model object using settings from an existing object.
    private void initializeData(CertDataModel dataModel)
    {
        try
        {
            // Copies every default from certData into the fresh model. If certData is null or a
            // getter throws, the exception is swallowed and the remaining fields keep the model's
            // own defaults.
            dataModel.setSigningCADN(certData.getSigningCADN());
            dataModel.setKeySize(certData.getKeySize());
            dataModel.setKeyUsage(certData.getKeyUsage());
            dataModel.setSignAlgorithm(certData.getSignAlgorithm());
            dataModel.setCAValidFrom(certData.getCAValidFrom());
            dataModel.setCertValidFrom(certData.getCertValidFrom());
            dataModel.setCAValidTo(certData.getCAValidTo());
            dataModel.setCertValidTo(certData.getCertValidTo());
            dataModel.setKeyType(certData.getKeyType());
            dataModel.setDateFlags(certData.getDateFlags());
            dataModel.setDNameVector(certData.getDNameVector());
        }
        catch (Exception e) {}
    }

    // Method to capture a keyPressed event. Abstract method.
    public void keyPressed(KeyEvent event) {}

    // Method to capture a keyReleased event. Abstract method.
    public void keyReleased(KeyEvent event)
    {
        // Runs after every key release in the path field, so typing or deleting the last character
        // updates OK immediately.
        enableControls();
        boolean state = true;
        if (createCertsCB.isSelected())
        {
            if (templateTF.getText().length() == 0)
            {
                state = false;
            }
        }
        setOKButtonEnabled(state);
    }

    // Method to capture a keyTyped event. Abstract method.
    public void keyTyped(KeyEvent event) {}

    // Method to lay out the user interface
    public void layoutControls()
    {
        setLayout(new BorderLayout(5, 10));

        JPanel centerPanel = new JPanel(new BorderLayout(0, 10));

        JPanel templatePanel = new JPanel(new BorderLayout(20,0));
        // The checkbox and the Browse button both report to this class's actionPerformed, and the
        // text field reports key events to keyReleased.
        createCertsCB = new JCheckBox();
        createCertsCB.addActionListener(this);
        Loc.setText(createCertsCB, pki.getString("USER_CREATOR_CB_LABEL"));

        templatePanel.add(createCertsCB, BorderLayout.NORTH);
        templatePanel.add(new Canvas(), BorderLayout.WEST);

        templateLabel = new JLabel();
        templateTF = new NTextField(25);
        // Loc.setText applies the localized label text to the label and ties it to the text field.
        Loc.setText(templateLabel, templateTF, pki.getString("USER_CREATOR_TF_LABEL"));
        templateTF.addKeyListener(this);
        browseButton = new BrowseButton();
        browseButton.addActionListener(this);

        JPanel tbPanel = new JPanel(new BorderLayout(5, 0));
        tbPanel.add(templateLabel, BorderLayout.NORTH);
        tbPanel.add(templateTF, BorderLayout.CENTER);
        tbPanel.add(browseButton, BorderLayout.EAST);

        templatePanel.add(tbPanel, BorderLayout.CENTER);

        centerPanel.add(templatePanel, BorderLayout.NORTH);
        add(centerPanel, BorderLayout.CENTER);

        // Called last because it touches all the controls created above. It also reads
        // treeCAExists, so initSnapin must have run before this to enable the checkbox correctly.
        enableControls();
    }

    // Method to capture a change to the object name/CN. Abstract method.
    public void onNameSet(String name) {}

    // Method called after successful user creation
    public void onPostCreate(ObjectEntry oe)
    {
        // Nothing happens after creation unless certificate creation was requested.
        if (createCertsCB.isSelected())
        {
            String coUserDN = oe.getFullName();
            String tree = oe.getRoot().getName();
            String treelessCoUserDN;
            // A slash after the first character means the name carries a prefix, and only the text
            // after the first slash is kept as the user DN.
            int slashLoc = coUserDN.indexOf('/');

            if (slashLoc > 0)
            {
                treelessCoUserDN = coUserDN.substring(slashLoc + 1);
            }
            else
            {
                // Otherwise the DN is the part of the full name before the first occurrence of the
                // tree name, and the identity handle is set from the object's context, as in
                // initSnapin.
                treelessCoUserDN = coUserDN.substring(0,coUserDN.indexOf(tree));
    
                if (tree.charAt(0) == '.')
                {
                    tree = tree.substring(1, tree.length() - 1);
                }

                NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
                Object context = null;
                try
                {
                    context = ns.getContext(oe);
                }
                catch (SPIException se) {}

                if (context instanceof JCContext)
                {
                    JCContext ctx = (JCContext) context;
                    String handle = ctx.toString();
                    int beforeHandle = handle.indexOf('=');
                    int afterHandle = handle.indexOf(',');
                    String contextNum = handle.substring(beforeHandle + 1, afterHandle);
    
                    Integer contextInt = new Integer(contextNum);
                    int finalNum = contextInt.intValue();
                    PKIWrap.SetIdentity(finalNum);
                }
            }

            // Set up the tree name and display if there is an error
            if (PKIWrap.SetTreeName(tree) != 0)
            {
                // A SetTreeName failure shows a message, but processing continues with the same
                // tree name.
                NMsgBox msg = new NMsgBox(
                        shell.getShellFrame(),
                        pki.getString("SET_TREE_ERROR_TITLE"),
                        pki.getString("SET_TREE_ERROR_MSG"),
                        3,
                        null,
                        null);

                msg.show();
            }

            ObjectType objectType = oe.getObjectType();
            NDSNamespace ns = (NDSNamespace) objectType.getNamespace();
            Vector dnameVector = new Vector();

            // Set the certificate status to "Pending"
            String pending = new String(pki.getString("PENDING"));
            shell.getDisplayIcon(oe);

            // Entries set here are 0 name, 1 status text, 2 DN without the tree, 4 fully typed
            // name and 5 an Integer 0; index 3 is not assigned.
            Object[] dnObject = new Object[6];
            dnObject[0] = oe.getName();
            dnObject[1] = pending;
            dnObject[2] = treelessCoUserDN;
            dnObject[4] = ns.getFullyTypedName(oe);
            dnObject[5] = new Integer(0);
            dnameVector.addElement(dnObject);

            // Get the Tree CA
            PKIWrap.FindOrganizationalCA(treeCADN);
            // The tree-qualified CA name is "tree/CA DN", using the value FindOrganizationalCA
            // places in treeCADN[0].
            String coTreeCadn = new StringBuffer(tree + "/" + treeCADN[0]).toString();

            // Set up CertDataModel for later access
            certData = new CertDataModel();
            certData.setDNameVector(dnameVector);
            certData.setTreeName(tree);
            certData.setCOUserDN(coUserDN);
            certData.setCOTreeCADN(coTreeCadn);
            certData.setTreeCADN(treeCADN[0]);

            // Set the novellAttrs extension
            CertExtNovellAttrs novellAttrs = new CertExtNovellAttrs(3, 512);

            // The extension is appended to the list returned by getCertExtensions, so it reaches
            // certData through that shared list.
            Vector extVector = certData.getCertExtensions();
            extVector.addElement(novellAttrs);
            certData.setShell(shell);

            String userDN = (String)dnObject[2];
            // The key generation server is looked up for the part of the DN after its first dot,
            // so "bob.sales" searches from "sales". Entry 0 of the result then becomes the signing
            // CA.
            PKIWrap.FindKeyGenServerForUser(userDN.substring(userDN.indexOf('.') + 1));
            String caServer = PKIWrap.GetUserKeyGenServer(0);
            certData.setSigningCADN(caServer);

            certData.setShell(shell);
            // The previous cursor is saved so it can be restored once the CA query is done; the
            // wait cursor covers the call.
            Cursor cursor = shell.getCursor();
            shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // Fills certData's CA-dependent values, such as the CA validity range and key size,
            // which later act as limits and defaults for each template line.
            PKIUtil.setCADataFromPing(2, certData, certData.getSigningCADN(), 1);
            shell.setCursor(cursor);

            // Check the template file to see how many certificates need to be created
            dataModelVector = new Vector();
            try
            {
                // The template path is read exactly as typed or browsed; a missing file is
                // reported by the FileNotFoundException handler below.
                InputStream inputStream = new BufferedInputStream(new FileInputStream(templateTF.getText()));
                BufferedReader inputReader = new BufferedReader(new InputStreamReader(inputStream));
    
                JEditorPane editorPane = new JEditorPane();
    
                // The whole file is loaded into the editor pane, and parseTemplate then reads the
                // text back from it line by line.
                editorPane.read(inputStream, inputReader);
                inputStream.close();
                inputReader.close();

                // A false result means no line was usable; the error is shown but certificate
                // creation below still runs with whatever dataModelVector holds.
                if (!parseTemplate(editorPane))
                {
                    NMsgBox msg = new NMsgBox(
                            shell.getShellFrame(),
                            pki.getString("TEMPLATE_ERROR_TITLE"),
                            MessageFormat.format(pki.getString("TEMPLATE_ERROR_MSG"), templateTF.getText()),
                            3,
                            null,
                            null);
    
                    msg.show();
                }

                // Create the certificates as soon as the user is created
                CreateUserCertificates certificates = new CreateUserCertificates(certData, dataModelVector);
                // Certificates are created right away, using the base model and each per-line
                // model collected by parseTemplate.
                certificates.createUserCertificates();
            }
            catch (FileNotFoundException e)
            {
                // The FileNotFoundException handler comes before the IOException handler because
                // it is the more specific type, and it shows its own message.
                NMsgBox msg = new NMsgBox(
                        shell.getShellFrame(),
                        pki.getString("FILE_ERROR_TITLE"),
                        MessageFormat.format(pki.getString("FILE_NF_ERROR_MSG"), templateTF.getText()),
                        3,
                        null,
                        null);
    
                msg.show();
            }
            catch (IOException e)
            {
                // Any other read failure shows a generic read error that names the template path.
                NMsgBox msg = new NMsgBox(
                        shell.getShellFrame(),
                        pki.getString("FILE_ERROR_TITLE"),
                        MessageFormat.format(pki.getString("FILE_READ_ERROR_MSG"), templateTF.getText()),
                        3,
                        null,
                        null);
    
                msg.show();
            }
        }
    }

    // Method to parse the certificate template files into create certificate request tables
    private boolean parseTemplate(JEditorPane editorPane)
    {
        String certInfo;
        // Becomes true as soon as one line parses without error, and stays true even if later
        // lines fail.
        boolean validCerts = false;

        try
        {
            // Each line holds comma-separated fields in this order: nickname, signing CA DN,
            // signing algorithm, key size, key usage, valid-from and valid-to. Trailing fields may
            // be left out.
            BufferedReader reader = new BufferedReader(new StringReader(editorPane.getText()));

            boolean canceled = false;

            // Parse each line individually
            String nickname = new String();
            while ((certInfo = reader.readLine()) != null)
            {
                if (canceled)
                {
                    break;
                }

                // Each line gets a fresh model, so values from an earlier line never carry over to
                // the next.
                CertDataModel dataModel = new CertDataModel();
                // Blank or missing fields keep the defaults copied from certData.
                initializeData(dataModel);

                int errorCode = 0;

                certInfo = certInfo.trim();

                int strLength = certInfo.length();

                int current = 0;
                int next = certInfo.indexOf(',', current);

                // An empty line, or a comma in the first position, means there is no nickname.
                if (strLength == 0 || next == current)
                {
                    errorCode = ERROR_NICKNAME;
                }
                else
                {
                    String strData;
                    if (next != -1)
                    {
                        strData = certInfo.substring(current, next);
                    }
                    else
                    {
                        strData = certInfo.substring(current);
                    }
                    // The offset advances by the untrimmed length plus one for the comma. For
                    // "Mail,,2" the nickname is "Mail", current becomes 5, the empty CA field
                    // moves it to 6, and the algorithm is read as "2".
                    current += strData.length() + 1;
                    nickname = strData.trim();
                    dataModel.setCertName(nickname);

                    // Each nested block runs only if text remains and no earlier field failed, so
                    // a short line simply stops with defaults for the fields it leaves out.
                    if (current < strLength && errorCode == 0)
                    {
                        next = certInfo.indexOf(',', current);
                        if (next != -1)
                        {
                            strData = certInfo.substring(current, next);
                        }
                        else
                        {
                            strData = certInfo.substring(current);
                        }
                        current += strData.length() + 1;
                        strData = strData.trim();
                        // A blank CA field keeps the signing CA from certData; a named CA is
                        // queried, and its settings replace the copied defaults.
                        if (strData.length() > 0)
                        {
                            dataModel.setSigningCADN(strData);

                            if (PKIUtil.setCADataFromPing(2, dataModel, dataModel.getSigningCADN(), 1) != 0)
                            {
                                errorCode = ERROR_SIGN_CA;
                            }
                        }

                        if (current < strLength && errorCode == 0)
                        {
                            next = certInfo.indexOf(',', current);
                            if (next != -1)
                            {
                                strData = certInfo.substring(current, next);
                            }
                            else
                            {
                                strData = certInfo.substring(current);
                            }
                            current += strData.length() + 1;
                            strData = strData.trim();
                            if (strData.length() > 0)
                            {
                                try
                                {
                                    int intData = Integer.parseInt(strData);
                                    // Accepted signing algorithm identifiers
                                    switch (intData)
                                    {
                                        // Only algorithm values 1, 2 and 4 are accepted; any other
                                        // number sets ERROR_SIGN_ALGO.
                                        case 1:
                                        case 2:
                                        case 4:
                                            dataModel.setSignAlgorithm(intData);
                                            break;

                                        default:
                                            errorCode = ERROR_SIGN_ALGO;
                                            break;
                                    }
                                }
                                catch(NumberFormatException nfe)
                                {
                                    errorCode = ERROR_NUMBER;
                                }
                            }

                            if (current < strLength && errorCode == 0)
                            {
                                next = certInfo.indexOf(',', current);
                                if (next != -1)
                                {
                                    strData = certInfo.substring(current, next);
                                }
                                else
                                {
                                    strData = certInfo.substring(current);
                                }
                                current += strData.length() + 1;
                                strData = strData.trim();
                                if (strData.length() > 0)
                                {
                                    try
                                    {
                                        int intData = Integer.parseInt(strData);
                                        // The key size may not exceed the current default. For
                                        // example, with 2048 as the default, 1024 is accepted and
                                        // 4096 is rejected.
                                        if (intData <= dataModel.getKeySize())
                                        {
                                            dataModel.setKeySize(intData);
                                        }
                                        else
                                        {
                                            errorCode = ERROR_KEYSIZE;
                                        }
                                    }

                                    catch(NumberFormatException nfe)
                                    {
                                        errorCode = ERROR_NUMBER;
                                    }
                                }

                                if (current < strLength && errorCode == 0)
                                {
                                    next = certInfo.indexOf(',', current);
                                    if (next != -1)
                                    {
                                        strData = certInfo.substring(current, next);
                                    }
                                    else
                                    {
                                        strData = certInfo.substring(current);
                                    }
                                    current += strData.length() + 1;
                                    strData = strData.trim();
                                    if (strData.length() > 0)
                                    {
                                        try
                                        {
                                            int intData = Integer.parseInt(strData);
                                            if (intData == 0 || ((intData & KEY_USAGE_MASK) == 0))
                                            {
                                                // The value is stored as a short; accepted values
                                                // use only bits 7 to 15, so the narrowing keeps them
                                                // intact.
                                                dataModel.setKeyUsage((short)intData);
                                            }
                                            else
                                            {
                                                errorCode = ERROR_KEYUSE;
                                            }
                                        }
                                        catch(NumberFormatException nfe)
                                        {
                                            errorCode = ERROR_NUMBER;
                                        }
                                    }

                                    if (current < strLength && errorCode == 0)
                                    {
                                        next = certInfo.indexOf(',', current);
                                        if (next != -1)
                                        {
                                            strData = certInfo.substring(current, next);
                                        }
                                        else
                                        {
                                            strData = certInfo.substring(current);
                                        }
                                        current += strData.length() + 1;
                                        strData = strData.trim();
                                        if (strData.length() > 0)
                                        {
                                            // getDate returns 0 on any parse failure, which is
                                            // treated here as a date error.
                                            long date = getDate(strData, strData.length());
                                            // The certificate must not start before the CA's
                                            // validity starts.
                                            if (date != 0 && date >= dataModel.getCAValidFrom())
                                            {
                                                dataModel.setCertValidFrom(date);
                                            }
                                            else
                                            {
                                                errorCode = ERROR_DATE;
                                            }
                                        }

                                        if (current < strLength && errorCode == 0)
                                        {
                                            next = certInfo.indexOf(',', current);
                                            if (next != -1)
                                            {
                                                strData = certInfo.substring(current, next);
                                            }
                                            else
                                            {
                                                strData = certInfo.substring(current);
                                            }
                                            current += strData.length() + 1;
                                            strData = strData.trim();
                                            if (strData.length() > 0)
                                            {
                                                long date = getDate(strData, strData.length());
                                                // The certificate must not end after the CA's
                                                // validity ends.
                                                if (date != 0 && date <= dataModel.getCAValidTo())
                                                {
                                                    dataModel.setCertValidTo(date);
                                                }
                                                else
                                                {
                                                    errorCode = ERROR_DATE;
                                                }
                                            }
                                        }
                                    }

                                    // This check sits inside the key-usage block, so it runs only
                                    // for lines that reach the key-usage field. It compares the
                                    // final dates, whether they came from the template or from the
                                    // defaults, and a start not strictly before the end is a date
                                    // error.
                                    if (dataModel.getCertValidFrom() >= dataModel.getCertValidTo())
                                    {
                                        errorCode = ERROR_DATE;
                                    }
                                }
                            }
                        }
                    }
                }


                // Only error-free lines become certificate requests.
                if (errorCode == ERROR_NONE)
                {
                    validCerts = true;
                    dataModelVector.addElement(dataModel);
                }
                else if (errorCode != ERROR_NICKNAME)
                {
                    // The message names the line's nickname; lines without a nickname never reach
                    // here, because ERROR_NICKNAME is filtered out above.
                    NMsgBox msg = new NMsgBox(
                            shell.getShellFrame(),
                            pki.getString("CERT_TEMPLATE_ERROR_TITLE"),
                            MessageFormat.format(pki.getString("CERT_TEMPLATE_ERROR_MSG"), nickname),
                            3,
                            null,
                            null);

                    msg.show();
                }
            }

            reader.close();

        }
        catch (IOException e)
        {
            // A read failure on the in-memory text is reported with the template path; models
            // added before the failure stay in dataModelVector.
            NMsgBox msg = new NMsgBox(
                    shell.getShellFrame(),
                    pki.getString("FILE_ERROR_TITLE"),
                    MessageFormat.format(pki.getString("FILE_READ_ERROR_MSG"), templateTF.getText()),
                    3,
                    null,
                    null);

            msg.show();
        }

        // True if at least one line produced a request.
        return validCerts;
    }

    // Method to shutdown the snapin. Abstract method.
    public void shutdownSnapin() {}
}
