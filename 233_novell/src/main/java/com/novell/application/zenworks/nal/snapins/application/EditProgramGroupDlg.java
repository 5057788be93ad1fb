package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Edit program group dialog.
 *
 */
public class EditProgramGroupDlg extends NDialog implements ActionListener, KeyListener
{
   public static int ID_OK           =  1; // success
   /**
    * ID_CANCEL has no initializer, so it is 0. rval starts cancelled, so closing without OK
    * returns 0.
    */
   public static int ID_CANCEL;            // request canceled

   private int rval                  =  ID_CANCEL;      


   private NTextField nameTF;
   private JRadioButton createRB;
   private JRadioButton deleteRB;
   private JButton okButton;
   private JButton cancelButton;

   private boolean paintCalled         =  false;
   private String name;
   private boolean isCreate;
   private Component parent;


   /**
    * Constructor.
    * <p>
    *
    * @param parent - parent component
    * @param name - initial name
    * @param isCreate - is the operation "create"?
    */
   public EditProgramGroupDlg( Component parent, String name, boolean isCreate )
   {
      super(parent,
            application.getString("ID_programManagerGroupKey"), true);
      this.parent = parent;
      // name and isCreate must be set before layoutControls, which uses them to fill the field and
      // pick a radio button.
      this.name = name;
      this.isCreate = isCreate;

      // Layout the controls
      layoutControls();

      pack();

   } // End EditProgramGroupDlg.EditProgramGroupDlg()


   /**
    * Launch the dialog.
    * <p>
    *
    * @return success or failure of the operation
    */
   public int launch()
   {
      show();
      return rval;
      
   } // End EditProgramGroupDlg.launch()


   /**
    * Get the name
    * <p>
    *
    * @return -the name
    */
   public String getName()
   {
      // This overrides Component.getName, so it returns the typed group name, not the component
      // name. It can still be read after dispose().
      return nameTF.getText();

   } // End EditProgramGroupDlg.getName()


   /**
    * Is this a "create" operation?
    * <p>
    *
    * @return true if it's "create"
    */
   public boolean isCreate()
   {
      // Reflects the radio button at the time of the call, not the constructor argument.
      return createRB.isSelected();

   } // End EditProgramGroupDlg.isCreate()


   /**
    * Process events.
    * <p>
    *
    * @param event
    */
   public void actionPerformed(ActionEvent event)
   {
      Object source = event.getSource();

      // Process the events of the buttons
      if (source == okButton){
         rval = ID_OK;

         dispose();

      } else if (source == cancelButton){
         rval = ID_CANCEL;

         dispose();
      }

   } // End EditProgramGroupDlg.actionPerformed()


   /**
    * Process the paint event.
    * <p>
    *
    * @param g - the graphics used for painting
    */
   public void paint( Graphics g )
   {
      // The first paint happens once the dialog is showing, so the focus request can take effect.
      // The flag stops later repaints from reselecting the text.
      if ( !paintCalled ){
         paintCalled = true;

         nameTF.requestFocus();
         nameTF.selectAll();
      }

      super.paint(g);

   } // End EditProgramGroupDlg.paint()


   /**
    * Process the key release event.
    * <p>
    *
    * @param event
    */
   public void keyReleased(KeyEvent event)
   {
      // Process the events of the name text field
      if ( event.getSource() == nameTF ){
         // Enable the OK button
         enableControls();

	 // enableControls runs first, so OK is already disabled for an empty name. doClick on a
	 // disabled button fires no action, so Enter then does nothing.
	 if (event.getKeyCode() == KeyEvent.VK_ENTER){
	    okButton.doClick();
	 }
      }

   } // End EditProgramGroupDlg.keyReleased()


   /**
    * Process the key pressed event.
    * <p>
    *
    * @param event
    */
   public void keyPressed(KeyEvent event)
   {

   } // End EditProgramGroupDlg.keyPressed()


   /**
    * Process the key typed event.
    * <p>
    *
    * @param event
    */
   public void keyTyped(KeyEvent event)
   {

   } // End EditProgramGroupDlg.keyTyped()


   /**
    * Enable the buttons depending on the selection
    * <p>
    */
   private void enableControls()
   {

      // Name is filled
      if ( nameTF.getText().length() > 0 ){
         okButton.setEnabled(true);
      } else {
         okButton.setEnabled(false);
      }

   } // End EditProgramGroupDlg.enableControls()


   /**
    * Layout the controls.
    * <p>
    */
   private void layoutControls(){

      setLayout(new BorderLayout(0, 10));

      {
         JPanel p = new JPanel(new BorderLayout(5, 0));
         JLabel l = new JLabel();

         nameTF = new NTextField(20);
         nameTF.setText(name);
         Loc.setText(l, nameTF,
                     application.getString("ID_groupNameKey"));
         p.add(l, BorderLayout.WEST);
         p.add(nameTF, BorderLayout.CENTER);
         add(p, BorderLayout.NORTH);
      }

      {
         createRB = new JRadioButton();
         Loc.setText(createRB,
                     application.getString("ID__CREATE_KEY"));
         deleteRB = new JRadioButton();
         Loc.setText(deleteRB,
                     application.getString("ID_A_DELETE"));

	 // Groups the buttons
         ButtonGroup bg = new ButtonGroup();
         bg.add(createRB);
         bg.add(deleteRB);

	 // Put components in the panel
         JPanel p = new JPanel(new GridLayout(2, 1, 0, 5));
         p.add(createRB);
         p.add(deleteRB);
         add(p, BorderLayout.CENTER);
      }

      {
         JPanel p ;
         JPanel p2 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
         p = new JPanel(new GridLayout(1, 2, 5, 0));

         okButton = new JButton(application.getString("ID_OK"));
         okButton.addActionListener(this);
         // Same rule as enableControls, applied once for the initial name. The key listener is not
         // yet attached.
         if ( nameTF.getText().length() > 0 ){
            okButton.setEnabled(true);
         } else {
            okButton.setEnabled(false);
         }
         p.add(okButton);

         cancelButton
            = new JButton(application.getString("ID_CANCEL"));
         cancelButton.addActionListener(this);
         p.add(cancelButton);

         p2.add(p);

         add(p2, BorderLayout.SOUTH);
      }


      // Initialize the radio buttons
      if ( isCreate ){
         createRB.setSelected(true);
      } else {
         deleteRB.setSelected(true);
      }

      // Add the nameTF listener
      nameTF.addKeyListener(this);

   } // End EditProgramGroupDlg.layoutControls()

} // End EditProgramGroupDlg
