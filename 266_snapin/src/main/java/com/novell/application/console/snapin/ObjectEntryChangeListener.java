/*
 * A java.util.EventListener that is handed each ObjectEntryChangeEvent.
 */
package com.novell.application.console.snapin;

import java.util.EventListener;

public interface ObjectEntryChangeListener extends EventListener
{
	void processObjectEntryChangeEvent(ObjectEntryChangeEvent event);
}
