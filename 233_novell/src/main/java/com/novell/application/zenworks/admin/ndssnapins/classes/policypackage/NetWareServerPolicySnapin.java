package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

/**
 * <p>Title: NetWare Server Policy List snapin</p>
 * <p>Description: This snapin lists the NetWare policies of a server package</p>
 */

public final class NetWareServerPolicySnapin extends PolicySnapin
{
   public NetWareServerPolicySnapin()
   {
      // The first two arguments are the package class and the platform attribute that this page
      // lists, and the next two are the help book and topic.
      super( "zenServerPackage",
             "zenpolNetWarePlatform",
             "zenforservers",
             "serverpackagenetware",
             policypackage.getString ("NETWARE_SERVER_POLICIES"),
             policypackage.getString ("POLICY_PAGE_TAB"),
             policypackage.getString ("NETWARE_SERVER_POLICY_PAGE_MENU"),
             policypackage.getString ("NETWARE_SERVER_POLICY_PAGE_NAME"),
             policypackage.getString ("NETWARE_SERVER_POLICY_PAGE_DESCRIPTION"));
   }
}
