package com.novell.security.japi.pki;

import java.io.IOException;
import java.util.Vector;

/**
 * Holds the flags together with an ordered list of NPKI_AccessDescription entries.
 */
public class NPKI_ExtAIAValues {

	protected int m_flags;
	protected Vector m_accessDescription;

	/**
     *  constructor
     */
	public NPKI_ExtAIAValues(int flags) throws IOException {
		
		m_flags = 0;
		m_accessDescription = null;

		setFlags(flags);
		m_accessDescription = new Vector();
    }
	
	/**
	 *  setter methods 
	 */
	private void setFlags(int flags) {
		m_flags = flags;
	}
	
	/**
	 * add the access description to the vector 
	 */
	public void addAccessDescription(NPKI_AccessDescription accessDescription) {
		// Duplicates are allowed. Order is kept, and getAccessDescription uses it for indexing.
		m_accessDescription.addElement(accessDescription);
	}

	/**
	 * get a specific access description from the vector
	 */
	public NPKI_AccessDescription getAccessDescription(int location) throws ArrayIndexOutOfBoundsException {
		return((NPKI_AccessDescription) (m_accessDescription.elementAt(location)));
	}

	/**
	 * remove the specified access description object from the vector
	 */
	public boolean removeAccessDescription(NPKI_AccessDescription accessDescription) {
		// Removes only the first entry that matches by equals, which for this class is identity.
		// Returns false when nothing matched.
		return(m_accessDescription.removeElement(accessDescription));
	}

	/**
	 * removes the element at the particular location in the vector
	 */
	public void removeAccessDescriptionAt(int location) throws ArrayIndexOutOfBoundsException {
		m_accessDescription.removeElementAt(location);
	}

	/**
     *  getter methods
     */
    public int getFlags() {
    	return(m_flags);
    }

    /**
     *  getter methods
     */
    public int getNumberOfValues() {
    	return(m_accessDescription.size());
    }

}
