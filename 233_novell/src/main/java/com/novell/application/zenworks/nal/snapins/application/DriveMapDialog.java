/*
 * Runs a modal dialog for editing one drive mapping, with controls for the mapping option, the
 * root flag, the drive letter, the path and how an existing mapping is handled. An existing
 * mapping string is parsed through DriveMapClass to preset the controls. On OK the control states
 * become flag bits, and DriveMapClass.buildMapString fills m_BuiltMapString, while closeOperation
 * records whether OK or Cancel closed the dialog. Each combo change, browse result and key event
 * in the path field calls enableControls, which keeps the dependent controls and the OK button in
 * step with the entries. The browse button picks a volume or directory and fills the path as a
 * \\server\volume\directory string.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

final class DriveMapDialog extends JDialog
        implements ActionListener, KeyListener
{

    JCheckBox m_RootCheckBox;

    JComboBox m_OptionComboBox;

    JComboBox m_DriveComboBox;

    NSizedTextField m_PathTF;

    JButton m_BrowseButton;

    JRadioButton m_IfNotExistRadioButton;

    JRadioButton m_OverwriteMapRadioButton;

    JRadioButton m_UseExistingRadioButton;

    JButton okButton;

    JButton cancelButton;

    JButton helpButton;

    static final int CANCEL_OPTION = 0;

    static final int OK_OPTION = 1;

    /**
     * Starts as CANCEL_OPTION and becomes OK_OPTION only when the OK button hides the dialog, so
     * closing it any other way reads as a cancel.
     */
    int closeOperation;

    final int MAX_MISC_LENGTH = 255;

    /**
     * Assigned only when OK is pressed with option, path and drive all non-empty; otherwise it
     * keeps its earlier value.
     */
    String m_BuiltMapString;

    /**
     * Gates the OK button: combo-box actions and a successful browse set it, but typing in the
     * path field does not.
     */
    boolean somethingChanged;

    NSObject nsObj;

    JFrame parentFrame;

    Shell shell;

    DriveMapDialog(JFrame theParent, NSObject theObject, Shell theShell)
    {
        // The third argument makes the dialog modal, so showing it blocks the caller until
        // actionPerformed hides it with setVisible(false).
        super(theParent, application.getString("ID_DRIVE_2B_MAPPED"), true);
        closeOperation = CANCEL_OPTION;
        somethingChanged = false;
        shell = theShell;
        nsObj = theObject;
        parentFrame = theParent;
        setResizable(false);

        // The panels must be built before enableControls, because enableControls reads every
        // control they create.
        getContentPane().add(getMapInfoPanel(), BorderLayout.NORTH);
        getContentPane().add(getMapOptionPanel(), BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
        enableControls();
        pack();
        // Centers the dialog on screen: a 400 by 200 dialog on a 1024 by 768 screen is placed at
        // (312, 284).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dialogSize = getSize();
        setLocation((screenSize.width - dialogSize.width) / 2, (screenSize.height - dialogSize.height) / 2);
    } //DriveMapDialog

    DriveMapDialog(JFrame theParent, String theDriveMapString, NSObject theObject, Shell theShell)
    {
        // Delegating first builds all the controls, which the presets below need to exist.
        this(theParent, theObject, theShell);
        shell = theShell;
        DriveMapClass driveMapObj = new DriveMapClass(theDriveMapString);
        driveMapObj.parseMapString();
        m_PathTF.setText(driveMapObj.location);
        m_DriveComboBox.setSelectedItem(driveMapObj.drive);
        // Bit 1 wins over bit 2, and with neither bit set the plain drive option is chosen. This
        // follows the same precedence as DriveMapClass.buildMapString.
        if((driveMapObj.flags & 1) > 0)
            m_OptionComboBox.setSelectedItem(application.getString("ID_MAP_STRING_SEARCH_FIRST"));
        else
        {
            if((driveMapObj.flags & 2) > 0)
                m_OptionComboBox.setSelectedItem(application.getString("ID_MAP_STRING_SEARCH_LAST"));
            else
                m_OptionComboBox.setSelectedItem(application.getString("ID_DRIVE"));
        }
        if((driveMapObj.flags & 4) > 0)
            m_RootCheckBox.setSelected(true);
        // A next mapping replaces the drive selected above and leaves the radio buttons at their
        // default. Otherwise force, then reuse, then the if-not-exist default are tried in that
        // order.
        if((driveMapObj.flags & 8) > 0)
        {
            m_DriveComboBox.setSelectedItem(application.getString("ID_MAP_STRING_NEXT"));
        }
        else if((driveMapObj.flags & 0x10) > 0)
            m_OverwriteMapRadioButton.setSelected(true);
        else if((driveMapObj.flags & 0x20) > 0)
            m_UseExistingRadioButton.setSelected(true);
        else
            m_IfNotExistRadioButton.setSelected(true);
        // Runs again so that enablement reflects the preset values rather than the empty state
        // left by the delegated constructor.
        enableControls();
    } //DriveMapDialog

    private void enableControls()
    {
        // The option list begins with a blank entry. Choosing it therefore counts as no option and
        // disables the other inputs, just as having no selection (index -1) does.
        boolean optionSelected = m_OptionComboBox.getSelectedIndex() != -1 ? !((String)m_OptionComboBox.getSelectedItem()).trim().equals("") : false;
        boolean driveNotNext = m_DriveComboBox.getSelectedIndex() != -1 ? !((String)m_DriveComboBox.getSelectedItem()).trim().equalsIgnoreCase(application.getString("ID_MAP_STRING_NEXT")) : false;
        boolean driveSelected = m_DriveComboBox.getSelectedIndex() != -1 ? !((String)m_DriveComboBox.getSelectedItem()).trim().equals("") : false;
        boolean pathEntered = m_PathTF.getText().length() <= 0 ? false : true;
        m_RootCheckBox.setEnabled(optionSelected);
        m_DriveComboBox.setEnabled(optionSelected);
        m_PathTF.setEnabled(optionSelected);
        m_BrowseButton.setEnabled(optionSelected);
        // The existing-mapping choices apply only to a named drive letter, so they are disabled
        // while next is selected.
        m_IfNotExistRadioButton.setEnabled(optionSelected && driveNotNext);
        m_OverwriteMapRadioButton.setEnabled(optionSelected && driveNotNext);
        m_UseExistingRadioButton.setEnabled(optionSelected && driveNotNext);
        // OK needs an option, a drive, a non-empty path and at least one recorded change since the
        // dialog opened.
        okButton.setEnabled(optionSelected && driveSelected && pathEntered && somethingChanged);
    } //enableControls

    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
        if(source == m_BrowseButton)
        {
            // Namespace of the edited object, used below to read the chosen volume's details.
            AdminNamespace namespace = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
            String classNames[] =
            {
                "Directory", "Volume"
            };
            ObjectEntry startEntry = nsObj.getObjectEntry();
            // The selector starts at the object itself when it is a container, and at its parent
            // otherwise.
            if(!nsObj.getObjectEntry().getObjectType().isContainer())
                startEntry = startEntry.getParent();
            ObjectEntrySelector selector = new ObjectEntrySelector(parentFrame, startEntry, "", classNames);
            selector.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
            selector.setFederationMode(1);
            selector.show();
            ObjectEntry[] selectedEntries;
            if((selectedEntries = selector.getSelectedObjectEntries()) != null)
            {
                ObjectEntry volumeEntry = null;
                String directoryPath = "";
                ObjectEntry selectedEntry = selectedEntries[0];
                NamespaceSnapin selectedNamespace = selectedEntry.getObjectType().getNamespace();
                // An NDS pick is the volume itself with no directory. A file-system pick is mapped
                // back to its volume entry plus its full directory path.
                if(selectedNamespace instanceof NDSNamespace)
                {
                    volumeEntry = selectedEntry;
                    directoryPath = "";
                } else
                if(selectedNamespace instanceof FSNamespace)
                {
                    FSNamespace fsNamespace = (FSNamespace)selectedNamespace;
                    volumeEntry = fsNamespace.getFederationObjectEntry(selectedEntry);
                    directoryPath = fsNamespace.getFullDirectoryPath(selectedEntry);
                }
                try
                {
                    NSObject volumeDetails = namespace.getDetails(volumeEntry);
                    // Builds the path from the first value of the host server attribute, cut to
                    // its first name part by getCN, and the host resource name. For example,
                    // server "FS1.SALES", resource "VOL1" and directory "APPS" give
                    // "\\FS1\VOL1\APPS".
                    String serverName = getCN(((ValueComponent)((NDSObjectAttribute)volumeDetails.getAttribute(application.getString("ID_HOST_SERVER"))).getValueComponents().nextElement()).toString());
                    String resourceName = ((ValueComponent)((NDSObjectAttribute)volumeDetails.getAttribute(application.getString("ID_HOST_RESOURCE_NAME"))).getValueComponents().nextElement()).toString();
                    m_PathTF.setText("\\\\" + serverName + "\\" + resourceName + "\\" + directoryPath);
                    enableControls();
                    somethingChanged = true;
                }
                catch(SPIException e)
                {
                    // If the volume details cannot be read, the path and the change flag are left
                    // as they were.
                    return;
                }
            }
        } else
        if(source == m_OptionComboBox || source == m_DriveComboBox)
        {
            enableControls();
            somethingChanged = true;
        } else
        if(source == okButton)
        {
            DriveMapClass driveMapObj = null;
            int mapFlags = 0;
            // The nested checks mean the map string is built only when an option, a path and a
            // drive are all present.
            String option = (String)m_OptionComboBox.getSelectedItem();
            if(option != null && option.length() > 0)
            {
                String path = m_PathTF.getText();
                if(path.length() > 0)
                {
                    String drive = (String)m_DriveComboBox.getSelectedItem();
                    if(drive != null && drive.length() > 0)
                    {
                        // The option text is compared with the same localized strings the combo
                        // box shows; the plain drive option adds no bit.
                        if(option.equals(application.getString("ID_MAP_STRING_SEARCH_FIRST")))
                            mapFlags |= 1;
                        else
                        if(option.equals(application.getString("ID_MAP_STRING_SEARCH_LAST")))
                            mapFlags |= 2;
                        if(m_RootCheckBox.isSelected())
                            mapFlags |= 4;
                        // Choosing next sets bit 8 and empties the drive, so buildMapString writes
                        // no drive=; the radio buttons are ignored in that case.
                        if(drive.equals(application.getString("ID_MAP_STRING_NEXT")))
                        {
                            mapFlags |= 8;
                            drive = "";
                        } else
                        if(m_OverwriteMapRadioButton.isSelected())
                            mapFlags |= 0x10;
                        else
                        if(m_UseExistingRadioButton.isSelected())
                            mapFlags |= 0x20;
                        driveMapObj = new DriveMapClass(mapFlags, drive, path);
                        m_BuiltMapString = driveMapObj.buildMapString();
                        driveMapObj = null;
                    }
                }
            }
            // The OK result is recorded and the dialog hidden whenever the OK button fires,
            // whether or not a string was built above.
            closeOperation = OK_OPTION;
            setVisible(false);
        }
        else if(source == cancelButton)
        {
            closeOperation = CANCEL_OPTION;
            setVisible(false);
        }
        else if(source == helpButton)
        {
            help();
        }
    } //actionPerformed

    public void help()
    {
        shell.launchHelp("novellzfdappman", "codrivedmap", this);
    }

    /**
     * Returns the part of a dotted name before the first dot.
     */
    public static String getCN(String name)
    {
        // For "FS1.SALES.ORG" the first dot is at index 3, giving "FS1"; a name with no dot is
        // returned whole.
        int dotIndex;
        String cn;
        if((dotIndex = name.indexOf(".")) != -1)
            cn = name.substring(0, dotIndex);
        else
            cn = name;
        return cn;
    } //getCN

    /**
     * Both key press and key release re-check enablement, so the OK button follows edits in the
     * path field at once.
     */
    public void keyPressed(KeyEvent e)
    {
        enableControls();
    } //keyPressed

    public void keyReleased(KeyEvent e)
    {
        enableControls();
    } //keyReleased

    public void keyTyped(KeyEvent e)
    {
    } //keyTyped

    private JPanel getButtonPanel()
    {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JPanel buttonGrid = new JPanel(new GridLayout(1, 0, 10, 5));
        okButton = new JButton(application.getString("ID_OK"));
        okButton.addActionListener(this);
        cancelButton = new JButton(application.getString("ID_CANCEL"));
        cancelButton.addActionListener(this);
        helpButton = new JButton(application.getString("ID_HELP"));
        helpButton.addActionListener(this);
        buttonGrid.add(okButton);
        buttonGrid.add(cancelButton);
        buttonGrid.add(helpButton);
        panel.add(buttonGrid);
        return panel;
    } //getButtonPanel

    private JPanel getMapOptionPanel()
    {
        // The ButtonGroup makes the three choices exclusive. If-not-exist is selected by default,
        // and it adds no flag bit when OK builds the string.
        JPanel radioPanel = new JPanel(new GridLayout(0, 1));
        radioPanel.setBorder(new EmptyBorder(0, 15, 0, 10));
        JPanel panel = new JPanel(new BorderLayout(10, 0));
        panel.setBorder(new EmptyBorder(10, 0, 5, 0));
        m_IfNotExistRadioButton = new JRadioButton(application.getString("ID_MAP_IF_NOT_EXIST"));
        m_IfNotExistRadioButton.setSelected(true);
        m_OverwriteMapRadioButton = new JRadioButton(application.getString("ID_MAP_FORCE"));
        m_UseExistingRadioButton = new JRadioButton(application.getString("ID_MAP_REUSE"));
        ButtonGroup group = new ButtonGroup();
        group.add(m_IfNotExistRadioButton);
        group.add(m_OverwriteMapRadioButton);
        group.add(m_UseExistingRadioButton);
        radioPanel.add(m_IfNotExistRadioButton);
        radioPanel.add(m_OverwriteMapRadioButton);
        radioPanel.add(m_UseExistingRadioButton);
        panel.add(radioPanel, BorderLayout.CENTER);
        return panel;
    } //getMapOptionPanel

    private JPanel getMapInfoPanel()
    {
        m_RootCheckBox = new JCheckBox();
        JLabel rootLabel = new JLabel(application.getString("ID_ROOT"));
        JPanel rootPanel = new JPanel(new NVerticalFlowLayout(true, 2));
        rootPanel.add(rootLabel);
        rootPanel.add(m_RootCheckBox);
        String options[] =
        {
            " ", application.getString("ID_DRIVE"), application.getString("ID_MAP_STRING_SEARCH_FIRST"), application.getString("ID_MAP_STRING_SEARCH_LAST")
        };
        m_OptionComboBox = new JComboBox(options);
        // No option or drive is selected at first, and the listeners are attached only afterwards.
        // The dialog therefore opens with the dependent controls disabled and somethingChanged
        // false.
        m_OptionComboBox.setSelectedIndex(-1);
        m_OptionComboBox.setMaximumRowCount(4);
        m_OptionComboBox.addActionListener(this);
        JLabel optionLabel = new JLabel(application.getString("ID_OPTION"));
        JPanel optionPanel = new JPanel(new NVerticalFlowLayout(true, 2));
        optionPanel.add(optionLabel);
        optionPanel.add(m_OptionComboBox);
        // The first entry is the literal NEXT; the other entries are drive letters followed by a
        // colon.
        String drives[] =
        {
            "NEXT", "A:", "B:", "C:", "D:", "E:", "F:", "G:", "H:", "I:",
            "J:", "K:", "L:", "M:", "N:", "O:", "P:", "Q:", "R:", "S:",
            "T:", "U:", "V:", "W:", "X:", "Y:", "Z:"
        };
        m_DriveComboBox = new JComboBox(drives);
        m_DriveComboBox.setSelectedIndex(-1);
        m_DriveComboBox.addActionListener(this);
        JLabel driveLabel = new JLabel(application.getString("ID_DRIVE"));
        JPanel drivePanel = new JPanel(new NVerticalFlowLayout(true, 2));
        drivePanel.add(driveLabel);
        drivePanel.add(m_DriveComboBox);
        // A fixed 250 by 20 preferred and minimum size stops the path field from collapsing or
        // stretching inside the horizontal box.
        m_PathTF = new NSizedTextField(255 + 1) {

            public Dimension getPreferredSize()
            {
                return new Dimension(250, 20);
            } //getPreferredSize

            public Dimension getMinimumSize()
            {
                return new Dimension(250, 20);
            } //getMinimumSize
        };
        m_PathTF.addKeyListener(this);
        JLabel pathLabel = new JLabel(application.getString("ID_PATH"));
        JPanel pathPanel = new JPanel(new NVerticalFlowLayout(true, 2));
        pathPanel.add(pathLabel);
        pathPanel.add(m_PathTF);
        // The blank label above the browse button lines it up with the fields that sit below their
        // labels.
        JLabel spacerLabel = new JLabel(" ");
        m_BrowseButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
            public Dimension getPreferredSize()
            {
                return new Dimension(20, 20);
            }

            public Dimension getMinimumSize()
            {
                return new Dimension(20, 20);
            }
        };
        m_BrowseButton.addActionListener(this);
        JPanel browsePanel = new JPanel(new NVerticalFlowLayout(true, 3));
        browsePanel.add(spacerLabel);
        browsePanel.add(m_BrowseButton);
        Box box = Box.createHorizontalBox();
        box.add(Box.createHorizontalStrut(10));
        box.add(rootPanel);
        box.add(Box.createHorizontalStrut(7));
        box.add(optionPanel);
        box.add(Box.createHorizontalStrut(7));
        box.add(drivePanel);
        box.add(Box.createHorizontalStrut(7));
        box.add(pathPanel);
        box.add(Box.createHorizontalStrut(7));
        box.add(browsePanel);
        box.add(Box.createHorizontalStrut(10));
        box.add(Box.createHorizontalGlue());
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(new EmptyBorder(10, 0, 0, 10));
        panel.add(box, "Center");
        return panel;
    } //getMapInfoPanel

}
