/*
 * Console driver for Heap. After one keypress it fills a heap by repeated insert. After another it
 * builds a heap from a seeded random array. Each test drains its heap through dumpHeap, which
 * prints items from the highest m_val down.
 */
package com.novell.application.zenworks.common.util.containers;

import java.io.DataInputStream;
import java.util.Random;

public class HeapTest {
    public static void main(String[] args) {
        // Test both constructors
        try{
            DataInputStream in = new DataInputStream(System.in);
            System.out.println("Press any key to Default constructor test...");
            // Blocks until a byte arrives on standard input; the later readChar waits for two
            // bytes.
            in.readByte();
            TestDefaultCon();

            System.out.println("Press any key to array constructor test...");
            in.readChar();
            TestRACon();
        }
        catch( Exception ex )
        {
            System.out.println( "main - Unexpected exception: " + ex );
        }
        return;
    }

    //
    // This test tests the heap constructor that takes an array as a parameter.
    //
    public static void TestRACon()
    {
        IntObj[] ra = new IntObj[40];
        Random rand = new Random();
        // A fixed seed gives the same 40 values on every run.
        rand.setSeed(72859);
        for(int i = 0; i < ra.length; i++)
        {
            int v = rand.nextInt();
            ra[i] = new IntObj(v, "Value: " + v);
        }
        Heap heap;
        final Compare compare = new Compare()
        {
            public int compare(Object obj1,Object obj2)
            {
                // Explicit comparisons avoid the int overflow that subtracting two arbitrary
                // random ints could cause.
                if( ((IntObj)obj1).m_val > ((IntObj)obj2).m_val  )
                    return 1;
                else
                if( ((IntObj)obj1).m_val < ((IntObj)obj2).m_val )
                    return -1;
                else
                    return 0;
            }
        };
        try
        {
            heap = new Heap( ra, 40, compare);
        }
        catch(Exception e)
        {
            System.out.println(e);
            return;
        }

        System.out.println("heap has "+heap.length()+" elements");
        dumpHeap(heap);
    }

    public static void TestDefaultCon()
    {
        Heap heap;
        // Now use the default constructor and insert values.
        final Compare compare = new Compare()
        {
            public int compare( Object obj1,Object obj2)
            {
                // Subtraction cannot overflow here because every m_val lies between 20 and 99.
                return ((IntObj)obj1).m_val - ((IntObj)obj2).m_val;
            }
        };

        try
        {
            heap = new Heap(compare);
            int i;
            for(i = 80; i < 100;++i)
            {
                IntObj v = new IntObj(i, "Value: "+ i);
                heap.insert(v);
            }
            // Forty inserts overrun the default capacity of 20, so the growth path in
            // adjustCapacity is exercised.
            for(i = 20; i < 40;++i)
            {
                IntObj v = new IntObj(i, "Value: "+ i);
                heap.insert(v);
            }
        }
        catch(Exception e)
        {
            System.out.println( "My Exception: "+e);
            return;
        }

        dumpHeap(heap);
        return;
    }

    public static void dumpHeap(Heap heap)
    {
        try
        {
            IntObj userInt;
            System.out.println("Printing out contents of heap...");
            // The loop ends when extract throws ContainerEmptyException on the empty heap.
            while(true)
            {
                userInt = (IntObj)heap.extract();
                System.out.println( "m_val = "+userInt.m_val + " m_des = "+ userInt.m_des);
            }
        }
        catch( ContainerEmptyException  ex )
        {
            System.out.println("Heap is now empty");
            System.out.println( ex );
        }
    }
}
