package com.novell.admin.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The DebugOutputSnapin is an on-demand Service provider.
 * Other snapins can get a print writer and write to the debug
 * output dialog. Each call to newWriter(someDialogName)
 * creates a new output page.
 *
 * This puts out text only.
 *
 * The DebugOutputMenuSnapin can be used to make this pop up.
 */
public class DebugOutputSnapin implements ServiceSnapin
{
	/**
	 * State is static, so all instances share one writer table and one dialog.
	 */
	private static Shell shell = null;
	private static Hashtable writers = new Hashtable(10);
	private static DebugDlg dlg = null;

	public void showOutputDialog()
	{
		// The dialog is built on first show, and writers created before that are given their pages
		// here.
		if (dlg == null)
		{
			dlg = new DebugDlg(shell.getShellFrame());
			for (Enumeration e = writers.elements() ; e.hasMoreElements() ;)
			{
				DebugStringWriter w = (DebugStringWriter)e.nextElement();
				// creates the page in the dialog and returns the text area
				w.ta = dlg.addPage(w.name);			
			}
		}

		dlg.setVisible(true);
	}

	public static PrintWriter newWriter(String name)
	{
		DebugStringWriter w = (DebugStringWriter)writers.get(name);
		if (w == null)
		{
			w = new DebugStringWriter(name);
			writers.put(name, w);
			// Auto-flush is on, so each println pushes the text to the page through
			// DebugStringWriter.flush.
			w.printWriter = new PrintWriter(w, true);
		}

		// Once the dialog exists, each call links the writer to its page, creating the page if it
		// is missing.
		if (dlg != null)
			w.ta = dlg.addPage(name);

		return w.printWriter;
	}

	/* 
	 * The following methods are for service snapin interface.
	 */

	public String getSnapinName()
	{
		return "goober2";
	}

	public String getSnapinDescription()
	{
		return "Debug Output";
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		return true;
	}

	public void shutdownSnapin()
	{
		// After shutdown, showing the dialog for the first time fails with NullPointerException.
		shell = null;
	}
}
