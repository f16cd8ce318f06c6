/*
 * Holds the integer ids for bindable names, numbered 0 to 81 in alphabetical order of the names,
 * with no gaps or repeats. Most ids are compile-time constants. Five are assigned in the static
 * block instead, which changes how other code may use them but not their values.
 */
package unnamed;

public class DataBindingIds2 {
    /**
     * Id 0 goes to _all. Any id added here must keep every value unique, or two bindable names
     * would resolve to the same id.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int adapterCard = 2;
    public static final int adapterDuress = 3;
    public static final int adapterFace = 4;
    public static final int adapterFingerVein = 5;
    public static final int adapterFingerprint = 6;
    public static final int adapterFunc = 7;
    public static final int adapterFuncSub = 8;
    public static final int adapterOrdinaryUser = 9;
    public static final int adapterPalmarVein = 10;
    public static final int adapterPwd = 11;
    public static final int adapterRecord = 12;
    public static final int adapterStats = 13;
    public static final int alarmStateClick = 14;
    public static final int allTime = 15;
    public static final int bean = 16;
    /**
     * Declared without a value and set to 17 in the static block, so it is not a constant
     * expression. It cannot appear as a switch case label, and other classes read it at run time
     * instead of copying the number in.
     */
    public static final int bgColor;
    public static final int cameraVersion = 18;
    public static final int click = 19;
    public static final int clickEvent = 20;
    public static final int closeSelect = 21;
    public static final int cloudStatusViewModel = 22;
    public static final int data = 23;
    public static final int deviceModel = 24;
    public static final int deviceName = 25;
    public static final int deviceSerialNumber = 26;
    public static final int doorDirection = 27;
    public static final int faceRecognition = 28;
    public static final int faceWanderingAlarm = 29;
    public static final int func = 30;
    public static final int functionUtil = 31;
    public static final int homeViewModel = 32;
    public static final int ip = 33;
    public static final int isDelete = 34;
    public static final int isEveryDay = 35;
    public static final int isPlay = 36;
    public static final int isShowCalling = 37;
    public static final int isShowLoading = 38;
    public static final int isSuccess = 39;
    public static final int isThings = 40;
    public static final int item = 41;
    /**
     * Set to 42 in the static block, like itemText at 43, so both are read at run time rather than
     * inlined.
     */
    public static final int itemIcon;
    public static final int itemText;
    public static final int location = 44;
    public static final int lockFirmwareNumber = 45;
    public static final int lockLanguage = 46;
    public static final int lockVolume = 47;
    public static final int lockingModel = 48;
    public static final int macVersion = 49;
    public static final int movie = 50;
    public static final int nickname = 51;
    public static final int nicknameLength = 52;
    public static final int noUserData = 53;
    public static final int openPower = 54;
    public static final int openSelect = 55;
    public static final int password = 56;
    public static final int phoneModel = 57;
    public static final int playTime = 58;
    public static final int pwdType = 59;
    public static final int recordViewModel = 60;
    public static final int rssi = 61;
    public static final int safeModel = 62;
    public static final int screenTime = 63;
    public static final int sensitivity = 64;
    public static final int shareViewModel = 65;
    public static final int showFinger = 66;
    public static final int showFingerVein = 67;
    public static final int showPwd = 68;
    public static final int ssid = 69;
    public static final int text = 70;
    public static final int time = 71;
    /**
     * Set to 72 in the static block, which places title between time at 71 and uiViewModel at 73.
     */
    public static final int title;
    public static final int uiViewModel = 73;
    public static final int userList = 74;
    public static final int videoFunction = 75;
    public static final int videoResolutionAdapter = 76;
    public static final int viewMode = 77;
    public static final int viewModel = 78;
    /**
     * Set to 79 in the static block, filling the gap between viewModel and wanderingAlarm.
     */
    public static final int vm;
    public static final int wanderingAlarm = 80;
    public static final int wifiName = 81;

    static {
        // These assignments fill 17, 42, 43, 72 and 79, so the ids still form one unbroken run
        // from 0 to 81.
        bgColor = 17;
        itemIcon = 42;
        itemText = 43;
        title = 72;
        vm = 79;
    }
}
