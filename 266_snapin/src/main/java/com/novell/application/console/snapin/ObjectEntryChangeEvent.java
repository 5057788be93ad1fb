package com.novell.application.console.snapin;

import java.util.EventObject;

/**
 * The <code> ObjectEntryChangeEvent </code> is triggered by the model contents end
 * when there is a model change that is to be notified the OV.
 */
public class ObjectEntryChangeEvent extends EventObject {

  /**
   * Notifies OV that there was an object inserted into the containers.
   */
  public static final int OBJECTENTRY_INSERTED = 1;

  /**
   * Notifies OV that an object was removed from the containers.
   */
  public static final int OBJECTENTRY_REMOVED = 2;

  /**
   * Notifies OV that the typename or icon has changed for the object.
   */
  public static final int OBJECTENTRY_UPDATED = 3;

  /**
   * Notifies OV that the MMC Display name (GetDisplayName) of the object
   * has changed.
   */
  public static final int DISPLAY_NAME_UPDATED = 4;

  /**
   * Notifies OV that the MMC Display Icon (GetIcon) of the object has changed.
   */
  public static final int DISPLAY_ICON_UPDATED = 5;

  /**
   * Notifies OV that both the MMC Display name and Icon of the object corresponding
   * to the scopenode has changed.
   */
  public static final int DISPLAY_NAME_AND_ICON_UPDATED = 6;

  /**
   * Get the event type of the object that has just been updated (one of the DISPLAY_XXX_UPDATED 
   * or OBJECTENTRY_*  values above).
   * 
   * @return Type of the change that occurred.
   */
  public int getTypeOfModification() {
    // This is one of the constants above, as passed to the constructor. The value itself is not
    // checked.
    return this.typeOfModification;
  }

  /**
   * Get the object whose event has occurred.
   * 
   * 
   * @return The object entry that was modified.
   */
  public ObjectEntry getObjectEntry() {
    return this.oe;
  }

  /**
   * The old object entry.  (for OBJECTENTRY_UPDATED and DISPLAY_ constants)
   * 
   * 
   * @return The old object entry.
   */
  public ObjectEntry getOldObjectEntry() {
    // This is null unless the old/new constructor was used.
    return oldEntry;
  }

  /**
   *  The parent object entry.  (for INSERT only)
   * 
   * 
   * @return The parent object entry.
   */
  public ObjectEntry getParent() {
    // This is null unless the insertion constructor was used.
    return parent;
  }

  /**
   *  The index at which to insert the new object entry.  (for INSERT only)
   * 
   * @return The index to insert.
   */
  public int getInsertionIndex() {
    // This is -1 unless the insertion constructor was used.
    return insertionIndex;
  }

  /**
   * Create a new <code>ObjectEntryChangeEvent</code> of the given type
   * for an ObjectEntry.
   * <br>
   * @param type The type of the change.
   * @param oe The ObjectEntry this event refers to.
   */
  public ObjectEntryChangeEvent(int type, ObjectEntry oe) {
    // The entry is also the EventObject source. EventObject rejects a null source with
    // IllegalArgumentException, so oe must be non-null.
    super (oe);
    typeOfModification = type;
    this.oe = oe;
  }

  /**
   * Create a new <code>ObjectEntryChangeEvent</code> to indicate that
   * a new item has been inserted below a container node.
   * <br>
   * @param type The type of the change.
   * @param oeParent The ObjectEntry parent of the new ObjectEntry this event refers to.
   * @param oeNew The newly inserted ObjectEntry this event refers to.
   * @param at The location to insert the ObjectEntry below oeParent.
   */
  public ObjectEntryChangeEvent(int type, ObjectEntry oeParent, ObjectEntry oeNew, int at) {
    // type is passed on unchanged. Nothing enforces OBJECTENTRY_INSERTED here.
    this(type, oeNew);
    insertionIndex = at;
    parent = oeParent;
  }

  /**
   * Create a new <code>ObjectEntryChangeEvent</code> to indicate that
   * an ObjectEntry has been replaced by a new value.
   * <br>
   * @param type The type of the change.
   * @param oldOE The old ObjectEntry value.
   * @param newOE The new ObjectEntry value.
   */
  public ObjectEntryChangeEvent(int type, ObjectEntry oldOE, ObjectEntry newOE) {
    // getObjectEntry and getSource return the new entry; only getOldObjectEntry returns the old
    // one.
    this(type, newOE);
    oldEntry = oldOE;
  }

  /**
   * Indicates what modification was done to the object.
   */
  private int typeOfModification = 0;

  /**
   * The modified object entry.
   */
  private ObjectEntry oe;

  /**
   * The old object entry.
   */
  private ObjectEntry oldEntry;

  /**
   * The parent object entry.  Only used for INSERT.
   */
  private ObjectEntry parent;

  /**
   * The index at which to insert the new object entry.  Only used for INSERT.
   */
  private int insertionIndex = -1;
}
