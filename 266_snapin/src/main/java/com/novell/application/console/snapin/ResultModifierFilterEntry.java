package com.novell.application.console.snapin;

/**
 * <p>A filter is an object that allows the snapin to apply restrictions on the
 * kinds of objects displayed in the result pane to meet the schematic
 * constraints imposed by a request. Constraints consist of the requested name
 * to be mathed against the object name and types or objects desired to include
 * in the filter operation. Name filters and types may have an AND, OR or a
 * combination of operators applied across operands. Objects passing these
 * logical criteria are sent to the result pane for display. Those failing are
 * ignored or "filtered" out.</p>
 */
public class ResultModifierFilterEntry {
    /**
     * Reference to an array of filters.
     */
    private String[] m_typeFilter = null;

    /**
     * Reference to a wild card filter.
     */
    private String   m_nameFilter = null;

    /**
     * Get the array of filters.
     * @return the filter array
     */
    public String[] getTypeFilter()
	{
        return m_typeFilter;
    }

    /**
     * Obtain a filter for objects by name
     * @return a string representing the object name
     */
    public String getNameFilter()
	{
        return m_nameFilter;
    }

    /**
     * Set the name filter where wild card names are supported.
     * @param s string made up of name and wildcard chars
     */
    public void setNameFilter(String s)
	{
        m_nameFilter = s;
    }

    /**
     * Required method for equality comparisons
     * @return true if equal objects otherwise false
     */
    public boolean equals(Object obj)
	{
        // returns false if there is no match.
        if( !(obj instanceof ResultModifierFilterEntry) )
            return false;
        // Stays false unless the names match and the type arrays have the same length.
        boolean test = false;
        ResultModifierFilterEntry temp = (ResultModifierFilterEntry)obj;
        if (this == temp) {
            return true;
        } else {
            //here test nameFilters (by value)
            if( m_nameFilter == null ? temp.getNameFilter() == null : m_nameFilter.equals(temp.getNameFilter())) {
                //If the nameFilter's match, no need to process
                //Next, test the arrays containing the class names
                Object[] list = m_typeFilter;
                Object[] e = temp.getTypeFilter();
                if (list == null || e == null) {
                      test = (list == e);
                } else if (list.length == e.length) {  //does array contain same number of objects
                      test=true;
                      for (int i=0; i< list.length; i++) {
                         if(! (list[i].equals(e[i])) )
                           return false;
                      }
                }
            }
            return test;
        }
    }

    /**
     * Create a object for filtering the result pane.
     * @param nameFilter A name to filter objects.
     * @param types An array of type names.
     */
    public ResultModifierFilterEntry(String nameFilter, String[] types)
	{
        // Name filters longer than 128 characters are cut to their first 128.
        if(nameFilter != null && nameFilter.length()>128) {
            m_nameFilter = nameFilter.substring(0, 128);
        }
        else
            m_nameFilter = nameFilter;
        // The array is kept by reference, so later changes by the caller show through
        // getTypeFilter.
        m_typeFilter = types;
    }

}
