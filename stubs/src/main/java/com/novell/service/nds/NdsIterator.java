/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsIterator: a movable position in a list of entries, read forward or backward in pages.
 */
package com.novell.service.nds;

import com.novell.service.jncp.NDSException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.naming.NamingEnumeration;

public class NdsIterator
{
	private List results;
	private int position;

	public NdsIterator(List results)
	{
		this.results = results;
	}

	public boolean hasNext()
	{
		return position < results.size();
	}

	public NamingEnumeration next(int count, int flags)
	{
		if (position >= results.size() && count > 0) throw new NDSException("iterator at end", -765);
		int n = Math.max(0, Math.min(count, results.size() - position));
		List page = new ArrayList(results.subList(position, position + n));
		position += n;
		return new Page(page);
	}

	public NamingEnumeration previous(int count, int flags)
	{
		if (position <= 0 && count > 0) throw new NDSException("iterator at start", -764);
		int n = Math.max(0, Math.min(count, position));
		List page = new ArrayList();
		for (int i = 0; i < n; i++) page.add(results.get(--position));
		return new Page(page);
	}

	public int skip(int count, int flags)
	{
		int target = Math.max(0, Math.min(results.size(), position + count));
		int skipped = Math.abs(target - position);
		position = target;
		return skipped;
	}

	public void setPosition(int newPosition, int flags)
	{
		position = Math.max(0, Math.min(results.size(), newPosition));
	}

	/** Moves to the first entry whose name is at or after the value. */
	public void setPosition(String attributeName, String value, int flags)
	{
		for (position = 0; position < results.size(); position++) {
			String name = ((NdsIteratorResult)results.get(position)).getName();
			int eq = name.indexOf('=');
			if (name.substring(eq + 1).compareToIgnoreCase(value) >= 0) return;
		}
	}

	public int getPosition(int flags)
	{
		return position;
	}

	/** The number of entries, or -1 when there are more than max (max 0: no limit). */
	public int count(int flags, int max, boolean updatePosition)
	{
		return max > 0 && results.size() > max ? -1 : results.size();
	}

	public NdsIteratorInfo getInfo()
	{
		return new NdsIteratorInfo(results.size(), position);
	}

	public void close()
	{
		results = new ArrayList();
		position = 0;
	}

	private static class Page implements NamingEnumeration
	{
		private final Iterator it;

		Page(List l)
		{
			it = l.iterator();
		}

		public boolean hasMore()
		{
			return it.hasNext();
		}

		public Object next()
		{
			return it.next();
		}

		public boolean hasMoreElements()
		{
			return it.hasNext();
		}

		public Object nextElement()
		{
			return it.next();
		}

		public void close()
		{
		}
	}
}
