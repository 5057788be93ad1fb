/*
 * Tree node for a registry entry that holds a value name, a type, a subtype and flags. Subclasses
 * add the value data and set editable to false. findChild and contains look up children by name,
 * ignoring case.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALTreeNode;

import java.util.Enumeration;

public class RegTreeNode extends NALTreeNode
{
	protected String valueName;
	private int type;
	private int subtype;
	private int flags;
	
	public RegTreeNode( String name, int type, int subtype, int flags )
	{
		super();
		
		this.valueName = name;
		// The name also becomes the node's user object; setValueName afterwards changes only
		// valueName.
		super.userObject = this.valueName;
		this.type = type;
		this.subtype = subtype;
		this.flags = flags;
	}
	
	public String getValueName()
	{
		return valueName;
	}
	
	public void setValueName(String valueName) 
	{
		this.valueName = valueName;
	}
	
	public boolean isEditable() 
	{
		return super.editable;
	}
	
	public int getType()
	{
		return type;
	}
	
	public int getSubtype()
	{
		return subtype;
	}

	public void setSubtype( int subtype ) 
	{
		this.subtype = subtype;
	}
	
	public int getFlags() 
	{
		return flags;
	}

	public void setFlags(int flags) 
	{
		this.flags = flags;
	}

	/**
	 * Returns the first child whose name matches ignoring case, or null if there is none;
	 * childName must not be null and every child must be a RegTreeNode.
	 */
	public RegTreeNode findChild( String childName )
	{
		RegTreeNode temp = null;
		RegTreeNode child = null;
		Enumeration e = children();
		if ( e != null)
		{
			while (e.hasMoreElements() )
			{
				child = (RegTreeNode)e.nextElement();
				//names are compared without regard to case
				if ( childName.equalsIgnoreCase( child.getValueName() ) )
				{
					//found it!
					temp = child;
					break;
				}
			}
		}
		return temp;
	}
	
	/**
	 * Matches by name rather than identity, so a child named "RUN" counts as contained when a
	 * child named "Run" exists; child and its name must not be null.
	 */
	public boolean contains( RegTreeNode child )
	{
		boolean temp = false;
		RegTreeNode aChild = null;
		Enumeration e = children();
		if ( e != null)
		{
			while (e.hasMoreElements() )
			{
				aChild = (RegTreeNode)e.nextElement();
				if ( child.getValueName().equalsIgnoreCase( aChild.getValueName() ) )
				{
					//found it!
					temp = true;
					break;
				}
			}
		}
		return temp;
	}
}
