/*
 * Keeps a process-wide table of locked file names behind a lazily created singleton. getLock
 * refuses a name that is already held or whose direct parent is held, and otherwise records it.
 * unLock frees a name. Both methods synchronize on the one instance, so each check and update is
 * atomic.
 */
package com.novell.zenworks.desktop.inventory.utility.synchronization;

import java.io.File;
import java.util.Hashtable;

public class Synch 
{
	private static Synch instance;
	private static Hashtable files;
	private Synch()
	{
		files = new Hashtable();
	}
	public static synchronized Synch getSynchObject()
	{
		if(instance == null)
			instance = new Synch();

		return instance;
	}
	public synchronized boolean getLock(String fileName)
	{
		String parentName = null;
		
		// For "dir/a.txt" with "/" as separator, the parent is "dir". A name without a separator
		// has no parent, so only its own entry is checked.
		int index = fileName.lastIndexOf(File.separator);
		if(index != -1)
			parentName = fileName.substring(0,index);
		if(parentName != null)
		{
			if(files.containsKey(parentName))
				return false;
		}	
		
		if(files.containsKey(fileName))
			return false;

		
		files.put(fileName,"Lock");
		return true;
	}
	public synchronized boolean unLock(String fileName)
	{
		if(files.containsKey(fileName))
		{
			files.remove(fileName);
			return true;
		}	
		return false;
	}

	public static void main(String args[])
	{
		Synch s = Synch.getSynchObject();
		s.getLock("a.txt");
		System.out.println(s.unLock("a.txt"));
		System.out.println(s.getLock("a.txt"));
	}
}
