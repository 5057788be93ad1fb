package com.novell.admin.ns.jndi;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectCache;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/*
********************************************************************************
   JNDIUtility - common utility functions required by the current directory 
   service provider. Each service provider must provide an implementation of
   the JNDIUtility in order to utilize the JNDI extension of the corresponding
   service.

******************************************************************************** 
*/
public abstract class JNDIUtility 
{
	/*
	****************************************************************************
	Properties
	****************************************************************************
	*/

	/*-------------------------------------------------------------------------
	//  Class properties
	//-----------------------------------------------------------------------*/

	/* @field The one and only NSObjectLookupTable. */
	protected NSObjectCache nsObjectLookupTable = null;

	/* @field The name parser for the current service provider. */
	protected static NameParser parser = null;

	/* @field The current shell. */
	protected Shell shell = null;

	/* @field The initial context. */
	protected Context ctx = null;

	/*
	****************************************************************************
	Constructors
	****************************************************************************
	*/

	/*-------------------------------------------------------------------------
	//  Class Construction
	//-----------------------------------------------------------------------*/

	/* @constructor Default. */
	public JNDIUtility()
	{
		// Every JNDIUtility instance owns its own cache, so details cached here are not seen by
		// other instances.
		nsObjectLookupTable = new NSObjectCache();
	}

	/*
	****************************************************************************
	Methods
	****************************************************************************
	*/

	/*-------------------------------------------------------------------------
	//  Class Methods
	//-----------------------------------------------------------------------*/

	/* @method Create a JNDI initial context from the provided object
	   identifier. */
	public Context createInitialContext(String id) throws SPIException
	{
		Properties props = getInitialContextProperties(id);
		Context ctx = null;

		/* Try to create the context. */
		try
		{
			/* Create the context. */
			ctx = new InitialContext(props);
		}

		/* Failed to create the context. */
		catch (Exception e)
		{
			throw resolveSPIException(e, "");
		}

		/* Finish. */
		return(ctx);
	}

	/* @method Create a JNDI initial directory context from the provided object
	   identifier. */
	public DirContext createInitialDirContext(String id) throws SPIException
	{
		Properties props = getInitialContextProperties(id);
		DirContext ctx = null;

		/* Try to create the context. */
		try
		{
			/* Create the context. */
			ctx = new InitialDirContext(props);
		}

		/* Failed to create the context. */
		catch (Exception e)
		{
			throw resolveSPIException(e, "");
		}

		/* Finish. */
		return(ctx);
	}


	/* @method Perform the delete. */
	public void delete(ObjectEntry object)
	throws SPIException, SnapinVetoException
	{
		String fullName = object.getFullName();
		Name name;

		// Subclasses set this.ctx here; parser is a static shared by all instances, so it must
		// already be set before any name is parsed below.
		setInitialContext(object);

		try
		{
			/* Generate the name to delete. */
			name = parser.parse(getRDN(fullName));

			/* Perform the veto notification. */
			notifyNSObjectListeners("Veto Delete NS Object", object, null); 

			/* Delete the object. */
			ctx.destroySubcontext(name);

			/* Perform the delete notification. */
			notifyNSObjectListeners("Delete NS Object", object, null); 
		}

		catch (NamingException e) 
		{
			// Only NamingException is translated; a SnapinVetoException from a listener passes
			// straight to the caller.
			throw resolveSPIException(e, "");
		}
	}

	/* @method Check if the named object exists in the directory. */
	public final boolean doesExist(ObjectEntry parent, String name)
	throws SPIException
	{
		// Starts true, so only a NameNotFoundException makes the result false; any other failure
		// is thrown, never reported as "not found".
		boolean result = true;
		String fullName = createFullName(parent, name);
		DirContext ctx = null;
		Name dn;

		// Lookup runs on the field this.ctx set up here, not on the local ctx, which only receives
		// the result.
		setInitialContext(parent);

		try
		{
			/* Create the object's DN. */
			dn = parser.parse(getRDN(fullName));

			/* Try to do the lookup of the object. */
			ctx = (DirContext) this.ctx.lookup(dn);
		}

		catch (Exception e)
		{
			/* A NameNotFoundException indicates the object does
			   not exist. */
			if (e instanceof NameNotFoundException)
			{
				/* Set the result and continue. */
				result = false;
			}

			/* An unexpected exception was received, just
			   throw it. */
			else
			{
				throw resolveSPIException(e, "");
			}
		}

		/* Finish. */
		return(result);
	}

