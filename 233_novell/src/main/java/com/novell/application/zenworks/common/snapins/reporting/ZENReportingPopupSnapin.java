/*
 * Supplies a right-click popup item that opens the reporting dialog for the object the menu was
 * invoked on. initSnapin builds the localized item once and keeps the shell and popup context, so
 * it must run before getMenuItems or the returned array holds null. At click time the object
 * collection is read fresh from the context, and only its first element is passed to
 * ZENReportingMenuHandler.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public class ZENReportingPopupSnapin implements PopupMenuSnapin, ActionListener {

	private Shell m_shell;
	private PopupMenuSnapinContext m_context; 

    protected static ResourceBundle g_res = ResourceBundle.getBundle("com.novell.application.zenworks.common.snapins.reporting.Res");

	private JMenuItem showReportingMenuItem;

	public String getSnapinName() {
		return g_res.getString("STR_REPORTING_POPUP_SNAPIN_NAME");
    }

	public String getSnapinDescription() {		
        return g_res.getString("STR_REPORTING_MENU_SNAPIN_DESC");
    }

	public boolean initSnapin(InitSnapinInfo info) {
		
		m_shell = info.getShell();
		// The cast assumes the shell supplies a PopupMenuSnapinContext; any other context type
		// throws ClassCastException here and the snapin does not initialize.
		m_context = (PopupMenuSnapinContext)info.getSnapinContext();
		showReportingMenuItem = new JMenuItem();
		Loc.setText(showReportingMenuItem,g_res.getString("STR_REPORTING_MENU_ITEM"));
		showReportingMenuItem.addActionListener(this);
		return true;
	}

	public void shutdownSnapin() {	}

	public JMenuItem[] getMenuItems() {
        return new JMenuItem[]{ showReportingMenuItem };
	}

	public String getMenuLocation() {
		return "";
	}

	public void actionPerformed(ActionEvent e) {
		// Only clicks on this snapin's own item are handled; events from any other source are
		// ignored.
		if (e.getSource() == showReportingMenuItem) {
			//Default behavior is to generate a report for the object that menu item is invoked on.
			//In the case where multiple items are selected, the report would be generated on the first item in the list.
			ObjectEntryCollection objEntries = m_context.getObjectCollection();
			// With nothing selected, or a null collection, no dialog is opened.
			if (objEntries != null && !objEntries.hasNoElements()) {
				ZENReportingMenuHandler.displayReportingDialog(m_shell, objEntries.getFirstElement());
			}
		}
	}
	
}
