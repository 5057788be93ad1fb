package com.novell.admin.ndssnapins.rights;

import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

/***************************************************************************
 * <pre>
 * Class:         ObjectCard
 * Description:   Panel used to display and modify Object rights of a trustee.
 * </pre>
 ***************************************************************************/
public class ObjectCard extends JPanel implements ItemListener, KeyListener
{
	private JCheckBox supervisorCB,
                      browseCB,
                      createCB,
                      renameCB,
                      deleteCB,
                      inheritableCB;
					  
    private Vector dirtyListeners;
    private Vector rightsListeners;

    // Current trustee which is being edited
    private PropertyRightsNode node;
    private boolean dirty;

    /***************************************************************************
     * <pre>
     * Method:        addRightsListener
     * Description:   Registers a listener for Rights events.
     * Parameters:    c     The rights listener to register
     * </pre>
     ***************************************************************************/
    public void addRightsListener( RightsListener c)
    {
        if (null == rightsListeners)
        {
            rightsListeners = new Vector();
        }
        if (!rightsListeners.contains(c))
        {
            rightsListeners.addElement(c);
        }
    }

    /***************************************************************************
     * <pre>
     * Method:        removeRightsListener
     * Description:   Unregisters a listener for Rights events.
     * Parameters:    c     The rights listener to unregister
     * </pre>
     ***************************************************************************/
    public void removeRightsListener( RightsListener c)
    {
        if ((rightsListeners != null) &&
            rightsListeners.contains(c))
        {
            rightsListeners.removeElement(c);
        }
    }

    /***************************************************************************
     * <pre>
     * Method:        addDirtyListener
     * Description:   Registers a listener for Dirty events.
     * Parameters:    l    The dirty listener to register
     * </pre>
     ***************************************************************************/
    public void addDirtyListener( DirtyListener l)
    {
        if (null == dirtyListeners)
        {
            dirtyListeners = new Vector();
        }
        if (!dirtyListeners.contains(l))
        {
            dirtyListeners.addElement(l);
        }
    }

    /***************************************************************************
     * <pre>
     * Method:        removeDirtyListener
     * Description:   Unregisters a listener for Dirty events.
     * Parameters:    l    The dirty listener to unregister
     * </pre>
     ***************************************************************************/
    public void removeDirtyListener( DirtyListener l)
    {
        if ((dirtyListeners != null) &&
            dirtyListeners.contains(l))
        {
            dirtyListeners.removeElement(l);
        }
    }

    /***************************************************************************
     * <pre>
     * Method:        keyPressed
     * Description:   Processes key pressed events.
     * Parameters:    e     The key event
     * </pre>
     ***************************************************************************/
    public void keyPressed( KeyEvent e)
    {
    }

    /***************************************************************************
     * <pre>
     * Method:        keyTyped
     * Description:   Processes key typed events.
     * Parameters:    e     The key event
     * </pre>
     ***************************************************************************/
    public void keyTyped( KeyEvent e)
    {
    }

