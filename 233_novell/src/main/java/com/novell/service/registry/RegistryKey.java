package com.novell.service.registry;

import java.util.Enumeration;

/**
 * A key within a registry.  A key can contain values of
 * various types and references to subkeys of the current key.
 *
 */
public interface RegistryKey
{
	/**
	 * Return an Enumeration of the subkey names from this key.
	 * @throws RegistryException
	 */
	public Enumeration list() throws RegistryException;

	/**
	 * Open the named subkey with this key's access.
	 * @throws RegistryException
	 */
	public RegistryKey lookup(String name) throws RegistryException;

	/**
	 * Open the named subkey with the specified access.
	 * @throws RegistryException
	 */
	public RegistryKey lookup(String name, int access) throws RegistryException;

	/**
	 * Create a new subkey under this key with the default access.
	 * @throws RegistryException
	 */
	public RegistryKey create(String name, int flags) throws RegistryException;

	/**
	 * Create a new subkey under this key with the specified access.
	 * @throws RegistryException
	 */
	public RegistryKey create(String name, int flags, int access) throws RegistryException;

	/**
	 * Delete the named subkey.
	 * @throws RegistryException
	 */
	public void delete(String name) throws RegistryException;

   /**
    * Return an Information describing this key.
	* @throws RegistryException
    */
	public Information getKeyInfo() throws RegistryException;

	/**
	 * Return an Enumeration of the Values for this key.
	 * @throws RegistryException
	 */
	public Enumeration values() throws RegistryException;

	/**
	 * Return an Enumeration of the Value names for this key.
	 * @throws RegistryException
	 */
	public Enumeration valueNames() throws RegistryException;

	/**
	 * Return an Enumeration of the Values for this key and specified names.
	 * @throws RegistryException
	 */
	public Enumeration values(String names[]) throws RegistryException;

	/**
	 * Get a value from this key.
	 * @throws RegistryException
	 */
	public Value getValue( String name ) throws RegistryException;

	/**
	 * Return the default value for this registry key.
	 * @throws RegistryException
	 */
	public String getDefaultValue() throws RegistryException;

	/**
	 * Get a string value with the specified name.
	 * @throws RegistryException
	 */
	public String getStringValue( String name ) throws RegistryException;

	/**
	 * Get an integer value with the specified name.
	 * @throws RegistryException
	 */
	public int getIntValue( String name ) throws RegistryException;

	/**
	 * Get a REG_BINARY value with the specified name.
	 * @throws RegistryException
	 */
	public byte[] getBinaryValue( String name ) throws RegistryException;

	/**
	 * Set a Value for this key.
	 * @throws RegistryException
	 */
	public void setValue( Value v ) throws RegistryException;

	/**
	 * Set a Value for the default name of this registry key.
	 * @throws RegistryException
	 */
	public void setDefaultValue( String value ) throws RegistryException;

	/**
	 * Set a string value with the specified name.
	 * @throws RegistryException
	 */
	public void setStringValue( String name, String value ) throws RegistryException;

   /**
    * Set an integer value with the specified name.
	* @throws RegistryException
    */
	public void setIntValue( String name, int value ) throws RegistryException;

   /**
    * Set a REG_BINARY value with the specified name.
	* @throws RegistryException
    */
	public void setBinaryValue( String name, byte value[] ) throws RegistryException;

   /**
    * Delete a value from this key.
	* @throws RegistryException
    */
	public void deleteValue( String name ) throws RegistryException;

   /**
    * Load registry data from the named file.
	* @throws RegistryException
    */
	public void load( String fileName ) throws RegistryException;

   /**
    * Save this registry key out to a file.
	* @throws RegistryException
    */
	public void save( String fileName, int binaryFormat ) throws RegistryException;

	/**
	 * Close the registry key.  Keys left open are closed when the object
	 * is finalized, so closing explicitly frees native resources sooner.
	 * @throws RegistryException
	 */
	public void close() throws RegistryException;

}
