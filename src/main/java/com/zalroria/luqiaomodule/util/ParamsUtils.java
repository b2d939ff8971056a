/*
 * Static helpers for checking arguments and JSON fields, and for RSA-encrypting a string with a
 * Base64-encoded public key.
 */
package com.zalroria.luqiaomodule.util;

import android.util.Base64;

import com.google.gson.JsonParseException;
import com.zalroria.luqiaomodule.interfaces.BaseConstant;
import com.zalroria.utilsmodule.util.StringUtils;

import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Objects;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamsUtils implements BaseConstant {

    /**
     * Throws NullPointerException for null and otherwise returns obj unchanged, so it can wrap an
     * assignment.
     */
    public static <T> T checkNotNull(T obj) {
        return Objects.requireNonNull(obj);
    }

    public static boolean isJsonParamCorrect(JSONObject json, String paramName) throws JsonParseException, JSONException {
        // Returns true only when the key exists and its string form is non-empty and is neither
        // the text null nor []. For example, {"a":"x"} passes and {"a":"[]"} fails. A missing key
        // returns false before getString can throw.
        return json.has(paramName) &&
                !StringUtils.isEmpty(json.getString(paramName)) &&
                !json.getString(paramName).equals("null") &&
                !(json.has(paramName) && json.getString(paramName).equals("[]"));
    }

    public static String rsaEncrypt(String mdPassword, String authentication) {
        // authentication must be the Base64 form of an X.509 SubjectPublicKeyInfo key; a malformed
        // encoding makes Base64.decode throw before the try block.
        byte[] baAuthentication = Base64.decode(authentication, Base64.NO_WRAP);

        try {
            Cipher cpAuth = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            Key publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(baAuthentication));
            cpAuth.init(Cipher.ENCRYPT_MODE, (RSAPublicKey) publicKey);

            // PKCS#1 padding caps the UTF-8 input at the key size in bytes minus 11, for example
            // 245 bytes for a 2048-bit key. Every failure is rethrown as IllegalStateException
            // with the cause attached.
            byte[] encodedAuthentication = cpAuth.doFinal(mdPassword.getBytes("utf-8"));
            return Base64.encodeToString(encodedAuthentication, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
