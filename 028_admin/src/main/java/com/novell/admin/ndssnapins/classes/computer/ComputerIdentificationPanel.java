/*
 * Provides a property page that shows and edits identification data for a directory object: other
 * names, owner, serial number, location, department, organization, server and a multi-valued
 * description. The methods depend on a fixed order: checkRights stores the authenticated identity
 * and the effective rights, layoutControls uses both to build the widgets and lock what the rights
 * forbid, and readData then fills those widgets from the object's attributes. killActive checks
 * owner and server names before the page can be left, and saveData writes back only the fields
 * flagged as modified. The first edit marks the property book modified and detaches the page from
 * its lists until a save re-attaches it. The description list is edited through the
 * NMvComplexEditor callbacks, which all share one descriptionState.
 */
package com.novell.admin.ndssnapins.classes.computer;

import com.novell.admin.common.editors.ExtendedEditorDlg;
import com.novell.admin.common.editors.StringValueExtendedEditor;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.classes.shared.DNNMved;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NMvComplex;
import com.novell.application.console.widgets.NMvComplexEditor;
import com.novell.application.console.widgets.NMvComplexState;
import com.novell.application.console.widgets.NMvComplexValue;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Acts as its own listener for buttons, list changes and keys, and as the editor callback for the
 * description list, so every event path ends in methods of this one object.
 */
