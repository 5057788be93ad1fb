/*
 * Checked exception whose error kinds are shared static instances, each with its own name as the
 * message. The constructor is protected, so outside code throws these shared objects, for example
 * ObjectOperation throws UNSUPPORTED_OPERATION, and a catcher can match a kind by identity or by
 * getMessage text. Because each instance is built once, when the class loads, its stack trace
 * shows where it was created, not where it was thrown.
 */
package com.novell.admin.ns;

public class NamespaceException extends Exception
{
   /**
    * Attribute-level errors: unknown to the schema, absent on the object, holding no value, or
    * still referenced.
    */
   public static final NamespaceException ATTRIBUTE_NOT_DEFINED = new NamespaceException("ATTRIBUTE_NOT_DEFINED");
   public static final NamespaceException ATTRIBUTE_NOT_FOUND = new NamespaceException("ATTRIBUTE_NOT_FOUND");
   public static final NamespaceException ATTRIBUTE_NOT_VALUED = new NamespaceException("ATTRIBUTE_NOT_VALUED");
   public static final NamespaceException ATTRIBUTE_IN_USE = new NamespaceException("ATTRIBUTE_IN_USE");

   /**
    * Errors about class definitions, schema rules and the make-up of objects.
    */
   public static final NamespaceException CLASS_NOT_DEFINED = new NamespaceException("CLASS_NOT_DEFINED");
   public static final NamespaceException CLASS_IN_USE = new NamespaceException("CLASS_IN_USE");
   public static final NamespaceException DUPLICATE_ATTRIBUTE = new NamespaceException("DUPLICATE_ATTRIBUTE");
   public static final NamespaceException INVALID_ATTRIBUTE = new NamespaceException("INVALID_ATTRIBUTE");
   public static final NamespaceException MANDATORY_ATTRIBUTE = new NamespaceException("MANDATORY_ATTRIBUTE");
   public static final NamespaceException MISSING_MANDATORY_ATTRIBUTE = new NamespaceException("MISSING_MANDATORY_ATTRIBUTE");
   public static final NamespaceException MISSING_NAMING_ATTRIBUTE = new NamespaceException("MISSING_NAMING_ATTRIBUTE");
   public static final NamespaceException MISSING_OBJECT_CLASS_ATTRIBUTE = new NamespaceException("MISSING_OBJECT_CLASS_ATTRIBUTE");
   public static final NamespaceException NOT_AUXILIARY_CLASS = new NamespaceException("NOT_AUXILIARY_CLASS");
   public static final NamespaceException BAD_CONTAINMENT = new NamespaceException("BAD_CONTAINMENT");
   public static final NamespaceException OBJECTTYPE_NOT_VALID = new NamespaceException("OBJECTTYPE_NOT_VALID");
   public static final NamespaceException HIDDEN_ATTRIBUTE = new NamespaceException("HIDDEN_ATTRIBUTE" );
   public static final NamespaceException READONLY_ATTRIBUTE = new NamespaceException("READONLY_ATTRIBUTE" );
   public static final NamespaceException WRONG_SYNTAX = new NamespaceException("WRONG_SYNTAX" );

   /**
    * Errors about the values of one attribute: count, bounds, duplicates and lookup.
    */
   public static final NamespaceException SINGLE_VALUED_ATTRIBUTE = new NamespaceException("SINGLE_VALUED_ATTRIBUTE");
   public static final NamespaceException VALUE_NOT_WITHIN_BOUNDS = new NamespaceException("VALUE_NOT_WITHIN_BOUNDS");
   public static final NamespaceException DUPLICATE_VALUE = new NamespaceException("DUPLICATE_VALUE");
   public static final NamespaceException VALUE_NOT_FOUND = new NamespaceException("VALUE_NOT_FOUND");

   /**
    * Errors for schema changes that are refused.
    */
   public static final NamespaceException MODIFYING_MANDATORY_ATTRIBUTES_NOT_ALLOWED =
                         new NamespaceException("MODIFYING_MANDATORY_ATTRIBUTES_NOT_ALLOWED");
   public static final NamespaceException MODIFY_CLASS_FLAGS_NOT_ALLOWED =
      new NamespaceException("MODIFY_CLASS_FLAGS_NOT_ALLOWED");

   /**
    * Errors for names and object types given by the caller.
    */
   public static final NamespaceException INVALID_NAME = new NamespaceException("INVALID_NAME");
   public static final NamespaceException INVALID_OBJECT_TYPE = new NamespaceException("INVALID_OBJECT_TYPE");

   /**
    * Thrown by ObjectOperation when its mode is not one of its five codes.
    */
   public static final NamespaceException UNSUPPORTED_OPERATION = new NamespaceException("UNSUPPORTED_OPERATION");

   /**
    * Protected, so new kinds can only be made inside this package or by subclasses.
    */
   protected NamespaceException (String value)
   {
      super (value);
   }
}
