package com.novell.application.zenworks.admin.util;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.ui.schedulerpanel.Schedule;

import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;

/**
 * OLDZENAttributeCreatorReaderModifier lets client modules create, read and
 * modify their own NDS attributes.
 *
 */


final public class OLDZENAttributeCreatorReaderModifier
{
    // define errors
    private static final int COMPONENT_CREATION_EXCEPTION = 1;
    private static final int NAMESPACE_EXCEPTION = 2;
    private static final int SPI_EXCEPTION = 3;

    private static final String CLASS_NAME = "com.novell.application.zenworks.common.snapins.NDSScheduleItem";

    /**
     * read a NDSScheduleItem Attribute
     * @param attrib
     * @return NDSScheduleItem[]
     */
    public static NDSScheduleItem[] readScheduleItem( NDSObjectAttribute attrib )
    {
        // A null attribute returns null rather than an empty array; only the first value component
        // is read, and it must be a HexValue.
        if( attrib != null )
        {
            byte[] attributeByte = null;
            attributeByte = ( ( com.novell.admin.ns.HexValue ) (
                attrib ).getValueComponents().nextElement() ).getValue();

            // each stored item takes 1322 bytes
            NDSScheduleItem scheduleItems[] = new NDSScheduleItem[attributeByte.length / 1322];

            for( int i = 0; i < scheduleItems.length; i++ )
            {
                // An IOException while reading one record is swallowed, leaving a partly filled
                // item in that slot, and the loop goes on to the next record.
                try
                {
                    ByteArrayInputStream bais = new ByteArrayInputStream( attributeByte, i * 1322,
                        1322 );
                    DataInputStream dis = new DataInputStream( bais );

                    scheduleItems[i] = new NDSScheduleItem();
                    scheduleItems[i].Read( dis );

                    dis.close();
                }
                catch( IOException ioe )
                {
                }
            }

            return scheduleItems;
        }
        else
        {
            return null;
        }
    }

    /**
     * Get byte[] of an NDSScheduleItem object array.
     *
     * Each item written by NDSScheduleItem.Write has two extra bytes after its
     * first 20 bytes; these are dropped.
     *
     * @param schedule
     * @return
     */
    private static byte[] getByteOfScheduleItem( NDSScheduleItem[] schedule ) throws IOException
    {
        // A null array throws NullPointerException here; an empty array yields an empty buffer.
        int scheduleItemNum = schedule.length;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream( baos );

        for( int i = 0; i < scheduleItemNum; i++ )
            schedule[i].Write( dos );

        baos.flush();

        byte temp[] = baos.toByteArray();
        // Each written record is assumed to be exactly 1324 bytes, so the packed buffer is 1322
        // bytes per item; for three items 3972 written bytes become 3966.
        byte buffer[] = new byte[temp.length - scheduleItemNum * 2];

        for( int i = 0; i < scheduleItemNum; i++ )
        {
            // copy the first 20 bytes, skip 2 bytes, then copy the remaining 1302 bytes
            System.arraycopy( temp, i * (20 + 1302 + 2), buffer, i * (20 + 1302), 20 );
            // The source offset 22 skips the first 20 bytes plus the 2 dropped bytes; the output
            // matches the 1322-byte stride that readScheduleItem expects.
            System.arraycopy( temp, i * (20 + 1302 + 2) + 22, buffer, i * (20 + 1302) + 20, 1302 );
        }

        // clean up
        baos.close();

        return buffer;
    }

    /**
     * modify value of an NDSScheduleItem Attribute
     *
     * @param attrib - NDSObjectAttribute
     */
    public static void modifyScheduleItem( NDSObjectAttribute attrib, NDSScheduleItem[] schedule, NDSSyntax syntax )
        throws NamespaceException, ComponentCreationException, IOException
    {
        // All existing values are removed first so the attribute ends up holding exactly one
        // value, the packed schedule bytes.
        attrib.removeAllComponents();

        ValueComponent vc = syntax.createValueComponent( getByteOfScheduleItem( schedule ) );
        // replace the old value component
        attrib.addComponent( vc );
    }

    /**
     * create an NDSScheduleItem attribute
     *
     * @param nsObj - NSObject, A MOS interface adaptet object
     */
    public static void createScheduleItem( NDSObjectAttribute attribute, NDSScheduleItem[] schedule,
        String attributeName, NDSSyntax syntax, NDSNamespace ns, NSObject nsObj, ObjectEntry oe ) throws SPIException,
        NamespaceException, ComponentCreationException, IOException
    {
        // The attribute argument is replaced by a new instance here, so the caller's reference is
        // never updated; the new attribute is reached only through nsObj.
        NDSAttributeDefinition def = (NDSAttributeDefinition)
            ns.getAttributeDefinition( oe, attributeName );
        // create a new instance of Attribute
        attribute = new NDSObjectAttribute( def );
        ValueComponent vc = syntax.createValueComponent( getByteOfScheduleItem( schedule ) );
        attribute.addComponent( vc );
        // add the new attribute
        nsObj.addAttribute( attribute );
    }

