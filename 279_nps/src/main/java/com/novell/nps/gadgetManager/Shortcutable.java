/*
 * Secret-store gadget contract adding a shortcut flag, a secret-store use query and a reset.
 */
package com.novell.nps.gadgetManager;

import com.novell.nps.authentication.SecretStoreGadget;

public interface Shortcutable extends SecretStoreGadget
{
    public void setIsShortcut( boolean isShortcut );
    public boolean usesSecretStore(  );
    public void resetSecretStore( ) throws GadgetInstanceException;
}
