/*
 * Orders UnassignedRolesClass report entries by one of three columns (display name, role name or
 * collection name) using a Collator for the task's locale. Column and direction are fixed at
 * construction: compare picks the field by column, and compareString applies the direction.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.TaskContext;

import java.text.Collator;
import java.util.Comparator;

public class UnassignedRolesReportSort implements Comparator
{

  public static final String SORT_DESCENDING = "descending";
  public static final String SORT_ASCENDING = "ascending";
  public static final String SORT_ROLE_NAME = "sortRoleName";
  public static final String SORT_ROLE_OBJECT = "sortRoleObject";
  public static final String SORT_COLLECTION_OBJECT = "sortCollectionObject";

  Collator m_collator = null;
  TaskContext m_context = null;

  String m_sortColumn = null;
  String m_sortDirection = null;

  public UnassignedRolesReportSort(TaskContext context, String sortColumn, String sortDirection) 
  {
    m_context = context;
    m_sortColumn = sortColumn;
    m_sortDirection = sortDirection;
    // The Collator follows the task locale's ordering rules rather than plain character-code
    // order.
    m_collator = Collator.getInstance(m_context.getLocale());
  }

  /**
   * The column is matched ignoring case. An unrecognised column returns 0 for every pair, so
   * Collections.sort, which is stable, leaves the list in its current order. A null column throws
   * a NullPointerException.
   */
  public int compare(Object object1, Object object2)  
  {
    int compare = 0;

    if ( m_sortColumn.equalsIgnoreCase(SORT_ROLE_NAME) )
    {
      String roleName1 = ((UnassignedRolesClass)object1).getRoleDisplayName();
      String roleName2 = ((UnassignedRolesClass)object2).getRoleDisplayName();

      compare = compareString(m_sortDirection, roleName1, roleName2);
    }
    else if (m_sortColumn.equalsIgnoreCase(SORT_ROLE_OBJECT) )
    {
      String roleObject1 = ((UnassignedRolesClass)object1).getRoleFDN();
      String roleObject2 = ((UnassignedRolesClass)object2).getRoleFDN();
      compare = compareString(m_sortDirection, roleObject1, roleObject2);
    }
    else if (m_sortColumn.equalsIgnoreCase(SORT_COLLECTION_OBJECT) )
    {
      String roleObject1 = ((UnassignedRolesClass)object1).getCollectionFDN();
      String roleObject2 = ((UnassignedRolesClass)object2).getCollectionFDN();
      compare = compareString(m_sortDirection, roleObject1, roleObject2);
    } 
    return compare;
  }
  
  /**
   * "descending" reverses the natural collator order (B before A), and any other value, including
   * "ascending", keeps it. A null direction throws a NullPointerException here.
   */
  private int compareString(String sortDirection, String object1, String object2)
  {
    int compare = 0;
    // SORT_DESCENDING reverses the collator's natural order
    if ( sortDirection.equals(SORT_DESCENDING ) )
    {
      compare = m_collator.compare(object2, object1);
    }
    // anything else keeps it
    else
    {
      compare = m_collator.compare(object1,object2);
    }
    return compare;
  }
}
