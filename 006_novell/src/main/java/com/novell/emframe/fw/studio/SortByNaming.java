/*
 * Sorts page documents so that those whose root has a single-valued-enabled child come before
 * those without; documents in the same group compare as equal.
 */
package com.novell.emframe.fw.studio;

import java.util.Comparator;

import org.jdom.Document;

class SortByNaming implements Comparator
{
    @Override
    public int compare(Object o1, Object o2)
    {
        Document doc1 = (Document)o1;
        Document doc2 = (Document)o2;

        // Only presence decides: an empty child yields "" rather than null, so it still counts.
        boolean doc1Single =
            doc1.getRootElement().getChildTextTrim("single-valued-enabled") != null;

        boolean doc2Single =
            doc2.getRootElement().getChildTextTrim("single-valued-enabled") != null;

        if(doc1Single == doc2Single)
        {
            return 0;
        }
        else if(doc1Single && !doc2Single)
        {
            return -1;
        }
        else if(!doc1Single && doc2Single)
        {
            return 1;
        }
        else
           return 0;

    }
}
