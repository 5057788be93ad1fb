/*
 * Stands in for the directory server's certificate service (its organizational certificate authority), which
 * the web console's certificate tasks call: RSA keys, certificates signed by the tree's CA and their checks are
 * made with the JDK's security classes, and kept in the in-memory Directory's certificate objects (the CA's and
 * servers' key material objects, users' userCertificate and NDSPKI:userCertificateInfo). The CA's own key pair
 * and self-signed certificate are made the first time it is used. Changes are made with the caller's rights.
 */
package novell.jclient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import sun.security.util.ObjectIdentifier;
import sun.security.x509.AlgorithmId;
import sun.security.x509.AuthorityKeyIdentifierExtension;
import sun.security.x509.BasicConstraintsExtension;
import sun.security.x509.CertificateAlgorithmId;
import sun.security.x509.CertificateExtensions;
import sun.security.x509.CertificateSerialNumber;
import sun.security.x509.CertificateValidity;
import sun.security.x509.CertificateVersion;
import sun.security.x509.CertificateX509Key;
import sun.security.x509.DNSName;
import sun.security.x509.ExtendedKeyUsageExtension;
import sun.security.x509.GeneralName;
import sun.security.x509.GeneralNames;
import sun.security.x509.IPAddressName;
import sun.security.x509.KeyIdentifier;
import sun.security.x509.KeyUsageExtension;
import sun.security.x509.RFC822Name;
import sun.security.x509.SubjectAlternativeNameExtension;
import sun.security.x509.SubjectKeyIdentifierExtension;
import sun.security.x509.X500Name;
import sun.security.x509.X509CertImpl;
import sun.security.x509.X509CertInfo;

public final class CertificateServer
{
	// the service's answers (its negative codes)
	public static final int SUCCESS = 0;
	public static final int KEY_SIZE_NOT_SUPPORTED = -1209;
	public static final int ALGORITHM_NOT_SUPPORTED = -1217;
	public static final int NO_TREE_CA = -1241;
	public static final int INVALID_CERTIFICATE_TIME = -1254;
	public static final int EXPIRED_CERTIFICATE = -1255;
	public static final int INVALID_SIGNATURE = -1256;
	public static final int CERT_INVALID = -1258;
	public static final int NICKNAME_IN_USE = -1267;
	public static final int DUPLICATE = -1269;
	public static final int CRL_INVALID = -1270;

	/** The RSA key sizes the service makes. */
	public static final int MINIMUM_KEY_SIZE = 1024;
	public static final int MAXIMUM_KEY_SIZE = 4096;

	// key usage bits, as the certificate's KeyUsage extension numbers them
	public static final int DIGITAL_SIGNATURE = 0, NON_REPUDIATION = 1, KEY_ENCIPHERMENT = 2, DATA_ENCIPHERMENT = 3,
			KEY_CERT_SIGN = 5, CRL_SIGN = 6;

	private static final String SECURITY = "CN=Security";
	private static final int CA_VALIDITY_YEARS = 10;
	private static final SecureRandom random = new SecureRandom();

	private CertificateServer()
	{
	}

	/** The tree's organizational CA's certificate (DER), made first if the CA has none. */
	public static byte[] caCertificate() throws JCException
	{
		Directory d = Directory.getInstance();
		synchronized (d) {
			return octets(ca(d), "NDSPKI:Public Key Certificate");
		}
	}

	/** The subject name the service gives an object's certificate: its name as an X.500 name. */
	public static String subjectName(String dn) throws JCException
	{
		Directory d = Directory.getInstance();
		synchronized (d) {
			return x500(d, d.lookup(dn));
		}
	}

