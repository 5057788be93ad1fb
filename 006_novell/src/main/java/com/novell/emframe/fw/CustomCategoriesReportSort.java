/*
 * Orders CustomCategoriesReport entries for display by one of five columns in ascending or
 * descending order, both chosen when the comparator is built. Text columns go through a Collator
 * for the context's locale and the date column through Date.compareTo. Descending order swaps the
 * two arguments rather than negating the result.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.TaskContext;

import java.text.Collator;
import java.util.Comparator;
import java.util.Date;

/**
 * Compares two custom category report entries by the selected column for sorting.
 */
public class CustomCategoriesReportSort implements Comparator {
	/**
	 * "descending" sorts in reverse collator order, any other value in ascending order.
	 */
	public static final String	SORT_DESCENDING		    = "descending";
	public static final String	SORT_ASCENDING		    = "ascending";
	
	public static final String SORT_CATEGORY_NAME       = "sortCategoryName";
	public static final String SORT_CATEGORY_OBJECT     = "sortCategoryObject";
	public static final String SORT_COLLECTION_OBJECT   = "sortCollectionObject";
	public static final String SORT_CREATOR_OBJECT      = "sortCreatorObject";
	public static final String SORT_DATE                = "sortDate";
	
	Collator m_collator                                 = null;
	TaskContext m_context                               = null;
	String m_sortColumn                                 = null;
	String m_sortDirection                              = null;
	
	public CustomCategoriesReportSort(TaskContext context, String sortColumn, String sortDirection) {
	    m_context = context;
	    m_sortColumn = sortColumn;
	    m_sortDirection = sortDirection;
	    // The locale is fixed here, so a change of locale needs a new comparator.
	    m_collator = Collator.getInstance(m_context.getLocale());
	}

	@Override
	public int compare(Object object1, Object object2) {
	    int compare = 0;
	    String categoryName1, categoryName2, categoryFDN1, categoryFDN2, collectionFDN1, collectionFDN2;
	    String creatorFDN1, creatorFDN2;
        Date date1, date2;
	    
	    // Column names are matched ignoring case; a name that matches none of them returns 0 for
	    // every pair.
	    if ( m_sortColumn.equalsIgnoreCase(SORT_CATEGORY_NAME)) {
	        categoryName1 = ((CustomCategoriesClass)object1).getCategoryDisplayName();
	        categoryName2 = ((CustomCategoriesClass)object2).getCategoryDisplayName();
	        compare = compareString(m_sortDirection, categoryName1, categoryName2);
	    } else if ( m_sortColumn.equalsIgnoreCase(SORT_CATEGORY_OBJECT)) {
	        categoryFDN1 = ((CustomCategoriesClass)object1).getCategoryFDN();
	        categoryFDN2 = ((CustomCategoriesClass)object2).getCategoryFDN();
	        compare = compareString(m_sortDirection, categoryFDN1, categoryFDN2);
	    } else if ( m_sortColumn.equalsIgnoreCase(SORT_COLLECTION_OBJECT)) {
	        collectionFDN1 = ((CustomCategoriesClass)object1).getCollectionFDN();
	        collectionFDN2 = ((CustomCategoriesClass)object2).getCollectionFDN();
	        compare = compareString(m_sortDirection, collectionFDN1, collectionFDN2);
	    } else if ( m_sortColumn.equalsIgnoreCase(SORT_CREATOR_OBJECT)) {
	        creatorFDN1 = ((CustomCategoriesClass)object1).getCreatorFDN();
	        creatorFDN2 = ((CustomCategoriesClass)object2).getCreatorFDN();
	        compare = compareString(m_sortDirection, creatorFDN1, creatorFDN2);
	    } else if ( m_sortColumn.equalsIgnoreCase(SORT_DATE)) {
	        date1 = ((CustomCategoriesClass)object1).getDate();
	        date2 = ((CustomCategoriesClass)object2).getDate();
	        compare = compareDate(m_sortDirection, date1, date2);
	    }

		return compare;
	}

	private int compareString(String sortDirection, String object1, String object2) {
		int compare = 0;

		// The direction is matched with case-sensitive equals, unlike the column, so "Descending"
		// sorts ascending. Example: ascending, compare("Admins", "Users") is negative; descending
		// calls compare("Users", "Admins"), which is positive, so "Users" comes first.
		if (sortDirection.equals(SORT_DESCENDING)) {
			compare = m_collator.compare(object2, object1);
		} else {
			compare = m_collator.compare(object1, object2);
		}

		return compare;
	}
	
	/**
	 * Both dates must be non-null; "descending" puts later dates first.
	 */
	private int compareDate(String sortDirection, Date date1, Date date2) {
		int compare = 0;

		if (sortDirection.equals(SORT_DESCENDING)) {
			// Swapping the operands puts the later date first: with date1 earlier than date2, this
			// returns a positive value, so date2 sorts ahead.
			compare = date2.compareTo(date1);
		} else {
			compare = date1.compareTo(date2);
		}

		return compare;
	}
}
