/*
 * Caches one directory tree's schema and passes schema reads and writes to the JClient API.
 * Reading the schema means loading every attribute definition into the cached NDSSchemaDefinition
 * first, then every class definition through a per-class callback, then generating expanded
 * definitions and setting schemaRead. Lookups check the cache and fall back to reading one
 * definition from the tree, which is not added to the cache. Each tree operation takes a JCContext
 * from the owning namespace, converts a JCException into the namespace's unique SPI exception by
 * error code, and frees the context in a finally block. Class and attribute modifications first
 * try a JClient method found by reflection.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSAttributeFlags;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSClassFlags;
import com.novell.admin.ns.nds.NDSSchema;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

import novell.jclient.JCAclValue;
import novell.jclient.JCAttributeDef;
import novell.jclient.JCClassDef;
import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.JCReadClassDefCB;
import novell.jclient.JClient;

/**
 * Serves one tree name; the cached schemaDef is complete only while schemaRead is true.
 */
final class NDSSchemaImpl implements NDSSchema {
    /**
     * Tree name passed to every namespace.getContext call, so all reads and writes go to the same
     * tree.
     */
    private String tree;

    private NDSSchemaDefinition schemaDef;

    private NDSNamespaceImpl namespace = null;

    /**
     * Exception factory from the namespace that turns a JCException error code into an
     * SPIException.
     */
    private UniqueSPIException uniqueSPIException;

    private SimpleSPIException nsSpiException = new SimpleSPIException("com.novell.admin.ns.NSResourceBundle");

    /**
     * Becomes true only after attributes, classes and expanded definitions have all been built.
     * getSchemaDefinition reads again while it is false.
     */
    protected boolean schemaRead = false;

    private static final int GET_ATTR_DEF1 = 1;

    private static final int ATTRIBUTE_SET_ADD = 2;

    private static final int ATTRIBUTE_SET_MODIFY = 3;

    private static final int BAD_ATTR_GET1 = 4;

    private static final int BAD_ATTR_GET2 = 5;

    private static final int GET_ATTR_DEF2 = 6;

    private static final int NO_SYNTAX = 7;

    private static final int BAD_ATTR_DEF_GET = 8;

    /**
     * These two static fields are shared by all instances and are overwritten on every
     * getDefinedMethod call, so they hold only the latest lookup.
     */
    private static Class JClientClass = null;

    private static Method JClientMethod = null;

    /**
     * Construction reads the whole schema, so it fails with SPIException if attributes or classes
     * cannot be read. A failure while generating expanded definitions is ignored and leaves
     * schemaRead false.
     */
    NDSSchemaImpl(NDSNamespaceImpl ns, String tree_name) throws SPIException {
        tree = tree_name;
        namespace = ns;
        // Must be set before readTheSchema, because read failures are converted through it.
        uniqueSPIException = ns.getUniqueSPIException();
        // Must exist before readTheSchema, because both read methods add their results into it.
        schemaDef = new NDSSchemaDefinition(this, ns);

        //
        // Read in the entire schema
        //
        readTheSchema();
    }

    /**
     * Clears attributes, classes and the object-type cache before reading again, so definitions
     * removed from the tree do not survive. A failure is only logged, leaving the cache partial
     * with schemaRead false.
     */
    public void refreshSchema() {
        schemaDef.clearAttributes();
        schemaDef.clearClasses();
        schemaDef.clearObjectTypeCache();
        // Reset first so that a failed reread leaves the flag false and the next
        // getSchemaDefinition call retries.
        schemaRead = false;
        try {
            readTheSchema();
        } catch (SPIException e) {
            Debug.out("Unable to read schema: " + e);
        }
    }

    /**
     * Reads lazily. The same schemaDef is returned whether or not the retry succeeded, so callers
     * may get a partial cache.
     */
    public SchemaDefinition getSchemaDefinition() {
        if (schemaRead) {
            return schemaDef;
        }
        try {
            readTheSchema();
        } catch (SPIException e) {
            Debug.out("Unable to read or parse schema: " + e);
        }
        return schemaDef;
    }

    /**
     * Answered only from the cache. Unlike the definition lookups, there is no fallback to the
     * tree.
     */
    public ObjectType getObjectType(String className) throws SPIException {
        return schemaDef.getObjectType(className);
    }

