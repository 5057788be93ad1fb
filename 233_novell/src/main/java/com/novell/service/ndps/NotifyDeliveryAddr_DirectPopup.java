/*
 * A notification delivery address for the direct pop-up method, holding a network address.
 */
package com.novell.service.ndps;

import com.novell.service.nds.NdsNetAddress;

public class NotifyDeliveryAddr_DirectPopup extends NotifyDeliveryAddress
{
	private NdsNetAddress netAddress;
	
	public NotifyDeliveryAddr_DirectPopup(NdsNetAddress netAddress)
	{
		super();
		// The inherited methodId is set to the direct pop-up OID.
		methodId = new NameOrOid(Oid.NTFY_METHOD_ID_DIRECT_POP_UP());
		// Builds a new NdsNetAddress from the argument's type and address instead of keeping the
		// argument; a null argument throws NullPointerException.
		this.netAddress = new NdsNetAddress(netAddress.getType(), 
													 netAddress.getAddress());
	}
		
	public Object clone()
	{
		NotifyDeliveryAddr_DirectPopup obj = (NotifyDeliveryAddr_DirectPopup )super.clone();
		obj.netAddress = new NdsNetAddress(netAddress.getType(), 
													     netAddress.getAddress());
		return obj;	
	}
	
	public NdsNetAddress getDeliveryAddress() 
	{	
		return netAddress;
	}
}
