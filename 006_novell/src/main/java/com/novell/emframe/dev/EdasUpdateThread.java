package com.novell.emframe.dev;

import com.novell.emframe.fw.TargetCollection;

/**
 * Internal thread launched by Edas.
 */
class EdasUpdateThread extends Thread
{
	private TargetCollection tCollection = null;
	private TaskContext context = null;

	/** Construct an update thread
	 */
	EdasUpdateThread(TargetCollection tCollection, TaskContext context)
	{ 
		// Both references are held as given; update() runs later on this thread, so a context
		// shared with other threads has to stay valid until run() returns.
		this.tCollection = tCollection;
		this.context = context;
	}
	
	/** Thread entry-point
	 */
	public void run()
	{ 
		// will not throw exception because "moo" mode is on
		try { tCollection.update(context); }
		catch (eDirAccessServiceException e) { D.assrt( false, "EDAS: TargetCollection.update should never throw in moo mode; errors should be hanlded through callback"); }
	}
}
