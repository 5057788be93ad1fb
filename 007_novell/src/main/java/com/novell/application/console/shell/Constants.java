/*
 * Holds static configuration and no state. The folder lists are one-element arrays, and getFont
 * ignores its key, so any value, null included, yields Resources.getDefaultFont().
 */
package com.novell.application.console.shell;

import java.awt.Font;

/**
 * Fixed names of the shell: the folders below the application folder that are searched for
 * snapins and libraries, and the fonts the shell's lists use.
 */
public class Constants
{
	/** Snapin folders, relative to the application folder; their subfolders are searched too. */
	public static final String[] SnapinDirectoriesKey = { "snapins" };

	/** Library folders, relative to the application folder. */
	public static final String[] LibDirectoriesKey = { "lib" };

	/** Snapin folders searched by the non-GUI shell. */
	public static final String[] NonGuiSnapinDirectoriesKey = { "snapins" };

	/**
	 * The font for the key; every key currently maps to the shell's default font.
	 */
	public static Font getFont(String key)
	{
		return Resources.getDefaultFont();
	}
}
