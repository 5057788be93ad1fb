/*
 * A label that shows a directory entry name beside an icon loaded from the class name plus ".gif".
 * It keeps both strings so table code can read back which entry and class a row stands for.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import com.novell.admin.common.ui.uicommon;

import javax.swing.JLabel;

/**
 * A notification target in the e-mail table: the object's name with the icon of its class
 * ("User", "Group", or "emailadr" for a plain e-mail address).
 */
public class TargetedName extends JLabel
{
	private String entryName;
	private String className;

	public TargetedName(String entryName, String className)
	{
		// For class "User" the icon resource looked up is "User.gif".
		super(entryName, uicommon.getImageIcon(className + ".gif"), LEFT);
		this.entryName = entryName;
		this.className = className;
	}

	public String getEntryName()
	{
		return entryName;
	}

	public String getClassName()
	{
		return className;
	}
}
