/*
 * Contributes one "Import .SCH file" item to the File menu for the NDS namespace scope. Clicking
 * it opens a SchFileDlg over the shell frame. initSnapin must run before the item is clicked,
 * because actionPerformed reads the shell it stores.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class ImportSchMenuSnapin implements MenuSnapin, Registration, ActionListener
{
	private static final String SNAPIN_NAME = "Import .sch File";
	private static final String SNAPIN_DESCRIPTION = "Changes the schema based on info in a .sch file.";
	private Shell shell = null;
	/**
	 * Created when the snapin object is constructed; getMenuItems always hands back this same
	 * instance.
	 */
	private JMenuItem menuItem = NConeFactory.novellJMenuItem(new JMenuItem("Import .SCH file"), getSnapinName(), "This is a Menu Item");

	public RegistrationItem[] getRegistration()
	{

		// Registration ties the class name to the snapin-menu type in the NDS namespace, so the
		// console creates this snapin for that scope.
		NamespaceScope nsps = new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);
		RegistrationItem items[] = { new RegistrationItem(nsps, this.getClass().getName()) };
		return items;
	}

	public String getSnapinName()
	{
		return SNAPIN_NAME;
	}

	public String getSnapinDescription()
	{
		return SNAPIN_DESCRIPTION;
	}

	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		shell = initInfo.getShell();
		// Reports successful initialisation once the shell is stored.
		return true;
	}

	public void shutdownSnapin()
	{
	}

	public JMenuItem[] getMenuItems()
	{
		JMenuItem items[] = new JMenuItem[1];
		items[0] = menuItem;
		menuItem.addActionListener(this);
		return items;

	}

	public String getMenuLocation()
	{
		return "File";
	}

	public void actionPerformed(ActionEvent ae)
	{
		// The source check limits the reaction to this snapin's own item.
		if (ae.getSource() == menuItem)
		{
			SchFileDlg fileDlg = new SchFileDlg(shell.getShellFrame());
			fileDlg.setVisible(true);
		}
	}

}
