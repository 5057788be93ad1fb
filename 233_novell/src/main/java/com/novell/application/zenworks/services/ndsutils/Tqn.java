/*
 * Holds a tree name and a distinguished name as two public, mutable fields with no checks, so null
 * is accepted for either.
 */
package com.novell.application.zenworks.services.ndsutils;

/** Tree qualified name: a directory object's distinguished name
 *  together with the tree that holds it.
 */
public class Tqn {

    /** Name of the tree */
    public String m_treeName;

    /** Distinguished name of the object within the tree */
    public String m_fqn;

    public Tqn( String treeName, String fqn ) {
        m_treeName = treeName;
        m_fqn = fqn;
    }
}
