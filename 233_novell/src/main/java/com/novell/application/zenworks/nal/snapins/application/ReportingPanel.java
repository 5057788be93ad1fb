/*
 * Edits the reporting destinations of each event and the log file path. checkRights requires write
 * rights on all six attributes, and layoutControls builds a table over the shared nodes Vector
 * plus the path field. readData refills that Vector from the integer attributes, preferring the
 * per-destination ones and falling back to the older event and output pair. Clicking a destination
 * cell toggles a bit on a node, and both clicks and path edits go through modified. saveData
 * derives both the new and the older integers from the nodes and writes them with the path.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.FlagsAttributeValues;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The Reporting page of an application: for each event (distribution, launch, filtering,
 * uninstall and cache, success and failure) whether it is reported to the database
 * (zenappReportDBEvents), as an SNMP trap (zenappReportSNMPEvents) or to a log file
 * (zenappReportFileEvents), and where that log file is (App:Error Log Path). The older clients'
 * attributes App:Reporting Events and App:Reporting Output are read when the new ones are absent,
 * and written alongside them.
 */
public final class ReportingPanel extends AdminPage implements ActionListener
{
	/**
	 * The order matters: 0 to 2 are the per-destination flags, 3 and 4 the older event and output
	 * flags, and 5 the path. attribs, readData and saveData all index by it.
	 */
	private static final String[] ATTRS = { "zenappReportDBEvents", "zenappReportSNMPEvents", "zenappReportFileEvents",
		"App:Reporting Events", "App:Reporting Output", "App:Error Log Path" };
	/**
	 * Table column i toggles DESTS[i]: column 0 is the database, 1 SNMP and 2 the file. Later
	 * columns are not destination boxes.
	 */
	private static final int[] DESTS = { FlagsAttributeValues.DEST_TO_DB, FlagsAttributeValues.DEST_TO_SNMP, FlagsAttributeValues.DEST_TO_FILE };

	private ReportingTable table;
	private NTextField pathTF;
	private JButton browseButton;
	private NDSObjectAttribute[] attribs = new NDSObjectAttribute[ATTRS.length];
	/**
	 * Shared with the table through setNodes, so readData refills it in place instead of replacing
	 * it.
	 */
	private Vector nodes = new Vector();
	private String pathText = "";
	private boolean changed;
	private boolean filling;
	private boolean canModify;

