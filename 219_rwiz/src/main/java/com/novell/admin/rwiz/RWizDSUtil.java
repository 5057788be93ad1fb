package com.novell.admin.rwiz;

import com.novell.admin.DirXmlJni.DirXMLJNI;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.util.EndianInputStream;
import com.novell.admin.common.util.EndianOutputStream;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.DirUtils;

import java.io.ByteArrayOutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Directory helpers for the wizard: name and object lookups, and reading,
 * writing and copying of publisher/subscriber and server replication filters.
 */

public class RWizDSUtil
{
	/** Pub/sub stream attribute containing the filter information */
	public static final String RWIZATTRIBUTE_DIRXML_DRIVER_FILTER = "DirXML-DriverFilter";

	/** Object type for publishers */
	public static final String RWIZCLASS_DIRXML_PUBLISHER =
		"DirXML-Publisher";

	/** Object type for subscribers */
	public static final String RWIZCLASS_DIRXML_SUBSCRIBER =
		"DirXML-Subscriber";

	/** Object type for NCP servers */
	public static final String RWIZCLASS_NCP_SERVER = "NCP Server";

	/** Version number written at the head of the binary filter stream. */
	public static final int RWIZFILTER_VERSION = 4;


	/**
	 * Gets the Container containing the current object.
	 *
	 * @param oe		The ObjectEntry to figure out the immediate parent of.
	 *
	 * @return			The name of the parent DN (not rooted).
	 */
	public static String getContainerDNFromOE(ObjectEntry oe)
		throws SPIException
	{
		String reply = null;

		if (null != oe)
		{
			NamespaceSnapin ns = oe.getObjectType().getNamespace();

			if (ns instanceof NDSNamespace)
			{
				NDSNamespace ndsNS = (NDSNamespace) ns;

				// Walk down from the root through every name component
				// except the first one.
	
				String[] nameComponents = ndsNS.getNameComponents(oe);
				ObjectEntry parentOE = oe.getRoot();
				// Components run from leaf to root, so index 0 is the object itself; stopping at i
				// > 0 leaves parentOE at the immediate container. For a.b.c the walk visits c,
				// then b.
				for (int i = nameComponents.length - 1; i > 0; i --)
				{
					parentOE = ndsNS.getObjectEntry(parentOE, nameComponents[i]);
				}

				// The lookup can return null partway through, and then the method returns null
				// instead of a DN.
				if (null != parentOE)
				{
					reply = getDNFromOE(parentOE);
				}
			}
		}

		return (reply);
	}


	/**
	* Get the DN from the ObjectEntry.
	*
	* @param oe  The ObjectEntry
	*
	* @return    The DN associated with the ObjectEntry (not rooted).
	*/
	public static String getDNFromOE(ObjectEntry oe)
	{
		String reply = null;

		if (null != oe)
		{
			NamespaceSnapin ns = oe.getObjectType().getNamespace();

			if (ns instanceof NDSNamespace)
			{
				NDSNamespace ndsNS = (NDSNamespace) ns;
				reply = ndsNS.getUnrootedName(oe);
			}
		}

		return(reply);
	}


	/**
	 * Gets an integer from a NDS attribute.
	 *
	 * @param nsObj				The NSOBject to get the value from.
	 * @param integerAttribute	The attribute with the integer.
	 *
	 * @return					The integer found, or null if not there.
	 */
	public static Integer getIntegerFromAttribute(NSObject nsObj, String integerAttribute)
	{
		Integer reply = null;

		// nsObj must not be null; a missing attribute or one with no values gives null rather than
		// zero.
		ObjectAttribute oa = nsObj.getAttribute(integerAttribute);

		if (null != oa)
		{
			Enumeration eNum = oa.getValueComponents();

			if (eNum.hasMoreElements())
			{
				// Only the first value is read, and a long beyond int range is truncated by
				// intValue().
				reply = new Integer(((LongValue) eNum.nextElement()).
					getLongValue().intValue());
			}
		}

		return (reply);
	}

