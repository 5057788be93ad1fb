/*
 * Supplies the English texts of the queue creator: its name and description, the volume field
 * label, and the error title and message for a wrong volume.
 */
package com.novell.admin.ndssnapins.classes.queue;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the queue creator.
 */
public class QueueResourceBundle extends ListResourceBundle
{
public Object[][] getContents()
{
    return contents;
}

static private final Object[][] contents =
{
	{"SNAPIN_NAME", "Create Queue"},
	{"SNAPIN_DESC", "Creates a Queue"},
	{"VOLUME", "Queue &volume:"},
	{"ERROR", "Error"},
	{"INVALID_VOLUME", "The queue volume must be a Volume object."},
};
}
