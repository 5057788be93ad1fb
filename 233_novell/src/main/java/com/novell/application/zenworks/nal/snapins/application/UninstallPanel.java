/*
 * Maps 25 check boxes onto bits of one integer flags attribute, and a spinner onto a days
 * attribute. box records each check box with its bit and inversion in three parallel arrays.
 * showFlags copies flags into the boxes, saveData copies the boxes back into flags, and
 * enableControls disables every box but the first unless the first is checked. Clicks set changed
 * while the spinner tracks its own modified mark, so each attribute is written only when its own
 * control was edited. readData and showFlags use the boxes, so layoutControls must run first.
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
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.FlagsAttributeValues;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;
import com.novell.application.zenworks.nal.common.ui.VFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;

/**
 * The Uninstall page of an application: whether and how the application may be uninstalled
 * (zenappUninstallFlags, FlagsAttributeValues.UNINSTALL_*), after how many unused days
 * (zenappForceUninstallDays), and which of the files, shortcuts, INI settings and registry
 * settings it distributed are removed, by the attributes they were distributed with.
 */
public final class UninstallPanel extends AdminPage implements ActionListener, IntegerSpinnerListener
{
	private static final String FLAGS = "zenappUninstallFlags";
	private static final String DAYS = "zenappForceUninstallDays";

	/** Check boxes and the flag each sets; an inverted one sets its flag when cleared. */
	private JCheckBox[] boxes;
	/**
	 * bits[i] and inverted[i] belong to boxes[i]. All three arrays are sized 25 in layoutControls
	 * and filled by box.
	 */
	private int[] bits;
	private boolean[] inverted;
	/**
	 * These boxes are kept apart for extra handling: enableBox gates the others, ifNotUsedBox
	 * gates the spinner, and hklmBox asks for confirmation.
	 */
	private JCheckBox enableBox, ifNotUsedBox, hklmBox;
	private IntegerSpinner daysSpinner;
	private NDSObjectAttribute flagsAttrib, daysAttrib;
	/**
	 * Working copy of the flags attribute. saveData changes only the bits tied to boxes, so any
	 * other bit read from the attribute is written back unchanged.
	 */
	private int flags;
	private int days;
	private boolean changed;
	private boolean canModify;

