/*
 * Wraps a jcifs SmbFile so that entries on an SMB share can be used through NPSFileResource. Each
 * constructor builds the SmbFile from a resource base URL and a relative path, and rejects any
 * '..' segment. It records the base, parent path, child name and joined path, which child
 * resources and mkdirs build on later. Queries turn SmbException into false, 0 or null. Streams go
 * to CIFSFileInputStream and CIFSFileOutputStream.
 */
package com.novell.nps.file;

import com.novell.nps.debug.Debug;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

public class CIFSFileResource implements NPSFileResource
{
	static final String DT = "CIFSFileResource";

	static final char separatorChar = '/';
	static final String separator = "/";

	/**
	 * Every operation delegates to this entry, and equals and hashCode depend on it alone, not on
	 * the path strings.
	 */
	SmbFile m_smbFile;
	String m_path;
	String m_resourceBase;
	String m_parent;
	String m_child;
	

	public CIFSFileResource(String resourceBase, String parent, String child, boolean makeDirs)
	{
		try
		{
			// Both parts are checked for a '..' segment before any SmbFile is built.
			if (hasParentSegment(parent) || hasParentSegment(child))
				throw new IllegalArgumentException(parent + "/" + child);
			SmbFile base = new SmbFile(resourceBase);
			// With makeDirs only the base itself is created, by a single mkdir, so the base's own
			// parent must already exist.
			if (makeDirs && !base.exists())
				base.mkdir();
			m_smbFile = new SmbFile(resourceBase + (parent != null ? parent : "") + separator + child);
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


  public CIFSFileResource(String resourceBase, String path, boolean makeDirs)
  {
  	try
  	{
			if (hasParentSegment(path))
				throw new IllegalArgumentException(path);
			SmbFile base = new SmbFile(resourceBase);
	    if (makeDirs && !base.exists())
				base.mkdir();
    	if (path != null)
    		m_smbFile = new SmbFile(base, path.substring(1)); 
    	else
    		m_smbFile = base; 
			m_resourceBase = resourceBase;
    	if (path != null)
    		m_path = path;
    	else
    		m_path = "/";
  		// The parent is everything before the last '/'. "/docs/a.txt" gives "/docs", and "/a.txt"
  		// gives an empty string. The child name comes from the SmbFile.
  		int index = path.lastIndexOf('/');
    	m_parent = path.substring(0, index);
    	m_child = m_smbFile.getName();
  	}
		catch (Exception ex)
		{
			Debug.log(DT, ex);
		}
  }
  

	public CIFSFileResource(CIFSFileResource parent, String child)
	{
		// This check sits outside the try, so a '..' in child reaches the caller as an
		// IllegalArgumentException. Only an IOException from building the SmbFile is logged.
		if (hasParentSegment(child))
			throw new IllegalArgumentException(child);
  	try
  	{
			// The child is resolved against the parent's SmbFile, and its path extends the
			// parent's: "/docs" plus "a.txt" gives "/docs/a.txt".
			m_smbFile = new SmbFile(parent.getSmbFile(), child);
			m_resourceBase = parent.getResourceBase();
  		m_parent = parent.getPath();
  		m_child = child;
  		m_path = m_parent + "/" + m_child;
  	}
		catch (IOException ex)
		{
			Debug.log(DT, ex);
		}
	}	


  public SmbFile getSmbFile()
  {
  	return m_smbFile;
  }


	public NPSFileResource getChildResource(String path)
	{
		return new CIFSFileResource(this, path);
	}

	
	public String getName()
	{
		return m_smbFile.getName();
	}
	
	public String getParent()
	{
		return m_parent;
	}
	
	public String getPath()
	{
		return m_path;
	}	

	public String getCanonicalPath()
	{
		return m_smbFile.getCanonicalPath();
	}

	public boolean exists()
	{
		try
		{
			return m_smbFile.exists();
		}
		catch (SmbException smbe)
		{
			return false;
		}
	}

	public boolean canRead()
	{
		try
		{
			return m_smbFile.canRead();
		}
		catch (SmbException smbe)
		{
			return false;
		}
	}
		
	public boolean canWrite()
	{
		try
		{
			return m_smbFile.canWrite();
		}
		catch (SmbException smbe)
		{
			return false;
		}
	}
	
	public boolean isDirectory()
	{
		try
		{
			return m_smbFile.isDirectory();
		}
		catch (SmbException smbe)
		{
			// The SmbException is logged at level 3 and reported as false, so a failed query looks
			// the same as "not a directory".
			log(smbe);
			return false;
		}
	}

	public boolean isFile()
	{
		try
		{
			return m_smbFile.isFile();
		}
		catch (SmbException smbe)
		{
			log(smbe);
			return false;
		}
	}
	
	public boolean isHidden()
	{
		try
		{
			return m_smbFile.isHidden();
		}
		catch (SmbException smbe)
		{
			log(smbe);
			return false;
		}
	}
	
	public long lastModified()
	{
		try
		{
			return m_smbFile.lastModified();
		}
		catch (SmbException smbe)
		{
			log(smbe);
			return 0;
		}
	}
	
	public String[] list()
	{
		try
		{
			return m_smbFile.list();
		}
		catch (SmbException smbe)
		{
			return null;
		}
	}

	
	public boolean renameTo(NPSFileResource dest)
	{
		// Renaming works only between two CIFS resources. Any other destination returns false
		// without touching the share.
		if (dest instanceof CIFSFileResource)
		{
			SmbFile file = ((CIFSFileResource)dest).getSmbFile();
			try
			{
				m_smbFile.renameTo(file);
				return true;
			}
			catch (SmbException smbe)
			{
				log(smbe);
				return false;
			}
		}
		else
			return false;
	}

	
	public boolean delete()
	{
		try
		{
			// A directory that has entries, or whose listing fails, is left in place and false is
			// returned. As with java.io.File.delete, only empty directories are removed.
			if (m_smbFile.isDirectory())
			{
				try
				{
					SmbFile[] files = m_smbFile.listFiles();
					if (files != null && files.length > 0)
						return false;
				}
				catch (SmbException smbe)
				{
					log(smbe);
					return false;
				}
			}
			m_smbFile.delete();
			return true;
		}
		catch (SmbException smbe)
		{
			log(smbe);
			return false;
		}
	}

	
	public long length()
	{
		try
		{
			return m_smbFile.length();
		}
		catch (SmbException smbe)
		{
			log(smbe);
			return 0;
		}
	}

	public boolean mkdir()
	{
		try
		{
			m_smbFile.mkdir();
			return true;
		}
		catch (SmbException smbe)
		{
			log(smbe);
			return false;
		}
	}
	
	
	/**
	 * Returns false if the entry exists. Otherwise it tries one mkdir; if that fails, it creates
	 * the parent path under the same base recursively and then retries. So /a/b/c is built as /a,
	 * then /a/b, then /a/b/c.
	 */
	public boolean mkdirs()
	{
		if (exists())
			return false;
		if (mkdir())
			return true;
		String parent = getParent();
		return ( (parent != null) && 
				(new CIFSFileResource(getResourceBase(), getParent(), true)
					.mkdirs() && mkdir()));
	}
	
	
	public String getResourceBase()
	{
		return m_resourceBase;
	}
	
	
	public URL toURL() throws MalformedURLException
	{
		return m_smbFile.toURL();
	}


	public int hashCode()
	{
		return m_smbFile.hashCode();	
	}
	
	
	/**
	 * Another CIFSFileResource is unwrapped to its SmbFile first, so two resources are equal
	 * exactly when their SmbFiles are, which matches hashCode.
	 */
	public boolean equals(Object obj)
	{
		if (obj instanceof CIFSFileResource)
			obj = ((CIFSFileResource)obj).getSmbFile();
		return m_smbFile.equals(obj);
	}
	
	
	public String toString()
	{
		return m_smbFile.toString();
	}
	
	
	public NPSFileResourceInputStream getInputStream() throws IOException
	{
		return new CIFSFileInputStream(this);
	}
	
	
	public NPSFileResourceOutputStream getOutputStream() throws IOException
	{
		return new CIFSFileOutputStream(this);
	}
	
	
	public NPSFileResourceOutputStream getOutputStream(boolean append) throws IOException
	{
		return new CIFSFileOutputStream(this, append);
	}
	

	// **************************************************************
	// ***************** Private ************************************
	// **************************************************************
	private String getSmbURL()
  {
    StringBuffer buff = new StringBuffer();
    buff.append("smb:\\");
    return buff.toString();
  }


	private void log(SmbException smbe)
	{
		if (Debug.isLoggable(3))
			Debug.log( DT, 3, smbe );
	}


	/**
	 * Splits on both '/' and '\' and returns true if any segment is exactly "..". "a/../b" and
	 * "a\.." match, while "a..b" and null do not.
	 */
	private static boolean hasParentSegment(String path)
	{
		if (path == null)
			return false;
		String[] segments = path.split("[/\\\\]");
		for (int i = 0; i < segments.length; i++)
		{
			if (segments[i].equals(".."))
				return true;
		}
		return false;
	}
	
}
