/*
 * Builds a property page of three titled groups (server, tree, context), each a check box that
 * turns an option on and a text field holding its value, backed by ids 94 to 99 of a
 * ClientConfigParametersNT object. readData copies stored values into the controls, then attaches
 * listeners and calls enableControls. User edits mark the page modified, and saveData writes the
 * controls back only when checkRights found write access. enableControls ties each field to its
 * check box and to canWrite, and bolds controls whose parameter is distributed; popup clicks on
 * enabled controls ask the parameter object for a distribution menu.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public final
class DHCP_NTPanel extends AdminPage implements ActionListener, KeyListener, MouseListener, EnableControlsAccessor
{
	JLabel DHCPServerL, DHCPTreeL, DHCPContextL;
	JCheckBox DHCPEnableServerCkB, DHCPEnableTreeCkB, DHCPEnableContextCkB;
	JTextField DHCPServerFromTF, DHCPTreeFromTF, DHCPContextFromTF;
	
	/**
	 * Source and sink for every value on this page: even ids 94, 96 and 98 are the check boxes,
	 * and odd ids 95, 97 and 99 are the text fields that follow them.
	 */
	ClientConfigParametersNT paramNT;
	
	/**
	 * Stays false until checkRights finds write rights; while false, enableControls disables every
	 * control and saveData writes nothing.
	 */
	boolean canWrite; // false
	// To indicate that we're reading the existing data, and any callbacks should be suppressed
	boolean readingData = false;
	
	// Collections used for manipulating set of UI objects all at once
	Vector textFields = new Vector();
	Vector checkBoxes = new Vector();
	/**
	 * Check boxes, labels and text fields that get this panel as mouse listener, so mouseReleased
	 * can offer the popup menu.
	 */
	Vector popupEnabled = new Vector();
	
    ObjectEntry ouOE;

  /**
   * Field initializers run after the super constructor, so nsObj is already set here; the cast
   * throws ClassCastException if the namespace is not an NDSNamespace.
   */
  NDSNamespace namespace = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

	public DHCP_NTPanel(InitSnapinInfo info,
						AdminPageSnapin sp,
						NSObject obj)
	{
		// The object must be stored by super before ClientConfig.getParam reads it below; a
		// parameter object of another type makes the cast throw ClassCastException.
		super(info, sp, obj);

		// Get parameters, to read data and to check attribute values
		// and enumeration cases
		paramNT = (ClientConfigParametersNT)ClientConfig.getParam(super.nsObj);
	}


	// ActionListener methods
	public
	void actionPerformed(ActionEvent ev)
	{
	// If this is during a data read, don't mark the page as modified
		if (!readingData)
			setModified();
		
		// Runs whether or not a read is in progress, so a toggled check box at once enables or
		// disables its label and field.
		enableControls();
		
	}


	private
	void addListeners()
	{
		// Called from readData's finally block, so listeners attach only after the stored values
		// are in place.
		for (int i = 0; i < textFields.size(); i++)
			((JTextComponent)textFields.elementAt(i)).addKeyListener(this);

		for (int i = 0; i < checkBoxes.size(); i++)
		{
			((JCheckBox)checkBoxes.elementAt(i)).addKeyListener(this);
			((JCheckBox)checkBoxes.elementAt(i)).addActionListener(this);
		}
		for (int i = 0; i < popupEnabled.size(); i++)
			((Component)popupEnabled.elementAt(i)).addMouseListener(this);
	}
	
	
	protected
	void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();

		ObjectEntry currentUser =
					namespace.getAuthenticatedIdentity(oe);

		// Rights are those of the logged-in identity on this object's client parameters attribute,
		// the same names getHandledAttributeNames reports.
		Rights rights[] = namespace.getPropertyEffectiveRights(oe, currentUser,
														 ClientConfig.CLIENT_PARAMETERS_ATTR);

		// Only the first entry of the rights array is checked, and a null entry counts as no write
		// access.
		canWrite = rights[0] != null && rights[0].hasWriteRights();
	}
	
	
	// EnableControlsAccessor method
	public
	void enableControls()
	{
		// Check boxes depend only on canWrite; each label and field also needs its box selected.
		// Example: with canWrite true and the tree box cleared, the tree box stays enabled but the
		// tree label and field are disabled and the field is shaded light gray.
		DHCPEnableServerCkB.setEnabled(canWrite);
		// Font weight is refreshed only for enabled controls, so a disabled one keeps whatever
		// weight it last had.
		if (DHCPEnableServerCkB.isEnabled()) setDistributionFont(DHCPEnableServerCkB, 94);
		DHCPServerL.setEnabled(canWrite && DHCPEnableServerCkB.isSelected());
		if (DHCPServerL.isEnabled()) setDistributionFont(DHCPServerL, 95);
		DHCPServerFromTF.setEnabled(canWrite && DHCPEnableServerCkB.isSelected());
		if (!DHCPServerFromTF.isEnabled())
			DHCPServerFromTF.setBackground(Color.lightGray);
		else
			DHCPServerFromTF.setBackground(Color.white);
		
		DHCPEnableTreeCkB.setEnabled(canWrite);
		if (DHCPEnableTreeCkB.isEnabled()) setDistributionFont(DHCPEnableTreeCkB, 96);
		DHCPTreeL.setEnabled(canWrite && DHCPEnableTreeCkB.isSelected());
		if (DHCPTreeL.isEnabled()) setDistributionFont(DHCPTreeL, 97);
		DHCPTreeFromTF.setEnabled(canWrite && DHCPEnableTreeCkB.isSelected());
		if (!DHCPTreeFromTF.isEnabled())
			DHCPTreeFromTF.setBackground(Color.lightGray);
		else
			DHCPTreeFromTF.setBackground(Color.white);
		
		DHCPEnableContextCkB.setEnabled(canWrite);
		if (DHCPEnableContextCkB.isEnabled()) setDistributionFont(DHCPEnableContextCkB, 98);
		DHCPContextL.setEnabled(canWrite && DHCPEnableContextCkB.isSelected());
		if (DHCPContextL.isEnabled()) setDistributionFont(DHCPContextL, 99);
		DHCPContextFromTF.setEnabled(canWrite && DHCPEnableContextCkB.isSelected());
		if (!DHCPContextFromTF.isEnabled())
			DHCPContextFromTF.setBackground(Color.lightGray);
		else
			DHCPContextFromTF.setBackground(Color.white);
	}

	
	public
	String[] getHandledAttributeNames()
	{
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	
	// KeyListener methods
	public
	void keyPressed(KeyEvent ev)
	{
	}
	public
	void keyReleased(KeyEvent ev)
	{
		// Any key release in a listened text field or check box marks the page modified, including
		// keys that change nothing.
		setModified();
	}
	public
	void keyTyped(KeyEvent ev)
	{
	}
	
	
	public
	boolean killActive()
	{
		return super.killActive();
	}
	
	
	protected
	void layoutControls()
	{
		int hgap = 4, vgap=4;

		setLayout(new BorderLayout(hgap, vgap));
		
		JPanel DHCPPanel = new JPanel(new GridLayout(0, 1, hgap, vgap));
		// One column with a row per group; the 250-pixel right inset keeps the groups narrower
		// than the page.
		DHCPPanel.setBorder(new EmptyBorder(0, 0, 0, 250));
			NTitledPanel DHCPServerPanel =
						new NTitledPanel(
								ClientConfig.getString("DHCP_SERVER_SETTINGS"), // NOI18N
								new GridLayout(0, 1, hgap, vgap));
				// Each control joins the vectors that addListeners and removeListeners walk;
				// labels join only popupEnabled.
				DHCPEnableServerCkB = new JCheckBox();
				checkBoxes.addElement(DHCPEnableServerCkB);
				popupEnabled.addElement(DHCPEnableServerCkB);
				Loc.setText(DHCPEnableServerCkB, ClientConfig.getString("DHCP_ENABLE_SERVER")); // NOI18N
				DHCPServerPanel.add(DHCPEnableServerCkB);
				DHCPServerPanel.add(DHCPEnableServerCkB);
				JPanel DHCPServerFromPanel = new JPanel(new BorderLayout(hgap, vgap));
				DHCPServerL = new JLabel();
				popupEnabled.addElement(DHCPServerL);
				DHCPServerFromTF = new JTextField();
				// Custom document limits the number of characters to the parameter's maximum
				DHCPServerFromTF.setDocument (new SizedDocument(this, paramNT.getMax(95)));
				textFields.addElement(DHCPServerFromTF);
				popupEnabled.addElement(DHCPServerFromTF);
				Loc.setText(DHCPServerL, DHCPServerFromTF, ClientConfig.getString("DHCP_FROM_SERVER")); // NOI18N
				DHCPServerFromPanel.add(DHCPServerL, BorderLayout.WEST);
				DHCPServerFromPanel.add(DHCPServerFromTF, BorderLayout.CENTER);
				DHCPServerPanel.add(DHCPServerFromPanel);
			NTitledPanel DHCPTreePanel =
						new NTitledPanel(
							ClientConfig.getString("DHCP_TREE_SETTINGS"), // NOI18N
						new GridLayout(0, 1, hgap, vgap));
				DHCPEnableTreeCkB = new JCheckBox();
				checkBoxes.addElement(DHCPEnableTreeCkB);
				popupEnabled.addElement(DHCPEnableTreeCkB);
				Loc.setText(DHCPEnableTreeCkB, ClientConfig.getString("DHCP_ENABLE_TREE")); 
				DHCPTreePanel.add(DHCPEnableTreeCkB);
				DHCPTreePanel.add(DHCPEnableTreeCkB);
				JPanel DHCPTreeFromPanel = new JPanel(new BorderLayout(hgap, vgap));
				DHCPTreeL = new JLabel();
				popupEnabled.addElement(DHCPTreeL);
				DHCPTreeFromTF = new JTextField();
				// Same length cap as the server field, using the maximum the parameter object
				// gives for id 97.
				DHCPTreeFromTF.setDocument (new SizedDocument(this, paramNT.getMax(97)));
				textFields.addElement(DHCPTreeFromTF);
				popupEnabled.addElement(DHCPTreeFromTF);
				Loc.setText(DHCPTreeL, DHCPTreeFromTF, ClientConfig.getString("DHCP_FROM_TREE")); 
				DHCPTreeFromPanel.add(DHCPTreeL, BorderLayout.WEST);
				DHCPTreeFromPanel.add(DHCPTreeFromTF, BorderLayout.CENTER);
				DHCPTreePanel.add(DHCPTreeFromPanel);
			NTitledPanel DHCPContextPanel =
						new NTitledPanel(
							ClientConfig.getString("DHCP_CONTEXT_SETTINGS"), // NOI18N
						new GridLayout(0, 1, hgap, vgap));
				DHCPEnableContextCkB = new JCheckBox();
				checkBoxes.addElement(DHCPEnableContextCkB);
				popupEnabled.addElement(DHCPEnableContextCkB);
				Loc.setText(DHCPEnableContextCkB, ClientConfig.getString("DHCP_ENABLE_CONTEXT")); 
				DHCPContextPanel.add(DHCPEnableContextCkB);
				DHCPContextPanel.add(DHCPEnableContextCkB);
				JPanel DHCPContextFromPanel = new JPanel(new BorderLayout(hgap, vgap));
				DHCPContextL = new JLabel();
				popupEnabled.addElement(DHCPContextL);
				DHCPContextFromTF = new JTextField();
				DHCPContextFromTF.setDocument (new SizedDocument(this, paramNT.getMax(99)));
				textFields.addElement(DHCPContextFromTF);
				popupEnabled.addElement(DHCPContextFromTF);
				Loc.setText(DHCPContextL, DHCPContextFromTF, ClientConfig.getString("DHCP_FROM_CONTEXT")); 
				DHCPContextFromPanel.add(DHCPContextL, BorderLayout.WEST);
				DHCPContextFromPanel.add(DHCPContextFromTF, BorderLayout.CENTER);
				DHCPContextPanel.add(DHCPContextFromPanel);
			DHCPPanel.add(DHCPServerPanel);
			DHCPPanel.add(DHCPTreePanel);
			DHCPPanel.add(DHCPContextPanel);
		this.add(DHCPPanel, BorderLayout.NORTH);
		// The groups sit in NORTH and this empty panel fills CENTER, so extra height goes below
		// the groups instead of stretching them.
		this.add(new JPanel(), BorderLayout.CENTER);
	}
	
	
	// MouseListener methods
	public void mouseClicked(MouseEvent ev)
	{
	}
	public void mouseEntered(MouseEvent ev)
	{
	}
	public void mouseExited(MouseEvent ev)
	{
	}
	public void mousePressed(MouseEvent ev)
	{
	}
	public
	void mouseReleased(MouseEvent ev)
	{
		if (ev.isPopupTrigger())
		{
			// -1 means no enabled control matched, and then no popup is shown.
			int id = -1;
			JComponent invoker = (JComponent)ev.getSource();
			
			// A label maps to its text field's id and is checked against the field's enabled
			// state. Example: a popup click on DHCPTreeL while DHCPTreeFromTF is enabled gives id
			// 97.
			if (invoker == DHCPEnableServerCkB && DHCPEnableServerCkB.isEnabled()) id = 94;
			else if ((invoker == DHCPServerL || invoker == DHCPServerFromTF) && DHCPServerFromTF.isEnabled()) id = 95;
			else if (invoker == DHCPEnableTreeCkB && DHCPEnableTreeCkB.isEnabled()) id = 96;
			else if ((invoker == DHCPTreeL || invoker == DHCPTreeFromTF) && DHCPTreeFromTF.isEnabled()) id = 97;
			else if (invoker == DHCPEnableContextCkB && DHCPEnableContextCkB.isEnabled()) id = 98;
			else if ((invoker == DHCPContextL || invoker == DHCPContextFromTF) && DHCPContextFromTF.isEnabled()) id = 99;
			
			// The coordinates are relative to the invoker, which the parameter object also
			// receives to place the menu.
			if (id > 0)
			   paramNT.setPopupMenuDistOps (id, invoker, ev.getX(), ev.getY(), this);
		}
	}
	
	
	protected
	void readData()
	{
		// Set before any control changes, so actionPerformed skips setModified for events raised
		// by loading.
		readingData = true;
		try
		{
			DHCPEnableTreeCkB.setSelected(paramNT.getParamBoolValue(96));
			DHCPTreeFromTF.setText(paramNT.getParamStringValue(97));
			DHCPEnableServerCkB.setSelected(paramNT.getParamBoolValue(94));
			DHCPServerFromTF.setText(paramNT.getParamStringValue(95));
			DHCPEnableContextCkB.setSelected(paramNT.getParamBoolValue(98));
			DHCPContextFromTF.setText(paramNT.getParamStringValue(99));
		}
		catch ( Exception e)
		{
			// After a failed read, the remaining controls keep their prior contents; the finally
			// block still wires listeners and refreshes enabled states.
			e.printStackTrace( System.out);
		}
		finally
		{
			addListeners();
			enableControls();
			// Cleared last, after enableControls, so nothing done while restoring counts as a user
			// edit.
			readingData = false;
		}
	}
	
	
	private
	void removeListeners()
	{
		// Undoes addListeners over the same three vectors.
		for (int i = 0; i < textFields.size(); i++)
			((JTextComponent)textFields.elementAt(i)).removeKeyListener(this);

		for (int i = 0; i < checkBoxes.size(); i++)
		{
			((JCheckBox)checkBoxes.elementAt(i)).removeKeyListener(this);
			((JCheckBox)checkBoxes.elementAt(i)).removeActionListener(this);
		}
		for (int i = 0; i < popupEnabled.size(); i++)
			((Component)popupEnabled.elementAt(i)).removeMouseListener(this);
	}
	
	
	public
	boolean saveData()
	{
		// Without write rights nothing is written, yet true is still returned.
		if (canWrite)
		{
			// Each option stores its check box state. A selected box stores the field text, while
			// a cleared box resets the text parameter to its default, so text left in that field
			// is dropped.
			paramNT.setParamValue(96,
			                                        DHCPEnableTreeCkB.isSelected());
			if(DHCPEnableTreeCkB.isSelected())
				paramNT.setParamValue(97, DHCPTreeFromTF.getText());
			else
				paramNT.setParamToDefault(97);

			paramNT.setParamValue(94,
			                       DHCPEnableServerCkB.isSelected());
			if(DHCPEnableServerCkB.isSelected())
				paramNT.setParamValue(95, DHCPServerFromTF.getText());
			else
				paramNT.setParamToDefault(95);

			paramNT.setParamValue(98,
			                        DHCPEnableContextCkB.isSelected());
			if(DHCPEnableContextCkB.isSelected())
				paramNT.setParamValue(99,
			                        	 DHCPContextFromTF.getText());
			else
				paramNT.setParamToDefault(99);
		}
		return true;
	}
	
	
	private
	void setDistributionFont (JComponent title, int id)
	{
		// A titled panel carries its title font on the TitledBorder, so that font is swapped and
		// the panel repainted; other components change their own font.
		if (title instanceof NTitledPanel)
		{
			TitledBorder titleBorder = (TitledBorder)title.getBorder();
			// Bold marks a parameter the parameter object reports as distributed, and plain marks
			// one that is not.
			if (paramNT.isParamDistributed(id))
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
			else
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
			title.repaint();
		}
		else
		{
			if (paramNT.isParamDistributed(id))
				title.setFont(title.getFont().deriveFont(Font.BOLD));
			else
				title.setFont(title.getFont().deriveFont(Font.PLAIN));
		}
	}
	
	
	public
	void setModified()
	{
		// Flags this page's snapin as changed in the property book.
		propertyBook.setModified(true, pageSnapin);
	}
	
	
	public
	void shutdownSnapin()
	{
		// Detaches the listeners readData attached before the base class shuts down.
		removeListeners();
		super.shutdownSnapin();
	}
	

	static
	class SizedDocument extends PlainDocument
	{
		private final DHCP_NTPanel panel;
		
		// max chars allowed
		int maxLen;
		
		public
		SizedDocument(DHCP_NTPanel panel, long maxLen)
		{
			super();
			this.panel = panel;
			// Narrowed from long with a plain int cast.
			this.maxLen = (int)maxLen;
		}
		
		
		/*
		* Ignore inserts that exceed max length.
		*/
		public
		void insertString(int offset, String str, AttributeSet attributes)
						throws BadLocationException
		{
			// null is handed to PlainDocument unchanged.
			if (str == null)
				// Just call super
				super.insertString(offset, str, attributes);
			else
			{				
				// An insert that would exceed maxLen is dropped whole, not truncated. Example:
				// with maxLen 10 and length 8, pasting "abc" gives 11 and is ignored, while "ab"
				// gives 10 and is inserted.
				if (getLength() + str.length() <= maxLen)
					super.insertString(offset, str, attributes);
			}
		}
	}
}
