/*
 * Shows and edits seven directory attributes of one object: CN as other names, Title, L, OU,
 * Telephone Number, Facsimile Telephone Number and Description. checkRights fetches effective
 * rights for the names in getHandledAttributeNames order, and layoutControls reads that array by
 * position to lock fields, so checkRights must have run first or rights is still null. readData
 * fills the widgets and keeps references to the attributes it finds; saveData writes each modified
 * widget back, creating the attribute when none was read. The first edit marks the property book
 * modified and detaches the mved listeners, and a successful saveData attaches them again.
 * Description is edited through an NMvComplex that calls back into this panel as its editor,
 * sharing descriptionState between addCE/edit1CE and the getCE queries.
 */
package com.novell.admin.ndssnapins.classes.template;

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
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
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
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Acts as the page, the focus/key/mved listener, and the NMvComplex editor callback for the
 * Description list.
 */
public final class TIdentificationPanel extends AdminPage implements FocusListener, KeyListener,
                                         MvedListener, NMvComplexEditor {
	//AttributeNames
	private static final String CN = "CN"; // NLS_STRING
	/**
	 * Together with CN these are the directory attribute names; their order in
	 * getHandledAttributeNames fixes which rights index each control reads.
	 */
	private static final String TITLE = "Title";  // NLS_STRING
	private static final String L = "L"; // NLS_STRING
	private static final String OU = "OU"; // NLS_STRING
	private static final String TELEPHONE_NUMBER = "Telephone Number"; //NLS_STRING
	private static final String FAX_NUMBER = "Facsimile Telephone Number"; //NLS_STRING
	private static final String DESCRIPTION = "Description"; //NLS_STRING

	/**
	 * Static, so one value is shared by every instance; each is zero until layoutControls reads it
	 * from the template. The preferred-size overrides read them lazily at layout time.
	 */
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;

	// The displayed value of a Description node is the first few chars
	// of the node followed by an abbreviation e.g. "Stay out! . . . ."
	private static final int DESCRIPTION_NODE_DISPLAY_LEN = 75;

	/**
	 * Read by position in layoutControls: index 0 is CN, 1 Title, 2 L, 3 OU, 4 Telephone Number, 5
	 * Facsimile Telephone Number, 6 Description, matching the names passed in checkRights.
	 */
	private Rights rights[];
	/**
	 * Every widget is created with new NSizedMved, which is assignable to NMved as telephoneMved
	 * shows, so all six take the fixed-size branch in createPanel.
	 */
	private NSizedMved otherNameMved;
	private NSizedMved titleMved;
	private NSizedMved locationMved;
	private NSizedMved departmentMved;
	private NMved telephoneMved;
	private NMved faxNumberMved;
	/**
	 * Built with this panel as its editor, so its add and edit actions come back to addCE and
	 * edit1CE.
	 */
	private NMvComplex descriptionEditor;

	/**
	 * Null while the object lacks the attribute; saveData stores the attribute it creates here,
	 * and shutdownSnapin detaches only the non-null ones.
	 */
	private NDSObjectAttribute otherNameAttrib = null;
	private NDSObjectAttribute titleAttrib = null;
	private NDSObjectAttribute locationAttrib = null;
	private NDSObjectAttribute departmentAttrib = null;
	private NDSObjectAttribute telephoneAttrib = null;
	private NDSObjectAttribute faxNumberAttrib = null;
	private NDSObjectAttribute descriptionAttrib = null;

	/**
	 * Guards paint so focus is moved to the first field only on the first paint, not on every
	 * repaint.
	 */
	private boolean paintCalled = false;

	/**
	 * Result of the most recent addCE or edit1CE; getCEChanged, getCEState and getCEValue read it
	 * and return false, 0 and null while it is null.
	 */
	private NMvComplexState descriptionState;

	/**
	 * Moves focus to the first field each time the page becomes active.
	 */
	public void setActive(boolean active) {
			super.setActive(active);
			otherNameMved.requestFocus();
	}

	/**
	 * The first paint also requests focus for the other-name field; later paints just delegate.
	 */
	public void paint(Graphics g) {
		if( !paintCalled ) {
			paintCalled = true;
			otherNameMved.requestFocus();
		}

		super.paint(g);
	}

	/**
	 * Both focus callbacks do nothing.
	 */
	public void focusGained(FocusEvent event) {
		return;
	}

	public void focusLost(FocusEvent event) {
		return;
	}


	/**
	 * Removes this panel as property-change listener from every attribute reference that is
	 * non-null, then lets the parent shut down.
	 */
	public void shutdownSnapin() {
		if( otherNameAttrib != null )
			otherNameAttrib.removePropertyChangeListener(this);
		if( titleAttrib != null )
			titleAttrib.removePropertyChangeListener(this);
		if( locationAttrib != null )
			locationAttrib.removePropertyChangeListener(this);
		if( departmentAttrib != null )
			departmentAttrib.removePropertyChangeListener(this);
		if( telephoneAttrib != null )
			telephoneAttrib.removePropertyChangeListener(this);
		if( faxNumberAttrib != null )
			faxNumberAttrib.removePropertyChangeListener(this);
		if (descriptionAttrib != null)
			descriptionAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}


    /**
     * Returns a fresh array on each call; the position of each name is the rights index used in
     * layoutControls.
     */
    public String[] getHandledAttributeNames() {
        String [] attrs = {CN, TITLE, L, OU, TELEPHONE_NUMBER,
                                                                                        FAX_NUMBER, DESCRIPTION};
        return attrs;
    }


    /**
     * Gets the namespace from the object entry's type, casts it to NDSNamespace, and asks for the
     * authenticated identity's effective rights on all seven attributes at once.
     */
    protected void checkRights() throws SPIException {
        ObjectEntry entry = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
        AuthenticationNamespace authns = ns;
        rights = ns.getPropertyEffectiveRights(entry,
                                                   authns.getAuthenticatedIdentity(entry), getHandledAttributeNames());
    }

	/**
	 * Builds every widget, applies the rights read by checkRights, reads the size constants from
	 * the template and stacks one labelled row per attribute.
	 */
	protected void layoutControls() {
		otherNameMved = new NSizedMved(64);
		titleMved = new NSizedMved(64);
		locationMved = new NSizedMved(128);
		departmentMved = new NSizedMved(64);
		telephoneMved = new NSizedMved(32);
		faxNumberMved = new NSizedMved(32);
		descriptionEditor = new NMvComplex(
							this,
							false,
							false,
							null,				// key listener
							4,
							null,				// initial values
							"",
							this,			// editor
							0){
			// Width comes from RIGHT_PANEL_WIDTH as it stands when layout asks, height is five
			// text lines; with a font height of 15 that is 75 pixels.
			public Dimension getPreferredSize() {
				FontMetrics fm = getFontMetrics(getFont());
				return new Dimension(RIGHT_PANEL_WIDTH,
					5 * fm.getHeight());
			}
		};

		// Registering here makes the first edit in any field reach mvedChanged.
		otherNameMved.addMvedListener(this);
		titleMved.addMvedListener(this);
		locationMved.addMvedListener(this);
		departmentMved.addMvedListener(this);
		telephoneMved.addMvedListener(this);
		faxNumberMved.addMvedListener(this);

		// Gives each field a component name.
		otherNameMved.setName("OtherName");
		titleMved.setName("Title");
		locationMved.setName("Location");
		departmentMved.setName("Department");
		telephoneMved.setName("Telephone");
		faxNumberMved.setName("FaxNumber");

		// Make controls read-only where the user lacks modify rights
		if(!((NDSPropertyRights)rights[0]).canModify())
			otherNameMved.setEditable(false);
		// Indexes 1 to 5 follow getHandledAttributeNames: Title, L, OU, Telephone Number and fax.
		if(!((NDSPropertyRights)rights[1]).canModify())
			titleMved.setEditable(false);
		if(!((NDSPropertyRights)rights[2]).canModify())
			locationMved.setEditable(false);
		if(!((NDSPropertyRights)rights[3]).canModify())
			departmentMved.setEditable(false);
		if(!((NDSPropertyRights)rights[4]).canModify())
			telephoneMved.setEditable(false);
		if(!((NDSPropertyRights)rights[5]).canModify())
			faxNumberMved.setEditable(false);
		if(!((NDSPropertyRights)rights[6]).canModify()) {
		}


		// create panels and labels
		JPanel textPanel = new JPanel(new NVerticalFlowLayout(true, 5));

		// Assigned after the widgets exist but before any preferred size is asked for, since the
		// overrides read these statics only when layout runs.
		RIGHT_PANEL_WIDTH = ((Integer)template.getObject("RIGHT_PANEL_WIDTH")).intValue();
		RIGHT_PANEL_HEIGHT = ((Integer)template.getObject("RIGHT_PANEL_HEIGHT")).intValue();
		DESCRIPTION_HEIGHT = ((Integer)template.getObject("DESCRIPTION_HEIGHT")).intValue();

		// add components to JPanel
		textPanel.add(createPanel(new JLabel(template.getString("OTHER_NAME")),
										otherNameMved),"Left" );
		textPanel.add(createPanel(new JLabel(template.getString("TITLE")),
										titleMved),"Left");
		textPanel.add( createPanel(new JLabel(template.getString("LOCATION")),
										locationMved),"Left");
		textPanel.add( createPanel(new JLabel(template.getString("DEPARTMENT")),
										departmentMved),"Left");
		textPanel.add( createPanel(new JLabel(template.getString("TELEPHONE")),
										telephoneMved),"Left");
		textPanel.add(createPanel(new JLabel(template.getString("FAX_NUMBER")),
										faxNumberMved),"Left");
		// NMvComplex is excluded from the fixed-size branch of createPanel, so the description row
		// takes the other branch and keeps its own preferred size.
		textPanel.add(createPanel(new JLabel(template.getString("DESCRIPTION")),
										descriptionEditor),"Left");

		// Relies on the BorderLayout set in the constructor.
		add (textPanel, BorderLayout.CENTER);
	}


	// create a panel containing a name after value -- used for jlabels etc
	private JPanel createPanel(JLabel name, Component value) {
		// Loc.setText receives the label, the value component it belongs to and the label's
		// current text before the row is built.
		String label = name.getText();
		Loc.setText( name, value, label );

		JPanel panel1 = new JPanel(new BorderLayout(10,0));

		// Text fields, mved fields and plain panels other than NMvComplex are wrapped in a
		// container of fixed size RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT, so every such row lines
		// up at the same width.
		if (value instanceof NTextField ||
			((value instanceof JPanel) &&!(value instanceof NMvComplex)) ||
			value instanceof NMved) {
				// the same size as big textfields for TIdentificationPanel
				JPanel container = new JPanel(new BorderLayout(0,0)){
				public Dimension getPreferredSize() {
					return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
				}
				// Minimum equals preferred, so the layout cannot shrink the field below the
				// template size.
				public Dimension getMinimumSize() {
					return getPreferredSize();
				}
			};
			container.add(value,BorderLayout.CENTER);
			panel1.add(name, BorderLayout.WEST);
			panel1.add(container,BorderLayout.EAST );
		} else {
			// The label goes in the north of its own panel so it stays at the top beside a taller
			// editor instead of being centred vertically.
			JPanel panel = new JPanel(new BorderLayout(0, 0));
			panel.add(name, BorderLayout.NORTH);
			panel1.add(panel, BorderLayout.WEST);
			panel1.add(value,BorderLayout.EAST);
		}
		return panel1;
	}

	/**
	 * Clears the six mved fields, looks up all seven attributes (null where the object has none)
	 * and loads each non-null one. The description list is rebuilt here directly rather than
	 * through AttributeReader.
	 */
	protected void readData() {
		// Clear previous values
		otherNameMved.clear();
		titleMved.clear();
		locationMved.clear();
		departmentMved.clear();
		telephoneMved.clear();
		faxNumberMved.clear();

		//now begin to read data
		otherNameAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(CN);
		titleAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(TITLE);
		locationAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(L);
		departmentAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(OU);
		telephoneAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(TELEPHONE_NUMBER);
		faxNumberAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(FAX_NUMBER);
		descriptionAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(DESCRIPTION);

		// CN values go through readMultiCN, which also receives the object, while the other string
		// fields use readStrAttr and fax uses readFaxAttr.
		if (otherNameAttrib != null) {
			AttributeReader.readMultiCN(super.nsObj,otherNameAttrib, otherNameMved, this);
		}
		if (titleAttrib != null) {
			AttributeReader.readStrAttr(titleAttrib, titleMved, this);
		}
		if (locationAttrib != null) {
			AttributeReader.readStrAttr(locationAttrib, locationMved, this);
		}
		if (departmentAttrib != null) {
			AttributeReader.readStrAttr(departmentAttrib, departmentMved, this);
		}
		if (telephoneAttrib != null) {
			AttributeReader.readStrAttr(telephoneAttrib, telephoneMved, this);
		}
		if (faxNumberAttrib != null) {
			AttributeReader.readFaxAttr(faxNumberAttrib, faxNumberMved, this);
		}
		if (descriptionAttrib != null) {
			// initialize the NVector used by NMvComplex
			Vector vec = new Vector();
			// Each description value is cast to StringValue; any other component type would throw
			// ClassCastException.
			Enumeration valueenumeration = descriptionAttrib.getValueComponents();
			while (valueenumeration.hasMoreElements()) {
				StringValue valuecomponents =(StringValue)valueenumeration.nextElement();
				vec.addElement(valuecomponents.getValue());
			}
			int len = vec.size();
			// Each entry keeps the shortened text for display and the full text as data; a
			// 100-character value shows its first 75 characters plus " . . . .".
			NMvComplexValue[] ldptrs = new NMvComplexValue[len];
			for(int ii = 0; ii < len; ++ii) {
				ldptrs[ii] = new NMvComplexValue(buildDisplayString((String)vec.elementAt(ii)), (String)vec.elementAt(ii));
			}
			descriptionEditor.setComplexStrings(ldptrs);
			// For description the listener is attached here; shutdownSnapin removes it.
			descriptionAttrib.addPropertyChangeListener(this);
		}
	}

    /**
     * For each field whose widget is modified, creates the attribute when none was read, otherwise
     * modifies it, then clears the widget's modified flag. Returns false and calls fixFocus on any
     * exception; fields handled earlier in the same call keep their saved state.
     */
    public boolean saveData(){
        try {
			// Handle OtherName attribute
			if(otherNameMved.isModified()){
				// A missing CN is created with createStrAttr as a case-insensitive string, but an
				// existing one is updated through modifyMultiCN with the object.
				if (otherNameAttrib == null){
					otherNameAttrib = AttributeCreator.createStrAttr(super.nsObj, CN,
								otherNameMved, NDSSyntax.SYN_CI_STRING, this);
				}else{
					AttributeModifier.modifyMultiCN(super.nsObj, otherNameAttrib,
																								otherNameMved);
				}
				otherNameMved.setModified(false);
			}
			// Handle Title attribute
			if(titleMved.isModified()){
				if (titleAttrib == null){
					titleAttrib = AttributeCreator.createStrAttr(super.nsObj, TITLE,
								titleMved, NDSSyntax.SYN_CI_STRING, this);
				}else{
					AttributeModifier.modifyStrAttr(titleAttrib, titleMved,
															NDSSyntax.SYN_CI_STRING);
				}
				titleMved.setModified(false);
			}
			// Handle Location attribute
			if(locationMved.isModified()){
				if (locationAttrib == null){
					locationAttrib = AttributeCreator.createStrAttr(super.nsObj,
							L,locationMved, NDSSyntax.SYN_CI_STRING, this);
				}else{
					AttributeModifier.modifyStrAttr(locationAttrib, locationMved,
															NDSSyntax.SYN_CI_STRING);
				}
				locationMved.setModified(false);
			}
			// Handle Department attribute
			if(departmentMved.isModified()){
				if (departmentAttrib == null){
					departmentAttrib = AttributeCreator.createStrAttr(super.nsObj,
								OU,departmentMved, NDSSyntax.SYN_CI_STRING, this);
				}else{
					AttributeModifier.modifyStrAttr(departmentAttrib,
						departmentMved, NDSSyntax.SYN_CI_STRING);
				}
				departmentMved.setModified(false);
			}
			// Handle Telephone attribute
			if(telephoneMved.isModified()){
				if (telephoneAttrib == null){
					telephoneAttrib = AttributeCreator.createStrAttr(super.nsObj,
							TELEPHONE_NUMBER, telephoneMved,
							NDSSyntax.SYN_TEL_NUMBER, this);
				}else{
					AttributeModifier.modifyStrAttr(telephoneAttrib, telephoneMved,
															NDSSyntax.SYN_TEL_NUMBER);
				}
					telephoneMved.setModified(false);
			}
			// Handle Fax attribute
			if(faxNumberMved.isModified()){
				// Fax has its own create and modify helpers, with no syntax argument.
				if (faxNumberAttrib == null){
					faxNumberAttrib = AttributeCreator.createFaxAttr(super.nsObj,
																faxNumberMved, this);
				}else{
					AttributeModifier.modifyFaxAttr(faxNumberAttrib, faxNumberMved);
				}
				faxNumberMved.setModified(false);
			}
			// Handle Description attribute
			if (descriptionEditor.getChanged()){
                Vector vec = new Vector();
                NMvComplexValue[] cvals = descriptionEditor.getComplexValues();
                for(int i = 0; i < (cvals.length); i++) {
                    vec.addElement((String)cvals[i].getComplexData());
                }
                // With at least one value the attribute is created or rewritten; with none, an
                // existing attribute is emptied and a missing one is left absent.
                if(vec.size() > 0){
                    try {
                        ObjectEntry entry = super.nsObj.getObjectEntry();
                        NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
                        if (descriptionAttrib == null){
                            // A new attribute is built from the schema definition, filled with one
                            // case-insensitive string component per value, added to the object and
                            // then listened to.
                            NDSAttributeDefinition descriptionAttr = (NDSAttributeDefinition)ns.getAttributeDefinition(
                                                                                             entry, DESCRIPTION);
                            descriptionAttrib = new NDSObjectAttribute(descriptionAttr);
                            ValueComponent valComp = null;
                            for(int i = 0; i < (vec.size()); i++){
                                valComp = NDSSyntax.SYN_CI_STRING.createValueComponent(vec.elementAt(i));
                                descriptionAttrib.addComponent(valComp);
                            }
                            super.nsObj.addAttribute(descriptionAttrib);
                            descriptionAttrib.addPropertyChangeListener(this);
                        }else{
                            ValueComponent valComp = null;
                            // Existing values are replaced wholesale, so deleted and reordered
                            // entries are written as the editor now holds them.
                            descriptionAttrib.removeAllComponents();
                            for(int i = 0; i < (vec.size()); i++){
                                valComp = NDSSyntax.SYN_CI_STRING.createValueComponent(vec.elementAt(i));
                                descriptionAttrib.addComponent(valComp);
                            }
                        }
                    }catch(NamespaceException ne){
                        System.out.println("NamespaceException thrown");
                        fixFocus();
                        return false;
                    }catch(ComponentCreationException ce){
                        System.out.println("ComponentCreationException thrown");
                        fixFocus();
                        return false;
                    }
                }else if (descriptionAttrib != null){
                    descriptionAttrib.removeAllComponents();
                }
			}
        }catch(SPIException se) {
            // Any SPIException from the field helpers shows a message box with the DATA_NOT_SAVED
            // text before returning false.
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell, se, template.getString("DATA_NOT_SAVED"));
            msgBox.setVisible(true);
            fixFocus();
            return false;
        }
        // Enable listeners
        otherNameMved.addMvedListener(this);
        titleMved.addMvedListener(this);
        locationMved.addMvedListener(this);
        departmentMved.addMvedListener(this);
        telephoneMved.addMvedListener(this);
        faxNumberMved.addMvedListener(this);
        return true;
    }

    /**
     * Marks the page modified and detaches the mved listeners, the same as mvedChanged.
     */
    public void keyPressed(KeyEvent e) {
		super.propertyBook.setModified(true, super.pageSnapin);
        // Disable listeners
        otherNameMved.removeMvedListener(this);
        titleMved.removeMvedListener(this);
        locationMved.removeMvedListener(this);
        departmentMved.removeMvedListener(this);
        telephoneMved.removeMvedListener(this);
        faxNumberMved.removeMvedListener(this);
    }

    public void keyReleased(KeyEvent e){};

    public void keyTyped(KeyEvent e){};

    /**
     * The first change in any field marks the page modified, then detaches this listener from all
     * six fields so later changes do not repeat the call until saveData reattaches them.
     */
    public void mvedChanged(MvedEvent e) {

        super.propertyBook.setModified(true, super.pageSnapin);
        // Disable listeners
        otherNameMved.removeMvedListener(this);
        titleMved.removeMvedListener(this);
        locationMved.removeMvedListener(this);
        departmentMved.removeMvedListener(this);
        telephoneMved.removeMvedListener(this);
        faxNumberMved.removeMvedListener(this);
    }

	/**
	 * Opens a modal editor seeded with an empty string. When getPressedButton returns 1 the state
	 * becomes 3, changed, with the new value holding its shortened display text and full text;
	 * otherwise state 2, unchanged. The index argument is not used.
	 */
	public void addCE(int i, Component component, boolean wizardUsedEditor) {

		descriptionState = new NMvComplexState();

		try{
			AdminNamespace ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

			ExtendedEditorDlg desDlg = new ExtendedEditorDlg(this, true,
				new StringValueExtendedEditor(
					(NDSAttributeDefinition)ns.getAttributeDefinition(
					super.nsObj.getObjectEntry(), TIdentificationPanel.DESCRIPTION),
					NDSSyntax.SYN_CI_STRING.createValueComponent(""),
					wizardUsedEditor),
				super.shell);
			desDlg.show();
			if(desDlg.getPressedButton() == 1) {
				StringValue nsv = (StringValue)desDlg.getEditor().getSelectedEditorValue();
				String retVal = nsv.getValue();
				descriptionState.m_state = 3;
				descriptionState.m_changed = true;
				descriptionState.m_object = new NMvComplexValue(buildDisplayString(retVal), retVal);
			} else {
				descriptionState.m_state = 2;
				descriptionState.m_changed = false;
			}
		} catch(ComponentCreationException e1){
		} catch(NamespaceException ne) {
		} catch(SPIException se) {
		}
			return;
	}

	/**
	 * Same as addCE, except the dialog is seeded with the full text stored in the entry being
	 * edited.
	 */
	public void edit1CE(int i, Component component, boolean wizardUsedEditor, NMvComplexValue nmvvalue) {

		descriptionState = new NMvComplexState();

		try{

			AdminNamespace ns =
				(NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

			ExtendedEditorDlg desDlg = new ExtendedEditorDlg(this, true,
				new StringValueExtendedEditor(
					(NDSAttributeDefinition)ns.getAttributeDefinition(
					super.nsObj.getObjectEntry(), TIdentificationPanel.DESCRIPTION),
					NDSSyntax.SYN_CI_STRING.createValueComponent(
					(String)nmvvalue.getComplexData()), wizardUsedEditor),
				super.shell);
			desDlg.show();
			if(desDlg.getPressedButton() == 1) {
				StringValue nsv = (StringValue)desDlg.getEditor().getSelectedEditorValue();
				String retVal = nsv.getValue();
				descriptionState.m_state = 3;
				descriptionState.m_changed = true;
				descriptionState.m_object = new NMvComplexValue(buildDisplayString(retVal), retVal);
			} else {
				descriptionState.m_state = 2;
				descriptionState.m_changed = false;
			}
		} catch(ComponentCreationException e1){
		} catch(NamespaceException ne) {
		} catch(SPIException se) {
		}
			return;
	}

	/**
	 * called on the 2nd column of a double valued string editor
	 */
	public void edit2CE(int i, Component component, boolean wizardUsedEditor, NMvComplexValue nmvvalue) {

		// second column editing is not supported here
		return;
	}

	public void disposeCE(int i) {

		// no value to dispose of
		return;
	}

	/**
	 * query if a value has changed during an edit operation on this value
	 */
	public boolean getCEChanged(int i) {

		// Ignores the index: one shared state answers for whichever entry was last edited.
		if(this.descriptionState != null)
			 return descriptionState.m_changed;
		return false;
	}

	/**
	 * return display String representing the Object value
	 */
	public String getCEDisplay(int i, Object aobj) {

		// Returns null for null and for any non-String object; strings are shortened by
		// buildDisplayString.
		String retVal = null;
		if(aobj == null)
			 return null;
		if(aobj instanceof String)
		retVal = buildDisplayString( (String)aobj );
		return retVal;
	}

	/**
	 * return String prototype of value to be displayed
	 */
	public String getCEPrototype(int i) {

		// Sample text taken from the template.
		return template.getString("DESCRIPTION_PROTOTYPE_STRING");
	}

	/**
	 * return editor state of value
	 */
	public int getCEState(int i) {

		// Returns 0 before any add or edit has run.
		if(descriptionState != null)
			return descriptionState.m_state;
		return 0;
	}

	/**
	 * return the changed value
	 */
	public NMvComplexValue getCEValue(int i) {

		// A value exists only after a dialog closed with button 1.
		if(descriptionState != null && descriptionState.m_object != null)
			return (NMvComplexValue)descriptionState.m_object;
		return null;
	}

	/**
	 * called if the value is deleted
	 */
	public boolean removeCE(int i, NMvComplexValue nmvvalue) {
			// Allows every deletion without checking anything.
			return true;
	}

	/**
	 * caller-assisted modified detection call back
	 */
	public void setCEModified(int i) {

		// Marks the page modified in the property book.
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * Performs no validation.
	 */
	public void validateCE(int i) {

		return;
	}

    /**
     * Strings of 75 characters or fewer are returned unchanged; longer ones keep their first 75
     * characters and gain the 8-character suffix, so an 80-character value becomes 83 characters.
     * A null argument throws NullPointerException.
     */
    private String buildDisplayString( String desc )
    {
		if ( desc.length() <= DESCRIPTION_NODE_DISPLAY_LEN ) return desc;
        String last4Spaces = desc.substring( 0, DESCRIPTION_NODE_DISPLAY_LEN );
        return last4Spaces + " . . . .";
    }

	public TIdentificationPanel(InitSnapinInfo inItSnapinInfo,
								AdminPageSnapin adminPageSnapin,
															NSObject nsObject) {
		// Sets BorderLayout here because layoutControls adds the field panel at
		// BorderLayout.CENTER.
		super(inItSnapinInfo,adminPageSnapin,nsObject);
		setLayout(new BorderLayout());
	}
}
