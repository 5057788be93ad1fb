package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The <B>DefaultNSObject</B> class represents a common directory object.
 * A common directory object is one that is recognized by the Novell eDirectory
 * reference management console, but does not have a specific object type in the
 * console.
 * This class is derived from <B>NSObject</B>.
 *
 * @see NSObject
 */
public abstract class DefaultNSObject extends NSObject
   implements Serializable
{
   /**
    * Adds a attribute to the this object.
    *
    * @param objAttr The <b>ObjectAttribute</b> to be added to the object
    * @exception NamespaceException Thrown if an error occurred while adding
    * the attribute.
    * <BR><BR>NamespaceException.ATTRIBUTE_NOT_VALUED
    * <BR><I>Description:</I>The object attribute has no values
    * (i.e. ValueComponentCount is zero).
    *
    * <BR><BR>NamespaceException.READONLY_ATTRIBUTE
    * <BR><I>Description:</I>The attribute to be added is read-only
    * <B>
    *
    */
   public void addAttribute(ObjectAttribute objAttr)
      throws NamespaceException
   {
      addAttribute(objAttr, false);
   }

   /*
    * Adds a attribute to the this object.
    *
    * @param objAttr The <b>ObjectAttribute</b> to be added to the object
    * @param bAuxClassAttr
    * true  Auxiliary class attribute
    * false object attribute
    * @exception NamespaceException Thrown if an error occurred while adding
    * the attribute.
    * <BR><BR>NamespaceException.ATTRIBUTE_NOT_VALUED
    * <BR><I>Description:</I>The object attribute has no values
    * (i.e. ValueComponentCount is zero).
    *
    * <BR><BR>NamespaceException.READONLY_ATTRIBUTE
    * <BR><I>Description:</I>The attribute to be added is read-only
    * <B>
    *
    */
   private void addAttribute(ObjectAttribute objAttr,
                             boolean bAuxClassAttr)
      throws NamespaceException
   {
      String pname = objAttr.getName();

      checkAdd(objAttr, bAuxClassAttr);

      if (objAttr.getComponentCount() == 0)
         throw NamespaceException.ATTRIBUTE_NOT_VALUED;

      // The attribute is stored before the change lists are updated, so it is present even when
      // the name is already tracked.
      attributes.put(pname, objAttr);
      // Re-adding a name deleted in this session turns into a modification rather than an add.
      // This keeps each name in at most one change list.
      if (deletedAttributes.contains(pname))
      {
         deletedAttributes.removeElement(pname);
         modifiedAttributes.addElement(pname);
      }
      else if (!addedAttributes.contains(pname))
      {
         addedAttributes.addElement(pname);
      }

      // Notify atribute listeners

      notifyPropertyChangeListeners(new PropertyChangeEvent(this, pname, null,
         pname));
   }

   /**
    * Returns an attribute of this object.
    *
    * @param attributeName The name of the requested object attribute
    *
    * @return The object attribute, represented by <b>ObjectAttribute</b>.
    * Null if the attribute is not found.
    */
   public ObjectAttribute getAttribute(String attributeName)
   {
      ObjectAttribute objAttr = null;
      // Values are either loaded ObjectAttributes or bare name Strings placed by putAttributes; a
      // String entry is fetched lazily on first access.
      Object attr = this.attributes.get(attributeName);

      if (attr instanceof ObjectAttribute)
         objAttr = (ObjectAttribute) attr;
      else if (attr instanceof String)
         try
         {
            ObjectAttribute[] fetched =
               namespace.getAttributes(objectEntry, new String[] {(String)attr});
            if (fetched.length > 0 && fetched[0] != null)
            {
               objAttr = fetched[0];
               // The fetched attribute replaces the placeholder and is watched, so later value
               // changes mark it as modified.
               this.attributes.put(attributeName, objAttr);
               objAttr.addPropertyChangeListener(this);
            }
            else
               this.attributes.remove(attributeName);
         }
         catch (NamespaceException nse)
         {
         }
         catch (SPIException spie)
         {
         }
      return objAttr;
   }

   /**
    * Deletes an attribute of this object.
    *
    * @param attributeName The name of the object attribute being deleted
    *
    * @return true if the attribute was deleted
    *
    * @exception NamespaceException Thrown if an error occured while deleting the
    * attribute. Possible cause is the attribute to delete is a naming or mandatory
    * attribute.
    * <BR><BR>NamespaceException.READONLY_ATTRIBUTE
    * <BR><I>Description:</I> Namespace does not allow deletion of the attribute
    * <BR><BR>NamespaceException.MANDATORY_ATTRIBUTE
    * <BR><I>Description:</I>The mandatory attribute can not be deleted,
    *
    */
   public boolean deleteAttribute(String attributeName)
      throws NamespaceException
   {
      return deleteAttribute(attributeName, false);
   }

   /*
    * Deletes an attribute of this object.
    *
    * @param attributeName The name of the object attribute being deleted
    * @param bAuxClassAttr
    * true  Auxiliary class attribute
    * false object attribute
    *
    * @return true if the attribute was deleted
    *
    * @exception NamespaceException Thrown if an error occured while deleting the
    * attribute. Possible cause is the attribute to delete is a naming or mandatory
    * attribute.
    * <BR><BR>NamespaceException.READONLY_ATTRIBUTE
    * <BR><I>Description:</I> Namespace does not allow deletion of the attribute
    * <BR><BR>NamespaceException.MANDATORY_ATTRIBUTE
    * <BR><I>Description:</I>The mandatory attribute can not be deleted,
    *
    */
   private boolean deleteAttribute(String attributeName,
                                   boolean bAuxClassAttr)
      throws NamespaceException
   {
      ObjectAttribute objAttr;

      // The read-only check runs before the mandatory check. Auxiliary-class attributes skip the
      // mandatory check, so removing an auxiliary class can drop them.
      setClassDefinition();

      // Check if attribute is read-only.

      try
      {
         AttributeDefinition attrDef =
            namespace.getAttributeDefinition(objectEntry, attributeName);

         if (attrDef.isReadOnly())
            throw NamespaceException.READONLY_ATTRIBUTE;
      }
      catch (SPIException e)
      {
         // do nothing as attr. definition may not exist.
      }

      // Check if attribute is mandatory.

      if (!bAuxClassAttr && isAttributeMandatory(attributeName))
         throw NamespaceException.MANDATORY_ATTRIBUTE;

      objAttr = getAttribute(attributeName);

      if (objAttr == null)
         return false;

      // Delete attribute. If it exists in the added vector, simply remove it
      // from there.  Otherwise, add it to the deleted vector.

      if (addedAttributes.removeElement(attributeName))
         ;
      else if (modifiedAttributes.removeElement(attributeName))
         deletedAttributes.addElement(attributeName);
      else if (!deletedAttributes.contains(attributeName))
      {
         deletedAttributes.addElement(attributeName);
         // The change listener is detached only on this branch; the other branches leave it
         // attached.
         objAttr.removePropertyChangeListener(this);
      }

      attributes.remove(attributeName);

      // Notify property listeners.

      notifyPropertyChangeListeners(new PropertyChangeEvent(this,
         attributeName, attributeName, null));

      return true;
   }

   /**
    * Returns all newly added attributes in this objecct.
    *
    * @return An array of Strings representing the names of the
    * newly added attributes.
    */
   public String[] getAddedAttributes()
   {
      String[] a = new String[addedAttributes.size()];

      addedAttributes.copyInto(a);

      return a;
   }

   /**
    * Returns the attribute definitions added by auxiliary classes.
    *
    */
    public Hashtable getAddedAttributeDefinitions()
    {
       return addedAttributeDefinitions;
    }


   /**
    * Returns all attributes in this object.
    *
    * @return An array of Strings representing the names of the
    * attributes.
    */
   public String[] getAttributes()
   {
      String[] a = new String[attributes.size()];
      Enumeration e = attributes.keys();
      // Key order follows the Hashtable and is not stable across calls.
      Vector v = new Vector(attributes.size());

      while (e.hasMoreElements())
         v.addElement(e.nextElement());

      v.copyInto(a);

      return a;
   }

   /**
    * Returns all mandatory attributes in this object that are currently valued.
    *
    * @return An array of Strings representing the names of the
    * mandatory attributes that are currently valued.
    */
   public String[] getMandatoryAttributes()
   {
      //This method should return the mandatory attributes only.

      Vector vNames = new Vector();
      Enumeration attrs = attributes.keys();
      String pname;

      // Set class definition first since the following calls will assume
      // class definition has been set.

      setClassDefinition();

      while (attrs.hasMoreElements())
      {
         pname = (String) attrs.nextElement();
         if (isAttributeMandatory(pname))
            vNames.addElement(pname);
      }

      String[] names = new String[vNames.size()];
      vNames.copyInto(names);

      return names;
   }

   /**
    * Returns all optional attributes in this object that are currently valued.
    *
    * @return An array of Strings representing the names of the
    * optional attributes that are currently valued.
    */
   public String[] getOptionalAttributes()
   {
      Vector vNames = new Vector();
      Enumeration attrs = attributes.keys();
      String pname;

      // Set class definition first since the following calls will assume
      // class definition has been set.

      setClassDefinition();

      while (attrs.hasMoreElements())
      {
         pname = (String) attrs.nextElement();
         if (isAttributeOptional(pname))
            vNames.addElement(pname);
      }

      String[] names = new String[vNames.size()];
      vNames.copyInto(names);

      return names;
   }

   /**
    * Returns unvalued optional attributes of this object.
    *
    * @return An array of Strings representing the names of the
    * unvalued optional attributes.
    */
   public String[] getUnvaluedAttributes()
   {
      Vector vNames = new Vector();

      // Set class definition first since the following calls will assume
      // class definition has been set.

      setClassDefinition();

      AttributeDefinition[] optAttrs = getOptionalAttributeDefinitions();

      for (int i = 0; i < optAttrs.length; i++)
      {
         // Calling getAttribute here may fetch each placeholder from the namespace. Hidden
         // definitions are never offered.
         if (getAttribute(optAttrs[i].getName()) == null &&
            !optAttrs[i].isHidden())
            vNames.addElement(optAttrs[i].getName());
      }

      String[] names = new String[vNames.size()];
      vNames.copyInto(names);

      return names;
   }

   /**
    * Returns all the current class definitions for this object.
    *
    * @return An array of ClassDefinition
    */
   public ClassDefinition[] getClassDefinitions()
   {
      setClassDefinition();

      // The returned array is a copy; changing it does not change this object's class list.
      ClassDefinition[] a = new ClassDefinition[classDefinition.size()];

      classDefinition.copyInto(a);

      return a;
   }

   /**
    * Returns all deleted attributes in this objecct.
    *
    * @return An array of Strings representing the names of the
    * deleted attributes.
    */
   public String[] getDeletedAttributes()
   {
      String[] delAttrs = new String[deletedAttributes.size()];

      deletedAttributes.copyInto(delAttrs);
      return delAttrs;
   }

   /**
    * Returns all modified attributes in this objecct.
    *
    * @return An array of Strings representing the names of the
    * modified attributes.
    */
   public String[] getModifiedAttributes()
   {
      String[] modAttrs = new String[modifiedAttributes.size()];

      modifiedAttributes.copyInto(modAttrs);
      return modAttrs;
   }

   /**
    * Returns this object's <b>ObjectEntry</b> information.
    *
    * @return This object's <b>ObjectEntry</b>
    */
   public ObjectEntry getObjectEntry()
   {
      return objectEntry;
   }

   /**
    * Returns this object's revision.
    *
    * @return This object's CRC
    */
   public long getRevision()
   {
      return revision;
   }

   /**
    * Gives access to a clone of this object.
    *
    * @param objEntry The <b>ObjectEntry</b> used by clone to create the clone.
    *
    * @exception NamespaceException If an error occurred while cloning
    * this object as <b>objEntry</b>.
    * <BR><BR>NamespaceException.OBJECTTYPE_NOT_VALID
    * <BR><I>Description:</I> objEntry's object type must be the same as this object's
    * object type.
    *
    */
   public NSObject clone(ObjectEntry objEntry)
      throws NamespaceException
   {
      DefaultNSObject dupObj = null;

      // Order of comparison - check outermost types first.

      if (objEntry.getObjectType() == objectEntry.getObjectType())
      {
         ObjectType[] srcSubTypes = objectEntry.getSubTypes();
         ObjectType[] dstSubTypes = objEntry.getSubTypes();

         if (srcSubTypes.length == dstSubTypes.length)
         {
            Vector v = new Vector(srcSubTypes.length);

            for (int i = 0; i < srcSubTypes.length; i++)
            {
               v.addElement(srcSubTypes[i]);
            }

            // This assumes the source subtypes have no duplicates. With duplicates, [A,A] against
            // [A,B] fails on B, but a set check on a list like [A,A,B] is weaker.
            for (int i = 0; i < srcSubTypes.length; i++)
               if (!v.contains(dstSubTypes[i]))
                  throw NamespaceException.OBJECTTYPE_NOT_VALID;

            // The clone shares its state as clone() copies it. Only the entry is replaced, so the
            // change lists are carried over.
            dupObj = (DefaultNSObject) clone();
            dupObj.objectEntry = objEntry;
         }
      }

      if (dupObj == null)
         throw NamespaceException.OBJECTTYPE_NOT_VALID;

      return dupObj;
   }

   /**
    * Adds an auxiliary class definition to this object.
    *
    * @param classDef The Auxiliary ClassDefinition to add to the object
    *
    * @param objAttrList
    * Optional - The object containing the
    * additional attributes required to add an
    * auxiliary class.
    *
    * @return true if all attributes in the list could be added or updated,
    * false if adding one of them failed.
    *
    * @exception NamespaceException Thrown if an error occured while adding
    * the class.
    * <BR><BR>NamespaceException.NOT_AUXILIARY_CLASS
    * <BR><I>Description:</I> The specified class is not a auxiliary class.
    *
    * <BR><BR>NamespaceException.MISSING_MANDATORY_ATTRIBUTE
    * <BR><I>Description:</I> A specific mandatory attribute for this auxiliary
    * class was not specified in attribute list.
    */
   public boolean addAuxiliaryClassDefinition(ClassDefinition classDef,
                                              ObjectAttribute[] objAttrList)
      throws NamespaceException
   {
      boolean bRet = true;

      Vector vt = new Vector();
      AttributeDefinition attrDef;

      if (!classDef.isAuxiliary())
         throw NamespaceException.NOT_AUXILIARY_CLASS;

      AttributeDefinition[] missingDefs;

      AttributeDefinition[] attributeDefinitions = classDef.getMandatoryAttributes();
      for (int i = 0; i < attributeDefinitions.length; i++)
      {
         attrDef = attributeDefinitions[i];
         // Only names with no entry at all count as missing; a String placeholder counts as
         // present.
         if (attributes.get(attrDef.getName()) == null)
            vt.addElement(attrDef);
      }

      missingDefs = new AttributeDefinition[vt.size()];
      vt.copyInto(missingDefs);

      // In shadowSign mode the missing-mandatory check is skipped entirely.
      if (!shadowSign && missingDefs.length != 0)
      {
         if (objAttrList == null || objAttrList.length == 0)
            throw NamespaceException.MISSING_MANDATORY_ATTRIBUTE;
         else
         {
            Vector vAdd = new Vector(objAttrList.length);

            for (int i = 0; i < objAttrList.length; i++)
            {
               vAdd.addElement(objAttrList[i].getAttributeDefinition());
            }

            for (int i = 0; i < missingDefs.length; i++)
               if (!vAdd.contains(missingDefs[i]))
                  throw NamespaceException.MISSING_MANDATORY_ATTRIBUTE;
         }
      }

      // Set class definition first since the following calls will assume
      // class definition has been set.

      setClassDefinition();

      //Setup the vector which will be used to determine what attributes can be deleted later

      AttributeDefinition[] addedDefinitions = classDef.getMandatoryAttributes();
      for (int i = 0; i < addedDefinitions.length; i++)
      {
         // The class is not yet added to classDefinition, so only names unused by the existing
         // classes are recorded as belonging to the auxiliary class.
         String pname = addedDefinitions[i].getName();
         if (!(isClassUsingAttribute(pname)))
            addedAttributeDefinitions.put(pname, pname);
      }

      addedDefinitions = classDef.getOptionalAttributes();
      for (int i = 0; i < addedDefinitions.length; i++)
      {
         String pname = addedDefinitions[i].getName();
         if (!(isClassUsingAttribute(pname)))
            addedAttributeDefinitions.put(pname, pname);
      }

      // The class is added before its attributes, so the checks inside addAttribute treat them as
      // mandatory or optional.
      classDefinition.addElement(classDef);

      // Add attributes to object.

      if (objAttrList != null)
      {
         for (int i = 0; i < objAttrList.length; i++)
         {
            try
            {
               ObjectAttribute origAttr = getAttribute(objAttrList[i].getName());
               if (origAttr != null)
               {
                  // For a single-valued attribute the incoming values replace the old ones;
                  // otherwise they are appended. The existing listener then marks the attribute as
                  // modified.
                  if (origAttr.getAttributeDefinition().isSingleValued())
                     origAttr.removeAllComponents();
                  for (Enumeration e = objAttrList[i].getValueComponents(); e.hasMoreElements(); )
                     origAttr.addComponent((ValueComponent)e.nextElement());
               }
               else // do not add if the old attribute already existed
                  addAttribute(objAttrList[i], true);
            }
            catch (NamespaceException e)
            {
               // One failed attribute does not stop the rest. The class stays added and only the
               // return value reports the failure.
               bRet = false;
            }
         }
      }

      return bRet;
   }


   /**
    * Deletes an auxiliary class definition from this object.
    *
    * @param classDef The Auxiliary ClassDefinition to delete from the object.
    *
    * @return true if the auxliary definition was found, otherwise false .
    *
    * @exception NamespaceException Thrown if the specified class
    * is not an auxiliary class definition.
    *
    *<BR><BR>NamespaceException.NOT_AUXILIARY_CLASS
    * <BR>Description: The specified class is not a auxiliary class.
    *
    */
   public boolean deleteAuxiliaryClassDefinition(ClassDefinition classDef)
      throws NamespaceException
   {
      if (!classDef.isAuxiliary())
         throw NamespaceException.NOT_AUXILIARY_CLASS;

      // Set class definition first since the following calls will assume
      // class definition has been set.

      setClassDefinition();

      // The class is removed first, so isClassUsingAttribute below reports only the classes that
      // remain. Attributes still used elsewhere are kept.
      boolean deleted = classDefinition.removeElement(classDef);
      if (deleted)
      {
         ObjectAttribute objAttr;

         AttributeDefinition[] mandatoryAttrs = classDef.getMandatoryAttributes();
         AttributeDefinition[] optionalAttrs = classDef.getOptionalAttributes();

         // Delete attributes added by auxiliary class.
         for (int i = 0; i < mandatoryAttrs.length; i++)
         {
            String pname = mandatoryAttrs[i].getName();
            if (!isClassUsingAttribute(pname))
            {
               // These removals bypass the change lists, so they are not reported through
               // getDeletedAttributes.
               Object removed = attributes.remove(pname);
               objAttr = removed instanceof ObjectAttribute ? (ObjectAttribute) removed : null;
               if (objAttr != null)
                  objAttr.removePropertyChangeListener(this);
               addedAttributeDefinitions.remove(pname);
            }
         }

         for (int i = 0; i < optionalAttrs.length; i++)
         {
            String pname = optionalAttrs[i].getName();
            if (!isClassUsingAttribute(pname))
            {
               Object removed = attributes.remove(pname);
               objAttr = removed instanceof ObjectAttribute ? (ObjectAttribute) removed : null;
               if (objAttr != null)
                  objAttr.removePropertyChangeListener(this);
               addedAttributeDefinitions.remove(pname);
            }
         }
      }
      return deleted;
   }

   /**
    * Allows this class to keep track of changes in ObjectAttribute values.
    */
   public void propertyChange(PropertyChangeEvent event)
   {
      ObjectAttribute a = (ObjectAttribute) event.getSource();

      // The listener detaches after the first change, so an attribute is recorded as modified once
      // until a clear... call reattaches it. Attributes added this session have no listener, so
      // they stay in the added list only.
      a.removePropertyChangeListener(this);
      modifiedAttributes.addElement(a.getName());
   }

   /**
    * Allows objects to be notified of property changes within the scope of
    * the object.
    */
   public void addPropertyChangeListener(PropertyChangeListener pcl)
   {
      // Duplicates are ignored, so each listener is notified once per event.
      if (!propertyListeners.contains(pcl))
         propertyListeners.addElement(pcl);
   }

   /**
    * Allows objects to stop getting notified of property changes within the
    * scope of the object.
    */
   public void removePropertyChangeListener(PropertyChangeListener pcl)
   {
      propertyListeners.removeElement(pcl);
   }

   /**
    * Helper method for subclasses to clear the list of added attribute.
    *
    * @param attributeName The attribute name to clear.
    */
   public void clearAddedAttribute(String attributeName)
   {
      addedAttributes.removeElement(attributeName);
      // Reattaching after the list entry is cleared makes later edits count as modifications.
      ObjectAttribute objAttr = (ObjectAttribute) attributes.get(attributeName);

      if (objAttr != null)
         objAttr.addPropertyChangeListener(this);
   }

   public void clearAddedAttributeDefinitions()
   {
      addedAttributeDefinitions.clear();
   }

   /**
    * Helper method for subclasses to clear the list of deleted attribute.
    *
    * @param attributeName The attribute name to clear.
    */
   public void clearDeletedAttribute(String attributeName)
   {
      deletedAttributes.removeElement(attributeName);
   }

   /**
    * Helper method for subclasses to clear the list of modified attribute.
    *
    * @param attributeName The attribute name to clear.
    */
   public void clearModifiedAttribute(String attributeName)
   {
      modifiedAttributes.removeElement(attributeName);
      ObjectAttribute objAttr = (ObjectAttribute) attributes.get(attributeName);

      if (objAttr != null)
         objAttr.addPropertyChangeListener(this);
   }


   private void putAttributes(Vector v)
   {
      if (v != null)
      {
         // This replaces any existing table. classDefinition is usually null at construction, so
         // every ObjectAttribute is kept then.
         attributes = new Hashtable(v.size()+1);
         for (Enumeration e = v.elements(); e.hasMoreElements(); )
         {
            Object o = e.nextElement();
            if (o instanceof ObjectAttribute)
            {
               ObjectAttribute objAttr = (ObjectAttribute) o;
               String attrName = objAttr.getName();
               if (classDefinition == null || isClassUsingAttribute(attrName))
               {
                  attributes.put(attrName, objAttr);
                  objAttr.addPropertyChangeListener(this);
               }
            }
            else if (o instanceof String)
            {
               // A bare String is stored under itself as a placeholder for getAttribute to fetch.
               attributes.put(o, o);
            }
         }
      }
      else attributes = new Hashtable(10);
   }


   // Performs checks before attribute is added.

   protected void checkAdd(ObjectAttribute objAttr, boolean bAuxClassAttr)
      throws NamespaceException
   {
      String pname = objAttr.getName();

      // Set class definition first since the following calls will assume
      // class definition has been set.

      setClassDefinition();

      // Check if attribute is readonly.

      AttributeDefinition attDef = objAttr.getAttributeDefinition();

      // Checks run in order: read-only, then class membership (skipped in shadowSign mode), then
      // duplicates. The first failure wins.
      if (attDef.isReadOnly())
         throw NamespaceException.READONLY_ATTRIBUTE;

      // Check if attribute is not permitted.

      if (!shadowSign)
      {
         // Mandatory attributes cannot be added on their own. Auxiliary attributes may be
         // mandatory or optional, while ordinary ones must be optional.
         if (!bAuxClassAttr && isAttributeMandatory(pname))
            throw NamespaceException.MANDATORY_ATTRIBUTE;
         else if (bAuxClassAttr && !isAttributeMandatory(pname) && !isAttributeOptional(pname))
            throw NamespaceException.INVALID_ATTRIBUTE;
         else if (!bAuxClassAttr && !isAttributeOptional(pname))
            throw NamespaceException.INVALID_ATTRIBUTE;
      }

      // Check if attribute is already in the object.

      ObjectAttribute attr = getAttribute(pname);

      if (attr != null)
         throw NamespaceException.DUPLICATE_ATTRIBUTE;
   }


   // Returns true if the specified attribute is a mandatory attribute.

   public boolean isAttributeMandatory(String attributeName)
   {
      boolean ret = false;
      Enumeration e;

      // Set class definition first since the following calls will assume
      // class definition has been set.

      setClassDefinition();

      for (e = classDefinition.elements(); e.hasMoreElements(); )
      {
         if (((ClassDefinition)(e.nextElement())).isAttributeMandatory(attributeName))
         {
            ret = true;
            break;
         }
      }

      return ret;
   }

   // Returns true if the specified attribute is an optional attribute.

   public boolean isAttributeOptional(String attributeName)
   {
      boolean ret = false;
      Enumeration e;

      // Set class definition first since the following calls will assume
      // class definition has been set.

      setClassDefinition();

      for (e = classDefinition.elements(); e.hasMoreElements(); )
      {
         if (((ClassDefinition)(e.nextElement())).isAttributeOptional(attributeName))
         {
            ret = true;
            break;
         }
      }

      return ret;
   }


   // Returns true if the specified attribute is a naming attribute.

   public boolean isNamedBy(String attributeName)
   {
      boolean ret = false;
      Enumeration e;

      // Set class definition first since the following calls will assume
      // class definition has been set.

      setClassDefinition();

      for (e = classDefinition.elements(); e.hasMoreElements(); )
      {
         if (((ClassDefinition)(e.nextElement())).isNamedBy(attributeName))
         {
            ret = true;
            break;
         }
      }

      return ret;
   }


   /**
    * This expects setClassDefinition to have run already; it dereferences classDefinition without
    * setting it.
    */
   private boolean isClassUsingAttribute(String attributeName)
   {
      boolean ret = false;
      Enumeration e;

      for (e = classDefinition.elements(); e.hasMoreElements(); )
      {
         if (((ClassDefinition)(e.nextElement())).isClassUsingAttribute(attributeName))
         {
            ret = true;
            break;
         }
      }

      return ret;
   }

   private AttributeDefinition[] getOptionalAttributeDefinitions()
   {
      Vector vt = new Vector();
      Enumeration e;

      for (e = classDefinition.elements(); e.hasMoreElements(); )
      {
         AttributeDefinition[] a =
            ((ClassDefinition)(e.nextElement())).getOptionalAttributes();
         for (int i = 0; i < a.length; i++)
            vt.addElement(a[i]);
      }

      AttributeDefinition[] ret = new AttributeDefinition[vt.size()];
      vt.copyInto(ret);

      return ret;
   }

   // Notify listeners when changes in ObjectAttribute occurs.

   private void notifyPropertyChangeListeners(PropertyChangeEvent event)
   {
      Vector v;
      Enumeration e;

      // A copy is iterated so listeners can add or remove themselves during notification.
      v = (Vector) propertyListeners.clone();

      for (e = v.elements(); e.hasMoreElements(); )
      {
         ((PropertyChangeListener) e.nextElement()).propertyChange(event);
      }
   }

   protected void setClassDefinition()
   {
      // The definition loads once and later calls are no-ops. Auxiliary classes are appended to
      // this same vector.
      if (classDefinition != null)
         return;

      try
      {
         // The vector is assigned before the fetch. After a failure it stays empty and non-null,
         // so later calls do not retry and match no attributes.
         classDefinition = new Vector(10);
         classDefinition.addElement(
            namespace.getClassDefinition(
               objectEntry, objectEntry.getObjectType().getName()));
      }
      catch (SPIException spie)
      {
         // Error in setting class definition, won't proceed.

         throw new AdminError(CANT_SET_CLASSDEF, this.getClass());
      }
      catch (NamespaceException ne)
      {
         // Error in setting class definition, won't proceed.

         throw new AdminError(CANT_SET_CLASSDEF2, this.getClass());
      }
   }

   // Class constructor
   protected DefaultNSObject(ObjectEntry objEntry, Vector v, long crc)
   {
      objectEntry = objEntry;
      namespace = (AdminNamespace)objectEntry.getObjectType().getNamespace();
      revision = crc;
      // Attributes are loaded last because putAttributes reads classDefinition, and namespace must
      // already be set.
      putAttributes(v);
   }

   private final static int CANT_SET_CLASSDEF = 1;
   private final static int CANT_SET_CLASSDEF2 = 3;


   protected ObjectEntry objectEntry;
   //Used to determine that attribute definition from auxiliary
   //class is newly added and what is it's name. To be used when
   //deleting the class.
   protected Hashtable addedAttributeDefinitions = new Hashtable();
   protected AdminNamespace namespace = null;
}
