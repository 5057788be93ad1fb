/*
 * Builds a resizable dialog with two tabs, classes and attributes, for one schema definition. Both
 * pages get the same definition. The title ends with the name of the root of the first object in
 * the menu context's collection. Close and Help buttons sit in a right-aligned row below the tabs.
 * The dialog listens to both pages for cursor-change events so either page can switch the dialog
 * to a wait cursor and back; closing unregisters it from both pages and then disposes the dialog.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class SchemaDlg extends NDialog
      implements ActionListener, ChangeCursorListener {

   JFrame mainFrame;
   InitSnapinInfo initInfo;
   Shell shell;
   SchemaClassesPage classesPage;
   SchemaAttributesPage attributesPage;
   JButton closeButton;
   JButton helpButton;
   JTabbedPane tabPanel;
   /**
    * Cursor shown before the first wait request, restored when a default request arrives.
    */
   Cursor oldCursor;
   /**
    * True while the wait cursor set by CursorChanged is showing; it keeps a second wait request
    * from overwriting oldCursor.
    */
   boolean waitFlag = false;


   /////////////////////////////////////////////////////////////////////////////
   // Constructors
   /////////////////////////////////////////////////////////////////////////////

   public SchemaDlg(JFrame mainFrame, InitSnapinInfo initInfo, NDSSchemaDefinition sch) {
      super(mainFrame, true);

      this.mainFrame = mainFrame;
      this.initInfo = initInfo;
      NDSSchemaDefinition schemaDef = sch;
      this.shell = this.initInfo.getShell();
      
      // The cast throws ClassCastException if the snapin context is not a MenuSnapinContext.
      String servername = ((MenuSnapinContext)this.initInfo.getSnapinContext()).
                                       getObjectCollection().getFirstElement().getRoot().getName();
      //Create the tab pages
      classesPage = new SchemaClassesPage(this.mainFrame, this.initInfo, schemaDef);
      attributesPage = new SchemaAttributesPage(this.mainFrame, this.initInfo, schemaDef);

      this.setTitle(schema.getString("schemaDialogTitleKey") + " [" + servername + "]");
      this.setResizable(true);

      // Create the helpButton and the closeButton
      closeButton = new JButton(schema.getString("closeKey"));
      NConeFactory.novellJButton(closeButton,
            schema.getString("closeKey"), "This is a Button" /*no I18N*/);
      Loc.setText(closeButton, schema.getString("closeWithMnemonicKey"));
      closeButton.addActionListener(this);

      helpButton = new JButton(schema.getString("helpKey"));
      NConeFactory.novellJButton(helpButton,
                 schema.getString("helpKey"), "This is a Button" /*no I18N*/);
      Loc.setText(helpButton, schema.getString("helpWithMnemonicKey"));
      helpButton.addActionListener(this);

      //Give the close & help buttons names
      closeButton.setName("Close"); /*no I18N*/
      helpButton.setName("Help"); /*no I18N*/

      // Set up the layout
      this.setLayout(new BorderLayout(10,10));

      JPanel itemPanel = new JPanel(new BorderLayout());

      //Setup the Tab page to hold the Classes and Attributes panels
      tabPanel = new JTabbedPane() {
            // A fixed preferred size means pack() does not size the tabs from the pages' contents.
            public Dimension getPreferredSize() {
                  return new Dimension(450, 350);
            }
      };

      //Remove the hotkey char from the tab titles
      tabPanel.addTab(Loc.removeHotChar(schema.getString("classesLabelKey")),classesPage);
      tabPanel.addTab(Loc.removeHotChar(schema.getString("attributesLabelKey")),attributesPage);
      // Tab index 0 is the classes page, and help() relies on this tab order to pick its topic.
      tabPanel.setSelectedIndex(0);
      this.add(tabPanel, BorderLayout.CENTER);
      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttonPanel.add(closeButton);
      buttonPanel.add(helpButton);
      this.add(buttonPanel, BorderLayout.SOUTH);

      //Setup a listener to change the cursors from within each panel
      classesPage.addChangeCursorListener(this);
      attributesPage.addChangeCursorListener(this);

      this.pack();
      // Runs after pack(), so the dialog opens at 550x450 whatever size pack() chose.
      setSize(550, 450) ;
   }

   /////////////////////////////////////////////////////////////////////////////
   // Methods
   /////////////////////////////////////////////////////////////////////////////

   public void actionPerformed(ActionEvent e) {
      // The superclass sees every event first, and only then are this dialog's two buttons
      // checked.
      super.actionPerformed(e);

      if (e.getSource() == helpButton)
         help();
      else if (e.getSource() == closeButton) {
         // Both listeners are removed before dispose() so the pages no longer call CursorChanged
         // on this dialog.
         classesPage.removeChangeCursorListener(this);
         attributesPage.removeChangeCursorListener(this);
         dispose();
      }
   } 

   /**
    * Index 0 opens the classes topic, and any other selected index opens the attributes topic.
    */
   protected void help() {
      //Launch one or the other help topic based on the selected tab
      if (tabPanel.getSelectedIndex() == 0)
         shell.launchHelp("novellconsoleone", "IDH_Main_Classes", this); //no I18N
      else
         shell.launchHelp("novellconsoleone", "IDH_Main_Attributes", this); //no I18N
   }

   /**
    * Type 0 shows the wait cursor and type 1 restores the saved one; other types are ignored.
    * Requests are not counted: wait, wait, default saves the cursor only on the first wait, and
    * the single default then restores that first cursor.
    */
   public void CursorChanged(ChangeCursorEvent wce) {
      switch (wce.getType()) {
      case 0: // wait cursor
         if(!waitFlag) {
            oldCursor = getCursor();
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            waitFlag = true;
         }
         break;
      case 1: // default cursor
         // A default request with no wait cursor showing does nothing, so oldCursor is never
         // applied before it has been saved.
         if(waitFlag) {
            setCursor(oldCursor);
            waitFlag = false;
         }
         break;
      }
   }

}
