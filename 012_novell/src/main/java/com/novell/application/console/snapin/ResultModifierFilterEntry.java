package com.novell.application.console.snapin;

/**
 * <p>
 * This class specifies a filter entry that contains search filter information.
 * It specifies the filter name and the classes of interest.
 * </p>
 */
public class ResultModifierFilterEntry
{
	
   private String [] m_typeFilter = null;
   private String m_nameFilter = null;

	/**
	 * <p>
	 * Constructs the object based on the name of the filter and the 
	 * classes of interest. The name is truncated to 128 characters.
	 * </p>
	 * @param nameFilter  The object name to search
	 * @param typeFilter The String array of object classes to search for
	 */
   public ResultModifierFilterEntry(String nameFilter, String [] typeFilter)
   {
      // Only names longer than 128 characters are cut, keeping the first 128; setNameFilter stores
      // its argument without this limit.
      if (nameFilter != null && nameFilter.length() > 128)
	  {
         m_nameFilter = nameFilter.substring(0,128);
      }
	  else
	  {
		 m_nameFilter = nameFilter;
	  }
	  m_typeFilter = typeFilter;
   } /* constructor ResultModifierFilterEntry() */


	/**
	 * <p>
	 * Returns the classes of interest associated with this filter object.
	 * </p>
	 * @return Returns a String array of object classes
	 */
   public String [] getTypeFilter()
   {	
      return m_typeFilter;
   }

	/**
	 * <p>
	 * Returns the object name associated with this filter object.
	 * </p>
	 * @return Returns the object name. 
	 */
   public String getNameFilter()
   {	
      return m_nameFilter;
   }


	/**
	 * <p>
	 * Sets the object name associated with this filter object.
	 * </p>
	 * @param nameFilter Sets a String which is the object name
	 */
   public void setNameFilter(String nameFilter)
   {	
      m_nameFilter = nameFilter;
   } /* setNameFilter() */


	/**
	 * <p>
	 * Checks if the input values in the filter is equal to the one that uses this classes get
	 * method.
	 * </p>
	 * @return Returns boolean indicating if the input value equals the one that
	 * okayed this function.
	 */
   public boolean equals(Object obj)
   {	
      ResultModifierFilterEntry rm = null;
      if (!(obj instanceof ResultModifierFilterEntry))
	  {
         return false;
      }
      boolean isEqual = false;
      rm = (ResultModifierFilterEntry)obj;
      if (this==rm)
	  {
         isEqual = true;
      }
	  else
      if (m_nameFilter == null ? rm.getNameFilter() == null : m_nameFilter.equals(rm.getNameFilter()))
      {
         String [] arry1 = m_typeFilter;
         String [] arry2 = rm.getTypeFilter();
         if (arry1 == null || arry2 == null)
         {
            isEqual = (arry1 == arry2);
         }
         else if (arry1.length==arry2.length)
         {	
            isEqual=true;
            for (int i=0;i<arry1.length;i++)
            {	if (!arry1[i].equals(arry2[i]))
				{	
					isEqual = false;
					break;
				}
            }
         }
      }

      return isEqual;
   } /* equals() */

   
} /* class ResultModifierFilterEntry */
