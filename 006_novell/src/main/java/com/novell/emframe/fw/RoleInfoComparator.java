package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.fw.util.infos.RoleInfo;

import java.text.Collator;
import java.util.Comparator;

/******************************************************************************
 * Orders RoleInfo objects by their order, then by display name.
 *
 */
class RoleInfoComparator implements Comparator {
	
	Collator 	m_collator = null;
	MContext	m_context = null;
	
	public RoleInfoComparator( MContext context ) {
		m_collator = Collator.getInstance(context.getLocale());
		m_context = context;
	}
	
	/***************************************************************************
	* Compare needs to return values of:
	*		0 : They are truly equal.
	*		>0 : The first object is "greater" than the second object
	*		<0 : The first object is "less" than the second object
	* For our purposes, we are comparing the order and if they're equal
	* comparing the name. The order is as integer while name is a string.
	*
	*/
	@Override
	public int compare(Object o1, Object o2) {
		// Subtracting the orders works only while the difference fits in an int; values far apart
		// could overflow and flip the sign.
		int compare = ( (RoleInfo)o1 ).getOrder() - ( (RoleInfo)o2 ).getOrder();

		try {
			if( compare == 0 ) {
				String name1 = "";
				String name2 = "";
				try {
					// A name that cannot be read becomes an empty string and sorts first, so the
					// comparison still completes.
					name1 = ((RoleInfo)o1).getDisplayName( m_context );
				} catch (Exception e) {
					D.log(e);
				}
				try {
					name2 = ((RoleInfo)o2).getDisplayName( m_context );
				} catch (Exception e) {
					D.log(e);
				}

				compare = m_collator.compare( name1, name2 );
			}
		}
		catch (Throwable t)  {
			D.log(t);
		}
		return compare;
	}
}
