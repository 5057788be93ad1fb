/*
 * A lazily created singleton that registers itself as a property book listener on first use and
 * then tracks each book's event source in a list. Every access to the list is synchronized on the
 * instance. The count, the entry check and the bulk cancel all read this one list.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PropertyBookEvent;
import com.novell.application.console.snapin.PropertyBookListener;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.utility.mpec.MPEC;
import com.objectspace.jgl.Array;

/**
 * Keeps count of the open property books (MPECs) from their init and shutdown events, so the
 * shell can limit how many are open, refuse a second book on an entry already being edited, and
 * close them all on exit.
 */
class MPECObserver implements PropertyBookListener
{
	private static MPECObserver instance = null;

	/** The page snapin contexts of the open books. */
	private Array m_open = new Array();

	static synchronized MPECObserver getInstance()
	{
		if (instance == null)
		{
			instance = new MPECObserver();
			// Registration happens once, inside the synchronized creation, so the observer is
			// never added as a listener twice.
			ShellStubs.addPropertyBookListener(instance);
		}
		return instance;
	}

	public synchronized void propertyBookInit(PropertyBookEvent pbe)
	{
		m_open.add(pbe.getSource());
	}

	public synchronized void propertyBookShutdown(PropertyBookEvent pbe)
	{
		m_open.remove(pbe.getSource());
	}

	synchronized int getMPECCntr()
	{
		return m_open.size();
	}

	/**
	 * True when no open property book edits the entry, so a new book may be opened on it.
	 */
	synchronized boolean existsOE(ObjectEntry oe)
	{
		for (int i = 0; i < m_open.size(); i++)
		{
			// Each source is taken to be a PageSnapinContext, and the entry is compared with every
			// entry of every open book through Utilities.objectEntriesEqual.
			ObjectEntryCollection oec = ((PageSnapinContext)m_open.at(i)).getObjectCollection();
			for (ObjectEntryEnumeration e = oec.elements(); e.hasMoreElements(); )
				if (Utilities.objectEntriesEqual(e.next(), oe))
					return false;
		}
		return true;
	}

	/**
	 * Cancels every open book; a book whose pages refuse to close stays open and counted.
	 */
	void shutdownMPECs()
	{
		Object[] open;
		synchronized (this)
		{
			// The list is copied under the lock and the books are cancelled outside it. Shutdown
			// events that remove books while the cancels run therefore do not shift the indexes
			// being walked.
			open = new Object[m_open.size()];
			for (int i = 0; i < open.length; i++)
				open[i] = m_open.at(i);
		}
		for (int i = 0; i < open.length; i++)
		{
			Object book = ((PageSnapinContext)open[i]).getPropertyBook();
			// Books that are not MPEC instances are skipped.
			if (book instanceof MPEC)
				((MPEC)book).doCancel();
		}
	}
}
