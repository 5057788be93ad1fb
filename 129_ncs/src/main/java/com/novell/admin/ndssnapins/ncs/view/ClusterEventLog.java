package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTable;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The GUI element shown on the main cluster window to display event log entries.
 */
public final class ClusterEventLog extends JPanel implements ActionListener
{
	/**
	 * Panel holding a sortable event table plus Save, optional Clear and Help buttons; each event
	 * carries time, cluster, resource, description and a cookie.
	 */
	private JButton saveButton;
	private JButton helpButton;
	private JButton clearButton;
	Shell shell;
	NetWareClusterGui gui;
	NJTable table;
	EventTableModel eventLog;

	/**
	 * Creates a cluster event log without the clear button.
	 *
	 * @param shell is used to launch the help window.
	 * @param ps is handed to the event table model.
	 */
	public ClusterEventLog(Shell shell, PrintWriter ps)
	{
		this(shell, ps, null);
	}

	/**
	 * A null gui omits the Clear button, so clearButton stays null and clearLog clears only the
	 * local table.
	 */
	public ClusterEventLog(Shell shell, PrintWriter ps, NetWareClusterGui gui)
	{
		this.shell = shell;
		this.gui = gui;

		// Border layout for spacing between the components
		setLayout(new BorderLayout(5, 5));

		// ==========================================
		// Table

		eventLog = new EventTableModel(ps);
		table = new NJTable(eventLog)
		{
			// Let focus traversal move out of the table
			public boolean isManagingFocus() { return false; }
		};
		table.setRowSelectionAllowed(true);
		table.setColumnSelectionAllowed(true);
		table.setDefaultRenderer(String.class, new EventTableCellRenderer());

		// Set up the resource column with empty values.
		TableColumn column = table.getColumnModel().getColumn(4);
		column.setMinWidth(0);
		column.setMaxWidth(0);

		JTableHeader header = table.getTableHeader();
		// Reordering is off so the header x position maps to the model column index that sort
		// expects.
		header.setReorderingAllowed(false);
		header.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				TableColumnModel columnModel = table.getColumnModel();
				// A click outside every column gives -1, which is passed on to sort as is.
				int index = columnModel.getColumnIndexAtX(e.getX());
				eventLog.sort(index);
			}
		});
		add(new JScrollPane(table), BorderLayout.CENTER);

		// ==========================================
		// Buttons

		// Give each button equal width.
		JPanel northPanel = new JPanel(new GridLayout(1, 3, 5, 0));
		saveButton = NConeFactory.novellJButton(new JButton(NCSStrings.getString("SAVE")), Loc.removeHotChar(NCSStrings.getString("SAVE")), "");
		Loc.setText(saveButton, NCSStrings.getString("SAVE"));
		northPanel.add(saveButton);
		saveButton.addActionListener(this);
		if (gui != null)
		{
			clearButton = NConeFactory.novellJButton(new JButton(NCSStrings.getString("CLEAR")), Loc.removeHotChar(NCSStrings.getString("CLEAR")), "");
			Loc.setText(clearButton, NCSStrings.getString("CLEAR"));
			northPanel.add(clearButton);
			clearButton.addActionListener(this);
		}
		helpButton = NConeFactory.novellJButton(new JButton(NCSStrings.getString("HELP")), Loc.removeHotChar(NCSStrings.getString("HELP")), "");
		Loc.setText(helpButton, NCSStrings.getString("HELP"));
		northPanel.add(helpButton);
		helpButton.addActionListener(this);

		// FlowLayout doesn't stretch horizontally
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel.add(northPanel);
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));

		add(panel, BorderLayout.SOUTH);
		setVisible(true);
	}

	// ================================
	// Interface
	// ================================

	public void reset()
	{
		eventLog.reset();
	}
	
	/**
	 * Clears the table first, then asks the main window to clear its own log when one was
	 * supplied.
	 */
	public void clearLog()
	{
		reset();
		if (gui != null)
			gui.clearLog();
	}

	public int getNumEvents()
	{
		return eventLog.getRowCount();
	}

	public Vector getEvent(int i)
	{
		return eventLog.getEvent(i);
	}

	/**
	 * Each node that joins the cluster will be noted in the log, using
	 * the specified timestamp.
	 */
	public void logNodeJoined(String time, String clusterName, String nodeName, String cookie)
	{
		// The initial capacity is only a hint; the buffer grows to fit longer names.
		StringBuffer description = new StringBuffer(16);
		description.append( NCSStrings.getString("NODE_JOINED"));
		description.append( " ");
		description.append(nodeName);
		eventLog.addEvent(time, clusterName, "", description.toString(), cookie);
	}

	/**
	 * Log the node join, using the default timestamp (now).
	 */
	public void logNodeJoined(String clusterName, String nodeName, String cookie)
	{
		// Short date plus medium time in the default locale, so the text and its sort order depend
		// on the locale.
		String time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(new Date());
		logNodeJoined(time, clusterName, nodeName, cookie);
	}

	/**
	 * Each node that fails will be noted in the log, using
	 * the specified timestamp.
	 */
	public void logNodeFailed(String time, String clusterName, String nodeName, String cookie)
	{
		StringBuffer description = new StringBuffer(16);
		description.append( NCSStrings.getString("NODE_FAILED"));
		description.append(" ");
		description.append(nodeName);
		eventLog.addEvent(time, clusterName, "", description.toString(), cookie);
	}

	/**
	 * The node failure is logged with the current time.
	 */
	public void logNodeFailed(String clusterName, String nodeName, String cookie)
	{
		String time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(new Date());
		logNodeFailed(time, clusterName, nodeName, cookie);
	}

	/**
	 * Note a node leaving the cluster.
	 */
	public void logNodeLeft(String time, String clusterName, String nodeName, String cookie)
	{
		StringBuffer description = new StringBuffer(16);
		description.append( NCSStrings.getString("NODE_LEFT"));
		description.append(" ");
		description.append(nodeName);
		eventLog.addEvent(time, clusterName, "", description.toString(), cookie);
	}

	/**
	 * This version uses the current time.
	 */
	public void logNodeLeft(String clusterName, String nodeName, String cookie)
	{
		String time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(new Date());
		logNodeLeft(time, clusterName, nodeName, cookie);
	}

	/**
	 * New master notes get no time stamp.
	 */
	public void logNewMaster(String clusterName, String nodeName, String cookie)
	{
		StringBuffer description = new StringBuffer(16);
		description.append( NCSStrings.getString("NEW_MASTER"));
		description.append(" ");
		description.append(nodeName);
		// The empty time string leaves the timestamp column blank for this row.
		eventLog.addEvent("", clusterName, "", description.toString(), cookie);
	}

	/**
	 * Log a cluster resource change, using the current time.
	 */
	public void logResource(ClusterResource resource, String cookie)
	{
		String time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(new Date());
		logResource(time, resource, cookie);
	}

	/**
	 * Log a cluster resource change, using the specified timestamp.
	 */
	public void logResource(String time, ClusterResource resource, String cookie)
	{
		// These states also note the resource location
		if (resource.getState() == 5 ||
				resource.getState() == 3 ||
				resource.getState() == 4)
		{
			StringBuffer description = new StringBuffer(32);
			description.append(resource.getStateName());
			description.append(" ");
			description.append(NCSStrings.getString("RESOURCE_ON"));
			description.append(" ");
			description.append(resource.getLocation());
			// The cluster column is left empty for resource rows, which fill the resource column
			// instead.
			eventLog.addEvent(time, "", resource.getName(), description.toString(), cookie);
		}
		else if (resource.getState() == 6)
		{
			// Alert: describe by alert type
			if (resource.getAlert() == 1)
			{
				StringBuffer description = new StringBuffer(32);
				description.append(NCSStrings.getString("ALERT_EVENT"));
				description.append(" ");
				description.append(NCSStrings.getString("RESOURCE_START"));
				description.append(" ");
				description.append(resource.getName());
				description.append(" ");
				description.append(NCSStrings.getString("RESOURCE_ON"));
				description.append(" ");
				description.append(resource.getLocation());
				eventLog.addEvent(time, "", resource.getName(), description.toString(), cookie);
			}
			else if (resource.getAlert() == 2)
			{
				StringBuffer description = new StringBuffer(32);
				description.append(NCSStrings.getString("ALERT_EVENT"));
				description.append(" ");
				description.append(NCSStrings.getString("RESOURCE_FAILOVER"));
				description.append(" ");
				description.append(resource.getName());
				description.append(" ");
				description.append(NCSStrings.getString("RESOURCE_FROM"));
				description.append(" ");
				description.append(resource.getFromToLocation());
				description.append(" ");
				description.append(NCSStrings.getString("RESOURCE_TO"));
				description.append(" ");
				description.append(resource.getLocation());
				eventLog.addEvent(time, "", resource.getName(), description.toString(), cookie);
			}
			else if (resource.getAlert() == 3)
			{
				StringBuffer description = new StringBuffer(32);
				description.append(NCSStrings.getString("ALERT_EVENT"));
				description.append(" ");
				description.append(NCSStrings.getString("RESOURCE_FAILBACK"));
				description.append(" ");
				description.append(resource.getName());
				description.append(" ");
				description.append(NCSStrings.getString("RESOURCE_FROM"));
				description.append(" ");
				description.append(resource.getLocation());
				description.append(" ");
				description.append(NCSStrings.getString("RESOURCE_TO"));
				description.append(" ");
				description.append(resource.getFromToLocation());
				eventLog.addEvent(time, "", resource.getName(), description.toString(), cookie);
			}
		}
		else
		{
			// All other states log only the state name
			eventLog.addEvent(time, "", resource.getName(), resource.getStateName(), cookie);
		}
	}

	/**
	 * Resource will be brought online, logged with the current time.
	 */
	public void logOnline(String resource, String location, String cookie)
	{
		String time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(new Date());
		logOnline(time, resource, location, cookie);
	}

	/**
	 * Resource will be brought online.
	 */
	public void logOnline(String time, String resource, String location, String cookie)
	{
		StringBuffer description = new StringBuffer(32);
		description.append(NCSStrings.getString("ADMIN_ONLINE"));
		description.append(" ");
		description.append(location);
		eventLog.addEvent(time, "", resource, description.toString(), cookie);
	}

	/**
	 * Resource will be taken offline, logged with the current time.
	 */
	public void logOffline(String resource, String cookie)
	{
		String time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(new Date());
		logOffline(time, resource, cookie);
	}

	/**
	 * Resource will be taken offline.
	 */
	public void logOffline(String time, String resource, String cookie)
	{
		eventLog.addEvent(time, "", resource, NCSStrings.getString("ADMIN_OFFLINE"), cookie);
	}

	/**
	 * Resource will be migrated to another cluster node
	 */
	public void logMigrate(String resource, String location, String cookie)
	{
		String timestamp = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(new Date());
		logMigrate(timestamp, resource, location, cookie);
	}

	/**
	 * Resource will be migrated to another cluster node
	 */
	public void logMigrate(String time, String resource, String location, String cookie)
	{
		StringBuffer description = new StringBuffer(32);
		description.append(NCSStrings.getString("ADMIN_MIGRATE_TO"));
		description.append(" ");
		description.append(location);
		eventLog.addEvent(time, "", resource, description.toString(), cookie);
	}

	/**
	 * Notes a "Yes" response to a resource alert.
	 */
	public void logAlertYes(String time, String resource, String cookie)
	{
		StringBuffer description = new StringBuffer(32);
		description.append(NCSStrings.getString("ALERT_EVENT"));
		description.append(" ");
		description.append(NCSStrings.getString("ALERT_YES"));
		eventLog.addEvent(time, "", resource, description.toString(), cookie);
	}

	public void logAlertYes(String resource, String cookie)
	{
		String time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(new Date());
		logAlertYes(time, resource, cookie);
	}

	/**
	 * Notes a "No" response to a resource alert.
	 */
	public void logAlertNo(String time, String resource, String cookie)
	{
		StringBuffer description = new StringBuffer(32);
		description.append(NCSStrings.getString("ALERT_EVENT"));
		description.append(" ");
		description.append(NCSStrings.getString("ALERT_NO"));
		eventLog.addEvent(time, "", resource, description.toString(), cookie);
	}

	public void logAlertNo(String resource, String cookie)
	{
		String time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(new Date());
		logAlertNo(time, resource, cookie);
	}

	// Opens the help topic for the cluster event log.
	public void showHelp()
	{
		// A new, never shown Frame is handed to launchHelp as the parent window.
		shell.launchHelp("novellcs","cluster_events", new Frame());
	}


	public void actionPerformed(ActionEvent evt)
	{
		Object o = evt.getSource();
		if (o == saveButton)
		{
			String title = NCSStrings.getString("EVENT_LOG");
			JFileChooser chooser = new JFileChooser(title);
			chooser.setFileFilter(new HtmlFileFilter());

			// ==================================
			// Get the HTML file name from user
			if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION)
			{
				// Only the file name is checked for a dot; without one ".htm" is added, so "log"
				// becomes "log.htm" while "log.txt" is kept.
				String fileName = chooser.getSelectedFile().getName();
				if (fileName.lastIndexOf('.') == -1)
				{
					fileName = fileName + ".htm";
				}
				// The path is rebuilt from the chooser's current directory and the adjusted name
				// rather than from the selected file.
				String fName = chooser.getCurrentDirectory().getPath() + File.separator + fileName;

				Debug.out("Saving HTML to " + fName);

				// =============================
				// Populate the HTML contents

				StringBuffer content = new StringBuffer(eventLog.getRowCount()*32);  // Leave plenty of room
				content.append(ClusterHtml.start(title));
				content.append("<TABLE BORDER=3 CELLSPACING=2 CELLPADDING=2>\n");
				content.append("<TR><TH>");
				// Only the first four columns are written, so the hidden column 4 never reaches
				// the HTML file.
				content.append(eventLog.getColumnName(0));
				content.append("<TH>");
				content.append(eventLog.getColumnName(1));
				content.append("<TH>");
				content.append(eventLog.getColumnName(2));
				content.append("<TH>");
				content.append(eventLog.getColumnName(3));
				content.append("\n");

				// Rows are written in the table's current order, so a sort done through the header
				// carries into the file.
				for (int row = 0; row < eventLog.getRowCount(); row++)
				{
					content.append("<TR>");

					content.append("<TD>");
					// Cell values are appended without HTML escaping, so markup characters in a
					// description go into the file unchanged.
					content.append(eventLog.getValueAt(row, 0));

					content.append("<TD>");
					content.append(eventLog.getValueAt(row, 1));

					content.append("<TD>");
					content.append(eventLog.getValueAt(row, 2));

					content.append("<TD>");
					content.append(eventLog.getValueAt(row, 3));
					content.append("\n");
				}

				// Close out the table
				content.append( "</TABLE>\n" + "<BR>\n");
				content.append(ClusterHtml.end());

				// ================================
				// Write out the contents

				try
				{
					// An existing file with the same name is overwritten; an IOException when
					// opening or writing it is shown to the user in an error dialog.
					PrintWriter fp = new PrintWriter(new FileOutputStream(fName));
					fp.print(content.toString());
					fp.close();
					if (fp.checkError())
						throw new IOException(fName);
				}
				catch (IOException e)
				{
					JOptionPane.showMessageDialog(this, String.valueOf(e.getMessage()), title, JOptionPane.ERROR_MESSAGE);
				}
			}
		}

		else if (o == helpButton)
		{
			showHelp();
		}

		else if (o == clearButton)
		{
			clearLog();
		}
	}
}
