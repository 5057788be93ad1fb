/*
 * Edits the other names of a directory object: the values of its naming attribute besides the one
 * that forms the object's own name. show reads those values, either from the NSObject or, on
 * refresh, straight from the namespace. It stores them, together with the user's rights on the
 * naming attribute, as request attributes. cache writes edited values back only if show recorded
 * "RW" in m_rightsToOtherName, so it relies on show having run first on the same instance. For
 * Directory Map objects, cache also checks the types of the chosen volume and host server before
 * the base class caches the page.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PropertyPageContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/**
 * SharedIdentificationPage - the identification page used by many objects.
 *
 */

public class SharedIdentificationPage extends DirPropertyBookPage {

    /**
     * Holds the rights string from checkRightsForNamingAttribute, or "NONE" when isMoo() is true.
     * Only "RW" lets cache modify other names.
     */
    String m_rightsToOtherName = null;

    @Override
    public void show(PropertyPageContext context) throws PageException {
        boolean isRefreshing = false;
        HttpServletRequest req = context.getRequest();
        String[] values = null;
        // A refresh is signalled by a request attribute equal to "true". A refresh rereads the
        // attribute from the namespace instead of using the NSObject's copy.
        if (context.getRequest().getAttribute("isRefresh")!=null)
            isRefreshing = context.getRequest().getAttribute("isRefresh").equals("true");

        if(isRefreshing) {
            values = getDirPropertyBook().isMoo() ? new String[0] : readOtherNameForRefresh(getDirPropertyBook().getNSObject());
        }
        else {
            values = getDirPropertyBook().isMoo() ? new String[0]: readOtherName(getDirPropertyBook().getNSObject());
        }
        // Both the packed string and the raw array are exposed to the page.
        req.setAttribute("otherName", eMFrameUtils.pack(values, context));
        req.setAttribute("otherNameValues", values);

        if (!getDirPropertyBook().isMoo())
            m_rightsToOtherName = checkRightsForNamingAttribute(context);
        else
            m_rightsToOtherName = "NONE";

        req.setAttribute("otherNameRights", m_rightsToOtherName);
        super.show(context);
    }

    @Override
    public void cache(PropertyPageContext context) throws PageException {

        //Modify other name
        if (!getDirPropertyBook().isMoo() && m_rightsToOtherName.equals("RW")) {
            HttpServletRequest req = context.getRequest();
            // The packed parameter is preferred, with the plain otherName parameter as fallback.
            // An empty or missing value leaves the attribute untouched, so an empty submission
            // removes no other names.
            String pack = req.getParameter("otherName_packedValues");
            if (pack == null)
                pack = req.getParameter("otherName");
            if (pack != null && pack.length() > 0) {
                String[] values = eMFrameUtils.unpack(pack, context);
                modifyOtherName(getDirPropertyBook().getNSObject(), values);
            }
        }

        //Directory Map: validate the physical location properties.
        if (!getDirPropertyBook().isMoo() &&
            m_nsobj.getObjectEntry().getTypeName().equals("Directory Map")) {
            try {
                AuthenticationBroker broker = context.getAuthenticationBroker();

                ObjectEntry treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");
                AdminNamespace ns = treeOE.getAdminNamespace();

                String body;
                HttpServletRequest req = context.getRequest();

                String pack = req.getParameter("_PathVolume");
                // A blank or missing field is not checked. A filled value is looked up in the tree
                // and must be a "Volume" here, or an "NCP Server" for _Host_Server below.
                // Otherwise a localized PageException naming the entered value stops the save.
                if ((pack != null) && !pack.trim().equals("")) {

                    ObjectEntry volObj = ns.getObjectEntry(treeOE, pack);
                    String objType = volObj.getObjectType().getName();
                    if (!objType.equals("Volume")) {
                        String header = eMFrameUtils.getLocalizedString("FwResources","Book.invalidObject",context);
                        body = eMFrameUtils.getLocalizedString("BaseResources", "Common.NotAVolume", context);
                        body = eMFrameUtils.formatMessage(body, new String[]{pack});
                        throw new PageException (header, body);
                    }
                }

                pack = req.getParameter("_Host_Server");
                if ((pack != null) && !pack.trim().equals("")) {

                    ObjectEntry serverObj = ns.getObjectEntry(treeOE, pack);
                    String objType = serverObj.getObjectType().getName();
                    if (!objType.equals("NCP Server")) {
                        String header = eMFrameUtils.getLocalizedString("FwResources","Book.invalidObject",context);
                        body = eMFrameUtils.getLocalizedString("BaseResources", "Common.NotANCPServer", context);
                        body = eMFrameUtils.formatMessage(body, new String[]{pack});
                        throw new PageException (header, body);
                    }
                }


            } catch (SPIException e) {
                // Lookup failures are only logged, so cache carries on and super.cache still runs.
                D.log(e);
            }
        }

        super.cache(context);
    }

    //check rights to naming attributes
    private String checkRightsForNamingAttribute(MContext context) throws PageException {
        // Finds the authenticated user's identity and asks DirUtils.getRights for that user's
        // rights on the object's naming attribute. The first entry, for the single name asked, is
        // returned. Broker and identity failures become PageExceptions.
        NSObject nsobj = getDirPropertyBook().getNSObject();
        AuthenticationBroker broker = context.getAuthenticationBroker();
        ObjectEntry treeOE = null;
        try {
            treeOE = (ObjectEntry) broker.getProtocolObject("AdminNamespace");
        } catch (AuthBrokerException e) {
            D.log(e);
            throw new PageException(e);
        }

        AdminNamespace namespace = treeOE.getAdminNamespace();
        ObjectEntry userOE = null;
        try {
            userOE = namespace.getAuthenticatedIdentity(treeOE);
        } catch (SPIException e) {
            D.log(e);
            throw new PageException(e);
        }

        ObjectEntry targetOE = nsobj.getObjectEntry();
        String[] attribNames = new String[1];
        String[] attribRights = null;
        attribNames[0] = getNamingAttribute(nsobj);
        attribRights = DirUtils.getRights(targetOE, userOE, attribNames);

        return attribRights[0];
    }
    
