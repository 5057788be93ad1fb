/*
 * Adds one localized reporting item to the console's File menu and opens the reporting dialog for
 * the object selected in the shell. initSnapin registers this object as a shell listener, and each
 * selection change stores the first selected entry. Clicking the item passes the shell and that
 * stored entry to ZENReportingMenuHandler. initSnapin has to run before a click, because the
 * handler ignores a null shell.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public class ZENReportingFileMenu implements MenuSnapin, ShellListener, ActionListener
{
	
	private Shell m_shell;
	/**
	 * First entry of the latest non-empty selection; it stays null until such a selection arrives,
	 * and while it is null a click does nothing.
	 */
	private ObjectEntry m_oe;
	private JMenuItem m_reporting;
	
    protected static ResourceBundle g_res = ResourceBundle.getBundle("com.novell.application.zenworks.common.snapins.reporting.Res");

	public JMenuItem[] getMenuItems() {
		// Each call builds a new item and registers this object on it; the field keeps only the
		// latest item, and that is the one shutdownSnapin detaches.
		m_reporting = new JMenuItem();
		Loc.setText(m_reporting,g_res.getString("STR_REPORTING_MENU_ITEM"));
		m_reporting.addActionListener(this);
        return new JMenuItem[] {m_reporting};
    }

	public String getMenuLocation() {
        return "File";
    }

	public String getSnapinName() {
        return g_res.getString("STR_REPORTING_FILE_MENU_NAME");
    }

	public String getSnapinDescription() {
        return g_res.getString("STR_REPORTING_FILE_MENU_DESC");
    }

	
	public boolean initSnapin(InitSnapinInfo snapinInfo) {
		
		m_shell = snapinInfo.getShell();
		m_shell.addShellListener(this);
		return true;
	}

	public void shutdownSnapin() {
		m_reporting.removeActionListener(this);
		m_shell.removeShellListener(this);		
	}
	
	public void selectionChanged(ShellEvent e) {
		ObjectEntryCollection objEntries = e.getObjectCollection();
		// A null or empty selection leaves the previous entry in place, so the menu keeps
		// reporting on the last object that was selected.
		if (objEntries != null && !objEntries.hasNoElements()) {
			m_oe = objEntries.getFirstElement();
		}
	}
	
	public void actionPerformed(ActionEvent e) {
		ZENReportingMenuHandler.displayReportingDialog(m_shell, m_oe);
	}	
}
