/*
 * Extends the directory schema from a Nal.sch file for each object the console passes to execute.
 * It first looks for the file in the ConsoleOne library folder. If the file is absent, a file
 * chooser stays open until the user picks an existing .sch file or cancels. For each object it
 * runs SchemaExtender with the object's name and the schema path, refreshes that namespace's
 * cached schema, and reports success. Naming, I/O and unexpected failures end in
 * undoSchemaChanges, which may rerun SchemaExtender with -reverse; an SPIException only shows a
 * message.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndscommon.snapins.InstallSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.service.jncp.NSIException;
import com.novell.utility.nds.schema.extend.SchemaExtender;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.io.File;
import java.io.IOException;

import javax.naming.NamingException;
import javax.swing.JFileChooser;

public class NALInstallSnapin implements InstallSnapin
{
  private MenuSnapinContext context;
  private Shell shell;
  private InitSnapinInfo info;

  public String getSnapinName()
  {
    return (application.getString("ID_installSnapinName"));
  }

  /**
   * Return a description of this snapin.
   */
  public String getSnapinDescription()
  {
    return (application.getString("ID_installSnapinDescription"));
  }

  /**
   * Initialize the snapin.
   * @param initInfo InitSnapinInfo
   * @return boolean
   */
  public boolean initSnapin(InitSnapinInfo initInfo)
  {
    // Every dialog and cursor change in execute and undoSchemaChanges goes through this shell, so
    // initSnapin must run before execute.
    info = initInfo;
    shell = initInfo.getShell();
    return true;
  }

  /**
   * Shutdown the snapin.
   */
  public void shutdownSnapin()
  {
  }

  public void execute(ObjectEntry[] objs)
  {
    String schemaPath=ZenApp.getConsoleOneLibDir() + File.separator  + "Nal.sch";
    File file = new File(schemaPath);
    NMsgBox oMessageBox;
    if(!file.exists()) {
      oMessageBox = new NMsgBox(shell.getShellFrame(), application.getString("ERROR"),
      application.getString("ID_schFileNotFoundKey"),1);
      oMessageBox.show();

      //get the schema path: allow the user to enter the path
      NalFileChooser oFileChooser = new NalFileChooser("Nal.sch");
      oFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
      oFileChooser.addChoosableFileFilter(NALFileFilter.SCH);
      while(true){
        int iReturn;
        iReturn = oFileChooser.showOpenDialog();
        if (iReturn == JFileChooser.APPROVE_OPTION){
          file=oFileChooser.getSelectedFile();
          schemaPath=file.toString();
          // The extension check is case-sensitive. A chosen file named Nal.SCH exists but fails
          // endsWith, so an error box is shown and the chooser opens again.
          if (file.exists() && schemaPath.endsWith(".sch")) { //found the schema
            break;
          } else {
            oMessageBox = new NMsgBox(shell.getShellFrame(), application.getString("ERROR"),
                 application.getString("ID_invalidOrNotFoundSchKey"),1);
            oMessageBox.show();
          }
        } else {
          // Any chooser result other than approval leaves execute before any object is processed.
          return;
        }
      }
    }

    String className="";
    for(int i=0;i<objs.length;i++) {
      // Set before the try so that each catch block can pass the failing object's name to
      // undoSchemaChanges.
      className=objs[i].getName();
      try {
        shell.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
        String[] cmd={objs[i].getName(),schemaPath};
        SchemaExtender.main(cmd);

        /* refresh the schema cache */
        NDSNamespace nameSpace = (NDSNamespace)objs[i].getObjectType().getNamespace();
        // The cached schema definition is refreshed after the extension. A failure here that
        // surfaces as SPIException is caught separately: it shows its own message and does not
        // offer the undo.
        NDSSchemaDefinition schemaDef = (NDSSchemaDefinition)nameSpace.getSchemaDefinition(objs[i]);
        schemaDef.refreshSchema();
        shell.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
        oMessageBox = new NMsgBox(shell.getShellFrame(), application.getString("ID_SCHEMA_INSTALLER"), application.getString("ID_SCHEMA_CHECK_SUCCESSFUL"), 1);
        oMessageBox.launch();

      } catch (NamingException ne) {
        // spe1 is used only when an NSIException completion code is found on the cause chain; spe2
        // covers the cases where no such code is found.
        UniqueSPIException spe1 = new UniqueSPIException( "com.novell.admin.common.exceptions.NSIClientResource" );
        SimpleSPIException spe2 = new SimpleSPIException( "com.novell.admin.ns.NSResourceBundle" );
        SPIException spi_ex = null; // SPI Exception

        // Look for an NSI error code in the root causes
        Throwable t = ne.getRootCause();
        // Looks for the NSI error code on the root cause, or one level further down. A root cause
        // that is neither an NSIException nor a NamingException yields no code, so the generic
        // fallback below is used.
        if ( t != null )
        {
          if ( t instanceof NSIException )
          {
            spi_ex = spe1.newException( ( (NSIException)t ).getCCode(), "" );
          }
          else if ( t instanceof NamingException )
          {
             t = ( (NamingException)t ).getRootCause();
            if ( t != null && t instanceof NSIException )
            {
              spi_ex = spe1.newException( ( (NSIException)t ).getCCode(), "" );
            }
          }
        }
        else
        {
          spi_ex = spe2.newException( "spi1" );
        }

        if ( spi_ex == null )
        {
          spi_ex = spe2.newException( ne );
        }

        // Each handler resets the cursor itself because the exception skipped the reset that
        // follows the refresh.
        shell.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
        NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox( shell, spi_ex,
          application.getString("ID_unableToInstallSchema"));
        dialog.setVisible( true );
        undoSchemaChanges(className,schemaPath);
      } catch (IOException ex) {
        ex.printStackTrace();
        shell.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
        oMessageBox = new NMsgBox(shell.getShellFrame(), application.getString("ID_schFileErrorCaption"),
          application.getString("ID_errorExtendingSchema")+"\n"+ex.getMessage(), 3);
        oMessageBox.show();
        undoSchemaChanges(className,schemaPath);
      } catch (SPIException ex) {
        shell.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
        NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox( shell, ex,
          application.getString("ID_unableToRefreshSchemaKey"));
        dialog.setVisible( true );
      } catch (Exception ee) {
        ee.printStackTrace();
        System.out.println(ee.getClass().getName());
        undoSchemaChanges(className,schemaPath);
      }
    } // for loop through the objs
    // The generic Exception handler does not reset the cursor, so this reset restores it after
    // such a failure. It also runs when objs is empty.
    shell.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
  }// end execute

  /**
   * Only a return of 8 from launch reruns SchemaExtender, with the same class name and schema path
   * plus -reverse. An error during that rerun is printed and otherwise not reported.
   */
  private void undoSchemaChanges(String className,String schemaPath)
  {
    NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
      application.getString("ID_unistallSchCaption"), application.getString("ID_undoSchemaKey"),
      0);
    int answer = msgBox.launch();
    if (answer == 8)
    {
      try{
        shell.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
        String[] cmd={className,schemaPath,"-reverse"};
        SchemaExtender.main(cmd);
        shell.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
      }catch(Exception ee) {
        System.out.println("Error trying to undo schema");
        ee.printStackTrace();
      }
    }
  }
}
