/*
 * Builds the quick-find attribute list of the target chooser from system settings, merging the
 * lists of several object types in order.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.config.SystemConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the target chooser.
 */
public class TargetChooserUtils
{
    /**
     * The (LDAP) attributes the quick find of the target chooser offers for the object types
     * (comma-separated): the setting "TC.QuickFind.&lt;type&gt;" of each type, without repeats.
     */
    public static List getTCQuickFindAttributes(String objectTypeNames, MContext context)
    {
        List attrs = new ArrayList();
        SystemConfig sc = SystemConfig.getSystemConfig(context);
        // A null list of types gives an empty result. Each name is trimmed, so "User, Group" looks
        // up TC.QuickFind.User and TC.QuickFind.Group.
        String[] types = (objectTypeNames == null) ? new String[0] : objectTypeNames.split(",");
        for (int i = 0; i < types.length; i++)
        {
            String[] values = sc.getSettings("TC.QuickFind." + types[i].trim());
            if (values != null)
            {
                for (String v : values)
                {
                    // Keeps first-seen order: if User gives cn, sn and Group gives cn,
                    // description, the result is cn, sn, description.
                    if (!attrs.contains(v))
                    {
                        attrs.add(v);
                    }
                }
            }
        }
        return attrs;
    }
}
