package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.application.zenworks.admin.ndssnapins.classes.shared.NDataInputStream;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.NDataOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
* This class is used parse image selection expressions from byte arrays
* and represent them as a binary tree, and create byte arrays as required.
*/
public class ImageSelectionExpression
{
	// punctuation tokens
	public static final byte leftParen = '(';
	public static final byte rightParen = ')';

	//string operator types
	public static final int STR_CONTAINS = 0;
	public static final int STR_NOT_CONTAINS = 1;
	public static final int STR_STARTS_WITH = 2;
	public static final int STR_EQUAL_TO = 3;

	// number operator types
	public static final int NUM_EQUAL = 50;
	public static final int NUM_NOT_EQUAL = 51;
	public static final int NUM_GREATER_THAN = 52;
	public static final int NUM_GREATER_THAN_EQ = 53;
	public static final int NUM_LESS_THAN = 54;
	public static final int NUM_LESS_THAN_EQ = 55;

	// boolean operator types
	public static final int BOOL_AND = 100;
	public static final int BOOL_OR = 101;

	//data types
	public static final int STRING = 200;
	public static final int NUMBER = 201;

	// variable types
	public static final int STRING_ATTR = 10000;
	public static final int NUM_ATTR = 20000;

	// string attribute identifiers
	public static final int SA_CHIPSET = 10000;
	public static final int SA_VIDEO = 10001;
	public static final int SA_NETWORK = 10002;
	public static final int SA_SOUNDCARD = 10003;
	public static final int SA_DISK_CONTROLLER = 10004;
	public static final int SA_MAC_ADDRESS = 10005;
	public static final int SA_IP_ADDRESS = 10006;

	// numeric attribute identifiers
	public static final int NA_DISK_SIZE = 20000;
	public static final int NA_RAM = 20001;

    // represents variables for printing
    public static final String S_SA_CHIPSET =
		ZENImgWorkstationImagingPolicy.getString("RES_CHIPSET");

	public static final String S_SA_VIDEO =
		ZENImgWorkstationImagingPolicy.getString("RES_VIDEO");

	public static final String S_SA_NETWORK =
		ZENImgWorkstationImagingPolicy.getString("RES_NETWORK");

	public static final String S_SA_SOUNDCARD =
		ZENImgWorkstationImagingPolicy.getString("RES_SOUNDCARD");

	public static final String S_SA_DISK_CONTROLLER =
		ZENImgWorkstationImagingPolicy.getString("RES_DISK_CONTROLLER");

	public static final String S_SA_MAC_ADDRESS =
		ZENImgWorkstationImagingPolicy.getString("RES_MAC_ADDRESS");

	public static final String S_SA_IP_ADDRESS =
		ZENImgWorkstationImagingPolicy.getString("RES_IP_ADDRESS");

	public static final String S_NA_DISK_SIZE =
		ZENImgWorkstationImagingPolicy.getString("RES_DISK_SIZE");

	public static final String S_NA_RAM =
		ZENImgWorkstationImagingPolicy.getString("RES_RAM");

    //byte sizes
    public static final int PARENS_BYTE_COUNT = 2;
    public static final int BOOL_OP_BYTE_COUNT = 1;
    public static final int STR_ATTR_BYTE_COUNT = 2;
    public static final int NUM_ATTR_BYTE_COUNT = 2;
    public static final int OP_BYTE_COUNT = 1;
    public static final int NUMBER_BYTE_COUNT = 4;
    public static final int STRING_LEN_BYTE_COUNT = 2;

	/**
	 * creates a node type to be used to track the expression as
	 * entered by the user.
	 */
	class Node
	{
		public int type;
		public String sValue;
		public int nValue;
		public Node left;
		public Node right;
		public Node parent;
	}

	/**
	* the current index into the buffer
	*/
	private int index;

	/**
	* the buffer contening the entire expression byte array
	*/
	private byte[] buffer;

	/**
	* the head of the binary tree
	*/
	public Node head;

