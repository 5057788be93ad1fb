/*
 * FileTransferException subclass that only forwards its message string.
 */
package com.novell.zenworks.desktop.ftp;

class ReplyException extends FileTransferException {
	ReplyException(String strt) {
		super(strt);
	}
}
