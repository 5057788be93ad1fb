/*
 * Represents one console object, given by a name and an ObjectType, optionally linked to a parent
 * entry, and carrying flags, extra sub-types and a subordinate count. The five-argument
 * constructor can split a delimited or path-shaped name into a simple name plus the whole "as-is"
 * complex name. The first getParent call on such an entry has the AdminNamespace resolve it, then
 * replaces the simple name and parent and drops the complex name, so getName can return a
 * different value after that call. Equality checks the simple name, the type and the namespace
 * full name; hashCode uses only the type name and the simple name.
 */
package com.novell.application.console.snapin;

import com.novell.admin.ns.AdminNamespace;

import java.io.Serializable;

//--------------------------------------------------------------
public class ObjectEntry implements Serializable
{
	/*
	 * Full sets of name methods:
	 *
	 * getName()
	 * 
	 * getAsIsName()
	 *
	 * getFullName()
	 *		USE ONLY TO GET  A COPY OF THIS ENTRY'S FULL NAME
	 *		IF YOU NEED IT FREQUENTLY USE EITHER OF THE PREVIOUS
	 *		METHODS TO GET A COPY AND STORE IT FOR REFERENCE
	 *
	 * isComplexName()
	 *
	 */


	private String			m_simpleName;
	private String			m_asIsComplexName;				// may be null
	private ObjectType		m_objectType;
	/**
	 * Starts as an empty array; setSubTypes stores the caller's array itself, and addSubType and
	 * removeSubType read its length, so it must not be set to null.
	 */
	private ObjectType[]	m_subTypes;
	private ObjectEntry		m_asIsParent;					// may be null
	private long			m_objectFlags;
	/**
	 * Every constructor starts this at -1; only setSubordinateCount changes it.
	 */
	private int				m_subordinateCount;


   
	/**
	 * This and the next three constructors store the name exactly as given; only the five-argument
	 * form with nameMayBeComplex true looks for delimiters.
	 */
	public ObjectEntry(String name, ObjectType type)
	{
		Debug.n_assert(name != null && type != null);

		m_simpleName = name;
		m_asIsComplexName = null;
		m_objectType = type;
		m_subTypes  = new ObjectType[0];
		m_asIsParent = null;
		m_objectFlags = 0;
		m_subordinateCount = -1;
	}
   
	public ObjectEntry(String name, ObjectType type, long objectFlags)
	{
		Debug.n_assert(name != null && type != null);

		m_simpleName = name;
		m_asIsComplexName = null;
		m_objectType = type;
		m_subTypes  = new ObjectType[0];
		m_asIsParent = null;
		m_objectFlags = objectFlags;
		m_subordinateCount = -1;
	}
   
	public ObjectEntry(String name, ObjectType type, ObjectEntry parent)
	{
		Debug.n_assert(name != null && type != null);

		m_simpleName = name;
		m_asIsComplexName = null;
		m_objectType = type;
		m_subTypes  = new ObjectType[0];
		m_asIsParent = parent;
		m_objectFlags = 0;
		m_subordinateCount = -1;
	}
   
	public ObjectEntry(String name, ObjectType type, ObjectEntry parent, long objectFlags)
	{
		Debug.n_assert(name != null && type != null);

		m_simpleName = name;
		m_asIsComplexName = null;
		m_objectType = type;
		m_subTypes  = new ObjectType[0];
		m_asIsParent = parent;
		m_objectFlags = objectFlags;
		m_subordinateCount = -1;
	}
   
