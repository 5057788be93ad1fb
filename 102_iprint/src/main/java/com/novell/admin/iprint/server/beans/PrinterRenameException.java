/*
 * Checked exception whose message joins the printer name and the reason.
 */
package com.novell.admin.iprint.server.beans;

public class PrinterRenameException extends Exception {

	public PrinterRenameException(String printerName, String Reason) {
		super("Renaming" + printerName + "Failed; Reason:" + Reason);
	}
}
