/*
 * Translates a console ResultModifier, and the attribute filter groups of a FilterResultModifier,
 * into one JClient JCSearchFilter that lists or searches the children of a parent entry. It also
 * offers static routines that dump such a filter through Npp. The constructor does all the
 * building: it copies the class-inclusion flags from the modifier, builds a simple expression from
 * the name and type filters, joins the extended filter to it, and falls back to a match-everything
 * base-class expression. It then wraps the result with a scope and entry-info flags. Every class
 * or attribute match reads the parent entry's schema through the namespace, and getFilter hands
 * the finished filter to the caller.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.util.Npp;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.SchemaUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.StringTokenizer;
import java.util.Vector;

import novell.jclient.JCAclValue;
import novell.jclient.JCBooleanValue;
import novell.jclient.JCCEstringValue;
import novell.jclient.JCCIstringValue;
import novell.jclient.JCClassnameValue;
import novell.jclient.JCCounterValue;
import novell.jclient.JCDistnameValue;
import novell.jclient.JCIntegerValue;
import novell.jclient.JCIntervalValue;
import novell.jclient.JCNUstringValue;
import novell.jclient.JCNetaddressValue;
import novell.jclient.JCNetworkAddress;
import novell.jclient.JCPRstringValue;
import novell.jclient.JCPathValue;
import novell.jclient.JCReadFilter;
import novell.jclient.JCSearchExp;
import novell.jclient.JCSearchFilter;
import novell.jclient.JCSearchSubExp;
import novell.jclient.JCTimestamp;
import novell.jclient.JCUnknownValue;
import novell.jclient.JCValue;

/**
 * Builds the JClient search filter for a child listing from a ResultModifier
 * and provides some utility routines to print the resulting filter.
 *
 */
final class JClientChildFilterImpl
{
    /**
     * Builds the search filter once, here, and nothing changes it later. With a null modifier
     * nothing is built, so getFilter returns null. The namespace and parent entry are stored first
     * because every schema lookup made while building expressions reads them.
     */
    public JClientChildFilterImpl(final ResultModifier modifier,
                                  final NDSNamespace _ns,
                                  final ObjectEntry _parent_oe)
    {
        this.ns = _ns;
        this.parent_oe = _parent_oe;

        if (modifier != null)
        {
            JCSearchExp searchExpression = null;

            // The three flags are copied before any expression is built, because
            // getSimpleSearchExpression and getExtendedSearchExpression read them as fields rather
            // than taking them as arguments.
            showInheritedSubClasses = modifier.getIncludeSubClasses();
            showAuxAndSubClasses = modifier.getIncludeAuxClasses();
            useSimpleAndOpAdvanced = modifier.getSimpleAndOpAdvanced();

            // isSearch starts true and is cleared only for input that matches everything anyway:
            // no entries at all, or a single entry whose name is null, empty or "*" and whose type
            // list is empty or holds one null, empty or "*" type. Two or more entries always count
            // as a search, even when each is a wildcard.
            ResultModifierFilterEntry filters[] = modifier.getFilters();
            boolean isSearch = true;
            if ((filters == null) || (filters.length == 0))
            {
                isSearch = false;
            }
            else if (filters.length == 1) // check for the wildcard case
            {
                String nameFilter = filters[0].getNameFilter();
                String objectTypeFilters[] = filters[0].getTypeFilter();

                // Example: a single entry with name "*" and types {"User"} keeps isSearch true,
                // since only the name is a wildcard. Name "*" with types {"*"} clears it.
                if ((nameFilter == null) || nameFilter.equals("") || nameFilter.equals("*"))
                {
                    if ((objectTypeFilters == null) || (objectTypeFilters.length == 0))
                    {
                        isSearch = false;
                    }
                    else if (objectTypeFilters.length == 1)
                    {
                        if ((objectTypeFilters[0] == null) ||
                                objectTypeFilters[0].equals("") ||
                                objectTypeFilters[0].equals("*"))
                        {
                          isSearch = false;
                        }
                    }
                }
            }

            // For a non-search this step is skipped, so searchExpression stays null and an
            // extended filter, if there is one, stands alone.
            if (isSearch == true)
            {
               searchExpression = getSimpleSearchExpression(modifier.getFilters());
            }

            // are we an extended search and need to extend the search's filters?
            if (modifier instanceof FilterResultModifier)
            {
                // The simple expression, possibly null, is handed over. What comes back is that
                // expression, the extended expression, or the two joined by AND or OR according to
                // useSimpleAndOpAdvanced.
                FilterResultModifier frModifier = (FilterResultModifier)modifier;
                searchExpression = getExtendedSearchExpression(frModifier, searchExpression);
            }

            // if we don't have a filter and the JC filter can never be null,
            // create a filter to match everything.
            if (searchExpression == null)
            {
                // The fallback is one entry with no name and the single type "*". Because the type
                // is "*", both flag branches in getSimpleSearchExpression are bypassed, and the
                // entry becomes one base-class match on "*".
                ResultModifierFilterEntry rmfe[] = new ResultModifierFilterEntry[1];
                String[] objectTypeNames = new String[1];
                objectTypeNames[0] = "*";
                rmfe[0] = new ResultModifierFilterEntry(null, objectTypeNames);
                searchExpression = getSimpleSearchExpression(rmfe);
            }

            // if we have any filter for this modifier, construct the JClient
            // filter.
            if (searchExpression != null)
            {
                // ENTRY_FLAGS | SUBORDINATE_COUNT | BASE_CLASS | ENTRY_RDN;
                // a partial search uses scope 2 (subtree) and also asks for the entry dn
                long entryInfoFlags = 0x4L | 0x8L | 0x800L | 0x1000L;
                // The entry flags 0x4|0x8|0x800|0x1000 give 0x180C (6156), which printFilter names
                // ENTRY_FLAGS, SUBORDINATE_COUNT, BASE_CLASS and ENTRY_RDN. printFilter's scope
                // table names 1 as immediate children and 2 as the entire subtree.
                int scope = 1;
                if (modifier.isSubContainerSearch())
                {
                    // A subtree search adds 0x2000, making 0x380C (14348), which printFilter names
                    // ENTRY_DN. Each result then carries its full DN, and not only its RDN, when
                    // matches can lie below the first level. The read filter's single "" attribute
                    // name means no attributes, per printFilter's legend.
                    scope = 2;
                    entryInfoFlags |= 0x2000L;
                }
                else  // only search one level deep
                {
                    scope = 1;
                }

                // we only return base class, names, entry info, etc.,
                // this allows the GetAllAttributes call to work.
                searchFilter = new JCSearchFilter(scope,  0L,  2L, -1L,
                                                  entryInfoFlags,
                                                  1L,
                                                  new JCReadFilter(false, null, new String[] { "" }),
                                                  searchExpression);
            }
        }
    }

    /**
     * Returns the filter built by the constructor, the same instance on every call, or null when
     * the modifier was null.
     */
    public JCSearchFilter getFilter()
    {
        return searchFilter;
    }

