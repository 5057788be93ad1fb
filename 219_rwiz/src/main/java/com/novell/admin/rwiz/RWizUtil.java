package com.novell.admin.rwiz;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RWizUtil
{
  static public int ciIndexOf(String src, String substring)
  {
    if (null == src)
    {
      src = "";
    }

    if (null == substring)
    {
      substring = "";
    }

    // Both sides are upper-cased, so a null or empty substring matches at index 0 and a null src
    // yields -1 for any non-empty substring.
    return src.toUpperCase().indexOf(substring.toUpperCase());
  }

  static public byte[] copyByteArray(byte[] byteArray, int newLength)
  {
    if (0 > newLength)
    {
      newLength = 0;
    }

    byte[] result = new byte[newLength];
    // Throws if byteArray is shorter than newLength; a negative length was already clamped to 0,
    // which gives an empty array.
    System.arraycopy(byteArray, 0, result, 0, newLength);

    return result;
  }

  static public boolean doesServerSupportFilteredReplicas(ObjectEntry serverOE)
      throws SPIException
  {
    boolean result = false;
    Integer dsRevision = RWizDSUtil.getIntegerFromAttribute(RWizDSUtil.getNSOFromOE(serverOE), "DS Revision");
    if (null != dsRevision)
    {
      // Filtered replicas are supported from DS revision 8400 on.
      result = 8400 <= dsRevision.intValue();
    }

    return result;
  }

  /**
   * Search a node for a specific element, where the attribute of the element
   * matches a specific value.
   * 
   * @param startElement The element to start the search from.
   * @param elementName The name of the element to look for.
   * @param attributeName The name of the attribute to check for a value.
   * @param attributeValue The attribut's value to compare against.
   * @return Returns the found element, null otherwise.
   */
  public static Element findElement(Element startElement, String elementName,
      String attributeName, String attributeValue)
  {
    Element foundElement = null;

    if (startElement != null)
    {
      NodeList list = startElement.getElementsByTagName(elementName);
      if (list != null)
      {
        boolean keepLooking = true;
        int numElements = list.getLength();
        // Stops at the first match in document order; getElementsByTagName searches all
        // descendants, not just direct children.
        for (int i = 0; i < numElements && keepLooking; i++)
        {
          Element element = (Element) list.item(i);
          String attribValue = element.getAttribute(attributeName);
          // getAttribute returns an empty string for a missing attribute, so an empty
          // attributeValue also matches elements lacking it.
          if (attribValue != null && attribValue.equalsIgnoreCase(attributeValue))
          {
            keepLooking = false;
            foundElement = element;
          }
        }
      }
    }
    return foundElement;
  }

  static String getContext(String objectDN, ObjectEntry rootContainerOE,
      NDSNamespace ns) throws SPIException
  {
    ObjectEntry oe = ns.getObjectEntry(rootContainerOE, objectDN);
    return getContext(oe);
  }

  static String getContext(ObjectEntry objectOE)
  {
    String contextName = null;

    // Any SPIException during the lookup makes this return null rather than throw, so callers must
    // check for null.
    try
    {
      ObjectEntry rootContainerOE = objectOE.getRoot();
      NDSNamespace ns = (NDSNamespace) objectOE.getObjectType().getNamespace();

      rootContainerOE.getName();

      ns.getUnrootedName(objectOE);
      String[] nameArray = ns.getNameComponents(objectOE);

      // Climb the tree from the root.
      ObjectEntry parentOE = rootContainerOE;
      // Walks the name components from the last one down to index 1, resolving each under the
      // previous entry starting at the root container. Index 0, the object's own name, is skipped,
      // so parentOE ends as the object's container.
      for (int i = nameArray.length - 1; i > 0; i--) // i>0 -> assumes always
                                                     // have root cont.
      {
        parentOE = ns.getObjectEntry(parentOE, nameArray[i]);
      }

      contextName = ns.getUnrootedName(parentOE);
    }
    catch (SPIException spiEx)
    {
      // Can't find it.
    }

    return contextName;
  }

  public static boolean hasBytes(byte[] byteArray)
  {
    boolean result = false;

    if ((null != byteArray) && (0 < byteArray.length))
    {
      result = true;
    }

    return result;
  }

  public static boolean hasString(String string)
  {
    boolean result = false;

    if ((null != string) && (0 < string.length()))
    {
      result = true;
    }

    return result;
  }

  /**
   * Writes fixed keys, so a later call overwrites the earlier message.
   */
  static void setErrorMsg(String title, String errorDesc, Properties taskDataDefs)
  {
    taskDataDefs.put("GeneralMsg.MsgTitle", title);
    taskDataDefs.put("GeneralMsg.MsgBody", errorDesc);
  }

  static void setErrorMsg(Properties taskDataDefs, String titleStringId,
      String bodyStringId, Object[] bodyMsgParams, TaskContext tc)
  {
    setErrorMsg(RWizStrings.getString(titleStringId, tc),
        RWizStrings.getFormattedString(bodyStringId, bodyMsgParams, tc), taskDataDefs);
  }

  static void setErrorMsg(Properties taskDataDefs, String titleStringId,
      String bodyStringId, TaskContext tc)
  {
    setErrorMsg(RWizStrings.getString(titleStringId, tc),
        RWizStrings.getString(bodyStringId, tc), taskDataDefs);
  }
}
