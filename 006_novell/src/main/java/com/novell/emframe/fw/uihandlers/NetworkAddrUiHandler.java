package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Properties;

/**
 * This class is the UiHandler for network address.
 * 
 */
public  class NetworkAddrUiHandler extends UiHandler
{
    /**
     * This method is used to get NetworkAddrUiHandler specific shared header code.
     *
     * @return An array containing the URLs for the header files.
     */
    static private final String [] m_sharedCode =
    {
        "inc:dev/MVNetworkAddrScripts_inc.jsp"
    };
    /**
     * The same static array is returned on every call, so a caller that writes into it changes the
     * header list for every instance of this handler.
     */
    public String []  getSharedHeaderCode()
    {
        return m_sharedCode;
    }


    /**
     * This method is used to get NetworkAddrUiHandler specific action name.
     *
     * @return The name of the action.
     */
    public String  getNotificationName()
    {
        // Single-valued mode reports a different notification name than the multi-valued default,
        // matching the SINGLE mode passed to the include page.
        return context.isForceSingleValued() ? "uih_netAddress" : "uih_netAddressMV";
    }


    /**
     * This method returns the name of the action class for this portlet.
     *
     * @return The name of the action class for this portlet.
     */
    public String  getActionHandlerName()
    {
        return null;
    }


    /**
     * This method prints the NetworkAddress specific UI code.
     *
     * @param pw An object used for writing standard output.
     * @param indent  A white space string. It is appended before each line of tag
     *                lines to give the generated HTML a structured look.
     */
    public void printUiCode(PrintWriter pw,String indent)
    {
        // setup the properties we will need to pass to the inc page
        Properties params = new Properties();
        // The leading underscore matches the form field name that printFocus addresses as
        // form._name, so both must change together.
        params.put("MVNetworkAddr_name", "_" + context.getEncodedAttributeName());

        if (context.isForceSingleValued())
        {
            params.put( "MVNetworkAddr_mode" , "SINGLE");
        }
        if (context.isForceReadOnly())
        {
            params.put( "MVNetworkAddr_readonly", "true" );
        }
        else
        {
            // When not forced read-only, the flag is left as a JSP expression that negates the
            // rights expression, so read-only is decided at page render time, not here.
            params.put( "MVNetworkAddr_readonly", "${!" + context.geteDasRights() + "}" );
        }

        // now that we've set all of the props on the local variable "params"
        // we want to set them as request attributes that can be pulled into
        // the UIH control jsp
        Enumeration myenum = params.keys();
        // Properties is a hash table, so the c:set lines come out in no fixed order; the include
        // page must not rely on their order.
        while ( myenum.hasMoreElements() )
        {
            String key = (String) myenum.nextElement();
            String val = params.getProperty( key );
            // Values are written into the attribute without escaping, so a value holding a double
            // quote would end the value attribute early.
            pw.println(indent + "<c:set var=\"" + key + "\" value=\"" + val + "\"  scope=\"request\"/>");
        }


        // The node set is placed in request scope before the include because the included page
        // reads it from there.
        pw.println(indent + "<x:set var=\"MVNetworkAddr_xmlNodeSet\" select=\"" + context.getxPathSet() + "\" scope=\"request\"/>");
        // include UIH control JSP page
        pw.println(indent + "<iman:include page=\"dev/MVNetworkAddr_inc.jsp\"/>");
    }


    /**
     * This method prints the code used to set the focus to the NetworkAddress attribute.
     *
     * @param pw A reference to an object for printing standard output.
     * @param indent  A white space string. It is appended before each line of tags
     *                in order to generate a structured look of the generated HTML.
     */
    public void printFocus(PrintWriter pw,String indent)
    {
        // No focus script is emitted for a read-only control.
        if ( !context.isForceReadOnly() )
            pw.println(indent + "form._"+context.getEncodedAttributeName()+".focus();");

    }



}
