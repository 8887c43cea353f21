/*
 * Groups the app's runtime-permission handling: static arrays name the permission sets, checkOnly
 * decides whether a set is held, and the checkShow* methods call it and then raise the system
 * request, show the app's own explanation dialog first, or hand off to a callback when the system
 * dialog can no longer appear. Other methods open the app-details or location settings screens
 * with request codes that the calling activity reads back. They also keep a stored notification
 * flag in step with the system state, and on pre-23 devices probe whether a granted location or
 * microphone permission actually works.
 */
package com.eltadex.nurse.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.SpStringBean;

import java.util.List;

/*
权限操作类
* */
public class QxUtils {
    /**
     * Request code for the runtime requests raised by the checkShow* methods, so the activity's
     * onRequestPermissionsResult can recognise these results.
     */
    public static final int requestPermissionCode=10001;
    /**
     * Default request code for settings screens opened by toAppSetting(Context) and
     * toAppSettingLocation; the activity sees it in onActivityResult.
     */
    public static final int QX_REQUEST_CODE=110;
    //消息推送最后结果权限码
    public static final int QX_REQUEST_CODE1=120;

    //相机存储权限
    public static String[] photoPermission(){
        return ZzTool.getArray(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
    }
    //读取手机情况权限
    public static String[] phoneStatus(){
        return ZzTool.getArray(Manifest.permission.READ_PHONE_STATE);
    }
     //定位权限
    public static String[] locationPermissions(){
        return ZzTool.getArray(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);
    }
    //读写文件
    public static String[] ReadWriteFiles(){
       return ZzTool.getArray( Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    //录音权限=存储
    public static String[] recordPermissions(){
        //录音权限=存储
        return ZzTool.getArray( Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,  Manifest.permission.WAKE_LOCK
                ,Manifest.permission.READ_EXTERNAL_STORAGE);
    }
    public static String[] FirstCheck(){
        //第一进入部分权限申请
        return ZzTool.getArray( Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION
                ,Manifest.permission.READ_PHONE_STATE
        );
    }

    //--------以下是实现的部分可以访问上面的权限
    /*验证权限
    * @param permission 验证权限
    * @return true 全都有, false没有权限
    * */
    public static boolean checkOnly(Context context, String... permission){
        // Starts true and is only ever cleared, and the loop visits every permission without
        // stopping early, so an empty array yields true.
        boolean per_true=true;
        for (int i = 0; i < permission.length; i++) {
            // A denied permission clears the result, while a granted one is accepted as is from
            // API 23 on. Below API 23, fine location must also yield a last known fix and
            // RECORD_AUDIO must initialise a recorder, so RECORD_AUDIO granted on API 22 with a
            // microphone that fails to initialise gives false.
            if(ContextCompat.checkSelfPermission(context,permission[i]) != PackageManager.PERMISSION_GRANTED) {
               per_true=false;
            }else{
                //6.0以上运行的时候
               if(AppUtils.getCurrentSDK()>=23) {

               }else if(Manifest.permission.ACCESS_FINE_LOCATION.equals(permission[i])&&!QxUtils.checkLocationUnreliable(context)){
                    per_true=false;
                }else if(Manifest.permission.RECORD_AUDIO.equals(permission[i])&&!QxUtils.checkRecordUnreliable()){
                    per_true=false;
                }
            }
        }
        return per_true;
    }

    /*验证权限系统提示
    * @param permission 验证权限
    * @return false没有权限
    * */
    public static boolean checkShowSysDialog(Context context, String... permission){
        // The request is raised only when something is missing and context is an Activity. The
        // return value is the state before the request, so a grant arrives later through
        // onRequestPermissionsResult with requestPermissionCode.
        boolean tfot=checkOnly(context,permission);
        if(!tfot){
            if(context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, permission, requestPermissionCode);
            }
        }
        return tfot;
    }

    /*验证权限系统提示
    * @param permission 验证权限
    * @param dialogstr 弹出框说明
    * @return false没有权限
    * */
    public static boolean checkShowSysDialog2(final Context ctx, String dialogstr, final String... permission){
        boolean tfot=checkOnly(ctx,permission);
        if(!tfot){
            if(ctx instanceof Activity) {
                // Shows the app's explanation dialog first; the system request is raised only when
                // the user taps its button, and a non-Activity context gets no dialog at all.
                DialogHelp.getMessageDialog(ctx, dialogstr, new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        ActivityCompat.requestPermissions((Activity) ctx, permission, requestPermissionCode);
                    }
                });
            }


        }
        return tfot;
    }

