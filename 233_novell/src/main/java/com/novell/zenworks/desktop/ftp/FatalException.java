package com.novell.zenworks.desktop.ftp;

/**
 *This class is an subclass of FileTransferException.
 * It signals fatal errors.
 */
class FatalException extends FileTransferException
{

    /**
     * Only the message is passed on; no cause is kept.
     */
    FatalException( String message)
    {
        super(message);
    }
}
