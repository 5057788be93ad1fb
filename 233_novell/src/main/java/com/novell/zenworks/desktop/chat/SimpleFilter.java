/*
 * Accepts directories, so the chooser can still navigate, and files whose names end with the given
 * extension, compared in lower case. For example, "TXT" becomes ".txt" and matches "log.Txt".
 */
package com.novell.zenworks.desktop.chat;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows directories and the files with one extension.
 */
class SimpleFilter extends FileFilter
{
	private String extension;
	private String description;

	SimpleFilter(String extension, String description)
	{
		this.extension = "." + extension.toLowerCase();
		this.description = description;
	}

	public boolean accept(File file)
	{
		return file.isDirectory() || file.getName().toLowerCase().endsWith(extension);
	}

	public String getDescription()
	{
		return description;
	}
}
