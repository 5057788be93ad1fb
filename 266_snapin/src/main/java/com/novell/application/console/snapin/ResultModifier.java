package com.novell.application.console.snapin;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Vector;

/**
 * A ResultModifier can be used by a snapin to alter the display.
 */
public class ResultModifier implements Serializable {

    /**
     * Sort-by values read by SortModifiedEnumeration; any other value leaves results unsorted
     * there.
     */
    public static final int SORTBY_KEY_UNSORTED       = 0;
    public static final int SORTBY_KEY_TYPE           = 1;
    public static final int SORTBY_KEY_NAME           = 2;
    public static final int SORTBY_KEY_TYPE_NAME      = 3;

    /**
     * Sort-order values; anything other than ascending is sorted in descending order.
     */
    public static final int SORTORDER_KEY_ASCENDING   = 0;
    public static final int SORTORDER_KEY_DECENDING   = 1;

    public static final int BLOCK_KEY_NORMAL             = 0;
    public static final int BLOCK_KEY_SHOW_BLOCKED_OBJECTS = 1;

    /**
     *  List Folders inherited from this class and those subclasses as well.
     */
    private boolean showInheritedSubClasses = false;

    /**
     * Toggle the showing of auxiliary classes and those classes inherited from
     * those auxiliary classes.
     */
    private boolean showAuxAndSubClasses = false;

    /**
     * When using the advanced filters dialog, the default functionality is to
     * OR filter elements. Setting this flag forces an AND operator.
     */
    private boolean useSimpleAndOpAdvanced = false;

    /**
     * A string identifying this object as a ResultModifier.
     */
    private String   m_descriptiveName = null;

    /**
     * The order in which what the results are listed.  This may be alphabetic or date
     * so an integer is used to valuate what is being ordered.  Used for sorting.
     */
     private int             m_sortByKey = SORTBY_KEY_TYPE_NAME;

    /**
     * Order the results ascending or decending. Used for sorting.
     */
    private int             m_sortOrderKey = SORTORDER_KEY_ASCENDING;

    /**
     * Is subordinate objects to be searched. Used for container searches.
     */
    private boolean          m_subContainerSearch = false;

    /**
     * Blocked object key. Used to override normal blocking rules.
     */
    private int          m_blockKey = BLOCK_KEY_NORMAL;

    /**
     * Vector of ResultModifierFilterEntry objects.
     */
    private Vector filters = new Vector();

    /**
     * Tests for correct class of object passed, same sort keys and same filters
     * @param obj An object of ResultModifier
     * @return true if objects match otherwise false
     */
    public boolean equals(Object obj) {
        // Equality uses only the sort keys and the filters in order; the name, block key and the
        // flags are ignored.
        if(! (obj instanceof ResultModifier) ) {
            return false;
        }
        ResultModifier temp = (ResultModifier)obj;

        if (this == temp) {
            //operate on local object attributes from same object
            return true;
        } else {
            //verify if type order and sort order match
            if((m_sortByKey != temp.getSortByKey()) || (m_sortOrderKey != temp.getSortOrderKey()) ) {
                return false;
            } else {
                      //verify if filters match - filter set
                      int localIter = filters.size();
                      ResultModifierFilterEntry[] e = temp.getFilters();
                      // The filter count must match before entries are compared pairwise by
                      // position, so the same filters in a different order are unequal.
                      if(localIter != e.length) { //get Filters size
                          return false;
                      }
                      else {
                            for(int i=0; i< localIter;i++) {
                                if(! (e[i].equals(filters.elementAt(i))) )
                                  return false;
                            }
                            return true;
                      }
            }
        }
    }

    /**
     * Converts a Vector into an array of the given component class and returns it.
     * @param v Vector of elements
     * @param c component class of the array
     * @return Array of the elements
     */
    private Object vectorToArray(Vector v, Class c)
    {
        // Builds an array typed by c, so the caller can cast the result to that array type.
        Object objArray = Array.newInstance(c, v.size());

		for(int i=0;i<v.size();i++)
			Array.set(objArray, i, v.elementAt(i));
        return objArray;
    }

    /**
     * Get the ResultModiifer's name
     * @return a String
     */
    public String getDescriptiveName()
	{
        return m_descriptiveName;
    }

    /**
     * Sets the sort-by key of the ResultModifier
     * @param i an int representing the sort-by key
     */
    public void setSortByKey(int i)
	{
        m_sortByKey = i;
    }

    /**
     * Returns the integer value of the ResultModifier object's
     * sort-by key.
     * @return an int representing the sort-by key
     */
    public int getSortByKey()
	{
        return m_sortByKey;
    }

    /**
     * A int used as a key to instruct display of data. Not required.
     * @param i an int
     */
    public void setSortOrderKey(int i){
        m_sortOrderKey = i;
    }

