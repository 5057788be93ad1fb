/*
 * A tree node holding a display name, a kind code (root 0, folder 1, application 2), an
 * ObjectEntry, an index, and two switches that getFlags turns into one integer. The constructor
 * makes only folder nodes editable and turns both switches on. The two contains overloads look at
 * the direct children by name, ignoring case, so callers can check for a clashing sibling name
 * before adding or renaming a node.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;

import java.util.Enumeration;

public class FolderTreeNode extends NALTreeNode
{
    private String name;
    private int type;
    private ObjectEntry oe;
    private int index;
    boolean appLauncher;
    boolean startMenu;

    public static final int TYPE_ROOT = 0;
    public static final int TYPE_FOLDER = 1;
    public static final int TYPE_APPLICATION = 2;

    /**
     * The name is stored in both userObject and name, but setName later changes only name, so
     * userObject keeps the constructor's value.
     */
    public FolderTreeNode(String name, int type, ObjectEntry oe)
    {
        this.userObject = name;
        this.name = name;
        this.type = type;
        this.oe = oe;
        this.index = 0;

        if (this.type == TYPE_FOLDER)
            super.editable = true;
        else
            super.editable = false;

        this.appLauncher = true;
        this.startMenu = true;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getIndex()
    {
        return index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public boolean isAppLauncher()
    {
        return appLauncher;
    }

    public void setAppLauncher(boolean appLauncher)
    {
        this.appLauncher = appLauncher;
    }

    public boolean isStartMenu()
    {
        return startMenu;
    }

    public void setStartMenu(boolean startMenu)
    {
        this.startMenu = startMenu;
    }

    /**
     * With checkUnique false, any child with the same name (ignoring case) counts. With it true,
     * tn itself is skipped by reference, so a node does not clash with its own entry. Every child
     * is cast to FolderTreeNode, so a child of another class throws ClassCastException.
     */
    public boolean contains(FolderTreeNode tn, boolean checkUnique)
    {
        boolean cont = false;

        Enumeration e = this.children();
        if (e != null)
        {
            while (e.hasMoreElements())
            {
                FolderTreeNode fn = (FolderTreeNode) e.nextElement();
                if (tn.getName().equalsIgnoreCase(fn.getName()))
                {
                    if (checkUnique == false)
                        cont = true;
                    else
                    {
                        if (tn != fn)
                            cont = true;
                    }

                    if (cont)
                        break;
                }
            }
        }

        return cont;
    }

    /**
     * This does the same case-insensitive scan with a bare name. No children gives false, and a
     * null name throws NullPointerException at the first child.
     */
    public boolean contains(String name)
    {
        boolean cont = false;

        Enumeration e = this.children();
        if (e != null)
        {
            while (e.hasMoreElements())
            {
                FolderTreeNode fn = (FolderTreeNode) e.nextElement();
                if (name.equalsIgnoreCase(fn.getName()))
                {
                    cont = true;
                    break;
                }
            }
        }

        return cont;
    }

    /**
     * If startMenu and appLauncher are both true the result is 5; if only startMenu is true it is
     * 4; if only appLauncher is true, or neither, it is 1.
     */
    public int getFlags()
    {
        int flags = 1;
        if (this.startMenu && this.appLauncher)
            flags = 5;
        else if (this.startMenu)
            flags = 4;

        return flags;
    }
}
