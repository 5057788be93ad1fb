/*
 * Resolves a shortcut entry to the ObjectEntry it refers to, through a single method.
 */
package com.novell.application.console.snapin;

/** A namespace whose objects can be shortcuts to other objects. */
public interface ShortcutSupport
{
	ObjectEntry dereferenceShortcut(ObjectEntry shortcut);
}
