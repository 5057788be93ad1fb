/*
 * Shows a dialog for a multi-object selection that lists the auxiliary classes every selected
 * directory object already carries, and lets the user add or remove one across the whole
 * selection. fillList builds the list once, during construction, by intersecting the schema's
 * auxiliary classes with each object's Object Class values. Add runs a chooser dialog, then either
 * the page snapins registered for the chosen class inside a property book or the generic creator;
 * addToList then inserts the class if checkAdd finds it on at least one object. Delete strips the
 * selected class from each object in turn and drops the list entry if any object succeeded.
 * selectedClassString carries the chosen class from addPressed to the later addToList call.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorEngine;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBookEvent;
import com.novell.application.console.snapin.PropertyBookListener;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AuxiliaryClassMultiDlg extends NDialog
	implements ActionListener, KeyListener, ListSelectionListener, PropertyBookListener 
{
	/**
	 * Auxiliary class names on display; filled by fillList, grown by addToList and shrunk by
	 * deletePressed.
	 */
	private NList list;
	private JButton closeButton;
	private JButton helpButton;
	private JButton addButton;
	private JButton deleteButton;
	private JButton modifyButton;
	private int pbButton;
	private Shell shell;
	/**
	 * Lets paint move focus to the list only once, so later repaints don't pull focus away from
	 * the buttons.
	 */
	private boolean focusRequested;
	private Image auxClass;
	private ImageIcon auxClassIcon;
	private NDSNamespace ns;
	/**
	 * The selected objects; add, delete and the list build walk all of them, while the generic
	 * creator gets only the first.
	 */
	private ObjectEntryCollection collection;
	private String mode;
	/*
	 *  Exceptions from the namespace
	 */
	private final static int NAMESPACE_EXCEPTION		= 1;
	private boolean genericCreatorCalled;
	/**
	 * Set only in addPressed after the chooser is confirmed; while it is null, addToList does
	 * nothing.
	 */
	private String selectedClassString;
	
	public void propertyBookInit(PropertyBookEvent event)
	{
	}
		 
	/**
	 * Is called only while addPressed has this registered around showDetails; any close other than
	 * cancel re-checks the objects and may add the chosen class to the list.
	 */
	public void propertyBookShutdown(PropertyBookEvent event)
	{
		PageSnapinContext context = (PageSnapinContext)event.getSource();	  
		int pressedButton = context.getPropertyBook().getPressedButton();
		
		if (pressedButton != MPEC.CANCEL_BUTTON)
		{
			addToList();
		}		
	}
	
	/**
	 * The request in layoutControls runs while the dialog is being built; this repeats it once
	 * after the first paint.
	 */
	public void paint( Graphics g )
	{
		super.paint( g );

		if ( !this.focusRequested )
		{
			this.list.getList().requestFocus();
			this.focusRequested = true;
		}
	}

	public void actionPerformed( ActionEvent ev )
	{
		if ( ev.getSource() == this.closeButton )
		{
			setPressedButton( 4 );
			closePressed();
		}
		else if (ev.getSource()== this.helpButton || ev.getActionCommand().equals("HELP"))
		{
			setPressedButton( 32 );
			helpPressed();
		}
		else if (ev.getSource()== this.addButton )
		{
			addPressed();
		}
		else if (ev.getSource()== this.deleteButton )
		{
			deletePressed();
		}
	}

	public void valueChanged( ListSelectionEvent e )
	{
		
	}
	
	public void keyPressed( KeyEvent e )
	{
		
	}
	
	public void keyTyped( KeyEvent e )
	{
		
	}
	
	/**
	 * Escape closes the dialog from any component this listens to, the list included; Enter acts
	 * only when a button has focus, and runs the same handler as clicking that button.
	 */
	public void keyReleased( KeyEvent e )
	{
		/*
		 * press close button
		 */
		if ( e.getKeyCode() == KeyEvent.VK_ESCAPE )
		{
			this.closePressed();
		}

		if ( e.getKeyCode() == KeyEvent.VK_ENTER )
		{
			if ( e.getSource() == this.closeButton )
			{
				this.closePressed();
			}
			
			if ( e.getSource() == this.helpButton )
			{
				this.helpPressed();
			}
			if ( e.getSource() == this.addButton )
			{
				this.addPressed();
			}
			if ( e.getSource() == this.deleteButton )
			{
				this.deletePressed();
			}
		}
	}

	private void layoutControls()
	{
		// Use a Border Layout
		setLayout( new BorderLayout( 5, 5 ) );

		// Only the close button is default-capable, so it is the sole candidate for the dialog's
		// default button.
		this.closeButton = new JButton(auxclass.getString("CLOSE")) {
			public boolean isDefaultCapable()
			{
				return true;
			}
		};

		this.helpButton = new JButton() {
			public boolean isDefaultCapable()
			{
				return false;
			}
		};
		Loc.setText(this.helpButton ,auxclass.getString("HELP"));
		// Make bottom panel to hold Close and HELP
		JPanel bottomPanel = new JPanel( new NUniformFlowLayout() );
		bottomPanel.add( this.closeButton );
		bottomPanel.add( this.helpButton );
		this.closeButton.addActionListener( this );
		this.closeButton.addKeyListener( this );

		this.helpButton.addActionListener( this );
		this.helpButton.addKeyListener( this );

		bottomPanel.registerKeyboardAction( this,
			"HELP",
			KeyStroke.getKeyStroke( KeyEvent.VK_F1, 0 ),
			JComponent.WHEN_IN_FOCUSED_WINDOW );

		this.addButton = new JButton(auxclass.getString("ADD_EXTENSION")) {
			public boolean isDefaultCapable()
			{
				return false;
			}
		};
		this.deleteButton = new JButton(auxclass.getString("DELETE_EXTENSION")) {
			public boolean isDefaultCapable()
			{
				return false;
			}
		};
		Loc.setText(this.addButton ,auxclass.getString("ADD_EXTENSION"));
		Loc.setText(this.deleteButton ,auxclass.getString("DELETE_EXTENSION"));
	
		NVerticalFlowLayout verticleFlowLayout = new NVerticalFlowLayout(); 
		verticleFlowLayout.setExternalPadTop(20);
		Container buttonPanel = new JPanel ();
		buttonPanel.setLayout (verticleFlowLayout);
		
		buttonPanel.add(this.addButton, "Left");
		buttonPanel.add(this.deleteButton, "Left");
		
		this.addButton.addActionListener( this );
		this.deleteButton.addActionListener( this );
		
		this.addButton.addKeyListener( this );
		this.deleteButton.addKeyListener( this );

		
		JPanel northPanel = new JPanel( new BorderLayout( 0, 5 ) );
		JLabel label = new JLabel(auxclass.getString ("MULTI_EXTENSIONS_LIST_LABEL"));
		// fillList runs here and needs the collection, shell and icon already set by the
		// constructor.
		this.list = new NList( fillList() ) 
			{
				// Width 0 leaves the width to the border layout; the height fits six rows of the
				// list's font, e.g. 16-pixel rows give 96 pixels.
				public Dimension getPreferredSize()
				{
					FontMetrics fontMetrics = getFontMetrics( getList().getFont() );

					return new Dimension( 0, fontMetrics.getHeight() * 6 );
				}
			};
		Loc.setText( label, list.getList(), auxclass.getString("MULTI_EXTENSIONS_LIST_LABEL"));
		this.list.slowSort();
		this.list.getList().requestFocus();
		this.list.getList().addListSelectionListener( this );
		this.list.getList().addKeyListener( this );
		
		northPanel.add( label, BorderLayout.NORTH );
		northPanel.add( this.list, BorderLayout.CENTER );

		// Scroll one line of text per unit increment
		this.list.getVerticalScrollBar().setUnitIncrement(
			getFontMetrics( this.list.getList().getFont() ).getHeight() );


		// Give the components names
		this.setName( "AuxiliaryClassMultiDlg" );
		this.closeButton.setName( "Close" );
		this.helpButton.setName( "Help" );
		this.addButton.setName("Add");
		this.deleteButton.setName("Delete");
		this.list.setName( "List" );

		this.add( northPanel, BorderLayout.CENTER);
		this.add( bottomPanel, BorderLayout.SOUTH );
		this.add( buttonPanel, BorderLayout.EAST);
		
		// An empty list has nothing to delete, so delete starts disabled; addToList enables it
		// again later.
		if( this.list.getNumNodes() == 0 )
		{
			this.deleteButton.setEnabled(false);
		}
		else
		{
			this.deleteButton.setEnabled(true);
		}
		// Do final layout
		pack();
	}
	private void closePressed()
	{
		this.dispose();
	}
	
	private void helpPressed()
	{
		shell.launchHelp( "novellconsoleone", "extensionsmultiple", this );
	}

	/**
	 * Clears the flag and shows the chooser modally; the value 1 from getPressedButton is the only
	 * result that goes on to add a class.
	 */
	private void addPressed()
	{
		genericCreatorCalled = false;
 		AuxiliaryClassNewDlg dlg = new AuxiliaryClassNewDlg(this.getParent(), shell, this.collection);
		dlg.show();

		if (dlg.getPressedButton() == 1)
		{
			/*
			 * use the page snapins registered for the class, otherwise the generic creator
			 */
			selectedClassString = dlg.getSelectedClassString();
			// Asks the shell for page snapins registered for the NDS namespace and the chosen
			// class name.
			NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_PAGE,NDSNamespace.name,selectedClassString);
			Snapin [] snapins = shell.loadSnapins(scope);
			if (snapins.length > 0)
			{
				PageSnapin[] pageSnapins = new PageSnapin[snapins.length];
				for(int i=0; i<snapins.length; i++)
				{
					pageSnapins[i] = (PageSnapin)snapins[i];
				}
				// The listener is attached only for the duration of showDetails, so
				// propertyBookShutdown reacts only to this property book.
				this.shell.addPropertyBookListener(this);
				this.shell.showDetails(this.collection,pageSnapins,true);
				this.shell.removePropertyBookListener(this);
			}
			else 
			{
				NMsgBox nmsg = new NMsgBox( this.getParent(),
						auxclass.getString("CURRENT_DLG_GENERIC_MSG_LABEL"), 
			    		auxclass.getString("CURRENT_DLG_GENERIC_MSG"),
			    		1 );
			    nmsg.setVisible( true );
				// With no page snapins, the generic creator runs against the first selected object
				// alone, and addToList then checks every object for the class.
				CreatorEngine creator = new CreatorEngine (shell);
				creator.create(this.collection.getFirstElement(), selectedClassString);			
				addToList();
			}
		}
	}
	
	private void deletePressed()
	{
		// With nothing selected, nothing happens and no confirmation is shown.
		if ( !this.list.getList().isSelectionEmpty() )
		{
			int remove = 0;
			NMsgBox dialog = new NMsgBox( this.getParent(),
			    								auxclass.getString ("CURRENT_DLG_REMOVE_AUX_CLASS_MSG_LABEL"), 
			    								auxclass.getString ("CURRENT_DLG_REMOVE_AUX_CLASS_MSG"),
			    								2 );
			dialog.setVisible( true );

			// Deletion proceeds only when the confirmation box reports button code 8.
			if ( dialog.getPressedButton() == 8 )
			{
			
				// Copies the collection into a vector first so each object can be reached by index
				// while objects are updated.
				Vector objects = new Vector();
				ObjectEntryEnumeration g = this.collection.elements();
				while (g.hasMoreElements())
					objects.addElement(g.next());
				for (int i=0;i<objects.size();i++)
				{
					try
					{
						ObjectEntry obj = (ObjectEntry)objects.elementAt(i);
						// Each object's own namespace and schema resolve the selected class name,
						// so objects are handled one by one.
						AdminNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
						/*
						 * Get the schema definitions
						 */
						ClassDefinition def = ns.getSchemaDefinition(obj).getClassDefinition
								(this.list.getSelectedString());
						NSObject nsObj = ns.getDetails(obj);
						// A true result is followed by writing the object back with update and
						// counting it; a false one only shows a message naming the class and the
						// object.
						if (nsObj.deleteAuxiliaryClassDefinition(def))
						{
							ns.update(nsObj);
							remove++;
						}				
						else
						{
							Object [] arg = {this.list.getSelectedString(), obj.getName()};
							String msg = MessageFormat.format(auxclass.getString ("MULTI_DLG_DELETE_FAILED_MSG"), arg);
						    NMsgBox nmsg = new NMsgBox( this.getParent(),
			        										auxclass.getString ("MULTI_DLG_DELETE_FAILED_MSG_LABEL"), 
			        										msg,
			        										1 );
						    nmsg.setVisible( true );
						}
					}
					catch (NamespaceException e)
					{
						// A namespace error becomes an AdminError, which leaves the loop and skips
						// the objects after it; SPI and veto errors show a box and the loop goes
						// on.
						throw new AdminError( NAMESPACE_EXCEPTION, this.getClass());
					}
					catch (SPIException e)
					{
						new NSPIExceptionMsgBox(this.shell, e).setVisible(true);
					}
					catch (SnapinVetoException e)
					{
			            NMsgBox nmsg = new NMsgBox(this.getParent(),
			            								auxclass.getString("EXTEND_SNAPIN_TITLE"), 
			            								auxclass.getString("DELETE_AUX_CLASS_VETOED"),
			            								2 );
			            nmsg.setVisible( true );
					}
				}
				// One success is enough to drop the entry: with three objects where two succeed,
				// remove is 2 and the class leaves the list.
				if (remove >0)
				{
					this.list.removeNodeAt(this.list.getSelectedIndex());
					// If removing the node leaves no selection but the list still has entries, the
					// last entry is selected.
					if (this.list.getSelectedNode()== null && this.list.getNumNodes() != 0 )
					{
						this.list.setSelectedIndex(this.list.getNumNodes()-1);
					}
					this.list.getList().repaint();
					this.list.getList().requestFocus();
					if( this.list.getNumNodes() == 0 )
					{
						this.deleteButton.setEnabled(false);
					}
				}
			}
		}
	}
	
	/**
	 * Returns NListNode entries for auxiliary classes present on every selected object; on an
	 * SPIException it shows a message box and returns whatever was built so far.
	 */
	private Vector fillList()
	{
		/*
		 *  get possible auxiliary classes
		 *  compare with objectclass values
		 *  intersection set is what is to be added
		 */
		Vector classes = new Vector();
		Vector ret = new Vector();
		Vector objs = new Vector();
		Vector v = new Vector();
		
		try
		{
			ObjectEntryEnumeration g;
			NDSNamespace ns = (NDSNamespace)this.collection.getFirstElement().getObjectType().getNamespace();
			AdminNamespace anns = ns;
			ClassDefinition [] def = anns.getSchemaDefinition(this.collection.getFirstElement()).
			                              getClassDefinitions();
			// First step: names of all auxiliary classes the schema defines for the first object.
			for (int i=0;i<def.length;i++)
			{
				if (def[i].isAuxiliary()== true)
					classes.addElement(def[i].getName());
			}
			g = this.collection.elements();
			while (g.hasMoreElements())
			{
				// Second step: each object's Object Class attribute, one per object, so
				// objs.size() equals the number of objects.
				ObjectAttribute objectclass = ns.getAttribute(g.next(),"Object Class");
				objs.addElement(objectclass);
			}
		
			for (int i=0;i<objs.size();i++)
			{
				Enumeration objClasses = ((ObjectAttribute)objs.elementAt(i)).getValueComponents();
				while (objClasses.hasMoreElements()== true)
				{
					StringValue value = (StringValue)objClasses.nextElement();
					// v receives one entry for each Object Class value that names an auxiliary
					// class, so a class shared by three objects appears in v three times.
					for (int j=0;j<classes.size();j++)
					{
						if (classes.elementAt(j).equals(value.getValue()))
						{
							v.addElement(value.getValue());
						}
					}	
				}
			}
		
			for (int i=0;i<v.size();i++)
			{
				int check = 0;
				String member = (String)v.elementAt(i);
				for (int j=0;j<v.size();j++)
				{
					if (member.equals(v.elementAt(j)))
					{
						check++;
					}
				}
				// With three objects, a class counted three times in v is kept and one counted
				// twice is skipped.
				if (check == objs.size()) // must be shared by all
				{
					boolean unique = true;
					// Each shared class sits in v once per object, so this check keeps it from
					// being added more than once.
					for (int k=0;k<ret.size();k++)
					{
						if (member.equals(((NListNode)ret.elementAt(k)).getText()))
						{
							unique = false;
							break;
						}
					}
					if (unique == true)
						ret.addElement(new NListNode(member,this.auxClassIcon,
										2));
				}
			}
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(this.shell, e).setVisible(true);	
		}
        return ret;
	}

	/**
	 * Counts objects whose current class definitions include selectedClassString; the break counts
	 * each object at most once, so with three objects and the class on one of them the result is
	 * 1.
	 */
	private int checkAdd(ObjectEntryCollection collection)
	{
		int cnt = 0;
		Vector objects = new Vector();
		ObjectEntryEnumeration g  = collection.elements();
		while (g.hasMoreElements())
		{
			objects.addElement(g.next());					
		}
		try
		{
			for (int i=0;i<objects.size();i++)
			{
				ObjectEntry obj = (ObjectEntry)objects.elementAt(i);
				NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
				/*
				 * Get the object's class definitions
				 */
				NSObject nsObj = ns.getDetails(obj);
				ClassDefinition [] classDef = nsObj.getClassDefinitions();
				for (int j=0;j<classDef.length;j++)
				{
					if (this.selectedClassString.equals(classDef[j].getName()))
					{
						cnt++;
						break;
					}
				}
			}
		}
		catch (SPIException e)
		{
			// An SPIException partway through leaves cnt at the objects counted before it.
			new NSPIExceptionMsgBox(this.shell, e).setVisible(true);	
		}
		return cnt;
	}
	
	/**
	 * Adds the chosen class to the list when checkAdd finds it on at least one object and the list
	 * doesn't show it yet.
	 */
	private void addToList()
	{
		boolean found = false;
		// Guards against a missing collection or list, e.g. when no list has been built yet.
		if (this.collection == null || this.list == null)
		{
			return;
		}
		if (this.selectedClassString == null)
			return;
		if (checkAdd(this.collection) > 0)
		{
			NListNode [] nodes = this.list.getNodes();
			for (int i=0;i<this.list.getNumNodes();i++)
			{
				if (nodes[i].getText().equals(this.selectedClassString))
				{
					found = true;
					break;
				}
			}
			if (found == false)
			{
				// The new node is sorted into place and selected through searchTo, matching the
				// sort done in layoutControls.
				NListNode node = new NListNode(this.selectedClassString, this.auxClassIcon, 2);
				this.list.addNode(node);
				this.list.slowSort();
				this.list.searchTo(this.selectedClassString);
				this.list.getList().repaint();
				this.list.getList().requestFocus();
				if (this.list.getNumNodes() != 0 )
				{
					this.deleteButton.setEnabled(true);
				}
			}		
		}
		
	}

	/**
	 * The third argument to the superclass is true; shell, collection and the icon are assigned
	 * first because layoutControls, through fillList, reads all three.
	 */
	public AuxiliaryClassMultiDlg( JFrame frame, Shell shell, ObjectEntryCollection selection)
	{
		super( frame, auxclass.getString("MULTI_DLG_LABEL"), true );
		this.shell = shell;
		this.collection = selection;
		this.focusRequested = false;
		this.auxClass = uicommon.getCachedImage( "auxclass.gif" );
		this.auxClassIcon  = new ImageIcon(this.auxClass);
		layoutControls();
	}

}
