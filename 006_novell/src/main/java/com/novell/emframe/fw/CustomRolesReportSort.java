/*
 * Orders the custom roles report rows for CustomRolesReport, which sorts them by role name
 * ascending once the report is built and re-sorts them by the request's sortColumn and
 * sortDirection values. One of five column keys picks a field: the four text fields are compared
 * with a Collator for the task context's locale, and the creation date with Date.compareTo. The
 * descending direction swaps the operands.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.TaskContext;

import java.text.Collator;
import java.util.Comparator;
import java.util.Date;

public class CustomRolesReportSort implements Comparator 
{
    public static final String SORT_DESCENDING = "descending";
    public static final String SORT_ASCENDING = "ascending";
    
    /**
     * Column keys are matched against the sort column case-insensitively, while direction values
     * are matched case-sensitively.
     */
    public static final String SORT_ROLE_NAME = "sortRoleName";
    public static final String SORT_ROLE_OBJECT = "sortRoleObject";
    public static final String SORT_COLLECTION_OBJECT = "sortCollectionObject";
    public static final String SORT_CREATOR_OBJECT = "sortCreatorObject";
    public static final String SORT_DATE = "sortDate";

    Collator m_collator = null;
    TaskContext m_context = null;
    String m_sortColumn = null;
    String m_sortDirection = null;

    public CustomRolesReportSort (TaskContext context, String sortColumn, 
                                                       String sortDirection) {
        m_context = context;
        m_sortColumn = sortColumn;
        m_sortDirection = sortDirection;
        // The collator is built once per comparator, so text follows the locale's collation rules
        // rather than raw character codes.
        m_collator = Collator.getInstance(m_context.getLocale());
    }

    public int compare(Object object1, Object object2)
    {  
        int compare = 0;

        // An unknown column key leaves compare at 0 for every pair, so Collections.sort, being
        // stable, keeps the current order. A null column key throws, and every element must be a
        // CustomRolesClass or the cast fails.
        if (m_sortColumn.equalsIgnoreCase(SORT_ROLE_NAME)) {
            String roleName1  = ((CustomRolesClass) object1).getRoleDisplayName();
            String roleName2  = ((CustomRolesClass) object2).getRoleDisplayName();
            compare = compareString(m_sortDirection, roleName1, roleName2);
        } else if (m_sortColumn.equalsIgnoreCase(SORT_ROLE_OBJECT)) {
            String roleObject1 = ((CustomRolesClass) object1).getRoleFDN();
            String roleObject2 = ((CustomRolesClass) object2).getRoleFDN();
            compare = compareString(m_sortDirection, roleObject1, roleObject2);
        } else if (m_sortColumn.equalsIgnoreCase(SORT_COLLECTION_OBJECT)) {
            String collectionObject1 = ((CustomRolesClass) object1).getCollectionFDN();
            String collectionObject2 = ((CustomRolesClass) object2).getCollectionFDN();
            compare = compareString(m_sortDirection, collectionObject1, collectionObject2);            
        } else if (m_sortColumn.equalsIgnoreCase(SORT_CREATOR_OBJECT)) {
            String creatorObject1 = ((CustomRolesClass) object1).getCreatorFDN();
            String creatorObject2 = ((CustomRolesClass) object2).getCreatorFDN();
            compare = compareString(m_sortDirection, creatorObject1, creatorObject2);
        } else if (m_sortColumn.equalsIgnoreCase(SORT_DATE)) {
            Date date1 = ((CustomRolesClass) object1).getDate();
            Date date2 = ((CustomRolesClass) object2).getDate();
            compare = compareDate(m_sortDirection, date1, date2); 
        }   
        return compare;
    }

    /**
     * The SORT_DESCENDING value reverses collator order (b before a). Any other direction
     * value, including "ascending", keeps that order. A null direction throws.
     */
    private int compareString(String sortDirection, String object1, String object2) {
        int compare = 0;
        if(sortDirection.equals(CustomRolesReportSort.SORT_DESCENDING) ) {
            compare = m_collator.compare(object2, object1);
        }
        else {
            compare = m_collator.compare(object1, object2);
        }
        
        return compare;
    }
    
    /**
     * With an earlier and a later date, ascending returns a negative value (earlier first) and
     * descending a positive one (later first). A null date in either row throws
     * NullPointerException.
     */
    private int compareDate(String sortDirection, Date date1, Date date2) {
        int compare = 0;
        if (sortDirection.equals(CustomRolesReportSort.SORT_DESCENDING) )
        {
            compare = date2.compareTo(date1);
        }
        else {
              compare = date1.compareTo(date2);
        }
        return compare;
    }
}
