/*
 * Stands in for the directory client library's JCListEnumerator (novell.jclient): enumerates the
 * information of the subordinates of a context's resolved entry.
 */
package novell.jclient;

import java.util.Enumeration;
import java.util.Iterator;

public class JCListEnumerator implements Enumeration
{
	private Iterator infos;

	public JCListEnumerator(JCContext ctx, long infoFlags) throws JCException
	{
		infos = JClient.list(ctx, null, infoFlags).iterator();
	}

	public boolean hasMoreElements()
	{
		return infos.hasNext();
	}

	public Object nextElement()
	{
		return infos.next();
	}
}
