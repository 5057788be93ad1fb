/*
 * Keeps one NodePanelData record per node id, each holding that node's panels in the order they
 * were added, with an optional parent id per panel. addPanel stores a panel and, while ppmAddMode
 * is true, also hands it straight to the PropertyPanelManager. Later, registerPanels or
 * registerCustomPanels re-initialize a manager and replay a node's stored panels into it. Nearly
 * every other method forwards to ppm, so setPPM must be called first; getCurrentFrame is the only
 * one that checks for a null ppm.
 */
package com.novell.application.install;

import com.novell.application.install.util.ToolKit;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * The Panel Manager is a class that is used to keep track
 * of all the registered panels for a product.
 */
public class PanelManager
{
    // Panel manager for displaying these nodes on the screen
    PropertyPanelManager ppm;
    /**
     * Records are kept in first-registration order, and each node id appears once because
     * findNodePanelData reuses an existing record before creating a new one.
     */
    Vector nodes;

    /**
     */
    public class NodePanelData
    {
        /**
         * panels and parentID are parallel vectors, so index j in both describes the same panel;
         * addPanel always appends to both together to keep them aligned.
         */
        Vector panels;
        Vector parentID;
        String nodeID;

        public NodePanelData(String id)
        {
            nodeID = id;
            // allocate for a typical number
            panels = new Vector(3,2);
            parentID = new Vector(3,2);
       }

       public String getId()
       {
            return nodeID;
       }

       public int  size()
       {
            return panels.size();
       }

        /**
         * The id argument is stored as the panel's parent id and may be null; the node id itself
         * is held in nodeID.
         */
        public void addPanel(String id, PropertyPanel panel)
        {
            panels.addElement(panel);
            parentID.addElement(id);
        }

        public PropertyPanel getPanel(int i)
        {
            return (PropertyPanel) panels.elementAt(i);
        }

        public String getParentID(int i)
        {
            return (String) parentID.elementAt(i);
        }


    }

	/**
	 * When false, addPanel only records the panel here, and it reaches the PropertyPanelManager
	 * only through a later registerPanels call.
	 */
	boolean ppmAddMode = true;

   /**
    *  Constructor.  It adds a vector in which to keep track of Nodes.
    */
    public PanelManager()
    {
		nodes = new Vector(20,5);
    } // PanelManager constructor()

	public void setPPM(PropertyPanelManager v)
	{
		ppm = v;
	}

	public void setPPMAddMode(boolean v)
	{
		ppmAddMode = v;
	}

	public PropertyPanelManager getPPM()
	{
		return(ppm);
	}

	public JFrame getCurrentFrame()
	{
		if (ppm != null)
			return(ppm.getCurrentFrame());

		return(null);
	}

	public void setTitle(String v)
	{
		ppm.setTitle(v);
	}

   /**
    * Prepare the panel to be added to a cardlayout.
    */
    public void initialize()
    {
        ppm.initialize();

    }

    /**
     * Records the panel with a null parent id, so registerPanels later adds it through the
     * parentless overload.
     */
    public void addPanel(String id, PropertyPanel panel)
    {
		addPanelData(id, null, panel);
		if (ppmAddMode)
			ppm.addPanel(panel, id);
    }

	public void addPanel(String id, String parentID, PropertyPanel panel)
	{
		addPanelData(id, parentID, panel);
		if (ppmAddMode)
			ppm.addPanel(parentID, panel, id);
	}


	public PropertyPanel getCurrentPanel()
	{
		return(ppm.getCurrentPanel());
	}

	public int getNumRegisteredPanels()
	{
		return(ppm.getNumRegisteredPanels());
	}

	public PropertyPanel getPanel(String id)
	{
        // Scans nodes in registration order and returns the first panel whose identifier equals
        // id; returns null when no node holds such a panel.
        for (int i=0; i < nodes.size(); i++)
        {
            NodePanelData nd = (NodePanelData) nodes.elementAt(i);
            PropertyPanel pp = getPanel(nd, id);

            if(pp != null)
                return pp;
        }

		return(null);
	}

