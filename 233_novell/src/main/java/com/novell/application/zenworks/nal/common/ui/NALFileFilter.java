/*
 * Describes a file-chooser filter as an extension pattern plus a display description, with shared
 * constants for common file kinds. Each constant reads its description from NALCommonUI's resource
 * bundle when the class first loads, so a missing key makes class initialization fail. Two filters
 * are equal when both their pattern and their description match.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.io.File;

public class NALFileFilter
{

	public static final NALFileFilter MSI = new NALFileFilter(
		"*.msi", NALCommonUI.getString("msiFilesKey"));
    public static final NALFileFilter MST = new NALFileFilter(
		"*.mst", NALCommonUI.getString("mstFilesKey"));
	public static final NALFileFilter AOT = new NALFileFilter(
	    "*.aot", NALCommonUI.getString("applicationTemplatesKey"));
    public static final NALFileFilter AXT = new NALFileFilter(
	    "*.axt", NALCommonUI.getString("applicationTextTemplatesKey"));
    public static final NALFileFilter INI = new NALFileFilter(
	    "*.ini", NALCommonUI.getString("iniFilesKey"));
    public static final NALFileFilter REG = new NALFileFilter(
	    "*.reg", NALCommonUI.getString("regFilesKey"));
	public static final NALFileFilter ALL = new NALFileFilter(
	    "*.*", NALCommonUI.getString("allFilesKey"));
	public static final NALFileFilter EXE = new NALFileFilter(
	    "*.exe", NALCommonUI.getString("exeFilesKey"));
    /**
     * One pattern string can hold several extensions separated by semicolons.
     */
    public static final NALFileFilter EXEDLL = new NALFileFilter(
	    "*.exe; *.dll", NALCommonUI.getString("exeDllFilesKey"));
	public static final NALFileFilter SCH = new NALFileFilter(
		"*.sch", NALCommonUI.getString("schFilesKey"));
	public static final NALFileFilter EXEDLLICO = new NALFileFilter(
		"*.exe; *.dll; *.ico", NALCommonUI.getString("exeDllIcoFilesKey"));
	public static final NALFileFilter LOG = new NALFileFilter(
		"*.log", NALCommonUI.getString("logFilesKey"));
	public static final NALFileFilter CSV = new NALFileFilter(
		"*.csv", NALCommonUI.getString("csvFilesKey"));

    public static final NALFileFilter ZMG = new NALFileFilter( 
	    "*.zmg", NALCommonUI.getString("zmgFilesKey"));
	private String extension;
	private String description;

	/**
	 * Stores both strings as given; the pattern is neither parsed nor checked.
	 */
	public NALFileFilter(String extension, String description)
	{
		this.extension = extension;
		this.description = description;
	}

	/**
	 * Compares descriptions first and then patterns. A null argument, or a null description or
	 * pattern in this filter, throws NullPointerException.
	 */
	public boolean equals(NALFileFilter nfn)
	{
		if ((getDescription().equals(nfn.getDescription()))
			&& (getExtension().equals(nfn.getExtension())))
			return true;
		else
			return false;
	}

	public String getExtension()
	{
		return extension;
	}

	public String getDescription()
	{
		return description;
	}

	private String getExtension(File f)
	{
		String ext = null;
		if (f != null)
		{
			String s = f.getName();
			int i = s.lastIndexOf('.');
			if (i > 0 && i < s.length() - 1)
				ext = s.substring(i + 1).toLowerCase();
		}
		return ext;
	}

}
