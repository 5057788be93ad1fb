/*
 * A delivery address for log-file notification made of a volume name and a file name. The
 * constructor and clone each store their own clone of the volume name and a new String for the
 * file name.
 */
package com.novell.service.ndps;

public class NotifyDeliveryAddr_LogFile extends NotifyDeliveryAddress
{
	private QualifiedName volumeName;
	private String fileName;
		
	public NotifyDeliveryAddr_LogFile(QualifiedName volumeName, String fileName)
	{
		super();
		// This ties the address to the log-file notification method.
		methodId = new NameOrOid(Oid.NTFY_METHOD_ID_LOG_FILE());
		this.volumeName = (QualifiedName )volumeName.clone();
		this.fileName = new String(fileName);
	}
	
	public Object clone()
	{
		NotifyDeliveryAddr_LogFile obj = (NotifyDeliveryAddr_LogFile )super.clone(); 
		obj.fileName = new String(fileName);
		obj.volumeName = (QualifiedName) volumeName.clone();
		return obj; 
	}
	
	public String getFileName() 
	{	
		return fileName;
	}

	public QualifiedName getVolumeName()
	{
		return volumeName;
	}
}