    /***************************************************************************
     * <pre>
     * Method:        keyReleased
     * Description:   Processes key released events.
     * Parameters:    e     The key event
     * </pre>
     ***************************************************************************/
    public void keyReleased( KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            dispatchRightsEvent(KeyEvent.VK_ESCAPE);
        }
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            dispatchRightsEvent(KeyEvent.VK_ENTER);
        }
    }

    /***************************************************************************
     * <pre>
     * Method:        dispatchDirtyEvent
     * Description:   Dispatches a Dirty event to all registered listeners.
     * </pre>
     ***************************************************************************/
    public void dispatchDirtyEvent()
    {
        if (dirtyListeners != null)
        {
            Enumeration dl = dirtyListeners.elements();
            
            while (dl.hasMoreElements())
            {
                EventObject dy = new EventObject(this);
                DirtyListener l = (DirtyListener)dl.nextElement();
                l.itemDirtied(dy);
            }
        }
    }

    /***************************************************************************
     * <pre>
     * Method:        dispatchRightsEvent
     * Description:   Dispatches the specified rights event to all registered
     *                listeners.
     * Parameters:    dispatch    The type of rights event to dispatch.
     * </pre>
     ***************************************************************************/
    public void dispatchRightsEvent( int dispatch)
    {
        if (rightsListeners != null)
        {
            Enumeration e = rightsListeners.elements();
            
            while (e.hasMoreElements())
            {
                RightsEvent ke = new RightsEvent( dispatch, this);
                RightsListener k = (RightsListener)e.nextElement();
                k.processRightsEvent(ke);
            }
        }
    }

	/**
	 * This is called whenever an event occurs in one of our associated check boxes.
	 */
    public void itemStateChanged( ItemEvent ie)
    {
        if (ie.getSource() == supervisorCB)
        {
            supervisorPressed();
        }
        else if (ie.getSource() == browseCB)
        {
            browsePressed();
        }
        else if (ie.getSource() == createCB)
        {
            createPressed();
        }
        else if (ie.getSource() == renameCB)
        {
            renamePressed();
        }
        else if (ie.getSource() == deleteCB)
        {
            deletePressed();
        }
        else if (ie.getSource() == inheritableCB)
        {
        	inheritablePressed();
        }
    }

    /***************************************************************************
     * <pre>
     * Method:        setPrivileges
     * Description:   Sets the specified node to the "Current Trustee" and
     *                enables/disables the controls as appropriate.                
     * Parameters:   node      The node whose data matches the rights held by the trustee
     *               readOnly  True to disable all check boxes
     * </pre>
     ***************************************************************************/
    public void setPrivileges( PropertyRightsNode node, boolean readOnly)
    {
        // Dirty is reset for each newly shown trustee, so the first change after this call fires
        // exactly one dirty event.
        this.node = node;
        dirty = false;

        // Listeners are detached while the boxes are reset and reloaded. Otherwise every
        // setSelected below would fire itemStateChanged, write back into the node's data and mark
        // the card dirty before the user has touched anything.
        supervisorCB.removeItemListener(this);
        browseCB.removeItemListener(this);
        createCB.removeItemListener(this);
        renameCB.removeItemListener(this);
        deleteCB.removeItemListener(this);
        inheritableCB.removeItemListener(this);
        
        // Every box is cleared and re-enabled first, so no state from the previously shown trustee
        // survives. Only the bits tested below can turn a box back on.
        supervisorCB.setSelected(false);
        browseCB.setSelected(false);
        createCB.setSelected(false);
        renameCB.setSelected(false);
        deleteCB.setSelected(false);
        inheritableCB.setSelected(false);
        
        supervisorCB.setEnabled(true);
        browseCB.setEnabled(true);
        createCB.setEnabled(true);
        renameCB.setEnabled(true);
        deleteCB.setEnabled(true);
        inheritableCB.setEnabled(true);

        // Each box is selected only when its full bit is present in the rights mask. For example,
        // rights 0x12 selects Supervisor (0x10) and Create (0x02) and nothing else.
        if ((node.getData().getRights() & ObjectRightsData.RIGHTS_SUPERVISOR) ==
            ObjectRightsData.RIGHTS_SUPERVISOR)
        {
            supervisorCB.setSelected(true);
        }

        if ((node.getData().getRights() & ObjectRightsData.RIGHTS_BROWSE) ==
            ObjectRightsData.RIGHTS_BROWSE)
        {
            browseCB.setSelected(true);
        }
        
        if ((node.getData().getRights() & ObjectRightsData.RIGHTS_ADD) ==
            ObjectRightsData.RIGHTS_ADD)
        {
            createCB.setSelected(true);
        }

        if ((node.getData().getRights() & ObjectRightsData.RIGHTS_RENAME) ==
            ObjectRightsData.RIGHTS_RENAME)
        {
            renameCB.setSelected(true);
        }
        
        if ((node.getData().getRights() & ObjectRightsData.RIGHTS_DELETE) ==
            ObjectRightsData.RIGHTS_DELETE)
        {
            deleteCB.setSelected(true);
        }        
        
        // The test is inverted on purpose. Inheritable is shown checked when bit 0x40 is clear,
        // which matches ObjectRightsData.hasInheritableRights.
        if (((node.getData().getRights() & ObjectRightsData.RIGHTS_INHERITABLE) !=
             ObjectRightsData.RIGHTS_INHERITABLE))
        {
            inheritableCB.setSelected(true);
        }        

        // Read-only disables the boxes but keeps their loaded selection, so the user can still see
        // the trustee's rights.
        if (readOnly)
        {
            supervisorCB.setEnabled(false);
            browseCB.setEnabled(false);
            createCB.setEnabled(false);
            renameCB.setEnabled(false);
            deleteCB.setEnabled(false);
            inheritableCB.setEnabled(false);
        }
        
        // If object is a leaf, we can't have add rights or inheritable
        if (!node.getOwnerList().getRightsObject().getNSObject()
                    .getObjectEntry().getObjectType().isContainer())
        {
            // This runs after the read-only block, so leaf objects always end up with Create and
            // Inheritable disabled. Inheritable is also forced unchecked there, whatever bit 0x40
            // holds in the data.
            createCB.setEnabled(false);
            inheritableCB.setSelected(false);
        	inheritableCB.setEnabled(false);
        }
        
        // Listeners are reattached only after all state is loaded, so later user clicks are the
        // only source of item events.
        supervisorCB.addItemListener(this);
        browseCB.addItemListener(this);
        createCB.addItemListener(this);
        renameCB.addItemListener(this);
        deleteCB.addItemListener(this);
        inheritableCB.addItemListener(this);

    }

    /***************************************************************************
     * <pre>
     * Method:        setInheritableState
     * Description:   Enables or disables the inheritable check box when the
     *                object is a container.
     * Parameters:   b    True to enable the check box
     * </pre>
     ***************************************************************************/
    public void setInheritableState( boolean b)
    {
		// The call has no effect on leaf objects, so a caller cannot re-enable Inheritable that
		// setPrivileges turned off. It needs setPrivileges to have set node first.
		if (node.getOwnerList().getRightsObject().getNSObject()
				.getObjectEntry().getObjectType().isContainer())
		{
		    inheritableCB.setEnabled(b);
		}
    }

