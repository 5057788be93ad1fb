/*
 * Shows and edits a directory object's identification attributes on one property page:
 * description, other name (CN), owner, location (L), department (OU) and organization (O).
 * checkRights must run before layoutControls, which reads the per-attribute effective rights and
 * the authenticated user that checkRights fetches. readData then fills the editors, and saveData
 * writes the modified ones back. The first edit marks the property book modified and detaches the
 * edit listeners until a successful save reattaches them. The page is also the description list's
 * value editor, and it leaves each dialog's outcome in a shared state object. killActive blocks
 * leaving the page while any owner is not a User.
 */
package com.novell.admin.ndssnapins.classes.group;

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
import com.novell.admin.ns.AuthenticationNamespace;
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
 * Implements the focus, action, key and multi-value-edit listener interfaces and the complex-value
 * editor interface, so layoutControls can register the page itself as the listener for its editors
 * and the browse button, and as the description list's editor.
 */
public final class GroupIdentificationPanel extends AdminPage implements FocusListener,
        ActionListener, KeyListener, MvedListener, NMvComplexEditor
{
    /* Class Constants */
    /* default dimensions for right side panels */
    public static  int RIGHT_PANEL_WIDTH;
    /**
     * Sizes shared by all right-side editors. They are static and are loaded as Integer resources
     * in layoutControls, so every instance overwrites them; the anonymous getPreferredSize
     * overrides read them at layout time, not at construction.
     */
    public static  int RIGHT_PANEL_HEIGHT;
    public static  int DESCRIPTION_HEIGHT;
    /* length to truncate description display */
    private static final int DESCRIPTION_NODE_DISPLAY_LEN = 75;
    
    /* Instance Vars */
    private NSizedMved otherNameMved;
    private NSizedMved locationMved;
    private NSizedMved departmentMved;
    private NSizedMved organizationMved;
    private DNNMved ownerMved;
    private JButton ownerBrowseButton;
    private NMvComplex descriptionEditor;
    /**
     * Each attribute field is null while the object lacks that attribute. readData fetches them,
     * and saveData replaces a null one with the attribute it creates.
     */
    private NDSObjectAttribute descriptionAttrib = null;
    private NDSObjectAttribute otherNameAttrib = null;
    private NDSObjectAttribute ownerAttrib = null;
    private NDSObjectAttribute locationAttrib = null;
    private NDSObjectAttribute departmentAttrib = null;
    private NDSObjectAttribute organizationAttrib = null;
    /**
     * Effective rights in the order given by getHandledAttributeNames: index 0 is description, 1
     * is CN, 2 is owner, 3 is L, 4 is OU and 5 is O. layoutControls depends on that order.
     */
    private Rights[] rights;
    /**
     * The current user's unrooted name, which is the only owner a user holding self rights alone
     * can add.
     */
    private String currentUserFDN;
    private ObjectEntry currentUser;
    /**
     * True when the user may add only themself to Owner (self rights without the modify right). It
     * switches the browse button from the object selector to a yes/no prompt.
     */
    private boolean hasSelfRightsOnly;

    /**
     * Guards the one-time focus request on first paint.
     */
    private boolean paintCalled = false;

    /**
     * Result of the latest addCE or edit1CE dialog, read back through getCEChanged, getCEState and
     * getCEValue. Each dialog call replaces it with a fresh object.
     */
    private NMvComplexState descriptionState;
    
    /**
     * Attribute names; the array built from them fixes the index of each entry in rights.
     */
    private static final String DESCRIPTION = "Description";
    private static final String CN = "CN";
    private static final String OWNER = "Owner";
    private static final String L = "L";
    private static final String OU = "OU";
    private static final String O = "O";

    /*
    ** Constructor
    */
    public GroupIdentificationPanel(
    InitSnapinInfo initSnapinInfo,
    AdminPageSnapin snapin,
    NSObject nsobj)
    {
        super(initSnapinInfo, snapin, nsobj);

        setLayout(new BorderLayout(10, 10));

        // Reset here; layoutControls sets it once the owner rights are known.
        hasSelfRightsOnly = false;
    }

    /*
    ** AdminPage Overrides
    */

    public void setActive(boolean enable)
    {
        super.setActive(enable);
        // Relies on layoutControls having already created this field.
        otherNameMved.requestFocus();
    }
    
    /*
    ** AdminPage Overrides
    */

    public void paint(Graphics g)
    {
        // Only the first paint moves focus to the other name field; later repaints skip it, so
        // focus the user has moved elsewhere is not pulled back.
        if (!paintCalled) {
            paintCalled = true;
            otherNameMved.requestFocus();
        }
        super.paint(g);
    }
    
    /**
     * Checks the owner list only when it has changed. Every name must resolve under the tree root
     * to an object whose class name is exactly "User". A name that fails to resolve
     * (SPIException), or that resolves to any other class, stops the loop at that name. The page
     * then shows an error naming it, returns focus to the owner field and returns false so it
     * stays active. Otherwise the base class decides.
     */
    public boolean killActive()
    {
        if (ownerMved.isModified()) {
          String[] ownerList = ownerMved.getStrings();
          if (ownerList.length != 0) {
            ObjectEntry pageOwnerEntry = nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace)pageOwnerEntry.getObjectType().getNamespace();
            ObjectEntry ownerEntry;
            boolean objectIsValid = true;
            for (int i = 0; i < ownerList.length; i++) {
              try {
                // Names are looked up relative to the root of the page object's tree, which
                // matches the unrooted names the browse path adds.
                ownerEntry = ns.getObjectEntry(pageOwnerEntry.getRoot(), ownerList[i]);
                objectIsValid = ownerEntry.getObjectType().getName().equals("User");
              }
              catch (SPIException e) {
                objectIsValid = false;
              }
              if (!objectIsValid) {
                Object[] owner = { ownerList[i] };
                String message = MessageFormat.format( group.getString("INVALID_OWNER_DN"), owner);
                NMsgBox msgBox = new NMsgBox(super.parentFrame,
                group.getString("ERROR"), message, 3);
                msgBox.setVisible(true);
                fixFocus();
                ownerMved.requestFocus();
                return false;
              }
            }
          }
        }
        return super.killActive();
    }

    /*
    ** ActionListener Implementation
    */

    public void actionPerformed(ActionEvent event)
    {
        // Only the owner browse button is wired to this listener, so any other source does nothing
        // here.
        if (event.getSource() == ownerBrowseButton) {
            if (hasSelfRightsOnly) {
                // With self rights only, the user can add just their own name. If it is already
                // listed, an information box says so; otherwise a question box asks whether to add
                // it.
                if (ownerMved.exists(currentUserFDN)) {
                    NMsgBox msgBox = new NMsgBox(super.parentFrame,
                    group.getString("INFORMATION"),
                    group.getString("SELF_EXISTS"), 1);
                    msgBox.setVisible(true);
                    fixFocus();
                }
                else {
                    NMsgBox msgBox = new NMsgBox(super.parentFrame,
                    group.getString("INFORMATION"),
                    group.getString("ADD_SELF"), 2);
                    // 8 is the "yes" answer of the question box
                    if (msgBox.launch() == 8) {
                        ownerMved.addItem(currentUserFDN);
                        // Both flags are set: the book flag enables saving, and the field flag
                        // makes saveData and killActive process the owner list.
                        super.propertyBook.setModified(true, super.pageSnapin);
                        ownerMved.setModified(true);             // for owner attr
                    }
                }
            }
            else {
                // Browsing starts at the object itself when it is a container, and otherwise at
                // its parent. For example, a non-container object inside a container opens the
                // selector in that container.
                ObjectEntry browseRoot = super.nsObj.getObjectEntry();
                NDSNamespace ns = (NDSNamespace)browseRoot.getObjectType().getNamespace();
                if (!super.nsObj.getObjectEntry().getObjectType().isContainer()) {
                    browseRoot = browseRoot.getParent();
                }
                ObjectEntrySelector entrySel;
                ObjectEntry[] selectedObjectEntries;
                // The filter limits selection to User objects, which matches the class killActive
                // accepts.
                String[] selectObjClasses = {"User"};
                entrySel = new ObjectEntrySelector(super.parentFrame, browseRoot);
                entrySel.setFilter("", selectObjClasses);

                // The selector is shown before its selection is read. A null result leaves the
                // owner list and the modified flags untouched.
                entrySel.show();
                fixFocus();
                selectedObjectEntries = entrySel.getSelectedObjectEntries();

                if (selectedObjectEntries != null) {
                    Vector vect = new Vector();
                    for (int i = 0; i < selectedObjectEntries.length; i++) {
                        // Unrooted names are stored, the same form killActive resolves against the
                        // tree root.
                        vect.addElement(ns.getUnrootedName(selectedObjectEntries[i]));
                    }
                    // Selected names are appended to the existing list; the page is marked
                    // modified only when the selector returned a result.
                    ownerMved.addItems(vect);
                    ownerMved.setModified(true);
                    super.propertyBook.setModified(true, super.pageSnapin);
                }
            }
        }
    }

    /*
    ** FocusListener Implementation
    */

    public void focusGained(FocusEvent e)
    {
    }

    public void focusLost(FocusEvent e)
    {
    }
    
    /*
     * shutdownSnapin()
     */
     
    public void shutdownSnapin()
    {
        // Detaches the page from each attribute it listened to. The null checks cover attributes
        // the object never had and that saveData did not create.
        if (descriptionAttrib != null) {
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
        super.shutdownSnapin();
    }

    /*
    ** handled attribute names methods
    **
    */

    public String[] getHandledAttributeNames()
    {
        // The order here is the index order of rights, so inserting or reordering names shifts
        // every rights[i] lookup in layoutControls.
        String attrNames[] = {
        DESCRIPTION, CN, OWNER, L, OU, O };
        return attrNames;
    }
    
    /*
    ** Layout and Painting
    */

    protected void checkRights() throws SPIException {
        ObjectEntry entry = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
        AuthenticationNamespace authNs = ns;
        // The authenticated identity is resolved against the page's object, then kept both as an
        // entry and as an unrooted name for owner handling.
        currentUser = authNs.getAuthenticatedIdentity(entry);
        currentUserFDN = ns.getUnrootedName(currentUser);

        // Rights are requested for every handled name at once, and layoutControls reads the result
        // by that same order.
        rights = ns.getPropertyEffectiveRights(entry,
        currentUser, getHandledAttributeNames());
    }

    /**
     * Builds the editors, applies the rights and wires the listeners. It must follow checkRights,
     * because it indexes rights and uses currentUser.
     */
    protected void layoutControls()
    {
        // The size arguments differ by field: location gets 128, and the other fields get 64.
        otherNameMved = new NSizedMved(64);
        locationMved = new NSizedMved(128);
        departmentMved = new NSizedMved(64);
        organizationMved = new NSizedMved(64);
        // The description list reports its preferred height as five text lines of its font and its
        // width from RIGHT_PANEL_WIDTH. Both are read when layout asks, which is after the
        // resource values below are loaded.
        descriptionEditor = new NMvComplex(this, false, false, null,
        4, null, "", this, 0) {
            public Dimension getPreferredSize()
            {
                FontMetrics fm = getFontMetrics(getFont());
                return new Dimension(RIGHT_PANEL_WIDTH,
                5 * fm.getHeight());
            }
        };
        
        // Loaded after the editor above is built; its size override reads the value only when
        // layout runs.
        RIGHT_PANEL_WIDTH = ((Integer)group.getObject("RIGHT_PANEL_WIDTH")).intValue();
        RIGHT_PANEL_HEIGHT = ((Integer)group.getObject("RIGHT_PANEL_HEIGHT")).intValue();
        DESCRIPTION_HEIGHT = ((Integer)group.getObject("DESCRIPTION_HEIGHT")).intValue();
   
        ownerMved = new DNNMved("Invalid User", false, false);
        // Reports a fixed 20 by 20 pixel preferred and minimum size for the icon button.
        ownerBrowseButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
            public Dimension getPreferredSize()
            {
                    return new Dimension(20,20);
            }
            public Dimension getMinimumSize()
            {
                    return new Dimension(20,20);
            }
                 
        };

        if (((NDSPropertyRights)rights[0]).canModify() == false) {
        }
        // Fields without the modify right become read-only: rights[1] is CN, 3 is L, 4 is OU and 5
        // is O.
        if (((NDSPropertyRights)rights[1]).canModify() == false) {
            otherNameMved.setEditable(false);
        }
        // The owner editor receives the current user's unrooted name and both owner rights, so it
        // can take them into account itself.
        ownerMved.setUserFDN(((NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace())
              .getUnrootedName(currentUser));
        boolean hasSelfRights = ((NDSPropertyRights)rights[2]).hasSelfRights();
        boolean canModify = ((NDSPropertyRights)rights[2]).canModify();
        ownerMved.setWriteRights(canModify);
        ownerMved.setSelfRights(hasSelfRights);
        // The owner rights give three cases. With the modify right, the full selector is used.
        // With self rights alone, the button stays enabled but only offers to add oneself. With
        // neither, the button is disabled.
        if (!canModify && !hasSelfRights) {
          ownerBrowseButton.setEnabled(false);
        }
        if (!canModify && hasSelfRights) {
          hasSelfRightsOnly = true;
        }
        if (((NDSPropertyRights)rights[3]).canModify() == false) {
            locationMved.setEditable(false);
        }
        if (((NDSPropertyRights)rights[4]).canModify() == false) {
            departmentMved.setEditable(false);
        }
        if (((NDSPropertyRights)rights[5]).canModify() == false) {
            organizationMved.setEditable(false);
        }

        // Rows stack vertically with 10 pixels between them, and each is added with the "Left"
        // constraint.
        JPanel rightPanel = new JPanel(new NVerticalFlowLayout(true, 10));

        JLabel otherNameLabel = new JLabel();
        JLabel ownerLabel = new JLabel();
        JLabel locationLabel = new JLabel();
        JLabel departmentLabel = new JLabel();
        JLabel organizationLabel = new JLabel();
        JLabel descriptionLabel = new JLabel();

        // Each label is tied to its editor and given its localized text through Loc.
        Loc.setText(otherNameLabel, otherNameMved,
        group.getString("OTHER_NAME"));
        Loc.setText(ownerLabel, ownerMved, group.getString("OWNER"));
        Loc.setText(locationLabel, locationMved, group.getString("LOCATION"));
        Loc.setText(departmentLabel, departmentMved, group.getString("DEPARTMENT"));
        Loc.setText(organizationLabel, organizationMved, group.getString("ORGANIZATION"));
        Loc.setText(descriptionLabel, descriptionEditor, group.getString("DESCRIPTION"));

        rightPanel.add(createPanel(otherNameLabel, otherNameMved), "Left");

        // The owner row is built by hand so the browse button fits beside the editor. It uses the
        // same width and height as the other rows and reports left alignment (0.0).
        JPanel ownerPanel = new JPanel(new BorderLayout(5, 0)) {
            public Dimension getPreferredSize()
            {
                    return new Dimension(RIGHT_PANEL_WIDTH, 
                                                            RIGHT_PANEL_HEIGHT);
            }
            public float getAlignmentX() { return 0.0f;}
        };
        ownerPanel.add(ownerLabel, BorderLayout.WEST);
        ownerPanel.add(ownerMved, BorderLayout.CENTER);
        ownerPanel.add(ownerBrowseButton, BorderLayout.EAST);
        rightPanel.add(ownerPanel, "Left");

        rightPanel.add(createPanel(locationLabel, locationMved), "Left");
        rightPanel.add(createPanel(departmentLabel, departmentMved), "Left");
        rightPanel.add(createPanel(organizationLabel, organizationMved), "Left");
        rightPanel.add(createPanel(descriptionLabel, descriptionEditor), "Left");
        add(rightPanel, BorderLayout.NORTH);

        // Listeners are added last, after all editors exist. The description list gets no listener
        // here; setCEModified is the page method that marks the book for it.
        otherNameMved.addMvedListener(this);
        locationMved.addMvedListener(this);
        departmentMved.addMvedListener(this);
        organizationMved.addMvedListener(this);
        ownerMved.addMvedListener(this);
        
        ownerBrowseButton.addActionListener(this);

        otherNameMved.setName("OtherName");
        locationMved.setName("Location");
        departmentMved.setName("Department");
        organizationMved.setName("Organization");
        ownerMved.setName("Owner");
        ownerBrowseButton.setName("OwnerBrowseButton");
    }

    /**
     * Wraps a label and an editor in a row with a 10-pixel gap. Text fields, multi-value editors
     * and plain panels sit in a fixed RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT box on the east,
     * with the label on the west. Anything else, such as the NMvComplex description list, keeps
     * its own size on the east while its label is pinned to the top of the west side.
     */
    private JPanel createPanel(JLabel label, Component comp)
    {
        JPanel outerPanel = new JPanel(new BorderLayout(10, 0));

        // NMvComplex is explicitly excluded from the panel test, so it takes the else branch even
        // though it may be a panel.
        if (comp instanceof NTextField ||
                        ((comp instanceof JPanel) && !(comp instanceof NMvComplex)) ||
                        (comp instanceof NMved) ) {
            JPanel rightPanel = new JPanel(new BorderLayout(0, 0)) {
                public Dimension getPreferredSize()
                {
                            return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
                }
                public Dimension getMinimumSize()
                {
                            return getPreferredSize();
                }
            };

            rightPanel.add(comp, BorderLayout.CENTER);
            outerPanel.add(label, BorderLayout.WEST);
            outerPanel.add(rightPanel, BorderLayout.EAST);
        }
        else {
            // The label sits north inside a west-side wrapper, so it aligns with the top of a tall
            // editor instead of being vertically centred.
            JPanel rightPanel = new JPanel(new BorderLayout(0, 0));
            rightPanel.add(label, BorderLayout.NORTH);
            outerPanel.add(rightPanel, BorderLayout.WEST);
            outerPanel.add(comp, BorderLayout.EAST);
        }

        return outerPanel;
    }

    protected void readData()
    {
        // Clearing first keeps a reread from appending to old values.
        otherNameMved.clear();
        locationMved.clear();
        departmentMved.clear();
        organizationMved.clear();
        ownerMved.clear();

        // Every attribute is fetched again, replacing references held from an earlier read or
        // save.
        descriptionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(DESCRIPTION);
        otherNameAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(CN);
        ownerAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(OWNER);
        locationAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(L);
        departmentAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(OU);
        organizationAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(O);
        
        // Each description value is kept twice: as a display string cut to 75 characters, and as
        // the full text that saveData writes back.
        if (descriptionAttrib != null) {
          Vector descrStrings = new Vector();
          Enumeration comps =  descriptionAttrib.getValueComponents();
          while (comps.hasMoreElements()) {
              descrStrings.addElement(((StringValue)comps.nextElement()).getValue());
          }

          NMvComplexValue[] nmvc = new NMvComplexValue[descrStrings.size()];
          for (int i = 0; i < descrStrings.size(); i++) {
              nmvc[i] = new NMvComplexValue(buildDisplayString((String)descrStrings.elementAt(i)),
                                                                                        (String)descrStrings.elementAt(i));
          }
          descriptionEditor.setComplexStrings(nmvc);
          // Registers only when the attribute exists; saveData registers an attribute it creates,
          // and shutdownSnapin removes either.
          descriptionAttrib.addPropertyChangeListener(this);
        }
        if (otherNameAttrib != null) {
            // Other names go through the multi-CN reader, while the remaining fields use the plain
            // string reader.
            AttributeReader.readMultiCN(super.nsObj, otherNameAttrib, otherNameMved, this);
        }
        if (ownerAttrib != null) {
            AttributeReader.readStrAttr(ownerAttrib, ownerMved, this);
        }
        if (locationAttrib != null) {
            AttributeReader.readStrAttr(locationAttrib, locationMved, this);
        }
        if (departmentAttrib != null) {
            AttributeReader.readStrAttr(departmentAttrib, departmentMved, this);
        }
        if (organizationAttrib != null) {
            AttributeReader.readStrAttr(organizationAttrib, organizationMved, this);
        }

    }

    /**
     * Writes back only the editors flagged as modified. It creates an attribute when the object
     * lacks one and changes the existing one otherwise, then clears the editor's flag. Any failure
     * shows an error and returns false before the listeners are reattached; success reattaches all
     * five listeners and returns true.
     */
    public boolean saveData()
    {
        try {
            if (otherNameMved.isModified()) {
                if (otherNameAttrib == null) {
                    otherNameAttrib = AttributeCreator.createStrAttr(super.nsObj, CN,
                    otherNameMved, NDSSyntax.SYN_CI_STRING, this);
                }
                else {
                    // CN is updated with modifyMultiCN rather than modifyStrAttr, matching the
                    // multi-CN reader that readData uses.
                    AttributeModifier.modifyMultiCN(super.nsObj, otherNameAttrib,
                                                                                    otherNameMved);
                }
                otherNameMved.setModified(false);
            }

            // Owner values are written with distinguished-name syntax, while location, department
            // and organization use case-insensitive string syntax.
            if (ownerMved.isModified()) {
                if (ownerAttrib == null) {
                    ownerAttrib = AttributeCreator.createStrAttr(super.nsObj,
                    OWNER, ownerMved, NDSSyntax.SYN_DIST_NAME, this);
                }
                else {
                    AttributeModifier.modifyStrAttr(ownerAttrib,
                    ownerMved, NDSSyntax.SYN_DIST_NAME);
                }
                ownerMved.setModified(false);
            }

            if (locationMved.isModified()) {
                if (locationAttrib == null) {
                    locationAttrib = AttributeCreator.createStrAttr(super.nsObj,
                    L, locationMved, NDSSyntax.SYN_CI_STRING, this);
                }
                else{
                    AttributeModifier.modifyStrAttr(locationAttrib, locationMved,
                    NDSSyntax.SYN_CI_STRING);
                }
                locationMved.setModified(false);
            }

            if (departmentMved.isModified()) {
                if (departmentAttrib == null) {
                    departmentAttrib = AttributeCreator.createStrAttr(super.nsObj,
                    OU, departmentMved, NDSSyntax.SYN_CI_STRING, this);
                }
                else {
                    AttributeModifier.modifyStrAttr(departmentAttrib, departmentMved,
                    NDSSyntax.SYN_CI_STRING);
                }
                departmentMved.setModified(false);
            }

            if (organizationMved.isModified()) {
                if (organizationAttrib == null) {
                    organizationAttrib = AttributeCreator.createStrAttr(super.nsObj,
                    O, organizationMved, NDSSyntax.SYN_CI_STRING, this);
                }
                else {
                    AttributeModifier.modifyStrAttr(organizationAttrib, organizationMved,
                    NDSSyntax.SYN_CI_STRING);
                }
                organizationMved.setModified(false);
            }
        
            // The description is saved from each entry's complex data, which is the full text, not
            // from the truncated display strings.
            if (descriptionEditor.getChanged()) {
                Vector newValues = new Vector();
                NMvComplexValue[] complexVals = descriptionEditor.getComplexValues();
                for (int i = 0 ; i < complexVals.length; i++) {
                    newValues.addElement((String)complexVals[i].getComplexData());
                }

                //sanity check
                if (newValues.size() > 0) {
                    // A non-empty list either builds a new attribute from the schema definition
                    // and adds it to the object, or replaces every component of the existing
                    // attribute. For example, two entries always become exactly two components. An
                    // empty list clears the existing attribute's components and creates nothing.
                    try {
                        ObjectEntry pageEntry = super.nsObj.getObjectEntry();
                        NDSNamespace ns = (NDSNamespace)pageEntry.getObjectType().getNamespace();
                        if (descriptionAttrib == null) {
                            NDSAttributeDefinition descriptionDef =
                                    (NDSAttributeDefinition)ns.getAttributeDefinition(pageEntry, DESCRIPTION);
                            descriptionAttrib = new NDSObjectAttribute(descriptionDef);
                            ValueComponent newValue = null;
                            for (int i = 0 ; i < newValues.size(); i++) {
                                newValue = NDSSyntax.SYN_CI_STRING.createValueComponent(newValues.elementAt(i));
                                descriptionAttrib.addComponent(newValue);
                            }
                            // The new attribute is attached to the object before the page
                            // registers as its listener.
                            super.nsObj.addAttribute(descriptionAttrib);
                            descriptionAttrib.addPropertyChangeListener(this);
                        }
                        else {
                            ValueComponent newValue = null;
                            descriptionAttrib.removeAllComponents();
                            for (int i = 0 ; i < newValues.size(); i++) {
                                newValue = NDSSyntax.SYN_CI_STRING.createValueComponent(newValues.elementAt(i));
                                descriptionAttrib.addComponent(newValue);
                            }
                        }
                    }
                    catch (NamespaceException e) {
                        // Failures inside the description write show the save error and return
                        // false; the outer catch handles SPIException from the field writes above.
                        System.out.println("NamespaceException thrown");
                        NMsgBox msgBox = new NMsgBox(super.parentFrame,
                        group.getString("ERROR"), group.getString("DATA_NOT_SAVED"), 3);
                        msgBox.setVisible(true);
                        fixFocus();
                        return false;
                    }
                    catch (ComponentCreationException e) {
                        System.out.println("ComponentCreationException thrown");
                        NMsgBox msgBox = new NMsgBox(super.parentFrame,
                        group.getString("ERROR"), group.getString("DATA_NOT_SAVED"), 3);
                        msgBox.setVisible(true);
                        fixFocus();
                        return false;
                    }
                }
                else if (descriptionAttrib != null) {
                    // need to remove existing stuff
                    descriptionAttrib.removeAllComponents(); 
                }
            }
        }
        catch (SPIException e) {
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell,
            e, group.getString("DATA_NOT_SAVED"));
            msgBox.setVisible(true);
            fixFocus();
            return false;
        }

        // Reattaches the listeners removed on the first edit, so the next change marks the book
        // modified again.
        otherNameMved.addMvedListener(this);
        locationMved.addMvedListener(this);
        departmentMved.addMvedListener(this);
        organizationMved.addMvedListener(this);
        ownerMved.addMvedListener(this);

        return true;
    }

    /*
    ** KeyListener Implementation
    */

    public void keyPressed(KeyEvent e)
    {
        // A key press has the same effect as mvedChanged: it marks the book modified and detaches
        // the page from all five editors until saveData succeeds.
        super.propertyBook.setModified(true, super.pageSnapin);
        otherNameMved.removeMvedListener(this);
        locationMved.removeMvedListener(this);
        departmentMved.removeMvedListener(this);
        organizationMved.removeMvedListener(this);
        ownerMved.removeMvedListener(this);
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    /*
    ** MvedListener Implementation
    */

    public void mvedChanged(MvedEvent event)
    {
        // The first change marks the book modified, and the page then stops listening to all five
        // editors until a successful saveData reattaches them.
        super.propertyBook.setModified(true, super.pageSnapin);
        otherNameMved.removeMvedListener(this);
        locationMved.removeMvedListener(this);
        departmentMved.removeMvedListener(this);
        organizationMved.removeMvedListener(this);
        ownerMved.removeMvedListener(this);
    }
    
    
    /* NMvComplexEditor Implementation */

    public void addCE(int row, Component otherEditor, boolean useServer)
    {
        // A fresh state is made before the dialog runs, so a lookup or value-creation failure,
        // which is caught and ignored below, leaves this new object instead of the previous
        // result.
        descriptionState = new NMvComplexState();
        try {
            ObjectEntry nwgEntry = super.nsObj.getObjectEntry();
            NDSNamespace ns =
            (NDSNamespace)nwgEntry.getObjectType().getNamespace();

            // The dialog edits a case-insensitive string value tied to the Description attribute
            // definition, starting empty for a new entry.
            StringValueExtendedEditor stringValEditor =
            new StringValueExtendedEditor(
            (NDSAttributeDefinition)ns.getAttributeDefinition(
            super.nsObj.getObjectEntry(), DESCRIPTION),
            NDSSyntax.SYN_CI_STRING.createValueComponent(""), useServer);
            ExtendedEditorDlg stringValDlg =
            new ExtendedEditorDlg(this, true, stringValEditor, super.shell);
            stringValDlg.show();
            // Pressed button 1 records state 3, marks the state changed and stores the new value
            // with its truncated display. Any other button records state 2 with no change.
            if (stringValDlg.getPressedButton() == 1) {

                StringValue sVal =
                (StringValue)stringValDlg.getEditor().getSelectedEditorValue();
        
                String newDescriptionString = sVal.getValue();
                descriptionState.m_state = 3;
                descriptionState.m_changed = true;
                descriptionState.m_object = new NMvComplexValue(
                buildDisplayString(newDescriptionString), newDescriptionString);
            }
            else {
                descriptionState.m_state = 2;
                descriptionState.m_changed = false;
            }
        }
        catch (ComponentCreationException e) {}
        catch (NamespaceException e) {}
        catch (SPIException e) {}
    }

    public void edit1CE(int row, Component otherEditor, boolean useServer,
    NMvComplexValue oldValue)
    {
        // Same flow as addCE, except the dialog starts from the full text of the value being
        // edited, taken from its complex data rather than its display string.
        descriptionState = new NMvComplexState();
        try {
            ObjectEntry nwgEntry = super.nsObj.getObjectEntry();
            NDSNamespace ns =
            (NDSNamespace)nwgEntry.getObjectType().getNamespace();

            StringValueExtendedEditor stringValEditor =
            new StringValueExtendedEditor(
            (NDSAttributeDefinition)ns.getAttributeDefinition(
            super.nsObj.getObjectEntry(), DESCRIPTION),
            NDSSyntax.SYN_CI_STRING.createValueComponent((String)oldValue.getComplexData()),useServer);

            ExtendedEditorDlg stringValDlg =
            new ExtendedEditorDlg(this, true, stringValEditor, super.shell);
        
            stringValDlg.show();
        
            if (stringValDlg.getPressedButton() == 1) {
                StringValue sVal =
                (StringValue)stringValDlg.getEditor().getSelectedEditorValue();
                String selectedDescription = sVal.getValue();
                descriptionState.m_state = 3;
                descriptionState.m_changed = true;
                descriptionState.m_object = new NMvComplexValue(
                buildDisplayString(selectedDescription), selectedDescription);
            }
            else {
                descriptionState.m_state = 2;
                descriptionState.m_changed = false;
            }
        }
        catch (ComponentCreationException e) {}
        catch (NamespaceException e) {}
        catch (SPIException e) {}
    }

    /**
     * edit2CE, disposeCE and validateCE do nothing. The row argument is ignored throughout,
     * because all entries share one state object.
     */
    public void edit2CE(int row, Component otherEditor, boolean useServer,
                                            NMvComplexValue oldValue){}
    
    public void disposeCE(int row){}

    /**
     * Before any dialog has run the state is null, and this reports no change.
     */
    public boolean getCEChanged(int row)
    {
        boolean status = false;
        if (descriptionState != null) {
            status = descriptionState.m_changed;
        }
        return status;
    }

    public String getCEDisplay(int row, Object object)
    {
        // Non-string objects get a null display; strings are truncated the same way as stored
        // values.
        String status = null;
        if (object != null && (object instanceof String)) {
            status = buildDisplayString((String)object);
        }
        return status;
    }

    public String getCEPrototype(int row)
    {
        return group.getString("DESCRIPTION_PROTOTYPE_STRING");
    }

    public int getCEState(int row)
    {
        // Returns 0 when no dialog has run yet; otherwise it returns the state code set by the
        // last dialog.
        int status = 0;
        if (descriptionState != null) {
            status = descriptionState.m_state;
        }
        return status;
    }

    public NMvComplexValue getCEValue(int row)
    {
        // Stays null until a dialog ends with pressed button 1, because only that branch sets
        // m_object.
        NMvComplexValue status = null;
        if (descriptionState != null && descriptionState.m_object != null) {
            status = (NMvComplexValue)descriptionState.m_object;
        }
        return status;
    }

    public boolean removeCE(int row, NMvComplexValue removeObjectCE)
    {
        // Every removal request is accepted. The directory changes only when saveData later
        // replaces the components.
        return true;
    }

    public void setCEModified(int row)
    {
        // Marks the property book modified; saveData writes the description only when the list's
        // getChanged reports true.
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    public void validateCE(int row){}

    /**
     * Strings of up to 75 characters are returned unchanged. Longer ones keep their first 75
     * characters followed by " . . . .", so an 80-character description displays as 83 characters.
     */
    private String buildDisplayString(String buildString)
    {
        String truncatedStr;
        // The comparison is inclusive, so a string of exactly 75 characters is not truncated.
        if (buildString.length() <= DESCRIPTION_NODE_DISPLAY_LEN) {
            truncatedStr = buildString;
        }
        else {
            StringBuffer tmpStrBuffer = new StringBuffer(
            buildString.substring(0, DESCRIPTION_NODE_DISPLAY_LEN));
            tmpStrBuffer.append(" . . . .");
            truncatedStr = tmpStrBuffer.toString();
        }
        return truncatedStr;
    }
}
