package com.novell.application.console.snapin;

import com.objectspace.jgl.BinaryPredicate;

/**
 * Used to prepare mapping between namespace(s) and object type(s)
 * for when cross-namespace support is enabled.
 */
class ObjectTypeSpec
{
    /** The global namespace identifier */
    private String namespace;

    /** The object type within the namespace */
    private String objectType;


    public String getNamespace() {
        return namespace;
    }


    public String getObjectType() {
        return objectType;
    }


    /** Returns the BinaryPredicate to use when comparing two ObjectTypeSpecs */
    public static BinaryPredicate getComparator()
    {
        return new BinaryPredicate()
        {
            {
                init();
            }

            // Strict ordering: namespace first, then object type. Two specs are the same key when
            // neither is less. Both fields must be non-null, or compareTo throws
            // NullPointerException.
            public boolean execute( final Object lOTS, final Object rOTS )
            {
                int retVal = 0;

                final ObjectTypeSpec left			 = (ObjectTypeSpec)lOTS;
                final ObjectTypeSpec right		 = (ObjectTypeSpec)rOTS;

                // Compare Namespace
                retVal = left.getNamespace().compareTo( right.getNamespace() );

                if ( retVal == 0 )
                {
                    // Compare ObjectType
                    retVal = left.getObjectType().compareTo( right.getObjectType() );
                }

                // True only for strictly less; returning true on equality would break the ordered
                // map's lookups.
                return retVal < 0;
            }

            private final void init() {}
        };
    }

    /** Creates a new ObjectTypeSpec */
    public ObjectTypeSpec( String namespace, String objectType )
    {
        this.namespace   = namespace;
        this.objectType  = objectType;
    }
}
