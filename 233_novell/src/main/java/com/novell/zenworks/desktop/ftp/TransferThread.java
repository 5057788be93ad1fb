package com.novell.zenworks.desktop.ftp;

import javax.swing.JOptionPane;

//---------- TransferThread ----------------	
//
// transferThread is a thread which transfers 
// a file between the client and the server
// and updates the progress of the transfer on
// a progressDialog
//-----------------------------------------------

class TransferThread extends Thread {

    //-------------- Instance Fields -----------------//
    
    private TransferStatus td;
    private TransferDialog tdg;
    private ServerCommunication sc;
    private boolean send;
    
    //-------------- Constructors ---------------------//
    /**
    *Creates, initializes and starts the transfer thread
    */    
    
    TransferThread(ServerCommunication sc, TransferStatus td, TransferDialog tdg, boolean send) {
	
	this.td = td;
	this.tdg = tdg;
	this.sc = sc;
	this.send = send;
	// The thread starts inside the constructor, so every field is assigned before start().
	start();
    }

    //------------------ Instance Methods-------------------------//
    //
    /**
    *
    * The method run starts the simultaneous transfer 
    * of a file between the client and the server and 
    * display of the progress of that transfer on the
    * transfer dialog 
    */
    
    public void run() {

	String rep = null;
	
	
	    try {
		
		// send chooses the direction; the reply string is kept in the status object for the
		// caller.
		if (send)
		    rep = sc.send(td);
		
		else 
		    rep = sc.recv(td);
	    }
	    
	    catch (Exception e) {
	    
	    JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef, 
					  e.getMessage(),
					  Bundle.getStrValue("Key_String_Title_RemoteManagement"),
					  JOptionPane.ERROR_MESSAGE);
	    td.setErrorStatus(true);
	    td.setException(e);
	    
	    // wait until the dialog is on screen before hiding it
	    while (!tdg.isShowing()) {
				
			try {
		    
				Thread.sleep(20);
				
			}
			
			catch (Exception exception) {}
		}
	    
			tdg.setVisible(false);
			// Thread.stop ends the thread here, so the code after the catch never runs on failure.
			stop();
	    
		}
	    
	td.setReply(rep);
	
	// wait until the dialog is on screen before hiding it
	while (!tdg.isShowing()) {
	    try {
		Thread.sleep(20);
	    }
	    catch (Exception exception) {}
	}
	
	tdg.setVisible(false);
	stop();
    }
}