	/**
	 * recursively build vectors path through the binary tree
	 * @param expVector - a vector of simple expressions
	 * @param boolVector - a vector of bool operations
	 * @param node - the current node in the tree
	 */
	private void buildNodeVectors(Vector expVector,
		Vector boolVector,
		Node node)
	{
		if (node.left != null)
		{
			if ( (node.left.type == ImageSelectionExpression.BOOL_AND ) ||
				 (node.left.type == ImageSelectionExpression.BOOL_OR) )
			{
				buildNodeVectors(expVector, boolVector, node.left);
			}
			else
			{
				//we know this is an operand (leaf node)
				expVector.addElement(node.left);
			}
		}

		//we know this is an operator (non-leaf node)
		if ( (node.type == ImageSelectionExpression.BOOL_AND) ||
			 (node.type == ImageSelectionExpression.BOOL_OR) )
		{
			boolVector.addElement(node);
		}

		if (node.right != null)
		{
			if ( (node.right.type == ImageSelectionExpression.BOOL_AND ) ||
				 (node.right.type == ImageSelectionExpression.BOOL_OR) )
			{
				buildNodeVectors(expVector, boolVector, node.right);
			}
			else
			{
				//we know this is an operand (leaf node)
				expVector.addElement(node.right);
			}

		}
	}

	/**
	 * returns vectors containing the simple operations and boolean operations
	 * to allow the GUI to display them.
	 * @param expVector - the simple expressions vector
	 * @param boolVector - the boolean operations vector
	 */
	public void getNodeVectors(Vector expVector, Vector boolVector)
	{
		if (head != null)
		{
			if ( (head.type == ImageSelectionExpression.BOOL_AND ) ||
				 (head.type == ImageSelectionExpression.BOOL_OR) )
				buildNodeVectors(expVector, boolVector, head);
			else
				expVector.addElement(head);
		}
	}

	/**
	 * Parse the byte array and create the binary tree data structure
	 * @param buf - a byte array representing an image selection expression
	 * @param offset - the offset index to start at
	 * @return the index at the end of the byte array for this rule, the
	 * beginning of the next rule if any exist, or an invalid index if it
	 * runs off the end of the byte array.
	 */
	public int parse(byte[] buf, int offset)
	{
		index = offset;
		buffer = buf;
 		head = parseExpression();

		return index;
	}

	/**
	 * handles the compound expressions containing boolean operations
	 */
	private Node parseExpression()
	{
		Node node = parseSimpleExpression();

		// The BOOL_AND and BOOL_OR codes (100, 101) fit in a signed byte, so comparing the raw
		// byte to the int constant works. The byte after a simple expression must exist even at
		// the end of a rule.
		if ( (buffer[index] == BOOL_AND) || (buffer[index] == BOOL_OR) )
		{
			Node left = node;
			node = new Node();
			node.sValue = null;
			node.nValue = 0;
		 	node.left = left;
			node.parent = null;
			left.parent = node;
			if (buffer[index] == BOOL_AND)
				node.type = BOOL_AND;
			else
				node.type = BOOL_OR;
			index++;

			node.right = parseExpression();
			node.right.parent = node;

		}

		return node;
	}

	/**
	 * handles the simple expressions 'attribute operator value'
	 */
	private Node parseSimpleExpression()
	{
		Node node = null;

		// A parenthesised group is a full expression. The closing paren is skipped without being
		// checked.
		if (buffer[index] == leftParen)
		{
			index++;
			node = parseExpression();
			index++;  //skip over right paren
		}
		else
		{
			Node left = null;
			Node right = null;

			//get the attribute
			int attr = parseVar16();
			node = new Node();
			left = new Node();
			right = new Node();
			node.left = left;
			node.right = right;
			node.parent = null;
			left.parent = node;
			left.left = null;
			left.right = null;
			left.nValue = attr;
			right.parent = node;
			right.left = null;
			right.right = null;

			// Attribute ids of 20000 and up (NA_DISK_SIZE, NA_RAM) are numeric and take a 4-byte
			// value. Lower ids are string attributes followed by a length-prefixed string.
			if (attr >= NUM_ATTR)
			{
				byte op = 0;
				int value = 0;

				op = buffer[index];
				index++;

				// we know we are a numeric expression so parse a var32
				value = parseVar32();

				left.type = NUM_ATTR;
				// The operator byte is stored as both type and nValue. All operator codes are
				// below 128, so the signed byte needs no masking.
				node.type = op;
				node.nValue = op;
				right.type =  NUMBER;
				right.nValue = value;
			}
			else
			{
				byte op = 0;

				// parse the operator only
				op = buffer[index];
				index++;

				left.type = STRING_ATTR;
				node.type = op;
				node.nValue = op;
				right.type = STRING;
				right.sValue =  parseString();
			}
		}

		return node;
	}

