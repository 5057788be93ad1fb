/*
 * Sets up a target chooser whose search class comes from the task's "eDirSearch" URL parameter. It
 * fills the "targets" request attribute with the Member values of a directory object named in the
 * task descriptor's compressed plug-in parameters. If no such object is named, targets is an empty
 * array.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.CustomTargetChooser;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.StudioUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

import org.jdom.Document;
import org.jdom.Element;

/** 
 * Lists the members of an object named in the task descriptor
 * as the available targets.
 */
public class ListTargetChooser extends CustomTargetChooser
{
    public ListTargetChooser()
    {}

    /** 
     * Get the target chooser for this plug-in, set it up, and invoke it.
     * The Task Descriptor provides access to all the parameters for the view of
     * need.
    *
     * @param context     The task context configured with the required information.
     * @param doc         The task descriptor document in JDOM format.
     *
     * @return            A string name of the JSP to display.
     */
    public String showTargetChooser( TaskContext context, Document doc ) throws PluginException
    {
        // The eDirSearch parameter is converted with getRealName and becomes the only class name
        // the chooser searches.
        Properties props = eMFrameUtils.getUrlParams(doc);
        String eDirSearch = props.getProperty("eDirSearch");
        eDirSearch = context.getDirUtils().getRealName(eDirSearch);
        String[] classNames = {eDirSearch};
        eMFrameUtils.setupTargetChooser( classNames, context );

        // The descriptor must contain an rbs-xml-info element, because getChild is called on it
        // directly. Only the compressed plug-in params element is read.
        Element custElem = doc.getRootElement().getChild("rbs-xml-info").
            getChild("plugin-params-compressed");
 
        // get the tag's text
        String listObject = null;
        if (custElem != null) 
        {
            try
            {
                // If decompression fails, the error is logged and the list object is read from the
                // element as it stood.
                custElem = StudioUtils.unCompressPluginParams(custElem);
            }
            catch(Exception e)
            {
                D.log(e);
            }
            listObject = custElem.getChild("custom-target-chooser").
                getChildTextTrim("list-object"); 
        }

        // set the request values
        context.getRequest().setAttribute( "targets", listObject == null ? new String[0] : this.discoverTarget( listObject, context) );

        // The returned name identifies the JSP tag file that renders the chooser.
        return "fw.ListTargetChooser";  // The JSP name of the tagfile. No args.
    }
    /**
     * Reads the "Member" attribute of the named object through the authenticated directory
     * namespace. Each value is returned as its string form. A missing attribute gives an empty
     * array, and directory errors are wrapped in PluginException.
     */
    private String[] discoverTarget(String listObject, TaskContext context)throws PluginException
    {
        ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getAPIObject("NDSNamespace");
        NDSNamespace ns = (NDSNamespace) treeOE.getNamespace();
        ObjectAttribute attrib = null;
        try
        {
            ObjectEntry oe = ns.getObjectEntry (listObject);
            attrib = ns.getAttribute(oe, "Member");
        }
        catch(SPIException e)
        {
            throw new PluginException(e);
        }
        ArrayList list = new ArrayList();
        if (attrib != null)
        {
            for (Enumeration myenum = attrib.getValueComponents();
                myenum.hasMoreElements();)
            {
                Value value = (Value)myenum.nextElement();
                list.add(value.toString());
            }
        }
        return (String[])list.toArray(new String[list.size()]);
    }  
}
