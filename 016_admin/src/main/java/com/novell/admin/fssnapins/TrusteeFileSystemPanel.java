/*
 * Shows and edits the file system trustee assignments that the directory object edited by this
 * property page holds, as a volume list, a table of volume and path rows, and eight rights check
 * boxes. Picking a volume loads every path on it where the object is a trustee. Adding a row,
 * deleting a row or toggling a box never writes to the server directly. Each change edits a copy
 * of the file system object fetched with getDetails and kept in fileList, looked up by full name.
 * saveData later sends every staged copy back through the file system namespace. Check box, button
 * and table state is driven by the selected table row, which most helpers re-resolve through
 * getFileSystemOE.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.nw.NWFSNamespace;
import com.novell.admin.ns.fs.nw.NWFSObjectAttribute;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.admin.ns.fs.nw.TrusteeFacade;
import com.novell.admin.ns.fs.nw.VolumeInformationFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * TrusteeFileSystem composite panel class.
 */
public final class TrusteeFileSystemPanel extends AdminPage implements PropertyChangeListener, ListSelectionListener, ActionListener, MouseListener, ItemListener {
    // Namespaces
    private NDSNamespace ndsns = (NDSNamespace)super.shell.getNamespaceSnapin(NDSNamespace.name);
    /**
     * File system namespace snapin, set in the constructor; saveData treats null as nothing to
     * save.
     */
    private FSNamespace fsns = null;

    // Buttons
    private javax.swing.JButton findButton;
    private javax.swing.JButton showButton;
    private javax.swing.JButton hideButton;
    private javax.swing.JButton addButton;
    private javax.swing.JButton deleteButton;
    private javax.swing.JButton pathButton;
    private javax.swing.JPanel listPanel;

    // NodeLists
    private NList volumeList;

    // File system objects whose trustees were changed
    private Vector fileList = new Vector(30); // initial capacity

    // Labels
    private javax.swing.JLabel volumeLabel;
    private javax.swing.JLabel fileLabel;

    // Table
    private TrusteeFileSystemTable fileTable;

    /**
     * Unrooted directory name of the edited object; it is the trustee name matched against every
     * Trustee attribute value and the name written into new trustee entries.
     */
    private String ndsOEUnrootedName;

    // Rights & Checkboxes
    private JCheckBox supervisorCB;
    private JCheckBox readCB;
    private JCheckBox writeCB;
    private JCheckBox createCB;
    private JCheckBox eraseCB;
    private JCheckBox modifyCB;
    private JCheckBox fileScanCB;
    private JCheckBox accessControlCB;
    private JButton rightsButton;

    /**
     * Effective object rights of the authenticated identity on the edited object, filled by
     * checkRights; null until that call succeeds.
     */
    private NDSObjectRights rights;
    /**
     * Effective rights of the authenticated identity on the edited object's ACL property, filled
     * by checkRights; null until that call succeeds.
     */
    private NDSPropertyRights aclRights;

    /**
     * Bit 31 of the volume status flag (2^31); getPathList warns about large volumes only when
     * this bit is clear.
     */
    private static final long PSS_ENABLED_BIT = 2147483648L;

    /**
     * Lazily cached FSNamespace class, resolved through classForName on first use and reused for
     * every later namespace mapping.
     */
    private static Class fsNamespaceClass;

    /**
     * When the page is shown, refreshes the caller's rights, builds the controls and selects the
     * first file row. When the page's read flag is set, refreshes rights again, runs readData and
     * clears the flag so the read happens once.
     */
    public void setActive(final boolean bShow) {
        if (bShow)
        {
            // Must run before layoutControls, which reads rights and aclRights to decide whether
            // the Show button starts enabled; a failure is ignored and leaves the previous values.
            try {
                checkRights(); // check to see if user has rights to modify ACL property
            }
            catch (SPIException spiex) {}
            // Each call builds a new set of widgets and adds them to the page.
            layoutControls();

            // Selecting row 0 fires valueChanged, which fills the check boxes for that row.
            if (fileTable.getRowCount() > 0) {
                fileTable.setRowSelectionInterval(0, 0);
            }
        }
        // read is a flag inherited from the page base class.
        if (super.read) {
            try {
                checkRights(); // check to see if user has rights to modify ACL property
            }
            catch (SPIException spiex) {}
            readData();
            super.read = false;
        }
    }

    /**
     * Queries, for the identity the shell is authenticated as, its object rights and its ACL
     * property rights on the edited object, and stores them in rights and aclRights. Index 0 of
     * the property result corresponds to the single "ACL" entry in the filter.
     */
    protected void checkRights() throws SPIException {
        ObjectEntry authenticatedUserOE;
        ObjectEntry userOE;

        String[] rightsFilter = new String[1];
        rightsFilter[0] = "ACL";

        // The edited object's entry is both the target of the rights query and the input used to
        // find the authenticated identity.
        userOE = super.nsObj.getObjectEntry();
        authenticatedUserOE = ndsns.getAuthenticatedIdentity(userOE);

        rights = (NDSObjectRights)ndsns.getObjectEffectiveRights(userOE, authenticatedUserOE);
        aclRights = (NDSPropertyRights)ndsns.getPropertyEffectiveRights(userOE, authenticatedUserOE, rightsFilter)[0];
    }

    public void shutdownSnapin() {
    }

