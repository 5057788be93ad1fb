package com.novell.application.console.consolesnapins;

import com.novell.application.console.snapin.ObjectEntry;

import javax.swing.Icon;

/**
* a class used to display a bit of information relative to an entry.
*/
class ListNode
{

    private ObjectEntry oe = null;
    private String label;
    private Icon icon;
  
    ObjectEntry getObjectEntry()
    {
      return oe;
    }
  
    String getLabel()
    {
      return label;
    }
  
    Icon getIcon()
    {
      return icon;
    }

    /**
    * constructor for a list node specifying the label string and the icon
    * @param s the label
    * @param i icon to use
    * @param obe the object entry linked to this node
    */
    ListNode(String s, Icon i, ObjectEntry obe)
    {
      this.oe = obe;
      label = s;
      this.icon = i;
    }
  
}
