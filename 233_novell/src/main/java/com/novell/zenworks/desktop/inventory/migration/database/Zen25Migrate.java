package com.novell.zenworks.desktop.inventory.migration.database;

import java.io.Serializable;

/*
 * This class represents the Zen 2.5 to Zen 5 migration class. This class
 * contains arrays which hold information about Zen 5 classes and the
 * attribute mappings.
 */
public class Zen25Migrate implements Serializable
{
	private Zen25Mapping[] vZen25Mappings;
	private int Zen25MappingIndex;
	private Zen25Mapping z25;
	private String Zen2API;
	private Zen5Class z5;

	public Zen25Migrate(int zen25classcount)
	{
		// Slots that are never registered stay null in the array getAllZen25Mappings returns.
		vZen25Mappings = new Zen25Mapping[zen25classcount];
		Zen25MappingIndex = 0;
	}
	
	/**
	 * @return Returns the Zen25Mapping objects associated with this Zen25Migrate class
	 */
	public Zen25Mapping[] getAllZen25Mappings()
	{
		return vZen25Mappings;
	}


	public void create_Zen25Mapping(int zen5classcount)
	{
		z25 = new Zen25Mapping(zen5classcount);
	}
	
	public void set_zen2QueryStrings(String[] queryStrings)
	{
		z25.setZen2QueryStrings(queryStrings);
	}
	

	/*
	 * This is called before setZen5ClassName
	 */
	public void create_Zen5Class()
	{
		// Each call replaces the current class, so an earlier class that was not yet added through
		// addZen5Class is dropped.
		z5 = new Zen5Class();
	}
	
	/*
	 * This is called after "create_Zen5Class"
	 */
	public void set_Zen5ClassName(String clsName)
	{
		z5.setZen5ClassName(clsName);
	}

	/*
	 * This is called after "create_Zen5Class"
	 */
	public void set_Zen5SectionName(String secName)
	{
		z5.setZen5SectionName(secName);
	}

	public void create_AttributeMappings(int count)
	{
		z5.createAttributeMappings(count);
	}
	

	public void setAttributeMapping(String zen2Name, String zen2Type, String zen5Name, String zen5Type, 
					int colWidth, int sqno)
	{
		AttributeMapping am = new AttributeMapping(zen2Name, zen2Type, 
								  zen5Name, zen5Type,  
								  colWidth, sqno);

		z5.setAttributeMapping(am);
	}

	public void create_zen5Association(String[] ast)
	{
		z5.setZen5Association(ast[0], ast[1], ast[2], ast[3]);
	}

	public void addZen5Class()
	{
		z25.addZen5Class(z5);
	}

	public void registerZen25Mapping()
	{
		// Registering more mappings than the count given to the constructor throws
		// ArrayIndexOutOfBoundsException.
		vZen25Mappings[Zen25MappingIndex++] = z25;
	}

}