	/**
	 * Creates a server's key material object under the server's container: a new key pair and a
	 * certificate for it signed by the CA (subject CN, the IP address and DNS name as alternative
	 * names), kept with the CA's certificate as its chain. DUPLICATE when the object exists and is
	 * not to be replaced.
	 */
	public static int createServerCertificate(String identityDN, String serverDN, String certName, String subjectCN,
			String ipAddress, String dnsName, int keySize, String signatureAlgorithm, int validityYears, boolean replace)
	{
		try {
			checkKeySize(keySize);
			Directory d = Directory.getInstance();
			synchronized (d) {
				Directory.Entry identity = d.lookup(identityDN);
				Directory.Entry server = d.lookup(serverDN);
				Directory.Entry old = d.child(server.parent, "CN=" + Directory.escape(certName));
				if (old != null && !replace) return DUPLICATE;
				if (old != null) d.remove(old, identity);
				Directory.Entry ca = ca(d);
				KeyPair keys = keys(keySize);
				Date from = new Date();
				Date to = years(from, validityYears);
				GeneralNames alt = new GeneralNames();
				try {
					if (ipAddress != null && ipAddress.length() > 0) alt.add(new GeneralName(new IPAddressName(ipAddress)));
					if (dnsName != null && dnsName.length() > 0) alt.add(new GeneralName(new DNSName(dnsName)));
				} catch (IOException e) {
					throw new JCException(CERT_INVALID, "not an address: " + e.getMessage());
				}
				String subject = "CN=" + subjectCN + ", " + x500(d, server.parent);
				byte[] cert = sign(ca, subject, keys.getPublic(), from, to,
						new int[] { DIGITAL_SIGNATURE, KEY_ENCIPHERMENT }, new String[] { "1.3.6.1.5.5.7.3.1" }, alt, false,
						signatureAlgorithm);
				JCTimestamp ts = d.stamp();
				d.create(server.parent, identity, "CN=" + certName, new JCValue[] {
					new JCClassnameValue("Object Class", 2, 0, ts, "NDSPKI:Key Material"),
					new JCDistnameValue("Host Server", 2, 0, ts, d.name(server, true)),
					new JCOctetstringValue("NDSPKI:Public Key", 2, 0, ts, keys.getPublic().getEncoded()),
					new JCOctetstringValue("NDSPKI:Private Key", 2, 0, ts, keys.getPrivate().getEncoded()),
					new JCOctetstringValue("NDSPKI:Public Key Certificate", 2, 0, ts, cert),
					new JCOctetstringValue("NDSPKI:Certificate Chain", 2, 0, ts, octets(ca, "NDSPKI:Public Key Certificate")),
					new JCCIstringValue("NDSPKI:Subject Name", 2, 0, ts, subject),
					new JCCIstringValue("NDSPKI:Given Name", 2, 0, ts, certName),
					new JCTimeValue("NDSPKI:Not Before", 2, 0, ts, from.getTime() / 1000),
					new JCTimeValue("NDSPKI:Not After", 2, 0, ts, to.getTime() / 1000) });
				return SUCCESS;
			}
		} catch (JCException e) {
			return e.getErrorCode();
		}
	}

