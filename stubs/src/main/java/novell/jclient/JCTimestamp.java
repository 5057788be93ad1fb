/*
 * Stands in for the directory client library's JCTimestamp (novell.jclient): time of a change,
 * with the replica number and event count.
 */
package novell.jclient;

import java.util.Date;

public class JCTimestamp
{
	public Date seconds;
	public int replicaNumber;
	public int event;

	public JCTimestamp()
	{
		this(new Date(0L), 0, 0);
	}

	public JCTimestamp(Date seconds, int replicaNumber, int event)
	{
		this.seconds = seconds;
		this.replicaNumber = replicaNumber;
		this.event = event;
	}

	public String toString()
	{
		return (seconds.getTime() / 1000L) + "#" + replicaNumber + "#" + event;
	}
}
