package com.novell.nps.gadgetManager;

import javax.servlet.http.HttpServletRequest;

/*
* Shortcutable base class, except it also uses the SecretStore -  All requesthandling methods for GadgetInstance
* are implemented by default in this class.
*/
public class ShortcutableInstance extends BaseSSGadgetInstance implements Shortcutable{
	   
    /**
     * False until setIsShortcut is called, so an instance reports a normal launch by default.
     */
    private boolean shortcut = false;
 
    public boolean usesSecretStore() {
        return usesSecretStore;
    }
    
    @Override
    public void resetSecretStore() throws GadgetInstanceException {
        // Resetting only removes the stored secret; the shortcut flag is left as it was.
        removeSecret();
	}
    
    /*
     * override optional Shortcutable method
     */
	public void setIsShortcut(boolean isShortcut) {
		shortcut = isShortcut;
	}
	
	/**
	 * Tells whether this instance was launched as a shortcut.
	 */
	public boolean isAShortcut(){
		return shortcut;
	}

	/*
	 * Resolves the full-page display mode; shortcuts always use "branding".
	 */
	public String getFullPageMode(HttpServletRequest req){
		// The base mode is still computed first, so any work done inside the superclass call
		// happens for shortcuts too; only the returned value is replaced.
		String currentResult = super.getFullPageMode(req);
		if(shortcut) return "branding";
		return currentResult;
	}

}
