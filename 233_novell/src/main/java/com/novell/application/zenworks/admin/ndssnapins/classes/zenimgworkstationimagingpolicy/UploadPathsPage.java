/*
 * Shows one policy page with two check boxes and an editable list of upload paths, all backed by
 * three directory attributes. readData fills an UploadPathsListModel and the check boxes from the
 * object, and saveData writes them back. Between those calls, the Add, Modify and Remove buttons
 * edit the model through UploadPathDialog and mark the property book modified. enableControls is
 * rerun after each change. It allows editing only when the user has write rights, and it enables
 * the list and its buttons only while the second check box is set.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.BooleanValue;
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
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocation;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocationAttributeCreatorReaderModifier;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//
// Class: UploadPathsPage
//
public final class UploadPathsPage
	extends AdminPage
	implements KeyListener,ActionListener,ListSelectionListener,ListDataListener
{
	/**
	 * Effective rights of the current user, filled by checkRights for the names from
	 * getHandledAttributeNames; enableControls reads only the first entry, so this must be set
	 * before enableControls first runs.
	 */
	private Rights[] rights;
	
	// Constructor
	public UploadPathsPage( InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj )
	{
		super(snapinInfo, snapin, obj);

	}
	
	// Stores object entry of the objects passed in
	private ObjectEntry oe = super.nsObj.getObjectEntry();
	/**
	 * Field initializers run after the AdminPage constructor returns, so nsObj is already set
	 * here; saveData later uses oe and ns to look up attribute definitions.
	 */
	private NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
	
	private JList uploadPathsList;
	private JButton addButton;
	private JButton modifyButton;
	private JButton removeButton;
	private NCheckBox overwriteFilesCB;
	private NCheckBox restrictUploadCB;
	/**
	 * Attributes as found by readData; null means the object had none, which makes saveData create
	 * the boolean ones and skip deleting the path list.
	 */
	NDSObjectAttribute uploadPathsAttrib;
	NDSObjectAttribute overwriteFilesAttrib;
	NDSObjectAttribute restrictUploadsAttrib;
	private UploadPathsListModel listModel;
	/**
	 * Number of paths readData loaded; saveData checks it after writing the list.
	 */
	private int initialCount = 0;
		
	/**
	 * Called when the snap-in panel is brought into view.
	 */
	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
	}
	
	/**
	 * Enables/Disables components on the page as appropriate.
	*/
	private void enableControls()
	{	 
		// Disables everything first, then enables in layers: the check boxes need write rights,
		// the list and Add also need the second check box set, and Remove and Modify also need a
		// selected path.
		uploadPathsList.setEnabled(false);
		addButton.setEnabled(false);
		removeButton.setEnabled(false);
		modifyButton.setEnabled(false);
		overwriteFilesCB.setEnabled(false);
		restrictUploadCB.setEnabled(false);
		boolean bCanModify = rights[0].hasWriteRights();
		if (bCanModify) {
			overwriteFilesCB.setEnabled(true);
			restrictUploadCB.setEnabled(true);
			if (restrictUploadCB.isSelected()) {
				uploadPathsList.setEnabled(true);
				addButton.setEnabled(true);
				int selectedIndex = uploadPathsList.getSelectedIndex();
				if (selectedIndex != -1) {
					removeButton.setEnabled(true);
					modifyButton.setEnabled(true);
				}
			}
		}
	}
	
	/**
	 * Opens the path dialog with no starting path; a null result from getPath leaves the list and
	 * the modified flag untouched.
	 */
	void addPressed()
	{
		UploadPathDialog dlg = new UploadPathDialog(
				super.parentFrame, super.shell,
				com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgWorkstationImagingPolicy.getString("RES_UPLOAD_PATH_DLG_TITLE"), null);
		dlg.setLocationRelativeTo( this );
		dlg.setVisible(true);
		
		String path = dlg.getPath();
		if (path != null)
		{
			// Inserts just below the current selection and selects the new row: with row 2
			// selected the path goes to index 3, and with no selection getSelectedIndex is -1, so
			// it goes to index 0.
			int newIndex = uploadPathsList.getSelectedIndex() + 1;
			listModel.insert(path,newIndex);
			uploadPathsList.setSelectedIndex(newIndex);
			super.propertyBook.setModified(true,super.pageSnapin);
			enableControls();
		}
	}
	
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == addButton) {
			addPressed();
		} else if (src == removeButton) {
			// Remove is enabled only while a row is selected, so selectedItem is a valid index
			// here.
			int selectedItem = uploadPathsList.getSelectedIndex();
			int itemCount = listModel.getSize();
			listModel.remove(selectedItem);
			super.propertyBook.setModified(true,super.pageSnapin);
			// Keeps the selection at the same position, or moves it up one when the last row was
			// removed: with 3 items and index 2 removed, index 1 is selected. When the only item
			// is removed, nothing is selected.
			if (selectedItem == itemCount - 1) {
				selectedItem--;
			}
			if (itemCount > 1)
				uploadPathsList.setSelectedIndex(selectedItem);
			enableControls();
		} else if (src == modifyButton) {
			int selectedItem = uploadPathsList.getSelectedIndex();
			int itemCount = listModel.getSize();
			// Reopens the dialog on the selected path; a non-null result replaces that entry in
			// place, keeping its position and selection.
			String path = (String)listModel.getElementAt(selectedItem);
			if (path != null) {
				UploadPathDialog dlg = new UploadPathDialog(
						super.parentFrame, super.shell,
						com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgWorkstationImagingPolicy.getString("RES_UPLOAD_PATH_DLG_TITLE"), path);
				dlg.setLocationRelativeTo( this );
				dlg.setVisible(true);
		
				String newPath = dlg.getPath();
				if (newPath != null)
				{
					listModel.setElementAt(selectedItem,newPath);
					super.propertyBook.setModified(true,super.pageSnapin);
					enableControls();
				}
			}
		} else if (src == overwriteFilesCB) {
			// The first check box only marks the page modified; the second also reruns
			// enableControls because it gates the list and its buttons.
			super.propertyBook.setModified(true,super.pageSnapin);
		} else if (src == restrictUploadCB) {
			super.propertyBook.setModified(true,super.pageSnapin);
			enableControls();
		}
	}

	/**
	 * Reruns enableControls for item events, as the action and selection handlers do.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		enableControls();
	}
	
	// Returns the names of all attributes this page handles.
	public String[] getHandledAttributeNames()
	{
		// checkRights asks for rights on these names in this order; readData and saveData use the
		// same three attribute names.
		String[] attributes = new String[3];
		attributes[0] = "zenimgUploadPaths";
		attributes[1] = "zenimgAllowOverwriting";
		attributes[2] = "zenimgValidateUploadPath";
		return attributes;
	}
	
	/**
	 * Implements abstract method called by AdminPage to determine
	 * what rights we have for the attributes we care about.
	 */
	protected void checkRights() throws SPIException {
		// Finds the identity authenticated to this object's namespace and asks for its effective
		// rights on each handled attribute.
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ns
			.getAuthenticatedIdentity(oe);
		String[] attributes = getHandledAttributeNames();
		rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);
	}

	/**
	 * Lays out the controls on the panel and adds listeners to them.
	 */
	protected void layoutControls()
	{
		// Builds a grid with the two check boxes spanning rows 0 and 1, the path list in column 1
		// of row 2, and the button panel spanning row 3.
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		this.setLayout( gridbag );

		overwriteFilesCB = new NCheckBox();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 100.0;
		constraints.weighty = 5.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints( overwriteFilesCB,constraints);
		Loc.setText( overwriteFilesCB,overwriteFilesCB,com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgWorkstationImagingPolicy.getString("RES_OVERWRITE_LABEL"));
		overwriteFilesCB.addActionListener(this);
		this.add(overwriteFilesCB);

		restrictUploadCB = new NCheckBox();
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 100.0;
		constraints.weighty = 5.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints( restrictUploadCB,constraints);
		Loc.setText( restrictUploadCB,restrictUploadCB,com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgWorkstationImagingPolicy.getString("RES_RESTRICT_UPLOAD" ) );
		restrictUploadCB.addActionListener(this);
		this.add(restrictUploadCB);

		// The filler gives column 0 some width, so the list placed in column 1 is offset to the
		// right under the check boxes.
		JPanel filler = new JPanel();
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 10.0;
		constraints.weighty = 5.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints( filler,constraints);
		this.add(filler);

		// The page listens to the model and to list selection, so selection changes rerun
		// enableControls.
		listModel = new UploadPathsListModel(oe);
		listModel.addListDataListener(this);
		uploadPathsList = new JList(listModel );
		uploadPathsList.addListSelectionListener(this);
		JScrollPane pane = new JScrollPane( uploadPathsList );
		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 85.0;
		constraints.weighty = 80.0;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints( pane,constraints);
		this.add(pane);
		
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,10,0));
		
		// Each button reports a fixed 100 by 25 preferred and minimum size, so the three stay the
		// same width in the right-aligned flow panel.
		addButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_ADD_ONS_ADD_BUTTON")) {
			public Dimension getPreferredSize() {
				return new Dimension(100, 25);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};
		addButton.addActionListener(this);
		buttonPanel.add(addButton);

		modifyButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_MODIFY")) {
			public Dimension getPreferredSize() {
				return new Dimension(100, 25);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};
		modifyButton.addActionListener(this);
		buttonPanel.add(modifyButton);
		
		removeButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_ADD_ONS_REMOVE_BUTTON")) {
			public Dimension getPreferredSize() {
				return new Dimension(100, 25);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};
		removeButton.addActionListener(this);
		buttonPanel.add(removeButton);

		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 100.0;
		constraints.weighty = 10.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints( buttonPanel,constraints);
		this.add(buttonPanel);
		
		// Runs only after every control exists, because enableControls touches all of them.
		enableControls();
	}
	
	/**
	 * Fills the page's controls from the object's attributes.
	 */
	protected void readData()
	{
		// Only the path of each stored file location goes into the list; initialCount records how
		// many were read.
		uploadPathsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgUploadPaths");
		int imageFlags = 0;
		initialCount = 0;
		if (uploadPathsAttrib != null) {
			FileLocation[] fileLocations =  FileLocationAttributeCreatorReaderModifier.readFileLocation(uploadPathsAttrib);
			for (int i=0;i<fileLocations.length;i++)
				listModel.add(fileLocations[i].path);
			initialCount=fileLocations.length;
		}
		boolean bDomain = false;
		overwriteFilesCB.setSelected(false);
		// For each boolean attribute only the first value is read; a missing attribute or one with
		// no values leaves its check box cleared.
		overwriteFilesAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgAllowOverwriting");
		if (overwriteFilesAttrib != null) {
			Enumeration valueSet = overwriteFilesAttrib.getValueComponents();
			BooleanValue boolValue;
			Boolean value;
			if (valueSet.hasMoreElements()) {
				boolValue = (BooleanValue)valueSet.nextElement();
				value = boolValue.getBooleanValue();
				if (value)
					overwriteFilesCB.setSelected(true);
				else
					overwriteFilesCB.setSelected(false);
			}
		}
		
		restrictUploadCB.setSelected(false);
		restrictUploadsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgValidateUploadPath");
		if (restrictUploadsAttrib != null) {
			Enumeration valueSet = restrictUploadsAttrib.getValueComponents();
			BooleanValue boolValue;
			Boolean value;
			if (valueSet.hasMoreElements()) {
				boolValue = (BooleanValue)valueSet.nextElement();
				value = boolValue.getBooleanValue();
				if (value)
					restrictUploadCB.setSelected(true);
				else
					restrictUploadCB.setSelected(false);
			}
		}
		// Rerun once the check boxes hold stored values, since the second check box decides
		// whether the list can be used.
		enableControls();
	}
	
	/**
	 * Writes the page's values back to the object's attributes.
	 */
	public boolean saveData()
	{
		int itemCount = listModel.getSize();
		// An empty list deletes the path attribute, but only if the object had one when read;
		// otherwise every path is written as a FileLocation whose first field is empty.
		if (itemCount == 0) {
			if (uploadPathsAttrib!=null) {
				try {
					super.nsObj.deleteAttribute("zenimgUploadPaths");
				}
				catch(NamespaceException e)
				{
					throw new AdminError(2,this.getClass());
				}
			}
		} else {
			try
			{	
				FileLocation[] fileLocations=new FileLocation[itemCount];
				for (int i=0;i<itemCount;i++) {
					fileLocations[i]=new FileLocation("",(String)listModel.getElementAt(i));
				}
				FileLocationAttributeCreatorReaderModifier.saveFileLocation(super.nsObj,fileLocations,"zenimgUploadPaths");
				if (initialCount == 0)
					listModel.removeAll();
			}
			catch(NamespaceException e)
			{
				throw new AdminError(2,this.getClass());
			}
			catch(ComponentCreationException e)
			{
				throw new AdminError(3,this.getClass());
			}
			catch(SPIException e)
			{
				// An SPIException is shown in a message box and saving goes on to the check box
				// attributes, while namespace and component errors abort with AdminError codes 2
				// and 3.
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, ZENImgWorkstationImagingPolicy.getString("RES_DATA_NOT_SAVED"));
				msg.setVisible(true);
				fixFocus();
			}
			catch(IOException e)
			{
			}
		}

		// A missing boolean attribute is created holding the check box value; an existing one has
		// its first value replaced, unless its definition is read-only, in which case it is left
		// as it is.
		boolean bOverwrite = overwriteFilesCB.isSelected();
		if (overwriteFilesAttrib == null) {
			try {
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe,"zenimgAllowOverwriting");
				overwriteFilesAttrib = new NDSObjectAttribute(def);
				ValueComponent vc = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(bOverwrite));
				overwriteFilesAttrib.addComponent(vc);
				super.nsObj.addAttribute(overwriteFilesAttrib);
			}
			catch(NamespaceException e)
			{
				throw new AdminError(2,this.getClass());
			}
			catch(SPIException e)
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, ZENImgWorkstationImagingPolicy.getString("RES_DATA_NOT_SAVED"));
				msg.setVisible(true);
				fixFocus();
			}
			catch(ComponentCreationException e)
			{
				throw new AdminError(3,this.getClass());
			}
		} else {
			if (!(overwriteFilesAttrib.getAttributeDefinition().isReadOnly())) {
				try {
					ValueComponent oldVC = (ValueComponent)(overwriteFilesAttrib.getValueComponents().nextElement());
					ValueComponent newVC = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(bOverwrite));
					overwriteFilesAttrib.replaceComponent(oldVC,newVC);
				}
				catch(NamespaceException e)
				{
					throw new AdminError(2,this.getClass());
				}
				catch(ComponentCreationException e)
				{
					throw new AdminError(3,this.getClass());
				}
			}
		}

		// Same create-or-replace steps as above, applied to the second check box and its
		// attribute.
		boolean bRestrictUpload = restrictUploadCB.isSelected();
		if (restrictUploadsAttrib == null) {
			try {
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe,"zenimgValidateUploadPath");
				restrictUploadsAttrib = new NDSObjectAttribute(def);
				ValueComponent vc = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(bRestrictUpload));
				restrictUploadsAttrib.addComponent(vc);
				super.nsObj.addAttribute(restrictUploadsAttrib);
			}
			catch(NamespaceException e)
			{
				throw new AdminError(2,this.getClass());
			}
			catch(SPIException e)
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, ZENImgWorkstationImagingPolicy.getString("RES_DATA_NOT_SAVED"));
				msg.setVisible(true);
				fixFocus();
			}
			catch(ComponentCreationException e)
			{
				throw new AdminError(3,this.getClass());
			}
		} else {
			if (!(restrictUploadsAttrib.getAttributeDefinition().isReadOnly())) {
				try {
					ValueComponent oldVC = (ValueComponent)(restrictUploadsAttrib.getValueComponents().nextElement());
					ValueComponent newVC = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(bRestrictUpload));
					restrictUploadsAttrib.replaceComponent(oldVC,newVC);
				}
				catch(NamespaceException e)
				{
					throw new AdminError(2,this.getClass());
				}
				catch(ComponentCreationException e)
				{
					throw new AdminError(3,this.getClass());
				}
			}
		}
		// Reached whenever no AdminError was thrown, including after an SPIException was shown to
		// the user.
		return true;
	}
	
	// KeyListener methods
	public void keyPressed( KeyEvent e )
	{}

	public void keyReleased( KeyEvent e )
	{}

    public void keyTyped( KeyEvent e )
	{}
      
	// ListDataListener methods
    public void contentsChanged(ListDataEvent e)
	{}
	public void intervalAdded(ListDataEvent e)
	{}
	public void intervalRemoved(ListDataEvent e)
	{}
      
	// ListSelectionListener methods
      public void valueChanged(ListSelectionEvent e)
	{
        // A selection change decides whether Remove and Modify are enabled.
        enableControls();
	}
	
}
