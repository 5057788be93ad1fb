/*
 * A delivery address for e-mail notification. The constructor maps emailType to one of three
 * method OIDs and keeps a new NdsEMailAddress built from the given address; clone rebuilds that
 * address for the copy.
 */
package com.novell.service.ndps;

import com.novell.service.nds.NdsEMailAddress;

public class NotifyDeliveryAddr_Email extends NotifyDeliveryAddress
{
	private NdsEMailAddress netAddress;
	private int emailType;
	public static final int NWDP_EMAIL_TYPE_GROUPWISE  		= 0;
	public static final int NWDP_EMAIL_TYPE_MHS           	= 1;
	public static final int NWDP_EMAIL_TYPE_SMTP           	= 2;
		
	public NotifyDeliveryAddr_Email(int emailType, NdsEMailAddress netAddress)
	{
		super();

		// Only 0 and 1 select GroupWise and MHS. Any other value, including an out-of-range one
		// such as 7, falls through to SMTP, while emailType still stores the raw 7.
		if (emailType == NWDP_EMAIL_TYPE_GROUPWISE)
			methodId = new NameOrOid(Oid.NTFY_METHOD_ID_GROUPWISE_EMAIL());
		else if (emailType == NWDP_EMAIL_TYPE_MHS)
			methodId = new NameOrOid(Oid.NTFY_METHOD_ID_MHS_EMAIL());
		else
			methodId = new NameOrOid(Oid.NTFY_METHOD_ID_SMTP_EMAIL());
	
		this.emailType = emailType;
		this.netAddress = new NdsEMailAddress(netAddress.getType(), 
															 netAddress.getAddress());
	}
	
	public Object clone()
	{
		NotifyDeliveryAddr_Email obj = (NotifyDeliveryAddr_Email)super.clone();
		obj.emailType = emailType;
		obj.netAddress = new NdsEMailAddress(netAddress.getType(), 
														     netAddress.getAddress());
		return obj;	
	}

	public NdsEMailAddress getDeliveryAddress() 
	{	
		return netAddress;
	}

	public int getEmailType()
	{
		return emailType;
	}
	
}
