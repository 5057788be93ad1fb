package com.novell.admin.snapins.creator;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.objectspace.jgl.Array;

import javax.swing.JPanel;

/**
 * This is the required parent class for creator panel snapins.
 */
public abstract class CreatorSnapinPanel extends JPanel implements CreatorSnapin, VetoingCreator {

	/**
	 * Scope type used to load the panel snapins that appear in CreatorDlg.
	 */
	public static final String TYPE = "Creator Snapin Panel Type";

	/**
	 * Kept free of duplicates by addCreatorSnapinListener.
	 */
	private Array listeners = new Array();

	/**
	 * Return null if there are no attributes to add.
	 *
	 */
	public abstract ObjectAttribute[] getAttributes();

	/**
	 * Returns whether this snapin agrees to the creation.
	 */
	public abstract boolean canCreate();

	/**
     * Called with the name of the new object.
	 *
	 */
	public abstract void onNameSet(String name);

	/**
	 * The GUI panel in your Creator Extension must call this method
	 * and pass in the then current state (valid/invalid).  It is up to
	 * the developer to decide what 'valid' and 'invalid' is.
	 *
	 * @param enabled - whether the OK button is enabled or not
	 */
	protected void setOKButtonEnabled(boolean enabled) {

		// Listeners are notified in the order they were added.
		if(listeners.size() > 0) {

            for(int i = 0; i < listeners.size(); ++i) {
                ((CreatorSnapinListener) listeners.at(i)).setAttributesValid(enabled,
																			 this);
            }
        }
	}

	/**
	 * Attributes (if any) obtained and the component has been created
	 */
	protected void create() {

        if(listeners.size() > 0) {

            for(int i = 0; i < listeners.size(); ++i) {
                ((CreatorSnapinListener) listeners.at(i)).create();
            }
        }
	}


	/**
     * User cancelled the creation process
	 */
	protected void cancel() {

        if(listeners.size() > 0) {

            for(int i = 0; i < listeners.size(); ++i) {
                ((CreatorSnapinListener) listeners.at(i)).cancel();
            }
        }
	}

	/**
	 * Add a listener for state changes.
	 */
	void addCreatorSnapinListener(CreatorSnapinListener listener) {

		// The same listener is not added twice, so it is never notified twice.
		if (listeners.contains(listener) == false) {

			listeners.add(listener);
		}
	}

	/**
	 * Return true to disallow the creation of the new component.
	 * By default creation is allowed.
	 */
	public boolean vetoCreation(CreatorInfo info) {

		return false;
	}

	public abstract void layoutControls();

	/* (non-Javadoc)
	 * @see com.novell.admin.snapins.creator.CreatorSnapin#onPostCreate(com.novell.application.console.snapin.ObjectEntry)
	 */
	public abstract void onPostCreate(ObjectEntry newOE);

	/* (non-Javadoc)
	 * @see com.novell.admin.snapins.creator.CreatorSnapin#getHandledAttributeNames()
	 */
	public abstract String[] getHandledAttributeNames();

	public abstract String getSnapinName();

	public abstract String getSnapinDescription();

	public abstract boolean initSnapin(InitSnapinInfo info);

	public abstract void shutdownSnapin();
}
