package com.novell.zenworks.desktop.inventory.migration.database;

import java.io.Serializable;

/*
 * This class holds the Zen 2 query strings and the Zen 5 classes they map to
 */
public class Zen25Mapping implements Serializable, SourceDebug
{

	/**
	 * Holds the caller's array itself, not a copy.
	 */
	private String[] zen2QueryStrings;
	
	private Zen5Class[] vZen5class;
	private int element;


	public Zen25Mapping(int numberOfZen5Classes)
	{
		// Fixed capacity. Adding more classes than the declared count throws
		// ArrayIndexOutOfBoundsException.
		vZen5class = new Zen5Class[numberOfZen5Classes];
		element = 0;
	}
	
	/**
	 * @return Returns the Zen5Class objects associated with this Zen25 Mapping class
	 */
	public Zen5Class[] getZen5Classes()
	{
		return vZen5class;
	}

	public void setZen2QueryStrings(String[] strings)
	{
		zen2QueryStrings = new String[strings.length];
		// This replaces the array allocated on the line above, so the caller's array is shared.
		zen2QueryStrings = strings;
	}

	public String[] getZen2QueryStrings()
	{
		return zen2QueryStrings;
	}

	public void addZen5Class(Zen5Class zen5class)
	{
		vZen5class[element++] = zen5class;
	}

}
