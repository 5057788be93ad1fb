/*
 * Represents one property of a trustee in a rights list, or the entry-rights pseudo-property. It
 * reads its RightsData lazily from the owner list's rights object. It chooses its icon from three
 * things: whether it sits in the assigned list, whether it is in the class, and whether a
 * container's data holds inheritable rights. Dirty notices flow upward: the data calls itemDirtied
 * on this node, and the node passes the notice on to its own listeners with itself as the source.
 * createImages fills the shared static icons, so it must run before refreshData, setData or
 * changeNodeImage for any icon to show.
 */
package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NListNode;

import java.awt.Image;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class PropertyRightsNode extends NListNode implements DirtyListener
{
    /**
     * Each image and icon pair is static, shared by every node, and assigned only by createImages.
     */
    private static Image blank;
	private static ImageIcon blankIcon;
	
	private static Image arrow;
	private static ImageIcon arrowIcon;

    private static Image arrowInherit;
	private static ImageIcon arrowInheritIcon;
	
	private static Image inherit;
	private static ImageIcon inheritIcon;
    
	private PropertyRightsList ownerList;

	private RightsData data;

	/**
	 * Becomes true once data has been read or set; getData reads only while it is false, even when
	 * the read returned null.
	 */
	private boolean bRead;

	/**
	 * Set only by setDirty and cleared only by clearDirty; itemDirtied leaves it untouched.
	 */
	private boolean dirty;
	
	/**
	 * When false, the icon ignores inheritable rights and shows only arrow or blank.
	 */
	private boolean assignedListIn;

	/**
	 * Selects the arrow variant of each icon.
	 */
	private boolean inClass;
	
	private Vector dirtyListeners;

	/**
	 * Rights captured at the first read, by getData or by setData when nothing was read before;
	 * refreshData leaves it unchanged.
	 */
	private int originalRights;
	
	private boolean state;

	/**
	 * Computed once in the constructor from the owner list's object type.
	 */
	private boolean isContainer;
	
	/**
	 * Decides which entry getRightsData picks when a list holds entries both with and without bit
	 * 0x40.
	 */
	private boolean nodeInheritableState;
	

	public static void createImages()
	{
		
		blank = uicommon.getCachedImage( "blank.gif" );
		blankIcon = new ImageIcon(blank);
		arrow = uicommon.getCachedImage( "arrow.gif" );
		arrowIcon = new ImageIcon(arrow);
        arrowInherit = uicommon.getCachedImage( "arrowInherited.gif" );
		arrowInheritIcon = new ImageIcon(arrowInherit);
		inherit = uicommon.getCachedImage( "inherited.gif" );
		inheritIcon = new ImageIcon(inherit);
	}

	/**
	 * Marks both this node and its data dirty. If this node listens to the data, data.setDirty
	 * also reaches this node's itemDirtied, which notifies the listeners before the loop below
	 * does.
	 */
	public void setDirty()
	{
		Enumeration e;

		this.dirty = true;
		
		if (data != null) 
			data.setDirty();

		if( dirtyListeners != null )
		{
            for( e = dirtyListeners.elements(); e.hasMoreElements(); )
            {
                
                // Each listener gets a fresh event whose source is this node.
                EventObject ev = new EventObject( this );
                
                DirtyListener dt = (DirtyListener) e.nextElement();
                
                dt.itemDirtied( ev );
            }		
		}
		
	}

	public boolean isDirty()
	{
		return dirty;
	}

	public void clearDirty()
	{
		this.dirty = false;
	}
	
	public void addDirtyListener( DirtyListener dtListener )
	{
		if( this.dirtyListeners == null )
			this.dirtyListeners = new Vector();
		
		// Listeners are kept once each; a repeated add is ignored.
		if( !this.dirtyListeners.contains( dtListener ) )
			this.dirtyListeners.addElement( dtListener );
	}

	public void removeDirtyListener( DirtyListener dtListener )
	{
		if( this.dirtyListeners != null )
		{
			if( this.dirtyListeners.contains( dtListener ) )
				this.dirtyListeners.removeElement( dtListener );
		}
	}

	/**
	 * Forwards a dirty notice from the data to this node's listeners, with the node as source. It
	 * does not set the node's own dirty flag.
	 */
	public void itemDirtied( java.util.EventObject e )
	{
		Enumeration listeners;

		if( dirtyListeners != null )
		{
            for( listeners = dirtyListeners.elements(); listeners.hasMoreElements(); )
            {
                
                EventObject ev = new EventObject( this );
                
                DirtyListener dt = (DirtyListener) listeners.nextElement();
                
                dt.itemDirtied( ev );
            }		
		}
		
	}

    /**
     * Sets current state of inheritable rights
     */
    public void setInheritableState(int rights) {
        // Only bit 0x40 counts: for example, 0x41 gives true and 0x01 gives false.
        if ((rights & 0x40) != 0)
            this.nodeInheritableState = true;
        else
            this.nodeInheritableState = false;
    }

	public int getOriginalRights()
	{
		return originalRights;
	}

	public boolean getACLState()
	{
		return state;
	}

	public void setACLState(boolean state)
	{
		this.state = state;
	}

	/**
	 * Reads only once. For the entry-rights name it uses the trustee's assigned object rights; for
	 * every other name it uses the assigned property rights for that name. It then registers as a
	 * listener on the data and records originalRights.
	 */
	public RightsData getData()
	{
		Vector list;
		RightsData myData=null; 
		
		if (bRead == false)
		{
			// determine if [Entry Rights]
			if (this.getText().equals(RightsGlobalID.NDS_ENTRY_RIGHTS_STRING) )
			{
				list = ownerList.getRightsObject().getAssignedObjectRights(ownerList.getTrustee());
                myData = this.getRightsData(list);
                data = myData;
			}
			else
			{
				list = ownerList.getRightsObject().getAssignedPropertyRights(ownerList.getTrustee(), this.getText());
                myData = this.getRightsData(list);
                data = myData;
			}

			if (data != null){
                data.addDirtyListener(this);
                originalRights = data.getRights();
            }
			bRead = true;
		}

		return data;
	}

	/**
	 * Unlike getData, this rereads even when data has already been read, then sets the icon to
	 * match the new data.
	 */
	public void refreshData()
	{
		Vector list;
        RightsData myData=null;
		
		if (bRead == false)
		{
			getData();
		}
		else
        {
            // Detaches from the old data first so its later dirty notices are no longer relayed.
            if (data != null) data.removeDirtyListener(this);
            // determine if [Entry Rights]
            if (this.getText().equals(RightsGlobalID.NDS_ENTRY_RIGHTS_STRING))
            {
			
                list = ownerList.getRightsObject().getAssignedObjectRights(ownerList.getTrustee());
                myData = this.getRightsData(list);
                data = myData;
            }
            else
            {
                list = ownerList.getRightsObject().getAssignedPropertyRights(ownerList.getTrustee(), this.getText());
                myData = this.getRightsData(list);
                data = myData;
            }

            if (data != null) data.addDirtyListener(this);
            bRead = true;
		}
		
		// With no data, the icon is left as it was.
		if (data == null) 
        {
			return;
		}
		
		if ( assignedListIn ) 
		{

			// Only container objects in the assigned list show the inherit variants; for example,
			// a leaf with inheritable rights in the assigned list still gets arrow or blank.
			if ( data.hasInheritableRights() && isContainer) 
			{
				if ( inClass ) 
				{
					this.setIcon(arrowInheritIcon);
				}
				else 
				{
					this.setIcon(inheritIcon);
				}
			}
			else 
			{
				if ( inClass ) 
				{
					this.setIcon(arrowIcon);
				}
				else 
				{
					this.setIcon(blankIcon);
				}
			}
		}
		else 
		{
			if ( inClass ) 
			{
				this.setIcon(arrowIcon);
			}
			else 
			{
				this.setIcon(blankIcon);
			}
		}
	}

    /**
     * Change attribute icon when right of the attribute changes.
     *
     * @param nodeData RightsData of an attribute node.
     */
    public void setData(RightsData nodeData)
    {
        data = nodeData;
        if (data != null){
            data.addDirtyListener(this);
            data.setDirty();
            if (assignedListIn)
            {
                if (data.hasInheritableRights() && isContainer)
                {
                    if ( inClass )
                    {
                        this.setIcon( arrowInheritIcon);
                    }
                    else
                    {
                        this.setIcon( inheritIcon);
                    }
                }
                else if (inClass)
                {
                    this.setIcon( arrowIcon);
                }
                else
                {
                    this.setIcon( blankIcon);
                }
            }
            else
            {
                if (inClass)
                {
                    this.setIcon( arrowIcon);
                }
                else
                {
                    this.setIcon( blankIcon);
                }
            }
            
        }
        // originalRights is taken from the new data only when nothing was read before, so the
        // first value is kept.
        if (bRead == false)
        {
            originalRights = data.getRights();
        }
        bRead = true;
    }
    /**
     * To change the node image to inherited state or inherited mask state,
     *
     * @param imageState
     * true is inherit state and false is Not Inherit State.
     */
	public void changeNodeImage(boolean imageState)
	{
		if (imageState == true)
        {
			if ( inClass )
			{
				this.setIcon( arrowInheritIcon);
			}
			else 
			{
				this.setIcon( inheritIcon);
			}
		}
		else 
		{
			if ( inClass )
			{
				this.setIcon( arrowIcon);
			}
			else 
			{
				this.setIcon( blankIcon);
			}
		}
		// Repaints the owner list so the changed icon shows.
		ownerList.repaint();
	}

	public PropertyRightsList getOwnerList()
	{
		return ownerList;
	}
    
    /**
     * Returns the first entry whose bit 0x40 matches nodeInheritableState; if none matches, it
     * returns the last entry, and it returns null for a null or empty list. Example: with a state
     * of true and entries 0x01 and 0x41, the 0x01 entry mismatches and 0x41 is returned. With a
     * state of false and only 0x41, the loop ends without a match and still returns 0x41.
     */
    private RightsData getRightsData(Vector list) {
        RightsData myData=null;
        boolean dataInheritableState = false;
        
        if (list == null)
            return myData;
        
        for (Enumeration e = list.elements(); e.hasMoreElements(); ) {
            myData = (RightsData)e.nextElement();
            if ((myData.getRights() & 0x40) != 0)
                dataInheritableState = true;
            if (this.nodeInheritableState != dataInheritableState) {
                // Reset so that each entry is judged on its own bit.
                dataInheritableState = false;
                continue;
            }
            else
                break;
        }
        return myData;
    }

	public PropertyRightsNode(String text, PropertyRightsList ownerList, boolean assignedListIn, boolean inClass)
	{
		// Starts with an empty icon until refreshData, setData or changeNodeImage sets one.
		super(text, new ImageIcon(), JLabel.LEFT);
		this.ownerList=ownerList;
		this.inClass = inClass;
		this.assignedListIn = assignedListIn;
		dirty = false;
		bRead = false;
		dirtyListeners = null;
		data = null;
		state = false;

		// ownerList, its rights object and the object's entry must all be non-null here.
		isContainer = ownerList.getRightsObject().getNSObject().getObjectEntry().getObjectType().isContainer();
	}

}
