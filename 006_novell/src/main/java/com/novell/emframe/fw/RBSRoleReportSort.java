package com.novell.emframe.fw;

import com.novell.emframe.dev.TaskContext;
import com.novell.rbs.RBSRoleReport;

import java.text.Collator;
import java.util.Comparator;

/**
 * RBSRoleReportSort implements the Comparator interface defining
 * the compare function and sorting rules. This class is used to sort the
 * array of RBSRoleReport objects in memory to be displayed when
 * the role report is generated.
 *
 */
public class RBSRoleReportSort
	implements Comparator
{
	/**
	 * Sort direction is matched with equals, which is case-sensitive. Only the exact string
	 * "descending" takes the reversing branch of each compare helper, and every other value,
	 * including "ascending", takes the natural one.
	 */
	public static final String SORT_DESCENDING = "descending";
	public static final String SORT_ASCENDING = "ascending";

    public static final String SORT_ROLE_NAME     = "sortRoleName";
	public static final String SORT_ROLE_OBJECT   = "sortRoleObject";
	public static final String SORT_TYPE   		  = "sortType";
	public static final String SORT_MEMBER        = "sortMember";
	public static final String SORT_SCOPE         = "sortScope";
	
	public static final String SORT_ASSIGNED      = "sortAssigned";
	public static final String SORT_INHERIT       = "sortInherit";

	// a local pointer to the collator
	Collator m_collator = null;

    TaskContext m_context = null;
    String m_sortColumn = null;
    String m_sortDirection = null;

    /**
     * context must supply a browser locale, because the collator is built from it here, once per
     * sorter. Strings then sort by the user's language rules, not by code point.
     */
    public RBSRoleReportSort(TaskContext context, String sortColumn, String sortDirection)
    {
       	// store a pointer to the task context
        m_context = context;
        
        m_sortColumn = sortColumn;
        m_sortDirection = sortDirection;
        
        // get the collator from the user's locale
    	m_collator = Collator.getInstance(m_context.getBrowserLocale().getLocale());
    }

    /**
     * Compares two RBSRoleReport objects by the value of the current sort
     * column, honouring the current sort direction. An unknown sort column
     * makes all objects compare as equal.
	 *
	 */
    @Override
    public int compare(Object object1, Object object2)
    {
		// If the column is unknown, compare stays 0 and every pair is treated as equal. A stable
		// sort then leaves the input order unchanged.
		int compare = 0;
		
        // The column name is matched case-insensitively, unlike the direction. sortColumn must be
        // non-null.
        if(m_sortColumn.equalsIgnoreCase(SORT_ROLE_NAME))
		{
			String roleName1 = ((RBSRoleReport) object1).getRoleDisplayName();
			String roleName2 = ((RBSRoleReport) object2).getRoleDisplayName();

			compare = compareString(m_sortDirection, roleName1, roleName2);
		}// end if(m_sortColumn.equalsIgnoreCase(SORT_ROLE_NAME))
		else if(m_sortColumn.equalsIgnoreCase(SORT_ROLE_OBJECT))
	    {
		        String roleObject1 = ((RBSRoleReport) object1).getRoleFDN();
				String roleObject2 = ((RBSRoleReport) object2).getRoleFDN();
				
				compare = compareString(m_sortDirection, roleObject1, roleObject2);
	    }// end else if(m_sortColumn.equalsIgnoreCase(SORT_ROLE_OBJECT))
	    else if(m_sortColumn.equalsIgnoreCase(SORT_TYPE))
	    {
			// The casts assume every element is an RBSRoleReport. Any other type throws
			// ClassCastException during the sort.
			int type1 = ((RBSRoleReport) object1).getType();
			int type2 = ((RBSRoleReport) object2).getType();
			
			compare = compareType(m_sortDirection, type1, type2);
	    }// end else if(m_sortColumn.equalsIgnoreCase(SORT_TYPE))
	    else if(m_sortColumn.equalsIgnoreCase(SORT_MEMBER))
	    {
			String member1 = ((RBSRoleReport) object1).getMemberFDN();
			String member2 = ((RBSRoleReport) object2).getMemberFDN();
			
			compare = compareString(m_sortDirection, member1, member2);
	    }// end else if(m_sortColumn.equalsIgnoreCase(SORT_MEMBER))
	    else if(m_sortColumn.equalsIgnoreCase(SORT_SCOPE))
	    {
			String scope1 = ((RBSRoleReport) object1).getScopeFDN();
			String scope2 = ((RBSRoleReport) object2).getScopeFDN();
			
			compare = compareString(m_sortDirection, scope1, scope2);
	    }// end else if(m_sortColumn.equalsIgnoreCase(SORT_SCOPE))
	    else if(m_sortColumn.equalsIgnoreCase(SORT_ASSIGNED))
	    {
			// The variable names say scope, but these hold the rights-set flag for the "assigned"
			// column.
			boolean scope1 = ((RBSRoleReport) object1).getRightsSet();
			boolean scope2 = ((RBSRoleReport) object2).getRightsSet();
			
			compare = compareBoolean(m_sortDirection, scope1, scope2);
	    }// end else if(m_sortColumn.equalsIgnoreCase(SORT_ASSIGNED))
	    else if(m_sortColumn.equalsIgnoreCase(SORT_INHERIT))
	    {
			String scope1 = ((RBSRoleReport) object1).getInherited();
			String scope2 = ((RBSRoleReport) object2).getInherited();
			
	            compare = compareString(m_sortDirection, scope1, scope2);
	    }// end else if(m_sortColumn.equalsIgnoreCase(SORT_INHERIT))
		
		
		return compare;
	}// compare()
	
	// sort string values
	private int compareString(String sortDirection, String object1, String object2)
	{
			int compare = 0;
			
			if(!sortDirection.equals(SORT_DESCENDING))
			{
				compare = m_collator.compare(object1,object2);
			}
			else
			{
				compare = m_collator.compare(object2,object1);
			}
		
		return compare;
	}// compareString(...)
	
	// sort integer type values
	private int compareType(String sortDirection, int object1, int object2)
	{
			int compare = 0;
			
			if(!sortDirection.equals(SORT_DESCENDING))
			{
				if( object1 == object2)
				{
					compare = 0;
				}
				else if(object1 > object2)
				{
					compare = 1;
				}
				else
				{
					compare = -1;
				}// end else
			}
			else
			{
				if( object2 == object1)
				{
					compare = 0;
				}
				else if(object2 > object1)
				{
					compare = 1;
				}
				else
				{
					compare = -1;
				}
			}// end else
		
		return compare;
	}// compareType(...)

	
	// sort boolean type values
	private int compareBoolean(String sortDirection, boolean object1, boolean object2)
	{
			int compare = 0;
			
			if(!sortDirection.equals(SORT_DESCENDING))
			{
				if((object1 == true) && (object2 == true))
				{
					compare = 0;
				}
				else if((object1 == false) && (object2 == false))
				{
				    compare = 0;
                }
                else if((object1 == true) && (object2 == false))
                {
                    compare = 1;
				}
				else
				{
	    				compare = -1;
                }//else
			}
			else
			{
				if((object1 == true) && (object2 == true))
				{
					compare = 0;
				}
				else if((object1 == false) && (object2 == false))
				{
				    compare = 0;
				}
				else if((object1 == false) && (object2 == true))
				{
				    compare = 1;
                }
				else
				{
                    compare = -1;
                }//else
			}// end else
		
		return compare;
	}// compareBoolean(...)
}// end class RBSRoleReportSort
