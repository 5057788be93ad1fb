package com.novell.managewise.exceptionhandler;

/**
 * This interface servies to register handlers for 
 * Categories of exceptions
 */
public interface ExceptionSubscriber  {
   
    /**
     * adds an Exception Listener
     * @param    ExceptionListener
     * @param    ManageWiseExceptionCategory
     */
     public void addExceptionListener(ExceptionListener l,ManageWiseExceptionCategory category );
   /**
    * removes an Exception Listener
    * @param    ExceptionListener
    * @param    ManageWiseExceptionCategory
    */
    public void removeExceptionListener(ExceptionListener l,ManageWiseExceptionCategory category);
 }
