package com.novell.managewise.exceptionhandler;

/**
 * This Interface has to be implemented by the
 * Components who want to listen about the Exceptions
 * for a subsystem
 */
public interface ExceptionListener {
  
    /**
     * This Interface be implemented to get events(Exceptions) thrown by
     * Exception generating services classified by category
     * @params event
     *          ManageWiseExceptionEvent which is to be Handled
     */
    
    public void handleException(ManageWiseExceptionEvent event);

}
