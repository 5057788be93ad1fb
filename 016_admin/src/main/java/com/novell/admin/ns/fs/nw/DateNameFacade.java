package com.novell.admin.ns.fs.nw;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Date;
import java.util.Vector;

/* DateName
*  Structure of value :
*    typedef struct _DateName_ {
*       NTime_t  Date;
*       String   Name;
*    }STAVDateName, * pSTAVDateName;
*/

public final class DateNameFacade extends ValueListFacade
{

	/**
	 * Error code passed to AdminError when the syntax cannot build the value list; every facade in
	 * this package uses the same code.
	 */
	private static final int COMP_CREATE = 1;

	/*-------------------------------------------------------
	creates aValueList for DateName value
	*** throws AdminError
	-------------------------------------------------------*/

	public static ValueList createValueList(long date, String name) throws IncompatibleComponentException
	{
		// Create the DateName value
		try	{
			// Element order must match DateNameStrategy: a Long date at index 0, then the name
			// string at index 1.
			Vector v= new Vector();
			v.addElement(new Long(date));
			v.addElement(name);

			// Now return the DateName value list
			return (ValueList)NWFSSyntax.SYN_DATE_NAME.createValueComponent(v);
		}
		catch(ComponentCreationException cce)
		{
			// The checked creation failure is rethrown as AdminError, so callers never see
			// ComponentCreationException from this method.
			throw new AdminError(COMP_CREATE, "com.novell.admin.ns.fs.DateNameFacade");
		}
	}

	public Date getDate()
	{
		// Index 0 holds the date component and index 1 the name; the casts depend on the
		// strategy's creation order.
		return  ((DateValue)super.valueList.getElementAt(0)).getValue();
	}
	public void setDate(Date d)
	{
		// The Date is stored as milliseconds since the epoch in slot 0.
		replaceLongValue(d.getTime(), 0);
	}

	public String getName()
	{
		return ((StringValue)super.valueList.getElementAt(1)).getValue();
	}

	public void setName(String str)
	{
		replaceStringValue(str, 1);
	}


	/**
	* Constructs a facade for a value list. Check if the passed value
	* list belongs to the correct syntax.
	*
	* @param vlist - a value list
	* @exception IncompatibleComponentException thrown
	*/
	public DateNameFacade(ValueList vlist) throws IncompatibleComponentException
	{
		// The superclass receives the list before the syntax check, so a mismatched list still
		// reaches it before the exception.
		super(vlist);
		if (vlist.getSyntax() != NWFSSyntax.SYN_DATE_NAME)
		{
			throw new IncompatibleComponentException();
		}
	} //end constructor

}
