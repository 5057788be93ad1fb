/*
 * Adds one menu item that starts the zimgboot program. After initSnapin has stored the shell,
 * getMenuItems creates the item and registers this object as its listener. A click runs execute,
 * which fetches the shell frame and passes it through checkObjects to BootSettings. BootSettings
 * tries up to three command lines in turn and moves on only when Runtime.exec throws IOException.
 * If the last attempt fails, it shows an error dialog owned by that frame. The started process is
 * neither waited on nor read.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * Menu Snapin to call zimgboot.
 *
 */
public final class BootSettingsMenuSnapin
                     implements ActionListener, MenuSnapin
{

  private final String snapinLabel = ZENImgWorkstationImage.
                                    getString("RES_BOOT_SETTINGS_SNAPIN_LABEL");
  private final String snapinName = ZENImgWorkstationImage.
                                    getString("RES_BOOT_SETTINGS_SNAPIN_NAME");
  private final String snapinDescription = ZENImgWorkstationImage.
                                           getString("RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION");

  /**
   * This is static and is taken from ImageUtilsMenuSnapin when the class loads, so this item is
   * placed under that snapin's menu location.
   */
  private static final String menuLocation = ImageUtilsMenuSnapin.getFullMenuName();
  private Shell shell;
  private JMenuItem rightsMenu;
  private JFrame parentFrame;
  private SnapinContext context;
  private static ObjectEntry oe;

  private static final int NAMESPACE_EXCEPTION = 2;
  
  public BootSettingsMenuSnapin(){
  }

  /**
   * This has to run before execute, because execute reads the shell stored here.
   */
  public boolean initSnapin(InitSnapinInfo info){
    shell = info.getShell();
    context = info.getSnapinContext();   
    return true;
  }

  public void shutdownSnapin(){      
  }

  /**
   * Each call builds a new item and replaces rightsMenu, so actionPerformed reacts only to the
   * item from the most recent call.
   */
  public JMenuItem[] getMenuItems(){
    rightsMenu = new JMenuItem();
    Loc.setText(rightsMenu, snapinLabel);
    rightsMenu.addActionListener(this);
    JMenuItem[] rightsMenuItem = new JMenuItem[1];
    rightsMenuItem[0] = rightsMenu;
    return rightsMenuItem;
  }

  public void actionPerformed(ActionEvent e){
    if (e.getSource() == rightsMenu){
      execute();
    }
  }

  public void execute()
  {
    parentFrame = shell.getShellFrame();

    checkObjects(shell, parentFrame);
  }

  /**
   * Only the frame is passed on; BootSettings uses it as the owner of the error dialog.
   */
  public static void checkObjects(Shell shell, JFrame parentFrame)
  {
    BootSettings(parentFrame);
  }

  private static void BootSettings(JFrame frame)
  {

    boolean bLaunchError = false;
    Runtime runtime = Runtime.getRuntime();
    // The relative paths resolve against the console's working directory. Runtime.exec(String)
    // splits the command on whitespace, so these paths must contain no spaces.
    String  cmdLine = "..\\..\\..\\..\\zenworks\\imaging\\";

    cmdLine += "zimgboot";

    // Try  1: Assume execution from the default NetWare Directory
    // Try  2: Assume execution from the default WinNT Console Directory
    // Try  3: Assume the zimgboot executable is in the search path.

    try
    {
        runtime.exec(cmdLine);
    }

    catch(IOException e)
    {
    	System.out.println("Error launching executable from default NetWare directory.");
    	
        bLaunchError = true;
    }

    // This is reached only when the first attempt threw. Success clears the flag, so the
    // search-path attempt is skipped.
    if (true == bLaunchError)
    	{
    		cmdLine = "..\\..\\..\\public\\zenworks\\imaging\\";
    		cmdLine += "zimgboot";
    		try
    		{
    			runtime.exec(cmdLine);
    			bLaunchError = false;
    		}
    		catch(IOException e)
    		{
    	    	System.out.println("Error launching executable from default NT directory.");
    			bLaunchError = true;
    		}
    	}

    if (true == bLaunchError)
    	{
   		    	// A bare name lets the operating system's search path choose the zimgboot that
   		    	// runs. Only a failure here reaches the user; the earlier failures only print to
   		    	// standard output.
   		    	cmdLine = "zimgboot";
    		    try
    		    {
    		        runtime.exec(cmdLine);
    		    }
            
    		    catch(IOException e)
    		    {
    		    	System.out.println("Error launching executable using search path.");
    		 
        	    	JOptionPane.showMessageDialog(frame,
                            		ZENImgWorkstationImage.getString("RES_ERROR_LAUNCHING_ZIMGBOOT"),
                            		ZENImgWorkstationImage.getString("RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION"),
                            		JOptionPane.ERROR_MESSAGE);
    		    }
    	}
    }

  public Icon getIcon(){
    return null;
  }

  public String getMenuName(){
    return snapinLabel;
  }

  public String getMenuLocation(){
    return menuLocation;
  }

  public String getSnapinName(){
    return snapinName;
  }

  public String getSnapinDescription(){
    return snapinDescription;
  }
}
