/*
 * Fetches localized service manager texts by key through eMFrameUtils and fills their numbered
 * placeholders with MessageFormat.
 */
package com.novell.admin.servicemanager;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.text.MessageFormat;

/**
 * The texts of the service manager tasks, from the bundle ServiceManagerResources in the user's
 * language.
 */
public class ServiceManagerStrings
{
    public static final String BUNDLE = "ServiceManagerResources";

    public static String getString(String key, TaskContext context)
    {
        return eMFrameUtils.getLocalizedString(BUNDLE, key, context);
    }

    /** The text with {0}, {1}... replaced by the patches. */
    public static String getFormattedString(String key, String[] patches, TaskContext context)
    {
        // Patch i fills {i}: with patches "web" and "3", the text "Start {0} on {1}" becomes
        // "Start web on 3".
        return MessageFormat.format(getString(key, context), (Object[]) patches);
    }
}