    /**
     * Returns the naming attribute's values as held in the NSObject. Any value that, once escaped,
     * matches the entry's name ignoring case is left out, and an absent attribute gives an empty
     * array.
     */
    public static String[] readOtherName(NSObject nsObj) {
    	String attributeName = getNamingAttribute(nsObj);
    	
    	ObjectAttribute attrib = null;
    	attrib = nsObj.getAttribute(attributeName);
    	
    	ArrayList values = new ArrayList();

    	if (attrib != null) {
    		ObjectEntry oe = nsObj.getObjectEntry();
    		String name = oe.getName(); // name
    		
    		Enumeration valueSet = attrib.getValueComponents();
    		while (valueSet.hasMoreElements()) {
    			ValueComponent vc = (ValueComponent)valueSet.nextElement();
    			String value = vc.toString();
    			if (!name.equalsIgnoreCase(escapeSpecialChars(value))) {
    				values.add(value);
    			}
    		}
    	}

    	return (String[]) values.toArray(new String[values.size()]);
    }

    /**
     * Filters the same way as readOtherName, but fetches the attribute from the namespace. If that
     * fetch fails, the error is printed and an empty array results.
     */
    public static String[] readOtherNameForRefresh(NSObject nsObj) {
        String attributeName = getNamingAttribute(nsObj);

        ObjectEntry objectEntry = nsObj.getObjectEntry();
        AdminNamespace ns = objectEntry.getAdminNamespace();
        ObjectAttribute attrib = null;
        try {
            attrib = ns.getAttribute(objectEntry, attributeName);
        } catch (SPIException e) {
            e.printStackTrace();
        }
        ArrayList values = new ArrayList();
        
       
        if (attrib != null) {
    		ObjectEntry oe = nsObj.getObjectEntry();
    		String name = oe.getName(); // name
    		
    		Enumeration valueSet = attrib.getValueComponents();
    		while (valueSet.hasMoreElements()) {
    			ValueComponent vc = (ValueComponent)valueSet.nextElement();
    			String value = vc.toString();
    			if (!name.equalsIgnoreCase(escapeSpecialChars(value))) {
    				values.add(value);
    			}
    		}
        }

        return (String[]) values.toArray(new String[values.size()]);
    }

    /**
     * Backslashes are doubled first, so the escapes added for "+", "." and "=" are not doubled
     * again; "a.b" becomes "a\.b".
     */
    private static String escapeSpecialChars(String dn) {
        dn = eMFrameUtils.replaceSubString(dn, "\\", "\\\\");
        dn = eMFrameUtils.replaceSubString(dn, "+", "\\+");
        dn = eMFrameUtils.replaceSubString(dn, ".", "\\.");
        dn = eMFrameUtils.replaceSubString(dn, "=", "\\=");
        return dn;
    }

    /**
     * Returns the attribute type in front of the first "=" of the fully typed name, e.g. "CN" for
     * "CN=admin.O=org".
     */
    private static String getNamingAttribute(NSObject nsObj) {
        ObjectEntry oe = nsObj.getObjectEntry();
        AdminNamespace ns = oe.getAdminNamespace();
        String typedName = ns.getFullyTypedName(oe);
        return typedName.substring(0, typedName.indexOf("="));
    }

    public static void modifyOtherName(NSObject nsObj, String[] items) throws PageException {

        String attributeName = getNamingAttribute(nsObj);
        ObjectEntry oe = nsObj.getObjectEntry();
        String tmp = oe.getName();
        // Takes the text after the first "=", so "CN=admin" gives "admin". A name without "=" is
        // kept whole, because indexOf returns -1.
        String name = tmp.substring(tmp.indexOf("=")+1, tmp.length());

        ObjectAttribute attrib = nsObj.getAttribute(attributeName);

        try {
        //remove all but name value
            ArrayList list = new ArrayList();
            // Values are copied to a list first, so removing components does not disturb the
            // enumeration being walked.
            for (Enumeration myenum = attrib.getValueComponents(); myenum.hasMoreElements(); )
                list.add((ValueComponent)myenum.nextElement());

            for (Iterator iter = list.iterator(); iter.hasNext(); ) {
                ValueComponent vc = (ValueComponent)iter.next();
        	    String vcStringValue = vc.toString();
        	    // Every value except the object's own name is removed and each submitted item is
        	    // then added. The result is the own name plus exactly the submitted list.
        	    if(!name.equalsIgnoreCase(escapeSpecialChars(vcStringValue)))
        	    	attrib.removeComponent(vc);

            }

        //add updated multi-valued attributes
            for (int i=0; i<items.length; i++) {
                // Each submitted string is turned into a value by the attribute's own syntax.
                ValueComponent vc = attrib.getAttributeDefinition().getSyntax().createValueComponent(items[i]);
                attrib.addComponent(vc);
            }
        } catch (ComponentCreationException e) {
            throw new PageException(e);
        } catch (NamespaceException e) {
            throw new PageException(e);
        }

    }

}