	/**
	 * parses a floating data string
     * The byte array contains the bytes representing a string wide chars
	 * String parseString() = 2 byte string length  N bytes of string data
     *
	 */
	private String parseString()
	{
		int strLength = parseVar16();
		if (strLength > 0)
		{
            // need to flip the bytes
            byte[] tempBytes = new byte[strLength];
            System.arraycopy(buffer, index, tempBytes, 0, strLength);
            ImageSelectionAttribute.flipBytes(tempBytes, 0, tempBytes.length);
            ByteArrayInputStream bais = new ByteArrayInputStream(tempBytes);
            NDataInputStream dis = new NDataInputStream(bais);
            char[] tempBuffer = new char[strLength/2]; // unicode count
            try
            {
                for (int i = 0; i < (strLength/2); i++)
                {
                    tempBuffer[i] = dis.readChar();
                }
                // Advanced only after every char is read. If a read fails, the partly filled
                // string is returned and index still points at the string data.
                index += strLength;
            }
            catch (IOException e)
            {
                // return whatever characters were read
            }
            
            return new String(tempBuffer);
		}
		else
        {
            return new String();
        }
	}

	/**
	 * reads a little-endian VAR32 from the buffer
	 */
	private int parseVar32()
	{
		int newValue = 0;
		int tmpInt = 0;
		tmpInt = 0;

		tmpInt = buffer[index+3];
		tmpInt &= 0xFF;
		tmpInt <<= 24;
		newValue |= tmpInt;
		tmpInt = buffer[index+2];
		tmpInt &= 0xFF;
		tmpInt <<= 16;
		newValue |= tmpInt;
		tmpInt = buffer[index+1];
		tmpInt &= 0xFF;
		tmpInt <<= 8;
		newValue |= tmpInt;
		tmpInt = buffer[index];
		tmpInt &= 0xFF;
		newValue |= tmpInt;
		index += 4;

		return newValue;
	}

	/**
	 * reads a little-endian VAR16 from the buffer
	 */
	private int parseVar16()
	{
		int newValue = 0;
		int tmpInt = 0;
		tmpInt = 0;

		tmpInt = buffer[index+1];
		tmpInt &= 0xFF;
		tmpInt <<= 8;
		newValue |= tmpInt;
		tmpInt = buffer[index];
		tmpInt &= 0xFF;
		newValue |= tmpInt;
		index += 2;

		return newValue;
	}

    /**
     * Prints the expression in human readable format
     */
    public String toString()
    {
        return BuildPrintableExpression(head);
    }