    // converts the filter to a simple (nds style) search expression.
    private JCSearchExp getSimpleSearchExpression(ResultModifierFilterEntry filters[])
    {
        // The result stays null when no entry yields a name or type term. The constructor and
        // getExtendedSearchExpression rely on that null to treat the simple part as absent. Each
        // entry becomes one term, and the terms are ORed, so an object matching any one entry is
        // listed.
        JCSearchExp retSearchExpression = null;

        // now construct the Search Expressions
        // first one expression per filter
        Vector totalSearchExpressionVec = new Vector(filters.length);
        // Worked example with neither flag set: an entry with name "bob" and types
        // {"User","Group"} yields OR(AND(base class User, rdn bob), AND(base class Group, rdn
        // bob)). A second entry with only the name "a.b" adds the term rdn "a\.b", and the two
        // entry terms are ORed at the top.
        for (int j=0; j<filters.length; j++)
        {
            JCSearchExp TNSearchExp = null;


            // do the name first
            String nameFilter = escapeTheRDNDot(filters[j].getNameFilter());
            // Dots are escaped before the emptiness check, and escaping never makes a non-empty
            // name empty. An empty string therefore becomes null here, and the entry is treated as
            // having no name term.
            if (nameFilter != null)
            {
                if (nameFilter.length() == 0)
                {
                    nameFilter = null; // if empty, set to null
                }
            }

            // now look for the types
            String objectTypeFilters[] = filters[j].getTypeFilter();
            if ((objectTypeFilters != null) && (objectTypeFilters.length > 0))
            {
                // Holds one term per type, each already combined with the name when there is one.
                JCSearchExp typeAndNameSEArray[] = new JCSearchExp[objectTypeFilters.length];
                for (int i=0; i<objectTypeFilters.length; i++)
                {
                    JCSearchExp tmpSearchExpression;
                    // The branches are tried in order of precedence: auxiliary inclusion wins over
                    // subclass inclusion, and a "*" type skips both and goes straight to the
                    // base-class operation. With auxiliary inclusion the type is matched by
                    // equality on the Object Class attribute, and convertToJCValue picks the value
                    // type from the schema.
                    if (showAuxAndSubClasses &&  objectTypeFilters[i].equals("*") == false)
                    {
                        // 7: equals
                        tmpSearchExpression = new JCSearchExp(convertToJCValue("Object Class",
                                                                               7,
                                                                               objectTypeFilters[i]));
                    }
                    else
                    {
                        // Subclass inclusion expands the type into itself plus its subclasses,
                        // ORed together, through getSubClassSearchExpression.
                        if (showInheritedSubClasses &&  objectTypeFilters[i].equals("*") == false)
                        {
                            tmpSearchExpression = getSubClassSearchExpression(objectTypeFilters[i]);
                        }
                        else
                        {
                            // 17: base class
                            tmpSearchExpression = new JCSearchExp(new JCClassnameValue("", 17,
                                                             0, new JCTimestamp(),objectTypeFilters[i]));

                        }

                    }

                    // The name is ANDed with each type term separately, not once around the OR of
                    // types, so every type carries its own name restriction.
                    if (nameFilter != null)
                    {
                        JCSearchExp tmpSearchExpArray[] = new JCSearchExp[2];
                        tmpSearchExpArray[0] = tmpSearchExpression;
                        // 16: rdn
                        tmpSearchExpArray[1] = new JCSearchExp(new JCCIstringValue("",
                                                                                   16, 0, new JCTimestamp(),
                                                                                   nameFilter));
                        JCSearchSubExp tmpSubExpression = new JCSearchSubExp(tmpSearchExpArray);
                        // 2: AND
                        tmpSearchExpression = new JCSearchExp(2, tmpSubExpression);
                    }

                    // tmp add the type name to the search expression array
                    typeAndNameSEArray[i] = tmpSearchExpression;
                }

                // A single type needs no OR wrapper, so its term is used directly.
                if (typeAndNameSEArray.length > 1)
                {
                    JCSearchSubExp tmpSubExpression = new JCSearchSubExp(typeAndNameSEArray);
                    // 1: OR
                    TNSearchExp = new JCSearchExp(1, tmpSubExpression);
                }
                else
                {
                    TNSearchExp = typeAndNameSEArray[0];
                }
            }
            else if (nameFilter != null)
            {
                // just the name
                TNSearchExp = new JCSearchExp(new JCCIstringValue("",
                                                                  16, 0, new JCTimestamp(),
                                                                  nameFilter));
            }

            // if we have an expression Add it to our vector
            if (TNSearchExp != null)
            {
                // An entry with neither types nor a usable name contributes nothing and is skipped
                // here.
                totalSearchExpressionVec.addElement(TNSearchExp);
            }
        } // end: for (int j=0; j<filters.length; j++)


       // Same shape as the per-type step: several entry terms are ORed (operator 1), a single term
       // is returned unwrapped, and no terms leave the result null.
       int tseCount = totalSearchExpressionVec.size();
       if (tseCount > 0)
       {
           if (tseCount > 1)
           {
               JCSearchExp finalSearchExpressionArray[] = new JCSearchExp[tseCount];
               totalSearchExpressionVec.copyInto(finalSearchExpressionArray);
               JCSearchSubExp finalSubExpression = new JCSearchSubExp(finalSearchExpressionArray);
               retSearchExpression = new JCSearchExp(1, finalSubExpression);
           }
           else
           {
               retSearchExpression = (JCSearchExp)totalSearchExpressionVec.firstElement();
           }
       }

        return retSearchExpression;
    }

    /**
     * The LinkedHashSet keeps classes in the order they are added and drops duplicates, so each
     * class appears once in the resulting OR. The schema is fetched from the namespace for the
     * parent entry on every call.
     */
    private JCSearchExp getSubClassSearchExpression(String firstClassName)
    {
        SchemaDefinition classSchemaDef;
        LinkedHashSet completeClassSubClassSet = new LinkedHashSet();
        try
        {
            classSchemaDef = ns.getSchemaDefinition(parent_oe);
            SchemaUtil.putThisClassAndSubClassesIntoSet(firstClassName, completeClassSubClassSet, classSchemaDef);

        }
        // we dropped the ball trying to get the NDSSchemaDefiniton, the network is down maybe
        // or this isn't an NDS tree or for some reason the schema just can't be found.
        // So, the next line of code makes up for this.  We only put the original name into
        // the set and use that for the search criteria.
        catch(SPIException spie)
        {
           // On a schema failure the set holds just the requested class. The result then degrades
           // to a single base-class match, and the listing goes ahead instead of failing.
           completeClassSubClassSet.add(firstClassName);
           Debug.out("\nWarning: Unable to get the NDSSchemaDefinition. The single class name will be used.");
           Debug.out("    " + spie.toString() + "\n");
        }

        // now construct the subclass array
        int totalClassCount = completeClassSubClassSet.size();
        // Each class name becomes a base-class (operator 17) classname term. Example: if the set
        // receives "User", "A" and "B" in that order, the result is OR(base User, base A, base B).
        // A set of one yields the bare term.
        JCSearchExp allClassSEArray[] = new JCSearchExp[totalClassCount];
        // set up all our class names
        Iterator iter = completeClassSubClassSet.iterator();
        int ii = 0;
        while(iter.hasNext())
        {
            allClassSEArray[ii++] = new JCSearchExp(new JCClassnameValue("", 17,0,
                                                                        new JCTimestamp(),(String)iter.next()));
        }
        if (allClassSEArray.length > 1)
        {
            JCSearchSubExp tmpSubClassExpression = new JCSearchSubExp(allClassSEArray);
            return new JCSearchExp(1, tmpSubClassExpression);
        }
        else
        {
            return allClassSEArray[0];
        }
    }


