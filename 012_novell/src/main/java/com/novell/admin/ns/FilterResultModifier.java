package com.novell.admin.ns;

import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;

import java.util.Vector;

/**
 * Builds an LDAP-style filter string from the first Filter: an optional object type clause
 * combined with groups of attribute comparisons, each group and each item list joined by a logical
 * operator.
 */
public class FilterResultModifier extends ResultModifier
{
	public static final String OR 				= "|" ;
	public static final String AND 				= "&" ;
	public static final String EQUAL 			= "=" ;
	public static final String NOT_EQUAL 		= "!" ;
	public static final String GREATER_OR_EQUAL = ">=" ;
	public static final String LESS_OR_EQUAL 	= "<=" ;
	public static final String APPROX 			= "~=" ;
	public static final String PRESENT 			= "=*" ;
	public static final String NOT_PRESENT 		= "!*" ;
	
	// Each element in filters is a Filter.
	// Each Filter can contain 0 to many FilterItemGroups.  
	// Each FilterItemGroup can contain 0 to many FilterItems.
	// FilterItems contain the name of the attribute, its value and a filter condition.  The valid filters are:
	// OR, AND, EQUAL, NOT_EQUAL, PRESENT, NOT_PRESENT, GREATER_OR_EQUAL, LESS_OR_EQUAL, APPROX
	private Vector filters = new Vector();
	
	/**
	 * A null filter is ignored, so this modifier can hold no filters; getFilter then returns null
	 * and getComplexFilterString returns "".
	 */
	public FilterResultModifier( String descriptiveName, Filter filter,  boolean subContainer)
	{
		super( descriptiveName );
		setSubContainerSearch( subContainer );
		if (filter != null)
		{
			filters.addElement(filter);
		}
	}

	public FilterResultModifier( String descriptiveName,
                                 int sortKey,
	                             Filter filter,
	                             boolean subContainer )
   	{
   		// call super constructor with sorting key, an empty filter entry and sub-container flag
		super( descriptiveName, sortKey, 0, new ResultModifierFilterEntry("",null),subContainer); 
		if (filter != null)
		{
			filters.addElement(filter);
		}
	}
	public FilterResultModifier( String descriptiveName,
                                 int sortKey,
	                             Filter filter,
	                             boolean subContainer,
	                             boolean subClasses )
   	{
   		// call super constructor with sorting key, an empty filter entry, sub-container and sub-class flags
		super( descriptiveName, sortKey, 0, new ResultModifierFilterEntry("",null),subContainer,subClasses); 
		if (filter != null)
		{
			filters.addElement(filter);
		}
	}

	public void addFilter(Filter filter)
	{
		if (filter != null)
		{
			filters.addElement(filter);
		}
	}
	
