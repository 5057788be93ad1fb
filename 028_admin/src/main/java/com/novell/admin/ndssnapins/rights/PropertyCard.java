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
 * Class:         PropertyCard
 * Description:   Panel used to display and modify Property rights of a trustee.
 * </pre>
 ***************************************************************************/
public class PropertyCard extends JPanel implements ItemListener, KeyListener
{
	private JCheckBox supervisorCB,
                      compareCB,
                      readCB,
                      writeCB,
                      selfCB,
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

    /***************************************************************************
     * <pre>
     * Method:        itemStateChanged
     * Description:   This is called whenever an event occurs in one of our
     *                associated check boxes.
     * Parameters:    ie     The ItemEvent that generated the call
     * </pre>
     ***************************************************************************/
    public void itemStateChanged( ItemEvent ie)
    {
        if (ie.getSource() == supervisorCB)
        {
            supervisorPressed();
        }
        else if (ie.getSource() == compareCB)
        {
            comparePressed();
        }
        else if (ie.getSource() == readCB)
        {
            readPressed();
        }
        else if (ie.getSource() == writeCB)
        {
            writePressed();
        }
        else if (ie.getSource() == selfCB)
        {
            selfPressed();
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
        this.node = node;
        dirty = false;

        // Listeners are detached so that loading the trustee's rights into the boxes does not fire
        // itemStateChanged and mark the card dirty.
        supervisorCB.removeItemListener(this);
        compareCB.removeItemListener(this);
        readCB.removeItemListener(this);
        writeCB.removeItemListener(this);
        selfCB.removeItemListener(this);
        inheritableCB.removeItemListener(this);
        
        // All boxes are reset before loading, so nothing carries over from the previous trustee.
        supervisorCB.setSelected(false);
        compareCB.setSelected(false);
        readCB.setSelected(false);
        writeCB.setSelected(false);
        selfCB.setSelected(false);
        inheritableCB.setSelected(false);
        
        supervisorCB.setEnabled(true);
        compareCB.setEnabled(true);
        readCB.setEnabled(true);
        writeCB.setEnabled(true);
        selfCB.setEnabled(true);
        inheritableCB.setEnabled(true);

        // The bit mapping for this card is: 0x20 Supervisor, 0x01 Compare, 0x02 Read, 0x04 Write,
        // 0x08 Self. For example, rights 0x23 checks Supervisor, Compare and Read.
        if ((node.getData().getRights() & 0x20) == 0x20)
        {
            supervisorCB.setSelected(true);
        }

        if ((node.getData().getRights() & 0x01) == 0x01)
        {
            compareCB.setSelected(true);
        }
        
        if ((node.getData().getRights() & 0x02) == 0x02)
        {
            readCB.setSelected(true);
        }

        if ((node.getData().getRights() & 0x04) == 0x04)
        {
            writeCB.setSelected(true);
        }
        
        if ((node.getData().getRights() & 0x08) == 0x08)
        {
            selfCB.setSelected(true);
        }
        
        // The inheritable bit has the opposite meaning for "All Attributes"
        if (node.getText().equals("[All Attributes Rights]"))
        {
            // For the "[All Attributes Rights]" node, the box is checked when 0x40 is clear. For
            // any other node, it is checked when 0x40 is set. The match is an exact comparison on
            // the node's label text.
            if (((node.getData().getRights() & 0x40) != 0x40))
            {
            	inheritableCB.setSelected(true);
            }
        }
        else
        {
            if (((node.getData().getRights() & 0x40) == 0x40))
            {
            	inheritableCB.setSelected(true);
            }
        }

        // Read-only disables the boxes but keeps their loaded selection, so the user can still see
        // the rights.
        if (readOnly)
        {
            supervisorCB.setEnabled(false);
            compareCB.setEnabled(false);
            readCB.setEnabled(false);
            writeCB.setEnabled(false);
            selfCB.setEnabled(false);
            inheritableCB.setEnabled(false);
        }
        
        // If object is a leaf, we can't have inheritable
        if (!node.getOwnerList().getRightsObject().getNSObject()
                .getObjectEntry().getObjectType().isContainer())
        {
        	// This runs after the read-only block, so a leaf always shows Inheritable unchecked
        	// and disabled, whatever bit 0x40 holds.
        	inheritableCB.setSelected(false);
        	inheritableCB.setEnabled(false);
            System.out.println("inside PropertyCard not container");
        }
        
        // Listeners are reattached only after loading, so only user clicks reach the handlers from
        // here on.
        supervisorCB.addItemListener(this);
        compareCB.addItemListener(this);
        readCB.addItemListener(this);
        writeCB.addItemListener(this);
        selfCB.addItemListener(this);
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
    	// Only containers can change the inheritable state
    	if (node.getOwnerList().getRightsObject().getNSObject().getObjectEntry()
    	      .getObjectType().isContainer())
    	{
    		// This requires setPrivileges to have set node first. On leaves the call is ignored.
    		inheritableCB.setEnabled(b);
    	}
    }

//*****************************************************************************
// All button presses are handled by these methods.
//*****************************************************************************

    private void supervisorPressed()
    {
    	//Set supervisor rights
        ((PropertyRightsData)node.getData()).setSupervisor( supervisorCB.isSelected() );
    	
        //Make card dirty if it isn't alredy
        if(!dirty)
        {
        	// Listeners are notified only on the first change after setPrivileges. Unlike
        	// ObjectCard, there is no orphan check on clearing Supervisor.
        	dirty = true;
        	node.setDirty();
        	dispatchDirtyEvent();
        }
    }
    
    private void comparePressed()
    {
    	// Set compare rights
    	((PropertyRightsData)node.getData()).setCompare( compareCB.isSelected() );
    	
    	//Make card dirty if it isn't alredy
    	if(!dirty)
    	{
    		dirty = true;
    		node.setDirty();
    		dispatchDirtyEvent();
    	}
    }
    
    private void readPressed()
    {
    	// Set read rights
        ((PropertyRightsData)node.getData()).setRead( readCB.isSelected() );
        
    	//Make card dirty if it isn't alredy
        if(!dirty)
        {
        	dirty = true;
        	node.setDirty();
        	dispatchDirtyEvent();
        }
    }

    private void writePressed()
    {
    	// Set write rights
        ((PropertyRightsData)node.getData()).setWrite( writeCB.isSelected() );
    	
    	//Make card dirty if it isn't alredy
        if(!dirty)
        {
        	dirty = true;
        	node.setDirty();
        	dispatchDirtyEvent();
        }
    }

    private void selfPressed()
    {
    	// Set self rights
        ((PropertyRightsData)node.getData()).setSelf( selfCB.isSelected() );
        
    	//Make card dirty if it isn't alredy
        if(!dirty)
        {
        	dirty = true;
        	node.setDirty();
        	dispatchDirtyEvent();
        }
    }
    
    private void inheritablePressed()
    {
    	// Set inheritable rights
        ((PropertyRightsData)node.getData()).setInheritable( inheritableCB.isSelected() );
        // The node's image is updated right away to follow the inheritable box.
        node.changeNodeImage(inheritableCB.isSelected());
        
    	//Make card dirty if it isn't alredy
        if(!dirty)
        {
        	dirty = true;
        	node.setDirty();
        	dispatchDirtyEvent();
        }
    }
    

    /***************************************************************************
     * 
     * Creates the property rights panel card.
     */
    public PropertyCard()
    {
        super();
        
        setLayout(new NVerticalFlowLayout());
        
        // Add supervisor
        supervisorCB = new JCheckBox(rights.getString("supervisorKey"));
        supervisorCB.addItemListener(this);
        supervisorCB.addKeyListener(this);
        supervisorCB.setBackground(UIManager.getColor("List.background"));

        // Add compare
        compareCB = new JCheckBox(rights.getString("compareKey"));
        compareCB.addItemListener(this);
        compareCB.addKeyListener(this);
        compareCB.setBackground(UIManager.getColor("List.background"));
        
        // Add read
        readCB = new JCheckBox(rights.getString("readKey"));
        readCB.addItemListener(this);
        readCB.addKeyListener(this);
        readCB.setBackground(UIManager.getColor("List.background"));

        // Add write
        writeCB = new JCheckBox(rights.getString("writeKey"));
        writeCB.addItemListener(this);
        writeCB.addKeyListener(this);
        writeCB.setBackground(UIManager.getColor("List.background"));
        
        // Add self
        selfCB = new JCheckBox(rights.getString("addSelfKey"));
        selfCB.addItemListener(this);
        selfCB.addKeyListener(this);
        selfCB.setBackground(UIManager.getColor("List.background"));
        
        // Add inheritable
        inheritableCB = new JCheckBox();
        // Inheritable is labelled via Loc.setText and keeps its default background, since it sits
        // outside the list-coloured grid.
        Loc.setText(inheritableCB, rights.getString("inheritableKey"));
        inheritableCB.addItemListener(this);
        inheritableCB.addKeyListener(this);
        
        // Component names
        supervisorCB.setName("Supervisor");
        compareCB.setName("Compare");
        readCB.setName("Read");
        writeCB.setName("Write");
        selfCB.setName("Self");
        inheritableCB.setName("Inheritable");
        
        // Only the five rights boxes go into the scrolled grid. Inheritable is added below it so
        // it is always visible.
        rightsPanel = new RightsPanel(this);
		
		rightsPanel.add(supervisorCB);
		rightsPanel.add(compareCB);
		rightsPanel.add(readCB);
		rightsPanel.add(writeCB);
		rightsPanel.add(selfCB);
		
		JScrollPane pane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
										   JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) {
			// The preferred size equals the panel's, so the scrollbar appears only when the card
			// is given less height than that.
			public Dimension getPreferredSize() {
				return(new Dimension( rightsPanel.getPreferredSize().width,
									  rightsPanel.getPreferredSize().height));
			}
			// An alignment of 0 keeps the pane left-aligned with the Inheritable box.
			public float getAlignmentX() {
			    return 0.0f;
			}
		};
		pane.getViewport().add(rightsPanel);
		this.add(pane, "Left");
		this.add(inheritableCB, "Left");
    }

	RightsPanel rightsPanel;
	
	static class RightsPanel extends JPanel 
	{
		private final PropertyCard card;

            public Insets getInsets() 
            {
                Insets old = super.getInsets();
                // The insets add 10 px on the left and 5 px on the bottom and right on top of the
                // border's insets.
                return(new Insets(old.top, old.left + 10, old.bottom + 5, old.right +5));
            }

            RightsPanel(PropertyCard c)
            {
                card = c;
                // The grid has five rows, one per rights box. The count must change if a box is
                // added.
                setLayout(new GridLayout(5,1));
                setBackground(UIManager.getColor("List.background"));
            }
	}
	

}