	/**
	 * Creates a user's certificate: a new key pair and a certificate signed by the CA, added to the
	 * user's userCertificate and, with its nickname and private key, to NDSPKI:userCertificateInfo.
	 * Answers the certificate (DER).
	 */
	public static byte[] createUserCertificate(String identityDN, String userDN, String nickname, String subject,
			String email, int keySize, String signatureAlgorithm, Date from, Date to, int[] keyUsage,
			String[] extendedKeyUsage) throws JCException
	{
		checkKeySize(keySize);
		Directory d = Directory.getInstance();
		synchronized (d) {
			Directory.Entry identity = d.lookup(identityDN);
			Directory.Entry user = d.lookup(userDN);
			for (java.util.Iterator it = userCertificates(d, user).iterator(); it.hasNext();) {
				if (((String)((Object[])it.next())[0]).equalsIgnoreCase(nickname)) {
					throw new JCException(NICKNAME_IN_USE, "nickname in use: " + nickname);
				}
			}
			Directory.Entry ca = ca(d);
			KeyPair keys = keys(keySize);
			GeneralNames alt = new GeneralNames();
			try {
				if (email != null && email.length() > 0) alt.add(new GeneralName(new RFC822Name(email)));
			} catch (IOException e) {
				throw new JCException(CERT_INVALID, "not an e-mail address: " + email);
			}
			if (subject == null || subject.length() == 0) subject = x500(d, user);
			byte[] cert = sign(ca, subject, keys.getPublic(), from, to, keyUsage, extendedKeyUsage, alt, false,
					signatureAlgorithm);
			ByteArrayOutputStream info = new ByteArrayOutputStream();
			try {
				DataOutputStream out = new DataOutputStream(info);
				out.writeUTF(nickname);
				out.writeInt(cert.length);
				out.write(cert);
				out.writeInt(keys.getPrivate().getEncoded().length);
				out.write(keys.getPrivate().getEncoded());
			} catch (IOException e) {
				throw new JCException(CERT_INVALID, e.toString());
			}
			JCTimestamp ts = d.stamp();
			d.modify(user, identity, new JCValue[] {
				new JCOctetstringValue("userCertificate", 4, 0, ts, cert),
				new JCOctetstringValue("NDSPKI:userCertificateInfo", 4, 0, ts, info.toByteArray()) }, true);
			return cert;
		}
	}

	/** A user's certificates: for each, its nickname, certificate (DER) and whether its private key is kept. */
	public static List userCertificates(String userDN) throws JCException
	{
		Directory d = Directory.getInstance();
		synchronized (d) {
			return userCertificates(d, d.lookup(userDN));
		}
	}

