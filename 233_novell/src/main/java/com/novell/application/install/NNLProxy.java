package com.novell.application.install;

/**
 * Links a parent install item to a child item and carries the containment, optional and
 * skip-processing flags. setOptional(boolean) does in one call what setOptional() and
 * unSetOptional() do separately.
 */
public interface NNLProxy extends InstallObjectProxy
{
    // Get an instance of the parent instdata item
    public InstallNodeProxy getParent();
    
    // Set an instance of the parent instdata item
    public void setParent(InstallNodeProxy parent);
    
    // Get an instance of the child instdata item
    public InstallNodeProxy getChild();
    
    // Set an instance of the child instdata item
    public void setChild(InstallNodeProxy child);
    
    // Signals that the parent contains the child
    public void setContains();

    // Signals that the parent does not contain the child
    public void unSetContains();

    // Gets the value of fContains flag
    public boolean contains();

    // Sets or unsets the optional flag to the passed in value
    public void setOptional(boolean value);

    // Signals that the object is optionally selectable by the end-user
    public void setOptional();

    // Unsets the optional flag to signal that a user can't uncheck this
    public void unSetOptional();

    // Value of fOptional
    public boolean optional();

    // Signals to the script (and engine processor) that the object
    // should be skipped during processing
    public void setSkipProcessing();

    // Signals to the script (and engine processor) that the object
    // should NOT be skipped during processing
    public void unSetSkipProcessing();

    // Whether the object should be skipped during processing
    public boolean skipProcessing();

    // Create a clone of this object
    public Object clone() throws CloneNotSupportedException;

    // Serialize the data into an output string 
    public String toString();

    // Set the flags of this object
    public void setFlags(int flags);

}  // End NNLProxy Interface
