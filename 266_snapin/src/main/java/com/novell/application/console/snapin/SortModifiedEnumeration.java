package com.novell.application.console.snapin;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Creates a sorted enumeration of ObjectEntry elements based on the sort
 * settings of a ResultModifier.
 * @see com.novell.application.console.snapin.ResultModifier
 */
public class SortModifiedEnumeration implements ObjectEntryEnumeration
{
	private ObjectEntryEnumeration	oeEnum;
	private Enumeration				enumeration;
	// Reference to ResultModifier sort settings
	private ResultModifier			modifier;
	// Sort an array
	private Vector					sortArray	= new Vector();
	/**
	 * Not read in this class.
	 */
	private boolean					firstTime	= true;
	private boolean					dontSort	= false;

	/**
	 * @return true if enumeration has more ObjectEntry elements
	 */
	public boolean hasMoreElements()
	{
        // When sorting is on, the entries were all read in the constructor; reading then comes
        // only from the sorted vector.
        if (enumeration != null) 
            return enumeration.hasMoreElements();
        else if( dontSort )
            return oeEnum.hasMoreElements();
        else
			return false;
    }

    /**
     * Same as next().
     * @return next object entry
     */
    public Object nextElement()
	{
		return next();
	}

    /**
     * Retrieves the next ObjectEntry in the enumeration
     * @return an ObjectEntry
     * @throws NoSuchElementException if there are no more ObjectEntries to
     * return
     */
   public ObjectEntry next()
		throws NoSuchElementException
	{
		// Sorted enumeration is done from sorted array. Exceptions may be raised
		// by sortArray enumeration.
		if ( dontSort )
			return	oeEnum.next();
		else
			return (ObjectEntry)enumeration.nextElement();
	}

	/**
	 * True when A, just before B, should move behind B. Containers always come before other
	 * entries. Sorting by type compares type names; any other sort key compares entry names.
	 */
	boolean exchange(ObjectEntry A, ObjectEntry B)
	{
		if ( A.getObjectType().isContainer() && !B.getObjectType().isContainer() )
		{
			// Container, keep first
			return	false;
		}

		if ( B.getObjectType().isContainer() && !A.getObjectType().isContainer() )
		{
			// Container kee first
			return	true;
		}
		if ( modifier.getSortOrderKey() == ResultModifier.SORTORDER_KEY_ASCENDING )
		{
			if ( modifier.getSortByKey() == ResultModifier.SORTBY_KEY_TYPE )
			{
				int	k	= compare(A.getObjectType().getName(), B.getObjectType().getName());
				if ( k > 0 )
					return	true;
				else
					return	false;
			} else
			{
				// SORTBY_KEY_TYPE_NAME sorts by type, then by name within a type.
				int	k	= 0;
				if ( modifier.getSortByKey() == ResultModifier.SORTBY_KEY_TYPE_NAME )
					k	= compare(A.getObjectType().getName(), B.getObjectType().getName());
				if ( k == 0 )
					k	= compare(A.getName(), B.getName());
				if ( k > 0 )
					return	true;
				else
					return	false;
			}
		} else
		{
			if ( modifier.getSortByKey() == ResultModifier.SORTBY_KEY_TYPE )
			{
				int	k	= compare(B.getObjectType().getName(), A.getObjectType().getName());
				if ( k > 0 )
					return	true;
				else
					return	false;
			} else
			{
				int	k	= 0;
				if ( modifier.getSortByKey() == ResultModifier.SORTBY_KEY_TYPE_NAME )
					k	= compare(B.getObjectType().getName(), A.getObjectType().getName());
				if ( k == 0 )
					k	= compare(B.getName(), A.getName());
				if ( k > 0 )
					return	true;
				else
					return	false;
			}
		}
	}

	/**
	 * Case-insensitive string comparison. For example, "abc" and "ABD" give 'c'-'d' = -1, while
	 * "ab" and "ABC" give the length difference 2-3 = -1.
	 */
	public int compare(Object a, Object b)
	{
	    String ss1 = (String)a;
	    String ss2 = (String)b;

    int l1 = ss1.length();
    int l2 = ss2.length();
    char c1,c2;

    // Find minimum length
    //
    int min = (l1 < l2) ? l1 : l2;

    // Case-insensitive comparison of the common part
    for (int k=0,i=0;k<min && i<l2; k++,i++)
	{
			c1 = ss1.charAt(k);
			c2 = ss2.charAt(i);
			if ( c1 != c2 )
			{
				c1 = Character.toUpperCase(c1);
				c2 = Character.toUpperCase(c2);
				if (c1 != c2) {
                c1 = Character.toLowerCase(c1);
				c2 = Character.toLowerCase(c2);
                if (c1 != c2)
				{
                       return c1 - c2;
				}
                 }
		}
    }

    // compare lengths
    return l1 - l2;
    }

	/**
     * Creates a sorted enumeration of ObjectEntry elements based on the sort
     * settings of the given ResultModifier.
     * @see com.novell.application.console.snapin.ResultModifier
     * @param oeEnum A ObjectEntryEnumeration object
     * @param modifier A ResultModifier object holding the sort settings
     */
    public SortModifiedEnumeration(ObjectEntryEnumeration oeEnum, ResultModifier modifier)
    {
		this.oeEnum	= oeEnum;
		// Save sort instructions
		this.modifier	= modifier;

		if ( this.modifier==null )
		{
			dontSort	= true;
		} else
			switch ( modifier.getSortByKey() )
			{
			case	ResultModifier.SORTBY_KEY_UNSORTED:
				dontSort	= true;
				break;
			case	ResultModifier.SORTBY_KEY_TYPE:
			case	ResultModifier.SORTBY_KEY_NAME:
			case	ResultModifier.SORTBY_KEY_TYPE_NAME:
				// Use insertion sort
				while ( oeEnum.hasMoreElements() )
				{
					try {
						ObjectEntry	oe	= oeEnum.next();
						sortArray.addElement(oe);

						// Move the new last element towards the front
						for ( int i=sortArray.size()-1; i>0; i-- )
						{
							// Swaps by inserting A before the previous entry and removing A's old
							// copy, now one place further on.
							ObjectEntry	A	= (ObjectEntry)sortArray.elementAt(i);
							oe	= (ObjectEntry)sortArray.elementAt(i-1);
							// Stops at the first pair already in order; the entries before it are
							// sorted, so equal keys keep their input order.
							if ( exchange(oe, A) )
							{
								sortArray.insertElementAt(A, i-1);
								sortArray.removeElementAt(i+1);
							} else
								break;
						}
					}
					catch	(NoSuchElementException n) {
						// A source that claims more entries but then has none ends the read, and
						// what was read so far stays sorted.
						break;
					}
				}
				break;
			default:
				dontSort	= true;
				break;
			}
	    // Reading is lazy when unsorted; with sorting, the whole source was read here.
	    if ( dontSort )
			enumeration	= this.oeEnum;
		else
		    enumeration	= sortArray.elements();

	}
}
