package com.novell.zenworks.desktop.ftp;

//----------------------------------------------------------------
//
//  TransferStatus class holds all the information 
//  about the status of transfer between the client and
//  the server.
//  TransferDialog uses methods of this class to perform 
//  certain funtions
//---------------------------------------------------------------
class TransferStatus {
    
    //------------- Instance Fields -------------------//
    private long size;
    private long bytesTransferred;
    private String sourcePath;
    private String destinationPath;
    private String displayStringForWorkStation;
    private String rep;
    private int transferUnit;
    private int position;
    private int maxPosition;
    private Exception transferException;
    /**
     * cancel records the user's request and cancelled records that the transfer actually stopped;
     * the two are set separately.
     */
    private boolean cancel = false;
    private boolean cancelled = false;
    private boolean errorStatus = false;
    private boolean over = false;
    private TransferDialog tdg;
    
    //----------- Constructors ------------------------//
    /**
    *
    *This constructor creates and initializes a TransferStatus object
    */
    
    TransferStatus(String source, String dest, String dString, long sI_B) {
	
	this.sourcePath = source;
	this.destinationPath = dest;
	this.displayStringForWorkStation = dString;
	this.size = sI_B;
	// The transfer unit is fixed at 32768 bytes; the dialog's progress steps are counted in this
	// unit.
	this.transferUnit = 16 * 2048;
	
    }

    //------------Instance Methods------------------//
    
    /**
    * getSize returns the size of a file
    */    
    
    long getSize() {
	return size;
    }

    /**
    * getBytesTransferred returns the number of
    * bytes of a file transferred
    */    

    long getBytesTransferred() {
	return bytesTransferred;
    }

    /**
    * getSourcePath returns the source path 
    * of the file being transferred
    */    

    String getSourcePath() {
	return sourcePath;
    }
    
    /**
    * getDisplayStringForWorkStation 
    * @return the display name of the workstation
    * involved in the transfer
    */    

    String getDisplayStringForWorkStation() {
	return displayStringForWorkStation;
    }
    
    /**
    * getDestination path returns the 
    * destination path of the file being
    * transferred
    */    

    String getDestinationPath() {
	return destinationPath;
    }
    
    /**
    * getTransferUnit returns the 
    * transfer unit for transferring of 
    * a file
    */    

    int getTransferUnit() {
	return transferUnit;
    }
    
    /**
    * getCancel returns the value of 
    * instance variable cancel. If user
    * clicks on the cancel button then cancel
    * is equal to true.
    * @return boolean flag containing the staus
    * of cancel flag
    */    

    boolean getCancel() {
	return cancel;
    }
    
    /**
    * getCancelled
    * @return the value of 
    * instance variable cancelled.
    */    

    boolean getCancelled() {
	return cancelled;
    }
    
    /**
    * getErrorStatus
    * @return the boolean variable error status. errorStatus
    * is used to indicate whether some error has occured while
    * transferring the file
    */    

    boolean getErrorStatus() {
	return errorStatus;
    }

    /**
    * getException
    * @return a Exception object associated with the Object
    */    

    Exception getException() {

	return transferException;
    }
    
    /**
    * getReply
    * @return string rep.
    *
    */    

    String getReply() {
	return rep;
    }

    /**
    * getOver
    * @return boolean over.
    *
    */  

    boolean getOver() {
	
	return over;
    }

    /**
    * setCancel sets cancel to the given value.
    * @param can boolean value passed by the creator.
    *cancel is set by user
    */    

    void setCancel(boolean can) {
	
	cancel = can;
    }

    /**
    * setCancelled sets cancelled to the given value.
    * @param can boolean value passed by the creator.
    */    

    void setCancelled(boolean can) {
	
	cancelled = can;
    }

    /**
    * setOver sets over to the given value.
    * @param over boolean value passed by the creator.
    */    

    void setOver(boolean over) {
	
	this.over = over;
    }
    
    /**
    * setErrorStatus is set to true when an
    * error occurs
    *
    */    

    void setErrorStatus(boolean value) {
	
	errorStatus = value;
    }

    /**
    * setException sets Exception e .
    * @param e Exception passed by the creator.
    *records what kind of exception has occured
    */    

    void setException(Exception e) {
	
	transferException = e;
    }
    
    /**
    * setReply sets rep.
    */    

    void setReply(String s) {
	
	this.rep = s;
    }
    
    /**
    * setTransferDialog
    * @param tdg is the object of the class
    * TransferDialog to enable the TransferStatus 
    * class to communicate with the TransferDialog 
    * class and send status of a transfer to the
    * TransferDialog class
    */    

    void setTransferDialog(TransferDialog tdg) {
	
	this.tdg = tdg;
    }
    
    /**
    * getTransferDialog
    *
    * @return TransferDailog tdg.
    */    

    TransferDialog getTransferDialog() {

	return tdg;
    }
    
    /**
    * incBytesTransferred is called whenever
    * some bytes are transferred.It increases
    * bytesTransferred by the number of bytes
    * transferred . It also passes the values of
    * bytesTransferred to the dialog displaying
    * the progress of the transfer.
    *
    */    
    
    void incBytesTransferred(int n) {
	
	// Adds to a running total, so n is the byte count for this chunk only, not a cumulative value.
	bytesTransferred += (long) n;
	
	/** Pass it on to the dialog box*/
	
	tdg.setBytesTransferred(bytesTransferred);
	// This runs on the transferring thread and updates Swing components directly.
	tdg.updateProgressBar(bytesTransferred);
    }
}
