package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 * Output text UiHandler
 */
public class OutputTextUiHandler extends UiHandler
{
    /**
     * Prints the "customLabel" parameter as a full-width table row.
     */
    public  void printLabel(PrintWriter pw, String indent)
    {
        pw.println(indent + "<TR>");

        // The label text is printed as given without escaping.
        String customLabel = getParameterValue("customLabel");

        // colspan 10 lets the row span the full width of the surrounding table.
        pw.println(indent + "   <TD colspan=\"10\">");
        pw.println(indent + customLabel + "&nbsp;");
        pw.println(indent + "   </TD>");
        pw.println(indent + "</TR>");
    }

    /**
     * Prints the output text via printLabel.
     */
    public void printLabelLeftOfControl(PrintWriter pw, String indent, TaskContext taskContext)
    {
        // Both label positions print the same row, so the output text appears once whichever
        // layout is used.
        printLabel(pw, indent);
    }

    /**
     * Prints the output text via printLabel.
     */
    public void printLabelAboveControl(PrintWriter pw, String indent, TaskContext taskContext)
    {
        printLabel(pw, indent);
    }

    /*
     * There is no need for a hidden field, since we don't have any input.
     *
     */
    public void printHiddenInput(PrintWriter pw,String indent)
    {
    }


    // Return null since we aren't waiting for a particular notification.
    public String getNotificationName()
    {
        return null;
    }

    // Return null since we have no particular action name.
    public String getActionHandlerName()
    {
        return null;
    }

    // Don't print a mode selector since there is only one mode in which to be.
    public void printModeSelectorCode(PrintWriter pw, String indent)
    {
    }

}
