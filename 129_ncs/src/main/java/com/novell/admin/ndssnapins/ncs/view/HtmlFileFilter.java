/*
 * Limits a Swing file chooser to folders and HTML files, comparing the extension without regard to
 * case.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.NCSStrings;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for the HTML files that the cluster report and the event log are saved to:
 * folders and files ending in .htm or .html.
 */
class HtmlFileFilter extends FileFilter
{
	public boolean accept(File f)
	{
		String name = f.getName().toLowerCase();
		// Folders pass so the user can still move through them; lower-casing lets PAGE.HTML match.
		return f.isDirectory() || name.endsWith(".htm") || name.endsWith(".html");
	}

	public String getDescription()
	{
		return NCSStrings.getString("CLUSTER_REPORT") + " (*.htm, *.html)";
	}
}
