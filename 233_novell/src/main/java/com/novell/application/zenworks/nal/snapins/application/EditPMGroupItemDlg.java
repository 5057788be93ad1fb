/*
 * Shows a modal dialog for editing one program-manager group item node. The constructor builds the
 * controls, copies the node's fields into them and then sets which controls are enabled. launch
 * blocks until the dialog is disposed and reports whether OK was pressed; only OK copies the
 * controls back into the node. enableControls is re-run after every option or group change, browse
 * result and key release on the watched fields, so OK stays disabled until the required fields are
 * filled. The icon option choice is stored as the node's subtype plus flag bits 1 and 4; any other
 * flag bits are kept as they were.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.iconHandler.ImageChooserDlg;
import com.novell.application.zenworks.nal.common.lib.iconHandler.ImageConverter;
import com.novell.application.zenworks.nal.common.lib.zSnapLib;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * Edit program manager group item dialog.
 *
 */
public class EditPMGroupItemDlg extends NDialog implements ActionListener, KeyListener
{
   /**
    * Returned by launch only when the dialog was closed with the OK button.
    */
   public static int ID_OK           =  1;
   /**
    * Left unassigned, so it holds the int default of 0.
    */
   public static int ID_CANCEL;

   /**
    * Starts as the cancel code, so closing the window any way other than OK makes launch report a
    * cancel.
    */
   private int rval                  =  ID_CANCEL;


   private JComboBox iconOptionCB;
   private NTextField iconNameTF;
   private JComboBox programGroupCB;
   private JLabel targetFileLabel;
   private NTextField targetFileTF;
   private JButton targetBrowseButton;
   private JLabel paramLabel;
   private NTextField paramTF;
   private JLabel startLabel;
   private NTextField startTF;
   private JButton startBrowseButton;
   private JLabel iconFilenameLabel;
   private NTextField iconFilenameTF;
   private JButton iconFilenameBrowseButton;
   private JLabel iconIndexLabel;
   private NIntTextField iconIndexTF;
   private JLabel runLabel;
   private JComboBox runCB;
   private JCheckBox memoryCB;
   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;

   /**
    * These localized strings are both the combo box entries and the values compared with equals in
    * enableControls and writeData, so the same string must be used for adding and for matching.
    */
   private final String CREATE_ALWAYS =
      application.getString("ID_CREATE_ALWAYS_KEY");

   private final String CREATE_IF_DNE =
      application.getString("ID_CREATE_IF_DNE_KEY");

   private final String DELETE =
      application.getString("ID_DELETE");

   private final String NORMAL_WINDOW =
      application.getString("ID_NORMAL_WINDOW_KEY");

   private final String MINIMIZED_WINDOW =
      application.getString("ID_MIN_WINDOW_KEY");

   private boolean paintCalled         =  false;
   /**
    * Owner of the no-icons message box, which uses the caller's parent rather than this dialog.
    */
   private Component parent;
   /**
    * Source of the initial values in readData and target of writeData; readData skips a null node,
    * but writeData dereferences it unconditionally.
    */
   private IconsShortcutsNode node;
   /**
    * Used only to open the help topic.
    */
   private Shell shell;
   
    /**
     * Lowered bevel strip used as a horizontal separator between the sections of the form.
     */
    private static class LineLabel extends JLabel {
       private EditPMGroupItemDlg dialog;

      
      public LineLabel(EditPMGroupItemDlg dialog) {
    	  this.dialog = dialog;  
          
          this.dialog = dialog;
          this.setBorder(new BevelBorder(BevelBorder.LOWERED));
      }
 
      public Dimension getPreferredSize() {
          // Only the height of 3 is fixed; the width is left to the surrounding layout.
          return new Dimension(0, 3);
      }
    }
    
   /**
    * Constructor.
    * <p>
    *
    * @param parent - parent component
    * @param node - current node
    */
   public EditPMGroupItemDlg( Component parent, IconsShortcutsNode node, Shell shell ){

      // The final true makes the dialog modal, which is what lets launch block in show.
      super(parent, application.getString("ID_programManagerGroupItemKey"),
            true);
      // Order matters: layoutControls creates every field that readData fills, readData must run
      // before enableControls so the enabled state matches the loaded values, and pack sizes the
      // dialog last.
      this.shell = shell;
      this.parent = parent;
      this.node = node;

      // Layout the controls
      layoutControls();

      // Read the data from the node
      readData();

      // Enable the controls, depending on the current selected Option
      enableControls();

      pack();

   } // End EditPMGroupItemDlg.EditPMGroupItemDlg()


