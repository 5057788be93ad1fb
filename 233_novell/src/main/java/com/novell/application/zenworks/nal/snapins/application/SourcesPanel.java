/*
 * Edits an ordered list of package source paths stored in a multi-valued octet-string directory
 * attribute of the object. checkRights sets the canRead and canModify flags. Those flags decide
 * whether readData loads the values, whether saveData writes them, and whether layoutControls
 * leaves the list enabled. Because both flags start false, checkRights must run before those
 * methods to have any effect. readData decodes each attribute value into a PackagePathData and
 * fills the NList, skipping case-insensitive duplicates. The user then adds, removes and reorders
 * entries, each edit marking the property book modified. saveData re-encodes every entry with its
 * list position and either replaces the attribute's values or creates the attribute.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class SourcesPanel extends AdminPage implements ActionListener,
            ListSelectionListener {
    private static final String[] objectFilters = new String[] { "App:Application" };

    /**
     * PATHS names the attribute whose values hold the encoded paths; NAME is only fetched into
     * nameAttrib.
     */
    private final String PATHS = "zenappPackagePaths"; // NOI18N
    private final String NAME = "zenappPackageName"; // NOI18N
    /**
     * checkRights passes this array when requesting rights and then looks only at the first
     * returned element, with PATHS listed first.
     */
    private final String[] handledAttributes = { PATHS, NAME };

    private NDSObjectAttribute pathsAttrib;
    private NDSObjectAttribute nameAttrib;
    private Rights[] rights;
    /**
     * Both default to false, so with no checkRights call nothing is read or saved and the list is
     * disabled.
     */
    private boolean canModify = false;
    private boolean canRead = false;
    private Vector m_packagePaths = new Vector();

    public SourcesPanel(InitSnapinInfo parentInfo, AdminPageSnapin snapin,
                        NSObject object) {
        super(parentInfo, snapin, object);
        // Field initializers run after super(...) and before this body, so m_addButton already
        // exists here and ns can use nsObj. layoutControls later creates new add and remove
        // buttons, and those are the ones placed on the page.
        Loc.setText(m_addButton, application.getString("ID_SOURCES_ADD"));
        m_removeButton = new JButton();
        Loc.setText(m_removeButton,
                    application.getString("ID_SOURCES_DELETE"));
    }

    /**
     * Initialized right after the superclass constructor returns, and relies on nsObj having been
     * set by it.
     */
    private NDSNamespace ns = (NDSNamespace)super.nsObj.getObjectEntry()
                                                           .getObjectType()
                                                           .getNamespace();

    private NList m_packagePathsList;
    private JButton m_addButton = new JButton();
    private JButton m_removeButton;
    private JButton m_upButton;
    private JButton m_downButton;
    protected Dimension buttonDimension;

    public void shutdownSnapin() {
        // pathsAttrib stays null if the attribute was never read or created, so there may be no
        // listener to remove.
        if (pathsAttrib != null) {
            pathsAttrib.removePropertyChangeListener(this);
        }
        super.shutdownSnapin();
    }

    /**
     * Returns a list of attribute names handled by this snap-in.
     */
    public String[] getHandledAttributeNames() {
        return handledAttributes;
    }

    /**
     * Given an attribute name, returns its corresponding index in the handled
     * attribute name array.
     *
     * @return index or -1 if it is not found
     */
    protected int getAttrIndex(String attrName) {
        // Uses a case-sensitive exact match, so it returns 0 for PATHS and 1 for NAME.
        for (int i = 0; i < handledAttributes.length; i++) {
            if (handledAttributes[i].equals(attrName))
                return i;
        }
        return -1;
    }

    /**
     * Check object and attribute rights.
     */
    protected void checkRights() throws SPIException {
        ObjectEntry baseObj = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)baseObj.getObjectType().getNamespace();
        // Requests the effective rights of the currently authenticated identity on the handled
        // attributes of this object.
        rights = ns.getPropertyEffectiveRights(baseObj,
                                                                  ns
                                                                  .getAuthenticatedIdentity(baseObj),
                                                                  getHandledAttributeNames());
        canModify = rights[0].hasWriteRights();
        canRead = rights[0].hasReadRights();
    }

    public Insets getInsets() {
        return new Insets(10, 10, 10, 10);
    }

    /**
     * Set up the GUI components on the panel, called once when the page tab is
     * first turned.
     */
    protected void layoutControls() {
        setLayout(new BorderLayout());

        // Square size used for both arrow buttons.
        buttonDimension = new Dimension(30, 30);

        JPanel packageSelectionPanel = new JPanel(new BorderLayout());
        packageSelectionPanel.setBorder(new TitledBorder(new EtchedBorder(),
                                                         application
                                                         .getString("ID_SOURCES_LIST")));
        m_packagePathsList = new NList();
        // The listener sits on the inner JList, so every selection change reaches valueChanged and
        // refreshes the button states.
        m_packagePathsList.getList().addListSelectionListener(this);
        // Minimum, preferred and maximum sizes are all the same, which pins the list's requested
        // size at 608 by 84.
        m_packagePathsList.setMinimumSize(new Dimension(608, 84));
        m_packagePathsList.setPreferredSize(new Dimension(608, 84));
        m_packagePathsList.setMaximumSize(new Dimension(608, 84));

        m_upButton = new JButton(uicommon.getImageIcon("ScrollUp.gif")); // NOI18N
        m_upButton.setPreferredSize(buttonDimension);
        m_upButton.setMinimumSize(buttonDimension);
        m_upButton.addActionListener(this);

        m_downButton = new JButton(uicommon.getImageIcon("ScrollDown.gif")); // NOI18N
        m_downButton.setPreferredSize(buttonDimension);
        m_downButton.setMinimumSize(buttonDimension);
        m_downButton.addActionListener(this);

        Container upDownPanel = Box.createVerticalBox();
        upDownPanel.add(Box.createVerticalGlue());
        // The box layout ignores the CENTER constraint, so the arrow buttons simply stack in
        // order, and the glue above and below centers them vertically.
        upDownPanel.add(m_upButton, BorderLayout.CENTER);
        upDownPanel.add(Box.createVerticalStrut(5));
        upDownPanel.add(m_downButton, BorderLayout.CENTER);
        upDownPanel.add(Box.createVerticalGlue());

        JPanel summaryAndListPanel = new JPanel(new BorderLayout());
        summaryAndListPanel.setBorder(new EmptyBorder(0, 5, 0, 5));
        JPanel listPanel = new JPanel(new BorderLayout());
        listPanel.setBorder(new EmptyBorder(0, 0, 0, 5));
        JPanel buttonPanel = new JPanel(new BorderLayout());
        buttonPanel.setBorder(new EmptyBorder(5, 0, 5, 0));

        // One row with equal-width cells and a 5-pixel horizontal gap for Add and Remove.
        Container southButtons = new JPanel(new GridLayout(1, 0, 5, 1));

        m_addButton = new JButton(application.getString("ID_SOURCES_ADD"));
        m_addButton.addActionListener(this);
        m_removeButton = new JButton(application.getString("ID_SOURCES_DELETE"));
        m_removeButton.addActionListener(this);

        southButtons.add(m_addButton);
        southButtons.add(m_removeButton);

        buttonPanel.add(southButtons, BorderLayout.EAST);

        // Adds a spacer as tall as the Add/Remove row to the bottom of the arrow column. The glue
        // then centers the arrows beside the list itself rather than beside the list plus that
        // row.
        upDownPanel.add(Box.createRigidArea(new Dimension(1, buttonPanel.getPreferredSize().height)),
                        BorderLayout.SOUTH);

        listPanel.add(buttonPanel, BorderLayout.SOUTH);

        listPanel.add(m_packagePathsList, BorderLayout.CENTER);

        summaryAndListPanel.add(listPanel, BorderLayout.CENTER);
        summaryAndListPanel.add(upDownPanel, BorderLayout.EAST);
        packageSelectionPanel.add(summaryAndListPanel, BorderLayout.CENTER);

        this.add(packageSelectionPanel, BorderLayout.CENTER);

        // Only the list is disabled when either right is missing; the buttons are not touched
        // here.
        if (!canModify || !canRead){
            m_packagePathsList.setEnabled(false);
        }
	}

    /**
     * Read in the attributes used by the GUI elements on the page.
     */
    protected void readData() {
        // nameAttrib is fetched regardless of rights; the paths are loaded only with read rights.
        nameAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(NAME);
        if (canRead) {
            readPackagePathsAttribute();
            // Clears the modified flag after loading, so the freshly read values do not count as
            // an unsaved change.
            super.propertyBook.setModified(false, super.pageSnapin);
        }
    }

    /**
     * Indicates whether the UI components are in a state where the tab can lose
     * focus.
     *
     * @return Returns <code>true</code> if the page can lose focus;
     *         <code>false</code> if not
     */
    public boolean killActive() {
        return super.killActive();
    }

    /**
     *
     * Writes the current UI field values into the attribute.
     *
     * @return Returns <code>true</code>
     */
    public boolean saveData() {

        // Without modify rights nothing is written, yet the method still returns true. An existing
        // attribute has its values replaced. If no attribute exists, one is created only when the
        // list is non-empty. Exceptions caught here are printed and do not change the return
        // value.
        if (canModify) {
            try {

                if (pathsAttrib != null) {
                    modifyPackagePathsAttribute();
                } else {
                    if (m_packagePathsList.getNumNodes() > 0) {
                        createPackagePathsAttribute();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * Handles the list and button actions of the page.
     */
    public void actionPerformed(ActionEvent ev) {
        Object obj = ev.getSource();

        // Each branch matches the event source by identity. The HOME and END branches are reached
        // only by other sources and assume that source is a JList.
        if (obj == m_packagePathsList) {
            super.propertyBook.setModified(true, super.pageSnapin);
        } else if (obj == m_addButton) {
            addSource();
        } else if (obj == m_removeButton) {
            // Does nothing when there is no selection; otherwise it removes the entry at the
            // selected index and marks the page modified.
            if (m_packagePathsList.getSelectedIndex() != -1) {
                m_packagePathsList.removeNodeAt(m_packagePathsList.getSelectedIndex());
                super.propertyBook.setModified(true, super.pageSnapin);

            }
        } else if (obj == m_upButton) {
            int index = m_packagePathsList.getSelectedIndex();
            // No selection (-1) or the first entry (0) cannot move up. Otherwise the node is
            // removed and reinserted one slot earlier, then reselected so repeated clicks keep
            // moving the same entry: [a, b, c] with c selected becomes [a, c, b] with index 1
            // selected.
            if (index <= 0) {
                return;
            }
            NListNode curr = m_packagePathsList.getNodeAt(index);
            m_packagePathsList.removeNodeAt(index);
            m_packagePathsList.insertNodeAt(curr, index - 1);
            m_packagePathsList.setSelectedIndex(index - 1);
            enableControls();

            super.propertyBook.setModified(true, super.pageSnapin);
        } else if (obj == m_downButton) {
            int index = m_packagePathsList.getSelectedIndex();
            // No selection or the last entry cannot move down. [a, b, c] with a selected becomes
            // [b, a, c] with index 1 selected.
            if (index < 0 || index == m_packagePathsList.getNumNodes() - 1) {
                return;
            }
            NListNode prev = m_packagePathsList.getNodeAt(index);
            m_packagePathsList.removeNodeAt(index);
            m_packagePathsList.insertNodeAt(prev, index + 1);
            m_packagePathsList.setSelectedIndex(index + 1);
            enableControls();

            super.propertyBook.setModified(true, super.pageSnapin);
        } else if (ev.getActionCommand().equals("HOME")) { // NOI18N
            JList source = (JList)ev.getSource();
            if (source.getModel().getSize() > 0) {
                source.getSelectionModel().setSelectionInterval(0, 0);
                source.ensureIndexIsVisible(0);
            }
        } else if (ev.getActionCommand().equals("END")) { // NOI18N
            JList source = (JList)ev.getSource();
            // Selects and reveals the last row, at index size - 1.
            if (source.getModel().getSize() > 0) {
                source.getSelectionModel().setSelectionInterval(source.getModel()
                                                                .getSize() -
                                                                1,
                                                                source.getModel()
                                                                .getSize() -
                                                                1);
                source.ensureIndexIsVisible(source.getModel().getSize() - 1);
            }
        }
        // Reached by every branch that does not return early, so the arrow buttons are redrawn
        // after each handled action.
        m_upButton.repaint();
        m_downButton.repaint();

    }

    public void addSource() {
        // The dialog's result is read as soon as setVisible returns.
        NewSourceDialog dlg = new NewSourceDialog(super.parentFrame, super.nsObj,
                                                  application.getString("ID_SOURCES_SELECT_SOURCE"),
                                                  application.getString("ID_SOURCES_SOURCE_PATH"));

        dlg.setVisible(true);

        // A path is added only if the dialog was not canceled and returned a non-null path. A
        // case-insensitive duplicate is silently skipped, but the page is still marked modified.
        if (dlg.getCanceled() == false) {
            String newDir = dlg.getPackagePath();

            if (newDir != null) {
                Vector strings = new Vector();
                strings.addElement(newDir);
                addNewElementsToList(m_packagePathsList, strings);

                super.propertyBook.setModified(true, super.pageSnapin);
            }
        }
    }

    /*
     * method used to enable buttons as needed
     *
     */
    public void enableControls() {
        // Buttons may have a pressed button image
        m_upButton.repaint();
        m_downButton.repaint();
        // With n entries, Up is enabled for index 1..n-1, Down for 0..n-2, and Remove only when at
        // least two entries exist and one is selected. For n = 3, index 0 enables Down only and
        // index 2 enables Up only.
        m_upButton.setEnabled(m_packagePathsList.getSelectedIndex() > 0 &&
                              m_packagePathsList.getSelectedIndex() <
                              m_packagePathsList.getNumNodes());
        m_downButton.setEnabled(m_packagePathsList.getSelectedIndex() >= 0 &&
                                m_packagePathsList.getSelectedIndex() <
                                (m_packagePathsList.getNumNodes() - 1));
        m_removeButton.setEnabled(m_packagePathsList.getNumNodes() > 1 &&
                                  m_packagePathsList.getSelectedIndex() >= 0 &&
                                  m_packagePathsList.getSelectedIndex() <
                                  m_packagePathsList.getNumNodes());
    }

    public void valueChanged(ListSelectionEvent e) {
        enableControls();
    }

    private void setModified() {
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    private void readPackagePathsAttribute() {
        // A null attribute means the object has no stored paths yet; the list then stays as it is
        // and pathsAttrib stays null, so a later save creates the attribute.
        pathsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PATHS);
        if (pathsAttrib != null) {
            Vector packagePathsStrings = new Vector();

            // For each hex value...
            for (Enumeration hexValues = pathsAttrib.getValueComponents();
                         hexValues.hasMoreElements();) {
                try {
                    // Each value's bytes are decoded by PackagePathData's stream constructor. Any
                    // failure throws AdminError(1). Because the list is filled only after the
                    // loop, one bad value means no paths are shown at all.
                    HexValue value = (HexValue)hexValues.nextElement();
                    InputStream inputStream = new ByteArrayInputStream(value.getValue());

                    // Create the package path data object from the stream
                    PackagePathData pathData = new PackagePathData(inputStream);
                    inputStream.close();

                    // Get the path string
                    packagePathsStrings.addElement(pathData.m_path);
                    pathsAttrib.addPropertyChangeListener(this);
                } catch (Exception ex) {
                    throw new AdminError(1, getClass().getName());
                }
            }

            // Insure that the paths/names are unique
            addNewElementsToList(m_packagePathsList, packagePathsStrings);
        }
    }

    private void createPackagePathsAttribute() {
        try {
            // Builds a new attribute from the schema definition of PATHS, fills it with the
            // encoded list, and attaches it to the object. Keeping it in pathsAttrib makes later
            // saves take the modify path.
            NDSAttributeDefinition definition = (NDSAttributeDefinition)ns
                    .getAttributeDefinition(super.nsObj.getObjectEntry(), PATHS);
            pathsAttrib = new NDSObjectAttribute(definition);
            if (pathsAttrib == null) {
                return;
            }

            byte[][] packagePathsData = convertPackagePathsToByteArray();
            createMultiOCTET_STRING(pathsAttrib, packagePathsData);
            super.nsObj.addAttribute(pathsAttrib);
        } catch (NamespaceException ne) {
            // Namespace failures become AdminError(2); an SPIException is only printed.
            throw new AdminError(2, getClass().getName());
        } catch (SPIException spe) {
            spe.printStackTrace();
        }
    }

    private void modifyPackagePathsAttribute() {
        // Encodes the whole current list, then replaces every value of the existing attribute with
        // it.
        byte[][] packagePathsData = convertPackagePathsToByteArray();
        if (pathsAttrib != null) {
            modifyMultiOCTET_STRING(pathsAttrib, packagePathsData);
        }
    }

    /**
     * Creates multi-valued OCTET_STRING attribute values using the specified
     * data.
     *
     * @param attribute -
     *            object to add the new values to
     * @param data -
     *            array of byte arrays to create values from
     */
    public void createMultiOCTET_STRING(NDSObjectAttribute attribute,
                                        byte[][] data) {
        // Appends one component per non-empty byte array and skips zero-length ones. A failure
        // partway through leaves the components already added in place.
        HexValue value = null;

        // Iterate through and put in the paths as a octet_string
        for (int i = 0; i < data.length; i++) {
            // Only want to add non-blank ones
            if (data[i].length > 0) {
                try {
                    attribute.addComponent(NDSSyntax.SYN_OCTET_STRING.createValueComponent(data[i]));
                } catch (ComponentCreationException ex) {
                    // The Value component could not be made
                    throw new AdminError(3, getClass().getName());
                } catch (NamespaceException ne) {
                    throw new AdminError(2, getClass().getName());
                }
            }
        }
    }

    /**
     * Modifies multi-valued OCTET_STRING attribute values using the specified
     * data.
     *
     * @param attribute -
     *            object to modify
     * @param data -
     *            array of byte arrays to create values from
     */
    public void modifyMultiOCTET_STRING(NDSObjectAttribute attribute,
                                        byte[][] data) {
        HexValue value = null;

        // Removing every component first makes the attribute end up holding exactly the current
        // list; an empty list leaves it with no values.
        attribute.removeAllComponents();

        // Iterate through and put in the paths as a octet_string
        for (int i = 0; i < data.length; i++) {
            // Only want to add non-blank ones
            if (data[i].length > 0) {
                try {
                    attribute.addComponent(NDSSyntax.SYN_OCTET_STRING.createValueComponent(data[i]));
                } catch (ComponentCreationException ex) {
                    // The Value component could not be made
                    throw new AdminError(3, getClass().getName());
                } catch (NamespaceException ne) {
                    throw new AdminError(2, getClass().getName());
                }
            }
        }
    }

    /**
     * Converts the package paths to appropriate data which is then ready to be put
     * into an attribute.
     */
    private byte[][] convertPackagePathsToByteArray() {
        PackagePathData ppData;
        String value;
        int errCount = 0;
        int numNodes = m_packagePathsList.getNumNodes();
        // One slot per list entry; an empty list gives an empty array.
        byte[][] retData = new byte[numNodes][];

        for (int n = 0; n < numNodes; n++) {
            value = m_packagePathsList.getNodeAt(n).toString();
            // The second argument is the entry's list position, so the on-screen order is what
            // gets stored: [x, y] becomes (VERSION_1, 0, x) and (VERSION_1, 1, y).
            ppData = new PackagePathData(PackagePathData.VERSION_1, n, value);
            retData[n] = ppData.toByteArray();
        }

        return retData;
    }

    /**
     * Determines if <code>dest</code> is in <code>list</code>. The comparison
     * is case-insensitive.
     *
     * @return the index of <code>dest</code> in <code>list</code>, or -1 if
     *         it is not there
     */
    protected int existsInList(String dest, NList list) {
        // A linear scan comparing node strings case-insensitively, so "C:\Apps" matches "c:\apps";
        // it returns the first matching index.
        for (int i = 0; i < list.getNumNodes(); i++) {
            if (dest.equalsIgnoreCase(list.getNodeAt(i).toString())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds new strings to a list if they don't already exist in the list.
     */
    protected void addNewElementsToList(NList list, Vector strings) {
        // Strings are added in the Vector's order, and the first of several case-insensitive
        // equals wins.
        for (int i = 0; i < strings.size(); i++) {
            if (existsInList((String)strings.elementAt(i), list) == -1) {
                list.addNode((String)strings.elementAt(i));
            }
        }
    }
}