	/**
	 * Gets a NSObject using a ObjectEntry.
	 *
	 * @param oe				The ObjectEntry to get the NSObject for.
	 *
	 * @return					The NSObject for the ObjectEntry, or null if not there.
	 */
	public static NSObject getNSOFromOE(ObjectEntry oe) 
		throws SPIException
	{
		NSObject reply = null;

		if (null != oe)
		{
		NamespaceSnapin ns = oe.getObjectType().getNamespace();

		// Objects outside the NDS namespace give null instead of failing.
		if ((null != ns) && (ns instanceof NDSNamespace))
		{
			reply = ((NDSNamespace) ns).getDetails(oe);
		}
		}

		return (reply);
	}


	/**
	 * Returns an ObjectEntry for a DN, looked up relative to a starting
	 * ObjectEntry.
	 *
	 * @param ndsNS		The NDS namespace.
	 * @param rootOE	ObjectEntry to start from.
	 * @param dn		DN to get.
	 *
	 * @return			ObjectEntry for it, or null.
	 */
	public static ObjectEntry getOEFromDN(NDSNamespace ndsNS, ObjectEntry rootOE, String dn)
		throws SPIException
	{
		ObjectEntry reply = null;

		// A null root sends the lookup to the absolute-DN overload, so callers may pass null to
		// mean "from the tree root".
		if (null == rootOE)
		{
			reply = getOEFromDN(ndsNS, dn);
		}
		else if ((null != ndsNS) && RWizUtil.hasString(dn))
		{
			reply = ndsNS.getObjectEntry(rootOE, dn);
		}

		return (reply);
	}


	/**
	 * Returns an ObjectEntry for a DN.
	 *
	 * @param ndsNS		The NDS namespace.
	 * @param dn		DN to get.
	 *
	 * @return			ObjectEntry for it, or null.
	 */
	public static ObjectEntry getOEFromDN(NDSNamespace ndsNS, String dn)
		throws SPIException
	{
		ObjectEntry reply = null;

		if ((null != ndsNS) && RWizUtil.hasString(dn))
		{
			reply = ndsNS.getObjectEntry(dn);
		}

		return (reply);
	}

	/**
	 * Pulls the publisher/subscriber filter data out of an object.
	 * 
	 * @param nso		The publisher/subscriber object to access.
	 * 
	 * @return	null if the stream can't be read, otherwise a String[] with
	 * 				each class name followed by its attribute names and a "\0"
	 * 				entry, and a final "\0" entry after the last class.
	 */
	public static String[] getPubSubFilter(NSObject nso)
		throws java.io.IOException,
			SPIException
	{
		StreamValue streamValue = null;
		Vector filters = new Vector(25, 25);

		NDSObjectAttribute attrib = (NDSObjectAttribute)
			nso.getAttribute(RWIZATTRIBUTE_DIRXML_DRIVER_FILTER);

		if (null != attrib)
		{
			Enumeration eNum = attrib.getValueComponents();

			if (eNum.hasMoreElements())
			{
				streamValue = (StreamValue) eNum.nextElement();
			}
		}

		// Did we find data?

		if (null != streamValue)
		{
			// The 8-byte header holds two little-endian ints: the version and the byte size of the
			// whole filter.
			byte[] buffer = new byte[8];

			// Read the header first to learn the size of the filter.

			if (streamValue.getValue().read(buffer, 0, buffer.length) !=
					buffer.length)
			{
				return (null);
			}

			EndianInputStream edis = new EndianInputStream(buffer);

			// Skip the version.

			edis.readLoHiInt();

			int filterSize = edis.readLoHiInt();
			// The buffer gets 8 bytes more than the size field because this second read starts
			// again at offset 0 of the stream. The size written by convertFilterToByteArray
			// already includes the header, so the extra 8 bytes are slack, not data.
			buffer = new byte[buffer.length + filterSize];

			// Only a negative result (end of stream) aborts here; a short positive read leaves the
			// tail of the buffer as zeros.
			if (streamValue.getValue().read(buffer, 0, buffer.length) < 0)
			{
				return (null);
			}

			edis = new EndianInputStream(buffer);

			// Skip the version and size.

			edis.readLoHiInt();
			edis.readLoHiInt();

			// The third int is the class count; zero or a negative value leaves the list empty, so
			// an empty array comes back rather than null.
			int totalClasses = edis.readLoHiInt();

			if (0 < totalClasses)
			{
				for (int cls = 0; cls < totalClasses; cls ++)
				{
					// Each name is preceded by its byte length, which is skipped because
					// readLoHiChars reads up to the terminator itself.
					edis.readLoHiInt();

					String className = new String(edis.readLoHiChars());
					filters.addElement(className);

					// Each name record is padded to a 4-byte boundary, matching pad(4) in the
					// writer.
					edis.align32();

					int totalAttrs = edis.readLoHiInt();

					for (int att = 0; att < totalAttrs; att ++)
					{
						edis.readLoHiInt();

						String attrName = new String(edis.readLoHiChars());
						filters.addElement(attrName);

						edis.align32();
					}

					// Push a null attribute after each class.

					filters.addElement(new String("\0"));
				}

				// Push a null class at end.

				filters.addElement(new String("\0"));
			}
		}

		// The result is empty when the attribute is missing or has no value, and null only when a
		// read fails.
		String[] filt = new String[filters.size()];
		filters.copyInto(filt);

		return (filt);
	}

