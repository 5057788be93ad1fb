/*
 * Modal dialog for editing one printer capture setting: a port, a printer or queue name, and six
 * check boxes that map to bits of an integer flag word. The public constructor parses an incoming
 * capture string with PortCaptureClass and loads the result into the controls. OK turns the
 * controls back into flags and a new capture string, stored in m_builtCaptureString, and
 * closeOperation tells the caller which button closed the dialog. Control events pass through
 * actionPerformed or the key listener into enableControls, which recomputes enabled states from
 * the port choice, the printer text and somethingChanged. updateCaptureString keeps the read-only
 * flag preview current.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

final class PortCaptureDialog
    extends JDialog
    implements ActionListener, KeyListener
{
    
    JComboBox             m_PortComboBox;
    JButton               m_BrowseButton;
    NSizedTextField       m_PrinterTF;
    NSizedTextField       m_CaptureFlagsTF;
    
    JCheckBox             m_OverrideNotifyCheckBox;
    JCheckBox             m_OverrideBannerCheckBox;
    JCheckBox             m_OverrideFormFeedCheckBox;
    
    JCheckBox             m_CaptureNotifyCheckBox;
    JCheckBox             m_CaptureBannerCheckBox;
    JCheckBox             m_CaptureFormFeedCheckBox;
    
    JButton               m_OkButton;
    JButton               m_CancelButton;
    JButton               m_HelpButton;
    
    /**
     * Directory object being edited; its entry is where the browse selector starts.
     */
    NSObject	nsObj;
    /**
     * Set by the port, browse and check-box handlers; the OK button stays disabled while this is
     * false.
     */
    boolean			somethingChanged = false;
    Shell			shell;
    
	// Debug flag
	final boolean   debug = true;
    
	final static int		CANCEL_OPTION = 0;
	final static int		OK_OPTION =  1;
    
	/**
	 * Starts as CANCEL_OPTION and only the OK handler sets OK_OPTION, so closing the window any
	 * other way reads as cancel.
	 */
	int		closeOperation = CANCEL_OPTION;
    /**
     * Result for the caller; assigned only when OK is pressed.
     */
    String		m_builtCaptureString;
	
    /**
     * The three panels are built and added before enableControls runs, because that method reads
     * the controls these builders create. Centering comes after pack so the packed size is used;
     * for example, a 400x300 dialog on a 1024x768 screen lands at (312, 234).
     */
    PortCaptureDialog( JFrame parent, NSObject NsObj, Shell shell)
    {
		super(parent,
              application.getString("ID_PORT_2B_CAPTURED"),
              true);

		this.shell = shell;
		nsObj = NsObj;
		
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(getCaptureInfoPanel(),BorderLayout.NORTH);
		getContentPane().add(getFlagsPanel(),BorderLayout.WEST);
		getContentPane().add(getButtonPanel(),BorderLayout.SOUTH);
		// Enter activates OK, but only while enableControls leaves OK enabled.
		getRootPane().setDefaultButton(m_OkButton);
        
		enableControls();
		pack();
        
		// center the dialog
		Dimension dSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension fdSize = this.getSize();
		this.setLocation((dSize.width - fdSize.width)/2,
						 (dSize.height - fdSize.height)/2);
    }
    
    /**
     * Fills the controls from an existing capture string. Each set flag bit checks its matching
     * box, and each clear bit leaves the box unchecked as created.
     */
    public PortCaptureDialog(JFrame parent, String captureString, NSObject NsObj, Shell shell )
    {
        this(parent, NsObj, shell);
        
        this.shell = shell;
        
		// parseCaptureString must run before flags, location and port are read from the object.
		PortCaptureClass parsedString =
            new PortCaptureClass(captureString);
		parsedString.parseCaptureString();
        
		// Each bit is tested with & and > 0. Bits 0x00040000, 0x00020000 and 0x00010000 go to the
		// override boxes, and 0x4, 0x2 and 0x1 go to the matching capture boxes; generateFlags
		// writes back the same pairing.
		int flags = parsedString.flags;
        
		// Set the printer name
		m_PrinterTF.setText(parsedString.location);
        
		// Set the combo box
		m_PortComboBox.setSelectedItem(parsedString.port);
        
        // Set the check boxes
        if( ( flags & 0x00040000 ) > 0 )
            m_OverrideNotifyCheckBox.setSelected( true );
        
        if( ( flags & 0x00000004 ) > 0 )
            m_CaptureNotifyCheckBox.setSelected( true );
        
        if( ( flags & 0x00020000 ) > 0 )
            m_OverrideBannerCheckBox.setSelected( true );
        
        if( ( flags & 0x00000002 ) > 0 )
            m_CaptureBannerCheckBox.setSelected( true );
        
        if( ( flags & 0x00010000 ) > 0 )
            m_OverrideFormFeedCheckBox.setSelected( true );
        
        if( ( flags & 0x00000001 ) > 0 )
            m_CaptureFormFeedCheckBox.setSelected( true );
        
        // Runs again now that override boxes may be checked, so capture boxes whose override is
        // set become enabled.
        enableControls();
        
        // Fills the preview field from the boxes just set.
        updateCaptureString();
        
    }
    
    /**
     * Dispatches on the event source. Every branch that edits data sets somethingChanged; Help and
     * Cancel leave it alone.
     */
    public void actionPerformed(ActionEvent ae)
    {
        Object source = ae.getSource();
        
        if ( source == m_OkButton )
        {
            // OK rebuilds the full capture string from the flags, the selected port and the
            // printer text, then hides the dialog. Hiding a modal dialog releases the blocking
            // setVisible(true) call, so the caller can then read closeOperation and
            // m_builtCaptureString.
            closeOperation = OK_OPTION;
            
            int flags = generateFlags();
            
            PortCaptureClass captureObj =
                new PortCaptureClass( flags,
                                     (String)m_PortComboBox.getSelectedItem(),
                                     m_PrinterTF.getText());
            
            m_builtCaptureString = captureObj.buildCaptureString();
            
            captureObj = null;
            this.setVisible(false);
        }
        else if ( source == m_CancelButton )
        {
            closeOperation = CANCEL_OPTION;
            this.setVisible(false);
        }
        else if ( source == m_PortComboBox )
        {
            enableControls();
            somethingChanged = true;
        }
        else if ( source == m_HelpButton )
        {
            help();
        }
        else if(source == m_BrowseButton)
        {
            String[] typeNames = { "Printer", "Queue" };
            // The selector starts in the edited object's container; if the object is not a
            // container, its parent is used instead.
            ObjectEntry startContainer = nsObj.getObjectEntry();
            NDSNamespace ns = null;
            if (!(nsObj.getObjectEntry()).getObjectType().isContainer() )
            {
                ns = (NDSNamespace)
                    ((startContainer).getObjectType()).getNamespace();
                startContainer = startContainer.getParent();
            }
            ObjectEntrySelector filter = new ObjectEntrySelector(new JFrame());
            // SINGLE_SELECTION is passed as given. Only the first selected entry is used below.
            filter.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
            
            // Builds one ObjectType per name in typeNames against the start container's namespace
            // snapin, and hands them to the selector as its filter.
            ObjectType[] filterTypes = new ObjectType[typeNames.length];
            NamespaceSnapin snapin = ((startContainer).getObjectType()).getNamespace();
            for (int i = 0; i < filterTypes.length; i++)
            {
                filterTypes[i] = new ObjectType(typeNames[i], snapin, false);
            }
            filter.setFilter("", filterTypes);
            filter.setContext(startContainer);
            filter.show();
            
            // A null result returns at once and leaves every field as it was.
            ObjectEntry[] objects = filter.getSelectedObjectEntries();
            if (objects == null)
            {
                return;
            }
            
            ns = (NDSNamespace) objects[0].getObjectType().getNamespace();
            // The printer field receives the chosen entry's unrooted name from that entry's
            // namespace.
            String name = ns.getUnrootedName(objects[0]);
            
            // Set name
            m_PrinterTF.setText(name);
            
            enableControls();
            somethingChanged = true;
        }
        else if ( source == m_OverrideNotifyCheckBox   ||
                  source == m_OverrideBannerCheckBox   ||
                  source == m_OverrideFormFeedCheckBox ||
                  source == m_CaptureNotifyCheckBox    ||
                  source == m_CaptureBannerCheckBox    ||
                  source == m_CaptureFormFeedCheckBox )
        {
            // Toggling an override can enable or disable its capture box, so the controls are
            // refreshed before the preview is rebuilt.
            enableControls();
            updateCaptureString();
            somethingChanged = true;
        }
        
    }
    
    public void help()
    {
        this.shell.launchHelp("novellzfdappman", "codrivepmap", this);
        
    }
    
    /**
     * Each key press or release in the printer field re-evaluates control states, so OK follows
     * whether the field is empty. Typing by itself does not set somethingChanged.
     */
    public void keyPressed(KeyEvent e) {
		enableControls();
	}
    
	public void keyReleased(KeyEvent e) {
		enableControls();
	}
    
	public void keyTyped(KeyEvent e) {
	}
    
    /**
     * Builds a capture string from the current flags, with empty port and location, and shows it
     * in the read-only field. The preview therefore reflects only the check boxes.
     */
    private void updateCaptureString()
    {
        int flags = generateFlags();
        
        PortCaptureClass captureObj =
            new PortCaptureClass( flags,
                                 "",
                                 "");
        
        m_CaptureFlagsTF.setText(captureObj.buildCaptureString());
        
        captureObj = null;
    }
    
    /**
     * ORs in one bit per checked box, whether or not the box is enabled, so a greyed-out capture
     * box that is still checked still contributes. For example, override notify plus capture
     * notify gives 0x00040000 | 0x00000004 = 0x00040004.
     */
    private int generateFlags()
    {
        int flags = 0;
        
        if ( m_OverrideNotifyCheckBox.isSelected() )
            flags = flags | 0x00040000;
        if ( m_CaptureNotifyCheckBox.isSelected() )
            flags = flags | 0x00000004;
        if ( m_OverrideBannerCheckBox.isSelected() )
            flags = flags | 0x00020000;
        if ( m_CaptureBannerCheckBox.isSelected() )
            flags = flags | 0x00000002;
        if ( m_OverrideFormFeedCheckBox.isSelected() )
            flags = flags | 0x00010000;
        if ( m_CaptureFormFeedCheckBox.isSelected() )
            flags = flags | 0x00000001;
        
        return flags;
    }
    
    private Box getCaptureInfoPanel()
    {
        // First group ///////////////////////////////////////////////////////////
        // Component definitions
        JPanel portPanel = new JPanel(new NVerticalFlowLayout(true, 2));
        JLabel portLabel = new JLabel(application.getString("ID_Port"));
        
        // Index 0 is a blank entry. enableControls treats its trimmed empty text as no port
        // chosen, which disables the rest of the dialog.
        String[] ports = {" ",
            application.getString("ID_LPT1"),
            application.getString("ID_LPT2"),
            application.getString("ID_LPT3"),
            application.getString("ID_LPT4"),
            application.getString("ID_LPT5"),
            application.getString("ID_LPT6"),
            application.getString("ID_LPT7"),
            application.getString("ID_LPT8"),
            application.getString("ID_LPT9") };
        
        m_PortComboBox = new JComboBox(ports);
        // The selection is made before the listener is attached, so setting up the list triggers
        // no action in this dialog.
        m_PortComboBox.setSelectedIndex(0);
        m_PortComboBox.addActionListener(this);
        
        portPanel.add(portLabel);
        portPanel.add(m_PortComboBox);
        
        // Second group /////////////////////////////////////////////////////////
        // Component definitions
        JPanel printerPanel = new JPanel(new NVerticalFlowLayout(true, 2));
        
        JLabel printerLabel =
            new JLabel(application.getString("ID_PRINTER_OR_QUEUE"));
        
        // The fixed 200x20 size keeps the field from stretching in the horizontal box. The value
        // 256 is passed to the widget as given.
        m_PrinterTF = new NSizedTextField(256) {
            public Dimension getPreferredSize() {
                return new Dimension(200, 20);
            }
            
            public Dimension getMinimumSize() {
                return new Dimension(200, 20);
            }
        };
        // Uses a key listener rather than an action listener, so the enabled states update on
        // every keystroke.
        m_PrinterTF.addKeyListener(this);
        
        printerPanel.add(printerLabel);
        printerPanel.add(m_PrinterTF);
        
        // Third Group ////////////////////////////////////////////////////////
        JLabel blankLabel = new JLabel(" ");
        // The fixed 20x20 size keeps the icon button square beside the text field.
        m_BrowseButton = new JButton(uicommon.getImageIcon("Browser.gif"))
        {
            public Dimension getPreferredSize() {
                return new Dimension(20, 20);
            }
            
            public Dimension getMinimumSize() {
                return new Dimension(20, 20);
            }
        };
        m_BrowseButton.addActionListener(this);
        
        JPanel browsePanel = new JPanel(new NVerticalFlowLayout(true, 2));
        // The blank label sits above the button so that the button lines up with the text field
        // under the printer label.
        browsePanel.add(blankLabel);
        browsePanel.add(m_BrowseButton);
        
        // All group //////////////////////////////////////////////////////////
        // Component definitions
        Box buttonRow =  Box.createHorizontalBox();
        buttonRow.add(Box.createHorizontalStrut(10));
        buttonRow.add(portPanel);
        buttonRow.add(Box.createHorizontalStrut(7));
        buttonRow.add(printerPanel);
        buttonRow.add(Box.createHorizontalStrut(7));
        buttonRow.add(browsePanel);
        buttonRow.add(Box.createHorizontalStrut(10));
        buttonRow.add(Box.createHorizontalGlue());
        
        // Box with rigid size
        JPanel buttonPanel = new JPanel(new BorderLayout());
        buttonPanel.setBorder(new EmptyBorder(10, 0, 0, 20));
        buttonPanel.add(buttonRow, BorderLayout.CENTER);
        
        Box bottomBox = Box.createVerticalBox();
        bottomBox.add(Box.createVerticalStrut(5));
        bottomBox.add(buttonPanel);
        bottomBox.add(Box.createVerticalStrut(15));
        
        return bottomBox;
    }
    
    /**
     * Builds the flag section as three rows: the read-only preview, a two-column heading, and a
     * two-column grid. The grid's left column holds the unlabeled override boxes and its right
     * column the labeled capture boxes, in the order notify, banner, form feed.
     */
    private Box getFlagsPanel()
    {
        // Check box
        JPanel checkBoxPanel = new JPanel(new GridLayout(0, 2, 5, 0));
        
        // The override boxes carry no text; the headings in labelCol1 give their meaning.
        m_OverrideNotifyCheckBox = new JCheckBox();
        m_OverrideNotifyCheckBox.addActionListener(this);
        
        m_OverrideBannerCheckBox = new JCheckBox();
        m_OverrideBannerCheckBox.addActionListener(this);
        
        m_OverrideFormFeedCheckBox = new JCheckBox();
        m_OverrideFormFeedCheckBox.addActionListener(this);
        
        m_CaptureNotifyCheckBox = new JCheckBox(application.getString("ID_NOTIFY"));
        m_CaptureNotifyCheckBox.addActionListener(this);
        
        m_CaptureBannerCheckBox = new JCheckBox(application.getString("ID_BANNER"));
        m_CaptureBannerCheckBox.addActionListener(this);
        
        m_CaptureFormFeedCheckBox = new JCheckBox(application.getString("ID_FORM_FEED"));
        m_CaptureFormFeedCheckBox.addActionListener(this);
        
        JPanel labelCol1 = new JPanel(new NVerticalFlowLayout(true, 0));
        JPanel labelCol2 = new JPanel(new NVerticalFlowLayout(true, 0));
        
        labelCol1.add(new JLabel(application.getString("ID_OVERRIDE")));
        labelCol1.add(new JLabel(application.getString("ID_WORKSTATION")));
        labelCol1.add(new JLabel(application.getString("ID_SETTING")));
        labelCol2.add(new JLabel(" "));
        labelCol2.add(new JLabel(application.getString("ID_CAPTURE")));
        labelCol2.add(new JLabel(application.getString("ID_SETTING")));
        
        JPanel labelPanel = new JPanel(new GridLayout(0, 2, 20, 0));
        labelPanel.setBorder(
                             new javax.swing.border.EtchedBorder(){
                                 // Paints only a bottom separator, leaving the top and sides
                                 // unpainted. It draws a darker strip half the bottom inset tall,
                                 // then a lighter strip below it.
                                 public void paintBorder(Component c, Graphics g, int x, int y, int width,
                                                         int height) {
                                     Insets inset = getBorderInsets(c);
                                     int thickness = inset.bottom/2;
                                     g.setColor(c.getBackground().darker());
                                     g.fillRect(x,y+height-inset.bottom,width,thickness);
                                     g.setColor(c.getBackground().brighter());
                                     g.fillRect(x,y+height-thickness,width,inset.bottom);
                                 }
                             } );
        
        labelPanel.add(labelCol1);
        labelPanel.add(labelCol2);
        
        // A GridLayout with zero rows and two columns fills left to right, so each pair added here
        // forms one row: override box, then capture box.
        checkBoxPanel.add(m_OverrideNotifyCheckBox);
        checkBoxPanel.add(m_CaptureNotifyCheckBox);
        
        checkBoxPanel.add(m_OverrideBannerCheckBox);
        checkBoxPanel.add(m_CaptureBannerCheckBox);
        
        checkBoxPanel.add(m_OverrideFormFeedCheckBox);
        checkBoxPanel.add(m_CaptureFormFeedCheckBox);
        
        Box leftBox = Box.createVerticalBox();
        
        // All group 1 //////////////////////////////////////////////////////////
        Box resultRow =  Box.createHorizontalBox();
        // Read-only preview that updateCaptureString writes; its fixed 20x20 preferred size lets
        // the box layout stretch it.
        m_CaptureFlagsTF = new NSizedTextField(256) {
            public Dimension getPreferredSize() {
                return new Dimension(20, 20);
            }
            public Dimension getMinimumSize() {
                return new Dimension(20, 20);
            }
        };
        
        m_CaptureFlagsTF.setEditable(false);
        resultRow.add(Box.createHorizontalStrut(10));
        resultRow.add(m_CaptureFlagsTF);
        resultRow.add(Box.createHorizontalStrut(10));
        resultRow.add(Box.createHorizontalGlue());
        
        // All group 2 /////////////////////////////////////////////////////////
        Box groupRow =  Box.createHorizontalBox();
        groupRow.add(Box.createHorizontalStrut(10));
        groupRow.add(labelPanel);
        groupRow.add(Box.createHorizontalStrut(10));
        groupRow.add(Box.createHorizontalGlue());
        
        // All group 3 /////////////////////////////////////////////////////////
        Box cbRow =  Box.createHorizontalBox();
        cbRow.add(Box.createHorizontalStrut(10));
        cbRow.add(checkBoxPanel);
        cbRow.add(Box.createHorizontalStrut(10));
        cbRow.add(Box.createHorizontalGlue());
        
        // Assembly phase 2 ////////////////////////////////////////////////////////
        leftBox.add(Box.createVerticalStrut(10));
        leftBox.add(resultRow);
        leftBox.add(Box.createVerticalStrut(15));
        leftBox.add(groupRow);
        leftBox.add(Box.createVerticalStrut(6));
        leftBox.add(cbRow);
        leftBox.add(Box.createVerticalStrut(5));
        
        JPanel leftPanel = new JPanel(new BorderLayout(10, 0));
        leftPanel.setBorder(
                            new javax.swing.border.TitledBorder(
                                                                new javax.swing.border.EtchedBorder(),
                                                                application.getString("ID_CAPTURE_FLAGS") ) );
        leftPanel.add(leftBox, BorderLayout.WEST);
        
        JPanel rightPanel = new JPanel(new BorderLayout());
        
        // Box with rigid size
        Box bottomBox =  Box.createHorizontalBox();
        bottomBox.add(Box.createHorizontalStrut(10));
        bottomBox.add(leftPanel);
        bottomBox.add(rightPanel);
        bottomBox.add(Box.createHorizontalGlue());
        
        return bottomBox;
    }
    
    private JPanel getButtonPanel()
    {
        JPanel p = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        p.setBorder(new EmptyBorder(10,0,0,0));
        JPanel stretchPanel = new JPanel(new GridLayout(1,0,10,5));
        m_OkButton = new JButton(application.getString("ID_OK"));
        m_OkButton.addActionListener(this);
        m_CancelButton = new JButton(application.getString("ID_CANCEL"));
        m_CancelButton.addActionListener(this);
        
        m_HelpButton = new JButton(application.getString("ID_HELP"));
        m_HelpButton.addActionListener(this);
        
        stretchPanel.add(m_OkButton);
        stretchPanel.add(m_CancelButton);
        stretchPanel.add(m_HelpButton);
        p.add(stretchPanel);
        return p;
    }
    
    /**
     * Derives every enabled state from the current values. enable is true only when the selected
     * port text is non-blank, so the blank first entry disables the printer field, browse, preview
     * and all check boxes.
     */
    private void enableControls()
    {
        boolean enable = false;
        
        if ( m_PortComboBox.getSelectedIndex() != -1 )
        {
            String tempStr = (String)m_PortComboBox.getSelectedItem();
            enable = !(tempStr.trim().equals(""));
            tempStr = null;
        }
        boolean noDefinedServer = false;
        // noDefinedServer becomes true whenever the printer field holds any text.
        if (m_PrinterTF.getText().length() > 0)
        {
			noDefinedServer = true;
        }
        
        // Primary options
        m_PrinterTF.setEnabled(enable);
        m_BrowseButton.setEnabled(enable);
        
        // Results options
        m_CaptureFlagsTF.setEnabled(enable);
        
        // Override check boxes
        m_OverrideNotifyCheckBox.setEnabled(enable);
        m_OverrideBannerCheckBox.setEnabled(enable);
        m_OverrideFormFeedCheckBox.setEnabled(enable);
        
        // Capture check boxes
        m_CaptureNotifyCheckBox.setEnabled((enable &&
                                            m_OverrideNotifyCheckBox.isSelected() ));
        // Each capture box is enabled only while a port is chosen and its override box is checked;
        // with the banner override unchecked, the banner capture box stays greyed out.
        m_CaptureBannerCheckBox.setEnabled((enable &&
                                            m_OverrideBannerCheckBox.isSelected() ));
        m_CaptureFormFeedCheckBox.setEnabled((enable &&
                                              m_OverrideFormFeedCheckBox.isSelected() ));
        
        // OK button
        if (enable && noDefinedServer && somethingChanged)
        {
            // OK requires a port, printer text and a recorded change; if any one is missing, OK is
            // disabled.
            m_OkButton.setEnabled(true);
        }
        else
        {
            m_OkButton.setEnabled(false);
        }
    }
    
    /**
     * Prints the message, prefixed with the runtime class name, to standard output and flushes it,
     * whenever debug is true.
     */
    protected void dbg(String s)
    {
        if (debug)
        {
            System.out.println(this.getClass().getName() + ": " + s);
            System.out.flush();
        }
    }
    
}
