/*
 * Collects AppError entries in a Vector in the order they are added, exposing their count and an
 * enumeration over them.
 */
package com.novell.application.zenworks.nal.common.lib.exceptions;

import com.novell.application.zenworks.nal.common.lib.structs.AppError;

import java.util.Enumeration;
import java.util.Vector;

public class MultiAppCacheException extends ZenAppExceptions
{

	protected Vector appErrors = new Vector();

    /**
     * 
     * @param appError
     */
   
    public void addCacheError(AppError appError)
    {
        appErrors.addElement(appError);        
    }

    public Enumeration getAppErrors(){
    	return  appErrors.elements();
    }

    public int size() {

    	return appErrors.size();
    }

}
