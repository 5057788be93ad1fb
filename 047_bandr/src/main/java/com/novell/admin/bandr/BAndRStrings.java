/*
 * Looks up localized texts by key in one bundle for a task context and can fill in their
 * placeholders with MessageFormat.
 */
package com.novell.admin.bandr;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.text.MessageFormat;

/**
 * The texts of the backup/restore tasks, from the bundle BAndRResources in the user's language.
 */
public class BAndRStrings
{
    public static final String BUNDLE = "BAndRResources";

    public static String getString(String key, TaskContext context)
    {
        return eMFrameUtils.getLocalizedString(BUNDLE, key, context);
    }

    /** The text with {0}, {1}... replaced by the patches. */
    public static String getFormattedString(String key, String[] patches, TaskContext context)
    {
        // The cast passes the array as the argument list rather than as one argument;
        // MessageFormat rules apply, so a single quote in the text starts quoted text.
        return MessageFormat.format(getString(key, context), (Object[]) patches);
    }
}
