package com.novell.emframe.fw;

import com.novell.emframe.dev.TaskContext;
import com.novell.rbs.RBSTaskReport;

import java.text.Collator;
import java.util.Comparator;

/**
 * RBSTaskReportSort implements the Comparator interface defining
 * the compare function and sorting rules. This class is used to sort the
 * array of RBSTaskReport objects in memory to be displayed when
 * the task report is generated.
 *
 */
public class RBSTaskReportSort
    implements Comparator
{
    public static final String SORT_DESCENDING = "descending";
    public static final String SORT_ASCENDING = "ascending";
    

    public static final String SORT_USER_OBJECT   = "sortUserObject";
    public static final String SORT_TASK_NAME     = "sortTaskName";
    public static final String SORT_TASK_OBJECT   = "sortTaskObject";
    public static final String SORT_ROLE_NAME     = "sortRoleName";
    public static final String SORT_ROLE_OBJECT   = "sortRoleObject";
    
    // a local pointer to the collator
    Collator m_collator = null;
    
    TaskContext m_context = null;
    String m_sortColumn = null;
    String m_sortDirection = null;
    
    /**
     * The collator is taken from the context's browser locale once, here, so a later locale change
     * does not affect an existing sorter.
     */
    public RBSTaskReportSort(TaskContext context, String sortColumn, String sortDirection)
    {
        // store a pointer to the task context
        m_context = context;
                
        m_sortColumn = sortColumn;
        m_sortDirection = sortDirection;
            
        // get the collator from the user's locale
        m_collator = Collator.getInstance(m_context.getBrowserLocale().getLocale());		
    }// RBSTaskReportSort(TaskContext context, String sortColumn, String sortDirection)
    
    /**
     * Compares two RBSTaskReport objects by the value of the current sort
     * column, honouring the current sort direction. An unknown sort column
     * makes all objects compare as equal.
     *
     */
    @Override
    public int compare(Object object1, Object object2)
    {
        // An unknown sortColumn returns 0 for every pair, so sorting leaves the order unchanged.
        // sortColumn must be non-null.
        int compare = 0;
            
        if(m_sortColumn.equalsIgnoreCase(SORT_USER_OBJECT))
        {
            // The casts require every element to be an RBSTaskReport. Any other element throws
            // ClassCastException partway through the sort.
            String userObject1 = ((RBSTaskReport) object1).getUserFDN();
            String userObject2 = ((RBSTaskReport) object2).getUserFDN();

            compare = compareString(m_sortDirection, userObject1, userObject2);
        }// end if(m_sortColumn.equalsIgnoreCase(SORT_USER_OBJECT))
            else if(m_sortColumn.equalsIgnoreCase(SORT_TASK_NAME))
                {
                        String taskName1 = ((RBSTaskReport) object1).getTaskDisplayName();
                        String taskName2 = ((RBSTaskReport) object2).getTaskDisplayName();
                
                        compare = compareString(m_sortDirection, taskName1, taskName2);
                    }
            else if(m_sortColumn.equalsIgnoreCase(SORT_TASK_OBJECT))
                    {
                            String taskObject1 = ((RBSTaskReport) object1).getTaskFDN();
                            String taskObject2 = ((RBSTaskReport) object2).getTaskFDN();
                            
                            compare = compareString(m_sortDirection, taskObject1, taskObject2);
                                }
            else if(m_sortColumn.equalsIgnoreCase(SORT_ROLE_NAME))
                        {
                                String roleName1 = ((RBSTaskReport) object1).getRoleDisplayName();
                                String roleName2 = ((RBSTaskReport) object2).getRoleDisplayName();
                                
                                compare = compareString(m_sortDirection, roleName1, roleName2);
                                }
            else if(m_sortColumn.equalsIgnoreCase(SORT_ROLE_OBJECT))
                            {
                                    String roleObject1 = ((RBSTaskReport) object1).getRoleFDN();
                                    String roleObject2 = ((RBSTaskReport) object2).getRoleFDN();
                                    
                                    compare = compareString(m_sortDirection, roleObject1, roleObject2);
                                        }
            
            return compare;
    }// compare()
    
    // sort string values
    private int compareString(String sortDirection, String object1, String object2)
    {
            int compare = 0;
            
            if(sortDirection.equals(SORT_DESCENDING))
            {
                compare = m_collator.compare(object2,object1);
            }
            else
            {
                compare = m_collator.compare(object1,object2);
            }// end else
            
            return compare;
    }// compareString(...)
}// end class RBSTaskReportSort