	//------------------------------------------------------
	public ObjectEntry(String oeName, ObjectType oeType, ObjectEntry parent, long objectFlags, boolean nameMayBeComplex)
	//------------------------------------------------------
	{
		Debug.n_assert(oeName != null && oeType != null);

		m_simpleName = oeName;
		m_asIsComplexName = null;
		m_objectType = oeType;
		m_subTypes  = new ObjectType[0];
		m_asIsParent = parent;
		m_objectFlags = objectFlags;
		m_subordinateCount = -1;

		// When false, the entry keeps oeName as its simple name and has no complex name.
		if (nameMayBeComplex)
		{
			// set name as needed
			if ( ! oeType.isFileSystem() )
			{
				// An empty name with a parent makes this entry take over the parent's simple name,
				// complex name and parent, while keeping its own type and flags.
				if (oeName.length() == 0 && parent != null)
				{
					//  let's go with this parent
					//  it may be a secondary parent
					m_simpleName = parent.m_simpleName;
					m_asIsComplexName = parent.m_asIsComplexName;
					m_asIsParent = parent.m_asIsParent;
					return;
				}
				// Directory names split at '.', but a namespace whose unique ID is "LDAP" splits
				// at ','.
				char delim = '.';
				if (oeType.getNamespace().getUniqueID().equals("LDAP"))
				{
					delim = ',';
				}
				// Starting at index 1 means a delimiter in the first position never splits the
				// name and delimPos-1 is never negative. For "a\.b.c", the '.' at index 2 follows
				// a backslash, so the search resumes at 3. It finds the '.' at 4, giving simple
				// name "a\.b".
				int firstchkPos = 1;
				int delimPos;
				while ( (delimPos = oeName.indexOf(delim, firstchkPos)) > 0 )
				{
					try
					{
						if (oeName.charAt(delimPos-1) != '\\')
						{
							//	unescaped delimiter: name is complex
							m_simpleName = oeName.substring(0, delimPos);
							m_asIsComplexName = oeName;
							return;
						}
						else
						{
							firstchkPos = delimPos + 1;
						}
					}
					catch(IndexOutOfBoundsException iobe)
					{	// just name this kid
						return;
					}
				}
				// no unescaped delimiter found
				// just name this kid
				return;
			}
			else
			{
				//	file system naming feature
				int simpleNamePos;
				// Scans backward to the last '\\', '/' or ':'. For "C:\dir\file.txt" it stops at
				// index 6, giving simple name "file.txt". A trailing separator, as in "dir/",
				// gives an empty simple name.
				for ( simpleNamePos = oeName.length()-1;
				      simpleNamePos >= 0 &&
				      oeName.charAt(simpleNamePos) != '\\' &&
				      oeName.charAt(simpleNamePos) != '/' &&
				      oeName.charAt(simpleNamePos) != ':';
				      simpleNamePos--
					);
				if (simpleNamePos < 0)
				{
					// didn't find path elements; just name this kid
					return;
				}
				m_simpleName = oeName.substring(simpleNamePos + 1);
				m_asIsComplexName = oeName;
			}
		}
	}
   
	//---------------------------------------------------------------
	public void setSubTypes(ObjectType[] types)
	//---------------------------------------------------------------
	{
		// The array is kept by reference, not copied.
		m_subTypes = types;
		return;
	}

	//---------------------------------------------------------------
	public ObjectType[] getSubTypes()
	//---------------------------------------------------------------
	{
		// Returns the internal array, so changes to its elements are seen by this entry.
		return m_subTypes;
	}

	//---------------------------------------------------------------
	public void addSubType(ObjectType type)
	//---------------------------------------------------------------
	{
		Debug.n_assert(type != null);
		if (type != null)
		{
			// Copies into a new array one slot longer and appends; duplicates are not checked, so
			// the same type can be added twice.
			ObjectType[] newSubs =  new ObjectType[m_subTypes.length+1];
			for (int i = 0; i < m_subTypes.length; i++)
			{
				newSubs[i] = m_subTypes[i];
			}
			newSubs[newSubs.length-1] = type;
			m_subTypes = newSubs;
		}
		return;
	}

	//---------------------------------------------------------------
	public boolean removeSubType( ObjectType type )
	//---------------------------------------------------------------
	{
		Debug.n_assert(type != null && m_subTypes.length > 0);
		
		boolean found = false;
		if (type != null && m_subTypes.length > 0)
		{
			// Keeps every element not equal to type. ObjectType equality is by key, so all
			// matching entries are removed, and the array is rebuilt even when nothing matched.
			java.util.Vector newSubs = new java.util.Vector();
			for (int i = 0; i < m_subTypes.length; i++)
			{
				if (! m_subTypes[i].equals(type))
				{
					newSubs.addElement(m_subTypes[i]);
				}
				else
				{
					found = true;
				}
			}
			m_subTypes =  new ObjectType[newSubs.size()];
			for (int i = 0; i < m_subTypes.length; i++)
			{
				m_subTypes[i] = (ObjectType)newSubs.elementAt(i);
			}
		}

		// True if at least one element matched.
		return found;
	}

