package com.novell.emframe.fw;

import com.novell.admin.ns.MOOManagerCallBack;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;

/**
 * Progress callback for a multi-object update; all its state is written into the shared Target.
 */
class CallBack extends MOOManagerCallBack
{
	Target m_target = null;
	/**
	* @param inv
	* @param target
	*/
	public CallBack(int inv,Target target)
	{
		super(inv);
		m_target = target;
	}

	// returns 1 to interrupt the update, 2 to continue
	public int update(ObjectEntry coe, int cnt)
	{
		// The count is stored on every call, so the Target always shows how far the update has
		// got.
		m_target.m_progressCount = cnt;
		int s = 2;
		if(m_target.m_abortUpdate == true)
			s = 1;
		
		return s;
	}
	
	// records the error and continues the update
	public int handleException(Exception e,ObjectEntry oe)
	{
		// The error is logged and recorded in m_progressErrors, and the update carries on.
		D.log("Exception in MOD callback: " + e);
		D.log(e);
		D.log("ObjectEntry: " + oe);
		m_target.m_progressErrors.add(new MooUpdateErrorInformation(e, oe));
		return 2;
	}

	public void finished(int totalCount)
	{
		// The completion flag and final count let a poller see the end of the update.
		m_target.m_progressComplete = true;
		m_target.m_progressCount = totalCount;
	}

}
