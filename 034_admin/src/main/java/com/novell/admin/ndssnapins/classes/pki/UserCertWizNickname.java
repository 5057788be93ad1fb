/*
 * Builds the first page of a user certificate wizard, then on Next fills the shared CertDataModel
 * for the certificate to be created. layoutControls fills a combo with the short names of the
 * key-generation servers and keeps their full DNs in fullServerNames at the same indexes. nextPage
 * reads the chosen server, then pings the tree CA's host server the first time it succeeds. It
 * then either sets up a standard certificate (smallest allowed key size, email alternative name)
 * or hands over to the custom pages. onActivate must run before nextPage, because it resets the
 * certificate extension list that nextPage appends to. parseTemplate and getDate turn
 * comma-separated text lines into one CertDataModel per line in dataModelVector.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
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
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The page is its own ActionListener for the radio and browse buttons and its own KeyListener for
 * the text fields, so each handler dispatches on the event source.
 */
public class UserCertWizNickname extends NWizardPage
        implements ActionListener, KeyListener {
    /**
     * In int arithmetic this is 0xFFFF007F, so a key usage value passes in parseTemplate only if
     * its set bits all fall within 0xFF80. For example, 0x0180 passes and 0x0001 does not.
     */
    private static final int KEY_USAGE_MASK = (~0xFF80);
    // Error constants for parsing input file
    private static final int ERROR_NONE = 0;
    /**
     * parseTemplate stores one of these codes in errorParsing; any nonzero code other than
     * ERROR_NICKNAME is formatted into the message shown to the user.
     */
    private static final int ERROR_DATE = 1;
    private static final int ERROR_NUMBER = 2;
    private static final int ERROR_NICKNAME = 3;
    private static final int ERROR_SIGN_CA = 4;
    private static final int ERROR_SIGN_ALGO = 5;
    private static final int ERROR_KEYSIZE = 6;
    private static final int ERROR_KEYUSE = 7;// input errors
    /**
     * Wizard-wide model: nextPage writes the chosen server, CA data, key size and extensions into
     * it, and initializeDataModel copies its values as the defaults for every template line.
     */
    private CertDataModel certData;
    /**
     * Holds one CertDataModel per certificate to create; nextPage empties it in the single path
     * and parseTemplate appends each valid line.
     */
    private Vector dataModelVector;
    /**
     * When true, nextPage prints server DNs, ping results, key size and email values to standard
     * output.
     */
    private boolean debug = false;
    /**
     * Set only after both CA pings succeed, so a failed ping is retried on the next press of Next.
     */
    private boolean pingDone = false; // only want to do this once
    /**
     * Lets paint request focus for the nickname field on the first paint only.
     */
    private boolean paintedOnce = false;
    /**
     * Full key-generation server DNs, kept at the same index as the short names in
     * keyGenServersCombo so nextPage can map the selected index back to a DN.
     */
    private Vector fullServerNames;
    private JRadioButton standardButton;
    private JRadioButton customButton;
    private JRadioButton singleButton;
    private JRadioButton multipleButton;
    private NTextField nicknameField;
    private NTextField templateField;
    private JButton browseButton;
    private JLabel nicknameLabel;
    private JLabel templateLabel;
    private JPanel controlPanel;
    private JComboBox keyGenServersCombo;
    private static final String EMAIL_ADDRESS = "Internet EMail Address";

    /**
     * defaultWidth sets the wrap width of the header label; the wizard's page size sets the width
     * of the other labels.
     */
    public UserCertWizNickname(NWizard wizard,
            CertDataModel certData,
            Vector dataModelVector,
            int defaultWidth) {
        super(wizard);
        this.certData = certData;
        this.dataModelVector = dataModelVector;

        // Must exist before layoutControls, which adds one entry per key-generation server.
        fullServerNames = new Vector();
        setLayout(new BorderLayout(5, 5)); // we're in charge of positioning

        // Builds every control the other methods use, so it has to run in the constructor before
        // any listener or nextPage call.
        layoutControls(defaultWidth); // now layout the panel
    }
    // ActionListener implementation
    public void actionPerformed(ActionEvent event) {
        // Each branch makes one input field editable and the other read-only, then enables Next
        // only if the active field already holds text.
        Object src = event.getSource();

        if (src == singleButton) { // single button selected
            templateField.setEditable(false);
            nicknameField.setEditable(true);
            browseButton.setEnabled(false);
            templateLabel.setEnabled(false);
            nicknameLabel.setEnabled(true);

            // Next stays disabled until a nickname is typed; keyReleased rechecks this after every
            // keystroke through setWizardButtons.
            if (nicknameField.getText().length() == 0)
                wizard.setNextButton(false);
            else
                wizard.setNextButton(true);

            nicknameField.requestFocus();
        } else if (src == multipleButton) { // multiple button selected
            // Template mode: the file path field and browse button become usable and the nickname
            // field is locked.
            templateField.setEditable(true);
            nicknameField.setEditable(false);
            browseButton.setEnabled(true);
            templateLabel.setEnabled(true);

            nicknameLabel.setEnabled(false);

            if (templateField.getText().length() == 0)
                wizard.setNextButton(false);
            else
                wizard.setNextButton(true);

            templateField.requestFocus();
        } else if (src == browseButton) { // browse button selected
            String fileSep = System.getProperty("file.separator");

            // set current path to the root of drive C
            String currentPath = new String("C:" + fileSep);

            // The chooser opens at the root of drive C, built with the platform's file separator.
            JFileChooser fileChooser = new JFileChooser(currentPath);
            // Parented on the shell frame so the dialog stays modal to the console; the approve
            // button uses the localized SELECT_BTN text.
            int button_status = fileChooser.showDialog(
                    certData.getShell().getShellFrame(),
                    pki.getString("SELECT_BTN"));
            // Cancelling leaves both the field and the Next button unchanged.
            if (button_status == JFileChooser.APPROVE_OPTION) {
                java.io.File selectedFile = fileChooser.getSelectedFile();
                String path = selectedFile.getPath();

                templateField.setText(path);

                // A chosen path always enables Next, since the field is then non-empty.
                wizard.setNextButton(true);
            }
        }
    }
    // determine if the date string is a valid date or not
    private long getDate(String strDate, int strLength) {

        // Parses "year/month/day hour:minute" and returns seconds since the epoch in the default
        // time zone, or 0 for any malformed or out-of-range part. For example, "2006/2/29 10:00"
        // returns 0 because 2006 is not a leap year. strLength is not read.
        Calendar myCalendar = Calendar.getInstance();
        int year; // needed in feb. testing
        int month; // needed in date testing
        int currentIndex = 0;
        // A missing separator gives -1, and substring(…, -1) throws
        // StringIndexOutOfBoundsException, which the catch turns into a 0 result.
        int nextIndex = strDate.indexOf('/', currentIndex);
        String strData;
        int intData;
        // year
        try {
            strData = strDate.substring(currentIndex, nextIndex);
            // The index moves past the untrimmed field plus its separator, so spaces inside a
            // field do not shift the next search.
            currentIndex += (strData.length() + 1);
            strData = strData.trim();
            try {
                year = Integer.parseInt(strData);
                // Years before 1970 are refused, which also keeps 0 free to mean failure.
                if (year < 1970) // no, we won't process here
                    return 0;
                myCalendar.set(Calendar.YEAR, year);
            } catch (NumberFormatException e) {
                return 0;
            }
        } catch (StringIndexOutOfBoundsException e) {
            return 0;
        }

        // month
        nextIndex = strDate.indexOf('/', currentIndex);
        try {
            // Month must be 1 to 12, and is then stored zero-based in the Calendar.
            strData = strDate.substring(currentIndex, nextIndex);
            currentIndex += (strData.length() + 1);
            strData = strData.trim();
            try {
                month = Integer.parseInt(strData);
                if (month < 1 || month > 12)
                    return 0;
                myCalendar.set(Calendar.MONTH, month - 1); // months go from 0 to
                // 11
            } catch (NumberFormatException e) {
                return 0;
            }
        } catch (StringIndexOutOfBoundsException e) {
            return 0;
        }

        // date
        nextIndex = strDate.indexOf(' ', currentIndex);
        try {
            // The day field ends at the first space, which separates the date from the time.
            strData = strDate.substring(currentIndex, nextIndex);
            currentIndex += (strData.length() + 1);
            strData = strData.trim();
            try {
                intData = Integer.parseInt(strData);
                // Chooses the largest day for the month. February follows the Gregorian leap
                // rules: 2000 allows 29, 2100 allows 28 (divisible by 100 but not by 400), and
                // 2024 allows 29.
                switch (month) {
                    // 30 day month
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        if (intData < 1 || 30 < intData)
                            return 0;
                        break;

                    case 2: // February leap year is tricky because of the
                        // centuries
                        if (year % 400 == 0) {
                            if (intData < 1 || 29 < intData)
                                return 0;
                        } else {
                            if (year % 100 == 0) {
                                if (intData < 1 || 28 < intData)
                                    return 0;
                            } else {
                                if (year % 4 == 0) {
                                    if (intData < 1 || 29 < intData)
                                        return 0;
                                } else {
                                    if (intData < 1 || 28 < intData)
                                        return 0;
                                }
                            }
                        }
                        break;

                    default: // assume 31 day month
                        if (intData < 1 || 31 < intData)
                            return 0;
                }
                // Set only after the day has been checked against the month, so the Calendar never
                // rolls into the next month.
                myCalendar.set(Calendar.DATE, intData);
            } catch (NumberFormatException e) {
                // catch error and return 0
                return 0;
            }
        } catch (StringIndexOutOfBoundsException e) {
            return 0;
        }
        // hours
        nextIndex = strDate.indexOf(':', currentIndex);
        try {
            // The hour field ends at ':' and must be 0 to 23 in 24-hour form.
            strData = strDate.substring(currentIndex, nextIndex);
            currentIndex += (strData.length() + 1);
            strData = strData.trim();
            try {
                intData = Integer.parseInt(strData);
                if (intData < 00 || intData > 23)
                    return 0;
                myCalendar.set(Calendar.HOUR_OF_DAY, intData);
            } catch (NumberFormatException e) {
                // catch error and return 0
                return 0;
            }
        } catch (StringIndexOutOfBoundsException e) {
            return 0;
        }
        // minutes
        try {
            // The minute field is everything after the colon and must be 0 to 59.
            strData = strDate.substring(currentIndex);
            strData = strData.trim();
            try {
                intData = Integer.parseInt(strData);
                if (intData < 00 || intData > 59)
                    return 0;
                myCalendar.set(Calendar.MINUTE, intData);
            } catch (NumberFormatException e) {
                // catch error and return 0
                return 0;
            }
        } catch (StringIndexOutOfBoundsException e) {
            return 0;
        }

        // zero seconds and milliseconds
        myCalendar.set(Calendar.SECOND, 0);
        // Calendar.getInstance starts at the current instant, so seconds and milliseconds must be
        // cleared, or the result would depend on when the parse ran. Dividing by 1000 turns
        // milliseconds into seconds, the unit of the CA and certificate valid-from and valid-to
        // values this result is compared with.
        myCalendar.set(Calendar.MILLISECOND, 0);
        // return seconds since January 1, 1970, 00:00:00 GMT
        return (myCalendar.getTime().getTime() / 1000);
    }

    /**
     * The page asks for exactly the control panel's preferred size, so the wizard sizes it to the
     * laid-out controls.
     */
    public Dimension getPreferredSize() {
        return new Dimension(controlPanel.getPreferredSize().width,
                controlPanel.getPreferredSize().height);
    }

    /**
     * Opens the console help with the "pkis" book and "cs_ucert_main" topic, parented on the
     * wizard.
     */
    @Override
	public void help() {
        Shell shell = certData.getShell();
        shell.launchHelp("pkis", "cs_ucert_main", wizard);
    }

    /**
     * Copies the server, CA, key, algorithm, validity, date flag and name values from certData
     * into a new model. parseTemplate then overrides only the fields a template line supplies.
     */
    private void initializeDataModel(CertDataModel dataModel) {
        // get the values that have already been filled in for us...
        dataModel.setTargetServerDN(certData.getTargetServerDN());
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
    // KeyListener implementation
    public void keyPressed(KeyEvent event) {
    }

    /**
     * Runs on key release rather than key press so the field text already includes the keystroke
     * when Next is re-evaluated.
     */
    public void keyReleased(KeyEvent event) {
        if (nicknameField == event.getSource() || templateField == event.getSource())
            setWizardButtons();
    }

    public void keyTyped(KeyEvent event) {
    }

    /**
     * Builds the page top-down in one vertical panel: header, server combo, nickname row, then the
     * creation-type group with a wrapped description under each radio button.
     */
    private void layoutControls(int defaultWidth) {
        // HEADER
        NWrapLabel panelLabel = new NWrapLabel(pki.getString("CREATE_CERT_DEF"));

        // KEY GEN SERVERS
        JPanel keyGenComboPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        keyGenServersCombo = new JComboBox();
        keyGenServersCombo.setBorder(BorderFactory.createRaisedBevelBorder());
        keyGenServersCombo.setBackground(keyGenComboPanel.getBackground());

        // FindKeyGenServerForUser must run before NumberOfUserKeyGenServers and
        // GetUserKeyGenServer, which read its result by index.
        PKIWrap.FindKeyGenServerForUser(certData.getContext());
        int numKeyGenServers = PKIWrap.NumberOfUserKeyGenServers();
        for (int i = 0; i < numKeyGenServers; i++) {
            // The short name is the text after the first "CN=" up to the next '.', so
            // "CN=srv1.OU=a.O=b" shows as "srv1".
            String fullServerName = PKIWrap.GetUserKeyGenServer(i);
            fullServerNames.addElement(fullServerName);
            // the combo shows only the first name component after "CN="
            String shortServerName = fullServerName.substring(fullServerName
                    .indexOf("CN=") + 3);
            shortServerName = shortServerName.substring(0, shortServerName
                    .indexOf('.'));
            keyGenServersCombo.addItem(shortServerName);
        }
        JLabel serverLabel = new JLabel();
        com.novell.utility.localization.Loc.setText(serverLabel,
                keyGenServersCombo, pki.getString("SERVER_LABEL"));
        keyGenComboPanel.add(serverLabel);
        keyGenComboPanel.add(keyGenServersCombo);
        // END KEY GEN SERVERS

        // CREATION TYPE
        ButtonGroup creationTypeGroup = new ButtonGroup();

        // Standard and custom share a ButtonGroup, so exactly one is selected; standard is
        // selected by default.
        standardButton = new JRadioButton();
        Loc.setText(standardButton, pki.getString("STANDARD_BTN"));
        standardButton.addActionListener(this);
        standardButton.setSelected(true);
        creationTypeGroup.add(standardButton);
        customButton = new JRadioButton();
        Loc.setText(customButton, pki.getString("CUSTOM_BTN"));
        customButton.addActionListener(this);
        creationTypeGroup.add(customButton);

        // Sixteen columns wide; the key listener lets each keystroke toggle the Next button.
        nicknameField = new NTextField(16);
        nicknameField.setEditable(true);
        nicknameField.setBorder(BorderFactory.createLoweredBevelBorder());
        nicknameField.addKeyListener(this);

        JPanel nicknamePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        nicknameLabel = new JLabel(pki.getString("NICKNAME"));
        nicknamePanel.add(nicknameLabel);
        nicknamePanel.add(nicknameField);

        NWrapLabel standardLabel = new NWrapLabel(pki.getString("STANDARD_CREATE_LABEL"));
        // Wraps at the page width less 30 pixels, but never narrower than the nickname row.
        standardLabel.setWidthInPixels(Math.max(nicknamePanel.getPreferredSize().width,
                wizard.getWizardPageSize().width - 30));

        JPanel standardPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 0));
        standardPanel.add(standardLabel);

        NWrapLabel customLabel = new NWrapLabel(pki.getString("CUSTOM_CREATE_LABEL"));
        customLabel.setWidthInPixels(Math.max(nicknamePanel.getPreferredSize().width,
                wizard.getWizardPageSize().width - 30));

        JPanel customPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 0));
        customPanel.add(customLabel);

        NVerticalFlowLayout vflRadio = new NVerticalFlowLayout(true, 0);
        // Indents the radio buttons and their descriptions 10 pixels from the titled border and
        // leaves 10 pixels below them.
        vflRadio.setExternalPadLeft(10);
        vflRadio.setExternalPadBottom(10);
        JPanel radioButtonPanel = new JPanel(vflRadio);

        radioButtonPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), pki.getString("CREATE_TYPE")));
        radioButtonPanel.add(standardButton);
        radioButtonPanel.add(standardPanel);
        radioButtonPanel.add(customButton);
        radioButtonPanel.add(customPanel);

        panelLabel.setWidthInPixels(defaultWidth);

        // grouping above components into a main control panel
        controlPanel = new JPanel(new NVerticalFlowLayout(false, 5));
        // Each row is added with the "Left" constraint of NVerticalFlowLayout.
        controlPanel.add(panelLabel, "Left");
        controlPanel.add(keyGenComboPanel, "Left");
        controlPanel.add(nicknamePanel, "Left");
        controlPanel.add(radioButtonPanel, "Left");

        // single/multiple selection is not shown; single is always selected
        singleButton = new JRadioButton();
        // singleButton is selected but never added to a panel, so setWizardButtons and nextPage
        // take the single-nickname branch.
        singleButton.setSelected(true);

        // Only the north region of the BorderLayout is used, so the controls stay at the top of
        // the page.
        this.add(controlPanel, BorderLayout.NORTH);
    }

    /**
     * Returns -1 to stay on this page after any error. Otherwise it returns 5 for standard
     * creation, or the wizard's default next page for custom creation.
     */
    public int nextPage() {
        // receives the DN of the server hosting the tree CA
        String[] signingServerDN = new String[1];

        int retValue = 5;//default
        // An empty combo gives -1, which is why the index is checked before fullServerNames is
        // read.
        int serverIndex = keyGenServersCombo.getSelectedIndex();

        // An empty combo gives index -1, which keeps the wizard on this page.
        if (serverIndex < 0)
            return -1;
        // Stores the full DN, not the short combo text, by using the index shared with
        // fullServerNames.
        certData.setKeyGenServerDN((String) fullServerNames.elementAt(serverIndex));

        if (!pingDone) // only do this on initial entry into this page
        {
            // The original cursor is restored on every exit from this block, including both error
            // returns.
            Cursor origCursor = wizard.getCursor();
            wizard.setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
            // This page always uses the tree CA as the signing CA, never an external CA.
            certData.setSignByExternalCA(false);
            certData.setTreeCAIsSigningCA(true);
            // we should find the server and set up other key info.
            int result = 0;
            String CA = certData.getTreeCADN();

            // The host server DN comes back in the one-element array; a nonzero result means the
            // lookup failed.
            result = PKIWrap.GetHostServerDN(CA, signingServerDN);
            if (result != 0) {
                NMsgBox message = new NMsgBox(wizard.getWizardParent(), pki
                        .getString("CERT_AUTHORITY_ERROR_TITLE"), pki
                        .getString("CERT_AUTHORITY_ERROR_MSG5"),
                        NMsgBox.ERROR, null, null);
                message.show();
                wizard.setCursor(origCursor);
                return -1;

            }
            certData.setSigningServerDN(signingServerDN[0]);
            if (debug) {
                System.out.println("signing ServerDN = " + signingServerDN[0]);
                System.out.println("KeyGen ServerDN = " + certData.getKeyGenServerDN());
            }

            // If the CA host is also the key-generation server, one ping loads the CA and key data
            // together. Otherwise CA data comes from the CA host and key information from the
            // key-generation server.
            if (signingServerDN[0].equalsIgnoreCase(certData.getKeyGenServerDN())) {
                //		We get everything together here.
                result = PKIUtil.setCADataFromPing(2, certData, signingServerDN[0], 2);
            } else // Load on a different server!
            {

                result = PKIUtil.setOnlyCADataFromPing(2, certData, signingServerDN[0], 2);
                if (debug)
                    System.out.println("setOnlyCADataFromPing.result = " + result);

                // The key info is loaded only when the CA data ping succeeded, so either failure
                // reaches the error check below.
                if (result == 0)
                    result = PKIUtil.setKeyInfoFromPing(certData.getKeyGenServerDN(), certData);
                if (debug)
                    System.out.println("setKeyInfoFromPing.result = " + result);

            }

            if (result != 0) {
                NMsgBox message = new NMsgBox(wizard.getWizardParent(), pki
                        .getString("CERT_AUTHORITY_ERROR_TITLE"), pki
                        .getString("CERT_AUTHORITY_ERROR_MSG1"),
                        NMsgBox.ERROR, null, null);
                message.show();
                wizard.setCursor(origCursor);
                return -1;

            }
            wizard.setCursor(origCursor);
            // Marked done only after every ping has succeeded, so going back and forward again
            // skips the pings.
            pingDone = true;
        }

        if (singleButton.isSelected()) {
            // Clears models left from an earlier pass through this page so only the current
            // certificate remains.
            dataModelVector.removeAllElements(); // get rid of any certs
            // stored from a previous iteration (e.g. just switched from using
            // template to not using one)
            if (debug)
                System.out.println("users = " + certData.getDNameVector().size());

            // set the common name of the certificate
            if (uniqueNickname(nicknameField.getText())) {
                // uniqueNickname shows its own error box on a duplicate, so only the success path
                // needs handling here.
                certData.setCertName(nicknameField.getText());

                // set creation type, key size, and signing algorithm
                if (standardButton.isSelected()) {
                    // The key size is the smallest of the three maximum sizes from the ping. For
                    // example, 2048, 4096 and 1024 give 1024.
                    int minKeySize;
                    certData.setCreationType(0);
                    minKeySize = certData.getMaxSigningKeySize();
                    minKeySize = Math.min(minKeySize, certData.getMaxKeyEncryptKeySize());
                    minKeySize = Math.min(minKeySize, certData.getMaxDataEncryptKeySize());
                    if (debug)
                        System.out.println("keySize = " + minKeySize);
                    certData.setKeySize(minKeySize);

                    // set the key usage
                    short keyUsage = (short) 0;
                    // Standard creation fixes key usage and key usage type at zero.
                    certData.setKeyUsage(keyUsage);
                    certData.setKeyUsageType(0);
                    // create a key usage extension
                    Vector certExtVector = certData.getCertExtensions();
                    if (keyUsage != 0) {
                        if (debug)
                            System.out.println("Adding keyUsage Extension = " + keyUsage);

                        CertExtKeyUsage certExt =
                                new CertExtKeyUsage(
                                        0,
                                        0,
                                        keyUsage);
                        certExtVector.addElement(certExt);
                    }

                    // set the certGenUtil fields (so the parent of this wizard can
                    // generate the certificate)
                    // if an email address was provided, use it later
                    Vector dnameVector = certData.getDNameVector();
                    // Element 3 of each name entry holds the email address; the branch runs only
                    // when exactly one user name is present.
                    Object[] dnObject = new Object[6]; // note: for a user
                    // certificate, dnameVector will
                    // have only one entry
                    if (dnameVector.size() == 1) {
                        dnObject = (Object[]) dnameVector.elementAt(0);
                        String emailName = (String) dnObject[3];
                        if (emailName.length() > 0) {
                            if (debug)
                                System.out.println("Adding email name = " + emailName);

                            // Adds the existing email as a subject alternative name of type 1,
                            // marked RFC 822 in the code.
                            CertExtAltNames altNames =
                                    new CertExtAltNames(
                                            2,
                                            0);
                            altNames.addAltName(
                                    (short) 1, // RFC 822
                                    // Name
                                    emailName);
                            certExtVector.addElement(altNames);
                        } else { // prompt the user for an email address
                            // Uses the part of the user DN after the first '/' as the name shown
                            // in the email prompt.
                            String userName = certData.getCOUserDN();
                            userName = userName.substring(userName
                                    .indexOf('/') + 1);
                            UserEmailDlg dialog = new UserEmailDlg(certData
                                    .getShell(), userName);
                            dialog.setSize(dialog.getPreferredSize());
                            int retVal = dialog.launch();
                            // A return value of 1 from the dialog is the accepted case; any other
                            // value skips the email.
                            if (retVal == 1) {
                                emailName = dialog.getEmailAddress();
                                if (debug)
                                    System.out
                                            .println("UserCertWizNickname.nextPage emailName: "
                                                    + emailName);

                                if (emailName.length() > 0) {
                                    CertExtAltNames altNames =
                                            new CertExtAltNames(
                                                    2,
                                                    0);
                                    altNames
                                            .addAltName(
                                                    (short) 1, // RFC
                                                    // 822
                                                    // Name
                                                    emailName);
                                    certExtVector.addElement(altNames);

                                    // Rebuilds the one-entry name vector with the entered email so
                                    // later pages see it. The email is also written to the user
                                    // object.
                                    dnameVector.removeAllElements();
                                    dnObject[3] = emailName;
                                    dnameVector.addElement(dnObject);

                                    // store the email address on the user object
                                    PKIUtil.setEmailAddress(emailName,
                                            certData.getNSObject(), wizard
                                                    .getWizardParent());

                                }
                            }
                        }
                    }
                }
                // this will record what the user wants to do next
                else {
                    // Type 1 records custom creation; the custom pages set key size, usage and
                    // extensions.
                    certData.setCreationType(1);
                }

                // custom creation continues with the first custom wizard panel
                if (customButton.isSelected()) {
                    // Only custom creation moves to the wizard's default next page; standard
                    // creation keeps the fixed return value.
                    retValue = super.nextPage();
                }
            } else {
                // Stays on the page after a duplicate nickname; the error box has already been
                // shown.
                retValue = -1;
            }
        } else if (multipleButton.isSelected()) {
            try {
                // Loads the whole template file into an editor pane, whose text parseTemplate then
                // splits into lines.
                InputStream in = new BufferedInputStream(new FileInputStream(
                        templateField.getText()));
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        in));
                JEditorPane editorPane = new JEditorPane();
                editorPane.read(in, reader);
                in.close();
                reader.close();

                // A false result means no line produced a valid certificate.
                if (!parseTemplate(editorPane)) {
                    NMsgBox message = new NMsgBox(wizard.getWizardParent(), pki
                            .getString("TEMPLATE_ERROR_TITLE"), MessageFormat
                            .format(pki.getString("TEMPLATE_ERROR_MSG"),
                                    new Object[]{templateField.getText()}),
                            NMsgBox.ERROR, null, null);
                    message.show();
                    retValue = -1;
                }
            } catch (FileNotFoundException e) {
                // A missing file and a read failure show separate messages, each naming the path
                // from the template field.
                NMsgBox message = new NMsgBox(wizard.getWizardParent(),
                        pki.getString("FILE_ERROR_TITLE"), MessageFormat.format(pki.getString("FILE_NF_ERROR_MSG"),
                                new Object[]{templateField.getText()}),
                        NMsgBox.ERROR, null, null);
                message.show();
                retValue = -1;
            } catch (IOException e) {
                NMsgBox message = new NMsgBox(wizard.getWizardParent(),
                        pki.getString("FILE_ERROR_TITLE"), MessageFormat.format(pki.getString("FILE_READ_ERROR_MSG"),
                                new Object[]{templateField.getText()}),
                        NMsgBox.ERROR, null, null);
                message.show();
                retValue = -1;
            }
        }

        return retValue;
    }
    // set wizard buttons correctly (next only enabled if there is text in nickname/filename)
    public int onActivate(int action) {
        // Re-evaluates Next each time the page is entered, because the fields may have changed on
        // a previous visit.
        setWizardButtons();

        if (debug)
            System.out.println("Removing ALL ELEMENTS from the CertExtension vector");

        // Since this is the first wizard panel, we should clear up the
        // vector just in case the user backed up to it
        Vector certExtVector = certData.getCertExtensions();
        // Clears extensions left from a previous pass so moving back to this page does not add
        // duplicates.
        certExtVector.removeAllElements();

        // create a Novell attributes extension
        com.novell.admin.ndssnapins.classes.pki.CertExtNovellAttrs na =
                new com.novell.admin.ndssnapins.classes.pki.CertExtNovellAttrs(
                        3,
                        0x200);
        // Returns the same vector that was just cleared, so the Novell attributes extension is
        // always first in the list.
        Vector extVector = certData.getCertExtensions();
        extVector.addElement(na);

        return super.onActivate(action);
    }

    public void paint(Graphics g) {
        // Focus is requested on the first paint, when the field is showing and can take focus.
        if (!paintedOnce) {
            // set focus on nickname field (couldn't find any other way to set focus)
            nicknameField.requestFocus();
            paintedOnce = true;
        }

        super.paint(g);
    }
    // go through input file and ensure it is in proper format
    private boolean parseTemplate(JEditorPane editorPane) {
        // Each line is "nickname, signing CA DN, algorithm, key size, key usage, start date, end
        // date". A field left empty keeps the default from certData, and parsing stops at the
        // first bad field. For example, "cert1, , 2, 1024" keeps the default CA, uses algorithm 2
        // and key size 1024 if that is not above the default. It returns true if at least one line
        // was valid.
        boolean validCerts = false;
        // set the cursor to the wait cursor
        Cursor origCursor = wizard.getCursor();
        wizard.setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));

        try {
            BufferedReader reader = new BufferedReader(new StringReader(editorPane.getText()));
            String certInfo;
            boolean canceled = false;
            String nickname = new String();

            while ((certInfo = reader.readLine()) != null && !canceled) {
                CertDataModel dataModel = new CertDataModel();
                // Each line starts from a fresh copy of certData's values, so one line's overrides
                // never carry into the next.
                initializeDataModel(dataModel);
                int errorParsing = 0;

                certInfo = certInfo.trim();
                int stringLength = certInfo.length();
                int currentIndex = 0;
                int nextIndex = certInfo.indexOf(',', currentIndex);
                String strData;
                int intData;
                long dateData;
                // A blank line or a line that starts with a comma has no nickname and is rejected.
                if ((stringLength == 0) || (nextIndex == currentIndex)) // nickname
                // is
                // mandatory
                {
                    errorParsing = ERROR_NICKNAME;
                } else {
                    // nickname
                    try {
                        // With no later comma, indexOf gives -1 and substring throws, so the catch
                        // takes the rest of the line as the last field.
                        strData = certInfo.substring(currentIndex, nextIndex);
                    } catch (StringIndexOutOfBoundsException e) {
                        strData = certInfo.substring(currentIndex);
                    }
                    currentIndex += (strData.length() + 1);
                    nickname = strData.trim();
                    // if the nickname is already used, consider it an invalid name
                    if (uniqueNickname(nickname))
                        dataModel.setCertName(nickname);
                    else
                        errorParsing = ERROR_NICKNAME;
                    // Each field is read only if text remains and nothing has failed yet, so a
                    // short line stops early and keeps defaults for the rest.
                    if (currentIndex < stringLength && errorParsing == 0) {
                        // signing CA source
                        nextIndex = certInfo.indexOf(',', currentIndex);
                        try {
                            strData = certInfo.substring(currentIndex, nextIndex);
                        } catch (StringIndexOutOfBoundsException e) {
                            strData = certInfo.substring(currentIndex);
                        }
                        currentIndex += (strData.length() + 1);
                        strData = strData.trim();
                        if (strData.length() > 0) {
                            dataModel.setTargetServerDN(strData);
                            dataModel.setSigningCADN(strData);
                            // A signing CA given on the line replaces both the target server and
                            // the signing CA, then is pinged; a nonzero result rejects the line.
                            int result = PKIUtil
                                    .setCADataFromPing(
                                            2,
                                            dataModel,
                                            dataModel.getSigningCADN(),
                                            1);
                            if (result != 0) // Check to see if it is valid
                                errorParsing = ERROR_SIGN_CA;
                        }

                        if (currentIndex < stringLength && errorParsing == 0) {
                            // signing algorithm
                            nextIndex = certInfo.indexOf(',', currentIndex);
                            try {
                                strData = certInfo.substring(currentIndex,
                                        nextIndex);
                            } catch (StringIndexOutOfBoundsException e) {
                                strData = certInfo.substring(currentIndex);
                            }
                            currentIndex += (strData.length() + 1);
                            strData = strData.trim();
                            if (strData.length() > 0) {
                                try {
                                    intData = Integer.parseInt(strData);
                                    // Only algorithm codes 1, 2 and 4 are accepted; any other
                                    // number gives ERROR_SIGN_ALGO and a non-number gives
                                    // ERROR_NUMBER.
                                    switch (intData) {
                                        case 1:
                                        case 2:
                                        case 4:
                                            dataModel
                                                    .setSignAlgorithm(intData);
                                            break;

                                        default:
                                            errorParsing = ERROR_SIGN_ALGO;
                                    }
                                } catch (NumberFormatException e) {
                                    errorParsing = ERROR_NUMBER;
                                }
                            }
                            if (currentIndex < stringLength && errorParsing == 0) {
                                // key size
                                nextIndex = certInfo.indexOf(',', currentIndex);
                                try {
                                    strData = certInfo.substring(currentIndex, nextIndex);
                                } catch (StringIndexOutOfBoundsException e) {
                                    strData = certInfo.substring(currentIndex);
                                }
                                currentIndex += (strData.length() + 1);
                                strData = strData.trim();
                                if (strData.length() > 0) {
                                    try {
                                        intData = Integer.parseInt(strData);
                                        // The size can only be lowered: the default from the ping
                                        // is the upper bound. For example, a default of 2048
                                        // accepts 1024 but rejects 4096.
                                        if (intData <= dataModel.getKeySize())
                                            dataModel.setKeySize(intData);
                                        else
                                            errorParsing = ERROR_KEYSIZE;
                                    } catch (NumberFormatException e) {
                                        errorParsing = ERROR_NUMBER;
                                    }
                                }
                                if (currentIndex < stringLength && errorParsing == 0) {
                                    // key usage
                                    nextIndex = certInfo.indexOf(',', currentIndex);
                                    try {
                                        strData = certInfo.substring(currentIndex,
                                                nextIndex);
                                    } catch (StringIndexOutOfBoundsException e) {
                                        strData = certInfo.substring(currentIndex);
                                    }
                                    currentIndex += (strData.length() + 1);
                                    strData = strData.trim();

                                    if (strData.length() > 0) {
                                        try {
                                            intData = Integer.parseInt(strData);
                                            // Accepted only if zero or if no bit outside 0xFF80 is
                                            // set, as KEY_USAGE_MASK defines.
                                            if ((intData == 0)
                                                    || ((intData & KEY_USAGE_MASK) == 0))
                                                dataModel.setKeyUsage((short) intData);
                                            else
                                                errorParsing = ERROR_KEYUSE;
                                        } catch (NumberFormatException e) {
                                            errorParsing = ERROR_NUMBER;
                                        }
                                    }
                                    if (currentIndex < stringLength && errorParsing == 0) {
                                        // start date
                                        nextIndex = certInfo.indexOf(',', currentIndex);
                                        try {
                                            strData = certInfo.substring(currentIndex,
                                                    nextIndex);
                                        } catch (StringIndexOutOfBoundsException e) {
                                            strData = certInfo.substring(currentIndex);
                                        }
                                        currentIndex += (strData.length() + 1);
                                        strData = strData.trim();
                                        if (strData.length() > 0) {
                                            dateData = getDate(strData, strData
                                                    .length());
                                            // The start date must parse and must not be earlier
                                            // than the CA's valid-from time.
                                            if ((dateData != 0)
                                                    && (dateData >= dataModel
                                                    .getCAValidFrom()))
                                                dataModel
                                                        .setCertValidFrom(dateData);
                                            else
                                                errorParsing = ERROR_DATE;
                                        }
                                        if (currentIndex < stringLength && errorParsing == 0) {
                                            // end date
                                            nextIndex = certInfo.indexOf(',',
                                                    currentIndex);
                                            try {
                                                strData = certInfo.substring(
                                                        currentIndex, nextIndex);
                                            } catch (StringIndexOutOfBoundsException e) {
                                                strData = certInfo
                                                        .substring(currentIndex);
                                            }
                                            currentIndex += (strData.length() + 1);
                                            strData = strData.trim();
                                            if (strData.length() > 0) {
                                                dateData = getDate(strData, strData
                                                        .length());
                                                // The end date must parse and must not be later than
                                                // the CA's valid-to time.
                                                if ((dateData != 0)
                                                        && (dateData <= dataModel
                                                        .getCAValidTo())) {
                                                    dataModel.setCertValidTo(dateData);
                                                } else
                                                    errorParsing = ERROR_DATE;
                                            }
                                        }
                                    }
                                    // Runs once a line reaches the key usage field. It compares
                                    // the dates then in force, parsed or default, and rejects a
                                    // range where the start is not before the end.
                                    if (dataModel.getCertValidFrom() >= dataModel
                                            .getCertValidTo())
                                        errorParsing = ERROR_DATE;
                                }
                            }
                        }
                    }
                }

                if (errorParsing != 0) {
                    // Nickname errors show no box here. A duplicate has already been reported by
                    // uniqueNickname; a blank nickname is skipped silently.
                    if (errorParsing != ERROR_NICKNAME) {
                        // give the user the error
                        NMsgBox message = new NMsgBox(wizard.getWizardParent(),
                                pki.getString("CERT_TEMPLATE_ERROR_TITLE"),
                                MessageFormat.format(pki.getString("TEMPLATE_ERROR_MSG"),
                                        new Object[]{new Integer(errorParsing)}),
                                NMsgBox.ERROR, null, null);
                        message.show();
                    }
                } else { // no error, so keep valid data
                    // One valid line is enough for a true result, even if other lines failed.
                    validCerts = true;
                    dataModelVector.addElement(dataModel);
                }
            }

            reader.close();
        } catch (IOException e) {
        }

        // set cursor back to original type
        wizard.setCursor(origCursor);
        // The cursor is restored before returning, whatever the lines contained.
        return validCerts;
    }

    /**
     * Next is enabled only when the active field holds text. Multiple mode also disables both
     * creation-type buttons, because only standard creation is allowed there.
     */
    private void setWizardButtons() {
        if (singleButton.isSelected()) {
            standardButton.setEnabled(true);
            customButton.setEnabled(true);
            // if there is no text in the file/nickname field, disable next
            // button
            if (nicknameField.getText().length() == 0)
                wizard.setNextButton(false);
            else
                wizard.setNextButton(true);
        } else if (multipleButton.isSelected()) {
            // only allowed the standard with multiple selection
            standardButton.setEnabled(false);
            customButton.setEnabled(false);
            // if there is no text in the file/nickname field, disable next
            // button
            if (templateField.getText().length() == 0)
                wizard.setNextButton(false);
            else
                wizard.setNextButton(true);
        }
    }

    // check the value of the nickname to ensure uniqueness
    private boolean uniqueNickname(String nickname) {
        // Compares with String.equals, so the match is exact and case-sensitive. The loop stops at
        // the first match, and an empty nickname list always counts as unique. A duplicate also
        // shows an error box before false is returned.
        boolean bUniqueNickname = true;

        String string1 = nickname;
        Object string2;

        Vector nicknameVector = certData.getNicknameVector();

        Enumeration nicknameEnum = nicknameVector.elements();
        while (nicknameEnum.hasMoreElements() && bUniqueNickname) {
            string2 = nicknameEnum.nextElement();
            bUniqueNickname = !string1.equals(string2);
        }

        if (!bUniqueNickname) {
            NMsgBox message = new NMsgBox(wizard.getWizardParent(), pki
                    .getString("NICKNAME_ERROR"), pki
                    .getString("NICKNAME_ERROR_MSG"), NMsgBox.ERROR,
                    null, null);
            message.show();
        }

        return bUniqueNickname;
    }
}
