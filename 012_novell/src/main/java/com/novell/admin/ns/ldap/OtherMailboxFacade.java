package com.novell.admin.ns.ldap;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

/**
 *	Facade for handling OtherMailbox components. 
 * This should be generated from the OtherMailboxStrategy's createFacade
 * method.
 */
public final class OtherMailboxFacade extends ValueListFacade
{
	/**
	 * Private internal numeric constants for identifying individual
	 * facade methods.  This property is not to be used outside of this
	 * class or its subclasses.
	 */
	private static final int COMP_CREATE = 1;

 	/**
	 * Default constructor.  Checks that the ValueList is the right idea
	 */
	public OtherMailboxFacade(ValueList comp) throws IncompatibleComponentException
	{
		super(comp);
		// The check is by syntax name, so a list of any syntax named "Other Mailbox" is accepted.
		String name = comp.getSyntax().getName();
		if (!name.equals("Other Mailbox"))
			throw new IncompatibleComponentException();			
	}
 	/**
	 * Convenience method for creating a ValueList from constituent pieces.
	 */
	public static ValueList createValueList(String mailboxType, String mailbox, Syntax syn)
	{
		try
		{
			// The parts are joined with '$' to match what OtherMailboxStrategy parses. A '$'
			// inside the type splits the value at the wrong place.
			String otherMB = mailboxType + "$" + mailbox;
			ValueComponent vc = syn.createValueComponent(otherMB);
			return (ValueList) vc;
		}
		catch (ComponentCreationException e)
		{
			// The checked creation failure is rethrown as the unchecked AdminError.
			throw new AdminError(COMP_CREATE, "com.novell.admin.ns.ldap.OtherMailboxFacade");
		}
	}
 	/**
	 * Getter for field mailboxType.
	 */
	public String getMailboxType()
	{
		// Position 0 holds the type and position 1 the mailbox, in the order OtherMailboxStrategy
		// builds them.
		StringValue v = (StringValue) valueList.getElementAt(0);
		return v.getValue();
	}
 	/**
	 * Setter for field mailboxType.
	 */
	public void setMailboxType(String mailboxType)
	{
		replaceStringValue(mailboxType, 0);
	}
 	/**
	 * Getter for field mailbox.
	 */
	public String getMailbox()
	{
		StringValue v = (StringValue) valueList.getElementAt(1);
		return v.getValue();
	}
 	/**
	 * Setter for field mailbox.
	 */
	public void setMailbox(String mailbox)
	{
		replaceStringValue(mailbox, 1);
	}
}
