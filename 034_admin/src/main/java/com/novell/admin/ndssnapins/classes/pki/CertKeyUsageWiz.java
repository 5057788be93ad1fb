/*
 * Wizard page that lets the user choose a key size and a key-usage type or custom usage flags for
 * a certificate, and writes the choices into the shared CertDataModel. The constructor builds the
 * controls once and shows only the radio buttons and checkboxes suited to the model's creation ID.
 * onActivate refreshes the label and visibility on each activation and applies default selections
 * only the first time. Clicks go to actionPerformed, which records the usage type, resets the flag
 * checkboxes and rebuilds the key-size combo so it never offers more than the model allows for
 * that usage. nextPage copies the key size, a key usage extension built from the flags and the
 * export flag into the model, then returns the next page number.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

/*
 <p>This page allows the user to select the key size and key usage of the certificate</p>
 */
public class CertKeyUsageWiz extends NWizardPage implements ActionListener, ItemListener {
    // instance variables
    private int PKICreationID;

    private int certParamPageNumber;            // number of the corresponding certParamWizard
    private boolean warningShown = false;
    private Shell shell;
    private boolean showUsage;                  // should certificates or keys produced support usage
    private boolean enableUsage;                // allow editing of certificate/key certificate usage
    private boolean pageBuilt = false;          // have the components been initialised?
    /**
     * Shared model that supplies the shell, the creation ID and the per-usage key size limits, and
     * receives every choice made on this page.
     */
    private CertDataModel dataModel;
    private int maxSigningKeySize;
    private int maxKeyEncryptKeySize;
    private int maxDataEncryptKeySize;
    /**
     * Usage-type radio buttons; actionPerformed maps them to type numbers 0 (unspecified), 1
     * (encryption), 2 (signature), 3 (SSL/TLS), 4 (CA) and 5 (custom). Only those suited to the
     * creation ID go into the button group and the panel.
     */
    private JRadioButton unspecifiedRB;
    private JRadioButton encryptionRB;
    private JRadioButton signatureRB;
    private JRadioButton ssltlsRB;
    private JRadioButton caRB;
    private JRadioButton customRB;
    /**
     * Usage flag checkboxes; nextPage turns each ticked one into its own flag of the key usage
     * mask. All five are disabled except while Custom is chosen.
     */
    private JCheckBox digitalSignatureCB;
    private JCheckBox keyEnciphermentCB;
    private JCheckBox dataEnciphermentCB;
    private JCheckBox certSigningCB;
    private JCheckBox crlSigningCB;
    /**
     * Marks the generated key usage extension critical; nextPage passes 2 for it when ticked,
     * otherwise 0.
     */
    private JCheckBox extensionCriticalCB;
    /**
     * Placed on the page only for creation ID 3; its state is stored in the model by nextPage.
     */
    private JCheckBox privateKeyExportableCB;
    /**
     * Key size choices, rebuilt by updateKeySizeCombo so that they stop at the limit for the
     * current usage.
     */
    private JComboBox keysizeCombo;
    private JPanel usagePanel;                  // the panel containing certificate usage types
    /**
     * Intro text, replaced on every activation depending on whether an external CA signs.
     */
    private NWrapLabel label;
    /**
     * Outer panel holding everything; its preferred size is what getPreferredSize reports for the
     * page.
     */
    private JPanel controlPanel;

    /**
     * Reads the shell and creation ID from the model before layoutControls runs, because the
     * layout picks which controls to add by that ID; labelWidth sets the wrap width of the intro
     * label.
     */
    public CertKeyUsageWiz(NWizard wizard, CertDataModel model, boolean showUsage, boolean enableUsage, int labelWidth) {
        super(wizard);
        super.setLayout(new BorderLayout(5, 5));
        dataModel = model;
        shell = dataModel.getShell();
        PKICreationID = dataModel.getCreationID();
        this.showUsage = showUsage;
        this.enableUsage = enableUsage;
        layoutControls(labelWidth);
    }

