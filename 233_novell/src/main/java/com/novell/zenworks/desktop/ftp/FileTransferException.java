/*
 * Checked exception that carries a message for failed file transfer operations.
 */
package com.novell.zenworks.desktop.ftp;

class FileTransferException extends Exception 
{  
   FileTransferException(String mesg) 
   { 
      super(mesg);
      return;
   }
}
