/*
 * Turns the subclass's name, icon, tool tip and execute method into one lazily built menu item and
 * one lazily built toolbar button, both of which call execute. The enabled flag is applied to
 * whichever controls already exist and copied into any built later, so setEnabled may come before
 * or after the console asks for them. initSnapin and shutdownSnapin delegate to initAbstractSnapin
 * and shutdownAbstractSnapin, which subclasses override instead.
 */
package com.novell.application.console.snapin;

import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuItem;

/**
 * A command shown both as a menu item and as a toolbar button; registered for the menu, the
 * popup menu or the toolbar. The subclass gives the name, icon, tool tip and menu location and
 * carries the command out in execute.
 */
public abstract class AbstractToolBarMenuSnapin implements MenuSnapin, PopupMenuSnapin, ToolBarSnapin
{
	private boolean enabled = true;
	private JMenuItem menuItem;
	private JButton button;

	public abstract String getMenuName();
	public abstract String getMenuLocation();
	public abstract Icon getIcon();
	public abstract String getToolTip();
	public abstract void execute();

	public boolean initAbstractSnapin(InitSnapinInfo info)
	{
		return true;
	}

	public void shutdownAbstractSnapin()
	{
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		return initAbstractSnapin(info);
	}

	public void shutdownSnapin()
	{
		shutdownAbstractSnapin();
	}

	public JMenuItem[] getMenuItems()
	{
		if (menuItem == null)
		{
			menuItem = new JMenuItem(getIcon());
			Loc.setText(menuItem, getMenuName());
			menuItem.setEnabled(enabled);
			menuItem.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					execute();
				}
			});
		}
		// Each call wraps the same item in a new array, so repeated calls never add a second
		// listener.
		return new JMenuItem[] { menuItem };
	}

	public Component getToolBarItem()
	{
		if (button == null)
		{
			button = new JButton(getIcon());
			button.setToolTipText(getToolTip());
			// The button is not focusable, so clicking it leaves keyboard focus where it was.
			button.setFocusable(false);
			button.setEnabled(enabled);
			button.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					execute();
				}
			});
		}
		return button;
	}

	/** Enables or disables the menu item and the button. */
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
		if (menuItem != null)
			menuItem.setEnabled(enabled);
		if (button != null)
			button.setEnabled(enabled);
	}
}
