package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Window;
import java.text.MessageFormat;

import novell.jclient.JCContext;

/**
 * ObjectIdSnapin is the page snapin that shows the identification page of
 * a PKI object (a server certificate or a trusted root).
 *
 */

public final class ObjectIdSnapin extends AdminPageSnapin
{
    private Window parentWindow;
    private boolean debug = false;
    private boolean isKMObject;

    public ObjectIdSnapin()
    {
        super();

    }


     /**
      * <b>initSnapin</b> returns boolean to initialize the snapin.
      * @return boolean <code>true</code> if no problems and <code>false</code>
      * otherwise
      *
      */

     public boolean initSnapin( InitSnapinInfo info )
     {

       if ( !super.initSnapin( info ) )
         return false;

       // Obtain the context information from the snapin

       parentWindow = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();

       tabName = pki.getString("ID_PAGE_TAB");
       menuName = pki.getString("ID_PAGE_MENU");
       snapin_name = pki.getString("KM_ID_PAGE_NAME");
       snapin_description = pki.getString("KM_ID_PAGE_DESCRIPTION");

       // Show a placeholder panel on an unsupported operating system.
       int result = OSUtil.getOStype();
       // OS type 1 gets a placeholder panel and skips both the native library load and the tree
       // setup.
       if (result == 1)
       {
         thePanel = new UnsupportedPanel(super.info, this, nsObj);
         return true;
       }

       // Check the native library is available.
       try
       {
         // PKIWrap's native methods need this library. Returning false stops the page before any
         // PKIWrap call.
         System.loadLibrary("pkiwrap");
       }
       catch(UnsatisfiedLinkError e)
       {
         NMsgBox msg =
         new NMsgBox(
           shell.getShellFrame(),
           pki.getString("PKI_NATIVE_LIBRARY_MISSING_TITLE"),
           pki.getString("PKI_NATIVE_LIBRARY_MISSING_MSG"),
           3,
           null, null
         );
         msg.show();

         return false;
       }

      ObjectEntry oe = nsObj.getObjectEntry();
      String objName  = oe.getFullName();
      String tree = oe.getRoot().getName();

      int slashLoc = objName.indexOf('/');
      if (slashLoc > 0)
          objName = objName.substring(slashLoc + 1);
      else
      {
          // Same name parsing as ObjectIdPanel. Here the surrounding characters are stripped from
          // the tree name only when it starts with '.'.
          objName = objName.substring(0, objName.indexOf(tree));
          if (tree.charAt(0) == '.')
              tree = tree.substring(1, tree.length()-1);
      }
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
      // Only OS type 3 hands the connection context to the native layer.
      if (result == 3)
      {
        Object context = null;
        try
        {
          context = ns.getContext(oe);
        }
        catch(SPIException e){}

        if (context instanceof JCContext)
        {
          if (tree.charAt(0) == '.')
              tree = tree.substring(1, tree.length()-1);

          // The context handle number is taken from the text between '=' and ','.
          JCContext ctx = (JCContext)context;
          String Handle = ctx.toString();
          int BeforeHandle = Handle.indexOf('=');
          int AfterHandle = Handle.indexOf(',');
          // Takes the text between the first '=' and the first ','. If either character is
          // missing, or the text is not a decimal integer, this throws.
          String ContextNum = Handle.substring(BeforeHandle+1, AfterHandle);
          Integer ContextInt = new Integer(ContextNum);
          int FinalNum = ContextInt.intValue();
          PKIWrap.SetIdentity(FinalNum);
        }
      }

      // A nonzero return means failure. The page is not shown.
      if ( PKIWrap.SetTreeName(tree) != 0)
      {
        if (debug) System.out.println("Failed to set tree name.");

        NMsgBox msg =
            new NMsgBox(
                shell.getShellFrame(),
                pki.getString("SET_TREE_ERROR_TITLE"),
                pki.getString("SET_TREE_ERROR_MSG"),
                3,
                null, null);

        msg.show();

        return false;
      }

      if (!PKIUtil.CanViewSecObjDetails(super.shell, oe))
      {
            String message = MessageFormat.format(pki.getString("OBJECT_NO_READ_RIGHTS_MSG"), objName);

            NMsgBox msg =
                new NMsgBox(
                    shell.getShellFrame(),
                    pki.getString("OBJECT_NO_READ_RIGHTS_TITLE"),
                    message,
                    1,
                    null, null);

            msg.show();

            return false;
      }

      // Determine the object type for this snapin.  Either the
      // Server Certificate type or the Trusted Root type.

      String objectTypeString = new String(oe.getObjectType().getName());

      if (objectTypeString.equals("NDSPKI:Key Material"))
      {
        isKMObject = true;
      }
      else
      {
        isKMObject = false;
      }

      thePanel = new ObjectIdPanel(super.info, this, nsObj, isKMObject);

      return true;
  }

  //-----------------------------------------------------------------
  /**
   * <b>showHelp</b> shows the help for the specified snapin. This is called by the
   * snapin framework and brings up the help for this snapin relative to the page
   * currently being shown to the administrator.
   *
   */
  public void showHelp() {
        String appId = "pkis";
        String helpId = isKMObject ? "cs_scert_general" : "cs_orgca_general";
        super.shell.launchHelp(appId, helpId, parentWindow);
  }
  //-----------------------------------------------------------------

}