	public ReportingPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject object)
	{
		super(info, pageSnapin, object);
		setLayout(new BorderLayout(0, 10));
	}

	public String[] getHandledAttributeNames()
	{
		return ATTRS;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry entry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
		ObjectEntry user = ns.getAuthenticatedIdentity(entry);
		Rights[] rights = ns.getPropertyEffectiveRights(entry, user, ATTRS);
		canModify = true;
		// One attribute without write rights makes the whole page read-only.
		for (int i = 0; i < rights.length; i++)
			canModify &= rights[i].hasWriteRights();
	}

	protected void layoutControls()
	{
		removeAll();
		table = new ReportingTable();
		table.setNodes(nodes);
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e)
			{
				int row = table.rowAtPoint(e.getPoint());
				int column = table.columnAtPoint(e.getPoint());
				// the destination check boxes can be set only for clients of version 1
				if (canModify && row >= 0 && column >= 0 && column < DESTS.length && ZenApp.getZenVersion() == 1)
				{
					// The node changes in place, so the table only needs a repaint.
					table.getNodeAt(row).toggleDestBit(DESTS[column]);
					modified();
					table.repaint();
				}
			}
		});
		JLabel eventsLabel = new JLabel(application.getString("ID_EVENTS_TO_REPORT"));
		JPanel events = new JPanel(new BorderLayout(0, 5));
		events.add(eventsLabel, BorderLayout.NORTH);
		events.add(new JScrollPane(table), BorderLayout.CENTER);

		pathTF = new NTextField();
		pathTF.setEditable(canModify);
		filling = true;
		pathTF.setText(pathText);
		filling = false;
		// Typing and deleting both reach modified, while programmatic fills are skipped by the
		// filling flag.
		pathTF.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) { modified(); }
			public void removeUpdate(DocumentEvent e) { modified(); }
			public void changedUpdate(DocumentEvent e) { }
		});
		browseButton = new JButton(NALCommonUI.getString("browseKey"));
		browseButton.setEnabled(canModify);
		browseButton.addActionListener(this);
		JLabel pathLabel = new JLabel();
		Loc.setText(pathLabel, pathTF, application.getString("ID_REPORT_PATH"));
		JPanel path = new JPanel(new BorderLayout(5, 0));
		path.add(pathLabel, BorderLayout.WEST);
		path.add(pathTF, BorderLayout.CENTER);
		path.add(browseButton, BorderLayout.EAST);

		add(events, BorderLayout.CENTER);
		add(path, BorderLayout.SOUTH);
	}

	protected void readData()
	{
		int[] values = new int[ATTRS.length - 1];
		for (int i = 0; i < ATTRS.length; i++)
		{
			attribs[i] = (NDSObjectAttribute)nsObj.getAttribute(ATTRS[i]);
			// Only indices 0 to 4 are integers, and a missing one counts as 0. The path at index 5
			// is fetched here but read as a string below.
			if (i < values.length)
				values[i] = attribs[i] != null ? CAttribReader.readINTEGER(attribs[i], null) : 0;
		}
		Vector read;
		// If any of the three per-destination attributes exists, they alone decide the nodes, even
		// when the others are absent.
		if (attribs[0] != null || attribs[1] != null || attribs[2] != null)
			read = ReportingDataNode.destFlagsToEventNodes(values[0], values[1], values[2]);
		else
		{
			// The older clients' output flags: 1 to a (CSV) log file, 2 as SNMP traps.
			int dest = ((values[4] & FlagsAttributeValues.REPORT_OUTPUT_FLAG_CSV_FILE) != 0 ? FlagsAttributeValues.DEST_TO_FILE : 0)
				| ((values[4] & FlagsAttributeValues.REPORT_OUTPUT_FLAG_SNMP_TRAP) != 0 ? FlagsAttributeValues.DEST_TO_SNMP : 0);
			// The combined destination bits and the older event mask become the nodes. DEST_TO_DB
			// is never set on this path: with both output flags present, dest is DEST_TO_FILE |
			// DEST_TO_SNMP.
			read = ReportingDataNode.mapOldAttribsToNew(dest, values[3]);
		}
		// Clearing and refilling the same Vector keeps the table, which holds this instance, in
		// step.
		nodes.removeAllElements();
		nodes.addAll(read);
		pathText = attribs[5] != null ? CAttribReader.readSTRING(attribs[5], null) : "";
		filling = true;
		pathTF.setText(pathText);
		filling = false;
		table.repaint();
		// Cleared last, after the fills, so a fresh read leaves nothing to save.
		changed = false;
	}

	private void modified()
	{
		if (filling)
			return;
		changed = true;
		propertyBook.setModified(true, pageSnapin);
	}

	public boolean saveData()
	{
		if (!changed)
			return true;
		pathText = pathTF.getText().trim();
		// Saving stops with a warning, and with changed still set, while some event goes to a log
		// file and the path is empty.
		if (pathText.length() == 0 && ReportingDataNode.eventNodesToDestFlag(nodes, FlagsAttributeValues.DEST_TO_FILE) != 0)
		{
			// events go to a log file that has no location yet
			new NMsgBox(parentFrame, application.getString("ID_CONFIRM_SAVE_LOG_LOC"), application.getString("ID_SAVE_LOG_PATH_NOW"), NMsgBox.WARN).launch();
			return false;
		}
		// Rebuilds the older output flag from the nodes, for example REPORT_OUTPUT_FLAG_CSV_FILE
		// alone when some event goes to the file and none to SNMP. The database has no older
		// output flag.
		int output = (ReportingDataNode.eventNodesToDestFlag(nodes, FlagsAttributeValues.DEST_TO_FILE) != 0 ? FlagsAttributeValues.REPORT_OUTPUT_FLAG_CSV_FILE : 0)
			| (ReportingDataNode.eventNodesToDestFlag(nodes, FlagsAttributeValues.DEST_TO_SNMP) != 0 ? FlagsAttributeValues.REPORT_OUTPUT_FLAG_SNMP_TRAP : 0);
		// Ordered like ATTRS 0 to 4, so values[i] is written to ATTRS[i] below.
		int[] values = { ReportingDataNode.eventNodesToDestFlag(nodes, FlagsAttributeValues.DEST_TO_DB),
			ReportingDataNode.eventNodesToDestFlag(nodes, FlagsAttributeValues.DEST_TO_SNMP),
			ReportingDataNode.eventNodesToDestFlag(nodes, FlagsAttributeValues.DEST_TO_FILE),
			ReportingDataNode.mapNewAttribsToOldEventFlag(nodes), output };
		try
		{
			for (int i = 0; i < values.length; i++)
			{
				// Each attribute is created the first time and modified after that, and the new
				// reference is kept for the next save.
				if (attribs[i] == null)
					attribs[i] = CAttribCreator.createINTEGER(nsObj, ATTRS[i], values[i], null);
				else
					CAttribModifier.modifyINTEGER(attribs[i], values[i]);
			}
			if (pathText.length() > 0)
			{
				if (attribs[5] == null)
					attribs[5] = CAttribCreator.createCI_STRING(nsObj, ATTRS[5], pathText, null);
				else
					CAttribModifier.modifyCI_STRING(attribs[5], pathText);
			}
			// Reached only when every write succeeded. A failure part way leaves changed set, so
			// the next save writes all values again.
			changed = false;
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(shell, e, application.getString("DATA_NOT_SAVED")).setVisible(true);
			fixFocus();
			return false;
		}
		return true;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == browseButton)
		{
			NalFileChooser chooser = new NalFileChooser(pathTF.getText());
			chooser.addChoosableFileFilter(NALFileFilter.CSV);
			chooser.addChoosableFileFilter(NALFileFilter.LOG);
			// A save dialog lets a log file that does not exist yet be named. The chosen path
			// enters through the document listener and counts as an edit.
			if (chooser.showSaveDialog() == NalFileChooser.APPROVE_OPTION)
				pathTF.setText(chooser.getSelectedFilePath());
		}
	}
}