   /**
    * Launch the dialog.
    * <p>
    */
   public int launch()
   {
      // Blocks until OK or Cancel calls dispose, then returns whatever rval those handlers left.
      show();
      return rval;

   } // End EditPMGroupItemDlg.launch()


   /**
    * Process events.
    *
    * @param event
    */
   public void actionPerformed(ActionEvent event){
      Object source = event.getSource();

      // Process the events of the buttons
      if (source == okButton){
         // rval is set before writeData so the OK code is what launch returns once dispose
         // releases show.
         rval = ID_OK;

         // Copies every control into the node; Cancel skips this, leaving the node untouched.
         writeData();

         dispose();

      } else if (source == cancelButton){
         rval = ID_CANCEL;

         dispose();

      } else if (source == helpButton){
         helpPressed();

      } else if ( source == iconOptionCB ){

	 // Enable the controls, depending on the option selected
	 enableControls();

      } else if ( source == programGroupCB ){

	 // Enable the controls, depending on the option selected
	 enableControls();

      } else if (source == targetBrowseButton) {

	 // Each browse starts from the process working directory, not from the path already in the
	 // field.
	 NalFileChooser fc =  new NalFileChooser(System.getProperty("user.dir"));
	 fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
	 fc.addChoosableFileFilter(NALFileFilter.EXE);
	 int returnVal = fc.showOpenDialog();
	 if (returnVal == JFileChooser.APPROVE_OPTION) {
	    File file = fc.getSelectedFile();
	    // The chosen path replaces the field text, then enableControls runs because a non-empty
	    // target can enable OK.
	    targetFileTF.setText(file.toString());

	    // Enable the controls, depending on the type of selection
	    enableControls();
	    targetFileTF.requestFocus();
	    targetFileTF.selectAll();
	    // Setting the caret after selectAll drops the selection and scrolls the field back to its
	    // start, so the beginning of a long path is visible.
	    targetFileTF.setCaretPosition(0);
	 }

      } else if (source == startBrowseButton) {

	 NalFileChooser fc =  new NalFileChooser(System.getProperty("user.dir"));
	 // The start-in folder accepts directories only and uses no file filter.
	 fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	 int returnVal = fc.showOpenDialog();
	 if (returnVal == JFileChooser.APPROVE_OPTION) {
	    File file = fc.getSelectedFile();
	    startTF.setText(file.toString());

	    // Enable the controls, depending on the type of selection
	    enableControls();
	 }
      } else if (source == iconFilenameBrowseButton) {

	 NalFileChooser fc =  new NalFileChooser(System.getProperty("user.dir"));
	 fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
	 fc.addChoosableFileFilter(NALFileFilter.EXEDLL);
	 int returnVal = fc.showOpenDialog();
	 if (returnVal == JFileChooser.APPROVE_OPTION) {
	    File file = fc.getSelectedFile();
	    // Upper-casing makes the extension test case-insensitive, so "shell32.dll" passes as
	    // ".DLL".
	    String s = file.toString().toUpperCase();

	    // A chosen file that does not exist or lacks a .DLL or .EXE ending is ignored: neither
	    // icon field changes, though enableControls still runs.
	    if (file.exists() && (s.endsWith(".DLL") || s.endsWith(".EXE"))) {

               ImageConverter imConverter = new ImageConverter(this);

	       // Reads every icon image from the file; the same converter is handed to the chooser
	       // dialog below.
	       Image[] icons = imConverter.getImagesFromFile(file.toString());
	       if (icons.length > 0) {
		  iconFilenameTF.setText(file.toString());
		  // Both fields are filled before the chooser opens, so cancelling it still leaves this
		  // file with index 0.
		  iconIndexTF.setText(new Integer(0).toString());

                  // for selecting an icon
                  ImageChooserDlg imDlg =
                     new ImageChooserDlg( this,
                                          icons,
                                          file.toString(),
                                          0,
                                          imConverter);

                  // A launch result of 0 is taken as acceptance, and only then are the path and
                  // index replaced with the chooser's choice.
                  if ( imDlg.launch() == 0){
                     iconFilenameTF.setText(imDlg.getPath());
                     iconIndexTF.setText(
                                         new Integer(imDlg.getIndex()).toString());
                  }
               }

               // no icons so do an informational message
	       else {
		  // With no icons found, the icon fields keep their old values and the user is only told.
		  NMsgBox msgBox =
		     new NMsgBox(parent,
				 application.getString("ID_INFORMATION"),
				 application.getString("ID_noIconsFoundKey"),
				 3);
		  msgBox.show();

	       }
	    }

	    // Enable the controls, depending on the type of selection
	    enableControls();
	 }
      }

   } // End EditPMGroupItemDlg.actionPerformed()


