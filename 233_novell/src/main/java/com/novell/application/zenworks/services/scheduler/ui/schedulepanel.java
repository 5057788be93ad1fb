/*
 * Fetches scheduler user-interface strings by key from a bundle resolved once when the class
 * loads. A missing key is reported as AdminError, with code MISSING_RESOURCE and this class's
 * name, instead of MissingResourceException.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Resource access for this package: looks keys up in SchedulePanelResourceBundle.
 */
public class schedulepanel
{
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.services.scheduler.ui.SchedulePanelResourceBundle");

	private static final int MISSING_RESOURCE = 1;

	public static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.services.scheduler.ui.schedulepanel");
		}
	}
}
