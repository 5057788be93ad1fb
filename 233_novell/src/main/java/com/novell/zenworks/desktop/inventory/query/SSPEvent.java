/*
 * Carries one change from the query dialog's rows: a type code plus the panel and row it concerns.
 * Codes 0 to 6 name operators, row actions and the summary. Codes 7 to 20 are comparison operators
 * in three families, told apart by their A_, C_ and D_ prefixes.
 */
package com.novell.zenworks.desktop.inventory.query;

/**
 * This is the SSPEvent class for the InventoryQuery dialog
 */
public class SSPEvent extends java.util.EventObject
{
	// Event types
	public static final int SSP_EVENT_AND				= 0;
	public static final int SSP_EVENT_OR				= 1;
	public static final int SSP_EVENT_INSERT_ROW		= 2;
	public static final int SSP_EVENT_DELETE_ROW		= 3;
	public static final int SSP_EVENT_NEW_GROUP			= 4;
	public static final int SSP_EVENT_END_ROW			= 5;
	public static final int SSP_SUMMARY					= 6;
	/**
	 * Codes 7 to 12 form the family with a full set of ordering comparisons.
	 */
	public static final int SSP_EVENT_A_EQUAL_TO		= 7;
	public static final int SSP_EVENT_A_LESS_THAN		= 8;
	public static final int SSP_EVENT_A_LT_EQ_TO		= 9;
	public static final int SSP_EVENT_A_GREATER_THAN	= 10;
	public static final int SSP_EVENT_A_GT_EQ_TO		= 11;
	public static final int SSP_EVENT_A_NOT_EQUAL_TO	= 12;
	public static final int SSP_EVENT_C_EQUAL_TO		= 13;
	public static final int SSP_EVENT_C_NOT_EQUAL_TO	= 14;
	public static final int SSP_EVENT_C_LIKE			= 15;
	/**
	 * The D_ family puts its comparisons in terms of before and after.
	 */
	public static final int SSP_EVENT_D_EQUAL			= 16;
	public static final int SSP_EVENT_D_AFTER			= 17;
	public static final int SSP_EVENT_D_ON_OR_AFTER		= 18;
	public static final int SSP_EVENT_D_BEFORE			= 19;
	public static final int SSP_EVENT_D_ON_OR_BEFORE	= 20;

	// Fields
	//
	private int type;
	/**
	 * The number of the panel the event concerns, set once in the constructor.
	 */
	private int panel;
	/**
	 * The row within that panel, also fixed at construction.
	 */
	private int row;

	// Constructor
	//
	public SSPEvent(Object source, int type, int panel, int row)
	{
		super(source);
		this.type = type;
		this.panel = panel;
		this.row = row;
	}

	// Getters
	//
	public int getType()
	{
		return type;
	}

	public int getPanel()
	{
		return panel;
	}

	public int getRow()
	{
		return row;
	}
}