    /**
     * create or modify an NDSScheduleItem Attribute
     *
     * @param nsObj - NSObject, a MOS Interface adapted object
     */
    public static void saveScheduleItems( NSObject nsObj, NDSScheduleItem[] items, String attributeName, NDSSyntax syntax )
        throws SPIException, NamespaceException, ComponentCreationException, IOException
    {
        ObjectEntry oe = nsObj.getObjectEntry();

        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
        // Get the attribute
        NDSObjectAttribute scheduledItemsAttrib = (NDSObjectAttribute) nsObj.getAttribute( attributeName );
        // Creation needs the attribute definition from the namespace; an existing attribute is
        // rewritten in place instead.
        if( scheduledItemsAttrib == null )
            // create this attribute
            createScheduleItem( scheduledItemsAttrib, items, attributeName, syntax, ns, nsObj, oe );
        else
            // modify this attribute
            modifyScheduleItem( scheduledItemsAttrib, items, syntax );
    }

    /**
     * Create a new schedule attribute
     *
     * @param nsObj - NSObject nsObject, a MOS interface adapted object
     */
    public static NDSObjectAttribute createOldSchedule( NSObject nsObj, String name, Schedule schedule,
        NDSSyntax syntax, PropertyChangeListener listener ) throws SPIException
    {
        ObjectEntry oe = nsObj.getObjectEntry();
        // Get the namespace of the object
        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

        NDSObjectAttribute attrib = null;
        NDSAttributeDefinition def = null;

        ByteArrayOutputStream baos = null;
        try
        {
            // GetSize is only the starting capacity of the buffer; the stream grows if WriteOld
            // writes more.
            baos = new ByteArrayOutputStream( schedule.GetSize() );
            DataOutputStream dos = new DataOutputStream( baos );

            schedule.WriteOld( dos );
            baos.flush();

            // Get attribute definition
            def = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, name );
            // Create a new instance of the attribute
            attrib = new NDSObjectAttribute( def );
            ValueComponent vc = syntax.createValueComponent( baos.toByteArray() );
            // Add the component to the attribute
            attrib.addComponent( vc );
            // Add the attribute the the object
            nsObj.addAttribute( attrib );

            // Add a property listener
            attrib.addPropertyChangeListener( listener );

            baos.close();
            return attrib;
        }
        catch( NamespaceException e )
        {
            // An IOException is also reported with the component creation code.
            throw new AdminError( NAMESPACE_EXCEPTION, CLASS_NAME );
        }
        catch( ComponentCreationException e )
        {
            throw new AdminError( COMPONENT_CREATION_EXCEPTION, CLASS_NAME );
        }
        catch( java.io.IOException e )
        {
            throw new AdminError( COMPONENT_CREATION_EXCEPTION, CLASS_NAME );
        }
    }

    /**
     * Modify the schedule attribute.
     *
     * @param attrib the schedule attribute
     * @param schedule Schedule object that wires to attrib.
     */
    public static void modifyOldSchedule( NDSObjectAttribute attrib, Schedule schedule, NDSSyntax syntax )
    {
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream( schedule.GetSize() );
            DataOutputStream dos = new DataOutputStream( baos );

            schedule.WriteOld( dos );
            baos.flush();

            // Components are removed only after the schedule has been serialized, so a write
            // failure leaves the old value in place.
            attrib.removeAllComponents();
            ValueComponent vc = syntax.createValueComponent( baos.toByteArray() );
            // repalce the old value componnet
            attrib.addComponent( vc );

            baos.close();
        }
        catch( ComponentCreationException e )
        {
            throw new AdminError( COMPONENT_CREATION_EXCEPTION, CLASS_NAME );
        }
        catch( NamespaceException e )
        {
            throw new AdminError( NAMESPACE_EXCEPTION, CLASS_NAME );
        }
        catch( java.io.IOException e )
        {
            throw new AdminError( COMPONENT_CREATION_EXCEPTION, CLASS_NAME );
        }
    }

    /**
     * read the schedule attribute.
     *
     * @param attrib the schedule attribute
     * @param schedule Schedule object that receives the attribute's value
     * @param listener listener added to the attribute
     */
    public static void readOldSchedule( NDSObjectAttribute attrib, Schedule schedule, PropertyChangeListener listener )
    {
        if( attrib != null )
        {
            Enumeration valueSet = attrib.getValueComponents();
            // With no value component the schedule is left as it was, but the listener is still
            // added.
            if( valueSet.hasMoreElements() )
                try
                {
                    ByteArrayInputStream bais = new ByteArrayInputStream( ( (HexValue) valueSet.nextElement() ).getValue() );
                    DataInputStream dis = new DataInputStream( bais );
                    // An IOException here is swallowed, so the schedule may be only partly read.
                    schedule.ReadOld( dis );

                    bais.close();
                }
                catch( IOException ioe )
                {
                }

            // add a property listener.
            attrib.addPropertyChangeListener( listener );
        }
    }

    /**
     * Save an attribute whose syntax is Integer Syntax.
     * If the attribute does not exist it is created with the given value,
     * otherwise its first value is replaced.
     *
     * @param nsObj - NSObject, A MOS interface adapted object
     */
    public static void saveIntegerSyntaxAttribute( NSObject nsObj, int currentIntValue, String attributeName )
        throws SPIException, NamespaceException, ComponentCreationException
    {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

        // Get the attribute that we are modifying
        NDSObjectAttribute attribute = (NDSObjectAttribute) nsObj.getAttribute( attributeName );

        // If the atributte is null create a new attribute otherwise..
        if( attribute == null )
        {
            NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition( oe,
                attributeName );
            // Create a new instance of the attribute
            attribute = new NDSObjectAttribute( def );
            ValueComponent newVC = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer( currentIntValue ) );
            attribute.addComponent( newVC );
            nsObj.addAttribute( attribute );
        }
        // Get it if it already exists and modify the values
        else
        {
            Enumeration attrbValues = attribute.getValueComponents();
            // Only the first value is replaced; an existing attribute with no values makes
            // nextElement throw NoSuchElementException.
            ValueComponent oldVC = (ValueComponent) attrbValues.nextElement();
            ValueComponent newVC = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer( currentIntValue ) );
            attribute.replaceComponent( oldVC, newVC );
        }
    }

    /**
     * Save an attribute whose syntax is Boolean Syntax.
     * If the attribute does not exist it is created with the given value,
     * otherwise its first value is replaced.
     *
     * @param nsObj - NSObject, A MOS interface adapted object
     */
    public static void saveBooleanSyntaxAttribute( NSObject nsObj, boolean currentBooleanValue, String attributeName )
        throws SPIException, NamespaceException, ComponentCreationException
    {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

        NDSObjectAttribute attribute = (NDSObjectAttribute) nsObj.getAttribute( attributeName );

        if( attribute == null )
        {
            NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition( oe,
                attributeName );
            // create a new instance of the attribute
            attribute = new NDSObjectAttribute( def );
            ValueComponent newVC = NDSSyntax.SYN_BOOLEAN.createValueComponent( new Boolean( currentBooleanValue ) );
            attribute.addComponent( newVC );
            nsObj.addAttribute( attribute );
        }

        else
        {
            Enumeration attrbValues = attribute.getValueComponents();
            // As in the integer case, only the first value is replaced, and an empty attribute
            // throws NoSuchElementException.
            ValueComponent oldVC = (ValueComponent) attrbValues.nextElement();
            ValueComponent newVC = NDSSyntax.SYN_BOOLEAN.createValueComponent( new Boolean( currentBooleanValue ) );
            attribute.replaceComponent( oldVC, newVC );
        }
    }

    /**
     * Save an attribute whose syntax is DistName Syntax.
     * If the attribute does not exist it is created with the given value,
     * otherwise its first value is replaced.
     *
     * @param nsObj - NSObject, A MOS interface adapted object
     */
    public static void saveDistNameSyntaxAttribute( NSObject nsObj, String dn, String attributeName )
        throws SPIException, NamespaceException, ComponentCreationException
    {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
        NDSObjectAttribute attribute = (NDSObjectAttribute) nsObj.getAttribute( attributeName );

        if( attribute == null )
        {
            NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition( oe,
                attributeName );
            // create a new instance of the attribute
            attribute = new NDSObjectAttribute( def );
            ValueComponent newVC = NDSSyntax.SYN_DIST_NAME.createValueComponent( dn );
            attribute.addComponent( newVC );
            nsObj.addAttribute( attribute );
        }
        else
        {
            Enumeration attrbValues = attribute.getValueComponents();
            // As in the integer case, only the first value is replaced, and an empty attribute
            // throws NoSuchElementException.
            ValueComponent oldVC = (ValueComponent) attrbValues.nextElement();
            ValueComponent newVC = NDSSyntax.SYN_DIST_NAME.createValueComponent( dn );
            attribute.replaceComponent( oldVC, newVC );
        }
    }
}
