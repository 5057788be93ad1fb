/*
 * Shows and edits a task's RBS:Content Membership attribute as a list of DNs, built on the
 * multi-DN panel it extends. readData fills the list from the attribute's values. addPressed adds
 * chosen entries to the attribute and records them in the inherited addedNodes vector. At save
 * time, syncWithOthers turns the accumulated addedNodes and deletedNodes into role changes on an
 * RBSTask and writes it, so it sees only the edits recorded before it runs.
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.MultiDNPanel;
import com.novell.admin.ndssnapins.classes.shared.MultiDNPanelEvent;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ndssnapins.classes.shared.shared;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.admin.rbs.RBSRole;
import com.novell.admin.rbs.RBSTask;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A page that shows the value of an RBS:Content Membership
 * attribute.
 */
public final class ContentMembershipPage
	extends MultiDNPanel {

    /**
     * @see AdminPage#getHandledAttributeNames
     */
    public String[] getHandledAttributeNames() {
	return new String[]{"RBS:Content Membership"};
    }

    /*
     * Apply the added and deleted nodes to the task as content
     * membership changes and update the task if anything changed.
     */
    public void syncWithOthers(ObjectEntry obj) {
	AdminNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
	// Wraps the entry being saved; all role changes below collect on this task and are written
	// only by the update call at the end.
	RBSTask task = new RBSTask(obj);

	try {
	    /*
	     * For added nodes:
	     */
	    if (super.addedNodes.size() > 0) {
		// One role per added node, filled in addedNodes order and handed to the task in a single
		// call.
		RBSRole[] roles = new RBSRole[super.addedNodes.size()];

		for (int i = 0; i < super.addedNodes.size(); i++) {
		    ValueComponentNode valueCompNode = null;
		    ValueList valueList = null;
		    TypedNameFacade typedNameFacade = null;
		    String obj_in_attrib_dn = null;
		    ObjectEntry oe = null;

		    // Each node holds a typed-name value whose facade yields a DN string; that DN is
		    // resolved under the saved entry's root and wrapped as a role.
		    valueCompNode = (ValueComponentNode)super.addedNodes.elementAt(i);
		    valueList = (ValueList)valueCompNode.getValueComponent();
		    typedNameFacade = (TypedNameFacade)valueList.createFacade();
		    obj_in_attrib_dn = typedNameFacade.getObject();
		    oe = ns.getObjectEntry(obj.getRoot(), obj_in_attrib_dn);
		    roles[i] = new RBSRole(oe);
		}
		task.addContentMembership(roles);
	    }

	    /*
	     * For deleted nodes:
	     */
	    if (super.deletedNodes.size() > 0) {
		// Deleted nodes go through the same DN-to-role conversion, then leave the task's content
		// membership in one call.
		RBSRole[] roles = new RBSRole[super.deletedNodes.size()];

		for (int i = 0; i < super.deletedNodes.size(); i++) {
		    ValueComponentNode valueCompNode = null;
		    ValueList valueList = null;
		    TypedNameFacade typedNameFacade = null;
		    String obj_in_attrib_dn = null;
		    ObjectEntry oe = null;

		    valueCompNode = (ValueComponentNode)super.deletedNodes.elementAt(i);
		    valueList = (ValueList)valueCompNode.getValueComponent();
		    typedNameFacade = (TypedNameFacade)valueList.createFacade();
		    obj_in_attrib_dn = typedNameFacade.getObject();
		    oe = ns.getObjectEntry(obj.getRoot(), obj_in_attrib_dn);
		    roles[i] = new RBSRole(oe);
		}
		task.deleteContentMembership(roles);
	    }

	    /*
	     * The task was modified:
	     */
	    if ((super.addedNodes.size() > 0) || (super.deletedNodes.size() > 0)) {
		// With both vectors empty, update is never called, so saving an unchanged page writes
		// nothing.
		task.update();
	    }
	}
	catch (SPIException ex) {
	    // A failed write is shown in a dialog and the method returns normally, letting the caller
	    // go on to the next entry.
	    NSPIExceptionMsgBox errDialog = null;

	    errDialog = new NSPIExceptionMsgBox(shell, ex, rbs.getString("errorWritingKey"));
	    errDialog.setVisible(true);
	    fixFocus();
	}
	catch (NamespaceException ex) {
	    // These failures are not shown here; they are rethrown as AdminError with distinct codes
	    // and leave the caller's loop.
	    throw new AdminError(0, getClass().getName());
	}
	catch (ComponentCreationException ex) {
	    throw new AdminError(1, getClass().getName());
	}
        catch (SnapinVetoException ex) {
            // A snapin veto is reported in a message box rather than rethrown.
            NMsgBox c;
            c = new NMsgBox(parentFrame,rbs.getString("error"),
                            rbs.getString("changesVetoedKey"),
                            3);
            c.setVisible(true);
                fixFocus();
        }
    }

    /*
     * The "Add..." button was pressed, launch the dialog to get user
     * input.
     */
    protected void addPressed() {
	// The previous cursor is kept so each dialog path and return can restore it first.
	Cursor oldCursor = getCursor();
	Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
	// Stays one element long on the self-only path; otherwise it is replaced by the selector's
	// result, which may be null.
	ObjectEntry[] entries = new ObjectEntry[1];

	setCursor(newCursor);
	try {
	    /*
	     * If the current logged in user is already in the list then
	     * do not add him again. If the current logged in does not
	     * have the right to modify the list then only allow him
	     * to add himself.
	     */
	    ObjectEntry sourceObject = super.nsObj.getObjectEntry();
	    NDSNamespace ns = (NDSNamespace)sourceObject.getObjectType().getNamespace();

	    // When canModify is false and hasSelf is true, the selector is bypassed. If the current
	    // user's DN is already listed, an information box ends the call. Otherwise the user is
	    // asked, and only a launch result of 8 puts the current user into entries.
	    if (!canModify && hasSelf) {
		if (existsInList(currentUserFDN) != -1) {
		    setCursor(oldCursor);
		    NMsgBox msg = new NMsgBox(parentFrame, shared.getString("INFORMATION"),
					      shared.getString("SELF_EXISTS"), 1);
		    msg.setVisible(true);
		    fixFocus();
		    return;
		}
		else {
		    setCursor(oldCursor);
		    NMsgBox msg = new NMsgBox(parentFrame, shared.getString("INFORMATION"),
					      shared.getString("CAN_ONLY_ADD_SELF"), 2);
		    int returnCode = msg.launch();
		    if (returnCode != 8) {
			return;
		    }
		    else {
			// Add the current user
			sourceObject.getRoot().getName();
			entries[0] = super.currentUser;
		    }
		}
	    }
	    else {

		ObjectEntrySelector selectNames;
		ObjectEntry containerOE = super.nsObj.getObjectEntry();

		// The selector starts at a container, so for a leaf object its parent is used as the
		// context.
		if (!containerOE.getObjectType().isContainer()) {
		    containerOE = containerOE.getParent();
		}
		// Both branches build the same selector; a filter from the inherited filters array is
		// applied only when that array is non-empty.
		if (super.filters.length == 0) {
		    selectNames = new ObjectEntrySelector(parentFrame, containerOE);
		}
		else {
		    selectNames = new ObjectEntrySelector(parentFrame, containerOE);
		    selectNames.setFilter("",
					  super.filters);
		}
		selectNames.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
		selectNames.setDialogMode(2);
		selectNames.setContextNavigationMode(2);
		selectNames.setRootSelectable(false);
		// The wait cursor is cleared before the modal selector appears and set again only once
		// entries are known to be non-null.
		setCursor(oldCursor);
		selectNames.show();
		fixFocus();
		super.list.getList().requestFocus();
		entries = selectNames.getSelectedObjectEntries();
	    }
	    if (entries == null)
		return;

	    String valueString;
	    setCursor(newCursor);
	    ValueComponentNode valueNode;
	    ValueList val;

		boolean attribAdded = false;

	    // Might need to create the attribute:
	    if (super.attrib == null) {
		// With no value for this attribute yet, an empty attribute is built from its definition
		// and listened to; it is attached to the object only after the loop.
		NDSAttributeDefinition defn;

		attribAdded = true;

		// Create one, then:
		defn = (NDSAttributeDefinition)ns.getAttributeDefinition(sourceObject, name);
		super.attrib = new NDSObjectAttribute(defn);
		super.attrib.addPropertyChangeListener(this);
	    }

	    ObjectEntry entry = null;
	    boolean entryAdded = false;
	    // Holds only this call's additions, for the event and the list, while super.addedNodes
	    // accumulates across calls for syncWithOthers.
	    Vector addedNodes = new Vector(entries.length);
	    for (int i = 0; i < entries.length; i++) {
		entry = entries[i];
		// Each entry becomes a typed-name value from its unrooted DN with both numeric arguments
		// zero, shown with an icon named after its type, for example RBS:Role.gif.
		valueString = ns.getUnrootedName(entry);
		val = TypedNameFacade.createValueList(valueString, 0L, 0L);
		valueNode = new ValueComponentNode(valueString, uicommon.getCachedImage(entry.getObjectType().getName() + ".gif"), val);

		// A DN already in the list is skipped silently, and a NamespaceException from addComponent
		// skips only that entry.
		if (existsInList(valueString) == -1) {
		    try {
			// Add the value to the attribute:
			super.attrib.addComponent(val);
			entryAdded = true;
			addedNodes.addElement(valueNode);
			super.addedNodes.addElement(valueNode);
		    }
		    catch (NamespaceException ex) {
		    }
		}
	    }

	    if (attribAdded == true) {
		super.nsObj.addAttribute(super.attrib);
	    }

	    // The panel changes only if at least one value was added: an event carrying this call's
	    // nodes is posted, the list is extended, sorted and its first row selected, and the book
	    // is marked modified.
	    if (entryAdded) {
		MultiDNPanelEvent event = new MultiDNPanelEvent(super.pageSnapin, 0, addedNodes);
		super.shell.postSnapinEvent(event);
		super.list.addNodes(addedNodes);
		super.list.sort();
		super.list.repaint();
		super.list.setSelectedIndex(0);
		super.propertyBook.setModified(true, super.pageSnapin);
		this.updateButtonStates();
	    }
	}
	catch (NamespaceException ex) {
	    setCursor(oldCursor);
	    NMsgBox msg = new NMsgBox(parentFrame, shared.getString("ERROR"),
				      shared.getString("ADD_FAILED"), 3);
	    msg.setVisible(true);
	    fixFocus();
	    return;
	}
	catch (SPIException ex) {
	    // Tell the user that some entries could not be added.
	    setCursor(oldCursor);
	    // Reported as some entries not being added; values already placed in the attribute are
	    // left there.
	    NSPIExceptionMsgBox errDialog = null;

	    errDialog = new NSPIExceptionMsgBox(super.shell, ex,
						shared.getString("SOME_NOT_ADDED"));
	    errDialog.setVisible(true);
	    fixFocus();
	    return;
	}
	setCursor(oldCursor);
    }

    /**
     * @see AdminPage#readData
     */
    protected void readData() {
	// Marks the page shown, then rebuilds the list from the attribute; when the attribute is
	// absent, only the button states are refreshed.
	super.pageShown = true;

	super.attrib = (NDSObjectAttribute)super.nsObj.getAttribute(super.name);
	if (super.attrib != null) {
	    super.attrib.addPropertyChangeListener(this);
	    ObjectEntry sourceObject = super.nsObj.getObjectEntry();
	    NDSNamespace targetNS = (NDSNamespace)sourceObject.getObjectType().getNamespace();

	    ValueComponent comp;
	    ValueList val;
	    // The first pass puts each value's DN into vect and its component into cached at the same
	    // index, so each node built below pairs a DN with its own value.
	    Enumeration enumeration = super.attrib.getValueComponents();

	    Vector vect = new Vector();
	    Vector cached = new Vector();
	    Vector tmpNodes = new Vector();

	    while (enumeration.hasMoreElements()) {
		comp = (ValueComponent)enumeration.nextElement();
		val = (ValueList)comp;
		TypedNameFacade typedNameFacade = (TypedNameFacade)val.createFacade();
		vect.addElement(typedNameFacade.getObject());
		cached.addElement(comp);
	    }

	    try {
		// Look up the object types of the listed entries for their icons
		ObjectType[] ObjectType = new ObjectType[vect.size()];
		// With exactly one filter, every entry uses that filter's icon and no type lookup is made.
		// Otherwise the types of all DNs come from one call, and ObjectType[i] must match vect's
		// i-th DN.
		if (!(super.filters.length == 1)) {
		    String[] objDNs = new String[vect.size()];
		    vect.copyInto(objDNs);
		    ObjectType = targetNS.getObjectType(sourceObject, objDNs);
		}

		for (int i = 0; i < vect.size(); i++) {
		    if (!(super.filters.length == 1)) {
		tmpNodes.addElement(new ValueComponentNode((String)vect.elementAt(i),
                                                   uicommon.getCachedImage(ObjectType[i].getName()
                                                                          + ".gif"),
                                                   (ValueComponent)cached.elementAt(i)));
		    }
		    else {

			tmpNodes.addElement(new ValueComponentNode((String)vect.elementAt(i),
                                                                    uicommon.getCachedImage(super.filters[0] + ".gif"),
				  (ValueComponent)cached.elementAt(i)));
		    }
		}
	    }
	    catch (SPIException ex) {
		// If the type lookup fails, an error box is shown and the list and button states are left
		// as they were.
		NSPIExceptionMsgBox msg;
		msg = new NSPIExceptionMsgBox(super.shell,ex, shared.getString("INVALID_ENTRY_ERROR"));
		msg.setVisible(true);
		fixFocus();
		return;
	    }
	    super.list.setNodes(tmpNodes);
	    super.list.setSelectedIndex(0);

	    super.list.sort();
	}
	this.updateButtonStates();
    }

    public ContentMembershipPage(InitSnapinInfo info, AdminPageSnapin snapin,
                                 NSObject obj, String attrName, String labelName, String[] filter)
    {
	super(info, snapin, obj, attrName, labelName, filter);
    }
}
