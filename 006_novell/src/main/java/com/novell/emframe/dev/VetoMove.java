package com.novell.emframe.dev;

import com.novell.application.console.snapin.ObjectEntry;

//  com.novell.emframe.dev.VetoMove
//
//  This class is the mover for VetoMove task. It extends Move class.
//
public class VetoMove extends Move 
{
	// The doMove method refuses the move by always throwing
	// a PluginException with a localized message.
	public void doMove(ObjectEntry srcOE, ObjectEntry destOE, TaskContext context) throws PluginException {

		m_objectName = srcOE.getFullName();
		String objType = srcOE.getObjectType().getName();
		// The source entry is kept as the "new" entry because the object never moves.
		m_newOE = srcOE;

		// Unlike VetoDeletor, the message uses the raw object type name, not the display name.
		m_header = eMFrameUtils.formatMessage(
				eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.MoverHeader", context),
				new String[] { objType });
		m_msg = eMFrameUtils.formatMessage(
				eMFrameUtils.getLocalizedString("BaseResources", "MoveObject.MoverBody", context),
				new String[] { objType });

		D.log("--------- doMove is called from VetoMove class for object: " + m_objectName);
		// This always throws, so no move through this mover ever completes.
		throw new PluginException(m_header, m_msg);

	}

	// The getNewObjectEntry method returns the source ObjectEntry,
	// since the object is never moved.
	public ObjectEntry getNewObjectEntry() 
	{
		return m_newOE;
	}

	protected String m_objectName = null; 
	protected String m_msg = null; 
	protected String m_header = null;
	protected ObjectEntry m_newOE = null; 
}
