package com.novell.zenworks.desktop.inventory.storer;

import java.io.Serializable;

/**
 * 
 * a ClassInstance is a data structure representing a class in the database which contains 
 * type of attributes,type of associations and the SQL Insert statements	 
 *
 */
public class ClassInstance implements Serializable
{
	/**
	 * Every field stays null until its setter runs, so callers must check getters for null.
	 */
	private String className;
	private String sqlStatement;
	private String assIdStatement;
	private String clearIdStatement;
    private AttributeType [] attrarray;
    private  AssociationType [] asstarray;
    // boolean values depending upon the status 
	private boolean leaf = false;
	private boolean lookupparent = false;
	// return Class Name
	public String getClassName()
	{
		return className;
	}
	// set the class name
	public void setClassName(String className)
	{
		this.className = className;
	}
	// Return the SQL statement to be used to insert 
	// values in the table
	public String getSQLStatement()
	{
		return sqlStatement;
	}
	// set SQL Statement
	public void setSQLStatement(String sqlStatement)
	{
		this.sqlStatement = sqlStatement;
	}
	// sql stament used to fetch Identity
	public String getAssIdStatement()
	{
		return assIdStatement;
	}
	// set SQL Statement 
	public void setAssIdStatement(String assIdStatement)
	{
		this.assIdStatement = assIdStatement;
	}
	// Return SQL statement to clear the column of Identity
	// used in changing the identity value to null in database
	public String getClearIdStatement()
	{
		return clearIdStatement;
	}
	
	public void setClearIdStatement(String clearIdStatement)
	{
		this.clearIdStatement = clearIdStatement;
	}
	// return list of attributes
	public AttributeType [] getAttrArray()
	{
		// Returns the stored array itself, so changes made through it are seen by this instance.
		return attrarray;
	}
	// set the attributes
	public void setAttrArray(AttributeType [] attrarray)
	{
		this.attrarray = attrarray;
	}
	// return the array of association types
	public AssociationType [] getAssArray()
	{
		return asstarray;
	}
	//set the array of association types
	public void setAssArray(AssociationType [] asstarray)
	{
		// Keeps the caller's array, not a copy; later changes by the caller show through here.
		this.asstarray = asstarray;
	}
	// return true if it is a leaf class else false
	public boolean isLeaf()
	{
		return leaf;
	}
	public void setLeaf(boolean leaf)
	{
		this.leaf = leaf;
	}
	// return true if FK resolution is done dynamically
	public boolean isLookUpParent()
	{
		return lookupparent;
	}
	public void setLookUpParent(boolean lookupparent)
	{
		this.lookupparent = lookupparent;
	}
}