	/**
	 * Returns every filter added, in insertion order, even though only the first is used to build
	 * the filter string.
	 */
	public Filter[] getFRMFilters()
	{
		Filter[] filterArray = new Filter[filters.size()];
		filterArray = (Filter[])filters.toArray(filterArray);
		return filterArray;
	}
	/**
	 * Get the filter that will be used to filter the objects.
	 * If this FilterResultModifier was instantiated with a Filter,
	 * getFilter will return that Filter, otherwise null will be returned.
	 * Only the first Filter in the list will be returned, any other filters will be ignored.
	 * @see com.novell.admin.ns.FilterResultModifier.Filter
	 * @return Filter The filter that will be used to filter out the objects.  null if none defined
	 */
	public Filter getFilter()
	{ 
		if (filters.size() == 0) return null;
		return (Filter)filters.firstElement();
	}
	/**
	 * Returns the filter that will be used to filter objects in the form of 
	 * a string.  Only the first Filter is used.
	 */
	@Override
	protected String getComplexFilterString (AdminNamespace namespace)
    { 
		// Nothing to filter; an empty string rather than null lets callers append the result
		// without a check.
		if (filters.size() == 0) return "";
    	// set the eDir filter flag 
    	// which affects TypeFilterString building
    	boolean eDir = true; 
    	try { 
    		if ( (namespace != null) && (namespace.isSupported("NVDS")) ) 
    		{
    			eDir = false;
    		}
    	} catch (Exception e) { }
    	Filter filter = (Filter)filters.firstElement();
		StringBuffer fb = new StringBuffer();
		Filter.FilterItemGroupPair[] groupPairs = filter.getFilterItemGroupPairs();
		String filterTypeName = filter.getFilterTypeName();
		String typeFilterString = "";
		if (filterTypeName != null) {
			if (filterTypeName.length() > 0)
				typeFilterString = getTypeFilterString(new String[]{filterTypeName}, eDir, namespace);
		}
		// The type clause and the groups are wrapped in "(&...)" only when both exist; a type
		// clause alone stands by itself.
		if (typeFilterString.length() > 0) {
			if (groupPairs.length > 0)
	            fb.append("(&");
		}
        fb.append(typeFilterString);
        // With several groups, the logical operator of the first pair joins all of them; the
        // operators of later pairs are never written. For example, groups A and B with "|" give
        // "(|AB)".
        if (groupPairs.length > 1)
        {
        	fb.append("(");
        	fb.append(groupPairs[0].getLogicalFilter());
        }
        for (int i=0; i < groupPairs.length; i++)
        {
        	FilterItemGroup group = groupPairs[i].getFilterItemGroup();
        	FilterItemGroup.FilterItem[] items = group.getFilterItems();
        	// Within a group, only the first item's logical filter is used for all items. A single
        	// item, or a null operator on the first item, is written with no wrapper, so several
        	// items next to each other stay unjoined.
        	if (items.length > 1)
        	{
        		if (items[0].getLogicalFilter() != null)
        		{
        			fb.append("(");
	        		fb.append(items[0].getLogicalFilter());
        		}
        	}		       
        	for (int j=0; j < items.length; j++)
        	{
        		String compareFilterType = items[j].getCompareFilter();
        		// If the filter type is NOT_EQUAL build a '!(=)' string.  Otherwise build a normal string
        		if (compareFilterType.equals(NOT_EQUAL))
        		{
		            fb.append("(!(");
		            fb.append(items[j].getAttributeName());
		            fb.append(EQUAL);
		            fb.append(items[j].getAttributeValue());
		            fb.append("))");
        		}
        		else if (compareFilterType.equals(NOT_PRESENT))
        		{
		            fb.append("(!(");
		            fb.append(items[j].getAttributeName());
		            fb.append(EQUAL);
		            fb.append("*");
		            fb.append("))");
        		}
        		else
        		{
		            fb.append("(");	       		
		            fb.append(items[j].getAttributeName());
		            fb.append(items[j].getCompareFilter());
		            fb.append(items[j].getAttributeValue());
		            fb.append(")");
        		}
        	}
        	// This must match the opening test above exactly, or the parentheses will not balance.
        	if (items.length > 1)
        	{
        		if (items[0].getLogicalFilter() != null)
        			fb.append(")");
        	}
        }
        if (groupPairs.length > 1)
        {
        	fb.append(")");
        }
        if (typeFilterString.length() > 0) {
        	if (groupPairs.length > 0)
        		fb.append(")");
        }
        return fb.toString();
    }
	
	/**
	 * Two modifiers are equal only if the superclass fields match and their toString results
	 * match. hashCode is not overridden to match.
	 */
	public boolean equals(Object resMod)
	{
		boolean isEqual = false;
		if (this == resMod)
			isEqual = true;
		else
		{
			if ( !(resMod instanceof FilterResultModifier) )
			{
				isEqual = false;
			}	
			else if ( !( super.equals(resMod) ) )
			{
				isEqual = false;
			}
			else if ( !( this.toString().equals(resMod.toString()) ) )
			{
				isEqual = false;
			}
			else
			{
				isEqual = true;
			}
		}
		return isEqual;
	}
	
	/**
	 * An ordered list of attribute comparisons. Items are created only through addFilterItem,
	 * because the FilterItem constructor is package-private.
	 */
	public static class FilterItemGroup 
	{
		private Vector filterItems = new Vector();
		public FilterItemGroup(){}
		
