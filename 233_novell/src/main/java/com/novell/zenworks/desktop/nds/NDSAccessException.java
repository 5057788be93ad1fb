/*
 * Builds a readable message for a directory failure from its ID and keeps the ID for callers that
 * branch on it.
 */
package com.novell.zenworks.desktop.nds;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A failed directory access of NDSAccess: the message is the text of its ID in
 * NDSAccessExceptionBundle, followed by the directory's own error when there is one.
 */
public class NDSAccessException extends Exception
{
	/**
	 * Loaded once, when the class is loaded, for the default locale at that moment.
	 */
	private static ResourceBundle resource = ResourceBundle.getBundle(
		"com.novell.zenworks.desktop.nds.NDSAccessExceptionBundle", Locale.getDefault());

	private String errorID;

	public NDSAccessException(String id)
	{
		this(id, null);
	}

	public NDSAccessException(String id, String detail)
	{
		// For example, ID NDS_READ_ATTRIBUTE_FAILED with detail "x" gives the bundle text, then a
		// colon and "x"; with no detail, only the text.
		super(text(id) + (detail != null ? ": " + detail : ""));
		errorID = id;
	}

	public String getErrorID()
	{
		return errorID;
	}

	private static String text(String id)
	{
		try
		{
			// An ID missing from the bundle becomes its own text, so the message is never empty of
			// meaning.
			return resource.getString(id);
		}
		catch (MissingResourceException mre)
		{
			return id;
		}
	}
}
