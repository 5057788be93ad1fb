/*
 * Stands in for the directory client library's JCReadFilter (novell.jclient): which attributes a
 * read returns. attributeNames null means all attributes, { "" } none; privilegeDN names the
 * trustee whose rights an effective-privileges read reports.
 */
package novell.jclient;

public class JCReadFilter
{
	public boolean syncFormat;
	public JCTimestamp minValueTime;
	public String privilegeDN;
	public String[] attributeNames;

	public JCReadFilter(boolean syncFormat, JCTimestamp minValueTime, String[] attributeNames)
	{
		this.syncFormat = syncFormat;
		this.minValueTime = minValueTime;
		this.attributeNames = attributeNames;
	}
}
