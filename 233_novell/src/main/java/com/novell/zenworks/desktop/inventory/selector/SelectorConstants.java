package com.novell.zenworks.desktop.inventory.selector;

/**
 * All constants are defined here
 */
public class SelectorConstants
{

	public static final int START_CIM_SECTION			= 200;
		
	public static final String COMMA					= ",";
	
		  // CONTANTS FOR BIT VALUES
	public static final String SET						= "1";
	public static final String NOTSET					= "0";
	
		  // MISCELLANEOUS CONSTANTS																
	public static final char UNDERSCORE				= '_';
	
		  // CONSTANTS RELATING TO DATA TRANSFER MODES																																																																																																																																									
	public static final String FULL_SCAN				= "FULL";		  
	public static final String DELTA_SCAN				= "DELTA";
	public static final String DELETE_SCAN				= "DELETE";
	
		  // CONSTANTS RELATING TO PARSING
	public static final int EOF_OFFSET				= 10;
	public static final String EOF_STRING			= "[EOF]";
	public static final String EXTENSION			= ".STR";
	public static final String LINE_SEPARATOR		= "\n";
	public static final int MAX_OFFSET				= 8;
	public static final int BEGINING				= 0;
	public static final int MAXDIR					= 3;
	
		  // CONSTANTS SPECIFIC TO SELECTOR FOR ITS PARSING
	public static final String LEFT_BRACE				= "[";
	public static final String RIGHT_BRACE				= "]";
	/**
	 * Two characters, matching a CR LF pair rather than the single "\n" of LINE_SEPARATOR.
	 */
	public static final int LINE_SEPARATOR_LENGTH		= 2;
	/**
	 * Negative so it cannot clash with a valid sequence number.
	 */
	public static final int FULL_SCAN_NUMBER			= -1;
	
		  // LOCALIZATION PROPERTIES
	public static final String BUNDLE_NAME				= "com.novell.zenworks.desktop.inventory.selector.SelectorLocalErrorMessages";
		  
		  // CONSTANTS FOR SELECTOR PROTOCOLS
	public static final String IDENTIFICATION_SECTION = "[IDENTIFICATION]";
	public static final String BITMAP_SECTION         = "BITMAP";
	public static final String OFFSET_SECTION         = "OFFSET";
	public static final String MAGIC_NUMBER           = "MAGIC NUMBER";
	/**
	 * Largest value a 16-bit unsigned sequence number can hold.
	 */
	public static final int MAX_SEQUENCE_NUMBER     = 65535;  
	public static final int ZERO					= 0;
		  
		  // ERROR CODES RELATING TO SELECTOR
  	public static final int SELECTOR_IO_EXCEPTION = 401;
  	public static final int SELECTOR_INVALID_FILE = 402;
  	
  	public static final int SELECTOR_SEQ_WRITE_FAILED		= 403;
  	public static final int SELECTOR_SEQ_READ_FAILED			= 404;
  	public static final int SELECTOR_DIRECTORIES_NOT_PRESENT	= 405;
  	public static final int SELECTOR_SERVICES_STOPPED       	= 406;
  	public static final int SELECTOR_CONFIG_INFO_NOT_FOUND	= 407;
		
	/**
	 * Number of attributes per CIM section, indexed by section ID % 200
	 */
	private final static int numArributeMappings [] = 
	   {7, 2, 6, -1,  2, 1, 1, 1, 3, 3, 
		3, 3, 1, 6, 2, 1, 1, 7, 8, -1,  
		-1, 4, 2, 3,  2, 4, 6, 3, 10, 3, 
		-1, -1, 1, 2,  1, -1,-1, 3, -1, 1,
		6, -1, 3, 3,  4, 2, 1, -1, 1, 8,

		2, 1, -1, -1,  3, 5, 2, 4, 2, -1,
		1, -1, -1, -1, 1, 3
	};

	/**
	 * Holds 52 real entries followed by -1 padding, 66 slots in all, matching the other two
	 * tables.
	 */
	private final static int sectionID[] =
	{
		0,1,4,5,6,7,8,10,11,14,15,16,17,18,22,25,26,28,
		20,21,29,33,46,39,2,12,32,9,60,13,37,44,40,64,
		42,43,45,34,48,49,50,27,55,54,56,57,31,23,24,51,
		58,65,
		-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1
	};

	/**
	 * Must keep the same 66 slots and the same slot order as numArributeMappings.
	 */
	private final static boolean offsetPresent[] =
	{
		true,true,false,true,true,true,true,true,true,false,
		true,true,true,false,true,true,true,true,true,true,
		true,true,true,false,false,true,true,true,true,false,	
		true,true,false,false,false,true,true,true,true,false,
		true,true,true,true,true,true,true,true,true,true,
		false,true,true,true,false,true,true,true,false,true,
		true,true,true,true,true,true
	};

	/**
	 * This method will give the number of attributes(or fields) each section
	 * contains.
	 *
	 * @param CIM Section ID
	 * @return returns the number of attributes
	 */
	public static int getNumAttributes(int id)
	{
		// IDs from 200 up map to table slots by id % 200, so 200 is slot 0 and 265 is slot 65; IDs
		// of 266 or more run past the 66 entries and throw.
		if ( id >= START_CIM_SECTION )
		{
			// An entry of -1 marks a slot with no defined attribute count; callers get -1 both for
			// these and for IDs below 200.
			return ( numArributeMappings[id % START_CIM_SECTION ] );
		}
		else
		{
			System.out.println("Wrong CIM sectin ID");
			return -1;
		}
	}

	/**
	 * This method will give the result if the particular section has a offset
	 * value set if not "false".
	 *
	 * @param ID of the CIM section
	 * @return returns true or false
	 */
	public static boolean isOffsetSet(int id)
	{
		// Uses the same id % 200 indexing as getNumAttributes, so IDs of 266 or more throw; IDs
		// below 200 report no offset instead of failing.
		if ( id >= START_CIM_SECTION )
			return (offsetPresent[id % START_CIM_SECTION]);
		else
			return false;
	}

	/**
	 * This method will give the index of the requested section according
	 * to the order of the data exchange.
	 *
	 * @param CIM section ID
	 * @return returns the index of the section
	 */
	public static int getSectionOrder(int id)
	{
		// Unlike the other lookups, the ID is used directly as the index with no range check or %
		// 200, so it must already be in 0..65; trailing -1 entries mark slots with no order.
		return ( sectionID[id] );
	}


}
