/*
 * Builds a device identifier from the Android ID, the build serial and a UUID derived from build
 * properties. It joins them with "|", hashes the text with SHA-1 and writes the hash as uppercase
 * hex. When every source is empty or hashing yields nothing, a random UUID without dashes is
 * returned instead, so repeated calls can differ. getDeviceToken stores the first value under
 * DEVICE_TOKEN_KEY through SpUtils and returns the stored value from then on.
 */
package anda.travel.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

/**
 * 获取设备号
 */
public class DeviceIdUtil {

    public final static String DEVICE_TOKEN_KEY = "KEY_DEVICE_TOKEN";


    /**
     * Get a device ID to identify the current device
     */
    public static String getDeviceId(Context context) {
        StringBuilder sb = new StringBuilder();
        String m_szAndroidID = getAndroidId(context);
        String m_szLongID2 = getSerial();
        // The dashes are removed so this part is plain hex; getBuildUuid returns an empty string
        // on failure, and an empty part is skipped below.
        String uuid = getBuildUuid().replace("-", "");
        if (m_szAndroidID != null && m_szAndroidID.length() > 0) {
            sb.append(m_szAndroidID).append("|");
        }
        if (m_szLongID2 != null && m_szLongID2.length() > 0) {
            sb.append(m_szLongID2).append("|");
        }
        if (uuid != null && uuid.length() > 0) {
            sb.append(uuid);

        }
        if (sb.length() > 0) {
            try {
                byte[] hash = sha1(sb.toString());
                String deviceId = toHex(hash);
                if (deviceId != null && deviceId.length() > 0)
                    return deviceId;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when no source produced any text or when the hash came back empty.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getDeviceToken() {
        // A null or empty stored value means nothing was saved yet, so a new ID is created once
        // and saved.
        String token = SpUtils.getStringOrDefault(DEVICE_TOKEN_KEY, null);
        if(TextUtils.isEmpty(token)){
            token = getDeviceId(Utils.getContext());
            SpUtils.putString(DEVICE_TOKEN_KEY, token);
        }
        return token;
    }


    /**
     * 获取设备唯一标示uuid
     *
     * @return
     */
    private static String getBuildUuid() {

        try {

            String devIDShort = "3883756" +

                    Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +

                    Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10 +

                    Build.ID.length() % 10 + Build.MODEL.length() % 10 +

                    Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10;



            // The digit string's hash and the serial's hash fill the two 64-bit halves of the
            // UUID, so the same build values always give the same UUID.
            return new UUID(devIDShort.hashCode(),Build.SERIAL.hashCode()).toString();

        } catch (Exception e) {

            e.printStackTrace();

        }

        return "";
    }

    private static String toHex(byte[] buffer) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < buffer.length; i++) {
            // Masking with 0xFF treats the byte as unsigned, and a single digit gets a leading
            // zero; for example 0x0A becomes "0A" after upper-casing.
            String str = Integer.toHexString(buffer[i] & 0xFF);
            if (str.length() == 1) {
                sb.append("0");
            }
            sb.append(str);
        }
        return sb.toString().toUpperCase(Locale.CHINA);
    }

    private static byte[] sha1(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.reset();
            byte[] textByte;
            textByte = text.getBytes("UTF-8");
            md.update(textByte);
            return md.digest();
        } catch (Exception e) {
            // 计算失败时返回空数组
        }
        // An empty array makes toHex return an empty string, which sends getDeviceId to its random
        // fallback.
        return "".getBytes();
    }

    private static String getSerial() {
        try {
            return Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


}
