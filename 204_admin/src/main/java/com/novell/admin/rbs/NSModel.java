/*
 * Provides static helpers that read and change attributes of a directory object, either on an
 * in-memory NSObject passed as context or, when context is null, directly through the NDS
 * namespace of an ObjectEntry. The ValueComponent methods do the work; the string and DN variants
 * convert their input into value components and then delegate to them. On the context path,
 * changes stay on the NSObject. On the namespace path, each change is written back with
 * namespace.setAttribute. The relation methods keep attributes on two NSObjects pointing at each
 * other and touch only those two objects.
 */
package com.novell.admin.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Holds no state and every method is static. Each method casts the namespace of the entry's object
 * type to NDSNamespace, so an entry from any other namespace fails with ClassCastException.
 */
public class NSModel {

    /**
     * Returns the attribute's value components, or null when the attribute is absent. With a
     * context, it reads what that NSObject currently holds, including changes made through the
     * context path; with a null context, it reads from the namespace.
     */
    static public Enumeration getAttribute(ObjectEntry objectEntry, NSObject context, String attrName) 
                                                throws SPIException {

        Object ret = null;
        NDSNamespace namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();
        ObjectAttribute attr = null;

        if (context != null) {
            attr = context.getAttribute(attrName);
        }
        else {
            attr = namespace.getAttribute(objectEntry, attrName);
        }

        if (attr != null) {
            ret = attr.getValueComponents();
        }

        // A null ret passes through the cast and is returned as null.
        return (Enumeration) ret;
    }

    /**
     * Replaces all values of the attribute with the given array, in four cases. A null array with
     * an existing attribute empties it. A null array with no attribute does nothing. An existing
     * attribute is emptied and refilled in array order. A missing attribute is built from its
     * definition and attached. With a context the result stays on the NSObject; otherwise it is
     * written back through setAttribute.
     */
    static public void setValueComponents(ObjectEntry objectEntry, NSObject context, String attrName, ValueComponent[] values) 
                                                throws NamespaceException, SPIException, SnapinVetoException {

        NDSNamespace namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();
        ObjectAttribute objectAttr = null;
        
        if (context != null) {
            objectAttr = context.getAttribute(attrName);
        }
        else {
            objectAttr = namespace.getAttribute(objectEntry, attrName);
        }

        // A null array clears an existing attribute; as below, only the namespace path needs an
        // explicit setAttribute.
        if (values == null && objectAttr != null) {
            objectAttr.removeAllComponents();
            if (context == null) {
                namespace.setAttribute(objectEntry, objectAttr);
            }
        }
        else if (values == null) {
            return;
        }
        else if (objectAttr != null) {
            // Clearing first makes this a full replacement; for example, values [a, b] on an
            // attribute holding [c] leave exactly [a, b].
            objectAttr.removeAllComponents();
            for (int i = 0; i < values.length; i++) {
                objectAttr.addComponent(values[i]);
            }

            if (context == null) {
                namespace.setAttribute(objectEntry, objectAttr);
            }
        }
        else { //objectAttr == null
            // The schema definition for the name is fetched so the new attribute is typed
            // correctly before any component is added.
            AttributeDefinition oid = namespace.getAttributeDefinition(objectEntry, attrName);
            objectAttr = new ObjectAttribute(oid);
            for (int i = 0; i < values.length; i++) {
                objectAttr.addComponent(values[i]);
            }

            // A freshly built attribute is not yet on the NSObject, so it must be added. An
            // existing one from getAttribute is treated as already attached and is not re-added.
            if (context != null) {
                context.addAttribute(objectAttr);
            }
            else {
                namespace.setAttribute(objectEntry, objectAttr);
            }
        }
    }