	/* @method Free the details associated with the ObjectEntry using the 
	   provided key. */
	public void freeDetails(Object key, ObjectEntry object)
	{
		/* Perform the free on the one and only lookup table. */
		nsObjectLookupTable.freeDetails(key, object);
	}
	public void freeDetails(Object object)
	{
		/* Perform the free on the one and only lookup table. */
		nsObjectLookupTable.freeDetails(object);
	}

	/* @method Get the directory-specific implementation of an NSObject. */
	public NSObject getDetails(ObjectEntry object, Object key)
	throws SPIException
	{
		NSObject result = null;

		// Returns the cached object when present; on a miss the subclass builds it and stores it
		// under key, so later calls with the same key skip the directory.
		result = nsObjectLookupTable.getDetails(key, object);
		if (result == null)
		{
			// A null result from the subclass is stored as is and will be rebuilt on every call.
			result = getDetails(object);
			nsObjectLookupTable.setDetails(
				key, result);
		}

		/* Finish. */
		return(result);
	}

	/* @method Get the directory-specific implementation of an NSObject. */
	protected abstract NSObject getDetails(ObjectEntry object)
	throws SPIException;

	/* @method Generate the properties use to creating a JNDI Context for
	   communicating with the directory.
	*/
	public abstract Properties getInitialContextProperties(String id);

	/* @method Move the namespace object to the target namespace location. */
	public ObjectEntry move(ObjectEntry source, ObjectEntry target)
	throws SPIException, SnapinVetoException
	{
		DirContext ctx = null;
		Name oldName;
		Name newName;
		String leafName = null;
		String oldFullName = source.getFullName();
		ObjectEntry newObject = null;


		/* Get the object's leaf component. */
		leafName = source.getName();

		/* Setup the directory context. */
		setInitialContext(source);

		// Order matters: the veto is raised before the new name is built and the rename runs, and
		// the "Move NS Object" event is posted only after the rename succeeds.
		try
		{
			/* Create current object's DN. */
			oldName = parser.parse(getRDN(oldFullName));

			/* Create a temporary object representing the "new" object. */
			newObject = createObjectEntry(
				target, leafName, source.getObjectType().getName());
	
			/* Perform the veto notification. */
			notifyNSObjectListeners("Veto Move NS Object", 
				source, newObject); 

			/* Generate the new object's fully qualified DN. */
			String newFullName =
				new StringBuffer()
				.append(target.getRoot().getName())
				.append("/") 
				.append(leafName)
				.append(".")
				.append(getUnrootedName(target))
				.toString();

			/* Create the fully qualified DN name. */
			newName = parser.parse(getRDN(newFullName));

			/* Rename (move) the object. */
			this.ctx.rename(oldName, newName);

			/* Perform the move notification. */
			notifyNSObjectListeners("Move NS Object", 
				source, newObject); 
		}

		catch (NamingException e) 
		{
			throw resolveSPIException(e, "");
		}

		catch (NamespaceException e)  
		{
			throw resolveSPIException(e, "");
		}

		/* Finish. */
		return(newObject);

	}

