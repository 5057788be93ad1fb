/*
 * Shows and edits a cluster resource's unload script and unload timeout, which are stored in the
 * NDS attributes "NCS:CRM Unload Script" and "NCS:CRM Unload Timeout". checkRights fills the
 * rights array, layoutControls then builds the fields and locks them when needed, and readData
 * copies the attribute values into the fields. The first key press marks the property book
 * modified and detaches the key listeners, and saveData attaches them again. saveData checks the
 * combined script length, writes or creates each changed attribute, commits the object and
 * increments the resource revision. Resources that are a master IP address are shown read-only and
 * never saved.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class ResourceUnloadScriptPanel extends AdminPage implements KeyListener, FocusListener
{
	/**
	 * Holds effective rights in the same order as getHandledAttributeNames, so index 0 is the
	 * unload script and index 1 is the unload timeout.
	 */
	private Rights[]					rights;
	private NTextArea   			    unloadScriptTA;
	private JLabel						unloadScriptLabel;
	private NIntTextField				unloadTimeoutTF;
	private JLabel						unloadTimeoutLabel;
	/**
	 * Null when the object has no such attribute, and saveData then creates the attribute instead
	 * of modifying it.
	 */
	private NDSObjectAttribute			unloadScriptAttrib;
	private NDSObjectAttribute			unloadTimeoutAttrib;
	private NDSNamespace                ns;
	/**
	 * When true, both fields are disabled, key presses never mark the page modified, and saveData
	 * refuses to write.
	 */
	boolean                             isMasterIPAddress = false;

	public ResourceUnloadScriptPanel( InitSnapinInfo info,
									  AdminPageSnapin snapin,
									  NSObject obj )
	{
		super( info, snapin, obj );

		ObjectEntry objEntry = nsObj.getObjectEntry();
		ns = (NDSNamespace)objEntry.getObjectType().getNamespace();
		try
		{
			// If this lookup fails the flag stays false; layoutControls computes it again anyway.
			isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(objEntry);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		setLayout( new BorderLayout( 0, 10 ));
    }

	/**
	 * This method is called by the shell to indicate that this panel is no 
	 * longer needed and its resources should be freed.
	 */
	public void shutdownSnapin()
	{
		// Either attribute may be null if the object lacks it, so only the attributes that exist
		// are detached.
		if (unloadScriptAttrib != null)
		{
			unloadScriptAttrib.removePropertyChangeListener(this);
		}
		if (unloadTimeoutAttrib != null)
		{
			unloadTimeoutAttrib.removePropertyChangeListener(this);
		}

		super.shutdownSnapin();
	}

	// implement keyEvent listener
	public void keyPressed(KeyEvent evt)
	{
		// Only the first keystroke matters: the page is flagged once and both listeners are
		// removed so later keys do nothing until saveData re-adds them.
		if (!isMasterIPAddress)
		{
			propertyBook.setModified(true, pageSnapin);
		}
		unloadScriptTA.removeKeyListener(this);
		unloadTimeoutTF.removeKeyListener(this);
	}
	public void keyReleased(KeyEvent evt)
	{
	}
	public void keyTyped(KeyEvent evt)
	{
	}

	// implement focus listener
	public void focusGained(FocusEvent evt)
	{
		// re-do the accessiblity since the text changed
		if (evt.getSource() == unloadScriptTA)
			NConeFactory.novellJTextArea(unloadScriptTA, new StringBuffer().append(Loc.removeHotChar(NCSStrings.getString("UNLOAD_SCRIPT"))).append(unloadScriptTA.getText()).toString(), "");
	}
	public void focusLost(FocusEvent evt)
	{
	}

	public boolean saveData()
	{
		try
		{
			// A master IP address resource is never written. If the check throws, the exception is
			// ignored and the save continues.
			if (NCSNDS.isResourceMasterIPAddress(nsObj.getObjectEntry()) == true)
			{
				return(false);
			}
		}
		catch (Exception e)
		{
		}

		boolean dataWasWritten = false;

		/** unloadScript **/
		try
		{
			if (unloadScriptTA.isModified())
			{
				// check that the unload script is valid length
				int lLength, sLength;
				// The limit applies to the stored load script plus the stripped edited unload
				// script together; for example, a load length of 3000 and an unload length of 2000
				// are validated as 5000.
				lLength = NCSUtil.getScriptLength(nsObj, "NCS:CRM Load Script");
				sLength = NCSUtil.getStrippedScriptLength(unloadScriptTA.getText()); 

				if (!NCSUtil.isLoadScriptLengthValid(lLength + sLength))
				{
					getToolkit().beep();

					NCSUtil.showLimitDialog(this,
						 lLength + sLength);

					// Nothing has been written yet; re-adding the listener lets the next keystroke
					// mark the page modified again.
					unloadScriptTA.addKeyListener(this);
					return false;
				}						
				// The flag is set before the write, but a failed write returns false before the
				// commit step is reached.
				dataWasWritten = true;
				if (unloadScriptAttrib != null)
				{
					AttributeModifier.modifyStreamAttr(unloadScriptAttrib, unloadScriptTA);
				}
				else
				{
					// Keeping the new attribute means the next save takes the modify path instead
					// of creating it again.
					unloadScriptAttrib = AttributeCreator.createStreamAttr(nsObj, "NCS:CRM Unload Script", unloadScriptTA, this);
				}
				// Clearing the flag stops an unchanged script from being rewritten on a later
				// save.
				unloadScriptTA.setModified(false);
			}
		}
		catch (SPIException ex)
		{
			NSPIExceptionMsgBox exceptiondlg = new NSPIExceptionMsgBox(shell, ex, NCSStrings.getString("ERROR_WRITING_RESOURCE_SCRIPT"));
			exceptiondlg.setVisible(true);
			return(false);
		}

		/** unloadTimeout **/
		try
		{
			// The field only accepts 0 through 999999999, as set in layoutControls.
			if (unloadTimeoutTF.isModified())
			{
				dataWasWritten = true;
				if (unloadTimeoutAttrib != null)
				{
					AttributeModifier.modifyInteger(unloadTimeoutAttrib, unloadTimeoutTF, NDSSyntax.SYN_INTEGER);
				}
				else
				{
					unloadTimeoutAttrib = AttributeCreator.createInteger(nsObj, "NCS:CRM Unload Timeout", unloadTimeoutTF, NDSSyntax.SYN_INTEGER, this);
				}
				unloadTimeoutTF.setModified(false);
			}
		}
		catch (SPIException ex)
		{
			NSPIExceptionMsgBox exceptiondlg = new NSPIExceptionMsgBox(shell, ex, NCSStrings.getString("DATA_NOT_SAVED"));
			exceptiondlg.setVisible(true);
			return(false);
		}

		// The object is committed first, and the revision is incremented only after ns.update
		// succeeds; if nothing changed, neither step runs.
		if (dataWasWritten)
		{
			try
			{
				ns.update(nsObj);
				int n = NCSNDS.incResourceRevision(nsObj);
				Debug.out("ResourceUnloadScriptPanel: revision = " + Integer.toString(n));
			}
			catch (SPIException ex)
			{
				NSPIExceptionMsgBox exceptiondlg = new NSPIExceptionMsgBox(shell, ex, NCSStrings.getString("DATA_NOT_SAVED"));
				exceptiondlg.setVisible(true);
				return(false);
			}
			catch (SnapinVetoException x)
			{
				// A vetoed update aborts the save and leaves the revision unchanged.
				NMsgBox ex = new NMsgBox(parentFrame, NCSStrings.getString("RESOURCE_PROPERTIES"), 
					                                  NCSStrings.getString("OPERATION_VETOED"), 
						                              1);
				ex.setVisible(true);
				return(false);
			}
			// The save has already succeeded at this point; the message only informs the user and
			// does not change the result.
			if (NCSNDS.isResourceOnline(nsObj))
			{
				Debug.out("ResourceUnloadScriptPanel: resource is online");
				NMsgBox msgbox = new NMsgBox(parentFrame, NCSStrings.getString("RESOURCE_PROPERTIES"), 
					                                  NCSStrings.getString("WARN_RESOURCE_IS_ONLINE"), 
						                              1);
				msgbox.setVisible(true);
			}
		}

		// listen for the next edit again
		unloadScriptTA.addKeyListener(this);
		// Restores the listeners that keyPressed removed, so the next edit flags the page again.
		unloadTimeoutTF.addKeyListener(this);

		return(true);
	}

	public String[] getHandledAttributeNames()
	{
		// The order of this array defines the indexes of the rights array returned by checkRights.
		String[] names = { "NCS:CRM Unload Script",
						   "NCS:CRM Unload Timeout"
						 };
		return(names);
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry objEntry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)objEntry.getObjectType().getNamespace();
		// Returns one Rights entry per handled attribute name, for the identity authenticated on
		// this object.
		rights = ns.getPropertyEffectiveRights(objEntry, ns.getAuthenticatedIdentity(objEntry), getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		try
		{
			// Rechecked here so the layout reflects the current state of the object.
			isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(nsObj.getObjectEntry());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		/** unloadScript **/
		unloadScriptTA = new NTextArea();
		unloadScriptTA.setLineWrap(false);
		unloadScriptTA.addFocusListener(this);
		unloadScriptLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("UNLOAD_SCRIPT")), NCSStrings.getString("UNLOAD_SCRIPT"), "");

		/** unloadTimeout **/
		unloadTimeoutTF = new NIntTextField(10, 0L, 999999999L);
		// The accessible text is taken from the field's current text, which is still empty at this
		// point.
		NConeFactory.novellJTextField(unloadTimeoutTF, unloadTimeoutTF.getText(), "");
		unloadTimeoutLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("UNLOAD_TIMEOUT")), NCSStrings.getString("UNLOAD_TIMEOUT"), "");

		// make relation ship with accessibility API
		NConeFactory.makeRelation(unloadScriptLabel, unloadScriptTA);
		NConeFactory.makeRelation(unloadTimeoutLabel, unloadTimeoutTF);

		// A master IP address disables both fields regardless of rights, and no key listeners are
		// attached, so edits can never flag the page.
		if (isMasterIPAddress)
		{
			// disable fields for master IP address
			unloadScriptTA.setEditable(false);
			unloadScriptTA.setEnabled(false);
			unloadTimeoutTF.setEditable(false);
			unloadTimeoutTF.setEnabled(false);
		}
		else
		{
			unloadScriptTA.addKeyListener(this);
			unloadTimeoutTF.addKeyListener(this);

			// Both fields stay editable only when the user can write both attributes; missing
			// rights on either one locks both.
			if (!(rights[0].hasWriteRights() && rights[1].hasWriteRights()))
			{
				unloadScriptTA.setEditable(false);
				unloadScriptTA.setEnabled(false);
				unloadTimeoutTF.setEditable(false);
				unloadTimeoutTF.setEnabled(false);
			}
		}

		/** layout the object **/
		add(unloadScriptLabel, BorderLayout.NORTH);
		// The script area fills the center and grows with the page, while the FlowLayout wrapper
		// keeps the timeout field at its preferred width.
		add(new JScrollPane(unloadScriptTA), BorderLayout.CENTER);
		JPanel timeoutPanel = new JPanel(new BorderLayout(10, 0));
		timeoutPanel.add(unloadTimeoutLabel, BorderLayout.CENTER);
		timeoutPanel.add(unloadTimeoutTF, BorderLayout.EAST);
		JPanel fp = new JPanel(new FlowLayout(FlowLayout.LEFT));
		fp.add(timeoutPanel);
		add(fp, BorderLayout.SOUTH);
	}

	protected void readData()
	{
		// Clearing first ensures that a missing attribute shows an empty field instead of text
		// left over from an earlier read.
		unloadScriptTA.setText("");
		unloadTimeoutTF.setText("");

		// Each value is null when the object does not have that attribute, and the checks below
		// rely on that.
		unloadScriptAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:CRM Unload Script");
		unloadTimeoutAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:CRM Unload Timeout");

		if (unloadScriptAttrib != null)
		{
			try
			{
				AttributeReader.readStreamAttr(unloadScriptAttrib, unloadScriptTA, this);
			}
			catch (SPIException ex)
			{
				NSPIExceptionMsgBox exceptiondlg = new NSPIExceptionMsgBox(shell, ex, NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT"));
				exceptiondlg.setVisible(true);
			}
			catch (IOException e)
			{
				// An IOException returns early and skips reading the timeout, whereas an
				// SPIException only shows a dialog and continues.
				NMsgBox msgbox = new NMsgBox(parentFrame, NCSStrings.getString("ERROR"), NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT"), 3);
				msgbox.setVisible(true);
				return;
			}
		}

		if (unloadTimeoutAttrib != null)
		{
			// The timeout is read only when the attribute exists; otherwise the field stays empty.
			AttributeReader.readInteger(unloadTimeoutAttrib, unloadTimeoutTF, this);
		}

	}
}
