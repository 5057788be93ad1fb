/*
 * Holds one snap-in registration: its scope, class name, optional instance data and namespace ID,
 * plus the loader used for the class. Every request loads the class again through loadClass. A
 * class that is a DynamicSnapin is handed to one instance per class name, shared through a static
 * table; any other class is created through newSnapin, tracked or not. The loader and the tracked
 * state are transient, so they are null after deserialization.
 */
package com.novell.application.console.snapin;

import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

/**
 * One registration of a snap-in class for a scope. The shell keeps these in its registry (and
 * saves them in Registrars.ser) and asks them for snap-in instances.
 * <p>
 * getSnapins creates the snap-ins. Without an InitSnapinInfo, or with one whose tracking is off,
 * it only creates them and the caller initializes them. With tracking on, the item initializes
 * the snap-in itself, keeps it for later requests with the same context (a request with another
 * context, e.g. the next popup menu's objects, gets a snap-in initialized with that one, and the
 * kept one is shut down) and shuts it down in shutdownTrackedSnapins.
 * A class that is a DynamicSnapin is created once for the whole console; it is asked for the
 * snap-ins that apply.
 */
public class RegistrationItem implements Serializable
{
	/** The dynamic snap-ins created so far, by class name. */
	private static Hashtable dynamicCache = new Hashtable();

	private Scope scope;
	private String className;
	private Object instanceData;
	private String namespaceUniqueID;
	private boolean flag;
	private String registrarName;
	/**
	 * Not serialized; while it is null, loadClass falls back to the loader of RegistrationItem.
	 */
	private transient ClassLoader classLoader;
	/**
	 * Holds at most one snap-in, because getSnapins adds one only when the vector is empty; it is
	 * null until the first tracked request and again after clearCache.
	 */
	private transient Vector trackedSnapins;
	/**
	 * The context the kept snap-in was initialized with, compared by reference in getSnapins.
	 */
	private transient SnapinContext trackedContext;

	public RegistrationItem(Scope scope, String className)
	{
		this.scope = scope;
		this.className = className;
	}

	/** The flag is kept with the item; nothing in the console reads it. */
	public RegistrationItem(Scope scope, String className, boolean flag)
	{
		this(scope, className);
		this.flag = flag;
	}

	/** The data is handed to each snap-in created, if the class is a Template. */
	public RegistrationItem(Scope scope, String className, Object instanceData)
	{
		this(scope, className);
		this.instanceData = instanceData;
	}

	/** The form for a namespace snap-in, which names the unique ID of its namespace. */
	public RegistrationItem(Scope scope, String className, Object instanceData, String namespaceUniqueID)
	{
		this(scope, className, instanceData);
		this.namespaceUniqueID = namespaceUniqueID;
	}

	public static Hashtable getDynamicCache()
	{
		return dynamicCache;
	}

	public Scope getScope()
	{
		return scope;
	}

	public String getClassName()
	{
		return className;
	}

	/** The class name, and the instance data if there is any: a class may be registered once per data. */
	public String getUniqueID()
	{
		// The data's toString is used, so for data whose text is 7 the ID is the class name
		// followed by "$7"; two data objects with equal text give the same ID.
		return (instanceData == null) ? className : className + "$" + instanceData;
	}

	public String getNamespaceUniqueID()
	{
		return namespaceUniqueID;
	}

	/** No registration form gives a priority, so of two items for one namespace the first stays. */
	public int getNamespacePriority()
	{
		return 0;
	}

	public String getRegistrarName()
	{
		return registrarName;
	}

	public void setRegistrarName(String registrarName)
	{
		this.registrarName = registrarName;
	}

	public ClassLoader getClassLoader()
	{
		return classLoader;
	}

	public void setClassLoader(ClassLoader classLoader)
	{
		this.classLoader = classLoader;
	}

