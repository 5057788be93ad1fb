/*
 * Defines what a caller of an SNMP settings dialog relies on: build the JDialog, register a
 * listener, then after closing ask whether settings changed and which button closed it.
 */
package com.novell.utility.snmp;

import com.novell.managewise.lego.SnmpPropertiesProvider;

import java.awt.event.ActionListener;

import javax.swing.JDialog;

public interface SnmpDialogInterface extends SnmpPropertiesProvider {
// Constants...
	public  static final int OK_BUTTON = 0;
	public static final int RETRY_BUTTON = 1;

	// Methods
	public JDialog createDialog();
	/**
	 * The listener receives an ActionEvent whose id is OK_BUTTON or RETRY_BUTTON.
	 */
	public void setActionListener(ActionListener listener);
	public boolean isModified();
	public int getPressedButton();

}
