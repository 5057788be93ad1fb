/*
 * Builds an editable, grouped search query. Each group is a ScriptedPanel holding SubScriptedPanel
 * rows, and GroupPanel dividers that share one AND/OR operator separate the groups. Row and
 * divider menus report actions to sspChanged and gdoChanged, which edit groupPanelV and
 * groupDividerV, renumber panels, rebuild scriptedPanel's children from those vectors and refresh
 * the read-only summary. Group and row numbers carried by events are 1-based, so handlers index
 * the vectors with the value minus one. A scroll pane is swapped in once rows plus dividers exceed
 * five, and buildFilterResultModifier turns the groups and the subtree checkbox into an NDS
 * filter.
 */
package com.novell.admin.snapins.find;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.FilterResultModifier.Filter;
import com.novell.admin.ns.FilterResultModifier.FilterItemGroup;
import com.novell.admin.ns.nds.NDSFilterResultModifier;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.util.vlist.VListContentPanel;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

//------------------------------------------------------------------------------
public class AdvancedQueryPanel extends JPanel implements ActionListener, SSPListener, GDOListener
{
	//--------------------------------------------------------------------------
	// Constants

	public static final int AND_OPERATOR_DIVIDER = 0; // divider operator is 'AND'
	/**
	 * Used both for dividerOpType and for each ScriptedPanel's own operator type; the logical
	 * menus encode the same two choices as item 1 for AND and item 2 for OR.
	 */
	public static final int OR_OPERATOR_DIVIDER = 1; // divider operator is 'OR'
	
	//--------------------------------------------------------------------------
	// Variables
	
	private JPanel advancedQueryPanel;
	/**
	 * Holds the components in vertical order group, divider, group and so on; it is cleared and
	 * refilled by addAllGroupPanels after structural edits, and moved into the scroller's viewport
	 * when one is needed.
	 */
	private JPanel scriptedPanel;
	/**
	 * Null until createScroller builds it, and set back to null when the column shrinks to five
	 * lines or fewer.
	 */
	private JScrollPane scroller;
	private NTextArea summary; // the JTextArea inside the JScrollPane
    private Vector groupPanelV; // vector of ScriptedPanels
	/**
	 * The handlers keep this one entry shorter than groupPanelV: the divider at zero-based index k
	 * sits between groups k and k+1, so group number n is preceded by divider n-2.
	 */
	private Vector groupDividerV; // vector of GroupPanels
	private Vector listenersV; // listener list
	/**
	 * Passed unchanged, together with attrListV, to every SubScriptedPanel row this class creates.
	 */
	private Vector classListV; // class list
	private Vector attrListV; // attribute list
	/**
	 * Rebuilt from scratch by updateSummaryArea and shown after the includeEntryKey text.
	 */
	private String summaryArea; // contains the scripted entry in natural language
	/**
	 * One operator for all dividers; gdoChanged flips it and rewrites every GroupPanel to match.
	 */
	private int dividerOpType; // AND or OR group panel dividers
	private boolean scrollerPresent = false; // scroller present?
	/**
	 * Set by the first createScroller call so the stored width is taken only once, from the panel
	 * width seen at that moment.
	 */
	private boolean firstScroller = false; // first time through?
	int scrollerHeight; // preferred width of the scroller
	private JCheckBox subTreeCB; // search-subtree checkbox

	//--------------------------------------------------------------------------
	// Methods
	
	//--------------------------------------------------------------------------
	// setup methods
	
	private void init()
	{
		// init must run before layoutControls, which adds the first group into these vectors.
		listenersV = new Vector(2);
		groupPanelV = new Vector(5);
		groupDividerV = new Vector(5);
		summaryArea = new String();
		// Starting as AND means a divider created by case 4 of sspChanged shows AND until
		// gdoChanged switches it.
		dividerOpType = AND_OPERATOR_DIVIDER;
	}

	//--------------------------------------------------------------------------

	private void layoutControls()
	{
		// main panel
		advancedQueryPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "");
			
		// an enclosing container for the GroupPanels and ScriptedPanels
		scriptedPanel = NConeFactory.novellJPanel(new JPanel(new NVerticalFlowLayout(true, 0)), "", "");

		// summary area of text
		summary = new NTextArea();
		// Display only; the text is regenerated by updateSummaryArea rather than typed.
		summary.setEditable(false);
		summary.setBackground(uicommon.bgColor);
		summary.setRows(4);
		// Bare prefix for now; updateSummaryArea below appends the first row's summary to it.
		summary.setText(find.getString("includeEntryKey"));
		JScrollPane tmp_scroller = NConeFactory.novellJScrollPane(new JScrollPane(summary), "", "");
		advancedQueryPanel.add(tmp_scroller, BorderLayout.NORTH);
		summary.setName("Summary");

