package com.novell.admin.common.security;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import java.awt.Cursor;

import javax.swing.JFrame;

/**
 * Runs the whole flow inside the constructor: prompt for the new password, then apply it through
 * the namespace.
 */
public class SetPassword
{
    public void internalSetPassword(Shell shell, AuthenticationNamespace ns, ObjectEntry oe,
	    boolean showErrorBox) throws SPIException
    {
	parentFrame = shell.getShellFrame();
	this.shell = shell;
	this.oe = oe;

	// Put up set password dialog box.
	NSetPasswordDlg setPasswordDlg = new NSetPasswordDlg(this.shell);

	switch (setPasswordDlg.launch())
	{
	case NSetPasswordDlg.ID_CANCEL:
	    {
		// Cancel, or closing the dialog, is always reported to the caller as an exception,
		// whatever showErrorBox is.
		throw nsSpiException.newException("spi10");
	    }
	case NSetPasswordDlg.ID_LOGIN:
	    {
		this.shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		String password = setPasswordDlg.getNewPassword();
		try
		{
		    ns.setPassword(oe, password);
		    this.shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		catch (SPIException spe)
		{
		    // With showErrorBox the failure is shown and swallowed, so the constructor returns
		    // normally even though the password was not set.
		    if (showErrorBox)
		    {
			// The cursor is reset on every path before the box or the rethrow, so it never stays
			// stuck on wait.
			this.shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			new NSPIExceptionMsgBox(this.shell, spe).setVisible(true);
		    }
		    else
		    {
			this.shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			throw spe;
		    }
		}
		break;
	    }
	}
    }

    /**
     * This is the Constructor for SetPassword. It is used to set the password.
     * The password can be set from any namespace with this class. The message
     * box displays on error.
     * 
     * @param <b>shell (in)</b> Shell.<br>
     * @param <b>ns (in)</b> Namespace.<br>
     * @param <b>oe (in)</b> ObjectEntry to set the password.<br>
     * @exception SPIException
     */
    public SetPassword(Shell shell, AuthenticationNamespace ns, ObjectEntry oe) throws SPIException
    {
	internalSetPassword(shell, ns, oe, true);
    }

    /**
     * This is the Constructor for SetPassword. It is used to set the password.
     * The password can be set from any namespace with this class. When boolean
     * variable is true it displays the message box on error. If the variable is
     * false it rethrows the error and does not display the message box.
     * 
     * @param <b>shell (in)</b> Shell.<br>
     * @param <b>ns (in)</b> Namespace.<br>
     * @param <b>oe (in)</b> ObjectEntry to set the password.<br>
     * @param <b>showErrorBox (in)</b> boolean value.<br>
     * @exception SPIException
     */
    public SetPassword(Shell shell, AuthenticationNamespace ns, ObjectEntry oe,
	    boolean showErrorBox) throws SPIException
    {
	internalSetPassword(shell, ns, oe, showErrorBox);
    }

    private JFrame parentFrame;
    private Shell shell;
    private ObjectEntry oe;
    private SimpleSPIException nsSpiException = new SimpleSPIException(
	    "com.novell.admin.ns.NSResourceBundle");
}
