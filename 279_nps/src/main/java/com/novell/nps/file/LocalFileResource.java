/*
 * Gives the same resource contract and path bookkeeping as the SMB version, but over java.io.File.
 * The same '..' check runs on every path. Most methods hand straight to File, so results and
 * failures come back as File reports them, with no exception mapping. When makeDirs is set, the
 * whole base chain is created.
 */
package com.novell.nps.file;

import com.novell.nps.debug.Debug;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * <p>
 * Implement NPSFileResource using java.io.File
 * </p>
 * 
 */
public class LocalFileResource implements NPSFileResource
{
	static final String DT = "LocalFileResource";

	static final char separatorChar = '/';
	static final String separator = "/";

	File m_file;
	String m_path;
	String m_resourceBase;
	String m_parent;
	String m_child;

	public LocalFileResource(String resourceBase, String parent, String child, boolean makeDirs)
	{
		try
		{
			if (hasParentSegment(parent) || hasParentSegment(child))
				throw new IllegalArgumentException(parent + "/" + child);
			File base = new File(resourceBase);
			// mkdirs creates every missing level of the base, and its result is ignored, so a base
			// that already exists is accepted.
			if (makeDirs)
				base.mkdirs(); // Make directories if the resourceBase does not
								// exist
			m_file = new File(resourceBase + (parent != null ? parent : "") + separator + child);
			m_resourceBase = resourceBase;
			if (parent != null)
				m_parent = parent;
			else
				parent = "/";
			if (child == null)
				throw new NullPointerException();
			m_child = child;
			m_path = parent + "/" + child;
		}
		catch (Exception ex)
		{
			Debug.log(DT, ex);
		}
	}

	public LocalFileResource(String resourceBase, String path, boolean makeDirs)
	{
		try
		{
			File base = new File(resourceBase);
			if (makeDirs)
				base.mkdirs(); // Make directories if the resourceBase does not
								// exist

			if (hasParentSegment(path))
				throw new IllegalArgumentException(path);
			// A null path, or one of length 0 or 1 such as "/", maps to the base itself. Longer
			// paths drop their first character and resolve under base.
			if (path != null && path.length() > 1)
				m_file = new File(base, path.substring(1));
			else
				m_file = base;
			m_resourceBase = resourceBase;
			if (path != null)
				m_path = path;
			else
				m_path = "/";
			// The parent is the text before the last '/': "/docs/a.txt" gives "/docs", and
			// "/a.txt" gives "".
			int index = path.lastIndexOf('/');
			m_parent = path.substring(0, index);
			m_child = m_file.getName();
		}
		catch (Exception ex)
		{
			Debug.log(DT, ex);
		}
	}

	public LocalFileResource(LocalFileResource parent, String child)
	{
		// The check is outside any try, so a '..' in child is thrown to the caller. Building a
		// File here throws no checked exception.
		if (hasParentSegment(child))
			throw new IllegalArgumentException(child);
		m_file = new File(parent.getFile(), child);
		m_resourceBase = parent.getResourceBase();
		m_parent = parent.getPath();
		m_child = child;
		m_path = m_parent + "/" + m_child;
	}

	public File getFile()
	{
		return m_file;
	}

	public NPSFileResource getChildResource(String path)
	{
		return new LocalFileResource(this, path);
	}

	public String getName()
	{
		return m_file.getName();
	}

	public String getParent()
	{
		return m_parent;
	}

	public String getPath()
	{
		return m_path;
	}

	/**
	 * An IOException while resolving the canonical form is logged and returned as null.
	 */
	public String getCanonicalPath()
	{
		try
		{
			return m_file.getCanonicalPath();
		}
		catch (IOException e)
		{
			Debug.log(DT, e);
			return null;
		}
	}

	public boolean exists()
	{
		return m_file.exists();
	}

	public boolean canRead()
	{
		return m_file.canRead();
	}

	public boolean canWrite()
	{
		return m_file.canWrite();
	}

	public boolean isDirectory()
	{
		return m_file.isDirectory();
	}

	public boolean isFile()
	{
		return m_file.isFile();
	}

	public boolean isHidden()
	{
		return m_file.isHidden();
	}

	public long lastModified()
	{
		return m_file.lastModified();
	}

	public String[] list()
	{
		return m_file.list();
	}

	public boolean renameTo(NPSFileResource dest)
	{
		// Only another local resource can be a target; any other type returns false without
		// calling File.
		if (dest instanceof LocalFileResource)
		{
			File destFile = ((LocalFileResource) dest).getFile();
			return m_file.renameTo(destFile);
		}
		else
			return false;
	}

	public boolean delete()
	{
		return m_file.delete();
	}

	public long length()
	{
		return m_file.length();
	}

	public boolean mkdir()
	{
		return m_file.mkdir();
	}

	public boolean mkdirs()
	{
		// Creates missing parents natively, unlike the SMB version's recursion. It returns false
		// if the directory already exists or any level fails.
		return m_file.mkdirs();
	}

	public String getResourceBase()
	{
		return m_resourceBase;
	}

	public URL toURL() throws MalformedURLException
	{
		return m_file.toURL();
	}

	public int hashCode()
	{
		return m_file.hashCode();
	}

	/**
	 * Another LocalFileResource is unwrapped to its File, so equality and hashCode both follow the
	 * File.
	 */
	public boolean equals(Object obj)
	{
		if (obj instanceof LocalFileResource)
			obj = ((LocalFileResource) obj).getFile();
		return m_file.equals(obj);
	}

	public String toString()
	{
		return m_file.toString();
	}

	public NPSFileResourceInputStream getInputStream() throws IOException
	{
		return new LocalFileInputStream(this);
	}

	public NPSFileResourceOutputStream getOutputStream() throws IOException
	{
		return new LocalFileOutputStream(this);
	}

	public NPSFileResourceOutputStream getOutputStream(boolean append) throws IOException
	{
		return new LocalFileOutputStream(this, append);
	}

	private static boolean hasParentSegment(String path)
	{
		if (path == null)
			return false;
		// Splits on '/' and '\' and flags any segment that is exactly "..", so "x/../y" matches
		// but "x..y" does not.
		String[] segments = path.split("[/\\\\]");
		for (int i = 0; i < segments.length; i++)
		{
			if (segments[i].equals(".."))
				return true;
		}
		return false;
	}

}
