/*
 * Mutable record of one association: the two class names, the association class, the attribute
 * name at each end, a schema name and a flag. UCSTable fills one record per table entry through
 * the setters and uses the flag to choose its key.
 */
package com.novell.zenworks.desktop.inventory.api;

/**
Describes an association between two classes of a schema.
*/
public class UCSAssociation
{


	private String fromClass;
	private String toClass;
	/**
	 * Name of the class that joins the two, for example CIM.SystemDevice.
	 */
	private String association;
	/**
	 * Role names at the two ends, for example PartComponent here and GroupComponent in
	 * toAttribute.
	 */
	private String fromAttribute;
	private String toAttribute;
	private String schemaName;
	/**
	 * When true, UCSTable stores this entry under "fromClass.toClass" instead of fromClass alone.
	 */
	private boolean attributeDependentClass;
	
 	public void setFromClass(String input)
 	{
		fromClass = input;
 	}
	
	public String getFromClass()
	{
		return fromClass;
	}
		
	public void setToClass(String inputToClass)
 	{
		toClass = inputToClass;
	}
	
	public String getToClass()
  	{
		return toClass;
	}
	
  	public void setAssociation(String inputAssoc)
  	{
		association = inputAssoc;
	}
	
	public String getAssociation()
	{
		return association;
	}
	
 	public void setFromAttribute(String inputFromAttr)
 	{
		fromAttribute = inputFromAttr;
	}
	
	public String getFromAttribute()
  	{
		return fromAttribute;
	}
	
  	public void setToAttribute(String inputToAttr)
  	{
		toAttribute = inputToAttr;
	}
	
	public String getToAttribute()
	{
		return toAttribute;
	}
	
 	public void setSchemaName(String inputSchema)
 	{
		schemaName = inputSchema;
	}
	
	public String getSchemaName()
  	{
		return schemaName;
	}

	public void setAttributeDependentClass(boolean inputCase)
	{
		attributeDependentClass = inputCase;
	}
	
	public boolean getAttributeDependentClass()
  	{
		return attributeDependentClass;
	}



}
