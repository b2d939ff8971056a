/*
 * Signs requests and prepares QR-code payloads, plus hashing the app's signing certificate and hex
 * formatting of bytes. getRealServiceTs shifts the device clock by the offset stored under
 * "timeInterval" in preferences, and qrCodeMerge and signQRCode4Test use it for the timestamp they
 * append. Those two QR methods append a marker byte and a signature made with DEFAULT_IDA as the
 * identifier, and qrCodeMerge checks it with the same identifier. Every method is static, and the
 * only class state is constants.
 */
package com.lanvonia.xmstmemployee.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import com.zalroria.utilsmodule.util.ByteUtil;
import com.zalroria.utilsmodule.util.DigestUtils;
import com.zalroria.utilsmodule.util.PreferencesUtils;
import com.lanvonia.crypto.CryptoHelper;
import com.lanvonia.crypto.util.EncodeUtil;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class SigningUtils implements BusinessProperty {
    protected static String TAG = SigningUtils.class.getSimpleName();
    /**
     * Identifier bytes passed to both genSignature and verify in the QR methods; signing and
     * checking must use the same value or verification fails.
     */
    public static final String DEFAULT_IDA = "1234567812345678";
    /**
     * ISO-8859-1 maps each byte 0–255 to exactly one char, so binary payloads survive conversion
     * to and from String byte for byte.
     */
    public static final String DEFAULT_CHARSET = "iso-8859-1";
    public static final String UTF8_CHARSET = "utf-8";
    /**
     * 获取实际的服务器时间
     *
     * @return
     */
    public static long getRealServiceTs() {
        long localTimeInterval = PreferencesUtils.getLong(BusApplication.getContext(), "timeInterval");
        // Adds the stored millisecond offset to the device clock; e.g. a device time of 1,000,000
        // ms with an offset of -2,000 gives 998,000.
        return System.currentTimeMillis() + localTimeInterval;
    }

    /**
     * Uppercase digit table for hex(); encryptionMD5 produces lowercase digits through
     * Integer.toHexString instead.
     */
    protected static final char[] HEX = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Hashes the first certificate the package manager reports for this app with encryptionMD5;
     * returns an empty string if the package lookup fails.
     */
    public static String getKeyMD5Str(Context context) {
        //签名
        try {
            Signature[] sign = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            Signature first = sign[0];
            return encryptionMD5(first.toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 利用MD5加密
     * @param byteStr 需要加密的内容
     */
    public static String encryptionMD5(byte[] byteStr){
        MessageDigest messageDigest;
        StringBuffer md5StrBuff = new StringBuffer();
        try {
            // If MD5 is unavailable the catch leaves the buffer empty, and the method returns an
            // empty string rather than throwing.
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(byteStr);
            byte[] byteArray = messageDigest.digest();
            for (int i = 0; i < byteArray.length; i++) {
                // The 0xFF mask turns negative bytes into 0–255 before formatting; one-digit
                // results get a leading zero, so byte 0x0A becomes "0a" and the 16-byte digest
                // always yields 32 characters.
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5StrBuff.toString();
    }


    /**
     * @param dataMap 请求参数
     * @param secret appSecret
     * @return 签名参数
     */
    public static Map<String, String> signForMetroMarket(Map<String, String> dataMap, String secret) {
        // Builds the text to sign as "_" + each key=value& in ascending key order + secret + "_";
        // e.g. {b=2, a=1} with secret s gives "_a=1&b=2&s_".
        StringBuilder strBeforeSign = new StringBuilder();
        strBeforeSign.append("_");
        // The TreeMap copy sorts keys by natural order, so the caller's map type and insertion
        // order do not affect the result; a null key fails here.
        TreeMap<String, String> params = new TreeMap<String, String>(dataMap);
        for (String key : params.keySet()) {
            strBeforeSign.append(key).append("=");
            strBeforeSign.append(params.get(key)).append("&");
        }
        strBeforeSign.append(secret).append("_");

        String strToSign = strBeforeSign.toString();

        // The digest is hashed a second time, then Base64-encoded with DEFAULT flags, which put
        // line breaks, including a trailing newline, into the sign value.
        String mdStr = DigestUtils.md5(strToSign);
        String md2Str = DigestUtils.md5(mdStr);
        byte[] base64md2Str = Base64.encode(md2Str.getBytes(), Base64.DEFAULT);
        // Stays null if UTF-8 decoding is unsupported, and that null is then stored as the sign.
        String finalStr = null;
        try {
            finalStr = new String(base64md2Str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "signForMetroMarket: str after sign one=" + mdStr);
        Log.e(TAG, "signForMetroMarket: str after sign twice=" + md2Str);
        Log.e(TAG, "signForMetroMarket: str after sign Base64=" + finalStr);
        // The caller's own map is modified and returned; because params was copied earlier, the
        // new "sign" entry never feeds into its own hash.
        dataMap.put("sign", finalStr);
        return dataMap;
    }

    /**
     * Runs qrCodeMerge once on fixed sample inputs and prints the Base64 result.
     */
    public static void main(String... args) {
        String cipher = "iQFpJAEBAAADEhABEAISIgAAAAQEACECn4XwPpHF5UwZM75ga/cgZSYKV73zTtqujISP3M4CbNcoroqJBr2UcMuVyVIMwINHnoNC07WTLCPwZ02lf1SF/AtOXph7X9yT78esOKpxA8MRMSKJ2c0AvuLU71Dd6rT/CxR1kWcxEAAAAAAAAAAAAABIgAdwcXgEVEAQARACGAcABQEABLACgFadX2PmdpBKlrxmL+gNu4rri8tE08AScNWGXbGrCcBfbAmUADwgEAQAAQQgCSMAAAADkGeTZmdgRUiWRmdYaImRIYSVIgYVtHuIn+xXrqXrkvvlY76o8PcEe9+pO63k0CkaUevYRPkOJrGAWjnlpiMc6qrmBnu3MyE0VMd6gbouL/LYnNJ7Ug==";
        String pub ="0280569D5F63E676904A96BC662FE80DBB8AEB8BCB44D3C01270D5865DB1AB09C0";
        String pri ="YOUR_SM2_PRIVATE_KEY";
        String s = qrCodeMerge(cipher, pub, pri);
        System.out.println(s);
    }

    public static void testSM2(String... args) {
        // With no argument, nothing is signed or logged.
        if (args == null || args.length <= 0){
            return;
        }
        String qrcodeHex = args[0];
        // Decodes the hex argument to bytes and reads them as ISO-8859-1, so each byte becomes one
        // char before signing.
        String qrcode = ByteUtil.getStringNoTrim(ByteUtil.toByteArray(qrcodeHex), Charset.forName(DEFAULT_CHARSET));

        String pub = "03066823E7E0E3E467C6CC308C3FDDBE7A721205E1D78427C2766904DFB741A527";
        String pri = "YOUR_SM2_PRIVATE_KEY";
        String ida = "1650ccdda6d1009y";
        StringBuilder strb = new StringBuilder();
        strb.append("signQRCode:\n");
        strb.append("qrcodeHex=").append(qrcodeHex).append("\n");
        strb.append("qrcode=").append(qrcode).append("\n");
        strb.append("pub=").append(pub).append("\npri=").append(pri).append("\n");
        strb.append("ida=").append(ida).append("\n");
        strb.append("signature=");
        // Signs the decoded text with genSignature2 under the fixed identifier above and appends
        // the returned string to the log message.
        strb.append(CryptoHelper.genSignature2(qrcode, ida, pub, pri).getString());

        Log.e(TAG, strb.toString());
    }

    public static String hex(byte[] aByteBuffer) {
        StringBuilder builder = new StringBuilder();
        for(byte b : aByteBuffer){
            // The shift binds tighter than &, so this is the high nibble masked to 0–15; for byte
            // -1 both nibbles are 15, giving "FF".
            int i = b >> 4 & 0xf;
            builder.append(HEX[i]);
            int j = b & 0xf;
            builder.append(HEX[j]);
        }
        return builder.toString();
    }

    /**
     * 上传二维码前做预处理
     * @param qrcode 原始二维码数据
     * @param pub 公钥
     * @param pri 私钥
     * @return 预处理后的二维码
     */
    public static String qrCodeMerge(String qrcode, String pub, String pri) {
        Log.e(TAG, "\u539f\u59cb\u5185\u5bb9\uff1a" + qrcode);
        Log.e(TAG, "pub\uff1a" + pub);
        // The result is laid out as decoded QR bytes, 4 timestamp bytes, one 0x15 byte, then the
        // signature bytes, Base64-encoded without line breaks.
        byte[] qrByte =  Base64.decode(qrcode.getBytes(), Base64.NO_WRAP);
        Log.e(TAG, "\u539f\u59cb\u4e8c\u7ef4\u7801\u89e3\u7801\uff1a" + ByteUtil.toHexString(qrByte));
        // Server-adjusted time in whole seconds, packed into 4 bytes by longToByte4.
        byte[] servicesTime = ByteUtil.longToByte4(SigningUtils.getRealServiceTs() / 1000);
        Log.e(TAG, "\u65f6\u95f4\uff1a" + ByteUtil.toHexString(servicesTime));
        byte[] bytes = ByteUtil.byteMerger(qrByte, servicesTime);
        Log.e(TAG, "\u5408\u5e76\u4e86\u65f6\u95f4\u540e\uff1a" + ByteUtil.toHexString(bytes));
        byte[] noidBytes = ByteUtil.byteMerger(bytes, EncodeUtil.hexStringToBytes("15"));
        Log.e(TAG, "\u5408\u5e76\u4e8615\u540e\uff1a" + ByteUtil.toHexString(noidBytes));
        // The signature covers only the QR bytes plus the timestamp; the 0x15 byte appears in the
        // output but is not part of the signed data.
        String signature = CryptoHelper.genSignature(bytes, DEFAULT_IDA.getBytes(), pub, pri);
        Log.e(TAG, "\u7b7e\u540d\uff1a" + signature);
        // genSignature returns hex text, which is turned back into raw bytes before being
        // appended.
        byte[] finalBytes = EncodeUtil.hexStringToBytes(signature);
        Log.e(TAG, "\u7b7e\u540d\u8f6c16\uff1a" + ByteUtil.toHexString(finalBytes));
        byte[] merge = ByteUtil.byteMerger(noidBytes, finalBytes);
        Log.e(TAG, "\u5408\u5e76\u4e86\u7b7e\u540d\u540e\uff1a" + ByteUtil.toHexString(merge));
        String base64 = Base64.encodeToString(merge, Base64.NO_WRAP);
        Log.e(TAG, "\u6700\u7ec8\u7ed3\u679c\uff1a" + base64);
        // Verification with the public key is only logged; a false result does not change the
        // returned string.
        boolean verify = CryptoHelper.verify(bytes, signature, DEFAULT_IDA.getBytes(), pub);
        Log.e(TAG, "\u9a8c\u7b7e\u7ed3\u679c\uff1a" + verify);

        return base64;
    }

    /**
     * 签名处理
     * @param qrcode 原始二维码
     * @param pub 发卡机构的公钥
     * @param pri 应用的私钥
     * @return 预处理后的二维码
     */
    public static String signQRCode4Test(String qrcode, String pub, String pri) throws Exception {
        // Builds the same byte layout as qrCodeMerge without logging or verification, but returns
        // it as an ISO-8859-1 string instead of Base64; any exception from decoding or signing
        // reaches the caller.
        byte[] qrByte =  Base64.decode(qrcode.getBytes(), Base64.NO_WRAP);
        byte[] servicesTime = ByteUtil.longToByte4(SigningUtils.getRealServiceTs() / 1000);
        byte[] bytes = ByteUtil.byteMerger(qrByte, servicesTime);
        byte[] noidBytes = ByteUtil.byteMerger(bytes, EncodeUtil.hexStringToBytes("15"));
        String signStr = CryptoHelper.genSignature(bytes, DEFAULT_IDA.getBytes(), pub, pri);
        byte[] merge2 = ByteUtil.byteMerger(noidBytes, EncodeUtil.hexStringToBytes(signStr));
        return  ByteUtil.getStringNoTrim(merge2, Charset.forName(DEFAULT_CHARSET));
    }
}
