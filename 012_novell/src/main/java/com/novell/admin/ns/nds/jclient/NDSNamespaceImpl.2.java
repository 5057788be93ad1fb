package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.AdminNamespaceExceptionReference;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.event.DirectoryEventListener;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSFileNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.BackLinkFacade;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.EmailAddressFacade;
import com.novell.admin.ns.nds.FaxNumberFacade;
import com.novell.admin.ns.nds.HoldFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSClassFlags;
import com.novell.admin.ns.nds.NDSNCPExtension;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSNamespaceException;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.ns.nds.OctetListFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.PostalAddressFacade;
import com.novell.admin.ns.nds.ReplicaPointerFacade;
import com.novell.admin.ns.nds.TimeStampFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.admin.ns.nds.UnknownFacade;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import novell.jclient.JCAclValue;
import novell.jclient.JCBacklinkValue;
import novell.jclient.JCBooleanValue;
import novell.jclient.JCCEstringValue;
import novell.jclient.JCCIlistValue;
import novell.jclient.JCCIstringValue;
import novell.jclient.JCClassnameValue;
import novell.jclient.JCContext;
import novell.jclient.JCCounterValue;
import novell.jclient.JCDistnameValue;
import novell.jclient.JCEmailValue;
import novell.jclient.JCException;
import novell.jclient.JCExceptionReference;
import novell.jclient.JCFaxnumberValue;
import novell.jclient.JCHoldValue;
import novell.jclient.JCIntegerValue;
import novell.jclient.JCIntervalValue;
import novell.jclient.JCNUstringValue;
import novell.jclient.JCNetaddressValue;
import novell.jclient.JCNetworkAddress;
import novell.jclient.JCOctetlistValue;
import novell.jclient.JCOctetstringValue;
import novell.jclient.JCPRstringValue;
import novell.jclient.JCPathValue;
import novell.jclient.JCPostaladdressValue;
import novell.jclient.JCReadFilter;
import novell.jclient.JCReferral;
import novell.jclient.JCReplicapointerValue;
import novell.jclient.JCStreamValue;
import novell.jclient.JCTelnumberValue;
import novell.jclient.JCTimeValue;
import novell.jclient.JCTimestamp;
import novell.jclient.JCTimestampValue;
import novell.jclient.JCTypednameValue;
import novell.jclient.JCUnknownValue;
import novell.jclient.JCValue;
import novell.jclient.JClient;

final public class NDSNamespaceImpl implements NDSNamespace, NSFileNamespace {
	//Holder for OT for the Tree root
	private ObjectType treeOT = new ObjectType("Top", this, true);

	private Hashtable directoryEventListeners = new Hashtable();
	
	public void removeDirectoryEventListener(DirectoryEventListener listener){
		directoryEventListeners.remove(listener);
	}	