	/* @method Rename the namespace object. */
	public ObjectEntry rename(ObjectEntry object, String name)
	throws SPIException, SnapinVetoException
	{
		DirContext ctx = null;
		Name oldName;
		Name newName;
		String oldFullName = object.getFullName();
		ObjectEntry newObject = null;

		/* Setup the Directory Context. */
		setInitialContext(object);

		// Same order as move: veto first, then rename, then notification; the new name comes from
		// the temporary entry under the same parent.
		try
		{
			/* Create current object's DN. */
			oldName = parser.parse(getRDN(oldFullName));
	
			/* Create the temporary object that supports the
			   operation. */
			newObject = createObjectEntry(
				object.getParent(), 
				name, 
				object.getObjectType().getName());

			/* Perform any pending veto notification. */
			notifyNSObjectListeners("Veto Rename NS Object", 
				object, newObject); 

			/* Create the new object's name. */
			String newFullName = newObject.getFullName();

			/* Create the fully qualified DN name. */
			newName = parser.parse(getRDN(newFullName));

			/* Rename the object. */
			this.ctx.rename(oldName,newName);

			/* Perform the notification. */
			notifyNSObjectListeners("Rename NS Object", 
				object, newObject); 
		}

		catch (NamingException e) 
		{
			throw resolveSPIException(e, "");
		}

		catch (NamespaceException e) 
		{
			throw resolveSPIException(e, "");
		}

		/* Finish. */
		return(newObject);
	}


	/* @method Translate an exception to an SPIException. */
	protected abstract SPIException resolveSPIException(Exception e,
			String errlocation);

	/* @method Generate a directory context compatible to the provided 
	   Object#.  This method should be called by all internal
	   methods prior to using a DirContext.
	*/
	protected abstract Context setInitialContext(Object obj)
		throws SPIException;

	/* @method Create the full name of the named object under the
	   provided parent.
	 */
	protected abstract String createFullName(ObjectEntry parent, String name);


	/*//////////////////////////////////////////////////////////////////////
	// @method Get the name of the provided object without the root component
	////////////////////////////////////////////////////////////////////////*/
	protected abstract String getUnrootedName(ObjectEntry object);

	/* @method  Generate the object's RDN from the fully qualified name. */
	protected abstract String getRDN(String fullname);

	/* @method Create the temporary object that represents the
	   new object location. */
	protected abstract ObjectEntry createObjectEntry(ObjectEntry parent, String name, String oClasses)
		throws NamespaceException, SPIException;

	/**
	 * With no shell set, no event is sent and no veto can occur.
	 */
	protected void notifyNSObjectListeners(String event, ObjectEntry object, ObjectEntry newObject)
	throws SnapinVetoException
	{
		NSObjectEvent sec;

		if ( shell == null)
		{
			/* If no shell has been set by this property then continue
				   processing. */
		}

		else
		{
			sec = new NSObjectEvent(this, event, object, newObject);

			// Only these exact event names are posted as plain events; any other name, including
			// every "Veto ..." name, goes out as vetoable and may throw SnapinVetoException.
			if (event.equals("Create NS Object") ||
					event.equals("Modify NS Object") ||
					event.equals("Delete NS Object") ||
					event.equals("Rename NS Object") ||
					event.equals("Move NS Object"))
				shell.postSnapinEvent(sec);
			else
				shell.postVetoableSnapinEvent(sec);
		}
	}

	////////////////////////////////////////////////////////////////////////////
	//@method 
	//Escape the '=', '+', '\\', '.' special character in DN
	//
	//@param
	//String	ndsString		src string
	//@return
	//String	escaped dn		dn string with escaped special character
	////////////////////////////////////////////////////////////////////////////
	public static String escapeNDSString(String ndsString) 
	{
		// A null argument throws NullPointerException here; an empty string returns an empty
		// string.
		int	ndsSize = ndsString.length();
		boolean	isEscape = true;
		String	specialString = new String("+=\\.");
		// Capacity of twice the length covers the worst case where every character needs escaping.
		StringBuffer	escBuffer = new StringBuffer(ndsSize*2);

		int idx=0;
		int escapeSize=0;

		for(idx=0; idx < ndsSize; idx++) 
		{
			char ndsChar = ndsString.charAt(idx);
			// Each of '+', '=', '\\' and '.' gets a backslash in front, e.g. "a.b" becomes
			// "a\\.b".
			isEscape =  (specialString.indexOf(ndsChar) > -1) ? true : false;

			if (isEscape) 
			{
				escBuffer.append('\\');
				// escapeSize counts output characters but is never returned or read.
				escapeSize++;
			}
			escBuffer.append(ndsChar);
			escapeSize++;
		}
		return escBuffer.toString();
	}	
}
