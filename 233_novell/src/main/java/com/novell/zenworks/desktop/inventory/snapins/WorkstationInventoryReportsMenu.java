/*
 * Adds one item to the console's Tools menu that opens the inventory reporting dialog for the
 * selected object. The constructor loads the reports resource bundle. initSnapin refuses to load
 * if that bundle is missing, if there is no menu context, or if nothing is selected; otherwise it
 * keeps the shell and the first selected entry. getMenuItems attaches a ReportsMenuListener that
 * calls invokeReports. invokeReports reads the database settings from DBConfigurator and shows the
 * dialog, or shows an error box if the settings are absent or the dialog fails. initSnapin must
 * succeed before the item is used, because invokeReports relies on the stored shell and selection.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.zenworks.common.snapins.reporting.ReportingDialog;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class WorkstationInventoryReportsMenu implements MenuSnapin, WorkstationReportConstants {
  /**
   * getMenuItems sets this action command on the item and ReportsMenuListener compares against it,
   * so a click only opens reports while both sides use this same constant.
   */
  private static final String REPORTS_MENU_COMMAND = "InventoryReports";
  private Shell shell;
  private ReportsMenuListener menuListener;
  private ObjectEntry selectedObject;
  private ResourceBundle reportsBundle;
  private String moduleName;

  public WorkstationInventoryReportsMenu() {
      // When the bundle is null, moduleName stays null and initSnapin returns false.
      this.reportsBundle = WorkstationReportsResourceLoader.getBundle();
      if( reportsBundle != null ) {
         this.moduleName = reportsBundle.getString( "REPORTS_MODULE_NAME" ) ;
      }
  }

  public boolean initSnapin(InitSnapinInfo initSnapinInfo) {
      if( reportsBundle == null ) {
         return false;
      }
      this.shell = initSnapinInfo.getShell();
      MenuSnapinContext context = (MenuSnapinContext) initSnapinInfo.getSnapinContext();
      if( context == null )
          return false;
      ObjectEntryCollection objectEntries = context.getObjectCollection();
      if (objectEntries == null || objectEntries.hasNoElements())
          return false;
      // Only the first selected entry is kept, so with several objects selected the reports open
      // for that one alone.
      this.selectedObject = objectEntries.getFirstElement();
      return true;
  }

  public JMenuItem[] getMenuItems() {
      JMenuItem[] menuItems = new JMenuItem[1];

      menuItems[0] = new JMenuItem();
      Loc.setText( menuItems[0], reportsBundle.getString(  "REPORTS_MENU_NAME" ));
      // Each call creates a new listener and stores it in menuListener, replacing the previous
      // reference.
      this.menuListener = new ReportsMenuListener();
      menuItems[0].addActionListener( menuListener );
      menuItems[0].setActionCommand( REPORTS_MENU_COMMAND );

      return menuItems;
   }

  public String getMenuLocation(){
      return "Tools";
   }

  public String getSnapinDescription() {
      return this.reportsBundle.getString(  "REPORTS_SNAPIN_DESCRIPTION" );
  }

   public String getSnapinName() {
      return reportsBundle.getString(  "REPORTS_SNAPIN_NAME" );
   }

   public void shutdownSnapin() {
   }

   private void invokeReports() {
        DBConfigurator dbConfiguration = DBConfigurator.getDBConfigurator();
        if ( dbConfiguration  == null ) {
            JOptionPane.showMessageDialog(
                null, 
                reportsBundle.getString(  "DB_PROPERTIES_NOT_CONFIGURED_ERROR" ), 
                moduleName,
                JOptionPane.ERROR_MESSAGE );

            return; 
        }
        
        String url =dbConfiguration.getURL();
        String user =dbConfiguration.getUser(); 
        String password =dbConfiguration.getPassword(); 
        String driver =dbConfiguration.getDriver(); 
        // A single missing setting produces the same not-configured message as a missing
        // configurator, and no dialog is built.
        if ( url == null || user == null || password == null || driver == null ) {
            JOptionPane.showMessageDialog(
                null, 
                reportsBundle.getString(  "DB_PROPERTIES_NOT_CONFIGURED_ERROR" ), 
                moduleName,
                JOptionPane.ERROR_MESSAGE );

            return; 
        }

        try {
            ReportingDialog rd = new ReportingDialog(
                shell.getShellFrame(),
                this.selectedObject,
                shell,
                url,
                user,
                password,
                driver );
            String title = rd.getTitle();
            System.out.println( "Current Title " + title ) ;
            // The title gets the configured IP address appended in square brackets, so a title T
            // becomes T[a], where a is the value of getIPAddress().
            rd.setTitle( title + "[" + dbConfiguration.getIPAddress() + "]" );
            rd.setVisible(true);
        } catch ( Exception e ) {
            JOptionPane.showMessageDialog(
                null, 
                reportsBundle.getString(  "ERROR_LOADING_REPORTS" ), 
                moduleName,
                JOptionPane.ERROR_MESSAGE );
         }
   }

   class ReportsMenuListener implements ActionListener {
      public ReportsMenuListener() {
      }

      public void actionPerformed(ActionEvent event) {
         if( event.getActionCommand().equals( REPORTS_MENU_COMMAND ) )
             invokeReports();
      }
   }
}
