/*
 * Signs and verifies byte data with SM2 on the sm2p256v1 curve through Bouncy Castle's SM2Signer,
 * and generates key pairs on the same curve. The constructor builds the domain parameters once.
 * Key generation, signing and verification all reuse them, together with one shared SecureRandom.
 * Signing splits the plain fixed-width r||s output into two unsigned integers. Verification
 * re-encodes them the same way before checking, so the Signature model round-trips between the two
 * methods. The string overload of sign encodes text as UTF-8, and verify takes only bytes, so text
 * must be encoded with DEF_CHARSET before verifying to match.
 */
package com.lanvonia.crypto;

import com.lanvonia.crypto.model.SM2KeyPair;
import com.lanvonia.crypto.model.Signature;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.SecureRandom;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.PlainDSAEncoding;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/**
 * SM2 signing and verification (GM/T 0003, SM3 digest over Z(id) || data) on the sm2p256v1 curve.
 */
public class SM2 {

	public static final Charset DEF_CHARSET = Charset.forName("UTF-8");

	/**
	 * Curve, base point G, order n and cofactor h; every key built or checked here is tied to
	 * these values.
	 */
	private final ECDomainParameters domainParameters;
	private final SecureRandom random = new SecureRandom();

	public SM2() {
		X9ECParameters x9 = GMNamedCurves.getByName("sm2p256v1");
		domainParameters = new ECDomainParameters(x9.getCurve(), x9.getG(), x9.getN(), x9.getH());
	}

	public ECCurve getCurve() {
		return domainParameters.getCurve();
	}

	public SM2KeyPair generateKeyPair() {
		ECKeyPairGenerator generator = new ECKeyPairGenerator();
		// The shared random source draws the private scalar, and the public point is that scalar
		// times G.
		generator.init(new ECKeyGenerationParameters(domainParameters, random));
		AsymmetricCipherKeyPair pair = generator.generateKeyPair();
		ECPoint publicKey = ((ECPublicKeyParameters) pair.getPublic()).getQ();
		BigInteger privateKey = ((ECPrivateKeyParameters) pair.getPrivate()).getD();
		return new SM2KeyPair(publicKey, privateKey);
	}

	/**
	 * Data and id are encoded with DEF_CHARSET.
	 */
	public Signature sign(String data, String id, SM2KeyPair keyPair) {
		return sign(data.getBytes(DEF_CHARSET), id.getBytes(DEF_CHARSET), keyPair);
	}

	/**
	 * Only the private key of the pair is used.
	 */
	public Signature sign(byte[] data, byte[] id, SM2KeyPair keyPair) {
		// PlainDSAEncoding emits r and s as one fixed-width concatenation, each padded to the byte
		// length of n, not DER.
		SM2Signer signer = new SM2Signer(PlainDSAEncoding.INSTANCE);
		ECPrivateKeyParameters privateKey = new ECPrivateKeyParameters(keyPair.getPrivateKey(), domainParameters);
		// The id enters the Z value that is hashed ahead of the data, so signer and verifier must
		// pass identical id bytes or verification fails.
		signer.init(true, new ParametersWithID(new ParametersWithRandom(privateKey, random), id));
		signer.update(data, 0, data.length);
		try {
			byte[] rs = signer.generateSignature();
			// For sm2p256v1, n is 32 bytes, so rs is 64 bytes and half is 32: bytes 0-31 give r
			// and bytes 32-63 give s.
			int half = rs.length / 2;
			// Signum 1 keeps the value non-negative even when the top bit of the first byte is
			// set.
			BigInteger r = new BigInteger(1, java.util.Arrays.copyOfRange(rs, 0, half));
			BigInteger s = new BigInteger(1, java.util.Arrays.copyOfRange(rs, half, rs.length));
			return new Signature(r, s);
		} catch (CryptoException e) {
			// The checked exception is rethrown unchecked, so callers of sign need no try block.
			throw new IllegalStateException(e);
		}
	}

	public boolean verify(byte[] data, Signature signature, byte[] id, ECPoint publicKey) {
		SM2Signer signer = new SM2Signer(PlainDSAEncoding.INSTANCE);
		ECPublicKeyParameters publicKeyParameters = new ECPublicKeyParameters(publicKey, domainParameters);
		signer.init(false, new ParametersWithID(publicKeyParameters, id));
		signer.update(data, 0, data.length);
		// Any exception raised while encoding or checking the signature is reported as false, not
		// thrown.
		try {
			byte[] rs = PlainDSAEncoding.INSTANCE.encode(domainParameters.getN(), signature.getR(), signature.getS());
			return signer.verifySignature(rs);
		} catch (Exception e) {
			// r or s out of range
			return false;
		}
	}
}
