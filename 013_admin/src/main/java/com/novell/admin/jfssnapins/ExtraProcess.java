/*
 * Optional hooks that Engine's copy, move, delete and rename operations accept, where null skips
 * them all; rename uses isTransactional to refuse with a message before any dialog.
 */
package com.novell.admin.jfssnapins;

import com.novell.application.console.snapin.ObjectEntry;

public interface ExtraProcess {
	/**
	 * Called before I/O operation begins
	 */
	public void executeBefore();

	public boolean copyTrustees();

	public void copyTrustees(ObjectEntry source, ObjectEntry target);


	public boolean isReadOnly(ObjectEntry objE);


	public boolean isDeleteInhibit(ObjectEntry objE);


	public boolean isRenameInhibit(ObjectEntry objE);


	public boolean isTransactional(ObjectEntry objE);


	public boolean canModify(ObjectEntry objE);


	public int processReadOnly(ObjectEntry targetOE);


	public int processDeleteReadOnly(ObjectEntry targetOE);


	/**
	 * Rename treats a result of 2 or 16 as abandon, and on 8 calls removeRenameReadOnly before the
	 * namespace move and replaceRenameReadOnly on the new entry after it succeeds.
	 */
	public int processRenameReadOnly(ObjectEntry targetOE);


	public void removeReadOnly(ObjectEntry targetOE);


	public void removeDeleteReadOnly(ObjectEntry targetOE);


	public void removeRenameReadOnly(ObjectEntry targetOE);


	public void replaceRenameReadOnly(ObjectEntry targetOE);


	public void setAlwaysRemoveReadOnly(boolean alwaysRemoveRO);


	public boolean getAlwaysRemoveReadOnly();


	public void setNeverRemoveReadOnly(boolean neverRemoveRO);


	public boolean getNeverRemoveReadOnly();

	/**
	 * Called after I/O operation completes
	 */
	public void executeAfter();

}
