/*
 * Holds one group of query rows in two separate collections: a list that decides row order and
 * numbering, and an inner panel that shows the rows. The add, insert and remove methods each touch
 * only one of them. The caller must change both and then call renumberRows to keep numbers, order
 * and display in step. The group also keeps its own number and an operator type.
 */
package com.novell.admin.snapins.find;

import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * A ScriptedPanel holds one group of rows (SubScriptedPanels) of the advanced query; the groups
 * are joined by the GroupPanel dividers.
 */
public class ScriptedPanel extends JPanel
{
	/**
	 * The list sets the row numbers; the displayed rows are kept in scriptedPanel and are
	 * updated separately (addPanel, removeAll).
	 */
	private Vector panelListV;
	/**
	 * Inner panel below the titled panel. Only it holds rows, so removing rows never removes the
	 * title.
	 */
	private JPanel scriptedPanel;
	private int panelNum;
	private int operatorType;

	/**
	 * @param panelNum the number of the group, from 1
	 * @param layout the layout manager of the panel
	 */
	public ScriptedPanel(int panelNum, LayoutManager layout)
	{
		super(layout);
		this.panelNum = panelNum;
		// A new group starts with the AND operator.
		this.operatorType = 0;
		// Initial capacity only; the list grows as rows are added.
		panelListV = new Vector(5);
		InsetTitledPanel scriptedTitlePanel = new InsetTitledPanel(this, "", new BorderLayout(0,0));
		scriptedPanel = new NoInsetsPanel(this, new NVerticalFlowLayout(true, 0));
		scriptedTitlePanel.add(scriptedPanel, BorderLayout.SOUTH);
		add(scriptedTitlePanel);
	}

	/** Adds the row to the list only. */
	public void addElement(SubScriptedPanel p)
	{
		panelListV.addElement(p);
	}

	/** Adds the row to the display only. */
	public void addPanel(SubScriptedPanel p)
	{
		scriptedPanel.add(p);
	}

	public void insertElementAt(SubScriptedPanel p, int row)
	{
		panelListV.insertElementAt(p, row);
	}

	public int numSubPanels()
	{
		return panelListV.size();
	}

	/**
	 * Numbers the rows from 1 in list order and gives them this group's number.
	 */
	public void renumberRows()
	{
		// For example, with three rows in group 2, the rows become 1, 2 and 3, each with panel
		// number 2.
		for (int i=0; i<panelListV.size(); i++)
		{
			SubScriptedPanel p = (SubScriptedPanel)panelListV.elementAt(i);
			p.setRow(i+1);
			p.setPanelNum(panelNum);
		}
	}

	/** @param row zero-based index into the list */
	public SubScriptedPanel getPanelAt(int row)
	{
		// An index outside the list throws ArrayIndexOutOfBoundsException.
		return (SubScriptedPanel)panelListV.elementAt(row);
	}

	/** Removes the row from the list only. */
	public void removeElementAt(int row)
	{
		panelListV.removeElementAt(row);
	}

	/** Removes all rows from the display; the list stays. */
	public void removeAll()
	{
		// Overrides JPanel.removeAll, so the titled panel added in the constructor stays in place.
		scriptedPanel.removeAll();
	}

	/** Removes the row at the given display position from the display only. */
	public void removePanelAt(int row)
	{
		scriptedPanel.remove(row);
	}

	public int getOperatorType()
	{
		return operatorType;
	}

	public void setOperatorType(int operatorType)
	{
		this.operatorType = operatorType;
	}

	/**
	 * The rows keep the old number until renumberRows runs.
	 */
	public void setPanelNum(int panelNum)
	{
		this.panelNum = panelNum;
	}
}
