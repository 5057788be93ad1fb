package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultNSObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Directory object for the LDAP namespace, keeping the objectClass attribute in step with
 * auxiliary classes added or removed.
 */
public class LDAPNSObject extends DefaultNSObject {

    /**
     * Constructor will create an object based with the attributes set to the
     * values in initialAttributes.
     * @param objEntry the object from which the identity of this <code>NSObject</code> is drawn.
     * @param initialAttributes a set of attributes used to create this <code>NSObject</code>.
     * @param rev revision of the <code>NSObject</code>
     * @see com.novell.application.console.snapin.ObjectEntry
     * @see com.novell.admin.ns.ObjectAttribute
     */

    public LDAPNSObject( ObjectEntry objEntry , Vector initialAttributes ,
                         long rev ) {
        super( objEntry ,  initialAttributes , rev );
    }

    public void initObjectClassAttribute( ObjectAttribute objClassAttr ) {
         // Stored under the lower-case key, the same key clone reads.
         attributes.put( "objectclass", objClassAttr );
    }

    public boolean addAuxiliaryClassDefinition( ClassDefinition classDef,
                                                ObjectAttribute[] attributes )
        throws NamespaceException {
        // The superclass runs first, so its attributes are already added when a missing
        // objectClass attribute causes the exception.
        boolean attrsAdded = super.addAuxiliaryClassDefinition( classDef, attributes );
        // Without an objectClass attribute the auxiliary class cannot be recorded.
        ObjectAttribute objClassAttr = getAttribute( "objectClass" );
        if ( objClassAttr == null ) {
            throw LDAPNamespaceException.NO_RIGHTS_TO_ADD_AUXILIARY_CLASS;
        }

        Syntax syn = objClassAttr.getAttributeDefinition().getSyntax();
        // Records the auxiliary class name as an extra objectClass value, using the attribute's
        // own syntax.
        objClassAttr.addComponent( new StringValue( syn
                                                    , classDef.getName() ) );

        return attrsAdded;
    }

    public boolean deleteAuxiliaryClassDefinition( ClassDefinition classDef)
        throws NamespaceException {
        boolean classDeleted = super.deleteAuxiliaryClassDefinition( classDef );
        if ( classDeleted ) {
            ObjectAttribute objClassAttr = getAttribute( "objectClass" );
            if ( objClassAttr == null ) {
                throw LDAPNamespaceException.NO_RIGHTS_TO_REMOVE_AUXILIARY_CLASS;
            }

            // The value is built with SYN_CLASS_NAME, so removal depends on StringValue equality
            // matching the stored value with this syntax.
            objClassAttr.removeComponent( new StringValue( LDAPSyntax.SYN_CLASS_NAME
                                                           , classDef.getName() ) );

        }
        return classDeleted;
    }
    /**
     * Returns a copy of this object with a new identity.
     * @param newIdentity the identity for the copy of this NSObject
     */
    public NSObject clone( ObjectEntry newIdentity ) 
        throws NamespaceException {
        LDAPNSObject newNSObject = null;

        // The new identity must have the same object type and the same set of subtypes in any
        // order; otherwise OBJECTTYPE_NOT_VALID is thrown.
        if( newIdentity.getObjectType() != objectEntry.getObjectType()) {
            // Types need to be the same
            throw NamespaceException.OBJECTTYPE_NOT_VALID;
        }
        
        // Check the subtypes
        ObjectType[] oldObjectTypes = objectEntry.getSubTypes();
        ObjectType[] newObjectTypes = newIdentity.getSubTypes();
        if( oldObjectTypes.length != newObjectTypes.length ) {
            throw NamespaceException.OBJECTTYPE_NOT_VALID;
        }
        
        Vector objectTypeVec = new Vector( oldObjectTypes.length );
        for( int i = 0; i < oldObjectTypes.length; i++ ) {
            objectTypeVec.addElement( oldObjectTypes[i] );
        }
        
        for( int i = 0; i < oldObjectTypes.length; i++ ) {
            if( !objectTypeVec.contains( newObjectTypes[i] ) ) {
                throw NamespaceException.OBJECTTYPE_NOT_VALID;
            }
        }
        
        // copy the object and give it the new identity.
        newNSObject = (LDAPNSObject)clone();
        // The copy keeps the attributes and only gets the new identity.
        newNSObject.objectEntry = newIdentity;
        
        // clone must now remove all the read only attributes from the cloned
        // object
        Enumeration myenum = newNSObject.attributes.elements();
        while(myenum.hasMoreElements()) {
            ObjectAttribute attr = (ObjectAttribute)myenum.nextElement();
            LDAPAttributeDefinition attrDef = (LDAPAttributeDefinition)
                attr.getAttributeDefinition();
            if( attrDef.isReadOnly() ) {
                // Keys are lower-case names, so the name is lowered before removal.
                newNSObject.attributes.remove( attrDef.getName().toLowerCase() );
            }
        }
        
        // Clone must remove all but one objectClass value
        ObjectAttribute objectClassAttr =
            (ObjectAttribute)newNSObject.attributes.get( "objectclass" );
        String objectClassVal = newIdentity.getObjectType().getName();
        
        // This finds the value of the passed in objectType and sets the
        // objectClassAttr to that one value.
        StringValue strVal = null;
        // If no value matches the object type name, strVal is left as the last value seen, or null
        // when there are none.
        Enumeration valEnum= objectClassAttr.getValueComponents();
        while(valEnum.hasMoreElements()) {
            strVal = (StringValue)valEnum.nextElement();
            if( strVal.getValue().equals( objectClassVal ) ) {
                break;
            }
        }
        // After this the copy holds exactly one objectClass value.
        objectClassAttr.removeAllComponents();
        objectClassAttr.addComponent( strVal );
        
        return newNSObject;
    }
}
