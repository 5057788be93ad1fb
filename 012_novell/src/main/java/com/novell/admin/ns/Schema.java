/*
 * Persists single class and attribute definition changes. Attributes can be written or deleted;
 * classes can also be modified in place.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;

/**
 * Writes schema changes to the directory. A SchemaDefinition calls it to store the
 * definitions that are put into it or removed from it.
 */
public interface Schema
{
    public void writeAttributeDefinition(AttributeDefinition attributeDef) throws SPIException;

    public void deleteAttributeDefinition(AttributeDefinition attributeDef) throws SPIException;

    public void writeClassDefinition(ClassDefinition classDef) throws SPIException;

    public void modifyClassDefinition(ClassDefinition classDef) throws SPIException;

    public void deleteClassDefinition(ClassDefinition classDef) throws SPIException;
}
