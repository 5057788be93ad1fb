/*
 * Edits an ordered list of image selection rules, each pairing a rule expression with an image
 * name, plus a force base image flag that is shown only for non-workstation policies. checkRights
 * has to run before layoutControls, because layoutControls ends by calling enableControls, which
 * reads rights[0]. layoutControls builds the widgets and the table model. readData loads the
 * directory attributes into them, and saveData writes them back. Button, double-click and checkbox
 * events edit the table model through ImageSelectionDialog and mark the property book modified,
 * then enableControls works out again which buttons apply.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.zenworks.admin.ndssnapins.classes.workstation.Workstation;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public final class ImageSelectionPage extends AdminPage
	implements KeyListener, ActionListener, TableModelListener, ListSelectionListener, MouseListener
{

	/**
	 * Set by the constructor. When true, the force base checkbox is hidden and its attribute is
	 * left out of the handled names, of readData and of saveData.
	 */
	private boolean isWSPolicy;
	/**
	 * Filled by checkRights with one entry per name from getHandledAttributeNames. Only index 0,
	 * the image selection attribute, decides whether the page can be edited.
	 */
	private Rights[] rights;
	
	/***
	 * Creates a new image selection page.
	 */
	public ImageSelectionPage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject obj, boolean bIsWSPolicy)
	{
		super(info, snapin, obj);
		isWSPolicy = bIsWSPolicy;
	}

	/**
	 * Field initializers run after super(...) returns, so nsObj is already set here. The dialogs,
	 * saveData and setImageRights reuse oe and ns.
	 */
	private ObjectEntry oe = super.nsObj.getObjectEntry();
	private NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

	private JLabel selectionLabel;
	private JTable selectionTable;
	private JButton moveUpButton;
	private JButton moveDownButton;
	private JButton addButton;
	private JButton removeButton;
	private JButton propertiesButton;	
	private ImageSelectionTableModel tableModel;

	private NCheckBox forceBaseCB;
	
	/**
	 * Holds the attribute as readData found it. If it stays null, saveData does not try to delete
	 * anything when the list is empty.
	 */
	NDSObjectAttribute imageSelectionAttrib;
	/**
	 * If this is null when saving, saveData builds and adds a new attribute instead of replacing
	 * the existing value.
	 */
	NDSObjectAttribute forceBaseAttrib;
	
	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
	}

	/**
	 * Turns every control off first and then turns controls back on from write rights and the
	 * current selection. For example, with 3 rows and row 2 selected, Move Up is enabled but Move
	 * Down is not, because 2 is not less than 3-1.
	 */
	private void enableControls()
	{
		if (isWSPolicy) {
			forceBaseCB.setVisible(false);
		}

		selectionTable.setEnabled(false);
		propertiesButton.setEnabled(false);
		moveUpButton.setEnabled(false);
		moveDownButton.setEnabled(false);
		addButton.setEnabled(false);
		removeButton.setEnabled(false);
		forceBaseCB.setEnabled(false);
		
		// Entry 0 belongs to zenimgImageSelection, and the force base checkbox is enabled by this
		// same entry as well.
		boolean bCanModify = rights[0].hasWriteRights();
		if (bCanModify)
		{
			selectionTable.setEnabled(true);
			addButton.setEnabled(true);
			forceBaseCB.setEnabled(true);
				
			int selectedIndex = selectionTable.getSelectedRow();
			if (selectedIndex != -1)
			{
				propertiesButton.setEnabled(true);
				removeButton.setEnabled(true);
	
				int itemCount = selectionTable.getRowCount();
				if (itemCount > 1)
				{
					if (selectedIndex > 0)
					{
						moveUpButton.setEnabled(true);
					}
					if (selectedIndex < (itemCount-1))
					{
						moveDownButton.setEnabled(true);
					}
				}
			}
		}
	}

	/**
	 * Dispatches on the event source. Each list edit refreshes the buttons afterwards, because the
	 * selection and the row count may have changed.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		if (src == addButton)
		{
			addPressed();
			enableControls();
		}
		else if (src == removeButton)
		{
			// remove entry from the selection list

			int selectedItem = selectionTable.getSelectedRow();
			// itemCount is read before removal, so it is the old size. For example, removing index
			// 2 of 3 rows moves the highlight to index 1.
			int itemCount = selectionTable.getRowCount();

			tableModel.remove(selectedItem);
			super.propertyBook.setModified(true, super.pageSnapin);

			// keep the same row highlighted, or the one above if the last item was deleted

			if (selectedItem == (itemCount-1))
			{
				selectedItem--;
			}

			// With one row before removal the table is now empty, so no row can be selected.
			if (itemCount > 1)
			{
				selectionTable.setRowSelectionInterval(selectedItem,selectedItem);
			}

			enableControls();
		}
		else if (src == moveUpButton)
		{
			// move entry up one position in the selection list

			int selectedItem = selectionTable.getSelectedRow();
			// enableControls only enables Move Up when the selected index is above 0, so index-1
			// is a valid row. The selection then follows the moved row.
			tableModel.swap(selectedItem,selectedItem-1);
			selectionTable.setRowSelectionInterval(selectedItem-1,selectedItem-1);
			super.propertyBook.setModified(true, super.pageSnapin);

			enableControls();
		}
		else if (src == moveDownButton)
		{
			// move entry down one position in the selection list

			int selectedItem = selectionTable.getSelectedRow();
			// Move Down is only enabled when the selected index is below rowCount-1, so index+1
			// exists.
			tableModel.swap(selectedItem,selectedItem+1);
			selectionTable.setRowSelectionInterval(selectedItem+1,selectedItem+1);
			super.propertyBook.setModified(true, super.pageSnapin);

			enableControls();
		}
		else if (src == propertiesButton)
		{
			// handle the properties button

			int index = selectionTable.getSelectedRow();
			launchDetails(index);

			enableControls();
		}
		else if (src == forceBaseCB)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}
	
	/**
	 * Opens the dialog filled in with the row's current expression and image, and reads the
	 * results back after setVisible returns. If either result is null, the row and the modified
	 * flag are left as they were.
	 */
	private void launchDetails(int index)
	{
		ImageSelectionExpression exp = tableModel.getExpression(index);
		String image = tableModel.getImage(index);
		
		// launch the details dialog to pick the image name
		
		ImageSelectionDialog dlg = new ImageSelectionDialog(super.parentFrame, 
			super.shell, 
			ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_DLG_PROP_CAPTION"), 
			exp,
			image,
			oe,
			ns);
		dlg.setLocationRelativeTo(this);  // launch centered to parent page
		dlg.setVisible(true);
		exp = dlg.getExpression();
		image = dlg.getImage();
		
		if (exp != null && image != null)
		{
			tableModel.modify(index,exp,image);
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}
	
	// ListSelectionListener interface
	
	public void valueChanged(ListSelectionEvent e)
	{
		enableControls();
	}


	/**
	 * Opens the same dialog with no expression and an empty image, and appends the result as the
	 * last row only when both the expression and the image are non-null.
	 */
	private void addPressed()
	{
		// launch the details dialog to pick the image name
		
		ImageSelectionDialog dlg = new ImageSelectionDialog(super.parentFrame, 
			super.shell, 
			ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_DLG_NEW_CAPTION"), 
			null,
			"",
			oe,
			ns);
		dlg.setLocationRelativeTo(this);  // launch centered to parent page
		dlg.setVisible(true);
		
		ImageSelectionExpression exp = dlg.getExpression();
		String image = dlg.getImage();
		
		if (exp != null && image != null)
		{
			tableModel.add(exp,image);
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}
	
	/**
	 * In both cases zenimgImageSelection is at index 0, and checkRights and enableControls rely on
	 * that order when they index rights.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] attributes = null;
	
		if (isWSPolicy)		
		{
			attributes = new String[1];
			attributes[0] = "zenimgImageSelection";
		}
		else
		{
			attributes = new String[2];
      attributes[0] = "zenimgImageSelection";
      attributes[1] = "zenimgForceBaseImageOnMatch";
		}

		return attributes;
	}

	/**
	 * Asks the namespace for the effective rights that the authenticated identity has on each
	 * handled attribute of this object, and stores them for enableControls.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);

		// get effective rights to the attributes that we handle on this page

		String[] attributes = getHandledAttributeNames();

		rights = ns.getPropertyEffectiveRights(oe,currentUser,attributes);

		return;
	}

	/**
	 * Builds a four-row grid: the label, then the table in a scroll pane with most of the vertical
	 * weight (85 of 105), then the button panel, then the checkbox.
	 */
	protected void layoutControls()
	{
		GridBagLayout		gridbag = new GridBagLayout();
		GridBagConstraints	constraints = new GridBagConstraints();
		
		setLayout(gridbag);
		
		// selection files label
	
		selectionLabel = new JLabel(ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_FILES_LABEL"));
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.gridwidth = 5;
    constraints.gridheight = 1;
    constraints.weightx = 100.0;
    constraints.weighty = 5.0;
    constraints.fill = GridBagConstraints.NONE;
   	constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(selectionLabel,constraints);
		add(selectionLabel);
		
		// selection list

		tableModel = new ImageSelectionTableModel();
		tableModel.addTableModelListener(this);
		selectionTable = new JTable(tableModel);

		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 5;
		constraints.gridheight = 1;
		constraints.weightx = 100.0;
		constraints.weighty = 85.0;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		// Single selection means getSelectedRow names the one row that every button acts on.
		selectionTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane scrollPane = new JScrollPane(selectionTable);
		gridbag.setConstraints(scrollPane,constraints);
		selectionTable.getSelectionModel().addListSelectionListener(this);
		selectionTable.addMouseListener(this);
		add(scrollPane);
		
		// buttons panel - should be centered

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,10,0));

		// Overriding both sizes keeps every button at a fixed 100 by 25, whatever its label
		// length.
		moveUpButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_MOVEUP_BUTTON"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(100, 25);
			}
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		moveUpButton.addActionListener(this);
		buttonPanel.add(moveUpButton);
		
		moveDownButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_MOVEDOWN_BUTTON"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(100, 25);
			}
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		moveDownButton.addActionListener(this);
		buttonPanel.add(moveDownButton);
		
		addButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_ADD_BUTTON"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(100, 25);
			}
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		addButton.addActionListener(this);
		buttonPanel.add(addButton);
		
		removeButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_REMOVE_BUTTON"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(100, 25);
			}
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		removeButton.addActionListener(this);
		buttonPanel.add(removeButton);
		
		propertiesButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_PROPERTIES_BUTTON"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(100, 25);
			}
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		propertiesButton.addActionListener(this);
		buttonPanel.add(propertiesButton);

    constraints.gridx = 0;
    constraints.gridy = 2;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.weightx = 100.0;
    constraints.weighty = 10.0;
    constraints.fill = GridBagConstraints.HORIZONTAL;
   	constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(buttonPanel,constraints);
		add(buttonPanel);

		forceBaseCB = new NCheckBox();
    constraints.gridx = 0;
    constraints.gridy = 3;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.weightx = 100.0;
    constraints.weighty = 5.0;
    constraints.fill = GridBagConstraints.HORIZONTAL;
   	constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(forceBaseCB,constraints);
		Loc.setText(forceBaseCB, forceBaseCB, ZENImgWorkstationImagingPolicy.getString("RES_FORCE_BASE_LABEL"));
		forceBaseCB.addActionListener(this);
		add(forceBaseCB);
		
		// Runs before any data is loaded, so with write rights only Add and the checkbox start
		// enabled.
		enableControls();
	}

	/**
	 * Parses the stored rule list into the table model, then sets the checkbox from the first
	 * value of the force base attribute. If that attribute is absent or has no values, the
	 * checkbox stays cleared.
	 */
	protected void readData()
	{
		// get the value of the image selection attribute
		
		imageSelectionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgImageSelection");
		if (imageSelectionAttrib != null)
		{
			// load replaces whatever rows the model held before, so calling readData again does
			// not duplicate entries.
			ImageSelectionAttribute attrib = ImageSelectionAttributeCreatorReaderModifier.read(imageSelectionAttrib);
			tableModel.load(attrib);
		}

		forceBaseCB.setSelected(false);
		if (!isWSPolicy)
		{
			forceBaseAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgForceBaseImageOnMatch");
			if (forceBaseAttrib != null)
			{
				Enumeration valueSet = forceBaseAttrib.getValueComponents();
				if (valueSet.hasMoreElements())
				{
					Boolean value = Boolean.valueOf(((BooleanValue)valueSet.nextElement()).getBooleanValue().booleanValue());
					if (value.booleanValue())
					{
						forceBaseCB.setSelected(true);
					}
					else
					{
						forceBaseCB.setSelected(false);
					}
				}
			}
		}

		enableControls();
	}
	
	/**
	 * An empty list deletes the stored attribute, but only if one was read. Otherwise the whole
	 * list is written, and read rights are granted on the listed images. Every path that does not
	 * throw an AdminError returns true.
	 */
	public boolean saveData()
	{
		int itemCount = selectionTable.getRowCount();

		if (itemCount == 0)
		{
			// delete attribute

			if (imageSelectionAttrib != null)
			{
				try
				{
					super.nsObj.deleteAttribute("zenimgImageSelection");
				}
				catch (NamespaceException e)
				{
					throw new AdminError(2, this.getClass());
				}
			}
		}
		else
		{
			// write out attribute ...

			try
			{
				ImageSelectionAttribute attrib = tableModel.getImageSelectionAttribute();
				ImageSelectionAttributeCreatorReaderModifier.save(super.nsObj,attrib,"zenimgImageSelection");
			}
			catch (NamespaceException e) 
			{
				throw new AdminError(2, this.getClass());
			}
			catch (ComponentCreationException e)
			{
				throw new AdminError(3, this.getClass());
			}
			catch (SPIException e) 
			{
				// A failure here is reported in a message box and saving carries on with the image
				// rights and the force base flag.
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, ZENImgWorkstationImagingPolicy.getString("RES_DATA_NOT_SAVED"));
				msg.setVisible(true);
				fixFocus();
			}
			catch (IOException e)
			{
			}

			// there might also be some rights that we need to grant to the image objects
			setImageRights();
		}
		
		// force base image on match
		
		if (!isWSPolicy)
		{
			boolean bForceBase = forceBaseCB.isSelected();
			// Builds a new attribute from the schema definition, holding one boolean value taken
			// from the checkbox.
			if (forceBaseAttrib == null)
			{
				// no force base attribute on the object yet, so add one with the checkbox value
				
				try {
					NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe,"zenimgForceBaseImageOnMatch");
					forceBaseAttrib = new NDSObjectAttribute(def);
		
					ValueComponent vc = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(bForceBase));
			
					forceBaseAttrib.addComponent(vc);

					super.nsObj.addAttribute(forceBaseAttrib);
				}
				catch (NamespaceException e) {
					throw new AdminError(2, this.getClass());
				} catch (SPIException ex) {
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, ex, ZENImgWorkstationImagingPolicy.getString("RES_DATA_NOT_SAVED"));
					msg.setVisible(true);
					fixFocus();
				} catch (ComponentCreationException e) {
					throw new AdminError(3, this.getClass());
				}
			}
			else
			{	    	
				// A read-only definition leaves the stored value untouched. Otherwise the first
				// existing value is replaced, or a value is added if there is none.
				if (!forceBaseAttrib.getAttributeDefinition().isReadOnly())
				{
			    try {
				    	Enumeration oldValues = forceBaseAttrib.getValueComponents();
				    	ValueComponent newVC = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(bForceBase));
				    	if (oldValues.hasMoreElements())
				    	{
				    		ValueComponent oldVC = (ValueComponent)oldValues.nextElement();
				    		forceBaseAttrib.replaceComponent(oldVC, newVC);
				    	}
				    	else
				    	{
				    		forceBaseAttrib.addComponent(newVC);
				    	}
			    } catch (NamespaceException e)
			    {
			    	throw new AdminError(2, this.getClass());
			    } catch (ComponentCreationException e) {
				    throw new AdminError(3, this.getClass());
			    } 
				}
			}
		}
		
		return true;
	}

	// KeyListener interface .  this is needed to track changes on the page
	
	public void keyPressed(KeyEvent e)
	{
		// Any key press marks the page modified, whichever key it is.
		super.propertyBook.setModified(true, super.pageSnapin);
	}
	public void keyReleased(KeyEvent e) {}
	public void keyTyped(KeyEvent e) {}
	
	// TableModelListener interface
	
	public void tableChanged(TableModelEvent e)
	{
	}

	/**
	 * For each non-empty image name, looks up the object at the tree root name plus "/" plus that
	 * name. For example, root "T" and image "X.Y" give "T/X.Y". If the lookup throws, that image
	 * is skipped. Otherwise Workstation.addReadRights is called with this object and the image's
	 * entry.
	 */
	private boolean setImageRights()
	{
		boolean bRightsSet = false;
		
		// loop thru each image and set rights for the container
		
		ImageSelectionAttribute attrib = tableModel.getImageSelectionAttribute();
		
		for (int i = 0; i < attrib.getCount(); i++ )
		{
			String imageToUse = attrib.getImageAt(i);
			if (!imageToUse.equals(""))
			{
				ObjectEntry imageOE = null;
				try
				{
					imageOE = ns.getObjectEntry(oe.getRoot().getName() + "/" + imageToUse);
				}
				catch (SPIException e)
				{
				}
			
				if (imageOE != null)
				{
					Workstation.addReadRights(super.shell,oe,imageOE);
				}
			}
		}
		
		return bRightsSet;
	}

	/**
	 * rowAtPoint returns -1 for clicks below the last row, and the range check ignores those
	 * clicks.
	 */
	private void mouseDoubleClick(MouseEvent e)
	{
		if (e.getSource() == selectionTable)
		{
			if (selectionTable != null)
			{
				int row = selectionTable.rowAtPoint(e.getPoint());
				if (row > -1 && row < selectionTable.getRowCount())
				{
					launchDetails(row);
					enableControls();
				}
			}
		}
	}
	
	// MouseListener interface - a double click opens the details dialog
	
	public void mousePressed(MouseEvent e)
	{
	}
	public void mouseClicked(MouseEvent e)
	{
		// Only a click count of exactly 2 opens the details, so a triple click, which reports 3,
		// does nothing.
		if (e.getClickCount() == 2)
		{
			mouseDoubleClick(e);
		}
	}
	public void mouseEntered(MouseEvent e)
	{
	}
	public void mouseExited(MouseEvent e)
	{
	}
	public void mouseReleased(MouseEvent e)
	{
	}
}