    // we are an extended search, handle the specific extendsions to the
    // search filter.
    private JCSearchExp getExtendedSearchExpression(final FilterResultModifier modifier,
                                                    final JCSearchExp currentSearchExp)
    {
        // Flattens three levels: each Filter holds item-group pairs, and each group holds items.
        // Items in a group join with AND by default, or with OR if the first item's logical filter
        // is "|". Groups in a Filter join with OR by default, or with AND if the first pair's
        // logical filter is "&". A Filter's type name is ANDed with its group expression, and
        // separate Filters are ORed.
        FilterResultModifier.Filter allFilterArr[] = modifier.getFRMFilters();
        ArrayList allFilterSEArrList = new ArrayList(allFilterArr.length);
        JCSearchExp retSearchExpression = null;

        // Worked example: a Filter with type "User" and one group whose items are Surname =
        // "Smith" (logical filter "|") and Title = "Boss" gives AND(type User, OR(Surname ==
        // Smith, Title == Boss)). Each equality gets its value type from the attribute's schema
        // syntax.
        for (int kk=0; kk<allFilterArr.length; kk++)
        {
            FilterResultModifier.Filter.FilterItemGroupPair [] figGroupPairs =
                  allFilterArr[kk].getFilterItemGroupPairs();
            JCSearchExp[] figFilterSEArray = new JCSearchExp[figGroupPairs.length];
            JCSearchExp typeNameSearchExpression = null;
            JCSearchExp figSearchExpression = null;

            for (int i=0; i<figGroupPairs.length; i++)
            {
                FilterResultModifier.FilterItemGroup filterItemGroup = figGroupPairs[i].getFilterItemGroup();
                FilterResultModifier.FilterItemGroup.FilterItem[] filterItems = filterItemGroup.getFilterItems();
                JCSearchExp[] fiSEArray = new JCSearchExp[filterItems.length];
                for (int j=0; j<filterItems.length; j++)
                {
                    // Comparison strings map to JClient operations. "=" is equals (7), "!" is NOT
                    // of equals, ">=" is 8, "<=" is 9, "~=" is approximate (10), and "!*" is NOT
                    // of present (15). Any other string, including an empty one, falls through to
                    // a plain present test.
                    String compareFilter = filterItems[j].getCompareFilter();

                    if (compareFilter.equals("="))
                    {
                        String attributeName = filterItems[j].getAttributeName();
                        // A BaseClass attribute is handled like a type filter, with the same
                        // precedence. Auxiliary inclusion matches Object Class by equality, and
                        // subclass inclusion expands to the class and its subclasses. Otherwise,
                        // or for "*", the value goes to the base-class operation (17) as a
                        // case-ignore string.
                        if (attributeName.equals("BaseClass") == true)
                        {
                           //do inherited class stuff.
                            if (showAuxAndSubClasses &&  filterItems[j].getAttributeValue().equals("*") == false)
                            {
                                fiSEArray[j] = new JCSearchExp(convertToJCValue("Object Class",
                                                                                7,
                                                                                filterItems[j].getAttributeValue()));
                            }
                            else
                            {
                              if (showInheritedSubClasses &&  filterItems[j].getAttributeValue().equals("*") == false)
                              {
                                  fiSEArray[j] = getSubClassSearchExpression(filterItems[j].getAttributeValue());
                              }
                              else
                              {
                                  // plain base class match.
                                  fiSEArray[j] = new JCSearchExp(new JCCIstringValue("", 17,0,
                                                            new JCTimestamp(),filterItems[j].getAttributeValue()));
                              }
                            }
                        }
                        else
                        {
                            // Any other attribute becomes an equality whose value type
                            // convertToJCValue picks from that attribute's schema syntax.
                            fiSEArray[j] = new JCSearchExp(convertToJCValue(attributeName,
                                                                          7,
                                                                          filterItems[j].getAttributeValue()));

                        }
                    }
                    else if(compareFilter.equals("!"))
                    {
                        // "!" builds exactly the term that "=" would and wraps it in a one-element
                        // NOT (operator 3) subexpression. A BaseClass negation with subclass
                        // inclusion therefore excludes the class and all its subclasses together.
                        JCSearchExp theNotExpressionArray[] = new JCSearchExp[1];
                        String attributeName = filterItems[j].getAttributeName();
                        if (attributeName.equals("BaseClass") == true)
                        {
                           //do inherited class stuff.
                            if (showAuxAndSubClasses &&  filterItems[j].getAttributeValue().equals("*") == false)
                            {
                                theNotExpressionArray[0] = new JCSearchExp(convertToJCValue("Object Class",
                                                                                7,
                                                                                filterItems[j].getAttributeValue()));
                            }
                            else
                            {
                              if (showInheritedSubClasses &&  filterItems[j].getAttributeValue().equals("*") == false)
                              {
                                  theNotExpressionArray[0] = getSubClassSearchExpression(filterItems[j].getAttributeValue());
                              }
                              else
                              {
                                  // use the not COP with non-inherited class stuff.
                                  theNotExpressionArray[0]  = new JCSearchExp(new JCCIstringValue("", 17,0,
                                                  new JCTimestamp(),filterItems[j].getAttributeValue()));

                              }
                            }
                        }
                        else
                        {
                            theNotExpressionArray[0] = new JCSearchExp(convertToJCValue(attributeName,
                                                                          7,
                                                                          filterItems[j].getAttributeValue()));
                        }

                        JCSearchSubExp notExpression = new JCSearchSubExp(theNotExpressionArray);
                        // 3: NOT
                        fiSEArray[j] = new JCSearchExp(3, notExpression);
                    }
                    else if (compareFilter.equals(">="))
                    {
                        // The ordering and approximate comparisons pass the attribute name
                        // straight to convertToJCValue, without the BaseClass special case. The
                        // value's type therefore depends only on the attribute's syntax in the
                        // schema.
                        fiSEArray[j] = new JCSearchExp(convertToJCValue(filterItems[j].getAttributeName(),
                                                                         8,
                                                                         filterItems[j].getAttributeValue()));

                    }
                    else if (compareFilter.equals("<="))
                    {
                        fiSEArray[j] = new JCSearchExp(convertToJCValue(filterItems[j].getAttributeName(),
                                                                         9,
                                                                         filterItems[j].getAttributeValue()));

                    }
                    else if (compareFilter.equals("~="))
                    {
                        fiSEArray[j] = new JCSearchExp(convertToJCValue(filterItems[j].getAttributeName(),
                                                                         10,
                                                                         filterItems[j].getAttributeValue()));

                    }
                    else if (compareFilter.equals("!*"))
                    {
                        // "!*" matches entries lacking the attribute: a present test (15) under
                        // NOT. Because the operation is 15, a path-syntax attribute gets wildcard
                        // volume and path from convertToJCValue instead of parsed tokens.
                        JCSearchExp theNotExpressionArray[] = new JCSearchExp[1];
                        // 15: present
                        theNotExpressionArray[0] = new JCSearchExp(convertToJCValue(filterItems[j].getAttributeName(),
                                                                         15,
                                                                         filterItems[j].getAttributeValue()));

                        JCSearchSubExp notExpression = new JCSearchSubExp(theNotExpressionArray);
                        fiSEArray[j] = new JCSearchExp(3, notExpression);
                    }
                    else
                    {
                        // Unrecognised comparison strings become a plain present test on the
                        // attribute, which matches any entry holding a value for it.
                        fiSEArray[j] = new JCSearchExp(convertToJCValue(filterItems[j].getAttributeName(),
                                                                         15,
                                                                         filterItems[j].getAttributeValue()));

                    }
                }

                JCSearchExp tmpSearchExpression;
                // The group's joining operator is read only from the first item, and a lone item
                // is used unwrapped. Example: items whose logical filters are "|" then "&" are
                // still ORed.
                if (fiSEArray.length > 1)
                {
                    int fLogicalFilter = 2;
                    if ("|".equals(filterItems[0].getLogicalFilter()))
                    {
                        fLogicalFilter = 1;
                    }
                    JCSearchSubExp tmpSubExpression = new JCSearchSubExp(fiSEArray);
                    tmpSearchExpression = new JCSearchExp(fLogicalFilter, tmpSubExpression);
                }
                else
                {
                    tmpSearchExpression = fiSEArray[0];
                }

                figFilterSEArray[i] = tmpSearchExpression;
            }

            // put the figArray into one expression
            if (figGroupPairs.length > 1)
            {
                // The default here is OR, the reverse of the item level, and only the first pair's
                // logical filter is consulted.
                int figLogicalFilter = 1;
                if ("&".equals(figGroupPairs[0].getLogicalFilter()))
                {
                    figLogicalFilter = 2;
                }

                JCSearchSubExp tmpSubExpression = new JCSearchSubExp(figFilterSEArray);
                figSearchExpression = new JCSearchExp(figLogicalFilter, tmpSubExpression);
            }
            else
            {
                figSearchExpression = figFilterSEArray[0];
            }

            // if we have a type name add it into an expression with the figSearchExpression
            if (allFilterArr[kk].getFilterTypeName() != null)
            {
                // A null type name means no type restriction. Otherwise the same three-way class
                // choice as for simple type filters applies.
                if (showAuxAndSubClasses &&  allFilterArr[kk].getFilterTypeName().equals("*") == false)
                {
                    typeNameSearchExpression = new JCSearchExp(convertToJCValue("Object Class",
                                                                             7,
                                                                             allFilterArr[kk].getFilterTypeName()));
                }
                else
                {
                    if (showInheritedSubClasses &&  allFilterArr[kk].getFilterTypeName().equals("*") == false)
                    {
                        typeNameSearchExpression = getSubClassSearchExpression(allFilterArr[kk].getFilterTypeName());
                    }
                    else
                    {
                        typeNameSearchExpression = new JCSearchExp(new JCCIstringValue("", 17,0,
                                new JCTimestamp(),allFilterArr[kk].getFilterTypeName()));
                    }


                }
            }

            // and it all together
            if ((typeNameSearchExpression != null) && (figSearchExpression != null))
            {
                // When both exist, the type and group expressions are ANDed, so the filter's
                // conditions apply only to objects of that type.
                JCSearchExp [] typedExpressionArray = new JCSearchExp[2];
                typedExpressionArray[0] = typeNameSearchExpression;
                typedExpressionArray[1] = figSearchExpression;
                JCSearchSubExp typeWithNameSubExpression = new JCSearchSubExp(typedExpressionArray);
                JCSearchExp tmpSearchExpression = new JCSearchExp(2, typeWithNameSubExpression);
                allFilterSEArrList.add(tmpSearchExpression);
            }
            else if (typeNameSearchExpression != null)
            {
                allFilterSEArrList.add(typeNameSearchExpression);
            }
            else if (figSearchExpression != null)
            {
               allFilterSEArrList.add(figSearchExpression);
            }
        }; // end for loop

        JCSearchExp filtersSearchExpression;
        // The Filters are ORed into one expression, a lone Filter is used unwrapped, and none
        // leaves the extended part null.
        if (allFilterSEArrList.size() > 0)
        {
            if (allFilterSEArrList.size() > 1)
            {
                JCSearchExp[] allExpressionArray = new JCSearchExp[allFilterSEArrList.size()];
                allExpressionArray = (JCSearchExp[])allFilterSEArrList.toArray(allExpressionArray);
                JCSearchSubExp tmpSubExpression = new JCSearchSubExp(allExpressionArray);
                filtersSearchExpression = new JCSearchExp(1, tmpSubExpression);
             }
             else
             {
                 filtersSearchExpression = (JCSearchExp)allFilterSEArrList.get(0);
             }
        }
        else
        {
            filtersSearchExpression = null;
        }


        // combine the filtersSearchExpression with the currentSearchExp
        if ((filtersSearchExpression != null) && (currentSearchExp != null))
        {
             // With useSimpleAndOpAdvanced the two parts are ANDed, so a result must satisfy both
             // the name/type filter and the extended one. Without it they are ORed, and either one
             // suffices. The simple expression is always placed first.
             JCSearchExp completeExpArray[] = new JCSearchExp[2];
             completeExpArray[0] = currentSearchExp;
             completeExpArray[1] = filtersSearchExpression;
             JCSearchSubExp tmpSubExpression = new JCSearchSubExp(completeExpArray);
             if (useSimpleAndOpAdvanced)
             {
                 retSearchExpression = new JCSearchExp(2, tmpSubExpression);
             }
             else
             {
                retSearchExpression = new JCSearchExp(1, tmpSubExpression);
             }
        }
        else if (filtersSearchExpression != null)
        {
                // there were no expressions with the current search
                // expression, so use the new search expression for the
                // search expression.
                retSearchExpression = filtersSearchExpression;
        }
        else if (currentSearchExp != null)
        {
                retSearchExpression = currentSearchExp;
        }

        // Null is returned only when both the simple and the extended part are null.
        return retSearchExpression;
    }



