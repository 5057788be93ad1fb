/*
 * A protocol-specific file backend, modelled on java.io.File: path queries, attribute checks,
 * listing, rename, delete, directory creation, URL conversion and stream factories. NPSFile
 * delegates to it, and the local and SMB classes implement it.
 */
package com.novell.nps.file;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * <p>Title: NPSFileResource</p>
 */
public interface NPSFileResource
{
  
  public String getName();

	public String getParent();
	
	public String getPath();	

  public String getCanonicalPath();

  public boolean exists();
  
  public boolean canRead();

  public boolean canWrite();

	public boolean isDirectory();

	public boolean isFile();
	
	public boolean isHidden();

	public long lastModified();

  public String[] list();


  /**
   * The implementations shown rename only to a destination of their own type and return false
   * otherwise.
   */
  public boolean renameTo(NPSFileResource newName);

  
  public boolean delete();
  
  
  public long length();
  
  
  public boolean mkdir();
  
  
  public boolean mkdirs();

    
  /**
   * Returns a resource for the named entry beneath this one, on the same backend.
   */
  public NPSFileResource getChildResource(String path);
  
  
  public URL toURL() throws MalformedURLException;


  public int hashCode();
  
  
  public boolean equals(Object obj);

  
  public String toString();


  public NPSFileResourceInputStream getInputStream() throws IOException;

  
  public NPSFileResourceOutputStream getOutputStream() throws IOException;

  
  public NPSFileResourceOutputStream getOutputStream(boolean append) throws IOException;

}
