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
 * Change password class.
 * <p>
 * Shows the change password dialog and applies the new password through the
 * given namespace.
 */

public class ChangePassword {
	private Shell shell;

	private ObjectEntry oe;

	private JFrame parentFrame;

	private SimpleSPIException nsSpiException = new SimpleSPIException( "com.novell.admin.ns.NSResourceBundle" );

	/**
	 * The constructor here starts the process of changing a password
	 * 
	 * @param shell
	 *            Parent console.
	 * @param namespace
	 *            Namespace
	 * @param oe
	 *            ObjectEntry
	 */
	public ChangePassword(Shell shell, AuthenticationNamespace namespace, ObjectEntry oe) throws SPIException {
		// Only the cancel choice throws; a failed change is reported in a message box and the
		// constructor still returns normally.
		parentFrame = shell.getShellFrame();
		this.shell = shell;
		this.oe = oe;

		NChangePasswordDlg changePasswordDlg = new NChangePasswordDlg(shell);
		// throw up the dialog and grab the response; the method
		// blocks until an answer is returned.
		int response = changePasswordDlg.launch();
		// and do your thing based on it
		switch (response) {
		// Cancelling is signalled to the caller as an exception built from the "spi10" resource
		// key, not as a return value.
		case NChangePasswordDlg.ID_CANCEL:
			// User cancelled; a simple exception reports it
			throw nsSpiException.newException( "spi10" );

		case NChangePasswordDlg.ID_LOGIN:
			// The wait cursor is reset on both the success and failure paths below, so any new
			// exit from this block must reset it as well.
			shell.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

			// Both passwords are read after launch() returns, so the dialog must still hold its
			// field contents once disposed.
			String oldPass = changePasswordDlg.getOldPassword();
			String newPass = changePasswordDlg.getNewPassword();

			try {
				namespace.changePassword( oe, oldPass, newPass );
				shell.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
			} catch (SPIException spe) {
				shell.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
				( new NSPIExceptionMsgBox( shell, spe ) ).setVisible( true );
			}

			break;

		default:
			break;
		}
	}
}