    /**
     * Builds three stacked areas: the volume list with Show and Hide at the top, the file table
     * with Add, Delete and Path in the middle, and the rights check boxes with the effective
     * rights button at the bottom. It also sets the initial enabled state and registers this panel
     * as listener for every control.
     */
    protected void layoutControls() {
        Container trusteePanel = new JPanel(new BorderLayout(5, 5));
        Container volPanel = new JPanel(new BorderLayout(5, 5));
        Container fPanel = new JPanel(new BorderLayout(5, 5));

        volumeList = new NList();
        // Only double clicks are acted on, in mouseClicked, where they reload the trustee paths of
        // the selected volume.
        volumeList.getList().addMouseListener(this);
        volPanel.add(volumeLabel = new JLabel(FileSystem.getString("KEY_TRUSTEE_FS_VOLUME_TITLE")), BorderLayout.NORTH);
        volPanel.add(volumeList, BorderLayout.CENTER);
        Loc.setText(volumeLabel, volumeList.getList(), FileSystem.getString("KEY_TRUSTEE_FS_VOLUME_TITLE"));

        listPanel = new NTitledPanel(FileSystem.getString("KEY_TRUSTEE_FS_FILE_TITLE"), new BorderLayout(10, 1));
        fileTable = new TrusteeFileSystemTable();
        JScrollPane fileScroll = new JScrollPane(fileTable);
        fPanel.add(fileLabel = new JLabel(FileSystem.getString("KEY_TRUSTEE_FS_FILE_TITLE")), BorderLayout.NORTH);
        fPanel.add(fileScroll, BorderLayout.CENTER);
        // Every table selection change goes to valueChanged, which re-reads the rights shown in
        // the check boxes.
        fileTable.getSelectionModel().addListSelectionListener(this);
        Loc.setText(fileLabel, fileTable, FileSystem.getString("KEY_TRUSTEE_FS_FILE_TITLE"));

        findButton = new javax.swing.JButton();
        showButton = new javax.swing.JButton();
        hideButton = new javax.swing.JButton();
        addButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        pathButton = new javax.swing.JButton();

        Loc.setText(findButton, FileSystem.getString("KEY_TRUSTEE_FS_BUTTON_FIND"));
        Loc.setText(showButton, FileSystem.getString("KEY_TRUSTEE_FS_BUTTON_SHOW"));
        Loc.setText(hideButton, FileSystem.getString("KEY_TRUSTEE_FS_BUTTON_HIDE"));
        Loc.setText(addButton, FileSystem.getString("KEY_TRUSTEE_FS_BUTTON_ADD"));
        Loc.setText(deleteButton, FileSystem.getString("KEY_TRUSTEE_FS_BUTTON_DELETE"));
        Loc.setText(pathButton, FileSystem.getString("KEY_TRUSTEE_FS_BUTTON_PATH"));

        JPanel volButtons1 = new JPanel(new NVerticalFlowLayout(true, 5));
        volButtons1.add(showButton);
        volButtons1.add(hideButton);

        findButton.addActionListener(this);
        showButton.addActionListener(this);
        hideButton.addActionListener(this);

        volPanel.add(volButtons1, BorderLayout.EAST);

        JPanel fButtons = new JPanel(new NVerticalFlowLayout(true, 5));
        fButtons.add(addButton);
        fButtons.add(deleteButton);
        fButtons.add(pathButton);

        addButton.addActionListener(this);
        deleteButton.addActionListener(this);
        pathButton.addActionListener(this);

        fPanel.add(fButtons, BorderLayout.EAST);


        Container panelRights = new NTitledPanel(Loc.removeHotChar(FileSystem.getString("KEY_TRUSTEE_FS_RIGHTS_TITLE")), new BorderLayout(5, 5));
        {
            // Three by three grid: eight check boxes plus the effective rights button fill all
            // nine cells.
            Container effectiveRightsPanel = new JPanel(new GridLayout(3, 3, 5, 5));
            effectiveRightsPanel.add(supervisorCB = new JCheckBox(Loc.removeHotChar(FileSystem.getString("KEY_SUPERVISOR")), false));
            effectiveRightsPanel.add(readCB = new JCheckBox(Loc.removeHotChar(FileSystem.getString("KEY_READ")), false));
            effectiveRightsPanel.add(writeCB = new JCheckBox(Loc.removeHotChar(FileSystem.getString("KEY_WRITE")), false));
            effectiveRightsPanel.add(createCB = new JCheckBox(Loc.removeHotChar(FileSystem.getString("KEY_CREATE")), false));
            effectiveRightsPanel.add(eraseCB = new JCheckBox(Loc.removeHotChar(FileSystem.getString("KEY_ERASE")), false));
            effectiveRightsPanel.add(modifyCB = new JCheckBox(Loc.removeHotChar(FileSystem.getString("KEY_MODIFY")), false));
            effectiveRightsPanel.add(fileScanCB = new JCheckBox(Loc.removeHotChar(FileSystem.getString("KEY_FILE_SCAN")), false));
            effectiveRightsPanel.add(accessControlCB = new JCheckBox(Loc.removeHotChar(FileSystem.getString("KEY_ACCESS_CONTROL")), false));

            Loc.setText(supervisorCB, FileSystem.getString("KEY_SUPERVISOR"));
            Loc.setText(readCB, FileSystem.getString("KEY_READ"));
            Loc.setText(writeCB, FileSystem.getString("KEY_WRITE"));
            Loc.setText(createCB, FileSystem.getString("KEY_CREATE"));
            Loc.setText(eraseCB, FileSystem.getString("KEY_ERASE"));
            Loc.setText(modifyCB, FileSystem.getString("KEY_MODIFY"));
            Loc.setText(fileScanCB, FileSystem.getString("KEY_FILE_SCAN"));
            Loc.setText(accessControlCB, FileSystem.getString("KEY_ACCESS_CONTROL"));

            effectiveRightsPanel.add(rightsButton = new JButton());

            rightsButton.addActionListener(this);
            panelRights.add(effectiveRightsPanel, BorderLayout.CENTER);

        }
        Loc.setText(rightsButton, FileSystem.getString("KEY_TRUSTEES_EFFECTIVE_RIGHTS"));

        //////////////////////////////////////////////////////////////////////
        trusteePanel.add(volPanel, BorderLayout.NORTH);
        trusteePanel.add(fPanel, BorderLayout.CENTER);
        trusteePanel.add(panelRights, BorderLayout.SOUTH);

        this.add(trusteePanel, BorderLayout.CENTER);

        // Delete and Path need a selected file row and Hide needs a listed volume; addFileNode and
        // the Show handler enable them later.
        findButton.setEnabled(false);
        hideButton.setEnabled(false);
        deleteButton.setEnabled(false);
        pathButton.setEnabled(false);

        // Show stays usable only with supervisor object rights or write rights on the ACL
        // property; with both rights objects null (checkRights failed) it is disabled.
        if ((rights == null || rights.hasSupervisorRights() != true) && (aclRights == null || aclRights.hasWriteRights() != true)) {
            showButton.setEnabled(false);
        }

        // Check boxes stay disabled until updateEffectiveRights finds ownership rights for the
        // selected row.
        supervisorCB.setEnabled(false);
        readCB.setEnabled(false);
        writeCB.setEnabled(false);
        createCB.setEnabled(false);
        eraseCB.setEnabled(false);
        modifyCB.setEnabled(false);
        fileScanCB.setEnabled(false);
        accessControlCB.setEnabled(false);

        // Listeners are attached after the initial setSelected(false) calls so building the panel
        // stages no rights change.
        supervisorCB.addItemListener(this);
        readCB.addItemListener(this);
        writeCB.addItemListener(this);
        createCB.addItemListener(this);
        eraseCB.addItemListener(this);
        modifyCB.addItemListener(this);
        fileScanCB.addItemListener(this);
        accessControlCB.addItemListener(this);

        //Set names for all accessibility-related controls
        volumeList.setName("Volumes");
        fileTable.setName("Files");
        findButton.setName("Find");
        showButton.setName("Show");
        hideButton.setName("Hide");
        addButton.setName("Add");
        deleteButton.setName("Delete");
        pathButton.setName("Path");
        rightsButton.setName("Rights");
        supervisorCB.setName("Supervisor");
        readCB.setName("Read");
        writeCB.setName("Write");
        createCB.setName("Create");
        eraseCB.setName("Erase");
        modifyCB.setName("Modify");
        fileScanCB.setName("FileScan");
        accessControlCB.setName("AccessControl");
    }

