/*
 * Gives the titled note box on the login time restrictions page its size from
 * LoginTimeRestrictionsPanel's constants.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.application.console.widgets.NTitledPanel;

import java.awt.Dimension;
import java.awt.LayoutManager;

/*
 * Titled panel with a fixed minimum and preferred size.
 */
class LoginTimeRestrictionsNotePanel extends NTitledPanel
{
	public Dimension getMinimumSize()
	{
		return new Dimension(LoginTimeRestrictionsPanel.NOTE_PANEL_WIDTH, LoginTimeRestrictionsPanel.NOTE_PANEL_HEIGHT);
	}

	public Dimension getPreferredSize()
	{
		return getMinimumSize();
	}

	/**
	 * The outer panel argument is accepted but not stored.
	 */
	LoginTimeRestrictionsNotePanel(LoginTimeRestrictionsPanel outer, String title, LayoutManager layout)
	{
		super(title, layout);
	}

}
