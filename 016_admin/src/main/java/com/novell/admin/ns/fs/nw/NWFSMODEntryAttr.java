/*
 * Pairs two NWFSEntryAttribute masks, one holding bits to set and one holding bits to clear.
 * Neither field is left null: a null argument becomes a zero mask.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.fs.FSEntryAttribute;
import com.novell.admin.ns.fs.FSMODEntryAttr;

public final class NWFSMODEntryAttr implements FSMODEntryAttr
{
	private NWFSEntryAttribute setAttributes ;
	private NWFSEntryAttribute clearAttributes;


	public void setSetAttributes(FSEntryAttribute attr) {

		// A non-null value is stored by reference, so later changes to it show through here. An
		// FSEntryAttribute that is not an NWFSEntryAttribute fails the cast.
		if(attr == null) {
			setAttributes = new NWFSEntryAttribute(0) ;
		} else {
			setAttributes =  (NWFSEntryAttribute)attr;
		}
	}



	public FSEntryAttribute getSetAttributes() {
		return setAttributes;
	}

	public void setClearAttributes(FSEntryAttribute attr)
	{
		if(attr == null) {
			clearAttributes = new NWFSEntryAttribute(0) ;
		} else  {
			clearAttributes = (NWFSEntryAttribute)attr;
		}

	}



	public FSEntryAttribute getClearAttributes() {

		return clearAttributes;
	}


	public NWFSMODEntryAttr() {

		setAttributes = new NWFSEntryAttribute(0);
		clearAttributes = new NWFSEntryAttribute(0);
	}

	public NWFSMODEntryAttr(	NWFSEntryAttribute setAttribute,  NWFSEntryAttribute clearAttribute)      {


		// Goes through the setters so that null arguments get the same zero-mask replacement.
		setSetAttributes(setAttribute);
		setClearAttributes(clearAttribute);
	}

}
