/*
 * Looks up e-mail panel strings in a resource bundle loaded once, when the class is first used. A
 * key the bundle lacks is rethrown as AdminError with code 1 and this class's name, so callers
 * never see MissingResourceException.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Resource access for this package: looks keys up in EmailPanelResourceBundle.
 */
public class res
{
	static final ResourceBundle bundle = ResourceBundle.getBundle("com.novell.application.zenworks.common.ui.emailpanel.EmailPanelResourceBundle");

	private static final int MISSING_RESOURCE = 1;

	public static String getString(String key)
	{
		try
		{
			return bundle.getString(key);
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.common.ui.emailpanel.res");
		}
	}
}