    /**
     * Puts a backslash before every dot in the name that is not already preceded by one. Null,
     * empty or dot-free input is returned as is.
     */
    private String escapeTheRDNDot(final String rdn)
    {
        if ((rdn != null) && (rdn.length() != 0) && (rdn.indexOf(".") != -1))
        {
           // The scan runs from the right end toward the start. Each insertion lands at a dot's
           // position, which shifts only that dot and the text after it. Dots further left keep
           // the same index in the buffer as in rdn, so rdn, which never changes, can keep
           // supplying the indices.
           int fromIndex = rdn.length() - 1;
           StringBuffer escapedString = new StringBuffer(rdn);

           int indexOfDot;
           while((indexOfDot = rdn.lastIndexOf(".",fromIndex)) != -1)
           {
              if (indexOfDot > 0)
              {
                  // Example: "a.b.c" becomes "a\.b\.c". "a\.b" is unchanged because its dot
                  // already has a backslash. ".x" becomes "\.x" because a dot at index 0 has
                  // nothing before it.
                  if (rdn.charAt(indexOfDot - 1) != '\\')
                  {
                      escapedString.insert(indexOfDot,"\\");
                  }
              }
              else
              {
                  escapedString.insert(indexOfDot,"\\");
              }

              // Restarting one before the dot moves the search leftward. When the dot was at index
              // 0, fromIndex becomes -1, lastIndexOf returns -1, and the loop ends.
              fromIndex = indexOfDot - 1;
           }

           return escapedString.toString();
        }
        else
        {
            return rdn;
        }
    }