    /**
     * recursively print the expression
     * @param node current node in the tree
     */
    private String BuildPrintableExpression(Node node)
    {
		String pExpStr = null;
		String pLeft = null;
		String pRight = null;

		if (node != null)
		{
		    // Parens are added only where a compound child differs from its parent, matching the
		    // parens written by getBytes.
		    if ( (node.type == BOOL_AND ) ||
			     (node.type == BOOL_OR) )
		    {
				//handle compound expression
				boolean bParenNeeded = false;
				pLeft = BuildPrintableExpression(node.left);
				pRight = BuildPrintableExpression(node.right);
				pExpStr = new String();

				// if the parent is bool_and and child is bool_or
				// or if the parent is bool_or and child is bool_and
				// enclose the result in parens
				if ( (node.parent != null) &&
					( (node.parent.type == BOOL_AND ) ||
			     	  (node.parent.type == BOOL_OR) ) &&
			     	node.type != node.parent.type  )
				{
					pExpStr += "(";
					bParenNeeded = true;
				}

				pExpStr += pLeft;
				if (node.type == BOOL_AND)
					pExpStr += " " +
						ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_AND") +
						" ";
				else
					pExpStr += " " +
						ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_OR") +
						" ";
				pExpStr += pRight;
				if (bParenNeeded)
					pExpStr += ")";
			}
			else
			{
			    // handle simple expression
			    String op = null;

			    // Unknown attribute ids or operator codes leave pLeft or op null, and the
			    // concatenation below then prints "null".
			    switch(node.left.nValue)
			    {
			        case SA_CHIPSET:
				        pLeft = new String(S_SA_CHIPSET);
				        break;

			        case SA_VIDEO:
				        pLeft = new String(S_SA_VIDEO);
				        break;

			        case SA_NETWORK:
				        pLeft = new String(S_SA_NETWORK);
				        break;

			        case SA_SOUNDCARD:
				        pLeft = new String(S_SA_SOUNDCARD);
				        break;

			        case SA_DISK_CONTROLLER:
				        pLeft = new String(S_SA_DISK_CONTROLLER);
				        break;

			        case SA_MAC_ADDRESS:
				        pLeft = new String(S_SA_MAC_ADDRESS);
				        break;

			        case SA_IP_ADDRESS:
				        pLeft = new String(S_SA_IP_ADDRESS);
				        break;

			        case NA_DISK_SIZE:
				        pLeft = new String(S_NA_DISK_SIZE);
				        break;

			        case NA_RAM:
				        pLeft = new String(S_NA_RAM);
				        break;
                }

                switch(node.type)
			    {
			        case STR_CONTAINS:
					    op = new String(" " +
						ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_CONTAINS") +
						" ");
					    break;

			        case STR_EQUAL_TO:
					    op = new String(" " +
						ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_EQUAL") +
						" ");
					    break;

			        case STR_NOT_CONTAINS:
					    op = new String(" " +
						ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NOT_CONTAINS") +
						" ");
					    break;

			        case STR_STARTS_WITH:
					    op = new String(" " +
						ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_STARTS_WITH") +
						" ");
					    break;

				    case NUM_NOT_EQUAL:
					    op = new String(" " +
						ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_NE") +
						" ");
					    break;

			        case NUM_EQUAL:
					    op = new String(" " +
						ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_EQ") +
						" ");
					    break;

			        case NUM_GREATER_THAN:
					    op = new String(" " +
						ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_GT") +
						" ");
					    break;

			        case NUM_GREATER_THAN_EQ:
					    op = new String(" " +
						ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_GE") +
						" ");
					    break;

			        case NUM_LESS_THAN:
					    op = new String(" " +
						ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_LT") +
						" ");
					    break;

			        case NUM_LESS_THAN_EQ:
					    op = new String(" " +
						ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_LE") +
						" ");
					    break;
			    }

			    switch (node.right.type)
			    {
			        case STRING:
				        pRight = new String("\"" +
					        node.right.sValue +
					        "\"");
				        break;

			        case NUMBER:
				        pRight = new String((new Integer(node.right.nValue).toString()));
				        if ( (node.left.nValue == NA_RAM) ||
					         (node.left.nValue == NA_DISK_SIZE) )
				            pRight += " " +
					            ZENImgWorkstationImagingPolicy.getString("RES_MEGABYTES");
				        break;
                }

                pExpStr = new String(pLeft + op + pRight);
            }
        }

        return pExpStr;
    }

	/**
	 * Serializes the image selection expression to a byte array and returns it
	 */
	public byte[] getBytes()
	{
	    return getBytes(head);
	}

