package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;

/**
 * A set of flags that define the class definitions in NDS.
 */
public final class NDSClassFlags implements Cloneable {
	/** Class definition represents a container object. */
	public static final int CONTAINER_CLASS 		  = 0x01;
	/** This is a base object class */
	public static final int EFFECTIVE_CLASS 		  = 0x02;

	public static final int NONREMOVABLE_CLASS        = 0x04;
	/**
	 * The same naming is used for multiple class definitions in the schema.
	 */
	public static final int AMBIGUOUS_NAMING          = 0x08;
	/**
	 * The same containment is used for multiple class definitions in the
	 * schema.
	 */
	public static final int AMBIGUOUS_CONTAINMENT     = 0x10;
	/**
	 * This defines an auxiliary object class. Auxiliary objects change the
	 * behavior of other leaf or container objects.
	 */
	public static final int AUXILIARY_CLASS     =  0x20;
	/**
	 * Same bit as AUXILIARY_CLASS under a second spelling, so either name selects the same flag.
	 */
	public static final int AUXILARY_CLASS     =  0x20;

	private static final int CLONE_NOT_SUPPORTED = 1;

	private int flags;

	public NDSClassFlags(int flags){
		this.flags = flags;
	}

	public int getFlags(){
		return flags;
	}

	public boolean isFlagSet( int flagId ){
		return (0 != (flags & flagId));
	}

	/**
	 * Equal when the raw bit masks are identical. hashCode is not overridden to match this.
	 */
	public boolean equals(Object obj){
		if( obj instanceof NDSClassFlags ){
			NDSClassFlags classFlags = (NDSClassFlags)obj;
			return ( classFlags.getFlags() == getFlags() );
		}
		return false;
	}

	/**
	 * This implementation of the Cloneable interface is, strictly speaking,
	 * unnecessary since this class doesn't reference anything else. It is only
	 * shown here as an example for how flags should be cloned when they do.
	 */
	public Object clone(){
		try{
			// A shallow copy is enough because the only state is an int.
			return super.clone();
		}catch(CloneNotSupportedException ex){
			throw new AdminError(CLONE_NOT_SUPPORTED, getClass());
		}
	}

	/**
	 * The order of this table sets the order of the strings returned by getStrings. Bit 0x20
	 * appears once, so the two auxiliary names never produce duplicate entries.
	 */
	private static final ClassFlag[] classFlagTable = {
		new ClassFlag( NDSClassFlags.CONTAINER_CLASS     , "Container"),
		new ClassFlag( NDSClassFlags.EFFECTIVE_CLASS     , "Effective"),
		new ClassFlag( NDSClassFlags.NONREMOVABLE_CLASS  , "Non-removable"),
		new ClassFlag( NDSClassFlags.AMBIGUOUS_NAMING     , "Ambiguous Naming"),
		new ClassFlag( NDSClassFlags.AMBIGUOUS_CONTAINMENT , "Ambiguous Containment"),
		new ClassFlag( NDSClassFlags.AUXILIARY_CLASS      , "Auxiliary")
	};

	/**
	 * Counts first and then fills, so the returned array has no empty slots. An empty flag set
	 * gives an empty array, not null.
	 */
	public String[] getStrings(){
		int count = 0;

		for( int indx = 0; indx < classFlagTable.length; ++indx ){
			if( 0 != (flags & classFlagTable[indx].flag) )
				++count;
		}

		String flagStrings[] = new String[count];
		count = 0;
		for( int indx = 0; indx < classFlagTable.length; ++indx ){
			if( 0 != (flags & classFlagTable[indx].flag) ){
				flagStrings[ count++ ] = classFlagTable[indx].string;
			}
		}		
        return flagStrings;
	}
}