	/**
	 * Sets (or deletes the attribute to eradicate the filter if the filter
	 * passed in is empty) the filter.
	 * 
	 * @param ndsNS		NDS namespace access.
	 * @param nso		Object to access.
	 * @param setFilter	The filter elements.
	 */
	public static void setPubSubFilter(NDSNamespace ndsNS, NSObject nso, String[] setFilter)
		throws ComponentCreationException,
			java.io.IOException,
			NamespaceException,
			SnapinVetoException,
			SPIException
	{
		boolean newAttrib = false;
		boolean somethingInFilter = false;

		NDSObjectAttribute attrib = (NDSObjectAttribute)
			nso.getAttribute(RWIZATTRIBUTE_DIRXML_DRIVER_FILTER);

		// A null array is treated the same as an empty one.
		int setFilters = (null == setFilter) ? 0: setFilter.length;

		if (0 < setFilters)
		{
			// Look for at least one non-empty element.
			
			for (int i = 0; i < setFilters; i ++)
			{
				// Only an entry that is both non-null and non-empty counts, so an array of only ""
				// entries deletes the attribute.
				if (null != setFilter[i])
				{
					if (0 < setFilter[i].length())
					{
						somethingInFilter = true;
						break;
					}
				}
			}
		}

		// When the attribute does not exist yet it is built from the schema and added only after
		// its value is set.
		if (null == attrib)
		{
			// Nothing to remove and nothing to write.

			if (!somethingInFilter)
			{
				return;
			}

			SchemaDefinition schemaDef = ndsNS.getSchemaDefinition(nso.getObjectEntry());

			AttributeDefinition attribDef = schemaDef.getAttributeDefinition(
				RWIZATTRIBUTE_DIRXML_DRIVER_FILTER);

			attrib = new NDSObjectAttribute((NDSAttributeDefinition) attribDef);

			newAttrib = true;
		}

		if (somethingInFilter)
		{
			// Replace the old values with the new stream.

			attrib.removeAllComponents();

			byte[] byteArray = null;

			byteArray = convertFilterToByteArray(setFilter);

			attrib.addComponent(NDSSyntax.SYN_STREAM.createValueComponent(
					new RWizStreamFactory(byteArray)));

			if (newAttrib)
			{
				nso.addAttribute(attrib);
			}
		}
		else
		{
			// Deleting is how an empty filter is stored; no stream holding zero classes is ever
			// written.
			nso.deleteAttribute(RWIZATTRIBUTE_DIRXML_DRIVER_FILTER);
		}
	}


