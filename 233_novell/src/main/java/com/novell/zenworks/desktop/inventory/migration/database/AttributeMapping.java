package com.novell.zenworks.desktop.inventory.migration.database;

import java.io.Serializable;

/**
 * Stores info about ZENworks 2.5 Attribute Name,Type and ZENworks5 Name,Type and also the Query Index and Record Index.
 * The above fields are the Indexes to the map table given for Inventory Database Migration.
 * This class stores these values.
 */
public class AttributeMapping implements Serializable
{
	/**
	 * Null only when the mapping has no Zen 2 attribute; every other name and type is non-null and
	 * trimmed.
	 */
	private String		zen2Attribute; // Zen 2 Attribute

	private String		zen2AttrType; // Zen 2 Attribute Type

	private String		zen5Attribute; // Zen 5 Attribute

	private String		zen5AttrType; // Zen 5 Attribute Type

	private int		zen2QueryIndex; // Index to query

	private int		zen2AttrIndex; // Index to Attribute Value

	/**
	 * Constructor stores all the parameters (trimmed) in the corresponding variables.
	 *
	 * <p>Only the Zen 2 Attribute may be null; the other names and types must be specified.</p>
	 *
	 * @param z2a Zen 2 Attribute that needs to be migrated, may be null
	 * @param z2a_type Zen 2 Attribute Type
	 * @param z5a Zen 5 Attribute
	 * @param z5a_type Zen 5 Attribute Type
	 * @param	zen_2QueryIndex Index of the query
	 * @param	zen_2AttrIndex Index of the attribute value
	 */
	public AttributeMapping(String z2a,String z2a_type,String z5a,String z5a_type,
							int zen_2QueryIndex, int zen_2AttrIndex)
	{
		// Keep the raw value first so a null Zen 2 attribute stays null; only a non-null value is
		// trimmed.
		this.zen2Attribute = z2a ;
		if(z2a != null)
            this.zen2Attribute =	z2a.trim();

		// These three are trimmed without a null check, so a null type or Zen 5 name throws
		// NullPointerException here.
		this.zen2AttrType = z2a_type.trim();
		this.zen5Attribute = z5a.trim();
		this.zen5AttrType = z5a_type.trim();
		// Both indexes are stored as given; nothing here checks their range or sign.
		this.zen2QueryIndex = zen_2QueryIndex;
		this.zen2AttrIndex = zen_2AttrIndex;
	}

	/** Get the specified Zen 2 Attribute Name*/
	public String getZen2AttributeName()
	{
		return this.zen2Attribute;
	}

	/** Get the specified Zen 2 Attribute Type*/
	public String getZen2AttributeType()
	{
		return this.zen2AttrType;
	}

	/** Get the specified Zen 5 Attribute Name*/
	public String getZen5AttributeName()
	{
		return this.zen5Attribute;
	}

	/**	Gets the specified Zen 5 Attribute Type*/
	public String getZen5AttributeType()
	{
		return this.zen5AttrType;
	}

	/**	Gets the specified Zen2QueryIndex*/
	public int getZen2QueryIndex()
	{
		return this.zen2QueryIndex;
	}
	
	/** Gets the specified Zen2AttributeIndex*/
	public int getZen2AttributeIndex()
	{
		return this.zen2AttrIndex;
	}

}
