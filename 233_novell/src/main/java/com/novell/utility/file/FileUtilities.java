/*
 * Finds a file by name and returns the first regular file found. It checks the name as given
 * first, where a relative name resolves against the working directory. It then checks the name
 * under each class path entry, in order. When nothing matches it returns null.
 */
package com.novell.utility.file;

import java.io.File;
import java.util.StringTokenizer;

/**
 * File helpers of the utility classes.
 */
public class FileUtilities
{
	/**
	 * Finds a file by name: a name that is a path to an existing file is taken as is, else the
	 * file is looked for in the current directory and then in each directory of the class path.
	 * Returns null when it is not found.
	 */
	public static File locateFile(String fileName)
	{
		File file = new File(fileName);
		if (file.isFile())
			return file;
		// An unset class path gives an empty tokenizer, so only the direct lookup above applies.
		StringTokenizer entries = new StringTokenizer(System.getProperty("java.class.path", ""), File.pathSeparator);
		while (entries.hasMoreTokens())
		{
			file = new File(entries.nextToken(), fileName);
			if (file.isFile())
				return file;
		}
		return null;
	}
}
