package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 
 * Displays the Volume Space Restrictions of an object in a table that
 * lists each restricted volume together with its space limit.
 * <p>
 * This panel supports the following operations:
 *   <ul>
 *   <li>Add space limitation volume
 *   <li>Delete space limitation volume
 *   <li>Modify space limitation volume
 *   </ul>
 * <p>
 * @see java.awt.event.ActionListener
 * @see javax.swing.event.ListSelectionListener
 * @see com.novell.admin.common.ui.AdminPage
 * @see com.novell.admin.common.snapins.AdminPageSnapin
 * @see com.novell.admin.ns.ValueList
 * @see com.novell.admin.ns.ObjectAttribute
 */
public final class TVolumeSpaceRestrictionsPanel extends AdminPage
													 implements PropertyChangeListener, 
																ListSelectionListener,	
																ActionListener, 
																MouseListener
{

	/**
	 * Name of the NDS attribute this page reads and edits.
	 */
	private static final String VOLSPACERES = "Volume Space Restrictions";
	private NDSObjectAttribute volSpaceResAttrib = null;
	private TVolumeSpaceRestrictionsTable limitTable;
	private NDSObjectRights rights;
	private NDSPropertyRights [] aclRights;
	private JButton addButton, modifyButton, deleteButton;
	private JPanel listPanel;
	/**
	 * Both namespaces are looked up as fields initialise, so shell must already be set by the
	 * AdminPage constructor.
	 */
	private NDSNamespace ndsns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
	private FSNamespace  fsns = (FSNamespace)shell.getNamespaceSnapin(FSNamespace.name);
	
	/**
	 * Sets whether this page is active or not.
	 * When the page is activated, the rights are checked, the controls are
	 * laid out and the first row of the table is selected. If a read was
	 * requested, the rights are checked again and the data is reread.
	 * <p>
	 * The Volume Space Restrictions attribute is a multi-valued construct that
	 * contains volume mapping names, volume pathnames and space restrictions
	 * for the volumes.
	 * @param active true, if the page is active, else false.
	 */
	public void setActive(boolean active)
	{
		// A failure to obtain the rights is ignored here.
		if(active)
		{
			// Rights are fetched but never consulted on this page; a failure leaves the previous
			// values.
			try
			{
				checkRights();	
			}
			catch (SPIException spe)
			{
			}
			// Builds the table and buttons on the first activation only; later activations keep
			// them.
			if (limitTable == null)
				layoutControls();
			
			// Select first row if needed
			if (limitTable.getRowCount() > 0)
				limitTable.setRowSelectionInterval(0, 0);	
		}
		
		// Refresh if necessary
		if (super.read == true)
		{
			try
			{
				checkRights();	
			}
			catch (SPIException spe)
			{
			}
			// Rows come from the attribute values; the table is emptied before they are read
			// again.
			if (limitTable != null)
			{
				limitTable.removeAllNodes();
				modifyButton.setEnabled(false);
				deleteButton.setEnabled(false);
			}
			readData();
			super.read = false;	
		}
	}
	
	
	/**
	 * Determines the effective rights that are applicable to this snapin panel.
	 * <p>   
	 * @throws SPIException if the call to the namespace fails.
	 */
	protected void checkRights() throws SPIException
	{	
		// The object that is under focus
		ObjectEntry objectToCheck = super.nsObj.getObjectEntry();
		
		// The user who is logged into NDS
		ObjectEntry authenticatedId =ndsns.getAuthenticatedIdentity(objectToCheck);

		// The relevant attribute to check for this property page is the ACL.
		String [] attributes = {"ACL"};

		// The authenticated ID is passed into the getObjectEffectiveRights and
		// the getPropertyEffectiveRights method calls.
		rights = (NDSObjectRights)ndsns.getObjectEffectiveRights(objectToCheck, authenticatedId);    
		
		aclRights = (NDSPropertyRights []) ndsns.getPropertyEffectiveRights(objectToCheck, authenticatedId, attributes);
	}

	
	/**
	 * Cleans up this page.
	 */
	public void shutdownSnapin()
	{
	}
	
	
	/**
	 * Sets the LayoutManager for this page and adds the components.
	 */
	protected void layoutControls()
	{
		Container	pPolicyPane = new JPanel(new BorderLayout(5, 5));
		Container	pListPane = new JPanel(new BorderLayout(5,5));
		listPanel = new NTitledPanel(template.getString("VOL_SPACE_RES_TITLE"), new BorderLayout(10,1));
		limitTable = new TVolumeSpaceRestrictionsTable();
		
		pListPane.add(new JScrollPane(limitTable), "Center");
		limitTable.getSelectionModel().addListSelectionListener(this);
		
		addButton = new JButton();
		modifyButton = new JButton();
		deleteButton = new JButton();
		
		Loc.setText(addButton, template.getString("VOL_SPACE_RES_BUTTON_ADD"));
		Loc.setText(modifyButton, template.getString("VOL_SPACE_RES_BUTTON_MODIFY"));
		Loc.setText(deleteButton, template.getString("VOL_SPACE_RES_BUTTON_DELETE"));
		
		Container pButtonPane = new JPanel(new NVerticalFlowLayout(true,5));
		
		pButtonPane.add(addButton);
		pButtonPane.add(modifyButton);
		pButtonPane.add(deleteButton);
		
		addButton.addActionListener(this);
		modifyButton.addActionListener(this);
		deleteButton.addActionListener(this);

		pListPane.add(pButtonPane, "East");
		pPolicyPane.add(pListPane, "Center");
		add(pPolicyPane, "Center");
		
		modifyButton.setEnabled(false);
		deleteButton.setEnabled(false);
		
		addButton.setName("Add");
		modifyButton.setName("Modify");
		deleteButton.setName("Delete");
	}

	
	/**
	 * Reads the tree and populates the model.
	 * Get the attribute used by the panel from the object.  Read the object's
	 * Volume Space Restrictions attribute into the list table.  For every valuelist
	 * in the attribute, set the table row to contain the NDS name, the FS name and
	 * the space restriction.
	 * Add the panel as a PropertyChangeListener to the attribute.
	 * <p>
	 * Reading the Volume Space Restrictions attribute requires several steps.  After 
	 * retrieving the attribute, examine each ValueList in the ObjecAttribute.  For 
	 * each ValueList, cast it to a Facade, in this case a PathFacade, to retrieve the
	 * components of the facade.
	 */
	protected void readData()
	{
		// Read the attribute used by this panel
		volSpaceResAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(VOLSPACERES);
		
		// if the attribute does not exist, there is nothing to read
		if (volSpaceResAttrib == null)
		{
			// The attribute is created when the user adds a restriction.
        	return;  
        }		
		else
		{
			// Add an entry to the table for each value in the attribute
			Enumeration valueEnum = volSpaceResAttrib.getValueComponents();
			String volume;
			int type;
			while (valueEnum.hasMoreElements())
			{
				// The valueList contains the components of the attribute
				ValueList valueList = (ValueList)valueEnum.nextElement();
				// Each value is read through a PathFacade; its type field carries the space limit
				// shown in the table.
				PathFacade pathFacade = (PathFacade)valueList.createFacade();
				volume = pathFacade.getVolume();
				String path = pathFacade.getPath();
				type = (int) pathFacade.getType();
				addLimitNode(volume, path, type);				
			}
		}
		// Listens only when the attribute exists; addVolSpaceRes registers the listener for an
		// attribute it creates.
		volSpaceResAttrib.addPropertyChangeListener(this);
	}
	
	
	/**
	* Writes the model to the tree.
	* This function is never needed, since the creation and maintenance of the attribute
	* is handled when the delete, modify and add buttons are used.  Thus, this function
	* always returns true.
	* @return true
    */       
	public boolean saveData()
	{ 
		// Changes are written into the attribute as each button is handled, so nothing is left to
		// save here.
		return true;
	}
	
	
	/**
	 * Called when a row selection is made.
	 * Enables both the modify and delete button.
	 * @param lse an event containing the row selection information
	 */
	public void valueChanged(ListSelectionEvent lse)
	{
		// Selection only enables the buttons; they are disabled again by the delete handler when
		// nothing stays selected.
		if (lse.getSource() == limitTable.getSelectionModel() && limitTable.getRowCount() > 0)
		{
			modifyButton.setEnabled(true);
			deleteButton.setEnabled(true);
		}
	}
	
	
	/**
	 * Receives notice that a button has been clicked.
	 * This function handles add, modify and delete button clicks to the
	 * space restrictions list control. These are the basic functions added;
	 * <ul>
	 * <li>Add 	-	Adds a space restriction
	 * <li>Modify 	- 	Changes an existing restrictions properties
	 * <li>Delete	- 	Removes the selected restriction.
	 * </ul>
	 * Upon completing any change to a volume restriction the code also
	 * flags the object as modified in the property book.
	 * <p>
	 * After a successful add, the new entry is opened for modification.
	 * @param ave an event containing action event information
	*/
	public void actionPerformed(ActionEvent ave)
	{
		Object button = ave.getSource();
		if (button == addButton)
		{
			// Get a list of candidate volumes from the user
			String[] acceptList = new String[1];
			acceptList[0] = "Volume";
			
			ObjectEntrySelector oes = new ObjectEntrySelector(super.parentFrame, 
									  super.nsObj.getObjectEntry().getParent());
			oes.setFilter("", acceptList);
			oes.show();
			super.fixFocus();
		
			ObjectEntry [] userSelection = oes.getSelectedObjectEntries();
			
			// Nothing to do if nothing was selected
			if (userSelection != null)
			{
				// Add the number of the selected items
				if (addLimitNode(ndsns.getUnrootedName(userSelection[0]), 
								 fsns.mapVolumeToRootName(userSelection[0]) + ":" , 
								 0) == true)
				{
					// Add disk space limitation to the volume, creating the
					// attribute if it does not exist yet.
					addVolSpaceRes();
					
					// Changed this object so it needs saved...
					super.propertyBook.setModified(true, super.pageSnapin);
					
					// Change the button from Add to Modify
					button = modifyButton;
				}
		    	else
		    	{
					new NMsgBox(super.parentFrame,
								template.getString("VOL_SPACE_RES_TITLE"), 
								template.getString("VOL_SPACE_RES_DUPLICATE_MSG"),
								1).setVisible(true);
					super.fixFocus();
		    	}
			}  
		}

		if (button == modifyButton)
		{
			int row = limitTable.getSelectedRow();
			
			if (row != -1)
			{
				TVolumeSpaceRestrictionsDlg limitEditor = new TVolumeSpaceRestrictionsDlg
					(this.parentFrame, this.propertyBook.getComponent(), this.shell, limitTable.getNDSName(row), limitTable.getLimit(row).intValue());
				limitEditor.show();
				super.fixFocus();
				if (limitEditor.isOK())
				{
					int lim = limitEditor.getLimit();
					// Zero or negative limits are ignored, leaving table and attribute unchanged.
					if (lim > 0)
					{
						// Round the limit down to a multiple of 4, with a minimum of 4.
	
						lim = Math.max(4, (lim/4) * 4);
			
						// The table is updated even if the attribute update below fails and shows
						// an error.
						limitTable.setLimit(row, lim);

						// Need to modify the attribute (set the limit for this volume)
					
						modifyVolSpaceRes(lim);
						
						super.propertyBook.setModified(true, super.pageSnapin);
	
					}
				}
			}		
		}
	
		if (button == deleteButton)
		{
			// Handle a delete button click (enable/disable the buttons)
			
			int row = limitTable.getSelectedRow();
			
			if (row >= 0)
			{
				NMsgBox prompt = new NMsgBox (super.parentFrame,
											  template.getString("VOL_SPACE_RES_TITLE"),
											  template.getString("VOL_SPACE_RES_DELETE_MSG"),
										      0);
				prompt.setVisible(true);
				super.fixFocus();
				// The delete proceeds only when the prompt reports button code 8.
				if (prompt.getPressedButton() == 8)
				{
					// delete the attribute value here.
					deleteVolSpaceRes();
					
					limitTable.removeRow(row);
					
					if (limitTable.getRowCount() > 0)
					{
						// Keeps the same index selected, or the new last row when the last row was
						// removed.
						if (row < limitTable.getRowCount())
							limitTable.setRowSelectionInterval(row, row);
						else
							limitTable.setRowSelectionInterval(row-1, row-1);
					}
					
					if (limitTable.getRowCount() == 0 || limitTable.getSelectedRow() == -1)
					{
						modifyButton.setEnabled(false);
						deleteButton.setEnabled(false);
					}
					
					// Flag the object as "dirty" (so it will commit when
					// the PropertyBook's  OK button is pressed.)
					super.propertyBook.setModified(true, super.pageSnapin);
				}
			}
		}
	}

	public String[] getHandledAttributeNames() 	
	{
	 	// Returns one null name slot.
	    return new String[1];
	}
	
	
	/**
	 * Called when a mouse button is clicked.
	 * @param me an event containing information about the mouse click.
	 */
	public void mouseClicked(MouseEvent me)
	{
		me.getSource();
		if (me.getClickCount() > 1) // Double click
		{
		}
	}
	
	public void mouseEntered(MouseEvent me) {}
	public void mouseExited(MouseEvent me) {}
	public void mousePressed(MouseEvent me) {}
	public void mouseReleased(MouseEvent me) {}
	
	
	/**
	 * Function to add a new space limit set 
	 */
	private boolean addLimitNode(String ndsName, String fsName, int limit)
	{
		boolean result = false;
		
		// Only add a volume if it is not already claimed
		if (!limitTable.volumeExists(fsName))
		{			
			limitTable.addNode(ndsName, fsName, limit);
			modifyButton.setEnabled(true);
			deleteButton.setEnabled(true);  
			// sort the row
			limitTable.sort();
			// Sorting can move the new row, so it is located again by both names before selecting
			// it.
			int row = limitTable.getRow(ndsName, fsName);
			// set the row as selected
			limitTable.setRowSelectionInterval(row, row);
						
			result = true;
		}

		return result;
	}	
	
	private void addVolSpaceRes()
	{
		int row = limitTable.getSelectedRow();
		// Relies on addLimitNode having selected the new row.
		if (row == -1)
			return;

		try
		{						
			// Create a new ValueList from the selected item information
			ValueList valueList = PathFacade.createValueList(
					limitTable.getLimit(row).intValue(),
					limitTable.getNDSName(row),
					limitTable.getFSName(row));
	
			// First restriction on the object: the attribute is built from the schema and attached
			// to the object.
			if (volSpaceResAttrib == null)
			{
				DefaultSchemaDefinition def = (NDSSchemaDefinition)ndsns.getSchemaDefinition(super.nsObj.getObjectEntry());
				NDSAttributeDefinition attribdef = (NDSAttributeDefinition)def.getAttributeDefinition(VOLSPACERES);
				volSpaceResAttrib = new NDSObjectAttribute(attribdef);
				volSpaceResAttrib.addComponent(valueList);
				volSpaceResAttrib.addPropertyChangeListener(this);
				super.nsObj.addAttribute(volSpaceResAttrib);
			}
			else
			{
				// including the new ValueList into the ObjectAttribute
				volSpaceResAttrib.addComponent(valueList);
			}
		}
		catch (NamespaceException ns)
		{
			new NMsgBox(super.propertyBook.getComponent(),
			template.getString("VOL_SPACE_RES_TITLE"), 
			template.getString("VOL_SPACE_RES_ADD_ERROR"),
			3).setVisible(true);
			super.fixFocus();
		}
		catch (SPIException se)
		{
			new NMsgBox(super.propertyBook.getComponent(),
			template.getString("VOL_SPACE_RES_TITLE"), 
			template.getString("VOL_SPACE_RES_ADD_ERROR"),
			3).setVisible(true);
			super.fixFocus();
		}
		
	}
		
	/**
	 * Finds the value whose path matches the selected row's FS name and replaces it with one
	 * carrying the new limit in its type field; if none matches, nothing changes.
	 */
	private void modifyVolSpaceRes(int newLimit)
	{
		int row = limitTable.getSelectedRow();
		
		if (row == -1)
			return;
		
		try
		{ 
			// ValueList to be used in replaceComponent
			ValueList newValueList;			
			// Assumes the attribute exists, which holds after a successful add or read.
			Enumeration vectorEnum = volSpaceResAttrib.getValueComponents();
			
			while (vectorEnum.hasMoreElements())
			{
				ValueList valueList = (ValueList)vectorEnum.nextElement();
				PathFacade pathFacade = new PathFacade(valueList);
			
				// locate the corresponding entry in ObjectAttribute
				if (pathFacade.getPath().equals(limitTable.getFSName(row)))
				{
					// Create a PathFacade to easily set the type
					pathFacade = new PathFacade(valueList);
					
					pathFacade.setType(newLimit);
					
					newValueList = pathFacade.getValueList();	
	
					volSpaceResAttrib.replaceComponent(valueList, newValueList);
					
					return;
				}
			}
		}		
		catch (IncompatibleComponentException ii)
		{
			new NMsgBox(super.propertyBook.getComponent(),
			template.getString("VOL_SPACE_RES_TITLE"), 
			template.getString("VOL_SPACE_RES_MODIFY_ERROR"),
			3).setVisible(true);
			super.fixFocus();
		}
		catch (NamespaceException ns)
		{
			new NMsgBox(super.propertyBook.getComponent(),
			template.getString("VOL_SPACE_RES_TITLE"), 
			template.getString("VOL_SPACE_RES_MODIFY_ERROR"),
			3).setVisible(true);
			super.fixFocus();
		}
	}
	
	
	/**
	 * Removes the first value whose path matches the selected row's FS name; no match leaves the
	 * attribute as is.
	 */
	private void deleteVolSpaceRes()
	{
		int row = limitTable.getSelectedRow();
		
		if (row == -1)
			return;
		
		try
		{ 
			Enumeration vectorEnum = volSpaceResAttrib.getValueComponents();
		
			while (vectorEnum.hasMoreElements())
			{
				ValueList valueList = (ValueList)vectorEnum.nextElement();
				PathFacade pathFacade = new PathFacade(valueList);
			
				// Locate the corresponding entry in ObjectAttribute
				if (pathFacade.getPath().equals(limitTable.getFSName(row)))
				{
					volSpaceResAttrib.removeComponent(valueList);
					
					return;
				}
			}
		}		
		catch (IncompatibleComponentException ii)
		{
			new NMsgBox(super.propertyBook.getComponent(),
			template.getString("VOL_SPACE_RES_TITLE"), 
			template.getString("VOL_SPACE_RES_DELETE_ERROR"),
			3).setVisible(true);
			super.fixFocus();
		}
	}
     /**
	 * Constructs a new TVolumeSpaceRestrictionsPanel object.
	 * This function only sets up the AdminPage by calling the inherited function
	 */
	public TVolumeSpaceRestrictionsPanel(InitSnapinInfo inf, PageSnapin parent, NSObject nsObj)
	{
		// Call the inherited function
		super(inf, (AdminPageSnapin)parent, nsObj);	
		
		// The page layout is BorderLayout because layoutControls adds its content at "Center".
		setLayout(new BorderLayout());
	}
}
