/*
 * Holds a flat snapshot of device, telephony, hardware, network, battery and timing attributes as
 * plain fields and turns it into one JSON string. Callers fill it through the setters, in any
 * order, and then call toJson, which reads each value back through its getter and writes it under
 * a fixed key. String fields start as empty strings and numeric ones at zero or false, so an
 * attribute that was never set still appears in the output with that default. Implementing
 * Serializable lets the whole snapshot be written and restored with Java serialization.
 */
package cn.lorreren.android.sdk.entity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo implements Serializable  {
    /**
     * Defaulting to "" rather than null keeps every string key present in toJson; a setter given
     * null removes that key instead, because JSONObject.put drops a mapping whose value is null.
     */
    private String deviceId = "";           // 设备id
    /**
     * Has no setter, so toJson writes this preset version string unless deserialization or
     * reflection has replaced it.
     */
    private String fmVersion = "v1.1.0";
    private String carrier = "";
    private String cellLocation = "";
    private String countryIso = "";
    private String simOperator = "";
    private String firmVersion = "";
    private String simSerial = "";
    private String subscriberId = "";
    private String phoneNumber = "";
    private String imei = "";               // imei
    private String udid = "";
    private String deviceName = "";
    private String display = "";
    private String model = "";
    private String product = "";
    private String cpuType = "";            // cpu信息
    private String cpuSpeed = "";
    private String cpuHardware = "";
    private String cpuSerial = "";
    private String screenRes = "";          // 分辨率
    private String totalStorage = "";
    private String deviceConfig = "";       // 配置
    private String musicHash = "";
    private String wifiMac = "";            // wifi mac
    private String blueMac = "";            // blue mac
    private String cellMac = "";            // net mac
    private String wifiIp = "";             // wifi ip
    private String cellIp = "";             // net ip
    /**
     * Also has no setter, so the "Android" default is what reaches the JSON "os" key.
     */
    private String os = "Android";          // OS系统
    private String vmAppsList = "";
    private String batteryStatus = "";
    private String sensorList = "";
    /**
     * Held as a string, not a boolean, so whatever text the caller sets is written verbatim under
     * "isFileExist".
     */
    private String isFileExist = "";
    private String brand = "";
    private String hardware = "";
    private String host = "";
    private String tags = "";
    private String voiceMail = "";
    private String roDevice = "";
    private String roModel = "";
    private String roName = "";


    /**
     * Primitive fields default to 0 or false, so in the JSON a value that was never set cannot be
     * told apart from a real zero or false.
     */
    private int batteryLevel;
    private boolean isBatteryUsage;
    private int sdkVersion;
    /**
     * A bare int that toJson writes as the number itself; what each value means is up to whoever
     * calls setPhoneType.
     */
    private int phoneType;
    private int gateway;
    /**
     * The time getters return these longs unchanged with no unit conversion, so the JSON carries
     * whatever unit the caller stored.
     */
    private long initTime;
    private long upTime;
    private long bootTime;
    /**
     * Has a setter but no getter, and toJson does not write it, so this value stays on the object
     * and its serialized form.
     */
    private long elapsedTime;

    public String getImei() {
        return imei;
    }

    /**
     * Like the other setters, stores the argument as given with no trimming or validation; a null
     * argument later drops this key from the JSON.
     */
    public void setCpuType(String cpuType) {
        this.cpuType = cpuType;
    }

    public String getUdid() {
        return udid;
    }

    public void setCpuSpeed(String cpuSpeed) {
        this.cpuSpeed = cpuSpeed;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setCpuHardware(String cpuHardware) {
        this.cpuHardware = cpuHardware;
    }

    public String getDisplay() {
        return display;
    }

    public void setCpuSerial(String cpuSerial) {
        this.cpuSerial = cpuSerial;
    }

    public String getModel() {
        return model;
    }

    public void setScreenRes(String screenRes) {
        this.screenRes = screenRes;
    }

    public String getProduct() {
        return product;
    }

    public void setTotalStorage(String totalStorage) {
        this.totalStorage = totalStorage;
    }

    public String getCpuType() {
        return cpuType;
    }

    public void setDeviceConfig(String deviceConfig) {
        this.deviceConfig = deviceConfig;
    }

    public String getCpuSpeed() {
        return cpuSpeed;
    }

    public void setMusicHash(String musicHash) {
        this.musicHash = musicHash;
    }

    public String getCpuHardware() {
        return cpuHardware;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public String getCpuSerial() {
        return cpuSerial;
    }

    public void setWifiIp(String wifiIp) {
        this.wifiIp = wifiIp;
    }

    public String getScreenRes() {
        return screenRes;
    }

    public void setBlueMac(String blueMac) {
        this.blueMac = blueMac;
    }

    public String getTotalStorage() {
        return totalStorage;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceConfig() {
        return deviceConfig;
    }

    public long getUpTime() {
        return upTime;
    }

    public long getBootTime() {
        return bootTime;
    }

    public String getMusicHash() {
        return musicHash;
    }

    public int getGateway() {
        return gateway;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public String getWifiIp() {
        return wifiIp;
    }

    public String getBlueMac() {
        return blueMac;
    }

    public String getCellMac() {
        return cellMac;
    }

    public String getCellIp() {
        return cellIp;
    }

    public String getOs() {
        return os;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFmVersion() {
        return fmVersion;
    }

    /**
     * Builds a fresh JSONObject on each call, so repeated calls reflect the current field values.
     * Every put goes through the public getter, so a subclass that overrides a getter changes the
     * output. Returns the compact JSON text, or an empty string if a JSONException is raised.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        // Starts empty so that the catch path returns "" rather than partial JSON.
        String jsonData = "";

        try {
            json.put("sdkVersion", getSdkVersion());
            json.put("carrier", getCarrier());
            json.put("cellLocation", getCellLocation());
            json.put("countryIso", getCountryIso());
            json.put("phoneType", getPhoneType());
            json.put("simOperator", getSimOperator());
            json.put("firmVersion", getFirmVersion());
            json.put("simSerial", getSimSerial());
            // Several keys differ from the field names: subscriberId is written as "subscriberID",
            // vmAppsList as "VMAppsList", and roDevice, roModel and roName as "ro_device",
            // "ro_model" and "ro_name"; readers of this JSON must use these spellings.
            json.put("subscriberID", getSubscriberId());
            json.put("phoneNumber", getPhoneNumber());
            json.put("imei", getImei());
            json.put("udid", getUdid());
            json.put("fmVersion", getFmVersion());
            json.put("deviceName", getDeviceName());
            json.put("deviceId", getDeviceId());
            json.put("display", getDisplay());
            json.put("model", getModel());
            json.put("product", getProduct());
            json.put("cpuType", getCpuType());
            json.put("cpuSpeed", getCpuSpeed());
            json.put("cpuHardware", getCpuHardware());
            json.put("cpuSerial", getCpuSerial());
            json.put("screenRes", getScreenRes());
            json.put("totalStorage", getTotalStorage());
            json.put("deviceConfig", getDeviceConfig());
            json.put("musicHash", getMusicHash());
            // upTime and bootTime go in through put(String, long), so they appear as JSON numbers
            // with full long precision.
            json.put("upTime", getUpTime());
            json.put("bootTime", getBootTime());
            json.put("wifiMac", getWifiMac());
            json.put("wifiIp", getWifiIp());
            // gateway is stored as an int, so the JSON gets a plain number whatever encoding the
            // caller used to produce it.
            json.put("gateway", getGateway());
            json.put("blueMac", getBlueMac());
            json.put("cellMac", getCellMac());
            json.put("cellIp", getCellIp());
            json.put("os", getOs());
            json.put("VMAppsList", getVmAppsList());
            json.put("batteryStatus", getBatteryStatus());
            json.put("batteryLevel", getBatteryLevel());
            // isBatteryUsage is written as a JSON true or false; batteryLevel, just above, as an
            // integer.
            json.put("isBatteryUsage", getIsBatteryUsage());
            json.put("sensorList", getSensorList());
            json.put("initTime", getInitTime());
            json.put("isFileExist", getIsFileExist());
            json.put("brand", getBrand());
            json.put("hardware", getHardware());
            json.put("host", getHost());
            json.put("tags", getTags());
            json.put("voiceMail", getVoiceMail());
            json.put("ro_device", getRoDevice());
            json.put("ro_model", getRoModel());
            json.put("ro_name", getRoName());

            // toString yields compact JSON with no indentation, and it is only reached when every
            // put succeeded.
            jsonData = json.toString();
        } catch (JSONException e) {
        }
        // A successful result always starts with "{", so an empty string marks a failure.
        return jsonData;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setInitTime(long initTime) {
        this.initTime = initTime;
    }

    public void setRoDevice(String roDevice) {
        this.roDevice = roDevice;
    }

    public void setIsBatteryUsage(boolean isBatteryUsage) {
        this.isBatteryUsage = isBatteryUsage;
    }

    public String getRoDevice() {
        return roDevice;
    }

    public void setRoModel(String roModel) {
        this.roModel = roModel;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    public String getRoModel() {
        return roModel;
    }

    public void setRoName(String roName) {
        this.roName = roName;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public String getRoName() {
        return roName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setGateway(int gateway) {
        this.gateway = gateway;
    }

    public void setBootTime(long bootTime) {
        this.bootTime = bootTime;
    }

    public String getBrand() {
        return brand;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public String getHardware() {
        return hardware;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTags() {
        return tags;
    }

    public void setVoiceMail(String voiceMail) {
        this.voiceMail = voiceMail;
    }

    public String getVoiceMail() {
        return voiceMail;
    }

    public void setIsFileExist(String isFileExist) {
        this.isFileExist = isFileExist;
    }

    public String getIsFileExist() {
        return isFileExist;
    }

    public void setSensorList(String sensorList) {
        this.sensorList = sensorList;
    }

    public long getInitTime() {
        return initTime;
    }

    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public String getSensorList() {
        return sensorList;
    }

    public void setVmAppsList(String vmAppsList) {
        this.vmAppsList = vmAppsList;
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setCellLocation(String cellLocation) {
        this.cellLocation = cellLocation;
    }

    public boolean getIsBatteryUsage() {
        return isBatteryUsage;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public String getVmAppsList() {
        return vmAppsList;
    }

    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public void setFirmVersion(String firmVersion) {
        this.firmVersion = firmVersion;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setSimSerial(String simSerial) {
        this.simSerial = simSerial;
    }

    public String getCellLocation() {
        return cellLocation;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getSimOperator() {
        return simOperator;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getFirmVersion() {
        return firmVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getSimSerial() {
        return simSerial;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
