/*
 * Opens the reporting dialog for one object over the shell's frame. It does nothing unless both
 * shell and object are given, and it prints an SPIException's stack trace instead of passing it
 * on.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

public class ZENReportingMenuHandler 
{

	public static void displayReportingDialog(Shell shell, ObjectEntry oe) {

		if (shell != null && oe != null) {		
			try {
    			ReportingDialog dlg = ReportingDialog.getReportingDialog(shell.getShellFrame(), oe, shell);	    			

    			dlg.setVisible(true);
    			dlg.toFront();
			}
			catch (SPIException e) {
				e.printStackTrace();
			}
			
		}
	}
}