		// an empty starting point
		ScriptedPanel tmp_panel1 = new ScriptedPanel(1, new FlowLayout(FlowLayout.LEFT));
		// Group 1 with a single row 1. The row goes both into the group's Swing children
		// (addPanel) and its row list (addElement), and the two must stay in step because later
		// code rebuilds the children from the list.
		groupPanelV.addElement(tmp_panel1);
		SubScriptedPanel tmp_panel2 = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT), classListV, attrListV,
			1, 1);
		// this panel handles the row's events
		tmp_panel2.addSSPListener(this);
		tmp_panel1.addPanel(tmp_panel2);
		tmp_panel1.addElement(tmp_panel2);
		// Must follow the addElement call, since the summary is read from each group's row list.
		updateSummaryArea();
		scriptedPanel.add(tmp_panel1);
		
		// finish up
		advancedQueryPanel.add(scriptedPanel, BorderLayout.WEST);
		add(advancedQueryPanel);
	}
	
	//--------------------------------------------------------------------------
	// event handlers
	
	public void actionPerformed(ActionEvent e)
	{
		e.getSource();
	}

	//--------------------------------------------------------------------------

	public void gdoChanged(GDOEvent e)
	{
		int row_num;

		// Type 0 means AND and 1 means OR; GroupPanel menus show these as items 1 and 2. Nothing
		// happens when the chosen operator is already in effect, otherwise every divider is
		// rewritten so all of them keep showing one operator.
		switch (e.getType()) {

			case 0: // AND chosen from GroupPanel menu
				if (dividerOpType == OR_OPERATOR_DIVIDER) {
					for (row_num=0; row_num<groupDividerV.size(); row_num++) {
						GroupPanel tmp_panel = (GroupPanel)groupDividerV.elementAt(row_num);
						tmp_panel.setSelectedMenuItem(1);
						tmp_panel.setTextForSelectedMenu();
					}
					
					// updateSummaryArea reads this value to choose the joiner between groups, so
					// it is set before the refresh.
					dividerOpType = AND_OPERATOR_DIVIDER;
					updateSummaryArea();
				}
				break;

			case 1: // OR chosen from GroupPanel menu
				if (dividerOpType == AND_OPERATOR_DIVIDER) {
					for (row_num=0; row_num<groupDividerV.size(); row_num++) {
						GroupPanel tmp_panel = (GroupPanel)groupDividerV.elementAt(row_num);
						tmp_panel.setSelectedMenuItem(2);
						tmp_panel.setTextForSelectedMenu();
					}

					dividerOpType = OR_OPERATOR_DIVIDER;
					updateSummaryArea();
				}
				break;
		}
	}

	//--------------------------------------------------------------------------

	public void sspChanged(SSPEvent e)
	{
		ScriptedPanel tmp_scripted_panel1;
		ScriptedPanel tmp_scripted_panel2;
		SubScriptedPanel tmp_sub_panel1;
		SubScriptedPanel tmp_sub_panel2;

		// Types 0 and 1 pick AND/OR on a row's logical menu, 2 inserts a row, 3 removes one, 4
		// starts a new group, 5 drops everything after a row, 6 refreshes the summary, 7 to 12
		// pick an attribute operator and 13 and 14 a class operator. Row logical items are 1 AND,
		// 2 OR, 3 for the last row of a group that has a following group, and 4 for the last row
		// of the last group.
		switch (e.getType()) {

			case 0: // AND chosen from SubScriptedPanel menu
				tmp_scripted_panel1 = (ScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tmp_sub_panel1 = tmp_scripted_panel1.getPanelAt(e.getRow()-1);

				// Nothing is done if the row already shows AND.
				if (tmp_sub_panel1.getCurrentLogicalMenuItem() != 1)
				{
					// AND or newly added row
					if (tmp_sub_panel1.getCurrentLogicalMenuItem() == 4 ||
						tmp_sub_panel1.getCurrentLogicalMenuItem() == 3)
					{
						// insertRow also rewrites the clicked row to its group's current operator.
						// If the group was OR, the check below then sees 2 and turns the whole
						// group to AND, so the order of these two checks matters.
						insertRow(e);
					}

					// switch the group from OR to AND
					if (tmp_sub_panel1.getCurrentLogicalMenuItem() == 2)
					{
						tmp_scripted_panel1.setOperatorType(AND_OPERATOR_DIVIDER);

						// Every row except the last is updated; the last keeps its 3 or 4 end
						// marker.
						for (int i=0; i<tmp_scripted_panel1.numSubPanels()-1; i++) {
							tmp_sub_panel2 = tmp_scripted_panel1.getPanelAt(i);
							tmp_sub_panel2.setLogicalMenuItem(1);
							tmp_sub_panel2.setTextForLogicalMenu();
						}
					}

					updateSummaryArea();
				}
				break;
					
			case 1: // OR chosen from SubScriptedPanel menu
				tmp_scripted_panel1 = (ScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tmp_sub_panel1 = tmp_scripted_panel1.getPanelAt(e.getRow()-1);
				
				if (tmp_sub_panel1.getCurrentLogicalMenuItem() != 2)
				{
					// OR or newly added row
					if (tmp_sub_panel1.getCurrentLogicalMenuItem() == 4 ||
							 tmp_sub_panel1.getCurrentLogicalMenuItem() == 3)
					{
						// As in case 0, insertRow can leave the clicked row at 1 when the group
						// was AND, which makes the next check convert the group to OR.
						insertRow(e);
					}

					// switch the group from AND to OR
					if (tmp_sub_panel1.getCurrentLogicalMenuItem() == 1)
					{
						tmp_scripted_panel1.setOperatorType(OR_OPERATOR_DIVIDER);

						for (int i=0; i<tmp_scripted_panel1.numSubPanels()-1; i++) {
							tmp_sub_panel2 = tmp_scripted_panel1.getPanelAt(i);
							tmp_sub_panel2.setLogicalMenuItem(2);
							tmp_sub_panel2.setTextForLogicalMenu();
						}
					}

					updateSummaryArea();
				}
				break;

			case 2: // add row between two adjacent rows
				insertRow(e);
				break;

			case 3: // remove row
				tmp_scripted_panel1 = (ScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tmp_sub_panel1 = tmp_scripted_panel1.getPanelAt(e.getRow()-1);

				// eliminate an empty group panel
				if (e.getPanel() > 1 && tmp_scripted_panel1.numSubPanels() == 1)
				{
					// last group panel - set the previous LogicalMenu
					if (e.getPanel() == groupPanelV.size())
					{
						// Removing the last group makes the previous group's last row the end of
						// the query, so it gets marker 4. If that leaves only group 1 with a
						// single row, that row loses its delete option.
						tmp_scripted_panel2 = (ScriptedPanel)groupPanelV.elementAt(e.getPanel()-2);
						tmp_sub_panel2 = tmp_scripted_panel2.getPanelAt(
							tmp_scripted_panel2.numSubPanels()-1);
						tmp_sub_panel2.setLogicalMenuItem(4);
						tmp_sub_panel2.setTextForLogicalMenu();
						
						if (e.getPanel() == 2 && tmp_scripted_panel2.numSubPanels() == 1)
						{
							tmp_sub_panel2 = tmp_scripted_panel2.getPanelAt(0);
							tmp_sub_panel2.disableDeleteMenu();
						}
					}

					// remove empty panel
					scriptedPanel.removeAll();
					// The group is dropped together with the divider before it, at index panel-2,
					// then everything is renumbered and re-added in order. Example: removing group
					// 3 of 3 drops divider index 1 and leaves groups 1 and 2 separated by divider
					// 0.
					groupPanelV.removeElementAt(e.getPanel()-1);
					tmp_sub_panel1.removeSSPListener(this);
					((GroupPanel)groupDividerV.elementAt(e.getPanel()-2)).removeGDOListener(this);
					groupDividerV.removeElementAt(e.getPanel()-2);
					renumberAllPanels();
					addAllGroupPanels();
					scrollerNeeded();
					this.revalidate();
					break;
				}

				// eliminate first empty group panel
				if (e.getPanel() == 1 && tmp_scripted_panel1.numSubPanels() == 1 && groupPanelV.size() > 1)
				{
					// Group 1 has no divider before it, so the divider after it, at index 0, is
					// removed instead.
					scriptedPanel.removeAll();
					groupPanelV.removeElementAt(e.getPanel()-1);
					tmp_sub_panel1.removeSSPListener(this);
					((GroupPanel)groupDividerV.elementAt(e.getPanel()-1)).removeGDOListener(this);
					groupDividerV.removeElementAt(e.getPanel()-1);
					renumberAllPanels();
					
					// set the first menu item if needed
					if (groupPanelV.size() == 1)
					{
						tmp_scripted_panel1 = (ScriptedPanel)groupPanelV.elementAt(0);
						
						if (tmp_scripted_panel1.numSubPanels() == 1)
						{
							tmp_sub_panel1 = tmp_scripted_panel1.getPanelAt(0);
							tmp_sub_panel1.disableDeleteMenu();
						}
					}
					
					addAllGroupPanels();
					scrollerNeeded();
					this.revalidate();
					break;
				}

				// check for last panel in group - set the previous LogicalMenu
				if (e.getRow() == tmp_scripted_panel1.numSubPanels())
				{
					// When the group's last row is removed, the row above inherits its end marker
					// (3 or 4) so the group still ends correctly. This path needs at least two
					// rows in the group; the sole remaining row of a query has its delete menu
					// disabled by this class.
					tmp_sub_panel2 = tmp_scripted_panel1.getPanelAt(e.getRow()-2);
					tmp_sub_panel2.setLogicalMenuItem(tmp_sub_panel1.getLogicalMenuItem());
					tmp_sub_panel2.setTextForLogicalMenu();
				}

				tmp_scripted_panel1.removeElementAt(e.getRow()-1);
				tmp_sub_panel1.removeSSPListener(this);
				tmp_scripted_panel1.renumberRows();

				// When the whole query is down to one row, that row can no longer be deleted.
				if (groupPanelV.size() == 1 &&
					((ScriptedPanel)groupPanelV.elementAt(0)).numSubPanels() == 1)
				{
					tmp_sub_panel1 = tmp_scripted_panel1.getPanelAt(0);
					tmp_sub_panel1.disableDeleteMenu();
				}
	
				// The group's components are cleared and re-added from its row list so the display
				// matches the list after the removal.
				tmp_scripted_panel1.removeAll();

				for (int i = 0; i < tmp_scripted_panel1.numSubPanels(); i++)
				{
					tmp_scripted_panel1.addPanel(tmp_scripted_panel1.getPanelAt(i));
				}
				
				scrollerNeeded();
				this.revalidate();
				break;
				
			case 4: // add row - create new group panel after the current group panel
				tmp_scripted_panel1 = (ScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tmp_sub_panel1 = tmp_scripted_panel1.getPanelAt(e.getRow()-1);
				// The new group is numbered one past the current group. Its divider takes the
				// shared operator and is inserted at index panel-1, so it sits between the two
				// groups.
				ScriptedPanel tmp_new_panel = new ScriptedPanel(e.getPanel()+1, new FlowLayout(FlowLayout.LEFT));
				GroupPanel tmp_group_panel = new GroupPanel();
				tmp_group_panel.addGDOListener(this);
				// set text for AND or OR
				if (dividerOpType == AND_OPERATOR_DIVIDER) {
					tmp_group_panel.setSelectedMenuItem(1);
				} else {
					tmp_group_panel.setSelectedMenuItem(2);
				}
				tmp_group_panel.setTextForSelectedMenu();
				groupDividerV.insertElementAt(tmp_group_panel, e.getPanel()-1);

				// the current group panel is not the last one
				if (e.getPanel() < groupPanelV.size())
				{
					// Splitting: rows after the clicked one move to the new group. The loop walks
					// backwards and inserts each at index 0, so order is kept; for example, a
					// group of rows 1 to 4 clicked on row 2 keeps rows 1 and 2, and the new group
					// gets rows 3 and 4.
					if (e.getRow() != tmp_scripted_panel1.numSubPanels()) { // add row in the middle
						scriptedPanel.removeAll();
						tmp_scripted_panel1.removeAll();
						// move rows to the new panel
						for (int i=tmp_scripted_panel1.numSubPanels();
												i>e.getRow(); i--) {
							tmp_sub_panel2 =
								tmp_scripted_panel1.getPanelAt(i-1);
							tmp_scripted_panel1.removeElementAt(i-1);
							tmp_new_panel.insertElementAt(tmp_sub_panel2, 0);
						}
						// Both groups' components are rebuilt from their row lists after the move.
						for (int i=0; i<tmp_new_panel.numSubPanels(); i++) {
							tmp_new_panel.addPanel(tmp_new_panel.getPanelAt(i));
						}
						for (int i=0; i<tmp_scripted_panel1.numSubPanels(); i++) {
							tmp_scripted_panel1.addPanel(tmp_scripted_panel1.getPanelAt(i));
						}
						// The clicked row gets marker 3 because it now ends a group that has a
						// follower.
						if (tmp_scripted_panel1.numSubPanels() == 1) {
							tmp_sub_panel1.setLogicalMenuItem(3);
							tmp_sub_panel1.setTextForLogicalMenu();
						} else {
							tmp_sub_panel1.setLogicalMenuItem(3);
							tmp_sub_panel1.setTextForLogicalMenu();
						}
						// Index panel is the slot right after the current group; renumbering then
						// fixes every group and row number before the whole column is re-added.
						groupPanelV.insertElementAt(tmp_new_panel, e.getPanel());
						renumberAllPanels();
						addAllGroupPanels();
					} else { // add row at the end
						// Clicking the last row of a middle group starts a new group with one
						// fresh row. That row ends a group that has a follower, so it gets marker
						// 3.
						tmp_sub_panel2 = new SubScriptedPanel(
							new FlowLayout(FlowLayout.LEFT), classListV,
							attrListV, e.getPanel()+1, 1);
						tmp_sub_panel2.addSSPListener(this);
						tmp_new_panel.addPanel(tmp_sub_panel2);
						tmp_new_panel.addElement(tmp_sub_panel2);
						scriptedPanel.removeAll();
						groupPanelV.insertElementAt(tmp_new_panel, e.getPanel());
						tmp_sub_panel2.setLogicalMenuItem(3);
						tmp_sub_panel2.setTextForLogicalMenu();
						renumberAllPanels();
						addAllGroupPanels();
					}
				}
				else { // the current group panel is the last one
					if (e.getRow() != tmp_scripted_panel1.numSubPanels()) { // add row in the middle
						scriptedPanel.removeAll();
						tmp_scripted_panel1.removeAll();
						// move rows to the new panel
						for (int i=tmp_scripted_panel1.numSubPanels();
												i>e.getRow(); i--) {
							tmp_sub_panel2 =
								tmp_scripted_panel1.getPanelAt(i-1);
							tmp_scripted_panel1.removeElementAt(i-1);
							tmp_new_panel.insertElementAt(tmp_sub_panel2, 0);
						}
						for (int i=0; i<tmp_new_panel.numSubPanels(); i++) {
							tmp_new_panel.addPanel(tmp_new_panel.getPanelAt(i));
						}
						for (int i=0; i<tmp_scripted_panel1.numSubPanels(); i++) {
							tmp_scripted_panel1.addPanel(tmp_scripted_panel1.getPanelAt(i));
						}
						if (tmp_scripted_panel1.numSubPanels() == 1) {
							tmp_sub_panel1.setLogicalMenuItem(3);
							tmp_sub_panel1.setTextForLogicalMenu();
						} else {
							tmp_sub_panel1.setLogicalMenuItem(3);
							tmp_sub_panel1.setTextForLogicalMenu();
						}
						groupPanelV.insertElementAt(tmp_new_panel, e.getPanel());
						renumberAllPanels();
						addAllGroupPanels();
					} else { // add row at the end
						// The new last group gets one fresh row marked 4, and the former final row
						// becomes 3 because a group now follows it.
						tmp_sub_panel2 = new SubScriptedPanel(
							new FlowLayout(FlowLayout.LEFT), classListV,
							attrListV, e.getPanel()+1, 1);
						tmp_sub_panel2.addSSPListener(this);
						tmp_new_panel.addPanel(tmp_sub_panel2);
						tmp_new_panel.addElement(tmp_sub_panel2);
						// set the previous LogicalMenu of the group
						ScriptedPanel prev_panel = (ScriptedPanel)
							groupPanelV.elementAt(e.getPanel()-1);
						SubScriptedPanel tmp_prev =
							prev_panel.getPanelAt(prev_panel.numSubPanels()-1);
						tmp_prev.setLogicalMenuItem(3);
						tmp_prev.setTextForLogicalMenu();
						// allow the removal of last panel
						if (groupPanelV.size() == 1 &&
							prev_panel.numSubPanels() == 1) {
							// With a second group present, the first row is no longer the only one
							// and can be deleted again.
							tmp_prev.enableDeleteMenu();
						}
						// now add the new panel
						groupPanelV.insertElementAt(tmp_new_panel, e.getPanel());
						tmp_sub_panel2.setLogicalMenuItem(4);
						tmp_sub_panel2.setTextForLogicalMenu();
						prev_panel.removePanelAt(prev_panel.numSubPanels()-1);
						prev_panel.addPanel(tmp_prev);
						// Only in this branch is scriptedPanel left uncleared: the new divider and
						// group belong at the end, so they are appended rather than rebuilding the
						// column.
						scriptedPanel.add(tmp_group_panel);
						scriptedPanel.add(tmp_new_panel);
					}
				}

				scrollerNeeded();
				this.revalidate();
				// Scrolls to row 1 of the new group, which is numbered one past the clicked group.
				scrollPanelVisible(e.getPanel()+1, 1);
				break;

			case 5: // close panel - remove all panels below the current one
				ScriptedPanel tmp_s_panel = (ScriptedPanel)
					groupPanelV.elementAt(e.getPanel()-1);
				SubScriptedPanel tmp_ss_panel =
					tmp_s_panel.getPanelAt(e.getRow()-1);
				// set the last panel properly
				tmp_ss_panel.setLogicalMenuItem(4);
				// The clicked row becomes the end of the final group, so it takes marker 4 before
				// everything after it is dropped.
				tmp_ss_panel.setTextForLogicalMenu();
				// only one row; disable deletion of row
				if (e.getPanel() == 1 && e.getRow() == 1) {
					// Only row 1 of group 1 survives in that case, so it must not be deletable.
					tmp_ss_panel.disableDeleteMenu();
				}

				tmp_s_panel.removeAll();
				scriptedPanel.removeAll();
				// remove all panels below this row
				for (int i=tmp_s_panel.numSubPanels()-1; e.getRow()<=i; i--) {
					// Rows after the clicked one are removed from the end down to zero-based index
					// e.getRow(), so lower indices stay valid, and each row's listener is
					// detached.
					tmp_ss_panel = tmp_s_panel.getPanelAt(i);
					tmp_ss_panel.removeSSPListener(this);
					tmp_s_panel.removeElementAt(i);
				}
				for (int i=0; i<tmp_s_panel.numSubPanels(); i++) {
					tmp_s_panel.addPanel(tmp_s_panel.getPanelAt(i));
				}
				if (e.getPanel() < groupPanelV.size()) {
					// Every later group is emptied and dropped, last first, together with the
					// divider in front of it at index i-1. Example: with 4 groups and a close on
					// group 2, indices 3 and 2 go with dividers 2 and 1, leaving groups 1 and 2
					// and divider 0.
					for (int i=groupPanelV.size()-1; i >= e.getPanel(); i--) {
						tmp_s_panel = (ScriptedPanel)groupPanelV.elementAt(i);
						for (int j=tmp_s_panel.numSubPanels()-1; j>=0; j--) {
							tmp_ss_panel =
								tmp_s_panel.getPanelAt(j);
							tmp_ss_panel.removeSSPListener(this);
							tmp_s_panel.removeElementAt(j);
						}
						groupPanelV.removeElementAt(i);
						// remove corresponding group divider
						((GroupPanel)groupDividerV.elementAt(i-1)).removeGDOListener(this);
						groupDividerV.removeElementAt(i-1);
					}
				}
				addAllGroupPanels();
				scrollerNeeded();
				this.revalidate();
				scrollPanelVisible(e.getPanel(), e.getRow());
				break;

			case 6: // Summary has changed -- AttributeMenu
				// Raised when a row's own content changes, so only the summary needs rebuilding.
				updateSummaryArea();
				break;

			case 7: // '<' chosen from attribute operator JMenu
				tmp_scripted_panel1 = (ScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tmp_sub_panel1 = tmp_scripted_panel1.getPanelAt(e.getRow()-1);
				// Attribute operator items are '<' 1, '=' 2, '>' 3, Present 4, Not Present 5 and
				// ':' 6; cases 7 to 12 map onto them out of order.
				tmp_sub_panel1.setAttrOperatorMenuItem(1);
				tmp_sub_panel1.setTextForAttrOperatorMenu();
				updateSummaryArea();
				break;

			case 8: // '>' chosen from attribute operator JMenu
				tmp_scripted_panel1 = (ScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tmp_sub_panel1 = tmp_scripted_panel1.getPanelAt(e.getRow()-1);
				tmp_sub_panel1.setAttrOperatorMenuItem(3);
				tmp_sub_panel1.setTextForAttrOperatorMenu();
				updateSummaryArea();
				break;

			case 9: // 'Present' chosen from attribute operator JMenu
				tmp_scripted_panel1 = (ScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tmp_sub_panel1 = tmp_scripted_panel1.getPanelAt(e.getRow()-1);
				tmp_sub_panel1.setAttrOperatorMenuItem(4);
				tmp_sub_panel1.setTextForAttrOperatorMenu();
				updateSummaryArea();
				break;

			case 10: // 'Not Present' chosen from attribute operator JMenu
				tmp_scripted_panel1 = (ScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tmp_sub_panel1 = tmp_scripted_panel1.getPanelAt(e.getRow()-1);
				tmp_sub_panel1.setAttrOperatorMenuItem(5);
				tmp_sub_panel1.setTextForAttrOperatorMenu();
				updateSummaryArea();
				break;

			case 11: // ':' chosen from attribute operator JMenu
				tmp_scripted_panel1 = (ScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tmp_sub_panel1 = tmp_scripted_panel1.getPanelAt(e.getRow()-1);
				tmp_sub_panel1.setAttrOperatorMenuItem(6);
				tmp_sub_panel1.setTextForAttrOperatorMenu();
				updateSummaryArea();
				break;
			
			case 12: // '=' chosen from attribute operator JMenu
				tmp_scripted_panel1 = (ScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tmp_sub_panel1 = tmp_scripted_panel1.getPanelAt(e.getRow()-1);
				tmp_sub_panel1.setAttrOperatorMenuItem(2);
				tmp_sub_panel1.setTextForAttrOperatorMenu();
				updateSummaryArea();
				break;
			
			case 13: // 'Is' chosen from class operator JMenu
				tmp_scripted_panel1 = (ScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tmp_sub_panel1 = tmp_scripted_panel1.getPanelAt(e.getRow()-1);
				// Class operator items are Is 1 and Is Not 2.
				tmp_sub_panel1.setClassOperatorMenuItem(1);
				tmp_sub_panel1.setTextForClassOperatorMenu();
				updateSummaryArea();
				break;
			
			case 14: // 'Is Not' chosen from class operator JMenu
				tmp_scripted_panel1 = (ScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
				tmp_sub_panel1 = tmp_scripted_panel1.getPanelAt(e.getRow()-1);
				tmp_sub_panel1.setClassOperatorMenuItem(2);
				tmp_sub_panel1.setTextForClassOperatorMenu();
				updateSummaryArea();
				break;
				
		} // end of switch
	}

	//--------------------------------------------------------------------------
	// helper methods
	
	private int totalRows()
	{
		// Counts rows plus dividers, since both take a line in the column. Example: two groups of
		// two rows give 2 + 2 + 1 = 5.
		int total = 0;

		for (int i = 0; i < groupPanelV.size(); i++)
		{
			total += ((ScriptedPanel)groupPanelV.elementAt(i)).numSubPanels();
		}

		total += groupDividerV.size();
		return total;
	}

	//--------------------------------------------------------------------------

	private void scrollerNeeded()
	{
		// More than five lines moves the column into a scroll pane, and five or fewer restores it.
		// Example: adding a row to the 5-line case gives 6 and creates the scroller. The flag
		// keeps the swap from repeating on every call.
		if (totalRows() > 5 && scrollerPresent == false) // need scroller
		{
			createScroller();
			advancedQueryPanel.remove(scriptedPanel);
			scroller.getViewport().add(scriptedPanel);
			// The scroller goes in CENTER, and so does the column when it is restored, although
			// layoutControls first placed the column in WEST.
			advancedQueryPanel.add(scroller, BorderLayout.CENTER);
			scrollerPresent = true;
		}
		else if (totalRows() <= 5 && scrollerPresent == true) // slim down
		{
			advancedQueryPanel.remove(scroller);
			advancedQueryPanel.add(scriptedPanel, BorderLayout.CENTER);
			scrollerPresent = false;
			// A fresh scroller is built the next time one is needed; scrollPanelVisible checks
			// scrollerPresent before touching it.
			scroller = null;
		}

		// The summary is refreshed on every call, even when the scroller state does not change.
		updateSummaryArea();
	}

	//--------------------------------------------------------------------------
	
	private void renumberAllPanels()
	{
		ScriptedPanel tmp_panel;

		// Gives each group its 1-based position and has it renumber its rows, so the numbers in
		// later events match vector index plus one after inserts or removals.
		for (int i=0; i<groupPanelV.size(); i++) {
			tmp_panel = (ScriptedPanel)groupPanelV.elementAt(i);
			tmp_panel.setPanelNum(i+1);
			tmp_panel.renumberRows();
		}
	}
	
	//--------------------------------------------------------------------------

	private void addAllGroupPanels()
	{
		GroupPanel tmp_group_panel;
		ScriptedPanel tmp_scripted_panel;

		// Appends group 1, divider 0, group 2, divider 1 and so on; callers clear scriptedPanel
		// first so the order comes only from the vectors.
		for (int i=0; i<groupPanelV.size(); i++) {
			if (i > 0) {
				tmp_group_panel = (GroupPanel)groupDividerV.elementAt(i-1);
				scriptedPanel.add(tmp_group_panel);
			}
			tmp_scripted_panel = (ScriptedPanel)groupPanelV.elementAt(i);
			scriptedPanel.add(tmp_scripted_panel);
		}
	}
	
	//--------------------------------------------------------------------------
	
	private void insertRow(SSPEvent e)
	{
		ScriptedPanel tmp_scripted_panel1;
		SubScriptedPanel tmp_sub_panel1, tmp_sub_panel2;
		int operator_type;
	
		tmp_scripted_panel1 = (ScriptedPanel)groupPanelV.elementAt(e.getPanel()-1);
		operator_type = tmp_scripted_panel1.getOperatorType();
		tmp_sub_panel1 = tmp_scripted_panel1.getPanelAt(e.getRow()-1);
		// The new row belongs to the same group and is numbered one past the clicked row.
		tmp_sub_panel2 = new SubScriptedPanel(new FlowLayout(FlowLayout.LEFT),
			 	classListV, attrListV, e.getPanel(), e.getRow()+1);
		tmp_sub_panel2.addSSPListener(this);
		scriptedPanel.removeAll();

		// Middle insert: the new row copies the clicked row's logical item (AND or OR) because
		// both lie inside the group, and the group's components are rebuilt from its list.
		if (e.getRow() < tmp_scripted_panel1.numSubPanels()) // add row in middle
		{
			tmp_scripted_panel1.insertElementAt(tmp_sub_panel2, e.getRow());
			tmp_scripted_panel1.renumberRows();
			tmp_scripted_panel1.removeAll();
			tmp_sub_panel2.setLogicalMenuItem(tmp_sub_panel1.getLogicalMenuItem());
			tmp_sub_panel2.setTextForLogicalMenu();
			
			for (int i=0; i < tmp_scripted_panel1.numSubPanels(); i++)
			{
				tmp_scripted_panel1.addPanel(tmp_scripted_panel1.getPanelAt(i));
			}
		}
		else // add row at end
		{
			// Appending after the last row: the clicked row stops being the end, so it takes the
			// group's operator as 1 or 2, and the new row takes the end marker, 4 in the final
			// group or 3 otherwise. A single-row query gains a second row, so the first row
			// becomes deletable.
			if (groupPanelV.size() == 1 && tmp_scripted_panel1.numSubPanels() == 1)
			{
				tmp_sub_panel1.enableDeleteMenu();
			}

			if (operator_type == AND_OPERATOR_DIVIDER) { //AND
				tmp_sub_panel1.setLogicalMenuItem(1);
			} else { // OR
				tmp_sub_panel1.setLogicalMenuItem(2);
			}

			tmp_sub_panel1.setTextForLogicalMenu();

			if (e.getPanel() == groupPanelV.size())
			{
				tmp_sub_panel2.setLogicalMenuItem(4);
			}
			else
			{
				tmp_sub_panel2.setLogicalMenuItem(3);
			}

			tmp_sub_panel2.setTextForLogicalMenu();
			tmp_scripted_panel1.addPanel(tmp_sub_panel2);
			tmp_scripted_panel1.addElement(tmp_sub_panel2);
			tmp_scripted_panel1.renumberRows();
		}

		addAllGroupPanels();
		scrollerNeeded();
		this.revalidate();
		// Scrolls using the clicked row's numbers; the new row sits just below it.
		scrollPanelVisible(e.getPanel(), e.getRow());
	}

	//--------------------------------------------------------------------------

	private void scrollPanelVisible(int panel_id, int row_id)
	{
		// Sums component heights down to the target: the full heights of earlier groups and their
		// dividers, then rows 1 to row_id of the target group. Example: panel_id 2 and row_id 1
		// give height(group 1) + height(divider 0) + height(row 1 of group 2). A viewport-sized
		// rectangle at that y is then scrolled into view.
		if (scrollerPresent) { // need to cause panel to become visible
			Rectangle tmp_rect = new Rectangle(scroller.getWidth(), scroller.getHeight());
			int tmp_pos = 0;
				ScriptedPanel tmp_scripted_panel = null;
	
				for (int i=0; i<panel_id; i++) {
					if (i > 0) {
						GroupPanel tmp_panel =
							(GroupPanel)groupDividerV.elementAt(i-1);
						tmp_pos += tmp_panel.getHeight();
					}
					tmp_scripted_panel =
						(ScriptedPanel)groupPanelV.elementAt(i);

					if (i >= panel_id-1) { // row -> y
						for (int j=0; j<row_id; j++) {
							SubScriptedPanel tmp_panel = 
								tmp_scripted_panel.
								getPanelAt(j);
							tmp_pos += tmp_panel.getHeight();
						}
					} else { // panel -> y
						tmp_pos += tmp_scripted_panel.getHeight();
					}
				}
			
			tmp_rect.setLocation(0, tmp_pos);
			scroller.getViewport().scrollRectToVisible(tmp_rect);
		}
	}

	//--------------------------------------------------------------------------
	
	private void updateSummaryArea()
	{
		// Groups are joined by the shared operator, while rows within a group are concatenated
		// with only what each row's getSummaryString returns.
		summaryArea = "";
		ScriptedPanel tmp_panel1;
		SubScriptedPanel tmp_panel2;
	
		for (int i=0; i < groupPanelV.size(); i++)
		{
			// OR/AND divider
			if (i > 0)
			{
				if (dividerOpType == AND_OPERATOR_DIVIDER) {
					summaryArea = summaryArea.concat(" AND ");
				} else {
					summaryArea = summaryArea.concat(" OR ");
				}
			}

			// group of SubScripted panels
			tmp_panel1 = (ScriptedPanel)groupPanelV.elementAt(i);

			for (int j=0; j < tmp_panel1.numSubPanels(); j++)
			{
				tmp_panel2 = tmp_panel1.getPanelAt(j);
				summaryArea = summaryArea.concat(tmp_panel2.getSummaryString());
			}
		}
		
		summary.setText(find.getString("includeEntryKey") + summaryArea);
		// A label with the same text is created and linked to the summary area through
		// NConeFactory.makeRelation.
		JLabel tmp_label = new JLabel(find.getString("includeEntryKey") + summaryArea);
		NConeFactory.makeRelation(tmp_label, summary);
	}
    
	/**
	 * @return the filter exposed as a FilterResultModifier
	 */
    public NDSFilterResultModifier buildFilterResultModifier() {
    	// Each group becomes a FilterItemGroup of its rows' attribute, operator, value and logical
    	// filter, in row order. Each group is paired with the logical filter of the divider after
    	// it, and the last group with null. Example: three groups give (group 1, divider 0),
    	// (group 2, divider 1), (group 3, null).
    	Filter search_filter = new Filter();

		for (int i=0; i < groupPanelV.size(); i++) {
			ScriptedPanel tmp_panel = (ScriptedPanel)groupPanelV.elementAt(i);
			FilterItemGroup filter_item_group = new FilterItemGroup();
			
	        for (int j=0; j < tmp_panel.numSubPanels(); j++) {
	            SubScriptedPanel subscripted_panel =
	                tmp_panel.getPanelAt(j);
			
				filter_item_group.addFilterItem(
					subscripted_panel.getSelectedAttribute(),
					subscripted_panel.getSelectedOperator(),
					subscripted_panel.getSelectedAttrValue(),
					subscripted_panel.getSelectedLogicalFilter());
    		}
			
			if ((i+1) != groupPanelV.size()) {
				search_filter.addFilterItemGroupPair(filter_item_group,
					((GroupPanel)groupDividerV.elementAt(i)).getSelectedLogicalFilter());
			} else {
				search_filter.addFilterItemGroupPair(filter_item_group, null);
			}
		}
		
		// The subtree checkbox is read when the filter is built, so the result carries its state
		// at that moment.
		return new NDSFilterResultModifier("", search_filter, subTreeCB.isSelected());
    }
    
	//--------------------------------------------------------------------------

	private void createScroller()
	{
		// The width is measured only on the first call, from the column's current width plus 20,
		// and every later scroller reuses it; the preferred height is fixed at 175.
		if (!firstScroller)
		{
			int tmp_panel_width = this.scriptedPanel.getWidth()+20;
			firstScroller = true;
			scrollerHeight = tmp_panel_width;
		}

		scroller = new JScrollPane( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
			ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED)
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(scrollerHeight, 175);
			}
		};

		// Each unit step of the vertical scroll bar moves 50 pixels.
		scroller.getVerticalScrollBar().setUnitIncrement(50);
	}

	//--------------------------------------------------------------------------
	// Constructor Method
	
	public AdvancedQueryPanel(Vector class_list_V, Vector attr_list_V,
	    JCheckBox subtree_checkbox) {
		// The static b_flag on VListContentPanel is set to true before this panel builds anything.
		VListContentPanel.b_flag = true;
		// The lists and checkbox must be stored before layoutControls, which passes the lists to
		// the first row. init must also run before it, because init creates the vectors that
		// layoutControls fills.
		classListV = class_list_V;
		attrListV = attr_list_V;
		subTreeCB = subtree_checkbox;
		init();
		layoutControls();
	}
}
