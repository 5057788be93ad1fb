/*
 * Adds Cut, Copy and Paste to the console's Edit menu and keeps their enabled state in step with
 * the shell selection. initSnapin registers for selection events, and shutdownSnapin removes the
 * listener. Each event stores the selected collection, and validateSelection asks Util whether
 * each action is valid for it. Clicks hand the work to Engine. validateSelection relies on the
 * items made by getMenuItems and on a stored selection.
 */
package com.novell.admin.jfssnapins;

import com.novell.admin.ns.jfs.JFSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public final class EditMenuSnapin implements MenuSnapin, ShellSelectionListener, ActionListener
{
	private Shell shell;

	private JMenuItem cutMenuItem;
	private JMenuItem copyMenuItem;
	private JMenuItem pasteMenuItem;

	/**
	 * Last selection seen; it is null until the first handled selection event, and cut and copy
	 * revalidate against it.
	 */
	private ObjectEntryCollection oes;

	// Gets called when menu items are placed
	public JMenuItem[] getMenuItems()
	{
		cutMenuItem   = new JMenuItem(Res.getString("CUT"));
		copyMenuItem  = new JMenuItem(Res.getString("COPY"));
		pasteMenuItem = new JMenuItem(Res.getString("PASTE"));

		cutMenuItem.addActionListener(this);
		copyMenuItem.addActionListener(this);
		pasteMenuItem.addActionListener(this);

		return new JMenuItem[] {cutMenuItem, copyMenuItem, pasteMenuItem};
	}
  
	// Gets called to find out where this menu item belongs
	public String getMenuLocation()
	{
		return "Edit";
	}

	public String getSnapinName()
	{
		return Res.getString("EDIT_MENU_SNAPIN_NAME");
	}

	public String getSnapinDescription()
	{
		return Res.getString("EDIT_MENU_SNAPIN_DESC");
	}

	public void shutdownSnapin()
	{
		shell.removeShellSelectionListener(this);
	}

	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		shell = initInfo.getShell();
		shell.addShellSelectionListener(this);
		return true;
	}

	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();

		if (source == cutMenuItem)
		{
			Engine.cut(shell);
			validateSelection();
		}
		else if (source == copyMenuItem)
		{
			Engine.copy(shell);
			validateSelection();
		}
		else if (source == pasteMenuItem)
		{
			// After a successful paste the item stays disabled until the next validation enables
			// it again.
			if (Engine.paste(shell))
				pasteMenuItem.setEnabled(false);
		}
	}

	public void selectionChanged(ShellSelectionEvent sse)
	{
		// Focus states 1 and 2 are handled alike; any other state keeps the previous selection and
		// item states.
		if (sse.getFocusState() == 1)
		{
			oes = sse.getObjectCollection();
			validateSelection();
		}
		else if (sse.getFocusState() == 2)
		{
			oes = sse.getObjectCollection();
			validateSelection();
		}
	}
  
	private void validateSelection()
	{
		// Only a non-empty JFS selection changes the items; an empty selection or one from another
		// namespace leaves their enabled states as they were.
		if (!oes.hasNoElements() && oes.getFirstElement().getObjectType().getNamespace() instanceof JFSNamespace)
		{
			cutMenuItem.setEnabled(Util.isCutValid(shell, oes));
			copyMenuItem.setEnabled(Util.isCopyValid(shell, oes));
			pasteMenuItem.setEnabled(Util.isPasteValid(shell, oes));
		}
	}
}//class
