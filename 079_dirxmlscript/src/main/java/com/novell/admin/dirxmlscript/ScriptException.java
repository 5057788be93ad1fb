/*
 * Page exception for script tasks; the TaskContext form adds a localized header, and the other
 * form leaves the header empty.
 */
package com.novell.admin.dirxmlscript;

import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.TaskContext;

public class ScriptException extends PageException
{
    public ScriptException( String mesg,
                            TaskContext TC )
    {
        super(ScriptStrings.getString("Script.Java.EXCEPTION_HEADER", TC), mesg );
    };

    public ScriptException( String mesg )
    {
        super("", mesg );
    };
};