    /**
     * Returns the integer value of the ResultModifier object's
     * sort order key.
     * @return an int representing the sort order key
     */
    public int getSortOrderKey(){
        return m_sortOrderKey;
    }

    /**
     * Indicates Folder type processed returns objects in the subContainer
     * @return boolean - True if subcontainer results requested
     */
    public boolean isSubContainerSearch()
    {
        return m_subContainerSearch;
    }

    /**
     * Method used to set subContainerSearch flag objects in the subContainer
     * are returned.
      * @param b A boolean
     */
    public void setSubContainerSearch(boolean b)
    {
        m_subContainerSearch = b;
    }

    /**
     * Get the block operation assigned by the corresponding ResultModifier
     * @return A BlockObject flag
     */
    public int getBlockKey()
	{
        return m_blockKey;
    }

    /**
     *  Add a filter. Each filter is handled with an logical OR as far as evaluation
     * is concerned.
     * @see com.novell.application.console.snapin.ResultModifierFilterEntry
     * @param rmfe ResultModifierFilterEntry object
     */
    public void addFilter(ResultModifierFilterEntry rmfe)
	{
        // Null filters are dropped, so every stored entry is non-null.
        if(rmfe != null)
            filters.addElement(rmfe);
    }

    /**
     * Clears all filters
     */
    public void clearFilters()
	{
        // Replaces the vector rather than emptying it, so arrays returned earlier by getFilters
        // stay as they were.
        filters = new Vector();
    }

    /**
     * Set a Show Inherited Classes filter flag.
     * When this method is set and the advanced filter dialog is invoked, the
     * dialog presents a toggle that when selected checking this.showSubClasses
     * return true.
     * @param b A boolean
     */
    public void setIncludeSubClasses( boolean b )
	{
        showInheritedSubClasses = b;
    }

    /**
     * Returns the setting set of setIncludeSubClasses( boolean b ).
     * @return a boolean. true indicates eDirectory is to apply the Show
     * Inherited Classes filter flag.
     */
    public boolean getIncludeSubClasses()
	{
        return showInheritedSubClasses;
    }

    /**
     *Set auxFilter for auxiliary and subclasses.  Setting this to true will determine
     * if the user is allowed to select this option in the advanced options dialog.
     * @param aux
     */
     public void setIncludeAuxClasses(boolean aux)
	 {
        this.showAuxAndSubClasses = aux;
    }

    /**
     *  Returns whether auxiliary classes and their subclasses are included.
     */
    public boolean getIncludeAuxClasses()
	{
        return showAuxAndSubClasses;
    }

    /**
     * A ResultModifier may use the Advanced Search Filter UI. The advanced search filter presents
     * several options to the user in choosing attributes of objects to view.
     * <ul>
     * <li>Filter string</li>
     * <li>Class objects</li>
     * <li>Object attributes</li>
     * </ul>
     * With the Advanced Search Filter selected, the user can affect a logical 'AND'
     * or 'OR' function of the enclosed attributes. If a logical 'AND' is
     * applied, the operands are processed "as given". If a logical 'OR' is applied,
     * a literal 'OR' is substituted for the function.
     * @param b true indicates AND operation and false indicates OR
     */
    public void setSimpleAndOpAdvanced( boolean b )
	{
        useSimpleAndOpAdvanced = b;
    }

    /**
     * If setSimpleAndOpAdvanced( boolean b ) is set, this boolean is returned.
     * @return A boolean
     */
    public boolean getSimpleAndOpAdvanced()
	{
        return useSimpleAndOpAdvanced;
    }

    /**
     * Get the ResultModifierFilterEntry array
     * @see com.novell.application.console.snapin.ResultModifierFilterEntry
     * @return an array of ResultModifierFilterEntry objects
     */
    public ResultModifierFilterEntry[] getFilters()
	{

        // Returns a new array each call, so changes to the array do not alter the stored filters.
        return (ResultModifierFilterEntry[])vectorToArray(filters,
														ResultModifierFilterEntry.class);
    }


    /**
     * This provides the Shell with information on the applied filters
     * to set the flag on all views.
     * @return a boolean
     */
    public boolean getFiltered()
	{
        //get filtered value with getFilters()
        //need to check against null and ""
        for(int I=0; I < filters.size();I++)
		{
            // A name filter of "*" still counts as filtered here, even though getFilterString
            // drops it.
            ResultModifierFilterEntry e = (ResultModifierFilterEntry)filters.elementAt(I);
            if(e != null) {
               String s = e.getNameFilter();
               if((s != null) && (s.length()!=0))
                return true;

               //check type filters for NULL values
               //to handle the case when OK is hit from the advanced
               //filter dialog
                String[] stringArray = e.getTypeFilter();
                // The result is true only when at least one type entry is non-null; an array of
                // nulls counts as no type filter.
                if (stringArray !=null && (stringArray.length != 0))
                {
                    for (int z=0;z< stringArray.length;z++)
                    {
                        if(stringArray[z] != null)
                            return true;
                    }
                }
            }
        }
        //you'll get here if there is no filter string and if
        //the check box ALL ITEMS is marked in the attributes panel
        return false;
    }

