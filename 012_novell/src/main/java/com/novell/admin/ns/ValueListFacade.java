/*
 * Base for typed views over a ValueList that swap elements by index. Each replace helper reads the
 * element at index i, has that element's syntax build a new component from a String, boxed Long,
 * byte array or boxed Boolean, and hands both to ValueList.replaceComponent. Creation failure is
 * turned into AdminError with code CREATE_COMPONENT, and a refused replacement into AdminError
 * with code REPLACE_COMPONENT.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;

public abstract class ValueListFacade {

    private static int REPLACE_COMPONENT = 1;
    private static int CREATE_COMPONENT = 2;

    /**
     * Subclasses read and change this shared list directly; every replace helper edits it in
     * place.
     */
    protected ValueList valueList;

    public final ValueList getValueList() {
	return valueList;
    }

    protected final void replaceStringValue(String v, int i) throws ArrayIndexOutOfBoundsException {
	try {
	    ValueComponent vc = valueList.getElementAt(i);
	    // The new value is built with the existing element's syntax, so it passes the same-syntax
	    // rule in replaceComponentAt.
	    replaceComp(vc, vc.getSyntax().createValueComponent(v));
	    return;
        }
	catch (ComponentCreationException e) {
	    throw new AdminError(CREATE_COMPONENT, this.getClass());
	}
    }

    protected final void replaceLongValue(long v, int i) throws ArrayIndexOutOfBoundsException {
	try {
	    ValueComponent vc = valueList.getElementAt(i);
	    replaceComp(vc, vc.getSyntax().createValueComponent(new Long(v)));
	    return;
	}
	catch (ComponentCreationException e) {
	    throw new AdminError(CREATE_COMPONENT, this.getClass());
	}
    }

    protected final void replaceHexValue(byte[] v, int i) throws ArrayIndexOutOfBoundsException {
	try {
	    ValueComponent vc = valueList.getElementAt(i);
	    replaceComp(vc, vc.getSyntax().createValueComponent(v));
	    return;
	}
	catch (ComponentCreationException e) {
	    throw new AdminError(CREATE_COMPONENT, this.getClass());
	}
    }

    protected final void replaceBooleanValue(boolean v, int i) throws ArrayIndexOutOfBoundsException {
	try {
	    ValueComponent vc = valueList.getElementAt(i);
	    replaceComp(vc, vc.getSyntax().createValueComponent(new Boolean(v)));
	    return;
	}
	catch (ComponentCreationException e) {
	    throw new AdminError(CREATE_COMPONENT, this.getClass());
	}
    }

    protected final void replaceValueList(ValueList vl, int i) throws ArrayIndexOutOfBoundsException {
	// no component is created here, so no ComponentCreationException can occur
	replaceComp(valueList.getElementAt(i), vl);
    }

    /**
     * replaceComponent locates oldvc by equality, so if an earlier element is equal to it, that
     * earlier element is the one replaced rather than the one at index i.
     */
    private final void replaceComp(ValueComponent oldvc, ValueComponent newvc) {
	// A false result, for example a new list of another syntax given to replaceValueList, becomes
	// an AdminError instead of being ignored.
	if (!valueList.replaceComponent(oldvc, newvc)) {
	    // Large problem, tell developers!
	    throw new AdminError(REPLACE_COMPONENT, this.getClass());
	}
    }

    public ValueListFacade(ValueList valueList) {
	this.valueList = valueList;
    }

}
