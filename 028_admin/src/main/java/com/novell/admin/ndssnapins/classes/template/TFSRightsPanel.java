/*
 * Edits two attributes of the edited object: a single home-directory rights value and a list of
 * file-system rights entries, each naming a volume, a path and a rights mask. Controls are built
 * on first activation, then readData loads both attributes into a TFSRightsTable, creating the
 * home-directory attribute with all rights if it is absent. Selecting a row loads its mask into
 * eight check boxes, and toggling a box writes the rebuilt mask back into both the table and the
 * matching attribute value. The Add and Delete buttons change the table and the file-system rights
 * attribute together, keyed by volume and path. Selected row 0 is always handled as the
 * home-directory entry.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.fssnapins.FileSystem;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Property page for the file-system rights. The page itself listens to the table selection, the
 * three buttons and the eight rights check boxes.
 */
public final class TFSRightsPanel extends AdminPage 
							 implements PropertyChangeListener,
				  						ListSelectionListener,
				  						ActionListener,
                      					MouseListener,
				  						ItemListener {
	
	/**
	 * Attribute whose values are ValueLists read through PathFacade; each carries a volume, a path
	 * and the rights mask in its type field.
	 */
	private static final String FSRIGHTS = "New Object's FS Rights";
	/**
	 * Attribute holding a single LongValue with the rights mask for the home directory.
	 */
	private static final String HOMEDIRRIGHTS = "Home Directory Rights";
	
	private javax.swing.JButton addButton;
	private javax.swing.JButton deleteButton;
	private javax.swing.JButton pathButton;
	private javax.swing.JPanel listPanel;
	private javax.swing.JCheckBox supervisorCB;
	private javax.swing.JCheckBox readCB;
	private javax.swing.JCheckBox writeCB;
	private javax.swing.JCheckBox createCB;
	private javax.swing.JCheckBox eraseCB;
	private javax.swing.JCheckBox modifyCB;
	private javax.swing.JCheckBox fileScanCB;
	private javax.swing.JCheckBox accessControlCB;
	private javax.swing.JLabel fileLabel;
	/**
	 * Null until readData finds this attribute; if it is absent, it stays null until addFSRights
	 * creates it on the first Add.
	 */
	private NDSObjectAttribute fsRightsAttrib = null;
	/**
	 * Set by readData, either found on the object or newly created with all rights.
	 */
	private NDSObjectAttribute homeDirRightsAttrib = null;
	/**
	 * Null until layoutControls runs; setActive uses null to mean the controls are not built yet.
	 */
	private TFSRightsTable fileTable;
	/**
	 * Effective object rights of the authenticated identity over the edited object, filled by
	 * checkRights.
	 */
	private NDSObjectRights rights;
	/**
	 * Effective rights on the ACL property only, filled by checkRights.
	 */
	private NDSPropertyRights[] aclRights;
	/**
	 * Field initializers run after the AdminPage constructor returns, so super.shell must already
	 * be set by then.
	 */
	private NDSNamespace ndsns = (NDSNamespace)super.shell.getNamespaceSnapin(NDSNamespace.name);
	private FSNamespace fsns = (FSNamespace)super.shell.getNamespaceSnapin(FSNamespace.name);
	
	/**
	* This method is called to decide on whether or not to refresh the data 
	* being represented on this page. In this case we check to see if this 
	* page is being made active and if so, we check to see if we have to 
	* refresh some rights information. We finally check to see if the 
	* data still has to be read.
	*/
	public void setActive(boolean active) {
		// The controls are built the first time the page becomes active, and the first row is then
		// selected. Rights errors are ignored here, so the page still opens without them.
		if (active) {
			// Rights failures are swallowed, so the page still opens with whatever rights values
			// were last fetched.
			try	{
				checkRights();
			} catch(SPIException spierr) {
			}
			// Controls are built only once, on the first activation.
			if (fileTable == null) {
				layoutControls();
			}
			// Selecting row 0 fires valueChanged, which disables Delete and Path and loads the
			// home-directory mask into the check boxes.
			if (fileTable.getRowCount() > 0) {
				fileTable.setRowSelectionInterval(0,0);
			}
		}
		
		//then we check to see if the data has to be read
		if (super.read) {
			// The read flag is cleared after readData so the attributes are loaded into the table
			// only once. Any later activation only reselects row 0.
			try {
				checkRights();
			} catch(SPIException spierr) {
			}
			readData();
			super.read = false;
		}
	}
	
	/**
	 * Asks the directory namespace for the rights that the currently authenticated identity has
	 * over the edited object.
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry obe = super.nsObj.getObjectEntry();
		ObjectEntry account = ndsns.getAuthenticatedIdentity(obe);
		// A one-name array limits the property rights query to the ACL property.
		String[] names = new String[1];
		names[0] = "ACL";
		rights = 
			(NDSObjectRights)ndsns.getObjectEffectiveRights(obe,account);
		aclRights = 
			(NDSPropertyRights[])ndsns.getPropertyEffectiveRights(obe,account,names);
		
	}
	
	public void shutdownSnapin() {
	}
	
	protected void layoutControls() {
		JPanel topLevelPanel = new JPanel();
		topLevelPanel.setLayout(new BorderLayout(5,5));
		
		JPanel fileListPanel = new JPanel();
		fileListPanel.setLayout(new BorderLayout(5,5));
		// Titled panel built with the file-list title string.
		listPanel = new NTitledPanel(template.getString("FS_RIGHTS_FILE_TITLE"), new BorderLayout(10,1));
		fileTable = new TFSRightsTable();
		
		JScrollPane fileScroller = new JScrollPane(fileTable);
		fileLabel = new JLabel(template.getString("FS_RIGHTS_FILE_TITLE"));
		fileListPanel.add("North", fileLabel);
		fileListPanel.add("Center",fileScroller);
		fileTable.getSelectionModel().addListSelectionListener(this);
		// Sets the label text and ties the label to the table, so the label's hot key reaches the
		// table.
		Loc.setText(fileLabel, fileTable,
                  template.getString("FS_RIGHTS_FILE_TITLE"));

		addButton = new JButton();
		deleteButton = new JButton();
		pathButton = new JButton();
		Loc.setText(addButton,template.getString("FS_RIGHTS_BUTTON_ADD"));
		Loc.setText(deleteButton,template.getString("FS_RIGHTS_BUTTON_DELETE"));
		Loc.setText(pathButton,template.getString("FS_RIGHTS_BUTTON_PATH"));
		JPanel buttonPanel = new JPanel();
		// Buttons stack vertically on the east side of the file list.
		buttonPanel.setLayout(new NVerticalFlowLayout(true, 5));
		buttonPanel.add(addButton);
		buttonPanel.add(deleteButton);
		buttonPanel.add(pathButton);
		addButton.addActionListener(this);
		deleteButton.addActionListener(this);
		pathButton.addActionListener(this);
		fileListPanel.add("East",buttonPanel);
		
      	JPanel rightsPanel = new NTitledPanel(Loc.removeHotChar(
        				template.getString("FS_RIGHTS_RIGHTS_TITLE")),
                        new BorderLayout(5,5));
        JPanel rightsBoxPanel = new JPanel();
		// A three-by-three grid holds the eight rights boxes, leaving the last cell empty.
		rightsBoxPanel.setLayout(new GridLayout(3, 3, 5, 5));
        rightsBoxPanel.add(supervisorCB = 
                    	new JCheckBox(Loc.removeHotChar(
                    			FileSystem.getString("KEY_SUPERVISOR")), false));
        rightsBoxPanel.add(readCB = 
                    	new JCheckBox(Loc.removeHotChar(
                    			FileSystem.getString("KEY_READ")), false));
		rightsBoxPanel.add(writeCB = 
                    	new JCheckBox(Loc.removeHotChar(
                    			FileSystem.getString("KEY_WRITE")), false));
        rightsBoxPanel.add(createCB = 
                    	new JCheckBox(Loc.removeHotChar(
                    			FileSystem.getString("KEY_CREATE")), false));
		rightsBoxPanel.add(eraseCB = 
                    	new JCheckBox(Loc.removeHotChar(
                    			FileSystem.getString("KEY_ERASE")), false));
        rightsBoxPanel.add(modifyCB = 
                    	new JCheckBox(Loc.removeHotChar(
                    			FileSystem.getString("KEY_MODIFY")), false));
		rightsBoxPanel.add(fileScanCB = 
                    	new JCheckBox(Loc.removeHotChar(
                    			FileSystem.getString("KEY_FILE_SCAN")), false));
		rightsBoxPanel.add(accessControlCB =
                		new JCheckBox(Loc.removeHotChar(
                				FileSystem.getString("KEY_ACCESS_CONTROL")), false));
		rightsPanel.add("Center", rightsBoxPanel);
		
		topLevelPanel.add("Center",fileListPanel);
		topLevelPanel.add("South",rightsPanel);
		add("Center",topLevelPanel);
		
		// Nothing is selected yet, so Delete, Path and every rights box start disabled.
		// updateEffectiveRights enables the boxes once a row is selected.
		deleteButton.setEnabled(false);
		pathButton.setEnabled(false);
		supervisorCB.setEnabled(false);
		readCB.setEnabled(false);
		writeCB.setEnabled(false);
		createCB.setEnabled(false);
		eraseCB.setEnabled(false);
		modifyCB.setEnabled(false);
		fileScanCB.setEnabled(false);
		accessControlCB.setEnabled(false);
		
		supervisorCB.addItemListener(this);
		readCB.addItemListener(this);
		writeCB.addItemListener(this);
		createCB.addItemListener(this);
		eraseCB.addItemListener(this);
		modifyCB.addItemListener(this);
		fileScanCB.addItemListener(this);
		accessControlCB.addItemListener(this);
		
		// Fixed component names, independent of the localized button and box texts.
		addButton.setName("Add");
		deleteButton.setName("Delete");
		pathButton.setName("Path");
		supervisorCB.setName("Supervisor");
		readCB.setName("Read");
		writeCB.setName("Write");
		createCB.setName("Create");
		eraseCB.setName("Erase");
		modifyCB.setName("Modify");
		fileScanCB.setName("FileScan");
		accessControlCB.setName("AccessControl");
		
	}
	

	/**
	 * Loads the home-directory entry first and then every file-system rights entry. Each one goes
	 * through addFileNode, which sorts the table and selects the row just added.
	 */
	protected void readData() {
		fsRightsAttrib = (NDSObjectAttribute)(super.nsObj.getAttribute(FSRIGHTS));
		homeDirRightsAttrib = 
			(NDSObjectAttribute)(super.nsObj.getAttribute(HOMEDIRRIGHTS));
		
		//show home directory information
		if (homeDirRightsAttrib != null) {
			Enumeration components = 
				homeDirRightsAttrib.getValueComponents();
			
			// Only the first value of the home-directory attribute is read.
			if(components.hasMoreElements()) {
				LongValue value = (LongValue)components.nextElement();
				// An empty volume marks the home-directory row; addFileNode then types it
				// "Directory" without any file-system lookup.
				addFileNode("","<Home Directory>",value.getLongValue().intValue());
			}
			homeDirRightsAttrib.addPropertyChangeListener(this);
		} else {
			//create new attribute
			try {
				// The attribute is absent, so one is built from the schema definition of the
				// edited object's class.
				NDSSchemaDefinition sd = 
					(NDSSchemaDefinition)ndsns.getSchemaDefinition(super.nsObj.getObjectEntry());
				//get the attribute definition for the home directory rights
				NDSAttributeDefinition ad = (NDSAttributeDefinition)sd.getAttributeDefinition(HOMEDIRRIGHTS);
				//Make a new Object attribute
				homeDirRightsAttrib = new NDSObjectAttribute(ad);
				//Default home directory rights: all rights
				NWFSRights rights = new NWFSRights(0);
				rights.setSupervisorRights(true);	
				rights.setReadRights(true);
				rights.setWriteRights(true);
				rights.setAddRights(true);
				rights.setDeleteRights(true);
				rights.setModifyRights(true);
				rights.setSearchRights(true);
				rights.setOwnershipRights(true);
				LongValue value = 
					new LongValue(NDSSyntax.SYN_INTEGER,rights.getPrivileges());
				//Add the data to the attribute
				homeDirRightsAttrib.addComponent(value);
				// The new attribute is added to the object's attribute set, so it is carried with
				// the object's other attributes.
				homeDirRightsAttrib.addPropertyChangeListener(this);
				//Add the attribute to the attribute set
				super.nsObj.addAttribute(homeDirRightsAttrib); 
				addFileNode("","<Home Directory>",rights.getPrivileges());
				
			} catch (NamespaceException e) {
				// A schema or namespace failure only shows a message. The home-directory row is
				// then not added, and homeDirRightsAttrib may hold an attribute that was never
				// attached.
				NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(),
											template.getString("FS_RIGHTS_TITLE"),
											template.getString("FS_RIGHTS_ADD_ERROR"),
											3);
				msgBox.setVisible(true);
				fixFocus();
			} catch(SPIException spie) {
				NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(),
											template.getString("FS_RIGHTS_TITLE"),
											template.getString("FS_RIGHTS_ADD_ERROR"),
											3);
				msgBox.setVisible(true);
				fixFocus();
			}
		}
		
		if (fsRightsAttrib != null) {
			// Add the data to the table
			Enumeration components = 
				fsRightsAttrib.getValueComponents();
				
			// Each value is turned into a PathFacade. The text after the first colon becomes the
			// folder, so "SYS:\PUBLIC" gives "\PUBLIC"; with no colon, indexOf gives -1, so +1
			// keeps the whole string.
			while (components.hasMoreElements()) {
				PathFacade path = 
					(PathFacade)((ValueList)
							components.nextElement()).createFacade();
				String file = path.getPath();
				String folder = file.substring(file.indexOf(":")+1);
				// The rights mask travels in the facade's type field and is narrowed to int for
				// the table.
				addFileNode(path.getVolume(),folder,(int)path.getType());
			}
			fsRightsAttrib.addPropertyChangeListener(this);
		}
		
		// addFileNode enabled Delete and Path for each row it added. With only the home-directory
		// row present, both buttons are turned off again.
		if (fileTable.getRowCount() == 1) {
			deleteButton.setEnabled(false);
			pathButton.setEnabled(false);
		}
		
		// Loads the check boxes from whichever row addFileNode selected last.
		updateEffectiveRights();
		return;
	}
	
	/**
	 * Always reports success; every edit was already written into the attributes of the edited
	 * object when it was made.
	 */
	public boolean saveData() {
		return true;
	}
	
	//**********************************************************************
	// implementation of ListSelectionListener interface
	//**********************************************************************
	public void valueChanged(ListSelectionEvent e) {
		// Only events from the table's own selection model count, and only while the table has
		// rows.
		if ((e.getSource() == fileTable.getSelectionModel()) && (fileTable.getRowCount() > 0)) {
			// Row 0 is the home-directory entry, which can be neither deleted nor shown as a path.
			if (fileTable.getSelectedRow() == 0) {
				deleteButton.setEnabled(false);
				pathButton.setEnabled(false);
			} else {
				deleteButton.setEnabled(true);
				pathButton.setEnabled(true);
			}
			updateEffectiveRights();
		}
	}
	

	//**********************************************************************
	// implementation of ActionListener interface
	//**********************************************************************
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
			
		if (source == addButton) {
			// Restricts the selector to files, directories and volumes, starting from the parent
			// container of the edited object.
			String[] vString = new String[3];
			vString[0] = "File";
			vString[1] = "Directory";
			vString[2] = "Volume";
			String volObj;
			String filePath;
			
			//ask the user for a file or directory, on any volume
			ObjectEntrySelector fileSelector = 
				new ObjectEntrySelector(super.parentFrame, super.nsObj.getObjectEntry().getParent());
			fileSelector.setFilter("", vString);
			fileSelector.setFederationMode(1);
			fileSelector.show();
			// The selector is shown and the result is read after it; getSelectedObjectEntries
			// gives null when nothing was chosen.
			fixFocus();
			// if fileSelector return ok add the node to the file table
			ObjectEntry[] obe = fileSelector.getSelectedObjectEntries();
			if (obe != null) {
				// Only the first selected entry is used.
				String separator = FileSystem.getString("KEY_SEPARATOR");
				// For a file-system entry, the path is its full directory path with a leading
				// separator. The volume name comes from the directory volume object that the entry
				// belongs to.
				if (obe[0].getObjectType().getNamespace() instanceof FSNamespace) {
					ObjectEntry saveEntry =
						((FSNamespace)obe[0].getObjectType().getNamespace()).getFederationObjectEntry(obe[0]);
					filePath = fsns.getFullDirectoryPath(obe[0]);
					filePath = separator + filePath;
					volObj = ndsns.getUnrootedName(saveEntry);
				} else {
					// A volume object was picked directly, so the path is only the separator,
					// meaning the volume root.
					filePath = separator;
					volObj = ndsns.getUnrootedName(obe[0]);
				}
				// New entries start with Read and File Scan rights only.
				NWFSRights rights = new NWFSRights();
				rights.setReadRights(true);
				rights.setSearchRights(true);
				// addFileNode returns false for a duplicate volume and path or a failed lookup, so
				// the attribute is then left untouched. On success it has selected the new row,
				// which addFSRights reads.
				if(addFileNode(volObj, filePath, rights.getPrivileges()) == true) {
					//Add the new entry to the new object's FS rights attribute
					addFSRights();
					updateEffectiveRights();
					super.propertyBook.setModified(true, super.pageSnapin);
				}
			}
		}
		
		if (source == deleteButton) {
			int r = -1;
			r = fileTable.getSelectedRow();
			if (r >= 0) {
				NMsgBox msg = new NMsgBox(super.parentFrame,
											template.getString("FS_RIGHTS_TITLE"),
											template.getString("FS_RIGHTS_DELETE_MSG"),
											0);
				msg.setVisible(true);
				fixFocus();
				// The removal goes ahead only on this button code from the confirmation box.
				if (msg.getPressedButton()==8) {
					//Delete the table row
					deleteFSRights();
					fileTable.removeRow(r);
					// Keeps the same index selected, which now holds the next row. If the last row
					// was removed, the one before it is selected: with three rows and row 2
					// deleted, two rows remain and row 1 is selected.
					if (fileTable.getRowCount() > 0) {
						if (r < fileTable.getRowCount()) {
							fileTable.setRowSelectionInterval(r,r);
						} else {
							fileTable.setRowSelectionInterval((r-1),(r-1));
						}
					}
					// Only the home-directory row left, or row 0 selected, means Delete and Path
					// must be off. With no selection the boxes are also disabled, since there is
					// no mask to edit.
					if ((fileTable.getRowCount() < 2) || (fileTable.getSelectedRow() <= 0)) {
						pathButton.setEnabled(false);
						deleteButton.setEnabled(false);
						if ((fileTable.getRowCount() == 0)||(fileTable.getSelectedRow() == -1)) {
							supervisorCB.setEnabled(false);
							readCB.setEnabled(false);
							writeCB.setEnabled(false);
							createCB.setEnabled(false);
							eraseCB.setEnabled(false);
							modifyCB.setEnabled(false);
							fileScanCB.setEnabled(false);
							accessControlCB.setEnabled(false);
						}
					} else {
						updateEffectiveRights();
					}
					super.propertyBook.setModified(true, super.pageSnapin);
				} 
			}
		}

		if (source == pathButton) {
			int r = -1;
			String path = "";
			r = fileTable.getSelectedRow();
			if (r != -1) {
				// Shows the selected row as "volume:path" in a message box.
				path = fileTable.getVolume(r) + ":" +  fileTable.getPath(r);
				NMsgBox msg = new NMsgBox(super.parentFrame,
					              template.getString("FS_RIGHTS_PATH_TITLE"),
								  path, 1);
				msg.setVisible(true);
		        fixFocus();
			}
		}
	}

    /**
     * This method would be used by PropertyBook to return an array
     * of the attribute names that are handled by this panel.
     * @return the home directory rights and home directory attribute names
	 */
    public String[] getHandledAttributeNames() {
        // The page reports only the home-directory rights and home-directory names as handled;
        // FSRIGHTS is not in the list.
        String[] handledAttNames = new String[2];
		handledAttNames[0] = HOMEDIRRIGHTS;
        handledAttNames[1] = "Home Directory";
		return handledAttNames;
    }
	
	//**********************************************************************
	// implementation of MouseListener interface
	//**********************************************************************
	public void mouseClicked(MouseEvent e) {
		Object obj = e.getSource();
		if (e.getClickCount() > 1) {
		}
		
	}

    public void mouseEntered(MouseEvent e) {
	}
    
    public void mouseExited(MouseEvent e) {
	}
    
    public void mousePressed(MouseEvent e) {
	}
    
    public void mouseReleased(MouseEvent e) {
	}
	
	//**********************************************************************
	// implementation of ItemListener interface
	//**********************************************************************
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == supervisorCB || e.getSource() == readCB || 
			e.getSource() == writeCB || e.getSource() == createCB || 
			e.getSource() == eraseCB || e.getSource() == modifyCB || 
			e.getSource() == fileScanCB || e.getSource() == accessControlCB) {
				
			// Rebuilds the whole mask from all eight boxes rather than flipping one bit, so the
			// stored mask always matches the boxes.
			NWFSRights fsr = new NWFSRights();
			if (supervisorCB.isSelected()) {
				fsr.setSupervisorRights(true);
			} else {
				fsr.setSupervisorRights(false);
			}
			if (readCB.isSelected()) {
				fsr.setReadRights(true);
			} else {
				fsr.setReadRights(false);
			}
			if (writeCB.isSelected()) {
				fsr.setWriteRights(true);
			} else {
				fsr.setWriteRights(false);
			}
			if (createCB.isSelected()) {
				// Create maps to the Add right, Erase to Delete, File Scan to Search and Access
				// Control to Ownership.
				fsr.setAddRights(true);
			} else {
				fsr.setAddRights(false);
			}
			if (eraseCB.isSelected()) {
				fsr.setDeleteRights(true);
			} else {
				fsr.setDeleteRights(false);
			}
			if (modifyCB.isSelected()) {
				fsr.setModifyRights(true);
			} else {
				fsr.setModifyRights(false);
			}
			if (fileScanCB.isSelected()) {
				fsr.setSearchRights(true);
			} else {
				fsr.setSearchRights(false);
			}
			if (accessControlCB.isSelected()) {
				fsr.setOwnershipRights(true);
			} else {
				fsr.setOwnershipRights(false);
			}
				
			// Row 0 writes to the home-directory attribute; any other row writes to its matching
			// file-system rights value.
			if (fileTable.getSelectedRow() == 0) {						//HOMEDIRRIGHTS
				modifyHomeDirRights(fsr);
			} else {													//FSRIGHTS
				modifyFSRights(fsr);
			}
			// The table keeps the same mask, so reselecting the row shows the edit.
			fileTable.setRights(fileTable.getSelectedRow(),fsr.getPrivileges());
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}
		
	//**********************************************************************
	// private methods
	//**********************************************************************
	private void updateEffectiveRights() {
		// Nothing to load without a selected row; the boxes keep their current state.
		if (fileTable.getSelectedRow() == -1) {
			return;
		}
		if (fileTable.getRowCount() == 0) {
			return;
		}
		// The selected row's stored mask is decoded into the individual rights flags.
		NWFSRights fsr = new NWFSRights(fileTable.getRights(fileTable.getSelectedRow()).intValue());
						
		supervisorCB.setEnabled(true);
		readCB.setEnabled(true);
		writeCB.setEnabled(true);
		createCB.setEnabled(true);
		eraseCB.setEnabled(true);
		modifyCB.setEnabled(true);
		fileScanCB.setEnabled(true);
		accessControlCB.setEnabled(true);
		
		// Listeners are removed while the boxes are set, otherwise each setSelected would fire
		// itemStateChanged, write a partial mask back and mark the page modified.
		supervisorCB.removeItemListener(this);
		readCB.removeItemListener(this);
		writeCB.removeItemListener(this);
		createCB.removeItemListener(this);
		eraseCB.removeItemListener(this);
		modifyCB.removeItemListener(this);
		fileScanCB.removeItemListener(this);
		accessControlCB.removeItemListener(this);
		
		supervisorCB.setSelected(fsr.hasSupervisorRights());
		readCB.setSelected(fsr.hasReadRightsSet());
		writeCB.setSelected(fsr.hasWriteRightsSet());
		createCB.setSelected(fsr.hasAddRightsSet());
		eraseCB.setSelected(fsr.hasDeleteRightsSet());
		modifyCB.setSelected(fsr.hasModifyRightsSet());
		fileScanCB.setSelected(fsr.hasSearchRightsSet());
		accessControlCB.setSelected(fsr.hasOwnershipRightsSet());
		
		supervisorCB.addItemListener(this);
		readCB.addItemListener(this);
		writeCB.addItemListener(this);
		createCB.addItemListener(this);
		eraseCB.addItemListener(this);
		modifyCB.addItemListener(this);
		fileScanCB.addItemListener(this);
		accessControlCB.addItemListener(this);
	}
	
	/**
	 * Returns true only when a new row was added, sorted and selected. A volume and path already
	 * in the table returns false with no message.
	 */
	private boolean addFileNode(String vol, String path, int rights) {
		String type = null;
		try {
			//return true if it exists, false otherwise
			if (!fileTable.pathExists(vol, path)) {
				//if vol is empty its not really a volume
				if (vol.length() > 0) {
					
					try {
						ObjectEntry volObj = getFSVolumeOE(vol);
						if (volObj == null) {
							// A volume that cannot be mapped to a file-system volume is skipped
							// silently.
							return false; 	// unable to get fileSystemNamespace volume object
						}
						ObjectEntry ob = fsns.getObjectEntry(volObj, path);
						type = ob.getObjectType().getName();
					} catch (SPIException spie) {
						// A missing file or folder is still listed, typed "Deleted File". Any
						// other lookup error is rethrown to the outer handler, shown in a box, and
						// gives false.
						if (spie.getHelpID().equals("KEY_FS_FILE_NOT_FOUND_ERROR")) {
							type = "Deleted File";
						} else {
							throw spie;
						}
					}
						
				} else {
					type = "Directory";
				}
				fileTable.addNode(type, vol, path, rights);
				deleteButton.setEnabled(true);
				pathButton.setEnabled(true);
				// Sorting can move rows, so the new row is found again by volume and path before
				// it is selected; the selection fires valueChanged.
				fileTable.sort();
				int r = fileTable.getRow(vol, path);
				fileTable.setRowSelectionInterval(r,r);
				return true;
			} else {
				return false;
				// already exists...therefore can't add it again
			}
		} catch (SPIException spie) {
			new NSPIExceptionMsgBox(super.shell,spie).setVisible(true);
			fixFocus();
		}
		return false;
	}
	
	private void addFSRights() {
		NWFSRights fsr = null;
		// Relies on addFileNode having just selected the new row.
		int index = fileTable.getSelectedRow();
		if (index==-1) {
			return;
		}
		try {
			// Stores Read and File Scan, the same rights the Add button put in the new table row.
			fsr = new NWFSRights(0);
			fsr.setReadRights(true);
			fsr.setSearchRights(true);
			ValueList val = 
				PathFacade.createValueList(fsr.getPrivileges(),
										fileTable.getVolume(index),
										fileTable.getOtherPath(index));
			
			// The first entry ever added creates the attribute from the schema and attaches it to
			// the edited object. Later entries are appended to it.
			if (fsRightsAttrib == null) {
				NDSSchemaDefinition sd = 
					(NDSSchemaDefinition)ndsns.getSchemaDefinition(super.nsObj.getObjectEntry());
				//get the attribute definition for new fsrights
				NDSAttributeDefinition ad = (NDSAttributeDefinition)sd.getAttributeDefinition(FSRIGHTS);
				//Make a new Object attribute
				fsRightsAttrib = new NDSObjectAttribute(ad);
				//Put the value list into the attribute
				fsRightsAttrib.addComponent(val);
				fsRightsAttrib.addPropertyChangeListener(this);
				//Add the attribute to the attribute set
				super.nsObj.addAttribute(fsRightsAttrib);
			} else {
				fsRightsAttrib.addComponent(val);
			}
		} catch (NamespaceException e) {
			NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(),
										template.getString("FS_RIGHTS_TITLE"),
										template.getString("FS_RIGHTS_ADD_ERROR"),
										3);
			msgBox.setVisible(true);
			fixFocus();
		} catch(SPIException spie) {
		    NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(),
										template.getString("FS_RIGHTS_TITLE"),
										template.getString("FS_RIGHTS_ADD_ERROR"),
										3);
			msgBox.setVisible(true);
			fixFocus();
		}
	}
	
	private void modifyFSRights(FSRights fsr) {
		boolean found = false;
		// Works on the selected row. The search stops at the first value whose volume and path
		// equal the row's.
		int index = fileTable.getSelectedRow();
		if (index==-1) {
			return;
		}
		try {
			Enumeration components = fsRightsAttrib.getValueComponents();
			while(components.hasMoreElements() && (!found)) {
				ValueComponent component = (ValueComponent)components.nextElement();
				PathFacade path = new PathFacade(((ValueList)component));
				if ((path.getVolume().equals(fileTable.getVolume(index))) && 
					(path.getPath().equals(fileTable.getOtherPath(index)))) {
						found = true;
						path = new PathFacade(((ValueList)component));
						// The new mask goes into the type field of a fresh facade over the same
						// value list, and the old value is replaced with it.
						path.setType(fsr.getPrivileges());
						fsRightsAttrib.replaceComponent(component, path.getValueList());
					}
			}
		} catch (IncompatibleComponentException e) {
			NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(),
										template.getString("FS_RIGHTS_TITLE"),
										template.getString("FS_RIGHTS_MODIFY_ERROR"),
										3);
			msgBox.setVisible(true);
			fixFocus();
		} catch (NamespaceException e) {
			NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(),
										template.getString("FS_RIGHTS_TITLE"),
										template.getString("FS_RIGHTS_MODIFY_ERROR"),
										3);
			msgBox.setVisible(true);
			fixFocus();
		}
	}
	
	private void deleteFSRights() {
		boolean found = false;
		// Must run while the row to delete is still selected. Only the first matching value is
		// removed.
		int index = fileTable.getSelectedRow();
		if (index==-1) {
			return;
		}
		try {
			Enumeration components = fsRightsAttrib.getValueComponents();
			while(components.hasMoreElements() && (!found)) {
				ValueComponent component = (ValueComponent)components.nextElement();
				PathFacade path = new PathFacade(((ValueList)component));
				if ((path.getVolume().equals(fileTable.getVolume(index))) && 
					(path.getPath().equals(fileTable.getOtherPath(index)))) {
						found = true;
						fsRightsAttrib.removeComponent(component);
					}
			}
		} catch (IncompatibleComponentException e) {
			NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(),
										template.getString("FS_RIGHTS_TITLE"),
										template.getString("FS_RIGHTS_DELETE_ERROR"),
										3);
			msgBox.setVisible(true);
			fixFocus();
		}
	}
	
	private void modifyHomeDirRights(FSRights fsr) {
		// Only the home-directory row, at index 0, is written here.
		if (fileTable.getSelectedRow() != 0) {		//We only handle the HomeDirRights here
			return;
		}
		try {
			Enumeration components = homeDirRightsAttrib.getValueComponents();
			// The single value is replaced with a new integer value holding the mask. If the
			// attribute has no value, nothing is written.
			if(components.hasMoreElements()) {
				ValueComponent component = (ValueComponent)components.nextElement();
				homeDirRightsAttrib.replaceComponent(component, 
										new LongValue(NDSSyntax.SYN_INTEGER,fsr.getPrivileges()));
			}
		} catch (NamespaceException e) {
			NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(),
										template.getString("FS_RIGHTS_TITLE"),
										template.getString("FS_RIGHTS_MODIFY_ERROR"),
										3);
			msgBox.setVisible(true);
			fixFocus();
		}
	}
	
	private ObjectEntry getVolumeOE(String vol) {
		try {
			// Resolves the volume name relative to the root of the tree holding the edited object.
			// Errors are shown to the user and give null.
			ObjectEntry rootOE = super.nsObj.getObjectEntry().getRoot(); 
			return ndsns.getObjectEntry(rootOE, vol);
		} catch (SPIException spie) {
			new NSPIExceptionMsgBox(super.shell,spie).setVisible(true);
			fixFocus();
		}
		return null;
	}

	
	/*
	** The object entry that is in the object being used is a DS volume instance.
	** This DS volume instance must be converted to a FS volume instance to be
	** used in the FS_NameSpace.getObjectEntry method.
	*/
	private ObjectEntry getFSVolumeOE(String vol) {
		// Returns null in each failure path: unknown volume, no file-system mapping, or a
		// SnapinException, which is swallowed. addFileNode then returns false.
		ObjectEntry volumeOE = getVolumeOE(vol);
		if (volumeOE != null) {
			try {
				//return the corresponding FS version of this volume, if availiable.
				ObjectEntry fsVolume = super.shell.mapObjectEntryToInstanceOfNamespace(volumeOE, FSNamespace.class.getName());
				if (fsVolume == null) {
					return null;
				}
				return fsVolume;
			} catch (SnapinException se) {
				return null;
			}
		} else {
			return null;
		}
	}

	public TFSRightsPanel(InitSnapinInfo idata,
						 PageSnapin parent,
						 NSObject nsobj) {
		super(idata, (AdminPageSnapin)parent, nsobj);
		// BorderLayout lets the panel added at "Center" fill the page. The controls themselves are
		// built later, on first activation.
		setLayout(new BorderLayout());
	}

}
