package com.lanvonia.crypto.model;

import java.math.BigInteger;

/**
 * SM2 signature (r, s).
 */
public class Signature {

	private final BigInteger r;
	private final BigInteger s;

	public Signature(BigInteger r, BigInteger s) {
		this.r = r;
		this.s = s;
	}

	public BigInteger getR() {
		return r;
	}

	public BigInteger getS() {
		return s;
	}

	/**
	 * r and s as two 64-digit upper-case hex values, zero-padded, joined: 128 characters.
	 */
	public String getString() {
		return toHex64(r) + toHex64(s);
	}

	private static String toHex64(BigInteger value) {
		String hex = value.toString(16).toUpperCase();
		StringBuilder sb = new StringBuilder();
		for (int i = hex.length(); i < 64; i++) {
			sb.append('0');
		}
		return sb.append(hex).toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}
