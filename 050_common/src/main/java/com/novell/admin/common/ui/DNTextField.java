package com.novell.admin.common.ui;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Custom Componet for Distinguised Name Text Field. It has a
 * <code> NTextField </code>
 * & <code> JButton </code>containted. Filter can be Specified, to cntain
 * only the custom types.
 *
 * @see com.novell.application.console.widgets.NTextField
 *
 */
public class DNTextField extends JPanel implements ActionListener 
{
  /**
   * Created in the constructor and never replaced, so the delegating methods below never see null.
   */
  private NTextField textField;
  private JButton button;
  private JFrame parentFrame;
  private Component focusComponent = null;
  private ObjectEntry objectEntry;
  /**
   * Null until the first browse that returns a selection.
   */
  private ObjectEntry selectedOE;
  private String[] filter;


  /**
   * Adds the specified key listener to the text field.
   * See <code>addKeyListener</code> in the <code> NTextField </code> for detail.
   *
   * @param listener KeyListener
   */
  public void addKeyListener( KeyListener listener)
  {
    textField.addKeyListener(listener);
  }

  /**
   * Removes the listener from the text field.
   * See <code>removeKeyListener</code> in the <code> NTextField </code> for detail.
   *
   * @param listener KeyListener
   */
  public void removeKeyListener( KeyListener listener)
  {
    textField.removeKeyListener(listener);
  }

  /**
   * Adds the specified listener to the button.
   * See <code>addActionListener</code> in the <code> JButton </code> for detail.
   *
   * @param listener ActionListener
   */
  public void addActionListener(ActionListener listener)
  {
    button.addActionListener(listener);
  }

  /**
   * Removes the listener from the button.
   * See <code>removeActionListener</code> in the <code> JButton </code> for detail.
   *
   * @param listener ActionListener
   */
  public void removeActionListener(ActionListener listener)
  {
    button.removeActionListener(listener);
  }

  /**
   * Returns an instance of the browse button.
   * Used to add specific ActionListener on the button.
   * @return The Browse button.
   */
  public JButton getButton()
  {
    return button;
  }

  /**
   * Returns an instance of the NTextField .
   * Used to add specific actionListener on the NTextField.
   */
  public NTextField getTextField()
  {
    return textField;
  }

  /**
   * Adds the document listener to the defualt instance of the document in the
   * <code> NTextField </code>.
   *
   * @param listener DocumentListener
   */
  public void addDocumentListener(DocumentListener listener)
  {
    textField.getDocument().addDocumentListener(listener);
  }

  /**
   * Sets text field and browse button enable/disabled status.
   * @param enable
   */
  public void setEnabled(boolean enable)
  {
    textField.setEnabled(enable);
    button.setEnabled(enable);
  }

  /**
   * Sets text field enable/disabled status.
   * @param tfEnable
   */
  public void setTFEnabled(boolean tfEnable)
  {
	  textField.setEnabled(tfEnable);
  }

  /**
   * Sets the Browse field enable/disabled status.
   * @param bEnable
   */
  public void setButtonEnabled(boolean bEnable)
  {
    button.setEnabled(bEnable);
  }

  /**
   * Return the contents of the text field.
   * @return the contents of the text field
   */
  public String getText()
  {
	  return textField.getText();
  }

  /**
   * Replace the entire text thats present in the text field.
   * @param name The new text
   */
  public void setText(String name)
  {
	  textField.setText(name);
  }

  /**
   * Returns currently selected object entry.
   * @return the selected object entry
   */
  public ObjectEntry getSelectedObject()
  {
    return selectedOE;
  }

  /**
   * Opens an <code>ObjectEntrySelector</code> starting at the container of
   * the object entry, limited to the filter types. The unrooted name of the
   * selected object is put into the text field.
   *
   * @param evt ActionEvent
   */
  public void actionPerformed( ActionEvent evt)
  {
	  NDSNamespace ns;
	  // Browsing starts at a container; for a leaf the field is replaced by its parent, so later
	  // browses also start there.
	  if (!objectEntry.getObjectType().isContainer())
	  {
	    	objectEntry = objectEntry.getParent();
	  }

	  ObjectEntrySelector oes = new ObjectEntrySelector(parentFrame, objectEntry);
	  // The empty first argument leaves only the type names in filter to restrict the choices.
	  oes.setFilter("", filter);
	  oes.setRootSelectable(false);
	  // Blocks until the selector closes, so the selection is read only after the user has
	  // finished.
	  oes.show();

	  // Focus first returns to this panel and button and then moves to focusComponent when one is
	  // set, so the browse button does not hold focus after the dialog closes.
	  this.requestFocus();
	  button.requestFocus();

	  ObjectEntry objectEntries[] = oes.getSelectedObjectEntries();
	  if(this.focusComponent != null)
		this.focusComponent.requestFocus();

	  // Null means the dialog was cancelled; text and selection stay unchanged.
	  if (objectEntries == null)
	  {
		  return;
	  }
	  // Only the first selected entry is used, even if the selector returned several.
	  selectedOE = objectEntries[0];
	  // Assumes the entry belongs to an NDS namespace; any other namespace throws
	  // ClassCastException.
	  ns = (NDSNamespace)selectedOE.getObjectType().getNamespace();
	  textField.setText(ns.getUnrootedName(selectedOE));
	  // Set explicitly so a browse counts as an edit, just like typing.
	  textField.setModified(true);

  }


  /**
   * Is the text field in the text field modified
   * @return true if the contents have been modified.
   */
  public boolean isModified()
  {
    return textField.isModified();
  }

  /**
   * Set the modified flag in the text area.
   * @param isModified text field is modified.
   */
  public void setModified(boolean isModified)
  {
  	textField.setModified(isModified);
  }

  /**
   * Sets the focus of a particular component mostly to prevent
   * the browse button to grab the focus when the window comes
   * up.
   *
   * @param closeButton the button to grab the focus when the browse
   * dialog is closed.
   */
  public void setFocusComponent(Component closeButton)
  {
  	this.focusComponent = closeButton;
  }

	/**
	 * Constructs a <code> DNTextField </code> with the default <code> NTextField </code>
	 * & <code> JButton </code>. The text contained in the textField could be specified
	 * during construction time.
   *
   * @param argLabel String - Text to be displayed by default in the text area.
	 */
	public DNTextField(JFrame argParentFrame, ObjectEntry objEntry,
	                  String argLabel, String filter[], boolean editable)
	{
	  super(new BorderLayout(2,0));
	  parentFrame = argParentFrame;
	  objectEntry = objEntry;
	  this.filter = filter;

	  textField = new NTextField(20);
	  textField.setText(argLabel);
	  add(textField, BorderLayout.CENTER);
	  textField.setEditable(editable);

	  // The overrides keep the browse button at 20 by 20 pixels, so the layout cannot stretch or
	  // shrink it.
	  button = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			public  Dimension getPreferredSize()
			{
			  return new Dimension(20,20);
			}
			public Dimension getMinimumSize()
			{
			  return new Dimension(20,20);
			}
		};
		button.addActionListener(this);
	  add(button, BorderLayout.EAST);

	  textField.setName("TextField");
	  button.setName("Browse");
	}

}