    /**
     * Looks up the attribute's syntax id in the parent entry's schema and wraps the string value
     * in the matching JClient value type, with op as the operation and a fresh timestamp.
     * Unsupported syntax ids, and schema failures caught as SPIException or NamespaceException,
     * yield an unknown value with operation 15 (present) and no value, so the requested comparison
     * becomes a presence test.
     */
    private JCValue convertToJCValue(String name, int op, String value)
    {
        try
        {
            // The schema definition is fetched anew on every call, once for each term built.
            SchemaDefinition sd = ns.getSchemaDefinition(parent_oe);
            Syntax synt = sd.getAttributeDefinition(name).getSyntax();
            switch (synt.getId())
            {
                case 1: // distinguished name
                    return new JCDistnameValue(name, op, 0, new JCTimestamp(), value);

                case 2: // case exact string
                    return new JCCEstringValue(name, op, 0, new JCTimestamp(), value);

                case 3: // case ignore string
                    return new JCCIstringValue(name, op, 0, new JCTimestamp(), value);

                case 4: // printable string
                    return new JCPRstringValue(name, op, 0, new JCTimestamp(), value);

                case 5: // numeric string
                    return new JCNUstringValue(name, op, 0, new JCTimestamp(), value);

                case 7: // boolean
                {
                    // Boolean.valueOf gives true only for "true", ignoring case; any other text,
                    // or null, gives false.
                    boolean v = Boolean.valueOf(value).booleanValue();
                    return new JCBooleanValue(name, op, 0, new JCTimestamp(), v);
                }
                case 8: // integer
                {
                    // A null or empty number becomes 0. Text that is not a valid long throws
                    // NumberFormatException, which is not caught here and so reaches the
                    // constructor's caller.
                    long v = (value != null && value.length() > 0 ? Long.parseLong(value) : 0);
                    return new JCIntegerValue(name, op, 0, new JCTimestamp(), v);
                }
                case 12: // net address
                {
                    int type = 0;
                    byte[] address = null;
                    if (value != null)
                    {
                        // The value format is "type#hexdata": the first '#'-separated token is
                        // parsed as the integer type, and the second is decoded by toHex. A null
                        // value leaves type 0 and a null address. A value with fewer than two
                        // tokens throws NoSuchElementException from nextToken.
                        StringTokenizer naTok = new StringTokenizer(value, "#");
                        type = Integer.parseInt(naTok.nextToken());
                        address=toHex(naTok.nextToken());
                    }
                    return new JCNetaddressValue(name, op, 0, new JCTimestamp(),
                            new JCNetworkAddress(type,address));
                }
                case 20: // class name
                {
                    return new JCClassnameValue(name, op, 0, new JCTimestamp(), value);
                }
                case 22: // counter
                {
                    // A counter is parsed as an int, so a value outside the int range throws
                    // NumberFormatException. A null or empty value gives 0.
                    int ival = (value != null && value.length() > 0 ? Integer.parseInt(value) : 0);
                    return new JCCounterValue(name, op, 0, new JCTimestamp(), ival);
                }
                case 27: // interval
                {
                    long v = (value != null && value.length() > 0 ? Long.parseLong(value) : 0);
                    return new JCIntervalValue(name, op, 0, new JCTimestamp(), v);
                }
                case 17: // acl
                {
                    long privileges = 0;
                    String trusteeDN = "";
                    String attrName = "";
                    if (value != null)
                    {
                        // The value format is four '#'-separated tokens: privileges as a long, a
                        // subject name that is skipped, a trustee DN and an attribute name. A "*"
                        // in the trustee or attribute position becomes null. Example: "2#x#cn=a#*"
                        // gives privileges 2, trustee "cn=a" and a null attribute.
                        StringTokenizer st = new StringTokenizer(value, "#");
                        privileges = Long.parseLong(st.nextToken());
                        st.nextToken(); // disregard subject name
                        trusteeDN = st.nextToken();
                        if (trusteeDN.equals("*"))
                        {
                            trusteeDN = null;
                        }
                        attrName = st.nextToken();
                        if (attrName.equals("*"))
                        {
                            attrName = null;
                        }
                    }
                    return new JCAclValue(name, op, 0, new JCTimestamp(), attrName, trusteeDN,
                            privileges);
                }
                case 15: // path
                {
                    String volumeDN = "";
                    int nameSpace = 0;
                    String volumePath = "";
                    if (value != null)
                    {
                        StringTokenizer pathTok = new StringTokenizer(value, "#");
                        // For a present test (op 15) the tokens are ignored and volume and path
                        // become "*". Otherwise the value must be "volumeDN#nameSpace#path", with
                        // nameSpace parsed as an int. A null value keeps empty strings and 0.
                        if (op == 15) // present
                        {
                            volumeDN = "*";
                            nameSpace = 0;
                            volumePath = "*";
                        }
                        else
                        {
                            volumeDN = pathTok.nextToken();
                            nameSpace = Integer.parseInt(pathTok.nextToken());
                            volumePath = pathTok.nextToken();
                        }
                    }
                    return new JCPathValue(name, op, 0, new JCTimestamp(), volumeDN, volumePath,
                            nameSpace);
                }
                default:
                    return new JCUnknownValue(name, 15, 0, new JCTimestamp(),
                            null);
            }

        }
        catch (SPIException e)
        {
            // Schema errors are only logged, with the attribute name. The method then falls
            // through to the same valueless present test as the default case.
            Debug.out(e.toString() + " - " + name);
        }
        catch (NamespaceException e)
        {
            Debug.out(e.toString() + " - " + name);
        }

        return new JCUnknownValue(name, 15, 0, new JCTimestamp(),
                null);
    }


    /**
     * Decodes a string of three-character groups, each a separator followed by two hex digits,
     * into one byte per group; the separator character itself is never checked. Example: "-0a-ff"
     * (length 6) gives {0x0A, (byte)0xFF}. A length not divisible by 3 gives null. A non-hex digit
     * stops decoding and leaves the remaining bytes 0.
     */
    private static byte [] toHex(String octetString)
    {
        int len = octetString.length();
        if (len % 3 != 0)
        {
            return null;
        }
        char[] chars = new char[len];
        octetString.getChars(0, octetString.length(), chars, 0);
        byte[] bytes = new byte[len/3];

        int pos = 0;
        int i = 0;
        while (pos < len)
        {
            pos++; // skip separator
            int hi = Character.digit(chars[pos++], 16);
            int lo = Character.digit(chars[pos++], 16);
            if ((hi < 0) || (lo < 0))
            {
                break;
            }
            bytes[i++] = (byte) ((hi << 4) + lo);
        }

        return bytes;
    }


