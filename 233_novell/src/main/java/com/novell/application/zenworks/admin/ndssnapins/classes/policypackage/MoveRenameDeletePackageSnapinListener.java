/*
 * Service snapin that keeps a policy package's policies in step with the package itself. When the
 * console moves or renames a package object, each policy listed in its zenpolPolicy attribute is
 * moved into the package's new parent container or renamed after the package. When a package
 * delete is announced on the veto event, those policies are deleted first. Each handler checks the
 * event name and whether the class name is in PolicyUtil's package list, loads the package
 * details, and resolves each policy from the tree name plus the DN in the value's volume part.
 * After a move or rename, policies whose class uses zenpolSecured have their new name registered
 * with zenWS.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.Enumeration;
import java.util.Vector;

/**
 * <p>Title: ZenWorks Policy Package snapin. Moves, renames or deletes the
 *           policies of a policy package when the package is moved, renamed
 *           or deleted
 *</p>
 */
public class MoveRenameDeletePackageSnapinListener implements ServiceSnapin, SnapinListener,
                    VetoableSnapinListener
{

   /**
    * Set in initSnapin and cleared in shutdownSnapin; it is used for listener registration and for
    * message boxes.
    */
   private Shell shell;
   /**
    * Error code passed to AdminError when a namespace lookup fails during a package delete.
    */
   private static final int NAMESPACE_EXCEPTION               = 2;

   /** Public Constructor required for Snapin Service */
   public MoveRenameDeletePackageSnapinListener()
   {
   }

/*******************************************************************************
 ******************************************************************************/

   /**
    * returns the snapin description.
    */
   public String getSnapinDescription()
   {
      return (policypackage.getString ("DELETE_PACKAGE_SNAPIN_DESCRIPTION"));
   }

/*******************************************************************************
 ******************************************************************************/

   /**
    * returns the snapin name
    */
   public String getSnapinName()
   {
      return (policypackage.getString ("DELETE_PACKAGE_SNAPIN_NAME"));
   }

/*******************************************************************************
 ******************************************************************************/

   /**
    * <p>Initialize the information for this Snapin.</p>
    *
    * <p>Listens to the move and rename events and to the
    * <b>Veto Delete NS Object</b> event.</p>
    *
    */
   public boolean initSnapin(InitSnapinInfo info)
   {
      // The shell must be stored before registering, because shutdownSnapin uses it to unregister.
      shell = info.getShell();

      // These event names must match the strings that snapinListener compares, ignoring case; any
      // other name is ignored there.
      shell.addSnapinListener(this, new String[] {"Move NS Object", "Rename NS Object"});

      shell.addVetoableSnapinListener(this, new String[]{"Veto Delete NS Object"});

      return (true);
   }

/*******************************************************************************
 ******************************************************************************/

   /**
    * shutdown this snapin
    */
   public void shutdownSnapin()
   {
      // Unregistering before clearing the shell stops any further event delivery to this instance.
      shell.removeSnapinListener(this);
      shell.removeVetoableSnapinListener(this);
      shell = null;
   }

/*******************************************************************************
 ******************************************************************************/

   /**
    * Process the listener from the shell - Its a non-vetoable listen
    */
   public void snapinListener(SnapinEvent evt)
   {
      ObjectEntry packageOE;
      // The cast relies on the registered events carrying an NSObjectEvent.
      NSObjectEvent event = (NSObjectEvent)evt;
      String eventType = evt.getEvent();

      // The new object entry is the package after the move or rename, so its parent and name
      // already reflect the change.
      if (((eventType.equalsIgnoreCase("Move NS Object")) || (eventType.equalsIgnoreCase("Rename NS Object"))) && ((packageOE = event.getNewObjectEntry()) != null))
      {
         try
         {
            String otName = packageOE.getObjectType().getName();
            Vector packageList = PolicyUtil.getPolicyPackageList();
            // Objects whose class is not a policy package pass through untouched.
            if (packageList.contains(otName))
            {
               NDSNamespace ns = (NDSNamespace)packageOE.getObjectType().getNamespace();
               // Loads the package's attributes, including zenpolPolicy, which both handlers walk.
               NSObject nsObject = ns.getDetails(packageOE);
               
               if (eventType.equalsIgnoreCase("Move NS Object"))
                  onNotifyMovePackage(ns, packageOE, nsObject);
               else if (eventType.equalsIgnoreCase("Rename NS Object"))
                  onNotifyRenamePackage(ns, packageOE, nsObject);
            }
         }

         catch (NamespaceException nse)
         {
         }
         catch (SPIException snpie)
         {
         }
         catch (SnapinVetoException snve)
         {
         }
      }
   }

/*******************************************************************************
 ******************************************************************************/

   /**
    * Whenever you delete a package, the policies listed in the package
    * object are deleted as well.
    */
   public void vetoableSnapinListener(SnapinEvent evt) throws SnapinVetoException
   {
      ObjectEntry deletePackageOE;
      NSObjectEvent event = (NSObjectEvent)evt;
      String eventType = evt.getEvent();

      // For a delete the current object entry is used; the package still exists at this point, so
      // its policy list can still be read.
      if (eventType.equalsIgnoreCase("Veto Delete NS Object") && ((deletePackageOE = event.getObjectEntry()) != null))
      {
         try
         {
            String otName = deletePackageOE.getObjectType().getName();
            Vector packageList = PolicyUtil.getPolicyPackageList();
            if (packageList.contains(otName))
            {
               NDSNamespace ns = (NDSNamespace)deletePackageOE.getObjectType().getNamespace();
               NSObject nsObject = ns.getDetails(deletePackageOE);
               // The policies are removed while the delete is still pending, before the package
               // itself goes away.
               onNotifyDeletePackage(ns, deletePackageOE, nsObject);
            }
         }

         catch (NamespaceException nse)
         {
            // The method declares only SnapinVetoException, so the failure is reported as an
            // unchecked AdminError carrying NAMESPACE_EXCEPTION.
            throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
         }
         catch (SPIException snpie)
         {
            // An SPIException is only shown to the user. No veto is thrown, so the package delete
            // itself goes ahead.
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, snpie, 
                                                              policypackage.getString ("DELETE_FAILED"));
            msg.setVisible(true);
         }
      }
   }

   /**
    * if the policy class uses the secured attribute, register the
    * policy's new name for the tree
    */
   private void checkID(NDSNamespace ns, ObjectEntry policyOE, String className,
                        String newName)
   {
      // An empty class name means no class check is made and no ID is registered.
      if (className.length() > 0)
      {
         // Stays false if the class lookup fails, so a failed lookup never registers an ID.
         boolean bSecured = false;
         
         try
         {
            NDSClassDefinition classDef = (NDSClassDefinition)ns.getClassDefinition(policyOE, className);
            bSecured = classDef.isClassUsingAttribute("zenpolSecured");
         }
         catch (NamespaceException nse)
         {
            // Failures are reported in a message box and not rethrown, so the caller's loop
            // carries on with the next policy.
            NMsgBox msg = new NMsgBox(null, policypackage.getString ("ERROR"), 
                                      policypackage.getString ("ADD_FAILED"),
                                3);
            msg.setVisible(true);
         }
         catch (SPIException snpie)
         {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, snpie, 
                                                              policypackage.getString ("SOME_NOT_ADDED"));
            msg.setVisible(true);
         }

         if (bSecured)
         {
            // The tree is named by the policy's root entry. For example, a tree named TREE with
            // the new name pol.ou.org is registered as that pair.
            String treeName = policyOE.getRoot().getName();
            zenWS.setID(treeName, newName);
         }
      }
   }

   /**
    * moves the policies of the package into the package's new container
    */
   private void onNotifyMovePackage(NDSNamespace ns, ObjectEntry packageOE, 
                                    NSObject packageNSObject) 
   throws NamespaceException, SPIException, SnapinVetoException
   {
      // Multi-valued attribute listing the package's policies; each value is a ValueList with a
      // PathFacade.
      String attributes = "zenpolPolicy";

      try
      {
         if (packageNSObject != null)
         {
            ObjectAttribute dmPolicyAttribute = packageNSObject.getAttribute(attributes);
            if (dmPolicyAttribute != null)
            {
               // In each value, the facade's volume part holds the policy DN and its path part
               // holds the policy's class name.
               Enumeration components = dmPolicyAttribute.getValueComponents();
               while (components.hasMoreElements())
               {
                  ObjectEntry policyOE = null;
                  ValueList vlist = (ValueList)components.nextElement();
                  PathFacade policyFacade = (PathFacade)vlist.createFacade();
                  long type = policyFacade.getType();
                  String policyFullDN = policyFacade.getVolume();
                  String className     = policyFacade.getPath();

                  // The entry name is the tree name, a slash, and then the DN. For example, tree
                  // TREE and DN pol.ou.org give "TREE/pol.ou.org".
                  policyOE = ns.getObjectEntry(packageOE.getRoot().getName() + "/" + policyFullDN);

                  // Policies that no longer resolve are skipped, and the loop continues.
                  if (policyOE != null)
                  {
                     // After the move, the package's parent is its new container, so each policy
                     // follows the package there.
                     ObjectEntry containerOE     = packageOE.getParent();
                     ns.move(policyOE, containerOE);

                     // For policy "pol" moved into container "ou.org", the new name is
                     // "pol.ou.org", built from the container's unrooted name.
                     String newName = policyOE.getName() + "." + ns.getUnrootedName(containerOE);
                     checkID(ns, policyOE, className, newName);
                  }
               }
            }
         }
      }
      catch (SPIException snpie)
      {
      }
   }

