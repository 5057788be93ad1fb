package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ndscommon.ui.LoginTimeSelector;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.FaxNumberFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PostalAddressFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * Static helpers that copy a value edited in a console widget into an NDS attribute. Each failure
 * from the namespace layer is rethrown as an AdminError carrying one of the codes below and this
 * class name.
 */
public final class AttributeModifier
{
    private static final String fileName =
        "com.novell.admin.ndssnapins.classes.shared.AttributeModifier";
    /**
     * Error codes passed to AdminError. Creation failures and namespace failures are reported
     * separately so the caller can tell a bad value from a rejected change.
     */
    private static final int COMPONENT_CREATION_EXCEPTION = 1;
    private static final int NAMESPACE_EXCEPTION = 2;

    /**
     * Unit sizes used to turn the days, hours and minutes fields into the single seconds count
     * that an interval attribute stores.
     */
    private static final int SECONDS_MINUTE = 60;
    private static final int SECONDS_HOUR = 3600;
    private static final int SECONDS_DAY = 86400;

    // Read a days, hours or minutes field. An empty field or a lone "-" counts as zero.
    static int intervalField(String text)
    {
        if((text.length() == 0) || (text.equals("-")))
            return 0;
        return new Integer(text).intValue();
    }



    //---------------------------------------------------------------------------------------
    // Modify a multivalued common name attribute.
    public static void modifyMultiCN(NSObject objectToModify,
        NDSObjectAttribute attrib,
        NMved componentData)
    {
        // Delete all but the current object name from the attribute's values, then add
        // the names from the editor.
        ObjectEntry objectsObject = objectToModify.getObjectEntry();
        // The namespace is only cast here and is not used further in this method.
        NDSNamespace ns = (NDSNamespace)objectsObject.getObjectType().getNamespace();
        String myName = objectsObject.getName();

        // Build a vector of all components.
        Enumeration e = attrib.getValueComponents();
        // The components are copied into a vector before any are removed. This way the loop below
        // walks a fixed list and not the attribute's own enumeration while that enumeration is
        // being changed.
        Vector v = new Vector();
        while (e.hasMoreElements())
        {
            v.addElement((ValueComponent)(e.nextElement()));
        }
        ValueComponent c;
        boolean kept = false;
        // Remove all but the old name.
        for (int i=0; i<v.size(); i++)
        {
            c = (ValueComponent)(v.elementAt(i));
            // Values equal to the object's own name, ignoring case, are kept. Every other value is
            // dropped, so the naming value survives even when the editor leaves it out.
            if(!myName.equalsIgnoreCase(c.toString()))
                attrib.removeComponent(c);
            else
                kept = true;
        }

        // Every string from the editor is added, except one that matches the kept name, which is
        // still present. An empty editor leaves only the object's name.
        String[] names = componentData.getStrings();

        // Add the new names.
        for(int j = 0; j < names.length; j++)
        {
            if(kept && myName.equalsIgnoreCase(names[j]))
                continue;
            try
            {
                // Add names.
                attrib.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(names[j]));
            }
            catch(ComponentCreationException ce)
            {
                // The first value that fails stops the loop. Names already added stay on the
                // attribute.
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
            }
            catch(NamespaceException ne)
            {
                throw new AdminError(NAMESPACE_EXCEPTION, fileName);
            }
        }
    }

    //---------------------------------------------------------------------------------------
    // Modify a Integer attribute.
    public static void modifyInteger(NDSObjectAttribute attrib,
        NIntTextField newIntegerValue,
        NDSSyntax syntax)
    {
        String valueString = newIntegerValue.getText();

        // A lone "-" is a minus sign with no digits after it, so it is treated like an empty
        // field: the attribute is cleared and no value is parsed.
        if((valueString.length() == 0) || (valueString.equals("-")))
        {
            // an empty string has been input remove the attribute 
            attrib.removeAllComponents();
            return;
        }

        try
        {
            // get the first(and usually only) component of the attribute
            Enumeration en = attrib.getValueComponents();
            // Only the first component is compared and replaced. Any further values are left as
            // they are.
            if(en.hasMoreElements())
            {
                // compare value
                ValueComponent oldValue = (ValueComponent)(en.nextElement());
                ValueComponent newValue = syntax.createValueComponent(valueString);
                // The value is replaced only when it differs, so an unchanged field causes no
                // modification on the attribute. The same pattern is used in the other
                // single-value methods below.
                if(!(oldValue.equals(newValue)))
                {
                    // set a new value
                    attrib.replaceComponent(oldValue,newValue);
                }
            }
            else
            {
                // add a new component
                attrib.addComponent(syntax.createValueComponent(valueString));
            }
        }
        catch(ComponentCreationException e)
        {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
        }
        catch(NamespaceException e)
        {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
        }
    }

    //---------------------------------------------------------------------------------------
    // Modify a Interval attribute.
    public static void modifyInterval(NDSObjectAttribute attrib,
        NIntTextField newDays)
    {
        String daysString = newDays.getText();

        // An empty field or a lone "-" clears the attribute.
        if((daysString.length() == 0) || (daysString.equals("-")))
        {
            // an empty string has been input remove the attribute 
            attrib.removeAllComponents();
            return;
        }

        // get the input value
        int days = new Integer(daysString).intValue();
        int intTotalSeconds = (days*SECONDS_DAY);
        Integer totalSeconds = new Integer(intTotalSeconds);

        try
        {
            // get the first(and usually only) component of the attribute
            Enumeration en = attrib.getValueComponents();
            if(en.hasMoreElements())
            {
                // compare value
                ValueComponent oldValue = (ValueComponent)(en.nextElement());
                ValueComponent newValue = NDSSyntax.SYN_INTERVAL.createValueComponent(totalSeconds);
                if(!(oldValue.equals(newValue)))
                {
                    // set a new value
                    attrib.replaceComponent(oldValue,newValue);
                }
            }
            else
            {
                // add a new component
                attrib.addComponent(NDSSyntax.SYN_INTERVAL.createValueComponent(totalSeconds));
            }
        }
        catch(ComponentCreationException e)
        {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
        }
        catch(NamespaceException e)
        {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
        }
    }

    //---------------------------------------------------------------------------------------
    // Modify a Interval attribute.
    public static void modifyInterval(NDSObjectAttribute attrib,
        NIntTextField newDays,
        NIntTextField newHours,
        NIntTextField newMinutes)
    {

        // The attribute is cleared only when all three fields are empty.
        if(newDays.getText().length() == 0 && newHours.getText().length() == 0 && newMinutes.getText().length() ==0)
        {
            // an empty string has been input remove the attribute 
            attrib.removeAllComponents();
            return;
        }

        // The three fields are summed into one seconds value. For example, 1 day, 2 hours and 30
        // minutes gives 86400 + 7200 + 1800 = 95400. An empty field or a lone "-" counts as
        // zero.
        int totalSeconds = intervalField(newDays.getText()) * SECONDS_DAY +
                            intervalField(newHours.getText()) * SECONDS_HOUR +
                            intervalField(newMinutes.getText()) * SECONDS_MINUTE;

        try
        {
            // get the first(and usually only) component of the attribute
            Enumeration en = attrib.getValueComponents();
            if(en.hasMoreElements())
            {
                // compare value
                ValueComponent oldValue = (ValueComponent)(en.nextElement());
                ValueComponent newValue = NDSSyntax.SYN_INTERVAL.createValueComponent(new Integer(totalSeconds));
                if(!(oldValue.equals(newValue)))
                {
                    // set a new value
                    attrib.replaceComponent(oldValue,newValue);
                }
            }
            else
            {
                // add a new component
                attrib.addComponent(NDSSyntax.SYN_INTERVAL.createValueComponent(new Integer(totalSeconds)));
            }
        }
        catch(ComponentCreationException e)
        {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
        }
        catch(NamespaceException e)
        {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
        }
    }

    //---------------------------------------------------------------------------------------
    // Modify a Boolean attribute.
    public static void modifyBoolean(NDSObjectAttribute attrib,
        JCheckBox newBoolean)
    {
        try
        {
            // get the first(and usually only) component of the attribute
            Enumeration en = attrib.getValueComponents();
            if(en.hasMoreElements())
            {
                // compare value
                ValueComponent oldValue = (ValueComponent)(en.nextElement());
                // An unchecked box is stored as false and does not remove the attribute.
                ValueComponent newValue = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(newBoolean.isSelected()));
                if(!(oldValue.equals(newValue)))
                {
                    // set a new value
                    attrib.replaceComponent(oldValue,newValue);
                }
            }
            else
            {
                // add a new component
                attrib.addComponent(NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(newBoolean.isSelected())));
            }
        }
        catch(ComponentCreationException e)
        {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
        }
        catch(NamespaceException e)
        {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
        }
    }

    //---------------------------------------------------------------------------------------
    // Modify a Boolean attribute.
    public static void modifyBoolean(NDSObjectAttribute attrib,
        NCheckBox newBoolean)
    {
        try
        {
            // get the first(and usually only) component of the attribute
            Enumeration en = attrib.getValueComponents();
            if(en.hasMoreElements())
            {
                // compare value
                ValueComponent oldValue = (ValueComponent)(en.nextElement());
                ValueComponent newValue = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(newBoolean.isSelected()));
                if(!(oldValue.equals(newValue)))
                {
                    // set a new value
                    attrib.replaceComponent(oldValue,newValue);
                }
            }
            else
            {
                // add a new component
                attrib.addComponent(NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(newBoolean.isSelected())));
            }
        }
        catch(ComponentCreationException e)
        {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
        }
        catch(NamespaceException e)
        {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
        }
    }

    //---------------------------------------------------------------------------------------
    // Modify a attribute with single or multiple string values.
    public static void modifyStrAttr(NDSObjectAttribute attrib,
        NMved newStringValues,
        NDSSyntax syntax)
    {
        String[] newStrings = newStringValues.getStrings();
        ValueComponent newValue = null;
        // All existing values are removed first. The editor's list then becomes the complete new
        // value set, and an empty list leaves the attribute with no values.
        attrib.removeAllComponents();

        for(int i = 0; i < newStrings.length; i++)
        {
            try
            {
                // add a new component
                newValue = (syntax.createValueComponent(newStrings[i]));
                attrib.addComponent(newValue);
            }
            catch(ComponentCreationException e)
            {
                // If one string fails to convert, the loop stops. The attribute then holds only
                // the strings added before that one.
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
            }
            catch(NamespaceException e)
            {
                throw new AdminError(NAMESPACE_EXCEPTION, fileName);
            }
        }
    }

    //---------------------------------------------------------------------------------------
    // Modify a attribute with single or multiple string values.
    public static void modifyStrAttr(NDSObjectAttribute attrib,
        NTextArea newStringValue,
        NDSSyntax syntax)
    {
        String newString = newStringValue.getText();
        ValueComponent newValue = null;
        // For text fields, an empty string leaves the attribute with no value instead of storing
        // an empty one.
        attrib.removeAllComponents();

        if(newString.length()>0)
        {
            try
            {
                // add a new component
                newValue = (syntax.createValueComponent(newString));
                attrib.addComponent(newValue);
            }
            catch(ComponentCreationException e)
            {
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
            }
            catch(NamespaceException e)
            {
                throw new AdminError(NAMESPACE_EXCEPTION, fileName);
            }
        }
    }

    //---------------------------------------------------------------------------------------
    // Modify a attribute with single or multiple string values.
    public static void modifyStrAttr(NDSObjectAttribute attrib,
        NTextField newStringValue,
        NDSSyntax syntax)
    {
        String newString = newStringValue.getText();
        ValueComponent newValue = null;
        attrib.removeAllComponents();

        if(newString.length()>0)
        {
            try
            {
                // add a new component
                newValue = (syntax.createValueComponent(newString));
                attrib.addComponent(newValue);
            }
            catch(ComponentCreationException e)
            {
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
            }
            catch(NamespaceException e)
            {
                throw new AdminError(NAMESPACE_EXCEPTION, fileName);
            }
        }
    }

    //---------------------------------------------------------------------------------------
    // Modify a stream attribute with single string value only.
    public static void modifyStreamAttr(NDSObjectAttribute attrib,
        NTextArea newStringValue)
    {
        String newString = newStringValue.getText();
        
        // Get platform default encoding.
        String platformEncoding = new String(System.getProperty("file.encoding"));
        if (platformEncoding.equals("Cp1252"))
        {  
            // For Windows system, convert to Cp850.
            String tmpEncoding = new String("Cp850");
            try
            {
                byte[] bytes = newStringValue.getText().getBytes(tmpEncoding);		
                newString = new String(bytes);
            } 
            catch (UnsupportedEncodingException u)
            {
                // ignore.
            }
        }    

        try
        {
            // get the first(and usually only) component of the attribute
            Enumeration en = attrib.getValueComponents();
            
            // The stream value is built from a factory that wraps the final string. The factory is
            // made once and used for either the replace or the add branch.
            LoginScriptStreamFactory theFactory = new LoginScriptStreamFactory(newString);
                
            if(en.hasMoreElements())
            {
                // compare value
                ValueComponent oldValue = (ValueComponent)(en.nextElement());
                ValueComponent newValue = NDSSyntax.SYN_STREAM.createValueComponent(theFactory);
                // The new stream value replaces the old one only when the two are not equal.
                if(!(oldValue.equals(newValue)))
                {
                    // set a new value
                    attrib.replaceComponent(oldValue,newValue);
                }
            }
            else
            {
                // add a new component
                attrib.addComponent(NDSSyntax.SYN_STREAM.createValueComponent(theFactory));
            }
        }
        catch(ComponentCreationException e)
        {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
        }
        catch(NamespaceException e)
        {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
        }
    }

    //---------------------------------------------------------------------------------------
    // Modify a attribute with single or multiple Fax Number values.
    public static void modifyFaxAttr(NDSObjectAttribute attrib,
        NMved newNumberValues)
    {
        String[] numbers = newNumberValues.getStrings();
        Vector tempNumbers = new Vector();
        // tempNumbers, outputBits and numberString's predecessors are declared here, but only
        // numberString and newNumber are used in the loop.
        Long outputBits = new Long(0);
        String numberString = null;
        ValueList newNumber = null;
        // All fax values are replaced by the editor's list. An empty list leaves none.
        attrib.removeAllComponents();

        for(int i = 0; i < numbers.length; i++)
        {
            numberString = numbers[i];
            // build a new ValueList that has no parameters.
            newNumber = FaxNumberFacade.createValueList(0L, numberString);

            try
            {
                attrib.addComponent(newNumber);
            }
            catch(NamespaceException e)
            {
                throw new AdminError(NAMESPACE_EXCEPTION, fileName);
            }
        }
    }

    //---------------------------------------------------------------------------------------
    // Modify a attribute with single or multiple Postal Address values.
    public static void modifyPostalAddrAttr(NDSObjectAttribute attrib,
        NTextField line1,
        NTextField line2,
        NTextField line3,
        NTextField line4,
        NTextField line5,
        NTextField line6)
    {
        // A postal address is always written as one value of six lines. Empty text fields become
        // empty lines and do not drop the address.
        String[] inLines = new String[6];
        String apaLine = null;
        ValueList newAddress = null;
        // The old address is removed before the new one is added, so the attribute ends with
        // exactly one address.
        attrib.removeAllComponents();

        inLines[0] = line1.getText();
        inLines[1] = line2.getText();
        inLines[2] = line3.getText();
        inLines[3] = line4.getText();
        inLines[4] = line5.getText();
        inLines[5] = line6.getText();
        newAddress = PostalAddressFacade.createValueList(inLines);
        try
        {
            attrib.addComponent(newAddress);
        }
        catch(NamespaceException e)
        {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
        }
    }

    //---------------------------------------------------------------------------------------
    // Modify a login time map attribute stored as an octet string.
    public static void modifyTimeMapAttr(NDSObjectAttribute attrib,
        LoginTimeSelector selector)
    {

        try
        {
            // get the first(and usually only) component of the attribute
            Enumeration en = attrib.getValueComponents();
            if(en.hasMoreElements())
            {
                // compare value
                ValueComponent oldValue = (ValueComponent)(en.nextElement());
                // The login time selection is converted to its octet form and compared with the
                // stored octet string. It replaces the stored value only when the bytes differ.
                ValueComponent newValue = NDSSyntax.SYN_OCTET_STRING.createValueComponent(selector.getSelectionAsOctet());
                if(!(oldValue.equals(newValue)))
                {
                    // set a new value
                    attrib.replaceComponent(oldValue,newValue);
                }
            }
            else
            {
                // add a new component
                attrib.addComponent(NDSSyntax.SYN_OCTET_STRING.createValueComponent(selector.getSelectionAsOctet()));
            }
        }
        catch(ComponentCreationException e)
        {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
        }
        catch(NamespaceException e)
        {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
        }
    }


    //---------------------------------------------------------------------------------------
    // Modify a Time attribute using the date from the date/time control.
    public static void modifyTime(NDSObjectAttribute attrib,
        NDateTimeControl newTimeControl)
    {
        try
        {
            // get the first(and usually only) component of the attribute
            Enumeration en = attrib.getValueComponents();
            if(en.hasMoreElements())
            {
                // compare value
                ValueComponent oldValue = (ValueComponent)(en.nextElement());
                // Only the date held by the control is written. A value equal to the current one
                // causes no change.
                ValueComponent newValue = NDSSyntax.SYN_TIME.createValueComponent(newTimeControl.getDate());
                if(!(oldValue.equals(newValue)))
                {
                    // set a new value
                    attrib.replaceComponent(oldValue,newValue);
                }
            }
            else
            {
                // add a new component
                attrib.addComponent(NDSSyntax.SYN_TIME.createValueComponent(newTimeControl.getDate()));
            }
        }
        catch(ComponentCreationException e)
        {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
        }
        catch(NamespaceException e)
        {
            throw new AdminError(NAMESPACE_EXCEPTION, fileName);
        }
    }

}
