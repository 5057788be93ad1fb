/*
 * Listens for console policy events and, when a printer policy event of type 0 arrives, stores a
 * schedule item naming a helper DLL on that policy's directory object. initSnapin registers the
 * listener with the shell, snapinListener picks the DLL from the policy class name, and
 * shutdownSnapin unregisters through the shell kept by initSnapin. saveScheduleItem first looks
 * for platform bits in a zenpolPolicy entry that refers back to this policy. It then chooses the
 * working directory from those bits, writes the item into the object and updates the namespace.
 */
package com.novell.admin.snapins.prt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.admin.util.NDSScheduleItem;
import com.novell.application.zenworks.admin.util.OLDZENAttributeCreatorReaderModifier;
import com.novell.application.zenworks.common.event.PolicyEvent;

import java.io.IOException;
import java.util.Enumeration;

public class RegisterHelperSnapin
      extends AdminPageSnapin
      implements SnapinListener, ServiceSnapin
{

   /**
    * Compared exactly, case included, with PolicyEvent.getClassName() to decide which helper DLL
    * to register.
    */
   public final String POLICY_NAME_NT = "NT Computer Printer";
   public final String POLICY_NAME_95 ="95 Computer Printer";

   
   /**
    * Stored as the schedule item's path, so the NT policy gets the first name and the 95 policy
    * the second.
    */
   public final String HELPER_DLL_NAMENT = "wmprtnt.dll";
   public final String HELPER_DLL_NAME9X = "wmprt95.dll";
   
   /**
    * attribute to append schedule items to
    */
   public static final String ATT_WM_SCHED_ITEM = "WM:SCHED Item";
   
   /**
    * Both are filled with the fully qualified class name by the constructor.
    */
   protected String snapin_name;
   protected String snapin_description;
   
   /**
    * Stays null until initSnapin receives a shell, and shutdownSnapin dereferences it, so shutdown
    * needs a successful init.
    */
   private Shell g_shell;
  
   public RegisterHelperSnapin()
   {
      snapin_name = this.getClass().getName();
      snapin_description = this.getClass().getName();
   }
   
   public boolean initSnapin(InitSnapinInfo snapinInfo)
   {
      // Without a shell no listener can be registered, so a false return reports that
      // initialization failed.
      g_shell = snapinInfo.getShell();
     
      if (g_shell != null)
      {
           String[] eventNames = new String[1];
           eventNames[0] = "PolicyEvent";
           g_shell.addSnapinListener(this, eventNames);
           return true;
      }
      else
         return false;
   }
   
   /**
    * Registers the PRT help .dll as a helper
    * @param nsObj The nsObject to save the schedule item to
    * @param helperDLL The helper DLL name 
    */
   public static void saveScheduleItem(NSObject nsObj,  String helperDLL)
   {
   
      // The save helper takes an array, and this one always holds exactly one item.
      NDSScheduleItem newItems[] = new NDSScheduleItem[1];
      NDSScheduleItem schedItem = new NDSScheduleItem();
      
      // default platform when the policy gives no restriction
      long platform = 0x10000000L;
      //Check for any platform restrictions from the PRT policy.
      try
      {
         ObjectEntry oe = nsObj.getObjectEntry();
         NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

         ObjectEntry oeTemp = null;
         NDSObjectAttribute wsAssociationAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenpolAssociation");
         if (wsAssociationAttrib !=null)
         {
            Enumeration valueComponents = wsAssociationAttrib.getValueComponents();
            // Only the first zenpolAssociation value is used, and any later values are ignored.
            if (valueComponents.hasMoreElements())
            {
               String treeName = oe.getRoot().getName();
               ValueComponent vc = (ValueComponent)valueComponents.nextElement();
               PathFacade packageFacade =(PathFacade)((ValueList) vc).createFacade();
               String volumeString = packageFacade.getVolume();
               // The object is found by joining the tree root's name and the volume part of the
               // association value with a slash.
               String fullName = treeName + "/"+volumeString;
               oeTemp = ns.getObjectEntry(fullName);
               // Get the package object
               NSObject packageObject = ns.getDetails(oeTemp);
               // check restriction
               // read the zenpolPolicy attribute if it already exists.
               NDSObjectAttribute packageDMPolicyAttrib;
               packageDMPolicyAttrib = (NDSObjectAttribute) packageObject.getAttribute("zenpolPolicy");
               if (packageDMPolicyAttrib != null)
               {
                  for (Enumeration valueComponents2 = packageDMPolicyAttrib.getValueComponents(); valueComponents2.hasMoreElements();)
                  {
                     ValueComponent tempPolicyVC = (ValueComponent)valueComponents2.nextElement();
                     PathFacade tempPathFacade = (PathFacade) ((ValueList) tempPolicyVC).createFacade();
                     volumeString = tempPathFacade.getVolume();
                     // An entry matches when its volume part equals this policy's unrooted name,
                     // ignoring case. The first match wins because of the break.
                     if (volumeString.equalsIgnoreCase(ns.getUnrootedName(oe)))
                     {
                        // The entry's type field becomes the platform mask that later chooses the
                        // working directory.
                        platform = tempPathFacade.getType();
                        break;
                     }
                  }
               }
            }
         }
       }
       catch (SPIException e) {}
       
       // If the lookup above throws an SPIException, or finds no association or matching entry,
       // platform keeps the default 0x10000000L.
       try
       {
          
          ObjectEntry oe = nsObj.getObjectEntry();
          NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
          //Choose the working directory from the policy's platform bits
          if ((platform & 0x10000000L) == 0x10000000L)
             schedItem.workDir = "%systemroot%\\SYSTEM32";
          else
             schedItem.workDir = "%systemroot%\\SYSTEM";
          // Worked example: the default mask 0x10000000L has the tested bit set and gives
          // SYSTEM32. A type of 0x2 lacks it and gives SYSTEM.
          schedItem.path = helperDLL;
          
          newItems[0] = schedItem;
          // The item is written under the WM:SCHED Item attribute using octet string syntax.
          OLDZENAttributeCreatorReaderModifier.saveScheduleItems(nsObj, 
                newItems, 
                ATT_WM_SCHED_ITEM,
                NDSSyntax.SYN_OCTET_STRING);
         // Writing the items only changes the object in memory; the update call stores them in the
         // directory, and a failure from either step is printed.
         ns.update(nsObj);
      }
      catch(NamespaceException ne)
      {
         // Each failure is only printed, so the caller is never told whether the item was saved.
         ne.printStackTrace();
      }
      catch (ComponentCreationException ce)
      {ce.printStackTrace();}
      catch (SnapinVetoException sve)
      {sve.printStackTrace();}
      catch(SPIException sne)
      {
         sne.printStackTrace();
      }
      catch (IOException ioe)
      {ioe.printStackTrace();}
   }

   public void shutdownSnapin()
   {
      // Removes this listener from the shell so it gets no further policy events.
      g_shell.removeSnapinListener(this);
   }

   public void snapinListener(SnapinEvent e)
   {
     if (e instanceof PolicyEvent)
     {
         PolicyEvent policyEvent = (PolicyEvent) e;
          // Only events of type 0 lead to registration, and all other types are ignored.
          int EventTag = policyEvent.getType();
          if (EventTag == 0)
          {
             String printPolicyName = policyEvent.getClassName();
             //Save the helper schedule item for the chosen printer policy
             if (printPolicyName.equals(POLICY_NAME_NT))
             {
                // The event's object is passed straight to saveScheduleItem, which reads its
                // attributes and updates it.
                NSObject nsObj = policyEvent.getNSObject();
                saveScheduleItem(nsObj, HELPER_DLL_NAMENT);
                           
             }
            // This check is separate from the NT one, but the two names differ, so at most one DLL
            // is saved per event.
            if (printPolicyName.equals(POLICY_NAME_95))                     
            {
                 NSObject nsObj = policyEvent.getNSObject();
                 saveScheduleItem(nsObj, HELPER_DLL_NAME9X);
                  
             }
         }
     }
   }
}
