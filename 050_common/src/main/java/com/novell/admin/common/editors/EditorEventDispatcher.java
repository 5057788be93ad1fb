package com.novell.admin.common.editors;

import com.objectspace.jgl.SList;

import java.util.Enumeration;

public final class EditorEventDispatcher  {
	
	private SList listeners = new SList();
	
	/**
	 * Add an edit event listener to the list of listeners
	 */
	public void addListener( EditorListener aListener ) {    
		if ( !listeners.contains( aListener ) ) { 
			listeners.add( aListener );	
		}		
	}

	/**
	 * Remove an EditorListener from the list of listeners
	 */
	public void removeListener( EditorListener aListener ) {
		if ( listeners.contains( aListener ) ) {
			listeners.remove( aListener );
		}		
	}
	
	/**
	 * dispatch an event to all listeners in a copy of this class's list
	 * of listeners.
	 */
	public void dispatch( EditorEvent anEvent ) {
		Enumeration temp;
		// The list is cloned so that listeners can add or remove listeners while the event is
		// being delivered without disturbing this loop. Only the copy is taken under the lock. The
		// callbacks run outside it.
		synchronized( this ) {
			temp = ((SList)listeners.clone()).elements();
		}
		while ( temp.hasMoreElements() ) {
			(((EditorListener)temp.nextElement())).processEditorEvent( anEvent );
		}
	}
}
