/*
 * Stands in for the directory client library's JCReferral (novell.jclient): the network addresses
 * of one server.
 */
package novell.jclient;

public class JCReferral
{
	private JCNetworkAddress[] referral;

	public JCReferral(JCNetworkAddress[] referral)
	{
		this.referral = referral;
	}

	public JCNetworkAddress[] getReferral()
	{
		return referral;
	}
}
