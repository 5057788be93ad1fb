package com.novell.admin.common.editors;

import java.util.EventListener;

/**
 * The EditorListener is used to receive EditorEvents and has one
 * corresponding method processEditorEvent, that is called upon
 * after each event.
 */
 
public interface EditorListener extends EventListener {
	/**
	 * process an EditEvent that is dispatched to the listener.
	 */
	void processEditorEvent( EditorEvent anEvent );
}