	private static List userCertificates(Directory d, Directory.Entry user) throws JCException
	{
		List l = new ArrayList();
		for (java.util.Iterator it = user.values("NDSPKI:userCertificateInfo").iterator(); it.hasNext();) {
			try {
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(((JCOctetstringValue)it.next()).getOctets()));
				String nickname = in.readUTF();
				byte[] cert = new byte[in.readInt()];
				in.readFully(cert);
				l.add(new Object[] { nickname, cert, Boolean.valueOf(in.readInt() > 0) });
			} catch (IOException e) {
				throw new JCException(CERT_INVALID, "unreadable certificate information: " + e);
			}
		}
		return l;
	}

	/**
	 * Checks a certificate as the CA sees it: SUCCESS, or the code of the first fault (not a
	 * certificate, not signed by the tree's CA, not yet valid, expired).
	 */
	public static int validateCertificate(byte[] der)
	{
		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			X509Certificate cert = (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(der));
			X509Certificate ca = (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(caCertificate()));
			if (!cert.getIssuerX500Principal().equals(ca.getSubjectX500Principal())) return CERT_INVALID;
			try {
				cert.verify(ca.getPublicKey());
			} catch (Exception e) {
				return INVALID_SIGNATURE;
			}
			cert.checkValidity();
			return SUCCESS;
		} catch (CertificateNotYetValidException e) {
			return INVALID_CERTIFICATE_TIME;
		} catch (CertificateExpiredException e) {
			return EXPIRED_CERTIFICATE;
		} catch (CertificateException e) {
			return CERT_INVALID;
		} catch (JCException e) {
			return e.getErrorCode();
		}
	}

	/**
	 * Creates a CRL distribution point (cRLDistributionPoint) in a container, holding a certificate
	 * revocation list (DER); CRL_INVALID when the list is not one.
	 */
	public static int createCRLDistributionPoint(String identityDN, String contextDN, String name, byte[] crl)
	{
		try {
			CertificateFactory.getInstance("X.509").generateCRL(new ByteArrayInputStream(crl));
		} catch (Exception e) {
			return CRL_INVALID;
		}
		try {
			Directory d = Directory.getInstance();
			synchronized (d) {
				JCTimestamp ts = d.stamp();
				d.create(d.lookup(contextDN), d.lookup(identityDN), "CN=" + name, new JCValue[] {
					new JCClassnameValue("Object Class", 2, 0, ts, "cRLDistributionPoint"),
					new JCOctetstringValue("certificateRevocationList", 2, 0, ts, crl) });
				return SUCCESS;
			}
		} catch (JCException e) {
			return e.getErrorCode();
		}
	}

	// ---------------------------------------------------------------- the CA

	/** The tree's organizational CA (NDSPKI:Tree CA DN of the security container), its keys made if it has none. */
	private static Directory.Entry ca(Directory d) throws JCException
	{
		List l = d.lookup(SECURITY).values("NDSPKI:Tree CA DN");
		if (l.isEmpty()) throw new JCException(NO_TREE_CA, "the tree has no organizational CA");
		Directory.Entry ca = d.lookup(((JCDistnameValue)l.get(0)).getDistname());
		if (ca.values("NDSPKI:Public Key Certificate").isEmpty()) {
			KeyPair keys = keys(2048);
			Date from = new Date();
			String subject = "OU=Organizational CA, O=" + d.treeName;
			byte[] cert;
			try {
				X509CertImpl impl = new X509CertImpl(info(subject, subject, keys.getPublic(), keys.getPublic(), from,
						years(from, CA_VALIDITY_YEARS), new int[] { KEY_CERT_SIGN, CRL_SIGN }, null, null, true));
				impl.sign(keys.getPrivate(), "SHA256withRSA");
				cert = impl.getEncoded();
			} catch (Exception e) {
				throw new JCException(CERT_INVALID, "the CA's certificate could not be made: " + e);
			}
			JCTimestamp ts = d.stamp();
			d.modify(ca, null, new JCValue[] {
				new JCOctetstringValue("NDSPKI:Public Key", 5, 0, ts, keys.getPublic().getEncoded()),
				new JCOctetstringValue("NDSPKI:Private Key", 5, 0, ts, keys.getPrivate().getEncoded()),
				new JCOctetstringValue("NDSPKI:Public Key Certificate", 5, 0, ts, cert),
				new JCCIstringValue("NDSPKI:Subject Name", 5, 0, ts, subject) }, false);
		}
		return ca;
	}

	/** A certificate for a subject's key, signed with the CA's private key. */
	private static byte[] sign(Directory.Entry ca, String subject, PublicKey key, Date from, Date to, int[] keyUsage,
			String[] extendedKeyUsage, GeneralNames alt, boolean isCA, String signatureAlgorithm) throws JCException
	{
		String alg = algorithm(signatureAlgorithm);
		try {
			X509Certificate caCert = (X509Certificate)CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(octets(ca, "NDSPKI:Public Key Certificate")));
			PrivateKey caKey = KeyFactory.getInstance("RSA")
					.generatePrivate(new PKCS8EncodedKeySpec(octets(ca, "NDSPKI:Private Key")));
			X509CertImpl impl = new X509CertImpl(info(subject, caCert.getSubjectX500Principal().getName(), key,
					caCert.getPublicKey(), from, to, keyUsage, extendedKeyUsage, alt, isCA));
			impl.sign(caKey, alg);
			return impl.getEncoded();
		} catch (IllegalArgumentException e) {
			throw new JCException(CERT_INVALID, "not a subject name: " + subject);
		} catch (Exception e) {
			throw new JCException(CERT_INVALID, "the certificate could not be made: " + e);
		}
	}

	private static X509CertInfo info(String subject, String issuer, PublicKey key, PublicKey issuerKey, Date from,
			Date to, int[] keyUsage, String[] extendedKeyUsage, GeneralNames alt, boolean isCA) throws Exception
	{
		X509CertInfo info = new X509CertInfo();
		info.set(X509CertInfo.VERSION, new CertificateVersion(CertificateVersion.V3));
		info.set(X509CertInfo.SERIAL_NUMBER, new CertificateSerialNumber(new BigInteger(63, random)));
		info.set(X509CertInfo.ALGORITHM_ID, new CertificateAlgorithmId(AlgorithmId.get("SHA256withRSA")));
		info.set(X509CertInfo.SUBJECT, new X500Name(subject));
		info.set(X509CertInfo.ISSUER, new X500Name(issuer));
		info.set(X509CertInfo.KEY, new CertificateX509Key(key));
		info.set(X509CertInfo.VALIDITY, new CertificateValidity(from, to));
		CertificateExtensions ext = new CertificateExtensions();
		if (keyUsage != null && keyUsage.length > 0) {
			boolean[] bits = new boolean[9];
			for (int i = 0; i < keyUsage.length; i++) bits[keyUsage[i]] = true;
			ext.set(KeyUsageExtension.NAME, new KeyUsageExtension(bits));
		}
		if (extendedKeyUsage != null && extendedKeyUsage.length > 0) {
			Vector oids = new Vector();
			for (int i = 0; i < extendedKeyUsage.length; i++) oids.add(ObjectIdentifier.of(extendedKeyUsage[i]));
			ext.set(ExtendedKeyUsageExtension.NAME, new ExtendedKeyUsageExtension(oids));
		}
		if (alt != null && !alt.isEmpty()) ext.set(SubjectAlternativeNameExtension.NAME, new SubjectAlternativeNameExtension(alt));
		if (isCA) ext.set(BasicConstraintsExtension.NAME, new BasicConstraintsExtension(Boolean.TRUE, true, -1));
		ext.set(SubjectKeyIdentifierExtension.NAME, new SubjectKeyIdentifierExtension(new KeyIdentifier(key).getIdentifier()));
		ext.set(AuthorityKeyIdentifierExtension.NAME,
				new AuthorityKeyIdentifierExtension(new KeyIdentifier(issuerKey), null, null));
		info.set(X509CertInfo.EXTENSIONS, ext);
		return info;
	}

	// ---------------------------------------------------------------- helpers

	private static void checkKeySize(int keySize) throws JCException
	{
		if (keySize < MINIMUM_KEY_SIZE || keySize > MAXIMUM_KEY_SIZE) {
			throw new JCException(KEY_SIZE_NOT_SUPPORTED, "key size not supported: " + keySize);
		}
	}

	private static KeyPair keys(int keySize) throws JCException
	{
		try {
			KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
			g.initialize(keySize, random);
			return g.generateKeyPair();
		} catch (Exception e) {
			throw new JCException(KEY_SIZE_NOT_SUPPORTED, e.toString());
		}
	}

	/** The JDK's name of a signature algorithm the wizard names ("SHA1-RSA", "SHA 256-RSA (SHA2)"). */
	private static String algorithm(String name) throws JCException
	{
		if (name == null || name.length() == 0) return "SHA256withRSA";
		String n = name.replace(" ", "").replace("(SHA2)", "");
		int dash = n.indexOf('-');
		if (dash < 0 || !n.substring(dash + 1).equals("RSA")) {
			throw new JCException(ALGORITHM_NOT_SUPPORTED, "signature algorithm not supported: " + name);
		}
		return n.substring(0, dash) + "withRSA";
	}

	private static byte[] octets(Directory.Entry e, String attr) throws JCException
	{
		List l = e.values(attr);
		if (l.isEmpty()) throw new JCException(Directory.ERR_NO_SUCH_ATTRIBUTE, "no " + attr);
		return ((JCOctetstringValue)l.get(0)).getOctets();
	}

	/** An entry's name as an X.500 name, leaf first ("OU=sales, O=acme"). */
	private static String x500(Directory d, Directory.Entry e)
	{
		StringBuffer sb = new StringBuffer();
		for (Directory.Entry x = e; x != null && x != d.root; x = x.parent) {
			if (sb.length() > 0) sb.append(", ");
			String type = x.rdnType.toUpperCase();
			sb.append(type.equals("S") ? "ST" : type).append('=').append(x.rdnValue);
		}
		return sb.toString();
	}

	private static Date years(Date from, int years)
	{
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(from);
		c.add(java.util.Calendar.YEAR, years);
		return c.getTime();
	}
}
