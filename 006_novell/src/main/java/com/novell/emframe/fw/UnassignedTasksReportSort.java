/*
 * Orders UnassignedTasksClass rows by task display name, task FDN or collection FDN, comparing
 * them with a Collator for the context's locale. The column is picked by matching the constant
 * names ignoring case, and compareString reverses the order for "descending".
 * UnassignedTasksReport uses it after each scan and when the user sorts by a column.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.TaskContext;

import java.text.Collator;
import java.util.Comparator;

public class UnassignedTasksReportSort implements Comparator 
{
   public static final String SORT_DESCENDING = "descending";
   public static final String SORT_ASCENDING = "ascending";
   
   public static final String SORT_TASK_NAME = "sortTaskName";
   public static final String SORT_TASK_OBJECT = "sortTaskObject";
   public static final String SORT_COLLECTION_OBJECT = "sortCollectionObject";
   
   /**
    * Locale-aware, so names sort the way the user's language orders them rather than by character
    * codes.
    */
   Collator m_collator = null;
   TaskContext m_context = null;  
   String m_sortColumn = null;
   String m_sortDirection = null; 
   
	public UnassignedTasksReportSort (TaskContext context, String sortColumn, String sortDirection)
    {
       m_context = context;
       m_sortColumn = sortColumn;
       m_sortDirection = sortDirection;
    
       m_collator = Collator.getInstance(m_context.getLocale());
    }
       
    /**
     * Both arguments must be UnassignedTasksClass rows. A column matching none of the three
     * constants leaves compare at 0, so every pair counts as equal and a stable sort keeps the
     * list as it is.
     */
    public int compare (Object object1, Object object2)
    {
        int compare = 0;
        
        if( m_sortColumn.equalsIgnoreCase(SORT_TASK_NAME) )
        {   
            String taskName1 = ((UnassignedTasksClass)object1).getTaskDisplayName();
            String taskName2 = ((UnassignedTasksClass)object2).getTaskDisplayName();
                         
            compare = compareString(m_sortDirection, taskName1, taskName2);     
        }
        else if( m_sortColumn.equalsIgnoreCase(SORT_TASK_OBJECT) )
        {   
            String taskObject1 = ((UnassignedTasksClass)object1).getTaskFDN();
            String taskObject2 = ((UnassignedTasksClass)object2).getTaskFDN();
                         
            compare = compareString(m_sortDirection, taskObject1, taskObject2);     
        }
        else if( m_sortColumn.equalsIgnoreCase(SORT_COLLECTION_OBJECT) )
        {   
            String collectionObject1 = ((UnassignedTasksClass)object1).getCollectionFDN();
            String collectionObject2 = ((UnassignedTasksClass)object2).getCollectionFDN();
                         
            compare = compareString(m_sortDirection, collectionObject1, collectionObject2);     
        }
       
        return compare;
     }
     
     /**
      * "descending" gives object2 before object1 in collator order (B before A), and anything
      * else, including "ascending", gives A before B. The match is case-sensitive, unlike the
      * column match.
      */
     private int compareString(String sortDirection, String object1, String object2)
     {
         int compare = 0;
         
         // If sort direction is descending order, then list it in descending order
         if (sortDirection.equals(SORT_DESCENDING))        
            compare = m_collator.compare(object2, object1);
         else         
            compare = m_collator.compare(object1, object2);            
        
         return compare; 
     }
}