/*******************************************************************************
 ******************************************************************************/


   /**
    * renames the policies of the package after the package's new name
    */
   private void onNotifyRenamePackage(NDSNamespace ns, ObjectEntry packageOE, 
                                    NSObject packageNSObject) 
   throws NamespaceException, SPIException, SnapinVetoException
   {
      // The same zenpolPolicy layout is read here as in the move handler.
      String attributes = "zenpolPolicy";

      try
      {
         if (packageNSObject != null)
         {
            ObjectAttribute dmPolicyAttribute = packageNSObject.getAttribute(attributes);
            if (dmPolicyAttribute != null)
            {
               Enumeration components = dmPolicyAttribute.getValueComponents();
               while (components.hasMoreElements())
               {
                  ObjectEntry policyOE = null;
                  ValueList vlist = (ValueList)components.nextElement();
                  PathFacade policyFacade = (PathFacade)vlist.createFacade();
                  long type = policyFacade.getType();
                  String policyFullDN = policyFacade.getVolume();
                  String className     = policyFacade.getPath();

                  policyOE = ns.getObjectEntry(packageOE.getRoot().getName() + "/" + policyFullDN);

                  if (policyOE != null)
                  {
                     // A rename keeps the package in place, so the policies stay in the package's
                     // container.
                     ObjectEntry containerOE     = packageOE.getParent();
                     String packageName = packageOE.getName();
                     // PolicyUtil derives the policy's base name from its current name and the
                     // package's new name.
                     String packagelessName = PolicyUtil.getPackagelessName(policyOE.getName(),
                                                                            packageName);
                     // PolicyUtil builds a candidate name from the package name and the base name
                     // within the container.
                     String policyName = PolicyUtil.generateUniquePolicyName(ns, containerOE,
                                                packageName, packagelessName);
                                                
                     // An empty result means no name was produced, and this policy keeps its old
                     // name.
                     if (policyName.length() != 0)
                     {
                        // The rename only happens if no object with that name already exists in
                        // the container.
                        if (!ns.doesExist(containerOE, policyName))
                        {
                           ns.rename(policyOE, policyName);

                           // The name registered for secured classes is the new policy name
                           // followed by the container's unrooted name.
                           String newName = policyName + "." + ns.getUnrootedName(containerOE);
                           checkID(ns, policyOE, className, newName);
                        }
                     }
                  }
               }
            }
         }
      }
      catch (SPIException snpie)
      {
      }
   }

