/*
 * Stands in for the directory client library's iterator over search results (novell.jclient): a
 * movable position in the entries a search finds, read forward or backward in pages of
 * JCEntryData.
 */
package novell.jclient;

import java.util.List;

public class JCIterator
{
	private List entries;
	private int position;

	public JCIterator(JCContext ctx, JCSearchFilter filter) throws JCException
	{
		entries = JClient.search(ctx, filter);
	}

	public JCEntryData[] next(int count, int flags) throws JCException
	{
		int n = Math.max(0, Math.min(count, entries.size() - position));
		JCEntryData[] page = new JCEntryData[n];
		for (int i = 0; i < n; i++) page[i] = (JCEntryData)entries.get(position++);
		return page;
	}

	public JCEntryData[] previous(int count, int flags) throws JCException
	{
		int n = Math.max(0, Math.min(count, position));
		JCEntryData[] page = new JCEntryData[n];
		for (int i = 0; i < n; i++) page[i] = (JCEntryData)entries.get(--position);
		return page;
	}

	/** Moves by count entries (backward when negative); returns how many were skipped. */
	public int skip(int count, int flags) throws JCException
	{
		int target = Math.max(0, Math.min(entries.size(), position + count));
		int skipped = Math.abs(target - position);
		position = target;
		return skipped;
	}

	public int getPosition(int flags) throws JCException
	{
		return position;
	}

	public void setPosition(int newPosition, int flags) throws JCException
	{
		position = Math.max(0, Math.min(entries.size(), newPosition));
	}

	/** Moves to the first entry whose RDN is at or after the given value. */
	public void setPosition(String attributeName, String value, int flags) throws JCException
	{
		for (position = 0; position < entries.size(); position++) {
			String rdn;
			try {
				rdn = ((JCEntryData)entries.get(position)).getEntryInfo().getEntryRDN().toString();
			} catch (JCEntryInfoEmptyFieldException e) {
				throw new JCException(Directory.ERR_INVALID_REQUEST, "the search did not ask for names");
			}
			int eq = rdn.indexOf('=');
			if (rdn.substring(eq + 1).compareToIgnoreCase(value) >= 0) return;
		}
	}

	/** The number of entries, or -1 when there are more than max. */
	public int count(int max, int flags) throws JCException
	{
		return max > 0 && entries.size() > max ? -1 : entries.size();
	}

	public void close() throws JCException
	{
		entries = null;
	}
}