	public void setFocusOnNext()
	{
		ppm.setFocusOnNext();
	}

    public boolean isHelpEnabled()
    {
        return(ppm.isHelpEnabled());
    }

    public boolean isBackEnabled()
    {
        return(ppm.isBackEnabled());
    }

    public boolean isNextEnabled()
    {
        return(ppm.isNextEnabled());
    }

    public boolean isOkEnabled()
    {
        return(ppm.isOkEnabled());
    }

	public boolean isAdvancedEnabled()
	{
        return(ppm.isAdvancedEnabled());
   	}

    public void setBackEnabled(boolean v)
    {
        ppm.setBackEnabled(v);
    }

	public void setAdvancedEnabled(boolean v)
	{
        ppm.setAdvancedEnabled(v);
	}

    public void setNextEnabled(boolean v)
    {
        ppm.setNextEnabled(v);
    }

    public void setHelpEnabled(boolean v)
    {
        ppm.setHelpEnabled(v);
    }

    public void setOkEnabled(boolean v)
    {
        ppm.setOkEnabled(v);
    }

    public void setNextLabel(String newLabel)
    {
        ppm.setNextLabel(newLabel);
    }

    public void setCancelVisible(boolean v)
    {
        ppm.setCancelVisible(v);
    }

	public void setAdvancedVisible(boolean v)
	{
		ppm.setAdvancedVisible(v);
	}

	public void setAdvancedLabel(String newLabel)
	{
		ppm.setAdvancedLabel(newLabel);
	}

	public boolean isInWizardMode()
	{
		return(ppm.isInWizardMode());
	}

	public Insets getInsets()
	{
		return(ppm.getInsets());
	}

	public Dimension getFrameDimension()
	{
		return(ppm.getFrameDimension());
	}

    public void bringToTop(String v)
    {
        ppm.bringToTop(v);
    }

    /**
     * Set the display flag for all panels matching this identifier
     */
    public void setDisplayFlag(String nodeID, boolean v)
    {
        for (int i=0; i < nodes.size(); i++)
        {
            NodePanelData nd = (NodePanelData) nodes.elementAt(i);

            if(nodeID.equals(nd.getId()))
            {
                for (int j=0; j < nd.size(); j++)
                {
                    PropertyPanel pp = nd.getPanel(j);
                    pp.setDisplayed(v);
                }

            }
        }
    }

    /**
     *  Register the panels with the CardLayout
     */
    public void registerPanels(String nodeID, boolean displayableOnly)
    {
        // ppm is re-initialized before any panel of the node is added to it.
        ppm.initialize();

        for (int i=0; i < nodes.size(); i++)
        {
            NodePanelData nd = (NodePanelData) nodes.elementAt(i);

            if(nodeID.equals(nd.getId()))
            {
                for (int j=0; j < nd.size(); j++)
                {
                    PropertyPanel pp = nd.getPanel(j);
                    String parent = nd.getParentID(j);

                    // With displayableOnly set, panels already flagged as displayed are skipped.
                    // For example, if a parent is flagged displayed, both it and its children are
                    // left out, while a child whose parent is not displayed is added.
                    if(displayableOnly)
                    {
                        if(pp.isDisplayed())
                            continue; // do not add this one

                        // a child is only added when its parent exists and is not displayed
                        if(parent != null)
                        {
                            PropertyPanel ppParent = getPanel(nd, parent);

                            if(ppParent == null || ppParent.isDisplayed())
                                continue; // do not add this one
                        }
                    }

                    // The parent id chooses which addPanel overload of ppm is used, so child
                    // panels stay attached to their parent.
                    if(parent != null)
                    {
                        ppm.addPanel(parent, pp, nodeID);
                    }
                    else
                    {
                        ppm.addPanel(pp, nodeID);
                    }
                }

                break;
            }
        }

    }

