/*
 * Shows and edits an object's Login Script attribute as text in a scrolling text area. checkRights
 * fetches the caller's effective rights on that attribute, and layoutControls uses them to make
 * the area read-only when modification is not allowed. readData loads the stream attribute into
 * the area. saveData writes it back, either by modifying the existing attribute or by creating it
 * on the first save. A one-shot key listener flags the property book as modified on the first key
 * press and is re-armed after each successful save.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * Page for the Login Script attribute. The attribute reference is null until the attribute is
 * either read or created.
 */
public final class LoginScriptPanel extends AdminPage implements KeyListener
{
	private static final String LOGIN_SCRIPT = "Login Script";
	/**
	 * Effective rights from checkRights; index 0 corresponds to the single name returned by
	 * getHandledAttributeNames.
	 */
	private Rights[] rights;
	private NTextArea loginScriptTA;
	/**
	 * Null when the object has no Login Script yet; saveData then creates one and keeps the result
	 * here.
	 */
	private NDSObjectAttribute loginScriptAttrib;

	public void setActive(boolean activeMode)
	{
		super.setActive(activeMode);
		// Depends on layoutControls having already created the text area.
		loginScriptTA.requestFocus();
	}

	public void shutdownSnapin()
	{
		// The attribute may never have been read or created, so the listener is removed only when
		// a reference exists.
		if (loginScriptAttrib != null)
			loginScriptAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}

	public void keyPressed(KeyEvent ke)
	{
		// Only the first key press after load or save needs to flag the page as modified. The
		// listener removes itself so that later keys do nothing until saveData re-adds it.
		super.propertyBook.setModified(true, super.pageSnapin);
		loginScriptTA.removeKeyListener(this);
	}

	public void keyReleased(KeyEvent ke)
	{
	}

	public void keyTyped(KeyEvent ke)
	{
	}

	public boolean saveData()
	{
		try
		{
			// Writes only when the text area reports an edit, so an unchanged script is never
			// rewritten.
			if (loginScriptTA.isModified() == true)
			{
				if (loginScriptAttrib != null)
					AttributeModifier.modifyStreamAttr(loginScriptAttrib, loginScriptTA);
				else
					loginScriptAttrib = AttributeCreator.createStreamAttr(super.nsObj, LOGIN_SCRIPT, loginScriptTA, this);
			}
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell, e, shared.getString("ERROR_WRITING_LOGIN_SCRIPT"));
			msgBox.setVisible(true);
			fixFocus();
			// On failure the key listener stays removed and false is returned.
			return false;
		}

		// Re-arms the one-shot listener so the next edit marks the page modified again.
		loginScriptTA.addKeyListener(this);
		return true;
	}

	public String[] getHandledAttributeNames()
	{
		String[] attributes = { LOGIN_SCRIPT };

		return attributes;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry entry = super.nsObj.getObjectEntry();

		// The entry's namespace is cast to NDSNamespace; a non-NDS entry would throw
		// ClassCastException here.
		AdminNamespace ns = (NDSNamespace) (entry.getObjectType().getNamespace());

		rights = ns.getPropertyEffectiveRights(entry,
				ns.getAuthenticatedIdentity(entry), getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		loginScriptTA = new NTextArea();
		loginScriptTA.addKeyListener(this);
		loginScriptTA.setName("LoginScript");
        // Reads rights[0], so checkRights must already have filled the array.
        if( !((NDSPropertyRights)rights[0]).canModify() )
        {
			loginScriptTA.setEditable(false);
			loginScriptTA.setBackground(uicommon.bgColor);	 
		}

		JLabel label = new JLabel();
		Loc.setText(label, loginScriptTA, shared.getString("LOGIN_SCRIPT"));
		add(label, BorderLayout.NORTH);

		// Both scrollbars are always shown. The preferred size is fixed at 300 by 50 so that
		// BorderLayout's center gives the area the remaining space.
		JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS)
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(300, 50);
			}
			
			public float getAlignmentX()
			{
				return LEFT_ALIGNMENT;
			}
		};
		scrollPane.getViewport().add(loginScriptTA);

		add(scrollPane, BorderLayout.CENTER);
	}

	protected void readData()
	{
		// Cleared first so an object without the attribute shows an empty script rather than stale
		// text.
		loginScriptTA.setText("");
		loginScriptAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(LOGIN_SCRIPT);
		if (loginScriptAttrib != null)
		{
			try
			{
				AttributeReader.readStreamAttr(loginScriptAttrib, loginScriptTA, this);
			}
			catch (SPIException e)
			{
				NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell, e, shared.getString("ERROR_READING_LOGIN_SCRIPT"));
				msgBox.setVisible(true);
				fixFocus();
			}
			catch (IOException e)
			{
				String message = shared.getString("ERROR_READING_LOGIN_SCRIPT");
				NMsgBox msgBox = new NMsgBox(super.parentFrame, shared.getString("ERROR"), message, 3);
				msgBox.setVisible(true);
				fixFocus();
			}
		}
	}

	public LoginScriptPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(info, pageSnapin, nsObj);
		// Vertical gap of 10 pixels between the label in NORTH and the scroll pane in CENTER.
		this.setLayout(new BorderLayout(0, 10));
	}
}