		public void addFilterItem(String attributeName, 
								  String compareFilter, 
								  String attributeValue, 
								  String logicalFilter)
		{
			FilterItem filterItem = new FilterItem(attributeName, 
												   compareFilter, 
												   attributeValue, 
												   logicalFilter);
			filterItems.addElement(filterItem);
		}
		/**
		 * Return the array of FilterItems contained in this FilterItemGroup.
		 * If there are not FilterItems in this group, FilterItem[0] is returned.
		 *
		 * @return an array of FilterItems
		 */
		public FilterItem[] getFilterItems()
		{
			// Returns a new array each call, so changing the array does not change the group; the
			// items inside are shared.
			FilterItem[] filterItemArray = new FilterItem[filterItems.size()];
			filterItems.copyInto(filterItemArray);
			return filterItemArray;
		}
		public class FilterItem
		{
		    private String attributeName;
		    private String compareFilter;
		    private String attributeValue;
		    private String logicalFilter;
		    FilterItem(String attributeName, String compareFilter, String attributeValue, String logicalFilter)
			{
		    	this.attributeName = attributeName;
		    	this.compareFilter = compareFilter;
		    	this.attributeValue = attributeValue;
		    	this.logicalFilter = logicalFilter;
			}
		    /**
		     * Get the name of the attribute used in the search criteria.
		     * @return String The name of the attribute.
		     */
		    public String getAttributeName()
		    {
		    	return attributeName;
		    }
		    /**
		     * Get the compare filter value specified in the search criteria.
		     * @return String The comparison filter value, i.e. =,<=,etc.
		     */
		    public String getCompareFilter()
		    {
		    	return compareFilter;
		    }
		    /**
		     * Get the attribute value specified in search criteria.
		     * @return String The attribute value.
		     */
		    public String getAttributeValue()
		    {
		    	return attributeValue;
		    }
		    /**
		     * Get the logical filter value specified in the 
		     * filter chain. An example is a FilterItem
		     * chained with another FilterItem for an 'or' ( | ) 
		     * search filter or a 'and' ( & ) search filter.
		     * Logical Filters:<br>
		     * <ul>
		     * <li>OR: | </li>
		     * <li>AND: & </li>
		     * </ul>
		     * @return String The logical filter value, i.e. '|','&', or null
		     */
		    public String getLogicalFilter()
		    {
		    	return logicalFilter;
		    }
		}
	}
	/**
	 * Holds FilterItemGroups, each paired with a logical operator, plus an optional object type
	 * name. A null or empty type name adds no type clause.
	 */
	public static class Filter 
	{ 
		private Vector filter = new Vector(); 
		private String filterTypeName = null;
		
		// a filter containing FilterItemGroups
		public Filter(){filterTypeName = null;}
		// a filter containing FilterItemGroups and a Type Filter
		public Filter(String typeName){filterTypeName = typeName;}
		public String getFilterTypeName() { return filterTypeName; }
		public void addFilterItemGroupPair(FilterItemGroup group, String logicalFilter)
		{ filter.addElement( new FilterItemGroupPair(group,logicalFilter)); }
		// Get the FilterItemGroupPairs of this filter.
		public FilterItemGroupPair[] getFilterItemGroupPairs()
		{ 
			// The array is a copy; the pairs inside are shared.
			FilterItemGroupPair[] filterArray = new FilterItemGroupPair[filter.size()];  
			filter.copyInto(filterArray); 
			return filterArray; 
		}
		public class FilterItemGroupPair
		{
			private FilterItemGroup group;
			private String logicalFilter;
			
			public FilterItemGroupPair(FilterItemGroup group, String logicalFilter)
			{
				this.group = group;
				this.logicalFilter = logicalFilter;
			}
			
			// Get the FilterItemGroup of this pair.
			public FilterItemGroup getFilterItemGroup()
			{
				return group;
			}
			// Get the logical filter of this pair.
			public String getLogicalFilter()
			{
				return logicalFilter;
			}
		}
	}
	
};
