package com.lanvonia.crypto.model;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECPoint;

/**
 * SM2 key pair: the public point and the private scalar on the sm2p256v1 curve.
 */
public class SM2KeyPair {

	private final ECPoint publicKey;
	private final BigInteger privateKey;

	public SM2KeyPair(ECPoint publicKey, BigInteger privateKey) {
		this.publicKey = publicKey;
		this.privateKey = privateKey;
	}

	public ECPoint getPublicKey() {
		return publicKey;
	}

	public BigInteger getPrivateKey() {
		return privateKey;
	}
}
