/*
 * Edits two multi-valued string attributes of an application object, drive mappings and printer
 * port captures, each through a list model, a JList and its own add, modify and delete buttons.
 * layoutControls must run before readData, whose call to enableControls uses the buttons it
 * creates, and checkRights must run first for those buttons to reflect write rights. readData
 * copies each attribute's values into its model and clears the change flags. Edits mark only the
 * touched list as changed and flag the property book modified, and saveData writes back just the
 * changed lists, creating, modifying or deleting each attribute.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The Drives/Ports page of an application: the drives mapped (App:Drive Mappings) and the printer
 * ports captured (App:Printer Ports) while the application runs, one mapping or capture string per
 * value, added, modified and deleted through DriveMapDialog and PortCaptureDialog.
 */
public final class DrivesPortsPanel extends AdminPage implements ActionListener, ListSelectionListener
{
	private static final String DRIVES = "App:Drive Mappings";
	private static final String PORTS = "App:Printer Ports";

	private DriveListModel drives = new DriveListModel();
	private PortListModel ports = new PortListModel();
	private JList driveList;
	private JList portList;
	private JButton addDriveButton, modifyDriveButton, deleteDriveButton;
	private JButton addPortButton, modifyPortButton, deletePortButton;
	/**
	 * Null while the object has no such attribute; save uses it to choose between creating,
	 * modifying and deleting, and its result is stored back here.
	 */
	private NDSObjectAttribute drivesAttrib;
	private NDSObjectAttribute portsAttrib;
	/**
	 * Set by changed and cleared by readData and by a successful saveData, so only lists edited
	 * since then are written.
	 */
	private boolean drivesChanged;
	private boolean portsChanged;
	private boolean canModifyDrives;
	private boolean canModifyPorts;

