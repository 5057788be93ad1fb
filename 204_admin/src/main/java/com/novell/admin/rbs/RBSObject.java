package com.novell.admin.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.io.Serializable;

/**
 * This is the RBSObject wrapper class. All the other RBS wrapper classes
 * are derived from this class.
 * <p>
 */
public class RBSObject implements Serializable {

    /**
    * ObjectEntry of this Object
    */
    public ObjectEntry oe = null;

    /**
    * NDSNamespace reference of this Object
    */
    public NDSNamespace ns = null;

    /**
    * NSObject of this Object.
    */
    public NSObject nsObj = null;

    /**
     * setNSObject method sets the NSObject of this Object.
     *
     * @param value         NSObject of this object
     */
    public void setNSObject(NSObject value) {

        // This replaces any cached object, so later reads and writes go to the new one.
        nsObj = value;
    }

    /**
     * Verify the NSObject of this object, reading it from the namespace if not yet loaded.
     */
    public void verifyNSObject() throws SPIException {

        // The object is loaded lazily and only once. After that, every accessor works on this
        // cached copy, and pending edits survive until update().
        if (nsObj == null) {
            // Requires oe and ns to be set, which the public constructors always do.
            nsObj = ns.getDetails(oe);
        }
    }

    /**
     * Update this perm object.
     */
    public void update() throws SPIException, SnapinVetoException {
        ns.update(nsObj);
    }

    /**
    * Return ObjectEntry of the NSObject associated with this
    * wrapper object
    */
    public ObjectEntry getObjectEntry() {
        // Never null for objects built through the public constructors.
        return oe;
    }

    /**
     * getDescription method returns the description of this object.
     *
     * @return description of the perm
     * @throws  NamespaceException if the description could not be found from the get request or
     * if nsObj type is not of the corresponding perm type.
     * @throws  SPIException if the description could not be found from the get request or
     * if the nsObj type is not of the corresponding perm type.
     */
    public String getDescription() throws SPIException, NamespaceException {

        // The NSObject must be loaded before the attribute can be read.
        verifyNSObject();
        String descr = null;
        
        // Only the first Description value is returned, and a null array gives null.
        String[] type = NSModel.getStrings(oe, nsObj, "Description");
        if (type != null)
            descr = type[0];

        return descr;
    }


    /**
     * setDescription method sets the description of this object.
     *
     * @param value         description of this object
     * @throws  NamespaceException if the description could not be set.
     * @throws  SPIException if the description could not be set.
     * @throws  SnapinVetoException if the description could not be set.
     * @throws  ComponentCreationException         
     */
    public void setDescription(String value) throws NamespaceException, SPIException, SnapinVetoException, 
                                       ComponentCreationException {
        verifyNSObject();
        // An empty string clears the attribute, the same as null.
        if (value == null || value.length() == 0)
            NSModel.setStrings(oe, nsObj, "Description", null);
        else {
            String[] tempString = new String[1];
            tempString[0] = value;
            NSModel.setStrings(oe, nsObj, "Description", tempString);
        }
    }

    /**
     * Constructor for the RBSObject.
     * Private so that an RBSObject is never created without an ObjectEntry or NSObject.
     */
    private RBSObject() {
    }
    
    /**
     * Constructor for the RBSObject.
     * @param oe    ObjectEntry of the perm object.
     */
    public RBSObject(ObjectEntry oe) {
        // The namespace comes from the entry's object type. The cast requires an NDS namespace.
        this.oe = oe;
        ns = (NDSNamespace)this.oe.getObjectType().getNamespace();
    }

    /**
     * Constructor for the RBSObject.
     * @param obj    NSObject of the perm object.
     */
    public RBSObject(NSObject obj) {
        // The object is already loaded, so verifyNSObject will not fetch it again.
        this.nsObj = obj;
        // The ObjectEntry is taken from the given NSObject, so obj must not be null.
        this.oe = nsObj.getObjectEntry();
        this.ns = (NDSNamespace)this.oe.getObjectType().getNamespace();
    }
}
