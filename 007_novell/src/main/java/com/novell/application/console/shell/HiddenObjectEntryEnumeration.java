/*
 * Wraps an enumeration with a one-entry look-ahead. hasMoreElements pulls from the wrapped
 * enumeration until it finds a visible entry and parks it in m_next, and next hands that entry out
 * and clears the slot.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.util.NoSuchElementException;

/**
 * Passes on the entries of another enumeration, leaving out those whose object type is hidden.
 */
class HiddenObjectEntryEnumeration implements ObjectEntryEnumeration
{
	private ObjectEntryEnumeration m_enum;
	private ObjectEntry m_next = null;

	HiddenObjectEntryEnumeration(ObjectEntryEnumeration e)
	{
		m_enum = e;
	}

	public boolean hasMoreElements()
	{
		// Null entries are skipped, and entries with no object type are kept as visible.
		while (m_next == null && m_enum.hasMoreElements())
		{
			ObjectEntry oe = m_enum.next();
			if (oe != null && (oe.getObjectType() == null || !oe.getObjectType().isHidden()))
				m_next = oe;
		}
		return m_next != null;
	}

	public Object nextElement()
	{
		return next();
	}

	public ObjectEntry next() throws NoSuchElementException
	{
		// Calling next without first calling hasMoreElements still works, since this call fills
		// the slot itself.
		if (!hasMoreElements())
			throw new NoSuchElementException();
		ObjectEntry oe = m_next;
		m_next = null;
		return oe;
	}
}
