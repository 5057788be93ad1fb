package com.novell.admin.snapins.dtpref.common;

import com.novell.admin.ns.HexValue;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class represents one of the fields listed in an 
 * OctetStringAdapter.  Each field can be one of the
 * data types listed below.  Each of these fields exists at
 * a byte offset from the beginning of the octet string
 * data.  The OctetStringAdapter.setSettings() method is
 * responsible for parsing the binary data into the
 * PolicySetting.datas.  It uses the length each field has
 * parsed to determine where the next field starts.
 * 
 * Each field is also responsible for translating between
 * machine specific data types to standard data types.
 */
public class OctetStringField extends PolicySetting {
	/** Boolean type */
	public static final int TYPE_BOOL    = 0;
	/** Boolean type */
	public static final int TYPE_BOOLEAN    = 1;
	/** Integer type */
	public static final int TYPE_INT     = 2;
	/** Double word type */
	public static final int TYPE_DWORD   = 3;
	/** Wide char type */
	public static final int TYPE_STRING  = 4;
	/** Char type */
	public static final int TYPE_UTF_STRING	= 5;
	/** Multi string type */
	public static final int TYPE_MULTI_STRING	= 6;

	/** Boolean bytesize */
	public static final int SIZE_OF_BOOL				= 	4; //Little Endian
	/** Boolean bytesize */
	public static final int SIZE_OF_BOOLEAN			= 	1;
	/** Integer bytesize */
	public static final int SIZE_OF_INT 				= 	4;
	/** double word bytesize */
	public static final int SIZE_OF_DWORD 			=	4;
	/** wide char bytesize */
	public static final int SIZE_OF_WCHAR 			=	2;

