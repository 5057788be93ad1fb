/*
 * Shows one object's login time map as an editable week grid on a property page and writes it back
 * on save. checkRights must run before layoutControls, because the grid is enabled or disabled
 * from the rights array it fills. readData then loads the attribute into the grid and clears the
 * grid's modified flag. Each edit in the grid marks the page modified through timeSelectorChanged,
 * and saveData writes the grid back by modifying the existing attribute or creating it. The
 * attribute reference is shared by readData, saveData and shutdownSnapin.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndscommon.events.TimeSelectorEvent;
import com.novell.admin.ndscommon.events.TimeSelectorListener;
import com.novell.admin.ndscommon.ui.LoginTimeSelector;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.BorderLayout;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Property page that edits the "Login Allowed Time Map" attribute in a week grid of half hours,
 * with a note that the map does not follow time zone changes.
 */
public final class LoginTimeRestrictionsPanel extends AdminPage implements TimeSelectorListener
{
	/**
	 * The only attribute handled; getHandledAttributeNames returns it alone, so rights[0] in
	 * layoutControls belongs to it.
	 */
	private static final String LOGIN_ALLOWED_TIME_MAP = "Login Allowed Time Map";

	// Size of the note box under the grid
	public static final int NOTE_PANEL_WIDTH = ((Integer) shared.getObject("NOTE_PANEL_WIDTH")).intValue();
	public static final int NOTE_PANEL_HEIGHT = ((Integer) shared.getObject("NOTE_PANEL_HEIGHT")).intValue();

	/**
	 * Effective rights for the names from getHandledAttributeNames, in the same order; filled by
	 * checkRights.
	 */
	private Rights[] rights;
	private LoginTimeSelector timeSelector;
	/**
	 * Null until readData finds the attribute or saveData creates it; saveData uses it to choose
	 * between modify and create, and shutdownSnapin detaches this page from it as a property
	 * change listener.
	 */
	private NDSObjectAttribute timeMapAttrib;

	public void shutdownSnapin()
	{
		if (timeMapAttrib != null)
			timeMapAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}

	public void timeSelectorChanged(TimeSelectorEvent se)
	{
		// Any change in the grid flags this page as having unsaved changes in the property book.
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * Returns false when the write fails so the page stays open. If the attribute did not exist
	 * yet, it is created on first save and kept for later saves.
	 */
	public boolean saveData()
	{
		try
		{
			// Skips the write when the grid is unchanged, so an untouched page causes no write.
			if (timeSelector.isModified())
			{
				// Which path runs depends on whether readData found the attribute.
				if (timeMapAttrib != null)
					AttributeModifier.modifyTimeMapAttr(timeMapAttrib, timeSelector);
				else
					timeMapAttrib = AttributeCreator.createTimeMapAttr(super.nsObj, timeSelector, this);
				// Cleared only after a successful write; when the write throws, the flag stays
				// set, so the next save tries again.
				timeSelector.setModified(false);
			}
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell, e);
			msgBox.setVisible(true);
			// Focus is returned to the page after the message box, before failure is reported.
			fixFocus();
			return false;
		}
		return true;
	}

	public String[] getHandledAttributeNames()
	{
		String[] attributes = { LOGIN_ALLOWED_TIME_MAP };

		return attributes;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry entry = super.nsObj.getObjectEntry();

		// The cast requires the entry's namespace to be an NDSNamespace; any other namespace makes
		// it throw ClassCastException.
		AdminNamespace ns = (NDSNamespace) (entry.getObjectType().getNamespace());

		// One Rights entry per handled attribute name, so rights[0] is the time map's.
		rights = ns.getPropertyEffectiveRights(entry,
				ns.getAuthenticatedIdentity(entry), getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		timeSelector = new LoginTimeSelector();
		timeSelector.setName("LoginTimeSelector");
		timeSelector.addTimeSelectorListener(this);
		// Relies on checkRights having run first; otherwise rights is null here.
		if (!((NDSPropertyRights) rights[0]).canModify())
			timeSelector.setEnabled(false);

		add(timeSelector, BorderLayout.CENTER);

		LoginTimeRestrictionsNotePanel notePanel = new LoginTimeRestrictionsNotePanel(this, shared.getString("NOTE"), new BorderLayout());
		// Read-only text area that wraps at word boundaries and takes the panel background colour.
		JTextArea noteText = new JTextArea(shared.getString("NOTE_TEXT"));
		noteText.setEditable(false);
		noteText.setLineWrap(true);
		noteText.setWrapStyleWord(true);
		noteText.setBackground(UIManager.getColor("Panel.background"));
		notePanel.add(noteText, BorderLayout.CENTER);
		add(notePanel, BorderLayout.SOUTH);
	}

	protected void readData()
	{
		// May be null when the object has no time map yet; it is passed on as it is, and saveData
		// then takes the create path.
		timeMapAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(LOGIN_ALLOWED_TIME_MAP);
		AttributeReader.readTimeMapAttr(timeMapAttrib, timeSelector, this);
		// Clears whatever loading did to the flag, so a freshly opened page does not count as
		// changed.
		timeSelector.setModified(false);
	}

	public LoginTimeRestrictionsPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(info, pageSnapin, nsObj);
		// The 10-pixel vertical gap separates the grid in the centre from the note panel at the
		// bottom.
		this.setLayout(new BorderLayout(0, 10));
	}
}