	public UninstallPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject object)
	{
		super(info, pageSnapin, object);
		setLayout(new BorderLayout());
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] { FLAGS, DAYS };
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry entry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
		ObjectEntry user = ns.getAuthenticatedIdentity(entry);
		Rights[] rights = ns.getPropertyEffectiveRights(entry, user, getHandledAttributeNames());
		// Both attributes must be writable before any control is enabled.
		canModify = rights[0].hasWriteRights() && rights[1].hasWriteRights();
	}

	protected void layoutControls()
	{
		removeAll();
		// Every index from 0 to 24 must be filled by a box call below, or showFlags and
		// enableControls would fail on a null entry.
		boxes = new JCheckBox[25];
		bits = new int[25];
		inverted = new boolean[25];
		JPanel options = new JPanel(new VFlowLayout(0));
		// Inverted: the box is checked while UNINSTALL_DISABLED is clear, and checking it clears
		// that bit.
		enableBox = box(0, "ID_UNINSTALL_ENABLED", FlagsAttributeValues.UNINSTALL_DISABLED, true, options);
		box(1, "ID_USER_UNINSTALL_ENABLED", FlagsAttributeValues.UNINSTALL_ENABLE_MANUAL_UNINSTALL, false, options);
		box(2, "ID_PROMPT_FOR_UNINSTALL", FlagsAttributeValues.UNINSTALL_PROMPT_FIRST, false, options);
		// Also inverted, so the box is checked while UNINSTALL_DISABLE_TERMINATION is clear.
		box(3, "ID_TERMINATE_BEFORE_UNINSTALL", FlagsAttributeValues.UNINSTALL_DISABLE_TERMINATION, true, options);
		JPanel unused = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		ifNotUsedBox = box(4, "ID_UNINSTALL_IF_NOT_USED", FlagsAttributeValues.UNINSTALL_IF_NOT_USED, false, unused);
		daysSpinner = new IntegerSpinner("", 4, 1L, 730L);
		daysSpinner.addIntegerSpinnerListener(this);
		unused.add(daysSpinner);
		unused.add(new JLabel(application.getString("ID_STALE_DAYS")));
		options.add(unused);

		JTabbedPane tabs = new JTabbedPane();
		JPanel files = titled("ID_UNINSTALL_FILES_WITH_THESE_ATTRIB");
		box(5, "ID_COPY__ALWAYS", FlagsAttributeValues.UNINSTALL_FILE_COPY_ALWAYS, false, files);
		box(6, "ID_COPY__IF_EXISTS", FlagsAttributeValues.UNINSTALL_FILE_COPY_EXISTS, false, files);
		box(7, "ID_COPY_IF__NOT_EXISTS", FlagsAttributeValues.UNINSTALL_FILE_COPY_NOT_EXISTS, false, files);
		box(8, "ID_COPY_IF_NE_WER", FlagsAttributeValues.UNINSTALL_FILE_COPY_NEWER, false, files);
		box(9, "ID_COPY_IF_NEWER_E_XISTS", FlagsAttributeValues.UNINSTALL_FILE_COPY_NEWER_EXISTS, false, files);
		box(10, "ID_COPY_IF_NEWER__VERSION", FlagsAttributeValues.UNINSTALL_FILE_COPY_NEWER_VERSION, false, files);
		box(11, "ID_RE_QUEST_CONFIRM", FlagsAttributeValues.UNINSTALL_FILE_REQUEST_CONFIRM, false, files);
		box(12, "ID_COPY_I_F_DIFFERENT", FlagsAttributeValues.UNINSTALL_FILE_COPY_DIFFERENT, false, files);
		JPanel shortcuts = titled("ID_UNINSTALL_SC_WITH_THESE_ATTRIB");
		box(13, "ID_CREATE_ALWAYS", FlagsAttributeValues.UNINSTALL_SHORTCUT_CREATE_ALWAYS, false, shortcuts);
		box(14, "ID_CREATE_IF_NOT_EXISTS", FlagsAttributeValues.UNINSTALL_SHORTCUT_CREATE_NOT_EXISTS, false, shortcuts);
		JPanel ini = titled("ID_UNINSTALL_INI_WITH_THESE_ATTRIB");
		box(15, "ID_CREATE_ALWAYS", FlagsAttributeValues.UNINSTALL_INI_CREATE_ALWAYS, false, ini);
		box(16, "ID_CREATE_IF_NOT_EXISTS", FlagsAttributeValues.UNINSTALL_INI_CREATE_NOT_EXISTS, false, ini);
		box(17, "ID_CRE_ATE_IF_EXISTS", FlagsAttributeValues.UNINSTALL_INI_CREATE_EXISTS, false, ini);
		box(18, "ID_ADD_TO_EXIST_SECTION", FlagsAttributeValues.UNINSTALL_INI_CREATE_ADD_TO_SECTION, false, ini);
		box(19, "ID_ADD_TO_EXIST_VALUE", FlagsAttributeValues.UNINSTALL_INI_CREATE_APPEND_EXISTING_VALUE, false, ini);
		JPanel registry = new JPanel(new BorderLayout());
		JPanel regAttribs = titled("ID_UNINSTALL_REG_WITH_THESE_ATTRIB");
		box(20, "ID_CREATE_ALWAYS", FlagsAttributeValues.UNINSTALL_REG_CREATE_ALWAYS, false, regAttribs);
		box(21, "ID_CREATE_IF_NOT_EXISTS", FlagsAttributeValues.UNINSTALL_REG_CREATE_NOT_EXISTS, false, regAttribs);
		box(22, "ID_CRE_ATE_IF_EXISTS", FlagsAttributeValues.UNINSTALL_REG_CREATE_EXISTS, false, regAttribs);
		JPanel hives = titled("ID_UNINSTALL_HIVE_TITLE");
		hklmBox = box(23, "ID_UNINSTALL_HKLM", FlagsAttributeValues.UNINSTALL_ENABLE_REMOVE_LOCALMACHINE, false, hives);
		// Inverted, so the box is checked while UNINSTALL_DISABLE_REMOVE_CURRENTUSER is clear.
		box(24, "ID_UNINSTALL_HKCU", FlagsAttributeValues.UNINSTALL_DISABLE_REMOVE_CURRENTUSER, true, hives);
		registry.add(regAttribs, BorderLayout.CENTER);
		registry.add(hives, BorderLayout.SOUTH);
		tabs.addTab(application.getString("ID_FILES"), files);
		tabs.addTab(application.getString("ID_SHORTCUTS"), shortcuts);
		tabs.addTab(application.getString("ID_INI_FILES"), ini);
		tabs.addTab(application.getString("ID_REGISTRY"), registry);

		add(options, BorderLayout.NORTH);
		add(tabs, BorderLayout.CENTER);
		// Unless read is set, the new boxes show the values already held in flags and days.
		if (!read)
			showFlags();
	}

	private JCheckBox box(int index, String key, int bit, boolean invert, JPanel panel)
	{
		JCheckBox box = new JCheckBox();
		Loc.setText(box, application.getString(key));
		box.addActionListener(this);
		boxes[index] = box;
		bits[index] = bit;
		inverted[index] = invert;
		panel.add(box);
		return box;
	}

	private JPanel titled(String key)
	{
		JPanel panel = new JPanel(new VFlowLayout(0));
		panel.setBorder(new TitledBorder(application.getString(key)));
		return panel;
	}

	protected void readData()
	{
		flagsAttrib = (NDSObjectAttribute)nsObj.getAttribute(FLAGS);
		daysAttrib = (NDSObjectAttribute)nsObj.getAttribute(DAYS);
		flags = flagsAttrib != null ? CAttribReader.readINTEGER(flagsAttrib, null) : FlagsAttributeValues.UNINSTALL_DEFAULT;
		// A missing days attribute falls back to the number in the ID_DEFAULT_FORCE_UNINSTALL_DAYS
		// resource text. Integer.parseInt throws NumberFormatException if that text is not a whole
		// number.
		days = daysAttrib != null ? CAttribReader.readINTEGER(daysAttrib, null)
			: Integer.parseInt(application.getString("ID_DEFAULT_FORCE_UNINSTALL_DAYS"));
		changed = false;
		showFlags();
	}

	private void showFlags()
	{
		for (int i = 0; i < boxes.length; i++)
			boxes[i].setSelected(((flags & bits[i]) != 0) != inverted[i]);
		daysSpinner.setIntValue(days);
		// Filling the spinner is not a user edit, so its modified mark is cleared and saveData
		// skips the days.
		daysSpinner.setModified(false);
		enableControls();
	}

	private void enableControls()
	{
		boolean enabled = canModify && enableBox.isSelected();
		for (int i = 0; i < boxes.length; i++)
			boxes[i].setEnabled(i == 0 ? canModify : enabled);
		daysSpinner.setEnabled(enabled && ifNotUsedBox.isSelected());
	}

	public boolean saveData()
	{
		try
		{
			if (changed)
			{
				for (int i = 0; i < boxes.length; i++)
				{
					// The reverse of showFlags: a bit is set when selected differs from inverted.
					// For example, with the enable box checked, true != true is false, so
					// UNINSTALL_DISABLED is cleared.
					if (boxes[i].isSelected() != inverted[i])
						flags |= bits[i];
					else
						flags &= ~bits[i];
				}
				if (flagsAttrib == null)
					flagsAttrib = CAttribCreator.createINTEGER(nsObj, FLAGS, flags, null);
				else
					CAttribModifier.modifyINTEGER(flagsAttrib, flags);
				changed = false;
			}
			// Tested on its own, so changing only the spinner leaves the flags attribute
			// untouched. If the flags write throws, the days are not tried either.
			if (daysSpinner.isModified())
			{
				days = daysSpinner.getIntValue();
				if (daysAttrib == null)
					daysAttrib = CAttribCreator.createINTEGER(nsObj, DAYS, days, null);
				else
					CAttribModifier.modifyINTEGER(daysAttrib, days);
				daysSpinner.setModified(false);
			}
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
		// Removing values from the local machine's hive may remove what the system depends on.
		if (e.getSource() == hklmBox && hklmBox.isSelected()
			&& new NMsgBox(parentFrame, application.getString("ID_Uninstall"), application.getString("ID_UNINSTALL_HIVE_WARNING"), NMsgBox.CONFIRM).launch() != NMsgBox.YES)
			hklmBox.setSelected(false);
		// Every click marks the page, even a declined HKLM warning that puts the box back.
		// enableControls then follows any change to box 0 or the if-not-used box.
		changed = true;
		propertyBook.setModified(true, pageSnapin);
		enableControls();
	}

	public void integerSpinnerChanged(IntegerSpinnerEvent event)
	{
		// Only the property book is told and changed stays as it was, because saveData reads the
		// spinner's own modified mark.
		propertyBook.setModified(true, pageSnapin);
	}
}