	private ObjectAttribute[] getAttributesImpl(ObjectEntry obj, String[] attributes, int flags, AdminNamespaceExceptionReference aneRef, ObjectEntry serverOE) throws SPIException, NamespaceException {
		Vector ndsAttrs = new Vector();
		JCContext ctx = null;
		boolean useContextStaticValues = false;
		boolean doExceptionReference = false;

		// The reference is cleared first so a caller reusing it never sees an error from an
		// earlier call.
		if (null != aneRef) {
			aneRef.setAdminNamespaceException(null);
		}

		try {
			int resolveFlags = 66;

			// Flag 2 swaps resolve bit 2 for bit 4, flag 1 sets the context's static-value flag,
			// and flag 4 reports read errors through aneRef instead of throwing them; with flags 0
			// the base value 66 is used unchanged.
			if (0x00000000 != flags) {
				if ((2 == (flags & 2))) {
					resolveFlags &= (~2); //clear
					resolveFlags |= 4; //set
				}
				if ((1 == (flags & 1))) {
					useContextStaticValues = true;
				}
				if ((4 == (flags & 4))) {
					doExceptionReference = true;
				}
			}
			// The filter asks for the named attributes with a fresh, default timestamp.
			JCReadFilter filter = new JCReadFilter(false, new JCTimestamp(), attributes);

			ctx = getContext(obj, resolveFlags, serverOE);
			if (useContextStaticValues) {
				ctx.setFlags(536870912, 0);
			}

			JCValue[] values;

			if (doExceptionReference) {
				JCExceptionReference myjcerEx = new JCExceptionReference();
				values = JClient.readEntry(ctx, 1L, filter, myjcerEx);
				JCException jce = myjcerEx.getException();
				if (null != jce) {
					// The first failure gets one retry through secureRetryReadEntry; only an error
					// left in the reference after the retry is reported.
					values = secureRetryReadEntry(ctx, jce, 1L, filter, myjcerEx, values);

					jce = myjcerEx.getException();
					if (null != jce) {
						SPIException spie = resolveSPIException(jce, "getAttributesImpl");
						if (null == aneRef) {
							throw spie;
						} else {
							aneRef.setAdminNamespaceException(spie);
						}
					}
				}
			} else {
				try {
					values = JClient.readEntry(ctx, 1L, filter);
				} catch (JCException jce) {
					// When no exception reference is requested, the read failure is retried once;
					// if the retry throws, the outer handler below deals with it.
					values = secureRetryReadEntry(ctx, jce, 1L, filter, null, null);
				}
			}

			if (null != values) {
				int i = 0;
				while (i < values.length) {
					// The definition is looked up once per run from the first value's name and
					// reused for every value in the run, including the Integer 64 check and stream
					// factory below.
					NDSAttributeDefinition attrDef = (NDSAttributeDefinition)getSchema(obj).getAttributeDefinition(values[i].attributeName);
					Vector attrValues = new Vector();

					// Every case leaves i past the last value of its run and the default skips
					// exactly one value, so the outer loop always advances and cannot spin on an
					// unhandled syntax.
					switch (values[i].syntax) {
						case 0:
							do {
								attrValues.addElement(UnknownFacade.createValueList(values[i].attributeName, values[i].syntax, ((JCUnknownValue)values[i]).getData()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 1:
							do {
								String distName = ((JCDistnameValue)values[i]).getDistname();

								// make whacked nds distname right
								distName = pseudoReverseFilter(distName);

								attrValues.addElement(NDSSyntax.SYN_DIST_NAME.createValueComponent(distName));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 2:
							do {
								attrValues.addElement(NDSSyntax.SYN_CE_STRING.createValueComponent(((JCCEstringValue)values[i]).getString()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 3:
							do {
								attrValues.addElement(NDSSyntax.SYN_CI_STRING.createValueComponent(((JCCIstringValue)values[i]).getString()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 4:
							do {
								attrValues.addElement(NDSSyntax.SYN_PR_STRING.createValueComponent(((JCPRstringValue)values[i]).getString()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 5:
							do {
								attrValues.addElement(NDSSyntax.SYN_NU_STRING.createValueComponent(((JCNUstringValue)values[i]).getString()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 6:
							do {
								String[] strings = ((JCCIlistValue)values[i]).getStrings();
								attrValues.addElement(CaseIgnoreListFacade.createValueList(strings));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 7:
							do {
								attrValues.addElement(NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(((JCBooleanValue)values[i]).getState())));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 8:
							do {
								attrValues.addElement(NDSSyntax.SYN_INTEGER.createValueComponent(new Long(((JCIntegerValue)values[i]).getInteger())));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 9:
							do {
								// Syntax 9 carries raw octets for both octet strings and 64-bit
								// integers; only the schema's syntax name tells them apart.
								if (attrDef.getSyntax().getName().equals("Integer 64")) {
									attrValues.addElement(NDSSyntax.SYN_INTEGER_64.createValueComponent(((JCOctetstringValue)values[i]).getOctets()));
								} else {
									attrValues.addElement(NDSSyntax.SYN_OCTET_STRING.createValueComponent(((JCOctetstringValue)values[i]).getOctets()));
								}
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 10:
							do {
								attrValues.addElement(NDSSyntax.SYN_TEL_NUMBER.createValueComponent(((JCTelnumberValue)values[i]).getTelnumber()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 11:
							do {
								attrValues.addElement(FaxNumberFacade.createValueList(((JCFaxnumberValue)values[i]).getBitCount(), ((JCFaxnumberValue)values[i]).getTelephoneNumber()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 12:
							do {
								JCNetworkAddress netAddr = ((JCNetaddressValue)values[i]).getAddress();
								attrValues.addElement(NetAddressFacade.createValueList(netAddr.getType(), netAddr.getAddress()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 13:
							do {
								attrValues.addElement(OctetListFacade.createValueList(((JCOctetlistValue)values[i]).getOctetstrings()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 14:
							do {
								attrValues.addElement(EmailAddressFacade.createValueList(((JCEmailValue)values[i]).getType(), ((JCEmailValue)values[i]).getAddress()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 15:
							do {
								attrValues.addElement(PathFacade.createValueList(((JCPathValue)values[i]).getNameSpace(), ((JCPathValue)values[i]).getVolumeDN(), ((JCPathValue)values[i]).getVolumePath()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 16:
							do {
								try {
									//create a NetAddressFacade with the first JCNetworkAddress of the JCReferral
									JCReferral completeReferral = ((JCReplicapointerValue)values[i]).getReferral();
									// Only the first network address of the referral is kept; an
									// empty referral throws here and the value is skipped after
									// logging, while the loop still advances.
									JCNetworkAddress firstAddress = (completeReferral.getReferral())[0];
									ValueList naValueList = NetAddressFacade.createValueList(firstAddress.getType(), firstAddress.getAddress());
									NetAddressFacade tmpnetAddressFacade = new NetAddressFacade(naValueList);

									//construct the ReplicaPointerFacade
									attrValues.addElement(ReplicaPointerFacade.createValueList(((JCReplicapointerValue)values[i]).getServerDN(), ((JCReplicapointerValue)values[i]).getReplicaType(), ((JCReplicapointerValue)values[i]).getReplicaNumber(), 0, tmpnetAddressFacade));
								} catch (Exception ee) {
									Debug.out("Error getting SYNTAX_REPLICA_POINTER: " + ee.toString(), 1);
								}
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 17:
							do {
								// make the distname show right
								String trustee = ((JCAclValue)values[i]).getTrusteeDN();
								trustee = pseudoReverseFilter(trustee);

								attrValues.addElement(ObjectACLFacade.createValueList(((JCAclValue)values[i]).getAttributeName(), trustee, ((JCAclValue)values[i]).getPrivileges()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 18:
							do {
								String[] addresses = ((JCPostaladdressValue)values[i]).getAddresses();
								attrValues.addElement(PostalAddressFacade.createValueList(addresses));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 19:
							do {
								attrValues.addElement(TimeStampFacade.createValueList(((JCTimestampValue)values[i]).getSeconds(), ((JCTimestampValue)values[i]).getReplica(), ((JCTimestampValue)values[i]).getEventID()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 20:
							do {
								attrValues.addElement(NDSSyntax.SYN_CLASS_NAME.createValueComponent(((JCClassnameValue)values[i]).getClassname()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 21:
							do {
								Object o = new NDSInputStreamFactoryImpl(obj, (JCStreamValue)values[i], attrDef, serverOE);
								attrValues.addElement(NDSSyntax.SYN_STREAM.createValueComponent(o));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 22:
							do {
								attrValues.addElement(NDSSyntax.SYN_COUNTER.createValueComponent(new Long(((JCCounterValue)values[i]).getCounter())));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 23:
							do {
								String backLinkDN_DN = ((JCBacklinkValue)values[i]).getServerDN();
								attrValues.addElement(BackLinkFacade.createValueList(backLinkDN_DN, ((JCBacklinkValue)values[i]).getRemoteID()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 24:
							do {
								// The server time is in seconds while Date takes milliseconds, so
								// 1,000,000,000 seconds becomes 1,000,000,000,000 ms.
								attrValues.addElement(NDSSyntax.SYN_TIME.createValueComponent(new Date(((JCTimeValue)values[i]).getTime() * 1000L)));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 25:
							do {
								String nameEntryDN = ((JCTypednameValue)values[i]).getEntryDN();

								// An empty entry DN is replaced by the tree name taken from the
								// object's root.
								if (nameEntryDN.equals("")) {
									nameEntryDN = obj.getRoot().getName();
								}

								attrValues.addElement(TypedNameFacade.createValueList(nameEntryDN, ((JCTypednameValue)values[i]).getLevel(), ((JCTypednameValue)values[i]).getInterval()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 26:
							do {
								attrValues.addElement(HoldFacade.createValueList(((JCHoldValue)values[i]).getEntryDN(), ((JCHoldValue)values[i]).getAmount()));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						case 27:
							do {
								attrValues.addElement(NDSSyntax.SYN_INTERVAL.createValueComponent(new Long(((JCIntervalValue)values[i]).getInterval())));
								i++;
							} while ((i < values.length) && (true == values[i - 1].attributeName.equals(values[i].attributeName)));
							break;

						default:
							i++;
							break;
					}
					// A run that produced no values, such as replica pointers that all failed,
					// adds no attribute.
					if (attrValues.size() > 0) {
						ValueComponent[] vc = new ValueComponent[attrValues.size()];
						attrValues.copyInto(vc);
						ndsAttrs.addElement(new NDSObjectAttribute(attrDef, vc));
					}
				}
			}
		} catch (JCException jce) {
			// For error -603 a single null element is added, so the caller receives an array
			// holding null rather than an exception; any attributes gathered before the failure
			// stay in front of it.
			if (jce.getErrorCode() == -603) {
				ndsAttrs.addElement(null);
			} else {
				// With an exception reference, the error is reported through it and whatever was
				// collected so far is still returned; without one it is thrown.
				SPIException spie = resolveSPIException(jce, "getAttributesImpl");
				if (null == aneRef) {
					throw spie;
				} else {
					aneRef.setAdminNamespaceException(spie);
				}
			}
		} catch (ComponentCreationException cce) {
			// A value the syntax could not build ends the whole read with an AdminError rather
			// than an SPIException.
			throw new AdminError(3, this.getClass());
		} finally {
			// The context is freed on every path, including the thrown ones, since it is created
			// per call.
			if (null != ctx) {
				ctx.free();
			}
		}

		// The result has one element per attribute run, plus the null marker when -603 was hit.
		ObjectAttribute[] attrs = new ObjectAttribute[ndsAttrs.size()];
		ndsAttrs.copyInto(attrs);
		return attrs;
	}

	public void setAttribute(ObjectEntry obj, ObjectAttribute attribute) throws SPIException {
		// Both public setters pass mode 5 to the three-argument form.
		setAttribute(obj, attribute, 5);
	}

	public void setAttributes(ObjectEntry obj, ObjectAttribute[] attributes) throws SPIException {
		for (int i = 0; i < attributes.length; i++) {
			setAttribute(obj, attributes[i], 5);
		}
	}

	public void deleteAttributeValues(ObjectEntry obj, ObjectAttribute delAttr) throws SPIException {
		// Only the values carried by delAttr are converted with mode 7; if none convert, no
		// context is opened and nothing is sent.
		Vector attrDelJCValVector = convertToJCValue(delAttr, 7, obj.getRoot().getName());

		if (attrDelJCValVector.size() > 0) {
			JCContext ctx = null;
			try {
				ctx = getContext(obj, 68);
				modifyEntries(ctx, attrDelJCValVector);
			} catch (Exception x) {
				throw resolveSPIException(x,"");
			} finally {
				if (null != ctx) {
					ctx.free();
				}
			}
		}
	}

	/**
	 * Only the first converted value is compared; if conversion returns null the method reports
	 * false without contacting the server.
	 */
	public synchronized boolean compareAttribute(ObjectEntry obj, ObjectAttribute objAttr) throws NamespaceException, SPIException {
		boolean result = false;
		Vector attr = null;
		String treeName = obj.getRoot().getName();
		attr = convertToJCValue(objAttr, 0, treeName);
		if (null != attr) {
			JCContext ctx = null;
			try {
				ctx = getContext(obj, 66);
				result = JClient.compareAttribute(ctx,(JCValue)attr.firstElement());
			} catch (Exception x) {
				throw resolveSPIException(x,"");
			} finally {
				if (null != ctx) {
					ctx.free();
				}
			}
		}
		return result;
	}

	public AttributeDefinition getAttributeDefinition(ObjectEntry obj, String attrName) throws SPIException, NamespaceException {
		return getSchema(obj).getAttributeDefinition(attrName);
	}

	public NDSNCPExtension getNCPExtension(String name, ObjectEntry serverOE) throws SPIException {
		return new NCPExtensionImpl(this, name, serverOE);
	}

	public com.novell.admin.ns.ClassDefinition getClassDefinition(com.novell.application.console.snapin.ObjectEntry obj, String className) throws com.novell.admin.common.exceptions.SPIException, com.novell.admin.ns.NamespaceException {
		return getSchema(obj).getClassDefinition(className);
	}

	public com.novell.admin.ns.SchemaDefinition getSchemaDefinition(com.novell.application.console.snapin.ObjectEntry obj) throws com.novell.admin.common.exceptions.SPIException {
		return getSchema(obj).getSchemaDefinition();
	}

	public com.novell.application.console.snapin.ObjectEntry createObjectEntry(com.novell.application.console.snapin.ObjectEntry parent, String child, String className) throws com.novell.admin.ns.NamespaceException, com.novell.admin.common.exceptions.SPIException {
		// A null or empty child name is rejected before anything else, including the tree-root
		// case.
		if (((child == null) || child.equals(""))) {
			throw NamespaceException.INVALID_NAME;
		}
		// With no parent and class Top, the entry becomes the tree root using the shared Top
		// object type and flags 6.
		if ((parent == null) && className.equalsIgnoreCase("Top")) {
			return new ObjectEntry(child, treeOT, null, 6L);
		}

		ObjectType ot = getObjectType(parent, className);
		NDSClassDefinition classDef = (NDSClassDefinition) getSchema(parent).getClassDefinition(className);
		// Alias objects skip the containment check; every other class must allow the parent's
		// class as a container.
		if (!className.equalsIgnoreCase("Alias") && !classDef.canBeContainedBy(parent.getObjectType().getName())) {
			throw NDSNamespaceException.BAD_CONTAINMENT;
		}

		int newObjectFlags = 0;
		NDSClassFlags flags = classDef.getClassFlags();
		// Class flag 1 makes the new entry carry object flag 4; otherwise it carries no flags.
		if (flags.isFlagSet(1)) {
			newObjectFlags = 4;
		}
		return new ObjectEntry(child, ot, parent, newObjectFlags);
	}
}
