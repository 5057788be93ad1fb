package com.novell.admin.snapins.WTSConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Login page for the zenwmWTSSettings attribute: startup program, client devices, home directory
 * and profile path, all read from and written back through one WTSParameters object.
 */
public class TerminalConfigurationLoginPanel extends AdminPage
        implements ActionListener, ItemListener, DocumentListener {
    private static String[] attributeNames = { "zenwmWTSSettings"};

    private JCheckBox connectDrivesCB;
    private JCheckBox connectPrintersCB;
    private JCheckBox defaultPrinterCB;
    private JCheckBox inheritConfigCB;
    private JCheckBox mapNetWareCB;

    private JRadioButton localPathButton;
    private JRadioButton networkPathButton;

    private NTextField initialProgramTF;
    private NTextField workingDirTF;
    private NTextField profilePathTF;
    private NTextField scriptPathTF;
    private NTextField homeDirTF;
    private NTextField netPathTF;

    private JComboBox homeDriveCB;

    private String oldProfilePath;
    private String oldNetworkPath;
    private String oldLocalPath;
    private String oldHomeDrive;

    int AllowLogonTerminalServer;
    String InitialProgram,
        WorkingDirectory;
    int InheritInitialProgram,
        DeviceClientDrives,
        DeviceClientPrinters,
        DeviceClientDefaultPrinter;
    String TerminalServerProfilePath,
        TerminalServerHomeDir,
        TerminalServerHomeDirDrive;
    int TerminalServerRemoteHomeDir,
        TerminalServerMapNetWare;

    WTSParameters  config;		// config parameters from the zenwmWTSSettings attribute
    boolean canWrite;			// can write zenwmWTSSettings attribute
    /**
     * Set while readData fills the controls so the listeners do not mark the page modified for
     * programmatic changes.
     */
    boolean readingData = false;// reading data into panel (as opposed to writingData)

   /**
    * Terminal Configuration>Login Page
    */
    public TerminalConfigurationLoginPanel(InitSnapinInfo snapinInfo,
        AdminPageSnapin snapin, NSObject obj) {
        super(snapinInfo, snapin, obj);
    }

    public void actionPerformed(ActionEvent e) {
        // Radio buttons, check boxes and the drive combo all land here; enableControls still runs
        // during reading so dependent fields follow the new selection.
        if (!readingData) {
            propertyBook.setModified(true, pageSnapin);
        }

        enableControls();
    }

    /**
     * Whenever attached text field changes, mark the page as modified
     */
    public void changedUpdate(DocumentEvent e) {
        if (!readingData) {
            propertyBook.setModified(true, pageSnapin);
        }
    }

    /**
     * read rights info and set up determine user ability to write to
     * zenwmWTSSettings attribute
     *
     * @throws SPIException
     */
    protected void checkRights() throws SPIException  {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns =
            (NDSNamespace) oe.getObjectType().getNamespace();

        ObjectEntry currentUser =
            ns.getAuthenticatedIdentity(oe);
        Rights[] rights = ns.getPropertyEffectiveRights(oe,
            currentUser, attributeNames);

        // Only the first entry is checked because attributeNames holds exactly one attribute; a
        // null entry means no write rights.
        canWrite = (rights[0] != null && rights[0].hasWriteRights());
    }

    /**
     * Enable/disable user access to controls
     */
    private void enableControls() {
        //Client devices
        connectDrivesCB.setEnabled(canWrite); //if they can write WTS settings, they can modify client devices
        connectPrintersCB.setEnabled(canWrite);
        defaultPrinterCB.setEnabled(canWrite);

        //Startup shell
        inheritConfigCB.setEnabled(canWrite);
        // When the inherit box is ticked, the program and directory fields stay read-only, but
        // their text is still saved as typed.
        initialProgramTF.setEditable(canWrite && !inheritConfigCB.isSelected());
        workingDirTF.setEditable(canWrite && !inheritConfigCB.isSelected());

        //Home Dir
        networkPathButton.setEnabled(canWrite);
        localPathButton.setEnabled(canWrite);
        homeDirTF.setEditable(canWrite && localPathButton.isSelected());
        // Kept non-editable so the drive value is always one of driveLetters or null.
        homeDriveCB.setEditable(false); // drive can only be picked from the list
        homeDriveCB.setEnabled(canWrite && networkPathButton.isSelected());
        netPathTF.setEditable(canWrite && networkPathButton.isSelected());
        mapNetWareCB.setEnabled(canWrite && networkPathButton.isSelected());

        //Profile
        profilePathTF.setEditable(canWrite);
    }

    /**
     *  returns the handled attributes of this page
     *
     * @return  returns the handled attributes
     */
    public String [] getHandledAttributeNames() {
        return attributeNames;
    }

    /**
     * Whenever attached text field changes, mark the page as modified
     */
    public void insertUpdate(DocumentEvent e) {
        changedUpdate(e);
    }

    /**
     * Swap the home path texts when the local/network selection changes
     */
    public void itemStateChanged(ItemEvent e) {
        // Only the two home-path radio buttons register this listener, so the cast holds.
        JRadioButton src = (JRadioButton)e.getItemSelectable();

        // Acting on the deselected side alone means the old text is stashed before the other field
        // is restored; one switch handles both halves exactly once.
        if (e.getStateChange() == ItemEvent.DESELECTED) {
            if (src == localPathButton) {
                oldLocalPath = homeDirTF.getText();
                homeDirTF.setText("");
                netPathTF.setText(oldNetworkPath);
                // oldHomeDrive defaults to "Z:" from readData, so switching to network the first
                // time still shows a drive.
                homeDriveCB.setSelectedItem(oldHomeDrive);
            }
            else if (src == networkPathButton) {
                oldNetworkPath = netPathTF.getText();
                netPathTF.setText("");
                oldHomeDrive = (String)homeDriveCB.getSelectedItem();
                // A null selection shows no drive while the local path is in use; saveData then
                // writes a null drive.
                homeDriveCB.setSelectedItem(null);
                homeDirTF.setText(oldLocalPath);
            }
        }
    }

    /**
     * Verify data entered before saving
     */
    public boolean killActive() {

        // when home path neworked, make sure network path is set
        if (networkPathButton.isSelected()) {
            String netPath = netPathTF.getText().trim();

            // A blank or whitespace-only network path is rejected; the local path may be empty.
            if (netPath.equals("")) {
                WTSConfig.displayErrorMsg(this,
                                          WTSConfig.getString("NO_NETWORK_PATH"));
                netPathTF.requestFocus();
                fixFocus();
                return false;
            }
        }
        // Saving happens here on leaving the page, only after validation passes.
        saveData();
        return true;
    }

    //===============================================
    // Control layout
    protected void layoutControls() {
        NTitledPanel ipPanel = new NTitledPanel(
            WTSConfig.getString("INITIAL_WTS_PROGRAM"),
            new GridLayout(3, 1, 8, 3));
        inheritConfigCB = newCheckbox("INHERIT_CLIENT_WTS_CONFIG", ipPanel);
        initialProgramTF = newTextField(25, "WTS_INITIAL_COMMAND_LINE", ipPanel);
        workingDirTF = newTextField(25, "WTS_INITIAL_WORKING_DIRECTORY", ipPanel);

        NTitledPanel devicesPanel = new NTitledPanel(
            WTSConfig.getString("CLIENT_DEVICES"),
            new GridLayout(3, 1, 8, 3));
        connectDrivesCB = newCheckbox("CONNECT_CLIENT_DRIVES", devicesPanel);
        connectPrintersCB = newCheckbox("CONNECT_CLIENT_PRINTERS", devicesPanel);
        defaultPrinterCB = newCheckbox("DEFAULT_TO_MAIN_PRINTER", devicesPanel);

        NTitledPanel homePanel = new NTitledPanel(
            WTSConfig.getString("WTS_HOME_DIRECTORY"),
            new GridLayout(3, 1, 8, 3));
        ButtonGroup homeButtons = new ButtonGroup();

        JPanel localPanel = new JPanel(new BorderLayout(8,3));
        localPathButton = newRadioButton("LOCAL_PATH", null, homeButtons);
        localPanel.add(localPathButton, BorderLayout.WEST);
        homeDirTF = newTextField(25, null, null);
        localPanel.add(homeDirTF, BorderLayout.CENTER);
        homePanel.add(localPanel);

        JPanel netPanel = new JPanel(new BorderLayout(8,3));
        JPanel netSubPanel = new JPanel(new BorderLayout());
        networkPathButton = newRadioButton("CONNECT", null, homeButtons);
        netSubPanel.add(networkPathButton, BorderLayout.WEST);
        // Drive list built from driveLetters, "C:" to "Z:"; this panel is the action listener so
        // picking a drive marks the page modified.
        homeDriveCB = new JComboBox(driveLetters);
        // Heavyweight popup so the list is not hidden behind heavyweight components in the
        // console.
        homeDriveCB.setLightWeightPopupEnabled(false);
        homeDriveCB.addActionListener(this);
        netSubPanel.add(homeDriveCB, BorderLayout.CENTER);
        JLabel toLabel = new JLabel();
        netSubPanel.add(toLabel, BorderLayout.EAST);
        netPanel.add(netSubPanel, BorderLayout.WEST);
        netPathTF = newTextField(25, null, null);
        // The "to" label is attached to netPathTF so its mnemonic focuses the path field.
        Loc.setText(toLabel, netPathTF,
            WTSConfig.getString("CONNECT_TO"));
        netPanel.add(netPathTF, BorderLayout.CENTER);
        homePanel.add(netPanel);

        mapNetWareCB = newCheckbox("MAP_ROOT_NETWARE", homePanel);

        JPanel profilePanel = new JPanel(new BorderLayout());
        profilePathTF = newTextField(25, "WTS_PROFILE_PATH", profilePanel);

        // lay them out
        setLayout(new BorderLayout(8, 3));
        JPanel p1 = new JPanel(new BorderLayout(8,3));
        JPanel p2 = new JPanel(new BorderLayout(8,3));
        JPanel p3 = new JPanel(new BorderLayout(8,3));
        add(ipPanel, BorderLayout.NORTH);
        add(p1, BorderLayout.CENTER);
        p1.add(devicesPanel, BorderLayout.NORTH);
        p1.add(p2, BorderLayout.CENTER);
        p2.add(homePanel, BorderLayout.NORTH);
        p2.add(p3, BorderLayout.CENTER);
        p3.add(profilePanel, BorderLayout.NORTH);

    }

    /**
     * convenience method to create a JCheckBox with its label set
     * from a resource string, and registers the given panel as its
     * action listener.
     *
     * @param key The key for the string in the resource bundle.
     * @param parent If not null the check box will be added to the parent
     */
    private JCheckBox newCheckbox(String key, JComponent parent) {
        JCheckBox cb = new JCheckBox();
        Loc.setText(cb, WTSConfig.getString(key));
        cb.addActionListener(this);
        if (parent != null) {
            parent.add(cb);
        }
        return cb;
    }

    /**
     * convenience method to create a JRadioButton with its label set
     * from a resource string, and registers the given panel as its
     * action listener.
     *
     * @param key The key for the string in the resource bundle.
     * @param parent If not null the radio button will be added to the parent
     * @param group If not null the radio button will be added to the button group
     */
    private JRadioButton newRadioButton(String key, JComponent parent, ButtonGroup group) {
        JRadioButton button = new JRadioButton();
        Loc.setText(button, WTSConfig.getString(key));
        button.addActionListener(this);
        button.addItemListener(this);
        if (group != null) {
            group.add(button);
        }
        if (parent != null) {
            parent.add(button);
        }
        return button;
    }

    /**
     * convenience method to create an NTextField. if the key is
     * non-null, a label is initialized from the corresponding
     * string resource.
     *
     * @param key String resource key for the label.
     * @param parent If not null the text field will be added into the panel
     */
    private NTextField newTextField(int size, String key, JComponent parent) {
        NTextField tf = new NTextField(size) {
            // Fields that are read-only are skipped in focus traversal, so tabbing passes over
            // disabled home-path or program fields.
            public boolean isFocusTraversable() {
                return this.isEditable();
            }
        };
        tf.getDocument().addDocumentListener(this);
        JPanel p = new JPanel(new BorderLayout(5, 0));
        if (key != null) {
            JLabel label = new JLabel();
            Loc.setText(label, tf, WTSConfig.getString(key));
            p.add(label, BorderLayout.WEST);
        }
        p.add(tf, BorderLayout.CENTER);
        if (parent != null) {
            parent.add(p);
        }
        return tf;
    }

    /**
     * convenience method to create an NIntTextField accepting
     * values from 1 to 71582.
     *
     * @param parent The text field will be added into this panel
     */
    private NIntTextField newTimeoutField(JComponent parent) {
        // Accepts 1 to 71582; the factory is not called anywhere in this page.
        NIntTextField tf = new NIntTextField(4, 1L, 71582L) {
            public boolean isFocusTraversable() {
                return this.isEditable();
            }
        };
        tf.getDocument().addDocumentListener(this);
        parent.add(tf);
        return tf;
    }

    //===============================================
    // Control handling
    protected void readData() {
        readingData = true;
        // config is replaced on every read, so the next save rewrites from freshly loaded values.
        AttributeWrapper paramsAttr =
                new AttributeWrapper(nsObj, "zenwmWTSSettings");
        config = new WTSParameters(paramsAttr);

        // check boxes
        DeviceClientDrives = (int)config.getValue("DeviceClientDrives");
        // Flags are stored as integers; only exactly 1 counts as checked, any other value reads as
        // unchecked.
        connectDrivesCB.setSelected(DeviceClientDrives == 1);

        DeviceClientPrinters = (int)config.getValue("DeviceClientPrinters");
        connectPrintersCB.setSelected(DeviceClientPrinters == 1);

        DeviceClientDefaultPrinter =
                (int)config.getValue("DeviceClientDefaultPrinter");
        defaultPrinterCB.setSelected(DeviceClientDefaultPrinter == 1);

        InitialProgram = config.getStringValue("InitialProgram");
        initialProgramTF.setText(InitialProgram);

        WorkingDirectory = config.getStringValue("WorkingDirectory");
        workingDirTF.setText(WorkingDirectory);

        InheritInitialProgram = (int)config.getValue("InheritInitialProgram");
        inheritConfigCB.setSelected(InheritInitialProgram == 1);

        // home path
        TerminalServerHomeDir = config.getStringValue("TerminalServerHomeDir");
        // Null becomes "" so setText on either path field never receives null.
        if (TerminalServerHomeDir == null) {
            TerminalServerHomeDir = "";
        }

        TerminalServerHomeDirDrive =
                config.getStringValue("TerminalServerHomeDirDrive");
        if (TerminalServerHomeDirDrive == null ||
                TerminalServerHomeDirDrive.equals("")) {
            // A missing or empty drive falls back to "Z:".
            TerminalServerHomeDirDrive = "Z:";
        }
        oldHomeDrive = TerminalServerHomeDirDrive;

        TerminalServerRemoteHomeDir =
                (int)config.getValue("TerminalServerRemoteHomeDir");
        // The same stored TerminalServerHomeDir value goes to the network path when the remote
        // flag is 1 and to the local path otherwise.
        if (TerminalServerRemoteHomeDir == 1) {
            networkPathButton.setSelected(true);
            homeDirTF.setText("");
            netPathTF.setText(TerminalServerHomeDir);
            homeDriveCB.setSelectedItem(TerminalServerHomeDirDrive);

            TerminalServerMapNetWare = (int)config.getValue("TerminalServerMapNetWare");
            // The map flag is only read in network mode; in local mode the box keeps its prior
            // state and is disabled.
            mapNetWareCB.setSelected(TerminalServerMapNetWare == 1);
        }
        else {
            localPathButton.setSelected(true);
            homeDirTF.setText(TerminalServerHomeDir);
            netPathTF.setText("");
            homeDriveCB.setSelectedItem(null);
        }

        // profile
        TerminalServerProfilePath =
                config.getStringValue("TerminalServerProfilePath");
        profilePathTF.setText(TerminalServerProfilePath);

        // enables/disables
        enableControls();

        // Cleared last, after enableControls, so no event raised during the fill counts as a user
        // edit.
        readingData = false;
    }


     /**
      * Whenever attached text field changes, mark the page as modified
      */
    public void removeUpdate(DocumentEvent e) {
        changedUpdate(e);
    }

    public boolean saveData() {
        // Without write rights nothing is stored yet true is still returned, so leaving the page
        // never blocks.
        if ( canWrite ) {
            config.setValue("DeviceClientDrives"
                            , connectDrivesCB.isSelected() ? 1 : 0);
            config.setValue("DeviceClientPrinters"
                            , connectPrintersCB.isSelected() ? 1 : 0);
            config.setValue("DeviceClientDefaultPrinter"
                            , defaultPrinterCB.isSelected() ? 1 : 0);

            config.setValue("InitialProgram", initialProgramTF.getText());
            config.setValue("WorkingDirectory", workingDirTF.getText());
            config.setValue("InheritInitialProgram"
                            , inheritConfigCB.isSelected() ? 1 : 0);

            // home path
            config.setValue("TerminalServerHomeDir", localPathButton.isSelected() ? homeDirTF.getText() : netPathTF.getText());
            config.setValue("TerminalServerHomeDirDrive", (String)homeDriveCB.getSelectedItem());
            config.setValue("TerminalServerRemoteHomeDir", networkPathButton.isSelected() ? 1 : 0);
            config.setValue("TerminalServerMapNetWare", mapNetWareCB.isSelected() ? 1 : 0);

            // profile path
            config.setValue("TerminalServerProfilePath", profilePathTF.getText());

            // All values are collected first and written back together in one call.
            config.rewrite();
        }
        return true;
    }

    /**
     * overidden so that subsequent activations only re-read the panel data
     */
    public void setActive(boolean isFirstTimeShown) {
        // The base setActive runs only on first display; later activations just reload the fields
        // from the attribute, discarding unsaved edits.
        if (isFirstTimeShown) {
            super.setActive(isFirstTimeShown);
        }
        else {
            readData();
        }
    }

    // drive letter selections for file system
    static final String[] driveLetters={
        "C:", "D:", "E:", "F:", "G:", "H:", "I:", "J:", "K:", "L:", "M:", "N:", "O:", "P:", "Q:", "R:", "S:",
        "T:", "U:", "V:", "W:", "X:", "Y:", "Z:"
    };
}