	/**
	 * break the expression into component parts for usin in creating the byte array.
	 * This method is called recursively.
	 *
	 * @param node - the current node within the binary tree
	 */
	private byte[] getBytes(Node node)
	{
		byte[] pExpStr = null;
		byte[] pLeft = null;
		byte[] pRight = null;
		int tempIndex = 0;
		int len = 0;

		if ( (node.type == BOOL_AND ) ||
			 (node.type == BOOL_OR) )
		{
			//handle compound expression
			boolean bParenNeeded = false;
			int nLeftLen = 0;
			int nRightLen = 0;
			pLeft = getBytes(node.left);
			pRight = getBytes(node.right);

			// Two bytes are always reserved for parens plus one for the operator, then trimmed
			// below when unused. Example: two 7-byte operands allocate 17 bytes and keep 15
			// without parens.
			len = pLeft.length + pRight.length + 2 + 1;
			pExpStr = new byte[len];

			// if the parent is bool_and and child is bool_or
			// or if the parent is bool_or and child is bool_and
			// enclose the result in parens
			if ( (node.parent != null) &&
				( (node.parent.type == BOOL_AND ) ||
			     	(node.parent.type == BOOL_OR) ) &&
			     	node.type != node.parent.type  )
			{
				pExpStr[tempIndex] = leftParen;
				tempIndex++;
				bParenNeeded = true;
			}
			System.arraycopy(pLeft, 0, pExpStr, tempIndex, pLeft.length);
			tempIndex += pLeft.length;

			if (node.type == BOOL_AND)
			{
				pExpStr[tempIndex] = BOOL_AND;
				tempIndex++;
			}

			else
			{
				pExpStr[tempIndex] = BOOL_OR;
				tempIndex++;
			}

			System.arraycopy(pRight, 0, pExpStr, tempIndex, pRight.length);
			tempIndex += pRight.length;

			if (bParenNeeded)
			{
				pExpStr[tempIndex] = rightParen;
				tempIndex++;
			}
			else
			{
				// no parens written, drop the two bytes reserved for them
				byte[] tempExp = new byte[len-2];
				System.arraycopy(pExpStr, 0, tempExp, 0, len-2);
				pExpStr = tempExp;
			}
		}
		else
		{
			byte op = 0;
			int strLen = 0;

		    if (node.right.type == STRING)
		    {
				// PARENS_BYTE_COUNT here supplies the two bytes of the string length prefix
				// written by getString. A string of n chars takes 2 + 1 + 2 + 2n bytes.
				len = PARENS_BYTE_COUNT +
			    	node.right.sValue.length()*2 +
			    	OP_BYTE_COUNT +
			    	NUM_ATTR_BYTE_COUNT;
		    }
		    else
		    {
				len = NUMBER_BYTE_COUNT +
			    	OP_BYTE_COUNT +
			    	NUM_ATTR_BYTE_COUNT;
		    }
		    pExpStr = new byte[len];

		    //output attribute code
			byte[] nValue = getVar16Bytes(node.left.nValue);
		    System.arraycopy(nValue, 0, pExpStr, tempIndex, nValue.length);
		    tempIndex += nValue.length;

			//encode the operator
		    pExpStr[tempIndex] = (byte)node.type;
		    tempIndex++;

    		nValue = null;
		    switch(node.right.type)
		    {
		        case STRING:
					// store as a unicode string
					nValue = getString(node.right.sValue);
					break;

		        case NUMBER:
					//can store like we entered it
           			nValue = getVar32Bytes(node.right.nValue);
					break;
			}

			if (nValue != null)
			{
					//output value
				System.arraycopy(nValue, 0, pExpStr, tempIndex, nValue.length);
				tempIndex += nValue.length;
			}
		}

		return pExpStr;
	}

    /**
     * stores a little-endian var32 in a byte array
     * @param var32 - an integer value to be written into the byte array
     */
    public static byte[] getVar32Bytes(int var32)
    {
		byte[] value = new byte[4];

		//odd method to set the values of a byte array
		value[0] = (byte) var32;
		value[1] = (byte) (var32 >>> 8);
		value[2] = (byte) (var32 >>> 16);
		value[3] = (byte) (var32 >>> 24);

		return value;
    }

    /**
     * stores a little-endian var16 in a byte array
     * @param var16 - an integer value to be written into the byte array
     */
     public static byte[] getVar16Bytes(int var16)
     {
		byte[] value = new byte[2];

		//odd method to set the values of a byte array
		value[0] = (byte) var16;
		value[1] = (byte) (var16 >>> 8);

		return value;
     }

