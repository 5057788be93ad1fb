/*
 * A property page for one FCL license. Its constructor adds a centred heading naming the product,
 * taken from the driver's message file with the descriptive name as argument {0} and an English
 * default text.
 */
package com.novell.application.install;

import com.novell.application.install.util.PropertiesMsgFile;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * The property page of an FCL license in the customize screen: names the product whose license
 * it is.
 */
public class FCLCustomUI extends PropertyPanel
{
	FCLLicense license;

	public FCLCustomUI(FCLLicense lic, String descriptiveName, String tabName, String helpFile, String identifier)
	{
		super(tabName, helpFile, identifier);
		license = lic;
		setLayout(new BorderLayout());
		PropertiesMsgFile mf = Driver.getInstance().getMsgFile();
		Object arg[] = new Object[1];
		arg[0] = descriptiveName;
		add(new JLabel(mf.getMessage("License.licenceInfo", "{0} license information", arg), JLabel.CENTER), BorderLayout.NORTH);
	}
}
