/*
 * Supplies the display name for the general logger's module id as a one-entry list resource
 * bundle.
 */
package com.novell.managewise.exceptionhandler;

import java.util.ListResourceBundle;

public class ManageWiseExceptionResources extends ListResourceBundle{
    public final static String moduleId="GeneralModuleId";
    private final static Object[][] contents={
        {moduleId,"ManageWise_General_Purpose_Logger"},
    };
    public Object[][] getContents(){
        return contents;
    }
   
}
