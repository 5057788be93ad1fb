/*
 * Static helpers that copy the current values of a directory object attribute into a console
 * widget and then attach a caller-supplied property change listener to that attribute. Each method
 * does nothing at all when the attribute is null. Otherwise it walks the attribute's value
 * components, casts each to the value type the widget expects, and fills the widget. It registers
 * the listener only after the widget has been filled. Single-value widgets such as text fields,
 * check boxes and the time selector take only the first value. List widgets take every value.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndscommon.ui.LoginTimeSelector;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.FaxNumberFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PostalAddressFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;

import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBox;

public final class AttributeReader {
    /**
     * Collects the string form of each value of the attribute, skips any value equal to the
     * object's own name, and adds the rest to the list editor in one call.
     */
    public static void readMultiCN(NSObject object, NDSObjectAttribute attribute, NMved mved, PropertyChangeListener listener)
    {
        if(attribute != null)
        {
            ObjectEntry objectEntry = object.getObjectEntry();
            NDSNamespace ndsNamespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
            String name = objectEntry.getName();
            Enumeration eObjAttrValueComponents = attribute.getValueComponents();
            //Get the Multi-valued user attributes ( the multi-value attribute page UI does not have Name value)
            Vector values = new Vector();
            while(eObjAttrValueComponents.hasMoreElements())
            {
                ValueComponent valueComponent = (ValueComponent)eObjAttrValueComponents.nextElement();
                // The test is String.equals, so it is case-sensitive: with a name of "Admin", a
                // value "Admin" is dropped but "admin" is listed.
                if(!name.equals(valueComponent.toString()))
                    values.addElement(valueComponent.toString());
            }
            // The whole vector is added at once, and it is empty when every value matched the name
            // or the attribute had no values.
            mved.addItems(values);
            attribute.addPropertyChangeListener(listener);
        }
    }

    /**
     * Shows only the first value, read as a LongValue, as decimal text in the field: a stored 30
     * becomes "30".
     */
    public static void readInteger(NDSObjectAttribute attribute, NIntTextField field, PropertyChangeListener listener)
    {
        if(attribute != null)
        {
            Enumeration eObjAttrValueComponents = attribute.getValueComponents();
            // With no values the field keeps its current text, but the listener is still
            // registered below.
            if(eObjAttrValueComponents.hasMoreElements())
            {
                LongValue  valueComponent = (LongValue)eObjAttrValueComponents.nextElement();
                Long valueLong = valueComponent.getLongValue();
                Integer integer = new Integer(valueLong.intValue());
                field.setText(integer.toString());
            }
            attribute.addPropertyChangeListener(listener);
        }
    }

    /**
     * Sets the Swing check box from the first BooleanValue; when there are no values the box keeps
     * its current state.
     */
    public static void readBoolean(NDSObjectAttribute attribute, JCheckBox box, PropertyChangeListener listener)
    {
        if(attribute != null)
        {
            Enumeration eObjAttrValueComponents = attribute.getValueComponents();
            if(eObjAttrValueComponents.hasMoreElements())
            {
                BooleanValue valueComponent = (BooleanValue)eObjAttrValueComponents.nextElement();
                box.setSelected(valueComponent.getValue() );
            }
            attribute.addPropertyChangeListener(listener);
        }
    }

    /**
     * Same steps as the JCheckBox overload, for the console's NCheckBox widget.
     */
    public static void readBoolean(NDSObjectAttribute attribute, NCheckBox box, PropertyChangeListener listener)
    {
        if(attribute != null)
        {
            Enumeration eObjAttrValueComponents = attribute.getValueComponents();
            if(eObjAttrValueComponents.hasMoreElements())
            {
                BooleanValue valueComponent = (BooleanValue)eObjAttrValueComponents.nextElement();
                box.setSelected(valueComponent.getValue() );
            }
            attribute.addPropertyChangeListener(listener);
        }
    }

    //Gets the Values of a string attribute.
    //Supported by a NMved.
    public static void readStrAttr(NDSObjectAttribute attribute, NMved mved, PropertyChangeListener listener)
    {
        if(attribute != null)
        {
            Enumeration eObjAttrValueComponents = attribute.getValueComponents();
            Vector values = new Vector();
            // Each value must be a StringValue; the strings go into the list editor in enumeration
            // order.
            while(eObjAttrValueComponents.hasMoreElements())
                values.addElement( ( (StringValue) eObjAttrValueComponents.nextElement() ).getValue());
            mved.addItems(values);
            attribute.addPropertyChangeListener(listener);
        }
    }

    //Gets the Values of a string attribute.
    //Each value replaces the previous one, so the last value is shown.
    public static void readStrAttr(NDSObjectAttribute attribute, NTextArea area, PropertyChangeListener listener)
    {
        if(attribute != null)
        {
            Enumeration eObjAttrValueComponents = attribute.getValueComponents();
            // When the attribute has no values the area keeps whatever text it already had.
            while(eObjAttrValueComponents.hasMoreElements())
                area.setText( ( (StringValue) eObjAttrValueComponents.nextElement() ).getValue());
            attribute.addPropertyChangeListener(listener);
        }
    }

    //Gets the Values of a string attribute.
    //Supported by a NTextField.
    public static void readStrAttr(NDSObjectAttribute attribute, NTextField field, PropertyChangeListener listener)
    {
        if(attribute != null)
        {
            Enumeration eObjAttrValueComponents = attribute.getValueComponents();
            //Only the first value is shown.
            if(eObjAttrValueComponents.hasMoreElements())
            {
                String attrValue = ( (StringValue) eObjAttrValueComponents.nextElement() ).getValue();
                field.setText(attrValue);
            }
            // The listener is added whether or not a value was shown.
            attribute.addPropertyChangeListener(listener);
        }
    }

    //Read a stream from a directory Attribute and appends lines to the text area.
    //Every line is terminated with "\n", since the text component always needs "\n".
    //With a Cp1252 system encoding the stream is read as Cp850.
    public static void readStreamAttr(NDSObjectAttribute attribute, NTextArea area, PropertyChangeListener listener)
        throws SPIException, IOException
    {
        String tmpString;
        if(attribute != null)
        {
            // Only the first value component is read, and it is cast to a StreamValue below.
            ValueComponent tmpVal = (ValueComponent) attribute.getValueComponents().nextElement();
            StringBuffer buf = new StringBuffer();
            BufferedReader dis = null;
            // This first reader decodes the stream with the platform default charset.
            dis = new BufferedReader( new InputStreamReader( ( (StreamValue) tmpVal).getValue() ));
            String systemEncoding = new String( System.getProperty("file.encoding") );
            // On a Cp1252 system the default reader is closed, ignoring any close failure, and a
            // second reader is built on a fresh getValue call that decodes as Cp850.
            if(systemEncoding.equals("Cp1252"))
            {
                try
                {
                    if(dis != null)
                        dis.close();
                }
                catch(IOException ex)
                {}
                String newEncoding = new String("Cp850");
                dis = new BufferedReader( new InputStreamReader( ( (StreamValue) tmpVal).getValue(), newEncoding));
            }
            tmpString = new String();
            // readLine strips each line terminator and the loop appends "\n", so a stream holding
            // "a\r\nb" becomes "a\nb\n".
            while( (tmpString = dis.readLine() ) != null)
            {
                buf.append(tmpString);
                buf.append("\n");
            }
            try
            {
                if(dis != null)
                    dis.close();
            }
            catch(IOException ex)
            {}
            // The collected text replaces the area's whole content in one call.
            area.setText(new String(buf));
            //Register the listener after the text has been set
            attribute.addPropertyChangeListener(listener);
        }
    }

    //Reads facsimile numbers and their fax parameters, but just shows the
    //Facsimile number.
    public static void readFaxAttr(NDSObjectAttribute attribute, NMved mved, PropertyChangeListener listener)
    {
        FaxNumberFacade facsimileTeleNumber = null;
        if(attribute != null)
        {
            Enumeration eObjAttrValueComponents = attribute.getValueComponents();
            Vector values = new Vector();
            while(eObjAttrValueComponents.hasMoreElements())
            {
                // Each value is a ValueList wrapped in a FaxNumberFacade; only its telephone
                // number string is kept, and the fax parameters are dropped.
                facsimileTeleNumber = (FaxNumberFacade) ( (ValueList) eObjAttrValueComponents.nextElement() ).createFacade();
                values.addElement(facsimileTeleNumber.getTeleNumber());
            }
            mved.addItems(values);
            attribute.addPropertyChangeListener(listener);
        }
    }

    //Reads postal addresses.
    public static void readPostalAddrAttr(NDSObjectAttribute attribute, NTextField field1, NTextField field2, NTextField field3, NTextField field4, NTextField field5, NTextField field6, PropertyChangeListener listener)
    {
        PostalAddressFacade postaAddr = null;
        if(attribute != null)
        {
            Enumeration eObjAttrValueComponents = attribute.getValueComponents();
            //Only the first value is read; its six lines fill the six fields.
            postaAddr = (PostalAddressFacade) ( (ValueList) eObjAttrValueComponents.nextElement() ).createFacade();
            // getLines must return at least six entries, or indexing below throws
            // ArrayIndexOutOfBoundsException; any entries past the sixth are not shown.
            String[] line = postaAddr.getLines();
            field1.setText(line[0]);
            field2.setText(line[1]);
            field3.setText(line[2]);
            field4.setText(line[3]);
            field5.setText(line[4]);
            field6.setText(line[5]);
            attribute.addPropertyChangeListener(listener);
        }
    }

    /**
     * Passes the first value, a HexValue, to the login time selector; with no values the selector
     * keeps its current selection.
     */
    public static void readTimeMapAttr(NDSObjectAttribute attribute, LoginTimeSelector selector, PropertyChangeListener listener)
    {
        if(attribute != null)
        {
            Enumeration eObjAttrValueComponents = attribute.getValueComponents();
            if(eObjAttrValueComponents.hasMoreElements())
            {
                HexValue valueComponent = (HexValue)eObjAttrValueComponents.nextElement();
                selector.setSelection(valueComponent.getValue());
            }
            attribute.addPropertyChangeListener(listener);
        }
    }
}
