/*
 * List of the trustees stored in one file-system object attribute. fill walks the attribute's
 * value components, builds a TrusteeFacade from each, and resolves the trustee name to a directory
 * entry to pick its object type, falling back to "User" when the lookup throws. It then adds a
 * TrusteeRightsNode carrying the rights. Changed nodes are kept in a HashSet that isDirty reports
 * on, and setScrollPane must be called before refresh.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.nw.NWFSObjectAttribute;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.admin.ns.fs.nw.TrusteeFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.widgets.NList;
import com.objectspace.jgl.HashSet;

import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

public class TrusteeRightsList extends NList
{


    public void setScrollPane(JScrollPane pane)
    {
        trusteePane = pane;
    }

    
    public void fill(ObjectEntry entry)
    {
        // Reads trustees from the constructor's attribute; the entry argument only supplies the
        // namespace for the lookups.
        Enumeration attributes = obj.getValueComponents();
        ValueComponent v;
        TrusteeFacade facade;
        ObjectEntry trusteeEntry;
        // The entry's namespace must be an NDSNamespace, or this cast throws ClassCastException.
        AdminNamespace admNS = 
            (NDSNamespace)entry.getObjectType().getNamespace();
        String type;
        while(attributes.hasMoreElements())
        {
            v = (ValueComponent)attributes.nextElement();
            facade = (TrusteeFacade)((ValueList)v).createFacade();
            try {
                // The trustee name is expanded to a full directory name against the root tree of
                // the constructor's entry.
                String strDN = fsns.getDSFullName(facade.getName(),
                    fsns.getRootTree(oe));
                trusteeEntry = admNS.getObjectEntry(strDN);
                type = trusteeEntry.getObjectType().getName();
            }
            catch (SnapinException e) {type = "User";}
            int rights = (int)facade.getRights();
            addTrusteeNode(facade.getName(), type, rights, v);            
        }
        // Without a scroll pane, the nodes are added but neither validated nor sorted.
        if(trusteePane != null)
        {
            trusteePane.validate();
            this.sort();
        }
    }
    public void addTrusteeNode(String name, String type, int rights, 
        ValueComponent v)
    {
        TrusteeRightsNode newNode = 
            new TrusteeRightsNode(name, type, new NWFSRights(rights), v);
        this.addNode(newNode);
    }

    

    public void refresh()
    {
        // Throws NullPointerException unless setScrollPane has been called.
        trusteePane.repaint();
    }

    public HashSet getDirtyList(){return dirtyList;}
    /**
     * Because this is a set, marking the same node twice keeps only one entry.
     */
    public void itemDirtied(TrusteeRightsNode node){dirtyList.add(node);}
    public void removeDirtiedItem(TrusteeRightsNode node){dirtyList.remove(node);}
    public boolean isDirty(){return (!dirtyList.isEmpty());}

    private HashSet dirtyList;
    private 
    JScrollPane trusteePane;
    private NWFSObjectAttribute obj;
    private ObjectEntry oe;
    private FSNamespace fsns = null;
    private int type;


    public TrusteeRightsList(NWFSObjectAttribute initObj, ObjectEntry initoe)
    {
        obj = initObj;
        oe = initoe;
        fsns = 
            (FSNamespace)oe.getObjectType().getNamespace();
        dirtyList = new HashSet();
        trusteePane = null;
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    }

}
