package com.lanvonia.crypto.util;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Builds SM2 keys from their hex string forms.
 */
public class KeyOperateHelper {

	private KeyOperateHelper() {
	}

	/**
	 * @param publicKeyStr hex of the encoded point: compressed (02/03 + x, 66 digits), uncompressed
	 *                     (04 + x + y, 130 digits) or bare x + y (128 digits)
	 */
	public static ECPoint buildPublicKeyFromString(ECCurve curve, String publicKeyStr) {
		String hex = publicKeyStr.trim();
		if (hex.length() == 128) {
			hex = "04" + hex;
		}
		return curve.decodePoint(EncodeUtil.hexStringToBytes(hex));
	}

	/**
	 * @param privateKeyStr the private scalar in hex
	 */
	public static BigInteger buildPrivateKeyFromString(String privateKeyStr) {
		return new BigInteger(privateKeyStr.trim(), 16);
	}

	public static String publicKeyToString(ECPoint publicKey, boolean compressed) {
		return EncodeUtil.bytesToHexString(publicKey.getEncoded(compressed));
	}
}
