package com.novell.emframe.fw;

import com.novell.emframe.dev.TaskContext;

import java.text.Collator;
import java.util.Comparator;

/**
 * RBSRoleRightsReportSort implements the Comparator interface defining
 * the compare function and sorting rules. This class is used to sort the
 * array of RBSTaskRightsReport objects in memory to be displayed when
 * the Role Rights report is generated.
 *
 */
public class RBSRoleRightsReportSort
    implements Comparator
{
    public static final String SORT_DESCENDING = "descending";
    public static final String SORT_ASCENDING = "ascending";
    

    public static final String SORT_TASK_NAME     = "sortTaskName";
    public static final String SORT_TASK_OBJECT   = "sortTaskObject";
    public static final String SORT_ATTR_NAME     = "sortAttributeName";
    
     // a local pointer to the collator
    Collator m_collator = null;    
        
    TaskContext m_context = null;
    String m_sortColumn = null;
    String m_sortDirection = null;


    /**
     * context must supply a browser locale, because the collator is fixed here from the user's
     * locale when the sorter is constructed.
     */
    public RBSRoleRightsReportSort(TaskContext context, String sortColumn, String sortDirection)
    {
        // store a pointer to the task context
        m_context = context;
            
        m_sortColumn = sortColumn;
        m_sortDirection = sortDirection;
        
        // get the collator from the user's locale
        m_collator = Collator.getInstance(m_context.getBrowserLocale().getLocale());
    }
    
    /**
     * Compares two RBSTaskRightsReport objects by the value of the current
     * sort column, honouring the current sort direction. An unknown sort
     * column makes all objects compare as equal.
     *
     */
    @Override
    public int compare(Object object1, Object object2)
    {
        // An unrecognised column leaves every pair equal, so the list keeps its incoming order.
        int compare = 0;
            
        if(m_sortColumn.equalsIgnoreCase(SORT_TASK_NAME))
        {
            // Elements must be RoleRightsReport.RBSTaskRightsReport instances. Any other type
            // fails with ClassCastException during the sort.
            String taskName1 = ((RoleRightsReport.RBSTaskRightsReport) object1).getTaskDisplayName();
            String taskName2 = ((RoleRightsReport.RBSTaskRightsReport) object2).getTaskDisplayName();

            compare = compareString(m_sortDirection, taskName1, taskName2);
        }// end if(m_sortColumn.equalsIgnoreCase(SORT_TASK_NAME))
        else if(m_sortColumn.equalsIgnoreCase(SORT_TASK_OBJECT))
        {
                String taskObject1 = ((RoleRightsReport.RBSTaskRightsReport) object1).getTaskFDN();
                String taskObject2 = ((RoleRightsReport.RBSTaskRightsReport) object2).getTaskFDN();
                                
                compare = compareString(m_sortDirection, taskObject1, taskObject2);
        }// end else if(m_sortColumn.equalsIgnoreCase(SORT_TASK_OBJECT))
        else if(m_sortColumn.equalsIgnoreCase(SORT_ATTR_NAME))
        {
                // The variable names say taskObject, but this branch compares attribute names.
                String taskObject1 = ((RoleRightsReport.RBSTaskRightsReport) object1).getAttrName();
                String taskObject2 = ((RoleRightsReport.RBSTaskRightsReport) object2).getAttrName();
                                
                compare = compareString(m_sortDirection, taskObject1, taskObject2);
        }// end else if(m_sortColumn.equalsIgnoreCase(SORT_ATTR_NAME))
            
        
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
            }
        
        return compare;
    }// compareString(...)
    
}// end class RBSRoleRightsReportSort