     /**
     * This returns back a filter string built from the name and type filters.
     * If there is a simple filter, then you'll get a filter string returned.
     * if not, this filter string comes back as an empty string.
     * @return A String representing the filter
     */
    public String getFilterString()
	{
        // Builds an LDAP-style filter. With two or more filters they are wrapped in "(|...)". For
        // example, name "Jo*" with types A and B gives
        // "(|(&(Name=Jo*)(objectClass=A))(&(Name=Jo*)(objectClass=B)))".
        StringBuffer filterString = new StringBuffer();
        ResultModifierFilterEntry[] namelist = getFilters();
        if (namelist.length > 1)
            filterString.append("(|");
        for (int i = 0; i < namelist.length; i++) {
            String name = namelist[i].getNameFilter();
            // "*" matches every name, so it adds no Name term.
            if (name == null || name.compareTo("*") == 0)
                name = null;
            String[] types  = namelist[i].getTypeFilter();
            if (types != null && types.length > 0) {
                if (name == null || name.compareTo("") == 0) {
                    // only 1 type
                    if (types.length == 1) {
                        filterString.append("(objectClass=");
                        filterString.append(types[0]);
                        filterString.append(")");
                    } else {
                        // Multiple types; must append "(|"  for each has its own link list
                        if (types.length > 1)
                            filterString.append("(|");
                        for (int j = 0; j < types.length; j++){
                            filterString.append("(objectClass=");
                            filterString.append(types[j]);
                            filterString.append(")");
                        }
                        // must append ")" to complete the link list
                        if (types.length > 1)
                            filterString.append(")");
                    }
                } else { // name && typeFilters
                    if (types.length > 1)
                        filterString.append("(|");
                    for (int j2 = 0; j2 < types.length; j2++) {
                        filterString.append("(&(");
                        filterString.append("Name=");
                        filterString.append(name);
                        filterString.append(")");
                        filterString.append("(objectClass=");
                        filterString.append(types[j2]);
                        filterString.append("))");
                    }
                    // must append ")" to complete the link list
                    if (types.length > 1)
                        filterString.append(")");

                } // end name && typeFilters
            } else if ( (name != null) && (name.compareTo("") != 0) ) {
                // A filter with a name but no types gives just "(Name=...)"; a filter with neither
                // adds nothing, so no filters at all gives an empty string.
                filterString.append("(");
                filterString.append("Name=");
                filterString.append(name);
                filterString.append(")");
            }
        }
        if (namelist.length > 1)
            filterString.append(")");

        return filterString.toString();
    }

    /**
     * Creates a ResultModifier for use with the View requesting the filter.
     */
    public ResultModifier(String descriptiveName){
        // Starts with the defaults: sort by type and name, ascending, no filters, normal blocking.
        m_descriptiveName = descriptiveName;
    }

    /**
     * Creates a ResultModifier with one filter for use with the group view.
     * @see com.novell.application.console.snapin.ResultModifierFilterEntry
     */
    public ResultModifier(  String descriptiveName,
                            int sortByKey,
                            int sortOrderKey,
                            ResultModifierFilterEntry rmfe){

        m_descriptiveName = descriptiveName;
        m_sortByKey = sortByKey;
        m_sortOrderKey = sortOrderKey;

        m_subContainerSearch = false;
        // A null rmfe is ignored by addFilter, which leaves the filter list empty.
        this.addFilter(rmfe);
    }

    /**
     * Creates a ResultModifier with one filter for use with a corresponding view.
     * @see com.novell.application.console.snapin.ResultModifierFilterEntry
     */
    public ResultModifier(  String descriptiveName,
                            int sortByKey,
                            int sortOrderKey,
                            ResultModifierFilterEntry rmfe,
                            boolean subContainerSearch){

        m_descriptiveName = descriptiveName;
        m_sortByKey = sortByKey;
        m_sortOrderKey = sortOrderKey;
        m_subContainerSearch = subContainerSearch;
        this.addFilter(rmfe);
    }

    /**
     * Creates a ResultModifier for use with the View requesting the filter.
     */
    public ResultModifier(int blockKey){
        // The descriptive name stays null and the sort keys keep their defaults.
        m_blockKey =  blockKey;
    }

}
