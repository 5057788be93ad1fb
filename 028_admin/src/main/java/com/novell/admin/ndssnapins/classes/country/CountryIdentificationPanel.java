/*
 * Edits the multi-valued Description attribute of a Country object through an NMvComplex editor,
 * with this page serving as the editor's callback target. readData turns each stored string into
 * an NMvComplexValue that keeps the full text as its data and a shortened form for display. addCE
 * and edit1CE open a modal string editor and leave the outcome in descriptionState, which the
 * getCE methods hand back. saveData writes the attribute again from all editor values only when
 * the editor reports a change. descriptionEditor is created in layoutControls, and readData,
 * setActive and paint dereference it, so they depend on layoutControls having run first.
 */
package com.novell.admin.ndssnapins.classes.country;

import com.novell.admin.common.editors.ExtendedEditorDlg;
import com.novell.admin.common.editors.StringValueExtendedEditor;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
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
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMvComplex;
import com.novell.application.console.widgets.NMvComplexEditor;
import com.novell.application.console.widgets.NMvComplexState;
import com.novell.application.console.widgets.NMvComplexValue;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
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

/**
 * Identification page for a Country object: edits Description through a complex-value editor and
 * supplies the editor callbacks for it.
 */
public final class CountryIdentificationPanel extends AdminPage implements
        FocusListener, ActionListener, KeyListener, NMvComplexEditor {
    // Attribute names used by this snapin
    private static final String DESCRIPTION = "Description";

    /**
     * Filled by checkRights with the effective rights that currentUser holds over the names from
     * getHandledAttributeNames.
     */
    private Rights[] rights;

    /**
     * The identity authenticated to this object's namespace, set in checkRights.
     */
    private ObjectEntry currentUser;

    /**
     * Created in layoutControls and null until then.
     */
    private NMvComplex descriptionEditor;

    /**
     * The Description attribute as read, or null when the object has none. saveData creates and
     * assigns it in that case, and the page listens to its property changes while it is set.
     */
    private NDSObjectAttribute descriptionAttrib = null;

    /**
     * Ensures paint requests focus only on the first paint, not on every repaint.
     */
    private boolean paintCalled = false;

    /**
     * Replaced by a new state on every addCE or edit1CE call, so it only ever describes the latest
     * dialog.
     */
    private NMvComplexState descriptionState;

    /**
     * These sizes are read from resources in layoutControls and are static, so every instance
     * overwrites the same values.
     */
    public static int RIGHT_PANEL_WIDTH;

    public static int RIGHT_PANEL_HEIGHT;

    public static int DESCRIPTION_HEIGHT;

    // maximum display length of a description string
    private static final int DESCRIPTION_NODE_DISPLAY_LEN = 75;

    public void setActive(boolean active) {
        super.setActive(active);
        // Each activation hands focus back to the description editor.
        descriptionEditor.requestFocus();
    }

    public void paint(Graphics g) {
        // the first time the panel paints we'll set focus.
        if (!paintCalled) {
            paintCalled = true;
            descriptionEditor.requestFocus();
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
     * checkRights asks for rights over exactly these names, so adding a handled attribute here
     * widens that query too.
     */
    public String[] getHandledAttributeNames() {
        String[] names = { DESCRIPTION };
        return names;
    }

    protected void layoutControls() {
        // Each value must be stored as an Integer under its key, or the cast throws
        // ClassCastException.
        RIGHT_PANEL_WIDTH = ((Integer) country.getObject(country.RIGHT_PANEL_WIDTH)).intValue();
        RIGHT_PANEL_HEIGHT = ((Integer) country.getObject(country.RIGHT_PANEL_HEIGHT)).intValue();
        DESCRIPTION_HEIGHT = ((Integer) country.getObject(country.DESCRIPTION_HEIGHT)).intValue();

        descriptionEditor = new CountryIdentificationComplex(this, this, false, false, null, 4,
                null, "", this, 0);

        JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 5));
        // createPanel also links the label to the editor through Loc.setText.
        mainPanel.add(createPanel(new JLabel(country
                .getString(country.DESCRIPTION)), descriptionEditor), "Left");
        add(mainPanel, BorderLayout.CENTER);
        // The editor gets a fixed component name, independent of the localized label text.
        descriptionEditor.setName("Description");
    }

    /**
     * Links the label to the component, then lays them out side by side. An NMvComplex goes east,
     * with its label pinned to the top of the west side. Any other component goes east wrapped in
     * a CountryIdentificationPanelBody, with the label directly on the west.
     */
    private JPanel createPanel(JLabel jl, Component comp) {
        Loc.setText(jl, comp, jl.getText());

        JPanel jp = new JPanel(new BorderLayout(10, 0));
        if (comp instanceof NMvComplex) {
            JPanel jpWT = new JPanel(new BorderLayout(0, 0));
            jpWT.add(jl, BorderLayout.NORTH);
            jp.add(jpWT, BorderLayout.WEST);
            jp.add(comp, BorderLayout.EAST);
        } else {
            JPanel jpCT = new CountryIdentificationPanelBody(this, new BorderLayout(0, 0));
            jpCT.add(comp, BorderLayout.CENTER);
            jp.add(jl, BorderLayout.WEST);
            jp.add(jpCT, BorderLayout.EAST);
        }
        return jp;
    }

    protected void readData() {
        // Reads from the object the page was built with. A null result means the object has no
        // Description, and the editor is then left unfilled.
        descriptionAttrib = (NDSObjectAttribute) super.nsObj
                .getAttribute(DESCRIPTION);
        if (descriptionAttrib != null) {
            Vector values = new Vector();
            ValueComponent attrValue;
            Enumeration e = descriptionAttrib.getValueComponents();
            while (e.hasMoreElements()) {
                attrValue = (ValueComponent) e.nextElement();
                // Every Description value is assumed to be a StringValue; any other component type
                // throws ClassCastException.
                values
                        .addElement(((com.novell.admin.ns.StringValue) attrValue)
                                .getValue());
            }
            //store attribute values in the NMvComplexValue structure
            // used by the descriptionEditor
            NMvComplexValue complexValues[] = new NMvComplexValue[values.size()];
            for (int v = 0; v < values.size(); v++) {
                // Each entry keeps the full text as its data and a display string of at most 75
                // characters plus an ellipsis.
                complexValues[v] = new NMvComplexValue(
                        buildDisplayString((String) values.elementAt(v)),
                        (String) values.elementAt(v));
            }
            // Replaces the editor's contents. For example, a stored value of 100 characters shows
            // its first 75 characters plus the ellipsis but keeps all 100 as data.
            descriptionEditor.setComplexStrings(complexValues);
            // Registered only when the attribute exists. saveData registers a newly created
            // attribute itself, and shutdownSnapin removes the listener.
            descriptionAttrib.addPropertyChangeListener(this);
        }
    }

    public boolean saveData() {
        try {
            // The description attribute is rebuilt from every editor value rather than patched;
            // removing all values empties an existing attribute and creates nothing if none
            // exists.
            if (descriptionEditor.getChanged()) {//modified
                // get the values from the editor and create an
                // NDSAttributeDefinition for it
                Vector modifiedDescriptionValues = new Vector();
                // The complex data, not the display string, is collected, so shortened display
                // text never reaches the directory.
                NMvComplexValue modifiedValues[] = descriptionEditor
                        .getComplexValues();
                for (int index = 0; index < modifiedValues.length; index++) {
                    modifiedDescriptionValues
                            .addElement((String) modifiedValues[index]
                                    .getComplexData());
                }
                // With at least one value the attribute is written again. With none, the else
                // branch further down handles the empty case.
                if (modifiedDescriptionValues.size() > 0) {
                    try {
                        ObjectEntry currentUserMod = super.nsObj
                                .getObjectEntry();
                        AdminNamespace defNamespace = (NDSNamespace) currentUserMod
                                .getObjectType().getNamespace();
                        if (descriptionAttrib == null) {
                            // The definition is taken for this object's entry, so the new
                            // attribute carries the Description schema that applies to it.
                            NDSAttributeDefinition descAttrDef = (NDSAttributeDefinition) defNamespace
                                    .getAttributeDefinition(currentUserMod,
                                            DESCRIPTION);
                            // create a new attribute based on the attribute
                            // definition for the description attribute
                            descriptionAttrib = new NDSObjectAttribute(
                                    descAttrDef);
                            Syntax descSyntax = null;
                            // Every value is written in the case-insensitive string syntax, the
                            // same syntax addCE and edit1CE use to seed the dialog.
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
                            // Clearing before re-adding makes the attribute match the editor
                            // exactly, so removals made in the editor take effect.
                            descriptionAttrib.removeAllComponents();
                            // Components are replaced as case-insensitive strings in the editor's
                            // order, and duplicates are kept as entered.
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
                        // Namespace and component failures only print a line, restore focus and
                        // return false. No message box is shown, unlike the SPIException path
                        // below.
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
                	descriptionAttrib.removeAllComponents();
                }
            }
        }catch(SPIException e)  {
            // Shows the resource text for unsaved data along with the exception, then returns
            // false so the caller sees that the save did not complete.
            new NSPIExceptionMsgBox(super.shell, e, country.getString(country.DATA_NOT_SAVED)).setVisible(true);
            fixFocus();
            return false;
        }
        // Also reached when the editor reports no change, which leaves the attribute untouched.
        return true;
    }

    public void keyPressed(KeyEvent ke) {
        // Every key press marks the property book modified, including keys that change no text.
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    public void keyReleased(KeyEvent ke) {
    }

    public void keyTyped(KeyEvent ke) {
    }

    /**
     * When a new description is added bring up an editor dialog and save the
     * description.
     * 
     */
    public void addCE(int index, Component parent, boolean editState) {
        // If the namespace lookup throws, the state is left new with its default fields, so the
        // editor sees whatever those defaults are.
        descriptionState = new NMvComplexState();
        try {
            // create a value component for the description value
            AdminNamespace defNamespace = (NDSNamespace) super.nsObj
                    .getObjectEntry().getObjectType().getNamespace();

            // The modal dialog starts from an empty case-insensitive string, and editState is
            // passed through to the editor unchanged.
            ExtendedEditorDlg dialog = new ExtendedEditorDlg(this, true,
                    new StringValueExtendedEditor(
                            (NDSAttributeDefinition) defNamespace
                                    .getAttributeDefinition(super.nsObj
                                            .getObjectEntry(), DESCRIPTION),
                            NDSSyntax.SYN_CI_STRING.createValueComponent(""),
                            editState), super.shell);
            dialog.show();
            // Only pressed button 1 records a value, with the display form shortened as in
            // readData. Any other result marks the state unchanged and sets no new object.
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
     * Same flow as addCE, but the dialog is seeded with the full stored text of the value being
     * edited, not its shortened display form.
     */
    public void edit1CE(int index, Component parent, boolean editState,
            NMvComplexValue value) {
        descriptionState = new NMvComplexState();
        try {
            // create a value component for the description value
            AdminNamespace defNamespace = (NDSNamespace) super.nsObj
                    .getObjectEntry().getObjectType().getNamespace();

            // The complex data of value must be a String, or the cast throws ClassCastException
            // before any dialog opens.
            ExtendedEditorDlg dialog = new ExtendedEditorDlg(this, true,
                    new StringValueExtendedEditor(
                            (NDSAttributeDefinition) defNamespace
                                    .getAttributeDefinition(super.nsObj
                                            .getObjectEntry(), DESCRIPTION),
                            NDSSyntax.SYN_CI_STRING.createValueComponent((String) value.getComplexData()),
                            editState), super.shell);
            dialog.show();
            // Same outcome rules as addCE. getCEValue then returns the replacement, keeping the
            // full text as data.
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
     * Has an empty body, so a call here leaves descriptionState as it was.
     */
    public void edit2CE(int index, Component parent, boolean editState,
            NMvComplexValue value) {

    }

    /**
     * The page keeps nothing per index, so nothing is released here.
     */
    public void disposeCE(int index) {

    }

    /**
     * All getCE methods ignore index and report the single most recent add or edit; before any
     * edit they return false, 0 or null.
     */
    public boolean getCEChanged(int index) {
        boolean rc = false;
        if (descriptionState != null) {
            rc = descriptionState.m_changed;
        }
        return rc;
    }

    /**
     * Unlike the other getCE methods, this one depends only on o. A String is shortened by
     * buildDisplayString, and null or any other type gives null.
     */
    public String getCEDisplay(int index, Object o) {
        String rc = null;
        if (o != null && o instanceof String) {
            rc = buildDisplayString((String)o);
        }
        return rc;
    }

    public String getCEPrototype(int index) {
        // The same resource string is returned for every index.
        return country.getString(country.DESCRIPTION_PROTOTYPE_STRING);
    }

    public int getCEState(int index) {
        int rc = 0;
        if (descriptionState != null) {
            rc = descriptionState.m_state;
        }
        return rc;
    }

    public NMvComplexValue getCEValue(int index) {
        NMvComplexValue rc = null;
        if (descriptionState != null && descriptionState.m_object != null) {
            rc = (NMvComplexValue) descriptionState.m_object;
        }
        return rc;
    }

    /**
     * Removal is always allowed; the change only reaches the directory on the next saveData.
     */
    public boolean removeCE(int index, NMvComplexValue value) {
        return true;
    }

    /**
     * The index is ignored, and the whole page is marked modified.
     */
    public void setCEModified(int index) {
        // mark the property book as having changed
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    public void validateCE(int index) {

    }

    /**
     * Shortens text longer than 75 characters to its first 75 plus " . . . .". For example, a
     * 100-character string becomes 75 characters followed by the ellipsis, and a string of exactly
     * 75 characters is left unchanged. A null argument throws.
     */
    private String buildDisplayString(String inStr)
    {
    	String outStr = null;
    	// The limit is inclusive. A length of 75 is kept as it is, and 76 is cut to 75 characters
    	// plus the eight-character suffix, 83 characters in all.
    	if(inStr.length()<=DESCRIPTION_NODE_DISPLAY_LEN)
    		outStr = inStr;
    	else
    			outStr = inStr.substring(0, DESCRIPTION_NODE_DISPLAY_LEN)+" . . . .";
    	return outStr;
    }
    
    public void shutdownSnapin() {
        // stop listening for change events
        if (descriptionAttrib != null) {
            // Pairs with the listener added in readData or saveData, and is skipped when no
            // attribute was ever held.
            descriptionAttrib.removePropertyChangeListener(this);
        }
        super.shutdownSnapin();
    }

    protected void checkRights() throws SPIException {
        AdminNamespace defNamespace = null;
        ObjectEntry currentObj = super.nsObj.getObjectEntry();
        defNamespace = (NDSNamespace) currentObj.getObjectType().getNamespace();
        // The identity is looked up for this object's own entry, so rights reflect whoever is
        // authenticated to its tree.
        currentUser = defNamespace.getAuthenticatedIdentity(currentObj);

        // Any failure here propagates as SPIException to the caller.
        rights = defNamespace.getPropertyEffectiveRights(currentObj,
                currentUser, getHandledAttributeNames());
    }

    public CountryIdentificationPanel(InitSnapinInfo init,
            AdminPageSnapin snapin, NSObject nsComObj) {
        super(init, snapin, nsComObj);
        // BorderLayout is set here because layoutControls adds its panel with BorderLayout.CENTER.
        this.setLayout(new BorderLayout());
    }
}
