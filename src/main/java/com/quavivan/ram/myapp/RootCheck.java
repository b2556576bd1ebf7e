/*
 * Detects rooting, hooking and repackaging through several independent groups of checks that share
 * only static state: constant path and package lists, plus a Base64 reference hash built once when
 * the class loads. isDeviceCompromised(Context) ORs ten Java and native checks and stops at the
 * first hit. isDeviceCompromised() instead sums weighted native probes from calculateScore and
 * compares the total with 4. isDeviceTampered combines isDeviceRooted, the signing-certificate
 * hash, the Frida scan, the debugger flag and that score. Most native, file and reflection
 * failures count as no detection, so an error lowers a result rather than raising it.
 */
package com.quavivan.ram.myapp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Debug;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

public class RootCheck {

    static {
        // Runs before any other static initialiser. If the library cannot load, the class cannot
        // initialise, so the Throwable catches around native calls below only cover errors raised
        // after loading.
        System.loadLibrary("rootdetect");
    }

    /**
     * Holds 32 colon-separated hex pairs, i.e. 32 bytes, which is the length of the SHA-256 digest
     * that validateAppSignature compares it with after conversion.
     */
    private static final String ORIGINAL="0E:3F:8A:49:23:50:26:34:7E:6A:41:3D:C3:D1:F4:3A:EE:4D:DD:A6:2D:53:02:60:87:98:67:E5:80:0A:61:93";

    /**
     * Built once at class load. Both sides of the comparison use Base64 with NO_WRAP, and
     * Character.digit accepts either letter case in the hex, so the case used in ORIGINAL does not
     * matter.
     */
    static String knownSignature = convertSignatureToBase64(ORIGINAL);

    // Native methods
    public static native boolean checkNativeIndicator();


    /**
     * Each native probe counts as suspicious only when it returns exactly 1 (see the
     * is...Suspicious wrappers); any other value reads as clean.
     */
    public static native int checkMaps();
    public static native int checkMountinfo();

    public static native int checkNS();


    public static native int nativeFileProbe(String path);        // returns 1 if file exists


    /**
     * Shared by the native probe in isAnyRootFilePresent and the File.exists check in
     * checkMagiskPaths, so an edit here changes both.
     */
    private static final String[] MAGISK_PATHS = {
            "/sbin/.magisk", "/data/adb/modules", "/data/adb/magisk",
            "/system/bin/magisk", "/cache/.disable_magisk",
            "/data/adb/ksu", "/data/adb/ap", "/data/adb/apd",
            "/system/etc/init/magisk.rc", "/system/etc/init/magisk.rc.bak"
    };

