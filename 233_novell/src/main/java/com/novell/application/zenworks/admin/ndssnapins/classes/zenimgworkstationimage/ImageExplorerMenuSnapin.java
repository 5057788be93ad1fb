/*
 * Adds one menu item that launches the ImgExp program and passes it the unrooted NDS name of the
 * selected workstation image object, if there is one. A click calls execute, which gets the shell
 * frame and runs checkObjects. checkObjects uses the single current selection or else the tree
 * selection, and keeps a name only for objects of type zenimgWorkstationImage. ImageExplorer then
 * tries three command locations in order, moving on after each IOException, and shows an error
 * dialog if the last attempt fails. The chosen entry is held in a static field, so every instance
 * shares it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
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
 * Menu Snapin to call ImageExplorer.
 */

public final class ImageExplorerMenuSnapin
               implements ActionListener, MenuSnapin
{

  private final String snapinLabel = ZENImgWorkstationImage.
                                    getString("RES_IMAGE_EXPLORER_SNAPIN_LABEL");
  private final String snapinName = ZENImgWorkstationImage.
                                    getString("RES_IMAGE_EXPLORER_SNAPIN_NAME");
  private final String snapinDescription = ZENImgWorkstationImage.
                                           getString("RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION");

  /**
   * This is static and comes from ImageUtilsMenuSnapin, so the item is placed under that snapin's
   * menu location.
   */
  private static final String menuLocation = ImageUtilsMenuSnapin.getFullMenuName();
  private Shell shell;
  private JMenuItem rightsMenu;
  private JFrame parentFrame;
  private SnapinContext context;
  private static ObjectEntry oe;

  private static final int NAMESPACE_EXCEPTION = 2;

  public ImageExplorerMenuSnapin()
  {
  }

  public boolean initSnapin(InitSnapinInfo info)
  {
    shell = info.getShell();
    context = info.getSnapinContext();

    return true;
  }

  public void shutdownSnapin()
  {
  }

  /**
   * A new item replaces rightsMenu on every call, so only the item from the latest call triggers
   * execute.
   */
  public JMenuItem[] getMenuItems()
  {
    rightsMenu = new JMenuItem();
    Loc.setText(rightsMenu, snapinLabel);
    rightsMenu.addActionListener(this);
    JMenuItem[] rightsMenuItem = new JMenuItem[1];
    rightsMenuItem[0] = rightsMenu;
    return rightsMenuItem;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == rightsMenu){
      execute();
    }
  }

  public void execute()
  {
    parentFrame = shell.getShellFrame();

    // Get list of selected objects
    checkObjects(shell, parentFrame);
  }

  /**
   * Launches ImgExp with a given imaging object
   *
   * Valid type to edit is -
   *
   * zenimgWorkstationImage
   *
   * The ImgExp executable will be found as follows -
   *
   * * ..\..\..\..\zenworks\imaging   NetWare
   * * ..\..\..\public\zenworks\imaging  Windows NT
   * * Otherwise the search path is used
   */
  public static void checkObjects(Shell shell, JFrame parentFrame)
  {
    // The name starts empty, so when no matching object is selected, ImgExp is launched with no
    // argument.
    String imageDN = new String();
    ObjectEntryCollection objEntries = shell.getCurrentSelections();
    // When the collection is null or hasSingleElement is false, the tree selection is used instead
    // of the current selections.
    if(objEntries == null || !objEntries.hasSingleElement()){
      oe = shell.getTreeSelection();
    }else{
      oe = objEntries.getFirstElement();
    }

    if(oe != null)
    {
      String type = oe.getObjectType().getName();

      // Objects of any other type leave imageDN empty. The cast requires this type's namespace to
      // be an NDSNamespace.
      if ("zenimgWorkstationImage".equals(oe.getObjectType().getName()))
      {
        // Get the imaging object DN from the Current Context

        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        imageDN = ns.getUnrootedName(oe);

      }
    }

    // Call ImageExplorer with the DN of the imaging object
    // which will be appended as the command argument to
    // ImgExp
    ImageExplorer(parentFrame, imageDN);

  }

  /**
   * imagePath must not be null, and an empty string means no argument is appended. Each attempt
   * rebuilds the command from its own base path. For example, the name A B.C gives the command
   * line ..\..\..\..\zenworks\imaging\ImgExp A B.C on the first try.
   */
  public static void ImageExplorer(JFrame frame, String imagePath)
  {

    boolean bLaunchError = false;
    Runtime runtime = Runtime.getRuntime();
    String  cmdLine = "..\\..\\..\\..\\zenworks\\imaging\\";

    cmdLine += "ImgExp";

    // The DN is added after a single space. splitCommand passes everything after that space to
    // ImgExp as one argument, so a DN holding spaces stays whole.
    if (imagePath.length() > 0)
      {

        cmdLine += " ";
        cmdLine += imagePath;
      }

    try
      {
        runtime.exec(splitCommand(cmdLine));
      }
    catch(IOException e)
      {
        System.out.println("Error launching executable from default NetWare directory.");

        bLaunchError = true;
      }

    // This runs only if the NetWare-path attempt threw. Success clears the flag, so the
    // search-path attempt is skipped.
    if (true == bLaunchError)
      {
        cmdLine = "..\\..\\..\\public\\zenworks\\imaging\\";
        cmdLine += "ImgExp";

        if (imagePath.length() > 0)
          {
            cmdLine += " ";
            cmdLine += imagePath;
          }

        try
          {
            runtime.exec(splitCommand(cmdLine));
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
        // A bare name leaves the search path to decide which ImgExp runs. Only this last failure
        // is shown to the user.
        cmdLine = "ImgExp";

        if (imagePath.length() > 0)
          {
            cmdLine += " ";
            cmdLine += imagePath;
          }

        try
          {
            runtime.exec(splitCommand(cmdLine));
          }
        catch(IOException e)
          {
            System.out.println("Error launching executable using search path.");

            JOptionPane.showMessageDialog(frame,
                                          ZENImgWorkstationImage.getString("RES_ERROR_LAUNCHING_IMGEXP"),
                                          ZENImgWorkstationImage.getString("RES_ERROR_LAUNCHING_IMGEXP_CAPTION"),
                                          JOptionPane.ERROR_MESSAGE);
          }
      }
  }

  /**
   * The command is split at the first space only. For example, ImgExp A B.C gives {ImgExp, A B.C},
   * and ImgExp alone gives a one-element array. Because the program part ends at the first space,
   * the base paths must contain no spaces.
   */
  private static String[] splitCommand(String cmdLine)
  {
    int i = cmdLine.indexOf(' ');
    if (i < 0)
      return new String[] { cmdLine };
    return new String[] { cmdLine.substring(0, i), cmdLine.substring(i + 1) };
  }

  /* (non-Javadoc)
   * @see com.novell.application.console.snapin.MenuSnapin#getIcon()
   */
  public Icon getIcon()
  {
    // No icon is supplied, so the menu item shows text only.
    return null;
  }

  /* (non-Javadoc)
   * @see com.novell.application.console.snapin.MenuSnapin#getMenuName()
   */
  public String getMenuName()
  {
    return snapinLabel;
  }

  /* (non-Javadoc)
   * @see com.novell.application.console.snapin.MenuSnapin#getMenuLocation()
   */
  public String getMenuLocation()
  {
    return menuLocation;
  }

  /* (non-Javadoc)
   * @see com.novell.application.console.snapin.MenuSnapin#getSnapinName()
   */
  public String getSnapinName()
  {
    return snapinName;
  }

  /* (non-Javadoc)
   * @see com.novell.application.console.snapin.MenuSnapin#getSnapinDescription()
   */
  public String getSnapinDescription()
  {
    return snapinDescription;
  }
}
