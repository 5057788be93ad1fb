/*
 * Holds the description of an attribute: its name, class, syntax, flag bits and an optional
 * element type. The constructor flags any class outside ten listed value classes.
 * TranslatableString gets TRANSLATABLE and every other such class gets REFERENTIAL, creating an
 * empty flag set if none was passed in. Static helpers convert between a BitSet and a long over
 * the low 64 bits.
 */
package com.novell.application.install;

import java.util.BitSet;

/**
 * Information about an attribute.
*/
public class ClassInfo implements ClassInfoProxy
{
	public static final int		REFERENTIAL = 0;
	public static final int		TRANSLATABLE = 1;
	public static final int		ENUMERATION = 2;
	public static final int		DESCRIPTION = 3;

	public String		name;
	public Class		type;
	public BitSet		flags;
	public String		syntax;
	public ClassInfoProxy	elementType;

	public ClassInfo( String name, Class type, String syntax, BitSet flags, ClassInfo et )
	{
		this.name = name;
		this.type = type;
		this.syntax = syntax;
		this.elementType = et;
		// The flags are cloned, so later changes to the caller's BitSet do not reach this object.
		if ( flags != null )
			this.flags = (BitSet)flags.clone();

		if ( ( type.getName().equals( "java.lang.String" )
			|| type.getName().equals( "java.lang.Integer" )
			|| type.getName().equals( "java.lang.Long" )
			|| type.getName().equals( "java.lang.Double" )
			|| type.getName().equals( "java.lang.Float" )
			|| type.getName().equals( "java.lang.Character" )
			|| type.getName().equals( "java.lang.Boolean" )
			|| type.getName().equals( "java.lang.StringBuffer" )
			|| type.getName().equals( "java.util.BitSet" )
			|| type.getName().equals( "java.util.Date" ) ) == false )
		{
			// For the listed value classes with no flags passed in, flags stays null.
			if ( flags == null )
				this.flags = new BitSet();

			if ( type.getName().equals( "com.novell.application.install.TranslatableString" ) )
				this.flags.set ( TRANSLATABLE );
			else
				this.flags.set( REFERENTIAL );
		}
	}
	public ClassInfo( String name, Class type, String syntax, BitSet flags )
	{
		this( name, type, syntax, flags, null );
	}

	/**
	 * Each set bit below index 64 is ORed into the result. For example, bits 0 and 3 give 1|8 = 9.
	 * Bits at 64 or above are skipped.
	 */
	public static long convertBitSetToLong( BitSet S )
	{
		long		l2, M = 0;

		l2 = 1;
		for ( int i = 0; i < S.size(); i++ )
		{
			if ( i < 64 )
			{
				if ( S.get(i) )
					M = ( M | l2 );
			}
			l2 = l2 << 1;
		}
		return M;
	}

	/**
	 * This is the inverse of convertBitSetToLong. For example, 9 sets bits 0 and 3, and a negative
	 * value also sets bit 63.
	 */
	public static BitSet convertLongToBitSet( long M )
	{
		// Handles the 64 bits of a long.
		int			i;
		long		l2 = 1;
		BitSet		b = new BitSet();

		for ( i = 0; i < 64; i++ )
		{
			if ( ( l2 & M ) == 0 )
				;
			else
				b.set( i );

			l2 = l2 << 1;
		}

		return b;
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
