package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 * Octet String UiHandler
 */
public class OctetStringUiHandler extends UiHandler
{
    /**
     * In eDirectory, the number of characters in the DN is subject to user defined naming
     * attributes, tree depth, etc.  Assumptions cannot be made
     * as to what the maximum could be.
     * Because this string is going to contain a DN, we want to give it
     * more space than is the default.
     * 
       */
    private static final long MAX_DN_CHARS = 256;

    /**
     * This method is used to get OctetStringUiHandler specific shared header code.
     *
     * @return An array containing the URLs for the header files.
     */
    static private final String [] m_sharedCode =
    {
        "inc:dev/OctetStringTextBoxScripts_inc.jsp"
    };
    /**
     * The shared static array is returned itself, so changes made by a caller affect all
     * instances.
     */
    public String []  getSharedHeaderCode()
    {
        return m_sharedCode;
    }


    /**
     * This method returns the name of the UiHandler-specific action.
     *
     * @return "uih_octetstring".
     */
    public String  getNotificationName()
    {
        return "uih_octetstring";
    }


    /**
     * This method returns the name of the action class for this portlet.
     * In this case there is no action class, so it returns null
     *
     * @return null
     */
    public String  getActionHandlerName()
    {
        return null;
    }



    public void printUiCode(PrintWriter pw,String indent)
    {
        String charLengthString = " ";
        String controlWidth     = "<iman:string key=\"UI.textboxSize\"/>";
        String controlPixelWidth= "<iman:string key=\"UI.textboxPixel\"/>";
        // The tag that writes the stored value (escaped by x:out) where the page runs, inside the
        // quoted value attribute.
        String firstValue       = context.getFirstValue();


        // maxlength comes from the context upper bound; when the attribute is not sized the string
        // stays a single space and no limit is emitted.
        if (context.isSized())
        {
            long upperBound;
            upperBound = MAX_DN_CHARS;
            charLengthString = " maxlength=" + context.getUpperBound() +" ";
        }

        if (context.isForceReadOnly())
        {

            // The disabled box carries no key filter, maxlength or rights markup, since it cannot
            // be edited.
            pw.println(indent + "<INPUT type=\"text\" "
                    +    "name=\"_"+context.getEncodedAttributeName()+"\" "
                    +    "value=\"" +firstValue+ "\" "
                    +    "size=" + controlWidth + " "
                    +    "style=\"width:" + controlPixelWidth + "\" "
                    +    "DISABLED>\n");
        }
        else
        {
            pw.print(indent + "<INPUT type=\"text\" "
                    +    "name=\"_"+context.getEncodedAttributeName()+"\" "
                    +    "value=\"" +firstValue+ "\" "
                    +    "onKeyPress=\"return checkHexInput(event)\" "
                    +    "size=" + controlWidth + " "
                    +    "style=\"width:" + controlPixelWidth + "\" "
                    +    charLengthString
                    +    context.geteDasRightsStandard()+
                    " >");
            // The editor link is included only when the rights expression evaluates true at render
            // time.
            pw.println(indent + "<c:if test=\""+"${" + context.geteDasRights() + "}"+"\">");
              pw.println(indent + "   <c:set var=\"Textbox.name\" value=\"_"+context.getEncodedAttributeName()+"\" scope=\"request\"/>");
              pw.println(indent + "   <iman:include page=\"dev/OctetStringEditorLink_inc.jsp\" />");
            pw.println(indent + "</c:if>");
        }
    }

}
