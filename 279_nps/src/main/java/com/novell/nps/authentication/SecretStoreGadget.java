package com.novell.nps.authentication;

/**
 * A gadget that keeps the credentials of the site it shows in the secret store.
 */
public interface SecretStoreGadget
{
}
