package com.novell.application.console.shell;

import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/** This class is used to register snapins while the console is running.

    To add a snapin to the console dynamically, use an instance of RegistrationItem to
    fully specify the snapin and it's functionality, and then call one of the
    register methods of this class to add the snapin to the console.
*/
public class DynamicRegistrar
{
  /**
     Register a snapin with the console.
       
     @param snapin The RegistrationItem that describes the snapin and its functionality.
  */
  public static void registerSnapin(RegistrationItem snapin)
  {
    // Plain registration; no DisplayHelper cache is touched.
    Registry.registerSnapin(snapin);
  }

  /**
     Register a DisplayIconSnapin with the console.

     @param snapin The RegistrationItem that describes the snapin and its functionality.
  */
  public static void registerDisplayIconSnapin(RegistrationItem snapin)
  {
    //just register the snapin with the shell registry
    Registry.registerSnapin(snapin);

    //now we need to remove the cached snapin for the given type
    //(verify that the scope is a namespace/type scope)
    if (snapin.getScope() instanceof NamespaceTypeScope)
    {
        NamespaceTypeScope scope = (NamespaceTypeScope)snapin.getScope();

        //construct key as done in DisplayHelper
        String objKey;
        // The key is the namespace unique ID, then "%", then the type name. Scopes that are not
        // namespace/type scopes leave DisplayHelper's tables unchanged.
        objKey = scope.getNamespaceUniqueID() + DisplayHelper.TOKEN_SEPARATOR + scope.getTypeName();

        //the snapin list/cache is the DisplayHelper's iconSnapins hashtable
        //so remove the value associated with the given key
        DisplayHelper.iconSnapins.remove(objKey);
    }
  }

}
