package cn.com.renvitor.dfp;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import com.bratenix.core.dfp.RootDetect;

public class DeviceUtil {
    private static final String DEVICE_UTIL_TXT = "device_util_txt";
    private static final String file_path_1 = "/.device/data";
    private static final String file_path_2 = "/.fig/data";
    private static final String file_u_1 = "androidfinger.imp";
    private static final String file_u_2 = "androidhi.imp";
    private static DeviceUtil instance = null;
    private static final String key = "abcdefghijklmn";
    private static final String modify_time_1 = "file1_modify_time";
    private static final String modify_time_2 = "file2_modify_time";
    private static String UUID = "deviceUUID";
    private static final Pattern mPattern = Pattern.compile("[\\x00-\\x1F]");
    private static DecimalFormat fileIntegerFormat = new DecimalFormat("#0");
    private static DecimalFormat fileDecimalFormat = new DecimalFormat("#0.#");
    private StringBuffer buffer;
    private Context mContext;

    private DeviceUtil(Context context) {
        this.mContext = context;
    }

    public static String checkSpecialChar(String str) {
        String result = null;
        if (TextUtils.isEmpty(str)) {
            result = null;
        } else {
            boolean firstMatches = mPattern.matcher(str.substring(0, 1)).find();
            boolean lastMatches = mPattern.matcher(str.substring(str.length() - 1)).find();
            if (!firstMatches || !lastMatches) {
                if (!mPattern.matcher(str).find()) {
                    result = str;
                } else {
                    result = str.replaceAll("[\\x00-\\x1F]", "");
                }
            }
        }
        return result;
    }

    public static String checkSpecificChar(String str) {
        String result = null;
        if (TextUtils.isEmpty(str)) {
            result = null;
        } else {
            Pattern compile = Pattern.compile("[$<>\"']");
            if (!compile.matcher(str).find()) {
                result = str;
            } else {
                result = str.replaceAll("[$<>\"']", "");
            }
        }
        return result;
    }

    public static String getChannelCode(Context context) {
        String metaData;
        try {
            metaData = getMetaData(context, "CHANNEL");
            // Default channel when the manifest does not declare one
            if (metaData == null) {
                metaData = "322d4985062b16";
            }
        } catch (Exception e) {
            e.printStackTrace();
            metaData = null;
        }
        return metaData;
    }

    private long getTotalMemory() {
        long totalMemory = 0;
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
            String[] split = bufferedReader.readLine().split("\\s+");
            totalMemory = split.length > 1 ? Integer.valueOf(split[1]).intValue() * 1024L : 0;
            bufferedReader.close();
        } catch (IOException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalMemory;
    }

