/*
 * Lays out a titled panel whose inner panel stacks ExportSubScriptedPanel rows vertically, and
 * keeps those same rows in a separate ordered Vector. Different methods change the display and the
 * Vector: addPanel goes with addElement, and removePanelAt goes with removeElementAt. Callers must
 * apply both methods of a pair to keep the two aligned. An AND or OR operator code is stored
 * alongside the panel number.
 */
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

public class ExportScriptedPanel
	extends JPanel
	implements ActionListener
{
	/**
	 * setOperatorType stores any int without checking it, and every new panel starts at
	 * AND_OPERATOR.
	 */
	public static final int AND_OPERATOR = 0;
	public static final int OR_OPERATOR = 1;

	private NTitledPanel scriptedTitlePanel;
	private JPanel scriptedPanel;
	/**
	 * numSubPanels, getPanelAt and renumberRows read this list; it is not the set of displayed
	 * children.
	 */
	private Vector panelListV;
	private int panelNum;
	private int operatorType;

	public ExportScriptedPanel(int panelNum, LayoutManager lm)
	{
		super(lm);
		this.panelNum = panelNum;
		this.operatorType = AND_OPERATOR;
		init();
		layoutControls();
	}

	private void init()
	{
		panelListV = new Vector(5);
	}

	private void layoutControls()
	{
		// Create Name Panel
		scriptedTitlePanel = new NTitledPanel("",
						new BorderLayout(0, 0))
		{
			public Insets getInsets()
			{
				return new Insets(1, 1, 1, 1);
			}
		};

		// Create Content Panel
		scriptedPanel = new JPanel(new NVerticalFlowLayout(true, 0))
		{
			public Insets getInsets()
			{
				return new Insets(0, 0, 0, 0);
			}
		};

		scriptedTitlePanel.add(scriptedPanel, BorderLayout.SOUTH);
		add(scriptedTitlePanel);
	}

	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();
	}

	public void addElement(ExportSubScriptedPanel scriptedSubPanel)
	{
		panelListV.addElement(scriptedSubPanel);
	}

	public void addPanel(ExportSubScriptedPanel scriptedSubPanel)
	{
		scriptedPanel.add(scriptedSubPanel);
	}

	public void insertElementAt(ExportSubScriptedPanel scriptedSubPanel,
													int index)
	{
		panelListV.insertElementAt(scriptedSubPanel, index);
	}

	public int numSubPanels()
	{
		return panelListV.size();
	}

	/**
	 * Rows are numbered from 1 in list order, so three rows get 1, 2 and 3, and each is stamped
	 * with this panel's current number. Run it after inserts or removals so the numbers match the
	 * new positions.
	 */
	public void renumberRows()
	{
		for(int i = 0; i < panelListV.size(); i++)
		{
			ExportSubScriptedPanel ssp =
				(ExportSubScriptedPanel)panelListV.elementAt(i);
			ssp.setRow(i+1);
			ssp.setPanelNum(panelNum);
		}
	}

	public ExportSubScriptedPanel getPanelAt(int index)
	{
		return (ExportSubScriptedPanel)panelListV.elementAt(index);
	}

	public void removeElementAt(int index)
	{
		panelListV.removeElementAt(index);
	}

	public void removeAll()
	{
		// Clears only the rows inside scriptedPanel, not this panel's own children, and leaves
		// panelListV untouched.
		scriptedPanel.removeAll();
	}

	public void removePanelAt(int index)
	{
		scriptedPanel.remove(index);
	}

	public int getOperatorType()
	{
		return operatorType;
	}

	public void setOperatorType(int operatorType)
	{
		this.operatorType = operatorType;
	}

	public int getpanelNum()
	{
		return panelNum;
	}

	public void setPanelNum(int panelNum)
	{
		this.panelNum = panelNum;
	}
}
