package com.novell.admin.common.ui;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * An <code>NMsgBox</code> wrapper used to handle SPIExceptions.  Note that
 * this is <b>not</b> a dialog.
*/
public final class NSPIExceptionMsgBox
{
	private NMsgBox msgbox;
	private Shell shell;

	/**
  * The same functionality as show() with retrieval of the pressed button.
 	*/
	public int launch()
	{
		return msgbox.launch();
	}
	/**
 	 * Shows the message box.
	*/
	public void show()
	{
		msgbox.show();
	}
	/**
 	 * Shows or hides the message box.
	*/
	public void setVisible(boolean visible)
	{
		msgbox.setVisible(visible);
	}
	/**
	 * Returns the button pressed in the message box.
	*/
	public int getPressedButton()
	{
		return msgbox.getPressedButton();
	}
	/**
	* Creates a message box showing the exception's message.
	*/
	public NSPIExceptionMsgBox(Shell shell, SPIException spie)
	{
		this.shell = shell;
		// A SimpleSPIException gets a box without help; any other SPIException is cast to
		// SnapinException for its help set and ID, so it must be one.
		if (spie instanceof SimpleSPIException)
			msgbox = new NMsgBox( shell.getShellFrame(),
				uicommon.getString( "SPIMsgKey" ),
				spie.getLocalizedMessage(),
				3);
		else
			msgbox = new NMsgBox( shell.getShellFrame(),
				uicommon.getString( "SPIMsgKey" ),
				spie.getLocalizedMessage(),
				3,
				spie.getHelpSetName(),
				spie.getHelpID());
	}

	/**
	* Creates a message box showing the exception's message followed by extra text.
	*/
	public NSPIExceptionMsgBox(Shell shell, SPIException spie, String extraMsg)
	{
		this.shell = shell;
		if (spie instanceof SimpleSPIException)
			msgbox = new NMsgBox( shell.getShellFrame(),
				uicommon.getString( "SPIMsgKey" ),
				    spie.getLocalizedMessage() + "\n\n" + extraMsg,
				3);
		else
			msgbox = new NMsgBox( shell.getShellFrame(),
				uicommon.getString( "SPIMsgKey" ),
				    spie.getLocalizedMessage() + "\n\n"+ extraMsg,
				3,
				spie.getHelpSetName(),
				spie.getHelpID());
	}

	/**
	* Creates a message box of the given type showing the exception's message
	* followed by extra text.
	*/
	public NSPIExceptionMsgBox(Shell shell, SPIException spie, String extraMsg , int msgType)
	{
		this.shell = shell;
		if (spie instanceof SimpleSPIException)
			msgbox = new NMsgBox( shell.getShellFrame(),
				uicommon.getString( "SPIMsgKey" ),
				    spie.getLocalizedMessage() + "\n\n" + extraMsg,
				msgType);
		else
			msgbox = new NMsgBox( shell.getShellFrame(),
				uicommon.getString( "SPIMsgKey" ),
				    spie.getLocalizedMessage() + "\n\n"+ extraMsg,
				msgType,
				spie.getHelpSetName(),
				spie.getHelpID());
	}
}
