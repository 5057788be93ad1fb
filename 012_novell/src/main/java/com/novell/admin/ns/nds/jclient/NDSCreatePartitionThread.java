/*
 * Runs a partition split on its own thread and reports progress through operationStatus. run opens
 * a context for the partition entry, starts the split, then reads the entry's flags every 2
 * seconds until bit 2 is set. The status is 4 before the context is open, 3 while the split is
 * pending and 1 when done. Any exception ends the thread and is kept, and operationStatus throws
 * it to the caller.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.OperationThreadStatus;

import novell.jclient.JCContext;
import novell.jclient.JCEntryInfo;
import novell.jclient.JClient;

class NDSCreatePartitionThread extends Thread implements OperationThreadStatus {
	private String partFDN;
	private int status = 4;
	private SPIException exception = null;
	private NDSNamespaceImpl myNS;
	private String tree;

	private NDSCreatePartitionThread() {}

	NDSCreatePartitionThread(NDSNamespaceImpl ns, String tree_name, String part) {
		partFDN=part;
		myNS=ns;
		tree = tree_name;
	}

	public void run() {
		JCContext myPartContext = null;
		try {
			myPartContext = myNS.getContext(tree, partFDN, 8);
			status = 3;
			JClient.splitPartition(myPartContext, 1L);

			// poll the entry flags until the new partition shows up
			while (status != 1) {
				JCEntryInfo entry = JClient.getEntryInfo(myPartContext, 4);
				// The split counts as done once bit 2 of the entry flags is set.
				if(0 != (entry.getEntryFlags() & 2)) {
					status = 1;
				}
				// The thread sleeps after each check, including the successful one, so it ends
				// about 2 seconds after the status becomes 1.
				sleep(2000);
			}
		} catch (Exception e) {
				exception = myNS.resolveSPIException(e, ""); //$NON-NLS-1$
		} finally {
			if (myPartContext != null) myPartContext.free();
		}
	}


	/**
	 * A stored failure is thrown on every call, instead of returning the status.
	 */
	public int operationStatus() throws SPIException {
		if(exception != null) throw exception;
		return status;
	}
}
