/*
 * Gathers the status records of a container's children and shows them in a frame, in two phases.
 * run reads the directory on whatever thread calls it. It then hands the result to the event
 * thread, which either shows an error dialog or builds the table and makes the frame visible. The
 * frame is never shown when the reading fails.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * Window of the Roll-Up Log or Workstation Scan Log tool: the messages of the latest status
 * record of every object under the container that the console user may read. The mode is
 * "Roll Up Log" or "Workstation Scan Log", as the menu items name it.
 */
class StatusLogToolUI extends JFrame implements Runnable
{
	/**
	 * Passed to ReadStatusAttributes together with the message mask.
	 */
	private static final int DISPLAY_NUMBER = 50;
	// information, warning and error messages (see StatusSupportUtil.isFilteredMessage)
	private static final int ALL_MESSAGES = 7;

	private NSObject container;
	private Shell shell;
	private boolean rollUp;
	private JLabel statusLabel = new JLabel(StatusSupportUtil.getString("ReadingStatusMessages"));

	StatusLogToolUI(NSObject container, Shell shell, String mode)
	{
		this.container = container;
		this.shell = shell;
		// Only the exact string "Roll Up Log" selects roll-up mode; any other mode string gives
		// the scan log.
		rollUp = mode.equals("Roll Up Log");
		setTitle(StatusSupportUtil.getString(rollUp ? "RollUpLogToolTitle" : "WSScanLogToolTitle"));
	}

	public void run()
	{
		final Vector rows = new Vector();
		String error = null;
		try
		{
			ObjectEntry entry = container.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) entry.getObjectType().getNamespace();
			// The children are read on behalf of the authenticated user of the container's
			// namespace.
			ObjectEntry currentUser = ns.getAuthenticatedIdentity(entry);
			ObjectEntryEnumeration children = ns.getChildren(entry);
			Vector batches = new Vector();
			// Runs directly on this thread, not on a new one, so the batches are complete when it
			// returns. The attribute read depends on the mode.
			new ReadStatusAttributes(ns, children, currentUser,
				rollUp ? "zeninvRollUpLog" : "zeninvScanLog", batches, DISPLAY_NUMBER,
				new SynchReadWrite(), ALL_MESSAGES).run();
			// Each batch is itself a Vector of rows, and the batches are joined into one row list
			// in batch order.
			for (int i = 0; i < batches.size(); i++)
				rows.addAll((Vector) batches.elementAt(i));
		}
		catch (Exception e)
		{
			// Any failure becomes one message, including a namespace that is not NDS and so fails
			// the cast.
			error = StatusSupportUtil.getString("Unable_To_Read_Messages") + ": " + e.getMessage();
		}
		final String message = error;
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// On error the dialog is shown over the console frame, and the table is never
				// built.
				if (message != null)
				{
					JOptionPane.showMessageDialog(shell.getShellFrame(), message, getTitle(),
						JOptionPane.ERROR_MESSAGE);
					return;
				}
				show(rows);
			}
		});
	}

	private void show(Vector rows)
	{
		Vector columns = new Vector();
		columns.addElement(StatusSupportUtil.getString(rollUp ? "Server_DN_Where_RollUpStarted" : "WS_DN_Where_Scan_Done"));
		columns.addElement(StatusSupportUtil.getString(rollUp ? "Roll-Up-Start-Time" : "TimeOfScan"));
		columns.addElement(StatusSupportUtil.getString("ModuleName"));
		columns.addElement(StatusSupportUtil.getString("Message-Type"));
		columns.addElement(StatusSupportUtil.getString("Message"));
		// Each row must hold five cells in column order: object, time, module, message type and
		// message.
		JTable table = new JTable(new DefaultTableModel(rows, columns)
		{
			// No cell can be edited here, so the renderer's editor role goes unused in this table.
			public boolean isCellEditable(int row, int column)
			{
				return false;
			}
		});
		table.setDefaultRenderer(Object.class, new StatusCellEditorRenderer());
		// With no rows the label says no messages are present; otherwise it describes the table
		// for the current mode.
		statusLabel.setText(rows.isEmpty() ? StatusSupportUtil.getString("NoMessagesPresent")
			: StatusSupportUtil.getString(rollUp ? "StatusLogTableDescription" : "WSScanLogTableDescription"));
		getContentPane().add(statusLabel, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
		setSize(800, 400);
		setLocationRelativeTo(shell.getShellFrame());
		setVisible(true);
	}
}
