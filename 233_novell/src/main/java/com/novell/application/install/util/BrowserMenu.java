/*
 * Builds and handles a two-item right-click popup for the object a Browser shows. showMenu reads
 * the browsable's type, picks the item labels, and saves the browsable, browser and NDSLocation in
 * fields. actionPerformed reads those fields to create or delete directories or containers and
 * then updates the Browser tree. showDialog sets containerName and typestr, which createContainer
 * uses, so it must run first.
 */
package com.novell.application.install.util;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;

public class BrowserMenu extends JPopupMenu
	implements ActionListener, MenuPrompter
{
	/**
	 * Compared with the NDSDialog action code; any other code counts as cancel.
	 */
	public static int OK_BUTTON = 1;
	public static int CANCEL_BUTTON = 2;

	JFrame thisframe;
	Component dlog;
	JMenuItem item1;
	JMenuItem item2;
	Browsable browsable;
	Browser thisbrowser;
	NDSLocation nds;
	FileLocation fileLoc;
	String containerName;
	String typestr;
	PropertiesMsgFile mf;

	public BrowserMenu(String label, JFrame frame)
	{
		super(label);
		thisframe = frame;
		mf = new PropertiesMsgFile();
	}

	public void showMenu(Browsable browsable, Browser browser, Component comp)
	{
	}

	public void showMenu(Browsable browsable, int x, int y, Browser browser, Component comp)
	{
		int i;
		dlog = comp;

		// Items from the previous showing are removed so each call rebuilds the menu; m keeps the
		// count from before the clear.
		MenuElement[] m = this.getSubElements();
		for (i = 0; i < m.length; i++)
			this.remove((Component) m[i]);

		PropertiesMsgFile mf = new PropertiesMsgFile();
		try
		{
			String str = browsable.getType(null);
			// Only NDSLocation objects get a menu; any other browsable is cast to FileLocation and
			// no popup is shown.
			if (!(browsable instanceof NDSLocation))
			{
				fileLoc = (FileLocation) browsable;
				return;
			}
			else
			{
				nds = (NDSLocation) browsable;
			}
			Font tmpfont = ToolKit.getDefaultToolKit().getFont();
			this.browsable = browsable;
			thisbrowser = browser;
			nds = (NDSLocation) this.browsable;
			if (str.equalsIgnoreCase("Directory"))
			{
				item1 = new JMenuItem(mf.getMessage("BrowserMenu.create"));
				item2 = new JMenuItem(mf.getMessage("BrowserMenu.delete"));
			}
			else if (str.equalsIgnoreCase("Tree"))
			{
				// An unauthenticated tree gets no menu; an authenticated one offers create
				// container and reconnect.
				if (browsable.isAuthenticated())
				{
					item1 = new JMenuItem(mf.getMessage(
							"BrowserMenu.createcontainer"));
					item2 = new JMenuItem(mf.getMessage(
							"BrowserMenu.reconnect"));
				}
				else
				{
					return;
				}
			}
			else if (str.equalsIgnoreCase("Organizational Unit")
					|| str.equalsIgnoreCase("Organization") || str.equalsIgnoreCase("Country")
					|| str.equalsIgnoreCase("Locality"))
			{
				item1 = new JMenuItem(mf.getMessage(
						"BrowserMenu.createcontainer"));
				item2 = new JMenuItem(mf.getMessage(
						"BrowserMenu.deletecontainer"));
			}
			else
				return;

			item1.setFont(tmpfont);
			item2.setFont(tmpfont);
			item1.addActionListener(this);
			item2.addActionListener(this);
			if (m.length > 0)
			{
				this.insert(item1, 0);
				this.insert(item2, 1);
			}
			else
			{
				this.add(item1);
				this.add(item2);
			}
			// Lets processMouseEvent below receive popup triggers on the menu itself.
			this.enableEvents(AWTEvent.MOUSE_EVENT_MASK);
			this.show(comp, x, y);
		}
		catch (InstallException e)
		{
			// A failed type lookup leaves the menu hidden and reports nothing.
			return;
		}

	}

	public void processMouseEvent(MouseEvent e)
	{
		// A popup trigger re-shows the menu at the event's point before normal handling continues.
		if (e.isPopupTrigger())
		{
			show(e.getComponent(), e.getX(), e.getY());
		}
		super.processMouseEvent(e);
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		try
		{
			String str = browsable.getType(null);

			if (source == item1)
			{
				if (str.equalsIgnoreCase("Directory"))
				{
					// A Directory gets a subdirectory with a fixed name, added under the current
					// tree node.
					String s = "New Folder";
					browsable.createDirectory(s);
					thisbrowser.insertintoThisNode("Directory", s);
				}
				else if ((str.equalsIgnoreCase("Organizational Unit"))
						|| (str.equalsIgnoreCase("Organization"))
						|| (str.equalsIgnoreCase("Locality")) || (str.equalsIgnoreCase("Country"))
						|| (str.equalsIgnoreCase("Locality")) || (str.equalsIgnoreCase("Tree")))
				{
					// The dialog chooses the new container's type and name; the node is inserted
					// only if createContainer returns true, and a "No permission" failure shows a
					// message.
					if (showDialog(str) == OK_BUTTON)
						try
						{
							if (nds.createContainer(typestr, containerName))
								thisbrowser.insertintoThisNode(typestr, containerName);
						}
						catch (InstallException exception)
						{
							if ((exception instanceof InstallBadContextException)
									&& (exception.getMessage()
											.equalsIgnoreCase("No permission")))
							{
								new MessageBox(thisframe, null,
										mf.getMessage("BrowserMenu.message2"));
							}
						}
				}
			}
			else if (source == item2)
			{
				if ((str.equalsIgnoreCase("Organizational Unit"))
						|| (str.equalsIgnoreCase("Organization"))
						|| (str.equalsIgnoreCase("Locality")) || (str.equalsIgnoreCase("Country"))
						|| (str.equalsIgnoreCase("Locality")))
				{
					try
					{
						// The node leaves the tree only when deleteContainer returns true; a
						// "ContextNotEmpty" failure shows a message.
						if (nds.deleteContainer())
							thisbrowser.removeThisNode();
					}
					catch (InstallException exception)
					{
						if ((exception instanceof InstallBadContextException)
								&& (exception.getMessage().equalsIgnoreCase("ContextNotEmpty")))
						{
							new MessageBox(thisframe, null, mf
									.getMessage("BrowserMenu.message1"));
						}
					}
				}
				else if (str.equalsIgnoreCase("Tree"))
				{
					// On a Tree, item2 runs the authentication check again, unconditionally.
					browsable.validateAuthentication(true);
				}
			}
		}
		catch (InstallException ie)
		{
		}
	}

	private int showDialog(String str)
	{
		NDSDialog dialog;
		// Starts as cancel, so closing the dialog any way but OK leaves containerName and typestr
		// unchanged.
		int rCode = CANCEL_BUTTON;
		dialog = new NDSDialog(thisframe);
		dialog.showDialog(str);
		if (dialog.getActionCode() == OK_BUTTON)
		{
			containerName = dialog.getContainerName();
			typestr = dialog.getTypeString();
			rCode = OK_BUTTON;
		}
		return rCode;
	}
}
