/*
 * Builds and edits a grouped query for the export dialog. Rows (ExportSubScriptedPanel) live
 * inside groups (ExportScriptedPanel), and each pair of neighbouring groups is joined by a
 * GroupPanel divider. The model is two parallel vectors: groupPanelV holds the groups in display
 * order and groupDividerV holds one divider per gap. Every row and divider this class creates
 * reports user actions back through sspChanged or gdoChanged. Those handlers edit the vectors,
 * renumber the widgets, rebuild the container, adjust scrolling and dialog size, and refresh the
 * summary. The same vectors are walked to produce the query string, the summary text and a
 * serializable SaveQuery, and loading rebuilds them from one.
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
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Registers itself as the listener of every row and divider it creates. Events name their widget
 * by 1-based panel and row numbers, so renumberAllPanels must run after any insert or delete that
 * shifts positions; otherwise later events index the wrong element.
 */
public class ExportAdvancedQueryPanel extends JPanel 
	implements ActionListener, SSPListener, GDOListener
{ 
	/**
	 * Divider type codes, compared with GroupPanel.getDividerType() and
	 * ExportScriptedPanel.getOperatorType(). AND is the default for dividers created by "Start new
	 * Group" through dividerOpType.
	 */
	public static final int 	AND_OPERATOR_DIVIDER	= 0;
	public static final int 	OR_OPERATOR_DIVIDER	 	= 1;

	/**
	 * Limits on totalRows() (rows plus dividers). The smaller one applies when widthFlag is false
	 * and the larger otherwise; up to the limit the dialog grows to fit instead of relying on a
	 * scroll bar.
	 */
	private final static int    VISIBLE_ROW_COUNT_LESS = 5;
	private final static int    VISIBLE_ROW_COUNT_BIG  = 7;
	
	/**
	 * advancedQueryPanel holds the summary at NORTH plus either scriptedPanel or the scroller.
	 * scriptedPanel stacks groups and dividers vertically. buttonPanel's preferred height sets the
	 * base dialog height.
	 */
	private JPanel              advancedQueryPanel, scriptedPanel, buttonPanel;						
	/**
	 * Base height in pixels, set in the constructor to the button panel's preferred height plus
	 * 100; scrollerNeeded adds per-row space on top of it.
	 */
	int 						height;
	int							width;
	
	private JScrollPane			scroller;
	// Query panel state
	private NTextArea 			summary;
	/**
	 * One ExportScriptedPanel per group; index = panel number - 1.
	 */
	private Vector 				groupPanelV;
	/**
	 * GroupPanel dividers, one fewer than the groups. Entry k (0-based) sits between group k and
	 * group k+1, so group i's preceding divider is at i-1.
	 */
	private Vector				groupDividerV;
	private Vector 				listenersV;
	/**
	 * Attribute list handed unchanged to every row created here.
	 */
	private Vector				attrListV;
	private String				summaryArea;
	/**
	 * Operator given to a divider made by "Start new Group"; it is assigned only in init, to AND.
	 */
	private	int	 	 	 	 	dividerOpType;
	
	/**
	 * True while scriptedPanel sits inside the scroller's viewport instead of directly in
	 * advancedQueryPanel.
	 */
	private boolean				scrollerPresent = false;
	/**
	 * scrollerHeight is captured only on the first createScroller call; this flag records that it
	 * has been.
	 */
	private boolean				firstScroller = false;
	private int					scrollerHeight;
	private JFrame				parentFrame;
	KyotoInventoryQuery inv;
	/**
	 * Static, so it is shared by all instances; each constructor replaces it.
	 */
	static InventoryNode invNode;
	
	private java.awt.Dimension parentFrameDimension; 
	/**
	 * True when the screen is at least 700 pixels wide and the wide layout was chosen. It selects
	 * the scroller policy and the row limit in scrollerNeeded.
	 */
	private boolean	widthFlag = false;
    private ExportGenerateProgressDlg waitDialog;
	private JDialog	parentDialog; 

	  
	// Constructor
	public ExportAdvancedQueryPanel(Vector parentAttrListV, JFrame parentFrame, 
      int maxWidth, ExportGenerateProgressDlg waitDialog, KyotoInventoryQuery inv, JDialog parentDlg)
	{
		// init must run before layoutControls, because layoutControls adds the first group to the
		// vectors that init creates.
		attrListV = parentAttrListV;
		this.parentFrame = parentFrame;
		this.waitDialog = waitDialog;
		this.parentDialog = parentDlg;
		this.inv = inv;
		invNode = new W95InventoryTree(QueryConstants.resources.getString(("Key_String_Workstation")),
                    				uicommon.getImageIcon("Workstation.gif"));
		int operatorWidth = 0;
		init();
		// Width of the widest logical operator label, plus padding
		FontMetrics fm = getFontMetrics(getFont());
		int endSize = fm.stringWidth(QueryConstants.resources.getString(("endKey")));
		int endGroupSize = fm.stringWidth(QueryConstants.resources.getString(("endGroupKey")));
		int andSize = fm.stringWidth(QueryConstants.resources.getString(("andKey")));
		int orSize = fm.stringWidth(QueryConstants.resources.getString(("orKey")));
		int size = endSize > endGroupSize? endSize:endGroupSize;
		size = size > andSize? size:andSize;
		operatorWidth = (size > orSize? size:orSize)+30;
		
		// Screens narrower than 700 pixels use the screen width minus 100 (640 gives 540) and
		// leave widthFlag false. Wider screens use 630+maxWidth+operatorWidth, so maxWidth 200
		// with operatorWidth 85 gives 915.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		if (screenSize.width < 700)
			width = screenSize.width-100;
		else
		{
			width = 630+maxWidth+operatorWidth;
			widthFlag = true;
		}
		// layoutControls ends in scrollerNeeded, which resizes parentDialog from height before
		// height is set on the next line. The setSize below then replaces that size.
		layoutControls();
		// Example: a button panel with preferred height 120 gives height 220, and the dialog is
		// made 220+60=280 tall.
		height = buttonPanel.getPreferredSize().height + 100;
		parentDlg.setResizable(false);

		parentDlg.setSize(width, height+60);
		
 		
	}
	/**
	 * Set the KyotoInventoryQuery object.
	 */
	public void setInv(KyotoInventoryQuery inv) {
		// Only rows created after this call receive the new object; rows that already exist are
		// not touched here.
		this.inv = inv;
	}
	// Initialize data members
	private void init()
	{
		// The vectors start empty; layoutControls, clear or a load adds the first group.
		listenersV = new Vector(2);
		groupPanelV = new Vector(5);
		groupDividerV = new Vector(5);
		summaryArea = new String();
		dividerOpType = AND_OPERATOR_DIVIDER;
	} 										
	
	// Layout the components that form the simple query panel.	
	private void layoutControls()
	{	

	 	// Builds the summary area, an initial query of one group with one row (panel 1, row 1),
	 	// and the button column.
	 	setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));				
		advancedQueryPanel = new JPanel(new BorderLayout(0, 0));								
		scriptedPanel = new JPanel(new NVerticalFlowLayout(true, 0));								
		
		summary = new NTextArea();
        summary.setEditable(false);
		summary.setBackground(uicommon.bgColor);
		summary.setRows(4);				
		summary.setText(QueryConstants.resources.getString(("includeEntryKey")));
		JScrollPane summaryScroll = new JScrollPane(summary);
		advancedQueryPanel.add(summaryScroll, BorderLayout.NORTH);	
		
		// Each row is both added as a child component (addPanel) and recorded in the group's row
		// list (addElement). Every edit in this class keeps the two in step, and the row list is
		// what the renumbering, summary and query code read.
		ExportScriptedPanel tempPanel= new ExportScriptedPanel(1, new FlowLayout(FlowLayout.LEFT));				
		groupPanelV.addElement(tempPanel);
					
		ExportSubScriptedPanel tempSubPanel = new ExportSubScriptedPanel(new FlowLayout(FlowLayout.LEFT), attrListV, 1, 1, parentFrame, inv, waitDialog, parentDialog);
		tempSubPanel.addSSPListener(this);			
		tempPanel.addPanel(tempSubPanel);		
		tempPanel.addElement(tempSubPanel);
		
		// Runs after the row is registered in groupPanelV, so the first summary already includes
		// it.
		updateSummaryArea();
		
		scriptedPanel.add(tempPanel);							
		advancedQueryPanel.add(scriptedPanel, BorderLayout.WEST);
							
		setLayout(new BorderLayout(15, 10));							
			
    	// The anonymous subclass gives the button column fixed insets of 10 on the left and 5 on
    	// the right.
    	buttonPanel = new JPanel() 
        { 
            public java.awt.Insets getInsets() 
            {
                return new java.awt.Insets(0, 10, 0, 5);
            }
        }; 
		buttonPanel.setLayout(new NVerticalFlowLayout(true, 6));
		ButtonHandler bhandler = new ButtonHandler();
			
        JButton okButton;
		okButton  = new JButton(QueryConstants.resources.getString(("okKey")));						
			
        JButton cancelButton;
		cancelButton = new JButton(QueryConstants.resources.getString(("cancelKey")));					
		
		JButton helpButton;
		helpButton = new JButton(QueryConstants.resources.getString(("helpKey")));
		helpButton.setActionCommand("Help");
		helpButton.addActionListener(bhandler);

		
		JButton clearButton;
		clearButton = new JButton(QueryConstants.resources.getString(("clearKey")));
					
		buttonPanel.add(okButton);
		buttonPanel.add(clearButton);							
		buttonPanel.add(cancelButton);							
		buttonPanel.add(helpButton);

		this.add(advancedQueryPanel, BorderLayout.CENTER);				


		 
		// Decides whether scriptedPanel is placed inside a scroll pane. On a narrow screen
		// (widthFlag false) the scroller is added here and kept.
		scrollerNeeded();

	} // End of method layoutControls.

    class ButtonHandler implements ActionListener  
    {
        public void actionPerformed(ActionEvent e) 
        {
        }
    }
      	
	public void actionPerformed(ActionEvent evt)
	{
		Object source = evt.getSource();	
	}
		
	// Implementation of the method defined in GDOListener.			
	public void gdoChanged(GDOEvent e)
	{	
		// e.getPanel() is the divider's 1-based number, so its vector index is panel-1. The
		// divider changes only when its type differs from the button pressed, so pressing the
		// current operator again does nothing. Divider menu item 1 means AND and 2 means OR, the
		// same mapping used when dividers are created.
		switch(e.getType())
		{			
			// AND Button was pressed.
			case 0:
				GroupPanel tempDivider = (GroupPanel)groupDividerV.elementAt(e.getPanel()-1);
				if (tempDivider.getDividerType() == OR_OPERATOR_DIVIDER)
				{
					tempDivider.setSelectedMenuItem(1);
					tempDivider.setTextForSelectedMenu();
					updateSummaryArea();
				}
				return;

			// "OR" Button was pressed
			case 1:			
				tempDivider = (GroupPanel)groupDividerV.elementAt(e.getPanel()-1);
				if (tempDivider.getDividerType() == AND_OPERATOR_DIVIDER)
				{
					tempDivider.setSelectedMenuItem(2);
					tempDivider.setTextForSelectedMenu();
					updateSummaryArea();
				}
				return;

			default:
				return;					
		}					
	}

		
	// Implementation of the method defined in SSPListener.
	public void sspChanged(SSPEvent e)
	{
		// Event types select the action. Panel and row numbers are 1-based, hence the -1 whenever
		// a vector is indexed.
		switch(e.getType())
		{
			// "AND" button was pressed.		
			case 0:
				ExportScriptedPanel tempPanel = (ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				ExportSubScriptedPanel tempSubPanel = tempPanel.getPanelAt(e.getRow()-1);				
				// Row logical menu items: 1 means AND and 2 means OR. 3 and 4 mark the row that
				// ends a group: 3 when another group follows, 4 on the last row of the final
				// group, as insertRow assigns them. Pressing AND on an AND row is a no-op.
				if (tempSubPanel.getCurrentLogicalMenuItem() == 1)
					return;
			
				// On a group-ending row, AND adds a row after it. insertRow then sets this row to
				// the group's operator type. If that type was OR, the block below switches the row
				// and the group to AND. For example, an OR group whose last row holds 4 ends with
				// that row on AND, a new row holding 4, and the group type AND.
				if (tempSubPanel.getCurrentLogicalMenuItem() == 4 
				|| tempSubPanel.getCurrentLogicalMenuItem() == 3)
					insertRow(e);

				if (tempSubPanel.getCurrentLogicalMenuItem() == 2)
				{
					// The group's operator type is what insertRow later applies to rows that
					// become non-ending. Only this row's menu is changed here; other rows keep
					// their own items.
					tempPanel.setOperatorType(AND_OPERATOR_DIVIDER);
					tempSubPanel.setLogicalMenuItem(1);
					tempSubPanel.setTextForLogicalMenu();
				}
				updateSummaryArea();
				return;
			
			// "OR" button was pressed.
			case 1:
				// Mirrors the AND case with the roles of items 1 and 2 swapped.
				tempPanel = (ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tempSubPanel = tempPanel.getPanelAt(e.getRow()-1);	
				if (tempSubPanel.getCurrentLogicalMenuItem() == 2)
					return;
			
				if (tempSubPanel.getCurrentLogicalMenuItem() == 4 
				|| tempSubPanel.getCurrentLogicalMenuItem() == 3)					
					insertRow(e);

				if (tempSubPanel.getCurrentLogicalMenuItem() == 1)
				{
					tempPanel.setOperatorType(OR_OPERATOR_DIVIDER);
					tempSubPanel.setLogicalMenuItem(2);
					tempSubPanel.setTextForLogicalMenu();
				}
				updateSummaryArea();
				return;

			// "PLUS" button was pressed.
			case 2:
				// Inserts a row directly after the event's row, whatever its logical item is.
				insertRow(e);
				return;

			// "MINUS" button was pressed.				
			case 3:

				// Deleting a row has three outcomes: the whole group goes, the first group goes,
				// or just the row goes.
				tempPanel = (ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tempSubPanel = tempPanel.getPanelAt(e.getRow()-1);

				// If we are deleting a Panel
				if (e.getPanel() > 1 && tempPanel.numSubPanels() == 1)
				{
					// If the removed group was the final one, the previous group's last row
					// becomes item 4 and now ends the query. If that leaves the first group as the
					// only group with a single row, its delete menu is disabled so the query keeps
					// at least one row.
					if (e.getPanel() == groupPanelV.size())
					{
						ExportScriptedPanel tempPPanel = (ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-2);
						ExportSubScriptedPanel tempPSubPanel = 
							tempPPanel.getPanelAt(tempPPanel.numSubPanels()-1);
						tempPSubPanel.setLogicalMenuItem(4);
						tempPSubPanel.setTextForLogicalMenu();
						if (e.getPanel() == 2 && tempPPanel.numSubPanels() == 1)
							tempPPanel.getPanelAt(0).disableDeleteMenu();
					}
					// scriptedPanel is emptied first and refilled by addAllGroupPanels after
					// renumbering, so component order matches the vectors again.
					scriptedPanel.removeAll();					
					groupPanelV.removeElementAt(e.getPanel()-1);				
				
					tempSubPanel.removeSSPListener(this);
				
					GroupPanel tempGPanel = (GroupPanel)groupDividerV.elementAt(e.getPanel()-2);
					tempGPanel.removeGDOListener(this);
					groupDividerV.removeElementAt(e.getPanel()-2);
					
					renumberAllPanels();
					addAllGroupPanels();

					scrollerNeeded();

					revalidate();

				}// If we are deleting the first subpanel of the (first)panel.				
				else if (e.getPanel() == 1 && tempPanel.numSubPanels() == 1 && groupPanelV.size() > 1)
				{
					scriptedPanel.removeAll();
					
					groupPanelV.removeElementAt(e.getPanel()-1);				

					tempSubPanel.removeSSPListener(this);
					
					GroupPanel tempGPanel = (GroupPanel)groupDividerV.elementAt(e.getPanel()-1);
					tempGPanel.removeGDOListener(this);
					groupDividerV.removeElementAt(e.getPanel()-1);				
										
					renumberAllPanels();
					
					// When one group with one row is all that remains, that row's delete is
					// disabled.
					if (groupPanelV.size() == 1)
					{
						ExportScriptedPanel curPanel = (ExportScriptedPanel)groupPanelV.elementAt(0);
						if (curPanel.numSubPanels() == 1)
							curPanel.getPanelAt(0).disableDeleteMenu();
					}					
					
					addAllGroupPanels();

					scrollerNeeded();

					revalidate();									
				}
				else // If we are not deleting the first panel/or the first subpanel.
				{
					// Deleting a group's last row passes its logical item to the row above, so a 3
					// or 4 end marker survives. Example: rows 1 to 3 with row 3 on item 4;
					// deleting row 3 gives row 2 item 4.
					if (e.getRow() == tempPanel.numSubPanels())
					{
						ExportSubScriptedPanel tempPSubPanel = 
							tempPanel.getPanelAt(e.getRow()-2);						
						tempPSubPanel.setLogicalMenuItem(tempSubPanel.getLogicalMenuItem());
						tempPSubPanel.setTextForLogicalMenu();
					}					
				
					// The row list is updated and renumbered first, then the group's child
					// components are rebuilt from that list.
					tempPanel.removeElementAt(e.getRow()-1);//Remove from vector first													
																		
					tempSubPanel.removeSSPListener(this);				
					tempPanel.renumberRows();

					if (groupPanelV.size() == 1)
					{
						ExportScriptedPanel curPanel = (ExportScriptedPanel)groupPanelV.elementAt(0);
						if (curPanel.numSubPanels() == 1)
							tempPanel.getPanelAt(0).disableDeleteMenu();
					}					
						
					tempPanel.removeAll();
					for (int i = 0; i < tempPanel.numSubPanels(); i++)
						tempPanel.addPanel(tempPanel.getPanelAt(i));
						
					scrollerNeeded();

					revalidate();
				}
				return;	
			
			// "Start new Group Button" was pressed
			case 4:
			{
				// Creates a new group directly after panel e.getPanel(). Its divider is inserted
				// at index panel-1, the slot between the current group and the new one, and starts
				// with dividerOpType.
				tempPanel = (ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tempSubPanel = tempPanel.getPanelAt(e.getRow()-1);

				ExportScriptedPanel tempSPanel = 
					new ExportScriptedPanel(e.getPanel()+1, new FlowLayout(FlowLayout.LEFT));

 				GroupPanel tempDivider = new GroupPanel(e.getPanel());
 				tempDivider.addGDOListener(this);
 				if (dividerOpType == AND_OPERATOR_DIVIDER)
					tempDivider.setSelectedMenuItem(1);
 				else
 					tempDivider.setSelectedMenuItem(2);
 					
 				tempDivider.setTextForSelectedMenu();
 				groupDividerV.insertElementAt(tempDivider, e.getPanel()-1);
 			
				// Branches on whether more groups follow the current one, and inside each branch
				// on whether the event's row is the group's last row.
				if (e.getPanel() < groupPanelV.size())
				{
					// Rows after the event's row move into the new group in their original order.
					// Walking backward with insertElementAt(...,0) keeps that order. Example: rows
					// 1 to 5 with the event on row 2 move rows 5, 4, 3, leaving the new group with
					// 3, 4, 5 and the old one with 1, 2.
					if (e.getRow() != tempPanel.numSubPanels())
					{
						scriptedPanel.removeAll();
						tempPanel.removeAll();
			
						for (int i = tempPanel.numSubPanels(); i > e.getRow(); i--)
						{
							ExportSubScriptedPanel tempSubP = tempPanel.getPanelAt(i-1);
							tempPanel.removeElementAt(i-1);
							tempSPanel.insertElementAt(tempSubP, 0);
						}						

						for (int i = 0; i < tempSPanel.numSubPanels(); i++)
							tempSPanel.addPanel(tempSPanel.getPanelAt(i));
					
						for (int i = 0; i < tempPanel.numSubPanels(); i++)
							tempPanel.addPanel(tempPanel.getPanelAt(i));

						// The event's row now ends its group with another group after it, so it
						// takes item 3 in both branches.
						if (tempPanel.numSubPanels() == 1)
						{
							tempSubPanel.setLogicalMenuItem(3);
							tempSubPanel.setTextForLogicalMenu();
						}
						else
						{
							tempSubPanel.setLogicalMenuItem(3);
							tempSubPanel.setTextForLogicalMenu();
						}

						// Inserting at index e.getPanel() places the new group right after the
						// current one. renumberAllPanels then shifts the numbers of all later
						// groups and dividers.
						groupPanelV.insertElementAt(tempSPanel, e.getPanel());										
			
						renumberAllPanels();
				
						addAllGroupPanels();
					}
					else
					{
						// When the event's row was already the group's last, the new group gets
						// one fresh row. It holds item 3 because more groups follow.
						ExportSubScriptedPanel tempSubP = new ExportSubScriptedPanel(new FlowLayout(FlowLayout.LEFT), attrListV, e.getPanel()+1, 1, parentFrame, inv, waitDialog, parentDialog);				
						tempSubP.addSSPListener(this);
						tempSPanel.addPanel(tempSubP);
						tempSPanel.addElement(tempSubP);
						scriptedPanel.removeAll();
					
						groupPanelV.insertElementAt(tempSPanel, e.getPanel());										
					
						tempSubP.setLogicalMenuItem(3);
						tempSubP.setTextForLogicalMenu();
						renumberAllPanels();
					
						addAllGroupPanels();
					}
				}
				else
				{
					if (e.getRow() != tempPanel.numSubPanels())
					{
						scriptedPanel.removeAll();
						tempPanel.removeAll();
			
						for (int i = tempPanel.numSubPanels(); i > e.getRow(); i--)
						{
							ExportSubScriptedPanel tempSubP = tempPanel.getPanelAt(i-1);
							tempPanel.removeElementAt(i-1);
							tempSPanel.insertElementAt(tempSubP, 0);
						}						

						for (int i = 0; i < tempSPanel.numSubPanels(); i++)
							tempSPanel.addPanel(tempSPanel.getPanelAt(i));
					
						for (int i = 0; i < tempPanel.numSubPanels(); i++)
							tempPanel.addPanel(tempPanel.getPanelAt(i));

						if (tempPanel.numSubPanels() == 1)
						{
							tempSubPanel.setLogicalMenuItem(3);
							tempSubPanel.setTextForLogicalMenu();
						}
						else
						{
							tempSubPanel.setLogicalMenuItem(3);
							tempSubPanel.setTextForLogicalMenu();						
						}

						groupPanelV.insertElementAt(tempSPanel, e.getPanel());										
			
						renumberAllPanels();
				
						addAllGroupPanels();
					}
					else
					{
						// In the final group the fresh row takes item 4, since it now ends the
						// query, and the previous last row becomes 3. A query that had only one
						// row gets that row's delete enabled, because it now has two.
						ExportSubScriptedPanel tempSubP = new ExportSubScriptedPanel(new FlowLayout(FlowLayout.LEFT), attrListV, e.getPanel()+1, 1, parentFrame, inv, waitDialog, parentDialog);				
						tempSubP.addSSPListener(this);
						tempSPanel.addPanel(tempSubP);
						tempSPanel.addElement(tempSubP);

						ExportScriptedPanel tempPPanel = (ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
						ExportSubScriptedPanel tempPSubP = tempPPanel.getPanelAt(tempPPanel.numSubPanels()-1);
						tempPSubP.setLogicalMenuItem(3);				
						tempPSubP.setTextForLogicalMenu();
						if (groupPanelV.size() == 1 && tempPPanel.numSubPanels() == 1)
							tempPSubP.enableDeleteMenu();
						
						groupPanelV.insertElementAt(tempSPanel, e.getPanel());										
														
						tempSubP.setLogicalMenuItem(4);			
						tempSubP.setTextForLogicalMenu();							
						// The current group stays in place, so the new divider and group are
						// simply appended at the end of scriptedPanel without a full rebuild.
						tempPPanel.removePanelAt(tempPPanel.numSubPanels()-1);
						tempPPanel.addPanel(tempPSubP);						

						scriptedPanel.add(tempDivider);						
						scriptedPanel.add(tempSPanel);						
					}	
				}				

				scrollerNeeded();
				revalidate();

				// Brings the first row of the new group into view.
				scrollPanelVisible(e.getPanel()+1, 1);					
			}				
			return;

			//"END GROUP" Button was pressed.
			case 5:
				// END GROUP makes the event's row item 4, the end of the whole query. Every later
				// row in its group and every later group, with its divider, is dropped and has
				// this listener detached.
				tempPanel = (ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tempSubPanel = tempPanel.getPanelAt(e.getRow()-1);				
				
				tempSubPanel.setLogicalMenuItem(4);			
				tempSubPanel.setTextForLogicalMenu();
				
				// The first row of the first group cannot be deleted once it is the whole query.
				if (e.getPanel() == 1 &&  e.getRow() == 1)
					tempSubPanel.disableDeleteMenu();

				tempPanel.removeAll();
				scriptedPanel.removeAll();		
				
				// Removes indices from the end down to e.getRow(), which are the rows after the
				// event's row. Example: with 5 rows and an event on row 2, indices 4, 3 and 2
				// (rows 5, 4, 3) are removed.
				for (int i = tempPanel.numSubPanels()-1; e.getRow() <= i; i--)
				{				
					tempPanel.getPanelAt(i).removeSSPListener(this);
					tempPanel.removeElementAt(i);	
				}

				for (int i = 0; i < tempPanel.numSubPanels(); i++)
					tempPanel.addPanel(tempPanel.getPanelAt(i));
				
				if (e.getPanel() < groupPanelV.size())
				{					
					// Groups are removed backward so the remaining indices stay valid, and group i
					// takes divider i-1 with it. Example: with 4 groups and an event in panel 2,
					// groups at indices 3 and 2 go with dividers 2 and 1, leaving divider 0.
					for (int i = groupPanelV.size()-1; i >= e.getPanel(); i--)
					{
						ExportScriptedPanel tempPPanel = (ExportScriptedPanel)groupPanelV.elementAt(i);
			
						for (int j = tempPPanel.numSubPanels()-1; j >= 0; j--)
						{
							tempPPanel.getPanelAt(j).removeSSPListener(this);
							tempPPanel.removeElementAt(j);
						}
				
						groupPanelV.removeElementAt(i);
						
						GroupPanel tempGPanel = (GroupPanel)groupDividerV.elementAt(i-1);
						tempGPanel.removeGDOListener(this);
						groupDividerV.removeElementAt(i-1);
					}
														
				}
															
				addAllGroupPanels();
				
				scrollerNeeded();
				
				revalidate();
				
				scrollPanelVisible(e.getPanel(), e.getRow());
				
				return;

			// Summary Panel needs to be updated.
			case 6:						
				updateSummaryArea();
				return;
							
			// Attribute operator menu item selected
			case 7:
				// Event types 7 to 12 select an attribute operator. The number passed is the row's
				// menu index, which is not in event order (12 maps to 2).
				tempSubPanel = ((ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1)).getPanelAt(e.getRow()-1);				
				tempSubPanel.setAttrOperatorMenuItem(1);
				tempSubPanel.setTextForAttrOperatorMenu();
				updateSummaryArea();
				return;

			case 8:
				tempSubPanel = ((ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1)).getPanelAt(e.getRow()-1);				
				tempSubPanel.setAttrOperatorMenuItem(3);
				tempSubPanel.setTextForAttrOperatorMenu();
				updateSummaryArea();
				return;		

			case 9:
				tempSubPanel = ((ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1)).getPanelAt(e.getRow()-1);				
				tempSubPanel.setAttrOperatorMenuItem(4);
				tempSubPanel.setTextForAttrOperatorMenu();
				updateSummaryArea();
				return;

			case 10:
				tempSubPanel = ((ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1)).getPanelAt(e.getRow()-1);				
				tempSubPanel.setAttrOperatorMenuItem(5);
				tempSubPanel.setTextForAttrOperatorMenu();
				updateSummaryArea();
				return;

			case 11:
				tempSubPanel = ((ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1)).getPanelAt(e.getRow()-1);				
				tempSubPanel.setAttrOperatorMenuItem(6);
				tempSubPanel.setTextForAttrOperatorMenu();
				updateSummaryArea();
				return;

			case 12:
				tempSubPanel = ((ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1)).getPanelAt(e.getRow()-1);				
				tempSubPanel.setAttrOperatorMenuItem(2);
				tempSubPanel.setTextForAttrOperatorMenu();
				updateSummaryArea();
				return;

			// Class operator menu item selected
			case 13:
				// Event types 13 to 15 map to class operator menu indices 1, 2 and 7.
				tempSubPanel = ((ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1)).getPanelAt(e.getRow()-1);				
				tempSubPanel.setClassOperatorMenuItem(1);
				tempSubPanel.setTextForClassOperatorMenu();
				updateSummaryArea();
				return;
		
			case 14:
				tempSubPanel = ((ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1)).getPanelAt(e.getRow()-1);				
				tempSubPanel.setClassOperatorMenuItem(2);
				tempSubPanel.setTextForClassOperatorMenu();
				updateSummaryArea();
				return;		

			case 15:
				tempSubPanel = ((ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1)).getPanelAt(e.getRow()-1);				
				tempSubPanel.setClassOperatorMenuItem(7);
				tempSubPanel.setTextForClassOperatorMenu();
				updateSummaryArea();
				return;		
			
			// Date operator menu item selected
			case 16:
				// Event types 16 to 20 only refresh the date operator text. The event type is not
				// passed on, so the row must already hold the chosen item.
				tempSubPanel = ((ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1)).getPanelAt(e.getRow()-1);				
				tempSubPanel.setTextForDateOperatorMenu();
				updateSummaryArea();
				return;			

			case 17:
				tempSubPanel = ((ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1)).getPanelAt(e.getRow()-1);				
				tempSubPanel.setTextForDateOperatorMenu();
				updateSummaryArea();
				return;
		
			case 18:
				tempSubPanel = ((ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1)).getPanelAt(e.getRow()-1);				
				tempSubPanel.setTextForDateOperatorMenu();
				updateSummaryArea();
				return;		

			case 19:
				tempSubPanel = ((ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1)).getPanelAt(e.getRow()-1);				
				tempSubPanel.setTextForDateOperatorMenu();
				updateSummaryArea();
				return;		

			case 20:
				tempSubPanel = ((ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1)).getPanelAt(e.getRow()-1);				
				tempSubPanel.setTextForDateOperatorMenu();
				updateSummaryArea();
				return;		

			default:
				return;																
		}			
	}
	
	// Returns the total no of SubPanels that exist in this Query Panel.
	public int totalRows()
	{
		// Counts every row plus every divider. Example: groups of 2 and 1 rows with one divider
		// give 3+1=4.
		int total = 0;
		int i;
		
		for (i = 0; i < groupPanelV.size(); i++)
			total += ((ExportScriptedPanel)groupPanelV.elementAt(i)).numSubPanels();

		total += groupDividerV.size();						
			
		return total;
	}
	
	// Add/Remove vertical scroller pane.
	private void scrollerNeeded()
	{		
		// Narrow layout: the scroller is added the first time and never removed. Wide layout: it
		// is added when the count exceeds VISIBLE_ROW_COUNT_BIG and removed when it drops back.
		// scroller is set to null, so a fresh one is built the next time.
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
			else	
				if (totalRows() <= VISIBLE_ROW_COUNT_BIG && scrollerPresent)
				{
					advancedQueryPanel.remove(scroller);
					advancedQueryPanel.add(scriptedPanel, BorderLayout.CENTER);
					scrollerPresent = false;
					scroller = null;
				}	
		}
        // The dialog is resized only while the count is within the limit; above it the dialog
        // keeps its size and scrolling takes over. Example: height 220, 4 rows/dividers and 1
        // divider give 220+136+12+10=378.
        int visibleRowCount = VISIBLE_ROW_COUNT_BIG;
		if (!widthFlag)
			visibleRowCount = VISIBLE_ROW_COUNT_LESS;
		if (totalRows() <= visibleRowCount)
		{
			// 34 pixels per row, 12 pixels per divider.
			parentDialog.setSize(parentDialog.getSize().width, 
					height+(totalRows()*34)+(groupDividerV.size()*12)+10);
		}
		revalidate();
		// Because this runs here, every caller of scrollerNeeded also refreshes the summary.
		updateSummaryArea();
	}
	public void storeParentFrameSize()
	{
		// Saves the dialog size for a later restoreParentFrameSize call.
		parentFrameDimension = parentDialog.getSize();
	}
	
	public void restoreParentFrameSize()
	{
		// Reapplies the size saved by storeParentFrameSize, so that method must have been called
		// first.
		parentDialog.setSize(parentFrameDimension);
	}
	

	private void createScroller()
	{
		if (!firstScroller)
		{	
			// Taken from scriptedPanel's current width plus 30, and only on the first creation.
			scrollerHeight = scriptedPanel.getWidth() + 30;
			firstScroller = true;
		} 
		// The preferred size is fixed at 400x175 whatever the content, and the horizontal bar is
		// always shown.
		scroller = new JScrollPane(
		javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
		javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS){	
		public Dimension getPreferredSize()
			{
				return new Dimension(400,175);
			}
		};			
	
	}
	private void renumberAllPanels()
	{
		// Assigns 1-based numbers by vector position and renumbers each group's rows. Divider k+1
		// ends up between groups k+1 and k+2.
		for (int i = 0; i < groupPanelV.size(); i++)
		{
			ExportScriptedPanel tempSPanel = (ExportScriptedPanel)groupPanelV.elementAt(i);
			tempSPanel.setPanelNum(i+1);
			tempSPanel.renumberRows();
		}

		for (int i = 0; i < groupDividerV.size(); i++)
		{
			GroupPanel tempGPanel = (GroupPanel)groupDividerV.elementAt(i);
			tempGPanel.setPanelNum(i+1);
		}			
	}

	private void addAllGroupPanels()
	{
		// Appends children as group 1, divider 1, group 2 and so on. Callers empty scriptedPanel
		// first so the order matches the vectors.
		for (int i = 0; i < groupPanelV.size(); i++)
		{
			if (i > 0)
			{
				GroupPanel tempGPanel = (GroupPanel)groupDividerV.elementAt(i-1);
				scriptedPanel.add(tempGPanel);
			}
			ExportScriptedPanel tempSPanel = (ExportScriptedPanel)groupPanelV.elementAt(i);
			scriptedPanel.add(tempSPanel);
		}
	}

	private void insertRow(SSPEvent e)
	{
		ExportScriptedPanel tempPanel = (ExportScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
		// Read before any changes, so a group-ending row becomes AND or OR according to the
		// group's setting.
		int currentDividerType = tempPanel.getOperatorType();
	
		ExportSubScriptedPanel tempSubPanel = tempPanel.getPanelAt(e.getRow()-1);
		ExportSubScriptedPanel newTempSubPanel = new ExportSubScriptedPanel(new FlowLayout(FlowLayout.LEFT), attrListV, e.getPanel(), e.getRow()+1, parentFrame, inv, waitDialog, parentDialog);
		newTempSubPanel.addSSPListener(this);

		scriptedPanel.removeAll();				
		
		// When the row is not its group's last, the new row goes right after it and copies its
		// logical item. Example: inserting after row 2 of 4 gives a new row 3 with row 2's item,
		// and rows 3 and 4 become 4 and 5.
		if (e.getRow() < tempPanel.numSubPanels())
		{
			tempPanel.insertElementAt(newTempSubPanel, e.getRow());				
			tempPanel.renumberRows();		
			
			tempPanel.removeAll();
			
			newTempSubPanel.setLogicalMenuItem(tempSubPanel.getLogicalMenuItem());
			newTempSubPanel.setTextForLogicalMenu();
			
			for (int i = 0; i < tempPanel.numSubPanels(); i++)
				tempPanel.addPanel(tempPanel.getPanelAt(i));
		}
		else
		{
			// When the query grows from one row to two, the first row becomes deletable.
			if (groupPanelV.size() == 1 && tempPanel.numSubPanels() == 1)
				tempSubPanel.enableDeleteMenu();					
			
			// The old last row stops ending the group and takes the group's operator. The new row
			// becomes the end marker: 4 in the final group, 3 otherwise.
			if (currentDividerType == AND_OPERATOR_DIVIDER)		
				tempSubPanel.setLogicalMenuItem(1);				
			else
				tempSubPanel.setLogicalMenuItem(2);
			tempSubPanel.setTextForLogicalMenu();
						
			if (e.getPanel() == groupPanelV.size())
				newTempSubPanel.setLogicalMenuItem(4);
			else
				newTempSubPanel.setLogicalMenuItem(3);
			newTempSubPanel.setTextForLogicalMenu();
			
			tempPanel.addPanel(newTempSubPanel);
			tempPanel.addElement(newTempSubPanel);					
			tempPanel.renumberRows();
		}
		addAllGroupPanels();
	
		scrollerNeeded();
		
		revalidate();
		
		// Scrolls to the row the event came from, not the new row.
		scrollPanelVisible(e.getPanel(), e.getRow());
	}

	// Scroll to the panel to make it visible.
	private void scrollPanelVisible(int panelNum, int rowNum)
	{
		if (scrollerPresent)
		{
			// The view rectangle has the scroller's size and is moved down to a y computed from
			// the component heights of earlier groups and dividers, plus rows 0 to rowNum-1 of the
			// target group. Example: group 1 height 100, divider 12 and 30-pixel rows with panel
			// 2, row 2 give 100+12+60=172.
			Rectangle viewRect = new Rectangle(scroller.getWidth(), scroller.getHeight());
 
			int	  xPos = 0;
			int viewHeight = 0;
			int i, j;
 
			for (i = 0; i < panelNum; i++)
			{
				if (i > 0)
					viewHeight += ((GroupPanel)groupDividerV.elementAt(i-1)).getHeight();	
	
				ExportScriptedPanel tempPanel = (ExportScriptedPanel)groupPanelV.elementAt(i);
	
				if (i >= panelNum-1)
					for (j = 0; j < rowNum; j++)
						viewHeight += tempPanel.getPanelAt(j).getHeight();
				else
					viewHeight += tempPanel.getHeight();
			}
 
			viewRect.setLocation(xPos , viewHeight);
			scroller.getViewport().scrollRectToVisible(viewRect);						
		}
	}	
	
	///////////////////////////////////////////////////////////
	/////////////////////// Summary ///////////////////////////
	///////////////////////////////////////////////////////////
	private void updateSummaryArea()
	{	
		// Localized and/or words come only between groups, from each divider's type. Row strings
		// are appended directly, so any text joining rows must come from getSummaryString itself.
		summaryArea = "";
		
		for (int i = 0; i < groupPanelV.size(); i++)
		{
			if (i > 0)
			{
				if (((GroupPanel)groupDividerV.elementAt(i-1)).getDividerType() == AND_OPERATOR_DIVIDER)
					summaryArea = summaryArea.concat(" "+QueryConstants.resources.getString(("andKey"))+" ");
				else
					summaryArea = summaryArea.concat(" "+QueryConstants.resources.getString(("orKey"))+" ");
			}

			ExportScriptedPanel tempPanel = (ExportScriptedPanel)groupPanelV.elementAt(i);

			for (int j = 0; j < tempPanel.numSubPanels(); j++)			
			{
				ExportSubScriptedPanel tempSubPanel = tempPanel.getPanelAt(j);
				summaryArea = summaryArea.concat(tempSubPanel.getSummaryString());
			}
		}
			
		summary.setText(QueryConstants.resources.getString(("includeEntryKey"))+ summaryArea);	
	}
										
	public String getSummaryString()
	{
		// The returned text includes the localized leading phrase as well as the query summary.
		return summary.getText();
	}
	
	public String getQueryString()
	{
		// Same walk as the summary, but groups are joined by fixed " And " or " Or " instead of
		// localized words, and rows contribute getFilterString.
		String queryStr = "";
		
		for (int i = 0; i < groupPanelV.size(); i++)
		{
			if (i > 0)
			{
				// AND Divider
				if (((GroupPanel)groupDividerV.elementAt(i-1)).getDividerType() == AND_OPERATOR_DIVIDER)
					queryStr = queryStr.concat(" And ");
				else
					// OR Divider.
					queryStr = queryStr.concat(" Or ");
			}
		
			ExportScriptedPanel tempPanel = (ExportScriptedPanel)groupPanelV.elementAt(i);
			for (int j = 0; j < tempPanel.numSubPanels(); j++)
			{		
				ExportSubScriptedPanel tempSuPanel = tempPanel.getPanelAt(j);
				queryStr = queryStr.concat(tempSuPanel.getFilterString());				
			}							
		}
	
		return queryStr;
	}
							
	// Reset the query to a single empty row.
	public void clear()
	{
		// Resets to one group holding one row, just as layoutControls builds it, and discards all
		// dividers.
		scriptedPanel.removeAll();
		groupPanelV.removeAllElements();
		groupDividerV.removeAllElements();
		
		
		ExportScriptedPanel tempPanel= new ExportScriptedPanel(1, new FlowLayout(FlowLayout.LEFT));				
		groupPanelV.addElement(tempPanel);
					
		ExportSubScriptedPanel tempSubPanel = new ExportSubScriptedPanel(new FlowLayout(FlowLayout.LEFT), attrListV, 1, 1, parentFrame, inv, waitDialog, parentDialog);
		tempSubPanel.addSSPListener(this);			
		tempPanel.addPanel(tempSubPanel);		
		tempPanel.addElement(tempSubPanel);
		
		updateSummaryArea();
		
		scriptedPanel.add(tempPanel);
		
		scrollerNeeded();
		
		revalidate();			
	}
	
	// SaveQuery object needs to be serialized
	public void saveQuery(String lastNewFileName)
	{
		String 	filenameStr = null; 
		// With no name, a save dialog asks for one and cancelling returns without writing. With a
		// name, the file is written directly and write errors show no message.
		if (lastNewFileName == null) 
		{
			FileDialog 	fd = new FileDialog(parentFrame, QueryConstants.resources.getString(("querytitleKey")), FileDialog.SAVE);
			fd.setVisible(true); 
			String 	fileStr = fd.getFile();
			if (fileStr == null){
				return;
			}
			filenameStr = fd.getDirectory() + fileStr;
		}
		else
		{
			filenameStr = lastNewFileName;
		}
	
		SaveQuery sq = new SaveQuery();

		// simpleQueryV holds one Vector of SaveSimpleQuery per group, in order. divV holds the
		// divider types as Integers. The current default locale is stored so loaders can compare
		// it.
		Vector    simpleQueryV = new Vector();
		Vector	subPanelV;
		
		int groupSz = groupPanelV.size();
		for (int	i=0; i<groupSz; i++){
			ExportScriptedPanel tempPanel = (ExportScriptedPanel)groupPanelV.elementAt(i);
			subPanelV = new Vector();
			for (int j=0; j< tempPanel.numSubPanels(); j++){
				ExportSubScriptedPanel tempSubPanel = tempPanel.getPanelAt(j);
				SaveSimpleQuery ssq = tempSubPanel.getQueryToSave();
				subPanelV.addElement(ssq);
			}
			simpleQueryV.addElement(subPanelV);
		}
		Vector divV = new Vector();
		for (int	i=0; i< groupDividerV.size(); i++){
			GroupPanel 	tempDiv = (GroupPanel)groupDividerV.elementAt(i);
			// add an element into divV
			int		iitem =  tempDiv.getDividerType();
			Integer iitemInt = new Integer(iitem);
			divV.addElement(iitemInt);
		}
	
		sq.simpleQueryV = simpleQueryV;
		sq.groupDividerV = divV;
		sq.prevLocale = Locale.getDefault();
	
		FileOutputStream	fileOutputStream;

		ObjectOutputStream objectOutStream;
		fileOutputStream = null;
		try
		{
			fileOutputStream = new FileOutputStream(filenameStr);
			objectOutStream = new ObjectOutputStream(fileOutputStream); 
			objectOutStream.writeObject(sq);
		}
		catch (IOException ex) 
		{
		 	if(lastNewFileName==null)
			JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString(("writeerrorKey")), QueryConstants.resources.getString(("querytitleKey")), JOptionPane.ERROR_MESSAGE);
			
		}
		finally {
			if (fileOutputStream != null) 
			{
				try 
				{
					fileOutputStream.close();
				} 
				catch (IOException ex) 
				{
				}
			}
		}

	}
	
	// Returns a SaveQuery object describing the current query.
	public SaveQuery getSaveQueryObject()
	{		
		// Builds the same SaveQuery as saveQuery without touching a file;
		// loadQueryWithSaveQueryObject accepts it back.
		SaveQuery sq = new SaveQuery();

		Vector    simpleQueryV = new Vector();
		Vector	subPanelV;
		
		int groupSz = groupPanelV.size();
		for (int	i=0; i<groupSz; i++)
		{
			ExportScriptedPanel tempPanel = (ExportScriptedPanel)groupPanelV.elementAt(i);
			subPanelV = new Vector();
			for (int j=0; j< tempPanel.numSubPanels(); j++)
			{
				ExportSubScriptedPanel tempSubPanel = tempPanel.getPanelAt(j);
				SaveSimpleQuery ssq = tempSubPanel.getQueryToSave();
				subPanelV.addElement(ssq);
			}
			simpleQueryV.addElement(subPanelV);
		}
		Vector divV = new Vector();
		for (int	i=0; i< groupDividerV.size(); i++)
		{
			GroupPanel 	tempDiv = (GroupPanel)groupDividerV.elementAt(i);
			// add an element into divV
			int		iitem =  tempDiv.getDividerType();
			Integer iitemInt = new Integer(iitem);
			divV.addElement(iitemInt);
		}
	
		sq.simpleQueryV = simpleQueryV;
		sq.groupDividerV = divV;
		sq.prevLocale = Locale.getDefault();
						
		return sq;	
	}
		

	// Load a serialized SaveQuery from a file, asking for one if no name is given.
	public  void loadQuery(String loadFromFileName) 		
	{

		FileInputStream   fileInputStream = null;
		SaveQuery		objectFromFile;
		String 	filename = loadFromFileName;
		try
		{				
			// A null name opens a load dialog; cancelling returns with nothing changed.
			if (loadFromFileName == null) 
			{
				FileDialog 	fd = new FileDialog(parentFrame, QueryConstants.resources.getString(("querytitleKey")), java.awt.FileDialog.LOAD);
				fd.setVisible(true); 
				String 	filenameStr1 = fd.getFile();
				if (filenameStr1 == null){
					System.out.println("Cancel");
					return;
				}
				filename = fd.getDirectory() + filenameStr1;
			}
			else
	 			filename = loadFromFileName;
			System.out.println("filename: " +filename);
			fileInputStream = new FileInputStream(filename);

			ObjectInputStream 	objectInputStream = new ObjectInputStream(fileInputStream);
			objectFromFile = (SaveQuery)objectInputStream.readObject();

			// A query saved under another default locale is applied only when the file was picked
			// through the dialog. When a name is passed in, such a file is skipped with no
			// message.
			if(objectFromFile.prevLocale.equals(Locale.getDefault()) || loadFromFileName == null)
			{
			Vector simpleQueryV = objectFromFile.simpleQueryV;

			scriptedPanel.removeAll();	
			groupPanelV.removeAllElements();
			groupDividerV.removeAllElements();

			for (int i =0; i< simpleQueryV.size(); i++)
			{
				if (i > 0)
				{
					GroupPanel 	tempDiv = new GroupPanel(i);
					tempDiv.addGDOListener(this);
					
					// Divider i-1 is read for group i, so the saved divider vector needs at least
					// one entry fewer than the groups.
					int divType =  ((Integer)(objectFromFile.groupDividerV.elementAt(i-1))).intValue();
					
					if (divType == AND_OPERATOR_DIVIDER)
						tempDiv.setSelectedMenuItem(1);
					else							
						tempDiv.setSelectedMenuItem(2);
								
					tempDiv.setTextForSelectedMenu();
 					groupDividerV.addElement(tempDiv);
				}
			ExportScriptedPanel tempSPanel = new ExportScriptedPanel(i+1, new FlowLayout(FlowLayout.LEFT));				
			groupPanelV.addElement(tempSPanel);
			Vector curVector = (Vector)simpleQueryV.elementAt(i);
			
			for (int k=0; k< curVector.size(); k++)
			{
				SaveSimpleQuery simpleQ = (SaveSimpleQuery)curVector.elementAt(k);					
				System.out.println(simpleQ.className+"  "+simpleQ.attrName);					
				System.out.println(simpleQ.displayName+"  "+simpleQ.type);

				ExportSubScriptedPanel tempSSPanel = new ExportSubScriptedPanel(new FlowLayout(FlowLayout.LEFT), attrListV, i+1, k+1, parentFrame, inv, waitDialog, parentDialog);
				tempSSPanel.addSSPListener(this);
				// Restores the row's class, attribute, operators, value, unit and icon from the
				// saved record.
				tempSSPanel.setLoadParameters(simpleQ.className, simpleQ.attrName, simpleQ.displayName, 
								simpleQ.relOp, simpleQ.logOp, simpleQ.type, simpleQ.value, simpleQ.unit, simpleQ.icon);
				tempSPanel.addPanel(tempSSPanel);					
				
				tempSPanel.addElement(tempSSPanel);
				updateSummaryArea();
				scriptedPanel.add(tempSPanel);

				scrollerNeeded();

			}
			// The first row of each group becomes deletable when the group has several rows or the
			// query has several groups.
			if (curVector.size() > 1 || (curVector.size() == 1 && simpleQueryV.size() > 1))	
				tempSPanel.getPanelAt(0).enableDeleteMenu();			
		}
		addAllGroupPanels();
		}
		else
			return;
		}
		catch (FileNotFoundException fne) 
		{
			System.out.println(filename);
		 	// Error dialogs appear only when the file came from the dialog; named loads fail
		 	// silently.
		 	if(loadFromFileName==null)
			JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString(("filenotfoundKey")), QueryConstants.resources.getString(("querytitleKey")), JOptionPane.ERROR_MESSAGE);
		
		} 
		catch (IOException ex) 
		{
		 	if(loadFromFileName==null)
			JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString(("invalidqueryfile")), QueryConstants.resources.getString(("querytitleKey")), JOptionPane.ERROR_MESSAGE);
		
		} 
		catch (ClassNotFoundException cne) 
		{
			if(loadFromFileName==null)
			JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString(("invalidqueryfile")), QueryConstants.resources.getString(("querytitleKey")), JOptionPane.ERROR_MESSAGE);
		}
		finally {
			if (fileInputStream != null) 
			{
				try 
				{
					fileInputStream.close();
				} 
				catch (IOException ex) 
				{
				}
			}
		}
		revalidate();
	}

	
	//	This method will load a query from the SaveQuery object that is passed in
	public void loadQueryWithSaveQueryObject(SaveQuery objLoad)
	{
		// A SaveQuery from a different default locale is ignored and the current query stays as it
		// is.
		if(!objLoad.prevLocale.equals(Locale.getDefault()))
			return;

			Vector simpleQueryV = objLoad.simpleQueryV;

			scriptedPanel.removeAll();	
			groupPanelV.removeAllElements();
			groupDividerV.removeAllElements();

			// Rebuilds groups, dividers and rows the same way loadQuery does, without file
			// handling.
			for (int i =0; i< simpleQueryV.size(); i++)
			{
				if (i > 0)
				{
					GroupPanel 	tempDiv = new GroupPanel(i);
					tempDiv.addGDOListener(this);
					
					int divType =  ((Integer)(objLoad.groupDividerV.elementAt(i-1))).intValue();
					
					if (divType == AND_OPERATOR_DIVIDER)
						tempDiv.setSelectedMenuItem(1);
					else							
						tempDiv.setSelectedMenuItem(2);
								
					tempDiv.setTextForSelectedMenu();
 					groupDividerV.addElement(tempDiv);
				}
			ExportScriptedPanel tempSPanel = new ExportScriptedPanel(i+1, new FlowLayout(FlowLayout.LEFT));				
			groupPanelV.addElement(tempSPanel);
			Vector curVector = (Vector)simpleQueryV.elementAt(i);
			
			for (int k=0; k< curVector.size(); k++)
			{
				SaveSimpleQuery simpleQ = (SaveSimpleQuery)curVector.elementAt(k);					
				System.out.println(simpleQ.className+"  "+simpleQ.attrName);					
				System.out.println(simpleQ.displayName+"  "+simpleQ.type);

				ExportSubScriptedPanel tempSSPanel = new ExportSubScriptedPanel(new FlowLayout(FlowLayout.LEFT), attrListV, i+1, k+1, parentFrame, inv, waitDialog, parentDialog);
				tempSSPanel.addSSPListener(this);
				tempSSPanel.setLoadParameters(simpleQ.className, simpleQ.attrName, simpleQ.displayName, 
								simpleQ.relOp, simpleQ.logOp, simpleQ.type, simpleQ.value, simpleQ.unit, simpleQ.icon);
				tempSPanel.addPanel(tempSSPanel);					
				
				tempSPanel.addElement(tempSSPanel);
				updateSummaryArea();
				scriptedPanel.add(tempSPanel);

				scrollerNeeded();

			}
			if (curVector.size() > 1 || (curVector.size() == 1 && simpleQueryV.size() > 1))	
				tempSPanel.getPanelAt(0).enableDeleteMenu();			
		}
		addAllGroupPanels();
		revalidate();

	}			
}
