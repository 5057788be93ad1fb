/*
 * Data holder for one icons-and-shortcuts entry. It has name, location, target, params, start and
 * iconFile strings; index, showCommand and separateMemory ints; and the type, subType and flags
 * codes. IconsShortcutsTableCellRenderer reads type and subType to pick each row's icon and type
 * text: type 22 gets the ProgramGroup icons, and other types are split by subType 1 to 4.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class IconsShortcutsNode
{
    private String name;
    private String location;
    private String target;
    private String params;
    private String start;
    private String iconFile;
    private int index;
    private int showCommand;
    private int separateMemory;
    private int type;
    private int subType;
    private int flags;

    /**
     * The strings stay null and every int is 0.
     */
    public IconsShortcutsNode()
    {
        type = 0;
        subType = 0;
        flags = 0;
    }

    /**
     * Only the codes and name are set here; the other strings stay null and the other ints 0, so
     * their getters can return null.
     */
    public IconsShortcutsNode(int type, int subType, int flags, String name)
    {
        this.type = type;
        this.subType = subType;
        this.flags = flags;
        this.name = name;
    }
    
    /**
     * Sets every field at once; use this form when all the values are known.
     */
    public IconsShortcutsNode(int type, int subType, int flags, String name, String location, String target, String params,
            String start, String iconFile, int index, int showCommand, int separateMemory)
    {
        this.type = type;
        this.subType = subType;
        this.flags = flags;
        this.name = name;
        this.location = location;
        this.target = target;
        this.params = params;
        this.start = start;
        this.iconFile = iconFile;
        this.index = index;
        this.showCommand = showCommand;
        this.separateMemory = separateMemory;
    }

    /**
     * type has no setter, so it keeps the value given to the constructor for the node's whole
     * life.
     */
    public int getType()
    {
        return type;
    }

    public void setSubType(int subType)
    {
        this.subType = subType;
    }

    public int getSubType()
    {
        return subType;
    }

    public void setFlags(int flags)
    {
        this.flags = flags;
    }

    public int getFlags()
    {
        return flags;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    public String getLocation()
    {
        return location;
    }

    public void setTarget(String target)
    {
        this.target = target;
    }

    public String getTarget()
    {
        return target;
    }

    public void setParams(String params)
    {
        this.params = params;
    }

    public String getParams()
    {
        return params;
    }

    public void setStart(String start)
    {
        this.start = start;
    }

    public String getStart()
    {
        return start;
    }

    public void setIconFile(String iconFile)
    {
        this.iconFile = iconFile;
    }

    public String getIconFile()
    {
        return iconFile;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public int getIndex()
    {
        return index;
    }

    public void setShowCommand(int showCommand)
    {
        this.showCommand = showCommand;
    }

    public int getShowCommand()
    {
        return showCommand;
    }

    public void setSeparateMemory(int separateMemory)
    {
        this.separateMemory = separateMemory;
    }

    public int getSeparateMemory()
    {
        return separateMemory;
    }
}
