package com.novell.admin.DirXML;

import com.novell.emframe.dev.TaskContext;

/**
 * Exception whose toString returns only the description, without the class name.
 */
public class DirXMLException
    extends Exception
{

 // *** DATA MEMBERS

    /*
     * Contains the error description.
     */
    private String m_errDesc;


 // *** CONSTRUCTORS

    /*
     * Constructor for the DirXMLException object.
     *
     * @param errDesc The error description for the exception.
     */
    public DirXMLException(String errDesc)
    {
        super (errDesc);
        // Kept separately so toString can return it without the class name prefix that
        // Throwable.toString adds.
        m_errDesc = errDesc;
    }


 // *** PUBLIC METHODS

    /**
     * This static method loads a string from the bundles and constructs a new
     * exception object with this string as its description.
     *
     * @param key The key used to lookup the string bundle.
     * @param taskContext The task context used to lookup the string.
     * @return DirXMLException A new exception object with the key string as
     * the error description.
     */

    static DirXMLException newException(String key, TaskContext taskContext)
    {
        // Look up the string.
        String errDesc = DirXMLStringUtil.getString(key, taskContext);
        // Package-private factory that uses the localized string for the key as the message.
        return(new DirXMLException(errDesc));
    }

    /**
     * This method return the description of this exception object.
     *
     * @return String The error description.
     */
    public String toString()
    {
        return(m_errDesc);
    }

}
