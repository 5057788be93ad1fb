/*
 * Property page that shows and edits the inherited rights of a file-system object as eight check
 * boxes, one per right. layoutControls builds the boxes, and readData decodes the first value of
 * the Inherited Rights attribute into them. saveData encodes the boxes back and replaces that
 * value only when it changed. The rights field, filled by checkRights with the user's effective
 * rights on the object, makes every box read-only when the access control right is missing. Any
 * box click marks the property book modified.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.FSSyntax;
import com.novell.admin.ns.fs.nw.NWFSMODObject;
import com.novell.admin.ns.fs.nw.NWFSObjectAttribute;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NArrowCheckBoxMOD;
import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.JPanel;

public final class InheritedRightsPanel extends  AdminPage 
					implements ActionListener, PropertyChangeListener
				
{

	private NArrowCheckBoxMOD supervisorACB;
	private NArrowCheckBoxMOD readACB;
	private NArrowCheckBoxMOD writeACB;
	private NArrowCheckBoxMOD createACB;
	private NArrowCheckBoxMOD eraseACB;
	private NArrowCheckBoxMOD modifyACB;
	private NArrowCheckBoxMOD fileScanACB;
	private NArrowCheckBoxMOD accessControlACB;
	/**
	 * Set by readData. It stays null when the object has no Inherited Rights attribute; then
	 * saveData writes nothing and shutdownSnapin detaches nothing.
	 */
	private NWFSObjectAttribute inheritedRightsAttrib = null;
	/**
	 * The user's effective rights on the object, assigned by checkRights. readData dereferences
	 * it, so checkRights has to run before readData.
	 */
	private FSRights rights;
	
	public InheritedRightsPanel( InitSnapinInfo snapinInfo, PageSnapin pageSnapin, NSObject nsObj )
	{
		super( snapinInfo, (AdminPageSnapin) pageSnapin, nsObj );
		this.setLayout(new BorderLayout());
	}
	
	public void setActive( boolean wakeUp )
	{
			super.setActive( wakeUp );
			// In MOD mode the boxes are reread on every call, whether wakeUp is true or false.
			if (pageSnapin.isMOD())
			{
					readData();
			}
	}


	public void layoutControls()
	{

		JPanel panel = new JPanel(new NVerticalFlowLayout(true, 1));
		

		// The third argument passes the page's MOD flag to each box.
		supervisorACB = new NArrowCheckBoxMOD(FileSystem.getString("KEY_SUPERVISOR"), false, pageSnapin.isMOD()); 
		panel.add(supervisorACB);
		
		readACB = new NArrowCheckBoxMOD(FileSystem.getString("KEY_READ"), false, pageSnapin.isMOD()); 
		panel.add(readACB);

		writeACB = new NArrowCheckBoxMOD(FileSystem.getString("KEY_WRITE"), false, pageSnapin.isMOD()); 
		panel.add(writeACB);
		
		createACB = new NArrowCheckBoxMOD(FileSystem.getString("KEY_CREATE"), false, pageSnapin.isMOD()); 
		panel.add(createACB);

		eraseACB = new NArrowCheckBoxMOD(FileSystem.getString("KEY_ERASE"), false, pageSnapin.isMOD()); 
		panel.add(eraseACB);
		
		modifyACB = new NArrowCheckBoxMOD(FileSystem.getString("KEY_MODIFY"), false, pageSnapin.isMOD()); 
		panel.add(modifyACB);
		
		fileScanACB = new NArrowCheckBoxMOD(FileSystem.getString("KEY_FILE_SCAN"), false, pageSnapin.isMOD()); 
		panel.add(fileScanACB);
		
		accessControlACB = new NArrowCheckBoxMOD(FileSystem.getString("KEY_ACCESS_CONTROL"), false, pageSnapin.isMOD()); 
		panel.add(accessControlACB);
		
		supervisorACB.setName("Supervisor");
		readACB.setName("Read");
		writeACB.setName("Write");
		createACB.setName("Create");
		eraseACB.setName("Erase");
		modifyACB.setName("Modify");
		fileScanACB.setName("FileScan");
		accessControlACB.setName("AccessControl");
		addListenerStuff();
		add(panel, BorderLayout.CENTER);
	}
	
	/**
	 * Registers this page with all eight boxes. It is paired with removeListenerStuff so that
	 * readData can set the boxes without any event reaching actionPerformed.
	 */
	private void addListenerStuff(){
		supervisorACB.addActionListener(this);
		readACB.addActionListener(this);
		writeACB.addActionListener(this);
		createACB.addActionListener(this);
		eraseACB.addActionListener(this);
		modifyACB.addActionListener(this);
		fileScanACB.addActionListener(this);
		accessControlACB.addActionListener(this);

	}
	
	private void removeListenerStuff(){
		supervisorACB.removeActionListener(this);
		readACB.removeActionListener(this);
		writeACB.removeActionListener(this);
		createACB.removeActionListener(this);
		eraseACB.removeActionListener(this);
		modifyACB.removeActionListener(this);
		fileScanACB.removeActionListener(this);
		accessControlACB.removeActionListener(this);
	}
	

	public void readData() 
	{
		// Listeners are detached while the boxes are filled, so loading stored data cannot mark
		// the page modified. They are reattached at the end.
		removeListenerStuff();
		Enumeration eValues;
		LongValue lval;

		inheritedRightsAttrib = (NWFSObjectAttribute) nsObj.getAttribute("Inherited Rights");
		if (inheritedRightsAttrib != null) 
		{ 
			eValues = inheritedRightsAttrib.getValueComponents();
			inheritedRightsAttrib.addPropertyChangeListener(this);
			// Only the first value component is decoded. With no values, the boxes keep their
			// current state.
			if(eValues.hasMoreElements()) 
			{
				lval = (LongValue)eValues.nextElement();

				int priv = lval.getLongValue().intValue();
				// This local shadows the rights field. It holds the stored inherited mask, while
				// the field tested below holds the user's effective rights.
				FSRights rights = new NWFSRights(priv);
				supervisorACB.setSelected(rights.hasSupervisorRights());
				readACB.setSelected(rights.hasReadRightsSet());
				writeACB.setSelected(rights.hasWriteRightsSet());
				createACB.setSelected(rights.hasAddRightsSet());
				eraseACB.setSelected(rights.hasDeleteRightsSet());
				modifyACB.setSelected(rights.hasModifyRightsSet());
				fileScanACB.setSelected(rights.hasSearchRightsSet());
				accessControlACB.setSelected(rights.hasOwnershipRightsSet());
				// Once a value is loaded, the supervisor box is shown but never editable.
				supervisorACB.setEnabled(false);
			}
		} 
		// Without access control rights on the object the page is read-only
		if(!rights.hasOwnershipRights())
		{
			supervisorACB.setEnabled(false);
			readACB.setEnabled(false);
			writeACB.setEnabled(false);
			createACB.setEnabled(false);
			eraseACB.setEnabled(false);
			modifyACB.setEnabled(false);
			fileScanACB.setEnabled(false);
			accessControlACB.setEnabled(false);
		}
		addListenerStuff();

	}

	public void shutdownSnapin()
	{
		if (inheritedRightsAttrib != null)
		{
			inheritedRightsAttrib.removePropertyChangeListener(this);
			supervisorACB.removeActionListener(this);
			readACB.removeActionListener(this);
			writeACB.removeActionListener(this);
			createACB.removeActionListener(this);
			eraseACB.removeActionListener(this);
			modifyACB.removeActionListener(this);
			fileScanACB.removeActionListener(this);
			accessControlACB.removeActionListener(this);
		}
	}

	/**
	 * Starts from the stored mask and overlays seven boxes, so the supervisor bit keeps its stored
	 * value. For example, a stored mask with only read set, plus a ticked Write box, gives a
	 * different privilege value and the component is replaced; if the boxes match the stored mask,
	 * nothing is written. Returns true also when there is no attribute or no value.
	 */
	public boolean saveData()
	{
		try
		{
			if (inheritedRightsAttrib == null)
			{
				return true;
			}
			Enumeration eValues = inheritedRightsAttrib.getValueComponents();
			if (eValues.hasMoreElements())
			{			
				ValueComponent oldAttr = (ValueComponent) eValues.nextElement();
				LongValue lvalue = (LongValue) (Object) oldAttr;
				int priv = lvalue.getLongValue().intValue();

				FSRights rights = new NWFSRights(priv);

				rights.setReadRights(readACB.isSelected());
				rights.setWriteRights(writeACB.isSelected());
				rights.setAddRights(createACB.isSelected());
				rights.setDeleteRights(eraseACB.isSelected());
				rights.setModifyRights(modifyACB.isSelected());
				rights.setSearchRights(fileScanACB.isSelected());
				rights.setOwnershipRights(accessControlACB.isSelected());

				// Only update the privs if they're changed
				if (priv != rights.getPrivileges())
				{
					// Create a new value component for the privs
					Long newVal = new Long(rights.getPrivileges());
					// The new mask is wrapped as an integer-syntax value component that replaces
					// the old one in place.
					ValueComponent newAttr = FSSyntax.SYN_INTEGER.createValueComponent(newVal);

					// Update the net privs object
					inheritedRightsAttrib.replaceComponent(oldAttr, newAttr);
					// In MOD mode the object is also told to send this attribute on update.
					if(pageSnapin.isMOD())
					{
						((NWFSMODObject) (Object) nsObj).setUpdateAttribute("Inherited Rights", true);
					}			
				}
			}

			return true;
		}
		catch (ComponentCreationException ce)
		{
			// Component creation failures and namespace failures surface as AdminError with
			// distinct codes, not as a false return.
			throw new AdminError(3, this.getClass());
		}
		catch (NamespaceException ne)
		{
			throw new AdminError(2, this.getClass());
		}

	}
	
	/**
	 * Reads the effective rights through the object's own namespace. An SPIException from that
	 * lookup propagates to the caller.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry ent = nsObj.getObjectEntry();
		rights = (FSRights) ((FSNamespace)ent.getObjectType().getNamespace()).getObjectEffectiveRights(ent);
	}


	/**
	 * Declares the single attribute this page reads and writes.
	 */
	public String[] getHandledAttributeNames() 
	{
		String name[] = new String[1];
		name[0] = "Inherited Rights";
	
		return name ;
	}
	
	/*
	 * actionPerformed, implements ActionListener
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Any box click marks this page modified in the property book. Nothing is compared until
		// saveData runs.
		propertyBook.setModified(true, pageSnapin);
	}

}
