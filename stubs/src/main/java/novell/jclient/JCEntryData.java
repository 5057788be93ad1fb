/*
 * Stands in for the directory client library's JCEntryData (novell.jclient): one entry returned by
 * a JCIterator, its entry information and the attribute values read with it.
 */
package novell.jclient;

public class JCEntryData
{
	private JCEntryInfo entryInfo;
	private JCValue[] values;

	JCEntryData(JCEntryInfo entryInfo, JCValue[] values)
	{
		this.entryInfo = entryInfo;
		this.values = values;
	}

	public JCEntryInfo getEntryInfo()
	{
		return entryInfo;
	}

	public JCValue[] getValues()
	{
		return values;
	}
}
