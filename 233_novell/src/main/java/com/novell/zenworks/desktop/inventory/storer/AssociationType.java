package com.novell.zenworks.desktop.inventory.storer;

import java.io.Serializable;

/**
 * 
 * A AssociationType is a data structure;a represntation of association between classes
 * classname1 and toclassname by  attr1 and attr2 respectively.
 */

public class AssociationType implements Serializable
{
	/**
	 * Immutable once built; fields are set only in the constructor and no setters exist.
	 */
	private String assName;
	private String className1;
	private String toclassName;
	private String attr1;
	private String attr2;
	private String mult;
	
	/**
	 * Constructor
	 * @param assName
	 * @param className1
	 * @param attr1
	 * @param toclassName
	 * @param attr2
	 * @param mult
	 */
	public AssociationType(String assName, String className1, String attr1, String toclassName, String attr2, String mult)
	{
		// Argument order differs from field order: attr1 belongs to className1 and comes before
		// toclassName, so callers must pass from-class, from-attribute, to-class, to-attribute.
		this.assName = assName;
		this.className1 = className1;
		this.toclassName = toclassName;
		this.attr1 = attr1;
		this.attr2 = attr2;
		this.mult = mult;
	}
	/**
	 * @return name of the association
	 */
	public String getAssName()
	{
		return assName;
	}
	/**
	 * @return name of the from class
	 */
	public String getClassName1()
	{
		return className1;
	}
	/**
	 * @return name of the to class
	 */
	public String getToClassName()
	{
		return toclassName;
	}
	/**
	 * @return attribute of the from class 
	 */
	public String getVar1()
	{
		// Returns attr1, the attribute on the from class, under a name that does not mention it.
		return attr1;
	}
	/**
	 * @return attribute of the to class 
	 */
	public String getVar2()
	{
		return attr2;
	}
	/**
	 * @return multiplicity of the association
	 */
	public String getMult()
	{
		return mult;	
	}
}