	//---------------------------------------------------------------
	public String getName()
	//---------------------------------------------------------------
	{
		return m_simpleName;
	}

	//---------------------------------------------------------------
	public String getAsIsName()
	//---------------------------------------------------------------
	{
		// The whole complex name until getParent resolves it, otherwise the simple name.
		if (m_asIsComplexName != null)
		{
			return m_asIsComplexName;
		}
		return m_simpleName;
	}

	//---------------------------------------------------------------
	public boolean isComplexName()
	//---------------------------------------------------------------
	{
		// Stays true until a successful getParent call clears the complex name.
		if (m_asIsComplexName != null)
		{
			return true;
		}
		return false;
	}

	//---------------------------------------------------------------
	public String getFullName()
	//---------------------------------------------------------------
	{
		// Computed by the namespace on each call, which is why the class comment advises storing a
		// copy.
		return m_objectType.getNamespace().getFullName(this);
	}

	//---------------------------------------------------------------
	public ObjectType getObjectType()
	//---------------------------------------------------------------
	{
		return m_objectType;
	}

	//---------------------------------------------------------------
	public long getObjectFlags()
	//---------------------------------------------------------------
	{
		return m_objectFlags;
	}

	//---------------------------------------------------------------
	public synchronized void setObjectFlags(long objectFlags)
	//---------------------------------------------------------------
	{
		m_objectFlags = objectFlags;
	}

	//---------------------------------------------------------------
	public ObjectEntry getParent()
	//---------------------------------------------------------------
	{
		// Resolution happens only while a complex name is set. On success the complex name is
		// cleared, so later calls return the stored parent directly. On a null result or an
		// exception the fields are left unchanged, so the next call tries again.
		if (m_asIsComplexName != null)
		{
			// first time use of a parent operation
			try
			{
				// getAdminNamespace casts the namespace, so a namespace that is not an
				// AdminNamespace throws here and is reported by the catch below.
				AdminNamespace ns = getAdminNamespace();
				ObjectEntryParentAndSimpleName parentAndName = ns.getParentAndSimpleName(this);
				if (parentAndName != null)
				{
					m_simpleName = parentAndName.getSimpleName();
					m_asIsParent = parentAndName.getParentOE();
					m_asIsComplexName = null;
				}
				else
				{
					Debug.n_assert(false, this, "Unable to getParentAndSimpleName()");
					Debug.out("Unable to getParentAndSimpleName()");
				}
			}
			catch( Exception e )
			{
				Debug.reportSnapinError(e);
				Debug.out( "  Exception: " + e.toString() + "\n" );
			}
		}
		return m_asIsParent;
	}

	//---------------------------------------------------------------
	public ObjectEntry getAsIsParent()
	//---------------------------------------------------------------
	{
		// Unlike getParent, never resolves a complex name, so it can return null for an entry
		// whose parent is not yet known.
		return m_asIsParent;
	}

	//-------------------------------------------------------------
	public ObjectEntry getRoot()
	//-------------------------------------------------------------
	{
		// walk up the as-is parents while they stay in this entry's namespace
		String thisNamespace = m_objectType.getNamespace().getUniqueID();
		// Follows as-is parents without resolving them and stops at null or at the first parent
		// whose namespace ID differs. It returns the topmost entry reached, or this entry when
		// there is no such parent.
		ObjectEntry oe = this;
		ObjectEntry theAsIsParent = this.getAsIsParent();
		while (theAsIsParent != null && theAsIsParent.getObjectType().getNamespace().getUniqueID().equals(thisNamespace))
		{
			oe = theAsIsParent;
			theAsIsParent = oe.getAsIsParent();
		}
		return oe;
	}
    
