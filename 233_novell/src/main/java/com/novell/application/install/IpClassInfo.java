package com.novell.application.install;

import java.util.BitSet;

public class IpClassInfo implements ClassInfoProxy {
	
	static public final int REFERENTIAL = 0;		// referential or id integrity
	static public final int TRANSLATABLE = 1;	// locale dependent
	static public final int ENUMERATION = 2;		// element is enumeration or array of enumeration
	static public final int DESCRIPTION = 3;	// element has alternate description field

	public String		name;
	public Class		type;
	public BitSet		flags;
	public String 		syntax;
	public ClassInfoProxy  elementType;

	public static long convertBitSetToLong(BitSet bset)
	{
		long flag = 1;
		long val = 0;
		// Only the first 64 bits fit in a long; higher set bits are dropped. Bit i maps to value
		// 2^i, so bits 0 and 2 give 5.
		for (int i=0; i< bset.size() && i < 64; i++) {		// 64 bit
			if (bset.get(i))
				val |= flag;
			flag = flag << 1;
		}
		return val;
	}

	public static BitSet convertLongToBitSet(long val)
	{
		BitSet bset = new BitSet();
		
		long flag = 1;
		// Every one of the 64 bits is tested, so negative values set bit 63; converting back with
		// convertBitSetToLong returns the same long.
		for (int i=0; i<64; i++) {
			if ( (val & flag) != 0)
				bset.set(i);
			flag = flag << 1;
		}
		return bset;
	}
	
	
	/**
	 * Constructs an IpClassInfo object from field name and type. 
	 *	
	 * @param name Name of a field.
	 * @param type Type of a field.
	 * @param syntax specifies additional syntax requirements
	 * @param flags individual bits represent flags 
	 * 		TRANSLATABLE - data for parameter is locale dependent
	 * 		REFERENTIAL  - data for parameter is locale independent
	 */
	 
	public IpClassInfo(String name, Class type, String syntax, BitSet flags)
	{
		this(name, type, syntax, flags, null);
	}
	
	/**
	 * Constructs an IpClassInfo object from field name and type. 
	 *	
	 * @param name Name of a field.
	 * @param type Type of a field.
	 * @param syntax specifies additional syntax requirements
	 * @param flags individual bits represent flags 
	 * 		TRANSLATABLE - data for parameter is locale dependent
	 * 		REFERENTIAL  - data for parameter is locale independent
	 * @param elementType type information of the elements
	 */
	public IpClassInfo(String name, Class type, String syntax, BitSet flags, IpClassInfo elementType)
	{
		this.name = name;
		this.type = type;
		this.syntax = syntax;
		this.elementType = elementType;
		// Flags are cloned so later changes to the caller's BitSet do not alter this object; with
		// null flags and a basic type, flags stays null.
		if (flags != null) 
			this.flags = (BitSet)flags.clone();
						
		// Non-basic types are marked as translatable or referential
		if (!type.getName().equals("java.lang.String") 	&&
			!type.getName().equals("java.lang.Integer") &&
			!type.getName().equals("java.lang.Long") 	&&
			!type.getName().equals("java.lang.Double") 	&&
			!type.getName().equals("java.lang.Float") 	&&
			!type.getName().equals("java.lang.Character") &&
			!type.getName().equals("java.lang.Boolean") &&
			!type.getName().equals("java.lang.StringBuffer") &&
			!type.getName().equals("java.util.BitSet") &&
			!type.getName().equals("java.util.Date")) {
			if (flags == null) this.flags = new BitSet();
			// Only a non-basic type reaches this block; when no flags were passed, flags start
			// empty and receive exactly one bit, TRANSLATABLE or REFERENTIAL.
			if (type.getName().equals("com.novell.application.install.TranslatableString"))		
				this.flags.set(TRANSLATABLE);  
			else  this.flags.set(REFERENTIAL);
		}	
	}

	public String getName()
	{
		return name;
	}
	
	public Class getType()
	{
		return type;
	}
	
	public BitSet getFlags()
	{
		return flags;
	}


	public String getSyntax()
	{
		return syntax;
	}

	public ClassInfoProxy getElementType()
	{
		return elementType;
	}

}
