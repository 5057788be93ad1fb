/*
 * Describes a kind of object in a namespace snap-in: its class name, owning namespace, whether it
 * is a container, its allowed parent types, and flags for file system, shortcut, null type and
 * hidden. Every constructor ends with createKey, which builds the identity key
 * "namespaceID%className". equals and hashCode use only that key, so types with the same namespace
 * ID and name are equal whatever their flags or parents. ObjectEntry reads isFileSystem to choose
 * between path splitting and delimiter splitting of names.
 */
package com.novell.application.console.snapin;

import com.novell.admin.ns.AdminNamespace;

import java.io.Serializable;

//--------------------------------------------------------------
public class ObjectType implements Serializable
//--------------------------------------------------------------
{
	private	String	m_className;
	private	NamespaceSnapin m_nameSpace;
	protected	boolean	m_container;
	/**
	 * Null when no parent types were given; the single-parent constructors wrap the one type in a
	 * one-element array.
	 */
	protected	ObjectType[]	m_parentType;
	protected boolean m_filesystem = false;
	protected boolean m_shortcut = false;
	protected boolean m_isNull = false;
	protected boolean m_isHidden = false;
	/**
	 * Set once by createKey during construction; the namespace and class name are never
	 * reassigned, so the key stays valid.
	 */
	private String key = null;

	public ObjectType(String name, NamespaceSnapin space, boolean container, ObjectType parentType)
	{
		m_className = name;
		m_nameSpace = space;
		m_container = container;
		if (parentType == null)
		{
			m_parentType = null;
		}
		else
		{
			m_parentType = new ObjectType[1];
			m_parentType[0] = parentType;
		}
		// space must be non-null, since createKey calls getUniqueID on it.
		createKey();
	}

	public ObjectType(String name, NamespaceSnapin space, boolean container, ObjectType[] parentTypes)
	{
		m_className = name;
		m_nameSpace = space;
		m_container = container;
		m_parentType = parentTypes;
		createKey();
	}


	public ObjectType(String name, NamespaceSnapin space, boolean container)
	{
		m_className = name;
		m_nameSpace = space;
		m_container = container;
		m_parentType = null;
		createKey();
	}

	//	use to declare a null ObjectType
	public ObjectType(NamespaceSnapin space, boolean container, ObjectType[] parentTypes)
	{
		// With an empty class name the key is just the namespace ID followed by '%'.
		m_className = "";
		m_nameSpace = space;
		m_container = container;
		m_parentType = parentTypes;
		m_isNull = true;
		createKey();
	}

	public ObjectType(String name, NamespaceSnapin space, boolean container, ObjectType parentType, boolean shortcut)
	{
		m_className = name;
		m_shortcut = shortcut;
		m_nameSpace = space;
		m_container = container;
		if (parentType == null)
		{
			m_parentType = null;
		}
		else
		{
			m_parentType = new ObjectType[1];
			m_parentType[0] = parentType;
		}
		createKey();
	}

	public ObjectType(String name, NamespaceSnapin space, boolean container, ObjectType[] parentTypes, boolean shortcut)
	{
		m_className = name;
		m_shortcut = shortcut;
		m_nameSpace = space;
		m_container = container;
		m_parentType = parentTypes;
		createKey();
	}


	public ObjectType[] getParentTypes()
	{
		// Returns null for both a null and an empty array, so callers need only check null;
		// otherwise returns the internal array.
		if (m_parentType == null || m_parentType.length == 0)
		{
			return null;
		}
		return m_parentType;
	}

	public boolean isShortcut()
	{
		return m_shortcut;
	}

	public final String getName()
	{
		return m_className;
	}
 
    public boolean isContainer()
	{
		return m_container;
	}

	public boolean isFileSystem()
	{
		return m_filesystem;
	}

	public void setIsFileSystem( boolean isFileSystem )
	{
		m_filesystem = isFileSystem;
	}

	public final AdminNamespace getAdminNamespace()
	{
		// Throws ClassCastException if the namespace is not an AdminNamespace.
		return (AdminNamespace)m_nameSpace;
	} 

	public final NamespaceSnapin getNamespace()
	{
		return m_nameSpace;
	} 
	public boolean equals(Object object) 
	{
		// The instanceof test is already false for null.
		if (object != null && object instanceof ObjectType)
		{
			ObjectType ot = (ObjectType)object;
			if (getKey().equals(ot.getKey()))
			{
				return true;
			}
		}
		return false;
	}

	public int hashCode()
	{
		return key.hashCode();
	}

	public final String getKey()
	{
		return key;
	}

	public boolean isNull()
	{
		return m_isNull;
	}

	public void setHidden(boolean hide)
	{
		m_isHidden = hide;
	}

	public boolean isHidden()
	{
		return m_isHidden;
	}

	private final void createKey()
	{
		// For namespace ID "LDAP" and class "user" the key is "LDAP%user".
		key = m_nameSpace.getUniqueID() + "%" + m_className;
	}

	public String toString()
	{
		String ret = "OTName = '" + m_className + "',  Namespace = '" + m_nameSpace.getUniqueID() + "',  Container = " + m_container;
		if (m_parentType != null)
		{
			for (int i = 0; i < m_parentType.length; i++)
			{
				// Parents are numbered only when there is more than one.
				if (m_parentType.length > 1)
				{
					ret += "\n  Parent " + i + " = '" + m_parentType[i].getName() + "'";
				}
				else
				{
					ret += "\n  Parent = '" + m_parentType[i].getName() + "'";
				}

			}
		}
		return ret;
	}
}
