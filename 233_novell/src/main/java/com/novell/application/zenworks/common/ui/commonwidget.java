/*
 * Keeps two shared values read once at class load: the look and feel's panel background colour and
 * the common resource bundle. A missing key becomes an AdminError with code 1. getFrame finds the
 * window that encloses a component.
 */
package com.novell.application.zenworks.common.ui;

import com.novell.admin.common.exceptions.AdminError;

import java.awt.Color;
import java.awt.Component;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Resource access for this package: looks keys up in CommonResourceBundle.
 */
public class commonwidget
{
	public static final Color bgColor = UIManager.getColor("Panel.background");
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.common.ui.CommonResourceBundle");

	private static final int MISSING_RESOURCE = 1;

	public static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.common.ui.commonwidget");
		}
	}

	public static JFrame getFrame(Component c)
	{
		// Climbs the parent chain one level at a time and returns null when neither c nor any
		// ancestor is a JFrame, and also when c is null.
		while (c != null && !(c instanceof JFrame))
			c = c.getParent();
		return (JFrame) c;
	}
}
