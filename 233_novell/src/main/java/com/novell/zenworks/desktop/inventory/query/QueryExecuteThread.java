/*
 * Runs one inventory query on a worker thread and fills a result window with it. The constructor
 * clears and shows the result window and takes the next sequential id. The setters must be called
 * before start. run blocks input to the window, starts the progress dialog and executes the query.
 * On failure it closes both windows and shows the error message. Only the thread created last
 * displays its results.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class QueryExecuteThread extends Thread
{
	String queryString;
	String summaryString;
	KyotoInventoryQuery inv;
	QueryResult qr;
	String[] wslist;
	String tree;
	String context;
	String[] selectedSites;
	boolean subcontainerFlag;

	static class WindowCloser extends WindowAdapter
	{
		private QueryExecuteThread owner;
		WindowCloser(QueryExecuteThread owner) { this.owner = owner; }
		public void windowClosed(WindowEvent evt) { }
	}
	
	private static Hashtable hash = new Hashtable();
	static int count;
	Frame parentFrame;

	private int id;
	Thread th;
	GenerateProgressDlg waitDialog;

	public QueryExecuteThread(KyotoInventoryQuery inv, QueryResult qr, Frame parentFrame, GenerateProgressDlg waitDialog)
	{
		this.inv = inv;
		this.qr = qr;
		this.parentFrame = parentFrame;
		this.waitDialog = waitDialog;
		// Ids follow creation order: the third thread built gets id 2 and leaves count at 3, so
		// only it passes the id check in run.
		this.id = count++;
		qr.addWindowListener(new WindowCloser(this));
		qr.clearList();

		if ( !qr.isVisible() )
			qr.setVisible(true);

	}

	public void setQueryString(String q)
	{
		queryString = q;
	}

	public void setSummaryString(String summaryString)
	{
		this.summaryString = summaryString;
	}

	public void setParams(String tree, String[] selectedSites, boolean subcontainerFlag)
	{
		this.tree = tree;
		// The sites are copied into a new array; a null argument leaves the earlier value in
		// place.
		if(selectedSites != null)
		{
			this.selectedSites = new String[selectedSites.length];
			for(int i = 0;i<selectedSites.length;i++)
				this.selectedSites[i] = selectedSites[i];
		}
		this.subcontainerFlag = subcontainerFlag;
	}

	public void run()
	{
		JPanel glassPane = (JPanel)qr.getGlassPane();

		// These empty listeners let the visible glass pane catch mouse and key events, so the
		// window beneath it gets no input during the query.
		glassPane.addMouseListener(new MouseAdapter()
		{
		});

		glassPane.addKeyListener(new KeyAdapter()
		{
		});

		glassPane.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		glassPane.setVisible(true);

		waitDialog.startGen();

		qr.setStatusLabel(QueryConstants.resources.getString("procesingqueryKey"));

		try
		{
			// With the subcontainer flag set, null is passed in place of the selected sites.
			if(subcontainerFlag)
				inv.executeQuery(queryString,null);
			else
				inv.executeQuery(queryString,selectedSites);
		}
		catch(Exception e)
		{
			// Disposing the window here makes the visibility check below return early.
			qr.setVisible(false);
			waitDialog.setVisible(false);
			qr.dispose();

            JOptionPane.showMessageDialog(parentFrame, e.getMessage(), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
		}

		// Only the most recently started query shows its results
		if (id != count-1 || !qr.isVisible())
			return;

		waitDialog.setVisible(false);
		qr.setSummaryString(summaryString);
		qr.addResult(wslist, inv);
		qr.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		glassPane.setVisible(false);
		waitDialog.setVisible(false);
	}

	public void close()
	{
		if (qr != null)
		{
			qr.setVisible(false);
			waitDialog.setVisible(false);
		}
	}
}
