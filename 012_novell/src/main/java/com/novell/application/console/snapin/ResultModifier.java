package com.novell.application.console.snapin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.SchemaUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Vector;

/**
 * <p>
 * This class is used to modify the output of ldap search. It is used
 * to set the filter, sub container search, sort results, show glue,
 * filtering based on class and other filtering information all wrapped into
 * a single object.
 * </p>
 */
public class ResultModifier 
implements Serializable {

   /**
    * Set by the six-argument constructor or setIncludeSubClasses; subclass expansion in
    * getTypeFilterString happens only when this is true, aux-class mode is off and the namespace
    * supports NVDS.
    */
   private boolean showInheritedSubClasses=false;
   private boolean showAuxAndSubClasses=false;
   private boolean useSimpleAndOpAdvanced=false;
   private boolean showGlue=false;
   /**
    * Holds one of the ALLOWFILESYSTEMBROWSE_* values; the setter stores any int without a range
    * check.
    */
   private int		allowFileSystemBrowse=0;
   public static final int ALLOWFILESYSTEMBROWSE_NONE = 0;
   public static final int ALLOWFILESYSTEMBROWSE_VOLUME = 1;
   public static final int ALLOWFILESYSTEMBROWSE_NCPSERVER = 2;
   
   //sort key values
   public static final int SORTBY_KEY_UNSORTED = 0;
   public static final int SORTBY_KEY_TYPE		= 1;
   public static final int SORTBY_KEY_NAME		= 2;
   public static final int SORTBY_KEY_TYPE_NAME = 3;

   //sort order key values
   public static final int SORTORDER_KEY_ASCENDING  = 0;
   public static final int SORTORDER_KEY_DECENDING  = 1;

   //block options key values
   public static final int BLOCK_KEY_NORMAL = 0;
   public static final int BLOCK_KEY_SHOW_BLOCKED_OBJECTS = 1;

   private String m_descriptiveName = null;
   private int m_sortByKey = SORTBY_KEY_TYPE_NAME;
   private int m_sortOrderKey = SORTORDER_KEY_ASCENDING;
   private boolean m_subContainerSearch = false;
   private int m_blockKey = BLOCK_KEY_NORMAL;
   /**
    * Filter entries in insertion order; addFilter never stores null, and equals compares entries
    * position by position, so order matters.
    */
   private Vector RMFEfilters = new Vector();

   public ResultModifier( String descriptiveName )
   {
	  // LDAP search options are set to default, add no filters
      m_descriptiveName = descriptiveName;
   }

	/**
	 * <p>
	 * Constructs a new ResultModifier with the given sort criteria and filter.
	 * </p>
	 * @param descriptiveName  A description of this ResulModifier
	 * @param sortByKey  One of: SORTBY_KEY_UNSORTED, SORTBY_KEY_TYPE, SORTBY_KEY_NAME, SORTBY_KEY_TYPE_NAME
	 * @param sortOrderKey One of: SORTORDER_KEY_ASCENDING, SORTORDER_KEY_DECENDING
	 * @param filterEntry A filter entry to add.
	 */
   public ResultModifier( String descriptiveName, int sortByKey,
                          int sortOrderKey, ResultModifierFilterEntry filterEntry)
   {
	  // default search is single level
      m_descriptiveName = descriptiveName;
      m_sortByKey = sortByKey;
      m_sortOrderKey = sortOrderKey;
	  m_subContainerSearch = false;
      addFilter(filterEntry);
   }

	/**
	 * <p>
	 * Constructs a new ResultModifier with the given sort criteria, filter and subcontainer search
	 * flag.
	 * </p>
	 * @param descriptiveName  A description of this ResulModifier
	 * @param sortByKey  One of: SORTBY_KEY_UNSORTED, SORTBY_KEY_TYPE, SORTBY_KEY_NAME, SORTBY_KEY_TYPE_NAME
	 * @param sortOrderKey One of: SORTORDER_KEY_ASCENDING, SORTORDER_KEY_DECENDING
	 * @param filterEntry A filter entry to add
	 * @param subContainerSearch Flag to set single level search vs. sub container search
	 */
   public ResultModifier( String descriptiveName, int sortByKey,
                          int sortOrderKey, ResultModifierFilterEntry filterEntry, boolean subContainerSearch)
   {
      m_descriptiveName = descriptiveName;
      m_sortByKey = sortByKey;
      m_sortOrderKey = sortOrderKey;
	  m_subContainerSearch = subContainerSearch;
      addFilter(filterEntry);
   }

	/**
	 * <p>
	 * Constructs a new ResultModifier with the given sort criteria, filter, subcontainer search
	 * flag and a sub class search flag.
	 * </p>
	 * @param descriptiveName  A description of this ResulModifier
	 * @param sortByKey  One of: SORTBY_KEY_UNSORTED, SORTBY_KEY_TYPE, SORTBY_KEY_NAME, SORTBY_KEY_TYPE_NAME
	 * @param sortOrderKey One of: SORTORDER_KEY_ASCENDING, SORTORDER_KEY_DECENDING
	 * @param filterEntry A filter entry to add
	 * @param subContainerSearch Flag to set single level search vs. sub container search
	 * @param subClasses Flag to include sub classes.
	 */
   public ResultModifier( String descriptiveName, int sortByKey,
                          int sortOrderKey, ResultModifierFilterEntry filterEntry, boolean subContainerSearch, boolean subClasses )
   {
      m_descriptiveName = descriptiveName;
      m_sortByKey = sortByKey;
      m_sortOrderKey = sortOrderKey;
	  m_subContainerSearch = subContainerSearch;
	  showInheritedSubClasses = subClasses;
      addFilter(filterEntry);
   }

	/**
	 * <p>
	 * Constructs a new ResultModifier with the given block key
	 * @param blkKey Blocked view key
	 * </p>
	 */
   public ResultModifier( int blkKey )
   {
	  m_blockKey = blkKey;
   }
	
	/**
	 * <p>
	 * Checks if the input value is equal to the one that uses this classes get
	 * method.
	 * </p>
	 * @return Returns boolean indicating if the input value equals the one that
	 * okayed this function.
	 */
   public boolean equals(Object obj)
   {	
      // A subclass instance compares against this class by the same rules, since instanceof is
      // used rather than a class match.
      ResultModifier rm = null;
      if (!(obj instanceof ResultModifier))
      {
	 return false;
      }
		
      rm = (ResultModifier)obj;
	
      // same object?
      if (this == rm)
      {
	 return true;
      }

      // simple tests
      if ( m_sortByKey != rm.getSortByKey() ||
	   m_sortOrderKey != rm.getSortOrderKey() )
      {
	 return false;
      }

		
      // Run through type filters
      int thisLength = RMFEfilters.size();
      // A copy array of the other side's filters, so the index loop below cannot run past its end
      // once the lengths match.
      ResultModifierFilterEntry candidateFilters[] = rm.getFilters();
      if ( thisLength != candidateFilters.length )
      {
	 return false;
      }
		
      for (int k=0; k<thisLength; k++)
      {
	 // Delegates to ResultModifierFilterEntry.equals, which dereferences its own name filter and
	 // type arrays.
	 if (!candidateFilters[k].equals(RMFEfilters.elementAt(k)))
	 {
	    return false;
	 }
      }
		
      return true;
   } /* equals() */

	/**
	 * Return reference to the descriptive name of the result modifier
	 * 
	 * @return reference to String descriptive name
	 */
   public String getDescriptiveName()
   {
      return m_descriptiveName;
   }

	/**
	 * Set the sort by type
	 * 
	 * @param sortByKey
	 *        One of SORTBY_KEY_UNSORTED, SORTBY_KEY_TYPE, SORTBY_KEY_NAME,
	 *        SORTBY_KEY_TYPE_NAME
	 */
   public void setSortByKey(int sortByKey)
   {
      m_sortByKey = sortByKey;
   }

	/**
	 * Return the sort by type
	 * 
	 * @return One of SORTBY_KEY_UNSORTED, SORTBY_KEY_TYPE, SORTBY_KEY_NAME,
	 * SORTBY_KEY_TYPE_NAME
	 */
   public int getSortByKey()
   {
      return m_sortByKey;
   }

	/**
	 * Set the sort order
	 * 
	 * @param sortOrderKey
	 *        One of SORTORDER_KEY_ASCENDING, SORTORDER_KEY_DECENDING
	 */
   public void setSortOrderKey(int sortOrderKey)
   {
      m_sortOrderKey = sortOrderKey;
   }

   
   /**
	 * Return the sort order type
	 * 
	 * @return One of SORTORDER_KEY_ASCENDING, SORTORDER_KEY_DECENDING
	 */
   public int getSortOrderKey()
   {
      return m_sortOrderKey;
   }

	/**
	 * Return if this is a sub container search
	 * 
	 * @return boolean
	 */
   public boolean isSubContainerSearch()
   {
	  return m_subContainerSearch;
   }

   /**
	* Set the container search type
	* 
	* @param subContainerSearch
	*        value indicating search sub containers (true) or not (false)
	*/
   public void setSubContainerSearch(boolean subContainerSearch)
   {
	  m_subContainerSearch = subContainerSearch;
   }

	/**
	 * Return the filter block type
	 * 
	 * @return One of BLOCK_KEY_NORMAL, BLOCK_KEY_SHOW_BLOCKED_OBJECTS
	 */
   public int getBlockKey()
   {
	  return m_blockKey;
   }

	/**
	 * <p>
	 * Adds the passed filter to this ResultModifier
	 * </p>
	 * @param filterEntry  A ResultModifierFilterEntry object to add
	 */
   public void addFilter(ResultModifierFilterEntry filterEntry)
   {
      if (null != filterEntry )
      {
	 RMFEfilters.addElement(filterEntry);
      }
   }

	/**
	 * <p>
	 * Reinitializes the filter state. All filters are cleared.
	 * </p>
	 */
   public void clearFilters()
   {
   	  // Swaps in a fresh Vector rather than clearing, so an array returned earlier by getFilters
   	  // is left unchanged.
   	  RMFEfilters = new Vector();
   }

	/**
	 * <p>
	 * Sets the ResultModifier to include interited class requirements for the
	 * associated class filter criteria (if any)
	 * </p>
	 * @param showSubClasses  Ture sets ResultModifier to included sub class filters
	 */
   public void setIncludeSubClasses(boolean showSubClasses)
   {
      showInheritedSubClasses = showSubClasses;
   }

	/**
	 * <p>
	 * Gets boolean indicating how the stored class filters are modified i.e. to
	 * treat subClasses as potentially matching the filter.
	 * </p>
	 * @return Returns true if this ResultModifier is set to allow requirements
	 * for subclass requirements 
	 */
   public boolean getIncludeSubClasses()
   {
      return showInheritedSubClasses;
   }

	/**
	 * <p>
	 * Sets the ResultModifier to include auxillary class requirements for the
	 * associated class filter criteria (if any)
	 * </p>
	 * @param inShowAuxAndSubClasses  True sets ResultModifier to include auxillary class filters
	 */
   public void setIncludeAuxClasses(boolean inShowAuxAndSubClasses)
   {
      showAuxAndSubClasses = inShowAuxAndSubClasses;
   }

   /**
	 * <p>
	  *
	 * @return  Boolean indicating whether struct class requirements for the associated
	 * class filter shall be upgraded to object class requirements
	 * </p>
	 */
   public boolean getIncludeAuxClasses()
   {
      return showAuxAndSubClasses;
   }

   /**
	* Set a flag that will indicate that the advanced filter (if any) should
	* be combined with the simple filter using AND. The default is false, which
	* means the simple and advanced filters ARE combined using OR
	* 
	* @param And indicates that the filters should be combined using AND
	*/
   public void setSimpleAndOpAdvanced(boolean And)
   {   
	  useSimpleAndOpAdvanced = And;
   }
   public boolean getSimpleAndOpAdvanced()
   {
	  return useSimpleAndOpAdvanced;
   }

   public void setShowGlue(boolean showGlue)
   {
	  this.showGlue = showGlue;
   }   
   public boolean getShowGlue()
   {
	  return showGlue;
   }
	
   public void setAllowFileSystemBrowse( int inAllowFileSystemBrowse )
   {
	  allowFileSystemBrowse = inAllowFileSystemBrowse;
   }   
   public int getAllowFileSystemBrowse()
   {
	  return allowFileSystemBrowse;
   }
   


   /**
	* <p>
	 * Returns all the filters associated with this Result Modifier.
	 * </p>
	 * @return Returns a array of ResultModifierFilterEntries.
	 */

   public ResultModifierFilterEntry [] getFilters()
   {
	  // A presized array lets toArray fill it in place and gives the result the entry type instead
	  // of Object[].
	  ResultModifierFilterEntry[] filterArray =
	  new ResultModifierFilterEntry[RMFEfilters.size()];
	  filterArray = (ResultModifierFilterEntry[])
      RMFEfilters.toArray(filterArray);
      return filterArray;
   }	
	
	/**
	 * <p>
	 * Returns a boolean indicating whether any filtering is being used by
	 * this ResultModifier
	 * </p>
	 * @return  Returns boolean indicating whether any filtering is being used
	 * by this ResultModifier
	 */	
   public boolean getFiltered()
   {	
      // True only for a non-empty name or at least one non-null type; an entry whose types are all
      // null or empty strings is unfiltered as far as this check goes.
      for (int i=0;i<RMFEfilters.size();i++)
      {
	 ResultModifierFilterEntry entry =
         (ResultModifierFilterEntry)(RMFEfilters.elementAt(i));
	 if ( null != entry )
	 {
	    String strNameFilter = entry.getNameFilter();
	    if (null != strNameFilter && 0 != strNameFilter.length() )
	    {
	       return true;
	    }
	    
	    String[] typeFilters = entry.getTypeFilter();
	    if (null != typeFilters && 0 != typeFilters.length)
	    {	
	       for (int k=0;k<typeFilters.length;k++)
	       {
		  if (null != typeFilters[k])
		  {
		     return true;
		  }
	       }
	    }
		}
      }
		
      return false;
	}

   public String getFilterString()
   {
	   return getFilterString(null);
   }
   
   /**
    * Combines the per-entry filter and the subclass hook's filter: with both present they are
    * joined by & or | according to useSimpleAndOpAdvanced; with one, it is used alone; with
    * neither, "(objectClass=*)" matches every entry.
    */
   public String getFilterString(AdminNamespace namespace)
   {
      String simpleFilterString = getSimpleFilterString(namespace);
      String complexFilterString = getComplexFilterString(namespace); 
      String finalFilterString;
      if (simpleFilterString.length() > 0 && complexFilterString.length() > 0)
      {
	 if (useSimpleAndOpAdvanced)
	 {
	    finalFilterString = "(&"+simpleFilterString+complexFilterString+")";
	 }
	 else
	 {
	    finalFilterString = "(|"+simpleFilterString+complexFilterString+")";
	 }
      }
      else
      {
	 finalFilterString = simpleFilterString + complexFilterString;
	 if (finalFilterString.length() == 0)
	 {
	    // the filter is empty, return a Everything filter
	    //
	    finalFilterString = "(objectClass=*)";
	 }
	}

      return finalFilterString;
   }

   protected String getSimpleFilterString(AdminNamespace namespace)
   {
      // Defaults to the eDir syntax; only a namespace reporting "NVDS" support switches to the
      // LDAP form, and an exception from isSupported keeps the default.
      boolean eDir=true;
      try 
      {
         if (namespace != null && namespace.isSupported("NVDS"))
            eDir = false;
      } 
      catch (Exception e) {}
      
      ResultModifierFilterEntry[] filters = getFilters();

      // Now we want to create a filter that won't return results for all the
      // object types that don't match the type criteria.  Instead, we want
      // to simply return the objects that match the type criteria with no
      // extra requests through the possible names or types.
      //
      ArrayList itemList = new ArrayList();
      // Each entry becomes name AND type, and the entries are ORed; with entries A, B this gives
      // "(|(&nameA typeA)(&nameB typeB))".
      for (int j = 0; j < filters.length; j++)
      {
         String nameValue = filters[j].getNameFilter();
         String[] typeValues = filters[j].getTypeFilter();

         String nameFilterString = getNameFilterString(nameValue, eDir);
         String typeFilterString = getTypeFilterString(typeValues, eDir, namespace);
         
         // Our filter will be AND name filter and type filter
         //
         String nameTypeFilterString;
         if (nameFilterString.length() > 0 && typeFilterString.length() > 0)
         {
            nameTypeFilterString = "(&" + nameFilterString +
            typeFilterString + ")";
         }
         else
         {
            nameTypeFilterString = nameFilterString + typeFilterString;
            if (nameTypeFilterString.length() == 0)
            {
               continue; // no filtering for this entry: skip it.
            }
         }
	
         // Add it to the list
         //
         itemList.add(nameTypeFilterString);
      }

      // Build it all
      //
      StringBuffer simpleFilterBuf = new StringBuffer();
      // A single term is emitted without a wrapper, since an OR of one term is not needed.
      if (itemList.size() > 1)
      {
         simpleFilterBuf.append("(|");
      }
      Iterator iter = itemList.iterator(); 
      while (iter.hasNext())
      {
         simpleFilterBuf.append((String)iter.next());
      }
      if (itemList.size() > 1)
      {
         simpleFilterBuf.append(")");
      }
      
      return simpleFilterBuf.toString();
   }

   protected String getNameFilterString(String nameValue, boolean eDir)
   {
      if (nameValue == null)
      {
         return "";
      }
      // The value goes into the filter verbatim after trimming, with no escaping of filter
      // characters.
      nameValue = nameValue.trim();
      if (nameValue.length() == 0)
      {
         return "";
      }
      if (eDir)
      {
         return "(Name=" + nameValue + ")";  
      }   
      else
      {
         // A value that already holds an unescaped '=' is taken as a complete attribute=value
         // assertion and only wrapped in parentheses; "cn=bob" becomes "(cn=bob)".
         if (SchemaUtil.FindUnescapedChar('=', nameValue) == -1)
         {
            return "(distinguishedValue=" + nameValue + ")";  
         }
         else
         {
            return "(" + nameValue + ")";
         }
      }
   }

   protected String getTypeFilterString(String[] typeValues, boolean eDir, AdminNamespace namespace)
   {
      if (typeValues == null || typeValues.length == 0)
      {
         return "";
      }
      String baseOrObjectClass;
      if (eDir)
      {
         baseOrObjectClass = "objectClass";  
      }   
      else
      {
         baseOrObjectClass = "structuralObjectClass";  
      }
      // Aux-class mode overrides the namespace choice so auxiliary classes listed under
      // objectClass also match.
      if (showAuxAndSubClasses)
      {
         baseOrObjectClass = "objectClass";  
      }   
   
      // Add all the valid types to this FILTER
      //
      boolean expandSubclasses = showInheritedSubClasses && !showAuxAndSubClasses && !eDir;
      StringBuffer sb;
      SchemaDefinition schemaDef = null;
      
      if (expandSubclasses)
      {
         try
         {
            // If the fetch fails, schemaDef stays null and is still passed to
            // putThisClassAndSubClassesIntoSet.
            schemaDef = namespace.getSchemaDefinition(null);
         } 
         catch (SPIException e)
         {
         }
      }

      // A linked set drops duplicate class names yet keeps first-seen order, so output is stable;
      // {"User","User"} gives one term.
      LinkedHashSet classSet = new LinkedHashSet();
      for (int i = 0; i < typeValues.length; i++)
      {
         if (typeValues[i] == null || typeValues[i].length() <= 0)
         {
            continue;
         }
         // A wildcard in any position discards every other type in the entry and removes type
         // filtering for it entirely.
         if (typeValues[i].equals("*"))
         {
            return ""; // no filtering required
         }
         
         // if they want to expand subclasses
         if (expandSubclasses)
         {
            // Every class derives from Top, so expanding it would match everything; filtering is
            // dropped instead.
            if (typeValues[i].equalsIgnoreCase("Top"))
            {
               return ""; // no filtering required
            }
            SchemaUtil.putThisClassAndSubClassesIntoSet(typeValues[i], classSet, schemaDef);
         }
         else
         {
            classSet.add(typeValues[i]);
         }
      }
      
      Iterator iter = classSet.iterator(); 
		
      LinkedHashSet classFilters = new LinkedHashSet();
		
      while (iter.hasNext())
      {
         classFilters.add("(" + baseOrObjectClass + "=" + iter.next() + ")");
      }

      // If no class filters, return ""
      if (classFilters.size() == 0)
      {
         return "";
      }
      // If one class filter, return it
      iter = classFilters.iterator();
      // One class gives a bare "(attr=X)"; two give "(|(attr=X)(attr=Y))".
      if (classFilters.size() == 1)
      {
         return (String)iter.next();
      }
      // if more than one class filter, construct the OR
        sb = new StringBuffer("(|");
      while (iter.hasNext())
      {
         sb.append(iter.next());
      }
      sb.append(")");
      return sb.toString();
   }
   
   /**
    * Hook for subclasses; an empty string here means getFilterString uses the simple filter alone.
    */
   protected String getComplexFilterString(AdminNamespace namespace)
   {
      return "";
   }
}
