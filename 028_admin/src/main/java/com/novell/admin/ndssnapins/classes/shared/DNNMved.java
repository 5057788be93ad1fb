/*
 * A multi-value list editor whose editability and Delete-key handling depend on the current user's
 * distinguished name and on self and write rights. The constructors and every setter store the
 * value and then call updateMved, so the editable state always follows the latest rights.
 * keyReleased intercepts Delete on the list. With write rights any selected entry is removed. With
 * only self rights the user may remove only their own entry; any other entry brings up an error
 * box. All other keys go to NMved.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.application.console.widgets.NMved;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.KeyEvent;

public final class DNNMved extends NMved {
    private boolean self;
    private boolean write;
    private String user;

    public void setUserFDN(String userFDN)
    {
        user = userFDN;
        updateMved();
    }

    public String getUserFDN()
    {
        return user;
    }

    public void setSelfRights(boolean selfRights)
    {
        self = selfRights;
        updateMved();
    }

    public boolean getSelfRights()
    {
        return self;
    }

    public void setWriteRights(boolean writeRights)
    {
        write = writeRights;
        updateMved();
    }

    public boolean getWriteRights()
    {
        return write;
    }

    /**
     * Editable when either right is held; the flag passed to changeBackgroundColor is true only in
     * the read-only case.
     */
    private void updateMved()
    {
        if(self || write)
        {
            setEditable(true);
            changeBackgroundColor(false);
            return;
        }
        changeBackgroundColor(true);
        setEditable(false);
    }

    public void keyReleased(KeyEvent event)
    {
        //Delete key on the list
        if(event.getSource() == list && event.getKeyCode() == KeyEvent.VK_DELETE)
        {
            // The self-only branch requires write to be false, so a holder of both rights takes
            // the write branch below.
            if(self && !write)
            {
                // The comparison ignores case, so "CN=Bob.O=Org" matches a list entry
                // "cn=bob.o=org".
                if(user.equalsIgnoreCase( (String) list.getSelectedValue() ))
                {
                    int selectedIndex = list.getSelectedIndex();
                    // Returns without change when nothing is selected (-1) or the index is past
                    // the end of the model.
                    if(listModel.size() <= 0 || selectedIndex >= listModel.size() || selectedIndex == -1)
                        return;
                    listModel.removeElementAt(selectedIndex);
                    scrollPane.repaint();
                    setModified(true);
                    dispatch();
                } else
                {
                    NMsgBox msgBox = new NMsgBox(frame, shared.getString("ERROR"), shared.getString("CAN_ONLY_DELETE_SELF"), 3);
                    msgBox.show();
                }
            } else
            if(write)
            {
                int selectedIndex = list.getSelectedIndex();
                if(listModel.size() <= 0 || selectedIndex >= listModel.size() || selectedIndex == -1)
                    return;
                listModel.removeElementAt(selectedIndex);
                // Unlike the self branch, this one reselects the same index, which after the
                // removal points at the following entry.
                list.setSelectedIndex(selectedIndex);
                scrollPane.repaint();
                setModified(true);
                dispatch();
            } else
                super.keyReleased(event);
        } else
            super.keyReleased(event);
    }

    /**
     * Both constructors set all three fields before calling updateMved, so the initial editable
     * state matches the given rights.
     */
    public DNNMved(String userFDN, boolean selfRights, boolean writeRights)
    {
        user = userFDN;
        self = selfRights;
        write = writeRights;
        updateMved();
    }

    public DNNMved(String[] items, String userFDN, boolean selfRights, boolean writeRights)
    {
        super(items);
        user = userFDN;
        self = selfRights;
        write = writeRights;
        updateMved();
    }
}
