package com.novell.application.console.snapin;

import java.util.NoSuchElementException;

/**
 * Create a filtered enumeration of ObjectEntry elements.
 * @see com.novell.application.console.snapin.ObjectEntryEnumeration
 */
public class ResultModifiedEnumeration implements ObjectEntryEnumeration
{
	/**
	 * Source enumeration; may be null, in which case this enumeration is always empty.
	 */
	private ObjectEntryEnumeration oeEnum;
	// Reference to ResultModifier filters
	private ResultModifier modifier;
	/**
	 * Entry already pulled from oeEnum and accepted but not yet handed out; null means nothing is
	 * buffered.
	 */
	private ObjectEntry oeLookAhead = null;

    /**
     * @return true if enumeration has more ObjectEntry elements
     */
    public boolean hasMoreElements()
	{
        // Calling this repeatedly is harmless: once an entry is buffered it is kept until next()
        // takes it.
        return lookAhead();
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
		if ( !lookAhead() )
			throw	new NoSuchElementException();

		// Clearing the buffer after taking it makes the following call pull a fresh entry from
		// oeEnum.
		ObjectEntry	oe	= oeLookAhead;
		oeLookAhead	= null;

		return	oe;
	}

	/**
	 * Pulls entries from oeEnum until one passes accept(), and buffers that one. Returns false
	 * when the source runs out before an accepted entry is found.
	 */
	boolean lookAhead()
	{
		if ( oeLookAhead != null )
			return	true;

		if ( oeEnum != null )
		{
			if ( !oeEnum.hasMoreElements() )
				return	false;

			ObjectEntry	oe	= null;
			boolean	reject	= false;
			boolean	eof	= false;
			
			do {
				oe	= oeEnum.next();
				reject	= !accept(oe);
				// The last source entry being rejected is the only way to reach the end without an
				// entry to buffer; checking here stops oe from being buffered after the loop.
				if ( reject && !oeEnum.hasMoreElements() )
				{
					// Can not use element and there are no more
					// elements in oeEnum.  EOF has been reached
					eof	= true;
					break;
				}
			} while ( reject && oeEnum.hasMoreElements() );

			// Have we reached EOF?
			if ( eof )
				return	false;

			oeLookAhead	= oe;
			return	true;
		}

		return	false;
	}

	/**
	 * Filters are combined with OR: an entry passes if any one filter accepts it. A null modifier
	 * or an empty filter set accepts everything.
	 */
	boolean accept(ObjectEntry oe)
	{
        ResultModifierFilterEntry[] rmfArray = null;

        //check for null modifier object
        if(modifier == null)
        {
            return true;
        }
        else
        {
            rmfArray = modifier.getFilters();
        }

        //Don't process a null or zero set
        if (rmfArray == null || (rmfArray.length == 0))
        {
            //the filters are cleared and/or all items are unchecked
            //return true for all filter items
            return true;
        }
        //For each filter in the set, test filter
        for (int x=0; x < rmfArray.length; x++)
        {
            ResultModifierFilterEntry rmfe = rmfArray[x];
            if(acceptWithThisFilter(oe,rmfe))
                return true;
        }

        return false;
	}