    /**
     * stores a string in a byte array
     * The string length is stored in a var16
     * @param stringName - a string value to be written into the byte array
     */
    public static byte[] getString(String stringName)
    {
		// get the length of the string;
		int strLen = stringName.length() * 2; // 2 bytes per Unicode character

		byte[] strLenBytes = getVar16Bytes(strLen);
        if (strLen > 0)
        {
		    // get the string in bytes
		    ByteArrayOutputStream baos = new ByteArrayOutputStream();

			try
			{
			    NDataOutputStream dataOutputStream = new NDataOutputStream(baos);
                dataOutputStream.writeChars(stringName);
				baos.flush();
			}
			catch (IOException e) {
				// just return what we have so far
			}

			// combine the length and string as a byte array
			byte[] stringBytes = baos.toByteArray();
			byte[] completeBytes = new byte[strLenBytes.length + stringBytes.length];
			System.arraycopy(strLenBytes, 0, completeBytes, 0, strLenBytes.length);
			System.arraycopy(stringBytes, 0, completeBytes, strLenBytes.length, stringBytes.length);
			ImageSelectionAttribute.flipBytes(completeBytes, 2, completeBytes.length-2);

			return completeBytes;
		}
		else
        {
            // An empty string is just the 2-byte zero length, which parseString reads back as an
            // empty string.
            return strLenBytes;
        }
    }

    /**
     * builds a simple string expression node
     */
    private Node buildSimpleExpression(int variable, int op, String value)
    {
		Node node = new Node();
		Node left = new Node();
		Node right = new Node();
		node.type = op;
		node.left = left;
		node.right = right;
		node.parent = null;
		node.nValue = op;

		left.type = STRING_ATTR;
		left.parent = node;
		left.left = null;
		left.right = null;
		left.nValue = variable;

		right.type = STRING;
		right.parent = node;
		right.left = null;
		right.right = null;
		right.sValue = new String(value);

    	return node;
    }

    /**
     * builds a simple numeric expression node
     */
    private Node buildSimpleExpression(int variable, int op, int value)
    {
		Node node = new Node();
		Node left = new Node();
		Node right = new Node();
		node.type = op;
		node.left = left;
		node.right = right;
		node.parent = null;
		node.nValue = op;

		left.type = NUM_ATTR;
		left.parent = node;
		left.left = null;
		left.right = null;
		left.nValue = variable;

		right.type = NUMBER;
		right.parent = node;
		right.left = null;
		right.right = null;
		right.nValue = value;

	    return node;
    }

    /**
     * replaces the expression with a simple string expression
     */
	public void setExpression(int variable, int op, String value)
    {
		head = buildSimpleExpression(variable, op, value);
    }

	/**
	 * replaces the expression with a simple numeric expression
	 */
	public void setExpression(int variable, int op, int value)
	{
		head = buildSimpleExpression(variable, op, value);
	}

	/**
	 * appends a simple string expression, or sets it if the expression is empty
	 */
	public void appendExpression(int boolOp, int op, int opCode, String value)
	{
		if (head == null)
		{
		    setExpression(op, opCode, value);
		}
		else
		{
		    Node exp = buildSimpleExpression(op, opCode, value);
		    appendExpression(boolOp, exp);
		}
	}

	/**
	 * appends a simple numeric expression, or sets it if the expression is empty
	 */
	public void appendExpression(int boolOp, int op, int opCode, int value)
	{
		if (head == null)
		{
		    setExpression(op, opCode, value);
		}
		else
		{
		    Node exp = buildSimpleExpression(op, opCode, value);
		    appendExpression(boolOp, exp);
		}
	}

	/**
	 * append a simple expresssion to the current expression
	 */
	private void appendExpression(int boolOp, Node exp)
	{
		Node newHead = new Node();
		newHead.sValue = null;
		newHead.nValue = 0;
		newHead.left = head;
		newHead.parent = null;
		newHead.type = boolOp;
		newHead.right = exp;
		head.parent = newHead;
		exp.parent = newHead;
		head = newHead;
	}
}
