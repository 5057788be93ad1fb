/*
 * Abstract base for a namespace object whose attributes sit in a name-keyed table, either as
 * loaded ObjectAttribute objects or as bare attribute names. Subclasses supply attribute access,
 * schema queries and the added, deleted and modified change lists, and the object listens for
 * property changes on the attributes it holds. clone gives a detached copy with fresh change
 * tracking and no listeners.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.ObjectEntry;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public abstract class NSObject implements Cloneable, PropertyChangeListener, Serializable
{
   protected long revision;
   /**
    * Filled by setClassDefinition, which clone calls first because it copies this vector.
    */
   protected Vector classDefinition = null;
   /*
    * Hashtable containing the attributes.  The value is an ObjectAttribute,
    * or the attribute name as a String.
    */
   protected Hashtable attributes;
   /**
    * The three change vectors are replaced by empty ones in a clone, so a copy starts with no
    * pending changes.
    */
   protected Vector addedAttributes = new Vector(10);
   protected Vector deletedAttributes = new Vector(10);
   protected Vector modifiedAttributes = new Vector(10);
   protected Vector propertyListeners = new Vector(10);

   public NSObject()
   {
   }

   public abstract void addAttribute(ObjectAttribute attribute)
      throws NamespaceException;

   public abstract ObjectAttribute getAttribute(String name);

   public abstract boolean deleteAttribute(String name)
      throws NamespaceException;

   public abstract String[] getAddedAttributes();

   public abstract String[] getAttributes();

   public abstract String[] getMandatoryAttributes();

   public abstract String[] getOptionalAttributes();
   public abstract String[] getUnvaluedAttributes();
   public abstract ClassDefinition[] getClassDefinitions();
   public abstract String[] getDeletedAttributes();
   public abstract String[] getModifiedAttributes();
   public abstract ObjectEntry getObjectEntry();
   public abstract long getRevision();

   public abstract NSObject clone(ObjectEntry oe) throws NamespaceException;


   /**
    * Synchronized so the attribute table is not changed while it is enumerated. Name-only entries
    * are fetched from the object's namespace; if that lookup throws or returns null, the attribute
    * is left out, so a clone can hold fewer attributes than the original. Loaded attributes are
    * cloned one by one.
    */
   public synchronized Object clone()
   {
      setClassDefinition();
      try {
         Enumeration e = attributes.elements();
         // super.clone copies fields shallowly, leaving the vectors and table shared, which is why
         // each is replaced right after.
         NSObject cloneObj = (NSObject)super.clone();
         ObjectAttribute oa = null;

         cloneObj.addedAttributes = new Vector();
         cloneObj.deletedAttributes = new Vector();
         cloneObj.modifiedAttributes = new Vector();
         cloneObj.attributes = new Hashtable(attributes.size());

         while (e.hasMoreElements()) {
            Object o = e.nextElement();
            if (o instanceof String) {
               try {
                  oa = ((AdminNamespace)getObjectEntry().getNamespace()).
                       getAttributes(getObjectEntry(), new String[] {(String)o})[0];
                  if (oa == null)
                     continue;
               }
               catch(Exception namEx) {
                  continue;
               }
            }
            else  {
               oa = (ObjectAttribute)((ObjectAttribute)o).clone();
         }
            // The clone's key is taken from the attribute definition's name, not from the original
            // table key.
            cloneObj.attributes.put(oa.getAttributeDefinition().getName(), oa);
            // The clone listens on its own attribute copies, so their changes reach the clone
            // rather than the original.
            oa.addPropertyChangeListener(cloneObj);
         }

         // Listeners of the original are not carried over, and revision restarts at 0.
         cloneObj.propertyListeners = new Vector();
         cloneObj.classDefinition = (Vector)classDefinition.clone();
         cloneObj.revision = 0;

         return cloneObj;
      }
      catch (CloneNotSupportedException e) {
         // The checked clone failure is turned into an AdminError carrying code
         // CLONE_NOT_SUPPORTED and this object's class.
         throw new AdminError(CLONE_NOT_SUPPORTED, this.getClass());
      }
   }

   public abstract void addPropertyChangeListener(PropertyChangeListener pcl);

   public abstract void removePropertyChangeListener(PropertyChangeListener pcl);

   public abstract void clearAddedAttribute(String attributeName);

   public abstract void clearDeletedAttribute(String attributeName);

   public abstract void clearModifiedAttribute(String attributeName);

   public abstract boolean isAttributeMandatory(String attributeName);
   public abstract boolean isAttributeOptional(String attributeName);
   public abstract boolean isNamedBy(String attributeName);

   public abstract boolean addAuxiliaryClassDefinition(ClassDefinition classDef, ObjectAttribute[] objectAttributes) throws NamespaceException;
   public abstract boolean deleteAuxiliaryClassDefinition(ClassDefinition classDef) throws NamespaceException;

   protected abstract void setClassDefinition();

   public abstract void propertyChange(PropertyChangeEvent e);

   public void setShadowSign(boolean onOff) {
      shadowSign = onOff;
   }
   public boolean getShadowSign() {
      return shadowSign;
   }
   /**
    * Only stored and returned here.
    */
   protected boolean shadowSign = false;

   private static final int CLONE_NOT_SUPPORTED = 2;

}
