/*
 * Orders report rows by one of five columns in either direction, for use with Collections.sort.
 * The constructor fixes the column, the direction and a Collator for the task context's locale.
 * compare picks the field named by the column and hands it to a string, date or int helper, which
 * swaps its two arguments for descending order. Both arguments must be CollectionsReportClass
 * instances, or the cast fails.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.TaskContext;

import java.text.Collator;
import java.util.Comparator;
import java.util.Date;

public class CollectionsReportSort implements Comparator
{
	/**
	 * Only an exact match of SORT_DESCENDING reverses the order; any other direction value,
	 * including null-free variants like "Descending", sorts ascending.
	 */
	public static final String SORT_DESCENDING = "descending";
	public static final String SORT_ASCENDING = "ascending";
	/**
	 * Column keys are matched case-insensitively in compare, so "SORTDATE" selects the date
	 * column.
	 */
	public static final String SORT_COLLECTION_OBJECT = "sortCollectionObject";
	public static final String SORT_OWNER_OBJECT = "sortOwnerObject";
	public static final String SORT_CREATOR_OBJECT = "sortCreatorObject";
	public static final String SORT_DATE = "sortDate";
	public static final String SORT_VERSION = "sortVersion";
	
	Collator m_collator=null;
	TaskContext m_context=null;
	String m_sortColumn = null;
	String m_sortDirection = null;
	
	public CollectionsReportSort(TaskContext context, String sortColumn, String sortDirection)
	{
		m_context = context;
		m_sortColumn = sortColumn;
		m_sortDirection = sortDirection;
		// The collator is built once per comparator, so every string comparison follows the same
		// locale's collation rules.
		m_collator = Collator.getInstance(m_context.getLocale());
	}
 
	public int compare(Object x, Object y)
	{
		int compare = 0;
		// sortColumn must not be null, since equalsIgnoreCase is called on it. An unrecognised
		// column leaves compare at 0 for every pair, and the stable list sort then keeps the
		// current order.
		if (m_sortColumn.equalsIgnoreCase(SORT_COLLECTION_OBJECT))
		{
			String collectionObjectFDN1 = ((CollectionsReportClass)x).getCollectionFDN();
			String collectionObjectFDN2 = ((CollectionsReportClass)y).getCollectionFDN();
			compare = compareString(m_sortDirection, collectionObjectFDN1, collectionObjectFDN2);
		}
		else if (m_sortColumn.equalsIgnoreCase(SORT_OWNER_OBJECT))
		{
			String ownerObjectFDN1 = ((CollectionsReportClass)x).getOwnerFDN();
			String ownerObjectFDN2 = ((CollectionsReportClass)y).getOwnerFDN();
			compare = compareString(m_sortDirection, ownerObjectFDN1, ownerObjectFDN2);
		}
		else if (m_sortColumn.equalsIgnoreCase(SORT_CREATOR_OBJECT))
		{
			String creatorObjectFDN1 = ((CollectionsReportClass)x).getCreatorFDN();
			String creatorObjectFDN2 = ((CollectionsReportClass)y).getCreatorFDN();
			compare = compareString(m_sortDirection, creatorObjectFDN1, creatorObjectFDN2);
		}
		else if (m_sortColumn.equalsIgnoreCase(SORT_DATE))
		{
			Date date1 = ((CollectionsReportClass)x).getDate();
			Date date2 = ((CollectionsReportClass)y).getDate();
			compare = compareDate(m_sortDirection, date1, date2);
		}
		else if (m_sortColumn.equalsIgnoreCase(SORT_VERSION))
		{
			int version1 = ((CollectionsReportClass)x).getVersion();
			int version2 = ((CollectionsReportClass)y).getVersion();
			compare = compareInt(m_sortDirection, version1, version2);
		}
		
		return compare;
	}
	
	private int compareString(String sortDirection, String object1, String object2)
	{
		int compare=0;
		if(sortDirection.equals(SORT_DESCENDING))
		{
			compare = m_collator.compare(object2, object1);
		}
		else // any other direction sorts ascending
		{
			compare = m_collator.compare(object1, object2);
		}
		return compare;
	}

	private int compareDate(String sortDirection, Date date1, Date date2)
	{
		int compare=0;
		// A null date throws here.
		if(sortDirection.equals(SORT_DESCENDING))
		{
			compare = date2.compareTo(date1);
		}
		else // any other direction sorts ascending
		{
			compare = date1.compareTo(date2);
		}
		return compare;
	}
	private int compareInt(String sortDirection, int version1, int version2)
	{
		int compare=0;
		// For versions 1 and 2 in descending order, ver2.compareTo(ver1) is positive, so version 2
		// sorts first.
		Integer ver1 = new Integer(version1);
		Integer ver2 = new Integer(version2);
		if(sortDirection.equals(SORT_DESCENDING))
		{
			compare = ver2.compareTo(ver1);
		}
		else 
		{
			compare = ver1.compareTo(ver2);
		}
		return compare;
	}
	
}
