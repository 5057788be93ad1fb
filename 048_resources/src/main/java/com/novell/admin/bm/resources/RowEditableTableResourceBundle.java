/*
 * Supplies English tooltip, button, confirm-dialog and icon-error texts for a row-editable table
 * through the ListResourceBundle key lookup.
 */
package com.novell.admin.bm.resources;

import java.util.ListResourceBundle;

public class RowEditableTableResourceBundle extends ListResourceBundle
{
	/**
     * Localized names.     
     */  
	 static final Object[][] contents = {				
				{"NewButtonTip", "New"},
				{"DeleteButtonTip","Delete"},
				{"UpBottonTip", "Up"},
				{"DownButtonTip", "Down"},
				{"EditButtonTip", "Edit"},		
				{"OKButton", "OK"},
				{"CancelButton", "Cancel"},
				{"DeleteRow?", "Delete selected rows?",},
				{"ConfirmDialogTitle","Confirm"},
				{"RETP_IconFileError","RowEditableTablePanel can't open icon file:  "}
				};

	/**
	 * Returns the shared array itself. The trailing comma in the DeleteRow? entry still leaves a
	 * two-element pair.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
