/*
 * Defines the snap-in that supplies the find or filter panel and turns the settings made in that
 * panel into a ResultModifier.
 */
package com.novell.application.console.snapin;

import java.awt.Component;

/** Gives the panel of the find and filter dialogs and builds the ResultModifier from it. */
public interface ResultModifierSnapin extends Snapin, Help
{
	Component getUIComponent(ObjectEntry context, ResultModifier modifier);
	ResultModifier buildResultModifier();
	ObjectEntry getCurrentContext();
}
