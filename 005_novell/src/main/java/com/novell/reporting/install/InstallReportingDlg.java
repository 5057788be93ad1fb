/*
 * Builds a modal dialog where the user picks report catalogs and a file-system destination, then
 * hands both to an install-progress dialog. The constructor builds the container header, the
 * catalog list and the path field, then the button column. Install stays disabled until
 * enableButtons sees a selected catalog and a non-empty path. The catalog list is filled from
 * names found two folder levels below Reporting/Canned in the console application directory. The
 * browse button opens an object selector, and its choice sets the path text plus the volOE and
 * dirOE fields, which the Install action passes on with the selected catalog names.
 */
package com.novell.reporting.install;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorInfo;
import com.novell.admin.snapins.creator.GraphicsPanel;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FilenameFilter;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//=========================================================================================

public final class InstallReportingDlg extends NDialog 
        implements ActionListener, ListSelectionListener {

    /**
     * Error code given to AdminError when fsBrowsePushed cannot map an NDS volume into the
     * file-system namespace.
     */
    private static final int SNAPIN_EXCEPTION = 1;
    private static final int NAMESPACE_EXCEPTION = 2;

    private JButton installButton;
    private JButton helpButton;
    private JButton cancelButton;
    private JButton fsBrowseButton;

    /**
     * Read-only field that shows the chosen destination; enableButtons requires its text to be
     * non-empty before Install is turned on.
     */
    private NTextField catFilePathTF;
    /**
     * Catalog names found on disk; several can be selected at once, and the selected strings
     * become the list of catalogs to install.
     */
    private NList catalogList;

    /**
     * Shell frame, kept so the object selector opened by the browse button has an owner.
     */
    private Frame parentFrame;

    private Shell shell;

    /**
     * Object the dialog was opened on; it goes to CreatorInfo, to the selector as its starting
     * point, and to InstallProgressDlg, and setTextFieldSize reads its full name.
     */
    private ObjectEntry objEntry = null;

    //NDS limitations
    private int MAX_DN_LENGTH = 256;
    /**
     * setTextFieldSize subtracts the object's full-name length from the 256-character DN limit and
     * keeps the result only when it is between 1 and 63.
     */
    private int MAX_CN_LENGTH = 64;

    /**
     * Stays at 32 unless setTextFieldSize finds a remaining DN length under 64.
     */
    private int textFieldSize = 32;

    private boolean createSuccessfulFlag;
    private boolean objectExistsFlag;

    /**
     * Set on the first paint so that the focus request on the path field is made only once.
     */
    private boolean focusRequested = false;

    /**
     * fsBrowsePushed sets these together: dirOE is the file-system entry for the destination,
     * volOE is the volume that holds it, and fsns is the file-system namespace that links the two.
     */
    private FSNamespace fsns = null;
    private ObjectEntry dirOE = null;
    private ObjectEntry volOE = null;

    private boolean installSuccessfulFlag;

    //-------------------------------------------------------------------------------------
    public boolean isInstallSuccessful()
    {
        return installSuccessfulFlag;
    }

    //-------------------------------------------------------------------------------------

    public void help()
    {
        // Opens this dialog's help topic through the console shell; the Help button reaches it
        // through actionPerformed.
        shell.launchHelp("novellconsoleone", "installreptcat", this);
    }
    //-------------------------------------------------------------------------------------
    private void addFields()
    {
        //Create a panel showing the icon and full name of the parent container
        JPanel containerPanel = new JPanel(new BorderLayout());

        String location = "North";
        JLabel text = new JLabel(Install.getString("containerForObjectKey"));
        containerPanel.add(location, text);

        // Stays null unless CreatorInfo was built, because it is only filled inside the header
        // branch below.
        ObjectEntry containerOE = null;

        CreatorInfo creatorInfo = null;

        try
        {
            // CreatorInfo resolves the parent container and its class for the header. On
            // SPIException the error box is shown and the container header is left out; the path
            // field and catalog list are still built.
            creatorInfo = new CreatorInfo(shell, objEntry, "Report Catalog");
        }
        catch (SPIException se)
        {
            new NSPIExceptionMsgBox(shell, se).setVisible(true);
        }

        if (creatorInfo != null)
        {
        // The shell's display icon is looked up by the namespace's unique ID together with the
        // parent container's class name.
        String namespaceID = 
                creatorInfo.getNamespace().getUniqueID();
        String objectType = creatorInfo.getParentClassDef().getName();

        ImageIcon icon = (ImageIcon)creatorInfo.getShell().getDisplayIcon(namespaceID, objectType);

        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.add("West", new GraphicsPanel(icon));

        containerOE = creatorInfo.getParentOE();

        panel.add("Center", new NWrapLabel(containerOE.getFullName(), true));

        containerPanel.add("Center", panel);
        }

        // Leaves ten pixels below the header to separate it from the catalog list.
        containerPanel.setBorder(new EmptyBorder(0, 0, 10, 0));

        //Creates text fields for selecting the container, filesystem directory
        //for the catalog and the list of default catalogs

            //Create a panel to hold the target filesystem destination
            //info.
        JPanel destDirPanel = new JPanel(new BorderLayout(0, 5));
                // Overrides both preferred and minimum size to give the browse button a fixed 20
                // by 20 pixel icon size beside the path field.
                fsBrowseButton = new JButton(uicommon.getImageIcon("Browser.gif"))
        {
            public Dimension getPreferredSize() { return (new Dimension(20, 20)); }
            public Dimension getMinimumSize() { return (new Dimension(20, 20)); }

        };
        fsBrowseButton.addActionListener(this);

        catFilePathTF = new NTextField();
        // The path can only be set through the browse button, which also fills volOE and dirOE, so
        // the text cannot diverge from those entries by typing.
        catFilePathTF.setEditable(false);

        // Preferred size comes from the resource bundle as a Dimension rather than from a column
        // count.
        catFilePathTF.setPreferredSize(((Dimension)Install.getObject(InstallResourceID.KEY_PARENT_DIR_SIZE)));
        text = new JLabel();
        Loc.setText(text,
                                   catFilePathTF,
                                   Install.getString(InstallResourceID.KEY_CAT_DIRECTORY));
        // The label's link to the text field is cleared and its hot key goes to the browse button
        // instead, so the mnemonic opens the selector rather than focusing the read-only field.
        text.setLabelFor(null);
        fsBrowseButton.setMnemonic(Loc.getHotChar(Install.getString(InstallResourceID.KEY_CAT_DIRECTORY)));
        destDirPanel.add("North", text);
        destDirPanel.add("Center", catFilePathTF);
        destDirPanel.add("East", fsBrowseButton);

        //Create a panel to hold the catalog list
        JPanel catPanel = new JPanel(new BorderLayout(10, 5));
        text = new JLabel();
        Loc.setText(text,
                                   catalogList,
                                   Install.getString(InstallResourceID.KEY_AVAILABLE_CATALOGS));
        catPanel.add("North", text);
        catalogList = new NList();
        setDefaultCatalogs(catalogList);
        (catalogList.getList()).addListSelectionListener(this);
        // With multiple selection, several catalogs can be installed in one pass; every selected
        // name is passed to InstallProgressDlg.
        catalogList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        catPanel.add("Center", catalogList);

        //Build main dialog screen
        JPanel mainPanel = new JPanel(new BorderLayout(10, 15));
        // Order from top to bottom: container header, catalog list, destination path.
        mainPanel.add("North", containerPanel);
        mainPanel.add("Center", catPanel);
        mainPanel.add("South", destDirPanel);
        // The content pane gets its own BorderLayout; addButtons later puts the button column in
        // its East region.
        this.getContentPane().setLayout(new BorderLayout(20, 10));
        this.getContentPane().add("Center", mainPanel);
    }

    //-------------------------------------------------------------------------------------
    private void addButtons()
    {
        // Buttons stack vertically with 15 pixels between them, and an empty label goes ahead of
        // Install.
        JPanel panel = new JPanel(new NVerticalFlowLayout(true, 15));

        installButton = new JButton();
        Loc.setText(installButton, Install.getString(InstallResourceID.KEY_INSTALL));
        // Install starts disabled; enableButtons turns it on once at least one catalog is selected
        // and a destination is set.
        installButton.setEnabled(false);
        panel.add(new JLabel());
        panel.add(installButton);
        installButton.addActionListener(this);

        cancelButton = new JButton();
        Loc.setText(cancelButton, Install.getString(InstallResourceID.KEY_CANCEL));

        panel.add(cancelButton);
        cancelButton.addActionListener(this);

        helpButton = new JButton();
        Loc.setText(helpButton, Install.getString(InstallResourceID.KEY_HELP));
        panel.add(helpButton);
        helpButton.addActionListener(this);

        // An outer column with 35-pixel spacing wraps the button group and ends with an empty
        // label.
        JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(true, 35));
        buttonPanel.add(panel);
        buttonPanel.add(new JLabel());

        this.getContentPane().add("East", buttonPanel);
    }

    //-------------------------------------------------------------------------------------
    private void setTextFieldSize()
    {
        // Example: a 200-character full name leaves 56, which is under 64, so textFieldSize
        // becomes 56; a 100-character name leaves 156, and the default of 32 stays.
        int allowedLength = MAX_DN_LENGTH - objEntry.getFullName().length();

        if (allowedLength > 0 && allowedLength < MAX_CN_LENGTH)
        {
            textFieldSize = allowedLength;
        }
    }

    //-------------------------------------------------------------------------------------
    private void setDefaultCatalogs(NList catalogList)
    {
        //Get the location for reporting specific files
        // (<consoleone.app.dir>/Reporting/Canned/...)
        java.util.Properties mainProps = System.getProperties();

        String reportingRoot = mainProps.getProperty("consoleone.app.dir");

        //Fall back to the current directory when the property is not set
        if(reportingRoot == null)
        {
            reportingRoot = "./";
         }

        // Example: with the property set to /opt/c1 on a system whose separator is "/", this
        // builds /opt/c1/Reporting/Canned/; with the "./" fallback it builds .//Reporting/Canned/.
        String currentLocation = reportingRoot + File.separator + "Reporting" + File.separator + "Canned" + File.separator;

        File directory = new File(currentLocation);
        // File.list returns null when the folder is missing or unreadable; the list then stays
        // empty and Install can never be enabled.
        String[] catDirectories = directory.list(new DirFilter());
        if (catDirectories != null)
        {
            for (int i = 0; i < catDirectories.length; i++)
            {
                // Each first-level name is treated as a group folder and only the names one level
                // further down are added, so group names never show, and a name found under two
                // groups is listed twice.
                directory = new File(currentLocation + catDirectories[i]);
                String[] reportDirectories = directory.list(new DirFilter());
                if (reportDirectories != null)
                {
                    for (int j = 0; j < reportDirectories.length; j++)
                    {
                        catalogList.addNode(reportDirectories[j]);
                    }
                }
            }
        }
    }

    //-------------------------------------------------------------------------------------
    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();

        if (source == fsBrowseButton)
        {
            fsBrowsePushed();
        }

        else if (source == installButton)
        {
            InstallProgressDlg spd = null;
            // The selected catalog names and the volume and directory entries picked by browsing
            // go to the progress dialog, which performs the install.
            spd = new InstallProgressDlg(shell, objEntry, catalogList.getSelectedStrings(), volOE, dirOE);
            
            if(spd != null)
            {
                // The install is started before this dialog is disposed.
                spd.startInstall();
                spd = null;
            }
           
            this.dispose();
        }

        else if (source == cancelButton)
        {
            this.dispose();
        }

        else if (source == helpButton)
        {
            help();
        }

        // Every event, including those handled above, is also passed on to NDialog's own handling.
        super.actionPerformed(event);
    }

    //-------------------------------------------------------------------------------------
    public void valueChanged(ListSelectionEvent e)
    {
        // Only events from the catalog list's inner JList re-evaluate the Install button.
        if (e.getSource() == catalogList.getList())
        {
            enableButtons();
        }
    }

    //-------------------------------------------------------------------------------------
    private void fsBrowsePushed()
    {
        // The selector only offers Volume and Directory objects, and it starts from objEntry.
        String[] allowedTypes = new String[] { "Volume", "Directory" };
        ObjectEntrySelector selector = new ObjectEntrySelector(this.parentFrame, objEntry);
        selector.setFilter("", allowedTypes);
        //single selection, federation capable
        selector.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
        selector.setFederationMode(1);
        selector.show();

        ObjectEntry[] selectedOE = null;
        selectedOE = selector.getSelectedObjectEntries();

        // A null result means nothing was chosen, so the earlier path, volOE and dirOE are kept.
        if (selectedOE != null)
        {
                ObjectEntry oe = selectedOE[0];

                //CASE 1: file system entry
                if (oe.getObjectType().getNamespace() instanceof FSNamespace)
                {
                    fsns = (FSNamespace)oe.getObjectType().getNamespace();
                    catFilePathTF.setText(oe.getFullName());
                    dirOE = oe;
                    // The volume entry is derived from the chosen directory through the
                    // file-system namespace's federation link.
                    volOE = fsns.getFederationObjectEntry(dirOE);
                }

                //CASE 2: nds volume
                else if (oe.getObjectType().getNamespace() instanceof NDSNamespace)
                {
                    volOE = oe;

                    try
                    {
                        // The NDS volume is mapped to its file-system counterpart; if that mapping
                        // returns null, dirOE becomes null while the path text and fsns keep their
                        // earlier values.
                        dirOE = shell.mapObjectEntryToInstanceOfNamespace(
                            oe, FSNamespace.class.getName());

                        if (dirOE != null)
                    	{
                        	fsns = (FSNamespace)dirOE.getObjectType().getNamespace();
                        	// The path shows the volume's root name in the file-system namespace,
                        	// not its NDS name.
                        	String directoryName = fsns.mapVolumeToRootName(oe);
                        	catFilePathTF.setText(directoryName);   
                        }
                    }
                    catch (SnapinException e)
                    {
                        e.printStackTrace();
                        // A mapping failure is printed and rethrown as an unchecked AdminError
                        // with code 1, which leaves this handler before enableButtons runs.
                        throw new AdminError(
                                                             SNAPIN_EXCEPTION, getClass().getName());
                    }
                }

                // Re-checked after either case because the path text may have changed.
                enableButtons();
        }
    }

    //-------------------------------------------------------------------------------------
    private void enableButtons()
    {
        // Example: two catalogs selected but no path yet disables Install; once browsing sets the
        // path, the same selection enables it.
        if (catalogList.getNumNodes() == 0 ||
            catalogList.getNumSelectedNodes() == 0 ||
            catFilePathTF.getText().length() == 0)
        {
            installButton.setEnabled(false);
        }
        else
        {
            installButton.setEnabled(true);
        }
    }

    //-------------------------------------------------------------------------------------
    public void paint(Graphics g)
    {
        // Focus is requested during the first paint, when the dialog is showing, because AWT
        // ignores focus requests for components that are not yet displayed.
        if (!focusRequested)
        {
            focusRequested = true;
            catFilePathTF.requestFocus();
        }

        super.paint(g);
    }

    //-------------------------------------------------------------------------------------
    public InstallReportingDlg(Shell shell, ObjectEntry objEntry)
    {
        // Modal dialog owned by the shell frame, with a caption taken from the resource bundle.
        super(shell.getShellFrame(), Install.getString(InstallResourceID.KEY_INSTALL_REPORTING_DLG_CAPTION), true);

        parentFrame = shell.getShellFrame();
        this.shell = shell;

        // Must be set before setTextFieldSize and addFields, because both read objEntry.
        this.objEntry = objEntry;

        this.setLayout(new BorderLayout(10, 5));

        setTextFieldSize();
        addFields();     //text fields and text for dialog
        addButtons();
        // Runs after the fields and buttons exist, because it reads the list, the path field and
        // installButton to set Install's initial state.
        enableButtons();
        pack();

        // register components for the console test hooks
        this.setName("installReportingDialog");
        C1Hooks.registerWindow(this);
        installButton.setName("installButton");
        helpButton.setName("helpButton");
        cancelButton.setName("cancelButton");
        fsBrowseButton.setName("fileSystemBrowserButton");
        catFilePathTF.setName("pathTextField");
        catalogList.setName("reportCatalogList");

    }

    //=================================================================================
    // Inner Class for Directory filtering
    //=================================================================================
    private class DirFilter implements FilenameFilter
    {
        public boolean accept(File dir, String name)
        {
            return (dir.isDirectory() ? true : false);
        }
    }
    //=================================================================================
}

//=========================================================================================
