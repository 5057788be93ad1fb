package com.novell.zenworks.desktop.ftp;

/**
 * This exception is used by ServerCommunication - handles problems with
 * Communication with server e.g. problems with sockets, IO on streams etc.
 */

class SockException extends FileTransferException {
    SockException(String msg) {
        super(msg);
    }

}
