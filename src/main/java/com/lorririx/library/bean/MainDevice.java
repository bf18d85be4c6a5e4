/*
 * Holds the observable state of one Bluetooth device for data binding, including identity,
 * notification settings, live readings, history-read progress, firmware upgrade state, GPS and
 * tilt values, and tank settings. Setters write a field and then take one of three paths. Some
 * call notifyChange, which tells every bound property to refresh. Some call notifyPropertyChanged
 * with a numeric id, which refreshes listeners for that id only. Some notify nobody, so bound
 * views see those values only on the next refresh. A few accessors normalise values: they clamp,
 * map sentinel readings to zero, fill defaults, or force values when BaseConstants.sIsOemRollsall
 * is set. Equality and hashing use only the MAC.
 */
package com.lorririx.library.bean;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import com.bhm.ble.device.BleDevice;
import com.lorririx.ble.callback.Listener;
import com.lorririx.ble.callback.SConnectListener;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备信息基类
 */
public class MainDevice extends BaseObservable {

    /**
     * Leaves every field at its initializer value, with mac, device and id null, for callers that
     * fill the object through setters afterwards.
     */
    public MainDevice() {
    }


    /**
     * Field initializers run before this body even though they are declared further down, so name
     * is still "" here. The isEmpty check therefore always passes and name is always copied from
     * the device. A null device throws at getName. Fields are assigned directly, so no binding
     * notification fires during construction.
     */
    public MainDevice(BleDevice device) {
        this.device = device;
        if (TextUtils.isEmpty(name)) {
            name = device.getName();
        }
        mac = device.getMac();

        Log.e("测试测试----1111", "   name:" + name + "    mac:" + mac);
    }

    /**
     * Boxed so that null can mean no id has been assigned yet; nothing in this class assigns it
     * except setId.
     */
    private Long id;
    private int devMode; //0:旧户 1:新户
    private boolean isMainPage = true;

    private boolean isGetSn; //是否已经获取过sn

    public int getDevMode() {
        return devMode;
    }

    public void setDevMode(int devMode) {
        Log.e("串改devMode", "   devMode:" + devMode);
        this.devMode = devMode;
    }

    public boolean isMainPage() {
        return isMainPage;
    }

    public void setMainPage(boolean mainPage) {
        isMainPage = mainPage;
    }

    private int carId;

    public boolean isGetSn() {
        return isGetSn;
    }