    /**
     *  Register the panels with the CardLayout and keep them existing
     */
    public void registerCustomPanels(String nodeID, PropertyPanelManager v)
    {
		// Unlike registerPanels, every panel of the node is added with no display or parent
		// filtering, and it goes to the given manager rather than ppm.
		v.initialize();

		for (int i=0; i < nodes.size(); i++)
		{
			NodePanelData nd = (NodePanelData) nodes.elementAt(i);

			if(nodeID.equals(nd.getId()))
			{
				for (int j=0; j < nd.size(); j++)
				{
					PropertyPanel pp = nd.getPanel(j);
					v.addPanel(pp, nodeID);
				}

				break;
			}
		}
    }

    public void removePanels(String nodeID)
    {
		for (int i=0; i < nodes.size(); i++)
		{
			NodePanelData nd = (NodePanelData) nodes.elementAt(i);

			if(nodeID.equals(nd.getId()))
			{
				// suspend functionality so that it does recompute when becoming visible
				for (int j=0; j < nd.size(); j++)
				{
					PropertyPanel pp = nd.getPanel(j);
					pp.setDisplayed(false);
				}

                // physically remove it from the list
                nodes.removeElementAt(i);
				// Stopping right after removeElementAt matters because the removal shifts later
				// records down; only the first matching record is removed.
				break;
			}
		}
    }

    public int getPanelCount(String nodeID)
    {
        // A result of -1 means the node id was not found, and 0 means the node exists but none of
        // its panels is displayable in the current ToolKit section.
        int found = -1;
		for (int i=0; i < nodes.size(); i++)
		{
			NodePanelData nd = (NodePanelData) nodes.elementAt(i);

			if(nodeID.equals(nd.getId()))
			{
                found  = 0;
				for (int j=0; j < nd.size(); j++)
				{
					PropertyPanel pp = nd.getPanel(j);
                    if(pp.isDisplayable(ToolKit.getDefaultToolKit().getCurrentSection()))
                        found++;
                    
				}

				break;
			}
		}

        return found;
    }

    public String getPanelTitle(String nodeID, int position)
    {
        String title = "";
		for (int i=0; i < nodes.size(); i++)
		{
			NodePanelData nd = (NodePanelData) nodes.elementAt(i);

			if(nodeID.equals(nd.getId()))
			{
                int found  = 0;
				for (int j=0; j < nd.size(); j++)
				{
					PropertyPanel pp = nd.getPanel(j);
                    if(pp.isDisplayable(ToolKit.getDefaultToolKit().getCurrentSection()))
                    {
                        // position counts only displayable panels. With A displayable, B not and C
                        // displayable, position 1 returns C's title. An out-of-range position or
                        // an unknown node id leaves the empty title.
                        if(found++ == position)
                        {
                            title = pp.getTitle();
                            break;
                        }
                    }
				}

				break;
			}
		}

        return title;
    }



    public void addPanelData(String id, String parentID, PropertyPanel panel)
    {
        // Creates the node's record on first use, so callers never need to register a node before
        // adding panels to it.
        NodePanelData nd = findNodePanelData(id, true);
        nd.addPanel(parentID, panel);
    }

    /**
     * Linear search by id. If nothing matches, a new record is appended and returned when addNode
     * is true; otherwise null is returned.
     */
    public NodePanelData findNodePanelData(String id, boolean addNode)
    {
        NodePanelData na = null;
        for (int i=0; i < nodes.size(); i++)
        {
            na = (NodePanelData) nodes.elementAt(i);

            if(id.equals(na.getId()))
                return na;
        }
        
        if(addNode)
        {
            na = new NodePanelData(id);

            nodes.addElement(na);
            return na;
        }
        
        return null;
    }
    
	/**
	 * Matches against each panel's own identifier, not its parent id, and returns null when the
	 * node holds no such panel.
	 */
	private PropertyPanel getPanel(NodePanelData nd, String id)
	{
            for (int j=0; j < nd.size(); j++)
            {
                PropertyPanel pp = nd.getPanel(j);

                if(id.equals(pp.getIdentifier()))
                    return pp;
            }

		return(null);
	}


}