	public DrivesPortsPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject object)
	{
		super(info, pageSnapin, object);
		setLayout(new BorderLayout());
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] { DRIVES, PORTS };
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry entry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
		ObjectEntry user = ns.getAuthenticatedIdentity(entry);
		// Rights come back in the order of getHandledAttributeNames, so index 0 is drives and
		// index 1 is ports.
		Rights[] rights = ns.getPropertyEffectiveRights(entry, user, getHandledAttributeNames());
		canModifyDrives = rights[0].hasWriteRights();
		canModifyPorts = rights[1].hasWriteRights();
	}

	protected void layoutControls()
	{
		removeAll();
		driveList = new JList(drives);
		portList = new JList(ports);
		addDriveButton = button("ID_ADD");
		modifyDriveButton = button("ID_M_ODIFY");
		deleteDriveButton = button("ID_DELETE");
		// Each list gets its own three buttons built from the same keys; actionPerformed tells
		// them apart by identity, not by label.
		addPortButton = button("ID_ADD");
		modifyPortButton = button("ID_M_ODIFY");
		deletePortButton = button("ID_DELETE");
		JPanel lists = new JPanel(new GridLayout(2, 1, 0, 10));
		lists.add(listPanel("ID_DRIVES_2B_MAPPED", driveList, addDriveButton, modifyDriveButton, deleteDriveButton));
		lists.add(listPanel("ID_PORTS_2B_CAPTURED", portList, addPortButton, modifyPortButton, deletePortButton));
		add(lists, BorderLayout.CENTER);
		enableControls();
	}

	private JButton button(String key)
	{
		JButton b = new JButton();
		Loc.setText(b, application.getString(key));
		b.addActionListener(this);
		return b;
	}

	private JPanel listPanel(String labelKey, JList list, JButton add, JButton modify, JButton delete)
	{
		JPanel panel = new JPanel(new BorderLayout(0, 5));
		JLabel label = new JLabel();
		Loc.setText(label, list, application.getString(labelKey));
		list.addListSelectionListener(this);
		JPanel buttons = new JPanel(new GridLayout(1, 3, 5, 0));
		buttons.add(add);
		buttons.add(modify);
		buttons.add(delete);
		JPanel south = new JPanel(new BorderLayout());
		south.add(buttons, BorderLayout.EAST);
		panel.add(label, BorderLayout.NORTH);
		panel.add(new JScrollPane(list), BorderLayout.CENTER);
		panel.add(south, BorderLayout.SOUTH);
		return panel;
	}

	private void enableControls()
	{
		addDriveButton.setEnabled(canModifyDrives);
		// Modify and delete need a selection as well as write rights, which keeps actionPerformed
		// from working on index -1.
		modifyDriveButton.setEnabled(canModifyDrives && driveList.getSelectedIndex() >= 0);
		deleteDriveButton.setEnabled(canModifyDrives && driveList.getSelectedIndex() >= 0);
		addPortButton.setEnabled(canModifyPorts);
		modifyPortButton.setEnabled(canModifyPorts && portList.getSelectedIndex() >= 0);
		deletePortButton.setEnabled(canModifyPorts && portList.getSelectedIndex() >= 0);
	}

	protected void readData()
	{
		drivesAttrib = (NDSObjectAttribute)nsObj.getAttribute(DRIVES);
		portsAttrib = (NDSObjectAttribute)nsObj.getAttribute(PORTS);
		fill(drives, drivesAttrib);
		fill(ports, portsAttrib);
		drivesChanged = false;
		portsChanged = false;
		enableControls();
	}

	private void fill(DefaultListModel model, NDSObjectAttribute attr)
	{
		model.removeAllElements();
		// A missing attribute leaves the list empty; a null values array likewise adds nothing.
		if (attr == null)
			return;
		String[] values = CAttribReader.readMultiSTRING(attr, null);
		for (int i = 0; values != null && i < values.length; i++)
			model.addElement(values[i]);
	}

	public boolean saveData()
	{
		try
		{
			if (drivesChanged)
				drivesAttrib = save(DRIVES, drivesAttrib, drives);
			if (portsChanged)
				portsAttrib = save(PORTS, portsAttrib, ports);
			// Both flags are cleared only after both writes succeed; an exception from the ports
			// write leaves both set, so a retry rewrites the drives as well.
			drivesChanged = false;
			portsChanged = false;
		}
		catch (SPIException e)
		{
			// The failure is shown and false is returned, leaving the flags and models as they
			// were so the same edits can be saved again.
			new NSPIExceptionMsgBox(shell, e, application.getString("DATA_NOT_SAVED")).setVisible(true);
			fixFocus();
			return false;
		}
		return true;
	}

	/** Writes the strings of a list as the values of its attribute, removing it when the list is empty. */
	private NDSObjectAttribute save(String name, NDSObjectAttribute attr, DefaultListModel model) throws SPIException
	{
		String[] values = new String[model.size()];
		model.copyInto(values);
		// An empty list deletes the attribute if it exists, since there is no value to write, and
		// the null result marks it as absent for the next save.
		if (values.length == 0)
		{
			if (attr != null)
			{
				try
				{
					nsObj.deleteAttribute(name);
				}
				catch (NamespaceException e)
				{
					throw new AdminError(1, getClass().getName());
				}
			}
			return null;
		}
		// With values and no attribute, one is created; otherwise the existing attribute is given
		// the full new value set.
		if (attr == null)
			return CAttribCreator.createMultiCI_STRING(nsObj, name, values, null);
		CAttribModifier.modifyMultiCI_STRING(attr, values);
		return attr;
	}

	public void valueChanged(ListSelectionEvent e)
	{
		enableControls();
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == addDriveButton || source == modifyDriveButton)
		{
			DriveMapDialog dlg = source == addDriveButton ? new DriveMapDialog(parentFrame, nsObj, shell)
				: new DriveMapDialog(parentFrame, (String)driveList.getSelectedValue(), nsObj, shell);
			dlg.setVisible(true);
			if (dlg.closeOperation == DriveMapDialog.OK_OPTION && dlg.m_BuiltMapString != null)
			{
				// Parses the built string to get its drive, used to find another row that maps the
				// same drive.
				DriveMapClass map = new DriveMapClass(dlg.m_BuiltMapString);
				map.parseMapString();
				int replace = source == modifyDriveButton ? driveList.getSelectedIndex() : DriveListModel.NONE;
				// An empty drive skips the duplicate check, so such entries may repeat.
				int existing = map.drive.length() > 0 ? drives.driveDataIndex(map.drive) : DriveListModel.NONE;
				// Another row for the same drive must be removed, after confirmation, before this
				// one is stored; declining returns with the list unchanged.
				if (existing != DriveListModel.NONE && existing != replace)
				{
					if (!confirm("ID_DUPLICATE_MAP", "ID_REPLACE_EXISTING_MAP"))
						return;
					drives.removeElementAt(existing);
					// Removing a row above the one being modified shifts it up by one; for
					// example, with existing at 1 and replace at 3, replace becomes 2 before
					// setElementAt.
					if (replace > existing)
						replace--;
				}
				if (replace != DriveListModel.NONE)
					drives.setElementAt(dlg.m_BuiltMapString, replace);
				else
					drives.addElement(dlg.m_BuiltMapString);
				changed(true, false);
			}
		}
		else if (source == addPortButton || source == modifyPortButton)
		{
			PortCaptureDialog dlg = source == addPortButton ? new PortCaptureDialog(parentFrame, nsObj, shell)
				: new PortCaptureDialog(parentFrame, (String)portList.getSelectedValue(), nsObj, shell);
			dlg.setVisible(true);
			if (dlg.closeOperation == PortCaptureDialog.OK_OPTION && dlg.m_builtCaptureString != null)
			{
				PortCaptureClass capture = new PortCaptureClass(dlg.m_builtCaptureString);
				capture.parseCaptureString();
				int replace = source == modifyPortButton ? portList.getSelectedIndex() : PortListModel.NONE;
				// Unlike drives, every port is checked for duplicates, even an empty one.
				int existing = ports.portDataIndex(capture.port);
				if (existing != PortListModel.NONE && existing != replace)
				{
					if (!confirm("ID_DUPLICATE_CAPTURE", "ID_REPLACE_CAPTURE"))
						return;
					ports.removeElementAt(existing);
					if (replace > existing)
						replace--;
				}
				if (replace != PortListModel.NONE)
					ports.setElementAt(dlg.m_builtCaptureString, replace);
				else
					ports.addElement(dlg.m_builtCaptureString);
				changed(false, true);
			}
		}
		else if (source == deleteDriveButton)
		{
			// The delete button is enabled only while there is a selection, so the index here is
			// valid.
			drives.removeElementAt(driveList.getSelectedIndex());
			changed(true, false);
		}
		else if (source == deletePortButton)
		{
			ports.removeElementAt(portList.getSelectedIndex());
			changed(false, true);
		}
	}

	private boolean confirm(String titleKey, String messageKey)
	{
		return new NMsgBox(parentFrame, application.getString(titleKey), application.getString(messageKey), NMsgBox.CONFIRM).launch() == NMsgBox.YES;
	}

	private void changed(boolean drive, boolean port)
	{
		// OR-assignment keeps a flag already set by an earlier edit of the other list.
		drivesChanged |= drive;
		portsChanged |= port;
		// Marks this page modified in its property book and refreshes the buttons, since the edit
		// may change the selection.
		propertyBook.setModified(true, pageSnapin);
		enableControls();
	}
}
