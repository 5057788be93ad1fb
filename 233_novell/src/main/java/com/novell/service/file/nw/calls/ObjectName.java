package com.novell.service.file.nw.calls;

/**
* Class ObjectName represents a NetWare object name.
*/
public class ObjectName implements Cloneable {
	/**
	* The name for this object
	*/
    private String name;

    /**
    * Creates a new <code>ObjectName</code> with defualt values.
    */
    public ObjectName() {
        // The no-argument constructor leaves name null.
        name = name;
    }

    /**
    * Creates a new <code>ObjectName</code> with the specified name.
    * @param name  the name for this object.
    */
    public ObjectName(String name) {
        this.name = name;
    }

    /**
    * Creates a new <code>ObjectName</code> with an existing
	* <code>ObjectName</code>.
    * @param object the existing <code>ObjectName</code>.
    */
    public ObjectName(ObjectName object) {
        name = object.getName();
    }

    /**
    * Returns this object's name
    * @return the object name.
    */
    public String getName() {
        return name;
    }

    /**
    * Sets this object's name to the specified name.
    * @param name the object name.
    */
    public void setName(String name) {
        this.name = name;
    }

    /**
	* Returns a <code>String</code> that represents the value
	* of this <code>ObjectName</code>.
    * @return an string representation of the name.
    */
    public String toString() {
        // The result is prefixed with "Name: ", so it is not the bare name.
        return new String("Name: "+name);
    }

    /**
    * Clones this object.
    * @return an exact copy of this object.
    */
    public Object clone() {
        Object objectData = null;
        try {
            objectData = super.clone();
        } catch(CloneNotSupportedException e) {
            // can't happen, we know we are cloneable
            throw new InternalError();
        }
        ((ObjectName)objectData).name = name;
        return(objectData);
    }

    /**
    * Compares this object against the specified object.
    * @return true if the objects are equal; false otherwise.
    */
	public boolean equals(Object o) {
        if (o == this) {
              return true;
        }
        if (!(o instanceof ObjectName)) {
              return false;
        }
        // Names compare case-insensitively. A null name on the other object throws
        // NullPointerException; a null name on this one gives false.
        if(!((ObjectName)o).getName().equalsIgnoreCase(name)){
              return false;
        }
        return true;
    }
}
