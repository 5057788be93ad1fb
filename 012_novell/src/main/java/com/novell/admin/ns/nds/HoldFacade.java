/*
 * Wraps an NDS Hold value list whose element 0 is a subject string and element 1 is a long amount.
 * The static factory builds such a list through the Hold syntax, the getters cast those two
 * positions, and the setters replace them in place.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.FacadeParameterException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.ValueStrategy;

import java.util.Vector;

public final class HoldFacade extends ValueListFacade
{
    private static final int COMP_CREATE = 1;

    public static ValueList createValueList(String subject,long amount)
    {
        try
        {
            Vector vec = new Vector();
            vec.addElement(subject);
            // Insertion order fixes the layout: subject at index 0 and amount at index 1, matching
            // the indices the getters and setters use.
            vec.addElement(new Long(amount));
            Syntax syn = NDSSyntax.SYN_HOLD;
            return (ValueList)syn.createValueComponent(vec);
        }
        catch(ComponentCreationException cce)
        {
            // Any creation failure surfaces as an AdminError carrying code COMP_CREATE.
            throw new AdminError(COMP_CREATE, "com.novell.admin.ns.nds.HoldFacade");
        }
    }

    public String getSubject()
    {
        StringValue strVal = (StringValue)this.valueList.getElementAt(0);
        return strVal.getValue();
    }

    public int getAmount()
    {
        LongValue lVal = (LongValue)this.valueList.getElementAt(1);
        // The long is narrowed to int, so values outside int range wrap.
        return (int)lVal.getValue();
    }

    public void setSubject(String subj)
    {
        // The subject is checked against the distinguished-name strategy, and a rejected value
        // leaves the list unchanged.
        ValueStrategy strategy = (ValueStrategy)NDSSyntax.SYN_DIST_NAME.getStrategy();
        if(strategy.canCreateValue(subj))
            replaceStringValue(subj,0);
        else
            throw new FacadeParameterException();
    }

    public void setAmount(int amt)
    {
        replaceLongValue(amt,1);
    }

    public HoldFacade(ValueList valList)
        throws IncompatibleComponentException
    {
        super(valList);
        // The syntax is compared by reference after the superclass has already taken the list.
        if(valList.getSyntax()!=NDSSyntax.SYN_HOLD)
            throw new IncompatibleComponentException();
        else
            return;
    }
}
