package com.novell.application.console.widgets;

import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/** A panel holding a text field and a button.
  * It allows the user to choose from a list of
  * values for the text field, shown in a window
  * below it. This component can also behave like
  * a regular text field.
  */

public class NMved
extends JPanel
implements MouseListener, AncestorListener, KeyListener, ComponentListener, FocusListener, ActionListener{

	/**
     *	the list of values
     */
	protected JList list = null;

	/**
	 *	the TextField class
	 */
	protected JTextField textField = null;

	/** the button that shows or hides the list
	*/
	protected JButton button;

	/**
	* the MVED list model.
	* @see javax.swing.DefaultListModel
	*/
	protected DefaultListModel listModel = new DefaultListModel();

	/**
    * the window in which the list resides
	* @see javax.swing.JWindow
    */
	protected JWindow listWindow = null; 

	/**
    * the ScrollPane that the list goes in.
    * @see javax.swing.JScrollPane
	* @see com.novell.application.console.widgets.NMved#list
	*/
	protected JScrollPane scrollPane;

   /**
    * the parent frame (if there is one)
	* @see javax.swing.JFrame
    */
	protected JFrame frame;

   /**
    * the parent component
    */
	protected Component parentComponent;

   /**
    * the parent dialog
	* @see javax.swing.JDialog
    */
	protected Component parentDialog;

   /**
    * if the list is currently displayed
    */
	private boolean isListVisible;

	private boolean isModified;
	private boolean changeBackground;
	private boolean haveFocus;
	private boolean bMouseOverButton = false;
	private boolean bFirstIn = true;
	private boolean bParentComponent = true;

	/**
	 * Listeners are notified in the order they were added; a listener is stored only once.
	 */
	private Vector listeners;
	private boolean paintCalled = false;

	/**
	 * On Linux the list window is not shown straight away from key events; shouldListBeVisible
	 * marks a pending show instead.
	 */
	private boolean onLinux = false;
	private boolean shouldListBeVisible = false;
    private boolean dontShowListWindow = false;
    private String displayString;

	/**
	 * Records which part last lost focus, using TEXTFIELD, BUTTON or WINDOW, or -1 for any other
	 * source.
	 */
	int focusLeft = 0;
	int TEXTFIELD = 1;
	int BUTTON = 2;
	int WINDOW = 3;



/** A convenience method that calls the requestFocus()
  * method on the text field component
  */
public void
requestFocus()
{
	textField.requestFocus();
}

/**
* adds a listener to receive notification of changes to the NMved.
* @param  listener the NMved changed listener
*/

public void
addMvedListener(MvedListener listener)
{
	// Duplicate registrations are ignored, so a listener receives each event only once.
	if (!listeners.contains(listener))
		listeners.addElement(listener);
}

/**
* removes a listener to receive notification of changes to the NMved.
* @param  listener the MVED changed listener to remove
*/

public void
removeMvedListener(MvedListener listener)
{
	if (listeners.contains(listener))
		listeners.removeElement(listener);
}

/**
* dispatches the NMved changed events to the MvedListeners
*/

protected void
dispatch()
{
	// One event object is shared by every listener in the same dispatch.
	MvedEvent me = new MvedEvent(this);
	for (int i = 0; i < listeners.size(); i++)
	{
		((MvedListener)listeners.elementAt(i)).mvedChanged(me);
	}
}



/**
* used by the NMved to display the window with the ScrollPane (JScrollPane)
* containing the list, right below this component.
*/

private void
showList()
{
	Point p;

	// A new window is built only while the list is hidden; hideList disposes it, so every show
	// after a hide builds a fresh one.
	if (!isListVisible)
	{
	   frame = widgets.getFrame(this);
	   frame.addComponentListener(this);
	   listWindow = new JWindow(frame);
	   listWindow.addFocusListener(this);
	   listWindow.getContentPane().add(scrollPane);
	}

	// Parent lookup runs once only, even when the lookup throws.
	if (bFirstIn)
	{
		try
		{
			// Assumes three levels of parents; a missing level throws, and clicks on the parent
			// are then not tracked.
			parentComponent = this.getParent().getParent().getParent();
			parentComponent.addMouseListener(this);
		}
		catch (Exception e)
		{
			bParentComponent = false; // no usable parent component
		}
		parentDialog = this.getParent();
		boolean bDialog = false;
		bFirstIn = false;
		// Walks up to the first enclosing JDialog so that closing the dialog also hides the list.
		while (parentDialog != null)
		{
			if (parentDialog instanceof JDialog)
			{
				bDialog = true;
				MVEDWindowAdapter MVEDWa = new MVEDWindowAdapter(this);
				((JDialog)parentDialog).addWindowListener(MVEDWa);
				break;
			}
			else
			{
				try
				{
					parentDialog = parentDialog.getParent();
				}
				catch(Exception e)
				{
					break;
				}
			}
		}
	}



	// The text field is cleared while the list is shown, and hideList writes the joined items
	// back.
	textField.setText("");
	p = getLocationOnScreen();

	// The height is 10 pixels per visible row, so 8 rows give an 80-pixel window placed right
	// below this panel.
	Rectangle r = new Rectangle(p.x, (p.y + getSize().height), getSize().width, (list.getVisibleRowCount() * 10));
	listWindow.setBounds(r);

	listWindow.show();
	isListVisible = true;
}


private void
redrawList()
{
	hideList();
	showList();
}




/**
 * Hide the list of possible values. Called when one
 * of the values is chosen or discarded.
*/

public void
hideList()
{
	// On Linux the show may only be pending and no window exists yet, so only the text is
	// refreshed.
	if (shouldListBeVisible)
	{
		if (!isListVisible)
		{
			updateTextField();
			shouldListBeVisible = false;
			return;
		}
	}
	shouldListBeVisible = false;
	if (!isListVisible) return;

   // The window is disposed, not hidden, and showList rebuilds it.
   listWindow.dispose();
   frame.removeComponentListener(this);
   isListVisible = false;
   updateTextField();
}

/**
* sets the MVED to the specified editable state.
* @param  enabled whether to enable the MVED.
*/

public void
setEditable(boolean enabled)
{
	textField.setEditable(enabled);
	button.setEnabled(enabled);
}

/**
 * Enables or disables the button that
 * allows us to pick a string from
 * a listbox of predefined values
 * */
public void
setButtonEnabled(boolean enabled)
{
	button.setEnabled(enabled);
}

	private void
	updateTextField()
	{

		String tempString = new String();

		// Joins the items with "; ", so "a" and "b" give "a; b"; an empty list gives an empty
		// field.
		for (int x=0; x<listModel.size(); x++){
		  if (x == 0){
			  tempString = (String)listModel.getElementAt(x);
		  }
		  else{
			  tempString = tempString + "; " + listModel.getElementAt(x);
		  }
		}
		textField.setText(tempString); 
		textField.setCaretPosition(0);
	}

/** Adds a string to the list of possible values.
* @param  s the java.lang.String to add the MVED
*/
public void
addItem(String s)
{
	// The duplicate check ignores case, so "Abc" is not added when "abc" is present.
	if (!exists(s))
	{
		listModel.addElement(s);
		updateTextField();
	}
}

/**
* adds an array of Strings to the MVED.
*@param s [] an array of java.lang.Strings to add to the list of possible values.
*/

public void
addItems(String s[])
{
	for (int i = 0; i < s.length; i++)
	{
		if (!exists(s[i]))
			listModel.addElement(s[i]);
	}
	hideList();
	updateTextField();
}



/**
 * Adds the strings in <i>v</i> to the MVED.
 * @param v - Vector of strings to add to the MVED
*/

public void addItems(Vector v)
{
	int i;
	for (i = 0; i < v.size(); i++)
	{
		String temp = (String)v.elementAt(i);
		if (!exists(temp))
		{
			listModel.addElement(temp);
		}
	}
	hideList();
	updateTextField();
}

/**
 * removes all items from the MVED list.
 */

public void
clear()
{
	listModel.clear();
	updateTextField();
}

/**
Get all the strings in the MVED component and
return it in a string array
@ return String array of all listitems
*/

public String  []
getStrings()
{
	// Text that is typed but not committed counts as the single value only when the list is empty.
	if (listModel.size() == 0 && textField.getText().length() > 0)
	{
		addItem(textField.getText());
	}
	String []temp = new String[listModel.size()];
	for (int i = 0; i < listModel.size(); i++)
	{
		temp[i] = (String)listModel.elementAt(i);
	}
	return temp;
}


/**
* Get the state of the MVED - whether it was changed.
*/

public boolean
isModified()
{
	return isModified;
}

/**
* sets the modified status of the current information in the NMved
*/

public void
setModified(boolean modified)
{
	isModified = modified;
}


/**
* displays the MVED in a different background color when it is not editable.
*/

public void
changeBackgroundColor(boolean set)
{
	changeBackground = set;
}

	public void
	paint(Graphics g)
	{
		if (!textField.isEditable() && changeBackground)
		{
			textField.setBackground(widgets.bgColor);
			textField.setForeground(SystemColor.controlText );
		}
		else
		{
			textField.setBackground(SystemColor.window);
			textField.setForeground(SystemColor.windowText);
		}
		super.paint(g);
		if (!paintCalled)
		{
			paintCalled = true;
			textField.setCaretPosition(0);
		}
	}

/**
* tests to see if the parameter string is in the list of choices for the NMved.
* @param  str the java.lang.String to look for in the MVED's list of choices.
* @return boolean indicating whether or not the parameter string is in the list.
*/

public boolean
exists(String str)
{
	for (int i = 0; i < listModel.size(); i++)
  	{
		// Throws if str is null.
		if (str.equalsIgnoreCase((String)listModel.elementAt(i)))
			return true;
   	}
	return false;
}

/**
* mousePressed overrides method of MouseListener interface.
* does nothing
*/

public void
mousePressed(MouseEvent event)
{
}

/**
* mouseEntered overrides method of MouseListener interface.
* tracks the mouse pointer
*/

public void
mouseEntered(MouseEvent event)
{
	haveFocus = true;
	if (event.getSource() == button) bMouseOverButton = true;
}

/**
* mouseExited overrides method of MouseListener interface.
* tracks the mouse pointer
*/

public void
mouseExited(MouseEvent event)
{
	haveFocus = false;
	if (event.getSource() == button) bMouseOverButton = false;;
}

/**
* mouseClicked overrides method of MouseListener interface.
* handles the following events:
* 1) double-clicking a value in the MVED list, which moves
* it into the TextField for editing.
* 2) clicking on the TextField while the list is shown.
* 3) clicking on the parent component, which closes the list.
*/

public void
mouseClicked(MouseEvent event)
{
	Object temp = event.getSource();
	if (temp == textField)
	{
		if (isListVisible)
		{
			listWindow.dispose();
			// Off Linux the window is rebuilt and shown again at the current position after being
			// disposed.
			if (!onLinux) // the list window is recreated only off Linux
			{
				 listWindow = new JWindow(frame);
		   		 listWindow.addFocusListener(this);
				 listWindow.getContentPane().add(scrollPane);
                 Point p = getLocationOnScreen();
                 Rectangle r = new Rectangle(p.x, (p.y + getSize().height), getSize().width, (list.getVisibleRowCount() * 10));
                 listWindow.setBounds(r);
                 listWindow.show();
			}
		}
	}

	if (temp == list && textField.isEditable())
	{
		if (event.getClickCount() > 1)	  // Double Click
	  {
		  int selection = list.getSelectedIndex();
		  if (selection != -1){
			  // A double click moves the item back into the text field for editing, which removes
			  // it from the list.
			  String s = (String)listModel.elementAt(selection);
			  listModel.removeElementAt(selection);
			  scrollPane.repaint();
			  textField.setText(s);
			  textField.requestFocus();
			  textField.selectAll();
			  dispatch();
		  }
	   }
	}

	if (bParentComponent)
	{
		if (temp == parentComponent && (isListVisible || shouldListBeVisible))
		{
			String s = textField.getText();
			if (s.length() != 0 && textField.isEditable())
				addItem(s);
			hideList();
		}
	}
}

public void
mouseReleased(MouseEvent event)
{
}

public void
ancestorMoved(AncestorEvent event)
{
	if (isListVisible || shouldListBeVisible)
	{
		String s = textField.getText();
		if (s.length() != 0 && textField.isEditable())
			addItem(s);
		hideList();
	}
}

public void
ancestorAdded(AncestorEvent event)
{
}

public void
ancestorRemoved(AncestorEvent event)
{
}

public void
keyReleased(KeyEvent event)
{
	int keyCode = event.getKeyCode();
	Object source = event.getSource();


	if (source == list)
	{
		if (keyCode == KeyEvent.VK_DELETE)
		{
			if (textField.isEditable())
			{
				int selection = list.getSelectedIndex();
				// After a delete the same index is selected again, which selects the item that
				// took the removed one's place.
				if (listModel.size() > 0 && selection < listModel.size() && selection != -1)
				{
					listModel.removeElementAt(selection);
					scrollPane.repaint();
					list.setSelectedIndex(selection);
				}
			}
		}
		else if (keyCode == KeyEvent.VK_ESCAPE)
		{
			if ((isListVisible || shouldListBeVisible))
			{
				hideList();
			}
		}
		else if (keyCode == KeyEvent.VK_ENTER){
			int selection = list.getSelectedIndex();
			if (listModel.size() > 0 && selection < listModel.size() && selection != -1 && textField.isEditable())
			{
				String s = (String)listModel.elementAt(selection);
				listModel.removeElementAt(selection);
				scrollPane.repaint();
				textField.setText(s);
				textField.selectAll();
				textField.requestFocus();
			}
		}
	}

	else if (source == textField)
	{
		if (keyCode == KeyEvent.VK_ESCAPE)
		{
			// In a text field that is enabled but not editable, Escape clears the text.
			if (textField.isEnabled() && !textField.isEditable())
				textField.setText("");
   			if (isListVisible || shouldListBeVisible)
			{
				hideList();
			}
		}
		// Enter or Tab commits the text as a new item and then opens the list, or marks it pending
		// on Linux.
		if (keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_TAB ){
			String s = textField.getText();
			if (s.length() > 0){
				addItem(s);
				textField.setText("");
			}
			if (!isListVisible)
			{
				if (!onLinux)
					showList();
				else
					shouldListBeVisible = true;
			}
			else
			{
				list.repaint();
				scrollPane.repaint();
			}
	   	}
	}
	// Any key release counts as a change and notifies listeners, even when nothing was changed.
	isModified = true;
	dispatch();
}

public void
keyPressed(KeyEvent event)
{
	int keyCode = event.getKeyCode();
	int modifiers = event.getModifiers();

	// Exactly one modifier suppresses auto-open; no modifier or a combination still opens it.
	if (modifiers != KeyEvent.ALT_MASK && modifiers != KeyEvent.CTRL_MASK && modifiers != KeyEvent.SHIFT_MASK && modifiers != KeyEvent.META_MASK)
	{
		if (event.getSource() == textField)
		{
			// Navigation keys do not open the list, so the user can move the caret through the
			// joined text.
			if (keyCode != KeyEvent.VK_HOME && keyCode != KeyEvent.VK_END && keyCode != KeyEvent.VK_LEFT && keyCode != KeyEvent.VK_RIGHT)
			{
				if (!shouldListBeVisible && !isListVisible)
				{
					if (listModel.size() > 0)
					{
						textField.setText("");
						if (!onLinux)
							showList();
						else
							shouldListBeVisible = true;
					}
				}
			}
		}
	}
}

public void
keyTyped(KeyEvent event) {}

public void
componentResized(ComponentEvent event)
{
	if (isListVisible)
		redrawList();
	return;
}

public void
componentHidden(ComponentEvent event) {}

public void
componentMoved(ComponentEvent event) {}

public void
componentShown(ComponentEvent event) {}

public void
focusLost(FocusEvent event)
{
    if (event.getSource() == textField)
    {
		focusLeft = TEXTFIELD;
        if (onLinux)
        {
            if ((isListVisible || shouldListBeVisible))
            {
                String s = textField.getText();
                if (s.length() != 0 && textField.isEditable())
                    addItem(s);
                hideList();
            }
        }
    }
	else if (event.getSource() == button)
	{
		focusLeft = BUTTON;
	}
	else if (event.getSource() == listWindow)
	{
		focusLeft = WINDOW;
	}
    else focusLeft = -1;

}

public void
focusGained(FocusEvent event)
{
	// Tabbing from the text field to the button closes the list; a mouse press on the button does
	// not, because actionPerformed toggles the list instead.
	if ((isListVisible || shouldListBeVisible) && (focusLeft == TEXTFIELD) && event.getSource() == button)
	{
		if (!bMouseOverButton)
		{
			focusLeft = -1;
			String s = textField.getText();
			if (s.length() != 0 && textField.isEditable())
				addItem(s);
			hideList();
		}
	}
}

public void
actionPerformed(ActionEvent event)
{
	if (event.getSource() == button)
	{
		if (!isListVisible && !shouldListBeVisible)
		{
                // With no items, the typed text is committed first so the list shows it.
                if (list.getModel().getSize() == 0)
                {
                    String s = textField.getText();
                    if (s.length() != 0 && textField.isEditable())
                        addItem(s);
                }
                showList();
                if (list.getModel().getSize() > 0)
                    list.setSelectedIndex(0);
                listWindow.requestFocus();
                bMouseOverButton = false;
		}
		else
		{
			String s = textField.getText();
			if (s.length() != 0 && textField.isEditable())
				addItem(s);
			hideList();
		}
	}
}

public class MVEDWindowAdapter extends WindowAdapter
{
	NMved ownedMVed;

	public void
	windowClosing(WindowEvent event)
	{
		ownedMVed.hideList();
	}

	public void
	windowClosed(WindowEvent event)
	{
		ownedMVed.hideList();
	}

	public
	MVEDWindowAdapter(NMved ownedMVed)
	{
		super();
		this.ownedMVed = ownedMVed;
	}
}

public
NMved()
{
	super(new BorderLayout(3,0));
	// Throws if the os.name property is missing.
	onLinux = (System.getProperty("os.name")).startsWith("Linux");
	textField = new JTextField();
	list = new JList(listModel);
	list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	list.addMouseListener(this);
	list.setBackground(SystemColor.window);
	list.setForeground(SystemColor.windowText);
	list.addKeyListener(this);

	scrollPane = new JScrollPane(list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	scrollPane.setBorder(new LineBorder(Color.black));
	scrollPane.addMouseListener(this);
	scrollPane.getVerticalScrollBar().addMouseListener(this);
	scrollPane.getHorizontalScrollBar().addMouseListener(this);

	isListVisible = false;
	isModified = false;
	changeBackground = true;
	haveFocus = false;
	listeners = new Vector();

	/* create and configure a button for the MVED */
	button = new JButton(widgets.getImageIcon("mved.gif"))
	{
		public Dimension getPreferredSize()
		{
			// The button is held at a fixed 20x20 size so the layout does not stretch it.
			return new Dimension(20,20);
		}
		public Dimension getMinimumSize()
		{
			return getPreferredSize();
		}
	};

	button.addActionListener(this);
	button.addKeyListener(this);

	/* assemble components in the panel */
	//Adding a JButton to the east as default
	add(textField, BorderLayout.CENTER);
	add(button, BorderLayout.EAST);

	textField.addMouseListener(this);
	button.addMouseListener(this);
	textField.addKeyListener(this);
	addAncestorListener(this);
	textField.addFocusListener(this);
	button.addFocusListener(this);

   /* set component names */
   list.setName("List1");
   textField.setName("TextField1");
   button.setName("Button1");
}


public
NMved(String []s)
{
	this();
	addItems(s);
}

	/** The field of the value, for relating a label to it. */
	public JTextField getTextField()
	{
		return textField;
	}

	/** The button that opens the list of values. */
	public JButton getButton()
	{
		return button;
	}
}
