package com.novell.admin.snapins.creator;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.objectspace.jgl.Array;

import java.awt.Frame;

/** Contains information useful and necessary for creating
 *  schema-based NDS components.
 */

public final class CreatorInfo {

	/**
	 * Error code passed to AdminError both for a failed parent class lookup and for an unknown
	 * class name.
	 */
	private static final int NAMESPACE_EXCEPTION = 1;

	private ObjectEntry parentOE;
	private ObjectEntry newOE;
	private ClassDefinition newClassDef;
	private ClassDefinition parentClassDef;
	private AdminNamespace ns;
	private Frame frame;
	private SchemaDefinition schemaDef;
	private Shell shell;

	public ObjectEntry getParentOE() {

		return parentOE;
	}

	/** Setup the information structure representing the
	 * container into which the new component will be created
	 *
	 * @throws AdminError -
	 * 		can't obtain the class definition of the parent
	 */
	public void setParentOE(ObjectEntry parentOE) throws SPIException {
		this.parentOE = parentOE;

		// If the parent's namespace is not an AdminNamespace, ns, parentClassDef and schemaDef all
		// stay null, and the constructor then fails on schemaDef whenever a class name is given.
		NamespaceSnapin snapin = parentOE.getObjectType().getNamespace();
		if (snapin instanceof AdminNamespace == false) {
			return;
		}

		ns = (AdminNamespace)snapin;

		try {
			// A NamespaceException is turned into an AdminError, which the engine's SPIException
			// handler does not catch.
			parentClassDef = ns.getClassDefinition(parentOE, parentOE.getObjectType().getName());
		}
		catch (NamespaceException ne) {

			// can't obtain the class definition of the parent
			throw new AdminError(NAMESPACE_EXCEPTION, getClass());

		}
		catch (SPIException spiE) {

			throw spiE;
		}

		try {
			schemaDef = ns.getSchemaDefinition(parentOE);
		}
		catch (SPIException spiE) {
			throw spiE;
		}
	}

	/**
	 * Obtain the parent object entry and the entries the shell
	 * maps it to.
	 *
	 */
	public ObjectEntry[] getAllOEs() {

		// The parent always comes first, followed by any mapped entries.
		Array a = new Array();
		a.add(parentOE);

		ObjectEntry[] objectEntrys = null;

		try {
			// If mapping fails, only the parent is returned.
			objectEntrys = shell.mapObjectEntry(parentOE);

			for(int i = 0; i < objectEntrys.length; ++i) {

				a.add(objectEntrys[i]);
			}
		}
		catch(SnapinException snapinE) {
			// only the parent entry is returned
		}

		ObjectEntry rObjectEntrys[] = new ObjectEntry[a.size()];

		for(int i = 0; i < a.size(); ++i) {

			rObjectEntrys[i] = (ObjectEntry) a.at(i);
		}

		return rObjectEntrys;
	}
	public AdminNamespace getNamespace() {

		return ns;
	}

	public Frame getFrame() {

		return frame;
	}

	public Shell getShell() {

		return shell;
	}

	public SchemaDefinition getSchemaDef() {

		return schemaDef;
	}

	public void setNewClassDef(ClassDefinition newClassDef) {

		// Both branches only assign, so the net effect is a plain assignment that also accepts
		// null.
		if (this.newClassDef == null) {
			this.newClassDef = newClassDef;
		}
		else if (this.newClassDef.equals(newClassDef) == false){
			this.newClassDef = newClassDef;
		}
	}

	public ClassDefinition getNewClassDef() {

		return newClassDef;
	}

	public ClassDefinition getParentClassDef() {

		return parentClassDef;
	}

	public void setNewOE(ObjectEntry newOE) {

		this.newOE = newOE;
	}

	public ObjectEntry getNewOE() {

		return newOE;
	}

	/**
	 * setParentOE must run before the class lookup, because schemaDef is filled in by it.
	 */
	public CreatorInfo(Shell shell, ObjectEntry parentOE, String className) throws SPIException {

		frame = shell.getShellFrame();
		this.shell = shell;

 		// Set the parent container first, since the schema
		// definition used below comes from it.
		setParentOE(parentOE);

		if (className != null) {
			try {
				newClassDef = schemaDef.getClassDefinition(className);
			} catch (NamespaceException neC) {

					// An unknown class name ends construction with AdminError.
					throw new AdminError(NAMESPACE_EXCEPTION, getClass());
			}
		}
	}
}
