/*
 * A delivery address for pop-up notification to a user or container name. The constructor and
 * clone each keep a clone of the QualifiedName, and getDeliveryAddress returns that stored object.
 */
package com.novell.service.ndps;

public class NotifyDeliveryAddr_Popup extends NotifyDeliveryAddress
{
	private QualifiedName userOrContainer;
		
	public NotifyDeliveryAddr_Popup(QualifiedName userOrContainer)
	{
		super();
		methodId = new NameOrOid(Oid.NTFY_METHOD_ID_POP_UP());
		this.userOrContainer = (QualifiedName)userOrContainer.clone();
	}
	
	public Object clone()
	{
		NotifyDeliveryAddr_Popup obj = (NotifyDeliveryAddr_Popup)super.clone();
		obj.userOrContainer = (QualifiedName)userOrContainer.clone();
		return obj; 	
	}

	public QualifiedName getDeliveryAddress() 
	{	
		return userOrContainer;
	}
}
