/*
 * Static entry points for SM2 key generation, signing and verification, all delegating to one
 * shared SM2 object. Key strings become a curve point and a private scalar through
 * KeyOperateHelper, are paired in an SM2KeyPair and passed to SM2.sign. Verify overloads encode
 * text with SM2.DEF_CHARSET and parse key strings, then funnel into the byte-array, ECPoint
 * overload, which splits the signature text into r and s.
 */
package com.lanvonia.crypto;

import com.lanvonia.crypto.model.SM2KeyPair;
import com.lanvonia.crypto.model.Signature;
import com.lanvonia.crypto.util.KeyOperateHelper;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECPoint;

public class CryptoHelper {
	
	/**
	 * Only static methods are offered, so no instances are created.
	 */
	private CryptoHelper(){}
	
	// Lazily initialized shared SM2 instance
	private static class SM2Holder{
		/**
		 * The JVM initializes this holder class once, on the first getInstance call, so every
		 * caller shares one SM2.
		 */
		private static final SM2 instance=new SM2();
	}
	
	public static final  SM2 getInstance() {
		return SM2Holder.instance;
	}
	
	public static SM2KeyPair genKeyPair() {
		return getInstance().generateKeyPair();
	}
	
	public static String genSignature(String data4Sign,String signerIdCode,String publicKeyStr,String privateKeyStr) {
		// The key string is parsed against the shared instance's curve, so it must describe a
		// point on that curve.
		ECPoint  publicKey=KeyOperateHelper.buildPublicKeyFromString(getInstance().getCurve(), publicKeyStr);
		BigInteger privatekey=KeyOperateHelper.buildPrivateKeyFromString(privateKeyStr);
		return getInstance().sign(data4Sign, signerIdCode, new SM2KeyPair(publicKey, privatekey)).getString();
	}
	public static String genSignature(byte[] data4Sign,byte[] signerIdCode,String publicKeyStr,String privateKeyStr) {
		ECPoint  publicKey=KeyOperateHelper.buildPublicKeyFromString(getInstance().getCurve(), publicKeyStr);
		BigInteger privatekey=KeyOperateHelper.buildPrivateKeyFromString(privateKeyStr);
		return getInstance().sign(data4Sign, signerIdCode, new SM2KeyPair(publicKey, privatekey)).getString();
	}
	/**
	 * Same as the String overload of genSignature, but returns the Signature object rather than
	 * its string form.
	 */
	public static Signature genSignature2(String data4Sign,String signerIdCode,String publicKeyStr,String privateKeyStr) {
		ECPoint  publicKey=KeyOperateHelper.buildPublicKeyFromString(getInstance().getCurve(), publicKeyStr);
		BigInteger privatekey=KeyOperateHelper.buildPrivateKeyFromString(privateKeyStr);
		return getInstance().sign(data4Sign, signerIdCode, new SM2KeyPair(publicKey, privatekey));
	}
	
	
	public static boolean verify(byte[]bytes4Sign,String signedStr,byte[]idaBytes,ECPoint publicKey) {
		// signedStr holds r and s as two 64-digit hex values
		BigInteger r=new BigInteger(signedStr.substring(0, 64),16);
		// Characters 64 to 127 give s and anything past 128 is ignored; a shorter string throws
		// StringIndexOutOfBoundsException, and non-hex text throws NumberFormatException.
		BigInteger s=new BigInteger(signedStr.substring(64, 128),16);
		Signature signature=new Signature(r, s);
		
		return getInstance().verify(bytes4Sign, signature, idaBytes, publicKey);
	}
	
	
	
	
	public static boolean verify(String data4Sign,String signedStr,String ida,ECPoint publicKey) {
		return verify(data4Sign.getBytes(SM2.DEF_CHARSET), signedStr, ida.getBytes(SM2.DEF_CHARSET), publicKey);
	}
	
	public static boolean verify(String data4Sign,String signedStr,String ida,String publicKeyStr) {
		ECPoint  publicKey=KeyOperateHelper.buildPublicKeyFromString(getInstance().getCurve(), publicKeyStr);
		
		return verify(data4Sign.getBytes(SM2.DEF_CHARSET), signedStr, ida.getBytes(SM2.DEF_CHARSET), publicKey);
	}
	
	public static boolean verify(byte[] bytes4Sign,String signedStr, byte[] idaBytes,String publicKeyStr) {

		// Parses the key first, then defers to the ECPoint overload.
		return verify(bytes4Sign,signedStr, idaBytes, KeyOperateHelper.buildPublicKeyFromString(getInstance().getCurve(), publicKeyStr));
	}
}