/*******************************************************************************
 ******************************************************************************/


  private void onNotifyDeletePackage(NDSNamespace ns, ObjectEntry deletePackageOE, 
                                     NSObject deletePackageNSObject) 
  throws NamespaceException, SPIException, SnapinVetoException 
  {
      // The policy list is read from the package that is about to be deleted.
      String attributes = "zenpolPolicy";

      try
      {
         if (deletePackageNSObject != null)
         {
            ObjectAttribute dmPolicyAttribute = deletePackageNSObject.getAttribute(attributes);
            if (dmPolicyAttribute != null)
            {
               Enumeration components = dmPolicyAttribute.getValueComponents();
               while (components.hasMoreElements())
               {
                  ObjectEntry policyOE = null;
                  ValueList vlist = (ValueList)components.nextElement();
                  PathFacade policyFacade = (PathFacade)vlist.createFacade();
                  long type = policyFacade.getType();
                  String policyFullDN = policyFacade.getVolume();
                  
                  // The entry name is built the same way as in the move handler: tree name, a
                  // slash, then the DN.
                  policyOE = ns.getObjectEntry(deletePackageOE.getRoot().getName() + "/" + policyFullDN);
                  
                  // Policies that cannot be resolved are left alone; each resolved policy is
                  // deleted at once.
                  if (policyOE != null)
                     ns.delete(policyOE);
               }
            }
         }
      }
      catch (SPIException snpie)
      {
         // Rethrowing stops the loop at the first failure, so later policies in the list are not
         // deleted. The caller then shows the error.
         throw snpie;
      }
  }

/*******************************************************************************
 ******************************************************************************/
  
}
