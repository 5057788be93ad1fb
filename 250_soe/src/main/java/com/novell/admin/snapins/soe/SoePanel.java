package com.novell.admin.snapins.soe;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Property-editor panel: a tree of the object's attributes with Add, Modify/View and Delete
 * buttons. The full version also has aux class, Find and Reset buttons, a details checkbox and an
 * InfoPanel. Buttons that only exist in the full version stay null otherwise, so every use of them
 * checks fullVersion first.
 */
final class SoePanel extends JPanel implements 
	TreeSelectionListener,
	ActionListener,
	KeyListener
{
	private SoeTree tree;
	private JButton addButton;
	private JButton modifyButton;
	private JButton deleteButton;

	private JButton addAuxButton;
	private JButton delAuxButton;
	private JButton findButton;

	// Controls used only in the full version.
	private JButton resetButton;
	private JButton resetAllButton;

	private	boolean			standAlone;
	private	InfoPanel		info = null;
	private Engine			engine;
	/**
	 * True while the title node (a node with no item) is selected; it makes Add open the
	 * add-attribute dialog instead of adding a value.
	 */
	private	boolean			rootSelected = true;
	private	boolean			closing = false;

	private String addString = Res.getString("ADD_STR");
	private String addEllipseString = Res.getString("ADD");

	private boolean fullVersion;
	private JCheckBox readonlyCheckBox;
	private JCheckBox detailsCheckBox; // will be null if fullVersion false
	private SoeObject soeObject;
	/**
	 * Static, so the setting is shared by every panel in the same VM and carries over to the next
	 * panel created. The trimmed version forces both to false.
	 */
	static boolean showReadOnly = true;
	static boolean showDetails = true;
	private JScrollPane scrollPane;
	private Frame hostFrame;
	private JPanel botPanel; // panel at bottom for checkbox, info panel

	// Always marks the panel as closing, whatever is passed in.
	void setClosing(boolean closing) { this.closing = true; }
	boolean isClosing() { return closing; }

	void closePanel()
	{
		if (hostFrame != null)
		{
			hostFrame.setVisible(false);
			hostFrame.dispose();
		}
	}

	/**
	 * Order matters here: the tree must exist before the engine, and the engine before tree.init.
	 * getTreePanel has to run before getButtonPanel so the tree has its object and listener in
	 * place. The root is selected last so that updateButtons sees buttons that already exist.
	 * Always returns true.
	 */
	boolean init(SoeObject soeObject)
	{
		Util.loadResources(this);

		this.soeObject = soeObject;

		tree = new SoeTree(this);

		// Override default tree UI.
		tree.setUI(new BasicTreeUIFixed());

		engine = new Engine(tree, this);
		tree.init(soeObject, engine);
		setLayout(new BorderLayout(5, 0));

		Object[] args = {soeObject.getOE().getFullName()};
		// The formatted result is discarded, so this has no visible effect.
		MessageFormat.format(Res.getString("OBJECT"), args);
			
		add("Center", getTreePanel());
		add("East", getButtonPanel());

		if (!fullVersion)
		{
			Container headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			JLabel titleLabel = new JLabel();
			headerPanel.add(titleLabel);
			Loc.setText(titleLabel,tree, Res.getString("TITLE_LABEL"));
			add("North", headerPanel);
		}

		// Select root
		tree.selectNode(tree.getSoeModel().getTitleNode());
		tree.setName("Tree");
		return true;
	}

	/**
	 * Called by SoeSelectionModel after every selection change so that each newly selected node
	 * shows from the left edge.
	 */
	void setHScroll(int hpos)
	{
		scrollPane.getHorizontalScrollBar().setValue(hpos);
	}

	/**
	 * Returns the JPanel containing the tree.
	 */
	private JPanel getTreePanel()
	{
		JPanel treePanel = new JPanel();
		
		Res.getInt("SOE_VGAP");
		treePanel.setLayout(new BorderLayout(0,0));

		// Tree with scrollpane.
		scrollPane = new JScrollPane();

		NConeFactory.novellJScrollPane(scrollPane, 
				Res.removeHotChar(Res.getString("TITLE_LABEL")), "");

		scrollPane.getViewport().add(tree);
		scrollPane.setDoubleBuffered(true);
		treePanel.add("Center", scrollPane);

		botPanel = new JPanel(new BorderLayout());

		// Note:  Both the full version and the trimmed down version reserve one
		// row for checkbox space; the full version will have a second checkbox
		// and then the details panel.  So the layout of the two panels is
		// the same after the initial subPanel element.
		JPanel subPanel = null;
		if (fullVersion)
			subPanel = new JPanel(new GridLayout(1,2,0,0));
		else
			subPanel = new JPanel(new GridLayout(1,1));
	
		// The trimmed version hides read-only attributes and details. Since the flags are static,
		// this also changes them for any full-version panel created afterwards.
		if (!fullVersion)
		{
			showDetails = false;
			showReadOnly = false;
			setBorder(new EmptyBorder(10,10,10,10));
		}

		readonlyCheckBox = new JCheckBox();
		Loc.setText(readonlyCheckBox, Res.getString("SHOW_READONLY"));
	
		NConeFactory.novellJCheckBox(readonlyCheckBox, 
				Res.removeHotChar(Res.getString("SHOW_READONLY")), "");

		readonlyCheckBox.addActionListener(this);
		// Must be set before the tree is asked to filter, so that the checkbox state and the
		// shared showReadOnly flag agree.
		readonlyCheckBox.setSelected(showReadOnly);
		readonlyCheckBox.setName("ReadOnly");

		subPanel.add(readonlyCheckBox);
		botPanel.add("North", subPanel);

		if (fullVersion)
		{
			detailsCheckBox = new JCheckBox();
			Loc.setText(detailsCheckBox, Res.getString("SHOW_DETAILS"));
	
			NConeFactory.novellJCheckBox(detailsCheckBox, 
				Res.removeHotChar(Res.getString("SHOW_DETAILS")), "");

			detailsCheckBox.addActionListener(this);
			detailsCheckBox.setSelected(showDetails);
			subPanel.add(detailsCheckBox);
			detailsCheckBox.setName("Details");

			info = new InfoPanel(soeObject);

			info.setBorder(new EmptyBorder(5, 0, 0, 0));

			// The InfoPanel is always created in the full version but only attached when
			// showDetails is true. The details checkbox adds it or removes it later.
			if (showDetails) // Only add details if they are shown.
				botPanel.add("Center", info);
		}
		treePanel.add("South", botPanel);

		// Set the TreeSelectionListener
		tree.addSelectionListener(this);
		return treePanel;
	}

	/**
	 * Returns the JPanel containing the Add, Modify, Delete and, in the full
	 * version, the aux class, Find and Reset buttons.
	 */
	private JPanel getButtonPanel()
	{
		JPanel buttonPanel = new JPanel();

		buttonPanel.setLayout(new NVerticalFlowLayout());

		addButton = new JButton(Res.removeHotChar(addEllipseString));

		// The label depends only on write rights at construction time; updateButtons relabels it
		// per node later.
		if (!tree.getObject().hasWriteRights())
			modifyButton = new JButton(Res.removeHotChar(Res.getString("VIEW")));
		else
			modifyButton = new JButton(Res.removeHotChar(Res.getString("MODIFY")));

		deleteButton = new JButton(Res.removeHotChar(Res.getString("DELETE")));

		addButton.addActionListener(this);
		modifyButton.addActionListener(this);
		deleteButton.addActionListener(this);
		addButton.addKeyListener(this);
		modifyButton.addKeyListener(this);
		deleteButton.addKeyListener(this);

		// Mnemonics come from the ADD string even when the label shows the ADD_STR text.
		addButton.setMnemonic(Res.getHotChar(Res.getString("ADD")));
		modifyButton.setMnemonic(Res.getHotChar(Res.getString("MODIFY")));
		deleteButton.setMnemonic(Res.getHotChar(Res.getString("DELETE")));
		addButton.setName("Add");
		modifyButton.setName("Modify");
		deleteButton.setName("Delete");
		NConeFactory.novellJButton(addButton, addButton.getText(), "");
		NConeFactory.novellJButton(modifyButton, modifyButton.getText(), "");
		NConeFactory.novellJButton(deleteButton, deleteButton.getText(), "");
		buttonPanel.add(addButton, "Center");
		buttonPanel.add(modifyButton, "Center");
		buttonPanel.add(deleteButton, "Center");

		if (fullVersion)
		{
			addAuxButton = new JButton(Res.removeHotChar(Res.getString("ADD_AUX")));
			NConeFactory.novellJButton(addAuxButton, Res.removeHotChar(Res.getString("ADD_AUX")),"");
			addAuxButton.addActionListener(this);
			addAuxButton.addKeyListener(this);
			addAuxButton.setMnemonic(Res.getHotChar(Res.getString("ADD_AUX")));
			buttonPanel.add(addAuxButton, "Center");

			delAuxButton = new JButton(Res.removeHotChar(Res.getString("DELETE_AUX")));

			NConeFactory.novellJButton(delAuxButton, 
					Res.removeHotChar(Res.getString("DELETE_AUX")),"");
			delAuxButton.addActionListener(this);
			delAuxButton.addKeyListener(this);
			delAuxButton.setMnemonic(Res.getHotChar(Res.getString("DELETE_AUX")));
			buttonPanel.add(delAuxButton, "Center");

			findButton = new JButton(Res.removeHotChar(Res.getString("FIND")));
			NConeFactory.novellJButton(findButton, Res.removeHotChar(Res.getString("FIND")),"");
			findButton.addActionListener(this);
			findButton.addKeyListener(this);
			findButton.setMnemonic(Res.getHotChar(Res.getString("FIND")));

			buttonPanel.add(findButton, "Center");

			resetButton = new JButton(Res.removeHotChar(Res.getString("RESET")));
			NConeFactory.novellJButton(resetButton,
											Res.removeHotChar(Res.getString("RESET")),
											"");
			resetButton.addActionListener(this);
			resetButton.addKeyListener(this);
			resetButton.setMnemonic(Res.getHotChar(Res.getString("RESET")));
			buttonPanel.add(resetButton, "Center");

			resetAllButton = new JButton(Res.removeHotChar(Res.getString("RESET_ALL")));
			NConeFactory.novellJButton(resetAllButton,
					Res.removeHotChar(Res.getString("RESET_ALL")), "");
			resetAllButton.addActionListener(this);
			resetAllButton.addKeyListener(this);
			resetAllButton.setMnemonic(Res.getHotChar(Res.getString("RESET_ALL")));
			buttonPanel.add(resetAllButton, "Center");

			addAuxButton.setName( "AddAux" );
			delAuxButton.setName( "DelAux" );
			findButton.setName( "Find" );
			resetButton.setName( "Reset" );
			resetAllButton.setName( "ResetAll" );
		}
		return buttonPanel;
	}

	boolean isDirty()
	{
		return tree.getObject().isDirty();
	}
	
	public boolean isEditing() // The tree, to be more precise
	{
		return tree.isEditing();
	}

	// Add button action taken.
	// If the root node is selected, pop up a dialog to add a new attribute.
	// If some other node is selected, add a new value to it.
	void addAction()
	{
		// rootSelected is kept by updateButtons. It starts true, which matches the root selection
		// made in init.
		if (rootSelected) 
			engine.showAddAttributeDlg(fullVersion);
		else
		{
			tree.setEditorNewVC(null);
			tree.addNewValue();
		}
	}

	// Modify button action taken.
	// Just tell tree to edit the selected node in place.
	void modifyAction()
	{
		tree.editSelectedNode();
	}

	// Delete button action taken.
	void deleteAction()
	{
		tree.deleteSelectedNode(true);
	}

	/**
	 * Shared by mouse clicks (actionPerformed) and by Enter pressed on a focused button
	 * (keyPressed). Full-version-only buttons are null in the trimmed version, and a null source
	 * never reaches here from a click, so the equality tests are harmless.
	 */
	private void handleSource(Object source)
	{
		if (source == addButton) {
			addAction();
			return;
		}
			
		if (source == modifyButton) {
			modifyAction();
			return;
		}
			
		if (source == deleteButton) {
			deleteAction();
			return;
		}
			
		if (source == findButton) {
			engine.showFindDlg();
			return;
		}
		
		if (source == resetButton) {
			tree.resetSelectedNode();
			return;
		}
		
		if (source == resetAllButton) {
			tree.resetAll();
			return;
		}

		if (source == addAuxButton) {
			addAuxClass();
			return;
		}
		
		if (source == delAuxButton) {
			deleteAuxClass();
			return;
		}
		
		// Handle readonly checkbox; toggles display of readonly attributes in
		//  tree.
		if (source == readonlyCheckBox) {
			
			// Flips the stored flag rather than reading the checkbox. This relies on the two
			// staying in step; toggleShowReadOnly keeps them so.
			showReadOnly = !showReadOnly;
			tree.showReadOnlyAttrs(showReadOnly);
			return;
		}

		// handle details checkbox; toggles details display;
		// if the panel that it carries should be shown, put it back in.
		if (source == detailsCheckBox)
		{
			showDetails = detailsCheckBox.isSelected();
			if (showDetails)
			{
				// The frame is repacked only for an SoeFrame host; any other host keeps its size
				// when the details panel appears or disappears.
				botPanel.add("Center", info);
				if (hostFrame instanceof SoeFrame)
				{
					// Repack and resize the frame to fit the changed layout.
					hostFrame.pack();
					((SoeFrame)hostFrame).resize();
				}
			}
			else
			{
				botPanel.remove(info);
				if (hostFrame instanceof SoeFrame)
				{
					hostFrame.pack();
					((SoeFrame)hostFrame).resize();
				}
			}
			return;
		}
	}

	// Toggles showReadOnly boolean and checkbox appropriately.
	void toggleShowReadOnly()
	{
		// Sets the flag to the inverse of the current checkbox state and moves the checkbox to
		// match. It also marks the panel closing, which setClosing does regardless of its
		// argument.
		showReadOnly = readonlyCheckBox.isSelected();
		if (showReadOnly)
		{
			showReadOnly = false;
			readonlyCheckBox.setSelected(false);
		}
		else
		{
			showReadOnly = true;
			readonlyCheckBox.setSelected(true);
		}

		setClosing(true);
		tree.showReadOnlyAttrs(showReadOnly);
	}

	/**
	 * Disables Add, Delete, Modify and, in the full version, Find and the
	 * aux class buttons.
	 */
	void disableButtons()
	{
		addButton.setEnabled(false);
		modifyButton.setEnabled(false);
		deleteButton.setEnabled(false);
		if (fullVersion)
		{
			findButton.setEnabled(false);
			addAuxButton.setEnabled(false);
			delAuxButton.setEnabled(false);
		}
	}

	/**
	 * This method is called when tree node selection changes.
	 */
	public void valueChanged(TreeSelectionEvent e)
	{
		// Validate / update if new node add path.
		if (e.isAddedPath())
		{
			Object userObject = e.getPath().getLastPathComponent();

			if (userObject instanceof SoeNode)
			{
				updateButtons((SoeNode)userObject);
			}

			if (fullVersion)
				if (info != null)
					info.valueChanged(e);
		}
	}

	/**
	 * Title node: Add opens the attribute dialog, and Modify and Delete are off. Item node: Add
	 * and Delete follow both the object's rights and the node's isAddable/isRemovable. Modify is
	 * enabled only when the node has an editor, and its label is VIEW whenever there are no write
	 * rights or the node is read-only. A null node leaves every button as it was.
	 */
	void updateButtons(SoeNode node)
	{
		if (node == null) return;
		SoeObject object = tree.getObject();

		// This early return skips the full-version block below, so Find and the aux buttons keep
		// whatever state they had before.
		if (node.getItem() == null) // No item; just make the add String.
		{
			addButton.setText(Res.removeHotChar(addEllipseString));
			NConeFactory.novellJButton(addButton, addButton.getText(), "");
			addButton.setEnabled(object.hasAddRights());
			modifyButton.setEnabled(false);
			deleteButton.setEnabled(false);
			rootSelected = true;
			return;
		}
		else // Item.
		{
			addButton.setText(Res.removeHotChar(addString));

			NConeFactory.novellJButton(addButton, addButton.getText(), "");

			// Set again further down from isAddable, so this value is only temporary.
			addButton.setEnabled(object.hasAddRights());
			rootSelected = false;

			// Node has an editor: it can be modified, or viewed without
			// write rights.
			if (node.getEditor() != null) 
			{
				modifyButton.setEnabled(true);
				if (!object.hasWriteRights())
				{
					modifyButton.setText(Res.removeHotChar(Res.getString("VIEW")));

					NConeFactory.novellJButton(modifyButton, modifyButton.getText(), "");

					modifyButton.setMnemonic(Res.getHotChar(Res.getString("VIEW")));
				}
				else if (node.isReadOnly() || !object.hasWriteRights())
				{
					modifyButton.setText(Res.removeHotChar(Res.getString("VIEW")));

					NConeFactory.novellJButton(modifyButton, modifyButton.getText(), "");

					modifyButton.setMnemonic(Res.getHotChar(Res.getString("VIEW")));
				}
				else
				{
					modifyButton.setText(Res.removeHotChar(Res.getString("MODIFY")));
					NConeFactory.novellJButton(modifyButton, modifyButton.getText(), "");
					modifyButton.setMnemonic(Res.getHotChar(Res.getString("MODIFY")));
				}
			}
			else
			{
				modifyButton.setEnabled(false);

				// .. if read-only ..
				if (object.hasWriteRights() && !node.isReadOnly())
				{
					modifyButton.setText(Res.removeHotChar(Res.getString("MODIFY")));
					NConeFactory.novellJButton(modifyButton,modifyButton.getText(),"");
					modifyButton.setMnemonic(Res.getHotChar(Res.getString("MODIFY")));
				}
				else
				{
					modifyButton.setText(Res.removeHotChar(Res.getString("VIEW")));
					NConeFactory.novellJButton(modifyButton,modifyButton.getText(),"");
					modifyButton.setMnemonic(Res.getHotChar(Res.getString("VIEW")));
				}
			}
			
			// Now enable what needs to be enabled.
			if (object.hasAddRights())
				addButton.setEnabled(node.isAddable());
			else
				addButton.setEnabled(false);

			if (object.hasDeleteRights())
				deleteButton.setEnabled(node.isRemovable());
			else
				deleteButton.setEnabled(false);
		}

		// Re-enables buttons that disableButtons turned off; this happens only when an item node
		// is selected.
		if (fullVersion)
		{
			findButton.setEnabled(true);
			addAuxButton.setEnabled(true);
			delAuxButton.setEnabled(true);
		}
	}
	
	boolean isFullVersion()
	{
		return fullVersion;
	}


	/**
	 * Handle button push events.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		handleSource(ae.getSource());
	}

	public void keyTyped(KeyEvent ke) {}

	public void keyReleased(KeyEvent ke) {}

	public void keyPressed(KeyEvent ke)
	{
		Object source = ke.getSource();
		switch (ke.getKeyCode())
		{
			case KeyEvent.VK_ENTER: handleSource(source); break;
			case KeyEvent.VK_TAB:
			{
				// Tab from Delete, the last basic button, moves focus back to the tree. Consuming
				// the event stops the normal focus traversal.
				if (source == deleteButton)
				{
					tree.requestFocus();
					ke.consume();
				}
			}
			break;
		}
	}

	// Lets the user pick auxiliary classes that the object does not have yet
	// and adds the selected ones; reinitializes the tree if any was added.
	private void addAuxClass()
	{	
		SoeObject objectObject = tree.getObject();
		ClassDefinition[] allClasses = objectObject.getAllClassDefinitions();
		ClassDefinition[] classes = objectObject.getClassDefs();
		
		// Build a list of all auxiliary classes the object does not
		// already have.
		Array names = new Array();
		Array auxClasses = new Array();
		boolean hasChanged = false;

		// Loop to view all classes
		for (int i = 0; i < allClasses.length; i++)
		{
			ClassDefinition classDef = allClasses[i];
			String className = classDef.getName();
			if (!(classDef.isAuxiliary()))
				continue;  // if we are not auxiliary, continue
			if (className.equals("Partition"))
				continue;

			boolean classEnabled = true;  // flag for enabled
			for (int j = 0; j < classes.length; j++)
				if (classDef.getName().equals(classes[j].getName()))
				{
					// it's already in the class, so don't try to pick it
					classEnabled = false;
					break;
				}

			if (classEnabled)
			{
				ImageIcon icon = uicommon.getImageIcon(className + ".gif");
				names.add(new NListNode(className, icon));
				auxClasses.add(classDef);
			}
		}
		
		// Pop up a ListPickerDlg with the entries and get the selections.
	    ListPickerDlg pickerDialog = new ListPickerDlg(
							Util.centerComp,
							Res.getString("AUX_DLG_TITLE"),
	        	            Res.getString("AUX_DLG_CAPTION"),
						   	names, null, true);

		pickerDialog.setVisible(true);
		String []selectedItems = pickerDialog.getSelectedStrings();
		
		// A null result means the dialog returned no selection, so nothing changes.
		if (selectedItems != null)
		{
			for (int k = 0; k < auxClasses.size(); k++)
			{
				String className = 
						((ClassDefinition)auxClasses.at(k)).getName();

				for (int m = 0; m < selectedItems.length; m++)
				{
					if (!selectedItems[m].equals(className))
						continue;

					hasChanged = addClassDef(objectObject,
										(ClassDefinition)auxClasses.at(k));
				}
			}
		}

		// If there was a change, then reinitialize the tree
		if (hasChanged)
			tree.init(objectObject, engine);
	}
	
	// This method is for deleting auxiliary classes
	//	from an object
	private void deleteAuxClass()
	{
		SoeObject objectObject = tree.getObject();
		ClassDefinition[] classes = objectObject.getClassDefs();
		
		// First, we build a list of all auxiliary classes.
		Array names = new Array();
		Array auxClasses = new Array();
		boolean hasChanged = false;
		
		for (int i = 0; i < classes.length; i++)
		{
			ClassDefinition classDef = classes[i];
			String className = classDef.getName();
			if ( !(classDef.isAuxiliary()) )
				// Not auxiliary; do continue
				continue;

			if (className.equals("Partition"))
				continue;
			
			ImageIcon icon = uicommon.getImageIcon(className + ".gif");
			names.add(new NListNode(className, icon));
			auxClasses.add(classDef);
		}
		
		// Pop up a ListPickerDlg with the entries and get the selections.
		ListPickerDlg pickerDialog = new ListPickerDlg(
			Util.centerComp,
			Res.getString("DELETE_AUX_DLG_TITLE"),
			Res.getString("DELETE_AUX_DLG_CAPTION"),
			names, null, true);

		pickerDialog.setVisible(true);
		String []selectedItems = pickerDialog.getSelectedStrings();
		
		if (selectedItems != null)
			for (int k = 0; k < auxClasses.size(); k++)
			{
				String className = ((ClassDefinition)auxClasses.at(k)).getName();
				for (int m = 0; m < selectedItems.length; m++)
					if (selectedItems[m].equals(className))
						hasChanged = 
							objectObject.deleteClassDef((ClassDefinition)auxClasses.at(k));
			}
		
		// If there was a change, then reinitialize the tree
		if (hasChanged)
			tree.init(objectObject, engine);
	}

	/**
	 * Adds the given auxiliary class to the object.
	 * @param objectObject	the object to add the class to
	 * @param classObj		the class to add
	 * @return true if the class was added
	 */  
	private boolean addClassDef(SoeObject objectObject, ClassDefinition classObj)
	{
		// The class's optional attributes are built into a vector but not passed on, because
		// addClassDef receives null. With mandatory attributes, a notice is shown and the add goes
		// ahead anyway.
		AttributeDefinition[] mandatory = classObj.getMandatoryAttributes();
		AttributeDefinition[] optional = classObj.getOptionalAttributes();
		
		// Mandatory attributes are not enforced yet.
		if (mandatory != null && mandatory.length > 0)
			new NMsgBox(Util.centerComp, "Work in Progress",
				"We don't handle aux classes with mandatory attributes yet.", 1).setVisible(true);

		// Create the vector for optional attributes
		Vector optionalAttrs = new Vector();
		if ((optional != null) && (optional.length > 0))
		{		
			// Loop to create all optional attributes
			for (int i = 0; i < optional.length; i++)
			{
				optionalAttrs.addElement(optional[i].createAttribute());
			}
		}
		
		// Then add the class
		boolean returnValue = false;

		returnValue = objectObject.addClassDef(classObj, null); // did not use optionalAttrs
			
		if (!returnValue)
			new NMsgBox(Util.centerComp, "Failed to Add",
				"Auxiliary class did not add.", 3).setVisible(true);
		return returnValue;
	}

	/**
	 * The directory is written only when the tree accepts the node being edited; otherwise nothing
	 * is sent and false is returned.
	 */
	boolean saveObject()
	{
		if (tree.saveCurrentNode())
		{
			soeObject.update(); // Tell SoeObject to write user's change to directory.
			return true;
		}
		return false;
	}
	
	boolean canSave()
	{
		// Before init has built the tree there is nothing pending, so saving is allowed.
		if (tree == null) return true;
		return tree.canSave();
	}

	// @param fullVersion true for the full editor, which also has the details
	// panel and the aux class, Find and Reset buttons.
	SoePanel(boolean fullVersion, boolean standAlone, Frame hostFrame)
	{
		this.fullVersion = fullVersion;
		this.standAlone = standAlone;
		this.hostFrame = hostFrame;
	}
}
