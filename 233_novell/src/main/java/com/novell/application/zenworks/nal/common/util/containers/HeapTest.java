package com.novell.application.zenworks.nal.common.util.containers;

import java.io.DataInputStream;
import java.util.Random;

/**
 * HeapTest is used to test the Heap class.  It will fill and empty
 * the heap, with testing for all parts of the heap.
 */

public class HeapTest
{
	public static void main(String[] args)
	{
		//these are OK, because they are just for testing stuff, and an
		//exception would end the process.
		try
		{
			DataInputStream dis = new DataInputStream(System.in);
			System.out.println("Press any key to Default constructor test...");
			// readByte and readChar only pause for input; the value read is ignored.
			dis.readByte();  //read a byte from input
			TestDefaultCon();
			System.out.println("Press any key to array constructor test...");
			dis.readChar();
			TestRACon();
		}
		catch (Exception e)
		{
			System.out.println("main - Unexpected exception: " + e);
		}
	}

/*
 * this tests the array constructor by building the heap from an
 * array of random values, then extracting them all.
 */
public static void TestRACon()
{
	IntObj[] objArray = new IntObj[40];

	Random rand = new Random();
	// The fixed seed makes each run produce the same values.
	rand.setSeed(72859);  //seed to a constant in order to debug easier
	for (int i = 0; i < objArray.length; i++)
	{
		int value = rand.nextInt();
		objArray[i] = new IntObj(value, "Value: " + value);
	}

	Heap heap;
	try
	{
		heap = new Heap(objArray, objArray.length,
			new Compare(){
				public int compare(Object first, Object second)
				{
					// Compares explicitly rather than subtracting, because nextInt values can
					// overflow when subtracted.
					if (((IntObj)first).m_val > ((IntObj)second).m_val)
						return 1;
					else
						if (((IntObj)first).m_val < ((IntObj)second).m_val)
							return -1;
					else
						return 0;
					}
			});
	}
	//there should not be any exceptions caught right here
	catch (Exception e)
	{
		System.out.println(e);
		return;
	}

	System.out.println("heap has " + heap.length() + " elements");

	dumpHeap(heap);
}
/**
 * This test creates a Heap, using the default constructors, and then
 * adds items using the insert function.  Then it tests
 * extracting all items from the Heap.
 */
public static void TestDefaultCon()
{
	Heap heap;
	try
	{
		heap = new Heap(
			new Compare(){
				public int compare(Object first, Object second)
				{
					// Subtraction is fine here because the values lie in 20..99.
					return ((IntObj)first).m_val - ((IntObj)second).m_val;
				}
		});
		int i;

		//add on some biggies, then some littles to see if they keep their
		//spot
		for (i = 80; i < 100; i++)
		{
			heap.insert(new IntObj(i,"Value: " + i));
		}
		//add on some very small ones
		for (i = 20; i < 40; i++)
		{
			heap.insert(new IntObj(i,"Value: " + i));
		}
	}
	//there should not be any exceptions caught right here
	catch (Exception e)
	{
		System.out.println("My Exception: " + e);
		return;
	}

	dumpHeap(heap);
}
public static void dumpHeap(Heap heap)
{
	IntObj obj;
	//this will extract all items off of the heap, and verify that they are
	//all output in order of greatest to smallest.
	try
	{
		System.out.println("Printing out contents of heap...");
		// Loops until extract throws on an empty heap; the values print highest first.
		while (true)
		{
			obj = (IntObj)heap.extract();
			System.out.println("m_val = " + obj.m_val + " m_des = " + obj.m_des);
		}
	}
	catch (ContainerEmptyException e)
	{
		System.out.println("Heap is now empty");
		System.out.println(e);
	}
}
}
