/*
 * Builds and edits a grouped inventory query inside a Swing panel. The query is a list of groups
 * (ScriptedPanel), each holding rows (SubScriptedPanel), with a GroupPanel divider between
 * neighbouring groups. These live in the parallel vectors groupPanelV and groupDividerV, where
 * divider i-1 sits between group i-1 and group i. Rows and dividers report menu choices through
 * sspChanged and gdoChanged; these handlers reshape the vectors, renumber, rebuild scriptedPanel's
 * children and call scrollerNeeded, which resizes the frame and refreshes the summary text.
 * Queries are saved as a serialized SaveQuery holding per-group row data, divider types and the
 * default locale, and loading rebuilds every panel from it.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.inventory.summary.InventoryNode;
import com.novell.zenworks.desktop.common.ui.NTextArea;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Acts as the SSPListener for every row and the GDOListener for every divider it creates, so each
 * handler must detach itself from rows and dividers it removes.
 */
public class AdvancedQueryPanel extends JPanel implements ActionListener, SSPListener, GDOListener
{
    /**
     * Divider type values returned by GroupPanel.getDividerType. updateSummaryArea and
     * getQueryString compare against the literal 0, which matches AND_OPERATOR_DIVIDER.
     */
    public static final int  AND_OPERATOR_DIVIDER = 0; 
    public static final int  OR_OPERATOR_DIVIDER = 1;   
    /**
     * Row limits counted by totalRows, dividers included. On a narrow screen the frame stops
     * growing above the smaller one; on a wide screen the larger one is used for both the scroller
     * switch and frame growth.
     */
    private static final int VISIBLE_ROW_COUNT_LESS = 5;
    private static final int VISIBLE_ROW_COUNT_BIG = 7;
    
    private JPanel           advancedQueryPanel;
    private JPanel           scriptedPanel;
    private JPanel           buttonPanel;
    /**
     * Frame width chosen in the constructor; height is the button panel's preferred height plus
     * 100 and is the base that scrollerNeeded grows the frame from.
     */
    int                      height;
    int                      width;
    private JScrollPane		 scroller;
    private NTextArea		 summary;
    /**
     * One ScriptedPanel per group, in display order. Panel numbers carried by events are 1-based,
     * so panel n is at index n-1.
     */
    private Vector           groupPanelV;
    /**
     * Always one element fewer than groupPanelV. The divider at index i-1 is drawn before group i
     * and decides whether that group joins the previous ones with And or Or.
     */
    private Vector           groupDividerV;
    private Vector           listenersV;
    private Vector           attrListV;
    private String           summaryArea;
    /**
     * Assigned only in init, so every divider created in sspChanged case 4 starts with menu item
     * 1.
     */
    private int              dividerOpType;
    
    class ButtonHandler implements ActionListener{
        public void actionPerformed(ActionEvent ae) {
        }
    }

    /**
     * True while scriptedPanel sits in the scroller's viewport instead of directly in
     * advancedQueryPanel.
     */
    private boolean scrollerPresent = false;
    private boolean firstScroller = false;
    private int scrollerHeight;
    private JFrame parentFrame;
    KyotoInventoryQuery inv;
    /**
     * Static, so each new panel replaces the node for every instance.
     */
    static InventoryNode invNode;
    private Dimension parentFrameDimension;
    /**
     * Set only when the screen is at least 700 pixels wide. When false, scrollerNeeded attaches
     * the scroller at once and never removes it.
     */
    private boolean widthFlag = false;
    private GenerateProgressDlg waitDialog;
    
    /**
     * The order of steps matters. init must create the vectors before layoutControls adds the
     * first group. width and widthFlag must be set before layoutControls, because its call to
     * scrollerNeeded reads widthFlag. height is only set afterwards, once buttonPanel exists, so
     * the final setSize replaces whatever size scrollerNeeded gave the frame during layout.
     */
    public AdvancedQueryPanel(Vector attrListV, JFrame parentFrame, int adjustWidth, GenerateProgressDlg waitDialog, KyotoInventoryQuery inv){
        this.attrListV = attrListV;
        this.parentFrame = parentFrame;
        this.waitDialog = waitDialog;
        this.inv = inv;
        invNode = new W95InventoryTree(QueryConstants.resources.getString("Key_String_Workstation"),uicommon.getImageIcon("Workstation.gif"));
        init ();

        FontMetrics  fm = getFontMetrics (getFont());
        int endWidth = fm.stringWidth (QueryConstants.resources.getString("endKey"));
        int endGroupWidth = fm.stringWidth (QueryConstants.resources.getString("endGroupKey"));
        int andWidth = fm.stringWidth (QueryConstants.resources.getString("andKey"));
        int orWidth = fm.stringWidth (QueryConstants.resources.getString("orKey"));
        
        // opWidth is the widest of the four operator labels plus 30; for example, widths 20, 50,
        // 25 and 15 give 50 + 30 = 80.
        int groupWidth = (endWidth > endGroupWidth ? endWidth : endGroupWidth);
        int opWidth = (groupWidth > andWidth ? groupWidth : andWidth);
        opWidth = opWidth > orWidth ? opWidth : orWidth;
        opWidth += 30;
        
        int oldWidth = 630;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // On a 640-pixel screen the panel is 540 wide and widthFlag stays false. On wider screens,
        // for example with adjustWidth 40 and opWidth 80, width is 630 + 40 + 80 = 750.
        if(screenSize.width < 700) {
        	width = screenSize.width - 100;
        }else {
        	width = oldWidth + adjustWidth + opWidth;
        	widthFlag = true;
        }
        
        layoutControls();
        
        // buttonPanel is created in layoutControls, so this must run after it.
        height = buttonPanel.getPreferredSize().height + 100;
        
        this.parentFrame.setResizable (false);
        
        this.parentFrame.setSize (width, height+60);    	
    }
    
    /**
     * Affects only rows created afterwards; existing rows keep the reference they were built with.
     */
    public void setInv(KyotoInventoryQuery inv) {
    	this.inv = inv;
    }
    /**
     *Initialize private members of the class
     */
    private void init () {
        // Starts with an AND default for new dividers and an empty summary; layoutControls relies
        // on these vectors existing.
        listenersV = new Vector(2);
        groupPanelV = new Vector(5);
        groupDividerV = new Vector(5);
        summaryArea = new String();
        dividerOpType = AND_OPERATOR_DIVIDER;
    }
    