    /**
     * Prints (Npp.out) the details of a JCSearchFilter object
     */
    public static void printFilter(JCSearchFilter inFilter)
    {
        // Set up formatting for the print statements
        Npp.setFormatString("%i%n %m(%l) %s");
        // Dumps the filter's fields in a fixed order: scope, request flags, resolve flags,
        // maxObjectsBeforeBreak, entry flags, value info type, read filter, and the search
        // expression tree. Lines of 'f' frame the dump, including the early return for a null
        // filter.
        Npp.prime(2);

        // these identify the printout
        Npp.out("ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff");


        // sanity check - make sure we have something to print out
        if (inFilter == null)
        {
            Npp.out(" **** Filter is NULL ****");
            Npp.out(" ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff");
            return;
        }
        else
        {
            Npp.out(" **** " + inFilter.toString() + "  ****");

        }


        // Filter Scope
        String tmpStr;
        int tmpVal = inFilter.scope;
        // Scope is matched exactly, so any value outside 0 to 3 prints as unknown.
        switch(tmpVal) {
            case 0:
                tmpStr = "ENTRY - this single object";
                break;
            case 1:
                tmpStr = "SUBORDINATES - immediate children only";
                break;
            case 2:
                tmpStr = "SUBTREE - entire subtree";
                break;
            case 3:
                tmpStr = "PARTITION - this partition";
                break;
            default:
                tmpStr = "UNKNOWN or mixed values";
        }
        Npp.out(" scope: (" + inFilter.scope + ")  " + tmpStr);


        // Deref Aliases
        // Not shown; only the request flag (DEREF_ALIASES within requestFlags)
        // is of interest.
        Npp.out(" derefAliases: Not Showing!  (deprecated - use of requestFlags recommended)");



        // Request Flags
        // only one value is ever set, so compare against each value directly
        if (inFilter.requestFlags == 0x0)
        {
            // requestFlags is compared for equality, not tested bit by bit, so a combination such
            // as 3 prints "UNKNOWN values" even though each of its bits has a name.
            tmpStr = "Not Specified";
        }
        else if (inFilter.requestFlags == 1L)
        {
            tmpStr = "DEREF_ALIASES - alias referrals returned";
        }
        else if (inFilter.requestFlags == 2L)
        {
            tmpStr = "EXTERNAL_REFERENCES - external reference included, no referrals returned";
        }
        else if (inFilter.requestFlags == 4L)
        {
            tmpStr = "USE_SPARSE - sparse replicas included";
        }
        else if (inFilter.requestFlags == 8L)
        {
            tmpStr = "REFER_SPARSE - sparse replicas treated as sub-refs and returned as referrals";
        }
        else {
            tmpStr = "UNKNOWN values";
        }
        Npp.out(" requestFlags: (" + inFilter.requestFlags + ")  " + tmpStr);


        // Resolve Flags
        long tmpResolveFlgs = inFilter.resolveFlags;
        tmpStr = "    ";
        // Each known bit that is set appends its name and is cleared from the copy, so the printed
        // "remain" value shows only the bits without a name here. Example: 0x41 prints "ENTRY_ID,
        // DEREFERENCE_ALIASES, " with remain 0, while 0x100 is not listed and remains 256.
        if ((tmpResolveFlgs & 0x1L) != 0)
        {
            tmpResolveFlgs &=  ~0x1L;
            tmpStr += "ENTRY_ID, ";
        }
        if ((tmpResolveFlgs & 0x2L) != 0)
        {
            tmpResolveFlgs &=  ~0x2L;
            tmpStr += "READABLE, ";
        }
        if ((tmpResolveFlgs & 0x4L) != 0)
        {
            tmpResolveFlgs &=  ~0x4L;
            tmpStr += "WRITABLE, ";
        }
        if ((tmpResolveFlgs & 0x8L) != 0)
        {
            tmpResolveFlgs &=  ~0x8L;
            tmpStr += "MASTER, ";
        }
        if ((tmpResolveFlgs & 0x10L) != 0)
        {
            tmpResolveFlgs &=  ~0x10L;
            tmpStr += "CREATE_ID, ";
        }
        if ((tmpResolveFlgs & 0x20L) != 0)
        {
            tmpResolveFlgs &=  ~0x20L;
            tmpStr += "WALK_TREE, ";
        }
        if ((tmpResolveFlgs & 0x40L) != 0)
        {
            tmpResolveFlgs &=  ~0x40L;
            tmpStr += "DEREFERENCE_ALIASES, ";
        }
        if ((tmpResolveFlgs & 0x200L) != 0)
        {
            tmpResolveFlgs &=  ~0x200L;
            tmpStr += "OLD402_CREATE_ID, ";
        }
        if ((tmpResolveFlgs & 0x400L) != 0)
        {
            tmpResolveFlgs &=  ~0x400L;
            tmpStr += "EXHAUST_REPLICAS, ";
        }
        if ((tmpResolveFlgs & 0x2000L) != 0)
        {
            tmpResolveFlgs &=  ~0x2000L;
            tmpStr += "PREFER_REFERRALS, ";
        }

        if ((tmpResolveFlgs & 0x4000L) != 0)
        {
            tmpResolveFlgs &=  ~0x4000L;
            tmpStr += "PREFER_ONLY_REFERRALS, ";
        }
        if ((tmpResolveFlgs & 0x8000L) != 0)
        {
            tmpResolveFlgs &=  ~0x8000L;
            tmpStr += "NO_HIDDEN, ";
        }
        if ((tmpResolveFlgs & 0x10000L) != 0)
        {
            tmpResolveFlgs &=  ~0x10000L;
            tmpStr += "NO_SECURE, ";
        }
        if ((tmpResolveFlgs & 0x20000L) != 0)
        {
            tmpResolveFlgs &=  ~0x20000L;
            tmpStr += "CACHE_ONLY, ";
        }

        // The original value and the leftover bits are printed on one line, and the names
        // collected above go on the next.
        Npp.out(" resolveFlags: (" + inFilter.resolveFlags + " - remain " + tmpResolveFlgs + ") how names resolved when processing referrals");
        Npp.out(tmpStr);


        // maxObjectsBeforebreak
        // displayed, but not used for anything.
        Npp.out(" maxObjectsBeforeBreak: " + inFilter.maxObjectsBeforeBreak + "  (ignored by MOAB and all previous NDS versions)");



        // Entry Flags
        long tmpEntryFlgs = inFilter.entryFlags;
        tmpStr = "    ";
        // Same strip-and-name method as the resolve flags. The constructor's one-level value
        // 0x180C prints ENTRY_FLAGS, SUBORDINATE_COUNT, BASE_CLASS, ENTRY_RDN with remain 0, and
        // its subtree value adds ENTRY_DN.
        if ((tmpEntryFlgs & 0x1L) != 0)
        {
            tmpEntryFlgs &=  ~0x1L;
            tmpStr += "OUTPUT_FIELDS, ";
        }
        if ((tmpEntryFlgs & 0x2L) != 0)
        {
            tmpEntryFlgs &=  ~0x2L;
            tmpStr += "ENTRY_ID, ";
        }
        if ((tmpEntryFlgs & 0x4L) != 0)
        {
            tmpEntryFlgs &=  ~0x4L;
            tmpStr += "ENTRY_FLAGS, ";
        }
        if ((tmpEntryFlgs & 0x8L) != 0)
        {
            tmpEntryFlgs &=  ~0x8L;
            tmpStr += "SUBORDINATE_COUNT, ";
        }
        if ((tmpEntryFlgs & 0x10L) != 0)
        {
            tmpEntryFlgs &=  ~0x10L;
            tmpStr += "MODIFICATION_TIME, ";
        }
        if ((tmpEntryFlgs & 0x20L) != 0)
        {
            tmpEntryFlgs &=  ~0x20L;
            tmpStr += "MODIFICATION_TIMESTAMP, ";
        }
        if ((tmpEntryFlgs & 0x40L) != 0)
        {
            tmpEntryFlgs &=  ~0x40L;
            tmpStr += "CREATION_TIMESTAMP, ";
        }
        if ((tmpEntryFlgs & 0x80L) != 0)
        {
            tmpEntryFlgs &=  ~0x80L;
            tmpStr += "PARTITION_ROOT_ID, ";
        }
        if ((tmpEntryFlgs & 0x100L) != 0)
        {
            tmpEntryFlgs &=  ~0x100L;
            tmpStr += "PARENT_ID, ";
        }
        if ((tmpEntryFlgs & 0x200L) != 0)
        {
            tmpEntryFlgs &=  ~0x200L;
            tmpStr += "REVISION_COUNT, ";
        }
        if ((tmpEntryFlgs & 0x400L) != 0)
        {
            tmpEntryFlgs &=  ~0x400L;
            tmpStr += "REPLICA_TYPE, ";
        }
        if ((tmpEntryFlgs & 0x800L) != 0)
        {
            tmpEntryFlgs &=  ~0x800L;
            tmpStr += "BASE_CLASS, ";
        }
        if ((tmpEntryFlgs & 0x1000L) != 0)
        {
            tmpEntryFlgs &=  ~0x1000L;
            tmpStr += "ENTRY_RDN, ";
        }
        if ((tmpEntryFlgs & 0x2000L) != 0)
        {
            tmpEntryFlgs &=  ~0x2000L;
            tmpStr += "ENTRY_DN, ";
        }
        if ((tmpEntryFlgs & 0x4000L) != 0)
        {
            tmpEntryFlgs &=  ~0x4000L;
            tmpStr += "PARTITION_ROOT_DN, ";
        }
        if ((tmpEntryFlgs & 0x8000L) != 0)
        {
            tmpEntryFlgs &=  ~0x8000L;
            tmpStr += "PARENT_DN, ";
        }
        if ((tmpEntryFlgs & 0x10000L) != 0)
        {
            tmpEntryFlgs &=  ~0x10000L;
            tmpStr += "PURGE_TIME, ";
        }
        if ((tmpEntryFlgs & 0x20000L) != 0)
        {
            tmpEntryFlgs &=  ~0x20000L;
            tmpStr += "DEREFERENCED_BASE_CLASS, ";
        }
        if ((tmpEntryFlgs & 0x40000L) != 0)
        {
            tmpEntryFlgs &=  ~0x40000L;
            tmpStr += "REPLICA_NUMBER, ";
        }
        if ((tmpEntryFlgs & 0x80000L) != 0)
        {
            tmpEntryFlgs &=  ~0x80000L;
            tmpStr += "REPLICA_STATE, ";
        }
        Npp.out(" entryFlags: (" + inFilter.entryFlags + " - remain " + tmpEntryFlgs + ") entry information passed to JCEntryInfoCB");
        Npp.out(tmpStr);



        // Value Information
        long tmpValueIT = inFilter.valueInfoType;
        tmpStr = "    ";
        // Same strip-and-name method for the value info type. Example: 2 prints
        // "EFFECTIVE_PRIVILEGES, " with remain 0, and 8 prints "EXPANDED_CLASS, " with remain 0.
        if ((tmpValueIT & 0L) != 0)
        {
            tmpValueIT &=  ~0L;
            tmpStr += "ATTRIBUTE_NAMES, ";
        }
        if ((tmpValueIT & 1L) != 0)
        {
            tmpValueIT &=  ~1L;
            tmpStr += "ATTRIBUTE_VALUES, ";
        }
        if ((tmpValueIT & 2L) != 0)
        {
            tmpValueIT &=  ~2L;
            tmpStr += "EFFECTIVE_PRIVILEGES, ";
        }
        if ((tmpValueIT & 3L) != 0)
        {
            tmpValueIT &=  ~3L;
            tmpStr += "VALUE_INFO, ";
        }
        if ((tmpValueIT & 4L) != 0)
        {
            tmpValueIT &=  ~4L;
            tmpStr += "ABBREVIATED_VALUE, ";
        }
        if ((tmpValueIT & 8L) != 0)
        {
            tmpValueIT &=  ~8L;
            tmpStr += "EXPANDED_CLASS, ";
        }
        Npp.out(" valueInfoType: (" + inFilter.valueInfoType + " - remain " + tmpValueIT + ") attribute information passed JCReadCB");
        Npp.out(tmpStr);



        // Read Filter
        if (inFilter.rfilter != null)
        {
            // The attribute list is printed index by index. For the constructor's read filter this
            // shows a single entry, [0]: "".
            Npp.out(" JCReadFilter - restricts the attributes passed to JCReadCB");
            Npp.out("     syncFormat:" + inFilter.rfilter.syncFormat + "   replica root ID returned");

            if (inFilter.rfilter.minValueTime == null)
            {
                Npp.out("     minValueTime: null   all attributes newer than time stamp returned");
            }
            else
            {
                Npp.out("     minValueTime: " + inFilter.rfilter.minValueTime.toString() + "   all attributes newer than time stamp returned");
            }
            Npp.out("     privilegeDN: " + inFilter.rfilter.privilegeDN + "   not used yet");

            Npp.out("     attributes returned:    \"\" means no attrs  null means all attrs");
            if (inFilter.rfilter.attributeNames == null)
            {
                Npp.out("         null");
            }
            else
            {
                for (int ii = 0; ii < inFilter.rfilter.attributeNames.length; ii++)
                {
                    Npp.out("         [" + ii + "]: \"" + inFilter.rfilter.attributeNames[ii] + "\"");
                }
            }
        }
        else
        {
            Npp.out(" JCReadFilter is null (restricts the attributes passed to JCReadCB)");
        }


        // SearchExpressions
        if (inFilter.sexp != null)
        {
            Npp.out(" JCSearchExp - defines the directory objects to search for");
            // The tree dump starts at indent 4 and level 1, and asks printSearchExp to set Npp's
            // format once for the whole tree.
            printSearchExp(true, 4, 1, inFilter.sexp);
        }
        else
        {
            Npp.out(" JCSearchExp is null (defines the directory objects to search for)");
        }


        Npp.out(" ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff");
    }

