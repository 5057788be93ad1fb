/*
 * Opens a Browser's context menu on its tree panel when a click's modifiers are exactly the
 * right-button mask, so no held keys, at the click point.
 */
package com.novell.application.install.util;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TreePanelMouseAdapter extends MouseAdapter
{
	private final Browser browser;

	public void mouseClicked(MouseEvent e)
	{
		int modifiers = e.getModifiers();

		// Right-click on the tree panel shows the browsable's context menu
		if ((e.getSource() == browser.treePanel) && (modifiers == InputEvent.BUTTON3_MASK))
		{
			MenuPrompter menu = browser.browsable.getMenuPrompter();
			// A browsable without a prompter gets no menu.
			if (menu != null)
				menu.showMenu(browser.browsable, e.getX(),
					e.getY(), browser.thisbrowser, e.getComponent());
		}
	}

	TreePanelMouseAdapter(Browser browser)
	{
		this.browser = browser;
	}
}