    /**
     * Make controls visible on the panel
     */
    private void layoutControls () {
    	// Builds a summary area above the query area, plus a single group holding a single row
    	// numbered panel 1, row 1.
    	setBorder (BorderFactory.createEmptyBorder(0,10,10,10));
        advancedQueryPanel = new JPanel (new BorderLayout (0,0));
        
        scriptedPanel = new JPanel (new NVerticalFlowLayout (true, 0));
        summary = new NTextArea ();
        summary.setEditable (false);
        summary.setBackground (uicommon.bgColor);
        summary.setRows(4);
        summary.setText(QueryConstants.resources.getString("includeEntryKey"));
        
        JScrollPane s = new JScrollPane(summary);
        advancedQueryPanel.add(s, BorderLayout.NORTH);
                
        // A row is both added as a component (addPanel) and recorded (addElement). Elsewhere,
        // rebuild loops call removeAll followed by addPanel over getPanelAt, so the recorded row
        // list outlives the group's components.
        ScriptedPanel sp = new ScriptedPanel(1, new FlowLayout(FlowLayout.LEFT));
        groupPanelV.addElement(sp);
        SubScriptedPanel ssp = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT), attrListV, 
                                                    1, 1, parentFrame, inv, waitDialog);
        ssp.addSSPListener(this);
        sp.addPanel(ssp);
        sp.addElement(ssp);
        updateSummaryArea();
        scriptedPanel.add(sp);
        advancedQueryPanel.add (scriptedPanel, BorderLayout.WEST);

        setLayout (new BorderLayout (15, 10));
       
        // Its fixed insets and vertical flow feed the preferred height used as the frame's base
        // height.
        buttonPanel = new JPanel () {
            public Insets getInsets () {
                return new Insets (0,10,0,5);
            }
        };
        buttonPanel.setLayout (new NVerticalFlowLayout (true, 6));
        
        ButtonHandler bh = new ButtonHandler();
        JButton ok = new JButton(QueryConstants.resources.getString("okKey"));
        JButton cancel = new JButton(QueryConstants.resources.getString("cancelKey"));
        JButton help = new JButton(QueryConstants.resources.getString("helpKey"));
        help.setActionCommand("Help");
        help.addActionListener(bh);
        JButton clear = new JButton(QueryConstants.resources.getString("clearKey"));
        
        
        buttonPanel.add (ok);
        buttonPanel.add (clear);
        buttonPanel.add (cancel);
        buttonPanel.add (help);
                
        add (advancedQueryPanel, BorderLayout.CENTER);
        
        // Run last so the frame height and the summary text reflect the single starting row.
        scrollerNeeded();
    }

    public void actionPerformed (ActionEvent event)  {
        Object target = event.getSource();
        
    }

    /**
     * Type 0 turns an Or divider into menu item 1, which is the item given to AND dividers
     * elsewhere. Type 1 turns an And divider into item 2. If the divider already has the requested
     * type, nothing changes and the summary is not refreshed. The divider for event panel n is at
     * index n-1.
     */
    public void gdoChanged(GDOEvent gdoe) 
    {
        switch (gdoe.getType()) 
        {
         	case 0:
         	{
         	 	GroupPanel gp = (GroupPanel) groupDividerV.elementAt(gdoe.getPanel()-1);
         		if (gp.getDividerType() == OR_OPERATOR_DIVIDER)
         		{
         			gp.setSelectedMenuItem(1);
         			gp.setTextForSelectedMenu();
         			updateSummaryArea();
         			return;
         		}
         		break;
         	}
         	 
         	case 1:
         	{
         	 	GroupPanel gp = (GroupPanel) groupDividerV.elementAt(gdoe.getPanel()-1);
         		if (gp.getDividerType() == AND_OPERATOR_DIVIDER)
         		{
         			gp.setSelectedMenuItem(2);
         			gp.setTextForSelectedMenu();
         			updateSummaryArea();
         			return;
         		}
         		break;
         	}
        }
    }

    /**
     * Dispatches row events by type; every case finds the row via groupPanelV at panel-1 and then
     * the group's row at row-1. Logical menu item 1 is the And connector and 2 is Or. Item 3 is
     * the end-of-group marker and 4 the end-of-query marker; insertRow and case 4 hand these
     * markers to whichever row becomes last.
     */
    public void sspChanged(SSPEvent sspe) 
    {
        switch (sspe.getType()) 
        {
            case 0:
            {
            	ScriptedPanel sp =  (ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
            	SubScriptedPanel ssp = sp.getPanelAt(sspe.getRow()-1);
                // Item 1 already means And, so nothing changes. On an end-marker row (3 or 4), a
                // new row is inserted first. The item-2 test then reads the menu again, after
                // insertRow may have set it to the group's operator, so an end row in an Or group
                // is switched to And by the same event.
                if (ssp.getCurrentLogicalMenuItem() == 1)
                    return;
                if (ssp.getCurrentLogicalMenuItem() == 4 ||
                		ssp.getCurrentLogicalMenuItem() == 3)
                {
	            	insertRow (sspe);
                }
                if (ssp.getCurrentLogicalMenuItem() == 2)
                {
                	sp.setOperatorType(0);
        			ssp.setLogicalMenuItem(1);
        			ssp.setTextForLogicalMenu();
                }
                updateSummaryArea();
                return;
            }
                
            case 1:
            {
            	// Mirror of case 0 for Or: item 2 is left alone, end rows get a new row, and an
            	// And connector makes the group's operator 1 and the row's item 2.
            	ScriptedPanel sp =  (ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
            	SubScriptedPanel ssp = sp.getPanelAt(sspe.getRow()-1);
                if (ssp.getCurrentLogicalMenuItem() == 2)
                    return;
                if (ssp.getCurrentLogicalMenuItem() == 4 ||
                		ssp.getCurrentLogicalMenuItem() == 3)
                {
                    insertRow (sspe);
                }
                if (ssp.getCurrentLogicalMenuItem() == 1)
                {
                	sp.setOperatorType(1);
        			ssp.setLogicalMenuItem(2);
        			ssp.setTextForLogicalMenu();
                }
                updateSummaryArea();
                return;
            }
                
            case 2:
            {
                // Inserts a row without touching the group operator or this row's connector.
                insertRow (sspe);
                return;
            }
            case 3:
            {
            	ScriptedPanel sp =  (ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
            	// Deletes a row in one of three ways. If the row is the sole row of a later group,
            	// the whole group and the divider before it go. If it is the sole row of group 1
            	// while other groups exist, group 1 and the divider after it go. Otherwise only
            	// the row is removed.
            	SubScriptedPanel ssp = sp.getPanelAt(sspe.getRow()-1);
            	//condition 1: we are deleting the first row of a group panel
                //if it is not the only group panel
            	if (sspe.getPanel() > 1 && sp.numSubPanels() == 1)
            	{
            		// Removing the last group: the previous group's last row takes the
            		// end-of-query marker. For example, with groups A, B and C and C's only row
            		// deleted, B's last row becomes item 4, group index 2 and divider index 1 are
            		// removed. If only group 1 with one row is left, its delete menu is disabled.
            		if (sspe.getPanel() == groupPanelV.size())
					{
            			ScriptedPanel lastSP = (ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-2);
            			SubScriptedPanel lastRowSP = lastSP.getPanelAt(lastSP.numSubPanels()-1);
            			lastRowSP.setLogicalMenuItem(4);
            			lastRowSP.setTextForLogicalMenu();
            			if (sspe.getPanel() == 2)
            			{
            				if (lastSP.numSubPanels() == 1)
            				{
            					SubScriptedPanel firstRowSP = lastSP.getPanelAt(0);
            					firstRowSP.disableDeleteMenu();
            				}
            			}
					}
					// The children are cleared, then the vectors shrink, then renumberAllPanels
					// runs before addAllGroupPanels, so the re-added groups and dividers carry
					// consecutive 1-based numbers.
					scriptedPanel.removeAll();
					groupPanelV.removeElementAt(sspe.getPanel()-1);
					ssp.removeSSPListener(this);
					((GroupPanel)groupDividerV.elementAt(sspe.getPanel()-2)).removeGDOListener(this);
					groupDividerV.removeElementAt(sspe.getPanel()-2);
					renumberAllPanels();
					addAllGroupPanels();
					scrollerNeeded();
					revalidate();
				}
				else if (sspe.getPanel() == 1 && sp.numSubPanels() == 1 
						&& groupPanelV.size() > 1)
				{
					// Group 1 has no divider before it, so the divider at index 0, the one after
					// it, is removed instead.
					scriptedPanel.removeAll();
					groupPanelV.removeElementAt(sspe.getPanel()-1);
					ssp.removeSSPListener(this);
					((GroupPanel)groupDividerV.elementAt(sspe.getPanel()-1)).removeGDOListener(this);
					groupDividerV.removeElementAt(sspe.getPanel()-1);
					renumberAllPanels();
					if (groupPanelV.size() == 1)
					{
						ScriptedPanel firstGroupPanel = (ScriptedPanel)groupPanelV.elementAt(0);
						if (firstGroupPanel.numSubPanels() == 1)
						{
							SubScriptedPanel firstRowPanel = firstGroupPanel.getPanelAt(0);
							firstRowPanel.disableDeleteMenu();
						}
					}
					addAllGroupPanels();
					scrollerNeeded();
					revalidate();
				}
				else
				{
					// When the deleted row was last in its group, the row before it inherits its
					// connector item, which keeps the end-of-group or end-of-query marker on the
					// group's new last row.
					if (sspe.getRow() == sp.numSubPanels())
					{
						SubScriptedPanel lastRowPanel = sp.getPanelAt(sspe.getRow()-2);
						lastRowPanel.setLogicalMenuItem(ssp.getLogicalMenuItem());
						lastRowPanel.setTextForLogicalMenu();
					}
					sp.removeElementAt(sspe.getRow()-1);
					ssp.removeSSPListener(this);
					sp.renumberRows();
					if (groupPanelV.size() == 1)
					{
						ScriptedPanel firstGroupPanel = (ScriptedPanel)groupPanelV.elementAt(0);
						if (firstGroupPanel.numSubPanels() == 1)
						{
							SubScriptedPanel firstRowPanel = firstGroupPanel.getPanelAt(0);
							firstRowPanel.disableDeleteMenu();
						}
					}
					// Only this group's components are rebuilt; the other groups and dividers stay
					// as they are in scriptedPanel.
					sp.removeAll();
					for (int i = 0; i < sp.numSubPanels(); i++)
						sp.addPanel(sp.getPanelAt(i));                
					scrollerNeeded();
					revalidate();
				}
                return;
            }
            case 4:
            {	
            	// Starts a new group after the event row. The new ScriptedPanel is numbered
            	// panel+1, and its divider, numbered panel, goes into groupDividerV at index
            	// panel-1, between the old group and the new one.
            	ScriptedPanel oldSP =  (ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
				SubScriptedPanel oldSSP = oldSP.getPanelAt(sspe.getRow()-1);
				ScriptedPanel newSP = new ScriptedPanel(sspe.getPanel()+1, 
												new FlowLayout (FlowLayout.LEFT));
				GroupPanel gp = new GroupPanel(sspe.getPanel());
				gp.addGDOListener(this);
				if (dividerOpType == AND_OPERATOR_DIVIDER)
					gp.setSelectedMenuItem(1);
				else
					gp.setSelectedMenuItem(2);
				gp.setTextForSelectedMenu();
				//add group panel divider to the groupDividerV
				groupDividerV.insertElementAt(gp, sspe.getPanel()-1);
				// True when the event group is not the last one, so the new group lands in the
				// middle of groupPanelV.
				if (sspe.getPanel() < groupPanelV.size())
				{
					// condition 1: we are not handling the last row of a group panel
					// condition 2: we are handling the last row of a group panel
					if (sspe.getRow() != oldSP.numSubPanels())
					{
						scriptedPanel.removeAll();
						oldSP.removeAll();
						int numberOfRows = oldSP.numSubPanels();
						for (int i = numberOfRows; i > sspe.getRow(); i--)
						{
							SubScriptedPanel tmpSSP = oldSP.getPanelAt(i-1);
							oldSP.removeElementAt(i-1);
							newSP.insertElementAt(tmpSSP, 0);
						}
						for (int i = 0; i < newSP.numSubPanels(); i++)
							newSP.addPanel(newSP.getPanelAt(i));
						for (int i = 0; i < oldSP.numSubPanels(); i++)
							oldSP.addPanel(oldSP.getPanelAt(i));	
						if (oldSP.numSubPanels() == 1) 
						{
							oldSSP.setLogicalMenuItem(3);
							oldSSP.setTextForLogicalMenu();
						}
						else
						{
							oldSSP.setLogicalMenuItem(3);
							oldSSP.setTextForLogicalMenu();
						}
						groupPanelV.insertElementAt(newSP, sspe.getPanel());	
						renumberAllPanels();
						addAllGroupPanels();
					}
					else
					{
						 // The event row is already last, so the new group gets one fresh row. It
						 // is marked end-of-group (3) because a later group still follows it.
						 SubScriptedPanel newSSP = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT), attrListV, 
                                 sspe.getPanel()+1, 1, parentFrame, inv, waitDialog);
						 newSSP.addSSPListener(this);
						 newSP.addPanel(newSSP);
						 newSP.addElement(newSSP);
						 scriptedPanel.removeAll();
						 groupPanelV.insertElementAt(newSP, sspe.getPanel());
						 newSSP.setLogicalMenuItem(3);
						 newSSP.setTextForLogicalMenu();
						 renumberAllPanels();
						 addAllGroupPanels();						
					}
				}
				else
				{
					// Same split for the last group. The moved rows keep their items, so the
					// end-of-query marker moves with the old last row into the new final group.
					if (sspe.getRow() != oldSP.numSubPanels())
					{
						scriptedPanel.removeAll();
						oldSP.removeAll();
						int numberOfRows = oldSP.numSubPanels();
						for (int i = numberOfRows; i > sspe.getRow(); i--)
						{
							SubScriptedPanel tmpSSP = oldSP.getPanelAt(i-1);
							oldSP.removeElementAt(i-1);
							newSP.insertElementAt(tmpSSP, 0);
						}
						for (int i = 0; i < newSP.numSubPanels(); i++)
							newSP.addPanel(newSP.getPanelAt(i));
						for (int i = 0; i < oldSP.numSubPanels(); i++)
							oldSP.addPanel(oldSP.getPanelAt(i));	
						if (oldSP.numSubPanels() == 1) 
						{
							oldSSP.setLogicalMenuItem(3);
							oldSSP.setTextForLogicalMenu();
						}
						else
						{
							oldSSP.setLogicalMenuItem(3);
							oldSSP.setTextForLogicalMenu();
						}
						groupPanelV.insertElementAt(newSP, sspe.getPanel());	
						renumberAllPanels();
						addAllGroupPanels();						
					}
					else
					{
						// Appending after the final row: the old last row becomes end-of-group,
						// and the fresh row in the new group takes end-of-query (4). A lone row
						// gets its delete menu enabled, since the query now has two rows. The new
						// divider and group are appended at the end of scriptedPanel, so no full
						// rebuild is needed.
						SubScriptedPanel newSSP = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT), attrListV, 
                                                                   sspe.getPanel()+1, 1, parentFrame, inv, waitDialog);
                        newSSP.addSSPListener(this);
                        newSP.addPanel(newSSP);
                        newSP.addElement(newSSP);
						ScriptedPanel lastSP = (ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1);
						SubScriptedPanel lastRowSP = lastSP.getPanelAt(lastSP.numSubPanels()-1);
						lastRowSP.setLogicalMenuItem(3);
						lastRowSP.setTextForLogicalMenu();
						if (groupPanelV.size() == 1 && lastSP.numSubPanels() == 1)
						{
							lastRowSP.enableDeleteMenu();									
						}
						groupPanelV.insertElementAt(newSP, sspe.getPanel());
						newSSP.setLogicalMenuItem(4);
						newSSP.setTextForLogicalMenu();
						lastSP.removePanelAt(lastSP.numSubPanels()-1);
						lastSP.addPanel(lastRowSP);
						scriptedPanel.add(gp);
						scriptedPanel.add(newSP);								
					}
				}
				
                scrollerNeeded();
                revalidate();
                // Scrolls to the new group's first row.
                scrollPanelVisible(sspe.getPanel()+1, 1);
                return;
            }
            case 5:
            {
                // Truncates the query at this row: the row becomes end-of-query and every later
                // row, later group and its divider is dropped, each with its listener detached.
                // The very first row cannot be deleted once it is the only one.
                ScriptedPanel sp =  (ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
            	SubScriptedPanel ssp = sp.getPanelAt(sspe.getRow()-1);
            	ssp.setLogicalMenuItem(4);
            	ssp.setTextForLogicalMenu();
            	if (sspe.getPanel() == 1 && sspe.getRow() == 1)
            		ssp.disableDeleteMenu();
            	sp.removeAll();
            	scriptedPanel.removeAll();
            	int numberOfRows = sp.numSubPanels();
            	// Removes indices from the last down to row, which are the rows after the 1-based
            	// event row; for example, 5 rows and event row 2 removes indices 4, 3 and 2,
            	// meaning rows 5, 4 and 3.
            	for (int i = numberOfRows-1; sspe.getRow() <= i; i--)
            	{
            		ssp = sp.getPanelAt(i);
            		ssp.removeSSPListener(this);
            		sp.removeElementAt(i);
            	}
            	for (int i = 0; i < sp.numSubPanels(); i++)
            		sp.addPanel(sp.getPanelAt(i));
            	if (sspe.getPanel() < groupPanelV.size())
            	{
            		// Walks groups from the end down to index panel, dropping divider i-1 with
            		// each one. For example, 4 groups and event panel 2 removes groups at indices
            		// 3 and 2, and dividers 2 and 1.
            		for (int i = groupPanelV.size()-1; i >= sspe.getPanel(); i--)
            		{
            			ScriptedPanel tmp =  (ScriptedPanel) groupPanelV.elementAt(i);
            			numberOfRows = tmp.numSubPanels();
            			for (int k = numberOfRows-1; k >= 0; k--)
            			{
            				ssp = tmp.getPanelAt(k);
            				ssp.removeSSPListener(this);
            				tmp.removeElementAt(k);
            			}
            			groupPanelV.removeElementAt(i);
            			((GroupPanel)groupDividerV.elementAt(i-1)).removeGDOListener(this);
            			groupDividerV.removeElementAt(i-1);
            		}
            	}
            	
            	addAllGroupPanels();
            	scrollerNeeded();
            	revalidate();
            	scrollPanelVisible(sspe.getPanel(), sspe.getRow());
            	return;
            }
            case 6:
            {
            	// Only the summary needs refreshing.
            	updateSummaryArea();
            	return;
            }
            case 7:
            {
				// Cases 7 to 12 each pick a fixed attribute operator item (7→1, 8→3, 9→4, 10→5,
				// 11→6, 12→2) and refresh the summary.
				SubScriptedPanel ssp = ((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
				ssp.setAttrOperatorMenuItem(1);
				ssp.setTextForAttrOperatorMenu();
				updateSummaryArea();
            	return;
            }
            case 8:
            {
				SubScriptedPanel ssp = ((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
				ssp.setAttrOperatorMenuItem(3);
				ssp.setTextForAttrOperatorMenu();
				updateSummaryArea();
            	return;
            }
            case 9:
            {
				SubScriptedPanel ssp = ((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
				ssp.setAttrOperatorMenuItem(4);
				ssp.setTextForAttrOperatorMenu();
				updateSummaryArea();
            	return;
            }
            case 10:
            {
				SubScriptedPanel ssp = ((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
				ssp.setAttrOperatorMenuItem(5);
				ssp.setTextForAttrOperatorMenu();
				updateSummaryArea();
            	return;
            }
            case 11:
            {
				SubScriptedPanel ssp = ((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
				ssp.setAttrOperatorMenuItem(6);
				ssp.setTextForAttrOperatorMenu();
				updateSummaryArea();
            	return;
            }
            case 12:
            {
				SubScriptedPanel ssp = ((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
				ssp.setAttrOperatorMenuItem(2);
				ssp.setTextForAttrOperatorMenu();
				updateSummaryArea();
            	return;
            }
            
            case 13:
            {
				// Cases 13 to 15 pick a fixed class operator item (13→1, 14→2, 15→7) and refresh
				// the summary.
				SubScriptedPanel ssp = ((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
				ssp.setClassOperatorMenuItem(1);
				ssp.setTextForClassOperatorMenu();
				updateSummaryArea();
            	return;
            }
            case 14:
            {
				SubScriptedPanel ssp = ((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
				ssp.setClassOperatorMenuItem(2);
				ssp.setTextForClassOperatorMenu();
				updateSummaryArea();
            	return;
            }
            case 15:
            {
				SubScriptedPanel ssp = ((ScriptedPanel)groupPanelV.elementAt(sspe.getPanel()-1)).getPanelAt(sspe.getRow()-1);
				ssp.setClassOperatorMenuItem(7);
				ssp.setTextForClassOperatorMenu();
				updateSummaryArea();
            	return;
            }
            
            case 16:
            {
            	// Cases 16 to 20 all refresh the row's date operator text and the summary in the
            	// same way.
            	ScriptedPanel sp =  (ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
            	SubScriptedPanel ssp = sp.getPanelAt(sspe.getRow()-1);
            	ssp.setTextForDateOperatorMenu();
            	updateSummaryArea();
            	return;
            }
            case 17:
            {
            	ScriptedPanel sp =  (ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
            	SubScriptedPanel ssp = sp.getPanelAt(sspe.getRow()-1);
            	ssp.setTextForDateOperatorMenu();
            	updateSummaryArea();
            	return;
            }
            case 18:
            {
            	ScriptedPanel sp =  (ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
            	SubScriptedPanel ssp = sp.getPanelAt(sspe.getRow()-1);
            	ssp.setTextForDateOperatorMenu();
            	updateSummaryArea();
            	return;
            }
            case 19:
            {
            	ScriptedPanel sp =  (ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
            	SubScriptedPanel ssp = sp.getPanelAt(sspe.getRow()-1);
            	ssp.setTextForDateOperatorMenu();
            	updateSummaryArea();
            	return;
            }
            case 20:
            {
            	ScriptedPanel sp =  (ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
            	SubScriptedPanel ssp = sp.getPanelAt(sspe.getRow()-1);
            	ssp.setTextForDateOperatorMenu();
            	updateSummaryArea();
            	return;
            }
        }
    }
   
    
    /**
     * Counts rows plus dividers, since both take vertical space; for example, groups of 3 and 2
     * rows with one divider give 6.
     */
    public int totalRows()
    {
    	int totalRows = 0;
    	for(int i = 0; i < groupPanelV.size(); i++)
    	{
    		ScriptedPanel sp = (ScriptedPanel)groupPanelV.elementAt(i);
    		totalRows += sp.numSubPanels();
    	}
    	totalRows += groupDividerV.size();
    	return totalRows;
    }
    
    /**
     * Wide screens add the scroller above VISIBLE_ROW_COUNT_BIG rows and remove it again at or
     * below that count. Moving scriptedPanel in or out of the viewport needs the paired remove and
     * add on advancedQueryPanel.
     */
    private void scrollerNeeded()
    {    	
		//if width of the panel is smaller the scroller needs to be attached regardless
    	//of total number of rows
    	if(!widthFlag)
    	{			
			if (!scrollerPresent)
			{
					createScroller();
					advancedQueryPanel.remove(scriptedPanel);
					scroller.getViewport().add(scriptedPanel);
					advancedQueryPanel.add(scroller, BorderLayout.CENTER);
					scrollerPresent = true;
			}			
    	}
    	else 
    	{
    		if (totalRows() > VISIBLE_ROW_COUNT_BIG && !scrollerPresent)
			{
				createScroller();
				advancedQueryPanel.remove(scriptedPanel);
				scroller.getViewport().add(scriptedPanel);
				advancedQueryPanel.add(scroller, BorderLayout.CENTER);
				scrollerPresent = true;
			}
			else if (totalRows() <= VISIBLE_ROW_COUNT_BIG && scrollerPresent)
			{
				advancedQueryPanel.remove(scroller);
				advancedQueryPanel.add(scriptedPanel, BorderLayout.CENTER);
				scrollerPresent = false;
				scroller = null;
			}		
    	}
    	
    	// Up to the limit the frame grows with content; for example, height 200, 3 rows and 1
    	// divider give 200 + 34*4 + 12*1 + 10 = 358. Beyond the limit the frame keeps its size and
    	// the scroller takes over.
    	int countTo = VISIBLE_ROW_COUNT_BIG;
    	if(!widthFlag)
    		countTo = VISIBLE_ROW_COUNT_LESS;
		if (totalRows() <=  countTo)
		{
			parentFrame.setSize(parentFrame.getSize().width, height+34*totalRows()+12*groupDividerV.size()+10);
		}
		revalidate();
    	// Every structural change passes through here, so the summary is refreshed after each one.
    	updateSummaryArea();
    }
    public void storeParentFrameSize()
    {
    	parentFrameDimension = parentFrame.getSize();
    }
    /**
     * Must follow storeParentFrameSize; before that, parentFrameDimension is null.
     */
    public void restoreParentFrameSize()
    {
    	parentFrame.setSize(parentFrameDimension);    	
    }
    private void createScroller()
    {
        if (!firstScroller)
        {
            scrollerHeight=scriptedPanel.getWidth()+30;
            firstScroller=true;
        }
        // A fresh scroller is built each time the scroller is attached, with a fixed 400 by 175
        // preferred size and an always-visible horizontal bar.
        scroller = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                   JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS)
        {
            public Dimension getPreferredSize()
            {
                return new Dimension (400, 175);
            }
        };
	}

	/**
	 * Restores the invariant that group j+1 and divider j+1 sit at index j. Divider k then sits
	 * between groups k and k+1, matching the number case 4 gives a new GroupPanel.
	 */
	private void renumberAllPanels()
	{
		for (int j = 0; j < groupPanelV.size(); j++)
		{
			ScriptedPanel sp = (ScriptedPanel) groupPanelV.elementAt(j);
			sp.setPanelNum(j+1);
			sp.renumberRows();
		}
		for (int j = 0; j < groupDividerV.size(); j++)
		{
			GroupPanel gp = (GroupPanel) groupDividerV.elementAt(j);
			gp.setPanelNum(j+1);
		}
	}
	
	/**
	 * Interleaves groups and dividers, with divider j-1 before group j. Callers clear
	 * scriptedPanel first so the components appear in vector order.
	 */
	private void addAllGroupPanels()
	{
		for (int j = 0; j < groupPanelV.size(); j++)
		{
			if (j > 0)
			{
				GroupPanel gp = (GroupPanel)groupDividerV.elementAt(j-1);
				scriptedPanel.add(gp);
			}
			ScriptedPanel sp = (ScriptedPanel)groupPanelV.elementAt(j);
			scriptedPanel.add(sp);					                	
		}
	}
    /** A new empty row will be inserted either after the current row, or at
      * the end of the last row(depending on location of the current row. When
      * "And" is clicked, another row gets added with condition of everything 
      * with "And". When "Or" is clicked, another row gets added with condition
      * of everything with "Or".
      */
    private void insertRow (SSPEvent sspe) 
    {
		// opType is the group's operator; it becomes the current row's connector when the new row
		// is appended at the end.
		ScriptedPanel sp = (ScriptedPanel) groupPanelV.elementAt(sspe.getPanel()-1);
		int opType = sp.getOperatorType();
		SubScriptedPanel ssp = sp.getPanelAt(sspe.getRow()-1);
		SubScriptedPanel newSSP = new SubScriptedPanel (new FlowLayout (FlowLayout.LEFT), attrListV, 
			sspe.getPanel(), sspe.getRow()+1, parentFrame, inv, waitDialog);
		
		newSSP.addSSPListener(this);        
        scriptedPanel.removeAll();
        
        // In the middle of a group, the new row goes at index row, right after the current one,
        // and copies its connector. At the end of a group, the current row takes the group
        // operator, and the new row takes the end marker: 4 in the last group, 3 otherwise.
        if (sspe.getRow() < sp.numSubPanels())
        {
        	sp.insertElementAt(newSSP, sspe.getRow());
        	sp.renumberRows();
        	sp.removeAll();
        	newSSP.setLogicalMenuItem(ssp.getLogicalMenuItem());
        	newSSP.setTextForLogicalMenu();
        	for (int i = 0; i < sp.numSubPanels(); i++)
        		sp.addPanel(sp.getPanelAt(i));
        }
        else
        {
        	// A lone row gets its delete menu back once a second row exists.
        	if (groupPanelV.size() == 1 && sp.numSubPanels() == 1)
				ssp.enableDeleteMenu();
			if (opType == AND_OPERATOR_DIVIDER)
				ssp.setLogicalMenuItem(1);
			else
				ssp.setLogicalMenuItem(2);
			ssp.setTextForLogicalMenu();
			if (sspe.getPanel() == groupPanelV.size())
				newSSP.setLogicalMenuItem(4);
			else
				newSSP.setLogicalMenuItem(3);
			newSSP.setTextForLogicalMenu();
			sp.addPanel (newSSP);
			sp.addElement (newSSP);
			sp.renumberRows();
        }
        addAllGroupPanels();
        scrollerNeeded();
        revalidate();
        scrollPanelVisible(sspe.getPanel(), sspe.getRow());
    }

    /**
     * Builds a viewport-sized rectangle. Its y is the height of all earlier groups and their
     * dividers plus rows 1 to rowNo of the target group, which is the bottom of row rowNo. That is
     * where insertRow's new row starts; for example, panelNo 2 and rowNo 1 sum group 1, divider 1
     * and row 1 of group 2.
     */
    private void scrollPanelVisible(int panelNo, int rowNo) 
    {
        if (!scrollerPresent)
            return;
            
        //if the new/current panel is not visible, make it visible   
        Rectangle currRow = new java.awt.Rectangle (scroller.getWidth(), scroller.getHeight());
        int newRow = 0;
        for (int j = 0; j < panelNo; j++)
        {
        	if (j > 0)
        	{
        		GroupPanel tmp = (GroupPanel)groupDividerV.elementAt(j-1);
        		newRow += tmp.getHeight();
        	}
        	ScriptedPanel tmp = (ScriptedPanel)groupPanelV.elementAt(j);
        	if (j >= panelNo-1)
        	{
        		for (int k = 0; k < rowNo; k++)
        		{
        			SubScriptedPanel tmpSSP = tmp.getPanelAt(k);
					newRow += tmpSSP.getHeight();
        		}
        	}
        	else 
        	{
        		newRow += tmp.getHeight();
        	}
        }   
        currRow.setLocation (0, newRow);
        scroller.getViewport().scrollRectToVisible (currRow);
    }
    
    /**
     * Joins the groups with the localized And/Or label of the divider before each one. Row summary
     * strings are appended with no separator, and the whole result goes after the includeEntryKey
     * text.
     */
    private void updateSummaryArea()
    {
    	summaryArea = "";
    	for (int i = 0; i < groupPanelV.size(); i++)
    	{
    		if (i > 0)
    		{
    			if (((GroupPanel)groupDividerV.elementAt(i-1)).getDividerType() == 0)
    			{
    				summaryArea = summaryArea.concat(" " + QueryConstants.resources.getString("andKey")+ " ");
    			}
    			else
    			{
    				summaryArea = summaryArea.concat(" " + QueryConstants.resources.getString("orKey")+ " ");
    			}
    		}
    		ScriptedPanel tmpSP = (ScriptedPanel)groupPanelV.elementAt(i);
    		for (int j = 0; j < tmpSP.numSubPanels(); j++)
    		{
    			SubScriptedPanel tmpSSP = tmpSP.getPanelAt(j);
    			summaryArea = summaryArea.concat(tmpSSP.getSummaryString());
    		}
    	}
    	
    	summary.setText (QueryConstants.resources.getString("includeEntryKey")+summaryArea);
    }
    
    public String getSummaryString()
    {
    	return summary.getText();
    }
    
    //retrieves the string the user has built using the macro query builder
    public String getQueryString()
    {
    	String qStr = "";
    	for (int i = 0; i < groupPanelV.size(); i++)
    	{
    		if (i > 0)
    		{
    			if (((GroupPanel)groupDividerV.elementAt(i-1)).getDividerType() == 0)
    			{
    				qStr = qStr.concat(" And ");
    			}
    			else
    			{
    				qStr = qStr.concat(" Or ");
    			}
    		}
    		ScriptedPanel tmpSP = (ScriptedPanel)groupPanelV.elementAt(i);
    		for (int j = 0; j < tmpSP.numSubPanels(); j++)
    		{
    			SubScriptedPanel tmpSSP = tmpSP.getPanelAt(j);
    			qStr = qStr.concat(tmpSSP.getFilterString());
    		}
    	}
    	
    	return qStr;
    }
    
	//clear all and show the default one
    public void clear()
    {
		// Returns to the starting state layoutControls builds: one group with one row numbered
		// panel 1, row 1, and no dividers.
		scriptedPanel.removeAll();
		groupPanelV.removeAllElements();
		groupDividerV.removeAllElements();
		ScriptedPanel sp = new ScriptedPanel(1, new FlowLayout(FlowLayout.LEFT));
        groupPanelV.addElement(sp);
        SubScriptedPanel ssp = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT), attrListV, 
                                                    1, 1, parentFrame, inv, waitDialog);
        ssp.addSSPListener(this);                                            
        sp.addPanel(ssp);
        sp.addElement(ssp);
        updateSummaryArea();
        scriptedPanel.add(sp);
        scrollerNeeded();
        revalidate();
	}

    /**
     * A null name opens a save dialog, and cancelling it returns without writing. Write errors are
     * reported only when the dialog was used; with a given name they are dropped silently.
     */
    public void saveQuery(String f) {
                
        String filename;
        if (f == null) {
            FileDialog fopen = new FileDialog(parentFrame, QueryConstants.resources.getString("querytitleKey"), FileDialog.SAVE);
            fopen.setVisible(true);
            String f1 = fopen.getFile();
            if (f1 == null) return;
            filename = fopen.getDirectory() + f1;
        } else {
            filename = f;
        }
        // simpleQueryV holds one Vector per group of each row's getQueryToSave result, and
        // groupDividerV holds Integer divider types, so group i is joined by element i-1. The same
        // structure is built by getSaveQueryObject.
        SaveQuery query = new SaveQuery();
        Vector vec = new Vector();
        int s = groupPanelV.size();
        for (int i = 0; i < s; i++) {
            ScriptedPanel sp =  (ScriptedPanel) groupPanelV.elementAt(i);
            Vector vec2 = new Vector();
            for (int j = 0; j < sp.numSubPanels(); j++) {
                SubScriptedPanel ssp = sp.getPanelAt(j);
                vec2.addElement(ssp.getQueryToSave());
            }
            vec.addElement(vec2);
        }
        
        Vector groupDividerVector = new Vector();
        for (int i = 0; i < groupDividerV.size(); i++) {
         	GroupPanel gpPanel = (GroupPanel) groupDividerV.elementAt(i);
            groupDividerVector.addElement(new Integer(gpPanel.getDividerType()));
        }
        
        query.simpleQueryV = vec;
        query.groupDividerV = groupDividerVector;
        query.prevLocale = Locale.getDefault();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filename);
            ObjectOutputStream os = new ObjectOutputStream(fos);
            os.writeObject(query);
        } catch (IOException e) {
            if (f == null) {
                JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("writeerrorKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }                
        }
    }
    
    public SaveQuery getSaveQueryObject()
    {
    	SaveQuery query = new SaveQuery();
        Vector vec = new Vector();
        int s = groupPanelV.size();
        for (int i = 0; i < s; i++) 
        {
            ScriptedPanel sp =  (ScriptedPanel) groupPanelV.elementAt(i);
            Vector vec2 = new Vector();
            for (int j = 0; j < sp.numSubPanels(); j++) 
            {
                SubScriptedPanel ssp = sp.getPanelAt(j);
                vec2.addElement(ssp.getQueryToSave());
            }
            vec.addElement(vec2);
        }
    
        Vector groupDividerVector = new Vector();
        for (int i = 0; i < groupDividerV.size(); i++) 
        {
         	GroupPanel gpPanel = (GroupPanel) groupDividerV.elementAt(i);
            groupDividerVector.addElement(new Integer(gpPanel.getDividerType()));
        }
    
        query.simpleQueryV = vec;
        query.groupDividerV = groupDividerVector;
        query.prevLocale =  Locale.getDefault();
        return query;
    }
    
    /**
     * A null name opens a load dialog. Errors, including a class rejected by the stream filter,
     * show a dialog only in that case. A different-locale query given by name returns before any
     * panel is touched, and finally still closes the stream.
     */
    public void loadQuery(String f) {
        FileInputStream fis = null;
        String filename;
        if (f == null) {
            FileDialog fopen = new FileDialog(parentFrame, QueryConstants.resources.getString("querytitleKey"), FileDialog.LOAD);
            fopen.setVisible(true);
            String f1 = fopen.getFile();
            if (f1 == null) { 
                System.out.println("Cancel");
                return; 
            }
            filename = fopen.getDirectory() + f1;
        } else {
            filename = f;
        }
        try {
            System.out.println("filename: "+filename);
            fis = new FileInputStream(filename);
            // Every class named in the stream must pass isQueryFileClass, otherwise resolveClass
            // throws InvalidClassException, which lands in the IOException handler.
            ObjectInputStream os = new ObjectInputStream(fis) {
                protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!isQueryFileClass(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "unexpected class in query file");
                    }
                    return super.resolveClass(desc);
                }
            };
            SaveQuery query = (SaveQuery) os.readObject();
                        
            // a query saved under a different locale is only loaded when chosen by the user
            if (!query.prevLocale.equals(Locale.getDefault()) && f != null) {      /* different locale */
                return;
            }
            // The current query is discarded only after the file has been read and the locale
            // check has passed.
            Vector vec = query.simpleQueryV;
            scriptedPanel.removeAll();
            groupPanelV.removeAllElements();
            groupDividerV.removeAllElements();
            
            for (int i = 0; i < vec.size(); i++) {
            	if (i > 0)
            	{
            		// The divider for group i+1 is numbered i and built before that group, so
            		// renumbering is not needed. groupDividerV in the file must hold at least one
            		// entry fewer than the groups.
            		GroupPanel gp = new GroupPanel (i);
                	gp.addGDOListener (this);
                	if (((Integer)query.groupDividerV.elementAt(i-1)).intValue() == AND_OPERATOR_DIVIDER)
                		gp.setSelectedMenuItem(1);
                	else
                		gp.setSelectedMenuItem(2);
                	gp.setTextForSelectedMenu();
                	groupDividerV.addElement(gp);
            	}
                ScriptedPanel sp = new ScriptedPanel(i+1, new FlowLayout(FlowLayout.LEFT));
                groupPanelV.addElement(sp);
                Vector vec2 = (Vector) vec.elementAt(i);
                                
                for (int j = 0; j < vec2.size(); j++) {
                    SaveSimpleQuery ssq = (SaveSimpleQuery) vec2.elementAt(j);
                    System.out.println(ssq.className + "  " + ssq.attrName);
                    System.out.println(ssq.displayName + "  " + ssq.type);
                    SubScriptedPanel ssp = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT),
                                                                attrListV, (i+1), (j+1),
                                                                parentFrame, inv, waitDialog);
                    ssp.addSSPListener(this);
                    ssp.setLoadParameters(ssq.className, ssq.attrName, ssq.displayName, ssq.relOp, ssq.logOp, ssq.type, ssq.value, ssq.unit, ssq.icon);
                    sp.addPanel(ssp);
                    sp.addElement(ssp);
                    updateSummaryArea();
                    // Adding a group already in scriptedPanel moves it to the end, so adding it
                    // once per row does not duplicate it. addAllGroupPanels afterwards re-adds
                    // every group and divider in order.
                    scriptedPanel.add(sp);
                    scrollerNeeded();
                }
                // The first row of a group gets a delete menu when the group has several rows, or
                // when it has one row but other groups exist. A group with no rows skips this, so
                // getPanelAt is never called on it.
                if (vec2.size() > 1 || (vec2.size() == 1 && vec.size() > 1))
                {
					SubScriptedPanel tmpSSP = sp.getPanelAt(0);
					tmpSSP.enableDeleteMenu();                		
                }
            }
            addAllGroupPanels();
                        
        } catch (FileNotFoundException fnfe) {
            System.out.println(filename);
            if (f == null) {
                JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("filenotfoundKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
            }
        } catch (IOException ioe) {
            if (f == null) {
                JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("invalidqueryfile"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
            }
        } catch (ClassNotFoundException cnf) {
            if (f == null) {
                JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("invalidqueryfile"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
            }
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ioe) {
                }
            }
        }
        revalidate();
    }
    
    // classes that may appear in a stored query file
    private static boolean isQueryFileClass(String name) {
        int i = 0;
        while (i < name.length() && name.charAt(i) == '[') {
            i++;
        }
        if (i > 0) {
            if (i >= name.length() || name.charAt(i) != 'L') {
                return true;
            }
            name = name.substring(i + 1, name.length() - 1);
        }
        String ownName = AdvancedQueryPanel.class.getName();
        String ownPackage = ownName.substring(0, ownName.lastIndexOf('.') + 1);
        return name.startsWith("java.lang.") || name.startsWith("java.util.") || name.startsWith(ownPackage);
    }
    
    // load query based on a query object rather than querying queryfile
    public void loadQueryWithSaveQueryObject(SaveQuery query)
    {                        
	    // Unlike loadQuery, a different locale is always skipped here, and no dialogs are shown.
	    if (!query.prevLocale.equals(Locale.getDefault())) {      /* different locale */
	        return;
	    }
	    Vector vec = query.simpleQueryV;
	    scriptedPanel.removeAll();
	    groupPanelV.removeAllElements();
	    groupDividerV.removeAllElements();
	    
	    for (int i = 0; i < vec.size(); i++) {
	    	if (i > 0)
	    	{
	    		GroupPanel gp = new GroupPanel (i);
            	gp.addGDOListener (this);
            	if (((Integer)query.groupDividerV.elementAt(i-1)).intValue() == AND_OPERATOR_DIVIDER)
            		gp.setSelectedMenuItem(1);
            	else
            		gp.setSelectedMenuItem(2);
            	gp.setTextForSelectedMenu();
            	groupDividerV.addElement(gp);
	    	}
	        ScriptedPanel sp = new ScriptedPanel(i+1, new FlowLayout(FlowLayout.LEFT));
	        groupPanelV.addElement(sp);
	        Vector vec2 = (Vector) vec.elementAt(i);
	       	                
	        for (int j = 0; j < vec2.size(); j++) {
	            SaveSimpleQuery ssq = (SaveSimpleQuery) vec2.elementAt(j);
	            System.out.println(ssq.className + "  " + ssq.attrName);
	            System.out.println(ssq.displayName + "  " + ssq.type);
	            SubScriptedPanel ssp = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT),
	                                                        attrListV, (i+1), (j+1),
	                                                        parentFrame, inv, waitDialog);
	            ssp.addSSPListener(this);
	            ssp.setLoadParameters(ssq.className, ssq.attrName, ssq.displayName, ssq.relOp, ssq.logOp, ssq.type, ssq.value, ssq.unit, ssq.icon);
	            sp.addPanel(ssp);
	            sp.addElement(ssp);
	            updateSummaryArea();
	            scriptedPanel.add(sp);
	            scrollerNeeded();
	        }
	        // Same delete-menu rule as in loadQuery.
	        if (vec2.size() > 1 || (vec2.size() == 1 && vec.size() > 1))
	        {
				SubScriptedPanel tmpSSP = sp.getPanelAt(0);
				tmpSSP.enableDeleteMenu();                		
	        }
	    }
	    addAllGroupPanels();
	    revalidate();                
    }
}
