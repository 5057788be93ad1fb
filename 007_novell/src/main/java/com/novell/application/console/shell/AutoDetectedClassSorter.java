/*
 * Orders RegistrationItem objects by class name for JGL sorting: execute returns true only when
 * the class name of a sorts lexicographically before that of b. A RuntimeException, such as a
 * failed cast, is passed to D.reportException and true is returned.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.RegistrationItem;
import com.objectspace.jgl.BinaryPredicate;

class AutoDetectedClassSorter implements BinaryPredicate
{
    public boolean execute(Object a,Object b) 
    {
        try
        {
            RegistrationItem ra = (RegistrationItem)a;
            RegistrationItem rb = (RegistrationItem)b;
            
            if (ra.getClassName().compareTo(rb.getClassName()) < 0 ) 
            {
                return true;
            }
        }
        catch (RuntimeException e)
        {
            D.reportException("RuntimeException while sorting auto detected snapin classes",e);
            return true;
        }
        return false;
    }
}