	/**
	 * An entry must pass both the type test and the name test of this one filter.
	 */
	boolean acceptWithThisFilter(ObjectEntry oe, ResultModifierFilterEntry rmfe)
	{
        boolean accept = false;

        // Check class types
        try
		{
            String[] stringArray = rmfe.getTypeFilter();
            if (stringArray ==null || (stringArray.length==0))
                accept = true;

            // When the type array is null, the length access throws and the catch below treats
            // that as no type filter, so every type matches.
            for (int z=0; z< stringArray.length; z++)
			{
                if (oe.getObjectType().getName().equals(stringArray[z]))
				{
                    accept = true;
                    break;
                }
                else accept =false;
            }
	      // User did not make a type filter selection
            //all items match type filter
	    } catch (NullPointerException e)
		{
            // Also reached when the entry's object type or its name is null, which then counts as
            // a match.
            accept =true;
        }

        // Check filter type string
        //Note:Object may or may not match
        char[] c = null;
        String objectType = null;
        try
		{
            // Names are compared by display name; if the shell class cannot be loaded, the entry's
            // own name is used instead.
            objectType = MainShell.getInstance().getDisplayName(oe);
        }
        catch (NoClassDefFoundError n)
		{
            objectType = oe.getName();
        }

	  //Allow wild card matching
	  //i.e. if name filter = Jane and object is Jane Doe, then return false; should match full name only
      String nameOfObj = null;

        //Does string filter have any wildcards?
		String nameFilter = null;
		if ( modifier != null )
			nameFilter = rmfe.getNameFilter();
      if (nameFilter != null)
	  {
			// A filter of only spaces becomes "*" and so matches every name.
			nameFilter = nameFilter.trim();

			// Handle the case when a nameFilter is set but not
			// filled in.
			if ( nameFilter.length() == 0 )
				nameFilter = "*";

          		//does object name contain *'s ?

		      if(nameFilter.lastIndexOf("*") == -1)
			{
				// Without wildcards the filter must equal the whole display name, ignoring case;
				// "Jane" does not match "Jane Doe".
				nameOfObj = objectType;
			}
		          else if(nameFilter.equals("*"))
			{
				//if not, return true for all possible items
				nameOfObj = nameFilter;
			}
		      else
			{
				//a wildcard is in the filter.. now find out where it is
                    if( nameFilter.lastIndexOf("*") == (nameFilter.length()-1))
				{	//WC is at the end of the string so find ALL before it
					// find is InsensitoveCase....
					String kaka = objectType.substring(0, Math.min(nameFilter.lastIndexOf("*"), objectType.length())).concat("*");
					// With the wildcard at the end, the name is cut to the filter's prefix length
					// plus "*". For example, filter "Ja*" with name "Jane" gives "Ja*", which then
					// equals the filter ignoring case.
					c = new char[kaka.length()];
					kaka.getChars(0, kaka.length()-1, c, 0);
				}
                        else
				{    //else look at the whole string
					c = new char[objectType.length()];
			 		objectType.getChars(0,objectType.length(),c, 0);
		 		}
				 //...need to count number of WC's in string
		 		int I = 0; int wcCount = 0;
				while (I !=(-1))
				{
					// The first search starts at 0, later ones just past the previous wildcard.
					I = nameFilter.indexOf("*", wcCount == 0 ? 0 : I+1);
					if (I !=(-1)) wcCount++;
				}
				//..now find the location in the string of each WC
		 		int[] wcLocations = new int[wcCount];
			 	int besty = 0;
				for(int loc = 0; loc < wcCount; loc++)
				{
					// Same search rule as the count above, so both loops find the same
					// positions.
					besty = nameFilter.indexOf("*", loc == 0 ? 0 : besty+1);
					wcLocations[loc] = besty; //wcLocations - an array of WC locations
				}

				   //Okay, now replace whatever alpha characters are located here..
                    for(int x=0; x < wcLocations.length;x++)
				{ if (wcLocations[x] < c.length) c[wcLocations[x]] = '*';}

				//copy byte array info back into a string
				nameOfObj =  new String(c);
			}
		}

        // Compare the object name (with wildcards applied) against the filter
        if (accept && (nameFilter == null || nameFilter.equalsIgnoreCase(nameOfObj)))
            return true;
        else
            return false;
	}

	/**
     * Creates a filtered enumeration of ObjectEntries. The objects are "accepted"
     * based on the information contained in the passed in ResultModifier.
     * @param oeEnum - A ObjectEntryEnumeration object
     * @param modifier - A ResultModifier object
     */
   public ResultModifiedEnumeration(ObjectEntryEnumeration oeEnum, ResultModifier modifier)
   {
        this.oeEnum = oeEnum;
	    // Save reference to resultModifier filters

	    this.modifier = modifier;
    }
}