   /**
    * Process the paint event.
    * <p>
    *
    * @param g - the graphics used for painting
    */
   public void paint( Graphics g )
   {
      if ( !paintCalled ){
	 paintCalled = true;

      }

      super.paint(g);

   } // End EditPMGroupItemDlg.paint()


   /**
    * Process the key typed event.
    * <p>
    */
   public void keyTyped(KeyEvent event)
   {

   } // End EditPMGroupItemDlg.keyTyped()


   /**
    * Process the key pressed event.
    * <p>
    */
   public void keyPressed(KeyEvent event)
   {

   } // End EditPMGroupItemDlg.keyPressed()


   /**
    * Process the key release event.
    * <p>
    */
   public void keyReleased(KeyEvent event)
   {
      // Enable the controls, depending on the text fields
      enableControls();

   } // End EditPMGroupItemDlg.keyReleased()


   /**
    * Enable the controls depending on the selection.
    * <p>
    */
   private void enableControls()
   {
      // Never null, because the combo is not editable and its first addItem selects an entry.
      String selectedItem = (String)iconOptionCB.getSelectedItem();


      // Always the same
      targetFileLabel.setEnabled(true);
      targetFileTF.setEnabled(true);
      targetBrowseButton.setEnabled(true);
      paramLabel.setEnabled(true);
      paramTF.setEnabled(true);
      startLabel.setEnabled(true);
      startTF.setEnabled(true);
      startBrowseButton.setEnabled(true);
      iconFilenameLabel.setEnabled(true);
      iconFilenameTF.setEnabled(true);
      iconFilenameBrowseButton.setEnabled(true);
      iconIndexLabel.setEnabled(true);
      iconIndexTF.setEnabled(true);
      runLabel.setEnabled(true);
      runCB.setEnabled(true);
      memoryCB.setEnabled(true);

      // For DELETE ONLY.
      if ( selectedItem.equals(DELETE) == true ){
	 targetFileLabel.setEnabled(false);
	 targetFileTF.setEnabled(false);
	 targetBrowseButton.setEnabled(false);
	 paramLabel.setEnabled(false);
	 paramTF.setEnabled(false);
	 startLabel.setEnabled(false);
	 startTF.setEnabled(false);
	 startBrowseButton.setEnabled(false);
	 iconFilenameLabel.setEnabled(false);
	 iconFilenameTF.setEnabled(false);
	 iconFilenameBrowseButton.setEnabled(false);
	 iconIndexLabel.setEnabled(false);
	 iconIndexTF.setEnabled(false);
	 runLabel.setEnabled(false);
	 runCB.setEnabled(false);
	 memoryCB.setEnabled(false);

	 // For delete, OK needs only a non-empty icon name and a selected program group.
	 if ( iconNameTF.getText().length() > 0 &&
	      iconNameTF.getText().length() > 0 &&
	      programGroupCB.getSelectedItem() != null ) {
	    okButton.setEnabled(true);
	 } else {
	    okButton.setEnabled(false);
	 }

      } else {
	 // The icon index only means something with an icon file, e.g. an empty icon filename greys
	 // out the index even though its value is kept.
	 if ( iconFilenameTF.getText().length() > 0 ){
	    iconIndexLabel.setEnabled(true);
	    iconIndexTF.setEnabled(true);
	 } else {
	    iconIndexLabel.setEnabled(false);
	    iconIndexTF.setEnabled(false);
	 }

	 // For both create options OK additionally needs a target file, e.g. name "Editor", group
	 // "Accessories" and an empty target leaves OK disabled.
	 if ( iconNameTF.getText().length() > 0 &&
	      iconNameTF.getText().length() > 0 &&
	      programGroupCB.getSelectedItem() != null &&
	      targetFileTF.getText().length() > 0 ) {
	    okButton.setEnabled(true);
	 } else {
	    okButton.setEnabled(false);
	 }
      }

   } // End EditPMGroupItemDlg.enableControls()


