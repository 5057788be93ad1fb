/*
 * Holds a NetWare file system entry's attribute bits in one long. Each named bit has a has-method
 * that tests it and a set-method that turns it on or off. merge ORs in another value and reports
 * where the two values agreed. getObjAttribute returns the raw bits, including any bits that no
 * named mask covers.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.fs.FSEntryAttribute;

// A bit mask of NetWare file system entry attribute bits.

public final class NWFSEntryAttribute implements FSEntryAttribute
{
	//************ attribute bit masks

	private final static int A_READ_ONLY_F 	= 	(0x00000001);
   	/**
   	 * Each mask is a single positive int bit. Some bits, such as 0x40, 0x100 and 0x00100000, have
   	 * no mask here, so the setters pass them through untouched.
   	 */
   	private final static int A_HIDDEN_F 	= 	(0x00000002);
   	private final static int A_SYSTEM_F 	= 	(0x00000004);
   	private final static int A_EXECUTE_ONLY_F = (0x00000008);
   	private final static int A_DIRECTORY_F 	= 	(0x00000010);
   	private final static int A_NEEDS_ARCHIVED_F = 	(0x00000020);
   	private final static int A_NORMAL_F 	= 	(0x00000000);
   	private final static int A_SHARABLE_F 	= 	(0x00000080);

   	private final static int A_TRANSACTIONAL_F = 	(0x00001000);
   	private final static int A_INDEXED_F 	= 	(0x00002000);
   	private final static int A_READ_AUDIT_F = 	(0x00004000);
   	private final static int A_WRITE_AUDIT_F = 	(0x00008000);
   	private final static int A_IMMEDIATE_PURGE_F = (0x00010000);
    private final static int A_RENAME_INHIBIT_F = 	(0x00020000);
    private final static int A_DELETE_INHIBIT_F = 	(0x00040000);
    private final static int A_COPY_INHIBIT_F 	= 	(0x00080000);
    private final static int A_FILE_MIGRATED_F 	= 	(0x00400000);
    private final static int A_DONT_MIGRATE_F 	= 	(0x00800000);
    private final static int A_IMMEDIATE_COMPRESS_F = (0x02000000);
    private final static int A_FILE_COMPRESSED_F = 	(0x04000000);
    private final static int A_DONT_COMPRESS_F 	=  	(0x08000000);
    private final static int A_CANT_COMPRESS_F 	= 	(0x20000000);

	/**
	 * Declared apart from the other masks, but hasDontSuballoc and setDontSuballoc use it the same
	 * way.
	 */
	private final static int A_DONT_SUBALLOC = 0x00000800;


	/**
	 * The only constructor always assigns this field, so this initializer has no lasting effect.
	 */
	private long attribute = A_NORMAL_F;

	/**
	 * Returns the current bit pattern, reflecting every earlier set or merge call.
	 */
	public long getObjAttribute() {
		return attribute;
	}


	public boolean isEqual(long a_delta) {
		// Compares the whole long, so bits outside the named masks must match too.
		return (a_delta == attribute);
	}

	// returns the complement of the xor of the passed-in value and this
	// attribute (the bits on which both agree) -- the parameter to this
	// method gets or-ed into this object attribute

	public long merge(long newAttr) {

		// delta has a 1 wherever the incoming bits and the current bits differ.
		long delta = newAttr ^ attribute;
		// The int literal 0xffffffff is -1, which widens to a long with all 64 bits set. The next
		// XOR therefore flips every bit of delta, the upper half included.
		long negAttr = 0xffffffff;

		// Example: with attribute 0x1 and newAttr 0x3, delta is 0x2 before this line and
		// 0xFFFFFFFFFFFFFFFD after it, with a 1 on every bit where the two values agreed.
		delta ^= negAttr;

		// Bits can only be added here. A bit set in attribute but clear in newAttr stays set, so
		// merge never clears anything. In the example, attribute becomes 0x3.
		attribute |= newAttr;

		// The result comes from the value before the OR, so it describes the comparison, not the
		// merged state.
		return delta;
	}

	// Accessors

	public boolean hasDeleteInhibit() {
		// Each has-method ANDs one mask and reports whether that bit is on, ignoring all other
		// bits.
		return (attribute & A_DELETE_INHIBIT_F) != 0;
	}

	public boolean hasCantCompress() {
		return (attribute & A_CANT_COMPRESS_F) != 0 ;
	}

	public boolean hasCopyInhibit() {
		return (attribute & A_COPY_INHIBIT_F) != 0;
	}

	public boolean isDirectory() {
		return (attribute & A_DIRECTORY_F) != 0;
	}

	public boolean hasDontCompress() {
		return (attribute & A_DONT_COMPRESS_F) != 0;
	}

	public boolean hasDontMigrate() {
		return (attribute & A_DONT_MIGRATE_F) != 0;
	}

	public boolean hasExecuteOnly() {
		return (attribute & A_EXECUTE_ONLY_F) != 0;
	}

	public boolean hasFileCompressed() {
		return (attribute & A_FILE_COMPRESSED_F) != 0;
	}

	public boolean hasFileMigrated() {
		return (attribute & A_FILE_MIGRATED_F) != 0;
	}

	public boolean hasHidden() {
		return (attribute & A_HIDDEN_F) != 0;
	}

	public boolean hasImmediateCompress() {
		return (attribute & A_IMMEDIATE_COMPRESS_F) != 0;
	}

	public boolean hasImmediatePurge() {
		return (attribute & A_IMMEDIATE_PURGE_F) != 0;
	}

	public boolean hasIndexed() {
		return (attribute & A_INDEXED_F) != 0;
	}

	public boolean hasNeedsArchived() {
		return (attribute & A_NEEDS_ARCHIVED_F) != 0;
	}

	public boolean hasNormal() {
		return (attribute & A_NORMAL_F) != 0;
	}

	public boolean hasReadAudit() {
		return (attribute & A_READ_AUDIT_F) != 0;
	}

	public boolean hasReadOnly() {
		return (attribute & A_READ_ONLY_F) != 0;
	}

	public boolean hasRenameInhibit() {
		return (attribute & A_RENAME_INHIBIT_F) != 0;
	}

	public boolean hasShareable() {
		return (attribute & A_SHARABLE_F) != 0;
	}

	public boolean hasSystem() {
		return (attribute & A_SYSTEM_F) != 0;
	}

	public boolean hasTransactional() {
		return (attribute & A_TRANSACTIONAL_F) != 0;
	}

	public boolean hasWriteAudit() {
		return (attribute & A_WRITE_AUDIT_F) != 0;
	}



	/**
	 * true if the don't-suballocate bit is set
	 */
	public boolean hasDontSuballoc()
	{
		return (attribute & A_DONT_SUBALLOC) != 0;
	}


	// Mutators

	public void setDeleteInhibit( boolean bool) {
		// Each setter ORs the mask in to set a bit and ANDs its complement to clear it. ~mask is a
		// negative int that sign-extends to a long with the upper 32 bits set, so clearing leaves
		// those upper bits unchanged. For example, clearing 0x00040000 from 0x00040001 leaves 0x1.
		if (bool) {
			attribute |= A_DELETE_INHIBIT_F;
		} else {
			attribute &= ~A_DELETE_INHIBIT_F;
		}
	}


	public void setCantCompress( boolean bool) {
		if (bool) {
			attribute |= A_CANT_COMPRESS_F;
		} else {
			attribute &= ~A_CANT_COMPRESS_F;
		}
	}


	public void setCopyInhibit( boolean bool) {
		if (bool) {
			attribute |= A_COPY_INHIBIT_F;
		} else {
			attribute &= ~A_COPY_INHIBIT_F;
		}
	}


	public void setDirectory( boolean bool) {
		if (bool) {
			attribute |= A_DIRECTORY_F;
		} else {
			attribute &= ~A_DIRECTORY_F;
		}
	}


	public void setDontCompress( boolean bool) {
		if (bool) {
			attribute |= A_DONT_COMPRESS_F;
		} else {
			attribute &= ~A_DONT_COMPRESS_F;
		}
	}


	public void setDontMigrate( boolean bool) {
		if (bool) {
			attribute |= A_DONT_MIGRATE_F;
		} else {
			attribute &= ~A_DONT_MIGRATE_F;
		}
	}


	public void setExecuteOnly( boolean bool) {
		if (bool) {
			attribute |= A_EXECUTE_ONLY_F;
		} else {
			attribute &= ~A_EXECUTE_ONLY_F;
		}
	}

	public void setFileCompressed( boolean bool) {
		if (bool) {
			attribute |= A_FILE_COMPRESSED_F;
		} else {
			attribute &= ~A_FILE_COMPRESSED_F;
		}
	}


	public void setFileMigrated( boolean bool) {
		if (bool) {
			attribute |= A_FILE_MIGRATED_F;
		} else {
			attribute &= ~A_FILE_MIGRATED_F;
		}
	}


	public void setHidden( boolean bool) {
		if (bool) {
			attribute |= A_HIDDEN_F;
		} else {
			attribute &= ~A_HIDDEN_F;
		}
	}


	public void setImmediateCompress( boolean bool) {
		if (bool) {
			attribute |= A_IMMEDIATE_COMPRESS_F;
		} else {
			attribute &= ~A_IMMEDIATE_COMPRESS_F;
		}
	}


	public void setImmediatePurge( boolean bool) {
		if (bool) {
			attribute |= A_IMMEDIATE_PURGE_F;
		} else {
			attribute &= ~A_IMMEDIATE_PURGE_F;
		}
	}


	public void setIndexed( boolean bool) {
		if (bool) {
			attribute |= A_INDEXED_F;
		} else {
			attribute &= ~A_INDEXED_F;
		}
	}


	public void setNeedsArchived( boolean bool) {
		if (bool) {
			attribute |= A_NEEDS_ARCHIVED_F;
		} else {
			attribute &= ~A_NEEDS_ARCHIVED_F;
		}
	}


	public void setNormal( boolean bool) {
		if (bool) {
			attribute |= A_NORMAL_F;
		} else {
			attribute &= ~A_NORMAL_F;
		}
	}


	public void setReadAudit( boolean bool) {
		if (bool) {
			attribute |= A_READ_AUDIT_F;
		} else {
			attribute &= ~A_READ_AUDIT_F;
		}
	}


	public void setReadOnly( boolean bool) {
		if (bool) {
			attribute |= A_READ_ONLY_F;
		} else {
			attribute &= ~A_READ_ONLY_F;
		}
	}


	public void setRenameInhibit( boolean bool) {
		if (bool) {
			attribute |= A_RENAME_INHIBIT_F;
		} else {
			attribute &= ~A_RENAME_INHIBIT_F;
		}
	}


	public void setShareable( boolean bool) {
		if (bool) {
			attribute |= A_SHARABLE_F;
		} else {
			attribute &= ~A_SHARABLE_F;
		}
	}


	public void setSystem( boolean bool) {
		if (bool) {
			attribute |= A_SYSTEM_F;
		} else {
			attribute &= ~A_SYSTEM_F;
		}
	}


	public void setTransactional( boolean bool) {
		if (bool) {
			attribute |= A_TRANSACTIONAL_F;
		} else {
			attribute &= ~A_TRANSACTIONAL_F;
		}
	}


	public void setWriteAudit( boolean bool) {
		if (bool) {
			attribute |= A_WRITE_AUDIT_F;
		} else {
			attribute &= ~A_WRITE_AUDIT_F;
		}
	}


	public void setDontSuballoc( boolean bool)
	{
		if (bool) {
			attribute |= A_DONT_SUBALLOC;
		} else {
			attribute &= ~A_DONT_SUBALLOC;
		}

	}



	// Constructor


	/**
	 *	Constructs a NWFSEntryAttribute object.
	 *  @param a_entryNum the attribute bits 	**/

	public NWFSEntryAttribute(long a_entryNum) {
		// Stores the bits exactly as given, with no masking, so unnamed bits and bits above bit 31
		// are kept and returned by getObjAttribute.
		attribute = a_entryNum;
	}

}
