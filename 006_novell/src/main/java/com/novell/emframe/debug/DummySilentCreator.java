/*
 * Post-create hook that sets the Description attribute of a newly created object to a fixed text.
 * doSilentPostCreate records the object's full name and calls doModifications, which builds paired
 * arrays of attribute names and values. writeCIString then loads the object's details from its
 * namespace, adds, replaces or deletes each attribute, and commits everything with one update. Any
 * exception is caught in doSilentPostCreate and passed to D.log, and the hook returns normally.
 */
package com.novell.emframe.debug;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.CreatorSilent;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.TaskContext;

import java.util.Enumeration;

/**
 * It takes the created object and sets the value "The Post Creation
 * description!!!" in its description attribute.
 *
 */
public class DummySilentCreator extends CreatorSilent
{

    /**
     * Full name of the most recent object handled, used only in the D.log messages; each call
     * overwrites it.
     */
    protected String m_objectName=null;

    public void doSilentPostCreate(ObjectEntry oe, TaskContext context)
    {
        //get some info
        m_objectName=oe.getFullName();

        //Do the modifications
        try
        {
            // Catching Exception keeps any failure from reaching the caller; the method returns
            // before the success messages.
            doModifications(oe,context);
        }
        catch (Exception e)
        {
            D.log("**************************************************\n");
            D.log("Error modifying the description attribute for object: "+m_objectName);
            D.log("**************************************************\n");
            return;
        }

        D.log("**************************************************\n");
        D.log("Modify the description attribute for object: "+m_objectName);
        D.log("**************************************************\n");
    }

    private void doModifications(ObjectEntry oe,TaskContext context) throws Exception
    {
        // Names and values are matched by index. writeCIString does nothing at all if the two
        // arrays differ in length.
        String [] attrs = new String[1];
        attrs[0] = "Description";
        String [] attrVals=  new String[attrs.length];
        String description = "The Post Creation description!!!";
        attrVals[0] = description;


        writeCIString(oe,attrs,attrVals);
    }


    /**
     * Example: for Description with the fixed text, a missing attribute is created with that
     * value, an existing one has its first value replaced, and an empty value string would delete
     * the attribute instead.
     */
    private static void writeCIString(ObjectEntry oe, String [] attr, String [] attrVal) throws Exception
    {
        // If the lengths differ, the method returns without reading or updating the object.
        if (attr.length==attrVal.length)
        {
            NSObject nsObj;
            // The cast requires the object's namespace to be an NDSNamespace; any other type
            // throws ClassCastException, which doSilentPostCreate catches.
            NDSNamespace namespace = (NDSNamespace)oe.getObjectType().getNamespace();

            //get object details
            nsObj = namespace.getDetails(oe);

            //for each attribute
            int numAttrs = attr.length;
            for (int i=0;i<numAttrs;i++)
            {
                //get the attribute value
                ObjectAttribute objAttr = nsObj.getAttribute(attr[i]);

                //if this attrib is not already in the object and the value is not blank,
                //let's create it.
                if (objAttr==null && !(attrVal[i].equals("")))
                {
                    AttributeDefinition attrDef  = null;
                    NDSSyntax syntax = null;
                    ValueComponent val = null;

                    //get the corresponding attribute definition.
                    attrDef = namespace.getAttributeDefinition(oe,attr[i]);

                    //get the associated syntax for this attribute
                    syntax = (NDSSyntax)attrDef.getSyntax();
                    //create the value component
                    val = syntax.createValueComponent(attrVal[i]);

                    //create the attribute
                    objAttr = new ObjectAttribute(attrDef);
                    //add the new value
                    objAttr.addComponent(val);

                    //add the attribute to the object
                    nsObj.addAttribute(objAttr);
                }
                //else if the attribute already exists in the object and the value
                //is not blank, let's replace the old value with the new one.
                else if (objAttr!=null && !(attrVal[i].equals("")))
                {
                    NDSSyntax syntax = null;
                    ValueComponent val = null;

                    //get the associated syntax for this attribute
                    syntax = (NDSSyntax)objAttr.getAttributeDefinition().getSyntax();
                    //create the value component
                    val = syntax.createValueComponent(attrVal[i]);

                    ValueComponent oldValue=null;
                    Enumeration enumeration = objAttr.getValueComponents();
                    //get the value to modify
                    oldValue = (ValueComponent)enumeration.nextElement();
                    objAttr.replaceComponent(oldValue,val);

                }
                //else if the attribute is already in the object but the value now
                //is blank let's delete it.
                else if (objAttr!=null && attrVal[i].equals(""))
                {
                    //delete the attribute
                    nsObj.deleteAttribute(attr[i]);
                }
            }
            //commit the changes
            namespace.update(nsObj);
        }
    }

}