//*****************************************************************************
// All button presses are handled by these methods.
//*****************************************************************************
    private void supervisorPressed()
    {
        // This stays true only when the uncheck was reverted. A reverted click is a net no-op and
        // must not mark the card dirty.
        boolean preventedOrphan = false;

        // Set supervisor rights
        ((ObjectRightsData)node.getData()).setSupervisor( supervisorCB.isSelected());

        // Make sure this trustee isn't the last one and if the checkbox
        // has been unchecked...
        if (!supervisorCB.isSelected() &&
        	(1 == node.getOwnerList().getTrustees().size()) &&
            node.getOwnerList().getRightsObject().needToPreventOrphaning( node.getOwnerList().getTrustee()))
        {
            // This is last trustee so don't allow him to remove this right
            supervisorCB.removeItemListener(this);
            ((ObjectRightsData)node.getData()).setSupervisor(true);
            // The listener is removed around this setSelected so that re-checking the box does not
            // re-enter supervisorPressed recursively.
            supervisorCB.setSelected(true);
            supervisorCB.addItemListener(this);
            
            preventedOrphan=true;
        }
        
        // Make card dirty if it isnt already
        if (!dirty && !preventedOrphan)
        {
            // The local flag, the node and the listeners are notified only on the first change per
            // setPrivileges cycle. Later clicks update the data silently.
            dirty = true;
            node.setDirty();
            dispatchDirtyEvent();
        }
    }
    
    /**
     * Same pattern as the other toggles: write the box state into the data, then mark dirty once.
     */
    private void browsePressed()
    {
        // Set browse rights
        ((ObjectRightsData)node.getData()).setBrowse( browseCB.isSelected());
        
        // Make card dirty if it isnt already
        if (!dirty)
        {
            dirty = true;
            node.setDirty();
            dispatchDirtyEvent();
        }
    }
    
    private void createPressed()
    {
        // Set add rights
        ((ObjectRightsData)node.getData()).setAdd( createCB.isSelected());
        
        // Make card dirty if it isnt already
        if (!dirty)
        {
            dirty = true;
            node.setDirty();
            dispatchDirtyEvent();
        }
    }
    
    private void renamePressed()
    {
        // Set rename rights
        ((ObjectRightsData)node.getData()).setRename( renameCB.isSelected());

        // Make card dirty if it isnt already
        if (!dirty)
        {
            dirty = true;
            node.setDirty();
            dispatchDirtyEvent();
        }
    }
    
    private void deletePressed()
    {
        // Set delete rights
        ((ObjectRightsData)node.getData()).setDelete( deleteCB.isSelected());
        
        // Make card dirty if it isnt already
        if (!dirty)
        {
            dirty = true;
            node.setDirty();
            dispatchDirtyEvent();
        }
    }

    private void inheritablePressed()
    {
        // Set inheritable rights
        ((ObjectRightsData)node.getData()).setInheritable( inheritableCB.isSelected());
        // The node's image follows the inheritable state, so a tree view reflects it before
        // saving.
        node.changeNodeImage(inheritableCB.isSelected());
        
        // Make card dirty if it isnt already
        if (!dirty)
        {
            dirty = true;
            node.setDirty();
            dispatchDirtyEvent();
        }
    }


    /***************************************************************************
     * 
     * Creates the object rights panel card.
     */
    public ObjectCard()
    {
    	super();
        
    	// Children are passed the "Left" constraint, which is understood by NVerticalFlowLayout.
    	setLayout(new NVerticalFlowLayout());
    	
    	// Add supervisor
    	supervisorCB = new JCheckBox(rights.getString("supervisorKey"));
        supervisorCB.addItemListener(this);
        supervisorCB.addKeyListener(this);
        supervisorCB.setBackground(UIManager.getColor("List.background"));

        // Add browse
        browseCB = new JCheckBox(rights.getString("browseKey"));
        browseCB.addItemListener(this);
        browseCB.addKeyListener(this);
        browseCB.setBackground(UIManager.getColor("List.background"));

        // Add create
        createCB = new JCheckBox(rights.getString("createKey"));
        createCB.addItemListener(this);
        createCB.addKeyListener(this);
        createCB.setBackground(UIManager.getColor("List.background"));
        
        // Add rename
        renameCB = new JCheckBox(rights.getString("renameKey"));
        renameCB.addItemListener(this);
        renameCB.addKeyListener(this);
        renameCB.setBackground(UIManager.getColor("List.background"));

        // Add delete
        deleteCB = new JCheckBox(rights.getString("deleteKey"));
        deleteCB.addItemListener(this);
        deleteCB.addKeyListener(this);
        deleteCB.setBackground(UIManager.getColor("List.background"));

        // The label goes through Loc.setText rather than the constructor, unlike the other boxes.
        // This box also keeps its default background because it sits outside the list-coloured
        // panel.
        inheritableCB = new JCheckBox();
        Loc.setText(inheritableCB, rights.getString("inheritableKey"));
        inheritableCB.addItemListener(this);
        inheritableCB.addKeyListener(this);
        
        // These are fixed component names, independent of the localized labels.
        supervisorCB.setName("Supervisor");
        browseCB.setName("Browse");
        createCB.setName("Create");
        renameCB.setName("Rename");
        deleteCB.setName("Delete");
        inheritableCB.setName("Inheritable");
        

		// Only the five rights boxes go into the grid panel. Inheritable is added separately below
		// the scroll pane, so it stays visible regardless of scrolling.
		rightsPanel = new RightsPanel(this);
		
		rightsPanel.add(supervisorCB);
		rightsPanel.add(browseCB);
		rightsPanel.add(createCB);
		rightsPanel.add(renameCB);
		rightsPanel.add(deleteCB);
		
		JScrollPane pane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
										   JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) {
			// The preferred size is taken straight from the panel. At preferred size the whole
			// list therefore shows and the vertical scrollbar appears only when the card is
			// squeezed.
			public Dimension getPreferredSize() {
				return(new Dimension( rightsPanel.getPreferredSize().width,
									  rightsPanel.getPreferredSize().height));
			}
			// An alignment of 0 keeps the pane left-aligned with the Inheritable box in the
			// vertical flow.
			public float getAlignmentX() {
			    return 0.0f;
			}
		};
		pane.getViewport().add(rightsPanel);
        this.add(pane, "Left");
        this.add(inheritableCB, "Left");
	}
	
	RightsPanel rightsPanel;
	
	/**
	 * This is the grid holding the five rights boxes, coloured like a list.
	 */
	static class RightsPanel extends JPanel 
	{
		private final ObjectCard card;

		public Insets getInsets() 
        {
            Insets old = super.getInsets();
            // The insets add 10 px of left padding and 5 px on the bottom and right to the
            // border's own insets. For example, a zero border gives (0,10,5,5).
            return(new Insets(old.top, old.left + 10, old.bottom + 5, old.right +5));
        }

		RightsPanel(ObjectCard c)
		{
			card = c;
			// The grid has five rows, one per rights box. Adding a box requires changing this
			// count.
			setLayout(new GridLayout(5,1));
			setBackground(UIManager.getColor("List.background"));
		}
	}
	
	
}