    //
    // Check the cached schema first; if the attribute is not there,
    // read its definition from the tree.
    //
    public AttributeDefinition getAttributeDefinition(String attrName) throws SPIException {
        // A cache miss shows up as a NamespaceException, which sends control to the tree read
        // below.
        try {
            return schemaDef.getAttributeDefinition(attrName);
        } catch (NamespaceException ex) {
            JCContext ctx = null;
            try {
                ctx = namespace.getContext(tree, 2);
                // Only one name is requested, so only defs[0] is used. The result is not cached,
                // so each later miss for this name reads the tree again.
                JCAttributeDef defs[] = JClient.readAttributeDef(ctx, 1L, new String[] { attrName });

                //
                // The attribute isn't in the cache, so return the definition read from the tree
                //
                return crackJCAttrDef(defs[0]);

            } catch (JCException e) {
                // The empty string is passed along with the JClient error code; the original
                // exception is kept as the cause.
                throw uniqueSPIException.newException(e.getErrorCode(), "", e);
            } finally {
                if (ctx != null) {
                    ctx.free();
                }
            }
        }
    }

    //
    // Check the cached schema first; if the class is not there,
    // read its definition from the tree.
    //
    public ClassDefinition getClassDefinition(String className) throws SPIException {
        ClassDefinition classDef = null;
        try {
            // On a miss, the class read below also resolves every attribute name it lists through
            // getAttributeDefinition, so one class lookup can cause several further tree reads.
            classDef = schemaDef.getClassDefinition(className);
        } catch (NamespaceException ex) {
            JCContext ctx = null;
            try {
                ctx = namespace.getContext(tree, 2);
                JCClassDef defs[] = JClient.readClassDef(ctx, 2L, new String[] { className });

                //
                // The class isn't in the cache, so return the definition read from the tree
                //
                classDef = crackJCClassDef(defs[0]);

            } catch (JCException e) {
                throw uniqueSPIException.newException(e.getErrorCode(), "", e);
            } finally {
                if (ctx != null) {
                    ctx.free();
                }
            }
        }
        return classDef;
    }

    /**
     * Writes to the tree only; the cache is not updated, so the new attribute shows up in
     * schemaDef only after refreshSchema.
     */
    public void writeAttributeDefinition(AttributeDefinition attributeDef) throws SPIException {
        JCContext ctx = null;

        try {
            ctx = namespace.getContext(tree, 2);
            // convertToJCAttrDef casts to NDSAttributeDefinition, so other AttributeDefinition
            // types fail with ClassCastException.
            JClient.defineAttribute(ctx, attributeDef.getName(), convertToJCAttrDef(attributeDef));
        } catch (JCException e) {
            throw uniqueSPIException.newException(e.getErrorCode(), "", e);
        } finally {
            if (ctx != null) {
                ctx.free();
            }
        }
    }

    public void deleteAttributeDefinition(AttributeDefinition attributeDef) throws SPIException {
        JCContext ctx = null;

        try {
            ctx = namespace.getContext(tree, 2);
            JClient.undefineAttribute(ctx, attributeDef.getName());
        } catch (JCException e) {
            throw uniqueSPIException.newException(e.getErrorCode(), "", e);
        } finally {
            if (ctx != null) {
                ctx.free();
            }
        }
    }

