package com.novell.reporting.catalog;

import javax.swing.JButton;

class ModifyQueryDlg$2 extends JButton
{

	ModifyQueryDlg$2(ModifyQueryDlg.SaveQueryAsDlg dlg)
	{
		// Keeps the save-as dialog this button belongs to.
		this.dialog = dlg;
	}

	/**
	 * Never the default button, so Enter inside the dialog does not trigger this button.
	 */
	public boolean isDefaultCapable()
	{
		return false;
	}

	private final ModifyQueryDlg.SaveQueryAsDlg dialog;
}