    /**
     * For a preset type it records the type number, clears and disables the flags, ticks the flags
     * that type implies, then narrows the key size list to the smallest model limit among the uses
     * involved, keeping the current size if it still fits. Example: SSL/TLS with signing limit
     * 2048 and key-encrypt limit 1024 while 2048 is selected gives the list 512, 768, 1024 with
     * 1024 selected.
     */
    public void actionPerformed(ActionEvent ae) {
        int keyMaxSize;
        Object o = ae.getSource();

        if (o == unspecifiedRB) {
            dataModel.setKeyUsageType(0);
            setCheckBoxes(false);
            // Unspecified writes no usage flags, so the critical option is disabled and cleared.
            extensionCriticalCB.setEnabled(false);
            extensionCriticalCB.setSelected(false);
            int currentKeyMaxSize;
            // Unspecified may be used for anything, so the limit is the smallest of all three
            // model limits.
            keyMaxSize = Math.min(dataModel.getMaxSigningKeySize(), dataModel.getMaxKeyEncryptKeySize());
            keyMaxSize = Math.min(keyMaxSize, dataModel.getMaxDataEncryptKeySize());
            currentKeyMaxSize = getSelectedKeySize();
            // Clamps the current choice to the new limit; a current value of 0, meaning no item
            // matched, stays 0 and makes updateKeySizeCombo select the first entry.
            if (currentKeyMaxSize > keyMaxSize) {
                currentKeyMaxSize = keyMaxSize;
            }
            updateKeySizeCombo(keyMaxSize, currentKeyMaxSize, true);
        } else if (o == ssltlsRB) {
            dataModel.setKeyUsageType(3);
            setCheckBoxes(false);
            keyEnciphermentCB.setSelected(true);
            digitalSignatureCB.setSelected(true);
            extensionCriticalCB.setEnabled(true);
            int currentKeyMaxSize;
            // SSL/TLS ticks both signature and key encipherment, so both limits apply.
            keyMaxSize = Math.min(dataModel.getMaxSigningKeySize(), dataModel.getMaxKeyEncryptKeySize());
            currentKeyMaxSize = getSelectedKeySize();
            if (currentKeyMaxSize > keyMaxSize) {
                currentKeyMaxSize = keyMaxSize;
            }
            updateKeySizeCombo(keyMaxSize, currentKeyMaxSize, true);
        } else if (o == encryptionRB) {
            dataModel.setKeyUsageType(1);
            setCheckBoxes(false);
            keyEnciphermentCB.setSelected(true);
            extensionCriticalCB.setEnabled(true);
            int currentKeyMaxSize;
            // Encryption needs only the key-encipherment limit, while signature and CA below use
            // only the signing limit.
            keyMaxSize = dataModel.getMaxKeyEncryptKeySize();
            currentKeyMaxSize = getSelectedKeySize();
            if (currentKeyMaxSize > keyMaxSize) {
                currentKeyMaxSize = keyMaxSize;
            }
            updateKeySizeCombo(keyMaxSize, currentKeyMaxSize, true);
        } else if (o == signatureRB) {
            dataModel.setKeyUsageType(2);
            setCheckBoxes(false);
            digitalSignatureCB.setSelected(true);
            extensionCriticalCB.setEnabled(true);
            int currentKeyMaxSize;
            keyMaxSize = dataModel.getMaxSigningKeySize();
            currentKeyMaxSize = getSelectedKeySize();
            if (currentKeyMaxSize > keyMaxSize) {
                currentKeyMaxSize = keyMaxSize;
            }
            updateKeySizeCombo(keyMaxSize, currentKeyMaxSize, true);
        } else if (o == caRB) {
            dataModel.setKeyUsageType(4);
            setCheckBoxes(false);
            certSigningCB.setSelected(true);
            crlSigningCB.setSelected(true);
            extensionCriticalCB.setEnabled(true);
            int currentKeyMaxSize;
            keyMaxSize = dataModel.getMaxSigningKeySize();
            currentKeyMaxSize = getSelectedKeySize();
            if (currentKeyMaxSize > keyMaxSize) {
                currentKeyMaxSize = keyMaxSize;
            }
            updateKeySizeCombo(keyMaxSize, currentKeyMaxSize, true);
        } else if (o == customRB) {
            // Custom enables the flag checkboxes but leaves them cleared, and keeps the key size
            // list unchanged until a flag is clicked.
            dataModel.setKeyUsageType(5);
            setCheckBoxes(true);
            extensionCriticalCB.setEnabled(true);
        } else if (o == digitalSignatureCB || o == keyEnciphermentCB || o == dataEnciphermentCB) {
            int currentKeyMaxSize;
            keyMaxSize = 2048;
            if (digitalSignatureCB.isSelected() || certSigningCB.isSelected() || crlSigningCB.isSelected()) {
                keyMaxSize = Math.min(keyMaxSize, dataModel.getMaxSigningKeySize());
            }
            if (keyEnciphermentCB.isSelected()) {
                keyMaxSize = Math.min(keyMaxSize, dataModel.getMaxKeyEncryptKeySize());
            }
            if (dataEnciphermentCB.isSelected()) {
                keyMaxSize = Math.min(keyMaxSize, dataModel.getMaxDataEncryptKeySize());
            }
            currentKeyMaxSize = getSelectedKeySize();
            if (currentKeyMaxSize > keyMaxSize) {
                currentKeyMaxSize = keyMaxSize;
            }
            updateKeySizeCombo(keyMaxSize, currentKeyMaxSize, true);
        }
    }

