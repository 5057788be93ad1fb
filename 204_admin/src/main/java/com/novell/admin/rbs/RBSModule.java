package com.novell.admin.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

/**
 *  Role Based Service Module Wrapper Class 
 */
public class RBSModule extends RBSObject {

    /**
     * The getURL method retrieves the URL of the module.
     *
     * @return the URL of the module.
     * @throws  SPIException if the URL could not be found from the get request.
     * @throws  MalformedURLException if the URL is null or formatted incorrectly.
     */
    public URL getURL() throws SPIException, MalformedURLException {

        // The URL is kept as an octet string, so its raw bytes are turned back into text with the
        // platform default charset.
        String URLString = null;
        verifyNSObject();
        URL result = null;

        // Look for the URL
        Enumeration attrs = NSModel.getAttribute(oe, nsObj, "RBS:URL");
        // A null attribute enumeration means the attribute was never read or is absent, and the
        // result is then null rather than an exception.
        if(attrs != null) {
            // Only the first value counts. If the attribute exists but holds no values, URLString
            // stays null and the URL constructor throws MalformedURLException.
            if(attrs.hasMoreElements()) {
                HexValue value = (HexValue) attrs.nextElement();
                URLString = new String(value.getValue());
            }
            //Create the url
            result = new URL(URLString);
        }

        // Returns null only when the attribute enumeration itself was null.
        return result;
    }
    
    /**
     * setURL method sets the URL of the module.
     *
     * @param url      URL of the module
     * @throws  NamespaceException if the URL could not be set.
     * @throws  SPIException if the URL could not be set.
     * @throws  SnapinVetoException if the URL could not be set.
     * @throws  ComponentCreationException         
     */
    public void setURL(URL url) throws NamespaceException, SPIException, SnapinVetoException, 
                                       ComponentCreationException {
        
        // The NSObject must be loaded before values are staged on it. Changes are held locally
        // until update() is called.
        verifyNSObject();
        if (url == null) {
            // Passing null clears every value of the attribute.
            NSModel.setValueComponents(oe, nsObj, "RBS:URL", null);
        } else {
            ValueComponent[] value = new ValueComponent[1];
            // The bytes stored here use the platform default charset, the same as the read in
            // getURL, so the two must stay matching.
            String tempString = url.toString();
            value[0] = NDSSyntax.SYN_OCTET_STRING.createValueComponent(tempString.getBytes());
            NSModel.setValueComponents(oe, nsObj, "RBS:URL", value);
        }
    }


    /**
     * getPath method retrieves the path of this module.
     *
     * @return paths of this module
     * @throws  SPIException if the module path could not be found from the get request or
     * if the nsObj type is not of the corresponding perm type.
     */
    public Vector getPath() throws SPIException {

        // The NSObject must be loaded before the attribute can be read.
        verifyNSObject();
        Vector vpath = null;
        // Look for the module paths
        Enumeration attrs = NSModel.getAttribute(oe, nsObj, "RBS:Path");
        // Returns null when the attribute is absent, and an empty Vector when it exists with no
        // values.
        if(attrs != null) {
            vpath = new Vector(10);
            while(attrs.hasMoreElements()) {
                ValueList value = (ValueList) attrs.nextElement();
                // Each path value is a typed-name list. Only its object name is shown as the node
                // label, and the whole ValueList is kept in the node so it can be written back
                // through setPath.
                TypedNameFacade facade = (TypedNameFacade) value.createFacade();
                String item = facade.getObject();
                vpath.addElement(new ValueComponentNode(item, uicommon.getCachedImage("RBS:Module.gif"), value));
            }
        }

        return vpath;
    }
    
    /**
     * setPath method sets the module path of this object.
     *
     * @param paths         modpaths of the module
     * @throws  NamespaceException if the module paths could not be set.
     * @throws  SPIException if the module paths could not be set.
     * @throws  SnapinVetoException if the module paths could not be set.
     * @throws  ComponentCreationException         
     */
    public void setPath(ValueList[] paths) throws NamespaceException, SPIException, SnapinVetoException, 
                                       ComponentCreationException {
        verifyNSObject();
        // The given array replaces all current values. A null array is passed on as it is.
        NSModel.setValueComponents(oe, nsObj, "RBS:Path", paths);
    }
    
    /**
     * getType method returns the service type.
     *
     * @return service type of the module
     * @throws  NamespaceException if the service type could not be found from the get request or
     * if nsObj type is not of the corresponding perm type.
     * @throws  SPIException if the module service type could not be found from the get request or
     * if the nsObj type is not of the corresponding perm type.
     */
    public String getType() throws SPIException, NamespaceException {

        verifyNSObject();
        String ty = null;
        
        // Only the first string is returned. A null array means no type is set.
        String[] type = NSModel.getStrings(oe, nsObj, "RBS:Type");
        if (type != null)
            ty = type[0];

        return ty;
    }
    
    /**
     * setType method sets the service type of the module.
     *
     * @param value         service type of the module
     * @throws  NamespaceException if the service type could not be set.
     * @throws  SPIException if the service type could not be set.
     * @throws  SnapinVetoException if the service type could not be set.
     * @throws  ComponentCreationException         
     */
    public void setType(String value) throws NamespaceException, SPIException, SnapinVetoException, 
                                       ComponentCreationException {
        verifyNSObject();
        // An empty string is treated the same as null and clears the attribute, so getType never
        // returns an empty value set through this method.
        if (value == null || value.length() == 0)
            NSModel.setStrings(oe, nsObj, "RBS:Type", null);
        else {
            String[] tempString = new String[1];
            tempString[0] = value;
            NSModel.setStrings(oe, nsObj, "RBS:Type", tempString);
        }
    }

    /**
     * getTasks method returns the list of RBSTask's of this module.
     *
     * @return list of RBSTask's of this module
     * @throws  SPIException if the attribute could not be retrieved.
     */
    public RBSTask[] getTasks() throws SPIException {

        // This filter limits the children listing to objects of class RBS:Task. The tasks are read
        // from the directory as children of the module, not from an attribute.
        ResultModifier modifier = new ResultModifier("");
        modifier.addFilter(new ResultModifierFilterEntry("*", new String[] {"RBS:Task"}));
        // The cast assumes the module's namespace is NDS, and it throws ClassCastException
        // otherwise.
        AdminNamespace nsv = (NDSNamespace) getObjectEntry().getObjectType().getNamespace();
        Enumeration list = nsv.getChildren(getObjectEntry(), modifier);
        Vector vtasks = new Vector(10);
        RBSTask[] tasks = null;

        // The children are gathered first so the array can be sized exactly.
        while(list.hasMoreElements()) {
            vtasks.addElement((ObjectEntry)list.nextElement());
        }

        tasks = new RBSTask[vtasks.size()];
        for(int i=0; i < vtasks.size(); i++) {
            tasks[i] = new RBSTask((ObjectEntry)vtasks.elementAt(i));
        }

        // Never returns null. A module without tasks gives an empty array.
        return tasks;
    }
    
    public RBSModule(ObjectEntry oe) {
        super(oe);
    }
    public RBSModule(NSObject obj) {
        super(obj);
    }
}