	//-------------------------------------------------------------
	public boolean equals(Object object)
	// has to be an exact match (type is included)
	//-------------------------------------------------------------
	{
		if (object == this)
		{
			return true;
		}
		if (object == null || !(object instanceof ObjectEntry))
		{
			return false;
		}
		ObjectEntry oe = (ObjectEntry)object;
		if (!m_simpleName.equals(oe.getName()))
		{
			return false;
		}
		ObjectType type2 = oe.getObjectType();
		if (!m_objectType.equals(type2))
		{
			return false;
		}
		// When the namespace gives no full name, both sides fall back to the as-is name. For this
		// entry that is the complex name if set, else the simple name.
		String name1 = m_objectType.getNamespace().getFullName(this);
		if (name1 == null)
		{
			// let's try m_asIsComplexName here
			if (m_asIsComplexName != null)
			{
				name1 = m_asIsComplexName;
			}
			else
			{
				name1 = m_simpleName;
			}
		}
		String name2 = type2.getNamespace().getFullName(oe);
		if (name2 == null)
		{
			name2 = oe.getAsIsName();
		}
		if (!name1.equals(name2))
		{
			return false;
		}
		return true;
	}

	//-----------------------------------------------------------------
	public boolean equalsIgnoreCase(Object object)
	// type has to match; names are compared ignoring case
	//-----------------------------------------------------------------
	{
		if (object == this)
		{
			return true;
		}
		if (object == null || !(object instanceof ObjectEntry))
		{
			return false;
		}
		ObjectEntry oe = (ObjectEntry)object;
		// Names are compared without case, but the type must still match by key exactly.
		if (!m_simpleName.equalsIgnoreCase(oe.getName()))
		{
			return false;
		}
		ObjectType type2 = oe.getObjectType();
		if (!m_objectType.equals(type2))
		{
			return false;
		}
		String name1 = m_objectType.getNamespace().getFullName(this);
		if (name1 == null)
		{
			// let's try m_asIsComplexName here
			if (m_asIsComplexName != null)
			{
				name1 = m_asIsComplexName;
			}
			else
			{
				name1 = m_simpleName;
			}
		}
		String name2 = type2.getNamespace().getFullName(oe);
		if (name2 == null)
		{
			name2 = oe.getAsIsName();
		}
		if (!name1.equalsIgnoreCase(name2))
		{
			return false;
		}
		return true;
	}

	//-------------------------------------------------------------
	public int hashCode()
	//-------------------------------------------------------------
	{
		// Puts the low 8 bits of the type-name hash in the top byte and the low 24 bits of the
		// simple-name hash below it. A type hash of 0x12345678 and a name hash of 0xABCDEF01 give
		// 0x78CDEF01. Entries equal by equals share the type name and simple name, so they hash
		// alike.
		int h = m_objectType.getName().hashCode() & 0x000000ff;
		h = (h << 24) + (m_simpleName.hashCode() & 0x00ffffff);
		return h;
	}
    
	//-------------------------------------------------------------
	public String toString()
	//-------------------------------------------------------------
	{
		return m_simpleName;
	}

	//-------------------------------------------------------------
	public String getTypeName()
	//-------------------------------------------------------------
	{
		return m_objectType.getName();
	}
    
	//-------------------------------------------------------------
	public String getNamespaceUniqueID()
	//-------------------------------------------------------------
	{
		return m_objectType.getNamespace().getUniqueID();
	}
   
	//---------------------------------------------------------------
	public NamespaceSnapin getNamespace()
	//---------------------------------------------------------------
	{
		return m_objectType.getNamespace();
	} 
    
	//---------------------------------------------------------------
	public AdminNamespace getAdminNamespace()
	//------ use in "local" namespaces for "stronger" typing --------
	{
		return m_objectType.getAdminNamespace();
	} 

	//---------------------------------------------------------------
	public int getSubordinateCount()
	//---------------------------------------------------------------
	{
		return m_subordinateCount;
	} 
	//---------------------------------------------------------------
	public void setSubordinateCount( int count )
	//---------------------------------------------------------------
	{
		m_subordinateCount = count;
	} 

	//---------------------------------------------------------------
	public ObjectType[] getObjectTypes()
	//---------------------------------------------------------------
	{
		// A new one-element array on each call; sub-types are not included.
		return new ObjectType[] {m_objectType};
	}

} //ObjectEntry
