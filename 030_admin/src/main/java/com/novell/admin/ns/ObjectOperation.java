/*
 * Pairs an ObjectAttribute with a mode saying what to do with it on an object: add, remove, set,
 * clear or ignore. Value and definition calls are passed straight to the wrapped attribute, and
 * getName provides the key MOOManager stores operations under.
 */
package com.novell.admin.ns;

import java.util.Enumeration;

/**
* ObjectOperation allows adding, removing, setting(replacing), clearing(deleting) or ignoring object attributes.
*/
public abstract class ObjectOperation
{
   public static final int ADD = 1;
   public static final int REMOVE = 2;
   public static final int SET = 3;
   public static final int CLEAR = 4;
   public static final int IGNORE = 5;

   protected  ObjectAttribute m_objectAttribute = null;

   /**
    * Any constructed operation holds one of 1 to 5, since the constructor throws for other modes.
    */
   protected int  m_mode = -1;

   public ObjectAttribute getObjectAttribute ()
   {
      return m_objectAttribute;
   }

   public int getMode ()
   {
      return m_mode;
   }

   public void addComponent (ValueComponent vc)throws NamespaceException
   {
      m_objectAttribute.addComponent(vc);
   }

   public void addComponents (ValueComponent[] vc)throws NamespaceException
   {
      m_objectAttribute.addComponents(vc);
   }

   public int getComponentCount ()
   {
      return m_objectAttribute.getComponentCount ();
   }

   public Enumeration getValueComponents ()
   {
      return m_objectAttribute.getValueComponents ();
   }

   public AttributeDefinition getAttributeDefinition ()
   {
      return m_objectAttribute.getAttributeDefinition ();
   }

   public String getName()
   {
      return m_objectAttribute.getName();
   }

   public void removeAllComponents ()
   {
      m_objectAttribute.removeAllComponents ();
   }

   /**
    * Example: mode 6 throws NamespaceException.UNSUPPORTED_OPERATION, and the shared instance is
    * thrown.
    */
   public ObjectOperation(ObjectAttribute oa, int mode) throws NamespaceException
   {
      m_objectAttribute = oa;
      switch(mode) {
      case ADD: case REMOVE: case SET: case CLEAR: case IGNORE:
         m_mode = mode;
         break;
      default:
         throw NamespaceException.UNSUPPORTED_OPERATION;
      }
   }
}