	/**
	 * Returns the snap-ins of this registration; an entry is null where a snap-in could not be
	 * created or refused to initialize.
	 */
	public Snapin[] getSnapins(InitSnapinInfo info)
	{
		try
		{
			// The second argument true runs the class's static initializers here, and a load
			// failure goes to the catch below.
			Class c = loadClass();
			if (DynamicSnapin.class.isAssignableFrom(c))
			{
				// Dynamic classes ignore tracking; a null reply becomes an empty array, not an
				// array holding null.
				Snapin[] snapins = getDynamicSnapin(c, info).getSnapins(scope, getContext(info));
				return (snapins != null) ? snapins : new Snapin[0];
			}
			// Untracked requests get a new, uninitialized instance on every call, so the caller
			// must call initSnapin.
			if (info == null || !info.getTracking())
				return new Snapin[] { newSnapin(c) };

			// The lock on this item stops two tracked requests from each creating a snap-in;
			// shutdownTrackedSnapins and clearCache take the same lock.
			synchronized (this)
			{
				if (trackedSnapins == null)
					trackedSnapins = new Vector();
				// The comparison is by reference, so an equal but distinct context object still
				// causes a shutdown and a new snap-in.
				if (!trackedSnapins.isEmpty() && trackedContext != getContext(info))
				{
					shutdownTrackedSnapins();
					// shutdownTrackedSnapins does not empty the vector, so without this line the
					// snap-ins just shut down would be returned again.
					trackedSnapins.removeAllElements();
				}
				if (trackedSnapins.isEmpty())
				{
					Snapin snapin = newSnapin(c);
					// A snap-in that refuses initialization is not kept and trackedContext stays
					// unchanged, so the next request tries again with an empty vector.
					if (!snapin.initSnapin(info))
						return new Snapin[] { null };
					trackedSnapins.addElement(snapin);
					trackedContext = getContext(info);
				}
				Snapin[] snapins = new Snapin[trackedSnapins.size()];
				// Callers get a new array, not the kept vector.
				trackedSnapins.copyInto(snapins);
				return snapins;
			}
		}
		catch (Throwable e)
		{
			// The catch takes any Throwable, including a ClassCastException for a class that is
			// not a Snapin, so one failing registration yields an array holding null and does not
			// stop the caller.
			Debug.out("RegistrationItem: cannot create " + className + " (" + registrarName + ")");
			Debug.reportSnapinError(e);
			return new Snapin[] { null };
		}
	}

	/** True when this registration is of a plain (not dynamic) snap-in class. */
	public boolean checkNonDynamicSnapins(InitSnapinInfo info)
	{
		try
		{
			// info is unused; a load failure returns false, so a missing class counts as neither
			// plain nor dynamic.
			return !DynamicSnapin.class.isAssignableFrom(loadClass());
		}
		catch (Throwable e)
		{
			Debug.reportSnapinError(e);
			return false;
		}
	}

	/** True when this registration is of a dynamic snap-in that has snap-ins for the scope. */
	public boolean checkDynamicSnapins(InitSnapinInfo info)
	{
		try
		{
			Class c = loadClass();
			if (!DynamicSnapin.class.isAssignableFrom(c))
				return false;
			// If the dynamic instance is not cached yet, this creates, initializes and caches it,
			// so a check alone can start it.
			return getDynamicSnapin(c, info).doSnapinsExist(scope, getContext(info));
		}
		catch (Throwable e)
		{
			Debug.reportSnapinError(e);
			return false;
		}
	}

	/** Shuts down the snap-ins this item initialized. */
	public synchronized void shutdownTrackedSnapins()
	{
		if (trackedSnapins == null)
			return;
		for (int i = 0; i < trackedSnapins.size(); i++)
		{
			// Each shutdown is guarded separately, so one failing snap-in does not stop the rest.
			try
			{
				((Snapin) trackedSnapins.elementAt(i)).shutdownSnapin();
			}
			catch (Exception e)
			{
				Debug.reportSnapinError(e);
			}
		}
	}

	/** Forgets the snap-ins kept for later requests. */
	public synchronized void clearCache()
	{
		// The snap-ins are dropped without being shut down, and the next tracked request creates a
		// new vector.
		trackedSnapins = null;
	}

	private Class loadClass() throws ClassNotFoundException
	{
		ClassLoader loader = (classLoader != null) ? classLoader : RegistrationItem.class.getClassLoader();
		return Class.forName(className, true, loader);
	}

	private Snapin newSnapin(Class c) throws Exception
	{
		// Requires a no-argument constructor; reflection failures go to the caller's catch.
		Snapin snapin = (Snapin) c.getDeclaredConstructor().newInstance();
		// The data is set before the instance is returned, so it is in place before initSnapin
		// runs.
		if (snapin instanceof Template)
			((Template) snapin).setInstanceData(instanceData);
		return snapin;
	}

	private DynamicSnapin getDynamicSnapin(Class c, InitSnapinInfo info) throws Exception
	{
		// The cache key is the class name, so registrations of one class with different instance
		// data share one instance, carrying the first one's data; the lock on the static table
		// keeps two callers from both creating it.
		synchronized (dynamicCache)
		{
			DynamicSnapin snapin = (DynamicSnapin) dynamicCache.get(className);
			if (snapin == null)
			{
				snapin = (DynamicSnapin) newSnapin(c);
				Shell shell = (info != null && info.getShell() != null) ? info.getShell() : MainShell.getInstance();
				// The instance gets the requester's shell when there is one, otherwise
				// MainShell's, and always SNAPIN_DYNAMIC with no context; the result of initSnapin
				// is ignored and the instance is cached either way.
				snapin.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_DYNAMIC));
				dynamicCache.put(className, snapin);
			}
			return snapin;
		}
	}

	private static SnapinContext getContext(InitSnapinInfo info)
	{
		// A null info gives a null context; tracked requests always have a non-null info.
		return (info != null) ? info.getSnapinContext() : null;
	}
}
