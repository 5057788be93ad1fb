package com.novell.application.zenworks.common.util.file;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
NGetFilePath

Functions used to locate the full path of files that are
relative to any of the paths listed by the path property
java.class.path.

To use the functions, do the following:
<blockquote><pre>
  try
  {
       String fullPathStr = NGetFilePath.getPathTo("myImage.jpg");
       // if successful, the complete path to the file requested
       // will be in String fullPathStr. Otherwise, a blank string
       // will be returned.
  }
  catch(Exception e)
  {
       // Display an error msg.
       System.out.println("canot locate file path -- " + e.toString());
  }
</pre></blockquote>
*/
public final class NGetFilePath
{
	/**
	 * Returns the directory, with trailing separator, of the first match across the
	 * java.class.path entries in order. Returns "" when nothing matches.
	 */
	public static String getPathTo(final String fileName, final boolean checkJars)
	{
		String fileDir = "";

		String pathSeparator = System.getProperties().getProperty("path.separator");
		String classPath = System.getProperties().getProperty("java.class.path");
		StringTokenizer nodes = new StringTokenizer(classPath, pathSeparator);

		while (nodes.hasMoreTokens())
		{

			final String currNode = nodes.nextToken();

			fileDir = checkPath(currNode, fileName, checkJars);

			if (fileDir != null && fileDir.length() > 0)
			{
				// Found it; keep only the directory part.
				final int lastSlash = fileDir.lastIndexOf(fileSeparator);
				// For a match inside a jar, checkPath returns the jar's path, so this gives the
				// jar's directory.
				if (lastSlash != -1)
				{
					fileDir = fileDir.substring(0, lastSlash + 1);
				}
				break;
			}
		}

		return fileDir;
	}

	public static String getPathTo(final String fileName)
	{
		return getPathTo(fileName, false);
	}

	/**
	 * Depth-first search of a directory tree. A hit in the first subdirectory wins over later
	 * entries.
	 */
	protected static String checkPath(final String path, final String fileName, final boolean checkJars)
	{
		File topPath;

		String res = "";

		topPath = new File(path);
		if (topPath.isDirectory())
		{
			String abPath = topPath.getAbsolutePath();
			// Turns "/x/." into "/x/" so that names are appended directly.
			if (abPath.endsWith(fileSeparator + "."))
			{
				// abPath ends with "/." or "\." Remove the dot.
				abPath = abPath.substring(0, abPath.length() - 1);
			}
			else if (!abPath.endsWith(fileSeparator))
			{
				abPath += fileSeparator;
			}

			String[] lst = topPath.list();

			for (int i = 0; i < lst.length; i++)
			{

				File tf = new File(abPath + lst[i]);

				if (tf.isDirectory())
				{
					// Call recursively...

					res = checkPath(tf.getAbsolutePath(), fileName, checkJars);
					if (res.length() > 0)
					{
						return res;
					}
				}
				else
				{
					if (fileName.equals(tf.getName()))
					{
						//Found It!
						res = tf.getAbsolutePath();
						return res;
					}
				}
			}
		}
		else if (checkJars && isZipOrJarFile(topPath))
		{
			res = checkZipFile(fileName, topPath);
		}
		else
		{
			if (fileName.equals(topPath.getName()))
			{
				//Found It!
				res = topPath.getAbsolutePath();
			}
		}
		return res;
	}

	/**
	 * Any open or read failure is swallowed and yields "".
	 */
	protected static String checkZipFile(final String fileName, final File file)
	{
		String res = "";

		try
		{
			final ZipFile theFile = new ZipFile(file);
			try
			{
				Enumeration enumeration = theFile.entries();
				ZipEntry theEntry;

				for (; enumeration.hasMoreElements();)
				{
					theEntry = (ZipEntry)enumeration.nextElement();
					if (fileName.equals(getFileNameFromPath(theEntry.getName())))
					{
						//found the file!
						res = file.getAbsolutePath();
						break;
					}
				}
			}
			finally
			{
				theFile.close();
			}
		}
		catch (Exception e)
		{
			// Eat the exception. The file is not ok!
		}
		return res;
	}

	protected static String getFileNameFromPath(final String path)
	{
		// Prefers '/' and falls back to '\\'. For example, "a/b/c.txt" gives "c.txt".
		int lastSlash = path.lastIndexOf('/');
		if (lastSlash == -1)
		{
			lastSlash = path.lastIndexOf('\\');
		}

		// Found a separator. Remove the path.
		if (lastSlash != -1)
		{
			return path.substring(lastSlash + 1);
		}
		return path;
	}

	/**
	 * True for any file that ZipFile can open, whatever its extension.
	 */
	protected static boolean isZipOrJarFile(final File file)
	{
		boolean isZip = true;
		try
		{
			new ZipFile(file).close();
		}
		catch (Exception e)
		{
			isZip = false;
		}
		return isZip;
	}

	protected final static String fileSeparator = System.getProperties().getProperty("file.separator");
}