    public void setGetSn(boolean getSn) {
        isGetSn = getSn;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    private long position; //定位

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    private String mac; //蓝牙MAC地址
    private String name = ""; //蓝牙名字
    private boolean isUpdateName = false;


    /**
     * The MAC is the sole identity used by equals and hashCode, and it is null on instances built
     * with the no-arg constructor until setMac or setDevice runs.
     */
    public String getMac() {
        return mac;
    }

    /**
     * Stores without notifying. Changing the MAC of an instance already held in a hash-based set
     * or map leaves it filed under its old hash, so lookups by the new MAC will miss it.
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    private BleDevice device;

    public BleDevice getDevice() {
        return device;
    }

    /**
     * Expects a non-null device. Unlike the constructor, this leaves name untouched and only
     * refreshes mac. It then calls notifyChange, so every bound property is re-read.
     */
    public void setDevice(BleDevice device) {
        this.device = device;
        setMac(device.getMac());
        notifyChange();
    }


    public String getName() {
        return name;
    }

    /**
     * When the value is unchanged, the method returns before any binding notification. A stored
     * name may be null (a device that reports none).
     */
    public void setName(String name) {
        // The log line runs before the equality check, so it appears even for a call that changes
        // nothing.
        Log.e("setName", " name:" + name);
        if (TextUtils.equals(this.name, name)) {
            return;
        }
        this.name = name;
        // Fires the single-field id 33 and then a notification for all properties, so listeners
        // tied to id 33 are called twice.
        notifyPropertyChanged(33);
        notifyChange();
    }

    //每天定时
    private int daily = 2; // 1:自定义绿灯时间  2:绿灯恢复时  3:开启引擎时  4:离开车辆时 5:后门关闭时
    private int dailyTime;
    private boolean dailyStatus = true;//每天定时开关 0关 1开

    //推送通知：异常变化
    private int abnormal = 1;
    private int abnormalTime;

    public int getDaily() {
        return daily;
    }

    /**
     * The schedule type, its time and the switch each notify all properties, so a view showing the
     * daily reminder refreshes on any of the three.
     */
    public void setDaily(int daily) {
        this.daily = daily;
        notifyChange();
    }

    public int getDailyTime() {
        return dailyTime;
    }

    public void setDailyTime(int dailyTime) {
        this.dailyTime = dailyTime;
        notifyChange();
    }

    public int getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(int abnormal) {
        this.abnormal = abnormal;
        notifyChange();
    }

    public int getAbnormalTime() {
        return abnormalTime;
    }

    /**
     * This setter does not notify, unlike setAbnormal, so a bound view shows the new value only
     * after some other setter triggers a refresh.
     */
    public void setAbnormalTime(int abnormalTime) {
        this.abnormalTime = abnormalTime;
    }

    //推送通知：车辆未熄火
    private boolean isAlreadySet;//是否已经设置车辆未熄火推送设置
    private long launchTime;//时间戳
    private String launchData;//16进制原始数据

    public long getLaunchTime() {
        return launchTime;
    }

    public void setLaunchTime(long launchTime) {
        // Any value at or below 1577808000 is stored as 0. For example, 0, -5 and 1000 all become
        // 0, while 1577808001 is kept as given.
        if (launchTime <= 1577808000)
            launchTime = 0;
        this.launchTime = launchTime;
        notifyChange();
    }

    public String getLaunchData() {
        return launchData;
    }

    public void setLaunchData(String launchData) {
        // Stores the raw data and then notifies binding id 25 followed by all properties.
        this.launchData = launchData;
        notifyPropertyChanged(25);
        notifyChange();
    }

    private long replaceBattery;

    public long getReplaceBattery() {
        return replaceBattery;
    }

    public void setReplaceBattery(long replaceBattery) {
        // Notifies only binding id 35, not the whole object.
        this.replaceBattery = replaceBattery;
        notifyPropertyChanged(35);
    }

    private boolean iShowNewVer; //是否显示过新版本提示弹窗
    private boolean isForceUpgrade; //是否显示过强制升级提示弹窗

    private boolean isPassword;//设备是否有密码
    private String tempPwd;//设备密码临时数据

    private boolean isCheckPassword;//是否检测过密码  防止断开后刷新页面状态显示

    public boolean isPassword() {
        return isPassword;
    }

    /**
     * Only id 40 is notified. This flag is separate from isPwd and isPwdData further down, and
     * setting one of them never changes the others.
     */
    public void setPassword(boolean password) {
        isPassword = password;
        notifyPropertyChanged(40);
    }

    public boolean isCheckPassword() {
        return isCheckPassword;
    }

    public void setCheckPassword(boolean checkPassword) {
        isCheckPassword = checkPassword;
        notifyChange();
    }

    private boolean isHistoryReading; //判断是否读取历史数据

    public boolean isHistoryReading() {
        return isHistoryReading;
    }

    /**
     * Notifies only id 37, so views bound to other properties do not refresh when history reading
     * starts or stops.
     */
    public void setHistoryReading(boolean historyReading) {
        isHistoryReading = historyReading;
        notifyPropertyChanged(37);

    }

    private int curValue;//电池电量

    public int getCurValue() {
        return curValue;
    }

    private int dataLength;//0901命令returnOrder返回数据总长度

    public int getDataLength() {
        return dataLength;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    private int lastPos;//历史数据上一次的位置，用于断连重连后，衔接读取数据的位置

    public int getLastPos() {
        return lastPos;
    }

    public void setLastPos(int lastPos) {
        this.lastPos = lastPos;
    }

    private byte[] proCmd;//历史数据上一次的0902  4bytes 用于断连重连后，衔接读取数据的位置

    public byte[] getProCmd() {
        return proCmd;
    }

    /**
     * Keeps the caller's array reference without copying, so later changes to that array are
     * visible through getProCmd.
     */
    public void setProCmd(byte[] proCmd) {
        this.proCmd = proCmd;
    }

    private boolean isDailyNotification;//是否开启了每日定时提醒  app主动设置的开关

    public boolean isDailyNotification() {
        return isDailyNotification;
    }

    public void setDailyNotification(boolean dailyNotification) {
        isDailyNotification = dailyNotification;
    }

    /**
     * Notifies id 24 first and then all properties. The matching getter sits further up, next to
     * the field.
     */
    public void setCurValue(int curValue) {
        this.curValue = curValue;
        notifyPropertyChanged(24);
        notifyChange();
    }

    private int curTemp;//温度
    private boolean is24;//制造时间

    public int getCurTemp() {
        return curTemp;
    }

    public void setCurTemp(int curTemp) {
        this.curTemp = curTemp;
        notifyChange();
    }

    public boolean isIs24() {
        return is24;
    }

    public void setIs24(boolean is24) {
        this.is24 = is24;
        notifyChange();
    }

    private int mode = 0; // 	1:锂电池 2:铅酸 4:突波/供电（占用中，目前配件不支持）
    private boolean isEvCar;//是否是电动车

    /**
     * Reading has a side effect when the OEM flag is set: a mode of 0 is rewritten to 2 and kept.
     * For example, a fresh object returns 2 and its field is now 2. With the flag clear, the raw
     * value is returned, including the default 0.
     */
    public int getMode() {
        if (BaseConstants.sIsOemRollsall && mode == 0)
            mode = 2;
        return mode;
    }

    /**
     * With the OEM flag set, setMode(0) stores 2, and any other value is stored as given. Every
     * path ends with a notification for all properties.
     */
    public void setMode(int mode) {
        if (BaseConstants.sIsOemRollsall && mode == 0) {
            this.mode = 2;
            notifyChange();
            return;
        }
        this.mode = mode;
        notifyChange();
    }

    /**
     * With the OEM flag set, this always returns true and persists that value, whatever was stored
     * before.
     */
    public boolean isEvCar() {
        if (BaseConstants.sIsOemRollsall)
            isEvCar = true;

        return isEvCar;
    }

    /**
     * With the OEM flag set, the argument is ignored and the field is forced to true. No
     * notification fires on either path.
     */
    public void setEvCar(boolean evCar) {
        if (BaseConstants.sIsOemRollsall){
            isEvCar = true;
            return;
        }
        isEvCar = evCar;
    }

    /**
     * An ObservableArrayList, so list-bound views can follow additions. The bean-level
     * notifyChange in addCurVol is a separate signal.
     */
    private ObservableArrayList<RealTimeData> curVols = new ObservableArrayList<>();

    public ObservableArrayList<RealTimeData> getCurVols() {
        return curVols;
    }

    /**
     * Swaps the list object without notifying. Views already attached to the old list keep
     * watching the old one until they re-read getCurVols.
     */
    public void setCurVols(ObservableArrayList<RealTimeData> curVols) {
        this.curVols = curVols;
    }

    /**
     * Appends the sample, then trims entries older than 360 timestamp units before this sample's
     * own timestamp. The cut-off is measured from the sample just added, not from the newest in
     * the list. The added sample itself is never trimmed.
     */
    public void addCurVol(RealTimeData data) {
        curVols.add(data);
        //移除比最新数据早360以上的数据
        int time = data.getTimestamp();
        // Stale entries are gathered first and removed afterwards, so the indexed loop never runs
        // over a list that is shrinking under it.
        List<RealTimeData> datas = new ArrayList<>();
        for (int i = 0; i < curVols.size(); i++) {
            // Worked case: if the new timestamp is 1000, the cut-off is 640. An entry at 639 is
            // removed and one at 640 stays.
            if (curVols.get(i).getTimestamp() < time - 360) {
                datas.add(curVols.get(i));
            }
        }
        curVols.removeAll(datas);
        notifyChange();
    }

    //上一次接收到长数据包的时间
    private long lastLongTime;

    public long getLastLongTime() {
        return lastLongTime;
    }

    public void setLastLongTime(long lastLongTime) {
        this.lastLongTime = lastLongTime;
    }

    //当前设备固件版本
    private float currentVersion;

    public float getCurrentVersion() {
        return currentVersion;
    }

    /**
     * Also writes version without notifying. setVersion writes both fields and notifies. Because
     * these two setters are the only writers, version and currentVersion always hold the same
     * value.
     */
    public void setCurrentVersion(float currentVersion) {
        this.currentVersion = currentVersion;
        version = currentVersion;
    }

    private boolean isShowFistUp; //是否显示首次升级提示 只显示一次

    public boolean isShowFistUp() {
        return isShowFistUp;
    }

    public void setShowFistUp(boolean showFistUp) {
        isShowFistUp = showFistUp;
    }


    private String sixteenData; //16进制的数据

    public String getSixteenData() {
        return sixteenData;
    }

    /**
     * Logs every value before storing it; no binding notification follows.
     */
    public void setSixteenData(String sixteenData) {
        LogUtil.error("DeviceInfo.java", "setSixteenData 428\t: " + sixteenData);
        this.sixteenData = sixteenData;
    }

    private int hardVersion = 0;//硬件版本
    private String testTime;//检测时长

    public int getHardVersion() {
        return hardVersion;
    }

    public void setHardVersion(int hardVersion) {
        this.hardVersion = hardVersion;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }
    private int historyCount = 0; //历史记录总数量
    private int historyDescCount = 0; //逆序数据包个数
    private long historyTime = 0;//上一次读取历史数据的时间
    private long historyLastTime = 0;//和systemtime对比获取的时间戳
    private boolean isRepeat = false;//是否已经上报过重新读取历史数据

    public int getHistoryCount() {
        return historyCount;
    }

    /**
     * Notifies id 36 so count-bound views refresh. The other history counters below are silent.
     */
    public void setHistoryCount(int historyCount) {
        this.historyCount = historyCount;
        notifyPropertyChanged(36);
    }

    public int getHistoryDescCount() {
        return historyDescCount;
    }

    public void setHistoryDescCount(int historyDescCount) {
        this.historyDescCount = historyDescCount;
    }

    public long getHistoryTime() {
        return historyTime;
    }

    /**
     * Starting a new history read clears the repeat-report flag, so a fresh re-read can be
     * reported again. It also stamps historyLastTime with the current wall-clock milliseconds,
     * whatever value is passed in.
     */
    public void setHistoryTime(long historyTime) {
        isRepeat = false;
        this.historyTime = historyTime;
        historyLastTime = System.currentTimeMillis();
    }

    public long getHistoryLastTime() {
        return historyLastTime;
    }

    /**
     * Lets callers overwrite the stamp that setHistoryTime records automatically.
     */
    public void setHistoryLastTime(long historyLastTime) {
        this.historyLastTime = historyLastTime;
    }

    public boolean isRepeat() {
        return isRepeat;
    }

    public void setRepeat(boolean repeat) {
        isRepeat = repeat;
    }

    private String newVerUrl;//新的固件版本文件路径
    private float newVer;//新的固件版本号
    private boolean isReadNewVer;//是否已经读取了新的固件版本

    public String getNewVerUrl() {
        return newVerUrl;
    }

    /**
     * Only the URL notifies. setNewVer and setReadNewVer below store silently.
     */
    public void setNewVerUrl(String newVerUrl) {
        this.newVerUrl = newVerUrl;
        notifyChange();
    }

    public float getNewVer() {
        return newVer;
    }

    public void setNewVer(float newVer) {
        this.newVer = newVer;
    }

    public boolean isReadNewVer() {
        return isReadNewVer;
    }

    public void setReadNewVer(boolean readNewVer) {
        isReadNewVer = readNewVer;
    }

    private int initStep = 0; //设置信息步骤
    private int startTestStatu = 0; //开始设置步骤是否完成
    private int idleSpeed;//怠速
    private int highSpeed;//高速
    private long idleSpeedTestTime;//怠速车型设置/检测时间

    public int getInitStep() {
        return initStep;
    }

    /**
     * Logs the step and notifies id 38. startTestStatu uses its own id, 39.
     */
    public void setInitStep(int initStep) {
        Log.e("setInitStep", " initStep:" + initStep);
        this.initStep = initStep;
        notifyPropertyChanged(38);
    }

    public int getStartTestStatu() {
        return startTestStatu;
    }

    public void setStartTestStatu(int startTestStatu) {
        this.startTestStatu = startTestStatu;
        notifyPropertyChanged(39);
    }

    public int getIdleSpeed() {
        return idleSpeed;
    }

    public void setIdleSpeed(int idleSpeed) {
        this.idleSpeed = idleSpeed;
    }

    public int getHighSpeed() {
        return highSpeed;
    }

    public void setHighSpeed(int highSpeed) {
        this.highSpeed = highSpeed;
    }

    public long getIdleSpeedTestTime() {
        return idleSpeedTestTime;
    }

    /**
     * Notifies all properties. The idle and high speed setters above do not notify.
     */
    public void setIdleSpeedTestTime(long idleSpeedTestTime) {
        this.idleSpeedTestTime = idleSpeedTestTime;
        notifyChange();
    }

    public boolean isDailyStatus() {
        return dailyStatus;
    }

    /**
     * Defaults to true at construction, while abnormalStatus defaults to false.
     */
    public void setDailyStatus(boolean dailyStatus) {
        this.dailyStatus = dailyStatus;
        Log.e("test-----", "   dailyStatus:" + dailyStatus);
        notifyChange();
    }

    public boolean isAbnormalStatus() {
        return abnormalStatus;
    }

    public void setAbnormalStatus(boolean abnormalStatus) {
        this.abnormalStatus = abnormalStatus;
        notifyChange();
    }

    private boolean abnormalStatus;//异常变化开关 0关 1开


    private long connectTime = 0; //连接设备的时间
    private int upgradeStatu = 0; //升级固件的状态  0：不在强制升级中  1：开始升级 2：升级完成

    public long getConnectTime() {
        return connectTime;
    }

    public void setConnectTime(long connectTime) {
        this.connectTime = connectTime;
    }

    public int getUpgradeStatu() {
        return upgradeStatu;
    }

    private List<BatteryHistoryData> historicalData = new ArrayList<>();//存放历史蓝牙数据

    /**
     * Recreates an empty list if setHistoricalData(null) was called, so callers can add without a
     * null check. The returned list is the live field, not a copy.
     */
    public List<BatteryHistoryData> getHistoricalData() {
        if (historicalData == null)
            historicalData = new ArrayList<>();
        return historicalData;
    }

    public void setHistoricalData(List<BatteryHistoryData> historicalData) {
        this.historicalData = historicalData;
    }

    /**
     * Notifies only binding id 1 for upgrade-state changes.
     */
    public void setUpgradeStatu(int upgradeStatu) {
        this.upgradeStatu = upgradeStatu;
        notifyPropertyChanged(1);
    }

    public boolean isiShowNewVer() {
        return iShowNewVer;
    }

    public void setiShowNewVer(boolean iShowNewVer) {
        this.iShowNewVer = iShowNewVer;
    }

    public boolean isForceUpgrade() {
        return isForceUpgrade;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        isForceUpgrade = forceUpgrade;
    }

    private boolean isMtu = false;//是否设置成功MTU

    public boolean isMtu() {
        return isMtu;
    }

    /**
     * Boolean overload recording whether the MTU request succeeded. setMtu(int) further down
     * stores the size in a separate field and notifies, for example setMtu(true) versus
     * setMtu(185).
     */
    public void setMtu(boolean mtu) {
        isMtu = mtu;
    }

    private byte[] testData;

    public byte[] getTestData() {
        return testData;
    }

    public void setTestData(byte[] testData) {
        this.testData = testData;
    }

    /**
     * Two devices are equal whenever their MACs match, with every other field ignored, and two
     * instances with null MACs are also equal. Subclasses pass the instanceof check, so a subclass
     * instance can equal a plain MainDevice.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainDevice)) {
            return false;
        }
        MainDevice other = (MainDevice) obj;
        return TextUtils.equals(this.getMac(), other.getMac());
    }

    @Override
    public int hashCode() {
        // Hashes the same MAC that equals compares, giving 0 for null, so equal objects always
        // share a hash code.
        return getMac() == null ? 0 : getMac().hashCode();
    }

    private int satelliteNum;//卫星个数

    public int getSatelliteNum() {
        return satelliteNum;
    }

    /**
     * The value 255 is stored as 0; every other value, including 254, is kept.
     */
    public void setSatelliteNum(int satelliteNum) {
        this.satelliteNum = satelliteNum;
        if (satelliteNum == 255) {
            this.satelliteNum = 0;
        }
    }

    private int serialNumber;//序列号

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    private double hdop;//卫星信号质量

    public double getHdop() {
        return hdop;
    }

    public void setHdop(double hdop) {
        this.hdop = hdop;
    }

    private int voltagePercent;//电压百分比

    public int getVoltagePercent() {
        return voltagePercent;
    }

    public void setVoltagePercent(int voltagePercent) {
        this.voltagePercent = voltagePercent;
    }

    private int batteryStatus;//电池状态  0放电 1充电 2充满

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    private int testMode;//测试模式
    public int getTestMode() {
        return testMode;
    }

    public void setTestMode(int testMode) {
        this.testMode = testMode;
    }

    private float velocity;//速度
    public float getVelocity() {
        return velocity;
    }

    public void setVelocity(float velocity) {
        this.velocity = velocity;
    }

    private float distance;//距离
    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    private float altitude;//海拔
    public float getAltitude() {
        return altitude;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    private double directionG;//方向G值
    public double getDirectionG() {
        return directionG;
    }

    public void setDirectionG(double directionG) {
        this.directionG = directionG;
    }

    private double accelerationG;//加速度G值
    public double getAccelerationG() {
        return accelerationG;
    }

    public void setAccelerationG(double accelerationG) {
        this.accelerationG = accelerationG;
    }

    private double longitude;//经度
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    private double latitude;//纬度
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    private double highLatitude;//纬度
    public double getHighLatitude() {
        return highLatitude;
    }

    public void setHighLatitude(double highLatitude) {
        this.highLatitude = highLatitude;
    }
    private double highLongitude;//最高经度
    public double getHighLongitude() {
        return highLongitude;
    }

    public void setHighLongitude(double highLongitude) {
        this.highLongitude = highLongitude;
    }

    private float version;//固件版本
    public float getVersion() {
        return version;
    }

    public void setVersion(float version) {
        this.version = version;
        currentVersion = version;
        notifyChange();
    }


    private float newVersion;//服务器返回 最新固件版本
    public float getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(float newVersion) {
        this.newVersion = newVersion;
    }


    /**
     * transient, so Java serialization and serializers that honour the modifier skip it and it
     * reads back as 0.
     */
    private transient int checksum;//固件校验码
    private String verUrl;//固件下载地址
    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public String getVerUrl() {
        return verUrl;
    }

    public void setVerUrl(String verUrl) {
        this.verUrl = verUrl;
    }
    private String sn;//模块唯一编号
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
    /**
     * Also transient and reset to 0 after deserialization, like checksum.
     */
    private transient int sendGpsStatu = 0; // 判断是否允许启动GPS定位

    public int getSendGpsStatu() {
        return sendGpsStatu;
    }

    public void setSendGpsStatu(int sendGpsStatu) {
        this.sendGpsStatu = sendGpsStatu;
    }
    private int statu;//测试状态
    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    /**
     * Setter stores the given list reference directly; the getter returns the live list.
     */
    private ArrayList<LinearMode> selectLinearMode = new ArrayList<>();//线性模式勾选的选择项
    public ArrayList<LinearMode> getSelectLinearMode() {
        return selectLinearMode;
    }

    public void setSelectLinearMode(ArrayList<LinearMode> selectLinearMode) {
        this.selectLinearMode = selectLinearMode;
    }

    private String modelName = "";//车牌号
    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
    private String modelNumber = "";//车型
    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }
    private long totalTime;//总时长
    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }
    private String temp = "0.0";//温度
    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }
    private String address = "";//地址
    /**
     * Returns "" for both null and empty, so callers never receive null, although the field itself
     * can still hold null after setAddress(null).
     */
    public String getAddress() {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    private String windSpeed = "0.0"; //风速

    private String humidity = "0.0"; //湿度

    private String pressure = "0.0"; //压力

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }
    private boolean isMultimode = true; //是否开启多模式
    private String curTestmodeName = ""; //当前测试模式名字