    /**
     * Appends values without removing existing ones, and returns at once on a null array. An empty
     * array on an existing attribute still triggers setAttribute on the namespace path; on a
     * missing attribute it creates and attaches an attribute with no values.
     */
    static public void addValueComponents(ObjectEntry objectEntry, NSObject context, String attrName, ValueComponent[] values) 
                                                throws SPIException, NamespaceException, SnapinVetoException {
        if (values == null)
            return;

        NDSNamespace namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();

        ObjectAttribute objectAttr = null;
        
        if (context != null) {
            objectAttr = context.getAttribute(attrName);
        }
        else {
            objectAttr = namespace.getAttribute(objectEntry, attrName);
        }

        if (objectAttr != null) {
            for (int i = 0; i < values.length; i++) {
                objectAttr.addComponent(values[i]);
            }

            if (context == null) {
                namespace.setAttribute(objectEntry, objectAttr);
            }
        }
        else { //objectAttr == null
            AttributeDefinition oid = namespace.getAttributeDefinition(objectEntry, attrName);
            objectAttr = new ObjectAttribute(oid);
            for (int i = 0; i < values.length; i++) {
                objectAttr.addComponent(values[i]);
            }

            if (context != null) {
                context.addAttribute(objectAttr);
            }
            else {
                namespace.setAttribute(objectEntry, objectAttr);
            }
        }
        
    }

    /**
     * Removes each given value from the attribute. A null array or a missing attribute leaves
     * everything untouched, so deleting from an attribute that does not exist is silently a no-op.
     */
    static public void deleteValueComponents(ObjectEntry objectEntry, NSObject context, String attrName, ValueComponent[] values) 
                                                throws SPIException {
        if (values == null)
            return;

        Object ret = null;
        NDSNamespace namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();
        ObjectAttribute attr = null;

        if (context != null) {
            attr = context.getAttribute(attrName);
        }
        else {
            attr = namespace.getAttribute(objectEntry, attrName);
        }

        if (attr != null) {
            for (int i = 0; i < values.length; i++) {
                attr.removeComponent(values[i]);
            }

            // On the namespace path, the attribute is written back even when none of the values
            // were present.
            if (context == null) {
                namespace.setAttribute(objectEntry, attr);
            }
        }
    }

    /**
     * Replaces values pairwise: oldValues[i] is replaced by newValues[i] for each index of
     * oldValues, so newValues needs at least as many entries. Either array being null, or the
     * attribute being missing, means no change.
     */
    static public void modifyValueComponents(ObjectEntry objectEntry, NSObject context, String attrName, 
                                             ValueComponent[] oldValues, ValueComponent[] newValues) 
                                             throws SPIException, NamespaceException {
        if (oldValues == null)
            return;

        if (newValues == null)
            return;

        Object ret = null;
        NDSNamespace namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();
        ObjectAttribute attr = null;

        if (context != null) {
            attr = context.getAttribute(attrName);
        }
        else {
            attr = namespace.getAttribute(objectEntry, attrName);
        }

        if (attr != null) {
            for (int i = 0; i < oldValues.length; i++) {
                // replaceComponent takes the new value first; for example, oldValues [x] and
                // newValues [y] call replaceComponent(y, x).
                attr.replaceComponent(newValues[i], oldValues[i]);
            }

            if (context == null) {
                namespace.setAttribute(objectEntry, attr);
            }
        }
    }

    /**
     * Copies each value's string into an array, and every value must be a StringValue or the cast
     * throws ClassCastException. Returns null when the attribute is missing, but an empty array
     * when it exists with no values.
     */
    static public String[] getStrings(ObjectEntry objectEntry, NSObject context, String attrName) throws SPIException {

        // Ten is only the starting capacity; the Vector grows as needed.
        Vector stringVector = new Vector(10);
        Enumeration temp = getAttribute(objectEntry, context, attrName);
        if(temp != null) {
            while(temp.hasMoreElements()) {
                stringVector.addElement(((StringValue) temp.nextElement()).getValue());
            }

            String[] ret = new String[stringVector.size()];
            stringVector.copyInto(ret);
            return ret;
        }
        return null;
    }