public final class ComputerIdentificationPanel extends AdminPage implements FocusListener, ActionListener, KeyListener,
        MvedListener, NMvComplexEditor {
    /**
     * Effective rights for the handled attributes, filled by checkRights; index i matches entry i
     * of getHandledAttributeNames, so 0 is Description, 2 is Owner and 7 is Server.
     */
    private Rights[] rights;
    /**
     * Unrooted name of the authenticated identity, used to detect and add the current user in the
     * owner list.
     */
    private String currentUserFDN;
    /**
     * True only when the user may change Owner solely by adding themself; the owner browse button
     * then offers to add the current user instead of opening a selector.
     */
    private boolean hasSelfRightsOnly;
    private ObjectEntry currentUser;
    private NSizedMved otherNameMved;
    private NSizedMved locationMved;
    private NSizedMved departmentMved;
    private NSizedMved organizationMved;
    private NSizedMved serialNumberMved;
    private DNNMved serverMved;
    private JButton serverBrowseButton;
    private DNNMved ownerMved;
    private JButton ownerBrowseButton;
    private NMvComplex descriptionEditor;
    /**
     * Each attribute field stays null while the object lacks that attribute; saveData assigns it
     * when it creates the attribute, and shutdownSnapin skips the null ones.
     */
    private NDSObjectAttribute descriptionAttrib = null;
    private NDSObjectAttribute otherNameAttrib = null;
    private NDSObjectAttribute ownerAttrib = null;
    private NDSObjectAttribute locationAttrib = null;
    private NDSObjectAttribute departmentAttrib = null;
    private NDSObjectAttribute organizationAttrib = null;
    private NDSObjectAttribute serialNumberAttrib = null;
    private NDSObjectAttribute serverAttrib = null;
    /**
     * Lets paint request the initial focus only on the first paint.
     */
    private boolean paintCalled = false;
    /**
     * Result of the last description add or edit dialog; this one shared state answers the getCE
     * queries for every editorId.
     */
    private NMvComplexState descriptionState;
    /**
     * Directory attribute names used by readData and saveData; they match the literals in
     * getHandledAttributeNames, whose order fixes the rights indices.
     */
    private static final String DESCRIPTION = "Description";
    private static final String CN = "CN";
    private static final String OWNER = "Owner";
    private static final String L = "L";
    private static final String OU = "OU";
    private static final String O = "O";
    private static final String SERIAL_NUMBER = "Serial Number";
    private static final String SERVER = "Server";
    /**
     * Sizes loaded from resources in layoutControls; being static, they are shared by all
     * instances and each layout overwrites them. The size overrides read them at layout time, so
     * they only need to be set before the page is first laid out.
     */
    public static int RIGHT_PANEL_WIDTH;
    public static int RIGHT_PANEL_HEIGHT;
    public static int DESCRIPTION_HEIGHT;
    /**
     * Descriptions longer than this many characters are shortened by buildDisplayString.
     */
    private static final int DESCRIPTION_NODE_DISPLAY_LEN = 75;

    /**
     * Each activation moves focus to the other-name list, the first row of the page.
     */
    public void setActive(boolean active) {
        super.setActive(active);
        otherNameMved.requestFocus();
    }

    public void paint(Graphics g) {
        // Focus is also requested on the first paint, when the page is first drawn; later paints
        // skip the request.
        if (paintCalled == false) {
            paintCalled = true;
            otherNameMved.requestFocus();
        }
        super.paint(g);
    }

    // ---------------  Included for Pre submit validation  ------------------------------
    public boolean killActive() {
        // Refuses to leave the page while a modified owner or server list holds a name that does
        // not resolve to an object of the expected class. The first bad name shows an error naming
        // it, returns focus to its list and returns false, so later names are not checked.
        // Example: owners a.x and b.x, where b.x is a Group, give one message for b.x.
        if (ownerMved.isModified()) {
            // Validate owner DN
            String[] newMembers = ownerMved.getStrings();

            // An emptied list is accepted without lookups, so removing every owner passes.
            if (newMembers.length != 0) {
                ObjectEntry oe = super.nsObj.getObjectEntry();
                NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

                boolean isValidData = true;
                ObjectEntry tmpOe = null;

                for (int i = 0; i < newMembers.length; i++) {
                    try {
                        // Names are resolved from the root of the edited object's tree, so they
                        // must be in the unrooted form that the browse buttons insert; a lookup
                        // that throws counts as invalid.
                        tmpOe = ns.getObjectEntry(oe.getRoot(), newMembers[i]);
                        // Only objects whose class name is exactly User are accepted as owners.
                        if (tmpOe.getObjectType().getName().equals("User") == false) {
                            isValidData = false;
                        }
                    } catch (SPIException e) {
                        isValidData = false;
                    }

                    if (isValidData == false) {
                        String text = MessageFormat.format(computer.getString("INVALID_OWNER_DN"), newMembers[i]);
                        new NMsgBox(super.parentFrame, computer.getString("ERROR"), text, 3)
                                .setVisible(true);
                        fixFocus();
                        ownerMved.requestFocus();
                        return false;
                    }
                }
            }
        }
        
        // Validate Server DN
        if (serverMved.isModified()) {
            // Same check as for owners, but each name must resolve to an NCP Server object.
            String[] newMembers = serverMved.getStrings();

            if (newMembers.length != 0) {
                ObjectEntry oe = super.nsObj.getObjectEntry();
                NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

                boolean isValidData = true;
                ObjectEntry tmpOe = null;

                for (int i = 0; i < newMembers.length; i++) {
                    try {
                        tmpOe = ns.getObjectEntry(oe.getRoot(), newMembers[i]);
                        if (tmpOe.getObjectType().getName().equals("NCP Server") == false) {
                            isValidData = false;
                        }
                    } catch (SPIException e) {
                        isValidData = false;
                    }

                    if (isValidData == false) {
                        String text = MessageFormat.format(computer.getString("INVALID_SERVER_DN"), newMembers[i]);
                        new NMsgBox(super.parentFrame, computer.getString("ERROR"), text, 3)
                                .setVisible(true);
                        fixFocus();
                        serverMved.requestFocus();
                        return false;
                    }
                }
            }
        }
        // Both lists passed or were unmodified, so the superclass makes the final decision.
        return super.killActive();
    }

    // ---------------  User Actions  ------------------------------

    public void actionPerformed(ActionEvent evt) {
        // Owner button: with self rights only, it either reports that the current user is already
        // listed or asks whether to add them; otherwise it opens a selector limited to User
        // objects. Server button: opens a selector limited to NCP Server objects. Chosen entries
        // are appended as unrooted names, and both the list and the property book are marked
        // modified.
        if (evt.getSource() == ownerBrowseButton) {
            if (hasSelfRightsOnly) { // Prompt for the adding of self
                if (ownerMved.exists(currentUserFDN)) {
                    new NMsgBox(super.parentFrame, computer.getString("INFORMATION"),
                            computer.getString("SELF_EXISTS"), 1).setVisible(true);
                    fixFocus();
                } else { // Prompt the user to see if they want to add self.
                    int result = new NMsgBox(super.parentFrame, computer.getString("INFORMATION"),
                            computer.getString("ADD_SELF"), 2).launch();
                    // Only a launch result of 8 adds the current user; any other answer leaves the
                    // list unchanged.
                    if (result == 8) {
                        ownerMved.addItem(currentUserFDN);
                        super.propertyBook.setModified(true, super.pageSnapin);
                        ownerMved.setModified(true);
                    }
                }
            } else { // Launch the browser to select users

                // Set up the starting point for the object seletor
                ObjectEntry startOE = super.nsObj.getObjectEntry();
                NDSNamespace ns = (NDSNamespace) startOE.getObjectType().getNamespace();

                // If the currently selected start object is not a container then
                // use it's parent which should be a container to set as the root
                // for the object selector.
                if (super.nsObj.getObjectEntry().getObjectType().isContainer() == false) {
                    startOE = startOE.getParent();
                }

                // Set up the objects to display in the object selector.
                String[] displayableTypes = new String[1];
                displayableTypes[0] = "User";

                // The selector is rooted at that container, and its selection is read as soon as
                // show returns.
                ObjectEntrySelector selector = new ObjectEntrySelector(super.parentFrame, startOE);
                selector.setFilter("", displayableTypes);
                selector.show();
                fixFocus();

                // Now add any selected objects to the owner field.
                ObjectEntry[] members = selector.getSelectedObjectEntries();
                // A null selection leaves the list and all modified flags untouched.
                if (members != null) {
                    Vector names = new Vector();
                    for (int i = 0; i < members.length; i++) {
                        // Names are stored unrooted, the same form killActive resolves from the
                        // tree root.
                        names.addElement(ns.getUnrootedName(members[i]));
                    }

                    ownerMved.addItems(names);
                    ownerMved.setModified(true);
                    super.propertyBook.setModified(true, super.pageSnapin);
                } // End of if(members != null)
            } // End of browse for users.
        } else if (evt.getSource() == serverBrowseButton) {
            // Set up the starting point for the object seletor
            ObjectEntry startOE = super.nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace) startOE.getObjectType().getNamespace();

            // If the currently selected start object is not a container then
            // use it's parent which should be a container to set as the root
            // for the object selector.
            if (super.nsObj.getObjectEntry().getObjectType().isContainer() == false) {
                startOE = startOE.getParent();
            }
            // Set up the objects to display in the object selector.
            String[] displayableTypes = new String[1];
            displayableTypes[0] = "NCP Server";

            ObjectEntrySelector selector = new ObjectEntrySelector(super.parentFrame, startOE);
            selector.setFilter("", displayableTypes);
            selector.show();
            fixFocus();

            // Now add any selected objects to the server field.
            ObjectEntry[] members = selector.getSelectedObjectEntries();
            if (members != null) {
                Vector names = new Vector();
                for (int i = 0; i < members.length; i++) {
                    names.addElement(ns.getUnrootedName(members[i]));
                }
                serverMved.addItems(names);
                serverMved.setModified(true);
                super.propertyBook.setModified(true, super.pageSnapin);
            } // End of if(members != null)
        } // End of if(evt.getSource() == serverBrowseButton)
    }


    /**
     * Focus events trigger no work here; both handlers exist only to satisfy FocusListener.
     */
    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
    }


    // ---------------  Snapin Actions  ------------------------------

    public void shutdownSnapin() {
        // Remove the property change listeners
        if (descriptionAttrib != null) {
            // Each attribute this page may have registered on is detached before the superclass
            // shuts down; attributes that were never read or created remain null and are skipped.
            descriptionAttrib.removePropertyChangeListener(this);
        }
        if (otherNameAttrib != null) {
            otherNameAttrib.removePropertyChangeListener(this);
        }
        if (ownerAttrib != null) {
            ownerAttrib.removePropertyChangeListener(this);
        }
        if (locationAttrib != null) {
            locationAttrib.removePropertyChangeListener(this);
        }
        if (departmentAttrib != null) {
            departmentAttrib.removePropertyChangeListener(this);
        }
        if (organizationAttrib != null) {
            organizationAttrib.removePropertyChangeListener(this);
        }
        if (serialNumberAttrib != null) {
            serialNumberAttrib.removePropertyChangeListener(this);
        }
        if (serverAttrib != null) {
            serverAttrib.removePropertyChangeListener(this);
        }
        super.shutdownSnapin();
    } // End of shutdownSnapin()

    /**
     * The order of these names fixes the position of each entry in rights, which layoutControls
     * reads by index.
     */
    public String[] getHandledAttributeNames() {
        String[] names = {"Description", "CN", "Owner", "L", "OU", "O", "Serial Number", "Server"};

        return names;
    }

    /**
     * Must run before layoutControls, which reads currentUser and rights. Looks up the
     * authenticated identity for the edited object, stores its unrooted name, then requests the
     * effective rights on all handled attributes in one call; any SPIException propagates to the
     * caller.
     */
    protected void checkRights() throws SPIException {
        ObjectEntry oe = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
        currentUser = ns.getAuthenticatedIdentity(oe);

        NDSNamespace ndsns = ns;
        currentUserFDN = ndsns.getUnrootedName(currentUser);
        rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
    }

    /**
     * Builds every widget, applies the rights, lays out the rows and registers listeners. Fields
     * without modify rights become read-only. The owner list also receives its write and self
     * rights, because the owner list and its browse button have a mode in which the user may only
     * add themself.
     */
    protected void layoutControls() {

        otherNameMved = new NSizedMved(64);

        locationMved = new NSizedMved(128);

        departmentMved = new NSizedMved(64);

        organizationMved = new NSizedMved(64);

        serialNumberMved = new NSizedMved(64);

        descriptionEditor = new NMvComplex(this, false, false, null, 4, null, "",
                this, 0) {
            public Dimension getPreferredSize() {
                // The height is five text lines in the current font, for example 5 * 16 = 80
                // pixels for a 16-pixel font; the width follows the shared panel width.
                FontMetrics fm = getFontMetrics(this.getFont());
                int fontHeight = fm.getHeight();
                return new Dimension(ComputerIdentificationPanel.RIGHT_PANEL_WIDTH, 5 * fontHeight);
            }
        };
        // Read after descriptionEditor is created but before any layout, which is when its size
        // override first uses them.
        RIGHT_PANEL_WIDTH = ((Integer) computer.getObject("RIGHT_PANEL_WIDTH")).intValue();
        RIGHT_PANEL_HEIGHT = ((Integer) computer.getObject("RIGHT_PANEL_HEIGHT")).intValue();
        DESCRIPTION_HEIGHT = ((Integer) computer.getObject("DESCRIPTION_HEIGHT")).intValue();
        ownerMved = new DNNMved("Invalid User", false, false);
        // Each browse button reports a fixed 20 by 20 preferred and minimum size.
        ownerBrowseButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
            public Dimension getPreferredSize() {
                return new Dimension(20, 20);
            }
            public Dimension getMinimumSize() {
                return new Dimension(20, 20);
            }
        };
        serverMved = new DNNMved("Invalid Server", false, false);
        serverBrowseButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
            public Dimension getPreferredSize() {
                return new Dimension(20, 20);
            }
            public Dimension getMinimumSize() {
                return new Dimension(20, 20);
            }
        };

        // Set up properties based on rights
        if (((NDSPropertyRights) rights[0]).canModify() == false) { // Description
        }

        if (((NDSPropertyRights) rights[1]).canModify() == false) { // CN
            otherNameMved.setEditable(false);
        }

        // The owner list gets the same unrooted identity that checkRights stored in
        // currentUserFDN.
        ownerMved.setUserFDN(((NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace())
                .getUnrootedName(currentUser));

        // Index 2 is Owner. Without either right the browse button is disabled; with self rights
        // alone the button switches to self-add mode in actionPerformed.
        boolean selfRights = ((NDSPropertyRights) rights[2]).hasSelfRights();
        boolean modifyRights = ((NDSPropertyRights) rights[2]).canModify();
        ownerMved.setWriteRights(modifyRights);
        ownerMved.setSelfRights(selfRights);

        // Disable the browse button as required
        if ((!modifyRights) && (!selfRights))
            ownerBrowseButton.setEnabled(false);

        // If only self rights then remember that so the browse button works
        // correctly and isn't used to prompt for a container to add from.
        if ((!modifyRights) && (selfRights))
            hasSelfRightsOnly = true;

        if (((NDSPropertyRights) rights[3]).canModify() == false) { // Location
            locationMved.setEditable(false);
        }

        if (((NDSPropertyRights) rights[4]).canModify() == false) { // OU
            departmentMved.setEditable(false);
        }

        if (((NDSPropertyRights) rights[5]).canModify() == false) { // O
            organizationMved.setEditable(false);
        }

        if (((NDSPropertyRights) rights[6]).canModify() == false) { // Serial Number
            serialNumberMved.setEditable(false);
        }

        // Index 7 is Server; it has no self-rights mode, so without modify rights the browse
        // button is simply disabled.
        serverMved.setWriteRights(((NDSPropertyRights) rights[7]).canModify());

        if (!((NDSPropertyRights) rights[7]).canModify())
            serverBrowseButton.setEnabled(false);

        JLabel otherNameLabel = new JLabel();
        JLabel ownerLabel = new JLabel();
        JLabel descriptionLabel = new JLabel();
        JLabel serialNumberLabel = new JLabel();
        JLabel locationLabel = new JLabel();
        JLabel departmentLabel = new JLabel();
        JLabel organizationLabel = new JLabel();
        JLabel serverLabel = new JLabel();

        // Loc.setText pairs each label with the field it names, using the text loaded for the
        // given key.
        Loc.setText(otherNameLabel, otherNameMved, computer.getString("OTHER_NAME"));
        Loc.setText(ownerLabel, ownerMved, computer.getString("OWNER"));
        Loc.setText(descriptionLabel, descriptionEditor, computer.getString("DESCRIPTION"));
        Loc.setText(serialNumberLabel, serialNumberMved, computer.getString("SERIAL_NUMBER"));
        Loc.setText(locationLabel, locationMved, computer.getString("LOCATION"));
        Loc.setText(organizationLabel, organizationMved, computer.getString("ORGANIZATION"));
        Loc.setText(departmentLabel, departmentMved, computer.getString("DEPARTMENT"));
        Loc.setText(serverLabel, serverMved, computer.getString("SERVER"));

        // Build the GUI and attach everything to the main panel
        JPanel firstRow = new JPanel(new NVerticalFlowLayout(true, 10));

        //Other Name:
        JPanel otherNameRow = createPanel(otherNameLabel, otherNameMved);
        firstRow.add(otherNameRow, "Left");

        //Owner:
        JPanel ownerRow = new JPanel(new BorderLayout(5, 0)) {
            public Dimension getPreferredSize() {
                return new Dimension(ComputerIdentificationPanel.RIGHT_PANEL_WIDTH,
                        ComputerIdentificationPanel.RIGHT_PANEL_HEIGHT);
            }
            public Dimension getMinimumSize() {
                return getPreferredSize();
            }
        };

        ownerRow.add(ownerLabel, "West");
        ownerRow.add(ownerMved, "Center");
        ownerRow.add(ownerBrowseButton, "East");
        firstRow.add(ownerRow, "Left");

        //Server:
        JPanel serverRow = new JPanel(new BorderLayout(5, 0)) {
            public Dimension getPreferredSize() {
                return new Dimension(ComputerIdentificationPanel.RIGHT_PANEL_WIDTH,
                        ComputerIdentificationPanel.RIGHT_PANEL_HEIGHT);
            }
            public Dimension getMinimumSize() {
                return getPreferredSize();
            }
        };
        serverRow.add(serverLabel, "West");
        serverRow.add(serverMved, "Center");
        serverRow.add(serverBrowseButton, "East");

        //Serial number:
        JPanel serialNumberRow = createPanel(serialNumberLabel, serialNumberMved);
        firstRow.add(serialNumberRow, "Left");

        //Location :
        JPanel locationRow = createPanel(locationLabel, locationMved);
        firstRow.add(locationRow, "Left");

        //Department :
        JPanel departmentRow = createPanel(departmentLabel, departmentMved);
        firstRow.add(departmentRow, "Left");

        //Organization :
        JPanel organizationRow = createPanel(organizationLabel, organizationMved);
        firstRow.add(organizationRow, "Left");

        firstRow.add(serverRow, "Left");

        //Description :
        JPanel descriptionRow = createPanel(descriptionLabel, descriptionEditor);
        firstRow.add(descriptionRow, "Left");

        // Add the components for the panel.
        super.add(firstRow, BorderLayout.NORTH);

        // Register listeners:
        otherNameMved.addMvedListener(this);
        locationMved.addMvedListener(this);
        departmentMved.addMvedListener(this);
        organizationMved.addMvedListener(this);
        ownerMved.addMvedListener(this);
        ownerBrowseButton.addActionListener(this);
        serialNumberMved.addMvedListener(this);
        serverMved.addMvedListener(this);
        serverBrowseButton.addActionListener(this);

        // Name the fields
        otherNameMved.setName("Other");
        locationMved.setName("Location");
        departmentMved.setName("Department");
        organizationMved.setName("Organization");
        ownerMved.setName("Owner");
        ownerBrowseButton.setName("OwnerBrowseButton");
        serialNumberMved.setName("SerialNumber");
        serverMved.setName("Server");
        serverBrowseButton.setName("ServerBrowseButton");
    }


    /**
     * Lays out one label and one component. Text fields, NMved lists and plain JPanels that are
     * not an NMvComplex go into a box fixed at RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT, east of
     * the label. Any other component keeps its own size, and its label is pinned to the north so
     * it lines up with the top of that component.
     */
    private JPanel createPanel(JLabel label, Component comp1) {
        JPanel jPanel2 = new JPanel(new BorderLayout(10, 0));

        if (comp1 instanceof NTextField || (comp1 instanceof JPanel && !(comp1 instanceof NMvComplex))
                || comp1 instanceof NMved) {
            JPanel jPanel3 = new JPanel(new BorderLayout(0, 0)) {
                public Dimension getPreferredSize() {
                    return new Dimension(ComputerIdentificationPanel.RIGHT_PANEL_WIDTH,
                            ComputerIdentificationPanel.RIGHT_PANEL_HEIGHT);
                }
                public Dimension getMinimumSize() {
                    return getPreferredSize();
                }
            };
            jPanel3.add(comp1, "Center");
            jPanel2.add(label, "West");
            jPanel2.add(jPanel3, "East");
        } else {
            JPanel jPanel3 = new JPanel(new BorderLayout(0, 0));
            jPanel3.add(label, "North");
            jPanel2.add(jPanel3, "West");
            jPanel2.add(comp1, "East");
        }
        return jPanel2;
    }


    /**
     * Loads the object's current values into the widgets. Lists are cleared first, so a repeated
     * read replaces values instead of appending to them. A missing attribute gives null; its field
     * then stays empty, and saveData creates the attribute if the user enters values.
     */
    protected void readData() {
        otherNameMved.clear();
        serialNumberMved.clear();
        locationMved.clear();
        departmentMved.clear();
        organizationMved.clear();
        ownerMved.clear();
        serverMved.clear();

        // Retrieve the property data for each visible attribute
        descriptionAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(DESCRIPTION);

        otherNameAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(CN);

        ownerAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(OWNER);

        locationAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(L);

        departmentAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(OU);

        organizationAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(O);

        serialNumberAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SERIAL_NUMBER);

        serverAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SERVER);

        // Read the values for description:
        if (descriptionAttrib != null) {
            // Description values are StringValue components; each becomes a list entry whose
            // display text may be truncated, while its complex data keeps the full string that
            // saveData writes back.
            Vector sVector = new Vector();
            Object o;
            for (Enumeration e = descriptionAttrib.getValueComponents(); e.hasMoreElements();) {
                o = e.nextElement();
                sVector.addElement(((StringValue) o).getValue());
            }

            NMvComplexValue cv[] = new NMvComplexValue[sVector.size()];
            for (int i = 0; i < sVector.size(); i++) {
                cv[i] = new NMvComplexValue(buildDisplayString((String) sVector.elementAt(i)), (String) sVector.elementAt(i));
            }
            descriptionEditor.setComplexStrings(cv);
            // Registered here so that shutdownSnapin has a listener to remove.
            descriptionAttrib.addPropertyChangeListener(this);
        }

        // Other names come from CN through readMultiCN, which also receives the object; the
        // remaining fields use readStrAttr.
        if (otherNameAttrib != null)
            AttributeReader.readMultiCN(super.nsObj, otherNameAttrib, otherNameMved, this);

        if (ownerAttrib != null)
            AttributeReader.readStrAttr(ownerAttrib, ownerMved, this);

        if (locationAttrib != null)
            AttributeReader.readStrAttr(locationAttrib, locationMved, this);

        if (departmentAttrib != null)
            AttributeReader.readStrAttr(departmentAttrib, departmentMved, this);

        if (organizationAttrib != null)
            AttributeReader.readStrAttr(organizationAttrib, organizationMved, this);

        if (serialNumberAttrib != null)
            AttributeReader.readStrAttr(serialNumberAttrib, serialNumberMved, this);

        if (serverAttrib != null)
            AttributeReader.readStrAttr(serverAttrib, serverMved, this);
    }

    /**
     * Writes back each modified field. An absent attribute is created with the field's syntax and
     * an existing one is modified; the field's modified flag is then cleared. CN, L, OU and O use
     * case-insensitive strings, Owner and Server use distinguished names, and Serial Number uses
     * printable strings. Any failure shows an error and returns false at once; fields already
     * handled keep their cleared flags, and the listeners are not re-registered.
     */
    public boolean saveData() {
        try {
            if (otherNameMved.isModified()) {
                // CN is created as a plain string attribute but updated through modifyMultiCN,
                // which also receives the object.
                if (otherNameAttrib == null)
                    otherNameAttrib = AttributeCreator.createStrAttr(super.nsObj, CN, otherNameMved,
                            NDSSyntax.SYN_CI_STRING, this);
                else
                    AttributeModifier.modifyMultiCN(super.nsObj, otherNameAttrib, otherNameMved);
                otherNameMved.setModified(false);
            }

            // Owner and Server hold distinguished names, so their strings must name existing
            // objects; killActive checks this before the page is left.
            if (ownerMved.isModified()) {
                if (ownerAttrib == null)
                    ownerAttrib = AttributeCreator.createStrAttr(super.nsObj, OWNER, ownerMved,
                            NDSSyntax.SYN_DIST_NAME, this);
                else
                    AttributeModifier.modifyStrAttr(ownerAttrib, ownerMved, NDSSyntax.SYN_DIST_NAME);
                ownerMved.setModified(false);
            }

            if (locationMved.isModified()) {
                if (locationAttrib == null)
                    locationAttrib = AttributeCreator.createStrAttr(super.nsObj, L, locationMved,
                            NDSSyntax.SYN_CI_STRING, this);
                else
                    AttributeModifier.modifyStrAttr(locationAttrib, locationMved, NDSSyntax.SYN_CI_STRING);
                locationMved.setModified(false);
            }

            if (departmentMved.isModified()) {
                if (departmentAttrib == null)
                    departmentAttrib = AttributeCreator.createStrAttr(super.nsObj, OU, departmentMved,
                            NDSSyntax.SYN_CI_STRING, this);
                else
                    AttributeModifier.modifyStrAttr(departmentAttrib, departmentMved, NDSSyntax.SYN_CI_STRING);
                departmentMved.setModified(false);
            }

            if (organizationMved.isModified()) {
                if (organizationAttrib == null)
                    organizationAttrib = AttributeCreator.createStrAttr(super.nsObj, O, organizationMved,
                            NDSSyntax.SYN_CI_STRING, this);
                else
                    AttributeModifier.modifyStrAttr(organizationAttrib, organizationMved, NDSSyntax.SYN_CI_STRING);
                organizationMved.setModified(false);
            }

            if (serialNumberMved.isModified()) {
                if (serialNumberAttrib == null) {
                    serialNumberAttrib = AttributeCreator.createStrAttr(super.nsObj, SERIAL_NUMBER, serialNumberMved,
                            NDSSyntax.SYN_PR_STRING, this);
                } else {
                    AttributeModifier.modifyStrAttr(serialNumberAttrib, serialNumberMved, NDSSyntax.SYN_PR_STRING);
                }
                serialNumberMved.setModified(false);
            }

            if (serverMved.isModified()) {
                if (serverAttrib == null)
                    serverAttrib = AttributeCreator.createStrAttr(super.nsObj, SERVER, serverMved,
                            NDSSyntax.SYN_DIST_NAME, this);
                else
                    AttributeModifier.modifyStrAttr(serverAttrib, serverMved, NDSSyntax.SYN_DIST_NAME);
                serverMved.setModified(false);
            }

            // Descriptions are rebuilt from the full complex data of every entry, never from the
            // truncated display text, so long values survive a save.
            if (descriptionEditor.getChanged()) {
                String description = null;
                Vector members = new Vector();
                NMvComplexValue[] cValues = descriptionEditor.getComplexValues();

                for (int i = 0; i < cValues.length; i++) {
                    description = (String) cValues[i].getComplexData();
                    members.addElement(description);
                }

                // A non-empty list either creates the attribute from its schema definition and
                // adds it to the object, or replaces all existing components. An empty list only
                // empties an existing attribute and creates nothing when there is none.
                if (members.size() > 0) {
                    try {
                        ObjectEntry oe = super.nsObj.getObjectEntry();
                        NDSNamespace aNamespace = (NDSNamespace) oe.getObjectType().getNamespace();

                        if (descriptionAttrib == null) {
                            NDSAttributeDefinition ad = (NDSAttributeDefinition) aNamespace.getAttributeDefinition(oe,
                                    DESCRIPTION);

                            descriptionAttrib = new NDSObjectAttribute(ad);
                            ValueComponent component = null;

                            for (int i = 0; i < members.size(); i++) {
                                component = NDSSyntax.SYN_CI_STRING
                                        .createValueComponent(members.elementAt(i));
                                descriptionAttrib.addComponent(component);
                            }
                            super.nsObj.addAttribute(descriptionAttrib);
                            // A newly created attribute gets the listener that readData registers
                            // for an existing one.
                            descriptionAttrib.addPropertyChangeListener(this);

                        } else {
                            ValueComponent component = null;
                            // Removing all components first makes this a full replacement, so
                            // deleted or edited entries do not remain.
                            descriptionAttrib.removeAllComponents();
                            for (int i = 0; i < members.size(); i++) {
                                component = NDSSyntax.SYN_CI_STRING
                                        .createValueComponent(members.elementAt(i));
                                descriptionAttrib.addComponent(component);
                            }
                        }
                    } catch (NamespaceException e) {
                        // Either exception from the description write aborts the save with false,
                        // in the same way as the outer SPIException handler.
                        System.out.println("NamespaceException thrown");
                        new NMsgBox(super.parentFrame, computer.getString("ERROR"),
                                computer.getString("DATA_NOT_SAVED"), 3).setVisible(true);
                        fixFocus();
                        return false;
                    } catch (ComponentCreationException e1) {
                        System.out.println("ComponentCreationException thrown");
                        new NMsgBox(super.parentFrame, computer.getString("ERROR"),
                                computer.getString("DATA_NOT_SAVED"), 3).setVisible(true);
                        fixFocus();
                        return false;
                    }
                } else if (descriptionAttrib != null) {
                    descriptionAttrib.removeAllComponents();
                }
            }

        } catch (SPIException e) {
            new NSPIExceptionMsgBox(super.shell, e, computer.getString("DATA_NOT_SAVED")).setVisible(true);
            fixFocus();
            return false;
        }

        // Re-register the change listeners.
        otherNameMved.addMvedListener(this);
        locationMved.addMvedListener(this);
        departmentMved.addMvedListener(this);
        organizationMved.addMvedListener(this);
        ownerMved.addMvedListener(this);
        serialNumberMved.addMvedListener(this);
        serverMved.addMvedListener(this);

        return true;
    }

    /**
     * A key press has the same effect as a list change: the page is marked modified and detached
     * from every list until saveData re-attaches it.
     */
    public void keyPressed(KeyEvent e) {
        super.propertyBook.setModified(true, super.pageSnapin);
        otherNameMved.removeMvedListener(this);
        locationMved.removeMvedListener(this);
        departmentMved.removeMvedListener(this);
        organizationMved.removeMvedListener(this);
        ownerMved.removeMvedListener(this);
        serialNumberMved.removeMvedListener(this);
        serverMved.removeMvedListener(this);
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * The first change in any list marks the property book modified. The page then removes itself
     * from every list so that later edits raise no further events; the one flag covers them all
     * until saveData registers the page again.
     */
    public void mvedChanged(MvedEvent evt) {
        super.propertyBook.setModified(true, super.pageSnapin);
        otherNameMved.removeMvedListener(this);
        locationMved.removeMvedListener(this);
        departmentMved.removeMvedListener(this);
        organizationMved.removeMvedListener(this);
        ownerMved.removeMvedListener(this);
        serialNumberMved.removeMvedListener(this);
        serverMved.removeMvedListener(this);
    }

    
    // ---------------  NMvComplexEditor  ------------------------------
    
    public void addCE(int editorId, Component parent, boolean readOnly) {
        // Opens the extended editor dialog for one new description, starting from an empty string,
        // and reads the result after show returns. Button 1 stores state 3, sets changed, and
        // stores a value that holds both the display text and the full text; any other button
        // stores state 2, unchanged. Exceptions are swallowed, leaving the new state as its
        // constructor made it, and the getCE methods then report that state.
        descriptionState = new NMvComplexState();

        try {
            ObjectEntry oe = super.nsObj.getObjectEntry();
            NDSNamespace aNamespace = (NDSNamespace) oe.getObjectType().getNamespace();
            NDSAttributeDefinition ad = (NDSAttributeDefinition) aNamespace.getAttributeDefinition(oe, DESCRIPTION);

            ExtendedEditorDlg dlg = new ExtendedEditorDlg(this, true, new StringValueExtendedEditor(ad,
                    NDSSyntax.SYN_CI_STRING.createValueComponent(""), readOnly), super.shell);
            dlg.show();

            if (dlg.getPressedButton() == 1) {
                String newValue = ((StringValue) dlg.getEditor().getSelectedEditorValue()).getValue();
                descriptionState.m_state = 3;
                descriptionState.m_changed = true;
                descriptionState.m_object = new NMvComplexValue(buildDisplayString(newValue), newValue);
            } else {
                descriptionState.m_state = 2;
                descriptionState.m_changed = false;
            }
        } catch (ComponentCreationException e) {
        } catch (NamespaceException e) {
        } catch (SPIException e) {
        }
    }

    /**
     * Same flow as addCE, except that the dialog starts from the full stored text of the chosen
     * entry rather than its truncated display, so an edit keeps the text past the cut-off.
     */
    public void edit1CE(int editorId, Component parent, boolean readOnly, NMvComplexValue value) {
        descriptionState = new NMvComplexState();

        try {
            ObjectEntry oe = super.nsObj.getObjectEntry();
            NDSNamespace aNamespace = (NDSNamespace) oe.getObjectType().getNamespace();
            NDSAttributeDefinition ad = (NDSAttributeDefinition) aNamespace.getAttributeDefinition(oe, DESCRIPTION);

            ExtendedEditorDlg dlg = new ExtendedEditorDlg(this, true, new StringValueExtendedEditor(ad,
                    NDSSyntax.SYN_CI_STRING.createValueComponent((String) value.getComplexData()), readOnly),
                    super.shell);

            dlg.show();
            if (dlg.getPressedButton() == 1) {
                String newValue = ((StringValue) dlg.getEditor().getSelectedEditorValue()).getValue();
                descriptionState.m_state = 3;
                descriptionState.m_changed = true;
                descriptionState.m_object = new NMvComplexValue(buildDisplayString(newValue), newValue);
            } else {
                descriptionState.m_state = 2;
                descriptionState.m_changed = false;
            }
        } catch (ComponentCreationException e) {
        } catch (NamespaceException e) {
        } catch (SPIException e) {
        }
    }

    public void edit2CE(int editorId, Component parent, boolean readOnly, NMvComplexValue value) {
    }

    public void disposeCE(int editorId) {
    }

    /**
     * Reports the changed flag of the last add or edit, or false before any dialog has run;
     * editorId is ignored because there is only one description editor.
     */
    public boolean getCEChanged(int editorId) {
        boolean result = false;
        if (descriptionState != null) {
            result = descriptionState.m_changed;
        }
        return result;
    }

    /**
     * Builds the list text for a stored value; a null or non-string value gives null.
     */
    public String getCEDisplay(int editorId, Object display) {
        String result = null;
        if (display != null && display instanceof java.lang.String) {
            result = buildDisplayString((String) display);
        }
        return result;
    }

    /**
     * Sample text returned under the key DESCRIPTION_PROTOTYPE_STRING, passed to the description
     * editor on request.
     */
    public String getCEPrototype(int editorId) {
        return computer.getString("DESCRIPTION_PROTOTYPE_STRING");
    }

    /**
     * Returns 0 until a dialog has run; after that it returns the state code set by addCE or
     * edit1CE.
     */
    public int getCEState(int editorId) {
        int result = 0;
        if (descriptionState != null) {
            result = descriptionState.m_state;
        }
        return result;
    }

    /**
     * Returns the value from the last accepted dialog; a cancelled or failed dialog leaves a fresh
     * state whose m_object this code never assigns.
     */
    public NMvComplexValue getCEValue(int editorId) {
        NMvComplexValue result = null;
        if (descriptionState != null && descriptionState.m_object != null) {
            result = (NMvComplexValue) descriptionState.m_object;
        }
        return result;
    }

    /**
     * Every removal request is allowed; the change reaches the directory only when saveData
     * rewrites the whole list.
     */
    public boolean removeCE(int editorId, NMvComplexValue value) {
        return true;
    }

    /**
     * Marks the page modified whenever the description editor reports a change, since that list
     * sends no list events to this page.
     */
    public void setCEModified(int editorId) {
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    public void validateCE(int editorId) {
    }

    /*
     * Truncates a description for display in the description list.
     */
    private String buildDisplayString(String aDescription) {
        // aDescription must be non-null, since its length is read directly. Example: a
        // 75-character text is returned unchanged, while an 80-character text becomes its first 75
        // characters plus " . . . .", 83 characters in all.
        String returnString = null;
        if (aDescription.length() <= DESCRIPTION_NODE_DISPLAY_LEN)
            returnString = aDescription;
        else {
            String truncatedString = aDescription.substring(0, DESCRIPTION_NODE_DISPLAY_LEN);
            returnString = truncatedString + " . . . .";
        }
        return returnString;
    }

    // ---------------  Constructor  ------------------------------

    public ComputerIdentificationPanel(InitSnapinInfo initInfo, AdminPageSnapin pageSnapin, NSObject obj) {
        // The BorderLayout set here is the one that layoutControls adds the rows to at NORTH;
        // hasSelfRightsOnly starts false, and only layoutControls sets it to true.
        super(initInfo, pageSnapin, obj);
        super.setLayout(new BorderLayout(10, 10));
        hasSelfRightsOnly = false;
    }
    
}