    /**
     * Unticks only the five usage flags; the critical and exportable boxes keep their state.
     */
    private void clearCheckBoxState() {
        dataEnciphermentCB.setSelected(false);
        keyEnciphermentCB.setSelected(false);
        digitalSignatureCB.setSelected(false);
        certSigningCB.setSelected(false);
        crlSigningCB.setSelected(false);
    }

    /**
     * Reports the inner control panel's size, so the BorderLayout gaps of the page are not
     * included.
     */
    @Override
    public java.awt.Dimension getPreferredSize() {
        return new Dimension(controlPanel.getPreferredSize().width, controlPanel.getPreferredSize().height);
    }

    /**
     * returns the size of the key selected from the combo
     */
    private int getSelectedKeySize() {
        // Maps the selected item back to a bit length by comparing it by reference (==) with the
        // localized size labels; returns 0 when nothing matches, for example when the combo is
        // empty.
        int size;
        if (keysizeCombo.getSelectedItem() == pki.getString("KS_2048")) {
            size = 2048;
        } else if (keysizeCombo.getSelectedItem() == pki.getString("KS_1024")) {
            size = 1024;
        } else if (keysizeCombo.getSelectedItem() == pki.getString("KS_768")) {
            size = 768;
        } else if (keysizeCombo.getSelectedItem() == pki.getString("KS_512")) {
            size = 512;
        } else {
            size = 0;
        }
        return size;
    }

    /**
     * Opens the help topic for the current creation ID. ID 2 picks between the external and
     * internal CA topics, ID 1 shows an error message box instead, and any other ID does nothing.
     */
    @Override
    public void help() {

        if (PKICreationID == 2) {
            if (dataModel.getSignByExternalCA()) {
                shell.launchHelp("pkis", "cs_customext1", super.wizard);
            } else {
                shell.launchHelp("pkis", "cs_customint1", super.wizard);
            }
        } else if (PKICreationID == 0) {
            shell.launchHelp("pkis", "cs_orgca2", super.wizard);
        } else if (PKICreationID == 1) {
            NMsgBox msg = new NMsgBox(shell.getShellFrame(), pki.getString("HELP_ERROR_TITLE"), pki.getString("HELP_ERROR_MSG"), 1, null, null);
            msg.show();
        } else if (PKICreationID == 3) {
            shell.launchHelp("pkis", "cs_ucert_custom2", super.wizard);
        } else if (PKICreationID == 4) {
            shell.launchHelp("pkis", "cs_issuecert3", super.wizard);
        }

    }

    /**
     * Registered on the key size combo but does nothing; the selection is read only when nextPage
     * runs.
     */
    public void itemStateChanged(ItemEvent ie) {
    }

