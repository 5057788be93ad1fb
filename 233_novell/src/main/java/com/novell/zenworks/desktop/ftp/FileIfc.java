package com.novell.zenworks.desktop.ftp;

/**
 *This interface  is the base interface for concrete
 * implementations of performing file TRansfer.
 */
interface FileIfc
{
    /**
     *This member function returns the file name of File object.
     */
    public String getName();
    /**
     *This member function returns the path name of File object.
     */
    public String getPathName();
    /**
     *This member function returns true if File object is directory.
     */
    abstract public boolean getType() throws FileTransferException;
    /**
     *This member function is an abstract member function
     * that deletes a File Object.
     */
    abstract public void delete() throws FileTransferException;
    /**
     *This member function is an abstract member function
     * that renames a File Object.
     */
    abstract public void rename( String name, String newName) throws FileTransferException;
    /**
     *This member function returns size of File object.
     */
    abstract public long getSize() throws FileTransferException;
    /**
     *This member function returns date of modification of file object.
     */
    abstract public String getDate() throws FileTransferException;
    /**
     *This member function returns  time of modification  of file object.
     */
    abstract public String getTime() throws FileTransferException;
    /**
     *This function gets a remote file
     */
    abstract public boolean retrieveRemoteFile( String fileTobeRetrieved)throws FileTransferException;

    /**
     * Unlike the other members this declares FtpException, not FileTransferException.
     */
    public boolean exists() throws FtpException;

    /**
     * The listing is returned through serverFileListing, a byte array of arrays supplied by the
     * caller, rather than as a return value.
     */
    public boolean GetServerFileListing( String path, byte[][] serverFileListing) throws FileTransferException;

    public boolean SendCommandAndGetReply(String commandType, String param) throws FileTransferException;

    /**
     * Counts the entries in a raw listing, presumably used to size the arrays that parseDirListing
     * fills.
     */
    public int GetNumberofFiles( byte[] serverFileListing) throws FileTransferException;

    /**
     * Results are written into the three arrays passed in, one position per entry in the listing.
     * They must already be long enough for every entry, as GetNumberofFiles reports for the same
     * listing.
     */
    public void parseDirListing( byte[] serverFileList, boolean [] fileType, String[] fileName, long[] size)throws FtpException;

    public ServerCommunication GetServerCommunication();
}