    protected void readData() {}

    /**
     * Writes every staged file system object in fileList back through the file system namespace
     * and returns true. It also returns true when no file system namespace is loaded. On the first
     * exception it shows an error and returns false; objects updated before the failure have
     * already been sent.
     */
    public boolean saveData() {
        NSObject nsObj;

        if (fsns == null) {
            return true;
        }
        try {
            // Every staged copy is sent, including those whose trustee entry was removed or whose
            // rights were edited.
            for (int i = 0; i < fileList.size(); i++) {
                nsObj = (NSObject)fileList.elementAt(i);
                fsns.update(nsObj);
            }

            return true;
        }
        catch (Exception e) {
            NMsgBox m = new NMsgBox(super.propertyBook.getComponent(), FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), FileSystem.getString("KEY_FS_SAVE_TRUSTEE_INFO_ERROR"), 3);
            m.setVisible(true);
            fixFocus();
            return false;
        }
    }

    /**
     * Refreshes the check boxes when the table selection changes, but only while the table has
     * rows, so clearing or emptying the table does not query rights.
     */
    public void valueChanged(ListSelectionEvent lse) {
        if (lse.getSource() == fileTable.getSelectionModel()) {
            if (fileTable.getRowCount() > 0) {
                updateEffectiveRights();
            }
        }
    }


    /**
     * Dispatches every button of the page by comparing the event source with each button field;
     * each block handles one button and the blocks do not share state.
     */
    public void actionPerformed(ActionEvent ae) {
        Object eSource = ae.getSource();

        // Find and Show open a selector limited to Volume objects, starting at the edited object's
        // parent container.
        if (eSource == this.findButton || eSource == this.showButton) {
            ObjectEntry selectedOEs[] = null;
            ObjectEntry dsOE;

            String[] viewFilter = new String[1];
            viewFilter[0] = "Volume";

            dsOE = super.nsObj.getObjectEntry();

            ObjectEntrySelector oeSelector = new ObjectEntrySelector(super.parentFrame, dsOE.getParent());
            oeSelector.setFilter("", viewFilter);
            oeSelector.show();
            fixFocus();

            selectedOEs = oeSelector.getSelectedObjectEntries();
            // Only the first selected volume is used.
            if (selectedOEs != null && selectedOEs.length > 0) {
                String strUnrootedName = ndsns.getUnrootedName(selectedOEs[0]);

                // A volume already in the list is skipped, so choosing it again does not reload
                // its paths.
                if (volumeList.getNumNodes() == 0 || volumeList.searchTo(strUnrootedName) == false) {
                    volumeList.addNode(strUnrootedName);
                    volumeList.setSelectedIndex(volumeList.getNumNodes() - 1);
                    hideButton.setEnabled(true);
                    // The new volume was just selected, so getPathList reads it through
                    // getVolumeOE and fills the table with its trustee paths.
                    getPathList();
                }
            }
        } // end of find and show button

        // Hide removes only the selected volume from the list; its rows stay in the file table and
        // staged edits are kept.
        if (eSource == this.hideButton) {
            NListNode node = volumeList.getSelectedNode();
            volumeList.removeNode(node);
            if (volumeList.getNumNodes() == 0) {
                hideButton.setEnabled(false);
            }
        } // end of hide button

        // Add lets the user pick a file, directory or volume across namespaces and makes the
        // edited object a trustee of it with read and file scan rights.
        if (eSource == this.addButton) {
            ObjectEntry selectedOEs[] = null;
            ObjectEntry dsOE;

            // Volume is included so a whole volume root can be picked from the directory tree.
            String[] viewFilter = new String[3];
            viewFilter[0] = "File";
            viewFilter[1] = "Directory";
            viewFilter[2] = "Volume";

            dsOE = super.nsObj.getObjectEntry();

            ObjectEntrySelector oeSelector = new ObjectEntrySelector(super.parentFrame, dsOE.getParent());
            oeSelector.setFilter("", viewFilter);
            oeSelector.setFederationMode(1);
            oeSelector.show();
            fixFocus();

            selectedOEs = oeSelector.getSelectedObjectEntries();
            if (selectedOEs != null) {
                // The path starts as the localized separator; a file system pick appends its full
                // directory path, while a plain volume pick keeps just the separator, meaning the
                // volume root.
                String file = FileSystem.getString("KEY_SEPARATOR");
                String volume;

                // A file or directory entry lives in the file system namespace; its volume name
                // comes from the directory entry it is federated to.
                if (selectedOEs[0].getObjectType().getNamespace() instanceof FSNamespace) {
                    ObjectEntry federatedOE = fsns.getFederationObjectEntry(selectedOEs[0]);
                    file = file + fsns.getFullDirectoryPath(selectedOEs[0]);
                    volume = ndsns.getUnrootedName(federatedOE);
                }
                else {
                    volume = ndsns.getUnrootedName(selectedOEs[0]);
                }

                // Checks the server's current Trustee attribute; if the object is already a
                // trustee, an error is shown and nothing is added.
                if (isTrustee(volume, file)) {
                    NMsgBox m = new NMsgBox(super.parentFrame, FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), FileSystem.getString("KEY_FS_TRUSTEE_ALREADY_EXISTS_ERROR"), 3);
                    m.setVisible(true);
                    fixFocus();

                    return;
                }

                // addFileNode leaves the new row selected, which is what lets getFileSystemOE on
                // the next line resolve the entry just added.
                if (addFileNode(volume, file)) {
                    // Stages a fresh copy of the entry with the new read and file scan trustee,
                    // then shows its rights.
                    addToFileList(getFileSystemOE());
                    updateEffectiveRights();
                    super.propertyBook.setModified(true, super.pageSnapin);
                }
            }
        } // end of add button

        // Delete asks for confirmation and then stages removal of the trustee from the selected
        // row's file system object.
        if (eSource == this.deleteButton) {
            int rowToDelete = fileTable.getSelectedRow();
            if (rowToDelete >= 0) {
                NMsgBox m = new NMsgBox(super.parentFrame, FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), FileSystem.getString("KEY_TRUSTEE_FS_DELETE_MSG"), 0);
                m.setVisible(true);
                fixFocus();

                // Acts only when the message box reports button code 8.
                if (m.getPressedButton() == 8) {
                    // Must run before removeRow, because getFileSystemOE resolves the entry from
                    // the still-selected row.
                    deleteFromFileList(getFileSystemOE());
                    fileTable.removeRow(rowToDelete);
                    int numrows = fileTable.getRowCount();
                    // After the removal, rights are refreshed only if rows remain and one is
                    // selected; otherwise all row-dependent controls are disabled.
                    if (numrows != 0 && fileTable.getSelectedRow() != -1) {
                        updateEffectiveRights();
                    }
                    else {
                        pathButton.setEnabled(false);
                        deleteButton.setEnabled(false);
                        supervisorCB.setEnabled(false);
                        readCB.setEnabled(false);
                        writeCB.setEnabled(false);
                        createCB.setEnabled(false);
                        eraseCB.setEnabled(false);
                        modifyCB.setEnabled(false);
                        fileScanCB.setEnabled(false);
                        accessControlCB.setEnabled(false);
                    }

                    super.propertyBook.setModified(true, super.pageSnapin);
                }
            }
        } // end of delete button

        // Path shows the selected row as "volume:path", for example volume "VOL1.Org" and path
        // "/data" give "VOL1.Org:/data".
        if (eSource == this.pathButton) {
            int row = fileTable.getSelectedRow();
            if (row != -1) {
                String volume = fileTable.getVolume(row);
                String directory = fileTable.getPath(row);
                String msg = volume + ":" + directory;
                NMsgBox m = new NMsgBox(super.parentFrame, FileSystem.getString("KEY_TRUSTEE_FS_PATH_TITLE"), msg, 1);
                m.setVisible(true);
                fixFocus();
            }
        } // end of path button

        // Opens the effective rights dialog for the selected row's file system object, preferring
        // the staged copy so unsaved edits are visible; with no row selected the dialog gets null.
        if (eSource == this.rightsButton) {
            NSObject nsObj = null;
            ObjectEntry oe = super.nsObj.getObjectEntry();

            int row = fileTable.getSelectedRow();

            if (row != -1 && fileTable.getRowCount() > 0) {
                ObjectEntry fsoe = getFileSystemOE();

                nsObj = getFSNSObject(fsoe);
            }

            // The unrooted trustee name and the edited object's parent container are passed with
            // the file system object.
            NDialog efrd = new FileEffectiveRightsDlg(super.parentFrame, super.propertyBook.getComponent(), super.shell, nsObj, ndsOEUnrootedName, oe.getParent());
            efrd.show();
            fixFocus();
        } // end of rights button
    }

    /**
     * Returns a one-element array whose single element is null.
     */
    public String[] getHandledAttributeNames() {
        return new String[1];
    }

    /**
     * A double click on the volume list reloads trustee paths for the selected volume; addFileNode
     * skips rows that are already in the table.
     */
    public void mouseClicked(MouseEvent me) {
        if (me.getSource() == volumeList.getList()) {
            if (me.getClickCount() > 1) {
                getPathList();
            }
        }
    }

    public void mouseEntered(MouseEvent me) {}

    public void mouseExited(MouseEvent me) {}

    public void mousePressed(MouseEvent me) {}

    public void mouseReleased(MouseEvent me) {}

    /**
     * Copies all eight check box states into the trustee rights of the selected row and stages
     * them. If the object is not yet a trustee of that entry, getTrusteeRights returns null and
     * the change is not staged.
     */
    public void itemStateChanged(ItemEvent ie) {
        if (ie.getSource() == supervisorCB ||
            ie.getSource() == readCB ||
            ie.getSource() == writeCB ||
            ie.getSource() == createCB ||
            ie.getSource() == eraseCB ||
            ie.getSource() == modifyCB ||
            ie.getSource() == fileScanCB ||
            ie.getSource() == accessControlCB) {
            // The entry is resolved from the currently selected table row.
            ObjectEntry oe = getFileSystemOE();
            FSRights fsRights = getTrusteeRights(oe);
            // Rights are read from the staged copy if one exists, so earlier unsaved edits on the
            // same entry carry over.
            if (fsRights != null) {
                fsRights.setSupervisorRights(supervisorCB.isSelected());
                fsRights.setReadRights(readCB.isSelected());
                fsRights.setWriteRights(writeCB.isSelected());
                // Box to right mapping: Create is add, Erase is delete, File Scan is search,
                // Access Control is ownership.
                fsRights.setAddRights(createCB.isSelected());
                fsRights.setDeleteRights(eraseCB.isSelected());
                fsRights.setModifyRights(modifyCB.isSelected());
                fsRights.setSearchRights(fileScanCB.isSelected());
                fsRights.setOwnershipRights(accessControlCB.isSelected());

                // Updates the trustee entry in the staged copy, fetching and staging a new copy
                // when none exists yet.
                modifyFileList(oe, fsRights);

                super.propertyBook.setModified(true, super.pageSnapin);
            }
        }
    }

    /**
     * Refreshes the check boxes for the selected row; does nothing when no row is selected or the
     * table is empty.
     */
    private void updateEffectiveRights() {
        int row = fileTable.getSelectedRow();
        if (row != -1 && fileTable.getRowCount() > 0) {
            ObjectEntry oe = getFileSystemOE();
            updateEffectiveRights(oe);
        }
    }

    /**
     * Fills the check boxes for one file system entry. Boxes are editable only when the
     * one-argument effective rights call reports ownership (access control) rights on the entry.
     * The ticks show the edited object's trustee rights, staged copy first, or its effective
     * rights when it is not a direct trustee.
     */
    private void updateEffectiveRights(ObjectEntry oe) {
        FSRights ner = null, fsRights = null;

        try {
            // Drives only whether the boxes are enabled, not which boxes are ticked.
            ner = (FSRights)fsns.getObjectEffectiveRights(oe);
            fsRights = getTrusteeRights(oe);
            // With no trustee entry for the object (null), its effective rights on the entry are
            // shown instead.
            if (fsRights == null) {
                fsRights = (FSRights)fsns.getObjectEffectiveRights(oe, super.nsObj.getObjectEntry());
            }
            // Without ownership all eight boxes are disabled but still show the rights.
            if (ner.hasOwnershipRights() == true) {
                supervisorCB.setEnabled(true);
                readCB.setEnabled(true);
                writeCB.setEnabled(true);
                createCB.setEnabled(true);
                eraseCB.setEnabled(true);
                modifyCB.setEnabled(true);
                fileScanCB.setEnabled(true);
                accessControlCB.setEnabled(true);
            }
            else {
                supervisorCB.setEnabled(false);
                readCB.setEnabled(false);
                writeCB.setEnabled(false);
                createCB.setEnabled(false);
                eraseCB.setEnabled(false);
                modifyCB.setEnabled(false);
                fileScanCB.setEnabled(false);
                accessControlCB.setEnabled(false);
            }

            // Listeners are detached so the setSelected calls below do not reach itemStateChanged
            // and stage the displayed values as an edit.
            supervisorCB.removeItemListener(this);
            readCB.removeItemListener(this);
            writeCB.removeItemListener(this);
            createCB.removeItemListener(this);
            eraseCB.removeItemListener(this);
            modifyCB.removeItemListener(this);
            fileScanCB.removeItemListener(this);
            accessControlCB.removeItemListener(this);

            // Supervisor uses hasSupervisorRights while the rest use the has...Set forms.
            supervisorCB.setSelected(fsRights.hasSupervisorRights());
            readCB.setSelected(fsRights.hasReadRightsSet());
            writeCB.setSelected(fsRights.hasWriteRightsSet());
            createCB.setSelected(fsRights.hasAddRightsSet());
            eraseCB.setSelected(fsRights.hasDeleteRightsSet());
            modifyCB.setSelected(fsRights.hasModifyRightsSet());
            fileScanCB.setSelected(fsRights.hasSearchRightsSet());
            accessControlCB.setSelected(fsRights.hasOwnershipRightsSet());

            // Reattached only on the success path; an SPIException thrown between detaching and
            // here leaves the boxes without a listener.
            supervisorCB.addItemListener(this);
            readCB.addItemListener(this);
            writeCB.addItemListener(this);
            createCB.addItemListener(this);
            eraseCB.addItemListener(this);
            modifyCB.addItemListener(this);
            fileScanCB.addItemListener(this);
            accessControlCB.addItemListener(this);
        }
        catch (SPIException e) {
            NSPIExceptionMsgBox m = new NSPIExceptionMsgBox(super.shell, e);
            m.setVisible(true);
            fixFocus();
        }
    }

    /**
     * The ndsns field initializer runs after the super constructor, so the inherited shell is
     * already set when it is read. The unrooted name is computed once here and used as the trustee
     * name for the page's whole life.
     */
    public TrusteeFileSystemPanel(InitSnapinInfo initInfo, PageSnapin page_snapin, NSObject nsObj) {
        super(initInfo, (AdminPageSnapin)page_snapin, nsObj);
        fsns = (FSNamespace)super.shell.getNamespaceSnapin(FSNamespace.name);
        ObjectEntry userOE = super.nsObj.getObjectEntry();
        ndsOEUnrootedName = ndsns.getUnrootedName(userOE);
        this.setLayout(new BorderLayout());
    } //end of TrusteeFileSystemPanel constructor

    /**
     * Adds a row for a volume and path unless the table already has it. It resolves the volume in
     * the directory tree from the tree root, maps it into the file system namespace and reads the
     * entry's object type name for the row. It then enables the row buttons, sorts the table and
     * selects the new row. Returns true only when a row was added; an existing row, an unmapped
     * volume or a SnapinException give false, and an SPIException is also shown to the user.
     */
    private boolean addFileNode(String volume, String file) {
        ObjectEntry volumeOE;
        ObjectEntry vol;
        ObjectEntry fsoe;

        try {
            // A duplicate pair returns false without any message, so getPathList can call this for
            // every path without checking first.
            if (fileTable.pathExists(volume, file) == false) {
                // The volume name is resolved relative to the tree root, so it must be an unrooted
                // name as produced by getUnrootedName.
                volumeOE = ndsns.getObjectEntry(super.nsObj.getObjectEntry().getRoot(), volume);

                // Maps the directory volume entry to its counterpart in the file system namespace;
                // null means the volume has no such counterpart.
                vol = super.shell.mapObjectEntryToInstanceOfNamespace(volumeOE, (fsNamespaceClass != null ? fsNamespaceClass : (fsNamespaceClass = classForName("com.novell.admin.ns.fs.FSNamespace"))).getName());

                if (vol == null) {
                    return false;
                }
                // The type name from this entry (file, directory or volume) is stored in the row.
                fsoe = fsns.getObjectEntry(vol, file);
                String type = fsoe.getObjectType().getName();
                fileTable.addNode(type, volume, file);

                deleteButton.setEnabled(true);
                pathButton.setEnabled(true);
                rightsButton.setEnabled(true);

                // Sorting can move the new row, so its index is looked up again before it is
                // selected.
                fileTable.sort();
                int row = fileTable.getRow(volume, file);
                fileTable.setRowSelectionInterval(row, row);
                return true;
            }
        }
        catch (SPIException e) {
            NSPIExceptionMsgBox m = new NSPIExceptionMsgBox(super.shell, e);
            m.setVisible(true);
            fixFocus();
            return false;
        }
        catch (SnapinException se) {
            // Mapping failures return false silently.
            return false;
        }

        return false;
    }

    /**
     * Loads into the table every path on the selected volume where the edited object is a trustee,
     * then refreshes the check boxes. Before the query, volumes with at least 2,000,000 directory
     * entries and the status bit clear trigger a prompt. Button code 16 in that prompt aborts the
     * load.
     */
    private void getPathList() {
        ObjectEntry volumeOE;
        ObjectEntry currentOE;
        String[] fileList;

        try {
            // Null when no volume is selected or it cannot be mapped, in which case nothing is
            // loaded.
            volumeOE = getFSVolumeOE();

            if (volumeOE == null) {
                return;
            }
            currentOE = super.nsObj.getObjectEntry();
            ValueList attr = null;

            try {
                // Any exception in this size check, including a namespace that is not the NetWare
                // one, is swallowed and the path list is still loaded.
                attr = (ValueList)((NWFSNamespace)fsns).getVolumeInformation(volumeOE);
                if (attr != null) {
                    VolumeInformationFacade viFacade = (VolumeInformationFacade)attr.createFacade();
                    long totlDirEnt = viFacade.getTotalDirectoryEntries();
                    long statusFlg = viFacade.getStatusFlag();
                    // Example: 2,500,000 entries with the status flag 0 reaches the prompt; the
                    // same count with the bit set skips it.
                    if (totlDirEnt >= 2000000) {
                        if ((statusFlg & PSS_ENABLED_BIT) == 0) {
                            NMsgBox m = new NMsgBox(super.parentFrame, FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), FileSystem.getString("KEY_TOO_MANY_TRUSTEE_PATH_FS_MSG"), 0);
                            m.setVisible(true);
                            fixFocus();
                            // Any button other than code 16 continues with the load.
                            int cmd = m.getPressedButton();
                            if (cmd == 16)
                            {
                                return;
                            }
                        }
                    }
                }
            }
            catch (Exception e) {}

            // Asks the file system for the paths where the edited object, by unrooted name, has a
            // trustee assignment on this volume.
            fileList = fsns.getTrusteePathList(volumeOE, ndsns.getUnrootedName(currentOE));

            // Rows carry the directory volume's unrooted name so later lookups through
            // getVolumeOE(String) resolve them.
            String volume = ndsns.getUnrootedName(getVolumeOE());
            // Paths already in the table are skipped inside addFileNode.
            for (int i = 0; i < fileList.length; i++) {
                addFileNode(volume, fileList[i]);
            }
            // The last added row is selected, so the check boxes show its rights.
            updateEffectiveRights();
        }
        catch (SPIException e) {
            NSPIExceptionMsgBox m = new NSPIExceptionMsgBox(super.shell, e);
            m.setVisible(true);
            fixFocus();
        }
    }

    /**
     * Replaces any staged copy of the entry with a freshly fetched one and adds the edited object
     * as trustee with read and file scan rights. A fetch failure shows the error and leaves the
     * entry unstaged.
     */
    private void addToFileList(ObjectEntry oe) {
        String fqn = oe.getFullName();
        NSObject nsObj;
        for (int i = 0; i < fileList.size(); i++) {
            nsObj = (NSObject)fileList.elementAt(i);
            // Matches on full name; only the first match is removed, and its unsaved edits are
            // discarded.
            if (nsObj.getObjectEntry().getFullName().equals(fqn)) { //remove old one from list and push newly updated one into the list
                fileList.removeElementAt(i);
                break;
            }
        }
        //add new copy of the other one that we are trying to modify
        try {
            // Fetching from the server again means the new trustee is added to the current
            // attribute, not to an older staged state.
            nsObj = fsns.getDetails(oe);
            fileList.addElement(nsObj);
            // If the object is already a trustee in the fetched copy, addTrustee shows an error,
            // but the copy stays staged.
            addTrustee(nsObj);
        }
        catch (SPIException spiex) {
            NSPIExceptionMsgBox m = new NSPIExceptionMsgBox(super.shell, spiex);
            m.setVisible(true);
            fixFocus();
        }
    }


    /**
     * Applies new trustee rights to the staged copy of the entry, or fetches, stages and then
     * modifies a copy when none is staged yet.
     */
    private void modifyFileList(ObjectEntry oe, FSRights newRights) {
        NSObject nsObj;
        String fqn = oe.getFullName();
        for (int i = 0; i < fileList.size(); i++) {
            nsObj = (NSObject)fileList.elementAt(i);
            // The first staged copy with the same full name is edited in place, keeping earlier
            // staged changes.
            if (nsObj.getObjectEntry().getFullName().equals(fqn) == true) {
                modifyTrustee(nsObj, newRights);
                return;
            }
        }

        // Only reached when no staged copy exists.
        try {
            nsObj = fsns.getDetails(oe);
            fileList.addElement(nsObj);
            modifyTrustee(nsObj, newRights);
        }
        catch (SPIException spiex) {
            NSPIExceptionMsgBox m = new NSPIExceptionMsgBox(super.shell, spiex);
            m.setVisible(true);
            fixFocus();
        }
    }


    /**
     * Drops any staged copy of the entry and stages a fresh copy with the edited object's trustee
     * entry removed. If the server copy no longer has that trustee, nothing is restaged, because
     * there is nothing to remove on save.
     */
    private void deleteFromFileList(ObjectEntry oe) {
        String fqn = oe.getFullName();
        NSObject nsObj;
        for (int i = 0; i < fileList.size(); i++) {
            nsObj = (NSObject)fileList.elementAt(i);
            // Matches on full name; the match is removed before the server is checked.
            if (nsObj.getObjectEntry().getFullName().equals(fqn)) { //remove old one from list and don't add another copy if the trustee is already gone
                fileList.removeElementAt(i);
                //check to see if the same trustee still exists.
                if (trusteeHasRights(oe) == false) {
                    return;
                }
            }
        }
        //add new copy
        try {
            // Also reached when no staged copy was found.
            nsObj = fsns.getDetails(oe);
            fileList.addElement(nsObj);

            // Removes the trustee from the fresh copy, which saveData will write.
            deleteTrustee(nsObj);
        }
        catch (SPIException spiex) {
            NSPIExceptionMsgBox m = new NSPIExceptionMsgBox(super.shell, spiex);
            m.setVisible(true);
            fixFocus();
        }
    }

    /**
     * Adds the edited object as trustee with read and file scan rights to the Trustee attribute of
     * the given object. An existing trustee entry with the same name, ignoring case, is treated as
     * an error and nothing is added.
     */
    private void addTrustee(NSObject nsObj) { //add a new trustee with R,F rights set
        try {
            NWFSObjectAttribute attr = (NWFSObjectAttribute)nsObj.getAttribute("Trustee");

            Enumeration eAttr = attr.getValueComponents();

            TrusteeFacade facade;
            ValueComponent valueComp;

            while (eAttr.hasMoreElements()) {
                valueComp = (ValueComponent)eAttr.nextElement();
                facade = new TrusteeFacade((ValueList)valueComp);

                // Throwing here routes the duplicate case to the same error message as an
                // incompatible value.
                if (ndsOEUnrootedName.equalsIgnoreCase(facade.getName())) {
                    throw (new IncompatibleComponentException());
                }
            }

            // Starting from 0 leaves every right cleared except read and search (file scan).
            FSRights fsRights = new NWFSRights(0);
            fsRights.setReadRights(true);
            fsRights.setSearchRights(true);
            // The new value pairs the unrooted trustee name with the privilege bits.
            attr.addComponent(TrusteeFacade.createValueList(ndsOEUnrootedName, fsRights.getPrivileges()));
        }
        catch (IncompatibleComponentException e) {
            NMsgBox m = new NMsgBox(super.propertyBook.getComponent(), FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), FileSystem.getStringArray("KEY_FS_ADD_TRUSTEE_ERROR")[0], 3);
            m.setVisible(true);
            fixFocus();
            return;
        }
        catch (NamespaceException e) {
            NMsgBox m = new NMsgBox(super.propertyBook.getComponent(), FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), FileSystem.getStringArray("KEY_FS_ADD_TRUSTEE_ERROR")[0], 3);
            m.setVisible(true);
            fixFocus();
            return;
        }
    }

    /**
     * Replaces the edited object's trustee value in the given object's Trustee attribute with one
     * carrying the new privilege bits, or adds a new value when none matches.
     */
    private void modifyTrustee(NSObject nsObj, FSRights rights) {
        try {
            NWFSObjectAttribute attr = (NWFSObjectAttribute)nsObj.getAttribute("Trustee");

            Enumeration eAttr = attr.getValueComponents();
            while (eAttr.hasMoreElements() == true) {
                ValueComponent valueComp = (ValueComponent)eAttr.nextElement();
                TrusteeFacade facade = new TrusteeFacade((ValueList)valueComp);
                // Exact, case-sensitive name match, unlike the case-insensitive checks in
                // addTrustee and isTrustee.
                if (facade.getName().equals(ndsOEUnrootedName) == true) {
                    ValueList value = TrusteeFacade.createValueList(facade.getName(), rights.getPrivileges());
                    attr.replaceComponent(valueComp, value);
                    return;
                }
            }
            // not a trustee yet: add it with the given rights
            attr.addComponent(TrusteeFacade.createValueList(ndsOEUnrootedName, rights.getPrivileges()));
        }
        catch (IncompatibleComponentException e) {
            NMsgBox m = new NMsgBox(super.propertyBook.getComponent(), FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), FileSystem.getString("KEY_FS_MODIFY_TRUSTEE_ERROR"), 3);
            m.setVisible(true);
            fixFocus();
            return;
        }
        catch (NamespaceException e) {
            NMsgBox m = new NMsgBox(super.propertyBook.getComponent(), FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), FileSystem.getString("KEY_FS_MODIFY_TRUSTEE_ERROR"), 3);
            m.setVisible(true);
            fixFocus();
        }
    }

    /**
     * Removes the first Trustee attribute value whose name equals the edited object's unrooted
     * name; with no match the attribute is left unchanged.
     */
    private void deleteTrustee(NSObject nsObj) {
        try {
            NWFSObjectAttribute attr = (NWFSObjectAttribute)nsObj.getAttribute("Trustee");

            Enumeration eAttr = attr.getValueComponents();
            while (eAttr.hasMoreElements()) {
                ValueComponent valueComp = (ValueComponent)eAttr.nextElement();
                TrusteeFacade facade = new TrusteeFacade((ValueList)valueComp);
                // Exact, case-sensitive match; the enumeration is not used after the removal.
                if (facade.getName().equals(ndsOEUnrootedName)) {
                    attr.removeComponent(valueComp);
                    return;
                }
            }
        }
        catch (IncompatibleComponentException e) {
            NMsgBox m = new NMsgBox(super.propertyBook.getComponent(), FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), FileSystem.getString("KEY_FS_DELETE_TRUSTEE_ERROR"), 3);
            m.setVisible(true);
            fixFocus();
        }
    }

    /**
     * Tells whether the edited object already has a trustee entry on a volume path, reading
     * current server details rather than staged copies. Returns false when the volume cannot be
     * resolved or a lookup fails, after showing any error.
     */
    private boolean isTrustee(String volume, String file) {
        NWFSObjectAttribute trustee;
        ObjectEntry volonsOE = getFSVolumeOE(volume);

        if (volonsOE == null) {
            return false;
        }

        // An empty path means the volume root, which is looked up as "/".
        if (file.equals("")) {
            file = "/";
        }

        try {
            // Each call fetches the object's details from the file system namespace.
            ObjectEntry nsoe = fsns.getObjectEntry(volonsOE, file);
            NSObject fsnsObj = fsns.getDetails(nsoe);
            trustee = (NWFSObjectAttribute)fsnsObj.getAttribute("Trustee");
            Enumeration eArr = trustee.getValueComponents();
            ValueComponent valueComp;
            TrusteeFacade facade;

            while (eArr.hasMoreElements() == true) {
                valueComp = (ValueComponent)eArr.nextElement();
                facade = new TrusteeFacade((ValueList)valueComp);
                // Names are compared ignoring case.
                if (ndsOEUnrootedName.equalsIgnoreCase(facade.getName())) {
                    return true;
                }
                else {
                    continue;
                }
            }
        }
        catch (IncompatibleComponentException e) {
            NMsgBox m = new NMsgBox(super.propertyBook.getComponent(), FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), FileSystem.getStringArray("KEY_FS_ADD_TRUSTEE_ERROR")[0], 3);
            m.setVisible(true);
            fixFocus();
        }
        catch (SPIException spiex) {
            NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox(super.shell, spiex);
            mb.setVisible(true);
            fixFocus();
        }

        return false;
    }

    /**
     * Returns the trustee rights the edited object holds on the entry, taken from the staged copy
     * when there is one, otherwise from freshly fetched details. Returns null when the object is
     * not a trustee of the entry or an incompatible value is met.
     */
    private FSRights getTrusteeRights(ObjectEntry oe) { //get the rights the ndsOwner has on the given ObjectEntry
        String fqn = oe.getFullName();
        try {
            NWFSObjectAttribute trustee;
            NSObject fsnsObj = null;
            // fsnsObj is reset to null on every miss so it is non-null after the loop only on a
            // full-name match.
            for (int i = 0; i < fileList.size(); i++) {
                fsnsObj = (NSObject)fileList.elementAt(i);
                if (fsnsObj.getObjectEntry().getFullName().equals(fqn)) {
                    break;
                }
                fsnsObj = null;
            }

            // An SPIException here is swallowed and fsnsObj stays null.
            if (fsnsObj == null) {
                try {
                    fsnsObj = fsns.getDetails(oe);
                }
                catch (SPIException spiex) {}
            }

            // Only the first value whose name matches exactly is used.
            trustee = (NWFSObjectAttribute)fsnsObj.getAttribute("Trustee");
            {
                Enumeration eArr = trustee.getValueComponents();
                ValueComponent valueComp;
                TrusteeFacade facade;

                while (eArr.hasMoreElements() == true) {
                    valueComp = (ValueComponent)eArr.nextElement();
                    facade = new TrusteeFacade((ValueList)valueComp);
                    if (facade.getName().equals(ndsOEUnrootedName) == true) {
                        // The privilege value from the facade is narrowed to int for NWFSRights.
                        return (new NWFSRights((int)facade.getRights()));
                    }
                    else {
                        continue;
                    }
                }
            }
        }
        catch (IncompatibleComponentException e) {
            NMsgBox m = new NMsgBox(super.propertyBook.getComponent(), FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), FileSystem.getString("KEY_FS_TRUSTEE_RIGHTS_ERROR"), 3);
            m.setVisible(true);
            fixFocus();
        }

        // Null means the object is not a trustee here or the lookup failed.
        return null;
    }

    /**
     * Checks the server copy of the entry, ignoring staged changes, for a Trustee value named
     * exactly like the edited object. Returns false on no match or on error, after showing the
     * error.
     */
    private boolean trusteeHasRights(ObjectEntry oe) {
        Enumeration eArr;
        try {
            NWFSObjectAttribute trustee;
            NSObject fsnsObj;

            // Always fetched from the namespace, never from fileList.
            fsnsObj = fsns.getDetails(oe);
            trustee = (NWFSObjectAttribute)fsnsObj.getAttribute("Trustee");
            {
                eArr = trustee.getValueComponents();
                TrusteeFacade facade;
                ValueComponent valueComp;
                while (eArr.hasMoreElements() == true) {
                    valueComp = (ValueComponent)eArr.nextElement();
                    facade = new TrusteeFacade((ValueList)valueComp);
                    if (facade.getName().equals(ndsOEUnrootedName) == true) {
                        return true;
                    }
                }
            }
        }
        catch (SPIException spiex) {
            NSPIExceptionMsgBox m = new NSPIExceptionMsgBox(super.shell, spiex);
            m.setVisible(true);
            fixFocus();
        }
        catch (IncompatibleComponentException e) {
            NMsgBox m = new NMsgBox(super.propertyBook.getComponent(), FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), FileSystem.getString("KEY_FS_TRUSTEE_RIGHTS_ERROR"), 3);
            m.setVisible(true);
            fixFocus();
            return false;
        }

        return false;
    }

    /**
     * Resolves the selected table row to its file system entry: the row's volume name is looked up
     * in the directory tree from the root, mapped into the file system namespace, and the row's
     * path is resolved on that volume. Returns null with no selected row, an unmapped volume or a
     * failed lookup.
     */
    private ObjectEntry getFileSystemOE() {
        ObjectEntry volumeonsOE, volonsOE, fileSystemoe;
        int row = fileTable.getSelectedRow();
        if (row != -1) {
            String volume = fileTable.getVolume(row);
            String directory = fileTable.getPath(row);
            try {
                // Row volume names are unrooted, so they are resolved from the tree root.
                volumeonsOE = ndsns.getObjectEntry(super.nsObj.getObjectEntry().getRoot(), volume);

                // The same mapping as in addFileNode, with the class cached on first use.
                volonsOE = super.shell.mapObjectEntryToInstanceOfNamespace(volumeonsOE, (fsNamespaceClass != null ? fsNamespaceClass : (fsNamespaceClass = classForName("com.novell.admin.ns.fs.FSNamespace"))).getName());
                if (volonsOE == null) {
                    return null;
                }
                fileSystemoe = fsns.getObjectEntry(volonsOE, directory);

                return fileSystemoe;
            }
            catch (SPIException e) {
                NSPIExceptionMsgBox m = new NSPIExceptionMsgBox(super.shell, e);
                m.setVisible(true);
                fixFocus();
                return null;
            }
            catch (SnapinException se) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the directory entry of the first selected volume in the volume list, or null when
     * nothing is selected.
     */
    private ObjectEntry getVolumeOE() {
        String[] vol_array = volumeList.getSelectedStrings();
        ObjectEntry vol;

        // With several strings selected only the first is used.
        if (vol_array != null && vol_array.length > 0) {
            vol = getVolumeOE(vol_array[0]);
            return vol;
        }

        return null;
    }

    /**
     * Looks up a volume by unrooted name from the root of the edited object's tree; an
     * SPIException is shown and gives null.
     */
    private ObjectEntry getVolumeOE(String volume) {
        ObjectEntry volumeonsOE;
        try {
            volumeonsOE = ndsns.getObjectEntry(super.nsObj.getObjectEntry().getRoot(), volume);

            return (volumeonsOE);
        }
        catch (SPIException e) {
            NSPIExceptionMsgBox m = new NSPIExceptionMsgBox(super.shell, e);
            m.setVisible(true);
            fixFocus();
            return null;
        }
    }

    /**
     * Maps the selected volume to its file system namespace entry; null when no volume is selected
     * or mapping fails.
     */
    private ObjectEntry getFSVolumeOE() {
        ObjectEntry volumeOE = getVolumeOE();
        if (volumeOE != null) {
            try {
                return super.shell.mapObjectEntryToInstanceOfNamespace(volumeOE, (fsNamespaceClass != null ? fsNamespaceClass : (fsNamespaceClass = classForName("com.novell.admin.ns.fs.FSNamespace"))).getName());
            }
            catch (SnapinException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Maps a named volume to its file system namespace entry; null when the name cannot be
     * resolved or mapping fails.
     */
    private ObjectEntry getFSVolumeOE(String volume) {
        ObjectEntry volumeOE = getVolumeOE(volume);
        if (volumeOE != null) {
            try {
                ObjectEntry vol = super.shell.mapObjectEntryToInstanceOfNamespace(volumeOE, (fsNamespaceClass != null ? fsNamespaceClass : (fsNamespaceClass = classForName("com.novell.admin.ns.fs.FSNamespace"))).getName());
                if (vol == null) {
                    return null;
                }
                return vol;
            }
            catch (SnapinException se) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the staged copy for an entry, matched by full name, or fetches its details when none
     * is staged; a fetched copy is not added to fileList.
     */
    private NSObject getFSNSObject(ObjectEntry oe) {
        try {
            NSObject nsObj;
            String fqn = oe.getFullName();
            // Linear scan; the first match wins.
            for (int i = 0; i < fileList.size(); i++) {
                nsObj = (NSObject)fileList.elementAt(i);
                if (nsObj.getObjectEntry().getFullName().equals(fqn)) {
                    return nsObj;
                }
            }
            //in case the NSObject cannot be found, read it from the namespace
            return (fsns.getDetails(oe));
        }
        catch (SPIException e) {
            NSPIExceptionMsgBox m = new NSPIExceptionMsgBox(super.shell, e);
            m.setVisible(true);
            fixFocus();
            return null;
        }
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so callers
     * need not catch a checked exception when filling the cached class field.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
}