	/**
	* Converts the general purpose filter string array back into
	* a stream that fits it.
	* 
	* @param filter		Generic String array.
	* 
	* @return			Stream version of same.
	*/
	private static byte[] convertFilterToByteArray(String[] filter)
		throws java.io.IOException
	{
		byte[] resultByteArray = null;
		ByteArrayOutputStream baos0 = null;
	
		// Null or empty input returns null. The array must follow the class list with a "" or null
		// entry after each class's attributes and one more at the end, or the loops index past its
		// bounds.
		if ((null != filter) && (0 != filter.length))
		{
			baos0 = new ByteArrayOutputStream();
			EndianOutputStream eos0 = new EndianOutputStream(baos0);
			int index = 0;
			int classCount = 0;
			int attrCount;
			String tmpString;
	
			// Placeholder header; overwritten once the size and class count are known.

			eos0.writeLoHiInt(RWIZFILTER_VERSION);
			eos0.writeLoHiInt(1);
			eos0.writeLoHiInt(2);
	
			while ((null != filter[index]) && (0 < filter[index].length()))
			{
				// The length field counts two bytes per character plus a two-byte terminator, so
				// "User" gives (4 + 1) * 2 = 10.
				eos0.writeLoHiInt((filter[index].length() + 1) * 2);
				eos0.writeLoHiChars(filter[index]);
				eos0.pad(4);
				index ++;
	
				classCount ++;
				attrCount = 0;
	
				// Count the attributes of this class.
	
				while ((null != filter[index + attrCount]) &&
					(0 < filter[index + attrCount].length()))
				{
					attrCount ++;
				}
	
				eos0.writeLoHiInt(attrCount);
	
				while ((null != filter[index]) && (0 < filter[index].length()))
				{
					eos0.writeLoHiInt((filter[index].length() + 1) * 2);
					eos0.writeLoHiChars(filter[index]);
					eos0.pad(4);
					index ++;
				}
	
				index ++;	// Skip attr separator.
			}
	
			resultByteArray = baos0.toByteArray();
	
			ByteArrayOutputStream baosTmp = new ByteArrayOutputStream();
			EndianOutputStream eosTmp = new EndianOutputStream(baosTmp);
	
			eosTmp.writeLoHiInt(RWIZFILTER_VERSION);
			// The size recorded covers the whole array, header included; the reader relies on
			// this.
			eosTmp.writeLoHiInt(resultByteArray.length);
			eosTmp.writeLoHiInt(classCount);
	
			byte[] byteArrayTmp = baosTmp.toByteArray();
	
			// The real header is copied over the first 12 bytes of the body buffer, so nothing is
			// shifted.
			System.arraycopy(byteArrayTmp, 0, resultByteArray, 0, byteArrayTmp.length);
		}
	
		return resultByteArray;
	}

	
	/**
	 * Copies the filter data from one object to another.
	 * 
	 * @param pi				The managing panel info.
	 * @param srcOE				Source ObjectEntry.
	 * @param destNSO			Destination NSObject.
	 */
	public static void copyFilter(RWizPanelInfo pi, ObjectEntry srcOE, NSObject destNSO)
		throws ComponentCreationException,
			java.io.IOException, 
			NamespaceException,
			RWizException,
			SnapinVetoException,
			SPIException
	{
		DirXMLJNI jniAccess = null;

		try
		{
			boolean destPubSub = false;
			boolean destServer = false;
			boolean srcPubSub = false;
			boolean srcServer = false;
			String[] srcFilter = null;
			int srcFilters = -1;
	
			ObjectEntry destOE = destNSO.getObjectEntry();
			String destDN = pi.m_ndsNS.getUnrootedName(destOE);
			String destContextName = getContainerDNFromOE(destOE);

			ObjectType destOT = destOE.getObjectType();
			destPubSub = DirUtils.isOfType(destOT, RWIZCLASS_DIRXML_PUBLISHER, true) ||
				DirUtils.isOfType(destOT, RWIZCLASS_DIRXML_SUBSCRIBER, true);
			destServer = DirUtils.isOfType(destOT, RWIZCLASS_NCP_SERVER, true);
	
			if (!(destPubSub || destServer))
			{
				// Only publishers, subscribers and servers carry filters.

				throw new RWizException(RWizStrings.getString("RWiz.Java.DSUTIL_INTERR_BOGUS_COPY_FILTER_REQUEST",
					pi.m_taskContext), pi.m_taskContext);
			}
	
			String srcDN = pi.m_ndsNS.getUnrootedName(srcOE);
			String srcContextName = getContainerDNFromOE(srcOE);
			String srcClassName = srcOE.getObjectType().getName();
	
			// The source type is matched on its exact class name, while the destination uses
			// DirUtils.isOfType, so a class derived from one of these kinds qualifies only as a
			// destination.
			srcPubSub = srcClassName.equalsIgnoreCase(RWIZCLASS_DIRXML_PUBLISHER) ||
				srcClassName.equalsIgnoreCase(RWIZCLASS_DIRXML_SUBSCRIBER);
			srcServer = srcClassName.equalsIgnoreCase(RWIZCLASS_NCP_SERVER);
	
			if (!(srcPubSub || srcServer))
			{
				throw new RWizException(RWizStrings.getString("RWiz.Java.DSUTIL_INTERR_BOGUS_COPY_FILTER_REQUEST",
					pi.m_taskContext), pi.m_taskContext);
			}
	
			// A filter is never copied between a server and a publisher/subscriber because the two
			// are stored differently.
			if ((destPubSub != srcPubSub) || (destServer != srcServer))
			{
				// Source and destination must be of the same kind.

				throw new RWizException(RWizStrings.getString("RWiz.Java.DSUTIL_INTERR_BOGUS_COPY_FILTER_REQUEST",
					pi.m_taskContext), pi.m_taskContext);
			}
	
			// The DN comparison ignores case, matching how directory names are compared elsewhere
			// in this class.
			if (srcDN.equalsIgnoreCase(destDN))
			{
				// An object can't be copied onto itself.
				throw new RWizException(RWizStrings.getString("RWiz.Java.DSUTIL_WARN_COPY_SRC_IS_DEST",
					pi.m_taskContext), pi.m_taskContext);
			}

			// Get the source filter.

			if (srcServer)
			{
				// The JNI context is bound to the source container and server DN, and must be
				// cleaned up before it is replaced.
				jniAccess = new DirXMLJNI(pi.m_treeDN, srcContextName,
					(srcServer ? srcDN : null), pi.m_ndsNS);

				if (null == jniAccess)
				{
					throw new RWizException(RWizStrings.getString("RWiz.Java.DSUTIL_ERR_CANT_ACCESS_SOURCE_FILTER",
						pi.m_taskContext), pi.m_taskContext);
				}

				srcFilter = jniAccess.GetReplicationFilter();
			}
			else
			{
				srcFilter = getPubSubFilter(getNSOFromOE(srcOE));
			}

			// A null or empty source filter is reported as an error, so a copy never clears the
			// destination.
			srcFilters = (null == srcFilter) ? 0: srcFilter.length;

			if (0 == srcFilters)
			{
				throw new RWizException(RWizStrings.getString("RWiz.Java.DSUTIL_ERR_NO_SOURCE_FILTER",
					pi.m_taskContext), pi.m_taskContext);
			}
	
			// Entries starting with a NUL character become empty strings.
	
			for (int i = 0; i < srcFilters; i ++)
			{
				// Every entry must be non-empty here, or charAt(0) throws; getPubSubFilter's "\0"
				// markers become the "" separators that setPubSubFilter and
				// convertFilterToByteArray expect.
				char zedChar = srcFilter[i].charAt(0);
				if (0 == (int) zedChar)
				{
					srcFilter[i] = "";
				}
			}

			if (destServer)
			{
				// Release the source context before opening one for the destination.
	
				if (null != jniAccess)
				{
					jniAccess.cleanup();
				}

				jniAccess = new DirXMLJNI(pi.m_treeDN, destContextName,
					(destServer ? destDN : null), pi.m_ndsNS);

				if (null == jniAccess)
				{
					throw new RWizException(RWizStrings.getString("RWiz.Java.DSUTIL_ERR_CANT_ACCESS_DEST_FILTER",
						pi.m_taskContext), pi.m_taskContext);
				}

				jniAccess.SetReplicationFilter(srcFilter);
			}
			else
			{
				setPubSubFilter(pi.m_ndsNS, destNSO, srcFilter);
			}
		}

		finally
		{
			// Runs on both success and error, so the native context is always released. Setting
			// the field to null after the earlier cleanup keeps a replaced context from being
			// cleaned up twice.
			if (null != jniAccess)
			{
				jniAccess.cleanup();
				jniAccess = null;
			}
		}
	}
}
