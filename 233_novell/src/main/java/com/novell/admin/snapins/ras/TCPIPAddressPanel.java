/*
 * Builds a Swing form for the TCP/IP settings of the RAS entry held in pRAS.currentEntry: how the
 * address and the DNS/WINS servers are assigned, four server fields, and compression and gateway
 * check boxes. The constructor lays out the controls. setActive calls readData, which copies
 * option bits from value 3 and strings from values 9 to 13 into the controls, attaches listeners
 * and refreshes which controls are enabled. Edits set bModified, which unlocks OK. OK writes
 * everything back through saveData and shows the parent's "EditEntry" card, while Cancel shows
 * that card without saving.
 */
package com.novell.admin.snapins.ras;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public class TCPIPAddressPanel extends JPanel implements ActionListener, KeyListener, CaretListener, MouseListener
{
		JPanel RASTCPMainPanel;

		ButtonGroup RASTCPAddressGroup;
		ButtonGroup RASTCPServerGroup;

		JRadioButton RASTCPAddressAssignedRB;
		JRadioButton RASTCPAddressSpecifiedRB;
		JRadioButton RASTCPServerAssignedRB;
		JRadioButton RASTCPServerSpecifiedRB;

		JLabel RASTCPIPAddressL;
		JLabel RASTCPPrimaryDNSL;
		JLabel RASTCPSecondaryDNSL;
		JLabel RASTCPPrimaryWINSL;
		JLabel RASTCPSecondaryWINSL;

		JTextField RASTCPIPAddressTF;
		JTextField RASTCPPrimaryDNSTF;
		JTextField RASTCPSecondaryDNSTF;
		JTextField RASTCPPrimaryWINSTF;
		JTextField RASTCPSecondaryWINSTF;

		JCheckBox RASTCPCompressionCkB;
		JCheckBox RASTCPGatewayCkB;

		JButton RASTCPOKB;
		JButton RASTCPCancelB;

		/**
		 * Parent panel that supplies currentEntry, the write permission and the card layout used
		 * to leave this form.
		 */
		RASPanel pRAS;
		/**
		 * Copied once from the parent in the constructor, so a later change on the parent does not
		 * reach this panel.
		 */
		boolean canWrite;
		/**
		 * True while readData fills the controls, so actionPerformed does not treat the loading as
		 * a user edit.
		 */
		boolean readingData = false;
		/**
		 * Set by any edit and cleared by initPanel; enableControls enables OK only while it is
		 * true.
		 */
		boolean bModified = false;

		private final static int HGAP = 3;
		private final static int VGAP = 3;


		/**
		 * Each control is registered in one of these four lists as it is created, so addListeners
		 * and removeListeners can loop over them instead of naming every control.
		 */
		Vector textFields = new Vector();
		Vector checkBoxes = new Vector();
		Vector radioButtons = new Vector();
		Vector buttons = new Vector();
		
		
		
		/**
		 * Requires RASPan to be fully built, because canWrite is read from it here and
		 * layoutControls runs immediately.
		 */
		public TCPIPAddressPanel( RASPanel RASPan )
		{
			pRAS=RASPan;
			canWrite=RASPan.canWrite;
			layoutControls();
		}
	

		/**
		 * Stacks three sections: the address radio pair with an indented IP field, the server
		 * radio pair with indented DNS/WINS rows, and the two check boxes. The label and field
		 * columns are separate one-column grids, so each label lines up with its field row by row.
		 * "Assigned" is preselected in both groups, so a new form starts with every text field
		 * disabled once enableControls runs.
		 */
		private JPanel SetupRASTCPMainPanel()
		{
			RASTCPMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			RASTCPMainPanel.setBorder(new EmptyBorder(3, 3, 3, 3));
			
			JPanel RASTCPAddressPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			JPanel RASTCPServerPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			JPanel RASTCPServerMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			// The 15-pixel left inset indents the server fields under their radio buttons,
			// matching the IP field's inset below.
			RASTCPServerMainPanel.setBorder(new EmptyBorder(0,  15, 0, 0));
			
			
			JPanel RASTCPAdressRadioPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
			RASTCPAddressGroup = new ButtonGroup();
			RASTCPAddressAssignedRB = new JRadioButton();
			RASTCPAddressAssignedRB.setSelected(true);
			radioButtons.addElement(RASTCPAddressAssignedRB);
			Loc.setText(RASTCPAddressAssignedRB, RAS.getString("RAS_TCPIP_ADDRESS_ASSIGNED"));
			RASTCPAddressGroup.add(RASTCPAddressAssignedRB);
			RASTCPAdressRadioPanel.add(RASTCPAddressAssignedRB);
			RASTCPAddressSpecifiedRB = new JRadioButton();
			radioButtons.addElement(RASTCPAddressSpecifiedRB);
			Loc.setText(RASTCPAddressSpecifiedRB, RAS.getString("RAS_TCPIP_ADDRESS_SPECIFIED"));
			RASTCPAddressGroup.add(RASTCPAddressSpecifiedRB);
			RASTCPAdressRadioPanel.add(RASTCPAddressSpecifiedRB);
			RASTCPAddressPanel.add(RASTCPAdressRadioPanel, BorderLayout.NORTH);

			JPanel RASTCPAddressFieldPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			RASTCPAddressFieldPanel.setBorder(new EmptyBorder(0, 15, 0, 0));
			RASTCPIPAddressL = new JLabel();
			RASTCPIPAddressTF = new JTextField();
			// Each text field gets a SizedDocument capped at 48 characters, so typed or pasted
			// text beyond that is refused.
			RASTCPIPAddressTF.setDocument( new SizedDocument( this, 48 ) );
			textFields.addElement(RASTCPIPAddressTF);
			Loc.setText(RASTCPIPAddressL, RASTCPIPAddressTF, RAS.getString("RAS_TCPIP_IP_ADDRESS"));
			RASTCPAddressFieldPanel.add(RASTCPIPAddressL, BorderLayout.WEST);
			RASTCPAddressFieldPanel.add(RASTCPIPAddressTF, BorderLayout.CENTER);
			RASTCPAddressPanel.add(RASTCPAddressFieldPanel, BorderLayout.CENTER);
		
			JPanel RASTCPServerRadioPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
			RASTCPServerGroup = new ButtonGroup();
			RASTCPServerAssignedRB = new JRadioButton();
			RASTCPServerAssignedRB.setSelected(true);
			radioButtons.addElement(RASTCPServerAssignedRB);
			Loc.setText(RASTCPServerAssignedRB, RAS.getString("RAS_TCPIP_SERVER_ASSIGNED"));
			RASTCPServerGroup.add(RASTCPServerAssignedRB);
			RASTCPServerRadioPanel.add(RASTCPServerAssignedRB);
			RASTCPServerSpecifiedRB = new JRadioButton();
			radioButtons.addElement(RASTCPServerSpecifiedRB);
			Loc.setText(RASTCPServerSpecifiedRB, RAS.getString("RAS_TCPIP_SERVER_SPECIFIED"));
			RASTCPServerGroup.add(RASTCPServerSpecifiedRB);
			RASTCPServerRadioPanel.add(RASTCPServerSpecifiedRB);
			RASTCPServerPanel.add(RASTCPServerRadioPanel, BorderLayout.NORTH);		
			
			JPanel RASTCPServerLabelPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
			JPanel RASTCPServerFieldPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
			RASTCPPrimaryDNSL = new JLabel();
			RASTCPPrimaryDNSTF = new JTextField();
			RASTCPPrimaryDNSTF.setDocument( new SizedDocument( this, 48 ) );
			textFields.addElement(RASTCPPrimaryDNSTF);
			Loc.setText(RASTCPPrimaryDNSL, RASTCPPrimaryDNSTF, RAS.getString("RAS_TCPIP_PRIMARY_DNS"));
			RASTCPServerLabelPanel.add(RASTCPPrimaryDNSL);
			RASTCPServerFieldPanel.add(RASTCPPrimaryDNSTF);
			RASTCPSecondaryDNSL = new JLabel();
			RASTCPSecondaryDNSTF = new JTextField();
			RASTCPSecondaryDNSTF.setDocument( new SizedDocument( this, 48 ) );
			textFields.addElement(RASTCPSecondaryDNSTF);
			Loc.setText(RASTCPSecondaryDNSL, RASTCPSecondaryDNSTF, RAS.getString("RAS_TCPIP_SECONDARY_DNS"));
			RASTCPServerLabelPanel.add(RASTCPSecondaryDNSL);
			RASTCPServerFieldPanel.add(RASTCPSecondaryDNSTF);
			RASTCPPrimaryWINSL = new JLabel();
			RASTCPPrimaryWINSTF = new JTextField();
			RASTCPPrimaryWINSTF.setDocument( new SizedDocument( this, 48 ) );
			textFields.addElement(RASTCPPrimaryWINSTF);
			Loc.setText(RASTCPPrimaryWINSL, RASTCPPrimaryWINSTF, RAS.getString("RAS_TCPIP_PRIMARY_WINS"));
			RASTCPServerLabelPanel.add(RASTCPPrimaryWINSL);
			RASTCPServerFieldPanel.add(RASTCPPrimaryWINSTF);
			RASTCPSecondaryWINSL = new JLabel();
			RASTCPSecondaryWINSTF = new JTextField();
			RASTCPSecondaryWINSTF.setDocument( new SizedDocument( this, 48 ) );
			textFields.addElement(RASTCPSecondaryWINSTF);
			Loc.setText(RASTCPSecondaryWINSL, RASTCPSecondaryWINSTF, RAS.getString("RAS_TCPIP_SECONDARY_WINS"));
			RASTCPServerLabelPanel.add(RASTCPSecondaryWINSL);
			RASTCPServerFieldPanel.add(RASTCPSecondaryWINSTF);
			
			JPanel RASTCPChecksPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
			RASTCPCompressionCkB = new JCheckBox(); 
			checkBoxes.addElement(RASTCPCompressionCkB);
			Loc.setText(RASTCPCompressionCkB,  RAS.getString("RAS_TCPIP_COMPRESSION"));
			RASTCPChecksPanel.add(RASTCPCompressionCkB);
			RASTCPGatewayCkB = new JCheckBox();
			checkBoxes.addElement(RASTCPGatewayCkB);
			Loc.setText(RASTCPGatewayCkB, RAS.getString("RAS_TCPIP_GATEWAY"));
			RASTCPChecksPanel.add(RASTCPGatewayCkB);
	
			RASTCPServerMainPanel.add(RASTCPServerLabelPanel, BorderLayout.WEST);
			RASTCPServerMainPanel.add(RASTCPServerFieldPanel, BorderLayout.CENTER);
			RASTCPServerPanel.add(RASTCPServerMainPanel, BorderLayout.CENTER);
			
			RASTCPMainPanel.add(RASTCPAddressPanel, BorderLayout.NORTH);
			RASTCPMainPanel.add(RASTCPServerPanel, BorderLayout.CENTER);
			RASTCPMainPanel.add(RASTCPChecksPanel, BorderLayout.SOUTH);	
				
			
			return RASTCPMainPanel;
		}

		/**
		 * Every action from a registered control reaches this method, OK and Cancel included.
		 * After any card switch, the event still marks the form modified unless data is being
		 * loaded. enableControls then runs, which is what enables OK after a radio or check box
		 * change.
		 */
		public void actionPerformed(ActionEvent e) 
		{
			if(e.getSource()==RASTCPOKB)
			{
				saveData();
				pRAS.RASCardLayout.show(pRAS.RASCardLayoutPanel, "EditEntry");
			}
			else if(e.getSource()==RASTCPCancelB)
			{
				pRAS.RASCardLayout.show(pRAS.RASCardLayoutPanel, "EditEntry");
			}
			if(!readingData) 
			{
				setModified();
			}
			enableControls();
		}
		
		/**
		 * Registers this panel as key, action, caret (text fields only) and mouse listener on
		 * every control in the four lists. The mouse callbacks are empty, so only the key, action
		 * and caret events have an effect.
		 */
		private void addListeners()
		{
			for(int i=0;i<textFields.size();i++)
			{
				((JTextComponent)textFields.elementAt(i)).addKeyListener(this);
				((JTextField)textFields.elementAt(i)).addActionListener(this);
				((JTextField)textFields.elementAt(i)).addCaretListener(this);
				((javax.swing.JComponent)textFields.elementAt(i)).addMouseListener(this);
			}
			for(int i=0;i<checkBoxes.size();i++)
			{
				((JCheckBox)checkBoxes.elementAt(i)).addKeyListener(this);
				((JCheckBox)checkBoxes.elementAt(i)).addActionListener(this);
				((java.awt.Component)checkBoxes.elementAt(i)).addMouseListener(this);
			}
			for(int i=0;i<radioButtons.size();i++)
			{
				((JRadioButton)radioButtons.elementAt(i)).addKeyListener(this);
				((JRadioButton)radioButtons.elementAt(i)).addActionListener(this);
				((java.awt.Component)radioButtons.elementAt(i)).addMouseListener(this);
			}
			for(int i=0;i<buttons.size();i++)
			{
				((JButton)buttons.elementAt(i)).addKeyListener(this);
				((JButton)buttons.elementAt(i)).addActionListener(this);
				((java.awt.Component)buttons.elementAt(i)).addMouseListener(this);
			}
		}
		
		/**
		 * Caret moves in a text field re-evaluate enabling, so the OK state follows typing.
		 */
		public void caretUpdate(CaretEvent e) 
		{
			enableControls();
		}

		/**
		 * Recomputes every control's state from canWrite, the two "specified" radio buttons and
		 * bModified. Fields and labels under a group are enabled only when writing is allowed and
		 * that group's "specified" button is chosen. Opacity follows the enabled state, so
		 * disabled fields show the panel background.
		 */
		private void enableControls()
		{
			RASTCPAddressAssignedRB.setEnabled(canWrite);
			RASTCPAddressSpecifiedRB.setEnabled(canWrite);
			// Example: canWrite true with "assigned" selected gives true && false, so the IP label
			// and field are disabled.
			RASTCPIPAddressL.setEnabled(canWrite && RASTCPAddressSpecifiedRB.isSelected());
			RASTCPIPAddressTF.setEnabled(canWrite && RASTCPAddressSpecifiedRB.isSelected());
			RASTCPIPAddressTF.setOpaque(RASTCPIPAddressTF.isEnabled());

			RASTCPServerAssignedRB.setEnabled(canWrite);
			RASTCPServerSpecifiedRB.setEnabled(canWrite);
			RASTCPPrimaryDNSL.setEnabled(canWrite && RASTCPServerSpecifiedRB.isSelected());
			RASTCPPrimaryDNSTF.setEnabled(canWrite && RASTCPServerSpecifiedRB.isSelected());
			RASTCPPrimaryDNSTF.setOpaque(RASTCPPrimaryDNSTF.isEnabled());
			RASTCPSecondaryDNSL.setEnabled(canWrite && RASTCPServerSpecifiedRB.isSelected());
			RASTCPSecondaryDNSTF.setEnabled(canWrite && RASTCPServerSpecifiedRB.isSelected());
			RASTCPSecondaryDNSTF.setOpaque(RASTCPSecondaryDNSTF.isEnabled());
			RASTCPPrimaryWINSL.setEnabled(canWrite && RASTCPServerSpecifiedRB.isSelected());
			RASTCPPrimaryWINSTF.setEnabled(canWrite && RASTCPServerSpecifiedRB.isSelected());
			RASTCPPrimaryWINSTF.setOpaque(RASTCPPrimaryWINSTF.isEnabled());
			RASTCPSecondaryWINSL.setEnabled(canWrite && RASTCPServerSpecifiedRB.isSelected());
			RASTCPSecondaryWINSTF.setEnabled(canWrite && RASTCPServerSpecifiedRB.isSelected());	
			RASTCPSecondaryWINSTF.setOpaque(RASTCPSecondaryWINSTF.isEnabled());

			RASTCPCompressionCkB.setEnabled(canWrite);
			RASTCPGatewayCkB.setEnabled(canWrite);
			
			// OK needs both write permission and an unsaved change, while Cancel needs only write
			// permission.
			RASTCPOKB.setEnabled(canWrite && bModified);
			RASTCPCancelB.setEnabled(canWrite);
		}
		
		private void initPanel()
		{
			// A freshly loaded entry starts unmodified, keeping OK disabled until the user changes
			// something.
			bModified=false;
		}

		public void keyPressed(KeyEvent e)
		{
		}
		
		/**
		 * Sets the flag without checking readingData and without calling enableControls. The OK
		 * button reflects it at the next caret or action event.
		 */
		public void keyReleased(KeyEvent e)
		{	
			setModified();
		}
		
		public void keyTyped(KeyEvent e)
		{
		}
		
		/**
		 * The 275-pixel right border keeps the form narrow within its container. OK and Cancel
		 * must exist before any call to enableControls, which dereferences both.
		 */
		protected void layoutControls() 
		{
			setLayout(new BorderLayout(1, 1));
			setBorder(new EmptyBorder(1, 1, 1, 275));
				
			NTitledPanel RASTCPPanel = new NTitledPanel(RAS.getString("RAS_TCPIP_TAB"), new BorderLayout(HGAP, VGAP));
			JPanel RASTCPButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			RASTCPOKB = new JButton();
			buttons.addElement(RASTCPOKB);
			Loc.setText(RASTCPOKB, RAS.getString("RAS_TCPIP_OK"));
			RASTCPButtonPanel.add(RASTCPOKB);
			RASTCPCancelB = new JButton();
			buttons.addElement(RASTCPCancelB);
			Loc.setText(RASTCPCancelB, RAS.getString("RAS_TCPIP_CANCEL"));
			RASTCPButtonPanel.add(RASTCPCancelB);
		
			RASTCPPanel.add(SetupRASTCPMainPanel(), BorderLayout.NORTH);
			
			add(RASTCPPanel, BorderLayout.NORTH);
			// The button row sits in CENTER under the titled form, aligned to the right by its
			// FlowLayout.
			add(RASTCPButtonPanel, BorderLayout.CENTER);
		}
		
		public void mouseClicked(MouseEvent e)
		{
		}
		
		public void mouseEntered(MouseEvent e) 
		{
		}
		
		public void mouseExited(MouseEvent e)
		{
		}
						
		public void mousePressed(MouseEvent event)
		{
		}
		
		public void mouseReleased(MouseEvent e)
		{
		}
		
		/**
		 * Loads the current entry into the controls, or leaves them untouched when there is no
		 * entry.
		 */
		protected void readData()
		{
			readingData = true;
			try
			{
				if(pRAS.currentEntry != null)
				{
					initPanel();
					
					// Value 3 is a bit set read by mask: 2 selects a specified address, 4
					// specified servers, 8 compression and 0x10 the gateway. Example: 0x16
					// (2+4+0x10) selects both "specified" buttons and checks gateway but not
					// compression.
					long dwfOptions = pRAS.currentEntry.getLongValue(3);
					RASTCPAddressAssignedRB.setSelected((dwfOptions & 2L) == 0L);
					RASTCPAddressSpecifiedRB.setSelected((dwfOptions & 2L) != 0L);
					RASTCPIPAddressTF.setText(pRAS.currentEntry.getStringValue(9));
					
					RASTCPServerAssignedRB.setSelected((dwfOptions & 4L) == 0L);
					RASTCPServerSpecifiedRB.setSelected((dwfOptions & 4L) != 0L);
					RASTCPPrimaryDNSTF.setText(pRAS.currentEntry.getStringValue(10));
					RASTCPSecondaryDNSTF.setText(pRAS.currentEntry.getStringValue(11));
					RASTCPPrimaryWINSTF.setText(pRAS.currentEntry.getStringValue(12));
					RASTCPSecondaryWINSTF.setText(pRAS.currentEntry.getStringValue(13));
					
					RASTCPGatewayCkB.setSelected((dwfOptions & 0x10L) != 0L);
					RASTCPCompressionCkB.setSelected((dwfOptions & 8L) != 0L);
					
				}
			}
			catch (Exception e) 
			{
				// Any failure while reading is only printed, and the finally block still runs.
				e.printStackTrace(System.out);
			} 
			finally 
			{
				// The finally block attaches listeners, refreshes enabling and only then clears
				// readingData, even when the entry is null or reading threw.
				addListeners();
				enableControls();
				readingData = false;
			}
		}

		/**
		 * Detaches this panel from every control in the four lists, mirroring addListeners call
		 * for call.
		 */
		private void removeListeners()
		{
			for(int i=0;i<textFields.size();i++)
			{
				((JTextComponent)textFields.elementAt(i)).removeKeyListener(this);
				((JTextField)textFields.elementAt(i)).removeActionListener(this);
				((JTextField)textFields.elementAt(i)).removeCaretListener(this);
				((java.awt.Component)textFields.elementAt(i)).removeMouseListener(this);
			}
			for(int i=0;i<checkBoxes.size();i++)
			{
				((JCheckBox)checkBoxes.elementAt(i)).removeKeyListener(this);
				((JCheckBox)checkBoxes.elementAt(i)).removeActionListener(this);
				((java.awt.Component)checkBoxes.elementAt(i)).removeMouseListener(this);
			}
			for(int i=0;i<radioButtons.size();i++)
			{
				((JRadioButton)radioButtons.elementAt(i)).removeKeyListener(this);
				((JRadioButton)radioButtons.elementAt(i)).removeActionListener(this);
				((java.awt.Component)radioButtons.elementAt(i)).removeMouseListener(this);
			}
			for(int i=0;i<buttons.size();i++)
			{
				((JButton)buttons.elementAt(i)).removeKeyListener(this);
				((JButton)buttons.elementAt(i)).removeActionListener(this);
				((java.awt.Component)buttons.elementAt(i)).removeMouseListener(this);
			}
		}

		/**
		 * Writes the form back only when writing is allowed, and reports true either way.
		 */
		protected boolean saveData()
		{
			// save all the changes made to the selected entry
			if(canWrite)
			{
				// Starting from the stored value keeps any bits outside 2, 4, 8 and 0x10
				// unchanged. Example: stored 0x21, specified address, assigned servers, gateway
				// on, compression off gives 0x21|2|0x10 = 0x33, with 4 and 8 cleared.
				long dwfOptions = pRAS.currentEntry.getLongValue(3);
				if(!RASTCPAddressAssignedRB.isSelected()) 
				{ dwfOptions |= 2L; }
				else 
				{ dwfOptions &= ~2L; }
				// The text fields are saved even while they are disabled, so their old contents
				// persist when "assigned" is chosen.
				pRAS.currentEntry.setValue(9, RASTCPIPAddressTF.getText());
	
				if(!RASTCPServerAssignedRB.isSelected()) 
				{ dwfOptions |= 4L; }
				else 
				{ dwfOptions &= ~4L; }
				pRAS.currentEntry.setValue(10, RASTCPPrimaryDNSTF.getText());
				pRAS.currentEntry.setValue(11, RASTCPSecondaryDNSTF.getText());
				pRAS.currentEntry.setValue(12, RASTCPPrimaryWINSTF.getText());
				pRAS.currentEntry.setValue(13, RASTCPSecondaryWINSTF.getText());

				if(RASTCPGatewayCkB.isSelected()) 
				{ dwfOptions |= 0x10L; }
				else 
				{ dwfOptions &= ~0x10L; }	
				
				if(RASTCPCompressionCkB.isSelected()) 
				{ dwfOptions |= 8L; }
				else 
				{ dwfOptions &= ~8L; }										
				// The rebuilt bit set is stored last, after all the string values.
				pRAS.currentEntry.setValue(3, dwfOptions);
			}
			return true;
		}

		/**
		 * The argument is ignored, and each activation reloads the form from the current entry.
		 */
		public void setActive(boolean initAttr)
		{
			readData();
		}
		
		public void setModified()
		{
			bModified = true;
		}
		
		/**
		 * Document that refuses an insertion which would push the total length past maxLen.
		 */
		static class SizedDocument extends PlainDocument 
		{
			private final TCPIPAddressPanel owner;
			int maxLen;
			
			public SizedDocument( TCPIPAddressPanel o, long len ) 
			{
				super();
				owner = o;
				// The length arrives as a long and is narrowed to int for the comparison in
				// insertString.
				maxLen = (int)len;
			}
			
			public void insertString( int offset, String s, AttributeSet attributeSet) throws BadLocationException 
			{
				// An oversized insertion is dropped whole rather than truncated. Example: with
				// maxLen 48 and 46 characters present, pasting 5 gives 51, and nothing is
				// inserted. A null string is passed straight to the superclass.
				if( s == null || this.getLength() + s.length() <= maxLen ) 
		        {
					super.insertString(offset, s, attributeSet);
				}
			}
		}
	}
