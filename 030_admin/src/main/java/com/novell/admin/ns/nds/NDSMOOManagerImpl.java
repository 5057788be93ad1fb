package com.novell.admin.ns.nds;

import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.MOOManagerCallBack;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.lang.reflect.Method;

/**
* This implementation of MOOManager delegates the update of the objects
* to the NDS namespace of the tree object entry.
*/
public class NDSMOOManagerImpl extends MOOManager
{

   private final static String nsMOOUpdateMethodName = new String ("updateMOO");

	/**
	* updateObjects uses reflection to get and invoke the NDSNamespace
	* updateMOO(MOOManager, MOOManagerCallBack) method.
	*/

    public void updateObjects(MOOManagerCallBack cb)
    {
		// An empty enumeration reports completion with zero right away, so the namespace is never
		// looked up and the callback still gets its finished call.
		if ( !(oeEnumeration.hasMoreElements()) )
		{
			cb.finished (0);
			return;
		}

		// The tree entry's namespace must be an NDSNamespace; any other namespace makes this cast
		// throw before the callback is told anything.
		NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
		Class nclass= ns.getClass();

		Method m= null;
		Class[] mArgsClasses =null;
		Object[] mArgsObjects =null;

		mArgsObjects = new Object[2];
		mArgsObjects[0] = this;
		mArgsObjects[1] = cb;
		try
		{
			mArgsClasses= new Class[2];
			// The parameter types are the declared MOOManager and MOOManagerCallBack classes, not
			// the runtime classes of the arguments, so getMethod matches the signature
			// updateMOO(MOOManager, MOOManagerCallBack).
			mArgsClasses[0] = Class.forName("com.novell.admin.ns.MOOManager");
			mArgsClasses[1] = Class.forName("com.novell.admin.ns.MOOManagerCallBack");

			m = nclass.getMethod (nsMOOUpdateMethodName, mArgsClasses);
		}
		catch (Exception e)
		{
			// A lookup failure is passed to the callback and then finished(0) is sent, so the
			// caller is not left waiting.
			cb.handleException (e, null);
			cb.finished (0);
			return;
		}

		try
		{
			// On success this method does not call finished itself; that is left to updateMOO.
			m.invoke (ns, mArgsObjects);
		}
		catch (Exception e)
		{
			// Exceptions thrown inside updateMOO arrive wrapped by invoke, and the callback
			// receives the wrapper.
			cb.handleException (e, null);
			cb.finished (0);
			return;
		}
	}


	/**
	* @param mainOE the tree object entry whose namespace is used
	* @param ret the enumeration of the object entries to update
	*/
	public NDSMOOManagerImpl (ObjectEntry mainOE, ObjectEntryEnumeration ret)
	{
		super( mainOE, ret);
	}

}
