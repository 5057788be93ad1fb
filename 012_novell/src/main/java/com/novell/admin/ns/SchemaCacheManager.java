package com.novell.admin.ns;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
 * Class to manage caching and retrieving of schema data from the LDAP Server.
 *
 * @see DirContext
 */
public class SchemaCacheManager {
    /**
     * Schema contexts keyed by "host:schemaName:username". The timestamp for each key is stored in
     * attributeCache.
     */
    private Hashtable schemaCache = new Hashtable();

    private Hashtable attributeCache = new Hashtable();

    /**
     * Lazy singleton with no synchronization, so concurrent first calls can create separate
     * instances.
     */
    private static SchemaCacheManager instance = null;

    private static final String MODIFY_TIME_STAMP = "modifyTimeStamp";

    private SchemaCacheManager() {
        // Do nothing.
    }

    public static SchemaCacheManager getInstance() {
        if (instance == null)
            instance = new SchemaCacheManager();

        return instance;
    }

    public DirContext getLDAPSchema(String sourceObj, DirContext ctx, String host, String schemaName, String username)
            throws NamingException {
        // Example: host "h", schema "s", user "u" gives key "h:s:u", and its timestamp is kept
        // under "h:s:u:modifyTimeStamp".
        String key = host + ":" + schemaName + ":" + username;
        DirContext schema = (DirContext)schemaCache.get(key);
        if (schema == null) {
            schema = ctx.getSchema(sourceObj);

            // Obtain the modify Time stamps
            Attribute modifyTimeStamp = getLDAPSchemaAttribute(MODIFY_TIME_STAMP, host, username, ctx, schemaName);
            // A schema is cached only if a timestamp was found. Otherwise it is fetched again on
            // every call.
            if (modifyTimeStamp != null) {
                // Store in the cache.
                if (schemaCache.size() > 4) {
                    // Clear the cache and add the elements.
                    Enumeration myenum = schemaCache.keys();
                    // Removing while enumerating Hashtable keys relies on Hashtable's enumeration
                    // tolerating removal, unlike its iterators.
                    while (myenum.hasMoreElements())
                        schemaCache.remove(myenum.nextElement());
                }

                // Add the elements.
                schemaCache.put(key, schema);
                attributeCache.put(key + ":" + MODIFY_TIME_STAMP, modifyTimeStamp.get());
            }
        } else {
            // Get the current values of the Time Stamps.
            Attribute currentTimeStamp =
                    ctx.getAttributes(schemaName, new String[] { MODIFY_TIME_STAMP }).get(MODIFY_TIME_STAMP);
            String modifiedTimeStamp = (currentTimeStamp == null) ? null : (String)currentTimeStamp.get();
            if (modifiedTimeStamp == null) {
                schemaCache.remove(key);
                return ctx.getSchema(sourceObj);
            }

            // Compare the time stamps and retrieve the schema if the time stamps dont match.
            if (!modifiedTimeStamp.equals(attributeCache.get(key + ":" + MODIFY_TIME_STAMP))) {
                schema = ctx.getSchema(sourceObj);

                // Store the Schema in the cache.
                if (schemaCache.size() > 4) {
                    // Clear the cache and add the elements.
                    Enumeration myenum = schemaCache.keys();
                    while (myenum.hasMoreElements())
                        schemaCache.remove(myenum.nextElement());
                }

                // Add the elements.
                schemaCache.put(key, schema);
                attributeCache.put(key + ":" + MODIFY_TIME_STAMP, modifiedTimeStamp);
            }
        }

        return schema;
    }

    public Attribute getLDAPSchemaAttribute(String attribute, String host, String username, DirContext ctx,
            String sourceObject) throws NamingException {
        // The key leaves out sourceObject, so the same attribute name read from different objects
        // for one host and user shares a single cache entry.
        String key = host + ":" + username;

        Attribute retVal = (Attribute)attributeCache.get(key + ":" + attribute);

        if (retVal == null) {
            retVal = ctx.getAttributes(sourceObject, new String[] { attribute }).get(attribute);

            if (retVal != null) {
                // Store in the cache.
                if (attributeCache.size() > 21) {
                    // Clear the cache and add the elements.
                    Enumeration myenum = attributeCache.keys();
                    while (myenum.hasMoreElements())
                        attributeCache.remove(myenum.nextElement());
                }

                attributeCache.put(key + ":" + attribute, retVal);
            }
        }

        return retVal;
    }

    public Attributes getLDAPSchemaAttributes(String[] attributes, String host, String username, DirContext ctx,
            String sourceObject, String schemaName) throws NamingException {
        StringBuffer attributesKey = new StringBuffer();
        for (int i = 0; i < attributes.length; i++) {
            // Example: {"a","b"} gives "a:b:", so the key is "host:user:a:b:". Attribute order
            // matters.
            attributesKey.append(attributes[i] + ":");
        }
        Attributes retVal = (Attributes)attributeCache.get(host + ":" + username + ":" + attributesKey);

        if (retVal == null) {
            retVal = ctx.getAttributes(sourceObject, attributes);

            if (retVal != null) {
                // Store in the cache.
                if (attributeCache.size() > 21) {
                    // Clear the cache and add the elements.
                    Enumeration myenum = attributeCache.keys();
                    while (myenum.hasMoreElements())
                        attributeCache.remove(myenum.nextElement());
                }

                attributeCache.put(host + ":" + username + ":" + attributesKey, retVal);
            }
        } else {
            // Get the current values of the Time Stamps.
            Attribute modifyTimeStamp = getLDAPSchemaAttribute(MODIFY_TIME_STAMP, host, username, ctx, schemaName);
            String modifiedTimeStamp = (modifyTimeStamp == null) ? null : (String)modifyTimeStamp.get();

            // Compare the time stamps and retrieve the schema if the time stamps dont match.
            if (modifiedTimeStamp == null
                    || !modifiedTimeStamp.equals(attributeCache.get(host + ":" + schemaName + ":" + username + ":"
                    + MODIFY_TIME_STAMP))) {
                // The refreshed result is returned but not written back, so later calls compare
                // against the same stored entries again.
                retVal = ctx.getAttributes(sourceObject, attributes);
            }
        }

        return retVal;
    }
}
