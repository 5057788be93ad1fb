/*
 * Turns a double click on a status table row into a modal dialog that lists the row's cells as
 * text. The table, the frame that owns the dialog and the component the dialog is centred on are
 * all fixed when the listener is made.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import com.novell.utility.localization.Loc;

/**
 * A double click on a row of a status table opens a Details dialog with the whole text of the
 * row: each column's value, the messages one per line.
 */
class StatusTableMouseListener extends MouseAdapter
{
	private JTable table;
	private JFrame owner;
	private Component locationComponent;

	StatusTableMouseListener(JTable table, JFrame owner, Component locationComponent)
	{
		this.table = table;
		this.owner = owner;
		this.locationComponent = locationComponent;
	}

	public void mouseClicked(MouseEvent e)
	{
		int row = table.rowAtPoint(e.getPoint());
		// rowAtPoint gives -1 below the last row, so a double click on empty space does nothing;
		// single clicks are ignored.
		if (e.getClickCount() != 2 || row < 0)
			return;
		StringBuffer text = new StringBuffer();
		// Walks the columns in displayed order, writing each name followed by ": " and the value.
		for (int col = 0; col < table.getColumnCount(); col++)
		{
			Object value = table.getValueAt(row, col);
			text.append(table.getColumnName(col)).append(": ");
			// A message cell puts its formatted text on the lines after its name. Other values add
			// their string form, and null adds the text null.
			if (value instanceof JStatusScrollPane)
				text.append("\n").append(((JStatusScrollPane) value).getFormattedText());
			else
				text.append(value);
			text.append("\n");
		}
		// The dialog is modal, so setVisible below blocks until Close or the window's close button
		// disposes it.
		final JDialog dialog = new JDialog(owner, StatusSupportUtil.getString("Title_Details"), true);
		JTextArea area = new JTextArea(text.toString(), 12, 50);
		area.setEditable(false);
		// Words wrap at the area width, so long lines need no horizontal scrolling.
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		JButton close = new JButton();
		Loc.setText(close, StatusSupportUtil.getString("Close_Button"));
		close.setToolTipText(StatusSupportUtil.getString("CloseButtonToolTip"));
		close.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				dialog.dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(close);
		dialog.getContentPane().add(new JScrollPane(area), BorderLayout.CENTER);
		dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
		dialog.pack();
		dialog.setLocationRelativeTo(locationComponent);
		dialog.setVisible(true);
	}
}
