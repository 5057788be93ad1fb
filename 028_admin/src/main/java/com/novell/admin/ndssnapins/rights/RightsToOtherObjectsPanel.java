package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel which is used on the Rights to Other Objects Property page.
 */
public class RightsToOtherObjectsPanel extends JPanel 
							implements ActionListener, KeyListener,
										ListSelectionListener
{
	private Shell shell;											//shell of the snapin
	private NDSNamespace ndsNS;										//namespace of the snapin
	private InitSnapinInfo snapinInfo;								//info snapin used to init objects
	private PageSnapin pageSnapin;									//the page snapin
	private PropertyBook propertyBook;								//the property book
	private String searchName;										//name of the object's rights to show
	private String searchType;										//class type of the object whose rights to show
	private ObjectEntry searchOE;									//ObjectEntry of object whose rights we are showing
	
	private Vector oeList;											//list of rights objects
	private JFrame parentFrame;
	
	private JButton addTrusteeBtn;
	private JButton deleteTrusteeBtn;
	private JButton assignedRightsBtn;
	private JButton effectiveRightsBtn;
	private NList trusteesList;
	
	/**
	 * top type used to represent [Root], [Public], and Unknown types
	 */
	public static final String OBJECT_TOP = "Top";
	
	/**
	 * Name of the [Root] object
	 */
	public static final String ROOT_NAME = "[Root]";
	
	/**
	 * Saves the data for the property page.
	 */
	public boolean saveData()
	{
		boolean retVal = true;
		RightsObject rightsObj;
		Enumeration valueList;
		ValueList aclValue;
		ObjectACLFacade aclFacade;
		int i;
		boolean found;
				
		// Walks oeList backwards because an entry may be removed inside the loop; a forward walk
		// would skip the element that slides into the freed slot.
		for (i = oeList.size() -1; i >= 0; i--)
		{
			found = false;
			rightsObj = (RightsObject) oeList.elementAt(i);
			if (rightsObj.isDirty())
			{
				if (!rightsObj.updateData())
				{
					// A failed update still lets the loop go on to the remaining trustees, so one
					// bad entry does not stop the others from saving. The caller only sees the
					// combined false.
					retVal = false; //Error updating trustee
				}
				else
				{
					//Make sure object still has searchName as a trustee
					ObjectAttribute aclAttr = rightsObj.getACLAttribute();
					if (aclAttr != null)
					{
						valueList = aclAttr.getValueComponents();
						while (valueList.hasMoreElements())
						{
							aclValue = (ValueList) valueList.nextElement();
							aclFacade = (ObjectACLFacade)aclValue.createFacade();
							if (searchName.equals(aclFacade.getSubjectName()))
							{
								found = true;
								break;
							}
						}
						
						// After a successful update, a trustee whose ACL no longer names
						// searchName is dropped from oeList. It is dropped only when it still has
						// an ACL attribute; a null attribute leaves it in place.
						if(!found)
							oeList.removeElementAt(i);
					}
				}
			}
		}
		return retVal;
	}
		
	/**
	*  Notification that the content of this page is being shown.  This 
	*  method is called by Console One.
	*/
	public void setActive(boolean active)
	{
		// The controls are built only on activation, while refresh and updateButtons run on every
		// call. Those calls need trusteesList and the buttons to exist already, so the first call
		// must come with active true.
		if (active)
			layoutControls();
		refresh();
		updateButtons();
	}
	
	/**
	*  Notification that property sheet is about to close.  This page should
	*  return true if it's OK for the page to close or false to prevent
	*  the page from closing.
	*/
	public boolean killActive()
	{
		return true;
	}

	public void shutdownPage()
	{
	}
	
	/**
	*  Paint method
	*/
	public void paint(Graphics g)
	{
		super.paint(g);		
	}

	/**
	*  Return insets for this page.
	*/
	public Insets getInsets()
	{
		return new Insets(5, 3, 5, 3);
	}

	/**
	* Invoked when a key changes state on a component with the focus.
	* If Insert is pressed then the Add is executed.  If Delete is pressed
	* then the trustee is deleted.
	* @param e
	* 		the event object when something happens with the key.
	*/
	public void keyReleased( KeyEvent e )
	{
		// Key handling applies only to the inner list component, the one that received
		// addKeyListener.
		if(e.getSource()==trusteesList.getList())
		{
			int keyCode = e.getKeyCode();
			switch(keyCode)
			{
				case KeyEvent.VK_INSERT:
					if( addTrusteeBtn.isEnabled() )
						addTrusteePressed();
				break;
				
				case KeyEvent.VK_DELETE:
					if( deleteTrusteeBtn.isEnabled() )
						deleteTrusteePressed();
				break;
				
			}
			
			//Return focus to the trustees list.
			propertyBook.getComponent().requestFocus();
			trusteesList.getList().requestFocus();
		}
	}
	
	/**
	* Invoked when a key has been typed.
	* @param e
	* 		the event object when something happens with the key.
	*/
	public void keyTyped( KeyEvent e )
	{}
	
	/**
	* Invoked when a key has been pressed.
	* @param e
	* 		the event object when something happens with the key.
	*/
	public void keyPressed( KeyEvent e )
	{}
	
	/**
	 * Action performed used to handle all button events.
	 * @param e the event that occurred
	 */
	public void actionPerformed(ActionEvent e) 
	{
		Object source = e.getSource();
		if (source == assignedRightsBtn)
			assignedRightsPressed();
		else if ( source == addTrusteeBtn)
			addTrusteePressed();
		else if ( source == deleteTrusteeBtn)
			deleteTrusteePressed();
		else if ( source == effectiveRightsBtn)
			effectiveRightsPressed();
		
		//Return focus to the trustees list.
		propertyBook.getComponent().requestFocus();
		trusteesList.getList().requestFocus();
	}
	
	/**
	 * Invoke the effective rights dialog for the selected trustee.
	 */
	private void effectiveRightsPressed()
	{
		JLabel obj = trusteesList.getSelectedNode();
		if (obj == null)
			return;
		String trusteeName = obj.getText();
		RightsObject rObj = null;
		
		// If no DN matches, rObj is left as the last element of oeList rather than null. An empty
		// oeList would leave it null.
		for(int i = 0; i < oeList.size(); i++)
		{
			rObj = (RightsObject) oeList.elementAt(i);
			if (trusteeName.equals(rObj.getDN()))
				break;
		}
		
		ObjectEntry searchEntry = null;
		try
		{
			// Looks up searchName within the tree root of the trustee object, so the
			// effective-rights dialog gets an entry from that same tree.
			searchEntry = ndsNS.getObjectEntry(
										rObj.getNSObject().getObjectEntry().getRoot(), searchName);
		}
		catch( SPIException spie )
		{
			NSPIExceptionMsgBox ex = new NSPIExceptionMsgBox(shell,spie);
			ex.setVisible(true);
			return;
		}	
		
		EffectiveRightsDlg dlg = new EffectiveRightsDlg(this,
														snapinInfo,pageSnapin,rObj,
														searchEntry);
		dlg.show();
	}
	
	/**
	 * Invoke the assigned rights dialog for the selected trustee.
	 */
	private void assignedRightsPressed()
	{
		NListNode objToShow = trusteesList.getSelectedNode();
		if (objToShow == null)
			return;
		JLabel obj = objToShow;
		String trusteeName = obj.getText();
		RightsObject rObj = null;
		Vector vList = new Vector();
		
		for(int i = 0; i < oeList.size(); i++)
		{
			rObj = (RightsObject) oeList.elementAt(i);
			if (trusteeName.equals(rObj.getDN()))
				break;
		}
		
		vList.addElement(searchName);
		RightsAssignedDlg dlg = new RightsAssignedDlg(this,shell, vList, 
														rObj,false,
														rights.getString("rightsAssignedToTrusteeKey") + searchName);
		dlg.setMultipleTrustees(false);
		dlg.show();
		// Only a confirmed dialog marks the page modified. If the dialog leaves no rights, the
		// trustee row is removed from the list, but its RightsObject stays in oeList for saveData
		// to handle.
		if (dlg.getPressedButton() == 1)
		{
			if (dlg.isListEmpty())
			{
				//Remove object from trustees list
				trusteesList.removeNode(objToShow);
			}
			propertyBook.setModified(true, pageSnapin);
			updateButtons();
		}
	}
	
	/**
	 * Invoke the add trustees dialog.
	 * The created trustees are assigned rights right away and
	 * are placed in the rights list.
	 */
	private void addTrusteePressed()
	{
		//If the object whose rights we are showing is not a 
		//container, use its parent as the context to show for
		//trustees.
		ObjectEntry addTrusteeOE = searchOE;
		// Trustees are browsed from a container, so a leaf object starts the selector at its
		// parent.
		if (!addTrusteeOE.getObjectType().isContainer())
			addTrusteeOE = addTrusteeOE.getParent();
			
		ObjectEntrySelector objList = new ObjectEntrySelector(parentFrame,addTrusteeOE);
		objList.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
		objList.setRootSelectable(true);
		objList.show();
		ObjectEntry[] objEntryList = null;
		objEntryList = objList.getSelectedObjectEntries();		
		
		if (objEntryList != null)
		{
			RightsObject rObj;
			RightsAssignedDlg dlg;
			String trusteeName;
			String imageName;
			int i;
			int index;
			boolean duplicateTrustee = false;
			NListNode trusteeNode;
			Vector oeListObjs = new Vector();
			Vector reusedObjs = new Vector();
			Vector trusteesVect = new Vector();
			
			trusteesVect.addElement(searchName);
			
			for (i = 0; i < objEntryList.length; i++)
			{
				NListNode[] trusteesAlreadyThere = trusteesList.getNodes();
				// An entry of type "Top" is shown as [Root], which matches how refreshList and the
				// constructor name it.
				if (OBJECT_TOP.equals(objEntryList[i].getObjectType().getName()))
				{
					trusteeName = ROOT_NAME;
				}
				else
				{					
					trusteeName = ndsNS.getUnrootedName(objEntryList[i]);
				}
				
				
				for (index = 0; index < trusteesAlreadyThere.length; index++)
				{
					NListNode objToTest = trusteesAlreadyThere[index];
					if (objToTest.getText().equals(trusteeName))
					{
						//Don't add in duplicate trustees
						duplicateTrustee = true;
						break;
					}
				}
				
				if (duplicateTrustee != true)
				{
					// Searches oeList for a trustee that is no longer shown in the list but still
					// has a RightsObject, for example one whose last ACL was cleared earlier. That
					// object is reused and taken out of oeList so it is not held twice. It goes
					// back into oeList whether or not the rights dialog is confirmed.
					for(index = oeList.size() -1; index >= 0; index--)
					{
						rObj = (RightsObject) oeList.elementAt(index);
						if (trusteeName.equals(rObj.getDN()))
						{
							duplicateTrustee = true;
							oeListObjs.addElement(rObj);
							reusedObjs.addElement(rObj);
							oeList.removeElementAt(index);
							break;
						}
					}
					
					if (!duplicateTrustee)
					{
						NSObject nsobj = null;
						
						try
						{
							nsobj =
								ndsNS.getDetails(objEntryList[i]);
						} 
						catch( SPIException spie )
						{
							NSPIExceptionMsgBox ex =
								new NSPIExceptionMsgBox(shell,spie);
							ex.setVisible(true);
							// A failed lookup skips only this entry; the other selections are
							// still processed.
							continue;
						}
						
						oeListObjs.addElement(new RightsObject(nsobj));
					}
				}
				else
				{
					//Duplicate trustee
					String errMsg = rights.getString("duplicateTrusteeMsgKey") + trusteeName;
					NMsgBox msgbox = new NMsgBox(parentFrame,rights.getString("duplicateTrusteeKey"),
													errMsg, 1);
					msgbox.setVisible(true);
				}
			
				// Resets the flag for the next selected entry. Without the reset, one duplicate
				// would mark every later selection as a duplicate too.
				duplicateTrustee = false;
			}
			
			// Each accepted trustee gets its own rights dialog. Only a confirmed dialog (button 1)
			// adds the node to the list and the object to oeList. Cancelling a reused object
			// returns it to oeList without a list node.
			for(i = 0; i < oeListObjs.size(); i++)
			{
				rObj = (RightsObject) oeListObjs.elementAt(i);
				
				dlg = new RightsAssignedDlg(this,shell, trusteesVect, rObj,
											true,
											rights.getString("rightsAssignedToTrusteeKey") + searchName);
				dlg.setMultipleTrustees(false);
				dlg.show();
				if (dlg.getPressedButton() == 1)
				{
					imageName = rObj.getNSObject().getObjectEntry().getObjectType().getName();
					trusteeNode = new NListNode(rObj.getDN(),
								uicommon.getImageIcon(imageName + ".gif"));
					
					trusteesList.addNode(trusteeNode);
					oeList.addElement(rObj);
					propertyBook.setModified(true, pageSnapin);
					updateButtons();
				}
				else if (reusedObjs.contains(rObj))
				{
					oeList.addElement(rObj);
				}
			}
		}
	}
	
	/**
	 * Invoke the delete trustee dialog.
	 */
	private void deleteTrusteePressed()
	{
		//Prompt to delete all object trustees that are selected
		int[] listIndex = trusteesList.getList().getSelectedIndices();
		NMsgBox msgBox = new NMsgBox(parentFrame,rights.getString("deleteTrusteeKey"),
										rights.getString("deleteTrusteeAssignmentsKey"),
										0);
		// 8 is taken as the confirming result of this message box. Any other result deletes
		// nothing.
		if (msgBox.launch() == 8)
		{
			int i, j, k;
			NListNode objToCheck;
			String rightsObjDN;
			RightsObject rObj = null;
			ObjectAttribute objAttr;
			Enumeration valueList;
			ValueList objValue;
			ObjectACLFacade aclFacade;
			Vector aclValues;
			NListNode[] selected = trusteesList.getSelectedNodes();
			
			//Go through each object in the delete trustee list
			for (i = trusteesList.getNumSelectedNodes() - 1; i >= 0; i--)
			{
				objToCheck = selected[i];
				rightsObjDN = selected[i].getText();
				
				//Get respective rightsObject from oeList
				for(j = 0; j < oeList.size(); j++)
				{
					rObj = (RightsObject) oeList.elementAt(j);
					if (rightsObjDN.equals(rObj.getDN()))
					{
						objAttr = rObj.getACLAttribute();
						if (objAttr != null)
						{
							valueList = objAttr.getValueComponents();
							aclValues = new Vector();
							//Get all values for searching
							while(valueList.hasMoreElements())
								aclValues.addElement((ValueList)valueList.nextElement());
							
							// Every ACL value that names searchName is deleted, so a trustee with
							// several protected-attribute entries loses all of them.
							for (k = aclValues.size() -1; k >= 0; k--)
							{
								objValue = (ValueList) aclValues.elementAt(k);
								aclFacade = (ObjectACLFacade)objValue.createFacade();
								if (searchName.equals(aclFacade.getSubjectName()))
								{
									//Delete acls to searchName since it is a trustee of the object
									rObj.deleteACL(aclFacade.getSubjectName(),
												   aclFacade.getProtectedAttrName(),
													((int)aclFacade.getPrivileges()));
								}
							}
							// The node is removed only when the object has an ACL attribute. A
							// trustee without one stays in the list even after the user confirms
							// the delete.
							trusteesList.removeNode(objToCheck);
						}
					}
				}
			}
			
			// Restores a selection near where the first deleted row was. For example, if rows 2
			// and 3 are deleted out of 5, row 1 is selected. listIndex is read before the dialog,
			// so it reflects the rows selected at that moment.
			if ((trusteesList.getNumNodes() > 0) && (listIndex.length > 0))
			{
				if ((trusteesList.getNumNodes() == 1) || (listIndex[0] == 0))
				{
					//If first index was removed.  Select the new first item.
					trusteesList.setSelectedIndex(listIndex[0]);
				}
				else
				{
					trusteesList.setSelectedIndex(listIndex[0] - 1);
				}
			}
					
			propertyBook.setModified(true, pageSnapin);
			updateButtons();
		}
	}
	
	/*
	* Layes out the controls of this panel
	*/
	private void layoutControls()
	{
		//Add Button
		addTrusteeBtn = NConeFactory.novellJButton(
											new JButton(new AbstractAction()
											{
												public void actionPerformed(ActionEvent e) 
												{
														addTrusteePressed();
												}
											}),
											Loc.removeHotChar(rights.getString("addObjectKey")),
											"This is a Button");      
		Loc.setText(addTrusteeBtn,rights.getString("addObjectKey"));
		
		//Delete Button
		deleteTrusteeBtn = NConeFactory.novellJButton(
											new JButton(new AbstractAction()
											{
												public void actionPerformed(ActionEvent e) 
												{
														deleteTrusteePressed();
												}
											}),
											Loc.removeHotChar(rights.getString("deleteObjectKey")),
											"This is a Button");      
		Loc.setText(deleteTrusteeBtn,rights.getString("deleteObjectKey"));
		//Assigned Rights Button
		assignedRightsBtn = NConeFactory.novellJButton(
											new JButton(new AbstractAction()
											{
												public void actionPerformed(ActionEvent e) 
												{
														assignedRightsPressed();
												}
											}),
											Loc.removeHotChar(rights.getString("assignedRightsButtonKey")),
											"This is a Button");      
		Loc.setText(assignedRightsBtn,rights.getString("assignedRightsButtonKey"));

		// Effective Rights Button
		effectiveRightsBtn = NConeFactory.novellJButton(
											new JButton(new AbstractAction()
											{
												public void actionPerformed(ActionEvent e) 
												{
														effectiveRightsPressed();
												}
											}),
											Loc.removeHotChar(rights.getString("effectiveRightsButtonKey")),
											"This is a Button");      
		Loc.setText(effectiveRightsBtn,rights.getString("effectiveRightsButtonKey"));

		//Panel containing the administrative buttons
		//of the stacked menu bar.
		Container optionsPanel = NConeFactory.novellJPanel(new JPanel(), "", "This is a Panel");

		optionsPanel.setLayout(new NVerticalFlowLayout());
		optionsPanel.add(addTrusteeBtn);
		optionsPanel.add(deleteTrusteeBtn);
		optionsPanel.add(assignedRightsBtn);
		optionsPanel.add(effectiveRightsBtn);

		trusteesList = new NList();
		trusteesList.getList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		String labelText = MessageFormat.format(rights.getString("rightsToObjectKey"), 
													searchType, searchName);
		JLabel list_label = NConeFactory.novellJLabel(
												new JLabel(labelText),
												Loc.removeHotChar(rights.getString("rightsToObjectKey")),
												"This is a Label");      
		NConeFactory.makeRelation( list_label, trusteesList);
		Loc.setText(list_label,trusteesList.getList(),labelText);
		
		this.add(list_label, BorderLayout.NORTH);
		this.add(optionsPanel, BorderLayout.EAST);
		this.add(trusteesList, BorderLayout.CENTER);
		// Each button has an AbstractAction that calls its handler, so no further action
		// listener is added to the buttons.
		
		trusteesList.getList().addKeyListener(this);
		trusteesList.getList().addListSelectionListener(this);
		
		addTrusteeBtn.setName("AddTrustee");
		deleteTrusteeBtn.setName("DeleteTrustee");
		assignedRightsBtn.setName("AssignedRights");
		effectiveRightsBtn.setName("EffectiveRights");
        trusteesList.setName("Trustees");
	}
	
	/*
	* Refresh the panel
	*/
	private void refresh()
	{
		refreshList();
		updateButtons();
	}
	
	/*
	* Refresh the trustee list properties.
	*/	
	private void refreshList()
	{
		int i = 0;
		NListNode listNode = null;
		ImageIcon image = null;
		ObjectEntry oe;
		String objName;
		
		//Remove all trustees from the trustees list.
		this.trusteesList.removeAllNodes();
		for (i = 0; i < oeList.size(); i++)
		{
			oe = ((RightsObject)oeList.elementAt(i)).getNSObject().getObjectEntry();
			if (OBJECT_TOP.equals(oe.getObjectType().getName()))
			{
				objName = ROOT_NAME;
			}
			else
			{					
				objName = ndsNS.getUnrootedName(oe);
			}

			// A null name or the [Inheritance Mask] entry is never shown as a trustee. The
			// RightsObject still stays in oeList.
			if ((objName == null) || (objName.equals("[Inheritance Mask]")))
				continue;

			image = null;
			// [Public] has no object type to look up, so it uses the Top icon.
			if (objName.equals("[Public]"))
			{
				//Public
				image = uicommon.getImageIcon(OBJECT_TOP + ".gif");
				listNode = new NListNode(objName, uicommon.getImageIcon(OBJECT_TOP + ".gif"));
				this.trusteesList.addNode(listNode);
			}
			else
			{
				try
				{
					ObjectType[] aOT = ndsNS.getObjectType(
										searchOE.getRoot(),
										new String[]{objName});
					// The object type is resolved from the name so the icon matches it. A lookup
					// failure, or a missing icon file, falls back to UnknownType.gif.
					image = uicommon.getImageIcon(aOT[0].getName() + ".gif");
				}
				catch( SPIException spie )
				{
					//Not sure what type of object it is, show unknown image.
					listNode = new NListNode(objName, uicommon.getImageIcon("UnknownType.gif"));
					this.trusteesList.addNode(listNode);
					continue;
				}
				
				if (image == null)
				{
					image = uicommon.getImageIcon("UnknownType.gif");
				}
						
				listNode = new NListNode(objName, image);
				this.trusteesList.addNode(listNode);
			}
		}
	}
	
	/**
	 * Enables buttons depending on the value of the list items.
	 */
	private void updateButtons()
	{
		if( this.trusteesList.getNumNodes() > 0)
		{
			this.deleteTrusteeBtn.setEnabled(true);
			this.assignedRightsBtn.setEnabled(true);
			this.effectiveRightsBtn.setEnabled(true);
		}
		else
		{
			this.deleteTrusteeBtn.setEnabled(false);
			this.assignedRightsBtn.setEnabled(false);
			this.effectiveRightsBtn.setEnabled(false);
		}
		
		//The add button is always enabled here.
		this.addTrusteeBtn.setEnabled(true);
	}
	
	/**
	 * Handles disable/enable of the buttons depending on which item is
	 * selected.
	 */
	public void valueChanged(ListSelectionEvent e) 
	{
		//If there is more than 1 item selected, disable the add, assigned
		//and effective rights buttons
		if (this.trusteesList.getNumSelectedNodes() > 1)
		{
			this.addTrusteeBtn.setEnabled(false);
			this.assignedRightsBtn.setEnabled(false);
			this.effectiveRightsBtn.setEnabled(false);
		}
		else
		{
			//Else if there is one item, then check the other buttons
			//for the enable/disable state.
			updateButtons();
		}
		return;
	}

	public RightsToOtherObjectsPanel(InitSnapinInfo info,
									PageSnapin page,
									ObjectEntry oe, Vector objList)
	{
		// oeList is the caller's Vector and is used directly, not copied. Every add or remove made
		// here changes the caller's list.
		super(new BorderLayout(2,2));
		
		snapinInfo = info;
		shell = info.getShell();
		parentFrame = snapinInfo.getShell().getShellFrame();

		propertyBook = ((PageSnapinContext)info.getSnapinContext()).getPropertyBook();
				
		pageSnapin = page;
		searchOE = oe;
		oeList = objList;
		
		ndsNS = (NDSNamespace)searchOE.getObjectType().getNamespace();
			
		searchType = searchOE.getObjectType().getName();
		// The tree root has type "Top" and is named [Root]. Every other object uses its unrooted
		// name, which saveData and the dialogs compare against ACL subject names.
		if (searchType.equals(OBJECT_TOP))
			searchName = ROOT_NAME;
		else
			searchName = ndsNS.getUnrootedName(searchOE);
	}
}