    /**
     * Sends only the difference in optional attributes. For example, if the old class uses A and B
     * and the new optional list is B, C, then addAttribs is [C] and remAttribs is [A]. The old
     * definition must already be cached; otherwise the NamespaceException becomes an AdminError.
     */
    public void modifyClassDefinition(ClassDefinition newClassDef) throws SPIException {
        JCContext ctx = null;

        long flag = 0;
        // Must match the reflective target's parameter types exactly, in order, or
        // getDefinedMethod finds nothing and the modifyClass fallback runs.
        Class parameters[] = new Class[]{JCContext.class, String.class, long.class, byte[].class, String[].class, String[].class, String[].class, String[].class, String[].class, String[].class, JCAclValue[].class, JCAclValue[].class};

        try {
            //
            // Compare the optional attributes of the new and old class
            // definitions and collect the names of added and removed ones
            //
            AttributeDefinition[] newAttribs = newClassDef.getOptionalAttributes();
            // Taken from the cache, not the tree, so the diff is against what was last read.
            ClassDefinition oldClassDef = schemaDef.getClassDefinition(newClassDef.getName());
            AttributeDefinition[] oldAttribs = oldClassDef.getOptionalAttributes();
            NDSClassFlags classFlags = ((NDSClassDefinition) newClassDef).getClassFlags();

            // flag stays 0 when the new definition has no class flags.
            if (classFlags != null) {
                flag = classFlags.getFlags();
            }

            byte[] asnId = ((NDSClassDefinition) newClassDef).getASN1Data();

            String temp = new String(asnId);
            System.out.println("<<<< From modifyClassDefinition modified ASN1>>" + temp);

            // A name goes into the add list when the old class does not use it; the next loop
            // builds the remove list the other way round.
            Vector newVec = new Vector();
            for (int i = 0; i < newAttribs.length; i++) {
                if (!oldClassDef.isClassUsingAttribute(newAttribs[i].getName())) {
                    newVec.addElement(newAttribs[i].getName());
                }
            }

            Vector remVec = new Vector();
            for (int i = 0; i < oldAttribs.length; i++) {
                if (!newClassDef.isClassUsingAttribute(oldAttribs[i].getName())) {
                    remVec.addElement(oldAttribs[i].getName());
                }
            }

            String[] addAttribs = new String[newVec.size()];
            newVec.copyInto(addAttribs);

            String[] remAttribs = new String[remVec.size()];
            remVec.copyInto(remAttribs);

            // The context is taken only after the cache lookup and diff have succeeded, so a
            // failure there never opens a context.
            ctx = namespace.getContext(tree, 2);

            // The primitive flag is boxed for reflective invocation. The last six arguments are
            // passed as null.
            Object invokingParams[] = new Object[]{ctx, newClassDef.getName(), new Long(flag), asnId, addAttribs, remAttribs, null, null, null, null, null, null};

            try {
                if (!getDefinedMethod("modifyClassDefinition", parameters, invokingParams)) {
                    // The fallback sends only the add and remove lists; it does not send the class
                    // flags or the ASN.1 data.
                    JClient.modifyClass(ctx, newClassDef.getName(), addAttribs, remAttribs, null, null);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                // A JCException thrown inside the reflected method is unwrapped so that the outer
                // handler maps its error code. Other reflective failures are printed and the
                // method returns normally.
                if (e.getTargetException() instanceof JCException) {
                    throw (JCException) e.getTargetException();
                }
                e.printStackTrace();
            }

        } catch (JCException e) {
            throw uniqueSPIException.newException(e.getErrorCode(), "", e);
        } catch (NamespaceException e) {
            throw new AdminError(0, this.getClass().getName());
        } finally {
            if (ctx != null) {
                ctx.free();
            }
        }
    }

    /**
     * Takes only the name and the ASN.1 data from the new definition. Set flags, clear flags,
     * syntax, bounds and limits are all passed as zero. Context mode 66 differs from the 2 used
     * everywhere else.
     */
    public void modifyAttributeDefinition(AttributeDefinition newAttributeDef) throws SPIException {
        byte[] asnOneID = null;
        int syntax = 0;
        long setFlags = 0;
        long clearFlags = 0;
        long changeBounds = 0;
        long lowLimit = 0;
        long upperLimit = 0;
        String attributeName = null;
        JCContext ctx = null;

        Class parameters[] = new Class[]{JCContext.class, String.class, long.class, long.class, int.class, byte[].class, long.class, long.class, long.class};
        try {
            attributeName = newAttributeDef.getName();
            // The cast requires an NDSAttributeDefinition.
            asnOneID = ((NDSAttributeDefinition) newAttributeDef).getASN1Data();

            ctx = namespace.getContext(tree, 66);

            Object invokingParams[] = new Object[]{ctx, attributeName, new Long(setFlags), new Long(clearFlags), new Integer(syntax), asnOneID, new Long(changeBounds), new Long(lowLimit), new Long(upperLimit)};

            try {
                if (!getDefinedMethod("modifyAttributeDefinition", parameters, invokingParams)) {
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                if (e.getTargetException() instanceof JCException) {
                    throw (JCException) e.getTargetException();
                }
                e.printStackTrace();
            }

        } catch (Exception e) {
            // A JCException rethrown from the reflective call arrives here and is mapped by its
            // error code.
            if (e instanceof JCException) {
                throw uniqueSPIException.newException(((JCException) e).getErrorCode(), "", e);
            }
        } finally {
            if (ctx != null) {
                ctx.free();
            }
        }
    }

    /**
     * Looks up a method declared on JClient with exactly these parameter types and invokes it as a
     * static method with a null receiver. It returns false without invoking anything when there is
     * no such method or the lookup is denied. It returns true once invoke has been called;
     * exceptions from invoke go to the caller.
     */
    private boolean getDefinedMethod(String methodName, Class parameters[], Object invokingParams[]) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        boolean isMethodDefined = false;
        JClientClass = JClient.class;

        try {
            JClientMethod = JClientClass.getDeclaredMethod(methodName, parameters);
            if (JClientMethod != null) {
                if ((JClientMethod.getName()).equals(methodName)) {
                    isMethodDefined = true;
                    JClientMethod.invoke(null, invokingParams);
                }
            }
        } catch (SecurityException e) {
        } catch (NoSuchMethodException e) {
        }

        return isMethodDefined;
    }

    /**
     * Writes to the tree without touching the cache. The conversion requires an NDSClassDefinition
     * with class flags.
     */
    public void writeClassDefinition(ClassDefinition classDef) throws SPIException {
        JCContext ctx = null;

        try {
            ctx = namespace.getContext(tree, 2);
            JClient.defineClass(ctx, classDef.getName(), convertToJCClassDef(classDef));
        } catch (JCException e) {
            throw uniqueSPIException.newException(e.getErrorCode(), "", e);
        } finally {
            if (ctx != null) {
                ctx.free();
            }
        }
    }

    /**
     * Removes the class from the tree only; the cached definition stays until refreshSchema.
     */
    public void deleteClassDefinition(ClassDefinition classDef) throws SPIException {
        JCContext ctx = null;

        try {
            ctx = namespace.getContext(tree, 2);
            JClient.undefineClass(ctx, classDef.getName());
        } catch (JCException e) {
            throw uniqueSPIException.newException(e.getErrorCode(), "", e);
        } finally {
            if (ctx != null) {
                ctx.free();
            }
        }
    }

    //
    // Read schema definitions from the tree into the cached schema
    //
    void readAttributeDefinitions(String attributeNames[]) throws SPIException {
        // readTheSchema passes null here for its full read. Each returned definition is converted
        // and added to the cache.
        JCContext ctx = null;

        try {
            ctx = namespace.getContext(tree, 2);
            JCAttributeDef def[] = JClient.readAttributeDef(ctx, 1L, attributeNames);
            for (int i = 0; i < def.length; i++) {
                // Attributes must be cached before classes are read, because class conversion
                // looks up each attribute name through the cache first.
                schemaDef.addAttributeDefinition(crackJCAttrDef(def[i]));
            }
        } catch (JCException e) {
            throw uniqueSPIException.newException(e.getErrorCode(), "", e);
        } finally {
            if (ctx != null) {
                ctx.free();
            }
        }
    }

    void readClassDefinitions(String classNames[]) throws SPIException {
        JCContext ctx = null;

        try {
            ctx = namespace.getContext(tree, 2);
            // Definitions arrive one at a time through the callback, which converts each one and
            // adds it to the cache.
            JClient.readClassDef(ctx, 1L, classNames, new SchemaReadClassDefinitionCallback());
        } catch (JCException e) {
            throw uniqueSPIException.newException(e.getErrorCode(), "", e);
        } finally {
            if (ctx != null) {
                ctx.free();
            }
        }
    }

    //
    // Translate NDSJava schema types to our own schema types
    //
    private NDSAttributeDefinition crackJCAttrDef(JCAttributeDef def) {
        // The syntax ID may be replaced before the definition is built. The constraints are cast
        // to int for both the syntax check and the definition.
        try {
            int syntaxId = def.getSyntax();
            // For example, syntax 9 with constraint bit 262144 set becomes syntax 999; syntax 9
            // without that bit stays 9.
            if (checkForInteger64(def.getSyntax(), (int) def.getConstraints())) {
                syntaxId = 999;
            }
            NDSAttributeDefinition attrDef = new NDSAttributeDefinition(def.getName(),
                    syntaxId, (int) def.getConstraints(), def.getLowerLimit(),
                    def.getUpperLimit(), def.getAsnOneID());
            return attrDef;

        } catch (NamespaceException e) {
            // Turns the checked NamespaceException into an unchecked AdminError with code 1.
            throw new AdminError(1, this.getClass().getName());
        }
    }

    private boolean checkForInteger64(int syntaxId, int flags) {
        NDSAttributeFlags nDSAttributeFlags = new NDSAttributeFlags(flags);
        // Both conditions must hold: syntax ID 9 and flag 262144 set.
        if (syntaxId == 9 && nDSAttributeFlags.isFlagSet(262144)) { return true; }

        return false;
    }

    /**
     * Resolves the mandatory, naming and optional name lists to definitions through
     * getAttributeDefinition, using the cache first and then the tree. A null list stays null
     * instead of becoming an empty array. An SPIException on any name stops the whole conversion.
     */
    private NDSClassDefinition crackJCClassDef(JCClassDef def) throws SPIException {
        String mandatoryNames[] = def.getMandatoryAttributes();
        AttributeDefinition mandatoryAttribs[] = null;
        if (mandatoryNames != null) {
            mandatoryAttribs = new AttributeDefinition[mandatoryNames.length];
            for (int i = 0; i < mandatoryNames.length; i++) {
                mandatoryAttribs[i] = getAttributeDefinition(mandatoryNames[i]);
            }
        }

        String namingNames[] = def.getNamingAttributes();
        AttributeDefinition namingAttribs[] = null;
        if (namingNames != null) {
            namingAttribs = new AttributeDefinition[namingNames.length];
            for (int i = 0; i < namingNames.length; i++) {
                namingAttribs[i] = getAttributeDefinition(namingNames[i]);
            }
        }

        String optionalNames[] = def.getOptionalAttributes();
        AttributeDefinition optionalAttribs[] = null;
        if (optionalNames != null) {
            optionalAttribs = new AttributeDefinition[optionalNames.length];
            for (int i = 0; i < optionalNames.length; i++) {
                optionalAttribs[i] = getAttributeDefinition(optionalNames[i]);
            }
        }

        // The characteristics value is cast to int to build the class flags.
        return new NDSClassDefinition(def.getName(), new NDSClassFlags(
                (int) def.getCharacteristics()), def.getContainmentClasses(),
                def.getSuperClasses(), mandatoryAttribs, namingAttribs,
                optionalAttribs, def.getAsnOneID());
    }

    private JCAttributeDef convertToJCAttrDef(AttributeDefinition attributeDef) {
        NDSAttributeDefinition def = (NDSAttributeDefinition) attributeDef;
        return new JCAttributeDef(def.getName(), def.getAttributeFlag().getFlags(),
                def.getSyntax().getId(), def.getLowerBound(), def.getUpperBound(), def.getASN1Data());
    }

    /**
     * Reduces each attribute array to its names in the same order, and sends a single default
     * JCAclValue as the ACL list.
     */
    private JCClassDef convertToJCClassDef(ClassDefinition def) {
        AttributeDefinition namingAttribs[] = def.getNamingAttributes();
        String namingNames[] = new String[namingAttribs.length];
        for (int i = 0; i < namingAttribs.length; i++) {
            namingNames[i] = namingAttribs[i].getName();
        }

        AttributeDefinition mandatoryAttribs[] = def.getMandatoryAttributes();
        String mandatoryNames[] = new String[mandatoryAttribs.length];
        for (int i = 0; i < mandatoryAttribs.length; i++) {
            mandatoryNames[i] = mandatoryAttribs[i].getName();
        }

        AttributeDefinition optionalAttribs[] = def.getOptionalAttributes();
        String optionalNames[] = new String[optionalAttribs.length];
        for (int i = 0; i < optionalAttribs.length; i++) {
            optionalNames[i] = optionalAttribs[i].getName();
        }

        NDSClassDefinition classDef = (NDSClassDefinition) def;
        return new JCClassDef(def.getName(), classDef.getClassFlags()
                .getFlags(), classDef.getSuperClasses(), classDef
                .getContainmentClasses(), namingNames, mandatoryNames,
                optionalNames, new JCAclValue[] { new JCAclValue() }, classDef.getASN1Data());
    }

    /**
     * Called by JClient.readClassDef for each class. Returning 0 means success; a nonzero value
     * reports a conversion error code back to the reader.
     */
    private class SchemaReadClassDefinitionCallback implements JCReadClassDefCB {
        private int cInvocations;

        public int readClassDefCallback(JCContext context, String className, JCClassDef classDef) {
            NDSClassDefinition ndsClassDef;
            try {
                ndsClassDef = crackJCClassDef(classDef);
            } catch (SPIException e) {
                int retval;
                if (e instanceof UniqueSPIException) {
                    UniqueSPIException sx = (UniqueSPIException) e;
                    retval = sx.getErrorCode();
                } else {
                    // A fixed -754 is returned when the exception carries no unique error code.
                    retval = -754;
                }
                return retval;
            }
            // Only a class that converted successfully is added to the cache.
            schemaDef.addClassDefinition(ndsClassDef);
            return 0;
        }

        public String toString() {
            return Integer.toString(this.cInvocations);
        }
    }

    /**
     * The order is required: attributes, then classes, then expanded definitions, which are built
     * from the cached classes.
     */
    private void readTheSchema() throws SPIException {
        try {
            readAttributeDefinitions(null);
            readClassDefinitions(null);
            //
            // Call method to generate all of the expanded class definitions
            //
            schemaDef.generateExpandedDefinitions();
            // Set last, so any earlier exception leaves it false.
            schemaRead = true;
        } catch (SPIException e) {
            // Rethrown so that construction fails; refreshSchema and getSchemaDefinition only log
            // it.
            throw e;
        } catch (NamespaceException e) {
            //
            // Generating the expanded definitions failed; continue anyway
            //
        }
    }

}
