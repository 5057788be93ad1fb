package com.novell.admin.ns;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.util.Hashtable;

/**
* MOOManager defines the required API for managing ObjectEntrys.
*/
public abstract class MOOManager
{

/**
*  Add an ObjectOperation to this manger.  If an ObjectOperation already exists
*  with the same name, it is replaced.
*/
   public void addObjectOperation(ObjectOperation op)
   {
      // The name of the operation is the key, so a later operation with the same name replaces the
      // earlier one. A null op or a null name throws, since Hashtable rejects null keys.
      m_operations.put(op.getName(), op);
   }

/**
*  Delete a named ObjectOperation from this MOOManager
*/
   public void deleteObjectOperation(String name)
   {
      // Removing an unknown name does nothing.
      m_operations.remove(name);
   }

/**
*  Get a named ObjectOperation from this MOOManager
*/
   public ObjectOperation getObjectOperation(String name)
   {
      return (ObjectOperation)m_operations.get(name);
   }

/**
*  Get all ObjectOperations from this MOOManager
*/
   public ObjectOperation[] getAllObjectOperations()
   {
      // The array order follows Hashtable iteration, not insertion order.
      ObjectOperation[] list = new ObjectOperation[m_operations.size()];
      return (ObjectOperation[])m_operations.values().toArray(list);
   }

/*
*  Clear all ObjectOperations from this MOOManager
*/
   public void clearAllObjectOperations()
   {
      m_operations.clear();
   }

/**
*  Set the ObjectEntryEnumeration associated with this MOOManager
*/
   public void setObjectEntryEnumeration(ObjectEntryEnumeration e)
   {
      oeEnumeration = e;
   }

/**
*  Get the ObjectEntryEnumeration associated with this MOOManager
*/
   public ObjectEntryEnumeration getObjectEntryEnumeration()
   {
      return oeEnumeration;
   }

/**
*  Get the tree ObjectEntry associated with this MOOManager.
*/
   public ObjectEntry getTreeObjectEntry()
   {
      return treeOE;
   }

/**
*  Perform all the ObjectOperations specified for this MOOManager.
*/
   public abstract void updateObjects(MOOManagerCallBack callBack);


   /**
    * Both arguments are stored as given; null is not checked here.
    */
   protected MOOManager(ObjectEntry treeOE, ObjectEntryEnumeration oeEnum)
   {
      this.treeOE = treeOE;
      oeEnumeration = oeEnum;
   }


   protected ObjectEntryEnumeration oeEnumeration;
   protected ObjectEntry treeOE;
   protected Hashtable m_operations = new Hashtable();


}
