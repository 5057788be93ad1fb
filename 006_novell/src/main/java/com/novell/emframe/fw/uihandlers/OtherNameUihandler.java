package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 * UiHandler for the other name values
 */
public class OtherNameUihandler extends UiHandler
{

    static private final String [] m_sharedCode =
    {
            "iman:mvedScripts",
            "iman:validateNumberScripts"
    };


    public String [] getSharedHeaderCode()
    {
        return m_sharedCode;
    }

    public String getNotificationName()
    {
        return null;
    }


    public String getActionHandlerName()
    {
        return null;
    }

    public String getAttributeName()
    {
        // This handler reports a fixed attribute name and is flagged as not an eDirectory
        // attribute.
        return "Create Context";

    }

    public boolean isEDirAttribute()
    {
        return false;
    }


    /**
     * no mandatory indicator for this UiHandler
     */
    public void printMandatoryCheckCode(PrintWriter pw,String indent,boolean forceMandatory)
    {
    }


    /**
     * Prints the label left of the control, unless the task is a
     * multiple object operation (taskIsMoo).
     *
     * @param pw A reference to an object for printing standard output.
     * @param indent  A white space string. It is appended before each line of tags
     *                in order to generate a structured look of the generated HTML.
     */
    public void printLabelLeftOfControl(PrintWriter pw,String indent, TaskContext taskContext)
    {
        pw.println(indent + "<c:if test=\"${taskIsMoo!='true'}\">");
            // The stored m_taskContext is passed up rather than the taskContext argument, and the
            // label is indented one level inside the c:if.
            super.printLabelLeftOfControl(pw, indent + "   ", m_taskContext);
        pw.println(indent + "</c:if>");
    }

    /*
     * Don't print the hidden input
     * 
     */
    public void printHiddenInput(PrintWriter pw,String indent)
    {
    }


    /**
     * Prints the label above the control, unless the task is a
     * multiple object operation (taskIsMoo).
     *
     * @param pw A reference to an object for printing standard output.
     * @param indent  A white space string. It is appended before each line of tags
     *                in order to generate a structured look of the generated HTML.
     */
    public void printLabelAboveControl(PrintWriter pw, String indent, TaskContext  taskContext)
    {
        pw.println(indent + "<c:if test=\"${taskIsMoo!='true'}\">");
            // Same as the left label: the stored m_taskContext is used and the label is suppressed
            // for multiple object operations.
            super.printLabelAboveControl(pw, indent + "   ", m_taskContext);
        pw.println(indent + "</c:if>");        
    }

    /**
     * This method is used to print label for a control.
     *
     * @param indent  A white space string. It is appended before each line of tags
     *                in order to generate a structured look of the generated HTML.
     * @param pw A reference to an object for printing standard output.
     */
    public  void printLabel(PrintWriter pw, String indent)
    {
        pw.println(indent + "<iman:string key=\"OtherName\"/>:&nbsp;&nbsp;");
    }


    public void printUiCode(PrintWriter pw,String indent)
    {
        // The mved control rejects duplicates ignoring case and takes 1 to 64 characters; it is
        // read-only when the rights are R or NONE.
        pw.println(indent + "<iman:mved name=\"otherName\" "
                + "items=\"${otherNameValues}\" "
                + "maxLength=\"64\" "
                + "readonly=\"${otherNameRights==\'R\' || otherNameRights==\'NONE\'}\" "
                + "enforceUnique=\"true\" "
                + "ignoreCase=\"true\" "
                + "minLength=\"1\"/>"
        );
    }


}
