package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Basic UI for an attribute that will contain a list of distinguished names.
 * The Equals To, Group Membership and See Also attribute panels use this
 * panel.
 **/
public class MultiDNPanel extends AdminPage implements ActionListener,
                                                       ListSelectionListener,
                                                       SnapinListener
{
    /**
     * Holds the list of ValueComponentNodes that have been added to the attribute.
     **/
    protected Vector addedNodes;
    /**
     * Holds the list of ValueComponentNodes that have been removed from the attribute.
     **/
    protected Vector deletedNodes;
    /**
     * The list of ValueComponentNodes that the attribute contains.
     **/
    protected NList list;
    /**
     * Indicates if the data has been read yet.
     **/
    protected boolean read;
    /**
     * Indicates that the current user has rights to add a value to the attribute 
     * for another object. 
     **/
    protected boolean canModify;
    /**
     * Indicates that the current user has self rights on the attribute.
     * This will make the buttons enabled.
     **/
    protected boolean hasSelf;
    /**
     * The unrooted name of the current user.
     **/
    protected String currentUserFDN;

	protected boolean pageShown = false;
	private JButton addButton;
    private JButton deleteButton;
    private String labelAdd;
    private String labelDelete;
    protected ObjectEntry currentUser;
    protected String title;
    protected NDSObjectAttribute attrib;
    protected String[] filters;
    protected String name;
    private boolean addButtonPressed;

    /**
     * Called for each page by the console when the page is activated.
     * Gives the focus to the list.
     **/

    public void setActive(boolean state)
    {
        super.setActive(state);
        // The list takes focus so Insert and Delete act on it as soon as the page is shown.
        list.getList().requestFocus();
    }

    /**
     * This method handles ActionEvents fired when either the Add or Delete Button is pressed. 
     **/
    public void actionPerformed(ActionEvent event)
    {
        if ((event.getSource() == addButton) ||
            (event.getActionCommand().equals("ADD")))
        {
            // addPressed sets this flag while it runs, so a second Add action that arrives before
            // it returns (for example the Insert key while the selector dialog is open) is
            // ignored. The flag is cleared here after the call, even when addPressed returns
            // early.
            if (!addButtonPressed)
            {
                addPressed();
                addButtonPressed = false;
            }
        }
        else
            if ((event.getSource() == deleteButton) ||
                (event.getActionCommand().equals("DELETE")))
            {
                deletePressed();
            }
    }

    /**
     * This method handles ListSelectionEvents fired when one or more objects in the list are
     * selected. 
     **/
    public void valueChanged(ListSelectionEvent event)
    {
        updateButtonStates();
    }

    /**
     * This method is called by the console when the object should be removed from use.
     **/
    public void shutdownSnapin()
    {
        if (attrib != null)
        {
            // attrib may be null when the attribute never existed or its last value was deleted.
            attrib.removePropertyChangeListener(this);	
        }
        super.shell.removeSnapinListener(this);
        super.shutdownSnapin();
    }

    /**
     * This method updates the state of the Add and Delete buttons based on the current state
     * of the panel.
     **/
    protected void updateButtonStates()
    {
        //If there are nodes that can be deleted and there is something selected
		if ((list.getNumNodes() > 0) && (list.getNumSelectedNodes()!=0) &&
            		((canModify) || (hasSelf)))
        {	
			// Delete needs a selection and either modify or self rights; Add needs only the
			// rights.
			deleteButton.setEnabled(true);
		}
		else 
        {           
			deleteButton.setEnabled(false);
        }
		if ((canModify) || (hasSelf))
		{
            // With modify or self rights the user may add a value.
			addButton.setEnabled(true);
		}
		else
		{                        
            addButton.setEnabled(false);
		}
    }

    /**
     * This method checks if the given name exists in the list already.
     * 
     * @param newVal the name to add to the list
     * @return if it exists, the index of the equal object, else -1.
     */
    protected int existsInList(String newVal)
    {
        for(int k=0; k < list.getNumNodes(); k++)
        {
            // The comparison ignores case, so names that differ only in letter case count as the
            // same entry.
            if (newVal.equalsIgnoreCase(list.getNodeAt(k).toString()))
            {
                return(k);
            }      
        }  

        return(-1);
    }

	/**
	 * This method is called to add values to the attribute after the Add button is pressed. It displays 
	 * an ObjectEntrySelector dialog and then adds the selected objects DNs to the current list of
	 * values for the attribute.
	 */
    protected void addPressed()
    {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        addButtonPressed = true;
        try
		{
            //bring up an ObjectEntrySelector to select an object
            ObjectEntry[] oeList = new ObjectEntry[1];
			ObjectEntry nsObjOE = super.nsObj.getObjectEntry();
            NDSNamespace nds = (NDSNamespace)nsObjOE.getObjectType().getNamespace();
            // With self rights but no modify rights, the user may only add his own object, so no
            // selector is shown.
            if ((!canModify) && (hasSelf))
            {
                //If the user only has right to his own object does they own object exist already?
                if (existsInList(currentUserFDN) != -1)
                {
                    setCursor(null);
                    NMsgBox msg = new NMsgBox(super.parentFrame,
                                              shared.getString("INFORMATION"),
                                              shared.getString("SELF_EXISTS"),
 											  1);
                    msg.setVisible(true);
                    fixFocus();
                    return;
                }
                else
                {
                    //then just add the current user to the attribute
                    int result = new NMsgBox(super.parentFrame,
                                             shared.getString("INFORMATION"),
                                             shared.getString("CAN_ONLY_ADD_SELF"),
                                             2).launch();
                    // Any dialog result other than 8 cancels the add.
                    if (result != 8)
                    {
                        setCursor(null);
                        return;
                    }
                    ObjectEntry cUser = currentUser;
                    String treeName = nsObjOE.getRoot().getName();
                    oeList[0] = cUser;
                }
            }
            else
            {
                ObjectEntrySelector oes; 
                ObjectEntry oe = super.nsObj.getObjectEntry();
       
                // The selector opens at the object's container, or at its parent when the object
                // is not a container.
                if (oe.getObjectType().isContainer() == false)
                {
                    oe = oe.getParent();
                }
                
                // A non-empty filter list limits which object types the selector offers.
                if (filters.length == 0)
                {
                    oes = new ObjectEntrySelector(super.parentFrame, oe);
                }
                else
                {
                    oes = new ObjectEntrySelector(super.parentFrame, oe);
                    oes.setFilter("",filters);
                }       
                oes.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
                oes.setRootSelectable(false);
                oes.show();
                fixFocus();
                list.getList().requestFocus();
                oeList = oes.getSelectedObjectEntries();
            }

            // A null selection from the selector means nothing was chosen, so nothing changes.
            if(oeList == null)
            {
                setCursor(null);
                return;
            }
	
            int newAttr = 0;
            // A value may be added before the attribute exists on the object. It is then created
            // from the schema definition and attached after the loop.
            if (attrib == null)
            {
                newAttr = 1;
				NDSAttributeDefinition source = (NDSAttributeDefinition)
                    nds.getAttributeDefinition(nsObjOE, name);
                attrib = new NDSObjectAttribute(source);
                attrib.addPropertyChangeListener(this);
            }
            
            boolean nodeAdded = false;
            
            // store temporary list of nodes to prevent multiple adds/fireEvents
            Vector nodesVector = new Vector(oeList.length);

            for (int k=0; k < oeList.length; k++)
            {
                String cont = nds.getUnrootedName(oeList[k]);
                String type = oeList[k].getObjectType().getName();
                ValueComponent comp = NDSSyntax.SYN_DIST_NAME.createValueComponent(cont);              
                ValueComponentNode newNode = new ValueComponentNode(cont, uicommon.getCachedImage(type + ".gif"), comp); 
                
                // Duplicates are compared case-insensitively against the names already listed, so
                // an object that is already present is neither added nor announced again.
                if(existsInList(cont) == -1)
                {
                    try
                    {
                        attrib.addComponent(comp);
                        nodeAdded = true;                       
                        nodesVector.addElement(newNode);
                        addedNodes.addElement(newNode); 
                        // Re-adding a value that was deleted earlier in this session drops it from
                        // deletedNodes. syncWithOthers then does not both add and remove the same
                        // object.
                        deletedNodes.removeElement(newNode);
                    }
                    catch (NamespaceException e)
                    {  
                        // A value the attribute rejects is skipped; the remaining selected objects
                        // are still added.
                        continue;
                    }
                }
            } 
            // A newly created attribute is attached to the object only after its values are added,
            // and only once.
            if (newAttr == 1)
            {
                super.nsObj.addAttribute(attrib);
            }
            
            if(nodeAdded == true)
            {
              // Type 0 marks an add and type 1 a removal, matching how snapinListener reads
              // getType(). All new nodes go out in one event, so a paired page updates once per
              // Add.
              MultiDNPanelEvent de = new MultiDNPanelEvent(super.pageSnapin, 0, nodesVector);
              super.shell.postSnapinEvent(de);
              list.addNodes(nodesVector);
              list.sort();
              list.repaint();
              list.setSelectedIndex(0);
              super.propertyBook.setModified(true,super.pageSnapin);
              updateButtonStates();
            }
            
        }
		catch (NamespaceException e)
		{
            setCursor(null);
            NMsgBox msg = new NMsgBox(super.parentFrame, 						
									  shared.getString("ERROR"),
									  shared.getString("ADD_FAILED"),
									  3);
            msg.setVisible(true);
            fixFocus();
			return;
		}
        catch (ComponentCreationException e)
		{
            setCursor(null);
            NMsgBox msg = new NMsgBox(super.parentFrame, 						
									  shared.getString("ERROR"),
									  shared.getString("ADD_FAILED"),
									  3);
            msg.setVisible(true);
            fixFocus();
			return;
		}
        catch (SPIException spie)
		{
            setCursor(null);
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell,
															  spie,
															  shared.getString("SOME_NOT_ADDED"));
            msg.setVisible(true);
            fixFocus();
			return;
		}  
        setCursor(null);
    }


	/**
	 * This method is called when the delete button is pressed. It removes the selected objectEntries 
	 * from the list. 
	 */
    protected void deletePressed()
    {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        ObjectEntry ns = super.nsObj.getObjectEntry();
        NDSNamespace nds = (NDSNamespace)ns.getObjectType().getNamespace();  
        int index = 0;
        int stop = 0;
        int start = list.getList().getSelectedIndices().length;
        if (start > 0)
        {
            stop = list.getList().getSelectedIndices()[start-1];
            // This picks the row to select after the delete. Selected indices {2,3,4} give
            // start=3, stop=4 and index=2, the first selected row. Non-contiguous indices {1,5}
            // give start=2, stop=5 and index=4.
            index = stop - (start-1);
        }
        // With only self rights, exactly one node may be deleted, and it must be the current
        // user's own name.
        if ((!canModify) && (hasSelf))
        {           
            //If the user only has permission on their object, make sure they can only delete their object.
            NListNode[] nodes = list.getSelectedNodes();   
            //check for single selection
            if(nodes.length == 1)
            {              
                //check if the current user get selected
                if ((nds.getUnrootedName(currentUser).equals(nodes[0].toString())))
                {
                    super.propertyBook.setModified(true,super.pageSnapin);
                    list.removeNode(nodes[0]);
                    deletedNodes.addElement((ValueComponentNode)nodes[0]);
                    addedNodes.removeElement((ValueComponentNode)nodes[0]);
                    Vector udnVector = new Vector(1);
                    udnVector.addElement((ValueComponentNode)nodes[0]);
                    attrib.removeComponent(((ValueComponentNode)nodes[0]).getValueComponent());                                                                          
                    MultiDNPanelEvent de = new MultiDNPanelEvent(super.pageSnapin, 1, udnVector); 
                    super.shell.postSnapinEvent(de);
                    list.sort();
                    list.repaint();
                    updateButtonStates();
                }
	            else
                {
                    NMsgBox msg = new NMsgBox(super.parentFrame,
                                              shared.getString("INFORMATION"),
                                              shared.getString("CAN_ONLY_DELETE_SELF"),
                                              3);
		            msg.setVisible(true);
                    fixFocus();
                }	               
            }
            else
            {
                NMsgBox msg = new NMsgBox(super.parentFrame,
                                          shared.getString("INFORMATION"),
                                          shared.getString("CAN_ONLY_DELETE_SELF"),
                                          3);
		        msg.setVisible(true);
                fixFocus();
            }       
        }
        else
        {
            // The check against the selected index keeps deletes from acting on a selection that
            // is past the end of the list.
            if ((list.getNumNodes() > 0) && 
                (list.getNumNodes() > list.getSelectedIndex()))
            {
                NListNode[] nodes = list.getSelectedNodes();  
                Vector udnVector = new Vector(nodes.length);

                for(int i=0; i<nodes.length; i++)
                {
                    list.removeNode(nodes[i]);
                    deletedNodes.addElement((ValueComponentNode)nodes[i]);
                    addedNodes.removeElement((ValueComponentNode)nodes[i]);
                    attrib.removeComponent(((ValueComponentNode)nodes[i]).getValueComponent());
                    udnVector.addElement((ValueComponentNode)nodes[i]);
                } 
                // Removing the last value deletes the whole attribute and detaches this listener.
                // attrib is set to null so the next add builds a new attribute.
                if (attrib.getComponentCount() == 0)
                {                  
                    try
                    {
                        super.nsObj.deleteAttribute(attrib.getName());
                        attrib.removePropertyChangeListener(this);
                        attrib = null;
                    }
                    catch (NamespaceException e)
                    {
                        // If deleting the attribute fails, the method returns before posting the
                        // event or marking the page modified.
                        return;
                    }
                }      
                MultiDNPanelEvent de = new MultiDNPanelEvent(super.pageSnapin, 1, udnVector);
                super.shell.postSnapinEvent(de);
                super.propertyBook.setModified(true,super.pageSnapin);
                list.sort();
                list.repaint();              
            }
            updateButtonStates();
            // If the deleted rows were at the end, index now equals the node count. For example, 5
            // nodes with row 4 deleted leaves 4 nodes, so the index steps back from 4 to 3, the
            // new last row.
            if (index == list.getNumNodes())
            {
                index--;
            }
            list.setSelectedIndex(index); 
        }
        setCursor(null);
    }

    /**
     * Return the name of the DistributionName attribute being modified.
     *
     * @return a String indicating the attribute handled by this snapin.
     */
    public String[] getHandledAttributeNames()
    {
        String[] retString = new String[1];
        retString[0]= name;
        return retString;
    }

    /**
     * This method checks if the current user has rights to add the logged
     * in user to this attribute.
     */
    protected void checkRights() throws SPIException
    {
        ObjectEntry oe = super.nsObj.getObjectEntry();
        NDSNamespace nds = (NDSNamespace)oe.getObjectType().getNamespace();
        ObjectEntry context= null;
        // The authenticated identity and its effective rights on this attribute decide whether the
        // buttons are enabled and whether the self-only paths are used.
        currentUser = nds.getAuthenticatedIdentity(oe);
        currentUserFDN = nds.getUnrootedName(currentUser);
        //get the rights of the current user on this attribute
        NDSPropertyRights objRights = (NDSPropertyRights)nds.
            getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames())[0];
        canModify = objRights.canModify(); 
        hasSelf = objRights.hasSelfRights();
    }

	/**
	 * The method to setup the panel and it's attributes.
	 */
    protected void layoutControls()
    {    
        JPanel dnPanel = new JPanel(new BorderLayout(0,5));      
        list.getList().addListSelectionListener(this);
        dnPanel.add(list, BorderLayout.CENTER);
        JLabel listLabel = new JLabel(title);     
        Loc.setText(listLabel,list.getList(),title);
        dnPanel.add(listLabel, BorderLayout.NORTH);
    	
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        addButton.addActionListener(this);
        deleteButton.addActionListener(this);
        // Insert and Delete reach actionPerformed with the commands "ADD" and "DELETE" while any
        // child of the page has focus.
        this.registerKeyboardAction(this, "ADD",
                                    KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0),
                                    WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        this.registerKeyboardAction(this, "DELETE",
                                    KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),
                                    WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        resizeButtons();

        buttonPanel.add(addButton);
        buttonPanel.add(deleteButton);
        add(dnPanel, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
        
        
        list.setName("SeeAlsoList");
        addButton.setName("Add");
        deleteButton.setName("Delete");
    }
    

    
    /**
     * This method is called by the console when the Apply or OK button are pressed in
     * the property dialog.
     */
    public boolean saveData()
    {	
        // Values are changed directly on the object's attribute as the user edits, so nothing is
        // left to write here.
        return true;
    }

    /**
     * Reads the values of the attribute from the NSObject and
     * populates the list.
     * 
     */
    protected void readData()
    {
		pageShown = true;
        // A missing attribute leaves attrib null and the list empty; an add creates the attribute
        // later.
        attrib = (NDSObjectAttribute)super.nsObj.getAttribute(name);         

        if(attrib != null)
        {
            attrib.addPropertyChangeListener(this);
            ObjectEntry oe = super.nsObj.getObjectEntry();
            NDSNamespace nds = (NDSNamespace)oe.getObjectType().getNamespace();  
            Enumeration e = attrib.getValueComponents();
            Vector namesList = new Vector();
            Vector vcList = new Vector();
            Vector nodeList = new Vector();
            while(e.hasMoreElements())
            {
                ValueComponent vc = (ValueComponent)e.nextElement();
                namesList.addElement(vc.toString());
                vcList.addElement(vc); 
            }
            try
            {
                ObjectType[] otList = new ObjectType[namesList.size()];
                // With exactly one filter, every icon comes from that filter's type name and no
                // type lookup is made. Otherwise the object type of each value is looked up in a
                // single call.
                if (filters.length != 1)
                {
                    String[] holders = new String[namesList.size()]; 
                    namesList.copyInto(holders);  
                    otList = nds.getObjectType(oe, holders);
                }
                for(int k=0; k < namesList.size(); k++)
                {   
                    if (filters.length != 1)
                    {  
                        nodeList.addElement(new ValueComponentNode(((String)namesList.elementAt(k)), 
                            uicommon.getCachedImage(otList[k].getName() + ".gif"), 
                                    (ValueComponent)vcList.elementAt(k))); 
                    }
                    else
                    {  
                        nodeList.addElement(new ValueComponentNode(((String)namesList.elementAt(k)), 
                            uicommon.getCachedImage(filters[0] + ".gif"), 
                                    (ValueComponent)vcList.elementAt(k))); 
                    }   
                }
            }
            catch(SPIException spie)
            {
                // If the type lookup fails, the list is left unfilled and the button states are
                // not updated.
                new NSPIExceptionMsgBox(super.shell,
										spie,
										shared.getString("INVALID_ENTRY_ERROR")).setVisible(true);
                fixFocus();
                return;
            }   
            list.setNodes(nodeList);
            list.setSelectedIndex(0);
            list.sort();
        }
        updateButtonStates();
    }
    
 
	/**
	 * Handles when other pages are updated within the given requirements. 
	 */
	/*Page event is posted when a user does an add or remove on the other snapins/pages. 
	 *The page posting the event has a corresponding page that listens for the events posted. 
	 *The page receiving the event updates its list with the added or
	 *removed entries from the event.
	 */
	public void snapinListener (SnapinEvent event)
	{
		// Only events from the paired snapin are handled: Group Membership updates Security
		// Equals, and Member updates Security Equal To Me. Events from any other source are
		// ignored.
		if ( (event instanceof MultiDNPanelEvent) &&		
				(
					(((MultiDNPanelEvent)event).getSource() instanceof GroupMembershipSnapin && 
							super.pageSnapin instanceof SecurityEqualsSnapin) 
							|| 
					(((MultiDNPanelEvent)event).getSource() instanceof MemberSnapin &&  	
							super.pageSnapin instanceof SecurityEqualToMeSnapin)
				)
				)
		{
			// If this page was never shown, its stored values are read first so the event is
			// applied on top of them and not on an empty list.
			if (!pageShown)
			{
				readData();
			}
			if (((MultiDNPanelEvent)event).getType() == 0)
			{
				Vector vcNodes = ((MultiDNPanelEvent)event).getValueComponentNodes();  
                String cont = null;
                String type = null;
				NDSAttributeDefinition source = null;
                try
                {
					ObjectEntry ns = super.nsObj.getObjectEntry();	
					NDSNamespace nds = (NDSNamespace)ns.getObjectType().getNamespace();
					source = (NDSAttributeDefinition)nds.
							getAttributeDefinition(ns, name);
                }

				catch (SPIException error)
				{
					error.printStackTrace();
				} 
				catch (NamespaceException error)
				{
					error.printStackTrace();
				}

                for (int i = 0; i < vcNodes.size();i++)
                {
                    String newVal = ((ValueComponentNode)vcNodes.elementAt(i)).toString();
                    ValueComponentNode vcNode = (ValueComponentNode)vcNodes.elementAt(i);
                    ValueComponent comp = vcNode.getValueComponent();
                    // A value already in the list is skipped, so an event that repeats an existing
                    // entry changes nothing.
                    if(existsInList(newVal) == -1)
                    {
                        //add the given value to the attribute and add it to the list
						if (attrib == null)
                        {
                            // With no attribute yet, one is built from the attribute definition,
                            // given this first value and attached to the object. If adding the
                            // value fails, the remaining values in the event are not processed.
                            try
                            {
                                (attrib) = new NDSObjectAttribute(source);
                                (attrib).addComponent(comp);
                                (attrib).addPropertyChangeListener(this);
                                super.nsObj.addAttribute(attrib);
                                list.addNode(vcNode);
                                super.propertyBook.setModified(true,super.pageSnapin);   
                            }
                            catch (NamespaceException e)
                            {
                                return;
                            }
                        }
                        else
                        {
                            list.addNode(vcNode);
                            super.propertyBook.setModified(true,super.pageSnapin);   
                            try
                            {
                                (attrib).addComponent(comp);
                            }
                            catch (NamespaceException e)
                            {
                                return;
                            }
                        }  
                    }	
                }
                list.sort();
                list.repaint();
				updateButtonStates();
			}
			else
			{
				Vector vcNodes = ((MultiDNPanelEvent)event).getValueComponentNodes(); 
				if (attrib == null)
				{
					return;
				}
				// If the event removes fewer values than the attribute holds, each listed value is
				// removed one at a time. When the counts match, every value is going, so the whole
				// attribute is deleted from the object instead.
				if (attrib.getComponentCount() != vcNodes.size() )
                {
                    for(int i =0; i<vcNodes.size(); i++)
                    {
                        ValueComponentNode vcNode = (ValueComponentNode)vcNodes.elementAt(i);
                        ValueComponent comp = vcNode.getValueComponent();
                        if(attrib != null)
                        {
                            list.removeNode(vcNode);  
                            attrib.removeComponent(comp);
                            super.propertyBook.setModified(true, super.pageSnapin);
                            list.sort();
                            list.repaint(); 
                            updateButtonStates();
                        }
                    }
					return;
                }
                else
                {
                    try 
                    {
                        super.nsObj.deleteAttribute(attrib.getName());
						(attrib).removePropertyChangeListener(this);
						for (int i = 0; i < vcNodes.size(); i++)
						{
							list.removeNode((ValueComponentNode)vcNodes.elementAt(i));
						}
						super.propertyBook.setModified(true, super.pageSnapin);
						list.repaint();
						updateButtonStates();
						attrib = null;  
                    }
                    catch (NamespaceException e)
                    {
                        return;
					}
				}
			}
		}
	}

    /**
     * Sync up with any other pages that this panel has a relation to. When
     * some of the values are added or deleted from the list, the template
     * object is synced with the objects for who's values were just added
     * or deleted.
     * 
     * @param oe the ObjectEntry that will have it's attribute values added.
     */
    public void syncWithOthers(ObjectEntry oe)
    {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        String[] attrNames=null;

        // add the template to the other side
        if (super.pageSnapin instanceof MemberSnapin)
        {
            attrNames = new String[2];
            attrNames[0] =  "Group Membership";     
            attrNames[1] =  "Security Equals";
        }
        else if (super.pageSnapin instanceof GroupMembershipSnapin)
        {
            // A Template object gets nothing written back to its group, because attrNames stays
            // empty and the inner loops do no work.
            if (!oe.getObjectType().getName().equals("Template"))
            {
                attrNames = new String[2];
                attrNames[0] = "Member";
                attrNames[1] = "Equivalent To Me";
            }
            else
            {
                attrNames = new String[0];
            }
        }
        else if (super.pageSnapin instanceof SecurityEqualsSnapin)
        {
            attrNames = new String[1];
            attrNames[0] = "Equivalent To Me";
        }
        else if (super.pageSnapin instanceof SecurityEqualToMeSnapin)
        {
            attrNames = new String[1];
            attrNames[0] = "Security Equals";
        }
        else
        {          
            // Only these four snapins know their paired attributes; any other snapin is an error.
            throw new AdminError(4, this.getClass());
        }

        NDSNamespace nds = (NDSNamespace)oe.getObjectType().getNamespace(); 
		
        ValueComponent comp;
        int j;
		ObjectEntry ns;
		ClassDefinition def;

		// add the template object to each of the added objects being managed in this property dialog
        for(int i  =0; i < addedNodes.size(); i++)
        {
            try
            {
                //create the value component
                comp = ((ValueComponentNode)addedNodes.elementAt(i)).getValueComponent();
                ns = nds.getObjectEntry(oe.getRoot(),comp.toString());
                NSObject tempNsObj = nds.getDetails(ns);
                String objClass = tempNsObj.getObjectEntry().getObjectType().getName();
                def =  nds.getClassDefinition(ns,objClass);
                for (j=0; j< attrNames.length; j++)
                {   
                    // The back-reference is written only to attributes that the target object's
                    // class allows, either optional or mandatory.
                    if ( (def.isAttributeOptional(attrNames[j])) || 
                         (def.isAttributeMandatory(attrNames[j])) )
                    {  
                        ObjectAttribute attr = (NDSObjectAttribute)(tempNsObj.getAttribute(attrNames[j]));
                        String name = nds.getUnrootedName(oe);
                        ValueComponent newComp = NDSSyntax.SYN_DIST_NAME.createValueComponent(name);
                        if(attr == null)
                        {
                            NDSAttributeDefinition source = (NDSAttributeDefinition)nds.
                                getAttributeDefinition(oe, attrNames[j]);
                            attr = new NDSObjectAttribute(source);
                            attr.addComponent(newComp);
                            tempNsObj.addAttribute(attr);
                        }
                        else
                        {
                            // An add that throws here is ignored, so an existing back-reference is
                            // left as it is.
                            try
                            {
                                attr.addComponent(newComp);
                            }
                            catch (Exception e)
                            {
                                //if the duplicate exists, don't do anything. It already is here.  
                            }
                        }
                    }
                }
                nds.update(tempNsObj); 
            }
            catch (SPIException spie)
            {
                if (spie instanceof UniqueSPIException)
                {
                    // This one error code is skipped silently, and syncing moves on to the next
                    // added object without a message.
                    if (((UniqueSPIException) spie).getErrorCode() == -614)
                    {   
                        continue;
                    }
                }

				new NSPIExceptionMsgBox(super.shell,
										spie,
										shared.getString("RELATIONS_NOT_CORRECT")).setVisible(true);
                fixFocus();
            }
            catch (NamespaceException e)
            {
                setCursor(null);
                throw new AdminError(2,this.getClass());
            }
            catch (SnapinVetoException sve)
            { 
                NMsgBox msg = new NMsgBox(super.parentFrame,
                                          shared.getString("INFORMATION"),
                                          shared.getString("OPERATION_VETOED"),
                                          1);
                msg.setVisible(true);
                fixFocus();
            }   
            catch (ComponentCreationException cce)
            {
                setCursor(null);
                throw new AdminError(3,this.getClass());
            }
        }

		// remove the template objects entry from the deleted managed objects values for the given attribute 
        for(int i  =0; i < deletedNodes.size(); i++)
        {
            try
            {
                //create the value component
                comp = ((ValueComponentNode)deletedNodes.elementAt(i)).getValueComponent();
                ns = nds.getObjectEntry(oe.getRoot(), comp.toString());
                NSObject tempNsObj = nds.getDetails(ns);
                for(j  =0; j< attrNames.length; j++)
                {
                    ObjectAttribute attr = (NDSObjectAttribute)(tempNsObj.getAttribute(attrNames[j]));
                    String name = nds.getUnrootedName(oe);
                    ValueComponent newComp = NDSSyntax.SYN_DIST_NAME.createValueComponent(name);   
                    // If the target object has no such attribute, there is nothing to remove.
                    if(attr != null)
                    {
                        attr.removeComponent(newComp);
                    }
                }
                nds.update(tempNsObj);            
            }
            catch (SPIException spie)
            {
                if (spie instanceof UniqueSPIException)
                {
                    // This one error code is skipped silently when removing, and syncing moves on
                    // to the next deleted object.
                    if (((UniqueSPIException) spie).getErrorCode() == -602)
                    {  
                        continue;
                    }
                }

				new NSPIExceptionMsgBox(super.shell,
										spie,
										shared.getString("RELATIONS_NOT_CORRECT")).setVisible(true);
                fixFocus();
            }   
            catch (SnapinVetoException sve)
            { 
                NMsgBox msg = new NMsgBox(super.parentFrame,
                                          shared.getString("INFORMATION"),
                                          shared.getString("OPERATION_VETOED"),
                                          1);
                msg.setVisible(true);
                fixFocus();
            }
            catch (ComponentCreationException cce)
            {
                setCursor(null);
                throw new AdminError(3,this.getClass());
            }
        }
        setCursor(null);
    }

    /**
     * ensure a consistent button width
     */
    private void resizeButtons()
    {
        int max = 0;
        int height = 0;
                
        Font font = addButton.getFont();
        FontMetrics metrics = addButton.getFontMetrics(font);
                
        int size = metrics.stringWidth(labelAdd);
        if (size > max)
        {
            max = size;
        }
        
        size = metrics.stringWidth(labelDelete);
        if (size > max)
        {
            max = size;
        }
                
        // Both buttons get the width of the wider label plus 34 pixels and a fixed height of 23.
        // For example, labels 40 and 52 pixels wide give 86 x 23.
        Dimension d = new Dimension(max+34,23);
                
        addButton.setPreferredSize(d);
        deleteButton.setPreferredSize(d);
    }

    /**
     * This is the constructor for the MultiDNPanel.
     *
     * @param info     Snap-In initialization parameters
     * @param snapin   This snapin
     * @param nsObj    The NSObject this snapin will display
     * @param name     The name of the attribute handled by this panel
     * @param panelTitle The title for this panel
     * @param filter the filter for the OES
     */
    public MultiDNPanel( InitSnapinInfo info,
                         AdminPageSnapin snapin,
                         NSObject        nsObj ,
                         String name,
                         String panelTitle,
                         String[] filter)
    {
        super( info, snapin, nsObj );
        setLayout(new BorderLayout());    
        this.name = name;
        title = panelTitle;
        filters = filter;
		addedNodes = new Vector(10);
        deletedNodes = new Vector(10);
        list = new NList();
        list.setSelectionMode(2);
		
		addButton = new JButton();
        labelAdd = shared.getString("ADD");
        Loc.setText(addButton,labelAdd);
        deleteButton = new JButton();
        labelDelete = shared.getString("DELETE");
        Loc.setText(deleteButton,labelDelete);
        String []interfaceNames = {"MultiDNPanelEvent"};
        // The page registers for MultiDNPanelEvent so it can follow adds and removes on its paired
        // page. shutdownSnapin removes this listener.
        super.shell.addSnapinListener(this, interfaceNames);

        list.setName("List");
        addButton.setName("Add");
        deleteButton.setName("Delete");
    }
}
