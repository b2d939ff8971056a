/*
 * Converts between hex strings and byte arrays with two digits per byte, high nibble first, so
 * bytesToHexString output parses back through hexStringToBytes.
 */
package com.lanvonia.crypto.util;

public class EncodeUtil {

	private EncodeUtil() {
	}

	/**
	 * "15" -> {0x15}; upper or lower case. An odd-length string gets a leading 0.
	 *
	 * @return null for null or an empty string
	 */
	public static byte[] hexStringToBytes(String hexString) {
		if (hexString == null || hexString.isEmpty()) {
			return null;
		}
		// Padding happens before pairing, for example "abc" becomes "0abc" and then {0x0A, 0xBC}.
		String hex = hexString.length() % 2 == 0 ? hexString : "0" + hexString;
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			int high = Character.digit(hex.charAt(i * 2), 16);
			int low = Character.digit(hex.charAt(i * 2 + 1), 16);
			// Character.digit returns -1 for any character that is not a hex digit.
			if (high < 0 || low < 0) {
				throw new IllegalArgumentException("not a hex string: " + hexString);
			}
			bytes[i] = (byte) ((high << 4) | low);
		}
		return bytes;
	}

	public static String bytesToHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// The mask drops sign extension of negative bytes, so 0xA5 prints as "A5".
			sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
			sb.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
		}
		return sb.toString();
	}
}
