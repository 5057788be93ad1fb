/*
 * Task for trying out JSP and JavaScript on a state page. The initial state fills myData with one
 * sample string, turns it into XML through outputXml and hands that to debug/JSPTask.jsp as the
 * "myData" request attribute. A "write" state passes the posted "myData" string to
 * eMFrameUtils.unpack. Every path returns true.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * This is meant to test/debug JSP/JavaScript on state screens
 */
public class JSPTask extends Task
{
    private static final long serialVersionUID = 1L;

    /**
     * Set only on the initial state; outputXml loops over it, so it must be filled before
     * outputXml runs.
     */
    String[] myData = null;

    public boolean execute(TaskContext context, Properties resultStrings)
    {
        HttpServletRequest req = context.getRequest();
        String nextState = req.getParameter("nextState");

        if( nextState == null || nextState.equals("initialState") )
        {
            // setup myData and launch

			// sample data
            myData = new String[1];
            myData[0] = "Hello world";

            // insert something
            StringBuffer xmlData = new StringBuffer();
            // outputXml also picks the UI page, so only the initial state sets a page in this
            // task.
            outputXml(req, xmlData);

            req.setAttribute("myData", xmlData.toString());
        }
        else if( nextState != null &&
                 nextState.equals("write") )
        {
            // get what was passed
            String packedData = req.getParameter("myData");
            // Any state other than initial or write does nothing here.
            eMFrameUtils.unpack(packedData, context);
        }

        return true;
    }

    /**
     * Sample of how to return XML from an task in an jsp.
     */
    public void outputXml(HttpServletRequest req, StringBuffer out)
    {
        // write out xml
        XmlUtils.writeStartTag("debug.XSLTask", out);

        // Each entry becomes one my-data element; the sample gives a single one holding "Hello
        // world" inside debug.XSLTask.
        for (int i=0; i<myData.length; i++)
        {
            XmlUtils.writeTag("my-data", myData[i], out);
        }

        XmlUtils.writeEndTag("debug.XSLTask", out);

        setUIPage("debug/JSPTask.jsp");
    }

}