   /**
    * Process a help request.
    * <p>
    */
   protected void helpPressed(){
           // Opens the help topic for this dialog through the console shell, with this dialog as
           // owner.
           shell.launchHelp("novellzfdappman", "doiconpmgi", this);
   } 


   /**
    * Read the data from the node.
    * <p>
    */
   private void readData(){

      // With a null node the controls keep their layout defaults: the first option, an empty name
      // and so on.
      if ( node != null ){

	 // Get the data from the node
	 // For create items, flag 4 selects "create if it does not exist"
	 switch ( node.getSubType() ){
	    // Subtype 1 is a create item; flag bit 4 picks create-if-absent, e.g. flags 5 (bits 1 and
	    // 4) shows CREATE_IF_DNE and flags 1 shows CREATE_ALWAYS.
	    case 1:{
	    if ( (node.getFlags() & 4) != 0)
	       iconOptionCB.setSelectedItem(CREATE_IF_DNE);
	    else
	       iconOptionCB.setSelectedItem(CREATE_ALWAYS);
	       break;
	    }

	    // Every subtype other than 1 is shown as a delete.
	    default:{
	       iconOptionCB.setSelectedItem(DELETE);
	       break;
	    }
	 } // end switch

	 iconNameTF.setText(node.getName());
	 String tempStr = node.getLocation();
	 // The group combo is editable, so a stored location that is not in the fetched list is still
	 // shown.
	 programGroupCB.setSelectedItem(tempStr);

	 targetFileTF.setText(node.getTarget());
	 paramTF.setText(node.getParams());
	 startTF.setText(node.getStart());
	 iconFilenameTF.setText(node.getIconFile());
	 iconIndexTF.setIntValue(node.getIndex());
	 // The stored show command is used directly as a combo index: 0 is the normal window and 1 the
	 // minimized one; an index beyond the two entries makes JComboBox throw
	 // IllegalArgumentException.
	 runCB.setSelectedIndex(node.getShowCommand());
	 // Only the value 1 ticks the box; any other stored value reads as unticked.
	 if ( node.getSeparateMemory() == 1 ){
	    memoryCB.setSelected(true);
	 } else {
	    memoryCB.setSelected(false);
	 }
      }

   } // End EditPMGroupItemDlg.readData()


   /**
    * Write the data to the node.
    */
   private void writeData(){

      int tmpFlags = 0;
      String selectedItem = (String)iconOptionCB.getSelectedItem();

      // Delete is written as subtype 2 with bits 1 and 4 cleared, e.g. flags 7 becomes 2.
      if ( selectedItem.equals(DELETE) == true ){
         node.setSubType(2);
	 tmpFlags = node.getFlags();
	 tmpFlags = tmpFlags & ~1;
	 tmpFlags = tmpFlags & ~4;
	 node.setFlags(tmpFlags);
      } else if ( selectedItem.equals(CREATE_ALWAYS) == true ){
         node.setSubType(1);
	 tmpFlags = node.getFlags();
	 tmpFlags = tmpFlags | 1;
	 tmpFlags = tmpFlags & ~4;
	 node.setFlags(tmpFlags);
      } else {
         node.setSubType(1);
	 tmpFlags = node.getFlags();
	 tmpFlags = tmpFlags & ~1;
	 tmpFlags = tmpFlags | 4;
	 node.setFlags(tmpFlags);
      }

      // Put the data to the node
      node.setName(iconNameTF.getText());

      // On an editable combo this is the typed text when the user entered a group name by hand.
      String tempStr = (String)programGroupCB.getSelectedItem();

      node.setLocation(tempStr);
      node.setTarget(targetFileTF.getText());
      node.setParams(paramTF.getText());
      node.setStart(startTF.getText());
      node.setIconFile(iconFilenameTF.getText());
      // The field limits values to 0..999999 (see layoutControls).
      node.setIndex(iconIndexTF.getIntValue());
      // Stores the combo position, 0 or 1, matching how readData restores it.
      node.setShowCommand(runCB.getSelectedIndex());
      if ( memoryCB.isSelected() == true ){
	 node.setSeparateMemory(1);
      } else {
	 node.setSeparateMemory(0);
      }

   } // End EditPMGroupItemDlg.writeData()


