/*
 * Forwards each lookup to eMFrameUtils with the bundle name from ICEWizConstants and the caller's
 * task context; nothing is cached here.
 */
package com.novell.admin.icewiz;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

/**
 * The texts and form field names of the import/convert/export wizard, from the bundle
 * ICEWizResources in the user's language.
 */
public class ICEWizStrings
{
    public static String getString(String key, TaskContext context)
    {
        return eMFrameUtils.getLocalizedString(ICEWizConstants.ICEWIZ_RESOURCES, key, context);
    }
}
