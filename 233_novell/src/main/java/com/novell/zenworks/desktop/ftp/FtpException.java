/*
 * FileTransferException subtype thrown by the local file and listing operations.
 */
package com.novell.zenworks.desktop.ftp;

class FtpException extends FileTransferException 
{
   FtpException(String mesg) 
   {     
      super(mesg);
      return;
   }
}
