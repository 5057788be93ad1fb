package com.novell.application.console.util.objectentryselector;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Sets the initial focus and the button states when the dialog window is first shown.
 */
class ObjectEntrySelectorWindowAdapter extends WindowAdapter
{
	public void windowOpened(WindowEvent e)
	{
		selector.m_oesPanel.requestFocus();

		selector.m_oesPanel.updateSelectButtonStatus();

		// Nothing is selected yet when the dialog opens.
		selector.m_unselectButton.setEnabled(false);
	}

	ObjectEntrySelectorWindowAdapter(ObjectEntrySelector selector)
	{
		this.selector = selector;
		
	}

	// The dialog this adapter belongs to.
	private ObjectEntrySelector selector; 
}
