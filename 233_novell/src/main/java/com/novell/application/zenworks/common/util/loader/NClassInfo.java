package com.novell.application.zenworks.common.util.loader;

/**
 * Record for one found class file: its file or entry name, where it was found, and the loaded
 * Class once LoadClasses sets it.
 */
class NClassInfo
{
	private String m_className;
	private String m_classLocation;
	private Class m_classRef;

	/**
	 * NClassInfo constructor
	 */
	public NClassInfo()
	{
	}

	/**
	 * NClassInfo constructor
	 */
	public NClassInfo(String className, String classLocation, Class classRef)
	{
		// classLocation is a directory ending in the separator, or the full path of a jar or zip
		// file.
		m_className = className;
		m_classLocation = classLocation;
		m_classRef = classRef;
	}

	/**
	 * Set the Class reference object
	 *@param c is the java.lang.Class object
	 */
	public void SetClassRef(Class c)
	{
		// Set only after a successful load, so a null reference marks a class that failed to load.
		m_classRef = c;
	}

	/**
	 * Get the java class file name from the stored data from
	 * the constructor
	 * <p>
	 *@return String of the java class file name;
	 */
	public String GetClassName()
	{
		return(m_className);
	}

	/**
	 * Get the java class file path name from the stored data
	 * from the constructor
	 *<p>
	 *@return String of the java class file path name
	 */
	public String GetClassLocation()
	{
		return(m_classLocation);
	}

	/**
	 *Get the java.lang.Class ref from the stored data from the constructor
	 *<p>
	 *@return java.lang.Class ref that references the java file loaded and instatiated.
	 */
	public Class GetClassRef()
	{
		return(m_classRef);
	}
}
