/*
 * Value holder for a printer's qualified name, tagged by a designator code. The no-argument
 * constructor gives an empty name of type NONE, and the two-argument one always gives type NDS.
 * clone copies the name and tree strings so that the copy holds its own String objects.
 */
package com.novell.service.ndps;

public class QualifiedName implements Cloneable
{
    public static final int NWDP_QUALIFIED_NAME_NONE = 0;

    public static final int NWDP_QUALIFIED_NAME_SIMPLE = 1;

    public static final int NWDP_QUALIFIED_NAME_NDS = 2;

    private int designator;

    private String name;

    private String tree;

    public QualifiedName()
    {
        // name and tree stay null, so getName and getTree return null for this form.
        designator = NWDP_QUALIFIED_NAME_NONE;
    }

    public QualifiedName(String fqn, String treeName)
    {
        designator = NWDP_QUALIFIED_NAME_NDS;
        name = new String(fqn);
        // A null tree is allowed and leaves tree null; display then skips the tree part.
        if (treeName != null) tree = new String(treeName);
    }

    public Object clone()
    {
        QualifiedName qn = null;
        try
        {
            // Cannot throw, because the class implements Cloneable, so qn is never null past this
            // point.
            qn = (QualifiedName) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }

        qn.designator = designator;
        if (name != null) qn.name = new String(name);
        // super.clone has already copied the tree reference; this swaps it for a new String only
        // for NDS names, which are the only kind the constructors give a tree.
        if (designator == NWDP_QUALIFIED_NAME_NDS && tree != null)
            qn.tree = new String(tree);

        return qn;
    }

    public void display()
    {
        System.out.print("QualifiedName - (Nds): " + name);
        if (tree != null) System.out.print("  Tree: " + tree);
        System.out.println();
    }

    public String getName()
    {
        return name;
    }

    public String getTree()
    {
        return tree;
    }

    public int getType()
    {
        return designator;
    }

}