    public boolean getIsMultimode() {
        return isMultimode;
    }

    public void setIsMultimode(boolean isMultimode) {
        this.isMultimode = isMultimode;
    }

    public String getCurTestmodeName() {
        return curTestmodeName;
    }

    public void setCurTestmodeName(String curTestmodeName) {
        this.curTestmodeName = curTestmodeName;
    }
    private int signal;//信号
    public int getSignal() {
        return signal;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }
    private boolean isStartTest;//测试开始标识
    public boolean getIsStartTest() {
        return isStartTest;
    }

    public void setIsStartTest(boolean startTest) {
        isStartTest = startTest;
    }
    private boolean isEndTest;//测试结束标识
    public boolean getIsEndTest() {
        return isEndTest;
    }

    public void setIsEndTest(boolean endTest) {
        isEndTest = endTest;
    }
    private String curCarName = "";//保存连接成功时当前正在使用的车牌名字
    public String getCurCarName() {
        return curCarName;
    }

    public void setCurCarName(String curCarName) {
        this.curCarName = curCarName;
    }

    private String averageG;//平均G评分
    public String getAverageG() {
        return averageG;
    }

    public void setAverageG(String averageG) {
        this.averageG = averageG;
    }
    private String gpsSlope;//GPS海拔评分
    public String getGpsSlope() {
        return gpsSlope;
    }

