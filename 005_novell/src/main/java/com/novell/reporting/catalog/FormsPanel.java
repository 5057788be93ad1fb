/*
 * Shows a console property page that lists the form files belonging to a catalog object, with New,
 * Open and Delete buttons. setActive reloads the list from Helper.getFormNames and then attaches
 * the listeners; killActive and shutdownPage detach them. Selection events keep the button states
 * and formPath up to date. New and Open pass catalogPath and formPath to the JRDesign designer
 * bean. Delete asks for confirmation and then calls Helper.deleteForm for each selected form.
 * Creating a form sets a flag, and the list reloads the next time it gains focus.
 */
package com.novell.reporting.catalog;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.reporting.common.Helper;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jet.bean.JRDesign;

public class FormsPanel 
	extends AdminPage 
	implements ActionListener, FocusListener, KeyListener,
		ListDataListener, ListSelectionListener
{
	private JButton deleteButton = null;
	private JButton editButton = null;
	private JButton newButton = null;
	private NList formList = null;
	/**
	 * Selection count from the last valueChanged call; the constructor sets it to -1, so the first
	 * selection event always differs from it and runs enableControls.
	 */
	private int oldSelectionCount;
	private ObjectEntry obj;
	private boolean panelFocusSet = false;
	/**
	 * The designer runs outside this list, so after a new form is made this flag asks focusGained
	 * to reload the list and then clear it.
	 */
	private boolean formListNeedsRefresh = false;
	private String catalogPath = null; //RC path to catalog
	/**
	 * With one row selected, e.g. "Sales", this becomes RC dir + separator + "Sales.cls";
	 * setFormPath leaves it unchanged when nothing is selected.
	 */
	private String formPath = null; //RC path to selected form in list


	public void paint(Graphics g)
	{
		//On the first paint, give the form list the initial focus.
		if (!panelFocusSet)
		{
			panelFocusSet = true;
			formList.getList().requestFocus();
		}

		super.paint(g);
	}

	public void setActive(boolean isActive)
	{
  		super.setActive(isActive);
		// Listeners are attached last, so this reload runs without this page's data and selection
		// handlers; killActive detaches them again.
		readData();
		formList.getList().requestFocus();
		enableControls();
		addAllListeners();
	}

	public boolean killActive()
	{
		removeAllListeners();
		return super.killActive();
	}

	public Insets getInsets()
	{
		return new Insets(5, 10, 10, 10);
	}
	
	public void shutdownPage()
	{
		// Listeners must be removed before the fields are nulled, because removeAllListeners skips
		// any field that is already null.
		removeAllListeners();

		deleteButton = null;
		editButton = null;
		newButton = null;
		formList = null;

		obj = null;
	}

	//not completely static due to rc dir name
	private void setFormPath()
	{
		// In a multiple selection getSelectedIndex gives the first selected row, so the path names
		// that row.
		if (formList.getSelectedIndex() != -1)
		{
			formPath = Helper.getRCDirPath(super.shell, obj) + File.separator +
			 	formList.getSelectedString() + ".cls";
		}
	}
	
	private void doEditTasks(boolean isNewForm)
	{
		JRDesign designerBean = Helper.getDesignerBean(this);
		
		if (designerBean != null)
		{
			designerBean.setCatName(catalogPath);
			
			// A null report name makes the designer start a blank form; Open instead passes the
			// path of the last single selection.
			if (isNewForm)
			{
				designerBean.setReportName(null);
			}
			else
			{
				designerBean.setReportName(formPath);
			}
				
			designerBean.setHelpPath (Helper.getJInfonetHomeDir() +
				File.separator + "help");
			designerBean.setTemplatePath (Helper.getJInfonetHomeDir() +
				File.separator + "template");
			designerBean.setTempPath (Helper.getJInfonetHomeDir() +
				File.separator + "temp");
			designerBean.setForNovellIntegration(true);
			designerBean.runReport();
			 	
 			// The list is not reloaded now; focusGained reloads it once the list regains focus
 			// after the designer.
 			if (isNewForm)
 			{
 				formListNeedsRefresh = true;
	 		}
		}
		else
		{
			// Without a designer bean the user only gets a message box, and focus is handed back
			// to the page.
			NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(), 
				Catalog.getString("getDesignerBeanCaptionKey"),
				Catalog.getString("getDesignerBeanMessageKey"), 1);

			msgBox.setVisible(true);
			designerBean = null;
			fixFocus();
		}
	}
	
	private void doDeleteTasks()
	{
		boolean refresh = false;
		NListNode[] theNodes = formList.getSelectedNodes();

		if (theNodes != null && theNodes.length > 0)
		{
			String msg;
			
			// The confirmation text is plural when two or more forms are selected.
			if (theNodes.length > 1)
			{
				msg = Catalog.getString("msgConfirmDelFormsKey");
			}
			else
			{
				msg = Catalog.getString("msgConfirmDelFormKey");
			}
			
			NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(), 
				Catalog.getString("deleteFormsCaptionKey"), msg, 2);

			msgBox.setVisible(true);
			fixFocus();

			// Forms are deleted only when this button value comes back; any other choice leaves
			// them alone. Each form is deleted on its own, and one success is enough to reload the
			// list.
			if (msgBox.getPressedButton() == 8)
			{
				for (int i = 0; i < theNodes.length; i++)
				{
					if (Helper.deleteForm(super.shell, obj,
						theNodes[i].toString()))
					{
						refresh = true;
					}
				}
			}
			
			msgBox = null;
			
			if (refresh)
			{
				refreshFormList();
				formList.getList().repaint();
				
				// After the reload, if no row is selected, or if several forms were removed, the
				// last remaining row is selected.
				if (formList.getSelectedNode() == null)
				{
					formList.setSelectedIndex(formList.getNumNodes() - 1);
				}

				if (formList.getSelectedNode() != null &&
					theNodes.length > 1)
				{
					formList.setSelectedIndex(formList.getNumNodes() - 1);
				}
			}
		}
	}
	
	protected void layoutControls()
	{
		JPanel rightPropPanel =	new JPanel(
			new NVerticalFlowLayout(false, 25));

		rightPropPanel.add(new JLabel());
		
		JPanel task_panel = new JPanel(new NVerticalFlowLayout());
		
		newButton = new JButton();
		Loc.setText(newButton, Catalog.getString("newButtonKey"));
		task_panel.add(newButton);

		editButton = new JButton();
		Loc.setText(editButton, Catalog.getString("openButtonKey"));
		task_panel.add(editButton);
		
		deleteButton = new JButton();
		Loc.setText(deleteButton, Catalog.getString("deleteButtonKey"));
		task_panel.add(deleteButton);

		rightPropPanel.add(task_panel);

		NVerticalFlowLayout form_garbage = 
			new NVerticalFlowLayout(false, 10);
		
		form_garbage.setExternalPadLeft(5);
		form_garbage.setExternalPadBottom(15);
		JPanel formMain = new JPanel(form_garbage);
		NWrapLabel formGarbage = new NWrapLabel(
			Catalog.getString("formNoteKey"), false);
			
		formGarbage.setWidthInChars(40);
		formMain.add(formGarbage, "Left");
		
		JPanel formsPanel = new JPanel(new BorderLayout(10, 10));	
		formList = new NList();
		// Multiple selection lets several forms be deleted at once; enableControls keeps Open for
		// a single form only.
		formList.getList().setSelectionMode(ListSelectionModel.
			MULTIPLE_INTERVAL_SELECTION);
			
		// One scroll step moves the list by the height of one line of its font.
		formList.getVerticalScrollBar().setUnitIncrement(getFontMetrics(
			formList.getList().getFont()).getHeight());
			
		JLabel formsListLabel = new JLabel();
		
		Loc.setText(formsListLabel, formList.getList(),
			Catalog.getString("formsListLabelKey"));
			
		formsPanel.add(formsListLabel, "North");
		formsPanel.add(formList, "Center");
		
		add(formMain, "North");
		add(formsPanel, "Center");
		add(rightPropPanel, "East");

		deleteButton.setName("deleteButton");
		editButton.setName("editButton");
		newButton.setName("newButton");
		formList.setName("formList");
	}
	
	private void addAllListeners()
	{
		newButton.addActionListener(this);
		editButton.addActionListener(this);
		deleteButton.addActionListener(this);

		formList.getList().addFocusListener(this);
		formList.getList().addKeyListener(this);
		formList.getList().addListSelectionListener(this);
		formList.getList().getModel().addListDataListener(this);
	}
	
	private void removeAllListeners()
	{
		// Null checks let this run after shutdownPage has cleared the fields, or when it is called
		// twice.
		if (newButton != null)
		{
			newButton.removeActionListener(this);
		}

		if (editButton != null)
		{
			editButton.removeActionListener(this);
		}
					
		if (deleteButton != null)
		{
			deleteButton.removeActionListener(this);
		}

		if (formList != null)
		{
			formList.getList().removeFocusListener(this);
			formList.getList().removeKeyListener(this);
			formList.getList().removeListSelectionListener(this);
			formList.getList().getModel().removeListDataListener(this);
		}
	}
	
	protected void checkRights() throws SPIException { }

	public boolean saveData() { return true; }

	public String[] getHandledAttributeNames()
	{
  		return new String[1];
  	}

	protected void readData() 
	{
		super.propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(
			Cursor.WAIT_CURSOR));

		refreshFormList();
		enableControls();
		
		super.propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(
			Cursor.DEFAULT_CURSOR));
  	}
  	
  	private void refreshFormList()
  	{
		// Existing nodes are cleared first so that reloading does not add duplicate entries.
		if (formList.getNumNodes() > 0)
		{
			formList.removeAllNodes();
		}

  		formList.addNodes(Helper.getFormNames(super.shell,
  			super.nsObj.getObjectEntry()));
		// Recomputes formPath from whatever selection remains after the reload.
		setFormPath();
  	}
	
	private void enableControls()
	{
		newButton.setEnabled(true);
		
		// Zero selected disables Open and Delete, one enables both, and two or more enable only
		// Delete, since Open edits a single form.
		switch (getSelectionCount())
		{
			case 0:
			{
				deleteButton.setEnabled(false);
				editButton.setEnabled(false);
				break;
			}
			
			case 1:
			{
				deleteButton.setEnabled(true);
				editButton.setEnabled(true);
				break;
			}
			
			default:
			{
				deleteButton.setEnabled(true);
				editButton.setEnabled(false);
				break;
			}
		}
	}

	private int getSelectionCount()
	{
		int numNodes = formList.getNumNodes();

		// An empty list returns 0 at once, without asking for the number of selected nodes.
		if (numNodes > 0)
		{
			numNodes = formList.getNumSelectedNodes();
		}

		return numNodes;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		if (source == newButton)
		{
			doEditTasks(true);
		}
		else if (source == editButton)
		{
			doEditTasks(false);
		}
		else if (source == deleteButton)
		{
			doDeleteTasks();
		}

		// Focus goes back to the list after every button, so the keyboard shortcuts keep working.
		formList.getList().requestFocus();
	}

	//reload the list if a new form was created since it was last read
	public void focusGained(FocusEvent e)
	{
		if (formListNeedsRefresh)
		{
			refreshFormList();
			formListNeedsRefresh = false;
			fixFocus();
		}
	}
	
	public void focusLost(FocusEvent e) { }
	
	//accessibility
	public void keyReleased(KeyEvent e)
	{
		// Insert, Enter and Delete on the list press New, Open and Delete through doClick. Each
		// acts only when its button is enabled, and it runs the same actionPerformed path as a
		// mouse click.
		if (e.getSource() == formList.getList())
		{
			int keyCode = e.getKeyCode();
			
			if (keyCode == KeyEvent.VK_INSERT)
			{
				if (newButton.isEnabled())
				{
					newButton.doClick();
				}
			}
			else if (keyCode == KeyEvent.VK_ENTER)
			{
				if (editButton.isEnabled())
				{
					editButton.doClick();
				}
			}
			else if (keyCode == KeyEvent.VK_DELETE)
			{
				if (deleteButton.isEnabled())
				{
					deleteButton.doClick();
				}
			}
		}
	}

	public void keyTyped(KeyEvent e) { }

	public void keyPressed(KeyEvent e) { }
	
	public void contentsChanged(ListDataEvent e)
	{
		enableControls();
	}


	public void intervalAdded(ListDataEvent e)
	{
		enableControls();
	}

	public void intervalRemoved(ListDataEvent e)
	{
		enableControls();
	}

	public void valueChanged(ListSelectionEvent e)
	{
		if (e.getSource() == formList.getList())
		{
			int selection_count = getSelectionCount();
			
			// The buttons update only when the count changes; for example, going from 1 to 2
			// disables Open.
			if (selection_count != oldSelectionCount)
			{
				enableControls();
				oldSelectionCount = selection_count;
			}

			// formPath follows only single selections, so Open always targets the one form shown
			// as selected.
			if (selection_count == 1)
			{
				setFormPath();
			}
		}
	}

	public FormsPanel(InitSnapinInfo _info, AdminPageSnapin _snapin,
		NSObject _nsObj)
	{
  		super(_info, _snapin, _nsObj);
  		setLayout(new BorderLayout(10, 10));
  		obj = _nsObj.getObjectEntry();
		oldSelectionCount = -1;
		NDSNamespace namespace = (NDSNamespace)
			obj.getObjectType().getNamespace();

		// Builds RC dir + separator + CN of the unrooted name + ".cat"; for a CN of "Sales" this
		// gives RC dir + separator + "Sales.cat".
		catalogPath = Helper.getRCDirPath(super.shell, obj) +
			File.separator + Helper.getCN(
			namespace.getUnrootedName(obj)) + ".cat";
	}
}
