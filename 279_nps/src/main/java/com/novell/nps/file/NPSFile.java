/*
 * Gives callers one file API whatever the protocol. NPSFileManager picks an NPSFileResource from
 * credentials and a path, or from a gadget instance, and every query and operation then delegates
 * to that resource. A child NPSFile shares its parent's gadget and gets its resource from
 * getChildResource, which is how listFiles turns names into objects.
 */
package com.novell.nps.file;

import com.novell.nps.gadgetManager.GadgetInstance;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * <p>Title: NPSFile</p>
 * <p>Description: NPSFile can access file resources for different protocols 
 * supported by the resourceManager. </p>
 */


public class NPSFile
{
  /**
   * The backend that does all the work. It is set once by each constructor and never replaced.
   */
  NPSFileResource resource;
  GadgetInstance gadget;
  String path;


  /**
   * NPSFile
   * @param username  
   * @param password
   * @param parent - (e.g <file://> | <smb://> | <nw://> )
   *
   * @param child
   */
  
  public NPSFile(String username, String password, String parent, String child)
  {
    resource = NPSFileManager.getNPSFileResource(username, password, parent, child);
    path = parent + "/" + child;
  }
  

  /**
   * NPSFile
   * @param username  
   * @param password
   * @param pathname - (e.g <file://filename> | <smb://filename> | <nw://filename> )
   */
  
  public NPSFile(String username, String password, String pathname)
  {
    resource = NPSFileManager.getNPSFileResource(username, password, pathname);
    path = pathname;
  }

  
  public NPSFile(NPSFile npsCmFile, String pathname)
  {
  	// The child resource comes from the parent's backend, so it stays on the same protocol and
  	// base, and it inherits the parent's gadget.
  	resource = npsCmFile.getResource().getChildResource(pathname);
  	gadget = npsCmFile.getGadget();
  	path = resource.getPath();
  }
  

  public NPSFile(GadgetInstance cmGadget, String parent, String child)
	{
	  gadget = cmGadget;
		resource = NPSFileManager.getNPSFileResource(gadget);
		path = resource.getPath();
	}


// ************************************************************************
// ******************** Main Public Interface Methods *********************
// ************************************************************************

  public String getName()
  {
    return resource.getName();
  }

	public String getParent()
	{
		return resource.getParent();
	}
	
	public String getPath()
	{
		return resource.getPath();
	}	

  public String getCanonicalPath()
  {
    return resource.getCanonicalPath();
  }
  

  public boolean exists()
  {
    return resource.exists();
  }
  
  public boolean canRead()
  {
    return resource.canRead();
  }

  public boolean canWrite()
  {
    return resource.canWrite();
  }


	public boolean isDirectory()
	{
		return resource.isDirectory();
	}

	public boolean isFile()
	{
		return resource.isFile();
	}
	
	public boolean isHidden()
	{
		return resource.isHidden();
	}
	
	public long lastModified()
	{
		return resource.lastModified();
	}

  public String[] list()
  {
		return resource.list();
  }


  public NPSFile[] listFiles()
  {
  	// Each name from list() becomes a child NPSFile, so every result carries this file's gadget. A
  	// null listing gives null rather than an empty array.
  	String fileNames[] = list();
  	if (fileNames != null)
  	{
    	NPSFile files[] = new NPSFile[fileNames.length];
    	for (int i = 0; i < fileNames.length; i++)
    	{
    		files[i] = new NPSFile(this, fileNames[i]);
    	}
    	return files;
  	}
  	else
  	{
  		return null;
  	}
  }
  

  public boolean renameTo(NPSFile dest)
  {
    // Passes the destination's resource through; the implementations shown return false when its
    // type differs from their own.
    return resource.renameTo(dest.getResource());
  }

  
  public boolean delete()
  {
    return resource.delete();
  }
  
  
  public long length()
  {
  	return resource.length();
  }
  
  
  public boolean mkdir()
  {
    return resource.mkdir();
  }
  
  
  public boolean mkdirs()
  {
    return resource.mkdirs();
  }

  
  public URL toURL() throws MalformedURLException
  {
  	return resource.toURL();
  }


  public int hashCode()
  {
 	  return resource.hashCode();
  }
  
  
  /**
   * Two NPSFiles are equal when their resources are equal, so files built by different
   * constructors for the same entry still match. hashCode delegates the same way.
   */
  public boolean equals(Object obj)
  {
  	if (obj instanceof NPSFile)
  	{
  		NPSFile file = (NPSFile)obj;
  		return resource.equals(file.getResource());
  	}
  	return false;
  }

  
  public String toString()
  {
  	return resource.toString();
  }


  /**
   * Exposes the backend so that streams and child files can reach it.
   */
  public NPSFileResource getResource()
  {
  	return resource;
  }
  
  
  public GadgetInstance getGadget()
  {
  	return gadget;
  }
}
