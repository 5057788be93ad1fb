/*
 * List node for one trustee that holds its rights and the value component it came from. Its icon
 * is loaded from the image cache under the type name plus ".gif", such as "User.gif" when fill
 * could not resolve the type.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.rights.PropertyRightsList;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.fs.FSRights;
import com.novell.application.console.widgets.NListNode;

import java.awt.Image;

import javax.swing.ImageIcon;

public class TrusteeRightsNode 
    extends NListNode
{
    public FSRights getRights() {return rights;}
    public void setDirty() {dirty = true;}
    public ValueComponent getValueComponent() {return valueComponent;}

    public TrusteeRightsNode(String name, String type, FSRights rightsIn, 
        ValueComponent valueComponentIn)
    {
        // Starts with an empty icon, which is replaced once the type image is loaded below.
        super(name, new ImageIcon(), 2);
        rights = rightsIn;
        valueComponent = valueComponentIn;

        // -- get object icon
        Image i = uicommon.getCachedImage(type + ".gif");

        objIcon = new ImageIcon( i );
        setIcon(objIcon);
    }
    
    private ImageIcon objIcon;
    private FSRights rights;
    private ValueComponent valueComponent;
    private PropertyRightsList ownerList;
    private boolean bRead;
    private boolean dirty = false;
}
