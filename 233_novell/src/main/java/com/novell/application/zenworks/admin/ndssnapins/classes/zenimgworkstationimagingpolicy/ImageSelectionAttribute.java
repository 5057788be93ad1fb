/*
 * Encodes and decodes an octet string of image selection rules, each pairing an
 * ImageSelectionExpression with an image name. The layout is one grammar version byte, then the
 * rules back to back, then a single 0 byte that ends the list. Each rule is its expression bytes
 * followed by the image string, which is read back as a two-byte little-endian byte count and the
 * string bytes. Decoding walks the shared buffer with the index cursor: parse reads the version
 * byte, then each inner Node parse advances index past its expression and string. getBytes
 * rebuilds the layout from the nodes vector.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.application.zenworks.admin.ndssnapins.classes.shared.NDataInputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Vector;

class ImageSelectionAttribute
{
	ImageSelectionAttribute()
	{
		nodes = new Vector<Object>();
	}

	ImageSelectionAttribute( byte octetContents[] )
	{
		buffer = octetContents;
		parse();
	}

	public int getCount()
	{
		return nodes.size();
	}

	public ImageSelectionExpression getExpressionAt( int index )
	{
		return ((ImageSelectionAttribute.Node)nodes.elementAt( index )).exp;
	}

	public String getImageAt( int index )
	{
		return ((ImageSelectionAttribute.Node)nodes.elementAt( index )).image;
	}

	private void parse()
	{
		nodes = new Vector<Object>();
		index = 0;

		if( buffer != null )
		{
			byte	grammarVersion;

			grammarVersion = buffer[ index ];
			index++;

			// Stops with one byte left, the trailing end flag, so that byte is never parsed as a
			// node.
			while ( index < ( buffer.length - 1 ) )
			{
				Node node = new Node();
				node.parse();
				nodes.addElement( node );
			}
		}
	}

	public byte[] getBytes()
	{
		// Output is 1 version byte, then each node's bytes in order, then a 0 end byte; two nodes
		// of 7 and 9 bytes give 18 bytes. The version written is always CURRENT_GRAMMAR_VERSION,
		// whatever was read.
		byte bytes[] = new byte[ 1 ];
		bytes[ 0 ] = ImageSelectionAttribute.CURRENT_GRAMMAR_VERSION;

		for( int i = 0; i < nodes.size(); i++ )
		{
			Node node = (Node)nodes.elementAt( i );
			byte nodeBytes[] = node.getBytes();

			byte tempBytes[] = new byte[ bytes.length + nodeBytes.length ];
			System.arraycopy( bytes, 0, tempBytes, 0, bytes.length );
			System.arraycopy( nodeBytes, 0, tempBytes, bytes.length, nodeBytes.length );

			bytes = tempBytes;
		}

		byte tempBytes[] = new byte[ bytes.length + 1 ];
		System.arraycopy( bytes, 0, tempBytes, 0, bytes.length );
		tempBytes[ bytes.length ] = 0;	// This is the ending flag of the list
		bytes = tempBytes;

		return bytes;
	}

	public void add( ImageSelectionExpression exp, String image )
	{
		Node node = new Node();
		node.exp = exp;
		node.image = image;

		nodes.addElement( node );
	}

	public static void dumpBytes( byte b[] )
	{
		for( int i = 0; i < b.length; i++ )
		{
			int iVal = b[ i ];
		}
	}
	public static void flipBytes( byte[] bytes, int startAt, int length )
	{
		byte	tempByte;
		int		i;

		// Swaps each adjacent byte pair in the range, so a, b, c, d becomes b, a, d, c; the length
		// is expected to be even.
		for( i = startAt; i < ( startAt + length ); i+=2 )
		{
			tempByte = bytes[ i ];
			bytes[ i ] = bytes[ i + 1 ];
			bytes[ i + 1 ] = tempByte;
		}
	}

	class Node
	{
		public void parse()
		{
			// Parse the selection expression
			exp = new ImageSelectionExpression();
			index = exp.parse( buffer, index );

			// Pull in string length
			int strLength = 0;
			int tmpInt = 0;
			// The length is little-endian: the byte at index is the low half and the next byte is
			// the high half, so 0x0A then 0x00 gives 10 bytes, read as 5 chars.
			tmpInt = (int)buffer[ index + 1 ];
			tmpInt &= 0x000000FF;
			tmpInt = tmpInt << 8;
			strLength |= tmpInt;

			tmpInt = (int)buffer[ index ];
			tmpInt &= 0x000000FF;
			strLength |= tmpInt;

			index += 2;

			if( strLength > 0 )
			{
				// Now read it in
				byte tempBytes[] = new byte[ strLength ];
				System.arraycopy( buffer, index, tempBytes, 0, strLength );
				// Each two-byte char has its bytes swapped before readChar consumes it.
				flipBytes( tempBytes, 0, strLength );
				index += strLength;
				ByteArrayInputStream  bais = new ByteArrayInputStream( tempBytes );
				NDataInputStream dis = new NDataInputStream( bais );
				char tempBuffer[] = new char[ strLength / 2 ];
				try
				{
					for( int i = 0; i < ( strLength / 2 ); i++ )
					{
						tempBuffer[ i ] = dis.readChar();
					}
					dis.close();
				}
				catch( IOException e ) {}

				image = new String( tempBuffer );
			}
			else
			{
				// A zero length yields an empty image name and consumes only the two length bytes.
				image = new String();
			}
		}

		public byte[] getBytes()
		{
			byte expBytes[] = exp.getBytes();
			byte imageBytes[] = ImageSelectionExpression.getString( image );

			byte bytes[] = new byte[ expBytes.length + imageBytes.length ];
			System.arraycopy( expBytes, 0, bytes, 0, expBytes.length );
			System.arraycopy( imageBytes, 0, bytes, expBytes.length, imageBytes.length );

			return bytes;
		}

		public ImageSelectionExpression exp;
		public String image;
	}

	public static final int CURRENT_GRAMMAR_VERSION = 1;

	private byte buffer[];
	private int index;

	private Vector nodes;

}
