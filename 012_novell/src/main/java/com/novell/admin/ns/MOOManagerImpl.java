/*
 * Passes this manager's enumeration of object entries to the tree's namespace for updating. It
 * finds a public updateMOO(MOOManager, MOOManagerCallBack) method on the namespace by reflection
 * and invokes it with this manager and the caller's callback. An empty enumeration, a failed
 * lookup and a failed call each end with finished(0); the two failures call handleException first.
 */
package com.novell.admin.ns;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.lang.reflect.Method;

/**
 * Updates the objects by calling the namespace's updateMOO method
 * through reflection.
 */
public class MOOManagerImpl extends MOOManager
{
	private static final String nsMOOUpdateMethodName = "updateMOO";

    public MOOManagerImpl(ObjectEntry inTreeOE, ObjectEntryEnumeration inoeEnumeration)
	{
	    super(inTreeOE, inoeEnumeration);
	}
	
    public void updateObjects(MOOManagerCallBack callback)
	{
        // With no entries, the namespace is never called.
        if (oeEnumeration.hasMoreElements() == false)
        {
            callback.finished(0);
            return;
        }

        AdminNamespace hridNS = treeOE.getAdminNamespace();
        Class hridNSClass = hridNS.getClass();
        Method hridNSMethod;

        //Parameters for the updateMOO method
        Object[] params = { this, callback };
                
        //Method Signature for updateMOO method
        try
        {
            // getMethod matches exact parameter types, so the declared base types are named here
            // rather than the arguments' runtime classes.
            Class[] ms = {Class.forName("com.novell.admin.ns.MOOManager"),
                          Class.forName("com.novell.admin.ns.MOOManagerCallBack")};

            hridNSMethod = hridNSClass.getMethod(nsMOOUpdateMethodName, ms);
        }
        catch (Exception ee)
        {
            callback.handleException(ee,null);
            callback.finished(0);
            return;
        }

        try
        {
            // An exception thrown inside updateMOO arrives wrapped in InvocationTargetException.
            hridNSMethod.invoke(hridNS, params);
        }
        catch (Exception ee)
        {
            callback.handleException(ee,null);
            callback.finished(0);
        }
    }
}
