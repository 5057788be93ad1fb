package com.novell.admin.ns.fs;

/**
 * EntryInfo associated with MOD Container object for FS Namespace
 */
public interface FSMODEntryAttr {

	/**
	 * set SetAttributes in FSMODEntryAttr
	 * @param attr of type FSEntryAttribute.
	 */
	void setSetAttributes(FSEntryAttribute attr);

	/**
	 * get SetAttributes in FSMODEntryAttr
	 * @return FSEntryAttribute.
	 */
	FSEntryAttribute getSetAttributes();

	/**
	 * set ClearAttributes in FSMODEntryAttr
	 * @param attr of type FSEntryAttribute.
	 */
	void setClearAttributes(FSEntryAttribute attr);

	/**
	 * get ClearAttributes in FSMODEntryAttr
	 * @return FSEntryAttribute.
	 */
	FSEntryAttribute getClearAttributes();

}