	/**
	 * Alignment is measured from this offset, not from the start of the string; it defaults to 0.
	 */
	protected int relativeAlignmentPoint;  // points to the field refrence for field alignment
	protected boolean doNotAlign;
	static final byte BOOLEAN_CONVERT_VALUE = 0;
	/** The data type */
	private int type;
/** Field size of either chars or int too */
	private int fieldSize;
/**
 * Constructor.
 * @param name The field name.
 * @param adapter Its parent attribute or attribute adapter.
 * @param type The data type.
 * @param size The field size.
 */
public OctetStringField(String name, AttributeAdapter adapter, int type, int size) {
	super(name, adapter);
	this.type = type;
	fieldSize = size;
}
/**
 * Constructor.
 * @param name The field name.
 * @param adapter Its parent attribute or attribute adapter.
 * @param type The data type.
 * @param size The field size.
 */
public OctetStringField(String name, AttributeAdapter adapter, String type, int size) {
	super(name, adapter);
	this.type = convertType(type);
	fieldSize = size;
}
/**
 * Convert a char to bytes and store them in the array at the location.
 */
void charToBytes(char c, byte[] array, int offset) {
	// assume little endian for now...
				
	// Low order first then high order
	array[offset] = (byte)(c&0xff);
	c >>= 8;
	array[offset+1] = (byte)(c&0xff);
	

}
/**
 * Convert type string to data type value.
 */
protected int convertType(String typeName) {
	// Type names must match exactly and are case sensitive.
	if (typeName.equals("BOOL")) {
		return TYPE_BOOL;
	} else if (typeName.equals("BOOLEAN")) {
		return TYPE_BOOLEAN;
	} else if (typeName.equals("INT")) {
		return TYPE_INT;
	} else if (typeName.equals("DWORD")) {
		return TYPE_DWORD;
	} else if (typeName.equals("WCHAR")) {
		return TYPE_STRING;
	} else if (typeName.equals("CHAR")) {
		return TYPE_UTF_STRING;
	} else if (typeName.equals("WCHARMULTISTRING")) {
		return TYPE_MULTI_STRING;
	}
	// An unknown name falls back to BOOL after a stack dump, so the layout is still built but may
	// be wrong.
	System.err.println("Type Convertion Error: Unknown type: " + typeName);
	Thread.dumpStack();
	return TYPE_BOOL;
}
/**
 * Get the padding offset given the parsing index.
 */
protected int getAlignment(int offset) {
	
	int alignment = 0;
	
	// With doNotAlign set, fields are packed with no padding.
	if (doNotAlign)
		return 0;
	
	switch (type)
		{
			case TYPE_BOOLEAN:
				// BOOLEAN fields get no alignment; UTF strings fall into the default case, but
				// they ignore the value.
				break;
			case TYPE_STRING:
			case TYPE_MULTI_STRING:
				// Wide strings align to 2 bytes; for example offset 5 gives 1 padding byte.
				alignment = (offset - relativeAlignmentPoint) % 2;
				break;
			default:
				// Other types align to 4 bytes; for example offset 5 gives (4-1)%4 = 3, and offset
				// 8 gives 0.
				alignment = (4 - (offset - relativeAlignmentPoint) % 4) % 4;
				break;
			}
	
	return alignment;
}
/**
 * Get the bytes of a value component, either a HexValue or a byte array.
 */
byte[] getBytes(Object obj)
{
	byte[] bytes;

	if(obj instanceof HexValue)
		bytes = ((HexValue)obj).getValue();
	else
		bytes = (byte[])obj;

	return bytes;
}
/**
 * @return boolean
 */
public boolean getDoNotAlign() {
	return doNotAlign;
}
/**
 * Get the byte representation of the given elements.
 * @param element The element offset
 * @param array The byte array to put the element data in
 * @param offset The array offset to begin putting data in it
 */
public int getElementBytes(int element, byte[] array, int offset) {
	int length = 0;
	int alignment = getAlignment(offset);
	switch (type) {
		case TYPE_BOOL:
			boolean value = false;
			// With no data, a zero value is written, so a new attribute still gets a full value.
			if (!data.isEmpty())
				value = ((Boolean)data.elementAt(element)).booleanValue();

			if (value) {
				array[offset + alignment] = (byte)0x01; // Little Endian Boolean
			} else {
				array[offset + alignment] = (byte)0x00;
			}
			// BOOL fills a 4-byte slot and only sets its first byte; the others stay zero from the
			// fresh array.
			length = SIZE_OF_BOOL + alignment;
			break;
		case TYPE_BOOLEAN:
			value = false;
			if (!data.isEmpty())
				value = ((Boolean)data.elementAt(element)).booleanValue();

			if (value) {
				array[offset] = (byte)0x01;
			} else {
				array[offset] = (byte)0x00;
			}
			length = 1;
			break;
		case TYPE_DWORD:
		case TYPE_INT:

			// save it as a little endian int
			int number = 0;
			if (!data.isEmpty())
				number = ((Integer)data.elementAt(element)).intValue();
			// Bytes are written lowest first; for example 0x01020304 becomes 04 03 02 01.
			array[offset + 3 + alignment] = (byte)((number >> 24) & 0xff);
			array[offset + 2 + alignment] = (byte)((number >> 16) & 0xff);
			array[offset + 1 + alignment] = (byte)((number >> 8)  & 0xff);
			array[offset + alignment]     = (byte)( number        & 0xff);

			length = SIZE_OF_INT + alignment;
			break;
		case TYPE_STRING:
			String str = "";
			if (!data.isEmpty())
				str = (String)data.elementAt(element);	
			
			//	need to make sure that we index into the location in the array where the data starts..
			for (int i = 0; i < str.length(); i++)
					charToBytes(str.charAt(i), array, offset + (i*2) + alignment );
			
			// The slot is fixed at fieldSize wide chars, so a string longer than fieldSize
			// overruns into the next field.
			length = fieldSize*SIZE_OF_WCHAR + alignment;
			break;
		case TYPE_UTF_STRING:
			// UTF strings are written as UTF-8 bytes, cut to fieldSize; the rest of the slot stays zero-filled.
			if (!data.isEmpty()) {
				try {
					byte[] utfBytes = ((String)data.elementAt(element)).getBytes("utf-8");
					System.arraycopy(utfBytes, 0, array, offset, Math.min(utfBytes.length, fieldSize));
				} catch (UnsupportedEncodingException e)  {
					System.out.println("Unsupported encoding exception trying to write UTF-8 string: " + this.getName());
				}
			}
			length = fieldSize;
			break;
		case TYPE_MULTI_STRING:
			String[] strArray = {};
			if (!data.isEmpty())
				strArray = (String[])data.elementAt(element);
								
			//	assume fixed size of fieldSize * SIZE_OF_WCHAR bytes for now
			str = "";
			int byteCount = 0;
			
			for( int i = 0; i < strArray.length; i++ )
			{
				str = strArray[i];
				
				for (byteCount = 0; byteCount < str.length(); byteCount++ )
					charToBytes(str.charAt(byteCount), array, offset + ((byteCount + length) *2) +alignment);
				// length counts chars written so far plus one zero terminator per string, so each
				// next string starts right after the last one's terminator.
				length += byteCount + 1;  
			}
			// "=+" assigns, so the returned length is always the fixed slot size plus padding.
			length =+fieldSize*SIZE_OF_WCHAR + alignment;
			break;
		default:
			length = 0;
			break;
	}

	return length;
}
/**
 * @return int
 */
public int getFieldSize() {
	return fieldSize;
}
/**
 * @return int
 */
public int getRelativeAlignmentPoint() {
	return relativeAlignmentPoint;
}
/**
 * Return total size in bytes.
 */
public int getSizeInBytes(int lastOffset) {
	// Evry time we get called, we need to consult the offset since
	// the last field.
	// The returned length has to include the required padding bytes to
	// correctly calculate the length of the octet string
	//
	int length = 0;
	// Sizes must agree with getElementBytes and parse; BOOLEAN and UTF ignore alignment in all
	// three.
	int alignment = getAlignment(lastOffset);

	switch (type) {
		case TYPE_BOOL:
			length =  SIZE_OF_BOOL + alignment;
			break;
		case TYPE_BOOLEAN:
			length =  SIZE_OF_BOOLEAN ;
			break;
		case TYPE_DWORD:
		case TYPE_INT:
			length = SIZE_OF_INT + alignment;
			break;
		case TYPE_STRING:
			length = (fieldSize * 2) + alignment;
			break;
		case TYPE_UTF_STRING:
			length = fieldSize;
			break;
		case TYPE_MULTI_STRING:
			length = (fieldSize * 2) + alignment;
			break;
		default:
			length = 0;
			break;
	}
	
	return length;
}
/**
 * Not used.
 */
public void init(int type, int size) {}
/**
 * Parse the vector, populating the PolicySetting with appropriate data types.  Assume
 * the vector always contains byte arrays created by the create value component.
 * @param valueComps The vector of value components that contain the octet strings.
 * @param offset The offset from the beginning of the octet string 
 * @return length of the field read.
 */
protected int parse(Vector valueComps, int offset) {
	int length = 0;
		
			// Need to take into account the padding required between
			//		consecutive fields
	
	int alignment=0; // byte alignment
		
	// always check for and assume padding
	alignment = getAlignment(offset);			

	switch (type) {
		case TYPE_BOOL:
			// Padding is skipped before reading, then added to the length, so the next field
			// starts after it.
			length = parseBool(valueComps,(offset + alignment));
			length = length + alignment;
			break;
		case TYPE_BOOLEAN:
			length = parseBoolean(valueComps, offset);
			break;
		case TYPE_DWORD:
		case TYPE_INT:
			length = parseInt(valueComps,(offset + alignment));
			length = length + alignment;
			break;
		case TYPE_STRING:
			length = parseString(valueComps, (offset + alignment));
			length = length + alignment;
			break;
		case TYPE_UTF_STRING:
			length = parseUTFString(valueComps, offset);
			break;
		case TYPE_MULTI_STRING:
			length = parseMultiString(valueComps, (offset + alignment));
			length = length + alignment;
			break;
		default:
			System.out.println("parsing unhandled type " + type );
			// An unknown type skips fieldSize bytes and leaves this setting with no data.
			length = fieldSize;
			break;
	}

	return length;
}
/**
 * Parse boolean values out of the byte array
 */
int parseBool(Vector valueComps, int offset) {
	byte[] array;
	Boolean b;

	// get the boolean values at offset
	Enumeration enumeration = valueComps.elements();
	while (enumeration.hasMoreElements()) {
		array = getBytes(enumeration.nextElement());
		// Any non-zero byte reads as true.
		b = new Boolean(array[offset] != BOOLEAN_CONVERT_VALUE);	
		data.addElement(b);
	}
	return SIZE_OF_BOOL;
}
/**
 * Parse boolean values out of the byte array
 */
int parseBoolean(Vector valueComps, int offset) {
	byte[] array;
	Boolean b;

	// get the boolean values at offset
	Enumeration enumeration = valueComps.elements();
	while (enumeration.hasMoreElements()) {
		array = getBytes(enumeration.nextElement());
		b = new Boolean(array[offset] != BOOLEAN_CONVERT_VALUE);
		data.addElement(b);
	}
	
	return SIZE_OF_BOOLEAN;
}
/**
 * parseChar is  designed for parsing Unicode chars only!
 */
char parseChar(byte[] array, int offset) {
	char xlated=0; 
					
				// The two bytes are read little endian; for example bytes 41 00 give 0x0041.
				xlated |= (array[offset+1] & 0xFF);
				xlated <<= 8;
				xlated |= (array[offset] & 0xFF);
	return xlated;
}
/**
 * Parse integer values out of the byte array
 */
int parseInt(Vector valueComps, int offset) {
	// two possible sources of the byte array, either Hex or byte array
	
	byte[] array;
	int xlated;

	// get the integer values at offset
	Enumeration enumeration = valueComps.elements();
	while (enumeration.hasMoreElements()) {
	
		array = getBytes(enumeration.nextElement());
		xlated = 0;
		// This rebuilds the little-endian int that getElementBytes writes, from the highest byte
		// down.
		xlated |= (0xFF & array[offset+3]);
		xlated <<= 8;
		xlated |= (0xFF & array[offset+2]);
		xlated <<= 8;
		xlated |= (0xFF & array[offset+1]);
		xlated <<= 8;
		xlated |= (0xFF & array[offset]);
	
		data.addElement(new Integer(xlated));
		}

	return SIZE_OF_INT;
}
/**
 * parseMultiString 
 * 	string parsing is designed for parsing Unicode chars only!
 * 
 *  Since the  OctetStringField.data, contains a string array for each
 *  value entry we need to break up each multistring arrat into seperate strings
 */
int parseMultiString(Vector valueComps, int offset) {
	
	byte[] array;
	int realFieldSize;
	char[] trimmed;
	char c = 1;  // init to a value != 0
	
	// get the string values at offset
	Enumeration enumeration = valueComps.elements();
	realFieldSize = fieldSize*2;
	
	while (enumeration.hasMoreElements()) {
		Vector strVector = new Vector();
		array = getBytes(enumeration.nextElement());
		int i=0;
		
		for (int ii = 0; ii < fieldSize; ii+=i)
		{
			i = 0;
			// The buffer has one spare char so a string that fills the rest of the slot still
			// fits.
			trimmed = new char[fieldSize-ii+1];    //allocate temporary buffer
			
			for(i = 0; i < fieldSize-ii; i++) {
				c = parseChar(array, offset + ((ii + i) * 2));
				if (c == 0) {
					// The count includes the terminator so ii moves past it, and i-1 below drops
					// it again.
					i++;  // include the zero terminator
					break;
				} else
					trimmed[i] = c;
			}
			// A string that fills its slot with no terminator loses its last char, because i is
			// not raised for it.
			String str = new String(trimmed,0,i-1);  // don't include the trailing zero
			// An empty string marks the end of the list, as with a double terminator.
			if (str.length() > 0)
				strVector.addElement( str);
			else break;  // we have reached the end of the string
		}
		
		String[] strArray = new String[strVector.size()];
		for (int iii = 0; iii < strArray.length; iii++)
			strArray[iii] = (String)strVector.elementAt(iii);
		data.addElement(strArray);
	}
	// The whole fixed slot is consumed, whatever the string contents are.
	return realFieldSize;
}
/**
 * parseString is  designed for parsing Unicode chars only!
 */
int parseString(Vector valueComps, int offset) {
	
	byte[] array;
	int length, realFieldSize;
	char c;  
	// get the string values at offset
	Enumeration enumeration = valueComps.elements();
	realFieldSize = fieldSize*2;
	while (enumeration.hasMoreElements()) {
		array = getBytes(enumeration.nextElement());
		char[] trimmed = new char[fieldSize];    //allocate temporary buffer
		c = 1;  // init to a value != 0
		// The loop also counts the zero char, so length-1 excludes it; a full slot with no
		// terminator drops its last char.
		for(length = 0; (length < fieldSize) && (c != 0); length++ ) {
			c = parseChar(array, offset + (length * 2));
			if(c != 0)
				trimmed[length] = c;
		}
		String str = new String(trimmed,0,length-1);  // don't include the trailing zero
		data.addElement(str);
	}
	return realFieldSize;
}
/**
 * Parse byte values out of the byte array into string.
 */
int parseUTFString(Vector valueComps, int offset) {
	byte[] array;

	// get the  values at offset
	Enumeration enumeration = valueComps.elements();
	while (enumeration.hasMoreElements()) {
		array = getBytes(enumeration.nextElement());
		try {
			// Exactly fieldSize bytes are decoded, so any trailing zero bytes stay in the string.
			String str = new String(array,offset,fieldSize,"utf-8");
			data.addElement(str);
		} catch (UnsupportedEncodingException e)  {
			System.out.println("Unsupported encoding exception trying to parse UTF-8 string: " + this.getName());
		}
	}
		// for now this assumes single multi-char value
	return fieldSize;
}
/**
 * @param newDoNotAlign boolean
 */
public void setDoNotAlign(boolean newDoNotAlign) {
	doNotAlign = newDoNotAlign;
}
/**
 *	setRelativeAligmnetPoint  sets the offset point to assume a long word
 *  alignment from some point other than the beginning of an octet string.
 */
public void setRelativeAlignmentPoint(int alignmentIndex) {
	// Alignment for this field is then measured from alignmentIndex instead of from offset 0.
	relativeAlignmentPoint = alignmentIndex;
}
}