    /**
     * Converts each string using the attribute's own syntax, then replaces the attribute through
     * setValueComponents. A null array clears the attribute and skips the syntax lookup.
     */
    static public void setStrings(ObjectEntry objectEntry, NSObject context, String attrName, 
                                  String[] strings) throws SPIException, NamespaceException,
                                                           ComponentCreationException, SnapinVetoException {

        if (strings == null) {
            setValueComponents(objectEntry, context, attrName, null);
            return;
        }

        // The syntax is looked up once per call. If createValueComponent throws
        // ComponentCreationException for an unfitting string, it does so before setValueComponents
        // runs, leaving the attribute unchanged.
        Syntax syntax = ((NDSNamespace) objectEntry.getObjectType().getNamespace())
                                .getAttributeDefinition(objectEntry, attrName).getSyntax();
        ValueComponent[] v = new ValueComponent[strings.length];

        for (int i = 0; i < strings.length; i++) {
            v[i] = syntax.createValueComponent(strings[i]);
        }

        setValueComponents(objectEntry, context, attrName, v);
    }

    /**
     * Uses the same conversion as setStrings, then appends through addValueComponents; a null
     * array does nothing rather than clearing.
     */
    static public void addStrings(ObjectEntry objectEntry, NSObject context, String attrName, 
                                  String[] strings) throws SPIException, NamespaceException,
                                                           ComponentCreationException, SnapinVetoException {
        if (strings == null)
            return;

        Syntax syntax = ((NDSNamespace) objectEntry.getObjectType().getNamespace())
                                .getAttributeDefinition(objectEntry, attrName).getSyntax();
        ValueComponent[] v = new ValueComponent[strings.length];

        for (int i = 0; i < strings.length; i++) {
            v[i] = syntax.createValueComponent(strings[i]);
        }

        addValueComponents(objectEntry, context, attrName, v);
    }

    /**
     * Rebuilds the strings as value components with the attribute's syntax and hands them to
     * deleteValueComponents, which removes each one. A null array returns before any lookup.
     */
    static public void deleteStrings(ObjectEntry objectEntry, NSObject context, String attrName, 
                                  String[] strings) throws SPIException, NamespaceException,
                                                           ComponentCreationException, SnapinVetoException {
        if (strings == null)
            return;

        Syntax syntax = ((NDSNamespace) objectEntry.getObjectType().getNamespace())
                                .getAttributeDefinition(objectEntry, attrName).getSyntax();
        ValueComponent[] v = new ValueComponent[strings.length];

        for (int i = 0; i < strings.length; i++) {
            v[i] = syntax.createValueComponent(strings[i]);
        }

        deleteValueComponents(objectEntry, context, attrName, v);
    }

    /**
     * Resolves each value to an ObjectEntry, using the value's toString as the name. Entries are
     * returned in value order, and null is returned when the attribute is missing.
     */
    static public ObjectEntry[] getDN(ObjectEntry objectEntry, NSObject context, String attrName) throws SPIException {

        Vector objectEntryVector = new Vector(10);
        Object nsc = null;
        ObjectEntry oe = null;
        AdminNamespace namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();

        Enumeration temp = getAttribute(objectEntry, context, attrName);
        if (temp != null) {
            while (temp.hasMoreElements()) {
                String tempDN = temp.nextElement().toString();
                // Names are looked up relative to objectEntry.getRoot(), matching the unrooted
                // names that setDN, addDN and the relation methods store.
                oe = namespace.getObjectEntry(objectEntry.getRoot(), tempDN);
                objectEntryVector.addElement(oe);
            }

            ObjectEntry[] ret = new ObjectEntry[objectEntryVector.size()];
            objectEntryVector.copyInto(ret);
            return ret;
        }

        return null;
    }

