/*
 * Supplies the console's right-click menu for file system objects: eight items, each routed to the
 * matching Engine action on the stored shell. initSnapin has to run first, because it stores the
 * shell and the context that getMenuItems reads to decide which items are enabled. getMenuItems
 * builds fresh items on each call and registers this object as their listener. actionPerformed
 * finds the clicked item by comparing the event source against the array, so it only matches items
 * from the latest call.
 */
package com.novell.admin.jfssnapins;

import com.novell.application.console.snapin.DefaultMenuItem;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public final class JFSPopupMenuSnapin implements ActionListener, PopupMenuSnapin
{
	/**
	 * Slot indexes into items; NUM_ITEMS sizes the array and has to stay one past the highest
	 * index.
	 */
	private static int EDIT = 0;
	private static int DELETE = 1;
    private static int RENAME = 2;
    private static int NEWFOLDER = 3;
	private static int CUT = 4;
	private static int COPY = 5;
	private static int PASTE = 6;
	private static int REFRESH = 7;
	private static int NUM_ITEMS = 8;
		
	private Shell shell;
	private SnapinContext context;
	JMenuItem[] items = new JMenuItem[NUM_ITEMS];
		
	public String getSnapinName()
	{
		return Res.getString("FILE_MENU_SNAPIN_NAME");
	}
    public String getSnapinDescription()
	{
		return Res.getString("FILE_MENU_SNAPIN_DESC");
	}
	public boolean initSnapin(InitSnapinInfo info)
	{
		context = info.getSnapinContext();
		shell = info.getShell();
		return true;		
	}
    public void  shutdownSnapin()
	{
	    // NO OP
	}
	public String getMenuLocation()
	{
		return "";
	}
	public JMenuItem [] getMenuItems()
	{
		items[EDIT] = new DefaultMenuItem(Res.getString("EDIT"));
		items[DELETE] = new DefaultMenuItem(Res.getString("DELETE"));
        items[RENAME] = new DefaultMenuItem(Res.getString("RENAME"));
        items[NEWFOLDER] = new DefaultMenuItem(Res.getString("POPUP_NEW_FOLDER"));
		items[CUT] = new DefaultMenuItem(Res.getString("CUT"));
		items[COPY] = new DefaultMenuItem(Res.getString("COPY"));
		items[PASTE] = new DefaultMenuItem(Res.getString("PASTE"));
		items[REFRESH] = new DefaultMenuItem(Res.getString("REFRESH"));

		items[EDIT].addActionListener(this);
		items[DELETE].addActionListener(this);
        items[RENAME].addActionListener(this);
        items[NEWFOLDER].addActionListener(this);
		items[CUT].addActionListener(this);
		items[COPY].addActionListener(this);
		items[PASTE].addActionListener(this);
		items[REFRESH].addActionListener(this);

        // enable/disable items
		ObjectEntryCollection entryCollection = null;
		
		// Without a context, entryCollection stays null and the four actions that work on the
		// selection are disabled; the null collection is still passed to the Util checks below.
		if (context != null )
		{
			boolean enableIt = true;
			entryCollection = ((PopupMenuSnapinContext)context).getObjectCollection();
			// One selected object whose type is named Volume disables delete, rename, cut and copy
			// for the whole selection, and the loop stops at the first match; an empty selection
			// leaves them enabled.
			for (ObjectEntryEnumeration en = entryCollection.elements(); en.hasMoreElements();)
			{
				ObjectEntry entry = en.next();
				if (entry.getObjectType().getName().equals("Volume"))					
				{
					enableIt = false;
					break;
				}
			}
			items[DELETE].setEnabled(enableIt);
			items[RENAME].setEnabled(enableIt);
			items[CUT].setEnabled(enableIt);
			items[COPY].setEnabled(enableIt);
		}
		else
		{
			items[DELETE].setEnabled(false);
			items[RENAME].setEnabled(false);
			items[CUT].setEnabled(false);
			items[COPY].setEnabled(false);
		}
        // New folder, paste and edit are enabled independently of the Volume check, while refresh
        // is never disabled here.
        items[NEWFOLDER].setEnabled(Util.isNewFolderValid(shell, entryCollection));
		items[PASTE].setEnabled(Util.isPasteValid(shell, entryCollection));
		items[EDIT].setEnabled(Engine.canLaunchEditor(shell));
										
		return items;
	}
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		// A source that matches none of the items does nothing.
		if (source == items[EDIT])
		{
			Engine.launchEditor(shell);
		}
		else if (source == items[DELETE])
		{
			Engine.delete(shell);
		}
        else if (source == items[NEWFOLDER])
        {
            Engine.newFolder(shell);
        }
        else if (source == items[RENAME])
        {
            Engine.rename(shell);
        }
		else if (source == items[CUT])
		{
			Engine.cut(shell);
		}
		else if (source == items[COPY])
		{
			Engine.copy(shell);
		}
		else if (source == items[PASTE])
		{
			Engine.paste(shell);
		}
		else if (source == items[REFRESH])
		{
			Engine.refresh(shell);
		}
	}
}
