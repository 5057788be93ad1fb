/*
 * Shows and edits a directory-map object's identification attributes in a console property page:
 * other names (CN), location (L), department (OU), organization (O), a description, and a
 * volume-plus-path pair held in the Path attribute. checkRights fetches the current user's
 * effective rights for the handled attribute names, layoutControls builds the widgets and makes
 * each one read-only by its index into that rights array, and readData clears the controls and
 * fills them from the object. Any key press or multi-valued edit marks the property book modified
 * and detaches this page's listeners; saveData reattaches them after writing each modified field
 * back, creating attributes that are absent. When a saved Path value changes, saveData also points
 * the object's Host Server at the new volume's host. killActive keeps the user on the page while
 * the volume name does not resolve to a Volume object, or while a path is given without a volume.
 */
package com.novell.admin.ndssnapins.classes.directorymap;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * One instance acts as the focus, action, key and mved listener for all of its own controls, so
 * each handler tells sources apart by comparing the event source with the fields below. keyPressed
 * and mvedChanged detach this same object, and saveData attaches it again.
 */
final public class DirectoryMapIdentificationPanel extends AdminPage
			                                        implements FocusListener, 
				                                        	   ActionListener, 
					                                           KeyListener, 
					                                           MvedListener {

	/*
	 * Attribute names.
	 */
	private static final String CN              = "CN";
	private static final String L               = "L";
	private static final String OU              = "OU";
	private static final String O               = "O";
	private static final String DESCRIPTION     = "Description";
	/**
	 * Path is the only attribute here that is edited through two fields, volumeTF and pathTF,
	 * which are joined through PathFacade.
	 */
	private static final String PATH            = "Path";

	/*
	 * Layout sizes, read from the resource bundle.
	 */
    public static int RIGHT_PANEL_WIDTH;
    /**
     * These are static, so the values written by layoutControls are shared by every instance of
     * this page. The fixed-size wrappers in createPanel and the description scroll pane read
     * RIGHT_PANEL_WIDTH and DESCRIPTION_HEIGHT each time they are asked for a size.
     */
    public static int RIGHT_PANEL_HEIGHT;
    public static int DESCRIPTION_HEIGHT;

	/*
	 * Multi-valued edit controls.
	 */
	private NSizedMved otherNameMved;
	private NSizedMved locationMved;
	private NSizedMved departmentMved;
	private NSizedMved organizationMved;

	/*
	 * Single-valued edit controls.
	 */
	private NSizedTextArea descriptionTA;
    /**
     * volumeTF holds the volume's unrooted name when it is picked in the browser. killActive
     * resolves it against the tree root, and saveData stores it with pathTF as one Path value.
     */
    private NSizedTextField volumeTF;
    private NTextField pathTF;
  
    /*
     * Button to invoke volume selector dialog.
     */
    private JButton pathButton;

	/*
	 * Property attributes.
	 */
	private NDSObjectAttribute otherNameAttrib = null;
	/**
	 * Each attribute field stays null when the object lacks that attribute. readData refreshes all
	 * six, and saveData replaces a null field with the attribute it creates, so later saves modify
	 * that attribute instead of creating it again.
	 */
	private NDSObjectAttribute locationAttrib = null;
	private NDSObjectAttribute departmentAttrib = null;
	private NDSObjectAttribute organizationAttrib = null;
	private NDSObjectAttribute descriptionAttrib = null;
	private NDSObjectAttribute pathAttrib = null;

	/*
	 * Facade for Path Attribute.
	 */
	private PathFacade pathFacade = null;
	
	/*
	 * Effective rights.
	 */
	private Rights[] rights;

	/*
	 * The user viewing this info
	 */
	private ObjectEntry currentUser;

	/*
	 * Did we get a paint call?
	 */
	private boolean paintCalled = false;

	/***************************************************************************
	 * Constructor.
	 **************************************************************************/
	public DirectoryMapIdentificationPanel(InitSnapinInfo   info,
			                               AdminPageSnapin  pageSnapin,
			                               NSObject         nsObj) {
		// The base page is set up first. The BorderLayout set below lets layoutControls place its
		// single column of rows at Center.
		super(info, pageSnapin, nsObj);

		/*
		 * Create the layout manager.
		 */
		setLayout(new BorderLayout());

	} // end Constructor

	/***************************************************************************
	 * Interim call.
	 **************************************************************************/
	public void setActive(boolean makeActiveFlag) {
		// Only delegates; all activation behaviour is in the base page.
		super.setActive(makeActiveFlag);
	} // end setActive

	/***************************************************************************
	 * Paint call.
	 **************************************************************************/
	public void paint(Graphics g) {
		if (!paintCalled) {
		} // end if
		super.paint(g);
	} // end paint

	/***************************************************************************
	 * Validates the volume before leaving the page.
	 **************************************************************************/
	public boolean killActive() {
		// Runs when the user tries to leave the page. Returning false stops before
		// super.killActive is reached, so the base class check runs only when both fields pass.
		ObjectEntry nsObjOE = super.nsObj.getObjectEntry();
		AdminNamespace ndsNS = (NDSNamespace) nsObjOE.getObjectType().getNamespace();
		boolean validVolume = true;

		// There are three cases. A non-empty volume must resolve to a Volume. An empty volume with
		// a non-empty path is rejected. Both empty passes straight through. For example, an empty
		// volume with the path "data" fails with INVALID_VOLUME_EMPTY.
		if (volumeTF.getText().length() != 0) {
			/*
			 * The entered name must resolve to a Volume object.
			 */
			try {
				// The name is resolved from this object's tree root, and its type name must equal
				// Volume exactly. A lookup that throws SPIException counts as invalid, the same as
				// a resolved object of another type.
				if (!ndsNS.getObjectEntry(nsObjOE.getRoot(), volumeTF.getText())
						.getObjectType().getName().equals("Volume")) {
					validVolume = false;
				} // end if
			} // end try
			catch (SPIException spie) {
				validVolume = false;
			} // end catch

			if (!validVolume) {
				new NMsgBox(super.parentFrame, directorymap.getString("ERROR"),
						directorymap.getString("INVALID_VOLUME"), 3).setVisible(true);
				// After the message box, fixFocus runs and focus is then requested on the volume
				// field so the user can correct it.
				fixFocus();
				volumeTF.requestFocus();
				return false;
			} // end if
		} // end if
		else if (pathTF.getText().length() != 0) {
			/*
			 * A path without a volume is not allowed.
			 */
			new NMsgBox(super.parentFrame, directorymap.getString("ERROR"),
					directorymap.getString("INVALID_VOLUME_EMPTY"), 3).setVisible(true);
			fixFocus();
			volumeTF.requestFocus();
			return false;
		} // end else if

		return super.killActive();
	} // end killActive

	/***************************************************************************
	 * ActionListeners implementation.
	 **************************************************************************/
	public void actionPerformed(ActionEvent e) {
		// In layoutControls this listener is wired only to the browse button, and that button sets
		// the browser's class filter to Volume.
		Object source = e.getSource();
        String[] ocFilter = null;

	    if (source == pathButton) {
			ocFilter = new String[] {"Volume"};
		} // end if

	    /*
		 * Browse for a volume, starting at the container of this object.
		 */
		ObjectEntry startContainerOE = super.nsObj.getObjectEntry();

        NDSNamespace ndsNS = null;
		// For a leaf object the browser starts at the parent container, and the namespace is
		// captured here for getUnrootedName below. For a container object the browse starts at the
		// object itself.
		if (!super.nsObj.getObjectEntry().getObjectType().isContainer()) {
			ndsNS = (NDSNamespace) startContainerOE.getObjectType().getNamespace();
			startContainerOE = startContainerOE.getParent();
		} // end if

		ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame);
		// SINGLE_SELECTION is passed as is. Only newOEs[0] is used below either way.
		browser.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);

		// One ObjectType is built per class name in the filter, all in the namespace of the start
		// container. The path button gives a single Volume type.
		ObjectType[] objectTypes = new ObjectType[ocFilter.length];
		NamespaceSnapin currentNamespace = startContainerOE.getObjectType().getNamespace();
			for (int i = 0; i < objectTypes.length; i++) {
				objectTypes[i] = new ObjectType(ocFilter[i], currentNamespace, false);
			} // end for loop

		browser.setFilter("", objectTypes);
		browser.setInitialContext(startContainerOE);
		browser.show();
		fixFocus();

		// The selection is read after show and fixFocus. A null array returns at once and leaves
		// every field unchanged.
		ObjectEntry[] newOEs = browser.getSelectedObjectEntries();
		if (newOEs == null) {
			return;
		} // end if

		if (source == pathButton) {
			if (newOEs.length > 0) {
				// The first selected entry becomes the volume's unrooted name, and the path resets
				// to File.separator ("\" on Windows, "/" elsewhere). Both fields and the property
				// book are marked modified so that saveData writes a new Path value.
				volumeTF.setText(ndsNS.getUnrootedName(newOEs[0]));
                volumeTF.setModified(true);
				pathTF.setText(File.separator);
				pathTF.setModified(true);
				super.propertyBook.setModified(true, super.pageSnapin);
			} // end if
		} // end if
	} // end actionPerformed

	/***************************************************************************
	 * FocusListeners implementation.
	 **************************************************************************/
	public void focusGained(FocusEvent e) {
		/*
		 * Hook to support TextArea focus-switching control.
		 */
		if (e.getSource() == descriptionTA) {
				// Each time the description gains focus, it is set up again through NConeFactory
				// with a string made of the DESCRIPTION label stripped by Loc.removeHotChar, two
				// tabs and the current text. That string therefore follows the latest contents.
				NConeFactory.novellJTextArea(descriptionTA, Loc.removeHotChar(
					directorymap.getString("DESCRIPTION")) + "\t\t" + 
					descriptionTA.getText(),
					"");
		} // end if
	} // end focusGained

	public void focusLost(FocusEvent e) {
		/*
		 * Hook to support TextArea caret-positioning control.
		 */
		if (e.getSource() == descriptionTA) {
				// Puts the caret back at the start of the text whenever the description loses
				// focus.
				descriptionTA.setCaretPosition(0);
		} // end if
	} // end focusLost

	/***************************************************************************
	 * ShutdownSnapin implementation. Cleanup for this snapin.
	 ***************************************************************************/
	public void shutdownSnapin() {
		// Each attribute that readData found is detached from this page before the base cleanup
		// runs. Attributes the object lacked are still null and are skipped.
		if (otherNameAttrib != null) {
				otherNameAttrib.removePropertyChangeListener(this);
		} // end if
		if (locationAttrib != null) {
				locationAttrib.removePropertyChangeListener(this);
		} // end if
		if (departmentAttrib != null) {
				departmentAttrib.removePropertyChangeListener(this);
		} // end if
		if (organizationAttrib != null) {
				organizationAttrib.removePropertyChangeListener(this);
		} // end if
		if (descriptionAttrib != null) {
				descriptionAttrib.removePropertyChangeListener(this);
		} // end if
		if (pathAttrib != null) {
				pathAttrib.removePropertyChangeListener(this);
		} // end if
		super.shutdownSnapin();
	} // end shutdownSnapin

	/***************************************************************************
	 * Method to supply list of attributes we want to get, and that we handle.
	 **************************************************************************/
	public String[] getHandledAttributeNames() {
		// The order here matters. checkRights asks for rights in this order, and layoutControls
		// reads them by index: 0 CN, 1 L, 2 OU, 3 O, 4 Description, 5 Path. Reordering or
		// inserting a name shifts every index. A new array is returned on each call.
		return new String[] {CN,
				             L,
				             OU,
				             O,
				             DESCRIPTION,
							 PATH,
		};
	} // end getHandledAttributeNames

	/***************************************************************************
	 * Rights handling.
	 **************************************************************************/
	protected void checkRights() throws SPIException
	{
		/*
		 * Get effective rights for this tree as "current user".
		 */
		ObjectEntry nsObjOE = super.nsObj.getObjectEntry();
		NDSNamespace ndsNS = (NDSNamespace) nsObjOE.getObjectType().getNamespace();
		
		// Rights are computed for the identity authenticated in this object's tree, not for the
		// object itself. An SPIException from either call propagates to the caller, and the rights
		// field then keeps its previous value.
		currentUser = ndsNS.getAuthenticatedIdentity(nsObjOE);
		rights = ndsNS.getPropertyEffectiveRights(
				nsObjOE, 
				currentUser, 
				getHandledAttributeNames());
	} // end checkRights

	/***************************************************************************
	 * This is the method to layout controls.
	 **************************************************************************/
	protected void layoutControls() {
		/*
		 * Create the widgets.
		 */
		otherNameMved = new NSizedMved(64);
		locationMved = new NSizedMved(128);
		departmentMved = new NSizedMved(64);
		organizationMved = new NSizedMved(64);
		descriptionTA = new NSizedTextArea(1024);
		volumeTF = new NSizedTextField(256);
		pathTF = new NTextField();

		/*
		 * Set editable state, per rights.
		 */
		if (!((NDSPropertyRights) rights[0]).canModify()) {
				// rights must already hold six entries from checkRights, each cast to
				// NDSPropertyRights. A control stays editable unless canModify returns false for
				// its index.
				otherNameMved.setEditable(false);
		} // end if

		if (!((NDSPropertyRights) rights[1]).canModify()) {
				locationMved.setEditable(false);
		} // end if

		if (!((NDSPropertyRights) rights[2]).canModify()) {
				departmentMved.setEditable(false);
		} // end if

		if (!((NDSPropertyRights) rights[3]).canModify()) {
				organizationMved.setEditable(false);
		} // end if

		// A read-only description also gets uicommon.bgColor as its background; no other control
		// receives this.
		if (!((NDSPropertyRights) rights[4]).canModify()) {
				descriptionTA.setEditable(false);
				descriptionTA.setBackground(uicommon.bgColor);
		} // end if

		// The Path right governs both fields here, and the browse button further down, because all
		// three feed the single Path value.
		if (!((NDSPropertyRights) rights[5]).canModify()) {
				volumeTF.setEditable(false);
				pathTF.setEditable(false);
		} // end if

		/*
		 * Now do panel layout. Scale sizes, per panel height and width.
		 */
    	JPanel leftPanel = NConeFactory.novellJPanel(new JPanel(new NVerticalFlowLayout(true, 10)),
                "",
         "This is a Panel");

		// Each size is fetched with getObject and cast to Integer, so these entries must be
		// Integer objects. They are written to the static fields before any sized wrapper or the
		// scroll pane is created below.
		RIGHT_PANEL_WIDTH = 
			((Integer) directorymap.getObject("RIGHT_PANEL_WIDTH")).intValue();
		RIGHT_PANEL_HEIGHT = 
			((Integer) directorymap.getObject("RIGHT_PANEL_HEIGHT")).intValue();
		DESCRIPTION_HEIGHT = 
			((Integer) directorymap.getObject("DESCRIPTION_HEIGHT")).intValue();

		/*
		 * Now add in the actual edit controls.
		 */
		leftPanel.add(
				createPanel(new JLabel(directorymap.getString("OTHER_NAME")),
						otherNameMved), "Left");
        NConeFactory.makeRelation(new JLabel(directorymap.getString("OTHER_NAME")), otherNameMved);


        /*
		 * And the browse button.
		 */
    	pathButton = NConeFactory.novellJButton(new JButton(uicommon.getImageIcon(
					"Browser.gif")){
		            // The browse button may grow to any width but keeps its preferred height, so a
		            // layout that stretches components to their maximum size widens it without
		            // making it taller.
		            public Dimension getMaximumSize()
		            {
		                Dimension d = getPreferredSize();
		                return new Dimension(Integer.MAX_VALUE, d.height);
		            }
		       }, "Browse",
         "This is a Button");

		// Disabled under the same Path right as volumeTF and pathTF, so a user without that right
		// can neither type nor browse a volume.
		if (!((NDSPropertyRights) rights[5]).canModify()) {
				pathButton.setEnabled(false);
		} // end if

    	// The path group is a titled BorderLayout panel with a 10-pixel horizontal gap: labels at
    	// West, fields at Center, browse button at East.
    	NTitledPanel pathInfo = new NTitledPanel
    		(directorymap.getString("PATH_TITLE"), new BorderLayout(10, 0));
    	
    	// Labels and fields sit in two matching two-row grids, so row 1 (volume) and row 2 (path)
    	// line up across the two panels.
    	JPanel labelPanel = NConeFactory.novellJPanel(new JPanel(new GridLayout(2,1,10,5)), "", "This is a Panel");
    	    	
    	JLabel volumeLabel = new JLabel();
    	volumeLabel.setText(directorymap.getString("VOLUME"));
    	NConeFactory.makeRelation(volumeLabel, volumeTF);
    	// Each field is set up through NConeFactory with the PATH_TITLE text followed by its own
    	// label stripped by Loc.removeHotChar.
    	NConeFactory.novellJTextField(volumeTF, directorymap.getString("PATH_TITLE") +
                Loc.removeHotChar(directorymap.getString("VOLUME")), "");
 		JLabel pathLabel = new JLabel();
 		pathLabel.setText(directorymap.getString("PATH"));
 		NConeFactory.makeRelation(pathLabel, pathTF);
		NConeFactory.novellJTextField(pathTF, directorymap.getString("PATH_TITLE") +
                Loc.removeHotChar(directorymap.getString("PATH")), "");
 		
 		Loc.setText(pathLabel, pathTF,
 		            directorymap.getString("PATH"));
 		labelPanel.add(volumeLabel);
 		labelPanel.add(pathLabel);
 		
    	JPanel fieldPanel = NConeFactory.novellJPanel(new JPanel(new GridLayout(2,1,10,5)), "", "This is a Panel");
		fieldPanel.add(volumeTF);
		fieldPanel.add(pathTF);

    	JPanel buttonPanel = NConeFactory.novellJPanel(new JPanel(new NVerticalFlowLayout(false, 5)), "", "This is a Panel");
    	// Empty canvases placed before and after the button in the vertical flow put blank space
    	// around it inside the East column.
    	buttonPanel.add(new Canvas(), "Center");
    	buttonPanel.add(pathButton, "Center");
    	buttonPanel.add(new Canvas(), "Center");
    	pathInfo.add(buttonPanel, "East");

		pathInfo.add(labelPanel, "West");
		pathInfo.add(fieldPanel, "Center");

		leftPanel.add(
				createPanel(new JLabel(directorymap.getString("LOCATION")),
						locationMved), "Left");
		leftPanel.add(
				createPanel(new JLabel(directorymap.getString("DEPARTMENT")),
						departmentMved), "Left");
		leftPanel.add(
				createPanel(new JLabel(directorymap.getString("ORGANIZATION")),
						organizationMved), "Left");
		NConeFactory.makeRelation(new JLabel(directorymap.getString("LOCATION")), locationMved);
		NConeFactory.makeRelation(new JLabel(directorymap.getString("DEPARTMENT")), departmentMved);
		NConeFactory.makeRelation(new JLabel(directorymap.getString("ORGANIZATION")), organizationMved);

		// The description scroll pane always shows a vertical bar and never a horizontal one. It
		// reports RIGHT_PANEL_WIDTH by DESCRIPTION_HEIGHT as both its minimum and preferred size,
		// and these are read when layout asks.
		JScrollPane descriptionSP = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER) {
			public Dimension getMinimumSize()
			{
				return new Dimension(RIGHT_PANEL_WIDTH, DESCRIPTION_HEIGHT);
			}

			public Dimension getPreferredSize()
			{
				return new Dimension(RIGHT_PANEL_WIDTH, DESCRIPTION_HEIGHT);
			}
		};
		descriptionSP.getViewport().add(descriptionTA);
		// A JScrollPane is not a JPanel, so createPanel puts this row's label at the top of its
		// own panel instead of using the fixed-height wrapper.
		leftPanel.add(createPanel(new JLabel(directorymap.getString("DESCRIPTION")),
						descriptionSP), "Left");
		// An empty canvas separates the description row from the path group in the vertical flow.
		leftPanel.add(new Canvas(), "Left");
		leftPanel.add(pathInfo, "Left");

		add(leftPanel, "Center");
		/*
		 * Add the listeners.
		 */
		otherNameMved.addMvedListener(this);
		locationMved.addMvedListener(this);
		departmentMved.addMvedListener(this);
		organizationMved.addMvedListener(this);
		descriptionTA.addKeyListener(this);
		descriptionTA.addFocusListener(this);
		volumeTF.addKeyListener(this);
		pathTF.addKeyListener(this);
		pathButton.addActionListener(this);
        NConeFactory.makeRelation(new JLabel(directorymap.getString("DESCRIPTION")), descriptionTA);
	} // end layoutControls


	/***************************************************************************
	 * Utility method to setup each I/O line in the page.
	 **************************************************************************/
	private JPanel createPanel(JLabel label, Component component) {
		// The label's own text is set again through Loc.setText, with the component passed
		// alongside it.
		Loc.setText(label, component, label.getText());
        JPanel wrapper = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10, 0)),
                "",
                "This is a Panel");

		/*
		 * Handle special alignment requirements.
		 */
		if ((component instanceof NTextField) || 
			(component instanceof JPanel) || 
			(component instanceof NMved)) {
			// Text fields, panels and multi-valued editors go into a wrapper fixed at
			// RIGHT_PANEL_WIDTH by 22 for preferred, minimum and maximum size, so the layout can
			// neither grow nor shrink them. The label sits at West and the wrapper at East.
			JPanel noGrowWrapper = new JPanel(new BorderLayout(0,0)) {
				public Dimension getPreferredSize()
				{
					return new Dimension(RIGHT_PANEL_WIDTH, 22);
				}

				public Dimension getMinimumSize()
				{
					return new Dimension(RIGHT_PANEL_WIDTH, 22);
				}

				public Dimension getMaximumSize()
				{
					return new Dimension(RIGHT_PANEL_WIDTH, 22);
				}
			};
			noGrowWrapper.add(component,"Center");

            wrapper.add(label, "West");
			wrapper.add(noGrowWrapper, "East");
		} // end multiple line flow
		else {
		    // Other components, such as the description scroll pane, keep their own size. The
		    // label goes North in a side panel so it stays at the top beside the taller component.
		    JPanel componentPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0,0)),
		            "",
		            "This is a Panel");
			componentPanel.add(label,"North");
            wrapper.add(componentPanel,"West"); 
            wrapper.add(component, "East");
		} // end left flow
            
		return wrapper;
	} // end createPanel

	/***************************************************************************
	 * Data loading logic.
	 **************************************************************************/
	protected void readData() {
		/*
		 * Start fresh each time we come here, ie clear existing values.
		 */
		otherNameMved.clear();
		// Clearing first makes readData repeatable: values are loaded fresh on each call and are
		// not appended to what an earlier call loaded.
		locationMved.clear();
		departmentMved.clear();
		organizationMved.clear();
		descriptionTA.setText("");
        volumeTF.setText("");
        pathTF.setText("");
        /*
       	 * Now access every attribute that we want to display.
       	 */
       	otherNameAttrib = (NDSObjectAttribute)
			super.nsObj.getAttribute(CN);
		// getAttribute is called again on every read, so these fields reflect the object as of the
		// latest read. A null result means the attribute is absent; it is skipped below and its
		// control stays empty.
		locationAttrib = (NDSObjectAttribute)
			super.nsObj.getAttribute(L);
		departmentAttrib = (NDSObjectAttribute)
			super.nsObj.getAttribute(OU);
		organizationAttrib = (NDSObjectAttribute)
			super.nsObj.getAttribute(O);
		descriptionAttrib = (NDSObjectAttribute)
			super.nsObj.getAttribute(DESCRIPTION);
		pathAttrib = (NDSObjectAttribute)
			super.nsObj.getAttribute(PATH);

		/*
		 * Load the data when an attribute exists.
		 */
		if (otherNameAttrib != null) {
				// CN is read with readMultiCN, which also receives the object. The three plain
				// string attributes go through readStrAttr instead.
				AttributeReader.readMultiCN(super.nsObj, 
						otherNameAttrib, 
						otherNameMved,
						this);
		} // end if

		if (locationAttrib != null) {
				AttributeReader.readStrAttr(locationAttrib, 
						locationMved, 
						this);
		} // end if

		if (departmentAttrib != null) {
				AttributeReader.readStrAttr(departmentAttrib, 
						                     departmentMved, 
							                 this);
		} // end if

		if (organizationAttrib != null) {
				AttributeReader.readStrAttr(organizationAttrib, 
						                     organizationMved, 
							                 this);
		} // end if

		if (descriptionAttrib != null) {
				// Description is shown as the attribute's toString, and this page listens for its
				// property changes directly.
				descriptionTA.setText(descriptionAttrib.toString());
				descriptionAttrib.addPropertyChangeListener(this);
		} // end if

		if (pathAttrib != null) {
			// Only the first value component is read. Its ValueList is wrapped in a PathFacade,
			// which is kept in pathFacade and split into volume and path. With no component both
			// fields stay empty, yet the listener is still added.
			Enumeration e = pathAttrib.getValueComponents();
            if (e.hasMoreElements()) {
                ValueList   vList   = (ValueList)e.nextElement();
                pathFacade = (PathFacade)vList.createFacade();
                volumeTF.setText(pathFacade.getVolume());
                pathTF.setText(pathFacade.getPath());
            } // end if
            pathAttrib.addPropertyChangeListener(this);
		} // end if
	} // end readData

	/***************************************************************************
	 * Data save logic.
	 **************************************************************************/
	public boolean saveData() {
		try {
			/*
			 * For each non-NULL attribute, check to see if it is modified.
			 * If it is, then modify the attribute value. For NULL attributes,
			 * if they are modified, then create a new attribute with the
			 * desired value.
			 */
	       	if (otherNameMved.isModified()) {
				// A missing CN is created as a SYN_CI_STRING attribute. An existing CN is
				// rewritten through modifyMultiCN, which also receives the object, while the other
				// string fields use modifyStrAttr.
				if (otherNameAttrib == null) {
						otherNameAttrib =
							AttributeCreator.createStrAttr(super.nsObj, CN, 
									otherNameMved, 
									NDSSyntax.SYN_CI_STRING, this);
				} // end if
				else {
						AttributeModifier.modifyMultiCN(super.nsObj, 
								otherNameAttrib,
								otherNameMved);
				} // end else
				// Clearing the flag after a write stops the next saveData from writing the same
				// values again. A thrown SPIException skips this line and leaves the flag set.
				otherNameMved.setModified(false);
			} // end if

	       	if (locationMved.isModified()) {
				if (locationAttrib == null) {
						locationAttrib =
							AttributeCreator.createStrAttr(super.nsObj, L, 
									locationMved, 
									NDSSyntax.SYN_CI_STRING, this);
				} // end if
				else {
						AttributeModifier.modifyStrAttr(locationAttrib, 
								locationMved,
								NDSSyntax.SYN_CI_STRING);
				} // end else
				locationMved.setModified(false);
			} // end if

	       	if (departmentMved.isModified()) {
				if (departmentAttrib == null) {
						departmentAttrib =
							AttributeCreator.createStrAttr(super.nsObj, OU, 
									departmentMved, 
									NDSSyntax.SYN_CI_STRING, this);
				} // end if
				else {
						AttributeModifier.modifyStrAttr(departmentAttrib, 
								departmentMved,
								NDSSyntax.SYN_CI_STRING);
				} // end else
				departmentMved.setModified(false);
			} // end if

	       	if (organizationMved.isModified()) {
				if (organizationAttrib == null) {
						organizationAttrib =
							AttributeCreator.createStrAttr(super.nsObj, O, 
									organizationMved, 
									NDSSyntax.SYN_CI_STRING, this);
				} // end if
				else {
						AttributeModifier.modifyStrAttr(organizationAttrib,
								organizationMved,
								NDSSyntax.SYN_CI_STRING);
				} // end else
				organizationMved.setModified(false);

			} // end if

	       	if (descriptionTA.isModified()) {
				if (descriptionAttrib == null) {
						descriptionAttrib =
							AttributeCreator.createStrAttr(super.nsObj, 
									DESCRIPTION, 
									descriptionTA, 
									NDSSyntax.SYN_CI_STRING, this);
				} // end if
				else {
						AttributeModifier.modifyStrAttr(descriptionAttrib,
								descriptionTA,
								NDSSyntax.SYN_CI_STRING);
				} // end else
				descriptionTA.setModified(false);
			} // end if

	       	// A change in either field rewrites the whole Path value, which is always built from
	       	// both fields together.
	       	if (volumeTF.isModified() || pathTF.isModified()) {
				if (pathAttrib == null) {
                    ObjectEntry nsObjOE = super.nsObj.getObjectEntry();
                    AdminNamespace ndsNS = (NDSNamespace) nsObjOE.getObjectType().getNamespace();
					NDSAttributeDefinition pathDef = null;

					// With no Path yet, a new attribute is built from the namespace's Path
					// definition for this object, given one value and added to the object. This
					// branch leaves Host Server untouched.
					pathDef = (NDSAttributeDefinition) ndsNS.getAttributeDefinition(nsObjOE, PATH);
					pathAttrib = new NDSObjectAttribute(pathDef);
					// An empty path is stored as File.separator, and the field is updated to show
					// it too. For example, a chosen volume with a blank path saves "/" as its path
					// on Unix-like systems.
					if (pathTF.getText().length() == 0) {
                        pathTF.setText(File.separator);
                    } // end if
					ValueList vList = PathFacade.createValueList(0, 
							volumeTF.getText(),
							pathTF.getText());

					pathAttrib.addComponent(vList);
                    super.nsObj.addAttribute(pathAttrib);
				} // end if
				else {
					// The old string form is kept so that Host Server is touched only when the
					// rewritten value differs. Saving the same volume and path again rewrites Path
					// but leaves Host Server alone.
					String pathBefore = pathAttrib.toString();
					pathAttrib.removeAllComponents();
					if (pathTF.getText().length() == 0) {
                        pathTF.setText(File.separator);
                    } // end if
					ValueList vList = PathFacade.createValueList(0, 
							volumeTF.getText(),
							pathTF.getText());
					pathAttrib.addComponent(vList);
	
                    ObjectEntry nsObjOE = super.nsObj.getObjectEntry();
                    AdminNamespace ndsNS = (NDSNamespace) nsObjOE.getObjectType().getNamespace();
					ObjectEntry rootObj;
					NSObject volumeObj;

					if (!pathBefore.equals(pathAttrib.toString())) {
						try {
							// The root entry is looked up again by name with no context, then the
							// volume name is resolved under it and its full details are loaded. A
							// lookup failure prints the exception and returns false before the
							// volume and path flags are cleared.
							rootObj = ndsNS.getObjectEntry(null, nsObjOE.getRoot().getName());
							volumeObj = ndsNS.getDetails(ndsNS.getObjectEntry(rootObj, volumeTF.getText()));
						} // end try
						catch (SPIException spie) {
							System.out.println(spie);
							return false;
						} // end catch block

						ObjectAttribute volumeHostAttrib = 
							volumeObj.getAttribute("Host Server");
						ObjectAttribute directoryMapHostAttrib =
							super.nsObj.getAttribute("Host Server");

						/*
						 * Point the host server at the host of the new volume.
						 */
						String volumeHost = volumeHostAttrib.toString();
						String directoryMapHost = directoryMapHostAttrib.toString();

						if (!volumeHost.equals(directoryMapHost)) {
							ValueComponent newComp = null;
	
							try 
							{
								newComp = NDSSyntax.SYN_DIST_NAME
										.createValueComponent(volumeHost);
							} // end try
							catch (ComponentCreationException c) {
								System.out.println(c);
								return false;
							} // end catch block
	
	
							// The loop leaves oldComp holding the last value component, so when
							// there is a single host value, that value is the one replaced. The
							// attribute is fetched again by name for the replace.
							Enumeration e = directoryMapHostAttrib.getValueComponents();
							ValueComponent oldComp = null;
	                        
							while (e.hasMoreElements()) {
								oldComp = (ValueComponent)e.nextElement();
							} // end while
	
							super.nsObj.getAttribute("Host Server").replaceComponent(oldComp, newComp);
						} // end if
					} // end if
				} // end if
				// Both flags are cleared together because they were saved as one value.
				volumeTF.setModified(false);
				pathTF.setModified(false);
			} // end if

		 } // end try block
		catch (SPIException spie) {
			// An SPIException from any step shows DATA_NOT_SAVED with the exception and returns
			// false. Fields saved before the failure keep their cleared flags.
			NSPIExceptionMsgBox msgBox =
					new NSPIExceptionMsgBox(super.shell, spie,
							directorymap.getString("DATA_NOT_SAVED"));
			msgBox.setVisible(true);
			fixFocus();
			return false;
		} // end catch
		catch (NamespaceException ne) {
			// A NamespaceException is rethrown as AdminError with code 2 and this class, not
			// reported in a message box.
			throw new AdminError(2, getClass());
		} // end catch

       	// Listeners removed by keyPressed or mvedChanged are attached again only on this path,
       	// after every modified field has been written.
       	otherNameMved.addMvedListener(this);
		locationMved.addMvedListener(this);
		departmentMved.addMvedListener(this);
		organizationMved.addMvedListener(this);
		descriptionTA.addKeyListener(this);
		descriptionTA.addFocusListener(this);
        volumeTF.addKeyListener(this);
        pathTF.addKeyListener(this);
		return true;
	} // end saveData

	/***************************************************************************
	 * KeyListener interface methods.
	 **************************************************************************/
	public void keyPressed(KeyEvent e) {
		/*
 		 * Mark the page modified.
 		 */
 		super.propertyBook.setModified(true, super.pageSnapin);

 		/*
 		* Disable MVED until this page is written.
 		*/

 		otherNameMved.removeMvedListener(this);
		// Any key pressed in the description, volume or path field marks the page modified,
		// including keys that change no text. This page then detaches from every control except
		// the browse button, so further edits raise no more calls until saveData attaches it
		// again.
		locationMved.removeMvedListener(this);
		departmentMved.removeMvedListener(this);
		organizationMved.removeMvedListener(this);
		descriptionTA.removeKeyListener(this);
		descriptionTA.removeFocusListener(this);
        volumeTF.removeKeyListener(this);
        pathTF.removeKeyListener(this);
	} // end keyPressed

	/**
	 * All key handling is in keyPressed; released and typed events need nothing.
	 */
	public void keyReleased(KeyEvent e) {} // end keyReleased
	public void keyTyped(KeyEvent e) {} // end keyTyped


	/***************************************************************************
	 * MvedListener interface methods.
	 **************************************************************************/
	public void mvedChanged(MvedEvent e) {
		/*
		 * Mark the page modified.
		 */
		super.propertyBook.setModified(true, super.pageSnapin);

		/*
		 * Disable MVED until this page is written.
		 */
 		otherNameMved.removeMvedListener(this);
		// A change in any multi-valued editor does the same as keyPressed: it marks the page
		// modified and detaches this page from the same controls until saveData runs.
		locationMved.removeMvedListener(this);
		departmentMved.removeMvedListener(this);
		organizationMved.removeMvedListener(this);
		descriptionTA.removeKeyListener(this);
		descriptionTA.removeFocusListener(this);
        volumeTF.removeKeyListener(this);
        pathTF.removeKeyListener(this);
	} // end mvedChanged

} // end DirectoryMapIdentificationPanel