    /**
     * Replaces a DN-valued attribute with the given entries. Each entry becomes its unrooted name
     * wrapped in SYN_DIST_NAME, not the attribute's own syntax. A null array clears the attribute.
     */
    static public void setDN(ObjectEntry objectEntry, NSObject context, String attrName, 
                                  ObjectEntry[] oldValues) throws SPIException, NamespaceException,
                                                           ComponentCreationException, SnapinVetoException {

        if (oldValues == null) {
            setValueComponents(objectEntry, context, attrName, null);
            return;
        }

        NDSNamespace namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();

        ValueComponent[] v = new ValueComponent[oldValues.length];

        for (int i = 0; i < oldValues.length; i++) {
            // Storing unrooted names lets getDN resolve them again against the entry's root.
            v[i] = NDSSyntax.SYN_DIST_NAME.createValueComponent(namespace.getUnrootedName(oldValues[i]));
        }

        setValueComponents(objectEntry, context, attrName, v);
    }

    /**
     * Appends the entries' unrooted names as distinguished-name values; a null array does nothing.
     */
    static public void addDN(ObjectEntry objectEntry, NSObject context, String attrName, 
                                  ObjectEntry[] oldValues) throws NamespaceException, SPIException,
                                                           SnapinVetoException, ComponentCreationException {
        if (oldValues == null)
            return;

        NDSNamespace namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();

        ValueComponent[] v = new ValueComponent[oldValues.length];

        for (int i = 0; i < oldValues.length; i++) {
            v[i] = NDSSyntax.SYN_DIST_NAME.createValueComponent(namespace.getUnrootedName(oldValues[i]));
        }

        addValueComponents(objectEntry, context, attrName, v);
    }

    /**
     * Removes the entries' distinguished-name values through deleteValueComponents; a null array
     * or a missing attribute leaves the attribute unchanged.
     */
    static public void deleteDN(ObjectEntry objectEntry, NSObject context, String attrName, 
                                  ObjectEntry[] oldValues) throws SPIException,
                                                           SnapinVetoException, ComponentCreationException {
        if (oldValues == null)
            return;

        NDSNamespace namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();

        ValueComponent[] v = new ValueComponent[oldValues.length];

        for (int i = 0; i < oldValues.length; i++) {
            v[i] = NDSSyntax.SYN_DIST_NAME.createValueComponent(namespace.getUnrootedName(oldValues[i]));
        }

        deleteValueComponents(objectEntry, context, attrName, v);
    }

