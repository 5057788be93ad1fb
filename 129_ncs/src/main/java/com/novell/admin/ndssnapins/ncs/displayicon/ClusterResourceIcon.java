/*
 * Picks the tree icon for the cluster resource object classes. initSnapin loads four images once.
 * The class-based getDisplayIcon maps three exact class names to three of them. The entry-based
 * overload first asks NCSNDS whether the entry is a master IP address resource and returns the
 * fourth image if so. Otherwise it falls back to the class-based lookup with the entry's type
 * name, so both overloads share one mapping.
 */
package com.novell.admin.ndssnapins.ncs.displayicon;

import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import javax.swing.Icon;

public class ClusterResourceIcon implements DisplayIconSnapin
{
  private Icon clusterResourceIcon = null;
  /**
   * No class name maps to this image, so only the entry-based getDisplayIcon can return it.
   */
  private Icon masterIPResourceIcon = null;
  private Icon resourceTemplateIcon = null;
  private Icon volumeResourceIcon = null;

  public boolean doesIconChangePerEntry(ObjectType paramObjectType)
  {
    return false;
  }

  public Icon getDisplayIcon(String namespace, String objectClass)
  {
    // Names must match exactly; a class such as "NCS:Volume Resource" gets the volume image.
    if (objectClass.equals("NCS:Cluster Resource")) {
      return clusterResourceIcon;
    }
    if (objectClass.equals("NCS:Resource Template")) {
      return resourceTemplateIcon;
    }
    if (objectClass.equals("NCS:Volume Resource")) {
      return volumeResourceIcon;
    }
    // Any other class name yields null.
    return null;
  }

  public Icon getDisplayIcon(ObjectEntry objectEntry)
  {
	try {
	  if (NCSNDS.isResourceMasterIPAddress(objectEntry)) {
		return masterIPResourceIcon;
	  }
    } catch(Exception e) {
      e.printStackTrace();
    }
    
    // The class-based overload ignores its namespace argument, so null is passed here.
    return getDisplayIcon(null, objectEntry.getObjectType().getName());
  }

  public String getSnapinDescription()
  {
    return NCSStrings.getString("CLUSTER_RESOURCE_DESCRIPTION");
  }

  public String getSnapinName()
  {
    return NCSStrings.getString("CLUSTER_RESOURCE_DESCRIPTION");
  }

  public boolean initSnapin(InitSnapinInfo initSnapinInfo)
  {
	clusterResourceIcon = NCSUtil.getIcon(this, initSnapinInfo.getShell().getShellFrame(), "ClusterResource16x16.gif");
	masterIPResourceIcon = NCSUtil.getIcon(this, initSnapinInfo.getShell().getShellFrame(), "MasterIPResource16x16.gif");
    resourceTemplateIcon = NCSUtil.getIcon(this, initSnapinInfo.getShell().getShellFrame(), "ResourceTemplate16x16.gif");
    volumeResourceIcon = NCSUtil.getIcon(this, initSnapinInfo.getShell().getShellFrame(), "VolumeResource16x16.gif");
    
    // Initialization succeeds only if all four images loaded. One missing image makes initSnapin
    // return false, although the images that did load are kept in their fields.
    boolean result = clusterResourceIcon != null && masterIPResourceIcon != null && resourceTemplateIcon != null &&
      volumeResourceIcon != null;

    return result;
  }

  public void shutdownSnapin()
  {
  }
}
