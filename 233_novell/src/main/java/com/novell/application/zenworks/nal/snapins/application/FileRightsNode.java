package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.ns.fs.nw.NWFSRights;

/**
 *  This class represents a node of file/folder fs rights data model.
 *  It holds information that corresponds to the properties of any 
 *  particular fs file/folder file rights fields.
 *
 */
class FileRightsNode {
		
	/**
	 * These values are stored in type; the constructor does not check for any other value.
	 */
	public final static int DIR = 0;  //the node represents a directory
	public final static int FILE = 1; //the node represents a file
	
	//holds the rights
	private NWFSRights rights;
	
	//node type (Directory or File)
	private int type;
			
	//volume part of the FS file/folder pathname
	private String volume = ""; 
	
	//path part of the FS file/folder pathname
	private String path = ""; 	
		
	/**
	 * The no-argument form leaves type 0, which is DIR, with rights null and empty volume and
	 * path.
	 */
	public FileRightsNode()	
	{        		
	}
	
	public FileRightsNode(int type, String volume, String path, NWFSRights rights)
	{
		this.type = type;	
		this.rights = rights;
		this.volume = volume; 
		this.path = path;
	}
	
	/**
	 *  Set the node type.
	 */
	public void setType(int type)
	{
		this.type = type;
	}
	
	/**
	 *  Get the node type.
	 */
	public int getType()
	{
		return type; 
	}

	/**
	 *  Set the volume part of the FS file/folder pathname.
	 *
	 *  @param  volume The volume part of the pathname   
	 */
	public void setVolume(String volume)
	{		
		this.volume = volume;
	}
	
	/**
	 *  Returns the volume part of the FS file/folder pathname.
	 *
	 *  @return volume part of the pathname   
	 */
	public String getVolume()
	{
		return volume;
	}
	
	/**
	 *  Set the path part of the FS file/folder pathname.
	 *
	 *  @param  path The path part of the pathname.  
	 */
	public void setPath(String path)
	{
		this.path = path;
	}

	/**
	 *  Returns the path part of the FS file/folder pathname.
	 *
	 *  @return path part of the FS file/folder pathname.  
	 */
	public String getPath()
	{
		return path;
	}
	
	/**
	 *  Sets rights for this FS file/folder.
	 */
	public void setRights(NWFSRights newRights) 
	{
		// The reference is stored without copying, so the caller's later changes show up here.
		rights = newRights;
	}
	
	/**
	 *  Returns the rights for this FS file/folder.
	 */
	public NWFSRights getRights() 
	{
		return rights;
	}		
}