    /**
     * Shared by isAnyRootFilePresent and checkSuBinaries in the same way as MAGISK_PATHS.
     */
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su",
            "/system/bin/.ext/su", "/system/usr/we-need-root/su",
            "/system/xbin/mu", "/system/bin/.ext/.su",
            "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"
    };

    /**
     * Matched by exact package name in checkSuspiciousPackages; on Android 11 and later, package
     * visibility rules decide whether getPackageInfo can see these apps at all.
     */
    private static final String[] SUSPICIOUS_PACKAGES = {
            "com.topjohnwu.magisk", "io.github.vvb2060.magisk",
            "com.kingroot.kinguser", "com.saurik.substrate",
            "com.noshufou.android.su", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser",
            "com.yellowes.su", "com.devadvance.rootcloak"
    };

    /**
     * Probes every Magisk path, then every su path, and returns true at the first probe that
     * answers 1; calculateScore weights a hit by 3.
     */
    public static boolean isAnyRootFilePresent() {
        for (String path : MAGISK_PATHS) {
            try {
                // A result other than 1, or any Throwable from the native side, moves on to the
                // next path.
                int result = nativeFileProbe(path);
                if (result == 1) {
                    Log.e("RootDetection", "Detected root file: " + path);
                    return true;
                }
            } catch (Throwable t) {
                continue; // never exit on native failure
            }
        }

        for (String path : SU_PATHS) {
            try {
                int result = nativeFileProbe(path);
                if (result == 1) {
                    Log.e("RootDetection", "Detected root file: " + path);
                    return true;
                }
            } catch (Throwable t) {
                continue; // never exit
            }
        }

        // Reached only when no path in either list probed as 1, including the case where every
        // probe threw.
        return false;
    }


    // --- Public API ---
    public static boolean isDeviceCompromised(Context context) {
        // Short-circuits, so the first true skips every later check and the file checks run before
        // the package, SELinux, maps and timing scans. checkNativeIndicator comes last and has no
        // try around it, so a Throwable from it reaches the caller.
        return checkMagiskPaths() ||
                checkSuBinaries() ||
                checkSystemProperties() ||
                checkMounts() ||
                checkSuspiciousPackages(context) ||
                checkExecutionEnvironment() ||
                checkMemoryMaps() ||
                isDebuggerAttached() ||
                checkExecutionTiming() ||
                checkNativeIndicator()
                ;
    }

    public static boolean isDeviceCompromised(){
        // Calls calculateScore twice, so every native probe runs twice; the logged score comes
        // from the first run and the compared one from the second.
        Log.e("SCORE",""+calculateScore());
        // The threshold is 4 out of a maximum of 8. Root files alone (3) fall short, while root
        // files plus namespace (3 + 1) or maps plus mountinfo (2 + 2) reach it.
        return calculateScore() >= 4;
    }

    /**
     * Runs all four probes every time with no early exit, adding 3, 2, 1 and 2 for files, maps,
     * namespace and mountinfo.
     */
    public static int calculateScore() {
        int score = 0;

        if (isAnyRootFilePresent()) {
            score += 3;
            Log.e("RootScore", "Root files found!");
        }
        if (isMapsSuspicious()) {
            score += 2;
            Log.e("RootScore", "Maps suspicious!");
        }
        if (isNamespaceSuspicious()) {
            score += 1;
            Log.e("RootScore", "Namespace suspicious!");
        }
        if (isMountinfoSuspicious()) {
            score += 2;
            Log.e("RootScore", "Mountinfo suspicious!");
        }

        return score;
    }




    /**
     * Catching Throwable turns a missing native symbol (UnsatisfiedLinkError) or any native error
     * into false, the same as a clean result.
     */
    public static boolean isMapsSuspicious() {
        try {
            return checkMaps() == 1;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Same rule as isMapsSuspicious: only 1 counts, and any Throwable gives false.
     */
    public static boolean isNamespaceSuspicious() {
        try {
            return checkNS() == 1;
        } catch (Throwable e) {
            return false;
        }
    }

    // Mountinfo
    public static boolean isMountinfoSuspicious() {
        try {
            return checkMountinfo() == 1;
        } catch (Throwable e) {
            return false;
        }
    }



    /**
     * Runs the whole isDeviceCompromised(Context) chain twice, once for the log and once for the
     * result.
     */
    public static boolean isMagiskDetected(Context context) {
        Log.e("magisk",""+isDeviceCompromised(context));
        return isDeviceCompromised(context);
    }

    /**
     * Three checks independent of the lists above: test-keys in Build.TAGS, a separate su path
     * list, and whether which finds su. The first true ends the chain.
     */
    public static boolean isDeviceRooted() {
        return checkBuildTags() ||
                checkRootBinaries() ||
                canExecuteSuCommand();
    }

    public static boolean isDeviceTampered(Context context) {

        // Each check runs once for logging and again in the return expression, so the signature
        // hash and the maps scan happen twice.
        Log.e("isdevicerooted",""+isDeviceRooted());
        Log.e("signature",""+validateAppSignature(context));
        Log.e("frida",""+isFridaDetected());
        Log.e("debug",""+isDebuggerAttached());
        // The signature result is negated, so a matching certificate hash keeps this false, while
        // an error inside validateAppSignature returns false there and makes this true. The score
        // check runs last and only when every other check is clean.
        return isDeviceRooted() ||
                                     !validateAppSignature(context) ||
                                      isFridaDetected() ||
                                      isDebuggerAttached() ||
                                      isDeviceCompromised();
    }

    /**
     * Returns true on the first maps line containing any indicator. Because "frida" is tested
     * first and is contained in three of the others, those three never decide a match on their
     * own. A read error returns false. The reader is closed on every path.
     */
    public static boolean isFridaDetected() {
        try {
            String[] fridaIndicators = {
                    "frida",
                    "gum-js-loop",
                    "libfrida",
                    "frida-agent",
                    "frida-server"
            };

            try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
                String line;

                while ((line = reader.readLine()) != null) {
                    for (String indicator : fridaIndicators) {
                        if (line.contains(indicator)) {
                            Log.w("FRIDA", "Frida detected via /proc/self/maps: " + indicator);
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    public static boolean validateAppSignature(Context context) {
        try {
            PackageInfo packageInfo;
            // SigningInfo and GET_SIGNING_CERTIFICATES exist only from API 28 (P); older releases
            // fall back to the signatures array.
            int sdkInt = Build.VERSION.SDK_INT;

            // Get signatures depending on SDK level
            if (sdkInt >= Build.VERSION_CODES.P) {
                packageInfo = context.getPackageManager().getPackageInfo(
                        context.getPackageName(),
                        PackageManager.GET_SIGNING_CERTIFICATES);
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(
                        context.getPackageName(),
                        PackageManager.GET_SIGNATURES);
            }

            Signature[] signers;

            if (sdkInt >= Build.VERSION_CODES.P) {
                SigningInfo signingInfo = packageInfo.signingInfo;
                // Only the certificates that signed the current APK contents are hashed; the
                // rotation history held in SigningInfo is not consulted.
                signers = signingInfo.getApkContentsSigners();
            } else {
                signers = packageInfo.signatures;
            }

            // One MessageDigest is reused for every signer; digest() resets it after each call, so
            // every certificate is hashed on its own.
            MessageDigest md = MessageDigest.getInstance("SHA-256");

            for (Signature signature : signers) {
                // Hashes the certificate's encoded bytes; the Base64 form of that digest is then
                // compared with ORIGINAL's bytes in the same Base64 form.
                md.update(signature.toByteArray());
                byte[] digest = md.digest();
                String currentHash = Base64.encodeToString(digest, Base64.NO_WRAP);
                Log.e("Current hash: ",""+currentHash);
                Log.e("knownSignature ",""+knownSignature);

                // A single matching signer is enough. With an empty signer array the loop never
                // runs and the method returns false.
                if (currentHash.equals(knownSignature)) {
                    return true; // App is signed by the expected key
                }
            }

        } catch (Exception e) {
            // Covers NameNotFoundException, NoSuchAlgorithmException and runtime errors such as a
            // null signingInfo; all of them end in false.
            Log.e("SIGNATURE_VALIDATION", "Error during validation", e);
        }

        return false; // Signature mismatch or error
    }

    /**
     * Example: "AB:CD" becomes "ABCD", then the bytes 0xAB and 0xCD, then the Base64 text "q80=".
     */
    public static String convertSignatureToBase64(String signatureFromPlayConsole) {
        // Remove colons
        String cleanedSignature = signatureFromPlayConsole.replace(":", "");

        // Convert hex to byte array
        byte[] signatureBytes = hexStringToByteArray(cleanedSignature);

        // Encode with Base64
        return Base64.encodeToString(signatureBytes, Base64.NO_WRAP);
    }

    /**
     * Reads two hex digits per byte, with the high digit shifted left by 4: "7F" gives (7 << 4) +
     * 15 = 127. An odd length makes charAt(i + 1) throw on the last pair. A non-hex character
     * gives digit -1, which is added into the byte without any error.
     */
    private static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }




    // --- Private helpers ---
    private static boolean checkExecutionTiming() {
        // Times one File.exists call on the su path; more than 100 ms flags the device, so a 150
        // ms lookup returns true and a 1 ms one returns false. Scheduling delays or slow storage
        // affect the measurement in the same way.
        long t0 = System.nanoTime();
        new File("/system/bin/su").exists();
        long t1 = System.nanoTime();
        return (t1 - t0) > TimeUnit.MILLISECONDS.toNanos(100); // suspicious if too long
    }

    /**
     * Java counterpart of the Magisk half of isAnyRootFilePresent. File.exists also returns false
     * when a path cannot be checked, for example for lack of permission.
     */
    private static boolean checkMagiskPaths() {
        for (String p : MAGISK_PATHS) {
            if (new File(p).exists()) {
                Log.w("SECURITY", "Magisk path detected: " + p);
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the same rule over SU_PATHS: the first existing path is logged and ends the scan.
     */
    private static boolean checkSuBinaries() {
        for (String p : SU_PATHS) {
            if (new File(p).exists()) {
                Log.w("SECURITY", "SU binary detected: " + p);
                return true;
            }
        }
        return false;
    }

    /**
     * A successful getPackageInfo means the package is installed and visible to this app. Only
     * NameNotFoundException is swallowed, so any other error reaches the caller.
     */
    private static boolean checkSuspiciousPackages(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : SUSPICIOUS_PACKAGES) {
            try {
                pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
                Log.w("SECURITY", "Suspicious package detected: " + pkg);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {}
        }
        return false;
    }

    private static boolean checkSystemProperties() {
        String[] propsToCheck = {
                "ro.build.tags",
                "ro.build.type",
                "ro.debuggable",
                "ro.secure",
                "service.adb.root",
                "ro.allow.mock.location",
                "ro.dalvik.vm.native.bridge"
        };

        for (String prop : propsToCheck) {
            String value = getSystemProperty(prop);
            // A null value means the reflection call failed, so that property is skipped rather
            // than counted.
            if (value == null) continue;

            // Each property has its own rule. For example, ro.build.type "userdebug" or ro.secure
            // "0" returns true at once, while ro.build.tags passes only if it contains
            // release-keys.
            switch (prop) {
                case "ro.build.tags":
                    if (!value.contains("release-keys")) return true;
                    break;
                case "ro.build.type":
                    if (!value.equals("user")) return true;
                    break;
                case "ro.debuggable":
                case "service.adb.root":
                    if (value.equals("1")) return true;
                    break;
                case "ro.secure":
                    if (value.equals("0")) return true;
                    break;
                case "ro.allow.mock.location":
                    if (value.equals("1")) return true;
                    break;
                case "ro.dalvik.vm.native.bridge":
                    // Any value other than "0" counts, so a device that names a native bridge
                    // library is flagged.
                    if (!value.equals("0")) return true;
                    break;
            }
        }
        return false;
    }

    /**
     * Reads properties through the hidden android.os.SystemProperties.get via reflection; any
     * reflection failure yields null.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method m = c.getMethod("get", String.class);
            return (String) m.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * "overlay" matches any line containing it; "su" only as a word of its own (a path part such
     * as /su, not the mount option nosuid). The tmpfs clause is already covered by the "magisk"
     * test. An IOException on the first file skips the second, because the catch sits outside the
     * loop.
     */
    private static boolean checkMounts() {
        // The files are scanned in this order, and the first matching line in either file returns
        // true.
        String[] mountFiles = {
                "/proc/mounts",
                "/proc/self/mountinfo"
        };

        try {
            for (String path : mountFiles) {
                try (BufferedReader br = new BufferedReader(new FileReader(path))) {
                    String line;
                    while ((line = br.readLine()) != null) {
                        if (line.contains("magisk") ||
                                line.contains("overlay") ||
                                line.matches(".*\\bsu\\b.*") ||
                                line.contains("core/mirror") ||
                                (line.contains("tmpfs") && line.contains("magisk"))) {
                            return true;
                        }
                    }
                }
            }
        } catch (IOException ignored) {}

        return false;
    }



    private static boolean checkExecutionEnvironment() {
        try {
            // SELinux.getCon is reached by reflection; any failure there is ignored and the Zygisk
            // class check still runs.
            Class<?> selinuxClass = Class.forName("android.os.SELinux");
            Method getContext = selinuxClass.getMethod("getCon");
            String context = (String) getContext.invoke(null);
            // These are plain substring tests, so any context containing "su" anywhere counts,
            // unlike the word match used for maps and mounts.
            if (context != null && (context.contains("magisk") || context.contains("su"))) {
                return true;
            }
        } catch (Exception ignored) {}
        try {
            // Succeeds only if that class can be loaded through this class's own class loader;
            // ClassNotFoundException means it is absent.
            Class.forName("com.topjohnwu.magisk.core.Zygisk");
            return true;
        } catch (ClassNotFoundException ignored) {}
        return false;
    }

    /**
     * Any maps line with "su" as a word of its own (a path part such as /su, not libsurface...)
     * also counts. The JIT cache every app process maps is no sign.
     */
    private static boolean checkMemoryMaps() {
        try {
            try (BufferedReader br = new BufferedReader(new FileReader("/proc/self/maps"))) {
                String line;
                while ((line = br.readLine()) != null) {
                    // The anon_inode clause can only match lines that the plain "magisk" test
                    // already matched.
                    if (line.contains("magisk") || line.contains("anon_inode:magisk") || line.matches(".*\\bsu\\b.*")) {
                        return true;
                    }
                }
            }
        } catch (IOException ignored) {}
        return false;
    }

    /**
     * Reports only a connected Java (JDWP) debugger; native tracers are not seen by this call.
     */
    public static boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected();
    }


    private static boolean checkRootBinaries() {
        // A list separate from SU_PATHS, sharing some entries and adding an APK path; any one
        // existing file returns true.
        String[] paths = {
                "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
        };
        for (String path : paths) if (new File(path).exists()) return true;
        return false;
    }

    private static boolean canExecuteSuCommand() {
        Process p = null;
        try {
            // Runs which at a fixed path; if that binary is missing, exec throws and the method
            // returns false. Any line of output, i.e. a path to su, counts as su being present.
            p = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            return br.readLine() != null;
        } catch (Exception e) {
            return false;
        } finally {
            // Destroyed on every path so the child process does not outlive the check.
            if (p != null) p.destroy();
        }
    }

    private static boolean checkBuildTags() {
        String tags = Build.TAGS;
        // The null check keeps a missing TAGS value from throwing; only the test-keys marker
        // counts.
        return tags != null && tags.contains("test-keys");
    }
}
