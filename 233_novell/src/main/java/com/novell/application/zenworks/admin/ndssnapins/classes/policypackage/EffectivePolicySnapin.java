/*
 * Property-page snapin that shows the effective policies of one object. initSnapin uses the object
 * collection from the page context unless one is already set, takes its first entry and that
 * entry's NDS namespace, and fills the tab, menu, name and description strings from the
 * policypackage resources. It then builds an EffectivePolicyPanel for the policy type that
 * PolicyUtil derives from the object's class name. The page never blocks leaving or saving,
 * because killActive and saveData both return true.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;

/**
 * <p>Title:       Effective Policy Page Snapin</p>
 * <p>Description: This snapin shows the effective policies of an object</p>
 */
public final class EffectivePolicySnapin extends AdminPageSnapin
{
   /**
    * The first entry of m_oes; its class name selects the policy type passed to the panel.
    */
   private ObjectEntry m_oe; //The object whose Properties you are viewing
   private ObjectEntryCollection m_oes;
   private NDSNamespace m_ns;


/*******************************************************************************
 ******************************************************************************/

   public boolean initSnapin(InitSnapinInfo snapinInfo)
   {
      boolean returnCode = false;

      // If the base initialization fails, nothing here is set and the method returns false.
      if (super.initSnapin(snapinInfo))
      {

         if (m_oes == null)
         {
            //Get the objects to view - default to list of objects currently selected
            m_oes = ((PageSnapinContext)super.info.getSnapinContext()).getObjectCollection();
         }

         //Set the object to view to the first object in the collection
         m_oe = m_oes.getFirstElement();

         //Get the namespace for the first object
         m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();

         super.tabName = policypackage.getString ("ZENWORKS_PAGE_TAB");
         super.menuName = policypackage.getString ("EFFECTIVE_POLICY_PAGE_MENU");
         super.snapin_name = policypackage.getString ("EFFECTIVE_POLICY_PAGE_NAME");
         super.snapin_description = policypackage.getString ("EFFECTIVE_POLICY_PAGE_DESCRIPTION");

         // The object's class name is mapped to a policy type, and that type decides which
         // policies the panel treats as effective.
         String otName = m_oe.getObjectType().getName();
         String policyType = PolicyUtil.getPolicyType(otName);

         // The panel is built on the base class's nsObj, not on m_oe, with a resource-based title
         // and the derived policy type.
         super.thePanel = new EffectivePolicyPanel (super.info, this, super.nsObj, policypackage.getString("EFFECTIVE_POLICY"), policyType);

         returnCode = true;
      }

      // Returns true only when the base initialization succeeded and the panel was built.
      return returnCode;
   }

/*******************************************************************************
 ******************************************************************************/

   public void showHelp()
   {
      super.shell.launchHelp("zenforservers", "effectivepolicies");
   }

/*******************************************************************************
 ******************************************************************************/

   public boolean killActive()
   {
     // Nothing on this page is edited, so leaving the page is always allowed.
     return (true);
   }

/*******************************************************************************
 ******************************************************************************/

   public boolean saveData()
   {
     // Nothing is written back, so saving always reports success.
     return (true);
   }

}
