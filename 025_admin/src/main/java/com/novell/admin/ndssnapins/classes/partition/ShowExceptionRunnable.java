/*
 * Runnable that shows the exception held by an update thread's ProgressDlg in a message box, using
 * that dialog's shell.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.ui.NSPIExceptionMsgBox;

class ShowExceptionRunnable implements Runnable
{
	
	private final ProgressDlg.UpdateThread thread;
	private final ProgressDlg dlg;
	
	public void run()
	{
		new NSPIExceptionMsgBox( dlg.shell, dlg.exp ).show();
	}
	
	ShowExceptionRunnable( ProgressDlg.UpdateThread thread )
	{
		this.thread = thread;
		this.dlg = thread.progressDlg;
	}
}
