/*
 * An abstract holder of a rights value with dirty tracking. Subclasses supply the rights mask and
 * whether it contains inheritable rights. This class keeps a listener list and calls itemDirtied
 * on each listener, with this data as the source, whenever setDirty runs.
 */
package com.novell.admin.ndssnapins.rights;

import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

/**
 * Implements data of rights.
 */
public abstract class RightsData
{
    /**
     * Created on the first add; it stays null until then.
     */
    private Vector dirtyListeners;
    private boolean dirty = false;
	// abstract functions, derived classes must implement these

	public abstract int getRights();
	public abstract boolean hasInheritableRights();

	// generic implementations
	public void addDirtyListener( DirtyListener dtListener )
	{
		if( this.dirtyListeners == null )
		{
			this.dirtyListeners = new Vector();
		}
		
		// A listener already present is not added again, so it is notified once per setDirty.
		if( this.dirtyListeners.contains( dtListener ) == false )
		{
			this.dirtyListeners.addElement( dtListener );
		}
	}

	public void removeDirtyListener( DirtyListener dtListener )
	{
		if( this.dirtyListeners != null )
		{
			if( this.dirtyListeners.contains( dtListener ) == true )
			{
				this.dirtyListeners.removeElement( dtListener );
			}
		}
	}

	/**
	 * Notifies on every call, even when the data is already dirty.
	 */
	public void setDirty()
	{
		this.dirty = true;
		
		Enumeration e;
		
		if( this.dirtyListeners != null )
		{
			for( e=this.dirtyListeners.elements(); e.hasMoreElements(); )
			{
				EventObject ev = new EventObject( this );
				
				DirtyListener dt = (DirtyListener)(e.nextElement());
				
				dt.itemDirtied( ev );
			}		
		}
	}

	public boolean isDirty()
	{
		return dirty;
	}

	/**
	 * Clears the flag silently, without notifying listeners.
	 */
	public void clearDirty()
	{
		dirty = false;
	}

	public RightsData()
	{
		dirtyListeners = null;
	}
}
