package com.novell.managewise.exceptionhandler;

/**
 * this class throws an event when an exception is occured
 */
public interface ExceptionGenerator {

   /**
    * This is called by Exception generating service. The interface may be used
    * to log the exceptions of both client and server components.
    */

    public void exceptionOccured(ManageWiseExceptionEvent event);
}
