/*
 * Declares the contract for an editor of NMvComplexValue entries, covering adding, two edit calls,
 * removing, validating, disposing and querying changed state, display text and value. Every method
 * takes an int mode mask first, and getCEDisplay turns an arbitrary object into its display
 * string.
 */
package com.novell.application.console.widgets;

import java.awt.Component;

//------------------------------------------------
// NMvComplexEditor interface
//------------------------------------------------

public interface NMvComplexEditor
{
	public void		addCE(int modeMask, Component parent, boolean enabled);
	public void		edit1CE(int modeMask, Component parent, boolean enabled, NMvComplexValue ve);
	public void		edit2CE(int modeMask, Component parent, boolean enabled, NMvComplexValue ve);
	public void 	disposeCE(int modeMask);
	public boolean 	getCEChanged(int modeMask);
	public String	getCEDisplay(int modeMask, Object o);
	public String	getCEPrototype(int modeMask);
	public int		getCEState(int modeMask);
	public NMvComplexValue	getCEValue(int modeMask);
	public boolean	removeCE(int modeMask, NMvComplexValue ve);
	public void		setCEModified(int modeMask);
	public void		validateCE(int modeMask);
}
