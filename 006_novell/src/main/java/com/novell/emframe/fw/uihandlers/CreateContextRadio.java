package com.novell.emframe.fw.uihandlers;

import java.io.PrintWriter;

/**
 * A radio button variant of the CreateContext UiHandler.  This UiHandler
 * allows the user to select from the availble creations context when
 * they create an object.
 *
 */
public class CreateContextRadio extends CreateContextUiHandler
{
    /**
     * Create a CreateContextRadio UiHandler.
     */
    public CreateContextRadio()
    {
        super("fw.CreateContextRadio");
    }

    public void printControl(PrintWriter pw, String indent, boolean labelAboveControl)
    {
        pw.println(indent + "<TR>");
        pw.println(indent + "   <TD><iman:string key=\"Creator.Context\"/><font color=\"red\">*</font></TD>");
        if (labelAboveControl)
        {
            pw.println(indent + "</TR>");
            pw.println(indent + "<TR>");
        }
        pw.println(indent + "   <TD>");

        // If the target of the new object is set, use that as the context.
        // Otherwise we have to default to the first context in the list.
        pw.println(indent + "<% String container = eMFrameUtils.getSingleTarget(request); if(container==null || container.length()==0) container=\"" +
        m_availableValues[0] + "\"; request.setAttribute(\"createContext\", container); %>");

        // Exactly one radio is checked when the chosen context matches a listed value; a target
        // not in the list leaves all unchecked.
        for(int i = 0; i < m_availableValues.length; i++)
        {
            String checked = "<c:if test=\"${createContext=='" + m_availableValues[i] + "'}\">checked</c:if>";
        	pw.println(indent + "<INPUT type=\"radio\" name=\"eDir$target$createContext\" value=\"" + m_availableValues[i] + "\" " + checked + ">&nbsp;" + m_availableValues[i] + "<BR>");
        }

        pw.println(indent + "   </TD>");
        pw.println(indent + "</TR>");
    }
}