    /**
     * Links two objects both ways: attrName1 on context gains the unrooted name of context2's
     * object, and attrName2 on context2 gains the name of context's object. Each side is added
     * only if that exact string is not already present, so repeated calls add no duplicates.
     * Nothing is written to the namespace here.
     */
    static public void makeDNRelation(NSObject context, NSObject context2, String attrName1, String attrName2) 
                                                throws SPIException, NamespaceException, ComponentCreationException {

        ObjectEntry objectEntry1 = context.getObjectEntry();
        ObjectEntry objectEntry2 = context2.getObjectEntry();

        // Both unrooted names come from the first object's namespace, so both objects are treated
        // as sharing it.
        NDSNamespace namespace = (NDSNamespace)objectEntry1.getObjectType().getNamespace();
        String objectDN1 = namespace.getUnrootedName(objectEntry1);
        String objectDN2 = namespace.getUnrootedName(objectEntry2);

        ObjectAttribute attr1 = context.getAttribute(attrName1);
        ObjectAttribute attr2 = context2.getAttribute(attrName2);

        boolean found = false;

        if (attr1 != null) {
            found = false;
            Enumeration temp;

            // Compares each value's toString with the other object's unrooted name. For example,
            // an attribute holding two other names plus objectDN2 matches on the third value and
            // adds nothing.
            for (temp = attr1.getValueComponents(); temp.hasMoreElements();) {
                String tempDN = temp.nextElement().toString();
                if (objectDN2.equals(tempDN)) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                attr1.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(objectDN2));
            }
        }
        else {
            // A missing attribute is created from its definition, holding the single DN, and
            // attached to context because it was not part of the NSObject yet.
            AttributeDefinition oid = namespace.getAttributeDefinition(objectEntry1, attrName1);
            attr1 = new ObjectAttribute(oid);
            attr1.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(objectDN2));
            context.addAttribute(attr1);
        }

        if (attr2 != null) {
            // found is reset so the result for the first attribute does not carry over to the
            // second.
            found = false;
            Enumeration temp;

            for (temp = attr2.getValueComponents(); temp.hasMoreElements();) {
                String tempDN = temp.nextElement().toString();
                if (objectDN1.equals(tempDN)) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                attr2.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(objectDN1));
            }
        }
        else {
            AttributeDefinition oid = namespace.getAttributeDefinition(objectEntry2, attrName2);
            attr2 = new ObjectAttribute(oid);
            attr2.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(objectDN1));
            context2.addAttribute(attr2);
        }
    }

    /**
     * Undoes makeDNRelation by removing, on each side, the first value whose string equals the
     * other object's unrooted name. Missing attributes are skipped, and only the two NSObjects are
     * changed.
     */
    static public void removeDNRelation(NSObject context, NSObject context2, String attrName1, String attrName2) 
                                                throws SPIException, NamespaceException, ComponentCreationException {

        ObjectEntry objectEntry1 = context.getObjectEntry();
        ObjectEntry objectEntry2 = context2.getObjectEntry();

        NDSNamespace namespace = (NDSNamespace)objectEntry1.getObjectType().getNamespace();
        String objectDN1 = namespace.getUnrootedName(objectEntry1);
        String objectDN2 = namespace.getUnrootedName(objectEntry2);

        ObjectAttribute attr1 = context.getAttribute(attrName1);
        ObjectAttribute attr2 = context2.getAttribute(attrName2);

        boolean found = false;

        if (attr1 != null) {
            found = false;
            Enumeration temp;
            ValueComponent v = null;

            for (temp = attr1.getValueComponents(); temp.hasMoreElements();) {
                v = (ValueComponent)temp.nextElement();
                String tempDN = v.toString();
                if (objectDN2.equals(tempDN)) {
                    found = true;
                    break;
                }
            }

            // v holds the last element read. It is the match only when found is true; if the loop
            // ends without a match, v is simply the final value and is left in place.
            if (found && v != null) {
                attr1.removeComponent(v);
            }
        }

        if (attr2 != null) {
            found = false;
            Enumeration temp;
            ValueComponent v = null;

            for (temp = attr2.getValueComponents(); temp.hasMoreElements();) {
                v = (ValueComponent) temp.nextElement();
                String tempDN = v.toString();
                if (objectDN1.equals(tempDN)) {
                    found = true;
                    break;
                }
            }

            if (found && v != null) {
                attr2.removeComponent(v);
            }
        }
    }

    /**
     * Works like makeDNRelation, but for typed-name values that pair a DN with a level and an
     * interval. attrName1 gets objectDN2 with level2 and interval2; attrName2 gets objectDN1 with
     * level1 and interval1. A value counts as present only if name, level and interval all match,
     * so the same DN with another level is added as a second value.
     */
    static public void makeTypedNameRelation(NSObject context, NSObject context2, String attrName1, String attrName2, 
                                             long level1, long interval1, long level2, long interval2) 
                                             throws SPIException, NamespaceException, ComponentCreationException {

        ObjectEntry objectEntry1 = context.getObjectEntry();
        ObjectEntry objectEntry2 = context2.getObjectEntry();

        NDSNamespace namespace = (NDSNamespace)objectEntry1.getObjectType().getNamespace();
        String objectDN1 = namespace.getUnrootedName(objectEntry1);
        String objectDN2 = namespace.getUnrootedName(objectEntry2);

        ObjectAttribute attr1 = context.getAttribute(attrName1);
        ObjectAttribute attr2 = context2.getAttribute(attrName2);

        boolean found = false;

        if (attr1 != null) {
            found = false;
            Enumeration temp;

            for (temp = attr1.getValueComponents(); temp.hasMoreElements();) {
                // Each value is cast to ValueList and read through a TypedNameFacade to get its
                // object name, level and interval; a value of another type makes the cast throw
                // ClassCastException.
                TypedNameFacade tNF = (TypedNameFacade)((ValueList) temp.nextElement()).createFacade();
                String tempDN = tNF.getObject();
                // For example, a stored (objectDN2, level 1, interval 5) matches level2 = 1 and
                // interval2 = 5, but not level2 = 2.
                if (objectDN2.equals(tempDN) && interval2 == tNF.getInterval() && level2 == tNF.getLevel()) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                // createValueList builds the stored value from the name, level and interval, in
                // that argument order.
                attr1.addComponent(TypedNameFacade.createValueList(objectDN2, level2, interval2));
            }
        }
        else {
            AttributeDefinition oid = namespace.getAttributeDefinition(objectEntry1, attrName1);
            attr1 = new ObjectAttribute(oid);
            attr1.addComponent(TypedNameFacade.createValueList(objectDN2, level2, interval2));
            context.addAttribute(attr1);
        }

        if (attr2 != null) {
            found = false;
            Enumeration temp;

            for (temp = attr2.getValueComponents(); temp.hasMoreElements();) {
                TypedNameFacade tNF = (TypedNameFacade)((ValueList) temp.nextElement()).createFacade();
                String tempDN = tNF.getObject();
                if (objectDN1.equals(tempDN) && interval1 == tNF.getInterval() && level1 == tNF.getLevel()) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                attr2.addComponent(TypedNameFacade.createValueList(objectDN1, level1, interval1));
            }
        }
        else {
            AttributeDefinition oid = namespace.getAttributeDefinition(objectEntry2, attrName2);
            attr2 = new ObjectAttribute(oid);
            attr2.addComponent(TypedNameFacade.createValueList(objectDN1, level1, interval1));
            context2.addAttribute(attr2);
        }
    }

    /**
     * Undoes makeTypedNameRelation by removing, on each side, the first value whose name, level
     * and interval all equal the other object's name and the given pair. Values with the same name
     * but other numbers stay.
     */
    static public void removeTypedNameRelation(NSObject context, NSObject context2, String attrName1, String attrName2, 
                                             long level1, long interval1, long level2, long interval2) 
                                             throws SPIException, NamespaceException, ComponentCreationException {

        ObjectEntry objectEntry1 = context.getObjectEntry();
        ObjectEntry objectEntry2 = context2.getObjectEntry();

        NDSNamespace namespace = (NDSNamespace)objectEntry1.getObjectType().getNamespace();
        String objectDN1 = namespace.getUnrootedName(objectEntry1);
        String objectDN2 = namespace.getUnrootedName(objectEntry2);

        ObjectAttribute attr1 = context.getAttribute(attrName1);
        ObjectAttribute attr2 = context2.getAttribute(attrName2);

        boolean found = false;

        if (attr1 != null) {
            found = false;
            Enumeration temp;
            ValueList v = null;

            for (temp = attr1.getValueComponents(); temp.hasMoreElements();) {
                v = (ValueList)temp.nextElement();
                TypedNameFacade tNF = (TypedNameFacade)v.createFacade();
                String tempDN = tNF.getObject();
                if (objectDN2.equals(tempDN) && interval2 == tNF.getInterval() && level2 == tNF.getLevel()) {
                    found = true;
                    break;
                }
            }

            // As in removeDNRelation, v is the match only when found is true; otherwise it is just
            // the last value read.
            if (found && v != null) {
                attr1.removeComponent(v);
            }
        }

        if (attr2 != null) {
            found = false;
            Enumeration temp;
            ValueList v = null;

            for (temp = attr2.getValueComponents(); temp.hasMoreElements();) {
                v = (ValueList)temp.nextElement();
                TypedNameFacade tNF = (TypedNameFacade)v.createFacade();
                String tempDN = tNF.getObject();
                if (objectDN1.equals(tempDN) && interval1 == tNF.getInterval() && level1 == tNF.getLevel()) {
                    found = true;
                    break;
                }
            }

            if (found && v != null) {
                attr2.removeComponent(v);
            }
        }
    }
}
