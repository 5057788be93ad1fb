package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.rbs.RBSObject;

/**
 * Helpers of the role-based services (RBS) tasks: whether the user's tree has RBS, its names and
 * display names.
 */
public class RBSUtil
{
    /** The system setting that lists the trees in which RBS was set up. */
    public static final String RBS_INSTALLED = "RBS.InstalledTrees";

    /** The tree object of the logged-in user. */
    public static ObjectEntry getTreeOE(MContext context)
    {
        try
        {
            return (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
        }
        catch (AuthBrokerException e)
        {
            D.log(e);
            return null;
        }
    }

    /** True when RBS was set up in the user's tree (see setRBSInstalledGlobalFlag). */
    public static boolean isRBSInstalled(MContext context)
    {
        ObjectEntry treeOE = (context.getAuthenticationBroker() != null) ? getTreeOE(context) : null;
        if (treeOE == null)
        {
            return false;
        }
        String[] trees = SystemConfig.getSystemConfig(context).getSettings(RBS_INSTALLED);
        for (int i = 0; trees != null && i < trees.length; i++)
        {
            if (trees[i].equalsIgnoreCase(treeOE.getName()))
            {
                return true;
            }
        }
        return false;
    }

    /** Notes that RBS is set up in the tree. */
    public static void setRBSInstalledGlobalFlag(MContext context, String treeName)
    {
        try
        {
            SystemConfig sc = SystemConfig.getSystemConfig(context);
            sc.addSettingValue(RBS_INSTALLED, treeName);
            sc.writeSettings();
        }
        catch (ConfigException e)
        {
            D.log(e);
        }
    }

    /** Notes the tree RBS was last set up in. */
    public static void setTreeNameInConfig(MContext context, String treeName)
    {
        try
        {
            SystemConfig sc = SystemConfig.getSystemConfig(context);
            sc.setSetting("RBS.TreeName", treeName);
            sc.writeSettings();
        }
        catch (ConfigException e)
        {
            D.log(e);
        }
    }

    /** The role list of the logged-in user. */
    public static DirRoleList getDirRoleList(MContext context)
    {
        return (DirRoleList)FwAttr.getFwAuthAttr("authentication.authenticatedroles", context);
    }

    /** The full name of name in context: "cn=a,o=b" over LDAP, "a.b" otherwise. */
    public static String concatStr(AdminNamespace ns, String name, String context)
    {
        if (context == null || context.length() == 0)
        {
            return name;
        }
        return name + ((ns instanceof LDAPNamespace) ? "," : ".") + context;
    }

    /** An LDAP name component: "name" gives "cn=name", a typed component is kept. */
    public static String formatLDAPString(String name)
    {
        return (name.indexOf('=') >= 0) ? name : "cn=" + name;
    }

    /** The description of an RBS object, else its name. */
    public static String getLocalizedDisplayName(MContext context, ObjectEntry oe)
    {
        try
        {
            String desc = new RBSObject(oe).getDescription();
            if (desc != null && desc.length() > 0)
            {
                return desc;
            }
        }
        catch (Exception e)
        {
            D.log(e);
        }
        return oe.getName();
    }
}