   /**
    * Layout the controls.
    * <p>
    */
   private void layoutControls(){

      setLayout(new BorderLayout(0, 10));

      {
         // The form is stacked vertically in sections separated by LineLabel strips.
         JPanel p = new JPanel(new NVerticalFlowLayout(true, 15));

         JLabel l = new JLabel();
         iconOptionCB = new JComboBox();
         iconOptionCB.addItem(CREATE_ALWAYS);
         iconOptionCB.addItem(CREATE_IF_DNE);
         iconOptionCB.addItem(DELETE);
         Loc.setText(l, iconOptionCB,
                     application.getString("ID_iconOptionKey"));
         p.add(NALUtil.createPanel(l, iconOptionCB));

         p.add(new LineLabel(this));

         JPanel p2 = new JPanel(new BorderLayout(0, 5));
         l = new JLabel();
         iconNameTF = new NTextField(20);
         Loc.setText(l, iconNameTF,
                     application.getString("ID_iconNameKey"));
         p2.add(NALUtil.createPanel(l, iconNameTF), BorderLayout.NORTH);

         l = new JLabel();

         // The group choices come from zSnapLib; the combo stays editable so a group not in this
         // list can be typed in.
         Object [] pgList = zSnapLib.nwappGetProgramGroupList();

         programGroupCB = new JComboBox(pgList);
	 programGroupCB.setEditable(true);
         Loc.setText(l, programGroupCB,
            application.getString("ID_programGroupKey"));
         p2.add(NALUtil.createPanel(l, programGroupCB), BorderLayout.SOUTH);

         p.add(p2);

         p.add(new LineLabel(this));

         // Target, parameters and start-in share a three-row grid, so the three rows get equal
         // heights.
         p2 = new JPanel(new GridLayout(3, 1, 0, 5));
         JPanel p3;
         targetFileLabel = new JLabel();
         targetFileTF = new NTextField(20);
         Loc.setText(targetFileLabel, targetFileTF,
                     application.getString("ID_targetFileKey"));
         // Each browse button is forced to 20 by 20 pixels so the folder icon stays small next to
         // its text field.
         targetBrowseButton
            = new JButton(NALCommonUI.getImageIcon("Folder.gif"))
            {
               public Dimension getPreferredSize()
               {
                  return (new Dimension(20, 20));

               } // End EditPMGroupItemDlg().getPreferredSize()

            }; // End EditPMGroupItemDlg().new JButton()

         targetBrowseButton.addActionListener(this);
         p3 = new JPanel(new BorderLayout(2, 0));
         p3.add(targetFileTF, BorderLayout.CENTER);
         p3.add(targetBrowseButton, BorderLayout.EAST);
         p2.add(NALUtil.createPanel(targetFileLabel, p3));

         paramLabel = new JLabel();
         paramTF = new NTextField(20);
         Loc.setText(paramLabel, paramTF,
                     application.getString("ID_parametersKey"));
         p2.add(NALUtil.createPanel(paramLabel, paramTF));

         startLabel = new JLabel();
         startTF = new NTextField(20);
         Loc.setText(startLabel, startTF,
                     application.getString("ID_startInKey"));
         p3 = new JPanel(new BorderLayout(2, 0));
         startBrowseButton
            = new JButton(NALCommonUI.getImageIcon("Folder.gif"))
            {
               public Dimension getPreferredSize()
               {
                  return (new Dimension(20, 20));

               } // End EditPMGroupItemDlg().getPreferredSize()

            }; // End EditPMGroupItemDlg().new JButton()

         startBrowseButton.addActionListener(this);
         p3.add(startTF, BorderLayout.CENTER);
         p3.add(startBrowseButton, BorderLayout.EAST);
         p2.add(NALUtil.createPanel(startLabel, p3));

         p.add(p2);

         p.add(new LineLabel(this));

         iconFilenameLabel = new JLabel();
         iconFilenameTF = new NTextField(20);
         Loc.setText(iconFilenameLabel, iconFilenameTF,
                     application.getString("ID_iconFilenameKey"));

         iconFilenameBrowseButton =
            new JButton(NALCommonUI.getImageIcon("Folder.gif"))
            {
               public Dimension getPreferredSize()
               {
                  return (new Dimension(20, 20));

               } // End EditPMGroupItemDlg().getPreferredSize()

            }; // End EditPMGroupItemDlg().new JButton()

         iconFilenameBrowseButton.addActionListener(this);

         p2 = new JPanel(new BorderLayout(0, 5));
         p3 = new JPanel(new BorderLayout(2, 0));
         p3.add(iconFilenameTF, BorderLayout.CENTER);
         p3.add(iconFilenameBrowseButton, BorderLayout.EAST);
         p2.add(NALUtil.createPanel(iconFilenameLabel, p3), BorderLayout.NORTH);

         p3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
         iconIndexLabel = new JLabel();
         // Five columns wide, accepting only values from 0 to 999999.
         iconIndexTF = new NIntTextField(5,
                                         0L,
                                         999999L);
         Loc.setText(iconIndexLabel, iconIndexTF,
                     application.getString("ID_iconIndexKey"));
         p3.add(iconIndexLabel);
         p3.add(iconIndexTF);
         // The blank label fills the caption column so the index row lines up under the icon
         // filename field.
         p2.add(NALUtil.createPanel(new JLabel(""), p3), BorderLayout.SOUTH);

         p.add(p2);

         p.add(new LineLabel(this));

         p2 = new JPanel(new BorderLayout(0, 5));
         runLabel = new JLabel();
         runCB = new JComboBox();
         runCB.addItem(NORMAL_WINDOW);
         runCB.addItem(MINIMIZED_WINDOW);
         Loc.setText(runLabel, runCB,
                     application.getString("ID_runKey"));
         p2.add(NALUtil.createPanel(runLabel, runCB), BorderLayout.NORTH);

         memoryCB = new JCheckBox();
         Loc.setText(memoryCB,
                     application.getString("ID_separateMemoryKey"));
         p3 = new JPanel(new FlowLayout(FlowLayout.LEFT));
         p3.add(memoryCB);

         JPanel p4 = new JPanel(new BorderLayout(20, 0));
         // The blank label of spaces indents the checkbox to the right.
         p4.add(new JLabel("                            "),
                BorderLayout.WEST);
         p4.add(p3, BorderLayout.CENTER);
         p2.add(p4, BorderLayout.SOUTH);

         p.add(p2);

         p.add(new LineLabel(this));

         add(p, BorderLayout.CENTER);
      }


      {
         JPanel p ;
         // OK, Cancel and Help sit right-aligned in a one-row grid, so all three buttons are the
         // same width.
         JPanel p2 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
         p = new JPanel(new GridLayout(1, 3, 5, 0));

         okButton = new JButton(application.getString("ID_OK"));
         okButton.addActionListener(this);
         p.add(okButton);

         cancelButton = new JButton(application.getString("ID_CANCEL"));
         cancelButton.addActionListener(this);
         p.add(cancelButton);

         helpButton = new JButton(application.getString("ID_HELP"));
         helpButton.addActionListener(this);
         p.add(helpButton);

         p2.add(p);

         add(p2, BorderLayout.SOUTH);
      }

      // Listeners are added only after all controls exist, because the first addItem on a combo
      // fires an action event and enableControls would then reach controls that are not built yet.
      iconOptionCB.addActionListener(this);

      // Add the iconFilenameTF listener
      iconFilenameTF.addKeyListener(this);

      // Add the iconNameTF listener
      iconNameTF.addKeyListener(this);

      // Picking a group from the list fires an action event, while typing fires key releases; both
      // re-check whether OK can be enabled.
      programGroupCB.addActionListener(this);
      programGroupCB.addKeyListener(this);

      // Add the targetFileTF listener
      targetFileTF.addKeyListener(this);

   } // End EditPMGroupItemDlg.layoutControls()

} // End EditPMGroupItemDlg