    /**
     * Sets up all the components using the data supplied
     */
    private void layoutControls(int labelWidth) {

        // Builds every control once. All radio buttons and checkboxes are created and get
        // listeners, but only those suited to the creation ID are put into the button group and
        // onto the panels.
        JLabel label1st;
        keysizeCombo = new JComboBox();
        keysizeCombo.setBorder(BorderFactory.createRaisedBevelBorder());
        keysizeCombo.addItemListener(this);
        // KeySize
        JPanel keySizePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 5));
        label1st = new JLabel("", SwingConstants.LEFT);
        Loc.setText(label1st, keysizeCombo, pki.getString("KEYSIZE_CB_LABEL"));
        keySizePanel.add(label1st);

        keySizePanel.add(keysizeCombo);
        keysizeCombo.setBackground(keySizePanel.getBackground());
        // Usage type radio buttons
        ButtonGroup bg = new ButtonGroup();
        unspecifiedRB = new JRadioButton();
        Loc.setText(unspecifiedRB, pki.getString("UNSPECIFIED_BTN"));
        encryptionRB = new JRadioButton();
        Loc.setText(encryptionRB, pki.getString("ENCRYPTION_BTN"));
        signatureRB = new JRadioButton();
        Loc.setText(signatureRB, pki.getString("SIGNATURE_BTN"));
        ssltlsRB = new JRadioButton();
        Loc.setText(ssltlsRB, pki.getString("SSL_TLS_BTN"));
        caRB = new JRadioButton();
        Loc.setText(caRB, pki.getString("CA_BTN"));
        customRB = new JRadioButton();
        Loc.setText(customRB, pki.getString("CUSTOM_BTN"));

        // Group membership decides which buttons exclude each other, so it has to match the
        // buttons added to radioButtonPanel below.
        bg.add(unspecifiedRB);
        // keys differ depending on type
        switch (PKICreationID) {
            case 0:
            case 1:
                bg.add(caRB);
                break;
            case 2:
            case 4:
                bg.add(encryptionRB);
                bg.add(signatureRB);
                bg.add(ssltlsRB);
                break;
            case 3:
                bg.add(encryptionRB);
                bg.add(signatureRB);
                break;
            default:
                break;
        }
        bg.add(customRB);
        unspecifiedRB.addActionListener(this);
        encryptionRB.addActionListener(this);
        signatureRB.addActionListener(this);
        customRB.addActionListener(this);
        ssltlsRB.addActionListener(this);
        caRB.addActionListener(this);
        // When usage editing is off, every type button is disabled, so the defaults chosen in
        // onActivate stay.
        unspecifiedRB.setEnabled(enableUsage);
        encryptionRB.setEnabled(enableUsage);
        signatureRB.setEnabled(enableUsage);
        customRB.setEnabled(enableUsage);
        ssltlsRB.setEnabled(enableUsage);
        caRB.setEnabled(enableUsage);
        //check boxes
        digitalSignatureCB = new JCheckBox();
        Loc.setText(digitalSignatureCB, pki.getString("DIGITALSIGNATURE_BTN"));
        keyEnciphermentCB = new JCheckBox();
        Loc.setText(keyEnciphermentCB, pki.getString("KEYENCIPHERMENT_BTN"));
        dataEnciphermentCB = new JCheckBox();
        Loc.setText(dataEnciphermentCB, pki.getString("DATAENCIPHERMENT_BTN"));
        certSigningCB = new JCheckBox();
        Loc.setText(certSigningCB, pki.getString("CERT_SIGNING_BTN"));
        crlSigningCB = new JCheckBox();
        Loc.setText(crlSigningCB, pki.getString("CRL_SIGNING_BTN"));
        extensionCriticalCB = new JCheckBox();
        Loc.setText(extensionCriticalCB, pki.getString("KEY_EXTENSION_CRITICAL_BTN"));
        privateKeyExportableCB = new JCheckBox();
        Loc.setText(privateKeyExportableCB, pki.getString("PRIVATE_KEY_EXPORTABLE_BTN"));

        // The critical and exportable boxes get no listener; their state is read only in nextPage.
        digitalSignatureCB.addActionListener(this);
        keyEnciphermentCB.addActionListener(this);
        dataEnciphermentCB.addActionListener(this);
        certSigningCB.addActionListener(this);
        crlSigningCB.addActionListener(this);
        // radio button panel
        NVerticalFlowLayout vfl = new NVerticalFlowLayout(true, 0);
        vfl.setExternalPadLeft(10);
        JPanel radioButtonPanel = new JPanel(vfl);
        radioButtonPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), pki.getString("USAGETYPE")));
        radioButtonPanel.add(unspecifiedRB);
        // keys differ depending on type
        switch (PKICreationID) {
            case 0:
            case 1:
                radioButtonPanel.add(caRB);
                break;
            case 2:
            case 4:
                radioButtonPanel.add(encryptionRB);
                radioButtonPanel.add(signatureRB);
                radioButtonPanel.add(ssltlsRB);
                break;
            case 3:
                radioButtonPanel.add(encryptionRB);
                radioButtonPanel.add(signatureRB);
                break;
            default:
                break;
        }
        radioButtonPanel.add(customRB);
        // panel for checkboxes panel
        NVerticalFlowLayout vfl2 = new NVerticalFlowLayout(true, 0);
        vfl2.setExternalPadLeft(10);
        JPanel checkboxPanel = new JPanel(vfl2);
        checkboxPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), pki.getString("USAGEFLAGS")));
        // add checkboxes depending on the creation type
        checkboxPanel.add(dataEnciphermentCB);
        switch (PKICreationID) {
            case 0:
            case 1:
                checkboxPanel.add(keyEnciphermentCB);
                checkboxPanel.add(digitalSignatureCB);
                checkboxPanel.add(certSigningCB);
                checkboxPanel.add(crlSigningCB);
                keyEnciphermentCB.setSelected(false);
                digitalSignatureCB.setSelected(false);
                certSigningCB.setSelected(true);
                crlSigningCB.setSelected(true);
                extensionCriticalCB.setEnabled(false);
                break;
            case 2:
            case 4:
                checkboxPanel.add(keyEnciphermentCB);
                checkboxPanel.add(digitalSignatureCB);
                extensionCriticalCB.setEnabled(false);
                break;
            case 3:
                checkboxPanel.add(keyEnciphermentCB);
                checkboxPanel.add(digitalSignatureCB);
                extensionCriticalCB.setEnabled(false);
                // Only creation ID 3 uses the exportable box, starting from the model's current
                // value.
                privateKeyExportableCB.setEnabled(true);
                privateKeyExportableCB.setSelected(dataModel.getPrivatekeyExportable());
                break;
            default:
                break;
        }
        // Runs after the switch, so it also clears the signing flags ticked above and disables all
        // five; onActivate sets the defaults on first activation.
        setCheckBoxes(false);
        // add radiobuttons and checkboxes to flow panel
        usagePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 5));
        // make sure that panels are same size
        int w = Math.max(radioButtonPanel.getPreferredSize().width, checkboxPanel.getPreferredSize().width);
        int h = Math.max(radioButtonPanel.getPreferredSize().height, checkboxPanel.getPreferredSize().height);
        radioButtonPanel.setPreferredSize(new Dimension(w, h));
        checkboxPanel.setPreferredSize(new Dimension(w, h));
        usagePanel.add(radioButtonPanel);
        usagePanel.add(checkboxPanel);
        // add everything to the display panel
        label = new NWrapLabel("");
        label.setWidthInPixels(labelWidth);
        controlPanel = new JPanel(new NVerticalFlowLayout(false, 0));
        controlPanel.add(label, "Left");

        // Creation ID 4 never shows a key size; nextPage and updateKeySizeCombo skip key size for
        // that ID as well.
        if (PKICreationID != 4) {
            controlPanel.add(keySizePanel, "Left");
        }

        controlPanel.add(usagePanel, "Left");
        controlPanel.add(extensionCriticalCB, "Left");

        if (PKICreationID == 3) {
            // Widens the control panel to at least the width of the exportable box before that box
            // is added.
            w = Math.max(controlPanel.getPreferredSize().width, privateKeyExportableCB.getPreferredSize().width);
            controlPanel.setPreferredSize(new Dimension(w, controlPanel.getPreferredSize().height));
            controlPanel.add(privateKeyExportableCB, "Left");
        }
        super.add(controlPanel, BorderLayout.WEST);
    }

    /**
     * the user has requested the next page
     */
    @Override
    public int nextPage() {
        // Stores the key size first, except for creation ID 4, which has no key size row.
        if (PKICreationID != 4) {
            dataModel.setKeySize(getSelectedKeySize());
        }
        int nextPage;
        // Creation ID 4 jumps to the page number given by setCertParamPageNumber, which has to be
        // set before this runs; other IDs take the wizard's default next page.
        switch (PKICreationID) {
            case 4:
                nextPage = certParamPageNumber;
                break;
            default:
                nextPage = super.nextPage();
                break;
        }

        // Usage is written to the model only when it is both shown and editable; otherwise the
        // model keeps what it already had.
        if (showUsage && enableUsage) {
            // Each ticked flag sets its own bit. Example: SSL/TLS ticks signature and key
            // encipherment, giving 0x8000 | 0x2000 = 0xA000. The compound assignment narrows the
            // result to short, so it is held as -24576, which is still non-zero.
            short intendedKeyUsage = 0;
            int certExtensionCritical = 0;
            if (digitalSignatureCB.isSelected()) {
                intendedKeyUsage |= 0x8000;
            }
            if (keyEnciphermentCB.isSelected()) {
                intendedKeyUsage |= 0x2000;
            }
            if (dataEnciphermentCB.isSelected()) {
                intendedKeyUsage |= 0x1000;
            }
            if (certSigningCB.isSelected()) {
                intendedKeyUsage |= 0x400;
            }
            if (crlSigningCB.isSelected()) {
                intendedKeyUsage |= 0x200;
            }
            dataModel.setKeyUsage(intendedKeyUsage);
            if (extensionCriticalCB.isSelected()) {
                certExtensionCritical |= 2;
            }
            Vector extList = dataModel.getCertExtensions();
            int sizeExt = extList.size();
            CertExtension ce;
            // Walks backwards so that removing an element does not shift the entries not yet
            // checked; every extension with id 0 is dropped before the new one is added.
            for (int n = sizeExt - 1; n >= 0; n--) {
                ce = (CertExtension) extList.elementAt(n);
                if (ce.id == 0) {
                    // remove any existing key usage extension
                    extList.removeElementAt(n);
                }
            }
            // An all-clear mask adds no extension, for example for Unspecified.
            if (intendedKeyUsage != 0) {
                ce = new CertExtKeyUsage(0, certExtensionCritical, intendedKeyUsage);
                extList.addElement(ce);
            }
            dataModel.setPrivatekeyExportable(privateKeyExportableCB.isSelected());
        }
        return nextPage;
    }

    /**
     * Called when the page is about to be activated
     */
    @Override
    public int onActivate(int direction) {
        // The label and panel visibility are recomputed on every activation from
        // getSignByExternalCA, which is read again each time.
        if (!dataModel.getSignByExternalCA() && showUsage) {
            label.setText(pki.getString("KEYUSAGE_LABEL_INT"));
            usagePanel.setVisible(showUsage);
            extensionCriticalCB.setVisible(showUsage);
            privateKeyExportableCB.setVisible(showUsage);
        } else {
            label.setText(pki.getString("KEYUSAGE_LABEL_EXT"));
            usagePanel.setVisible(false);
            extensionCriticalCB.setVisible(false);
            privateKeyExportableCB.setVisible(false);
        }
        // Defaults are applied only once, so later visits keep the user's choices. setSelected on
        // a radio button sends no action event, so each branch repeats the model and checkbox
        // updates that actionPerformed would make.
        if (!pageBuilt) {
            dataModel.setDateFlags(0);
            // set to ssltls if signed by an internal authority,
            // otherwise set to unspecified
            if (PKICreationID == 2) {
                int currentKeyMaxSize;
                if (dataModel.getSignByExternalCA()) {
                    unspecifiedRB.setSelected(true);
                    dataModel.setKeyUsageType(0);
                    // With an external CA the type is unspecified, limited by the smallest of all
                    // three limits.
                    currentKeyMaxSize = Math.min(dataModel.getMaxKeyEncryptKeySize(), dataModel.getMaxSigningKeySize());
                    currentKeyMaxSize = Math.min(currentKeyMaxSize, dataModel.getMaxDataEncryptKeySize());
                } else {
                    ssltlsRB.setSelected(true);
                    keyEnciphermentCB.setSelected(true);
                    digitalSignatureCB.setSelected(true);
                    dataModel.setKeyUsageType(3);
                    currentKeyMaxSize = Math.min(dataModel.getMaxKeyEncryptKeySize(), dataModel.getMaxSigningKeySize());
                }
                extensionCriticalCB.setEnabled(true);
                // Passing the limit as both arguments preselects the largest allowed size.
                updateKeySizeCombo(currentKeyMaxSize, currentKeyMaxSize, true);
            } else if (PKICreationID == 0 || PKICreationID == 1) {
                caRB.setSelected(true);
                certSigningCB.setSelected(true);
                crlSigningCB.setSelected(true);
                int currentKeyMaxSize = dataModel.getMaxSigningKeySize();
                updateKeySizeCombo(currentKeyMaxSize, currentKeyMaxSize, true);
                dataModel.setKeyUsageType(4);
                extensionCriticalCB.setEnabled(true);
            } else if (PKICreationID == 3) {
                unspecifiedRB.setSelected(true);
                int currentKeyMaxSize = dataModel.getMaxDataEncryptKeySize();
                updateKeySizeCombo(currentKeyMaxSize, currentKeyMaxSize, true);
                dataModel.setKeyUsageType(0);
                extensionCriticalCB.setEnabled(false);
            } else if (PKICreationID == 4) {
                unspecifiedRB.setSelected(true);
                dataModel.setKeyUsageType(0);
                label.setText(pki.getString("KEYUSAGE_LABEL_CSR"));
            }
            pageBuilt = true;
        }
        return super.onActivate(direction);
    }

    /**
     * Set the page number of the corresponding certParamWizard
     */
    public void setCertParamPageNumber(int pageNumber) {
        // Read only by nextPage, and only for creation ID 4.
        certParamPageNumber = pageNumber;
    }

    /**
     * Clears all five flags, then enables them only when bStatus is true; the critical and
     * exportable boxes are not touched.
     */
    private void setCheckBoxes(boolean bStatus) {
        clearCheckBoxState();
        dataEnciphermentCB.setEnabled(bStatus);
        keyEnciphermentCB.setEnabled(bStatus);
        digitalSignatureCB.setEnabled(bStatus);
        certSigningCB.setEnabled(bStatus);
        crlSigningCB.setEnabled(bStatus);
    }

    /**
     * Refills the combo with the standard sizes up to nMaxVal and selects nSelectedVal. Example:
     * nMaxVal 1024 and nSelectedVal 768 give 512, 768, 1024 with index 1 selected. A value not in
     * the list, such as 0, leaves index 0, the 512 entry. Does nothing for creation ID 4.
     */
    private void updateKeySizeCombo(int nMaxVal, int nSelectedVal, boolean bRemoveExitingItem) {
        if (PKICreationID != 4) {
            // Every caller passes true, so the list is rebuilt rather than appended to; the
            // indices counted below cover only the newly added items.
            if (bRemoveExitingItem && keysizeCombo.getItemCount() > 0) {
                keysizeCombo.removeAllItems();
            }
            int nIndex = 0;
            int nSelectedIndex = 0;
            if (nMaxVal >= 512) {
                keysizeCombo.addItem(pki.getString("KS_512"));
                if (nSelectedVal == 512) {
                    nSelectedIndex = nIndex;
                }
                nIndex++;
            }
            if (nMaxVal >= 768) {
                keysizeCombo.addItem(pki.getString("KS_768"));
                if (nSelectedVal == 768) {
                    nSelectedIndex = nIndex;
                }
                nIndex++;
            }
            if (nMaxVal >= 1024) {
                keysizeCombo.addItem(pki.getString("KS_1024"));
                if (nSelectedVal == 1024) {
                    nSelectedIndex = nIndex;
                }
                nIndex++;
            }
            if (nMaxVal >= 2048) {
                keysizeCombo.addItem(pki.getString("KS_2048"));
                if (nSelectedVal == 2048) {
                    nSelectedIndex = nIndex;
                }
                nIndex++;
            }
            keysizeCombo.setSelectedIndex(nSelectedIndex);
        }
    }
}