    /**
     * Extra spaces added to the indent at each nesting level of printSearchExp.
     */
    private static int DEFINDCNT = 2;

    /**
     * Prints one node, then recurses into its children. Operator 0 marks a leaf holding a JCValue,
     * printed through valueToString. Operators 1, 2 and 3 are OR, AND and NOT, printed with their
     * child count and followed by each child at indent plus DEFINDCNT. Example: the top node at
     * indent 4 is printed after 5 spaces, its children after 7, and theirs after 9.
     */
    private static void printSearchExp(boolean doPrime, int indentCnt, int levCnt, JCSearchExp srchexp)
    {
        // Only the top-level call sets Npp's format, because recursive calls pass false, so the
        // setting is made once per dump.
        if (doPrime)
        {
            Npp.prime(0);
        }

        int opTag = srchexp.getOperator();
        String opTagStr;
        JCValue sVal;
        StringBuffer spaceBuff = new StringBuffer();
        spaceBuff.append(' ');
        for (int ii = 0; ii < indentCnt; ii++)
        {
            spaceBuff.append(' ');
        }

        if (opTag == 0) // means its really the special VALUE node, leaf in a tree
        {
            sVal = srchexp.getJCValue();
            String fieldValueStr;
            if (sVal != null)
            {
                fieldValueStr = valueToString(sVal);
            }
            else
            {
                fieldValueStr = "(null)";
            }
            // A leaf with no value prints "(null)" in place of the formatted value.
            Npp.out((spaceBuff.toString()) + "val = " + fieldValueStr);
        }
        else
        {
            switch (opTag)
            {
                case 1:
                    opTagStr = "OR";
                    break;
                case 2:
                    opTagStr = "AND";
                    break;
                case 3:
                    opTagStr = "NOT";
                    break;
                default:
                    opTagStr = "Unknown?";
                    break;
            }

            JCSearchSubExp ssubexp = srchexp.getJCSearchSubExp();
            if (ssubexp != null)
            {
                JCSearchExp[] theSubSrchArr = ssubexp.getJCSearchExp();
                int numExps = 0;
                // A null and an empty child array both count as 0 children, and both are followed
                // by the placeholder line instead of any recursion.
                if ((theSubSrchArr == null) || (theSubSrchArr.length < 1))
                {
                    numExps = 0;
                }
                else
                {
                    numExps = theSubSrchArr.length;
                }

                Npp.out((spaceBuff.toString()) + opTagStr + "    (" + numExps + " sub expressions)");
                if ((theSubSrchArr != null) && (theSubSrchArr.length >= 1))
                {
                    for (int jj = 0; jj < theSubSrchArr.length; jj++)
                    {
                        printSearchExp(false, indentCnt + DEFINDCNT, levCnt + 1, theSubSrchArr[jj]);
                    }
                }
                else
                {
                    Npp.out((spaceBuff.toString()) + "(subexpression search array null or empty)");
                }

            }
            else
            {
                Npp.out((spaceBuff.toString()) + opTagStr + "    (0 sub expressions)");
                Npp.out(spaceBuff.toString() + "(no search subexpression)");
            }
        }
    }


