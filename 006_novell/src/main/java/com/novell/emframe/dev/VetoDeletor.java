package com.novell.emframe.dev;

import com.novell.application.console.snapin.ObjectEntry;

//  com.novell.emframe.dev.VetoDeletor
//
//  This class is the deletor for VetoDelete task. It extends Deletor class.
//
public class VetoDeletor extends Deletor 
{
	// The doDelete method refuses the delete by always throwing
	// a PluginException with a localized message.

	public void doDelete(ObjectEntry oe, TaskContext context ) throws PluginException 
	{
		// The object name is recorded before the exception is thrown, so it stays readable on this
		// instance afterwards.
		m_objectName = oe.getFullName();
		String objType = oe.getObjectType().getName();
		// Generate message strings:

		m_header = eMFrameUtils.formatMessage(
				eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.DeletorHeader", context),
				new String[] { context.getDirUtils().getObjectTypeDisplayName(objType, context)});
		m_msg = eMFrameUtils.formatMessage(
				eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.DeletorBody", context),
				new String[] { context.getDirUtils().getObjectTypeDisplayName(objType, context)});

		D.log("--------- doDelete is called from Veto Deletor class for object: " + m_objectName);
		// This always throws, so no delete through this deletor ever completes.
		throw new PluginException(m_header, m_msg);
	}

	protected String m_objectName = null; 
	protected String m_msg = null; 
	protected String m_header = null; 
}
