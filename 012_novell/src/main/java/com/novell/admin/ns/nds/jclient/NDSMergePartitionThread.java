/*
 * Runs a partition join on its own thread and reports progress through operationStatus. run opens
 * a context for the partition entry, starts the join, then reads the entry's flags every 2 seconds
 * until bit 2 is clear. The status is 4 before the context is open, 3 while the join is pending
 * and 1 when done. Any exception ends the thread and is kept, and operationStatus throws it to the
 * caller.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.OperationThreadStatus;

import novell.jclient.JCContext;
import novell.jclient.JCEntryInfo;
import novell.jclient.JClient;

class NDSMergePartitionThread extends Thread implements OperationThreadStatus {
	private String partFDN;
	private int status = 4;
	private SPIException exception = null;
	private NDSNamespaceImpl myNS;
	private String tree;

	private NDSMergePartitionThread() {}

	NDSMergePartitionThread(NDSNamespaceImpl ns, String tree_name, String part) {
		partFDN=part;
		myNS=ns;
		tree = tree_name;
	}

		
	public void run() {
		JCContext myPartContext = null;
		try {
			myPartContext = myNS.getContext(tree, partFDN, 8);
			status = 3;
			JClient.joinPartitions(myPartContext, 1L);

			// poll the entry flags until the partition is gone
			while(status != 1) {
				JCEntryInfo entry = JClient.getEntryInfo(myPartContext, 4);
				// The join counts as done once bit 2 of the entry flags is clear, the reverse of
				// the split test.
				if(0 == (entry.getEntryFlags() & 2)) {
					status = 1;
				}
				sleep(2000);
			}
		} catch (Exception e) {
				exception = myNS.resolveSPIException(e, "");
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
