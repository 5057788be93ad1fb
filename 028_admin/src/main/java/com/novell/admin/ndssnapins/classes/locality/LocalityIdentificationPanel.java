/*
 * Shows and edits four attributes of a directory object, L, S, SA and Description, as three
 * multi-value lists and one list editor for descriptions. checkRights asks for effective rights on
 * the four names in one call, and layoutControls reads that array by index, so it depends on
 * checkRights having filled it first. readData fills the controls and keeps a reference to each
 * attribute it finds. saveData writes back only the fields that changed, and creates an attribute
 * when its reference is null. The panel is also the description editor's callback object: addCE
 * and edit1CE leave a dialog result in descriptionState, and the getCE methods report it back.
 */
package com.novell.admin.ndssnapins.classes.locality;

import com.novell.admin.common.editors.ExtendedEditorDlg;
import com.novell.admin.common.editors.StringValueExtendedEditor;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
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
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class LocalityIdentificationPanel extends AdminPage implements
        FocusListener, ActionListener, KeyListener, MvedListener,
        NMvComplexEditor {
    // Attribute names used by this snapin
    private static final String L = "L";

    private static final String S = "S";

    private static final String SA = "SA";

    private static final String DESCRIPTION = "Description";

    /**
     * Effective rights for L, S, SA and Description, in that order, because the order follows
     * getHandledAttributeNames; filled by checkRights and read at indexes 0 to 3 in
     * layoutControls.
     */
    private Rights[] rights;

    /**
     * Authenticated identity found in checkRights and used as the subject of the rights query.
     */
    private ObjectEntry currentUser;

    private NSizedMved locationMved;

    private NSizedMved stateMved;

    private NSizedMved streetAddressMved;

    private NMvComplex descriptionEditor;

    /**
     * Null when the object had no L value at read time; saveData takes null to mean create and
     * keeps the attribute it creates, so the next save modifies it instead.
     */
    private NDSObjectAttribute locationAttrib = null;

    /**
     * Same null-means-create rule as locationAttrib, for S.
     */
    private NDSObjectAttribute stateAttrib = null;

    /**
     * Same null-means-create rule, for SA.
     */
    private NDSObjectAttribute streetAddressAttrib = null;

    /**
     * Same rule for Description; an existing one is emptied and refilled on save rather than
     * replaced.
     */
    private NDSObjectAttribute descriptionAttrib = null;

    /**
     * Lets only the first paint pass move focus to the location list.
     */
    private boolean paintCalled = false;

    /**
     * Result of the latest add or edit dialog, rebuilt on each call; it is null until the first
     * dialog, and the getCE methods then return their defaults.
     */
    private NMvComplexState descriptionState;

    /**
     * Static, so every panel shares these sizes; layoutControls loads them from the bundle, and
     * the getPreferredSize overrides read them at layout time.
     */
    public static int RIGHT_PANEL_WIDTH;

    public static int RIGHT_PANEL_HEIGHT;

    public static int DESCRIPTION_HEIGHT;

    // maximum display length of a description string
    private static final int DESCRIPTION_NODE_DISPLAY_LEN = 75;

    /**
     * Focus goes to the location list each time the page is activated, not only on the first
     * paint.
     */
    public void setActive(boolean active) {
        super.setActive(active);
        locationMved.requestFocus();
    }

    public void paint(Graphics g) {
        // the first time the panel paints we'll set focus.
        if (!paintCalled) {
            paintCalled = true;
            locationMved.requestFocus();
        }
        super.paint(g);
    }

    public boolean killActive() {
        return super.killActive();
    }

    public void actionPerformed(ActionEvent ae) {
    }

    public void focusGained(FocusEvent fe) {
    }

    public void focusLost(FocusEvent fe) {
    }

    /**
     * The position of each name fixes its index in the rights array, so reordering these breaks
     * the checks in layoutControls.
     */
    public String[] getHandledAttributeNames() {
        String[] names = { L, S, SA, DESCRIPTION };
        return names;
    }

    protected void layoutControls() {
        locationMved = new NSizedMved(128);
        stateMved = new NSizedMved(128);
        streetAddressMved = new NSizedMved(128);

        // The anonymous override sizes the description editor to the shared panel width and five
        // text lines; for example, a 15 px line height gives 75 px.
        descriptionEditor = new NMvComplex(this, false, false, null, 4,
                null, "", this, 0) {
            public Dimension getPreferredSize() {
                FontMetrics fm = getFontMetrics(getFont());
                Dimension d = new Dimension(RIGHT_PANEL_WIDTH,
                        (5 * fm.getHeight()));
                return d;
            }
        };
        // Each list becomes read-only when the user lacks modify rights on its attribute, using
        // the same index order as getHandledAttributeNames.
        if (!((NDSPropertyRights) rights[0]).canModify()) {
            locationMved.setEditable(false);
        }

        if (!((NDSPropertyRights) rights[1]).canModify()) {
            stateMved.setEditable(false);
        }

        if (!((NDSPropertyRights) rights[2]).canModify()) {
            streetAddressMved.setEditable(false);
        }

        if (!((NDSPropertyRights) rights[3]).canModify()) {
        }

        JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 5));
        // Each bundle value must be an Integer or the cast fails, and a missing key raises
        // AdminError from locality.getObject; the description editor is built above but reads
        // RIGHT_PANEL_WIDTH only when it is laid out.
        RIGHT_PANEL_WIDTH = ((Integer) locality.getObject(locality.RIGHT_PANEL_WIDTH)).intValue();
        RIGHT_PANEL_HEIGHT = ((Integer) locality.getObject(locality.RIGHT_PANEL_HEIGHT)).intValue();
        
        DESCRIPTION_HEIGHT = ((Integer) locality.getObject(locality.DESCRIPTION_HEIGHT)).intValue();

        // Each row pairs a bundle label with its control; the rows stack in a vertical flow with a
        // 5 px gap.
        mainPanel.add(createPanel(new JLabel(locality
                .getString(locality.LOCATION)), locationMved), "Left");
        mainPanel.add(createPanel(new JLabel(locality
                .getString(locality.STATE)), stateMved), "Left");
        mainPanel.add(createPanel(new JLabel(locality
                .getString(locality.STREETADDRESS)), streetAddressMved), "Left");
        mainPanel.add(createPanel(new JLabel(locality
                .getString(locality.DESCRIPTION)), descriptionEditor), "Left");

        add(mainPanel, BorderLayout.CENTER);
        // With these listeners, any list change calls mvedChanged and marks the property book
        // modified.
        locationMved.addMvedListener(this);
        stateMved.addMvedListener(this);
        streetAddressMved.addMvedListener(this);
        // General changes to all pages.
        locationMved.setName("Location");
        stateMved.setName("State");
        streetAddressMved.setName("StreetAddress");
    }

    /**
     * Builds one label-and-control row. Text fields, plain panels and NMved lists go in a wrapper
     * pinned at RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT. Anything else keeps its own preferred
     * size, with the label held at the top of the west side.
     */
    private JPanel createPanel(JLabel jl, Component comp) {
        Loc.setText(jl, comp, jl.getText());

        JPanel jp = new JPanel(new BorderLayout(10, 0));

        // An NMvComplex is sent to the second branch even if it is a JPanel, so the description
        // editor keeps its five-line height.
        if (comp instanceof NTextField
                || (comp instanceof JPanel && !(comp instanceof NMvComplex))
                || comp instanceof NMved) {
            JPanel jpCT = new JPanel(new BorderLayout(0, 0)) {
                public Dimension getPreferredSize() {
                    return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
                }

                // Setting the minimum to the preferred size stops the layout from shrinking the
                // control below the shared width.
                public Dimension getMinimumSize() {
                    return getPreferredSize();
                }
            };
            jpCT.add(comp, BorderLayout.CENTER);
            jp.add(jl, BorderLayout.WEST);
            jp.add(jpCT, BorderLayout.EAST);
        } else {
            JPanel jpWT = new JPanel(new BorderLayout(0, 0));
            // NORTH keeps the label level with the top of a control taller than one line.
            jpWT.add(jl, BorderLayout.NORTH);
            jp.add(jpWT, BorderLayout.WEST);
            jp.add(comp, BorderLayout.EAST);
        }
        return jp;
    }

    /**
     * Clears the three lists first, so a repeated read replaces their values instead of adding to
     * them. L and S go through readMultiCN and SA through readStrAttr; Description is copied here
     * into the complex editor.
     */
    protected void readData() {
        locationMved.clear();
        stateMved.clear();
        streetAddressMved.clear();
        // read attributes
        locationAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(L);
        stateAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(S);
        streetAddressAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SA);
        descriptionAttrib = (NDSObjectAttribute) super.nsObj
                .getAttribute(DESCRIPTION);
        if (locationAttrib != null) {
            AttributeReader.readMultiCN(super.nsObj, locationAttrib,
                    locationMved, this);
        }
        if (stateAttrib != null) {
            AttributeReader.readMultiCN(super.nsObj, stateAttrib,
                    stateMved, this);
        }
        if (streetAddressAttrib != null) {
            AttributeReader.readStrAttr(streetAddressAttrib,
                    streetAddressMved, this);
        }
        if (descriptionAttrib != null) {
            Vector values = new Vector();
            ValueComponent attrValue;
            Enumeration e = descriptionAttrib.getValueComponents();
            while (e.hasMoreElements()) {
                // Every description component is cast to StringValue; a component of any other
                // type would throw ClassCastException here.
                attrValue = (ValueComponent) e.nextElement();
                values
                        .addElement(((com.novell.admin.ns.StringValue) attrValue)
                                .getValue());
            }
            //store attribute values in the NMvComplexValue structure
            // used by the descriptionEditor
            NMvComplexValue complexValues[] = new NMvComplexValue[values.size()];
            for (int v = 0; v < values.size(); v++) {
                // Each entry keeps the shortened display text and the full string; for example, a
                // 100-character value is shown as its first 75 characters followed by " . . . .".
                complexValues[v] = new NMvComplexValue(
                        buildDisplayString((String) values.elementAt(v)),
                        (String) values.elementAt(v));
            }
            descriptionEditor.setComplexStrings(complexValues);
            // Only the description attribute gets a change listener here; shutdownSnapin removes
            // it.
            descriptionAttrib.addPropertyChangeListener(this);
        }
        return;
    }

    /**
     * Writes only the fields flagged as modified. A null attribute reference means the attribute
     * must be created, otherwise it is modified in place. Returns false and shows an error box
     * when an SPIException is thrown. Namespace and component errors for Description are
     * printed and the save returns false.
     */
    public boolean saveData() {
        try {
            // have any of the fields been modified
            // for each field that was modifed, see if the attribute was
            // previously set
            // if it was then modify it, otherwise create a new attribute and
            // assign it the value in the text field
            if (locationMved.isModified()) {
                if (locationAttrib == null) {
                    // A new L attribute is created with case-ignore string syntax, and the result
                    // is stored so that later saves take the modify branch.
                    locationAttrib = AttributeCreator.createStrAttr(super.nsObj,
                            L, locationMved, NDSSyntax.SYN_CI_STRING, this);
                } else {
                    AttributeModifier.modifyMultiCN(super.nsObj, locationAttrib,
                            locationMved);
                }
                // Clearing the flag means a later save with no new edits skips this field.
                locationMved.setModified(false);
            }

            if (stateMved.isModified()) {
                if (stateAttrib == null) {
                    stateAttrib = AttributeCreator.createStrAttr(super.nsObj, S,
                            stateMved, NDSSyntax.SYN_CI_STRING, this);
                } else {
                    AttributeModifier.modifyMultiCN(super.nsObj, stateAttrib,
                            stateMved);
                }
                stateMved.setModified(false);
            }
            if (streetAddressMved.isModified()) {
                if (streetAddressAttrib == null) {
                    streetAddressAttrib = AttributeCreator.createStrAttr(
                            super.nsObj, SA, streetAddressMved,
                            NDSSyntax.SYN_CI_STRING, this);
                } else {
                    // SA is modified with modifyStrAttr, while L and S use modifyMultiCN.
                    AttributeModifier.modifyStrAttr(streetAddressAttrib,
                            streetAddressMved, NDSSyntax.SYN_CI_STRING);
                }
                streetAddressMved.setModified(false);
            }
            if (descriptionEditor.getChanged()) {//modified
                // get the values from the editor and create an
                // NDSAttributeDefinition for it
                Vector modifiedDescriptionValues = new Vector();
                NMvComplexValue modifiedValues[] = descriptionEditor
                        .getComplexValues();
                // getComplexData holds the full string, so the stored values are never the
                // shortened display text.
                for (int index = 0; index < modifiedValues.length; index++) {
                    modifiedDescriptionValues
                            .addElement((String) modifiedValues[index]
                                    .getComplexData());
                }
                // At least one value means create or replace the attribute; an empty editor falls
                // through to the branch that empties an existing attribute.
                if (modifiedDescriptionValues.size() > 0) {
                    try {
                        ObjectEntry currentUserMod = super.nsObj
                                .getObjectEntry();
                        AdminNamespace defNamespace = (NDSNamespace) currentUserMod
                                .getObjectType().getNamespace();
                        if (descriptionAttrib == null) {
                            // The definition comes from the namespace of this object's type; the
                            // new attribute gets one case-ignore string component per editor
                            // value, in editor order, and is then added to the object.
                            NDSAttributeDefinition descAttrDef = (NDSAttributeDefinition) defNamespace
                                    .getAttributeDefinition(currentUserMod,
                                            DESCRIPTION);
                            // create a new attribute based on the attribute
                            // definition for the description attribute
                            descriptionAttrib = new NDSObjectAttribute(
                                    descAttrDef);
                            Syntax descSyntax = null;
                            descSyntax = NDSSyntax.SYN_CI_STRING;
                            for (int modValueIdx = 0; modValueIdx < modifiedDescriptionValues
                                    .size(); modValueIdx++) {
                                ValueComponent modValue = descSyntax
                                        .createValueComponent((String) modifiedDescriptionValues
                                                .elementAt(modValueIdx));
                                // add the value component to the new attribute
                                descriptionAttrib.addComponent(modValue);
                            }
                            // add the new attribute
                            super.nsObj.addAttribute(descriptionAttrib);
                            // add the property change listener for this
                            // attribute
                            descriptionAttrib.addPropertyChangeListener(this);
                        } else {
                            // Removing all components before adding the new ones makes the
                            // attribute match the editor exactly; for example, an old value "x"
                            // and editor values "a","b" leave just "a","b".
                            descriptionAttrib.removeAllComponents();
                            Syntax descSyntax = null;
                            descSyntax = NDSSyntax.SYN_CI_STRING;
                            for (int modValueIdx = 0; modValueIdx < modifiedDescriptionValues
                                    .size(); modValueIdx++) {
                                ValueComponent modValue = descSyntax
                                        .createValueComponent((String) modifiedDescriptionValues
                                                .elementAt(modValueIdx));
                                // add the value component to the existing attribute
                                descriptionAttrib.addComponent(modValue);
                            }
                        }
                    } catch (NamespaceException e) {
                        // These two errors are printed and return false without the message box
                        // shown for SPIException.
                        System.out.println("NamespaceException thrown");
                        fixFocus();
                        return false;
                    } catch (ComponentCreationException e) {
                        System.out
                                .println("ComponentCreationException thrown");
                        fixFocus();
                        return false;
                    }
                }else if (descriptionAttrib != null)
                {
                	// An emptied editor removes every value but leaves the attribute on the
                	// object; with no attribute, nothing is done.
                	descriptionAttrib.removeAllComponents();
                }
            }
        }catch(SPIException e)  {
            // Returning false here also skips the re-attachment of the list listeners below.
            new NSPIExceptionMsgBox(super.shell, e, locality.getString(locality.DATA_NOT_SAVED)).setVisible(true);
            fixFocus();
            return false;
        }
        // Watch for changes in locality, state and streetAddress fields
        locationMved.addMvedListener(this);
        stateMved.addMvedListener(this);
        streetAddressMved.addMvedListener(this);

        return true;
    }

    /**
     * Marks the property book modified, then detaches the list listeners, so further changes do
     * not repeat this until saveData attaches them again.
     */
    public void keyPressed(KeyEvent ke) {
        super.propertyBook.setModified(true, super.pageSnapin);
        locationMved.removeMvedListener(this);
        stateMved.removeMvedListener(this);
        streetAddressMved.removeMvedListener(this);
    }

    public void keyReleased(KeyEvent ke) {

    }

    public void keyTyped(KeyEvent ke) {

    }

    /**
     * Same effect as keyPressed: the first list change marks the book modified and detaches the
     * listeners until the next successful save.
     */
    public void mvedChanged(MvedEvent me) {
        super.propertyBook.setModified(true, super.pageSnapin);
        locationMved.removeMvedListener(this);
        stateMved.removeMvedListener(this);
        streetAddressMved.removeMvedListener(this);
    }

    /**
     * When a new description is added bring up an editor dialog and save the
     * description.
     * 
     */
    public void addCE(int index, Component parent, boolean editState) {
        // A fresh state on each call keeps a result from an earlier dialog from being reported for
        // this add.
        descriptionState = new NMvComplexState();
        try {
            // create a value component for the description value
            AdminNamespace defNamespace = (NDSNamespace) super.nsObj
                    .getObjectEntry().getObjectType().getNamespace();

            // The dialog starts from an empty case-ignore string value, checked against this
            // object's Description definition.
            ExtendedEditorDlg dialog = new ExtendedEditorDlg(this, true,
                    new StringValueExtendedEditor(
                            (NDSAttributeDefinition) defNamespace
                                    .getAttributeDefinition(super.nsObj
                                            .getObjectEntry(), DESCRIPTION),
                            NDSSyntax.SYN_CI_STRING.createValueComponent(""),
                            editState), super.shell);
            dialog.show();
            // Button 1 stores the new value with state code 3 and changed set to true; any other
            // button stores code 2 and changed set to false. The editor reads these codes through
            // getCEState.
            if (dialog.getPressedButton() == 1) {
                String newValue = ((com.novell.admin.ns.StringValue) dialog
                        .getEditor().getSelectedEditorValue()).getValue();
                descriptionState.m_state = 3;
                descriptionState.m_changed = true;
                // long values are shortened for display
                descriptionState.m_object = new NMvComplexValue(
                        buildDisplayString(newValue), newValue);
            } else {
                descriptionState.m_state = 2;
                descriptionState.m_changed = false;
            }

        } catch (ComponentCreationException e2) {
            // unable to create the description component for some reason
            // so don't do anything
            return;
        } catch (NamespaceException e2) {

        } catch (SPIException e) {

        }
    }

    /**
     * Works like addCE, but fills the dialog with the full stored string from value; a null value
     * throws NullPointerException before the dialog opens.
     */
    public void edit1CE(int index, Component parent, boolean editState,
            NMvComplexValue value) {
        descriptionState = new NMvComplexState();
        try {
            // create a value component for the description value
            AdminNamespace defNamespace = (NDSNamespace) super.nsObj
                    .getObjectEntry().getObjectType().getNamespace();

            ExtendedEditorDlg dialog = new ExtendedEditorDlg(this, true,
                    new StringValueExtendedEditor(
                            (NDSAttributeDefinition) defNamespace
                                    .getAttributeDefinition(super.nsObj
                                            .getObjectEntry(), DESCRIPTION),
                            NDSSyntax.SYN_CI_STRING.createValueComponent((String) value.getComplexData()),
                            editState), super.shell);
            dialog.show();
            if (dialog.getPressedButton() == 1) {
                String newValue = ((com.novell.admin.ns.StringValue) dialog
                        .getEditor().getSelectedEditorValue()).getValue();
                descriptionState.m_state = 3;
                descriptionState.m_changed = true;
                // long values are shortened for display
                descriptionState.m_object = new NMvComplexValue(
                        buildDisplayString(newValue), newValue);
            } else {
                descriptionState.m_state = 2;
                descriptionState.m_changed = false;
            }

        } catch (ComponentCreationException e2) {
            // unable to create the description component for some reason
            // so don't do anything
            return;
        } catch (NamespaceException e2) {

        } catch (SPIException e) {

        }
    }

    public void edit2CE(int index, Component parent, boolean editState,
            NMvComplexValue value) {

    }

    public void disposeCE(int index) {

    }

    /**
     * Returns the changed flag from the latest dialog, or false before any dialog.
     */
    public boolean getCEChanged(int index) {
        boolean rc = false;
        if (descriptionState != null) {
            rc = descriptionState.m_changed;
        }
        return rc;
    }

    /**
     * Shortens a String for display; null or any other type gives null.
     */
    public String getCEDisplay(int index, Object o) {
        String rc = null;
        if (o != null && o instanceof String) {
            rc = buildDisplayString((String)o);
        }
        return rc;
    }

    public String getCEPrototype(int index) {
        return locality.getString(locality.DESCRIPTION_PROTOTYPE_STRING);
    }

    /**
     * Returns the state code from the latest dialog, or 0 before any dialog.
     */
    public int getCEState(int index) {
        int rc = 0;
        if (descriptionState != null) {
            rc = descriptionState.m_state;
        }
        return rc;
    }

    /**
     * Returns the value kept by the latest dialog, or null if none has been kept.
     */
    public NMvComplexValue getCEValue(int index) {
        NMvComplexValue rc = null;
        if (descriptionState != null && descriptionState.m_object != null) {
            rc = (NMvComplexValue) descriptionState.m_object;
        }
        return rc;
    }

    /**
     * Returns true for every removal, so the editor may drop any entry.
     */
    public boolean removeCE(int index, NMvComplexValue value) {
        return true;
    }

    /**
     * Called by the editor after a change, so description edits also enable saving.
     */
    public void setCEModified(int index) {
        // mark the property book as having changed
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    public void validateCE(int index) {

    }

    /**
     * A string of 75 characters or fewer is returned unchanged. A longer one is cut to 75 and " .
     * . . ." is added; for example, 80 characters become 83. A null input throws
     * NullPointerException.
     */
    private String buildDisplayString(String inStr)
    {
    	String outStr = null;
    	if(inStr.length()<=DESCRIPTION_NODE_DISPLAY_LEN)
    		outStr = inStr;
    	else
    			outStr = inStr.substring(0, DESCRIPTION_NODE_DISPLAY_LEN)+" . . . .";
    	return outStr;
    }
    
    /**
     * Removes this panel as a listener from each attribute reference that is not null, then lets
     * the base class shut down.
     */
    public void shutdownSnapin() {
        // stop listening for change events
        if (locationAttrib != null) {
            locationAttrib.removePropertyChangeListener(this);
        }
        if (stateAttrib != null) {
            stateAttrib.removePropertyChangeListener(this);
        }
        if (streetAddressAttrib != null) {
            streetAddressAttrib.removePropertyChangeListener(this);
        }
        if (descriptionAttrib != null) {
            descriptionAttrib.removePropertyChangeListener(this);
        }
        super.shutdownSnapin();
    }

    /**
     * One namespace call returns the authenticated user's effective rights on this object for all
     * four names, in name order; an SPIException goes to the caller.
     */
    protected void checkRights() throws SPIException {
        // get the rights all at once
        AdminNamespace defNamespace = null;
        ObjectEntry currentObj = super.nsObj.getObjectEntry();
        defNamespace = (NDSNamespace) currentObj.getObjectType().getNamespace();
        currentUser = defNamespace.getAuthenticatedIdentity(currentObj);

        rights = defNamespace.getPropertyEffectiveRights(currentObj,
                currentUser, getHandledAttributeNames());
    }

    public LocalityIdentificationPanel(InitSnapinInfo init,
            AdminPageSnapin snapin, NSObject nsComObj) {
        super(init, snapin, nsComObj);
        // BorderLayout lets layoutControls put the main panel in CENTER so it fills the page.
        this.setLayout(new BorderLayout());
    }
}
