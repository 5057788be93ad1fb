/*
 * Shows one query's results as a single-column table of workstation names, with the summary above
 * and a status line below. The result is delivered through addResult in one of two ways: as a
 * ready list, or as the connection on which the query ran. With a connection, pages are fetched on
 * demand by nextPage, and the page counter advances only on success. clearList empties the table
 * and restarts paging. Save Results writes the current table model through CsvExporter.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.snapins.CsvExporter;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.SQLException;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

/**
 * The window of a query's results: the query's summary, the workstations that matched (fetched
 * from the inventory database a page at a time, File > Next), and File > Save Results, which
 * exports them to a file.
 */
public class QueryResult extends JFrame
{
	private JTextArea summary = new JTextArea(3, 40);
	/**
	 * Cells cannot be edited; the single column holds workstation names.
	 */
	private DefaultTableModel model = new DefaultTableModel(new Object[] { QueryConstants.resources.getString("Key_String_Workstation") }, 0)
	{
		public boolean isCellEditable(int row, int col)
		{
			return false;
		}
	};
	private JTable table = new JTable(model);
	private JLabel status = new JLabel(" ");
	private KyotoInventoryQuery inv;
	/**
	 * Index of the next page to fetch. It rises by one per page added, and clearList sets it back
	 * to 0.
	 */
	private int page;

	public QueryResult(JFrame parent)
	{
		super(QueryConstants.resources.getString("findresulttitleKey"));
		setIconImage(uicommon.getImage("Workstation Inventory.gif"));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		JMenu file = new JMenu(QueryConstants.resources.getString("fileKey"));
		JMenuItem next = new JMenuItem(QueryConstants.resources.getString("nextKey"));
		next.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK));
		next.addActionListener((ActionEvent e) -> nextPage());
		JMenuItem save = new JMenuItem(QueryConstants.resources.getString("saveresultKey"));
		save.addActionListener((ActionEvent e) -> saveResults(null));
		JMenuItem exit = new JMenuItem(QueryConstants.resources.getString("exitKey"));
		exit.addActionListener((ActionEvent e) -> dispose());
		file.add(next);
		file.add(save);
		file.addSeparator();
		file.add(exit);
		JMenuBar bar = new JMenuBar();
		bar.add(file);
		setJMenuBar(bar);

		summary.setEditable(false);
		summary.setLineWrap(true);
		summary.setWrapStyleWord(true);
		summary.setBackground(uicommon.bgColor);
		getContentPane().add(new JScrollPane(summary), BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
		getContentPane().add(status, BorderLayout.SOUTH);
		setSize(500, 400);
		if (parent != null)
			setLocationRelativeTo(parent);
	}

	public void clearList()
	{
		model.setRowCount(0);
		page = 0;
	}

	public void setStatusLabel(String text)
	{
		status.setText(text);
	}

	public void setSummaryString(String text)
	{
		summary.setText(QueryConstants.resources.getString("summaryqueryKey") + ": " + text);
	}

	/** Shows the given workstations, or else the first page of the query that inv has run. */
	public void addResult(String[] wslist, KyotoInventoryQuery inv)
	{
		// inv is kept so that File > Next can fetch later pages of the same query.
		this.inv = inv;
		if (wslist != null)
		{
			for (int i = 0; i < wslist.length; i++)
				model.addRow(new Object[] { wslist[i] });
			showCount();
			return;
		}
		// An empty first page leaves the status saying that no workstation matched.
		if (!nextPage())
			setStatusLabel(QueryConstants.resources.getString("nomatchingworkstationKey"));
	}

	/** Adds the next page of the results; false when there is none. */
	boolean nextPage()
	{
		String[] result = null;
		try
		{
			if (inv != null)
				result = inv.getQueryResult(page);
		}
		catch (SQLException e)
		{
			JOptionPane.showMessageDialog(this, e.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
		}
		if (result == null)
		{
			// The "no more" text appears only after at least one page. An empty first page is
			// worded by addResult instead.
			if (page > 0)
				setStatusLabel(QueryConstants.resources.getString("nomoreKey"));
			return false;
		}
		page++;
		// A page may be only partly filled; the first null entry ends it.
		for (int i = 0; i < result.length && result[i] != null; i++)
			model.addRow(new Object[] { result[i] });
		showCount();
		return true;
	}

	private void showCount()
	{
		String text = model.getRowCount() + " " + QueryConstants.resources.getString("foundKey");
		// When the count is a multiple of 20, for example 40, the status adds the "more" text.
		// With 37 it does not, and it never does without a query connection.
		if (inv != null && model.getRowCount() % 20 == 0)
			text += ". " + QueryConstants.resources.getString("moreKey");
		setStatusLabel(text);
	}

	/** Writes the workstations found to the file, or to one the user picks when it is null. */
	public void saveResults(File f)
	{
		if (f == null)
		{
			FileDialog fd = new FileDialog(this, QueryConstants.resources.getString("saveresultKey"), FileDialog.SAVE);
			fd.setVisible(true);
			// Cancelling the file dialog saves nothing.
			if (fd.getFile() == null)
				return;
			f = new File(fd.getDirectory(), fd.getFile());
		}
		// run() is called directly, so the export runs on the calling thread. The table model goes
		// to CsvExporter with a comma separator.
		new CsvExporter(model, f, ",").run();
	}
}
