/*
 * Orders UnassignedCategoriesClass rows by category display name, category name or collection
 * name. A locale-aware Collator compares the rows, and the direction is applied in compareString.
 * The column and direction are fixed at construction. The column is matched ignoring case, while
 * the direction must equal the constant exactly.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.TaskContext;

import java.text.Collator;
import java.util.Comparator;

public class UnassignedCategoriesReportSort implements Comparator
{
	public static final String SORT_DESCENDING = "descending";
	public static final String SORT_ASCENDING = "ascending";
	public static final String SORT_CATEGORY_NAME = "sortCategoryName";
	public static final String SORT_CATEGORY_OBJECT = "sortCategoryObject";
	public static final String SORT_COLLECTION_OBJECT = "sortCollectionObject";

	
	Collator	m_collator = null;
	TaskContext	m_context = null;
	String 		m_sortColumn = null;
	String  	m_sortDirection = null;
	
	public UnassignedCategoriesReportSort(TaskContext context, String sortColumn, String sortDirection)
	{
		m_context = context;
		m_sortColumn = sortColumn;
		m_sortDirection = sortDirection;
		// The collator follows the task's locale, so names with accents or mixed case sort by that
		// language's rules rather than by char codes.
		m_collator = Collator.getInstance(m_context.getLocale());
	}
	
	public int compare(Object object1, Object object2)
	{
		// An unrecognised column leaves every pair at 0, and because Collections.sort is stable
		// the list then keeps its current order.
		int compare = 0;
		
		if(m_sortColumn.equalsIgnoreCase(SORT_CATEGORY_NAME))
		{
			String categoryName1 = ((UnassignedCategoriesClass) object1).getCategoryDisplayName();
			String categoryName2 = ((UnassignedCategoriesClass) object2).getCategoryDisplayName();
		
			compare = compareString(m_sortDirection, categoryName1, categoryName2);
		}

		else if(m_sortColumn.equalsIgnoreCase(SORT_CATEGORY_OBJECT))
		{
			String categoryObject1 = ((UnassignedCategoriesClass) object1).getCategoryFDN();
			String categoryObject2 = ((UnassignedCategoriesClass) object2).getCategoryFDN();
		
			compare = compareString(m_sortDirection, categoryObject1, categoryObject2);
		}
		
		else if(m_sortColumn.equalsIgnoreCase(SORT_COLLECTION_OBJECT))
		{
			String collectionObject1 = ((UnassignedCategoriesClass) object1).getCollectionFDN();
			String collectionObject2 = ((UnassignedCategoriesClass) object2).getCollectionFDN();
		
			compare = compareString(m_sortDirection, collectionObject1, collectionObject2);
		}
			
		return compare;
	}

	//============================================================================
	private int compareString(String sortDirection, String object1, String object2)
	{
		int compare = 0;
			// Descending reverses the natural order and anything else keeps it, so "descending"
			// yields Z to A; a null direction throws.
			if(sortDirection.equals(SORT_DESCENDING))
			{
				compare = m_collator.compare(object2, object1);
			}
			else
			{
				compare = m_collator.compare(object1, object2);
			}

		return compare;

	}
} // End class