    /*验证权限系统提示
  * @param permissions 验证权限
  * @param position 不允许系统弹框时的回调
  * @return false没有权限
  * */
    public static boolean checkShowAllDialog(Context context, final String[] permissions, MyOnClick.position position){
        boolean tfot=checkOnly(context,permissions);
        KLog.log("权限",tfot,context);
        if(!tfot){
            if(context instanceof Activity){
                boolean isSee=false;//可以提示框弹出
                // Names already requested once are kept in a stored list, because
                // shouldShowRequestPermissionRationale is false both before the first request and
                // after the user blocks further prompts; this list tells the two cases apart.
                List<String> asked = SpUtils.getStrList("已申请的权限");
                for (int i = 0; i < permissions.length; i++) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity)context, permissions[i])) {
                        isSee=true;
                        }
                    // A permission never asked for has no rationale yet either; the system dialog
                    // asks for it the first time.
                    if (!asked.contains(permissions[i])) {
                        isSee=true;
                        // Each new name is saved before the request is raised, so a later call
                        // after the user chose not to be asked again finds it here with no
                        // rationale.
                        asked.add(permissions[i]);
                        SpUtils.saveStrList("已申请的权限", asked);
                    }
                }
                // Example with the location pair: on the first call neither name is in the list,
                // so both are saved and the system dialog opens. After a permanent denial both
                // names are listed and no rationale is due, so isSee stays false and
                // position.OnClick(0) runs instead.
                if(isSee) {
                    ActivityCompat.requestPermissions((Activity) context, permissions, requestPermissionCode);
                    KLog.log("允许系统弹框",isSee);
                }else{
                    // With every permission asked for before and no rationale allowed for any, no
                    // system dialog is shown; the caller's callback gets 0 to show its own guidance.
                    KLog.log("不允许系统弹框,拒绝了权限",ZzTool.getList(permissions).toString());
                    //不再提示
                    if(position!=null)
                    position.OnClick(0);
                }
            }
        }
        return tfot;
    }

    public static   boolean checkShowAllDialogLuyin(final Context ctx){
        // Audio set; when the system dialog can no longer appear, the callback shows
        // DialogHelp.QxLuyin for this context.
        return checkShowAllDialog(ctx, recordPermissions(), new MyOnClick.position() {
            @Override
            public void OnClick(int position) {
                DialogHelp.QxLuyin(ctx);
            }
        });

    }
    public static   boolean checkShowAllDialogLocation(final Context ctx){

        // Location set; the fallback callback shows DialogHelp.QxLocation.
        return checkShowAllDialog(ctx, locationPermissions(), new MyOnClick.position() {
            @Override
            public void OnClick(int position) {
                DialogHelp.QxLocation(ctx);
            }
        });
    }
    public static   boolean checkShowAllDialogReadWriteFiles(final Context ctx){

        // Storage set; the fallback callback shows DialogHelp.QxReadWriteFiles.
        return checkShowAllDialog(ctx, ReadWriteFiles(), new MyOnClick.position() {
            @Override
            public void OnClick(int position) {
                DialogHelp.QxReadWriteFiles(ctx);
            }
        });
    }
   //Manifest.permission.WRITE_EXTERNAL_STORAGE存储的申请
   public static void checkWriteFiles(Activity context){
       KLog.log("checkSelfPermission");
       // Uses request code 1000, not requestPermissionCode, so the activity must match that code.
       // The request is raised in both rationale branches, and nothing happens when the permission
       // is already granted.
       if(ContextCompat.checkSelfPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
           //没有授权,判断是否需要显示申请说明
           if(ActivityCompat.shouldShowRequestPermissionRationale(context,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
               KLog.log("checkSelfPermission1");
               ActivityCompat.requestPermissions(context,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1000);
           }else {
               KLog.log("checkSelfPermission2");
               ActivityCompat.requestPermissions(context,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1000);
           }

           KLog.log("checkSelfPermission3");
       }
   }

    /*跳转到App应用系统信息界面*/
    public static void toAppSetting(Context context){
        // Passes QX_REQUEST_CODE so onActivityResult can recognise the return from the settings
        // screen.
        toAppSetting(context,QX_REQUEST_CODE);
    }
/**
 * Capture format used only by checkRecordUnreliable: 16 kHz mono 16-bit PCM from the microphone.
 */
private static final int AUDIO_SAMPLE_RATE = 16000;
    private static final int AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;
    //定位禁用的时候

    /*跳转到定位系统页面*/
    public static void toAppSettingLocation(Context context){
        Intent intent= new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Opens the system location-source settings, for when location services are off rather
        // than the permission missing; the result returns under QX_REQUEST_CODE.
        ActTo.go(context,intent,QX_REQUEST_CODE);
    }
    /*从系统页面返回码*/
    public static void onResultMessagePushCode(Context ctx, int requestCode, MyOnClick.position position){
        // Acts only on returns tagged QX_REQUEST_CODE1. The callback fires when notifications are
        // now enabled but the stored flag still says off, and the flag is then set true. It
        // therefore fires only after setMessagePushSettings has cleared the flag, and once per
        // such change.
        if(requestCode==QX_REQUEST_CODE1){
            NotificationManagerCompat manager=NotificationManagerCompat.from(ctx);
            boolean isOpened=manager.areNotificationsEnabled();
            if(isOpened&&!SpUtils.getStrBean().isMessagePushSettings()) {
                //消息推送权限打开了
                SpUtils.saveStr(new SpUtils.sp() {
                    @Override
                    public void bean(SpStringBean bean) {
                        bean.setMessagePushSettings(true);
                    }
                });
                if(position!=null){
                    position.OnClick(0);
                }
            }
        }
    }
    /**
     * Only ever clears the stored flag, when notifications are off, and never sets it true;
     * onResultMessagePushCode sets it, which lets that method detect the off-to-on change.
     */
    public static void setMessagePushSettings(final Context ctx){
        NotificationManagerCompat manager=NotificationManagerCompat.from(ctx);
        boolean isOpened=manager.areNotificationsEnabled();
        if(!isOpened){
            SpUtils.saveStr(new SpUtils.sp() {
                @Override
                public void bean(SpStringBean bean) {
                    bean.setMessagePushSettings(false);
                }
            });
        }
    }
    /*获取手机品牌答应       小米、三星、华为*/
    public static final String 小米="Xiaomi";
    /**
     * Manufacturer strings compared case-insensitively against AppUtils.getPhoneManufacturer in
     * toAppSetting; only some of them have a branch there.
     */
    public static final String 三星="samsung";
    public static final String 魅族="Meizu";
    public static final String 华为="Huawei";
    public static final String 乐视="Letv";
    public static final String 酷派="YuLong";
    public static final String 联想="LENOVO";
    public static final String 中兴="ZTE";
    public static final String 索尼="Sony";
    public static final String 锤子="SMARTISAN";
    public static final String LG="LG";
    public static final String vivo="vivo";
    public static final String oppo="OPPO";
    public static final String QIKU360="QIKU";
    public static void toAppSetting(final Context ctx, final int code){
        // Picks a vendor permission screen by manufacturer. The callback o builds the standard
        // app-details intent for this package, and each vendor branch passes it to ActTo.go
        // alongside its own intent. Unmatched manufacturers, including a null name if
        // equalsIgnoreCase rejects it, open app details directly in the final else. code is passed
        // through unchanged for the caller's onActivityResult.
        String phoneManufacturer= AppUtils.getPhoneManufacturer();//获取手机品牌
        KLog.log("phoneManufacturer",phoneManufacturer);
        final  MyOnClick.position o=new MyOnClick.position() {
            @Override
            public void OnClick(int position) {//默认通用的
                Intent intent= new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", ctx.getPackageName(), null);
                intent.setData(uri);
                ActTo.go(ctx,intent,code);
            }
        };

        if(ZzTool.equalsIgnoreCase(phoneManufacturer,魅族)){
            Intent intent=new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            intent.putExtra("packageName", ctx.getPackageName());
            ActTo.go(ctx,intent,code,o);
        }else if(ZzTool.equalsIgnoreCase(phoneManufacturer,小米)){
            String rom = AppUtils.getMiuiVersion();
            KLog.log("goMiaoMiMainager --- rom : " + rom);
            Intent intent = new Intent( "miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname",ctx.getPackageName());
            // Version strings V5, V6 and V7 target the older editor activity class; any other
            // value, null included, takes the newer class.
            if ("V5".equals(rom) || "V6".equals(rom) || "V7".equals(rom)) {
                intent.setClassName( "com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            } else {
                intent.setClassName( "com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            }
            ActTo.go(ctx,intent,code,o);
        }else if(ZzTool.equalsIgnoreCase(phoneManufacturer,索尼)){
            Intent intent = new Intent();
            intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK) ;
            intent.putExtra("packageName",ctx.getPackageName());
            ComponentName comp = new ComponentName( "com.sonymobile.cta",
                    "com.sonymobile.cta.SomcCTAMainActivity");//这里需要注意，这种方法虽然简单但是并不推荐，因为这些包名会随机型，时间的更改而更改。
            intent.setComponent(comp);
            ActTo.go(ctx,intent,code,o);
        }else if(ZzTool.equalsIgnoreCase(phoneManufacturer,LG)){
            Intent intent= new Intent(Intent.ACTION_MAIN);
            intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK) ;
            intent.putExtra("packageName",ctx.getPackageName());
            ComponentName comp = new ComponentName( "com.android.settings",
                    "com.android.settings.Settings$AccessLockSummaryActivity");//这里需要注意，这种方法虽然简单但是并不推荐，因为这些包名会随机型，时间的更改而更改。
            intent.setComponent(comp);

            ActTo.go(ctx,intent,code,o);
        }else if(ZzTool.equalsIgnoreCase(phoneManufacturer,乐视)){
            Intent intent = new Intent();
            intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK) ;
            intent.putExtra("packageName",ctx.getPackageName());
            ComponentName comp = new ComponentName( "com.letv.android.letvsafe",
                    "com.letv.android.letvsafe.PermissionAndApps");//这里需要注意，这种方法虽然简单但是并不推荐，因为这些包名会随机型，时间的更改而更改。
            intent.setComponent(comp);
            ActTo.go(ctx,intent,code,o);
        }else if(ZzTool.equalsIgnoreCase(phoneManufacturer,QIKU360)){
            Intent intent= new Intent(Intent.ACTION_MAIN);
            intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK) ;
            intent.putExtra("packageName",ctx.getPackageName());
            ComponentName comp = new ComponentName( "com.qihoo360.mobilesafe",
                    "com.qihoo360.mobilesafe.ui.index.AppEnterActivity");//这里需要注意，这种方法虽然简单但是并不推荐，因为这些包名会随机型，时间的更改而更改。
            intent.setComponent(comp);
            ActTo.go(ctx,intent,code,o);
        }else{
            Intent intent= new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", ctx.getPackageName(), null);
            intent.setData(uri);
            ActTo.go(ctx,intent,code);
        }
    }

