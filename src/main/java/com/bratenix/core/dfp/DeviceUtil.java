package com.bratenix.core.dfp;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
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
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceUtil {

    private static DeviceUtil instance;
    private static final String deviceUuidKey = "deviceUUID";
    private final Context context;
    private StringBuffer buffer;
    private static final DecimalFormat integerFormat = new DecimalFormat("#0");
    private static final DecimalFormat decimalFormat = new DecimalFormat("#0.#");

    private static final Pattern pattern = Pattern.compile("");


    private DeviceUtil(Context context) {
        this.context = context;
    }

    private static DeviceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceUtil(context);
        }
        return instance;
    }

    //IMEI
    public String fetchDevice() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            @SuppressLint({"MissingPermission", "HardwareIds"}) String deviceId = telephonyManager.getDeviceId();
            return deviceId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String fetchDevice1() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = telephonyManager.getSubscriberId();
            return (imsi == null) ? "" : imsi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String getMetaData(Context context, String key) {
        String metaData = null;
        try {
            PackageManager manager = context.getPackageManager();
            ApplicationInfo info = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null) {
                Object o = info.metaData.get(key);
                if (o != null)
                    metaData = o.toString();
            }
        } catch (Exception e) {
        }
        return metaData;
    }

    public String formatFileSize(long size, boolean hiddenFlag) {
        if (hiddenFlag) {
            return "0";
        }
        return Formatter.formatFileSize(context, size);
    }

    public String getAndroidId() {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint({"MissingPermission", "WrongConstant"})
    public String getMac() {
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String mac = null;
            if (wifi.isWifiEnabled()) {
                WifiInfo info = wifi.getConnectionInfo();
                mac = info.getMacAddress();
            }
            return mac;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String rootState() {
        try {
            return (RootDetect.isRootSystem() ? "1" : "0");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean isSupportMultiTouch() {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public StringBuffer append(String key, String value) {
        if (value != null) {
            value = checkSpecificChar(checkSpecialChar(value));
        }
        if (value == null || value.isEmpty()) {
            return buffer;
        }
        if (value.indexOf("|") > -1) {
            value = value.replace("|", "-");
        }
        if (value.indexOf('\n') > -1 || value.indexOf('\r') > -1) {
            value = value.replace('\n', ' ');
            value = value.replace('\r', ' ');
        }
        buffer.append("|").append(key).append(":").append(value);
        return buffer;
    }

    public static String checkSpecificChar(String url) {
        if (TextUtils.isEmpty(url))
            return null;
        Pattern pattern = Pattern.compile("");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return url.replaceAll("", "");
        }
        return url.trim();
    }

    public static String checkSpecialChar(String url) {
        if (TextUtils.isEmpty(url))
            return null;
        if (pattern.matcher(url.substring(0, 1)).find() && pattern.matcher(url.substring(url.length() - 1)).find())
            return null;
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return url.replaceAll("", "");
        }
        return url.trim();
    }

    @SuppressLint({"WrongConstant", "MissingPermission"})
    private String getPhoneNumber() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm.getLine1Number();
            if ((number != null && number != "" && number.length() != 0)) {
                return (number.contains("+") && number.length() >= 14) ? number.substring(3, 14) : number;
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static String getChannelCode(Context context) {
        String value = null;
        try {
            String metaData = getMetaData(context, "CHANNEL");
            value = metaData == null ? "" : metaData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String getCurCpuFreq() {
        String result = "";
        try {
            FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader br = new BufferedReader(fr);
            String text = br.readLine();
            result = text.trim();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getDevicesInfo(Context context, String longitude, String latitude) {
        return DeviceNewUtil.getInstance(context).getDeviceInfo();
    }

    public static String getOldDeviceInfo(Context context, String longitude, String latitude) {
        instance = getInstance(context);
        instance.buffer = new StringBuffer();
        instance.appendStart();
        String deviceId = instance.fetchDevice();
        instance.append("2001", deviceId);
        instance.append("2002", instance.fetchDevice1());
        instance.append("2003", instance.getMac());
        instance.append("2004", Build.SERIAL);
        instance.append("2005", instance.getPhoneNumber());
        instance.append("2006", instance.getAndroidId());
        instance.append("2009", instance.rootState());
        instance.append("2010", String.valueOf(instance.isSupportMultiTouch()));
        instance.append("2013", String.valueOf(instance.getScreenSizeOfDevice()));
        instance.append("2014", instance.getWeithAndHeight());
        instance.append("2015", Build.MODEL);
        instance.append("2016", instance.getPhoneName());
        instance.append("2018", "android");
        instance.append("2019", Build.VERSION.RELEASE);
        instance.append("2020", Locale.getDefault().getLanguage());
        instance.append("2021", instance.context.getPackageName());
        instance.append("2022", instance.getVersionNames());
        instance.append("2023", getChannelCode(instance.context));
        instance.append("2024", Build.VERSION.SDK);
        instance.append("2025", instance.getUseMemory());
        instance.append("2026", instance.formatFileSize(instance.getTotalMemory(), false));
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
        openGPS(instance.context);
        Location locations = instance.getLocation();
        if (locations != null) {
            instance.append("2040", locations.getAltitude() + "");
            instance.append("2042", locations.getBearing() + "");
            instance.append("2044", latitude);
            instance.append("2045", longitude);
        }

        instance.append("2051", instance.getSDSize());
        instance.append("2052", instance.getCpuInfo1());
        instance.append("2053", instance.getBoardinfo());
        instance.append("2054", Build.DEVICE);
        instance.append("2055", instance.getCurrentNetType());
        instance.append("2057", instance.getICCID());
        instance.append("2058", instance.getBluetoothMac());
        return instance.buffer.toString().trim();
    }


    @SuppressLint({"MissingPermission", "WrongConstant"})
    public String getSSID() {
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String ssid = null;
            if (wifi.isWifiEnabled()) {
                WifiInfo info = wifi.getConnectionInfo();
                ssid = info.getSSID();
            }
            return ssid;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint({"MissingPermission", "WrongConstant"})
    public String getBSSID() {
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String bssid = null;
            if (wifi.isWifiEnabled()) {
                WifiInfo info = wifi.getConnectionInfo();
                bssid = info.getBSSID();
            }
            return bssid;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String baseBand() {
        try {
            Class<?> cl = Class.forName("android.os.SystemProperties");
            Method m = cl.getMethod("get", new Class[]{String.class, String.class});
            Object result = m.invoke(null, new Object[]{"gsm.version.baseband", "no message"});
            return (String) result;
        } catch (Exception e) {
        }
        return null;
    }

    public String serialnumber() {
        try {
            Class<?> sp = Class.forName("android.os.SystemProperties");
            Method get = sp.getMethod("get", String.class);
            return (String) get.invoke(sp, new Object[]{"ro.serialno"});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String currentPhone() {
        try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent battery = context.getApplicationContext().registerReceiver(null, filter);
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            return (level + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getUseMemory() {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            long freeMem = info.availMem;
            long usedMem = getTotalMemory() - freeMem;
            return formatFileSize(usedMem, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private long getTotalMemory() {
        try {
            String memInfoPath = "/proc/meminfo";
            String line;
            String[] arrayOfString;
            long totalMem = 0;

            try {
                FileReader localFileReader = new FileReader(memInfoPath);
                BufferedReader localBufferedReader = new BufferedReader(
                        localFileReader, 8192);
                line = localBufferedReader.readLine();
                arrayOfString = line.split("");
                if (arrayOfString.length > 1) {
                    // value is in kB; multiply as long to avoid int overflow
                    totalMem = Integer.valueOf(arrayOfString[1]).intValue() * 1024L;
                } else {
                    totalMem = 0;
                }
                localBufferedReader.close();
            } catch (IOException localIOException) {
            } catch (Exception e) {
                e.printStackTrace();
            }
            return totalMem;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public String getCurrentNetType() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info == null) {
                return null;
            }
            String type = "";
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                type = "wifi";
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                int networkType = info.getSubtype();
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        type = "";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        type = "";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        type = "";
                        break;
                }
            }
            return type;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getPhoneName() {
        try {
            BluetoothAdapter myDevice = BluetoothAdapter.getDefaultAdapter();
            return myDevice.getName();
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("MissingPermission")
    public String getBluetoothMac() {
        try {
            BluetoothAdapter mBluetoothAdapter = null;
            // 得到本地蓝牙设备的句柄
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            String address = null;
            if (mBluetoothAdapter.isEnabled()) {
                address = mBluetoothAdapter.getAddress();
            }
            return address;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("WrongConstant")
    public String getIp() {
        try {
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wm.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            return intToIp(ipAddress);
        } catch (Exception e) {
        }
        return null;
    }

    @SuppressLint({"WrongConstant", "MissingPermission"})
    public String getSimOperator() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimOperator().trim();
    }

    @SuppressLint({"WrongConstant", "MissingPermission"})
    public String getICCID() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getSimSerialNumber();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint({"WrongConstant", "MissingPermission"})
    public String getTMobile() {
        String mobile = "0";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String iMSI = tm.getSubscriberId();
            mobile = iMSI.substring(0, 5);
        } catch (Exception e) {
        }
        return mobile;
    }

    @SuppressLint({"WrongConstant", "MissingPermission"})
    public String getMCC() {
        String mcc = "0";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String iMSI = tm.getSubscriberId();
            mcc = iMSI.substring(0, 3);
        } catch (Exception e) {
        }
        return mcc;
    }

    @SuppressLint({"WrongConstant", "MissingPermission"})
    public String getMNC() {
        String mnc = "0";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String iMSI = tm.getSubscriberId();
            mnc = iMSI.substring(3, 5);
        } catch (Exception e) {
        }
        return mnc;
    }

    public static final void openGPS(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClassName("com.android.settings",
                    "com.android.settings.widget.SettingsAppWidgetProvider");
            intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
            intent.setData(Uri.parse("custom:3"));
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            pi.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"WrongConstant", "MissingPermission"})
    public Location getLocation() {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setCostAllowed(false);
            criteria.setPowerRequirement(Criteria.POWER_LOW);
            String provider = locationManager.getBestProvider(criteria, true);
            Location location = null;
            if (provider != null)
                location = locationManager.getLastKnownLocation(provider);
            return location;
        } catch (Exception e) {
        }
        return null;
    }

    public String getSDSize() {
        try {
            String path = Environment.getExternalStorageState();
            if (path.equals(Environment.MEDIA_MOUNTED)) {
                File sdcardDir = Environment.getExternalStorageDirectory();
                StatFs sf = new StatFs(sdcardDir.getPath());
                long blockSize = sf.getBlockSize();
                long blockCount = sf.getBlockCount();
                return formatFileSize(blockSize * blockCount, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getCpuInfo1() {

        try {
            String cpuInfoPath = "/proc/cpuinfo";
            String line = "";
            String result = "";
            String[] cpuInfo = { "", "" };
            String[] arrayOfString;
            try {
                FileReader fr = new FileReader(cpuInfoPath);
                BufferedReader localBufferedReader = new BufferedReader(fr,
                        8192);
                line = localBufferedReader.readLine();
                arrayOfString = line.split("");
                for (int i = 2; i < arrayOfString.length; i++) {
                    cpuInfo[0] += arrayOfString[i] + " ";
                }
                line = localBufferedReader.readLine();
                arrayOfString = line.split("");
                cpuInfo[1] += arrayOfString[2];
                result = cpuInfo[0] + cpuInfo[1];
                localBufferedReader.close();
            } catch (IOException e) {
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getKernelVersion() {
        try {
            String versionPath = "/proc/version";
            String line = "";
            String kernelVersion = "";
            String versionText = "";
            FileInputStream localFileReader = null;
            try {
                localFileReader = new FileInputStream(versionPath);
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
                return "";
            }
            BufferedReader localBufferedReader = new BufferedReader(
                    new InputStreamReader(localFileReader), 8192);
            try {
                while ((line = localBufferedReader.readLine()) != null) {
                    versionText += line;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    localBufferedReader.close();
                    localFileReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (versionText != "") {
                try {
                    versionText = versionText.substring(versionText.indexOf("version ") + 8);
                    kernelVersion = versionText.substring(0, versionText.indexOf(" "));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            return kernelVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("WrongConstant")
    public String getLocalIpAddress() {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager.isWifiEnabled()) {
                return getIp();
            }
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            for (; en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        new StringBuilder().append("=====").append(inetAddress.getHostAddress());
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    public String getBoardinfo() {
        try {
            return "BOARD: " + Build.BOARD + ", BOOTLOADER: " + Build.BOOTLOADER;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getTimeZone() {
        try {
            String zone;
            TimeZone tZone = TimeZone.getDefault();
            String shortName = tZone.getDisplayName(false, TimeZone.SHORT);
            String id = tZone.getID();
            zone = "TimeZone   " + shortName + "Timezon id :: " + id;
            return zone;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDNS() {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            WifiInfo wifiinfo = wifiManager.getConnectionInfo();
            return ipFromInt(dhcpInfo.dns1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getVersionNames() {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("WrongConstant")
    public String getWeithAndHeight() {
        try {
            String weith, height;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            weith = wm.getDefaultDisplay().getWidth() + "";
            height = wm.getDefaultDisplay().getHeight() + "";
            return weith + "*" + height;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public double getScreenSizeOfDevice() {
        try {
            Resources resources = context.getResources();

            DisplayMetrics dm = resources.getDisplayMetrics();
            double x = Math.pow(dm.widthPixels, 2);
            double y = Math.pow(dm.heightPixels, 2);
            // compute the screen size
            double screenSize = Math.sqrt(x + y) / dm.densityDpi;
            return screenSize;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0;
    }


    private String ipFromInt(int ipInt) {
        return (ipInt & 255) + "." + (ipInt >> 8 & 255) + "." + (ipInt >> 16 & 255) + "."
                + (ipInt >> 24 & 255);
    }

    public String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + ((i >> 24) & 0xFF);
    }

    public StringBuffer appendEnd() {
        return buffer.deleteCharAt(buffer.lastIndexOf(",")).append("}");
    }

    public StringBuffer appendStart() {
        return buffer.append("1");
    }

    /**
     * Returns the permissions requested by the given package, or null if it is not installed.
     */
    @SuppressLint("WrongConstant")
    public static String[] getPermissionList(Context paramContext, String paramString) {
        PackageManager localPackageManager = paramContext.getPackageManager();
        PackageInfo localPackageInfo = null;
        try {
            localPackageInfo = localPackageManager.getPackageInfo(
                    paramString, PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        String[] arrayOfString = localPackageInfo.requestedPermissions;
        return arrayOfString;
    }

    /**
     * @param paramContext    context
     * @param paramArrayOfStr 数组list
     * @return 得到 Map<String, Boolean>
     */
    public static Map getPermissionListValue(Context paramContext,
                                             String[] paramArrayOfStr) {
        PackageManager localPackageManager = paramContext.getPackageManager();
        Map localHashMap = new HashMap();
        for (int i = 0; i < paramArrayOfStr.length; i++) {
            boolean bool = PackageManager.PERMISSION_GRANTED == localPackageManager.checkPermission(paramArrayOfStr[i], paramContext.getPackageName());
            localHashMap.put(paramArrayOfStr[i], Boolean.valueOf(bool));
        }
        return localHashMap;
    }

    public static boolean isEmulator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (imei != null && imei.equals("000000000000000")) {
                return true;
            }
            return (Build.MODEL.contains("sdk")
                    || Build.MODEL.contains("google_sdk"));
        } catch (Exception e) {

        }
        return (Build.MODEL.contains("sdk")
                || Build.MODEL.contains("google_sdk"));
    }

}