    public static String getCurCpuFreq() {
        String result = "N/A";
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq"));
            result = bufferedReader.readLine().trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getDeviceToken(Context context) {
        instance = getInstance(context);
        String storedToken = context.getSharedPreferences(DEVICE_UTIL_TXT, Context.MODE_PRIVATE).getString(UUID, "");
        String encryptedCheck = SDCardUtils.readFile(file_u_1, file_path_1);
        String fileToken = SDCardUtils.readFile(file_u_2, file_path_2);
        long lastModified = SDCardUtils.getLastModified(file_u_2, file_path_2);
        if (encryptedCheck != null && fileToken != null) {
            String decrypted = null;
            try {
                decrypted = CryptUtil.aes_dec(key, encryptedCheck);
            } catch (Exception e) {
            }
            // The first file holds the second file's modification time followed by the token
            if (decrypted != null && decrypted.startsWith(String.valueOf(lastModified)) && decrypted.endsWith(fileToken)) {
                return fileToken;
            }
        }
        return storedToken;
    }

    public static String getDevicesInfo(Context context, String field2045, String field2044) {
        instance = getInstance(context);
        instance.buffer = new StringBuffer();
        instance.appendStart();
        instance.append("2001", instance.fetchDevice());
        instance.append("2002", instance.fetchDevice1());
        instance.append("2003", instance.getMac());
        instance.append("2004", Build.SERIAL);
        instance.append("2005", instance.getNativePhoneNumber());
        instance.append("2006", instance.getAndroidId());
        instance.append("2009", instance.rootState());
        instance.append("2010", String.valueOf(instance.isSupportMultiTouch()));
        instance.append("2013", String.valueOf(instance.getScreenSizeOfDevice()));
        instance.append("2014", instance.getWeithAndHeight());
        instance.append("2015", Build.MODEL);
        instance.append("2016", Build.PRODUCT);
        instance.append("2018", "android");
        instance.append("2019", Build.VERSION.RELEASE);
        instance.append("2020", Locale.getDefault().getLanguage());
        instance.append("2021", instance.mContext.getPackageName());
        instance.append("2022", instance.getVersionNames());
        instance.append("2023", getChannelCode(instance.mContext));
        instance.append("2024", Build.VERSION.SDK);
        instance.append("2025", instance.getUseMemory());
        instance.append("2026", Formatter.formatFileSize(instance.mContext, instance.getTotalMemory()));
        instance.append("2027", instance.currentPhone());
        instance.append("2028", instance.baseBand());
        instance.append("2029", instance.getKernelVersion());
        instance.append("2030", Locale.getDefault().getCountry());
        instance.append("2031", instance.getTimeZone());
        instance.append("2032", instance.getLocalIpAddress());
        instance.append("2033", instance.getDNS());
        instance.append("2034", instance.getTMobile());
        instance.append("2035", instance.getMCC());
        instance.append("2036", instance.getMNC());
        instance.append("2037", instance.getBSSID());
        instance.append("2039", instance.getSSID());
        instance.append("2044", field2044);
        instance.append("2045", field2045);
        instance.append("2051", instance.getSDSize());
        instance.append("2052", instance.getCpuInfo1());
        instance.append("2053", instance.getBoardinfo());
        instance.append("2054", Build.DEVICE);
        instance.append("2055", instance.getCurrentNetType());
        instance.append("2057", instance.getICCID());
        instance.append("2058", instance.getBluetoothMac());
        return instance.buffer.toString();
    }

    private static DeviceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceUtil(context);
        }
        return instance;
    }

    private static String getMetaData(Context context, String name) {
        try {
            Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.get(name);
            if (value != null) {
                return value.toString();
            }
        } catch (Exception e) {
        }
        return null;
    }

    private String getNativePhoneNumber() {
        TelephonyManager telephonyManager = (TelephonyManager) this.mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String line1Number = telephonyManager.getLine1Number();
        String phoneNumber = (line1Number == null || line1Number == "" || line1Number.length() == 0) ? null : line1Number.contains("+") ? line1Number.substring(Math.min(3, line1Number.length()), Math.min(14, line1Number.length())) : line1Number.substring(0, Math.min(11, line1Number.length()));
        return phoneNumber;
    }

    public static String[] getPermissionList(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 4096);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return packageInfo.requestedPermissions;
    }

    public static Map getPermissionListValue(Context context, String[] permissions) {
        PackageManager packageManager = context.getPackageManager();
        Map hashMap = new HashMap();
        for (int i = 0; i < permissions.length; i++) {
            hashMap.put(permissions[i], Boolean.valueOf(packageManager.checkPermission(permissions[i], context.getPackageName()) == 0));
        }
        return hashMap;
    }

    private String intToString(int i) {
        return ((i & 255) + "") + "." + ((i >> 8) & 255) + "." + ((i >> 16) & 255) + "." + ((i >> 24) & 255);
    }

    public static boolean isRunningInEmualtor() {
        boolean isEmulator = false;
        DataOutputStream dataOutputStream = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop ro.product.model");
            dataOutputStream = new DataOutputStream(process.getOutputStream());
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            dataOutputStream.writeBytes("exit\n");
            dataOutputStream.flush();
            process.waitFor();
            String readLine = bufferedReader.readLine();
            if (readLine.contains("sdk") || readLine.contains("SDK")) {
                isEmulator = true;
            }
        } catch (Exception e) {
            Log.d("jc", "run failed  " + e.getMessage());
        } finally {
            try {
                if (dataOutputStream != null) {
                    dataOutputStream.close();
                }
                process.destroy();
            } catch (Exception e) {
            }
            Log.d("jc", "run finally");
        }
        return isEmulator;
    }

    public static final void openGPS(Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
        intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        intent.setData(Uri.parse("custom:3"));
        try {
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    public static void setDeviceToken(Context context, String token) {
        instance = getInstance(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences(DEVICE_UTIL_TXT, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(UUID, token).apply();
        SDCardUtils.saveFile(token, file_u_1, file_path_1);
        long savedTime = SDCardUtils.saveFile(token, file_u_2, file_path_2);
        try {
            token = CryptUtil.aes_enc(key, savedTime + token);
        } catch (NoSuchAlgorithmException e) {
            token = savedTime + token;
        }
        sharedPreferences.edit().putLong(modify_time_1, SDCardUtils.saveFile(token, file_u_1, file_path_1)).apply();
        sharedPreferences.edit().putLong(modify_time_2, savedTime).apply();
    }

    public StringBuffer append(String code, String value) {
        if (value != null) {
            value = checkSpecificChar(checkSpecialChar(value));
        }
        if (value == null || value.isEmpty()) {
            return this.buffer;
        }
        int pipeIndex = value.indexOf("|");
        if (pipeIndex > -1) {
            value = value.replace("|", "-");
        }
        int lineBreakIndex = value.indexOf(10);
        if (lineBreakIndex <= -1) {
            lineBreakIndex = value.indexOf(13);
        }
        if (lineBreakIndex > -1) {
            value = value.replace('\n', ' ').replace('\r', ' ');
        }
        return this.buffer.append("|").append(code).append(":").append(value);
    }

    public StringBuffer appendEnd() {
        this.buffer.deleteCharAt(this.buffer.lastIndexOf(","));
        return this.buffer.append("}");
    }

    public StringBuffer appendStart() {
        return this.buffer.append("1");
    }

    public String baseBand() {
        String defaultValue = "no message";
        String result = null;
        try {
            Class cls = Class.forName("android.os.SystemProperties");
            result = (String) cls.getMethod("get", new Class[]{String.class, String.class}).invoke(null, new Object[]{"gsm.version.baseband", defaultValue});
        } catch (Exception e) {
        }
        return result;
    }

    public String currentPhone() {
        String result;
        try {
            result = "" + this.mContext.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)).getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public String fetchDevice() {
        String result;
        try {
            result = ((TelephonyManager) this.mContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public String fetchDevice1() {
        String result;
        try {
            result = ((TelephonyManager) this.mContext.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
            if (result == null) {
                result = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public String formatFileSize(long size, boolean zero) {
        return zero ? "0" : Formatter.formatFileSize(this.mContext, size);
    }

    public String getAndroidId() {
        String result;
        try {
            result = Settings.Secure.getString(this.mContext.getContentResolver(), "android_id");
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public String getBSSID() {
        String result;
        try {
            WifiManager wifiManager = (WifiManager) this.mContext.getSystemService(Context.WIFI_SERVICE);
            result = !wifiManager.isWifiEnabled() ? null : wifiManager.getConnectionInfo().getBSSID();
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public String getBluetoothMac() {
        String result = null;
        try {
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            if (defaultAdapter.isEnabled()) {
                result = defaultAdapter.getAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getBoardinfo() {
        String result;
        try {
            result = "BOARD: " + Build.BOARD + ", BOOTLOADER: " + Build.BOOTLOADER;
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public int getCameraId(int facing) {
        int cameraId;
        try {
            int numberOfCameras = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (cameraId = 0; cameraId < numberOfCameras; cameraId++) {
                Camera.getCameraInfo(cameraId, cameraInfo);
                if (cameraInfo.facing == facing) {
                    return cameraId;
                }
            }
            cameraId = 2;
        } catch (Exception e) {
            e.printStackTrace();
            cameraId = 2;
        }
        return cameraId;
    }

    public String getCemera() {
        String result;
        try {
            Camera camera = Camera.open(getCameraId(0));
            if (camera == null) {
                result = null;
            } else {
                List supportedPictureSizes = camera.getParameters().getSupportedPictureSizes();
                if (supportedPictureSizes == null || supportedPictureSizes.isEmpty()) {
                    result = null;
                } else {
                    int width = ((Camera.Size) supportedPictureSizes.get(0)).width;
                    int height = ((Camera.Size) supportedPictureSizes.get(0)).height;
                    for (int index = 0; index < supportedPictureSizes.size(); index++) {
                        if (width < ((Camera.Size) supportedPictureSizes.get(index)).width) {
                            width = ((Camera.Size) supportedPictureSizes.get(index)).width;
                        }
                        if (height < ((Camera.Size) supportedPictureSizes.get(index)).height) {
                            height = ((Camera.Size) supportedPictureSizes.get(index)).height;
                        }
                    }
                    result = String.valueOf(height * width);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public String getCpuInfo1() {
        String result = "";
        try {
            String[] parts = new String[]{"", ""};
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/cpuinfo"), 8192);
            String[] split = bufferedReader.readLine().split("\\s+");
            for (int i = 2; i < split.length; i++) {
                parts[0] = parts[0] + split[i] + " ";
            }
            parts[1] = parts[1] + bufferedReader.readLine().split("\\s+")[2];
            result = parts[0] + parts[1];
            bufferedReader.close();
        } catch (IOException e) {
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public String getCurrentNetType() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            String unknownType = "";
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return null;
            }
            if (activeNetworkInfo.getType() == 1) {
                return "wifi";
            }
            if (activeNetworkInfo.getType() == 0) {
                int subtype = activeNetworkInfo.getSubtype();
                switch (subtype) {
                    case 1:
                    case 2:
                    case 4:
                        return "2g";
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 12:
                        return "3g";
                    case 13:
                        return "4g";
                }
            }
            return unknownType;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getDNS() {
        String result;
        try {
            WifiManager wifiManager = (WifiManager) this.mContext.getSystemService(Context.WIFI_SERVICE);
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            wifiManager.getConnectionInfo();
            result = intToString(dhcpInfo.dns1);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public String getICCID() {
        String result;
        try {
            result = ((TelephonyManager) this.mContext.getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public String getIp() {
        WifiManager wifiManager = (WifiManager) this.mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        int ipAddress = connectionInfo.getIpAddress();
        return (((((ipAddress & 255) + "") + "." + ((ipAddress >> 8) & 255)) + "." + ((ipAddress >> 16) & 255)) + "." + ((ipAddress >> 24) & 255));
    }

    public String getKernelVersion() {
        String version = "";
        try {
            FileInputStream fileInputStream;
            try {
                fileInputStream = new FileInputStream("/proc/version");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return version;
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream), 8192);
            String content = "";
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    content = content + readLine;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    bufferedReader.close();
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                if (!content.isEmpty()) {
                    int indexOf = content.indexOf("version ");
                    String afterVersion = content.substring(indexOf + "version ".length());
                    version = afterVersion.substring(0, afterVersion.indexOf(" "));
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            version = null;
        }
        return version;
    }

    public String getLocalIpAddress() {
        String ip;
        if (((WifiManager) this.mContext.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled()) {
            Log.d("===", "=====!!!!");
            ip = getIp();
        } else {
            try {
                Enumeration networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    Enumeration inetAddresses = ((NetworkInterface) networkInterfaces.nextElement()).getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress inetAddress = (InetAddress) inetAddresses.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            Log.d("===", "=====" + inetAddress.getHostAddress().toString());
                            return inetAddress.getHostAddress().toString();
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
            ip = null;
        }
        return ip;
    }

    public Location getLocation() {
        LocationManager locationManager = (LocationManager) this.mContext.getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(1);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(false);
        criteria.setPowerRequirement(1);
        String bestProvider = locationManager.getBestProvider(criteria, true);
        return bestProvider != null ? locationManager.getLastKnownLocation(bestProvider) : null;
    }

    public String getMCC() {
        String result;
        try {
            result = ((TelephonyManager) this.mContext.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId().substring(0, 3);
        } catch (Exception e) {
            result = "0";
        }
        return result;
    }

    public String getMNC() {
        String result;
        try {
            result = ((TelephonyManager) this.mContext.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId().substring(3, 5);
        } catch (Exception e) {
            result = "0";
        }
        return result;
    }

    public String getMac() {
        String result;
        try {
            WifiManager wifiManager = (WifiManager) this.mContext.getSystemService(Context.WIFI_SERVICE);
            result = !wifiManager.isWifiEnabled() ? null : wifiManager.getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public String getSDSize() {
        String result = null;
        try {
            if (Environment.getExternalStorageState().equals("mounted")) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                StatFs statFs = new StatFs(externalStorageDirectory.getPath());
                result = Formatter.formatFileSize(this.mContext, ((long) statFs.getBlockCount()) * ((long) statFs.getBlockSize()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getSSID() {
        String result;
        try {
            WifiManager wifiManager = (WifiManager) this.mContext.getSystemService(Context.WIFI_SERVICE);
            result = !wifiManager.isWifiEnabled() ? null : wifiManager.getConnectionInfo().getSSID();
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public double getScreenSizeOfDevice() {
        double inches;
        try {
            DisplayMetrics displayMetrics = this.mContext.getResources().getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            inches = Math.sqrt(Math.pow((double) widthPixels, 2.0d) + Math.pow((double) displayMetrics.heightPixels, 2.0d)) / ((double) displayMetrics.densityDpi);
            return inches;
        } catch (Exception e) {
            inches = 0.0d;
            e.printStackTrace();
            return inches;
        }
    }

    public String getSimOperator() {
        return ((TelephonyManager) this.mContext.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator().trim();
    }

    public String getTMobile() {
        String result;
        try {
            result = ((TelephonyManager) this.mContext.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId().substring(0, 5);
        } catch (Exception e) {
            result = "0";
        }
        return result;
    }

    public String getTimeZone() {
        String result;
        try {
            TimeZone timeZone = TimeZone.getDefault();
            result = "TimeZone   " + timeZone.getDisplayName(false, 0) + "Timezon id :: " + timeZone.getID();
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public String getUniqueNumber() {
        TelephonyManager telephonyManager = (TelephonyManager) this.mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = telephonyManager.getDeviceId();
        String androidId = Settings.Secure.getString(this.mContext.getContentResolver(), "android_id");
        String simSerialNumber = telephonyManager.getSimSerialNumber();
        if (simSerialNumber == null) {
            simSerialNumber = "1";
        }
        return new UUID((long) androidId.hashCode(), ((long) deviceId.hashCode() << 32) | (simSerialNumber.hashCode() & 0xffffffffL)).toString();
    }

    public String getUseMemory() {
        String result;
        try {
            ActivityManager activityManager = (ActivityManager) this.mContext.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            result = Formatter.formatFileSize(this.mContext, getTotalMemory() - memoryInfo.availMem);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public String getVersionNames() {
        String result;
        try {
            result = this.mContext.getPackageManager().getPackageInfo(this.mContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public String getWeithAndHeight() {
        String result;
        try {
            WindowManager windowManager = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
            result = "" + windowManager.getDefaultDisplay().getWidth() + "*" + windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public String getmem_UNUSED() {
        ActivityManager activityManager = (ActivityManager) this.mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return formatFileSize(memoryInfo.availMem, false);
    }

    public String intToIp(int i) {
        return (((((i & 255) + "") + "." + ((i >> 8) & 255)) + "." + ((i >> 16) & 255)) + "." + ((i >> 24) & 255));
    }

    public boolean isCanUseSim() {
        try {
            return 5 == ((TelephonyManager) this.mContext.getSystemService(Context.TELEPHONY_SERVICE)).getSimState();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isSupportMultiTouch() {
        boolean supported;
        try {
            supported = this.mContext.getPackageManager().hasSystemFeature("android.hardware.touchscreen.multitouch");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return supported;
    }

    public String rootState() {
        try {
            return RootDetect.isRootSystem() ? "1" : "0";
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String serialnumber() {
        String result;
        try {
            Class cls = Class.forName("android.os.SystemProperties");
            result = (String) cls.getMethod("get", new Class[]{String.class}).invoke(cls, new Object[]{"ro.serialno"});
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }
}