    /**
     * Formats a leaf as "attribute" op "value", with quotes around the attribute and the value.
     * The operator labels follow the numbering the builders use (7 equals, 8, 9, 10 approx, 15
     * present, 16 rdn, 17 base class), and an unlisted operation shows as ??n??. Example: an empty
     * attribute name, operation 17, syntax 20 and class name "User" print as "" OP_BASE_CLASS
     * "User".
     */
    private static String valueToString(JCValue jcval)
    {
        String jcAttrStr = jcval.attributeName;
        String jcOpStr;
        String jcValStr;
        switch (jcval.operation)
        {
            case 7:
                jcOpStr = " == ";
                break;
            case 8:
                jcOpStr = " >= ";
                break;
            case 9:
                jcOpStr = " <= ";
                break;
            case 10:
                jcOpStr = " approx ";
                break;
            case 15:
                jcOpStr = " present ";
                break;
            case 16:
                jcOpStr = " OP_RDN ";
                break;
            case 17:
                jcOpStr = " OP_BASE_CLASS ";
                break;
            default:
                jcOpStr = " ??" + jcval.operation + "?? ";
                break;
        }

        // The cast is chosen from the syntax field, not the operation. Net address, ACL and path
        // values fall back on the value's own toString, and any other syntax is labelled
        // Unsupported.
        switch (jcval.syntax)
        {
            case 20: // JCSYNTAX_CLASS
                JCClassnameValue tc = (JCClassnameValue) jcval;
                jcValStr = tc.getClassname();
                break;

            case 27: // JCSYNTAX_INTERVAL
                JCIntervalValue tjciv = (JCIntervalValue) jcval;
                long ivv = tjciv.getInterval();
                jcValStr = Long.toString(ivv);
                break;

            case 4: // JCSYNTAX_PRINTABLE
                JCPRstringValue tjpr = (JCPRstringValue) jcval;
                jcValStr = tjpr.getString();
                break;

            case 5: // JCSYNTAX_NUMERIC
                JCNUstringValue tjnu = (JCNUstringValue) jcval;
                jcValStr = tjnu.getString();
                break;

            case 2: // JCSYNTAX_CASE_EXACT
                JCCEstringValue tjcces = (JCCEstringValue) jcval;
                jcValStr = tjcces.getString();
                break;

            case 3: // JCSYNTAX_CASE_IGNORE
                JCCIstringValue tjccis = (JCCIstringValue) jcval;
                jcValStr = tjccis.getString();
                break;

            case 1: // JCSYNTAX_DIST_NAME
                JCDistnameValue td = (JCDistnameValue) jcval;
                jcValStr = td.getDistname();
                break;

            case 8: // JCSYNTAX_INTEGER
                JCIntegerValue tjci = (JCIntegerValue) jcval;
                long iv = tjci.getInteger();
                jcValStr = Long.toString(iv);
                break;

            case 12: // JCSYNTAX_NETADDR
            case 17: // JCSYNTAX_ACL
            case 15: // JCSYNTAX_PATH
                jcValStr = jcval.toString();
                break;

            default:
                jcValStr = "Unsupported! - " + jcval.toString();
                break;
        } // end: switch

        StringBuffer tmpStrBuf = new StringBuffer();
        tmpStrBuf.append('"');
        tmpStrBuf.append(jcAttrStr);
        tmpStrBuf.append('"');
        tmpStrBuf.append(jcOpStr);
        tmpStrBuf.append('"');
        tmpStrBuf.append(jcValStr);
        tmpStrBuf.append('"');

        return tmpStrBuf.toString();
    }


    // Object instance data ------------------------------------
    private JCSearchFilter searchFilter = null;
    /**
     * The namespace and parent entry are read only by the schema lookups in
     * getSubClassSearchExpression and convertToJCValue. The constructor sets them once and they
     * are never reassigned.
     */
    private NDSNamespace ns = null;
    private ObjectEntry parent_oe = null;
    /**
     * These flags are copied from the modifier's include-subclasses, include-aux-classes and
     * simple-AND settings, and stay false when the modifier is null. The first two choose how
     * class names become terms, and the third chooses AND or OR when the simple and extended
     * expressions are joined.
     */
    private boolean showInheritedSubClasses = false;
    private boolean showAuxAndSubClasses = false;
    private boolean useSimpleAndOpAdvanced = false;
}
