/*
 * Gives access to one tree's schema. Lookups by class or attribute name return definitions or
 * console object types and may fail with SPIException, refreshSchema drops the cached definitions,
 * and modifyAttributeDefinition writes one changed definition back.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.Schema;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.ObjectType;

/**
 * The schema of one NDS tree.
 */
public interface NDSSchema extends Schema
{
    /**
     * Discards the cached definitions and reads the schema from the tree again.
     */
    public void refreshSchema();

    public SchemaDefinition getSchemaDefinition();

    /**
     * Maps a schema class name to the console ObjectType used for entries of that class.
     */
    public ObjectType getObjectType(String className) throws SPIException;

    public AttributeDefinition getAttributeDefinition(String attrName) throws SPIException;

    public ClassDefinition getClassDefinition(String className) throws SPIException;

    /**
     * Writes the changed ASN.1 id of an existing attribute definition to the tree.
     */
    public void modifyAttributeDefinition(AttributeDefinition newAttributeDef) throws SPIException;
}
