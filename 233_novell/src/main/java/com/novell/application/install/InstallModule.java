/*
 * Defines a container node that marks itself a module on construction and tightens the base
 * container rules. Validation runs the container checks and then a location check, relationships
 * are accepted only between a module parent and a file child, and deserialization restores hash
 * state after the default fields are read.
 */
package com.novell.application.install;

import com.novell.application.install.util.InstallLog;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class InstallModule extends InstallContainer implements Serializable
{

	static final long serialVersionUID = 8171131940270245255L;

	public InstallModule()
    {
        // Sets the module flag at construction so every instance reports as a module.
        setModule();
    }

    /**
     * checkForLocations() method is invoked for Module objects containing
     * factories and files to give the user an opportunity to correct the
     * problem (if any) by assigning a location.<p>
     * @see com.novell.application.install.InstallContainer
     *
     */
    public boolean dbValidate( InstallLog aLog )
    {
        boolean bValid = super.dbValidate(aLog);

        // Runs even when the base validation already failed, so location problems are still
        // written to the log.
        if ( !checkForLocations(aLog) )
        {
            bValid = false;
        }

        return bValid;
    }

    public boolean dbValidRelationship(  InstallNodeProxy aParent,
                                         InstallNodeProxy aChild )
    {
        boolean bResult = false;

        // Any other pairing returns false without asking the base class.
        if ( aParent instanceof InstallModule && aChild instanceof InstallFile )
        {
            bResult = super.dbValidRelationship(aParent,aChild);
        }

        return bResult;
    }

    void dumpThis()
    {
        System.out.println("MODULE " + this.getClass() + " " + this.getIDName() );
    }

    private void readObject( ObjectInputStream aStream )
                                      throws IOException,
                                             ClassNotFoundException,
                                             ProfileException
    {
        aStream.defaultReadObject();
        // Must follow defaultReadObject, because it works from the fields just read.
        gethashstate();
    }

    public void fillAttributes( InstallNodeProxy aToFill )
    {
        super.fillAttributes(aToFill);
        // Copying attributes also carries the module flag to the target node.
        aToFill.setModule();
    }
}
