/*
 * Sets up the trustees page: initSnapin makes the page work on file system namespace entries, sets
 * the localized tab, menu, name and description, and creates the TrusteesPanel for the inherited
 * nsObj. When the selection comes from another namespace, each entry is first mapped through the
 * shell into the file system namespace. Initialization fails if any mapping returns null or throws
 * a SnapinException.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.PageSnapinContext;

public final class TrusteesSnapin extends AdminPageSnapin
{
   public boolean initSnapin(InitSnapinInfo snapinInfo)
   {
      InitSnapinInfo trustSnapinInfo = snapinInfo;
      ((PageSnapinContext)snapinInfo.getSnapinContext()).getPropertyBook();
      Shell shell = snapinInfo.getShell();
      
      ObjectEntryCollection objects = ((PageSnapinContext)snapinInfo.getSnapinContext()).getObjectCollection();
      // Only the first entry's namespace is checked; if it is not a file system namespace, the
      // whole collection is mapped.
      if (!(objects.getFirstElement().getObjectType().getNamespace() instanceof FSNamespace))
      {
         try
         {
            // The enumeration is walked twice, once to size the array and once to fill it.
            int count = 0;
            ObjectEntryEnumeration catOEEnum = objects.elements();
            while (catOEEnum.hasMoreElements()) 
            {
               count++;
               catOEEnum.next();
            }
            ObjectEntry[] localObject = new ObjectEntry[count];
            int newCount = 0;
            catOEEnum = objects.elements();

            while (catOEEnum.hasMoreElements()) 
            {
               ObjectEntry anEntry = catOEEnum.next();
               // Targets the namespace by the FSNamespace class name; classForName fails with an
               // error if that class cannot be loaded.
               ObjectEntry myOE = shell.mapObjectEntryToInstanceOfNamespace(anEntry, 
                     classForName("com.novell.admin.ns.fs.FSNamespace").getName());
               if(myOE == null)
               {
                  // translation failed so bail
                  return false;
               }
               localObject[newCount++] = myOE;
            }
            // The mapped entries replace the collection before super.initSnapin is called.
            this.setObjectEntryCollection(new DefaultObjectEntryCollection(localObject));
         }
         catch (SnapinException e)
         {
            return false;
         }
      }
      
      if (super.initSnapin(snapinInfo))
      {
         this.tabName = FileSystem.getString("KEY_TRUSTEES_PAGE_TAB");
         this.menuName = FileSystem.getString("KEY_TRUSTEES_PAGE_MENU");
         this.snapin_name = FileSystem.getString("KEY_TRUSTEES_PAGE_NAME");
         this.snapin_description = FileSystem.getString("KEY_TRUSTEES_PAGE_DESCRIPTION");
         this.thePanel = new TrusteesPanel(trustSnapinInfo, this, nsObj);
         return true;
      }
      else
      {
         return false;
      }
   }
   
   public void showHelp()
   {
      super.shell.launchHelp("novellconsoleone", "fstrustees", null);
   }

    /**
     * Turns a missing class into a NoClassDefFoundError carrying the original message, so callers
     * need not handle a checked exception.
     */
    static Class classForName(String className)
    {
        Class clazz = null;
        try
        {
            clazz = Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException ce)
        {
            throw new java.lang.NoClassDefFoundError(
                  ce.getMessage());
        }
        return clazz;
    }
}
