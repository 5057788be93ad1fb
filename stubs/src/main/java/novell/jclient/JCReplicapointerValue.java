/*
 * Stands in for the directory client library's JCReplicapointerValue (novell.jclient): a value of syntax 16 (replica pointer).
 */
package novell.jclient;

public class JCReplicapointerValue extends JCValue
{
	String serverDN;
	int replicaType;
	int replicaNumber;
	JCReferral referral;

	public JCReplicapointerValue()
	{
		super(16);
	}

	public JCReplicapointerValue(String attributeName, int operation, long flags, JCTimestamp timestamp, String serverDN, int replicaType, int replicaNumber, JCReferral referral)
	{
		super(16, attributeName, operation, flags, timestamp);
		this.serverDN = serverDN;
		this.replicaType = replicaType;
		this.replicaNumber = replicaNumber;
		this.referral = referral;
	}

	public String getServerDN()
	{
		return serverDN;
	}

	public int getReplicaType()
	{
		return replicaType;
	}

	public int getReplicaNumber()
	{
		return replicaNumber;
	}

	public JCReferral getReferral()
	{
		return referral;
	}

	boolean ignoresCase()
	{
		return true;
	}

	public String toString()
	{
		return serverDN + "#" + replicaType + "#" + replicaNumber;
	}
}
