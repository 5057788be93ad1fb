package com.novell.service.security.cert;

import java.io.IOException;
import java.util.Vector;

import sun.security.util.DerInputStream;

public class cRLDistributionPoint {

	Vector cRLDistributionPoints = new Vector();

	/**
	 * in must be positioned inside the CRLDistPoints SEQUENCE. Each pass of the loop consumes one
	 * DistributionPoint and passes on its contents.
	 */
	public cRLDistributionPoint(DerInputStream in)
		throws IOException
	{

/*CRLDistPoints ::=
SEQUENCE SIZE (1..MAX) OF DistributionPoint

DistributionPoint ::= SEQUENCE {
distributionPoint [0] DistributionPointName OPTIONAL,
reasons [1] ReasonFlags OPTIONAL,
cRLIssuer [2] GeneralName OPTIONAL }

DistributionPointName ::= CHOICE {
fullName [0] GeneralNames,
nameRelativeToCRLIssuer [1] RelativeDistinguishedName }
*/

		while (in.available()!= 0){
			DistributionPoint  cRLDP = new DistributionPoint(in.getDerValue().data);
			cRLDistributionPoints.addElement(cRLDP);
		}
	}

	/**
	 * Returns the internal Vector itself, not a copy.
	 */
	public Vector getCRLDistributionPoints() {
		return cRLDistributionPoints;
	}
}
