/*
 * Adds a platform-specific policy property page for one policy package class. initSnapin takes the
 * first selected object and builds a PolicyPanel only if that object's class name equals the
 * configured package name. The panel gets a policy list filtered by platform, along with the
 * platform ID. Save, validation and help calls go to the panel or to the shell.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;

import java.util.Vector;

public class PolicySnapin extends AdminPageSnapin
{
   private ObjectEntry m_oe;
   private ObjectEntryCollection m_oes;
   private NDSNamespace m_ns;
   private String m_packageName;
   private String m_platform;
   private long m_platformID;
   private String m_policyTitle;
   private String m_helpFile;
   private String m_helpID;
   
   
   public PolicySnapin(String packageName, String platform,
                       String helpFile, String helpID, String policyTitle, 
                       String szTabName, String szMenuName, 
                       String szSnapinName, String szSnapinDescription) 
   {
		super();
		
      m_packageName = packageName;
      m_platform = platform;
      // The platform ID is derived once from the platform string and is later passed to the panel.
      m_platformID = PolicyUtil.getPlatformID(platform);
      m_helpFile = helpFile;
      m_helpID = helpID;
      m_policyTitle = policyTitle;
      tabName = szTabName;
      menuName = szMenuName;
      snapin_name = szSnapinName;
      snapin_description = szSnapinDescription;
   }
   
   public boolean initSnapin(InitSnapinInfo snapinInfo) 
   {
      boolean bReturn = false;
      
      if(super.initSnapin(snapinInfo))
      {
		   // The selection collection is fetched only on the first init; only its first element is
		   // examined.
		   if(m_oes == null)
			{
			   m_oes = ((PageSnapinContext)info.getSnapinContext()).getObjectCollection();
			}
			m_oe = m_oes.getFirstElement();
			ObjectType ot = m_oe.getObjectType();
			String otName = m_oe.getObjectType().getName();
         m_ns = (NDSNamespace)ot.getNamespace();

         // On a class-name mismatch initSnapin returns false and never assigns thePanel here.
         if(otName.equals(m_packageName))
	      {
            bReturn = true;
            Vector filter = PolicyUtil.getPolicyList(m_oe, otName, m_platform);
            thePanel = new PolicyPanel(info, this, nsObj, m_policyTitle, filter, m_platformID);
         }
      }
      return bReturn;
   }
   
   public void showHelp() 	
   {
      shell.launchHelp(m_helpFile, m_helpID);
   }
   
   /**
    * Leaving the page is never blocked.
    */
   public boolean killActive() 
   {
      return true;
   }
   
   public boolean canSave() 
   {
      // Casts thePanel to PolicyPanel, so this relies on initSnapin having succeeded.
      return ((PolicyPanel)thePanel).canSave();
   }
   
   public boolean saveData() 
   {
		((PolicyPanel)thePanel).saveData();
      ((PolicyPanel)thePanel).syncWithOthers();
      // Returns true whatever the panel's save does; the panel is saved before it is synced with
      // others.
      return true;  
   }
}
