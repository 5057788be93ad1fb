/*
 * Holds one value of a directory attribute as a tree item and keeps the loaded value beside the
 * current one, so edits can be counted and undone. setValue and setData replace the current value
 * and increment the dirty count inherited from SoeItem; reset restores the loaded value and zeroes
 * that count.
 */
package com.novell.admin.snapins.soe;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import javax.swing.ImageIcon;

final class SoeValue extends SoeItem {
    private Value value;
    private Value origValue;
    private boolean removable;

    SoeValue(SoeObject object, ObjectAttribute attr, ValueList valList,
             Value value) {
        super(object, attr);
        this.origValue = value;
        this.value = value;
        // Without a value list the value is removable only when the attribute is multi-valued;
        // with one, only when the list offers at least one addable syntax.
        if (valList == null) {
            // If a valueList does not exist this item can be multiple.
            if (!attr.getAttributeDefinition().isSingleValued()) {
                removable = true;
            }
        } else {
            if (valList.getAddableSyntaxes().size() > 0) {
                removable = true;
            }
        }
    }

    ImageIcon getImage() {
        if (isDirty()) {
            return Util.icon;
        } else
            return Util.icon;
    }

    /**
     * The tree shows the value's toString as the item's label.
     */
    String getName() {
        return value.toString();
    }

    Syntax getSyntax() {
        return value.getSyntax();
    }

    boolean isRemovable() {
        return removable;
    }

    Value getValue() {
        return value;
    }

    Value getOrigValue() {
        return origValue;
    }

    void setValue(Value value) {
        this.value = value;
        dirtyCount++;
    }

    Object getData() {
        return value;
    }

    void setData(Object data) {
        // Throws ClassCastException when data is not a Value.
        value = (Value) data;
        dirtyCount++;
    }

    void reset() {
        value = origValue;
        dirtyCount = 0;
    }

    protected void finalize() {
        if (null != Util.icon) {
            Util.icon.getImage().flush();
        }
    }
}