    public void setGpsSlope(String gpsSlope) {
        this.gpsSlope = gpsSlope;
    }

    /**
     * The latitude and longitude lists are independent objects, and nothing here keeps their sizes
     * in step.
     */
    private ArrayList<Double> latData = new ArrayList<>();//纬度集合
    public ArrayList<Double> getLatData() {
        return latData;
    }

    public void setLatData(ArrayList<Double> latData) {
        this.latData = latData;
    }
    private ArrayList<Double> lonData = new ArrayList<>();//经度集合
    public ArrayList<Double> getLonData() {
        return lonData;
    }

    public void setLonData(ArrayList<Double> lonData) {
        this.lonData = lonData;
    }
    private String dewTemp = "0.0";//露点
    public String getDewTemp() {
        return dewTemp;
    }

    public void setDewTemp(String dewTemp) {
        this.dewTemp = dewTemp;
    }

    private int endValue;//结束电压

    public int getEndValue() {
        return endValue;
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
    }
    private boolean isAdd;//是否需要添加记录
    private boolean isSpeedMode; //是否是怠速模式
    private float totalDistance; //总距离
    private int status; //状态  0关  1开

    public boolean getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }
    public boolean getIsSpeedMode() {
        return isSpeedMode;
    }

    public void setIsSpeedMode(boolean isSpeedMode) {
        this.isSpeedMode = isSpeedMode;
    }
    public float getTotalDistance() {
        return totalDistance;
    }
    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    //1倾斜传感器
    private int deviceStatus = 3; //当前状态：0停车 1倾斜 2载重

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    private boolean isAlreadyUpdate;//判断是否已经提示过更新

    public boolean isAlreadyUpdate() {
        return isAlreadyUpdate;
    }

    public void setAlreadyUpdate(boolean alreadyUpdate) {
        isAlreadyUpdate = alreadyUpdate;
    }

    private boolean isUphill = true; //是否是上坡  倾斜时判断
    private float slope = 0.0f; //倾斜角度
    private String slopeStr = ""; //首页的大角度显示
    private String slopeValue = ""; //首页的大坡度显示
    private boolean isLeftTilt = true; //是否左倾斜  载重时判断
    private float angles = 0.0f; //载重角度
    private String anglesValue = ""; //首页的大载重角度显示
    private float actualAngle = 0.0f;//实际角度
    private int unit = 1;// 倾斜单位 1坡度 2%角度

    public boolean isUphill() {
        return isUphill;
    }

    public void setUphill(boolean uphill) {
        isUphill = uphill;
    }

    public boolean isLeftTilt() {
        return isLeftTilt;
    }

    public void setLeftTilt(boolean leftTilt) {
        isLeftTilt = leftTilt;
    }

    public float getSlope() {
        return slope;
    }

    public void setSlope(float slope) {
        this.slope = slope;
    }

    public String getSlopeStr() {
        return slopeStr;
    }

    public void setSlopeStr(String slopeStr) {
        this.slopeStr = slopeStr;
    }

    public String getSlopeValue() {
        return slopeValue;
    }

    public void setSlopeValue(String slopeValue) {
        this.slopeValue = slopeValue;
    }

    public int getUnit() {
        return unit;
    }

    public float getActualAngle() {
        return actualAngle;
    }

    public float getAngles() {
        return angles;
    }

    public String getAnglesValue() {
        return anglesValue;
    }

    public void setAnglesValue(String anglesValue) {
        this.anglesValue = anglesValue;
    }

    private int carModel = 0; //车型 0小中型轿车 1中大型轿车等 2SUV
    /**
     * The centimetre and inch dimensions are separate fields with no conversion between them.
     * Setting one leaves the other unchanged.
     */
    private int carWidthCm = 244; //车辆宽度 单位cm
    private int carHeightCm = 1457;   //车辆到地面间距 单位cm
    private int carWidthInch = 96; //车辆宽度 单位inch
    private int carHeightInch = 180;   //车辆到地面间距 单位inch
    private int installationLocation = 0; //产品安装位置  0双叶轮内距 1双叶轮外距 2驱动轮
    private int accuracyLevel = 0; //精度等级 0偏移模式 1高精度模式

    public int getCarModel() {
        return carModel;
    }

    public int getCarWidthCm() {
        return carWidthCm;
    }

    public void setCarWidthCm(int carWidthCm) {
        this.carWidthCm = carWidthCm;
    }

    public int getCarWidthInch() {
        return carWidthInch;
    }

    public void setCarWidthInch(int carWidthInch) {
        this.carWidthInch = carWidthInch;
    }

    public int getCarHeightCm() {
        return carHeightCm;
    }

    public void setCarHeightCm(int carHeightCm) {
        this.carHeightCm = carHeightCm;
    }

    public int getCarHeightInch() {
        return carHeightInch;
    }

    public void setCarHeightInch(int carHeightInch) {
        this.carHeightInch = carHeightInch;
    }

    public int getAccuracyLevel() {
        return accuracyLevel;
    }
    public int getInstallationLocation() {
        return installationLocation;
    }
    public void setUnit(int unit) {
        this.unit = unit;
    }
    public void setAccuracyLevel(int accuracyLevel) {
        this.accuracyLevel = accuracyLevel;
    }
    public void setActualAngle(float actualAngle) {
        this.actualAngle = actualAngle;
    }
    public void setAngles(float angles) {
        this.angles = angles;
    }
    public void setCarModel(int carModel) {
        this.carModel = carModel;
    }
    public void setInstallationLocation(int installationLocation) {
        this.installationLocation = installationLocation;
    }

    //新蓝牙协议相关 start
    public String getTempPwd() {
        // A null password is replaced by "" and stored, so later reads return "" rather than null.
        if (TextUtils.isEmpty(tempPwd)) {
            tempPwd = "";
        }
        return tempPwd;
    }

    public void setTempPwd(String tempPwd) {
        this.tempPwd = tempPwd;
    }
    /**
     * Password protection starts off, while the password-set flag starts on. They are written
     * independently.
     */
    private boolean isPwdData = false; //是否开启密码保护
    private boolean isPwd = true; //密码是否已设置

    public boolean isPwdData() {
        return isPwdData;
    }

    public void setPwdData(boolean pwdData) {
        isPwdData = pwdData;
    }

    public boolean isPwd() {
        return isPwd;
    }

    public void setPwd(boolean pwd) {
        isPwd = pwd;
    }
    private int isFirstInstall = 1; //是否初始安装
    /**
     * Must be assigned before updateData is called. Both the getsConnectListener and
     * getSConnectListener accessor pairs read and write this same field.
     */
    private SConnectListener sConnectListener; //读取数据

    public int getIsFirstInstall() {
        return isFirstInstall;
    }

    public void setIsFirstInstall(int isFirstInstall) {
        this.isFirstInstall = isFirstInstall;
    }

    public SConnectListener getsConnectListener() {
        return sConnectListener;
    }

    public void setsConnectListener(SConnectListener sConnectListener) {
        this.sConnectListener = sConnectListener;
    }

    // Kotlin callers use the property form x.sConnectListener, which needs these names.
    public SConnectListener getSConnectListener() {
        return sConnectListener;
    }

    public void setSConnectListener(SConnectListener sConnectListener) {
        this.sConnectListener = sConnectListener;
    }

    private Listener listener;

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
    /**
     * Forwards straight to the connect listener with no null check, so calling this before a
     * listener is set throws NullPointerException.
     */
    public void updateData(){
        sConnectListener.updateRealTimeData();
    }

    private int mtu;

    public int getMtu() {
        return mtu;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
        notifyChange();
    }

    private int connectState;//模块连接状态

    public int getConnectState() {
        Log.e("connectState---","   getConnectState:"+connectState);
        return connectState;
    }

    /**
     * Logs, notifies all properties, and then also notifies id 66.
     */
    public void setConnectState(int connectState) {
        this.connectState = connectState;
        Log.e("connectState---","   setConnectState:"+connectState);
        notifyChange();
        notifyPropertyChanged(66);
    }
    //新蓝牙协议相关 end
    private int startingVoltage;//启动电压
    public int getStartingVoltage() {
        return startingVoltage;
    }

    public void setStartingVoltage(int startingVoltage) {
        this.startingVoltage = startingVoltage;
    }

    private boolean isStartVoltageNotification;//启动电压已设置

    public boolean isStartVoltageNotification() {
        return isStartVoltageNotification;
    }

    public void setStartVoltageNotification(boolean startVoltageNotification) {
        isStartVoltageNotification = startVoltageNotification;
    }

    public boolean isAlreadySet() {
        return isAlreadySet;
    }

    public void setAlreadySet(boolean alreadySet) {
        isAlreadySet = alreadySet;
    }

    private boolean isConnecting;

    /**
     * Every read and write of the connecting flag is logged. It is stored without notification.
     */
    public boolean isConnecting() {
        Log.e("Connecting","isConnecting  " +isConnecting);
        return isConnecting;
    }

    public void setConnecting(boolean connecting) {
        Log.e("Connecting","setConnecting  " +connecting);
        isConnecting = connecting;
    }

    public boolean isUpdateName() {
        return isUpdateName;
    }

    public void setUpdateName(boolean updateName) {
        isUpdateName = updateName;
    }

    private int mediumIndex = 0; //介质序号  默认0 Default  1 iPhone   2 Samsung   3 Onix   4 Custom

    private int regionIndex = 0; //地区序号  默认0   1 HSV/Imperial   2 HSV/Metric    3 CSV/Imperial    4 CSV/Metric.

    private int tankSizeIndex = 0; //油箱大小 默认0    1 Small 2 Medium 3 Large

    private int directionIndex = 0;    //朝向  默认0    1 Standard 2 Flipped

    private int qualityThresholdIndex = 0; //质量门限  默认0   1 Low 2 Normal 3 High

    private int levelUnitsIndex = 0; //液面单位   默认0     1 Inches     2 Centimeters

    private int propaneButaneProgress = 50; //丙醛混合  默认50

    private int notificationSwitch = 0; //通知开关 默认0

    private int isAbove = 0; //高于低于  默认0   1 Above    2 Below

    private int alarmThresholdProgress = 50; //报警门限默认50

    private int notificationFrequencyIndex = 0; //通知频率默认0   1 Once Only   2 Hourly  3 Daily

    private float tankHeight = 13.6f; //油箱高度  默认13.6

    private int isCm = 0; //单位 0

    public int getMediumIndex() {
        return mediumIndex;
    }

    /**
     * Of the tank settings, only medium, direction, level units and isCm notify when set. Region,
     * tank size, quality threshold, the progress values, the switch, above/below and frequency
     * store silently.
     */
    public void setMediumIndex(int mediumIndex) {
        this.mediumIndex = mediumIndex;
        notifyChange();
    }

    public int getRegionIndex() {
        return regionIndex;
    }

    public void setRegionIndex(int regionIndex) {
        this.regionIndex = regionIndex;
    }

    public int getTankSizeIndex() {
        return tankSizeIndex;
    }

    public void setTankSizeIndex(int tankSizeIndex) {
        this.tankSizeIndex = tankSizeIndex;
    }

    public int getDirectionIndex() {
        return directionIndex;
    }

    public void setDirectionIndex(int directionIndex) {
        this.directionIndex = directionIndex;
        notifyChange();
    }

    public int getQualityThresholdIndex() {
        return qualityThresholdIndex;
    }

    public int getLevelUnitsIndex() {
        return levelUnitsIndex;
    }

    public void setLevelUnitsIndex(int levelUnitsIndex) {
        this.levelUnitsIndex = levelUnitsIndex;
        notifyChange();
    }

    public void setQualityThresholdIndex(int qualityThresholdIndex) {
        this.qualityThresholdIndex = qualityThresholdIndex;
    }

    public int getPropaneButaneProgress() {
        return propaneButaneProgress;
    }

    public void setPropaneButaneProgress(int propaneButaneProgress) {
        this.propaneButaneProgress = propaneButaneProgress;
    }

    public int getNotificationSwitch() {
        return notificationSwitch;
    }

    public void setNotificationSwitch(int notificationSwitch) {
        this.notificationSwitch = notificationSwitch;
    }

    public int getIsAbove() {
        return isAbove;
    }

    public void setIsAbove(int isAbove) {
        this.isAbove = isAbove;
    }

    public int getAlarmThresholdProgress() {
        return alarmThresholdProgress;
    }

    public void setAlarmThresholdProgress(int alarmThresholdProgress) {
        this.alarmThresholdProgress = alarmThresholdProgress;
    }

    public int getNotificationFrequencyIndex() {
        return notificationFrequencyIndex;
    }

    public void setNotificationFrequencyIndex(int notificationFrequencyIndex) {
        this.notificationFrequencyIndex = notificationFrequencyIndex;
    }

    /**
     * A stored height of exactly 0 is replaced by the 13.6 default and kept. This also covers
     * -0.0f, since it compares equal to 0. For example, setTankHeight(0) followed by getTankHeight
     * returns 13.6.
     */
    public float getTankHeight() {
        Log.e("tankHeight--","getTankHeight  :"+tankHeight);
        if (tankHeight == 0) {
            tankHeight = 13.6f;
        }
        return tankHeight;
    }

    public void setTankHeight(float tankHeight) {
        Log.e("tankHeight--","setTankHeight  :"+tankHeight);
        this.tankHeight = tankHeight;
    }

    private boolean isSendNotification; //主动设置的通知开关 只是app个控制开关用

    public boolean isSendNotification() {
        return isSendNotification;
    }

    public void setSendNotification(boolean sendNotification) {
        isSendNotification = sendNotification;
    }

    public int getIsCm() {
        return isCm;
    }

    public void setIsCm(int isCm) {
        this.isCm = isCm;
        notifyChange();
    }

    //oet模块数据
    private float receivedEcho; //接收回波

    public float getReceivedEcho() {
        return receivedEcho;
    }

    public void setReceivedEcho(float receivedEcho) {
        // The reading 65535 is stored as 0. Any other value, such as 65534, is kept unchanged.
        if (receivedEcho != 65535) {
            this.receivedEcho = receivedEcho;
        } else {
            this.receivedEcho = 0;
        }
    }
    /**
     * Also overwritten by setTemperatureTest, which writes the same value into this field.
     */
    private int temperature; //温度

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }


    private int gyroscopeX;	//陀螺仪x

    public int getGyroscopeX() {
        return gyroscopeX;
    }

    public void setGyroscopeX(int gyroscopeX) {
        this.gyroscopeX = gyroscopeX;
    }

    private int gyroscopeY;	//陀螺仪y

    public int getGyroscopeY() {
        return gyroscopeY;
    }

    public void setGyroscopeY(int gyroscopeY) {
        this.gyroscopeY = gyroscopeY;
    }

    private int gyroscopeZ; //陀螺仪z

    public int getGyroscopeZ() {
        return gyroscopeZ;
    }

    public void setGyroscopeZ(int gyroscopeZ) {
        this.gyroscopeZ = gyroscopeZ;
    }

    private int quality;//质量

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    private float realData; //液位


    public float getRealData() {
        Log.e("realData--","getRealData  :"+realData);
        return realData;
    }

    public void setRealData(float realData) {
        Log.e("realData--","setRealData  :"+realData);
        this.realData = realData;
        notifyChange();
    }

    private float capacity; //油量

    public float getCapacity() {
        Log.e("capacity--","getCapacity  :"+capacity);
        return capacity;
    }

    /**
     * Clamps to the range 0 to 100 before storing. For example, -5 becomes 0, 120 becomes 100, and
     * 42.5 is kept. It then notifies all properties.
     */
    public void setCapacity(float mCapacity) {
        if (mCapacity < 0)
            mCapacity = 0;
        if (mCapacity > 100)
            mCapacity = 100;

        Log.e("capacity--","setCapacity  :"+mCapacity);
        this.capacity = mCapacity;
        notifyChange();
    }

    //CT模块 start
    private int installationMode;

    public int getInstallationMode() {
        return installationMode;
    }

    public void setInstallationMode(int installationMode) {
        this.installationMode = installationMode;
    }
    private int tempHistoryCount; //接收总数量
    /**
     * Has no initializer, so the getter returns null until clearTempGasTankHistoryList or the
     * setter has run.
     */
    private ArrayList<GasTankHistoryData> tempGasTankHistoryList; //临时存放历史数据

    public int getTempHistoryCount() {
        return tempHistoryCount;
    }

    public void setTempHistoryCount(int tempHistoryCount) {
        this.tempHistoryCount = tempHistoryCount;
    }

    /**
     * 清除临时存放历史数据
     */
    public void clearTempGasTankHistoryList() {
        // Resets the received count to 0 and installs a fresh empty list. Any list obtained
        // earlier from the getter is left as it was.
        this.tempHistoryCount = 0;
        this.tempGasTankHistoryList = new ArrayList<>();
    }

    public ArrayList<GasTankHistoryData> getTempGasTankHistoryList() {
        return tempGasTankHistoryList;
    }

    public void setTempGasTankHistoryList(ArrayList<GasTankHistoryData> tempGasTankHistoryList) {
        this.tempGasTankHistoryList = tempGasTankHistoryList;
    }

    private long latestTimestampInDatabase;

    //  当前获取到的历史最小时间戳  保存到数据库用于拼接时间
    public long getLatestTimestampInDatabase() {
        return latestTimestampInDatabase;
    }

    public void setLatestTimestampInDatabase(long latestTimestampInDatabase) {
        this.latestTimestampInDatabase = latestTimestampInDatabase;
    }

    /**
     * Separate from connectState and isConnecting; the three values are stored independently.
     */
    private int isConnect;//是否处于连接状态  同一条设备 重复收到了断开通知
    public int getIsConnect() {
        return isConnect;
    }

    public void setIsConnect(int isConnect) {
        this.isConnect = isConnect;
    }

    /**
     * 恢复出厂设置默认值
     */
    public void resetGastank() {
        // Restores the same defaults that the field initializers give, then sends a single
        // notification for all properties. If a default changes in one place, it must change in
        // both to stay consistent.
        mediumIndex = 0; //介质序号  默认0 Default  1 iPhone   2 Samsung   3 Onix   4 Custom
        regionIndex = 0; //地区序号  默认0   1 HSV/Imperial   2 HSV/Metric    3 CSV/Imperial    4 CSV/Metric.
        tankSizeIndex = 0; //油箱大小 默认0    1 Small 2 Medium 3 Large
        directionIndex = 0;    //朝向  默认0    1 Standard 2 Flipped
        qualityThresholdIndex = 0; //质量门限  默认0   1 Low 2 Normal 3 High
        levelUnitsIndex = 0; //液面单位   默认0     1 Inches     2 Centimeters
        propaneButaneProgress = 50; //丙醛混合  默认50
        notificationSwitch = 0; //通知开关 默认0
        isAbove = 0; //高于低于  默认0   1 Above    2 Below
        alarmThresholdProgress = 50; //报警门限默认50
        notificationFrequencyIndex = 0; //通知频率默认0   1 Once Only   2 Hourly  3 Daily
        tankHeight = 13.6f; //油箱高度  默认13.6
        isCm = 0; //单位 0
        notifyChange();
    }
    /**
     * Toggling this flag notifies all properties, so views depending on the selected medium
     * refresh.
     */
    private boolean isTempSwith; //临时存放界面选择介质状态
    public boolean isTempSwith() {
        return isTempSwith;
    }

    public void setTempSwith(boolean tempSwith) {
        isTempSwith = tempSwith;
        notifyChange();
    }

    private int temperatureTest; //体温变化量

    private String testDataStr;//显示020e数据

    public int getTemperatureTest() {
        return temperatureTest;
    }

    public void setTemperatureTest(int temperatureTest) {
        // The chained assignment writes both temperatureTest and temperature, so getTemperature
        // reflects this value too.
        this.temperatureTest = this.temperature = temperatureTest;
        notifyChange();
    }

    public String getTestDataStr() {
        return testDataStr;
    }

    /**
     * Stores the display string and notifies all properties.
     */
    public void setTestDataStr(String testDataStr) {
        this.testDataStr = testDataStr;
        notifyChange();
    }
}