/*上面是权限申请  包括判断是否需要申请*/
//---------------------------------------------------------------------------
/*
* 下面是判断手机是否支持  以及其他的*/

    //判断定位是否可靠
public static boolean checkLocationUnreliable(Context context){
    try{
        // Returns true only when a location permission is held and the GPS or network provider has
        // a last known fix, so a device with no cached fix yet reports false. Any exception also
        // gives false.
        LocationManager locationManager =(LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
       // Either location permission is enough here, unlike checkOnly, which tests each listed
       // permission separately.
       if(ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED&&
               ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
            return false;
       }
        Location gpsLocation=locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location networkLocation=locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        //要是返回的Location都为null，表示gps和网络都提供不了位置信息
        return (gpsLocation != null)||(networkLocation != null);
    } catch (Exception e) {
        return false;
    }
}

    //判断录音是否可靠
public static boolean checkRecordUnreliable(){
    // getMinBufferSize returns a negative error code for an unsupported format, which makes the
    // AudioRecord constructor throw; the catch turns that into false.
    int bufferSize = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING);
    AudioRecord audioRecord = null;
    try {
        audioRecord = new AudioRecord(AUDIO_INPUT, AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING, bufferSize);
        //能初始化即认为录音可用
        int state = audioRecord.getState();
        // Successful initialisation is the only test; no audio is read.
        return state == AudioRecord.STATE_INITIALIZED;
    } catch (Exception e) {
        return false;
    } finally {
        if (audioRecord != null) {
            try {
                // Released in finally on every path so the probe does not keep the microphone, and
                // a failure while releasing is ignored so it cannot replace the result.
                audioRecord.release();
            } catch (Exception e) {
            }
        }
    }
}
}
