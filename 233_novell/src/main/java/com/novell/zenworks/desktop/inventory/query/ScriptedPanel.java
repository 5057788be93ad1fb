package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * A ScriptedPanel holds a group of sub - scripted panels of the query,
 * joined to the other groups by an AND or OR operator.
 */
 
public class ScriptedPanel extends JPanel implements ActionListener
{
	/**
	 * The type of operator before the sub - scripted panel
	 */
	public static final int AND_OPERATOR = 0;
	public static final int OR_OPERATOR = 1;

	// GUI component fields 
	private NTitledPanel scriptedTitlePanel;
	private JPanel scriptedPanel;

	/**
	 * The order of this list sets the row numbers; the displayed panels are kept apart in
	 * scriptedPanel and have to be updated separately to stay in step.
	 */
	private Vector panelListV;
	private int panelNum;
	private int operatorType;

	// Constructor

	/** 
	 * Creates new ScriptedPanel 
	 * @param panelNum - the number for the ScriptedPanel
	 * @param layout - the layout manager used by the ScriptedPanel
	 */
	public ScriptedPanel(int panelNum, LayoutManager layout)
	{
		super(layout);
		this.panelNum = panelNum;
		// Each new group starts with the AND operator.
		this.operatorType = AND_OPERATOR;

		init();
		layoutControls();
	}

	// Methods 

	/**
	 * Creates the list that holds the sub panels
	 */
	private void init()
	{
		panelListV = new Vector(5);
	}

	/**
	 * Lays out the titled panel and the panel that displays the sub panels
	 */
	private void layoutControls()
	{
		// Both panels override getInsets so the borders stay a fixed 1 pixel and 0 pixels,
		// whatever the look and feel would otherwise give.
		scriptedTitlePanel = new NTitledPanel("", new BorderLayout(0,0))
		{
			public Insets getInsets()
			{
				return new Insets(1,1,1,1);
			}
		};

		scriptedPanel = new JPanel(new NVerticalFlowLayout(true, 0))
		{
			public Insets getInsets()
			{
				return new Insets(0, 0, 0, 0);
			}
		};
		scriptedTitlePanel.add(scriptedPanel, BorderLayout.SOUTH);
		this.add(scriptedTitlePanel);
	}

	/**
	 * The actionPerformed method for the action listener, does nothing
	 * @param evt - the action event
	 */
	public void actionPerformed(ActionEvent evt)
	{
		evt.getSource();
	}

	/**
	 * This only changes the list; addPanel has to be called too, or the row will not be displayed.
	 */
	public void addElement(SubScriptedPanel p)
	{
		panelListV.addElement(p);
	}

	public void addPanel(SubScriptedPanel p)
	{
		scriptedPanel.add(p);
	}

	/**
	 * The row here is a zero-based index into the list, while renumberRows numbers rows from 1.
	 */
	public void insertElementAt(SubScriptedPanel p, int row)
	{
		panelListV.insertElementAt(p, row);
	}

	public int numSubPanels()
	{
		return panelListV.size();
	}

	/**
	 * Numbers the rows of the sub panels from 1 in list order and gives
	 * them this panel's number.
	 */
	public void renumberRows()
	{
		for (int i=0; i<panelListV.size(); i++)
		{
			SubScriptedPanel p = (SubScriptedPanel)panelListV.elementAt(i);
			p.setRow(i+1);
			p.setPanelNum(panelNum);
		}
	}

	/**
	 * The index is zero-based; an index out of range throws ArrayIndexOutOfBoundsException.
	 */
	public SubScriptedPanel getPanelAt(int row)
	{
		return (SubScriptedPanel)(panelListV.elementAt(row));
	}

	/**
	 * Delete the specified SubScriptedPanel at row
	 * @param row - the row of the SubScriptedPanel
	 */
	public void removeElementAt(int row)
	{
		// Removes the row from the list only; removePanelAt is needed to take it off the display.
		panelListV.removeElementAt(row);
	}

	/**
	 * Removes all sub panels from the display
	 */
	public void removeAll()
	{
		// This overrides JPanel.removeAll, yet it only clears the inner panel: the titled panel
		// stays and the list is left as it was.
		scriptedPanel.removeAll();
	}

	/**
	 * Removes the sub panel at row from the display
	 */
	public void removePanelAt(int row)	
	{
		// The index counts the components of the inner panel, which match the list only while the
		// two are kept in the same order.
		scriptedPanel.remove(row);
	}

	/**
	 * Get the type of operator (AND or OR) for this panel
	 * @return the type of operator (AND or OR)
	 */
	public int getOperatorType()
	{
		return this.operatorType;
	}

	/**
	 * Set the type of operator (AND or OR) for the sub panel
	 * @param operatorType - the type of operator (AND or OR) to be set
	 */
	public void setOperatorType(int operatorType)
	{
		this.operatorType = operatorType;
	}

	/**
	 * Get the scripted panel number for this panel
	 * @return int - the scripted panel number
	 */
	public int getpanelNum()
	{
		return this.panelNum;
	}

	/**
	 * Set the scripted panel number for this panel
	 * @param panelNum - the scripted panel number to set
	 */
	public void setPanelNum(int panelNum)
	{
		this.panelNum = panelNum;
	}
}
