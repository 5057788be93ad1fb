/*
 * Forwards selection events to the console's view manager, together with whether focus was in the
 * view. setViewManager must run once the console has its view manager, and until then every
 * selectionChanged call is dropped.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ShellSelectionEvent;

/**
 * Told first of every selection change; hands it to the view manager, which switches the view,
 * menus, toolbar and status bar. A selection from the result view keeps the current view.
 */
class GuiSwitcher
{
	private ConsoleShell m_console;
	private ViewManager m_viewManager = null;

	GuiSwitcher(ConsoleShell console)
	{
		m_console = console;
	}

	void setViewManager()
	{
		m_viewManager = m_console.getViewManager();
	}

	void selectionChanged(ShellSelectionEvent e)
	{
		if (m_viewManager != null)
			m_viewManager.selectionChanged(e.getObjectCollection(),
				e.getFocusState() == ShellSelectionEvent.FOCUS_STATE_VIEW);
	}
}
