package com.novell.admin.ndscommon.ui;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;

/**
 * Plain holder for a snapin array and a tree array. The arrays are stored and returned as given,
 * with no copying or null checks.
 */
public class InstallDataModel
{
   private Snapin snapins[];
   private ObjectEntry trees[];
   
   /**
    * @return Returns the snapins.
    */
   public Snapin[] getSnapins()
   {
      return snapins;
   }
   /**
    * @param snapins The snapins to set.
    */
   public void setSnapins(Snapin[] snapins)
   {
      this.snapins = snapins;
   }
   /**
    * @return Returns the trees.
    */
   public ObjectEntry[] getTrees()
   {
      return trees;
   }
   /**
    * @param trees The trees to set.
    */
   public void setTrees(ObjectEntry[] trees)
   {
      this.trees = trees;
   }
}
