/*
 * A 600 by 450 dialog with a read-only editor pane; show loads the base folder plus the page name
 * as a file URL and then makes the dialog visible.
 */
package com.novell.application.jhelp;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

/**
 * A window that shows one HTML help page; the page name is taken relative to a base folder set
 * with setShowBase.
 */
public class htmlHelpFrame extends JDialog
{
	String base = "";
	JEditorPane pane = new JEditorPane();

	public htmlHelpFrame(Frame parent, String title, int options)
	{
		super(parent, title == null ? "" : title);
		pane.setEditable(false);
		getContentPane().add(new JScrollPane(pane));
		setSize(600, 450);
	}

	public void setShowBase(String showBase)
	{
		base = showBase;
	}

	public void show(String page)
	{
		try
		{
			// Base and page are joined as plain strings, so the base needs its trailing separator,
			// e.g. "help/" and "a.htm" give "help/a.htm".
			pane.setPage(new File(base + page).toURI().toURL());
		}
		catch (IOException e)
		{
			// A page that cannot load shows the exception text instead, and the dialog still
			// opens.
			pane.setText(e.toString());
		}
		setVisible(true);
	}
}
