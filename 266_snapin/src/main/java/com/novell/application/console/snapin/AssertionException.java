/*
 * Checked exception whose stack trace Debug.assert_ prints when an assertion fails.
 */
package com.novell.application.console.snapin;

class AssertionException extends Exception
{
    AssertionException(String args) 
    {
       super(args);
    };
    
    AssertionException() 
    {
       super();
    }

};
