/*
 * Supplies the one 16x16 tree image for cluster objects. initSnapin loads it once through
 * NCSUtil.getIcon, with the shell frame as owner. Both getDisplayIcon overloads return that same
 * object regardless of arguments. doesIconChangePerEntry returns false, so the image is fixed per
 * object type.
 */
package com.novell.admin.ndssnapins.ncs.displayicon;

import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import javax.swing.Icon;

public class NetWareClusterIcon implements DisplayIconSnapin
{
  /**
   * Remains null before initSnapin or after a failed load; getDisplayIcon then returns null.
   */
  private Icon icon = null;

  public boolean doesIconChangePerEntry(ObjectType paramObjectType)
  {
    return false;
  }

  public Icon getDisplayIcon(String namespace, String objectClass)
  {
    return icon;
  }

  public Icon getDisplayIcon(ObjectEntry objectEntry)
  {
    return icon;
  }

  public String getSnapinDescription()
  {
    return NCSStrings.getString("NETWARE_CLUSTER_DESCRIPTION");
  }

  public String getSnapinName()
  {
    return NCSStrings.getString("NETWARE_CLUSTER_DESCRIPTION");
  }

  public boolean initSnapin(InitSnapinInfo initSnapinInfo)
  {
	icon = NCSUtil.getIcon(this, initSnapinInfo.getShell().getShellFrame(), "NetWareCluster16x16.gif");
	// initSnapin returns false only when the image could not be loaded.
	return icon != null;
  }

  public void shutdownSnapin()
  {
  }
}
